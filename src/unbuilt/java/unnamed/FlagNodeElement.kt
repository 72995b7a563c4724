/*
 * Wraps an enabled flag and a ValueMapper as a NodeElement for FlagNode: create builds a node
 * holding both, and update copies them onto an existing node.
 */
package unnamed

class FlagNodeElement(
    private val colorSpec: ValueMapper,
    private val enabled: Boolean,
) : NodeElement<FlagNode>() {

    override fun create(): FlagNode {
        return FlagNode().also {
            it.enabled = enabled
            it.colorSpec = colorSpec
        }
    }

    override fun update(node: FlagNode) {
        node.enabled = enabled
        node.colorSpec = colorSpec
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlagNodeElement) return false
        // colorSpec compares by identity, so an equal but separate mapper counts as a change.
        return enabled == other.enabled && colorSpec === other.colorSpec
    }

    override fun hashCode(): Int = enabled.hashCode() * 31 + colorSpec.hashCode()
}
