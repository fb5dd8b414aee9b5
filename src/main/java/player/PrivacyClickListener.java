/*
 * On a click, parses the privacy_policy_url string resource into a Uri and starts an ACTION_VIEW
 * activity for it from the held MainActivity.
 */
package player;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.Dallalix.Zuaiter.MainActivity;
import com.Dallalix.Zuaiter.R;

/**
 * Opens the privacy-policy address.
 */
public final class PrivacyClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public PrivacyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(activity.getString(R.string.privacy_policy_url))));
    }
}
