/*
 * Lays out content in a full-size box anchored top-center, with its width capped at an optional
 * maximum that is itself limited to the current screen width.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun LetterboxingBox(
    modifier: Modifier = Modifier,
    maxWidth: Dp?,
    content: @Composable BoxScope.() -> Unit,
) {
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    // Keyed on configuration and density so the cap is recomputed on rotation or resize; e.g.
    // maxWidth 600dp on a 411dp-wide screen gives 411dp, while null gives Dp.Unspecified, which
    // leaves the width unbounded.
    val resolvedWidth = remember(configuration, maxWidth, density) {
        maxWidth?.coerceAtMost(
            configuration.screenWidthDp.dp
        ) ?: Dp.Unspecified
    }
    Box(
        modifier = modifier
            .fillMaxSize()
            .then(Modifier.requiredWidthIn(max = resolvedWidth)),
        contentAlignment = Alignment.TopCenter,
        content = content,
    )
}
