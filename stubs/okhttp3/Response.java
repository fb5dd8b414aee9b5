// Stand-in for OkHttp's response, on an HttpURLConnection: its status code, and close() to let the
// connection go.
package okhttp3;

import java.io.IOException;
import java.net.HttpURLConnection;

public final class Response {

    private final HttpURLConnection connection;
    public final int code;

    public Response(HttpURLConnection connection) throws IOException {
        this.connection = connection;
        this.code = connection.getResponseCode();
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public void close() {
        connection.disconnect();
    }
}
