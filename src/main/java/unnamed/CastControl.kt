package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The cast state the menu's cast button follows, and the gate of the tests' image publishing.
 */
interface CastControl {
    val state: StateFlow<ConnectionState>

    fun isConnected(): Boolean
}
