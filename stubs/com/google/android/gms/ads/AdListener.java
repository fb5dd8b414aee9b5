// Stand-in for the ad SDK's ad listener (an ad service, not rebuilt): onAdClosed() is called when a
// shown interstitial is closed.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
