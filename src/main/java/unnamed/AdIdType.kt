package unnamed

/**
 * Which ads the stored consent allows: personalised or not inside the EEA, OTHER elsewhere.
 */
enum class AdIdType { EEA_GDPR_PERSONALIZED, EEA_GDPR_NON_PERSONALIZED, OTHER }
