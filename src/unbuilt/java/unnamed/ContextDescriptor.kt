/*
 * Presents a ClassSerialDescriptor as a StructureDescriptor tied to one KClass. Element names,
 * element descriptors, optionality, count and kind come straight from the wrapped descriptor,
 * while the serial name combines both. Two instances are equal only when the wrapped descriptor
 * and the class both match.
 */
package unnamed

import kotlin.reflect.KClass

class ContextDescriptor(
    val descriptor: ClassSerialDescriptor,
    val kClass: KClass<*>,
) : StructureDescriptor {

    /**
     * For example, a wrapped name "Box" with a class whose simple name is Item gives "Box<Item>";
     * a class without a simple name gives "Box<null>".
     */
    override val serialName: String =
        "${descriptor.serialName}<${kClass.simpleName}>"

    override val isNullable: Boolean
        get() = false

    override val elementsCount: Int get() = descriptor.elementsCount

    override fun getElementName(index: Int): String {
        return descriptor.elementNames[index]
    }

    override fun getElementDescriptor(index: Int): StructureDescriptor {
        return descriptor.elementDescriptors[index]
    }

    override fun isElementOptional(index: Int): Boolean {
        return descriptor.elementOptionality[index]
    }

    override val kind: DescriptorKind
        get() = descriptor.kind

    override fun equals(other: Any?): Boolean {
        val that = other as? ContextDescriptor
        return that != null && descriptor == that.descriptor && that.kClass == kClass
    }

    override fun hashCode(): Int {
        var result = kClass.hashCode()
        result = 31 * result + serialName.hashCode()
        return result
    }

    override fun toString(): String = "ContextDescriptor(kClass: $kClass, original: $descriptor)"
}
