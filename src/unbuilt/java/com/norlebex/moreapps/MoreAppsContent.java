package com.norlebex.moreapps;

import java.util.List;

import unnamed.AppTheme;
import unnamed.ContentLambda;
import unnamed.DpValue;
import unnamed.DurationUtils;
import unnamed.FragmentCallback;
import unnamed.Layouts;
import com.norlebex.moreapps.MoreAppsFragment;
import unnamed.NullSafety;
import unnamed.SlotMarkers;
import unnamed.TwoArgFunction;
import unnamed.UiComposer;
import unnamed.UnitValue;
import unnamed.ValueMapper;

/**
 * One renderer whose variant byte picks the piece it draws: 0 applies the theme, 1 limits the
 * width and nests a variant 2 instance, and any other value lists the apps.
 */
public final class MoreAppsContent implements TwoArgFunction {
    public final byte variant;
    public final MoreAppsFragment fragment;

    public MoreAppsContent(MoreAppsFragment moreAppsFragment, byte b) {
        this.variant = b;
        this.fragment = moreAppsFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        UnitValue unitValue = UnitValue.INSTANCE;
        MoreAppsFragment moreAppsFragment = this.fragment;
        byte b = this.variant;
        boolean z = false;
        // The variant selects which part of the screen this lambda renders
        switch (b) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                // When shouldRun declines, skipGroup keeps the previously emitted content instead
                // of drawing it again.
                if (composer.shouldRun(flags & 1, (flags & 3) != 2 ? true : z)) {
                    // Requires the fragment arguments to carry start data; a null value from the
                    // provider makes this dereference throw.
                    AppTheme.wrap(((MoreAppsFragment$Companion$StartData) moreAppsFragment.startData.getValue()).scale, ((MoreAppsFragment$Companion$StartData) moreAppsFragment.startData.getValue()).themeColors, DurationUtils.rememberLambda(872039819, new ContentLambda(moreAppsFragment, (byte) 13), composer), composer, 448, 0);
                } else {
                    composer.skipGroup();
                }
                return unitValue;
            }
            case 1: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2 ? true : z)) {
                    Integer maxWidth = ((MoreAppsFragment$Companion$StartData) moreAppsFragment.startData.getValue()).maxWidth;
                    // A null maxWidth passes no DpValue, so no width limit is given.
                    Layouts.widthLimited(null, maxWidth != null ? new DpValue(maxWidth.intValue()) : null, DurationUtils.rememberLambda(-784739643, new MoreAppsContent(moreAppsFragment, (byte) 2), composer), composer, 384);
                } else {
                    composer.skipGroup();
                }
                return unitValue;
            }
            default: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    List list = ((MoreAppsFragment$Companion$StartData) moreAppsFragment.startData.getValue()).apps;
                    // The callback is rebuilt only when the fragment instance changed or nothing
                    // is remembered yet; otherwise later passes reuse the same instance.
                    boolean changed = composer.changed(moreAppsFragment);
                    Object callback = composer.rememberedValue();
                    if (changed || callback == SlotMarkers.EMPTY) {
                        callback = new FragmentCallback(moreAppsFragment, (byte) 8);
                        composer.updateRememberedValue(callback);
                    }
                    NullSafety.appList(list, (ValueMapper) callback, null, composer, 0);
                } else {
                    composer.skipGroup();
                }
                return unitValue;
            }
        }
    }
}
