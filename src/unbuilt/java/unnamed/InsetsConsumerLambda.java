/*
 * Function1 that binds one InsetsConsumingModifierNode and, when applied to a traversable node,
 * calls InsetsConsumingModifierNode.b for kind 0 or InsetsConsumingModifierNode.a for any other
 * kind.
 */
package unnamed;

import androidx.compose.foundation.layout.InsetsConsumingModifierNode;
import androidx.compose.ui.node.TraversableNode;

import kotlin.jvm.functions.Function1;

public final class InsetsConsumerLambda implements Function1 {

    public final int kind;

    public final InsetsConsumingModifierNode node;

    public InsetsConsumerLambda(InsetsConsumingModifierNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke(Object traversableNode) {
        switch (kind) {
            case 0:
                return InsetsConsumingModifierNode.b(node, (TraversableNode) traversableNode);
            default:
                return InsetsConsumingModifierNode.a(node, (TraversableNode) traversableNode);
        }
    }
}
