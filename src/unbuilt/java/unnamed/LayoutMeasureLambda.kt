/*
 * Measures a width into the shared state, then starts the state's animation with a frame and a
 * frame callback built from the same measurer, state and constraints.
 */
package unnamed

class LayoutMeasureLambda(
  val state: MeasureState,
  val measurer: Measurer,
  val constraints: MeasureInput,
  val animationTime: Long,
  val owner: FrameOwner,
) {
  suspend fun run(scope: FrameScope) {
    val measureScope = scope
    // The width is stored before animateTo, so the frame objects see the freshly measured value.
    state.width = measurer
      .measureWidth(constraints, animationTime)
    val frame = MeasureFrame(measurer, state, owner, measureScope)
    val onFrame = MeasureFrameLambda(measurer, state, constraints, 4)
    state.animateTo(frame, onFrame)
  }
}
