package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.collection.ObjectList
import androidx.collection.OrderedScatterSet
import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListMeasureKt
import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.material3.DrawerState
import androidx.compose.material3.IconKt
import androidx.compose.material3.IndicatorLineNode
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.material3.pulltorefresh.PullToRefreshKt
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.navigationevent.NavigationEventTransitionState
import androidx.navigationevent.compose.NavigationEventHandlerKt
import androidx.navigationevent.compose.NavigationEventState
import androidx.window.embedding.OverlayControllerImpl
import com.norlebex.baseutils.classes.resources.ColorResource
import com.norlebex.baseutils.classes.resources.StringResource
import com.norlebex.baseutils.classes.resources.colorResourceFromArgb
import com.norlebex.baseutils.utils.MySnackBarsUtils.SnackBarConfig
import com.norlebex.moreapps.MoreAppsEnum
import com.norlebex.moreapps.MoreAppsHelper
import com.norlebex.mytranslatorquestionnaire2.QuestionnaireArguments
import com.melviria.displaytester.MyApplication
import com.melviria.displaytester.R
import com.melviria.displaytester.mainactivity.MainActivity
import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.internal.Ref
import kotlin.text.`MatcherMatchResult$groups$1`

// Shared Function1 that runs one of several callbacks, chosen by caseIndex.
class DispatchFunction(
    val target: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? =
        when (caseIndex) {
            0 -> {
                arg as Context
                val activity = target as Activity
                MoreAppsHelper.gotoMoreApps(
                    listOf(
                        MoreAppsEnum.AMPERE,
                        MoreAppsEnum.GLUE_PICS,
                    ),
                    activity.themeColorsFor(
                        ColorResource.ByResId(R.color.actionbar_base)
                    )
                )
            }

            1 -> {
                arg as CacheDrawScope
                target as ColorProducer
                IconKt.a(target, arg)
            }

            2 -> {
                arg as ContentDrawScope
                target as GraphicsLayer
                IconKt.c(target, arg)
            }

            3 -> {
                arg as BitmapTransformation
                target as Ref.IntRef
                "${target.element++}:${arg.cacheKey()}"
            }

            4 -> {
                arg as CacheDrawScope
                target as IndicatorLineNode
                IndicatorLineNode.a(target, arg)
            }

            5 -> {
                arg as Float
                target as LazyGridState
                LazyGridState.c(target, arg)
            }

            6 -> {
                arg as List<*>
                target as LazyGridPrefetchStrategy
                LazyGridState.Companion.c(target, arg)
            }

            7 -> {
                arg as Int
                target as LazyListMeasuredItemProvider
                LazyListMeasureKt.b(target, arg)
            }

            8 -> {
                arg as Float
                target as LazyListState
                LazyListState.c(target, arg)
            }

            9 -> {
                arg as List<*>
                target as LazyListPrefetchStrategy
                LazyListState.Companion.d(target, arg)
            }

            10 -> {
                arg as Int
                target as StaggeredGridItemSpan
                LazyStaggeredGridIntervalContent.c(target, arg)
            }

            11 -> {
                arg as Float
                target as LazyStaggeredGridState
                LazyStaggeredGridState.c(target, arg)
            }

            12 -> {
                target as MainActivity
                arg as Boolean
                target.runOnUiThread(MainActivityRunnable(target, arg, 0))
            }

            13 -> {
                arg as Int
                target as `MatcherMatchResult$groups$1`
                `MatcherMatchResult$groups$1`.b(target, arg)
            }

            14 -> {
                arg as String
                target as MaterialYouColorsTestActivity
                target.binding?.let { binding ->
                    val rootView: View = binding.rootLayout as ConstraintLayout
                    val context = rootView.context
                    val snackbarMsg = StringResource.ByString(arg)
                    val backgroundColor = colorResourceFromArgb(0xFF40A040L)
                    val actionText = StringResource.ByString("Copy")
                    val textColor = colorResourceFromArgb(0xFFFFFFFFL)
                    val actionTextColor = colorResourceFromArgb(0xFFFFFFFFL)
                    SnackBarConfig(snackbarMsg, textColor, 4, actionText, actionTextColor, backgroundColor, 0)
                    val copyAction = MultiRoleHolder(8, context, arg)

                    val snackbar = Snackbar.make(rootView, snackbarMsg.getString(context), Snackbar.LENGTH_LONG)
                    val snackbarView = snackbar.view
                    val textView: TextView =
                        snackbarView.findViewById(com.google.android.material.R.id.snackbar_text)
                    val actionView: TextView =
                        snackbarView.findViewById(com.google.android.material.R.id.snackbar_action)
                    snackbarView.setBackgroundColor(backgroundColor.getColor(context))
                    textView.setTextColor(textColor.getColor(context))
                    textView.maxLines = 4
                    actionView.setTypeface(null, Typeface.BOLD)
                    snackbar.setActionTextColor(actionTextColor.getColor(context))
                    snackbar.setAction(actionText.getString(context), SnackbarActionListener(0, copyAction, snackbar))
                    snackbar.addCallback(SnackbarCallback())
                    snackbar.show()
                }
                Unit
            }

            15 -> {
                val this_ = target as MoreAppsFragment
                val moreAppEnum = arg as MoreAppsEnum
                val safeFragment = this_.takeIf {
                    it.context != null && it.view != null && !it.isStateSaved && !it.isRemoving &&
                        it.isAdded && ActivityUtils.isActive(it.activity)
                }
                safeFragment?.context?.let { context ->
                    val appName = "com.example." + context.getText(moreAppEnum.appNameStringId)
                    try {
                        val goToGooglePlay = Intent(Intent.ACTION_VIEW)
                        goToGooglePlay.setData(Uri.parse("market://details?id=${appName}"))
                        context.startActivity(goToGooglePlay)
                    } catch (e: ActivityNotFoundException) {
                        try {
                            val goToGooglePlay = Intent(Intent.ACTION_VIEW)
                            goToGooglePlay.setData(Uri.parse("https://play.google.com/store/apps/details?id=${appName}"))
                            context.startActivity(goToGooglePlay)
                        } catch (e2: ActivityNotFoundException) {
                            LayoutHelpers.logError(this_, e2)
                        }
                    }
                }
                Unit
            }

            16 -> {
                val application = target as MyApplication
                val valParams = arg as Map<String, Any?>
                val appStart = valParams["appStart"] as Long? ?: 0L
                val settingOpened = valParams["settingOpened"] as Long? ?: 0L
                val extraAction = valParams["extraAction"] as Long? ?: 0L
                val proVersion = (valParams["proVersion"] as Long?) == 1L

                if (application.startCount <= 5L) {
                    false
                } else {
                    if (proVersion) {
                        if (
                            (appStart < 2L) ||
                            (settingOpened < 2L) ||
                            (extraAction < 8L)
                        ) {
                            false
                        } else {
                            true
                        }
                    } else {
                        if (
                            (appStart < 4L) ||
                            (settingOpened < 2L) ||
                            (extraAction < 12L)
                        ) {
                            false
                        } else {
                            true
                        }
                    }
                }
            }

            17 -> {
                val activity = target as FragmentActivity
                arg as Context
                val emailaddress = activity.getString(R.string.norlebex_email)
                QuestionnaireArguments.buildStartArguments(emailaddress)
            }

            18 -> {
                val density = arg as Density
                val this_ = target as DrawerState
                NavigationDrawerKt.B(this_, density)
            }

            19 -> {
                val myArg = arg as NavigationEventTransitionState
                val this_ = target as NavigationEventState
                NavigationEventHandlerKt.j(this_, myArg)
            }

            20 -> {
                val myArg = arg
                val this_ = target as ObjectList<Any?>
                ObjectList.a(this_, myArg)
            }

            21 -> {
                val this_ = target as AnnotatedDescriptor
                val myArg = arg as ClassSerialBuilder
                myArg.annotations = this_.annotations
                Unit
            }

            22 -> {
                val myArg = arg
                val this_ = target as OrderedScatterSet<Any?>
                OrderedScatterSet.a(this_, myArg)
            }

            23 -> {
                val myArg = arg as List<*>
                val this_ = target as OverlayControllerImpl
                OverlayControllerImpl.b(this_, myArg)
            }

            24 -> {
                val myArg = arg as InspectorInfo
                val this_ = target as PaddingValues
                PaddingKt.e(this_, myArg)
            }

            25 -> {
                val myArg = arg as Int
                val this_ = target as TypeDescriptor
                "${this_.elementName(myArg)}: ${this_.elementDescriptor(myArg).serialName()}"
            }

            26 -> {
                val polybase = target as PolymorphicBaseSerializer
                val myArg = arg as ClassSerialBuilder
                myArg.addElement("type", StringSerializerHolder.descriptor)
                val valueName = "kotlinx.serialization.Polymorphic<${polybase.serializedClass.simpleName}>"
                val valueKind = SerialKindHolder.OPEN
                val typeParameters = arrayOf<TypeDescriptor>()
                var result: Unit? = null
                if (!valueName.isBlank()) {
                    if ((valueKind as Any) != ClassStructureKind.INSTANCE) {
                        val valueBuilder = ClassSerialBuilder(valueName)
                        myArg.addElement(
                            "value",
                            BuiltSerialDescriptor(
                                valueName,
                                valueKind,
                                valueBuilder.elementNames.size,
                                typeParameters.toList(),
                                valueBuilder
                            )
                        )
                        myArg.annotations = polybase.annotations
                        result = Unit
                    } else {
                        ErrorHelpers.throwIllegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
                    }
                } else {
                    ErrorHelpers.throwIllegalArgument("Blank serial names are prohibited")
                }
                result
            }

            27 -> {
                val myArg = arg as SemanticsPropertyReceiver
                val this_ = target as FloatProducer
                PullToRefreshKt.e(this_, myArg)
            }

            28 -> {
                val myArg = arg as DragAndDropEvent
                val this_ = target as ReceiveContentNode
                ReceiveContentNode.a(this_, myArg)
            }

            else -> {
                val myArg = arg
                val this_ = target as ControlledComposition
                Recomposer.c(this_, myArg)
            }
        }
}
