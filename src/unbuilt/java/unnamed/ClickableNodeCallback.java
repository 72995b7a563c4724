/*
 * Defers a call on one AbstractClickableNode: invoke passes the node to static helper a when kind
 * is 0 and to helper b for any other kind, and returns that helper's result.
 */
package unnamed;

import androidx.compose.foundation.AbstractClickableNode;

import kotlin.jvm.functions.Function0;

public final class ClickableNodeCallback implements Function0 {

    public final int kind;
    public final AbstractClickableNode node;

    public ClickableNodeCallback(AbstractClickableNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return AbstractClickableNode.a(this.node);
            }
            default: {
                return AbstractClickableNode.b(this.node);
            }
        }
    }
}
