/*
 * Converts drawables to bitmaps and resolves TypeSerializer instances. findSerializer turns a
 * class plus already-resolved argument serializers into a wrapper for built-in collections, maps,
 * entries, pairs, triples and arrays, and otherwise falls back to GeneratedSerializers.
 * createSerializerList produces those argument serializers, either throwing through
 * findSerializerOrThrow or giving up with null. drawableToBitmap reuses a BitmapDrawable's bitmap
 * when it already fits and otherwise renders the drawable into a new bitmap at the size
 * LayoutHelpers computes.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import java.io.InputStream

import kotlin.math.roundToInt
import kotlin.reflect.KClass
import kotlin.reflect.KType

import kotlinx.serialization.SerializationException

// Two keys that both default to false.
@JvmField
val primaryFlagKey = FlagKey(false)

@JvmField
val secondaryFlagKey = FlagKey(false)

fun createNamedSerializer(
    name: String, serializer: TypeSerializer<*>
): ParameterListKey = ParameterListKey(name, DescriptorBuilder(serializer))

fun drawableToBitmap(
    drawable: Drawable, bitmapConfig: Bitmap.Config?, size: ImageSize, scale: ImageScale, dstSize: ImageSize, safe: Boolean
): Bitmap {
    if (drawable is BitmapDrawable) {
        val b = drawable.bitmap
        // True when the bitmap's config equals the target config. The target is bitmapConfig,
        // unless it is null or ScreenUtils.isHardwareConfig accepts it, in which case it is
        // ARGB_8888; the same rule picks the config of a newly created bitmap.
        val isHardwareConfig = b.config == (bitmapConfig?.takeIf { !ScreenUtils.isHardwareConfig(it) } ?: Bitmap.Config.ARGB_8888)
        if (isHardwareConfig) {
            if (safe) return b

            val dstWidthHeight = LayoutHelpers.packMeasuredSize(b.width, b.height, size, scale, dstSize)
            // The packed Long holds the width in its upper 32 bits and the height in its lower 32,
            // so width 300 and height 200 unpack as 300 and 200.
            val dstWidth = (dstWidthHeight shr 32).toInt()
            val dstHeight = (dstWidthHeight and 0xffffffff).toInt()

            // Without safe, the existing bitmap is returned only when the computed scale is
            // exactly 1.0; any other scale goes on to redraw.
            if (LayoutHelpers.computeScale(b.width, b.height, dstWidth, dstHeight, scale, dstSize) == 1.0) {
                return b
            }
        }
    }

    val mutable = drawable.mutate()

    // A width or height of 0 or less falls back to 512.
    val intrinsicWidth = DrawableSizeHelper.widthOf(mutable).let { if (it > 0) it else 512 }
    val intrinsicHeight = DrawableSizeHelper.heightOf(mutable).let { if (it > 0) it else 512 }

    val dstWidthHeight = LayoutHelpers.packMeasuredSize(intrinsicWidth, intrinsicHeight, size, scale, dstSize)
    val dstWidth = (dstWidthHeight shr 32).toInt()
    val dstHeight = (dstWidthHeight and 0xffffffff).toInt()
    val computedScale = LayoutHelpers.computeScale(intrinsicWidth, intrinsicHeight, dstWidth, dstHeight, scale, dstSize)

    // For example, a 512 by 256 drawable with a computed scale of 0.5 gives a 256 by 128 bitmap.
    val scaledWidth = (intrinsicWidth * computedScale).roundToInt()
    val scaledHeight = (computedScale * intrinsicHeight).roundToInt()
    val hardwareBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, bitmapConfig?.takeIf { !ScreenUtils.isHardwareConfig(it) } ?: Bitmap.Config.ARGB_8888)

    // The four edges are copied before setBounds because getBounds may hand back the drawable's
    // own Rect, which setBounds would overwrite; restoring them afterwards leaves the drawable's
    // bounds as they were.
    val oldBounds = mutable.bounds
    val oldLeft = oldBounds.left
    val oldTop = oldBounds.top
    val oldRight = oldBounds.right
    val oldBottom = oldBounds.bottom
    mutable.setBounds(0, 0, scaledWidth, scaledHeight)
    mutable.draw(Canvas(hardwareBitmap))
    mutable.setBounds(oldLeft, oldTop, oldRight, oldBottom)

    return hardwareBitmap
}

/**
 * Draws src through matrix onto this bitmap, then clears the canvas's bitmap so the canvas keeps
 * no reference to this one.
 */
