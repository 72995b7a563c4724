/*
 * Declares one yes-or-no check that implementers answer through isSupported.
 */
package unnamed;

public interface SupportCheck {
    boolean isSupported();
}
