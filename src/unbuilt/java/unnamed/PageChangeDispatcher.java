package unnamed;

import com.melviria.displaytester.R;
import com.melviria.displaytester.tests.tabs.basics.colors.ColorsTestActivity;
import com.melviria.displaytester.tests.tabs.basics.deadpixel.DeadpixelTestActivity;
import com.melviria.displaytester.tests.tabs.basics.gamma.GammaTestActivity;
import com.melviria.displaytester.tests.tabs.basics.pictures.PicturesTestActivity;
import com.melviria.displaytester.tests.tabs.basics.viewingangle.ViewingangleTestActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Objects;

public final class PageChangeDispatcher extends PageChangeCallback {

    public final byte kind;
    public final Object target;

    public PageChangeDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public PageChangeDispatcher() {
        this.kind = 1;
        this.target = new ArrayList(3);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        switch (this.kind) {
            case 1:
                try {
                    for (PageChangeCallback callback : (ArrayList<PageChangeCallback>) this.target) {
                        callback.onPageScrollStateChanged(state);
                    }
                } catch (ConcurrentModificationException e) {
                    ErrorLog.report("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                return;
            case 3:
                ((PagerStateHandler) target).update(false);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.kind) {
            case 1:
                try {
                    for (PageChangeCallback callback : (ArrayList<PageChangeCallback>) this.target) {
                        callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                } catch (ConcurrentModificationException e) {
                    ErrorLog.report("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int i) {
        switch (this.kind) {
            case 0:
                ColorsTestActivity colorsTestActivity = (ColorsTestActivity) this.target;
                int i2 = ColorsTestActivity.INITIAL_PAGE;
                CharSequence text = colorsTestActivity.getText(PageCatalog.COLOR_PAGES[i].titleRes);
                Objects.requireNonNull(text);
                BrightnessOverlayController brightnessOverlayController = colorsTestActivity.testUiHelper;
                if (brightnessOverlayController != null) {
                    brightnessOverlayController.showOverlayText(text);
                    colorsTestActivity.loadPage(i);
                    return;
                }
                NullSafety.throwUninitialized("testUiHelper");
                throw null;
            case 1:
                try {
                    for (PageChangeCallback callback : (ArrayList<PageChangeCallback>) this.target) {
                        callback.onPageSelected(i);
                    }
                } catch (ConcurrentModificationException e) {
                    ErrorLog.report("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                return;
            case 2:
                DeadpixelTestActivity deadpixelTestActivity = (DeadpixelTestActivity) this.target;
                int i3 = DeadpixelTestActivity.INITIAL_PAGE;
                deadpixelTestActivity.showTitle(i);
                deadpixelTestActivity.loadPage(i);
                return;
            case 3:
                ((PagerStateHandler) target).update(false);
                return;
            case 4:
                GammaTestActivity gammaTestActivity = (GammaTestActivity) this.target;
                BrightnessOverlayController brightnessOverlayController2 = gammaTestActivity.testUiHelper;
                if (brightnessOverlayController2 != null) {
                    brightnessOverlayController2.showOverlayText(gammaTestActivity.getPageTitle(i));
                    return;
                }
                NullSafety.throwUninitialized("testUiHelper");
                throw null;
            case 5:
                PicturesTestActivity picturesTestActivity = (PicturesTestActivity) this.target;
                BrightnessOverlayController brightnessOverlayController3 = picturesTestActivity.testUiHelper;
                if (brightnessOverlayController3 != null) {
                    PageInfo[] pictureTestPages = PageCatalog.PICTURE_PAGES;
                    PageInfo safeGetWithIndexValue = (PageInfo) ArrayUtils.getOrNull(i, pictureTestPages);
                    if (safeGetWithIndexValue == null) {
                        safeGetWithIndexValue = pictureTestPages[0];
                    }
                    String string = picturesTestActivity.getString(safeGetWithIndexValue.titleRes);
                    Objects.requireNonNull(string);
                    brightnessOverlayController3.showOverlayText(string);
                    picturesTestActivity.restartPageJob(i);
                    return;
                }
                NullSafety.throwUninitialized("testUiHelper");
                throw null;
            case 6:
                MainPagerHost host = (MainPagerHost) this.target;
                MainBinding binding = host.binding;
                int itemId = R.id.action_info;
                switch (i) {
                    case 0:
                        break;
                    case 1:
                        itemId = R.id.action_basics;
                        break;
                    case 2:
                        itemId = R.id.action_burnin;
                        break;
                    case 3:
                        itemId = R.id.action_tools;
                        break;
                    case 4:
                        itemId = R.id.action_about;
                        break;
                    default:
                        break;
                }
                if (((BottomNavigationView) binding.bottomNavigation).getSelectedItemId() != itemId) {
                    ((BottomNavigationView) binding.bottomNavigation).setSelectedItemId(itemId);
                    if (TabSwitchHandler.getInstance().isActive()) {
                        TabSwitchHandler.getInstance().handle(host.activity, null);
                    }
                }
                return;
            default:
                ViewingangleTestActivity viewingangleTestActivity = (ViewingangleTestActivity) this.target;
                viewingangleTestActivity.selectPage(i);
                return;
        }
    }
}
