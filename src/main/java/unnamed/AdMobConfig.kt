/*
 * Immutable ad settings: content rating, nullable child flag, preferences name, ad ID type, test
 * devices.
 */
package unnamed

import unnamed.AdMobManager.AdmobContentLevelEnum

data class AdMobConfig(
  val maxAdContentRating: AdmobContentLevelEnum,
  val isChildDirected: Boolean?,
  val sharedPreferencesNameForActivity: String,
  val adIdTypeEnum: AdIdType?,
  val testDeviceIds: List<*>,
)
