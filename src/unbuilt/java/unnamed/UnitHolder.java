/*
 * Shares one BooleanHolder wrapping Unit, built once at class load.
 */
package unnamed;

import kotlin.Unit;

public abstract class UnitHolder {
    public static final BooleanHolder unitResult = new BooleanHolder(Unit.INSTANCE);
}
