/*
 * Stand-in for the AppLovin ad SDK (not the real one): just the members the quiz screens call.
 * It reaches no network and has no ad to show.
 */
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {

    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        // Ignores both arguments, unlike the SDK, which binds the dialog to them.
        return new AppLovinInterstitialAdDialog();
    }
}
