/*
 * Stand-in for Realm's io.realm.exceptions.RealmFileException: a Realm file that can't be opened
 * (here: opened with another encryption key than the one it was written with).
 */
package io.realm.exceptions;

public class RealmFileException extends RuntimeException {
    public RealmFileException(String message) {
        super(message);
    }
}
