package unnamed

/** The display's mode rate, the rates of its other modes and the names of its HDR types. */
class RefreshRateInfo(
    @JvmField val baseRate: Float,
    @JvmField val extraRates: List<Float>,
    @JvmField val hdrTypes: List<String>,
)
