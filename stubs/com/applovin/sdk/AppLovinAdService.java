/*
 * Stand-in for the AppLovin ad SDK (not the real one): just the members the quiz screens call.
 * It reaches no network and has no ad to show.
 */
package com.applovin.sdk;

public class AppLovinAdService {

    // "No fill": there is never an ad to load
    public static final int NO_FILL = 204;

    public void loadNextAd(AppLovinAdSize adSize, AppLovinAdLoadListener listener) {
        // Fails at once on this thread, while the SDK loads and calls back later.
        listener.failedToReceiveAd(NO_FILL);
    }
}
