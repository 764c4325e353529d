/*
 * Runs a server-driven quiz task in which every answer tap opens a dialog and plays ads, then,
 * after a countdown, reports progress and loads the next question. onCreate starts getTaskData,
 * whose response fills quizcount, quizLimit, the timer lengths and the VPN rule and calls
 * show_quiz. The four option listeners hold identical logic and choose a dialog and ad path from
 * quizcount alone. Most paths end in countdown, whose onFinish calls updateTaskData; that stores
 * the server's new position and calls show_quiz again. Position 1 instead goes through
 * showadsforclick, updateClickData and countdownforclick. checkvpn enforces the server's VPN rule
 * on load and again on every tap.
 */
package com.garvebex.lovetaka.views;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.garvebex.lovetaka.R;
import com.garvebex.lovetaka.api.ApiInterface;
import com.garvebex.lovetaka.api.RetrofitClient;
import com.garvebex.lovetaka.common.Common;
import com.garvebex.lovetaka.models.AppUpdateResponse;
import com.garvebex.lovetaka.models.ClickRequest;
import com.garvebex.lovetaka.models.ClickResponse;
import com.garvebex.lovetaka.models.SettingsResponse;
import com.garvebex.lovetaka.models.TaskResponse;
import com.garvebex.lovetaka.models.UpdateTaskRequest;
import com.garvebex.lovetaka.models.UpdateTaskResponse;
import com.garvebex.lovetaka.models.UserDataResponse;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.vungle.ads.AdConfig;
import com.vungle.ads.BaseAd;
import com.vungle.ads.BaseAdListener;
import com.vungle.ads.RewardedAd;
import com.vungle.ads.VungleError;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is also the listener for its rewarded ad, but every BaseAdListener callback below
 * is empty. The quiz is therefore driven by the countdown timers and the server responses, never
 * by an ad starting, ending or failing.
 */
public class Quiz extends AppCompatActivity implements BaseAdListener {

    /**
     * These views are bound in onCreate. timer shows the whole seconds left in whichever countdown
     * is running, and is blanked when that countdown finishes or when a click report fails.
     */
    private TextView tv_point, tv_quizlimit, tv_quizcount, timer;

    /**
     * Counts how many questions show_quiz has displayed in this activity instance. The first load
     * makes it 1 and each advance adds one. The option handlers refuse taps once it exceeds 20, so
     * at most 20 rounds run before the activity is opened again.
     */
    int quizSerial = 0;


    /**
     * A flat question bank read in groups of six. For position k, show_quiz reads the question at
     * index 6k-1 and the four options at 6k to 6k+3. The five leading empty strings shift position
     * 1 onto index 5 ("8+5 "), with its options at 6 to 9. The array has 131 entries (indices 0 to
     * 130), so only positions 1 to 21 can be shown: position 21 reads indices 125 to 129, position
     * 22 would need index 135, and position 0 would read index -1.
     */
    String[] quizes = {"", "",
            "", "",
            "", "8+5 ", "10", "13", "11", "16",
            "13", "10+18 ", "20", "27", "26", "28",
            "28", "15*15 ", "125", "155", "11", "225",
            "225", "25*25 ", "625", "525", "425", "725",
            "625", "50+17 ", "65", "67", "68", "61",
            "67", "44+65 ", "109", "101", "108", "107",
            "109", "22+41 ", "62", "65", "68", "63",
            "63", "77+55 ", "142", "132", "136", "138",
            "132", "18+55", "71", "78", "75", "73",
            "73", "81+15", "69", "96", "99", "95",
            "96", "15*15 ", "125", "155", "11", "225",
            "225", "25*25 ", "625", "525", "425", "725",
            "625", "50+17 ", "65", "67", "68", "61",
            "67", "44+65 ", "109", "101", "108", "107",
            "109", "22+41 ", "62", "65", "68", "63",
            "63", "77+55 ", "142", "132", "136", "138",
            "132", "18+55", "71", "78", "75", "73",
            "73", "8+5 ", "10", "13", "11", "16",
            "13", "10+18 ", "20", "27", "26", "28",
            "28", "15*15 ", "125", "155", "11", "225",
            "225", "18+55", "71", "78", "75", "73",
            "73"};

    /**
     * quizcount is the task position reported by the server and quizLimit is the cap on that
     * position. getTaskData sets both, and each successful updateTaskData replaces quizcount. The
     * option handlers branch on quizcount, and show_quiz uses it to index quizes.
     */
    int rightanswer =0,wronganswer =0,quizcount,quizLimit,quiz_point,point;

    /**
     * The question view and the four option views. The options all carry the same listener logic.
     * countdown and countdownforclick disable them on every tick, and updateClickData disables
     * them after a successful click report.
     */
    TextView tvquestion,tvoption1,tvoption2,tvoption3,tvoption4;

    /**
     * countDownTimer holds whichever of countdown or countdownforclick started last. Cancelling it
     * in onBackPressed, onDestroy or a failed click report therefore stops the current timer.
     * ecountDownTimer is the timer started by countdownextra.
     */
    CountDownTimer countDownTimer,acountDownTimer,ecountDownTimer;

    /**
     * Length, in seconds, of the countdown that ends each ad round, taken from the task response.
     * countdown and countdownextra multiply it by 1000; a value of 20 gives a 20000 ms timer.
     */
    long impression_time;
    /**
     * dollar_for_install receives the per-click dollar value parsed by getSettingsData.
     */
    float dollarcount,dollar_for_install;
    int i,randomNum;
    /**
     * isRunning is set on each tick of countdown or countdownforclick, and cleared when they
     * finish or when a click report fails. onBackPressed reads it before cancelling
     * countDownTimer, which stays null until the first countdown starts. isRunning1 tracks
     * countdownextra in the same way.
     */
    boolean isRunning=false,isRunning1=false;

    Random random = new Random();

    /**
     * click_time is the click-round countdown in seconds, kept as text and parsed only in
     * countdownforclick. taskpoint is the reward text shown in the points dialogs and sent with
     * each update. token is read once from preferences and prefixed with "bearer " on every
     * request.
     */
    String click_time ,taskpoint,token;
    /**
     * Filled from the task response as whole seconds, the same way as impression_time.
     */
    long break_time;

    /**
     * Shown, and not cancelable by the user, while the first task request is out. Each successful
     * API callback dismisses it, and getTaskData also dismisses it on failure. Dismissing a dialog
     * that is already closed has no effect, so the repeated calls do no harm.
     */
    private ProgressDialog progressDialog;

    /**
     * Text put into the second field of the VPN-required dialog, taken from the task response.
     */
    String vpnNotice;
    /**
     * The server's VPN rule. A value of 1 means an up tun0 interface is required; any other value
     * means one is forbidden. getTaskData sets it, so taps made before that response arrives are
     * checked against the forbidden rule with the default 0.
     */
    int VpnONOFF = 0;

    /**
     * Created and loaded in onCreate and reloaded only at the end of countdown. Every play call is
     * guarded by canPlayAd, so an ad that is not ready is skipped silently and the round continues
     * without it.
     */
    private RewardedAd rewardedAd;

    /**
     * Built in onCreate before getTaskData is started. Every request method here depends on it, so
     * none of them may run earlier.
     */
    ApiInterface apiInterface;

    /**
     * The last interstitial received by loadAppLovinAd. It is replaced on each successful load and
     * left unchanged when a load fails.
     */
    private AppLovinAd loadedAd;

    String notice;


