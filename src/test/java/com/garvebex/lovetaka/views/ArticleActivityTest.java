/*
 * Drives ArticleActivity (task type 7), reached from ExtraIncomeActivity, against the API server.
 * A visited card opens its link from the settings key link.N, hides, and sets the preference flag
 * "A" + N. The tests then check the server's task state, the flags and the break-time dialog.
 * Changing settings before openArticles() changes what the screen gets in its opening replies.
 */
package com.garvebex.lovetaka.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.garvebex.lovetaka.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;

public class ArticleActivityTest extends AppTest {

    static ArticleActivity openArticles() {
        ExtraIncomeActivity extraIncome = open(R.id.btn_extra_income, ExtraIncomeActivity.class);
        extraIncome.findViewById(R.id.btn_article).performClick();
        ArticleActivity article = started(extraIncome, ArticleActivity.class);
        // The screen's opening API calls must be answered before the test taps a card.
        awaitReplies();
        return article;
    }

    /** Taps the card: its link opens and the card hides. */
    static void visit(ArticleActivity article, int card, int cardId) {
        article.findViewById(cardId).performClick();
        Intent intent = shadowOf(article).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(settings.getProperty("link." + card), intent.getDataString());
        // card numbers the link in the settings and cardId is the view to tap, so both must name
        // the same card.
        assertEquals(View.GONE, article.findViewById(cardId).getVisibility());
    }

    @Test
    public void visitOpensTheLinkAndRecordsTheTask() throws IOException {
        ArticleActivity article = openArticles();
        assertEquals(settings.getProperty("task.7.notice"), text(article, R.id.tv_notice));

        visit(article, 2, R.id.cv_task2);
        assertTrue(flag("A2"));
        passSeconds(9);
        awaitReplies();
        // Once nine seconds of looper time pass and the replies run, the task must be recorded on
        // the server. The expected position and balance come from the API server's default
        // settings.
        assertEquals(9, task(7).getTaskCurrentPosition());
        assertEquals(1, balance(), 0);

        // A new screen reads the flags from the preferences, so only the visited card stays
        // hidden.
        ArticleActivity again = Robolectric.buildActivity(ArticleActivity.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.cv_task2).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.cv_task1).getVisibility());
    }

    @Test
    public void lastCardRunsTheClickTaskAndTheBreakClearsTheFlags() throws IOException {
        // Nine tasks done on the server beforehand make card 10 the last of the round. A1 is set
        // as if card 1 had been visited.
        doTasks(7, 9);
        userData().edit().putBoolean("A1", true).commit();
        ArticleActivity article = openArticles();

        visit(article, 10, R.id.cv_task10);
        passSeconds(9);
        awaitReplies();
        assertTrue(task(7).isBreakTime());
        assertTrue(flag("A10"));

        ArticleActivity again = Robolectric.buildActivity(ArticleActivity.class).setup().get();
        awaitReplies();
        assertEquals(string(R.string.break_time), dialogText(R.id.wincointext));
        assertFalse(flag("A1"));
        assertFalse(flag("A10"));
        tap(R.id.btn_ok);
        assertStarted(again, ExtraIncomeActivity.class);
    }

    @Test
    public void newRoundClearsTheFlags() {
        // A new user starts at the beginning on the server, so opening the screen must clear a
        // flag left in the preferences.
        userData().edit().putBoolean("A3", true).commit();
        openArticles();
        assertFalse(flag("A3"));
    }

    @Test
    public void cardWithoutItsLinkOrTheTaskTimesOpensNothing() {
        String link = settings.getProperty("link.10");
        settings.remove("link.10");
        ArticleActivity article = openArticles();
        article.findViewById(R.id.cv_task10).performClick();
        assertNull(shadowOf(article).getNextStartedActivity());

        // The link is put back, so the second half tests only the missing click time.
        settings.setProperty("link.10", link);
        settings.remove("task.7.click");
        article = openArticles();
        article.findViewById(R.id.cv_task10).performClick();
        assertNull(shadowOf(article).getNextStartedActivity());
        assertEquals(View.VISIBLE, article.findViewById(R.id.cv_task10).getVisibility());
    }
}
