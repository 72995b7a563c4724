/*
 * Callable reference to a two-argument segment factory, invoked with a numeric id and the previous
 * segment. One shared instance is exposed through the companion.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to createSegment: builds the segment that follows prev on the same channel.
class SegmentCreatorRef(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(id: Any?, prev: Any?): Any? {
        val prevSegment = prev as ChannelSegment<Any?>
        // The id may be any Number and is widened to Long. The previous segment's channel must be
        // non-null, or the call throws. The last argument is always 0.
        return ChannelSegment((id as Number).toLong(), prevSegment, prevSegment.channel!!, 0)
    }

    companion object {
        /**
         * Arity 2 matches invoke's two parameters, and the signature string names a long and a
         * segment returning a segment.
         */
        @JvmField
        val CREATE_SEGMENT = SegmentCreatorRef(
            2, ChannelSegmentFactory::class.java, "createSegment",
            "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",
            1
        )
    }
}
