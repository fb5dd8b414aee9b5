/*
 * On a click, builds an ACTION_SEND intent of type text/plain whose text is app_store_page
 * formatted with the package name. It wraps that intent in a chooser titled by the share string,
 * so the user picks the receiving app.
 */
package player;

import android.content.Intent;
import android.view.View;

import com.Dallalix.Zuaiter.MainActivity;
import com.Dallalix.Zuaiter.R;

/**
 * Shares the app's store web address as plain text, through a chooser.
 */
public final class ShareClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ShareClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT,
                activity.getString(R.string.app_store_page, activity.getPackageName()));
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share)));
    }
}
