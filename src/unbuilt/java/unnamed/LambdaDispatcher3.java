/*
 * A single Function2 that stands in for many two-argument lambdas, one per id, each using the one
 * captured object. Most branches cast their arguments and forward them to a Compose helper. Ids 0
 * and 12 emit a Surface that holds a screen's content, id 3 checks movement against a threshold,
 * and id 14 is a fold step over coroutine context elements. The creator must pass a captured
 * object of the type that its id's branch casts to, or invoke throws ClassCastException.
 */
package unnamed;

import android.graphics.RectF;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.draganddrop.DragAndDropSourceNode;
import androidx.compose.foundation.gestures.Scrollable2DNode;
import androidx.compose.foundation.gestures.ScrollableNode;
import androidx.compose.foundation.layout.WrapContentElement;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextContextMenuItems;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.Selectable;
import androidx.compose.foundation.text.selection.SelectionRegistrar;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draganddrop.DragAndDropStartTransferScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.ClipEntry;
import androidx.compose.ui.platform.ClipMetadata;
import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;

import com.norlebex.moreapps.MoreAppsContent;
import com.norlebex.myaboutlibs.aboutlibraries.AboutLibrariesContent;
import com.melviria.displaytester.tests.tabs.basics.burnindetection.BurnInDetectionTestActivity;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class LambdaDispatcher3 implements Function2 {
    /**
     * Its type depends on id; for example, id 3 needs a BurnInDetectionTestActivity and id 14 a
     * ScopedCollector.
     */
    public final Object captured;
    /**
     * Ids 0 to 22 have their own branch; any other value reaches the default branch.
     */
    public final int id;

    public LambdaDispatcher3(Object obj, int i) {
        this.id = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Branches with no result of their own return Unit.
        Object unit = Unit.INSTANCE;
        Object captured = this.captured;
        switch (this.id) {
            case 0:
                Composer composer = (Composer) first;
                // changed is the Compose change bitmask passed as the second argument.
                int changed = ((Integer) second).intValue();
                // Example: changed 2 passes (false, 0) and changed 3 passes (true, 1); when
                // shouldExecute returns false, the group is skipped instead of run.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Trace markers are emitted only while tracing is active, and each start
                        // is matched by the end call after the Surface.
                        ComposerKt.traceEventStart(-569835139, changed, -1, "com.norlebex.myaboutlibs.aboutlibraries.AboutLibrariesFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (AboutLibrariesFragment.kt:44)");
                    }

                    // The content lambda is remembered under a fixed key, so the same instance is
                    // reused across recompositions, and it receives the captured fragment.
                    SurfaceKt.Surface_T9BRK9s(null, null, 0L, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-1177213160, true, new AboutLibrariesContent((OpenSourceLicensesFragment) this.captured, 2), composer, 54), composer, 12582912, 127);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves the previously composed Surface in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                // Ids 1, 2, 4 to 11, 13 and 15 to 20 only cast and forward their arguments, and
                // the helper's result becomes the return value.
                return AndroidParagraph.a((TextInclusionStrategy) captured, (RectF) first, (RectF) second);
            case 2:
                return BasicTextKt.u((SelectionRegistrar) captured, (SaverScope) first, (Long) second);
            case 3:
                // Both arguments are compared by absolute value against the threshold, which is
                // read from moveThreshold at call time.
                float firstValue = ((Float) first).floatValue();
                float secondValue = ((Float) second).floatValue();
                BurnInDetectionTestActivity burnInDetectionTestActivity = (BurnInDetectionTestActivity) captured;
                // Example: with a threshold of 5, the arguments (3.0, -6.0) trigger the call
                // because 6.0 is greater than 5, while (5.0, 5.0) does not, because the comparison
                // is strict.
                if (Math.abs(firstValue) > ((Number) burnInDetectionTestActivity.moveThreshold.getValue()).intValue() || Math.abs(secondValue) > ((Number) burnInDetectionTestActivity.moveThreshold.getValue()).intValue()) {
                    burnInDetectionTestActivity.onThresholdExceeded();
                }
                return unit;
            case 4:
                return CommonContextMenuAreaKt.f((CoroutineScope) captured, (TextFieldSelectionState) first, (TextContextMenuItems) second);
            case 5:
                return ComposerKt.a((RememberManager) captured, ((Integer) first).intValue(), second);
            case 6:
                return DatePickerKt.j((FiniteAnimationSpec) captured, (IntSize) first, (IntSize) second);
            case 7:
                return DefaultTextContextMenuDropdownProvider_androidKt.c((TextContextMenuItem) captured, (Composer) first, ((Integer) second).intValue());
            case 8:
                return DragAndDropSourceNode.a((DragAndDropSourceNode) captured, (DragAndDropStartTransferScope) first, (Offset) second);
            case 9:
                return LongPressTextDragObserverKt.a((TextDragObserver) captured, (PointerInputChange) first, (Offset) second);
            case 10:
                return ModalBottomSheetKt.a((ModalBottomSheetState) captured, (IntSize) first, (Constraints) second);
            case 11:
                return androidx.compose.material3.ModalBottomSheetKt.j((SheetState) captured, (IntSize) first, (Constraints) second);
            case 12:
                Composer composer2 = (Composer) first;
                int changed2 = ((Integer) second).intValue();
                // Same pattern as id 0, with a different trace key and the captured
                // MoreAppsFragment.
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(872039819, changed2, -1, "com.norlebex.moreapps.MoreAppsFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (MoreAppsFragment.kt:97)");
                    }

                    SurfaceKt.Surface_T9BRK9s(null, null, 0L, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(2023595110, true, new MoreAppsContent((MoreAppsFragment) this.captured, 1), composer2, 54), composer2, 12582912, 127);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 13:
                return MovableContentKt.p((MovableContent) captured, (Composer) first, ((Integer) second).intValue());
            case 14:
                // Counts context elements shared with the collector's context; for the job key,
                // the emitting job must descend from the collector's job.
                int count = ((Integer) first).intValue();
                // count is the running tally of the fold; this branch returns the next tally or
                // Integer.MIN_VALUE.
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                CoroutineContext.Key<?> key = element.getKey();
                ScopedCollector scopedCollector = (ScopedCollector) captured;
                // The collector's own element for the same key.
                CoroutineContext.Element element2 = scopedCollector.collectContext.get(key);
                // For the job key the two elements may differ, so the emitting job is walked up
                // through its parents instead of being compared directly.
                if (key == JobKey.INSTANCE) {
                    Job job = (Job) element2;
                    // job2 starts at the emitting job and moves up one parent per step.
                    Job job2 = (Job) element;
                    while (true) {
                        if (job2 != null) {
                            // The walk stops at the collector's job or at a job that is not a
                            // CancellableContinuation, since only those expose a parent handle
                            // here.
                            if (job2 == job || !(job2 instanceof CancellableContinuation)) {
                                break;
                            }
                            ChildHandle parentHandle = ((CancellableContinuation) job2).getParentHandle();
                            // A missing parent handle ends the walk with null, which matches only
                            // when the collector has no job.
                            job2 = parentHandle != null ? parentHandle.getParent() : null;
                        } else {
                            job2 = null;
                            break;
                        }
                    }
                    // Example: with collector job A, an emitting CancellableContinuation whose
                    // parent handle leads to A reaches A and passes; a job that is neither A nor a
                    // CancellableContinuation stops at itself and throws.
                    if (job2 != job) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + job2 + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A job counts only when the collector has one; if both are null, the tally is
                    // unchanged.
                    return job != null ? count + 1 : count;
                }
                // Other keys must hold the identical element, compared by reference.
                if (element == element2) {
                    return count + 1;
                }
                // Integer.MIN_VALUE marks a mismatch; later steps add at most one per element, so
                // the tally stays negative.
                return Integer.MIN_VALUE;
            case 15:
                return Scrollable2DNode.c((Scrollable2DNode) captured, (Float) first, (Float) second);
            case 16:
                return ScrollableNode.c((ScrollableNode) captured, (Float) first, (Float) second);
            case 17:
                return SelectionRegistrarImpl.a((LayoutCoordinates) captured, (Selectable) first, (Selectable) second);
            case 18:
                return SnackbarKt.k((SnackbarData) captured, (Composer) first, ((Integer) second).intValue());
            case 19:
                return SnapshotStateObserver.b((SnapshotStateObserver) captured, (Set) first, (Snapshot) second);
            case 20:
                return TextFieldDecoratorModifierNode.b((TextFieldDecoratorModifierNode) captured, (ClipEntry) first, (ClipMetadata) second);
            case 21:
                return ((WrapContentElement.Companion) null).a((Alignment.Horizontal) captured, (IntSize) first, (LayoutDirection) second);
            case 22:
                return ((WrapContentElement.Companion) null).c((Alignment.Vertical) captured, (IntSize) first, (LayoutDirection) second);
            default:
                return ((WrapContentElement.Companion) null).b((Alignment) captured, (IntSize) first, (LayoutDirection) second);
        }
    }
}
