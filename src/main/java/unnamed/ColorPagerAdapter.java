/*
 * Feeds a ViewPager2 one page per entry of a fixed 21-entry color table, creating a new
 * GammaTestFragment for each page on demand. The page count is the table length. Each fragment
 * gets only its page index in its argument Bundle, so that index is the sole link between a page
 * and its ColorPageConfig.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.melviria.displaytester.R;

public final class ColorPagerAdapter
extends FragmentStateAdapter {
    /**
     * Index i here is page position i, so reordering entries reorders the pager and changes what a
     * given KEY_POSITION refers to.
     */
    public static final ColorPageConfig[] configs;

    static {
        // Seven colors with three entries each, in the brightness order 50, 25, 75. For example,
        // position 4 is red at 25 and position 20 is magenta at 75. The flag triples follow the
        // named color: red sets only the first flag, cyan the second and third, and gray all
        // three.
        configs = new ColorPageConfig[]{new ColorPageConfig(true, true, true, R.string.gray, ColorBrightness.BRIGHTNESS_50), new ColorPageConfig(true, true, true, R.string.gray, ColorBrightness.BRIGHTNESS_25), new ColorPageConfig(true, true, true, R.string.gray, ColorBrightness.BRIGHTNESS_75), new ColorPageConfig(true, false, false, R.string.red, ColorBrightness.BRIGHTNESS_50), new ColorPageConfig(true, false, false, R.string.red, ColorBrightness.BRIGHTNESS_25), new ColorPageConfig(true, false, false, R.string.red, ColorBrightness.BRIGHTNESS_75), new ColorPageConfig(false, true, false, R.string.green, ColorBrightness.BRIGHTNESS_50), new ColorPageConfig(false, true, false, R.string.green, ColorBrightness.BRIGHTNESS_25), new ColorPageConfig(false, true, false, R.string.green, ColorBrightness.BRIGHTNESS_75), new ColorPageConfig(false, false, true, R.string.blue, ColorBrightness.BRIGHTNESS_50), new ColorPageConfig(false, false, true, R.string.blue, ColorBrightness.BRIGHTNESS_25), new ColorPageConfig(false, false, true, R.string.blue, ColorBrightness.BRIGHTNESS_75), new ColorPageConfig(true, true, false, R.string.yellow, ColorBrightness.BRIGHTNESS_50), new ColorPageConfig(true, true, false, R.string.yellow, ColorBrightness.BRIGHTNESS_25), new ColorPageConfig(true, true, false, R.string.yellow, ColorBrightness.BRIGHTNESS_75), new ColorPageConfig(false, true, true, R.string.cyan, ColorBrightness.BRIGHTNESS_50), new ColorPageConfig(false, true, true, R.string.cyan, ColorBrightness.BRIGHTNESS_25), new ColorPageConfig(false, true, true, R.string.cyan, ColorBrightness.BRIGHTNESS_75), new ColorPageConfig(true, false, true, R.string.magenta, ColorBrightness.BRIGHTNESS_50), new ColorPageConfig(true, false, true, R.string.magenta, ColorBrightness.BRIGHTNESS_25), new ColorPageConfig(true, false, true, R.string.magenta, ColorBrightness.BRIGHTNESS_75)};
    }

    public ColorPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public final Fragment createFragment(int position) {
        GammaTestFragment gammaTestFragment = new GammaTestFragment();
        Bundle bundle = new Bundle();
        // Only the index is stored, and a fragment recreated from saved state gets the same
        // arguments back, so it maps to the same entry.
        bundle.putInt("KEY_POSITION", position);
        gammaTestFragment.setArguments(bundle);
        return gammaTestFragment;
    }

    @Override
    public final int getItemCount() {
        // Always 21, so valid positions run from 0 to 20.
        return configs.length;
    }
}
