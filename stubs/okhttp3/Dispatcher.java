// Stand-in for OkHttp's dispatcher, whose queues the real library keeps private: readyAsyncCalls and
// runningAsyncCalls; promoteAndExecute() promotes ready calls while under 64 running in all and 5 per
// host, and runs each on a background thread.
package okhttp3;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.internal.connection.RealCall.AsyncCall;

public final class Dispatcher {

    public static final int MAX_REQUESTS = 64;
    public static final int MAX_REQUESTS_PER_HOST = 5;

    public final ArrayDeque<AsyncCall> readyAsyncCalls = new ArrayDeque<>();
    public final ArrayDeque<AsyncCall> runningAsyncCalls = new ArrayDeque<>();

    public void promoteAndExecute() {
        List<AsyncCall> promoted = new ArrayList<>();
        synchronized (this) {
            Iterator<AsyncCall> ready = readyAsyncCalls.iterator();
            while (ready.hasNext() && runningAsyncCalls.size() < MAX_REQUESTS) {
                AsyncCall call = ready.next();
                if (call.callsPerHost.get() >= MAX_REQUESTS_PER_HOST) {
                    continue;
                }
                ready.remove();
                call.callsPerHost.incrementAndGet();
                runningAsyncCalls.add(call);
                promoted.add(call);
            }
        }
        for (AsyncCall call : promoted) {
            Thread thread = new Thread(call, "dispatcher");
            thread.setDaemon(true);
            thread.start();
        }
    }

    public void finished(AsyncCall call) {
        synchronized (this) {
            call.callsPerHost.decrementAndGet();
            runningAsyncCalls.remove(call);
        }
        promoteAndExecute();
    }
}
