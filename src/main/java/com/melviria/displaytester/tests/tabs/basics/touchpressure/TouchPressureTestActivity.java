/*
 * Fills the screen with a grid of PressureTextView cells of about 32 dp each, colored as a
 * checkerboard, and forwards each activity touch to the cell under it. onCreate inflates the
 * layout, checks the two required views, builds the grid into the cradle and records each cell in
 * touchCells. onTouchEvent then reads that list in the same order. The hitRect and screenLocation
 * fields are scratch buffers that are reused for every cell and every event.
 */
package com.melviria.displaytester.tests.tabs.basics.touchpressure;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsConfig;
import com.melviria.displaytester.R;

import java.util.ArrayList;

import unnamed.BrightnessOverlay;
import unnamed.TestActivityBaseViewpagerBinding;
import unnamed.SystemBarsConfigBuilder;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsActivity;
import unnamed.DisplayTestHelpers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.ActivityFlowCollector;
import unnamed.TouchCell;
import unnamed.ScreenHelper;
import unnamed.PressureTextView;

public final class TouchPressureTestActivity extends SystemBarsActivity {

    /**
     * Holds the cells row by row, left to right; it is filled only in onCreate and read in
     * onTouchEvent.
     */
    public final ArrayList touchCells = new ArrayList();
    public final ScreenHelper lifecycleHelper = new ScreenHelper();
    /**
     * Scratch rectangle that is overwritten for each cell tested, so hit-testing allocates nothing
     * per event.
     */
    public final Rect hitRect = new Rect();
    public final int[] screenLocation = new int[2];

    /**
     * Assigned in onCreate; onResume and onCreate throw if it is still null when read.
     */
    public BrightnessOverlay testUiHelper;

    @Override
    public final SystemBarsConfig getSystemBarsConfig() {
        final SystemBarsConfigBuilder builder = super.getSystemBarsConfig().toBuilder();
        builder.edgeToEdge = true;

        return builder.build();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DisplayTestHelpers.applyWindowFlags(getWindow(), null);

        // Inflated with no parent, so the root gets no layout params until setContentView.
        View inflated = getLayoutInflater().inflate(R.layout.testactivity_touchpressure, null, false);
        // Tracks which required view is being looked up, so the exception below names the one that
        // is missing.
        int missingId = R.id.cradle;
        LinearLayout cradle = (LinearLayout) ViewBindings.findChildViewById(inflated, R.id.cradle);
        if (cradle != null) {
            missingId = R.id.include_immersivemode_root;
            View includeImmersiveModeRoot = ViewBindings.findChildViewById(inflated, R.id.include_immersivemode_root);
            if (includeImmersiveModeRoot != null) {
                TestActivityBaseViewpagerBinding testIncludeBinding = TestActivityBaseViewpagerBinding.bind(includeImmersiveModeRoot);
                // The root is assumed to be a RelativeLayout.
                setContentView((RelativeLayout) inflated);

                AppCompatTextView overlayTextView = findViewById(R.id.include_overlaytext);
                testUiHelper = new BrightnessOverlay(overlayTextView, testIncludeBinding);
                // Width and height come from the display metrics in pixels.
                Point displaySize = new Point(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
                int displayWidth = displaySize.x;
                int displayHeight = displaySize.y;
                float density = getResources().getDisplayMetrics().density;
                // Pixels are converted to dp and divided by 32, and adding 0.5 before the int cast
                // rounds to nearest; for example, 1080 px at density 2.75 is about 392.7 dp, 12.27
                // + 0.5 truncates to 12 columns. A side under 16 dp yields zero and no cells.
                int columns = (int) ((displayWidth / density / 32.0F) + 0.5F);
                int rows = (int) ((displayHeight / density / 32.0F) + 0.5F);
                for (int j = 0; j < rows; j++) {
                    // Even rows start with the strong palette and odd rows without it, and the
                    // flag flips after each cell, so the rows alternate whatever the column count.
                    boolean isColorDark = j % 2 == 0;
                    LinearLayout llRoot = new LinearLayout(this);
                    // Zero height with weight 1 makes every row take an equal share of the
                    // cradle's space.
                    LinearLayout.LayoutParams llRootParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    llRootParams.weight = 1.0F;
                    llRoot.setLayoutParams(llRootParams);
                    for (int i = 0; i < columns; i++) {
                        PressureTextView tv = new PressureTextView(llRoot.getContext());
                        // Zero width with weight 1 splits each row's width equally among its
                        // cells.
                        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                        lparams.weight = 1.0F;
                        tv.setLayoutParams(lparams);
                        tv.setStrongPalette(isColorDark);
                        isColorDark = isColorDark ^ true;
                        tv.setGravity(Gravity.CENTER);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9.0F);
                        tv.setIncludeFontPadding(false);
                        tv.setTextColor(-2130706433); // whiteish
                        llRoot.addView(tv);
                        // Each cell goes both into its row and into touchCells, which is used for
                        // hit-testing.
                        touchCells.add(tv);
                    }
                    cradle.addView(llRoot);
                }
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityFlowCollector(this, (byte) 17));
                BrightnessOverlay uiHelper = testUiHelper;
                if (uiHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testUiHelper");
                    throw null;
                }
                // The screen starts at brightness 0.5.
                uiHelper.setBrightness(getWindow(), 0.5F);
                return;
            }
        }
        // Reached when either required view is missing; the message carries that view's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onPause() {
        lifecycleHelper.onPause(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        lifecycleHelper.onResume(this);
        BrightnessOverlay uiHelper = testUiHelper;
        if (uiHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testUiHelper");
            throw null;
        }
        uiHelper.updateImmersiveInfo(false);
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        // Raw coordinates are in screen space, so each cell's bounds are moved to screen space
        // before comparing.
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();

        // Forward the event to the first cell under the touch point.
        for (View view : (ArrayList<View>) touchCells) {
            Rect rect = hitRect;
            // Gets the cell's local bounds, which are then offset by the cell's position on
            // screen.
            view.getDrawingRect(rect);
            int[] location = screenLocation;
            view.getLocationOnScreen(location);
            rect.offset(location[0], location[1]);
            if (rect.contains(rawX, rawY)) {
                // The event is passed on unchanged; its coordinates are not translated into the
                // cell's space.
                view.dispatchTouchEvent(event);
                // Stops at the first cell that contains the point, so at most one cell gets the
                // event.
                break;
            }
        }
        // The default handling always runs, and its result is returned whether or not a cell
        // received the event.
        return super.onTouchEvent(event);
    }
}
