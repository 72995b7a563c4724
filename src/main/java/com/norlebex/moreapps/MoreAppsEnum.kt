package com.norlebex.moreapps

import android.os.Parcelable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.melviria.displaytester.R
import kotlinx.parcelize.Parcelize
import unnamed.MoreAppCardRow

/** The maker's apps that the more-apps screen can show: store id suffix, title, text and icon. */
@Parcelize
enum class MoreAppsEnum(
    val appNameStringId: Int,
    val titleStringId: Int,
    val textStringId: Int,
    val iconId: Int,
) : Parcelable {
    AMPERE(R.string.moreapps_ampere_id, R.string.banner_ads_ampere_text1, R.string.banner_ads_ampere_text2, R.drawable.banner_ic_ampere_50dp),
    GLUE_PICS(R.string.moreapps_gluepics_id, R.string.banner_ads_gluepics_text1, R.string.banner_ads_gluepics_text2, R.drawable.banner_ic_gluepics_50dp);

    /** The card's content. */
    @Composable
    fun AppLayout() {
        Column { MoreAppCardRow(this@MoreAppsEnum) }
    }
}
