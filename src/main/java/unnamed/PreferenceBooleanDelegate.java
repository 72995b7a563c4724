/*
 * Backs a Kotlin delegated Boolean property with one SharedPreferences key, caching the value
 * after the first successful read or any successful write. getValue loads lazily once and setValue
 * commits synchronously, and both call the access callback with the property before touching
 * storage. Any exception is logged and swallowed, so a failed read returns true.
 */
package unnamed;

import android.content.SharedPreferences;

import android.util.Log;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class PreferenceBooleanDelegate implements ReadWriteProperty<Object, Boolean> {
    public volatile boolean cachedValue;
    public final Function1<Object, Object> onAccess;
    public final SharedPreferences prefs;

    public boolean loaded;

    public PreferenceBooleanDelegate(SharedPreferences prefs, Function1<Object, Object> onAccess) {
        this.prefs = prefs;
        this.onAccess = onAccess;
        // Starts as true, the same default the read uses when the key is absent.
        this.cachedValue = true;
    }

    @Override // kotlin.properties.ReadWriteProperty
    public final Boolean getValue(Object thisRef, KProperty<?> property) {
        boolean value = true;
        Function1<Object, Object> onAccess = this.onAccess;

        try {
            // If the callback or the read throws, loaded stays false, so the next read tries
            // storage again.
            if (!this.loaded) {
                onAccess.invoke(property);

                this.cachedValue = this.prefs.getBoolean("showImmersivemodeInfo", true);
                this.loaded = true;
            }

            value = this.cachedValue;
        } catch (Exception e) {
            Log.e("PreferenceBooleanDelegate", "showImmersivemodeInfo", e);
        }

        return value;
    }

    @Override // kotlin.properties.ReadWriteProperty
    public final void setValue(Object thisRef, KProperty<?> property, Boolean value) {
        boolean booleanValue = value;
        Function1<Object, Object> onAccess = this.onAccess;

        try {
            SharedPreferences.Editor editor = this.prefs.edit();
            onAccess.invoke(property);
            editor.putBoolean("showImmersivemodeInfo", booleanValue).commit();
            // The cache changes only after commit returns, so an exception from edit, the callback
            // or commit leaves cachedValue and loaded as they were.
            this.cachedValue = booleanValue;
            this.loaded = true;
        } catch (Exception e) {
            Log.e("PreferenceBooleanDelegate", "showImmersivemodeInfo", e);
        }
    }
}
