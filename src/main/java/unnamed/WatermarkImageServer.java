/*
 * Keeps one bitmap for HTTP clients. updateImage stores a bitmap at its own size, while
 * setScaledImage first fits it within 1280x720. Unless the pro flow is true, both methods stamp
 * the poster from createWatermark on the bitmap. Both then swap it in and recycle the previous
 * one. serve encodes the stored bitmap afresh for each matching request, and advanceImagePath
 * changes which indexed URL it accepts.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;

import com.melviria.displaytester.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

import fi.iki.elonen.NanoHTTPD;

/**
 * Holds the latest bitmap and serves it over HTTP as PNG or JPEG. While the app is not unlocked,
 * every stored bitmap gets a centred watermark. The bitmap, the index and the socket set are
 * accessed under this object's lock. Sockets, the listener thread and HTTP parsing are NanoHTTPD's.
 */
public final class WatermarkImageServer extends NanoHTTPD {
    public static final int NO_FLAGS = 0;

    public final Context appContext;
    /**
     * Null until the first update, and while it is null serve answers 404 to every path; the
     * update methods recycle the bitmap it replaces.
     */
    public Bitmap currentBitmap;
    public int jpegQuality;
    /**
     * Starts at 1 and changes only through advanceImagePath, one step at a time.
     */
    public int imageIndex;

