/*
 * Runs a timed word-typing task. A word picked at random from a fixed list is shown, and the user
 * must type it back exactly. On start the activity reads the saved token and asks the server for
 * task type 4, which fills the position, limit, points and timer lengths. A correct answer then
 * opens a dialog whose button starts a countdown that reports to the server, or runs the click
 * flow when the position is exactly 1. All countdowns share countDownTimer and isRunning, which
 * the back and up handlers read to cancel a running timer before returning to MainActivity.
 */
package com.garvebex.lovetaka.views;

import android.app.ProgressDialog;
import android.content.DialogInterface;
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

import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MathQuiz2 extends AppCompatActivity {

    /**
     * math1 shows the word most recently chosen by nextmath.
     */
    TextView math1, math2;
    int random1;
    int random2;
    int rightanswer=0,wronganswer=0;
    /**
     * Added to point only by countdown1's finish, so each run of that timer adds 5.
     */
    int math_point=5; // per math points are here you can change
    float dollarcount = 0.05F;

    /**
     * The server's current task position. getTaskData sets it, and every successful updateTaskData
     * replaces it. The submit handler compares it with 1 and mathLimit to choose which dialog to
     * show.
     */
    int mathcount;
    private EditText inputid;
    private Button submitid;
    /**
     * Starts at 0 in each activity instance because it is never read back from preferences.
     * countdown1 adds to it and writes it to "TouchCash".
     */
    int point;
    ImageView btnBack;


    CountdownView mCountdownView;
    /**
     * Seconds taken from task data. impression_time is multiplied by 1000 for the countdown
     * timers, and break_time is only stored.
     */
    long impression_time,break_time;

    private ProgressDialog progressDialog;
    String token;
    ApiInterface apiInterface;
    private TextView tv_mathcount;
    private TextView tv_notice;
    /**
     * Upper bound from task data. It is shown as the denominator of the counter and is sent as the
     * position in every task update.
     */
    int mathLimit;
    /**
     * Point value from the server, kept as text. It appears in the win dialog and toast and is
     * sent back as the update's point.
     */
    String taskpoint;
    /**
     * Holds only the most recently started timer. Each countdown method replaces it, so cancel
     * calls reach just that one.
     */
    CountDownTimer countDownTimer;
    /**
     * True from a timer's first tick until its finish or a failed click report. The navigation
     * handlers only call countDownTimer.cancel() when this is true.
     */
    boolean isRunning = false;

    /**
     * The expected answer. The typed text must equal it exactly, including case.
     */
    String randomword;
    /**
     * Kept as text and parsed with Long.parseLong in countdownforclick, so it must hold a whole
     * number of seconds or the parse throws.
     */
    String click_time;
    /**
     * Filled by getSettingsData from the settings' click value, parsed with Float.parseFloat.
     */
    float dollar_for_install;




    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math_quiz2);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Word Quiz");
        // add back arrow to toolbar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }



        math1= findViewById(R.id.math1);
        math2= findViewById(R.id.math2);
        inputid = findViewById(R.id.inputid);
        submitid= findViewById(R.id.submitid);

        tv_mathcount = findViewById(R.id.tv_mathcount);


        // The dialog cannot be cancelled, so the screen stays blocked until a getTaskData callback
        // dismisses it on success, error or failure.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading..");
        progressDialog.show();

        // If no token was saved this is null, and every request header becomes "bearer null".
        SharedPreferences sharedPreferences = getSharedPreferences("userData", MODE_PRIVATE);
        token = sharedPreferences.getString("token", null);

        apiInterface = RetrofitClient.getRetrofitInstance().create(ApiInterface.class);

        // The request is asynchronous. Until its response arrives, mathcount stays 0, so a correct
        // answer only shows the "No More for Now" toast.
        getTaskData(token);


        // Picks the first word right away so there is something to type before the task data
        // arrives.
        nextmath();
        submitid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming ignores surrounding spaces, but the comparison stays case-sensitive:
                // "apple" does not match "Apple".
                String answer = inputid.getText().toString().trim();
               if(answer.isEmpty()){
                    inputid.setError(" Enter your answer ");
                    inputid.requestFocus();
                }
               else if(answer.equals(randomword)){
                    {

                        // Four outcomes: a position of 0 or less shows a toast; 2 up to mathLimit
                        // shows the point dialog; exactly 1 shows the dollar dialog; a value above
                        // mathLimit matches no branch and shows nothing. For example, with a limit
                        // of 10, position 11 gives no feedback.
                        if(mathcount>0    ){
                          if(mathcount>1 && mathcount<=mathLimit){
                              AlertDialog.Builder dialog = new AlertDialog.Builder(MathQuiz2.this);
                              ViewGroup viewGroup = findViewById(android.R.id.content);

                              //then we will inflate the custom alert dialog xml that we created
                              View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);

                              TextView wincointext = dialogView.findViewById(R.id.wincointext);
                              Button collectid = dialogView.findViewById(R.id.collectid);

                              // Shows the server's point text, for example "You Win 5 Point" when
                              // taskpoint is "5".
                              wincointext.setText("Congratulation \n You Win "+taskpoint+" Point");

                              dialog.setView(dialogView);

                              //finally creating the alert dialog and displaying it
                              AlertDialog alertDialog = dialog.create();

                              alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                              alertDialog.show();
                              // Setting this after show() still takes effect, so the collect
                              // button is the only way to close the dialog.
                              alertDialog.setCancelable(false);

                              collectid.setOnClickListener(new View.OnClickListener() {
                                  @Override
                                  public void onClick(View view) {
                                      alertDialog.dismiss();
                                      // The countdown starts only once the user collects. The
                                      // server update in its onFinish therefore follows the
                                      // dialog, not the answer itself.
                                      countdown();
                                  }
                              });

                          }

                          // Position 1 leads to the click flow instead of a point award.
                          if (mathcount==1){

                              AlertDialog.Builder dialog = new AlertDialog.Builder(MathQuiz2.this);
                              ViewGroup viewGroup = findViewById(android.R.id.content);

                              //then we will inflate the custom alert dialog xml that we created
                              View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_dollar, viewGroup, false);

                              TextView wincointext = dialogView.findViewById(R.id.wincointext);
                              Button collectid = dialogView.findViewById(R.id.collectid);

                              dialog.setView(dialogView);

                              //finally creating the alert dialog and displaying it
                              AlertDialog alertDialog = dialog.create();

                              alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                              alertDialog.show();
                              alertDialog.setCancelable(false);

                              collectid.setOnClickListener(new View.OnClickListener() {
                                  @Override
                                  public void onClick(View view) {
                                      alertDialog.dismiss();
                                      // Reports the click and starts the click-length countdown.
                                      showadsforclick();
                                  }
                              });

                          }



                        }else {
                            Toast.makeText(getApplicationContext(), "No More for Now", Toast.LENGTH_SHORT).show();

                        }



                    }
                }
                else {

                      // A wrong answer keeps the same word on screen so the user can try again.
                      Toast.makeText(getApplicationContext(), "Sorry ! Try again", Toast.LENGTH_SHORT).show();
                    }
                }
        });

    }

    /**
     * Fetches the user's data. On success it only dismisses the progress dialog and shows a toast;
     * the body is not read.
     */
    private void getUserData(String token) {

        // Every request builds its authorization value by prefixing the stored token with "bearer
        // ".
        Call<UserDataResponse> userDataResponseCall = apiInterface.getUserData("bearer "+token);
        userDataResponseCall.enqueue(new Callback<UserDataResponse>() {
            @Override
            public void onResponse(Call<UserDataResponse> call, Response<UserDataResponse> response) {
                if (response.isSuccessful()){
                    progressDialog.dismiss();

                    Common.showToastMessage("Successful",getApplicationContext());
                }else {
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!"+response.errorBody(),getApplicationContext());
                }
            }

            @Override
            public void onFailure(Call<UserDataResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Loads the state of task type 4 and either blocks the screen or fills the fields that the
     * submit handler and timers depend on.
     */
    private void getTaskData(String token) {

        // 4 is the task type this activity uses throughout, in both task and click requests.
        Call<TaskResponse> taskResponseCall = apiInterface.getTaskData("bearer "+token,4);
        taskResponseCall.enqueue(new Callback<TaskResponse>() {
            @Override
            public void onResponse(Call<TaskResponse> call, Response<TaskResponse> response) {
                if (response.isSuccessful()){
                    progressDialog.dismiss();
                    TaskResponse taskResponse = response.body();


                    // During a break, a non-cancellable dialog shows the server's end time, and
                    // its button returns to MainActivity. None of the task fields are filled in
                    // this case.
                    if (taskResponse.getData().isBreakTime()){
                        android.app.AlertDialog.Builder alertbox = new android.app.AlertDialog.Builder(MathQuiz2.this);
                        alertbox.setTitle("তথ্য");
                        alertbox.setMessage("আপনি একবার কাজটি সম্পন্ন করেছেন . পরবর্তী কাজ পাবেন  "+ taskResponse.getData().getEndTime()+" এই সময়ে");
                        alertbox.setCancelable(false);
                        // ক্লিক করলে মূল পেজে চলে যাবে  এবং ওকে করলেও কিছু হবে না মেইন পেজে চলে যাবে।
                        alertbox.setPositiveButton("ওকে", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                                finish();
                            }
                        });
                        alertbox.create().show();
                        Common.showToastMessage(taskResponse.getMessage(),getApplicationContext());
                    }else {
                        // Shows progress as "position / limit", for example "3 / 10".
                        tv_mathcount.setText( taskResponse.getData().getTaskCurrentPosition()+" / "+taskResponse.getData().getTaskLimit());


                        mathcount = taskResponse.getData().getTaskCurrentPosition();
                        mathLimit = taskResponse.getData().getTaskLimit();
                        taskpoint = taskResponse.getData().getTaskPoint();
                        impression_time = taskResponse.getData().getTaskImpressiontime();
                        click_time =   taskResponse.getData().getTaskClicktime();
                        break_time = taskResponse.getData().getTaskBreaktime();


                        //.. from server task 0 is off
                        if (taskResponse.getData().getTaskOn().equals(0)){

                            AlertDialog.Builder dialog = new AlertDialog.Builder(MathQuiz2.this);
                            ViewGroup viewGroup = findViewById(android.R.id.content);

                            //then we will inflate the custom alert dialog xml that we created
                            View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_task_off, viewGroup, false);

                            TextView wincointext = dialogView.findViewById(R.id.wincointext);
                            Button btn_ok = dialogView.findViewById(R.id.btn_ok);

                            dialog.setView(dialogView);

                            //finally creating the alert dialog and displaying it
                            AlertDialog alertDialog = dialog.create();

                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                            alertDialog.show();
                            alertDialog.setCancelable(false);

                            btn_ok.setOnClickListener(new View.OnClickListener() {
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
                    // A non-success response carries the error body in the toast and the debug
                    // log.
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
     * Reads the settings' click value into dollar_for_install. The request also dismisses the
     * shared progress dialog when it responds.
     */
    private void getSettingsData(String token) {
        Call<SettingsResponse> settingsResponseCall = apiInterface.getSettingsInfo("bearer "+token);
        settingsResponseCall.enqueue(new Callback<SettingsResponse>() {
            @Override
            public void onResponse(Call<SettingsResponse> call, Response<SettingsResponse> response) {
                if (response.isSuccessful()){
                    progressDialog.dismiss();
                    SettingsResponse settingsResponse = response.body();
                    dollar_for_install = Float.parseFloat(settingsResponse.getData().getClickDollar());

                }else {
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!"+response.errorBody(),getApplicationContext());
                }
            }

            @Override
            public void onFailure(Call<SettingsResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Only dismisses the progress dialog or reports an error; nothing from the response body is
     * kept.
     */
    private void getAppUpdateData(String token) {
        Call<AppUpdateResponse> appUpdateResponseCall = apiInterface.getAppUpdateInfo("bearer "+token);
        appUpdateResponseCall.enqueue(new Callback<AppUpdateResponse>() {
            @Override
            public void onResponse(Call<AppUpdateResponse> call, Response<AppUpdateResponse> response) {
                if (response.isSuccessful()){
                    progressDialog.dismiss();

                }else {
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!"+response.errorBody(),getApplicationContext());
                }
            }

            @Override
            public void onFailure(Call<AppUpdateResponse> call, Throwable t) {
                progressDialog.dismiss();
                Common.showToastMessage("Something went wrong!"+t,getApplicationContext());
            }
        });
    }


    /**
     * Sends a finished step. On success the server's returned position becomes mathcount, and the
     * counter is redrawn against the locally held mathLimit.
     */
    private void updateTaskData(String token, UpdateTaskRequest updateTaskRequest) {

        Call<UpdateTaskResponse> updateTaskResponseCall = apiInterface.updateTaskData("bearer "+token,updateTaskRequest);
        updateTaskResponseCall.enqueue(new Callback<UpdateTaskResponse>() {
            @Override
            public void onResponse(Call<UpdateTaskResponse> call, Response<UpdateTaskResponse> response) {
                if (response.isSuccessful()){
                    progressDialog.dismiss();
                    UpdateTaskResponse updateTaskResponse = response.body();
                    // Later submit decisions use this server value, not a local increment.
                    mathcount = updateTaskResponse.getData().getPosition();
                    tv_mathcount.setText( updateTaskResponse.getData().getPosition()+" / "+mathLimit);
                    // update count

                }else {
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!"+response.errorBody(),getApplicationContext());
                    Log.d("tag", "onResponse: "+response.errorBody());

                }
            }

            @Override
            public void onFailure(Call<UpdateTaskResponse> call, Throwable t) {
                Common.showToastMessage("Failed",getApplicationContext());
            }
        });
    }

    /**
     * Reports a click for the click flow. On success it disables submit, and because
     * countdownforclick's finish never re-enables it, the button stays off afterwards.
     */
    private void updateClickData(String token, ClickRequest clickRequest) {

        Call<ClickResponse> clickResponseCall = apiInterface.updateClickData("bearer "+token,clickRequest);
        clickResponseCall.enqueue(new Callback<ClickResponse>() {
            @Override
            public void onResponse(Call<ClickResponse> call, Response<ClickResponse> response) {
                if (response.isSuccessful()){
                    progressDialog.dismiss();
                    submitid.setEnabled(false);
                    submitid.setClickable(false);

                }else {
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!"+response.errorBody(),getApplicationContext());
                    Log.d("tag", "onResponse: "+response.errorBody());

                }
            }

            @Override
            public void onFailure(Call<ClickResponse> call, Throwable t) {
                // countdownforclick has already set countDownTimer by now: showadsforclick starts
                // it right after enqueueing, and Retrofit delivers callbacks later on the main
                // thread.
                countDownTimer.cancel();
                isRunning = false;
                // Restores the button label that the ticks replaced with the remaining seconds.
                submitid.setText("Submit");
                Common.showToastMessage("Failed",getApplicationContext());
            }
        });
    }



    /**
     * The order matters: the click request is enqueued before countdownforclick creates the timer
     * that updateClickData's failure path cancels.
     */
    public void showadsforclick() {

        ClickRequest clickRequest  = new ClickRequest();
        clickRequest.setTask_type(String.valueOf(4));
        updateClickData(token,clickRequest);
        countdownforclick();

    }


    /**
     * nextInt(26) returns 0 to 25, which matches the array length. Adding or removing a word
     * requires changing both the bound and the array size.
     */
    protected void nextmath() {
        int newint=new Random().nextInt(26);
        String[] image_names = new String[26];
        image_names[0] = "Apple";
        image_names[1] = "We";
        image_names[2] = "Fruit";
        image_names[3] = "Java";
        image_names[4] = "Snake";
        image_names[5] = "Cake";
        image_names[6] = "Bird";
        image_names[7] = "Go";
        image_names[8] = "Zoo";
        image_names[9] = "Tree";
        image_names[10] = "Us";
        image_names[11] = "Dj";
        image_names[12] = "Tech";
        image_names[13] = "Hen";
        image_names[14] = "Man";
        image_names[15] = "He";
        image_names[16] = "She";
        image_names[17] = "Can";
        image_names[18] = "Ant";
        image_names[19] = "This";
        image_names[20] = "Big";
        image_names[21] = "Small";
        image_names[22] = "Dog";
        image_names[23] = "Cow";
        image_names[24] = "Book";
        image_names[25] = "Cat";

        randomword=image_names[newint];
        math1.setText(randomword);
        // Also writes the chosen word to standard output.
        System.out.println(randomword);
    }
    /**
     * For the toolbar's up arrow, it opens MainActivity and finishes this screen. It cancels the
     * timer only while isRunning, which guarantees a timer exists.
     */
    @Override
    public boolean  onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if(isRunning){
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                finish();
                countDownTimer.cancel();
            }else {
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                finish();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * super.onBackPressed() runs first, and MainActivity is then started explicitly in both
     * branches.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if(isRunning){
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
            countDownTimer.cancel();
        }else {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The null check covers leaving before any countdown has been created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }




    /**
     * The countdown after a point award. impression_time is in seconds, so 10 gives a 10000 ms
     * timer ticking every 1000 ms, with the button showing the remaining whole seconds.
     */
    void countdown (){

        countDownTimer = new CountDownTimer(impression_time*1000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                String sDuration = String.valueOf(millisUntilFinished/ 1000);
                submitid.setText(sDuration);
                // Repeated on every tick, so any text or taps entered during the wait are
                // discarded.
                inputid.setText("");
                submitid.setEnabled(false);
                submitid.setClickable(false);
                isRunning = true; // for back pressed mist

            }
            @Override
            public void onFinish() {


                // The new word is chosen only when the wait ends, so the user cannot answer again
                // mid-countdown.
                nextmath();
                isRunning = false; // for back pressed mist
                submitid.setText("Submit");
                submitid.setEnabled(true);
                submitid.setClickable(true);

                UpdateTaskRequest updateTaskRequest = new UpdateTaskRequest();
                updateTaskRequest.setTask_type(String.valueOf(4));
                updateTaskRequest.setPoint(String.valueOf(taskpoint));
                // The position sent is always mathLimit, not mathcount. The server's reply then
                // sets the next mathcount.
                updateTaskRequest.setPosition(String.valueOf(mathLimit));
                updateTaskData(token,updateTaskRequest);

                Toast.makeText(getApplicationContext(), "Congratulation \n You Win "+taskpoint+" Point", Toast.LENGTH_SHORT).show();


            }
        }.start();
    }
    /**
     * A local variant with no server call. Its finish adds one to mathcount and math_point to
     * point, saves both in "TouchCash", and keeps the current word.
     */
    void countdown1 (){

        countDownTimer = new CountDownTimer(impression_time*1000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                String sDuration = String.valueOf(millisUntilFinished/ 1000);
                submitid.setText(sDuration);
                inputid.setText("");
                submitid.setEnabled(false);
                submitid.setClickable(false);
                isRunning = true; // for back pressed mist

            }
            @Override
            public void onFinish() {


                isRunning = false; // for back pressed mist
                submitid.setText("Submit");
                submitid.setEnabled(true);
                submitid.setClickable(true);

                mathcount++;
                point+=math_point;

                SharedPreferences.Editor editor = getSharedPreferences("TouchCash",MODE_PRIVATE).edit();
                editor.putInt("mathcount",mathcount);
                editor.apply();

                // A second editor for the same file; each apply() writes its own key.
                SharedPreferences.Editor editor1 = getSharedPreferences("TouchCash",MODE_PRIVATE).edit();
                editor1.putInt("point",point);
                editor1.apply();

                Toast.makeText(getApplicationContext(), "Congratulation \n You Win Bonus Successfully", Toast.LENGTH_LONG).show();

            }
        }.start();
    }

    /**
     * The wait for the click flow, with a length parsed from click_time seconds; for example "15"
     * gives 15000 ms.
     */
    void countdownforclick (){

        countDownTimer = new CountDownTimer(Long.parseLong(click_time)*1000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                String sDuration = String.valueOf(millisUntilFinished/ 1000);
                submitid.setText(sDuration);
                inputid.setText("");
                submitid.setEnabled(false);
                submitid.setClickable(false);
                isRunning = true; // for back pressed mist

            }
            @Override
            public void onFinish() {


                // Only the label and flag are reset here. Submit stays disabled, matching what a
                // successful updateClickData leaves.
                isRunning = false; // for back pressed mist
                submitid.setText("Submit");


                Toast.makeText(getApplicationContext(), "অভিনন্দন \n আপনি  বোনাস পেয়েছেন ", Toast.LENGTH_LONG).show();


            }
        }.start();
    }



}
