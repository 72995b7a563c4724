/*
 * A suspending function object whose behaviour is fixed by an integer kind chosen at construction
 * and dispatched in invoke. Most kinds cast the target to a test activity, helper or flow owner,
 * collect one of its state flows into a StateCollector, and call onCollectEnded once collection
 * finishes. Other kinds read and parse library and license JSON from a raw resource, turn text
 * into HTML with template replacements, combine network status with shared state for the main
 * activity, or run a view block under a timeout. The public constructors fix how target and intArg
 * are interpreted for each kind.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.View

import com.melviria.displaytester.MyApplication
import com.melviria.displaytester.cast.classes.CastUiHelper
import com.melviria.displaytester.mainactivity.MainActivity
import com.melviria.displaytester.tests.tabs.basics.burnindetection.BurnInDetectionTestActivity
import com.melviria.displaytester.tests.tabs.basics.colors.ColorsTestActivity
import com.melviria.displaytester.tests.tabs.basics.deadpixel.DeadpixelTestActivity
import com.melviria.displaytester.tests.tabs.basics.dpimeasure.MeasureScreenDPITestActivity
import com.melviria.displaytester.tests.tabs.basics.gamma.GammaTestActivity
import com.melviria.displaytester.tests.tabs.basics.gamut2.ColorGamut2TestActivity
import com.melviria.displaytester.tests.tabs.basics.gradient.GradientTestActivity
import com.melviria.displaytester.tests.tabs.basics.pictures.PicturesTestActivity
import com.melviria.displaytester.tests.tabs.basics.touchpressure.TouchPressureTestActivity
import com.melviria.displaytester.tests.tabs.basics.touchscreen.TouchScreenTestActivity
import com.melviria.displaytester.tests.tabs.basics.viewingangle.ViewingangleTestActivity
import com.melviria.displaytester.tests.tabs.develop.dither.TestActivityDither

import org.json.JSONObject

/**
 * Suspending block whose work is picked by [kind]. Most kinds collect a state flow of their target;
 * kind 6 loads the library data from a raw resource and kind 12 builds an HTML text.
 */
