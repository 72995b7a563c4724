/*
 * Small standalone helpers that each wrap one call or expression: Compose node updaters, path
 * building, string and arithmetic combinations, map insertion, reflection and drag calls. They
 * share no state and work only on their arguments, apart from the fixed array.
 */
package unnamed

import androidx.compose.animation.core.Animation
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.text.selection.BaseTextPreparedSelection
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.internal.throwIllegalStateExceptionForNullCheck
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.util.throwNoSuchElementException
import kotlin.reflect.KMutableProperty1
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import androidx.compose.material.AnchoredDragScope as MaterialAnchoredDragScope
import androidx.compose.material3.internal.AnchoredDragScope as Material3AnchoredDragScope

object ComposeHelpers {

    /**
     * Holds 1 through 15 in order; the array is shared, and any caller can change its contents.
     */
    val sequenceOneToFifteen = IntArray(15) { it + 1 }

    fun registerEntry(r: AppRatingManager, appId: String, userId: String) {
        // Each call passes a newly built DefaultSettings(28).
        r.register(appId, userId, DefaultSettings(28))
    }

    /**
     * Runs content, then closes the current node with endNode, so content must have started one;
     * the result reports whether tracing is active, not anything from content.
     */
    fun runInNodeAndCheckTrace(composer: Composer, i: Int, content: Function2<Composer, Int, Unit>): Boolean = composer.run {
        content.invoke(composer,i)
        endNode()
        isTraceInProgress()
    }

    /**
     * Example: a=5, b=3, c=4, d=1 gives 5+3-4+1 = 5; Int overflow wraps.
     */
    fun addSubtract(a: Int, b: Int, c: Int, d: Int): Int = a + b - c + d

    /**
     * The line ends at (x0+x1, y0+y1), e.g. start (1,2) with offset (3,4) ends at (4,6).
     */
    fun startPath(x0: Float, y0: Float, x1: Float, y1: Float): PathBuilder = PathBuilder().apply {
        moveTo(x0, y0)
        lineToRelative(x1, y1)
    }

    /**
     * Replaces any list already under key, so its old contents leave the map; adding to the
     * returned list updates the stored entry.
     */
    fun putNewListInMap(map: MutableMap<Any?, ArrayList<Any?>>, key: Any?): ArrayList<Any?> {
        val newList = ArrayList<Any?>()
        map[key] = newList
        return newList
    }

    /**
     * Re-putting an existing key keeps that key's original iteration position while its list is
     * replaced.
     */
    fun putNewListInLinkedMap(map: LinkedHashMap<Any?, ArrayList<Any?>>, key: Any?): ArrayList<Any?> {
        val newList = ArrayList<Any?>()
        map[key] = newList
        return newList
    }

    /**
     * Queues the key hash on the outer composer and the deactivation assertion on innerComposer;
     * the returned modifier setter is not applied here.
     */
    fun setNodeKeyHash(node: ComposeUiNode.Companion, composer: Composer, hash: Int, innerComposer: Composer): ComposeUiNode.(Modifier) -> Unit {
        Updater<ComposeUiNode>(composer).set(hash, node.SetCompositeKeyHash)
        Updater<ComposeUiNode>(innerComposer).reconcile(node.ApplyOnDeactivatedNodeAssertion)
        return node.SetModifier
    }

    /**
     * Text comes first: number 7 with text "a" gives "a7".
     */
    fun concatIntString(number: Int, text: String): String = (text + number)

    fun concatStringIntChar(text: String, number: Int, ch: Char): String = text + number + ch

    fun concatIntStrings(number: Int, first: String, second: String): String = first + number + second
    fun sumFour(a: Int, b: Int, c: Int, d: Int): Int{
        return a+b+c+d
    }
    fun addEndInclusive(i: Int, range: IntRange): Int{
        // Only the upper bound is used: i=3 with 1..10 gives 13.
        return i+range.endInclusive
    }
    fun newStringBuilder(text: String, text2: String, text3: String): StringBuilder = StringBuilder(text).append(text2).append(text3)
    /**
     * Clears the cached horizontal position first; the length returned is that of the whole text.
     */
    fun resetAndGetTextLength(selection: BaseTextPreparedSelection): Int {
        selection.state.resetCachedX()
        return selection.text.length
    }
    /**
     * Sets the measure policy through composer and the resolved locals through innerComposer, then
     * returns the key-hash setter for the caller to apply.
     */
    fun setNodeMeasurePolicy(node: ComposeUiNode.Companion, composer: Composer, measurePolicy: MeasurePolicy, innerComposer: Composer, compositionLocalMap: CompositionLocalMap): ComposeUiNode.(Int) -> Unit {
        Updater<ComposeUiNode>(composer).set(measurePolicy, node.SetMeasurePolicy)
        Updater<ComposeUiNode>(innerComposer).set(compositionLocalMap, node.SetResolvedCompositionLocals)
        return node.SetCompositeKeyHash
    }

