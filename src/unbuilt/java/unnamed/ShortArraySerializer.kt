/*
 * Serialises a ShortArray as indexed short elements. serialize writes the first size entries, and
 * readElement appends each decoded short to a ShortBuilder. toBuilder seeds a builder with an
 * existing array so that decoding can append to it.
 */
package unnamed

object ShortArraySerializer : PrimitiveArraySerializer<Short, ShortArray, ShortBuilder>(ShortSerializerInfo.serializer) {
    override fun empty(): ShortArray = ShortArray(0)

    override fun serialize(encoder: Encoder, content: ShortArray, size: Int) {
        for (i in 0 until size) encoder.encodeShortElement(descriptor, i, content[i])
    }

    override fun collectionSize(content: ShortArray): Int = content.size

    /**
     * The builder takes content as its buffer, positioned just after the last element, before
     * ensureCapacity(10) is requested.
     */
    override fun toBuilder(content: ShortArray): ShortBuilder =
        ShortBuilder().apply {
            buffer = content
            position = content.size
            ensureCapacity(10)
        }

    override fun readElement(decoder: Decoder2, index: Int, builder: ShortBuilder) {
        builder.append(decoder.decodeShortElement(descriptor, index))
    }
}
