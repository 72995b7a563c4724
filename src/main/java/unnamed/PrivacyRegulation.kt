package unnamed

/**
 * The privacy law the stored IAB values point to.
 */
enum class PrivacyRegulation { EEA_GDPR, REGULATED_US_STATE, OTHER }
