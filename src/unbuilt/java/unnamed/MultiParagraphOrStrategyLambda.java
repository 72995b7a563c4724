/*
 * Captures one receiver and two ints. On invoke it passes them, together with the argument, to
 * MultiParagraph.a for kind 0 or to StrategyKt.a for any other kind.
 */
package unnamed;

import androidx.compose.material3.carousel.KeylineList;
import androidx.compose.material3.carousel.KeylineListScope;
import androidx.compose.material3.carousel.StrategyKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;

import kotlin.jvm.functions.Function1;

public final class MultiParagraphOrStrategyLambda implements Function1 {
    public final Object receiver;
    public final int arg1;
    public final int arg2;
    public final int kind;

    /**
     * Argument order differs from field order: the first two ints become arg1 and arg2, the third
     * is kind, and the trailing object is the receiver, which is a Path for kind 0 and a
     * KeylineList otherwise.
     */
    public MultiParagraphOrStrategyLambda(int i, int i2, int i3, Object obj) {
        this.kind = i3;
        this.receiver = obj;
        this.arg1 = i;
        this.arg2 = i2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to ParagraphInfo or KeylineListScope to match the kind; a mismatch
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                return MultiParagraph.a((Path) this.receiver, this.arg1, this.arg2, (ParagraphInfo) obj);
            default:
                return StrategyKt.a((KeylineList) this.receiver, this.arg1, this.arg2, (KeylineListScope) obj);
        }
    }
}
