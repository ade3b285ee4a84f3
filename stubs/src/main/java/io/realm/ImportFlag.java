/*
 * Stand-in for Realm's io.realm.ImportFlag.
 */
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
