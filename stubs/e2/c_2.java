// Stand-in for the ad SDK's full-screen content callback (an ad service, not rebuilt): c() is called
// when a shown interstitial is closed.
package e2;

public abstract class c_2 {

    public void c() {
    }
}
