/*
 * Checks that each MainActivity button starts its screen, and that back from ArticleActivity
 * starts ExtraIncomeActivity.
 */
package com.garvebex.lovetaka.views;

import com.garvebex.lovetaka.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTest {

    @Test
    public void opensEachScreen() {
        int[] buttons = {R.id.btn_quiz, R.id.btn_bangla_quiz, R.id.btn_math_quiz, R.id.btn_word_quiz, R.id.btn_extra_income, R.id.btn_withdraw};
        Class<?>[] screens = {Quiz.class, BanglaQuiz.class, MathQuiz1.class, MathQuiz2.class, ExtraIncomeActivity.class, Withdraw.class};
        for (int i = 0; i < buttons.length; i++) {
            // asSubclass narrows the Class to an Activity type, as open() requires; each call
            // builds a new MainActivity.
            open(buttons[i], screens[i].asSubclass(android.app.Activity.class));
        }

        ExtraIncomeActivity extraIncome = Robolectric.setupActivity(ExtraIncomeActivity.class);
        extraIncome.findViewById(R.id.btn_article).performClick();
        ArticleActivity article = started(extraIncome, ArticleActivity.class);
        // Calls onBackPressed directly rather than through a key event.
        article.onBackPressed();
        assertStarted(article, ExtraIncomeActivity.class);
    }
}
