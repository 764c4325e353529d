/*
 * Base class for the screen tests. Before each test it makes sure the API server runs and that
 * RetrofitClient points at it, then stores a fresh token; after each test it undoes any settings
 * changes and any redirect. Its helpers open screens as a user does, drive Robolectric's main
 * looper so API replies and timers run, read views, toasts and dialogs, and call the API directly
 * with the test's token.
 */
package com.garvebex.lovetaka.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.garvebex.lovetaka.api.ApiInterface;
import com.garvebex.lovetaka.api.RetrofitClient;
import com.garvebex.lovetaka.models.ClickRequest;
import com.garvebex.lovetaka.models.TaskResponse;
import com.garvebex.lovetaka.models.UpdateTaskRequest;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Properties;
import java.util.UUID;

import server.ApiServer;

/**
 * Runs the app under Robolectric against the API server stand-in, started once in-process on a
 * free loopback port. Each test is a new user: its own token in the app's preferences.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * The settings the server starts with, read once from the properties file; restoreSettings
     * copies them back after each test.
     */
    private static Properties defaults;
    /**
     * The live settings object handed to ApiServer. Tests change it, for example by removing
     * link.10, and restoreSettings resets it.
     */
    static Properties settings;
    private static String url;

    String token;

    @Before
    public void startUser() throws IOException {
        // The static fields mean the server starts only once. Port 0 lets the system pick a free
        // port, and the property has to be set before RetrofitClient's first build reads it.
        if (settings == null) {
            defaults = ApiServer.load(Paths.get("stubs/server/server.properties"));
            settings = (Properties) defaults.clone();
            ApiServer server = new ApiServer(settings, 0);
            url = "http://127.0.0.1:" + server.getPort() + "/";
            System.setProperty("lovetaka.api.url", url);
        }
        token = UUID.randomUUID().toString();
        // Stored under "token" in the userData preferences, where the app looks for it. commit()
        // writes it before any screen starts.
        userData().edit().putString("token", token).commit();
    }

    @After
    public void restoreSettings() throws ReflectiveOperationException {
        // Cleared and refilled in place, not replaced, because ApiServer holds this very object.
        settings.clear();
        settings.putAll(defaults);
        // goOffline leaves another URL set. Restoring the URL also drops the built Retrofit, so
        // the next call goes to the server again.
        if (!url.equals(System.getProperty("lovetaka.api.url"))) {
            System.setProperty("lovetaka.api.url", url);
            newRetrofit();
        }
    }

    /** Until the test ends, the API calls go to a loopback port where nothing listens, and fail. */
    static void goOffline() throws IOException, ReflectiveOperationException {
        // Binding port 0 finds a free loopback port. Closing the socket when the try ends leaves
        // nothing listening there, so connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("lovetaka.api.url", "http://127.0.0.1:" + socket.getLocalPort() + "/");
        }
        newRetrofit();
    }

    /** Has RetrofitClient build its instance again, from the URL set now. */
    private static void newRetrofit() throws ReflectiveOperationException {
        Field retrofit = RetrofitClient.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        // Setting the private static field to null makes the next getRetrofitInstance() build a
        // new Retrofit, with a new OkHttpClient, from the property as it stands then.
        retrofit.set(null, null);
    }

    /** Opens a screen as a user does: MainActivity, then the screen's button. */
    static <T extends Activity> T open(int buttonId, Class<T> screen) {
        // setupActivity creates, starts and resumes MainActivity. The click only records the
        // started intent, which started() then uses to build the screen.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(buttonId).performClick();
        return started(main, screen);
    }

    /** The screen that the activity started, created and shown. */
    static <T extends Activity> T started(Activity activity, Class<T> screen) {
        return Robolectric.buildActivity(screen, assertStarted(activity, screen)).setup().get();
    }

    /** The intent with which the activity started the screen. */
    static Intent assertStarted(Activity activity, Class<? extends Activity> screen) {
        // Takes the next recorded start off the shadow's queue, so each intent can be asserted
        // only once. If nothing was started, intent is null and the call fails.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Waits for the app's calls to the API and runs their replies, and the calls those make. */
    static void awaitReplies() {
        // The cast relies on Retrofit using its default OkHttpClient. After goOffline or a
        // restore, this is the new instance's dispatcher.
        Dispatcher dispatcher = ((OkHttpClient) RetrofitClient.getRetrofitInstance().callFactory()).dispatcher();
        long end = System.currentTimeMillis() + 10000;
        do {
            // OkHttp counts a call until its callback has returned, and Retrofit's callback only
            // posts the reply to the main looper. So once the counts reach zero, every reply is
            // already waiting there. The ten-second deadline covers all rounds together.
            while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("no reply from the API stand-in");
                }
                Thread.yield();
            }
            // Running the posted replies may enqueue more calls, which is why the loop checks the
            // counts again.
            shadowOf(Looper.getMainLooper()).idle();
        } while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0);
    }

    static String text(Activity activity, int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }

    static void passSeconds(int seconds) {
        // Moves the paused main looper's clock forward and runs every delayed post that falls due
        // in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The dialog shown last; it must be showing. */
    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Taps the view of the dialog shown last. */
    static void tap(int viewId) {
        dialog().findViewById(viewId).performClick();
        // Runs whatever the click posted to the main looper before the test looks again.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String dialogText(int viewId) {
        return ((TextView) dialog().findViewById(viewId)).getText().toString();
    }

    static String string(int resId) {
        return RuntimeEnvironment.getApplication().getString(resId);
    }

    /** The app's preferences, where it keeps the token and the article flags. */
    static SharedPreferences userData() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("userData", Context.MODE_PRIVATE);
    }

    static boolean flag(String name) {
        return userData().getBoolean(name, false);
    }

    ApiInterface api() {
        return RetrofitClient.getRetrofitInstance().create(ApiInterface.class);
    }

    /** Tasks done straight on the API, to bring the user to a position. */
    void doTasks(int taskType, int count) throws IOException {
        UpdateTaskRequest request = new UpdateTaskRequest();
        request.setTask_type(String.valueOf(taskType));
        for (int i = 0; i < count; i++) {
            // Each call runs synchronously on the test thread. Only task_type is set, so point and
            // position are left out of the body; doTasks(7, 9) makes nine such calls.
            api().updateTaskData("bearer " + token, request).execute();
        }
    }

    void doClick(int taskType) throws IOException {
        ClickRequest request = new ClickRequest();
        request.setTask_type(String.valueOf(taskType));
        api().updateClickData("bearer " + token, request).execute();
    }

    double balance() throws IOException {
        // Retrofit's body() is null on a non-success reply, so this throws instead of returning a
        // balance.
        return api().getUserData("bearer " + token).execute().body().getData().getDollar();
    }

    TaskResponse.Data task(int taskType) throws IOException {
        return api().getTaskData("bearer " + token, taskType).execute().body().getData();
    }
}
