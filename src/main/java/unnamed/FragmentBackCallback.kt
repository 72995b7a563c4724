package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Back press pops the fragment back stack; ShowFragmentActivity enables it only while the stack has entries. */
class FragmentBackCallback(private val fragmentManager: FragmentManager, kind: Byte) : OnBackPressedCallback(false) {
    override fun handleOnBackPressed() {
        fragmentManager.popBackStack()
    }
}

/** Keeps the back callback enabled exactly while the back stack has entries. */
class FragmentBackStackListener(
    private val backCallback: OnBackPressedCallback,
    private val fragmentManager: FragmentManager
) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        backCallback.isEnabled = fragmentManager.backStackEntryCount > 0
    }
}

/** Removes the back stack listener when the host is destroyed. */
class BackStackLifecycleObserver(
    private val fragmentManager: FragmentManager,
    private val listener: FragmentManager.OnBackStackChangedListener,
    kind: Byte
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        fragmentManager.removeOnBackStackChangedListener(listener)
        owner.lifecycle.removeObserver(this)
    }
}
