/*
 * A callable action that, when invoked, makes the activity's test UI helper update its immersive
 * info with true, whatever mode it holds.
 */
package unnamed

import com.melviria.displaytester.tests.tabs.basics.gamut2.ColorGamut2TestActivity

class ColorGamut2ShowAction(
    private val act: ColorGamut2TestActivity,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        // Both modes do the same.
        when (mode) {
            0 -> act.testUiHelper.updateImmersiveInfo(true)
            else -> act.testUiHelper.updateImmersiveInfo(true)
        }
    }
}
