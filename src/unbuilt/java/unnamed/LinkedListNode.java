/*
 * Base for nodes of a concurrent doubly linked list whose volatile next and prev fields are read
 * and swapped through Unsafe at offsets resolved once at class load. next holds a node, null at
 * the tail, or SegmentSearch.closedToken once closeNext seals it, and nextValid maps that token to
 * null. Subclasses say through isRemoved which nodes are dead; removeFromList relinks the nearest
 * live predecessor to the next live successor, and repeats while either neighbour it joined turns
 * out removed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public abstract class LinkedListNode {
    public static final AtomicReferenceFieldUpdater NEXT_UPDATER;
    public static final long NEXT_OFFSET;
    public static final AtomicReferenceFieldUpdater PREV_UPDATER;
    public static final long PREV_OFFSET;
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    static {
        // Offsets are looked up by the exact field names, so renaming either volatile field makes
        // class initialisation fail.
        Class objectClass = Object.class;
        Class<LinkedListNode> nodeClass = LinkedListNode.class;
        NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
                nodeClass,
                Object.class,
                "_next$volatile");
        Unsafe unsafe = UnsafeAccess.unsafe;
        try{
            NEXT_OFFSET = unsafe.objectFieldOffset(nodeClass.getDeclaredField("_next$volatile"));
            PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
                    nodeClass,
                    objectClass,
                    "_prev$volatile");

            try{
                PREV_OFFSET = unsafe.objectFieldOffset(nodeClass.getDeclaredField("_prev$volatile"));
            } catch (Throwable th) {
                throw rethrowUnchecked(th);
            }
        } catch(Throwable th){
            throw rethrowUnchecked(th);
        }
    }

    public LinkedListNode(ChannelSegment cs) {
        this._prev$volatile = cs;
    }

    public abstract boolean isRemoved();

    public final LinkedListNode prevAlive() {
        LinkedListNode node = prevVolatile();
        while (node != null && node.isRemoved()) {
            PREV_UPDATER.getClass();
            Object object = UnsafeAccess.unsafe.getObjectVolatile(node, PREV_OFFSET);
            node = (LinkedListNode) object;
        }
        return node;
    }

    public final LinkedListNode prevVolatile() {
        PREV_UPDATER.getClass();
        Object object = UnsafeAccess.unsafe.getObjectVolatile(this, PREV_OFFSET);
        return (LinkedListNode) object;
    }

    public final Object nextRaw() {
        NEXT_UPDATER.getClass();
        return UnsafeAccess.unsafe.getObjectVolatile(this, NEXT_OFFSET);
    }

    public final LinkedListNode nextValid() {
        Object object = nextRaw();
        return object == SegmentSearch.closedToken ? null : ((LinkedListNode) object);
    }

    public final boolean closeNext() {
        while (true) {
            NEXT_UPDATER.getClass();
            Unsafe unsafe = UnsafeAccess.unsafe;
            // Returns true only for the call that swaps null for the token; a non-null next, a
            // node or the token, gives false, and the loop repeats only when the swap fails while
            // next still reads null.
            if (unsafe.compareAndSwapObject(this, NEXT_OFFSET, null, SegmentSearch.closedToken)) {
                return true;
            }
            if (unsafe.getObjectVolatile(this, NEXT_OFFSET) != null) {
                return false;
            }
        }
    }

    public final void clearPrev() {
        PREV_UPDATER.getClass();
        UnsafeAccess.unsafe.putObjectVolatile(this, PREV_OFFSET, null);
    }

    public final void removeFromList() {
        LinkedListNode linkedListNode = nextValid();
        // A node with no valid next, whether the tail or closed, is never unlinked.
        if (linkedListNode == null) {
            return;
        }
        while (true) {
            LinkedListNode linkedListNode2 = prevAlive();
            LinkedListNode lastInner;
            // skip removed successors, stopping at the last node of the list
            for(lastInner = nextValid();
                    lastInner.isRemoved() && lastInner.nextValid() != null;
                    lastInner = lastInner.nextValid())
                ;
            casLoop:
            while (true) {
                Unsafe unsafe = UnsafeAccess.unsafe;
                Object oldNode = lastInner.prevVolatile();
                // The live predecessor is written only if prev is still set, so a prev already
                // cleared by clearPrev stays null.
                Object node = oldNode == null ? null : linkedListNode2;
                while (!unsafe.compareAndSwapObject(lastInner, PREV_OFFSET, oldNode, node)) {
                    // A failed swap retries on the same snapshot, but if prev has changed
                    // meanwhile the read starts over.
                    if (unsafe.getObjectVolatile(lastInner, PREV_OFFSET) != oldNode) {
                        continue casLoop;
                    }
                }
                break;
            }
            if (linkedListNode2 != null) {
                NEXT_UPDATER.getClass();
                // A plain volatile write rather than a swap; if this predecessor was removed
                // meanwhile, the check below repeats the splice.
                UnsafeAccess.unsafe.putObjectVolatile(linkedListNode2, NEXT_OFFSET, lastInner);
            }
            // Done only when the successor is live or the tail, and the predecessor is null or
            // live.
            if ((!lastInner.isRemoved() || lastInner.nextValid() == null)
                    && (linkedListNode2 == null
                            || !linkedListNode2.isRemoved())) {
                return;
            }
        }
    }

    public final boolean setNextIfNull(ChannelSegment cs) {
        while (true) {
            NEXT_UPDATER.getClass();
            Unsafe unsafe = UnsafeAccess.unsafe;
            // Same pattern as closeNext but installs the given segment as successor, so only one
            // of several racing appenders succeeds.
            if (unsafe.compareAndSwapObject(
                    this, NEXT_OFFSET, null, cs)) {
                return true;
            }
            if (unsafe.getObjectVolatile(this, NEXT_OFFSET) != null) {
                return false;
            }
        }
    }

    /**
     * Lets a checked exception from the reflection calls leave the static initializer unchecked;
     * the RuntimeException return type only lets callers write throw in front, since the method
     * always throws.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
