/*
 * Node element whose d creates a CallbackNode holding value, and whose e puts value into an
 * existing node; values are compared by identity.
 */
package unnamed

internal class ValueNodeElement(val value: di1) : i03() {

    override fun d(): d03 = CallbackNode().also { it.callback = value }

    override fun e(node: d03) {
        (node as CallbackNode).callback = value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueNodeElement) return false
        return value === other.value
    }

    override fun hashCode(): Int = value.hashCode()
}
