// Stand-in for OkHttp's client under its shortened name: a, the dispatcher that queues and runs its
// calls; the HTTP work is handed to okhttp3's own client.
package m6;

import okhttp3.OkHttpClient;

public final class t_2 {

    public final l_2 a = new l_2();
    public final OkHttpClient http = new OkHttpClient();
}
