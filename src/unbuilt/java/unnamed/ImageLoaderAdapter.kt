/*
 * One adapter class whose behaviour depends on the object placed in delegate. Each method casts
 * delegate to the type it needs, such as a Context, a LoaderCore, a SerializerModuleBuilder, a
 * Lock, a Continuation or a CastHolder, so only the methods matching that object can be called and
 * the others throw on the cast. In the memory-cache path, newCacheKey produces the key that
 * getCacheValue and setCacheValue both take, and the coil#size extra written by newCacheKey is
 * what getCacheValue later matches against the requested size. build wires a ResourceHolder of
 * providers from a Context, while the Cast and Task callbacks forward events to the delegate.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.activity.result.ActivityResultLauncher
import com.norlebex.playservicesutils.TaskFailedException
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.internal.consent_sdk.zza
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.math.abs
import kotlin.math.min
import kotlin.reflect.KClass

/**
 * delegate may stay null only while no casting method runs; a new adapter is made for each role,
 * as build does with ImageLoaderAdapter(lock).
 */
public class ImageLoaderAdapter(@JvmField public var delegate:Any? = null) : SessionManagerListener<CastSession>, SerializerCollector, ScopeContextHolder, ImagePickerLauncher, InstanceProvider, OnCompleteListener<Any?>
{
	/**
	 * Needs delegate to be a Context. Creates one Lock and one shared store provider, then reads
	 * holder.strategy back after assigning it, so the Lock must be stored before those reads. The
	 * same store instance fills several slots of the scheduler, the uploader factory and the log
	 * builder.
	 */
	public fun build(): ResourceHolder
    {
        // A null delegate gives IllegalStateException naming the Context class; a non-Context
        // object fails the cast instead.
        val context = this.delegate as Context? ?: throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        val holder = ResourceHolder()
        holder.cache = ScopedProviders.wrap(RootProvider.INSTANCE)
        val lock = Lock(context)
        holder.strategy = lock
        // A second adapter whose delegate is the Lock; its get() later builds a TransportRequest
        // from that Lock's context.
        val loader = ImageLoaderAdapter(lock)
        holder.secondary = ScopedProviders.wrap(TaggedFactory(11, lock, loader))
        val strategy = holder.strategy
        val secondProvider = ContextProvider(strategy, 1)
        val firstProvider = ContextProvider(strategy, 0)
        val store = ScopedProviders.wrap(TaggedFactory(14, secondProvider, firstProvider))
        holder.backingStore = store
        val schedulerConfig = SchedulerConfigProvider(1)
        val currentStrategy = holder.strategy
        val request = TransportRequest(currentStrategy, store, schedulerConfig, 4)
        val cache = holder.cache
        val secondary = holder.secondary
        val scheduler = UploadScheduler(cache, secondary, request, store, store)
        val factory = UploaderFactory()
        // The factory fields are set by hand from the same instances the scheduler received, so
        // both share one store, cache and request.
        factory.lock = currentStrategy
        factory.secondary = secondary
        factory.store = store
        factory.request = request
        factory.cache = cache
        factory.storeGuard = store
        factory.storeClock = store
        val logBuilder = LogEventBuilder(cache, store, request, store)
        holder.fallback = ScopedProviders.wrap(TransportRequest(scheduler, factory, logBuilder, 8))
        return holder
    }

    /**
     * Reads the consent information for context, logs the canRequestAds flag lazily, and returns
     * it unchanged.
     */
    public fun canRequestAds(context:Context): Boolean
    {
        val consentInformation = zza.zza(context).zzb()
        val canRequestAds = consentInformation.canRequestAds()
        this.logLazy(FlagMessage(canRequestAds, 3))
        return canRequestAds
    }

