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

public class BanglaQuiz extends AppCompatActivity implements BaseAdListener {

    TextView tvquestion,tv_point, tvoption1, tvoption2, tvoption3, tvoption4, tv_quizcount, timer;
    String[] quizes;
    int quizSerial = 0;
    int quizcount, quizLimit;
    private ProgressDialog progressDialog;
    String token;
    ApiInterface apiInterface;
    int point;
    float dollar_for_install, dollarcount;
    private TextView tv_quizlimit;
    int rightanswer=0;
    int wronganswer = 0;
    String taskpoint,notice;
    CountDownTimer countDownTimer,acountDownTimer, ecountDownTimer;
    boolean isRunning=false;
    boolean isRunning1 =false;
    int i,randomNum, quiz_point;
    private RewardedAd rewardedAd;
    private AppLovinAd loadedAd;
    long impression_time, break_time;
    String click_time;
    int VpnONOFF = 0;
    String vpnNotice;
    Random random=new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bangla_quiz);
        Toolbar toolbar =findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Bangla Quiz");
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        tv_point = findViewById(R.id.tv_point);
        tvquestion = findViewById(R.id.tvquestion);
        tvoption1 = findViewById(R.id.tvoption1);
        tvoption2 = findViewById(R.id.tvoption2);
        tvoption3 = findViewById(R.id.tvoption3);
        tvoption4 = findViewById(R.id.tvoption4);
        tv_quizcount = findViewById(R.id.tv_quizcount);
        timer = findViewById(R.id.timer);

        // initializing

        progressDialog = new ProgressDialog(BanglaQuiz.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading..");
        progressDialog.show();

        //Load quiz

        quizes  = new String[]{
                "",
                "",
                "",
                "",
                "",

                "Bangladesh Agriculture Day", "1st Kartik", "1st Agrahayan", "1st Poush",
                "1st Asharh", "1st Agrahayan",
                "What is the origin of the Bengali script?", "Sanskrit script", "Chinese script", "Arabic script",
                "Brahmi script", "Brahmi script",

                //Quiz
                "Which word is an adjective?", "Jibon (Life)", "Jiboni (Biography)", "Jibika (Livelihood)",
                "Jibanu (Germ)", "Jiboni (Biography)",
                "What is a letter?", "Smallest unit of a word", "Audible form of a sound", "Symbol representing a sound",
                "A cluster of sounds pronounced together", "Symbol representing a sound",

                //Quiz
                "Which country hosted the 2023 Cricket World Cup?", "India", "Bangladesh", "England", "South Africa",
                "India",
                "Who won the 2022 Ballon d'Or?", "Neymar", "Karim Benzema", "Cristiano Ronaldo", "Lionel Messi",
                "Karim Benzema",
                "What is Messi's current team?", "Inter California", "Inter Texas", "Inter Ohio", "Inter Miami",
                "Inter Miami",
                "Which country is the birthplace of volleyball?", "Japan", "United States", "France", "England",
                "United States",
                "Where is the term 'volley' used?", "Volleyball", "Cricket", "Lawn tennis", "Golf",
                "Lawn tennis",
                "How many times has Brazil won the FIFA World Cup?", "6 times", "5 times", "4 times", "3 times",
                "5 times",
                "How many matches were played in FIFA World Cup 2022?", "68", "72", "60", "64",
                "64",
                "How many squares are there on a chessboard?", "64", "36", "48", "72",
                "64",
                "What is the lowest total score in a single day of Test cricket?", "85", "95", "102", "131",
                "95",
                "Who holds the record for the fastest century in Cricket World Cup history?", "Kevin O'Brien", "Aiden Markram", "Brian Lara", "Ricky Ponting",
                "Aiden Markram",
                "Who was the first cricketer to receive a red card?", "Virat Kohli", "Babar Azam", "Shakib Al Hasan", "Sunil Narine",
                "Sunil Narine",
                "Who took the first hat-trick in One Day International (ODI) cricket?", "Kapil Dev (India)", "Muttiah Muralitharan (Sri Lanka)", "Jalal-ud-Din (Pakistan)", "Shane Warne (Australia)",
                "Jalal-ud-Din (Pakistan)",
                "Where will the 9th ICC Champions Trophy be held?", "Pakistan", "Bangladesh", "England", "South Africa",
                "Pakistan",

                //Common questions
                "Which country is the birthplace of volleyball?", "Japan", "United States", "France", "England",
                "United States",
                "Which country hosted the 2023 Cricket World Cup?", "India", "Bangladesh", "England", "South Africa",
                "India",
                "Who won the 2022 Ballon d'Or?", "Neymar", "Karim Benzema", "Cristiano Ronaldo", "Lionel Messi",
                "Karim Benzema",

            "How many matches were played in FIFA World Cup 2022?", "68", "72", "60", "64",
            "64",
        };

        randomNum = random.nextInt(4)+1;
        randomNum = random.nextInt(4)+1;

        // initialize api interface and hit the request
        SharedPreferences sharedPreferences = getSharedPreferences("userData", MODE_PRIVATE);
        token = sharedPreferences.getString("token", null);
        apiInterface = RetrofitClient.getRetrofitInstance().create(ApiInterface.class);
        getTaskData(token);

        loadAppLovinAd();

        rewardedAd = new RewardedAd(getApplicationContext(), "REWARDED-7881498", new AdConfig());
        rewardedAd.setAdListener(this);
        rewardedAd.load(null);

        tvoption1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (VpnONOFF == 1) {
                    if (!checkvpn()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                        ViewGroup viewGroup = findViewById(android.R.id.content);
                        View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_vpn, viewGroup, false);
                        TextView textView = dialog_view.findViewById(R.id.wincointext);
                        TextView textVie1 = dialog_view.findViewById(R.id.wincointext1);
                        textVie1.setText(vpnNotice);
                        Button button1 = dialog_view.findViewById(R.id.btn_ok);

//                        set dialog view in alertDialog
                        builder.setView(dialog_view);
                        AlertDialog alertDialog = builder.create();
                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        alertDialog.show();
                        alertDialog.setCancelable(false);
                        button1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alertDialog.dismiss();
                                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                                finish();
                            }
                        });
                        return;

                    }
                }else if (checkvpn()){
                    AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                    ViewGroup viewGroup = findViewById(android.R.id.content);
                    View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_vpnoff, viewGroup, false);
                    TextView textView = dialog_view.findViewById(R.id.wincointext);
                    TextView textVie1 = dialog_view.findViewById(R.id.wincointext1);
                    Button button1 = dialog_view.findViewById(R.id.btn_ok);

