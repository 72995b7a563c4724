/*
 * Wraps a map of extras; EMPTY holds CommonUtils.toImmutableMap of a new empty map.
 */
package unnamed

import java.util.LinkedHashMap

data class Extras(val data: Map<*, Any?>) {
    companion object {
        val EMPTY = Extras(CommonUtils.toImmutableMap(LinkedHashMap<Any?, Any?>()))
    }
}
