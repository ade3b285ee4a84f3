/*
 * Stand-in for Realm's io.realm.internal.Property: one property of an object schema.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

/**
 * Stores the attributes in Java fields, where Realm's Property wraps a native property.
 */
public class Property {
    public static final boolean PRIMARY_KEY = true;
    public static final boolean REQUIRED = true;
    public static final boolean INDEXED = true;

    private final String name;
    private final RealmFieldType type;
    private final boolean primaryKey;
    private final boolean indexed;
    private final boolean required;
    private final String linkedObjectName;
    long columnKey = -1;

    public Property(String name, RealmFieldType type, boolean primaryKey, boolean indexed, boolean required, String linkedObjectName) {
        this.name = name;
        this.type = type;
        this.primaryKey = primaryKey;
        this.indexed = indexed;
        this.required = required || primaryKey && type == RealmFieldType.INTEGER;
        this.linkedObjectName = linkedObjectName == null ? "" : linkedObjectName;
    }

    public String getName() { return name; }
    public RealmFieldType getType() { return type; }
    public boolean isPrimaryKey() { return primaryKey; }
    public boolean isIndexed() { return indexed; }
    public boolean isRequired() { return required; }
    public String getLinkedObjectName() { return linkedObjectName; }
    public long getColumnKey() { return columnKey; }
}
