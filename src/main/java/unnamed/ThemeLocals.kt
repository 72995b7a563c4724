/*
 * Composition locals that DayNightTheme content reads. Each has a default that applies when no
 * provider is in scope: light mode, a light colour scheme, and default shapes and typography.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

/** What DayNightTheme provides to its content. */
object ThemeLocals {
    /**
     * These are static locals, so providing a new value recomposes the whole subtree under the
     * provider.
     */
    val LocalIsDarkTheme = staticCompositionLocalOf { false }
    val LocalColorScheme = staticCompositionLocalOf { lightColorScheme() }
    val LocalShapes = staticCompositionLocalOf { Shapes() }
    val LocalTypography = staticCompositionLocalOf { Typography() }
}

/** Whether DayNightTheme runs in dark mode. */
@Composable
fun isDarkTheme(): Boolean = ThemeLocals.LocalIsDarkTheme.current
