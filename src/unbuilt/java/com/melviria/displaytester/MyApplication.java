package com.melviria.displaytester;

import android.app.Application;
import android.content.Context;

import com.melviria.displaytester.utils.MeasuredRealScreenData;

import java.util.Set;

import unnamed.AdLoader;
import unnamed.AdSettings;
import unnamed.AppCallback;
import unnamed.AppContext;
import unnamed.AppImageLoader;
import unnamed.ArrayUtils;
import unnamed.CastController;
import unnamed.CastOptionsHolder;
import unnamed.ContextCallback;
import unnamed.ContextUtils;
import unnamed.CoroutineLauncher;
import unnamed.EventTracker;
import unnamed.ExtrasBuilder;
import unnamed.ExtrasKey;
import unnamed.FactoryLambda;
import unnamed.FragmentScopes;
import unnamed.ImageLoaderBuilder;
import unnamed.LazyHolder;
import unnamed.MainDispatchers;
import unnamed.NumberOption;
import unnamed.OptionKeys;
import unnamed.Scopes;
import unnamed.SelectorLambda;
import unnamed.TimedActionCoroutine;
import unnamed.ViewFinder;

/**
 * Process-wide setup. Singletons built here are published through static fields before any
 * activity runs.
 */
public final class MyApplication extends Application {

    public long lastTimestamp;
    public static MeasuredRealScreenData  screenData = null;
    public static MyApplication instance = null;
    public static AppImageLoader appSettings = null;
    public static CastController castController = null;
    public static AdLoader adLoader = null;
    public static EventTracker eventTracker = null;

    @Override
    public final void onCreate() {
        // Assigned first so that anything created below which reads MyApplication.instance already
        // sees this application.
        instance = this;
        ViewFinder.logFilter = new SelectorLambda((byte) 10);

        AdLoader adLoaderInstance  = new AdLoader(this, MainDispatchers.main, AdSettings.DEFAULT);
        adLoader = adLoaderInstance;

        // MainActivity tracks "appStart" and "proVersion" by these same strings, so renaming an
        // event means changing both places.
        String[] trackedEvents = new String[]{"appStart", "settingOpened", "extraAction", "proVersion"};
        Set<String> eventTrackerSet = ArrayUtils.toSet(trackedEvents);
        eventTracker = new EventTracker(
                this,
                eventTrackerSet,
                new ContextCallback(this, (byte) 10),
                new AppCallback(this, (byte) 8)
        );

        final Context context = AppContext.context();
        ImageLoaderBuilder builder = new ImageLoaderBuilder(context);
        final FactoryLambda callFactory = new FactoryLambda((byte) 18);
        builder.callFactoryLazy = new LazyHolder(callFactory);

        final NumberOption drawableHandler = new NumberOption(200);
        ExtrasBuilder extras = (ExtrasBuilder) builder.extras;
        ExtrasKey sourceKey = OptionKeys.primaryKey;
        extras.map.put(sourceKey, drawableHandler);

        // The extras entry and the lazy call factory must be set on the builder before build(),
        // which produces the shared appSettings.
        appSettings = builder.build();


        CastOptionsHolder castOptions = new CastOptionsHolder();
        castOptions.context = this;
        castController = new CastController(this, castOptions);

        // The controller is read back through AppContext. The scope is created and the timed
        // action launched only while scope is still null, so a second pass does not start another
        // one.
        CastController castControllerInstance = (CastController) AppContext.castController();
        if (castControllerInstance.scope == null) {
            castControllerInstance.scope = Scopes.create(ContextUtils.plus(FragmentScopes.newJob(), MainDispatchers.main.immediate));
            CoroutineLauncher.launch(castControllerInstance.scope, null, null, new TimedActionCoroutine(castControllerInstance, null, (byte) 1), 3);
        }

        // super.onCreate() runs last, after every static field above has been set.
        super.onCreate();

    }
}
