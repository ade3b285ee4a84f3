/*
 * Stand-in for Realm's io.realm.internal.ColumnInfo: the column keys of one model class, filled by
 * the generated proxy's column info from the schema the Realm file holds.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.HashMap;
import java.util.Map;

public abstract class ColumnInfo {
    /** Column key, type and linked class of one field. */
    public static final class ColumnDetails {
        public final long columnKey;
        public final RealmFieldType columnType;
        public final String linkedClassName;

        ColumnDetails(long columnKey, RealmFieldType columnType, String linkedClassName) {
            this.columnKey = columnKey;
            this.columnType = columnType;
            this.linkedClassName = linkedClassName;
        }
    }

    private final Map<String, ColumnDetails> indicesFromJavaFieldNames;
    private final boolean mutable;

    protected ColumnInfo(int mapSize) {
        this(mapSize, true);
    }

    private ColumnInfo(int mapSize, boolean mutable) {
        this.indicesFromJavaFieldNames = new HashMap<>(mapSize);
        this.mutable = mutable;
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
        this(src == null ? 0 : src.indicesFromJavaFieldNames.size(), mutable);
        if (src != null) indicesFromJavaFieldNames.putAll(src.indicesFromJavaFieldNames);
    }

    public final boolean isMutable() {
        return mutable;
    }

    public long getColumnKey(String javaFieldName) {
        ColumnDetails d = indicesFromJavaFieldNames.get(javaFieldName);
        return d == null ? -1 : d.columnKey;
    }

    public ColumnDetails getColumnDetails(String javaFieldName) {
        return indicesFromJavaFieldNames.get(javaFieldName);
    }

    public Map<String, ColumnDetails> getIndicesMap() {
        return indicesFromJavaFieldNames;
    }

    protected final long addColumnDetails(String javaFieldName, String internalFieldName, OsObjectSchemaInfo objectSchemaInfo) {
        Property p = objectSchemaInfo.getProperty(internalFieldName);
        indicesFromJavaFieldNames.put(javaFieldName, new ColumnDetails(p.getColumnKey(), p.getType(), p.getLinkedObjectName()));
        return p.getColumnKey();
    }

    protected final long a(String javaFieldName, String internalFieldName, OsObjectSchemaInfo objectSchemaInfo) {
        return addColumnDetails(javaFieldName, internalFieldName, objectSchemaInfo);
    }

    protected final void addBacklinkDetails(OsSchemaInfo schemaInfo, String javaFieldName, String sourceClass, String sourceField) {
    }

    public void copyFrom(ColumnInfo src) {
        indicesFromJavaFieldNames.clear();
        indicesFromJavaFieldNames.putAll(src.indicesFromJavaFieldNames);
        copy(src, this);
        a(src, this);
    }

    /** Copies the subclass's keys; generated column infos override it under one name or the other. */
    protected void copy(ColumnInfo src, ColumnInfo dst) {
    }

    protected void a(ColumnInfo src, ColumnInfo dst) {
    }

    /** A copy of these keys (the generated column infos of newer proxies override it). */
    protected ColumnInfo copy(boolean mutable) {
        return this;
    }

    @Override
    public String toString() {
        return "ColumnInfo" + indicesFromJavaFieldNames.keySet();
    }
}
