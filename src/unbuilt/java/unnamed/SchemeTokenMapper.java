/*
 * Function that maps a DynamicScheme to one derived value chosen by kind. Some kinds return one of
 * the scheme's tonal palettes; the rest return a Double computed from isDark, contrastLevel,
 * MaterialDynamicColors.b(scheme) or the tertiary key color. apply returns Object, so callers must
 * know from kind which of the two they get. Any kind outside 0 to 28 takes the default branch.
 */
package unnamed;

import com.google.android.material.color.utilities.ContrastCurve;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class SchemeTokenMapper implements Function {
    public final int kind;

    public SchemeTokenMapper(int i) {
        this.kind = i;
    }

    /**
     * andThen and compose delegate to the default Function implementations in Function$_CC, so
     * chaining works as it does for any Function.
     */
    public Function andThen(Function function) {
        int i = this.kind;
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object object) {
        double tone;
        int i = this.kind;
        // These locals act as shared constants; a branch may overwrite d or d4 before returning,
        // which affects only that call.
        double d = 100.0d;
        double d2 = 80.0d;
        double d3 = 20.0d;
        double d4 = 10.0d;
        double d5 = 98.0d;
        DynamicScheme dynamicScheme = (DynamicScheme) object;
        switch (i) {
            // ContrastCurve picks its value from contrastLevel: the second argument at 0 and the
            // fourth at 1 or more. At the default level, kind 0 therefore gives 96 for a light
            // scheme and 10 for a dark one; at level 1 it gives 95 and 12.
            case 0:
                if (!dynamicScheme.isDark) {
                    return Double.valueOf(new ContrastCurve(96.0d, 96.0d, 96.0d, 95.0d).get(dynamicScheme.contrastLevel));
                } else {
                    return Double.valueOf(new ContrastCurve(10.0d, 10.0d, 11.0d, 12.0d).get(dynamicScheme.contrastLevel));
                }
            // Palette kinds: 1 and 28 secondary; 2, 7, 12, 14, 16 and 21 neutral; 3, 5 and 18
            // tertiary; 11, 23 and 25 primary; 19 neutral variant.
            case 1:
                return dynamicScheme.secondaryPalette;
            case 2:
                return dynamicScheme.neutralPalette;
            case 3:
                return dynamicScheme.tertiaryPalette;
            case 4:
                // Kind 4 gives 100 when MaterialDynamicColors.b(scheme) is true, and otherwise 10
                // copied from d4.
                if (!MaterialDynamicColors.b(dynamicScheme)) {
                    d = d4;
                }
                return Double.valueOf(d);
            case 5:
                return dynamicScheme.tertiaryPalette;
            case 6:
                // Kind 6 returns the tone of the tertiary palette's key color as it is.
                tone = dynamicScheme.tertiaryPalette.getKeyColor().getTone();
                return Double.valueOf(tone);
            case 7:
                return dynamicScheme.neutralPalette;
            case 8:
                double d6 = 0.0d;
                // Kind 8 gives 100 for a dark scheme and 0 for a light one.
                if (dynamicScheme.isDark) {
                    d6 = d;
                }
                return Double.valueOf(d6);
            case 9:
                return Double.valueOf(dynamicScheme.isDark ? 0.2d : 0.12d);
            case 10:
                // Kind 10 overwrites d4 for light schemes, so it gives 90 for light and 10 for
                // dark.
                if (!dynamicScheme.isDark) {
                    d4 = 90.0d;
                }
                return Double.valueOf(d4);
            case 11:
                return dynamicScheme.primaryPalette;
            case 12:
                return dynamicScheme.neutralPalette;
            case 13:
                if (!dynamicScheme.isDark) {
                    return Double.valueOf(d5);
                }
                return Double.valueOf(6.0d);
            case 14:
                return dynamicScheme.neutralPalette;
            case 15:
                // Kind 15 gives 92 light and 17 dark at the default contrast, and 85 light and 25
                // dark at contrast 1.
                if (!dynamicScheme.isDark) {
                    return Double.valueOf(new ContrastCurve(92.0d, 92.0d, 88.0d, 85.0d).get(dynamicScheme.contrastLevel));
                }
                return Double.valueOf(new ContrastCurve(17.0d, 17.0d, 21.0d, 25.0d).get(dynamicScheme.contrastLevel));
            case 16:
                return dynamicScheme.neutralPalette;
            case 17:
                // Kind 17 gives 90 for dark and 10 for light.
                if (dynamicScheme.isDark) {
                    return Double.valueOf(90.0d);
                }
                return Double.valueOf(d4);
            case 18:
                return dynamicScheme.tertiaryPalette;
            case 19:
                return dynamicScheme.neutralVariantPalette;
            case 20:
                if (!dynamicScheme.isDark) {
                    return Double.valueOf(d2);
                }
                return Double.valueOf(30.0d);
            case 21:
                return dynamicScheme.neutralPalette;
            case 22:
                // Kind 22 uses a curve only when dark, giving 24 at the default contrast and 34 at
                // 1; light is fixed at 98.
                if (dynamicScheme.isDark) {
                    return Double.valueOf(new ContrastCurve(24.0d, 24.0d, 29.0d, 34.0d).get(dynamicScheme.contrastLevel));
                }
                return Double.valueOf(d5);
            case 23:
                return dynamicScheme.primaryPalette;
            case 24:
                // Kinds 24 and 27 share the same logic: with b true they give 90 light and 10
                // dark, otherwise 100 light and 20 dark.
                if (MaterialDynamicColors.b(dynamicScheme)) {
                    if (!dynamicScheme.isDark) {
                        return Double.valueOf(90.0d);
                    }
                    return Double.valueOf(d4);
                }
                if (!dynamicScheme.isDark) {
                    return Double.valueOf(d);
                }
                return Double.valueOf(d3);
            case 25:
                return dynamicScheme.primaryPalette;
            case 26:
                if (!dynamicScheme.isDark) {
                    return Double.valueOf(d2);
                }
                return Double.valueOf(40.0d);
            case 27:
                if (MaterialDynamicColors.b(dynamicScheme)) {
                    if (!dynamicScheme.isDark) {
                        return Double.valueOf(90.0d);
                    }
                    return Double.valueOf(d4);
                }
                if (!dynamicScheme.isDark) {
                    return Double.valueOf(d);
                }
                return Double.valueOf(d3);
            case 28:
                return dynamicScheme.secondaryPalette;
            default:
                // The default branch gives 90 when b is false and 80 when it is true.
                if (!MaterialDynamicColors.b(dynamicScheme)) {
                    return Double.valueOf(90.0d);
                }
                return Double.valueOf(d2);
        }
    }

    public Function compose(Function function) {
        int i = this.kind;
        return Function$_CC.$default$compose(this, function);
    }
}
