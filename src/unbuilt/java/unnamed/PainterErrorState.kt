/*
 * An error load state pairing an optional painter with its LoadResult; equals and hashCode cover
 * both fields.
 */
package unnamed

import androidx.compose.ui.graphics.painter.Painter

public class PainterErrorState(
    override val painter: Painter?,
    public val result: LoadResult
) : LoadState {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is PainterErrorState && painter == other.painter && result == other.result
    }
    override fun hashCode(): Int {
        // A null painter counts as 0, so a null painter with a result hash of 5 gives 0 * 31 + 5 =
        // 5.
        return (painter?.hashCode() ?: 0) * 31 + result.hashCode()
    }
    override fun toString(): String {
        return "Error(painter=$painter, result=$result)"
    }
}
