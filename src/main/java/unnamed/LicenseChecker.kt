package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Smallest form of the licence state for the ads part (helper "start" owns the licence check).
 */
class LicenseChecker {
    companion object {
        val allowedStateFlow = MutableStateFlow<Boolean?>(null)
        val allowedFlow = allowedStateFlow.asStateFlow()
        val proStateFlow = MutableStateFlow(false)
        val proFlow = proStateFlow.asStateFlow()
        @JvmField val adDismissedAtKey = PreferenceKey("adDismissedAt")
    }
}
