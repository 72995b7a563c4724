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

/**
 * Static helpers that choose between Android APIs by SDK level, since several PackageManager,
 * Bundle and Intent overloads exist only on newer platforms.
 */
public abstract class AppUtils {
    /**
     * Returns this app's own versionName, or null after logging under "MyAppUtils" when the
     * package manager cannot find the package.
     */
    public static final String getVersionName(Context context) {
        // getClass() here only forces a NullPointerException on a null argument; the same pattern
        // recurs below.
        context.getClass();

        try {
            String packageName = context.getPackageName();
            packageName.getClass();
            PackageManager packageManager = context.getPackageManager();
            packageManager.getClass();

            // The PackageInfoFlags overload exists from SDK 33; older levels take the int-flag
            // overload. Flags of 0 ask for no extra package detail.
            if (Build.VERSION.SDK_INT >= 33) {
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L));
                packageInfo.getClass();
                return packageInfo.versionName;
            } else {
                PackageInfo packageInfo2 = packageManager.getPackageInfo(packageName, 0);
                packageInfo2.getClass();
                String str = packageInfo2.versionName;
                return str;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("MyAppUtils", "getVersionName", e);
            return null;
        }
    }

    /**
     * The class-checked lookup is used only above SDK 33; on 33 and below the untyped
     * getParcelable runs and cls is ignored. A missing key yields null.
     */
    public static final Parcelable getParcelableCompat(Bundle bundle, String str, Class cls) {
        if (Build.VERSION.SDK_INT > 33) {
            Parcelable parcelable = (Parcelable) bundle.getParcelable(str, cls);
            if (parcelable != null) {
                return parcelable;
            }
            return null;
        } else {
            Parcelable parcelable2 = bundle.getParcelable(str);
            if (parcelable2 != null) {
                return parcelable2;
            }
            return null;
        }
    }

    /**
     * Reads the "KEY_FRAGMENT_DATA" extra, typed as ShowFragmentActivity.FragmentData only above
     * SDK 33. Returns null when the extra is absent.
     */
    public static final Parcelable getFragmentData(Intent intent) {
        intent.getClass();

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
     * Returns the unlocker package's version code, or null if it is not installed or any lookup
     * throws, because every Throwable is caught into a failed Result.
     */
    public static final Integer getUnlockerVersionCode(MainActivity mainActivity) {
        PackageInfo packageInfo;
        PackageInfo packageInfo2;
        PackageManager packageManager = mainActivity.getPackageManager();
        packageManager.getClass();
        Object obj = null;
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                // A VersionedPackage with version -1 asks for the highest installed version of the
                // package.
                packageInfo2 = packageManager.getPackageInfo(new VersionedPackage("com.example.displaytesterprounlocker", -1), PackageManager.PackageInfoFlags.of(0L));
            } else if (Build.VERSION.SDK_INT >= 26) {
                packageInfo2 = packageManager.getPackageInfo(new VersionedPackage("com.example.displaytesterprounlocker", -1), 0);
            } else {
                // VersionedPackage exists only from SDK 26, so older levels look the package up by
                // name.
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
        // From SDK 28 only the low 16 bits of the long code are kept: 65539 (0x10003) gives 3.
        // Below 28 the int versionCode is returned unmasked.
        return Build.VERSION.SDK_INT >= 28 ? Integer.valueOf((int) (packageInfo.getLongVersionCode() & 65535)) : Integer.valueOf(packageInfo.versionCode);
    }

    /**
     * Relaunches the app in a new task and ends the process. It does nothing if MainActivity's
     * Java package has no name or has no launch intent. That name is used as the application
     * package, so the two must match.
     */
    public static final void restartApp(Context context) {
        String str;
        // Class.getPackageName is used only from SDK 31. On earlier levels getPackage() may return
        // null, and then the restart is skipped.
        if (Build.VERSION.SDK_INT >= 31) {
            str = MainActivity.class.getPackageName();
        } else {
            Package mPackage = MainActivity.class.getPackage();
            if (mPackage != null) {
                str = mPackage.getName();
            } else {
                str = null;
            }
        }
        if (str == null) {
            return;
        }
        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(str);
        if (launchIntentForPackage == null) {
            return;
        }
        // makeRestartActivityTask clears the existing task and starts the launcher activity as its
        // new root.
        Intent makeRestartActivityTask = Intent.makeRestartActivityTask(launchIntentForPackage.getComponent());
        makeRestartActivityTask.getClass();
        context.startActivity(makeRestartActivityTask);
        // Exits with status 0 after queuing the new activity, so nothing after this line runs and
        // the activity starts in a fresh process.
        Runtime.getRuntime().exit(0);
    }

    /**
     * If the activity is already finished or destroyed, this only logs under tag "ge". Any
     * exception during send is swallowed, including having no app that can take the intent.
     */
    public static final void sendFeedbackEmail(FragmentActivity fragmentActivity, String[] strArr, String str, String str2) {
        Object obj;
        if (fragmentActivity.isFinishing() || fragmentActivity.isDestroyed()) {
            String value = "ERROR: Activity already finished or destroyed!";
            Log.e("ge", value);
        } else {
            try {
                // A plain-text SEND intent. Without a matching activity it stays implicit.
                Intent intent = new Intent("android.intent.action.SEND");
                String type = "text/plain";
                intent.setType(type);
                List<ResolveInfo> queryIntentActivities;
                if (Build.VERSION.SDK_INT >= 33) {
                    PackageManager.ResolveInfoFlags of = PackageManager.ResolveInfoFlags.of(0L);
                    of.getClass();
                    queryIntentActivities = fragmentActivity.getPackageManager().queryIntentActivities(intent, of);
                    queryIntentActivities.getClass();
                } else {
                    queryIntentActivities = fragmentActivity.getPackageManager().queryIntentActivities(intent, 0);
                    queryIntentActivities.getClass();
                }
                // Prefer a Gmail activity among the ones that can send the text
                Iterator<ResolveInfo> iterator = queryIntentActivities.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        obj = null;
                        break;
                    }
                    Object obj2 = iterator.next();
                    ActivityInfo activityInfo = ((ResolveInfo) obj2).activityInfo;
                    String packageName = activityInfo.packageName;
                    packageName.getClass();
                    ActivityInfo activityInfo2 = ((ResolveInfo) obj2).activityInfo;
                    String name = activityInfo2.name;
                    name.getClass();
                    Locale defaultLocale = Locale.getDefault();
                    defaultLocale.getClass();
                    String lowerCase = name.toLowerCase(defaultLocale);
                    lowerCase.getClass();
                    String str3 = ".gm";
                    // The first entry that passes either test wins, in the order the package
                    // manager returned them. Only the activity name is lowercased, and with the
                    // default locale.
                    if (StringsKt.endsWith(packageName, str3, false) || StringsKt.contains(lowerCase, "gmail", false)) {
                        obj = obj2;
                        break;
                    }
                }
                // With no match, no explicit class is set and the system resolves the intent as
                // usual.
                ResolveInfo resolveInfo = (ResolveInfo) obj;
                if (resolveInfo != null) {
                    ActivityInfo activityInfo3 = resolveInfo.activityInfo;
                    if (activityInfo3 != null) {
                        intent.setClassName(activityInfo3.packageName, activityInfo3.name);
                    }
                }
                intent.putExtra("android.intent.extra.EMAIL", strArr);
                intent.putExtra("android.intent.extra.SUBJECT", str);
                intent.putExtra("android.intent.extra.TEXT", str2);
                fragmentActivity.startActivity(intent);
            } catch (Exception e) {
            }
        }
    }
}
