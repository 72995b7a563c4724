/*
 * Immutable pair of an image resource id and a text resource id, compared by value.
 */
package unnamed;

public final class PagerData {
    public final int imgRes;
    public final int textRes;

    public PagerData(int imgRes, int textRes) {
        this.imgRes = imgRes;
        this.textRes = textRes;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal when it is the same instance, or another PagerData with both ids matching.
        if (this != other) {
            if (other instanceof PagerData) {
                PagerData data = (PagerData)other;
                if (this.imgRes == data.imgRes && this.textRes == data.textRes) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines both ids, so imgRes 2 and textRes 5 give 2*31+5 = 67; equal objects always get
        // equal hashes.
        return this.imgRes * 31 + this.textRes;
    }

    @Override
    public final String toString() {
        return "PagerData(imgRes=" + this.imgRes + ", textRes=" + this.textRes + ")";
    }
}
