/*
 * Serializes ByteArray values one element at a time through the PrimitiveArraySerializer base,
 * using ByteBuffer2 as the growable builder while decoding.
 */
package unnamed

class ByteArrayCodec(primitiveSerializer: KSerializer<Byte>) :
    PrimitiveArraySerializer<Byte, ByteArray, ByteBuffer2>(primitiveSerializer) {

    companion object {
        @JvmField
        val instance = ByteArrayCodec(Codecs.byteSerializer)
    }

    override fun empty(): ByteArray {
        return byteArrayOf()
    }

    override fun ByteArray.size(): Int {
        return size
    }

    override fun readElement(
        decoder: Decoder,
        index: Int,
        builder: ByteBuffer2
    ) {
        val element: Byte = decoder.decodeByteElement(descriptor, index)
        ArrayBuilders.checkCapacity(builder)
        builder.data[builder.position++] = element
    }

    override fun ByteArray.toBuilder(): ByteBuffer2 {
        return ByteBuffer2().also {
            it.data = this
            // Setting position to the array length marks every existing byte as filled, so decoded
            // elements go after them.
            it.position = this.size
            it.ensureCapacity(10)
        }
    }

    override fun writeElements(encoder: Encoder, content: ByteArray, size: Int) {
        // Only the first size bytes are written, each with its own index. A size larger than
        // content's length throws.
        for (index in 0 until size) {
            encoder.encodeByteElement(descriptor, index, content[index])
        }
    }
}