//                        set dialog view in alertDialog
                    builder.setView(dialog_view);
                    AlertDialog alertDialog = builder.create();
                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    alertDialog.show();
                    alertDialog.setCancelable(false);
                    button1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alertDialog.dismiss();
                            startActivity(new Intent(getApplicationContext(), MainActivity.class));
                            finish();
                        }
                    });
                    return;

                }
                if (quizcount>0) {
                    if (quizSerial <= 20) {
                        if (quizcount > 1 && quizcount <= quizLimit) {
                            if (quizcount == 15 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_impression, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                textView.setText(MainActivity.impression_notice);
                                TextView textVie1 = dialog_view.findViewById(R.id.btnOpen);
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                textVie1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            } else if (quizcount == 14 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        countdown();
                                    }
                                });
                            }else if (quizcount == 13 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            }else if (quizcount == 12 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            } else if (quizcount == 11 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            } else if (quizcount == 10 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        countdown();
                                    }
                                });
                            }else if (quizcount == 9 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            } else if (quizcount == 8 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            }else if (quizcount == 7 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            } else if (quizcount == 6 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            }else if (quizcount == 5 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_impression, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                textView.setText(MainActivity.impression_notice);
                                TextView textVie1 = dialog_view.findViewById(R.id.btnOpen);
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                textVie1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            } else if (quizcount == 4 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        countdown();
                                    }
                                });
                            }else if (quizcount == 3 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            }else if (quizcount == 2) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            }else {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        countdown();
                                    }
                                });
                            }
                        }
                        if (quizcount==1){
                            showVangleRewardImpression();
                            AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                            ViewGroup viewGroup = findViewById(android.R.id.content);
                            View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_impression, viewGroup, false);
                            TextView textView = dialog_view.findViewById(R.id.wincointext);
                            textView.setText(MainActivity.impression_notice);
                            TextView textVie1 = dialog_view.findViewById(R.id.btnOpen);
                            builder.setView(dialog_view);
                            AlertDialog alertDialog = builder.create();
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            alertDialog.show();
                            alertDialog.setCancelable(false);
                            textVie1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alertDialog.dismiss();
                                    showadsforclick();
                                }
                            });
                        }
                    }else {
                        Toast.makeText(getApplicationContext(), "No More Question", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(getApplicationContext(), "No More Question", Toast.LENGTH_SHORT).show();
                }
            }
        });

        tvoption2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (VpnONOFF == 1) {
                    if (!checkvpn()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                        ViewGroup viewGroup = findViewById(android.R.id.content);
                        View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_vpn, viewGroup, false);
                        TextView textView = dialog_view.findViewById(R.id.wincointext);
                        TextView textVie1 = dialog_view.findViewById(R.id.wincointext1);
                        textVie1.setText(vpnNotice);
                        Button button1 = dialog_view.findViewById(R.id.btn_ok);

//                        set dialog view in alertDialog
                        builder.setView(dialog_view);
                        AlertDialog alertDialog = builder.create();
                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        alertDialog.show();
                        alertDialog.setCancelable(false);
                        button1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alertDialog.dismiss();
                                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                                finish();
                            }
                        });
                        return;

                    }
                }else if (checkvpn()){
                    AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                    ViewGroup viewGroup = findViewById(android.R.id.content);
                    View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_vpnoff, viewGroup, false);
                    TextView textView = dialog_view.findViewById(R.id.wincointext);
                    TextView textVie1 = dialog_view.findViewById(R.id.wincointext1);
                    Button button1 = dialog_view.findViewById(R.id.btn_ok);

