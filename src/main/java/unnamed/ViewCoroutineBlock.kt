package unnamed

import android.view.View
import android.widget.TextView
import com.melviria.displaytester.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fills a page's views from a coroutine started in the view's lifecycle scope. Kind 5: the Info
 * page, its GPU type probed off the main thread, the other facts from [DeviceInfo].
 */
class ViewCoroutineBlock(
    private val view: View,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            5 -> {
                val gpuType = withContext(Dispatchers.Default) { GlRendererProbe.probeRenderer() }
                val info = DeviceInfo(view.context, gpuType)
                fun show(id: Int, text: String) {
                    view.findViewById<TextView>(id)!!.text = text
                }
                show(R.id.txtSystem_01b, info.model)
                show(R.id.txtSystem_02b, info.gpuType)
                show(R.id.txtSystem_03b, info.androidVersion)
                show(R.id.txtSystem_04b, info.buildID)
                show(R.id.txtWidth, info.width)
                show(R.id.txtHeight, info.height)
                show(R.id.txtDiagonal, info.diagonal)
                show(R.id.txtProperty_01b, info.aspectRatio)
                show(R.id.txtProperty_02b, info.refreshRate)
                show(R.id.txtProperty_03b, info.wideColorGamut)
                show(R.id.txtProperty_04b, info.hdrScreen)
                show(R.id.txtProperty_10b, info.hdrTypes)
                show(R.id.txtProperty_05b, info.colorDepth)
                show(R.id.txtProperty_06b, info.pixelFormat)
                show(R.id.txtProperty_07b, info.densityScale)
                show(R.id.txtProperty_08b, info.densityDpi)
                show(R.id.txtProperty_09b, info.densityMM)
            }
        }
    }
}
