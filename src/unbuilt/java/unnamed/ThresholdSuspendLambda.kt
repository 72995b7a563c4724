/*
 * Moves an animation model's progress to a threshold, either by animating or by snapping. Nothing
 * happens when the progress already equals the threshold. With animate off, the value always
 * snaps. With animate on, a spec is chosen from the supplied event, or else from an event derived
 * from the current progress.
 */
package unnamed

class ThresholdSuspendLambda(
  val model: AnimationModel<Progress, *>,
  val threshold: Float,
  val animate: Boolean,
  val spec: fz,
  val initialValue: InteractionEvent?,
) {
  suspend fun run() {
    val current = (model.stateHolder.value as Progress).value
    if (Progress.areEqual(current, threshold)) return
    if (animate) {
      val current2 = (model.stateHolder.value as Progress).value
      // The current progress maps to an event: 0 gives a press and spec.a gives a hover. Any other
      // value gives null.
      val resolvedSpec: Any? = when {
        Progress.areEqual(current2, 0.0f) -> PressEvent(0L)
        Progress.areEqual(current2, spec.a) -> HoverEvent()
        Progress.areEqual(current2, 0.0f) -> FocusEvent()
        else -> null
      }
      val next =
        if (initialValue != null) {
          when {
            initialValue is PressEvent -> AnimationSpecs.incoming
            initialValue is DragEvent -> AnimationSpecs.incoming
            initialValue is HoverEvent -> AnimationSpecs.incoming
            else -> if (initialValue is FocusEvent) AnimationSpecs.incoming else null
          }
        } else {
          // Without an initial event, the derived event picks the spec. For example, progress 0
          // with no initial event yields a press, which selects AnimationSpecs.linear.
          resolvedSpec?.let {
            when {
              it is PressEvent -> AnimationSpecs.linear
              it is DragEvent -> AnimationSpecs.linear
              it is HoverEvent -> AnimationSpecs.fast
              else -> if (it is FocusEvent) AnimationSpecs.linear else null
            }
          }
        }
      // When no spec could be chosen, the threshold is still applied, but by snapping.
      if (next != null) {
        model.animateTo(Progress(threshold), next)
      } else {
        model.snapTo(Progress(threshold))
      }
    } else {
      model.snapTo(Progress(threshold))
    }
  }
}
