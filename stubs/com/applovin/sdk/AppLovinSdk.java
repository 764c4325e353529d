/*
 * Stand-in for the AppLovin ad SDK (not the real one): just the members the quiz screens call.
 * It reaches no network and has no ad to show.
 */
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {

    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    private final AppLovinAdService adService = new AppLovinAdService();

    public static AppLovinSdk getInstance(Context context) {
        // Ignores the context, which the SDK uses to set itself up.
        return INSTANCE;
    }

    public AppLovinAdService getAdService() {
        return adService;
    }
}
