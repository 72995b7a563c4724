/*
 * Builds a lookup table sized by SwitchedEnum's value count, mapping positions 0, 1 and 2 to 1, 2
 * and 3. Each write sits in its own try, so a NoSuchFieldError skips only that slot, which stays
 * 0.
 */
package unnamed;

public abstract class SwitchedEnumMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SwitchedEnum.values().length];
        try {
            SwitchedEnum[] values = SwitchedEnum.$VALUES;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SwitchedEnum[] values = SwitchedEnum.$VALUES;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SwitchedEnum[] values = SwitchedEnum.$VALUES;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
