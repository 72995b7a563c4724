/*
 * Routes ViewPager2 page selections to one of five display-test screens, chosen by the kind byte
 * given at construction, with target cast to the matching activity type. On each selection it
 * shows the selected page's title on the screen's overlay. The colors, dead-pixel and pictures
 * screens then load or restart work for that page, while gamma and viewing angle only update the
 * title. A kind that does not match the target's runtime type fails with ClassCastException on the
 * first selection.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.melviria.displaytester.tests.tabs.basics.colors.ColorsTestActivity;
import com.melviria.displaytester.tests.tabs.basics.deadpixel.DeadpixelTestActivity;
import com.melviria.displaytester.tests.tabs.basics.gamma.GammaTestActivity;
import com.melviria.displaytester.tests.tabs.basics.pictures.PicturesTestActivity;
import com.melviria.displaytester.tests.tabs.basics.viewingangle.ViewingangleTestActivity;

import java.util.Objects;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class PageChangeDispatcher extends ViewPager2.OnPageChangeCallback {

    /**
     * Kinds 0, 2, 4 and 5 select the colors, dead-pixel, gamma and pictures branches; 1, 3 and any
     * other value fall to the viewing-angle branch.
     */
    public final byte kind;
    public final Object target;

    public PageChangeDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.kind) {
            case 0:
                ColorsTestActivity colorsTestActivity = (ColorsTestActivity) this.target;
                // The title is read from imageTests indexed directly by position, so this screen's
                // pager must have no more pages than that array has entries, or an
                // ArrayIndexOutOfBoundsException is thrown.
                CharSequence text = colorsTestActivity.getText(TestPagerAdapter.imageTests[position].titleRes);
                Objects.requireNonNull(text);
                BrightnessOverlay brightnessOverlayController = colorsTestActivity.testUiHelper;
                // testUiHelper must be set before the pager can fire callbacks; if it is still
                // null, Intrinsics throws UninitializedPropertyAccessException. The overlay text
                // is shown before the page is loaded.
                if (brightnessOverlayController != null) {
                    brightnessOverlayController.showOverlayText(text);
                    colorsTestActivity.loadPage(position);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("testUiHelper");
                // Never reached, since the call above always throws.
                throw null;
            case 2:
                DeadpixelTestActivity deadpixelTestActivity = (DeadpixelTestActivity) this.target;
                deadpixelTestActivity.showTitle(position);
                deadpixelTestActivity.loadPage(position);
                return;
            case 4:
                GammaTestActivity gammaTestActivity = (GammaTestActivity) this.target;
                BrightnessOverlay brightnessOverlayController2 = gammaTestActivity.testUiHelper;
                if (brightnessOverlayController2 != null) {
                    brightnessOverlayController2.showOverlayText(gammaTestActivity.getPageTitle(position));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("testUiHelper");
                throw null;
            case 5:
                PicturesTestActivity picturesTestActivity = (PicturesTestActivity) this.target;
                BrightnessOverlay brightnessOverlayController3 = picturesTestActivity.testUiHelper;
                if (brightnessOverlayController3 != null) {
                    var pictureTestPages = TestPagerAdapter.pictureTests;
                    // Unlike the colors branch, an out-of-range position falls back to the first
                    // entry: with five entries, position 7 gives null here and shows page 0's
                    // title. restartPageJob still receives the original position.
                    var page = ArraysKt.getOrNull(pictureTestPages, position);
                    if (page == null) {
                        page = pictureTestPages[0];
                    }
                    String title = picturesTestActivity.getString(page.textRes);
                    Objects.requireNonNull(title);
                    brightnessOverlayController3.showOverlayText(title);
                    picturesTestActivity.restartPageJob(position);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("testUiHelper");
                throw null;
            default:
                ViewingangleTestActivity viewingangleTestActivity = (ViewingangleTestActivity) this.target;
                viewingangleTestActivity.showTitle(position);
                return;
        }
    }
}
