/*
 * Wraps a single ByteBuffer as a ReflectTypes subtype, storing the given reference directly.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferHolder extends ReflectTypes {
    public final ByteBuffer buffer;

    public ByteBufferHolder(ByteBuffer byteBuffer) {
        super();
        this.buffer = byteBuffer;
    }
}
