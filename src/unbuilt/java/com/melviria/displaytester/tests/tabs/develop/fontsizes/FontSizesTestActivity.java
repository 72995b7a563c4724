/*
 * A screen that shows the same sample text at every size from 1 to 75 dip, in a chosen typeface
 * and style. onCreate inflates the layout, finds each required view and stops with a failure
 * naming the first one that is missing. It then adds a FontSizesView on top and gives each of the
 * seven buttons a ButtonClickListener tagged 0 to 6. refresh reads the styleFlags and typeface
 * fields and colours the buttons to match. It then rebuilds every row in the container, so it must
 * be called again after either field changes.
 */
package com.melviria.displaytester.tests.tabs.develop.fontsizes;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsConfig;
import com.norlebex.baseutils.classes.resources.ColorResource;
import com.melviria.displaytester.R;

import java.util.Locale;

import unnamed.BaseTestActivity;
import unnamed.ButtonClickListener;
import unnamed.Failures;
import unnamed.FontSizesView;
import unnamed.LayoutBinding;
import unnamed.ViewFinder;
import unnamed.WindowUtils;

public final class FontSizesTestActivity extends BaseTestActivity
{
    public static final ColorResource.ByResId transparentColor = new ColorResource.ByResId(android.R.color.transparent);
    public static final ColorResource.ByResId blackColor = new ColorResource.ByResId(android.R.color.black);

    /**
     * This is a bit mask tested with Typeface.BOLD and Typeface.ITALIC, and 0 means normal. For
     * example, BOLD|ITALIC turns both the bold and italic buttons white.
     */
    public int styleFlags = 0;
    /**
     * refresh compares this with equals against the four platform typefaces to choose which button
     * to highlight.
     */
    public @NonNull Typeface typeface = Typeface.DEFAULT;

    public LayoutBinding binding;

