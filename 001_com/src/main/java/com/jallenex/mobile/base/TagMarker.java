/*
 * Empty marker interface with no methods.
 */
package com.jallenex.mobile.base;

public interface TagMarker {
}
