/*
 * Hosts a Compose screen in a ComposeView that gets the fragment itself. The screen's StartData
 * comes lazily from AboutLibrariesStartDataProvider and is parcelable. It holds the libraries to
 * list, a title, a raw resource id, and an optional maximum width and theme colours.
 */
package com.norlebex.myaboutlibs.aboutlibraries

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.norlebex.baseutils.classes.resources.StringResource
import com.norlebex.mycomposelib.theme.ThemeColors
import kotlinx.parcelize.Parcelize

/** The open-source licences: the given libraries, then the ones listed in the raw resource (AboutLibrariesContent). */
class AboutLibrariesFragment : Fragment() {

    /**
     * The provider is called once, on first access, and the result is cached. A result of another
     * type throws ClassCastException.
     */
    @JvmField
    val startData: Lazy<StartData?> = lazy { AboutLibrariesStartDataProvider(this).invoke() as StartData? }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // Ties the composition's disposal to the view tree lifecycle, so recreating the
            // fragment's view starts a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { AboutLibrariesContent(this@AboutLibrariesFragment, 0).invoke(currentComposer, 0) }
        }

    companion object {
        @Parcelize
        class StartData(
            @JvmField val libraries: List<LibraryData>,
            @JvmField val title: StringResource,
            @JvmField val rawResId: Int,
            @JvmField val maxWidth: Int?,
            @JvmField val themeColors: ThemeColors?,
        ) : Parcelable
    }
}
