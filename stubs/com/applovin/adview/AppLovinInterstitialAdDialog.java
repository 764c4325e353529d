/*
 * Stand-in for the AppLovin ad SDK (not the real one): just the members the quiz screens call.
 * It reaches no network and has no ad to show.
 */
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;

public class AppLovinInterstitialAdDialog {

    // Shows nothing: the stand-in never has an ad, and a null ad (none loaded yet) is taken too
    public void showAndRender(AppLovinAd ad) {
    }

    // With no ad to show or load, neither listener is ever called
    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
    }
}
