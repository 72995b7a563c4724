/*
 * Packs many small one-argument callbacks into one ValueMapper. The kind byte picks a branch in
 * invoke, first and second are the captured operands, and p1 is the call argument, each cast to
 * what that branch expects. The branches cover scroll emission, item node binding and recording,
 * layered outline placement, tracker registration with dispose actions, job completion, and
 * workspec updates through prepared statements. The default branch works with RunnableDispatcher
 * kind 28 to register lifecycle observers on the view's thread. Any throwable from a branch leaves
 * invoke unchanged through rethrow.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

public final class TaskDispatcher implements ValueMapper {
    /**
     * Selects the branch: values 0 through 18 have their own case, and any other value runs the
     * default lifecycle branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public TaskDispatcher(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Builds a kind-4 action over the anchor and the node spec.
     */
    public TaskDispatcher(LayerCache layerCache, Anchor anchor, NodeSpec nodeSpec) {
        this.kind = (byte) 4;
        this.first = anchor;
        this.second = nodeSpec;
    }

    @Override
    public final Object invoke(Object p1) {
        // The whole switch runs inside one try, so rethrow can pass on any throwable from the
        // branches, checked or not.
        try {
            byte b = this.kind;
            Object obj = this.second;
            Object obj2 = this.first;
            UnitValue unitValue = UnitValue.INSTANCE;
            switch (b) {
                // Emits the scroll delta on axis 1 for a horizontal config and on axis 2
                // otherwise. The offset is scaled by -1 when the event is inverted, so the same
                // delta then moves the opposite way.
                case 0: {
                    Emitter emitter = (Emitter) obj2;
                    ScrollConfig scrollConfig = (ScrollConfig) obj;
                    ScrollEvent scrollEvent = (ScrollEvent) p1;
                    float sign = scrollEvent.inverted ? -1.0f : 1.0f;
                    long delta = scrollEvent.delta;
                    emitter.emit(1, Offsets.times(scrollConfig.orientation == Orientation.Horizontal ? Offsets.axis(1, delta) : Offsets.axis(2, delta), sign));
                    return unitValue;
                }
                case 1: {
                    ItemKey itemKey = (ItemKey) obj2;
                    Settings settings = (Settings) obj;
                    ItemSink.bindNode((ItemSink) p1, itemKey, settings.gate);
                    return unitValue;
                }
                // Binds the target onto the connection through the prefix's delegate.
                case 2: {
                    BeanNamePrefix beanNamePrefix = (BeanNamePrefix) obj2;
                    Target target = (Target) obj;
                    Connection connection = (Connection) p1;
                    beanNamePrefix.delegate.bind(connection, target);
                    return unitValue;
                }
                // Reports the holder's absolute adapter position as read at call time, not at the
                // time the action was built.
                case 3: {
                    ListHolder listHolder = (ListHolder) obj2;
                    RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) obj;
                    ((PositionListener) listHolder.listener).invoke(recyclerViewHolder.getAbsoluteAdapterPosition());
                    return unitValue;
                }
                // Folds defaults in a fixed order: base, then first when flag bit 1 is set, second
                // for bit 2 and third for bit 4, each combined onto the result so far. A null
                // accumulator lets the next value stand alone, and an unset bit still calls
                // combine with null. For example, bits 0b100 with base B and third T yield
                // B.combine(null).combine(null).combine(T).
                case 4: {
                    Anchor anchor3 = (Anchor) obj2;
                    NodeSpec nodeSpec = (NodeSpec) obj;
                    StateHolder2 stateHolder2 = (StateHolder2) p1;
                    SlotSource slotSource = (SlotSource) anchor3.source;
                    // slotSource.current() is called again for each bit, so each lookup sees the
                    // source's state at that moment.
                    DefaultValues current = slotSource.current();
                    Value baseValue;
                    if (current != null) {
                        baseValue = current.base;
                    } else {
                        baseValue = null;
                    }
                    DefaultValues current2;
                    Value firstValue;
                    if ((nodeSpec.flags.bits() & 1) != 0 && (current2 = slotSource.current()) != null) {
                        firstValue = current2.first;
                    } else {
                        firstValue = null;
                    }
                    if (baseValue != null) {
                        firstValue = baseValue.combine(firstValue);
                    }
                    DefaultValues current3;
                    Value secondValue;
                    if ((nodeSpec.flags.bits() & 2) != 0 && (current3 = slotSource.current()) != null) {
                        secondValue = current3.second;
                    } else {
                        secondValue = null;
                    }
                    if (firstValue != null) {
                        secondValue = firstValue.combine(secondValue);
                    }
                    Value thirdValue = null;
                    if ((nodeSpec.flags.bits() & 4) != 0) {
                        DefaultValues current4 = slotSource.current();
                        if (current4 != null) {
                            thirdValue = current4.third;
                        }
                    }
                    Object value = secondValue != null ? secondValue.combine(thirdValue) : thirdValue;
                    StateRef stateRef = new StateRef();
                    // Replaces current with a fresh wrap of initial, so repeated calls do not
                    // stack placement tasks on one another.
                    stateHolder2.current = stateHolder2.initial.wrap(new PlacementTask(stateRef, anchor3, value, (byte) 11));
                    return unitValue;
                }
                // Reshapes the renderer only when the cached key matches the current layers' entry
                // key, the layers are present and the anchor is found in them; otherwise the
                // renderer is not touched.
                case 5: {
                    LayerCache layerCache = (LayerCache) obj2;
                    Anchor anchor4 = (Anchor) obj;
                    Renderer renderer = (Renderer) p1;
                    Layers currentLayers = (Layers) ((ValueRef) layerCache.ref).getValue();
                    Layers layers;
                    Anchor found;
                    Outline outline3;
                    if (layerCache.key.equals(currentLayers != null ? currentLayers.entry.key : null)
                            && (layers = (Layers) ((ValueRef) layerCache.ref).getValue()) != null
                            && (found = LayerCache.find(anchor4, layers)) != null) {
                        // The outline covers layers start to end-1. Its x offset is the smaller
                        // minX of the first and last layer when both have equal weight, and 0
                        // otherwise; its y offset is the first layer's minY.
                        int i = found.end;
                        int i2 = found.start;
                        outline3 = layers.slice(i2, i);
                        Bounds layerAt = layers.layerAt(i2);
                        int last = i - 1;
                        Bounds layerAt2 = layers.layerAt(last);
                        float min = layers.weight(i2) == layers.weight(last) ? Math.min(layerAt2.minX, layerAt.minX) : 0.0f;
                        float f2 = layerAt.minY;
                        // packs both coordinates and flips their sign bits to negate them
                        long j = (((long) Float.floatToRawIntBits(min) << 32)
                                | (Float.floatToRawIntBits(f2) & 4294967295L)) ^ 0x8000000080000000L;
                        // Reuses the outline's matrix when one exists, resetting it first, so an
                        // earlier translation is not compounded.
                        Matrix matrix = outline3.matrix;
                        if (matrix == null) {
                            outline3.matrix = new Matrix();
                        } else {
                            matrix.reset();
                        }
                        Matrix matrix2 = outline3.matrix;
                        // Unpacks the negated pair, so the path moves by (-x, -y); for example, x
                        // 4 and y 7 translate the path by (-4, -7), which brings point (4, 7) to
                        // the origin.
                        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
                        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
                        matrix2.setTranslate(intBitsToFloat, intBitsToFloat2);
                        Path path = outline3.path;
                        Matrix matrix3 = outline3.matrix;
                        path.transform(matrix3);
                    } else {
                        outline3 = null;
                    }
                    ShapeWrapper shapeWrapper = null;
                    if (outline3 != null) {
                        shapeWrapper = new ShapeWrapper(outline3);
                    }
                    // Sets the new shape and marks the renderer dirty together; with no outline,
                    // neither call is made.
                    if (shapeWrapper != null) {
                        renderer.setShape(shapeWrapper);
                        renderer.setDirty(true);
                    }
                    return unitValue;
                }
                // Records every node from the first list with its stored packed value, then every
                // node from the second list with its supplier's value, or 0 when the supplier is
                // null. A null list is skipped.
                case 6: {
                    ArrayList list = (ArrayList) obj2;
                    ArrayList list2 = (ArrayList) obj;
                    ItemSink itemSink = (ItemSink) p1;
                    if (list != null) {
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            KeyedEntry entry = (KeyedEntry) list.get(i);
                            ItemSink.recordNode(itemSink, (ItemKey) entry.first, ((PackedLong) entry.second).value);
                        }
                    }
                    if (list2 != null) {
                        int size = list2.size();
                        for (int i = 0; i < size; i++) {
                            KeyedEntry entry = (KeyedEntry) list2.get(i);
                            ItemKey itemKey = (ItemKey) entry.first;
                            ValueSupplier supplier = (ValueSupplier) entry.second;
                            ItemSink.recordNode(itemSink, itemKey, supplier != null ? ((PackedLong) supplier.invoke()).value : 0L);
                        }
                    }
                    return unitValue;
                }
                // Launches a ProductList on the scope in UNDISPATCHED mode and returns a kind-1
                // Marker.
                case 7: {
                    LaunchScope launchScope = (LaunchScope) obj2;
                    Tracker tracker = (Tracker) obj;
                    Frame frame = (Frame) p1;
                    ProductList productList = new ProductList(tracker, null);
                    ScopeLauncher.launch(launchScope, null, StartMode.UNDISPATCHED, productList, 1);
                    return new Marker((byte) 1);
                }
                // Adds child to the tracker's children and returns a kind-3 DisposeAction over the
                // same pair.
                case 8: {
                    Tracker tracker = (Tracker) obj2;
                    Tracker child = (Tracker) obj;
                    Frame frame = (Frame) p1;
                    tracker.children.add(child);
                    return new DisposeAction(tracker, child, (byte) 3);
                }
                // Adds nothing to the tracker and only returns a kind-4 DisposeAction over the
                // tracker and the node.
                case 9: {
                    Tracker tracker2 = (Tracker) obj2;
                    Node node = (Node) obj;
                    Frame frame = (Frame) p1;
                    return new DisposeAction(tracker2, node, (byte) 4);
                }
                // Adds the observer to the tracker and returns a kind-5 DisposeAction over the
                // pair.
                case 10: {
                    Tracker tracker3 = (Tracker) obj2;
                    Observer observer = (Observer) obj;
                    Frame frame = (Frame) p1;
                    tracker3.observers.add(observer);
                    return new DisposeAction(tracker3, observer, (byte) 5);
                }
                // Completion handler: for any cause, marks the job inactive and signals finish.
                // Only a CancellationException cause then cancels the children, with the name as
                // reason; a null or other cause does not cancel them here.
                case 11: {
                    ChannelJob channelJob = (ChannelJob) obj2;
                    String name = (String) obj;
                    Throwable cause = (Throwable) p1;
                    channelJob.active.set(false);
                    channelJob.finishSignal.signal(unitValue);
                    if (cause instanceof CancellationException) {
                        Jobs.cancelChildren(channelJob, new CancelReason(name, (byte) 14));
                    }
                    return unitValue;
                }
                // Builds a failure message; for example, name "sync" with code 5 and message
                // "busy" gives "sync failed: 5 - busy".
                case 12: {
                    String str = (String) obj2;
                    Outcome outcome = (Outcome) obj;
                    UnitValue unit = (UnitValue) p1;
                    return str + " failed: " + outcome.code + " - " + outcome.message;
                }
                // p1 must be a Long. The stored value is taken and zeroed before the mapper runs,
                // so if the mapper triggers this branch again it sees 0 rather than the same
                // value.
                case 13: {
                    ResultCallback resultCallback = (ResultCallback) obj2;
                    ValueMapper valueMapper = (ValueMapper) obj;
                    ((Long) p1).longValue();
                    float value = resultCallback.value;
                    resultCallback.value = 0.0f;
                    valueMapper.invoke(value);
                    return unitValue;
                }
                // Attaches the view and returns a kind-6 DisposeAction over the attacher and the
                // view.
                case 14: {
                    Attacher attacher = (Attacher) obj2;
                    View view = (View) obj;
                    Frame frame = (Frame) p1;
                    attacher.attach(view);
                    int mask = 3 & 6;
                    return new DisposeAction(attacher, view, (byte) 6);
                }
                // Sets the state column of the workspec row with this id and returns the
                // changed-row count, read before the statement closes. The finally block closes
                // the statement even when binding or step throws.
                case 15: {
                    WorkState workState = (WorkState) obj2;
                    String id = (String) obj;
                    Connection connection = (Connection) p1;
                    Statement prepare = connection.prepare("UPDATE workspec SET state=? WHERE id=?");
                    int changes;
                    try {
                        prepare.bindLong(1, Converters.stateToInt(workState));
                        prepare.bindText(2, id);
                        prepare.step();
                        changes = AffineOperation.changesCount(connection);
                    } finally {
                        prepare.close();
                    }
                    return changes;
                }
                // Stores the serialized output data in the workspec row with this id, closing the
                // statement in finally as kind 15 does.
                case 16: {
                    WorkData workData = (WorkData) obj2;
                    String id = (String) obj;
                    Connection connection2 = (Connection) p1;
                    Statement prepare2 = connection2.prepare("UPDATE workspec SET output=? WHERE id=?");
                    try {
                        WorkData empty = WorkData.EMPTY;
                        prepare2.bindBlob(1, Converters.toBytes(workData));
                        prepare2.bindText(2, id);
                        prepare2.step();
                    } finally {
                        prepare2.close();
                    }
                    return unitValue;
                }
                // Binds the spec row through the DAO's delegate on this connection.
                case 17: {
                    SpecDao specDao = (SpecDao) obj2;
                    SpecRow specRow = (SpecRow) obj;
                    Connection connection3 = (Connection) p1;
                    specDao.delegate.bind(connection3, specRow);
                    return unitValue;
                }
                // Binds the progress row through the DAO's delegate on this connection.
                case 18: {
                    ProgressDao progressDao = (ProgressDao) obj2;
                    ProgressRow progressRow = (ProgressRow) obj;
                    Connection connection4 = (Connection) p1;
                    progressDao.delegate.bind(connection4, progressRow);
                    return unitValue;
                }
                // Lifecycle branch, taken for any kind outside 0 to 18 and only while the holder
                // is not attached. The content is stored first. With no lifecycle held yet, the
                // observer is registered now on the view's looper, or posted as RunnableDispatcher
                // kind 28 from any other thread. With a lifecycle already held, the content is
                // composed once its state reaches CREATED.
                default: {
                    LifecycleHolder lifecycleHolder = (LifecycleHolder) obj2;
                    Content content = (Content) obj;
                    Host host = (Host) p1;
                    if (!lifecycleHolder.attached) {
                        LifecycleSource owner = host.owner();
                        View view = host.view;
                        LifecycleTracker lifecycle = owner.getLifecycle();
                        lifecycleHolder.content = content;
                        if (lifecycleHolder.lifecycle == null) {
                            // Compares the calling thread's looper with the view handler's looper,
                            // so addObserver always runs on the view's thread.
                            if (!NullSafety.sameLooper(Looper.myLooper(), view.getHandler().getLooper())) {
                                view.post(new RunnableDispatcher(lifecycleHolder, lifecycle, (byte) 28));
                            } else {
                                lifecycleHolder.lifecycle = lifecycle;
                                lifecycle.addObserver(lifecycleHolder);
                            }
                        } else if (((TrackerRegistry) lifecycle).state.compareTo(LifecycleStage.CREATED) >= 0) {
                            // Reached only when a lifecycle is already held and its state compares
                            // at least CREATED in enum order, so CREATED and every later stage
                            // pass.
                            ComposeTarget composer = lifecycleHolder.composer;
                            ComposeTask composeTask = new ComposeTask(lifecycleHolder, host, content, (byte) 8);
                            composer.compose(new Content(-1723985096, true, composeTask));
                        }
                    }
                    return unitValue;
                }
            }
        } catch (Throwable throwable) {
            // Passes the throwable up unchanged, checked ones included.
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable unchanged without declaring checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
