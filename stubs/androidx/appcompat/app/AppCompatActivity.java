// Stand-in for AndroidX appcompat's AppCompatActivity (not served here): all that MainActivity calls
// on it is Activity's.
package androidx.appcompat.app;

public class AppCompatActivity extends android.app.Activity {
}
