/*
 * Builds a test screen that renders each platform text-color theme attribute in small, medium and
 * large text over a chosen gray background, under a dark or light theme. onCreate reads the theme
 * type and background index from the launching intent, applies the theme, binds the views by ID,
 * then calls addTextSection once per attribute to append a titled table to the scrolling layout.
 * Theme and background are read only in onCreate, so recreateWithSettings changes them by
 * relaunching the activity with new extras. The skipDivider field is shared between onCreate and
 * addTextSection, and a double tap on the scroll view shows or hides the settings panel.
 */
package com.melviria.displaytester.tests.tabs.develop.fontstyles;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.appcompat.widget.AppCompatTextView;

import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsConfig;
import com.norlebex.baseutils.classes.resources.ColorResource;
import com.melviria.displaytester.R;

import java.util.List;

import androidx.viewbinding.ViewBindings;

import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsActivity;

import kotlin.collections.CollectionsKt;
import unnamed.ClickThrottle;
import unnamed.DisplayTestHelpers;
import unnamed.DpPxConversionsKt;
import unnamed.FontStyleItemSelectedListener;
import unnamed.FontStylesBinding;
import unnamed.ThemeUtils;
import unnamed.ViewClickListener;

public final class FontStylesTestActivity extends SystemBarsActivity {
    public FontStylesBinding binding;
    /**
     * Derived in onCreate from the ThemeType extra; the initial true is replaced before any view
     * is built.
     */
    public boolean darkTheme = true;
    public boolean autoStart = true;

    /**
     * Set by onCreate before the first section and cleared by each addTextSection call that
     * resolves its color, so only the first shown section lacks a leading divider.
     */
    public boolean skipDivider;
    /**
     * Tracks the last visibility set through setSettingsVisible; toggleSettings flips it from this
     * value.
     */
    public boolean settingsVisible = true;

    /**
     * Parallel to sizeLabels: index n of both lists describes the same table row, so the two lists
     * must keep the same length.
     */
    public static final List<Integer> textAppearances = CollectionsKt.listOf(
            (new Integer[]{
                    android.R.style.TextAppearance_Small,
                    android.R.style.TextAppearance_Medium,
                    android.R.style.TextAppearance_Large
            }));

    public static final List<String> sizeLabels = CollectionsKt.listOf((new String[]{"small", "medium", "large"}));

    public static final ColorResource.ByResId transparentColor = new ColorResource.ByResId(android.R.color.transparent);
    public static final ColorResource.ByResId blackColor = new ColorResource.ByResId(android.R.color.black);

    @Override
    public final SystemBarsConfig getSystemBarsConfig() {
        // The fifth argument is transparent here, which is where this configuration differs from
        // the one in ShowPatternActivity.
        return new SystemBarsConfig(
                true,
                blackColor,
                transparentColor,
                true,
                transparentColor,
                blackColor,
                blackColor,
                false,
                false,
                false
        );
    }

    /**
     * Maps a background index to a fixed shade, from black at 1 through the grays to white at 7.
     * Index 0 and any index outside 1..7 leave the view's current background untouched, so 0 keeps
     * whatever the theme or layout already gave it.
     */
    public static void applyBackgroundColor(int colorIndex, View view) {
        switch (colorIndex) {
            case 1: view.setBackgroundColor(Color.BLACK); break;
            case 2: view.setBackgroundColor(0xFF404040); break;
            case 3: view.setBackgroundColor(0xFF555555); break;
            case 4: view.setBackgroundColor(0xFF808080); break;
            case 5: view.setBackgroundColor(0xFFAAAAAA); break;
            case 6: view.setBackgroundColor(0xFFC0C0C0); break;
            case 7: view.setBackgroundColor(Color.WHITE); break;
            default: break;
        }
    }

