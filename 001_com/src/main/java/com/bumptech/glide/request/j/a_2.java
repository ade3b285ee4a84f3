package com.bumptech.glide.request.j;

import com.bumptech.glide.load.DataSource;

/**
 * A {@link b_2} that never animates and always returns {@code false}.
 */
public class a_2<R> implements b_2<R> {
    /**
     * One shared factory serves every R, because a_3 keeps no state and returns the same
     * NO_ANIMATION object each time.
     */
    private static final c_2<?> NO_ANIMATION_FACTORY = new a_3<Object>();

    static final a_2<?> NO_ANIMATION = new a_2<Object>();

    @SuppressWarnings("unchecked")
    public static <R> c_2<R> a() {
        return (c_2<R>) NO_ANIMATION_FACTORY;
    }

    @Override
    public boolean a(R current, b_2.a_2 adapter) {
        return false;
    }

    public static class a_3<R> implements c_2<R> {
        @SuppressWarnings("unchecked")
        @Override
        public b_2<R> a(DataSource dataSource, boolean isFirstResource) {
            return (b_2<R>) NO_ANIMATION;
        }
    }

}
