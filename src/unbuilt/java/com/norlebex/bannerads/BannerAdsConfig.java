/*
 * Declares the fixed catalogue of banners: nine ids from 0 to 8, and one BannerAdData per id built
 * with its package, preference selector, icon, texts and colors. A list gathers all of them in id
 * order. BannerAds walks that list to choose candidates. Both finder methods map a stored id back
 * to its entry, and then to its preference record, by a linear scan of the same list.
 */
package com.norlebex.bannerads;

import android.graphics.Color;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.norlebex.bannerads.preference.pojo.BannerPrefAllPojo;
import com.norlebex.bannerads.preference.pojo.BannerPrefPojo;

import java.util.Arrays;
import java.util.List;

import unnamed.SelectorPrefAmpere;
import unnamed.SelectorPrefAvatar;
import unnamed.SelectorPrefBadge;
import unnamed.SelectorPrefCreatures;
import unnamed.SelectorPrefDisplayTester;
import unnamed.SelectorPrefGluePic;
import unnamed.SelectorPrefNexus7;
import unnamed.SelectorPrefPortalCalc;
import unnamed.SelectorPrefRita;

public final class BannerAdsConfig
{
    public static final int BANNER_ID_FIRST = 0;
    public static final int BANNER_ID_LAST = 8;

    /**
     * Each id must be unique among the listed entries, because findConfigByPrefId returns the
     * first match and the preference record is reached only through that match.
     */
    public static final int BANNER_AMPERE_ID = BANNER_ID_FIRST; // 0
    public static final int BANNER_BADGEMAKER_ID = 1;
    public static final int BANNER_CREATURESOFEARTH_ID = 2;
    public static final int BANNER_DISPLAYTESTER_ID = 3;
    public static final int BANNER_GHOSTTOUCHTESTER_ID = 4;
    public static final int BANNER_GLUEPICS_ID = 5;
    public static final int BANNER_INGRESSPORTALCALC_ID = 6;
    public static final int BANNER_RITASTALES_ID = 7;
    public static final int BANNER_SQUAREAVATAR_ID = BANNER_ID_LAST; // 8

    /**
     * Each entry is built once during class initialization, and the object returned by get() is
     * the one placed in the list below, so every caller shares it. Here the button uses white with
     * the background color for its text, the reverse of the other entries.
     */
    public final static BannerAdData BANNER_AD_AMPERE =
            new BannerAdData.Builder(
                    "com.melviria.ampere",
                    BANNER_AMPERE_ID,
                    new SelectorPrefAmpere()
            ).withIcon(R.drawable.banner_ic_ampere_50dp)
             .withIsIconRounded(false)
             .withIsIconPadding(false)
             .withTexts(
                     R.string.banner_ads_ampere_text1,
                     R.string.banner_ads_ampere_text2,
                     R.string.banner_ads_ampere_text3)
             .withTextColor(Color.WHITE)
             .withButtonText(R.string.banner_ads_button_action)
             .withButtonBgColor(Color.WHITE)
             .withButtonTextColor(0xFF4F8DF5)
             .withBgColor(0xFF4F8DF5)
             .get();

    /**
     * Icon padding and rounding are switched off here as in every entry; without those calls both
     * would stay true by default.
     */
    public final static BannerAdData BANNER_AD_DISPLAYTESTER =
            new BannerAdData.Builder(
                    "com.melviria.displaytester",
                    BANNER_DISPLAYTESTER_ID,
                    new SelectorPrefDisplayTester()
            ).withIcon(R.drawable.banner_ic_displaytester_50dp)
             .withIsIconRounded(false)
             .withIsIconPadding(false)
             .withTexts(
                     R.string.banner_ads_displaytester_text1,
                     R.string.banner_ads_displaytester_text2,
                     R.string.banner_ads_displaytester_text3)
             .withTextColor(Color.WHITE)
             .withButtonText(R.string.banner_ads_button_action)
             .withButtonBgColor(0xFF283593)
             .withButtonTextColor(Color.WHITE)
             .withBgColor(0xFF7986CB)
             .get()
            ;

