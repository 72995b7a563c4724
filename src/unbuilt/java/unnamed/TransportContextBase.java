/*
 * Gives TransportContext a readable toString listing its key, its priority and its bytes as
 * Base64.
 */
package unnamed;

import android.util.Base64;

public abstract class TransportContextBase {
    @Override
    public final String toString() {
        // Any subclass other than TransportContext makes this cast throw ClassCastException.
        TransportContext transportContext = (TransportContext) this;
        byte[] bytes = transportContext.bytes;
        // Flag 2 is Base64.NO_WRAP, which keeps the text on one line; null bytes give empty text.
        String encoded = bytes == null ? "" : Base64.encodeToString(bytes, 2);
        return MessageFormatter.concat(new StringBuilder("TransportContext(").append(transportContext.key).append(", ").append(transportContext.priority).append(", "), encoded, ")");
    }
}
