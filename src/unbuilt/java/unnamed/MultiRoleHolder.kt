/*
 * Holds two untyped slots, primary and secondary, whose meaning depends on the constructor used,
 * and each method casts them to the types its role needs. Roles include building and adjusting
 * image request options, per-class serializer caches, a SharedPreferences-backed Long delegate,
 * task completion cleanup, choosing an object creator for a reflected type, loading transport
 * backends from service metadata, and publishing a bitmap through a local image server. A method
 * called on an instance built for another role fails its cast with ClassCastException, unless the
 * method first checks kind. Only loadBackend writes secondary lazily, on its first call.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.painter.Painter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import coil3.target.ImageViewTarget
import com.melviria.displaytester.MyApplication
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.util.ArrayDeque
import java.util.Collections
import java.util.EnumMap
import java.util.EnumSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.KType

/**
 * Holder shared by several unrelated roles; [kind] selects which role an instance plays
 * and how [primary] and [secondary] are interpreted.
 */
class MultiRoleHolder : ErrorSink, ServiceProvider, LockState, TypeSerializerCache, ParameterizedSerializerCache,
    ReadWriteProperty<Any, Long>, OnCompleteListener<Any?> {
    /**
     * Fixed by the constructor; the constructors here set 0, 2, 3, 5, 6, 10, 12, 13 or 15, or any
     * caller-given value. applyResult, showBitmap, showPlaceholder, release, get and toString
     * branch on it; other methods rely only on the slot casts.
     */
    @JvmField
    val kind: Int
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null

    /**
     * Kind 0 keeps the loader and picks a bitmap policy from the SDK level and
     * GlInfoCache.blocked.
     */
    constructor(loader: ViewModelImpl) {
        kind = 0
        this.primary = loader
        val sdk = Build.VERSION.SDK_INT
        val blocked = GlInfoCache.blocked
        // Worked cases: SDK 25 gives HardwareBitmapPolicy(false); SDK 27 when not blocked gives
        // ImageColorSpec(25); SDK 30 when not blocked gives HardwareBitmapPolicy(true). A blocked
        // cache gives the false policy at any level, because that branch is tested first.
        this.secondary = when {
            sdk < 26 || blocked -> HardwareBitmapPolicy(false)
            sdk == 26 || sdk == 27 -> ImageColorSpec(25)
            else -> HardwareBitmapPolicy(true)
        }
    }
    /**
     * Kind 2 pairs a one-argument factory with an empty concurrent map, which is the shape
     * cachedSerializer casts to.
     */
    constructor(factory: Function1<*, *>) {
        kind = 2
        this.primary = factory
        this.secondary = ConcurrentHashMap<Any, Any?>()
    }
    /**
     * Kind 3 pairs a two-argument factory with an empty concurrent map, which is the shape
     * resolveCachedResult casts to.
     */
    constructor(factory: Function2<*, *, *>) {
        kind = 3
        this.primary = factory
        this.secondary = ConcurrentHashMap<Any, Any?>()
    }
    constructor(first: PaddingValues, second: PaddingValues) {
        kind = 5
        this.primary = first
        this.secondary = second
    }
    /**
     * Secondary starts null, so serveImageUrl returns null and stopServer does nothing until a
     * server is stored there.
     */
    constructor(app: MyApplication) {
        kind = 6
        this.primary = app
    }
    /**
     * Only 12 fills the slots, with the temp directory path and an empty list that release's non-6
     * branch drains; any other value leaves both slots null.
     */
    constructor(k: Int) {
        kind = k
        when (k) {
            12 -> {
                this.primary = System.getProperty("java.io.tmpdir")
                this.secondary = ArrayList<Any?>()
            }
            else -> {}
        }
    }
    constructor(k: Int, p: Any?, s: Any?) {
        kind = k
        this.primary = p
        this.secondary = s
    }
    /**
     * The null secondary is what makes loadBackend read the service metadata on its first call.
     */
    constructor(context: Context) {
        kind = 10
        this.secondary = null
        this.primary = context
    }
    constructor(first: List<*>, second: List<*>) {
        kind = 13
        this.primary = first
        this.secondary = second
    }
    /**
     * The host and options arguments are not stored; only the two functions are kept.
     */
    constructor(host: HostHandle, first: Function3<*, *, *, *>, second: Function3<*, *, *, *>, options: HostOptions) {
        kind = 15
        this.primary = first
        this.secondary = second
    }

    private fun ignorePlaceholder(image: ErrorThrowable?) {}

    private fun ignoreError(image: ErrorThrowable?) {}

    private fun ignoreResult(image: ErrorThrowable?) {}

    /**
     * Two-level cache: the first level maps a Java class to a RequestCache, and the second maps
     * the list of type keys to the factory's Result. putIfAbsent makes threads that race on one
     * key return the same stored Result, and a losing thread's own result is discarded.
     */
    @Suppress("UNCHECKED_CAST")
    override fun resolveCachedResult(kClass: KClass<*>, types: ArrayList<KType>): Result<TypeSerializer?> {
        val perClass = secondary as ConcurrentHashMap<Class<*>, RequestCache>
        val javaClass = kClass.java
        var holder = perClass[javaClass]
        if (holder == null) {
            val created = RequestCache()
            holder = perClass.putIfAbsent(javaClass, created) ?: created
        }
        // Each KType is wrapped, and the resulting list is the key, so order matters: arguments
        // (String, Int) and (Int, String) are cached separately.
        val keys = types.map { TypeKey(it) }
        val results = holder.entries as ConcurrentHashMap<List<TypeKey>, Result<TypeSerializer?>>
        var cached = results[keys]
        if (cached == null) {
            // A thrown factory error is kept as a failed Result and cached, so later calls with
            // the same key return that failure without calling the factory again.
            val result = runCatching {
                (primary as (KClass<*>, ArrayList<KType>) -> TypeSerializer?).invoke(kClass, types)
            }
            cached = results.putIfAbsent(keys, result) ?: result
        }
        return cached
    }

    /**
     * Runs only for kind 1. A null image or a null painter can fall back to the painter already
     * shown, if the request asks to use the existing image as placeholder; otherwise the state
     * gets a PainterHolder wrapping null.
     */
    override fun applyResult(image: ErrorThrowable?) {
        if (kind != 1) return
        val request = primary as ImageRequest2
        val painterOwner = secondary as ImageDefaults
        var painter: Painter? = image?.let { PainterFactory.toPainter(it, request.context, painterOwner.filterQuality) }
        if (painter == null && CoreUtils.requestExtra(request, SwitchThunkKeys.useExistingImageAsPlaceholder) as Boolean) {
            val current = painterOwner.currentPainter()
            if (current != null) painter = current
        }
        ImageDefaults.updateState(painterOwner, PainterHolder(painter))
    }

    /**
     * A null serializer is also cached, because it is wrapped in a SerializerEntry. The factory
     * runs once per class, except when threads race, in which case each may call it and the first
     * value stored wins.
     */
    @Suppress("UNCHECKED_CAST")
    override fun cachedSerializer(kClass: KClass<*>): TypeSerializer? {
        val perClass = secondary as ConcurrentHashMap<Class<*>, SerializerEntry>
        val javaClass = kClass.java
        var entry = perClass[javaClass]
        if (entry == null) {
            val created = SerializerEntry((primary as (KClass<*>) -> TypeSerializer?).invoke(kClass))
            entry = perClass.putIfAbsent(javaClass, created) ?: created
        }
        return entry.serializer
    }

    override fun showBitmap(image: ErrorThrowable) {
        if (kind == 1) return
        (primary as ImageRowViews).imageView.setImageBitmap(ImageRequestHelper.toBitmap(image))
    }

    /**
     * Clears the image and writes a fixed label, for every kind except 1.
     */
    override fun showPlaceholder(image: ErrorThrowable?) {
        if (kind == 1) return
        val views = primary as ImageRowViews
        views.imageView.setImageDrawable(null)
        views.labelView.setText("???")
    }

    /**
     * Kind 11 builds a ContextScheduler. Every other kind takes the else branch, which assumes
     * both slots are ComponentProviders.
     */
    override fun get(): Any {
        return when (kind) {
            11 -> {
                val context = (primary as ContextHolder).context as Context
                val scheduler = (secondary as InstanceSource).get() as UploadJobScheduler
                ContextScheduler(context, scheduler)
            }
            else -> {
                val first = SchedulerConfigProvider(7)
                val second = SchedulerConfigProvider(6)
                val component = (primary as ComponentProvider).get()
                val source = secondary as ComponentProvider
                // A source that is already lazy is used as is; any other source is wrapped, so
                // ScheduledComponent always receives a LazyComponent.
                val lazy = if (source is LazyComponent) source else LazyComponentWrapper(source)
                ScheduledComponent(first, second, DefaultClock.instance, component as CachedStore, lazy)
            }
        }
    }

    /**
     * The preference key comes from applying the secondary function to the property. A missing key
     * reads as 0, and any exception, such as a failed cast, is logged and also yields 0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): Long {
        var value = 0L
        try {
            value = (primary as SharedPreferences).getLong((secondary as (KProperty<*>) -> String).invoke(property), 0L)
        } catch (e: Exception) {
            LogUtils.logError(this, e)
        }
        return value
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk asynchronously. An
     * exception is logged and the value is not stored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
        try {
            (primary as SharedPreferences).edit().putLong((secondary as (KProperty<*>) -> String).invoke(property), value).apply()
        } catch (e: Exception) {
            LogUtils.logError(this, e)
        }
    }

    /**
     * Kind 6 recycles the server's bitmap under the server lock. Any other kind treats secondary
     * as a list of temp entries: it closes each stream and deletes each file, ignores a failure on
     * one entry so the rest are still handled, then empties the list.
     */
    @Suppress("UNCHECKED_CAST")
    fun release() {
        if (kind == 6) {
            val s = secondary as WatermarkImageServer?
            s?.let { serv -> synchronized(serv) {
                // The return inside synchronized leaves release directly; the lock is still
                // released on exit.
                serv.currentBitmap?.let { if (!it.isRecycled) it.recycle() }; serv.currentBitmap = null; return } }
        } else {
            val list = secondary as ArrayList<TempFileEntry>
            list.forEach { try { WatermarkImageServer.closeQuietly(it.stream); it.file.delete() } catch (ignored: Exception) {} }
            list.clear()
        }
    }

    /**
     * Checks run in a fixed order: a registered creator for the type or raw type, then enum
     * containers, then a no-arg constructor, then default collection or map types, then the
     * uninstantiable check, and finally the unsafe creator when allowed. The first match returns.
     */
    @Suppress("UNCHECKED_CAST")
    fun createInstanceCreator(token: TypeToken<*>, allowUnsafe: Boolean): ValueSource {
        val type = token.type
        val rawType: Class<*> = token.rawType
        val instanceCreators = primary as Map<Any?, Any?>
        // A non-null entry for the full type or the raw type makes this method throw
        // ClassCastException here.
        if (instanceCreators[type] != null) throw ClassCastException()
        if (instanceCreators[rawType] != null) throw ClassCastException()

        // Any EnumSet subtype gets variant 0; only exactly EnumMap gets variant 1.
        val enumCreator = if (EnumSet::class.java.isAssignableFrom(rawType)) EnumContainerCreator(type, 0)
            else if (rawType == EnumMap::class.java) EnumContainerCreator(type, 1) else null
        if (enumCreator != null) return enumCreator

        Dispatch.filterResult(secondary as List<*>)
        val reflectiveCreator: ValueSource? = run {
            // Interfaces also carry the abstract modifier, so a type like List skips this path and
            // reaches the collection defaults below.
            if (Modifier.isAbstract(rawType.modifiers)) return@run null
            val constructor = try { rawType.getDeclaredConstructor() } catch (e: NoSuchMethodException) { return@run null }
            GsonReflection.accessor
            // A failure to make the constructor accessible becomes a FailingCreator that carries
            // the message, instead of an exception thrown here.
            val failure: String? = try {
                constructor.isAccessible = true
                null
            } catch (e: Exception) {
                "Failed making constructor '" + GsonReflection.describe(constructor) +
                    "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " +
                    e.message + GsonReflection.troubleshootingSuffix(e)
            }
            if (failure != null) FailingCreator(failure, 0) else ReflectiveCreator(constructor, 7)
        }
        if (reflectiveCreator != null) return reflectiveCreator

        var collectionCreator: DefaultCollectionCreator? = null
        // rawType.isAssignableFrom(X) asks whether the declared type is a supertype of X, and the
        // first match wins. Examples: Collection or List gives ArrayList (14); Set gives
        // LinkedHashSet (17); SortedSet is not a supertype of LinkedHashSet, so it gets TreeSet
        // (18); Queue gets ArrayDeque (19).
        if (Collection::class.java.isAssignableFrom(rawType)) {
            collectionCreator =
                if (rawType.isAssignableFrom(ArrayList::class.java)) DefaultCollectionCreator(14)
                else if (rawType.isAssignableFrom(LinkedHashSet::class.java)) DefaultCollectionCreator(17)
                else if (rawType.isAssignableFrom(TreeSet::class.java)) DefaultCollectionCreator(18)
                else if (rawType.isAssignableFrom(ArrayDeque::class.java)) DefaultCollectionCreator(19)
                else null
        } else if (Map::class.java.isAssignableFrom(rawType)) {
            // the string-keyed tree map only fits maps whose key type is String
            val stringKeyed = rawType.isAssignableFrom(OrderedTreeMap::class.java) &&
                (type !is ParameterizedType || (type.actualTypeArguments.isNotEmpty() &&
                    ReflectTypes.rawTypeOf(type.actualTypeArguments[0]) == String::class.java))
            // A raw Map with no type arguments counts as string-keyed. Map<Integer, V> fails that
            // test and gets LinkedHashMap (21); SortedMap gets TreeMap (22); ConcurrentMap gets
            // ConcurrentHashMap (15); ConcurrentNavigableMap matches none of the earlier types and
            // gets ConcurrentSkipListMap (16).
            collectionCreator =
                if (stringKeyed) DefaultCollectionCreator(20)
                else if (rawType.isAssignableFrom(LinkedHashMap::class.java)) DefaultCollectionCreator(21)
                else if (rawType.isAssignableFrom(TreeMap::class.java)) DefaultCollectionCreator(22)
                else if (rawType.isAssignableFrom(ConcurrentHashMap::class.java)) DefaultCollectionCreator(15)
                else if (rawType.isAssignableFrom(ConcurrentSkipListMap::class.java)) DefaultCollectionCreator(16)
                else null
        }
        if (collectionCreator != null) return collectionCreator

        // Reached by interfaces and abstract classes with no collection default, and by concrete
        // classes without a no-arg constructor; only the first two produce a reason here.
        val reason = uninstantiableReason(rawType)
        if (reason != null) return FailingCreator(reason, 0)
        // Without unsafe allocation allowed, a concrete class with no no-arg constructor gets a
        // failing creator; with it allowed, it gets ReflectiveCreator variant 8.
        if (!allowUnsafe) {
            return FailingCreator("Unable to create instance of $rawType; Register an InstanceCreator or a TypeAdapter for this type.", 0)
        }
        return ReflectiveCreator(rawType, 8)
    }

    // Backend class names are read once from the TransportBackendDiscovery service metadata.
    @Suppress("DEPRECATION")
    fun loadBackend(s: String): CctBackendFactory? {
        // Runs once: the map, or an empty map on any lookup failure, is stored in secondary. Later
        // calls never query the package manager again and simply return null for every name if the
        // lookup failed.
        if (secondary == null) {
            val context = primary as Context
            val metadata: Bundle? = try {
                val packageManager: PackageManager? = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    null
                } else {
                    val serviceInfo = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java), PackageManager.GET_META_DATA)
                    if (serviceInfo != null) serviceInfo.metaData else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                null
            }
            secondary = if (metadata == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                Collections.EMPTY_MAP
            } else {
                val result = HashMap<String, String>()
                for (key in metadata.keySet()) {
                    val value = metadata.get(key)
                    // Each metadata key starting with "backend:" (8 characters) names a class, and
                    // its string value lists backend names separated by commas. Key "backend:a.B"
                    // with value "x, y" yields x→a.B and y→a.B. A name listed under two keys keeps
                    // whichever key is visited last.
                    if (value is String && key.startsWith("backend:")) {
                        for (entry in value.split(",")) {
                            // Trimming drops spaces and control characters, and empty pieces from
                            // ",," or a trailing comma are skipped.
                            val trimmed = entry.trim { it <= ' ' }
                            if (trimmed.isNotEmpty()) result[trimmed] = key.substring(8)
                        }
                    }
                }
                result
            }
        }

        // A name that is not in the map returns null before any class loading.
        val name = (secondary as Map<*, *>)[s] as String? ?: return null
        try {
            return Class.forName(name).asSubclass(CctBackendFactory::class.java).getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $name is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $name.", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $name.", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $name", e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $name", e)
        }
        return null
    }

    /**
     * Removes the completion source from the owner's pending set under the owner's lock, whatever
     * the task's outcome.
     */
    override fun onComplete(task: Task<Any?>) {
        val m = primary as MeLike; val result = secondary as TaskCompletionSource<*>
        synchronized(m.lock) { m.pendingSources.remove(result); return }
    }

    @Suppress("UNCHECKED_CAST")
    fun buildRequest(request: ImageRequest2, size: ImageSize): Options {
        val context = request.context
        val scale = request.scale
        val precision = request.precision
        val fileSystem = request.fileSystem
        val memoryCachePolicy = request.memoryCachePolicy
        val diskCachePolicy = request.diskCachePolicy
        val networkCachePolicy = request.networkCachePolicy
        val configKey = ImageDefaults2.bitmapConfig
        var config = CoreUtils.requestExtra(request, configKey) as Bitmap.Config?
        val rgb565Key = ImageDefaults2.allowRgb565
        val requestedRgb565 = CoreUtils.requestExtra(request, rgb565Key) as Boolean
        val transformationsKey = ImageRequestExtensions.transformations
        val validForTransformations = (CoreUtils.requestExtra(request, transformationsKey) as List<*>).isEmpty() ||
            DrawableSizeHelper.validConfigs.contains(CoreUtils.requestExtra(request, configKey) as Bitmap.Config)
        val validForHardware = !(ScreenUtils.isHardware(CoreUtils.requestExtra(request, configKey) as Bitmap.Config) &&
            (!allowsHardwareConfig(request, CoreUtils.requestExtra(request, configKey) as Bitmap.Config) ||
                !(secondary as ImageOptions).allowHardwareMainThread(size)))
        if (!validForTransformations || !validForHardware) config = Bitmap.Config.ARGB_8888
        val allowRgb565 = requestedRgb565 &&
            (CoreUtils.requestExtra(request, transformationsKey) as List<*>).isEmpty() &&
            config != Bitmap.Config.ALPHA_8
        // With map plus, the right operand wins, so request extras override defaults that share a
        // key.
        val map = (request.defaults.extras.data + request.extras.data).toMutableMap() as MutableMap<CoreParameterKey<*>, Any>
        // Only changed values are written. Example: a HARDWARE request whose view is attached but
        // not hardware-accelerated fails allowsHardwareConfig, so ARGB_8888 is stored under the
        // config key.
        if (config != CoreUtils.requestExtra(request, configKey) as Bitmap.Config?) {
            if (config != null) map[configKey] = config else map.remove(configKey)
        }
        if (allowRgb565 != CoreUtils.requestExtra(request, rgb565Key) as Boolean) map[rgb565Key] = allowRgb565
        return Options(context, size, scale, precision, null, fileSystem, memoryCachePolicy, diskCachePolicy,
            networkCachePolicy, PreferenceMap(MapUtils.toImmutable(map)))
    }

    /**
     * Returns null when there is no server, when the socket is missing or closed, when the
     * listener thread is missing or dead, or when the active network has no site-local address.
     */
    fun serveImageUrl(content: BitmapContentBase): String? {
        val server = secondary as WatermarkImageServer? ?: return null
        val socket = server.serverSocket
        if (socket == null || server.listenerThread == null || socket.isClosed || server.listenerThread?.isAlive != true) return null
        val app = primary as MyApplication
        // first site-local address of the active network
        val lookup = runCatching {
            val manager = app.getSystemService("connectivity") as ConnectivityManager?
            manager?.getLinkProperties(manager.activeNetwork)?.linkAddresses?.firstNotNullOfOrNull { linkAddress ->
                val address = linkAddress.address
                when (address.isSiteLocalAddress) {
                    true -> address.hostAddress
                    false -> null
                }
            }
        }
        lookup.exceptionOrNull()?.let { error ->
            ContextUtils.logFailure(ImageRequestHelper::class.java.simpleName, error) { "===Error when getting local IP address" }
        }
        val ip = lookup.getOrNull() ?: return null
        // A bitmap's jpegQuality is stored as the server's imageIndex under the server lock. Empty
        // content passes through, and any other type ends at unreachable and returns null.
        if (content is BitmapContent) {
            val index = content.jpegQuality
            synchronized(server) { server.imageIndex = index }
        } else if (content != EmptyContent) {
            AssertUtil.unreachable()
            return null
        }
        var url: String? = null
        try {
            // Reads -1 if the socket was cleared after the earlier check.
            val port = server.serverSocket?.localPort ?: -1
            val base = "http://$ip:$port"
            val path = server.advanceImagePath()
            when (content) {
                is BitmapContent -> {
                    if (content.shouldRecycle) server.updateImage(content.bitmap) else server.setScaledImage(content.bitmap)
                    url = base + path + ".jpg"
                }
                is EmptyContent -> release()
            }
        } catch (e: IOException) {
            LogUtils.logError(this, e)
        }
        return url
    }

    /**
     * Closing the server socket first makes a listener thread blocked in accept on it get an
     * exception. Client sockets are then closed under the server lock, and join waits with no
     * timeout. Secondary is cleared even when one of these steps throws.
     */
    fun stopServer() {
        val s = secondary as WatermarkImageServer?
        if (s != null) {
            try {
                s.serverSocket?.let { try { it.close() } catch (ignored: IOException) {} }
                synchronized(s) {
                    for (socket in s.openSockets) socket?.let { try { it.close() } catch (ignored: IOException) {} }
                }
                s.listenerThread?.join()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        secondary = null
    }

    @Suppress("UNCHECKED_CAST")
    fun withDecodeConfig(options: Options): Options {
        var extras = options.extras
        val configKey = ImageDefaults2.bitmapConfig
        val changed: Boolean
        if (ScreenUtils.isHardware(CoreUtils.optionsExtra(options, configKey) as Bitmap.Config) &&
            !(secondary as ImageOptions).allowHardwareWorkerThread()) {
            val map = extras.data.toMutableMap() as MutableMap<CoreParameterKey<*>, Any>
            val config: Bitmap.Config? = Bitmap.Config.ARGB_8888
            if (config != null) map[configKey] = config else map.remove(configKey)
            extras = PreferenceMap(MapUtils.toImmutable(map))
            changed = true
        } else {
            changed = false
        }
        if (changed) return Options(options.context, options.size, options.scale, options.precision, options.diskCacheKey,
            options.fileSystem, options.memoryCachePolicy, options.diskCachePolicy, options.networkCachePolicy, extras)
        return options
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 4 prints the primary map; every other kind uses the default identity form.
            4 -> (primary as Map<*, *>).toString()
            else -> super.toString()
        }
    }

    companion object {

        @JvmStatic
        fun uninstantiableReason(c: Class<*>): String? = c.modifiers.run {
            when {
                Modifier.isInterface(this) -> "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this " +
                    "type. Interface name: ${c.name}"
                Modifier.isAbstract(this) -> "Abstract classes can't be instantiated! Adjust the R8 configuration or register an " +
                    "InstanceCreator or a TypeAdapter for this type. Class name: ${c.name}\nSee " +
                    "https://github.com/google/gson/blob/main/Troubleshooting.md#" + "r8-abstract-class"
                else -> null }
        }

        @JvmStatic
        fun findLifecycle(request: ImageRequest2): Lifecycle? {
            val target = request.target
            var context: Context? = if (target is ViewBackedTarget) (target as ImageViewTarget).view.context else request.context
            while (context !is LifecycleOwner) {
                if (context !is ContextWrapper) return null
                context = context.baseContext
            }
            return (context as LifecycleOwner).lifecycle
        }

        @JvmStatic
        fun allowsHardwareConfig(request: ImageRequest2, config: Bitmap.Config): Boolean {
            if (!ScreenUtils.isHardware(config)) return true
            if (CoreUtils.requestExtra(request, ImageDefaults2.allowHardware) as Boolean) {
                val target = request.target
                if (target !is ViewBackedTarget) return true
                val view = (target as ImageViewTarget).view
                if (!view.isAttachedToWindow || view.isHardwareAccelerated) return true
            }
            return false
        }
    }
}
