/*
 * Writes keyed values and returns a writer so calls can be chained; either write may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueWriter2 {

    ValueWriter2 writeValue(FieldKey field, Object value) throws IOException;

    ValueWriter2 writeLong(FieldKey field, long value) throws IOException;
}
