/*
 * Drives one banner ad for an activity. The constructor builds the AdMob request configuration
 * (child-directed and under-age tags plus test device ids), checks the setup in debug builds and
 * registers a lifecycle observer. updateState reads the ads-enabled setting, consent info, AdMob
 * initialisation, the running load, the lifecycle and the current banner. From these it picks one
 * next step and carries it out: tear down, start AdMob initialisation, launch a load coroutine, or
 * do nothing. currentConsentType derives the consent type from IAB preference keys, and
 * updateState compares it with the type the current banner was loaded under. The fields
 * bannerAdLoader, loadJob, refreshJob and initStarted are the mutable state these methods share.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.widget.FrameLayout;

import com.norlebex.banneradhandler3.config.BannerAdHandlerConfig;
import com.norlebex.banneradhandler3.config.ReleaseTestDeviceData;
import com.melviria.displaytester.mainactivity.MainActivity;
import com.google.android.gms.internal.consent_sdk.zzj;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class BannerAdController {

    public final Context context;
    public final boolean debugBuild;
    public final BannerAdHandlerConfig config;
    public final AdsSettings adsSettings;
    public final AdMobConfigManager mobileAdsManager;
    public final AdRequestConfig requestConfig;
    public final ValueMapper bannerLoaderFactory;
    public final ConsentProvider consentProvider;
    /**
     * isDestroyed reads the activity through this weak reference and treats a cleared reference as
     * destroyed.
     */
    public final WeakReference activityRef;
    public final JobScopeHolder jobScopeHolder;
    public final ConfigHolder configHolder;
    public final LifecycleObserverImpl lifecycleObserver;
    /**
     * The config's testDevicesList plus the hashed id of the matching release test device, if one
     * matches.
     */
    public final ArrayList testDeviceIds;
    /**
     * Stays null until the first pending load creates it; teardown destroys the loader but keeps
     * the reference, so later loads reuse it.
     */
    public BannerAdLoader bannerAdLoader;
    /**
     * Cancelled and cleared before each new load and on teardown.
     */
    public JobHandle refreshJob;
    /**
     * While this job is active, updateState starts no second load and falls through to the no-op
     * state.
     */
    public JobHandle loadJob;
    public int reloadCount;
    /**
     * Set when initialisation is triggered, so a later pass that finds AdMob still uninitialised
     * waits instead of starting again.
     */
    public boolean initStarted;

    /**
     * In debug builds this throws if the manifest has no AdMob app id, if two release test devices
     * share the same product and model, or if this device's hashed id is missing from
     * testDeviceIds.
     */
    public BannerAdController(MainActivity mainActivity, FrameLayout frameLayout, AdsSettings adsSettings, BannerAdHandlerConfig bannerAdHandlerConfig) {
        ConsentProvider consentProvider = ConsentProvider.holder.getInstance();
        AdMobConfigManager mobileAdsManager;
        // A single AdMobConfigManager is created lazily under the lock and shared by every
        // controller in the process.
        synchronized (AdMobConfigManager.lock) {
            mobileAdsManager = AdMobConfigManager.instance;
            if (mobileAdsManager == null) {
                mobileAdsManager = new AdMobConfigManager();
                AdMobConfigManager.instance = mobileAdsManager;
            }
        }
        // updateState calls this factory later with a reference to adUnitIdFor to build the
        // BannerAdLoader for this frame.
        BannerViewFactory qr1 = new BannerViewFactory(frameLayout, bannerAdHandlerConfig, mobileAdsManager, (byte) 0);
        this.adsSettings = adsSettings;
        this.config = bannerAdHandlerConfig;
        this.mobileAdsManager = mobileAdsManager;
        this.bannerLoaderFactory = qr1;
        this.consentProvider = consentProvider;
        this.activityRef = new WeakReference<>(mainActivity);
        this.context = frameLayout.getContext();
        this.debugBuild = DisplayUtils.isDebugBuild(this.context);
        // Hashed id of the first release test device matching this build's model and product
        Iterator it = ((Iterable) this.config.releaseTestDevices).iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            ReleaseTestDeviceData releaseTestDeviceData = (ReleaseTestDeviceData) next;
            // A device matches only when both MODEL and PRODUCT are equal and its hashed id is not
            // blank; the first match wins.
            if (NullSafety.areEqual(Build.MODEL, releaseTestDeviceData.buildModel) && NullSafety.areEqual(Build.PRODUCT, releaseTestDeviceData.buildProduct) && !StringSlicer.isBlank(releaseTestDeviceData.testDeviceHashedId)) {
                break;
            }
        }
        // next is null when the loop ran out without a match, so str stays null.
        ReleaseTestDeviceData releaseTestDeviceData2 = (ReleaseTestDeviceData) next;
        String str = null;
        if (releaseTestDeviceData2 != null) {
            str = releaseTestDeviceData2.testDeviceHashedId;
        }
        // Example: testDevicesList [A, B] and matched hash C give [A, B, C]; with no match the
        // result is [A, B].
        ArrayList arrayList = CollectionUtilsKt.plus((Collection) this.config.testDevicesList, (Iterable) RefreshRateUtils.listOfNotNull(str));
        this.testDeviceIds = arrayList;
        // Release builds register only the matched device's hash, or no ids at all; debug builds
        // register the whole combined list.
        this.requestConfig = new AdRequestConfig(this.config.tagForChildDirectedTreatment, this.config.tagForUnderAgeOfConsent, !this.debugBuild ? RefreshRateUtils.listOfNotNull(str) : arrayList);
        this.jobScopeHolder = new JobScopeHolder(mainActivity);
        this.configHolder = new ConfigHolder(this);
        this.lifecycleObserver = new LifecycleObserverImpl(this);
        if (this.debugBuild) {
            AppIdSource appIdSource = this.mobileAdsManager.appIdSource;
            Context context = this.context;
            String appId = ((ManifestAppIdReader) appIdSource).readAppId(context);
            if (appId == null || StringSlicer.isBlank(appId)) {
                ArgumentChecks.fail("The AdMob app id is missing! Add the meta-data 'com.google.android.gms.ads.APPLICATION_ID' to the <application> of the APP's AndroidManifest.xml (see the KDoc of BannerAdHandler).");
                throw null;
            }
            // The set is keyed only on product and model, so two entries with the same pair fail
            // here even if their hashed ids differ.
            Set entries = new LinkedHashSet<>();
            for (ReleaseTestDeviceData device : (List<ReleaseTestDeviceData>) this.config.releaseTestDevices) {
                String entry = StringConcat.concat("buildProduct='", device.buildProduct, "', buildModel='", device.buildModel, "'");
                if (!entries.add(entry)) {
                    throw new IllegalStateException("Duplicate entry found for ".concat(entry).toString());
                }
            }
            List defaultTestDevices = DefaultTestDevices.ids;
            Object hashedIdResult;
            try {
                // Any exception while reading or hashing ANDROID_ID becomes a Failure and then
                // null, which skips the check below. An empty id also skips it.
                String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                if (androidId != null && androidId.length() != 0) {
                    hashedIdResult = DeviceIdHasher.hash(androidId);
                } else {
                    hashedIdResult = null;
                }
            } catch (Throwable th) {
                hashedIdResult = new Failure(th);
            }
            String hashedId = (String) (hashedIdResult instanceof Failure ? null : hashedIdResult);
            // The error message is a set of lines joined with newlines, giving the hash, a log
            // hint, Build.PRODUCT and Build.MODEL.
            if (hashedId != null && !this.testDeviceIds.contains(hashedId)) {
                Errors.fail(CollectionUtilsKt.joinToString((Iterable) RefreshRateUtils.listOf(new String[]{StringConcat.concat("The testDeviceHashedId ", hashedId,
                        " is not added to testDevicesList for AdMob!"),
                        "==> Please search in the log cat for the line with 'addTestDeviceHashedId(...)' to ensure, that the ID is correct!",
                        StringFormat.concat("==> Build.PRODUCT = ", Build.PRODUCT), StringFormat.concat("==> Build.MODEL = ", Build.MODEL)}), "\n",
                        null, null, 0, null, 62));
                throw null;
            }
        }
        // Registered last, after every field is assigned and every debug check has passed.
        mainActivity.getLifecycle().addObserver(this.lifecycleObserver);
    }

    /**
     * Returns true when the activity is gone, has no lifecycle, or its state is DESTROYED;
     * updateState then returns without doing anything.
     */
    public final boolean isDestroyed() {
        LifecycleState currentState;
        Lifecycle lifecycle;
        JetLifecycleOwner jl = (JetLifecycleOwner) this.activityRef.get();
        if (jl == null || (lifecycle = jl.getLifecycle()) == null) {
            currentState = null;
        } else {
            currentState = ((LifecycleRegistry) lifecycle).currentState;
        }
        return currentState == null || currentState == LifecycleState.DESTROYED;
    }

    /**
     * str is only passed into the debug LoadRequest log. z lets the teardown path request the
     * consent form.
     */
    public final void updateState(String str, boolean z) {
        LifecycleState currentState2;
        Lifecycle lifecycle2;
        BannerState bannerState;
        UnitValue unit = UnitValue.INSTANCE;
        InitReadyState initReadyState = InitReadyState.INSTANCE;
        InitFailedState initFailedState = InitFailedState.INSTANCE;
        LoadPendingState loadPendingState = LoadPendingState.INSTANCE;
        LoadDoneState loadDoneState = LoadDoneState.INSTANCE;
        if (isDestroyed()) {
            return;
        }
        ConsentType f = currentConsentType();
        int consentStatus = ((zzj) this.consentProvider.consentInfoFactory.invoke(this.context)).getConsentStatus();
        BannerAdLoader bannerAdLoader = this.bannerAdLoader;
        boolean booleanValue = (Boolean) this.adsSettings.enabledState.getValue();
        boolean canRequestAds = ((zzj) this.consentProvider.consentInfoFactory.invoke(this.context)).canRequestAds();
        // True only for consent status 0 or 2. Together with z it decides whether teardown also
        // requests the consent form.
        boolean z2 = consentStatus == 0 || consentStatus == 2;
        boolean z3 = this.mobileAdsManager.initialized;
        boolean z4 = this.initStarted;
        CancellableJob jobHandle = this.loadJob;
        boolean z5 = jobHandle != null && jobHandle.isActive();
        boolean z6 = false;
        JetLifecycleOwner jl = (JetLifecycleOwner) this.activityRef.get();
        // True when the lifecycle state is STARTED or later; loads begin only then.
        if (jl != null && (lifecycle2 = jl.getLifecycle()) != null && (currentState2 = ((LifecycleRegistry) lifecycle2).currentState) != null && currentState2.compareTo(LifecycleState.STARTED) >= 0) {
            z6 = true;
        }
        boolean z7 = bannerAdLoader != null && bannerAdLoader.adView != null;
        ConsentType consentType = null;
        if (bannerAdLoader != null && (bannerState = bannerAdLoader.loadedState) != null) {
            consentType = bannerState.consentType;
        }
        boolean z8;
        // A loader created under a different screen orientation forces a reload even if its
        // consent type still matches.
        if (bannerAdLoader != null && bannerAdLoader.orientation != this.context.getResources().getConfiguration().orientation) {
            z8 = true;
        } else {
            z8 = false;
        }
        // Decide the next step: tear down, initialise AdMob, wait, (re)load or keep the current banner
        AdState nextState;
        // Checks run in this order: ads disabled, then ads not allowed by consent, then AdMob not
        // initialised, then load eligibility. Example: enabled, allowed, initialised, no active
        // load, started, banner view present, same consent type and same orientation gives
        // loadDoneState. Rotating the device changes only the orientation, which gives
        // loadPendingState and a reload.
        if (!booleanValue) {
            nextState = new DestroyAction(false);
        } else if (!canRequestAds) {
            // Ads cannot be requested. The banner is torn down, and the form is requested only
            // when status is 0 or 2 and z is true.
            nextState = new DestroyAction(z2 && z);
        } else if (!z3) {
            if (!z4) {
                nextState = initReadyState;
            } else {
                nextState = initFailedState;
            }
        } else if (!z5 && z6) {
            if (z7 && consentType == f && !z8) {
                nextState = loadDoneState;
            } else {
                nextState = loadPendingState;
            }
        } else {
            // Reached when a load is still active or the activity is below STARTED. This state
            // matches neither action branch below, so nothing happens.
            nextState = initFailedState;
        }
        EventBus.logDebug(this, new LoadRequest(str, nextState, this, consentStatus, bannerAdLoader, f));
        // Before a load or a keep, the controller's request config is pushed into the shared
        // manager if it differs. A failure, such as an uninitialised manager, is caught and
        // logged, not thrown.
        if ((nextState.equals(loadPendingState) || nextState.equals(loadDoneState)) && !NullSafety.areEqual(this.mobileAdsManager.requestConfig, this.requestConfig)) {
            Object result;
            try {
                AdMobConfigManager manager = this.mobileAdsManager;
                AdRequestConfig adRequestConfig = this.requestConfig;
                if (!manager.initialized) {
                    throw new IllegalStateException("Not initialised yet. The initialise() must be called first!");
                }
                manager.requestConfig = adRequestConfig;
                manager.applyRequestConfiguration();
                result = unit;
            } catch (Throwable th) {
                result = new Failure(th);
            }
            Throwable a = Result.exceptionOrNull(result);
            if (a != null) {
                EventBus.logError(this, new FailureEvent(a, (byte) 1));
            }
        }
        // Teardown cancels and clears both jobs and destroys the loader's banner.
        if (nextState instanceof DestroyAction) {
            CancellableJob jobHandle2 = this.loadJob;
            if (jobHandle2 != null) {
                jobHandle2.cancel(null);
            }
            this.loadJob = null;
            CancellableJob jobHandle3 = this.refreshJob;
            if (jobHandle3 != null) {
                jobHandle3.cancel(null);
            }
            this.refreshJob = null;
            BannerAdLoader bannerAdLoader2 = this.bannerAdLoader;
            if (bannerAdLoader2 != null) {
                bannerAdLoader2.destroy(true);
            }
            if (((DestroyAction) nextState).showConsentForm) {
                requestConsentForm();
            }
        } else if (nextState.equals(initReadyState)) {
            // Set before initialisation starts, so calls made while it runs see it and take the
            // waiting state.
            this.initStarted = true;
            AdMobConfigManager manager = this.mobileAdsManager;
            Context context = this.context;
            AdRequestConfig adRequestConfig = this.requestConfig;
            ConsentCallback callback = new ConsentCallback(this, (byte) 10);
            Integer logLevel = 3;
            String tag = "???";
            // AdMob is already initialised with a config. The new config is applied if it differs,
            // and the callback gets true at once.
            if (manager.initialized && manager.requestConfig != null) {
                String simpleName = AdMobConfigManager.class.getSimpleName();
                if ((Boolean) LogConfig.isLoggable.invoke(logLevel)) {
                    boolean blank = StringSlicer.isBlank(simpleName);
                    if (!blank) {
                        if (blank) {
                            Errors.noWhenBranchMatched();
                            return;
                        }
                        tag = simpleName;
                    }
                    Log.d(tag, "AdMob already initialized!");
                }
                if (!NullSafety.areEqual(manager.requestConfig, adRequestConfig)) {
                    Object result;
                    try {
                        if (!manager.initialized) {
                            throw new IllegalStateException("Not initialised yet. The initialise() must be called first!");
                        }
                        manager.requestConfig = adRequestConfig;
                        manager.applyRequestConfiguration();
                        result = unit;
                    } catch (Throwable th) {
                        result = new Failure(th);
                    }
                    Throwable failure = Result.exceptionOrNull(result);
                    if (failure != null) {
                        EventBus.logError(manager, new FailureEvent(failure, (byte) 0));
                    }
                }
                callback.invoke(Boolean.TRUE);
            } else {
                // The app id is read from the application context. If it is missing or blank, the
                // callback gets false and nothing is started.
                Context applicationContext = context.getApplicationContext();
                String appId = ((ManifestAppIdReader) manager.appIdSource).readAppId(applicationContext);
                if (appId != null && !StringSlicer.isBlank(appId)) {
                    manager.requestConfig = adRequestConfig;
                    DeferredJob initJob = manager.initJob;
                    // A finished init job counts as none, so a completed or failed initialisation
                    // is started again. An active one is reused.
                    if (initJob == null || !initJob.isActive()) {
                        initJob = null;
                    }
                    if (initJob != null) {
                        String simpleName = AdMobConfigManager.class.getSimpleName();
                        if ((Boolean) LogConfig.isLoggable.invoke(logLevel)) {
                            boolean blank = StringSlicer.isBlank(simpleName);
                            if (!blank) {
                                if (blank) {
                                    Errors.noWhenBranchMatched();
                                    return;
                                }
                                tag = simpleName;
                            }
                            Log.d(tag, "AdMob initialization already running - waiting for it");
                        }
                    } else {
                        initJob = CoroutineLauncher.async(manager.scope, null, new AdMobInitBlock(manager, applicationContext, appId, adRequestConfig, null, (byte) 0), 3);
                        manager.initJob = initJob;
                    }
                    // A separate coroutine waits for the shared init job and passes its outcome to
                    // the callback, so several callers can wait on one initialisation.
                    CoroutineLauncher.launch(manager.scope, null, null, new AwaitInitBlock(callback, initJob, null, (byte) 1), 3);
                } else {
                    callback.invoke(Boolean.FALSE);
                }
            }
        } else if (nextState.equals(loadPendingState)) {
            // If the activity has been collected, no load is started and loadJob stays as it was.
            JetLifecycleOwner jl2 = (JetLifecycleOwner) this.activityRef.get();
            if (jl2 != null) {
                BannerAdLoader bannerAdLoader3 = this.bannerAdLoader;
                if (bannerAdLoader3 == null) {
                    // Created only once; the function reference lets the loader ask this
                    // controller for ad unit ids.
                    bannerAdLoader3 = (BannerAdLoader) this.bannerLoaderFactory.invoke(new FunctionReference(1, this, BannerAdController.class, "adUnitIdFor", "adUnitIdFor(Lcom/norlebex/banneradhandler3/AdIdTypeEnum;)Ljava/lang/String;", 0, (byte) 4));
                    this.bannerAdLoader = bannerAdLoader3;
                }
                CancellableJob jobHandle4 = this.refreshJob;
                if (jobHandle4 != null) {
                    jobHandle4.cancel(null);
                }
                this.refreshJob = null;
                // Shared between the load coroutine and the completion handler registered on its
                // job.
                ResultRef ov = new ResultRef();
                JobHandle cj = CoroutineLauncher.launch(FragmentScopes.scopeOf(jl2), null, null, new LoadBannerCoroutine(bannerAdLoader3, this, ov, null, (byte) 1), 3);
                cj.invokeOnCompletion(new AdLoadCallback(ov, this, (byte) 5));
                // Stored so the next updateState sees an active load and does not start another.
                this.loadJob = cj;
            }
        } else if (!nextState.equals(loadDoneState) && !nextState.equals(initFailedState)) {
            Errors.noWhenBranchMatched();
        }
    }

    /**
     * Returns OTHER unless GDPR applies. Under GDPR it returns personalized only when the consent
     * status and the TCF strings allow it, and non-personalized otherwise.
     */
    public final ConsentType currentConsentType() {
        ConsentProvider consentProvider = this.consentProvider;
        Context context = this.context;
        Context applicationContext = context.getApplicationContext();
        // IAB TCF and GPP values are stored in the app's default preferences file, named after the
        // package with "_preferences".
        SharedPreferences d = applicationContext.getSharedPreferences(applicationContext.getPackageName()
                + "_preferences", 0);
        Object num2;
        try {
            // If the key holds a non-int value, the exception is caught and the fallback -1 is
            // used, which means GDPR does not apply.
            num2 = d.getInt("IABTCF_gdprApplies", -1);
        } catch (Throwable th) {
            num2 = new Failure(th);
        }
        Integer fallback = -1;
        int gdprApplies = ((Number) (num2 instanceof Failure ? fallback : num2)).intValue();
        Object str;
        try {
            str = d.getString("IABGPP_HDR_GppString", null);
        } catch (Throwable th2) {
            str = new Failure(th2);
        }
        String gppString = (String) (str instanceof Failure ? null : str);
        PrivacyRegion eeaGdpr = PrivacyRegion.EEA_GDPR;
        // gdprApplies == 1 selects the EEA. Otherwise a non-blank GPP string selects a regulated
        // US state, and anything else is other. Only the EEA case goes on to the checks below.
        if ((gdprApplies == 1 ? eeaGdpr : gppString != null && !StringSlicer.isBlank(gppString) ? PrivacyRegion.REGULATED_US_STATE : PrivacyRegion.OTHER) != eeaGdpr) {
            return ConsentType.OTHER;
        }
        ConsentReader nr = new ConsentReader(context);
        zzj zzi = (zzj) consentProvider.consentInfoFactory.invoke(context);
        int consentStatus = zzi.getConsentStatus();
        boolean canRequestAds = zzi.canRequestAds();
        String str2 = nr.readString("IABTCF_VendorConsents");
        String str3 = nr.readString("IABTCF_VendorLegitimateInterests");
        String str6 = nr.readString("IABTCF_PurposeConsents");
        String str5 = nr.readString("IABTCF_PurposeLegitimateInterests");
        boolean z3;
        // Status 0 or 2, or ads not allowed, means non-personalized. Status 1 means personalized
        // without any string checks.
        if (consentStatus != 0 && consentStatus != 2 && canRequestAds) {
            if (consentStatus == 1) {
                z3 = true;
            } else {
                // Each flag comes from StringChecks.isVendorGranted applied to the stored vendor
                // consent or legitimate-interest string.
                boolean vendorConsent = StringChecks.isVendorGranted(str2);
                boolean vendorLegitimateInterest = StringChecks.isVendorGranted(str3);
                // Every purpose of the first list needs consent
                int[] consentPurposes = ConsentReader.CONSENT_PURPOSES;
                int i = 0;
                boolean z2;
                while (true) {
                    // Purpose p is read at index p - 1. For example, purpose 3 needs '1' at index
                    // 2 of the purpose consents string. A shorter string yields null, and the
                    // check fails.
                    if (i >= 3) {
                        z2 = true;
                        break;
                    }
                    int i2 = consentPurposes[i];
                    // Without vendor consent, the first purpose fails and so does the whole list.
                    if (vendorConsent) {
                        int i3 = i2 - 1;
                        Character valueOf;
                        if (i3 >= 0 && i3 < str6.length()) {
                            valueOf = str6.charAt(i3);
                        } else {
                            valueOf = null;
                        }
                        if (valueOf != null && valueOf.charValue() == '1') {
                            i++;
                            continue;
                        }
                    }
                    z2 = false;
                    break;
                }
                // Every purpose of the second list needs legitimate interest or consent
                int[] consentOrLiPurposes = ConsentReader.CONSENT_OR_LI_PURPOSES;
                int i4 = 0;
                boolean z4;
                while (true) {
                    if (i4 >= 4) {
                        z4 = true;
                        break;
                    }
                    int i5 = consentOrLiPurposes[i4];
                    purposeCheck: {
                        // The legitimate-interest bit is tried first. If it is not '1', the
                        // purpose needs vendor consent and a '1' in the purpose consents string.
                        if (vendorLegitimateInterest) {
                            int i6 = i5 - 1;
                            Character valueOf3;
                            if (i6 >= 0 && i6 < str5.length()) {
                                valueOf3 = str5.charAt(i6);
                            } else {
                                valueOf3 = null;
                            }
                            if (valueOf3 != null && valueOf3.charValue() == '1') {
                                break purposeCheck;
                            }
                        }
                        if (!vendorConsent) {
                            z4 = false;
                            break;
                        }
                        int i7 = i5 - 1;
                        Character valueOf5;
                        if (i7 >= 0 && i7 < str6.length()) {
                            valueOf5 = str6.charAt(i7);
                        } else {
                            valueOf5 = null;
                        }
                        if (valueOf5 == null || valueOf5.charValue() != '1') {
                            z4 = false;
                            break;
                        }
                    }
                    i4++;
                }
                if (z2 && z4) {
                    z3 = true;
                } else {
                    z3 = false;
                }
            }
        } else {
            z3 = false;
        }
        EventBus.logDebug(nr, new ConsentState(z3, consentStatus, canRequestAds, str2, str3, str6, str5));
        ConsentType result;
        // z3 true means personalized ads; false means non-personalized.
        if (z3) {
            result = ConsentType.EEA_GDPR_PERSONALIZED;
        } else {
            if (z3) {
                Errors.noWhenBranchMatched();
                return null;
            }
            result = ConsentType.EEA_GDPR_NON_PERSONALIZED;
        }
        return result;
    }

    /**
     * Acts only when no consent form is showing, the activity is not destroyed and ads are
     * enabled; otherwise the call does nothing.
     */
    public final void requestConsentForm() {
        if (!this.consentProvider.consentFormShowing && !isDestroyed() && (Boolean) this.adsSettings.enabledState.getValue()) {
            RequestQueue requestQueue = new RequestQueue(this, (byte) 5);
            JobScopeHolder jobScopeHolder = this.jobScopeHolder;
            // getAndSet swaps in the newly launched job atomically. The previous job is then
            // cancelled, so only the newest consent flow keeps running.
            DeferredHandle andSet = (DeferredHandle) ((AtomicReference) jobScopeHolder.currentJob)
                    .getAndSet(CoroutineLauncher.launch((LifecycleScope) jobScopeHolder.scope, (DispatcherRef) jobScopeHolder.dispatcher, null, new ScopeLauncherBlock(jobScopeHolder, requestQueue, null, (byte) 11), 2));
            if (andSet != null) {
                andSet.cancel(null);
            }
        }
    }
}
