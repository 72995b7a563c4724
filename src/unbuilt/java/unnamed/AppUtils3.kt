/*
 * Standalone helpers with no shared state, each working only on its arguments. One group builds
 * strings with StringBuilder. Another converts between px, dp and sp through a Compose Density,
 * rounding to Int or passing Unspecified sizes through unchanged. Others wrap canvas clipping and
 * dragging, filling in a default when a bit of an int mask is set. The rest cover layout
 * arithmetic on a Placeable, constraint set application and a lookup that turns a chart variant
 * number into rows, columns and a name resource.
 */
package unnamed

import android.content.ContentProviderClient
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.graphics.Canvas
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.view.View
import android.widget.EditText
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpRect
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.throwIllegalStateException
import androidx.constraintlayout.compose.DerivedConstraintSet
import androidx.constraintlayout.compose.State
import androidx.sqlite.throwSQLiteException
import com.melviria.displaytester.R
import java.util.concurrent.ExecutorService
import kotlin.KotlinNothingValueException
import kotlin.jvm.internal.InlineMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker

fun buildFiveStrings(s: String, s1: String, s2: String, s3: String, s4: String): StringBuilder {
    return StringBuilder(s).append(s1).append(s2).append(s3).append(s4)
}

fun appendMarker(s: String, marker: TypeConstructorMarker, s1: String): StringBuilder {
    return StringBuilder(s).append(marker).append(s1)
}

fun iteratorOf(iterable: Iterable<*>, function: Function1<*, *>): Iterator<*> {
    return iterable.iterator()
}

fun throwSqliteException(code: Int, message: String): KotlinNothingValueException {
    throwSQLiteException(code, message)
    return KotlinNothingValueException()
}

fun throwComposeError(message: String): KotlinNothingValueException {
    composeRuntimeError(message)
    return KotlinNothingValueException()
}

// Restores the canvas inside the finally part of an inlined block
fun restoreCanvas(start: Int, canvas: Canvas, count: Int, end: Int) {
    InlineMarker.finallyStart(start)
    // restoreToCount pops every save made after the one that returned count, so saves nested
    // inside the block are undone as well.
    canvas.restoreToCount(count)
    InlineMarker.finallyEnd(end)
}

/**
 * The measure policy is written through the first composer and the resolved composition locals
 * through the second, each as an Updater set call on the current ComposeUiNode.
 */
fun setMeasurePolicyAndLocals(companion: ComposeUiNode.Companion, composer: Composer, policy: MeasurePolicy, composer1: Composer, map: CompositionLocalMap) {
    Updater<ComposeUiNode>(composer).set(policy, companion.SetMeasurePolicy)
    Updater<ComposeUiNode>(composer1).set(map, companion.SetResolvedCompositionLocals)
}

// Closes or releases the resource depending on its type
fun closeResource(closeable: AutoCloseable) {
    if (closeable is AutoCloseable) {
        closeable.close()
        return
    }
    if (closeable is ExecutorService) {
        JavaCompat.shutdownAndAwaitService(closeable)
        return
    }
    if (closeable is TypedArray) {
        closeable.recycle()
        return
    }
    if (closeable is MediaMetadataRetriever) {
        closeable.release()
        return
    }
    if (closeable is MediaDrm) {
        closeable.release()
        return
    }
    if (closeable is DrmManagerClient) {
        closeable.release()
        return
    }
    if (closeable is ContentProviderClient) {
        closeable.release()
        return
    }
    BackendCursorMapper.throwArgumentEmpty()
}

fun checkNotNullThree(sequence: CharSequence, sequence1: CharSequence, sequence2: CharSequence) {
}

/**
 * Writes the Dp's own string form first, then the suffix.
 */
fun appendDp(builder: StringBuilder, suffix: String, value: Dp) {
    builder.append(value.toString())
    builder.append(suffix)
}

fun appendFourParts(builder: StringBuilder, first: String, second: Int, third: String, fourth: Int) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
}

/**
 * The trace check runs only after function has returned, so it reports the tracing state at that
 * point.
 */
fun invokeWithTrace(composer: Composer, key: Int, function: Function2<Composer, Int, Unit>): Boolean {
    function.invoke(composer, key)
    return isTraceInProgress()
}

/**
 * Integer division truncates toward zero: total 100, height 40, divisor 2 gives 30, and total 10,
 * height 15, divisor 2 gives -2; a divisor of 0 throws ArithmeticException.
 */
fun remainingHeightDivided(total: Int, divisor: Int, placeable: Placeable): Int {
    return (total - placeable.height) / divisor
}

