package unnamed

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.norlebex.mycomposelib.theme.ThemeColors
import kotlinx.coroutines.delay
import kotlinx.serialization.SerializationException
import kotlin.coroutines.Continuation
import kotlin.reflect.KClass

val helper = DisplayTestHelpers(21)

/**
 * Provides the theme colors, shapes, typography and an optional font scale override to [content].
 */
@Composable
public fun DayNightTheme(
    typographyScale: Float? = null,
    colors: ThemeColors?,
    content: @Composable () -> Unit
) {
    // A null or positive scale passes. Zero, a negative value or NaN throws
    // IllegalArgumentException before anything is provided.
    require(typographyScale == null || typographyScale > 0f) {
        "typographyScale must be positive, got $typographyScale"
    }
    val context = LocalContext.current
    val systemInDarkTheme = isSystemInDarkTheme()
    val density = LocalDensity.current
    // With no colors passed, a set is built here. The remember keeps one ColorResolver across
    // recompositions.
    val themeColors = colors ?: ThemeColorsFactory.create(
        context,
        remember { ColorResolver(21) },
        ThemeColorsConfig(0)
    )
    // ColorScheme takes its colors by position, so this order must match its parameter list. The
    // trailing slots are left Unspecified.
    val scheme = ColorScheme(
        Color(themeColors.primary.resolve(context)),
        Color(themeColors.onPrimary.resolve(context)),
        Color(themeColors.primaryContainer.resolve(context)),
        Color(themeColors.onPrimaryContainer.resolve(context)),
        Color(themeColors.inversePrimary.resolve(context)),
        Color(themeColors.secondary.resolve(context)),
        Color(themeColors.onSecondary.resolve(context)),
        Color(themeColors.secondaryContainer.resolve(context)),
        Color(themeColors.onSecondaryContainer.resolve(context)),
        Color(themeColors.tertiary.resolve(context)),
        Color(themeColors.onTertiary.resolve(context)),
        Color(themeColors.tertiaryContainer.resolve(context)),
        Color(themeColors.onTertiaryContainer.resolve(context)),
        Color(themeColors.background.resolve(context)),
        Color(themeColors.onBackground.resolve(context)),
        Color(themeColors.surface.resolve(context)),
        Color(themeColors.onSurface.resolve(context)),
        Color(themeColors.surfaceVariant.resolve(context)),
        Color(themeColors.onSurfaceVariant.resolve(context)),
        Color(themeColors.surfaceTint.resolve(context)),
        Color(themeColors.inverseSurface.resolve(context)),
        Color(themeColors.inverseOnSurface.resolve(context)),
        Color(themeColors.error.resolve(context)),
        Color(themeColors.onError.resolve(context)),
        Color(themeColors.errorContainer.resolve(context)),
        Color(themeColors.onErrorContainer.resolve(context)),
        Color(themeColors.outline.resolve(context)),
        Color(themeColors.outlineVariant.resolve(context)),
        Color(themeColors.scrim.resolve(context)),
        Color(themeColors.surfaceBright.resolve(context)),
        Color(themeColors.surfaceContainer.resolve(context)),
        Color(themeColors.surfaceContainerHigh.resolve(context)),
        Color(themeColors.surfaceContainerHighest.resolve(context)),
        Color(themeColors.surfaceContainerLow.resolve(context)),
        Color(themeColors.surfaceContainerLowest.resolve(context)),
        Color(themeColors.surfaceDim.resolve(context)),
        Color.Unspecified,
        Color.Unspecified,
        Color.Unspecified,
        Color.Unspecified,
        Color.Unspecified,
        Color.Unspecified,
        Color.Unspecified,
        Color.Unspecified,
        Color.Unspecified,
        Color.Unspecified,
        Color.Unspecified,
        Color.Unspecified
    )
    val shapes = MaterialTheme.shapes
    val typography = MaterialTheme.typography
    // Keep the screen density but replace the font scale with the requested one
    val themeDensity = if (typographyScale != null) {
        // A new Density is made only when the screen density, system font scale or requested scale
        // changes. Otherwise later reads see the same instance.
        remember(density.density, density.fontScale, typographyScale) {
            Density(density.density, typographyScale)
        }
    } else {
        density
    }
    // The overridden density reaches MaterialTheme and content, so text sizes follow
    // typographyScale.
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
 * A nonzero int marks a present value. The creator then reads from the same parcel. Zero yields
 * null and consumes nothing more, so the writer must use the same order.
 */
public fun <T> readNullableParcelable(parcel: Parcel, creator: Parcelable.Creator<T>): T? {
    return if (parcel.readInt() != 0) creator.createFromParcel(parcel) else null
}

/**
 * The message lambda runs only when ERROR is loggable. A null lambda or null result logs "ERROR".
 */
public fun logError(tag: String, throwable: Throwable?, message: ((Unit) -> String?)?) {
    if (AndroidLog.isLoggable(Log.ERROR)) {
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
 * Ignores any overridden hashCode. For null, System.identityHashCode gives 0, so this returns "0".
 */
public fun Any?.identityHashString(): String {
    val hashCode = System.identityHashCode(this)
    return Integer.toHexString(hashCode)
}

public fun logInfo(message: String) {
    if (AndroidLog.isLoggable(Log.INFO)) {
        Log.i("ColorGamut2TestActivity".tagOrDefault(), message)
    }
}

/** Returns the 5-bit field of [value] that starts at bit [shift]. */
public fun extractBits(value: Int, shift: Int): Int {
    return (value shr shift) and 0x1F
}

public fun String.tagOrDefault(): String {
    // Blank tags, including "" and whitespace-only ones, become "???".
    return if (isBlank()) "???" else this
}

@Composable
internal fun rememberScrollbarLayoutState(
    isContainerScrolling: Boolean,
    isThumbDragged: Boolean,
    style: ScrollbarStyle
): ScrollbarLayoutState {
    // These wrappers let the effect and derived states below read the latest style and scroll flag
    // without restarting.
    val currentStyle by rememberUpdatedState(style)
    val scrollbarVisible by rememberUpdatedState(isContainerScrolling)
    var keepVisible by remember { mutableStateOf(isContainerScrolling) }
    // Display scrollbar only when scrolling and for some extra time
    LaunchedEffect(isContainerScrolling) {
        if (isContainerScrolling) {
            keepVisible = true
        } else {
            delay(currentStyle.hideDelayMillis.toLong())
            keepVisible = false
        }
    }

    val isActive = remember {
        derivedStateOf { keepVisible }
    }

    val thumbColor = animateColorAsState(
        targetValue = when {
            isThumbDragged -> currentStyle.thumbActiveColor
            else -> currentStyle.thumbColor
        },
        animationSpec = tween(durationMillis = 50),
        label = "scrollbar thumb color value"
    )

    val visibilityCalculation by remember {
        derivedStateOf {
            when {
                // Reads the updated-state wrappers, so the duration follows the current scroll
                // flag and style.
                scrollbarVisible -> currentStyle.showDurationMillis
                else -> currentStyle.hideDurationMillis
            }
        }
    }

    val alpha = animateFloatAsState(
        targetValue = if (scrollbarVisible) 1f else 0f,
        animationSpec = tween(
            durationMillis = visibilityCalculation,
            delayMillis = if (scrollbarVisible) 0 else currentStyle.hideDelayMillis,
            easing = currentStyle.visibilityAnimationInterpolator
        ),
        label = "scrollbar alpha value",
    )

    val displacement = animateDpAsState(
        targetValue = if (scrollbarVisible) 0.dp else currentStyle.hideDisplacement,
        animationSpec = tween(
            durationMillis = visibilityCalculation,
            delayMillis = if (scrollbarVisible) 0 else currentStyle.hideDelayMillis,
            easing = currentStyle.visibilityAnimationInterpolator
        ),
        label = "scrollbar displacement value"
    )


    // Created once with no keys. It holds State objects, so readers see live values without it
    // being rebuilt.
    return remember {
        ScrollbarLayoutState(
            isActive,
            thumbColor,
            alpha,
            displacement
        )
    }
}

internal fun throwSerializerNotFound(klassName: String?, klass: KClass<*>): Nothing {
    val baseName = "in the polymorphic scope of '${klass.simpleName}'"
    // A null name means the input had no class discriminator. This function always throws.
    if (klassName == null) {
        throw SerializationException("Class discriminator was missing and " +
                "no default serializers were registered $baseName.")
    }
    throw SerializationException("Serializer for subclass '$klassName' is not found $baseName.\n" +
            "Check if class with serial name '$klassName' exists and serializer is registered in a corresponding SerializersModule.\n" +
            "To be registered automatically, class '$klassName' has to be '@Serializable', and the base class '${klass.simpleName}' has to be sealed and '@Serializable'.")
}

public fun Continuation<*>.continuationToString(): String {
    // DebugContinuation supplies its own text. Any other toString that throws falls back to the
    // class name plus identity hash.
    if (this is DebugContinuation) return toString()
    return runCatching { "$this@${identityHashString()}" }.getOrElse { "${this.javaClass.name}@${identityHashString()}" }
}

/**
 * Inline, so the message lambda is evaluated at most once, and only when WARN is loggable.
 */
public inline fun logWarning(tag: String, throwable: Throwable?, message: (Unit) -> String) {
    if (AndroidLog.isLoggable(Log.WARN)) {
        if (throwable == null) {
            Log.w(tag.tagOrDefault(), message(Unit))
        } else {
            Log.w(tag.tagOrDefault(), message(Unit), throwable)
        }
    }
}
