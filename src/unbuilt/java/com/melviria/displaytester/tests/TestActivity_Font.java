/*
 * Builds a screen that shows how each of a fixed list of the platform's theme text colours renders
 * at small, medium and large sizes, over a chosen background shade. The theme and background index
 * arrive as intent extras; onCreate applies the theme before the views are inflated, then appends
 * one labelled section per colour attribute. A sliding panel with two spinners lets the user pick
 * another theme or background. Picking one finishes this instance and starts a fresh one carrying
 * the new extras, because a theme cannot be swapped on views that already exist. Touches keep
 * resetting the auto-hide timer inherited from the base activity.
 */
package com.melviria.displaytester.tests;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.melviria.displaytester.R;

import unnamed.AutoHideTestActivity;
import unnamed.ColorResolver;
import unnamed.DisplayUnits;
import unnamed.TextAppearanceHelper;

public class TestActivity_Font extends AutoHideTestActivity {

    /**
     * Read from the "ThemeType" extra in onCreate: 0 or no extras means dark, any other value
     * means light.
     */
    private boolean darkTheme = true;
    private boolean panelVisible = true;

    @Override
    public void onFullscreenChanged(boolean fullscreen) {
        // Only leaving fullscreen restarts the hide countdown; entering it leaves the timer alone.
        if (fullscreen) {
            return;
        }
        this.resetHideTimer();
    }

    private void setPanelVisible(boolean visible) {
        final LinearLayout panel = (LinearLayout) this.findViewById(R.id.panel);
        if (visible) {
            panel.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the panel keeps its place in the layout while hidden.
            panel.setVisibility(View.INVISIBLE);
        }
        this.panelVisible = visible;
        // Any show or hide counts as activity, so the auto-hide countdown starts over.
        this.resetHideTimer();
    }

    @Override
    public boolean togglePanel() {
        this.setPanelVisible(!this.panelVisible);
        return true;
    }

    @Override
    public TextView getLabelView() {
        return (TextView) this.findViewById(R.id.title_label);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setup
        this.setAutoHide(true);

        final Bundle extras = this.getIntent().getExtras();
        int initialBgColorIdx = 0;
        if (extras != null) {
            final int requestedTheme =
                    extras.getInt("ThemeType", 0);
            // Only 0 selects the dark theme; for example, 1 or 7 both give the light theme.
            this.darkTheme = requestedTheme == 0;
            initialBgColorIdx =
                    extras.getInt("BgColorIdx", 0);
        } else {
            this.darkTheme = true;
        }
        // The theme must be set before super.onCreate and setContentView so that the inflated
        // views and resolveAttribute in addTextSection use it.
        if (this.darkTheme) {
            super.setTheme(R.style.AppThemeDark);
        } else {
            super.setTheme(R.style.AppThemeLight);
        }
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_test__font);

        // set initial background color
        final RelativeLayout mainLayout = (RelativeLayout) this.findViewById(R.id.main_layout);
        // A final copy, so the spinner listeners below can capture the index this instance was
        // started with.
        final int bgColorIdx = initialBgColorIdx;
        applyBackgroundColor(mainLayout, bgColorIdx);

        final LinearLayout textSectionsContainer =
                (LinearLayout) this.findViewById(R.id.text_sections_container);
        // Must be reset before the first addTextSection call so no separator is placed above the
        // first section.
        this.firstSection = true;
        this.addTextSection(textSectionsContainer, android.R.attr.textColorPrimary, "textColorPrimary", bgColorIdx);
        this.addTextSection(textSectionsContainer, android.R.attr.textColorPrimaryInverse, "textColorPrimaryInverse", bgColorIdx);
        this.addTextSection(textSectionsContainer, android.R.attr.textColorPrimaryDisableOnly, "textColorPrimaryDisableOnly", bgColorIdx);
        this.addTextSection(textSectionsContainer, android.R.attr.textColorPrimaryInverseDisableOnly, "textColorPrimaryInverseDisableOnly", bgColorIdx);
        this.addTextSection(textSectionsContainer, android.R.attr.textColorPrimaryNoDisable, "textColorPrimaryNoDisable", bgColorIdx);
        this.addTextSection(textSectionsContainer, android.R.attr.textColorPrimaryInverseNoDisable, "textColorPrimaryInverseNoDisable", bgColorIdx);

