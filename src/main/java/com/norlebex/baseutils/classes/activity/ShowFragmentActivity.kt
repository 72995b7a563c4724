/*
 * Hosts a single fragment inside a coordinator layout with a toolbar, where the fragment is named
 * by class in a FragmentData parcelable from the launching intent. onCreate applies the requested
 * locale and theme before the base onCreate runs. It then sets the orientation, checks that the
 * layout's views exist and styles the toolbar. Next it adds the fragment unless one was restored,
 * and finally wires back handling to the fragment manager. FragmentData is read from the intent
 * once and reused by finish for the transition animations.
 */
package com.norlebex.baseutils.classes.activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBindings
import com.norlebex.baseutils.classes.resources.ColorResource
import com.norlebex.baseutils.classes.resources.StringResource
import com.melviria.displaytester.R
import com.google.android.material.appbar.AppBarLayout
import unnamed.BackStackLifecycleObserver
import unnamed.ClickDispatcher
import unnamed.FragmentBackCallback
import unnamed.FragmentBackStackListener
import java.util.Locale

class ShowFragmentActivity : AppCompatActivity() {

    companion object {
        /**
         * A themeResId equal to this value means no theme override is applied in onCreate.
         */
        internal const val DEFAULT_VALUE: Int = 0
    }

    /**
     * Describes which fragment to show and how to present it. The constructor is internal, so only
     * code in this module can build instances directly.
     */
    class FragmentData internal constructor(
        internal val fragmentClass: Class<*>,
        internal val fragmentTag: String,
        val title: StringResource?,
        val titleColor: ColorResource?,
        val hideToolbar: Boolean,
        val navigationIconId: Int?,
        val themeResId: Int,
        val locale: Locale?,
        val enterAnim: Int,
        val exitAnim: Int,
        val landscape: Boolean?,
        val arguments: Bundle?
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * This write order is the wire format that FragmentDataCreator must read back field by
         * field. Nullable values are written as a presence flag followed by the value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(fragmentClass)
            parcel.writeString(fragmentTag)
            parcel.writeParcelable(title, flags)
            parcel.writeParcelable(titleColor, flags)
            parcel.writeInt(if (hideToolbar) 1 else 0)

            // For example, null is written as 0, and 42 is written as 1 followed by 42.
            navigationIconId
                .let {
                    if (it == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(it)
                    }
                }

            parcel.writeInt(themeResId)
            parcel.writeSerializable(locale)
            parcel.writeInt(enterAnim)
            parcel.writeInt(exitAnim)

            // Encodes three states: null becomes 0, true becomes 1 then 1, and false becomes 1
            // then 0.
            landscape
                .let {
                    if (it == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (it) 1 else 0)
                    }
                }

