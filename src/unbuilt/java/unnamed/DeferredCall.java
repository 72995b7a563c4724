/*
 * Wraps one two-argument call as a no-argument Function0: the constructor stores a kind and two
 * objects, and invoke uses the kind to cast both objects to the types that branch expects and pass
 * them on. Kind 1 is the only branch with logic of its own, a click debounce that keeps one
 * last-click timestamp in ClickDebounce.lastClickTime, shared by every instance. The other
 * branches return whatever the called helper returns.
 */
package unnamed;

import android.os.SystemClock;

import androidx.collection.MutableScatterSet;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material.DismissValue;
import androidx.compose.material.SwipeToDismissKt;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.ToggleableAppBarItem;
import androidx.compose.material3.WideNavigationRailStateKt;
import androidx.compose.material3.WideNavigationRailValue;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.LinkComposer;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.NextFrameEndCallbackQueue;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.retain.RetainKt;
import androidx.compose.runtime.retain.RetainedValueHolder;
import androidx.compose.runtime.retain.RetainedValuesStore;
import androidx.window.area.SafeWindowAreaComponentProvider;
import androidx.window.reflection.ReflectionUtils;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.utils.StatusRunnable;

import com.norlebex.moreapps.MoreAppsEnum;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredCall implements Function0 {
    /**
     * Picks the branch in invoke; values 0 to 17 have their own case and any other value,
     * negatives included, goes to the default branch.
     */
    public final int kind;
    /**
     * Passed to the chosen call in this order; their runtime types must match that branch's casts,
     * or invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    public DeferredCall(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                // Every branch but kind 1 only unpacks the two objects; the called helper decides
                // the result.
                return LinkComposer.d((LinkComposer) first, (MovableContentStateReference) second);
            case 1:
                Function1 onAppClick = (Function1) first;
                MoreAppsEnum moreAppsEnum = (MoreAppsEnum) second;
                // elapsedRealtime counts from boot and does not follow wall-clock changes, so
                // adjusting the clock cannot make a click seem older or newer.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Lazy lazy = ClickDebounce.lastClickTime;
                // The timestamp is read once, and the same value is given to compareAndSet, so
                // when two clicks both pass the gap check only the one whose swap succeeds runs
                // the callback.
                long last = ((AtomicLong) lazy.getValue()).get();
                // Ignore clicks that arrive within 333 ms of the previous one
                if (elapsedRealtime - last >= 333 && ((AtomicLong) lazy.getValue()).compareAndSet(last, elapsedRealtime)) {
                    onAppClick.invoke(moreAppsEnum);
                    Unit unit = Unit.INSTANCE;
                }
                // Unit comes back whether or not the callback ran, so a caller cannot tell a
                // dropped click from a handled one.
                return Unit.INSTANCE;
            case 2:
                return NavigationDrawerKt.c((DrawerState) first, (MutableFloatState) second);
            case 3:
                return NavigationDrawerKt.x((DrawerValue) first, (Function1) second);
            case 4:
                return NextFrameEndCallbackQueue.a((NextFrameEndCallbackQueue) first, (Function0) second);
            case 5:
                return Recomposer.d((MutableScatterSet) first, (ControlledComposition) second);
            case 6:
                return ReflectionUtils.a((Class) first, (Method) second);
            case 7:
                return RetainKt.a((RetainedValueHolder) first, (RetainedValuesStore) second);
            case 8:
                return SafeWindowAreaComponentProvider.a(first, (SafeWindowAreaComponentProvider) second);
            case 9:
                return SelectionManager_androidKt.f((SelectionManager) first, (MutableState) second);
            case 10:
                return StatusRunnable.e((Function1) first, (WorkDatabase) second);
            case 11:
                return SwipeToDismissBoxKt.f((SwipeToDismissBoxValue) first, (Function1) second);
            case 12:
                return SwipeToDismissKt.e((DismissValue) first, (Function1) second);
            case 13:
                return TextFieldSelectionManager_androidKt.k((TextFieldSelectionManager) first, (MutableState) second);
            case 14:
                return ToggleableAppBarItem.c((ToggleableAppBarItem) first, (AppBarMenuState) second);
            case 15:
                return TransformedTextFieldState.b((TransformedTextFieldState) first, (OutputTransformation) second);
            case 16:
                return TransformedTextFieldState.a((TransformedTextFieldState) first, (CodepointTransformation) second);
            case 17:
                return WideNavigationRailStateKt.a((WideNavigationRailValue) first, (FiniteAnimationSpec) second);
            default:
                return WorkerUpdater.c((WorkManagerImpl) first, (WorkRequest) second);
        }
    }
}
