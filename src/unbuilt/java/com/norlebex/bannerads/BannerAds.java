/*
 * Chooses which configured banner to show and rotates banners inside a container view. Per-banner
 * shown and clicked timestamps live in one preference set that is loaded once and saved after each
 * change. init builds the candidate list from BannerAdsConfig by install state, clears click marks
 * older than seven days and sorts; serveNextAd takes the head of the list and stamps it as shown,
 * so the next sort moves it back. addBanner renders the served banner through BannerAdsRenderer
 * and, for a positive interval, re-enters itself on each timeout to swap in the next one.
 */
package com.norlebex.bannerads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlebex.bannerads.preference.BannerPreference;
import com.norlebex.bannerads.preference.pojo.BannerPrefAllPojo;
import com.norlebex.bannerads.preference.pojo.BannerPrefPojo;
import com.norlebex.bannerads.view.AdTimeoutRelativeLayout;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.BannerAdComparator;
import unnamed.LogUtils;

@SuppressWarnings("WeakerAccess")
public final class BannerAds
{
    private static final String TAG = BannerAds.class.getSimpleName();

    /**
     * 24 h × 60 min × 60 s × 1000 ms × 7 = 604,800,000 ms, which is seven days.
     */
    private static final long CLEAR_CLICK_PERIOD = 24L * 60L * 60L * 1000L * 7L;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed
     * instance; only the application context is held.
     */
    @SuppressLint("StaticFieldLeak")
    private volatile static BannerAds sInstance = null;

    /**
     * The context matters only on the call that creates the instance; arguments on later calls are
     * ignored.
     */
    @NonNull
    public static BannerAds getInstance(@NonNull final Context appContext)
    {
        if (null == sInstance)
        {
            synchronized (BannerAds.class)
            {
                if (null == sInstance)
                {
                    sInstance = new BannerAds(appContext);
                }
            }
        }
        return sInstance;
    }

    @NonNull
    private final Context mAppContext;
    private final ArrayList<BannerAdData> mAdsDataList = new ArrayList<>();
    private BannerPrefAllPojo mBannerPrefAllPojo;

    private BannerAds(@NonNull final Context context)
    {
        // Keeping the application context stops the singleton from holding on to an Activity.
        mAppContext = context.getApplicationContext();
        init();
    }

    /**
     * Static entry point that lets code holding an instance reach the private ordering, as a
     * comparator built from this instance needs for sorting.
     */
    public static int compareForSort(final BannerAds instance,
                                     final BannerAdData ad1,
                                     final BannerAdData ad2)
    {
        return instance.compare(ad1, ad2);
    }

    /**
     * A zero timestamp means the ad was never clicked and is left alone. Example: a click stamped
     * eight days ago gives an elapsed time above the seven-day period, so the mark is reset to 0
     * and the whole set is saved.
     */
    private void clearAdClickedIfOld(@NonNull final BannerAdData data,
                                     final long period)
    {
        BannerPrefPojo pref = data.getPref(mAppContext, mBannerPrefAllPojo);
        final long clickTimeStamp = pref.getClickedTimestamp();
        if (0L == clickTimeStamp)
        {
            return;
        }
        if ((System.currentTimeMillis() - clickTimeStamp) >= period)
        {
            pref.setClickedTimestamp(0L);
            BannerPreference.save(mAppContext, mBannerPrefAllPojo);
        }
    }

    // Not clicked ads come first, then the least recently shown ones
    private int compare(final BannerAdData ad1,
                        final BannerAdData ad2)
    {
        // Example: unclicked A shown at 500 and unclicked B shown at 300 give 1, so B sorts first;
        // if B had been clicked it would sort after A whatever the shown times.
        BannerPrefPojo pref1 = ad1.getPref(mAppContext, mBannerPrefAllPojo);
        BannerPrefPojo pref2 = ad2.getPref(mAppContext, mBannerPrefAllPojo);

        boolean clicked1 = (pref1.getClickedTimestamp() != 0L);
        boolean clicked2 = (pref2.getClickedTimestamp() != 0L);

        if (clicked1 && !clicked2)
        {
            return 1;
        }
        else if (!clicked1 && clicked2)
        {
            return -1;
        }
        else if (pref1.getShownTimestamp() < pref2.getShownTimestamp())
        {
            return -1;
        }
        else if (pref1.getShownTimestamp() > pref2.getShownTimestamp())
        {
            return 1;
        }
        else
        {
            return 0;
        }
    }