    /**
     * Builds the screen, starts the first task request, begins loading both ads and installs the
     * four option listeners. The question itself appears only when getTaskData's response arrives;
     * until then the progress dialog covers the screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Installing the toolbar as the action bar is what routes the up arrow through
        // onOptionsItemSelected, and from there to onBackPressed.
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Quiz");
        if(actionBar!=null){
            // The up arrow enabled here is handled like the back key; see onOptionsItemSelected.
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        //Finding view by their id
        tv_point = findViewById(R.id.tv_point);
        tvquestion = findViewById(R.id.tvquestion);
        tvoption1 = findViewById(R.id.tvoption1);
        tvoption2 = findViewById(R.id.tvoption2);
        tvoption3 = findViewById(R.id.tvoption3);
        tvoption4 = findViewById(R.id.tvoption4);
        tv_quizcount = findViewById(R.id.tv_quizcount);
        timer = findViewById(R.id.timer);

        // Built against the activity rather than the application context, because a dialog needs a
        // window token to show.
        progressDialog = new ProgressDialog(Quiz.this);
        // The dialog cannot be closed by the user, so the options stay covered until a callback
        // dismisses it. Until then quizcount and quizLimit are still 0.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading..");
        progressDialog.show();

        // Same preferences file the rest of the app uses for the login data. MODE_PRIVATE keeps it
        // readable only by this app.
        SharedPreferences preferences = Quiz.this.getSharedPreferences("userData", MODE_PRIVATE);

        // Null if no token was ever stored. The requests then carry the header text "bearer null",
        // because Java string concatenation prints a null reference as "null".
        token = preferences.getString("token",null);

        //------------------instance for API interface
        apiInterface = RetrofitClient.getRetrofitInstance().create(ApiInterface.class);

        // The task request is started before the ads load and nothing waits for the ads. Its
        // response, which fills quizcount, the timers and the VPN rule, may therefore arrive while
        // the ads are still loading.
        getTaskData(token);
        // Fetches an interstitial into loadedAd. That ad is shown only through showAppLovinAd or
        // showAppLovinAdImpression.
        loadAppLovinAd();
        rewardedAd = new RewardedAd(getApplicationContext(), "REWARDED-7881498", new AdConfig());
        // The activity is registered as listener before load is called, so no load callback can be
        // missed, even though all of those callbacks are empty.
        rewardedAd.setAdListener(this);
        // Loading starts immediately so an ad may be ready by the first tap. If it is not,
        // canPlayAd is false and each play path skips playback.
        rewardedAd.load(null);


        // Option 1 runs exactly the same steps as options 2 to 4: enforce the VPN rule, then pick
        // a dialog and ad path from quizcount. The option's text is never read, so which answer is
        // tapped has no effect on the outcome.
        tvoption1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // VpnONOFF 1 means a VPN is required. checkvpn reports true only when an interface
                // named tun0 is up.
                if(VpnONOFF==1){

                    // With no tun0 interface up, the tap is refused and the user is sent back to
                    // MainActivity after seeing the server's notice.
                    if(!checkvpn()){

                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                        // The content root is passed only so the inflated layout gets correct
                        // layout parameters. Passing false for attach leaves the attaching to the
                        // dialog through setView.
                        ViewGroup viewGroupvpn = findViewById(android.R.id.content);
                        // The VPN-required layout supplies both the message area and the OK button
                        // used below.
                        View dialogViewvpn = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_vpn, viewGroupvpn, false);
                        TextView tvPointalertvpn = dialogViewvpn.findViewById(R.id.wincointext);
                        TextView tvPointalertvpnn = dialogViewvpn.findViewById(R.id.wincointext1);
                        Button ok_id = dialogViewvpn.findViewById(R.id.btn_ok);
                        dialogBuilder.setView(dialogViewvpn);

                        final AlertDialog alertDialogfr = dialogBuilder.create();
                        // A transparent window background lets the inflated layout's own shape
                        // show instead of the default dialog frame.
                        alertDialogfr.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        alertDialogfr.show();
                        // Calling this after show still takes effect: back presses and outside
                        // taps cannot close the dialog, so the OK button is the only way out.
                        alertDialogfr.setCancelable(false);

                        // Only the second text field of this layout receives server text,
                        // vpnNotice. The first keeps whatever the layout defines.
                        tvPointalertvpnn.setText(vpnNotice);

                        // OK always leaves the quiz. There is no retry path, so a user who
                        // switches the VPN on must open the quiz again.
                        ok_id.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // The dialog is dismissed before finish so its window is not left
                                // attached to a finishing activity.
                                alertDialogfr.dismiss();

                                // The intent carries no flags, so a new MainActivity is started on
                                // top of the back stack rather than returning to an earlier one.
                                Intent intent = new Intent(getApplicationContext(),MainActivity.class);
                                startActivity(intent);
                                // finish removes this quiz instance. onDestroy then cancels any
                                // countdown still held in countDownTimer.
                                finish();

                            }
                        });
                        // Returning keeps the quiz logic below from running while the VPN dialog
                        // is showing.
                        return;

                    }
                }else {

                    // With any value other than 1, a VPN is forbidden, so an up tun0 interface
                    // blocks the tap.
                    if(checkvpn()){

                        // Same dialog construction as the VPN-required case, with the VPN-off
                        // layout.
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                        ViewGroup viewGroupvpn = findViewById(android.R.id.content);
                        // The VPN-off layout gets no server text; only its OK button is wired.
                        View dialogViewvpn = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_vpnoff, viewGroupvpn, false);
                        TextView tvPointalertvpn = dialogViewvpn.findViewById(R.id.wincointext);
                        TextView tvPointalertvpnn = dialogViewvpn.findViewById(R.id.wincointext1);
                        Button ok_id = dialogViewvpn.findViewById(R.id.btn_ok);
                        dialogBuilder.setView(dialogViewvpn);

                        final AlertDialog alertDialogfr = dialogBuilder.create();
                        alertDialogfr.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        alertDialogfr.show();
                        alertDialogfr.setCancelable(false);

                        // OK again leaves for MainActivity. The user must disconnect the VPN and
                        // reopen the quiz to continue.
                        ok_id.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                alertDialogfr.dismiss();

                                // Same navigation as the other blocking dialogs: start
                                // MainActivity, then close this activity.
                                Intent intent = new Intent(getApplicationContext(),MainActivity.class);
                                startActivity(intent);
                                finish();

                            }
                        });
                        // Same early exit as the VPN-required case.
                        return;

                    }
                }


                // quizcount is 0 when getTaskData has not filled it yet, or when the server
                // reported position 0. In either case the tap only shows a toast.
                if(quizcount>0) {
                    // quizSerial is 1 after the first question is shown and grows by one per
                    // advance. Taps are accepted while it is 20 or less, so the 21st question
                    // shown in one instance is refused.
                    if (quizSerial <= 20) {
                        // Positions 2 up to quizLimit go through the chain below, and position 1
                        // is handled separately after it. A position above quizLimit and above 1
                        // matches neither test, so the tap does nothing visible. For example,
                        // quizLimit 15 with quizcount 16 shows no dialog and no toast.
                        if (quizcount > 1 && quizcount <= quizLimit) {
                            // Positions 15 and 5 show the impression notice with an Open button
                            // instead of a points dialog. The rewarded ad is attempted first if
                            // ready, and the dialog is built whether or not it played.
                            if (quizcount == 15) {
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_impression, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                TextView open = dialogView.findViewById(R.id.btnOpen);
                                dialogBuilder.setView(dialogView);

                                // The notice text comes from a static field in MainActivity, so it
                                // is whatever that activity last stored there.
                                tvPointalert.setText(MainActivity.impression_notice);

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                // Open is the only way out of this non-cancelable dialog. Every
                                // path from it reaches countdown through showVangleRewardAd.
                                open.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // showVangleRewardAd makes a second guarded play attempt
                                        // and then always starts countdown. The finish of that
                                        // countdown is what reports the round to the server.
                                        showVangleRewardAd();
                                    }
                                });

                            } else if (quizcount == 14) {
                                // Position 14 shares the pattern used by 10, 4 and every position
                                // above 15: a points dialog whose Collect button goes straight to
                                // countdown, with no second ad attempt.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                // taskpoint is the reward text from the task response. If the
                                // response carried none, concatenation prints null in the message.
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                // The dialog cannot be dismissed by the user, so Collect decides
                                // what happens next.
                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Collect starts the countdown directly. The server learns
                                        // of the round only when that timer finishes.
                                        countdown();
                                    }
                                });

                            } else if (quizcount == 13) {
                                // Position 13 uses the same pattern as 12, 11, 9, 8, 7, 6, 3 and
                                // 2: a points dialog whose Collect button calls
                                // showVangleRewardAd, adding a second guarded ad attempt before
                                // countdown.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // countdown starts whether or not the second ad plays, so
                                        // the round is never stalled by a missing ad.
                                        showVangleRewardAd();
                                    }
                                });

                            } else if (quizcount == 12) {
                                // Position 12 follows the same path as 13: an ad attempt now, a
                                // points dialog, then another ad attempt and countdown once
                                // Collect is pressed.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // The second attempt plays only if canPlayAd is still
                                        // true. The ad is reloaded only at the end of countdown.
                                        showVangleRewardAd();

                                    }
                                });

                            } else if (quizcount == 11) {
                                // Position 11: the same points dialog with an extra ad attempt
                                // before the timer.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Leads to countdown. When it finishes, updateTaskData
                                        // fetches the next position from the server.
                                        showVangleRewardAd();
                                    }
                                });

                            } else if (quizcount == 10) {
                                // Position 10 belongs to the direct group with 14 and 4: Collect
                                // starts countdown without a second ad attempt.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // The timer runs for impression_time seconds. With 20, the
                                        // options stay locked for about 20 seconds before the
                                        // update is sent.
                                        countdown();
                                    }
                                });

                            } else if (quizcount == 9) {
                                // Position 9: the points dialog whose Collect button goes through
                                // showVangleRewardAd.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Ad attempt followed by countdown. The server is
                                        // contacted only when the timer ends.
                                        showVangleRewardAd();
                                    }
                                });

                            } else if (quizcount == 8) {
                                // Position 8: the same two-attempt path as 9.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // For example, at position 8 the finished countdown leads
                                        // to updateTaskData. If the server then returns 9,
                                        // show_quiz reads the question at index 53.
                                        showVangleRewardAd();
                                    }
                                });

                            } else if (quizcount == 7) {
                                // Position 7 also takes the two-attempt points path.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Dismiss first, then hand off to showVangleRewardAd, so
                                        // the dialog is gone before the ad or the timer starts.
                                        showVangleRewardAd();
                                    }
                                });

                            } else if (quizcount == 6) {
                                // Position 6: the points dialog with an ad attempt on Collect.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Same hand-off as positions 7 to 9.
                                        showVangleRewardAd();
                                    }
                                });

                            } else if (quizcount == 5) {
                                // Position 5 mirrors 15: the impression notice with an Open button
                                // in place of the points dialog.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_impression, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                TextView open = dialogView.findViewById(R.id.btnOpen);
                                dialogBuilder.setView(dialogView);

                                // Reads the same static notice from MainActivity as the
                                // position-15 branch.
                                tvPointalert.setText(MainActivity.impression_notice);

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                open.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Open leads to a guarded ad attempt and countdown, the
                                        // same as Collect in the two-attempt group.
                                        showVangleRewardAd();
                                    }
                                });

                            } else if (quizcount == 4) {
                                // Position 4 is in the direct group with 14 and 10, so Collect
                                // starts the timer without another ad attempt.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Direct countdown; the round's update is sent when it
                                        // finishes.
                                        countdown();
                                    }
                                });

                            } else if (quizcount == 3) {
                                // Position 3: the points dialog with an ad attempt on Collect.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Ad attempt, then countdown, as for positions 6 to 13.
                                        showVangleRewardAd();
                                    }
                                });

                            } else if (quizcount == 2) {
                                // Position 2 is the lowest position in this chain, because the
                                // outer test requires quizcount above 1.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // When the countdown started from here finishes, it
                                        // reports the round. The server's reply sets the next
                                        // quizcount.
                                        showVangleRewardAd();
                                    }
                                });

                            } else {
                                // Reached only for positions from 16 up to quizLimit, since
                                // positions 2 to 15 each have their own branch. For example,
                                // quizLimit 20 with quizcount 17 lands here and gets the direct
                                // countdown.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Direct countdown, the same as positions 14, 10 and 4.
                                        countdown();
                                    }
                                });

                            }
                        }
                        // Position 1 is the click round. Because the chain above excludes 1,
                        // exactly one path runs per tap. Its dialog leads to showadsforclick
                        // instead of countdown.
                        if(quizcount==1) {
                            showVangleRewardImpression();

                            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                            ViewGroup viewGroup = findViewById(android.R.id.content);
                            // Uses the same impression layout as positions 15 and 5, but Open
                            // leads to the click path.
                            View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_impression, viewGroup, false);
                            TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                            TextView open = dialogView.findViewById(R.id.btnOpen);
                            dialogBuilder.setView(dialogView);

                            // The same MainActivity notice as the other impression dialogs.
                            tvPointalert.setText(MainActivity.impression_notice);

                            final AlertDialog alertDialog = dialogBuilder.create();
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            alertDialog.show();
                            alertDialog.setCancelable(false);

                            // The only exit from this dialog is the Open button.
                            open.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    alertDialog.dismiss();
                                    // showadsforclick attempts the ad, reports a click for task
                                    // type 12 and starts countdownforclick. That timer never calls
                                    // updateTaskData, so the position is not advanced from here.
                                    showadsforclick();

                                }
                            });
                        }

                    } else {
                        // Shown once quizSerial has passed 20 in this instance, even if the server
                        // would allow more positions.
                        Toast.makeText(getApplicationContext(), "No More Question", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    // Shown when quizcount is 0 or below, which includes taps made before the task
                    // response has arrived.
                    Toast.makeText(getApplicationContext(), "No More Question", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Option 2 repeats option 1's logic step for step. Any change to one handler has to be
        // made in all four to keep them alike.
        tvoption2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The same VPN gate as option 1. It is re-checked on every tap because the VPN can
                // be switched on or off after load.
                if(VpnONOFF==1){

                    // With the VPN required but no tun0 interface up, the tap is refused.
                    if(!checkvpn()){

                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                        ViewGroup viewGroupvpn = findViewById(android.R.id.content);
                        // Inflated against the content root for layout parameters only; the dialog
                        // attaches the view.
                        View dialogViewvpn = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_vpn, viewGroupvpn, false);
                        TextView tvPointalertvpn = dialogViewvpn.findViewById(R.id.wincointext);
                        TextView tvPointalertvpnn = dialogViewvpn.findViewById(R.id.wincointext1);
                        Button ok_id = dialogViewvpn.findViewById(R.id.btn_ok);
                        dialogBuilder.setView(dialogViewvpn);

                        final AlertDialog alertDialogfr = dialogBuilder.create();
                        // Transparent background so only the custom layout is visible.
                        alertDialogfr.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        alertDialogfr.show();
                        // Non-cancelable after show; only OK closes the dialog.
                        alertDialogfr.setCancelable(false);

                        // Carries the server's explanation of the VPN requirement.
                        tvPointalertvpnn.setText(vpnNotice);

                        // OK leaves the quiz with no retry path.
                        ok_id.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                alertDialogfr.dismiss();

                                // A fresh MainActivity is started, because the intent has no
                                // flags.
                                Intent intent = new Intent(getApplicationContext(),MainActivity.class);
                                startActivity(intent);
                                // Closing this activity also stops any timer, through onDestroy.
                                finish();

                            }
                        });
                        // Keeps the quiz logic below from running.
                        return;

                    }
                }else {

                    // Any VpnONOFF other than 1 forbids a VPN, so an up tun0 interface blocks the
                    // tap.
                    if(checkvpn()){

                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                        ViewGroup viewGroupvpn = findViewById(android.R.id.content);
                        // The VPN-off layout, with no server text set.
                        View dialogViewvpn = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_vpnoff, viewGroupvpn, false);
                        TextView tvPointalertvpn = dialogViewvpn.findViewById(R.id.wincointext);
                        TextView tvPointalertvpnn = dialogViewvpn.findViewById(R.id.wincointext1);
                        Button ok_id = dialogViewvpn.findViewById(R.id.btn_ok);
                        dialogBuilder.setView(dialogViewvpn);

                        final AlertDialog alertDialogfr = dialogBuilder.create();
                        alertDialogfr.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        alertDialogfr.show();
                        alertDialogfr.setCancelable(false);

                        // OK leaves for MainActivity, as in the other blocking dialogs.
                        ok_id.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                alertDialogfr.dismiss();

                                Intent intent = new Intent(getApplicationContext(),MainActivity.class);
                                startActivity(intent);
                                // finish closes the quiz behind the new MainActivity.
                                finish();

                            }
                        });
                        // Early exit while the VPN-off dialog is showing.
                        return;

                    }
                }

                // 0 or below means no usable position yet, so only the toast at the end runs.
                if(quizcount>0) {
                    // Taps are accepted only for the first 20 questions shown in this instance;
                    // see quizSerial.
                    if (quizSerial <= 20) {
                        // Excludes position 1, which has its own block below, and any position
                        // past quizLimit. For example, quizLimit 12 with quizcount 13 skips this
                        // block and also fails the position-1 test, so nothing happens.
                        if (quizcount > 1 && quizcount <= quizLimit) {
                            // Position 15 (and 5) shows the impression notice. With quizLimit
                            // below 15 this branch cannot be reached, because the test above
                            // rejects the position.
                            if (quizcount == 15) {
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_impression, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                TextView open = dialogView.findViewById(R.id.btnOpen);
                                dialogBuilder.setView(dialogView);

                                // Static notice text owned by MainActivity.
                                tvPointalert.setText(MainActivity.impression_notice);

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                open.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // The Open button makes a second guarded ad attempt, then
                                        // starts countdown.
                                        showVangleRewardAd();
                                    }
                                });

                            } else if (quizcount == 14) {
                                // Position 14: direct-countdown points dialog, with no second ad
                                // attempt.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                // The reward text is shown as received. It is not parsed, so any
                                // format the server uses appears verbatim.
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Timer first; the task update follows only when it
                                        // finishes.
                                        countdown();
                                    }
                                });

                            } else if (quizcount == 13) {
                                // Position 13: the points dialog with a second ad attempt on
                                // Collect.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // showVangleRewardAd always ends in countdown, even if no
                                        // ad could play.
                                        showVangleRewardAd();
                                    }
                                });

                            } else if (quizcount == 12) {
                                // Position 12 takes the same two-attempt path.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Collect leads to an ad attempt, then the timer.
                                        showVangleRewardAd();

                                    }
                                });

                            } else if (quizcount == 11) {
                                // Position 11: the two-attempt path again.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Same hand-off to showVangleRewardAd.
                                        showVangleRewardAd();
                                    }
                                });

                            } else if (quizcount == 10) {
                                // Position 10 is one of the direct-countdown positions, along with
                                // 14, 4 and those above 15.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Direct countdown. Because the options are locked on
                                        // every tick, they cannot be tapped again until it ends.
                                        countdown();
                                    }
                                });

                            } else if (quizcount == 9) {
                                // Position 9: the points dialog whose Collect button adds an ad
                                // attempt.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Ad attempt, then countdown.
                                        showVangleRewardAd();
                                    }
                                });

                            } else if (quizcount == 8) {

                                // Position 8: an ad attempt now and another on Collect.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Both attempts are guarded by canPlayAd. The second plays
                                        // only if the ad is still ready.
                                        showVangleRewardAd();
                                    }
                                });

                            } else if (quizcount == 7) {
                                // Position 7: the two-attempt path.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Collect hands off to showVangleRewardAd.
                                        showVangleRewardAd();

                                    }
                                });

                            } else if (quizcount == 6) {
                                // Position 6: the two-attempt path.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // For example, after this round the server may return
                                        // position 7, and show_quiz then reads indices 41 to 45.
                                        showVangleRewardAd();

                                    }
                                });

                            } else if (quizcount == 5) {
                                // Position 5: the impression notice rather than the points
                                // message.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_impression, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                TextView open = dialogView.findViewById(R.id.btnOpen);
                                dialogBuilder.setView(dialogView);

                                // Notice text taken from MainActivity's static field.
                                tvPointalert.setText(MainActivity.impression_notice);

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                open.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Open leads to an ad attempt and countdown.
                                        showVangleRewardAd();
                                    }
                                });

                            } else if (quizcount == 4) {
                                // Position 4: direct countdown on Collect.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // The timer's finish sends the update for this round.
                                        countdown();
                                    }
                                });

                            } else if (quizcount == 3) {
                                // Position 3: the points dialog with an ad attempt on Collect.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Ad attempt, then countdown.
                                        showVangleRewardAd();
                                    }
                                });

                            } else if (quizcount == 2) {
                                // Position 2, the lowest position the chain handles.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // showVangleRewardAd starts countdown whether or not an ad
                                        // plays.
                                        showVangleRewardAd();

                                    }
                                });

                            } else {
                                // Positions 16 and up, as far as quizLimit, fall here and get the
                                // direct countdown.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Direct countdown, the same as for 14, 10 and 4.
                                        countdown();

                                    }
                                });

                            }
                        }

                        // The click round for position 1. It is exclusive with the chain above
                        // because that chain requires quizcount above 1.
                        if(quizcount==1){
                            showVangleRewardImpression();

                            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                            ViewGroup viewGroup = findViewById(android.R.id.content);
                            // Impression layout with an Open button, as for positions 15 and 5.
                            View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_impression, viewGroup, false);
                            TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                            TextView open = dialogView.findViewById(R.id.btnOpen);
                            dialogBuilder.setView(dialogView);

                            // The same MainActivity notice.
                            tvPointalert.setText(MainActivity.impression_notice);

                            final AlertDialog alertDialog = dialogBuilder.create();
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            alertDialog.show();
                            alertDialog.setCancelable(false);

                            // Open is the only way out of this dialog.
                            open.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // Dismissed before the ad and the timer start.
                                    alertDialog.dismiss();
                                    // Reports a click and runs countdownforclick. Unlike
                                    // countdown, that timer leaves the options disabled when it
                                    // ends.
                                    showadsforclick();

                                }
                            });
                        }

                    } else {
                        // Reached once more than 20 questions have been shown in this instance.
                        Toast.makeText(getApplicationContext(), "No More Question", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    // Reached while quizcount is still 0, for example when the task request
                    // failed.
                    Toast.makeText(getApplicationContext(), "No More Question", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Option 3 has the same handler as the other three options; the tapped answer is not
        // compared with anything.
        tvoption3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // VPN gate, evaluated again on every tap.
                if(VpnONOFF==1){

                    // VPN required but tun0 not up: refuse the tap and leave.
                    if(!checkvpn()){

                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                        ViewGroup viewGroupvpn = findViewById(android.R.id.content);
                        // Content root passed for layout parameters only; not attached.
                        View dialogViewvpn = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_vpn, viewGroupvpn, false);
                        TextView tvPointalertvpn = dialogViewvpn.findViewById(R.id.wincointext);
                        TextView tvPointalertvpnn = dialogViewvpn.findViewById(R.id.wincointext1);
                        Button ok_id = dialogViewvpn.findViewById(R.id.btn_ok);
                        dialogBuilder.setView(dialogViewvpn);

                        final AlertDialog alertDialogfr = dialogBuilder.create();
                        // Transparent window so the rounded or custom layout shows on its own.
                        alertDialogfr.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        alertDialogfr.show();
                        // The dialog can only be closed with its OK button.
                        alertDialogfr.setCancelable(false);

                        // Server-provided notice placed into the second text field.
                        tvPointalertvpnn.setText(vpnNotice);

                        // OK returns to MainActivity; the quiz is not retried.
                        ok_id.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                alertDialogfr.dismiss();

                                // No intent flags, so a new MainActivity is started.
                                Intent intent = new Intent(getApplicationContext(),MainActivity.class);
                                startActivity(intent);
                                // finish also leads to onDestroy, which cancels countDownTimer if
                                // one exists.
                                finish();

                            }
                        });
                        // Stops the handler before the quiz logic.
                        return;

                    }
                }else {

                    // A VPN is forbidden unless VpnONOFF is 1, so an up tun0 interface blocks the
                    // tap.
                    if(checkvpn()){

                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                        ViewGroup viewGroupvpn = findViewById(android.R.id.content);
                        // The VPN-off layout; no server text is set on it.
                        View dialogViewvpn = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_vpnoff, viewGroupvpn, false);
                        TextView tvPointalertvpn = dialogViewvpn.findViewById(R.id.wincointext);
                        TextView tvPointalertvpnn = dialogViewvpn.findViewById(R.id.wincointext1);
                        Button ok_id = dialogViewvpn.findViewById(R.id.btn_ok);
                        dialogBuilder.setView(dialogViewvpn);

                        final AlertDialog alertDialogfr = dialogBuilder.create();
                        alertDialogfr.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        alertDialogfr.show();
                        alertDialogfr.setCancelable(false);

                        // OK leaves the quiz, as in every blocking dialog here.
                        ok_id.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                alertDialogfr.dismiss();

                                Intent intent = new Intent(getApplicationContext(),MainActivity.class);
                                startActivity(intent);
                                // Closes this activity after starting MainActivity.
                                finish();

                            }
                        });
                        // Early exit while the dialog is up.
                        return;

                    }
                }


                // No position yet, or position 0: only the toast runs.
                if(quizcount>0) {
                    // The 20-question limit per activity instance, counted by show_quiz.
                    if (quizSerial <= 20) {
                        // Positions 2 to quizLimit only. Position 1 is handled after this block,
                        // and positions past quizLimit fall through silently.
                        if (quizcount > 1 && quizcount <= quizLimit) {

                            // Position 15 (like 5) shows the impression notice with Open.
                            if (quizcount == 15) {
                                // A guarded play attempt; when no ad is ready nothing happens and
                                // the dialog still appears.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_impression, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                TextView open = dialogView.findViewById(R.id.btnOpen);
                                dialogBuilder.setView(dialogView);

                                tvPointalert.setText(MainActivity.impression_notice);

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                open.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Open leads to a second attempt and countdown.
                                        showVangleRewardAd();
                                    }
                                });

                            } else if (quizcount == 14) {
                                // Position 14: a points dialog with direct countdown.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Timer first; the server is updated when it finishes.
                                        countdown();
                                    }
                                });

                            } else if (quizcount == 13) {
                                // Position 13: Collect goes through showVangleRewardAd.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Ad attempt, then countdown.
                                        showVangleRewardAd();
                                    }
                                });

                            } else if (quizcount == 12) {
                                // Position 12: the two-attempt path.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Same hand-off as position 13.
                                        showVangleRewardAd();
                                    }
                                });

                            } else if (quizcount == 11) {
                                // Position 11: the two-attempt path.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // countdown follows the attempt in every case.
                                        showVangleRewardAd();

                                    }
                                });

                            } else if (quizcount == 10) {
                                // Position 10: direct countdown on Collect.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Direct countdown; the options lock until it ends.
                                        countdown();
                                    }
                                });

                            } else if (quizcount == 9) {
                                // Position 9: the two-attempt path.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Ad attempt, then countdown.
                                        showVangleRewardAd();
                                    }
                                });

                            } else if (quizcount == 8) {
                                // Position 8: the two-attempt path.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Same as positions 6 to 13.
                                        showVangleRewardAd();
                                    }
                                });

                            } else if (quizcount == 7) {
                                // Position 7: the two-attempt path.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Collect hands off to showVangleRewardAd.
                                        showVangleRewardAd();
                                    }
                                });

                            } else if (quizcount == 6) {
                                // Position 6: the two-attempt path.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // countdown starts even if neither attempt played an ad.
                                        showVangleRewardAd();

                                    }
                                });

                            } else if (quizcount == 5) {
                                // Position 5: the impression notice with Open.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_impression, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                TextView open = dialogView.findViewById(R.id.btnOpen);
                                dialogBuilder.setView(dialogView);

                                // Notice read from MainActivity.
                                tvPointalert.setText(MainActivity.impression_notice);

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                open.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Open leads to an ad attempt, then countdown.
                                        showVangleRewardAd();
                                    }
                                });

                            } else if (quizcount == 4) {
                                // Position 4: direct countdown on Collect.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // The update is sent when this timer finishes.
                                        countdown();
                                    }
                                });

                            } else if (quizcount == 3) {
                                // Position 3: the two-attempt path.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Ad attempt, then countdown.
                                        showVangleRewardAd();
                                    }
                                });

                            } else if (quizcount == 2) {
                                // Position 2: the lowest chain position.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // For example, at position 2 the finished countdown may
                                        // bring back position 3, and show_quiz then reads index 17
                                        // for the question.
                                        showVangleRewardAd();
                                    }
                                });

                            } else {
                                // Positions above 15 and up to quizLimit: direct countdown.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Direct countdown, as for 14, 10 and 4.
                                        countdown();

                                    }
                                });

                            }
                        }

                        // Position 1, the click round.
                        if(quizcount==1) {
                            showVangleRewardImpression();

                            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                            ViewGroup viewGroup = findViewById(android.R.id.content);
                            // Impression layout, as for positions 15 and 5.
                            View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_impression, viewGroup, false);
                            TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                            TextView open = dialogView.findViewById(R.id.btnOpen);
                            dialogBuilder.setView(dialogView);

                            // MainActivity's static notice.
                            tvPointalert.setText(MainActivity.impression_notice);

                            final AlertDialog alertDialog = dialogBuilder.create();
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            alertDialog.show();
                            alertDialog.setCancelable(false);

                            // Open is the only exit.
                            open.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alertDialog.dismiss();
                                    // Click report plus countdownforclick. The position is not
                                    // advanced by this path.
                                    showadsforclick();

                                }
                            });
                        }

                    } else {
                        // More than 20 questions shown in this instance.
                        Toast.makeText(getApplicationContext(), "No More Question", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    // No usable position.
                    Toast.makeText(getApplicationContext(), "No More Question", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Option 4 carries the same handler as options 1 to 3, so all four taps behave
        // identically.
        tvoption4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // VPN gate, checked on every tap.
                if(VpnONOFF==1){

                    // Required VPN missing: refuse the tap.
                    if(!checkvpn()){

                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                        ViewGroup viewGroupvpn = findViewById(android.R.id.content);
                        // Inflated against the content root for layout parameters, not attached.
                        View dialogViewvpn = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_vpn, viewGroupvpn, false);
                        TextView tvPointalertvpn = dialogViewvpn.findViewById(R.id.wincointext);
                        TextView tvPointalertvpnn = dialogViewvpn.findViewById(R.id.wincointext1);
                        Button ok_id = dialogViewvpn.findViewById(R.id.btn_ok);
                        dialogBuilder.setView(dialogViewvpn);

                        final AlertDialog alertDialogfr = dialogBuilder.create();
                        alertDialogfr.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        alertDialogfr.show();
                        alertDialogfr.setCancelable(false);

                        // The server's VPN notice goes into the second field.
                        tvPointalertvpnn.setText(vpnNotice);

                        // OK leaves for MainActivity.
                        ok_id.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                alertDialogfr.dismiss();

                                // A new MainActivity, since the intent has no flags.
                                Intent intent = new Intent(getApplicationContext(),MainActivity.class);
                                startActivity(intent);
                                finish();

                            }
                        });
                        // Keeps the quiz logic below from running.
                        return;

                    }
                }else {

                    // A forbidden VPN that is detected blocks the tap.
                    if(checkvpn()){

                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                        ViewGroup viewGroupvpn = findViewById(android.R.id.content);
                        // The VPN-off layout, with no text set.
                        View dialogViewvpn = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_vpnoff, viewGroupvpn, false);
                        TextView tvPointalertvpn = dialogViewvpn.findViewById(R.id.wincointext);
                        TextView tvPointalertvpnn = dialogViewvpn.findViewById(R.id.wincointext1);
                        Button ok_id = dialogViewvpn.findViewById(R.id.btn_ok);
                        dialogBuilder.setView(dialogViewvpn);

                        final AlertDialog alertDialogfr = dialogBuilder.create();
                        alertDialogfr.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        alertDialogfr.show();
                        alertDialogfr.setCancelable(false);

                        // OK leaves the quiz.
                        ok_id.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                alertDialogfr.dismiss();

                                Intent intent = new Intent(getApplicationContext(),MainActivity.class);
                                startActivity(intent);
                                finish();

                            }
                        });
                        // Early exit.
                        return;

                    }
                }

                // Without a position above 0, only the toast runs.
                if(quizcount>0) {
                    // 20 questions shown per activity instance at most.
                    if (quizSerial <= 20) {
                        // Positions 2 to quizLimit; position 1 is handled below, and positions
                        // past the limit do nothing.
                        if (quizcount > 1 && quizcount <= quizLimit) {

                            // Position 15 (and 5): the impression notice.
                            if (quizcount == 15) {
                                // A guarded ad attempt before the dialog.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_impression, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                TextView open = dialogView.findViewById(R.id.btnOpen);
                                dialogBuilder.setView(dialogView);

                                tvPointalert.setText(MainActivity.impression_notice);

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                open.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Second attempt, then countdown.
                                        showVangleRewardAd();
                                    }
                                });

                            } else if (quizcount == 14) {
                                // Position 14: direct countdown.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Timer first; the update follows when it finishes.
                                        countdown();
                                    }
                                });

                            } else if (quizcount == 13) {
                                // Position 13: the two-attempt path.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Ad attempt, then countdown.
                                        showVangleRewardAd();
                                    }
                                });

                            } else if (quizcount == 12) {
                                // Position 12: the two-attempt path.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Same hand-off.
                                        showVangleRewardAd();
                                    }
                                });

                            } else if (quizcount == 11) {
                                // Position 11: the two-attempt path.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Ad attempt, then countdown.
                                        showVangleRewardAd();
                                    }
                                });

                            } else if (quizcount == 10) {
                                // Position 10: direct countdown.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Direct countdown, with no second attempt.
                                        countdown();

                                    }
                                });

                            } else if (quizcount == 9) {
                                // Position 9: the two-attempt path.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Ad attempt, then countdown.
                                        showVangleRewardAd();

                                    }
                                });

                            } else if (quizcount == 8) {

                                // Position 8: the two-attempt path.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Same hand-off as 9.
                                        showVangleRewardAd();
                                    }
                                });

                            } else if (quizcount == 7) {
                                // Position 7: the two-attempt path.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Ad attempt, then countdown.
                                        showVangleRewardAd();
                                    }
                                });

                            } else if (quizcount == 6) {
                                // Position 6: the two-attempt path.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Same hand-off.
                                        showVangleRewardAd();
                                    }
                                });

                            } else if (quizcount == 5) {
                                // Position 5: the impression notice.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_impression, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                TextView open = dialogView.findViewById(R.id.btnOpen);
                                dialogBuilder.setView(dialogView);

                                // Notice text from MainActivity.
                                tvPointalert.setText(MainActivity.impression_notice);

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                open.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Open leads to an ad attempt and countdown.
                                        showVangleRewardAd();
                                    }
                                });

                            } else if (quizcount == 4) {
                                // Position 4: direct countdown.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // The update is sent when the timer ends.
                                        countdown();

                                    }
                                });

                            } else if (quizcount == 3) {
                                // Position 3: the two-attempt path.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Ad attempt, then countdown.
                                        showVangleRewardAd();
                                    }
                                });

                            } else if (quizcount == 2) {
                                // Position 2: the two-attempt path.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Same hand-off.
                                        showVangleRewardAd();
                                    }
                                });

                            } else {
                                // Positions 16 to quizLimit: direct countdown.
                                showVangleRewardImpression();

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                                Button collect = dialogView.findViewById(R.id.collectid);
                                dialogBuilder.setView(dialogView);
                                tvPointalert.setText("Congratulation \n You Win " + taskpoint + " Point");

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                collect.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        // Direct countdown.
                                        countdown();

                                    }
                                });

                            }
                        }

                        // Position 1, the click round.
                        if(quizcount==1){
                            showVangleRewardImpression();

                            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                            ViewGroup viewGroup = findViewById(android.R.id.content);
                            // Impression layout for the click round.
                            View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_impression , viewGroup, false);
                            TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                            TextView open = dialogView.findViewById(R.id.btnOpen);
                            dialogBuilder.setView(dialogView);

                            // Notice from MainActivity.
                            tvPointalert.setText(MainActivity.impression_notice);

                            final AlertDialog alertDialog = dialogBuilder.create();
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            alertDialog.show();
                            alertDialog.setCancelable(false);

                            // Open is the only exit.
                            open.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    alertDialog.dismiss();
                                    // Click report and click timer; the position is not advanced
                                    // here.
                                    showadsforclick();

                                }
                            });
                        }

                    } else {
                        // The per-instance limit of 20 shown questions has been passed.
                        Toast.makeText(getApplicationContext(), "No More Question", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    // No usable position.
                    Toast.makeText(getApplicationContext(), "No More Question", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Shows the question for position quizcount. quizcount must be from 1 to 21 to stay inside
     * quizes. For example, quizcount 8 reads the question at index 47 and the options at 48 to 51.
     */
    public void show_quiz(){

        // A position past quizLimit only shows a toast and leaves quizSerial unchanged. The
        // handlers then see the same count, and they ignore taps at that position.
        if(quizcount<=quizLimit){
            // Counted before display, so the handlers' limit of 20 applies to questions shown, not
            // to taps.
            quizSerial++;
            // Replaces the " / " text that getTaskData and updateTaskData set just before, so the
            // compact k/limit form is what the user sees.
            tv_quizcount.setText(quizcount+"/"+quizLimit);

            // The question sits one slot before its options. That is why five empty strings lead
            // the array: position 1 reads index 5.
            tvquestion.setText(quizes[quizcount*6-1]);
            tvoption1.setText(quizes[quizcount*6]);
            tvoption2.setText(quizes[quizcount*6+1]);
            tvoption3.setText(quizes[quizcount*6+2]);
            tvoption4.setText(quizes[quizcount*6+3]);

        }else {
            Toast.makeText(getApplicationContext(),"No more question.",Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Requests the user profile only to report success or failure in a toast. The response body is
     * not read, and a network failure is ignored silently.
     */
    private void getUserData(String token) {

        apiInterface.getUserData("bearer " + token).enqueue(new Callback<UserDataResponse>() {
            @Override
            public void onResponse(Call<UserDataResponse> call, Response<UserDataResponse> response) {
                if (response.isSuccessful()) {
                    // Each successful API callback dismisses the shared progress dialog, whichever
                    // request finishes.
                    progressDialog.dismiss();
                    Common.showToastMessage("Successful",getApplicationContext());

                }else {
                    progressDialog.dismiss();
                    // errorBody is an object, so the toast shows its string form. The body text
                    // would need to be read with string() to appear here.
                    Common.showToastMessage("Something went wrong!" + response.errorBody(),getApplicationContext());

                }
            }

            @Override
            public void onFailure(Call<UserDataResponse> call, Throwable t) {

            }
        });

    }

    /**
     * Loads the state of task type 12 and decides whether the quiz can start. During break time
     * the user is sent back. Otherwise the round fields are filled and the first question shown,
     * followed by the task-on and VPN checks.
     */
    private void getTaskData(String token) {

        // 12 is the task type. The same value is sent as task_type in ClickRequest and
        // UpdateTaskRequest, so all three must change together.
        apiInterface.getTaskData("bearer " + token, 12).enqueue(new Callback<TaskResponse>() {
            @Override
            public void onResponse(Call<TaskResponse> call, Response<TaskResponse> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    // On a successful response the body and its data object are used without a
                    // null check.
                    TaskResponse taskResponse = response.body();

                    Log.d("TAG", "onResponse: "+taskResponse);

                    // During a break the round fields keep their defaults, with quizcount at 0.
                    // Even if the dialog were bypassed, taps would only produce the toast.
                    if(taskResponse.getData().isBreakTime()){

                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                        ViewGroup viewGroup = findViewById(android.R.id.content);
                        // The break layout's OK button is wired below; its text fields are left as
                        // the layout defines them.
                        View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_task_breaktime, viewGroup, false);
                        TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                        Button ok_id = dialogView.findViewById(R.id.btn_ok);
                        dialogBuilder.setView(dialogView);

                        final AlertDialog alertDialog = dialogBuilder.create();
                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        alertDialog.show();
                        // Only OK can close this dialog.
                        alertDialog.setCancelable(false);

                        ok_id.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // Dismissed before leaving, as in the other blocking dialogs.
                                alertDialog.dismiss();

                                Intent intent = new Intent(getApplicationContext(),MainActivity.class);
                                startActivity(intent);
                                // Break time always ends the visit; the quiz is not shown.
                                finish();

                            }
                        });

                        // The server's message appears as a toast alongside the break dialog.
                        Common.showToastMessage(taskResponse.getMessage(), getApplicationContext());

                    }else {

                        // Set with spaces here, then replaced by show_quiz's own format a few
                        // steps below.
                        tv_quizcount.setText(taskResponse.getData().getTaskCurrentPosition() + " / " + taskResponse.getData().getTaskLimit());
                        // Must be set before show_quiz, which indexes quizes with it.
                        quizcount = taskResponse.getData().getTaskCurrentPosition();
                        quizLimit = taskResponse.getData().getTaskLimit();
                        taskpoint = taskResponse.getData().getTaskPoint();
                        // intValue drops any fraction before the value is widened to long.
                        impression_time = taskResponse.getData().getTaskImpressiontime().intValue();
                        // Kept as text. countdownforclick parses it later, so a non-numeric value
                        // fails there, not here.
                        click_time = taskResponse.getData().getTaskClicktime();
                        // Stored like impression_time, with any fraction dropped.
                        break_time = taskResponse.getData().getTaskBreaktime().intValue();
                        // Unboxed into an int, so the response must carry this value. It governs
                        // every later tap's VPN check.
                        VpnONOFF = taskResponse.getData().getTaskVpnOn();
                        // Shown in the VPN-required dialogs raised here and in the option
                        // handlers.
                        vpnNotice = taskResponse.getData().getTaskVpnNotice();

                        Log.d("TAG", "VpnONOFF: " + VpnONOFF);

                        // Runs before the task-on and VPN checks, so the question is already
                        // filled in behind any dialog those checks raise.
                        show_quiz();

                        // Compared with equals(0), so only an exact Integer 0 counts as switched
                        // off.
                        if (taskResponse.getData().getTaskOn().equals(0)) {

                            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                            ViewGroup viewGroup = findViewById(android.R.id.content);
                            // The task-off layout; only its OK button is wired.
                            View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_task_off, viewGroup, false);
                            TextView tvPointalert = dialogView.findViewById(R.id.wincointext);
                            Button ok_id = dialogView.findViewById(R.id.btn_ok);
                            dialogBuilder.setView(dialogView);

                            final AlertDialog alertDialog = dialogBuilder.create();
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            alertDialog.show();
                            // Non-cancelable, so OK is the only way out.
                            alertDialog.setCancelable(false);

                            ok_id.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // Dismiss before navigating away.
                                    alertDialog.dismiss();

                                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                    startActivity(intent);
                                    // A task that is switched off ends the visit, just as break
                                    // time does.
                                    finish();

                                }
                            });
                        }

