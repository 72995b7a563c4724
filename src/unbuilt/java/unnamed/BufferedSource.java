/*
 * Combines Source with ReadableByteChannel and adds request(long), which may throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.ReadableByteChannel;

public interface BufferedSource extends Source, ReadableByteChannel {

    boolean request(long byteCount) throws IOException;

    Buffer b();
}
