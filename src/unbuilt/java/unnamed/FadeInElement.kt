/*
 * Creates and updates a FadeInNode, copying the state and setting visible to true each time.
 * Equality and the hash depend only on the state.
 */
package unnamed

class FadeInElement(val state: ElementState) : NodeElement() {
  override fun create(): NodeBase {
    val node = FadeInNode()
    node.state = state
    node.visible = true
    return node
  }

  override fun update(node: NodeBase) {
    val n = node as FadeInNode
    n.state = state
    n.visible = true
  }

  override fun equals(other: Any?): Boolean {
    return if (other is FadeInElement) {
      val b = other.state
      if (state == b) true else false
    } else false
  }

  override fun hashCode(): Int {
    // The hash is the state's hash mixed with two fixed constants, so equal states give equal
    // hashes, as equals requires.
    return (state.hashCode() * 31 + 1237) * 31 + 1231
  }
}
