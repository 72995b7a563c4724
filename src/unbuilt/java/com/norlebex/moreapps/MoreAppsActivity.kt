/*
 * Shows a list of apps, passed in through the launching intent, in a fragment below a toolbar that
 * comes from the layout. onCreate reads the intent through the two getters, sets the orientation,
 * inflates the binding, installs the toolbar as action bar and only then places a MoreAppsFragment
 * carrying the list. The up button closes the activity, and onResume sets the title again.
 */
package com.norlebex.moreapps

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import unnamed.MoreAppsActivityBinding
import unnamed.MoreAppsIds
import unnamed.MoreAppsStrings
import unnamed.getParcelableArrayListCompat

class MoreAppsActivity : com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsActivity() {

    companion object {
        private const val KEY_APPS_TO_DISPLAY = "keyAppsToDisplay"
        private const val KEY_ENABLE_LANDSCAPE = "keyEnableLandscape"
    }

    lateinit var binding: MoreAppsActivityBinding

    /**
     * Reads the intent on every access; a missing extra gives an empty list, and null entries are
     * dropped.
     */
    val appsToDisplay: List<MoreAppsEnum>
        get() {
            val maesTakenFromIntent =
                this.intent.getParcelableArrayListCompat(KEY_APPS_TO_DISPLAY, MoreAppsEnum::class.java)?.toTypedArray()
            return maesTakenFromIntent?.filterNotNull() ?: emptyList()
        }

    val isLandscapeEnabled: Boolean
        get() = this.intent.getBooleanExtra(KEY_ENABLE_LANDSCAPE, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.requestedOrientation =
            if (this.isLandscapeEnabled) ActivityInfo.SCREEN_ORIENTATION_SENSOR
            else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        binding = MoreAppsActivityBinding.inflate(this.layoutInflater)
        setContentView(this.binding.root)

        // The layout brings its own toolbar, so the theme must not add an action bar.
        if (this.supportActionBar != null)
            throw IllegalStateException("Please use a Theme without included ActionBar!")
        setSupportActionBar(this.binding.toolbar)
        this.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayUseLogoEnabled(false)
        }

        // Runs on each onCreate, including after recreation; replace puts a fresh fragment in
        // place of any one restored in the container.
        this.supportFragmentManager.beginTransaction()
            .replace(MoreAppsIds.fragmentContainer, MoreAppsFragment().apply {
                arguments = MoreAppsArguments.createArguments(appsToDisplay, null)
            })
            .commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            this.finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        this.supportActionBar?.setTitle(MoreAppsStrings.title)
    }
}
