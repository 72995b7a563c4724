package unnamed;

import java.io.Closeable;
import java.util.Objects;

/**
   * Abstraction for dealing with file systems.
   */
public abstract class FileSystem implements Closeable {
    /**
     * The default file system; NIO-based when java.nio.file is available.
     */
    public static final JvmFileSystem DEFAULT_FILE_SYSTEM;

    public abstract SourceHandle openSource(FileHandle file);

    public abstract SinkHandle openSink(FileHandle file);

    public abstract Source metadata(FileHandle file);

    @Override
    public void close() {
        // Overridden to remove the throws.
    }

    static {
        // NioFileSystem is used when java.nio.file.Files can be loaded, otherwise JvmFileSystem.
        // The class-loading check avoids linking NIO on platforms without it.
        JvmFileSystem fileSystem;
        try {
            Class.forName("java.nio.file.Files");
            fileSystem = new NioFileSystem();
        } catch (ClassNotFoundException e) {
            fileSystem = new JvmFileSystem();
        }
        DEFAULT_FILE_SYSTEM = fileSystem;
        String separator = FileHandle.SEPARATOR;
    }

    /**
     * The file handle that references the directory used for temporary files.
     */
    public static final FileHandle TEMP_DIR = DisplayTestHelpers.parseString(
            System.getProperty("java.io.tmpdir"));

    static {
        // getClassLoader returns null for the bootstrap loader. requireNonNull turns that case
        // into a NullPointerException during class initialisation.
        new ClassLoaderResources(Objects.requireNonNull(ClassLoaderResources.class.getClassLoader()));
    }
}
