/*
 * A single-argument function object whose behavior is chosen by a byte code: invoke switches on
 * type, casts the captured data object to what that branch expects, and reads the argument p1
 * accordingly. Branches cover UI effects (snackbars, dialogs, store links, opening tests), drag
 * and scroll arithmetic, layer property copying, snapshot read tracking and recomposer shutdown.
 * Side-effect branches return UnitResult.INSTANCE, predicates return a Boolean and mappers return
 * the mapped value. Each type code must be paired with a data object of the matching class, or the
 * cast in that branch throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norlebex.baseutils.classes.resources.ColorResource;
import com.norlebex.baseutils.classes.resources.StringResource;
import com.norlebex.baseutils.utils.MySnackBarsUtils$SnackBarConfig;
import com.norlebex.moreapps.MoreAppsEnum;
import com.melviria.displaytester.MyApplication;
import com.melviria.displaytester.mainactivity.MainActivity;
import com.melviria.displaytester.tests.tabs.develop.ghosttouch.showpattern.ShowPatternActivity;
import com.google.android.material.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class DispatchLambda implements ValueMapper {
    /**
     * Branch selector for invoke; codes 0 to 28 have their own cases and any other value falls
     * through to the test-list click handler in default.
     */
    public final byte type;
    /**
     * Captured receiver for the selected branch; its runtime class must match what that case casts
     * it to.
     */
    public final Object data; // target
    public DispatchLambda(Object t, byte i) {type=i; this.data = t;}
    /**
     * Fixes the code to 9, so invoke calls onCancelled(null) on the handler.
     */
    public DispatchLambda(CancellableHandler handler, CancellationListener listener) {type=9; this.data = handler;}
    public Object invoke(Object p1) { int type = this.type;
        Object data = this.data;
        switch (type) {
            case 0: {
                EffectTarget target = (EffectTarget) data;
                EffectScope scope = (EffectScope) p1;
                // Returns a disposable built around the target with code 5, for the caller to
                // hold.
                return new DisposableLambda(target, (byte)5);
            }
            case 1: {
                DragScrollState state = (DragScrollState) data;
                // The incoming delta is negated into f; if movement in that direction is
                // impossible, nothing is consumed and 0 is returned.
                float f = -(Float) p1;
                if ((f < 0.0f && !state.canMoveBackward()) || (f > 0.0f && !state.canMoveForward())) {
                    f = 0.0f;
                } else {
                    boolean z = false;
                    // A pending remainder above half a pixel at drag start is reported as an
                    // illegal state, but the drag still proceeds.
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        IllegalStateReporter.report("entered drag with non-zero pending scroll");
                    }
                    state.isDragging = true;
                    // Deltas accumulate in pendingScroll, and a whole-pixel shift is attempted
                    // only once its magnitude passes 0.5, using the rounded amount, e.g. 3.2
                    // becomes 3.
                    state.pendingScroll += f;
                    if (Math.abs(state.pendingScroll) > 0.5f) {
                        float f2 = state.pendingScroll;
                        int rounded = Math.round(f2);
                        // The shift is applied to the current layout and, if present, to the
                        // anchor item; if the anchor cannot shift, d1 is dropped so the layout and
                        // anchor never move out of step.
                        LayoutInfo d1 = ((LayoutInfo) ((MutableStateImpl) state.itemsState).getValue()).shiftBy(rounded, !state.reversed);
                        if (d1 != null) {
                            LayoutInfo anchor = state.anchorItem;
                            if (anchor != null) {
                                LayoutInfo f1 = anchor.shiftBy(rounded, true);
                                if (f1 != null) {
                                    state.anchorItem = f1;
                                } else {
                                    d1 = null;
                                }
                            }
                        }
                        // With a shifted layout it is applied directly and scrollSignal fires;
                        // otherwise the layout handle is invalidated. Either way dispatchDelta
                        // gets the amount removed from pendingScroll since f2 was read.
                        if (d1 != null) {
                            state.applyItem(d1, state.reversed, true);
                            state.scrollSignal.setValue(UnitResult.INSTANCE);
                            state.dispatchDelta(f2 - state.pendingScroll, d1);
                        } else {
                            LayoutHandle handle = state.layoutHandle;
                            if (handle != null) {
                                handle.invalidate();
                            }
                            state.dispatchDelta(f2 - state.pendingScroll, state.currentLayout());
                        }
                    }
                    // Any remainder above 0.5 still pending counts as unconsumed: it is subtracted
                    // from f and cleared. Example: f = 3.2 with 1.2 left gives f = 2.0, so -2.0 is
                    // returned.
                    if (Math.abs(state.pendingScroll) <= 0.5f) {
                        z = true;
                    }
                    if (!z) {
                        f -= state.pendingScroll;
                        state.pendingScroll = 0.0f;
                    }
                }
                // Negated back to the caller's sign convention.
                return -f;
            }
            case 2: {
                Validator validator = (Validator) data;
                boolean result = true;
                // A null validator accepts every value.
                if (validator != null) {
                    result = validator.test(p1);
                }
                return result;
            }
            case 3: {
                MainActivity activity = (MainActivity) data;
                boolean x = (Boolean) p1;
                // Posts the Boolean to the UI thread and returns at once, without waiting for it
                // to run.
                activity.runOnUiThread(new BooleanUiRunnable(activity, x, (byte) 0));
                return UnitResult.INSTANCE;
            }
            case 4: {
                // Returns whatever the mapper produces for the position; a null p1 throws while
                // unboxing.
                return ((PositionMapper) data).mapPosition(((Integer) p1));
            }
            case 5: {
                InfoFragment fragment = (InfoFragment) data;
                String text = (String) p1;
                FragmentBinding binding = fragment.binding;
                // A null binding means there is no view to attach to, so nothing is shown.
                if (binding != null) {
                    View root = (ConstraintLayout) binding.root;
                    Context context = root.getContext();
                    StringResource message = new StringResource.ByString(text);
                    ColorResource background = com.norlebex.baseutils.classes.resources.c.a(4282425408L);
                    StringResource actionText = new StringResource.ByString("Copy");
                    ColorResource textColor = com.norlebex.baseutils.classes.resources.c.a(4294967295L);
                    ColorResource actionColor = com.norlebex.baseutils.classes.resources.c.a(4294967295L);
                    new MySnackBarsUtils$SnackBarConfig(message, textColor, 4, actionText, actionColor, background, 0);
                    CopyToClipboardAction copyAction = new CopyToClipboardAction(context, text);
                    Context viewContext = root.getContext();
                    // The snackbar is styled by hand: background and text colors, up to four
                    // message lines and a bold action label. Its action runs copyAction, which
                    // holds the shown text.
                    Snackbar snackbar = Snackbar.make(root, message.b(viewContext), 0);
                    View view = snackbar.getView();
                    TextView textView = (TextView) view.findViewById(R.id.snackbar_text);
                    TextView actionView = (TextView) view.findViewById(R.id.snackbar_action);
                    view.setBackgroundColor(background.a(viewContext));
                    textView.setTextColor(textColor.a(viewContext));
                    textView.setMaxLines(4);
                    actionView.setTypeface(null, 1);
                    snackbar.setActionTextColor(actionColor.a(viewContext));
                    snackbar.setAction(actionText.b(viewContext), new SnackbarActionListener(copyAction, snackbar, (byte) 0));
                    snackbar.addCallback(new SnackbarCallback());
                    snackbar.show();
                }
                return UnitResult.INSTANCE;
            }
            case 6: {
                // Reads the animated value as a float and sets the vertical scale to the ratio of
                // scaled to base height for that value, anchored at the default origin.
                float f = ((Number) ((AnimatedValue) data).currentValue()).floatValue();
                LayerProperties m = (LayerProperties) p1;
                float scaled = LayerScaling.scaledHeight(m, f);
                float base = LayerScaling.baseHeight(m, f);
                // avoid dividing by a zero base height
                m.setScaleY(base == 0.0f ? 1.0f : scaled / base);
                m.setTransformOrigin(LayerScaling.DEFAULT_ORIGIN);
                return UnitResult.INSTANCE;
            }
            case 7: {
                AppDialog dialog = (AppDialog) data;
                EffectScope scope = (EffectScope) p1;
                // Shows the dialog immediately, then returns a disposable built around it with
                // code 6.
                dialog.show();
                return new DisposableLambda(dialog, (byte)6);
            }
            case 8: {
                MoreAppsFragment fragment = (MoreAppsFragment) data;
                MoreAppsEnum app = (MoreAppsEnum) p1;
                // getClass() only forces a NullPointerException for a null app.
                app.getClass();
                MoreAppsFragment usable = null;
                // The fragment counts as usable only while it has a context and view, is added, is
                // not removing, has not saved state and has a usable activity; otherwise the click
                // is ignored.
                if (fragment.getContext() != null && fragment.getView() != null && !fragment.isStateSaved() && !fragment.isRemoving() && fragment.isAdded()) {
                    if (ActivityUtils.isUsable(fragment.getActivity())) {
                        usable = fragment;
                    }
                }
                if (usable != null) {
                    Context context = usable.getContext();
                    if (context != null) {
                        // The package id is a fixed prefix followed by the text of the app's
                        // string resource d.
                        String id = "com.sampleapps." + context.getText(app.d);
                        // Tries the store's market scheme first; if no activity handles it,
                        // retries with the web details page, and only if that also fails shows the
                        // error through the fragment.
                        try {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            Uri parse = Uri.parse("market://details?id=" + id);
                            parse.getClass();
                            intent.setData(parse);
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            try {
                                Intent intent = new Intent("android.intent.action.VIEW");
                                Uri parse2 = Uri.parse("https://play.google.com/store/apps/details?id=" + id);
                                parse2.getClass();
                                intent.setData(parse2);
                                context.startActivity(intent);
                            } catch (ActivityNotFoundException e2) {
                                ErrorReporter.showError(fragment, e2);
                            }
                        }
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 9: {
                ((CancellableHandler) data).onCancelled(null);
                return UnitResult.INSTANCE;
            }
            case 10: {
                MyApplication application = (MyApplication) data;
                Map map = (Map) p1;
                map.getClass();
                // Missing counters default to 0, and proVersion counts as true only when it equals
                // exactly 1.
                Long l = (Long) map.get("appStart");
                long c = l != null ? l.longValue() : 0;
                Long l2 = (Long) map.get("settingOpened");
                long c2 = l2 != null ? l2.longValue() : 0;
                Long l3 = (Long) map.get("extraAction");
                long c3 = l3 != null ? l3.longValue() : 0;
                Long l4 = (Long) map.get("proVersion");
                boolean z = l4 != null && l4.longValue() == 1;
                long j = application.lastTimestamp;
                // Returns true only when lastTimestamp exceeds 5 and the counters pass the tier
                // thresholds: pro needs appStart >= 2, settingOpened >= 2, extraAction >= 8;
                // others need 4, 2 and 12. Example: non-pro with 4, 3 and 11 gives false because
                // 11 < 12.
                if (j > 5 && ((z && c >= 2 && c2 >= 2 && c3 >= 8) || (!z && c >= 4 && c2 >= 2 && c3 >= 12))) {
                    return true;
                }
                return false;
            }
            case 11: {
                BaseAppActivity activity = (BaseAppActivity) data;
                Context context = (Context) p1;
                // Reads the email string from the activity's resources, null-checks it and returns
                // the result of passing it to a.
                String string = activity.getString(com.melviria.displaytester.R.string.norlebex_email);
                string.getClass();
                return com.norlebex.mytranslatorquestionnaire2.i.a(string);
            }
            case 12: {
                ((ChangeObserver) data).onChanged((ChangeEvent) p1);
                return true;
            }
            case 13: {
                TypeDescriptor descriptor = (TypeDescriptor) data;
                int i = (Integer) p1;
                // Formats entry i as its element name, a colon and a space, then its descriptor's
                // name; an out-of-range i throws from the array access.
                return descriptor.elementNames[i] + ": " + descriptor.elementDescriptor(i).name();
            }
            case 14: {
                ValueSink sink = (ValueSink) data;
                // Passes p1 to the sink unchanged.
                sink.emit(p1);
                return UnitResult.INSTANCE;
            }
            case 15: {
                RecomposeController controller = (RecomposeController) data;
                Throwable th = (Throwable) p1;
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(th);
                // All state changes happen under stateLock. With a runner job, the state moves to
                // ShuttingDown, the job is cancelled with th as cause, activeRunner is cleared and
                // final handling waits for the job's completion callback; with no job, closeCause
                // is recorded and the state goes straight to ShutDown.
                synchronized (controller.stateLock) {
                    DeferredHandle runnerJob = controller.runnerJob;
                    if (runnerJob != null) {
                        StateFlowImpl stateFlow = controller.runnerState;
                        RunnerState shuttingDown = RunnerState.ShuttingDown;
                        stateFlow.getClass();
                        stateFlow.update(null, shuttingDown);
                        runnerJob.cancel(cancellationException);
                        controller.activeRunner = null;
                        runnerJob.invokeOnCompletion(new CompletionLambda(controller, th, (byte)29));
                    } else {
                        controller.closeCause = cancellationException;
                        StateFlowImpl stateFlow2 = controller.runnerState;
                        RunnerState shutDown = RunnerState.ShutDown;
                        stateFlow2.getClass();
                        stateFlow2.update(null, shutDown);
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 16: {
                DatabaseHolder holder = (DatabaseHolder) data;
                MigrationDatabase db = (MigrationDatabase) p1;
                db.getClass();
                // Stores the database on the holder, replacing any earlier one; a null db throws
                // first via getClass().
                holder.database = db;
                return UnitResult.INSTANCE;
            }
            case 17: {
                // Same as code 2, except the validator is read from the holder at call time, so
                // later changes to holder.validator take effect.
                Validator validator = ((ValidatorHolder) data).validator;
                boolean result = true;
                if (validator != null) {
                    result = validator.test(p1);
                }
                return result;
            }
            case 18: {
                ScrollPosition position = (ScrollPosition) data;
                float dragDelta = (Float) p1;
                IntValueState valueState = position.valueState;
                // Adds the drag delta and the carried fractional remainder to the current integer
                // value, clamps to [0, max], applies only the rounded whole part and carries the
                // leftover fraction in accumulator.
                float g1 = valueState.getIntValue() + dragDelta + position.accumulator;
                float lastOffset = DelayUtils.coerceIn(g1, 0.0f, position.maxState.getIntValue());
                boolean lastDelta = (g1 == lastOffset);
                float f3 = lastOffset - valueState.getIntValue();
                int firstOffset = Math.round(f3);
                valueState.setIntValue(valueState.getIntValue() + firstOffset);
                position.accumulator = f3 - ((float) firstOffset);
                // Returns the full drag delta when unclamped, otherwise the clamped change.
                // Example: value 10, delta 2.3, accumulator 0.4, max 20 gives g1 12.7, value 13,
                // accumulator -0.3, result 2.3; with max 12 it gives value 12, accumulator 0,
                // result 2.0.
                return Float.valueOf(lastDelta ? dragDelta : f3);
            }
            case 19: {
                TaskDispatcher dispatcher = (TaskDispatcher) data;
                PackedOffset j = (PackedOffset) p1;
                long j2 = j.packedValue;
                // Unpacks the offset, adjusts it with the dispatcher's axis and mode, and wraps
                // the result again.
                long d = dispatcher.adjustOffset(dispatcher.axis, j2, dispatcher.mode);
                return new PackedOffset(d);
            }
            case 20: {
                PropertyBinding binding = (PropertyBinding) data;
                // Writes the binding's current value into the target argument.
                PropertyWriter.write((PropertyTarget) p1, binding.value);
                return UnitResult.INSTANCE;
            }
            case 21: {
                ValueProvider provider = (ValueProvider) data;
                List list = (List) p1;
                // Appends the provider's current Float to the list and always returns true; a
                // non-Float result throws on the cast.
                list.add((Float) provider.invoke());
                return true;
            }
            case 22: {
                ShadowSpec scope = (ShadowSpec) data;
                LayerProperties m = (LayerProperties) p1;
                // Elevation is 8 scaled by the layer's density; shape, clip and both shadow colors
                // are copied from the spec.
                m.setShadowElevation(m.graphicsDensity.density() * 8.0f);
                m.setShape(scope.shape);
                m.setClip(scope.clip);
                m.setAmbientShadowColor(scope.ambientColor);
                m.setSpotShadowColor(scope.spotColor);
                return UnitResult.INSTANCE;
            }
            case 23: {
                ShowPatternActivity activity = (ShowPatternActivity) data;
                int id = (Integer) p1;
                // Returns the activity's view for that id, or null where findViewById finds none.
                return activity.findViewById(id);
            }
            case 24: {
                LayerPropertiesNode node = (LayerPropertiesNode) data;
                LayerProperties m = (LayerProperties) p1;
                // Copies every layer property from the node. Fields assigned directly set their
                // own bit in mutatedFields only when the value actually changes, e.g. a new
                // translationX sets 0x8 and a new cameraDistance sets 0x800; color filter and
                // render effect are compared by equality instead of identity.
                m.setScaleX(node.scaleX);
                m.setScaleY(node.scaleY);
                m.setAlpha(node.alpha);
                float f4 = node.translationX;
                if (m.translationX != f4) {
                    m.mutatedFields |= 0x00008;
                    m.translationX = f4;
                }
                float f5 = node.translationY;
                if (m.translationY != f5) {
                    m.mutatedFields |= 0x00010;
                    m.translationY = f5;
                }
                m.setShadowElevation(node.shadowElevation);
                float f6 = node.rotationX;
                if (m.rotationX != f6) {
                    m.mutatedFields |= 0x00100;
                    m.rotationX = f6;
                }
                float f7 = node.rotationY;
                if (m.rotationY != f7) {
                    m.mutatedFields |= 0x00200;
                    m.rotationY = f7;
                }
                m.setRotationZ(node.rotationZ);
                float f8 = node.cameraDistance;
                if (m.cameraDistance != f8) {
                    m.mutatedFields |= 0x00800;
                    m.cameraDistance = f8;
                }
                m.setTransformOrigin(node.transformOrigin);
                m.setShape(node.shape);
                m.setClip(node.clip);
                m.setAmbientShadowColor(node.ambientShadowColor);
                m.setSpotShadowColor(node.spotShadowColor);
                int i = node.compositingStrategy;
                if (m.compositingStrategy != i) {
                    m.mutatedFields |= 0x08000;
                    m.compositingStrategy = i;
                }
                int i2 = node.blendMode;
                if (m.blendMode != i2) {
                    m.mutatedFields |= 0x80000;
                    m.blendMode = i2;
                }
                LayerColorFilter colorFilter = node.colorFilter;
                if (!Comparisons.areEqual(m.colorFilter, colorFilter)) {
                    m.mutatedFields |= 0x40000;
                    m.colorFilter = colorFilter;
                }
                LayerRenderEffect renderEffect = node.renderEffect;
                if (!Comparisons.areEqual(m.renderEffect, renderEffect)) {
                    m.mutatedFields |= 0x100000;
                    m.renderEffect = renderEffect;
                }
                return UnitResult.INSTANCE;
            }
            case 25: {
                SnapshotFlowSubscription subscription = (SnapshotFlowSubscription) data;
                SubscriberHandle subscriber = subscription.subscriber;
                subscriber.getClass();
                if (!Comparisons.areEqual(subscription.subscriber, subscriber)) {
                    PreconditionReporter.report("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                // Watched objects stay in a single field until a second one arrives; then both
                // move into a new set and the single field is cleared, and from then on the set
                // takes every object.
                if (subscription.workingWatchSet == null) {
                    if (subscription.workingSoleWatchedObject == null) {
                        subscription.workingSoleWatchedObject = p1;
                        return UnitResult.INSTANCE;
                    }
                    WatchedObjectSet empty = ScatterSets.EMPTY;
                    WatchedObjectSet watchSet = new WatchedObjectSet();
                    watchSet.add(subscription.workingSoleWatchedObject);
                    watchSet.add(p1);
                    subscription.workingWatchSet = watchSet;
                    subscription.workingSoleWatchedObject = null;
                    return UnitResult.INSTANCE;
                }
                // The two storage forms are exclusive: the sole object must be null once the set
                // exists, otherwise a precondition is reported before adding.
                if (subscription.workingSoleWatchedObject != null) {
                    PreconditionReporter.report("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                }
                subscription.workingWatchSet.add(p1);
                return UnitResult.INSTANCE;
            }
            case 26: {
                SnapshotObserver observer = (SnapshotObserver) data;
                // Under the observer lock, a read in the current scope is recorded with its token;
                // the scope's read map is created lazily and registered in scopeToValues the first
                // time that scope reads anything. A null current scope throws via getClass().
                synchronized (observer.lock) {
                    ObservedScopeMap scopeMap = (ObservedScopeMap) observer.currentMap;
                    scopeMap.getClass();
                    Object key = scopeMap.currentScope;
                    key.getClass();
                    int generation = scopeMap.currentToken;
                    ReadTokenMap reads = scopeMap.currentScopeReads;
                    if (reads == null) {
                        reads = new ReadTokenMap();
                        scopeMap.currentScopeReads = reads;
                        scopeMap.scopeToValues.set(key, reads);
                    }
                    scopeMap.recordRead(p1, generation, key, reads);
                    return UnitResult.INSTANCE;
                }
            }
            case 27: {
                TwoArgFunction function2 = (TwoArgFunction) data;
                AnimatableState pair = (AnimatableState) p1;
                ValueConverter converter = Converters.DEFAULT_CONVERTER;
                // Calls the two-argument function with the state's current value and its velocity
                // vector converted back through the default converter.
                function2.invoke(((MutableStateImpl) pair.valueState).getValue(), converter.fromVector.invoke(pair.velocityVector));
                return UnitResult.INSTANCE;
            }
            case 28: {
                Class cls = (Class) data;
                Activity activity = (Activity) p1;
                activity.getClass();
                // Starts an activity of the captured class only when the activity is usable;
                // otherwise nothing happens.
                if (ActivityUtils.isUsable(activity)) {
                    activity.startActivity(new Intent(activity, cls));
                }
                return UnitResult.INSTANCE;
            }
            default: {
                TestListFragment fragment = (TestListFragment) data;
                int i3 = (Integer) p1;
                UnitResult result = UnitResult.INSTANCE;
                // Does nothing unless the fragment has a usable activity and the index maps to an
                // item; an out-of-range index yields null instead of throwing.
                BaseAppActivity activity2 = (BaseAppActivity) ActivityUtils.usableOrNull(fragment.getActivity());
                if (activity2 != null) {
                    TestItem playbackInterface = (TestItem) CollectionUtilsKt.getOrNull(i3, fragment.items);
                    if (playbackInterface != null) {
                        BillingManager.INSTANCE.getClass();
                        // If purchases are unlocked or the item is not locked, the test opens
                        // after 80 ms in fast mode or 200 ms otherwise; a locked item without
                        // purchase instead runs activity action 23 after 200 ms.
                        if (PurchaseState.isUnlocked() || !playbackInterface.isLocked) {
                            if (AppContext.instance().isFastMode()) {
                                Delays.runDelayed(activity2, 80L, new OpenTestAction(activity2, playbackInterface));
                            } else {
                                Delays.runDelayed(activity2, 200L, new OpenTestAction(playbackInterface, activity2, (byte) 1));
                            }
                        } else {
                            Delays.runDelayed(activity2, 200L, new ActivityAction(activity2, (byte) 23));
                        }
                    }
                }
                return result;
            }
        }
    }
}
