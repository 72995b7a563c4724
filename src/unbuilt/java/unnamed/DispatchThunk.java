/*
 * Stores a payload and a kind byte, and invoke switches on the kind to cast the payload to the
 * type that action expects and run it. The actions include cancelling jobs, building database
 * helpers, memory caches, screen sizes and preference maps, and marking layout nodes dirty.
 * Side-effect actions return UnitValue.INSTANCE, while the others return the value they compute.
 * The payload and kind must match, or the cast in the chosen branch throws a ClassCastException.
 * Kinds 0 to 28 each have their own branch, and any other kind runs the default branch, which
 * expects a NodeInvalidationTracker.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteOpenHelper;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;

import com.norlebex.banneradhandler3.config.BannerAdHandlerConfig;
import com.melviria.displaytester.R;
import com.melviria.displaytester.mainactivity.MainActivity;
import com.google.android.libraries.ads.mobile.sdk.common.AgeRestrictedTreatment;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Both fields are final, so one instance always runs the same action, and each call to invoke
 * repeats its side effects.
 */
public final class DispatchThunk implements Thunk {
    /**
     * Object the selected branch casts and works on; its runtime type must be the one that branch
     * expects for the current kind.
     */
    public final Object payload;
    /**
     * Chooses the branch in invoke.
     */
    public final byte kind;

