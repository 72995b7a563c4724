package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.os.Bundle
import com.melviria.displaytester.NativeC
import com.melviria.displaytester.tests.tabs.burnin.AbstractBurninTestBaseActivity

abstract class NoiseActivity : AbstractBurninTestBaseActivity() {
    val nativeRenderer = NativeC()
    lateinit var bitmap: Bitmap

    /** One of NativeC's noise types; white noise unless a test says otherwise. */
    open fun noiseType(): Int = NativeC.NOISETYPE_WHITE

    override fun advanceFrame(frame: Long): Boolean {
        // Errors from the native call are ignored, and the frame is always reported as updated.
        runCatching { nativeRenderer.generateNoise(bitmap, noiseType()) }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the size lookup or the allocation fails, the activity finishes instead of running
        // without a bitmap.
        runCatching {
            // x is the window's height and y its width, as the lines below read them
            val size = Point(resources.displayMetrics.heightPixels, resources.displayMetrics.widthPixels)
            Bitmap.createBitmap(size.y, size.x, Bitmap.Config.ARGB_8888)
        }.getOrNull()
            ?.also { bitmap = it } ?: finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::bitmap.isInitialized) bitmap.recycle()
    }

    override fun drawFrame(canvas: Canvas) = canvas.drawBitmap(bitmap, 0f, 0f, null)
}
