/*
 * Shows an image preview under switchable window pixel format, window dither flag, bitmap decode
 * config and bitmap decode dither, so their effect on the display can be compared. Every control
 * listener first stores its choice in a field, then calls notifyInteraction and then
 * updatePreview. updatePreview rebuilds the window settings and decodes the image again, either
 * from a user-picked content URI or from a bundled drawable. A picked image goes through
 * startActivityForResult and onActivityResult, which read only its dimensions, and
 * computeSampleSize later uses those dimensions to shrink the decode.
 */
package com.melviria.displaytester.tests.tabs.develop;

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

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import unnamed.BaseTestActivity;
import unnamed.R;

public class TestActivity_Dither extends BaseTestActivity {

    public static final String TAG = TestActivity_Dither.class.getSimpleName();

    /**
     * Read by updatePreview both for the window FLAG_DITHER flag and for the preview drawable's
     * setDither.
     */
    public boolean windowDither = false;
    /**
     * Position in the format spinner. Only 1 selects RGBA_8888; any other value leaves the window
     * format as UNKNOWN.
     */
    public int formatIndex = 0;

    public boolean bitmapDither = false;
    /**
     * Position in the config spinner, mapped to a Bitmap.Config in updatePreview. Out-of-range
     * values fall back to ARGB_8888.
     */
    public int configIndex = 0;

    /**
     * When null, updatePreview shows the bundled test drawable.
     */
    @Nullable
    public Uri imageUri = null;

    /**
     * Pixel size of the picked image, read from its header only. computeSampleSize runs only while
     * imageUri is set, so stale values left after a clear are never used.
     */
    public int imageWidth;
    public int imageHeight;

    public boolean controlsVisible = true;

