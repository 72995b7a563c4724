package unnamed

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.chip.Chip

/**
 * Binding of testactivity_materialyoucolors_item_color: two colour chips with their names and
 * the role; the third chip and its name are hidden on every bind.
 */
class TestactivityMaterialyouColorsItemColorBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val color1Chip: Chip,
    @JvmField val color1Name: AppCompatTextView,
    @JvmField val color1Type: AppCompatTextView,
    @JvmField val color2Chip: Chip,
    @JvmField val color2Name: AppCompatTextView,
    @JvmField val hiddenChip: Chip,
    @JvmField val color2Type: AppCompatTextView,
    @JvmField val colorRole: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root
}
