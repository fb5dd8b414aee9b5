// Stand-in for OkHttp's real call, whose members the real library keeps private: executed whether it
// was run, callStackTrace the trace object, forWebSocket; AsyncCall is the queued call, which runs
// the GET through java.net, hands the response or the failure to the callback, then tells the
// dispatcher it is done.
package okhttp3.internal.connection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class RealCall implements Call {

    public final OkHttpClient client;
    public final Request originalRequest;
    public final boolean forWebSocket;
    public final AtomicBoolean executed = new AtomicBoolean();
    public Object callStackTrace;

    public RealCall(OkHttpClient client, Request originalRequest, boolean forWebSocket) {
        this.client = client;
        this.originalRequest = originalRequest;
        this.forWebSocket = forWebSocket;
    }

    public final class AsyncCall implements Runnable {

        public final Callback responseCallback;
        public AtomicInteger callsPerHost = new AtomicInteger();

        public AsyncCall(Callback responseCallback) {
            this.responseCallback = responseCallback;
        }

        public String host() {
            return originalRequest.url.host();
        }

        @Override
        public void run() {
            try {
                HttpURLConnection connection =
                        (HttpURLConnection) originalRequest.url.url.openConnection();
                // OkHttp's default timeouts.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                responseCallback.onResponse(RealCall.this, new Response(connection));
            } catch (IOException e) {
                responseCallback.onFailure(RealCall.this, e);
            } finally {
                client.dispatcher.finished(this);
            }
        }
    }
}
