/*
 * Forwards each lifecycle event of the given owner to a matching callback, and every callback
 * defaults to doing nothing. The instance registers itself during construction, so callers only
 * create it and pass the lambdas they need.
 */
package com.norlebex.baseutils.kotlin.classes

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleEventDispatcher(
    lifecycleOwner: LifecycleOwner,
    private val onCreate: () -> Unit = {},
    private val onStart: () -> Unit = {},
    private val onResume: () -> Unit = {},
    private val onPause: () -> Unit = {},
    private val onStop: () -> Unit = {},
    private val onDestroy: () -> Unit = {},
) : DefaultLifecycleObserver {

    init {
        // An owner already past CREATED replays the events this observer missed, so an instance
        // created late still receives onCreate first.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        onCreate.invoke()
    }

    override fun onStart(owner: LifecycleOwner) {
        onStart.invoke()
    }

    override fun onResume(owner: LifecycleOwner) {
        onResume.invoke()
    }

    override fun onPause(owner: LifecycleOwner) {
        onPause.invoke()
    }

    override fun onStop(owner: LifecycleOwner) {
        onStop.invoke()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        onDestroy.invoke()
    }


}
