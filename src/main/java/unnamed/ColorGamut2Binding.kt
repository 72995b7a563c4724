package unnamed

import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import com.melviria.displaytester.R

/** Binding of testactivity_colorgamut2: the two images, their labels and the immersive-mode panel. */
class ColorGamut2Binding(
    private val rootView: RelativeLayout,
    @JvmField val leftImg: AppCompatImageView,
    @JvmField val rightImg: AppCompatImageView,
    @JvmField val leftTxt: AppCompatTextView,
    @JvmField val rightTxt: AppCompatTextView,
    @JvmField val immersiveModeBinding: TestActivityBaseViewpagerBinding,
) : ViewBinding {
    override fun getRoot(): RelativeLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ColorGamut2Binding {
            val root = inflater.inflate(R.layout.testactivity_colorgamut2, null, false) as RelativeLayout
            return ColorGamut2Binding(
                root,
                root.findViewById<AppCompatImageView>(R.id.leftImg)!!,
                root.findViewById<AppCompatImageView>(R.id.rightImg)!!,
                root.findViewById<AppCompatTextView>(R.id.leftTxt)!!,
                root.findViewById<AppCompatTextView>(R.id.rightTxt)!!,
                TestActivityBaseViewpagerBinding.bind(root.findViewById(R.id.include_immersivemode_root)),
            )
        }
    }
}