    /**
     * Returns the cached entry for key only when it can serve this request. Returns null when
     * reading is disabled, the cache is absent, nothing is stored, the bitmap config is refused or
     * the size check fails.
     */
    public fun getCacheValue(request:LoadRequest, key:CacheKey, size:ImageSize, scale:ImageScale): CacheValue?
    {
        val policy = request.memoryCachePolicy
        val precision = request.precision
        if (policy.readEnabled)
        {
            val cache = (this.delegate as LoaderCore).memoryCache()
            var value:CacheValue? = null
            if (cache != null)
            {
                // All reads and the optional removal happen under cache.lock, so the strong map,
                // the weak lists and the trim see one consistent state.
                synchronized(cache.lock) {
                    // The strong cache is checked first; the weak lists are consulted only on a
                    // miss.
                    val strongEntry = cache.strongCache.lru.map[key] as StrongEntry?
                    value = if (strongEntry != null) CacheValue(strongEntry.image, strongEntry.extras) else null
                    if (value == null)
                    {
                        val weakCache = cache.weakCache
                        @Suppress("UNCHECKED_CAST")
                        val entries = (weakCache.entries as LinkedHashMap<Any?, Any?>)[key] as ArrayList<*>?
                        if (entries != null)
                        {
                            // Takes the first weak entry whose image is still reachable; a cleared
                            // reference gives null and the loop goes on.
                            for (index in 0 until entries.size)
                            {
                                val entry = entries[index] as WeakEntry
                                val cachedImage = entry.image.get() as CachedImage?
                                value = if (cachedImage != null) CacheValue(cachedImage, entry.extras) else null
                                if (value != null)
                                {
                                    break
                                }
                            }
                            // Trims the weak cache after every scan of a present list, whether or
                            // not an image was found.
                            weakCache.trim()
                        }
                    }
                    val found = value
                    // A non-shareable image is removed from the cache but still returned, so the
                    // next lookup for this key misses.
                    if (found != null && !found.image.isShareable())
                    {
                        cache.remove(key)
                    }
                }
            }
            val result = value
            if (result != null)
            {
                val image = result.image
                val bitmapImage = if (image is BitmapImage) image else null
                val configAllowed: Boolean
                // Only bitmap images face the config check; a bitmap with no config is checked as
                // ARGB_8888.
                if (bitmapImage == null)
                {
                    configAllowed = true
                }
                else
                {
                    val config = bitmapImage.bitmap.config
                    configAllowed = TaggedFactory.allowsConfig(request, config ?: Bitmap.Config.ARGB_8888)
                }
                if (configAllowed)
                {
                    // Keys built with transformations carry the size they were made for, and such
                    // an entry serves only an identical size string, with no scaling tolerance.
                    val sizeKey = key.extras["coil#size"] as String?
                    if (sizeKey != null)
                    {
                        if (sizeKey != size.toString())
                        {
                            return null
                        }
                    }
                    else
                    {
                        // A missing or non-Boolean flag counts as not sampled. Because && binds
                        // tighter than ||, the check runs for any sampled image, or for an
                        // unsampled one when the size is not ORIGINAL and precision is not
                        // INEXACT.
                        val sampled = result.extras["coil#is_sampled"] as? Boolean
                        if ((sampled ?: false) || size != ImageSize.ORIGINAL && precision != PrecisionType.INEXACT)
                        {
                            val width = image.width
                            val height = image.height
                            // Only bitmaps are capped by maxBitmapSize; other images use ORIGINAL,
                            // whose dimensions are not pixel values and so become Int.MAX_VALUE
                            // below.
                            val maxSize = if (image is BitmapImage) ExtrasLookup.forRequest(request, ExtraKeys.maxBitmapSize) as ImageSize else ImageSize.ORIGINAL
                            val requestedWidth = size.width
                            val maxWidth = maxSize.width
                            // Each target dimension is the smaller of the requested and maximum
                            // pixel sizes, with any non-pixel dimension unbounded; a request 50
                            // wide with a cap of 4096 gives 50.
                            val targetWidth = min(
                                if (requestedWidth is PixelDimension) requestedWidth.px else Int.MAX_VALUE,
                                if (maxWidth is PixelDimension) maxWidth.px else Int.MAX_VALUE)
                            val requestedHeight = size.height
                            val maxHeight = maxSize.height
                            val targetHeight = min(
                                if (requestedHeight is PixelDimension) requestedHeight.px else Int.MAX_VALUE,
                                if (maxHeight is PixelDimension) maxHeight.px else Int.MAX_VALUE)
                            // Multipliers are target over actual size; a 100x200 image with a
                            // 50x50 target gives 0.5 and 0.25.
                            var multiplier = targetWidth.toDouble() / width
                            val heightMultiplier = targetHeight.toDouble() / height
                            val difference: Int
                            // Without both target dimensions the image is compared as if scaled to fit.
                            when ((if (targetWidth != Int.MAX_VALUE && targetHeight != Int.MAX_VALUE) scale else ImageScale.FIT).ordinal)
                            {
                                // Ordinal 0 follows the larger multiplier: in the example 0.5
                                // wins, so the difference is |50-100| = 50 and the multiplier
                                // stays 0.5.
                                0 ->
                                    if (multiplier > heightMultiplier)
                                    {
                                        difference = abs(targetWidth - width)
                                    }
                                    else
                                    {
                                        difference = abs(targetHeight - height)
                                        multiplier = heightMultiplier
                                    }
                                // Ordinal 1 follows the smaller multiplier: in the example 0.25,
                                // so the difference is |50-200| = 150 and the multiplier becomes
                                // 0.25.
                                1 ->
                                    if (multiplier < heightMultiplier)
                                    {
                                        difference = abs(targetWidth - width)
                                    }
                                    else
                                    {
                                        difference = abs(targetHeight - height)
                                        multiplier = heightMultiplier
                                    }
                                else ->
                                {
                                    Branches.unreachable()
                                    return null
                                }
                            }
                            // A difference of at most one pixel is accepted whatever the
                            // precision.
                            if (difference > 1)
                            {
                                // Precision ordinal 0 demands a multiplier of exactly 1.0, so the
                                // example is refused. Ordinal 1 accepts any multiplier up to 1.0,
                                // that is, a cached image at least as large as needed, so the
                                // example passes.
                                when (precision.ordinal)
                                {
                                    0 -> if (multiplier != 1.0) return null
                                    1 -> if (!(multiplier <= 1.0)) return null
                                    else ->
                                    {
                                        Branches.unreachable()
                                        return null
                                    }
                                }
                            }
                        }
                    }
                    // Reached when no size check applies or every check passed.
                    return result
                }
            }
        }
        return null
    }

