/*
 * Holds shared option holders, each wrapping a default value, and reads the bitmap config from an
 * Options object using one of them.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class ImageDefaults2 {

    public static final BooleanHolder PRIMARY_OPTION = new BooleanHolder(DefaultColorScheme.DEFAULT);
    public static final BooleanHolder BITMAP_CONFIG_OPTION = new BooleanHolder(DrawableSizeHelper.DEFAULT_BITMAP_CONFIG);
    /**
     * Separate objects even where the defaults match: this one and NULL_OPTION both wrap null, and
     * the two TRUE holders both wrap Boolean.TRUE.
     */
    public static final BooleanHolder EMPTY_OPTION = new BooleanHolder(null);
    public static final BooleanHolder TRUE_OPTION = new BooleanHolder(Boolean.TRUE);
    public static final BooleanHolder NULL_OPTION = new BooleanHolder(null);
    public static final BooleanHolder TRUE_OR_NULL_OPTION = new BooleanHolder(Boolean.TRUE);
    public static final BooleanHolder FALSE_OPTION = new BooleanHolder(Boolean.FALSE);

    /**
     * Passes the options and the bitmap-config holder to CoreUtils.lookupOrDefault and casts the
     * result to Bitmap.Config.
     */
    public static final Bitmap.Config getBitmapConfig(Options options) {
        return (Bitmap.Config) CoreUtils.lookupOrDefault(options, BITMAP_CONFIG_OPTION);
    }
}
