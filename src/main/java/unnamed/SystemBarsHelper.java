/*
 * Shows or hides an activity's status and navigation bars. It uses the compat insets controller on
 * API 30 and later, and legacy system UI flags below that. Hiding lets content draw edge to edge
 * and, from API 28, into short-edge display cutouts; showing puts the default layout back. A null
 * activity or null window makes either call do nothing.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class SystemBarsHelper {

    public final void showSystemBars(Activity activity) {
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                // On API 30 and later the decor fits system windows again, so content is inset,
                // and the bars are shown through the insets controller. The early return skips the
                // legacy path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowCompat.setDecorFitsSystemWindows(window, true);
                    WindowCompat.getInsetsController(window, decorView).show(WindowInsetsCompat.Type.statusBars() | WindowInsetsCompat.Type.navigationBars());
                    return;
                }
                // From API 28 the cutout mode goes back to the default, and the attributes are
                // written back with setAttributes so the window applies the new mode.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WindowManager.LayoutParams attr = window.getAttributes();
                    attr.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
                    window.setAttributes(attr);
                }
                // Below API 30, this clears every legacy system UI flag.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        }
    }

    /**
     * Hides only when the flag is true. A false flag leaves the bars as they are; it does not show
     * them.
     */
    public final void hideSystemBarsIf(Activity activity, boolean hide) {
        if (hide) {
            hideSystemBars(activity);
        }
    }

    public final void hideSystemBars(Activity activity) {
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Content is laid out behind the bars, and bars hidden this way reappear
                    // briefly when the user swipes from the edge, then hide again.
                    WindowCompat.setDecorFitsSystemWindows(window, false);
                    WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(window, decorView);
                    windowInsetsController.hide(WindowInsetsCompat.Type.statusBars() | WindowInsetsCompat.Type.navigationBars());
                    windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WindowManager.LayoutParams attr = window.getAttributes();
                    // Short-edges mode lets the window extend into display cutouts on the short
                    // edges of the screen.
                    attr.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                    window.setAttributes(attr);
                }
                // Legacy immersive-sticky mode hides both bars and lays content out as if the bars
                // were absent. Layout-stable keeps insets steady as the bars toggle.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        }
    }
}
