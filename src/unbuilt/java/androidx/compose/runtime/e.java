/*
 * Factory helpers for parcelable snapshot state. They create general states with a chosen or
 * default policy, plus int, long and float variants. f keeps one state in a composer slot across
 * calls.
 */
package androidx.compose.runtime;

import unnamed.SlotComposer;
import unnamed.ChangePolicy;
import unnamed.EqualityPolicy;
import unnamed.SlotMarker;
import unnamed.MutableValue;
import unnamed.MutableFloatValue;
import unnamed.MutableNumberValue;

public abstract class e {

    public static final MutableValue d(Object value, ChangePolicy policy) {
        ParcelableSnapshotMutableState mutableState = new ParcelableSnapshotMutableState(value, policy);
        return mutableState;
    }

    public static MutableValue e(Object value) {
        EqualityPolicy defaultPolicy = EqualityPolicy.DEFAULT;
        ParcelableSnapshotMutableState mutableState = new ParcelableSnapshotMutableState(value, defaultPolicy);
        return mutableState;
    }

    public static final MutableNumberValue b(int value) {
        ParcelableSnapshotMutableIntState mutableIntState = new ParcelableSnapshotMutableIntState(value);
        return mutableIntState;
    }

    public static final MutableNumberValue c(long value) {
        ParcelableSnapshotMutableLongState mutableLongState = new ParcelableSnapshotMutableLongState(value);
        return mutableLongState;
    }

    public static final MutableFloatValue a(float value) {
        ParcelableSnapshotMutableFloatState mutableFloatState = new ParcelableSnapshotMutableFloatState(value);
        return mutableFloatState;
    }

    public static final MutableValue f(Object value, SlotComposer composer) {
        Object slot = composer.readSlot();
        // The first call at this slot creates the state and stores it, so later calls reuse the
        // same object.
        if (slot == SlotMarker.EMPTY) {
            slot = e(value);
            composer.writeSlot(slot);
        }
        // Any non-empty slot content must be a MutableValue, or this cast throws
        // ClassCastException.
        MutableValue mutableState = (MutableValue) slot;
        // Every call writes value, so the state holds the latest argument, not the one it was
        // created with.
        mutableState.setValue(value);
        return mutableState;
    }
}
