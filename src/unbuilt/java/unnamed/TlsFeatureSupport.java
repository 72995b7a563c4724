/*
 * Gives a yes-or-no answer for one feature check chosen by kind. Kind 0 reports Flags.b, kind 1
 * needs API level 29 or higher, and any other kind always returns true.
 */
package unnamed;

import android.os.Build;

public final class TlsFeatureSupport implements SupportCheck {
    public final int kind;

    public TlsFeatureSupport(int i) {
        this.kind = i;
    }

    @Override
    public final boolean isSupported() {
        int i = this.kind;
        boolean z = true;
        if (i == 0) {
            boolean z2 = Flags.b;
            return Flags.b;
        } else if (i != 1) {
            return true;
        } else {
            FeatureFlags featureFlags = FeatureFlags.a;
            if (Build.VERSION.SDK_INT < 29) {
                z = false;
            }
            return z;
        }
    }

    // Fails with NoSuchMethodException when the socket class lacks the required methods
    public TlsFeatureSupport(Class cls) throws NoSuchMethodException {
        this.kind = 0;
        // getDeclaredMethod requires setUseSessionTickets to be declared on cls itself, while
        // getMethod lets the other three be inherited public methods. The Class-based constructor
        // always sets kind 0.
        cls.getDeclaredMethod("setUseSessionTickets", boolean.class).getClass();
        cls.getMethod("setHostname", String.class);
        cls.getMethod("getAlpnSelectedProtocol", new Class[0]);
        cls.getMethod("setAlpnProtocols", byte[].class);
    }
}
