/*
 * Builds, once in the static initializer, a table that maps AdMobManager3$AdmobContentLevelEnum
 * ordinals to 1-based switch labels. The table's length is the enum's value count.
 */
package unnamed;

import android.os.Parcelable;

import com.norlebex.banneradhandler3.managers.AdMobManager3$AdmobContentLevelEnum;

public abstract class AdmobContentLevelSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AdMobManager3$AdmobContentLevelEnum.values().length];
        try {
            Parcelable.Creator<AdMobManager3$AdmobContentLevelEnum> creator = AdMobManager3$AdmobContentLevelEnum.CREATOR;
            // Each slot gets its label inside its own try block. A NoSuchFieldError leaves only
            // that slot at 0 and does not stop the slots after it.
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Parcelable.Creator<AdMobManager3$AdmobContentLevelEnum> creator = AdMobManager3$AdmobContentLevelEnum.CREATOR;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Parcelable.Creator<AdMobManager3$AdmobContentLevelEnum> creator = AdMobManager3$AdmobContentLevelEnum.CREATOR;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            Parcelable.Creator<AdMobManager3$AdmobContentLevelEnum> creator = AdMobManager3$AdmobContentLevelEnum.CREATOR;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
