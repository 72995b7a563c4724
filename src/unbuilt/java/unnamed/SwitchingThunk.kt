/*
 * Packs many no-argument callbacks into one Function0 whose kind, set at construction, selects the
 * action run on the payload. Most kinds cast the payload and hand it to a static helper of that
 * payload's class. A few do the work inline: a consent refresh for the banner ad handler, the
 * ghost touch item list, a memory cache sized from the device's memory class, and a touch slop
 * lookup. The payload type must match the kind, or the cast throws ClassCastException.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import android.view.ViewConfiguration
import androidx.activity.result.ActivityResultCallerLauncher
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BottomSheetScaffoldKt
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ripple.AndroidRippleIndicationInstance
import androidx.compose.material.ripple.AndroidRippleNode
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride
import androidx.compose.material3.DrawerState
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.CoroutineLiveData
import androidx.room.coroutines.AndroidSQLiteDriverConnectionPool
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import androidx.window.embedding.ExtensionEmbeddingBackend
import com.norlebex.banneradhandler3.BannerAdHandler
import com.norlebex.banneradhandler3.managers.UmpConsentManager3
import com.melviria.displaytester.R
import com.google.android.gms.internal.consent_sdk.zza
import kotlin.jvm.internal.KTypeParameterBase
import kotlin.time.AbstractLongTimeSource

class SwitchingThunk(
    val payload: Any?,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Each branch returns directly; any kind outside 0 to 28, negatives included, reaches the
        // final else branch.
        when (kind) {
            0 -> return AbstractLongTimeSource.a(payload as AbstractLongTimeSource)
            1 -> return ActivityResultCallerLauncher.a(payload as ActivityResultCallerLauncher<*, *>)
            2 -> return AndroidRippleIndicationInstance.b(payload as AndroidRippleIndicationInstance)
            3 -> return AndroidRippleNode.a(payload as AndroidRippleNode)
            4 -> return AndroidSQLiteDriverConnectionPool.a(payload as AndroidSQLiteDriverConnectionPool)
            5 -> {
                payload as TextContextMenuDataProvider
                return AndroidTextContextMenuToolbarProvider.g(payload)
            }
            // Falls back to a new empty HashMap when the store holds no value map, so this kind
            // never returns null.
            6 -> return (payload as PrefsValueStore).valueMap ?: HashMap<Any?, Any?>()
            7 -> return BackdropScaffoldState.c(payload as BackdropScaffoldState)
            8 -> {
                payload as BannerAdHandler
                val context = payload.context
                var logTag = payload.javaClass.simpleName
                // Level 3 is Log.DEBUG; a blank simple name becomes "???" as the tag.
                if (LogConfig.isLoggable(3)) {
                    if (logTag.isBlank()) logTag = "???"
                    Log.d(logTag, "tryGatherConsentInternal (debounced) called")
                }

                // Nothing is requested once the handler is destroyed or while its gate is false,
                // nor when the context does not unwrap to a FragmentActivity; the branch still
                // returns Unit.
                if (!payload.isDestroyed && payload.gate.value) {
                    val activity1 = ActivityUtils.findActivity(ContextUtils.unwrap(context)) as? FragmentActivity
                    if (activity1 != null) {
                        val registry = ConfigHolder.registry
                        // When ads cannot be requested under the current consent, the ad view is
                        // cleared before the update is requested.
                        if (!registry.getInstance().canRequestAds(context)) {
                            payload.adView?.clear()
                        }
                        val manager = registry.getInstance()
                        val config = payload.config
                        val tagForUnderAgeOfConsent = config.tagForUnderAgeOfConsent
                        val isTestDevice = payload.isTestDevice
                        // Debug geography and test device ids apply only on a test device;
                        // elsewhere they are null and empty, and that also skips the debug
                        // settings below.
                        val debugGeography = if (isTestDevice) config.debugGeography else null
                        val testDeviceIds = if (isTestDevice) payload.testDeviceIds else emptyList()
                        UmpConsentManager3.ConsentConfig(tagForUnderAgeOfConsent, debugGeography, testDeviceIds)
                        val handlerHolder = ConfigHolder(payload)
                        val consentInformation = zza
                            .zza(activity1)
                            .zzb()

                        val paramsBuilder = ConsentRequestBuilder()
                        paramsBuilder.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent
                        // Debug settings are attached only when the activity supports them and at
                        // least one debug value is present.
                        if (ContextUtils.consentParamsSupported(activity1) &&
                            (debugGeography != null || testDeviceIds.isNotEmpty())
                        ) {
                            val debugSettings = ConsentDebugBuilder(activity1)
                            if (debugGeography != null) debugSettings.debugGeography = debugGeography
                            for (deviceId in testDeviceIds) debugSettings.testDeviceHashedIds.add(deviceId)
                            paramsBuilder.debugSettings = debugSettings.build()
                        }

                        // The outcome arrives later through the two listeners, which share the
                        // manager and handler holder; this branch does not wait for it.
                        consentInformation.requestConsentInfoUpdate(
                            activity1,
                            ConsentRequest(paramsBuilder),
                            ConsentUpdateListener(manager, activity1, handlerHolder, consentInformation),
                            ConsentFormListener(manager, handlerHolder),
                        )
                    }
                }
                return Unit
            }
            9 -> return BasicTextKt.c(payload as AnnotatedString)
            10 -> return BlockingResult.resolve(payload as BlockingResult)
            11 -> return BottomSheetScaffoldKt.n(payload as BottomSheetScaffoldState)
            12 -> {
                payload as GestureListener
                // Returns the touch slop in pixels, scaled for the density of the view's display.
                return ViewConfiguration.get(payload.view.context).scaledTouchSlop
            }
            // Wraps the single pair in a one-element list.
            13 -> return listOf(payload as Pair<*, *>)
            14 -> return CoreTextFieldKt.h(payload as LegacyTextFieldState)
            15 -> return CoreTextFieldKt.l(payload as Orientation)
            16 -> return CoroutineLiveData.a(payload as CoroutineLiveData<*>)
            17 -> return DatePickerColors.a(payload as DatePickerColors)
            18 -> return DefaultTextContextMenuDropdownProvider_androidKt.g(payload as TextContextMenuSession)
            19 -> return DefaultTwoRowsTopAppBarOverride.j(payload as TwoRowsTopAppBarOverrideScope)
            20 -> {
                payload as DipPxCalculatorFragment
                return payload.getString(R.string.test_dippxcalculate_none)
            }
            21 -> {
                payload as ContentSource
                return ContentSourceWrapper(payload)
            }
            22 -> return DrawerState.c(payload as DrawerState)
            23 -> return androidx.compose.material.DrawerState.b(payload as androidx.compose.material.DrawerState)
            24 -> return ExtensionEmbeddingBackend.a(payload as ExtensionEmbeddingBackend)
            25 -> return FrameworkSQLiteOpenHelper.a(payload as FrameworkSQLiteOpenHelper)
            26 -> {
                payload as GhostTouchFragment
                val res = mutableListOf<GhostTouchItem>()
                // The list begins with one header item, then has one pattern item for each entry
                // of GhostTouchPatterns.pattern, labelled with the localized pattern text plus a
                // one-based index, so the third entry ends in 3.
                res += GhostTouchItem("", 0, GhostTouchItemType.HEADER)
                payload.getString(R.string.test_ghosttouch_pattern).let { s ->
                    GhostTouchPatterns.pattern.forEachIndexed { index, pat ->
                        res += (GhostTouchItem(s + (index + 1), pat.toInt(), GhostTouchItemType.PATTERN))
                    }
                }
                return res
            }
            27 -> {
                payload as AppGraphProvider
                val context = payload.context as Context
                // The cache gets 15 percent of the memory budget on low-RAM devices and 20 percent
                // otherwise, and also 20 percent if the ActivityManager lookup throws.
                val percent = try {
                    if (ContextCompat
                            .getSystemService(context, ActivityManager::class.java)
                            !!
                            .isLowRamDevice
                    ) {
                        0.15
                    } else {
                        0.2
                    }
                } catch (e: Exception) {
                    0.2
                }
                if (percent in 0.0..1.0) {
                    val sharedCache = SharedCache()
                    // The memory class is in megabytes and stays 256 if the lookup throws; apps
                    // flagged for a large heap use largeMemoryClass.
                    var memoryClass = 256
                    try {
                        val manager = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
                        memoryClass = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
                            manager.largeMemoryClass
                        } else {
                            manager.memoryClass
                        }
                    } catch (e: Exception) {
                    }
                    // The byte budget is percent times megabytes times 1048576, truncated, so 0.2
                    // with 256 gives 53687091 bytes.
                    return SessionTimer(
                        CacheListenerHost((percent * (memoryClass * 1048576L)).toLong(), sharedCache),
                        sharedCache,
                    )
                }
                CoroutineStateError.fail("percent must be in the range [0.0, 1.0].")
                return null
            }
            28 -> return InputMethodManagerImpl.a(payload as InputMethodManagerImpl)
            else -> return KTypeParameterBase.a(payload as KTypeParameterBase)
        }
    }
}
