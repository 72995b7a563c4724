/*
 * Static helpers that always throw, so none of the void methods returns normally. Most build their
 * message by appending the prefix and then each argument in parameter order with StringBuilder,
 * which writes null arguments as "null".
 */
package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

public final class ThrowHelpers {
    public static void throwAssertionError() {
        throw new AssertionError();
    }

    /**
     * Example: prefix "Bad: " with arguments 1, "/", 2, "" yields the message "Bad: 1/2".
     */
    public static void throwIAE(Object first, Object second, Object third, Object fourth, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString());
    }

    public static void throwIAE(Object value, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIAE(Object first, String prefix, Object second) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwReflectionError(String prefix, Object first, Object second, Object third) {
        // A closing parenthesis is appended after the third argument.
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(')').toString();
        throw new KotlinReflectionInternalError(message);
    }

    public static void throwISE(String prefix, Object first, Object second, Object third, Object fourth, Object fifth) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).append(fifth)
                .toString());
    }

    /**
     * The cause is kept on the thrown exception.
     */
    public static void throwIllegalState(String s, Throwable cause) {
        IllegalStateException illegalStateException = new IllegalStateException(s, cause);
        throw illegalStateException;
    }

    public static void throwNothingValue() {
        throw new KotlinNothingValueException();
    }

    /**
     * Builds the same message as throwIAE(Object, String): the prefix followed by the value.
     */
    public static void throwIllegalArgument(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message);
    }
}
