/*
 * Serializable metadata record for one library. When absent from the input, licenses and funding
 * default to empty sets and tag defaults to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Library(
    val uniqueId: String,
    val artifactVersion: String?,
    val name: String,
    val description: String?,
    val website: String?,
    val developers: List<String>,
    val organization: Organization?,
    val scm: ScmInfo?,
    val licenses: Set<License2> = setOf(),
    val funding: Set<String> = setOf(),
    val tag: String? = null,
)
