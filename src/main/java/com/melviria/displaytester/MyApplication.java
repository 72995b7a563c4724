package com.melviria.displaytester;

import android.app.Application;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import unnamed.AdLoader;
import unnamed.AdSettings;
import unnamed.CastController;
import unnamed.CastOptionsHolder;
import unnamed.TimedActionCoroutine;

/**
 * Smallest form for the ads and cast parts (helper "start" owns the full application setup).
 */
public final class MyApplication extends Application {
    public static MyApplication instance = null;
    public static CastController castController = null;
    public static AdLoader adLoader = null;

    @Override
    public final void onCreate() {
        instance = this;
        adLoader = new AdLoader(this, Dispatchers.getMain(), AdSettings.DEFAULT);

        CastOptionsHolder castOptions = new CastOptionsHolder();
        castOptions.context = this;
        castController = new CastController(this, castOptions);
        if (castController.scope == null) {
            castController.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
            BuildersKt.launch(castController.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimedActionCoroutine(castController, null, (byte) 1));
        }
        super.onCreate();
    }
}
