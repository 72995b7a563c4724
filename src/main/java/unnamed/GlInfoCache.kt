package unnamed

/** The GL renderer name once a probe has read it. */
internal object GlInfoCache {
    var rendererName: String? = null
}
