/*
 * Hosts a Compose screen in a ComposeView. The content receives the fragment and reads its start
 * data, which MoreAppsStartDataProvider produces once on first access. StartData is parcelable and
 * carries the apps to show, with an optional scale, maximum width and theme colours.
 */
package com.norlebex.moreapps

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.norlebex.mycomposelib.theme.ThemeColors
import kotlinx.parcelize.Parcelize

/** The maker's other apps as cards (MoreAppsContent); a tap opens the app's store page. */
class MoreAppsFragment : Fragment() {

    /**
     * The provider runs on the first read, not at construction. The result is then kept. A
     * non-StartData result throws ClassCastException, and null stays null.
     */
    @JvmField
    val startData: Lazy<StartData?> = lazy { MoreAppsStartDataProvider(this).invoke() as StartData? }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // Disposes the composition when the view's lifecycle is destroyed, so it goes with the
            // fragment's view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { MoreAppsContent(this@MoreAppsFragment, 0).invoke(currentComposer, 0) }
        }

    companion object {
        @Parcelize
        class StartData(
            @JvmField val apps: List<MoreAppsEnum>,
            @JvmField val scale: Float?,
            @JvmField val maxWidth: Int?,
            @JvmField val themeColors: ThemeColors?,
        ) : Parcelable
    }
}
