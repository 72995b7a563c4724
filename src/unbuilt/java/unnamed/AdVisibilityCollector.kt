/*
 * Resumable suspend block that runs one of three separate jobs, chosen by kind, which is fixed by
 * the constructor used. Kind 0 calls progress methods on an AnimatedProgressState. Kind 1 sends an
 * onAdVisibilityChanged call through a dispatcher, then sometimes a second call. Kind 2 waits a
 * flag-configured delay, awaits provider work and passes a value to ux0.a. state holds the resume
 * point, and first and second hold constructor inputs or values kept across a suspension. invoke
 * runs a fresh copy at state 0.
 */
package unnamed

class AdVisibilityCollector : cn4, bi1 {

    /**
     * Resume point: kinds 0 and 1 use 0 to 2, kind 2 uses 0 to 4; any other value reaches the
     * resume-before-invoke branch.
     */
    var state: Byte = 0
    /**
     * 0, 1 or 2, set only by the constructor and used to pick the branch in create, invoke and
     * invokeSuspend.
     */
    val kind: Byte
    /**
     * ProgressCallback for kind 0, t84 ad info for kind 1, ff3 owner for kind 2.
     */
    val target: Any?
    val flag: Boolean
    /**
     * Progress state for kind 0, dispatcher for kind 1; kind 2 stores the writer here before its
     * state-3 suspension.
     */
    var first: Any? = null
    /**
     * Spec for kind 0, payload for kind 1; kind 2 stores the owner here before its state-3
     * suspension.
     */
    var second: Any? = null

    /**
     * Kind 2 job; first and second start null and are filled only during the consent step.
     */
    constructor(owner: ads_mobile_sdk.ff3, flag: Boolean, cont: ch0?) : super(2, cont) {
        this.kind = 2
        this.target = owner
        this.flag = flag
    }

    constructor(dispatcher: ads_mobile_sdk.s41, payload: x22, flag: Boolean, adInfo: ads_mobile_sdk.t84, cont: ch0?) : super(2, cont) {
        this.kind = 1
        this.first = dispatcher
        this.second = payload
        this.flag = flag
        this.target = adInfo
    }

    constructor(flag: Boolean, progressState: AnimatedProgressState, spec: ui4, callback: ProgressCallback, cont: ch0?) : super(2, cont) {
        this.kind = 0
        this.flag = flag
        this.first = progressState
        this.second = spec
        this.target = callback
    }

    /**
     * Returns a new instance at state 0 with the same inputs and the new continuation; for all
     * three kinds the value argument is ignored.
     */
    override fun create(cont: ch0?, value: Any?): ch0 {
        return when (kind.toInt()) {
            0 -> {
                val progressState = first as AnimatedProgressState
                val spec = second as ui4
                val callback = target as ProgressCallback
                AdVisibilityCollector(flag, progressState, spec, callback, cont)
            }
            1 -> AdVisibilityCollector(first as ads_mobile_sdk.s41, second as x22, flag, target as ads_mobile_sdk.t84, cont)
            else -> AdVisibilityCollector(target as ads_mobile_sdk.ff3, flag, cont)
        }
    }

