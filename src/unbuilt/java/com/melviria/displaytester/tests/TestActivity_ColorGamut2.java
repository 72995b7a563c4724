/*
 * Builds a split-screen comparison: the left view shows a gamut picture chosen for the current
 * ColorSpaceSource, and the right view shows the picture chosen for ProPhoto RGB, clipped so its
 * left edge follows the touch. onCreate waits for the first global layout because init needs the
 * root view's measured size. init sizes the left image, loads both bitmaps cropped to the root's
 * aspect, puts the split at half width and writes color space, bitmap config, wide-gamut and HDR
 * flags into each text view. Touches move splitX through updateSplit, which resizes the right view
 * and cuts a new slice from rightBitmap via updateRightImage.
 */
package com.melviria.displaytester.tests;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorSpace;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.melviria.displaytester.R;

import unnamed.BaseTestActivity;
import unnamed.BitmapColorSpaceGetter;
import unnamed.BitmapColorSpaceReader;
import unnamed.ColorSpaceNamedIndex;
import unnamed.ColorSpaceNames;
import unnamed.ColorSpaceSource;
import unnamed.DensityUtils;
import unnamed.DisplayGamutChecker;
import unnamed.DisplayHdrChecker;
import unnamed.Log2;
import unnamed.RommColorSpaceProvider;

@RequiresApi(Build.VERSION_CODES.O)
public class TestActivity_ColorGamut2 extends BaseTestActivity {
	@Nullable
	@Override
	public TextView getOverlayTextView() {
		return null;
	}

	@Override
	public void onFocusChanged(boolean hasFocus) {
		if (hasFocus) return;
		stopTest();
	}

	@Override
	public boolean onScroll(@NonNull MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
		// Only moves with under 1 px of vertical distance and over 1 px of horizontal distance
		// count: distanceY 0.5 with distanceX 12 is consumed, while distanceY 2 goes to the base
		// class.
		if (Math.abs(distanceY) < 1 && Math.abs(distanceX) > 1) {
			// horizontal scrolls are consumed here
			return true;
		}
		return super.onScroll(e1, e2, distanceX, distanceY);
	}

	@Override
	public boolean onBackKey() {
		// Unlike focus loss, the back key does not stop the test here.
		return false;
	}

	public static final String TAG = TestActivity_ColorGamut2.class.getSimpleName();
	/**
	 * A value of -1 means no split has been placed yet; dispatchTouchEvent treats any negative
	 * value as a reason to update.
	 */
	public int splitX = -1;

	@Nullable
	public Bitmap rightBitmap = null;

	public AppCompatImageView rightImage;
	public AppCompatTextView rightText;
	public AppCompatImageView leftImage;
	public AppCompatTextView leftText;
	public ViewGroup rootView;

	@DrawableRes
	public static int getImageResource(final int imageOrientation, @NonNull final ColorSpace.Named colorSpaceName) {

		// Color spaces are compared through their ColorSpaceNamedIndex values, so either the ROMM
		// provider's space or ProPhoto RGB selects the ROMM picture.
		final int rommIndex = ColorSpaceNamedIndex.of(RommColorSpaceProvider.get());
		final int ppIndex = ColorSpaceNamedIndex.of(ColorSpace.Named.PRO_PHOTO_RGB);
		final int csIndex = ColorSpaceNamedIndex.of(colorSpaceName);

		// ROMM-like color spaces get the ROMM image, everything else the sRGB one
		if (csIndex == rommIndex || csIndex == ppIndex) {
			return R.drawable.img_gamut_android_romm;
		} else {
			return R.drawable.img_gamut_android_srgb;
		}
	}


