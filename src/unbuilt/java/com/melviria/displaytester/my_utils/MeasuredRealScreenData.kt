/*
 * Bundles the measured physical and logical properties of a display (pixel, inch and centimetre
 * sizes, density, pixel format, refresh rate and screen-class flags) into one value that can cross
 * Android component boundaries as a Parcelable. writeToParcel flattens the fields into a Parcel,
 * and the Parcel constructor, reached through CREATOR, reads them back in the same sequence. The
 * two nullable flags use a presence marker so that null survives the round trip.
 */
package com.melviria.displaytester.my_utils

import android.graphics.Point
import android.graphics.PointF
import android.os.Parcel
import android.os.Parcelable

data class MeasuredRealScreenData(
    val isPortrait: Boolean,
    val sizePx: Point,
    val sizeDpi: PointF,
    val sizeInch: PointF,
    val sizeCm: PointF,
    val diagonalInch: Float,
    val diagonalCm: Float,
    val aspectRatio: Pair<Long, Long>,
    val bitsPerPixel: Int,
    val bytesPerPixel: Int,
    val pixelFormat: String,
    val refreshRate: Float,
    val displayDensityDPI: Float,
    val displayDensity: Float,
    val displayDensityName: String,
    val hasSoftKeys: Boolean,
    val isScreenSmallHandset: Boolean,
    val isScreenHandset: Boolean,
    val isScreen7inchTablet: Boolean,
    val isScreen10inchTablet: Boolean,
    val isScreenWideColorGamut: Boolean?,
    val isHdrScreen: Boolean?
) : Parcelable {

    /**
     * Reads every field in exactly the order writeToParcel writes it, so a change to one side must
     * be mirrored on the other or values land in the wrong fields. The !! calls throw if a
     * Parcelable or string comes back null. The aspect-ratio Pair is restored through Java
     * serialization.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readParcelable(MeasuredRealScreenData::class.java.classLoader)!!,
        parcel.readParcelable(MeasuredRealScreenData::class.java.classLoader)!!,
        parcel.readParcelable(MeasuredRealScreenData::class.java.classLoader)!!,
        parcel.readParcelable(MeasuredRealScreenData::class.java.classLoader)!!,
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readSerializable()!! as Pair<Long, Long>,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans travel as ints, for example true becomes 1, and the constructor treats any
        // nonzero int as true.
        parcel.writeInt(if (isPortrait) 1 else 0)
        parcel.writeParcelable(sizePx, flags)
        parcel.writeParcelable(sizeDpi, flags)
        parcel.writeParcelable(sizeInch, flags)
        parcel.writeParcelable(sizeCm, flags)
        parcel.writeFloat(diagonalInch)
        parcel.writeFloat(diagonalCm)
        parcel.writeSerializable(aspectRatio)
        parcel.writeInt(bitsPerPixel)
        parcel.writeInt(bytesPerPixel)
        parcel.writeString(pixelFormat)
        parcel.writeFloat(refreshRate)
        parcel.writeFloat(displayDensityDPI)
        parcel.writeFloat(displayDensity)
        parcel.writeString(displayDensityName)
        parcel.writeInt(if (hasSoftKeys) 1 else 0)
        parcel.writeInt(if (isScreenSmallHandset) 1 else 0)
        parcel.writeInt(if (isScreenHandset) 1 else 0)
        parcel.writeInt(if (isScreen7inchTablet) 1 else 0)
        parcel.writeInt(if (isScreen10inchTablet) 1 else 0)
        // A nullable flag is written as a presence int followed by its value: null writes just 0,
        // true writes 1 then 1, and false writes 1 then 0. The constructor reads the second int
        // only when the first is nonzero.
        isScreenWideColorGamut?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
        isHdrScreen?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0 because no field is a file descriptor that would need a contents flag.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static field that Parcelable deserialization
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<MeasuredRealScreenData> {
        override fun createFromParcel(parcel: Parcel): MeasuredRealScreenData {
            return MeasuredRealScreenData(parcel)
        }

        override fun newArray(size: Int): Array<MeasuredRealScreenData?> {
            // Returns an all-null array for the caller to fill.
            return arrayOfNulls(size)
        }
    }
}
