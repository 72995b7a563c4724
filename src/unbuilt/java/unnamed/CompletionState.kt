/*
 * Tracks the exceptions of a finishing job. The first exception added becomes the root cause, and
 * later distinct ones go into a holder that grows from null to a single Throwable to an ArrayList.
 * sealAndGetExceptions returns the root cause first, then any collected exceptions, then the final
 * exception, and replaces the holder with SEALED. All three volatile fields are read and written
 * through the companion's field updaters, which find them by their exact field names.
 */
package unnamed

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class CompletionState(
	override val list: AlwaysActiveScope?,
	rootCause: Throwable?
) : Incomplete {
	/**
	 * The state stops being active as soon as addException records a first exception as the root
	 * cause.
	 */
	override val isActive: Boolean get() = rootCause == null

	@Volatile
	private var `_rootCause$volatile`: Any? = rootCause

	@Volatile
	private var `_isCompleting$volatile`: Int = 0

	@Volatile
	private var `_exceptionsHolder$volatile`: Any? = null // null, a Throwable, an ArrayList of them or the sealed marker

	/**
	 * Seals the holder and returns the collected exceptions, root cause first.
	 */
	fun sealAndGetExceptions(finalException: Throwable?): ArrayList<Throwable>? {
		val list = when (val holder = exceptionsHolder) {
			null -> ArrayList<Throwable>(4)
			is Throwable -> ArrayList<Throwable>(4).also { it.add(holder) }
			is ArrayList<*> -> holder as ArrayList<Throwable>
			else -> error("State is $holder")
		}

		val rootCause = rootCause
		if (rootCause != null) {
			// The root cause is kept apart from the holder, so it is inserted at the front here.
			// For example, root A, holder [B, C] and final D give [A, B, C, D].
			list.add(0, rootCause)
		}

		// The final exception is skipped when it equals the root cause, so it is not listed twice.
		if (finalException != null && finalException != rootCause) {
			list.add(finalException)
		}

		exceptionsHolder = SEALED // seal the list
		return list
	}

	public fun hasRootCause(): Boolean = rootCause != null

	public var rootCause: Throwable?
		get() = rootCauseUpdater.get(this) as Throwable?
		set(value) {
			rootCauseUpdater.set(this, value)
		}

	public var exceptionsHolder: Any?
		get() = exceptionsHolderUpdater.get(this)
		set(value) {
			exceptionsHolderUpdater.set(this, value)
		}

	public fun addException(exception: Throwable) {
		val rootCause = rootCause
		// The first exception fills the root cause instead of the holder, so the holder only ever
		// contains later ones.
		if (rootCause == null) {
			this.rootCause = exception
			return
		}
		if (exception === rootCause) return // nothing to do
		// Exceptions identical to one already stored are dropped. A holder that is not null, a
		// Throwable or an ArrayList makes this method fail with error.
		when (val holder = exceptionsHolder) {
			null -> exceptionsHolder = exception
			is Throwable -> {
				if (exception === holder) return // nothing to do
				// The second distinct entry turns the single Throwable into a list that keeps
				// arrival order.
				exceptionsHolder = ArrayList<Throwable>(4).apply {
					add(holder)
					add(exception)
				}
			}
			is ArrayList<*> -> (holder as ArrayList<Throwable>).add(exception)
			else -> error("State is $holder")
		}
	}

	override fun toString(): String =
		"Finishing[cancelling=${hasRootCause()}, completing=${isCompletingUpdater.get(this) == 1}, rootCause=$rootCause, exceptions=$exceptionsHolder, list=$list]"

	companion object {
		@JvmField
		val isCompletingUpdater: AtomicIntegerFieldUpdater<CompletionState> =
			AtomicIntegerFieldUpdater.newUpdater(CompletionState::class.java, "_isCompleting\$volatile")

		@JvmField
		val rootCauseUpdater =
			AtomicReferenceFieldUpdater.newUpdater(CompletionState::class.java, Any::class.java, "_rootCause\$volatile")

		@JvmField
		val exceptionsHolderUpdater = AtomicReferenceFieldUpdater.newUpdater(
			CompletionState::class.java,
			Any::class.java,
			"_exceptionsHolder\$volatile"
		)
	}
}
