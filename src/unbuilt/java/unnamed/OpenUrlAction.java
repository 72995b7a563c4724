/*
 * Handles a click on a library entry. An optional predicate may claim it; otherwise the first
 * license's URL is opened through the UriHandler, and any failure is printed rather than thrown.
 */
package unnamed;

import androidx.compose.ui.platform.UriHandler;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class OpenUrlAction implements Function0 {
    public final Library library;

    public final Function1 predicate;

    public final UriHandler uriHandler;

    public OpenUrlAction(Library library, Function1 predicate, UriHandler uriHandler) {
        this.library = library;
        this.predicate = predicate;
        this.uriHandler = uriHandler;
    }

    @Override
    public final Object invoke() {
        Library library = this.library;
        // Null when the library lists no licenses, which leaves nothing to open.
        License license = (License) CollectionsKt.firstOrNull((Iterable) library.licenses);
        Function1 predicate = this.predicate;
        // Opens the license URL unless the predicate handled the click
        if (predicate == null || !((Boolean) predicate.invoke(library)).booleanValue()) {
            String url = null;
            if (license != null) {
                url = license.url;
            }
            // Null, empty and whitespace-only URLs are skipped, so openUri only sees a URL with
            // visible text.
            if (!(url == null || StringsKt.isBlank(url))) {
                String url2 = license.url;
                if (url2 != null) {
                    UriHandler uriHandler = this.uriHandler;
                    try {
                        uriHandler.openUri(url2);
                    } catch (Throwable e) {
                        // Any Throwable from openUri is caught and printed to standard output, so
                        // invoke always returns Unit.
                        System.out.println((Object) ("Failed to open url: " + url2 + " // " + e.getMessage()));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
