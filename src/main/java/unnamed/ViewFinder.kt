package unnamed

/** The app's log gate: whether a message at a given android.util.Log level is written. */
object ViewFinder {
    @JvmField
    var logFilter: (Int) -> Boolean = { true }
}
