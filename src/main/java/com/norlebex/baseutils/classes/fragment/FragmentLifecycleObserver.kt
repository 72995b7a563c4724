/*
 * Subscribes an observer to a fragment's view lifecycle owner once the fragment is created, and on
 * destroy removes both that observer and this lifecycle observer itself.
 */
package com.norlebex.baseutils.classes.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

class FragmentLifecycleObserver(private val fragment: Fragment, private val observer: Observer<LifecycleOwner>) :
    DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        // Observing with the fragment as the LiveData owner ties delivery to the fragment's own
        // lifecycle, not to its views.
        fragment.viewLifecycleOwnerLiveData.observe(fragment, observer)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(observer)
        owner.lifecycle.removeObserver(this)
    }

}