    @Override
    public final @NonNull SystemBarsConfig systemBarsConfig() {
        return new SystemBarsConfig(true, blackColor, transparentColor, true, transparentColor, blackColor, blackColor, false, false, false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtils.configure(getWindow(), null);

        // The layout is inflated with no parent, so setContentView below is what attaches it.
        View view = getLayoutInflater().inflate(R.layout.testactivity_fontsizes, null, false);
        RelativeLayout rootLayout = (RelativeLayout) view;
        // missingId always holds the ID being looked up, so if a lookup returns null, the failure
        // message names the first view that was not found.
        int missingId = R.id.testactivity_fontsizes_button1;
        Button button1 = (Button) ViewFinder.findChildViewById(R.id.testactivity_fontsizes_button1, view);
        if (button1 != null) {
            missingId = R.id.testactivity_fontsizes_button2;
            Button button2 = (Button) ViewFinder.findChildViewById(R.id.testactivity_fontsizes_button2, view);
            if (button2 != null) {
                missingId = R.id.testactivity_fontsizes_button3;
                Button button3 = (Button) ViewFinder.findChildViewById(R.id.testactivity_fontsizes_button3, view);
                if (button3 != null) {
                    missingId = R.id.testactivity_fontsizes_button4;
                    Button button4 = (Button) ViewFinder.findChildViewById(R.id.testactivity_fontsizes_button4, view);
                    if (button4 != null) {
                        missingId = R.id.testactivity_fontsizes_button5;
                        Button button5 = (Button) ViewFinder.findChildViewById(R.id.testactivity_fontsizes_button5, view);
                        if (button5 != null) {
                            missingId = R.id.testactivity_fontsizes_button6;
                            Button button6 = (Button) ViewFinder.findChildViewById(R.id.testactivity_fontsizes_button6, view);
                            if (button6 != null) {
                                missingId = R.id.testactivity_fontsizes_button7;
                                Button button7 = (Button) ViewFinder.findChildViewById(R.id.testactivity_fontsizes_button7, view);
                                if (button7 != null) {
                                    missingId = R.id.testactivity_fontsizes_container;
                                    LinearLayout container = (LinearLayout) ViewFinder.findChildViewById(R.id.testactivity_fontsizes_container, view);
                                    if (container != null) {
                                        missingId = R.id.testactivity_fontsizes_frame;
                                        FrameLayout frame = (FrameLayout) ViewFinder.findChildViewById(R.id.testactivity_fontsizes_frame, view);
                                        if (frame != null) {
                                            missingId = R.id.testactivity_fontsizes_overlaytext;
                                            // The overlay text is only checked for here and is not
                                            // kept in the binding.
                                            if (ViewFinder.findChildViewById(R.id.testactivity_fontsizes_overlaytext, view) != null) {
                                                binding = new LayoutBinding(rootLayout, rootLayout, button1, button2, button3, button4,
                                                        button5, button6, button7, container, frame);
                                                setContentView(rootLayout);

                                                // The overlay view is added after setContentView, so
                                                // it is the last child of the RelativeLayout and is
                                                // drawn above the other views.
                                                binding.rootLayout.addView(new FontSizesView(this));

                                                ((Button) binding.normalButton).setOnClickListener(new ButtonClickListener(this, (byte) 0));
                                                ((Button) binding.boldButton).setOnClickListener(new ButtonClickListener(this, (byte) 1));
                                                ((Button) binding.italicButton).setOnClickListener(new ButtonClickListener(this, (byte) 2));
                                                ((Button) binding.defaultTypefaceButton).setOnClickListener(new ButtonClickListener(this, (byte) 3));
                                                ((Button) binding.sansSerifButton).setOnClickListener(new ButtonClickListener(this, (byte) 4));
                                                ((Button) binding.serifButton).setOnClickListener(new ButtonClickListener(this, (byte) 5));
                                                ((Button) binding.monospaceButton).setOnClickListener(new ButtonClickListener(this, (byte) 6));

                                                // This first call fills the container with rows and
                                                // sets the starting button colours.
                                                refresh(this);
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
        // This line runs only when one of the nested lookups above returned null.
        Failures.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static void refresh(FontSizesTestActivity activity) {
        // When the style is normal, only the normal button is white. When a flag is set, each
        // style button is white only if its bit is set.
        if (activity.styleFlags == 0) {
            ((Button) activity.binding.normalButton).setTextColor(Color.WHITE);
            ((Button) activity.binding.boldButton).setTextColor(0xFF50C0E9);
            ((Button) activity.binding.italicButton).setTextColor(0xFF50C0E9);
        } else {
            ((Button) activity.binding.normalButton).setTextColor(0xFF50C0E9);
            ((Button) activity.binding.boldButton).setTextColor((activity.styleFlags & Typeface.BOLD) != 0 ? Color.WHITE : 0xFF50C0E9);
            ((Button) activity.binding.italicButton).setTextColor((activity.styleFlags & Typeface.ITALIC) != 0 ? Color.WHITE : 0xFF50C0E9);
        }
        ((Button) activity.binding.defaultTypefaceButton).setTextColor(0xFFC182E0);
        ((Button) activity.binding.sansSerifButton).setTextColor(0xFFC182E0);
        ((Button) activity.binding.serifButton).setTextColor(0xFFC182E0);
        ((Button) activity.binding.monospaceButton).setTextColor(0xFFC182E0);
        // If the typeface matches none of the four constants, every typeface button stays purple.
        if (activity.typeface.equals(Typeface.DEFAULT)) {
            ((Button) activity.binding.defaultTypefaceButton).setTextColor(Color.WHITE);
        } else if (activity.typeface.equals(Typeface.SANS_SERIF)) {
            ((Button) activity.binding.sansSerifButton).setTextColor(Color.WHITE);
        } else if (activity.typeface.equals(Typeface.SERIF)) {
            ((Button) activity.binding.serifButton).setTextColor(Color.WHITE);
        } else if (activity.typeface.equals(Typeface.MONOSPACE)) {
            ((Button) activity.binding.monospaceButton).setTextColor(Color.WHITE);
        }

        final Typeface typeface = activity.typeface;
        // This value is passed as the style argument to setTypeface for every sample row.
        int oneKiloInt = activity.styleFlags;

        ((LinearLayout) activity.binding.container).removeAllViews();

        // This is the pixel size of 1 dip. At a density of 2.0 it is 2 px, which makes the spacer
        // below 20 px tall.
        float oneDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, activity.getResources().getDisplayMetrics());
        FrameLayout emptyView = new FrameLayout(activity);
        // A width of -1 is MATCH_PARENT, and the height is 10 dip cut down to whole pixels.
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(-1, (int) (10.0f * oneDp)));
        ((LinearLayout) activity.binding.container).addView(emptyView);

        // The leading space separates the number from the unit text. For example, row 12 shows
        // "12" followed by the space and the string.
        String textToDraw = " " + activity.getString(R.string.test_fontsizes_dip);

        // One row per text size from 1 to 75 dip; the last row has no separator line
        for (int i = 1; i <= 75; i = i + 1) {

            LayoutInflater inflater = activity.getLayoutInflater();
            // The container is passed as the parent only to get the right layout params.
            // attachToRoot is false because the row is added by hand below.
            View rowView = inflater.inflate(R.layout.row_test_fontsizes, (LinearLayout) activity.binding.container, false);
            int missingId = R.id.row_test_fontsizes_line;
            FrameLayout line = (FrameLayout) ViewFinder.findChildViewById(R.id.row_test_fontsizes_line, rowView);
            if (line != null) {
                missingId = R.id.row_test_fontsizes_txt1;
                TextView sizeLabel = (TextView) ViewFinder.findChildViewById(R.id.row_test_fontsizes_txt1, rowView);
                if (sizeLabel != null) {
                    missingId = R.id.row_test_fontsizes_txt2;
                    TextView sampleText = (TextView) ViewFinder.findChildViewById(R.id.row_test_fontsizes_txt2, rowView);
                    if (sampleText != null) {
                        LinearLayout row = (LinearLayout) rowView;
                        // The label uses the default locale for formatting.
                        sizeLabel.setText(String.format(Locale.getDefault(), "%d%s", i, textToDraw));
                        sampleText.setTypeface(typeface, oneKiloInt);
                        sampleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, i);
                        // Every row except the last one (size 75) shows its separator line.
                        line.setVisibility(i == 75 ? View.GONE : View.VISIBLE);
                        ((LinearLayout) activity.binding.container).addView(row);
                        continue;
                    }
                }
            }
            // If a row's view is missing, the loop stops here. No further rows are added and
            // postInvalidate is skipped.
            Failures.fail("Missing required view with ID: ".concat(rowView.getResources().getResourceName(missingId)));
            return;
        }

        ((LinearLayout) activity.binding.container).postInvalidate();
    }
}
