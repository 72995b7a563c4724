/*
 * Holds a painter together with a result value, exposing the painter through a(). Two instances
 * are equal only when both the painter and the result are equal.
 */
package unnamed

import androidx.compose.ui.graphics.painter.Painter

/** The state of a successful image load. */
class PainterSuccess(
    private val painter: Painter,
    private val result: r21,
) : j7 {

    override fun a(): Painter = painter

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PainterSuccess) return false
        return painter == other.painter && result == other.result
    }

    /**
     * The hash combines the same two fields that equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int = painter.hashCode() * 31 + result.hashCode()

    override fun toString(): String = "Success(painter=$painter, result=$result)"
}
