/*
 * Holds four shared BooleanHolder constants, built from an integer, a dimension, a boolean and a
 * double.
 */
package unnamed;

public abstract class DefaultValues {
    public static final BooleanHolder FOUR = new BooleanHolder(4);

    public static final BooleanHolder ZERO_DP = new BooleanHolder(Dimens.ZERO);

    public static final BooleanHolder TRUE_VALUE = new BooleanHolder(Boolean.TRUE);

    public static final BooleanHolder ONE = new BooleanHolder(Double.valueOf(1.0d));
}