//                        set dialog view in alertDialog
                    builder.setView(dialog_view);
                    AlertDialog alertDialog = builder.create();
                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    alertDialog.show();
                    alertDialog.setCancelable(false);
                    button1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alertDialog.dismiss();
                            startActivity(new Intent(getApplicationContext(), MainActivity.class));
                            finish();
                        }
                    });
                    return;

                }

                if (quizcount>0) {
                    if (quizSerial <= 20) {
                        if (quizcount > 1 && quizcount <= quizLimit) {
                            if (quizcount == 15 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_impression, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                textView.setText(MainActivity.impression_notice);
                                TextView textVie1 = dialog_view.findViewById(R.id.btnOpen);
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                textVie1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            } else if (quizcount == 14 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        countdown();
                                    }
                                });
                            }else if (quizcount == 13 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            }else if (quizcount == 12 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            } else if (quizcount == 11 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            } else if (quizcount == 10 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        countdown();
                                    }
                                });
                            }else if (quizcount == 9 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            } else if (quizcount == 8 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            }else if (quizcount == 7 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            } else if (quizcount == 6 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            }else if (quizcount == 5 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_impression, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                textView.setText(MainActivity.impression_notice);
                                TextView textVie1 = dialog_view.findViewById(R.id.btnOpen);
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                textVie1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            } else if (quizcount == 4 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        countdown();
                                    }
                                });
                            }else if (quizcount == 3 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            }else if (quizcount == 2) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            }else {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        countdown();
                                    }
                                });
                            }

                        }
                        if (quizcount==1){
                            showVangleRewardImpression();
                            AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                            ViewGroup viewGroup = findViewById(android.R.id.content);
                            View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_impression, viewGroup, false);
                            TextView textView = dialog_view.findViewById(R.id.wincointext);
                            textView.setText(MainActivity.impression_notice);
                            TextView textVie1 = dialog_view.findViewById(R.id.btnOpen);
                            builder.setView(dialog_view);
                            AlertDialog alertDialog = builder.create();
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            alertDialog.show();
                            alertDialog.setCancelable(false);
                            textVie1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alertDialog.dismiss();
                                    showadsforclick();
                                }
                            });
                        }
                    }else {
                        Toast.makeText(getApplicationContext(), "No More Question", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(getApplicationContext(), "No More Question", Toast.LENGTH_SHORT).show();
                }
            }
        });
        tvoption3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (VpnONOFF == 1) {
                    if (!checkvpn()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                        ViewGroup viewGroup = findViewById(android.R.id.content);
                        View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_vpn, viewGroup, false);
                        TextView textView = dialog_view.findViewById(R.id.wincointext);
                        TextView textVie1 = dialog_view.findViewById(R.id.wincointext1);
                        textVie1.setText(vpnNotice);
                        Button button1 = dialog_view.findViewById(R.id.btn_ok);

//                        set dialog view in alertDialog
                        builder.setView(dialog_view);
                        AlertDialog alertDialog = builder.create();
                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        alertDialog.show();
                        alertDialog.setCancelable(false);
                        button1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alertDialog.dismiss();
                                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                                finish();
                            }
                        });
                        return;

                    }
                }else if (checkvpn()){
                    AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                    ViewGroup viewGroup = findViewById(android.R.id.content);
                    View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_vpnoff, viewGroup, false);
                    TextView textView = dialog_view.findViewById(R.id.wincointext);
                    TextView textVie1 = dialog_view.findViewById(R.id.wincointext1);
                    Button button1 = dialog_view.findViewById(R.id.btn_ok);

