/*
 * Marker subtype of DeferredResult that adds no members of its own.
 */
package unnamed;

public interface TaskHandle extends DeferredResult {}
