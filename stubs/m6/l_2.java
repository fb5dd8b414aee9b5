// Stand-in for OkHttp's dispatcher under its shortened name: b holds the ready calls and c the
// running ones; b() promotes ready calls while under 64 running in all and 5 per host, and runs each
// on a background thread.
package m6;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import q6.e_2;

public final class l_2 {

    public static final int MAX_REQUESTS = 64;
    public static final int MAX_REQUESTS_PER_HOST = 5;

    public final ArrayDeque<e_2.a_2> b = new ArrayDeque<>();
    public final ArrayDeque<e_2.a_2> c = new ArrayDeque<>();

    public void b() {
        List<e_2.a_2> promoted = new ArrayList<>();
        synchronized (this) {
            Iterator<e_2.a_2> ready = b.iterator();
            while (ready.hasNext() && c.size() < MAX_REQUESTS) {
                e_2.a_2 call = ready.next();
                if (call.p.get() >= MAX_REQUESTS_PER_HOST) {
                    continue;
                }
                ready.remove();
                call.p.incrementAndGet();
                c.add(call);
                promoted.add(call);
            }
        }
        for (e_2.a_2 call : promoted) {
            Thread thread = new Thread(call, "dispatcher");
            thread.setDaemon(true);
            thread.start();
        }
    }

    public void finished(e_2.a_2 call) {
        synchronized (this) {
            call.p.decrementAndGet();
            c.remove(call);
        }
        b();
    }
}
