/*
 * Each call fills one reused char buffer, drawing every position by random.nextInt over the symbol
 * count, then copies it into a new String, so results stay independent but calls on one instance
 * must not overlap.
 */
package com.obvonia.ssbd.util;

import java.util.Random;

/** Request ids: strings of a fixed length drawn from the given symbols. */
public class RandomStringGenerator {
    private final Random random;
    private final char[] symbols;
    private final char[] buf;

    public RandomStringGenerator(int length, Random random, String symbols) {
        if (length < 1 || symbols.length() < 2) throw new IllegalArgumentException();
        this.random = random;
        this.symbols = symbols.toCharArray();
        this.buf = new char[length];
    }

    public String nextString() {
        // With symbols "AB" and length 3, three draws of 0 or 1 give a string such as "BAB".
        for (int i = 0; i < buf.length; i++) buf[i] = symbols[random.nextInt(symbols.length)];
        return new String(buf);
    }

    public String generate() {
        return nextString();
    }
}
