/*
 * Singleton whose flagMask is allMask with both excluded masks' bits cleared.
 */
package unnamed;

public final class ConstantsHolder extends KindExclusion {
    public static final ConstantsHolder INSTANCE = new ConstantsHolder();
    public static final int flagMask = KindMasks.allMask & ~(KindMasks.firstExcludedMask | KindMasks.secondExcludedMask);
}
