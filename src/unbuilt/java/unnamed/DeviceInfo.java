/*
 * Builds, once at construction, display strings describing the device, its OS build and its
 * screen. Build fields give the name, version and build id. AppContext.measureRealScreen supplies
 * sizes, DPI, refresh rates, supported values and flags, which are formatted with unit strings
 * taken from resources. Values that are absent, such as a null advertising id, an empty list or a
 * null flag, fall back to the str_none resource text.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Build;

import com.norlebex.baseutils.classes.AndroidVersions;
import com.melviria.displaytester.MyApplication;
import com.melviria.displaytester.R;
import com.melviria.displaytester.utils.MeasuredRealScreenData;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.List;

public final class DeviceInfo {

    public final String deviceName;
    public final String advertisingId;
    public final String androidVersion;
    public final String buildId;
    public final String widthInfo;
    public final String heightInfo;
    public final String diagonalInfo;
    public final String aspectRatio;
    public final String refreshRates;
    public final String supportedValuesText;
    public final String extraText;
    public final String firstFlagText;
    public final String secondFlagText;
    public final String bitsPerPixel;
    public final String formatName;
    public final String density;
    public final String densityDpiInfo;


    public DeviceInfo(Context ctx, String advertisingId) {
        // When MODEL equals DEVICE the device code is left out. Otherwise it is appended in
        // parentheses, so manufacturer A, model B and device C give "A B (C)".
        boolean modelMatchesDevice = NullSafety.areEqual(Build.MODEL, Build.DEVICE);
        String manufacturer = Build.MANUFACTURER;
        String name = Build.MODEL;
        if (modelMatchesDevice)
            name = manufacturer + " " + name;
        else {
            name = manufacturer + " " + name + " (" + Build.DEVICE + ")";
        }
        this.deviceName = name;

        String idText;
        // A null advertising id is shown as the str_none text.
        if (advertisingId == null) {
            idText = ctx.getString(R.string.str_none);
        } else {
            idText = advertisingId;
        }
        this.advertisingId = idText;

        AndroidVersions.AndroidVersionEntry androidVersionEntry = AndroidVersionInfo.current;
        // On API 29 and above the entry's modernName is shown, and below it the legacyName; the
        // version name and SDK level appear in both cases.
        int tag = 0;
        if (Build.VERSION.SDK_INT >= 29) {
            tag = 1;
        }
        if (tag == 1) {
            this.androidVersion = androidVersionEntry.versionName + " (" + androidVersionEntry.modernName + ", SDK:" + androidVersionEntry.apiLevel + ")";
        } else {
            this.androidVersion = androidVersionEntry.versionName + " (" + androidVersionEntry.legacyName + ", SDK:" + androidVersionEntry.apiLevel + ")";
        }

        // Only the build ID is shown when MODEL equals PRODUCT; otherwise the product follows in
        // parentheses.
        boolean modelMatchesProduct = NullSafety.areEqual(Build.MODEL, Build.PRODUCT);
        String id = Build.ID;
        String buildText;
        if (modelMatchesProduct)
            buildText = id;
        else {
            buildText = id + " (" + Build.PRODUCT + ")";
        }
        this.buildId = buildText;

        MyApplication application = MyApplication.instance;
        MeasuredRealScreenData screenData = AppContext.measureRealScreen(ctx);
        List values = screenData.supportedValues;
        List rates = screenData.refreshRates;
        PointF dpi = screenData.dpi;
        PointF sizeInch = screenData.sizeInch;
        PointF sizeCm = screenData.sizeCm;
        Point sizePx = screenData.sizePx;

        // Unit labels come from resources, so every string below follows the app's localization.
        String cm = ctx.getString(R.string.unit_cm);
        String inch = ctx.getString(R.string.unit_inch);
        String px = ctx.getString(R.string.unit_pixel);
        String dp = ctx.getString(R.string.unit_dpi);
        String hz = ctx.getString(R.string.unit_hertz);

        DecimalFormat formatterCompat = FormatUtils.decimalFormat;
        String widthCm = NumberFormatter.format(sizeCm.x);
        String widthInch = NumberFormatter.format(sizeInch.x);
        int widthPx = sizePx.x;
        // DPI values go through FormatUtils.decimalFormat, while cm and inch values go through
        // NumberFormatter.
        Format formatter = FormatUtils.decimalFormat;
        String widthDpi = formatter.format(Float.valueOf(dpi.x));
        // widthInfo takes the shape "<cm> <cm unit>, <inch> <inch unit>, <px> <px unit>, <dpi>
        // <dpi unit>", using the x component of each measurement.
        StringBuilder widthBuilder = StringBuilderHelpers.builderOf(widthCm, " ", cm, ", ", widthInch);
        widthBuilder.append(" ");
        widthBuilder.append(inch);
        widthBuilder.append(", ");
        widthBuilder.append(widthPx);
        TextHelpers.appendAll(widthBuilder, " ", px, ", ", widthDpi);
        this.widthInfo = StringBuilderHelpers.appendAndBuild(widthBuilder, " ", dp);

        // Height repeats the width layout using the y components.
        String heightCm = NumberFormatter.format(sizeCm.y);
        String heightInch = NumberFormatter.format(sizeInch.y);
        int heightPx = sizePx.y;
        String heightDpi = formatter.format(Float.valueOf(dpi.y));
        StringBuilder heightBuilder = StringBuilderHelpers.builderOf(heightCm, " ", cm, ", ", heightInch);
        heightBuilder.append(" ");
        heightBuilder.append(inch);
        heightBuilder.append(", ");
        heightBuilder.append(heightPx);
        TextHelpers.appendAll(heightBuilder, " ", px, ", ", heightDpi);
        this.heightInfo = StringBuilderHelpers.appendAndBuild(heightBuilder, " ", dp);

        // The diagonal gives only cm and inch, with no pixel or DPI part.
        diagonalInfo = StringBuilderHelpers.appendAndBuild(StringBuilderHelpers.builderOf(NumberFormatter.format(screenData.diagonalCm), " ", cm, ", ", NumberFormatter.format(screenData.diagonalInch)), " ", inch);

        AspectRatio ar = screenData.aspectRatio;
        // The two ratio parts are joined with a colon, so 20 and 9 give "20:9".
        this.aspectRatio = ar.first + ":" + ar.second;

        // The first refresh rate is the main one, shown with the hertz unit. Any further rates are
        // listed in parentheses and formatted by FormatLambda with the same unit. An empty rate
        // list gives str_none.
        Float mainRate = (Float) CollectionUtilsKt.firstOrNull(rates);
        String ratesText;
        if (mainRate != null) {
            float mainRateValue = mainRate.floatValue();
            // Drops the main rate so that it is not repeated inside the parentheses.
            List additionalRefreshRates = CollectionUtilsKt.drop(rates, 1);
            ratesText = StringBuilderHelpers.concat(NumberFormatter.format(mainRateValue), " ", hz);
            if (!additionalRefreshRates.isEmpty()) {
                ratesText = ConcatHelpers.concat(ratesText, " (", CollectionUtilsKt.joinToString(additionalRefreshRates, ", ", null, null, 0, new FormatLambda(hz, (byte) 5), 30), ")");
            }
        } else {
            ratesText = ctx.getString(R.string.str_none);
        }
        this.refreshRates = ratesText;

        String joined;
        // Supported values are joined with ", ", and an empty list gives str_none.
        if (!values.isEmpty())
            joined = CollectionUtilsKt.joinToString(values, ", ", null, null, 0, null, 62);
        else {
            joined = ctx.getString(R.string.str_none);
        }
        supportedValuesText = joined;

        extraText = screenData.extraText;
        Boolean yesValue = Boolean.TRUE;
        // Each flag is a three-state Boolean: TRUE gives yes, FALSE gives no, and null or anything
        // else gives none.
        if (NullSafety.areEqual(screenData.firstFlag, yesValue)) {
            firstFlagText = ctx.getString(R.string.str_yes);
        } else if (NullSafety.areEqual(screenData.firstFlag, Boolean.FALSE)) {
            firstFlagText = ctx.getString(R.string.str_no);
        } else {
            firstFlagText = ctx.getString(R.string.str_none);
        }

        if (NullSafety.areEqual(screenData.secondFlag, yesValue)) {
            secondFlagText = ctx.getString(R.string.str_yes);
        } else if (NullSafety.areEqual(screenData.secondFlag, Boolean.FALSE)) {
            secondFlagText = ctx.getString(R.string.str_no);
        } else {
            secondFlagText = ctx.getString(R.string.str_none);
        }

        String bpp = ctx.getString(R.string.unit_bits_per_pixel);
        // Bits per pixel are shown as a number followed by the unit resource.
        this.bitsPerPixel = screenData.bitsPerPixel + " " + bpp;
        this.formatName = screenData.formatName;

        // Sizes in dp are pixels divided by the density factor; for example, 1080 px at a density
        // of 2.625 gives about 411.4 dp.
        float densityValue = DisplayUtils.getDensity(ctx);
        this.density = NumberFormatter.format(densityValue);
        String widthDp = NumberFormatter.format(sizePx.x / densityValue);
        String heightDp = NumberFormatter.format(sizePx.y / densityValue);

        // density * 160 is the density in dpi, followed by the screen size in dp
        StringBuilder dpBuilder = StringBuilderHelpers.builderOf(NumberFormatter.format(DisplayUtils.getDensity(ctx) * 160.0F), " (", widthDp, " x ", heightDp);
        // Closes the parenthesis, giving for example "420 (411.4 x 868.6)" for density 2.625 on a
        // 1080 x 2280 px screen, with exact digits set by NumberFormatter.
        dpBuilder.append(")");
        this.densityDpiInfo = dpBuilder.toString();
    }
}
