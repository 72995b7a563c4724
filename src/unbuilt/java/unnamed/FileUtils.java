/*
 * Static factories for font variation axes and for a file-system exception, plus an empty method.
 * None of them keep state.
 */
package unnamed;

import android.graphics.fonts.FontVariationAxis;

import java.nio.file.FileSystemException;

public abstract class FileUtils {

    public static final FontVariationAxis createWeightAxis(float value) {
        // Uses the standard weight axis tag, so value is a weight such as 400 or 700.
        return new FontVariationAxis("wght", value);
    }

    public static final FontVariationAxis createAxis(String tag, float value) {
        // FontVariationAxis rejects a tag that is not a valid four-character axis tag by throwing
        // IllegalArgumentException.
        return new FontVariationAxis(tag, value);
    }

    public static final FileSystemException createDeleteFailedException() {
        return new FileSystemException("Failed to delete one or more files. See suppressed exceptions for details.");
    }

    public static final void doNothing() {
    }
}
