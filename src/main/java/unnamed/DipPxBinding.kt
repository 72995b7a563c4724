package unnamed

import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/** The views of testactivity_dippxcalculator that the calculator keeps. */
class DipPxBinding(
    val root: ConstraintLayout,
    val dip2pxTv: TextView,
    val headerView: ConstraintLayout,
    val heightEditView: EditText,
    val px2dipTv: TextView,
    val sourceBtn: TextView,
    val widthEditView: EditText,
)
