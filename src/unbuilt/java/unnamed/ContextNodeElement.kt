/*
 * Node element that builds a ContextNode carrying its data, and on update assigns the new data
 * before refreshing that node.
 */
package unnamed

internal class ContextNodeElement(val data: NodeData): NodeElement() {

    override fun createNode() = ContextNode().also { it.data = data }

    override fun updateNode(node: NodeBase) {
        (node as ContextNode)
            .also { it.data = data }
            .also { refresh(it) }
    }

    // Elements are equal only when they hold the very same data instance.
    override fun equals(other: Any?): Boolean =
        this === other || (other is ContextNodeElement && data === other.data)

    /**
     * Equal elements share one data instance, so their hash codes match.
     */
    override fun hashCode() = data.hashCode()
}
