package unnamed;

/**
 * Outcome of the Play services check in MainActivity.onResume, which switches on the ordinal: the
 * order matters.
 */
public enum PlayServicesState {
    AVAILABLE,
    USER_RESOLVABLE_ERROR,
    NOT_USER_RESOLVABLE_ERROR,
    FAILURE
}
