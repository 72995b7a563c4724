/*
 * Predicate over window metrics that checks a captured split rule against a context by handing
 * both to an EmbeddingAdapter call matched to the rule's subtype.
 */
package unnamed;

import android.content.Context;
import android.view.WindowMetrics;

import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.embedding.SplitPairRule;
import androidx.window.embedding.SplitPinRule;
import androidx.window.embedding.SplitPlaceholderRule;
import androidx.window.embedding.SplitRule;
import androidx.window.reflection.Predicate2;

public final class SplitRulePredicate implements Predicate2 {
   // selects which split rule type is checked
   public final int kind;
   public final SplitRule rule;
   public final Context context;

   public SplitRulePredicate(SplitRule rule, Context context, int kind) {
      this.kind = kind;
      this.rule = rule;
      this.context = context;
   }

   @Override
   public final boolean test(Object metrics) {
      // Kind 0 expects a SplitPinRule, kind 1 a SplitPlaceholderRule and any other kind a
      // SplitPairRule. A mismatch is not caught at construction but throws ClassCastException on
      // the first test, as does a metrics argument that is not a WindowMetrics.
      switch(this.kind) {
         case 0:
            return EmbeddingAdapter.j((SplitPinRule)this.rule, this.context, (WindowMetrics)metrics);
         case 1:
            return EmbeddingAdapter.c((SplitPlaceholderRule)this.rule, this.context, (WindowMetrics)metrics);
         default:
            return EmbeddingAdapter.g((SplitPairRule)this.rule, this.context, (WindowMetrics)metrics);
      }
   }
}
