/*
 * Writes a DoubleArray one element at a time and rebuilds it through a DoubleArrayBuilder that
 * keeps a buffer and a write position. The shared instance uses DoubleValueSerializer for single
 * elements.
 */
package unnamed

class DoubleArraySerializer(elementSerializer: ValueSerializer) :
    PrimitiveArraySerializer<Double, DoubleArray, DoubleArrayBuilder>(elementSerializer) {

    override fun size(collection: DoubleArray): Int {
        return collection.size
    }

    override fun readElement(decoder: Decoder2, index: Int, builder: DoubleArrayBuilder) {
        val decodeDoubleElement = decoder.decodeDoubleElement(descriptor, index)
        // Capacity is checked before the write, so the slot at the old position exists when
        // position is advanced past it.
        ArrayBuilderChecks.ensureCapacity(builder)
        val doubleValues = builder.buffer
        val position = builder.position
        builder.position = position + 1
        doubleValues[position] = decodeDoubleElement
    }

    override fun toBuilder(collection: DoubleArray): DoubleArrayBuilder {
        val builder = DoubleArrayBuilder()
        // The builder starts on the given array with its position at the end, so elements read
        // later are added after the existing ones.
        builder.buffer = collection
        builder.position = collection.size
        builder.ensureCapacity(10)
        return builder
    }

    override fun empty(): DoubleArray {
        return DoubleArray(0)
    }

    override fun serialize(encoder: Encoder, value: DoubleArray, size: Int) {
        // Only the first size elements are encoded, each under its own index.
        for (index in 0 until size) {
            encoder.encodeDoubleElement(descriptor, index, value[index])
        }
    }

    companion object {
        @JvmField
        val instance: DoubleArraySerializer = DoubleArraySerializer(DoubleValueSerializer.instance)
    }
}
