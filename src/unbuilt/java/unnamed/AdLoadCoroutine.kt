/*
 * Runs one ad load as a hand-written suspend lambda whose kind field picks one of two steps. Any
 * kind other than 0 switches to the manager's dispatcher and runs a kind-0 copy there. Kind 0
 * builds the request config, gets or creates a process-wide component graph under a lock, passes
 * the load settings into it, starts the request with a callback holding a cancellable waiter, and
 * returns the waiter's result. The invoked flag marks that a step already ran, so re-entry on
 * resume only checks the result and returns it.
 */
package unnamed

import ads_mobile_sdk.ax3
import ads_mobile_sdk.br
import ads_mobile_sdk.c73
import ads_mobile_sdk.gf
import ads_mobile_sdk.jo1
import ads_mobile_sdk.kc1
import ads_mobile_sdk.pf2
import ads_mobile_sdk.sg0
import ads_mobile_sdk.z01
import android.app.Application
import android.content.Context
import android.os.Bundle

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class AdLoadCoroutine(
    @JvmField val manager: AdMobConfigManager,
    @JvmField val context: Context,
    @JvmField val adUnitId: String,
    @JvmField val config: AdSettings,
    completion: SuspendContinuation?,
    @JvmField val kind: Byte
) : SuspendLambdaBase(2, completion), BinaryFunction {

    /**
     * False on the first entry; it is set before the step can suspend, so a later invokeSuspend
     * call with the resumed value takes the early return.
     */
    @JvmField
    var invoked: Boolean = false

    /**
     * A fresh copy for each start keeps the invoked flag of separate runs apart; the value
     * argument is not used.
     */
    override fun create(completion: SuspendContinuation?, value: Any?): SuspendContinuation {
        return AdLoadCoroutine(manager, context, adUnitId, config, completion, kind)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return (create(completion as SuspendContinuation?, scope) as AdLoadCoroutine).invokeSuspend(unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                if (invoked) {
                    ResultUtils.throwOnFailure(result)
                    return result
                }
                ResultUtils.throwOnFailure(result)
                val newAdConfig = AdMobConfigManager.buildConfig(config)
                invoked = true
                // The waiter wraps this coroutine's intercepted continuation; the callback below
                // resumes it, which re-enters invokeSuspend.
                val cancellableContinuation = CancellableWaiter(1, ContinuationUtils.intercepted(this))
                cancellableContinuation.initCancellability()
                val bundle = Bundle()
                CollectionHelpers.toList(arrayOf("B3EEABB8EE11C2BE770B684D95219ECB"))
                val loadAdConfig = AdLoadConfig(adUnitId, newAdConfig, bundle)

                val applicationContext = context.applicationContext
                val callback = AdLoadCallback(cancellableContinuation)
                val pkgDef = applicationContext.applicationContext
                // The request needs an Application; any other context is logged and the load
                // returns null without suspending.
                if (pkgDef is Application) {
                    // One-time background start on a dedicated single-thread executor
                    if (z01.d.compareAndSet(false, true)) {
                        val threadFactory = ax3("WebView")
                        val executor = ThreadPoolExecutor(
                            1,
                            1,
                            DurationMath.toLong(0L, DurationUnitKind.SECONDS),
                            TimeUnit.SECONDS,
                            LinkedBlockingQueue<Runnable>(),
                            threadFactory
                        )
                        CoroutineLauncher.launch(
                            ScopeFactory.create(ExecutorDispatcher(ExecutorAdapter(executor))),
                            null,
                            null,
                            br(pkgDef, null, 20.toByte()),
                            3
                        )
                    }

                    // Lazily create the shared component graph
                    val pin = z01.b
                    // The factory is built on each call but invoked only when the shared slot,
                    // read under the lock, is still empty, so concurrent first loads produce one
                    // graph.
                    val pinResult = pf2(applicationContext, pkgDef, 4.toByte())

                    var owner: Any?
                    synchronized(pin) {
                        owner = pin.b
                        if (owner == null) {
                            owner = pinResult.invoke()
                            pin.b = owner
                        }
                    }

                    val myAppContext = owner as sg0

                    (myAppContext.d.get() as kc1).a = loadAdConfig
                    val adRequestListener = myAppContext.U0.get() as c73
                    adRequestListener.a.setValue(c73.b[0], adRequestListener, newAdConfig)

                    val adRequestService = myAppContext.E3.get() as jo1
                    BlockingRunner.run(gf(adRequestService, callback, null, 2.toByte()))

                    synchronized(SdkLocks.lock) {
                    }
                    // This is what the caller receives from this step; once the callback resumes
                    // the waiter, the invoked branch returns the delivered result.
                    return cancellableContinuation.getResult()
                }
                Logger.error("The provided application context is not an instance of Application. The Google Mobile Ads SDK should not be used from contexts like BroadcastReceivers, only Services and Activities.")
                return null
            }
            else -> {
                if (invoked) {
                    ResultUtils.throwOnFailure(result)
                    return result
                }
                ResultUtils.throwOnFailure(result)
                val dispatcher = manager.dispatcher
                // The copy has no completion of its own; runWithContext is given this coroutine as
                // the continuation to resume with the copy's result.
                val loadBlock = AdLoadCoroutine(manager, context, adUnitId, config, null, 0)
                invoked = true
                return CoroutineLauncher.runWithContext(dispatcher, loadBlock, this)
            }
        }
    }
}
