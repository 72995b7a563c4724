package com.norlebex.myaboutlibs.aboutlibraries;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import com.norlebex.myaboutlibs.aboutlibraries.AboutLibrariesFragment;
import unnamed.AppTheme;
import unnamed.CollectionUtils;
import unnamed.ContentLambda;
import unnamed.DpValue;
import unnamed.DurationUtils;
import unnamed.ExtendedList;
import unnamed.ItemsBuilder;
import unnamed.Layouts;
import unnamed.LazyValue;
import unnamed.LibrariesScreen;
import unnamed.PersistentItems;
import unnamed.SmallItemVector;
import unnamed.TwoArgFunction;
import unnamed.UiComposer;
import unnamed.UnitValue;

/**
 * One renderer whose variant byte picks the piece it draws: 0 applies the theme, 1 limits the
 * width and nests a variant 2 instance, and any other value shows the library list.
 */
public final class AboutLibrariesContent implements TwoArgFunction {
    public final byte variant;
    public final AboutLibrariesFragment fragment;

    public AboutLibrariesContent(AboutLibrariesFragment aboutLibrariesFragment, byte b) {
        this.variant = b;
        this.fragment = aboutLibrariesFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        UnitValue unitValue = UnitValue.INSTANCE;
        AboutLibrariesFragment aboutLibrariesFragment = this.fragment;
        byte b = this.variant;
        boolean z = false;
        // The variant selects which part of the screen this lambda renders
        switch (b) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                // When shouldRun declines, skipGroup keeps the previously emitted content instead
                // of drawing it again.
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    AppTheme.wrap(null, ((AboutLibrariesFragment$Companion$StartData) aboutLibrariesFragment.startData.getValue()).themeColors, DurationUtils.rememberLambda(-569835139, new ContentLambda(aboutLibrariesFragment, (byte) 0), composer), composer, 448, 1);
                } else {
                    composer.skipGroup();
                }
                return unitValue;
            }
            case 1: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2 ? true : z)) {
                    Integer maxWidth = ((AboutLibrariesFragment$Companion$StartData) aboutLibrariesFragment.startData.getValue()).maxWidth;
                    // A null maxWidth passes no DpValue, so no width limit is given.
                    Layouts.widthLimited(null, maxWidth != null ? new DpValue(maxWidth.intValue()) : null, DurationUtils.rememberLambda(-166646473, new AboutLibrariesContent(aboutLibrariesFragment, (byte) 2), composer), composer, 384);
                } else {
                    composer.skipGroup();
                }
                return unitValue;
            }
            default: {
                // The start data is read from this holder three times, so it must return the same
                // object on each call.
                LazyValue startDataHolder = aboutLibrariesFragment.startData;
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2 ? true : z)) {
                    Iterable libraries = (Iterable) ((AboutLibrariesFragment$Companion$StartData) startDataHolder.getValue()).libraries;
                    // Turn the libraries into an immutable list, reusing it when it already is one
                    ExtendedList extendedList = libraries instanceof ExtendedList ? (ExtendedList) libraries : null;
                    if (extendedList == null) {
                        // An existing persistent list is used as is, without copying.
                        extendedList = libraries instanceof PersistentItems ? (PersistentItems) libraries : null;
                        if (extendedList == null) {
                            // A pending builder is built, and the list it produces is used
                            // directly.
                            ItemsBuilder pendingBuilder = libraries instanceof ItemsBuilder ? (ItemsBuilder) libraries : null;
                            PersistentItems built = pendingBuilder != null ? pendingBuilder.build() : null;
                            if (built == null) {
                                SmallItemVector emptyVector = SmallItemVector.EMPTY;
                                extendedList = emptyVector;
                                if (libraries instanceof Collection) {
                                    Collection elements = (Collection) libraries;
                                    Object[] buffer = emptyVector.buffer;
                                    // An empty collection keeps the shared EMPTY vector, so no new
                                    // object is made.
                                    if (!elements.isEmpty()) {
                                        // Small lists are copied into a flat buffer, larger ones go through a builder
                                        if (buffer.length + elements.size() <= 32) {
                                            // copyOf leaves the new slots null, and the loop then
                                            // fills them in iterator order starting after the
                                            // existing elements.
                                            Object[] copyOf = Arrays.copyOf(buffer, elements.size() + buffer.length);
                                            int length = buffer.length;
                                            Iterator it = elements.iterator();
                                            while (it.hasNext()) {
                                                copyOf[length] = it.next();
                                                length++;
                                            }
                                            extendedList = new SmallItemVector(copyOf);
                                        } else {
                                            ItemsBuilder itemsBuilder = emptyVector.builder();
                                            itemsBuilder.addAll(elements);
                                            extendedList = itemsBuilder.build();
                                        }
                                    }
                                } else {
                                    // An Iterable that is not a Collection has no known size, so
                                    // it always goes through the builder.
                                    ItemsBuilder itemsBuilder = emptyVector.builder();
                                    CollectionUtils.addAll(itemsBuilder, libraries);
                                    extendedList = itemsBuilder.build();
                                }
                            } else {
                                extendedList = built;
                            }
                        }
                    }
                    LibrariesScreen.content(extendedList, ((AboutLibrariesFragment$Companion$StartData) startDataHolder.getValue()).title, ((AboutLibrariesFragment$Companion$StartData) startDataHolder.getValue()).rawResId, null, composer, 8);
                } else {
                    composer.skipGroup();
                }
                return unitValue;
            }
        }
    }
}
