package unnamed;

import android.content.Context;

import com.melviria.displaytester.MyApplication;

/**
 * Static access to the application and the singletons that MyApplication publishes.
 */
public final class AppContext {
    private AppContext() {
    }

    public static Context context() {
        return MyApplication.instance.getApplicationContext();
    }

    public static CastController castController() {
        return MyApplication.castController;
    }

    public static EventTracker eventTracker() {
        return MyApplication.eventTracker;
    }
}
