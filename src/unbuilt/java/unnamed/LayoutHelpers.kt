/*
 * Groups extension helpers for image measurement, parcel reading, flow wrapping, segment tokens,
 * tagged logging and margins. packMeasuredSize and computeScale both start from a constraint or
 * target and then cap the result with pixel limits. resolveSpecSize supplies the sentinel sizes
 * that packMeasuredSize passes through without capping. Each logging helper takes its tag from the
 * receiver's runtime class name.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

object LayoutHelpers {
    val emptyListHolder = ListHolder(17)
    val emptyMapHolder = MapHolder(7)

    /**
     * Reads the int flag written ahead of the object: zero means null and nothing more is read,
     * and any other value makes creator read the object from the following bytes.
     */
    inline fun <reified T : Parcelable> Parcel.readNullableParcelable(
        creator: Parcelable.Creator<T>,
    ): T? = if (readInt() != 0) {
        creator.createFromParcel(this)
    } else {
        null
    }

    fun packMeasuredSize(
        constraintMeasuredWidth: Int,
        constraintMeasuredHeight: Int,
        constraint: ImageSize,
        sourceScale: ImageScale,
        presentationSize: ImageSize,
    ): Long {
        // An AsIs constraint keeps the measured values; otherwise each axis comes from
        // resolveSpecSize, which can yield Int.MIN_VALUE or Int.MAX_VALUE.
        val measuredWidth = if (constraint != ImageSize.AsIs) {
            constraint.width.resolveSpecSize(sourceScale)
        } else {
            constraintMeasuredWidth
        }
        val measuredHeight = if (constraint != ImageSize.AsIs) {
            constraint.height.resolveSpecSize(sourceScale)
        } else {
            constraintMeasuredHeight
        }
        val a = presentationSize.width
        val finalMeasuredWidth = if (a is PixelDimension) {
            // Sentinel sizes pass through unchanged so they can still be told apart; only real
            // sizes are capped, so 900 with a 640 px limit becomes 640.
            if (measuredWidth == Int.MIN_VALUE || measuredWidth == Int.MAX_VALUE) {
                measuredWidth
            } else {
                measuredWidth.coerceAtMost(a.px)
            }
        } else {
            measuredWidth
        }
        val b = presentationSize.height
        val finalMeasuredHeight = if (b is PixelDimension) {
            if (measuredHeight == Int.MIN_VALUE || measuredHeight == Int.MAX_VALUE) {
                measuredHeight
            } else {
                measuredHeight.coerceAtMost(b.px)
            }
        } else {
            measuredHeight
        }
        // Width in the upper 32 bits, height in the lower 32 bits
        return (finalMeasuredHeight.toLong() and 0xffffffffL) or (finalMeasuredWidth.toLong() shl 32)
    }

    /**
     * Crop takes the larger ratio so the drawable covers the target, and fit takes the smaller so
     * it fits inside. A 200x100 drawable into 100x100 gives 0.5 and 1.0, so crop is 1.0 and fit is
     * 0.5, and a 60 px width limit then caps either at 60/200 = 0.3. A zero drawable dimension
     * gives an infinite or NaN ratio, not an exception.
     */
    fun computeScale(drawableWidth: Int, drawableHeight: Int,
        targetWidth: Int, targetHeight: Int, sourceScale: ImageScale,
        limits: ImageSize
    ): Double {
        val widthScale = targetWidth.toDouble() / drawableWidth
        val heightScale = targetHeight.toDouble() / drawableHeight
        val scale = when (sourceScale) {
            ImageScale.InnerCrop -> widthScale.coerceAtLeast(heightScale)
            ImageScale.InnerFit -> widthScale.coerceAtMost(heightScale)
        }
        val a = limits.width
        val finalScale = if (a is PixelDimension) {
            scale.coerceAtMost(a.px.toDouble() / drawableWidth)
        } else {
            scale
        }
        val b = limits.height
        return if (b is PixelDimension) {
            finalScale.coerceAtMost(b.px.toDouble() / drawableHeight)
        } else {
            finalScale
        }
    }

    /**
     * A non-pixel dimension maps to a sentinel chosen by scale mode: Int.MIN_VALUE for crop and
     * Int.MAX_VALUE for fit.
     */
    fun ImageDimension.resolveSpecSize(sourceScale: ImageScale): Int = when (this) {
        is PixelDimension -> px
        else -> when (sourceScale) {
            ImageScale.InnerCrop -> Int.MIN_VALUE
            ImageScale.InnerFit -> Int.MAX_VALUE
        }
    }

    /**
     * Returns the flow itself when it is already a TransformingFlow holding the very same two
     * function instances, compared by identity, so repeated calls do not stack wrappers.
     */
    fun <T> tryMapCancellable(
        transform: Flow<T>,
        flow: Function1<*, *>,
        value: Function2<*, *, *>,
    ): TransformingFlow<T> = when {
        transform is TransformingFlow<*> && transform.transform === flow && transform.action === value ->
            transform as TransformingFlow<T>
        else -> TransformingFlow(transform, flow, value)
    }

    fun ViewGroup.addGlobalLayoutListener(callback: (Int, Int, ViewGroup.LayoutParams) -> Unit) {
        viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutCallback(this, callback))
    }

    /**
     * The closed token is reported through illegalState rather than cast; any other value, null
     * included, is cast to a segment.
     */
    fun Any?.asSegment(): ChannelSegment<*>? {
        if (this !== SegmentSearch.closedToken) return this as ChannelSegment<*>?
        CoroutineStateError.illegalState("Does not contain segment")
        return null
    }

    val Any?.isSentinel get(): Boolean = this === SegmentSearch.closedToken

    /**
     * The message lambda runs only when debug logging is enabled, so its string is built only
     * then; a blank class name, as anonymous classes have, becomes "???".
     */
    fun Any.logDebugLazy(message: Unit.() -> String) {
        var log = this::class.java.simpleName
        if (LogConfig.isLoggable(Log.DEBUG)) {
            if (log.isBlank()) log = "???"
            Log.d(log, message(Unit))
        }
    }

    fun Any.logError(throwable: Throwable) {
        AppUtils2.logError(this::class.java.simpleName, throwable) { throwable.stackTraceToString() }
    }

    fun Any.logErrorLazy(throwable: Throwable, message: Unit.() -> String) {
        AppUtils2.logError(this::class.java.simpleName, throwable, message)
    }

    fun Any.logWarnLazy(message: Unit.() -> String) {
        AppUtils2.logError(this::class.java.simpleName, null, message)
    }

    fun Any.logInfoLazy(message: Unit.() -> String) {
        val log = this::class.java.simpleName
        if (LogConfig.isLoggable(Log.INFO)) Log.i(AppUtils2.tagOrDefault(log), message(Unit))
    }

    fun Any.logVerboseLazy(message: Unit.() -> String) {
        AppUtils2.logWarning(this::class.java.simpleName, null, message)
    }

    /**
     * Does nothing if the layout params carry no margins; assigning layoutParams back makes the
     * view lay out again with the new margins.
     */
    fun View.setMargins(start: Int, top: Int, end: Int, bottom: Int) {
        val layoutParams = layoutParams as? ViewGroup.MarginLayoutParams ?: return
        layoutParams.setMargins(start, top, end, bottom)
        this.layoutParams = layoutParams
    }

    /**
     * Keeps the current top and bottom margins, or 0 without margin params, and replaces only
     * start and end.
     */
    fun FrameLayout.setHorizontalMargins(start: Int, end: Int) {
        setMargins(
            start,
            (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            end,
            (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
        )
    }

    /**
     * Returns at once for a gone view or one already laid out with a non-zero width; otherwise it
     * runs call() on the immediate main dispatcher.
     */
    suspend fun View.awaitLaidOut() {
        if (visibility == View.GONE || isLaidOut && width > 0) return
        withContext(MainDispatcherHolder.dispatcher.immediate) { call() }
    }
}
