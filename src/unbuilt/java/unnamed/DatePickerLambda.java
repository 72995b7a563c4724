/*
 * No-argument Kotlin function object that captures the values for one of two Compose date helpers
 * and calls it when invoked. The first constructor sets kind 0 and stores what DateInputKt.d
 * needs; the second sets kind 1 and stores what DatePickerKt.s needs. The Object fields arg0 to
 * arg3 hold different types for each kind, so they may only be read with the casts that match
 * kind.
 */
package unnamed;

import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DateInputValidator;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.internal.DateInputFormat;
import androidx.compose.runtime.MutableState;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

public final class DatePickerLambda implements Function0 {
   /**
    * 0 selects the DateInputKt.d form and any other value the DatePickerKt.s form; only the
    * constructors set it.
    */
   public final int kind;
   public final Object arg0;
   public final Object arg1;
   public final Object arg2;
   public final Locale locale;
   /**
    * Holds the int argument of either form; the second constructor calls it dateFormatPattern.
    */
   public final int flags;
   public final Object arg3;

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0: {
            DateInputValidator dateInputValidator = (DateInputValidator) arg0;
            CalendarModel calendarModel = (CalendarModel) arg1;
            DateInputFormat dateInputFormat = (DateInputFormat) arg2;
            MutableState mutableState = (MutableState) arg3;
            // Here the locale goes before the int, while the kind 1 call passes the int first and
            // the locale last.
            return DateInputKt.d(dateInputValidator, calendarModel, dateInputFormat, locale, flags, mutableState);
         }
         default: {
            // Either Long may be null, since a cast accepts null and nothing here checks it.
            Long l = (Long) arg0;
            Long l2 = (Long) arg1;
            IntRange intRange = (IntRange) arg2;
            SelectableDates selectableDates = (SelectableDates) arg3;
            Locale locale = this.locale;
            return DatePickerKt.s(l, l2, intRange, flags, selectableDates, locale);
         }
      }
   }

   public DatePickerLambda(final DateInputValidator arg0, final CalendarModel arg1, final DateInputFormat arg2, final Locale locale, final int flags, final MutableState arg3) {
      super();
      kind = 0;
      this.arg0 = arg0;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.locale = locale;
      this.flags = flags;
      this.arg3 = arg3;
   }

   public DatePickerLambda(final Long arg0, final Long arg1, final IntRange arg2, final int dateFormatPattern, final SelectableDates arg3, final Locale locale) {
      super();
      kind = 1;
      this.arg0 = arg0;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.flags = dateFormatPattern;
      this.arg3 = arg3;
      this.locale = locale;
   }
}
