/*
 * Presents a combination of predicates as a single androidx Predicate whose test depends on a
 * fixed mode. Mode 0 is a logical or and mode 1 a logical and. Mode 2 hands a Class, one predicate
 * and the tested object to IntentSanitizer.Builder.e. and and or delegate to GeneralHelpers, and
 * negate wraps this object in a PredicateWrapper.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class CombinedPredicate implements Predicate {
    public final int mode;
    public final Predicate predicate;
    public final Object operand;

    /**
     * mode must be 0 or 1 here. Any other value sends test to the default branch, which casts the
     * second predicate to Class and throws ClassCastException.
     */
    public CombinedPredicate(Predicate first, Predicate second, int mode) {
        this.mode = mode;
        this.predicate = first;
        this.operand = second;
    }

    public CombinedPredicate(Class cls, Predicate predicate) {
        this.mode = 2;
        this.operand = cls;
        this.predicate = predicate;
    }

    @Override // androidx.core.util.Predicate
    public final Predicate and(Predicate predicate) {
        return GeneralHelpers.andPredicates(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final Predicate negate() {
        // All three branches build the same PredicateWrapper with 2, so the result does not depend
        // on mode.
        switch (this.mode) {
            case 0:
                return new PredicateWrapper(this, 2);
            case 1:
                return new PredicateWrapper(this, 2);
            default:
                return new PredicateWrapper(this, 2);
        }
    }

    @Override // androidx.core.util.Predicate
    public final Predicate or(Predicate predicate) {
        return GeneralHelpers.orPredicates(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        boolean test;
        switch (this.mode) {
            // Short-circuits: the operand predicate runs only when the first one returns false. In
            // mode 1 it runs only when the first returns true.
            case 0:
                test = this.predicate.test(obj);
                return test || ((Predicate) this.operand).test(obj);
            case 1:
                test = this.predicate.test(obj);
                return test && ((Predicate) this.operand).test(obj);
            default:
                return IntentSanitizer.Builder.e((Class) this.operand, this.predicate, obj);
        }
    }
}
