/*
 * Renders the about-libraries screen as nested Compose layers, choosing the layer by a byte.
 * Variant 0 applies a day/night theme using the start data's colors. Variant 1 limits the width
 * and nests a variant-2 instance of this class. The default case shows the library list with its
 * title and raw resource. Each layer reads the fragment's lazily loaded start data, so that data
 * must be present before composition.
 */
package com.norlebex.myaboutlibs.aboutlibraries;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import unnamed.AppUtils2;
import unnamed.ContentLambda;
import unnamed.DpValue;
import unnamed.Layouts;
import unnamed.LibrariesScreen;

public final class AboutLibrariesContent implements Function2 {
    /**
     * 0 and 1 have their own cases; every other value, such as the 2 built in case 1, renders the
     * library screen.
     */
    public final byte variant;
    public final AboutLibrariesFragment fragment;

    public AboutLibrariesContent(AboutLibrariesFragment aboutLibrariesFragment, byte variant) {
        this.variant = variant;
        this.fragment = aboutLibrariesFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Unit unitValue = Unit.INSTANCE;
        AboutLibrariesFragment aboutLibrariesFragment = this.fragment;
        // The variant selects which part of the screen this lambda renders
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // If the change flags' low bits are 2 and the composer is skipping, nothing
                // changed and the whole group is skipped.
                if (((flags & 3) != 2) || !composer.getSkipping()) {
                    // Unlike the more-apps screen, no scale is passed here; only the theme colors
                    // come from the start data.
                    AppUtils2.DayNightTheme(null, aboutLibrariesFragment.startData.getValue().themeColors, (Function2) ComposableLambdaKt.rememberComposableLambda(-569835139, true, new ContentLambda(aboutLibrariesFragment, (byte) 0), composer, 54), composer, 448, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (((flags & 3) != 2) || !composer.getSkipping()) {
                    Integer maxWidth = aboutLibrariesFragment.startData.getValue().maxWidth;
                    Layouts.widthLimited(null, maxWidth != null ? new DpValue(maxWidth.intValue()) : null, (Function2) ComposableLambdaKt.rememberComposableLambda(-166646473, true, new AboutLibrariesContent(aboutLibrariesFragment, (byte) 2), composer, 54), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                // The Lazy is read three times below, and after its first initialization each
                // getValue returns the same cached start data.
                Lazy<AboutLibrariesFragment.Companion.StartData> startDataHolder = aboutLibrariesFragment.startData;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (((flags & 3) != 2) || !composer.getSkipping()) {
                    Iterable libraries = startDataHolder.getValue().libraries;
                    // Turn the libraries into an immutable list, reusing it when it already is one
                    ImmutableList extendedList = ExtensionsKt.toImmutableList(libraries);
                    // The title and raw resource id come from the same start data as the list, so
                    // all three stay consistent.
                    LibrariesScreen.content(extendedList, startDataHolder.getValue().title, startDataHolder.getValue().rawResId, null, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
