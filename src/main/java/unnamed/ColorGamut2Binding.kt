/*
 * Inflates the gamut-2 layout with no parent, looks up its four image and text views and the
 * included immersive-mode block by id, and wraps them so callers reach them as fields. The root
 * comes back as the RelativeLayout it was cast to.
 */
package unnamed

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.melviria.displaytester.R

/** Views of testactivity_colorgamut2. */
class ColorGamut2Binding(
    private val rootView: RelativeLayout,
    @JvmField val leftImg: ImageView,
    @JvmField val rightImg: ImageView,
    @JvmField val leftTxt: TextView,
    @JvmField val rightTxt: TextView,
    @JvmField val immersiveModeBinding: TestActivityBaseViewpagerBinding,
) : ViewBinding {
    override fun getRoot(): RelativeLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ColorGamut2Binding {
            // Inflated without a parent and not attached, so attaching the root is left to the
            // caller.
            val root = inflater.inflate(R.layout.testactivity_colorgamut2, null, false) as RelativeLayout
            // Every lookup is asserted with !!, so a layout lacking any of these ids throws a
            // NullPointerException here; the included block is bound through its own binding's
            // bind.
            return ColorGamut2Binding(root, root.findViewById<ImageView>(R.id.leftImg)!!, root.findViewById<ImageView>(R.id.rightImg)!!,
                root.findViewById<TextView>(R.id.leftTxt)!!, root.findViewById<TextView>(R.id.rightTxt)!!,
                TestActivityBaseViewpagerBinding.bind(root.findViewById(R.id.include_immersivemode_root)!!))
        }
    }
}
