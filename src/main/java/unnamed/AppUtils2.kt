/*
 * Collects app-wide helpers: a Compose theme wrapper, guarded Android logging, a Parcel reader,
 * bit and hash formatting, and a serialization error thrower. DayNightTheme turns a ThemeColors
 * into a Material ColorScheme and publishes it, with shapes, typography and an optional font-scale
 * density, both through ThemeLocals and through MaterialTheme. The logging functions use
 * tagOrDefault so a blank tag becomes "???", and each checks Log.isLoggable before writing
 * anything.
 */
@file:JvmName("AppUtils2")

package unnamed

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import com.norlebex.mycomposelib.theme.ThemeColors
import kotlinx.serialization.SerializationException
import kotlin.reflect.KClass


/**
 * Provides the theme colors, shapes, typography and an optional font scale override to [content].
 */
@Composable
public fun DayNightTheme(
    typographyScale: Float? = null,
    colors: ThemeColors?,
    content: @Composable () -> Unit
) {
    // A null scale keeps the system font scale; zero or a negative scale fails here with
    // IllegalArgumentException.
    require(typographyScale == null || typographyScale > 0f) {
        "typographyScale must be positive, got $typographyScale"
    }
    val context = LocalContext.current
    val systemInDarkTheme = isSystemInDarkTheme()
    val density = LocalDensity.current
    // Caller-supplied colors skip this step entirely; otherwise the built colors are remembered
    // per context and dark-mode flag, so switching the system theme rebuilds them.
    val themeColors = colors ?: remember(context, systemInDarkTheme) {
        SchedulerConfigProvider.buildThemeColors(context, { it }, { it })!!
    }
    // ColorScheme takes its colors by position, so this order must match its parameter list. 
    val scheme = ColorScheme(
        Color(themeColors.primary.resolveColor(context)),
        Color(themeColors.onPrimary.resolveColor(context)),
        Color(themeColors.primaryContainer.resolveColor(context)),
        Color(themeColors.onPrimaryContainer.resolveColor(context)),
        Color(themeColors.inversePrimary.resolveColor(context)),
        Color(themeColors.secondary.resolveColor(context)),
        Color(themeColors.onSecondary.resolveColor(context)),
        Color(themeColors.secondaryContainer.resolveColor(context)),
        Color(themeColors.onSecondaryContainer.resolveColor(context)),
        Color(themeColors.tertiary.resolveColor(context)),
        Color(themeColors.onTertiary.resolveColor(context)),
        Color(themeColors.tertiaryContainer.resolveColor(context)),
        Color(themeColors.onTertiaryContainer.resolveColor(context)),
        Color(themeColors.background.resolveColor(context)),
        Color(themeColors.onBackground.resolveColor(context)),
        Color(themeColors.surface.resolveColor(context)),
        Color(themeColors.onSurface.resolveColor(context)),
        Color(themeColors.surfaceVariant.resolveColor(context)),
        Color(themeColors.onSurfaceVariant.resolveColor(context)),
        Color(themeColors.surfaceTint.resolveColor(context)),
        Color(themeColors.inverseSurface.resolveColor(context)),
        Color(themeColors.inverseOnSurface.resolveColor(context)),
        Color(themeColors.error.resolveColor(context)),
        Color(themeColors.onError.resolveColor(context)),
        Color(themeColors.errorContainer.resolveColor(context)),
        Color(themeColors.onErrorContainer.resolveColor(context)),
        Color(themeColors.outline.resolveColor(context)),
        Color(themeColors.outlineVariant.resolveColor(context)),
        Color(themeColors.scrim.resolveColor(context)),
        Color(themeColors.surfaceBright.resolveColor(context)),
        Color(themeColors.surfaceContainer.resolveColor(context)),
        Color(themeColors.surfaceContainerHigh.resolveColor(context)),
        Color(themeColors.surfaceContainerHighest.resolveColor(context)),
        Color(themeColors.surfaceContainerLow.resolveColor(context)),
        Color(themeColors.surfaceContainerLowest.resolveColor(context)),
        Color(themeColors.surfaceDim.resolveColor(context))
    )
    // These read the enclosing MaterialTheme's values, so the shapes and typography of an outer
    // theme pass through unchanged.
    val shapes = MaterialTheme.shapes
    val typography = MaterialTheme.typography
    // Keep the screen density but replace the font scale with the requested one
    val themeDensity = if (typographyScale != null) {
        // Only the font scale changes: with density 2.75 and system font scale 1.3, a
        // typographyScale of 1.0 gives Density(2.75, 1.0), so text ignores the user's larger-text
        // setting.
        remember(density.density, density.fontScale, typographyScale) {
            Density(density.density, typographyScale)
        }
    } else {
        density
    }
    // The scheme, shapes and typography go to ThemeLocals and to MaterialTheme, so content reading
    // either source sees the same values; the density override reaches all of content.
    CompositionLocalProvider(
        ThemeLocals.LocalIsDarkTheme provides systemInDarkTheme,
        ThemeLocals.LocalColorScheme provides scheme,
        ThemeLocals.LocalShapes provides shapes,
        ThemeLocals.LocalTypography provides typography,
        LocalDensity provides themeDensity
    ) {
        MaterialTheme(
            colorScheme = scheme,
            shapes = shapes,
            typography = typography,
            content = content
        )
    }
}

