/*
 * Callback holding the viewing-angle activity; whatever its type, invoking it calls
 * updateImmersiveInfo(true) on the activity's test UI helper.
 */
package unnamed

import com.melviria.displaytester.tests.tabs.basics.viewingangle.ViewingangleTestActivity

class ViewingAngleTestCallback(
    val activity: ViewingangleTestActivity,
    val type: Int
) : (() -> Unit)
{
    override fun invoke()
    {
        when (type)
        {
            0 ->
				activity.testUiHelper.updateImmersiveInfo(true)
            else ->
				activity.testUiHelper.updateImmersiveInfo(true)
        }
    }
}
