/*
 * Holds image encoding settings. Its hash and its text combine the four fields with a fixed flag
 * value.
 */
package unnamed

data class CastConfig(
    val jpegQuality: Int,
    val maxDimensions: Pair<Int, Int>,
    val minDimensions: Pair<Int, Int>,
    val targetAspectRatio: Float
) {
    override fun hashCode(): Int {
        // 1237 is the hash of the shouldRecycleOriginalBitmap flag, which is always false
        var result = (this.jpegQuality * 31 + 1237) * 31
        // Example: jpegQuality 90 gives (90*31+1237)*31 = 124837 before the dimension hashes are
        // added.
        result = (this.maxDimensions.hashCode() + result) * 31
        result = (this.minDimensions.hashCode() + result) * 31
        // The raw float bits enter the hash, not a rounded value.
        return this.targetAspectRatio.toBits() + result
    }

    override fun toString(): String {
        return "CastConfig(jpegQuality=" + this.jpegQuality + ", shouldRecycleOriginalBitmap=false, maxDimensions=" + this.maxDimensions + ", minDimensions=" + this.minDimensions + ", targetAspectRatio=" + this.targetAspectRatio + ")"
    }
}