class SuspendDispatchLambda private constructor(
    private val kind: Int,
    private val target: Any?,
    private val intArg: Int
) : suspend (Any?) -> Any? {

    /**
     * Always selects kind 12: the text becomes the target and intArg is later turned into the
     * value filled into formatted templates.
     */
    constructor(intArg: Int, text: String) : this(12, text, intArg)

    /**
     * Always selects kind 6: the context becomes the target and resId is the raw resource that
     * loadLibraries reads.
     */
    constructor(context: Context, resId: Int) : this(6, context, resId)

    /**
     * The caller picks the kind and intArg stays 0; a target whose type does not match that kind's
     * cast fails with a ClassCastException only when invoke runs.
     */
    constructor(target: Any?, kind: Int) : this(kind, target, 0)

    /**
     * The scope argument is never read. Collection kinds return null after onCollectEnded, kinds 7
     * and 10 return Unit, and the remaining kinds return the value they compute.
     */
    override suspend fun invoke(scope: Any?): Any? {
        when (kind) {
            0 -> {
                val owner = target as FlowOwner
                // collect suspends until the flow completes, so onCollectEnded runs only after the
                // whole stream has been consumed.
                owner.events.collect(StateCollector(owner, 1))
                onCollectEnded()
                return null
            }
            1 -> return collectPrimaryState(target as BurnInDetectionTestActivity, 2)
            2 -> {
                val helper = target as CastUiHelper
                (helper.castModel as CastModel).sessionState.flow.collect(StateCollector(helper, 4))
                onCollectEnded()
                return null
            }
            3 -> return collectPrimaryState(target as ColorGamut2TestActivity, 5)
            4 -> return collectPrimaryState(target as ColorsTestActivity, 6)
            5 -> return collectPrimaryState(target as DeadpixelTestActivity, 7)
            // Here intArg holds the raw resource id set by the Context constructor.
            6 -> return loadLibraries(target as Context, intArg)
            7 -> {
                (target as SourceFlow).collect(NoOpCollector.INSTANCE)
                return Unit
            }
            8 -> return collectPrimaryState(target as GammaTestActivity, 8)
            9 -> return collectPrimaryState(target as GradientTestActivity, 9)
            10 -> {
                val detector = MyApplication.networkStatusDetector
                // The detector status is exposed read-only and combined with the shared global
                // state, and the derived flow is what the main activity collects.
                val combined = deriveFlow(
                    CombinedFlow(asReadOnly(detector.status), GlobalState.sharedState, CombineBlock(3, null))
                )
                combined.collect(StateCollector(target as MainActivity, 11))
                return Unit
            }
            11 -> return collectPrimaryState(target as MeasureScreenDPITestActivity, 12)
            12 -> {
                // Computed once and reused for every formatted entry.
                val formattedValue = valueText(intArg)
                // Entries flagged as formatted get the value filled into their template
                val replacements = replacementItems.map { item ->
                    if (item.formatted) {
                        // The item value serves as a format string with formattedValue as its
                        // single argument, while key, extra and the flag are kept unchanged.
                        Replacement(item.key, String.format(item.value, formattedValue), item.extra, item.formatted)
                    } else {
                        item
                    }
                }
                return parseHtml(
                    (target as String).lines().joinToString("<br />", transform = LineReplacer(replacements, 0))
                )
            }
            13 -> return collectPrimaryState(target as PicturesTestActivity, 13)
            14 -> {
                val activity = target as BaseTestActivity
                activity.testViewModel().secondaryState.flow.collect(StateCollector(activity, 14))
                onCollectEnded()
                return null
            }
            15 -> return collectPrimaryState(target as TestActivityDither, 15)
            16 -> return collectPrimaryState(target as TouchPressureTestActivity, 16)
            17 -> return collectPrimaryState(target as TouchScreenTestActivity, 17)
            18 -> return runWithTimeout(150L, SuspendBlock(target as View, null, 9))
            else -> return collectPrimaryState(target as ViewingangleTestActivity, 18)
        }
    }

    /**
     * Shared by the plain activity kinds; the index is handed to StateCollector together with the
     * activity, and the method returns only once the primary flow completes.
     */
    private suspend fun collectPrimaryState(activity: BaseTestActivity, collectorIndex: Int): Any? {
        activity.testViewModel().primaryState.flow.collect(StateCollector(activity, collectorIndex))
        onCollectEnded()
        return null
    }

    private fun loadLibraries(context: Context, resId: Int): Any? {
        val json = readRawLibraries(context, resId)
        // A missing or unreadable resource arrives here as null, so an error is raised instead of
        // attempting to parse.
        if (json == null) {
            // Throw an error to the user, to notify him about missing data
            CoroutineStateError.raise("Please provide the required library data via the available APIs.\nDepending on the platform this can be done for example via `Libs.Builder().withJson()`.\nFor Android there exists an `Libs.Builder().withContext(context).build()`, automatically loading the `aboutlibraries.json` file from the `raw` resources folder.\nWhen using compose or other parent modules, please check their corresponding APIs.")
            return null
        }

        // Any failure inside this block, such as a missing key or a wrong type, is caught below
        // and yields two empty lists, so the method still returns an AboutData.
        val parsed = try {
            val jsonObject = JSONObject(json)
            val licenseObject = jsonObject.getJSONObject("licenses")
            val licenses = if (licenseObject == null) {
                emptyList()
            } else {
                // Each key of the licenses object becomes the license hash, which is the last
                // constructor argument; name is required, and the other fields may be absent.
                licenseObject.keys().asSequence()
                    .map {
                        val obj = licenseObject.getJSONObject(it)
                        License(
                            obj.getString("name"),
                            obj.optNullableString("url"),
                            obj.optNullableString("year"),
                            obj.optNullableString("spdxId"),
                            obj.optNullableString("content"),
                            it
                        )
                    }
                    .toList()
            }

            // Gives JsonMapper a hash lookup for resolving a library's licenses; the hashes are
            // unique because they come from JSON object keys.
            val licensesMap = licenses.associateBy { it.hash }

            val librariesArray = jsonObject.getJSONArray("libraries")
            val transform: (JSONObject) -> Any? = JsonMapper(licensesMap, 5)
            val libraries = if (librariesArray == null) {
                emptyList()
            } else {
                (0 until librariesArray.length())
                    .mapNotNull { idx -> transform(librariesArray.getJSONObject(idx)) }
            }

            Pair(libraries, licenses)
        } catch (e: Throwable) {
            Log.e("AboutLibraries", "Failed to parse the meta data *.json file: $e")
            Pair(emptyList<Any>(), emptyList<License>())
        }

        // Libraries are ordered with ItemComparator, and licenses are stored as a set.
        return AboutData(parsed.first.sortedWith(ItemComparator(1)), parsed.second.toSet())
    }
}

/**
 * Reads the raw libraries from the given resource
 */
private fun readRawLibraries(context: Context, resId: Int): String? {
    // use closes the stream even if readText throws, and any failure, including an unknown
    // resource id, is reported and turned into null.
    return try {
        context.resources.openRawResource(resId).bufferedReader().use { it.readText() }
    } catch (e: Throwable) {
        Log.e(
            "AboutLibraries",
            "Unable to retrieve library information given the `raw` resource identifier. \nPlease make sure either the gradle plugin is properly set up, or the file is manually provided. "
        )
        println("Could not retrieve libraries")
        null
    }
}
