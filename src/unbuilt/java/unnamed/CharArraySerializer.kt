package unnamed

object CharArraySerializer : PrimitiveArraySerializer<Char, CharArray, CharArrayBuilder>(CharSerializer) {
    override fun CharArray.collectionSize(): Int = size

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: CharArrayBuilder) {
        val value = decoder.decodeCharElement(descriptor, index)
        builder.ensureCapacity(builder.length + 1)
        // ensureCapacity is called before each write at length, and length then advances by
        // one.
        builder.buffer[builder.length++] = value
    }

    override fun CharArray.toBuilder(): CharArrayBuilder {
        val builder = CharArrayBuilder()
        builder.buffer = this
        // Length starts at the existing size, so decoded chars are appended after the current
        // ones rather than overwriting them.
        builder.length = size
        builder.ensureCapacity(10)
        return builder
    }

    override fun emptyElement(): CharArray = charArrayOf()

    override fun writeElements(encoder: CompositeEncoder, content: CharArray, size: Int) {
        // Only the first size chars are encoded, and content may be longer than that.
        for (i in 0 until size) {
            encoder.encodeCharElement(descriptor, i, content[i])
        }
    }
}
