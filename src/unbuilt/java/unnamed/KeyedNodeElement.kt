/*
 * Node element whose d creates a KeyedNode with key, and whose e sets key on an existing node
 * before passing it to sf3.E; keys are compared by identity.
 */
package unnamed

class KeyedNodeElement(val key: NodeKey) : i03() {

    override fun d(): d03 {
        val keyedNode = KeyedNode()
        keyedNode.key = key
        return keyedNode
    }

    override fun e(node: d03) {
        val keyedNode = node as KeyedNode
        keyedNode.key = key
        sf3.E(keyedNode)
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is KeyedNodeElement && key === other.key)
    }

    override fun hashCode(): Int = key.hashCode()
}
