/*
 * Reads files through java.io.File, returning metadata from File probes and opening read handles
 * and sources. Checked I/O failures are rethrown unwrapped.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;

public class JvmFileSystem extends FileSystem {
    @Override
    public FileMetadata metadataOrNull(Path path) {
        // Forces a NullPointerException for a null path before any file access.
        path.getClass();
        File file = path.toFile();
        boolean isFile = file.isFile();
        boolean isDirectory = file.isDirectory();
        long lastModified = file.lastModified();
        long length = file.length();
        // A missing file probes as false, false, 0 and 0, so null comes back only when all probes
        // are empty and exists() is false too. exists() runs only in that case.
        return (isFile || isDirectory || lastModified != 0L || length != 0L || file.exists()) ? new FileMetadata(isFile, isDirectory, null, length, null, lastModified, null) : null;
    }

    @Override
    public final RandomAccessHandle openReadOnly(Path path) {
        try {
            File file = path.toFile();
            return new RandomAccessHandle(new RandomAccessFile(file, "r"));
        } catch (Throwable rte) {
            // Wrapped in throw so the compiler treats this branch as ending; rethrow itself never
            // returns.
            throw rethrow(rte);
        }
    }

    @Override
    public final Source source(Path path) {
        try {
            File file = path.toFile();
            return new InputStreamDecoder(new FileInputStream(file), new JsonDefaults());
        } catch (Throwable rte) {
            throw rethrow(rte);
        }
    }

    @Override
    public String toString() {
        return "JvmSystemFileSystem";
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
