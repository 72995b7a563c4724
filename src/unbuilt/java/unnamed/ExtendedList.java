/*
 * Marker interface joining List and Collection with s62, adding no members.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ExtendedList extends List, Collection, s62 {
}
