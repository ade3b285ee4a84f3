/*
 * Stand-in for Realm's io.realm.internal.IOException.
 */
package io.realm.internal;

public class IOException extends RuntimeException {
    public IOException(String message) {
        super(message);
    }
}
