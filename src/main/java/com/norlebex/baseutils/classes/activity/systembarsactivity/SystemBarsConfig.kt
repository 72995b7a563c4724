/*
 * Describes how the status and navigation bars should look and whether content extends behind
 * them, so the settings can travel as a Parcelable. They cover icon tone flags, scrim and
 * background colors, and full-screen mode. writeToParcel and CREATOR move the ten fields in one
 * fixed order, with booleans as 1 or 0 ints and colors as nested Parcelables. DEFAULT gives black
 * bar and cutout backgrounds, transparent scrims and light icons, and keeps content clear of both
 * bars. toBuilder copies a config into a SystemBarsConfigBuilder so callers can derive a changed
 * copy.
 */
package com.norlebex.baseutils.classes.activity.systembarsactivity

import android.os.Parcel
import android.os.Parcelable
import com.norlebex.baseutils.classes.resources.ColorResource
import unnamed.SystemBarsConfigBuilder

data class SystemBarsConfig(

        val isStatusBarLightIcons: Boolean,

        val navigationBarDarkScrim: ColorResource,
        val navigationBarLightScrim: ColorResource,
        val isNavigationBarLightIcons: Boolean,

        val statusBgColor: ColorResource,
        val navigationBgColor: ColorResource,
        val cutoutBgColor: ColorResource,

        val isContentBehindStatusBar: Boolean,
        val isContentBehindNavigationBar: Boolean,

        val isFullScreen: Boolean,
    ) : Parcelable {

        companion object {
                @JvmField val CREATOR = object : Parcelable.Creator<SystemBarsConfig> {
                        // Reads mirror writeToParcel's order, and left-to-right argument
                        // evaluation puts each value in its matching parameter. The class loader
                        // lets readParcelable resolve the ColorResource classes, and !! throws if
                        // a color slot comes back null.
                        override fun createFromParcel(parcel: Parcel) = SystemBarsConfig(parcel.readInt() != 0,
                                parcel.readParcelable(SystemBarsConfig::class.java.classLoader)!!, parcel.readParcelable(SystemBarsConfig::class.java.classLoader)!!,
                                parcel.readInt() != 0, parcel.readParcelable(SystemBarsConfig::class.java.classLoader)!!,
                                parcel.readParcelable(SystemBarsConfig::class.java.classLoader)!!, parcel.readParcelable(SystemBarsConfig::class.java.classLoader)!!,
                                parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0)

                        override fun newArray(size: Int) = arrayOfNulls<SystemBarsConfig>(size)
                }

                /**
                 * BLACK and TRANSPARENT must be declared before DEFAULT, which reads them while
                 * the companion initializes.
                 */
                @JvmField val BLACK = ColorResource.ByResId(android.R.color.black)
                @JvmField val TRANSPARENT = ColorResource.ByResId(android.R.color.transparent)
                @JvmField val DEFAULT = SystemBarsConfig(
                            isStatusBarLightIcons = true,

                            navigationBarDarkScrim = TRANSPARENT,
                            navigationBarLightScrim = TRANSPARENT,
                            isNavigationBarLightIcons = true,

                            statusBgColor = BLACK,
                            navigationBgColor = BLACK,
                            cutoutBgColor = BLACK,

                            isContentBehindStatusBar = false,
                            isContentBehindNavigationBar = false,

                            isFullScreen = false
                    )
        }

        /**
         * Fields are passed by position, so this order must match SystemBarsConfigBuilder's
         * parameters. Swapping two same-typed values, such as the dark and light scrims, would
         * still compile but mix them up.
         */
        fun toBuilder() = SystemBarsConfigBuilder(
            isStatusBarLightIcons,
            navigationBarDarkScrim,
            navigationBarLightScrim,
            isNavigationBarLightIcons,
            statusBgColor,
            navigationBgColor,
            cutoutBgColor,
            isContentBehindStatusBar,
            isContentBehindNavigationBar,
            isFullScreen
        )

        override fun describeContents(): Int = 0

        /**
         * This sequence is the format CREATOR reads back: one int, two colors, one int, three
         * colors, then three ints. Changing one side without the other misreads every later field.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(if (isStatusBarLightIcons) 1 else 0)
                dest.writeParcelable(navigationBarDarkScrim, flags)
                dest.writeParcelable(navigationBarLightScrim, flags)
                dest.writeInt(if (isNavigationBarLightIcons) 1 else 0)

                dest.writeParcelable(statusBgColor, flags)
                dest.writeParcelable(navigationBgColor, flags)
                dest.writeParcelable(cutoutBgColor, flags)

                dest.writeInt(if (isContentBehindStatusBar) 1 else 0)
                dest.writeInt(if (isContentBehindNavigationBar) 1 else 0)
                dest.writeInt(if (isFullScreen) 1 else 0)
        }
}
