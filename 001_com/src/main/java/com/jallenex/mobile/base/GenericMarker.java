/*
 * Empty generic marker interface with a type parameter and no methods.
 */
package com.jallenex.mobile.base;

public interface GenericMarker<T> {
}
