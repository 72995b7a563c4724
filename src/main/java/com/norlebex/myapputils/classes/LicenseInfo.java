/*
 * Holds a license title and its text as a Parcelable so a list of them can travel inside a Bundle,
 * for instance as intent extras. Instances are built from two string resources. They are written
 * to and read from a Parcel in a fixed field order. The two static helpers store or recover them
 * as an array under a single Bundle key.
 */
package com.norlebex.myapputils.classes;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class LicenseInfo implements Parcelable
{

    public String title;
    public String licenseText;



    /**
     * Private, so outside callers create instances through the resource factory or the Parcel
     * creator.
     */
    private LicenseInfo(String title, String licenseText)
    {
        super();

        this.title              = title;
        this.licenseText        = licenseText;
    }


    /**
     * Reads in exactly the order writeToParcel writes; changing one side without the other swaps
     * title and text.
     */
    protected LicenseInfo(Parcel in)
    {
        title       = in.readString();
        licenseText = in.readString();
    }


    /**
     * Both strings are resolved once here in the context's current locale; later configuration
     * changes do not update an existing instance.
     */
    public static LicenseInfo fromResources(Context context, int titleResID, int licenseTextResID)
    {
        String title        = context.getString(titleResID);
        String licenseText  = context.getString(licenseTextResID);

        return new LicenseInfo(title, licenseText);
    }


    public static final Creator<LicenseInfo> CREATOR = new Creator<LicenseInfo>()
    {
        @Override
        public LicenseInfo createFromParcel(Parcel in) {
            return new LicenseInfo(in);
        }

        @Override
        public LicenseInfo[] newArray(int size) {
            return new LicenseInfo[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(title);
        dest.writeString(licenseText);
    }


    public static void putLicenses(Bundle bundle, LicenseInfo... licenses)
    {
        // The varargs array is stored as given, under the same key that getLicenses reads.
        bundle.putParcelableArray("KEY_ARGS_LICENSE_INFO", licenses);
    }

    /**
     * Returns null when the bundle is null or the key was never stored, and an empty array when
     * the key is present with a null value.
     */
    public static LicenseInfo[] getLicenses(Bundle bundle)
    {
        LicenseInfo[] licenses = null;

        if (bundle == null) { return null; }
        if(bundle.containsKey("KEY_ARGS_LICENSE_INFO") == false) { return null; }

        Parcelable[] parcels = bundle.getParcelableArray("KEY_ARGS_LICENSE_INFO");
        if (parcels == null) { return new LicenseInfo[0]; }

        licenses = new LicenseInfo[parcels.length];

        for (int counter = 0; counter < parcels.length; counter++)
        {
            // Elements are cast one by one because an array read back from a parcel can come back
            // typed as Parcelable[], which cannot be cast to LicenseInfo[] as a whole. An element
            // of another type throws ClassCastException.
            licenses[counter] = (LicenseInfo) parcels[counter];
        }

        return licenses;
    }


}
