/*
 * Packs many one-argument callbacks into one Function1 class, with the behaviour chosen by an
 * integer id fixed at construction. Some ids run app-level logic: a debug flag returned as a Long,
 * log strings, a status check on an integer code, a logging warning and an error message. The
 * remaining ids pass the argument to a Compose or WorkManager static helper and return its result.
 * Each branch casts the argument to its own expected type, so the id and the argument type must
 * match.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.foundation.OverscrollKt;
import androidx.compose.foundation.gestures.OffsetSmoother;
import androidx.compose.foundation.pager.PagerMeasureKt;
import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalWideNavigationRailState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.MultiParagraphKt;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.work.impl.utils.PreferenceUtils;

import com.norlebex.moreapps.MoreAppsEnum;
import com.melviria.displaytester.MyApplication;
import com.melviria.displaytester.mainactivity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaDispatcher4 implements Function1 {

    /**
     * Branch selector read on every invoke. It is final, so it never changes after construction.
     */
    public final int id;

    public LambdaDispatcher4(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object arg) {
        switch(this.id) {
            // getClass rejects a null argument with NullPointerException, and the cast rejects a
            // non-Long. The result is 1L when debug mode is enabled and 0L otherwise.
            case 0: {
                ((Long) arg).getClass();
                int stable = MainActivity.stable;
                db0.f.getClass();
                return DisplayTestHelpers.isDebugEnabled() ? 1L : 0L;
            }
            // Expects a non-null Unit and returns a fixed prefix followed by the text from
            // AnalyticsHolder.describe().
            case 1: {
                Unit unit = (Unit) arg;
                int stable = MainActivity.stable;
                unit.getClass();
                MyApplication app = MyApplication.instance;
                return "AppRating debug: " + AnalyticsHolder.describe();
            }
            // Returns a fixed marker string; the Unit argument is only checked for null.
            case 2: {
                Unit unit = (Unit) arg;
                int stable = MainActivity.stable;
                unit.getClass();
                return "--- onPause ---";
            }
            case 3:
                // Ids 3 to 6 pass a sheet, bottom-sheet or rail value through the matching library
                // helper.
                return ModalBottomSheetKt.g((SheetValue) arg);
            case 4:
                return androidx.compose.material.ModalBottomSheetKt.n((ModalBottomSheetValue) arg);
            case 5:
                return ModalBottomSheetState.c((ModalBottomSheetValue) arg);
            case 6:
                return ModalWideNavigationRailState.a((Float) arg);
            case 7: {
                MoreAppsEnum moreApp = (MoreAppsEnum) arg;
                moreApp.getClass();
                // Enum hashCode is the identity hash, so this value can differ between runs and
                // must not be persisted.
                return moreApp.hashCode();
            }
            case 8:
                return MultiParagraphKt.a((ParagraphInfo) arg);
            case 9: {
                int intValue = (Integer) arg;
                MyApplication app = MyApplication.instance;
                // && binds tighter than ||, so the result is true whenever the status check
                // passes, and otherwise only for codes other than 2, 3 and 4. For example, code 3
                // with a failing check gives false, while code 5 gives true either way.
                return DensityHelper.check(AnalyticsHolder.getStatus()) || intValue != 2 && intValue != 3 && intValue != 4;
            }
            // Accepts any non-null Integer and always answers true.
            case 10: {
                ((Integer) arg).getClass();
                return Boolean.TRUE;
            }
            case 11: {
                ((Integer) arg).intValue();
                // Logs an error tagged with the simple class name on every call and still returns
                // true; intValue first rejects a null argument.
                Log.e(FeatureFlags2.class.getSimpleName(), "Please set your logging rule with MyLog.setShouldLog(...) before using MyLog!");
                return Boolean.TRUE;
            }
            case 12: {
                ((Unit) arg).getClass();
                return "Google Play could not be found.";
            }
            case 13:
                return NavigationDrawerKt.u((SemanticsPropertyReceiver) arg);
            case 14:
                return NavigationDrawerKt.b((DrawerValue) arg);
            case 15:
                return OffsetSmoother.b((Long) arg);
            case 16:
                return OffsetSmoother.a((Long) arg);
            case 17:
                return OutlinedTextFieldKt.e((SemanticsPropertyReceiver) arg);
            case 18:
                return OutlinedTextFieldKt.a((SemanticsPropertyReceiver) arg);
            case 19:
                return OutlinedTextFieldKt.d((SemanticsPropertyReceiver) arg);
            case 20:
                return OverscrollKt.a((CompositionLocalAccessorScope) arg);
            case 21:
                return PagerMeasureKt.a((Placeable.PlacementScope) arg);
            case 22:
                return PreferenceUtils.a((Long) arg);
            case 23:
                return ProcessTextApi23Impl.a((Context) arg);
            case 24:
                return ProgressIndicatorKt.f((KeyframesSpec.KeyframesSpecConfig) arg);
            case 25:
                return androidx.compose.material.ProgressIndicatorKt.p((KeyframesSpec.KeyframesSpecConfig) arg);
            case 26:
                return androidx.compose.material.ProgressIndicatorKt.t((KeyframesSpec.KeyframesSpecConfig) arg);
            case 27:
                return androidx.compose.material.ProgressIndicatorKt.f((KeyframesSpec.KeyframesSpecConfig) arg);
            case 28:
                return androidx.compose.material.ProgressIndicatorKt.l((KeyframesSpec.KeyframesSpecConfig) arg);
            // Every id outside 0 to 28, negatives included, lands here. It calls the Material3
            // ProgressIndicatorKt helper, not the Material one that ids 25 to 28 use.
            default:
                return ProgressIndicatorKt.j((KeyframesSpec.KeyframesSpecConfig) arg);
        }
    }
}
