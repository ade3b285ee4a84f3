/*
 * Small integer helpers for wrapping, division and flat indexing.
 */
package app.crypto;

public final class IntMath {
    public static int wrapPrevious(int value, int modulus) {
        // Steps back by one with wraparound: wrapPrevious(0, 5) is 4 and wrapPrevious(3, 5) is 2.
        return (value + modulus - 1) % modulus;
    }

    public static int quotient(int numerator, int denominator) {
        return numerator / denominator;
    }

    public static int remainder(int numerator, int denominator) {
        return numerator % denominator;
    }

    public static int linearIndex(int value, int offset, int scale) {
        return value * scale + offset;
    }
}
