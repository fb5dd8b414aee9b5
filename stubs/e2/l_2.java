// Stand-in for the ad SDK's interstitial ad (an ad service, not rebuilt): b() loads at once, f()
// shows a plain placeholder dialog, and closing it calls the listener set through c().
package e2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

public final class l_2 {

    private final Context context;
    private String unitId;
    private boolean loaded;
    private c_2 listener;

    public l_2(Context context) {
        this.context = context;
    }

    public void d(String unitId) {
        this.unitId = unitId;
    }

    public void b(f_2 request) {
        loaded = true;
    }

    public boolean a() {
        return loaded;
    }

    public void c(c_2 listener) {
        this.listener = listener;
    }

    public void f() {
        loaded = false;
        TextView placeholder = new TextView(context);
        placeholder.setText("Ad placeholder: " + unitId);
        placeholder.setPadding(48, 48, 48, 48);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(placeholder);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface shown) {
                if (listener != null) {
                    listener.c();
                }
            }
        });
        dialog.show();
    }
}
