/*
 * Shows a font-size ladder and lets the user change the typeface family and style applied to it.
 * Seven buttons edit two pieces of shared state: styleMask holds the bold and italic bits, and
 * typeface holds the family. Every change runs the same pair of calls. updateColors highlights the
 * active choices, then populateSizes rebuilds all 75 sample rows with the new typeface and style.
 * onCreate looks up the buttons before the first call to that pair, because updateColors
 * dereferences them.
 */
package com.melviria.displaytester.tests.testFontSizes;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melviria.displaytester.R;
import com.melviria.displaytester.tests.BaseTestActivity;

import java.util.Locale;

import unnamed.FontSizesFrameView;

public class TestActivity_FontSizes extends BaseTestActivity {

    public Button button1;
    public Button button2;
    public Button button3;
    public Button button4;
    public Button button5;
    public Button button6;
    public Button button7;

    /**
     * Holds Typeface style bits. NORMAL is 0, and BOLD and ITALIC are separate bits, so XOR
     * toggles each one on its own and all four combinations can be reached.
     */
    public int styleMask = Typeface.NORMAL;
    public Typeface typeface = Typeface.DEFAULT;

    /**
     * Clears both style bits but keeps the current typeface family.
     */
    private void resetMask(@SuppressWarnings("UnusedParameters") View v) {
        styleMask = Typeface.NORMAL;
        updateColors();
        populateSizes(typeface, styleMask);
    }


    private void toggleFlagOne(@SuppressWarnings("UnusedParameters") View v) {
        // Toggling bold from italic (2) gives 2 ^ 1 = 3, which is bold-italic. Toggling again
        // gives 3 ^ 1 = 2, back to italic only.
        styleMask = (styleMask ^ Typeface.BOLD);
        updateColors();
        populateSizes(typeface, styleMask);
    }

    private void toggleFlagTwo(@SuppressWarnings("UnusedParameters") View v) {
        styleMask = (styleMask ^ Typeface.ITALIC);
        updateColors();
        populateSizes(typeface, styleMask);
    }

    /**
     * Each family handler replaces only the typeface and keeps styleMask, so bold or italic
     * carries over to the new family.
     */
    private void useDefaultTypeface(View v) {
        typeface = Typeface.DEFAULT;
        updateColors();
        populateSizes(typeface, styleMask);
    }

    private void useSansSerif(View v) {
        typeface = Typeface.SANS_SERIF;
        updateColors();
        populateSizes(typeface, styleMask);
    }

    private void useSerif(View v) {
        typeface = Typeface.SERIF;
        updateColors();
        populateSizes(typeface, styleMask);
    }

    private void useMonospace(View v) {
        typeface = Typeface.MONOSPACE;
        updateColors();
        populateSizes(typeface, styleMask);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.testactivity_fontsizes);

        FrameLayout frame = findViewById(R.id.testactivity_fontsizes_frame);
        frame.addView(new FontSizesFrameView(this));

        button1 = findViewById(R.id.testactivity_fontsizes_button1);
        button2 = findViewById(R.id.testactivity_fontsizes_button2);
        button3 = findViewById(R.id.testactivity_fontsizes_button3);
        button4 = findViewById(R.id.testactivity_fontsizes_button4);
        button5 = findViewById(R.id.testactivity_fontsizes_button5);
        button6 = findViewById(R.id.testactivity_fontsizes_button6);
        button7 = findViewById(R.id.testactivity_fontsizes_button7);


        // Button roles: 1 resets the style, 2 toggles bold, 3 toggles italic, and 4 to 7 pick the
        // default, sans-serif, serif and monospace families.
        button1.setOnClickListener(v -> TestActivity_FontSizes.this.resetMask(v));
        button2.setOnClickListener(v -> TestActivity_FontSizes.this.toggleFlagOne(v));
        button3.setOnClickListener(v -> TestActivity_FontSizes.this.toggleFlagTwo(v));
        button4.setOnClickListener(v -> TestActivity_FontSizes.this.useDefaultTypeface(v));
        button5.setOnClickListener(v -> TestActivity_FontSizes.this.useSansSerif(v));
        button6.setOnClickListener(v -> TestActivity_FontSizes.this.useSerif(v));
        button7.setOnClickListener(v -> TestActivity_FontSizes.this.useMonospace(v));