//                        set dialog view in alertDialog
                    builder.setView(dialog_view);
                    AlertDialog alertDialog = builder.create();
                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    alertDialog.show();
                    alertDialog.setCancelable(false);
                    button1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alertDialog.dismiss();
                            startActivity(new Intent(getApplicationContext(), MainActivity.class));
                            finish();
                        }
                    });
                    return;

                }
                if (quizcount>0) {
                    if (quizSerial <= 20) {
                        if (quizcount > 1 && quizcount <= quizLimit) {
                            if (quizcount == 15 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_impression, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                textView.setText(MainActivity.impression_notice);
                                TextView textVie1 = dialog_view.findViewById(R.id.btnOpen);
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                textVie1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            } else if (quizcount == 14 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        countdown();
                                    }
                                });
                            }else if (quizcount == 13 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            }else if (quizcount == 12 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            } else if (quizcount == 11 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            } else if (quizcount == 10 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        countdown();
                                    }
                                });
                            }else if (quizcount == 9 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            } else if (quizcount == 8 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            }else if (quizcount == 7 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            } else if (quizcount == 6 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            }else if (quizcount == 5 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_impression, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                textView.setText(MainActivity.impression_notice);
                                TextView textVie1 = dialog_view.findViewById(R.id.btnOpen);
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                textVie1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            } else if (quizcount == 4 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        countdown();
                                    }
                                });
                            }else if (quizcount == 3 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            }else if (quizcount == 2) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            }else {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        countdown();
                                    }
                                });
                            }

                        }
                        if (quizcount==1){
                            showVangleRewardImpression();
                            AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                            ViewGroup viewGroup = findViewById(android.R.id.content);
                            View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_impression, viewGroup, false);
                            TextView textView = dialog_view.findViewById(R.id.wincointext);
                            textView.setText(MainActivity.impression_notice);
                            TextView textVie1 = dialog_view.findViewById(R.id.btnOpen);
                            builder.setView(dialog_view);
                            AlertDialog alertDialog = builder.create();
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            alertDialog.show();
                            alertDialog.setCancelable(false);
                            textVie1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alertDialog.dismiss();
                                    showadsforclick();
                                }
                            });
                            }
                    }else {
                        Toast.makeText(getApplicationContext(), "No More Question", Toast.LENGTH_SHORT).show();
                    }
                    }else {
                    Toast.makeText(getApplicationContext(), "No More Question", Toast.LENGTH_SHORT).show();
                }
            }
        });

        tvoption4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (VpnONOFF == 1) {
                    if (!checkvpn()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                        ViewGroup viewGroup = findViewById(android.R.id.content);
                        View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_vpn, viewGroup, false);
                        TextView textView = dialog_view.findViewById(R.id.wincointext);
                        TextView textVie1 = dialog_view.findViewById(R.id.wincointext1);
                        textVie1.setText(vpnNotice);
                        Button button1 = dialog_view.findViewById(R.id.btn_ok);

//                        set dialog view in alertDialog
                        builder.setView(dialog_view);
                        AlertDialog alertDialog = builder.create();
                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        alertDialog.show();
                        alertDialog.setCancelable(false);
                        button1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alertDialog.dismiss();
                                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                                finish();
                            }
                        });
                        return;

                    }
                }else if (checkvpn()){
                    AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                    ViewGroup viewGroup = findViewById(android.R.id.content);
                    View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_vpnoff, viewGroup, false);
                    TextView textView = dialog_view.findViewById(R.id.wincointext);
                    TextView textVie1 = dialog_view.findViewById(R.id.wincointext1);
                    Button button1 = dialog_view.findViewById(R.id.btn_ok);

