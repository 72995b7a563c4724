/*
 * ConfigHolder keeps one byte, kind, and turns it into a colour-chart description. buildColorChart
 * uses three switches on kind to pick a column count, a row count and a name string resource. It
 * takes the colour list from getColorSet and passes all four to a ColorChartConfig. getColorSet
 * and wrap only forward to DisplayTestHelpers, with kind shifted down by 13 and with the bitmap,
 * respectively.
 */
package unnamed;

import android.graphics.Bitmap;

import com.melviria.displaytester.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Smallest form for the cast part: wrap gives a bitmap as the cast image at the chosen quality.
 * Kinds 22 to 29 build the colour charts.
 */
public final class ConfigHolder {
    public final byte kind;

    public ConfigHolder(final byte kind) {
        this.kind = kind;
    }

    /** The chart's colours: kinds 22 to 28 are the palettes 9 to 15 of DisplayTestHelpers, any other the web colours. */
    public final List getColorSet() {
        // The byte is widened to int before the subtraction, so kind 28 passes 15.
        return new DisplayTestHelpers(kind - 13).getPalette();
    }

    public static DrawableResult wrap(Bitmap bitmap) {
        return DisplayTestHelpers.scaleToDefault(bitmap);
    }

    public final ColorChartConfig buildColorChart() {
        // Only kinds 24 to 26 keep this starting value of 11, because their case in the second
        // switch leaves rows unchanged.
        int rows = 11;
        int columns;
        switch (kind) {
            case 22:
            case 28:
                columns = 14;
                break;
            case 23:
                columns = 13;
                break;
            case 24:
                columns = 20;
                break;
            case 25:
            case 26:
                columns = 11;
                break;
            case 27:
                columns = 6;
                break;
            default:
                // Kind 29 and every value outside 22 to 28 land here.
                columns = 17;
                break;
        }

        switch (kind) {
            case 22:
            case 27:
                rows = 4;
                break;
            case 23:
                rows = 7;
                break;
            case 24:
            case 25:
            case 26:
                break;
            case 28:
                // Integer division plus one sizes the 14-column grid so any remainder gets a row:
                // 20 colours give 20 / 14 = 1, plus 1, so 2 rows.
                rows = ((ArrayList) getColorSet()).size() / 14 + 1;
                break;
            default:
                rows = 9;
                break;
        }

        List sourceList = getColorSet();
        int nameResId;
        switch (kind) {
            case 22:
                nameResId = R.string.color_chart_name_android2;
                break;
            case 23:
                nameResId = R.string.color_chart_name_basic1;
                break;
            case 24:
                nameResId = R.string.color_chart_name_basic2;
                break;
            case 25:
                nameResId = R.string.color_chart_name_dark;
                break;
            case 26:
                nameResId = R.string.color_chart_name_light;
                break;
            case 27:
                nameResId = R.string.color_chart_name_macbeth;
                break;
            case 28:
                nameResId = R.string.color_chart_name_materialdesign;
                break;
            // This default pairs with the default of the column and row switches, so an unknown
            // kind yields a 17 by 9 grid under this name.
            default:
                nameResId = R.string.color_chart_name_web;
                break;
        }

        return new ColorChartConfig(columns, rows, sourceList, nameResId);
    }
}
