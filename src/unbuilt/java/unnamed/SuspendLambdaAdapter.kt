/*
 * Adapts a two-argument block into a restartable suspend call. create copies the adapter with a
 * new continuation, invoke runs that copy, and invokeSuspend calls block at most once per copy.
 * Kind 0 passes the scope given to invoke and returns Unit. Kind 1 passes the value bound at
 * construction and returns what block returns.
 */
package unnamed

/**
 * Suspend lambda that calls [block] with the coroutine scope (kind 0)
 * or with a bound value (kind 1).
 */
class SuspendLambdaAdapter : cn4, bi1 {

    /**
     * Set to true just before block is called, so a resume sees true and returns without calling
     * block again.
     */
    var started: Boolean = false
    val kind: Byte
    val block: bi1
    /**
     * For kind 0, the scope stored by create; for kind 1, the fixed bound value reused by every
     * copy.
     */
    var value: Any? = null

    constructor(fn: bi1, cont: ch0?) : super(2, cont) {
        this.kind = 0
        this.block = fn
    }

    constructor(fn: bi1, value: Any?, cont: ch0?) : super(2, cont) {
        this.kind = 1
        this.block = fn
        this.value = value
    }

    /**
     * Kind 0 stores the value argument as the scope; kind 1 ignores it and keeps this.value.
     */
    override fun create(cont: ch0?, value: Any?): ch0 {
        return when (kind.toInt()) {
            0 -> {
                val instance = SuspendLambdaAdapter(block, cont)
                instance.value = value
                instance
            }
            else -> SuspendLambdaAdapter(block, this.value, cont)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as fi0?
        val cont = p2 as ch0?
        return when (kind.toInt()) {
            0 -> (create(cont, scope) as SuspendLambdaAdapter).invokeSuspend(b15.a)
            else -> (create(cont, scope) as SuspendLambdaAdapter).invokeSuspend(b15.a)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = gi0.COROUTINE_SUSPENDED
        return when (kind.toInt()) {
            0 -> {
                when {
                    started -> {
                        if (!started) {
                            bx.p("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        df5.C(result)
                    }
                    else -> {
                        df5.C(result)
                        val scope = value as fi0?
                        started = true
                        // Kind 0 returns COROUTINE_SUSPENDED if block suspends; otherwise block's
                        // result is discarded and Unit is returned.
                        if (block.invoke(scope, this) === suspended) {
                            return suspended
                        }
                    }
                }
                b15.a
            }
            else -> {
                // Starts as result, so a resumed kind-1 call returns the value it was resumed
                // with.
                var output = result
                when {
                    started -> {
                        if (!started) {
                            bx.p("call to 'resume' before 'invoke' with coroutine")
                            output = null
                        } else {
                            df5.C(result)
                        }
                    }
                    else -> {
                        df5.C(result)
                        started = true
                        // Block's result is returned as is, including COROUTINE_SUSPENDED.
                        output = block.invoke(value, this)
                    }
                }
                output
            }
        }
    }
}
