package unnamed;

import android.app.Activity;

import com.norlebex.baseutils.classes.resources.StringResource;
import com.melviria.displaytester.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Dispatches on variant. Variants 1 to 4 open a screen from an Activity, and the others forward to
 * text-field, text and link helpers.
 */
public final class Function1Dispatcher implements Function1 {

	public final int variant;

	public Function1Dispatcher(int variant) {
		this.variant = variant;
	}

	@Override // kotlin.jvm.functions.Function1
	public final Object invoke(Object arg) {
		Activity activity;
		switch (this.variant) {
			case 0:
				// Case 0 ignores its argument and always returns the same string.
				return "showImmersivemodeInfo";
			case 1:
				activity = (Activity) arg;
				// The screen opens only when an activity can be found from the argument. Otherwise
				// nothing opens, and Unit is still returned.
				if (ActivityUtils.getIfAlive(activity) != null) {
					// Cases 1 to 4 pass the same trailing null and 52 and differ only in the
					// screen class and title string.
					ShowFragmentLauncher.launchFragment(activity, DipPxCalculatorFragment.class, new StringResource.ByResId(R.string.st_DipPxCalculator_but), null, 52);
				}
				return Unit.INSTANCE;
			case 2:
				activity = (Activity) arg;
				if (ActivityUtils.getIfAlive(activity) != null) {
					ShowFragmentLauncher.launchFragment(activity, MaterialYouColorsTestActivity.class, new StringResource.ByResId(R.string.st_MaterialYouColorsTest_but), null, 52);
				}
				return Unit.INSTANCE;
			case 3:
				activity = (Activity) arg;
				if (ActivityUtils.getIfAlive(activity) != null) {
					ShowFragmentLauncher.launchFragment(activity, ListDrawablesFragment.class, new StringResource.ByResId(R.string.st_ListDrawablesTest_but), null, 52);
				}
				return Unit.INSTANCE;
			case 4:
				activity = (Activity) arg;
				if (ActivityUtils.getIfAlive(activity) != null) {
					ShowFragmentLauncher.launchFragment(activity, GhostTouchTabsFragment.class, new StringResource.ByResId(R.string.st_GhostTouchTest_but), null, 52);
				}
				return Unit.INSTANCE;
			default:
				throw new IllegalArgumentException("variant " + this.variant);
/* The rest stand for Compose's text-field key input and link lambdas:
			case 5:
				return TextFieldKeyEventHandler.b((SelectionMovementDeletionContext) arg);
			case 6:
				return TextFieldKeyEventHandler.a((SelectionMovementDeletionContext) arg);
			case 7:
				return TextFieldKeyInput.a((TextFieldPreparedSelection) arg);
			case 8:
				return TextFieldKeyInput.j((TextFieldPreparedSelection) arg);
			case 9:
				return TextFieldKeyInput.f((TextFieldPreparedSelection) arg);
			case 10:
				return TextFieldKeyInput.e((TextFieldPreparedSelection) arg);
			case 11:
				return TextFieldKeyInput.b((TextFieldPreparedSelection) arg);
			case 12:
				return TextFieldKeyInput.c((TextFieldPreparedSelection) arg);
			case 13:
				return TextFieldKeyInput.i((TextFieldPreparedSelection) arg);
			case 14:
				return TextFieldKeyInput.h((TextFieldPreparedSelection) arg);
			case 15:
				return TextFieldKeyInput.d((TextFieldValue) arg);
			case 16:
				return TextFieldKeyInputKt.b((TextFieldValue) arg);
			case 17:
				return TextFieldScrollerPosition.b((List) arg);
			case 18:
				return TextFieldSelectionManager.a((TextFieldValue) arg);
			case 19:
				return TextFieldSelectionState.d((Rect) arg);
			case 20:
				return TextFieldValue.b(arg);
			case 21:
				return TextKt.l((TextLayoutResult) arg);
			// Cases 22, 24 and 26 call the androidx.compose.material TextKt. Cases 21, 23, 25 and
			// 27 call the material3 TextKt imported at the top.
			case 22:
				return androidx.compose.material.TextKt.h((TextLayoutResult) arg);
			case 23:
				return TextKt.m((TextLayoutResult) arg);
			case 24:
				return androidx.compose.material.TextKt.e((TextLayoutResult) arg);
			case 25:
				return TextKt.h((TextLayoutResult) arg);
			case 26:
				return androidx.compose.material.TextKt.j((TextLayoutResult) arg);
			case 27:
				return TextKt.e((TextLayoutResult) arg);
			case 28:
				return TextLinkScope.i((AnnotatedString.Range) arg);
			// The default also covers negative variants and those above 28, and expects a
			// SemanticsPropertyReceiver.
			default:
				return TextLinkScope.a((SemanticsPropertyReceiver) arg);
*/
		}
	}
}
