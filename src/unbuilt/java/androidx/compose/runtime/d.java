/*
 * Builds and reconciles entries for one provided value. a and c create ProvidedEntry requests, one
 * for a plain value and one for a mapping function. b returns a default LazyEntry built from the
 * constructor's thunk. d compares a request with the entry already in place and reuses that entry
 * when it fits; otherwise it creates a fresh StateEntry, ComputedEntry or StaticEntry.
 */
package androidx.compose.runtime;

import unnamed.MutableValueImpl;
import unnamed.ChangePolicy;
import unnamed.ComputedEntry;
import unnamed.ValueEntry;
import unnamed.EqualityPolicy;
import unnamed.Thunk;
import unnamed.StaticEntry;
import unnamed.MutableValue;
import unnamed.ValueMapper;
import unnamed.ProvidedEntry;
import unnamed.NullSafety;
import unnamed.LazyEntry;
import unnamed.StateEntry;

public abstract class d {

    public final LazyEntry a;

    public d(Thunk initial) {
        this.a = new LazyEntry(initial);
    }

    public ProvidedEntry a(Object value) {
        return new ProvidedEntry(this, value, value == null, null, null, true);
    }

    public ValueEntry b() {
        return this.a;
    }

    public final ProvidedEntry c(ValueMapper fn) {
        ProvidedEntry lhs = new ProvidedEntry(this, null, false, null, fn, false);
        return lhs;
    }

    public final ValueEntry d(ProvidedEntry lhs, ValueEntry rhs) {
        ValueEntry result = null;
        if (rhs instanceof StateEntry) {
            // A reused state keeps its identity and only receives the newly resolved value.
            if (lhs.mutable) {
                StateEntry stateEntry = (StateEntry) rhs;
                result = stateEntry;
                MutableValue state = stateEntry.state;
                Object value = lhs.resolve();
                ((MutableValueImpl) state).setValue(value);
            }
        } else if (rhs instanceof StaticEntry) {
            // A static entry is reused only for an equal value. A value "x" against a stored "x"
            // returns rhs, while "y" falls through to a new StaticEntry.
            if ((lhs.explicitNull || lhs.value != null) && !lhs.mutable) {
                Object value = lhs.resolve();
                StaticEntry staticEntry = (StaticEntry) rhs;
                if (NullSafety.areEqual(value, staticEntry.value)) {
                    result = staticEntry;
                }
            }
        } else if (rhs instanceof ComputedEntry) {
            ComputedEntry computedEntry = (ComputedEntry) rhs;
            // Mappers are matched by reference, not by equality.
            if (lhs.compute == computedEntry.compute) {
                result = computedEntry;
            }
        }
        // Reached when rhs is none of the three types, or when reuse was refused.
        if (result == null) {
            if (lhs.mutable) {
                ChangePolicy policy = lhs.policy;
                // A request without its own policy gets EqualityPolicy.DEFAULT.
                ChangePolicy effectivePolicy = policy == null ? EqualityPolicy.DEFAULT : policy;
                ParcelableSnapshotMutableState snapshot = new ParcelableSnapshotMutableState<>(lhs.value, effectivePolicy);
                StateEntry stateEntry = new StateEntry(snapshot);
                return stateEntry;
            }
            ValueMapper derived = lhs.compute;
            if (derived != null) {
                ComputedEntry computedEntry = new ComputedEntry(derived);
                return computedEntry;
            }
            Object resolved = lhs.resolve();
            StaticEntry staticEntry = new StaticEntry(resolved);
            result = staticEntry;
        }
        return result;
    }
}
