package unnamed

import com.norlebex.banneradhandler3.managers.AdMobManager3.AdmobContentLevelEnum

/**
 * isChildDirected and adIdTypeEnum may be null; testDeviceIds may be empty.
 */
data class AdMobConfig(
  val maxAdContentRating: AdmobContentLevelEnum,
  val isChildDirected: Boolean?,
  val sharedPreferencesNameForActivity: String,
  val adIdTypeEnum: AdIdType?,
  val testDeviceIds: List<*>,
)
