/*
 * Shows a test image so that window pixel format, the window dither flag, the bitmap decode config
 * and decode-time dithering can be compared. Spinners and check boxes are wired to listener
 * objects tagged with numbers. Buttons are wired to throttled DitherCallbacks handlers. reloadImage
 * applies the current mode fields to the window, then decodes either the chosen image URI,
 * downsampled when it is larger than the screen, or a bundled drawable, and displays the result.
 * onCreate validates the layout, builds the overlay controller and photo picker, starts collecting
 * the system bars' visibility and performs a first reload, while touches go to a TouchHandler.
 */
package com.melviria.displaytester.tests.tabs.develop.dither;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsConfig;
import com.melviria.displaytester.R;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import androidx.viewbinding.ViewBindings;

import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsActivity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

import unnamed.ActivityFlowCollector;
import unnamed.BrightnessOverlay;
import unnamed.CheckedToggleListener;
import unnamed.ClickThrottle;
import unnamed.DisplayTestHelpers;
import unnamed.DitherCallbacks;
import unnamed.PhotoPickerLauncher;
import unnamed.PickerHolder;
import unnamed.SampleSizeCalculator;
import unnamed.ScreenHelper;
import unnamed.ScreenUtils;
import unnamed.SpinnerSelectionListener;
import unnamed.SystemBarsConfigBuilder;
import unnamed.TestActivityBaseViewpagerBinding;
import unnamed.TouchHandler;

public final class TestActivityDither extends SystemBarsActivity {
    /**
     * This is the starting value for both mode fields, which reloadImage maps to window format
     * PixelFormat.UNKNOWN and ARGB_8888.
     */
    public static final int DEFAULT_INT = 0;

    /**
     * In reloadImage, pixelFormatMode 1 selects window format RGBA_8888 and any other value UNKNOWN.
     * bitmapConfigMode 0 to 3 selects ARGB_8888, ARGB_4444, RGB_565 or ALPHA_8, and any other
     * value falls back to ARGB_8888.
     */
    public int pixelFormatMode = DEFAULT_INT;
    public int bitmapConfigMode = DEFAULT_INT;

    /**
     * ditherEnabled drives both the window flag and the dither of the shown drawable. imageDither
     * only reaches decoding through inDither.
     */
    public boolean ditherEnabled;
    public boolean imageDither;

    /**
     * Set in onCreate after the content view is attached, and used in onResume to refresh the
     * overlay.
     */
    public BrightnessOverlay testUiHelper;
    public final ScreenHelper immersiveModeHelper = new ScreenHelper();

    /**
     * When imageUri is set, imageWidth and imageHeight are compared with the screen size to choose
     * inSampleSize before decoding. If imageUri is null, the bundled drawable is shown.
     */
    public Uri imageUri;
    public int imageHeight;
    public int imageWidth;
    public PhotoPickerLauncher imageLoader;
    /**
     * Built during field initialisation, before onCreate, from this activity and three tagged
     * callbacks.
     */
    public final TouchHandler gestureHelper = new TouchHandler(
            this,
            () -> { showControls(); return Unit.INSTANCE; },
            () -> { this.testUiHelper.updateImmersiveInfo(true); return Unit.INSTANCE; },
            new DitherCallbacks(this, 5)
    );

    public boolean isFirstLaunch = true;

    // Lets the touch fallback reach the default Activity handling
    public static final boolean callSuperOnTouchEvent(final TestActivityDither activity, final MotionEvent event) {
        return activity.superOnTouchEvent(event);
    }

    @Override
    public final SystemBarsConfig getSystemBarsConfig() {
        final SystemBarsConfigBuilder builder = super.getSystemBarsConfig().toBuilder();
        builder.edgeToEdge = true;
        return builder.build();
    }

