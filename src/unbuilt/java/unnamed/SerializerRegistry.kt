package unnamed

import kotlin.reflect.KClass
import kotlin.time.Duration
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlin.ULongArray
import kotlin.UIntArray
import kotlin.UShortArray
import kotlin.UByteArray
import kotlin.ULong
import kotlin.UInt
import kotlin.UShort
import kotlin.UByte

// Serializers of the built-in types, keyed by their class.
@OptIn(ExperimentalUuidApi::class, ExperimentalTime::class)
val serializersByClass: Map<KClass<*>, KSerializer<*>> = buildMap {
    // Int::class is the same KClass for the primitive and the boxed type, so one entry covers
    // both.
    put(String::class, StringSerializer)
    put(Char::class, CharSerializer)
    put(CharArray::class, CharArraySerializer)
    put(Double::class, DoubleSerializer)
    put(DoubleArray::class, DoubleArraySerializer)
    put(Float::class, FloatSerializer)
    put(FloatArray::class, FloatArraySerializer)
    put(Long::class, LongSerializer)
    put(LongArray::class, LongArraySerializer)
    put(ULong::class, ULongSerializer)
    put(Int::class, IntSerializer)
    put(IntArray::class, IntArraySerializer)
    put(UInt::class, UIntSerializer)
    put(Short::class, ShortSerializer)
    put(ShortArray::class, ShortArraySerializer)
    put(UShort::class, UShortSerializer)
    put(Byte::class, ByteSerializer)
    put(ByteArray::class, ByteArraySerializer)
    put(UByte::class, UByteSerializer)
    put(Boolean::class, BooleanSerializer)
    put(BooleanArray::class, BooleanArraySerializer)
    put(Unit::class, UnitSerializer)
    // Void maps to the Nothing serializer.
    put(Void::class, NothingSerializer)
    // Each newer type sits in its own try. If a runtime lacks its class (NoClassDefFoundError or
    // ClassNotFoundException), only that entry is dropped and the map still builds.
    try {
        put(Duration::class, DurationSerializer)
    } catch (e: NoClassDefFoundError) {
        // Duration is not supported in this environment
    } catch (e: ClassNotFoundException) {
        // Duration is not supported in this environment
    }
    try {
        // The unsigned array types follow the same rule; each may be missing while the others stay
        // registered.
        put(ULongArray::class, ULongArraySerializer)
    } catch (e: NoClassDefFoundError) {
        // ULongArray is not supported in this environment
    } catch (e: ClassNotFoundException) {
        // ULongArray is not supported in this environment
    }
    try {
        put(UIntArray::class, UIntArraySerializer)
    } catch (e: NoClassDefFoundError) {
        // UIntArray is not supported in this environment
    } catch (e: ClassNotFoundException) {
        // UIntArray is not supported in this environment
    }
    try {
        put(UShortArray::class, UShortArraySerializer)
    } catch (e: NoClassDefFoundError) {
        // UShortArray is not supported in this environment
    } catch (e: ClassNotFoundException) {
        // UShortArray is not supported in this environment
    }
    try {
        put(UByteArray::class, UByteArraySerializer)
    } catch (e: NoClassDefFoundError) {
        // UByteArray is not supported in this environment
    } catch (e: ClassNotFoundException) {
        // UByteArray is not supported in this environment
    }
    try {
        put(Uuid::class, UuidSerializer)
    } catch (e: NoClassDefFoundError) {
        // Uuid is not supported in this environment
    } catch (e: ClassNotFoundException) {
        // Uuid is not supported in this environment
    }
    try {
        put(Instant::class, InstantSerializer)
    } catch (e: NoClassDefFoundError) {
        // Instant is not supported in this environment
    } catch (e: ClassNotFoundException) {
        // Instant is not supported in this environment
    }
}

/**
 * Throws IllegalStateException when serialName equals the descriptor name of any built-in
 * serializer; it returns normally otherwise. Every entry is checked in turn.
 */
fun checkDuplicateSerialName(serialName: String) {
    serializersByClass.values.forEach { serializer ->
        if (serialName == serializer.descriptor.serialName) {
            // The message names the class of the serializer that already owns the name.
            error(
                """
                The name of serial descriptor should uniquely identify associated serializer.
                For serial name $serialName there already exists ${serializer::class.simpleName}.
                Please refer to SerialDescriptor documentation for additional information.
            """.trimIndent()
            )
        }
    }
}
