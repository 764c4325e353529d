/*
 * Declares the Retrofit calls to the app's API server; Retrofit builds the implementation from
 * these annotations, resolving each relative path against the base URL that RetrofitClient sets.
 * Every call carries the Authorization header, replies are mapped by Gson onto the response
 * models, and request bodies are the models' fields written by name. Each returned Call runs once,
 * either with execute() on the calling thread or with enqueue(), whose callback arrives on the
 * main thread.
 */
package com.garvebex.lovetaka.api;

import com.garvebex.lovetaka.models.AppUpdateResponse;
import com.garvebex.lovetaka.models.ClickRequest;
import com.garvebex.lovetaka.models.ClickResponse;
import com.garvebex.lovetaka.models.SettingsResponse;
import com.garvebex.lovetaka.models.TaskResponse;
import com.garvebex.lovetaka.models.UpdateTaskRequest;
import com.garvebex.lovetaka.models.UpdateTaskResponse;
import com.garvebex.lovetaka.models.UserDataResponse;
import com.garvebex.lovetaka.models.VideoLinkResponse;
import com.garvebex.lovetaka.models.WidrawRequestResponse;
import com.garvebex.lovetaka.models.WithdrawMethodResponse;
import com.garvebex.lovetaka.models.WithdrawRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's API server. auth is the Authorization header, "bearer " + the stored token.
 */
public interface ApiInterface {

    @GET("api/task-data")
    Call<TaskResponse> getTaskData(@Header("Authorization") String auth, @Query("task_type") int taskType);

    @POST("api/update-task")
    Call<UpdateTaskResponse> updateTaskData(@Header("Authorization") String auth, @Body UpdateTaskRequest request);

    @POST("api/update-click")
    Call<ClickResponse> updateClickData(@Header("Authorization") String auth, @Body ClickRequest request);

    @GET("api/article-links")
    Call<VideoLinkResponse> getArticleLinks(@Header("Authorization") String auth);

    @GET("api/user")
    Call<UserDataResponse> getUserData(@Header("Authorization") String auth);

    @GET("api/app-update")
    Call<AppUpdateResponse> getAppUpdateInfo(@Header("Authorization") String auth);

    @GET("api/settings")
    Call<SettingsResponse> getSettingsInfo(@Header("Authorization") String auth);

    @GET("api/withdraw-methods")
    Call<WithdrawMethodResponse> getWithdraMethod(@Header("Authorization") String auth);

    @POST("api/withdraw")
    Call<WidrawRequestResponse> submitWithdraRequest(@Header("Authorization") String auth, @Body WithdrawRequest request);
}