	@Override
	@SuppressLint("ClickableViewAccessibility")
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.testactivity_colorgamut2);
		rootView = findViewById(R.id.root);
		rightImage = findViewById(R.id.rightImg);
		leftImage = findViewById(R.id.leftImg);
		leftText = findViewById(R.id.leftTxt);
		rightText = findViewById(R.id.rightTxt);

		// Before layout the root's width and height are zero, so init is deferred to the first
		// global layout. The guards skip init if the activity is already going away.
		rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				if (rootView == null) return;
				if (isFinishing()) return;
				if (isDestroyed()) return;
				// The listener is removed before init so that the requestLayout calls inside init
				// cannot trigger init again.
				rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				init();
			}
		});

	}

	@NonNull
	public static Bitmap cropToAspect(@NonNull final Bitmap b, final float idealAspect) {
		// Aspect is width over height. Example: a 4000x3000 source (1.333) with ideal 0.5 has
		// actual > ideal, so outHeight becomes 4000/0.5 = 8000. That is scaled by 3000/8000 =
		// 0.375 to 1500x3000, with x = 1250 and y = 0, giving a centered crop.
		final float actualAspect = (1.0f * b.getWidth()) / (1.0f * b.getHeight());

		// Exact float equality returns the input bitmap itself rather than a new one.
		if (actualAspect == idealAspect) return b;

		float outWidth = b.getWidth();
		float outHeight = b.getHeight();

		if (actualAspect < idealAspect) {
			outWidth = outHeight * idealAspect;
		} else {
			outHeight = outWidth / idealAspect;
		}

		// These checks shrink both sides by the same factor, so the crop fits inside the source
		// while keeping the target aspect.
		if (outWidth > b.getWidth()) {
			final float portion = b.getWidth() / outWidth;
			outHeight *= portion;
			outWidth *= portion;
		}
		if (outHeight > b.getHeight()) {
			final float portion = b.getHeight() / outHeight;
			outHeight *= portion;
			outWidth *= portion;
		}

		// Truncating to int can lose under a pixel per side, so the result's aspect is only
		// approximately the ideal one.
		final int outWidthInt = (int) outWidth;
		final int outHeightInt = (int) outHeight;
		final int x = (b.getWidth() - outWidthInt) / 2;
		final int y = (b.getHeight() - outHeightInt) / 2;

		return Bitmap.createBitmap(b, x, y, outWidthInt, outHeightInt);
	}

	@RequiresApi(api = Build.VERSION_CODES.O)
	public final void loadBitmaps() {
		final int leftResId;
		final int rightResId;
		{
			// The right side always passes PRO_PHOTO_RGB, so it always gets the ROMM picture; the
			// left side depends on ColorSpaceSource.
			leftResId = getImageResource(1, ColorSpaceSource.get());
			rightResId = getImageResource(1, ColorSpace.Named.PRO_PHOTO_RGB);
		}
		// rootView must already be laid out; init guarantees this by running from the layout
		// listener.
		final float viewAspect = (1.0f * rootView.getWidth()) / (1.0f * rootView.getHeight());

		{
			final BitmapFactory.Options opts = new BitmapFactory.Options();
			// A bounds-only decode fills opts with metadata and no pixels, so the color space can
			// be logged. The same opts are then reused for the full decode with the flag cleared.
			opts.inJustDecodeBounds = true;
			BitmapFactory.decodeResource(getResources(), leftResId, opts);
			Log2.e(TAG, "leftImage - ColorSpace =" + ColorSpaceNames.nameOf(BitmapColorSpaceReader.read(opts)));
			opts.inJustDecodeBounds = false;

			final Bitmap pic = BitmapFactory.decodeResource(getResources(), leftResId, opts);
			// The left picture is shown whole; only the right one is kept in a field for later
			// slicing.
			leftImage.setImageBitmap(cropToAspect(pic, viewAspect));
		}

		{
			final BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = true;
			BitmapFactory.decodeResource(getResources(), rightResId, opts);
			Log2.e(TAG, "rightImage - ColorSpace =" + ColorSpaceNames.nameOf(BitmapColorSpaceReader.read(opts)));
			opts.inJustDecodeBounds = false;
			{
				// Stored only, not shown; the slices placed in rightImage come from
				// updateRightImage.
				rightBitmap = cropToAspect(BitmapFactory.decodeResource(getResources(), rightResId, opts), viewAspect);
			}
		}
	}

	public final void updateSplit(int x) {
		if (rightBitmap == null) return;
		if (isFinishing()) return;
		final int hSize = rootView.getWidth();
		final int vSize = rootView.getHeight();

		// Keeps the split at least 8 dp from either edge. Example: with a 1080 px root and a 22 px
		// border, x = 5 becomes 22 and x = 1075 becomes 1058, leaving a 22 px right view.
		final int border = DensityUtils.dpToPx(8.0f);
		if (x < border) {
			x = border;
		}
		if (x > hSize - border) {
			x = hSize - border;
		}
		int w = hSize - x;
		// A width of at least 1 keeps the slice from being zero wide, which Bitmap.createBitmap
		// rejects.
		if (w < 1) {
			w = 1;
		}

		// The cast relies on rightImage sitting inside a RelativeLayout in the layout file.
		final RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rightImage.getLayoutParams();
		lp.width = w;
		lp.height = vSize;
		rightImage.requestLayout();

		// The clamped x is stored, so later touch comparisons use the clamped position.
		splitX = x;
		updateRightImage(w);

		// The window's pixel format is only logged here.
		final Window w2 = getWindow();
		final WindowManager.LayoutParams attrs = w2.getAttributes();
		Log2.e(TAG, "window.attrs.format=" + attrs.format);

	}

	public final void updateRightImage(@Nullable final Integer widthPx) {
		if (rightBitmap == null) return;

		final int hSize = rootView.getWidth();
		// A null width falls back to the view's current width.
		final int w = widthPx == null ? rightImage.getWidth() : widthPx;

		// The slice is the same fraction of the bitmap as the view is of the root, taken from the
		// right edge. Example: root 1080, w 540 and a 1500 px bitmap give portion 0.5, cutWidth
		// 750 and beginX 750.
		final float portion = (w * 1.0f / hSize);
		int cutWidth = Math.round(rightBitmap.getWidth() * portion);
		if (cutWidth < 1) {
			cutWidth = 1;
		}
		final int beginX = rightBitmap.getWidth() - cutWidth;
		final Bitmap newBitmap = Bitmap.createBitmap(rightBitmap, beginX, 0, cutWidth, rightBitmap.getHeight());

		// createBitmap may return an immutable bitmap, and a Canvas needs a mutable one, so the
		// white divider line on the slice's left edge is drawn only when allowed.
		if (newBitmap.isMutable()) {
			final Canvas canvas = new Canvas(newBitmap);
			final Paint paint = new Paint();
			paint.setColor(Color.WHITE);
			paint.setAlpha(255);
			canvas.drawLine(0, 0, 0, newBitmap.getHeight(), paint);
		}
		rightImage.setImageBitmap(newBitmap);
	}

	public final void init() {
		if (isFinishing()) return;
		final int hSize = rootView.getWidth();
		final int vSize = rootView.getHeight();
		{
			final RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) leftImage.getLayoutParams();
			lp.width = hSize;
			lp.height = vSize;
			leftImage.requestLayout();
		}

		// Bitmaps are loaded only if none are held yet.
		if (rightBitmap == null) {
			loadBitmaps();
		}

		{
			// Starts with the split at half width, so the right view first covers the right half.
			final int startSplit = hSize / 2;
			updateSplit(startSplit);
			updateRightImage(startSplit);
		}

		{ // setup texts

			{
				// The casts assume each view holds the BitmapDrawable created by setImageBitmap.
				// The right text therefore describes the current slice, not the stored
				// rightBitmap.
				final Bitmap bmp = ((BitmapDrawable) rightImage.getDrawable()).getBitmap();

				final ColorSpace colorSpace = BitmapColorSpaceGetter.get(bmp);

				final Bitmap.Config cfg = bmp.getConfig();

				//noinspection ConstantConditions
				rightText.setText(ColorSpaceNames.nameOf(colorSpace) + "\n" + cfg.toString() + "\n" + "isWideColorGamut=" + DisplayGamutChecker.isWide(rightImage.getDisplay()) + "\n" + "isHdr="
						+ DisplayHdrChecker.isHdr(rightImage.getDisplay()));
			}
			{
				final Bitmap bmp = ((BitmapDrawable) leftImage.getDrawable()).getBitmap();
				final ColorSpace colorSpace = BitmapColorSpaceGetter.get(bmp);

				final Bitmap.Config cfg = bmp.getConfig();

				//noinspection ConstantConditions
				leftText.setText(ColorSpaceNames.nameOf(colorSpace) + "\n" + cfg.toString() + "\n" + "isWideColorGamut=" + DisplayGamutChecker.isWide(leftImage.getDisplay()) + "\n" + "isHdr="
						+ DisplayHdrChecker.isHdr(leftImage.getDisplay()));
			}

		}

	}

	@Override
	public boolean dispatchTouchEvent(@NonNull final MotionEvent e) {
		final int action = e.getAction();
		final float x = e.getX();
		final float y = e.getY();

		Log2.e(TAG, "dispatchTouchEvent - action:" + action + " ,X:" + x + ", Y:" + y);

		// The first touch always places the split. After that, moves of 5 px or less are ignored,
		// so the bitmap is not re-cut for tiny moves: with splitX 540, x 543 does nothing but x
		// 546 updates.
		if (splitX < 0) {
			updateSplit((int) x);
		}
		if (Math.abs(splitX - x) > 5) {
			updateSplit((int) x);
		}

		// The event is still passed to the base class, so normal gesture handling goes on.
		return super.dispatchTouchEvent(e);

	}
}
