/*
 * Checks the Withdraw screen, which shows the server's balance and payment notice, lists the
 * withdraw methods in a spinner and a grid, and sends requests from the number and amount fields.
 * The helpers open the screen, fill and submit the form, or tap a grid entry. Each one waits for
 * replies or idles the main looper before the test reads toasts and texts. doTasks(7, 9) gives a
 * balance of 9, so 3 leaves 6, 4 leaves 5 and 5 leaves 4.
 */
package com.garvebex.lovetaka.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.garvebex.lovetaka.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;

public class WithdrawTest extends AppTest {

    static Withdraw openWithdraw() {
        Withdraw withdraw = open(R.id.btn_withdraw, Withdraw.class);
        awaitReplies();
        return withdraw;
    }

    static void request(Withdraw withdraw, String number, String amount) {
        ((EditText) withdraw.findViewById(R.id.et_number)).setText(number);
        ((EditText) withdraw.findViewById(R.id.et_amount)).setText(amount);
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        awaitReplies();
    }

    /** Taps the method at the position in the grid of methods. */
    static void tapMethod(Withdraw withdraw, int position) {
        RecyclerView grid = withdraw.findViewById(R.id.recyclerview_withdraw);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling the main looper runs the click's posted work, so the sheet or toast exists before
        // the test looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void requestLowersTheBalanceOncePerDay() throws IOException {
        doTasks(7, 9);
        Withdraw withdraw = openWithdraw();
        assertEquals("9", text(withdraw, R.id.tv_dollar));
        assertEquals(settings.getProperty("paymentNotice"), text(withdraw, R.id.tv_notice));
        Spinner spinner = withdraw.findViewById(R.id.spinner_method);
        // Nine entries means nine method.N settings, because the server lists them from method.1
        // up to the first missing number.
        assertEquals(9, spinner.getCount());

        request(withdraw, "01700000000", "3");
        assertEquals("Withdraw request received", toast());
        assertEquals("6", text(withdraw, R.id.tv_dollar));
        assertEquals(6, balance(), 0);

        request(withdraw, "01700000000", "3");
        // The server sends no such message, so the app refuses the repeat itself: the balance
        // stays 6 although 3 of 6 would pass, and the rebuilt activity keeps the limit.
        assertEquals("Try again tomorrow", toast());
        Withdraw reopened = Robolectric.buildActivity(Withdraw.class).setup().get();
        awaitReplies();
        request(reopened, "01700000000", "3");
        assertEquals("Try again tomorrow", toast());
        assertEquals(6, balance(), 0);

        withdraw.findViewById(R.id.iv_transaction).performClick();
        started(withdraw, Transaction.class);
    }

    @Test
    public void rejectedRequestCanBeRetriedWithTheSameMethod() throws IOException {
        doTasks(7, 9);
        Withdraw withdraw = openWithdraw();

        // Both refusals come from the server: 50 is over the balance of 9, and 1 is under the
        // chosen method's minimum of 2.
        request(withdraw, "01700000000", "50");
        assertEquals("The amount is more than your balance", toast());
        assertEquals(9, balance(), 0);

        request(withdraw, "01700000000", "1");
        assertEquals("The least amount for Mobile Topup is 2", toast());

        request(withdraw, "01700000000", "4");
        // A refused request does not use up the day's request, so 4 still goes through, leaving 9
        // - 4 = 5.
        assertEquals("Withdraw request received", toast());
        assertEquals(5, balance(), 0);
    }

    @Test
    public void formNeedsNumberAmountAndMethod() {
        Withdraw withdraw = openWithdraw();
        request(withdraw, "", "3");
        assertNotNull(((EditText) withdraw.findViewById(R.id.et_number)).getError());
        request(withdraw, "01700000000", "");
        assertNotNull(((EditText) withdraw.findViewById(R.id.et_amount)).getError());

        // With every method.N key gone, the server lists no methods, so the next screen opened has
        // none to choose.
        settings.keySet().removeIf(key -> key.toString().startsWith("method."));
        request(openWithdraw(), "01700000000", "3");
        assertEquals("First Choose A Payment Method", toast());
    }

    @Test
    public void methodSheetNeedsTheMethodsMinimum() throws IOException {
        doTasks(7, 9);
        Withdraw withdraw = openWithdraw();

        // With a balance of 9, the method at position 6 is refused with a toast instead of opening
        // its sheet.
        tapMethod(withdraw, 6);
        assertEquals("Not enough balance found !!", toast());

        tapMethod(withdraw, 2);
        ((EditText) dialog().findViewById(R.id.input_account)).setText("01800000000");
        ((EditText) dialog().findViewById(R.id.input_point)).setText("5");
        // The sheet sends 5 for the method at position 2, leaving 9 - 5 = 4.
        tap(R.id.btn_update);
        awaitReplies();
        assertEquals("Withdraw request received", toast());
        assertEquals("4", text(withdraw, R.id.tv_dollar));
    }
}
