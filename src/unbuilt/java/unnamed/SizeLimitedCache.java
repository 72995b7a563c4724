/*
 * Size-bounded LRU cache whose entries are weighed by CacheEntry.size. sizeNow sums entry sizes
 * whenever the cached total is stale. anotherDrmInitData trims the map down to a given limit. Each
 * removed entry goes through entryRemoved to the removal listener's fallbackCache. safeSizeOf
 * rejects negative sizes and marks the total stale on any failure.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class SizeLimitedCache {
    public final CacheListenerHost removalListener;
    // access-ordered, so the first entry is the least recently used
    public final LinkedHashMap map;
    // -1 marks the cached total as stale
    public long size;
    public long maxSize;

    /**
     * Recounts only when size is -1; for example, entries of 3 and 5 give 8, and that total is
     * reused until something marks it stale again.
     */
    public final long sizeNow() {
        if (this.size == -1L) {
            long s = 0L;
            for (Map.Entry mapEntry : (Set<Map.Entry>) this.map.entrySet()) {
                s += this.safeSizeOf(mapEntry.getKey(), mapEntry.getValue());
            }
            this.size = s;
        }
        return this.size;
    }

    // evicts least recently used entries until the total size is at most k
    public final void anotherDrmInitData(long k) {
        while (this.sizeNow() > k) {
            LinkedHashMap entries = this.map;
            if(!entries.isEmpty()) {
                Map.Entry eldest = (Map.Entry)CollectionsKt.first((Iterable) entries.entrySet());
                Object key = eldest.getKey();
                Object value = eldest.getValue();
                entries.remove(key);
                // Subtracts the removed entry's weight instead of recounting: a total of 8 that
                // loses a 3 leaves 5.
                this.size = this.sizeNow() - this.safeSizeOf(key, value);
                this.entryRemoved(key, value, null);
            }
            else {
                // An empty map whose cached total is still nonzero leaves the loop no way to make
                // progress, so it goes to Checks.throwIllegalState.
                if (this.sizeNow() != 0L) {
                    Checks.throwIllegalState("sizeOf() is returning inconsistent values");
                    return;
                }
                return;
            }
        }
    }

    public final void entryRemoved(Object key, Object oldValue, CacheEntry newValue) {
        CacheKey cacheKey = (CacheKey)key;
        CacheEntry entry = (CacheEntry)oldValue;
        // Expects a CacheKey key and a CacheEntry value, and throws ClassCastException otherwise;
        // newValue is not read.
        this.removalListener.fallbackCache.put(cacheKey, entry.data, entry.metadata, entry.size);
    }

    public final long safeSizeOf(Object key, Object value) {
        try {
            // The cast makes a non-CacheKey key fail inside the try, so that failure also marks
            // the total stale.
            CacheKey cacheKey = (CacheKey)key;
            long size = ((CacheEntry)value).size;
            if (size < 0L) {
                String s = "sizeOf(" + key + ", " + value + ") returned a negative value: " + size;
                throw new IllegalStateException(s.toString());
            }
            return size;
        } catch (Exception e) {
            // Any failure, including the negative-size check above, sets size to -1 so the next
            // sizeNow recounts, and then the exception is rethrown.
            this.size = -1L;
            throw e;
        }
    }

    public SizeLimitedCache(CacheListenerHost circuitBreakerListener, long size) {
        this.removalListener = circuitBreakerListener;
        this.map = new LinkedHashMap(0, 0.75F, true);
        this.maxSize = size;
        // maxSize must be positive. Zero or a negative value goes to Checks.throwIllegalArgument,
        // and the throw null after it ends construction either way.
        if (size <= 0L) {
            Checks.throwIllegalArgument("maxSize <= 0");
            throw null;
        }
    }
}
