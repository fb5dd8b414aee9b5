// Stand-in for AndroidX's LinearLayoutManager (not served here): the list stand-in is always linear.
package androidx.recyclerview.widget;

public class LinearLayoutManager {

    public LinearLayoutManager(int orientation) {
    }
}
