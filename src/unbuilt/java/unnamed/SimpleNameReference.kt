/*
 * Property reference whose get ignores the property name and yields the simple class name of its
 * bound receiver.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference0Impl

class SimpleNameReference(
    owner: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : PropertyReference0Impl(owner, ownerClass, name, signature, flags) {
    override fun get(): Any? {
        // The result comes from the receiver's runtime class, so a subclass receiver gives the
        // subclass's simple name.
        return receiver.javaClass.simpleName
    }
}
