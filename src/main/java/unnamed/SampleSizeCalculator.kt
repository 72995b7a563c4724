package unnamed

/** The decode sample size for an image [ratio] times the screen: the largest power of two not above it, at least 1. */
object SampleSizeCalculator {
    @JvmStatic
    fun calculate(ratio: Float): Int {
        var size = 1
        while (size * 2 <= ratio) size *= 2
        return size
    }
}
