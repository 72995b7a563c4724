package unnamed

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat

/**
 * A colour chip of the Material You list: sends the colour's name and value ("name #RRGGBB") to
 * the delegate's listener. Kind 0 is the second colour, any other the first.
 */
class ColorChipClickListener(
    private val delegate: ColorItemAdapterDelegate,
    private val group: ColorGroup,
    private val context: Context,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val color = if (kind == 0) group.color2 else group.color1
        val value = ContextCompat.getColor(context, color.colorResId) and 0xFFFFFF
        delegate.listener.invoke(color.label + "  #" + String.format("%06X", value))
    }
}
