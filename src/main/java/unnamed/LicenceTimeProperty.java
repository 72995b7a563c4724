/*
 * Backs a Long delegated property with the SharedPreferences entry licenceLastTimeAllowed and
 * keeps the value in memory after the first read or a successful write. Reads and writes both
 * catch any exception and log it. A failed read returns 0.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class LicenceTimeProperty implements ReadWriteProperty<Object, Long> {
    /**
     * Set after the first good read or write. While it is false, getValue goes back to the
     * preferences.
     */
    public boolean loaded;
    public final SharedPreferences preferences;
    public volatile long value;

    public LicenceTimeProperty(SharedPreferences preferences) {
        this.preferences = preferences;
        this.value = 0L;
    }

    @Override
    public final Long getValue(Object obj, KProperty<?> property) {
        try {
            // Read the stored value only once, later calls use the cached one
            if (!this.loaded) {
                SharedPreferences sharedPreferences = this.preferences;
                this.value = sharedPreferences.getLong("licenceLastTimeAllowed", 0L);
                this.loaded = true;
            }
            return Long.valueOf(this.value);
        } catch (Exception e) {
            android.util.Log.e("LicenceTimeProperty", "licenceLastTimeAllowed", e);
            // loaded stays false here, so the next call tries the preferences again.
            return 0L;
        }
    }

    @Override
    public final void setValue(Object obj, KProperty<?> property, Long l) {
        long longValue = l.longValue();
        try {
            SharedPreferences.Editor edit = this.preferences.edit();
            // commit writes synchronously. If it throws, the cached value and loaded stay as they
            // were.
            edit.putLong("licenceLastTimeAllowed", longValue).commit();
            this.value = longValue;
            this.loaded = true;
        } catch (Exception e) {
            android.util.Log.e("LicenceTimeProperty", "licenceLastTimeAllowed", e);
        }
    }
}
