/*
 * Serializes arrays of a given element class by collecting elements into an ArrayList builder and
 * turning that list into an array of the class at the end.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

import java.util.ArrayList
import java.util.Objects

import kotlin.reflect.KClass

internal class ObjectArraySerializer<E>(
    kClass: KClass<E & Any>,
    primitive: KSerializer<E>
) : ArraySerializer2<E, Array<E?>, ArrayList<E?>>(primitive) {
    private val elementClass: KClass<E & Any> = kClass
    override val descriptor: SerialDescriptor = ArrayDescriptor(
        Objects.requireNonNull(primitive.descriptor), 0
    )

    override fun builder(): ArrayList<E?> {
        return ArrayList()
    }

    override fun collectionSize(builder: ArrayList<E?>): Int {
        return builder.size
    }

    override fun ArrayList<E?>.checkCapacity(size: Int) {
        ensureCapacity(size)
    }

    override fun Array<out E>.iterator(): Iterator<E> {
        return iterator()
    }

    override fun Array<out E>.collectionSize(): Int {
        return size
    }

    override fun Array<E?>.toBuilder(): ArrayList<E?> {
        throw NullPointerException()
    }

    override fun ArrayList<E?>.toResult(): Array<E?> {
        // Reflection creates an array whose runtime type is the element class, so three String
        // elements yield a String[3] rather than an Object[]; toArray fills it because the sizes
        // match.
        val result = java.lang.reflect.Array.newInstance(elementClass.java, size) as Array<E?>
        return this.toArray(result)
    }

    /**
     * Inserts at the given index, shifting later elements.
     */
    override fun insertElement(index: Int, builder: ArrayList<E?>, element: E?) {
        builder.add(index, element)
    }
}
