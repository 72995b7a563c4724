package unnamed

import com.norlebex.baseutils.classes.resources.ColorResource
import com.norlebex.mycomposelib.theme.ThemeColors

/** Puts the given colour in as the primary colour; kind 2 serves the light scheme, kind 3 the dark one. */
class ThemeColorMapper(private val primaryColor: ColorResource.ByResId, private val kind: Int) : (ThemeColors) -> ThemeColors {
    override fun invoke(colors: ThemeColors): ThemeColors = colors.copy(primary = primaryColor, surfaceTint = primaryColor)
}
