package unnamed

import android.content.res.Resources
import android.util.TypedValue

object ThemeUtils {
    /** The colour a theme attribute resolves to, or null when the theme does not set it. */
    @JvmStatic
    fun resolveColorAttr(theme: Resources.Theme, attr: Int): Int? {
        val value = TypedValue()
        if (!theme.resolveAttribute(attr, value, true)) return null
        return if (value.resourceId != 0) theme.resources.getColor(value.resourceId, theme) else value.data
    }
}
