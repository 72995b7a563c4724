/*
 * Forwards each Boolean that a flow emits to the update method of a helper held by one test
 * activity, with kind choosing the activity class and the helper field. The target is cast to the
 * class that the kind names, so the kind and the target must match. Any kind not listed falls to
 * the default case, which treats the target as a ViewingangleTestActivity. Emit never suspends: it
 * calls the helper and returns Unit.INSTANCE.
 */
package unnamed;

import com.melviria.displaytester.tests.tabs.basics.burnindetection.BurnInDetectionTestActivity;
import com.melviria.displaytester.tests.tabs.basics.colors.ColorsTestActivity;
import com.melviria.displaytester.tests.tabs.basics.deadpixel.DeadpixelTestActivity;
import com.melviria.displaytester.tests.tabs.basics.dpimeasure.MeasureScreenDPITestActivity;
import com.melviria.displaytester.tests.tabs.basics.gamma.GammaTestActivity;
import com.melviria.displaytester.tests.tabs.basics.gamut2.ColorGamut2TestActivity;
import com.melviria.displaytester.tests.tabs.basics.gradient.GradientTestActivity;
import com.melviria.displaytester.tests.tabs.basics.pictures.PicturesTestActivity;
import com.melviria.displaytester.tests.tabs.basics.touchpressure.TouchPressureTestActivity;
import com.melviria.displaytester.tests.tabs.basics.touchscreen.TouchScreenTestActivity;
import com.melviria.displaytester.tests.tabs.basics.viewingangle.ViewingangleTestActivity;
import com.melviria.displaytester.tests.tabs.develop.dither.TestActivityDither;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// Flow collector whose reaction to each emitted value is selected by kind. The test cases get
// whether the system bars are visible (ActivityFlowCollector) and hand it to the screen helper.
public final class FlowEmitDispatcher implements FlowCollector<Object> {
    /**
     * Selects the case in emit. For example, kind 6 makes target a ColorsTestActivity, and kind 0
     * or 13 reaches the default case. A kind that does not match the class of target throws
     * ClassCastException on the first emission.
     */
    public final byte kind;
    /**
     * The activity whose helper receives each value. It is read only inside emit.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second. Nothing checks that the two agree.
     */
    public FlowEmitDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> frame) {
        // Each case unboxes the value, casts the target and calls update(activity, value). The
        // cases differ only in the activity class and in the name of its helper field:
        // wakeLockHelper, lifecycleHelper, screenHelper, windowHelper, immersiveModeHelper or
        // screenWakeHelper.
        switch (kind) {
            case 1: {
                // Unboxing throws NullPointerException if the flow emits null, and the cast throws
                // ClassCastException for a non-Boolean value.
                boolean keepScreenOn = ((Boolean)value).booleanValue();
                BurnInDetectionTestActivity activity = ((BurnInDetectionTestActivity)target);
                // The activity itself is passed along with the value, so the helper can act on
                // that activity.
                activity.wakeLockHelper.update(activity,keepScreenOn);

                break;
            }
            case 5: {
                boolean keepScreenOn = ((Boolean)value).booleanValue();
                ColorGamut2TestActivity activity = ((ColorGamut2TestActivity)target);
                activity.lifecycleHelper.update(activity,keepScreenOn);
                break;
            }
            case 6: {
                boolean keepScreenOn = ((Boolean)value).booleanValue();
                ColorsTestActivity activity = ((ColorsTestActivity)target);
                activity.screenHelper.update(activity,keepScreenOn);
                break;
            }
            case 7: {
                boolean keepScreenOn = ((Boolean)value).booleanValue();
                DeadpixelTestActivity activity = ((DeadpixelTestActivity)target);
                activity.screenHelper.update(activity,keepScreenOn);
                break;
            }
            case 8: {
                boolean keepScreenOn = ((Boolean)value).booleanValue();
                GammaTestActivity activity = ((GammaTestActivity)target);
                activity.lifecycleHelper.update(activity,keepScreenOn);
                break;
            }
            case 9: {
                boolean keepScreenOn = ((Boolean)value).booleanValue();
                GradientTestActivity activity = ((GradientTestActivity)target);
                activity.windowHelper.update(activity,keepScreenOn);
                break;
            }
            case 12: {
                boolean keepScreenOn = ((Boolean)value).booleanValue();
                MeasureScreenDPITestActivity activity = ((MeasureScreenDPITestActivity)target);
                activity.screenHelper.update(activity,keepScreenOn);
                break;
            }
            case 14: {
                boolean keepScreenOn = ((Boolean)value).booleanValue();
                PicturesTestActivity activity = ((PicturesTestActivity)target);
                activity.lifecycleHelper.update(activity,keepScreenOn);
                break;
            }
            case 16: {
                boolean keepScreenOn = ((Boolean)value).booleanValue();
                TestActivityDither activity = ((TestActivityDither)target);
                activity.immersiveModeHelper.update(activity,keepScreenOn);
                break;
            }
            case 17: {
                boolean keepScreenOn = ((Boolean)value).booleanValue();
                TouchPressureTestActivity activity = ((TouchPressureTestActivity)target);
                activity.lifecycleHelper.update(activity,keepScreenOn);
                break;
            }
            case 18: {
                boolean keepScreenOn = ((Boolean)value).booleanValue();
                TouchScreenTestActivity activity = ((TouchScreenTestActivity)target);
                activity.lifecycleHelper.update(activity,keepScreenOn);
                break;
            }
            // Catches every kind without a case, not just the single one meant for
            // ViewingangleTestActivity. No break is needed because this is the last branch.
            default: {
                boolean keepScreenOn = ((Boolean)value).booleanValue();
                ViewingangleTestActivity activity = ((ViewingangleTestActivity)target);
                activity.screenWakeHelper.update(activity,keepScreenOn);
            }
        }

        // Returns at once without suspending, so the collector takes the next value as soon as the
        // helper returns.
        return Unit.INSTANCE;
    }
}
