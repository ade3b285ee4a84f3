/*
 * Immutable wrapper that carries a single value of any type.
 */
package com.jallenex.mobile.messagecenter.event;

public class DataHolder<T> {
    private final T data;

    public DataHolder(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
