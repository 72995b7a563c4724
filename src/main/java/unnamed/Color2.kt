/*
 * Keeps a color both as a packed value and as four 0–255 channels, and keeps the two forms
 * matching. The constructor splits the packed value into channels. Each single-channel setter
 * rebuilds the packed value through the synchronized setComponents, so the packed value and the
 * channels change together under the object's lock.
 */
package unnamed

// Color held as a packed 0xAARRGGBB value together with its separate components
open class Color2(value: Long) {
    @JvmField
    var argb: Long = 0
    @JvmField
    var alpha: Int = 0
    @JvmField
    var red: Int = 0
    @JvmField
    var green: Int = 0
    @JvmField
    var blue: Int = 0

    init {
        synchronized(this) {
            this.argb = value
            // Masks out one byte per channel. For example, 0x80FF4020 gives alpha 128, red 255,
            // green 64 and blue 32.
            this.alpha = ((0xff000000L and value) shr 24).toInt() and 0xff
            this.red = ((0xff0000L and value) shr 16).toInt() and 0xff
            this.green = ((0xff00L and value) shr 8).toInt() and 0xff
            this.blue = (value and 0xffL).toInt()
        }
    }

    open fun getBlue(): Int {
        return this.blue
    }

    /**
     * Keeps only the low 32 bits of the stored Long, so an alpha of 0x80 or more comes back as a
     * negative Int.
     */
    open fun getArgb(): Int {
        return this.argb.toInt()
    }

    open fun getGreen(): Int {
        return this.green
    }

    open fun getRed(): Int {
        return this.red
    }

    @Synchronized
    fun setComponents(red: Int, green: Int, blue: Int, alpha: Int) {
        // Shifts each channel into its own byte. Red 255, green 64, blue 32 and alpha 128 rebuild
        // 0x80FF4020.
        this.argb = (alpha.toLong() shl 24) + (red.toLong() shl 16) + (green.toLong() shl 8) + blue
        this.red = red
        this.green = green
        this.blue = blue
        this.alpha = alpha
    }

    open fun setBlue(blue: Int) {
        this.setComponents(this.red, this.green, blue, this.alpha)
    }

    open fun setGreen(green: Int) {
        this.setComponents(this.red, green, this.blue, this.alpha)
    }

    open fun setRed(red: Int) {
        this.setComponents(red, this.green, this.blue, this.alpha)
    }

    final override fun toString(): String {
        // The final and 0xff on each byte undoes sign extension from the possibly negative Int, so
        // 0x80FF4020 prints as #80FF4020.
        val value = getArgb()
        return "#" +
            String.format("%02X", (0xffffff.inv() and value) shr 24 and 0xff) +
            String.format("%02X", (0xff0000 and value) shr 16 and 0xff) +
            String.format("%02X", (0xff00 and value) shr 8 and 0xff) +
            String.format("%02X", value and 0xff)
    }
}
