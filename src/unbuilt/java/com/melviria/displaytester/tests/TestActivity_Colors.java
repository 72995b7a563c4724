/*
 * Shows a swipeable set of colour test images and, when a cast session exists, sends the selected
 * image to the connected receiver. The pager adapter builds one page per row of the test table,
 * using the drawable for the page and the string for its title. A page-change listener, attached
 * only while resumed, updates the overlay title and starts a background cast task for each newly
 * selected page. Any earlier task that is still running is cancelled first, and the overlay is
 * shown during scrolling and hidden shortly after the pager comes to rest.
 */
package com.melviria.displaytester.tests;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melviria.displaytester.MyApplication;
import com.melviria.displaytester.R;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.lang.ref.WeakReference;

import unnamed.BaseTestActivity;
import unnamed.ColorTestTask;
import unnamed.DensityUtils;
import unnamed.DisplayUtils;
import unnamed.ImageFragment;
import unnamed.TabFragmentAdapter;

public class TestActivity_Colors extends BaseTestActivity {

    // Pairs of test image drawable and its title string
    public static final int[][] COLOR_TESTS = {
            {R.drawable.img_colortest_allinone, R.string.ct_allinone},
            {R.drawable.img_colortest_banding, R.string.ct_banding},
            {R.drawable.img_colortest_black_sat, R.string.ct_black_sat},
            {R.drawable.img_colortest_white_sat, R.string.ct_white_sat},
            {R.drawable.img_colortest_contrast_black, R.string.ct_contrast_black},
            {R.drawable.img_colortest_contrast_white, R.string.ct_contrast_white},
            {R.drawable.img_colortest_saturation, R.string.ct_saturation},
    };

    public ViewPager pager;
    public ColorPagerAdapter adapter;
    /**
     * Holds the last ViewPager scroll state rather than a page index; 0 means the pager is idle.
     */
    public int currentPosition = 0;
    @Nullable
    public WeakReference<ColorTestTask> taskRef;

    @Override
    public void onCastStateChanged(boolean connected) {

        // The overlay is refreshed only after a disconnect, and only while no swipe is in
        // progress.
        if (connected) {
            return;
        }

        if (currentPosition != 0) {
            return;
        }

        refreshOverlay();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.testactivity_base_viewpager);

        pager = findViewById(R.id.testactivity_base_viewpager_viewpager);

        pager.setPageMargin(DensityUtils.dpToPx(8.0F));
        // Keeps one page on each side built, so neighbouring test images are ready before a swipe.
        pager.setOffscreenPageLimit(1);

        // Returning the activity's result means the pager skips its own handling of any touch the
        // activity reports as consumed.
        pager.setOnTouchListener((v, event) -> TestActivity_Colors.this.onTouchEvent(event));

        adapter = new ColorPagerAdapter(getSupportFragmentManager(), this);
        pager.setAdapter(adapter);

    }

    @Override
    public void onPause() {
        // Pairs with the add in onResume, so page changes while paused never start a cast task.
        pager.removeOnPageChangeListener(pageChangeListener);
        super.onPause();
    }

    @Override
    public void onResume() {

        super.onResume();

        pager.addOnPageChangeListener(pageChangeListener);

        // onPageSelected does not fire for the page already showing, so the title and cast image
        // are set here on every resume.
        setOverlayText(adapter.getPageTitle(pager.getCurrentItem()));
        loadImage(pager.getCurrentItem());
    }

    /**
     * Only a task that is still reachable and not yet finished gets cancelled; a null reference or
     * a collected task needs nothing.
     */
    private void cancelPendingTask() {

        if (taskRef == null) {
            return;
        }

        final ColorTestTask task = taskRef.get();
        if (task == null) {
            return;
        }

        if (task.getStatus().equals(AsyncTask.Status.FINISHED)) {
            return;
        }

        task.cancel(true);
    }

    // Sends the selected test image to the connected cast device
    private void loadImage(final int position) {

        // Runs before the session checks, so leaving a page stops its pending send even when no
        // receiver is connected.
        cancelPendingTask();

        final CastSession session = MyApplication.getCastSession(this);
        if (session == null) {
            return;
        }

        final RemoteMediaClient remoteMediaClient = session.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            return;
        }

        final ColorTestTask task = new ColorTestTask(
                TestActivity_Colors.this,
                remoteMediaClient,
                DisplayUtils.getDisplayMetrics(this),
                1280,
                720
        );
        taskRef = new WeakReference<>(task);

        // Column 0 is the drawable; for example, position 1 sends img_colortest_banding.
        task.execute(new Integer[]{COLOR_TESTS[position][0]});
    }

    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

            if (adapter != null) {
                setOverlayText(adapter.getPageTitle(position));
            }

            loadImage(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

            // A state of 1 means dragging and 2 means settling, so the overlay stays visible until
            // the pager returns to idle and then hides after 500 ms.
            currentPosition = state;

            showOverlay();

            if (currentPosition != 0) {
                return;
            }

            hideOverlayDelayed(500);
        }
    };

    @Override
    public boolean shouldShowOverlay() {
        return false;
    }

    @Nullable
    @Override
    public TextView getOverlayTextView() {
        return findViewById(R.id.include_overlaytext);
    }

    public static class ColorPagerAdapter extends TabFragmentAdapter {

        @NonNull
        public final Context context;

        public ColorPagerAdapter(@NonNull FragmentManager fm, @NonNull Context context) {
            // With this behaviour, only the visible page's fragment moves to the resumed state;
            // its neighbours stop at started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.context = context;
        }

        @Override
        public int getCount() {
            // There is one page per table row, so this gives seven pages.
            return COLOR_TESTS.length;
        }

        @Override
        @NonNull
        public Fragment getItem(final int position) {
            return ImageFragment.newInstance(COLOR_TESTS[position][0], false);
        }

        @Override
        @NonNull
        public CharSequence getPageTitle(final int position) {
            // Column 1 of the row is the title string resource.
            return context.getString(COLOR_TESTS[position][1]);
        }
    }
}
