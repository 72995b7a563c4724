/*
 * Collects several unrelated strategy implementations in one final class whose one-byte kind,
 * fixed at construction, picks the branch taken by the methods that switch on it. The static image
 * helpers read the cast-quality preference and a fixed 1920×1080 bound into a ScaleConfig, then
 * resize and recycle bitmaps against it. The kind chooses which colour list getColorSet builds,
 * how buildColorChart sizes and names a chart over that same list, what toString prints, and which
 * WorkSpec update updateLastEnqueueTime runs against a MigrationDatabase. The other members keep
 * CipherSuite objects in the shared static INSTANCES map, build ByteString values from hex, UTF-8
 * or raw bytes, and recognise or adapt SSL socket classes. computeOffsets packs item sizes from
 * the start or the end of a container.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.melviria.displaytester.MyApplication;
import com.melviria.displaytester.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLSocket;

/**
 * Every interface method is implemented for every instance; only the methods that switch on kind
 * differ between instances, and the rest behave the same whatever kind holds.
 */
public final class ConfigHolder
        implements SocketMatcher,
        SocketAdapterFactory,
        OffsetCalculator,
        ColorSetProvider,
        LifecycleCallbacks,
        ColorNamer,
        MigrationStep,
        CharSequenceProvider {
    /**
     * Selects the branch in getColorSet, buildColorChart, toString and updateLastEnqueueTime;
     * cases shown are 7, 9, 19 and 22 to 28, and any other value takes each switch's default
     * branch. Being final, it cannot change after construction, so one instance always answers the
     * same way.
     */
    public final byte kind;

    /**
     * Uses kind 8, which matches no case in any switch here, so this instance gets the web colour
     * list, the plain toString and the WorkSpec update that sets last_enqueue_time to -1.
     */
    public ConfigHolder() {
        this.kind = 8;
        new BufferPool(16);
        long[] longs = DefaultValues.longValues;
        new ObjectRegistry();
    }

    /**
     * Accepts any byte without checking; values with no matching case fall to the default branches
     * described on the kind field.
     */
    public ConfigHolder(final byte kind) {
        this.kind = kind;
    }

    /**
     * Sets kind 11, which, like 8, matches no case, so every switch takes its default branch.
     */
    public ConfigHolder(final BannerAdController controller) {
        kind = 11;
    }

    /**
     * Builds the image settings shared by the scaling helpers: a JPEG-style quality picked from
     * the preference, a fixed 1920×1080 maximum, a smallest target size with the same ratio whose
     * short side reaches 560, and the width-to-height ratio. Each call rereads the preference, so
     * a changed setting takes effect on the next call. After a failed size check it reports the
     * error and returns null.
     */
    public static ScaleConfig getImageConfig() {
        MyApplication application = MyApplication.instance;
        final Context context = AppContextHolder.getContext();
        // The resource string is the fallback both when the preference key is absent and when the
        // stored value is null.
        String defaultVal = context.getString(R.string.pref_CastImgQuality_defaultValue);
        // getClass() serves only as a null check here: a null reference throws
        // NullPointerException before the value is used.
        defaultVal.getClass();
        SharedPreferences sp = PreferencesHelper.getDefaultSharedPreferences(context.getApplicationContext());
        sp.getClass();
        // The stored value is an index into the quality table below, kept as a string, not the
        // quality itself.
        String qualityIndexVal = sp.getString("prefCastImgQuality", defaultVal);
        if (qualityIndexVal == null) qualityIndexVal = defaultVal;
        // Maps index 0 to 4 onto qualities 95 down to 55; for example "1" gives 85. A non-numeric
        // string throws NumberFormatException and an index outside 0 to 4 throws
        // ArrayIndexOutOfBoundsException, so the preference must hold one of those five digits.
        int quality = (new int[]{95, 85, 75, 65, 55})[Integer.parseInt(qualityIndexVal)];
        // The maximum size is fixed here; the boxed values go into the AspectRatio and are unboxed
        // again below for the arithmetic.
        Integer width = 1920;
        Integer height = 1080;
        AspectRatio maxSize = new AspectRatio(width, height);
        int maxWidth = ((Number) width).intValue();
        int maxHeight = ((Number) height).intValue();
        // With the fixed 1920×1080 this check passes; it stops a zero or negative size from
        // reaching the division and the gcd loop below.
        if (maxWidth <= 0 || maxHeight <= 0) {
            Logger.reportError(NullSafety.formatPair(maxWidth, maxHeight, "maxDimensions must be positive, got ", ""));
            return null;
        }
        // The minimum short side of 560 must not exceed the smaller maximum dimension, here 1080,
        // or no target size inside the bound could reach it.
        if (560 > Math.min(maxWidth, maxHeight)) {
            Logger.reportError(NullSafety.formatValue(Math.min(maxWidth, maxHeight), "minSize must be >= 1 and <= min(maxWidth, maxHeight) = ", ", got 560"));
            return null;
        }
        // greatest common divisor of the maximum dimensions
        int mm = maxWidth;
        int nn = maxHeight;
        int tmp;
        // Euclid's algorithm: for 1920 and 1080 the pairs run (1920,1080), (1080,840), (840,240),
        // (240,120), (120,0), leaving 120. The loop ends because the remainder strictly shrinks,
        // and the earlier positivity check keeps nn non-zero on entry.
        while (nn != 0) {
            tmp = mm % nn;
            mm = nn;
            nn = tmp;
        }
        int gcdVal = mm;
        // Dividing by the gcd reduces the bound to its smallest whole ratio: 1920/120 = 16 and
        // 1080/120 = 9.
        int baseW = maxWidth / gcdVal;
        int baseH = maxHeight / gcdVal;
        int smallerBase = Math.min(baseW, baseH);
        // Ceiling division without floating point: 560 / 9 = 62 with remainder 2, so the increment
        // makes the multiplier 63, the smallest whose short side (9 × 63 = 567) is at least 560.
        int mul = 560 / smallerBase;
        if (560 % smallerBase != 0) mul++;
        // With the fixed bound this gives 16 × 63 = 1008 by 9 × 63 = 567, the smallest exact 16:9
        // size whose short side is at least 560.
        Integer targetW = baseW * mul;
        Integer targetH = baseH * mul;

        // The last argument is computed in float, 1920 / 1080 ≈ 1.778; scaleBitmap uses it to fit
        // the output to the bound's ratio.
        return new ScaleConfig(
                quality,
                maxSize,
                new AspectRatio(targetW, targetH),
                (float) maxWidth / maxHeight
        );
    }

    /**
     * Resizes the bitmap to the largest size with the config's aspect ratio that fits inside both
     * the config's maximum and the source itself, and reports in the result whether the returned
     * bitmap should be recycled by its new owner. The output takes the configured ratio whatever
     * the source's ratio is, so a 4000×3000 source comes out at 1920×1080.
     */
    public static ScaledBitmap scaleBitmap(Bitmap bitmap, boolean recycleSource, ScaleConfig config) {
        // Throws NullPointerException right away for a null bitmap, before any dimension is read.
        bitmap.getClass();
        AspectRatio maxDimsAr = config.maxSize;
        int maxW = ((Number) maxDimsAr.width).intValue();
        int maxH = ((Number) maxDimsAr.height).intValue();
        float ar = config.aspectRatio;

        Bitmap scaledBitmap;

        int originalW = bitmap.getWidth();
        int originalH = bitmap.getHeight();
        // An empty source or a non-positive ratio skips scaling and hands back the source object
        // unchanged.
        if (originalW < 1 || originalH < 1 || ar <= 0.0f) {
            scaledBitmap = bitmap;
        } else {
            // The width is capped both by the maximum width and by the width the maximum height
            // allows at this ratio; with the defaults both are 1920, so the fitted size is 1920 by
            // 1920 / 1.778 = 1080.
            float scaleW = (float) maxW;
            float scaleH = maxH * ar;
            float scaledW = Math.min(scaleW, scaleH);
            float scaledH = scaledW / ar;
            // Shrinks by one common factor so neither side exceeds the source, which keeps the
            // ratio. For a 1000×1000 source the factors are 1000/1920 ≈ 0.52 and 1000/1080 ≈ 0.93;
            // the smaller gives about 1000 by 562.5.
            if (scaledW > originalW || scaledH > originalH) {
                float scaleDownW = originalW / scaledW;
                float scaleDownH = originalH / scaledH;
                float scaleDown = Math.min(scaleDownW, scaleDownH);
                scaledW *= scaleDown;
                scaledH *= scaleDown;
            }
            // The int casts truncate toward zero (562.5 becomes 562), and the clamps keep each
            // side at least 1 so createScaledBitmap never gets a zero size.
            int targetW = (int) scaledW;
            if (targetW < 1) {
                targetW = 1;
            }
            int targetH = (int) scaledH;
            if (targetH < 1) {
                targetH = 1;
            }
            // When the truncated size equals the source size no copy is made and the same object
            // is returned, which the equals test below relies on; otherwise a filtered copy is
            // created.
            scaledBitmap = targetW == originalW && targetH == originalH ?
                    bitmap :
                    Bitmap.createScaledBitmap(bitmap, targetW, targetH, true);
            scaledBitmap.getClass();
        }

        // If no new bitmap was made, the flag passes the caller's choice through; a newly made
        // bitmap belongs only to the result, so its flag is set to true.
        boolean recycle = recycleSource;
        if (!scaledBitmap.equals(bitmap)) {
            // The source is recycled only when the caller allowed it and a different bitmap
            // replaced it; isRecycled prevents a second recycle of an already recycled source.
            if (recycleSource && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            recycle = true;
        }

        return new ScaledBitmap(scaledBitmap, config.quality, recycle);
    }

    /**
     * Passes recycleSource as false, so the caller's bitmap is never recycled by this path even
     * when a scaled copy replaces it; only the copy is marked for recycling.
     */
    public static ScaledBitmap scaleBitmapDefault(Bitmap bitmap) {
        return scaleBitmap(bitmap, false, getImageConfig());
    }

    /**
     * Creates a bitmap at the config's target size (1008×567 with the fixed bound), fills it with
     * one colour and passes it through scaleBitmap. The fill uses the whole canvas, so the result
     * is a single colour at every size.
     */
    public static ScaledBitmap createSolidBitmap(int colour) {
        ScaleConfig config = getImageConfig();
        AspectRatio size = config.targetSize;

        Bitmap bitmap = Bitmap.createBitmap(((Number) size.width).intValue(), ((Number) size.height).intValue(), Bitmap.Config.ARGB_8888);
        bitmap.getClass();

        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(colour);

        // The filled bitmap exists only here, so recycleSource is true: if scaling makes a copy,
        // the intermediate is recycled at once, and if it does not, the returned bitmap is marked
        // for recycling.
        return scaleBitmap(bitmap, true, config);
    }

    /**
     * Renders a drawable resource into a bitmap sized by the scaling config. A missing drawable
     * yields the shared EmptyDrawableResult instead of a bitmap, so callers must handle both
     * result types.
     */
    public static DrawableResult drawableToBitmap(Context context, int drawableId) {
        ScaleConfig config = getImageConfig();

        Drawable dr = context.getDrawable(drawableId);
        if (dr == null) {
            return EmptyDrawableResult.INSTANCE;
        }
        // The intermediate bitmap from DrawableUtils is owned by this call, so recycleSource is
        // true and it is recycled whenever scaling replaces it.
        return scaleBitmap(DrawableUtils.toBitmap(dr), true, config);
    }

    /**
     * Turns a string of hex digit pairs into bytes, two characters per byte with the first as the
     * high four bits, so a six-character string gives three bytes. An odd length is reported and
     * gives null; each character's value comes from HexDigits.decode.
     */
    public static ByteString decodeHex(String hex) {
        if (hex.length() % 2 == 0) {
            final int len = hex.length() / 2;
            final byte[] result = new byte[len];
            for (int i = 0; i < len; i++) {
                final int d0 = HexDigits.decode(hex.charAt(i * 2)) << 4;
                final int d1 = HexDigits.decode(hex.charAt((i * 2) + 1));
                // The high digit already sits in bits 4 to 7 and the low one in bits 0 to 3, so
                // adding them equals OR-ing, and the cast keeps the low eight bits.
                result[i] = (byte)(d0 + d1);
            }
            return new ByteString(result);
        }
        Logger.reportError("Unexpected hex string: ".concat(hex));
        return null;
    }

    /**
     * Encodes the string as UTF-8 bytes and also stores the source string in the ByteString's utf8
     * field, so the text travels with the bytes. A null string throws NullPointerException at the
     * getClass check.
     */
    public static ByteString encodeUtf8(String s) {
        s.getClass();
        byte[] data = s.getBytes(Charsets.UTF_8);
        ByteString byteString = new ByteString(Objects.requireNonNull(data));
        byteString.utf8 = s;
        return byteString;
    }

    /**
     * Builds the 211-entry list for kind 24, all with empty names, in one fixed order that
     * buildColorChart lays out; a new list is created on every call.
     */
    private final List hueSpectrum() {
        List<ColorEntry> list = new ArrayList<>();
        list.add(new ColorEntry(-65536L, ""));
        list.add(new ColorEntry(-63232L, ""));
        list.add(new ColorEntry(-61184L, ""));
        list.add(new ColorEntry(-58880L, ""));
        list.add(new ColorEntry(-56832L, ""));
        list.add(new ColorEntry(-54528L, ""));
        list.add(new ColorEntry(-52480L, ""));
        list.add(new ColorEntry(-50176L, ""));
        list.add(new ColorEntry(-48128L, ""));
        list.add(new ColorEntry(-45824L, ""));
        list.add(new ColorEntry(-43776L, ""));
        list.add(new ColorEntry(-41472L, ""));
        list.add(new ColorEntry(-39424L, ""));
        list.add(new ColorEntry(-37120L, ""));
        list.add(new ColorEntry(-35072L, ""));
        list.add(new ColorEntry(-32768L, ""));
        list.add(new ColorEntry(-30720L, ""));
        list.add(new ColorEntry(-28416L, ""));
        list.add(new ColorEntry(-26368L, ""));
        list.add(new ColorEntry(-24064L, ""));
        list.add(new ColorEntry(-22016L, ""));
        list.add(new ColorEntry(-19712L, ""));
        list.add(new ColorEntry(-17664L, ""));
        list.add(new ColorEntry(-15360L, ""));
        list.add(new ColorEntry(-13312L, ""));
        list.add(new ColorEntry(-11008L, ""));
        list.add(new ColorEntry(-8960L, ""));
        list.add(new ColorEntry(-6656L, ""));
        list.add(new ColorEntry(-4608L, ""));
        list.add(new ColorEntry(-2304L, ""));
        list.add(new ColorEntry(-256L, ""));
        list.add(new ColorEntry(-524544L, ""));
        list.add(new ColorEntry(-1114368L, ""));
        list.add(new ColorEntry(-1638656L, ""));
        list.add(new ColorEntry(-2228480L, ""));
        list.add(new ColorEntry(-2752768L, ""));
        list.add(new ColorEntry(-3342592L, ""));
        list.add(new ColorEntry(-3866880L, ""));
        list.add(new ColorEntry(-4456704L, ""));
        list.add(new ColorEntry(-4980992L, ""));
        list.add(new ColorEntry(-5570816L, ""));
        list.add(new ColorEntry(-6095104L, ""));
        list.add(new ColorEntry(-6684928L, ""));
        list.add(new ColorEntry(-7209216L, ""));
        list.add(new ColorEntry(-7799040L, ""));
        list.add(new ColorEntry(-8323328L, ""));
        list.add(new ColorEntry(-8913152L, ""));
        list.add(new ColorEntry(-9437440L, ""));
        list.add(new ColorEntry(-10027264L, ""));
        list.add(new ColorEntry(-10551552L, ""));
        list.add(new ColorEntry(-11141376L, ""));
        list.add(new ColorEntry(-11665664L, ""));
        list.add(new ColorEntry(-12255488L, ""));
        list.add(new ColorEntry(-12779776L, ""));
        list.add(new ColorEntry(-13369600L, ""));
        list.add(new ColorEntry(-13893888L, ""));
        list.add(new ColorEntry(-14483712L, ""));
        list.add(new ColorEntry(-15008000L, ""));
        list.add(new ColorEntry(-15597824L, ""));
        list.add(new ColorEntry(-16122112L, ""));
        list.add(new ColorEntry(-16711936L, ""));
        list.add(new ColorEntry(-16711927L, ""));
        list.add(new ColorEntry(-16711919L, ""));
        list.add(new ColorEntry(-16711910L, ""));
        list.add(new ColorEntry(-16711902L, ""));
        list.add(new ColorEntry(-16711893L, ""));
        list.add(new ColorEntry(-16711885L, ""));
        list.add(new ColorEntry(-16711876L, ""));
        list.add(new ColorEntry(-16711868L, ""));
        list.add(new ColorEntry(-16711859L, ""));
        list.add(new ColorEntry(-16711851L, ""));
        list.add(new ColorEntry(-16711842L, ""));
        list.add(new ColorEntry(-16711834L, ""));
        list.add(new ColorEntry(-16711825L, ""));
        list.add(new ColorEntry(-16711817L, ""));
        list.add(new ColorEntry(-16711808L, ""));
        list.add(new ColorEntry(-16711800L, ""));
        list.add(new ColorEntry(-16711791L, ""));
        list.add(new ColorEntry(-16711783L, ""));
        list.add(new ColorEntry(-16711774L, ""));
        list.add(new ColorEntry(-16711766L, ""));
        list.add(new ColorEntry(-16711757L, ""));
        list.add(new ColorEntry(-16711749L, ""));
        list.add(new ColorEntry(-16711740L, ""));
        list.add(new ColorEntry(-16711732L, ""));
        list.add(new ColorEntry(-16711723L, ""));
        list.add(new ColorEntry(-16711715L, ""));
        list.add(new ColorEntry(-16711706L, ""));
        list.add(new ColorEntry(-16711698L, ""));
        list.add(new ColorEntry(-16711689L, ""));
        list.add(new ColorEntry(-16711681L, ""));
        list.add(new ColorEntry(-16713729L, ""));
        list.add(new ColorEntry(-16716033L, ""));
        list.add(new ColorEntry(-16718081L, ""));
        list.add(new ColorEntry(-16720385L, ""));
        list.add(new ColorEntry(-16722433L, ""));
        list.add(new ColorEntry(-16724737L, ""));
        list.add(new ColorEntry(-16726785L, ""));
        list.add(new ColorEntry(-16729089L, ""));
        list.add(new ColorEntry(-16731137L, ""));
        list.add(new ColorEntry(-16733441L, ""));
        list.add(new ColorEntry(-16735489L, ""));
        list.add(new ColorEntry(-16737793L, ""));
        list.add(new ColorEntry(-16739841L, ""));
        list.add(new ColorEntry(-16742145L, ""));
        list.add(new ColorEntry(-16744193L, ""));
        list.add(new ColorEntry(-16746497L, ""));
        list.add(new ColorEntry(-16748545L, ""));
        list.add(new ColorEntry(-16750849L, ""));
        list.add(new ColorEntry(-16752897L, ""));
        list.add(new ColorEntry(-16755201L, ""));
        list.add(new ColorEntry(-16757249L, ""));
        list.add(new ColorEntry(-16759553L, ""));
        list.add(new ColorEntry(-16761601L, ""));
        list.add(new ColorEntry(-16763905L, ""));
        list.add(new ColorEntry(-16765953L, ""));
        list.add(new ColorEntry(-16768257L, ""));
        list.add(new ColorEntry(-16770305L, ""));
        list.add(new ColorEntry(-16772609L, ""));
        list.add(new ColorEntry(-16774657L, ""));
        list.add(new ColorEntry(-16776961L, ""));
        list.add(new ColorEntry(-16187137L, ""));
        list.add(new ColorEntry(-15662849L, ""));
        list.add(new ColorEntry(-15073025L, ""));
        list.add(new ColorEntry(-14548737L, ""));
        list.add(new ColorEntry(-13958913L, ""));
        list.add(new ColorEntry(-13434625L, ""));
        list.add(new ColorEntry(-12844801L, ""));
        list.add(new ColorEntry(-12320513L, ""));
        list.add(new ColorEntry(-11730689L, ""));
        list.add(new ColorEntry(-11206401L, ""));
        list.add(new ColorEntry(-10616577L, ""));
        list.add(new ColorEntry(-10092289L, ""));
        list.add(new ColorEntry(-9502465L, ""));
        list.add(new ColorEntry(-8978177L, ""));
        list.add(new ColorEntry(-8388353L, ""));
        list.add(new ColorEntry(-7864065L, ""));
        list.add(new ColorEntry(-7274241L, ""));
        list.add(new ColorEntry(-6749953L, ""));
        list.add(new ColorEntry(-6160129L, ""));
        list.add(new ColorEntry(-5635841L, ""));
        list.add(new ColorEntry(-5046017L, ""));
        list.add(new ColorEntry(-4521729L, ""));
        list.add(new ColorEntry(-3931905L, ""));
        list.add(new ColorEntry(-3407617L, ""));
        list.add(new ColorEntry(-2817793L, ""));
        list.add(new ColorEntry(-2293505L, ""));
        list.add(new ColorEntry(-1703681L, ""));
        list.add(new ColorEntry(-1179393L, ""));
        list.add(new ColorEntry(-589569L, ""));
        list.add(new ColorEntry(-65281L, ""));
        list.add(new ColorEntry(-65289L, ""));
        list.add(new ColorEntry(-65298L, ""));
        list.add(new ColorEntry(-65306L, ""));
        list.add(new ColorEntry(-65315L, ""));
        list.add(new ColorEntry(-65323L, ""));
        list.add(new ColorEntry(-65332L, ""));
        list.add(new ColorEntry(-65340L, ""));
        list.add(new ColorEntry(-65349L, ""));
        list.add(new ColorEntry(-65357L, ""));
        list.add(new ColorEntry(-65366L, ""));
        list.add(new ColorEntry(-65374L, ""));
        list.add(new ColorEntry(-65383L, ""));
        list.add(new ColorEntry(-65391L, ""));
        list.add(new ColorEntry(-65400L, ""));
        list.add(new ColorEntry(-65408L, ""));
        list.add(new ColorEntry(-65417L, ""));
        list.add(new ColorEntry(-65425L, ""));
        list.add(new ColorEntry(-65434L, ""));
        list.add(new ColorEntry(-65442L, ""));
        list.add(new ColorEntry(-65451L, ""));
        list.add(new ColorEntry(-65459L, ""));
        list.add(new ColorEntry(-65468L, ""));
        list.add(new ColorEntry(-65476L, ""));
        list.add(new ColorEntry(-65485L, ""));
        list.add(new ColorEntry(-65493L, ""));
        list.add(new ColorEntry(-65502L, ""));
        list.add(new ColorEntry(-65510L, ""));
        list.add(new ColorEntry(-65519L, ""));
        list.add(new ColorEntry(-65527L, ""));
        list.add(new ColorEntry(-1L, ""));
        list.add(new ColorEntry(-526345L, ""));
        list.add(new ColorEntry(-1118482L, ""));
        list.add(new ColorEntry(-1644826L, ""));
        list.add(new ColorEntry(-2236963L, ""));
        list.add(new ColorEntry(-2763307L, ""));
        list.add(new ColorEntry(-3355444L, ""));
        list.add(new ColorEntry(-3881788L, ""));
        list.add(new ColorEntry(-4473925L, ""));
        list.add(new ColorEntry(-5000269L, ""));
        list.add(new ColorEntry(-5592406L, ""));
        list.add(new ColorEntry(-6118750L, ""));
        list.add(new ColorEntry(-6710887L, ""));
        list.add(new ColorEntry(-7237231L, ""));
        list.add(new ColorEntry(-7829368L, ""));
        list.add(new ColorEntry(-8355712L, ""));
        list.add(new ColorEntry(-8947849L, ""));
        list.add(new ColorEntry(-9474193L, ""));
        list.add(new ColorEntry(-10066330L, ""));
        list.add(new ColorEntry(-10592674L, ""));
        list.add(new ColorEntry(-11184811L, ""));
        list.add(new ColorEntry(-11711155L, ""));
        list.add(new ColorEntry(-12303292L, ""));
        list.add(new ColorEntry(-12829636L, ""));
        list.add(new ColorEntry(-13421773L, ""));
        list.add(new ColorEntry(-13948117L, ""));
        list.add(new ColorEntry(-14540254L, ""));
        list.add(new ColorEntry(-15066598L, ""));
        list.add(new ColorEntry(-15658735L, ""));
        list.add(new ColorEntry(-16185079L, ""));
        list.add(new ColorEntry(-16777216L, ""));
        return list;
    }

    /**
     * Builds the 121-entry list for kind 25; runs of colours are separated by repeated -16777216
     * entries that pad each run to fixed positions. 121 is exactly 11 × 11, the pair
     * buildColorChart gives this kind, so removing a padding entry shifts every later colour to a
     * new position.
     */
    private final List hueSpectrumDark() {
        List<ColorEntry> list = new ArrayList<>();
        list.add(new ColorEntry(-16711936L, ""));
        list.add(new ColorEntry(-13369600L, ""));
        list.add(new ColorEntry(-10027264L, ""));
        list.add(new ColorEntry(-6684928L, ""));
        list.add(new ColorEntry(-3342592L, ""));
        list.add(new ColorEntry(-256L, ""));
        list.add(new ColorEntry(-16777216L, ""));
        list.add(new ColorEntry(-16777216L, ""));
        list.add(new ColorEntry(-16777216L, ""));
        list.add(new ColorEntry(-16777216L, ""));
        list.add(new ColorEntry(-16777216L, ""));
        list.add(new ColorEntry(-16711885L, ""));
        list.add(new ColorEntry(-16724992L, ""));
        list.add(new ColorEntry(-13382656L, ""));
        list.add(new ColorEntry(-10040320L, ""));
        list.add(new ColorEntry(-6697984L, ""));
        list.add(new ColorEntry(-3355648L, ""));
        list.add(new ColorEntry(-13312L, ""));
        list.add(new ColorEntry(-16777216L, ""));
        list.add(new ColorEntry(-16777216L, ""));
        list.add(new ColorEntry(-16777216L, ""));
        list.add(new ColorEntry(-16777216L, ""));
        list.add(new ColorEntry(-16711834L, ""));
        list.add(new ColorEntry(-16724941L, ""));
        list.add(new ColorEntry(-16738048L, ""));
        list.add(new ColorEntry(-13395712L, ""));
        list.add(new ColorEntry(-10053376L, ""));
        list.add(new ColorEntry(-6711040L, ""));
        list.add(new ColorEntry(-3368704L, ""));
        list.add(new ColorEntry(-26368L, ""));
        list.add(new ColorEntry(-16777216L, ""));
        list.add(new ColorEntry(-16777216L, ""));
        list.add(new ColorEntry(-16777216L, ""));
        list.add(new ColorEntry(-16711783L, ""));
        list.add(new ColorEntry(-16724890L, ""));
        list.add(new ColorEntry(-16737997L, ""));
        list.add(new ColorEntry(-16751104L, ""));
        list.add(new ColorEntry(-13408768L, ""));
        list.add(new ColorEntry(-10066432L, ""));
        list.add(new ColorEntry(-6724096L, ""));
        list.add(new ColorEntry(-3381760L, ""));
        list.add(new ColorEntry(-39424L, ""));
        list.add(new ColorEntry(-16777216L, ""));
        list.add(new ColorEntry(-16777216L, ""));
        list.add(new ColorEntry(-16711732L, ""));
        list.add(new ColorEntry(-16724839L, ""));
        list.add(new ColorEntry(-16737946L, ""));
        list.add(new ColorEntry(-16751053L, ""));
        list.add(new ColorEntry(-16764160L, ""));
        list.add(new ColorEntry(-13421824L, ""));
        list.add(new ColorEntry(-10079488L, ""));
        list.add(new ColorEntry(-6737152L, ""));
        list.add(new ColorEntry(-3394816L, ""));
        list.add(new ColorEntry(-52480L, ""));
        list.add(new ColorEntry(-16777216L, ""));
        list.add(new ColorEntry(-16711681L, ""));
        list.add(new ColorEntry(-16724788L, ""));
        list.add(new ColorEntry(-16737895L, ""));
        list.add(new ColorEntry(-16751002L, ""));
        list.add(new ColorEntry(-16764109L, ""));
        list.add(new ColorEntry(-16777216L, ""));
        list.add(new ColorEntry(-13434880L, ""));
        list.add(new ColorEntry(-10092544L, ""));
        list.add(new ColorEntry(-6750208L, ""));
        list.add(new ColorEntry(-3407872L, ""));
        list.add(new ColorEntry(-65536L, ""));
        list.add(new ColorEntry(-16777216L, ""));
        list.add(new ColorEntry(-16724737L, ""));
        list.add(new ColorEntry(-16737844L, ""));
        list.add(new ColorEntry(-16750951L, ""));
        list.add(new ColorEntry(-16764058L, ""));
        list.add(new ColorEntry(-16777165L, ""));
        list.add(new ColorEntry(-13434829L, ""));
        list.add(new ColorEntry(-10092493L, ""));
        list.add(new ColorEntry(-6750157L, ""));
        list.add(new ColorEntry(-3407821L, ""));
        list.add(new ColorEntry(-65485L, ""));
        list.add(new ColorEntry(-16777216L, ""));
        list.add(new ColorEntry(-16777216L, ""));
        list.add(new ColorEntry(-16737793L, ""));
        list.add(new ColorEntry(-16750900L, ""));
        list.add(new ColorEntry(-16764007L, ""));
        list.add(new ColorEntry(-16777114L, ""));
        list.add(new ColorEntry(-13434778L, ""));
        list.add(new ColorEntry(-10092442L, ""));
        list.add(new ColorEntry(-6750106L, ""));
        list.add(new ColorEntry(-3407770L, ""));
        list.add(new ColorEntry(-65434L, ""));
        list.add(new ColorEntry(-16777216L, ""));
        list.add(new ColorEntry(-16777216L, ""));
        list.add(new ColorEntry(-16777216L, ""));
        list.add(new ColorEntry(-16750849L, ""));
        list.add(new ColorEntry(-16763956L, ""));
        list.add(new ColorEntry(-16777063L, ""));
        list.add(new ColorEntry(-13434727L, ""));
        list.add(new ColorEntry(-10092391L, ""));
        list.add(new ColorEntry(-6750055L, ""));
        list.add(new ColorEntry(-3407719L, ""));
        list.add(new ColorEntry(-65383L, ""));
        list.add(new ColorEntry(-16777216L, ""));
        list.add(new ColorEntry(-16777216L, ""));
        list.add(new ColorEntry(-16777216L, ""));
        list.add(new ColorEntry(-16777216L, ""));
        list.add(new ColorEntry(-16763905L, ""));
        list.add(new ColorEntry(-16777012L, ""));
        list.add(new ColorEntry(-13434676L, ""));
        list.add(new ColorEntry(-10092340L, ""));
        list.add(new ColorEntry(-6750004L, ""));
        list.add(new ColorEntry(-3407668L, ""));
        list.add(new ColorEntry(-65332L, ""));
        list.add(new ColorEntry(-16777216L, ""));
        list.add(new ColorEntry(-16777216L, ""));
        list.add(new ColorEntry(-16777216L, ""));
        list.add(new ColorEntry(-16777216L, ""));
        list.add(new ColorEntry(-16777216L, ""));
        list.add(new ColorEntry(-16776961L, ""));
        list.add(new ColorEntry(-13434625L, ""));
        list.add(new ColorEntry(-10092289L, ""));
        list.add(new ColorEntry(-6749953L, ""));
        list.add(new ColorEntry(-3407617L, ""));
        list.add(new ColorEntry(-65281L, ""));
        return list;
    }

    /**
     * Builds the 121-entry list for kind 26, with the same run layout as the kind 25 list but
     * padded with repeated -1 entries; its length also equals 11 × 11.
     */
    private final List hueSpectrumLight() {
        List<ColorEntry> list = new ArrayList<>();
        list.add(new ColorEntry(-16711936L, ""));
        list.add(new ColorEntry(-13369600L, ""));
        list.add(new ColorEntry(-10027264L, ""));
        list.add(new ColorEntry(-6684928L, ""));
        list.add(new ColorEntry(-3342592L, ""));
        list.add(new ColorEntry(-256L, ""));
        list.add(new ColorEntry(-1L, ""));
        list.add(new ColorEntry(-1L, ""));
        list.add(new ColorEntry(-1L, ""));
        list.add(new ColorEntry(-1L, ""));
        list.add(new ColorEntry(-1L, ""));
        list.add(new ColorEntry(-16711885L, ""));
        list.add(new ColorEntry(-13369549L, ""));
        list.add(new ColorEntry(-10027213L, ""));
        list.add(new ColorEntry(-6684877L, ""));
        list.add(new ColorEntry(-3342541L, ""));
        list.add(new ColorEntry(-205L, ""));
        list.add(new ColorEntry(-13312L, ""));
        list.add(new ColorEntry(-1L, ""));
        list.add(new ColorEntry(-1L, ""));
        list.add(new ColorEntry(-1L, ""));
        list.add(new ColorEntry(-1L, ""));
        list.add(new ColorEntry(-16711834L, ""));
        list.add(new ColorEntry(-13369498L, ""));
        list.add(new ColorEntry(-10027162L, ""));
        list.add(new ColorEntry(-6684826L, ""));
        list.add(new ColorEntry(-3342490L, ""));
        list.add(new ColorEntry(-154L, ""));
        list.add(new ColorEntry(-13261L, ""));
        list.add(new ColorEntry(-26368L, ""));
        list.add(new ColorEntry(-1L, ""));
        list.add(new ColorEntry(-1L, ""));
        list.add(new ColorEntry(-1L, ""));
        list.add(new ColorEntry(-16711783L, ""));
        list.add(new ColorEntry(-13369447L, ""));
        list.add(new ColorEntry(-10027111L, ""));
        list.add(new ColorEntry(-6684775L, ""));
        list.add(new ColorEntry(-3342439L, ""));
        list.add(new ColorEntry(-103L, ""));
        list.add(new ColorEntry(-13210L, ""));
        list.add(new ColorEntry(-26317L, ""));
        list.add(new ColorEntry(-39424L, ""));
        list.add(new ColorEntry(-1L, ""));
        list.add(new ColorEntry(-1L, ""));
        list.add(new ColorEntry(-16711732L, ""));
        list.add(new ColorEntry(-13369396L, ""));
        list.add(new ColorEntry(-10027060L, ""));
        list.add(new ColorEntry(-6684724L, ""));
        list.add(new ColorEntry(-3342388L, ""));
        list.add(new ColorEntry(-52L, ""));
        list.add(new ColorEntry(-13159L, ""));
        list.add(new ColorEntry(-26266L, ""));
        list.add(new ColorEntry(-39373L, ""));
        list.add(new ColorEntry(-52480L, ""));
        list.add(new ColorEntry(-1L, ""));
        list.add(new ColorEntry(-16711681L, ""));
        list.add(new ColorEntry(-13369345L, ""));
        list.add(new ColorEntry(-10027009L, ""));
        list.add(new ColorEntry(-6684673L, ""));
        list.add(new ColorEntry(-3342337L, ""));
        list.add(new ColorEntry(-1L, ""));
        list.add(new ColorEntry(-13108L, ""));
        list.add(new ColorEntry(-26215L, ""));
        list.add(new ColorEntry(-39322L, ""));
        list.add(new ColorEntry(-52429L, ""));
        list.add(new ColorEntry(-65536L, ""));
        list.add(new ColorEntry(-1L, ""));
        list.add(new ColorEntry(-16724737L, ""));
        list.add(new ColorEntry(-13382401L, ""));
        list.add(new ColorEntry(-10040065L, ""));
        list.add(new ColorEntry(-6697729L, ""));
        list.add(new ColorEntry(-3355393L, ""));
        list.add(new ColorEntry(-13057L, ""));
        list.add(new ColorEntry(-26164L, ""));
        list.add(new ColorEntry(-39271L, ""));
        list.add(new ColorEntry(-52378L, ""));
        list.add(new ColorEntry(-65485L, ""));
        list.add(new ColorEntry(-1L, ""));
        list.add(new ColorEntry(-1L, ""));
        list.add(new ColorEntry(-16737793L, ""));
        list.add(new ColorEntry(-13395457L, ""));
        list.add(new ColorEntry(-10053121L, ""));
        list.add(new ColorEntry(-6710785L, ""));
        list.add(new ColorEntry(-3368449L, ""));
        list.add(new ColorEntry(-26113L, ""));
        list.add(new ColorEntry(-39220L, ""));
        list.add(new ColorEntry(-52327L, ""));
        list.add(new ColorEntry(-65434L, ""));
        list.add(new ColorEntry(-1L, ""));
        list.add(new ColorEntry(-1L, ""));
        list.add(new ColorEntry(-1L, ""));
        list.add(new ColorEntry(-16750849L, ""));
        list.add(new ColorEntry(-13408513L, ""));
        list.add(new ColorEntry(-10066177L, ""));
        list.add(new ColorEntry(-6723841L, ""));
        list.add(new ColorEntry(-3381505L, ""));
        list.add(new ColorEntry(-39169L, ""));
        list.add(new ColorEntry(-52276L, ""));
        list.add(new ColorEntry(-65383L, ""));
        list.add(new ColorEntry(-1L, ""));
        list.add(new ColorEntry(-1L, ""));
        list.add(new ColorEntry(-1L, ""));
        list.add(new ColorEntry(-1L, ""));
        list.add(new ColorEntry(-16763905L, ""));
        list.add(new ColorEntry(-13421569L, ""));
        list.add(new ColorEntry(-10079233L, ""));
        list.add(new ColorEntry(-6736897L, ""));
        list.add(new ColorEntry(-3394561L, ""));
        list.add(new ColorEntry(-52225L, ""));
        list.add(new ColorEntry(-65332L, ""));
        list.add(new ColorEntry(-1L, ""));
        list.add(new ColorEntry(-1L, ""));
        list.add(new ColorEntry(-1L, ""));
        list.add(new ColorEntry(-1L, ""));
        list.add(new ColorEntry(-1L, ""));
        list.add(new ColorEntry(-16776961L, ""));
        list.add(new ColorEntry(-13434625L, ""));
        list.add(new ColorEntry(-10092289L, ""));
        list.add(new ColorEntry(-6749953L, ""));
        list.add(new ColorEntry(-3407617L, ""));
        list.add(new ColorEntry(-65281L, ""));
        return list;
    }

    /**
     * Builds the 256 named entries for kind 28: sixteen families of 14 shades each (224), then
     * bluegrey with 10, grey with 12 and brown with 10. buildColorChart derives this kind's column
     * count from the list size, 256 / 14 + 1 = 19, so adding or removing entries changes that
     * layout.
     */
    private final List getMaterialColors() {
        List<ColorEntry> list = new ArrayList<>();
        list.add(new ColorEntry(-3082034L, "green_50"));
        list.add(new ColorEntry(-6035036L, "green_100"));
        list.add(new ColorEntry(-9251470L, "green_200"));
        list.add(new ColorEntry(-12403391L, "green_300"));
        list.add(new ColorEntry(-13914325L, "green_400"));
        list.add(new ColorEntry(-14312668L, "green_500"));
        list.add(new ColorEntry(-16085240L, "green_600"));
        list.add(new ColorEntry(-16089593L, "green_700"));
        list.add(new ColorEntry(-16421120L, "green_800"));
        list.add(new ColorEntry(-15903998L, "green_900"));
        list.add(new ColorEntry(-6097011L, "green_A100"));
        list.add(new ColorEntry(-10817192L, "green_A200"));
        list.add(new ColorEntry(-15407339L, "green_A400"));
        list.add(new ColorEntry(-15546624L, "green_A700"));
        list.add(new ColorEntry(-919319L, "lightgreen_50"));
        list.add(new ColorEntry(-2298424L, "lightgreen_100"));
        list.add(new ColorEntry(-3808859L, "lightgreen_200"));
        list.add(new ColorEntry(-5319295L, "lightgreen_300"));
        list.add(new ColorEntry(-6501275L, "lightgreen_400"));
        list.add(new ColorEntry(-7617718L, "lightgreen_500"));
        list.add(new ColorEntry(-8604862L, "lightgreen_600"));
        list.add(new ColorEntry(-9920712L, "lightgreen_700"));
        list.add(new ColorEntry(-11171025L, "lightgreen_800"));
        list.add(new ColorEntry(-13407970L, "lightgreen_900"));
        list.add(new ColorEntry(-3342448L, "lightgreen_A100"));
        list.add(new ColorEntry(-5046439L, "lightgreen_A200"));
        list.add(new ColorEntry(-8978685L, "lightgreen_A400"));
        list.add(new ColorEntry(-10167017L, "lightgreen_A700"));
        list.add(new ColorEntry(-394265L, "lime_50"));
        list.add(new ColorEntry(-985917L, "lime_100"));
        list.add(new ColorEntry(-1642852L, "lime_200"));
        list.add(new ColorEntry(-2300043L, "lime_300"));
        list.add(new ColorEntry(-2825897L, "lime_400"));
        list.add(new ColorEntry(-3285959L, "lime_500"));
        list.add(new ColorEntry(-4142541L, "lime_600"));
        list.add(new ColorEntry(-5262293L, "lime_700"));
        list.add(new ColorEntry(-6382300L, "lime_800"));
        list.add(new ColorEntry(-8227049L, "lime_900"));
        list.add(new ColorEntry(-721023L, "lime_A100"));
        list.add(new ColorEntry(-1114303L, "lime_A200"));
        list.add(new ColorEntry(-3735808L, "lime_A400"));
        list.add(new ColorEntry(-5314048L, "lime_A700"));
        list.add(new ColorEntry(-1968642L, "lightblue_50"));
        list.add(new ColorEntry(-4987396L, "lightblue_100"));
        list.add(new ColorEntry(-8268550L, "lightblue_200"));
        list.add(new ColorEntry(-11549705L, "lightblue_300"));
        list.add(new ColorEntry(-14043402L, "lightblue_400"));
        list.add(new ColorEntry(-16537100L, "lightblue_500"));
        list.add(new ColorEntry(-16540699L, "lightblue_600"));
        list.add(new ColorEntry(-16611119L, "lightblue_700"));
        list.add(new ColorEntry(-16615491L, "lightblue_800"));
        list.add(new ColorEntry(-16689253L, "lightblue_900"));
        list.add(new ColorEntry(-8333057L, "lightblue_A100"));
        list.add(new ColorEntry(-12532481L, "lightblue_A200"));
        list.add(new ColorEntry(-16731905L, "lightblue_A400"));
        list.add(new ColorEntry(-16739862L, "lightblue_A700"));
        list.add(new ColorEntry(-2033670L, "cyan_50"));
        list.add(new ColorEntry(-5051406L, "cyan_100"));
        list.add(new ColorEntry(-8331542L, "cyan_200"));
        list.add(new ColorEntry(-11677471L, "cyan_300"));
        list.add(new ColorEntry(-14235942L, "cyan_400"));
        list.add(new ColorEntry(-16728876L, "cyan_500"));
        list.add(new ColorEntry(-16732991L, "cyan_600"));
        list.add(new ColorEntry(-16738393L, "cyan_700"));
        list.add(new ColorEntry(-16743537L, "cyan_800"));
        list.add(new ColorEntry(-16752540L, "cyan_900"));
        list.add(new ColorEntry(-8060929L, "cyan_A100"));
        list.add(new ColorEntry(-15138817L, "cyan_A200"));
        list.add(new ColorEntry(-16718337L, "cyan_A400"));
        list.add(new ColorEntry(-16729900L, "cyan_A700"));
        list.add(new ColorEntry(-2034959L, "teal_50"));
        list.add(new ColorEntry(-5054501L, "teal_100"));
        list.add(new ColorEntry(-8336444L, "teal_200"));
        list.add(new ColorEntry(-11684180L, "teal_300"));
        list.add(new ColorEntry(-14244198L, "teal_400"));
        list.add(new ColorEntry(-16738680L, "teal_500"));
        list.add(new ColorEntry(-16742021L, "teal_600"));
        list.add(new ColorEntry(-16746133L, "teal_700"));
        list.add(new ColorEntry(-16750244L, "teal_800"));
        list.add(new ColorEntry(-16757440L, "teal_900"));
        list.add(new ColorEntry(-5767189L, "teal_A100"));
        list.add(new ColorEntry(-10158118L, "teal_A200"));
        list.add(new ColorEntry(-14816842L, "teal_A400"));
        list.add(new ColorEntry(-16728155L, "teal_A700"));
        list.add(new ColorEntry(-537L, "yellow_50"));
        list.add(new ColorEntry(-1596L, "yellow_100"));
        list.add(new ColorEntry(-2659L, "yellow_200"));
        list.add(new ColorEntry(-3722L, "yellow_300"));
        list.add(new ColorEntry(-4520L, "yellow_400"));
        list.add(new ColorEntry(-5317L, "yellow_500"));
        list.add(new ColorEntry(-141259L, "yellow_600"));
        list.add(new ColorEntry(-278483L, "yellow_700"));
        list.add(new ColorEntry(-415707L, "yellow_800"));
        list.add(new ColorEntry(-688361L, "yellow_900"));
        list.add(new ColorEntry(-115L, "yellow_A100"));
        list.add(new ColorEntry(-256L, "yellow_A200"));
        list.add(new ColorEntry(-5632L, "yellow_A400"));
        list.add(new ColorEntry(-10752L, "yellow_A700"));
        list.add(new ColorEntry(-1823L, "amber_50"));
        list.add(new ColorEntry(-4941L, "amber_100"));
        list.add(new ColorEntry(-8062L, "amber_200"));
        list.add(new ColorEntry(-10929L, "amber_300"));
        list.add(new ColorEntry(-13784L, "amber_400"));
        list.add(new ColorEntry(-16121L, "amber_500"));
        list.add(new ColorEntry(-19712L, "amber_600"));
        list.add(new ColorEntry(-24576L, "amber_700"));
        list.add(new ColorEntry(-28928L, "amber_800"));
        list.add(new ColorEntry(-37120L, "amber_900"));
        list.add(new ColorEntry(-6785L, "amber_A100"));
        list.add(new ColorEntry(-10432L, "amber_A200"));
        list.add(new ColorEntry(-15360L, "amber_A400"));
        list.add(new ColorEntry(-21760L, "amber_A700"));
        list.add(new ColorEntry(-3104L, "orange_50"));
        list.add(new ColorEntry(-8014L, "orange_100"));
        list.add(new ColorEntry(-13184L, "orange_200"));
        list.add(new ColorEntry(-18611L, "orange_300"));
        list.add(new ColorEntry(-22746L, "orange_400"));
        list.add(new ColorEntry(-26624L, "orange_500"));
        list.add(new ColorEntry(-291840L, "orange_600"));
        list.add(new ColorEntry(-689152L, "orange_700"));
        list.add(new ColorEntry(-1086464L, "orange_800"));
        list.add(new ColorEntry(-1683200L, "orange_900"));
        list.add(new ColorEntry(-11904L, "orange_A100"));
        list.add(new ColorEntry(-21696L, "orange_A200"));
        list.add(new ColorEntry(-28416L, "orange_A400"));
        list.add(new ColorEntry(-37632L, "orange_A700"));
        list.add(new ColorEntry(-267801L, "deeporange_50"));
        list.add(new ColorEntry(-13124L, "deeporange_100"));
        list.add(new ColorEntry(-21615L, "deeporange_200"));
        list.add(new ColorEntry(-30107L, "deeporange_300"));
        list.add(new ColorEntry(-36797L, "deeporange_400"));
        list.add(new ColorEntry(-43230L, "deeporange_500"));
        list.add(new ColorEntry(-765666L, "deeporange_600"));
        list.add(new ColorEntry(-1684967L, "deeporange_700"));
        list.add(new ColorEntry(-2604267L, "deeporange_800"));
        list.add(new ColorEntry(-4246004L, "deeporange_900"));
        list.add(new ColorEntry(-24960L, "deeporange_A100"));
        list.add(new ColorEntry(-37312L, "deeporange_A200"));
        list.add(new ColorEntry(-49920L, "deeporange_A400"));
        list.add(new ColorEntry(-2282496L, "deeporange_A700"));
        list.add(new ColorEntry(-139044L, "red_50"));
        list.add(new ColorEntry(-410181L, "red_100"));
        list.add(new ColorEntry(-616056L, "red_200"));
        list.add(new ColorEntry(-824224L, "red_300"));
        list.add(new ColorEntry(-1552832L, "red_400"));
        list.add(new ColorEntry(-1762269L, "red_500"));
        list.add(new ColorEntry(-2287331L, "red_600"));
        list.add(new ColorEntry(-3139818L, "red_700"));
        list.add(new ColorEntry(-3927023L, "red_800"));
        list.add(new ColorEntry(-5238262L, "red_900"));
        list.add(new ColorEntry(-34409L, "red_A100"));
        list.add(new ColorEntry(-44681L, "red_A200"));
        list.add(new ColorEntry(-53905L, "red_A400"));
        list.add(new ColorEntry(-2097102L, "red_A700"));
        list.add(new ColorEntry(-203540L, "pink_50"));
        list.add(new ColorEntry(-476208L, "pink_100"));
        list.add(new ColorEntry(-749647L, "pink_200"));
        list.add(new ColorEntry(-1023342L, "pink_300"));
        list.add(new ColorEntry(-1294214L, "pink_400"));
        list.add(new ColorEntry(-1499549L, "pink_500"));
        list.add(new ColorEntry(-2614432L, "pink_600"));
        list.add(new ColorEntry(-4056997L, "pink_700"));
        list.add(new ColorEntry(-5434281L, "pink_800"));
        list.add(new ColorEntry(-7860657L, "pink_900"));
        list.add(new ColorEntry(-32597L, "pink_A100"));
        list.add(new ColorEntry(-49023L, "pink_A200"));
        list.add(new ColorEntry(-720809L, "pink_A400"));
        list.add(new ColorEntry(-3862174L, "pink_A700"));
        list.add(new ColorEntry(-793099L, "purple_50"));
        list.add(new ColorEntry(-1982745L, "purple_100"));
        list.add(new ColorEntry(-3238952L, "purple_200"));
        list.add(new ColorEntry(-4560696L, "purple_300"));
        list.add(new ColorEntry(-5552196L, "purple_400"));
        list.add(new ColorEntry(-6543440L, "purple_500"));
        list.add(new ColorEntry(-7461718L, "purple_600"));
        list.add(new ColorEntry(-8708190L, "purple_700"));
        list.add(new ColorEntry(-9823334L, "purple_800"));
        list.add(new ColorEntry(-11922292L, "purple_900"));
        list.add(new ColorEntry(-1408772L, "purple_A100"));
        list.add(new ColorEntry(-2080517L, "purple_A200"));
        list.add(new ColorEntry(-2817799L, "purple_A400"));
        list.add(new ColorEntry(-5635841L, "purple_A700"));
        list.add(new ColorEntry(-1185802L, "deeppurple_50"));
        list.add(new ColorEntry(-3029783L, "deeppurple_100"));
        list.add(new ColorEntry(-5005861L, "deeppurple_200"));
        list.add(new ColorEntry(-6982195L, "deeppurple_300"));
        list.add(new ColorEntry(-8497214L, "deeppurple_400"));
        list.add(new ColorEntry(-10011977L, "deeppurple_500"));
        list.add(new ColorEntry(-10603087L, "deeppurple_600"));
        list.add(new ColorEntry(-11457112L, "deeppurple_700"));
        list.add(new ColorEntry(-12245088L, "deeppurple_800"));
        list.add(new ColorEntry(-13558894L, "deeppurple_900"));
        list.add(new ColorEntry(-5011201L, "deeppurple_A100"));
        list.add(new ColorEntry(-8630785L, "deeppurple_A200"));
        list.add(new ColorEntry(-10149889L, "deeppurple_A400"));
        list.add(new ColorEntry(-10354454L, "deeppurple_A700"));
        list.add(new ColorEntry(-1512714L, "indigo_50"));
        list.add(new ColorEntry(-3814679L, "indigo_100"));
        list.add(new ColorEntry(-6313766L, "indigo_200"));
        list.add(new ColorEntry(-8812853L, "indigo_300"));
        list.add(new ColorEntry(-10720320L, "indigo_400"));
        list.add(new ColorEntry(-12627531L, "indigo_500"));
        list.add(new ColorEntry(-13022805L, "indigo_600"));
        list.add(new ColorEntry(-13615201L, "indigo_700"));
        list.add(new ColorEntry(-14142061L, "indigo_800"));
        list.add(new ColorEntry(-15064194L, "indigo_900"));
        list.add(new ColorEntry(-7561473L, "indigo_A100"));
        list.add(new ColorEntry(-11309570L, "indigo_A200"));
        list.add(new ColorEntry(-12756226L, "indigo_A400"));
        list.add(new ColorEntry(-13611010L, "indigo_A700"));
        list.add(new ColorEntry(-1578499L, "blue_50"));
        list.add(new ColorEntry(-3089921L, "blue_100"));
        list.add(new ColorEntry(-5259265L, "blue_200"));
        list.add(new ColorEntry(-7231489L, "blue_300"));
        list.add(new ColorEntry(-9203714L, "blue_400"));
        list.add(new ColorEntry(-11110404L, "blue_500"));
        list.add(new ColorEntry(-11637521L, "blue_600"));
        list.add(new ColorEntry(-12230946L, "blue_700"));
        list.add(new ColorEntry(-12889906L, "blue_800"));
        list.add(new ColorEntry(-14010703L, "blue_900"));
        list.add(new ColorEntry(-5850369L, "blue_A100"));
        list.add(new ColorEntry(-9926145L, "blue_A200"));
        list.add(new ColorEntry(-11701249L, "blue_A400"));
        list.add(new ColorEntry(-11703809L, "blue_A700"));
        list.add(new ColorEntry(-1249295L, "bluegrey_50"));
        list.add(new ColorEntry(-3155748L, "bluegrey_100"));
        list.add(new ColorEntry(-5194043L, "bluegrey_200"));
        list.add(new ColorEntry(-7297874L, "bluegrey_300"));
        list.add(new ColorEntry(-8875876L, "bluegrey_400"));
        list.add(new ColorEntry(-10453621L, "bluegrey_500"));
        list.add(new ColorEntry(-11243910L, "bluegrey_600"));
        list.add(new ColorEntry(-12232092L, "bluegrey_700"));
        list.add(new ColorEntry(-13154481L, "bluegrey_800"));
        list.add(new ColorEntry(-14273992L, "bluegrey_900"));
        list.add(new ColorEntry(-328966L, "grey_50"));
        list.add(new ColorEntry(-657931L, "grey_100"));
        list.add(new ColorEntry(-1118482L, "grey_200"));
        list.add(new ColorEntry(-2039584L, "grey_300"));
        list.add(new ColorEntry(-4342339L, "grey_400"));
        list.add(new ColorEntry(-6381922L, "grey_500"));
        list.add(new ColorEntry(-9079435L, "grey_600"));
        list.add(new ColorEntry(-10395295L, "grey_700"));
        list.add(new ColorEntry(-12434878L, "grey_800"));
        list.add(new ColorEntry(-14606047L, "grey_900"));
        list.add(new ColorEntry(-16777216L, "grey_1000"));
        list.add(new ColorEntry(-1L, "grey_0"));
        list.add(new ColorEntry(-1053719L, "brown_50"));
        list.add(new ColorEntry(-2634552L, "brown_100"));
        list.add(new ColorEntry(-4412764L, "brown_200"));
        list.add(new ColorEntry(-6190977L, "brown_300"));
        list.add(new ColorEntry(-7508381L, "brown_400"));
        list.add(new ColorEntry(-8825528L, "brown_500"));
        list.add(new ColorEntry(-9614271L, "brown_600"));
        list.add(new ColorEntry(-10665929L, "brown_700"));
        list.add(new ColorEntry(-11652050L, "brown_800"));
        list.add(new ColorEntry(-12703965L, "brown_900"));
        return list;
    }

    /**
     * Always creates a new CipherSuite and puts it in the shared map under the given name,
     * replacing any suite already stored there; unlike getCipherSuite it neither looks up nor
     * locks.
     */
    public static CipherSuite cacheCipherSuite(String name) {
        CipherSuite suite = new CipherSuite(name);
        CipherSuite.INSTANCES.put(name, suite);
        return suite;
    }

    /**
     * Wraps the whole array: the offset-and-count check is given offset 0 and count equal to the
     * array's length, so it covers the full range, and the ByteString is built from copyOfRange
     * over that range.
     */
    public static ByteString wrapBytes(byte[] bytes) {
        ByteString empty = ByteString.EMPTY;
        int length = bytes.length;
        Preconditions.checkOffsetAndCount((long) bytes.length, (long) 0, (long) length);
        return new ByteString(ByteArrays.copyOfRange(bytes, 0, length));
    }

    @Override
    public final boolean isConscryptSocket(SSLSocket sslSocket) {
        String className = sslSocket.getClass().getName();
        return StringUtils.startsWith(className, "com.google.android.gms.org.conscrypt.", false);
    }

    /**
     * No-op: pause, resume and close are accepted and ignored for every kind, so the three can be
     * called in any order.
     */
    @Override
    public final void onPause() {
    }

    @Override
    public final void close() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void computeOffsets(OffsetContext context, int containerSize, int[] sizes, LayoutDirection layoutDirection, int[] outOffsets) {
        int currentOffset;
        int runningSum = 0;
        if (layoutDirection == LayoutDirection.Ltr) {
            int currentOffset2 = 0;
            int tmpIdx = 0;
            // Each offset is the sum of all earlier sizes, so items sit side by side starting at 0
            // and containerSize is not used.
            for (int size : sizes) {
                outOffsets[tmpIdx++] = currentOffset2;
                currentOffset2 += size;
            }
        } else {
            for (int size : sizes) {
                runningSum += size;
            }
            // The start is the container size minus the total of all sizes: 100 - 60 = 40 in the
            // example. If the sizes add up to more than the container, this start is negative.
            currentOffset = containerSize - runningSum;
            // Walking from the last index, the last item gets the start (40), then each earlier
            // item follows it (70, then 90), so item 0 ends exactly at the container's edge, 90 +
            // 10 = 100.
            for (int idx = sizes.length - 1; -1 < idx; idx--) {
                int size = sizes[idx];
                outOffsets[idx] = currentOffset;
                currentOffset += size;
            }
        }
    }

    @Override
    public final SocketAdapter getSocketAdapter(SSLSocket sslSocket) throws NoSuchMethodException {
        Class current;
        Class clazz = current = sslSocket.getClass();

        // The search starts at the socket's own class, so a socket whose class itself has that
        // simple name matches immediately; only the simple name is compared, not the package.
        while (!current.getSimpleName().equals("OpenSSLSocketImpl")) {
            current = current.getSuperclass();
            if (current == null) {
                Diagnostics.reportClassError(clazz, "No OpenSSLSocketImpl superclass of socket of type ");
                return null;
            }
        }

        return new OpenSslSocketAdapter(current);
    }

    /**
     * Returns the one CipherSuite for a Java name, creating and registering it on first use, while
     * holding this object's lock. A null name throws NullPointerException at the getClass check.
     */
    public final CipherSuite getCipherSuite(String javaName) {
        CipherSuite suite;
        synchronized (this) {
            javaName.getClass();
            LinkedHashMap instances = CipherSuite.INSTANCES;
            suite = (CipherSuite) instances.get(javaName);
            if (suite == null) {
                // the same suite may be registered under the other protocol prefix
                suite = (CipherSuite) instances.get(StringUtils.startsWith(javaName, "TLS_", false) ? "SSL_".concat(javaName.substring(4))
                        : StringUtils.startsWith(javaName, "SSL_", false) ? "TLS_".concat(javaName.substring(4)) : javaName);
                // A new suite is created only when neither spelling is registered.
                if (suite == null) {
                    suite = new CipherSuite(javaName);
                }
                // The suite is stored under the requested name even when it was found under the
                // other prefix, so both spellings then map to the same object and the next lookup
                // hits directly.
                instances.put(javaName, suite);
            }
        }
        return suite;
    }

    /**
     * Returns a newly built list on each call, so callers may change it without affecting later
     * calls. Kinds 22, 23 and 27 are built inline, kinds 24 to 26 and 28 by the private builders,
     * and every other kind gets the named web list.
     */
    public final List getColorSet() {
        switch (kind) {
            // 56 entries with empty names, in four runs of 14; the length matches
            // buildColorChart's 14 × 4 for this kind.
            case 22: {
                List<ColorEntry> list = new ArrayList<>();
                list.add(new ColorEntry(-1903365L, ""));
                list.add(new ColorEntry(-3806472L, ""));
                list.add(new ColorEntry(-5709836L, ""));
                list.add(new ColorEntry(-7678480L, ""));
                list.add(new ColorEntry(-9581844L, ""));
                list.add(new ColorEntry(-11484951L, ""));
                list.add(new ColorEntry(-13388315L, ""));
                list.add(new ColorEntry(-13848095L, ""));
                list.add(new ColorEntry(-14373410L, ""));
                list.add(new ColorEntry(-14833190L, ""));
                list.add(new ColorEntry(-15292969L, ""));
                list.add(new ColorEntry(-15752749L, ""));
                list.add(new ColorEntry(-16278064L, ""));
                list.add(new ColorEntry(-16737844L, ""));
                list.add(new ColorEntry(-984869L, ""));
                list.add(new ColorEntry(-1904458L, ""));
                list.add(new ColorEntry(-2889326L, ""));
                list.add(new ColorEntry(-3808659L, ""));
                list.add(new ColorEntry(-4793527L, ""));
                list.add(new ColorEntry(-5713116L, ""));
                list.add(new ColorEntry(-6697984L, ""));
                list.add(new ColorEntry(-7158528L, ""));
                list.add(new ColorEntry(-7684864L, ""));
                list.add(new ColorEntry(-8145408L, ""));
                list.add(new ColorEntry(-8605952L, ""));
                list.add(new ColorEntry(-9066496L, ""));
                list.add(new ColorEntry(-9592832L, ""));
                list.add(new ColorEntry(-10053376L, ""));
                list.add(new ColorEntry(-6940L, ""));
                list.add(new ColorEntry(-13622L, ""));
                list.add(new ColorEntry(-20561L, ""));
                list.add(new ColorEntry(-27500L, ""));
                list.add(new ColorEntry(-34439L, ""));
                list.add(new ColorEntry(-41121L, ""));
                list.add(new ColorEntry(-48060L, ""));
                list.add(new ColorEntry(-509382L, ""));
                list.add(new ColorEntry(-1035983L, ""));
                list.add(new ColorEntry(-1497305L, ""));
                list.add(new ColorEntry(-1958627L, ""));
                list.add(new ColorEntry(-2419949L, ""));
                list.add(new ColorEntry(-2946550L, ""));
                list.add(new ColorEntry(-3407872L, ""));
                list.add(new ColorEntry(-2337L, ""));
                list.add(new ColorEntry(-4928L, ""));
                list.add(new ColorEntry(-7264L, ""));
                list.add(new ColorEntry(-9856L, ""));
                list.add(new ColorEntry(-12192L, ""));
                list.add(new ColorEntry(-14783L, ""));
                list.add(new ColorEntry(-17119L, ""));
                list.add(new ColorEntry(-18916L, ""));
                list.add(new ColorEntry(-20968L, ""));
                list.add(new ColorEntry(-22765L, ""));
                list.add(new ColorEntry(-24562L, ""));
                list.add(new ColorEntry(-26359L, ""));
                list.add(new ColorEntry(-28411L, ""));
                list.add(new ColorEntry(-30208L, ""));
                return list;
            }
            // 85 entries with empty names; buildColorChart pairs this kind with 13 and 7, and 13 ×
            // 7 = 91 covers them.
            case 23: {
                List<ColorEntry> list = new ArrayList<>();
                list.add(new ColorEntry(-65536L, ""));
                list.add(new ColorEntry(-60160L, ""));
                list.add(new ColorEntry(-54528L, ""));
                list.add(new ColorEntry(-49152L, ""));
                list.add(new ColorEntry(-43776L, ""));
                list.add(new ColorEntry(-38400L, ""));
                list.add(new ColorEntry(-32768L, ""));
                list.add(new ColorEntry(-27392L, ""));
                list.add(new ColorEntry(-22016L, ""));
                list.add(new ColorEntry(-16640L, ""));
                list.add(new ColorEntry(-11008L, ""));
                list.add(new ColorEntry(-5632L, ""));
                list.add(new ColorEntry(-256L, ""));
                list.add(new ColorEntry(-1376512L, ""));
                list.add(new ColorEntry(-2752768L, ""));
                list.add(new ColorEntry(-4194560L, ""));
                list.add(new ColorEntry(-5570816L, ""));
                list.add(new ColorEntry(-6947072L, ""));
                list.add(new ColorEntry(-8323328L, ""));
                list.add(new ColorEntry(-9765120L, ""));
                list.add(new ColorEntry(-11141376L, ""));
                list.add(new ColorEntry(-12517632L, ""));
                list.add(new ColorEntry(-13893888L, ""));
                list.add(new ColorEntry(-15335680L, ""));
                list.add(new ColorEntry(-16711936L, ""));
                list.add(new ColorEntry(-16711915L, ""));
                list.add(new ColorEntry(-16711893L, ""));
                list.add(new ColorEntry(-16711872L, ""));
                list.add(new ColorEntry(-16711851L, ""));
                list.add(new ColorEntry(-16711830L, ""));
                list.add(new ColorEntry(-16711808L, ""));
                list.add(new ColorEntry(-16711787L, ""));
                list.add(new ColorEntry(-16711766L, ""));
                list.add(new ColorEntry(-16711745L, ""));
                list.add(new ColorEntry(-16711723L, ""));
                list.add(new ColorEntry(-16711702L, ""));
                list.add(new ColorEntry(-16711681L, ""));
                list.add(new ColorEntry(-16717057L, ""));
                list.add(new ColorEntry(-16722433L, ""));
                list.add(new ColorEntry(-16728065L, ""));
                list.add(new ColorEntry(-16733441L, ""));
                list.add(new ColorEntry(-16738817L, ""));
                list.add(new ColorEntry(-16744193L, ""));
                list.add(new ColorEntry(-16749825L, ""));
                list.add(new ColorEntry(-16755201L, ""));
                list.add(new ColorEntry(-16760577L, ""));
                list.add(new ColorEntry(-16765953L, ""));
                list.add(new ColorEntry(-16771585L, ""));
                list.add(new ColorEntry(-16776961L, ""));
                list.add(new ColorEntry(-15400705L, ""));
                list.add(new ColorEntry(-13958913L, ""));
                list.add(new ColorEntry(-12582657L, ""));
                list.add(new ColorEntry(-11206401L, ""));
                list.add(new ColorEntry(-9830145L, ""));
                list.add(new ColorEntry(-8388353L, ""));
                list.add(new ColorEntry(-7012097L, ""));
                list.add(new ColorEntry(-5635841L, ""));
                list.add(new ColorEntry(-4259585L, ""));
                list.add(new ColorEntry(-2817793L, ""));
                list.add(new ColorEntry(-1441537L, ""));
                list.add(new ColorEntry(-65281L, ""));
                list.add(new ColorEntry(-65302L, ""));
                list.add(new ColorEntry(-65323L, ""));
                list.add(new ColorEntry(-65345L, ""));
                list.add(new ColorEntry(-65366L, ""));
                list.add(new ColorEntry(-65387L, ""));
                list.add(new ColorEntry(-65408L, ""));
                list.add(new ColorEntry(-65430L, ""));
                list.add(new ColorEntry(-65451L, ""));
                list.add(new ColorEntry(-65472L, ""));
                list.add(new ColorEntry(-65493L, ""));
                list.add(new ColorEntry(-65515L, ""));
                list.add(new ColorEntry(-1L, ""));
                list.add(new ColorEntry(-1381654L, ""));
                list.add(new ColorEntry(-2763307L, ""));
                list.add(new ColorEntry(-4210753L, ""));
                list.add(new ColorEntry(-5592406L, ""));
                list.add(new ColorEntry(-6974059L, ""));
                list.add(new ColorEntry(-8355712L, ""));
                list.add(new ColorEntry(-9803158L, ""));
                list.add(new ColorEntry(-11184811L, ""));
                list.add(new ColorEntry(-12566464L, ""));
                list.add(new ColorEntry(-13948117L, ""));
                list.add(new ColorEntry(-15395563L, ""));
                list.add(new ColorEntry(-16777216L, ""));
                return list;
            }
            case 24:
                return hueSpectrum();
            case 25:
                return hueSpectrumDark();
            case 26:
                return hueSpectrumLight();
            // 24 named entries (one with an empty name), exactly 6 × 4 as paired in
            // buildColorChart.
            case 27: {
                List<ColorEntry> list = new ArrayList<>();
                list.add(new ColorEntry(-9219516L, "Dark skin"));
                list.add(new ColorEntry(-4024702L, "Light skin"));
                list.add(new ColorEntry(-10323299L, ""));
                list.add(new ColorEntry(-11047869L, "Foliage"));
                list.add(new ColorEntry(-8027983L, "Blue flower"));
                list.add(new ColorEntry(-9978454L, "Bluish green"));
                list.add(new ColorEntry(-2720212L, "Orange"));
                list.add(new ColorEntry(-11510874L, "Purplish blue"));
                list.add(new ColorEntry(-4105629L, "Moderate red"));
                list.add(new ColorEntry(-10601364L, "Purple"));
                list.add(new ColorEntry(-6439872L, "Yellow green"));
                list.add(new ColorEntry(-2055378L, "Orange Yellow"));
                list.add(new ColorEntry(-13091434L, "Blue"));
                list.add(new ColorEntry(-12151735L, "Green"));
                list.add(new ColorEntry(-5294532L, "Red"));
                list.add(new ColorEntry(-1587425L, "Yellow"));
                list.add(new ColorEntry(-4499819L, "Magenta"));
                list.add(new ColorEntry(-16218719L, "Cyan"));
                list.add(new ColorEntry(-789518L, "White"));
                list.add(new ColorEntry(-3618616L, "Neutral 8"));
                list.add(new ColorEntry(-6250336L, "Neutral 6.5"));
                list.add(new ColorEntry(-8750471L, "Neutral 5"));
                list.add(new ColorEntry(-11184811L, "Neutral 3.5"));
                list.add(new ColorEntry(-13355980L, "Black"));
                return list;
            }
            case 28:
                return getMaterialColors();
            // 147 named entries. Several values appear twice under alternate spellings, such as
            // dimgray and dimgrey or cyan and aqua, so lookups by value can hit more than one
            // name; one entry has an empty name.
            default: {
                List<ColorEntry> list = new ArrayList<>();
                list.add(new ColorEntry(-16777216L, "black"));
                list.add(new ColorEntry(-9868951L, "dimgray"));
                list.add(new ColorEntry(-9868951L, "dimgrey"));
                list.add(new ColorEntry(-8355712L, "grey"));
                list.add(new ColorEntry(-8355712L, "gray"));
                list.add(new ColorEntry(-5658199L, "darkgray"));
                list.add(new ColorEntry(-5658199L, "darkgrey"));
                list.add(new ColorEntry(-4144960L, "silver"));
                list.add(new ColorEntry(-2894893L, "lightgray"));
                list.add(new ColorEntry(-2894893L, "lightgrey"));
                list.add(new ColorEntry(-2302756L, "gainsboro"));
                list.add(new ColorEntry(-657931L, "whitesmoke"));
                list.add(new ColorEntry(-1L, "white"));
                list.add(new ColorEntry(-1286L, "snow"));
                list.add(new ColorEntry(-4419697L, "rosybrown"));
                list.add(new ColorEntry(-1015680L, "lightcoral"));
                list.add(new ColorEntry(-3318692L, "indianred"));
                list.add(new ColorEntry(-5952982L, "brown"));
                list.add(new ColorEntry(-5103070L, "firebrick"));
                list.add(new ColorEntry(-8388608L, "maroon"));
                list.add(new ColorEntry(-7667712L, "darkred"));
                list.add(new ColorEntry(-65536L, "red"));
                list.add(new ColorEntry(-6943L, "mistyrose"));
                list.add(new ColorEntry(-360334L, "salmon"));
                list.add(new ColorEntry(-40121L, "tomato"));
                list.add(new ColorEntry(-1468806L, "darksalmon"));
                list.add(new ColorEntry(-32944L, "coral"));
                list.add(new ColorEntry(-24454L, "lightsalmon"));
                list.add(new ColorEntry(-47872L, "orangered"));
                list.add(new ColorEntry(-6270419L, "sienna"));
                list.add(new ColorEntry(-2578L, "seashell"));
                list.add(new ColorEntry(-2987746L, "chocolate"));
                list.add(new ColorEntry(-7650029L, "saddlebrown"));
                list.add(new ColorEntry(-9543L, "peachpuff"));
                list.add(new ColorEntry(-744352L, "sandybrown"));
                list.add(new ColorEntry(-331546L, "linen"));
                list.add(new ColorEntry(-3308225L, "peru"));
                list.add(new ColorEntry(-6972L, "bisque"));
                list.add(new ColorEntry(-29696L, "darkorange"));
                list.add(new ColorEntry(-332841L, "antiquewhite"));
                list.add(new ColorEntry(-2968436L, "tan"));
                list.add(new ColorEntry(-2180985L, "burlywood"));
                list.add(new ColorEntry(-8531L, "navajowhite"));
                list.add(new ColorEntry(-4139L, "papayawhip"));
                list.add(new ColorEntry(-5171L, "blanchedalmond"));
                list.add(new ColorEntry(-6987L, "moccasin"));
                list.add(new ColorEntry(-1296L, "floralwhite"));
                list.add(new ColorEntry(-133658L, "oldlace"));
                list.add(new ColorEntry(-663885L, "wheat"));
                list.add(new ColorEntry(-23296L, "orange"));
                list.add(new ColorEntry(-2448096L, "goldenrod"));
                list.add(new ColorEntry(-4684277L, "darkgoldenrod"));
                list.add(new ColorEntry(-1828L, "cornsilk"));
                list.add(new ColorEntry(-10496L, "gold"));
                list.add(new ColorEntry(-1331L, "lemonchiffon"));
                list.add(new ColorEntry(-989556L, ""));
                list.add(new ColorEntry(-1120086L, "palegoldenrod"));
                list.add(new ColorEntry(-4343957L, "darkkhaki"));
                list.add(new ColorEntry(-16L, "ivory"));
                list.add(new ColorEntry(-657956L, "beige"));
                list.add(new ColorEntry(-32L, "lightyellow"));
                list.add(new ColorEntry(-329006L, "lightgoldenrodyellow"));
                list.add(new ColorEntry(-8355840L, "olive"));
                list.add(new ColorEntry(-256L, "yellow"));
                list.add(new ColorEntry(-9728477L, "olivedrab"));
                list.add(new ColorEntry(-6632142L, "yellowgreen"));
                list.add(new ColorEntry(-11179217L, "darkolivegreen"));
                list.add(new ColorEntry(-5374161L, "greenyellow"));
                list.add(new ColorEntry(-8586240L, "lawngreen"));
                list.add(new ColorEntry(-8388864L, "chartreuse"));
                list.add(new ColorEntry(-983056L, "honeydew"));
                list.add(new ColorEntry(-7357297L, "darkseagreen"));
                list.add(new ColorEntry(-7278960L, "lightgreen"));
                list.add(new ColorEntry(-6751336L, "palegreen"));
                list.add(new ColorEntry(-14513374L, "forestgreen"));
                list.add(new ColorEntry(-13447886L, "limegreen"));
                list.add(new ColorEntry(-16751616L, "darkgreen"));
                list.add(new ColorEntry(-16744448L, "green"));
                list.add(new ColorEntry(-16711936L, "lime"));
                list.add(new ColorEntry(-12799119L, "mediumseagreen"));
                list.add(new ColorEntry(-13726889L, "seagreen"));
                list.add(new ColorEntry(-655366L, "mintcream"));
                list.add(new ColorEntry(-16711809L, "springgreen"));
                list.add(new ColorEntry(-16713062L, "mediumspringgreen"));
                list.add(new ColorEntry(-10039894L, "mediumaquamarine"));
                list.add(new ColorEntry(-8388652L, "aquamarine"));
                list.add(new ColorEntry(-12525360L, "turquoise"));
                list.add(new ColorEntry(-14634326L, "lightseagreen"));
                list.add(new ColorEntry(-12004916L, "mediumturquoise"));
                list.add(new ColorEntry(-983041L, "azure"));
                list.add(new ColorEntry(-2031617L, "lightcyan"));
                list.add(new ColorEntry(-5247250L, "paleturquoise"));
                list.add(new ColorEntry(-13676721L, "darkslategrey"));
                list.add(new ColorEntry(-13676721L, "darkslategray"));
                list.add(new ColorEntry(-16744320L, "teal"));
                list.add(new ColorEntry(-16741493L, "darkcyan"));
                list.add(new ColorEntry(-16724271L, "darkturquoise"));
                list.add(new ColorEntry(-16711681L, "cyan"));
                list.add(new ColorEntry(-16711681L, "aqua"));
                list.add(new ColorEntry(-10510688L, "cadetblue"));
                list.add(new ColorEntry(-5185306L, "powderblue"));
                list.add(new ColorEntry(-5383962L, "lightblue"));
                list.add(new ColorEntry(-16728065L, "deepskyblue"));
                list.add(new ColorEntry(-7876885L, "skyblue"));
                list.add(new ColorEntry(-7876870L, "lightskyblue"));
                list.add(new ColorEntry(-984833L, "aliceblue"));
                list.add(new ColorEntry(-12156236L, "steelblue"));
                list.add(new ColorEntry(-14774017L, "dodgerblue"));
                list.add(new ColorEntry(-9404272L, "slategrey"));
                list.add(new ColorEntry(-9404272L, "slategray"));
                list.add(new ColorEntry(-8943463L, "lightslategrey"));
                list.add(new ColorEntry(-8943463L, "lightslategray"));
                list.add(new ColorEntry(-5192482L, "lightsteelblue"));
                list.add(new ColorEntry(-10185235L, "cornflowerblue"));
                list.add(new ColorEntry(-12490271L, "royalblue"));
                list.add(new ColorEntry(-460545L, "ghostwhite"));
                list.add(new ColorEntry(-1644806L, "lavender"));
                list.add(new ColorEntry(-15132304L, "midnightblue"));
                list.add(new ColorEntry(-16777088L, "navy"));
                list.add(new ColorEntry(-16777077L, "darkblue"));
                list.add(new ColorEntry(-16777011L, "mediumblue"));
                list.add(new ColorEntry(-16776961L, "blue"));
                list.add(new ColorEntry(-12042869L, "darkslateblue"));
                list.add(new ColorEntry(-9807155L, "slateblue"));
                list.add(new ColorEntry(-8689426L, "mediumslateblue"));
                list.add(new ColorEntry(-7114533L, "mediumpurple"));
                list.add(new ColorEntry(-7722014L, "blueviolet"));
                list.add(new ColorEntry(-11861886L, "indigo"));
                list.add(new ColorEntry(-6737204L, "darkorchid"));
                list.add(new ColorEntry(-7077677L, "darkviolet"));
                list.add(new ColorEntry(-4565549L, "mediumorchid"));
                list.add(new ColorEntry(-2572328L, "thistle"));
                list.add(new ColorEntry(-2252579L, "plum"));
                list.add(new ColorEntry(-1146130L, "violet"));
                list.add(new ColorEntry(-8388480L, "purple"));
                list.add(new ColorEntry(-7667573L, "darkmagenta"));
                list.add(new ColorEntry(-65281L, "fuchsia"));
                list.add(new ColorEntry(-65281L, "magenta"));
                list.add(new ColorEntry(-2461482L, "orchid"));
                list.add(new ColorEntry(-3730043L, "mediumvioletred"));
                list.add(new ColorEntry(-60269L, "deeppink"));
                list.add(new ColorEntry(-38476L, "hotpink"));
                list.add(new ColorEntry(-3851L, "lavenderblush"));
                list.add(new ColorEntry(-2396013L, "palevioletred"));
                list.add(new ColorEntry(-2354116L, "crimson"));
                list.add(new ColorEntry(-16181L, "pink"));
                list.add(new ColorEntry(-18751L, "lightpink"));
                return list;
            }
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 7:
                return "";
            case 19: {
                StringBuilder result = new StringBuilder("CharMatcher.is('");
                // Builds a six-character escape by filling the four digit slots from the right
                // with the low hex digit of value; after the first pass value is 0, so the
                // remaining slots stay '0'.
                char[] temp = {'\\', 'u', '0', '0', '0', '0'};
                int value = 10;
                int i = 0;
                while (i < 4) {
                    temp[5 - i] = "0123456789ABCDEF".charAt(value & 0xf);
                    i++;
                    value = 0;
                }
                return result.append(String.copyValueOf(temp)).append("')").toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Runs a one-way update on WorkSpec rows. Kind 9 first sets period_count to 1 on rows already
     * enqueued with a non-zero interval, then stamps the current time on rows that are periodic
     * but not yet enqueued; every other kind marks rows with last_enqueue_time 0 by setting it to
     * -1. A null database throws NullPointerException at the getClass check.
     */
    public final void updateLastEnqueueTime(MigrationDatabase db) {
        byte kind = this.kind;
        db.getClass();
        switch (kind) {
            case 9: {
                // This must run before the timestamp update: afterwards the newly stamped rows
                // would also have a non-zero last_enqueue_time and would wrongly get period_count
                // set to 1 as well.
                db.execSQL("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0");
                // One column is set, so values holds a single pair, and the current time in
                // milliseconds is boxed as a Long, which selects the bindLong branch below.
                ContentValues values = new ContentValues(1);
                values.put("last_enqueue_time", Long.valueOf(System.currentTimeMillis()));
                int position = 0;
                Object[] whereArgs = new Object[0];
                if (values.size() != 0) {
                    int size = values.size();
                    // Bind arguments are the SET values followed by the WHERE arguments; whereArgs
                    // is empty here, so argCount equals values.size(), which is 1.
                    int argCount = whereArgs.length + size;
                    Object[] bindArgs = new Object[argCount];
                    StringBuilder strBuilderBase = new StringBuilder("UPDATE ");
                    // The statement text starts with the string in tableNames[3] directly followed
                    // by WorkSpec, with no separator added between them.
                    strBuilderBase.append(MigrationDatabase.tableNames[3]);
                    strBuilderBase.append("WorkSpec SET ");
                    int index = 0;
                    // Each key becomes key=? in the SET list with its value stored at the same
                    // index, so a column's text position and its bind position stay aligned; a
                    // comma goes before every key after the first.
                    for (String key : values.keySet()) {
                        strBuilderBase.append(index > 0 ? "," : "");
                        strBuilderBase.append(key);
                        bindArgs[index] = values.get(key);
                        strBuilderBase.append("=?");
                        index++;
                    }
                    // Copies the WHERE arguments after the SET values; with an empty whereArgs
                    // this loop does nothing.
                    for (int index1 = size; index1 < argCount; index1++) {
                        bindArgs[index1] = whereArgs[index1 - size];
                    }
                    // The WHERE condition uses literals and no placeholders, which is why
                    // whereArgs can stay empty.
                    SqlStatement statement = db.compileStatement(strBuilderBase.append(" WHERE last_enqueue_time = 0 AND interval_duration <> 0 ")
                            .toString());
                    while (position < argCount) {
                        Object arg = bindArgs[position];
                        // SQLite bind positions start at 1, so position is incremented before
                        // binding: array slot 0 binds at position 1.
                        position++;
                        if (arg == null) {
                            ((SqlProgram) statement).bindNull(position);
                            continue;
                        }
                        if (arg instanceof byte[]) {
                            byte[] bytes = (byte[]) arg;
                            ((SqlProgram) statement).delegate.bindBlob(position, bytes);
                            continue;
                        }
                        // A Float is widened to double before binding; the check order means each
                        // boxed type takes the first matching branch.
                        if (arg instanceof Float) {
                            double floatValue = ((Number) arg).floatValue();
                            ((SqlProgram) statement).bindDouble(position, floatValue);
                            continue;
                        }
                        if (arg instanceof Double) {
                            double doubleValue = ((Number) arg).doubleValue();
                            ((SqlProgram) statement).bindDouble(position, doubleValue);
                            continue;
                        }
                        if (arg instanceof Long) {
                            long longValue = ((Number) arg).longValue();
                            ((SqlProgram) statement).bindLong(position, longValue);
                            continue;
                        }
                        if (arg instanceof Integer) {
                            // Integer, Short and Byte are widened to long, so each whole-number
                            // type binds through bindLong.
                            long intValue = ((Number) arg).intValue();
                            ((SqlProgram) statement).bindLong(position, intValue);
                            continue;
                        }
                        if (arg instanceof Short) {
                            long shortValue = ((Number) arg).shortValue();
                            ((SqlProgram) statement).bindLong(position, shortValue);
                            continue;
                        }
                        if (arg instanceof Byte) {
                            long byteValue = ((Number) arg).byteValue();
                            ((SqlProgram) statement).bindLong(position, byteValue);
                            continue;
                        }
                        if (arg instanceof String) {
                            String text = (String) arg;
                            ((SqlProgram) statement).delegate.bindString(position, text);
                            continue;
                        }
                        // Any type not listed above, including a Character, throws
                        // IllegalArgumentException naming the value and its 1-based position.
                        if (!(arg instanceof Boolean)) {
                            throw new IllegalArgumentException("Cannot bind " + arg + " at index " + position
                                    + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
                        }
                        // A Boolean binds as 1 for true and 0 for false.
                        long booleanValue = ((Boolean) arg).booleanValue() ? 1L : 0L;
                        ((SqlProgram) statement).bindLong(position, booleanValue);
                    }
                    // Runs the compiled UPDATE once with all arguments bound; the number of
                    // changed rows is not used.
                    statement.sqliteStatement.executeUpdateDelete();
                } else {
                    Logger.reportFailure("Empty values");
                }
                return;
            }
            default:
                // Used for every kind except 9; backticks quote the column names, and only rows
                // whose last_enqueue_time is exactly 0 change.
                db.execSQL("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0");
                return;
        }
    }

    /**
     * Builds the chart description for this kind: a first value chosen per kind, a column count,
     * the colour list and a string resource for the chart's name. In every branch the first value
     * equals the list length divided by the column count, rounded up: 56/4 = 14, 85/7 → 13, 211/11
     * → 20, 121/11 = 11, 24/4 = 6, 256/19 → 14 and 147/9 → 17, so changing a list's length without
     * these numbers breaks that match.
     */
    public final ColorChartConfig buildColorChart() {
        int minColumns = 11;
        byte kind = this.kind;
        int cellMinHeightDp;
        // Kinds 22 and 28 share 14 and kinds 25 and 26 share 11; every unlisted kind, including 8
        // and 11, gets 17.
        switch (kind) {
            case 22:
            case 28:
                cellMinHeightDp = 14;
                break;
            case 23:
                cellMinHeightDp = 13;
                break;
            case 24:
                cellMinHeightDp = 20;
                break;
            case 25:
            case 26:
                cellMinHeightDp = 11;
                break;
            case 27:
                cellMinHeightDp = 6;
                break;
            default:
                cellMinHeightDp = 17;
                break;
        }

        // Kinds 24 to 26 keep the starting value of 11; every kind without a case gets 9.
        switch (kind) {
            case 22:
            case 27:
                minColumns = 4;
                break;
            case 23:
                minColumns = 7;
                break;
            case 24:
            case 25:
            case 26:
                break;
            case 28:
                // Derived from the list rather than fixed: 256 / 14 = 18 by integer division, plus
                // 1 gives 19. This call builds the material list once just to count it, and the
                // call below builds it again.
                minColumns = ((ArrayList) getColorSet()).size() / 14 + 1;
                break;
            default:
                minColumns = 9;
                break;
        }

        // A separate fresh list from getColorSet, so the chart owns its list and later calls
        // cannot change it.
        List sourceList = getColorSet();
        int nameResId;
        // Each kind from 22 to 28 has its own name resource; every other kind uses the web chart's
        // name, in step with getColorSet's default list.
        switch (kind) {
            case 22:
                nameResId = R.string.color_chart_name_android2;
                break;
            case 23:
                nameResId = R.string.color_chart_name_basic1;
                break;
            case 24:
                nameResId = R.string.color_chart_name_basic2;
                break;
            case 25:
                nameResId = R.string.color_chart_name_dark;
                break;
            case 26:
                nameResId = R.string.color_chart_name_light;
                break;
            case 27:
                nameResId = R.string.color_chart_name_macbeth;
                break;
            case 28:
                nameResId = R.string.color_chart_name_materialdesign;
                break;
            default:
                nameResId = R.string.color_chart_name_web;
                break;
        }

        // The constructor order is the first per-kind value, the column count, the list and the
        // name resource.
        return new ColorChartConfig(cellMinHeightDp, minColumns, sourceList, nameResId);
    }
}
