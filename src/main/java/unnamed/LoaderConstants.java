/*
 * Defines a zero int constant, and class initialization fetches this class's own loader.
 */
package unnamed;

public abstract class LoaderConstants {
    public static final int ZERO = 0b0;

    static {
        ClassLoader classLoader = LoaderConstants.class.getClassLoader();
    }

}
