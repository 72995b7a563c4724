/*
 * Base for nodes attached to a JobCore. dispose removes the node from its job, and nodes always
 * report active with no list. Subclasses supply failure handling and isOneShot.
 */
package unnamed

abstract class JobNode : NodeBase(), TimeoutHandle, CompletionState {
    final override val list: AlwaysActiveScope? get() = null

    final override fun dispose() {
        job.removeNode(this)
    }

    abstract fun handleFailure(cause: Throwable)

    open val parent: ParentJob get() = job

    final override fun isActive(): Boolean = true

    /**
     * Must be set before dispose, parent or toString runs; otherwise lateinit throws.
     */
    lateinit var job: JobCore

    abstract val isOneShot: Boolean

    final override fun toString(): String =
        "${this::class.java.simpleName}@${DebugStrings.hexAddress(this)}[job@${DebugStrings.hexAddress(job)}]"
}
