/*
 * Holds one tag with its start and end markers and color flag.
 */
package unnamed

internal data class TagDef(
    val tag: String,
    val start: String,
    val end: String,
    val doNeedsColor: Boolean,
)
