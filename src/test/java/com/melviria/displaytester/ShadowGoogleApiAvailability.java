package com.melviria.displaytester;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Host stand-in for a device with Google Play services (the Robolectric device has none): the
 * availability check answers SUCCESS. Registered for every test and the launcher in
 * robolectric.properties; a test may set another answer or a failure.
 */
@Implements(GoogleApiAvailability.class)
public class ShadowGoogleApiAvailability {
    public static int result = ConnectionResult.SUCCESS;
    public static RuntimeException failure = null;

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        if (failure != null) {
            throw failure;
        }
        return result;
    }

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return isGooglePlayServicesAvailable(context);
    }

    @Resetter
    public static void reset() {
        result = ConnectionResult.SUCCESS;
        failure = null;
    }
}
