/*
 * Shows ten cards, each tied to an article link from the server, and runs a timed task when a card
 * is tapped. onCreate sends two requests at once: getVideoTaskData fills link1..link10 and
 * getTaskData fills the task settings (times, limit, notices, on/off and VPN rule). A tap opens
 * the link in an outside viewer, hides the card and starts a CountDownTimer. When the timer ends
 * it reports progress through updateTaskData, or through updateClickData for card 10. Flags
 * "A1".."A10" in the "userData" preferences record used cards so onResume can keep them hidden
 * across restarts. The flags are cleared when the server reports a break or a finished round.
 */
package com.garvebex.lovetaka.views;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvebex.lovetaka.R;
import com.garvebex.lovetaka.adapter.VideoTaskListAdapter;
import com.garvebex.lovetaka.api.ApiInterface;
import com.garvebex.lovetaka.api.RetrofitClient;
import com.garvebex.lovetaka.common.Common;
import com.garvebex.lovetaka.helper.RecyclerViewClickListener;
import com.garvebex.lovetaka.helper.RecyclerViewTouchListener;
import com.garvebex.lovetaka.models.ClickRequest;
import com.garvebex.lovetaka.models.ClickResponse;
import com.garvebex.lovetaka.models.TaskResponse;
import com.garvebex.lovetaka.models.UpdateTaskRequest;
import com.garvebex.lovetaka.models.UpdateTaskResponse;
import com.garvebex.lovetaka.models.VideoLinkData;
import com.garvebex.lovetaka.models.VideoLinkResponse;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArticleActivity extends AppCompatActivity{
    /**
     * Filled from list positions 0 to 9 by getVideoTaskData. They stay null until that answer
     * arrives, and canVisit rejects a card whose link is null.
     */
    private String link1,link2,link3,link4,link5,link6,link7,link8,link9,link10;
    /**
     * Set from the task settings' point, overwritten by the tapped row's dollar in the list
     * handler, and sent as the point in UpdateTaskRequest.
     */
    private String taskdollar;
    Random random=new Random();
    int link_id;
    /**
     * Copies of the stored preference flags, read in onResume. True means the matching card is
     * hidden.
     */
    private boolean A1,A2,A3,A4,A5,A6,A7,A8,A9,A10;
    /**
     * Seconds, kept as text and parsed when the card 10 timer starts. It stays null until the
     * non-break branch of getTaskData runs, so canVisit also uses it as a sign that the settings
     * have arrived.
     */
    private String click_time;
    String link;
    private LinearLayoutManager linearLayoutManager;
    RecyclerView recyclerview;
    TextView tv_notice;
    int VpnONOFF=0;
    /**
     * Seconds as sent by the server. impression_time is multiplied by 1000 to give the visit
     * timer's length in milliseconds.
     */
    long impression_time,break_time;
    float dollarcount;
    int pointcount;
    /**
     * watchcount is the server's current position: set by getTaskData, replaced by
     * updateTaskData's reply, and read by the list handler to choose visit or click. watchLimit is
     * the value sent as position when a visit finishes.
     */
    int watchcount,watchLimit;
    int randomNum;
    /**
     * Set true on each countdown tick and false in onFinish.
     */
    boolean isRunning=false;
    /**
     * Set once updateClickData gets a successful HTTP reply. After that the list handler only
     * shows the limit-reached toast.
     */
    boolean isTaskFininsh=false;
    boolean isFromWebView=false;
    String notice,vpnNotice;
    /**
     * Holds the timer most recently started by either countdown method.
     */
    CountDownTimer countDownTimer;
    ScrollView scrollView;
    LinearLayout rlMain;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    String token;
    CardView cv_task1,cv_task2,cv_task3,cv_task4,cv_task5,cv_task6,cv_task7,cv_task8,cv_task9,cv_task10;
    /**
     * Replaced by the server's list and then padded to ten entries, so index 0 to 9 is always
     * readable after a non-empty answer.
     */
    List<VideoLinkData> videoTaskDataList;
    int positionat;
    ApiInterface apiInterface;
    private VideoTaskListAdapter videoTaskListAdapter;
    /**
     * Shared by every request in the class. Whichever callback answers first dismisses it.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Get a support ActionBar corresponding to this toolbar
        ActionBar actionBar = getSupportActionBar();

        // Enable the Up button
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Enable the Up navigation
            actionBar.setHomeButtonEnabled(true);
        }

        // Shown before both requests are sent and not cancelable, so the screen stays blocked
        // until a callback dismisses it.
        progressDialog=new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading..");
        progressDialog.show();

        // The same preferences file supplies the token here and the card flags in onResume. It is
        // also where the click handlers write those flags.
        sharedPreferences = getSharedPreferences("userData", Activity.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // A missing token gives null, and the requests then send "bearer null".
        token= sharedPreferences.getString("token",null);
        apiInterface = RetrofitClient.getRetrofitInstance().create(ApiInterface.class);

        rlMain=findViewById(R.id.rlMain);
        scrollView=findViewById(R.id.scrollView);

        cv_task1=findViewById(R.id.cv_task1);
        cv_task2=findViewById(R.id.cv_task2);
        cv_task3=findViewById(R.id.cv_task3);
        cv_task4=findViewById(R.id.cv_task4);
        cv_task5=findViewById(R.id.cv_task5);
        cv_task6=findViewById(R.id.cv_task6);
        cv_task7=findViewById(R.id.cv_task7);
        cv_task8=findViewById(R.id.cv_task8);
        cv_task9=findViewById(R.id.cv_task9);
        cv_task10=findViewById(R.id.cv_task10);

        tv_notice=findViewById(R.id.tv_notice);
        videoTaskDataList=new ArrayList<>();
        // Both requests are queued together and may answer in either order. A card only works once
        // both have filled their fields, which canVisit checks.
        getVideoTaskData(token);
        getTaskData(token);

        // Cards 1 to 9 share this pattern. canVisit runs first so a card with no link is neither
        // hidden nor flagged. The link opens through ACTION_VIEW, the impression timer starts, and
        // the card is hidden with its flag stored so onResume keeps it hidden later.
        cv_task1.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                if(!canVisit(link1)) return;
                Uri url = Uri.parse(link1);
                Intent i = new Intent(Intent.ACTION_VIEW, url);
                startActivity(i);
                // The timer starts right after the viewer is launched and keeps running while the
                // viewer is in front. Its toasts count down the impression time.
                countdownForvisittask();
                cv_task1.setVisibility(View.GONE);
                // apply writes the flag in the background. onResume reads it when the user comes
                // back from the viewer.
                editor.putBoolean("A1",true);
                editor.apply();
            }
        });

        cv_task2.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                if(!canVisit(link2)) return;
                Uri url = Uri.parse(link2);
                Intent i = new Intent(Intent.ACTION_VIEW, url);
                startActivity(i);
                countdownForvisittask();
                cv_task2.setVisibility(View.GONE);
                editor.putBoolean("A2",true);
                editor.apply();
            }
        });

        cv_task3.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                if(!canVisit(link3)) return;
                Uri url = Uri.parse(link3);
                Intent i = new Intent(Intent.ACTION_VIEW, url);
                startActivity(i);
                countdownForvisittask();
                cv_task3.setVisibility(View.GONE);
                editor.putBoolean("A3",true);
                editor.apply();
            }
        });

        cv_task4.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                if(!canVisit(link4)) return;
                Uri url = Uri.parse(link4);
                Intent i = new Intent(Intent.ACTION_VIEW, url);
                startActivity(i);
                countdownForvisittask();
                cv_task4.setVisibility(View.GONE);
                editor.putBoolean("A4",true);
                editor.apply();
            }
        });

        cv_task5.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                if(!canVisit(link5)) return;
                Uri url = Uri.parse(link5);
                Intent i = new Intent(Intent.ACTION_VIEW, url);
                startActivity(i);
                countdownForvisittask();
                cv_task5.setVisibility(View.GONE);
                editor.putBoolean("A5",true);
                editor.apply();
            }
        });

        cv_task6.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                if(!canVisit(link6)) return;
                Uri url = Uri.parse(link6);
                Intent i = new Intent(Intent.ACTION_VIEW, url);
                startActivity(i);
                countdownForvisittask();
                cv_task6.setVisibility(View.GONE);
                editor.putBoolean("A6",true);
                editor.apply();
            }
        });

        cv_task7.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                if(!canVisit(link7)) return;
                Uri url = Uri.parse(link7);
                Intent i = new Intent(Intent.ACTION_VIEW, url);
                startActivity(i);
                countdownForvisittask();
                cv_task7.setVisibility(View.GONE);
                editor.putBoolean("A7",true);
                editor.apply();
            }
        });

        cv_task8.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                if(!canVisit(link8)) return;
                Uri url = Uri.parse(link8);
                Intent i = new Intent(Intent.ACTION_VIEW, url);
                startActivity(i);
                countdownForvisittask();
                cv_task8.setVisibility(View.GONE);
                editor.putBoolean("A8",true);
                editor.apply();
            }
        });

        cv_task9.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                if(!canVisit(link9)) return;
                Uri url = Uri.parse(link9);
                Intent i = new Intent(Intent.ACTION_VIEW, url);
                startActivity(i);
                countdownForvisittask();
                cv_task9.setVisibility(View.GONE);
                editor.putBoolean("A9",true);
                editor.apply();
            }
        });

        // Card 10 uses the click timer and stores no flag here. "A10" is written only in
        // updateClickData, when the server reports success.
        cv_task10.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                if(!canVisit(link10)) return;
                Uri url = Uri.parse(link10);
                Intent i = new Intent(Intent.ACTION_VIEW, url);
                startActivity(i);
                countdownForvisittaskclick();
                cv_task10.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the settings for task type 7 and takes one of three paths. A break shows a dialog and
     * clears all flags. Otherwise the settings are stored, the flags are cleared if the round is
     * done, and dialogs are shown for a task that is off or a VPN state that does not match.
     */
    private void getTaskData(String token) {
        apiInterface.getTaskData("bearer "+token,7).enqueue(new Callback<TaskResponse>() {
            @Override
            public void onResponse(Call<TaskResponse> call, Response<TaskResponse> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    final TaskResponse taskResponse = response.body();
                    // On a break none of the settings fields are set, so click_time stays null and
                    // canVisit rejects every card.
                    if(taskResponse.getData().isBreakTime()){
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ArticleActivity.this);
                        ViewGroup viewGroup = findViewById(android.R.id.content);
                        View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_task_breaktime, viewGroup, false);
                        TextView wincointext=dialogView.findViewById(R.id.wincointext);
                        Button btn_ok=dialogView.findViewById(R.id.btn_ok);
                        dialogBuilder.setView(dialogView);

                        // The dialog cannot be cancelled. Its OK button is the only way out, and
                        // it returns to ExtraIncomeActivity and closes this screen.
                        final AlertDialog alertDialog = dialogBuilder.create();
                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        alertDialog.show();
                        alertDialog.setCancelable(false);

                        btn_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alertDialog.dismiss();
                                startActivity(new Intent(getApplicationContext(), ExtraIncomeActivity.class));
                                finish();
                            }
                        });
                        // Clearing every flag lets all ten cards show again on the next launch.
                        // Cards already hidden in this instance stay hidden, because onResume only
                        // ever hides cards.
                        editor.putBoolean("A1",false);
                        editor.putBoolean("A2",false);
                        editor.putBoolean("A3",false);
                        editor.putBoolean("A4",false);
                        editor.putBoolean("A5",false);
                        editor.putBoolean("A6",false);
                        editor.putBoolean("A7",false);
                        editor.putBoolean("A8",false);
                        editor.putBoolean("A9",false);
                        editor.putBoolean("A10",false);
                        editor.apply();
                    }else{
                        watchcount =taskResponse.getData().getTaskCurrentPosition();
                        watchLimit =taskResponse.getData().getTaskLimit();
                        taskdollar=taskResponse.getData().getTaskPoint();
                        // intValue cuts the server's number down to an int before it widens into
                        // the long field.
                        impression_time=taskResponse.getData().getTaskImpressiontime().intValue();
                        // Setting click_time here is what first lets canVisit accept a card.
                        click_time=taskResponse.getData().getTaskClicktime();
                        break_time=taskResponse.getData().getTaskBreaktime().intValue();
                        notice=taskResponse.getData().getTaskNotice();
                        vpnNotice=taskResponse.getData().getTaskVpnNotice();
                        tv_notice.setText(taskResponse.getData().getTaskNotice());
                        VpnONOFF=taskResponse.getData().getTaskVpnOn();

                        // Ten matches the number of cards. Once position reaches 10, for example
                        // 10 or 12, all flags are cleared so the next round shows every card. The
                        // change only takes effect the next time onResume reads the flags.
                        if(watchcount>=10){
                            editor.putBoolean("A1",false);
                            editor.putBoolean("A2",false);
                            editor.putBoolean("A3",false);
                            editor.putBoolean("A4",false);
                            editor.putBoolean("A5",false);
                            editor.putBoolean("A6",false);
                            editor.putBoolean("A7",false);
                            editor.putBoolean("A8",false);
                            editor.putBoolean("A9",false);
                            editor.putBoolean("A10",false);
                            editor.apply();
                        }

                        // getTaskOn is compared with equals against the boxed value 0. A task that
                        // is off shows a dialog that sends the user back. This check does not stop
                        // the VPN check below, so two dialogs can stack.
                        if(taskResponse.getData().getTaskOn().equals(0)){
                            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ArticleActivity.this);
                            ViewGroup viewGroup = findViewById(android.R.id.content);
                            View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_task_off, viewGroup, false);
                            TextView wincointext=dialogView.findViewById(R.id.wincointext);
                            Button btn_ok=dialogView.findViewById(R.id.btn_ok);
                            dialogBuilder.setView(dialogView);

                            final AlertDialog alertDialog = dialogBuilder.create();
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            alertDialog.show();
                            alertDialog.setCancelable(false);

                            btn_ok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alertDialog.dismiss();
                                    startActivity(new Intent(getApplicationContext(), ExtraIncomeActivity.class));
                                    finish();
                                }
                            });
                        }

                        // Rule 1 means a VPN is required: the dialog appears when no "tun0"
                        // interface is up. Any other value means a VPN is not allowed: the vpnoff
                        // dialog appears when "tun0" is up.
                        if(taskResponse.getData().getTaskVpnOn().equals(1)){
                            if(!checkvpn()){
                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ArticleActivity.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_vpn, viewGroup, false);
                                TextView wincointext=dialogView.findViewById(R.id.wincointext);
                                TextView wincointext1=dialogView.findViewById(R.id.wincointext1);
                                // Puts the server's VPN notice into the dialog's second text view.
                                wincointext1.setText(vpnNotice);
                                Button btn_ok=dialogView.findViewById(R.id.btn_ok);
                                dialogBuilder.setView(dialogView);

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                btn_ok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        startActivity(new Intent(getApplicationContext(), ExtraIncomeActivity.class));
                                        finish();
                                    }
                                });
                            }
                        }else{
                            if(checkvpn()){
                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ArticleActivity.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_vpnoff, viewGroup, false);
                                TextView wincointext=dialogView.findViewById(R.id.wincointext);
                                TextView wincointext1=dialogView.findViewById(R.id.wincointext1);
                                Button btn_ok=dialogView.findViewById(R.id.btn_ok);
                                dialogBuilder.setView(dialogView);

                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                btn_ok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        startActivity(new Intent(getApplicationContext(), ExtraIncomeActivity.class));
                                        finish();
                                    }
                                });
                            }
                        }
                    }
                } else {
                    // The toast adds the errorBody object's string form to the message.
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!"+response.errorBody(),getApplicationContext());
                    Log.d("tag", "onResponse: "+response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<TaskResponse> call, Throwable t) {
                progressDialog.dismiss();
                Common.showToastMessage("Failed",getApplicationContext());
            }
        });
    }

    /**
     * Loads the article links and copies the link at each of positions 0 to 9 into link1..link10.
     * For example, three links from the server get seven empty VideoLinkData entries added, and
     * link4..link10 are then read from those entries.
     */
    private void getVideoTaskData(String token) {
        apiInterface.getArticleLinks("bearer "+ token).enqueue(new Callback<VideoLinkResponse>() {
            @Override
            public void onResponse(Call<VideoLinkResponse> call, Response<VideoLinkResponse> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    final VideoLinkResponse videoTaskResponse = response.body();
                    videoTaskDataList=videoTaskResponse.getData();
                    // An empty answer leaves every link field null. canVisit then rejects all ten
                    // cards with its toast.
                    if(videoTaskDataList.size()>0){
                        // Each card takes the link at its place; cards past the links sent get none
                        while(videoTaskDataList.size()<10){
                            videoTaskDataList.add(new VideoLinkData());
                        }
                        link1=videoTaskDataList.get(0).getLink();
                        link2=videoTaskDataList.get(1).getLink();
                        link3=videoTaskDataList.get(2).getLink();
                        link4=videoTaskDataList.get(3).getLink();
                        link5=videoTaskDataList.get(4).getLink();
                        link6=videoTaskDataList.get(5).getLink();
                        link7=videoTaskDataList.get(6).getLink();
                        link8=videoTaskDataList.get(7).getLink();
                        link9=videoTaskDataList.get(8).getLink();
                        link10=videoTaskDataList.get(9).getLink();
                    }
                    else {
                        Common.showToastMessage("No data found",getApplicationContext());
                        progressDialog.dismiss();
                    }
                } else {
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!"+response.errorBody(),getApplicationContext());
                    Log.d("tag", "onResponse: "+response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<VideoLinkResponse> call, Throwable t) {
                progressDialog.dismiss();
                Common.showToastMessage("Failed",getApplicationContext());
            }
        });
    }

    /**
     * Wires the list so that a reported row click sets a listener on that row's cv_task card. The
     * card tap then reads the row's entry and picks the action from isTaskFininsh and watchcount.
     */
    private void setUpRecyclerview() {
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // The 7 passed to the adapter matches the task type used in every request in this class.
        videoTaskListAdapter = new VideoTaskListAdapter(this,7);
        recyclerview.setLayoutManager(linearLayoutManager);

        recyclerview.addOnItemTouchListener(new RecyclerViewTouchListener(getApplicationContext(), recyclerview, new RecyclerViewClickListener() {
            @Override
            public void onClick(View view, final int position) {
                CardView cv_task=  view.findViewById(R.id.cv_task);
                cv_task.setOnClickListener(v -> {
                    // position is the value captured when the row click was reported. It indexes
                    // videoTaskDataList as it stands at tap time.
                    VideoLinkData clickNewsData = videoTaskDataList.get(position);
                    link_id=clickNewsData.getId();
                    link=clickNewsData.getLink();
                    taskdollar=clickNewsData.getDollar();
                    positionat=position;

                    // Once the click report has succeeded, every tap only shows the limit-reached
                    // toast.
                    if(isTaskFininsh){
                        Toast.makeText(getApplicationContext(), "আপনার কাজের লিমিট শেষ, বিরতি শেষে নতুন কাজের জন্য অপেক্ষা করুন", Toast.LENGTH_SHORT).show();
                    }else {
                        // watchcount above 1 opens the row in WebViewActivity as a "visit", then
                        // removes the row. Exactly 1 opens it as a "click" and keeps the row. 0 or
                        // less shows the no-more-work toast. For example, watchcount 3 gives a
                        // visit and watchcount 1 gives a click.
                        if(watchcount>0){
                            if(watchcount >1){
                                // An empty link string opens nothing and shows a toast asking for
                                // another link.
                                if(!link.equals("")){
                                    Intent intent=new Intent(getApplicationContext(),WebViewActivity.class);
                                    // The extras tell WebViewActivity the mode, the URL, the
                                    // impression time, task type "7" and the row's dollar value.
                                    intent.putExtra("visitORcLick","visit");
                                    intent.putExtra("url",link);
                                    intent.putExtra("impression_time",impression_time);
                                    intent.putExtra("task_type","7");
                                    intent.putExtra("taskdollar",taskdollar);
                                    startActivity(intent);
                                    // The row is removed after the viewer starts, and setData
                                    // gives the adapter the shortened list so the visited link
                                    // disappears.
                                    videoTaskDataList.remove(positionat);
                                    videoTaskListAdapter.setData(videoTaskDataList);
                                }else {
                                    Common.showToastMessage("এই লিংক যে কোনো কাজ নেই, অন্যটি চেষ্টা করুন",getApplicationContext());
                                }
                            }
                            if(watchcount ==1){
                                if(!link.equals("")){
                                    Intent intent=new Intent(getApplicationContext(),WebViewActivity.class);
                                    intent.putExtra("visitORcLick","click");
                                    intent.putExtra("url",link);
                                    intent.putExtra("impression_time",impression_time);
                                    intent.putExtra("task_type","7");
                                    intent.putExtra("taskdollar",taskdollar);
                                    startActivity(intent);
                                }else {
                                    Common.showToastMessage("এই লিংক যে কোনো কাজ নেই, অন্যটি চেষ্টা করুন",getApplicationContext());
                                }
                            }
                        }
                        else {
                            Toast.makeText(getApplicationContext(), "এখন আর কাজ নেই, নতুন কাজের জন্য অপেক্ষা করুন", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            }
            @Override
            public void onLongClick(View view, int position) {

            }
        }));

    }

    /**
     * Posts a finished visit. The server's reply replaces watchcount with its new position, which
     * later decides between visit and click in the list handler. A failed call only dismisses the
     * dialog.
     */
    private void updateTaskData(String token, UpdateTaskRequest request) {
        apiInterface.updateTaskData("bearer "+ token,request).enqueue(new Callback<UpdateTaskResponse>() {
            @Override
            public void onResponse(Call<UpdateTaskResponse> call, Response<UpdateTaskResponse> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    final UpdateTaskResponse updateTaskResponse= response.body();
                    watchcount =updateTaskResponse.getData().getPosition();
                } else {
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!"+response.errorBody(),getApplicationContext());
                    Log.d("tag", "onResponse: "+response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<UpdateTaskResponse> call, Throwable t) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Posts a finished card 10 task. An HTTP success always sets isTaskFininsh, but only a body
     * that reports success stores "A10", which keeps card 10 hidden on later resumes.
     */
    private void updateClickData(String token, ClickRequest request) {
        apiInterface.updateClickData("bearer "+ token,request).enqueue(new Callback<ClickResponse>() {
            @Override
            public void onResponse(Call<ClickResponse> call, Response<ClickResponse> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    final ClickResponse clickResponse= response.body();
                    if(clickResponse.isSuccess()) {
                        editor.putBoolean("A10",true);
                        editor.apply();
                    }
                    isTaskFininsh=true;
                } else {
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!"+response.errorBody(),getApplicationContext());
                    Log.d("tag", "onResponse: "+response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<ClickResponse> call, Throwable t) {
                // Unlike the other failure handlers, this one leaves progressDialog as it is.
                Common.showToastMessage("Failed",getApplicationContext());
            }
        });
    }

    /**
     * Runs for impression_time seconds and ticks every 3 seconds. Each tick toasts the remaining
     * whole seconds: l/1000 drops the remainder, so 26998 ms shows 26. With impression_time 30 the
     * ticks fall about 3 seconds apart until the 30000 ms are used up.
     */
    void countdownForvisittask(){
        countDownTimer =new CountDownTimer(1000 * impression_time, 3000) {

            @Override
            public void onTick(long l) {
                String count= String.valueOf(l/1000);
                Toast.makeText(ArticleActivity.this, count+" সেকেন্ড অপেক্ষা করুন", Toast.LENGTH_SHORT).show();
                isRunning=true;
                isFromWebView=true;
            }
            @Override
            public void onFinish() {
                isRunning=false;
                // On finish the request carries type 7, taskdollar as the point and watchLimit as
                // the position. It is then posted through updateTaskData.
                UpdateTaskRequest request = new UpdateTaskRequest();
                request.setTask_type(String.valueOf(7));
                request.setPoint(String.valueOf(taskdollar));
                request.setPosition(String.valueOf(watchLimit));
                updateTaskData(token,request);
                Toast.makeText(getApplicationContext(), "আপনার কাজ শেষ", Toast.LENGTH_SHORT).show();
            }
        }.start();
    }

    /**
     * Same tick pattern as the visit timer, but its length comes from click_time parsed as whole
     * seconds. canVisit has already made sure click_time is not null.
     */
    void countdownForvisittaskclick(){
        countDownTimer =new CountDownTimer(1000 * Long.parseLong(click_time), 3000) {
            @Override
            public void onTick(long l) {
                String count= String.valueOf(l/1000);
                Toast.makeText(ArticleActivity.this, count+" সেকেন্ড অপেক্ষা করুন", Toast.LENGTH_SHORT).show();
                isRunning=true;
                isFromWebView=true;
            }
            @Override
            public void onFinish() {
                isRunning=false;
                // The click report sends only the task type. The server's answer is handled in
                // updateClickData.
                ClickRequest request = new ClickRequest();
                request.setTask_type(String.valueOf(7));
                updateClickData(token,request);

                Toast.makeText(getApplicationContext(), "আপনার কাজ শেষ", Toast.LENGTH_SHORT).show();
            }
        }.start();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's Up button follows the same path as the back key.
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed(){
        // super.onBackPressed ends this screen. ExtraIncomeActivity is then started explicitly, so
        // back always lands there rather than on whatever came before.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), ExtraIncomeActivity.class));
        finish();
    }
    @Override
    public void onResume() {
        SharedPreferences shared = getSharedPreferences("userData", Activity.MODE_PRIVATE);
        A1 =shared.getBoolean("A1",false);
        A2 =shared.getBoolean("A2",false);
        A3 =shared.getBoolean("A3",false);
        A4 =shared.getBoolean("A4",false);
        A5 =shared.getBoolean("A5",false);
        A6 =shared.getBoolean("A6",false);
        A7 =shared.getBoolean("A7",false);
        A8 =shared.getBoolean("A8",false);
        A9 =shared.getBoolean("A9",false);
        A10 =shared.getBoolean("A10",false);
        // Cards are only ever hidden here, never shown again. A card hidden in this instance stays
        // hidden even if the flags are cleared later.
        if(A1) {
            cv_task1.setVisibility(View.GONE);
        }
        if(A2) {
            cv_task2.setVisibility(View.GONE);
        }
        if(A3) {
            cv_task3.setVisibility(View.GONE);
        }
        if(A4) {
            cv_task4.setVisibility(View.GONE);
        }
        if(A5) {
            cv_task5.setVisibility(View.GONE);
        }
        if(A6) {
            cv_task6.setVisibility(View.GONE);
        }
        if(A7) {
            cv_task7.setVisibility(View.GONE);
        }
        if(A8) {
            cv_task8.setVisibility(View.GONE);
        }
        if(A9) {
            cv_task9.setVisibility(View.GONE);
        }
        if(A10) {
            cv_task10.setVisibility(View.GONE);
        }

        super.onResume();
    }
    // A card's task needs its link and the task's times from the server
    private boolean canVisit(String link) {
        // A card needs both its own link and click_time. click_time is only set once non-break
        // settings have arrived, so this check covers both requests.
        if(link==null || click_time==null){
            Common.showToastMessage("এই লিংক যে কোনো কাজ নেই, অন্যটি চেষ্টা করুন",getApplicationContext());
            return false;
        }
        return true;
    }

    /**
     * Collects the names of network interfaces that are up and reports whether one is named
     * "tun0". Any exception while listing is swallowed and gives false.
     */
    public boolean checkvpn() {
        List<String> networkList = new ArrayList<>();
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp())
                    networkList.add(networkInterface.getName());
            }
        } catch (Exception ex) {
        }
        return networkList.contains("tun0");
    }
}
