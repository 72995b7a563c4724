/*
 * Node whose isActive reports true unconditionally and whose asSelf returns the same instance.
 */
package unnamed;

public final class AlwaysActiveScope extends BaseNode implements Incomplete {
    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public AlwaysActiveScope asSelf() {
        return this;
    }
}
