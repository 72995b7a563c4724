package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import com.melviria.displaytester.NativeC
import com.melviria.displaytester.tests.tabs.burnin.BurnInBaseActivity

abstract class NoiseActivity : BurnInBaseActivity() {
    val nativeRenderer = NativeC()
    lateinit var bitmap: Bitmap

    abstract fun getNoiseSeed(): Int

    override fun updateFrame(frameNanos: Long): Boolean {
        // Errors from the native call are ignored, and the frame is always reported as updated.
        runCatching { nativeRenderer.generateNoise(bitmap, getNoiseSeed()) }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the size lookup or the allocation fails, the activity finishes instead of running
        // without a bitmap.
        runCatching {
            val size = AnalyticsHolder[this].size
            Bitmap.createBitmap(size.y, size.x, Bitmap.Config.ARGB_8888)
        }.getOrNull()
            ?.also { bitmap = it } ?: finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        bitmap.recycle()
    }

    override fun onDraw(canvas: Canvas) = canvas.drawBitmap(bitmap, 0f, 0f, null)
}
