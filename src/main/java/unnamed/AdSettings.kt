/*
 * Collects a banner's AdMob settings: ad unit, placement, screen name, keywords, test devices,
 * content rating, child-directed flag and the shared preferences name.
 */
package unnamed

import unnamed.AdMobManager.AdmobContentLevelEnum

/**
 * The banner's AdMob settings. DEFAULT is the app's; MyApplication hands it to the AdLoader.
 */
data class AdSettings(
    val adUnitId: String,
    val placement: String,
    val screenName: String,
    val keywords: List<String>,
    val testDevices: List<String>,
    val releaseTestDevices: List<ReleaseTestDevice>,
    val maxAdContentRating: AdmobContentLevelEnum,
    val isChildDirected: Boolean?,
    val sharedPreferencesName: String,
) {
    /**
     * A test device for release builds, named by model, product and hashed id.
     */
    data class ReleaseTestDevice(val model: String, val product: String, val hashedId: String)

    companion object {
        /**
         * No keywords or test devices, content rating G, a null child-directed flag, and
         * preferences named "AdMob".
         */
        @JvmField
        val DEFAULT = AdSettings(
            "ca-app-pub-3940256099942544/6300978111",
            "main",
            "MainActivity",
            emptyList(),
            emptyList(),
            emptyList(),
            AdmobContentLevelEnum.G,
            null,
            "AdMob",
        )
    }
}
