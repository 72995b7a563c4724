/*
 * Runs one of many small posted tasks on two captured objects, with kind chosen when run is
 * called. Most kinds cast first and second to library types and delegate to a static helper on
 * those types. The pair's types must therefore match the kind given at construction, or run throws
 * ClassCastException. A few kinds carry their own bodies: showing the burn-in overlay panels,
 * logging a gradient message with elapsed time, finishing a scheduler job, restoring a button's
 * layout, and hiding a brightness anchor view while a scope is active.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.room.TransactionExecutor;
import androidx.window.area.RearDisplaySessionImpl;
import androidx.window.area.WindowAreaControllerImpl;
import androidx.window.embedding.ExtensionEmbeddingBackend;
import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.greedy.TimeLimiter;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.CancelWorkRunnable;

import com.melviria.displaytester.tests.tabs.basics.burnindetection.BurnInDetectionTestActivity;
import com.melviria.displaytester.tests.tabs.basics.gradient.GradientTestActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * first and second are untyped and only cast inside run, so a caller must pair them with the
     * matching kind.
     */
    public MultiTaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // kind selects which posted task runs with the two captured values
    @Override
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;

        switch (kind) {
            // The overlay is made fully opaque and visible (0 is View.VISIBLE), then each of the
            // three frames is bound to its content and the matching panel value from the activity.
            case 0: {
                BurnInDetectionBinding binding = (BurnInDetectionBinding) first;
                BurnInDetectionTestActivity activity = (BurnInDetectionTestActivity) second;
                int index = BurnInDetectionTestActivity.companionMarker;

                ConstraintLayout constraintLayout = (ConstraintLayout) binding.overlayLayout;
                constraintLayout.setAlpha(1.0f);
                constraintLayout.setVisibility(0);
                BurnInDetectionTestActivity.bindPanel((FrameLayout) binding.firstFrame, binding.firstContent, activity.firstPanelValue);
                BurnInDetectionTestActivity.bindPanel((FrameLayout) binding.secondFrame, binding.secondContent, activity.secondPanelValue);
                BurnInDetectionTestActivity.bindPanel((FrameLayout) binding.thirdFrame, binding.thirdContent, activity.thirdPanelValue);
                break;
            }
            case 1:
                CancelWorkRunnable.d((WorkManagerImpl) first, (UUID) second);
                break;
            case 2:
                CancelWorkRunnable.f((WorkDatabase) first, (WorkManagerImpl) second);
                break;
            case 3:
                ComponentActivity.b((ComponentActivity) first, (OnBackPressedDispatcher) second);
                break;
            case 4:
                ConstraintTracker.a((List) first, (ConstraintTracker) second);
                break;
            case 5:
                DefaultSpecialEffectsController.c((DefaultSpecialEffectsController) first, (SpecialEffectsController.Operation) second);
                break;
            case 6:
                DispatchQueue.a((DispatchQueue) first, (Runnable) second);
                break;
            case 7:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) first, (ArrayList) second);
                break;
            case 8:
                FragmentStrictMode.b((FragmentStrictMode.Policy) first, (Violation) second);
                break;
            case 9:
                FragmentStrictMode.a((String) first, (Violation) second);
                break;
            case 10: {
                GradientTestActivity activity = (GradientTestActivity) first;
                String text = (String) second;
                int index = GradientTestActivity.companionMarker;
                // Milliseconds since boot are appended, so a message "start" logs as "start
                // elapsedRealTime=" followed by that count.
                activity.appendLog(text + " elapsedRealTime=" + SystemClock.elapsedRealtime());
                break;
            }
            // Passes Unit as the value for the target to the renderer delegate.
            case 11:
                ((RendererDelegate) first).handleTarget((CoroutineTarget) second, Unit.INSTANCE);
                break;
            case 12: {
                JobService service = (JobInfoSchedulerService) first;
                JobParameters parameters = (JobParameters) second;
                int serviceId = JobInfoSchedulerService.c;
                // false tells JobScheduler that this job should not be rescheduled.
                service.jobFinished(parameters, false);
                break;
            }
            case 13:
                LocationManagerCompat.a((Consumer) first, (Location) second);
                break;
            case 14: {
                MaterialButton button = (MaterialButton) first;
                Runnable runnable = (Runnable) second;
                int[] states = MaterialButton.V;

                // The runnable runs first, so its effects are in place before any layout restore.
                runnable.run();

                LinearLayout.LayoutParams params = button.K;
                // If K is set, it is applied as the button's layout params and then nulled, so a
                // second run skips this block.
                if (params != null) {
                    button.setLayoutParams(params);
                    button.K = null;
                    button.H = -2.1474836E09F;
                }

                // The layout request happens even when nothing was restored.
                button.requestLayout();
                break;
            }
            case 15:
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) first, (Typeface) second);
                break;
            case 16:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) first, (WindowLayoutInfo) second);
                break;
            case 17: {
                CoroutineScope scope = (CoroutineScope) first;
                View anchorView = ((BrightnessOverlay) second).anchorView;

                // The view is hidden (8 is View.GONE) and its alpha reset to 1 only while the
                // scope is active; otherwise the view is left as it is.
                if (ScopeUtils.isActive(scope)) {
                    anchorView.setVisibility(8);
                    anchorView.setAlpha(1.0f);
                }
                break;
            }
            case 18:
                TimeLimiter.a((TimeLimiter) first, (StartStopToken) second);
                break;
            case 19:
                TransactionExecutor.a((Runnable) first, (TransactionExecutor) second);
                break;
            case 20:
                TrustedWebActivityServiceConnectionPool.a((TrustedWebActivityServiceConnectionPool) first, (Uri) second);
                break;
            case 21:
                ViewTransition.a((ViewTransition) first, (View[]) second);
                break;
            // Every kind above 21, and any negative kind, lands here.
            default:
                WindowAreaControllerImpl.RearDisplaySessionConsumer.a((WindowAreaControllerImpl.RearDisplaySessionConsumer) first, (RearDisplaySessionImpl) second);
                break;
        }
    }
}
