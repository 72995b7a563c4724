package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.melviria.displaytester.R;

import java.util.List;

/** The viewing-angle pages: horizontal lines, then vertical lines, under img_viewingangle. */
public final class ViewingAnglePagerAdapter extends FragmentStateAdapter {
    public static final List<ViewingAngleItem> items = List.of(
            new ViewingAngleItem(Orientation2.HORIZONTAL, R.string.viewingangle_horizontal),
            new ViewingAngleItem(Orientation2.VERTICAL, R.string.viewingangle_vertical));

    public ViewingAnglePagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = new ViewingAngleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_POSITION", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static final class ViewingAngleItem {
        public final Orientation2 pattern;
        public final int textResId;

        public ViewingAngleItem(Orientation2 pattern, int textResId) {
            this.pattern = pattern;
            this.textResId = textResId;
        }
    }
}
