/*
 * Forwards touches from a view either to one of several test activities' onTouchEvent or to a
 * DragStartHelper, so one listener class serves them all. The constructor's variant picks the
 * receiver, and target must be an instance of the matching type.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.DragStartHelper;

import com.melviria.displaytester.tests.tabs.basics.colors.ColorsTestActivity;
import com.melviria.displaytester.tests.tabs.basics.deadpixel.DeadpixelTestActivity;
import com.melviria.displaytester.tests.tabs.basics.gamma.GammaTestActivity;
import com.melviria.displaytester.tests.tabs.basics.pictures.PicturesTestActivity;
import com.melviria.displaytester.tests.tabs.basics.viewingangle.ViewingangleTestActivity;
import com.melviria.displaytester.tests.tabs.develop.colorcharts.ColorChartTestActivity;

public final class ViewTouchListener implements View.OnTouchListener {
    // Selects which target the touch is forwarded to.
    public final int variant;
    /**
     * Cast on each touch to the type that variant names, so a mismatch throws ClassCastException
     * inside onTouch.
     */
    public final Object target;

    public ViewTouchListener(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    /**
     * Returns whatever the receiver returns, which tells the view whether the event was consumed.
     * Example: variant 3 with a DragStartHelper target also passes the view along, while the
     * activity cases receive only the MotionEvent.
     */
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.variant) {
            case 0:
                ColorChartTestActivity colorChartTestActivity = (ColorChartTestActivity) this.target;
                return colorChartTestActivity.onTouchEvent(motionEvent);
            case 1:
                ColorsTestActivity colorsTestActivity = (ColorsTestActivity) this.target;
                return colorsTestActivity.onTouchEvent(motionEvent);
            case 2:
                DeadpixelTestActivity deadpixelTestActivity = (DeadpixelTestActivity) this.target;
                return deadpixelTestActivity.onTouchEvent(motionEvent);
            case 3:
                // The only case that needs the view, since DragStartHelper.onTouch takes it as
                // well as the event.
                return ((DragStartHelper) this.target).onTouch(view, motionEvent);
            case 4:
                GammaTestActivity gammaTestActivity = (GammaTestActivity) this.target;
                return gammaTestActivity.onTouchEvent(motionEvent);
            case 5:
                PicturesTestActivity picturesTestActivity = (PicturesTestActivity) this.target;
                return picturesTestActivity.onTouchEvent(motionEvent);
            // Variant 6 and above, and any negative one, go to ViewingangleTestActivity.
            default:
                ViewingangleTestActivity viewingangleTestActivity = (ViewingangleTestActivity) this.target;
                return viewingangleTestActivity.onTouchEvent(motionEvent);
        }
    }
}
