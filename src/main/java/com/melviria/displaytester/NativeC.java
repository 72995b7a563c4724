/*
 * Declares native Bitmap routines implemented in the noisegen-lib shared library, which the static
 * initializer loads when the class is first initialized.
 */
package com.melviria.displaytester;

import android.graphics.Bitmap;

public class NativeC {
    /**
     * Values for the noisetype argument of generateNoise.
     */
    public static final int NOISETYPE_WHITE = 0;
    public static final int NOISETYPE_GRAY = 1;
    public static final int NOISETYPE_BLACKANDWHITE = 2;
    public static final int NOISETYPE_RED = 3;
    public static final int NOISETYPE_GREEN = 4;
    public static final int NOISETYPE_BLUE = 5;

    public native void generateNoise(Bitmap b, int noisetype);
    public native void generateFourColorGradient(Bitmap b, int col0 , int col1, int col2, int col3);
    public native void fillPattern(Bitmap pattern, Bitmap destination);
    public native void copyBitmaps(Bitmap source, Bitmap destination);

    static {
        System.loadLibrary("noisegen-lib");
    }
}
