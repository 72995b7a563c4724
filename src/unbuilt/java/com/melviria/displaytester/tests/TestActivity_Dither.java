/*
 * Draws a test image under a chosen window pixel format, window dithering, decode color
 * configuration and decode dithering, so their effect on the displayed image can be compared. The
 * checkbox, spinner and reset listeners store the choice in a field, call updateOverlay, then call
 * refreshImage, which reapplies every window setting and decodes the image again from a picked
 * content Uri or a bundled drawable. Picking an image goes through an ACTION_GET_CONTENT request.
 * Its result is first decoded for bounds only, so computeSampleSize can shrink large images before
 * the full decode. Tapping the screen toggles the control panel.
 */
package com.melviria.displaytester.tests;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melviria.displaytester.MyApplication;
import com.melviria.displaytester.R;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import unnamed.BaseTestActivity;

public class TestActivity_Dither extends BaseTestActivity {

	public static final String	TAG					= "TestActivity_Dither";
	/**
	 * Matched in onActivityResult to recognize the picker's result; any other result goes to the
	 * superclass.
	 */
	private static final int	REQUEST_IMAGE			= 18079;

	public boolean				displayDither		= false;
	/**
	 * Spinner position: 1 gives the window RGBA_8888, and any other position sets
	 * PixelFormat.UNKNOWN.
	 */
	public int					windowFormat		= 0;
	public boolean				imageDither			= false;
	/**
	 * Spinner position mapped in refreshImage: 1 is ARGB_4444, 2 is RGB_565, 3 is ALPHA_8, and any
	 * other position is ARGB_8888.
	 */
	public int					colorConfig			= 0;
	/**
	 * Size from the bounds-only decode, read by computeSampleSize; it only matters while imageUri
	 * is set.
	 */
	public int					imageWidth;
	public int					imageHeight;
	@Nullable public Uri		imageUri			= null;
	public boolean				dialogIsVisible		= true;

	@Override
	public void onCreate(@Nullable final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.testactivity_dither);

		final Spinner imageSpinner = (Spinner)findViewById(R.id.testactivity_dither_image_spinner);
		imageSpinner.setOnItemSelectedListener(new ImageSpinnerListener());

		final Spinner displaySpinner = (Spinner)findViewById(R.id.testactivity_dither_display_spinner);
		displaySpinner.setOnItemSelectedListener(new DisplaySpinnerListener());

		final CheckBox imageCheckbox = (CheckBox)findViewById(R.id.testactivity_dither_image_checkbox);
		imageCheckbox.setOnCheckedChangeListener(new ImageCheckListener());

		final CheckBox displayCheckbox = (CheckBox)findViewById(R.id.testactivity_dither_display_checkbox);
		displayCheckbox.setOnCheckedChangeListener(new DisplayCheckListener());

		findViewById(R.id.testactivity_dither_button_hide).setOnClickListener(new HideButtonListener());
		findViewById(R.id.testactivity_dither_button_loadimage).setOnClickListener(new LoadImageListener());
		findViewById(R.id.testactivity_dither_button_resetimage).setOnClickListener(new ResetImageListener());