    /**
     * All kinds cast p2 to the continuation and start a new copy, so this instance's state is left
     * unchanged; kind 2 builds its copy directly instead of through create.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind.toInt()) {
            0 -> (create(p2 as ch0?, p1 as fi0?) as AdVisibilityCollector).invokeSuspend(b15.a)
            1 -> (create(p2 as ch0?, p1 as fi0?) as AdVisibilityCollector).invokeSuspend(b15.a)
            else -> (AdVisibilityCollector(target as ads_mobile_sdk.ff3, flag, p2 as ch0?)).invokeSuspend(b15.a)
        }
    }

    /**
     * Each branch sets state before a call that may suspend and returns COROUTINE_SUSPENDED if it
     * does; on the next entry, result carries that call's value.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_SUSPENDED = gi0.COROUTINE_SUSPENDED
        return when (kind.toInt()) {
            0 -> {
                val progressState = first as AnimatedProgressState
                val animating = progressState.isAnimating
                val progress = progressState.progress
                val label = state.toInt()
                if (label != 0 && label != 1 && label != 2) {
                    bx.p("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (label == 0) {
                    df5.C(result)
                }
                var current = result
                // The animating flag is cleared once the animation ends or fails
                try {
                    // Label 2 means the lg.a call already finished and result holds its value;
                    // labels 0 and 1 still have to make that call.
                    if (label != 2) {
                        if (label == 1) {
                            df5.C(current)
                        } else if (flag) {
                            state = 1
                            if (progress.e(java.lang.Float(0.0f), this) === coroutine_SUSPENDED) {
                                return coroutine_SUSPENDED
                            }
                        }
                        val f = java.lang.Float(1.0f)
                        val spec = second as ui4
                        val callback = target as ProgressCallback
                        val ng = ProgressUpdateBlock(callback, progressState, 0.toByte())
                        state = 2
                        current = lg.a(progress, f, spec, ng, this, 4)
                        if (current === coroutine_SUSPENDED) {
                            return coroutine_SUSPENDED
                        }
                    } else {
                        df5.C(current)
                    }
                    current as lh?
                } catch (e: Throwable) {
                    (animating as ah4).setValue(java.lang.Boolean.FALSE)
                    throw e
                }
                (animating as ah4).setValue(java.lang.Boolean.FALSE)
                b15.a
            }
            // First awaits dispatcher.a with payload and the onAdVisibilityChanged name. State 2
            // on resume means the optional second call has already completed.
            1 -> {
                val dispatcher = first as ads_mobile_sdk.s41
                when (state.toInt()) {
                    0 -> {
                        df5.C(result)
                        val payload = second as x22
                        state = 1
                        if (dispatcher.a(payload, "onAdVisibilityChanged", this) === coroutine_SUSPENDED) {
                            return coroutine_SUSPENDED
                        }
                    }
                    1 -> df5.C(result)
                    2 -> {
                        df5.C(result)
                        return b15.a
                    }
                    else -> {
                        bx.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The second call needs flag true and adInfo.c.v equal to ON_VISIBLE. For example,
                // flag false with ON_VISIBLE still returns Unit here.
                if (!flag) {
                    return b15.a
                }
                val adInfo = target as ads_mobile_sdk.t84
                if (adInfo.c.v !== ads_mobile_sdk.tz.ON_VISIBLE) {
                    return b15.a
                }
                val adInfoValue = adInfo.d
                state = 2
                // If the second call does not suspend, this returns Unit; if it does, state 2 is
                // already set for the resume.
                if (dispatcher.a(adInfoValue, this) !== coroutine_SUSPENDED) {
                    return b15.a
                }
                coroutine_SUSPENDED
            }
            else -> {
                val unit = b15.a
                val label = state.toInt()
                var current = result
                val writer: ads_mobile_sdk.ux0
                val owner: ads_mobile_sdk.ff3
                // Label 3 restores writer and owner from the fields, because locals do not survive
                // a suspension.
                if (label == 3) {
                    owner = second as ads_mobile_sdk.ff3
                    writer = first as ads_mobile_sdk.ux0
                    df5.C(current)
                } else {
                    if (label == 2) {
                        df5.C(current)
                    } else {
                        when (label) {
                            0 -> {
                                df5.C(current)
                                // Waits for the configured flag update delay
                                val flags = (target as ads_mobile_sdk.ff3).d.s
                                // a05.X(60, SECONDS) wrapped in qy0 is passed as the default to
                                // the lookup of gads:flag_update_delay_sec; the field a of the
                                // result is what pl5.B receives.
                                val defaultDelay = a05.X(60, sy0.SECONDS)
                                val updateDelay = (flags.a("gads:flag_update_delay_sec", qy0(defaultDelay),
                                        ads_mobile_sdk.`as`.`a$10`) as qy0).a
                                state = 1
                                if (pl5.B(updateDelay, this) === coroutine_SUSPENDED) {
                                    return coroutine_SUSPENDED
                                }
                            }
                            1 -> df5.C(current)
                            4 -> {
                                df5.C(current)
                                return unit
                            }
                            else -> {
                                bx.p("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        }
                        val ff = target as ads_mobile_sdk.ff3
                        // After the delay, the job returns Unit without the consent steps if
                        // ff.y.get() or ff.z is true.
                        if (ff.y.get() || ff.z) {
                            return unit
                        }
                        val consentStringsProvider = ff.A
                        if (consentStringsProvider == null) {
                            // A null consentStringsProvider ends the job with NullPointerException
                            // after sy1.b0 receives the field name.
                            sy1.b0("consentStringsProvider")
                            throw NullPointerException()
                        }
                        val pendingWork = consentStringsProvider.C
                        state = 2
                        // Awaits consentStringsProvider.C.A, resuming at state 2, before the
                        // writer is read from ff.p.
                        if (pendingWork.A(this) === coroutine_SUSPENDED) {
                            return coroutine_SUSPENDED
                        }
                    }
                    writer = (target as ads_mobile_sdk.ff3).p.get() as ads_mobile_sdk.ux0
                    owner = target as ads_mobile_sdk.ff3
                    val consentStringsProvider = owner.A
                    if (consentStringsProvider == null) {
                        sy1.b0("consentStringsProvider")
                        throw NullPointerException()
                    }
                    // Stored because the b40.d call may suspend, and the resume at label 3 reads
                    // writer and owner back from here.
                    first = writer
                    second = owner
                    state = 3
                    current = ads_mobile_sdk.b40.d(consentStringsProvider, this)
                    if (current === coroutine_SUSPENDED) {
                        return coroutine_SUSPENDED
                    }
                }
                val payload = current as x22?
                first = null
                second = null
                state = 4
                if (ads_mobile_sdk.ux0.a(writer, owner, payload, flag, this) !== coroutine_SUSPENDED) {
                    return unit
                }
                coroutine_SUSPENDED
            }
        }
    }
}
