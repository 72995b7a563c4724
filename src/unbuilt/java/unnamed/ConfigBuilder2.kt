/*
 * Builds ImageRequest2 values. The fields start from AppSettings.DEFAULT or are copied from an
 * existing request, callers change them, and build resolves each unset override against the
 * defaults. The built request carries both the resolved values and the raw overrides in
 * RequestDefaults. A builder made again from that request therefore keeps unset fields unset.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.CoroutineContext

class ConfigBuilder2(val context: Context) {

    var defaults: AppSettings
    var value: Any?
    var origin: ErrorSink?
    var extras: Map<String, Any?>
    /**
     * Set once mutableExtras has replaced extras with a private mutable copy. build then snapshots
     * that map, so later edits do not reach built requests.
     */
    var mapCopied: Boolean
    var dispatcher: CoroutineContext?
    var ioContext: CoroutineContext?
    var computeContext: CoroutineContext?
    var onSuccess: Function1<*, *>?
    var onError: Function1<*, *>?
    var onCancel: Function1<*, *>?
        private set
    var transport: TransportFactory?
    var cache: ImageScale?
    var retryPolicy: PrecisionType?
    var state: Any

    init {
        defaults = AppSettings.DEFAULT
        value = null
        origin = null
        extras = emptyMap()
        mapCopied = false
        dispatcher = null
        ioContext = null
        computeContext = null
        onSuccess = null
        onError = null
        onCancel = null
        transport = null
        cache = null
        retryPolicy = null
        state = PreferenceMap.EMPTY
    }

    /**
     * Copies the raw overrides from requestDefaults rather than the request's resolved values, so
     * fields left unset in that request stay null here.
     */
    constructor(t: ImageRequest2, context: Context) : this(context) {
        defaults = t.settings
        value = t.value
        origin = t.origin
        extras = t.extras
        val s = t.requestDefaults
        dispatcher = s.dispatcher
        ioContext = s.ioContext
        computeContext = s.computeContext
        onSuccess = s.onSuccess
        onError = s.onError
        onCancel = s.onCancel
        transport = s.transport
        cache = s.cache
        retryPolicy = s.retryPolicy

        state = t.state
    }

    fun build(): ImageRequest2? {
        // A null value is replaced with NullValue in the built request.
        val value = value ?: NullValue
        val origin = origin
        var extras = extras
        if (mapCopied) {
            extras = MapUtils.immutableCopy(extras as MutableMap<String, Any?>)
        } else if (!LangUtils.isMap(extras)) {
            // Extras that are neither a copied map nor a Map make build return null after
            // FailFast.unreachable.
            FailFast.unreachable()
            return null
        }

        val settings = defaults

        // The file system and the three options come from the defaults only; the builder has no
        // overrides for them.
        val fileSystem = settings.fileSystem
        val firstOption = settings.firstOption
        val secondOption = settings.secondOption
        val thirdOption = settings.thirdOption

        // Unset builder values fall back to the defaults
        val resolvedDispatcher = dispatcher ?: settings.dispatcher
        val resolvedIo = ioContext ?: settings.ioContext
        val resolvedCompute = computeContext ?: settings.computeContext
        val onSuccess = onSuccess ?: settings.onSuccess
        val onError = onError ?: settings.onError
        val onCancel = onCancel ?: settings.onCancel
        val transport = transport ?: settings.transport
        val cache = cache ?: settings.cache
        val retryPolicy = retryPolicy ?: settings.retryPolicy

        // state is copied to a local so the when below can smart-cast a var property. A
        // ResourceLoader's values are snapshotted into a PreferenceMap.
        val state = state
        val preferences = when (state) {
            is ResourceLoader -> PreferenceMap(MapUtils.immutableCopy(state.values))
            is PreferenceMap -> state
            else -> {
                FailFast.unreachable()
                return null
            }
        }

        // RequestDefaults gets the this.* fields, which are the unresolved overrides, while the
        // other arguments get the resolved values.
        return ImageRequest2(
            context, value, origin, extras,
            fileSystem,
            resolvedDispatcher, resolvedIo, resolvedCompute,
            firstOption, secondOption, thirdOption,
            onSuccess, onError, onCancel,
            transport, cache, retryPolicy, preferences,
            RequestDefaults(
                this.dispatcher, this.ioContext, this.computeContext,
                this.onSuccess, this.onError, this.onCancel,
                this.transport, this.cache, this.retryPolicy
            ),
            defaults
        )
    }

    fun mutableExtras(): MutableMap<String, Any?>? {
        var extras = extras
        if (!mapCopied) {
            if (!LangUtils.isMap(extras)) {
                FailFast.unreachable()
                return null
            }

            // The first call copies extras into a new mutable map and sets mapCopied; later calls
            // return that same map.
            extras = extras.toMutableMap()
            this.extras = extras
            mapCopied = true
        }

        return extras as MutableMap<String, Any?>
    }
}
