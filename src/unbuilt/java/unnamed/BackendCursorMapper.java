/*
 * Groups several unrelated single-method implementations: a cursor-to-list mapper, a null-tolerant
 * text length counter, a double function and a rectangle inclusion test whose variant depends on
 * kind. Static helpers sit alongside them; these cast to platform shortcut and remote-action
 * types, or build an exception message and throw it. The instance methods share no state except
 * kind, which only isIncluded reads.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.text.Editable;
import android.util.Base64;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.text.TextInclusionStrategy;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public final class BackendCursorMapper
implements DoubleFunction,
StoreFunction,
TextInclusionStrategy,
TextInputLayout.LengthCounter {
    /**
     * Read only by isIncluded; the other interface methods behave the same whatever value is
     * passed in.
     */
    public final int kind;

    public BackendCursorMapper(int n) {
        this.kind = n;
    }

    /**
     * Plain casts: null passes through as null, and any other wrong type throws ClassCastException
     * at the call.
     */
    public static RemoteAction asRemoteAction(Object object) {
        return (RemoteAction)object;
    }

    public static ShortcutInfo asShortcutInfo(Object object) {
        return (ShortcutInfo)object;
    }

    public static ShortcutManager asShortcutManager(Object object) {
        return (ShortcutManager)object;
    }

    public static Class shortcutManagerClass() {
        return ShortcutManager.class;
    }

    /**
     * Each helper from here through throwIllegalState ends in a throw and never returns normally,
     * although each is declared void.
     */
    public static void throwUnsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    /**
     * Example: throwEmptyCoerceRange(3, 5) throws with the message "Cannot coerce value to an
     * empty range: maximum 3 is less than minimum 5."
     */
    public static void throwEmptyCoerceRange(int maximum, int minimum) {
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                + " is less than minimum " + minimum + ".");
    }

    public static void throwIllegalStateWithInt(int n, String string) {
        throw new IllegalStateException(new StringBuilder(string).append(n).toString());
    }

    /**
     * Appends to the caller's builder in place before throwing, so that builder is left holding
     * the full message.
     */
    public static void throwIndexOutOfBounds(int n, StringBuilder builder) {
        builder.append(n);
        String string = builder.toString();
        throw new IndexOutOfBoundsException(string);
    }

    /**
     * String concatenation turns null parts into the text null, so building the message cannot
     * fail; the throwable becomes the cause.
     */
    public static void throwIllegalStateConcat(Object object, Object object2, Object object3, Throwable throwable) {
        String string = "" + object + object2 + object3;
        throw new IllegalStateException(string, throwable);
    }

    public static void throwIllegalStateWithValue(Object object, String string) {
        throw new IllegalStateException(new StringBuilder(string).append(object).toString());
    }

    public static void throwIllegalArgumentWithValues(Object object, String string, Object object2) {
        String message = new StringBuilder(string).append(object).append(object2).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentWithFloat(String string, float f, Object object) {
        throw new IllegalArgumentException(new StringBuilder(string).append(f).append(object).toString());
    }

    /**
     * Builds the prefix, first float, separator, second float and a closing parenthesis; for
     * example, ("range(", 1.0, ", ", 2.0) gives "range(1.0, 2.0)".
     */
    public static void throwIllegalArgumentWithFloats(String string, float f, Object object, float f2) {
        String message = new StringBuilder(string).append(f).append(object).append(f2).append(')').toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalStateQuoted(String string, Object object, Object object2, Object object3) {
        throw new IllegalStateException(new StringBuilder(string).append(object).append(object2).append(object3).append('\'').toString());
    }

    public static void throwRuntimeWithValue(String string, Object object, Throwable throwable) {
        throw new RuntimeException(new StringBuilder(string).append(object).toString(), throwable);
    }

    public static void throwRuntime(String string, Throwable throwable) {
        throw new RuntimeException(string, throwable);
    }

    /**
     * Appends ", " and the item to the caller's builder, which stays modified.
     */
    public static void throwIllegalStateListItem(StringBuilder builder, Object object) {
        builder.append((Object)", ");
        builder.append(object);
        String string = builder.toString();
        throw new IllegalStateException(string);
    }

    public static void throwIllegalArgumentFromBuilder(StringBuilder builder, Object object, Object object2) {
        builder.append(object);
        builder.append(object2);
        String string = builder.toString();
        throw new IllegalArgumentException(string);
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    /**
     * Example: (4, 2) gives "Provided int[]'s size must be more than or equal to span count.
     * Expected:4, array size:2".
     */
    public static void throwSpanCountMismatch(int expected, int arraySize) {
        String string = "Provided int[]'s size must be more than or equal to span count. Expected:" + expected + ", array size:"
                + arraySize;
        throw new IllegalArgumentException(string);
    }

    public static void throwIllegalStateAppending(Object object, String string) {
        String message = new StringBuilder(string).append(object).toString();
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    @Override
    public Object apply(Object object) {
        // Throws ClassCastException unless given a Cursor. Iteration continues from the cursor's
        // current position, so a cursor already past its last row yields an empty list.
        Cursor cursor = (Cursor)object;
        ArrayList<BackendContext> arrayList = new ArrayList<BackendContext>();
        // Columns: 1 = backend name, 2 = priority value, 3 = Base64-encoded extras
        while (cursor.moveToNext()) {
            String string = cursor.getString(1);
            // A null name aborts the whole mapping: the error is reported and null is returned,
            // which drops any rows already collected and leaves the cursor mid-iteration.
            if (string == null) {
                ErrorReporter.reportNull("Null backendName");
                return null;
            }
            EventPriority priority = PriorityMapping.fromValue(cursor.getInt(2));
            String string2 = cursor.getString(3);
            // Flag 0 is Base64.DEFAULT. A null column gives null extras rather than an empty
            // array, and malformed text makes decode throw IllegalArgumentException.
            byte[] arrby = string2 != null ? Base64.decode(string2, 0) : null;
            arrayList.add(new BackendContext(string, arrby, priority));
        }
        return arrayList;
    }

    @Override
    public int countLength(Editable editable) {
        // A null editable counts as length 0 instead of throwing.
        if (editable != null) {
            return editable.length();
        }
        return 0;
    }

    @Override
    public double invoke(double d) {
        return Rgb.f(d);
    }

    @Override
    public boolean isIncluded(Rect rect, Rect rect2) {
        // Kinds 25 and 26 each pick their own variant; every other value, including 0, falls to
        // the third.
        switch (this.kind) {
            case 25:
                return TextInclusionStrategy.Companion.c(rect, rect2);
            case 26:
                return TextInclusionStrategy.Companion.a(rect, rect2);
            default:
                return TextInclusionStrategy.Companion.b(rect, rect2);
        }
    }
}
