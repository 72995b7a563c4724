package unnamed;

import android.app.Activity;
import android.widget.Toast;

/**
 * Tells the user about an error.
 */
public final class Messages {
    private Messages() {
    }

    public static void show(Activity activity, String text) {
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
    }
}