//                        set dialog view in alertDialog
                    builder.setView(dialog_view);
                    AlertDialog alertDialog = builder.create();
                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    alertDialog.show();
                    alertDialog.setCancelable(false);
                    button1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alertDialog.dismiss();
                            startActivity(new Intent(getApplicationContext(), MainActivity.class));
                            finish();
                        }
                    });
                    return;

                }
                if (quizcount>0) {
                    if (quizSerial <= 20) {
                        if (quizcount > 1 && quizcount <= quizLimit) {
                            if (quizcount == 15 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_impression, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                textView.setText(MainActivity.impression_notice);
                                TextView textVie1 = dialog_view.findViewById(R.id.btnOpen);
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                textVie1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            } else if (quizcount == 14 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        countdown();
                                    }
                                });
                            }else if (quizcount == 13 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            }else if (quizcount == 12 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            } else if (quizcount == 11 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            } else if (quizcount == 10 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        countdown();
                                    }
                                });
                            }else if (quizcount == 9 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            } else if (quizcount == 8 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            }else if (quizcount == 7 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            } else if (quizcount == 6 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            }else if (quizcount == 5 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_impression, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                textView.setText(MainActivity.impression_notice);
                                TextView textVie1 = dialog_view.findViewById(R.id.btnOpen);
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                textVie1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            } else if (quizcount == 4 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        countdown();
                                    }
                                });
                            }else if (quizcount == 3 ) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            }else if (quizcount == 2) {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showVangleRewardAd();
                                    }
                                });
                            }else {
                                showVangleRewardImpression();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                TextView textView = dialog_view.findViewById(R.id.wincointext);
                                Button button = dialog_view.findViewById(R.id.collectid);

                                textView.setText("Congratulation \n You Win " + taskpoint + " Point");
                                builder.setView(dialog_view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        countdown();
                                    }
                                });
                            }

                        }
                        if (quizcount==1){
                            showVangleRewardImpression();
                            AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                            ViewGroup viewGroup = findViewById(android.R.id.content);
                            View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_impression, viewGroup, false);
                            TextView textView = dialog_view.findViewById(R.id.wincointext);
                            textView.setText(MainActivity.impression_notice);
                            TextView textVie1 = dialog_view.findViewById(R.id.btnOpen);
                            builder.setView(dialog_view);
                            AlertDialog alertDialog = builder.create();
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            alertDialog.show();
                            alertDialog.setCancelable(false);
                            textVie1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alertDialog.dismiss();
                                    showadsforclick();
                                }
                            });
                        }
                    }else {
                        Toast.makeText(getApplicationContext(), "No More Question", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(getApplicationContext(), "No More Question", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }



    // Show quiz: each quiz takes 6 entries (question, 4 options, answer)
    public void show_quiz(){
            if (quizcount <=quizLimit) {
                quizSerial++;

                tv_quizcount.setText(quizcount + "/" + quizLimit);
                int index = quizcount * 6;
                tvquestion.setText(quizes[index - 1]);
                tvoption1.setText(quizes[index]);
                tvoption2.setText(quizes[index + 1]);
                tvoption3.setText(quizes[index + 2]);
                tvoption4.setText(quizes[index + 3]);
            }else {
                Toast.makeText(getApplicationContext(), "No more question.", Toast.LENGTH_SHORT).show();
            }

    }

    //get user data
    private void getUserData(String token) {
        Call<UserDataResponse> call = apiInterface.getUserData("bearer " + token);
        call.enqueue(new Callback<UserDataResponse>() {
            @Override
            public void onResponse(Call<UserDataResponse> call, Response<UserDataResponse> response) {
                if (response.isSuccessful()){
                    progressDialog.dismiss();
                    Common.showToastMessage("Successful", getApplicationContext());
                }else {
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!"+response.errorBody(), getApplicationContext());

                }
            }

            @Override
            public void onFailure(Call<UserDataResponse> call, Throwable t) {

            }
        });
    }

    //get task data
    private void getTaskData(String token) {
        Call<TaskResponse> call = apiInterface.getTaskData("bearer " + token,13);
        call.enqueue(new Callback<TaskResponse>() {
            @Override
            public void onResponse(Call<TaskResponse> call, Response<TaskResponse> response) {
                if (response.isSuccessful()){
                    progressDialog.dismiss();
                    TaskResponse resource = response.body();
                    Log.d("TAG", "onResponse: "+resource);
                    if (resource.getData().isBreakTime()){
                        AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                        ViewGroup viewGroup = findViewById(android.R.id.content);
                        View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_task_breaktime, viewGroup,false);
                        TextView textView = dialog_view.findViewById(R.id.wincointext);
                        Button button = dialog_view.findViewById(R.id.btn_ok);

//                        set dialog view in alertDialog
                        builder.setView(dialog_view);
                        AlertDialog alertDialog = builder.create();
                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        alertDialog.show();
                        alertDialog.setCancelable(false);
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alertDialog.dismiss();
                                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                                finish();
                            }
                        });
                        Common.showToastMessage(resource.getMessage(), getApplicationContext());
                    }else {
        tv_quizcount.setText(resource.getData().getTaskCurrentPosition() + " / " + resource.getData().getTaskLimit());
        quizcount = resource.getData().getTaskCurrentPosition();
        quizLimit = resource.getData().getTaskLimit();
        taskpoint = resource.getData().getTaskPoint();
        impression_time =  resource.getData().getTaskImpressiontime().intValue();
        click_time =  resource.getData().getTaskClicktime();
        break_time =  resource.getData().getTaskBreaktime().intValue();
        VpnONOFF = resource.getData().getTaskVpnOn();
        vpnNotice = resource.getData().getTaskVpnNotice();
        Log.d("TAG", "VpnONOFF: "+VpnONOFF);
        show_quiz();
        if (resource.getData().getTaskOn().equals(0)){
            AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
            ViewGroup viewGroup = findViewById(android.R.id.content);
            View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_task_off, viewGroup,false);
            TextView textView = dialog_view.findViewById(R.id.wincointext);
            Button button = dialog_view.findViewById(R.id.btn_ok);

//                        set dialog view in alertDialog
            builder.setView(dialog_view);
            AlertDialog alertDialog = builder.create();
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.show();
            alertDialog.setCancelable(false);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    finish();
                }
            });
        }
        if (resource.getData().getTaskVpnOn().equals(1)) {
            if (!checkvpn()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                ViewGroup viewGroup = findViewById(android.R.id.content);
                View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_vpn, viewGroup, false);
                TextView textView = dialog_view.findViewById(R.id.wincointext);
                TextView textVie1 = dialog_view.findViewById(R.id.wincointext1);
                textVie1.setText(vpnNotice);
                Button button1 = dialog_view.findViewById(R.id.btn_ok);

//                        set dialog view in alertDialog
                builder.setView(dialog_view);
                AlertDialog alertDialog = builder.create();
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.show();
                alertDialog.setCancelable(false);
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                        finish();
                    }
                });

            }
        }else if (checkvpn()){
            AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
            ViewGroup viewGroup = findViewById(android.R.id.content);
            View dialog_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_vpnoff, viewGroup, false);
            TextView textView = dialog_view.findViewById(R.id.wincointext);
            TextView textVie1 = dialog_view.findViewById(R.id.wincointext1);
            Button button1 = dialog_view.findViewById(R.id.btn_ok);