fun attachFocusListeners(vararg texts: EditText) {
    // The early return keeps texts[0] below from failing on an empty argument list.
    if (texts.isEmpty()) {
        return
    }
    // One FocusListener instance is shared by every field rather than one per field.
    val listener = FocusListener(texts, 0)
    for (text in texts) {
        text.onFocusChangeListener = listener
    }
    val view: View = texts[0]
    // Only the first field gets the DelayedRunnable, run about 100 ms later on its message queue.
    view.postDelayed(DelayedRunnable(view, 1), 100L)
}

fun applyConstraintSet(constraintSet: DerivedConstraintSet, state: State, list: List<Measurable>) {
    val extendFrom = constraintSet.extendFrom
    // The set this one extends is applied first, so this set's own constraints are applied on top
    // of it.
    if (extendFrom != null) {
        extendFrom.applyTo(state, list)
    }
    constraintSet.applyToState(state)
}

fun toRoundedPx(density: Density, value: TextUnit): Int {
    // TextUnit to px goes through the density's font scale and density; Math.round rounds half up,
    // so 12.5 px becomes 13.
    return Math.round(with(density) { value.toPx() })
}

fun toRoundedPxFloat(density: Density, value: Dp): Int {
    val px = with(density) { value.toPx() }
    // Both positive and negative infinity map to Int.MAX_VALUE; a NaN result, as from an
    // unspecified Dp, reaches Math.round and becomes 0.
    if (px.isInfinite()) {
        return Int.MAX_VALUE
    }
    return Math.round(px)
}

fun buildColorChart(spec: ColorChartSpec): ColorChart {
    val variant = spec.variant

    // Variants 9 and 15 give 14 rows, 10 gives 13, 11 gives 20, 12 and 13 give 11, 14 gives 6, and
    // any other value gives 17.
    val rows = when (variant) {
        9, 15 -> 14
        10    -> 13
        11    -> 20
        12, 13 -> 11
        14    -> 6
        else  -> 17
    }
    val columns = when (variant) {
        9, 14 -> 4
        10   -> 7
        11, 12, 13 -> 11
        // Variant 15 sizes its columns from the palette, which must be an ArrayList or the cast
        // throws: 30 entries give 30 / 14 + 1 = 3 columns of 14 rows.
        15   -> (spec.palette as ArrayList<*>).size / 14 + 1
        else -> 9
    }
    val list = spec.palette
    // Any variant not listed, as with the row and column tables, falls back to the web chart name,
    // 17 rows and 9 columns.
    val nameRes = when (variant) {
        9 -> R.string.color_chart_name_android2
        10 -> R.string.color_chart_name_basic1
        11 -> R.string.color_chart_name_basic2
        12 -> R.string.color_chart_name_dark
        13 -> R.string.color_chart_name_light
        14 -> R.string.color_chart_name_macbeth
        15 -> R.string.color_chart_name_materialdesign
        else -> R.string.color_chart_name_web
    }

    return ColorChart(list, rows, columns, nameRes)
}

fun pxToDp(density: Density, px: Float): Dp {
    // Divides by the density factor: 300 px at density 2 gives 150 dp.
    return Dp(px / density.density)
}

fun intPxToDp(density: Density, px: Int): Dp {
    // The Int is divided by a Float, so 3 px at density 2 gives 1.5 dp rather than a truncated 1.
    return Dp(px / density.density)
}

fun toDpSize(density: Density, size: Size): DpSize {
    // An unspecified size maps to DpSize.Unspecified instead of being converted component by
    // component.
    if (size != Size.Unspecified) {
        return with(density) {
            DpSize(
                size.width.toDp(),
                size.height.toDp()
            )
        }
    }
    return DpSize.Unspecified
}

fun spToPx(density: Density, sp: TextUnit): Float {
    // Only sp values are accepted; any other unit type raises an IllegalStateException before
    // conversion.
    if (sp.type != TextUnitType.Sp) {
        throwIllegalStateException("Only Sp can convert to Px")
    }
    // sp goes to dp through the font scale, then dp to px through the density factor.
    return with(density) { sp.toDp().toPx() }
}

fun dpRectToPx(density: Density, rect: DpRect): Rect {
    // Each edge is converted on its own, so at density 2 a rect of 10, 20, 30, 40 dp becomes 20,
    // 40, 60, 80 px.
    return with(density) {
        Rect(
            rect.left.toPx(),
            rect.top.toPx(),
            rect.right.toPx(),
            rect.bottom.toPx()
        )
    }
}

fun dpSizeToPxSize(density: Density, size: DpSize): Size {
    // Mirrors toDpSize: unspecified stays Size.Unspecified, anything else converts width and
    // height separately.
    if (size != DpSize.Unspecified) {
        val px = with(density) { size.width.toPx() }
        val py = with(density) { size.height.toPx() }
        return Size(px, py)
    }
    return Size.Unspecified
}

fun dpFloatToSp(density: Density, dp: Float): TextUnit {
    // The number is first read as px and divided by density, then turned into sp by the font
    // scale: at density 2 and font scale 1, 10 gives 5 dp and then 5 sp.
    return with(density) { dp.toDp().toSp() }
}

