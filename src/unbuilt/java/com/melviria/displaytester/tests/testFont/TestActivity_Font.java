/*
 * Shows sample text in the color of each platform text-color theme attribute, over a chosen
 * background and under a dark or light theme. onCreate reads the ThemeType and BgColorIdx extras
 * and sets the theme before super.onCreate. It then adds one section per attribute and wires up
 * the settings panel. Changing either spinner does not update the views in place:
 * restartWithSettings starts a new instance with new extras and finishes this one. The
 * firstSection flag, shared between onCreate and addFontSection, leaves out the separator above
 * the first section. A double tap on the scroll view toggles the settings panel, and the controls
 * button hides it.
 */
package com.melviria.displaytester.tests.testFont;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.melviria.displaytester.R;
import com.melviria.displaytester.tests.BaseTestActivity;

import unnamed.ColorResolver;
import unnamed.DensityUtils;
import unnamed.Log2;
import unnamed.TextAppearanceHelper;
import unnamed.WindowColorModeUtil;

/**
 * Test: Font colors
 */
public class TestActivity_Font extends BaseTestActivity {
    /**
     * Set to true by onCreate before it builds the sections. addFontSection reads it to skip the
     * separator, then clears it.
     */
    public boolean firstSection;
    /**
     * The theme chosen from the extras. The theme spinner compares against it, and
     * restartWithSettings receives it on a background change.
     */
    public boolean darkTheme = true;
    /**
     * Kept in step with the panel's visibility so toggleSettings can flip it.
     */
    public boolean settingsVisible = true;

    private void hideSettings(View v) {
        setSettingsVisible(false);
    }

    /**
     * Returns true so the double tap is consumed and does not also scroll the view.
     */
    private boolean toggleSettings() {
        setSettingsVisible(!settingsVisible);
        return true;
    }

    /**
     * The index matches the background spinner's position: 1 is black, 7 is white, and 2 to 6 are
     * opaque grays in between. For 0 or any other value the background is left unchanged.
     */
    public static void applyBackgroundColor(@NonNull View v, int bgColorIdx) {
        switch (bgColorIdx) {
            case 1:
                v.setBackgroundColor(0xff000000);
                break;
            case 2:
                v.setBackgroundColor(0xff404040);
                break;
            case 3:
                v.setBackgroundColor(0xff555555);
                break;
            case 4:
                v.setBackgroundColor(0xff808080);
                break;
            case 5:
                v.setBackgroundColor(0xffaaaaaa);
                break;
            case 6:
                v.setBackgroundColor(0xffc0c0c0);
                break;
            case 7:
                v.setBackgroundColor(0xffffffff);
                break;
        }
    }

