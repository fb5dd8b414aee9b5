// Stand-in for the app-compat activity base class under its shortened name: all that MainActivity
// calls on it is Activity's.
package g;

public class g_2 extends android.app.Activity {
}