        this.addTextSection(textSectionsContainer, android.R.attr.textColorSecondary, "textColorSecondary", bgColorIdx);
        this.addTextSection(textSectionsContainer, android.R.attr.textColorSecondaryInverse, "textColorSecondaryInverse", bgColorIdx);
        this.addTextSection(textSectionsContainer, android.R.attr.textColorSecondaryNoDisable, "textColorSecondaryNoDisable", bgColorIdx);
        this.addTextSection(textSectionsContainer, android.R.attr.textColorSecondaryInverseNoDisable, "textColorSecondaryInverseNoDisable", bgColorIdx);

        this.addTextSection(textSectionsContainer, android.R.attr.textColorTertiary, "textColorTertiary", bgColorIdx);
        this.addTextSection(textSectionsContainer, android.R.attr.textColorTertiaryInverse, "textColorTertiaryInverse", bgColorIdx);

        this.addTextSection(textSectionsContainer, android.R.attr.textColorHighlight, "textColorHighlight", bgColorIdx);
        this.addTextSection(textSectionsContainer, android.R.attr.textColorHighlightInverse, "textColorHighlightInverse", bgColorIdx);

        this.addTextSection(textSectionsContainer, android.R.attr.textColorHint, "textColorHint", bgColorIdx);
        this.addTextSection(textSectionsContainer, android.R.attr.textColorHintInverse, "textColorHintInverse", bgColorIdx);

        this.addTextSection(textSectionsContainer, android.R.attr.textColorLink, "textColorLink", bgColorIdx);
        this.addTextSection(textSectionsContainer, android.R.attr.textColorLinkInverse, "textColorLinkInverse", bgColorIdx);

        this.addTextSection(textSectionsContainer, android.R.attr.textColorAlertDialogListItem, "textColorAlertDialogListItem", bgColorIdx);

