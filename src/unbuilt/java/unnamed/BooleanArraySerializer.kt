/*
 * Serializes a BooleanArray element by element through kotlinx.serialization, using a growable
 * BooleanArrayBuilder while decoding. INSTANCE is the shared instance built on the standard
 * Boolean serializer.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

class BooleanArraySerializer(elementSerializer: KSerializer<Boolean>) :
    PrimitiveArraySerializer<Boolean, BooleanArray, BooleanArrayBuilder>(elementSerializer) {

    companion object {
        @JvmField
        val INSTANCE = BooleanArraySerializer(Boolean.serializer())
    }

    override fun empty(): BooleanArray = BooleanArray(size = 0)

    /**
     * Capacity is ensured before each write, and position then advances by one, so elements are
     * appended in the order they arrive.
     */
    override fun readElement(decoder: CompositeDecoder, index: Int, builder: BooleanArrayBuilder) {
        val value = decoder.decodeBooleanElement(descriptor, index)
        builder.ensureCapacity()
        builder.storage[builder.position++] = value
    }

    override fun serializeContent(encoder: CompositeEncoder, content: BooleanArray, size: Int) {
        // Only the first size elements are written, so any trailing storage is skipped.
        for (index in 0 until size) {
            encoder.encodeBooleanElement(descriptor, index, content[index])
        }
    }

    override fun toBuilder(array: BooleanArray): BooleanArrayBuilder =
        BooleanArrayBuilder().apply {
            // The given array becomes the builder's storage, and position is set to its length so
            // that new elements follow the existing ones.
            storage = array
            position = array.size
            ensureCapacity(10)
        }

    override fun collectionSize(collection: BooleanArray): Int = collection.size
}
