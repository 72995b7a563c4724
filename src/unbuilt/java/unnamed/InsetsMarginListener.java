/*
 * Window-insets listener that keeps a view's horizontal margins equal to fixed base margins plus
 * the current left and right insets of the system bars and display cutout.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

public final class InsetsMarginListener implements OnApplyWindowInsetsListener {
   public final ViewGroup.MarginLayoutParams layoutParams;
   /**
    * The base values are kept apart from the layout params, so each inset pass recomputes from
    * them instead of adding up.
    */
   public final int baseLeftMargin;
   public final int baseRightMargin;

   public InsetsMarginListener(ViewGroup.MarginLayoutParams layoutParams, int baseLeftMargin, int baseRightMargin) {
      this.layoutParams = layoutParams;
      this.baseLeftMargin = baseLeftMargin;
      this.baseRightMargin = baseRightMargin;
   }

   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
      int ignored = SearchView.R_2;
      Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
      int left = insets.left;
      // For example, a base of 16 and a left inset of 24 give a leftMargin of 40; a later inset of
      // 0 restores 16.
      this.layoutParams.leftMargin = this.baseLeftMargin + left;
      int right = insets.right;
      this.layoutParams.rightMargin = this.baseRightMargin + right;
      // The insets are returned unchanged, not consumed.
      return windowInsets;
   }
}
