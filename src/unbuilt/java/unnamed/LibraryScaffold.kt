/*
 * Builds a library entry from five slots: name, version, author, description and a row of actions.
 * Each slot is tagged with a layoutId so that LibraryScaffoldMeasurePolicy can find and place it.
 * licenseState supplies the outer padding and the name padding, and it also configures the measure
 * policy.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId

@Composable
fun LibraryScaffoldLayout(
    name: @Composable BoxScope.() -> Unit,
    version: @Composable BoxScope.() -> Unit,
    author: @Composable BoxScope.() -> Unit,
    description: @Composable BoxScope.() -> Unit,
    actions: @Composable FlowRowScope.() -> Unit,
    extraActions: @Composable FlowRowScope.() -> Unit,
    modifier: Modifier,
    licenseState: LicenseState
) {
  // The measure policy is remembered with licenseState as its key, so it is rebuilt only when
  // licenseState changes.
  Layout(
      modifier = modifier.padding(licenseState.outerPadding),
      content = {
        Box(
            modifier =
                Modifier.layoutId(LibraryScaffoldSlot.Name)
                    .padding(licenseState.namePadding)
                    .fillMaxWidth(),
            content = name)
        Box(modifier = Modifier.layoutId(LibraryScaffoldSlot.Version), content = version)
        Box(modifier = Modifier.layoutId(LibraryScaffoldSlot.Author), content = author)
        Box(modifier = Modifier.layoutId(LibraryScaffoldSlot.Description), content = description)
        FlowRow(modifier = Modifier.layoutId(LibraryScaffoldSlot.Actions)) {
          // Actions and extra actions share one FlowRow, so extra actions follow the regular ones
          // and wrap together with them.
          actions()
          extraActions()
        }
      },
      measurePolicy = remember(licenseState) { LibraryScaffoldMeasurePolicy(licenseState) },
  )
}
