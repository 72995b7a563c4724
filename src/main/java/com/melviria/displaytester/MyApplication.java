/*
 * Sets up process-wide objects when the application starts and publishes them through static
 * fields. In order, it sets a log filter, an ad loader on the main dispatcher, an event tracker
 * limited to four event names, a Coil image loader and a cast controller. The cast controller's
 * coroutine scope and timed action are started at most once. All of this runs before
 * super.onCreate().
 */
package com.melviria.displaytester;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.melviria.displaytester.utils.MeasuredRealScreenData;

import java.util.Set;

import coil3.ImageLoader;
import coil3.request.ImageRequests_androidKt;
import coil3.memory.MemoryCache;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import unnamed.AdLoader;
import unnamed.AdSettings;
import unnamed.AppContext;
import unnamed.CastController;
import unnamed.CastOptionsHolder;
import unnamed.DispatchFunction;
import unnamed.EventTracker;
import unnamed.TimedActionCoroutine;
import unnamed.ViewFinder;

public final class MyApplication extends Application {

    /**
     * Incremented by one each time the event tracker's callback below logs a value; nothing in
     * this file resets it.
     */
    public long lastTimestamp;
    public static MeasuredRealScreenData  screenData = null;
    public static MyApplication instance = null;
    public static ImageLoader imageLoader = null;
    public static CastController castController = null;
    public static AdLoader adLoader = null;
    public static EventTracker eventTracker = null;

    @Override
    public final void onCreate() {
        instance = this;
        // Admits INFO and above, so while this filter stays in place the Log.DEBUG lifecycle
        // messages in MainActivity are not written.
        ViewFinder.logFilter = level -> level >= Log.INFO;

        adLoader = new AdLoader(this, Dispatchers.getMain(), AdSettings.DEFAULT);

        // MainActivity tracks appStart and proVersion, and both are in this set.
        String[] trackedEvents = new String[]{"appStart", "settingOpened", "extraAction", "proVersion"};
        Set<String> eventTrackerSet = SetsKt.setOf(trackedEvents);
        eventTracker = new EventTracker(
                this,
                eventTrackerSet,
                map -> (Boolean) new DispatchFunction(this, 16).invoke(map),
                (key, value, source) -> {
                    // Runs once per tracker callback, before the debug line, so the counter rises
                    // even when debug logging is filtered out by the platform.
                    lastTimestamp += 1L;
                    Log.d("EventTracker", source + ": " + key + " = " + value);
                    return Unit.INSTANCE;
                }
        );

        final Context context = AppContext.context();
        ImageLoader.Builder builder = new ImageLoader.Builder(context);
        // The factory lets Coil build the memory cache lazily, capped at a quarter of the app
        // memory Coil measures from the context.
        builder.memoryCache(() -> new MemoryCache.Builder().maxSizePercent(context, 0.25).build());

        // Each loaded image fades in over 200 milliseconds.
        ImageRequests_androidKt.crossfade(builder, 200);

        // The extras entry and the lazy call factory must be set on the builder before build(),
        // which produces the shared imageLoader.
        imageLoader = builder.build();


        // The options carry this application as their context into the new controller.
        CastOptionsHolder castOptions = new CastOptionsHolder();
        castOptions.context = this;
        castController = new CastController(this, castOptions);

        CastController castControllerInstance = AppContext.castController();
        // The scope is created, and the timed action launched, only while the controller has no
        // scope, so a second pass here does not start another coroutine.
        if (castControllerInstance.scope == null) {
            // SupervisorJob keeps one failed child from cancelling the scope or its other
            // children; Main.immediate runs work at once when already on the main thread.
            castControllerInstance.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
            BuildersKt.launch(castControllerInstance.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimedActionCoroutine(castControllerInstance, null, (byte) 1));
        }

        super.onCreate();

    }
}
