/*
 * Static helpers that query the package manager and read bundle or intent data. Each one picks the
 * call form that the running API level supports. Two further helpers launch activities: one
 * relaunches the app's own task and one sends plain-text feedback. No state is shared between
 * calls, and missing packages or absent data come back as null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.VersionedPackage;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.norlebex.baseutils.classes.activity.ShowFragmentActivity;
import com.melviria.displaytester.mainactivity.MainActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

public abstract class AppUtils {
    /**
     * Returns the versionName of the running app's own package, or logs and returns null when the
     * manager cannot find that package.
     */
    public static final String getVersionName(Context context) {
        try {
            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();

            // API 33 and up uses the PackageInfoFlags overload; older releases only have the
            // int-flags form, called here with 0 for no extra data.
            if (Build.VERSION.SDK_INT >= 33) {
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L));
                return packageInfo.versionName;
            } else {
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                return packageInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("MyAppUtils", "getVersionName", e);
            return null;
        }
    }

    /**
     * Reads the Parcelable stored under key, or null when nothing is stored there. Above API 33
     * the typed overload with cls is used; at 33 and below the untyped one is used, so cls is
     * ignored there.
     */
    public static final Parcelable getParcelableCompat(Bundle bundle, String key, Class cls) {
        if (Build.VERSION.SDK_INT > 33) {
            Parcelable parcelable = (Parcelable) bundle.getParcelable(key, cls);
            if (parcelable != null) {
                return parcelable;
            }
            return null;
        } else {
            Parcelable parcelable2 = bundle.getParcelable(key);
            if (parcelable2 != null) {
                return parcelable2;
            }
            return null;
        }
    }

    /**
     * Same API split as getParcelableCompat, fixed to the KEY_FRAGMENT_DATA extra and the
     * ShowFragmentActivity.FragmentData class; null when the intent carries no such extra.
     */
    public static final Parcelable getFragmentData(Intent intent) {
        if (Build.VERSION.SDK_INT > 33) {
            Parcelable parcelableExtra = intent.getParcelableExtra("KEY_FRAGMENT_DATA", ShowFragmentActivity.FragmentData.class);
            if (parcelableExtra != null) {
                return parcelableExtra;
            }
            return null;
        } else {
            Parcelable parcelableExtra2 = intent.getParcelableExtra("KEY_FRAGMENT_DATA");
            if (parcelableExtra2 != null) {
                return parcelableExtra2;
            }
            return null;
        }
    }

    /**
     * Returns the version code of the separate unlocker package, or null when the lookup fails for
     * any reason, including the package not being installed.
     */
    public static final Integer getUnlockerVersionCode(MainActivity mainActivity) {
        PackageInfo packageInfo;
        PackageInfo packageInfo2;
        PackageManager packageManager = mainActivity.getPackageManager();
        // getClass() throws a NullPointerException here if no package manager was returned.
        packageManager.getClass();
        Object obj = null;
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                // From API 26 the lookup goes through VersionedPackage with -1, which is
                // PackageManager.VERSION_CODE_HIGHEST, so any installed version matches; API 33
                // adds the PackageInfoFlags form.
                packageInfo2 = packageManager.getPackageInfo(new VersionedPackage("com.example.displaytesterprounlocker", -1), PackageManager.PackageInfoFlags.of(0L));
            } else if (Build.VERSION.SDK_INT >= 26) {
                packageInfo2 = packageManager.getPackageInfo(new VersionedPackage("com.example.displaytesterprounlocker", -1), 0);
            } else {
                packageInfo2 = packageManager.getPackageInfo("com.example.displaytesterprounlocker", 0);
            }
            obj = packageInfo2;
        } catch (Throwable th) {
            obj = null;
        }
        packageInfo = (PackageInfo) obj;
        if (packageInfo == null) {
            return null;
        }
        // From API 28 only the low 16 bits of the long version code are kept, so 65538 (0x10002)
        // yields 2; older releases return the int versionCode unmasked.
        return Build.VERSION.SDK_INT >= 28 ? Integer.valueOf((int) (packageInfo.getLongVersionCode() & 65535)) : Integer.valueOf(packageInfo.versionCode);
    }

    /**
     * Relaunches the app in a fresh task and then ends the current process; returns without acting
     * when no package name or launch intent can be found.
     */
    public static final void restartApp(Context context) {
        String packageName;
        // Class.getPackageName is used from API 31; earlier, Class.getPackage may return null, and
        // that null ends the method at the check below.
        if (Build.VERSION.SDK_INT >= 31) {
            packageName = MainActivity.class.getPackageName();
        } else {
            Package mPackage = MainActivity.class.getPackage();
            if (mPackage != null) {
                packageName = mPackage.getName();
            } else {
                packageName = null;
            }
        }
        if (packageName == null) {
            return;
        }
        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntentForPackage == null) {
            return;
        }
        // makeRestartActivityTask builds an intent that clears the existing task and starts the
        // component as its new root. The activity must be started before exit(0), because nothing
        // runs after the process ends.
        Intent makeRestartActivityTask = Intent.makeRestartActivityTask(launchIntentForPackage.getComponent());
        context.startActivity(makeRestartActivityTask);
        Runtime.getRuntime().exit(0);
    }

    /**
     * Starts an ACTION_SEND text/plain intent carrying recipients, subject and body. It only logs
     * when the activity is finishing or destroyed, and it drops any exception thrown while
     * querying handlers or starting the activity.
     */
    public static final void sendFeedbackEmail(FragmentActivity fragmentActivity, String[] recipients, String subject, String body) {
        ResolveInfo match;
        if (fragmentActivity.isFinishing() || fragmentActivity.isDestroyed()) {
            Log.e("ge", "ERROR: Activity already finished or destroyed!");
        } else {
            try {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                List<ResolveInfo> queryIntentActivities;
                if (Build.VERSION.SDK_INT >= 33) {
                    PackageManager.ResolveInfoFlags flags = PackageManager.ResolveInfoFlags.of(0L);
                    queryIntentActivities = fragmentActivity.getPackageManager().queryIntentActivities(intent, flags);
                } else {
                    queryIntentActivities = fragmentActivity.getPackageManager().queryIntentActivities(intent, 0);
                }
                // Prefer a Gmail activity among the ones that can send the text
                Iterator<ResolveInfo> iterator = queryIntentActivities.iterator();
                // Scans the handlers in the order the package manager returned them and stops at
                // the first one whose package ends in ".gm" or whose lowercased activity name
                // contains "gmail". The package test is case-sensitive; the name test is, in
                // effect, not.
                while (true) {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    ResolveInfo candidate = iterator.next();
                    ActivityInfo activityInfo = candidate.activityInfo;
                    String packageName = activityInfo.packageName;
                    String name = activityInfo.name;
                    Locale defaultLocale = Locale.getDefault();
                    String lowerCase = name.toLowerCase(defaultLocale);
                    if (StringsKt.endsWith(packageName, ".gm", false) || StringsKt.contains(lowerCase, "gmail", false)) {
                        match = candidate;
                        break;
                    }
                }
                // With a match the intent becomes explicit for that activity; without one it stays
                // implicit and the system picks the handler.
                if (match != null) {
                    ActivityInfo activityInfo3 = match.activityInfo;
                    if (activityInfo3 != null) {
                        intent.setClassName(activityInfo3.packageName, activityInfo3.name);
                    }
                }
                // EXTRA_EMAIL takes the recipients as a String array.
                intent.putExtra("android.intent.extra.EMAIL", recipients);
                intent.putExtra("android.intent.extra.SUBJECT", subject);
                intent.putExtra("android.intent.extra.TEXT", body);
                fragmentActivity.startActivity(intent);
            } catch (Exception e) {
            }
        }
    }
}
