/*
 * Renders a scrolling list of promotional app cards. MoreAppsScreen copies the incoming list and
 * gives each entry to a LazyColumn keyed by the entry itself, so each card keeps its identity when
 * the list changes. MoreAppCard picks dark or light colors, widens its side padding in landscape,
 * and passes clicks back to the caller's callback along with the app it shows.
 */
@file:JvmName("MoreAppsScreenComposeKt")

package unnamed

import android.content.res.Configuration.ORIENTATION_PORTRAIT
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import com.norlebex.moreapps.MoreAppsEnum

/**
 * Card d'une app promo
 */
@Composable
fun MoreAppCard(
    app: MoreAppsEnum,
    onAppClicked: (app: MoreAppsEnum) -> Unit,
    modifier: Modifier = Modifier
) {
    // All three colors follow isDarkTheme(): either a dark gray fill with a faint white border and
    // a white glow, or a white fill with a faint black border and shadow.
    val isDarkTheme = isDarkTheme()
    val backgroundColor = if (isDarkTheme) Color(0xFF404040) else Color.White
    val borderColor = if (isDarkTheme) Color.White.copy(alpha = .12f) else Color.Black.copy(alpha = .12f)
    val shadowColor = if (isDarkTheme) Color.White.copy(alpha = .8f) else Color.Black.copy(alpha = .7f)

    val orientation = LocalConfiguration.current.orientation
    // The view width is in pixels, so 600dp is converted to pixels before subtracting. For
    // example, a 1000dp-wide view gives a 400dp extra margin, which is 200dp on each side, and a
    // view narrower than 600dp gets zero.
    val widthPx = LocalView.current.width
    // Adapt the card to the screen. In portrait mode the card fills the width,
    // otherwise it is centered and limited to a width of 600dp
    val margExtraDp = if (orientation == ORIENTATION_PORTRAIT) 0.dp
    else (widthPx - 600f.dpToPx()).coerceAtLeast(0).pxToDp().dp

    // The shadow comes before the clip and uses clip=false, so it spreads past the rounded
    // corners, while the later clip keeps the click ripple inside the same 8dp shape.
    Card(
        modifier = modifier
            .padding(horizontal = margExtraDp / 2.0f, vertical = 0.dp)
            .shadow(
                elevation = 8.dp,
                shape = RoundedCornerShape(8.dp),
                clip = false,
                ambientColor = shadowColor,
                spotColor = shadowColor
            )
            .clip(RoundedCornerShape(8.dp))
            .clickable { onAppClicked.invoke(app) },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = backgroundColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        border = BorderStroke(1.dp, borderColor)
    ) {
        // The card body is laid out by the enum entry itself.
        app.AppLayout()
    }
}

@Composable
fun MoreAppsScreen(
    promoApps: List<MoreAppsEnum>,
    onAppClicked: (app: MoreAppsEnum) -> Unit,
    modifier: Modifier = Modifier
) {
    // The toList snapshot means later changes to a mutable list held by the caller do not alter
    // the items in this pass.
    val promoAppsCopy = promoApps.toList()

    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 16.dp)
    ) {
        // Keys must be unique in a LazyColumn, so promoApps must not hold the same entry twice.
        items(promoAppsCopy, key = { it }) { app ->
            MoreAppCard(
                app = app,
                onAppClicked = onAppClicked,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
