package unnamed

/**
 * What the cast button and the publisher know about the receiver.
 */
abstract class ConnectionState {
    object NoDevices : ConnectionState()
    object NotConnected : ConnectionState()
    object Connecting : ConnectionState()
}
