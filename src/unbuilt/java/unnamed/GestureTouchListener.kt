/*
 * Passes every touch on a view to a GestureDetector, which is created on the first touch with a
 * GestureListener given this listener and that view.
 */
package unnamed

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

class GestureTouchListener(val onGesture: (MotionEvent?) -> Unit) : View.OnTouchListener {
    /*----------------------------------------------------------------------------------------------
    ANDROID
    ----------------------------------------------------------------------------------------------*/
    lateinit var gestureDetector: GestureDetector

    /***********************************************************************************************
     * OVERRIDE: View.OnTouchListener
     **********************************************************************************************/
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // The detector needs a Context, so it is built from the first view touched and then reused
        // for every later touch.
        if (!this::gestureDetector.isInitialized) {
            gestureDetector = GestureDetector(view.context, GestureListener(this, view))
        }
        // Returns whether the detector consumed the event.
        return gestureDetector.onTouchEvent(event)
    }
}
