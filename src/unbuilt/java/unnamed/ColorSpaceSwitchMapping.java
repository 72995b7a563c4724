/*
 * Fills a static table once, at class initialization, giving the numbers 1 to 4 to four
 * ColorSpace.Named constants supplied by ColorSpaceOutlines and ColorSpaceOutlinesExtra.
 */
package unnamed;

import android.graphics.ColorSpace;

public abstract class ColorSpaceSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    // Maps ColorSpace.Named ordinals to branch numbers; constants missing at runtime are skipped.
    static {
        // Sized to the full Named count so that every ordinal is a valid index. Slots that are
        // never assigned stay 0, a value none of the four assignments uses.
        int[] mapping = new int[ColorSpace.Named.values().length];
        try {
            mapping[ColorSpaceOutlines.firstMappedSpace().ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ColorSpaceOutlines.secondMappedSpace().ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ColorSpaceOutlinesExtra.thirdMappedSpace().ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ColorSpaceOutlines.fourthMappedSpace().ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }

}