		// imageUri starts null, so the first draw uses the bundled image.
		refreshImage();
	}

	@Override
	public void onFocusStateChanged(final boolean haveFocus) {
		// Only losing focus acts, by updating the overlay; regaining focus does nothing here.
		if (haveFocus) {
		} else {
			updateOverlay();
		}
	}

	@Override
	public boolean onScreenTap() {
		setDialogVisible(!dialogIsVisible);
		return true;
	}

	@Override
	@Nullable
	public TextView getOverlayTextView() {
		return (TextView)findViewById(R.id.include_overlaytext);
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
		// A cancelled picker, or a result with no data or no Uri, leaves the current image
		// unchanged.
		if (resultCode == RESULT_OK && requestCode == REQUEST_IMAGE) {
			Uri uri = null;
			if (data == null) {
				uri = null;
			} else {
				uri = data.getData();
			}
			if (uri != null) {
				loadImageFromUri(uri);
			}
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Returns 1 when the image fits, otherwise the rounded ratio of the image's shorter side to
	 * the matching screen side. Screen width comes from the point's y and height from its x.
	 * Example: 4000x3000 against width 1920 and height 1080 does not fit, and width is the larger
	 * side, so the result is round(3000/1080) = round(2.78) = 3. A ratio below 0.5 rounds to 0,
	 * which BitmapFactory treats as 1.
	 */
	public final int computeSampleSize() {
		// grab bitmap resolution
		final int outWidth = imageWidth;
		final int outHeight = imageHeight;

		int sampleSize = 1;

		// grab app screen-size
		final Point metrics = MyApplication.from(this).getScreenSize();
		final int screenWidth = metrics.y;
		final int screenHeight = metrics.x;

		// check if it is need to resize
		final boolean isFit = outWidth <= screenWidth && outHeight <= screenHeight;
		if (!isFit) {
			if (outWidth > outHeight) {
				sampleSize = Math.round((float)outHeight / screenHeight);
			} else {
				sampleSize = Math.round((float)outWidth / screenWidth);
			}
		}

		return sampleSize;
	}

	public final void loadImageFromUri(@NonNull final Uri uri) {
		InputStream is = null;
		// openInputStream throws FileNotFoundException, an IOException, so an unreadable Uri is
		// logged and the previous image stays.
		try {
			is = getContentResolver().openInputStream(uri);
			if (is == null) {
				return;
			}
			final BitmapFactory.Options options = new BitmapFactory.Options();
			// A bounds-only decode fills outWidth and outHeight without allocating pixels. The
			// stream is used up, so refreshImage opens the Uri again for the real decode.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(is, null, options);
			is.close();

			// grab bitmap resolution
			final int outWidth = options.outWidth;
			final int outHeight = options.outHeight;
			imageWidth = outWidth;
			imageHeight = outHeight;
			// The bounds are stored before imageUri changes, so computeSampleSize does not pair
			// this Uri with the previous image's size.
			imageUri = uri;

			refreshImage();
		} catch (final IOException e) {
			Log.e(TAG, e.getMessage(), e);
		}
	}

	/**
	 * The parameter says whether the panel shows. INVISIBLE keeps the panel's layout space, unlike
	 * GONE.
	 */
	public final void setDialogVisible(final boolean haveFocus) {
		final TableLayout dialogLayout = (TableLayout)findViewById(R.id.testactivity_dither_dialog_root);
		if (haveFocus) {
			dialogLayout.setVisibility(View.VISIBLE);
		} else {
			dialogLayout.setVisibility(View.INVISIBLE);
		}
		dialogIsVisible = haveFocus;
		updateOverlay();
		refreshImage();
	}

	public final void refreshImage() {
		final ImageView imageView = (ImageView)this.findViewById(R.id.testactivity_dither_image);
		// The old bitmap is cleared before the window format and flags change. requestLayout here
		// and invalidate at the end make the content view lay out and redraw under the new
		// settings.
		imageView.setImageBitmap(null);

		final Window window = this.getWindow();
		window.getDecorView().findViewById(android.R.id.content).requestLayout();

		if (windowFormat != 1) {
			window.setFormat(PixelFormat.UNKNOWN);
		} else {
			window.setFormat(PixelFormat.RGBA_8888);
		}

		if (displayDither) {
			this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DITHER, WindowManager.LayoutParams.FLAG_DITHER);
		} else {
			this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DITHER);
		}

		final BitmapFactory.Options options = new BitmapFactory.Options();
		switch (colorConfig) {
		default:
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			break;
		case 1:
			options.inPreferredConfig = Bitmap.Config.ARGB_4444;
			break;
		case 2:
			options.inPreferredConfig = Bitmap.Config.RGB_565;
			break;
		case 3:
			options.inPreferredConfig = Bitmap.Config.ALPHA_8;
			break;
		}
		// With inScaled false, the decode keeps the image's own pixel size and applies no density
		// scaling.
		options.inScaled = false;
		options.inDither = imageDither;
		options.inPurgeable = true;

		imageView.setImageBitmap(null);
		Bitmap newImage = null;

		// Load newly selected image:
		if (imageUri != null) {
			options.inSampleSize = computeSampleSize();
			InputStream is = null;
			try {
				is = getContentResolver().openInputStream(imageUri);
				if (is != null) {
					newImage = BitmapFactory.decodeStream(is, null, options);
					is.close();
				}
			} catch (final FileNotFoundException e) {
				Log.e(TAG, "ERROR", e);
			} catch (final IOException e) {
				Log.e(TAG, "ERROR", e);
			}
		}

		// Load default image:
		if (newImage == null) {
			options.inSampleSize = 1;
			newImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.img_dither, options);
		}

		imageView.setImageBitmap(newImage);
		// The drawable's dithering follows the window dithering choice, not the decode choice.
		imageView.getDrawable().setDither(displayDither);

		window.getDecorView().findViewById(android.R.id.content).invalidate();
	}

	public class ResetImageListener implements View.OnClickListener {

		@Override
		public void onClick(final View v) {
			updateOverlay();

			imageUri = null;
			refreshImage();
		}
	}

	public class LoadImageListener implements View.OnClickListener {

		@Override
		public void onClick(final View v) {
			final Intent intent = new Intent();
			intent.setType("image/*");
			intent.setAction(Intent.ACTION_GET_CONTENT);
			// The picked image comes back in onActivityResult under REQUEST_IMAGE.
			startActivityForResult(intent, REQUEST_IMAGE);

			updateOverlay();
		}
	}

	public class HideButtonListener implements View.OnClickListener {

		@Override
		public void onClick(final View v) {
			setDialogVisible(false);
		}
	}

	public class ImageCheckListener implements CompoundButton.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
			imageDither = isChecked;
			updateOverlay();
			refreshImage();
		}
	}

	public class DisplayCheckListener implements CompoundButton.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
			displayDither = isChecked;
			updateOverlay();
			refreshImage();
		}
	}

	public class ImageSpinnerListener implements AdapterView.OnItemSelectedListener {

		@Override
		public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
			// Re-selecting the current position returns early, so it does not decode again.
			// Because colorConfig starts at 0, a first selection of position 0 is skipped too.
			if (colorConfig == position) {
				return;
			}
			colorConfig = position;
			updateOverlay();
			refreshImage();
		}

		@Override
		public void onNothingSelected(final AdapterView<?> parent) {
		}

	}

	public class DisplaySpinnerListener implements AdapterView.OnItemSelectedListener {

		@Override
		public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
			// Same early return as the image spinner; windowFormat also starts at 0.
			if (windowFormat == position) {
				return;
			}
			windowFormat = position;
			updateOverlay();
			refreshImage();
		}

		@Override
		public void onNothingSelected(final AdapterView<?> parent) {
		}

	}
}
