/*
 * Sets up the window in onCreate from the config a subclass supplies. It sets bar colours,
 * edge-to-edge layout and icon appearance, and hides the bars for full screen. A window-insets
 * listener on the decor view then keeps the controller's flow updated with whether any bar shows,
 * and code reads that flow through systemBarsController().
 */
package com.norlebex.baseutils.classes.activity.systembarsactivity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Base activity that applies its [systemBarsConfig] (bar colours, icon styles, content behind the
 * bars, full screen) to the window and reports whether the system bars are visible.
 */
open class SystemBarsActivity : AppCompatActivity() {

    /**
     * Subclasses override this getter. It is read once per onCreate.
     */
    open val systemBarsConfig: SystemBarsConfig
        get() = SystemBarsConfig.DEFAULT

    private val systemBarsController = SystemBarsController()

    fun systemBarsController() = systemBarsController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = systemBarsConfig
        window.statusBarColor = config.statusBgColor.resolveColor(this)
        window.navigationBarColor = config.navigationBgColor.resolveColor(this)
        // The window fits itself inside the system bars only when none of the three flags is set.
        // For example, full screen alone already turns this off.
        WindowCompat.setDecorFitsSystemWindows(window,
            !(config.isContentBehindStatusBar || config.isContentBehindNavigationBar || config.isFullScreen))
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        // Inverted because light icons need the dark appearance. isStatusBarLightIcons true sets
        // light appearance off, so the icons are drawn light.
        insetsController.isAppearanceLightStatusBars = !config.isStatusBarLightIcons
        insetsController.isAppearanceLightNavigationBars = !config.isNavigationBarLightIcons
        if (config.isFullScreen) {
            // Bars hidden this way come back briefly when the user swipes from a screen edge.
            insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            insetsController.hide(WindowInsetsCompat.Type.systemBars())
        }
        // The first insets dispatch replaces the initial true with the real visibility.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
            systemBarsController.visible.value = insets.isVisible(WindowInsetsCompat.Type.statusBars()) ||
                insets.isVisible(WindowInsetsCompat.Type.navigationBars())
            // Passing the insets on keeps the default dispatch to child views, so the listener
            // only observes them.
            ViewCompat.onApplyWindowInsets(view, insets)
        }
    }

    class SystemBarsController {
        /**
         * Starts true until the first insets arrive.
         */
        internal val visible = MutableStateFlow(true)

        /** Emits true while the status or navigation bar shows, false while both are hidden. */
        fun visibilityFlow(): StateFlow<Boolean> = visible
    }
}
