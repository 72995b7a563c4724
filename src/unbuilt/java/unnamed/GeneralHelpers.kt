package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.TransformScope
import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.text.TextStyle
import androidx.core.util.Predicate
import androidx.recyclerview.widget.RecyclerView
import androidx.savedstate.keyOrValueNotFoundError
import androidx.sqlite.SQLiteStatement

import com.norlebex.baseutils.classes.resources.ColorResource
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException

import `j$`.util.Objects

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

fun childFqName(s: String, name: FqName): FqName {
    return name.child(Name.identifier(s))
}

// Runs the node content, then closes the node and its replace group
fun emitNodeContent(composer: Composer, value: Int, block: (Composer, Int) -> Unit) {
    block(composer, value)
    composer.endNode()
    composer.endReplaceGroup()
}

suspend fun ScrollableState.scroll(
    scrollPriority: MutatePriority = MutatePriority.Default,
    block: suspend ScrollScope.() -> Unit
) {
    scroll(scrollPriority, block)
}

fun TextToolbar.showMenu(
    rect: Rect,
    onCopyRequested: (() -> Unit) ? = null,
    onPasteRequested: (() -> Unit) ? = null,
    onCutRequested: (() -> Unit) ? = null,
    onSelectAllRequested: (() -> Unit) ? = null,
    onAutofillRequested: (() -> Unit) ? = null
) {
    showMenu(rect, onCopyRequested, onPasteRequested, onCutRequested, onSelectAllRequested, onAutofillRequested)
}

internal suspend fun TransformableState.transform(
    transformPriority: MutatePriority = MutatePriority.Default,
    block: suspend TransformScope.() -> Unit
) {
    transform(transformPriority, block)
}


fun TransformScope.transformBy(
    centroid: Offset = Offset.Unspecified,
    zoomChange: Float = 1f,
    panChange: Offset = Offset.Zero,
    rotationChange: Float = 0f,
) {
    transformByWithCentroid(centroid, zoomChange, panChange, rotationChange)
}

fun RowScope.weightModifier(modifier: Modifier, weight: Float, fill: Boolean = true): Modifier {
    return modifier.weight(weight, fill)
}



fun Predicate<Any>.and(predicate: Predicate<in Any>): CombinedPredicate {
    Objects.requireNonNull(predicate)
    return CombinedPredicate(this, predicate, 1)
}

fun SQLiteStatement.getBooleanColumn(columnName: Int) =
    getLong(columnName) != 0L

inline val SQLiteStatement.columnNames: ArrayList<String>
    get() {
        val columnCount = columnCount
        val names = ArrayList<String>(columnCount)
        for (index in 0 until columnCount) { names.add(getColumnName(index)) }
        return names
}

internal fun Transition.Segment<*>.matches(initial: Any?, target: Any?) =
    initial == this.initialState &&
            target == this.targetState

public fun Predicate<Any>.or(
        predicate: Predicate<in Any?>
    ): CombinedPredicate {
        Objects.requireNonNull(predicate)
        return CombinedPredicate(this, predicate, 0)
    }


@Throws(MalformedJsonException::class)
fun readJsonNumber(peeked: Int, reader: JsonTokenReader): Number {
    when (peeked) {

        1 -> {
            return reader.nextNumber()
        }

        2 -> {
            return JsonStringValue(reader.nextString())
        }

        3 -> {
            val s = reader.nextString()
            return if (s.indexOf('.') >= 0) {
                parseJsonDouble(s, reader)
            } else try {
                s.toLong()
            } catch (_: NumberFormatException) {
                parseJsonDouble(s, reader)
            }
        }

        else -> {
            val s = reader.nextString()
            return try {
                EmitNext.parseDecimal(s)
            } catch (nfe: NumberFormatException) {
                throw JsonParseException("Cannot parse $s; at path ${reader.path(true)}", nfe)
            }
        }
    }
}

