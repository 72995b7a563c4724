/*
 * Passes a typeface request to the captured font family resolver, with kind choosing between two
 * static resolver helpers.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceRequest;

import kotlin.jvm.functions.Function1;

public final class FontRequestMapper
implements Function1 {
    public final int kind;
    public final FontFamilyResolverImpl resolver;

    public FontRequestMapper(FontFamilyResolverImpl fontFamilyResolverImpl, int n) {
        this.kind = n;
        this.resolver = fontFamilyResolverImpl;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        FontFamilyResolverImpl fontFamilyResolverImpl = this.resolver;
        // The cast happens before the switch, so a wrong argument type throws ClassCastException
        // for every kind.
        TypefaceRequest typefaceRequest = (TypefaceRequest)object;
        switch (n) {
            default: {
                return FontFamilyResolverImpl.b(fontFamilyResolverImpl, typefaceRequest);
            }
            // Kind 0 leaves the switch and reaches the call below; every other kind takes the
            // default branch.
            case 0: 
        }
        return FontFamilyResolverImpl.d(fontFamilyResolverImpl, typefaceRequest);
    }
}
