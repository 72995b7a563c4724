/*
 * Serializes UInt as an inline Int under the serial name kotlin.UInt.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UIntSerializer : KSerializer<UInt> {

    override val descriptor: SerialDescriptor = createNamedSerializer("kotlin.UInt", IntSerializer.INSTANCE)

    override fun deserialize(decoder: Decoder): UInt = decoder.decodeInline(descriptor).decodeInt().toUInt()

    /**
     * toInt keeps the bits, so values above Int.MAX_VALUE are written as negative ints and toUInt
     * restores them on decode. For example, 4294967295u is written as -1.
     */
    override fun serialize(encoder: Encoder, value: UInt) = encoder.encodeInline(descriptor).encodeInt(value.toInt())
}
