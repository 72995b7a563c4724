// Stand-in for the Google Cast framework (play-services-cast-framework, not served here): the
// receiver records every media it is asked to load and fetches nothing.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;

import java.util.ArrayList;
import java.util.List;

public final class RemoteMediaClient {
    private final List<MediaLoadRequestData> loadRequests = new ArrayList<>();

    public synchronized void load(MediaLoadRequestData request) {
        loadRequests.add(request);
    }

    public synchronized MediaInfo getMediaInfo() {
        return loadRequests.isEmpty() ? null : loadRequests.get(loadRequests.size() - 1).getMediaInfo();
    }
}
