/*
 * Gathers screen facts into a MeasuredRealScreenData and sizes bitmaps in memory. measureScreen
 * turns the real pixel size and the x/y dpi into physical sizes and reduces the resolution to an
 * aspect ratio. It also names the pixel format and density bucket, lists refresh rates and HDR
 * types from ActivityUtils' refresh info, and reads size flags from resource booleans.
 * getBitmapByteCount reports a bitmap's allocation size and estimates it from the dimensions when
 * that call fails.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import com.melviria.displaytester.R;
import com.melviria.displaytester.utils.AspectRatio;
import com.melviria.displaytester.utils.MeasuredRealScreenData;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ScreenUtils {

    @NonNull
    public static MeasuredRealScreenData measureScreen(Context context) {
        // Full pixel size of the display; every physical measure below derives from it.
        Point px = DensityHelper.getRealSize(context);
        // Inches per axis are pixels divided by that axis's dpi: 1080 px at 420 xdpi gives about
        // 2.571 in.
        PointF inch = new PointF(px.x / context.getResources().getDisplayMetrics().xdpi, px.y / context.getResources().getDisplayMetrics().ydpi);
        // dpi holds each axis in inches times 160: 2.571 in gives about 411.4.
        PointF dpi = new PointF(inch.x * 160, inch.y * 160);
        PointF cm = new PointF(inch.x * 2.54f, inch.y * 2.54f);
        // Pythagorean diagonal: 2.571 by 5.714 in (1080 by 2400 px at 420 dpi) gives about 6.27
        // in, or 15.9 cm.
        float inchDiagonal = (float) Math.sqrt(inch.x * inch.x + inch.y * inch.y);
        float cmDiagonal = inchDiagonal * 2.54f;
        // Reduce the resolution by its greatest common divisor
        long ratioX = px.x;
        long ratioY = px.y;
        long divisor = ratioX;
        long remainder;
        // Euclid's algorithm. For 1080 and 2400 the divisor runs 1080, 2400, 1080, 240, 120, so
        // the ratio is 9:20; with a height of 0 the loop never runs and the divisor stays the
        // width.
        for (long rest = ratioY; rest > 0L; rest = remainder) {
            remainder = divisor % rest;
            divisor = rest;
        }
        AspectRatio aspectRatio = new AspectRatio(ratioX / divisor, ratioY / divisor);

        Display display = DensityHelper.getDisplay(context);
        // Without a display the format falls back to RGBA_8888, so the bit and byte counts then
        // describe that format.
        int pixelFormat = display != null ? display.getPixelFormat() : PixelFormat.RGBA_8888;
        PixelFormat pixelFormatInfo = new PixelFormat();
        // Fills the info object in place with the bits and bytes per pixel of the format.
        PixelFormat.getPixelFormatInfo(pixelFormat, pixelFormatInfo);
        int bitsPerPixel = pixelFormatInfo.bitsPerPixel;
        int bytesPerPixel = pixelFormatInfo.bytesPerPixel;
        String pixelFormatName;
        // Maps the format constant to its name. The raw value 5 is labelled BGRA_8888, and any
        // unlisted value gets the term_unknown string followed by the number in parentheses.
        switch (pixelFormat) {
            case PixelFormat.RGBA_8888:
                pixelFormatName = "RGBA_8888";
                break;
            case PixelFormat.RGBX_8888:
                pixelFormatName = "RGBX_8888";
                break;
            case PixelFormat.RGB_565:
                pixelFormatName = "RGB_565";
                break;
            case PixelFormat.OPAQUE:
                pixelFormatName = "OPAQUE";
                break;
            case PixelFormat.TRANSLUCENT:
                pixelFormatName = "TRANSLUCENT";
                break;
            case PixelFormat.TRANSPARENT:
                pixelFormatName = "TRANSPARENT";
                break;
            case PixelFormat.RGBA_F16:
                pixelFormatName = "RGBA_F16";
                break;
            case PixelFormat.RGBA_1010102:
                pixelFormatName = "RGBA_1010102";
                break;
            case PixelFormat.RGB_888:
                pixelFormatName = "RGB_888";
                break;
            case PixelFormat.A_8:
                pixelFormatName = "A_8";
                break;
            case PixelFormat.L_8:
                pixelFormatName = "L_8";
                break;
            case PixelFormat.LA_88:
                pixelFormatName = "LA_88";
                break;
            case PixelFormat.RGB_332:
                pixelFormatName = "RGB_332";
                break;
            case PixelFormat.RGBA_4444:
                pixelFormatName = "RGBA_4444";
                break;
            case PixelFormat.RGBA_5551:
                pixelFormatName = "RGBA_5551";
                break;
            case 5:
                pixelFormatName = "BGRA_8888";
                break;
            case PixelFormat.YCbCr_422_SP:
                pixelFormatName = "YCbCr_422_SP";
                break;
            case PixelFormat.YCbCr_420_SP:
                pixelFormatName = "YCbCr_420_SP";
                break;
            case PixelFormat.YCbCr_422_I:
                pixelFormatName = "YCbCr_422_I";
                break;
            case PixelFormat.JPEG:
                pixelFormatName = "JPEG";
                break;
            case PixelFormat.UNKNOWN:
                pixelFormatName = "UNKNOWN";
                break;
            default:
                pixelFormatName = context.getString(R.string.term_unknown) + " (" + pixelFormat + ")";
                break;
        }
        float xdpi = context.getResources().getDisplayMetrics().xdpi;
        float xdpifactor = xdpi / 160;
        int xdpiInt = (int) xdpi;
        // The bucket comes from the truncated physical xdpi. Exactly 213 is tv; otherwise the
        // first of 120, 160, 240, 320, 480 and 640 it does not exceed picks ldpi up to xxxhdpi,
        // and anything above 640 is unknown. For example, 420.0 falls into xxhdpi.
        String densityName = context.getString(
                xdpiInt == DisplayMetrics.DENSITY_TV ? R.string.display_density_tv
                : xdpiInt <= DisplayMetrics.DENSITY_LOW ? R.string.display_density_ldpi
                : xdpiInt <= DisplayMetrics.DENSITY_MEDIUM ? R.string.display_density_mdpi
                : xdpiInt <= DisplayMetrics.DENSITY_HIGH ? R.string.display_density_hdpi
                : xdpiInt <= DisplayMetrics.DENSITY_XHIGH ? R.string.display_density_xhdpi
                : xdpiInt <= DisplayMetrics.DENSITY_XXHIGH ? R.string.display_density_xxhdpi
                : xdpiInt <= DisplayMetrics.DENSITY_XXXHIGH ? R.string.display_density_xxxhdpi : R.string.display_density_unknown);

        // The refresh info may be null; both the rate list and the HDR list below handle that
        // case.
        RefreshRateInfo rri = ActivityUtils.getRefreshRateInfo(context, display);

        // The current rate always comes first, and is 0.0 when there is no display.
        List<Float> currentRate = CollectionsKt.listOf(display != null ? display.getRefreshRate() : 0.0f);
        List<Float> refreshRates = currentRate;
        if (rri != null) {
            // With refresh info, the base and extra rates are sorted, every copy of the current
            // rate is removed, and the rest follow it. For example, current 60, base 60 and extras
            // 120 and 90 give 60, 90, 120.
            List<Float> list = CollectionsKt.plus(CollectionsKt.listOf(rri.baseRate), rri.extraRates);
            List<Float> otherRates = CollectionsKt.minus(CollectionsKt.sorted(list), CollectionsKt.toSet(currentRate));
            refreshRates = CollectionsKt.plus(currentRate, otherRates);
        }
        // The display's HDR types by name. The list is empty when there is no refresh info.
        List<String> hdrTypes = rri != null ? rri.hdrTypes : CollectionsKt.<String>emptyList();

        // Soft keys are assumed whenever the device reports no permanent menu key.
        boolean hasSoftKeys = !ViewConfiguration.get(context).hasPermanentMenuKey();

        // The four size flags come from resource booleans, so their values depend on which
        // qualified resource set applies. Wide colour gamut and HDR are null below API 26.
        return new MeasuredRealScreenData(true,
                px,
                dpi, inch, cm,
                inchDiagonal, cmDiagonal,
                aspectRatio,
                bitsPerPixel,
                bytesPerPixel,
                pixelFormatName,
                refreshRates,
                hdrTypes,
                xdpi,
                xdpifactor,
                densityName,
                hasSoftKeys,
                context.getResources().getBoolean(R.bool.screen_smallhandset),
                context.getResources().getBoolean(R.bool.screen_handset),
                context.getResources().getBoolean(R.bool.screen_7inch),
                context.getResources().getBoolean(R.bool.screen_10inch),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? context.getResources().getConfiguration().isScreenWideColorGamut() : null,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? context.getResources().getConfiguration().isScreenHdr() : null
        );
    }


    /**
     * Returns the allocation size of a live bitmap. A recycled bitmap throws IllegalStateException
     * naming its size and config.
     */
    public static final int getBitmapByteCount(@NonNull Bitmap bitmap) {
        if (!bitmap.isRecycled()) {
            try {
                return bitmap.getAllocationByteCount();
            } catch (Exception e) {
                // Estimate from the dimensions and the bytes per pixel of the config
                int bytesPerPixel = (bitmap.getConfig() == Bitmap.Config.ALPHA_8) ? 1 :
                        ((bitmap.getConfig() == Bitmap.Config.RGB_565) || (bitmap.getConfig() == Bitmap.Config.ARGB_4444)) ? 2 :
                                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && bitmap.getConfig() == Bitmap.Config.RGBA_F16) ? 8 :
                                        4;
                // For example, a 100 by 50 RGB_565 bitmap gives 100 × 50 × 2 = 10000 bytes.
                // Configs not matched above, such as ARGB_8888, count 4 bytes per pixel.
                return (bitmap.getWidth() * bitmap.getHeight() * bytesPerPixel);
            }
        }
        throw new IllegalStateException("Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.getWidth() + " x " + bitmap.getHeight() + "] + " + bitmap.getConfig());
    }

    // Whether the config is the hardware bitmap config (API 26+)
    public static final boolean isHardwareConfig(Bitmap.Config config) {
        return ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) && (config == Bitmap.Config.HARDWARE));
    }


}
