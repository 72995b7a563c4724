/*
 * A descriptor key whose equality checks the name, the parameter descriptor arrays by content, and
 * the name and kind of each element in order. hashCode multiplies the superclass hash by 31.
 */
package unnamed

import java.util.Arrays

class ParameterListKey(
	name: String,
	childDescriptors: DescriptorBuilder,
) : GeneratedDescriptor(name, childDescriptors, 1) {
	val comparesElements: Boolean = true

	// Equal when name, parameter descriptors and each element's name and kind match.
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ParameterListKey) return false
		val descriptor: Descriptor = other
		if (descriptorName != descriptor.name()) return false
		// Arrays.equals compares the arrays element by element, so arrays built separately with
		// equal contents still match.
		if (!other.comparesElements || !Arrays.equals(parameterDescriptors.value, other.parameterDescriptors.value)) return false
		val count = descriptor.elementCount()
		// Rejecting a different element count first keeps every index in the loop valid for both
		// descriptors.
		if (childCount != count) return false
		for (i in 0 until childCount) {
			if (elementDescriptor(i).name() != descriptor.elementDescriptor(i).name()
				|| elementDescriptor(i).kind != descriptor.elementDescriptor(i).kind
			) {
				return false
			}
		}
		return true
	}

	override fun hashCode(): Int = super.hashCode() * 31
}
