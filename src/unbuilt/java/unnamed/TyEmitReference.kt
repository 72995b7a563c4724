/*
 * Suspend function object that forwards a value to collector.emit; one shared stateless instance
 * is enough.
 */
package unnamed

class TyEmitReference : suspend (ValueCollector, Any?) -> Any?
{
	override suspend fun invoke(collector: ValueCollector, value: Any?): Any?
	{
		return collector.emit(value)
    }

	companion object
	{
		@JvmField
		val instance = TyEmitReference()
    }
}
