package unnamed;

/**
 * Whether the licence check found the pro version.
 */
public final class ProStatus {
    private ProStatus() {
    }

    public static boolean isPro() {
        return LicenseChecker.Companion.getProFlow().getValue();
    }
}
