package unnamed;

import android.widget.FrameLayout;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsConfig;
import com.melviria.displaytester.mainactivity.MainActivity;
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
import com.melviria.displaytester.tests.tabs.burnin.BurnInTestActivity;
import com.melviria.displaytester.tests.tabs.develop.dither.TestActivityDither;

import java.util.WeakHashMap;

// Flow collector whose reaction to each emitted value is selected by kind.
public final class FlowEmitDispatcher implements FlowCollector {
    /**
     * The kind picks the reaction, and the target must be the type that case casts it to. Kind 19
     * and any other unlisted value run the default viewing-angle case.
     */
    public final byte kind;
    public final Object target;

    public FlowEmitDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation frame) {
        Object object = this.target;
        // Every case that breaks returns this value. Only case 3 returns early, because it may
        // suspend.
        Object object2 = UnitValue.INSTANCE;

        LoadJob job = null;

        switch (kind) {
            case 0: {
                boolean keepScreenOn = ((Boolean)value).booleanValue();
                BurnInTestActivity activity = ((BurnInTestActivity)object);
                activity.screenWakeHelper.update(activity,keepScreenOn);
                break;
            }
            case 1: {
                boolean keepScreenOn = ((Boolean)value).booleanValue();
                BurnInDetectionTestActivity activity = ((BurnInDetectionTestActivity)object);
                activity.wakeLockHelper.update(activity,keepScreenOn);

                break;
            }
            case 2: {
                ListEvent event = (ListEvent)value;
                SnapshotStateList list = (SnapshotStateList)object;
                // Add events append the event object itself, while remove and clear events remove
                // the event's origin. A missing origin is not an error, and unmatched event types
                // leave the list untouched.
                if(event instanceof StatsListAddEvent) {
                    list.add(event);
                }
                else if(event instanceof StatsListRemoveEvent) {
                    list.remove(((StatsListRemoveEvent)event).origin);
                }
                else if(event instanceof StatsListAddAllEvent) {
                    list.add(event);
                }
                else if(event instanceof StatsListRemoveAllEvent) {
                    list.remove(((StatsListRemoveAllEvent)event).origin);
                }
                else if(event instanceof SnapshotStateListAdd) {
                    list.add(event);
                }
                else if(event instanceof SnapshotStateListRemove) {
                    list.remove(((SnapshotStateListRemove)event).origin);
                }
                else if(event instanceof SnapshotStateListClear) {
                    // Clear removes only the single origin entry, not the whole list.
                    list.remove(((SnapshotStateListClear)event).origin);
                }

                break;
            }
            case 3: {
                StateEvent event = (StateEvent)value;
                TimedActionCoroutine action = (TimedActionCoroutine)object;
                // Any other event cancels the running job and starts a new one. If there is no
                // scope, the job stays null.
                if(!(event instanceof AddTimedAction) && !(event instanceof RemoveTimedAction) && !(event instanceof ClearTimedAction)) {
                    JobHandle job2 = action.job;
                    if(job2 != null) {
                        job2.cancel(null);
                    }
                    CoroutineScopeRef refr = action.scope;
                    // The fallback local is always null at this point.
                    action.job = refr != null ? CoroutineLauncher.launch(refr, null, null, new TimedActionBody(action, null, (byte)0), 3) : job;
                }
                else {
                    JobHandle job2 = action.job;
                    if(job2 != null) {
                        job2.cancel(null);
                    }
                    action.job = null;

                    ZeroDispatcher zero = DispatcherRegistry.defaultDispatcher;
                    // When the body suspends, the suspension marker is passed up so the collector
                    // resumes later.
                    Object res = CoroutineLauncher.withContext(DispatcherSelector.current, new SuspendLambda(action, null,(byte)2), frame);
                    if(res == SuspendState.COROUTINE_SUSPENDED) {
                        return res;
                    }

                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                StateEvent e = (StateEvent)value;
                ((MenuOwner)object).activity.invalidateOptionsMenu();
                break;
            }
            case 5: {
                boolean keepScreenOn = ((Boolean)value).booleanValue();
                ColorGamut2TestActivity activity = ((ColorGamut2TestActivity)object);
                activity.lifecycleHelper.update(activity,keepScreenOn);
                break;
            }
            case 6: {
                boolean keepScreenOn = ((Boolean)value).booleanValue();
                ColorsTestActivity activity = ((ColorsTestActivity)object);
                activity.screenHelper.update(activity,keepScreenOn);
                break;
            }
            case 7: {
                boolean keepScreenOn = ((Boolean)value).booleanValue();
                DeadpixelTestActivity activity = ((DeadpixelTestActivity)object);
                activity.screenHelper.update(activity,keepScreenOn);
                break;
            }
            case 8: {
                boolean keepScreenOn = ((Boolean)value).booleanValue();
                GammaTestActivity activity = ((GammaTestActivity)object);
                activity.lifecycleHelper.update(activity,keepScreenOn);
                break;
            }
            case 9: {
                boolean keepScreenOn = ((Boolean)value).booleanValue();
                GradientTestActivity activity = ((GradientTestActivity)object);
                activity.windowHelper.update(activity,keepScreenOn);
                break;
            }
            case 10: {
                boolean enabled = ((Boolean)value).booleanValue();
                ((DrawerBackCallback)object).setEnabled(enabled);
                break;
            }
            case 11: {
                boolean b = ((Boolean)value).booleanValue();
                // The banner refreshes only on true and only while ads are not suppressed.
                if(b && !AdsHolder.instance.getStatus().suppressed.get()) {
                    BannerAdHelper bannerAdHelper = ((MainActivity)object).bannerAdHelper;
                    // A null helper throws through the uninitialized report.
                    if(bannerAdHelper == null) {
                        ComparisonHelper.throwUninitialized("bannerAdHelper");
                        throw null;
                    }
                    bannerAdHelper.controller.refresh();
                }
                break;
            }
            case 12: {
                boolean keepScreenOn = ((Boolean)value).booleanValue();
                MeasureScreenDPITestActivity activity = ((MeasureScreenDPITestActivity)object);
                activity.testUiHelper.update(activity,keepScreenOn);
                break;
            }
            case 13: {
                // Any Number is accepted and narrowed to float.
                float value2 = ((Number)value).floatValue();
                ((GammaBindingHolder)object).valueState.set(value2);
                break;
            }
            case 14: {
                boolean keepScreenOn = ((Boolean)value).booleanValue();
                PicturesTestActivity activity = ((PicturesTestActivity)object);
                activity.lifecycleHelper.update(activity,keepScreenOn);
                break;
            }
            case 15: {
                SystemBarsConfig config = (SystemBarsConfig)value;
                SystemBarsHolder holder = ((SystemBarsHolder)object);
                int flags = SystemBarsHolder.flags;
                // The config is always applied. The extra state is applied only when the registry
                // finds an entry for the root view.
                holder.applyConfig(config);

                FrameLayout root = holder.getBinding().root;
                WeakHashMap views = ViewStateCache.entries;
                StateHolderRef ref = ViewRegistry.find(root);
                if(ref != null) {
                    holder.applyState(ref,config);
                }
                break;
            }
            case 16: {
                boolean keepScreenOn = ((Boolean)value).booleanValue();
                TestActivityDither activity = ((TestActivityDither)object);
                activity.immersiveModeHelper.update(activity,keepScreenOn);
                break;
            }
            case 17: {
                boolean keepScreenOn = ((Boolean)value).booleanValue();
                TouchPressureTestActivity activity = ((TouchPressureTestActivity)object);
                activity.lifecycleHelper.update(activity,keepScreenOn);
                break;
            }
            case 18: {
                boolean keepScreenOn = ((Boolean)value).booleanValue();
                TouchScreenTestActivity activity = ((TouchScreenTestActivity)object);
                activity.lifecycleHelper.update(activity,keepScreenOn);
                break;
            }
            default: {
                boolean keepScreenOn = ((Boolean)value).booleanValue();
                ViewingangleTestActivity activity = ((ViewingangleTestActivity)object);
                activity.screenWakeHelper.update(activity,keepScreenOn);
            }
        }

        return object2;
    }
}
