/*
 * Holds three animation specs for fade-in, placement and fade-out. create copies them into a new
 * node and update copies them into an existing one, keeping the node in step.
 */
package unnamed

data class LazyLayoutAnimateItemElement(
  val fadeInSpec: ui4<Float>,
  val placementSpec: ui4<Int>,
  val fadeOutSpec: ui4<Float>,
) : NodeElement() {
  override fun create(): NodeBase {
    val node = LazyLayoutAnimateItemNode()
    node.fadeInSpec = fadeInSpec
    node.placementSpec = placementSpec
    node.fadeOutSpec = fadeOutSpec
    return node
  }

  /**
   * update reuses the node and only overwrites its three specs.
   */
  override fun update(node: NodeBase) {
    val n = node as LazyLayoutAnimateItemNode
    n.fadeInSpec = fadeInSpec
    n.placementSpec = placementSpec
    n.fadeOutSpec = fadeOutSpec
  }
}