fun Bitmap.drawBitmapWithMatrix(src: Bitmap, matrix: Matrix) {
    val paint = Paint(6)
    val canvas = Canvas(this)
    canvas.drawBitmap(src, matrix, paint)
    canvas.setBitmap(null)
}

/**
 * Create [TypeSerializer] for built-in container types, or look up a generated one otherwise.
 */
fun findSerializer(
    kc: KClass<*>,
    argSerializers: ArrayList<TypeSerializer<*>>,
    findParametrizedSerializer: () -> KClass<Any>
): TypeSerializer<*>? {
    // argSerializers must follow the type parameters in order, so a List needs one entry, a Map
    // two and a Triple three; fewer throws IndexOutOfBoundsException. The trailing int tells apart
    // classes that share a wrapper, e.g. HashSet gets 1 and LinkedHashSet 2.
    val serializer: TypeSerializer<*>? = when (kc) {
        // Generic types
        Collection::class, List::class, MutableList::class, ArrayList::class -> CollectionTypeSerializer(argSerializers[0], 0)
        HashSet::class -> CollectionTypeSerializer(argSerializers[0], 1)
        Set::class, MutableSet::class, LinkedHashSet::class -> CollectionTypeSerializer(argSerializers[0], 2)
        HashMap::class -> MapTypeSerializer(argSerializers[0], argSerializers[1], 0)
        Map::class, MutableMap::class, LinkedHashMap::class -> MapTypeSerializer(argSerializers[0], argSerializers[1], 1)
        Map.Entry::class -> RefMapEntry(argSerializers[0], argSerializers[1], 0)
        Pair::class -> RefMapEntry(argSerializers[0], argSerializers[1], 1)
        Triple::class -> KeyedList(argSerializers[0], argSerializers[1], argSerializers[2])
        // special generated arrays of references
        else -> {
            if (kc.java.isArray) {
                // The callback runs only in the array branch.
                val componentType = findParametrizedSerializer()
                ArrayTypeSerializers.create(componentType, argSerializers[0])
            } else {
                null
            }
        }
    }
    // A null from the when falls back to a generated serializer looked up with the argument
    // serializers passed as varargs.
    return serializer ?: GeneratedSerializers.find(kc, *argSerializers.toTypedArray())
}

fun findSerializerOrThrow(sx: SerializerRegistry, type: KType): TypeSerializer<*> {
    // A missing type-argument serializer also fails here. A null result becomes a
    // SerializationException naming the class, or naming a placeholder when the class has no
    // simple name.
    return SharedFunctions.serializerByTypeOrNull(sx, type, failOnMissingTypeArgSerializer = true)
        ?: throw SerializationException(
            "Serializer for class '${TypeClasses.classOf(type).simpleName ?: "<local class name not available>"}' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"
        )
}

fun findClassSerializerOrNull(kc: KClass<*>): TypeSerializer<*>? {
    // A generated serializer takes precedence over the built-in table; the result is null when
    // neither knows the class.
    return GeneratedSerializers.find(kc) ?: BuiltinSerializerTable.serializers[kc]
}

fun SerializerRegistry.createSerializerList(argTypes: List<KType>, failOnMissingTypeArgSerializer: Boolean): ArrayList<TypeSerializer<*>>? {
    // The strict branch throws at the first argument type without a serializer. The lenient branch
    // returns null for the whole list instead, so callers never get a partial list; e.g.
    // Map<String, Foo> without a Foo serializer gives null.
    if (failOnMissingTypeArgSerializer) {
        return argTypes.mapTo(ArrayList(argTypes.size)) { findSerializerOrThrow(this, it) }
    } else {
        val result = ArrayList<TypeSerializer<*>>(argTypes.size)
        for (argType in argTypes) {
            result.add(SharedFunctions.serializerByTypeOrNull(this, argType, false) ?: return null)
        }
        return result
    }
}

fun InputStream.newStreamDecoder(): InputStreamDecoder {
    return InputStreamDecoder(this, JsonDefaults())
}
