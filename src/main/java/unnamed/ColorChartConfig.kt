package unnamed

import android.graphics.Color

/**
 * One colour chart: a grid of [columns] x [rows] cells filled in row order from [entries], and the
 * string resource of its name. Cells past the last entry are black.
 */
class ColorChartConfig(
    @JvmField val columns: Int,
    @JvmField val rows: Int,
    @JvmField val entries: List<ColorEntry>,
    @JvmField val nameResId: Int,
) {
    fun getEntry(index: Int): ColorEntry = entries.getOrNull(index) ?: ColorEntry(Color.BLACK.toLong(), "")
}
