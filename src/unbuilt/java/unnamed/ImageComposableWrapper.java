/*
 * Stores every argument of one AsyncImageComposable.render call, so the call can be replayed as a
 * Function2 taking a Composer and an Integer. Each invoke passes the stored values through
 * unchanged. The exception is the two int bit sets, which go through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageComposableWrapper implements Function2 {
    public final Alignment alignment;
    public final ImageContentState content;
    public final ContentScale contentScale;
    public final String contentDescription;
    /**
     * Passed to render as stored, unlike changedFlags and dirtyFlags.
     */
    public final int flags;
    public final int dirtyFlags;
    public final Function1 onStateChange;
    public final Modifier modifier;
    public final int changedFlags;

    public ImageComposableWrapper(ImageContentState content, String contentDescription, Modifier modifier, Function1 onStateChange, Alignment alignment, ContentScale contentScale, int flags, int changedFlags, int dirtyFlags) {
        this.content = content;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.onStateChange = onStateChange;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.dirtyFlags = dirtyFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The Integer argument is only touched by getClass, which throws on null; the stored flags
        // are used instead of it.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changedFlags | 1 sets the lowest bit on every replay, e.g. 6 becomes 7 before
        // updateChangedFlags.
        AsyncImageComposable.render(this.content, this.contentDescription, this.modifier, this.onStateChange, this.alignment, this.contentScale, this.flags, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.dirtyFlags));
        return Unit.INSTANCE;
    }
}
