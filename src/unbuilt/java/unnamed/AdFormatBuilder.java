/*
 * Subclass of v01$a that only forwards the given v01 value to its superclass constructor.
 */
package unnamed;

import ads_mobile_sdk.v01$a;

public final class AdFormatBuilder extends v01$a {

    public AdFormatBuilder(final ads_mobile_sdk.v01 format) {
        super(format);
    }
}
