/*
 * Draws a scrollbar sized to the box's constraints and makes it draggable; drags move the thumb by
 * track fraction and mark dragging on the shared scroll state.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import kotlin.math.abs

@Composable
internal fun BoxWithConstraintsScope.ScrollbarContent(
    orientation: Orientation,
    scrollState: LazyScrollbarState,
    dragConfig: DragConfig,
    scrollbarConfig: ScrollbarStyle
) {
    // The track length in pixels runs along the scroll axis, so drag pixels can be turned into
    // fractions.
    val boundsInPx = when (orientation) {
        Orientation.Vertical -> constraints.maxHeight.toFloat()
        Orientation.Horizontal -> constraints.maxWidth.toFloat()
    }

    ScrollbarLayout(
        orientation = orientation,
        thumbVisibleFraction = scrollState.visibleFraction.value,
        thumbOffsetFraction = scrollState.trackFraction.value,
        isEnabled = scrollState.maxFraction.value,
        isDragging = scrollState.dragState.value,
        config = scrollbarConfig,
        modifier = Modifier.draggable(
            state = rememberDraggableState(
                remember(scrollState, boundsInPx) {
                    { pixels: Float ->
                        val deltaFraction = if (boundsInPx > 0f) pixels / boundsInPx else 0f
                        // A 50 px drag on a 1000 px track adds 0.05; a zero-length track adds
                        // nothing, avoiding division by zero.
                        scrollState.trackFraction.value += deltaFraction
                    }
                }
            ),
            orientation = orientation,
            startDragImmediately = true,
            enabled = dragConfig.dragMode != DragMode.Disabled,
            onDragStarted = remember(scrollState, orientation, boundsInPx) {
                {
                    scrollState.dragState.value = true

                    val normalizedPosition = it.normalizeDragPosition(orientation, boundsInPx)
                    // Thumb centre: trackFraction 0.2 plus half of visibleFraction 0.3 gives 0.35.
                    val thumbPosition = scrollState.trackFraction.value + (scrollState.visibleFraction.value / 2)

                    // A press near the thumb centre keeps the thumb in place; a press farther than
                    // THRESHOLD jumps the track fraction to the pressed position.
                    if (abs(normalizedPosition - thumbPosition) > THRESHOLD) {
                        scrollState.trackFraction.value = normalizedPosition
                    }
                }
            },
            onDragStopped = remember(scrollState) { { scrollState.dragState.value = false } }
        )
    )
}
