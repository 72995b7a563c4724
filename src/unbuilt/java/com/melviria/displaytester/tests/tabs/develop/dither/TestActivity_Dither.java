/*
 * Shows one image so that the effects of window pixel format, the window dither flag, the bitmap
 * decode config and decode-time dithering can be compared on screen. Each setting lives in a
 * public field. Every control handler writes its field, calls the base class's invalidateSettings
 * and then updateBitmap, which reapplies the window format and flags and decodes the image again
 * from scratch. A picked image first goes through loadImageSize, a bounds-only decode that records
 * its size. updateBitmap later uses that size to pick a sample size, and falls back to a bundled
 * drawable when no image is set or decoding yields nothing.
 */
package com.melviria.displaytester.tests.tabs.develop.dither;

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

import kotlin.Unit;

import unnamed.ActivityScopes;
import unnamed.Drawables;
import unnamed.ImagePicker;
import unnamed.Layouts;
import unnamed.TestActivityBase;
import unnamed.ViewIds;

@SuppressWarnings("deprecation")
public class TestActivity_Dither extends TestActivityBase {
    public static final String TAG = "TestActivity_Dither";

    // Window settings
    public boolean windowDither = false;
    /**
     * Only index 1 selects RGBA_8888 in updateBitmap, and every other index leaves the window
     * format UNKNOWN.
     */
    public int pixelFormatIndex = 0;

    // BitmapFactory settings
    public boolean bitmapDither = false;
    /**
     * updateBitmap maps this index as 1 to ARGB_4444, 2 to RGB_565 and 3 to ALPHA_8, and any other
     * value to ARGB_8888.
     */
    public int configIndex = 0;

    @Nullable
    public Uri imageUri = null;
    /**
     * Bounds of the picked image, filled by loadImageSize. calculateSampleSize reads them, and
     * they only matter while imageUri is non-null.
     */
    public int imageHeight;
    public int imageWidth;

    public boolean optionsVisible = true;

    @Nullable
    public ImagePicker picker = null;

    public class PixelFormatListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            // Selecting the position that is already current returns here, so an unchanged index
            // causes no window update or redecode.
            if (pixelFormatIndex == pos) {
                return;
            }
            pixelFormatIndex = pos;
            invalidateSettings();
            updateBitmap();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public class BitmapConfigListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            if (configIndex == pos) {
                return;
            }
            configIndex = pos;
            invalidateSettings();
            updateBitmap();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    private void setOptionsVisible(boolean visible) {
        TableLayout tr = (TableLayout) findViewById(ViewIds.optionsTable);
        if (visible) {
            tr.setVisibility(View.VISIBLE);
        }
        else {
            // INVISIBLE keeps the table's space in the layout, so the image area does not shift
            // when the options hide.
            tr.setVisibility(View.INVISIBLE);
        }
        optionsVisible = visible;
        // The image is redecoded after every toggle, like after any other settings change.
        invalidateSettings();
        updateBitmap();
    }

    @Override
    public boolean toggleOptions() {
        setOptionsVisible(!optionsVisible);
        return true;
    }

    @Override
    public @Nullable TextView getInfoView() {
        return (TextView) findViewById(ViewIds.infoText);
    }

    @Override
    public void onFocusChanged(boolean hasFocus) {
        // Gaining focus does nothing, and only a loss of focus invalidates the settings.
        if(hasFocus) {
            return;
        }

        invalidateSettings();
    }

    public final int calculateSampleSize() {
        int newWidth = imageWidth;
        int newHeight = imageHeight;

        Point screenSize = MyApplication.get(this).getScreenSize();
        final int screenHeight = screenSize.y;
        final int screenWidth = screenSize.x;

        // Image height is checked against the screen width and image width against the screen height
        if(newHeight > screenWidth || newWidth > screenHeight) {
            if(newWidth > newHeight) {
                return Math.round((float)newHeight / screenWidth);
            }
            else {
                return Math.round((float)newWidth / screenHeight);
            }
        }

        // Images within both limits decode at full resolution.
        return 1;
    }

    /**
     * Returns Unit because it serves as the ImagePicker result callback. A null uri leaves the
     * current image and size untouched.
     */
    public final Unit onImagePicked(Uri uri) {
        if(uri != null) {
            loadImageSize(uri);
        }
        return Unit.INSTANCE;
    }

    public final void setBitmapDither(CompoundButton buttonView, boolean isChecked) {
        bitmapDither = isChecked;
        invalidateSettings();
        updateBitmap();
    }

    public final void setWindowDither(CompoundButton buttonView, boolean isChecked) {
        windowDither = isChecked;
        invalidateSettings();
        updateBitmap();
    }

    public final void hideOptions(View view) {
        setOptionsVisible(false);
    }

