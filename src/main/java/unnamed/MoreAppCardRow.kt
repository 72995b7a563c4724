/*
 * Renders one entry of the other-apps list from the resource ids that a MoreAppsEnum value
 * carries: the icon on the left, and the title above a short description on the right.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norlebex.moreapps.MoreAppsEnum

/** One app on its card: icon, name and a line about it. */
@Composable
fun MoreAppCardRow(app: MoreAppsEnum) {
    Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        // The icon has no content description, so screen readers skip it and announce the title
        // text instead.
        Image(painterResource(app.iconId), contentDescription = null, modifier = Modifier.size(50.dp))
        Column(modifier = Modifier.padding(start = 12.dp)) {
            // Both strings are looked up from resource ids during composition, so they follow the
            // current locale.
            Text(stringResource(app.titleStringId), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(app.textStringId), style = MaterialTheme.typography.bodyMedium)
        }
    }
}
