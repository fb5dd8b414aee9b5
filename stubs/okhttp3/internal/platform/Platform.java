// Stand-in for OkHttp's platform object: getStackTraceForCloseable() records where a call was made.
package okhttp3.internal.platform;

public class Platform {

    public static final Platform platform = new Platform();

    public Object getStackTraceForCloseable() {
        return new Throwable("call made here");
    }
}
