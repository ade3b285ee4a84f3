/*
 * Supplies a transition that never animates: a() hands out one shared factory, and that factory
 * returns one shared transition whose transition method always reports false and never touches the
 * view adapter.
 */
package com.bumptech.glide.request.j;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

/**
 * A {@link Transition} that never animates and always returns {@code false}.
 */
public class a_2<R> implements Transition<R> {
    /**
     * Typed with a wildcard so one factory serves every resource type; a() casts it unchecked,
     * which holds because neither class uses R.
     */
    private static final TransitionFactory<?> NO_ANIMATION_FACTORY = new a_3<Object>();

    static final a_2<?> NO_ANIMATION = new a_2<Object>();

    @SuppressWarnings("unchecked")
    public static <R> TransitionFactory<R> a() {
        return (TransitionFactory<R>) NO_ANIMATION_FACTORY;
    }

    @Override
    public boolean transition(R current, Transition.ViewAdapter adapter) {
        return false;
    }

    public static class a_3<R> implements TransitionFactory<R> {
        @SuppressWarnings("unchecked")
        @Override
        public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
            // The same shared instance is returned for every data source and first-resource flag.
            return (Transition<R>) NO_ANIMATION;
        }
    }

}
