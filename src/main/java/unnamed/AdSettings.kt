package unnamed

/**
 * The banner's settings; DEFAULT is the app's (smallest form; the ads part fills it).
 */
class AdSettings {
    companion object {
        @JvmField
        val DEFAULT = AdSettings()
    }
}
