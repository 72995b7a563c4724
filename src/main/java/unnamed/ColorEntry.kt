package unnamed

/** One colour of a colour-chart palette: ARGB value and name (empty when unnamed). */
data class ColorEntry(@JvmField val color: Long, @JvmField val name: String)
