// Stand-in for OkHttp's parsed URL, on java.net.URL. Its Builder parses: parse(base, input) resolves
// the input against base, or alone when base is null, and build() builds.
package okhttp3;

import java.net.MalformedURLException;
import java.net.URL;

public final class HttpUrl {

    public final URL url;

    public HttpUrl(URL url) {
        this.url = url;
    }

    public String host() {
        return url.getHost();
    }

    public static final class Builder {

        private URL parsed;

        public Builder parse(HttpUrl base, String input) {
            try {
                parsed = base == null ? new URL(input) : new URL(base.url, input);
            } catch (MalformedURLException e) {
                throw new IllegalArgumentException(e);
            }
            return this;
        }

        public HttpUrl build() {
            return new HttpUrl(parsed);
        }
    }
}
