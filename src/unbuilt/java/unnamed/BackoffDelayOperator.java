/*
 * Computes the next retry delay by doubling the previous one and capping it at 60000, as a
 * LongUnaryOperator that can be chained with others.
 */
package unnamed;

import j$.util.function.LongUnaryOperator$_CC;

import java.util.function.LongUnaryOperator;

import kotlin.ranges.RangesKt;

public final class BackoffDelayOperator
implements LongUnaryOperator {
    public final BackoffConfig config;

    public BackoffDelayOperator(BackoffConfig backoffConfig) {
        this.config = backoffConfig;
    }

    /**
     * andThen runs this operator first and the argument second; compose runs the argument first.
     */
    public LongUnaryOperator andThen(LongUnaryOperator longUnaryOperator) {
        return LongUnaryOperator$_CC.$default$andThen(this, longUnaryOperator);
    }

    public LongUnaryOperator compose(LongUnaryOperator longUnaryOperator) {
        return LongUnaryOperator$_CC.$default$compose(this, longUnaryOperator);
    }

    @Override
    public final long applyAsLong(long exponentialBackoffStrategy) {
        // Throws NullPointerException if the config is null; the config is not read otherwise.
        this.config.getClass();
        long l = exponentialBackoffStrategy * 2;
        // Example: 20000 becomes 40000, while 40000 doubles to 80000 and is cut to 60000.
        return RangesKt.coerceAtMost(l, 60000L);
    }
}
