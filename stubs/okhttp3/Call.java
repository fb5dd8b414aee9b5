// Stand-in for OkHttp's call type, which the callback is handed.
package okhttp3;

public interface Call {
}
