/*
 * Pairs a small object keyed by an integer type code with static theme-colour helpers. An instance
 * picks a clock by its code and prints a readable name for one code. The companion turns the
 * default Material 3 scheme for the current night mode into ThemeColors, one fixed colour per
 * role. It then hands the result to a light or a dark mapper, and themeColorsFor supplies both
 * mappers.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.SystemClock
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.toArgb
import com.norlebex.baseutils.classes.resources.ColorResource
import com.norlebex.mycomposelib.theme.ThemeColors
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The type is fixed at construction; only codes 6 and 3 change behaviour, and every other value
 * takes the defaults.
 */
class SchedulerConfigProvider(val type: Int) {
  /**
   * Type 6 gives milliseconds since boot, which are unaffected by wall-clock changes; any other
   * type gives epoch milliseconds, so values from the two kinds cannot be compared.
   */
  fun currentTime(): Long {
    return when (type) {
      6 -> SystemClock.elapsedRealtime()
      else -> System.currentTimeMillis()
    }
  }

  /**
   * Only type 3 gets a readable name; every other type falls back to the default
   * class-name-and-hash string.
   */
  override fun toString(): String {
    return when (type) {
      3 -> "SharingStarted.Eagerly"
      else -> super.toString()
    }
  }

  /**
   * These helpers never read an instance's type.
   */
  companion object {
    /**
     * Declared nullable, but both paths return a mapper's result or throw, so the nullability
     * comes only from the return type.
     */
    @JvmStatic
    /**
     * Builds ThemeColors from the default Material 3 light or dark color scheme, chosen by the
     * night mode of the context, and passes them to [onLight] or [onDark].
     */
    fun buildThemeColors(
        context: Context,
        onLight: (ThemeColors) -> ThemeColors,
        onDark: (ThemeColors) -> ThemeColors
    ): ThemeColors? {
      // Masks uiMode to its night bits; UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both give 0,
      // so an undefined mode is treated as light.
      val nightMode = if ((context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) 1 else 0
      // These are the library's built-in baseline schemes, not wallpaper-based dynamic colours, so
      // the device's colour choices are not reflected.
      val scheme = if (nightMode != 0) darkColorScheme() else lightColorScheme()
      // Each role is converted to a packed ARGB int and wrapped as a fixed colour; the same
      // pattern repeats for every role down to surfaceContainerLowest.
      val primary = ColorResource.ByColor(scheme.primary.toArgb())
      val onPrimary = ColorResource.ByColor(scheme.onPrimary.toArgb())
      val primaryContainer = ColorResource.ByColor(scheme.primaryContainer.toArgb())
      val onPrimaryContainer = ColorResource.ByColor(scheme.onPrimaryContainer.toArgb())
      val inversePrimary = ColorResource.ByColor(scheme.inversePrimary.toArgb())
      val secondary = ColorResource.ByColor(scheme.secondary.toArgb())
      val onSecondary = ColorResource.ByColor(scheme.onSecondary.toArgb())
      val secondaryContainer = ColorResource.ByColor(scheme.secondaryContainer.toArgb())
      val onSecondaryContainer = ColorResource.ByColor(scheme.onSecondaryContainer.toArgb())
      val tertiary = ColorResource.ByColor(scheme.tertiary.toArgb())
      val onTertiary = ColorResource.ByColor(scheme.onTertiary.toArgb())
      val tertiaryContainer = ColorResource.ByColor(scheme.tertiaryContainer.toArgb())
      val onTertiaryContainer = ColorResource.ByColor(scheme.onTertiaryContainer.toArgb())
      val background = ColorResource.ByColor(scheme.background.toArgb())
      val onBackground = ColorResource.ByColor(scheme.onBackground.toArgb())
      val surface = ColorResource.ByColor(scheme.surface.toArgb())
      val onSurface = ColorResource.ByColor(scheme.onSurface.toArgb())
      val surfaceVariant = ColorResource.ByColor(scheme.surfaceVariant.toArgb())
      val onSurfaceVariant = ColorResource.ByColor(scheme.onSurfaceVariant.toArgb())
      val surfaceTint = ColorResource.ByColor(scheme.surfaceTint.toArgb())
      val inverseSurface = ColorResource.ByColor(scheme.inverseSurface.toArgb())
      val inverseOnSurface = ColorResource.ByColor(scheme.inverseOnSurface.toArgb())
      val error = ColorResource.ByColor(scheme.error.toArgb())
      val onError = ColorResource.ByColor(scheme.onError.toArgb())
      val errorContainer = ColorResource.ByColor(scheme.errorContainer.toArgb())
      val onErrorContainer = ColorResource.ByColor(scheme.onErrorContainer.toArgb())
      val outline = ColorResource.ByColor(scheme.outline.toArgb())
      val outlineVariant = ColorResource.ByColor(scheme.outlineVariant.toArgb())
      val scrim = ColorResource.ByColor(scheme.scrim.toArgb())
      val surfaceBright = ColorResource.ByColor(scheme.surfaceBright.toArgb())
      val surfaceDim = ColorResource.ByColor(scheme.surfaceDim.toArgb())
      val surfaceContainer = ColorResource.ByColor(scheme.surfaceContainer.toArgb())
      val surfaceContainerHigh = ColorResource.ByColor(scheme.surfaceContainerHigh.toArgb())
      val surfaceContainerHighest = ColorResource.ByColor(scheme.surfaceContainerHighest.toArgb())
      val surfaceContainerLow = ColorResource.ByColor(scheme.surfaceContainerLow.toArgb())
      val surfaceContainerLowest = ColorResource.ByColor(scheme.surfaceContainerLowest.toArgb())
      // Arguments are passed by position, so this order must follow the ThemeColors constructor
      // exactly; every argument here is a ByColor, so a swapped pair may not be caught by types
      // alone.
      val colors = ThemeColors(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceDim, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest)
      // Dark mode (1) returns the dark mapper's result at once, and light mode (0) is handled
      // below.
      if (nightMode == 1) {
        return onDark(colors)
      }
      return if (nightMode == 0) {
        onLight(colors)
      } else {
        // nightMode is only ever 0 or 1, so this branch is never reached.
        throw NoWhenBranchMatchedException()
      }
    }

    /**
     * Theme colors for the activity, adjusted with [primaryColor] for light and for dark mode.
     */
    @JvmStatic
    fun themeColorsFor(activity: Activity, primaryColor: ColorResource.ByResId): ThemeColors? {
      // The first mapper runs in light mode and the second in dark mode. Both use the same colour.
      return buildThemeColors(activity,
          ThemeColorMapper(primaryColor, 2),
          ThemeColorMapper(primaryColor, 3))
    }
  }
}
