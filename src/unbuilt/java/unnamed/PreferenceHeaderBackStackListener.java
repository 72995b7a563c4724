/*
 * Listens to a fragment manager's back stack on behalf of a preference header fragment. Only the
 * completed-change callback acts: it forwards the stored fragment to a static
 * PreferenceHeaderFragmentCompat method. The started, progressed, committed and cancelled
 * callbacks do nothing.
 */
package unnamed;

import androidx.activity.BackEventCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceHeaderFragmentCompat;

public final class PreferenceHeaderBackStackListener implements FragmentManager.OnBackStackChangedListener {
    /**
     * The fragment passed along on every change; it is held for the listener's whole lifetime.
     */
    public final PreferenceHeaderFragmentCompat headerFragment;

    public PreferenceHeaderBackStackListener(PreferenceHeaderFragmentCompat preferenceHeaderFragmentCompat) {
        this.headerFragment = preferenceHeaderFragmentCompat;
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChangeCancelled() {
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChangeCommitted(Fragment fragment, boolean z) {
        // Do nothing
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChangeProgressed(BackEventCompat backEventCompat) {
        // Do nothing
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChangeStarted(Fragment fragment, boolean z) {
        // Do nothing
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
        // Fires after the back stack has actually changed, including pops and new transactions;
        // the in-progress callbacks above are ignored.
        PreferenceHeaderFragmentCompat.b(this.headerFragment);
    }
}
