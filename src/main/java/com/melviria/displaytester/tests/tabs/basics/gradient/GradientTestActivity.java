/*
 * Runs an interactive four-corner gradient test. onCreate binds the layout, sets default corner
 * colors, and wires debounced corner, hide and reset buttons, three channel seek bars and a touch
 * handler. displayData holds the unrotated colors and the selected corner. applyOrientation
 * derives a rotated copy of it and pushes that into the gradient view, the button text colors, the
 * hex labels and the seek bars. showTemporaryMessage throttles a background update job, which
 * pause and destroy cancel, and pause and resume also turn the orientation listener off and on.
 */
package com.melviria.displaytester.tests.tabs.basics.gradient;

import unnamed.GradientUpdater;
import unnamed.AppContext;
import kotlinx.coroutines.Dispatchers;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsConfig;
import com.melviria.displaytester.R;

import java.util.Locale;

import unnamed.ScreenOrientation;
import unnamed.BrightnessOverlay;
import unnamed.ChannelSeekListener;
import unnamed.ColorValue;
import unnamed.Corner;
import unnamed.DisplayData;
import unnamed.TestActivityBaseViewpagerBinding;
import unnamed.GradientBinding;
import unnamed.GradientView;
import unnamed.SystemBarsConfigBuilder;
import unnamed.ViewAction;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import unnamed.BrightnessOverlayKt;
import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsActivity;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;
import unnamed.DisplayTestHelpers;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.ActivityFlowCollector;
import unnamed.ScreenHelper;
import unnamed.TouchHandler;
import unnamed.GradientTestClickHandler;
import unnamed.LambdaSwitch;

public final class GradientTestActivity extends SystemBarsActivity {
  public static final int DEFAULT_MODE = 0;
  public GradientBinding binding;
  public GradientView gradientView;
  /**
   * Elapsed-realtime milliseconds of the last accepted showTemporaryMessage call. It starts at 0
   * and the clock counts from boot, so the first call is almost always accepted.
   */
  public long lastUpdateTime;
  /**
   * Background job from the last accepted showTemporaryMessage. It is cancelled before any
   * replacement starts, and again on pause and destroy.
   */
  public Job updateJob;
  public BrightnessOverlay testUiHelper;
  /**
   * Base state that applyOrientation reads but never replaces, so each rotation is taken from
   * these colors and rotations never stack.
   */
  public final DisplayData displayData = new DisplayData();
  public ScreenOrientation currentOrientation;
  /**
   * The chained assignment gives both fields LANDSCAPE_NORMAL until onCreate sets them from the
   * configuration.
   */
  public ScreenOrientation targetOrientation = currentOrientation = ScreenOrientation.LANDSCAPE_NORMAL;
  public boolean active = true;
  /** Whether the settings panel shows; the hide button and a double tap toggle it. */
  public boolean overlayVisible = true;

  /**
   * Bound to the main looper, so delayed retries of showTemporaryMessage run on the UI thread.
   * onPause clears all of its pending messages.
   */
  public final Handler handler = new Handler(Looper.getMainLooper());
  public final ScreenHelper windowHelper = new ScreenHelper();
  public final TouchHandler gestureHandler =
      new TouchHandler(
          this,
          () -> { new GradientTestClickHandler(this, 0).invoke(); return Unit.INSTANCE; },
          () -> { new GradientTestClickHandler(this, 1).invoke(); return Unit.INSTANCE; },
          new ViewAction(this, (byte) 3));
  /**
   * Built on the first getValue, which onResume makes, and cast there to OrientationEventListener.
   */
  public final Lazy<Object> orientationListener =
      LazyKt.lazy(new GradientTestClickHandler(this, 2));

  /**
   * Static bridge that lets other classes reach super.onTouchEvent through the private
   * superOnTouchEvent.
   */
  public static final boolean callSuperOnTouchEvent(GradientTestActivity activity, MotionEvent event) {
    return activity.superOnTouchEvent(event);
  }

  @Override
  public final SystemBarsConfig getSystemBarsConfig() {
    // Keeps every setting of the parent config and only turns on edge-to-edge.
    SystemBarsConfigBuilder builder = super.getSystemBarsConfig().toBuilder();
    builder.edgeToEdge = true;
    return builder.build();
  }

