package com.norlebex.mycomposelib.theme

import android.os.Parcelable
import com.norlebex.baseutils.classes.resources.ColorResource
import kotlinx.parcelize.Parcelize

/** The Material 3 colour roles as colour resources, in the order of the ColorScheme constructor. */
@Parcelize
data class ThemeColors(
    val primary: ColorResource,
    val onPrimary: ColorResource,
    val primaryContainer: ColorResource,
    val onPrimaryContainer: ColorResource,
    val inversePrimary: ColorResource,
    val secondary: ColorResource,
    val onSecondary: ColorResource,
    val secondaryContainer: ColorResource,
    val onSecondaryContainer: ColorResource,
    val tertiary: ColorResource,
    val onTertiary: ColorResource,
    val tertiaryContainer: ColorResource,
    val onTertiaryContainer: ColorResource,
    val background: ColorResource,
    val onBackground: ColorResource,
    val surface: ColorResource,
    val onSurface: ColorResource,
    val surfaceVariant: ColorResource,
    val onSurfaceVariant: ColorResource,
    val surfaceTint: ColorResource,
    val inverseSurface: ColorResource,
    val inverseOnSurface: ColorResource,
    val error: ColorResource,
    val onError: ColorResource,
    val errorContainer: ColorResource,
    val onErrorContainer: ColorResource,
    val outline: ColorResource,
    val outlineVariant: ColorResource,
    val scrim: ColorResource,
    val surfaceBright: ColorResource,
    val surfaceDim: ColorResource,
    val surfaceContainer: ColorResource,
    val surfaceContainerHigh: ColorResource,
    val surfaceContainerHighest: ColorResource,
    val surfaceContainerLow: ColorResource,
    val surfaceContainerLowest: ColorResource,
) : Parcelable
