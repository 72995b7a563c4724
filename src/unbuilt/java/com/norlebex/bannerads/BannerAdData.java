/*
 * Holds the display settings and install-based targeting rules for one banner that points at
 * another app package, and links that banner to its stored preference record. A nested Builder
 * fills the package-private fields in place through chained with* calls and hands back the same
 * object from get(). At runtime the banner's stored state is reached by id through
 * BannerAdsConfig. The two install checks decide, together with BannerAds.init, whether the banner
 * may be served.
 */
package com.norlebex.bannerads;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.CheckResult;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.norlebex.bannerads.preference.BannerPreference;
import com.norlebex.bannerads.preference.pojo.BannerPrefAllPojo;
import com.norlebex.bannerads.preference.pojo.BannerPrefPojo;

import java.util.ArrayList;
import java.util.List;

import unnamed.PackageUtils;

public final class BannerAdData
{
    /**
     * Picks the record for one banner out of the aggregate preference object; each configured
     * banner passes its own implementation to the Builder.
     */
    @FunctionalInterface
    public interface PreferenceInterface
    {
        @NonNull
        BannerPrefPojo getPreference(@NonNull final BannerPrefAllPojo prefAllPojo);
    }

    /**
     * Wraps a single BannerAdData created in the constructor; every with* call mutates that object
     * and returns the Builder, so calls chain in any order and a later call for the same field
     * overwrites an earlier one.
     */
    @SuppressWarnings("WeakerAccess")
    public static class Builder
    {
        @NonNull
        private final BannerAdData data;

        public Builder(@NonNull final String packageName,
                       @IntRange(from = BannerAdsConfig.BANNER_ID_FIRST, to = BannerAdsConfig.BANNER_ID_LAST)
                       final int bannerId,
                       @NonNull final PreferenceInterface prefInterface)
        {
            this.data = new BannerAdData(packageName, bannerId, prefInterface);
        }

        /**
         * Returns the same instance on every call, so with* calls made after get() still change
         * the object already handed out.
         */
        @NonNull
        public BannerAdData get()
        {
            return data;
        }

        @CheckResult
        @NonNull
        public Builder withBgColor(@ColorInt int bgColor)
        {
            data.bgColor = bgColor;
            return this;
        }

        /**
         * The color is resolved once through ContextCompat.getColor, so the stored value is a
         * plain ARGB int and later theme or configuration changes do not reach it.
         */
        @CheckResult
        @NonNull
        public Builder withBgColorRes(@NonNull final Context context,
                                      @ColorRes int bgColor)
        {
            return withBgColor(ContextCompat.getColor(context, bgColor));
        }

        @CheckResult
        @NonNull
        public Builder withButtonBgColor(@ColorInt final int buttonBgColor)
        {
            data.buttonBgColor = buttonBgColor;
            return this;
        }

        @CheckResult
        @NonNull
        public Builder withButtonBgColorRes(@NonNull final Context context,
                                            @ColorRes final int buttonBgColor)
        {
            return withButtonBgColor(ContextCompat.getColor(context, buttonBgColor));
        }

        @CheckResult
        @NonNull
        public Builder withButtonIcon(@DrawableRes final int buttonIcon)
        {
            data.buttonIcon = buttonIcon;
            return this;
        }

        @CheckResult
        @NonNull
        public Builder withButtonText(@StringRes final int buttonText)
        {
            data.buttonText = buttonText;
            return this;
        }

        @CheckResult
        @NonNull
        public Builder withButtonTextColor(@ColorInt final int buttonTextColor)
        {
            data.buttonTextColor = buttonTextColor;
            return this;
        }

        @CheckResult
        @NonNull
        public Builder withButtonTextColorRes(@NonNull final Context context,
                                              @ColorRes final int buttonTextColor)
        {
            return withButtonTextColor(ContextCompat.getColor(context, buttonTextColor));
        }

        @CheckResult
        @NonNull
        public Builder withIcon(@DrawableRes final int icon)
        {
            data.icon = icon;
            return this;
        }

        /**
         * Null and empty names are both ignored because TextUtils.isEmpty covers both, and a name
         * already present is not added again, so the list never holds duplicates.
         */
        @CheckResult
        @NonNull
        public Builder withIncludeOnlyIfPackageName(@NonNull final String packageName)
        {
            if (TextUtils.isEmpty(packageName) ||
                (data.includeOnlyIfPackageNamesList.contains(packageName)))
            {
                return this;
            }
            data.includeOnlyIfPackageNamesList.add(packageName);
            return this;
        }

        @CheckResult
        @NonNull
        public Builder withIsIconPadding(final boolean isIconPadding)
        {
            data.isIconPadding = isIconPadding;
            return this;
        }

        @CheckResult
        @NonNull
        public Builder withIsIconRounded(boolean isIconRounded)
        {
            data.isIconRounded = isIconRounded;
            return this;
        }

        @CheckResult
        @NonNull
        public Builder withTextColor(@ColorInt final int textColor)
        {
            data.textColor = textColor;
            return this;
        }

        @CheckResult
        @NonNull
        public Builder withTextColorRes(@NonNull final Context context,
                                        @ColorRes final int textColor)
        {
            return withTextColor(ContextCompat.getColor(context, textColor));
        }

