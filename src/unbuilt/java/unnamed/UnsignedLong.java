/*
 * Treats a long as an unsigned 64-bit value. compareTo flips the top bit of both values before
 * comparing them. equals and hashCode use the raw bits. toString prints non-negative values
 * directly and splits larger ones into a quotient and a final digit.
 */
package unnamed;

public final class UnsignedLong implements Comparable {
    public final long value;

    public UnsignedLong(long value) {
        super();
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        long value = ((UnsignedLong)other).value;
        return ComparisonHelper.compareUnsigned(this.value ^ 0x8000000000000000L, value ^ 0x8000000000000000L);

    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof UnsignedLong && this.value == ((UnsignedLong)other).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {

        long value = this.value;
        // Non-negative values read the same signed and unsigned.
        if(value >= 0L) {
            StringChecks.checkRadix(10);
            String str = Long.toString(value, 10);
            str.getClass();
            return str;
        }
        // Unsigned division by 10: halve first so the shifted value is non-negative
        long quotient1 = (value >>> 1) / 10L << 1;
        // Example with value -1, that is 18446744073709551615: quotient1 is 1844674407370955160,
        // and quotient1 * 10 wraps to -16, so the remainder is -1 - (-16) = 15.
        long remainder = value - quotient1 * 10L;
        long quotient;
        // Halving drops a bit, so the estimate can be one short and the remainder can reach 10 to
        // 19. Folding back 10 gives quotient 1 and remainder 5, which prints "1844674407370955161"
        // + "5".
        if(remainder >= 10L) {
            quotient = 1L;
            remainder -= 10L;
        }
        else {
            quotient = 0L;
        }


        StringChecks.checkRadix(10);
        String str2 = Long.toString(quotient + quotient1, 10);
        str2.getClass();
        StringChecks.checkRadix(10);
        String str3 = Long.toString(remainder, 10);
        str3.getClass();

        return str2.concat(str3);

    }

    /**
     * Compares the raw bits, which match exactly when the unsigned values are equal.
     */
    public static final boolean isEqual(long first, long second) {
        return first == second;
    }
}
