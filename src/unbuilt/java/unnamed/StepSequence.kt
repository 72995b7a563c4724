/*
 * Walks the array in order and passes each step's index to stepBackward or stepForward; NONE steps
 * are skipped.
 */
package unnamed

suspend fun stepSequence(
    sequence: Array<ChangeKind>,
    target: StateCollector,
    state: StateTarget,
) {
    sequence.forEachIndexed { ix, step ->
        when (step) {
            ChangeKind.BACKWARD -> target.stepBackward(state, ix)
            ChangeKind.FORWARD -> target.stepForward(state, ix)
            ChangeKind.NONE -> Unit
        }
    }
}