        /**
         * Stores the array reference as passed; a call with no arguments yields an empty array,
         * while an explicit null leaves texts null.
         */
        @CheckResult
        @NonNull
        public Builder withTexts(@Nullable @StringRes final int... texts)
        {
            data.texts = texts;
            return this;
        }

    }

    /**
     * Compared in BannerAds.init against the running app's lowercased package name and checked for
     * installation, so it must be written in lowercase to match.
     */
    @NonNull
    private final String packageName;
    /**
     * Packages that must all be installed for the banner to qualify; an empty list sets no
     * requirement.
     */
    @NonNull
    final List<String> includeOnlyIfPackageNamesList = new ArrayList<>();
    @IntRange(from = BannerAdsConfig.BANNER_ID_FIRST, to = BannerAdsConfig.BANNER_ID_LAST)
    private final int bannerPrefId;
    /**
     * Read by BannerAdsConfig.findPreferenceByPrefId on the listed instance whose id matches.
     */
    private final PreferenceInterface preferenceInterface;

    /**
     * The defaults below apply whenever the matching with* call is skipped; for example, an entry
     * built without withTextColor keeps the textColor default.
     */
    @DrawableRes
    int icon = 0;
    boolean isIconPadding = true;
    boolean isIconRounded = true;
    @Nullable
    @StringRes
    int[] texts = null;
    @StringRes
    int buttonText = 0;
    @DrawableRes
    int buttonIcon = 0;

    @ColorInt
    int bgColor = Color.WHITE;
    @ColorInt
    int textColor = 0xFF333333;
    @ColorInt
    int buttonBgColor = 0xFFBCBCBC;
    @ColorInt
    int buttonTextColor = Color.WHITE;


    @SuppressWarnings("WeakerAccess")
    public BannerAdData(@NonNull final String packageName,
                        @IntRange(from = BannerAdsConfig.BANNER_ID_FIRST, to = BannerAdsConfig.BANNER_ID_LAST)
                        int bannerId,
                        @NonNull final PreferenceInterface prefInterface)
    {
        this.packageName = packageName;
        this.bannerPrefId = bannerId;
        this.preferenceInterface = prefInterface;
    }

    @IntRange(from = BannerAdsConfig.BANNER_ID_FIRST, to = BannerAdsConfig.BANNER_ID_LAST)
    public int getBannerPrefId()
    {
        return bannerPrefId;
    }

    @ColorInt
    public int getBgColor()
    {
        return bgColor;
    }

    @ColorInt
    public int getButtonBgColor()
    {
        return buttonBgColor;
    }

    @DrawableRes
    public int getButtonIcon()
    {
        return buttonIcon;
    }

    @StringRes
    public int getButtonText()
    {
        return buttonText;
    }

    @ColorInt
    public int getButtonTextColor()
    {
        return buttonTextColor;
    }

    @DrawableRes
    public int getIcon()
    {
        return icon;
    }

    @NonNull
    public List<String> getIncludeOnlyIfPackageNames()
    {
        return includeOnlyIfPackageNamesList;
    }

    @NonNull
    public String getPackageName()
    {
        return packageName;
    }

    /**
     * Performs a BannerPreference.load on each call instead of using a set cached elsewhere, then
     * delegates to the two-argument overload.
     */
    @NonNull
    public BannerPrefPojo getPref(@NonNull final Context appContext)
    {
        return getPref(appContext, BannerPreference.load(appContext));
    }

    /**
     * The lookup goes by bannerPrefId through BannerAdsConfig, so the id must belong to an entry
     * of BANNER_ADS_DATA_LIST or findConfigByPrefId throws RuntimeException.
     */
    @NonNull
    public BannerPrefPojo getPref(@NonNull final Context appContext,
                                  @NonNull final BannerPrefAllPojo bannerPrefAllPojo)
    {
        return BannerAdsConfig.findPreferenceByPrefId(bannerPrefAllPojo, getBannerPrefId());
    }

    @NonNull
    public PreferenceInterface getPreferenceInterface()
    {
        return preferenceInterface;
    }

    @ColorInt
    public int getTextColor()
    {
        return textColor;
    }

    /**
     * Returns the stored array itself, which may be null or empty.
     */
    @Nullable
    @StringRes
    public int[] getTexts()
    {
        return this.texts;
    }

    public boolean isIconPadding()
    {
        return isIconPadding;
    }

    public boolean isIconRounded()
    {
        return isIconRounded;
    }

    /**
     * Returns true for an empty list because the loop never runs; otherwise it is true only when
     * every listed package is installed. Example: with one required package that is absent, the
     * first pass sets result to false and the loop stops.
     */
    public boolean isIncludeOnlyPackagesInstalled(@NonNull final Context context)
    {
        boolean result = true;
        for (final String packageName : getIncludeOnlyIfPackageNames())
        {
            result = result && PackageUtils.isPackageInstalled(context, packageName);
            if (!result)
            {
                // A single uninstalled package will resolve the entire 'false'
                break;
            }
        }
        return result;
    }

    /**
     * Checks only this banner's own package; BannerAds.init drops the banner from its first pass
     * when this returns true.
     */
    public boolean isPackageInstalled(@NonNull final Context context)
    {
        return PackageUtils.isPackageInstalled(context, getPackageName());
    }
}
