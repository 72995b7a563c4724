/*
 * Abstract Binder base implementing RemoteInterface, exposing a constant VERSION of 0.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderStub extends Binder implements RemoteInterface {
    public static final int VERSION;

    static {
        VERSION = 0;
    }
}
