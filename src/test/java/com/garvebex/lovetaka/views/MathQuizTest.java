/*
 * Drives the two typed-answer quiz screens, MathQuiz1 on task type 3 and MathQuiz2 on task type 4,
 * with the AppTest helpers. Each test opens a screen from its main-screen button, waits for the
 * server replies and answers through answer(). It then reads back the position, balance, toasts
 * and dialogs. Positions count down from a limit of 20, so doTasks sets the starting point: 15
 * done shows "5 / 20", and 19 done leaves the word quiz at position 1, where a right answer leads
 * to the click task.
 */
package com.garvebex.lovetaka.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.garvebex.lovetaka.R;

import org.junit.Test;

import java.io.IOException;

public class MathQuizTest extends AppTest {

    /**
     * The text is set before the click because the screen reads the field on submit; an empty
     * string goes through as is.
     */
    static void answer(Activity quiz, String answer) {
        ((EditText) quiz.findViewById(R.id.inputid)).setText(answer);
        quiz.findViewById(R.id.submitid).performClick();
    }

    static String sum(Activity quiz) {
        // Adds the two shown operands, e.g. math1 "7" and math2 "5" give "12"; text that is not a
        // number throws NumberFormatException and fails the test.
        return String.valueOf(Integer.parseInt(text(quiz, R.id.math1)) + Integer.parseInt(text(quiz, R.id.math2)));
    }

    /** An empty answer sets an error on the field; a wrong one toasts and records nothing. */
    static void refusesEmptyAndWrongAnswers(Activity quiz, String wrong) {
        answer(quiz, "");
        assertNotNull(((EditText) quiz.findViewById(R.id.inputid)).getError());
        answer(quiz, wrong);
        assertEquals("Sorry ! Try again", toast());
    }

    @Test
    public void mathRightAnswerRecordsTheTaskAndShowsANewSum() throws IOException {
        MathQuiz1 quiz = open(R.id.btn_math_quiz, MathQuiz1.class);
        awaitReplies();
        assertEquals("20 / 20", text(quiz, R.id.tv_mathcount));

        answer(quiz, sum(quiz));
        tap(R.id.collectid);
        passSeconds(5);
        awaitReplies();

        // One task from the limit of 20 leaves 19, and a balance of 0.5 is that single task at
        // task 3's point.
        assertEquals(19, task(3).getTaskCurrentPosition());
        assertEquals(0.5, balance(), 0);
        assertEquals("19 / 20", text(quiz, R.id.tv_mathcount));
        assertEquals("Submit", text(quiz, R.id.submitid));
    }

    @Test
    public void mathRefusesEmptyAndWrongAnswers() throws IOException {
        MathQuiz1 quiz = open(R.id.btn_math_quiz, MathQuiz1.class);
        awaitReplies();
        // Appending a digit always changes the sum ("12" becomes "121"), so the answer stays
        // numeric but is wrong; position 20 shows nothing was recorded.
        refusesEmptyAndWrongAnswers(quiz, sum(quiz) + "1");
        assertEquals(20, task(3).getTaskCurrentPosition());
    }

    @Test
    public void vpnNeededDialogStopsTheAnswerAndLeadsToMainActivity() {
        settings.setProperty("task.3.vpnOn", "1");
        MathQuiz1 quiz = open(R.id.btn_math_quiz, MathQuiz1.class);
        awaitReplies();

        assertEquals(string(R.string.vpn_needed), dialogText(R.id.wincointext));
        assertEquals(settings.getProperty("task.3.vpnNotice"), dialogText(R.id.wincointext1));
        answer(quiz, sum(quiz));
        assertEquals(string(R.string.vpn_needed), dialogText(R.id.wincointext));
        tap(R.id.btn_ok);
        assertStarted(quiz, MainActivity.class);
    }

    @Test
    public void wordRightAnswerRecordsTheTaskAndShowsANewWord() throws IOException {
        doTasks(4, 15);
        MathQuiz2 quiz = open(R.id.btn_word_quiz, MathQuiz2.class);
        awaitReplies();
        assertEquals("5 / 20", text(quiz, R.id.tv_mathcount));

        // The word quiz takes the shown word typed back, so math1's own text is the right answer.
        answer(quiz, text(quiz, R.id.math1));
        tap(R.id.collectid);
        passSeconds(5);
        awaitReplies();

        assertEquals(4, task(4).getTaskCurrentPosition());
        assertEquals("4 / 20", text(quiz, R.id.tv_mathcount));
        assertEquals("Submit", text(quiz, R.id.submitid));
    }

    @Test
    public void wordRefusesEmptyAndWrongAnswers() throws IOException {
        MathQuiz2 quiz = open(R.id.btn_word_quiz, MathQuiz2.class);
        awaitReplies();
        refusesEmptyAndWrongAnswers(quiz, text(quiz, R.id.math1) + "x");
        assertEquals(20, task(4).getTaskCurrentPosition());
    }

    @Test
    public void wordDollarDialogRunsTheClickTask() throws IOException {
        doTasks(4, 19);
        MathQuiz2 quiz = open(R.id.btn_word_quiz, MathQuiz2.class);
        awaitReplies();

        answer(quiz, text(quiz, R.id.math1));
        assertEquals(string(R.string.dollar_won), dialogText(R.id.wincointext));
        tap(R.id.collectid);
        awaitReplies();

        assertTrue(task(4).isBreakTime());
        // 19 earlier tasks at 0.5 each give 9.5, and the click adds 2, for 11.5.
        assertEquals(19 * 0.5 + 2, balance(), 0);
    }

    @Test
    public void wordFailedClickTaskIsNotShownAsABonus() throws Exception {
        doTasks(4, 19);
        MathQuiz2 quiz = open(R.id.btn_word_quiz, MathQuiz2.class);
        awaitReplies();

        answer(quiz, text(quiz, R.id.math1));
        goOffline();
        // The screen's client is replaced after goOffline, so the click request goes through one
        // made while offline.
        quiz.apiInterface = api();
        tap(R.id.collectid);
        awaitReplies();
        assertEquals("Failed", toast());
        // Checking again after five seconds shows that no bonus message replaces "Failed" later.
        passSeconds(5);
        assertEquals("Failed", toast());
        assertEquals("Submit", text(quiz, R.id.submitid));
    }
}
