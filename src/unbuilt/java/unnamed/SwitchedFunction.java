/*
 * Bundles many unrelated single-argument callbacks into one Function1. kind, fixed at
 * construction, selects a branch, and target supplies the captured object that branch casts and
 * works on. Most branches forward target and the invocation argument to a library helper. Others
 * format ad error and adapter-status text, build a Library record from a JSON object, log an
 * app-rating event, start a banner ad load or reapply font styles. Any throwable from a branch,
 * checked JSON errors included, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.BorderModifierNode;
import androidx.compose.foundation.contextmenu.ContextMenuGesturesKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback;
import androidx.compose.foundation.gestures.DragGestureNode;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material.BackdropScaffoldState;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.DrawerKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarScrollBehavior;
import androidx.compose.material3.BottomAppBarState;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.SingleRowTopAppBarOverrideScope;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.material3.internal.ChildSemanticsNode;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.HostDefaultKey;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;
import androidx.room.CoroutinesRoom;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.norlebex.banneradhandler3.BannerAdHandler;
import com.norlebex.baseutils.classes.resources.ColorResource;
import com.melviria.displaytester.tests.tabs.develop.fontstyles.FontStylesTestActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SwitchedFunction implements Function1 {
    /**
     * Picks the branch in invoke: 0 to 28 have their own cases, and any other value returns target
     * as a Bundle.
     */
    public final int kind;
    /**
     * Captured object that the chosen branch casts to its own type; its runtime class must match
     * what kind expects, or invoke throws ClassCastException.
     */
    public final Object target;

    /**
     * Arguments arrive as object first and kind second, the reverse of the field order.
     */
    public SwitchedFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            // Forwarding cases cast target and the argument to the types their helper takes; a
            // mismatch throws ClassCastException, which the catch below rethrows as is.
            switch (this.kind) {
                case 0:
                    return AbstractCollection.a((AbstractCollection) this.target, obj);
                case 1:
                    return AbstractMap.a((AbstractMap) this.target, (Map.Entry) obj);
                case 2: {
                    // The invocation argument is ignored here. Example: a load error with code 3
                    // and message "No fill" becomes "Ad failed to load: 3 - No fill".
                    AdError ad = (LoadAdError) this.target;
                    return "Ad failed to load: " + ad.getCode() + " - " + ad.getMessage();
                }
                case 3: {
                    Object l;
                    String str;
                    InitializationStatus initializationStatus = (InitializationStatus) this.target;
                    Map<String, AdapterStatus> adapterStatusMap = initializationStatus.getAdapterStatusMap();
                    ArrayList<String> arrayList = new ArrayList<>();
                    // Builds one line per adapter entry, in the map's iteration order. A null
                    // status, description or state prints as the text null, while latency prints
                    // as null only when the whole status is null. Example: adapter A with
                    // description ok, state READY and latency 12 gives "Adapter name: A ==>
                    // description=ok, state=READY, latency=12".
                    for (Map.Entry<String, AdapterStatus> entry : adapterStatusMap.entrySet()) {
                        String str2 = entry.getKey();
                        AdapterStatus adapterStatus = entry.getValue();
                        String str3 = "Adapter name: " + str2 + " ==> description=";
                        if (adapterStatus == null || (str = adapterStatus.getDescription()) == null) {
                            str = "null";
                        }
                        String str4 = str3 + str;
                        if (adapterStatus == null || (l = adapterStatus.getInitializationState()) == null) {
                            l = "null";
                        }
                        String str5 = (str4 + ", state=" + l) + ", latency=" + (adapterStatus != null ? String.valueOf(adapterStatus.getLatency()) : "null");
                        arrayList.add(str5);
                    }
                    return CollectionsKt.o(arrayList, "\n", null, null, null, 62);
                }
                case 4:
                    return AndroidCursorHandle_androidKt.c((OffsetProvider) this.target, (SemanticsPropertyReceiver) obj);
                case 5: {
                    // target must map license ids to License objects, and the argument is one
                    // library's JSON object.
                    LinkedHashMap licenseMap = (LinkedHashMap) this.target;
                    JSONObject it2 = (JSONObject) obj;
                    // A license id missing from the map resolves to null and is filtered out
                    // below, so an unknown id shrinks the set instead of failing the parse. A
                    // missing licenses array gives an empty set.
                    JSONArray optJSONArray = it2.optJSONArray("licenses");
                    Iterable licenseList;
                    if (optJSONArray == null) {
                        licenseList = CollectionsKt.emptyList();
                    } else {
                        ArrayList<License> resolvedLicenses = new ArrayList<>();
                        int length = optJSONArray.length();
                        for (int i2 = 0; i2 < length; i2++) {
                            String licenseId = optJSONArray.getString(i2);
                            resolvedLicenses.add((License) licenseMap.get(licenseId));
                        }
                        licenseList = resolvedLicenses;
                    }
                    ArrayList<License> knownLicenses = new ArrayList<>();
                    for (License license : (Iterable<License>) licenseList) {
                        if (license != null) {
                            knownLicenses.add(license);
                        }
                    }
                    HashSet licenseSet = CollectionsKt.F(knownLicenses);
                    JSONArray optJSONArray2 = it2.optJSONArray("developers");
                    List developers;
                    if (optJSONArray2 != null) {
                        ArrayList<Developer> developerList = new ArrayList<>();
                        developers = developerList;
                        int length = optJSONArray2.length();
                        for (int i2 = 0; i2 < length; i2++) {
                            // getJSONObject throws JSONException for a developers entry that is
                            // not an object, and that failure ends the whole call.
                            JSONObject developerJson = optJSONArray2.getJSONObject(i2);
                            developerList.add(new Developer(ReflectTypes.optNullableString(developerJson, "name"), ReflectTypes.optNullableString(developerJson, "organisationUrl")));
                        }
                    } else {
                        developers = CollectionsKt.emptyList();
                    }
                    JSONObject optJSONObject = it2.optJSONObject("organization");
                    Organization organization = null;
                    if (optJSONObject != null) {
                        // optString gives an empty string for a missing name, so an organization
                        // is built whenever the organization object exists; scm likewise depends
                        // only on its own object being present.
                        String organizationName = optJSONObject.optString("name");
                        organization = new Organization(organizationName == null ? "" : organizationName, ReflectTypes.optNullableString(optJSONObject, "url"));
                    }
                    JSONObject optJSONObject2 = it2.optJSONObject("scm");
                    Scm scm = optJSONObject2 != null ? new Scm(ReflectTypes.optNullableString(optJSONObject2, "connection"), ReflectTypes.optNullableString(optJSONObject2, "developerConnection"), ReflectTypes.optNullableString(optJSONObject2, "url")) : null;
                    JSONArray optJSONArray3 = it2.optJSONArray("funding");
                    List fundingList;
                    if (optJSONArray3 == null) {
                        fundingList = CollectionsKt.emptyList();
                    } else {
                        ArrayList<Funding> fundings = new ArrayList<>();
                        int length = optJSONArray3.length();
                        for (int i2 = 0; i2 < length; i2++) {
                            // Unlike most fields, platform and url are read with getString, so a
                            // funding entry lacking either one throws JSONException and aborts the
                            // whole library.
                            JSONObject element = optJSONArray3.getJSONObject(i2);
                            fundings.add(new Funding(element.getString("platform"), element.getString("url")));
                        }
                        fundingList = fundings;
                    }
                    // toSet keeps one of any funding entries that are equal under Funding.equals.
                    Set fundingSet = CollectionsKt.toSet(fundingList);
                    // uniqueId is required, since getString throws when it is absent, and name
                    // falls back to it. Example: {"uniqueId":"x"} yields name x, empty developer,
                    // license and funding collections, and a null organization and scm.
                    String uniqueId = it2.getString("uniqueId");
                    return new Library(Objects.requireNonNull(uniqueId), ReflectTypes.optNullableString(it2, "artifactVersion"), Objects.requireNonNull(it2.optString("name", uniqueId)), ReflectTypes.optNullableString(it2, "description"), ReflectTypes.optNullableString(it2, "website"), developers, organization, scm, licenseSet, fundingSet, ReflectTypes.optNullableString(it2, "tag"));
                }
                case 6:
                    return AppBarKt.r((BottomAppBarScrollBehavior) this.target, (Float) obj);
                case 7:
                    return AppBarKt.o((BottomAppBarState) this.target, (AnimationScope) obj);
                case 8: {
                    AppRatingManager appRatingManager = (AppRatingManager) this.target;
                    // The tag is the class's simple name. An anonymous class yields an empty name,
                    // which is replaced by "???" so the log call gets a non-blank tag.
                    String appsTag = appRatingManager.getClass().getSimpleName();
                    // Whether the debug line is written depends on FeatureFlags2.isLoggable for
                    // the argument 3; Unit is returned either way.
                    if ((Boolean) FeatureFlags2.isLoggable.invoke(3)) {
                        boolean blank = StringsKt.isBlank(appsTag);
                        if (blank) {
                            appsTag = "???";
                        } else if (blank) {
                            Assertions.fail();
                            return null;
                        }
                        Log.d(appsTag, "appratingStart - success");
                    }
                    return Unit.INSTANCE;
                }
                case 9:
                    return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.e((Locale) this.target, (SupportSQLiteDatabase) obj);
                case 10:
                    return BackdropScaffoldState.b((BackdropScaffoldState) this.target, (Float) obj);
                case 11: {
                    BannerAdHandler bannerAdHandler = (BannerAdHandler) this.target;
                    boolean booleanValue = (Boolean) obj;
                    // a present owner can never have the expected type, so it fails the cast
                    if (bannerAdHandler.ownerRef.get() != null) {
                        throw new ClassCastException();
                    }
                    // With no owner set, a true argument starts loadAd and false does nothing;
                    // Unit is returned in both cases.
                    if (booleanValue) {
                        bannerAdHandler.loadAd();
                    }
                    return Unit.INSTANCE;
                }
                case 12:
                    return BasicTextContextMenuProviderKt.c((BasicTextContextMenuProvider) this.target, (DisposableEffectScope) obj);
                case 13:
                    return BasicTextFieldKt.g((TextFieldSelectionState) this.target, (DisposableEffectScope) obj);
                case 14:
                    return BasicTooltipKt.g((TooltipState) this.target, (DisposableEffectScope) obj);
                case 15:
                    return androidx.compose.foundation.BasicTooltipKt.a((BasicTooltipState) this.target, (DisposableEffectScope) obj);
                case 16:
                    return BorderModifierNode.b((BorderModifierNode) this.target, (CacheDrawScope) obj);
                case 17:
                    return CacheDrawScopeDragShadowCallback.b((CacheDrawScopeDragShadowCallback) this.target, (ContentDrawScope) obj);
                case 18:
                    return ChildSemanticsNode.a((SemanticsPropertyReceiver) this.target, (TraversableNode) obj);
                case 19:
                    return CompositionLocalKt.b((HostDefaultKey) this.target, (CompositionLocalAccessorScope) obj);
                case 20:
                    return ContextMenuGesturesKt.a((ContextMenuState) this.target, (Offset) obj);
                case 21:
                    return ((CoroutinesRoom.Companion) null).a((Callable) this.target, (SQLiteConnection) obj);
                case 22:
                    return DatePickerKt.v((Pair) this.target, (SemanticsPropertyReceiver) obj);
                case 23:
                    return DefaultSingleRowTopAppBarOverride.b((SingleRowTopAppBarOverrideScope) this.target, (Float) obj);
                case 24:
                    return DefaultTwoRowsTopAppBarOverride.a((TwoRowsTopAppBarOverrideScope) this.target, (Float) obj);
                case 25:
                    return DragGestureNode.a((DragGestureNode) this.target, (PointerType) obj);
                case 26:
                    return DrawerKt.s((BottomDrawerState) this.target, (Density) obj);
                case 27:
                    return FlowLayoutKt.e((MutableVector) this.target, (Placeable.PlacementScope) obj);
                case 28: {
                    FontStylesTestActivity activity = (FontStylesTestActivity) this.target;
                    ColorResource.ByResId byResId = FontStylesTestActivity.colorResource;
                    // The activity reapplies its font styles with false; the invocation argument
                    // is ignored and Unit is returned.
                    activity.applyFontStyles(false);
                    return Unit.INSTANCE;
                }
                default:
                    // Any kind without its own case returns target cast to Bundle and ignores the
                    // argument; a target that is not a Bundle throws ClassCastException.
                    return (Bundle) this.target;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (such as JSONException) that invoke cannot declare
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and the
        // method never returns.
        throw (T) thrown;
    }
}
