/*
 * Base screen for tests that draw into a SurfaceView for a fixed time, with subclasses supplying
 * releaseResources, drawFrame and advanceFrame. The start time and duration come either from the
 * saved state bundle or, when none is saved, from a loader launched on the IO dispatcher.
 * startDrawingIfActive then adds the surface while the time window is still open and finishes the
 * activity otherwise. The data is written back to the bundle on save. onDestroy dismisses a shared
 * dialog, cancels any pending job and frees subclass resources.
 */
package com.melviria.displaytester.tests.tabs.burnin;

import android.graphics.Canvas;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsConfig;
import com.melviria.displaytester.R;

import unnamed.BaseTestActivity;
import unnamed.BrightnessOverlayController;
import unnamed.BurninTestBinding;
import unnamed.CancelJobLambda;
import unnamed.CoroutineHelper;
import unnamed.CoroutineLauncher;
import unnamed.DefaultDispatcher;
import unnamed.DialogHolder;
import unnamed.EdgeToEdgeHelper;
import unnamed.FragmentScopes;
import unnamed.GestureHelper;
import unnamed.IoDispatcher;
import unnamed.LifecycleScope;
import unnamed.LoadJob;
import unnamed.MainDispatcher;
import unnamed.NullSafety;
import unnamed.OverlayDialog;
import unnamed.OverlayProperty;
import unnamed.PageTouchAction;
import unnamed.ParcelableCompat;
import unnamed.ScreenWakeHelper;
import unnamed.StartedDataLoader;
import unnamed.SurfaceHolderCallback;
import unnamed.SwipeAction;
import unnamed.SystemBarsConfigBuilder;
import unnamed.TaskDispatcher;

public abstract class AbstractBurninTestBaseActivity extends BaseTestActivity {

    public final byte swipeThreshold = 40;

    /**
     * Set in onCreate and used by startDrawingIfActive to add the surface to its container.
     */
    public BurninTestBinding binding;

    public BrightnessOverlayController testUiHelper;

    public final ScreenWakeHelper screenWakeHelper = new ScreenWakeHelper();

    public final GestureHelper gestureHelper = new GestureHelper(this, new SwipeAction(this, (byte)0), new SwipeAction(this, (byte)1), new PageTouchAction(this, (byte)2));

    public SurfaceView surfaceView;

    /**
     * Start time in milliseconds and duration in seconds for the current run; null until restored
     * or loaded, and saved under KEY_ACTIVITY_DATA.
     */
    public AbstractBurninTestBaseActivity$Companion$StartedData startedData;

    public long lastUpdateTime;

    public LoadJob pendingJob;

    // Gives helper classes access to the superclass touch handling.
    public static final boolean callSuperOnTouchEvent(AbstractBurninTestBaseActivity activity, MotionEvent event) {
        // Dereferencing the event makes a null argument throw NullPointerException here instead of
        // reaching the superclass.
        event.getClass();
        return activity.superOnTouchEvent(event);
    }

    /**
     * Adds a SurfaceView only while the run is inside its window; with a start of 1,000,000 ms and
     * a 60 s duration it draws until 1,060,000 ms, and at 1,060,001 ms or with no started data it
     * finishes the activity.
     */
    public final void startDrawingIfActive() {
        AbstractBurninTestBaseActivity$Companion$StartedData startedData = this.startedData;
        if (startedData != null) {
            if (System.currentTimeMillis() <= startedData.durationSeconds * 1000L + startedData.startTime) {
                SurfaceView view = this.surfaceView = new SurfaceView(this);
                this.binding.container.addView(view);
                SurfaceView surfaceView2 = this.surfaceView;
                if (surfaceView2 != null) {
                    // Keeps the screen on while the surface is attached; the holder callback added
                    // next receives the surface's lifecycle events.
                    surfaceView2.setKeepScreenOn(true);
                    surfaceView2 = this.surfaceView;
                    if (surfaceView2 != null) {
                        surfaceView2.getHolder().addCallback(new SurfaceHolderCallback(this));
                        return;
                    }
                    NullSafety.throwUninitializedProperty("surfaceView");
                    throw null;
                }
                NullSafety.throwUninitializedProperty("surfaceView");
                throw null;
            }
        }
        this.finish();
    }

    /**
     * Called from onDestroy after the pending job's cancellation is launched; subclasses free what
     * they allocated here.
     */
    public abstract void releaseResources();

    public abstract void drawFrame(final Canvas p0);

