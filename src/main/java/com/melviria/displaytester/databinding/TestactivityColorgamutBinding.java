package com.melviria.displaytester.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.melviria.displaytester.R;

/** View binding of testactivity_colorgamut (the build has no view-binding generator). */
public final class TestactivityColorgamutBinding implements ViewBinding {
    private final FrameLayout rootView;

    private TestactivityColorgamutBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public static TestactivityColorgamutBinding inflate(LayoutInflater inflater) {
        return new TestactivityColorgamutBinding((FrameLayout) inflater.inflate(R.layout.testactivity_colorgamut, null, false));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
