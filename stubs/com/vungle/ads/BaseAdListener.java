/*
 * Stand-in for the Vungle ad SDK (not the real one): just the members the quiz screens call.
 * It reaches no network and has no ad to play.
 */
package com.vungle.ads;

public interface BaseAdListener {

    void onAdLoaded(BaseAd baseAd);

    void onAdFailedToLoad(BaseAd baseAd, VungleError vungleError);

    void onAdStart(BaseAd baseAd);

    void onAdImpression(BaseAd baseAd);

    void onAdEnd(BaseAd baseAd);

    void onAdClicked(BaseAd baseAd);

    void onAdLeftApplication(BaseAd baseAd);

    void onAdFailedToPlay(BaseAd baseAd, VungleError vungleError);
}
