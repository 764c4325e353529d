/*
 * Stand-in for the Vungle ad SDK (not the real one): just the members the quiz screens call.
 * It reaches no network and has no ad to play.
 */
package com.vungle.ads;

public class BaseAd {

    protected BaseAdListener adListener;

    public void setAdListener(BaseAdListener adListener) {
        this.adListener = adListener;
    }

    // No ad is ever loaded, so the listener hears that loading failed
    public void load(String adMarkup) {
        if (adListener != null) {
            adListener.onAdFailedToLoad(this, new VungleError("No ad: this is the ad SDK stand-in"));
        }
    }

    public Boolean canPlayAd() {
        // Always false, while the SDK gives true once an ad has loaded.
        return false;
    }
}
