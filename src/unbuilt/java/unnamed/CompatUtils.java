/*
 * Gathers static wrappers around Android platform calls from newer API levels, plus a few helpers
 * with real logic. The main helpers are a display measurement routine that builds a
 * MeasuredRealScreenData, bitmap helpers that turn configs into small integer codes and back and
 * create bitmaps in a chosen color space, and autofill, receiver registration and URL checks. The
 * class holds no fields and every member is static, so calls need no instance and no particular
 * order. bitmapConfigFromCode feeds createBitmapWithColorSpace. ConfigCompat supplies the configs
 * that are only looked up on Android O and later.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorSpace;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Icon;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.text.InputType;
import android.text.StaticLayout;
import android.util.SparseArray;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.ViewStructure;
import android.view.Window;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.melviria.displaytester.R;
import com.melviria.displaytester.utils.MeasuredRealScreenData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class CompatUtils {

    public static float getVerticalAccuracy(Location location) {
        return location.getVerticalAccuracyMeters();
    }

    public static float getVerticalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }

    public static boolean hasBearingAccuracy(Location location) {
        return location.hasBearingAccuracy();
    }

    public static boolean hasSpeedAccuracy(Location location) {
        return location.hasSpeedAccuracy();
    }

    public static boolean hasVerticalAccuracy(Location location) {
        return location.hasVerticalAccuracy();
    }

    /**
     * Returns false before API 26 without asking ConfigCompat, because the hardware config is only
     * fetched on Android O and later.
     */
    public static final boolean isHardwareConfig(Bitmap.Config config) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return config == ConfigCompat.hardwareConfig();
        }
        return false;
    }

    /**
     * Reports the view to its parent as both the changed child and the invalidated target. A view
     * with no parent is ignored and nothing is sent.
     */
    public static void notifyDescendantInvalidated(InvalidatableView view) {
        ViewParent viewParent = view.getParent();
        if (viewParent != null) {
            viewParent.onDescendantInvalidated(view, view);
        }
    }

    public static void setPointerCaptureChanged(Window.Callback callback, boolean hasCapture) {
        callback.onPointerCaptureChanged(hasCapture);
    }

    /**
     * Walks the sparse array of incoming autofill values, keyed by field id, against the holder's
     * field map and hands matching text to AutofillFillHandler.
     */
    public static final void fillAutofillValues(final AutofillHolder autofillHolder, SparseArray sparseArray) {
        AutofillFieldMap fieldMap = autofillHolder.fieldMap;
        // An empty field map means the array is not read at all.
        if (!fieldMap.fieldsById.isEmpty()) {
            int size = sparseArray.size();
            for (int i = 0; i < size; i++) {
                int keyAt = sparseArray.keyAt(i);
                // Each raw array value is wrapped through AutofillValueCreator first, and its type
                // is tested on that wrapper.
                AutofillValue create = AutofillValueCreator.create(sparseArray.get(keyAt));
                if (create.isText()) {
                    create.getTextValue().toString();
                    // The first text entry whose key has a registered field calls the fill handler
                    // and returns, so later entries are never visited. Text entries without a
                    // field are passed over.
                    if (fieldMap.fieldsById.get(keyAt) != null) {
                        AutofillFillHandler.handleFill();
                        return;
                    }
                } else if (create.isDate()) {
                    // Date, list and toggle values stop the whole loop with an
                    // UnimplementedException instead of being filled. A value of none of the four
                    // types is skipped.
                    throw new UnimplementedException("An operation is not implemented: b/138604541: Add onFill() callback for date");
                } else if (create.isList()) {
                    throw new UnimplementedException("An operation is not implemented: b/138604541: Add onFill() callback for list");
                } else if (create.isToggle()) {
                    throw new UnimplementedException("An operation is not implemented: b/138604541:  Add onFill() callback for toggle");
                }
            }
        }
    }

    /**
     * Chooses between two registerReceiver overloads based on flag bits in i.
     */
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        // When the value-4 bit is set, the receiver is registered with the permission from
        // ReceiverUtils and no handler, and the flags are not passed on.
        if ((i & 4) != 0) {
            return context.registerReceiver(broadcastReceiver, intentFilter, ReceiverUtils.getReceiverPermission(context), null);
        }
        // Otherwise only the value-1 bit of i is forwarded to the flag-taking overload, and every
        // other bit is dropped. For example, i = 3 forwards 1.
        return context.registerReceiver(broadcastReceiver, intentFilter, null, null, i & 1);
    }

    /**
     * Forwards i unchanged, unlike registerReceiverCompat, which masks it.
     */
    public static Intent registerReceiverUnexported(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        return context.registerReceiver(broadcastReceiver, intentFilter, null, null, i);
    }

    public static void reverseAnimator(AnimatorSet animatorSet) {
        animatorSet.reverse();
    }

    public static void setAlphabeticShortcutCompat(MenuItem menuItem, char c, int i) {
        menuItem.setAlphabeticShortcut(c, i);
    }

    public static void setAutofillHintsCompat(ViewStructure viewStructure, String[] strArr) {
        viewStructure.setAutofillHints(strArr);
    }

    public static void setAutofillIdCompat(ViewStructure viewStructure, AutofillId autofillId, int i) {
        viewStructure.setAutofillId(autofillId, i);
    }

    public static void setAutofillTypeCompat(ViewStructure viewStructure, int i) {
        viewStructure.setAutofillType(i);
    }

    public static void setAutofillValueCompat(ViewStructure viewStructure, AutofillValue autofillValue) {
        viewStructure.setAutofillValue(autofillValue);
    }

    public static void clearBadgeIconType(android.app.Notification.Builder builder) {
        // Zero is Notification.BADGE_ICON_NONE.
        builder.setBadgeIconType(0);
    }

    public static void setContentDescriptionCompat(MenuItem menuItem, CharSequence charSequence) {
        menuItem.setContentDescription(charSequence);
    }

    /**
     * Casts the animator to AnimatorSet, so any other Animator subclass throws ClassCastException
     * here.
     */
    public static void setCurrentPlayTimeCompat(Animator animator, long j) {
        ((AnimatorSet) animator).setCurrentPlayTime(j);
    }

    public static void setAnimatorCurrentPlayTime(AnimatorSet animatorSet, long j) {
        animatorSet.setCurrentPlayTime(j);
    }

    public static void setDataIsSensitiveCompat(ViewStructure viewStructure, boolean z) {
        viewStructure.setDataIsSensitive(z);
    }

    public static void setGroupAlertBehaviorDefault(android.app.Notification.Builder builder) {
        // Zero is Notification.GROUP_ALERT_ALL.
        builder.setGroupAlertBehavior(0);
    }

    public static void setIconTintListCompat(MenuItem menuItem, ColorStateList colorStateList) {
        menuItem.setIconTintList(colorStateList);
    }

    public static void setIconTintModeCompat(MenuItem menuItem, PorterDuff.Mode mode) {
        menuItem.setIconTintMode(mode);
    }

    public static void setInputTypePassword(ViewStructure viewStructure) {
        // ORs the text input class with the password variation so the structure describes a
        // password text field.
        viewStructure.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    /**
     * On API 26 and later, and only when the list returned by the external lookup is non-empty,
     * replaces the WebView's current client with a wrapper built around it. Otherwise the WebView
     * is left untouched.
     */
    public static void wrapWebViewClient(WebView webView) {
        if (Build.VERSION.SDK_INT >= 26 && ads_mobile_sdk.no.a(ads_mobile_sdk.bk1.b.a).a().size() > 0) {
            // The existing client is read before the replacement so the wrapper can receive it.
            // Reading it after setWebViewClient would return the wrapper itself.
            WebViewClient webViewClient = webView.getWebViewClient();
            webView.setWebViewClient(new ads_mobile_sdk.x44(webViewClient));
        }
    }

    public static final void setJustificationModeCompat(StaticLayout.Builder builder, int i) {
        builder.setJustificationMode(i);
    }

    /**
     * Returns true only for strings whose parsed scheme equals the checked scheme, and passes the
     * parsed Uri to OmidNativeHandler before returning.
     */
    public static boolean isOmidNativeUrl(String str) {
        // The cheap prefix test runs first, so null and unrelated strings never reach Uri.parse.
        if (str != null && str.startsWith("omid-native")) {
            try {
                Uri parse = Uri.parse(str);
                // The prefix alone is not enough: a string that starts with the name but continues
                // with other characters before the colon has a different scheme and falls through
                // to false.
                if ("omid-native".equals(parse.getScheme())) {
                    OmidNativeHandler.handle(parse);
                    return true;
                }
            } catch (Exception unused) {
            }
        }
        return false;
    }

    public static void setNumericShortcutCompat(MenuItem menuItem, char c, int i) {
        menuItem.setNumericShortcut(c, i);
    }

    public static boolean clipOutPathCompat(Canvas canvas, Path path) {
        return canvas.clipOutPath(path);
    }

    public static void setTimeoutAfterZero(android.app.Notification.Builder builder) {
        builder.setTimeoutAfter(0L);
    }

    public static void clearShortcutId(android.app.Notification.Builder builder) {
        // Passing null clears any shortcut id set earlier on the builder.
        builder.setShortcutId(null);
    }

    public static void clearSettingsText(android.app.Notification.Builder builder) {
        builder.setSettingsText(null);
    }

    /**
     * Float and int overloads are kept apart so each call binds to the matching Canvas.clipOutRect
     * signature.
     */
    public static boolean clipOutRectFloat(Canvas canvas, float left, float top, float right, float bottom) {
        return canvas.clipOutRect(left, top, right, bottom);
    }

    public static boolean clipOutRectInt(Canvas canvas, int left, int top, int right, int bottom) {
        return canvas.clipOutRect(left, top, right, bottom);
    }

    public static boolean clipOutRectCompat(Canvas canvas, Rect rect) {
        return canvas.clipOutRect(rect);
    }

    public static void setTooltipTextCompat(MenuItem menuItem, CharSequence charSequence) {
        menuItem.setTooltipText(charSequence);
    }

    public static boolean clipOutRectFCompat(Canvas canvas, RectF rect) {
        return canvas.clipOutRect(rect);
    }

    public static void setViewTooltipText(View view, CharSequence charSequence) {
        view.setTooltipText(charSequence);
    }

    /**
     * Builds a ColorPair from three channel values. The first packed color holds the values after
     * ColorPair.converter transforms them, and the second holds the raw inputs.
     */
    public static ColorPair toColorPair(float f, float f2, float f3) {
        ColorSpace colorSpace = ColorPair.colorSpace;
        float[] transform = ColorPair.converter.transform(f, f2, f3);
        // Throws NullPointerException right away if the converter returned null, before any array
        // index is read.
        transform.getClass();
        // Alpha is fixed at 1.0, and both colors are packed in the shared ColorPair.colorSpace.
        long pack = Color.pack(transform[0], transform[1], transform[2], 1.0f, ColorPair.colorSpace);
        ColorSpace colorSpace2 = ColorPair.colorSpace;
        return new ColorPair(pack, Color.pack(f, f2, f3, 1.0f, colorSpace2));
    }

    public static void startForegroundServiceCompat(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    /**
     * Derives physical and logical display metrics from the pixel size, the dpi values and the
     * default Display, then packs them with resource flags into one MeasuredRealScreenData.
     */
    public static MeasuredRealScreenData measureScreenData(Context context) {
        int i;
        String string;
        Point displaySize = DisplayUtils.getDisplaySize(context);
        // Physical size in inches is pixels divided by dpi on each axis. For example, 1080 px at
        // 400 xdpi gives 2.7 in.
        PointF pointF = new PointF(displaySize.x / context.getResources().getDisplayMetrics().xdpi,
                displaySize.y / context.getResources().getDisplayMetrics().ydpi);
        float x = pointF.x;
        float y = pointF.y;
        // The diagonal in inches comes from Pythagoras. For example, 2.7 by 6.0 in gives about
        // 6.58 in.
        float sqrt = (float) Math.sqrt((y * y) + (x * x));
        Display defaultDisplay = DisplayUtils.getDefaultDisplay(context);
        // With no default display, the pixel format falls back to 1, which the switch below labels
        // RGBA_8888.
        int pixelFormat = defaultDisplay != null ? defaultDisplay.getPixelFormat() : 1;
        PixelFormat pixelFormat2 = new PixelFormat();
        PixelFormat.getPixelFormatInfo(pixelFormat, pixelFormat2);
        float xdpi = context.getResources().getDisplayMetrics().xdpi;
        DisplayModes resolve = ColorSpaceResolver.resolve(context, defaultDisplay);
        // Inches times 160 gives the size in units of 160 per inch. The next line converts inches
        // to centimetres with 2.54 per inch.
        PointF pointF2 = new PointF(pointF.x * 160.0f, pointF.y * 160.0f);
        PointF pointF3 = new PointF(pointF.x * 2.54f, pointF.y * 2.54f);
        float diagonalCm = 2.54f * sqrt;
        long j = displaySize.x;
        long j2 = displaySize.y;
        // greatest common divisor of width and height
        long gcd = j;
        long rest = j2;
        // Euclid's loop. For example, 1080 by 2400 steps through remainders 1080, 240, 120 and 0,
        // which leaves gcd 120, so the ratio becomes 9:20.
        while (rest > 0) {
            long j3 = gcd % rest;
            gcd = rest;
            rest = j3;
        }
        // If the height is 0, gcd equals the width and the ratio is 1:0. If both sides are 0, the
        // division throws ArithmeticException.
        AspectRatio aspectRatio = new AspectRatio(Long.valueOf(j / gcd), Long.valueOf(j2 / gcd));
        int i2 = pixelFormat2.bitsPerPixel;
        int i3 = pixelFormat2.bytesPerPixel;
        // Maps the platform pixel format constant to a display label. Values not listed here go to
        // the default branch.
        switch (pixelFormat) {
            case -3:
                string = "TRANSLUCENT";
                break;
            case -2:
                string = "TRANSPARENT";
                break;
            case -1:
                string = "OPAQUE";
                break;
            case 0:
                string = "UNKNOWN";
                break;
            case 1:
                string = "RGBA_8888";
                break;
            case 2:
                string = "RGBX_8888";
                break;
            case 3:
                string = "RGB_888";
                break;
            case 4:
                string = "RGB_565";
                break;
            case 5:
                string = "BGRA_8888";
                break;
            case 6:
                string = "RGBA_5551";
                break;
            case 7:
                string = "RGBA_4444";
                break;
            case 8:
                string = "A_8";
                break;
            case 9:
                string = "L_8";
                break;
            case 10:
                string = "LA_88";
                break;
            case 11:
                string = "RGB_332";
                break;
            case 16:
                string = "YCbCr_422_SP";
                break;
            case 17:
                string = "YCbCr_420_SP";
                break;
            case 20:
                string = "YCbCr_422_I";
                break;
            case 22:
                string = "RGBA_F16";
                break;
            case 43:
                string = "RGBA_1010102";
                break;
            case 256:
                string = "JPEG";
                break;
            default:
                // Unlisted formats use the localized unknown term with the raw number in
                // parentheses, for example "Unknown (12)".
                string = context.getString(com.melviria.displaytester.R.string.term_unknown) + " (" + pixelFormat + ")";
                break;
        }
        // Starts from the current refresh rate. Without a display, 0.0f is handed to toRates.
        List rates = RefreshRateUtils.toRates(defaultDisplay != null ? defaultDisplay.getRefreshRate() : 0.0f);
        if (resolve != null) {
            // Supported rates are the resolved current rate plus the mode's supported list, with
            // duplicates removed.
            Iterable supportedRates = (Iterable) CollectionUtils.distinct(CollectionUtils.plus(
                    (Collection) RefreshRateUtils.toRates(resolve.refreshRate), (Iterable) resolve.supportedRefreshRates));
            Iterable currentRates = (Iterable) CollectionUtils.asIterable((Iterable) rates);
            Collection collection = (Collection) (!(currentRates instanceof Collection) ? CollectionUtils.toList(currentRates) : currentRates);
            List additionalRates;
            // With no current rates, every supported rate is appended. Otherwise only rates not
            // already present are appended, so the current rate keeps its place at the front.
            if (collection.isEmpty()) {
                additionalRates = CollectionUtils.toList(supportedRates);
            } else {
                ArrayList filtered = new ArrayList<>();
                for (Object rate : supportedRates) {
                    if (!collection.contains(rate)) {
                        filtered.add(rate);
                    }
                }
                additionalRates = filtered;
            }
            rates = CollectionUtils.plus((Collection) rates, (Iterable) additionalRates);
        }
        List list2 = rates;
        // HDR types come from the resolved modes with duplicates removed, or an empty list when
        // nothing was resolved.
        List list4 = CollectionUtils.distinct((Iterable) (resolve != null ? resolve.hdrTypes : EmptyValues.LIST));
        // True when the device reports no permanent menu key.
        boolean z = !ViewConfiguration.get(context).hasPermanentMenuKey();
        // The density bucket uses the truncated horizontal dpi, not the configured density. The
        // scale factor on the next line is xdpi over 160, for example 2.5 at 400 dpi.
        int i4 = (int) xdpi;
        float f3 = xdpi / 160.0f;
        // 213 is matched exactly before the ranges. The ranges then pick ldpi up to 120, mdpi up
        // to 160, hdpi up to 240, xhdpi up to 320, xxhdpi up to 480 and xxxhdpi up to 640, and
        // unknown above that. For example, xdpi 401.5 truncates to 401, which is xxhdpi.
        if (i4 == 213) {
            i = com.melviria.displaytester.R.string.display_density_tv;
        } else if (i4 <= 120) {
            i = com.melviria.displaytester.R.string.display_density_ldpi;
        } else {
            if (i4 > 160) {
                if (i4 <= 240) {
                    i = com.melviria.displaytester.R.string.display_density_hdpi;
                } else if (i4 <= 320) {
                    i = com.melviria.displaytester.R.string.display_density_xhdpi;
                } else if (i4 <= 480) {
                    i = com.melviria.displaytester.R.string.display_density_xxhdpi;
                } else if (i4 <= 640) {
                    i = com.melviria.displaytester.R.string.display_density_xxxhdpi;
                } else {
                    i = com.melviria.displaytester.R.string.display_density_unknown;
                }
            } else {
                i = com.melviria.displaytester.R.string.display_density_mdpi;
            }
        }
        String string3 = context.getString(i);
        // These four booleans come from resource qualifiers, so their values depend on which
        // resource variant the system chose for this screen.
        boolean z3 = context.getResources().getBoolean(com.melviria.displaytester.R.bool.screen_smallhandset);
        boolean z4 = context.getResources().getBoolean(com.melviria.displaytester.R.bool.screen_handset);
        boolean z5 = context.getResources().getBoolean(com.melviria.displaytester.R.bool.screen_7inch);
        boolean z6 = context.getResources().getBoolean(com.melviria.displaytester.R.bool.screen_10inch);
        Boolean valueOf;
        Boolean z2;
        // Wide color gamut and HDR are only queried on API 26 and later. Below that they stay null
        // rather than false.
        if (Build.VERSION.SDK_INT >= 26) {
            valueOf = context.getResources().getConfiguration().isScreenWideColorGamut();
            z2 = context.getResources().getConfiguration().isScreenHdr();
        } else {
            valueOf = null;
            z2 = null;
        }
        // The leading true is passed as a constant, and the other arguments follow the order they
        // were computed above.
        return new MeasuredRealScreenData(true, displaySize, pointF2, pointF, pointF3, sqrt, diagonalCm, aspectRatio, i2, i3, string, list2, list4, xdpi, f3, string3, z, z3, z4, z5, z6, valueOf, z2);
    }

    /**
     * Turns an integer code into a config. 0 is ARGB_8888, 1 is ALPHA_8 and 2 is RGB_565. On
     * Android O and later, 3 is RGBA_1010102 and 4 is HARDWARE. Any other code, and 3 or 4 before
     * O, gives ARGB_8888.
     */
    public static final Bitmap.Config bitmapConfigFromCode(int i) {
        Bitmap.Config config;
        if (i == 0) {
            config = Bitmap.Config.ARGB_8888;
        } else if (i == 1) {
            config = Bitmap.Config.ALPHA_8;
        } else if (i == 2) {
            config = Bitmap.Config.RGB_565;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (3 == i) {
                config = ConfigCompat.rgba1010102Config();
            } else {
                config = 4 == i ? ConfigCompat.hardwareConfig() : Bitmap.Config.ARGB_8888;
            }
        } else {
            config = Bitmap.Config.ARGB_8888;
        }
        return config;
    }

    /**
     * Creates a mutable bitmap of width i and height i2. Its config comes from code i3 through
     * bitmapConfigFromCode, and its ColorSpace is matched to the given ColorModel.
     */
    public static final Bitmap createBitmapWithColorSpace(int i, int i2, int i3, ColorModel colorModel) {
        ColorSpace colorSpace;
        ColorSpace colorSpace2;
        ColorSpace.Rgb colorSpace3;
        Bitmap.Config bitmapConfigFromCode = bitmapConfigFromCode(i3);
        // Each predefined model is compared in turn, and the first match selects the platform
        // named space.
        if (NullSafety.isSameSpace(colorModel, ColorSpaceNames.SRGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
        } else if (NullSafety.isSameSpace(colorModel, ColorSpaceNames.ACES)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.ACES);
        } else if (NullSafety.isSameSpace(colorModel, ColorSpaceNames.ACESCG)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.ACESCG);
        } else if (NullSafety.isSameSpace(colorModel, ColorSpaceNames.ADOBE_RGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
        } else if (NullSafety.isSameSpace(colorModel, ColorSpaceNames.BT2020)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.BT2020);
        } else if (NullSafety.isSameSpace(colorModel, ColorSpaceNames.BT709)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.BT709);
        } else if (NullSafety.isSameSpace(colorModel, ColorSpaceNames.CIE_LAB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.CIE_LAB);
        } else if (NullSafety.isSameSpace(colorModel, ColorSpaceNames.CIE_XYZ)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
        } else if (NullSafety.isSameSpace(colorModel, ColorSpaceNames.DCI_P3)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.DCI_P3);
        } else if (NullSafety.isSameSpace(colorModel, ColorSpaceNames.DISPLAY_P3)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
        } else if (NullSafety.isSameSpace(colorModel, ColorSpaceNames.EXTENDED_SRGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
        } else if (NullSafety.isSameSpace(colorModel, ColorSpaceNames.LINEAR_EXTENDED_SRGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
        } else if (NullSafety.isSameSpace(colorModel, ColorSpaceNames.LINEAR_SRGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
        } else if (NullSafety.isSameSpace(colorModel, ColorSpaceNames.NTSC_1953)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.NTSC_1953);
        } else if (NullSafety.isSameSpace(colorModel, ColorSpaceNames.PRO_PHOTO_RGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
        } else if (NullSafety.isSameSpace(colorModel, ColorSpaceNames.SMPTE_C)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.SMPTE_C);
        } else if (Build.VERSION.SDK_INT < 34 || (colorSpace2 = ColorSpaceResolver.resolvePlatform(colorModel)) == null) {
            if (Build.VERSION.SDK_INT < 36 || (colorSpace2 = ColorSpaceCompat.resolve(colorModel)) == null) {
                // A custom RGB model is rebuilt as a ColorSpace.Rgb from its name, primaries and
                // the white point supplied by its provider.
                if (colorModel instanceof CustomRgbColorSpace) {
                    CustomRgbColorSpace customRgbColorSpace = (CustomRgbColorSpace) colorModel;
                    String str = colorModel.name;
                    float[] whitePoint = customRgbColorSpace.whitePointProvider.a();
                    TransferFunctionParams transferFunctionParams = customRgbColorSpace.transferParams;
                    // Parametric transfer values are copied only when the model has them. A null
                    // here selects the curve-based constructor below.
                    ColorSpace.Rgb.TransferParameters transferParameters = transferFunctionParams == null ? null : new ColorSpace.Rgb.TransferParameters(transferFunctionParams.gamma, transferFunctionParams.paramA, transferFunctionParams.paramB, transferFunctionParams.paramC, transferFunctionParams.paramD, transferFunctionParams.paramE, transferFunctionParams.paramF);
                    float[] fArr = customRgbColorSpace.transform;
                    if (transferParameters != null) {
                        ColorSpaceTrace.trace();
                        colorSpace3 = new ColorSpace.Rgb(str, customRgbColorSpace.primaries, whitePoint, transferParameters);
                        // A NaN first element means the model has no explicit transform.
                        // Otherwise, if the transform derived from the primaries differs from the
                        // stored matrix, the space is rebuilt from the matrix.
                        if (!Float.isNaN(fArr[0]) && !Arrays.equals(colorSpace3.getTransform(), fArr)) {
                            ColorSpaceTrace.trace();
                            colorSpace3 = new ColorSpace.Rgb(str, fArr, transferParameters);
                        }
                    } else {
                        ColorSpaceTrace.trace();
                        // Without parameters, the two transfer curves are wrapped in adapters
                        // tagged 0 and 1 and combined with the model's luminance range.
                        colorSpace3 = new ColorSpace.Rgb(str, customRgbColorSpace.primaries, whitePoint, new TransferCurveAdapter(customRgbColorSpace.transferCurve1, (byte) 0), new TransferCurveAdapter(customRgbColorSpace.transferCurve2, (byte) 1), customRgbColorSpace.minLuminance, customRgbColorSpace.maxLuminance);
                    }
                    colorSpace = colorSpace3;
                } else {
                    // Any model not handled above falls back to sRGB.
                    colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
                }
            } else {
                colorSpace = colorSpace2;
            }
        } else {
            colorSpace = colorSpace2;
        }
        // Uses no display metrics and hasAlpha true.
        return Bitmap.createBitmap(null, i, i2, bitmapConfigFromCode, true, colorSpace);
    }

    /**
     * Inverse of bitmapConfigFromCode for ALPHA_8, RGB_565, RGBA_1010102 and HARDWARE. Any other
     * config returns 0.
     */
    public static final int bitmapConfigToCode(Bitmap.Config config) {
        if (config == Bitmap.Config.ALPHA_8) {
            return 1;
        }
        if (config == Bitmap.Config.RGB_565) {
            return 2;
        }
        // ARGB_4444 skips the API checks and returns 0, so it decodes back as ARGB_8888, not as
        // itself.
        if (config != Bitmap.Config.ARGB_4444) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (config == ConfigCompat.rgba1010102Config()) {
                    return 3;
                }
                if (config == ConfigCompat.hardwareConfig()) {
                    return 4;
                }
            }
        }
        return 0;
    }

    public static Notification.Builder createNotificationBuilder(Context context, String str) {
        return new Notification.Builder(context, str);
    }

    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    /**
     * For each of two bit groups in the screen layout, masks 3 and 12, ORs the second
     * configuration's bits into the third whenever they differ from the first's.
     */
    public static void mergeScreenLayoutBits(Configuration configuration, Configuration configuration2, Configuration configuration3) {
        int screenLayout = ConfigCompat.getScreenLayout(configuration) & 3;
        int screenLayout2 = ConfigCompat.getScreenLayout(configuration2) & 3;
        if (screenLayout != screenLayout2) {
            // Bits are only ORed in and never cleared, so bits already set on the third
            // configuration remain.
            ConfigCompat.setScreenLayout(configuration3, ConfigCompat.getScreenLayout(configuration3) | screenLayout2);
        }
        int screenLayout3 = ConfigCompat.getScreenLayout(configuration) & 12;
        int screenLayout4 = ConfigCompat.getScreenLayout(configuration2) & 12;
        if (screenLayout3 != screenLayout4) {
            ConfigCompat.setScreenLayout(configuration3, ConfigCompat.getScreenLayout(configuration3) | screenLayout4);
        }
    }

    /**
     * Returns the allocated size of a live bitmap. A recycled bitmap throws IllegalStateException
     * with its size and config in the message.
     */
    public static final int getBitmapByteCount(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            String message = "Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.getWidth() + " x " + bitmap.getHeight() + "] + " + bitmap.getConfig();
            throw new IllegalStateException(message);
        }
        try {
            return bitmap.getAllocationByteCount();
        } catch (Exception unused) {
            // If getAllocationByteCount throws, the size is estimated as pixel count times bytes
            // per pixel. For example, 100 by 50 in RGB_565 gives 5000 times 2, or 10000.
            int width = bitmap.getWidth() * bitmap.getHeight();
            Bitmap.Config config = bitmap.getConfig();
            int i;
            if (config == Bitmap.Config.ALPHA_8) {
                i = 1;
            } else if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) {
                i = 2;
            } else if (Build.VERSION.SDK_INT >= 26 && config == ConfigCompat.rgba1010102Config()) {
                i = 8;
            } else {
                i = 4;
            }
            return width * i;
        }
    }

    public static AutofillId getAutofillIdCompat(View view) {
        return view.getAutofillId();
    }

    /**
     * Caps text at 5000 characters before wrapping it as an autofill value. Shorter strings pass
     * through unchanged.
     */
    public static AutofillValue createAutofillText(String str) {
        if (str.length() > 5000) {
            // When characters 4999 and 5000 form a surrogate pair, the cut moves to 4999 so the
            // pair is not split.
            if (Character.isHighSurrogate(str.charAt(4999)) && Character.isLowSurrogate(str.charAt(5000))) {
                str = StringSlicer.truncateAt(4999, str);
            } else {
                str = StringSlicer.truncateAt(5000, str);
            }
        }
        return AutofillValue.forText(str);
    }

    public static AutofillValue createAutofillToggle(boolean z) {
        return AutofillValue.forToggle(z);
    }

    public static float getBearingAccuracyDegrees(Location location) {
        return location.getBearingAccuracyDegrees();
    }

    /**
     * Center-crops the bitmap to the target width-to-height ratio f.
     */
    public static Bitmap cropBitmapToAspectRatio(Bitmap bitmap, float f) {
        float f3 = (float) bitmap.getWidth() / bitmap.getHeight();
        // The ratios are compared with exact float equality. On a match, the same bitmap instance
        // comes back instead of a copy.
        if (f3 != f) {
            float width = (float) bitmap.getWidth();
            float height = (float) bitmap.getHeight();
            float cropWidth;
            float cropHeight;
            // A narrower source keeps its height and widens the crop, and a wider source keeps its
            // width. For example, 1000 by 500 with f = 1 first gives a 1000 by 1000 crop.
            if (f3 < f) {
                cropWidth = f * height;
                cropHeight = height;
            } else {
                cropHeight = width / f;
                cropWidth = width;
            }
            if (cropWidth > width) {
                float scale = width / cropWidth;
                cropWidth *= scale;
                cropHeight *= scale;
            }
            // Both clamps scale the width and height together to keep the ratio. In the example,
            // height 1000 exceeds 500, so a scale of 0.5 yields 500 by 500.
            if (cropHeight > height) {
                float scale = height / cropHeight;
                cropWidth *= scale;
                cropHeight *= scale;
            }
            int width3 = (int) cropWidth;
            int height3 = (int) cropHeight;
            // The crop is centered with integer halves of the leftover space. In the example, the
            // offsets are x 250 and y 0.
            Bitmap createBitmap = Bitmap.createBitmap(bitmap, (((int) width) - width3) / 2, (((int) height) - height3) / 2, width3, height3);
            createBitmap.getClass();
            return createBitmap;
        }
        return bitmap;
    }

    public static PackageInfo getCurrentWebViewPackage() {
        return WebView.getCurrentWebViewPackage();
    }

    /**
     * Looks up the named space's ordinal in NamedColorSpaceMap. Mapped values 3 and 4 choose the
     * first drawable, and every other value chooses the second.
     */
    public static int getGamutDrawableRes(ColorSpace.Named namedkotlin) {
        namedkotlin.getClass();
        int i = NamedColorSpaceMap.namedOrdinalMap[namedkotlin.ordinal()];
        boolean z = true;
        if (i != 3 && i != 4) {
            z = false;
        }
        return z ? com.melviria.displaytester.R.drawable.img_gamut_android_romm : com.melviria.displaytester.R.drawable.img_gamut_android_srgb;
    }

    public static float getHorizontalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    /**
     * Makes the same call as getHorizontalScrollFactor. The vertical fallback below also matches
     * its counterpart.
     */
    public static float getHorizontalScrollFactorFallback(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static float getVerticalScrollFactorFallback(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }

    public static float getSpeedAccuracy(Location location) {
        return location.getSpeedAccuracyMetersPerSecond();
    }

    /**
     * Uses the classifier from the view context's TextClassificationManager, or
     * TextClassifier.NO_OP when that service is unavailable.
     */
    public static TextClassifier getTextClassifier(TextView textView) {
        TextClassificationManager textClassificationManager = textView.getContext().getSystemService(TextClassificationManager.class);
        if (textClassificationManager != null) {
            return textClassificationManager.getTextClassifier();
        }
        return TextClassifier.NO_OP;
    }
}
