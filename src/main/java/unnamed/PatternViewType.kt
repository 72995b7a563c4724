package unnamed

import com.melviria.displaytester.R

/** Row kinds of the pattern list, with their layouts; the adapter uses the ordinal as view type. */
enum class PatternViewType(@JvmField val layoutRes: Int) {
    HEADER(R.layout.row_ghosttouch_header),
    PATTERN(R.layout.row_ghosttouch_pattern),
}
