/*
 * Serializable record of a developer's optional name and organisation URL.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Developer(
        val name: String?,
        val organisationUrl: String?
) {
    companion object
}
