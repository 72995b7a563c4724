/*
 * Shows a four-corner color gradient and lets the user edit each corner's red, green and blue
 * channels with seek bars. Corner colors live in a static GradientColorState, stored in one fixed
 * frame. Every screen update first maps that state through the current device orientation with
 * forOrientation. Sensor events, corner buttons, seek bars and the reset button all change the
 * shared state or the orientation, then call applyGradient to repaint the views. They call
 * scheduleRefresh, which is throttled, to push data into the GradientView. That view is created
 * only after the root frame has been measured, so code that touches it has to allow for it being
 * null.
 */
package com.melviria.displaytester.tests.testGradient;

import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwnerKt;

import com.melviria.displaytester.MyApplication;
import com.melviria.displaytester.R;

import unnamed.AppSettings;
import unnamed.BaseTestActivity;
import unnamed.DataUpdater;
import unnamed.GradientColorState;
import unnamed.GradientView;
import unnamed.Log2;
import unnamed.RgbColor;
import unnamed.ViewAfterMeasuredHelper;
import unnamed.WindowColorModeUtil;

public class TestActivity_Gradient extends BaseTestActivity {
    // corner indexes: 0 upper left, 1 upper right, 2 lower right, 3 lower left
    public static final GradientColorState colorState = new GradientColorState();
    public static final String TAG = TestActivity_Gradient.class.getSimpleName();
    public final Handler handler = new Handler(Looper.getMainLooper());
    @Nullable
    public GradientView gradientView = null;
    /**
     * Orientation codes used here: 1 is portrait normal, 2 is the code for 135–225 degrees, 3 is
     * landscape normal and 4 is the code for 45–135 degrees. prevOrientation lets the sensor
     * listener ignore readings that do not change the code.
     */
    public int orientation = 3;
    public int prevOrientation = 3;
    public OrientationEventListener orientationListener;
    public boolean settingsVisible = true;
    public SeekBar redSeekBar, greenSeekBar, blueSeekBar;
    public TextView lowerLeftButton, lowerRightButton, upperLeftButton, upperRightButton;
    /**
     * Time in elapsedRealtime milliseconds of the last refresh that actually ran. Starting at 0
     * means the first call normally runs at once.
     */
    public Long lastRefreshTimestamp = 0L;
    @NonNull
    public DataUpdater dataUpdater;

    public static void resetColorState() {
        colorState.reset();
    }

    // maps sensor degrees to the orientation codes used by the color state, -1 when undecided
    public static int toOrientation(int degrees) {

        if (degrees == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return -1;
        }

        // Worked examples: 300 degrees gives 3, 180 gives 2, 90 gives 4, 20 gives 1, and 330 also
        // gives 1. A boundary value such as 45 falls to the lower band and gives 1.
        if (degrees > 315) return 1; // 315-360
        if (degrees > 225) return 3; // 225-315
        if (degrees > 135) return 2; // 135-225
        if (degrees > 45) return 4;  // 45-135
        if (degrees >= 0) return 1;  // 0-45
        return -1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.testactivity_gradient);

        dataUpdater = new DataUpdater(this);

        redSeekBar = findViewById(R.id.testactivity_gradient_seekbar_red);
        greenSeekBar = findViewById(R.id.testactivity_gradient_seekbar_green);
        blueSeekBar = findViewById(R.id.testactivity_gradient_seekbar_blue);

        lowerLeftButton = findViewById(R.id.testactivity_gradient_button_bl);
        lowerRightButton = findViewById(R.id.testactivity_gradient_button_br);
        upperRightButton = findViewById(R.id.testactivity_gradient_button_ur);
        upperLeftButton = findViewById(R.id.testactivity_gradient_button_ul);

        // Sets the starting code from the configuration before any sensor reading arrives.
        // Portrait gives 1, and landscape or anything else gives 3.
        int screenOrientation = getResources().getConfiguration().orientation;
        if (Configuration.ORIENTATION_LANDSCAPE == screenOrientation) {
            this.orientation = 3;
        } else if (Configuration.ORIENTATION_PORTRAIT == screenOrientation) {
            this.orientation = 1;
        } else {
            this.orientation = 3;
        }
        prevOrientation = this.orientation;

        WindowColorModeUtil.apply(this);

