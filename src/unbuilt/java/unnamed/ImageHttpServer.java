/*
 * Serves one current bitmap over HTTP as PNG or JPEG, encoding it again on each request. setImage
 * and setScaledImage replace the bitmap under the instance lock, draw a centered banner over it
 * when LicenseCheck reports unlicensed, and recycle the previous bitmap; serve reads it under the
 * same lock. nextFileName advances an index so each new image is also reachable under a fresh path
 * such as /image2.jpg, while /image.png and /image.jpg always reach the current one. start binds
 * the server socket and hands accepting connections to a daemon listener thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.util.Log;

import com.melviria.displaytester.R;
import com.melviria.displaytester.cast.publisher.httpd.NanoHTTPD$ResponseException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.HashSet;

import kotlin.NoWhenBranchMatchedException;

public final class ImageHttpServer {
    public static final int STABILITY = 0;
    /**
     * Current bitmap served to clients; null until first set, and serve answers 404 while it is
     * null. Guarded by this.
     */
    public Bitmap image;
    /**
     * Quality passed to JPEG encoding for .jpg requests; PNG requests always pass 100.
     */
    public int jpegQuality;
    public final Context context;
    /**
     * Starts at 1, so the first indexed path is /image1; only nextFileName changes it.
     */
    public int imageIndex;
    public final int port;
    public final ImageCache imageCache;
    public Thread listenerThread;
    /**
     * Sockets of open connections; removeSocket drops entries under the instance lock.
     */
    public final HashSet openSockets;
    public ServerSocket serverSocket;

    public ImageHttpServer(final Context context, final int port) {
        this.openSockets = new HashSet<>();
        this.port = port;
        this.imageCache = new ImageCache();
        this.image = null;
        this.jpegQuality = 90;
        this.imageIndex = 1;
        // Keeps the application context rather than the one passed in, so a short-lived Activity
        // is not retained.
        final var ctx = context.getApplicationContext();
        this.context = ctx;
        final var config = Bitmap.Config.ARGB_8888;
    }

    /**
     * Ignores only IOException from close; a null argument does nothing.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public final String getImagePath() {
        String path;
        synchronized (this) {
            // Read under the lock so it sees the index nextFileName last wrote: index 3 gives
            // /image3.
            path = "/image" + imageIndex;
        }
        return path;
    }

    /**
     * Builds a banner 92.5% of the given width and 30% of the given height, with four nested
     * frames each inset by a further 0.6% of the full width, then a hint string drawn centered
     * with an outline. A 1280x720 input gives a 1184x216 banner with a 7.68 px border.
     */
    public final Bitmap createPlaceholderBitmap(final int width,
                                                final int height) {
        final float widthF = width;
        final float boxWidth = (int) (0.925f * widthF);
        final float boxHeight = (int) (height * 0.3f);
        final float border = widthF * 0.006f;
        final var bitmap = Bitmap.createBitmap((int) boxWidth, (int) boxHeight, Bitmap.Config.ARGB_8888);
        final var canvas = new Canvas(bitmap);
        final var paint = new Paint();
        paint.setAntiAlias(true);
        final var typeface = Typeface.DEFAULT_BOLD;
        paint.setTypeface(typeface);
        final var align = Paint.Align.CENTER;
        paint.setTextAlign(align);

        final var mode = PorterDuff.Mode.SRC;
        final var xfermode = new PorterDuffXfermode(mode);
        // SRC mode makes each rectangle replace the pixels beneath it instead of blending, so each
        // translucent frame keeps its own alpha.
        paint.setXfermode(xfermode);

        // Nested frames, each inset by one more border width
        paint.setColor(1620679065);
        canvas.drawRect(0.0f, 0.0f, boxWidth, boxHeight, paint);

        paint.setColor(-2135180357);
        final float inset1 = border + 0.0f;
        canvas.drawRect(inset1, inset1, boxWidth - border, boxHeight - border, paint);

        paint.setColor(-1596072483);
        final float border2 = border * 2.0f;
        final float inset2 = border2 + 0.0f;
        canvas.drawRect(inset2, inset2, boxWidth - border2, boxHeight - border2, paint);

        paint.setColor(-1056964609);
        final float border3 = 3.0f * border;
        final float inset3 = border3 + 0.0f;
        canvas.drawRect(inset3, inset3, boxWidth - border3, boxHeight - border3, paint);

        paint.setColor(-1060110336);
        final float border4 = 4.0f * border;
        final float inset4 = border4 + 0.0f;
        canvas.drawRect(inset4, inset4, boxWidth - border4, boxHeight - border4, paint);

        final var text = this.context.getString(R.string.hint_buy_unlocker);
        // Text may grow until it reaches the width minus 19 borders: 1184 - 19 * 7.68 = 1038.08
        // px.
        final float maxTextWidth = boxWidth - border * 19.0f;
        paint.setTextSize(8.0f);
        float measureText = paint.measureText(text);
        int textSize = 8;
        // Grow the text until it fills the available width
        for (; measureText < maxTextWidth; measureText = paint.measureText(text)) {
            textSize++;
            paint.setTextSize(textSize);
        }
        final int centerX = canvas.getWidth() / 2;
        final float centerY = canvas.getHeight() / 2.0f;
        final float descent = paint.descent();
        // Shifting the center by half of ascent plus descent centers the glyphs vertically; ascent
        // is negative, so the baseline moves down.
        final int baselineY = (int) (centerY - (paint.ascent() + descent) / 2.0f);
        paint.setColor(-805306368);
        final var strokePaint = new Paint(paint);
        strokePaint.setColor(-788529153);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Stroke width is a tenth of the text size; the outline is drawn before the fill so the
        // fill sits on top.
        strokePaint.setStrokeWidth(textSize / 10.0f);
        final float x = centerX;
        final float y = baselineY;
        canvas.drawText(text, x, y, strokePaint);
        canvas.drawText(text, x, y, paint);
        return bitmap;
    }

    /**
     * For the methods MethodUtils matches as 2 and 3, the body is parsed first; an IOException
     * becomes status 15 and a ResponseException keeps its own status and message.
     */
    public final Response serve(final HttpSession session) {
        final var files = new HashMap();
        final var method = session.method;
        if (MethodUtils.matches(2, method)||
                MethodUtils.matches(3, method)) {
            try {
                session.parseBody(files);
            } catch (IOException ioe) {
                final var ioeMessage = ioe.getMessage();
                return new Response(15, "SERVER INTERNAL ERROR: IOException: " + ioeMessage);
            } catch (NanoHTTPD$ResponseException re) {
                final var status = re.status;
                final var paramMessageF = re.getMessage();
                return new Response(status, paramMessageF);
            }
        }
        final var headers = session.headers;
        final var queryParameterString = session.queryParameterString;
        headers.put("NanoHttpd.QUERY_STRING", queryParameterString);
        final var uriString = session.uri;
        // Lookup and encoding run under the lock so setImage cannot recycle the bitmap
        // mid-compress.
        synchronized(this) {
            if (this.image != null) {
                // Accepts both the fixed name and the current indexed name, such as /image.png or
                // /image4.png when imageIndex is 4; older indexed names fall through to 404.
                if (uriString.contentEquals("/image.png") ||
                        uriString.contentEquals(getImagePath().concat(".png"))) {
                    final var bos = new ByteArrayOutputStream();
                    this.image.compress(Bitmap.CompressFormat.PNG, 100, bos);
                    final var inputData = bos.toByteArray();
                    final var inputStream = new ByteArrayInputStream
                            (inputData);
                    return new Response("image/png", inputStream);
                }
                if (uriString.contentEquals("/image.jpg") ||
                        uriString.contentEquals(getImagePath().concat(".jpg"))) {
                    final var bos = new ByteArrayOutputStream();
                    this.image.compress(Bitmap.CompressFormat.JPEG, this.jpegQuality, bos);
                    final var inputData = bos.toByteArray();
                    final var inputStream = new ByteArrayInputStream
                            (inputData);
                    return new Response("image/jpeg", inputStream);
                }
            }
            // Also the reply when no image is set or the path matches neither name.
            return new Response(12, "Error 404, file not found.");
        }
    }

    /**
     * Takes ownership of the bitmap and throws if it is already recycled.
     */
    public final void setImage(final Bitmap bitmap) {
        synchronized(this) {
            if (bitmap.isRecycled()) {
                throw new IllegalStateException("Bitmap is recycled");
            }
            var b = bitmap;
            if (!LicenseCheck.isLicensed()) {
                // Drawing the banner needs a mutable bitmap; an immutable one is copied and the
                // original recycled, so the caller must not use it afterward.
                if (!b.isMutable()) {
                    final var bitmap2 = b.copy(Bitmap.Config.ARGB_8888, true);
                    b.recycle();
                    b = bitmap2;
                }
                final var placeholderBitmap = createPlaceholderBitmap
                        (b.getWidth(), b.getHeight());
                // Centers the banner: a 1280x720 image with a 1184x216 banner draws it at (48,
                // 252).
                final int dstX = (b.getWidth() - placeholderBitmap.getWidth()) / 2;
                final int dstY = (b.getHeight() - placeholderBitmap.getHeight()) / 2;
                new Canvas(b).drawBitmap(placeholderBitmap, dstX, dstY, null);
                placeholderBitmap.recycle();
            }
            // The previous bitmap is recycled unless it equals the one now installed, so setting
            // the same bitmap twice does not destroy it.
            final Bitmap bitmapToClean = this.image;
            this.image = b;
            if (bitmapToClean != null) {
                if (!bitmapToClean.isRecycled()) {
                    if (!bitmapToClean.equals(this.image)) {
                        bitmapToClean.recycle();
                    }
                }
            }
        }
    }

    /**
     * Like setImage, but first fits the bitmap within 1280x720 while keeping its aspect ratio.
     */
    public final void setScaledImage(final Bitmap bitmap) {
        synchronized (this) {
            if (bitmap.isRecycled()) {
                throw new IllegalStateException("Bitmap is recycled");
            }
            float w = bitmap.getWidth();
            float h = bitmap.getHeight();
            final var xDivF = w / h;
            boolean recalc;
            // Fit into 1280x720 while keeping the aspect ratio
            if (w > 1280.0f) {
                h = 1280.0f / xDivF;
                w = 1280.0f;
                recalc = true;
            } else {
                recalc = false;
            }
            if (h > 720.0f) {
                w = xDivF * 720.0f;
                h = 720.0f;
                recalc = true;
            }
            var b = bitmap;
            if (recalc) {
                // With filter false, createScaledBitmap samples without bilinear filtering; unlike
                // setImage, the caller's bitmap is not recycled here.
                b = Bitmap.createScaledBitmap(b, (int) w, (int) h, false);
            } else if (!b.isMutable()) {
                b = b.copy(Bitmap.Config.ARGB_8888, true);
            }
            if (!LicenseCheck.isLicensed()) {
                final var placeholderBitmap = createPlaceholderBitmap
                        (b.getWidth(), b.getHeight());
                final int xOff = (b.getWidth() - placeholderBitmap.getWidth()) / 2;
                final int yOff = (b.getHeight() - placeholderBitmap.getHeight()) / 2;
                new Canvas(b).drawBitmap(placeholderBitmap, xOff, yOff, null);
                placeholderBitmap.recycle();
            }
            final Bitmap bitmapToClean = this.image;
            this.image = b;
            if (bitmapToClean != null) {
                if (!bitmapToClean.isRecycled()) {
                    if (!bitmapToClean.equals(this.image)) {
                        bitmapToClean.recycle();
                    }
                }
            }
        }
    }

    /**
     * If bind fails, the socket is closed and the IOException rethrown, leaving serverSocket and
     * the listener unset.
     */
    public final void start() throws IOException {
        final var socket = new ServerSocket();
        try {
            socket.bind(new InetSocketAddress(this.port));
        } catch (IOException e) {
            closeQuietly(socket);
            throw e;
        }
        this.serverSocket = socket;
        final var listenerRunnable = new ListenerRunnable(this, (byte)12);
        Thread listener = new Thread(listenerRunnable);
        this.listenerThread = listener;
        // As a daemon thread, the listener does not keep the JVM from exiting.
        listener.setDaemon(true);
        this.listenerThread.setName("NanoHttpd Main Listener");
        this.listenerThread.start();
    }

    /**
     * Increments imageIndex and returns the new path, so index 1 becomes /image2; the path is
     * logged when logging is enabled.
     */
    public final String nextFileName() {
        String current;
        synchronized (this) {
            this.imageIndex++;
            current = getImagePath();
            String tag = "hr1";
            final var message = "stepToNextFileName = ".concat(current);
            if ((Boolean) ViewFinder.loggingEnabled.invoke(4)) {
                final var isTagValid = LineType.isTagValid("hr1");
                if (isTagValid) {
                    tag = "???";
                } else if (isTagValid) {
                    throw new NoWhenBranchMatchedException();
                }
                Log.i(tag, message);
            }
        }
        return current;
    }

    public final void removeSocket(final Socket socket) {
        synchronized (this) {
            this.openSockets.remove(socket);
        }
    }
}
