/*
 * Holds references tied to a vc0 host. isActive depends on the host and the pending wj1,
 * dispatchEvent forwards events to the host, and release sets the host's o flag, calls its t.k(),
 * and detaches the holder.
 */
package unnamed;

public final class ResourceHolder {
    public vc0 host;
    public z23 handler;
    public i33 session;
    public bi1 listener;
    public wj1 pendingTask;
    public int priority;
    public int flags;

    public ResourceHolder(vc0 host) {
        this.host = host;
    }

    public final boolean isActive() {
        if (host != null) {
            wj1 pending = this.pendingTask;
            // True only while a host is attached and a pending task exists whose a() returns true,
            // so it is always false after release.
            if (pending != null ? pending.a() : false) {
                return true;
            }
        }
        return false;
    }

    public final bz1 dispatchEvent(Object event) {
        vc0 host = this.host;
        if (host != null) {
            bz1 result = host.s(this, event);
            if (result != null) {
                return result;
            }
        }
        // Falls back to bz1.IGNORED when the holder is released or the host returns null.
        return bz1.IGNORED;
    }

    public final void release() {
        vc0 host = this.host;
        if (host != null) {
            host.o = true;
            host.t.k();
        }
        // Clears four references after notifying the host; pendingTask, priority and flags keep
        // their values.
        this.host = null;
        this.handler = null;
        this.session = null;
        this.listener = null;
    }

    public final void setFlagBit(boolean enabled) {
        int flags = this.flags;
        // Touches only bit 0x20: flags 0x01 becomes 0x21 when enabled and returns to 0x01 when
        // disabled.
        this.flags = enabled ? flags | 0x20 : flags & ~0x20;
    }
}
