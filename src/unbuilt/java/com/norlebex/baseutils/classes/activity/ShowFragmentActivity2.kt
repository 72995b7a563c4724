/*
 * Shows one fragment inside an activity whose setup comes from a parcelable FragmentData carried
 * in the launching intent. Callers build a FragmentData, either directly or through its Builder,
 * wrap it with newIntent and start the activity. onCreate reads that data lazily to apply locale,
 * theme, orientation and toolbar styling, then hands the fragment class, tag and arguments to
 * FragmentNavigator. The fragment back stack controls how long the activity lives: when the stack
 * empties the activity finishes, and finish plays the stored transition animations. writeToParcel
 * and ParcelableCreator must keep the same field order.
 */
package com.norlebex.baseutils.classes.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.annotation.AnimRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsActivity
import com.norlebex.baseutils.classes.resources.ColorResource
import com.norlebex.baseutils.classes.resources.StringResource
import java.util.Locale
import unnamed.ActivityShowFragmentBinding
import unnamed.ActivityTransitions
import unnamed.DefaultResources
import unnamed.FragmentNavigator
import unnamed.IntentExtras
import unnamed.LocaleHelper
import unnamed.NullBranchHandler
import unnamed.ResourceIds

class ShowFragmentActivity2 : SystemBarsActivity() {

