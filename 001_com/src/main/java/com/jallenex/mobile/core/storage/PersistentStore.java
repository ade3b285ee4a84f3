/*
 * Declares keyed persistence: load and remove take a reflection Type describing the stored object,
 * save and update take the value, and every call may throw PersistentStorageException.
 */
package com.jallenex.mobile.core.storage;

import java.lang.reflect.Type;

public interface PersistentStore {
    Object load(String key, Type type) throws PersistentStorageException;

    void save(String key, Object value) throws PersistentStorageException;

    void update(String key, Object value) throws PersistentStorageException;

    void remove(String key, Type type) throws PersistentStorageException;
}
