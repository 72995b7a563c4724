/*
 * Packs many unrelated zero-argument actions into one Function0. invoke picks a branch by kind,
 * casts target to the type that branch expects and returns the result, or Unit for branches run
 * only for their effect. A target of the wrong type makes the cast throw ClassCastException, and
 * any kind outside 0 to 28 falls to the SwipeableState branch. Besides calling library helpers,
 * the branches open a store page, build serial descriptors, list class-path roots and read
 * fragment arguments.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.foundation.gestures.Scrollable2DNode
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.material.SwipeableState
import androidx.compose.material3.LabelKt
import androidx.compose.material3.ModalWideNavigationRailState
import androidx.compose.material3.SearchBarKt
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.SheetState
import androidx.compose.material3.SliderState
import androidx.compose.material3.internal.PredictiveBackState
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandlesProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.room.SharedSQLiteStatement
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.work.impl.WorkDatabase
import androidx.work.impl.utils.PruneWorkRunnableKt
import com.norlebex.baseutils.apputils.showtexts.ShowTextsFragment
import com.norlebex.baseutils.classes.activity.ShowFragmentActivity
import com.norlebex.mytranslatorquestionnaire2.OneQuestionFragmentBase
import com.melviria.displaytester.R
import com.melviria.displaytester.mainactivity.MainActivity
import java.io.File
import java.net.URI
import java.util.Collections
import kotlin.jvm.internal.Ref
import kotlin.reflect.KType

/**
 * kind selects the branch and is fixed at construction, so one instance always runs the same
 * action on the same target.
 */
