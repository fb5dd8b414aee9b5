// Stand-in for OkHttp's platform object under its shortened name: g() records where a call was made.
package u6;

public class h_2 {

    public static final h_2 b = new h_2();

    public Object g() {
        return new Throwable("call made here");
    }
}