                        // The same rule the option handlers apply. Checking it once here catches a
                        // wrong VPN state before the first tap.
                        if (taskResponse.getData().getTaskVpnOn().equals(1)) {

                            // VPN required, but tun0 is not up.
                            if (!checkvpn()) {

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroupvpn = findViewById(android.R.id.content);
                                View dialogViewvpn = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_vpn, viewGroupvpn, false);
                                TextView tvPointalertvpn = dialogViewvpn.findViewById(R.id.wincointext);
                                TextView tvPointalertvpnn = dialogViewvpn.findViewById(R.id.wincointext1);
                                Button ok_id = dialogViewvpn.findViewById(R.id.btn_ok);
                                dialogBuilder.setView(dialogViewvpn);

                                final AlertDialog alertDialogfr = dialogBuilder.create();
                                alertDialogfr.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialogfr.show();
                                alertDialogfr.setCancelable(false);

                                // Uses the vpnNotice assigned a few lines above, so the text is
                                // already current.
                                tvPointalertvpnn.setText(vpnNotice);

                                ok_id.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        // Dismiss, then leave for MainActivity.
                                        alertDialogfr.dismiss();

                                        Intent intent = new Intent(getApplicationContext(),MainActivity.class);
                                        startActivity(intent);
                                        // finish closes the quiz behind the new MainActivity.
                                        finish();

                                    }
                                });

                            }
                        } else {

                            // Any value other than 1 means the VPN must be off.
                            if (checkvpn()) {

                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroupvpn = findViewById(android.R.id.content);
                                // The VPN-off layout, with no server text.
                                View dialogViewvpn = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_vpnoff, viewGroupvpn, false);
                                TextView tvPointalertvpn = dialogViewvpn.findViewById(R.id.wincointext);
                                TextView tvPointalertvpnn = dialogViewvpn.findViewById(R.id.wincointext1);
                                Button ok_id = dialogViewvpn.findViewById(R.id.btn_ok);
                                dialogBuilder.setView(dialogViewvpn);

                                final AlertDialog alertDialogfr = dialogBuilder.create();
                                alertDialogfr.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialogfr.show();
                                alertDialogfr.setCancelable(false);

                                ok_id.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        // Dismiss, then leave.
                                        alertDialogfr.dismiss();

                                        Intent intent = new Intent(getApplicationContext(),MainActivity.class);
                                        startActivity(intent);
                                        // The user must disconnect the VPN and reopen the quiz.
                                        finish();

                                    }
                                });

                            }
                        }

                    }

                }else {
                    // With no data, the fields keep their defaults and taps only produce the
                    // toast.
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!" + response.errorBody(),getApplicationContext());
                    // Logged as well, for debugging.
                    Log.d("tag", "onResponse: " + response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<TaskResponse> call, Throwable t) {
                // Dismissing the dialog here keeps the user from being stuck behind it. The fields
                // stay at defaults, so taps then only show "No More Question".
                progressDialog.dismiss();
                Common.showToastMessage("Failed",getApplicationContext());
            }
        });

    }

    /**
     * Reads the per-click dollar value from the settings into dollar_for_install. A network
     * failure is ignored silently.
     */
    private void getSettingsData(String token) {

        apiInterface.getSettingsInfo("bearer " + token).enqueue(new Callback<SettingsResponse>() {
            @Override
            public void onResponse(Call<SettingsResponse> call, Response<SettingsResponse> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    SettingsResponse settingsResponse = response.body();

                    // parseFloat throws if the value is null or is text that is not a number. For
                    // example, "0.05" parses but an empty value does not.
                    dollar_for_install = Float.parseFloat(settingsResponse.getData().getClickDollar());


                }else {
                    progressDialog.dismiss();
                    // The error toast shows the error body's string form.
                    Common.showToastMessage("Something went wrong!" + response.errorBody(),getApplicationContext());

                }
            }

            @Override
            public void onFailure(Call<SettingsResponse> call, Throwable t) {

            }
        });

    }

    /**
     * Only dismisses the progress dialog or reports an error; the update information itself is not
     * read.
     */
    private void getAppUpdateData(String token) {

        apiInterface.getAppUpdateInfo("bearer " + token).enqueue(new Callback<AppUpdateResponse>() {
            @Override
            public void onResponse(Call<AppUpdateResponse> call, Response<AppUpdateResponse> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();

                }else {
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!" + response.errorBody(),getApplicationContext());

                }
            }

            @Override
            public void onFailure(Call<AppUpdateResponse> call, Throwable t) {
                progressDialog.dismiss();
                // t's string form includes the exception class and message.
                Common.showToastMessage("Something went wrong!" + t,getApplicationContext());

            }
        });

    }

    //---------------------api for update task data---------------------------------------------
    private void updateTaskData(String token,UpdateTaskRequest request) {

        // Reports a finished round. The server answers with the new position, which replaces
        // quizcount and is shown through show_quiz. For example, after position 7 the server might
        // return 8, and show_quiz then shows the question at index 47.
        apiInterface.updateTaskData("bearer " + token,request).enqueue(new Callback<UpdateTaskResponse>() {
            @Override
            public void onResponse(Call<UpdateTaskResponse> call, Response<UpdateTaskResponse> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    // The body is used directly on success, without a null check.
                    UpdateTaskResponse updateTaskResponse = response.body();

                    // quizcount follows the server rather than a local increment, so the server
                    // decides whether the user advances.
                    quizcount = updateTaskResponse.getData().getPosition();
                    // Set with spaces, then replaced by show_quiz's format if the position is
                    // within quizLimit.
                    tv_quizcount.setText(updateTaskResponse.getData().getPosition()+" / "+quizLimit);
                    // show_quiz also raises quizSerial, which is what eventually trips the
                    // 20-question limit in the handlers.
                    show_quiz();

                }else {
                    progressDialog.dismiss();
                    // On an error response quizcount keeps its old value, so the next tap repeats
                    // the same position.
                    Common.showToastMessage("Something went wrong!" + response.errorBody(),getApplicationContext());
                    Log.d("tag", "onResponse: " + response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<UpdateTaskResponse> call, Throwable t) {
                // On failure, quizcount and the shown question stay the same. countdown's onFinish
                // has already re-enabled the options, so the same position can be tapped again.
                Common.showToastMessage("Failed",getApplicationContext());
            }
        });

    }

    //---------------------api for click ---------------------------------------------
    private void updateClickData(String token,ClickRequest request) {

        // Reports the position-1 click round. On success the four options are disabled.
        // countdownforclick never re-enables them, so they stay off for the rest of this activity
        // instance.
        apiInterface.updateClickData("bearer " + token,request).enqueue(new Callback<ClickResponse>() {
            @Override
            public void onResponse(Call<ClickResponse> call, Response<ClickResponse> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    // These disable calls repeat what countdownforclick's ticks already do, and
                    // the options stay off after that timer ends.
                    tvoption1.setEnabled(false);
                    tvoption1.setClickable(false);
                    tvoption2.setEnabled(false);
                    tvoption2.setClickable(false);
                    tvoption3.setEnabled(false);
                    tvoption3.setClickable(false);
                    tvoption4.setEnabled(false);
                    tvoption4.setClickable(false);

                }else {
                    progressDialog.dismiss();
                    // On an error response the click timer keeps running; only the toast and the
                    // log mark the failure.
                    Common.showToastMessage("Something went wrong!" + response.errorBody(),getApplicationContext());
                    Log.d("tag", "onResponse: " + response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<ClickResponse> call, Throwable t) {
                // countdownforclick has already assigned countDownTimer by now: showadsforclick
                // calls it right after enqueueing, and Retrofit delivers this callback later on
                // the main thread. Cancelling the timer leaves the options in the disabled state
                // its ticks set.
                countDownTimer.cancel();
                isRunning = false;
                // Cleared because a cancelled timer never reaches its onFinish, which would
                // otherwise blank the label.
                timer.setText("");
                Common.showToastMessage("Failed",getApplicationContext());
            }
        });

    }

    /**
     * Asks the AppLovin ad service for the next interstitial and keeps it in loadedAd. It is
     * called from onCreate and again at the end of each countdown.
     */
    public void loadAppLovinAd() {
        AppLovinSdk.getInstance(this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {

                // Ad has been received

                loadedAd = ad;

            }

            @Override
            public void failedToReceiveAd(int errorCode) {

                // Ad has failed to load

            }
        });
    }

    /**
     * Shows loadedAd in a new interstitial dialog with empty listeners. Unlike showAppLovinAd, it
     * starts no timer afterwards.
     */
    public void showAppLovinAdImpression() {
        AppLovinInterstitialAdDialog interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
        // The listeners are attached after showAndRender and are all empty, so display, hide and
        // load events change nothing here.
        interstitialAd.showAndRender(loadedAd);

        interstitialAd.setAdDisplayListener(new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd ad) {

            }

            @Override
            public void adHidden(AppLovinAd ad) {

            }
        });

        interstitialAd.setAdLoadListener(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {

            }

            @Override
            public void failedToReceiveAd(int errorCode) {

            }
        });
    }

    /**
     * Same display as showAppLovinAdImpression, followed by countdown. The timer starts as soon as
     * the ad is requested, not when it closes.
     */
    public void showAppLovinAd() {
        AppLovinInterstitialAdDialog interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
        // Renders whatever loadedAd currently holds.
        interstitialAd.showAndRender(loadedAd);

        interstitialAd.setAdDisplayListener(new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd ad) {

            }

            @Override
            public void adHidden(AppLovinAd ad) {

            }
        });

        interstitialAd.setAdLoadListener(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {

            }

            @Override
            public void failedToReceiveAd(int errorCode) {

            }
        });

        // Starts immediately after the render call; no listener waits for the ad to close.
        countdown();
    }

    /**
     * Plays the rewarded ad only when it exists and reports itself ready; otherwise it does
     * nothing. No timer or server call follows, which is what separates it from
     * showVangleRewardAd.
     */
    void showVangleRewardImpression() {
        if (rewardedAd != null && rewardedAd.canPlayAd()) {
            // Passing null plays the ad with no per-play options.
            rewardedAd.play(null);
        }

    }

    /**
     * A guarded play followed by countdown. This method is the hand-off from most dialogs to the
     * timed part of a round.
     */
    void showVangleRewardAd() {
        if (rewardedAd != null && rewardedAd.canPlayAd()) {
            rewardedAd.play(null);
        }

        // Runs whether or not the ad played, so a round proceeds even without an ad.
        countdown();
    }

    /**
     * The position-1 path: an ad attempt, a click report for task type 12, then countdownforclick.
     * The request is only enqueued before the timer starts, so its callbacks always see the
     * countDownTimer set here.
     */
    public void showadsforclick() {

        if (rewardedAd != null && rewardedAd.canPlayAd()) {
            rewardedAd.play(null);
        }

        ClickRequest clickRequest = new ClickRequest();
        // The task type as text, matching the 12 used in getTaskData.
        clickRequest.setTask_type(String.valueOf(12));

        // Enqueued asynchronously; the timer below starts without waiting for the answer.
        updateClickData(token,clickRequest);

        // Sets countDownTimer, which updateClickData's failure branch cancels.
        countdownforclick();

    }

    /**
     * Load and play callbacks from the rewarded ad are all empty. Load failures are not retried
     * here; reloading happens only in countdown's onFinish.
     */
    @Override
    public void onAdLoaded(@NonNull BaseAd baseAd) {

    }

    /**
     * A failed load is not reported to the user. Later play attempts simply find canPlayAd false.
     */
    @Override
    public void onAdFailedToLoad(@NonNull BaseAd baseAd, @NonNull VungleError vungleError) {

    }

    @Override
    public void onAdStart(@NonNull BaseAd baseAd) {

    }

    @Override
    public void onAdImpression(@NonNull BaseAd baseAd) {

    }

    /**
     * Empty, so the quiz never waits for the ad to end. countdown is started when the ad is
     * requested.
     */
    @Override
    public void onAdEnd(@NonNull BaseAd baseAd) {

    }

    @Override
    public void onAdClicked(@NonNull BaseAd baseAd) {

    }

    @Override
    public void onAdLeftApplication(@NonNull BaseAd baseAd) {

    }

    /**
     * A failed play is ignored. The countdown that follows a play attempt is unaffected.
     */
    @Override
    public void onAdFailedToPlay(@NonNull BaseAd baseAd, @NonNull VungleError vungleError) {

    }

    /**
     * Any back press, including the toolbar's up arrow, cancels a running timer and starts
     * MainActivity. A round cut short this way never reaches countdown's onFinish, so nothing is
     * reported for it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // countDownTimer is null until a countdown has started. isRunning is true only after a
        // tick, which guarantees the timer exists before cancel is called.
        if(isRunning==true){
            countDownTimer.cancel();
        }

        // MainActivity is always started fresh, as in the blocking dialogs.
        Intent intent = new Intent(getApplicationContext(),MainActivity.class);
        startActivity(intent);
        finish();

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow is routed to onBackPressed so it behaves exactly like the back key.
        if(item.getItemId()==android.R.id.home){

            onBackPressed();
        }
        // The result of super is returned even after home has been handled.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops ticks from touching views after the activity is gone.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Counts down impression_time seconds and shows each remaining second as a toast instead of in
     * timer. It touches neither the options nor the server.
     */
    void countdownextra() {

        ecountDownTimer = new CountDownTimer(impression_time*1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors, so 9500 ms left shows as 9.
                String ssttop = String.valueOf(millisUntilFinished/1000);
                Toast.makeText(Quiz.this,ssttop,Toast.LENGTH_SHORT).show();
                // Set on each tick and cleared in onFinish.
                isRunning1 = true;
            }

            @Override
            public void onFinish() {
                isRunning1 = false;
            }
        }.start();
    }

    /**
     * Ends every ad round other than the click round. While it runs the options are locked. When
     * it finishes it re-enables them, reports the round through updateTaskData and reloads both
     * ads.
     */
    void countdown() {

        // impression_time seconds with one-second ticks. With impression_time 20, the timer lasts
        // 20000 ms and the label counts down in whole seconds.
        countDownTimer = new CountDownTimer(impression_time*1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors, so 14500 ms left shows as 14.
                String ssttop = String.valueOf(millisUntilFinished/1000);
                timer.setText(ssttop);
                // Lets onBackPressed know there is a timer to cancel.
                isRunning = true;

                // Disabled on every tick, not just once, so the options stay locked for the whole
                // countdown.
                tvoption1.setEnabled(false);
                tvoption1.setClickable(false);
                tvoption2.setEnabled(false);
                tvoption2.setClickable(false);
                tvoption3.setEnabled(false);
                tvoption3.setClickable(false);
                tvoption4.setEnabled(false);
                tvoption4.setClickable(false);
            }

            @Override
            public void onFinish() {

                // Blank label marks that no countdown is running.
                timer.setText("");
                // Re-enabled before the update is sent, so the options are usable again even if
                // the update request fails.
                tvoption1.setEnabled(true);
                tvoption1.setClickable(true);
                tvoption2.setEnabled(true);
                tvoption2.setClickable(true);
                tvoption3.setEnabled(true);
                tvoption3.setClickable(true);
                tvoption4.setEnabled(true);
                tvoption4.setClickable(true);
                // Cleared so onBackPressed does not cancel a finished timer.
                isRunning = false;

                UpdateTaskRequest updateTaskRequest = new UpdateTaskRequest();
                // Task type 12 as text, the same type getTaskData loads.
                updateTaskRequest.setTask_type(String.valueOf(12));
                // String.valueOf on a null String gives "null", so a missing point value is sent
                // as that text.
                updateTaskRequest.setPoint(String.valueOf(taskpoint));
                // The position field carries quizLimit. The next position comes back from the
                // server in the update response.
                updateTaskRequest.setPosition(String.valueOf(quizLimit));

                // The response replaces quizcount and calls show_quiz, which starts the next
                // round.
                updateTaskData(token, updateTaskRequest);

                // The toast appears as soon as the request is enqueued, before the server has
                // answered.
                Toast.makeText(getApplicationContext(), "Point has been added to your account!! Do the next task." , Toast.LENGTH_SHORT).show();

                // Both ads are reloaded only here, so a click round, which ends in
                // countdownforclick, does not refresh them.
                loadAppLovinAd();

                // The rewarded ad reloaded for the next round's play attempts.
                rewardedAd.load(null);

            }
        }.start();
    }

    /**
     * Click-round timer of click_time seconds. Unlike countdown, it never re-enables the options
     * and sends no task update; updateClickData has already reported the click.
     */
    void countdownforclick() {

        // Long.parseLong throws if click_time is null or not a whole number. "30" gives 30000 ms,
        // but "30.5" fails.
        countDownTimer = new CountDownTimer(Long.parseLong(click_time)*1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining seconds, floored, as in countdown.
                String ssttop = String.valueOf(millisUntilFinished/1000);
                timer.setText(ssttop);
                isRunning = true;

                // Locked on every tick. After the timer ends they stay locked, because onFinish
                // does not unlock them.
                tvoption1.setEnabled(false);
                tvoption1.setClickable(false);
                tvoption2.setEnabled(false);
                tvoption2.setClickable(false);
                tvoption3.setEnabled(false);
                tvoption3.setClickable(false);
                tvoption4.setEnabled(false);
                tvoption4.setClickable(false);
            }

            @Override
            public void onFinish() {

                // Clears the label and the running flag only; the options and the position are
                // left as they are.
                timer.setText("");
                isRunning = false;
                // The same toast as countdown, shown on this path as well.
                Toast.makeText(getApplicationContext(), "Point has been added to your account!! Do the next task." , Toast.LENGTH_SHORT).show();

            }
        }.start();
    }


    // A VPN is assumed to be active when an interface named "tun0" is up
    public boolean checkvpn(){
        // Collects the names of interfaces that are up. Only the exact name tun0 counts, so a VPN
        // on an interface with any other name is not detected.
        List<String> connectedDeviceName = new ArrayList<>();

        try {
            // Collections.list copies the enumeration so the for-each loop can walk it.
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                // Only interfaces that are up are recorded, so a configured but down tun0 reads as
                // no VPN.
                if(networkInterface.isUp()){
                    connectedDeviceName.add(networkInterface.getName());
                }

            }
        } catch (Exception e) {

        }

        // Any exception during listing leaves only the names gathered so far. A failure therefore
        // usually reads as no VPN, which blocks taps when VpnONOFF is 1.
        return connectedDeviceName.contains("tun0");
    }


}
