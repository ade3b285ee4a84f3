/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.jallenex.mobile.home.e;

public final class MiscPlaceholderC {
}
