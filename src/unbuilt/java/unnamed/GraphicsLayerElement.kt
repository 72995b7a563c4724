/*
 * Holds a complete set of graphics layer properties and moves them onto a GraphicsLayerNode.
 * create builds a new node carrying every value plus an invalidation callback bound to that node.
 * update copies the values onto an existing node and asks its layer to redraw. equals and hashCode
 * cover every property, so two elements built from the same values compare equal, and toString
 * prints each value in readable form.
 */
package unnamed

internal class GraphicsLayerElement(
    val scaleX: Float,
    val scaleY: Float,
    val alpha: Float,
    val translationX: Float,
    val translationY: Float,
    val shadowElevation: Float,
    val rotationX: Float,
    val rotationY: Float,
    val rotationZ: Float,
    val cameraDistance: Float,
    val transformOrigin: Long,
    val shape: mc4,
    val clip: Boolean,
    val ambientShadowColor: Long,
    val spotShadowColor: Long,
    val compositingStrategy: Int,
    val blendMode: Int,
    val colorFilter: bv?,
    val outsets: LayerOutsets
) : i03<GraphicsLayerNode>() {

    /**
     * The callback is built around the new node and stored on it; update later passes this stored
     * callback when invalidating, so it is made once per node rather than on each update.
     */
    override fun create(): GraphicsLayerNode = GraphicsLayerNode().also {
        it.scaleX = scaleX
        it.scaleY = scaleY
        it.alpha = alpha
        it.translationX = translationX
        it.translationY = translationY
        it.shadowElevation = shadowElevation
        it.rotationX = rotationX
        it.rotationY = rotationY
        it.rotationZ = rotationZ
        it.cameraDistance = cameraDistance
        it.transformOrigin = transformOrigin
        it.shape = shape
        it.clip = clip
        it.ambientShadowColor = ambientShadowColor
        it.spotShadowColor = spotShadowColor
        it.compositingStrategy = compositingStrategy
        it.blendMode = blendMode
        it.colorFilter = colorFilter
        it.outsets = outsets
        it.invalidateCallback = GraphicsLayerCallback(it, 24)
    }

    /**
     * All values are written first. The layer is invalidated only while the node is attached; a
     * detached node just keeps the new values.
     */
    override fun update(node: GraphicsLayerNode) {
        node.scaleX = scaleX
        node.scaleY = scaleY
        node.alpha = alpha
        node.translationX = translationX
        node.translationY = translationY
        node.shadowElevation = shadowElevation
        node.rotationX = rotationX
        node.rotationY = rotationY
        node.rotationZ = rotationZ
        node.cameraDistance = cameraDistance
        node.transformOrigin = transformOrigin
        node.shape = shape
        node.clip = clip
        node.ambientShadowColor = ambientShadowColor
        node.spotShadowColor = spotShadowColor
        node.compositingStrategy = compositingStrategy
        node.blendMode = blendMode
        node.colorFilter = colorFilter
        node.outsets = outsets
        val callback = node.invalidateCallback
        if (node.node.isAttached) {
            // If the node that is found has no layer, ?. skips the invalidation.
            node.findNode(2).layer?.invalidateLayer(callback, true)
        }
    }



    /**
     * Fields are compared in declaration order, and the first difference returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GraphicsLayerElement) return false
        // Floats are compared with compareTo rather than ==, so NaN matches NaN while 0f and -0f
        // differ. This agrees with Float.hashCode used below, so equal elements hash alike.
        if (scaleX.compareTo(other.scaleX) != 0) return false
        if (scaleY.compareTo(other.scaleY) != 0) return false
        if (alpha.compareTo(other.alpha) != 0) return false
        if (translationX.compareTo(other.translationX) != 0) return false
        if (translationY.compareTo(other.translationY) != 0) return false

        if (shadowElevation.compareTo(other.shadowElevation) != 0) return false
        if (rotationX.compareTo(other.rotationX) != 0) return false
        if (rotationY.compareTo(other.rotationY) != 0) return false
        if (rotationZ.compareTo(other.rotationZ) != 0) return false
        if (cameraDistance.compareTo(other.cameraDistance) != 0) return false
        if (transformOrigin != other.transformOrigin) return false
        if (shape != other.shape) return false
        if ( clip != other.clip) return false
        if ( ambientShadowColor != other.ambientShadowColor) return false
        if ( spotShadowColor != other.spotShadowColor) return false
        if (compositingStrategy != other.compositingStrategy) return false
        if (blendMode != other.blendMode) return false
        // == on the nullable colorFilter is null-safe: null only equals null.
        if (colorFilter != other.colorFilter) return false
        if (outsets != other.outsets) return false
        return true
    }

    /**
     * Uses the 31-multiplier scheme over the same properties as equals; overflow simply wraps
     * around.
     */
    override fun hashCode(): Int {
        var result = scaleX.hashCode()
        result = 31 * result + scaleY.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + translationX.hashCode()
        result = 31 * result + translationY.hashCode()
        result = 31 * result + shadowElevation.hashCode()
        result = 31 * result + rotationX.hashCode()
        result = 31 * result + rotationY.hashCode()
        result = 31 * result + rotationZ.hashCode()
        result = 31 * result + cameraDistance.hashCode()
        result = 31 * result + transformOrigin.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + clip.hashCode()
        // renderEffect is always null
        result = 31 * result
        // The step above adds nothing after multiplying, which gives the same result as adding the
        // 0 that a null value contributes, like the ?: 0 used for colorFilter.
        result = 31 * result + ambientShadowColor.hashCode()
        result = 31 * result + spotShadowColor.hashCode()
        result = 31 * result + compositingStrategy.hashCode()
        result = 31 * result + blendMode.hashCode()
        // A null colorFilter contributes 0.
        result = 31 * result + (colorFilter?.hashCode() ?: 0)
        result = 31 * result + outsets.hashCode()
        return result
    }

    override fun toString(): String {
        // transformOrigin, both shadow colors and blendMode go through their format helpers,
        // compositingStrategy is wrapped around its raw Int, and renderEffect is printed literally
        // as null.
        val transformOrigin = TransformOriginFormat.format(this.transformOrigin)
        val ambientShadowColor = ColorFormat.format(this.ambientShadowColor)
        val spotShadowColor = ColorFormat.format(this.spotShadowColor)
        val compositingStrategy = ("CompositingStrategy(value=" + this.compositingStrategy + ")")
        val blendMode = BlendModeFormat.format(this.blendMode)
        return "GraphicsLayerElement(scaleX=" + this.scaleX +
                ", scaleY=" + this.scaleY +
                ", alpha=" + this.alpha +
                ", translationX=" + this.translationX +
                ", translationY=" + this.translationY +
                ", shadowElevation=" + this.shadowElevation +
                ", rotationX=" + this.rotationX +
                ", rotationY=" + this.rotationY +
                ", rotationZ=" + this.rotationZ +
                ", cameraDistance=" + this.cameraDistance +
                ", transformOrigin=" + transformOrigin +
                ", shape=" + this.shape +
                ", clip=" + this.clip +
                ", renderEffect=" + null +
                ", ambientShadowColor=" + ambientShadowColor +
                ", spotShadowColor=" + spotShadowColor +
                ", compositingStrategy=" + compositingStrategy +
                ", blendMode=" + blendMode +
                ", colorFilter=" + this.colorFilter +
                ", outsets=" + this.outsets +
                ")"
    }
}