        // Draws the buttons and rows once for the initial DEFAULT/NORMAL state, so the screen is
        // filled before the first tap.
        updateColors();
        populateSizes(typeface, styleMask);
    }


    /**
     * Rebuilds the whole list on every call: one spacer row, then rows for sizes 1 to 75. The
     * typeface and style are applied only to the right-hand sample text.
     */
    public final void populateSizes(Typeface typeface, int style) {

        final String spSize = " " + getString(R.string.test_fontsizes_dip);
        LinearLayout ll = findViewById(R.id.testactivity_fontsizes_container);
        // Clearing first stops repeated calls from appending a second set of rows.
        ll.removeAllViews();

        // 10dip padding
        float px1 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        // px1 is one dip in pixels. The product is truncated by the int cast, so at a density of
        // 2.625 the spacer is 26.25, stored as 26 px.
        FrameLayout f1 = new FrameLayout(this);
        f1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (px1 * 10)));
        ll.addView(f1);

        LayoutInflater inflater = LayoutInflater.from(this);
        for (int n = 1; n <= 75; n++) {

            // Inflating with attachToRoot false gives the row layout params from ll without
            // attaching it. The row is added explicitly at the end of the loop.
            LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.row_test_fontsizes, ll, false);
            TextView tvLeft = layout.findViewById(R.id.row_test_fontsizes_txt1);
            TextView tvRight = layout.findViewById(R.id.row_test_fontsizes_txt2);

            tvLeft.setText(String.format(Locale.getDefault(), "%d%s", n, spSize));
            tvRight.setTypeface(typeface, style);
            // COMPLEX_UNIT_DIP scales with screen density only, not with the user's font scale, so
            // row n is always n dip tall in type.
            tvRight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, n);

            // Only the final row hides its divider line.
            if (n == 75) {
                View doNotDrawLastLine = layout.findViewById(R.id.row_test_fontsizes_line);
                doNotDrawLastLine.setVisibility(View.GONE);
            }

            ll.addView(layout);
        }

        ll.postInvalidate();
    }

    /**
     * Sets 0xFFFFFFFF on the active buttons and another color on the rest. When styleMask is
     * NORMAL only button1 is active. Otherwise button2 and button3 follow their own bits.
     */
    public final void updateColors() {
        if (styleMask == Typeface.NORMAL) {
            button1.setTextColor(0xFFFFFFFF);
            button2.setTextColor(0xFF50C0E9);
            button3.setTextColor(0xFF50C0E9);
        } else {
            button1.setTextColor(0xFF50C0E9);
            if ((styleMask & Typeface.BOLD) == 0) {
                button2.setTextColor(0xFF50C0E9);
            } else {
                button2.setTextColor(0xFFFFFFFF);
            }
            if ((styleMask & Typeface.ITALIC) == 0) {
                button3.setTextColor(0xFF50C0E9);
            } else {
                button3.setTextColor(0xFFFFFFFF);
            }
        }

        button4.setTextColor(0xFFC182E0);
        button5.setTextColor(0xFFC182E0);
        button6.setTextColor(0xFFC182E0);
        button7.setTextColor(0xFFC182E0);


        // Every family button is reset first, and then the one whose Typeface equals the current
        // value gets the active color.
        if (typeface.equals(Typeface.DEFAULT)) {
            button4.setTextColor(0xFFFFFFFF);
        } else if (typeface.equals(Typeface.SANS_SERIF)) {
            button5.setTextColor(0xFFFFFFFF);
        } else if (typeface.equals(Typeface.SERIF)) {
            button6.setTextColor(0xFFFFFFFF);
        } else if (typeface.equals(Typeface.MONOSPACE)) {
            button7.setTextColor(0xFFFFFFFF);
        }

    }
}
