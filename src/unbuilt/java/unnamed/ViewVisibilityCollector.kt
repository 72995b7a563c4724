/*
 * Resumable suspend block with two jobs, chosen by kind. Kind 0 reads pointer events from an in4
 * scope and writes the chosen pointer's id and position into a PointerTracker; it ends with
 * pointerId -1 once no change passes the d filter. Kind 1 works with a kb4 builder: it first
 * passes the target view to builder.b, then, for a ViewGroup, gives the builder an iterator.
 * create makes a state-0 copy whose input is the invoke argument, and invoke runs that copy.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class ViewVisibilityCollector(
    val target: Any?,
    cont: ch0?,
    val kind: Byte
) : x04(cont), bi1 {

    /**
     * Both kinds use 0 to 2; any other value reaches the resume-before-invoke branch.
     */
    var state: Byte = 0
    /**
     * The invoke argument: an in4 scope for kind 0, a kb4 builder for kind 1. It is set again
     * before each suspension, so a resume reads it back.
     */
    var input: ch0? = null

    /**
     * Casts target to the type its kind expects and returns a new collector at state 0 with value
     * as input.
     */
    override fun create(cont: ch0?, value: Any?): ch0 {
        return when (kind.toInt()) {
            0 -> ViewVisibilityCollector(target as PointerTracker?, cont, 0).apply {
                this.input = value as ch0?
            }
            else -> ViewVisibilityCollector(target as View?, cont, 1).apply {
                this.input = value as ch0?
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind.toInt()) {
            0 -> (create(p2 as ch0?, p1 as in4?) as ViewVisibilityCollector)
                .invokeSuspend(b15.a)
            else -> (create(p2 as ch0?, p1 as kb4?) as ViewVisibilityCollector)
                .invokeSuspend(b15.a)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = gi0.COROUTINE_SUSPENDED
        val scope = target
        return when (kind.toInt()) {
            0 -> {
                val tracker = scope as PointerTracker
                val label = state.toInt()
                var current = result
                val pointerScope: in4
                when (label) {
                    0 -> {
                        df5.C(current)
                        pointerScope = input as in4
                        input = pointerScope
                        state = 1
                        current = gp4.b(pointerScope, this, 2)
                        if (current === suspended) {
                            return suspended
                        }
                    }
                    // Both labels read the pointer scope back from input; label 2 then skips the
                    // first-change step because result already holds a kj3 batch.
                    1, 2 -> {
                        pointerScope = input as in4
                        df5.C(current)
                    }
                    else -> {
                        bx.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Labels 0 and 1 reach this step with a qj3 change in current.
                if (label != 2) {
                    // First pointer down
                    val change = current as qj3
                    tracker.pointerId = change.a
                    tracker.position = change.c
                    input = pointerScope
                    state = 2
                    // Every later read also uses lj3.Main and state 2, so each resume re-enters
                    // the loop below.
                    current = pointerScope.b(lj3.Main, this)
                    if (current === suspended) {
                        return suspended
                    }
                }
                // Follows the tracked pointer, or the first pressed one, until none is pressed
                while (true) {
                    val changes = (current as kj3).a
                    // Keeps only changes whose d is true.
                    val pressed = ArrayList<Any?>(changes.size)
                    val size = changes.size
                    for (index in 0 until size) {
                        val item = changes[index]
                        if ((item as qj3).d) {
                            pressed.add(item)
                        }
                    }
                    var match: qj3? = null
                    for (index in 0 until pressed.size) {
                        val candidate = pressed[index] as qj3
                        if (sy1.G(candidate.a, tracker.pointerId)) {
                            match = candidate
                            break
                        }
                    }
                    // Example: the tracked id 3 is absent but id 5 is kept, so match comes from
                    // t70.n0 and the tracker takes its id and position.
                    if (match == null) {
                        match = t70.n0(pressed) as qj3?
                    }
                    if (match != null) {
                        tracker.pointerId = match.a
                        tracker.position = match.c
                    }
                    // With an empty list, match is null, so the last position is kept and
                    // pointerId becomes -1 before returning.
                    if (pressed.isEmpty()) {
                        tracker.pointerId = -1L
                        return b15.a
                    }
                    input = pointerScope
                    state = 2
                    current = pointerScope.b(lj3.Main, this)
                    if (current === suspended) {
                        return suspended
                    }
                }
            }
            else -> {
                val view = scope as View?
                when (state.toInt()) {
                    // Passes view to builder.b and returns COROUTINE_SUSPENDED at state 1 without
                    // checking the call's result.
                    0 -> {
                        df5.C(result)
                        val builder = input as kb4
                        input = builder
                        state = 1
                        builder.b(this, view)
                        suspended
                    }
                    1 -> {
                        val builder = input as kb4
                        df5.C(result)
                        // A view that is not a ViewGroup, including null, ends here with Unit.
                        if (view is ViewGroup) {
                            input = null
                            state = 2
                            // Hands the descendants iterator to the sequence builder
                            val iterator = av4(m1(view, 2))
                            val step: Any?
                            if (!iterator.b.hasNext()) {
                                step = b15.a
                            } else {
                                builder.c = iterator
                                builder.a = 2
                                builder.d = this
                                step = suspended
                            }
                            if (step === suspended) {
                                return suspended
                            }
                        }
                        b15.a
                    }
                    // Resuming at state 2 only returns Unit.
                    2 -> {
                        df5.C(result)
                        b15.a
                    }
                    else -> {
                        bx.p("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
        }
    }
}
