// Stand-in for OkHttp's real call under its shortened name: o the client, u whether it was
// executed, v the trace object, q_2 forWebSocket; a_2 is the queued call, which runs the GET through
// okhttp3, hands the response or the failure to the callback, then tells the dispatcher it is done.
package q6;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import m6.t_2;
import m6.v_2;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;

public final class e_2 {

    public final t_2 o;
    public final v_2 request;
    public final boolean q_2;
    public final AtomicBoolean u = new AtomicBoolean();
    public Object v;

    public e_2(t_2 client, v_2 request, boolean forWebSocket) {
        this.o = client;
        this.request = request;
        this.q_2 = forWebSocket;
    }

    public final class a_2 implements Runnable {

        public final Callback callback;
        public AtomicInteger p = new AtomicInteger();

        public a_2(Callback callback) {
            this.callback = callback;
        }

        public String a() {
            return request.url.host();
        }

        @Override
        public void run() {
            Call call = o.http.newCall(new Request.Builder().url(request.url.url).build());
            try {
                callback.onResponse(call, call.execute());
            } catch (IOException e) {
                callback.onFailure(call, e);
            } finally {
                o.a.finished(this);
            }
        }
    }
}
