package unnamed

/** A Material You colour role and its two system colours (light and dark theme). */
class ColorGroup(
    @JvmField val name: String,
    @JvmField val color1: NamedColor,
    @JvmField val color2: NamedColor,
)
