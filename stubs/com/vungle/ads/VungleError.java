/*
 * Stand-in for the Vungle ad SDK (not the real one): just the members the quiz screens call.
 * It reaches no network and has no ad to play.
 */
package com.vungle.ads;

public class VungleError extends Exception {

    public VungleError(String message) {
        super(message);
    }
}
