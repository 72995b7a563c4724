/*
 * Acts as a single Function2 that restarts one of nineteen composable calls, with caseId picking
 * the target. Construction captures three untyped slots plus a changed-flags int, and invoke later
 * receives the Composer and an incoming changed int. Each case casts the slots to the types its
 * target expects. It then calls the target with the slots, the captured flags, the composer and,
 * in most cases, the incoming value. Four cases instead call composables directly, drop the
 * incoming value and return Unit.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material.AlertDialogKt;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropValue;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.retain.RetainedValuesStoreRegistry;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import com.norlebex.moreapps.MoreAppsEnum;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

/**
 * The slots are untyped, so a value that does not fit its case surfaces as a ClassCastException
 * only when invoke runs.
 */
public final class ComposableLambdaDispatcher implements Function2 {
    /**
     * Values 0 to 17 pick a named case. Any other value, negative ones included, takes the default
     * branch, whose slots must fit its three casts.
     */
    public final int caseId;
    /**
     * Every case casts first, but cases 5 and 14 hand some slots on as plain Object, so no type is
     * checked on those here.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Fixed at construction. Most cases pass it unchanged beside the incoming changed value, while
     * cases 9, 12, 13 and 16 set bit 0 and run it through updateChangedFlags instead.
     */
    public final int changedFlags;

