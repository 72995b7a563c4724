/*
 * Opens a single Fragment, chosen at runtime, inside a toolbar activity that is configured
 * entirely by a parcelable FragmentData. createIntent stores that data under an intent extra, and
 * onCreate reads it back lazily through fragmentData. onCreate applies the locale and theme before
 * super.onCreate, then inflates the binding, styles the toolbar, and calls showFragment, which
 * instantiates the class and commits it to the back stack. A back-stack listener finishes the
 * activity once the stack empties, and finish applies the configured transition animations.
 */
package com.norlebex.baseutils.classes

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.annotation.AnimRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.norlebex.baseutils.classes.resources.ColorResource
import com.norlebex.baseutils.classes.resources.StringResource
import java.util.Locale
import kotlin.jvm.JvmStatic
import unnamed.ActivityBinding
import unnamed.ActivityTransitions
import unnamed.BaseActivity
import unnamed.Drawables
import unnamed.ErrorLogger
import unnamed.Ids
import unnamed.ParcelableExtras
import unnamed.ThemeHelper

class ShowFragmentActivity2 : BaseActivity() {

    companion object {

        /**
         * Pairs with readFragmentData: both use the same extra key, so changing one without the
         * other makes onCreate throw.
         */
        @JvmStatic
        fun createIntent(ctx: Context, data: FragmentData): Intent {
            return Intent().apply {
                setClass(ctx, ShowFragmentActivity2::class.java)
                putExtra("KEY_FRAGMENT_DATA", data)
            }
        }

        /**
         * Throws IllegalStateException if the extra is missing or is not a FragmentData; because
         * fragmentData is lazy, this surfaces on its first access in onCreate.
         */
        private fun ShowFragmentActivity2.readFragmentData(): FragmentData {
            return ParcelableExtras.getParcelableExtraCompat(intent, "KEY_FRAGMENT_DATA", FragmentData::class.java) as? FragmentData
                ?: throw IllegalStateException("FragmentData needs to be present")
        }

        /**
         * Splits the insets between the two views: the app bar takes left, top and right, and the
         * fragment container takes left, right and bottom. Neither view is padded twice for the
         * same edge.
         */
        private fun ShowFragmentActivity2.applyInsets(
            containerInsets: Insets
        ) {
            binding.appBarLayout.updatePadding(
                left = containerInsets.left,
                top = containerInsets.top,
                right = containerInsets.right,
            )
            binding.fragmentContainer.updatePadding(
                left = containerInsets.left,
                right = containerInsets.right,
                bottom = containerInsets.bottom,
            )
        }

        /**
         * Runs on every back-stack change. The only fragment is added with addToBackStack, so
         * popping it drops the count from 1 to 0 and closes the activity.
         */
        private fun ShowFragmentActivity2.finishIfNoFragments() {
            if (supportFragmentManager.backStackEntryCount == 0) {
                finish()
            }
        }

        /**
         * Receiver of the message lambda passed to ErrorLogger.log in showFragment.
         */
        private fun Unit.errorMessage() = "ERROR: Creating the fragment went bad!"

        /**
         * Popping the single entry empties the back stack, so the listener registered in onCreate
         * then finishes the activity.
         */
        private fun ShowFragmentActivity2.popBackStack(view: View) {
            supportFragmentManager.popBackStackImmediate()
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The locale is applied first, before the theme and super.onCreate, so it is in place
        // before any view is created.
        with(fragmentData) {
            locale?.let { ThemeHelper.applyLocale(this@ShowFragmentActivity2, it) }
        }

        // A themeResId of 0 is the Builder default and means no override. setTheme has to run
        // before super.onCreate to affect inflated views.
        if (fragmentData.themeResId != 0) super.setTheme(fragmentData.themeResId)
        super.onCreate(savedInstanceState)

        // binding is lateinit; applyInsets and the toolbar setup below rely on it being assigned
        // here first.
        binding = ActivityBinding.inflate(layoutInflater)
        doOnApplyWindowInsets(binding.fragmentContainer) { applyInsets(it) }

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // Resolved once and reused for both the title text and the tint of the up indicator; stays
        // null when no color was set.
        val titleColor = fragmentData.titleColor?.translate(this)
        binding.toolbar.apply {
            if (titleColor != null) {
                setTitleTextColor(titleColor)
            }

            setNavigationOnClickListener {
                popBackStack(it)
            }
        }

        supportActionBar?.apply {
            fragmentData.title?.let { title = it.translate(this@ShowFragmentActivity2) }
            setDisplayShowHomeEnabled(false)
            setDisplayUseLogoEnabled(false)
            setDisplayHomeAsUpEnabled(true)

            // Falls back to Drawables.ic_back when no backIcon was given; the icon is tinted only
            // when titleColor resolved to a value.
            ContextCompat.getDrawable(
                this@ShowFragmentActivity2,
                fragmentData.backIcon ?: Drawables.ic_back,
            )?.let { drawable ->
                titleColor?.let {
                    DrawableCompat.setTint(drawable, it)
                }
                setHomeAsUpIndicator(drawable)
            }
        }

        // Registered before showFragment; its commit raises the count to 1, so this listener does
        // not finish the activity at startup.
        supportFragmentManager.addOnBackStackChangedListener {
            finishIfNoFragments()
        }

        showFragment(savedInstanceState)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun finish() {
        // The transition is overridden after super.finish with the configured animations; both
        // default to 0 when the Builder set none.
        super.finish()
        ActivityTransitions.overridePendingTransitionCompat(this, fragmentData.enterAnim, fragmentData.exitAnim)
    }

    private fun showFragment(
        savedInstanceState: Bundle?,
    ) {
        with(supportFragmentManager) {
            // Flushes pending transactions so that findFragmentByTag sees fragments the system has
            // already restored.
            executePendingTransactions()
            // Keep the fragment the system has already restored
            if (savedInstanceState != null && findFragmentByTag(fragmentData.tag) != null) {
                return
            }
            // Requires a public no-argument constructor. If instantiation fails, the error is
            // logged and no fragment is added, so the container stays empty.
            runCatching { fragmentData.clazz.getConstructor().newInstance() }
                .onFailure { e -> ErrorLogger.log(this@ShowFragmentActivity2, e) { it.errorMessage() } }
                .getOrNull()
                ?.also { fragment ->
                    fragment.arguments = fragmentData.arguments
                    beginTransaction()
                        .replace(Ids.fragment_container, fragment, fragmentData.tag)
                        .addToBackStack(fragmentData.tag)
                        .commit()
                    // Runs the commit synchronously, so the fragment is attached before onCreate
                    // returns.
                    executePendingTransactions()
                }
        }
    }

    /**
     * Read on first access, in onCreate, and again from finish.
     */
    val fragmentData by lazy { readFragmentData() }
    lateinit var binding: ActivityBinding

    /**
     * Immutable; it is built only through Builder or the Parcelable CREATOR.
     */
    class FragmentData private constructor(
        val clazz: Class<out Fragment>,
        val tag: String,
        val title: StringResource?,
        val titleColor: ColorResource?,
        @DrawableRes val backIcon: Int?,
        @StyleRes val themeResId: Int,
        val locale: Locale?,
        @AnimRes val enterAnim: Int,
        @AnimRes val exitAnim: Int,
        val arguments: Bundle,
    ) : Parcelable {

        /**
         * clazz and tag are required. The optional fields default to null, 0, or an empty Bundle,
         * and 0 means "not set" for the theme and animations.
         */
        class Builder(
            private val clazz: Class<out Fragment>,
            private val tag: String,
        ) {
            private var title: StringResource? = null
            private var titleColor: ColorResource? = null
            private var backIcon: Int? = null
            private var themeResId: Int = 0
            private var locale: Locale? = null
            private var enterAnim: Int = 0
            private var exitAnim: Int = 0
            private var arguments: Bundle = Bundle()

            fun setTitle(title: StringResource) = apply {
                this.title = title
            }

            fun setTitleColor(value: ColorResource) = apply {
                titleColor = value
            }

            fun setArguments(arguments: Bundle) = apply {
                this.arguments = arguments
            }

            fun setBackIcon(@DrawableRes value: Int) = apply {
                backIcon = value
            }

            fun setEnterAnim(@AnimRes value: Int) = apply {
                enterAnim = value
            }

            fun setExitAnim(@AnimRes value: Int) = apply {
                exitAnim = value
            }

            fun setThemeResId(@StyleRes value: Int) = apply {
                themeResId = value
            }

            fun setLocale(value: Locale) = apply {
                locale = value
            }

            fun build() = FragmentData(
                clazz,
                tag,
                title,
                titleColor,
                backIcon,
                themeResId,
                locale,
                enterAnim,
                exitAnim,
                arguments,
            )
        }

        override fun describeContents() = 0

        /**
         * The write order must match createFromParcel field for field. For example, a null
         * backIcon writes just 0, while backIcon = 5 writes 1 and then 5.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(clazz)
            dest.writeString(tag)
            dest.writeParcelable(title, flags)
            dest.writeParcelable(titleColor, flags)
            // Presence flag for the optional back icon
            dest.writeInt(backIcon?.let { 1 } ?: 0)
            backIcon?.let { dest.writeInt(it) }
            dest.writeInt(themeResId)
            dest.writeSerializable(locale)
            dest.writeInt(enterAnim)
            dest.writeInt(exitAnim)
            dest.writeBundle(arguments)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FragmentData> = object : Parcelable.Creator<FragmentData> {
                // Reads the fields in the same order as writeToParcel; the casts assume the parcel
                // was written by that method.
                override fun createFromParcel(parcel: Parcel) = FragmentData(
                    parcel.readSerializable() as Class<out Fragment>,
                    parcel.readString()!!,
                    parcel.readParcelable(FragmentData::class.java.classLoader),
                    parcel.readParcelable(FragmentData::class.java.classLoader),
                    parcel.readInt().let {
                        // A flag of 0 yields null without consuming another int; otherwise the
                        // next int is the icon resource.
                        if (it == 0) {
                            null
                        } else {
                            parcel.readInt()
                        }
                    },
                    parcel.readInt(),
                    parcel.readSerializable() as Locale?,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readBundle(FragmentData::class.java.classLoader)!!,
                )

                // Arrays of nullable FragmentData, as the Parcelable.Creator contract expects.
                override fun newArray(size: Int) = arrayOfNulls<FragmentData?>(size)
            }
        }
    }
}
