/*
 * Rebuilds started data from a parcel by reading two longs in order, and supplies typed arrays, as
 * the Parcelable framework needs to restore it from a bundle.
 */
package com.melviria.displaytester.tests.tabs.burnin;

import android.os.Parcel;
import android.os.Parcelable;

public final class StartedDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        parcel.getClass();
        return new AbstractBurninTestBaseActivity$Companion$StartedData(parcel.readLong(), parcel.readLong());
    }

    @Override
    public final Object[] newArray(final int n) {
        return new AbstractBurninTestBaseActivity$Companion$StartedData[n];
    }
}
