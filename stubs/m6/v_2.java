// Stand-in for OkHttp's request under its shortened name, made from its builder a_2 (a, the URL).
package m6;

public final class v_2 {

    public final q url;

    public v_2(a_2 builder) {
        this.url = builder.a;
    }

    public static final class a_2 {

        public q a;
    }
}
