/*
 * Opens the color gamut layout and switches the window into wide color mode after the content is
 * set, so it requires Android O or later.
 */
package com.melviria.displaytester.tests;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.melviria.displaytester.R;

import unnamed.WindowColorModeUtil;

@RequiresApi(Build.VERSION_CODES.O)
public class TestActivity_ColorGamut extends SimpleTestActivity {
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.testactivity_colorgamut);
		WindowColorModeUtil.setWideColorMode(this, true);
	}
}
