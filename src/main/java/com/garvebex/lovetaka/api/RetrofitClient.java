/*
 * Builds one shared Retrofit on first use and returns that same instance afterwards, so the base
 * URL property is read only at that first build.
 */
package com.garvebex.lovetaka.api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    // The API server's address is a setting: -Dlovetaka.api.url=http://host:port/ points a run at another server
    private static final String BASE_URL = "http://localhost:8080/";

    private static Retrofit retrofit;

    public static Retrofit getRetrofitInstance() {
        if (retrofit == null) {
            // The base URL must end in "/", which Retrofit requires for the relative paths in
            // ApiInterface.
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("lovetaka.api.url", BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create())
                    // the screens handle the replies on the main thread
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
