/*
 * Replays one Material 3 tab-row composable call with stored arguments when invoked with a
 * Composer and a changed-flags Integer. Variant 0 calls TabRowKt.h, and any other variant calls
 * TabRowKt.f, with the same argument list.
 */
package unnamed;

import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabRowFunction2 implements Function2 {
	public final int variant;
	public final Modifier modifier;
	public final long containerColor;
	public final long contentColor;
	public final Function3 tabs;
	public final Function2 indicator;
	public final Function2 divider;
	/**
	 * Passed unchanged after the divider lambda and before the runtime Composer.
	 */
	public final int selectedIndex;

	public TabRowFunction2(Modifier modifier, long containerColor, long contentColor, Function3 tabs, Function2 indicator, Function2 divider, int selectedIndex, int variant) {
		// The variant comes from the caller; only 0 is matched explicitly.
		this.variant = variant;
		this.modifier = modifier;
		this.containerColor = containerColor;
		this.contentColor = contentColor;
		this.tabs = tabs;
		this.indicator = indicator;
		this.divider = divider;
		this.selectedIndex = selectedIndex;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		switch (this.variant) {
			case 0:
				Composer composer = (Composer) composerArg;
				int changed = (Integer) changedArg;
				return TabRowKt.h(this.modifier, this.containerColor, this.contentColor, this.tabs, this.indicator, this.divider, this.selectedIndex, composer, changed);
			// Covers every variant other than 0, including negative values.
			default:
				Composer composer2 = (Composer) composerArg;
				// changedArg must be a non-null Integer, or unboxing throws.
				int changed2 = (Integer) changedArg;
				return TabRowKt.f(this.modifier, this.containerColor, this.contentColor, this.tabs, this.indicator, this.divider, this.selectedIndex, composer2, changed2);
		}
	}
}
