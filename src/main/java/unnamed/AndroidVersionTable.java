/*
 * Holds a fixed table of platform releases with one entry per API level from 1 upward, and picks
 * the running device's entry once, at class load, into CURRENT. Each entry pairs an API level with
 * a year, two names and two version strings, as listed. When the device reports a level the table
 * does not cover, CURRENT is built from SDK_INT and Build.VERSION.RELEASE instead, with "???" for
 * both names and 0 for the year.
 */
package unnamed;

import android.os.Build;

import com.norlebex.baseutils.classes.AndroidVersions;

import kotlin.collections.ArraysKt;

public abstract class AndroidVersionTable {
    /**
     * Assigned once in the static initializer; both branches below assign it, so it is never null
     * after class load.
     */
    public static final AndroidVersions.AndroidVersionEntry CURRENT;

    static {
        // Order is load-bearing: the entry for API level n must sit at index n - 1, so removing or
        // reordering a row shifts every later lookup. The last two strings differ only where one
        // level spans several point releases, for example level 9 with "2.3 - 2.3.2" against
        // "2.3.x". The 37 rows fill indices 0 to 36.
        AndroidVersions.AndroidVersionEntry[] entries = {
                new AndroidVersions.AndroidVersionEntry(1, 2008, "BASE", "no code name", "1.0", "1.0"),
                new AndroidVersions.AndroidVersionEntry(2, 2009, "BASE_1_1", "Petit Four", "1.1", "1.1"),
                new AndroidVersions.AndroidVersionEntry(3, 2009, "CUPCAKE", "Cupcake", "1.5", "1.5"),
                new AndroidVersions.AndroidVersionEntry(4, 2009, "DONUT", "Donut", "1.6", "1.6"),
                new AndroidVersions.AndroidVersionEntry(5, 2009, "ECLAIR", "Eclair", "2.0", "2.0"),
                new AndroidVersions.AndroidVersionEntry(6, 2009, "ECLAIR_0_1", "Eclair", "2.0.1", "2.0.1"),
                new AndroidVersions.AndroidVersionEntry(7, 2010, "ECLAIR_MR1", "Eclair", "2.1", "2.1"),
                new AndroidVersions.AndroidVersionEntry(8, 2010, "FROYO", "Froyo", "2.2.x", "2.2.x"),
                new AndroidVersions.AndroidVersionEntry(9, 2010, "GINGERBREAD", "Gingerbread", "2.3 - 2.3.2", "2.3.x"),
                new AndroidVersions.AndroidVersionEntry(10, 2011, "GINGERBREAD_MR1", "Gingerbread", "2.3.3 - 2.3.7", "2.3.x"),
                new AndroidVersions.AndroidVersionEntry(11, 2011, "HONEYCOMB", "Honeycomb", "3.0", "3.0"),
                new AndroidVersions.AndroidVersionEntry(12, 2011, "HONEYCOMB_MR1", "Honeycomb", "3.1", "3.1"),
                new AndroidVersions.AndroidVersionEntry(13, 2011, "HONEYCOMB_MR2", "Honeycomb", "3.2.x", "3.2.x"),
                new AndroidVersions.AndroidVersionEntry(14, 2011, "ICE_CREAM_SANDWICH", "Ice Cream Sandwich", "4.0.1 - 4.0.2", "4.0.x"),
                new AndroidVersions.AndroidVersionEntry(15, 2011, "ICE_CREAM_SANDWICH_MR1", "Ice Cream Sandwich", "4.0.3 - 4.0.4", "4.0.x"),
                new AndroidVersions.AndroidVersionEntry(16, 2012, "JELLY_BEAN", "Jelly Bean", "4.1.x", "4.1.x"),
                new AndroidVersions.AndroidVersionEntry(17, 2012, "JELLY_BEAN_MR1", "Jelly Bean", "4.2.x", "4.2.x"),
                new AndroidVersions.AndroidVersionEntry(18, 2013, "JELLY_BEAN_MR2", "Jelly Bean", "4.3.x", "4.3.x"),
                new AndroidVersions.AndroidVersionEntry(19, 2013, "KITKAT", "KitKat", "4.4 - 4.4.4", "4.4.x"),
                new AndroidVersions.AndroidVersionEntry(20, 2014, "KITKAT_WATCH", "KitKat for Android Wear", "4.4W", "4.4W"),
                new AndroidVersions.AndroidVersionEntry(21, 2014, "LOLLIPOP", "Lollipop", "5.0", "5.0"),
                new AndroidVersions.AndroidVersionEntry(22, 2015, "LOLLIPOP_MR1", "Lollipop", "5.1", "5.1"),
                new AndroidVersions.AndroidVersionEntry(23, 2015, "M", "Marshmallow", "6.0", "6.0"),
                new AndroidVersions.AndroidVersionEntry(24, 2016, "N", "Nougat", "7.0", "7.0"),
                new AndroidVersions.AndroidVersionEntry(25, 2016, "N_MR1", "Nougat", "7.1", "7.1"),
                new AndroidVersions.AndroidVersionEntry(26, 2017, "O", "Oreo", "8.0", "8.0"),
                new AndroidVersions.AndroidVersionEntry(27, 2017, "O_MR1", "Oreo", "8.1", "8.1"),
                new AndroidVersions.AndroidVersionEntry(28, 2018, "P", "Pie", "9", "9"),
                new AndroidVersions.AndroidVersionEntry(29, 2019, "Q", "Android 10", "10", "10"),
                new AndroidVersions.AndroidVersionEntry(30, 2020, "R", "Android 11", "11", "11"),
                new AndroidVersions.AndroidVersionEntry(31, 2021, "S", "Android 12", "12", "12"),
                new AndroidVersions.AndroidVersionEntry(32, 2022, "S_V2", "Android 12L", "12L", "12L"),
                new AndroidVersions.AndroidVersionEntry(33, 2022, "Tiramisu", "Android 13", "13", "13"),
                new AndroidVersions.AndroidVersionEntry(34, 2023, "Upside Down Cake", "Android 14", "14", "14"),
                new AndroidVersions.AndroidVersionEntry(35, 2024, "Vanilla Ice Cream", "Android 15", "15", "15"),
                new AndroidVersions.AndroidVersionEntry(36, 2025, "Baklava", "Android 16", "16", "16"),
                new AndroidVersions.AndroidVersionEntry(37, 2026, "Cinnamon Bun", "Android 17", "17", "17")};
        int sdkInt = Build.VERSION.SDK_INT;
        // entries are indexed from API level 1
        AndroidVersions.AndroidVersionEntry entry = ArraysKt.getOrNull(entries, sdkInt - 1);
        // getOrNull returns null instead of throwing for an index outside the array, so this
        // covers levels below 1 and above 37; for example SDK_INT 38 gives index 37, one past the
        // last slot 36, while 37 still resolves to the final row.
        if (entry == null) {
            String release = Build.VERSION.RELEASE;
            // The fallback keeps the real level and uses the release string for both version
            // fields.
            CURRENT = new AndroidVersions.AndroidVersionEntry(sdkInt, 0, "???", "???", release, release);
        } else {
            CURRENT = entry;
        }
    }
}
