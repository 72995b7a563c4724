package unnamed

import com.melviria.displaytester.R

/**
 * One density of the dip/px calculator: its factor relative to MDPI (1.0) and the views of its row
 * (the Density table of the calculator's activity twin).
 */
class DipPxUnit(val factor: Float, val unitLabelId: Int, val widthViewId: Int, val heightViewId: Int) {
    companion object {
        @JvmField
        val units = listOf(
            DipPxUnit(0.75f, R.id.unit_ldpi, R.id.width_ldpi, R.id.height_ldpi),
            DipPxUnit(1.0f, R.id.unit_mdpi, R.id.width_mdpi, R.id.height_mdpi),
            DipPxUnit(1.33125f, R.id.unit_tvdpi, R.id.width_tvdpi, R.id.height_tvdpi),
            DipPxUnit(1.5f, R.id.unit_hdpi, R.id.width_hdpi, R.id.height_hdpi),
            DipPxUnit(2.0f, R.id.unit_xhdpi, R.id.width_xhdpi, R.id.height_xhdpi),
            DipPxUnit(3.0f, R.id.unit_xxhdpi, R.id.width_xxhdpi, R.id.height_xxhdpi),
            DipPxUnit(4.0f, R.id.unit_xxxhdpi, R.id.width_xxxhdpi, R.id.height_xxxhdpi),
        )
    }
}
