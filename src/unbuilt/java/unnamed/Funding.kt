/*
 * A serializable record of a funding platform's name and its URL.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Funding(
    val platform: String,
    val url: String
)
