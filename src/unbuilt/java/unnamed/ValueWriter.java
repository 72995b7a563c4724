/*
 * Records field values by descriptor and returns a ValueWriter, so calls can be chained; only the
 * long variant declares IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter putLong(FieldDescriptor field, long fieldValue) throws IOException;

    ValueWriter putObject(FieldDescriptor field, Object fieldValue);
}
