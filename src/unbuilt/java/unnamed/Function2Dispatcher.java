/*
 * A two-argument callback that sends its pair of arguments to one of many library functions,
 * chosen by the variant number set at construction. Variants 0 to 10 pass a SaverScope and a state
 * object of the matching class. Variants 13 to 26 pass a Composer and a boxed Integer to
 * composable singleton functions. Variants 12, 27 and the default work with coroutine contexts.
 * Each branch casts both arguments to the types it needs, so a mismatched pair throws
 * ClassCastException. The variant is the only state, and no call changes it.
 */
package unnamed;

import androidx.compose.material.AnchoredDraggableState;
import androidx.compose.material.BackdropScaffoldState;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.BottomSheetState;
import androidx.compose.material.ComposableSingletons$BottomSheetScaffoldKt;
import androidx.compose.material.ComposableSingletons$ScaffoldKt;
import androidx.compose.material.ComposableSingletons$TabRowKt;
import androidx.compose.material.internal.ComposableSingletons$ExposedDropdownMenuPopup_androidKt;
import androidx.compose.material3.BottomAppBarState;
import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.runtime.ComposableSingletons$CompositionKt;
import androidx.compose.runtime.ComposableSingletons$RecomposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;

import com.melviria.displaytester.tests.tabs.basics.gamut2.ColorGamut2TestActivity;

import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class Function2Dispatcher implements Function2 {

	/**
	 * Selects a switch branch. Negative values and values above 28 all reach the default branch.
	 */
	public final int variant;

	public Function2Dispatcher(int variant) {
		this.variant = variant;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object first, Object second) {
		switch (this.variant) {
			case 0:
				AnchoredDraggableState.Companion companion = null;
				return companion.a((SaverScope) first, (AnchoredDraggableState) second);
			case 1:
				androidx.compose.material3.internal.AnchoredDraggableState.Companion companion2 = null;
				return companion2.a((SaverScope) first, (androidx.compose.material3.internal.AnchoredDraggableState) second);
			case 2:
				androidx.compose.foundation.gestures.AnchoredDraggableState.Companion companion3 = null;
				return companion3.a((SaverScope) first, (androidx.compose.foundation.gestures.AnchoredDraggableState) second);
			case 3:
				androidx.compose.foundation.gestures.AnchoredDraggableState.Companion companion4 = null;
				return companion4.b((SaverScope) first, (androidx.compose.foundation.gestures.AnchoredDraggableState) second);
			case 4:
				androidx.compose.foundation.gestures.AnchoredDraggableState.Companion companion5 = null;
				return companion5.d((SaverScope) first, (androidx.compose.foundation.gestures.AnchoredDraggableState) second);
			case 5:
				BackdropScaffoldState.Companion companion6 = null;
				return companion6.a((SaverScope) first, (BackdropScaffoldState) second);
			case 6:
				return BottomAppBarState.Companion.a((SaverScope) first, (BottomAppBarState) second);
			case 7:
				BottomDrawerState.Companion companion7 = null;
				return companion7.a((SaverScope) first, (BottomDrawerState) second);
			case 8:
				BottomSheetState.Companion companion8 = null;
				return companion8.a((SaverScope) first, (BottomSheetState) second);
			case 9:
				return CarouselPagerState.g((SaverScope) first, (CarouselPagerState) second);
			case 10:
				return CarouselState.c((SaverScope) first, (CarouselState) second);
			case 11:
				// Both arguments must be non-null Float values, or unboxing throws. Whatever the
				// values, the branch returns Unit.
				float value = (Float) first;
				float other = (Float) second;
				int stability = ColorGamut2TestActivity.stability;
				if (Math.abs(other) < 1.0F) {
					Math.abs(value);
				}
				return Unit.INSTANCE;
			case 12:
				// The first argument is a String and the second a single context element, given in
				// that order to CombinedContext.g.
				return CombinedContext.g((String) first, (CoroutineContext.Element) second);
			case 13:
				// The Integer is passed boxed, just as Compose supplied it, and is not unboxed
				// here.
				return ComposableSingletons$BottomSheetScaffoldKt.a((Composer) first, (Integer) second);
			case 14:
				return ComposableSingletons$BottomSheetScaffoldKt.b((Composer) first, (Integer) second);
			case 15:
				return ComposableSingletons$CompositionKt.b((Composer) first, (Integer) second);
			case 16:
				return ComposableSingletons$CompositionKt.a((Composer) first, (Integer) second);
			case 17:
				return ComposableSingletons$ExposedDropdownMenuPopup_androidKt.a((Composer) first, (Integer) second);
			case 18:
				return ComposableSingletons$RecomposerKt.a((Composer) first, (Integer) second);
			case 19:
				return ComposableSingletons$ScaffoldKt.d((Composer) first, (Integer) second);
			case 20:
				return ComposableSingletons$ScaffoldKt.f((Composer) first, (Integer) second);
			case 21:
				return ComposableSingletons$ScaffoldKt.a((Composer) first, (Integer) second);
			case 22:
				return ComposableSingletons$ScaffoldKt.e((Composer) first, (Integer) second);
			case 23:
				return ComposableSingletons$ScaffoldKt.h((Composer) first, (Integer) second);
			case 24:
				return ComposableSingletons$ScaffoldKt.g((Composer) first, (Integer) second);
			case 25:
				return ComposableSingletons$TabRowKt.a((Composer) first, (Integer) second);
			case 26:
				return ComposableSingletons$TabRowKt.b((Composer) first, (Integer) second);
			case 27:
				// Takes a whole context first and a single element second. The default branch
				// below takes the same argument types but joins them through plus.
				return CoroutineContext.DefaultImpls.a((CoroutineContext) first, (CoroutineContext.Element) second);
			case 28:
				((Boolean) first).booleanValue();
				return first;
			default:
				// Kotlin's plus merges the element into the context; an existing element with the
				// same key is replaced by the new one.
				CoroutineContext coroutineContext = (CoroutineContext) first;
				return coroutineContext.plus((CoroutineContext.Element) second);
		}
	}
}
