/*
 * Eases an animation by squaring its progress, so t = 0.5 yields 0.25.
 */
package com.jallenex.mobile.home.customerView;

import android.view.animation.Interpolator;

public final class QuadraticInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float t) {
        return (float) Math.pow(t, 2.0);
    }
}
