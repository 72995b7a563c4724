/*
 * Feeds a ViewPager2 with one DeadPixelFragment per entry of PAGES, in list order. Each page's
 * colour comes from a string resource holding colour text, which is parsed when the fragment is
 * created and passed in the fragment's arguments. Each entry also keeps a title resource, but the
 * adapter reads only the colour.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.melviria.displaytester.R;

import java.util.List;

/** The dead-pixel pages: one solid colour each, from the strings deadpixel_color_NN_hex / _txt. */
public final class DeadpixelPageAdapter extends FragmentStateAdapter {
    /**
     * An immutable list made by List.of; its size sets the page count and its order sets the page
     * order.
     */
    public static final List<DeadpixelPage> PAGES = List.of(
            new DeadpixelPage(R.string.deadpixel_color_01_hex, R.string.deadpixel_color_01_txt),
            new DeadpixelPage(R.string.deadpixel_color_02_hex, R.string.deadpixel_color_02_txt),
            new DeadpixelPage(R.string.deadpixel_color_03_hex, R.string.deadpixel_color_03_txt),
            new DeadpixelPage(R.string.deadpixel_color_04_hex, R.string.deadpixel_color_04_txt),
            new DeadpixelPage(R.string.deadpixel_color_05_hex, R.string.deadpixel_color_05_txt),
            new DeadpixelPage(R.string.deadpixel_color_06_hex, R.string.deadpixel_color_06_txt),
            new DeadpixelPage(R.string.deadpixel_color_07_hex, R.string.deadpixel_color_07_txt),
            new DeadpixelPage(R.string.deadpixel_color_08_hex, R.string.deadpixel_color_08_txt),
            new DeadpixelPage(R.string.deadpixel_color_09_hex, R.string.deadpixel_color_09_txt),
            new DeadpixelPage(R.string.deadpixel_color_10_hex, R.string.deadpixel_color_10_txt),
            new DeadpixelPage(R.string.deadpixel_color_11_hex, R.string.deadpixel_color_11_txt));

    /**
     * Kept so that string resources can be resolved when each fragment is created.
     */
    private final FragmentActivity activity;

    public DeadpixelPageAdapter(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return PAGES.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // FragmentStateAdapter can recreate fragments from saved state, so the colour travels in
        // the arguments, which are restored with the fragment, rather than in a field.
        Fragment fragment = new DeadPixelFragment();
        Bundle bundle = new Bundle();
        // parseColor accepts text such as #RRGGBB or #AARRGGBB and throws IllegalArgumentException
        // on anything else; for example, #FF0000 gives 0xFFFF0000.
        bundle.putInt("KEY_COLOR_INT", Color.parseColor(activity.getString(PAGES.get(position).colorRes)));
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Two string resource ids for one page: its colour text and its title.
     */
    public static final class DeadpixelPage {
        public final int colorRes;
        public final int titleRes;

        public DeadpixelPage(int colorRes, int titleRes) {
            this.colorRes = colorRes;
            this.titleRes = titleRes;
        }
    }
}