        FrameLayout rootLayout = findViewById(R.id.testactivity_gradient_frame);
        // The GradientView is added only once the frame has a measured size. Its first refresh is
        // posted onto the view so that it runs after the view is attached.
        ViewAfterMeasuredHelper.runAfterMeasured(rootLayout, (layout, width, height) -> {
            gradientView = new GradientView(this);
            FrameLayout rootLayout1 = findViewById(R.id.testactivity_gradient_frame);
            rootLayout1.addView(gradientView);
            gradientView.post(() -> scheduleRefresh("onCreate"));
            return null;
        });


        // At this point gradientView is usually still null, so this applyGradient updates only the
        // buttons, seek bars and labels.
        resetColorState();
        applyGradient(this.orientation);

        orientationListener =
                new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
                    @Override
                    public void onOrientationChanged(int orientationDegrees) {
                        // Undecided readings are dropped. The code is stored before the check
                        // against prevOrientation, so a reading with an unchanged code returns
                        // early without logging or redrawing.
                        int localOrientation = toOrientation(orientationDegrees);
                        if (-1 == localOrientation) {
                            return;
                        }
                        TestActivity_Gradient.this.orientation = localOrientation;
                        if (TestActivity_Gradient.this.orientation == prevOrientation) {
                            return;
                        }
                        TestActivity_Gradient.this.prevOrientation = TestActivity_Gradient.this.orientation;

                        String text = orientationDegrees + " / " + TestActivity_Gradient.this.orientation + " ";

                        if (3 == TestActivity_Gradient.this.orientation) {
                            text += "ORIENTATION_L_NORMAL";
                        } else if (4 == TestActivity_Gradient.this.orientation) {
                            text += "ORIENTATION_L_INVERZE";
                        } else if (1 == TestActivity_Gradient.this.orientation) {
                            text += "ORIENTATION_P_NORMAL";
                        } else if (2 == TestActivity_Gradient.this.orientation) {
                            text += "ORIENTATION_L_INVERZE";
                        } else {
                            text += "ORIENTATION_UNKNOWN";
                        }

                        Log2.e(TAG, text);

                        // Repaints at once for the new orientation, while the heavier data push
                        // goes through the throttle.
                        applyGradient(TestActivity_Gradient.this.orientation);
                        scheduleRefresh("onCreate - orientationEventListener");
                    }
                };


        findViewById(R.id.testactivity_gradient_butt_hide).setOnClickListener(v -> setSettingsVisible(false));
        // Reset repaints, refreshes the overlay and schedules a data push, so the GradientView
        // catches up with the reset colors.
        findViewById(R.id.testactivity_gradient_butt_reset).setOnClickListener(view -> {
            TestActivity_Gradient.resetColorState();
            applyGradient(TestActivity_Gradient.this.orientation);
            updateOverlayText();
            scheduleRefresh("onCreate - reset colors");
        });

        upperLeftButton.setOnClickListener(view -> {
            Log2.e(TAG, "click - gradient button UL");
            // The stored selection is whatever rotateCorner returns for the tapped screen corner
            // (index 0) and the current orientation. It is not the raw screen index. Corner taps
            // repaint but do not schedule a data refresh.
            TestActivity_Gradient.colorState.selected = GradientColorState.rotateCorner(0, orientation);
            applyGradient(TestActivity_Gradient.this.orientation);
            updateOverlayText();
        });
        upperRightButton.setOnClickListener(view -> {
            Log2.e(TAG, "click - gradient button UR");
            TestActivity_Gradient.colorState.selected = GradientColorState.rotateCorner(1, orientation);
            applyGradient(TestActivity_Gradient.this.orientation);
            updateOverlayText();
        });
        lowerLeftButton.setOnClickListener(view -> {
            Log2.e(TAG, "click - gradient button BL");
            TestActivity_Gradient.colorState.selected = GradientColorState.rotateCorner(3, orientation);
            applyGradient(TestActivity_Gradient.this.orientation);
            updateOverlayText();
        });
        lowerRightButton.setOnClickListener(view -> {
            Log2.e(TAG, "click - gradient button BR");
            TestActivity_Gradient.colorState.selected = GradientColorState.rotateCorner(2, orientation);
            applyGradient(TestActivity_Gradient.this.orientation);
            updateOverlayText();
        });


        redSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // updateSeekBars calls setProgress from code. This guard stops those calls from
                // writing colors back and re-entering applyGradient.
                if (!fromUser) {
                    return;
                }
                // Writes to the shared colorState using its stored selection, not to the
                // per-orientation copy. A selection outside 0 to 3 changes nothing but still
                // repaints.
                switch (TestActivity_Gradient.colorState.selected) {
                    case 0:
                        TestActivity_Gradient.colorState.upperLeft.setRed(progress);
                        break;
                    case 1:
                        TestActivity_Gradient.colorState.upperRight.setRed(progress);
                        break;
                    case 3:
                        TestActivity_Gradient.colorState.lowerLeft.setRed(progress);
                        break;
                    case 2:
                        TestActivity_Gradient.colorState.lowerRight.setRed(progress);
                        break;
                    default:
                        break;
                }
                applyGradient(orientation);
                updateOverlayText();
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                // do nothing
            }

            // The data refresh runs only when the drag ends, not on every progress tick.
            public void onStopTrackingTouch(SeekBar seekBar) {

                scheduleRefresh("onCreate - red seekbar");
            }
        });


        greenSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) {
                    return;
                }
                switch (TestActivity_Gradient.colorState.selected) {
                    case 0:
                        TestActivity_Gradient.colorState.upperLeft.setGreen(progress);
                        break;
                    case 1:
                        TestActivity_Gradient.colorState.upperRight.setGreen(progress);
                        break;
                    case 3:
                        TestActivity_Gradient.colorState.lowerLeft.setGreen(progress);
                        break;
                    case 2:
                        TestActivity_Gradient.colorState.lowerRight.setGreen(progress);
                        break;
                    default:
                        break;
                }
                applyGradient(orientation);
                updateOverlayText();
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                // do nothing
            }

            public void onStopTrackingTouch(SeekBar seekBar) {

                scheduleRefresh("onCreate - green seekbar");
            }
        });


        blueSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) {
                    return;
                }
                switch (TestActivity_Gradient.colorState.selected) {
                    case 0:
                        TestActivity_Gradient.colorState.upperLeft.setBlue(progress);
                        break;
                    case 1:
                        TestActivity_Gradient.colorState.upperRight.setBlue(progress);
                        break;
                    case 3:
                        TestActivity_Gradient.colorState.lowerLeft.setBlue(progress);
                        break;
                    case 2:
                        TestActivity_Gradient.colorState.lowerRight.setBlue(progress);
                        break;
                    default:
                        break;
                }
                applyGradient(orientation);
                updateOverlayText();
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                // do nothing
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                scheduleRefresh("onCreate - blue seekbar");
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancels pending data updates before the activity is torn down.
        dataUpdater.cancel();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The sensor listener runs only while the activity is resumed. It is enabled again only
        // when the device can detect orientation.
        orientationListener.disable();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        }
    }

    /**
     * Throttles data pushes to the GradientView. Every call first clears every pending callback on
     * the handler. If the last run was under 1000 ms ago, it reposts itself for 500 ms later.
     * Otherwise it records the time and starts an update that passes its result to gv.setData.
     * Each deferral appends a timestamp to caller, so the string grows with each retry.
     */
    public final void scheduleRefresh(final String caller) {
        if (isFinishing()) {
            return;
        }
        final long currentTimestamp = SystemClock.elapsedRealtime();
        final long difference = currentTimestamp - lastRefreshTimestamp;

        handler.removeCallbacksAndMessages(null);
        // Worked example: with the last run at 10000 ms, a call at 10400 is retried at 10900 and
        // then at 11400, where the gap of 1400 ms lets it run. A burst of calls collapses into one
        // trailing run.
        if (difference < 1000) {
            handler.postDelayed(() -> TestActivity_Gradient.this.scheduleRefresh(
                    caller + " elapsedRealTime=" + SystemClock.elapsedRealtime()), 500);
        } else {
            TestActivity_Gradient.this.lastRefreshTimestamp = SystemClock.elapsedRealtime();

            // Skipped while the view has not been created yet, or when no app settings are
            // available.
            final GradientView gv = TestActivity_Gradient.this.gradientView;
            if (gv != null) {
                AppSettings appSettings = MyApplication.getAppSettings();
                if (appSettings != null) {
                    dataUpdater.update(LifecycleOwnerKt.getLifecycleScope(this), appSettings, gv::setData);
                }
            }
        }
    }

    @Override
    public void onHomeScreenChanged(boolean isHomeScreen) {
        // The overlay text is refreshed only when the screen is not the home screen.
        if (isHomeScreen) {
            return;
        }
        updateOverlayText();
    }

    @Override
    public boolean onToggleSettings() {
        // Flips the settings panel and returns true.
        TestActivity_Gradient.this.setSettingsVisible(!TestActivity_Gradient.this.settingsVisible);
        return true;
    }


    @Override
    @Nullable
    public TextView getOverlayTextView() {
        return findViewById(R.id.include_overlaytext);
    }


    /**
     * Every repaint goes through this path. It builds the per-orientation view of colorState, then
     * pushes it to the gradient and button colors, the seek bars, and the selection labels, in
     * that order.
     */
    public final void applyGradient(int orientation) {
        final GradientColorState localState = GradientColorState.forOrientation(colorState, orientation);
        applyColorsToViews(localState);
        updateSeekBars(localState);
        updateLabels(localState);
    }

    public final void setSettingsVisible(boolean isVisible) {
        View settingsLayout = findViewById(R.id.testactivity_gradient_settings_layout);
        if (isVisible) {
            settingsLayout.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE hides the panel but keeps its space in the layout, unlike GONE.
            settingsLayout.setVisibility(View.INVISIBLE);
        }
        this.settingsVisible = isVisible;
        updateOverlayText();
    }

    public final void updateLabels(GradientColorState localState) {
        // All four labels are cleared first, so exactly one ends up marked. A selection outside 0
        // to 3 marks upper-left.
        lowerLeftButton.setText(R.string.gradient_block_unselected);
        lowerRightButton.setText(R.string.gradient_block_unselected);
        upperLeftButton.setText(R.string.gradient_block_unselected);
        upperRightButton.setText(R.string.gradient_block_unselected);

        switch (localState.selected) {
            case 3:
                lowerLeftButton.setText(R.string.gradient_block_selected);
                break;
            case 2:
                lowerRightButton.setText(R.string.gradient_block_selected);
                break;
            case 1:
                upperRightButton.setText(R.string.gradient_block_selected);
                break;
            case 0:
            default:
                upperLeftButton.setText(R.string.gradient_block_selected);
                break;
        }
    }

    /**
     * The GradientView is skipped while it is null, but the buttons and hex readouts are still
     * updated.
     */
    public final void applyColorsToViews(GradientColorState localState) {
        if (gradientView != null) {
            gradientView.setColors(localState.upperLeft.getColor(), localState.upperRight.getColor(),
                    localState.lowerLeft.getColor(), localState.lowerRight.getColor());
        }
        upperLeftButton.setTextColor(localState.upperLeft.getColor());
        upperRightButton.setTextColor(localState.upperRight.getColor());
        lowerLeftButton.setTextColor(localState.lowerLeft.getColor());
        lowerRightButton.setTextColor(localState.lowerRight.getColor());

        // Adding 256 forces three hex digits, and the first is then dropped. For example, 10
        // becomes 266, which is "10a", then "0a", shown as "0A". 255 becomes "1ff", shown as "FF".
        final RgbColor selectedColor;
        switch (localState.selected) {
            case 3:
                selectedColor = localState.lowerLeft;
                break;
            case 2:
                selectedColor = localState.lowerRight;
                break;
            case 1:
                selectedColor = localState.upperRight;
                break;
            case 0:
            default:
                selectedColor = localState.upperLeft;
                break;
        }
        ((TextView) findViewById(R.id.testactivity_gradient_txt_red)).setText(Integer.toHexString(256 + selectedColor.getRed()).substring(1).toUpperCase());
        ((TextView) findViewById(R.id.testactivity_gradient_txt_green)).setText(Integer.toHexString(256 + selectedColor.getGreen()).substring(1).toUpperCase());
        ((TextView) findViewById(R.id.testactivity_gradient_txt_blue)).setText(Integer.toHexString(256 + selectedColor.getBlue()).substring(1).toUpperCase());
    }

    /**
     * Uses the same selection rule as applyColorsToViews. These are calls from code, so the seek
     * bar listeners ignore them through their fromUser check.
     */
    public final void updateSeekBars(GradientColorState localState) {
        final RgbColor selectedColor;
        switch (localState.selected) {
            case 3:
                selectedColor = localState.lowerLeft;
                break;
            case 2:
                selectedColor = localState.lowerRight;
                break;
            case 1:
                selectedColor = localState.upperRight;
                break;
            case 0:
            default:
                selectedColor = localState.upperLeft;
                break;
        }
        redSeekBar.setProgress(selectedColor.getRed());
        greenSeekBar.setProgress(selectedColor.getGreen());
        blueSeekBar.setProgress(selectedColor.getBlue());
    }

}
