/*
 * Handles clicks on the privacy screen's entries. Action 0 opens the privacy policy page in a
 * browser, and any other action shows the consent service's privacy options form. Every click is
 * reported as handled, even when nothing opens.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.preference.Preference;

import com.google.android.ump.UserMessagingPlatform;
import com.melviria.displaytester.R;

/**
 * The privacy screen's entries: action 0 opens the privacy policy page, action 1 shows the
 * consent service's privacy options, where the consent can be withdrawn.
 */
public final class PrivacyClickListener implements Preference.OnPreferenceClickListener {
    public final PrivacySettingsFragment fragment;
    public final int action;

    public PrivacyClickListener(PrivacySettingsFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // When getIfAlive gives no activity, there is nowhere to show a toast or the form, so the
        // click ends here.
        Activity activity = ActivityUtils.getIfAlive(fragment.getActivity());
        if (activity == null) {
            return true;
        }
        if (action == 0) {
            try {
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.privacy_policy_url))));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, R.string.privacy_browser_missing, Toast.LENGTH_LONG).show();
            }
        } else {
            // Any error the form reports is ignored.
            UserMessagingPlatform.showPrivacyOptionsForm(activity, formError -> { });
        }
        return true;
    }
}