    /**
     * Returns null when the memory policy is DISABLED or when no keyer yields a string.
     */
    public fun newCacheKey(request:LoadRequest, data:Any, options:Options, listener:LoadListener): CacheKey?
    {
        val policy = request.memoryCachePolicy
        val extras = request.cacheKeyExtras
        if (policy != LoadState.DISABLED)
        {
            val keyers = (this.delegate as LoaderCore).components.keyers
            var key:String? = null
            // Keyers are tried in list order. The first whose registered class accepts data and
            // which returns a non-null string wins; a null result lets later keyers try.
            for (index in 0 until keyers.size)
            {
                val pair = keyers[index] as Pair<*, *>
                val keyer = pair.component1() as Keyer
                if ((pair.component2() as KClass<*>).isInstance(data))
                {
                    key = when (keyer.kind)
                    {
                        // Only android.resource URIs are keyed here. The night-mode bits of uiMode
                        // (Configuration.UI_MODE_NIGHT_MASK) are appended, so one resource gets
                        // separate entries in dark and light mode.
                        0 ->
                        {
                            val uri = data as ParsedUri
                            if (uri.scheme == "android.resource")
                            {
                                val configuration = options.context.resources.configuration
                                val nightMode = configuration.uiMode and 0x30
                                "$uri:$nightMode"
                            }
                            else
                            {
                                null
                            }
                        }
                        1 ->
                        {
                            val uri = data as ParsedUri
                            val scheme = uri.scheme
                            // Because && binds tighter than ||, a URI with a scheme other than
                            // file, or with no path, gets no key; a URI with no scheme at all goes
                            // on as a file path.
                            if (scheme != null && scheme != "file" || uri.path == null)
                            {
                                null
                            }
                            else if (uri.scheme == "file" && UriParts.pathSegments(uri).firstOrNull() == "android_asset"
                                || !(ExtrasLookup.forOptions(options, ExtraKeys.addLastModified) as Boolean))
                            {
                                // Asset files, and requests whose addLastModified option is false,
                                // get no key from this keyer.
                                null
                            }
                            else
                            {
                                // The key appends the file's last-modified value, so a file with
                                // lastModified 1000 is keyed "<uri>-1000" and an edited file
                                // misses the old entry.
                                val filePath = UriParts.filePath(uri)
                                if (filePath != null)
                                {
                                    val fileSystem = options.fileSystem
                                    val path = PathFactory.of(filePath)
                                    val metadata = fileSystem.metadataOrNull(path)
                                    if (metadata != null)
                                    {
                                        "$uri-${metadata.lastModified}"
                                    }
                                    else
                                    {
                                        // A missing file is passed to Errors.fileNotFound; if that
                                        // returns, the keyer yields null.
                                        Errors.fileNotFound(path, "no such file: ")
                                        null
                                    }
                                }
                                else
                                {
                                    null
                                }
                            }
                        }
                        else -> (data as ParsedUri).text
                    }
                    if (key != null)
                    {
                        break
                    }
                }
            }
            if (key == null)
            {
                return null
            }
            // With transformations, a copy of the extras gets coil#size, the request size as text,
            // which getCacheValue compares exactly; request.cacheKeyExtras itself is left
            // unchanged.
            if (!(ExtrasLookup.forRequest(request, ExtraKeys.transformations) as List<*>).isEmpty())
            {
                val map = extras.toMutableMap()
                map["coil#size"] = options.size.toString()
                return CacheKey(key, map)
            }
            return CacheKey(key, extras)
        }
        return null
    }