    /**
     * Records both the last served id and the serve time before a single save, so the next init
     * and the elapsed-time check in serveNextAd both see this serve.
     */
    private void setAdServed(@NonNull final BannerAdData data)
    {
        mBannerPrefAllPojo.setLastServedPrefId(data.getBannerPrefId());
        data.getPref(mAppContext, mBannerPrefAllPojo).setShownTimestamp(System.currentTimeMillis());
        BannerPreference.save(mAppContext, mBannerPrefAllPojo);
    }

    private void sort()
    {
        // Collections.sort is stable, so ads that compare equal keep their order from
        // BANNER_ADS_DATA_LIST.
        Collections.sort(mAdsDataList, new BannerAdComparator(this));
    }

    public void addBanner(@NonNull final ViewGroup rootViewGroup,
                          final int timeTillChangeMillis)
    {
        // Any banner already in the container is removed first, so repeated calls and timeouts do
        // not stack views.
        BannerAdsRenderer.removeBanner(rootViewGroup);
        final BannerAdData bannerAdData = this.serveNextAd(timeTillChangeMillis);
        final AdTimeoutRelativeLayout aRoot = BannerAdsRenderer.renderBanner(rootViewGroup, bannerAdData);
        // Zero or a negative interval shows one banner with no rotation.
        if (timeTillChangeMillis <= 0)
        {
            aRoot.stopTimeout();
            return;
        }
        aRoot.setOnTimeoutListener(new AdTimeoutRelativeLayout.OnTimeoutListener()
        {
            @Override
            public void onTimeoutStarted(@NonNull AdTimeoutRelativeLayout v)
            {
            }

            @Override
            public void onTimeout(@NonNull final AdTimeoutRelativeLayout v)
            {
                // The listener is detached and the timer stopped before re-entering addBanner,
                // which removes this view and renders a fresh one with its own listener.
                v.setOnTimeoutListener(null);
                v.stopTimeout();
                addBanner(rootViewGroup, timeTillChangeMillis);
            }
        });
        aRoot.setTimeoutInterval(timeTillChangeMillis);
        aRoot.startTimeout();
    }

    /**
     * Resets every configured ad, not only the current candidates, and saves once at the end; the
     * candidate order changes only at the next sort.
     */
    public void clearAll()
    {
        for (final BannerAdData data : BannerAdsConfig.BANNER_ADS_DATA_LIST)
        {
            final BannerPrefPojo pref = data.getPref(mAppContext, mBannerPrefAllPojo);
            pref.setShownTimestamp(0L);
            pref.setClickedTimestamp(0L);
        }
        BannerPreference.save(mAppContext, mBannerPrefAllPojo);
    }

    @Nullable
    public BannerAdData getAddAt(final int index)
    {
        // Returns null instead of throwing for an index outside the current candidate list.
        if (index < 0 || index >= mAdsDataList.size())
        {
            return null;
        }
        return mAdsDataList.get(index);
    }