    /**
     * A helper class to hold data for starting the activity with the fragment
     */
    class FragmentData(
        val clazz: Class<out Fragment>,
        val tag: String,
        val title: StringResource? = null,
        val titleColor: ColorResource? = null,
        val doHideAppBar: Boolean = false,
        @DrawableRes val backIcon: Int? = null,
        @StyleRes val themeResId: Int = 0,
        val locale: Locale? = null,
        @AnimRes val enterAnim: Int = 0,
        @AnimRes val exitAnim: Int = 0,
        val isLandscapeEnabled: Boolean? = null,

        /**
         * Pass arguments to the Fragment
         */
        val arguments: Bundle = Bundle(),
    ) : Parcelable {

        /**
         * Each setter stores one value and returns the same builder so calls can be chained, and
         * build copies the current values into a new FragmentData; anything not set keeps the
         * constructor default.
         */
        class Builder(
            private val clazz: Class<out Fragment>,
            private val tag: String
        ) {
            private var title: StringResource? = null
            private var titleColor: ColorResource? = null
            private var doHideAppBar: Boolean = false
            private var backIcon: Int? = null
            private var themeResId: Int = 0
            private var locale: Locale? = null
            private var enterAnim: Int = 0
            private var exitAnim: Int = 0
            private var arguments: Bundle = Bundle()

            fun title(title: StringResource): Builder {
                this.title = title
                return this
            }

            fun titleColor(value: ColorResource): Builder {
                this.titleColor = value
                return this
            }

            fun backIcon(value: Int): Builder {
                this.backIcon = value
                return this
            }

            fun exitAnim(value: Int): Builder {
                this.exitAnim = value
                return this
            }

            fun enterAnim(value: Int): Builder {
                this.enterAnim = value
                return this
            }

            fun arguments(arguments: Bundle): Builder {
                this.arguments = arguments
                return this
            }

            fun build(): FragmentData {
                return FragmentData(
                    clazz = clazz,
                    tag = tag,
                    title = title,
                    titleColor = titleColor,
                    doHideAppBar = doHideAppBar,
                    backIcon = backIcon,
                    themeResId = themeResId,
                    exitAnim = exitAnim,
                    enterAnim = enterAnim,
                    locale = locale,
                    arguments = arguments
                )
            }
        }

        /**
         * Returning 0 means the parcel contains no file descriptors or other special objects.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Fields are written in constructor order, and createFromParcel reads them back in that
         * exact order. A nullable Int or Boolean becomes a presence flag, followed by the value
         * only when it is present. For example, a null backIcon writes just 0, backIcon 7 writes 1
         * then 7, and an isLandscapeEnabled of false writes 1 then 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(this.clazz)
            dest.writeString(this.tag)
            dest.writeParcelable(this.title, flags)
            dest.writeParcelable(this.titleColor, flags)
            dest.writeInt(if (this.doHideAppBar) 1 else 0)
            if (this.backIcon == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(this.backIcon)
            }
            dest.writeInt(this.themeResId)
            dest.writeSerializable(this.locale)
            dest.writeInt(this.enterAnim)
            dest.writeInt(this.exitAnim)

            if (this.isLandscapeEnabled == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (this.isLandscapeEnabled) 1 else 0)
            }

            dest.writeBundle(this.arguments)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FragmentData> = ParcelableCreator()
        }

        class ParcelableCreator : Parcelable.Creator<FragmentData> {
            /**
             * The arguments are positional, so each read must line up with both the write order
             * and the constructor parameter order. When a presence flag reads 0, the value read
             * that follows is skipped. The !! and the cast throw if the class, tag or bundle is
             * missing or corrupt.
             */
            override fun createFromParcel(source: Parcel): FragmentData {
                return FragmentData(
                    source.readSerializable()!! as Class<out Fragment>,
                    source.readString()!!,
                    source.readParcelable(FragmentData::class.java.classLoader),
                    source.readParcelable(FragmentData::class.java.classLoader),
                    source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readInt(),
                    source.readSerializable() as Locale?,
                    source.readInt(),
                    source.readInt(),
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    source.readBundle(FragmentData::class.java.classLoader)!!,
                )
            }

            override fun newArray(size: Int): Array<FragmentData?> {
                return arrayOfNulls(size)
            }
        }
    }

    private lateinit var binding: ActivityShowFragmentBinding

    /**
     * This is resolved on first access, in practice at the start of onCreate. It throws
     * IllegalStateException when the extra is absent or is not a FragmentData, which makes
     * starting the activity without newIntent fail fast.
     */
    private val fragmentData by lazy {
        IntentExtras.getParcelableCompat(intent, INTENT_EXTRA_KEY_FRAGMENT_DATA, FragmentData::class.java) as? FragmentData
            ?: throw IllegalStateException("FragmentData needs to be present")
    }

    override fun finish() {
        super.finish()
        // The animations are applied after super.finish so they are used for the closing
        // transition.
        ActivityTransitions.overrideTransition(this, fragmentData.enterAnim, fragmentData.exitAnim)
    }

    @SuppressLint("CheckResult", "SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Locale and theme are applied before super.onCreate so the views created afterwards pick
        // them up; a themeResId of 0 keeps the manifest theme.
        fragmentData.locale?.let {
            LocaleHelper.apply(this, it)
        }
        if (fragmentData.themeResId != 0) {
            super.setTheme(fragmentData.themeResId)
        }

        super.onCreate(savedInstanceState)

        // true lets the sensor rotate the screen and false locks it to portrait. null sets no
        // orientation here and is passed to NullBranchHandler.
        when (fragmentData.isLandscapeEnabled) {
            true -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            false -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            null -> NullBranchHandler.handle()
        }

        binding = ActivityShowFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (fragmentData.doHideAppBar) {
            binding.toolbar.visibility = View.GONE
        } else {
            setSupportActionBar(binding.toolbar)

            // The colour is resolved once and reused for both the title text and the up-arrow
            // tint; when it is null, both keep their theme defaults.
            var titleColor: Int? = fragmentData.titleColor?.getColor(this)
            val toolbar = binding.toolbar

            if (titleColor != null) {
                toolbar.setTitleTextColor(titleColor)
            }
            // Popping the last fragment empties the back stack, which triggers the listener below
            // that finishes the activity.
            toolbar.setNavigationOnClickListener {
                supportFragmentManager.popBackStackImmediate()
            }

            supportActionBar?.let { bar ->
                fragmentData.title?.let { title ->
                    bar.title = title.getString(this)
                }
                // These calls hide the app icon and logo, leaving only the up indicator in front
                // of the title.
                bar.setDisplayShowHomeEnabled(false)
                bar.setDisplayUseLogoEnabled(false)
                bar.setDisplayHomeAsUpEnabled(true)

                // A missing backIcon falls back to DefaultResources.backIcon. If the drawable
                // cannot be loaded, setHomeAsUpIndicator is skipped and the default indicator
                // stays.
                val icon = fragmentData.backIcon ?: DefaultResources.backIcon
                val upArrow = ContextCompat.getDrawable(this, icon)
                if (upArrow != null) {
                    titleColor?.let {
                        DrawableCompat.setTint(upArrow, it)
                    }
                    bar.setHomeAsUpIndicator(upArrow)
                }
            }
        }

        // This listener is registered before the fragment is shown, so every later pop is
        // observed, including the one that removes the final fragment.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) {
                finish()
            }
        }

        FragmentNavigator.show(
            activity = this,
            clazz = fragmentData.clazz,
            tag = fragmentData.tag,
            restoreState = savedInstanceState != null,
            arguments = fragmentData.arguments,
            fragmentContainerViewId = ResourceIds.fragmentContainer,
        )
    }

    /**
     * The action bar's up action finishes the whole activity at once, rather than popping a single
     * fragment.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {

        private const val INTENT_EXTRA_KEY_FRAGMENT_DATA = "KEY_FRAGMENT_DATA"

        @JvmStatic
        fun newIntent(
            ctx: Context,
            data: FragmentData
        ): Intent {
            // This builds an explicit intent for this activity and stores the data under the same
            // private key that fragmentData reads.
            val intent = Intent()
            intent.setClass(ctx, ShowFragmentActivity2::class.java)
            intent.putExtra(INTENT_EXTRA_KEY_FRAGMENT_DATA, data)
            return intent
        }
    }
}
