package unnamed

import java.security.MessageDigest

/**
 * Reads the IAB TCF bit strings: position n of a string holds '1' when purpose or vendor n is
 * granted.
 */
object DpConverter {
    /** The MD5 hash in upper-case hex that AdMob shows for a test device. */
    @JvmStatic
    fun hashDeviceId(androidId: String): String =
        MessageDigest.getInstance("MD5").digest(androidId.toByteArray())
            .joinToString("") { "%02X".format(it) }

    @JvmStatic
    fun hasConsent(index: Int, bits: String): Boolean = bits.getOrNull(index - 1) == '1'

    /**
     * Legitimate interest counts only when the vendor has it; otherwise the purpose needs vendor
     * consent and its consent bit.
     */
    @JvmStatic
    fun hasConsentOrLegitimateInterest(
        purposeLegitimateInterests: String,
        purposeConsents: String,
        vendorLegitimateInterest: Boolean,
        purpose: Int,
        vendorConsent: Boolean,
    ): Boolean =
        (vendorLegitimateInterest && hasConsent(purpose, purposeLegitimateInterests)) ||
            (vendorConsent && hasConsent(purpose, purposeConsents))
}
