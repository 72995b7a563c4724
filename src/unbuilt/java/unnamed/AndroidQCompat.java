/*
 * Holds a flag, fixed when the class initializes, that is true on Android API level 29 or higher.
 */
package unnamed;

import android.os.Build;

public final class AndroidQCompat extends FeatureFlags {
    public static final boolean IS_Q_OR_LATER = Build.VERSION.SDK_INT >= 29;
}
