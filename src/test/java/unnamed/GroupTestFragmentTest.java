/*
 * Robolectric tests of the test-list pages in MainActivity's pager. launchOnPage starts the app
 * from its launcher intent and switches to a page, list finds that page's fragment and its grid
 * RecyclerView, and titles reads the row titles that are bound. Each tap is preceded by a second
 * of idle looper time and followed by 300 ms more before the started intent is read. Each scenario
 * is closed by try-with-resources.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.melviria.displaytester.R;
import com.norlebex.baseutils.classes.activity.ShowFragmentActivity;
import com.norlebex.baseutils.classes.resources.StringResource;
import com.melviria.displaytester.mainactivity.MainActivity;
import com.melviria.displaytester.tests.tabs.basics.colors.ColorsTestActivity;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GroupTestFragmentTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * Resets the shared LAST_CLICK value to 0, so state from an earlier test does not carry into
     * this one.
     */
    @Before
    public void allowClicks() {
        ((AtomicLong) ClickDebounce.LAST_CLICK.getValue()).set(0L);
    }

    /** Opens the main screen from the launcher intent and shows pager page [page]. */
    private ActivityScenario<MainActivity> launchOnPage(int page) {
        ActivityScenario<MainActivity> scenario =
                ActivityScenario.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // setCurrentItem with false switches pages without scrolling. The idle that follows lets
        // the page's fragment and list be created before a test reads them.
        scenario.onActivity(activity -> activity.binding.viewPager.setCurrentItem(page, false));
        ShadowLooper.idleMainLooper();
        return scenario;
    }

    private static RecyclerView list(MainActivity activity, int page) {
        // The page fragment is looked up by the tag "f" followed by the page index. A page not yet
        // created gives null, and requireView then fails.
        Fragment page0 = activity.getSupportFragmentManager().findFragmentByTag("f" + page);
        return page0.requireView().findViewById(R.id.fragment_testlist_grid_recview);
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Only bound holders are read. A position with no holder is skipped, so the result can
            // be shorter than the item count, and its indexes then no longer match positions.
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null) {
                titles.add(((TextView) holder.itemView.findViewById(R.id.title)).getText().toString());
            }
        }
        return titles;
    }

    @Test
    public void basicsPageListsItsTestsAndATapStartsTheTest() {
        try (ActivityScenario<MainActivity> scenario = launchOnPage(1)) {
            scenario.onActivity(activity -> {
                RecyclerView list = list(activity, 1);
                // Page 1 lists the items of TestGridItem.groups entry 0.
                assertEquals(TestGridItem.groups.get(0).size(), list.getAdapter().getItemCount());
                assertEquals(List.of("Burn-in detection", "Colours", "Dead pixel"), titles(list).subList(0, 3));

                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                // Position 1 is the Colours row in the titles above, so its tap starts
                // ColorsTestActivity. The click goes to the row's clickLayout, not to the item
                // view itself.
                list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.clickLayout).performClick();
                ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
                Intent started = shadowOf(activity).getNextStartedActivity();
                assertEquals(ColorsTestActivity.class.getName(), started.getComponent().getClassName());
            });
        }
    }

    @Test
    public void toolsPageListsItsTestsAndATapOpensTheFragmentTest() {
        try (ActivityScenario<MainActivity> scenario = launchOnPage(3)) {
            scenario.onActivity(activity -> {
                RecyclerView list = list(activity, 3);
                assertEquals(List.of("Font sizes", "Font styles", "Performance (View)", "Performance (SurfaceView)", "dip/px calculator"), titles(list).subList(0, 5));

                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                // Position 4 is the dip/px calculator, which opens in ShowFragmentActivity with
                // the calculator's title in its fragment data.
                list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.clickLayout).performClick();
                ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
                Intent started = shadowOf(activity).getNextStartedActivity();
                assertEquals(ShowFragmentActivity.class.getName(), started.getComponent().getClassName());
                ShowFragmentActivity.FragmentData data = (ShowFragmentActivity.FragmentData) AppUtils.getFragmentData(started);
                assertEquals(new StringResource.ByResId(R.string.st_DipPxCalculator_but), data.getTitle());
            });
        }
    }

    @Test
    public void proOnlyTestShowsTheProDialogForTheFreeVersionAndStartsNothing() {
        try (ActivityScenario<MainActivity> scenario = launchOnPage(1)) {
            scenario.onActivity(activity -> {
                GroupTestFragment fragment = (GroupTestFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
                // A one-element array lets the lambda record that it ran, because a captured local
                // must stay effectively final.
                boolean[] started = {false};
                // A test item whose start lambda only sets the flag is put at position 0 and
                // clicked directly through onTestClicked. The free version then shows the pro
                // dialog instead of running the lambda.
                fragment.getItems().add(0, new TestGridItem(new StringResource.ByString("pro"), new StringResource.ByString("pro"),
                        R.drawable.ic_test_placeholder, true, false, null, a -> {
                            started[0] = true;
                            return kotlin.Unit.INSTANCE;
                        }));
                fragment.onTestClicked(0);
                ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
                AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
                assertEquals(app.getString(R.string.pro_dialog_text), shadowOf(dialog).getMessage().toString());
                assertEquals(false, started[0]);
                assertNull(shadowOf(activity).getNextStartedActivity());
            });
        }
    }

    @Test
    public void burnInPageListsTheRepairTests() {
        try (ActivityScenario<MainActivity> scenario = launchOnPage(2)) {
            scenario.onActivity(activity -> {
                RecyclerView list = list(activity, 2);
                // The burn-in page holds seven items, with Repair bars first.
                assertEquals(7, list.getAdapter().getItemCount());
                assertEquals("Repair bars", titles(list).get(0));
            });
        }
    }
}
