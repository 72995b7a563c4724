/*
 * Logs messages under the "PlayCore" tag with a per-instance prefix. Arguments are formatted with
 * String.format, and when the format fails they are appended raw instead. The same class also
 * serves as a ValueSource whose create() throws JsonIOException carrying the prefix.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonIOException;

import java.util.IllegalFormatException;
import java.util.Locale;

public final class PlayCoreLogger implements ValueSource {
    // 1 renders the prefix in angle brackets in toString().
    public final int variant;
    public final String prefix;

    public PlayCoreLogger(String str, int i) {
        this.variant = i;
        this.prefix = str;
    }

    public PlayCoreLogger(String str) {
        this.variant = 2;
        // Sets variant 2 and builds the prefix from this process's UID and PID before appending
        // str.
        this.prefix = MessageFormatter.formatPair("UID: [", android.os.Process.myUid(), android.os.Process.myPid(), "]  PID: [", "] ").concat(str);
    }

    public static String formatMessage(String str, String str2, Object... objArr) {
        if (objArr.length > 0) {
            try {
                str2 = String.format(Locale.US, str2, objArr);
            } catch (IllegalFormatException e) {
                Log.e("PlayCore", "Unable to format ".concat(str2), e);
                // Example: the pattern "%d items" with argument "x" fails to format, so the
                // message becomes "%d items [x]".
                str2 = str2 + " [" + TextUtils.join(", ", objArr) + "]";
            }
        }
        return AppUtils3.concatThree(str, " : ", str2);
    }

    @Override // unnamed.ValueSource
    public Object create() {
        throw new JsonIOException(this.prefix);
    }

    public void logInfo(String str, Object... objArr) {
        // 4 and 5 are Log.INFO and Log.WARN, so formatting is skipped when that level is not
        // loggable.
        if (Log.isLoggable("PlayCore", 4)) {
            Log.i("PlayCore", formatMessage(this.prefix, str, objArr));
        }
    }

    public void logWarning(String str, Object... objArr) {
        if (Log.isLoggable("PlayCore", 5)) {
            Log.w("PlayCore", formatMessage(this.prefix, str, objArr));
        }
    }

    @Override
    public String toString() {
        switch (this.variant) {
            case 1:
                return StringBuilderUtils.appendWithSuffix(new StringBuilder("<"), this.prefix, '>');
            default:
                return super.toString();
        }
    }
}
