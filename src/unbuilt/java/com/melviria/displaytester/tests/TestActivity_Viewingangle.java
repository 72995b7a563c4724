/*
 * Shows a two-page swipeable test: each page has a striped background bitmap sized from the
 * display, with a fixed drawable layered on top, and there is one page per row of modeTitles. The
 * activity hosts a ViewPager. Its adapter builds a fragment per position, and each fragment reads
 * that position back from its arguments to choose the stripe mode. A page-change listener is added
 * in onResume and removed in onPause. It records scrollState, shows the selected page's title as
 * overlay text, and re-enters fullscreen 500 ms after the pager settles.
 */
package com.melviria.displaytester.tests;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melviria.displaytester.MyApplication;
import com.melviria.displaytester.R;

import unnamed.BaseTestActivity;
import unnamed.DensityUtils;
import unnamed.FragmentPagerAdapterBase;

public class TestActivity_Viewingangle extends BaseTestActivity {
	/**
	 * Each row is {pattern mode for createPattern, title string resource}, and the row index is
	 * the page position.
	 */
	@NonNull
	public static final int[][] modeTitles = {
			{0, R.string.viewingangle_horizontal}
			, {1, R.string.viewingangle_vertical}
	};

	@Nullable
	public ViewingAnglePagerAdapter pagerAdapter;
	@Nullable
	public ViewPager pager;
	// Fullscreen is only entered again while the pager is idle
	public int scrollState = ViewPager.SCROLL_STATE_IDLE;

	@Override
	public boolean showsControls() {
		return false;
	}

	@Override
	@Nullable
	public TextView getOverlayTextView() {
		return findViewById(R.id.include_overlaytext);
	}

	@Override
	public void onFocusStateChanged(boolean hasFocus) {
		// While the pager is dragging or settling, fullscreen is left to the delayed call
		// scheduled by the page listener.
		if (!hasFocus && (scrollState == ViewPager.SCROLL_STATE_IDLE)) {
			enterFullscreen();
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.testactivity_base_viewpager);

		pager = findViewById(R.id.testactivity_base_viewpager_viewpager);
		pager.setPageMargin(DensityUtils.dpToPx(8.0f));
		// Whatever the activity's onTouchEvent returns decides whether the pager itself still
		// handles the event.
		pager.setOnTouchListener(this::dispatchTouch);
		// Only the visible page's fragment is moved to the resumed state.
		pagerAdapter = new ViewingAnglePagerAdapter(this, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		pager.setAdapter(pagerAdapter);
	}

	@Override
	public void onPause() {
		// Unregistering before pausing stops scroll callbacks from scheduling fullscreen while
		// paused; onResume registers it again.
		pager.removeOnPageChangeListener(pageChangeListener);

		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();

		pager.addOnPageChangeListener(pageChangeListener);

		// Adding a listener does not report the current page as selected, so its title is shown
		// here on every resume.
		showOverlayText(pagerAdapter.getPageTitle(pager.getCurrentItem()));
	}

	private boolean dispatchTouch(@Nullable View v, @NonNull MotionEvent evt) {
		return onTouchEvent(evt);
	}

	public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageScrollStateChanged(int state) {
			if (isFinishing()) {
				return;
			}

			if (isDestroyed()) {
				return;
			}

			scrollState = state;
			// Any state change cancels a pending fullscreen, and only reaching idle schedules a
			// new one, so dragging again within 500 ms postpones it.
			cancelEnterFullscreen();
			if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
				enterFullscreenDelayed(500);
			}
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			// No action here
		}

		@Override
		public void onPageSelected(int position) {
			if (pagerAdapter != null) {
				showOverlayText(pagerAdapter.getPageTitle(position));
			}
		}
	};

	public static final class ViewingAnglePagerAdapter extends FragmentPagerAdapterBase {
		@NonNull
		public final Context context;

		public ViewingAnglePagerAdapter(@NonNull FragmentActivity activity, int behavior) {
			super(activity.getSupportFragmentManager(), behavior);
			this.context = activity;
		}

		@Override
		public String getPageTitle(int position) {
			// Valid only for positions 0 to getCount() - 1, because position indexes modeTitles
			// directly.
			return context.getString(modeTitles[position][1]);
		}

		@Override
		public int getCount() {
			return modeTitles.length;
		}

		@NonNull
		@Override
		public Fragment getItem(int position) {
			return createFragment(position);
		}
	}

	@NonNull
	public static ViewingAngleFragment createFragment(int position) {
		return ViewingAngleFragment.newInstance(position);
	}

	public static class ViewingAngleFragment extends Fragment {
		public int position;

		public static ViewingAngleFragment newInstance(int position) {
			Bundle args = new Bundle();
			args.putInt("KEY_POSITION", position);
			ViewingAngleFragment fragment = new ViewingAngleFragment();
			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public void onCreate(@Nullable Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setRetainInstance(true);
			// getArguments() is assumed non-null, so fragments must be made through newInstance.
			position = getArguments().getInt("KEY_POSITION");
		}

		@Nullable
		@Override
		public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
			return inflater.inflate(R.layout.testfragment_viewingangle, container, false);
		}

		@Override
		public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
			super.onViewCreated(view, savedInstanceState);

			Point currentRes = MyApplication.from(view.getContext()).getDisplaySize();

			// currentRes.y is passed as width and currentRes.x as height, so a 1080x2400 display
			// size gives a 2400-wide, 1080-high pattern.
			Bitmap bgBitmap = createPattern(currentRes.y, currentRes.x, modeTitles[position][0]);
			((ImageView) view.findViewById(R.id.testfragment_viewingangle_bgimg)).setImageBitmap(bgBitmap);
			((ImageView) view.findViewById(R.id.testfragment_viewingangle_fgimg)).setImageResource(R.drawable.img_viewingangle);
		}

		/**
		 * Fills the bitmap with the background paint, then draws hairline lines in the second
		 * colour on every other pixel: vertical lines for mode 1, horizontal lines for mode 0, and
		 * no lines for any other mode.
		 */
		@NonNull
		public Bitmap createPattern(int width, int height, int mode) {
			Bitmap bgBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bgBitmap);
			Paint bgPaint = new Paint();
			bgPaint.setColor(0xFFBA00FF);
			Paint colorPattern = new Paint();
			colorPattern.setColor(0xFFBAFF00);

			canvas.drawRect(0, 0, width, height, bgPaint);
			if (mode == 1) {
				// For example, width 6 gives lines at x = 0, 2 and 4.
				for (int i = 0; i < width; i += 2) {
					canvas.drawLine(i, 0, i, height, colorPattern);
				}
			}
			if (mode == 0) {
				for (int i = 0; i < height; i += 2) {
					canvas.drawLine(0, i, width, i, colorPattern);
				}
			}
			return bgBitmap;
		}
	}
}
