/*
 * Refreshes immersive info on the colors test activity's testUiHelper, passing true whatever the
 * opcode.
 */
package unnamed

import com.melviria.displaytester.tests.tabs.basics.colors.ColorsTestActivity

class TestUiToggle(val opcode: Int, val activity: ColorsTestActivity) : () -> Unit {
    override fun invoke() {
        when (opcode) {
            0 -> activity.testUiHelper.updateImmersiveInfo(true)
            else -> { activity.testUiHelper.updateImmersiveInfo(true) }
        }
    }
}