class ActionInvoker(
    val target: Any?,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> LabelKt.b(target as Ref.ObjectRef<*>)
        1 -> LegacyTextInputMethodRequest.a(target as LegacyTextInputMethodRequest)
        2 -> {
            val activity = target as MainActivity
            if (!ResourceUtils.hasOnScreenKeys(activity)) {
                val intent = Intent(Intent.ACTION_VIEW)
                // The store page is opened only when ResourceUtils.hasOnScreenKeys is false;
                // otherwise this branch does nothing.
                intent.data = Uri.parse("market://details?id=" + activity.getString(R.string.unlocker_package_name))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                // FLAG_ACTIVITY_CLEAR_TASK is added on top of NEW_TASK and CLEAR_TOP, so the store
                // activity starts in a cleared task.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                try {
                    activity.startActivity(intent)
                    // finishAffinity runs only after startActivity succeeds. If no store app
                    // handles the intent, a toast is shown and the activity stays open.
                    ActivityCompat.finishAffinity(activity)
                } catch (exc: ActivityNotFoundException) {
                    Toast.makeText(activity, R.string.error_google_play_store_missing, Toast.LENGTH_SHORT).show()
                }
            }
            Unit
        }
        3 -> ModalWideNavigationRailState.b(target as ModalWideNavigationRailState)
        4 -> {
            // resolveActivity may return null, in which case the safe call finishes nothing.
            ResourceUtils.resolveActivity(target as Activity)?.finish()
            Unit
        }
        5 -> {
            val holder: SerializerHolder = target as SerializerHolder
            // Builds a descriptor named kotlin.Unit with no element descriptors and hands it a
            // DispatchFunction over the holder with kind 21.
            ReflectTypes.buildDescriptor(
                "kotlin.Unit",
                StaticSingletons.FOURTH,
                emptyArray<TypeDescriptor>(),
                DispatchFunction(holder, 21),
            )
        }
        6 -> OnBackPressedDispatcher.a(target as OnBackPressedDispatcher)
        7 -> {
            val serializer = target as ObjectSerializer<*>
            // The polymorphic descriptor is paired with the serializer's type in a
            // ContextDescriptor, which is the value returned.
            val descriptor = ReflectTypes.buildDescriptor(
                "kotlinx.serialization.Polymorphic",
                PolymorphicKinds.INSTANCE,
                emptyArray<TypeDescriptor>(),
                DispatchFunction(serializer, 26),
            )
            val type = serializer.type
            ContextDescriptor(descriptor, type)
        }
        8 -> PruneWorkRunnableKt.a(target as WorkDatabase)
        9 -> target as Fragment
        10 -> target as OneQuestionFragmentBase
        11 -> {
            val first = target as ContentTypes
            val classloader = first.classLoader
            val fileSystem = first.fileSystem
            // Plain directories on the class path
            val resources = Collections.list(classloader.getResources("")).mapNotNull {
                if (it.protocol == "file") {
                    fileSystem to PathFactory.fromString(File(it.toURI()).toString())
                } else {
                    null
                }
            }
            // Jar files on the class path, found through their manifests
            val jarResources = Collections.list(classloader.getResources("META-INF/MANIFEST.MF")).mapNotNull {
                val input = it.toString()
                // For jar:file:/a/b.jar!/META-INF/MANIFEST.MF, index points at the !, and
                // substring(4, index) gives file:/a/b.jar. That jar is then opened as a zip and
                // paired with ContentTypes.ROOT_PATH. URLs of any other shape yield null and are
                // dropped.
                val index = if (input.startsWith("jar:file:")) input.indexOf("!") else -1
                if (index != -1) {
                    ZipSupport.openZip(
                        PathFactory.fromString(File(URI.create(input.substring(4, index))).toString()),
                        fileSystem,
                        EntryPredicate(14),
                    ) to ContentTypes.ROOT_PATH
                } else {
                    null
                }
            }

            // Directory roots come first in the result, followed by the jars.
            resources + jarResources
        }
        12 -> SaveableStateRegistryWrapper.a(target as SaveableStateRegistryWrapper)
        13 -> SavedStateHandlesProvider.a(target as ViewModelStoreOwner)
        14 -> SavedStateRegistryController.Companion.a(target as SavedStateRegistryOwner)
        15 -> Scrollable2DNode.b(target as Scrollable2DNode)
        16 -> SearchBarKt.x(target as PredictiveBackState)
        17 -> SearchBarState.a(target as SearchBarState)
        18 -> SeekableTransitionState.a(target as SeekableTransitionState)
        19 -> {
            val descriptor = target as ClassSerialDescriptor
            ContextUtils.combine(descriptor, descriptor.elementDescriptors)
        }

        20 -> {
            // Returns the classifier of the list's first KType; an empty list throws
            // IndexOutOfBoundsException.
            val arr = target as ArrayList<*>
            (arr[0] as KType).classifier
        }

        21 -> ShaderBrushSpan.a(target as ShaderBrushSpan)
        22 -> SharedSQLiteStatement.a(target as SharedSQLiteStatement)
        23 -> SheetState.b(target as SheetState)
        24 -> {
            val activity = target as ShowFragmentActivity
            val intent: Intent = activity.intent

            // A missing extra and an extra of another type both become null through the as? cast
            // and lead to CoroutineStateError.raise.
            val fragmentData = AppUtils.getFragmentData(intent) as? ShowFragmentActivity.FragmentData
            if (fragmentData == null) {
                CoroutineStateError.raise("FragmentData needs to be present")
            }

            fragmentData
        }
        25 -> {
            val result = showTextsData(target as ShowTextsFragment)
            result
        }
        26 -> SliderState.a(target as SliderState)
        27 -> SnapshotStateObserver.a(target as SnapshotStateObserver)
        28 -> StyleOuterNode.c(target as StyleOuterNode)
        else -> SwipeableState.a(target as SwipeableState)
    }
}

/**
 * Reads ShowTextsData from the fragment's arguments under KEY_SHOW_TEXTS_DATA and passes a null
 * result to Checks.failState.
 */
private fun showTextsData(f: ShowTextsFragment): ShowTextsFragment.ShowTextsData? {
    // Null arguments give null. An exception thrown while reading the parcel is logged against the
    // fragment and also turned into null, so both cases reach the null check below.
    fun <T : Any> Bundle?.safeParcel(key: String, clazz: Class<T>): T? {
        return runCatching {
            this?.let { bundle ->
                AppUtils.getParcelableCompat(bundle, key, clazz)
            }
        }.onFailure { Logging.logError(f, it) }
            .getOrNull()
    }

    val showTextsData = f.arguments.safeParcel("KEY_SHOW_TEXTS_DATA", ShowTextsFragment.ShowTextsData::class.java)

    if (showTextsData == null) {
        Checks.failState("ShowTextsData data needs to be set!")
    }

    return showTextsData
}