@Throws(MalformedJsonException::class)
fun parseJsonDouble(s: String, reader: JsonTokenReader): Double {
    return try {
        val result = s.toDouble()
        if ((result.isInfinite() || result.isNaN()) && reader.lenient != 1) {
            throw MalformedJsonException("JSON forbids NaN and infinities: $result; at path ${reader.path(true)}")
        }
        result
    } catch (nfe: NumberFormatException) {
        throw JsonParseException("Cannot parse $s; at path ${reader.path(true)}", nfe)
    }
}

fun getViewAttributeId(str: String): Int = when(str) {
    "target" -> 101
    "frame" -> 100
    "alpha" -> 303
    "easing" -> 317
    "curveFit" -> 301
    "elevation" -> 307
    "pivotTarget" -> 318
    "translationX" -> 304
    "translationY" -> 305
    "translationZ" -> 306
    "rotationX" -> 308
    "rotationY" -> 309
    "rotationZ" -> 310
    "scaleX" -> 311
    "scaleY" -> 312
    "pivotX" -> 313
    "pivotY" -> 314
    "progress" -> 315
    "pathRotate" -> 316
    "visibility" -> 302
    else -> -1

}


fun getLegacyAttributeId(str: String): Int = when(str) {
    "alpha" -> 403
    "visibility" -> 402
    "easing" -> 420
    "curveFit" -> 401
    "pathRotate" -> 416
    "translationX" -> 304
    "translationY" -> 305
    "translationZ" -> 306
    "rotationX" -> 308
    "rotationY" -> 309
    "rotationZ" -> 310
    "scaleX" -> 311
    "scaleY" -> 312
    "pivotX" -> 313
    "pivotY" -> 314
    "progress" -> 315
    else -> -1

}


internal inline fun sin(angle: Double, amplitude: Double, offset: Double): Double {
    return Math.sin(angle) * amplitude + offset
}

internal inline fun Float.scaleAndOffset(
    factorProgressDependentScale: Float,
    dialerStartAngleInDegrees: Float,
    relativeFrameLimit: Float
): Float = (this * factorProgressDependentScale + dialerStartAngleInDegrees) * relativeFrameLimit


fun hashCombine(result: Int, prime: Int, value: String): Int {
    return (result + value.hashCode()) * prime
}

fun hashCombine(value: TextStyle, result: Int, prime: Int): Int {
    return (result + value.hashCode()) * prime
}
fun hashCombine(value: ColorResource, result: Int, prime: Int): Int {
    return (result + value.hashCode()) * prime
}



// The selector is not used; only the length is read
internal fun CharSequence.lengthOf(selector: (Char) -> Any?): Int {
    return length
}

internal inline fun <R> CharSequence.sumOfInt(index: Int, selector: (Char) -> R): R {
    return selector(this[index])
}

internal inline fun <R> LongArray.sumOfInt(index: Int, selector: (ULong) -> R): R {
    return selector(this[index].toULong())
}

internal inline fun <R> ShortArray.sumOfInt(index: Int, selector: (UShort) -> R): R {
    return selector(this[index].toUShort())
}



fun concatStrings(first: Int, second: Int, prefix: String, separator: String): String {
    val builder = StringBuilder(prefix)
    builder.append(first)
    builder.append(separator)
    builder.append(second)
    return builder.toString()
}

fun RecyclerView.exceptionMessage(builder: StringBuilder): String {
    builder.append(this.exceptionLabel())
    return builder.toString()
}

fun concatStrings(s: String, message: String): String {
    val builder = StringBuilder(s)
    builder.append(message)
    return builder.toString()
}

internal fun concatStrings(builder: StringBuilder, value: Int, separator: Char): String {
    builder.append(value)
    builder.append(separator)
    return builder.toString()
}

fun concatStringsWithPrefix(builder: StringBuilder, prefix: String, first: Int, separator: String, second: Int): String {
    builder.append(prefix)
    builder.append(first)
    builder.append(separator)
    builder.append(second)
    return builder.toString()
}

internal fun concatStringsWithPrefix(value: Int, prefix: String, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(value).append(suffix)
}


fun <T> Sequence<T>.iterator(function: (T) -> Any?): Iterator<T> = iterator()

internal fun throwKeyNotByNameAnnotatedError(key: String): Nothing {
    keyOrValueNotFoundError(key)
}
