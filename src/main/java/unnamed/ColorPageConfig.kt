package unnamed

import androidx.constraintlayout.widget.ConstraintLayout

/** One gamma page: the colour channels it uses, its title and the brightness of its dither pattern. */
class ColorPageConfig(
    @JvmField val red: Boolean,
    @JvmField val green: Boolean,
    @JvmField val blue: Boolean,
    @JvmField val titleRes: Int,
    @JvmField val brightness: ColorBrightness,
)

/** Brightness of a gamma page's dither pattern; the order picks GammaStep's high, mid and low level. */
enum class ColorBrightness { BRIGHTNESS_75, BRIGHTNESS_50, BRIGHTNESS_25 }

/** Reference levels of one gamma label for the 75, 50 and 25 % patterns, and the label's view. */
class GammaStep(val highLevel: Int, val midLevel: Int, val lowLevel: Int, val viewId: Int)

class GammaBinding(val root: ConstraintLayout, val bgImage: Any, val kind: Int)
