/*
 * Declares a single no-argument operation that runs and returns an untyped result.
 */
package unnamed;

public interface ExecutableAction {
    Object execute();
}
