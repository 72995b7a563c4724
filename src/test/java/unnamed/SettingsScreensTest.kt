/*
 * Robolectric tests for the settings and drawer screens. openFromDrawer starts the app, taps the
 * drawer entry with a given text resource and returns the intent that the tap started.
 * openSettings launches that intent for the settings entry and hands its SettingsFragment to a
 * block, and openFromSettings taps a preference there and returns the intent it started. The tests
 * launch these intents in ShowFragmentActivity and check preferences, stored values, started
 * intents and Compose text.
 */
package unnamed

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.view.WindowManager
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.core.content.IntentCompat
import androidx.preference.CheckBoxPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.test.core.app.ApplicationProvider
import com.melviria.displaytester.R
import com.melviria.displaytester.mainactivity.MainActivity
import com.melviria.displaytester.tests.tabs.basics.deadpixel.DeadpixelTestActivity
import com.norlebex.baseutils.classes.activity.ShowFragmentActivity
import com.norlebex.moreapps.MoreAppsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(AndroidJUnit4::class)
class SettingsScreensTest {
    /**
     * An empty compose rule launches no activity. The tests launch their own scenarios, and the
     * rule queries the Compose content those scenarios show.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /** Starts the app and taps the drawer entry [textRes]; returns the screen it starts. */
    private fun openFromDrawer(textRes: Int): Intent {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        var started: Intent? = null
        ActivityScenario.launch<MainActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            // The main looper is idled first, so queued start-up work finishes before the drawer
            // is read.
            scenario.onActivity { activity ->
                val drawer = activity.binding.drawerList
                // Finds the first drawer position whose DrawerItem has this text resource; first
                // throws if none does.
                val position = (0 until drawer.adapter.count).first { (drawer.adapter.getItem(it) as DrawerItem).textRes == textRes }
                // The click is sent with no view, and the position doubles as the row id.
                drawer.performItemClick(null, position, position.toLong())
                started = shadowOf(activity).nextStartedActivity
            }
        }
        // The scenario is closed by use before this returns, and the !! throws if the tap started
        // nothing.
        return started!!
    }

    /** Opens the settings from the drawer and hands the started screen to [block]. */
    private fun openSettings(debuggable: Boolean = false, block: (Activity, SettingsFragment) -> Unit) {
        val intent = openFromDrawer(R.string.drawer_menu_settings)
        if (debuggable) {
            // The debuggable flag is added, keeping the other flags, before the settings screen is
            // launched. The fragment created next therefore already sees it.
            ApplicationProvider.getApplicationContext<android.app.Application>().applicationInfo.flags =
                ApplicationProvider.getApplicationContext<android.app.Application>().applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        }
        ActivityScenario.launch<ShowFragmentActivity>(intent).onActivity { activity ->
            val fragment = activity.supportFragmentManager.findFragmentByTag(SettingsFragment::class.java.name) as SettingsFragment
            block(activity, fragment)
        }
    }

    /** Taps [key] in the settings and returns the screen it starts. */
    private fun openFromSettings(key: String): Intent {
        var started: Intent? = null
        openSettings { activity, fragment ->
            fragment.findPreference<Preference>(key)!!.performClick()
            // Reads the intent the tap started while the settings screen is still open.
            started = shadowOf(activity).nextStartedActivity
        }
        return started!!
    }

    @Test
    fun settingsListsItsEntriesAndKeepScreenOnReachesATestWindow() {
        openSettings { activity, fragment ->
            // the toolbar shows the screen's title
            assertEquals(activity.getString(R.string.pref_category_settings), activity.findViewById<Toolbar>(R.id.toolbar)!!.title)
            val keepScreenOn = fragment.findPreference<CheckBoxPreference>("prefKeepScreenOn")!!
            assertEquals(activity.getString(R.string.pref_keepscreenon_title), keepScreenOn.title)
            // The box starts unchecked, and hardware acceleration is enabled.
            assertFalse(keepScreenOn.isChecked)
            assertTrue(fragment.findPreference<Preference>("prefHardwareAccelerated")!!.isEnabled)
            keepScreenOn.performClick()
            // The click stores true under prefKeepScreenOn in the default shared preferences.
            assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("prefKeepScreenOn", false))
        }
        // a test window started afterwards keeps the screen on
        val test = Robolectric.buildActivity(DeadpixelTestActivity::class.java).setup().get()
        assertTrue(test.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
    }

    @Test
    fun castQualityChoiceIsStoredAndShown() {
        openSettings { activity, fragment ->
            val quality = fragment.findPreference<ListPreference>("prefCastImgQuality")!!
            // Before any change, the summary is entry 1 of prefCastImgQualityEntries. Setting the
            // value "3" stores "3" and moves the summary to entry 3.
            assertEquals(activity.resources.getStringArray(R.array.prefCastImgQualityEntries)[1], quality.summary)
            quality.value = "3"
            assertEquals("3", PreferenceManager.getDefaultSharedPreferences(activity).getString("prefCastImgQuality", null))
            assertEquals(activity.resources.getStringArray(R.array.prefCastImgQualityEntries)[3], quality.summary)
        }
    }

    @Test
    fun openSourceLicencesListTheLibrariesOfTheRawFile() {
        ActivityScenario.launch<ShowFragmentActivity>(openFromSettings("prefKeyOpensourcelicenses")).use {
            compose.onNodeWithText("Gson").assertExists()
            // Gson is present at once, but the viewpager2 entry is checked only after the
            // scrollable node is scrolled to it, since it may lie beyond the first screen.
            compose.onNode(hasScrollAction()).performScrollToNode(hasText("AndroidX viewpager2"))
            compose.onNodeWithText("AndroidX viewpager2").assertExists()
        }
    }

    @Test
    fun changeHistoryShowsItsStyledText() {
        ActivityScenario.launch<ShowFragmentActivity>(openFromSettings("prefChangehistory")).onActivity { activity ->
            val text = activity.findViewById<TextView>(R.id.textview)!!
            // Polls up to 200 times, with a 10 ms sleep and a main-looper idle each round, until
            // the text is set; this allows about two seconds at most.
            repeat(200) { if (text.text.isEmpty()) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
            assertTrue(text.text.startsWith("Current version\n- "))
            val spans = (text.text as Spanned).getSpans(0, text.text.length, ForegroundColorSpan::class.java)
            // The styled text carries exactly two ForegroundColorSpans, and the first is in
            // actionbar_base.
            assertEquals(2, spans.size)
            assertEquals(activity.getColor(R.color.actionbar_base), spans[0].foregroundColor)
        }
    }

    @Test
    fun moreAppsListsAppsAndOpensTheStorePage() {
        // The settings entry starts ShowFragmentActivity with fragment data under
        // KEY_FRAGMENT_DATA that names MoreAppsFragment. The list itself is then opened from the
        // drawer.
        assertEquals(MoreAppsFragment::class.java.name, IntentCompat.getParcelableExtra(openFromSettings("prefMoreApps"),
            "KEY_FRAGMENT_DATA", ShowFragmentActivity.FragmentData::class.java)!!.fragmentTag)
        ActivityScenario.launch<ShowFragmentActivity>(openFromDrawer(R.string.drawer_menu_moreapps)).onActivity { activity ->
            compose.onNodeWithText("Glue Pics").assertExists()
            // Tapping an app starts an ACTION_VIEW intent for its market details URI.
            compose.onNodeWithText("Ampere").performClick()
            val store = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertEquals(Uri.parse("market://details?id=com.example.ampere"), store.data)
        }
    }

    @Test
    fun privacyPolicyEntryOpensThePolicyPage() {
        ActivityScenario.launch<ShowFragmentActivity>(openFromDrawer(R.string.str_pref_privacy_settings_title)).onActivity { activity ->
            val fragment = activity.supportFragmentManager.findFragmentByTag(PrivacySettingsFragment::class.java.name) as PrivacySettingsFragment
            fragment.findPreference<Preference>("key_show_privacy_policy")!!.performClick()
            val page = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, page.action)
            // The policy opens as an ACTION_VIEW intent for the privacy_policy_url string.
            assertEquals(Uri.parse(activity.getString(R.string.privacy_policy_url)), page.data)
            // consent was obtained on the main screen, so the stand-in's privacy options can withdraw it
            assertTrue(fragment.findPreference<Preference>("key_withdraw_consent")!!.isVisible)
        }
    }

    @Test
    fun inADebuggableBuildEverySixthCopyrightTapOffersTheCrashTest() {
        openSettings(debuggable = true) { _, fragment ->
            val copyright = fragment.findPreference<Preference>("prefKeyCopyright")!!
            // Five taps show no dialog, and only the sixth shows one. getLatestDialog is null here
            // because no dialog has been shown yet in this test.
            repeat(5) { copyright.performClick() }
            assertEquals(null, org.robolectric.shadows.ShadowDialog.getLatestDialog())
            copyright.performClick()
            assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.isShowing)
        }
    }
}
