/*
 * Boxes any value, null included, with equality based on the wrapped value. toString shows a
 * ClosedValue as it is, and unwrapOrNull turns any Sentinel, ABSENT among them, into null.
 */
package unnamed

class ValueBox(@JvmField val value: Any?) {
    override fun equals(other: Any?): Boolean {
        return (other is ValueBox) && value == other.value
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return if (value is ClosedValue) value.toString() else "Value($value)"
    }

    companion object {
        @JvmField
        val ABSENT = Sentinel()

        @JvmStatic
        fun unwrapOrNull(value: Any?): Any? =
            when (value) {
                is Sentinel -> null
                else -> value
            }
    }
}
