/*
 * Implements RequestDelegate with no-op lifecycle methods. Two instances are equal, and hash
 * alike, exactly when they wrap equal jobs.
 */
package unnamed

internal class BaseRequestDelegate(private val job: RequestJob) : RequestDelegate {

    override fun start() {}

    override suspend fun await() {}

    override fun complete() {}

    override fun dispose() {}

    override fun equals(other: Any?) = other is BaseRequestDelegate && job == other.job

    override fun hashCode() = job.hashCode()

    override fun toString() = "BaseRequestDelegate(job=$job)"
}
