/*
 * Dialog click handler that ignores which button was pressed and passes the current value of a
 * shared integer reference to the started callback.
 */
package unnamed

import android.content.DialogInterface
import com.melviria.displaytester.tests.tabs.burnin.StartedCallback
import kotlin.jvm.internal.Ref

class BurnInClickListener(private val listener: StartedCallback, private val whichItem: Ref.IntRef): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        listener.invoke(whichItem.element)
    }
}
