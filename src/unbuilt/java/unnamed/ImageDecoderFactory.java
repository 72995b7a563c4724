/*
 * Creates an ImageSourceDecoder for a decode request; every decoder it creates shares the bitmap
 * pool given at construction.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

public final class ImageDecoderFactory implements DecoderFactory {

    public final BitmapPool pool;

    public ImageDecoderFactory(BitmapPool bitmapPool) {
        this.pool = bitmapPool;
    }

    @Override
    public final Decoder invoke(DecodeRequest decodeRequest, Options options) {
        Bitmap.Config config = ImageDefaults2.getBitmapConfig(options);
        // Returns null, declining the request, unless the options ask for ARGB_8888 or HARDWARE.
        // Null is also returned when no ImageDecoder source can be built.
        if (config != Bitmap.Config.ARGB_8888 && config != Bitmap.Config.HARDWARE) {
            return null;
        }
        ImageDecoder.Source createSource = ImageSources.createSource(decodeRequest.source, options);
        if (createSource != null) {
            return new ImageSourceDecoder(createSource, decodeRequest.source, options, this.pool);
        }
        return null;
    }
}
