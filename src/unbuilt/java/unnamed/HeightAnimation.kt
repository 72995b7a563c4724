/*
 * Drives a scrolled value toward target.element as a restartable suspend lambda in a
 * ScrollingScope. Each round reads the current value from the AnimatedFloat in animatableRef and
 * clears a shared BoolHolder flag. A gap smaller than maxStep is scrolled directly, and the
 * Boolean from ScrollAnimator.awaitStep is written back into the flag. A larger gap scrolls by
 * maxStep at once, then animates the AnimatedFloat to the target with a tween. If the flag is
 * still false after that, awaitStep is awaited with 50 minus the tween duration. Rounds repeat
 * while the flag is true. Before each suspension the fields scope, flagRef, pendingFlagRef,
 * durationMillis and step are saved so the loop can resume where it stopped.
 */
package unnamed

class HeightAnimation(
    @JvmField val target: FloatHolder,
    @JvmField val animatableRef: ObjectHolder,
    @JvmField val stateRef: ObjectHolder,
    @JvmField val maxStep: Float,
    @JvmField val scroller: ScrollAnimator,
    @JvmField val speed: Float,
    @JvmField val scrollState: ScrollController,
    completion: Continuation?
) : SuspendLambdaBase(2, completion), SuspendFunction {
    /**
     * flagRef and pendingFlagRef hold the flag to restore on resumption; pendingFlagRef is left
     * null for the animation suspension.
     */
    @JvmField
    var flagRef: BoolHolder? = null

    @JvmField
    var pendingFlagRef: BoolHolder? = null

    /**
     * The tween duration is kept across the animation suspension because the later awaitStep call
     * subtracts it from 50.
     */
    @JvmField
    var durationMillis: Int = 0

    /**
     * The resume point, from 0 to 3.
     */
    @JvmField
    var step: Byte = 0

    @JvmField
    var scope: Any? = null

    /**
     * Copies every captured value into a new instance and attaches the scope, so each run has its
     * own flag and step.
     */
    override fun create(completion: Continuation?, value: Any?): Continuation {
        val speed = this.speed
        val controller = scrollState
        val instance = HeightAnimation(target, animatableRef, stateRef, maxStep, scroller, speed, controller, completion)
        instance.scope = value
        return instance
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val scope = value as ScrollingScope
        // A fresh instance is created per invocation and starts at step 0.
        return (create(completion as Continuation, scope) as HeightAnimation).invokeSuspend(UnitValue.INSTANCE)
    }

    // Moves toward the target: small gaps are scrolled and settled, larger ones animated in capped steps
    override fun invokeSuspend(result: Any?): Any? {
        val step = this.step
        var currentStateRef: ObjectHolder = stateRef
        val target = this.target
        var currentAnimatableRef: ObjectHolder = animatableRef
        val suspended = SuspensionMarker.COROUTINE_SUSPENDED
        lateinit var flag: BoolHolder
        lateinit var current: BoolHolder
        var stepResult: Any? = null
        var duration = 0
        lateinit var savedAnimatableRef: ObjectHolder
        lateinit var savedStateRef: ObjectHolder
        lateinit var resumedFlag: BoolHolder
        lateinit var settledAnimatableRef: ObjectHolder
        var settleResult: Any? = null
        val scope: ScrollingScope
        var state: Int
        // The steps restore different locals: step 1 for the small-gap await, step 2 for after the
        // animation, and step 3 for the await that follows the animation.
        if (step.toInt() != 0) {
            if (step.toInt() != 1) {
                if (step.toInt() != 2) {
                    if (step.toInt() != 3) {
                        ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    current = pendingFlagRef!!
                    flag = flagRef!!
                    scope = this.scope as ScrollingScope
                    CommonUtils.throwOnFailure(result)
                    stepResult = result
                    state = 3
                } else {
                    duration = durationMillis
                    current = flagRef!!
                    scope = this.scope as ScrollingScope
                    CommonUtils.throwOnFailure(result)
                    savedAnimatableRef = currentAnimatableRef
                    savedStateRef = currentStateRef
                    state = 2
                }
            } else {
                current = pendingFlagRef!!
                resumedFlag = flagRef!!
                scope = this.scope as ScrollingScope
                CommonUtils.throwOnFailure(result)
                settledAnimatableRef = currentAnimatableRef
                settleResult = result
                state = 1
            }
        } else {
            CommonUtils.throwOnFailure(result)
            scope = this.scope as ScrollingScope
            // The first entry creates the flag set to true, so at least one round always runs.
            flag = BoolHolder()
            flag.element = true
            state = 0
        }
        // state tells which resumed work to finish before the flag is checked at the top of a
        // round; states 3 and 1 write an awaitStep result into the flag.
        loop@ while (true) {
            when (state) {
                0 -> current = flag
                1 -> {
                    current.element = settleResult as Boolean
                    current = resumedFlag
                    currentAnimatableRef = settledAnimatableRef
                }

                2 -> {
                    // If the animation left the flag false, the code waits once more, otherwise it
                    // goes straight on to another round.
                    if (!current.element) {
                        this.scope = scope
                        this.flagRef = current
                        this.pendingFlagRef = current
                        this.step = 3
                        val animator = scroller
                        currentStateRef = savedStateRef
                        val controller = scrollState
                        currentAnimatableRef = savedAnimatableRef
                        // The duration is at most 100, so this wait can be negative: a duration of
                        // 30 passes 20, and a duration of 80 passes -30.
                        stepResult = ScrollAnimator.awaitStep(
                            animator, currentStateRef, target, controller, currentAnimatableRef, 50L - duration, this
                        )
                        if (stepResult === suspended) {
                            return suspended
                        }
                        flag = current
                        state = 3
                        continue@loop
                    }
                    currentStateRef = savedStateRef
                    currentAnimatableRef = savedAnimatableRef
                }

                else -> {
                    current.element = stepResult as Boolean
                    state = 0
                    continue@loop
                }
            }
            val running = current.element
            val unit = UnitValue.INSTANCE
            if (!running) {
                return unit
            }
            current.element = false
            // Example with maxStep 100: target 300 and current 260 give delta 40, which is
            // scrolled directly. A current of 100 gives delta 200, so it scrolls 100 and then
            // animates the rest. A gap exactly equal to maxStep takes the animated path.
            val delta = target.element -
                (((currentAnimatableRef.element as AnimatedFloat).state as MutableValue).value as Number).toFloat()
            val distance = Math.abs(delta)
            val limit = maxStep
            val animator = scroller
            if (distance < limit) {
                animator.scrollBy(scope, delta)
                this.scope = scope
                this.flagRef = current
                this.pendingFlagRef = current
                this.step = 1
                settleResult = ScrollAnimator.awaitStep(
                    scroller, currentStateRef, target, scrollState, currentAnimatableRef, 50L, this
                )
                settledAnimatableRef = currentAnimatableRef
                if (settleResult !== suspended) {
                    resumedFlag = current
                    state = 1
                    continue@loop
                }
            } else {
                val clampedDelta = Math.signum(delta) * limit
                animator.scrollBy(scope, clampedDelta)
                val previous = currentAnimatableRef.element as AnimatedFloat
                // The holder receives the AnimatedFloat returned by withValue, advanced by the
                // clamped step.
                val updated = AnimationUtils.withValue(
                    previous,
                    ((previous.state as MutableValue).value as Number).toFloat() + clampedDelta
                )
                currentAnimatableRef.element = updated
                // The remaining distance over speed: 100 left at speed 2 gives 50; anything past
                // 100 is capped.
                duration = MathUtils.roundToInt(
                    Math.abs(target.element - ((updated.state as MutableValue).value as Number).toFloat()) / speed
                )
                if (duration > 100) {
                    duration = 100
                }
                val animatable = currentAnimatableRef.element as AnimatedFloat
                val targetValue = target.element
                val stepAnimator = scroller
                val controller = scrollState
                savedAnimatableRef = currentAnimatableRef
                savedStateRef = currentStateRef
                val pendingFlag = current
                // onStep shares pendingFlag with this loop, and that flag is read after the
                // animation to decide whether to wait again.
                val onStep = QuintupleLambda(stepAnimator, currentStateRef, target, controller, pendingFlag, 2)
                this.scope = scope
                this.flagRef = pendingFlag
                this.pendingFlagRef = null
                this.durationMillis = duration
                this.step = 2
                val startValue = FloatHolder()
                startValue.element = ((animatable.state as MutableValue).value as Number).toFloat()
                var animateResult = AnimateUtils.animate(
                    animatable,
                    targetValue,
                    SpecUtils.tween(duration, 2, Easings.STANDARD),
                    FloatStepLambda(startValue, stepAnimator, scope, onStep, 3),
                    this
                )
                // Any result other than COROUTINE_SUSPENDED is treated as Unit.
                if (animateResult !== suspended) {
                    animateResult = unit
                }
                if (animateResult !== suspended) {
                    current = pendingFlag
                    state = 2
                    continue@loop
                }
            }
            // Reached only after a call has suspended; resumption re-enters at the saved step.
            return suspended
        }
    }
}