//                        set dialog view in alertDialog
            builder.setView(dialog_view);
            AlertDialog alertDialog = builder.create();
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.show();
            alertDialog.setCancelable(false);
            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    finish();
                }
            });

        }
                    }
                }else {
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!"+response.errorBody(), getApplicationContext());
                    Log.d("tag", "onResponse: "+response.errorBody());

                }
            }

            @Override
            public void onFailure(Call<TaskResponse> call, Throwable t) {
                progressDialog.dismiss();
                Common.showToastMessage("Failed", getApplicationContext());
            }
        });
    }

    //get setting data
    private void getSettingsData(String token) {
        Call<SettingsResponse> call = apiInterface.getSettingsInfo("bearer "+token);
        call.enqueue(new Callback<SettingsResponse>() {
            @Override
            public void onResponse(Call<SettingsResponse> call, Response<SettingsResponse> response) {
                if (response.isSuccessful()){
                    progressDialog.dismiss();
                    SettingsResponse resource = response.body();
                    dollar_for_install = Float.parseFloat(resource.getData().getClickDollar());

                }else {
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!"+response.errorBody(), getApplicationContext());

                }
            }

            @Override
            public void onFailure(Call<SettingsResponse> call, Throwable t) {

            }
        });
    }

    //get app update data
    private void getAppUpdateData(String token) {
        Call<AppUpdateResponse> call = apiInterface.getAppUpdateInfo("bearer " + token);
        call.enqueue(new Callback<AppUpdateResponse>() {
            @Override
            public void onResponse(Call<AppUpdateResponse> call, Response<AppUpdateResponse> response) {
                if (response.isSuccessful()) {

                    progressDialog.dismiss();

                } else {
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!" + response.errorBody(), getApplicationContext());

                }
            }

            @Override
            public void onFailure(Call<AppUpdateResponse> call, Throwable t) {
                progressDialog.dismiss();
                Common.showToastMessage("Something went wrong!" + t, getApplicationContext());

            }
        });
    }

    //update task data
    private void updateTaskData(String token, UpdateTaskRequest updatetask) {
        Call<UpdateTaskResponse> call = apiInterface.updateTaskData("bearer " + token,updatetask);
        call.enqueue(new Callback<UpdateTaskResponse>() {
            @Override
            public void onResponse(Call<UpdateTaskResponse> call, Response<UpdateTaskResponse> response) {
                if (response.isSuccessful()){
                    progressDialog.dismiss();
                    UpdateTaskResponse resource = response.body();
                    quizcount = resource.getData().getPosition();
                    tv_quizcount.setText(resource.getData().getPosition()+" / " + quizLimit);
                    show_quiz();
                }else {
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!"+response.errorBody(), getApplicationContext());
                    Log.d("tag", "onResponse: "+response.errorBody());

                }
            }

            @Override
            public void onFailure(Call<UpdateTaskResponse> call, Throwable t) {
                Common.showToastMessage("Failed", getApplicationContext());
            }
        });
    }

    //update click data
    private void updateClickData(String token, ClickRequest click) {
        Call<ClickResponse> call = apiInterface.updateClickData("bearer " + token,click);
        call.enqueue(new Callback<ClickResponse>() {
            @Override
            public void onResponse(Call<ClickResponse> call, Response<ClickResponse> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    tvoption1.setEnabled(false);
                    tvoption1.setClickable(false);
                    tvoption2.setEnabled(false);
                    tvoption2.setClickable(false);
                    tvoption3.setEnabled(false);
                    tvoption3.setClickable(false);
                    tvoption4.setEnabled(false);
                    tvoption4.setClickable(false);

                } else {
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!" + response.errorBody(), getApplicationContext());
                    Log.d("tag", "onResponse: " + response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<ClickResponse> call, Throwable t) {
                countDownTimer.cancel();
                isRunning = false;
                timer.setText("");
                Common.showToastMessage("Failed", getApplicationContext());
            }
        });
    }

    //load appLovin impression ad
    public void loadAppLovinAd() {
        AppLovinSdk.getInstance(this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {

                loadedAd = appLovinAd;
            }

            @Override
            public void failedToReceiveAd(int i) {

            }
        });
    }

    //show appLovin impression ad
    public void showAppLovinAdImpression() {
        AppLovinInterstitialAdDialog interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
        interstitialAd.showAndRender(loadedAd);
        interstitialAd.setAdDisplayListener(new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd appLovinAd) {

            }

            @Override
            public void adHidden(AppLovinAd appLovinAd) {

            }
        });
        interstitialAd.setAdLoadListener(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {

            }

            @Override
            public void failedToReceiveAd(int i) {

            }
        });
    }

    //show appLovin ad
    public void showAppLovinAd() {
        AppLovinInterstitialAdDialog interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
        interstitialAd.showAndRender(loadedAd);
        interstitialAd.setAdDisplayListener(new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd appLovinAd) {

            }

            @Override
            public void adHidden(AppLovinAd appLovinAd) {

            }
        });
        interstitialAd.setAdLoadListener(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {

            }

            @Override
            public void failedToReceiveAd(int i) {

            }
        });
        countdown();
    }

    //show vangle reward ad impression
    void showVangleRewardImpression(){
        if (rewardedAd != null && rewardedAd.canPlayAd()) {
            rewardedAd.play(null);
        }
    }

    //show vangle reward ad
    void showVangleRewardAd(){
        if (rewardedAd != null && rewardedAd.canPlayAd()) {
            rewardedAd.play(null);
        }
        countdown();
    }

    //show vangle reward ad and record the click
    public void showadsforclick(){
        if (rewardedAd != null && rewardedAd.canPlayAd()) {
            rewardedAd.play(null);
        }
        ClickRequest click = new ClickRequest();
        click.setTask_type(String.valueOf(13));
        updateClickData(token,click);
        countdownforclick();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isRunning){
            countDownTimer.cancel();
        }
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }

    //Back button on action bar
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //count down time for impression ad
    void countdownextra(){
         ecountDownTimer = new CountDownTimer(impression_time*1000, 1000) {

            public void onTick(long millisUntilFinished) {

                String v = String.valueOf(millisUntilFinished / 1000);
                Toast.makeText(BanglaQuiz.this, ""+v, Toast.LENGTH_SHORT).show();
                isRunning1 = true;
            }

            public void onFinish() {
                isRunning1 = false;
            }
        }.start();
    }

    //count down time after answering the question
    void countdown(){
            countDownTimer = new CountDownTimer(impression_time*1000, 1000) {

                public void onTick(long millisUntilFinished) {

                    String v = String.valueOf(millisUntilFinished / 1000);
                    timer.setText(v);
                    isRunning = true;
                    tvoption1.setEnabled(false);
                    tvoption1.setClickable(false);
                    tvoption2.setEnabled(false);
                    tvoption2.setClickable(false);
                    tvoption3.setEnabled(false);
                    tvoption3.setClickable(false);
                    tvoption4.setEnabled(false);
                    tvoption4.setClickable(false);
                }

                public void onFinish() {
                    timer.setText("");
                    tvoption1.setEnabled(true);
                    tvoption1.setClickable(true);
                    tvoption2.setEnabled(true);
                    tvoption2.setClickable(true);
                    tvoption3.setEnabled(true);
                    tvoption3.setClickable(true);
                    tvoption4.setEnabled(true);
                    tvoption4.setClickable(true);
                    isRunning = false;
                    UpdateTaskRequest taskRequest = new UpdateTaskRequest();
                    taskRequest.setTask_type(String.valueOf(13));
                    taskRequest.setPoint(String.valueOf(taskpoint));
                    taskRequest.setPosition(String.valueOf(quizLimit));
                    updateTaskData(token, taskRequest);
                    Toast.makeText(getApplicationContext(), "Point has been added to your account!! Do the next task.", Toast.LENGTH_SHORT).show();

                    loadAppLovinAd();

                    rewardedAd.load(null);
                }
            }.start();

    }
    void countdownforclick(){
        countDownTimer = new CountDownTimer(Long.parseLong(click_time) *1000, 1000) {

            public void onTick(long millisUntilFinished) {

                String v = String.valueOf(millisUntilFinished / 1000);
                timer.setText(v);
                isRunning = true;
                tvoption1.setEnabled(false);
                tvoption1.setClickable(false);
                tvoption2.setEnabled(false);
                tvoption2.setClickable(false);
                tvoption3.setEnabled(false);
                tvoption3.setClickable(false);
                tvoption4.setEnabled(false);
                tvoption4.setClickable(false);
            }

            public void onFinish() {
                timer.setText("");
                isRunning = false;
                Toast.makeText(getApplicationContext(), "Point has been added to your account!! Do the next task.", Toast.LENGTH_SHORT).show();
            }
        }.start();

    }

    public boolean checkvpn() {

        List<String> interfaces=new ArrayList<String>();
        try{
            for(NetworkInterface networkInterface: Collections.list(NetworkInterface.getNetworkInterfaces())){
                if(networkInterface.isUp())
                    interfaces.add(networkInterface.getName());
            }
        }catch (Exception ex){}
        return interfaces.contains("tun0");
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onAdLoaded(BaseAd baseAd) {

    }

    @Override
    public void onAdStart(BaseAd baseAd) {

    }

    @Override
    public void onAdImpression(BaseAd baseAd) {

    }

    @Override
    public void onAdEnd(BaseAd baseAd) {

    }

    @Override
    public void onAdClicked(BaseAd baseAd) {

    }

    @Override
    public void onAdLeftApplication(BaseAd baseAd) {

    }

    @Override
    public void onAdFailedToLoad(BaseAd baseAd, VungleError vungleError) {

    }

    @Override
    public void onAdFailedToPlay(BaseAd baseAd, VungleError vungleError) {

    }
}
