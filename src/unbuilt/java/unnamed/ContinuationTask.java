/*
 * Runs one of fourteen deferred actions, chosen by the byte kind, each casting its three captured
 * arguments to the types that action needs. Construction only stores the arguments, and invoke
 * does all the work. Branches 0, 1, 4, 5, 6, 8, 10 and default return UnitValue.INSTANCE, while
 * kinds 2, 3, 7, 9, 11 and 12 return a computed value. The branches touch unrelated state: a
 * packed atomic counter, queued view requests, composition context, a network callback, layer
 * outlines, section lists and consent parameters.
 */
package unnamed;

import android.app.Activity;
import android.net.ConnectivityManager;

import com.google.android.libraries.ads.mobile.sdk.common.AgeRestrictedTreatment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ContinuationTask implements Thunk {

    /**
     * Captured arguments whose runtime types depend on kind; they are cast only inside invoke, so
     * a mismatch surfaces as ClassCastException when the task runs, not when it is built.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Selects the branch taken by invoke and is fixed at construction; any value outside 0..12
     * takes the default branch.
     */
    public final byte kind;

    /**
     * Builds a kind-5 task that recomposes host under contextKey and scopeState; the marker only
     * selects this overload and is not stored.
     */
    public ContinuationTask(RecomposeHost host, ContextKey contextKey, ScopeState scopeState, DefaultsMarker marker) {
        kind = 5;
        arg1 = host;
        arg2 = contextKey;
        arg3 = scopeState;
    }

    /**
     * General constructor; callers must pass arguments matching the casts in the branch for kind.
     */
    public ContinuationTask(Object arg1, Object arg2, Object arg3, byte kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                TaskHandle taskHandle = (TaskHandle) arg1;
                CounterHolder counterHolder = (CounterHolder) arg2;
                SlotToken slotToken = (SlotToken) arg3;
                taskHandle.finish();
                AtomicInteger atomicInteger = (PackedCounter) counterHolder.counter;
                int slot = slotToken.slot;
                int current;
                // decrement only while bits 27..30 still hold this slot
                do {
                    // The loop retries until compareAndSet succeeds, so a concurrent change
                    // between get and set is never lost; a different slot writes back the same
                    // value. Example: current = (2 << 27) + 7 with slot 2 gives (current >>> 27) &
                    // 15 = 2, so it becomes (2 << 27) + 6, while slot 3 leaves it unchanged.
                    current = atomicInteger.get();
                } while (!atomicInteger.compareAndSet(current, (((current >>> 27) & 15) == slot) ? current - 1 : current));
                return UnitValue.INSTANCE;
            case 1:
                ActivationState activationState = (ActivationState) arg1;
                LaunchScope launchScope = (LaunchScope) arg2;
                MutableValueHolder valueHolder = (MutableValueHolder) arg3;
                // When the state is inactive nothing happens; otherwise a StateResetBlock is
                // launched in launchScope and the holder is set to false.
                if (activationState.isActive()) {
                    CoroutineLauncher.launch(launchScope, null, null, new StateResetBlock(activationState, null, (byte) 0), 3);
                    valueHolder.setValue(false);
                }
                return UnitValue.INSTANCE;
            case 2:
                ViewRequestNode requestNode = (ViewRequestNode) arg1;
                // Returns the request's bounds shifted by the host's computed offset, or null when
                // computeBounds gives null; a host with placedSize -1 only triggers an error
                // report and the computation still continues.
                Bounds bounds = ViewRequestNode.computeBounds(requestNode, (LayerState) arg2, (ViewRequest) arg3);
                Object objF = null;
                if (bounds != null) {
                    TaskHost taskHost = requestNode.host;
                    if (IntSizeUtil.isEqual(taskHost.placedSize, -1L)) {
                        ErrorReporter.report("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    objF = bounds.offsetBy(taskHost.computeOffset(bounds, taskHost.currentSize(), 0L) ^ 0x8000000080000000L);
                }
                return objF;
            case 3:
                HandleRequest handleRequest = (HandleRequest) arg1;
                ItemSource itemSource = (ItemSource) arg2;
                RequestWrapper requestWrapper = (RequestWrapper) arg3;
                HandleFactory handleFactory = handleRequest.factory;
                // getClass() here only forces a NullPointerException for a null factory before the
                // items are fetched.
                handleFactory.getClass();
                List items = itemSource.items();
                return handleFactory.create(requestWrapper.request.data, items);
            case 4:
                TaskHost taskHost2 = (TaskHost) arg1;
                ResultCallback resultCallback = (ResultCallback) arg2;
                RequestContext requestContext = (RequestContext) arg3;
                // Requests are taken from the end of the vector, so the newest is checked first
                // and the loop stops at the first request whose bounds are not visible, leaving it
                // and all older ones queued.
                TaskTracker taskTracker = taskHost2.tracker;
                // resume queued requests from the newest one while their bounds are visible
                while (true) {
                    ObjectVector requests = taskTracker.requests;
                    int size = requests.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        ExceptionUtil.noSuchElement("MutableVector is empty.");
                        return null;
                    }
                    size--;
                    Bounds requestBounds = (Bounds) ((PendingRequest) requests.content[size]).boundsSource.invoke();
                    boolean visible;
                    // A request whose bounds source yields null counts as visible and is resumed.
                    if (requestBounds == null) {
                        visible = true;
                    } else {
                        visible = TaskHost.isVisible(taskHost2, requestBounds, 0L, 0L, 3);
                    }
                    if (!visible) {
                        break;
                    }
                    // Re-reads the vector and removes its last element, the same request whose
                    // bounds were just checked, then resumes its continuation with Unit.
                    ObjectVector pending = taskTracker.requests;
                    ((PendingRequest) pending.removeAt(pending.size - 1)).continuation.resumeWith(UnitValue.INSTANCE);
                }
                // pendingFocus is cleared only once the provider returns bounds that are visible;
                // otherwise it stays set for a later run.
                if (taskHost2.pendingFocus) {
                    Bounds focusBounds = (Bounds) taskHost2.boundsProvider.invoke();
                    if (focusBounds != null && TaskHost.isVisible(taskHost2, focusBounds, 0L, 0L, 3)) {
                        taskHost2.pendingFocus = false;
                    }
                }
                // The result is computed and stored on the callback after the drain, even when no
                // request was resumed.
                resultCallback.result = taskHost2.computeResult(requestContext, 0L);
                return UnitValue.INSTANCE;
            case 5:
                RecomposeHost recomposeHost = (RecomposeHost) arg1;
                ContextKey contextKey = (ContextKey) arg2;
                ScopeState scopeState = (ScopeState) arg3;
                // Installs contextKey, the new scope and cleared saved indices and map, and
                // disables the context around recompose; the nested finally blocks restore each
                // value innermost first, so an exception from recompose still leaves host and
                // context as they were.
                ContextState contextState = recomposeHost.context;
                ContextKey previousKey = contextState.current;
                try {
                    contextState.current = contextKey;
                    ScopeState previousScope = recomposeHost.scope;
                    int[] savedIndices = recomposeHost.savedIndices;
                    IntMap savedMap = recomposeHost.savedMap;
                    // Nulling these keeps recompose from seeing the caller's saved indices and
                    // map; both are restored afterwards.
                    recomposeHost.savedIndices = null;
                    recomposeHost.savedMap = null;
                    try {
                        recomposeHost.scope = scopeState;
                        boolean wasEnabled = contextState.enabled;
                        try {
                            contextState.enabled = false;
                            recomposeHost.recompose(null, null);
                            return UnitValue.INSTANCE;
                        } finally {
                            contextState.enabled = wasEnabled;
                        }
                    } finally {
                        recomposeHost.scope = previousScope;
                        recomposeHost.savedIndices = savedIndices;
                        recomposeHost.savedMap = savedMap;
                    }
                } finally {
                    contextState.current = previousKey;
                }
            case 6:
                BoolFlag registeredFlag = (BoolFlag) arg1;
                ConnectivityManager connectivityManager = (ConnectivityManager) arg2;
                ConstraintNetworkCallback networkCallback = (ConstraintNetworkCallback) arg3;
                // Unregisters only when the flag says the callback is registered, avoiding the
                // IllegalArgumentException ConnectivityManager throws for an unknown callback.
                if (registeredFlag.value) {
                    WorkLogger.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController unregister callback");
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                }
                return UnitValue.INSTANCE;
            case 7:
                LazyValue lazyValue = (LazyValue) arg1;
                ListState listState = (ListState) arg2;
                ScopeConfig scopeConfig = (ScopeConfig) arg3;
                // Reading the lazy value creates the item provider on first use; the same provider
                // feeds both the ListProvider and the key helper built from the list state's
                // current layout keys.
                ItemProvider itemProvider = (ItemProvider) lazyValue.getValue();
                return new ListProvider(listState, itemProvider, scopeConfig, new androidx.compose.foundation.lazy.layout.c((LayoutKeys) ((StateHolder) listState.measureHolder.state).getValue(), itemProvider));
            case 8:
                SuspendFunction suspendFunction = (SuspendFunction) arg1;
                ValueRef nodeRef = (ValueRef) arg2;
                RegistryKey registryKey = (RegistryKey) arg3;
                ModifierNode modifierNode = (ModifierNode) nodeRef.value;
                // Lazily creates the node's registry and then the entry for registryKey, so
                // repeated calls with the same key reuse one RegistryEntry per node and key.
                Object obj = modifierNode.registry;
                HashRegistry registry = (HashRegistry) obj;
                if (obj == null) {
                    long[] emptyLongs = EmptyArrays.EMPTY_LONGS;
                    HashRegistry newRegistry = new HashRegistry();
                    modifierNode.registry = newRegistry;
                    registry = newRegistry;
                }
                Object entryObj = registry.get(registryKey);
                if (entryObj == null) {
                    entryObj = new RegistryEntry(modifierNode);
                    registry.set(registryKey, entryObj);
                }
                RegistryEntry entry = (RegistryEntry) entryObj;
                // The entry is marked inactive before the suspend function receives it together
                // with the key.
                entry.active = false;
                suspendFunction.invoke(entry, registryKey);
                return UnitValue.INSTANCE;
            case 9:
                SheetState sheetState = (SheetState) arg1;
                LaunchScope launchScope2 = (LaunchScope) arg2;
                SheetState targetState = (SheetState) arg3;
                // The launch happens only when confirmValueChange accepts Expanded; the branch
                // returns TRUE either way.
                if (((Boolean) sheetState.draggable.confirmValueChange.invoke(SheetValue.Expanded)).booleanValue()) {
                    CoroutineLauncher.launch(launchScope2, null, null, new SheetAction(targetState, null, (byte) 6), 3);
                }
                return Boolean.TRUE;
            case 10:
                ValueMapper valueMapper = (ValueMapper) arg1;
                LayerState layerState = (LayerState) arg2;
                BoolFlag changedFlag = (BoolFlag) arg3;
                LayerScope layerScope = LayerState.SCOPE;
                // The mapper writes shape, clip and size into the shared LayerState.SCOPE, which
                // is then compared with the values last stored on layerState.
                valueMapper.invoke(layerScope);
                boolean shapeChanged = !NullSafety.areEqual(layerState.lastShape, layerScope.shape);
                boolean clipChanged = layerState.clip != layerScope.clip;
                ShapeOutline outline = layerScope.shape.createOutline(layerScope.size, layerScope.layoutDirection, layerScope.density);
                layerScope.outline = outline;
                boolean boundsChanged = !NullSafety.areEqual(layerState.outlineBounds, outline == null ? null : outline.bounds());
                // changedFlag reports only the outline-bounds comparison, not shape or clip
                // changes.
                changedFlag.value = boundsChanged;
                if (shapeChanged || clipChanged || boundsChanged) {
                    layerState.lastShape = layerScope.shape;
                    layerState.clip = layerScope.clip;
                    ShapeOutline newOutline = layerScope.outline;
                    Bounds outlineBounds = Bounds.ZERO;
                    // A missing outline, or one without bounds, stores Bounds.ZERO.
                    if (newOutline == null || (outlineBounds = newOutline.bounds()) == null) {
                        outlineBounds = Bounds.ZERO;
                    }
                    layerState.outlineBounds = outlineBounds;
                    ShapeOutline roundedOutline = layerScope.outline;
                    Bounds rounded = Bounds.ZERO;
                    if (roundedOutline != null) {
                        Bounds rawBounds = roundedOutline.bounds();
                        if (rawBounds != null) {
                            // The integer-rounded outline bounds are stored as roundedBounds, or
                            // Bounds.ZERO without an outline.
                            IntBounds intBounds = RectUtil.roundOut(rawBounds);
                            rounded = new Bounds(intBounds.left, intBounds.top, intBounds.right, intBounds.bottom);
                        }
                    }
                    layerState.roundedBounds = rounded;
                    // Invalidation needs an earlier run (attached) plus either a clip toggle or a
                    // shape change while clipping; the first run never invalidates because
                    // attached is set only after this check.
                    if (layerState.attached && (clipChanged || (layerState.clip && shapeChanged))) {
                        layerState.owner.invalidate();
                    }
                }
                layerState.attached = true;
                return UnitValue.INSTANCE;
            case 11:
                InputChange inputChange = (InputChange) arg1;
                ScrollState scrollState = (ScrollState) arg2;
                SectionSource sectionSource = (SectionSource) arg3;
                // A non-null input first scrolls by the gap between its position and the current
                // offset.
                if (inputChange != null) {
                    scrollState.dispatch(scrollState.positionOf(inputChange) - scrollState.offset);
                }
                List sectionItems = ListBuilder.build(scrollState, null, scrollState.offset, null);
                SectionItem lastItem = (SectionItem) CollectionsUtil.lastOrNull(sectionItems);
                Integer lastIndex = lastItem != null ? lastItem.index : null;
                List sections = sectionSource.sectionsFor(lastIndex);
                // With a last item and at least one section, the first section is replaced by a
                // new item of the same type carrying the last item's index; e.g. last index 7 and
                // sections [A, B] give [A with index 7, B].
                if (lastIndex != null && !sections.isEmpty()) {
                    SectionItem firstSection = (SectionItem) CollectionsUtil.first(sections);
                    sections = CollectionsUtil.plus(RefreshRateUtils.listOf(new SectionItem(firstSection.type, null, lastIndex)), CollectionsUtil.drop(sections, 1));
                }
                // Built items come first, then the sections, paired with the source's header.
                return new SectionList(CollectionsUtil.plus(sectionItems, sections), sectionSource.header());
            case 12:
                ConsentManager consentManager = (ConsentManager) arg1;
                Activity activity = (Activity) arg2;
                ConsentSettings consentSettings = (ConsentSettings) arg3;
                consentManager.getClass();
                ConsentParamsBuilder paramsBuilder = new ConsentParamsBuilder((byte) 0);
                AgeRestrictedTreatment ageRestrictedTreatment = consentSettings.ageTreatment;
                List list = consentSettings.testDeviceIds;
                Number number = consentSettings.debugGeography;
                ageRestrictedTreatment.getClass();
                // Ordinal 0 clears underAge, ordinals 1 and 2 set it, and any other ordinal hits
                // Failures.unreachable and returns null.
                int iOrdinal = ageRestrictedTreatment.ordinal();
                if (iOrdinal != 0) {
                    if (iOrdinal == 1 || iOrdinal == 2) {
                        paramsBuilder.underAge = true;
                    } else {
                        Failures.unreachable();
                        return null;
                    }
                } else {
                    paramsBuilder.underAge = false;
                }
                // Debug settings are added only for an eligible activity and only when a geography
                // or at least one test device id is given; a null geography with an empty list
                // skips the builder entirely.
                if (DisplayUtils.isEligible(activity) && (number != null || !list.isEmpty())) {
                    DebugSettingsBuilder debugBuilder = new DebugSettingsBuilder(activity);
                    if (number != null) {
                        debugBuilder.debugGeography = number.intValue();
                    }
                    // Test device ids are appended in list order.
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((ArrayList) debugBuilder.testDeviceIds).add((String) it.next());
                    }
                    paramsBuilder.debugSettings = debugBuilder.build();
                }
                return new ConsentParams(paramsBuilder);
            // Handles every kind not matched above: removes the attach listener from the view and
            // drops the entry from that view's registry.
            default:
                AttachableView attachableView = (AttachableView) arg1;
                AttachListener attachListener = (AttachListener) arg2;
                ViewEntry viewEntry = (ViewEntry) arg3;
                attachableView.removeOnAttachStateChangeListener(attachListener);
                ViewRegistry.forView(attachableView).entries.remove(viewEntry);
                return UnitValue.INSTANCE;
        }
    }
}
