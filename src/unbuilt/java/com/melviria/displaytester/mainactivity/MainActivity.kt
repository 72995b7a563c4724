/*
 * Main screen hosting a pager, a navigation drawer, a cast helper and an ad banner. Whether ads
 * show depends on pro status and a stored consent result. onCreate builds the banner helper before
 * anything else. onStart starts the banner and re-evaluates consent every time the screen becomes
 * visible, so returning from the consent screen is handled there. The results BUY_APP and ABORT
 * are one-shot: each is reset to UNKNOWN once acted on. Teardown runs through cleanup, either from
 * onPause when finishing or from onDestroy.
 */
package com.melviria.displaytester.mainActivity

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.norlebex.gdprconsent2.GdprConsent2Result
import com.melviria.displaytester.MyApplication
import com.melviria.displaytester.R
import com.melviria.displaytester.fragmentwrapper.GdprConsent2Activity
import com.google.android.gms.ads.MobileAds
import unnamed.ActivityMainBinding
import unnamed.ActivityStateUtils
import unnamed.AdMobBannerHelper
import unnamed.BaseActivity
import unnamed.CastHelper
import unnamed.ConsentFlow
import unnamed.DrawerHelper
import unnamed.FirstRunSetup
import unnamed.FullScreenHelper
import unnamed.MainPagerAdapter
import unnamed.NavigationHelper
import unnamed.ProVersion
import unnamed.PurchaseHelper
import unnamed.ScreenSettings
import unnamed.ShareHelper
import unnamed.StatusBar
import unnamed.log

class MainActivity : BaseActivity() {
    lateinit var binding: ActivityMainBinding
    lateinit var drawerToggle: ActionBarDrawerToggle
    lateinit var adMobBannerHelper: AdMobBannerHelper
    /**
     * Guards MobileAds initialization per activity instance, so a recreated activity initializes
     * again.
     */
    @Volatile private var adsInitialized = false
    private var castHelper: CastHelper? = null

    /**
     * Nulls castHelper after releasing it, so a second call from onDestroy after onPause skips the
     * release.
     */
    private fun cleanup() {
        castHelper?.release()
        castHelper = null
        MyApplication.server()?.stop()
        MyApplication.setServer(null)
    }

    /**
     * The flag is set before initialize, so a failed initialize is not retried by this instance.
     */
    @Synchronized
    private fun initMobileAds() {
        if (adsInitialized) return
        adsInitialized = true
        MobileAds.initialize(this)
    }

