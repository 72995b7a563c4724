package unnamed

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.norlebex.moreapps.MoreAppsContent
import com.norlebex.moreapps.MoreAppsFragment
import com.norlebex.myaboutlibs.aboutlibraries.AboutLibrariesContent
import com.norlebex.myaboutlibs.aboutlibraries.AboutLibrariesFragment

/**
 * The fragments' screen inside the theme: a Surface holding the licence list (kind 0) or the
 * width-limited app list (kind 13). The bodies of LambdaDispatcher3 cases 0 and 12, which Java
 * cannot compile (Surface has a mangled name).
 */
class ContentLambda(private val fragment: Any, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val content: @Composable () -> Unit = {
            Surface {
                val inner = if (kind == 0.toByte()) {
                    AboutLibrariesContent(fragment as AboutLibrariesFragment, 2)
                } else {
                    MoreAppsContent(fragment as MoreAppsFragment, 1)
                }
                inner.invoke(currentComposer, 0)
            }
        }
        composableLambdaInstance(if (kind == 0.toByte()) -1177213160 else 2023595110, true, content)
            .invoke(p1 as Composer, p2 as Int)
        return Unit
    }
}
