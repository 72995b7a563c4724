/*
 * Draws through the view's own onDraw into its surface. The callbacks track whether the surface
 * exists, and redraw locks the canvas, draws and posts it. surfaceReady becomes true only through
 * surfaceCreated, which runs once this object is registered as its holder's callback.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * A SurfaceView that draws itself through onDraw whenever redraw() is called while its surface
 * exists.
 */
public class SurfaceHostBase extends SurfaceView implements SurfaceHolder.Callback {
    private boolean surfaceReady = false;

    public SurfaceHostBase(Context context) {
        super(context);
    }

    public void redraw() {
        if (!surfaceReady) {
            return;
        }
        SurfaceHolder holder = getHolder();
        // lockCanvas may return null, and in that case this redraw draws nothing.
        Canvas canvas = holder.lockCanvas();
        if (canvas != null) {
            try {
                onDraw(canvas);
            } finally {
                // Posted in finally, so the canvas is unlocked even when onDraw throws.
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        // Draws the first frame as soon as the surface exists.
        redraw();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        redraw();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared when the surface goes, so later redraw calls return without locking.
        surfaceReady = false;
    }
}
