/*
 * Visibility singleton named protected and flagged as part of the public API.
 */
package unnamed;

public final class ProtectedVisibility extends Visibility {
    public static final ProtectedVisibility PROTECTED = new ProtectedVisibility("protected", true);

    public ProtectedVisibility(String name, boolean isPublicAPI) {
        super(name, isPublicAPI);
    }
}
