/*
 * Builds a lookup from v01$d ordinals to switch case numbers: ordinals 3, 4, 2, 5 and 6 map to
 * cases 1 through 5, and every other ordinal stays 0.
 */
package unnamed;

import ads_mobile_sdk.v01$d;

public abstract class AdFormatSwitchMap {
    // Maps enum ordinals to switch case labels.
    public static final int[] $SwitchMap$ads_mobile_sdk$v01$d = new int[v01$d.values().length];

    static {
        try {
            // Each entry has its own try, so a NoSuchFieldError skips only that entry and the rest
            // are still filled.
            $SwitchMap$ads_mobile_sdk$v01$d[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$v01$d[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$v01$d[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$v01$d[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$v01$d[6] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
