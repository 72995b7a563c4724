package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.melviria.displaytester.NativeC;

/** Four-colour gradient drawn by the native library (moved out of the old TestActivity_Gradient). */
public final class GradientView extends View {
    private NativeC generator = null;

    private Bitmap bitmap = null;

    private int tl = 0xFFFF0000;
    private int tr = 0xFF00FF00;
    private int bl = 0xFF0000FF;
    private int br = 0xFFFFFFFF;

    public GradientView(Context context) {
        super(context);

        generator = new NativeC();

        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;

        this.bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (generator != null)
            generator.generateFourColorGradient(bitmap, tl, tr, bl, br);

        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    public final void setColors(int ul, int ur, int bl, int br) {
        this.tl = ul;
        this.tr = ur;
        this.bl = bl;
        this.br = br;

        postInvalidate();
    }

    /**
     * Shows the four corner colours of the data. Its corners go clockwise, as applyOrientation
     * rotates them: lowerLeft is the bottom-right corner and lowerRight the bottom-left one.
     */
    public final void setDisplData(DisplayData data) {
        setColors((int) data.upperLeft.packed, (int) data.upperRight.packed, (int) data.lowerRight.packed, (int) data.lowerLeft.packed);
    }
}
