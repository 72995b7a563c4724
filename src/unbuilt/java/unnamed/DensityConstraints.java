/*
 * Value pair of density info and a packed long of constraints, with equality, hashing and text all
 * built from both fields.
 */
package unnamed;

public final class DensityConstraints {

    public final DensityInfo density;
    public final long constraints;

    public DensityConstraints(DensityInfo density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    @Override
    public final boolean equals(Object other) {
        boolean matches;
        boolean result;
        if (this == other) {
            result = true;
        } else {
            matches = other instanceof DensityConstraints;
            result = false;
            if (matches) {
                DensityConstraints that = (DensityConstraints) other;
                matches = result;
                // Density is compared null-safely and constraints through ConstraintsUtil, and
                // either mismatch returns false.
                if (!NullSafety.areEqual(this.density, that.density)) {
                    return matches;
                }

                matches = result;
                if (!ConstraintsUtil.areEqual(this.constraints, that.constraints)) {
                    return matches;
                }

                result = true;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier; density must be non-null here, unlike in equals.
        return this.density.hashCode() * 31 + Long.hashCode(this.constraints);
    }

    @Override
    public final String toString() {
        // Constraints are printed through ConstraintsUtil rather than as the raw long.
        String constraintsText = ConstraintsUtil.describe(this.constraints);
        return "BoxWithConstraintsScopeImpl(density=" + this.density + ", constraints=" + constraintsText + ")";
    }
}