    /**
     * The package name and selector here are worded differently from the constant's name; only the
     * id links the entry to its stored record.
     */
    public final static BannerAdData BANNER_AD_GHOSTTOUCHTESTER =
            new BannerAdData.Builder(
                    "com.melviria.nexus7tester",
                    BANNER_GHOSTTOUCHTESTER_ID,
                    new SelectorPrefNexus7()
            ).withIcon(R.drawable.banner_ic_ghosttouchtester_50dp)
             .withIsIconPadding(false)
             .withIsIconRounded(false)
             .withTexts(
                     R.string.banner_ads_ghosttouchtester_text1,
                     R.string.banner_ads_ghosttouchtester_text2)
             .withTextColor(0xFF37474F)
             .withButtonText(R.string.banner_ads_button_action)
             .withButtonBgColor(0xFF78909C)
             .withButtonTextColor(Color.WHITE)
             .withBgColor(0xFFCFD8DC)
             .get();

    /**
     * There is no withTextColor call, so this entry keeps the BannerAdData default text color.
     */
    public final static BannerAdData BANNER_AD_CREATURESOFEARTH =
            new BannerAdData.Builder(
                    "com.melviria.creaturesofearthfree",
                    BANNER_CREATURESOFEARTH_ID,
                    new SelectorPrefCreatures()
            ).withIcon(R.drawable.banner_ic_creaturesofearth_50dp)
             .withIsIconPadding(false)
             .withIsIconRounded(false)
             .withTexts(
                     R.string.banner_ads_creaturesofearth_text1,
                     R.string.banner_ads_creaturesofearth_text2,
                     R.string.banner_ads_creaturesofearth_text3)
             .withButtonText(R.string.banner_ads_button_action)
             .withButtonBgColor(0xFF76A63F)
             .withButtonTextColor(Color.WHITE)
             .withBgColor(0xFFD8E3D4)
             .get()
            ;

    /**
     * The number of text resources may differ per entry, since withTexts takes any count.
     */
    public final static BannerAdData BANNER_AD_GLUEPICS =
            new BannerAdData.Builder(
                    "com.melviria.glue",
                    BANNER_GLUEPICS_ID,
                    new SelectorPrefGluePic()
            ).withIcon(R.drawable.banner_ic_gluepics_50dp)
             .withIsIconPadding(false)
             .withIsIconRounded(false)
             .withTexts(
                     R.string.banner_ads_gluepics_text1,
                     R.string.banner_ads_gluepics_text2)
             .withTextColor(0xFF311B92)
             .withButtonText(R.string.banner_ads_button_action)
             .withButtonBgColor(0xFF5E35B1)
             .withButtonTextColor(Color.WHITE)
             .withBgColor(0xFFEDE7F6)
             .get()
            ;

    /**
     * The required-package rule means this entry passes the first filter in BannerAds.init only
     * when its own package is absent and the required package is installed; in the fallback it
     * passes whenever the required package is installed.
     */
    public final static BannerAdData BANNER_AD_BADGEMAKER =
            new BannerAdData.Builder(
                    "com.melviria.badgemaker",
                    BANNER_BADGEMAKER_ID,
                    new SelectorPrefBadge()
            ).withIncludeOnlyIfPackageName("com.nianticproject.ingress")
             .withIcon(R.drawable.banner_ic_badgemaker_50dp)
             .withIsIconPadding(false)
             .withIsIconRounded(false)
             .withTexts(
                     R.string.banner_ads_badgemaker_text1,
                     R.string.banner_ads_badgemaker_text2)
             .withTextColor(0xFFE65100)
             .withButtonText(R.string.banner_ads_button_action)
             .withButtonBgColor(0xFFF57C00)
             .withButtonTextColor(Color.WHITE)
             .withBgColor(0xFFFFF3E0)
             .get()
            ;

    /**
     * Shares its required package with the entry above, so both meet or fail that rule together.
     */
    public final static BannerAdData BANNER_AD_INGRESSPORTALCALC =
            new BannerAdData.Builder(
                    "com.melviria.ingressportalcalc",
                    BANNER_INGRESSPORTALCALC_ID,
                    new SelectorPrefPortalCalc()
            ).withIncludeOnlyIfPackageName("com.nianticproject.ingress")
             .withIcon(R.drawable.banner_ic_ingressportalcalc_50dp)
             .withIsIconPadding(false)
             .withIsIconRounded(false)
             .withTexts(
                     R.string.banner_ads_ingressportalcalc_text1,
                     R.string.banner_ads_ingressportalcalc_text2,
                     R.string.banner_ads_ingressportalcalc_text3)
             .withTextColor(0xFF006064)
             .withButtonText(R.string.banner_ads_button_action)
             .withButtonBgColor(0xFF0097A7)
             .withButtonTextColor(Color.WHITE)
             .withBgColor(0xFFD5EEF0)
             .get()
            ;

