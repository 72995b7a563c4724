/*
 * A process-wide holder for one event handler and an on/off switch. log forwards events only while
 * the switch is enabled.
 */
package unnamed

object LogHub {
    /**
     * Both fields are volatile, so a change made on one thread is seen by log on others.
     */
    @Volatile
    private var enabled: Boolean = true
    @Volatile
    private var logger: EventHandler = ConsoleLogHandler(18)

    fun currentLogger(): EventHandler = logger

    fun isEnabled(): Boolean = enabled

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun setLogger(customLogger: EventHandler) {
        logger = customLogger
    }

    fun log(event: Event) {
        if (enabled) {
            logger.onEvent(event)
        }
    }
}
