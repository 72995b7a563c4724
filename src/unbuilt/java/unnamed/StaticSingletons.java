/*
 * Provides four distinct shared instances of one EmitNext subclass; they differ only by identity,
 * since no fields are set.
 */
package unnamed;

public final class StaticSingletons extends EmitNext {

    public static final StaticSingletons FIRST = new StaticSingletons();
    public static final StaticSingletons SECOND = new StaticSingletons();
    public static final StaticSingletons THIRD = new StaticSingletons();
    public static final StaticSingletons FOURTH = new StaticSingletons();
}
