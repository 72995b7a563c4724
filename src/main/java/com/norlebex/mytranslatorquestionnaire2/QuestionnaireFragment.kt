/*
 * Holds StartData, a parcelable record of a fragment's tag, class and argument bundle, nested in
 * the companion of an otherwise empty class.
 */
package com.norlebex.mytranslatorquestionnaire2

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class QuestionnaireFragment {

    companion object {

        internal data class StartData(
            val fragmentTag: String,
            val fragmentClass: Class<*>,
            val fragmentData: Bundle
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Written as the tag, the serialized class and then the bundle;
             * QuestionnaireStartDataCreator has to read them back in this order.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(fragmentTag)
                dest.writeSerializable(fragmentClass)
                dest.writeBundle(fragmentData)
            }

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<StartData> = QuestionnaireStartDataCreator()

            }

        }

    }

}
