/*
 * Packs one of many Compose calls into a (Composer, Integer) Function2, so the call can be stored
 * and invoked later with only a composer and an int. The constructor fixes or receives a kind, and
 * invoke switches on it to pick the target. The three Object fields hold that target's object
 * arguments, and the two int fields hold its int arguments. Kinds 0 and 6 call composables
 * directly, run one stored int through updateChangedFlags and return Unit. Every other kind
 * forwards the stored values plus both invoke arguments to a library function and returns its
 * result.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.material.ListItemKt;
import androidx.compose.material.internal.ExposedDropdownMenuPopup_androidKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import com.norlebex.baseutils.classes.resources.StringResource;
import com.norlebex.mycomposelib.theme.ThemeColors;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableWrapperLambda implements Function2 {
    /**
     * Selects the branch in invoke: kinds 0 to 16 each have a case, and every other value falls to
     * the time picker call.
     */
    public final int kind;
    /**
     * The types in first, second and third depend on kind and are checked only by the casts in
     * invoke, so a mismatched kind surfaces there as a ClassCastException.
     */
    public final Object first;
    public final Object second;
    /**
     * Forwarded unchanged by most kinds; in kind 6 this value, not changed, is the one passed
     * through updateChangedFlags.
     */
    public final int flags;
    public final Object third;
    /**
     * Forwarded unchanged by most kinds; kind 0 sets its bit 0 and passes it through
     * updateChangedFlags, and kind 6 passes it as the last argument.
     */
    public final int changed;

    /**
     * Fixes kind 8, so invoke hands the provider, key, index and content type to
     * LazyLayoutItemContentFactoryKt.a, with key and content type left uncast.
     */
    public ComposableWrapperLambda(LazyLayoutItemProvider itemProvider, Object key, int index, Object contentType, int changed) {
        this.kind = 8;
        this.first = itemProvider;
        this.second = key;
        this.flags = index;
        this.third = contentType;
        this.changed = changed;
    }

    /**
     * This overload and the next differ only in where the int flags sits among the parameters, so
     * each call site matches its target's argument order; both take kind explicitly.
     */
    public ComposableWrapperLambda(Object first, int flags, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.flags = flags;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    public ComposableWrapperLambda(Object first, Object second, Object third, int flags, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Receives the Composer and a boxed Integer; unboxing throws NullPointerException if the
     * Integer is null in the branches that read it.
     */
    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object intArg) {
        switch(this.kind) {
            case 0: {
                PaddingValues paddingValues = (PaddingValues)this.first;
                ReadOnlyList items = (ReadOnlyList)this.second;
                StringResource stringResource = (StringResource)this.third;
                // The stored changed value is ORed with 1 before updateChangedFlags, e.g. a stored
                // 4 is passed on as the update of 5; intArg is not read in this branch.
                ListContent.Content(paddingValues, items, stringResource, this.flags, ((Composer)composerArg), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                return AccessibilityServiceStateProvider_androidKt.a(((LifecycleOwner)this.first), ((Function1)this.second), ((Function0)this.third), this.flags, this.changed, ((Composer)composerArg), ((Integer)intArg).intValue());
            }
            case 2: {
                return AndroidTextContextMenuToolbarProvider_androidKt.b(((Modifier)this.first), ((Function1)this.second), ((Function2)this.third), this.flags, this.changed, ((Composer)composerArg), ((Integer)intArg).intValue());
            }
            case 3: {
                return ContextMenuUiKt.f(((ContextMenuColors)this.first), ((Modifier)this.second), ((Function3)this.third), this.flags, this.changed, ((Composer)composerArg), ((Integer)intArg).intValue());
            }
            case 4: {
                return ContextMenuUiKt.c(((Modifier)this.first), ((ContextMenuColors)this.second), ((Function1)this.third), this.flags, this.changed, ((Composer)composerArg), ((Integer)intArg).intValue());
            }
            case 5: {
                // Here flags is the second argument, between the modifier and the Function1, and
                // changed follows the colors.
                return DatePickerKt.i(((Modifier)this.first), this.flags, ((Function1)this.second), ((DatePickerColors)this.third), this.changed, ((Composer)composerArg), ((Integer)intArg).intValue());
            }
            case 6: {
                // The roles of the two ints swap: flags gets bit 0 set and goes through
                // updateChangedFlags, while changed is passed as the last argument unchanged;
                // intArg is again not read.
                AppUtils2.DayNightTheme(((Float)this.first), ((ThemeColors)this.second), ((Function2)this.third), ((Composer)composerArg), RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changed);
                return Unit.INSTANCE;
            }
            case 7: {
                return ExposedDropdownMenuPopup_androidKt.j(((Function0)this.first), ((PopupPositionProvider)this.second), ((Function2)this.third), this.flags, this.changed, ((Composer)composerArg), ((Integer)intArg).intValue());
            }
            case 8: {
                return LazyLayoutItemContentFactoryKt.a(((LazyLayoutItemProvider)this.first), this.second, this.flags, this.third, this.changed, ((Composer)composerArg), ((Integer)intArg).intValue());
            }
            case 9: {
                // first is passed without a cast, and flags is the second argument rather than the
                // fourth.
                return LazyLayoutPinnableItemKt.b(this.first, this.flags, ((LazyLayoutPinnedItemList)this.second), ((Function2)this.third), this.changed, ((Composer)composerArg), ((Integer)intArg).intValue());
            }
            case 10: {
                return LifecycleEffectKt.q(((Lifecycle.Event)this.first), ((LifecycleOwner)this.second), ((Function0)this.third), this.flags, this.changed, ((Composer)composerArg), ((Integer)intArg).intValue());
            }
            case 11: {
                return ListItemKt.a(((List)this.first), ((Modifier)this.second), ((Function2)this.third), this.flags, this.changed, ((Composer)composerArg), ((Integer)intArg).intValue());
            }
            case 12: {
                return NavigationDrawerKt.A(((Function2)this.first), ((Modifier)this.second), ((Function2)this.third), this.flags, this.changed, ((Composer)composerArg), ((Integer)intArg).intValue());
            }
            case 13: {
                return SnackbarHostKt.c(((SnackbarHostState)this.first), ((Modifier)this.second), ((Function3)this.third), this.flags, this.changed, ((Composer)composerArg), ((Integer)intArg).intValue());
            }
            case 14: {
                return SnackbarHostKt.a(((SnackbarData)this.first), ((Modifier)this.second), ((Function3)this.third), this.flags, this.changed, ((Composer)composerArg), ((Integer)intArg).intValue());
            }
            case 15: {
                // Kinds 15 and 16 call the androidx.compose.material snackbar functions, not the
                // material3 ones of 13 and 14; the qualified type names keep the two SnackbarData
                // and SnackbarHostState types apart.
                return androidx.compose.material.SnackbarHostKt.f(((androidx.compose.material.SnackbarData)this.first), ((Modifier)this.second), ((Function3)this.third), this.flags, this.changed, ((Composer)composerArg), ((Integer)intArg).intValue());
            }
            case 16: {
                return androidx.compose.material.SnackbarHostKt.h(((androidx.compose.material.SnackbarHostState)this.first), ((Modifier)this.second), ((Function3)this.third), this.flags, this.changed, ((Composer)composerArg), ((Integer)intArg).intValue());
            }
            // Serves kind 17 and also any other unlisted kind; for those, the TimePickerState cast
            // on first is the first check that can fail.
            default: {
                return TimePickerKt.r(((TimePickerState)this.first), ((Modifier)this.second), ((TimePickerColors)this.third), this.flags, this.changed, ((Composer)composerArg), ((Integer)intArg).intValue());
            }
        }
    }
}
