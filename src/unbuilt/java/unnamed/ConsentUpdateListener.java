/*
 * Runs after consent information is updated and decides whether to load and show a consent form.
 * If the activity is finishing or destroyed, it resets the host's flag and initializes the banner
 * handler directly. Otherwise it turns the consent status into a yes or no decision and logs each
 * outcome at debug level. A yes hands a form callback and an error listener, both carrying the
 * banner holder, to the consent service. A no ends by initializing the banner handler right away.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.norlebex.banneradhandler3.BannerAdHandler;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class ConsentUpdateListener implements ConsentInfoSuccessListener {
    public final FragmentActivity activity;
    public final ImageLoaderAdapter bannerHolder;
    public final ImageLoaderAdapter host;
    public final zzj consentInfo;

    /**
     * host and bannerHolder share a type, but their delegates are cast to AtomicBoolean and
     * BannerAdHandler respectively. Swapping the two arguments compiles but throws
     * ClassCastException at run time.
     */
    public ConsentUpdateListener(ImageLoaderAdapter host, FragmentActivity activity, ImageLoaderAdapter bannerHolder, zzj consentInfo) {
        this.host = host;
        this.activity = activity;
        this.bannerHolder = bannerHolder;
        this.consentInfo = consentInfo;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        boolean activityIsGone;
        String curTag;
        FragmentActivity activity = this.activity;
        ImageLoaderAdapter host = this.host;
        zzj consentInfo = this.consentInfo;
        // Logged before any check, so it appears even when the activity is gone.
        LayoutHelpers.logDebugLazy(host, new ConsentStatusMessage(consentInfo, 0));
        activityIsGone = activity.isFinishing() || activity.isDestroyed();
        // Either condition skips the form; the host's AtomicBoolean is reset to false before the
        // banner handler is initialized.
        if (activityIsGone) {
            ((AtomicBoolean) host.delegate).set(false);
            LayoutHelpers.logVerboseLazy(host, new ThemeDefaultLambda(14));
            BannerAdHandler.initialize((BannerAdHandler) this.bannerHolder.delegate);
            return;
        }
        ImageLoaderAdapter bannerHolder = this.bannerHolder;
        // Status 0 takes form availability as the decision. The log texts label 1, 2 and 3 as not
        // required, required and obtained, and only 2 proceeds unconditionally. For example,
        // status 3 logs the OBTAINED message and skips the form.
        int status = consentInfo.getConsentStatus();
        boolean canKeepRunning;
        if (status != 0) {
            if (status == 1) {
                // The log tag is the host's simple class name, replaced by "???" when blank, as
                // for an anonymous class whose simple name is empty.
                curTag = host.getClass().getSimpleName();
                // Level 3 equals android.util.Log.DEBUG; when it is disabled nothing is logged,
                // but the decision is unaffected.
                if (((Boolean) FeatureFlags2.isLogLevelEnabled.invoke(3)).booleanValue()) {
                    boolean tagIsBlank = StringsKt.isBlank(curTag);
                    if (tagIsBlank) {
                        curTag = "???";
                    } else if (tagIsBlank) {
                        WindowInsetsHelper.throwNoWhenBranchMatched();
                        return;
                    }
                    Unit.INSTANCE.getClass();
                    Log.d(curTag, "ConsentStatus is NOT_REQUIRED. Not showing initial form automatically.");
                }
                canKeepRunning = false;
            } else if (status == 2) {
                curTag = host.getClass().getSimpleName();
                if (((Boolean) FeatureFlags2.isLogLevelEnabled.invoke(3)).booleanValue()) {
                    boolean tagIsBlank = StringsKt.isBlank(curTag);
                    if (tagIsBlank) {
                        curTag = "???";
                    } else if (tagIsBlank) {
                        WindowInsetsHelper.throwNoWhenBranchMatched();
                        return;
                    }
                    Unit.INSTANCE.getClass();
                    Log.d(curTag, "ConsentStatus is REQUIRED. Will attempt to show form.");
                }
                canKeepRunning = true;
            } else if (status != 3) {
                LayoutHelpers.logVerboseLazy(host, new ConsentStatusMessage(consentInfo, 2));
                canKeepRunning = false;
            } else {
                curTag = host.getClass().getSimpleName();
                if (((Boolean) FeatureFlags2.isLogLevelEnabled.invoke(3)).booleanValue()) {
                    boolean tagIsBlank = StringsKt.isBlank(curTag);
                    if (tagIsBlank) {
                        curTag = "???";
                    } else if (tagIsBlank) {
                        WindowInsetsHelper.throwNoWhenBranchMatched();
                        return;
                    }
                    Unit.INSTANCE.getClass();
                    Log.d(curTag, "ConsentStatus is OBTAINED. Not showing initial form automatically.");
                }
                canKeepRunning = false;
            }
        } else {
            LayoutHelpers.logDebugLazy(host, new ConsentStatusMessage(consentInfo, 1));
            // Status 0 shows the form only when one is reported available.
            canKeepRunning = consentInfo.isConsentFormAvailable();
        }
        String curTag2;
        if (canKeepRunning) {
            curTag2 = host.getClass().getSimpleName();
            if (((Boolean) FeatureFlags2.isLogLevelEnabled.invoke(3)).booleanValue()) {
                boolean tagIsBlank = StringsKt.isBlank(curTag2);
                if (!(tagIsBlank)) {
                    if (tagIsBlank) {
                        WindowInsetsHelper.throwNoWhenBranchMatched();
                        return;
                    } else {
                        curTag = curTag2;
                    }
                } else {
                    curTag = "???";
                }
                Unit.INSTANCE.getClass();
                Log.d(curTag, "Proceeding to load and show consent form.");
            }
            // Both callbacks receive the banner holder, and this branch returns without
            // initializing the banner handler itself.
            ConsentFormCallback consentCallback = new ConsentFormCallback(host, activity, bannerHolder, 7);
            ConsentFormErrorListener formListener = new ConsentFormErrorListener(host, bannerHolder);
            // The current time is queued through the consent service before the callbacks are
            // passed, with false as the last argument.
            zza consentService = zza.zza(activity);
            ((Queue) consentService.zzd().zzb.get()).add(System.currentTimeMillis());
            consentService.zzc().zzb(consentCallback, formListener, false);
            return;
        }
        curTag2 = host.getClass().getSimpleName();
        if (((Boolean) FeatureFlags2.isLogLevelEnabled.invoke(3)).booleanValue()) {
            boolean tagIsBlank = StringsKt.isBlank(curTag2);
            if (tagIsBlank) {
                curTag2 = "???";
            } else if (tagIsBlank) {
                WindowInsetsHelper.throwNoWhenBranchMatched();
                return;
            }
            Unit.INSTANCE.getClass();
            Log.d(curTag2, "Consent form not required for initial display or not available. Consent gathering completed.");
        }
        // Reached only when the form is skipped, since the form branch returns earlier.
        BannerAdHandler.initialize((BannerAdHandler) bannerHolder.delegate);
    }
}