    public final void reloadImage() {
        final ImageView imageView = findViewById(R.id.testactivity_dither_image);
        Bitmap bitmap = null;
        // Clearing first releases the view's reference to the old bitmap before a new one is
        // decoded.
        imageView.setImageBitmap(null);

        // The content view is asked to lay out again now and is invalidated at the end, so the
        // whole screen redraws with the new window settings.
        getWindow().getDecorView().findViewById(android.R.id.content).requestLayout();

        switch (pixelFormatMode) {
            case 1:
                getWindow().setFormat(PixelFormat.RGBA_8888);
                break;
            case 0:
                getWindow().setFormat(PixelFormat.UNKNOWN);
                break;
            default:
                getWindow().setFormat(PixelFormat.UNKNOWN);
                break;
        }

        // FLAG_DITHER is passed as both value and mask when enabled, and cleared otherwise.
        if (ditherEnabled) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_DITHER, WindowManager.LayoutParams.FLAG_DITHER);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DITHER);
        }

        final BitmapFactory.Options options = new BitmapFactory.Options();
        switch (bitmapConfigMode) {
            case 3:
                options.inPreferredConfig = Bitmap.Config.ALPHA_8;
                break;
            case 2:
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                break;
            case 1:
                options.inPreferredConfig = Bitmap.Config.ARGB_4444;
                break;
            case 0:
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                break;
            default:
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        // With inScaled false the bitmap keeps the file's pixel size and is not density-scaled, so
        // inSampleSize is the only change in size.
        options.inScaled = false;
        options.inDither = imageDither;
        options.inPurgeable = true;

        InputStream is;
        imageView.setImageBitmap(null);

        final Uri uri = imageUri;
        if (uri != null) {
            final int imgHeight = imageHeight;
            final int imgWidth = imageWidth;
            final Point screenSize = ScreenUtils.measureScreen(this).getSizePx();
            final int displayHeight = screenSize.y;
            final int displayWidth = screenSize.x;

            // An image that fits the screen in both directions is decoded at full size.
            if (imgWidth <= displayWidth && imgHeight <= displayHeight) {
                options.inSampleSize = 1;
            } else {
                int sampleSize = 1;
                final float ratio;
                // For a portrait image the width ratio is used, and otherwise the height ratio.
                // Example: a 3000 by 4000 image on a 1080 by 1920 screen is portrait, so
                // SampleSizeCalculator receives 3000/1080, about 2.78.
                if (imgHeight > imgWidth) {
                    ratio = (float) imgWidth / displayWidth;
                    sampleSize = SampleSizeCalculator.calculate(ratio);
                } else {
                    ratio = (float) imgHeight / displayHeight;
                    sampleSize = SampleSizeCalculator.calculate(ratio);
                }
                options.inSampleSize = sampleSize;
            }

            try {
                is = getContentResolver().openInputStream(uri);
                // openInputStream may return null. In that case bitmap stays null and the fallback
                // below is used.
                if (is != null) {
                    bitmap = BitmapFactory.decodeStream(is, null, options);
                    is.close();
                }
            } catch (final FileNotFoundException e) {
                // Read failures are only logged, and the bundled image replaces the chosen one.
                Log.e("TestActivityDither", "ERROR", e);
            } catch (final IOException e) {
                Log.e("TestActivityDither", "ERROR", e);
            }
        }

        if (bitmap == null) {
            // The sample size is reset so the bundled image is decoded at full size, while it
            // still uses the chosen config and inDither.
            options.inSampleSize = 1;
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_dither, options);
        }

        imageView.setImageBitmap(bitmap);
        // The drawable's dither follows ditherEnabled, the same switch as the window flag, and not
        // imageDither.
        imageView.getDrawable().setDither(ditherEnabled);
        getWindow().getDecorView().findViewById(android.R.id.content).invalidate();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DisplayTestHelpers.applyWindowFlags(getWindow(), null);

        final View rootView = getLayoutInflater().inflate(R.layout.testactivity_dither, null, false);
        final RelativeLayout root = (RelativeLayout) rootView;
        // missingId holds the ID about to be looked up, so the final throw names the first view
        // that was missing.
        int missingId = R.id.include_immersivemode_root;
        final View immersiveModeRootView = ViewBindings.findChildViewById(rootView, R.id.include_immersivemode_root);
        if (immersiveModeRootView != null) {
            // The included immersive-mode block gets its own binding, which is later handed to
            // BrightnessOverlay.
            final TestActivityBaseViewpagerBinding immersiveModeBinding = TestActivityBaseViewpagerBinding.bind(immersiveModeRootView);
            missingId = R.id.testactivity_dither_button_hide;
            final Button hideButton = (Button) ViewBindings.findChildViewById(rootView, R.id.testactivity_dither_button_hide);
            if (hideButton != null) {
                missingId = R.id.testactivity_dither_button_loadimage;
                final Button loadImageButton = (Button) ViewBindings.findChildViewById(rootView, R.id.testactivity_dither_button_loadimage);
                if (loadImageButton != null) {
                    missingId = R.id.testactivity_dither_button_resetimage;
                    final Button resetImageButton = (Button) ViewBindings.findChildViewById(rootView, R.id.testactivity_dither_button_resetimage);
                    if (resetImageButton != null) {
                        missingId = R.id.testactivity_dither_dialog_root;
                        // The dialog root and the image view are only checked for presence;
                        // reloadImage looks the image view up again by ID.
                        if ((TableLayout) ViewBindings.findChildViewById(rootView, R.id.testactivity_dither_dialog_root) != null) {
                            missingId = R.id.testactivity_dither_display_checkbox;
                            final CompoundButton displayCheckBox = (CheckBox) ViewBindings.findChildViewById(
                                    rootView, R.id.testactivity_dither_display_checkbox);
                            if (displayCheckBox != null) {
                                missingId = R.id.testactivity_dither_display_spinner;
                                final AdapterView<?> displaySpinner = (Spinner) ViewBindings.findChildViewById(
                                        rootView, R.id.testactivity_dither_display_spinner);
                                if (displaySpinner != null) {
                                    missingId = R.id.testactivity_dither_image;
                                    if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.testactivity_dither_image) != null) {
                                        missingId = R.id.testactivity_dither_image_checkbox;
                                        final CompoundButton imageCheckBox = (CheckBox) ViewBindings.findChildViewById(
                                                rootView, R.id.testactivity_dither_image_checkbox);
                                        if (imageCheckBox != null) {
                                            missingId = R.id.testactivity_dither_image_spinner;
                                            final AdapterView<?> imageSpinner = (Spinner) ViewBindings.findChildViewById(
                                                    rootView, R.id.testactivity_dither_image_spinner);
                                            if (imageSpinner != null) {
                                                setContentView(root);

                                                // This lookup goes through the activity, so it must
                                                // come after setContentView, which supplies the
                                                // hierarchy that findViewById searches.
                                                final AppCompatTextView overlayTextView = (AppCompatTextView) findViewById(R.id.include_overlaytext);
                                                testUiHelper = new BrightnessOverlay(overlayTextView, immersiveModeBinding);
                                                // A picked image goes to action 1; a cancelled pick
                                                // changes nothing.
                                                final DitherCallbacks imageLoaderAction = new DitherCallbacks(this, 1);
                                                imageLoader = new PhotoPickerLauncher(this, new PickerHolder(uri -> { imageLoaderAction.invoke(uri); return Unit.INSTANCE; }, () -> Unit.INSTANCE));

                                                // The tags do not pair up by control group. The
                                                // image spinner uses tag 1 but the image check box
                                                // uses tag 0, and the display controls are the
                                                // reverse.
                                                imageSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, 1));
                                                displaySpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, 0));
                                                imageCheckBox.setOnCheckedChangeListener(new CheckedToggleListener(this, 0));
                                                displayCheckBox.setOnCheckedChangeListener(new CheckedToggleListener(this, 1));

                                                // Each button has a 333 ms throttle interval. Action
                                                // tags 2, 3 and 4 go to hide, load image and reset
                                                // image.
                                                ClickThrottle.setListener(hideButton, 333L, new DitherCallbacks(this, 2));
                                                ClickThrottle.setListener(loadImageButton, 333L, new DitherCallbacks(this, 3));
                                                ClickThrottle.setListener(resetImageButton, 333L, new DitherCallbacks(this, 4));

                                                // Whether the system bars show is collected in this
                                                // activity's lifecycle scope, and it is started
                                                // before the synchronous first reload below.
                                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityFlowCollector(this, (byte) 16));

                                                gestureHelper.setProgress(0.5f);

                                                // This is the first render with the default modes.
                                                // Unless imageUri has been set by this point, the
                                                // bundled image is shown.
                                                reloadImage();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onPause() {
        // The helper is paused before super.onPause; in onResume it resumes after super.onResume,
        // which keeps the calls symmetric.
        immersiveModeHelper.onPause(this);

        super.onPause();
    }


    @Override
    public final void onResume() {
        super.onResume();

        immersiveModeHelper.onResume(this);
        // Refreshes the overlay text with false once immersive mode has been reapplied.
        testUiHelper.updateImmersiveInfo(false);
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent e) {
        // Every touch is routed to the gesture helper, and its return value becomes this method's
        // result.
        return gestureHelper.handle(e, new DitherCallbacks(this, 0));
    }

    /** A tap brings back the controls that the hide button took away. */
    public final void showControls() {
        findViewById(R.id.testactivity_dither_dialog_root).setVisibility(View.VISIBLE);
    }

    /**
     * Because this is private, it is reachable from outside only through the static
     * callSuperOnTouchEvent.
     */
    private boolean superOnTouchEvent(final MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
