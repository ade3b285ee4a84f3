/*
 * Declares an empty final class that cannot be subclassed and carries no data.
 */
package com.jallenex.mobile.holders;

public final class PlaceholderHolder {
}
