/*
 * Forwards a lifecycle owner's create and destroy events to a BannerAdHandler, removing itself
 * from that lifecycle when destroy arrives.
 */
package com.norlebex.banneradhandler3

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class BannerAdHandlerLifecycleObserver(
    private val handler: BannerAdHandler
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        handler.onLifecycleCreate()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        handler.onLifecycleDestroy()
    }

}