  public final void showTemporaryMessage(String message) {
    // Does nothing once the activity is finishing, so no retry is posted after finish.
    if (!this.isFinishing()) {
      long diff = SystemClock.elapsedRealtime() - this.lastUpdateTime;
      // Clearing every pending callback first means only the newest message is ever retried.
      this.handler.removeCallbacksAndMessages(null);

      // Calls closer than a second apart are retried later
      if (diff < 1000L) {
        // Example: the last accepted call was at 4600 ms and a new call comes at 5000, giving diff
        // 400. It is retried near 5500 (diff 900, retried again) and near 6000 (diff 1400), where
        // it goes through.
        this.handler.postDelayed(() -> showTemporaryMessage(message), 500L);
      } else {
        // The time is stored before the view check, so even a call made while there is no gradient
        // view restarts the one-second window.
        this.lastUpdateTime = SystemClock.elapsedRealtime();
        GradientView tester = this.gradientView;
        if (tester != null) {
          Job job = this.updateJob;
          if (job != null) job.cancel((CancellationException) null);

          // When no cast session is connected, the previous job has already been cancelled and no
          // new one starts.
          if (!AppContext.castController().isConnected()) return;
          // Runs on the default dispatcher, off the UI thread, inside the lifecycle scope, so it
          // also ends when the activity is destroyed.
          this.updateJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new GradientUpdater(tester, null, (byte) 5));
        }
      }
    }
  }

  /**
   * Rebuilds the shown state from displayData for one orientation, reassigning only the local
   * copy. Each non-identity case moves the four colors around the index order upperLeft,
   * upperRight, lowerLeft, lowerRight. It shifts the corner index by the same amount, so the
   * selection stays on its color.
   */
  public final void applyOrientation(ScreenOrientation orientation) {
    DisplayData data = this.displayData;
    // Ordinals 2 and 4 keep the colors as they are, and any ordinal above 4 throws
    // NoWhenBranchMatchedException.
    switch (orientation.ordinal()) {
      // Reading the arguments in the order the identity case uses, each slot takes the color one
      // index later and the corner index goes back one. Example: with corner ordinal 1, its color
      // moves from upperRight to upperLeft, and (1 + 3) % 4 = 0 selects it there.
      case 0 -> data =
          new DisplayData(
              data.upperRight,
              data.lowerLeft,
              data.lowerRight,
              data.upperLeft,
              Corner.values()[(data.corner.ordinal() + 3) % 4]);
      // Opposite shift: each slot takes the color one index earlier and the corner index advances
      // one. For example, 3 becomes (3 + 1) % 4 = 0, where the old lowerRight color now sits.
      case 1 -> data =
          new DisplayData(
              data.lowerRight,
              data.upperLeft,
              data.upperRight,
              data.lowerLeft,
              Corner.values()[(data.corner.ordinal() + 1) % 4]);
      case 2, 4 -> data =
          new DisplayData(
              data.upperLeft,
              data.upperRight,
              data.lowerLeft,
              data.lowerRight,
              data.corner);
      // Swaps colors two indices apart and moves the corner index by two. For example, 0 becomes
      // 2, where the old upperLeft color lands.
      case 3 -> data =
          new DisplayData(
              data.lowerLeft,
              data.lowerRight,
              data.upperLeft,
              data.upperRight,
              Corner.values()[(data.corner.ordinal() + 2) % 4]);
      default -> {
        throw new NoWhenBranchMatchedException();
      }
    }
    // gradientView starts null, so the labels and seek bars below still update before a view is
    // assigned.
    GradientView tester = this.gradientView;
    if (tester != null) {
      tester.setDisplData(data);
    }

    // The corners go clockwise, so bl shows lowerRight, the bottom-left corner, and br shows
    // lowerLeft, the bottom-right one. The selection switch at the end uses the same pairing.
    this.binding.ulButton.setTextColor((int) data.upperLeft.packed);
    this.binding.urButton.setTextColor((int) data.upperRight.packed);
    this.binding.blButton.setTextColor((int) data.lowerRight.packed);
    this.binding.brButton.setTextColor((int) data.lowerLeft.packed);

    ColorValue curColor;
    // Corner ordinals 0 to 3 map to upperLeft, upperRight, lowerLeft and lowerRight, here and in
    // the next switch.
    switch (data.corner.ordinal()) {
      case 0 -> curColor = data.upperLeft;
      case 1 -> curColor = data.upperRight;
      case 2 -> curColor = data.lowerLeft;
      case 3 -> curColor = data.lowerRight;
      default -> {
        throw new NoWhenBranchMatchedException();
      }
    }

    // Two-digit hex: adding 256 keeps a leading zero that substring drops with the extra digit
    String redHex = Integer.toHexString(curColor.red() + 256);
    String redNoPrefix = redHex.substring(1);
    String upperRed = redNoPrefix.toUpperCase(Locale.getDefault());
    this.binding.txtRed.setText(upperRed);

    String greenHex = Integer.toHexString(curColor.green() + 256);
    String greenNoPrefix = greenHex.substring(1);
    String upperGreen = greenNoPrefix.toUpperCase(Locale.getDefault());
    this.binding.txtGreen.setText(upperGreen);

    String blueHex = Integer.toHexString(curColor.blue() + 256);
    String blueNoPrefix = blueHex.substring(1);
    String upperBlue = blueNoPrefix.toUpperCase(Locale.getDefault());
    this.binding.txtBlue.setText(upperBlue);

    ColorValue colorValueForSeek;
    switch (data.corner.ordinal()) {
      case 0 -> colorValueForSeek = data.upperLeft;
      case 1 -> colorValueForSeek = data.upperRight;
      case 2 -> colorValueForSeek = data.lowerLeft;
      case 3 -> colorValueForSeek = data.lowerRight;
      default -> {
        throw new NoWhenBranchMatchedException();
      }
    }

    // Setting progress calls any attached seek-bar listener with fromUser false, so calls made
    // after onCreate reach the channel listeners.
    this.binding.redSeekbar.setProgress(colorValueForSeek.red());
    this.binding.greenSeekbar.setProgress(colorValueForSeek.green());
    this.binding.blueSeekbar.setProgress(colorValueForSeek.blue());

    // All four buttons get the unselected text first, so only the corner chosen next shows as
    // selected.
    this.binding.ulButton.setText(R.string.gradient_block_unselected);
    this.binding.urButton.setText(R.string.gradient_block_unselected);
    this.binding.blButton.setText(R.string.gradient_block_unselected);
    this.binding.brButton.setText(R.string.gradient_block_unselected);

    switch (data.corner.ordinal()) {
      case 0 -> this.binding.ulButton.setText(R.string.gradient_block_selected);
      case 1 -> this.binding.urButton.setText(R.string.gradient_block_selected);
      case 2 -> this.binding.brButton.setText(R.string.gradient_block_selected);
      case 3 -> this.binding.blButton.setText(R.string.gradient_block_selected);
      default -> throw new NoWhenBranchMatchedException();
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    DisplayTestHelpers.applyWindowFlags(getWindow(), null);

    View view = getLayoutInflater().inflate(R.layout.testactivity_gradient, null, false);

    // id tracks each lookup in turn, so the exception at the end names the first view that is
    // missing.
    int id = R.id.blButton;
    TextView blButton = (TextView) ViewBindings.findChildViewById(view, R.id.blButton);
    if (blButton != null) {
      id = R.id.blueSeekbar;
      SeekBar blueSeekbar = (SeekBar) ViewBindings.findChildViewById(view, R.id.blueSeekbar);
      if (blueSeekbar != null) {
        id = R.id.brButton;
        TextView brButton = (TextView) ViewBindings.findChildViewById(view, R.id.brButton);
        if (brButton != null) {
          id = R.id.greenSeekbar;
          SeekBar greenSeekbar = (SeekBar) ViewBindings.findChildViewById(view, R.id.greenSeekbar);
          if (greenSeekbar != null) {
            id = R.id.hideButton;
            TextView hideButton = (TextView) ViewBindings.findChildViewById(view, R.id.hideButton);
            if (hideButton != null) {
              id = R.id.include_immersivemode_root;
              View immersiveRoot = ViewBindings.findChildViewById(view, R.id.include_immersivemode_root);
              if (immersiveRoot != null) {
                // The included layout is bound from its own root before the remaining lookups.
                TestActivityBaseViewpagerBinding immersiveBinding = TestActivityBaseViewpagerBinding.bind(immersiveRoot);
                id = R.id.redSeekbar;
                SeekBar redSeekbar = (SeekBar) ViewBindings.findChildViewById(view, R.id.redSeekbar);
                if (redSeekbar != null) {
                  id = R.id.resetButton;
                  TextView resetButton = (TextView) ViewBindings.findChildViewById(view, R.id.resetButton);
                  if (resetButton != null) {
                    // The cast requires the inflated root to be a RelativeLayout, and that layout
                    // fills both the first and the tenth binding argument.
                    RelativeLayout rootView = (RelativeLayout) view;
                    id = R.id.testactivity_gradient_frame;
                    FrameLayout frameLayout =
                        (FrameLayout) ViewBindings.findChildViewById(view, R.id.testactivity_gradient_frame);
                    if (frameLayout != null) {
                      id = R.id.testactivity_gradient_settings_layout;
                      RelativeLayout settingsLayout =
                          (RelativeLayout) ViewBindings.findChildViewById(view, R.id.testactivity_gradient_settings_layout);
                      if (settingsLayout != null) {
                        id = R.id.txtBlue;
                        TextView txtBlue = (TextView) ViewBindings.findChildViewById(view, R.id.txtBlue);
                        if (txtBlue != null) {
                          id = R.id.txtGreen;
                          TextView txtGreen = (TextView) ViewBindings.findChildViewById(view, R.id.txtGreen);
                          if (txtGreen != null) {
                            id = R.id.txtRed;
                            TextView txtRed = (TextView) ViewBindings.findChildViewById(view, R.id.txtRed);
                            if (txtRed != null) {
                              id = R.id.ulButton;
                              TextView ulButton = (TextView) ViewBindings.findChildViewById(view, R.id.ulButton);
                              if (ulButton != null) {
                                id = R.id.urButton;
                                TextView urButton = (TextView) ViewBindings.findChildViewById(view, R.id.urButton);
                                if (urButton != null) {
                                  this.binding = new GradientBinding(
                                          rootView,
                                          blButton,
                                          blueSeekbar,
                                          brButton,
                                          greenSeekbar,
                                          hideButton,
                                          immersiveBinding,
                                          redSeekbar,
                                          resetButton,
                                          rootView,
                                          frameLayout,
                                          settingsLayout,
                                          txtBlue,
                                          txtGreen,
                                          txtRed,
                                          ulButton,
                                          urButton);

                                  setContentView(rootView);

                                  AppCompatTextView overlayText = (AppCompatTextView) this.findViewById(R.id.include_overlaytext);

                                  this.testUiHelper = new BrightnessOverlay(overlayText, this.binding.includeImmersivemodeRoot);

                                  // Any orientation other than portrait, including undefined,
                                  // starts as LANDSCAPE_NORMAL.
                                  ScreenOrientation orientationSetting = (this.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT)
                                          ? ScreenOrientation.LANDSCAPE_NORMAL
                                          : ScreenOrientation.PORTRAIT_NORMAL;
                                  this.currentOrientation = orientationSetting;
                                  this.targetOrientation = orientationSetting;

                                  // The gradient view is added once the frame has its size, after
                                  // the layout pass, so that it is laid out too.
                                  this.binding.testactivityGradientFrame.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                                      @Override
                                      public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                                          // Removed at once, so the handler runs only for the
                                          // first layout change.
                                          v.removeOnLayoutChangeListener(this);
                                          // Width and height come from the new bounds. For
                                          // example, left 0 and right 1080 give width 1080.
                                          v.post(() -> new LambdaSwitch(GradientTestActivity.this, 7).invoke(v, right - left, bottom - top));
                                      }
                                  });

                                  // Default corner colors: red, magenta, cyan, yellow
                                  DisplayData dData = this.displayData;
                                  dData.upperLeft = new ColorValue(4294901760L);
                                  dData.upperRight = new ColorValue(4294902015L);
                                  dData.lowerLeft = new ColorValue(4278255615L);
                                  dData.lowerRight = new ColorValue(4294967040L);
                                  dData.corner = DisplayData.DEFAULT_CORNER;

                                  // Fills the labels and seek bars from the defaults before any
                                  // listener below is attached, so this first fill triggers none
                                  // of them.
                                  applyOrientation(this.currentOrientation);

                                  // Each click is debounced at 333 ms, and each button passes its
                                  // own byte code to ViewAction.
                                  BrightnessOverlayKt.setOnDebouncedClickListener(this.binding.hideButton, 333L, v -> { new ViewAction(this, (byte) 4).invoke(v); return Unit.INSTANCE; });
                                  BrightnessOverlayKt.setOnDebouncedClickListener(this.binding.resetButton, 333L, v -> { new ViewAction(this, (byte) 5).invoke(v); return Unit.INSTANCE; });
                                  BrightnessOverlayKt.setOnDebouncedClickListener(this.binding.ulButton, 333L, v -> { new ViewAction(this, (byte) 6).invoke(v); return Unit.INSTANCE; });
                                  BrightnessOverlayKt.setOnDebouncedClickListener(this.binding.urButton, 333L, v -> { new ViewAction(this, (byte) 7).invoke(v); return Unit.INSTANCE; });
                                  BrightnessOverlayKt.setOnDebouncedClickListener(this.binding.blButton, 333L, v -> { new ViewAction(this, (byte) 1).invoke(v); return Unit.INSTANCE; });
                                  BrightnessOverlayKt.setOnDebouncedClickListener(this.binding.brButton, 333L, v -> { new ViewAction(this, (byte) 2).invoke(v); return Unit.INSTANCE; });

                                  this.binding.redSeekbar.setOnSeekBarChangeListener(new ChannelSeekListener(this, (byte) 1));
                                  this.binding.greenSeekbar.setOnSeekBarChangeListener(new ChannelSeekListener(this, (byte) 2));
                                  this.binding.blueSeekbar.setOnSeekBarChangeListener(new ChannelSeekListener(this, (byte) 0));

                                  // Started with an empty context, so it runs on the lifecycle
                                  // scope's own dispatcher and stops when the activity is
                                  // destroyed.
                                  BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityFlowCollector(this, (byte) 9));

                                  this.gestureHandler.setProgress(0.5F);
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
            }
          }
        }
      }
    }

    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @Override
  public final void onDestroy() {
    // Cancels any running update job before the activity is torn down.
    Job job = this.updateJob;
    if (job != null) job.cancel((CancellationException) null);
    super.onDestroy();
  }

  @Override
  public final void onPause() {
    // Pausing cancels the update job and drops every pending handler message, including delayed
    // retries, so nothing from showTemporaryMessage runs while paused.
    this.windowHelper.onPause(this);
    Job job = this.updateJob;
    if (job != null) job.cancel((CancellationException) null);
    this.handler.removeCallbacksAndMessages(null);
    super.onPause();

    // Turned off after super.onPause, whether or not onResume was able to enable it.
    OrientationEventListener listener = (OrientationEventListener) this.orientationListener.getValue();
    listener.disable();
  }

  @Override
  public final void onResume() {
    super.onResume();

    Lazy<Object> lazyListener = this.orientationListener;
    OrientationEventListener listener = (OrientationEventListener) lazyListener.getValue();
    // Enabled only when the device can detect orientation; otherwise it stays off.
    boolean canDetect = listener.canDetectOrientation();
    if (canDetect) {
      OrientationEventListener ol = (OrientationEventListener) lazyListener.getValue();
      ol.enable();
    }

    this.windowHelper.onResume(this);

    // testUiHelper is set in onCreate, which runs before onResume, so it is not null here.
    BrightnessOverlay ctrl = this.testUiHelper;
    ctrl.updateImmersiveInfo(false);
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    // Every touch goes through the gesture handler, and its result is returned.
    // callSuperOnTouchEvent gives other classes a path back to the default handling.
    return this.gestureHandler.handle(event, new ViewAction(this, (byte) 0));
  }

  private boolean superOnTouchEvent(MotionEvent event) {
    return super.onTouchEvent(event);
  }

}
