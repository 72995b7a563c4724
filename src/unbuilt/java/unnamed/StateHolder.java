/*
 * Holds one StateRecord, created with the holder and never reassigned.
 */
package unnamed;

public final class StateHolder {
    public final StateRecord state = new StateRecord();
}
