/*
 * Reflection view of a Kotlin type parameter that pairs its declaring container with a name, a
 * variance and the descriptor it came from. The first constructor reads all of these from the
 * descriptor, maps its variance by ordinal and wraps each upper bound in a ReflectType. The second
 * takes name and variance directly and leaves upperBounds null, so getUpperBounds throws until the
 * field is assigned. Equality and hashing use only the name and the container.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TypeParameter implements ReflectTypeParameter, ReflectClassifier, ReflectElement {
    public final DeclarationContainer container;
    public final Lazy upperBoundsLazy;
    public final DeclarationContainer containerCopy;
    public final String name;
    public final Variance2 variance;
    public final TypeParameterDescriptor descriptor;
    /**
     * Volatile, so a list assigned on one thread is seen by threads that call getUpperBounds.
     */
    public volatile List upperBounds;

    public TypeParameter(DeclarationContainer declarationContainer, TypeParameterDescriptor typeParameterDescriptor) {
        Variance2 variance2;
        Objects.requireNonNull(declarationContainer);
        String typeName = typeParameterDescriptor.getName().asString();
        Objects.requireNonNull(typeName);
        Variance descriptorVariance = typeParameterDescriptor.getVariance();
        Objects.requireNonNull(descriptorVariance);
        // Ordinals 0, 1 and 2 map to INVARIANT, IN and OUT. Any other ordinal goes to
        // Failures.unreachable, and throw null ends the branch if that call returns.
        int ordinal = descriptorVariance.ordinal();
        if (ordinal == 0) {
            variance2 = Variance2.INVARIANT;
        } else if (ordinal == 1) {
            variance2 = Variance2.IN;
        } else if (ordinal == 2) {
            variance2 = Variance2.OUT;
        } else {
            Failures.unreachable();
            throw null;
        }
        typeParameterDescriptor.validate();
        this.container = declarationContainer;
        this.upperBoundsLazy = LazyUtils.lazy(LazySafetyMode.PUBLICATION, new DispatchThunk(this, (byte) 22));
        this.containerCopy = declarationContainer;
        this.name = typeName;
        this.variance = variance2;
        this.descriptor = typeParameterDescriptor;
        List upperBoundList = typeParameterDescriptor.getUpperBounds();
        Objects.requireNonNull(upperBoundList);
        Iterable iterable = (Iterable) upperBoundList;
        // The list is presized to the number of bounds, or to 10 when the iterable reports no
        // size. For example, two bounds give a capacity of 2 and two ReflectType entries.
        ArrayList arrayList = new ArrayList(IterableUtils.collectionSizeOrDefault(iterable, 10));
        for (KotlinType bound : (Iterable<KotlinType>) iterable) {
            arrayList.add(new ReflectType(bound, 0));
        }
        this.upperBounds = arrayList;
    }

    /**
     * Skips the descriptor lookups and validate, and leaves upperBounds null.
     */
    public TypeParameter(TypeParameterDescriptor typeParameterDescriptor, DeclarationContainer declarationContainer, String str, Variance2 variance2) {
        Objects.requireNonNull(declarationContainer);
        this.container = declarationContainer;
        this.upperBoundsLazy = LazyUtils.lazy(LazySafetyMode.PUBLICATION, new DispatchThunk(this, (byte) 22));
        this.containerCopy = declarationContainer;
        this.name = str;
        this.variance = variance2;
        this.descriptor = typeParameterDescriptor;
    }

    public boolean equals(Object obj) {
        // Two parameters with the same name in equal containers are equal even when their variance
        // or descriptor differs.
        return (obj instanceof TypeParameter) && NullSafety.areEqual(this.name, ((TypeParameter) obj).name) && this.container.equals(((TypeParameter) obj).container);
    }

    public List getUpperBounds() {
        List list = this.upperBounds;
        if (list != null) {
            return list;
        }
        NullSafety.throwUninitialized("upperBounds");
        throw null;
    }

    public int hashCode() {
        // Combines the same two fields that equals uses: a name hash h and a container hash c give
        // h + 31*c.
        return this.name.hashCode() + (this.container.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // IN appends an empty string and INVARIANT appends nothing, so both print only the name.
        // OUT prefixes "out ", and any other ordinal goes to Failures.unreachable.
        int ordinal = this.variance.ordinal();
        if (ordinal == 1) {
            sb.append("");
        } else if (ordinal != 0) {
            if (ordinal == 2) {
                sb.append("out ");
            } else {
                Failures.unreachable();
                return null;
            }
        }
        sb.append(this.name);
        return sb.toString();
    }
}
