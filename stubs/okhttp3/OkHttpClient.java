// Stand-in for OkHttp's client, whose dispatcher field the real library keeps private: dispatcher
// queues and runs its calls.
package okhttp3;

public final class OkHttpClient {

    public final Dispatcher dispatcher = new Dispatcher();
}
