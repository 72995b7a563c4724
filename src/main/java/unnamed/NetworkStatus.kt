package unnamed

/**
 * Network state published by NetworkMonitor: CONNECTED/DISCONNECTED from the capability check,
 * AVAILABLE/LOST from the default network callback.
 */
enum class NetworkStatus {
    CONNECTED,
    DISCONNECTED,
    AVAILABLE,
    LOST
}