    /**
     * Stores the decoded image in the strong memory cache and returns true. Returns false, storing
     * nothing, when the key is null, writing is disabled, the image is not shareable or no memory
     * cache exists.
     */
    public fun setCacheValue(key:CacheKey?, request:LoadRequest, result:DecodeResult): Boolean
    {
        if (key != null && request.memoryCachePolicy.writeEnabled && result.image.isShareable())
        {
            val cache = (this.delegate as LoaderCore).memoryCache()
            if (cache != null)
            {
                // The extras record whether the image was sampled, which getCacheValue reads back,
                // and the disk cache key when there is one.
                val extras = LinkedHashMap<String, Any?>()
                extras["coil#is_sampled"] = result.isSampled
                val diskCacheKey = result.diskCacheKey
                if (diskCacheKey != null)
                {
                    extras["coil#disk_cache_key"] = diskCacheKey
                }
                val image = result.image
                val immutableExtras = MapUtils.copyOf(extras)
                synchronized(cache.lock) {
                    val imageSize = image.size
                    // A negative size throws IllegalStateException under the lock, and nothing is
                    // stored.
                    if (imageSize < 0L)
                    {
                        throw IllegalStateException("Image size must be non-negative: $imageSize")
                    }
                    // Writes go only to the strong cache; the weak lists read in getCacheValue are
                    // not filled here.
                    cache.strongCache.put(key, image, immutableExtras, imageSize)
                }
                return true
            }
        }
        return false
    }

    /**
     * The serializer registration methods need a SerializerModuleBuilder delegate and pass each
     * call on with true as the last argument.
     */
    public override fun registerPolymorphic(baseClass:KClass<*>, actualClass:KClass<*>, serializer:Serializer): Unit
    {
        (this.delegate as SerializerModuleBuilder).registerPolymorphicSerializer(baseClass, actualClass, serializer, true)
    }

    /**
     * A fixed serializer is wrapped in ArglessProvider, while registerContextualProvider wraps a
     * function in TypeArgumentsProvider; both end in registerSerializer.
     */
    public override fun registerContextual(kClass:KClass<*>, serializer:Serializer): Unit
    {
        (this.delegate as SerializerModuleBuilder).registerSerializer(kClass, ArglessProvider(serializer), true)
    }

    public override fun registerDefaultSerializer(baseClass:KClass<*>, provider:(Any?) -> Any?): Unit
    {
        (this.delegate as SerializerModuleBuilder).registerDefaultSerializer(baseClass, provider, true)
    }

