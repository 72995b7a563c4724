package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Smallest form of the licence state for the ads and cast parts (helper "start" owns the licence
 * check, which opens adDismissedAtKey for the free version).
 */
class LicenseChecker {
    companion object {
        val proStateFlow = MutableStateFlow(false)
        val proFlow = proStateFlow.asStateFlow()
        @JvmField val adDismissedAtKey = MutableStateFlow(false)
    }
}
