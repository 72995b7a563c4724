package unnamed;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.melviria.displaytester.mainactivity.MainActivity;

import kotlin.jvm.functions.Function1;

/**
 * Stores one boolean. Case 1 and the default ignore the argument and return a text line, for
 * example "isProVersion = true".
 */
public final class BooleanFunction1 implements Function1 {
	public final int variant;
	public final boolean flag;

	public BooleanFunction1(boolean flag, int variant) {
		this.variant = variant;
		this.flag = flag;
	}

	@Override
	public final Object invoke(Object arg) {
		int variant = this.variant;
		boolean flag = this.flag;
		switch (variant) {
			case 0:
				return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.k(flag, (SupportSQLiteDatabase) arg);
			case 1:
				int stability = MainActivity.stability;
				return "isProVersion = " + flag;
			case 2:
				// Passes the stored flag, not a new argument, together with the receiver.
				return TimePickerKt.z(this.flag, (SemanticsPropertyReceiver) arg);
			default:
				return "Can request ads: " + flag;
		}
	}
}
