/*
 * Stand-in for Realm's io.realm.internal.OsSchemaInfo: the object schemas of a Realm.
 */
package io.realm.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Holds the schemas in a Java list, not a native schema as in Realm.
 */
public class OsSchemaInfo {
    private final List<OsObjectSchemaInfo> infos;

    public OsSchemaInfo(Collection<OsObjectSchemaInfo> objectsSchemaInfo) {
        this.infos = new ArrayList<>(objectsSchemaInfo);
    }

    public List<OsObjectSchemaInfo> all() {
        return infos;
    }

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        for (OsObjectSchemaInfo i : infos) {
            if (i.getClassName().equals(className)) return i;
        }
        throw new IllegalArgumentException("Class '" + className + "' is not in the schema.");
    }

    public OsObjectSchemaInfo a(String className) {
        return getObjectSchemaInfo(className);
    }
}
