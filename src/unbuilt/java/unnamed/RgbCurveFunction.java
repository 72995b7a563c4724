/*
 * Adapts an Rgb color space to a DoubleFunction. Each input goes to Rgb.a for kind 0 and to Rgb.d
 * for any other kind, and the result comes back unchanged.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class RgbCurveFunction implements DoubleFunction {
    public final int kind;
    public final Rgb rgb;

    public RgbCurveFunction(Rgb rgb, int i) {
        this.kind = i;
        this.rgb = rgb;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        int i = this.kind;
        Rgb rgb = this.rgb;
        switch (i) {
            case 0:
                return Rgb.a(rgb, d);
            default:
                return Rgb.d(rgb, d);
        }
    }
}
