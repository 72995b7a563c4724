/*
 * Shows full-screen solid colors in a ViewPager for checking pixels. There are eleven entries from
 * string resources, each a hex string and a title. Each page is a ColorFragment whose background
 * is parsed from the hex string in its arguments. On resume and on each page selection, the
 * activity updates the title, records currentPage and passes the color to a BurnInAnimator along
 * with the app settings and lifecycle scope. The page listener is attached in onResume and
 * detached in onPause. The scroll state is tracked so focus loss during a swipe does not stop the
 * test.
 */
package com.melviria.displaytester.tests;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager.widget.ViewPager;

import com.melviria.displaytester.MyApplication;
import com.melviria.displaytester.R;

import unnamed.AppSettings;
import unnamed.BaseTestActivity;
import unnamed.BundleStrings;
import unnamed.BurnInAnimator;
import unnamed.DensityUtils;
import unnamed.FragmentPagerAdapterBase;

public class TestActivity_Deadpixel extends BaseTestActivity {
	@Nullable
	@Override
	public TextView getOverlayTextView() {
		return findViewById(R.id.include_overlaytext);
	}

	public static class ColorFragment extends Fragment {

		/**
		 * Parsed once in onCreate; because the instance is retained, onCreate is not run again on
		 * configuration changes.
		 */
		public int color;

		@Override
		public void onCreate(@Nullable Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setRetainInstance(true);

			final String fallbackDummyColorStr = "#ff8040";
			// Color.parseColor throws on a malformed string, so every hex resource must be a valid
			// color.
			@ColorInt final int colorStrParsed = Color.parseColor(BundleStrings.getString(getArguments(), KEY_COLOR_STR, fallbackDummyColorStr));
			color = colorStrParsed;
		}

		@Nullable
		@Override
		public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
			final View v = inflater.inflate(R.layout.testfragment_deadpixel, container, false);
			final LinearLayout layout = v.findViewById(R.id.testfragment_deadpixel_layout);
			layout.setBackgroundColor(color);
			return v;
		}
	}

	/**
	 * The hex string travels in the arguments bundle, so a fragment the framework recreates still
	 * has its color.
	 */
	public static ColorFragment createColorFragment(final String colorStr) {
		final Bundle arguments = new Bundle();
		arguments.putString(KEY_COLOR_STR, colorStr);

		final ColorFragment currentFragment = new ColorFragment();
		currentFragment.setArguments(arguments);
		return currentFragment;
	}

	public static class ColorPagerAdapter extends FragmentPagerAdapterBase {
		@NonNull
		public final String[][] colors;

		public ColorPagerAdapter(@NonNull FragmentManager fm, @NonNull String[][] colors) {
			super(fm, 1);
			this.colors = colors;
		}

		@Override
		public int getCount() {
			return colors.length;
		}

		@NonNull
		@Override
		public Fragment getItem(int position) {
			return createColorFragment(colors[position][0]);
		}

		@NonNull
		@Override
		public CharSequence getPageTitle(int position) {
			return colors[position][1];
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created before anything else and released in onDestroy.
		controller = new BurnInAnimator(this);

		// Row order is page order, and currentPage indexes into these rows.
		colorEntries = new String[][] {
				{ getString(R.string.deadpixel_color_01_hex), getString(R.string.deadpixel_color_01_txt) },
				{ getString(R.string.deadpixel_color_02_hex), getString(R.string.deadpixel_color_02_txt) },
				{ getString(R.string.deadpixel_color_03_hex), getString(R.string.deadpixel_color_03_txt) },
				{ getString(R.string.deadpixel_color_04_hex), getString(R.string.deadpixel_color_04_txt) },
				{ getString(R.string.deadpixel_color_05_hex), getString(R.string.deadpixel_color_05_txt) },
				{ getString(R.string.deadpixel_color_06_hex), getString(R.string.deadpixel_color_06_txt) },
				{ getString(R.string.deadpixel_color_07_hex), getString(R.string.deadpixel_color_07_txt) },
				{ getString(R.string.deadpixel_color_08_hex), getString(R.string.deadpixel_color_08_txt) },
				{ getString(R.string.deadpixel_color_09_hex), getString(R.string.deadpixel_color_09_txt) },
				{ getString(R.string.deadpixel_color_10_hex), getString(R.string.deadpixel_color_10_txt) },
				{ getString(R.string.deadpixel_color_11_hex), getString(R.string.deadpixel_color_11_txt) }
		};

		setContentView(R.layout.testactivity_base_viewpager);
		viewPager = findViewById(R.id.testactivity_base_viewpager_viewpager);

		final int parts = DensityUtils.dpToPx(8.0f);
		// The gap between pages, in pixels converted from 8 dp.
		viewPager.setPageMargin(parts);

		// Keeps one page on each side of the current one alive.
		viewPager.setOffscreenPageLimit(1);

		viewPager.setOnTouchListener(this::dispatchTouch);

		pagerAdapter = new ColorPagerAdapter(getSupportFragmentManager(), colorEntries);
		viewPager.setAdapter(pagerAdapter);
	}

	@Override
	public void onDestroy() {
		// The animator is released before the base class tears down the activity.
		controller.release();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		viewPager.removeOnPageChangeListener(pageChangeListener);
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		viewPager.addOnPageChangeListener(pageChangeListener);
		// ViewPager does not report the initial page through onPageSelected, and the listener is
		// detached while paused, so onResume applies the title and color for the current item
		// itself.
		setTitleText(pagerAdapter.getPageTitle(viewPager.getCurrentItem()));
		currentPage = viewPager.getCurrentItem();
		applyCurrentColor();
	}

	@Override
	public void onFocusChanged(boolean hasFocus) {
		if (hasFocus) return;
		// Focus loss during a drag or settle is ignored; the test stops only when the pager is
		// idle.
		if (scrollState != ViewPager.SCROLL_STATE_IDLE) return;
		stopTest();
	}

	@Override
	public boolean onBackKey() {
		return false;
	}

	public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageScrollStateChanged(int state) {

			// Every state change cancels the pending hide timer, and only a return to idle
			// schedules a new one. A drag therefore cancels it, and settling restarts it at 500
			// ms.
			scrollState = state;

			cancelHideTimer();
			if (scrollState != ViewPager.SCROLL_STATE_IDLE) return;
			scheduleHideTimer(500);

		}

		@Override
		public void onPageSelected(final int position) {
			if (pagerAdapter != null) {
				CharSequence cs = pagerAdapter.getPageTitle(position);
				setTitleText(cs);
			}
			currentPage = position;
			applyCurrentColor();
		}

	};

	private boolean dispatchTouch(final View v, final MotionEvent event) {
		return onTouchEvent(event);
	}

	private static final String KEY_COLOR_STR = "KEY_COLOR_STR";

	public BurnInAnimator controller;

	public ViewPager viewPager;

	public ColorPagerAdapter pagerAdapter;

	public String[][] colorEntries;

	public int currentPage = 0;

	public int scrollState = ViewPager.SCROLL_STATE_IDLE;

	/**
	 * currentPage must be a valid row of colorEntries. When the app settings are null, the
	 * animator is skipped, but the fragment still shows its background color.
	 */
	public final void applyCurrentColor() {
		final String longColorStr = colorEntries[currentPage][0];
		@ColorInt final int colorInt = Color.parseColor(longColorStr);
		AppSettings cs = MyApplication.getAppSettings();
		if (cs != null) {
			// The lifecycle scope ties the animator's work to this activity's lifecycle.
			controller.applyColor(colorInt, cs, LifecycleOwnerKt.getLifecycleScope(this));
		}
	}
}
