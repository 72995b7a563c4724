/*
 * A ParentContext that keeps some answers of its own and forwards most other calls to the parent
 * context of its owning SlotComposer. The snapshot id and the read-only and deferred flags come
 * from the constructor, and the local map is read from a state created with LocalMap.EMPTY. h
 * returns the owner's composition, and t and c move the owner's nesting depth. p records composers
 * in a pending set and o collects observer sets. u and w remove composers' tracked keys from every
 * collected set: u does this for one composer, and w does it for all pending ones and then clears
 * them.
 */
package androidx.compose.runtime;

import java.util.HashSet;
import java.util.Set;

import unnamed.MutableValueImpl;
import unnamed.SlotComposer;
import unnamed.SuspendFunction;
import unnamed.SetDefaults;
import unnamed.EqualityPolicy;
import unnamed.DispatchThunk;
import unnamed.LocalMap;
import unnamed.PackedSet;
import unnamed.ContentResult;
import unnamed.ContentRequest;
import unnamed.ObserverConfig;
import unnamed.MutableValue;
import unnamed.CompositionHandle;
import unnamed.ParentContext;
import unnamed.DispatchResult;
import unnamed.ContentReference;
import unnamed.CompositionUnit;
import unnamed.ResourceHolder;
import unnamed.EffectContext;

public final class a extends ParentContext {
    public final SlotComposer g;
    public final long a;
    public final boolean b;
    public final boolean c;
    public final MutableValue f;
    /**
     * Holds composers added by p. u removes one and w drains all of them.
     */
    public final PackedSet e;
    /**
     * Created on the first o call, so it stays null until then and u and w skip observer cleanup.
     */
    public HashSet d;

    public a(SlotComposer owner, long snapshotId, boolean readOnly, boolean deferred, ObserverConfig observerConfig) {
        this.g = owner;
        this.a = snapshotId;
        this.b = readOnly;
        this.c = deferred;
        this.e = new PackedSet();
        LocalMap emptyLocals = LocalMap.EMPTY;
        EqualityPolicy policy = EqualityPolicy.IDENTITY;
        PackedSet emptySet = SetDefaults.EMPTY;
        this.f = new ParcelableSnapshotMutableState<>(emptyLocals, policy);
    }

    @Override
    public final void a(CompositionUnit composition, SuspendFunction content) {
        this.g.parent.a(composition, content);
    }

    @Override
    public final PackedSet b(CompositionUnit composition, ContentReference reference, SuspendFunction content) {
        return this.g.parent.b(composition, reference, content);
    }

    @Override
    public final void c() {
        // Undoes one t call, so a t followed by c leaves the owner's depth where it was.
        this.g.nestingDepth--;
    }

    @Override
    public final boolean d() {
        return this.g.parent.d();
    }

    @Override
    public final boolean e() {
        return this.b;
    }

    @Override
    public final boolean f() {
        return this.c;
    }

    @Override
    public final long g() {
        return this.a;
    }

    @Override
    public final CompositionHandle h() {
        return this.g.composition;
    }

    @Override
    public final LocalMap i() {
        return (LocalMap) ((MutableValueImpl) this.f).getValue();
    }

    @Override
    public final EffectContext j() {
        return this.g.parent.j();
    }

    @Override
    public final boolean k() {
        return this.g.parent.k();
    }

    @Override
    public final void l(CompositionUnit composition) {
        SlotComposer composer = this.g;
        ParentContext parent = composer.parent;
        // The owner's composition reaches the parent before the given one.
        parent.l(composer.composition);
        parent.l(composition);
    }

    @Override
    public final ContentResult m(ContentRequest readObserver) {
        return this.g.parent.m(readObserver);
    }

    @Override
    public final PackedSet n(CompositionUnit composition, ContentReference reference, PackedSet set) {
        return this.g.parent.n(composition, reference, set);
    }

    @Override
    public final void o(Set observers) {
        // Holds the set objects themselves. HashSet compares them with Set.equals, so two distinct
        // sets with equal contents are kept only once.
        HashSet hashSet = this.d;
        if (hashSet == null) {
            hashSet = new HashSet();
            this.d = hashSet;
        }
        hashSet.add(observers);
    }

    @Override
    public final void p(SlotComposer snapshot) {
        this.e.add(snapshot);
    }

    @Override
    public final void q(ResourceHolder record) {
        this.g.parent.q(record);
    }

    @Override
    public final void r(CompositionUnit snapshot) {
        this.g.parent.r(snapshot);
    }

    @Override
    public final DispatchResult s(DispatchThunk thunk) {
        return this.g.parent.s(thunk);
    }

    @Override
    public final void t() {
        this.g.nestingDepth++;
    }

    @Override
    public final void u(SlotComposer snapshot) {
        HashSet hashSet = this.d;
        // A null composer is ignored entirely.
        if (hashSet != null && snapshot != null) {
            for (Set observers : (HashSet<Set>) hashSet) {
                observers.remove(snapshot.trackedKey());
            }
        }
        if (snapshot != null) {
            this.e.remove(snapshot);
        }
    }

    @Override
    public final void v(CompositionUnit composition) {
        this.g.parent.v(composition);
    }

    public final void w() {
        PackedSet pending = this.e;
        if (pending.isNotEmpty()) {
            HashSet hashSet = this.d;
            if (hashSet != null) {
                Object[] elements = pending.elements;
                long[] metadata = pending.metadata;
                // Each long packs eight one-byte slot controls. Fewer than two longs means there
                // is no group to scan.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // Groups whose slots are all empty or deleted are skipped.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // For group < lastGroup the shift yields 0, so 8 slots are scanned;
                            // for the last group it yields 1, so 7. With four longs, lastGroup is
                            // 2 and the scan covers 8 + 8 + 7 slots.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A control byte below 0x80 marks an occupied slot.
                                if ((0xffL & word) < 128L) {
                                    // For example, group 1, slot 3 maps to elements index 11.
                                    SlotComposer composer = (SlotComposer) elements[(group << 3) + slot];
                                    for (Set observers : (HashSet<Set>) hashSet) {
                                        observers.remove(composer.trackedKey());
                                    }
                                }
                                // Moves the next slot's control byte into the low byte.
                                word >>= 8;
                            }
                            // Only the last group has fewer than 8 slots, so this ends the scan
                            // after it.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        // Also ends the scan when the last group was skipped.
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
            }
            // The pending set is cleared even when no observer sets exist.
            pending.clear();
        }
    }
}
