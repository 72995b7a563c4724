/*
 * Records once, at class load, whether java.lang.ClassValue can be loaded; any Throwable from the
 * lookup, such as ClassNotFoundException, leaves the flag false.
 */
package unnamed;

public abstract class ClassValueSupport {
    public static final boolean classValueAvailable;

    static {
        boolean available;
        try {
            Class.forName("java.lang.ClassValue");
            available = true;
        } catch (Throwable ignored) {
            // ClassValue is not available
            available = false;
        }
        classValueAvailable = available;
    }
}
