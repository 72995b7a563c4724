/*
 * Returns true only when a non-null flag arrives together with a CONNECTED or AVAILABLE status.
 */
package unnamed

class ThemeModeFilter : suspend (NetworkStatus, Boolean?) -> Boolean {
    override suspend fun invoke(status: NetworkStatus, enabled: Boolean?): Boolean {
        return when {
            // Only the flag's presence matters, so enabled=false with CONNECTED still yields true.
            enabled != null -> {
                when (status) {
                    NetworkStatus.CONNECTED, NetworkStatus.AVAILABLE -> true
                    NetworkStatus.DISCONNECTED, NetworkStatus.LOST -> false
                }
            }
            else -> false
        }
    }
}
