/*
 * Holds three nullable strings; toString labels them Scm instead of the class name.
 */
package unnamed

@UsesSerializer
data class ScmInfo(
    val connection: String?,
    val developerConnection: String?,
    val url: String?
) {
  override fun toString(): String {
    return "Scm(connection=$connection, developerConnection=$developerConnection, url=$url)"
  }
}