    /**
     * A plain entry with no required package, so install state of its own package alone decides
     * the first filter.
     */
    public final static BannerAdData BANNER_AD_RITASTALES =
            new BannerAdData.Builder(
                    "com.melviria.tales.shortstories1",
                    BANNER_RITASTALES_ID,
                    new SelectorPrefRita()
            ).withIcon(R.drawable.banner_ic_ritastales_50dp)
             .withIsIconPadding(false)
             .withIsIconRounded(false)
             .withTexts(
                     R.string.banner_ads_ritastales_text1,
                     R.string.banner_ads_ritastales_text2)
             .withTextColor(0xFF0D47A1)
             .withButtonText(R.string.banner_ads_button_action)
             .withButtonBgColor(0xFF1565C0)
             .withButtonTextColor(Color.WHITE)
             .withBgColor(0xFFBBDEFB)
             .get()
            ;

    /**
     * Holds the highest id, BANNER_ID_LAST, so it must stay last if ids are kept in list order.
     */
    public final static BannerAdData BANNER_AD_SQUAREAVATAR =
            new BannerAdData.Builder(
                    "com.melviria.smartphoneavatar",
                    BANNER_SQUAREAVATAR_ID,
                    new SelectorPrefAvatar()
            ).withIcon(R.drawable.banner_ic_squareavatar_50dp)
             .withIsIconPadding(false)
             .withIsIconRounded(false)
             .withTexts(
                     R.string.banner_ads_squareavatar_text1,
                     R.string.banner_ads_squareavatar_text2)
             .withTextColor(0xFF333333)
             .withButtonText(R.string.banner_ads_button_action)
             .withButtonBgColor(0xFFF57C00)
             .withButtonTextColor(Color.WHITE)
             .withBgColor(0xFFFFEE58)
             .get()
            ;

    /**
     * Declared after all entries because static fields initialize in textual order; if placed
     * earlier, Arrays.asList would capture nulls. The list is fixed-size, so add and remove throw
     * UnsupportedOperationException. Its order matches the ids and sets the tie order in BannerAds
     * sorting.
     */
    public final static List<BannerAdData> BANNER_ADS_DATA_LIST =
            Arrays.asList(
                    BANNER_AD_AMPERE
                    ,
                    BANNER_AD_BADGEMAKER
                    ,
                    BANNER_AD_CREATURESOFEARTH
                    ,
                    BANNER_AD_DISPLAYTESTER
                    ,
                    BANNER_AD_GHOSTTOUCHTESTER
                    ,
                    BANNER_AD_GLUEPICS
                    ,
                    BANNER_AD_INGRESSPORTALCALC
                    ,
                    BANNER_AD_RITASTALES
                    ,
                    BANNER_AD_SQUAREAVATAR
            );

    /**
     * Linear scan over the list; an id with no entry throws RuntimeException rather than returning
     * null.
     */
    @NonNull
    public static BannerAdData findConfigByPrefId(@IntRange(from = BANNER_ID_FIRST, to = BANNER_ID_LAST)
                                                  final int prefId)
    {
        for (BannerAdData adData : BANNER_ADS_DATA_LIST)
        {
            if (prefId == adData.getBannerPrefId())
            {
                return adData;
            }
        }
        throw new RuntimeException("Unknown banner id");
    }

    /**
     * Resolves the entry first, then asks its PreferenceInterface to pick the record out of the
     * given set, so an unknown id throws before the set is touched.
     */
    @NonNull
    public static BannerPrefPojo findPreferenceByPrefId(@NonNull final BannerPrefAllPojo bannerPrefAllPojo,
                                                        @IntRange(from = BANNER_ID_FIRST, to = BANNER_ID_LAST)
                                                        final int prefId)
    {
        return findConfigByPrefId(prefId).getPreferenceInterface().getPreference(bannerPrefAllPojo);
    }

    /**
     * The private constructor keeps this constants holder from being instantiated.
     */
    private BannerAdsConfig()
    {
    }
}
