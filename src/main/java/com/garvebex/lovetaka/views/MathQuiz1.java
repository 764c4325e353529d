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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import cn.iwgang.countdownview.CountdownView;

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

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MathQuiz1 extends AppCompatActivity {
    TextView math1, math2;
    private EditText inputid;
    private Button submitid;
    int random1, random2;
    int rightanswer = 0;
    int wronganswer = 0;
    int VpnONOFF = 0;
    CountDownTimer countDownTimer, ecountDownTimer, acountDownTimer;
    int math_point = 5;
    private TextView tv_mathcount;
    float dollarcount = 0.05f;
    int mathcount;
    CountdownView mCountdownView;
    ImageView btnBack;
    private AppLovinAd loadedAd;
    long impression_time;
    String click_time;
    private TextView tv_notice;
    int mathLimit;
    private ProgressDialog progressDialog;
    boolean isRunning = false;
    boolean isRunning1 = false;
    long break_time;
    String token;
    String notice;
    String taskpoint, vpnNotice;
    ApiInterface apiInterface;
    int point;
    float dollar_for_install;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math_quiz1);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Math Quiz");
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
        loadAppLovinAd();
        math1 = findViewById(R.id.math1);
        math2 = findViewById(R.id.math2);
        inputid = findViewById(R.id.inputid);
        submitid = findViewById(R.id.submitid);
        tv_mathcount = findViewById(R.id.tv_mathcount);
        tv_notice = findViewById(R.id.tv_notice);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading..");
        progressDialog.show();

        SharedPreferences sharedPreferences = getSharedPreferences("userData", MODE_PRIVATE);
        token = sharedPreferences.getString("token", null);

        apiInterface = RetrofitClient.getRetrofitInstance().create(ApiInterface.class);
        getTaskData(token);
        nextmath();
        submitid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (VpnONOFF == 1) {
                    if (!checkvpn()) {
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                        ViewGroup viewGroup = findViewById(android.R.id.content);
                        View popup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_vpn, viewGroup, false);
                        TextView tv_popup = popup.findViewById(R.id.wincointext);
                        TextView tv_vpnnot = popup.findViewById(R.id.wincointext1);
                        tv_vpnnot.setText(vpnNotice);
                        Button btnOkay = popup.findViewById(R.id.btn_ok);
                        builder1.setView(popup);
                        final AlertDialog alertDialog1 = builder1.create();

                        alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        alertDialog1.show();
                        alertDialog1.setCancelable(false);
                        btnOkay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialog1.dismiss();
                                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                                finish();
                            }
                        });
                        return;
                    }
                } else {
                    if (checkvpn() == true) {
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                        ViewGroup viewGroup = findViewById(android.R.id.content);
                        View popup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_vpnoff, viewGroup, false);
                        TextView tv_popup = popup.findViewById(R.id.wincointext);
                        TextView tv_vpnnot = popup.findViewById(R.id.wincointext1);
                        Button btnOkay = popup.findViewById(R.id.btn_ok);
                        builder1.setView(popup);
                        final AlertDialog alertDialog1 = builder1.create();
                        alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        alertDialog1.show();
                        alertDialog1.setCancelable(false);
                        btnOkay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialog1.dismiss();
                                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                                finish();
                            }
                        });
                        return;
                    }
                }

                final String sinput = inputid.getText().toString().trim();

                if (sinput.isEmpty()) {
                    inputid.setError(" Enter your answer ");
                    inputid.requestFocus();
                } else {

                    if (Integer.parseInt(sinput) == random1 + random2) {
                        if (mathcount > 0) {
                            if (mathcount > 1 && mathcount <= mathLimit) {

                                if (mathcount == 35) {
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View bPopup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_impression, viewGroup, false);
                                    TextView tv1 = bPopup.findViewById(R.id.wincointext);
                                    tv1.setText(MainActivity.impression_notice);
                                    TextView btnOpen = bPopup.findViewById(R.id.btnOpen);
                                    builder1.setView(bPopup);
                                    final AlertDialog alertDialog1 = builder1.create();
                                    alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog1.show();
                                    alertDialog1.setCancelable(false);
                                    btnOpen.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog1.dismiss();
                                            showAppLovinAd();
                                        }
                                    });

                                } else if (mathcount == 34) {
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View popup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                    TextView tv_popup = popup.findViewById(R.id.wincointext);
                                    Button btnOkay = popup.findViewById(R.id.collectid);
                                    String msg = "Congratulation \n You Win " + taskpoint + " Coin";
                                    tv_popup.setText(msg);
                                    builder1.setView(popup);
                                    final AlertDialog alertDialog1 = builder1.create();
                                    alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog1.show();
                                    alertDialog1.setCancelable(false);
                                    btnOkay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog1.dismiss();
                                            countdown();

                                        }
                                    });


                                } else if (mathcount == 33) {
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View popup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                    TextView tv_popup = popup.findViewById(R.id.wincointext);
                                    Button btnOkay = popup.findViewById(R.id.collectid);
                                    String msg = "Congratulation \n You Win " + taskpoint + " Coin";
                                    tv_popup.setText(msg);
                                    builder1.setView(popup);
                                    final AlertDialog alertDialog1 = builder1.create();
                                    alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog1.show();
                                    alertDialog1.setCancelable(false);
                                    btnOkay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog1.dismiss();
                                            countdown();
                                        }
                                    });

                                } else if (mathcount == 32) {
                                    showAppLovinAdImpression();
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View popup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                    TextView tv_popup = popup.findViewById(R.id.wincointext);
                                    Button btnOkay = popup.findViewById(R.id.collectid);
                                    String msg = "Congratulation \n You Win " + taskpoint + " Coin";
                                    tv_popup.setText(msg);
                                    builder1.setView(popup);
                                    final AlertDialog alertDialog1 = builder1.create();
                                    alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog1.show();
                                    alertDialog1.setCancelable(false);
                                    btnOkay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog1.dismiss();
                                            countdown();


                                        }
                                    });

                                } else if (mathcount == 31) {
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View popup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                    TextView tv_popup = popup.findViewById(R.id.wincointext);
                                    Button btnOkay = popup.findViewById(R.id.collectid);
                                    String msg = "Congratulation \n You Win " + taskpoint + " Coin";
                                    tv_popup.setText(msg);
                                    builder1.setView(popup);
                                    final AlertDialog alertDialog1 = builder1.create();
                                    alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog1.show();
                                    alertDialog1.setCancelable(false);
                                    btnOkay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog1.dismiss();
                                            countdown();
                                        }
                                    });


                                } else if (mathcount == 30) {
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View popup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                    TextView tv_popup = popup.findViewById(R.id.wincointext);
                                    Button btnOkay = popup.findViewById(R.id.collectid);
                                    String msg = "Congratulation \n You Win " + taskpoint + " Coin";
                                    tv_popup.setText(msg);
                                    builder1.setView(popup);
                                    final AlertDialog alertDialog1 = builder1.create();
                                    alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog1.show();
                                    alertDialog1.setCancelable(false);
                                    btnOkay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog1.dismiss();
                                            countdown();


                                        }
                                    });


                                } else if (mathcount == 29) {
                                    showAppLovinAdImpression();
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View popup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                    TextView tv_popup = popup.findViewById(R.id.wincointext);
                                    Button btnOkay = popup.findViewById(R.id.collectid);
                                    String msg = "Congratulation \n You Win " + taskpoint + " Coin";
                                    tv_popup.setText(msg);
                                    builder1.setView(popup);
                                    final AlertDialog alertDialog1 = builder1.create();
                                    alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog1.show();
                                    alertDialog1.setCancelable(false);
                                    btnOkay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog1.dismiss();
                                            countdown();
                                        }
                                    });


                                } else if (mathcount == 28) {
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View popup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                    TextView tv_popup = popup.findViewById(R.id.wincointext);
                                    Button btnOkay = popup.findViewById(R.id.collectid);
                                    String msg = "Congratulation \n You Win " + taskpoint + " Coin";
                                    tv_popup.setText(msg);
                                    builder1.setView(popup);
                                    final AlertDialog alertDialog1 = builder1.create();
                                    alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog1.show();
                                    alertDialog1.setCancelable(false);
                                    btnOkay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog1.dismiss();
                                            countdown();


                                        }
                                    });


                                } else if (mathcount == 27) {
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View bPopup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_impression, viewGroup, false);
                                    TextView tv1 = bPopup.findViewById(R.id.wincointext);
                                    tv1.setText(MainActivity.impression_notice);
                                    TextView btnOpen = bPopup.findViewById(R.id.btnOpen);
                                    builder1.setView(bPopup);
                                    final AlertDialog alertDialog1 = builder1.create();
                                    alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog1.show();
                                    alertDialog1.setCancelable(false);
                                    btnOpen.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog1.dismiss();
                                            showAppLovinAd();
                                        }
                                    });

                                } else if (mathcount == 26) {
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View popup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                    TextView tv_popup = popup.findViewById(R.id.wincointext);
                                    Button btnOkay = popup.findViewById(R.id.collectid);
                                    String msg = "Congratulation \n You Win " + taskpoint + " Coin";
                                    tv_popup.setText(msg);
                                    builder1.setView(popup);
                                    final AlertDialog alertDialog1 = builder1.create();
                                    alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog1.show();
                                    alertDialog1.setCancelable(false);
                                    btnOkay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog1.dismiss();
                                            countdown();
                                        }
                                    });


                                } else if (mathcount == 25) {
                                    showAppLovinAdImpression();
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View popup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                    TextView tv_popup = popup.findViewById(R.id.wincointext);
                                    Button btnOkay = popup.findViewById(R.id.collectid);
                                    String msg = "Congratulation \n You Win " + taskpoint + " Coin";
                                    tv_popup.setText(msg);
                                    builder1.setView(popup);
                                    final AlertDialog alertDialog1 = builder1.create();
                                    alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog1.show();
                                    alertDialog1.setCancelable(false);
                                    btnOkay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog1.dismiss();
                                            countdown();
                                        }
                                    });


                                } else if (mathcount == 24) {
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View popup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                    TextView tv_popup = popup.findViewById(R.id.wincointext);
                                    Button btnOkay = popup.findViewById(R.id.collectid);
                                    String msg = "Congratulation \n You Win " + taskpoint + " Coin";
                                    tv_popup.setText(msg);
                                    builder1.setView(popup);
                                    final AlertDialog alertDialog1 = builder1.create();
                                    alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog1.show();
                                    alertDialog1.setCancelable(false);
                                    btnOkay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog1.dismiss();
                                            countdown();


                                        }
                                    });


                                } else if (mathcount == 23) {
                                    showAppLovinAdImpression();
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View popup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                    TextView tv_popup = popup.findViewById(R.id.wincointext);
                                    Button btnOkay = popup.findViewById(R.id.collectid);
                                    String msg = "Congratulation \n You Win " + taskpoint + " Coin";
                                    tv_popup.setText(msg);
                                    builder1.setView(popup);
                                    final AlertDialog alertDialog1 = builder1.create();
                                    alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog1.show();
                                    alertDialog1.setCancelable(false);
                                    btnOkay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog1.dismiss();
                                            countdown();
                                        }
                                    });


                                } else if (mathcount == 22) {
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View popup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                    TextView tv_popup = popup.findViewById(R.id.wincointext);
                                    Button btnOkay = popup.findViewById(R.id.collectid);
                                    String msg = "Congratulation \n You Win " + taskpoint + " Coin";
                                    tv_popup.setText(msg);
                                    builder1.setView(popup);
                                    final AlertDialog alertDialog1 = builder1.create();
                                    alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog1.show();
                                    alertDialog1.setCancelable(false);
                                    btnOkay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog1.dismiss();
                                            countdown();

                                        }
                                    });


                                } else if (mathcount == 21) {
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View popup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                    TextView tv_popup = popup.findViewById(R.id.wincointext);
                                    Button btnOkay = popup.findViewById(R.id.collectid);
                                    String msg = "Congratulation \n You Win " + taskpoint + " Coin";
                                    tv_popup.setText(msg);
                                    builder1.setView(popup);
                                    final AlertDialog alertDialog1 = builder1.create();
                                    alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog1.show();
                                    alertDialog1.setCancelable(false);
                                    btnOkay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog1.dismiss();
                                            countdown();

                                        }
                                    });


                                } else if (mathcount == 20) {
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View popup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                    TextView tv_popup = popup.findViewById(R.id.wincointext);
                                    Button btnOkay = popup.findViewById(R.id.collectid);
                                    String msg = "Congratulation \n You Win " + taskpoint + " Coin";
                                    tv_popup.setText(msg);
                                    builder1.setView(popup);
                                    final AlertDialog alertDialog1 = builder1.create();
                                    alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog1.show();
                                    alertDialog1.setCancelable(false);
                                    btnOkay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog1.dismiss();
                                            countdown();

                                        }
                                    });


                                } else if (mathcount == 19) {
                                    showAppLovinAdImpression();
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View popup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                    TextView tv_popup = popup.findViewById(R.id.wincointext);
                                    Button btnOkay = popup.findViewById(R.id.collectid);
                                    String msg = "Congratulation \n You Win " + taskpoint + " Coin";
                                    tv_popup.setText(msg);
                                    builder1.setView(popup);
                                    final AlertDialog alertDialog1 = builder1.create();
                                    alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog1.show();
                                    alertDialog1.setCancelable(false);
                                    btnOkay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog1.dismiss();
                                            countdown();

                                        }
                                    });


                                } else if (mathcount == 18) {
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View popup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                    TextView tv_popup = popup.findViewById(R.id.wincointext);
                                    Button btnOkay = popup.findViewById(R.id.collectid);
                                    String msg = "Congratulation \n You Win " + taskpoint + " Coin";
                                    tv_popup.setText(msg);
                                    builder1.setView(popup);
                                    final AlertDialog alertDialog1 = builder1.create();
                                    alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog1.show();
                                    alertDialog1.setCancelable(false);
                                    btnOkay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog1.dismiss();
                                            countdown();

                                        }
                                    });


                                } else if (mathcount == 17) {
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View bPopup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_impression, viewGroup, false);
                                    TextView tv1 = bPopup.findViewById(R.id.wincointext);
                                    tv1.setText(MainActivity.impression_notice);
                                    TextView btnOpen = bPopup.findViewById(R.id.btnOpen);
                                    builder1.setView(bPopup);
                                    final AlertDialog alertDialog1 = builder1.create();
                                    alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog1.show();
                                    alertDialog1.setCancelable(false);
                                    btnOpen.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog1.dismiss();

                                            showAppLovinAd();
                                        }
                                    });


                                } else if (mathcount == 16) {
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View popup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                    TextView tv_popup = popup.findViewById(R.id.wincointext);
                                    Button btnOkay = popup.findViewById(R.id.collectid);
                                    String msg = "Congratulation \n You Win " + taskpoint + " Coin";
                                    tv_popup.setText(msg);
                                    builder1.setView(popup);
                                    final AlertDialog alertDialog1 = builder1.create();
                                    alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog1.show();
                                    alertDialog1.setCancelable(false);
                                    btnOkay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog1.dismiss();
                                            countdown();

                                        }
                                    });


                                } else if (mathcount == 15) {
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View popup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                    TextView tv_popup = popup.findViewById(R.id.wincointext);
                                    Button btnOkay = popup.findViewById(R.id.collectid);
                                    String msg = "Congratulation \n You Win " + taskpoint + " Coin";
                                    tv_popup.setText(msg);
                                    builder1.setView(popup);
                                    final AlertDialog alertDialog1 = builder1.create();
                                    alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog1.show();
                                    alertDialog1.setCancelable(false);
                                    btnOkay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog1.dismiss();
                                            countdown();

                                        }
                                    });


                                } else if (mathcount == 14) {
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View popup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                    TextView tv_popup = popup.findViewById(R.id.wincointext);
                                    Button btnOkay = popup.findViewById(R.id.collectid);
                                    String msg = "Congratulation \n You Win " + taskpoint + " Coin";
                                    tv_popup.setText(msg);
                                    builder1.setView(popup);
                                    final AlertDialog alertDialog1 = builder1.create();
                                    alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog1.show();
                                    alertDialog1.setCancelable(false);
                                    btnOkay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog1.dismiss();
                                            countdown();

                                        }
                                    });


                                } else if (mathcount == 13) {
                                    //ads
                                    showAppLovinAdImpression();
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View popup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                    TextView tv_popup = popup.findViewById(R.id.wincointext);
                                    Button btnOkay = popup.findViewById(R.id.collectid);
                                    String msg = "Congratulation \n You Win " + taskpoint + " Coin";
                                    tv_popup.setText(msg);
                                    builder1.setView(popup);
                                    final AlertDialog alertDialog1 = builder1.create();
                                    alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog1.show();
                                    alertDialog1.setCancelable(false);
                                    btnOkay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog1.dismiss();
                                            countdown();

                                        }
                                    });


                                } else if (mathcount == 12) {
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View popup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                    TextView tv_popup = popup.findViewById(R.id.wincointext);
                                    Button btnOkay = popup.findViewById(R.id.collectid);
                                    String msg = "Congratulation \n You Win " + taskpoint + " Coin";
                                    tv_popup.setText(msg);
                                    builder1.setView(popup);
                                    final AlertDialog alertDialog1 = builder1.create();
                                    alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog1.show();
                                    alertDialog1.setCancelable(false);
                                    btnOkay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog1.dismiss();
                                            countdown();

                                        }
                                    });


                                } else if (mathcount == 11) {
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View popup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                    TextView tv_popup = popup.findViewById(R.id.wincointext);
                                    Button btnOkay = popup.findViewById(R.id.collectid);
                                    String msg = "Congratulation \n You Win " + taskpoint + " Coin";
                                    tv_popup.setText(msg);
                                    builder1.setView(popup);
                                    final AlertDialog alertDialog1 = builder1.create();
                                    alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog1.show();
                                    alertDialog1.setCancelable(false);
                                    btnOkay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog1.dismiss();

                                            countdown();

                                        }
                                    });


                                } else if (mathcount == 10) {
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View bPopup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_impression, viewGroup, false);
                                    TextView tv1 = bPopup.findViewById(R.id.wincointext);
                                    tv1.setText(MainActivity.impression_notice);
                                    TextView btnOpen = bPopup.findViewById(R.id.btnOpen);
                                    builder1.setView(bPopup);
                                    final AlertDialog alertDialog1 = builder1.create();
                                    alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog1.show();
                                    alertDialog1.setCancelable(false);
                                    btnOpen.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog1.dismiss();
                                            showAppLovinAd();

                                        }
                                    });


                                } else if (mathcount == 9) {
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View popup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                    TextView tv_popup = popup.findViewById(R.id.wincointext);
                                    Button btnOkay = popup.findViewById(R.id.collectid);
                                    String msg = "Congratulation \n You Win " + taskpoint + " Coin";
                                    tv_popup.setText(msg);
                                    builder1.setView(popup);
                                    final AlertDialog alertDialog1 = builder1.create();
                                    alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog1.show();
                                    alertDialog1.setCancelable(false);
                                    btnOkay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog1.dismiss();
                                            countdown();

                                        }
                                    });


                                } else if (mathcount == 8) {
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View popup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                    TextView tv_popup = popup.findViewById(R.id.wincointext);
                                    Button btnOkay = popup.findViewById(R.id.collectid);
                                    String msg = "Congratulation \n You Win " + taskpoint + " Coin";
                                    tv_popup.setText(msg);
                                    builder1.setView(popup);
                                    final AlertDialog alertDialog1 = builder1.create();
                                    alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog1.show();
                                    alertDialog1.setCancelable(false);
                                    btnOkay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog1.dismiss();
                                            countdown();

                                        }
                                    });


                                } else if (mathcount == 7) {
                                    //ads
                                    showAppLovinAdImpression();
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View popup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                    TextView tv_popup = popup.findViewById(R.id.wincointext);
                                    Button btnOkay = popup.findViewById(R.id.collectid);
                                    String msg = "Congratulation \n You Win " + taskpoint + " Coin";
                                    tv_popup.setText(msg);
                                    builder1.setView(popup);
                                    final AlertDialog alertDialog1 = builder1.create();
                                    alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog1.show();
                                    alertDialog1.setCancelable(false);
                                    btnOkay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog1.dismiss();
                                            countdown();

                                        }
                                    });


                                } else if (mathcount == 6) {
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View popup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                    TextView tv_popup = popup.findViewById(R.id.wincointext);
                                    Button btnOkay = popup.findViewById(R.id.collectid);
                                    String msg = "Congratulation \n You Win " + taskpoint + " Coin";
                                    tv_popup.setText(msg);
                                    builder1.setView(popup);
                                    final AlertDialog alertDialog1 = builder1.create();
                                    alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog1.show();
                                    alertDialog1.setCancelable(false);
                                    btnOkay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog1.dismiss();
                                            countdown();

                                        }
                                    });


                                } else if (mathcount == 5) {
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View popup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                    TextView tv_popup = popup.findViewById(R.id.wincointext);
                                    Button btnOkay = popup.findViewById(R.id.collectid);
                                    String msg = "Congratulation \n You Win " + taskpoint + " Coin";
                                    tv_popup.setText(msg);
                                    builder1.setView(popup);
                                    final AlertDialog alertDialog1 = builder1.create();
                                    alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog1.show();
                                    alertDialog1.setCancelable(false);
                                    btnOkay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog1.dismiss();
                                            countdown();

                                        }
                                    });


                                } else if (mathcount == 4) {
                                    showAppLovinAdImpression();
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View popup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                    TextView tv_popup = popup.findViewById(R.id.wincointext);
                                    Button btnOkay = popup.findViewById(R.id.collectid);
                                    String msg = "Congratulation \n You Win " + taskpoint + " Coin";
                                    tv_popup.setText(msg);
                                    builder1.setView(popup);
                                    final AlertDialog alertDialog1 = builder1.create();
                                    alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog1.show();
                                    alertDialog1.setCancelable(false);
                                    btnOkay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog1.dismiss();
                                            countdown();

                                        }
                                    });


                                } else if (mathcount == 3) {
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View popup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                    TextView tv_popup = popup.findViewById(R.id.wincointext);
                                    Button btnOkay = popup.findViewById(R.id.collectid);
                                    String msg = "Congratulation \n You Win " + taskpoint + " Coin";
                                    tv_popup.setText(msg);
                                    builder1.setView(popup);
                                    final AlertDialog alertDialog1 = builder1.create();
                                    alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog1.show();
                                    alertDialog1.setCancelable(false);
                                    btnOkay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog1.dismiss();
                                            countdown();

                                        }
                                    });


                                } else if (mathcount == 2) {
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View popup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                    TextView tv_popup = popup.findViewById(R.id.wincointext);
                                    Button btnOkay = popup.findViewById(R.id.collectid);
                                    String msg = "Congratulation \n You Win " + taskpoint + " Coin";
                                    tv_popup.setText(msg);
                                    builder1.setView(popup);
                                    final AlertDialog alertDialog1 = builder1.create();
                                    alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog1.show();
                                    alertDialog1.setCancelable(false);
                                    btnOkay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog1.dismiss();
                                            countdown();

                                        }
                                    });


                                } else {
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View popup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                    TextView tv_popup = popup.findViewById(R.id.wincointext);
                                    Button btnOkay = popup.findViewById(R.id.collectid);
                                    String msg = "Congratulation \n You Win " + taskpoint + " Coin";
                                    tv_popup.setText(msg);
                                    builder1.setView(popup);
                                    final AlertDialog alertDialog1 = builder1.create();
                                    alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog1.show();
                                    alertDialog1.setCancelable(false);
                                    btnOkay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog1.dismiss();
                                            countdown();

                                        }
                                    });


                                }
                            }
                            if (mathcount == 1) {
                                AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View bPopup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_impression, viewGroup, false);
                                TextView tv1 = bPopup.findViewById(R.id.wincointext);
                                tv1.setText(MainActivity.impression_notice);
                                TextView btnOpen = bPopup.findViewById(R.id.btnOpen);
                                builder1.setView(bPopup);
                                final AlertDialog alertDialog1 = builder1.create();
                                alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog1.show();
                                alertDialog1.setCancelable(false);
                                btnOpen.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alertDialog1.dismiss();

                                        showadsforclick();

                                    }
                                });

                            }

                        } else {
                            Toast.makeText(getApplicationContext(), "No More for Now,Wait for finish the timer", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Sorry ! Try again", Toast.LENGTH_SHORT).show();

                    }


                }
            }


        });


    }

    private void getUserData(String token) {
        Call<UserDataResponse> call = apiInterface.getUserData("bearer " + token);
        call.enqueue(new Callback<UserDataResponse>() {
            @Override
            public void onResponse(Call<UserDataResponse> call, Response<UserDataResponse> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();

                    Common.showToastMessage("Successful", getApplicationContext());

                } else {
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!" + response.errorBody(), getApplicationContext());
                }
            }

            @Override
            public void onFailure(Call<UserDataResponse> call, Throwable t) {

            }
        });
    }

    private void getTaskData(String token) {

        Call<TaskResponse> call = apiInterface.getTaskData("bearer " + token, 3);
        call.enqueue(new Callback<TaskResponse>() {
            @Override
            public void onResponse(Call<TaskResponse> call, Response<TaskResponse> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    TaskResponse taskResponse = response.body();
                    if (taskResponse.getData().isBreakTime()) {
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                        ViewGroup viewGroup = findViewById(android.R.id.content);
                        View popup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_task_breaktime, viewGroup, false);
                        TextView tv_popup = popup.findViewById(R.id.wincointext);
                        Button btnOkay = popup.findViewById(R.id.btn_ok);
                        builder1.setView(popup);
                        final AlertDialog alertDialog1 = builder1.create();
                        alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        alertDialog1.show();
                        alertDialog1.setCancelable(false);
                        btnOkay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialog1.dismiss();
                                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                                finish();
                            }
                        });

                        Common.showToastMessage(taskResponse.getMessage(), getApplicationContext());
                    } else {
                        tv_mathcount.setText(taskResponse.getData().getTaskCurrentPosition() + " / " + taskResponse.getData().getTaskLimit());
                        mathcount = taskResponse.getData().getTaskCurrentPosition();
                        mathLimit = taskResponse.getData().getTaskLimit();
                        taskpoint = taskResponse.getData().getTaskPoint();
                        impression_time = taskResponse.getData().getTaskImpressiontime();
                        click_time = taskResponse.getData().getTaskClicktime();
                        break_time = taskResponse.getData().getTaskBreaktime();
                        VpnONOFF = taskResponse.getData().getTaskVpnOn();
                        tv_notice.setText(taskResponse.getData().getTaskNotice());
                        vpnNotice = taskResponse.getData().getTaskVpnNotice();
                        Log.d("TAG", "VpnONOFF: " + VpnONOFF);
                        if (taskResponse.getData().getTaskOn().equals(0)) {
                            AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                            ViewGroup viewGroup = findViewById(android.R.id.content);
                            View popup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_task_off, viewGroup, false);
                            TextView tv_popup = popup.findViewById(R.id.wincointext);
                            Button btnOkay = popup.findViewById(R.id.btn_ok);
                            builder1.setView(popup);
                            final AlertDialog alertDialog1 = builder1.create();
                            alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            alertDialog1.show();
                            alertDialog1.setCancelable(false);
                            btnOkay.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog1.dismiss();
                                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                                    finish();
                                }
                            });
                        }
                        if (taskResponse.getData().getTaskVpnOn().equals(1)) {
                            if (!checkvpn()) {
                                AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View popup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_vpn, viewGroup, false);
                                TextView tv_popup = popup.findViewById(R.id.wincointext);
                                TextView tv_vpnnot = popup.findViewById(R.id.wincointext1);
                                tv_vpnnot.setText(vpnNotice);
                                Button btnOkay = popup.findViewById(R.id.btn_ok);
                                builder1.setView(popup);
                                final AlertDialog alertDialog1 = builder1.create();
                                alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog1.show();
                                alertDialog1.setCancelable(false);
                                btnOkay.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alertDialog1.dismiss();
                                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                                        finish();
                                    }
                                });

                            }
                        } else {
                            if (checkvpn() == true) {
                                AlertDialog.Builder builder1 = new AlertDialog.Builder(MathQuiz1.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View popup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_vpnoff, viewGroup, false);
                                TextView tv_popup = popup.findViewById(R.id.wincointext);
                                TextView tv_vpnnot = popup.findViewById(R.id.wincointext1);
                                Button btnOkay = popup.findViewById(R.id.btn_ok);
                                builder1.setView(popup);
                                final AlertDialog alertDialog1 = builder1.create();
                                alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog1.show();
                                alertDialog1.setCancelable(false);
                                btnOkay.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alertDialog1.dismiss();
                                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                                        finish();
                                    }
                                });

                            }

                        }
                    }

                } else {
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!" + response.errorBody(), getApplicationContext());
                    Log.d("tag", "onResponse: " + response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<TaskResponse> call, Throwable t) {
                progressDialog.dismiss();
                Common.showToastMessage("Failed", getApplicationContext());

            }
        });
    }

    private void getSettingsData(String token) {
        Call<SettingsResponse> call = apiInterface.getSettingsInfo("bearer " + token);
        call.enqueue(new Callback<SettingsResponse>() {
            @Override
            public void onResponse(Call<SettingsResponse> call, Response<SettingsResponse> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    SettingsResponse settingsResponse = response.body();
                    dollar_for_install = Float.parseFloat(settingsResponse.getData().getClickDollar());

                } else {
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!" + response.errorBody(), getApplicationContext());
                }
            }

            @Override
            public void onFailure(Call<SettingsResponse> call, Throwable t) {

            }
        });
    }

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

    private void updateTaskData(String token, UpdateTaskRequest updateTaskRequest) {
        Call<UpdateTaskResponse> call = apiInterface.updateTaskData("bearer " + token, updateTaskRequest);
        call.enqueue(new Callback<UpdateTaskResponse>() {
            @Override
            public void onResponse(Call<UpdateTaskResponse> call, Response<UpdateTaskResponse> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    UpdateTaskResponse updateTaskResponse = response.body();
                    mathcount = updateTaskResponse.getData().getPosition();
                    tv_mathcount.setText(updateTaskResponse.getData().getPosition() + " / " + mathLimit);

                } else {
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!" + response.errorBody(), getApplicationContext());
                    Log.d("tag", "onResponse: " + response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<UpdateTaskResponse> call, Throwable t) {
                Common.showToastMessage("Failed", getApplicationContext());
            }
        });
    }

    private void updateClickData(String token, ClickRequest request) {

        Call<ClickResponse> call = apiInterface.updateClickData("bearer " + token, request);
        call.enqueue(new Callback<ClickResponse>() {
            @Override
            public void onResponse(Call<ClickResponse> call, Response<ClickResponse> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    submitid.setEnabled(false);
                    submitid.setClickable(false);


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
                submitid.setText("Submit");
                Common.showToastMessage("Failed", getApplicationContext());
            }
        });
    }


    public void loadAppLovinAd() {
        AppLovinSdk.getInstance(this)
                .getAdService()
                .loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd ad) {
                        loadedAd = ad;
                    }

                    @Override
                    public void failedToReceiveAd(int errorCode) {
                    }
                });


    }

    public void showAppLovinAdImpression() {
        AppLovinInterstitialAdDialog interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);

        // Show the ad
        interstitialAd.showAndRender(loadedAd);

        // Optionally, set an AdDisplayListener and AdLoadListener
        interstitialAd.setAdDisplayListener(new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd ad) {
                // Ad has been displayed
            }

            @Override
            public void adHidden(AppLovinAd ad) {
                // Ad has been closed by the user

            }
        });

        interstitialAd.setAdLoadListener(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                // Ad has been loaded
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
            }
        });

    }

    public void showAppLovinAd() {
        AppLovinInterstitialAdDialog interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);

        // Show the ad
        interstitialAd.showAndRender(loadedAd);

        // Optionally, set an AdDisplayListener and AdLoadListener
        interstitialAd.setAdDisplayListener(new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd ad) {
                // Ad has been displayed
            }

            @Override
            public void adHidden(AppLovinAd ad) {
                // Ad has been closed by the user

            }
        });

        interstitialAd.setAdLoadListener(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                // Ad has been loaded
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
            }
        });

        countdown();

    }

    public void showadsforclick() {

        AppLovinInterstitialAdDialog interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);

        // Show the ad
        interstitialAd.showAndRender(loadedAd);

        // Optionally, set an AdDisplayListener and AdLoadListener
        interstitialAd.setAdDisplayListener(new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd ad) {
                // Ad has been displayed

            }

            @Override
            public void adHidden(AppLovinAd ad) {
                // Ad has been closed by the user

            }
        });

        interstitialAd.setAdLoadListener(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                // Ad has been loaded
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
            }
        });

        countdownforclick();

        ClickRequest clickRequest = new ClickRequest();
        clickRequest.setTask_type(String.valueOf(3));

        updateClickData(token, clickRequest);


    }

    protected void nextmath() {
        Random rand = new Random();
        int randomNum = rand.nextInt(10);
        random1 = randomNum;
        math1.setText("" + randomNum);


        Random rand2 = new Random();
        int randomNum2 = rand2.nextInt(10);
        random2 = randomNum2;
        math2.setText("" + randomNum2);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isRunning) {
            countDownTimer.cancel();
        }

        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    void countdownextra() {
        ecountDownTimer = new CountDownTimer(1000 * impression_time, 1000) {

            public void onTick(long millisUntilFinished) {
                // remaining whole seconds
                String hms = String.valueOf(millisUntilFinished / 1000);

                Toast.makeText(getApplicationContext(), hms + " সেকেন্ড অপেক্ষা করুন", Toast.LENGTH_SHORT).show();

                isRunning1 = true;
            }

            public void onFinish() {

                isRunning1 = false;

            }
        }.start();
    }

    void countdown() {
        countDownTimer = new CountDownTimer(1000 * impression_time, 1000) {

            public void onTick(long millisUntilFinished) {
                // remaining whole seconds
                String hms = String.valueOf(millisUntilFinished / 1000);

                submitid.setText(hms);
                inputid.setText("");
                submitid.setEnabled(false);
                submitid.setClickable(false);

                isRunning = true;
            }

            public void onFinish() {
                nextmath();
                isRunning = false;
                submitid.setText("Submit");
                submitid.setEnabled(true);
                submitid.setClickable(true);

                UpdateTaskRequest updateTaskRequest = new UpdateTaskRequest();
                updateTaskRequest.setTask_type(String.valueOf(3));
                updateTaskRequest.setPoint(String.valueOf(taskpoint));
                updateTaskRequest.setPosition(String.valueOf(mathLimit));
                updateTaskData(token, updateTaskRequest);
                Toast.makeText(getApplicationContext(), "Point has been added to your account!! Do the next task.", Toast.LENGTH_SHORT).show();
                loadAppLovinAd();

            }
        }.start();
    }

    void countdownforclick() {
        countDownTimer = new CountDownTimer(1000 * Long.parseLong(click_time), 1000) {

            public void onTick(long millisUntilFinished) {
                // remaining whole seconds
                String hms = String.valueOf(millisUntilFinished / 1000);

                submitid.setText(hms);
                inputid.setText("");
                submitid.setEnabled(false);
                submitid.setClickable(false);

                isRunning = true;
            }

            public void onFinish() {
                isRunning = false;
                submitid.setText("Submit");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(), "Point has been added to your account!! Do the next task.", Toast.LENGTH_SHORT).show();

                    }
                });
            }
        }.start();
    }

    public boolean checkvpn() {
        boolean vpnInUse = false;
        List<String> networkList = new ArrayList<>();
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                if (networkInterface.isUp())
                    networkList.add(networkInterface.getName());
            }
            vpnInUse = networkList.contains("tun0");

        } catch (Exception ex) {
        }
        return vpnInUse;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


}
