/*
 * Click listener bound to a MaterialDatePicker that routes each click by kind: 0 goes to
 * onPositiveButtonClick, 1 to onNegativeButtonClick, and any other value to the default branch,
 * which works directly on the picker's fields.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;

public final class DatePickerClickListener implements View.OnClickListener {
   public final int kind;
   public final MaterialDatePicker picker;

   @Override
   public final void onClick(final View view) {
      switch (kind) {
         case 0:
            picker.onPositiveButtonClick(view);
            return;
         case 1:
            picker.onNegativeButtonClick(view);
            return;
         default:
            // toggles the picker's input mode
            picker.L.setEnabled(picker.b().isSelectionComplete());
            picker.J.toggle();
            // Flips y so that 1 becomes 0 and any other value, 0 included, becomes 1.
            picker.y = picker.y == 1 ? 0 : 1;
            picker.f(picker.J);
            picker.g(picker.J);
            picker.e();
            return;
      }
   }

   public DatePickerClickListener(
      final MaterialDatePicker picker,
      final int kind
   ) {
      this.kind = kind;
      this.picker = picker;
   }
}