    @Override
    public void handleInteraction(boolean skip) {
        // A skipped interaction returns without calling notifyInteraction.
        if (skip)
            return;

        notifyInteraction();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        if (resultCode == RESULT_OK) {
            // Must match the request code passed to startActivityForResult by
            // PickImageClickListener. A successful pick with no data URI is dropped and does not
            // reach super.
            if (requestCode == 18079) {
                Uri uri = intent == null ? null : intent.getData();

                if (uri != null) {
                    loadImageBounds(uri);
                }
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    private void setControlsVisible(boolean isVisible) {
        TableLayout controlsOuterView = findViewById(R.id.test_dither_controls_outer);
        if (isVisible) {
            controlsOuterView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the table keeps its layout space while hidden.
            controlsOuterView.setVisibility(View.INVISIBLE);
        }
        this.controlsVisible = isVisible;
        notifyInteraction();
        updatePreview();
    }

    /**
     * Compares the image height with screen width and the image width with screen height, then
     * divides the image's smaller side by the matching screen side. Example with screen 1080x2340
     * and an image 4000x3000: 3000 > 1080 and width > height, so round(3000 / 1080) = round(2.78)
     * = 3. A portrait image can round down to 0, which BitmapFactory treats the same as 1.
     */
    public final int computeSampleSize() {
        float width = imageWidth;
        float height = imageHeight;

        Point bounds = MyApplication.from(this).getScreenSize();

        int screenH = bounds.y;
        int screenW = bounds.x;

        int sampleSize = 1;

        if (height > screenW || width > screenH) {
            if (width > height) {
                sampleSize = Math.round(height / screenW);
            } else {
                sampleSize = Math.round(width / screenH);
            }
        }

        return sampleSize;
    }

    public final void loadImageBounds(@NonNull Uri imageUri) {
        //
        //  Take only bounds, do not load entire bitmap.
        //
        try {
            InputStream stream = getContentResolver().openInputStream(imageUri);
            if (stream == null)
                return;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds, decodeStream fills outWidth and outHeight without
            // allocating pixels, so a large image costs no memory here.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(stream, null, options);
            stream.close();
            this.imageWidth = options.outWidth;
            this.imageHeight = options.outHeight;
            // The URI is stored only after its bounds are read, so computeSampleSize never runs
            // against another image's dimensions.
            this.imageUri = imageUri;
            updatePreview();
        } catch (IOException e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    public final void updatePreview() {
        //
        //  Reset view before applying changes
        //
        ImageView imageView = findViewById(R.id.test_dither_preview);
        imageView.setImageBitmap(null);

        //
        //  Window view - reset and recompute
        //
        Window window = getWindow();
        window.getDecorView().findViewById(android.R.id.content).requestLayout();
        // The window format is reapplied on every call, so switching the spinner back undoes an
        // earlier RGBA_8888 choice.
        if (formatIndex != 1)
            window.setFormat(PixelFormat.UNKNOWN);
        else
            window.setFormat(PixelFormat.RGBA_8888);

        if (windowDither)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_DITHER, WindowManager.LayoutParams.FLAG_DITHER);
        else
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DITHER);

        //
        //  Preview drawable - reset and recompute
        //
        Bitmap bmp = null;

        // A new Options object on each call keeps an earlier call's sample size from leaking into
        // this decode.
        BitmapFactory.Options options = new BitmapFactory.Options();
        switch (configIndex) {
            // default shares the ARGB_8888 branch because it falls through into case 0.
            default:
            case 0:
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
        // Turning off inScaled keeps the bundled drawable at its stored pixel size instead of
        // scaling it to screen density.
        options.inScaled = false;
        options.inDither = bitmapDither;
        options.inPurgeable = true;

        //
        //  First, reset image.
        //
        imageView.setImageBitmap(null);

        if (imageUri != null) {
            // The sample size is computed only for a picked image; the bundled fallback below
            // resets it to 1.
            options.inSampleSize = computeSampleSize();
            try {
                InputStream stream = getContentResolver().openInputStream(imageUri);
                if (stream != null) {
                    bmp = BitmapFactory.decodeStream(stream, null, options);
                    stream.close();
                }

            } catch (FileNotFoundException e) {
                Log.e(TAG, "ERROR", e);
            } catch (IOException e) {
                Log.e(TAG, "ERROR", e);
            }
        }

        //  Fall back to the bundled test image.
        if (bmp == null) {
            // Reached when no image is picked, the stream is null or could not be opened, or
            // decoding failed. The fallback is decoded with the same config and dither options, so
            // the controls still have an effect.
            options.inSampleSize = 1;
            bmp = BitmapFactory.decodeResource(getResources(), R.drawable.test_dither_003, options);
        }

        imageView.setImageBitmap(bmp);
        // The drawable's dither follows the window checkbox, not bitmapDither; bitmapDither
        // affects only decoding.
        imageView.getDrawable().setDither(windowDither);

        //  Refresh drawable
        window.getDecorView().findViewById(android.R.id.content).invalidate();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_dither);

        Spinner configSpinner = findViewById(R.id.test_dither_preview_config_spinner);
        configSpinner.setOnItemSelectedListener(new ConfigSpinnerListener());

        Spinner formatSpinner = findViewById(R.id.test_dither_format_spinner);
        formatSpinner.setOnItemSelectedListener(new FormatSpinnerListener());

        CheckBox bitmapDitherCheckbox = findViewById(R.id.test_dither_preview_dither_checkbox);
        bitmapDitherCheckbox.setOnCheckedChangeListener(new BitmapDitherListener());

        CheckBox windowDitherCheckBox = findViewById(R.id.test_dither_window_dither_checkbox);
        windowDitherCheckBox.setOnCheckedChangeListener(new WindowDitherListener());

        findViewById(R.id.test_dither_hide_button).setOnClickListener(new HideClickListener());
        findViewById(R.id.test_dither_pick_image_btn).setOnClickListener(new PickImageClickListener());
        findViewById(R.id.test_dither_clear_image_btn).setOnClickListener(new ClearImageClickListener());

        // Builds the first preview from the field defaults before any listener fires.
        updatePreview();
    }

    @Nullable
    @Override
    public TextView getInfoTextView() {
        return findViewById(R.id.test_dither_text);
    }

    @Override
    public boolean toggleControls() {
        // Flips the current state, so the controls hidden by the hide button can be brought back
        // here.
        setControlsVisible(!controlsVisible);
        return true;
    }

    //region Listeners
    public class ConfigSpinnerListener implements Spinner.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The spinner reports its initial selection on layout. This guard skips that call, and
            // any repeat of the same choice, so the image is not decoded again for nothing.
            if (configIndex == position)
                return;

            configIndex = position;
            notifyInteraction();
            updatePreview();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public class FormatSpinnerListener implements Spinner.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (formatIndex == position)
                return;

            formatIndex = position;
            notifyInteraction();
            updatePreview();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public class BitmapDitherListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Checkbox listeners have no equality guard, because onCheckedChanged fires only when
            // the state changes.
            bitmapDither = isChecked;
            notifyInteraction();
            updatePreview();
        }
    }

    public class WindowDitherListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            windowDither = isChecked;
            notifyInteraction();
            updatePreview();
        }
    }

    public class PickImageClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The chosen image comes back through onActivityResult, which loads its bounds and
            // refreshes the preview.
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);

            TestActivity_Dither.this.startActivityForResult(intent, 18079);
            notifyInteraction();
        }
    }

    public class ClearImageClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            notifyInteraction();
            // Clearing the URI makes updatePreview fall back to the bundled drawable. The old
            // dimensions stay in place but are not read again.
            imageUri = null;
            updatePreview();
        }
    }

    public class HideClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // This button only hides; showing the controls again goes through toggleControls.
            setControlsVisible(false);
        }
    }
    //endregion
}
