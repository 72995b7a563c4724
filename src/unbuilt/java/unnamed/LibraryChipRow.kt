/*
 * Lays content out in a horizontal row, packed at the start and centred vertically, at least
 * padding tall.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * padding sets only the row's minimum height, not spacing; taller content still makes the row
 * grow.
 */
@Composable
public inline fun LibraryChipRow(padding : Dp, noinline content : @Composable RowScope.() -> Unit)
 = androidx.compose.foundation.layout.Row(modifier = Modifier.defaultMinSize(minHeight = padding), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically, content = content)