    /**
     * Takes changedFlags and caseId first, then first, second and third. The three constructors
     * store the same five fields but take them in different orders.
     */
    public ComposableLambdaDispatcher(int changedFlags, int caseId, Object first, Object second, Object third) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    /**
     * The second argument goes into third and the Function2 into second; changedFlags and caseId
     * come last, the reverse of the first constructor's order.
     */
    public ComposableLambdaDispatcher(Object first, Object third, Function2 second, int changedFlags, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    /**
     * Both Function2 slots come first, second and then third, which is how cases 0, 2, 15 and the
     * default read them.
     */
    public ComposableLambdaDispatcher(Function2 second, Function2 third, Object first, int changedFlags, int caseId) {
        this.caseId = caseId;
        this.second = second;
        this.third = third;
        this.first = first;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int caseId = this.caseId;
        int changedFlags = this.changedFlags;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (caseId) {
            case 0: {
                ColumnScope scope = (ColumnScope) first;
                Function2 function = (Function2) second;
                Function2 otherFunction = (Function2) third;
                Composer composer = (Composer) composerObject;
                // The delegating cases share one argument pattern: the slot values, then the
                // captured changedFlags, then the composer, then the incoming changed value.
                int changed = ((Integer) changedObject).intValue();
                return AlertDialogKt.e(scope, function, otherFunction, this.changedFlags, composer, changed);
            }
            case 1: {
                OffsetProvider offsetProvider = (OffsetProvider) first;
                // The Alignment comes from third yet precedes the Function2 from second in the
                // call, so slot order and argument order differ here; cases 3, 6 and 9 do the
                // same.
                Alignment alignment = (Alignment) third;
                Function2 function = (Function2) second;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return AndroidSelectionHandles_androidKt.c(offsetProvider, alignment, function, this.changedFlags, composer, changed);
            }
            case 2: {
                BackdropValue backdropValue = (BackdropValue) first;
                Function2 function = (Function2) second;
                Function2 otherFunction = (Function2) third;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return BackdropScaffoldKt.a(backdropValue, function, otherFunction, this.changedFlags, composer, changed);
            }
            case 3: {
                ProvidableCompositionLocal providable = (ProvidableCompositionLocal) first;
                Function5 function5 = (Function5) third;
                Function2 function = (Function2) second;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return BasicTextContextMenuProviderKt.f(providable, function5, function, this.changedFlags, composer, changed);
            }
            case 4: {
                Modifier modifier = (Modifier) first;
                String string = (String) second;
                Function1 function1 = (Function1) third;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return CanvasKt.a(modifier, string, function1, this.changedFlags, composer, changed);
            }
            case 5: {
                ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) first;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                // second and third go on with no cast, so any objects are accepted here.
                return ComposableLambdaImpl.l(composableLambda, (Object) this.second, (Object) this.third, this.changedFlags, composer, changed);
            }
            case 6: {
                Modifier modifier = (Modifier) first;
                TextFieldSelectionManager selectionManager = (TextFieldSelectionManager) third;
                Function2 function = (Function2) second;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return CoreTextFieldKt.n(modifier, selectionManager, function, this.changedFlags, composer, changed);
            }
            case 7: {
                TextContextMenuSession session = (TextContextMenuSession) first;
                TextContextMenuDataProvider dataProvider = (TextContextMenuDataProvider) second;
                // Here the slot order matches the argument order: session, provider, then the
                // Function0.
                Function0 function = (Function0) third;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return DefaultTextContextMenuDropdownProvider_androidKt.d(session, dataProvider, function, this.changedFlags, composer, changed);
            }
            case 8: {
                View view = (View) first;
                Density density = (Density) second;
                Function0 function = (Function0) third;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return ExposedDropdownMenu_androidKt.a(view, density, function, this.changedFlags, composer, changed);
            }
            case 9: {
                Modifier modifier = (Modifier) first;
                Dp dp = (Dp) third;
                Function2 function = (Function2) second;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changed = changedFlags | 1;
                LetterboxingComposables.LetterboxingBox(modifier, dp, function, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed));
                // Returns Unit.INSTANCE itself, not a result from the callee.
                return Unit.INSTANCE;
            }
            case 10: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) first;
                LifecycleResumePauseEffectScope scope = (LifecycleResumePauseEffectScope) second;
                Function1 function1 = (Function1) third;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return LifecycleEffectKt.a(lifecycleOwner, scope, function1, this.changedFlags, composer, changed);
            }
            case 11: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) first;
                LifecycleStartStopEffectScope scope = (LifecycleStartStopEffectScope) second;
                Function1 function1 = (Function1) third;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return LifecycleEffectKt.f(lifecycleOwner, scope, function1, this.changedFlags, composer, changed);
            }
            case 12: {
                List apps = (List) first;
                Function1 onAppClick = (Function1) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changed = changedFlags | 1;
                MoreAppsScreenComposeKt.MoreAppsScreen(apps, onAppClick, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed));
                return Unit.INSTANCE;
            }
            case 13: {
                MoreAppsEnum app = (MoreAppsEnum) first;
                Function1 onAppClick = (Function1) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changed = changedFlags | 1;
                MoreAppsScreenComposeKt.MoreAppCard(app, onAppClick, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed));
                return Unit.INSTANCE;
            }
            case 14: {
                RetainedValuesStoreRegistry registry = (RetainedValuesStoreRegistry) first;
                Function2 function = (Function2) second;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                // third passes uncast between the registry and the Function2, so only first and
                // second are type-checked here.
                return RetainedValuesStoreRegistry.b(registry, this.third, function, this.changedFlags, composer, changed);
            }
            case 15: {
                Function2 function = (Function2) second;
                Function2 otherFunction = (Function2) third;
                PaddingValues padding = (PaddingValues) first;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                // The PaddingValues from first goes after both functions in the call.
                return SegmentedButtonKt.i(function, otherFunction, padding, this.changedFlags, composer, changed);
            }
            case 16: {
                Library library = (Library) first;
                ItemRenderer itemRenderer = (ItemRenderer) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changed = changedFlags | 1;
                ItemList.Content(library, itemRenderer, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed));
                return Unit.INSTANCE;
            }
            case 17: {
                TextLinkScope scope = (TextLinkScope) first;
                // The cast accepts any array of a reference type, e.g. a String[], but not a List.
                Object[] args = (Object[]) second;
                Function1 builder = (Function1) third;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return TextLinkScope.h(scope, args, builder, this.changedFlags, composer, changed);
            }
            // Taken for any caseId outside 0 to 17. Here first must be a Function3, and it goes
            // last in the call, after the two Function2 slots.
            default: {
                Function2 confirmButton = (Function2) second;
                Function2 dismissButton = (Function2) third;
                Function3 content = (Function3) first;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return TimePickerDialogKt.c(confirmButton, dismissButton, content, this.changedFlags, composer, changed);
            }
        }
    }
}
