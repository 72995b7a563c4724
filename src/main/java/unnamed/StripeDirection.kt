package unnamed

/** Direction of the burn-in bars. */
enum class StripeDirection { HORIZONTAL, VERTICAL }
