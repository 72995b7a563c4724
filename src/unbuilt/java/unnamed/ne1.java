/*
 * Holds one shared logger tagged PhoneskyVerificationUtils for static use.
 */
package unnamed;

public abstract class ne1 {
    public static final PlayCoreLogger LOGGER = new PlayCoreLogger("PhoneskyVerificationUtils");
}
