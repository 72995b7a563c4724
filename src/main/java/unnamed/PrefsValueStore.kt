/*
 * Keeps a per-key Long counter map in SharedPreferences as Gson JSON and decides from it whether
 * something should be shown. The map is read from preferences once, on first use, into a cache.
 * updateValue changes a defined key in that cache, writes the whole map back and then reports the
 * change, while computeShouldShow hands the predicate a copy of the cache.
 */
package unnamed

import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson

/**
 * Base storage class with values per key, used to determine whether something should be shown or not
 */
abstract class PrefsValueStore protected constructor(
    protected val prefs: SharedPreferences,
    private val keys: Set<String>,
    private val shouldShowPredicate: (Map<String, Long>) -> Boolean,
    private val onValueChanged: (String, Long, String) -> Unit,
) {
    /**
     * Each get decodes the stored JSON afresh and falls back to an empty map when nothing is
     * stored; each set rewrites the whole map with apply().
     */
    private var prefsValues: HashMap<String, Long>
        get() = prefs.getString("prefsValues", null)?.let { Gson().fromJson<HashMap<String, Long>>(it, LongMapTypeToken().type) } ?: HashMap()
        set(value) { prefs.edit().putString("prefsValues", Gson().toJson(value)).apply() }

    private val cachedValues by lazy { prefsValues }

    protected fun updateValue(key: String, value: String, handler: Function1<Long, Long>) {
        when (key) {
            in keys -> {
                // Example: a stored 2 with handler { it - 5 } gives -3, which is saved as 0.
                cachedValues.let { pairs ->
                    // Negative results are stored as 0.
                    val newValue = handler(pairs[key] ?: 0L).takeIf { it >= 0L } ?: 0L
                    pairs[key] = newValue
                    prefsValues = pairs
                    onValueChanged.invoke(key, newValue, value)
                }
            }

            !in keys -> {
                Log.e("PrefsValueStore", "Key '${key}' is not defined!")
            }
        }
    }

    protected fun computeShouldShow(): Boolean {
        return shouldShowPredicate.invoke(cachedValues.toMap())
    }

    override fun toString(): String {
        val values = cachedValues
        val shouldShow = computeShouldShow()
        return "values=$values, keys=$keys, shouldShow=$shouldShow"
    }

    companion object
}
