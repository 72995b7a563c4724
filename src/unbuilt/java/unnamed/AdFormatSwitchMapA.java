/*
 * Holds a table from v01$d enum ordinals to switch case numbers 1 to 5, filled once when the class
 * loads.
 */
package unnamed;

import ads_mobile_sdk.v01$d;

public abstract class AdFormatSwitchMapA {
    /**
     * Sized to the enum's value count; ordinals not assigned below stay 0, which matches no case
     * number.
     */
    public static final int[] $SwitchMap$ads_mobile_sdk$v01$d = new int[v01$d.values().length];

    static {
        try {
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