fun dpIntToSp(density: Density, dp: Int): TextUnit {
    return with(density) { dp.toDp().toSp() }
}

// Applies the default clip operation when bit 2 of the mask is set
fun clipPathWithDefault(canvas: androidx.compose.ui.graphics.Canvas, path: Path, clipOp: ClipOp, i: Int, obj: Any?) {
    // A non-null last argument is rejected; otherwise i = 2 forces Intersect and i = 0 keeps the
    // given clipOp.
    if (obj == null) {
        canvas.clipPath(path, if ((i and 2) != 0) ClipOp.Intersect else clipOp)
        return
    }
    ErrorHelpers.unsupportedOperation("Super calls with default arguments not supported in this target, function: clipPath-mtrdD-E")
}

// Applies the default clip operation when bit 0x10 of the mask is set
fun clipRectFloatsWithDefault(canvas: androidx.compose.ui.graphics.Canvas, left: Float, top: Float, right: Float, bottom: Float, clipOp: ClipOp, i: Int, obj: Any?) {
    if (obj == null) {
        // With i = 0x10 the clip is Intersect whatever clipOp was passed; with i = 0 the given
        // clipOp is used.
        canvas.clipRect(left, top, right, bottom, if ((i and 0x10) != 0) ClipOp.Intersect else clipOp)
        return
    }
    ErrorHelpers.unsupportedOperation("Super calls with default arguments not supported in this target, function: clipRect-N_I0leg")
}

// Applies the default clip operation when bit 2 of the mask is set
fun clipRectWithDefault(canvas: androidx.compose.ui.graphics.Canvas, rect: Rect, clipOp: ClipOp, i: Int, obj: Any?) {
    if (obj == null) {
        // A non-null last argument goes to the unsupported-operation error instead of clipping.
        canvas.clipRect(rect, if ((i and 2) != 0) ClipOp.Intersect else clipOp)
        return
    }
    ErrorHelpers.unsupportedOperation("Super calls with default arguments not supported in this target, function: clipRect-mtrdD-E")
}

// Uses the default drag priority when bit 1 of the mask is set
suspend fun dragWithDefault(state: DraggableState, priority: MutatePriority, function: suspend DragScope.() -> Unit,
                            i: Int, obj: Any?): Any? {
    if (obj == null) {
        // With i = 1 the drag runs at MutatePriority.Default; with i = 0 it runs at the given
        // priority, and the drag's result is returned.
        return state.drag(if ((i and 1) != 0) MutatePriority.Default else priority, function)
    }
    ErrorHelpers.unsupportedOperation("Super calls with default arguments not supported in this target, function: drag")
    return null
}

fun solveLinear(a: Float, b: Float, c: Float, d: Float): Float {
    // For a = 2, b = 3, c = 10, d = 4 this gives (10 - 6) / 4 = 1; a zero d yields an infinite or
    // NaN float rather than throwing.
    return (c - a * b) / d
}

fun remainingWidthDivided(total: Int, divisor: Int, placeable: Placeable): Int {
    // Same truncating arithmetic as remainingHeightDivided, applied to the placeable's width.
    return (total - placeable.width) / divisor
}

fun aggregateChildKinds(node: LayoutNode): Int {
    // Read from the head of the node chain, so the bit set covers every node in this layout node's
    // modifier chain.
    return node.nodes.head.aggregateChildKindSet
}

fun setBooleanProperty(value: Boolean, elements: ValueElementSequence, name: String,
                       inspectorInfo: InspectorInfo
): ValueElementSequence {
    // The value is stored in elements, but the result is inspectorInfo's properties, which need
    // not be the same sequence.
    elements.set(name, value)
    return inspectorInfo.properties
}

fun concatThree(a: String, b: String, c: String): String {
    return a + b + c
}

fun appendFloatToString(builder: StringBuilder, suffix: String, value: Float): String {
    // A Float appends in its string form, for example 1.5 as "1.5", before the suffix; the builder
    // stays modified after the string is returned.
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun appendBoolCharToString(builder: StringBuilder, value: Boolean, ch: Char): String {
    // A Boolean appends as "true" or "false", followed by the single character.
    builder.append(value)
    builder.append(ch)
    return builder.toString()
}

fun newBuilderWithSuffix(first: CharSequence, second: CharSequence, third: CharSequence, fourth: CharSequence,
                         suffix: CharSequence?
): StringBuilder {
    return StringBuilder()
        .append(suffix)
}

fun newBuilderWith(text: String): StringBuilder {
    return StringBuilder()
        .append(text)
}

fun newBuilderWithTwo(first: String, second: String): StringBuilder {
    return StringBuilder()
        .append(first)
        .append(second)
}
