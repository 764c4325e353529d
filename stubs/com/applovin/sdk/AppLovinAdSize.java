/*
 * Stand-in for the AppLovin ad SDK (not the real one): just the members the quiz screens call.
 * It reaches no network and has no ad to show.
 */
package com.applovin.sdk;

public enum AppLovinAdSize {
    /**
     * Only INTERSTITIAL here; the SDK also defines banner sizes.
     */
    INTERSTITIAL
}
