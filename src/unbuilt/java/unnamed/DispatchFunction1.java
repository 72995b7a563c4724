/*
 * Routes a single Function1 call to one of many static helpers, chosen by the selector fixed at
 * construction, after casting the argument to the type that helper takes. Selectors 0 through 26
 * forward to library functions. Selectors 27, 28 and every other value return fixed messages and
 * ignore the argument's content. A wrong argument type is caught only at call time, as a
 * ClassCastException at the cast, never at construction.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.BasicSecureTextField_androidKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropScaffoldState;
import androidx.compose.material.BackdropValue;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.BottomDrawerValue;
import androidx.compose.material.BottomSheetScaffoldKt;
import androidx.compose.material.BottomSheetState;
import androidx.compose.material.BottomSheetValue;
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.BottomAppBarState;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RulerScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction1 implements Function1 {
    /**
     * Read on every call and never reassigned, so an instance always takes the same branch.
     */
    public final int selector;

    public DispatchFunction1(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.selector) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.a((SupportSQLiteDatabase) value);
            case 1:
                // Selectors 1 to 3 all take a BackdropValue and differ only in the helper called.
                // Renumbering them changes behaviour without any type error.
                return BackdropScaffoldKt.d((BackdropValue) value);
            case 2:
                return BackdropScaffoldKt.j((BackdropValue) value);
            case 3:
                return BackdropScaffoldState.a((BackdropValue) value);
            case 4:
                return BadgeKt.e((RulerScope) value);
            case 5:
                return BasicSecureTextFieldKt.b((SemanticsPropertyReceiver) value);
            case 6:
                return BasicSecureTextField_androidKt.b((Context) value);
            case 7:
                // Selectors 7 to 10 likewise share the TextLayoutResult argument type, so a
                // mixed-up number still compiles and runs.
                return BasicTextFieldKt.t((TextLayoutResult) value);
            case 8:
                return BasicTextFieldKt.y((TextLayoutResult) value);
            case 9:
                return BasicTextFieldKt.o((TextLayoutResult) value);
            case 10:
                return BasicTextFieldKt.c((TextLayoutResult) value);
            case 11:
                // The argument must be a boxed Long; an Integer with the same value fails the
                // cast.
                return BasicTextKt.d((Long) value);
            case 12:
                return BorderKt.b((ContentDrawScope) value);
            case 13:
                // The List casts here and at 25 and 26 are raw, so element types are not checked
                // at this point.
                return BottomAppBarState.Companion.b((List) value);
            case 14:
                return BottomDrawerState.a((BottomDrawerValue) value);
            case 15:
                return BottomSheetScaffoldKt.b((BottomSheetValue) value);
            case 16:
                // The fully qualified name selects the material3 BottomSheetScaffoldKt, not the
                // imported material one used by selector 15.
                return androidx.compose.material3.BottomSheetScaffoldKt.g((SheetValue) value);
            case 17:
                return BottomSheetState.c((BottomSheetValue) value);
            case 18:
                return BringIntoViewSpec_androidKt.a((CompositionLocalAccessorScope) value);
            case 19:
                return ButtonKt.f((SemanticsPropertyReceiver) value);
            case 20:
                // Similarly the material ButtonKt, as opposed to the imported material3 ButtonKt
                // used by selector 19.
                return androidx.compose.material.ButtonKt.a((SemanticsPropertyReceiver) value);
            case 21:
                return CacheDrawScopeDragShadowCallback.a((ContentDrawScope) value);
            case 22:
                return CarouselKt.h((SemanticsPropertyReceiver) value);
            case 23:
                return CarouselKt.k((SemanticsPropertyReceiver) value);
            case 24:
                return CarouselKt.f((Placeable.PlacementScope) value);
            case 25:
                return CarouselPagerState.h((List) value);
            case 26:
                return CarouselState.a((List) value);
            // Calling getClass on the cast value throws NullPointerException on null. These two
            // selectors therefore need a non-null Unit even though the value is otherwise ignored.
            case 27:
                ((Unit) value).getClass();
                return "CastContext init failed";
            case 28:
                ((Unit) value).getClass();
                return "cast() ignored: no active session";
            // Covers every selector outside 0 to 28, negatives included. It only casts, so null
            // passes here, unlike in 27 and 28.
            default:
                Unit unit = (Unit) value;
                return "Error stopping media publisher";
        }
    }
}