    /**
     * Appends one section for the color attribute textColor. The section holds an optional 10dp
     * divider painted with the background, a gray title bar, and a two-column table with one row
     * per entry in textAppearances. The attribute is resolved against the current theme, so the
     * colors depend on the theme applied in onCreate.
     */
    public final void addTextSection(LinearLayout linearLayout, int textColor, String sectionTitle, int bgColor) {

        Resources.Theme theme = getTheme();
        Integer themeColor = ThemeUtils.resolveColorAttr(theme, textColor);
        // An attribute the theme can't resolve adds nothing. This return comes before skipDivider
        // is cleared, so if the first section is skipped, the next section that does resolve also
        // appears without a divider.
        if (themeColor == null)
            return;

        int color = themeColor;
        if (!skipDivider) {
            View view = new View(this);
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DpPxConversionsKt.dpToPx(10.0F)));
            applyBackgroundColor(bgColor , view);
            linearLayout.addView(view);
        }
        skipDivider = false;

        int pad = DpPxConversionsKt.dpToPx(2.0F);

        AppCompatTextView appCompatTextView = new AppCompatTextView(this);
        appCompatTextView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        appCompatTextView.setText("*** "+sectionTitle+" ***");
        appCompatTextView.setSingleLine(true);
        appCompatTextView.setTextAppearance(android.R.style.TextAppearance_Medium);
        appCompatTextView.setBackgroundColor(0xFFB0B0B0);
        appCompatTextView.setPadding(pad,0,0,pad);

        linearLayout.addView(appCompatTextView);


        TableLayout tableLayout = new TableLayout(this);
        tableLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Lets the sample-text column shrink so a long test string stays within the row's width
        // instead of pushing the row past the screen.
        tableLayout.setColumnShrinkable(1, true);

        int dx = DpPxConversionsKt.dpToPx(5.0F);

        String teststring1 = getString(R.string.fonttest_teststring1);

        // One row per size. For example, n = 1 pairs the label "medium" with the sample string,
        // both in TextAppearance_Medium and both in the resolved color.
        for(int n = 0; n < textAppearances.size(); ++n) {
            AppCompatTextView sizeLabel = new AppCompatTextView(this);
            sizeLabel.setText(sizeLabels.get(n));
            // The appearance is applied before setTextColor because an appearance style can set
            // its own text color, which would otherwise replace the resolved one.
            sizeLabel.setTextAppearance(textAppearances.get(n));
            sizeLabel.setTextColor(color);
            applyBackgroundColor(bgColor, sizeLabel);
            sizeLabel.setGravity(Gravity.CENTER_HORIZONTAL);
            sizeLabel.setPadding(0,0,dx, 0);

            AppCompatTextView sampleText = new AppCompatTextView(this);
            sampleText.setText(teststring1);
            sampleText.setTextAppearance(textAppearances.get(n));
            sampleText.setTextColor(color);
            applyBackgroundColor(bgColor, sampleText);
            sampleText.setGravity(Gravity.LEFT);

            TableRow tableRow = new TableRow(this);
            tableRow.setGravity(Gravity.CENTER_VERTICAL);
            tableRow.setPadding(0,0,0,pad);
            tableRow.addView(sizeLabel);
            tableRow.addView(sampleText);

            tableLayout.addView(tableRow, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        linearLayout.addView(tableLayout);
    }


    /**
     * Starts a new instance carrying the given settings as extras and finishes this one, so only
     * one copy stays on the stack. ThemeType is 0 for dark and 1 for light, matching the test in
     * onCreate. The no-animation flag makes the swap appear in place.
     */
    public final void recreateWithSettings(int bgColorIdx, boolean darkTheme) {
        Intent intent = new Intent(this, FontStylesTestActivity.class);

        intent.putExtra("ThemeType", darkTheme ? 0 : 1);
        intent.putExtra("BgColorIdx", bgColorIdx );

        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Missing extras or a missing key fall back to 0, which means the dark theme; any nonzero
        // ThemeType is treated as light.
        Bundle bundle = getIntent().getExtras();
        int themeType = 0;
        if ((bundle != null) ) {
            themeType = bundle.getInt("ThemeType", 0);
        }
        darkTheme = themeType == 0;

        // The theme is applied before super.onCreate and before inflation so the inflated views
        // and the later attribute lookups use it.
        if (darkTheme) {
            super.setTheme(R.style.AppThemeFullscreen);
        } else if (!darkTheme) {
            super.setTheme(R.style.AppThemeFullscreenLight);
        } else {
            // unreachable
            throw new IllegalStateException();
        }

        super.onCreate(savedInstanceState);
        DisplayTestHelpers.applyWindowFlags(getWindow(), null);

        View view = getLayoutInflater().inflate(R.layout.testactivity_font, null, false);
        RelativeLayout rootLayout = (RelativeLayout) view;
        FontStylesBinding newBinding = null;
        // missingId is advanced just before each lookup, so if a view is absent the exception
        // names the first one not found. The binding is built only when all six lookups succeed.
        int missingId = R.id.testactivity_font_button_controls;
        Button controlsButton = ViewBindings.findChildViewById(view, R.id.testactivity_font_button_controls);
        if (controlsButton != null) {
            missingId = R.id.testactivity_font_linearlayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(view, R.id.testactivity_font_linearlayout);
            if (contentLayout != null) {
                missingId = R.id.testactivity_font_scrollview;
                DoubleClickScrollView scrollView = ViewBindings.findChildViewById(view, R.id.testactivity_font_scrollview);
                if (scrollView != null) {
                    missingId = R.id.testactivity_font_settings_layout;
                    LinearLayout settingsLayout = ViewBindings.findChildViewById(view, R.id.testactivity_font_settings_layout);
                    if (settingsLayout != null) {
                        missingId = R.id.testactivity_font_spinner_bgcolor;
                        Spinner bgColorSpinner = ViewBindings.findChildViewById(view, R.id.testactivity_font_spinner_bgcolor);
                        if (bgColorSpinner != null) {
                            missingId = R.id.testactivity_font_spinner_theme;
                            Spinner themeSpinner = ViewBindings.findChildViewById(view, R.id.testactivity_font_spinner_theme);
                            if (themeSpinner != null) {
                                newBinding = new FontStylesBinding(rootLayout, rootLayout, controlsButton, contentLayout,
                                        scrollView, settingsLayout, bgColorSpinner, themeSpinner);
                            }
                        }
                    }
                }
            }
        }
        if (newBinding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        binding = newBinding;
        setContentView(rootLayout);

        // Background index from the BgColorIdx extra, or 0 when it is absent, in which case the
        // root keeps its inflated background.
        int bgColor = 0;
        {
            Bundle extras = getIntent().getExtras();
            if ((extras != null) ) {
                bgColor = extras.getInt("BgColorIdx", 0);
            }
        }


        applyBackgroundColor(bgColor, binding.rootLayout);

        LinearLayout linearLayout = binding.linearLayout;
        // Suppresses the divider above the first section.
        skipDivider = true;

        // Sections appear in call order; each one whose attribute resolves adds a title and three
        // sample rows.
        addTextSection(linearLayout, android.R.attr.textColorPrimary, "textColorPrimary", bgColor);
        addTextSection(linearLayout, android.R.attr.textColorPrimaryInverse, "textColorPrimaryInverse", bgColor);
        addTextSection(linearLayout, android.R.attr.textColorPrimaryDisableOnly, "textColorPrimaryDisableOnly", bgColor);
        addTextSection(linearLayout, android.R.attr.textColorPrimaryInverseDisableOnly, "textColorPrimaryInverseDisableOnly", bgColor);
        addTextSection(linearLayout, android.R.attr.textColorPrimaryNoDisable, "textColorPrimaryNoDisable", bgColor);
        addTextSection(linearLayout, android.R.attr.textColorPrimaryInverseNoDisable, "textColorPrimaryInverseNoDisable", bgColor);
        addTextSection(linearLayout, android.R.attr.textColorSecondary, "textColorSecondary", bgColor);
        addTextSection(linearLayout, android.R.attr.textColorSecondaryInverse, "textColorSecondaryInverse", bgColor);
        addTextSection(linearLayout, android.R.attr.textColorSecondaryNoDisable, "textColorSecondaryNoDisable", bgColor);
        addTextSection(linearLayout, android.R.attr.textColorSecondaryInverseNoDisable, "textColorSecondaryInverseNoDisable", bgColor);
        addTextSection(linearLayout, android.R.attr.textColorTertiary, "textColorTertiary", bgColor);
        addTextSection(linearLayout, android.R.attr.textColorTertiaryInverse, "textColorTertiaryInverse", bgColor);
        addTextSection(linearLayout, android.R.attr.textColorHighlight, "textColorHighlight", bgColor);
        addTextSection(linearLayout, android.R.attr.textColorHighlightInverse, "textColorHighlightInverse", bgColor);
        addTextSection(linearLayout, android.R.attr.textColorHint, "textColorHint", bgColor);
        addTextSection(linearLayout, android.R.attr.textColorHintInverse, "textColorHintInverse", bgColor);
        addTextSection(linearLayout, android.R.attr.textColorLink, "textColorLink", bgColor);
        addTextSection(linearLayout, android.R.attr.textColorLinkInverse, "textColorLinkInverse", bgColor);
        addTextSection(linearLayout, android.R.attr.textColorAlertDialogListItem, "textColorAlertDialogListItem", bgColor);

        {
            View settingsLayout = binding.settingsLayout;
            Spinner spinner = binding.themeSpinner;
            // The settings border and the theme spinner's position follow the current theme, with
            // position 0 for dark and 1 for light, the same values used for the ThemeType extra.
            if (darkTheme) {
                settingsLayout.setBackgroundResource(R.drawable.button_border_selected2);
                spinner.setSelection(0);
            } else {
                settingsLayout.setBackgroundResource(R.drawable.button_border_selected_white2);
                spinner.setSelection(1);
            }
            spinner.setOnItemSelectedListener(new FontStyleItemSelectedListener(this, bgColor));
        }
        {
            Spinner spinner = binding.bgColorSpinner;
            // The stored index doubles as the spinner position, so the spinner's entries must be
            // ordered like the cases in applyBackgroundColor for the shown selection to match the
            // painted background.
            spinner.setSelection(bgColor);
            spinner.setOnItemSelectedListener(new FontStyleItemSelectedListener(bgColor, this));
        }

        {
            Button button = binding.controls;
            ClickThrottle.setListener(button, 333L, new ViewClickListener(this, (byte)21));
        }

        { // double click listener on the scroll view
            DoubleClickScrollView scrollView = binding.scrollView;
            // A double tap on the scroll view calls toggleSettings.
            scrollView.setDoubleClickListener(this::toggleSettings);
        }
    }

    /** Shows or hides the settings (from the older TestActivity_Font). */
    public final void setSettingsVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the space of the settings layout reserved, so hiding it
        // does not shift the other views.
        binding.settingsLayout.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        settingsVisible = visible;
    }

    /** A double tap on the text shows or hides the settings again. */
    public final boolean toggleSettings() {
        // Returns true to its caller on every call.
        setSettingsVisible(!settingsVisible);
        return true;
    }
}