    /**
     * The preference set is loaded only on the first call and reused afterwards, while the
     * candidate list is rebuilt each time. The running app's own package is skipped, an installed
     * package is skipped, and an uninstalled one is kept only when its required packages are all
     * installed.
     */
    @NonNull
    public BannerAds init()
    {
        final Context context = mAppContext;
        final String thisPackageName = context.getPackageName().toLowerCase();
        if (null == mBannerPrefAllPojo)
        {
            mBannerPrefAllPojo = BannerPreference.load(mAppContext);
        }
        mAdsDataList.clear();
        for (final BannerAdData data : BannerAdsConfig.BANNER_ADS_DATA_LIST)
        {
            // Old click marks are cleared for every configured ad before the filters run,
            // including ads that end up excluded.
            this.clearAdClickedIfOld(data, CLEAR_CLICK_PERIOD);
            if (data.getPackageName().equals(thisPackageName))
            {
                // Exclude ads for package we're in
                continue;
            }
            if (!data.isPackageInstalled(context))
            {
                LogUtils.d(TAG, "Package '" + data.getPackageName() + "' is detected as NOT INSTALLED");
                if (!data.isIncludeOnlyPackagesInstalled(context))
                {
                    // Exclude ads for packages not installed unless 'Includes' are installed
                    continue;
                }
            }
            else
            {
                LogUtils.d(TAG, "Package '" + data.getPackageName() + "' is detected as INSTALLED");
                continue;
            }
            mAdsDataList.add(data);
        }
        // Fallback when no ad passed: install state of the advertised package is ignored and every
        // non-self ad whose required packages are installed is kept, so entries with no
        // requirement always pass here.
        if (mAdsDataList.isEmpty())
        {
            for (final BannerAdData data : BannerAdsConfig.BANNER_ADS_DATA_LIST)
            {
                if (data.getPackageName().equals(thisPackageName))
                {
                    // Exclude ads for package we're in
                    continue;
                }
                if (data.isIncludeOnlyPackagesInstalled(context))
                {
                    mAdsDataList.add(data);
                }
            }
        }

        // Mark the last served ad as shown so it is not served again first
        final Integer prefId = mBannerPrefAllPojo.getLastServedPrefId();
        // findConfigByPrefId throws RuntimeException for a stored id that matches no configured
        // ad.
        final BannerAdData lastShown = ((null == prefId) ? null : BannerAdsConfig.findConfigByPrefId(prefId));
        if (null != lastShown)
        {
            // A stored serve time is kept, as it is the newest one. A zero timestamp becomes 1, which
            // sorts after never-shown ads (0).
            final BannerPrefPojo lastShownPref = lastShown.getPref(mAppContext, mBannerPrefAllPojo);
            lastShownPref.setShownTimestamp(Math.max(1L, lastShownPref.getShownTimestamp()));
        }
        sort();
        return this;
    }

    public void removeBanner(@NonNull final ViewGroup rootViewGroup)
    {
        BannerAdsRenderer.removeBanner(rootViewGroup);
    }

    /**
     * Requires a non-empty candidate list, since the head is read with get(0). Zero forces a
     * re-sort, a positive interval re-sorts only when more time than the interval has passed since
     * the last serve, and a negative value serves the current head unsorted. Example: with 30,000
     * ms and a last serve 45,000 ms ago, the list is re-sorted and the previously stamped ad moves
     * behind older ones.
     */
    @NonNull
    public BannerAdData serveNextAd(final int timeTillChangeMillis)
    {
        if (timeTillChangeMillis == 0)
        {
            sort();
        }
        else if (timeTillChangeMillis >= 0)
        {
            final long elapsedTimeSinceLastServe = (System.currentTimeMillis() - BannerAdsUtils.getLastServedTimestamp(mBannerPrefAllPojo));
            if (elapsedTimeSinceLastServe > timeTillChangeMillis)
            {
                sort();
            }
        }
        final BannerAdData data = mAdsDataList.get(0);
        setAdServed(data);
        return data;
    }

    public void setAdClicked(@NonNull final BannerAdData adData)
    {
        // A clicked ad sorts after all unclicked ones until init clears the mark seven days later.
        adData.getPref(mAppContext, mBannerPrefAllPojo).setClickedTimestamp(System.currentTimeMillis());
        BannerPreference.save(mAppContext, mBannerPrefAllPojo);
    }

}
