/*
 * Sends one argument to one of three TextAnnotatedStringNode static helpers, with the captured
 * node passed first and the helper chosen by a variant fixed at construction.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextAnnotatedStringCallback implements Function1 {
    public final int variant;
    public final TextAnnotatedStringNode node;

    public TextAnnotatedStringCallback(TextAnnotatedStringNode textAnnotatedStringNode, int i) {
        this.variant = i;
        this.node = textAnnotatedStringNode;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 expects a List, 1 an AnnotatedString, and any other value a Boolean. The
        // Boolean is unboxed, so a null argument throws NullPointerException there.
        switch (this.variant) {
            case 0:
                return TextAnnotatedStringNode.a(this.node, (List) obj);
            case 1:
                return TextAnnotatedStringNode.d(this.node, (AnnotatedString) obj);
            default:
                return TextAnnotatedStringNode.e(this.node, ((Boolean) obj).booleanValue());
        }
    }
}
