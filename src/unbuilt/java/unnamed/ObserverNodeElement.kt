/*
 * Element whose d returns the HeldNode that source holds instead of building a new one; equals is
 * identity only.
 */
package unnamed

class ObserverNodeElement(val source: NodeHolder) : i03() {

    override fun d(): d03? {
        return source.node as HeldNode?
    }

    override fun e(node: d03?) {
        val heldNode = node as HeldNode?
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return (source.node as HeldNode).hashCode()
    }
}