    public WatermarkImageServer(Context context, int port) {
        super(port);
        this.currentBitmap = null;
        this.jpegQuality = 90;
        this.imageIndex = 1;
        this.appContext = context.getApplicationContext();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            options.inDither = true;
        }
    }

    public final synchronized String imagePath() {
        return "/image" + this.imageIndex;
    }

    /**
     * Builds a poster 92.5% of the given width and 30% of its height, with five nested rectangles,
     * each inset a further 0.6% of the full width. For a 1000x500 image the poster is 925x150,
     * frameStep is 6 and the insets run from 0 to 24 px. Both callers recycle the poster after
     * drawing it.
     */
    public final Bitmap createWatermark(int width, int height) {
        float widthF = width;
        int posterWidth = (int) (0.925f * widthF);
        int h = (int) (height * 0.3f);
        // frame inset scales with the full image width
        float frameStep = widthF * 0.006f;
        Bitmap poster = Bitmap.createBitmap(posterWidth, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(poster);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextAlign(Paint.Align.CENTER);
        // SRC replaces the pixels beneath instead of blending, so each band keeps exactly its own
        // colour and alpha.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        paint.setColor(1620679065);
        canvas.drawRect(0.0f, 0.0f, posterWidth, h, paint);
        paint.setColor(-2135180357);
        canvas.drawRect(0.0f + frameStep, 0.0f + frameStep, posterWidth - frameStep, h - frameStep, paint);
        paint.setColor(-1596072483);
        float inset2 = frameStep * 2;
        canvas.drawRect(0.0f + inset2, 0.0f + inset2, posterWidth - inset2, h - inset2, paint);
        paint.setColor(-1056964609);
        float inset3 = frameStep * 3;
        canvas.drawRect(0.0f + inset3, 0.0f + inset3, posterWidth - inset3, h - inset3, paint);
        paint.setColor(-1060110336);
        float inset4 = 4 * frameStep;
        canvas.drawRect(0.0f + inset4, 0.0f + inset4, posterWidth - inset4, h - inset4, paint);
        String hintText = this.appContext.getString(R.string.hint_buy_unlocker);
        float targetWidth = posterWidth - (19 * frameStep);
        int fontSize = 8;
        paint.setTextSize(8);
        float textWidth = paint.measureText(hintText);
        // The text may span the poster width less 19 frame steps, which is 811 px for a 925 px
        // poster with step 6. The size grows by one from 8 until the text width reaches that
        // target, so it ends at or just past it.
        while (textWidth < targetWidth) {
            fontSize += 1;
            paint.setTextSize(fontSize);
            textWidth = paint.measureText(hintText);
        }
        int xc = canvas.getWidth() / 2;
        // Centres the glyphs vertically: with ascent -30 and descent 8 on a 150 px poster, the
        // baseline is 75 + 11 = 86.
        int yc = (int) ((canvas.getHeight() / 2.0f) - ((paint.descent() + paint.ascent()) / 2.0f));
        paint.setColor(-805306368);
        // The copy keeps the size, typeface and alignment. It is drawn first as a stroke
        // fontSize/10 wide, so it outlines the glyphs under the fill drawn next.
        Paint bgpaint = new Paint(paint);
        bgpaint.setColor(-788529153);
        bgpaint.setStyle(Paint.Style.STROKE);
        bgpaint.setStrokeWidth(fontSize / 10.0f);
        canvas.drawText(hintText, xc, yc, bgpaint);
        canvas.drawText(hintText, xc, yc, paint);
        return poster;
    }

    @Override
    public final Response serve(IHTTPSession session) {
        HashMap<String, String> files = new HashMap<>();
        Method method = session.getMethod();
        // Only PUT and POST bodies are parsed; an IOException becomes a 500, while a
        // ResponseException keeps its own status and message.
        if (Method.PUT.equals(method) || Method.POST.equals(method)) {
            try {
                session.parseBody(files);
            } catch (IOException ioe) {
                return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, "SERVER INTERNAL ERROR: IOException: " + ioe.getMessage());
            } catch (ResponseException re) {
                return newFixedLengthResponse(re.getStatus(), MIME_PLAINTEXT, re.getMessage());
            }
        }
        session.getHeaders().put("NanoHttpd.QUERY_STRING", session.getQueryParameterString());
        String uri = session.getUri();
        // The lock is held while compressing, so updateImage and setScaledImage cannot replace or
        // recycle the bitmap mid-encode.
        synchronized (this) {
            if (this.currentBitmap != null) {
                // Paths must match exactly: /image.png always serves the current bitmap, but the
                // indexed form works only for the present index, e.g. /image3.jpg when imageIndex
                // is 3.
                if (uri.contentEquals("/image.png") || uri.contentEquals("/image" + this.imageIndex + ".png")) {
                    ByteArrayOutputStream bstream = new ByteArrayOutputStream();
                    this.currentBitmap.compress(Bitmap.CompressFormat.PNG, 100, bstream);
                    return newChunkedResponse(Response.Status.OK, "image/png", new ByteArrayInputStream(bstream.toByteArray()));
                } else if (uri.contentEquals("/image.jpg") || uri.contentEquals("/image" + this.imageIndex + ".jpg")) {
                    ByteArrayOutputStream bstream2 = new ByteArrayOutputStream();
                    this.currentBitmap.compress(Bitmap.CompressFormat.JPEG, this.jpegQuality, bstream2);
                    return newChunkedResponse(Response.Status.OK, "image/jpeg", new ByteArrayInputStream(bstream2.toByteArray()));
                }
            }
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Error 404, file not found.");
        }
    }

    /**
     * Throws on a recycled bitmap. Takes the argument over: it is stored as is, or, when an
     * immutable one needs the watermark, copied to a mutable ARGB_8888 bitmap and recycled.
     */
    public final synchronized void updateImage(Bitmap bitmap) {
        Bitmap bmOrig;
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Bitmap is recycled");
        }
        if (!LicenseChecker.Companion.getProFlow().getValue()) {
            if (bitmap.isMutable()) {
                bmOrig = bitmap;
            } else {
                Bitmap bmnew = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                bitmap.recycle();
                bmOrig = bmnew;
            }
            Bitmap watermarkBitmap = createWatermark(bmOrig.getWidth(), bmOrig.getHeight());
            int chgx = (bmOrig.getWidth() - watermarkBitmap.getWidth()) / 2;
            int chgy = (bmOrig.getHeight() - watermarkBitmap.getHeight()) / 2;
            // On a 1000x500 image the poster lands at (37, 175), since (1000-925)/2 rounds down to
            // 37.
            new Canvas(bmOrig).drawBitmap(watermarkBitmap, (float) chgx, (float) chgy, null);
            watermarkBitmap.recycle();
        } else {
            bmOrig = bitmap;
        }
        Bitmap prev = this.currentBitmap;
        this.currentBitmap = bmOrig;
        // The old bitmap is recycled unless it is null, already recycled, or equal to the one just
        // stored, as when the same mutable bitmap arrives twice.
        if (prev == null) {
            return;
        }
        if (prev.isRecycled()) {
            return;
        }
        if (prev.equals(this.currentBitmap)) {
            return;
        }
        prev.recycle();
    }

    /**
     * Caps the width at 1280 and then the height at 720, keeping the ratio. For example, 2560x2000
     * (ratio 1.28) becomes 1280x1000, then 921.6x720, which is cast to 921x720.
     */
    public final synchronized void setScaledImage(Bitmap b) {
        if (b.isRecycled()) {
            throw new IllegalStateException("Bitmap is recycled");
        }
        float bmw = b.getWidth();
        float bmh = b.getHeight();
        float ratio = bmw / bmh;
        boolean wasResize = false;
        if (bmw > 1280.0f) {
            wasResize = true;
            bmw = 1280.0f;
            bmh = 1280.0f / ratio;
        }
        if (bmh > 720.0f) {
            wasResize = true;
            bmh = 720.0f;
            bmw = ratio * 720.0f;
        }
        // A resize makes a new unfiltered bitmap and leaves the input with the caller. Otherwise
        // an immutable input is copied even when no watermark follows, and a mutable one is stored
        // itself.
        Bitmap bm = wasResize ? Bitmap.createScaledBitmap(b, (int) bmw, (int) bmh, false) : b.isMutable() ? b : b.copy(Bitmap.Config.ARGB_8888, true);
        if (!LicenseChecker.Companion.getProFlow().getValue()) {
            Bitmap watermarkBitmap = createWatermark(bm.getWidth(), bm.getHeight());
            int chgx = (bm.getWidth() - watermarkBitmap.getWidth()) / 2;
            int chgy = (bm.getHeight() - watermarkBitmap.getHeight()) / 2;
            new Canvas(bm).drawBitmap(watermarkBitmap, (float) chgx, (float) chgy, null);
            watermarkBitmap.recycle();
        }
        Bitmap prev = this.currentBitmap;
        this.currentBitmap = bm;
        if (prev == null) {
            return;
        }
        if (prev.isRecycled()) {
            return;
        }
        if (prev.equals(this.currentBitmap)) {
            return;
        }
        prev.recycle();
    }

    /**
     * Returns the new stem, e.g. /image2 after 1; /image.png keeps serving the same bitmap.
     */
    public final synchronized String advanceImagePath() {
        this.imageIndex = this.imageIndex + 1;
        String newFilename = imagePath();
        Log.i("r30", "stepToNextFileName = ".concat(newFilename));
        return newFilename;
    }

}
