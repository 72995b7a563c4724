/*
 * Gathers unrelated static helpers. Some read one side of an android.graphics.Insets or return
 * framework gesture classes and the no-follow link option. Others cast to Path, set a window's
 * cutout mode, or throw an exception whose message is a prefix followed by appended values. An
 * instance also serves as a window insets listener and as the bind listener of an
 * EditTextPreference.
 */
package unnamed;

import android.graphics.Insets;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;
import android.widget.EditText;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.preference.EditTextPreference;

import java.nio.file.LinkOption;
import java.nio.file.Path;

import kotlin.NoWhenBranchMatchedException;

public final class AssertUtil implements OnApplyWindowInsetsListener, EditTextPreference.OnBindEditTextListener {

    /**
     * Reads a public int field of android.graphics.Insets, and a null argument throws
     * NullPointerException. The top, right and bottom readers below work the same way.
     */
    public static int insetsLeft(Insets insets) {
        return insets.left;
    }

    public static LinkOption noFollowLinks() {
        return LinkOption.NOFOLLOW_LINKS;
    }

    /**
     * The cast is unchecked here: null comes back as null, and any object that is not a Path
     * throws ClassCastException at this point.
     */
    public static Path toPath(Object value) {
        return (Path) value;
    }

    /**
     * Always throws, so nothing after a call to it in the same branch runs.
     */
    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Writes the public field directly. The field exists on LayoutParams only from API 28, so
     * running this on an older release fails with NoSuchFieldError.
     */
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams params, int layoutInDisplayCutoutMode) {
        params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }

    /**
     * The message text comes first and the value is appended after it, so message "count: " with
     * value 5 gives "count: 5". A null value appends the word null. The extra toString on a String
     * yields the same text.
     */
    public static void throwIllegalState(Object value, String message) {
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalStateException(text.toString());
    }

    /**
     * Appends in the order message, first, second with no separator between them. For example,
     * message "pair " with 1 and 2 gives "pair 12".
     */
    public static void throwIllegalStateTwoValues(Object first, String message, Object second) {
        throw new IllegalStateException(new StringBuilder(message).append(first).append(second).toString().toString());
    }

    /**
     * Same layout as the three-value state thrower below, but it raises IllegalArgumentException.
     * Any separators must already be part of the message or the values.
     */
    public static void throwIllegalArgumentThreeValues(String message, Object first, Object second, Object third) {
        throw new IllegalArgumentException(new StringBuilder(message).append(first).append(second).append(third).toString());
    }

    public static int insetsTop(Insets insets) {
        return insets.top;
    }

    /**
     * SelectGesture and the other three gesture classes returned below exist only from API 34, so
     * calling these accessors on earlier releases fails at class resolution.
     */
    public static Class selectGestureClass() {
        return SelectGesture.class;
    }

    /**
     * Throws an Error rather than an Exception, so a catch (Exception) block around the call does
     * not stop it.
     */
    public static void throwAssertionError(Object value, String message) {
        throw new AssertionError(new StringBuilder(message).append(value).toString());
    }

    public static void throwIllegalStateThreeValues(String message, Object first, Object second, Object third) {
        throw new IllegalStateException(new StringBuilder(message).append(first).append(second).append(third).toString());
    }

    public static int insetsRight(Insets insets) {
        return insets.right;
    }

    public static Class deleteRangeGestureClass() {
        return DeleteRangeGesture.class;
    }

    /**
     * Gives the same message as throwIllegalState: the prefix first, then the value.
     */
    public static void throwIllegalStateMessage(Object value, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(value).toString().toString());
    }

    public static int insetsBottom(Insets insets) {
        return insets.bottom;
    }

    public static Class deleteGestureClass() {
        return DeleteGesture.class;
    }

    public static Class selectRangeGestureClass() {
        return SelectRangeGesture.class;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat compat) {
        // Returns whatever DrawerLayout.a produces for this view and these insets, and adds no
        // handling of its own.
        return DrawerLayout.a(view, compat);
    }

    @Override
    public void onBindEditText(EditText editText) {
        // Combines the number class with the signed flag, which allows a leading minus sign.
        // Without the decimal flag, fractional input is not offered.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
    }

}
