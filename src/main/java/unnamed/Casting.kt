/*
 * Connection state variant whose only payload is a DrawableResult, kept as content.
 */
package unnamed

data class Casting(val content: DrawableResult) : ConnectionState()
