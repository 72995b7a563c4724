/*
 * Waits three seconds, then prepares the fragment on the IO dispatcher and draws each collected
 * rectangle; observeState never returns normally.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun BaseFlowFragment.runAfterDelay() {
    delay(3000L)
    withContext(Dispatchers.IO) {
        observeState()
    }
}

internal suspend fun BaseFlowFragment.observeState(): Nothing {
    prepare()
    state.collect { rect ->
        onDrawScreen(rect)
    }
}
