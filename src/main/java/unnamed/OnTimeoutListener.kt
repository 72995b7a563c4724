package unnamed

/**
 * Told on each tick of an AdTimeoutRelativeLayout.
 */
fun interface OnTimeoutListener {
    fun onTimeout()
}
