/*
 * Shows the user's balance and the withdrawal methods the server offers, and sends withdrawal
 * requests for the signed-in user. onCreate reads the saved token, then starts three asynchronous
 * calls (balance, payment notice and method list) behind one shared progress dialog, and wires up
 * the form. The method list fills both a spinner for the form and a three-column grid. A form
 * submit, or a grid tap followed by the bottom sheet, builds a WithdrawRequest and sends it
 * through submitPaymentRequest. A successful request stores the day in preferences, and onResume
 * reads it back to gate the form.
 */
package com.garvebex.lovetaka.views;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvebex.lovetaka.R;
import com.garvebex.lovetaka.adapter.SpinnerAdapter;
import com.garvebex.lovetaka.adapter.WithdrawAdapter;
import com.garvebex.lovetaka.api.ApiInterface;
import com.garvebex.lovetaka.api.RetrofitClient;
import com.garvebex.lovetaka.common.Common;
import com.garvebex.lovetaka.interfaces.ItemClickListener;
import com.garvebex.lovetaka.models.AppUpdateResponse;
import com.garvebex.lovetaka.models.UserDataResponse;
import com.garvebex.lovetaka.models.WidrawRequestResponse;
import com.garvebex.lovetaka.models.WithdrawMethodData;
import com.garvebex.lovetaka.models.WithdrawMethodResponse;
import com.garvebex.lovetaka.models.WithdrawRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Withdraw extends AppCompatActivity implements ItemClickListener {

    private RelativeLayout rl_input;

    private Spinner spinner_method;

    private EditText et_number;

    private EditText et_amount;

    private Button btn_withdraw;

    private ImageView iv_transaction;

    private TextView tv_dollar;

    private TextView tv_notice;

    private TextView bktextid;
    private TextView nagadid;
    private TextView topup;
    private TextView tv_bkash;
    private TextView tv_coinbase;
    private TextView tv_nagad;
    private TextView tv_paypal;
    private TextView tv_point;
    private TextView tv_recharge;
    private TextView tv_rocket;

    ApiInterface apiInterface;
    /**
     * Holds the methods in server order, so spinner positions and grid positions index straight
     * into it. It starts empty and is replaced by the server's list once getWithdrawMethod
     * succeeds.
     */
    List<WithdrawMethodData> withdrawMethodDataList;

    /**
     * One dialog is shared by every network call. Whichever response arrives first dismisses it,
     * so it does not wait for all three startup calls.
     */
    private ProgressDialog progressDialog;
    SpinnerAdapter spinnerAdapter;
    private GridLayoutManager gridlayoutmanager;
    private WithdrawAdapter withdrawAdapter;
    RecyclerView recyclerview_withdraw;
    String token,mamount,mnumber,methodname;
    /**
     * Both hold days as yyyyMMdd integers. Year, month and day digits run from most to least
     * significant, so a later day always compares as a larger number. previous_date_for_withdraw
     * is 0 until onResume loads it.
     */
    int current_date,previous_date_for_withdraw;
    /**
     * dollar is the balance from the last getUserData response. onItemClick compares it against
     * each method's minimum.
     */
    double dollar,dollarcount;

    /**
     * -1 means no method is chosen. The withdraw button accepts only values of 0 or more. The
     * value stays -1 when the method list is empty, because the spinner then gets no adapter and
     * reports no selection.
     */
    long method_id = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        // The title is the same fixed text however the screen is opened.
        actionBar.setTitle("Withdraw");

        if(actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        rl_input = findViewById(R.id.rl_input);
        spinner_method = findViewById(R.id.spinner_method);
        et_number = findViewById(R.id.et_number);
        et_amount = findViewById(R.id.et_amount);
        btn_withdraw = findViewById(R.id.btn_withdraw);
        iv_transaction = findViewById(R.id.iv_transaction);
        tv_dollar = findViewById(R.id.tv_dollar);
        tv_notice = findViewById(R.id.tv_notice);

        withdrawMethodDataList = new ArrayList<>();

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading..");
        // The dialog is shown before the three calls below start, so the user cannot act until at
        // least one of them has answered.
        progressDialog.show();

        SharedPreferences preferences = getSharedPreferences("userData",MODE_PRIVATE);
        // The token is saved elsewhere under the userData preferences. Each call below sends it as
        // a bearer authorization value.
        token = preferences.getString("token",null);

        apiInterface = RetrofitClient.getRetrofitInstance().create(ApiInterface.class);

        getUserData(token);
        getAppUpdateData(token);
        getWithdrawMethod(token);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Date date = new Date();
        // Formatting today as yyyyMMdd and parsing it gives the integer that the withdraw button
        // compares against the stored day.
        current_date = Integer.parseInt(sdf.format(date));

         iv_transaction.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 Intent intent = new Intent(getApplicationContext(),Transaction.class);
                 startActivity(intent);
                 // Finishing here takes this screen off the back stack, so leaving Transaction
                 // does not return to it.
                 finish();
             }
         });

         spinner_method.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
             @Override
             public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                 // The position comes from the spinner, whose adapter wraps this same list, so the
                 // index lines up. The id and name are kept for the form's request.
                 WithdrawMethodData withdrawMethodData = withdrawMethodDataList.get(position);
                 method_id = withdrawMethodData.getId();
                 methodname = withdrawMethodData.getName();
             }

             @Override
             public void onNothingSelected(AdapterView<?> parent) {
                 WithdrawMethodData withdrawMethodData = withdrawMethodDataList.get(0);
                 method_id = -1;
             }
         });

         btn_withdraw.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // Only one withdraw request is allowed per day
                 if(current_date > previous_date_for_withdraw) {

                     // A method must be chosen before the text fields are checked.
                     if (method_id >= 0) {

                         String number,amount;

                         number = et_number.getText().toString().trim();
                         amount = et_amount.getText().toString().trim();

                         // Only emptiness is checked here. The amount is sent as typed text, and
                         // the server's reply decides whether it is accepted.
                         if(number.isEmpty()){
                             et_number.setError("Enter Account Details !!");
                         }else if(amount.isEmpty()){
                             et_amount.setError("Enter Amount !!");
                         }else {

                             WithdrawRequest withdrawRequest = new WithdrawRequest();
                             withdrawRequest.setAccount_info(number);
                             withdrawRequest.setAmount(amount);
                             withdrawRequest.setMethod_name(methodname);
                             // The id is sent as a string, as WithdrawRequest's setter takes it.
                             withdrawRequest.setMethod_id(String.valueOf(method_id));

                             submitPaymentRequest(withdrawRequest);
                             progressDialog.show();

                         }

                     } else {
                         Toast.makeText(getApplicationContext(), "First Choose A Payment Method", Toast.LENGTH_SHORT).show();
                     }
                 }else {
                     Common.showToastMessage("Try again tomorrow",getApplicationContext());
                 }
             }
         });

    }

    private void getUserData(String token)
    {
        // The balance response carries the dollar amount. It updates both the label and the field
        // used for the minimum check.
        Call<UserDataResponse> call = apiInterface.getUserData("bearer " + token);
        call.enqueue(new Callback<UserDataResponse>() {
            @Override
            public void onResponse(Call<UserDataResponse> call, Response<UserDataResponse> response) {

                if(response.isSuccessful())
                {
                    progressDialog.dismiss();
                    UserDataResponse userDataResponse = response.body();
                    dollar = userDataResponse.getData().getDollar();

                    // With "##.##" the balance shows at most two decimals and drops trailing
                    // zeros. For example, 7.0 shows as "7" and 3.456 shows as "3.46", and there is
                    // no digit grouping.
                    DecimalFormat precision = new DecimalFormat("##.##");
                    double dollar_point = dollar;

                    tv_dollar.setText(""+precision.format(dollar_point));

                }else
                {
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!"+response.errorBody(),getApplicationContext());
                }
            }

            @Override
            public void onFailure(Call<UserDataResponse> call, Throwable t) {
                progressDialog.dismiss();
                Common.showToastMessage("Something went wrong!"+t,getApplicationContext());
            }
        });
    }

    private void getAppUpdateData(String token)
    {
        Call<AppUpdateResponse> call = apiInterface.getAppUpdateInfo("bearer " + token);
        call.enqueue(new Callback<AppUpdateResponse>() {
            @Override
            public void onResponse(Call<AppUpdateResponse> call, Response<AppUpdateResponse> response) {

                if(response.isSuccessful())
                {
                    progressDialog.dismiss();

                    AppUpdateResponse appUpdateResponse = response.body();

                    // The notice text from the update data is shown on this screen as the payment
                    // notice.
                    tv_notice.setText(appUpdateResponse.getData().getPaymentNotich());

                }else
                {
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

    private void getWithdrawMethod(String token) {

        Call<WithdrawMethodResponse> call = apiInterface.getWithdraMethod("bearer "+token);
        call.enqueue(new Callback<WithdrawMethodResponse>() {
            @Override
            public void onResponse(Call<WithdrawMethodResponse> call, Response<WithdrawMethodResponse> response) {
                if(response.isSuccessful()){

                    progressDialog.dismiss();

                    WithdrawMethodResponse withdrawMethodResponse = response.body();
                    // The server's list replaces the empty one. setupDropdown must run after this
                    // so its adapters wrap the new list.
                    withdrawMethodDataList = withdrawMethodResponse.getData();

                    // With no methods the inputs are disabled. method_id stays -1, and the
                    // withdraw button then asks the user to choose a method.
                    if(withdrawMethodDataList.size() > 0){
                        setupDropdown();

                        et_number.setFocusable(true);
                        et_number.setEnabled(true);
                        et_number.setCursorVisible(true);

                        et_amount.setFocusable(true);
                        et_amount.setEnabled(true);
                        et_amount.setCursorVisible(true);

                    } else {

                        et_number.setFocusable(false);
                        et_number.setEnabled(false);
                        et_number.setCursorVisible(false);

                        et_amount.setFocusable(false);
                        et_amount.setEnabled(false);
                        et_amount.setCursorVisible(false);


                        progressDialog.dismiss();

                    }
                    // Shown whenever the call succeeds, whether or not any methods came back.
                    Common.showToastMessage("Successful",getApplicationContext());

                } else{
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!"+response.errorBody(),getApplicationContext());
                }
            }

            @Override
            public void onFailure(Call<WithdrawMethodResponse> call, Throwable t) {
                progressDialog.dismiss();
                Common.showToastMessage("Something went wrong!"+t,getApplicationContext());
            }
        });
    }

    /**
     * The adapters wrap the current withdrawMethodDataList, so it must be called after that list
     * is assigned.
     */
    private void setupDropdown()
    {
        spinnerAdapter = new SpinnerAdapter(Withdraw.this,withdrawMethodDataList);
        spinner_method.setAdapter(spinnerAdapter);

        recyclerview_withdraw = findViewById(R.id.recyclerview_withdraw);
        // Three columns. The grid's adapter gets this activity as its click listener, so tile taps
        // arrive in onItemClick with a position in the same list.
        gridlayoutmanager = new GridLayoutManager(Withdraw.this,3);
        recyclerview_withdraw.setLayoutManager(gridlayoutmanager);
        withdrawAdapter = new WithdrawAdapter(Withdraw.this,withdrawMethodDataList,IMAGES,Withdraw.this);
        recyclerview_withdraw.setAdapter(withdrawAdapter);
    }

    /**
     * Opened from onItemClick only after the balance has passed the method's minimum. It collects
     * an account and an amount for that one method and submits them directly.
     */
    private void withdrawRequestBottomSheet(final WithdrawMethodData withdrawMethodData) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this,R.style.BottomSheetDialogTheme);
        bottomSheetDialog.setContentView(R.layout.withdraw_bottom_dialog);
        bottomSheetDialog.setCancelable(true);

        final EditText account = bottomSheetDialog.findViewById(R.id.input_account);
        final EditText point = bottomSheetDialog.findViewById(R.id.input_point);
        final TextView updateButton = bottomSheetDialog.findViewById(R.id.btn_update);
        ImageView close = bottomSheetDialog.findViewById(R.id.id_close);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String account_number = account.getText().toString().trim();
                String enter_point = point.getText().toString().trim();

                // Blank input shows a toast and leaves the sheet open, so the user can correct it.
                if (account_number.length() == 0) {
                    Common.showToastMessage("Please Enter "+withdrawMethodData.getName()+" Account No.",getApplicationContext());
                } else if (enter_point.length() == 0){
                    Common.showToastMessage("Please Enter Withdraw Amount",getApplicationContext());
                } else {

                    progressDialog.show();

                    // Both values are parsed as floats. A non-numeric amount would throw here
                    // before any request is built.
                    final float enter_withdraw_point = Float.parseFloat(enter_point);
                    final float minimum_withdraw_point = Float.parseFloat(withdrawMethodData.getMinDollar());

                    WithdrawRequest withdrawRequest = new WithdrawRequest();
                    withdrawRequest.setAccount_info(account_number);
                    withdrawRequest.setAmount(enter_point);
                    withdrawRequest.setMethod_name(withdrawMethodData.getName());
                    withdrawRequest.setMethod_id(String.valueOf(withdrawMethodData.getId()));

                    submitPaymentRequest(withdrawRequest);
                    progressDialog.dismiss();
                    // The sheet closes once the request has been handed off. The server's reply
                    // then arrives as a toast from submitPaymentRequest.
                    bottomSheetDialog.dismiss();

                }
            }
        });

        bottomSheetDialog.show();
    }

    private void submitPaymentRequest(WithdrawRequest withdrawRequest) {

        // Both entry points end here. The reply's success flag, not the HTTP status alone, decides
        // whether the day is recorded.
        Call<WidrawRequestResponse> call = apiInterface.submitWithdraRequest("bearer "+token,withdrawRequest);
        call.enqueue(new Callback<WidrawRequestResponse>() {
            @Override
            public void onResponse(Call<WidrawRequestResponse> call, Response<WidrawRequestResponse> response) {
                if(response.isSuccessful()){
                    progressDialog.dismiss();

                    WidrawRequestResponse withdraRequestResponse = response.body();
                    if(withdraRequestResponse.isSuccess()){

                        // Both outcomes clear the form. method_id keeps the method that the
                        // spinner still shows, as it reports no new selection for it.
                        et_number.setText("");
                        et_amount.setText("");

                        SharedPreferences preferences = getSharedPreferences("userData",MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();

                        // The day is recorded only when the server reports success, for this
                        // screen's daily gate too. A rejected request leaves the day unchanged, so
                        // the user can try again the same day.
                        previous_date_for_withdraw = current_date;
                        editor.putInt("previous_date_for_withdraw",current_date);
                        editor.apply();

                    } else {

                        et_number.setText("");
                        et_amount.setText("");

                    }
                    // The server's own message is shown for both accepted and rejected requests.
                    Common.showToastMessage(withdraRequestResponse.getMessage(),getApplicationContext());

                    // The balance is reloaded so tv_dollar and the dollar field reflect the
                    // request, and later minimum checks in onItemClick use the new value.
                    getUserData(token);

                } else {
                    // An HTTP error shows only the status code, and the form fields keep their
                    // text.
                    Toast.makeText(getApplicationContext(),""+response.code(),Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<WidrawRequestResponse> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(),""+t.getMessage(),Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Passed to WithdrawAdapter together with the method list. The adapter decides how these
     * drawables are matched to tiles.
     */
    private static final Integer[] IMAGES= {R.drawable.topup, R.drawable.topup, R.drawable.bkash, R.drawable.bkash, R.drawable.nagad, R.drawable.nagad, R.drawable.paypal, R.drawable.paytm, R.drawable.gcash};

    @Override
    public void onItemClick(View v, final int position) {
        final WithdrawMethodData withdrawMethodData = withdrawMethodDataList.get(position);
        // The minimum comes as a string and is parsed here. For example, with a balance of 4.5 and
        // a minimum of "5" a toast is shown, while a balance of exactly 5.0 opens the sheet,
        // because the check is greater-or-equal.
        final float min_dollar_money = Float.parseFloat(withdrawMethodData.getMinDollar());
        if(dollar >= min_dollar_money){
            withdrawRequestBottomSheet(withdrawMethodData);
        }else {
            Common.showToastMessage("Not enough balance found !!",getApplicationContext());
        }
    }

    @Override
    public void onResume() {
        SharedPreferences preferences = getSharedPreferences("userData",MODE_PRIVATE);
        // The day is reloaded on each resume, which also runs after onCreate, so the gate is set
        // before the user can tap. A missing key gives 0, which lets any real day pass.
        previous_date_for_withdraw = preferences.getInt("previous_date_for_withdraw",0);
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if(item.getItemId() == android.R.id.home){
            // The toolbar's up arrow takes the same route as the back key, so both return to
            // MainActivity.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, MainActivity is started and this screen is finished.
        Intent intent = new Intent(getApplicationContext(),MainActivity.class);
        startActivity(intent);
        finish();
    }
}