        final LinearLayout control_panel_background = (LinearLayout) this.findViewById(R.id.panel);
        final Spinner themeSpinner = (Spinner) this.findViewById(R.id.panel_theme_spinner);
        // Preselecting the spinner fires onItemSelected once the layout settles; the listener's
        // guards keep that call from restarting the activity.
        if (this.darkTheme) {
            control_panel_background.setBackgroundResource(R.drawable.panel_gradient_dark);
            themeSpinner.setSelection(0);
        } else {
            control_panel_background.setBackgroundResource(R.drawable.panel_gradient_light);
            themeSpinner.setSelection(1);
        }
        themeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is dark and any other position is light; a selection that matches the
                // current theme is ignored, which stops an endless restart loop.
                if (TestActivity_Font.this.darkTheme && position == 0) {
                    return;
                }
                if (!TestActivity_Font.this.darkTheme && position != 0) {
                    return;
                }
                // The background index this instance started with is passed on, so changing theme
                // keeps the background.
                restartWithTheme((position == 0), bgColorIdx);
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        final Spinner bgColorSpinner = (Spinner) this.findViewById(R.id.panel_bg_color_spinner);
        bgColorSpinner.setSelection(initialBgColorIdx);
        bgColorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Ignores the initial callback and re-selection of the current shade; only a real
                // change restarts the activity.
                if (bgColorIdx == position) {
                    return;
                }
                restartWithTheme(TestActivity_Font.this.darkTheme, position);
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        final View closePanelButton = this.findViewById(R.id.panel_close_button);
        closePanelButton.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(final View view) {
                        TestActivity_Font.this.setPanelVisible(false);
                    }
                });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        this.resetHideTimer();
        // The event still goes to the views, but the value returned comes from onTouchEvent, not
        // from super.
        super.dispatchTouchEvent(ev);
        return this.onTouchEvent(ev);
    }

    /**
     * Index 0 and any value outside 1 to 7 leave the view's existing background untouched. Indices
     * 1 to 7 run from opaque black through lighter grays to opaque white.
     */
    private static void applyBackgroundColor(View view, int bgColorIdx) {
        switch (bgColorIdx) {
            case 1: {
                view.setBackgroundColor(0xFF000000);
                break;
            }
            case 2: {
                view.setBackgroundColor(0xFF404040);
                break;
            }
            case 3: {
                view.setBackgroundColor(0xFF555555);
                break;
            }
            case 4: {
                view.setBackgroundColor(0xFF808080);
                break;
            }
            case 5: {
                view.setBackgroundColor(0xFFAAAAAA);
                break;
            }
            case 6: {
                view.setBackgroundColor(0xFFC0C0C0);
                break;
            }
            case 7: {
                view.setBackgroundColor(0xFFFFFFFF);
                break;
            }
        }
    }

    /**
     * True until the first section that resolves a colour is added; controls whether a separator
     * precedes a section.
     */
    private boolean firstSection;

    @SuppressLint("RtlHardcoded")
    private void addTextSection(
            LinearLayout parentLayout, int textColorResourceId, String textColorName, int bgColorIdx) {
        final int[] TEXT_SIZE_STYLE_RESOURCE_IDS =
                new int[]{
                        android.R.style.TextAppearance_Small,
                        android.R.style.TextAppearance_Medium,
                        android.R.style.TextAppearance_Large
                };
        final String[] TEXT_SIZES = new String[]{"small", "medium", "large"};

        final TypedValue typedValue = new TypedValue();
        // Resolves the theme attribute with reference resolution on, so typedValue.resourceId
        // points at the colour resource that ColorResolver reads.
        this.getTheme().resolveAttribute(textColorResourceId, typedValue, true);

        int textColor;
        try {
            textColor = ColorResolver.getColor(this, typedValue.resourceId);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            return;
        }

        if (!this.firstSection) {
            final View hrView = new View(this);
            hrView.setLayoutParams(
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            (int) (DisplayUnits.dpToPx(this, 10) + 0.5f)));
            // The separator takes the chosen background shade, so it reads as a gap between
            // sections rather than a line.
            applyBackgroundColor(hrView, bgColorIdx);
            parentLayout.addView(hrView);
        }
        this.firstSection = false;

        final int defaultTextPadding = (int) (DisplayUnits.dpToPx(this, 2) + 0.5f);
        final int textViewPadding = (int) (DisplayUnits.dpToPx(this, 5) + 0.5f);

        final TextView headerView = new TextView(this);
        headerView.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView.setText("*** " + textColorName + " ***");
        headerView.setSingleLine(true);
        TextAppearanceHelper.setTextAppearance(headerView, android.R.style.TextAppearance_Medium);
        headerView.setPadding(defaultTextPadding, 0, 0, defaultTextPadding);
        // Fixed light gray header, independent of the chosen background, so every section's title
        // stands out the same way.
        headerView.setBackgroundColor(0xFFB0B0B0);
        parentLayout.addView(headerView);

        final String LOREM_IPSUM = this.getString(R.string.lorem_ipsum_title_body);

        final TableLayout table = new TableLayout(this);
        table.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Column 1 holds the long sample text; making it shrinkable lets it wrap inside the screen
        // width instead of pushing the row past the edge.
        table.setColumnShrinkable(1, true);

        TextView textView;
        // One row per size; TEXT_SIZES and TEXT_SIZE_STYLE_RESOURCE_IDS are matched by index, so
        // both arrays must keep the same length and order.
        for (int i = 0; i < TEXT_SIZE_STYLE_RESOURCE_IDS.length; i++) {
            final TextView textSizeLabelView = new TextView(this);
            textSizeLabelView.setText(TEXT_SIZES[i]);
            TextAppearanceHelper.setTextAppearance(textSizeLabelView, TEXT_SIZE_STYLE_RESOURCE_IDS[i]);
            // setTextColor is called after setTextAppearance, so the colour under test overrides
            // the one from the appearance style.
            textSizeLabelView.setTextColor(textColor);
            applyBackgroundColor(textSizeLabelView, bgColorIdx);

            textView = new TextView(this);
            textView.setText(LOREM_IPSUM);
            TextAppearanceHelper.setTextAppearance(textView, TEXT_SIZE_STYLE_RESOURCE_IDS[i]);
            textView.setTextColor(textColor);
            applyBackgroundColor(textView, bgColorIdx);

            final TableRow row = new TableRow(this);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(0, 0, 0, defaultTextPadding);
            textSizeLabelView.setGravity(Gravity.CENTER_HORIZONTAL);
            textSizeLabelView.setPadding(0, 0, textViewPadding, 0);
            row.addView(textSizeLabelView);
            textView.setGravity(Gravity.LEFT);
            row.addView(textView);
            table.addView(
                    row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        parentLayout.addView(table);
    }

    private void restartWithTheme(boolean darkTheme, int bgColorIdx) {
        // Extras mirror what onCreate reads: ThemeType 0 for dark and 1 for light, plus
        // BgColorIdx.
        final Intent intent = new Intent();
        intent.setClass(this, TestActivity_Font.class);
        if (darkTheme) {
            intent.putExtra(
                    "ThemeType",
                    0);
        } else {
            intent.putExtra(
                    "ThemeType",
                    1);
        }
        intent.putExtra("BgColorIdx", bgColorIdx);
        // No transition animation, so the restart looks like an in-place redraw.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        // Finishing after starting the new instance leaves only one copy of this screen on the
        // back stack.
        this.finish();
    }
}