    public abstract boolean advanceFrame(final long p0);

    @Override
    public final SystemBarsConfig createSystemBarsConfig() {
        // Keeps the superclass bar settings and only turns fullscreen on.
        SystemBarsConfigBuilder builder = super.createSystemBarsConfig().toBuilder();
        builder.fullscreen = true;
        return builder.build();
    }

    public final void cancelPendingJob() {
        LoadJob loadJob = this.pendingJob;
        if (loadJob == null) {
            return;
        }
        // The field is cleared before the cancellation is launched, so a second call finds null
        // and does nothing.
        this.pendingJob = null;
        // The cancellation runs as a coroutine on the main dispatcher rather than inline in this
        // call.
        CoroutineHelper.launchIn(MainDispatcher.dispatcher, new CancelJobLambda(loadJob, null, (byte) 0));
    }

    @Override
    public void onCreate(final Bundle bundle) {
        AbstractBurninTestBaseActivity$Companion$StartedData startedData = null;
        super.onCreate(bundle);
        EdgeToEdgeHelper.apply(this.getWindow(), Boolean.TRUE);
        BurninTestBinding inflate = BurninTestBinding.inflate(this.getLayoutInflater());
        this.binding = inflate;
        this.setContentView((View)inflate.root);
        Object properties = BrightnessOverlayController.delegatedProperties;
        this.testUiHelper = new BrightnessOverlayController((AppCompatTextView)this.findViewById(R.id.include_overlaytext), this.binding.overlayBinding);
        if (bundle != null) {
            // Reads the same key that onSaveInstanceState writes, so a recreated activity keeps
            // its original start time and duration instead of starting a new run.
            startedData = (AbstractBurninTestBaseActivity$Companion$StartedData)ParcelableCompat.getParcelable(bundle, AbstractBurninTestBaseActivity$Companion$StartedData.class, "KEY_ACTIVITY_DATA");
        }
        this.startedData = startedData;
        // Restored data means the run is already known, so drawing or finishing happens at once
        // without loading.
        if (startedData != null) {
            this.startDrawingIfActive();
        } else {
            final LifecycleScope lifecycleScope = FragmentScopes.lifecycleScope(this);
            TaskDispatcher defaultDispatcher = DefaultDispatcher.dispatcher;
            // With no saved data, the loader runs on the IO dispatcher, off the main thread.
            CoroutineLauncher.launch(lifecycleScope, IoDispatcher.dispatcher, null, new StartedDataLoader(this, null, (byte) 0), 2);
        }
        final LifecycleScope lifecycleScope2 = FragmentScopes.lifecycleScope(this);
        // This second coroutine is launched whether or not data was restored.
        CoroutineLauncher.launch(lifecycleScope2, null, null, new StartedDataLoader(this, null, (byte) 2), 3);
        this.gestureHelper.setThreshold(1.0f);
    }

    @Override
    public final void onDestroy() {
        // The dialog sits in a static field, so it is dismissed if showing and then cleared either
        // way, so it is not kept after this activity is destroyed.
        OverlayDialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        DialogHolder.dialog = null;
        // Order here is dialog, then pending job, then subclass resources, then the superclass.
        this.cancelPendingJob();
        this.releaseResources();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Releases what onResume acquired, before the superclass pause.
        this.screenWakeHelper.release(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Acquired after super.onResume and released in onPause, so the pair spans the resumed
        // state.
        this.screenWakeHelper.acquire(this);
        BrightnessOverlayController testUiHelper = this.testUiHelper;
        if (testUiHelper == null) {
            NullSafety.throwUninitializedProperty("testUiHelper");
            throw null;
        }
        OverlayProperty[] properties = BrightnessOverlayController.delegatedProperties;
        testUiHelper.updateImmersiveInfo(false);
    }

    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
        bundle.getClass();
        super.onSaveInstanceState(bundle);
        // Null is written when no data exists yet, and onCreate then falls back to loading it.
        bundle.putParcelable("KEY_ACTIVITY_DATA", this.startedData);
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent motionEvent) {
        motionEvent.getClass();
        // Touches are routed to the gesture helper together with a page touch action.
        return this.gestureHelper.onTouch(motionEvent, new PageTouchAction(this, (byte)0));
    }

    private boolean superOnTouchEvent(MotionEvent event) {
        // Private, so callSuperOnTouchEvent is the route other classes use to reach
        // super.onTouchEvent.
        return super.onTouchEvent(event);
    }
}
