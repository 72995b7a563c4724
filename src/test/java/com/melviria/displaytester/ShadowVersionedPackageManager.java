package com.melviria.displaytester;

import android.app.ApplicationPackageManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.VersionedPackage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * Host side: Robolectric's package manager answers lookups by name only; this answers the lookup by
 * VersionedPackage (any version) from the same installed packages, as a device does.
 */
@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class ShadowVersionedPackageManager extends ShadowApplicationPackageManager {
    @Implementation(minSdk = 33)
    protected PackageInfo getPackageInfo(VersionedPackage versionedPackage, PackageManager.PackageInfoFlags flags)
            throws PackageManager.NameNotFoundException {
        return getPackageInfo(versionedPackage.getPackageName(), (int) flags.getValue());
    }
}
