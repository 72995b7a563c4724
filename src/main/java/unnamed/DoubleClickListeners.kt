package unnamed

import com.melviria.displaytester.tests.tabs.develop.fontstyles.DoubleClickScrollView

import android.view.GestureDetector
import android.view.MotionEvent

/** Told about a double tap on a [DoubleClickScrollView]. */
fun interface DoubleClickListener {
    fun onDoubleClick(): Boolean
}

/** Lets the detector see every gesture, so it can recognise double taps. */
class GestureListener : GestureDetector.SimpleOnGestureListener() {
    override fun onDown(e: MotionEvent): Boolean = true
}

/** Kind 0: forwards a double tap to the scroll view's [DoubleClickListener]. */
class DoubleTapListener(private val view: DoubleClickScrollView, private val kind: Byte) : GestureDetector.OnDoubleTapListener {
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean = false

    override fun onDoubleTap(e: MotionEvent): Boolean = view.doubleClickListener?.onDoubleClick() ?: false

    override fun onDoubleTapEvent(e: MotionEvent): Boolean = false
}
