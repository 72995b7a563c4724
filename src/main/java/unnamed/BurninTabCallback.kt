package unnamed

import com.melviria.displaytester.tests.tabs.burnin.AbstractBurninTestBaseActivity

/**
 * Callback of a burn-in test: variants 0 and 1 update the tab's test UI helper,
 * any other variant finishes the tab.
 */
class BurninTabCallback(val burninTab: AbstractBurninTestBaseActivity, val variant: Int) : () -> Unit {
    /**
     * Variants 0 and 1 share one action; every other value, negative included, finishes the tab.
     */
    override fun invoke() =
        when (variant) {
            0, 1 ->
                Unit
                    .also { burninTab.testUiHelper.updateImmersiveInfo(true) }
            else -> burninTab.finish()
        }
}
