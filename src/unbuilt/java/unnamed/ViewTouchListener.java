package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.DragStartHelper;

import com.norlebex.baseutils.classes.resources.ColorResource;
import com.melviria.displaytester.tests.tabs.basics.colors.ColorsTestActivity;
import com.melviria.displaytester.tests.tabs.basics.deadpixel.DeadpixelTestActivity;
import com.melviria.displaytester.tests.tabs.basics.gamma.GammaTestActivity;
import com.melviria.displaytester.tests.tabs.basics.pictures.PicturesTestActivity;
import com.melviria.displaytester.tests.tabs.basics.viewingangle.ViewingangleTestActivity;
import com.melviria.displaytester.tests.tabs.develop.colorcharts.ColorChartTestActivity;
import com.google.android.material.search.SearchView;

/**
 * One touch listener serves several screens. The variant decides how target is cast, so the
 * target's type must match the variant or the cast throws.
 */
public final class ViewTouchListener implements View.OnTouchListener {
    // Selects which target the touch is forwarded to.
    public final int variant;
    public final Object target;

    public ViewTouchListener(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.variant) {
            case 0:
                ColorResource.ByResId byResId = ColorChartTestActivity.defaultColor;
                ColorChartTestActivity colorChartTestActivity = (ColorChartTestActivity) this.target;
                // Returns the activity's onTouchEvent result, so whether the touch is consumed
                // follows the activity. Cases 1, 2, 4, 5 and the default behave the same way.
                return colorChartTestActivity.onTouchEvent(motionEvent);
            case 1:
                int i = ColorsTestActivity.companionId;
                ColorsTestActivity colorsTestActivity = (ColorsTestActivity) this.target;
                return colorsTestActivity.onTouchEvent(motionEvent);
            case 2:
                int i2 = DeadpixelTestActivity.companionId;
                DeadpixelTestActivity deadpixelTestActivity = (DeadpixelTestActivity) this.target;
                return deadpixelTestActivity.onTouchEvent(motionEvent);
            case 3:
                // Unlike the activity cases, the touched view is forwarded as well.
                return ((DragStartHelper) this.target).onTouch(view, motionEvent);
            case 4:
                int i3 = GammaTestActivity.companionId;
                GammaTestActivity gammaTestActivity = (GammaTestActivity) this.target;
                return gammaTestActivity.onTouchEvent(motionEvent);
            case 5:
                int i4 = PicturesTestActivity.companionId;
                PicturesTestActivity picturesTestActivity = (PicturesTestActivity) this.target;
                return picturesTestActivity.onTouchEvent(motionEvent);
            case 6:
                // Focus on v is cleared only while b() holds. The touch is never consumed, so the
                // view still handles it.
                SearchView searchView = (SearchView) this.target;
                int i5 = SearchView.R_2;
                if (searchView.b()) {
                    searchView.v.clearFocus();
                }
                return false;
            // Every variant above 6, and any negative one, goes to ViewingangleTestActivity.
            default:
                int i6 = ViewingangleTestActivity.companionId;
                ViewingangleTestActivity viewingangleTestActivity = (ViewingangleTestActivity) this.target;
                return viewingangleTestActivity.onTouchEvent(motionEvent);
        }
    }
}
