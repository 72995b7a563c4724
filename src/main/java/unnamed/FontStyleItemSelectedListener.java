package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.melviria.displaytester.tests.tabs.develop.fontstyles.FontStylesTestActivity;

/**
 * Spinner listener whose kind is fixed by constructor parameter order: (activity, index) gives 0
 * and (index, activity) gives 1.
 */
public final class FontStyleItemSelectedListener implements AdapterView.OnItemSelectedListener {
   // 0: toggles the dark theme flag, 1: changes the selected index
   public final int kind;
   public final FontStylesTestActivity activity;
   public final int index;

   public FontStyleItemSelectedListener(FontStylesTestActivity activity, int index) {
      this.kind = 0;
      this.activity = activity;
      this.index = index;
   }

   public FontStyleItemSelectedListener(int index, FontStylesTestActivity activity) {
      this.kind = 1;
      this.index = index;
      this.activity = activity;
   }

   private final void nothingSelectedForFlag(AdapterView parent) {
   }

   private final void nothingSelectedForIndex(AdapterView parent) {
   }

   @Override
   public final void onItemSelected(AdapterView parent, View view, int position, long id) {
      switch(this.kind) {
         case 0:
            boolean darkTheme = this.activity.darkTheme;
            // only reacts when the chosen item differs from the current flag
            if ((!darkTheme || position != 0) && (darkTheme || position == 0)) {
               // Position 0 means dark. For example, with darkTheme false, selecting 0
               // switches to the dark theme for the captured index.
               this.activity.recreateWithSettings(this.index, position == 0);
            }
            return;
         default:
            // Reselecting the current index does nothing. Otherwise the new position is applied
            // and the current flag is kept.
            if (this.index != position) {
               FontStylesTestActivity target = this.activity;
               target.recreateWithSettings(position, target.darkTheme);
            }
      }
   }

   @Override
   public final void onNothingSelected(AdapterView parent) {
      switch(this.kind) {
      }
   }
}
