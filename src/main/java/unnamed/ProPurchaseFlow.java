package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.melviria.displaytester.R;

/**
 * Buying the pro version: opens the unlocker app's page in the store and closes this app's
 * activities.
 */
public final class ProPurchaseFlow {
    private ProPurchaseFlow() {
    }

    public static void start(Activity activity) {
        // The store page opens only for a usable activity.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + activity.getString(R.string.unlocker_package_name)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Android honours CLEAR_TASK only together with NEW_TASK, which is set above.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        try {
            activity.startActivity(intent);
            // The activities are finished only after the store activity started. When no app
            // handles the link, a toast is shown and the app stays open.
            ActivityCompat.finishAffinity(activity);
        } catch (ActivityNotFoundException exc) {
            Toast.makeText(activity, R.string.error_google_play_store_missing, Toast.LENGTH_SHORT).show();
        }
    }
}