    /**
     * Looks up the text color for colorAttr in the current theme, then adds a separator if needed,
     * a header with the section name, and a table with one row each for small, medium and large
     * text.
     */
    @SuppressLint("RtlHardcoded")
    public final void addFontSection(@NonNull LinearLayout linearLayout, @AttrRes int colorAttr, @NonNull String sectionName, int bgColorIdx) {
        TextView tv;
        // Paired with textLabels by index, so row n uses textStyles[n] and textLabels[n].
        @StyleRes int[] textStyles = new int[]{
                android.R.style.TextAppearance_Small,
                android.R.style.TextAppearance_Medium,
                android.R.style.TextAppearance_Large
        };

        String[] textLabels = new String[]{
                "small",
                "medium",
                "large"
        };

        int textHeight;

        TypedValue resolveAttrValue = new TypedValue();
        // resolveRefs is true, so resourceId points at the final resource the attribute refers to.
        getTheme().resolveAttribute(colorAttr, resolveAttrValue, true);

        @ColorInt int textColor;

        // If the color cannot be found, the error is logged and the whole section is left out.
        // firstSection is not changed, so the next section still counts as the first.
        try {
            textColor = ColorResolver.resolveColor(this, resolveAttrValue.resourceId);
        } catch (Resources.NotFoundException e) {
            Log2.logError("TestActivity_Font", e);
            return;
        }

        // A 10dp separator in the background color goes between sections.
        if (!firstSection) {
            // Add separator but not on the first section
            View separator = new View(this);
            separator.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(10.0F)));
            TestActivity_Font.applyBackgroundColor(separator, bgColorIdx);
            linearLayout.addView(separator);
        }

        firstSection = false;

        // This 2dp value is spacing, not a text size. It pads the header's left and bottom and the
        // bottom of each table row.
        textHeight = DensityUtils.dpToPx(2.0F);

        // A 5dp gap to the right of each size label.
        int textSeparator = DensityUtils.dpToPx(5.0F);

        tv = new TextView(this);
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setText(String.format("*** %s ***", sectionName));
        tv.setSingleLine(true);
        TextAppearanceHelper.setTextAppearance(tv, android.R.style.TextAppearance_Medium);
        tv.setPadding(textHeight, 0, 0, textHeight);
        // The header uses a fixed light gray, whatever background is chosen.
        tv.setBackgroundColor(0xffb0b0b0);
        linearLayout.addView(tv);

        String teststring1 = getString(R.string.fonttest_teststring1);
        TableLayout tableLayout = new TableLayout(this);
        tableLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Only column 1, the sample string, may shrink. A long sample wraps inside the screen
        // width, and the size labels in column 0 keep their width.
        tableLayout.setColumnShrinkable(1, true);


        // One row per entry of the two arrays above.
        for (int n = 0; n < 3; n++) {
            TextView tv1 = new TextView(this);
            tv1.setText(textLabels[n]);
            TextAppearanceHelper.setTextAppearance(tv1, textStyles[n]);
            tv1.setTextColor(textColor);
            applyBackgroundColor(tv1, bgColorIdx);

            TextView tv2 = new TextView(this);
            tv2.setText(teststring1);
            TextAppearanceHelper.setTextAppearance(tv2, textStyles[n]);
            tv2.setTextColor(textColor);
            applyBackgroundColor(tv2, bgColorIdx);

            TableRow tableRow = new TableRow(this);
            tableRow.setGravity(Gravity.CENTER_VERTICAL);
            tableRow.setPadding(0, 0, 0, textHeight);
            tv1.setGravity(Gravity.CENTER_HORIZONTAL);
            tv1.setPadding(0, 0, textSeparator, 0);
            tableRow.addView(tv1);
            tv2.setGravity(Gravity.LEFT);
            tableRow.addView(tv2);
            tableLayout.addView(tableRow, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        linearLayout.addView(tableLayout);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        boolean useDarkTheme;
        int bgColorIdx = 0;

        Bundle b = getIntent().getExtras();

        if (b != null) {
            // A ThemeType of 0 or none means dark, and any other value means light. Without extras
            // the theme is dark and the background index is 0.
            useDarkTheme = b.getInt("ThemeType", 0) == 0;
            bgColorIdx = b.getInt("BgColorIdx", 0);
        } else {
            useDarkTheme = true;
        }

        darkTheme = useDarkTheme;

        if (useDarkTheme) {
            // The theme is set before super.onCreate and setContentView so the views built below
            // use it.
            super.setTheme(R.style.AppThemeFullscreenDark);
        } else {
            super.setTheme(R.style.AppThemeFullscreenLight);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.testactivity_font);

        WindowColorModeUtil.setFullscreen(this, true);

        RelativeLayout baseLayout = findViewById(R.id.testactivity_font_base_layout);
        // The chosen background fills the whole screen, not just the text rows.
        TestActivity_Font.applyBackgroundColor(baseLayout, bgColorIdx);

        LinearLayout linearLayout = findViewById(R.id.testactivity_font_linearlayout);

        // Resets the flag so the first section added gets no separator.
        firstSection = true;

        // Nineteen sections in fixed order, each labelled with the name of its attribute.
        addFontSection(linearLayout, android.R.attr.textColorPrimary, "textColorPrimary", bgColorIdx);
        addFontSection(linearLayout, android.R.attr.textColorPrimaryInverse, "textColorPrimaryInverse", bgColorIdx);
        addFontSection(linearLayout, android.R.attr.textColorPrimaryDisableOnly, "textColorPrimaryDisableOnly", bgColorIdx);
        addFontSection(linearLayout, android.R.attr.textColorPrimaryInverseDisableOnly, "textColorPrimaryInverseDisableOnly", bgColorIdx);
        addFontSection(linearLayout, android.R.attr.textColorPrimaryNoDisable, "textColorPrimaryNoDisable", bgColorIdx);
        addFontSection(linearLayout, android.R.attr.textColorPrimaryInverseNoDisable, "textColorPrimaryInverseNoDisable", bgColorIdx);
        addFontSection(linearLayout, android.R.attr.textColorSecondary, "textColorSecondary", bgColorIdx);
        addFontSection(linearLayout, android.R.attr.textColorSecondaryInverse, "textColorSecondaryInverse", bgColorIdx);
        addFontSection(linearLayout, android.R.attr.textColorSecondaryNoDisable, "textColorSecondaryNoDisable", bgColorIdx);
        addFontSection(linearLayout, android.R.attr.textColorSecondaryInverseNoDisable, "textColorSecondaryInverseNoDisable", bgColorIdx);
        addFontSection(linearLayout, android.R.attr.textColorTertiary, "textColorTertiary", bgColorIdx);
        addFontSection(linearLayout, android.R.attr.textColorTertiaryInverse, "textColorTertiaryInverse", bgColorIdx);
        addFontSection(linearLayout, android.R.attr.textColorHighlight, "textColorHighlight", bgColorIdx);
        addFontSection(linearLayout, android.R.attr.textColorHighlightInverse, "textColorHighlightInverse", bgColorIdx);
        addFontSection(linearLayout, android.R.attr.textColorHint, "textColorHint", bgColorIdx);
        addFontSection(linearLayout, android.R.attr.textColorHintInverse, "textColorHintInverse", bgColorIdx);
        addFontSection(linearLayout, android.R.attr.textColorLink, "textColorLink", bgColorIdx);
        addFontSection(linearLayout, android.R.attr.textColorLinkInverse, "textColorLinkInverse", bgColorIdx);
        addFontSection(linearLayout, android.R.attr.textColorAlertDialogListItem, "textColorAlertDialogListItem", bgColorIdx);

        // Settings
        LinearLayout settingsLayout = findViewById(R.id.testactivity_font_settings_layout);
        Spinner spinnerTheme = findViewById(R.id.testactivity_font_spinner_theme);
        // Theme spinner positions: 0 is dark and 1 is light. The panel border matches the theme.
        if (darkTheme) {
            settingsLayout.setBackgroundResource(R.drawable.button_border_selected2);
            spinnerTheme.setSelection(0);
        } else {
            settingsLayout.setBackgroundResource(R.drawable.button_border_selected_white2);
            spinnerTheme.setSelection(1);
        }

        // A final copy so the listeners can compare against the index this instance started with.
        final int initialBgColor = bgColorIdx;

        spinnerTheme.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner reports the selection that was set just above, so a position that
                // matches the current theme must not restart. For example, under dark theme
                // position 0 returns, while position 1 restarts with darkTheme false. Under light
                // theme any nonzero position returns, while position 0 restarts dark.
                if (TestActivity_Font.this.darkTheme && position == 0) {
                    return;
                }
                if (!TestActivity_Font.this.darkTheme && position != 0) {
                    return;
                }
                TestActivity_Font.this.restartWithSettings((position == 0), initialBgColor);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        Spinner spinnerBgColor = findViewById(R.id.testactivity_font_spinner_bgcolor);
        spinnerBgColor.setSelection(bgColorIdx);

        spinnerBgColor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing the index already in use does nothing. For example, if the activity
                // started with 3, choosing 5 restarts it with BgColorIdx 5 and the current theme.
                if (initialBgColor == position) {
                    return;
                }
                TestActivity_Font.this.restartWithSettings(TestActivity_Font.this.darkTheme, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        findViewById(R.id.testactivity_font_button_controls).setOnClickListener(this::hideSettings);

        DoubleClickScrollView fullscrollView = findViewById(R.id.testactivity_font_scrollview);
        // toggleSettings returns boolean, so it matches OnDoubleClickListener.
        fullscrollView.setOnDoubleClickListener(this::toggleSettings);
    }

    /**
     * The intent uses the same extra keys and values that onCreate reads: ThemeType 0 for dark and
     * 1 for light, plus the background index.
     */
    public final void restartWithSettings(boolean darkTheme, int bgColor) {
        Intent intent = new Intent();
        intent.setClass(this, TestActivity_Font.class);
        if (darkTheme) {
            intent.putExtra("ThemeType", 0);
        } else {
            intent.putExtra("ThemeType", 1);
        }

        intent.putExtra("BgColorIdx", bgColor);

        // The restart is shown without a transition animation.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        // Finishing the current instance leaves only the new one with the new settings.
        finish();
    }

    public final void setSettingsVisible(boolean visible) {
        LinearLayout settingsLayout = findViewById(R.id.testactivity_font_settings_layout);
        if (visible) {
            settingsLayout.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the panel's layout space.
            settingsLayout.setVisibility(View.INVISIBLE);
        }
        settingsVisible = visible;
    }

}
