package unnamed

import androidx.activity.OnBackPressedCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Turns the back callback on while the drawer is open and off while it is closed.
 */
class StateCollector(private val isOpen: StateFlow<Boolean>, private val callback: OnBackPressedCallback) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        isOpen.collect { callback.isEnabled = it }
    }
}
