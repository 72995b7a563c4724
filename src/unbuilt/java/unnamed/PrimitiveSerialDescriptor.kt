/*
 * Describes a primitive serial type by its name and kind alone. It is never nullable, it has zero
 * elements, and every query for an element throws an IllegalStateException that names the
 * descriptor.
 */
package unnamed

class PrimitiveSerialDescriptor(override val serialName: String, @JvmField val primitiveKind: PrimitiveKind) : SerialDescriptor {

    fun throwNoElements(): Nothing =
        throw IllegalStateException(MessageFormatter.buildMessage(StringBuilder("Primitive descriptor "), serialName, " does not have elements"))

    override val isNullable: Boolean
        get() = false

    override val elementsCount: Int
        get() = 0

    override fun getElementName(index: Int): String = throwNoElements()

    override fun getElementDescriptor(index: Int): SerialDescriptor = throwNoElements()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PrimitiveSerialDescriptor) {
            return false
        }
        val bo: PrimitiveSerialDescriptor? = other
        // Both name and kind must match, so two descriptors with the same name but different kinds
        // are not equal.
        return serialName == bo!!.serialName && primitiveKind == bo.primitiveKind
    }

    override fun isElementOptional(index: Int): Boolean = throwNoElements()

    override val kind: SerialKind
        get() = primitiveKind

    override fun hashCode(): Int {
        val hashCode = serialName.hashCode()
        // The hash combines the same two fields as equals, computed as kind hash * 31 + name hash.
        return primitiveKind.hashCode() * 31 + hashCode
    }

    override fun toString(): String = StringBuilderUtils.appendWithSuffix(StringBuilder("PrimitiveDescriptor("), serialName, ')')
}
