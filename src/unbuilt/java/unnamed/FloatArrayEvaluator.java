/*
 * Animates between two float arrays by interpolating eight slots linearly with one fraction,
 * returning a new array on each call.
 */
package unnamed;

import android.animation.TypeEvaluator;

import com.google.android.material.animation.AnimationUtils;

public final class FloatArrayEvaluator implements TypeEvaluator {
    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        float[] startArray = (float[]) startValue;
        float[] endArray = (float[]) endValue;

        // Both inputs need at least eight elements, and slots past index 7 are ignored. For
        // example, fraction 0.5 between 0 and 10 gives 5 in that slot.
        return new float[]{AnimationUtils.lerp(startArray[0], endArray[0], fraction), AnimationUtils.lerp(startArray[1], endArray[1], fraction), AnimationUtils.lerp(startArray[2], endArray[2], fraction), AnimationUtils.lerp(startArray[3], endArray[3], fraction), AnimationUtils.lerp(startArray[4], endArray[4], fraction), AnimationUtils.lerp(startArray[5], endArray[5], fraction), AnimationUtils.lerp(startArray[6], endArray[6], fraction), AnimationUtils.lerp(startArray[7], endArray[7], fraction)};
    }
}
