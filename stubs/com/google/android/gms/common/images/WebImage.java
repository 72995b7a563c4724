// Stand-in for com.google.android.gms.common.images.WebImage of the Google Cast framework
// (play-services-cast-framework, not served here).
package com.google.android.gms.common.images;

import android.net.Uri;

public final class WebImage {
    private final Uri url;

    public WebImage(Uri url) {
        this.url = url;
    }
}
