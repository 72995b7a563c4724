/*
 * Adds nothing to List, so it carries exactly List's read-only operations.
 */
package unnamed

interface ReadOnlyList<E> : List<E>
