/*
 * Supplies ViewPager2 with pages from one of three page sets, picked by kind: kind 0 pages through
 * the color test images, kind 1 through the photo tests, and any other kind gives a fixed
 * five-page set of info, three group tests and about. getItemCount and createFragment switch on
 * the same kind, so the page count and the array that createFragment indexes stay in step. Each
 * image page is a ShowResDrawableFragment that gets its drawable id through its arguments Bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.melviria.displaytester.R;

public final class TestPagerAdapter extends FragmentStateAdapter {
    /**
     * Color test pages in display order; createFragment reads only imgRes from each entry, and
     * getItemCount returns this array's length, 7, for kind 0.
     */
    public static final ColorTestItem[] imageTests = {
            new ColorTestItem(R.drawable.img_colortest_allinone, R.string.ct_allinone),
            new ColorTestItem(R.drawable.img_colortest_banding, R.string.ct_banding),
            new ColorTestItem(R.drawable.img_colortest_black_sat, R.string.ct_black_sat),
            new ColorTestItem(R.drawable.img_colortest_white_sat, R.string.ct_white_sat),
            new ColorTestItem(R.drawable.img_colortest_contrast_black, R.string.ct_contrast_black),
            new ColorTestItem(R.drawable.img_colortest_contrast_white, R.string.ct_contrast_white),
            new ColorTestItem(R.drawable.img_colortest_saturation, R.string.ct_saturation),
    };

    /**
     * Photo test pages for kind 1, ten entries; some share a caption string, such as the two green
     * and the two light pictures, while each entry has its own drawable.
     */
    public static final PagerData[] pictureTests = {
            new PagerData(R.drawable.pic_vivid_01, R.string.pictest_vivid_str),
            new PagerData(R.drawable.pic_braun_01, R.string.pictest_braun_str),
            new PagerData(R.drawable.pic_green_01, R.string.pictest_green_str),
            new PagerData(R.drawable.pic_green_02, R.string.pictest_green_str),
            new PagerData(R.drawable.pic_blue_01, R.string.pictest_blue_str),
            new PagerData(R.drawable.pic_dark_01, R.string.pictest_dark_str),
            new PagerData(R.drawable.pic_white_01, R.string.pictest_light_str),
            new PagerData(R.drawable.pic_white_02, R.string.pictest_light_str),
            new PagerData(R.drawable.pic_red_01, R.string.pictest_red_str),
            new PagerData(R.drawable.pic_orange_01, R.string.pictest_orange_str),
    };

    /**
     * Chooses the page set; it is final and set once in the constructor, so one adapter never
     * switches sets.
     */
    public final int kind;

    public TestPagerAdapter(FragmentActivity activity, int kind) {
        super(activity);
        this.kind = kind;
    }

    /**
     * Kind 0 yields 7, kind 1 yields 10, and any other value yields 5, which matches the five
     * positions handled in createFragment's default branch.
     */
    @Override
    public final int getItemCount() {
        switch (kind) {
            case 0:
                return imageTests.length;
            case 1:
                return pictureTests.length;
            default:
                return 5;
        }
    }

    /**
     * ViewPager2 asks only for positions below getItemCount, so the array lookups for kinds 0 and
     * 1 stay in bounds.
     */
    @Override
    public final Fragment createFragment(int position) {
        switch (kind) {
            case 0: {
                int imageId = imageTests[position].imgRes;
                Fragment fragment = new ShowResDrawableFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("KEY_IMAGE_ID", imageId);
                // KEY_FIT_XY is false for every image page; kinds 0 and 1 build the same arguments
                // and differ only in the source array.
                bundle.putBoolean("KEY_FIT_XY", false);
                fragment.setArguments(bundle);
                return fragment;
            }
            case 1: {
                int imageId = pictureTests[position].imgRes;
                Fragment fragment = new ShowResDrawableFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("KEY_IMAGE_ID", imageId);
                bundle.putBoolean("KEY_FIT_XY", false);
                fragment.setArguments(bundle);
                return fragment;
            }
            default: {
                Fragment fragment;

                // Positions 1 to 3 map to group numbers 0 to 2, so position 2, for example, opens
                // a GroupTestFragment with keyTestGroupNr 1.
                switch (position) {
                    case 0:
                        fragment = new InfoFragment();
                        break;
                    case 1:
                        fragment = new GroupTestFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("keyTestGroupNr", 0);
                        fragment.setArguments(bundle);
                        break;
                    case 2:
                        fragment = new GroupTestFragment();
                        bundle = new Bundle();
                        bundle.putInt("keyTestGroupNr", 1);
                        fragment.setArguments(bundle);
                        break;
                    case 3:
                        fragment = new GroupTestFragment();
                        bundle = new Bundle();
                        bundle.putInt("keyTestGroupNr", 2);
                        fragment.setArguments(bundle);
                        break;
                    case 4:
                        fragment = new AboutFragment();
                        break;
                    // Not reached while getItemCount returns 5, because positions stop at 4; any
                    // other position falls back to the info page.
                    default:
                        fragment = new InfoFragment();

                }

                return fragment;
            }
        }
    }
}
