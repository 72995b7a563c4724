package unnamed

/** One row of the pattern list: its title, the pattern drawable and the row kind. */
class PatternItem(@JvmField val title: String, @JvmField val imageRes: Int, @JvmField val viewType: PatternViewType)
