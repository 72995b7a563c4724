/*
 * Ties a painter's lifetime to this modifier node's attachment. Attaching gives the painter the
 * node's coroutine scope and then signals that it was remembered. Detaching signals that it was
 * forgotten, and resetting calls update with null.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale;

public final class ContentPainterModifierNode extends ModifierNodeBase {
    public ContentPainterModifierNode(ImageDefaults painter, Alignment alignment, ContentScale contentScale, float alpha, boolean sizeToIntrinsics, String contentDescription, SuspendingSource colorFilter) {
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.sizeToIntrinsics = sizeToIntrinsics;
        this.contentDescription = contentDescription;
        this.colorFilter = colorFilter;
        this.painter = painter;
    }

    public final ImageDefaults painter;

    @Override
    public final void onAttach() {
        // The scope is assigned first so that it is already in place when onRemembered runs.
        this.painter.scope = getCoroutineScope();
        this.painter.onRemembered();
    }

    @Override
    public final void onDetach() {
        this.painter.onForgotten();
    }

    @Override
    public final void onReset() {
        // Resetting passes null to update; the painter object itself stays held by this node.
        this.painter.update(null);
    }
}
