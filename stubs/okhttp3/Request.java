// Stand-in for OkHttp's request, made from its Builder (url).
package okhttp3;

public final class Request {

    public final HttpUrl url;

    public Request(Builder builder) {
        this.url = builder.url;
    }

    public static final class Builder {

        public HttpUrl url;
    }
}