    /**
     * A negative i becomes a large unsigned value, so the sum wraps modulo 2^32: 5u plus -1 gives
     * 4u.
     */
    fun addUnsigned(ui: UInt, i: Int): UInt {
        return ui + i.toUInt()
    }
    fun throwNoSuchElement(message: String): Nothing {
        throwNoSuchElementException(message)
    }
    /**
     * The caller's builder keeps the additions; the returned String is a snapshot of its whole
     * content.
     */
    fun appendFloatAndChar(stringBuilder: StringBuilder, f: Float, char: Char): String{
        stringBuilder.append(f)
        stringBuilder.append(char)

        return stringBuilder.toString()
    }
    fun rememberAndApply(block: Function2<Any?, Int, Unit>, i: Int, composer: Composer, i2: Int) {
        composer.updateRememberedValue(i)
        composer.apply(i2, block)
    }
    /**
     * Zero for i throws before any comparison, so intsEqual(0, 0) throws instead of returning
     * true.
     */
    fun intsEqual(i: Int, i2: Int): Boolean {
        if (i == 0) {
            throw NullPointerException()
        }
        return i == i2
    }
    /**
     * Zero throws NullPointerException; any other value is decremented, e.g. 5 gives 4.
     */
    fun decrementNonZero(i: Int): Int {
        if (i == 0) {
            throw NullPointerException()
        } else {
            return i - 1
        }
    }
    /**
     * The returned list holds every node in the builder, including the ones added before this
     * call.
     */
    fun reflectiveCurveAndClose(pathBuilder: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float): List<PathNode> {
        pathBuilder.reflectiveCurveToRelative(x1, y1, x2, y2)
        pathBuilder.close()

        return pathBuilder.nodes
    }
    /**
     * Equality counts as finished, so nanoTime equal to durationNanos returns true.
     */
    fun isAnimationFinished(animationSpec: Animation<*, *>, nanoTime: Long): Boolean {
        return nanoTime >= animationSpec.durationNanos
    }
    fun throwIllegalStateNull(text: String): Nothing  {
        throwIllegalStateExceptionForNullCheck(text)
    }
    /**
     * Only nodes implementing ComposeNodeLifecycleCallback are notified; any other node is left
     * alone.
     */
    fun reuseNodeCallback(applier: Applier<*>) {
        val node = applier.current
        if (node is ComposeNodeLifecycleCallback) {
            (node as ComposeNodeLifecycleCallback).onReuse()
        }
    }
    /**
     * javaClass, name, signature and flags go to the runtime unchanged to build the property
     * reference.
     */
    fun createMutableProperty(javaClass: Class<*>, name: String, signature: String, flags: Int): KMutableProperty1<*, *>
    = Reflection.mutableProperty1(MutablePropertyReference1Impl(javaClass, name, signature, flags))

    /**
     * Each of the three drag variants passes 0 as the last known velocity.
     */
    fun dragToStart(scope: AnchoredDragScope, x: Float) {
        scope.dragTo(x, 0.0f)
    }
    fun dragToStartMaterial(scope: MaterialAnchoredDragScope, i: Float) {
        scope.dragTo(i, 0.0f)
    }
    fun dragToStartMaterial3(scope: Material3AnchoredDragScope, i: Float) {
        scope.dragTo(i, 0.0f)
    }
    /**
     * The Main pass is used when no pass is given.
     */
    suspend fun AwaitPointerEventScope.awaitPointerEventDefault(pass: PointerEventPass = PointerEventPass.Main): PointerEvent {
        return awaitPointerEvent(pass)
    }
}
