// Stand-in for OkHttp's parsed URL under its shortened name; its builder a_2 parses with okhttp3's
// HttpUrl: d(base, text) resolves the text against base, or alone when base is null, and a() builds.
package m6;

import okhttp3.HttpUrl;

public final class q {

    public final HttpUrl url;

    public q(HttpUrl url) {
        this.url = url;
    }

    public String host() {
        return url.host();
    }

    public static final class a_2 {

        private HttpUrl parsed;

        public a_2 d(q base, String text) {
            parsed = base == null ? HttpUrl.get(text) : base.url.resolve(text);
            return this;
        }

        public q a() {
            return new q(parsed);
        }
    }
}
