// Stand-in for the Kotlin runtime's intrinsics class under its shortened name: g() is equality that
// allows nulls.
package l2;

import java.util.Objects;

public final class q {

    public static boolean g(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
