/*
 * Holds four untyped slots that two paths read in different ways. createAppComponent treats them
 * as a Context, AppSettings, ResourceLoader and optional Lazy, rebuilds the settings with Extras
 * made from the loader's data, and wraps them, lazily created modules and five empty lists into a
 * ComponentGraph inside an AppComponent. get treats the same slots as providers, calls get on each
 * and returns a new AppGraphProvider holding the results. Which path works depends on what the
 * chosen constructor stored.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class AppGraphProvider implements ServiceProvider {
    public Object context;
    public Object config;
    public Object lazyDependency;
    public Object cache;

    /**
     * Keeps the application context rather than the one passed in, starts from
     * AppSettings.DEFAULT, leaves lazyDependency null so createAppComponent makes its own, and
     * starts with a new ResourceLoader.
     */
    public AppGraphProvider(Context context) {
        this.context = context.getApplicationContext();
        this.config = AppSettings.DEFAULT;
        this.lazyDependency = null;
        this.cache = new ResourceLoader();
    }

    public AppGraphProvider(Object context, Object config, Object lazyDependency, Object cache) {
        this.context = context;
        this.config = config;
        this.lazyDependency = lazyDependency;
        this.cache = cache;
    }

    /**
     * Leaves every slot null, so the slots must be set before createAppComponent, which otherwise
     * throws NullPointerException when it reads the loader's data.
     */
    public AppGraphProvider() {
    }

    public AppComponent createAppComponent() {
        Context context = (Context) this.context;
        AppSettings config = (AppSettings) this.config;
        ResourceLoader resourceLoader = (ResourceLoader) this.cache;
        Extras extras = new Extras(MapUtils.copyMap(resourceLoader.data));
        FileSystem fileSystem = config.fileSystem;
        CoroutineContext ioContext = config.ioContext;
        CoroutineContext defaultContext = config.defaultContext;
        CoroutineContext mainContext = config.mainContext;
        CoroutineCore memoryCore = config.memoryCore;
        CoroutineCore diskCore = config.diskCore;
        CoroutineCore networkCore = config.networkCore;
        Function1 keyMapper = config.keyMapper;
        Function1 valueMapper = config.valueMapper;
        Function1 sizeMapper = config.sizeMapper;
        Awaitable waiter = config.waiter;
        ImageScale imageScale = config.imageScale;
        PrecisionType precision = config.precision;
        AppSettings appSettings = new AppSettings(
                fileSystem, ioContext, defaultContext, mainContext,
                memoryCore, diskCore, networkCore, keyMapper, valueMapper, sizeMapper,
                waiter, imageScale, precision, extras
        );

        Lazy baseModule = LazyKt.lazy(new LazyFactory(15));
        Object lazyDependency = this.lazyDependency;
        // A supplied Lazy is used as it is; only when none was given is one made around this
        // provider, and LazyKt.lazy defers building it until first access.
        if (lazyDependency == null) {
            lazyDependency = LazyKt.lazy(new SwitchingThunk(this, 27));
        }
        Lazy appComponent = (Lazy) lazyDependency;
        Lazy accountSwitcher = LazyKt.lazy(new LazyFactory(16));
        // All five lists start empty, so the graph begins with no fragments, serializers,
        // initializers, components or monitors.
        List fragments = CollectionsKt.emptyList();
        List serializers = CollectionsKt.emptyList();
        List initializers = CollectionsKt.emptyList();
        List components = CollectionsKt.emptyList();
        List monitors = CollectionsKt.emptyList();

        DeferredListHolder deferredListHolder = new DeferredListHolder(
                fragments, serializers, initializers, components, monitors
        );
        ComponentGraph componentGraph = new ComponentGraph(
                context, appSettings, baseModule, appComponent, accountSwitcher, deferredListHolder
        );
        return new AppComponent(componentGraph);
    }

    @Override
    public Object get() {
        // Each slot is cast and resolved through its own get call; this provider is left
        // unchanged, and the result is a new one.
        Executor executor = (Executor) ((CacheStore) this.context).get();
        RetentionPolicy2 retentionPolicy = (RetentionPolicy2) ((CacheStore) this.config).get();
        UploadJobScheduler uploadJobScheduler = (UploadJobScheduler) ((UploadJobScheduler) this.lazyDependency).get();
        ContextProvider contextProvider = (ContextProvider) ((CacheStore) this.cache).get();
        return new AppGraphProvider(executor, retentionPolicy, uploadJobScheduler, contextProvider);
    }
}
