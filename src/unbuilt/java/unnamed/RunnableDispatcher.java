/*
 * Bundles many small deferred actions into one Runnable. The kind byte picks a branch in run, and
 * first and second hold that branch's two operands, cast to the types the branch expects. The
 * actions include view updates, listener fan-out, work cancellation, stream writes and result
 * delivery. TaskDispatcher's default branch posts kind 28 when lifecycle registration has to
 * happen on a view's own thread. A wrong operand type for a kind shows up as a ClassCastException
 * only when run executes.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.javascriptengine.EvaluationResultSizeLimitExceededException;
import androidx.javascriptengine.JavaScriptException;
import androidx.javascriptengine.common.LengthLimitExceededException;
import androidx.work.impl.WorkDatabase;

import com.melviria.displaytester.tests.tabs.basics.burnindetection.BurnInDetectionTestActivity;
import com.melviria.displaytester.tests.tabs.basics.gradient.GradientTestActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.button.MaterialButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class RunnableDispatcher implements Runnable {
    /**
     * Selects the branch in run: values 0 through 28 each have a case, and every other value falls
     * to the default branch.
     */
    public final byte kind;
    /**
     * The first operand, whose type depends on kind; for example it is a Releasable for kind 2 but
     * a Runnable for kind 24.
     */
    public final Object first;
    /**
     * The second operand, paired with first by kind; the constructors store both without checking
     * their types.
     */
    public final Object second;

    /**
     * Builds a kind-8 action over the two entries.
     */
    public RunnableDispatcher(Entry entry, Entry entry2, EntryGroup entryGroup) {
        this.kind = (byte) 8;
        this.first = entry;
        this.second = entry2;
    }

    /**
     * General constructor: the caller must pass the kind byte that matches the operand types.
     */
    public RunnableDispatcher(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Builds a kind-9 action that applies the rect to the view when run.
     */
    public RunnableDispatcher(ViewUtils viewUtils, View view, Rect rect) {
        this.kind = (byte) 9;
        this.first = view;
        this.second = rect;
    }

    @Override
    public final void run() {
        // Only kind 22 reads z; it starts true and is cleared when the launch scope is no longer
        // active.
        boolean z = true;
        switch (this.kind) {
            case 0:
                ((Receiver) this.first).onEvent((Event) this.second);
                break;
            case 1:
                SurfaceApplier.apply((Surface) this.first, (LongSparseArray) this.second);
                break;
            // Runs the second operand and releases the first in finally, so the release happens
            // even if the runnable throws. Kind 24 does the same with the operands swapped.
            case 2:
                Releasable releasable = (Releasable) this.first;
                try {
                    ((Runnable) this.second).run();
                    break;
                } finally {
                    releasable.release();
                }
            // Makes the overlay fully opaque and visible (0 is View.VISIBLE), then places the red,
            // green and blue sliders from the activity's current values.
            case 3:
                OverlayViews overlayViews = (OverlayViews) this.first;
                BurnInDetectionTestActivity burnInDetectionTestActivity = (BurnInDetectionTestActivity) this.second;
                int burnInMarker = BurnInDetectionTestActivity.COMPANION_MARKER;
                ((ConstraintLayout) overlayViews.root).setAlpha(1.0f);
                ((ConstraintLayout) overlayViews.root).setVisibility(0);
                BurnInDetectionTestActivity.setSliderPosition((FrameLayout) overlayViews.redFrame, overlayViews.redSlider, burnInDetectionTestActivity.redValue);
                BurnInDetectionTestActivity.setSliderPosition((FrameLayout) overlayViews.greenFrame, overlayViews.greenSlider, burnInDetectionTestActivity.greenValue);
                BurnInDetectionTestActivity.setSliderPosition((FrameLayout) overlayViews.blueFrame, overlayViews.blueSlider, burnInDetectionTestActivity.blueValue);
                break;
            // Cancels work on the request set using the UUID's string form as the id.
            case 4:
                Cleanup.cancel((WorkRequestSet) this.first, ((UUID) this.second).toString());
                break;
            // Queries ids through the spec DAO's database with an IdQuery of kind 4 and cancels
            // each returned id in turn; an empty result cancels nothing.
            case 5:
                WorkDatabase workDatabase = (WorkDatabase) this.first;
                WorkRequestSet workRequestSet = (WorkRequestSet) this.second;
                SpecDao specDao = workDatabase.w();
                for (String id : (List<String>) Cleanup.query(specDao.database, true, false, new IdQuery((byte) 4))) {
                    Cleanup.cancel(workRequestSet, id);
                }
                break;
            // Registers an ObserverAdapter on the host's lifecycle; the adapter wraps both the
            // callback and the host itself.
            case 6:
                ComponentHost componentHost = (ComponentHost) this.first;
                Callback callback = (Callback) this.second;
                componentHost.getLifecycle().addObserver(new ObserverAdapter(callback, componentHost, (byte) 0));
                break;
            // For every route, tests its matcher against the resolver's current value, read again
            // on each pass. The sink then gets a Found holding the extracted value, or
            // Missing.NONE, so each route's sink receives exactly one lookup.
            case 7:
                List list = (List) this.first;
                Resolver resolver = (Resolver) this.second;
                for (Route route : (List<Route>) list) {
                    Object obj = resolver.value;
                    Lookup lookup = route.matcher.matches(obj) ? new Found(route.matcher.extract()) : Missing.NONE;
                    route.sink.accept(lookup);
                }
                break;
            case 8:
                Entry entry = (Entry) this.first;
                Entry entry2 = (Entry) this.second;
                androidx.fragment.app.b fragment = entry.fragment;
                androidx.fragment.app.b fragment2 = entry2.fragment;
                Logger logger = Defaults.instance;
                break;
            case 9:
                ViewUtils.applyBounds((View) this.first, (Rect) this.second);
                break;
            // Walks the group's entries and passes each entry's fragment view, together with the
            // container, to that entry's handler. Entries whose fragment has no view yet are
            // skipped.
            case 10:
                EntryGroup entryGroup = (EntryGroup) this.first;
                ViewGroup viewGroup = (ViewGroup) this.second;
                Iterator iterator = entryGroup.entries.iterator();
                while (iterator.hasNext()) {
                    Entry entry3 = (Entry) ((EntryWrapper) iterator.next()).entry;
                    View view = entry3.fragment.getView();
                    if (view != null) {
                        entry3.handler.handle(view, viewGroup);
                    }
                }
                break;
            // Forwards the commit's value to the consumer as a Result4; the cast fails if the
            // value has some other type.
            case 11:
                Commit commit = (Commit) this.first;
                ((Consumer2) this.second).accept((Result4) commit.value);
                break;
            // Shows the message with the current elapsedRealtime appended; for example, "tap" at
            // 5000 ms becomes "tap elapsedRealTime=5000".
            case 12:
                GradientTestActivity gradientTestActivity = (GradientTestActivity) this.first;
                String str = (String) this.second;
                int gradientMarker = GradientTestActivity.COMPANION_MARKER;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                gradientTestActivity.showTemporaryMessage(str + " elapsedRealTime=" + elapsedRealtime);
                break;
            case 13:
                Resumable resumable = (Resumable) this.first;
                resumable.resume((Outcome2) this.second);
                break;
            case 14:
                Acceptor acceptor = (Acceptor) this.first;
                acceptor.accept((Result4) this.second);
                break;
            // Registers the sink with the runtime before reading, then reads the descriptor's full
            // text. Every failure branch reports through sink.fail and breaks, so success is
            // reached only after a read that raised no error.
            case 15:
                Reader reader = (Reader) this.first;
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) this.second;
                reader.runtime.register(reader.sink);
                String readText;
                try {
                    readText = Cleanup.readText(assetFileDescriptor, false);
                } catch (IOException e) {
                    // I/O failures and unsupported-operation failures are both wrapped in a
                    // JavaScriptException with the original message appended.
                    reader.sink.fail(new JavaScriptException("Retrieving result failed: " + e.getMessage()));
                    break;
                } catch (UnsupportedOperationException e2) {
                    reader.sink.fail(new JavaScriptException("Retrieving result failed: " + e2.getMessage()));
                    break;
                } catch (LengthLimitExceededException e3) {
                    String message = e3.getMessage();
                    if (message != null) {
                        reader.sink.fail(new EvaluationResultSizeLimitExceededException(message));
                        break;
                    } else {
                        reader.sink.fail(new EvaluationResultSizeLimitExceededException());
                        break;
                    }
                }
                reader.sink.success(readText);
                break;
            // Unbinds the service connection from the context.
            case 16:
                Context context = (Context) this.first;
                context.unbindService((ServiceLinkKt) this.second);
                break;
            // Tells the scheduler the job is done, passing false so the job is not rescheduled.
            case 17:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.first;
                JobParameters jobParameters = (JobParameters) this.second;
                int i2 = JobInfoSchedulerService.a;
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                break;
            // Runs the runnable first. When D is non-null, it is applied with setLayoutParams,
            // then cleared, and A is reset; layout is requested in both cases.
            case 18:
                MaterialButton materialButton = (MaterialButton) this.first;
                Runnable runnable = (Runnable) this.second;
                int[] iArr = MaterialButton.O;
                runnable.run();
                if (materialButton.D != null) {
                    materialButton.setLayoutParams(materialButton.D);
                    materialButton.D = null;
                    materialButton.A = -2.1474836E9f;
                }
                materialButton.requestLayout();
                break;
            case 19:
                ((Dispatcher2) this.first).dispatch((Event2) this.second, UnitValue.INSTANCE);
                break;
            // Copies the listeners while holding the lock, then notifies from the copy after
            // releasing it. Callbacks therefore run without the lock, and changes to the list
            // during notification do not affect this pass. Each listener gets the payload with
            // false.
            case 20:
                Broadcaster broadcaster = (Broadcaster) this.first;
                Payload payload = (Payload) this.second;
                ArrayList arrayList = new ArrayList();
                synchronized (broadcaster.lock) {
                    arrayList.addAll(broadcaster.listeners);
                }
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ((Listener) it.next()).onChanged(payload, false);
                }
                break;
            // Hands the retrieved typeface to the font callback.
            case 21:
                Typeface typeface = (Typeface) this.second;
                ((FontCallback) this.first).onFontRetrieved(typeface);
                break;
            // While the launch scope is still active, hides the overlay text (8 is View.GONE) and
            // restores full alpha; otherwise the view is left as it is.
            case 22:
                LaunchScope launchScope = (LaunchScope) this.first;
                OverlayController overlayController = (OverlayController) this.second;
                View view2 = overlayController.textView;
                if (!ScopeChecks.isActive(launchScope)) {
                    z = false;
                }
                if (z) {
                    view2.setVisibility(8);
                    view2.setAlpha(1.0f);
                    break;
                }
                break;
            // Sends the event through the channel's sender with the argument 3.
            case 23:
                EventChannel eventChannel = (EventChannel) this.first;
                Event3 event3 = (Event3) this.second;
                ((Sender) eventChannel.sender).send(event3, 3);
                break;
            case 24:
                Releasable releasable2 = (Releasable) this.second;
                try {
                    ((Runnable) this.first).run();
                    break;
                } finally {
                    releasable2.release();
                }
            // Writes and flushes the bytes and logs a write failure instead of throwing. The
            // stream is closed in finally whatever happened, and an error from close itself is
            // ignored.
            case 25:
                byte[] bArr = (byte[]) this.first;
                ParcelFileDescriptor.AutoCloseOutputStream autoCloseOutputStream = (ParcelFileDescriptor.AutoCloseOutputStream) this.second;
                try {
                    autoCloseOutputStream.write(bArr);
                    autoCloseOutputStream.flush();
                    break;
                } catch (IOException e4) {
                    Log.e("JavaScriptEngineUtils", "Writing to outputStream failed", e4);
                    break;
                } finally {
                    try {
                        autoCloseOutputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            // Passes the response to the success callback.
            case 26:
                ((ads_mobile_sdk.ra) this.first).onSuccess((Response) this.second);
                break;
            // Posts the response through the dispatcher.
            case 27:
                ((TaskDispatcher2) this.first).postResult((Response) this.second);
                break;
            // Registers the holder as an observer of the lifecycle only if the holder is not yet
            // attached. This is the deferred half of TaskDispatcher's default branch, run on the
            // view's thread.
            case 28:
                LifecycleHolder lifecycleHolder = (LifecycleHolder) this.first;
                LifecycleTracker lifecycle = (LifecycleTracker) this.second;
                if (!lifecycleHolder.attached) {
                    lifecycleHolder.lifecycle = lifecycle;
                    lifecycle.addObserver(lifecycleHolder);
                    break;
                }
                break;
            // Every kind not listed above lands here. It times a fetch made of two calls on
            // fetcher and, on success, reports 3000 with the elapsed milliseconds. Afterwards it
            // sets h to a fixed prefix followed by adRequest.a.y().
            default:
                ads_mobile_sdk.al3 adLoader = (ads_mobile_sdk.al3) this.first;
                ads_mobile_sdk.lx2 adRequest = (ads_mobile_sdk.lx2) this.second;
                ads_mobile_sdk.i44 fetcher = adLoader.a;
                ads_mobile_sdk.ka reporter = fetcher.c;
                // Start time for the elapsed value, which is reported on both success and failure;
                // for example, a start at 1000 and a finish at 1250 reports 250.
                long currentTimeMillis = System.currentTimeMillis();
                try {
                    // lets the checked exception below be caught
                    if (false) {
                        throw (ads_mobile_sdk.g44) null;
                    }
                    fetcher.a(fetcher.a(adRequest));
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    reporter.a.a(3000, elapsed, null, null);
                    TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
                    source.setResult(Boolean.TRUE);
                    source.getTask();
                } catch (ads_mobile_sdk.g44 e5) {
                    reporter.a(e5.a, System.currentTimeMillis() - currentTimeMillis, e5);
                    throw new ads_mobile_sdk.cl3(2);
                } catch (Exception e6) {
                    reporter.a(4010, System.currentTimeMillis() - currentTimeMillis, e6);
                    throw new ads_mobile_sdk.cl3(2);
                }
                adLoader.h.set("2.996215036." + adRequest.a.y());
                break;
        }
    }
}
