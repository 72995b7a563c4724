/*
 * Maps a value to a rendered type string through the held renderer: kind 0 handles type
 * projections, and any other kind renders a KotlinType directly.
 */
package unnamed;

public final class TypeRenderer implements ValueMapper {
    public final byte kind;
    public final TypeRenderer2 renderer;

    public TypeRenderer(final TypeRenderer2 renderer, byte kind) {
        this.kind = kind;
        this.renderer = renderer;
    }

    @Override
    public final Object invoke(final Object action) {
        final var kind = this.kind;
        final var renderer = this.renderer;
        switch (kind) {
            case 0: {
                final var projection = (TypeProjection) action;
                String text;
                // A star projection prints as *. An invariant projection prints only the type, and
                // any other variance is prefixed by its string form and a space.
                if (projection.isStarProjection()) {
                    text = "*";
                } else {
                    final var type = projection.getType();
                    final var projectionText = renderer.renderType(type);
                    if (projection.getVariance() != Variance.INVARIANT) {
                        text = projection.getVariance() + " " + projectionText;
                    } else {
                        text = projectionText;
                    }
                }
                return text;
            }
        }
        // Every kind other than 0 reaches here and expects a KotlinType; any other argument type
        // fails the cast.
        final var _this = (KotlinType) action;
        final var renderer2 = renderer;
        final var typeString = renderer2.renderType(_this);
        return typeString;
    }
}
