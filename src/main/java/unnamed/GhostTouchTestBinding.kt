package unnamed

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView

/** The views of testfragment_ghosttouch_1: four section headers, their texts and chevrons. */
class GhostTouchTestBinding(
    val root: NestedScrollView,
    val indicator1: ImageView, val indicator2: ImageView, val indicator3: ImageView, val indicator4: ImageView,
    val info1: RelativeLayout, val info1Text: TextView,
    val info2: RelativeLayout, val info2Text: TextView,
    val info3: RelativeLayout, val info3Text: TextView,
    val info4: RelativeLayout, val info4Text: TextView,
)
