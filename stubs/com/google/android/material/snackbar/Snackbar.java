// Stand-in for Material's Snackbar under its shortened member names (not served here): l() makes
// one for the view's screen, m() shows its text as a Toast.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class Snackbar {

    private final Context context;
    private final CharSequence text;

    private Snackbar(Context context, CharSequence text) {
        this.context = context;
        this.text = text;
    }

    public static Snackbar l(View view, CharSequence text) {
        return new Snackbar(view.getContext(), text);
    }

    public void m() {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
