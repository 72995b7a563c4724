/*
 * Connected is the ConnectionState variant that carries a DrawableResult as its content.
 */
package unnamed

data class Connected(val content: DrawableResult) :
    ConnectionState()
