/*
 * Start screen that wires each button to its screen through open(). Each screen is started on top,
 * with MainActivity left in place for back. On every creation it also refreshes the shared
 * impression_notice from the string resources.
 */
package com.garvebex.lovetaka.views;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garvebex.lovetaka.R;

/**
 * The start screen: one button for each task screen and for Withdraw.
 */
public class MainActivity extends AppCompatActivity {

    // The text that the impression dialogs of the task screens show
    public static String impression_notice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        impression_notice = getString(R.string.impression_notice);

        open(R.id.btn_quiz, Quiz.class);
        open(R.id.btn_bangla_quiz, BanglaQuiz.class);
        open(R.id.btn_math_quiz, MathQuiz1.class);
        open(R.id.btn_word_quiz, MathQuiz2.class);
        open(R.id.btn_extra_income, ExtraIncomeActivity.class);
        open(R.id.btn_withdraw, Withdraw.class);
    }

    /**
     * Each button gets a listener that starts its screen with an explicit Intent; the lambda
     * captures the screen's class.
     */
    private void open(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(v -> startActivity(new Intent(getApplicationContext(), screen)));
    }
}
