/*
 * Linear interpolator that returns the animation's progress unchanged; the private constructor
 * makes INSTANCE the only instance.
 */
package com.jallenex.mobile.ancillary.baggage;

import android.view.animation.Interpolator;

/**
 * Interpolator that returns its input unchanged.
 */

public final class IdentityInterpolator implements Interpolator {

    public static final IdentityInterpolator INSTANCE = new IdentityInterpolator();

    private IdentityInterpolator() {
    }

    @Override
    public final float getInterpolation(final float input) {
        return input;
    }
}