    public DispatchThunk(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Fixes the kind at 1, so invoke returns the value held by the ValueSourceImpl passed in.
     */
    public DispatchThunk(ValueSource capacity, long anchor) {
        this(capacity, (byte) 1);
    }

    @Override
    public final Object invoke() {
        byte ticket = kind;
        switch (ticket) {
            case 24 -> {
                VisibilityController controller = (VisibilityController) payload;
                // Cancels the job only when the observed visibility is false; while visible, the
                // job keeps running, and a null job is skipped.
                if (!((Boolean) ((ObservableValue) controller.visibleState).getValue()).booleanValue()) {
                    Cancellable job = controller.job;
                    if (job != null) job.cancel();
                }
                return UnitValue.INSTANCE;
            }
            case 25 -> {
                ScopeJob scope = ((ScopedComponent) payload).scope;
                // A null scope is skipped rather than cancelled.
                if (scope != null) ScopeUtils.cancel(scope);
                return UnitValue.INSTANCE;
            }
            case 20 -> {
                // Looks up the input method service through the view's current context on every
                // call.
                Object service = ((InputHost) payload).view.getContext().getSystemService("input_method");
                return (InputMethodManager) service;
            }
            case 21 -> {
                ToggleState state = ((StateWrapper) payload).state;
                // True when the state is disabled or already active; only an enabled, inactive
                // state yields false.
                return !state.isEnabled() || state.isActive();
            }
            case 27 -> {
                ActivityActions.run((MainActivity) payload);
                return UnitValue.INSTANCE;
            }
            case 8 -> {
                // Returns the touch slop scaled for the display of the view's context, as a boxed
                // int.
                return ViewConfiguration.get(((TouchTarget) payload).view.getContext()).getScaledTouchSlop();
            }
            case 17 -> {
                return (List) payload;
            }
            case 13 -> {
                return new BoundAction((ActionSource) payload, (byte) 1);
            }
            case 4 -> {
                // Kind 4 always throws and never returns a value.
                throw new ClassCastException();
            }
            case 18 -> {
                ProtocolConnection connection = (ProtocolConnection) payload;
                try {
                    // the callee does not declare IOException; this keeps the catch below legal
                    if (false) {
                        throw (IOException) null;
                    }
                    // Any IOException from writing the ping closes the connection, with
                    // PROTOCOL_ERROR passed for both error arguments along with the exception.
                    connection.writer.ping(2, 0, false);
                } catch (IOException e) {
                    ProtocolError error = ProtocolError.PROTOCOL_ERROR;
                    connection.close(error, error, e);
                }
                return UnitValue.INSTANCE;
            }
            case 15 -> {
                DatabaseConfig config = (DatabaseConfig) payload;
                String str = config.name;
                Context context = config.context;
                // Without a name, or with the no-backup flag off, the name is passed as given;
                // otherwise the database path becomes an absolute file under the context's
                // no-backup directory. Both helpers get the same callback and data-loss flag from
                // the config.
                SQLiteOpenHelper helper = (str == null || !config.useNoBackupDirectory) ? new DatabaseOpenHelper(context, config.name, new SlotHolder((byte) 9), config.callback, config.allowDataLoss) : new DatabaseOpenHelper(context, new File(Objects.requireNonNull(context.getNoBackupFilesDir()), config.name).getAbsolutePath(), new SlotHolder((byte) 9), config.callback, config.allowDataLoss);
                // Applies the config's write-ahead logging choice before the helper is handed out.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLogging);
                return helper;
            }
            case 12 -> {
                return ((DipPxCalculatorFragment) payload).getString(R.string.test_dippxcalculate_none);
            }
            case 14 -> {
                ((Invalidatable) payload).invalidate();
                return UnitValue.INSTANCE;
            }
            case 0 -> {
                ScopeUtils.cancel((AsyncScope) payload);
                return UnitValue.INSTANCE;
            }
            case 6 -> {
                return (ProvidedValue) payload;
            }
            case 7 -> {
                return StateHolder.current((StateHolder) payload);
            }
            case 1 -> {
                return ((ValueSourceImpl) ((ValueSource) payload)).value;
            }
            case 2 -> {
                JsonPreference preference = ((MapPreferenceStore) payload).mapPreference;
                // The first delegated property is passed to the key provider to derive the
                // preference key.
                PropertyReference property = MapPreferenceStore.delegatedProperties[0];
                Object parsed = null;
                read: {
                    String json;
                    Type type;
                    try {
                        // A missing key yields null, which skips parsing and leaves parsed null.
                        json = ((SharedPreferences) preference.prefs).getString((String) ((UnaryFunction) preference.keyProvider).invoke(property), null);
                        if (json == null) {
                            break read;
                        }
                        type = (Type) preference.type;
                    } catch (Exception e) {
                        // A failure while reading the string or the type is reported and then
                        // treated as no stored value.
                        PreferenceErrors.onReadError(preference, e);
                        break read;
                    }
                    try {
                        // An empty stored string counts as missing, so Gson never sees it.
                        if (json.length() == 0) {
                            json = null;
                        }
                        if (json != null) {
                            parsed = new Gson().b(json, new TypeReference<>(type));
                        }
                    } catch (Throwable ignored) {
                        // an unparsable stored value falls back to an empty map
                    }
                }
                HashMap map = (HashMap) parsed;
                // Returns a new empty HashMap instead of null, so a missing, empty, unreadable or
                // unparsable value all give an empty map; for example, a stored empty string gives
                // an empty map.
                return map == null ? new HashMap<>() : map;
            }
            case 5 -> {
                BannerAdController controller = (BannerAdController) payload;
                String simpleName = BannerAdController.class.getSimpleName();
                // Logs only when debug level 3 is loggable; a blank class name is replaced by a
                // placeholder tag.
                if ((Boolean) LogConfig.isLoggable.invoke(3)) {
                    boolean blank = StringChecks.isBlank(simpleName);
                    if (blank) {
                        simpleName = "???";
                    } else if (blank) {
                        Failures.fail();
                        return null;
                    }
                    Log.d(simpleName, "tryGatherConsent (debounced) started");
                }
                // Consent gathering starts only when none is already running and auto consent is
                // enabled in the settings.
                if (!controller.isGatheringConsent() && (Boolean) controller.settings.autoConsentEnabled.getValue()) {
                    // Resolves the host reference to an Activity; when none is found, nothing is
                    // launched and the action still returns UnitValue.INSTANCE.
                    Activity activity = ActivityLookup.findActivity(References.unwrap(controller.hostRef));
                    if (activity != null) {
                        ConsentManager consentManager = controller.consentManager;
                        BannerAdHandlerConfig config = controller.config;
                        AgeRestrictedTreatment treatment = config.a;
                        Integer debugValue = null;
                        List deviceIds;
                        // debug settings are only passed on in debug mode
                        if (controller.debugMode) {
                            debugValue = config.g;
                            deviceIds = controller.testDeviceIds;
                        } else {
                            deviceIds = EmptyItems.LIST;
                        }
                        // Outside debug mode, the request carries a null debug value and an empty
                        // device list.
                        ConsentRequestSettings requestSettings = new ConsentRequestSettings(treatment, debugValue, deviceIds);
                        ConsentCallback callback = controller.consentCallback;
                        // Method reference to gatherConsentFlow, passed to launch together with a
                        // deferred call that captures the manager, the activity and the request
                        // settings.
                        MethodRef flow = new MethodRef(3, ConsentFlows.INSTANCE, ConsentFlows.class, "gatherConsentFlow",
                                "gatherConsentFlow(Lcom/norlebex/banneradhandler3/ump/classes/GoogleUmpApi;Lkotlin/jvm/functions/Function0;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                0, (byte) 3);
                        consentManager.launch("tryGatherConsent", activity, new DeferredCall(consentManager, activity, requestSettings, (byte) 12), true, callback, flow);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 3 -> {
                return new ArrayIterator((Object[]) payload);
            }
            case 9 -> {
                // Each call returns a fresh iterator from the payload Iterable.
                return ((Iterable) payload).iterator();
            }
            case 10 -> {
                return RefreshRateUtils.compute((AspectRatio) payload);
            }
            case 11 -> {
                View view = ((ScreenHost) payload).view;
                if (PackedSize.same(0L, 0L)) {
                    Context viewContext = view.getContext();
                    Context hostContext = null;
                    ContextWrapper wrapper;
                    // walk the wrapper chain up to the hosting activity, input method service or application
                    for (Context current = viewContext; current instanceof ContextWrapper; current = wrapper.getBaseContext()) {
                        // The walk stops at the first Activity, InputMethodService or Application,
                        // or at a wrapper with a null base context; a context that is not a
                        // wrapper ends the walk with no host.
                        if ((current instanceof Activity) || (current instanceof InputMethodService) || (current instanceof Application)) {
                            hostContext = current;
                            break;
                        }
                        wrapper = (ContextWrapper) current;
                        if (wrapper.getBaseContext() == null) {
                            break;
                        }
                    }
                    if (hostContext != null) {
                        MetricsSettings metricsSettings = WindowMetricsDefaults.settings;
                        int sdk = Build.VERSION.SDK_INT;
                        // API 34 and newer, API 30 to 33, and older devices each use their own
                        // metrics calculator, all with the default settings' scale.
                        WindowMetricsInfo metrics = (sdk >= 34 ? MetricsCalculatorApi34.INSTANCE : sdk >= 30 ? MetricsCalculatorApi30.INSTANCE : MetricsCalculatorLegacy.INSTANCE).computeMetrics(hostContext, metricsSettings.scale);
                        // width in the high and height in the low 32 bits
                        long pixelSize = (long) metrics.bounds().width() << 32 | metrics.bounds().height() & 0xffffffffL;
                        // The packed pixel size is converted to dp through the host context's
                        // density.
                        long dpSize = DensityFactory.of(hostContext).toDpSize(SizeConversions.toSize(pixelSize));
                        return new ScreenSize(pixelSize, dpSize);
                    }
                    // Without a host context, falls back to the configuration's dp screen size and
                    // converts it to pixels through the view context's density.
                    Configuration configuration = viewContext.getResources().getConfiguration();
                    DensityConverter density = DensityFactory.of(viewContext);
                    long dpSize = PackedSizes.of(configuration.screenWidthDp, configuration.screenHeightDp);
                    // The result packs one float bit pattern in each 32-bit half, not ints.
                    long pixelFloats = density.toPixelSize(dpSize);
                    // convert the packed float halves to packed int halves
                    long pixelSize = (long) (int) Float.intBitsToFloat((int) (pixelFloats >> 32)) << 32
                            | (int) Float.intBitsToFloat((int) (pixelFloats & 0xffffffffL)) & 0xffffffffL;
                    // Each float is truncated toward zero, so a width of 1080.7 pixels becomes
                    // 1080.
                    return new ScreenSize(pixelSize, dpSize);
                }
                // On this path the pixel size is zero and the dp size is converted from a zero
                // size.
                long dpSize = DensityFactory.of(view.getContext()).toDpSize(SizeConversions.toSize(0L));
                return new ScreenSize(0L, dpSize);
            }
            case 16 -> {
                GhostTouchScreen screen = (GhostTouchScreen) payload;
                ArrayList arrayList = new ArrayList();
                // The label format is read once and reused for every numbered entry.
                String string = screen.getString(R.string.test_ghosttouch_pattern);
                // A header item with an empty label and id 0 always comes first.
                arrayList.add(new PatternItem("", 0, PatternItemType.HEADER));
                int index = 0;
                for (Object pattern : GhostTouchPatterns.patterns) {
                    int number = index + 1;
                    // Guards against the counter overflowing past Integer.MAX_VALUE; the following
                    // throw ends the branch even if the helper returns.
                    if (index < 0) {
                        RefreshRateUtils.throwIndexOverflow();
                        throw null;
                    }
                    int patternId = ((Number) pattern).intValue();
                    // Entries are numbered from 1, so the third pattern's label is formatted with
                    // the number 3.
                    arrayList.add(new PatternItem(StringFormats.numbered(number, string), patternId, PatternItemType.PATTERN));
                    index = number;
                }
                return arrayList;
            }
            case 19 -> {
                Context context = (Context) ((ContextHolder) payload).context;
                // Cache budget fraction: 0.2 of the app's memory class, or 0.15 on low-RAM
                // devices; if the lookup fails, 0.2 is kept.
                double percent = 0.2;
                try {
                    if (context.getSystemService(ActivityManager.class).isLowRamDevice()) {
                        percent = 0.15;
                    }
                } catch (Exception ignored) {
                }
                CacheBundle cache = null;
                // Both possible fractions lie in range, so the error report and the null result
                // are not reached with these values.
                if (0.0 <= percent && percent <= 1.0) {
                    MutableRef ref = new MutableRef();
                    // 256 MB is used when the memory class cannot be read.
                    int memoryClassMb = 256;
                    try {
                        ActivityManager manager = context.getSystemService(ActivityManager.class);
                        // 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP
                        memoryClassMb = (context.getApplicationInfo().flags & 0x100000) != 0 ? manager.getLargeMemoryClass()
                                : manager.getMemoryClass();
                    } catch (Exception ignored) {
                    }
                    // Budget in bytes is the fraction times megabytes shifted left by 20; for
                    // example, 256 MB at 0.2 gives 268435456 × 0.2 = 53687091 after truncation.
                    // The same ref is handed to both the cache and the bundle.
                    MemoryCache memoryCache = new MemoryCache((long) (percent * ((long) memoryClassMb << 20)), ref);
                    cache = new CacheBundle(memoryCache, ref);
                } else {
                    Logger.reportInvalid("percent must be in the range [0.0, 1.0].");
                }
                return cache;
            }
            case 22 -> {
                DeclarationContainer declarationContainer = ((TypeParameter) payload).container;
                ReflectiveContainer reflectiveContainer = declarationContainer instanceof ReflectiveContainer ? (ReflectiveContainer) declarationContainer : null;
                // Returns null when the container is not a ReflectiveContainer.
                return reflectiveContainer != null ? reflectiveContainer.findJavaDeclaration() : null;
            }
            case 26 -> {
                ValuesStore store = (ValuesStore) ((ValuesStoreHost) payload).holder.store;
                // A closed store is left untouched; an open store already in composition is
                // reported through Checks.fail before onEnter runs, and the flag is set only after
                // onEnter.
                if (!store.closed) {
                    if (store.inComposition) {
                        Checks.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.onEnter();
                    store.inComposition = true;
                }
                return UnitValue.INSTANCE;
            }
            case 23 -> {
                LayoutDelegate layoutDelegate = ((LayoutNode) payload).layoutDelegate;
                // Marks measurement dirty, and lookahead too when the node has lookahead state.
                layoutDelegate.measureState.dirty = true;
                LookaheadState lookaheadState = layoutDelegate.lookaheadState;
                if (lookaheadState != null) {
                    lookaheadState.dirty = true;
                }
                return UnitValue.INSTANCE;
            }
            case 28 -> {
                CallbackHolder holder = (CallbackHolder) payload;
                holder.callback.invoke();
                return UnitValue.INSTANCE;
            }
            default -> {
                NodeInvalidationTracker tracker = (NodeInvalidationTracker) payload;
                // Clears the scheduled flag before the pass, so an invalidation queued after this
                // point can schedule the pass again.
                tracker.invalidationScheduled = false;
                HashSet hashSet = new HashSet();
                ObjectList layoutNodes = tracker.layoutNodes;
                if (layoutNodes != null) {
                    Object[] layoutContent = layoutNodes.content;
                    int layoutCount = layoutNodes.size;
                    // Each node is paired with the key at the same index in layoutNodeKeys, which
                    // is created empty if missing.
                    for (int i = 0; i < layoutCount; i++) {
                        LayoutNode layoutNode = (LayoutNode) layoutContent[i];
                        ObjectList layoutKeys = tracker.layoutNodeKeys;
                        if (layoutKeys == null) {
                            layoutKeys = new ObjectList();
                            tracker.layoutNodeKeys = layoutKeys;
                        }
                        ObserverKey key = (ObserverKey) layoutKeys.elementAt(i);
                        ModifierNode head = (ModifierNode) layoutNode.nodeChain.head;
                        // Only attached head nodes are refreshed; detached ones are still dropped
                        // when the list is cleared.
                        if (head.attached) {
                            NodeInvalidationTracker.refreshNode(head, key, hashSet);
                        }
                    }
                    // Nodes and keys are cleared together after the pass, so each queued node is
                    // processed once per scheduling.
                    layoutNodes.clear();
                    ObjectList layoutKeys = tracker.layoutNodeKeys;
                    if (layoutKeys != null) {
                        layoutKeys.clear();
                    }
                }
                ObjectList focusNodes = tracker.focusNodes;
                if (focusNodes != null) {
                    Object[] focusContent = focusNodes.content;
                    int focusCount = focusNodes.size;
                    // Same index pairing as for layout nodes, using focusNodeKeys; only attached
                    // focus nodes are refreshed.
                    for (int i = 0; i < focusCount; i++) {
                        ModifierNode focusNode = (FocusNode) focusContent[i];
                        ObjectList focusKeys = tracker.focusNodeKeys;
                        if (focusKeys == null) {
                            focusKeys = new ObjectList();
                            tracker.focusNodeKeys = focusKeys;
                        }
                        ObserverKey key = (ObserverKey) focusKeys.elementAt(i);
                        if (focusNode.attached) {
                            NodeInvalidationTracker.refreshNode(focusNode, key, hashSet);
                        }
                    }
                    // Focus nodes and their keys are cleared together, as the layout lists are.
                    focusNodes.clear();
                    ObjectList focusKeys = tracker.focusNodeKeys;
                    if (focusKeys != null) {
                        focusKeys.clear();
                    }
                }
                Iterator it = hashSet.iterator();
                while (it.hasNext()) {
                    ((FocusNode) it.next()).refreshFocus();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
