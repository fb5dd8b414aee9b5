package com.Dallalix.Zuaiter;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener that cancels the given dialog and does nothing else.
 */
public final class DialogCancelListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
