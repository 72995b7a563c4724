package unnamed;

import android.hardware.SensorManager;
import android.util.Log;
import android.view.OrientationEventListener;

import com.melviria.displaytester.tests.tabs.basics.gradient.GradientTestActivity;

/**
 * Maps raw sensor angles onto four ScreenOrientation values and pushes changes into the
 * GradientTestActivity.
 */
public final class OrientationChangeListener extends OrientationEventListener {
    public final GradientTestActivity activity;

    public OrientationChangeListener(GradientTestActivity activity) {
        super(activity, SensorManager.SENSOR_DELAY_NORMAL);
        this.activity = activity;
    }

    @Override
    public final void onOrientationChanged(int degrees) {
        ScreenOrientation rotation;
        // The bounds are upper-exclusive: 300 gives LANDSCAPE_NORMAL,
        // exactly 315 does too, and exactly 0 gives PORTRAIT_NORMAL.
        if (degrees == ORIENTATION_UNKNOWN) {
            rotation = ScreenOrientation.UNKNOWN;
        } else if (degrees > 315) {
            rotation = ScreenOrientation.PORTRAIT_NORMAL;
        } else if (degrees > 225) {
            rotation = ScreenOrientation.LANDSCAPE_NORMAL;
        } else if (degrees > 135) {
            rotation = ScreenOrientation.PORTRAIT_INVERZE;
        } else if (degrees > 45) {
            rotation = ScreenOrientation.LANDSCAPE_INVERZE;
        } else if (degrees >= 0) {
            rotation = ScreenOrientation.PORTRAIT_NORMAL;
        } else {
            rotation = ScreenOrientation.UNKNOWN;
        }
        // Unknown readings leave the activity untouched. currentOrientation follows every known
        // reading, but the log, apply and refresh run only when the bucket differs from
        // targetOrientation.
        if (ScreenOrientation.UNKNOWN != rotation) {
            activity.currentOrientation = rotation;
            if (rotation != activity.targetOrientation) {
                activity.targetOrientation = rotation;
                Log.i("OrientationChange", degrees + " degrees: " + rotation);
                activity.applyOrientation(activity.currentOrientation);
                activity.showTemporaryMessage("onCreate - orientationEventListener");
            }
        }
    }
}
