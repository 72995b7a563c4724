package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory

/** Loads the full-screen ghost-touch pattern. */
object ImageDefaults {
    /** Decodes pattern number [patternToShow] (an index into GhostTouchPatterns.patterns). */
    fun loadImage(resources: Resources, patternToShow: Int): Bitmap =
        BitmapFactory.decodeResource(resources, GhostTouchPatterns.patterns[patternToShow])
}
