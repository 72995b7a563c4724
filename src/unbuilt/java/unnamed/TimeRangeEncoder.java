/*
 * Singleton encoder that writes a TimeRange as two long fields, startMs then endMs. Each field is
 * named by a descriptor carrying its field number, 1 or 2, under RangeAnnotation.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.util.HashMap;

public final class TimeRangeEncoder implements ComposeContentMarker {
    public static final TimeRangeEncoder INSTANCE = new TimeRangeEncoder();
    public static final FieldDescriptor START_MS_DESCRIPTOR;
    public static final FieldDescriptor END_MS_DESCRIPTOR;

    static {
        FieldEncoder fieldEncoder = new FieldEncoder(1);
        HashMap annotations = new HashMap<>();
        annotations.put(RangeAnnotation.class, fieldEncoder);
        // The map is copied before being wrapped as unmodifiable, and a new map is built for
        // endMs, so the two descriptors never share a map or see later changes to one.
        START_MS_DESCRIPTOR = new FieldDescriptor("startMs", DesugarCollections.unmodifiableMap(new HashMap<>(annotations)));
        fieldEncoder = new FieldEncoder(2);
        annotations = new HashMap<>();
        annotations.put(RangeAnnotation.class, fieldEncoder);
        END_MS_DESCRIPTOR = new FieldDescriptor("endMs", DesugarCollections.unmodifiableMap(new HashMap<>(annotations)));
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        TimeRange range = (TimeRange) value;
        ValueWriter2 writer = (ValueWriter2) target;
        writer.writeLong(START_MS_DESCRIPTOR, range.startMs);
        writer.writeLong(END_MS_DESCRIPTOR, range.endMs);
    }
}
