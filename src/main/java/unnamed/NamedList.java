/*
 * Holds a title and a list of items in final fields; the list is stored as given, not copied, and
 * DEFAULT_INDEX is always 0.
 */
package unnamed;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class NamedList {

    public static final int DEFAULT_INDEX;
    public final String title;
    public final List items;

    static {
        DEFAULT_INDEX = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public NamedList(String title, List items) {
        this.title = title;
        this.items = items;
    }
}
