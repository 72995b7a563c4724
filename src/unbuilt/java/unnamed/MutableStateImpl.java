/*
 * Holds one observable value as a chain of snapshot records: reads take the record visible to the
 * current snapshot, and writes go to a record writable in the current snapshot and then notify
 * observers. The mutation policy decides equivalence, which both skips redundant writes and lets
 * mergeRecords accept concurrent changes. prependStateRecord replaces the head of the chain.
 */
package unnamed;

public abstract class MutableStateImpl extends StateRecordBase implements MutableStateValue {
    public final MutationPolicy policy;
    public ValueRecord firstStateRecord;

    public MutableStateImpl(Object obj, MutationPolicy policy) {
        this.policy = policy;
        SnapshotState snapshot = Snapshots.currentSnapshot();
        // The first record is tagged with the current snapshot's id; outside the global snapshot,
        // a second record with id 1 holding the same value is chained behind it.
        ValueRecord record = new ValueRecord(snapshot.id(), obj);
        if (!(snapshot instanceof GlobalSnapshotState)) {
            record.next = new ValueRecord(1L, obj);
        }
        this.firstStateRecord = record;
    }

    @Override
    public final MutationPolicy getPolicy() {
        return this.policy;
    }

    @Override
    public final RecordEntry getFirstStateRecord() {
        return this.firstStateRecord;
    }

    @Override
    public final RecordEntry mergeRecords(RecordEntry previous, RecordEntry current, RecordEntry applied) {
        ValueRecord previousRecord = (ValueRecord) previous;
        ValueRecord currentRecord = (ValueRecord) current;
        ValueRecord appliedRecord = (ValueRecord) applied;
        Object obj = currentRecord.value;
        Object obj2 = appliedRecord.value;
        // The merge keeps the current record only when the current and applied values are
        // equivalent under the policy; null reports that the records cannot be merged.
        if (this.policy.equivalent(obj, obj2)) {
            return current;
        }
        return null;
    }

    @Override
    public final void prependStateRecord(RecordEntry record) {
        this.firstStateRecord = (ValueRecord) record;
    }

    @Override
    public final Object getValue() {
        return ((ValueRecord) Snapshots.readable(this.firstStateRecord, this)).value;
    }

    @Override
    public final void setValue(Object obj) {
        SnapshotState snapshot;
        ValueRecord current = (ValueRecord) Snapshots.current(this.firstStateRecord);
        // An equivalent value returns early, so no record is written and no write is notified.
        if (this.policy.equivalent(current.value, obj)) {
            return;
        }
        ValueRecord first = this.firstStateRecord;
        // The writable record is obtained and assigned under Snapshots.LOCK; the notification is
        // sent after the lock is released, for the snapshot read inside it.
        synchronized (Snapshots.LOCK) {
            snapshot = Snapshots.currentSnapshot();
            ((ValueRecord) Snapshots.overwritableRecord(first, this, snapshot, current)).value = obj;
        }
        Snapshots.notifyWrite(snapshot, this);
    }

    public final String toString() {
        return "MutableState(value=" + ((ValueRecord) Snapshots.current(this.firstStateRecord)).value + ")@" + hashCode();
    }
}
