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
 * The type code changes behaviour in currentTime and toString. Codes other than 6 and 3 fall back
 * to wall-clock time and the default toString.
 */
class SchedulerConfigProvider(val type: Int) : ServiceProvider,
    SharingStrategy {
  /**
   * Double-checked creation. The unlocked read skips the lock once the shared instance exists. The
   * second read inside the lock keeps racing callers from each creating one.
   */
  fun getInstance(): ImageLoaderAdapter {
    val n = ImageLoaderAdapter.instance
    if (n == null) {
      return synchronized(this) {
        var n1 = ImageLoaderAdapter.instance
        if (n1 == null) {
          n1 = ImageLoaderAdapter()
          n1.delegate = AtomicBoolean(false)
          ImageLoaderAdapter.instance = n1
        }
        n1
      }
    }
    return n
  }

  /**
   * Ignores the request and always returns a single-value flow of START with 0.
   */
  override fun command(request: StateSource): FlowSource {
    val start: ScreenState = ScreenState.START
    return SingleValueFlow(start, 0)
  }

  fun currentTime(): Long {
    return when (type) {
      // Type 6 uses elapsedRealtime, which is monotonic and keeps counting through sleep, so
      // intervals survive wall-clock changes.
      6 -> SystemClock.elapsedRealtime()
      else -> System.currentTimeMillis()
    }
  }

  override fun get(): Any? {
    // Type 7 is not 6, so this config's clock is System.currentTimeMillis.
    val c = SchedulerConfigProvider(7)
    val map = HashMap<EventPriority, ConfigValue>()
    var set: Set<*>? = Collections.EMPTY_SET
    if (set == null) {
      ErrorReporter.nullPointer("Null flags")
      return null
    }
    // 30000 ms is 30 s and 86400000 ms is 24 h. DEFAULT and HIGHEST get the empty flag set.
    map.put(EventPriority.DEFAULT, ConfigValue(30000L, 86400000L, set))
    if (set == null) {
      ErrorReporter.nullPointer("Null flags")
      return null
    }
    map.put(EventPriority.HIGHEST, ConfigValue(1000L, 86400000L, set))
    if (set == null) {
      ErrorReporter.nullPointer("Null flags")
      return null
    }
    // The flags are swapped in only after DEFAULT and HIGHEST are stored. Moving this line earlier
    // would give them NETWORK_UNMETERED and DEVICE_IDLE too.
    set = Collections.unmodifiableSet(HashSet(Arrays.asList(SchedulerFlag.NETWORK_UNMETERED, SchedulerFlag.DEVICE_IDLE)))
    if (set == null) {
      ErrorReporter.nullPointer("Null flags")
      return null
    }
    map.put(EventPriority.VERY_LOW, ConfigValue(86400000L, 86400000L, set))
    // Every EventPriority needs an entry here. A new priority without a put goes through
    // Checks.illegalState instead of producing a config.
    return if (map.keys.size < EventPriority.values().size) {
      Checks.illegalState("Not all priorities have been configured")
      null
    } else {
      HashMap<Any?, Any?>()
      SchedulerConfig(c, map)
    }
  }

  override fun toString(): String {
    return when (type) {
      // Type 3 prints as the Eagerly sharing strategy.
      3 -> "SharingStarted.Eagerly"
      else -> super.toString()
    }
  }

  companion object {
    fun hasText(fileHandle: FileHandle): Boolean {
      // False for an empty name or one of only whitespace.
      return !fileHandle.name().isBlank()
    }

    /**
     * Builds ThemeColors from the default Material 3 light or dark color scheme, chosen by the
     * night mode of the context, and passes them to [onLight] or [onDark].
     */
    fun buildThemeColors(
        context: Context,
        onLight: (ThemeColors) -> ThemeColors,
        onDark: (ThemeColors) -> ThemeColors
    ): ThemeColors? {
      // Only the night bits of uiMode decide. UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both
      // give the light scheme.
      val i = if ((context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) 1 else 0
      // Uses the default Material 3 schemes, not the app theme.
      val scheme = if (i != 0) darkColorScheme() else lightColorScheme()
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
      // Arguments are positional and all of one type, so a swapped pair still compiles. The order
      // must follow the ThemeColors constructor.
      val colors = ThemeColors(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceDim, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest)
      if (i == 1) {
        return onDark(colors)
      }
      return if (i == 0) {
        onLight(colors)
      } else {
        // i is only ever 0 or 1, so this branch is never reached.
        WindowInsetsHelper.throwNoWhenBranchMatched()
        null
      }
    }

    /**
     * Theme colors for the activity, adjusted with [id] for light and for dark mode.
     */
    fun themeColorsFor(activity: Activity, id: ColorResource.ByResId): ThemeColors? {
      // The first mapper runs in light mode and the second in dark mode. Both use the same id.
      return buildThemeColors(activity,
          ThemeColorMapper(id, 2),
          ThemeColorMapper(id, 3))
    }
  }
}