    /**
     * Pro users never see the banner; otherwise the stored consent result decides what happens.
     */
    private fun updateAdState() {
        if (ProVersion.isActive(this)) {
            adMobBannerHelper.hide()
            return
        }
        val result = MyApplication.consent().current()
        FullScreenHelper.log(this, {"----- updateAdFragment GdprConsentResult - value: ${result}"})
        when (result) {
            // Resetting to UNKNOWN keeps the promo from showing again on the next onStart; the
            // promo appears only while the activity is ready.
            GdprConsent2Result.BUY_APP -> {
                adMobBannerHelper.hide()
                MyApplication.consent().save(GdprConsent2Result.UNKNOWN)
                if (ActivityStateUtils.isReady(this)) {
                    PurchaseHelper.showPromo(this)
                }
            }
            // Resetting before finishing means the next launch takes the UNKNOWN path and asks for
            // consent again.
            GdprConsent2Result.ABORT -> {
                adMobBannerHelper.hide()
                MyApplication.consent().save(GdprConsent2Result.UNKNOWN)
                finish()
            }
            // ABORT is stored before the consent screen opens. Unless that screen stores another
            // result, the next onStart sees ABORT and finishes the activity.
            GdprConsent2Result.UNKNOWN -> {
                adMobBannerHelper.hide()
                MyApplication.consent().save(GdprConsent2Result.ABORT)
                GdprConsent2Activity.start(this)
            }
            // Both ad results initialize the SDK and pass the result's personalisation flag to the
            // banner.
            GdprConsent2Result.ADS_PRESONALZED,
            GdprConsent2Result.ADS_NON_PERSONALIZED -> {
                initMobileAds()
                adMobBannerHelper.showAds(result.getPersonalisedAd())
            }
            else -> { }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        drawerToggle.onConfigurationChanged(newConfig)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        FullScreenHelper.log(this, LogOnCreate)
        super.onCreate(savedInstanceState)

        // Created first because onStart and the other lifecycle methods use this lateinit helper.
        // Its callback hides the banner and re-runs updateAdState.
        adMobBannerHelper = AdMobBannerHelper(localClassName) {
            adMobBannerHelper.hide()
            updateAdState()
        }

        // Only on a fresh launch, not a recreate: a leftover BUY_APP or ABORT becomes UNKNOWN, and
        // any other result clears the pending consent flow.
        if (savedInstanceState == null) {
            val result = MyApplication.consent().current()
            when (result) {
                GdprConsent2Result.BUY_APP,
                GdprConsent2Result.ABORT ->
                    MyApplication.consent().save(GdprConsent2Result.UNKNOWN)
                else ->
                    ConsentFlow.clearPending()
            }
            FullScreenHelper.log(this, {"----- onCreate GdprConsentResult - value: ${result}"})
        }
        
        if (ScreenSettings.keepScreenOnEnabled(this)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must follow setContentView, since adCradle comes from the inflated binding.
        adMobBannerHelper.attach(binding.adCradle)

        MyApplication.diagnostics().log("appStart", "MainActivity.onCreate")
        // Records pro status as 1 or 0.
        MyApplication.diagnostics().record("proVersion", "MainActivity.onCreate") {
            if (ProVersion.isActive(this)) 1L else 0L
        }

        if (Build.VERSION.SDK_INT >= 21) {
            window?.let {
                StatusBar.setColor(it, ContextCompat.getColor(this, R.color.actionbar_base_dark))
            }
        }

        // Started in onResume and released in cleanup.
        castHelper = CastHelper(this)
        binding.pager.adapter = MainPagerAdapter(this)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayUseLogoEnabled(false)
        supportActionBar?.setHomeButtonEnabled(true)

        // Built after the toolbar becomes the action bar. It is removed as a drawer listener in
        // onDestroy.
        drawerToggle = DrawerHelper.defaults(this, binding).build()

        // First-run setup is skipped on recreates.
        if (savedInstanceState == null) {
            FirstRunSetup(binding).run()
        }

        // Constructed only for its effect; the instance is not kept.
        NavigationHelper(this, binding)

        // Restore the pager position after a recreate; a fresh start stays on the first page.
        binding.pager.currentItem = savedInstanceState?.getInt(KEY_CURRENT_POSITION, 0) ?: 0

    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        // Pro users get no buy option in the menu.
        if (ProVersion.isActive(this)) {
            menu.findItem(R.id.action_buy_pro_key).setVisible(false)
        }

        return true
    }

    /**
     * Order: flush diagnostics, release cast and server, detach the drawer listener, destroy the
     * banner, then call super.
     */
    public override fun onDestroy() {
        FullScreenHelper.log(this, LogOnDestroy)

        MyApplication.diagnostics().flush()
        cleanup()
        binding.drawer.removeDrawerListener(drawerToggle)
        adMobBannerHelper.destroy()

        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Checked first so the home button toggles the drawer before menu ids are matched.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true
        }

        when (item.itemId) {
            R.id.action_buy_pro_key -> {
                PurchaseHelper.buy(this)
                return true
            }
            R.id.action_share -> {
                ShareHelper.instance.share(this)
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    public override fun onPause() {
        FullScreenHelper.log(this, LogOnPause)

        // Releases early when finishing; onDestroy calls cleanup again.
        if (this.isFinishing) {
            cleanup()
        }

        adMobBannerHelper.pause()
        super.onPause()
    }

    public override fun onResume() {
        FullScreenHelper.log(this, LogOnResume)

        super.onResume()
        // Restarted on each resume and tied to the activity's lifecycleScope.
        castHelper?.start(
            lifecycleScope = lifecycleScope,
            context = this,
            placeholderRes = R.drawable.img_cast_monoscope,
        )
        FullScreenHelper.log(this, LogAppRating)

        adMobBannerHelper.resume()
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate to restore the pager page.
        outState.putInt(KEY_CURRENT_POSITION, binding.pager.currentItem)
    }

    public override fun onStart() {
        FullScreenHelper.log(this, LogOnStart)
        super.onStart()
        adMobBannerHelper.start()
        // Runs on every start, so returning from the consent or purchase screens re-evaluates the
        // ad state.
        updateAdState()
    }

    override fun onStop() {
        FullScreenHelper.log(this, LogOnStop)
        super.onStop()
        adMobBannerHelper.stop()
    }

    companion object {
        private const val KEY_CURRENT_POSITION = "KEY_CURRENT_POSITION"
    }
}
