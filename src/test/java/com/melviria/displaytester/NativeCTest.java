/*
 * Runs the native noise, gradient, pattern-fill and bitmap-copy routines of NativeC on small
 * ARGB_8888 bitmaps and checks each result by its pixels. noise builds a fresh 32x32 bitmap for
 * every call. colours collects that bitmap's distinct colours and asserts that each pixel is
 * opaque, so the noise test can judge each type by the size and makeup of that set. The gradient
 * and pattern tests read exact pixels back at chosen coordinates.
 */
package com.melviria.displaytester;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The native noisegen-lib as the burn-in, gradient and gamma tests call it. */
@RunWith(RobolectricTestRunner.class)
public class NativeCTest {

    /**
     * A 32x32 bitmap has 1024 pixels, so the distinct-colour counts asserted below (over 500, over
     * 100) are within reach for random noise.
     */
    private static Bitmap noise(int type) {
        Bitmap b = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        new NativeC().generateNoise(b, type);
        return b;
    }

    /**
     * Returns the distinct ARGB values. The alpha assert fails on the first pixel the native code
     * left not fully opaque, including one it never wrote, since a new bitmap starts transparent.
     */
    private static Set<Integer> colours(Bitmap b) {
        Set<Integer> set = new HashSet<>();
        for (int y = 0; y < b.getHeight(); y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                int c = b.getPixel(x, y);
                assertEquals(0xFF, Color.alpha(c));
                set.add(c);
            }
        }
        return set;
    }

    @Test
    public void eachNoiseTypeFillsWithItsKindOfNoise() {
        Set<Integer> white = colours(noise(NativeC.NOISETYPE_WHITE));
        assertTrue(white.size() > 500);
        // At least one pixel whose red differs from its green is what separates colour noise from
        // grey noise.
        assertTrue(white.stream().anyMatch(c -> Color.red(c) != Color.green(c)));

        Set<Integer> gray = colours(noise(NativeC.NOISETYPE_GRAY));
        assertTrue(gray.size() > 100);
        for (int c : gray) {
            assertTrue(Color.red(c) == Color.green(c) && Color.green(c) == Color.blue(c));
        }

        Set<Integer> bw = colours(noise(NativeC.NOISETYPE_BLACKANDWHITE));
        // This is exact set equality: both colours must appear and no other may.
        assertEquals(Set.of(Color.BLACK, Color.WHITE), bw);

        int[][] channel = {{NativeC.NOISETYPE_RED, 0xFFFF0000}, {NativeC.NOISETYPE_GREEN, 0xFF00FF00},
                {NativeC.NOISETYPE_BLUE, 0xFF0000FF}};
        for (int[] t : channel) {
            Set<Integer> cs = colours(noise(t[0]));
            assertTrue(cs.size() > 100);
            for (int c : cs) {
                // Masking off the expected channel must leave only the alpha byte. For red, c &
                // ~0x00FF0000 must equal 0xFF000000, so green and blue are zero while red may
                // vary.
                assertEquals(0xFF000000, c & ~(t[1] & 0x00FFFFFF));
            }
        }
    }

    @Test
    public void fourColourGradientHasTheColoursAtItsCorners() {
        Bitmap b = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        new NativeC().generateFourColorGradient(b, Color.RED, Color.GREEN, Color.BLUE, Color.WHITE);
        assertEquals(Color.RED, b.getPixel(0, 0));
        assertEquals(Color.GREEN, b.getPixel(19, 0));
        assertEquals(Color.BLUE, b.getPixel(0, 9));
        assertEquals(Color.WHITE, b.getPixel(19, 9));
    }

    @Test
    public void patternIsTiledOverTheFilledBitmapAndCopiesAreExact() {
        Bitmap pattern = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        pattern.setPixel(0, 0, Color.WHITE);
        pattern.setPixel(1, 0, Color.BLACK);
        Bitmap filled = Bitmap.createBitmap(5, 2, Bitmap.Config.ARGB_8888);
        filled.eraseColor(Color.YELLOW);
        new NativeC().fillPattern(filled, pattern);
        for (int x = 0; x < 5; x++) {
            // Row 1 must read yellow, black, yellow, black, yellow: columns 1 and 3 take the
            // pattern's black, while columns 0, 2 and 4 keep the erase colour rather than the
            // pattern's white.
            assertEquals(x % 2 == 0 ? Color.YELLOW : Color.BLACK, filled.getPixel(x, 1));
        }
        Bitmap copy = Bitmap.createBitmap(5, 2, Bitmap.Config.ARGB_8888);
        new NativeC().copyBitmaps(filled, copy);
        // sameAs compares size, config and every pixel, so the copy must match filled exactly.
        assertTrue(copy.sameAs(filled));
    }
}
