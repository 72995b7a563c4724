/*
 * Carries measured display properties through a Parcel: size in several units, density, pixel
 * format, refresh rates, HDR support and form-factor flags. writeToParcel writes every field in
 * declaration order, and CREATOR reads them back in that same order, so the two must change
 * together. Adding, removing or reordering a field on one side only shifts every later read.
 * Booleans travel as ints, nullable booleans as a presence int followed by a value int, and
 * refresh rates as a count followed by floats.
 */
package com.melviria.displaytester.utils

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
    val aspectRatio: AspectRatio,
    val bitsPerPixel: Int,
    val bytesPerPixel: Int,
    val pixelFormat: String,
    val refreshRates: List<Number>,
    val supportedHdrTypes: List<String>,
    val displayDensityDPI: Float,
    val displayDensity: Float,
    val displayDensityName: String,
    val hasSoftKeys: Boolean,
    val isScreenSmallHandset: Boolean,
    val isScreenHandset: Boolean,
    val isScreen7inchTablet: Boolean,
    val isScreen10inchTablet: Boolean,
    val isScreenWideColorGamut: Boolean?,
    val isHdrScreen: Boolean?,
) : Parcelable {
    companion object {
        // Reads the fields in the order written by writeToParcel
        @JvmField
        val CREATOR: Parcelable.Creator<MeasuredRealScreenData> =
            object : Parcelable.Creator<MeasuredRealScreenData> {
                // The arguments are positional and line up with the constructor. Each
                // readParcelable and readString result is forced non-null, so a null in one of
                // those slots throws here.
                override fun createFromParcel(parcel: Parcel): MeasuredRealScreenData =
                    MeasuredRealScreenData(
                        parcel.readInt() != 0,
                        parcel.readParcelable<Point>(Point::class.java.classLoader)!!,
                        parcel.readParcelable<PointF>(PointF::class.java.classLoader)!!,
                        parcel.readParcelable<PointF>(PointF::class.java.classLoader)!!,
                        parcel.readParcelable<PointF>(PointF::class.java.classLoader)!!,
                        parcel.readFloat(),
                        parcel.readFloat(),
                        parcel.readSerializable() as AspectRatio,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        List(parcel.readInt()) { parcel.readFloat() },
                        parcel.createStringArrayList()!!,
                        parcel.readFloat(),
                        parcel.readFloat(),
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    )

                override fun newArray(size: Int): Array<MeasuredRealScreenData?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isPortrait) 1 else 0)
        parcel.writeParcelable(sizePx, flags)
        parcel.writeParcelable(sizeDpi, flags)
        parcel.writeParcelable(sizeInch, flags)
        parcel.writeParcelable(sizeCm, flags)
        parcel.writeFloat(diagonalInch)
        parcel.writeFloat(diagonalCm)
        // writeSerializable requires AspectRatio to be Serializable, and the reader casts the
        // result back to AspectRatio.
        parcel.writeSerializable(aspectRatio)
        parcel.writeInt(bitsPerPixel)
        parcel.writeInt(bytesPerPixel)
        parcel.writeString(pixelFormat)
        // Writing the count before the elements lets the reader size its list. For example, rates
        // 60 and 120.0 are written as 2, 60f, 120f, and a Double of 59.94 comes back as the
        // nearest Float.
        parcel.writeInt(refreshRates.size)
        for (rate in refreshRates) {
            parcel.writeFloat(rate.toFloat())
        }
        parcel.writeStringList(supportedHdrTypes)
        parcel.writeFloat(displayDensityDPI)
        parcel.writeFloat(displayDensity)
        parcel.writeString(displayDensityName)
        parcel.writeInt(if (hasSoftKeys) 1 else 0)
        parcel.writeInt(if (isScreenSmallHandset) 1 else 0)
        parcel.writeInt(if (isScreenHandset) 1 else 0)
        parcel.writeInt(if (isScreen7inchTablet) 1 else 0)
        parcel.writeInt(if (isScreen10inchTablet) 1 else 0)
        // A null writes a single 0, true writes 1 then 1, and false writes 1 then 0, which matches
        // the reader's presence check.
        isScreenWideColorGamut.let { value ->
            if (value == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (value) 1 else 0)
            }
        }
        isHdrScreen.let { value ->
            if (value == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (value) 1 else 0)
            }
        }
    }
}
