/*
 * Scales a session timer's value by a configured factor while tracking is on, and undoes it when
 * tracking ends. startTracking registers the object for activity callbacks and multiplies the
 * timer's current value by scaleFactor. The next onActivityStarted calls stopTracking, which
 * unregisters and divides the value back. Both methods read timer.state.value while holding
 * timer.lock, then pass the new value to timer.update. A factor of exactly 1.0 makes both methods
 * return at once.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    public final ProvisionHolder provider;
    public final double scaleFactor;

    /**
     * A missing config entry gives a factor of 1.0; a stored value may be any Number type and is
     * read as a double.
     */
    public ActivityLifecycleTracker(ProvisionHolder provider, AppComponent session) {
        this.provider = provider;
        Object scale = session.config.defaults.extras.values.get(DefaultValues.ONE);
        this.scaleFactor = ((Number) (scale == null ? Double.valueOf(1.0) : scale)).doubleValue();
    }

    public final void startTracking(Context context) {
        // Returning before registration keeps start and stop in step, since stopTracking returns
        // on the same test.
        if (scaleFactor == 1.0) return;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
        AppComponent session = (AppComponent) provider.reference.get();
        if (session == null) {
            // If the reference is empty, the provider is told, and no scaling is done even though
            // the callbacks were registered just above.
            provider.onReferenceCleared();
            return;
        }
        SessionTimer timer = session.getTimer();
        if (timer == null) return;
        long mark;
        synchronized (timer.lock) {
            mark = timer.state.value;
        }
        // With factor 2.0, a value of 1000 becomes 2000; stopTracking later turns 2000 back into
        // 1000.
        timer.update((long) (scaleFactor * mark));
    }

    public final void stopTracking(Context context) {
        if (scaleFactor == 1.0) return;
        ((Application) context.getApplicationContext()).unregisterActivityLifecycleCallbacks(this);
        AppComponent session = (AppComponent) provider.reference.get();
        if (session == null) {
            provider.onReferenceCleared();
            return;
        }
        SessionTimer timer = session.getTimer();
        if (timer == null) return;
        long mark;
        synchronized (timer.lock) {
            mark = timer.state.value;
        }
        // Undoes the scaling applied in startTracking by dividing the current mark by the factor.
        timer.update((long) (mark / scaleFactor));
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Any activity start ends tracking, so the scaled value lasts only from startTracking
        // until the next activity starts.
        stopTracking(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
