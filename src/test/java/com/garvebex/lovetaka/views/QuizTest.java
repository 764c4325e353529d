/*
 * Runs the option-choosing quiz screens, Quiz on task type 12 and BanglaQuiz on 13, and adds
 * MathQuiz1 to the load-failure loop. A test taps an option view, then the dialog button
 * (collectid or btnOpen), lets time pass and waits for replies before checking the position,
 * balance and question. The limit here is 15, so doTasks(12, 14) leaves "1/15", the click-task
 * position. Settings changed before open decide which dialog a screen shows on load.
 */
package com.garvebex.lovetaka.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.garvebex.lovetaka.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

public class QuizTest extends AppTest {

    @Test
    public void quizAnswerRecordsTheTaskAndShowsTheNextQuestion() throws IOException {
        doTasks(12, 1);
        Quiz quiz = open(R.id.btn_quiz, Quiz.class);
        awaitReplies();
        // One task done from the limit of 15 leaves 14.
        assertEquals("14/15", text(quiz, R.id.tv_quizcount));
        String question = text(quiz, R.id.tvquestion);

        quiz.findViewById(R.id.tvoption2).performClick();
        tap(R.id.collectid);
        passSeconds(5);
        awaitReplies();

        assertEquals(13, task(12).getTaskCurrentPosition());
        // 0.5 is two task-12 updates, the doTasks one and this answer, at 0.25 each, the same rate
        // as the click test's 14 * 0.25.
        assertEquals(0.5, balance(), 0);
        assertEquals("13/15", text(quiz, R.id.tv_quizcount));
        // Comparing with the saved question shows that a new one was loaded.
        assertNotEquals(question, text(quiz, R.id.tvquestion));
    }

    @Test
    public void banglaQuizImpressionRecordsTheTaskAndShowsTheNextQuestion() throws IOException {
        BanglaQuiz quiz = open(R.id.btn_bangla_quiz, BanglaQuiz.class);
        awaitReplies();
        assertEquals("15/15", text(quiz, R.id.tv_quizcount));
        String question = text(quiz, R.id.tvquestion);

        quiz.findViewById(R.id.tvoption1).performClick();
        // BanglaQuiz answers with the impression notice dialog, and its btnOpen tap is what leads
        // to the task update.
        assertEquals(MainActivity.impression_notice, dialogText(R.id.wincointext));
        tap(R.id.btnOpen);
        passSeconds(5);
        awaitReplies();

        assertEquals(14, task(13).getTaskCurrentPosition());
        assertEquals("14/15", text(quiz, R.id.tv_quizcount));
        assertNotEquals(question, text(quiz, R.id.tvquestion));
    }

    @Test
    public void clickTaskAtPositionOneStartsTheBreak() throws IOException {
        doTasks(12, 14);
        Quiz quiz = open(R.id.btn_quiz, Quiz.class);
        awaitReplies();
        assertEquals("1/15", text(quiz, R.id.tv_quizcount));

        quiz.findViewById(R.id.tvoption3).performClick();
        tap(R.id.btnOpen);
        awaitReplies();

        assertTrue(task(12).isBreakTime());
        // 14 updates at 0.25 give 3.5, and the click dollar of 2 makes 5.5; the disabled first
        // option shows the screen takes no answers during the break.
        assertEquals(14 * 0.25 + 2, balance(), 0);
        assertFalse(quiz.findViewById(R.id.tvoption1).isEnabled());
    }

    @Test
    public void breakDialogLeadsToMainActivity() throws IOException {
        doTasks(12, 14);
        // The click at position 1 starts the break, so the screen opened next shows break_time on
        // load.
        doClick(12);
        Quiz quiz = open(R.id.btn_quiz, Quiz.class);
        awaitReplies();

        assertEquals(string(R.string.break_time), dialogText(R.id.wincointext));
        tap(R.id.btn_ok);
        // The OK button both starts MainActivity and finishes the quiz.
        assertStarted(quiz, MainActivity.class);
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void taskOffDialogLeadsToMainActivity() {
        settings.setProperty("task.13.taskOn", "0");
        BanglaQuiz quiz = open(R.id.btn_bangla_quiz, BanglaQuiz.class);
        awaitReplies();

        assertEquals(string(R.string.task_off), dialogText(R.id.wincointext));
        tap(R.id.btn_ok);
        assertStarted(quiz, MainActivity.class);
    }

    @Test
    public void vpnDialogStopsTheAnswer() {
        settings.setProperty("task.12.vpnOn", "1");
        settings.setProperty("task.13.vpnOn", "1");
        int[] buttons = {R.id.btn_quiz, R.id.btn_bangla_quiz};
        Class<?>[] screens = {Quiz.class, BanglaQuiz.class};
        for (int i = 0; i < buttons.length; i++) {
            // asSubclass turns Class<?> into Class<? extends Activity> for open, and throws
            // ClassCastException for an entry that is not an Activity.
            Activity quiz = open(buttons[i], screens[i].asSubclass(Activity.class));
            awaitReplies();
            quiz.findViewById(R.id.tvoption1).performClick();
            assertEquals(string(R.string.vpn_needed), dialogText(R.id.wincointext));
        }
    }

    @Test
    public void failedLoadClosesTheLoadingDialog() throws Exception {
        goOffline();
        int[] buttons = {R.id.btn_quiz, R.id.btn_bangla_quiz, R.id.btn_math_quiz};
        Class<?>[] screens = {Quiz.class, BanglaQuiz.class, MathQuiz1.class};
        for (int i = 0; i < buttons.length; i++) {
            open(buttons[i], screens[i].asSubclass(Activity.class));
            awaitReplies();
            assertEquals("Failed", toast());
            // getLatestDialog is the last dialog shown, the loading one, so its not showing means
            // the failed load dismissed it.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }
}
