package unnamed

/**
 * What one banner requests.
 */
data class BannerAdSettings(
    val adUnitId: String,
    val placement: String,
    val screenName: String,
    val keywords: List<String>,
)
