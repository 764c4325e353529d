/*
 * Stand-in for the Vungle ad SDK (not the real one): just the members the quiz screens call.
 * It reaches no network and has no ad to play.
 */
package com.vungle.ads;

import android.content.Context;

public class RewardedAd extends BaseAd {

    /**
     * All arguments are ignored; the SDK keeps them for loading.
     */
    public RewardedAd(Context context, String placementId, AdConfig adConfig) {
    }

    // Never reached by the screens, which play only when canPlayAd() is true
    public void play(Context context) {
        if (adListener != null) {
            adListener.onAdFailedToPlay(this, new VungleError("No ad: this is the ad SDK stand-in"));
        }
    }
}
