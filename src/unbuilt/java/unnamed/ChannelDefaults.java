/*
 * Holds one buffer capacity, computed once at class load from a long property lookup.
 */
package unnamed;

public final class ChannelDefaults {
    public static final ChannelDefaults INSTANCE = new ChannelDefaults();
    public static final int defaultBufferCapacity = (int) MapUtils.getLongProperty("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
}
