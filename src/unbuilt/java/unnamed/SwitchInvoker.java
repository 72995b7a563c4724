/*
 * Stores a branch number, two captured objects and an int, so one Function2 class can stand for
 * many composable calls that take a Composer and a change value. invoke picks the target by
 * switchCase, casts first and second to the types that branch expects, and passes flags, the
 * Composer and the change value straight through. The result is whatever the chosen call returns.
 * Both constructors fill the same four final fields, so an instance never changes branch after
 * creation.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.BasicAlertDialogOverrideScope;
import androidx.compose.material3.ClickableAppBarItem;
import androidx.compose.material3.CustomAppBarItem;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DefaultBasicAlertDialogOverride;
import androidx.compose.material3.DefaultModalWideNavigationRailOverride;
import androidx.compose.material3.DefaultNavigationBarOverride;
import androidx.compose.material3.DefaultNavigationRailOverride;
import androidx.compose.material3.DefaultShortNavigationBarOverride;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.DefaultWideNavigationRailOverride;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.ModalWideNavigationRailOverrideScope;
import androidx.compose.material3.NavigationBarOverrideScope;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.NavigationRailOverrideScope;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.ShortNavigationBarOverrideScope;
import androidx.compose.material3.SingleRowTopAppBarOverrideScope;
import androidx.compose.material3.ToggleableAppBarItem;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.compose.material3.WideNavigationRailOverrideScope;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.runtime.retain.RetainedValuesStore;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SwitchInvoker implements Function2 {
    /**
     * Selects the branch in invoke. Each value from 0 to 26 has its own case, and any other value,
     * such as 27 or -1, falls to the Transition call.
     */
    public final int switchCase;
    /**
     * Cast in invoke to the first parameter type of the chosen branch; a value of the wrong type
     * throws ClassCastException before the call is made.
     */
    public final Object first;
    /**
     * Passed as an int to every branch. Its position in the argument list differs only in cases 4
     * and 20, where it comes before second.
     */
    public final int flags;
    /**
     * Cast per branch like first, except in case 3, case 20 and the default, where it is passed as
     * a plain Object.
     */
    public final Object second;

    /**
     * Takes flags before second. The stored fields match those of the other constructor, so the
     * order matters only at call sites.
     */
    public SwitchInvoker(Object first, int flags, Object second, int switchCase) {
        this.switchCase = switchCase;
        this.first = first;
        this.flags = flags;
        this.second = second;
    }

    /**
     * Fills the same four fields as the constructor above, with second given before flags.
     */
    public SwitchInvoker(Object first, Object second, int flags, int switchCase) {
        this.switchCase = switchCase;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // Each case returns the target's result directly, so no branch falls through to another.
        switch (this.switchCase) {
            case 0:
                return AnnotatedStringResolveInlineContentKt.a((AnnotatedString) this.first, (List) this.second, this.flags, (Composer) $composer, (Integer) $changed);
            case 1:
                return CanvasKt.c((Modifier) this.first, (Function1) this.second, this.flags, (Composer) $composer, (Integer) $changed);
            case 2:
                // Cases 2, 9 and 26 all pass an AppBarMenuState as second, each with its own app
                // bar item type as first.
                return ClickableAppBarItem.b((ClickableAppBarItem) this.first, (AppBarMenuState) this.second, this.flags, (Composer) $composer, (Integer) $changed);
            case 3:
                return ComposableLambdaImpl.o((ComposableLambdaImpl) this.first, this.second, this.flags, (Composer) $composer, (Integer) $changed);
            case 4:
                // Here first is an Object array and the ComposableLambdaNImpl comes third, after
                // flags. In case 3 the lambda instance comes first.
                return ComposableLambdaNImpl.a((Object[]) this.first, this.flags, (ComposableLambdaNImpl) this.second, (Composer) $composer, (Integer) $changed);
            case 5:
                // Cases 5 to 7 all reach CompositionLocalKt with a Function2 as second. They
                // differ in first: one ProvidedValue, an array of them, or a whole
                // CompositionLocalContext.
                return CompositionLocalKt.a((ProvidedValue) this.first, (Function2) this.second, this.flags, (Composer) $composer, (Integer) $changed);
            case 6:
                return CompositionLocalKt.d((ProvidedValue[]) this.first, (Function2) this.second, this.flags, (Composer) $composer, (Integer) $changed);
            case 7:
                return CompositionLocalKt.c((CompositionLocalContext) this.first, (Function2) this.second, this.flags, (Composer) $composer, (Integer) $changed);
            case 8:
                return ContextMenuScope.b((ContextMenuScope) this.first, (ContextMenuColors) this.second, this.flags, (Composer) $composer, (Integer) $changed);
            case 9:
                return CustomAppBarItem.a((CustomAppBarItem) this.first, (AppBarMenuState) this.second, this.flags, (Composer) $composer, (Integer) $changed);
            case 10:
                return DatePickerKt.G((DatePickerColors) this.first, (CalendarModel) this.second, this.flags, (Composer) $composer, (Integer) $changed);
            case 11:
                // Cases 11 to 16, 18 and 19 each pair a default override object with the scope
                // type of the same component. Case 17 between them takes a text context menu
                // session and its data instead.
                return DefaultBasicAlertDialogOverride.a((DefaultBasicAlertDialogOverride) this.first, (BasicAlertDialogOverrideScope) this.second, this.flags, (Composer) $composer, (Integer) $changed);
            case 12:
                return DefaultModalWideNavigationRailOverride.b((DefaultModalWideNavigationRailOverride) this.first, (ModalWideNavigationRailOverrideScope) this.second, this.flags, (Composer) $composer, (Integer) $changed);
            case 13:
                return DefaultNavigationBarOverride.a((DefaultNavigationBarOverride) this.first, (NavigationBarOverrideScope) this.second, this.flags, (Composer) $composer, (Integer) $changed);
            case 14:
                return DefaultNavigationRailOverride.a((DefaultNavigationRailOverride) this.first, (NavigationRailOverrideScope) this.second, this.flags, (Composer) $composer, (Integer) $changed);
            case 15:
                return DefaultShortNavigationBarOverride.a((DefaultShortNavigationBarOverride) this.first, (ShortNavigationBarOverrideScope) this.second, this.flags, (Composer) $composer, (Integer) $changed);
            case 16:
                return DefaultSingleRowTopAppBarOverride.a((DefaultSingleRowTopAppBarOverride) this.first, (SingleRowTopAppBarOverrideScope) this.second, this.flags, (Composer) $composer, (Integer) $changed);
            case 17:
                return DefaultTextContextMenuDropdownProvider_androidKt.b((TextContextMenuSession) this.first, (TextContextMenuData) this.second, this.flags, (Composer) $composer, (Integer) $changed);
            case 18:
                return DefaultTwoRowsTopAppBarOverride.b((DefaultTwoRowsTopAppBarOverride) this.first, (TwoRowsTopAppBarOverrideScope) this.second, this.flags, (Composer) $composer, (Integer) $changed);
            case 19:
                return DefaultWideNavigationRailOverride.a((DefaultWideNavigationRailOverride) this.first, (WideNavigationRailOverrideScope) this.second, this.flags, (Composer) $composer, (Integer) $changed);
            case 20:
                // flags sits between the item provider and the uncast second value, as in case 4.
                return LazyLayoutItemContentFactoryKt.b((LazyLayoutItemProvider) this.first, this.flags, this.second, (Composer) $composer, (Integer) $changed);
            case 21:
                return LocalRetainedValuesStoreKt.a((RetainedValuesStore) this.first, (Function2) this.second, this.flags, (Composer) $composer, (Integer) $changed);
            case 22:
                return NavigationDrawerKt.C((DrawerState) this.first, (Function3) this.second, this.flags, (Composer) $composer, (Integer) $changed);
            case 23:
                // Cases 23 and 24 both take an InteractionSource first; they differ in second, a
                // Shape here and a Function0 in case 24.
                return NavigationItemKt.f((InteractionSource) this.first, (Shape) this.second, this.flags, (Composer) $composer, (Integer) $changed);
            case 24:
                return SearchBarKt.c((InteractionSource) this.first, (Function0) this.second, this.flags, (Composer) $composer, (Integer) $changed);
            case 25:
                return SheetDefaultsKt.d((ColumnScope) this.first, (Function2) this.second, this.flags, (Composer) $composer, (Integer) $changed);
            case 26:
                return ToggleableAppBarItem.a((ToggleableAppBarItem) this.first, (AppBarMenuState) this.second, this.flags, (Composer) $composer, (Integer) $changed);
            default:
                // Reached for any switchCase outside 0 to 26. second goes through uncast, so its
                // type is left to the Transition call.
                return Transition.a((Transition) this.first, this.second, this.flags, (Composer) $composer, (Integer) $changed);
        }
    }
}
