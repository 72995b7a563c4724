/*
 * Single-method functional interface, so a lambda can receive each Event.
 */
package unnamed

public fun interface EventHandler {
    public fun onEvent(event: Event)
}
