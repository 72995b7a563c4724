package unnamed

/**
 * The gradient test's four corner colours, clockwise from the upper left (lowerLeft is the
 * bottom-right corner), and the corner whose colour the seek bars edit.
 */
class DisplayData(
    @JvmField var upperLeft: ColorValue = ColorValue(0xFFFF0000L),
    @JvmField var upperRight: ColorValue = ColorValue(0xFFFF00FFL),
    @JvmField var lowerLeft: ColorValue = ColorValue(0xFF00FFFFL),
    @JvmField var lowerRight: ColorValue = ColorValue(0xFFFFFF00L),
    @JvmField var corner: Corner = DEFAULT_CORNER,
) {
    companion object {
        @JvmField
        val DEFAULT_CORNER = Corner.UPPER_LEFT
    }
}

/** A colour packed as 0xAARRGGBB in the low 32 bits. */
class ColorValue(@JvmField val packed: Long) {
    fun red() = (packed shr 16 and 0xFF).toInt()
    fun green() = (packed shr 8 and 0xFF).toInt()
    fun blue() = (packed and 0xFF).toInt()
}

enum class Corner { UPPER_LEFT, UPPER_RIGHT, LOWER_LEFT, LOWER_RIGHT }

/** The device's rotation as the sensor reports it; the order is the one applyOrientation and rotateOrientation switch on. */
enum class ScreenOrientation { LANDSCAPE_NORMAL, LANDSCAPE_INVERZE, PORTRAIT_NORMAL, PORTRAIT_INVERZE, UNKNOWN }
