/*
 * Renders the more-apps screen as nested Compose layers, choosing the layer by a byte. Variant 0
 * wraps content in a day/night theme built from the fragment's start data. Variant 1 wraps a
 * variant-2 instance of this class in a width-limited container. The default case shows the app
 * list with a remembered callback. Every layer reads the fragment's start data on each
 * composition, so that data must be present before the screen is composed.
 */
package com.norlebex.moreapps;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.AppUtils2;
import unnamed.ContentLambda;
import unnamed.DispatchFunction;
import unnamed.DpValue;
import unnamed.Layouts;
import unnamed.MoreAppsScreenComposeKt;

public final class MoreAppsContent implements Function2 {
    /**
     * 0 and 1 have their own cases; any other value, including the 2 created in case 1, renders
     * the app list.
     */
    public final byte variant;
    public final MoreAppsFragment fragment;

    public MoreAppsContent(MoreAppsFragment moreAppsFragment, byte variant) {
        this.variant = variant;
        this.fragment = moreAppsFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Unit unitValue = Unit.INSTANCE;
        MoreAppsFragment moreAppsFragment = this.fragment;
        // The variant selects which part of the screen this lambda renders
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // The low two bits of the Compose change flags equal 2 when the caller reports no
                // change, and the group is skipped only then and only if the composer allows
                // skipping.
                if (((flags & 3) != 2) || !composer.getSkipping()) {
                    AppUtils2.DayNightTheme(moreAppsFragment.startData.getValue().scale, moreAppsFragment.startData.getValue().themeColors, (Function2) ComposableLambdaKt.rememberComposableLambda(872039819, true, new ContentLambda(moreAppsFragment, (byte) 13), composer, 54), composer, 448, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (((flags & 3) != 2) || !composer.getSkipping()) {
                    Integer maxWidth = moreAppsFragment.startData.getValue().maxWidth;
                    // A null maxWidth is passed on as null rather than wrapped, and the fixed key
                    // keeps the nested lambda stable across recompositions.
                    Layouts.widthLimited(null, maxWidth != null ? new DpValue(maxWidth.intValue()) : null, (Function2) ComposableLambdaKt.rememberComposableLambda(-784739643, true, new MoreAppsContent(moreAppsFragment, (byte) 2), composer, 54), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (((flags & 3) != 2) || !composer.getSkipping()) {
                    List apps = moreAppsFragment.startData.getValue().apps;
                    boolean changed = composer.changed(moreAppsFragment);
                    Object callback = composer.rememberedValue();
                    // The callback is rebuilt only when the fragment instance changed or nothing
                    // is remembered yet, so recompositions hand MoreAppsScreen the same object.
                    if (changed || callback == Composer.Companion.getEmpty()) {
                        callback = new DispatchFunction(moreAppsFragment, 15);
                        composer.updateRememberedValue(callback);
                    }
                    MoreAppsScreenComposeKt.MoreAppsScreen(apps, (Function1) callback, null, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
