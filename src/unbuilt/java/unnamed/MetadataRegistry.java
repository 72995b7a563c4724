/*
 * Holds one static HashMap, registry, shared process-wide and created empty when the class is
 * first loaded.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public abstract class MetadataRegistry {
    public static final HashMap registry = new HashMap();

    static {
        HashSet<String> nativeClientSideSources = new HashSet<>(Arrays.asList(new String[]{"native", "unity"}));

        String header = "UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] " + "PlayCoreVersion";
    }
}
