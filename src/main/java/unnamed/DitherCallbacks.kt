/*
 * Routes the dither test screen's callbacks through one function object whose kind, fixed at
 * construction, picks the action: forwarding a touch event, loading a picked image, hiding the
 * dialog, launching the picker, clearing the image or setting brightness. Each branch casts the
 * untyped argument to the type it expects, so a kind paired with the wrong argument throws
 * ClassCastException. The branches that change the image update the activity's stored URI or size
 * first and then call reloadImage, which works from that state.
 */
package unnamed

import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.TableLayout
import com.melviria.displaytester.R
import com.melviria.displaytester.tests.tabs.develop.dither.TestActivityDither
import java.io.IOException

class DitherCallbacks(
    val activity: TestActivityDither,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Only kind 0 returns a real result, the touch handling outcome; every other kind returns
     * Unit.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val e = value as MotionEvent
                return TestActivityDither.callSuperOnTouchEvent(this.activity, e)
            }
            1 -> {
                val uri = value as Uri?
                if (uri != null) {
                    try {
                        val inputStream = this.activity.contentResolver.openInputStream(uri)
                        if (inputStream != null) {
                            val options = BitmapFactory.Options()
                            // Only the bounds are decoded, so no pixel memory is allocated and
                            // decodeStream returns null; the size arrives in outWidth and
                            // outHeight, which stay -1 if the stream is not a decodable image.
                            options.inJustDecodeBounds = true
                            BitmapFactory.decodeStream(inputStream, null, options)
                            inputStream.close()
                            val width = options.outWidth
                            val height = options.outHeight
                            // Size and URI are stored before reloadImage so the reload sees the
                            // new image; an IOException from opening the stream is logged and
                            // leaves the previous image in place.
                            this.activity.imageWidth = width
                            this.activity.imageHeight = height
                            this.activity.imageUri = uri
                            this.activity.reloadImage()
                        }
                    } catch (e: IOException) {
                        Log.e("TestActivityDither", e.message, e)
                    }
                }
            }
            2 -> {
                val v = value as View
                (this.activity.findViewById<View>(R.id.testactivity_dither_dialog_root) as TableLayout).visibility = View.GONE
                this.activity.reloadImage()
            }
            3 -> {
                val v = value as View
                // Opens the photo picker; a picked image comes back through kind 1.
                this.activity.imageLoader.launchImagePicker()
            }
            4 -> {
                val v = value as View
                this.activity.imageUri = null
                this.activity.reloadImage()
            }
            else -> {
                // Any kind not matched above, negatives included, is treated as a brightness value
                // and must carry a Float.
                val brightness = value as Float
                this.activity.testUiHelper.setBrightness(this.activity.window, brightness)
            }
        }
        return Unit
    }
}
