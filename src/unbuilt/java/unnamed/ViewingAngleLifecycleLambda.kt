/*
 * Ties the viewing angle activity's view-model flow to its lifecycle. The mode-0 branch collects
 * the flow into a ViewingAngleCollector. The other branch runs a fresh mode-0 instance each time
 * the lifecycle reaches STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melviria.displaytester.tests.tabs.basics.viewingangle.ViewingangleTestActivity
import kotlinx.coroutines.CoroutineScope

class ViewingAngleLifecycleLambda(val activity: ViewingangleTestActivity, val mode: Byte) {

  suspend fun run() {
    when (mode.toInt()) {
      0 -> {
        val chain = activity.getViewModel().state.flow
        val collector = ViewingAngleCollector(activity, 19)
        // The collected flow never completes, so this suspends until cancelled
        chain.collect(collector)
      }
      else -> {
        val lifecycle = activity.lifecycle
        val state = Lifecycle.State.STARTED
        val block: suspend CoroutineScope.() -> Unit = { ViewingAngleLifecycleLambda(activity, 0).run() }
        // repeatOnLifecycle cancels the collection when the lifecycle drops below STARTED and
        // restarts it on return, so updates stop while the activity is stopped.
        lifecycle.repeatOnLifecycle(state, block)
      }
    }
  }
}
