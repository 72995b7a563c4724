/*
 * A lifecycle observer with no behaviour of its own except detaching itself from the owner's
 * lifecycle once that owner is destroyed.
 */
package com.norlebex.baseutils.classes.fragment

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class FrViewLifecycleObserver : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }

}
