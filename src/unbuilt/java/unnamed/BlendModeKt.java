/*
 * Exposes each platform BlendMode constant through a static accessor of matching name, plus one
 * accessor for a Configuration's font weight adjustment. Every method is a single read with no
 * state or checks, so calls can come in any order. Loading this class needs a platform that
 * defines BlendMode, because every blend method names that type in its signature.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.BlendMode;

public final class BlendModeKt {
    public static BlendMode luminosity() {
        return BlendMode.LUMINOSITY;
    }

    /**
     * Returns the field as stored, with no check; when no adjustment is set the platform reports
     * Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED rather than 0. A null conf throws
     * NullPointerException.
     */
    public static int getFontWeightAdjustment(Configuration conf) {
        return conf.fontWeightAdjustment;
    }

    public static BlendMode hardLight() {
        return BlendMode.HARD_LIGHT;
    }

    public static BlendMode dstOver() {
        return BlendMode.DST_OVER;
    }

    public static BlendMode srcIn() {
        return BlendMode.SRC_IN;
    }

    public static BlendMode dstIn() {
        return BlendMode.DST_IN;
    }

    public static BlendMode dstOut() {
        return BlendMode.DST_OUT;
    }

    public static BlendMode srcAtop() {
        return BlendMode.SRC_ATOP;
    }

    public static BlendMode xor() {
        return BlendMode.XOR;
    }

    public static BlendMode plus() {
        return BlendMode.PLUS;
    }

    public static BlendMode difference() {
        return BlendMode.DIFFERENCE;
    }

    public static BlendMode modulate() {
        return BlendMode.MODULATE;
    }

    public static BlendMode screen() {
        return BlendMode.SCREEN;
    }

    public static BlendMode overlay() {
        return BlendMode.OVERLAY;
    }

    public static BlendMode darken() {
        return BlendMode.DARKEN;
    }

    public static BlendMode lighten() {
        return BlendMode.LIGHTEN;
    }

    public static BlendMode exclusion() {
        return BlendMode.EXCLUSION;
    }

    public static BlendMode multiply() {
        return BlendMode.MULTIPLY;
    }

    public static BlendMode hue() {
        return BlendMode.HUE;
    }

    public static BlendMode saturation() {
        return BlendMode.SATURATION;
    }

    public static BlendMode color() {
        return BlendMode.COLOR;
    }

    public static BlendMode dstAtop() {
        return BlendMode.DST_ATOP;
    }
}