    /**
     * picker is only set in onCreate. Settings are invalidated right after the picker is launched,
     * before any result arrives through onImagePicked.
     */
    public final void launchPicker(View view) {
        if(this.picker == null) {
            return;
        }
        this.picker.launch();
        invalidateSettings();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.testDither);

        picker = new ImagePicker(TestActivity_Dither.this,
                ActivityScopes.of(TestActivity_Dither.this),
                this::onImagePicked);

        ((Spinner) findViewById(ViewIds.configSpinner)).setOnItemSelectedListener(new BitmapConfigListener());
        ((Spinner) findViewById(ViewIds.formatSpinner)).setOnItemSelectedListener(new PixelFormatListener());

        ((CheckBox) findViewById(ViewIds.bitmapDitherCheckBox)).setOnCheckedChangeListener(this::setBitmapDither);
        ((CheckBox) findViewById(ViewIds.windowDitherCheckBox)).setOnCheckedChangeListener(this::setWindowDither);

        findViewById(ViewIds.clearButton).setOnClickListener(this::clearImage);
        findViewById(ViewIds.pickButton).setOnClickListener(this::launchPicker);
        findViewById(ViewIds.hideButton).setOnClickListener(this::hideOptions);

        // imageUri is still null at this point, so the first draw shows the bundled default image.
        updateBitmap();
    }

    public final void clearImage(View view) {
        invalidateSettings();
        // With the uri cleared, updateBitmap takes the fallback path. The stale width and height
        // are kept but no longer read.
        imageUri = null;
        updateBitmap();
    }

    public final void loadImageSize(@NonNull Uri uri) {
        try {
            InputStream input = this.getContentResolver().openInputStream(uri);
            if(input == null) {
                return;
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels
            // are returned. That is why updateBitmap opens a new stream for the real decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(input, null, options);
            input.close();

            int w = options.outWidth;
            int h = options.outHeight;

            this.imageWidth = w;
            this.imageHeight = h;
            // The uri is stored only after its bounds were read. An IOException above therefore
            // keeps the previous image and size together.
            this.imageUri = uri;

            updateBitmap();
        } catch (IOException e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    public final void updateBitmap() {
        ImageView iv = (ImageView) findViewById(ViewIds.imageView);
        // The old bitmap is detached before the window settings change and a new bitmap is
        // decoded.
        iv.setImageBitmap(null);

        Window window = this.getWindow();
        View decorView = window.getDecorView();

        View contentView = decorView.findViewById(android.R.id.content);
        contentView.requestLayout();

        if(pixelFormatIndex != 1) {
            window.setFormat(PixelFormat.UNKNOWN);
        }
        else {
            window.setFormat(PixelFormat.RGBA_8888);
        }

        if(windowDither) {
            // Passing FLAG_DITHER as both value and mask sets just that bit and leaves the other
            // window flags alone.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_DITHER,
                    WindowManager.LayoutParams.FLAG_DITHER);
        }
        else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DITHER);
        }

        BitmapFactory.Options options = new BitmapFactory.Options();

        switch (configIndex) {
            case 1: {
                options.inPreferredConfig = Bitmap.Config.ARGB_4444;
                break;
            }
            case 2: {
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                break;
            }
            case 3: {
                options.inPreferredConfig = Bitmap.Config.ALPHA_8;
                break;
            }
            default: {
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                break;
            }
        }
        // Turning off density scaling makes the decoded pixel size depend only on inSampleSize.
        // Decode-time dithering follows the bitmap checkbox.
        options.inScaled = false;
        options.inDither = bitmapDither;
        options.inPurgeable = true;

        iv.setImageBitmap(null);

        Bitmap bitmap = null;

        if(imageUri != null) {
            // The sample size comes from the bounds that loadImageSize stored for this same uri.
            options.inSampleSize = calculateSampleSize();
            try {
                InputStream input = this.getContentResolver().openInputStream(imageUri);
                if (input != null) {
                    bitmap = BitmapFactory.decodeStream(input, null, options);
                    input.close();
                }
            } catch (FileNotFoundException e) {
                Log.e(TAG, "ERROR", e);
            }
            catch (IOException e) {
                Log.e(TAG, "ERROR", e);
            }
        }

        // Reached when no image was picked, when the stream could not be opened, or when decoding
        // returned null. The chosen config and dither options still apply to the fallback.
        if(bitmap == null) {
            // As a fallback, let's use internal resource if for some reason
            // we are unable to load an image previously.
            options.inSampleSize = 1; // Ensure BitmapFactory do not try to downscale
            bitmap = BitmapFactory.decodeResource(this.getResources(),
                    Drawables.defaultImage, options);
        }

        iv.setImageBitmap(bitmap);

        // Drawable dithering follows the window dither checkbox, not the bitmap one.
        iv.getDrawable().setDither(windowDither);

        // A redraw of the content view is requested so the new window format, flags and bitmap
        // show together.
        contentView.invalidate();
    }
}
