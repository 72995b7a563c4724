/*
 * Sets up a full-screen test screen. onCreate applies window flags, inflates the layout, checks
 * that the constraint layout, image and info views exist, wraps them in a DrawablesBinding and
 * shows the root. It then starts a ColorGamut3Loader coroutine on the main dispatcher in the
 * activity's lifecycle scope, so that work runs on the UI thread and ends when the activity is
 * destroyed. getSystemBarsConfig returns fixed bar settings built from the black and transparent
 * color resources.
 */
package com.melviria.displaytester.tests.tabs.basics.gamut3;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsConfig;
import com.norlebex.baseutils.classes.resources.ColorResource;
import com.melviria.displaytester.R;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.ColorGamut3Loader;
import unnamed.DisplayTestHelpers;
import unnamed.DrawablesBinding;

public final class ColorGamut3TestActivity extends SystemBarsActivity {
  public static final ColorResource.ByResId transparentColor =
      new ColorResource.ByResId(android.R.color.transparent);
  public static final ColorResource.ByResId blackColor =
      new ColorResource.ByResId(android.R.color.black);
  public DrawablesBinding binding;

  @Override
  public final SystemBarsConfig getSystemBarsConfig() {
    return new SystemBarsConfig(
        true,
        blackColor,
        transparentColor,
        true,
        blackColor,
        blackColor,
        blackColor,
        false,
        false,
        false);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    DisplayTestHelpers.applyWindowFlags(getWindow(), null);

    View view = getLayoutInflater().inflate(R.layout.testactivity_colorgamut3, null, false);

    // id always holds the ID being looked up, so when a lookup returns null the exception at the
    // end names that first missing view.
    int id = R.id.constraintLayout;
    ConstraintLayout constraintLayout =
        (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout);
    if (constraintLayout != null) {
      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.image);
      if (image != null) {
        id = R.id.info;
        AppCompatTextView info = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.info);
        if (info != null) {
          // The cast requires the inflated root to be a RelativeLayout, and that same layout fills
          // both the first and the last binding argument.
          RelativeLayout rootView = (RelativeLayout) view;

          binding =
              new DrawablesBinding(rootView, image, info, rootView);

          setContentView(rootView);

          // The loader is launched only after the binding and content view are set, so both are in
          // place when it starts.
          BuildersKt.launch(
              LifecycleOwnerKt.getLifecycleScope(this),
              Dispatchers.getMain(),
              CoroutineStart.DEFAULT,
              new ColorGamut3Loader(this, null));

          return;
        }
      }
    }

    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

}
