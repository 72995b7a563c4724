package unnamed

import com.melviria.displaytester.R

/** The ghost-touch patterns, as drawables; key_pattern_number is an index into this list. */
object GhostTouchPatterns {
    @JvmField
    val patterns: List<Int> = listOf(
        R.drawable.img_ghosttouch_pattern_01,
        R.drawable.img_ghosttouch_pattern_02,
        R.drawable.img_ghosttouch_pattern_03,
        R.drawable.img_ghosttouch_pattern_04,
    )
}
