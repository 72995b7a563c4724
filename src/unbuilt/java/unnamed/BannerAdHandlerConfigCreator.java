/*
 * Rebuilds a BannerAdHandlerConfig from a Parcel by reading its fields in a fixed order, which
 * must match the order the writer used. createFromParcel delegates to fromParcel, and newArray
 * supplies typed arrays for the Parcelable framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.norlebex.banneradhandler3.config.AdmobContentLevelEnum;
import com.norlebex.banneradhandler3.config.BannerAdHandlerConfig;
import com.norlebex.banneradhandler3.config.BannerHeightConfig;
import com.norlebex.banneradhandler3.config.ReleaseTestDeviceData;
import com.google.android.libraries.ads.mobile.sdk.common.AgeRestrictedTreatment;

import java.util.ArrayList;

public final class BannerAdHandlerConfigCreator implements Parcelable.Creator {
    public static BannerAdHandlerConfig fromParcel(Parcel parcel) {
        ArrayList arrayList;
        // The treatment arrives as its enum name, so a null or unknown string makes valueOf throw
        // before anything else is read.
        AgeRestrictedTreatment ageRestrictedTreatmentValueOf = AgeRestrictedTreatment.valueOf(parcel.readString());
        AdmobContentLevelEnum admobContentLevel = AdmobContentLevelEnum.CREATOR.createFromParcel(parcel);
        String string = parcel.readString();
        String string2 = parcel.readString();
        String string3 = parcel.readString();
        BannerHeightConfig bannerHeightConfig = (BannerHeightConfig) parcel.readParcelable(BannerAdHandlerConfig.class.getClassLoader());
        // A nullable Integer is encoded as a presence int followed by the value: a flag of 0 means
        // null with nothing more read, and any other flag means the next int is the value.
        Integer numValueOf = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        ArrayList<String> arrayListCreateStringArrayList = parcel.createStringArrayList();
        // The device list is count-prefixed: a count of 0 yields an empty list, otherwise a list
        // presized to the count is filled by reading exactly that many entries.
        int i = parcel.readInt();
        if (i == 0) {
            arrayList = new ArrayList();
        } else {
            ArrayList arrayList2 = new ArrayList(i);
            for (int i2 = 0; i2 != i; i2++) {
                arrayList2.add(ReleaseTestDeviceData.CREATOR.createFromParcel(parcel));
            }
            arrayList = arrayList2;
        }
        return new BannerAdHandlerConfig(ageRestrictedTreatmentValueOf, admobContentLevel, string, string2, string3, bannerHeightConfig, numValueOf, arrayListCreateStringArrayList, arrayList);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Parcel parcel2 = parcel;
        return BannerAdHandlerConfigCreator.fromParcel(parcel2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BannerAdHandlerConfig[i];
    }
}
