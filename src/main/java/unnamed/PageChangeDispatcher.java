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

    public final byte kind;
    public final Object target;

    public PageChangeDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPageSelected(int i) {
        switch (this.kind) {
            case 0:
                ColorsTestActivity colorsTestActivity = (ColorsTestActivity) this.target;
                CharSequence text = colorsTestActivity.getText(TestPagerAdapter.imageTests[i].titleRes);
                Objects.requireNonNull(text);
                BrightnessOverlay brightnessOverlayController = colorsTestActivity.testUiHelper;
                if (brightnessOverlayController != null) {
                    brightnessOverlayController.showOverlayText(text);
                    colorsTestActivity.loadPage(i);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("testUiHelper");
                throw null;
            case 2:
                DeadpixelTestActivity deadpixelTestActivity = (DeadpixelTestActivity) this.target;
                deadpixelTestActivity.showTitle(i);
                deadpixelTestActivity.loadPage(i);
                return;
            case 4:
                GammaTestActivity gammaTestActivity = (GammaTestActivity) this.target;
                BrightnessOverlay brightnessOverlayController2 = gammaTestActivity.testUiHelper;
                if (brightnessOverlayController2 != null) {
                    brightnessOverlayController2.showOverlayText(gammaTestActivity.getPageTitle(i));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("testUiHelper");
                throw null;
            case 5:
                PicturesTestActivity picturesTestActivity = (PicturesTestActivity) this.target;
                BrightnessOverlay brightnessOverlayController3 = picturesTestActivity.testUiHelper;
                if (brightnessOverlayController3 != null) {
                    var pictureTestPages = TestPagerAdapter.pictureTests;
                    var safeGetWithIndexValue = ArraysKt.getOrNull(pictureTestPages, i);
                    if (safeGetWithIndexValue == null) {
                        safeGetWithIndexValue = pictureTestPages[0];
                    }
                    String string = picturesTestActivity.getString(safeGetWithIndexValue.textRes);
                    Objects.requireNonNull(string);
                    brightnessOverlayController3.showOverlayText(string);
                    picturesTestActivity.restartPageJob(i);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("testUiHelper");
                throw null;
            default:
                ViewingangleTestActivity viewingangleTestActivity = (ViewingangleTestActivity) this.target;
                viewingangleTestActivity.showTitle(i);
                return;
        }
    }
}