    public override fun registerDefaultDeserializer(baseClass:KClass<*>, provider:(Any?) -> Any?): Unit
    {
        (this.delegate as SerializerModuleBuilder).registerDefaultDeserializer(baseClass, provider, true)
    }

    /**
     * Requires a ScopeContextImpl delegate and returns that same object.
     */
    public override fun scopeContext(): ScopeContext
    {
        return this.delegate as ScopeContextImpl
    }

    public override fun launchPicker(): Unit
    {
        @Suppress("UNCHECKED_CAST")
        (this.delegate as ActivityResultLauncher<String>).launch("image/*")
    }

    public override fun registerContextualProvider(kClass:KClass<*>, provider:(Any?) -> Any?): Unit
    {
        (this.delegate as SerializerModuleBuilder).registerSerializer(kClass, TypeArgumentsProvider(provider), true)
    }

    /**
     * Requires a Lock delegate, as set up in build, and returns a new TransportRequest built from
     * its context.
     */
    public override fun get(): Any
    {
        return TransportRequest((this.delegate as Lock).context as Context,
            SchedulerConfigProvider(7),
            SchedulerConfigProvider(6),
            1)
    }

    /**
     * Bridges a Task to the coroutine continuation held in delegate. Success resumes it with the
     * task result, which may be null; failure resumes it with the task's exception, or with
     * TaskFailedException when the task reports none. Each call resumes the continuation once.
     */
    override fun onComplete(task:Task<Any?>): Unit
    {
        val successful = task.isSuccessful
        @Suppress("UNCHECKED_CAST")
        val continuation = this.delegate as Continuation<Any?>
        if (successful)
        {
            continuation.resumeWith(Result.success(task.result))
            return
        }
        val exception = task.exception
        val error = exception ?: TaskFailedException("Unknown task exception")
        continuation.resumeWith(Result.failure(error))
    }

    /**
     * The Cast callbacks require a CastHolder delegate. Ending and both failure callbacks report a
     * message carrying the error code, so error 7 gives "Ended: 7".
     */
    override fun onSessionEnded(session:CastSession, error:Int): Unit
    {
        CastHolder.reportFailure(this.delegate as CastHolder, "Ended: " + error)
    }

    /**
     * Ending changes nothing; the holder hears of the session again only in onSessionEnded.
     */
    override fun onSessionEnding(session:CastSession): Unit
    {
    }

    override fun onSessionResumeFailed(session:CastSession, error:Int): Unit
    {
        CastHolder.reportFailure(this.delegate as CastHolder, "Resume failed: " + error)
    }

    /**
     * Both a start and a resume count as connected, whether or not the session had been suspended.
     */
    override fun onSessionResumed(session:CastSession, wasSuspended:Boolean): Unit
    {
        CastHolder.onConnected(this.delegate as CastHolder, session)
    }

    override fun onSessionResuming(session:CastSession, sessionId:String): Unit
    {
        (this.delegate as CastHolder).setState(CastConnectionState.CONNECTING)
    }

    override fun onSessionStartFailed(session:CastSession, error:Int): Unit
    {
        CastHolder.reportFailure(this.delegate as CastHolder, "Start failed: " + error)
    }

    override fun onSessionStarted(session:CastSession, sessionId:String): Unit
    {
        CastHolder.onConnected(this.delegate as CastHolder, session)
    }

    override fun onSessionStarting(session:CastSession): Unit
    {
        (this.delegate as CastHolder).setState(CastConnectionState.CONNECTING)
    }

    /**
     * A suspension sets CONNECTING rather than reporting a failure, the same state used while
     * starting or resuming.
     */
    override fun onSessionSuspended(session:CastSession, reason:Int): Unit
    {
        (this.delegate as CastHolder).setState(CastConnectionState.CONNECTING)
    }

	public companion object
	{
        // Volatile makes a write to instance visible to other threads at once.
        @JvmField
        @Volatile
        public var instance: ImageLoaderAdapter? = null

        // One provider created when the companion loads and shared by every user.
        @JvmField
        public val configProvider = SchedulerConfigProvider(5)
    }
}