            parcel.writeBundle(arguments)
        }

        @Suppress("MemberVisibilityCanBePrivate")
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FragmentData> = FragmentDataCreator()
        }
    }

    private lateinit var toolbar: Toolbar

    /**
     * Resolved from the intent on first use, and a missing extra throws IllegalStateException.
     */
    private val dataLazy = lazy {
        IntentCompat.getParcelableExtra(intent, "KEY_FRAGMENT_DATA", FragmentData::class.java)
            ?: throw IllegalStateException("FragmentData needs to be present")
    }
    private val fragmentData: FragmentData
        get() = dataLazy.value

    /**
     * Applies the stored animations to the closing transition; overridePendingTransition takes
     * effect only when called right after finish.
     */
    @Suppress("DEPRECATION")
    override fun finish() {
        super.finish()
        overridePendingTransition(
            fragmentData.enterAnim,
            fragmentData.exitAnim
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Locale and theme are applied before super.onCreate so that resources and views created
        // from then on use them.
        fragmentData
            .apply {
                if (locale != null) {
                    baseContext.apply {
                        Locale.setDefault(locale)
                        val config = Configuration(resources.configuration).also { it.setLocale(locale) }

                        @Suppress("DEPRECATION")
                        resources.updateConfiguration(config, resources.displayMetrics)
                        createConfigurationContext(config)
                    }
                }

                // A value of 0 keeps the theme declared for the activity.
                if (themeResId != DEFAULT_VALUE) {
                    super.setTheme(themeResId)
                }
            }

        super.onCreate(savedInstanceState)

        fragmentData
            .apply {
                // true lets the sensor pick any rotation, false locks portrait, and null leaves
                // the orientation untouched.
                if (landscape != null) {
                    requestedOrientation = when (landscape) {
                        true -> {
                            ActivityInfo.SCREEN_ORIENTATION_SENSOR
                        }

                        false -> {
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        }
                    }
                }
            }

        val rootView = layoutInflater.inflate(R.layout.show_fragment_activity, null, false)

        // each view is only looked up once the previous one was found
        var missingId: Int = R.id.appBarLayout
        var foundToolbar: Toolbar? = null
        // For example, if the fragment container is absent, missingId stays R.id.fragmentContainer
        // and the exception message names that view. If only the toolbar is absent, the message
        // names R.id.toolbar.
        if (ViewBindings.findChildViewById<AppBarLayout>(rootView, R.id.appBarLayout) != null) {
            missingId = R.id.fragmentContainer
            if (ViewBindings.findChildViewById<FragmentContainerView>(rootView, R.id.fragmentContainer) != null) {
                foundToolbar = ViewBindings.findChildViewById<Toolbar>(rootView, R.id.toolbar)
                missingId = R.id.toolbar
            }
        }

        // If a required view is missing, onCreate throws before setContentView, and the toolbar
        // field stays uninitialised.
        val toolbar = foundToolbar ?: run {
            throw NullPointerException("Missing required view with ID: ${missingId.let { rootView.resources.getResourceName(it) }}")
        }

        // The root is cast to CoordinatorLayout, and setContentView runs as part of assigning the
        // toolbar field.
        this.toolbar = toolbar
            .also { setContentView(rootView as CoordinatorLayout) }

        fragmentData.apply {
            // A hidden toolbar is never made the support action bar, so its title, colour and up
            // icon are not set.
            if (hideToolbar) {
                toolbar.visibility = View.GONE
            } else {
                setSupportActionBar(toolbar)

                // When given, the title colour tints both the title text and the up icon.
                val titleColorPrimary = fragmentData.titleColor?.resolveColor(this@ShowFragmentActivity)
                if (titleColorPrimary != null) {
                    toolbar.setTitleTextColor(titleColorPrimary)
                }
                toolbar.setNavigationOnClickListener(
                    ClickDispatcher(this@ShowFragmentActivity, 2)
                )

                supportActionBar?.apply {
                    fragmentData.title?.let { setTitle(it.resolveString(this@ShowFragmentActivity)) }
                    setDisplayShowTitleEnabled(true)
                    setDisplayShowHomeEnabled(false)
                    setDisplayHomeAsUpEnabled(true)

                    // Uses navigationIconId when set, otherwise the default white back arrow. If
                    // getDrawable returns null, the indicator is left unchanged.
                    val icon =
                        getDrawable(navigationIconId ?: R.drawable.baseutils_ic_back_arrow_24dp_white)
                            ?.apply { if (titleColorPrimary != null) setTint(titleColorPrimary) }
                    if (icon != null) {
                        setHomeAsUpIndicator(icon)
                    }
                }
            }
        }

        fragmentData.apply {
            val tag: String = fragmentTag

            val savedInstanceStateIsNull: Boolean = savedInstanceState == null

            supportFragmentManager
                .let { manager ->
                    manager.executePendingTransactions()

                    // The fragment is added on a fresh start, or after a restore only when no
                    // fragment with this tag came back, so no second copy is stacked on a restored
                    // one.
                    if (savedInstanceStateIsNull || manager.findFragmentByTag(tag) == null) {
                        // The fragment is built from fragmentClass. If that fails, the error is
                        // logged and the container stays empty instead of crashing.
                        val result = runCatching {
                            // Instantiation goes through the manager's fragment factory with
                            // fragmentClass's own class loader. A null class loader yields null,
                            // and then nothing is added.
                            fragmentClass.classLoader
                                ?.let { manager.fragmentFactory.instantiate(it, fragmentClass.name) }
                        }

                        result
                            .exceptionOrNull()
                            ?.let { Log.e(FragmentManager::class.java.simpleName, tag, it) }

                        val fragment: Fragment? = result.getOrNull()

                        if (fragment != null) {
                            // The arguments are attached before the transaction, while the
                            // fragment is still unadded.
                            fragment.arguments = arguments
                            manager
                                .beginTransaction()
                                .add(R.id.fragmentContainer, fragment, tag)
                                .commit()
                            // Runs the add immediately, so the fragment is already in the manager
                            // when onCreate returns.
                            manager.executePendingTransactions()
                        }
                    }
                }
        }

        run {
            val fragmentManager = supportFragmentManager
            val backCallback = FragmentBackCallback(fragmentManager, 0.toByte())
            val backStackListener = FragmentBackStackListener(backCallback, fragmentManager)

            // Registered with this activity as the lifecycle owner, so the dispatcher drops the
            // callback when the activity is destroyed.
            onBackPressedDispatcher.addCallback(
                this,
                backCallback
            )

            fragmentManager.addOnBackStackChangedListener(backStackListener)

            // Starts enabled only if the back stack already holds entries; with 0 entries it
            // starts disabled.
            backCallback.isEnabled = fragmentManager.backStackEntryCount > 0

            lifecycle.addObserver(
                BackStackLifecycleObserver(
                    fragmentManager,
                    backStackListener,
                    1.toByte()
                )
            )
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
