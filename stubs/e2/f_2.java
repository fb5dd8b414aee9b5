// Stand-in for the ad SDK's ad request and its builder a_2 (an ad service, not rebuilt).
package e2;

public final class f_2 {

    public f_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