/**
 * Reads an int presence flag first; zero yields null and reads nothing more, while any other value
 * lets creator read the object, so the writer must put that flag before the object.
 */
public fun <T> readNullableParcelable(parcel: Parcel, creator: Parcelable.Creator<T>): T? {
    return if (parcel.readInt() != 0) creator.createFromParcel(parcel) else null
}

/**
 * The message lambda runs only when ERROR is loggable for the tag; a null lambda or a null result
 * logs "ERROR".
 */
public fun logError(tag: String, throwable: Throwable?, message: ((Unit) -> String?)?) {
    if (Log.isLoggable(tag.tagOrDefault(), Log.ERROR)) {
        val formatTag = tag.tagOrDefault()
        val formatMessage = message?.invoke(Unit) ?: "ERROR"
        if (throwable == null) {
            Log.e(formatTag, formatMessage)
        } else {
            Log.e(formatTag, formatMessage, throwable)
        }
    }
}

/**
 * Hex text of the identity hash, not of hashCode(), so overridden equality is ignored; a null
 * receiver gives "0".
 */
public fun Any?.identityHashString(): String {
    val hashCode = System.identityHashCode(this)
    return Integer.toHexString(hashCode)
}

public fun logInfo(message: String) {
    // The loggability check uses the fixed tag as written, and Log.i uses the same tag after
    // tagOrDefault.
    if (Log.isLoggable("ColorGamut2TestActivity", Log.INFO)) {
        Log.i("ColorGamut2TestActivity".tagOrDefault(), message)
    }
}

/** Returns the 5-bit field of [value] that starts at bit [shift]. */
public fun extractBits(value: Int, shift: Int): Int {
    // For value 2016 (0x7E0) and shift 5, 2016 shr 5 is 63, and masking with 0x1F keeps 31,
    // dropping the sixth bit.
    return (value shr shift) and 0x1F
}

public fun String.tagOrDefault(): String {
    // Empty or whitespace-only tags become "???".
    return if (isBlank()) "???" else this
}

/**
 * Always throws; a null klassName selects the missing-discriminator message, otherwise the message
 * names the unknown subclass.
 */
internal fun throwSerializerNotFound(klassName: String?, klass: KClass<*>): Nothing {
    val baseName = "in the polymorphic scope of '${klass.simpleName}'"
    if (klassName == null) {
        throw SerializationException("Class discriminator was missing and " +
                "no default serializers were registered $baseName.")
    }
    throw SerializationException("Serializer for subclass '$klassName' is not found $baseName.\n" +
            "Check if class with serial name '$klassName' exists and serializer is registered in a corresponding SerializersModule.\n" +
            "To be registered automatically, class '$klassName' has to be '@Serializable', and the base class '${klass.simpleName}' has to be sealed and '@Serializable'.")
}

/**
 * Being inline, the message lambda is inlined, and it runs only when WARN is loggable, so building
 * a costly message is skipped when warnings are off.
 */
public inline fun logWarning(tag: String, throwable: Throwable?, message: (Unit) -> String) {
    if (Log.isLoggable(tag.tagOrDefault(), Log.WARN)) {
        if (throwable == null) {
            Log.w(tag.tagOrDefault(), message(Unit))
        } else {
            Log.w(tag.tagOrDefault(), message(Unit), throwable)
        }
    }
}
