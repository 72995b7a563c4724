package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.ui.compose.m3.LibrariesContainer
import com.norlebex.baseutils.classes.resources.StringResource
import com.norlebex.myaboutlibs.aboutlibraries.LibraryData
import kotlinx.collections.immutable.ImmutableList

object LibrariesScreen {
    /**
     * The app's own entries (tap to show the licence), then [title] and the libraries of the
     * about-libraries data file [rawResId].
     */
    @JvmStatic
    @Composable
    fun content(libraries: ImmutableList<LibraryData>, title: StringResource, rawResId: Int, modifier: Modifier?) {
        val context = LocalContext.current
        val heading = title.resolveString(context).orEmpty()
        LibrariesContainer(
            modifier = (modifier ?: Modifier).fillMaxSize(),
            librariesBlock = { ctx ->
                Libs.Builder().withJson(ctx.resources.openRawResource(rawResId).bufferedReader().use { it.readText() }).build()
            },
            header = {
                libraries.forEach { data ->
                    item { LibraryDataRow(data) }
                }
                item {
                    Text(heading, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(16.dp))
                }
            },
        )
    }

    @Composable
    private fun LibraryDataRow(data: LibraryData) {
        val context = LocalContext.current
        var expanded by rememberSaveable { mutableStateOf(false) }
        val rotation = animateFloatAsState(if (expanded) 180f else 0f, label = "arrow")
        Column(modifier = Modifier.clickable { expanded = !expanded }) {
            val header = remember(data, expanded) { AboutScreenContentLambda(data, context, expanded, rotation) }
            header.invoke(this, currentComposer, 0)
            AnimatedVisibility(expanded) {
                Text(
                    data.license.resolveString(context).orEmpty(),
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                )
            }
        }
    }
}
