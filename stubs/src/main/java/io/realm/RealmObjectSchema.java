/*
 * Stand-in for Realm's io.realm.RealmObjectSchema: one class of a Realm, changed by migrations.
 */
package io.realm;

import io.realm.internal.Table;

import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class RealmObjectSchema {
    protected final BaseRealm realm;
    protected final RealmSchema schema;
    protected final Table table;

    /** Sets the values of one object during transform(). */
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    RealmObjectSchema(BaseRealm realm, RealmSchema schema, Table table) {
        this.realm = realm;
        this.schema = schema;
        this.table = table;
    }

    Table getTable() {
        return table;
    }

    public String getClassName() {
        return table.getClassName();
    }

    private static RealmFieldType typeOf(Class<?> c) {
        if (c == String.class) return RealmFieldType.STRING;
        if (c == boolean.class || c == Boolean.class) return RealmFieldType.BOOLEAN;
        if (c == int.class || c == Integer.class || c == long.class || c == Long.class
                || c == short.class || c == Short.class || c == byte.class || c == Byte.class) return RealmFieldType.INTEGER;
        if (c == float.class || c == Float.class) return RealmFieldType.FLOAT;
        if (c == double.class || c == Double.class) return RealmFieldType.DOUBLE;
        if (c == Date.class) return RealmFieldType.DATE;
        if (c == byte[].class) return RealmFieldType.BINARY;
        return null;
    }

    /**
     * Realm also rejects names longer than 63 characters; this stub has no length check.
     */
    private void checkNewFieldName(String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Field name can not be null or empty");
        }
        if (fieldName.contains(".")) {
            throw new IllegalArgumentException("Field name can not contain '.'");
        }
        if (hasField(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + getClassName() + "': " + fieldName);
        }
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        RealmFieldType type = typeOf(fieldType);
        if (type == null) {
            throw new IllegalArgumentException("Realm doesn't support this field type: " + fieldName + "(" + fieldType + ")");
        }
        checkNewFieldName(fieldName);
        List<FieldAttribute> attrs = Arrays.asList(attributes);
        boolean nullable = !fieldType.isPrimitive() && !attrs.contains(FieldAttribute.REQUIRED) && !attrs.contains(FieldAttribute.PRIMARY_KEY)
                || fieldType == String.class && attrs.contains(FieldAttribute.PRIMARY_KEY);
        table.addColumn(type, fieldName, nullable);
        // Only REQUIRED and PRIMARY_KEY affect the column here; Realm also adds a search index for
        // FieldAttribute.INDEXED, which this stub ignores.
        if (attrs.contains(FieldAttribute.PRIMARY_KEY)) {
            addPrimaryKey(fieldName);
        }
        schema.refresh();
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        checkNewFieldName(fieldName);
        table.addColumnLink(RealmFieldType.OBJECT, fieldName, objectSchema.getTable());
        schema.refresh();
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        if (objectSchema == null) {
            throw new IllegalArgumentException("Object schema of '" + fieldName + "' can not be null");
        }
        checkNewFieldName(fieldName);
        table.addColumnLink(RealmFieldType.LIST, fieldName, objectSchema.getTable());
        schema.refresh();
        return this;
    }

    public RealmObjectSchema a(String fieldName, RealmObjectSchema objectSchema) {
        return addRealmListField(fieldName, objectSchema);
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        RealmFieldType type = typeOf(primitiveType);
        if (type == null) {
            throw new IllegalArgumentException("Realm doesn't support primitive lists of this type: " + primitiveType);
        }
        checkNewFieldName(fieldName);
        // Elements are always nullable here, also for int.class and other primitive classes, whose
        // lists Realm creates with required elements.
        table.addColumn(RealmFieldType.listOf(type), fieldName, true);
        schema.refresh();
        return this;
    }

    public RealmObjectSchema a(String fieldName, Class<?> primitiveType) {
        return addRealmListField(fieldName, primitiveType);
    }

    public RealmObjectSchema removeField(String fieldName) {
        table.removeColumn(columnKey(fieldName));
        schema.refresh();
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        checkNewFieldName(newFieldName);
        table.renameColumn(columnKey(currentFieldName), newFieldName);
        schema.refresh();
        return this;
    }

    public boolean hasField(String fieldName) {
        return table.getColumnKey(fieldName) != Table.NO_MATCH;
    }

    private long columnKey(String fieldName) {
        long c = table.getColumnKey(fieldName);
        if (c == Table.NO_MATCH) {
            throw new IllegalStateException("Field does not exist: " + fieldName);
        }
        return c;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        columnKey(fieldName);
        if (table.getPrimaryKeyName() != null) {
            throw new IllegalStateException("A primary key is already defined");
        }
        table.setPrimaryKey(fieldName);
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        // Runs even when no primary key is set, while Realm throws IllegalStateException in that
        // case.
        table.setPrimaryKey(null);
        return this;
    }

    public boolean hasPrimaryKey() {
        return table.getPrimaryKeyName() != null;
    }

    public String getPrimaryKey() {
        return table.getPrimaryKeyName();
    }

    public boolean isNullable(String fieldName) {
        return table.isColumnNullable(columnKey(fieldName));
    }

    public boolean isRequired(String fieldName) {
        return !isNullable(fieldName);
    }

    public RealmFieldType getFieldType(String fieldName) {
        return table.getColumnType(columnKey(fieldName));
    }

    public Set<String> getFieldNames() {
        return new LinkedHashSet<>(Arrays.asList(table.getColumnNames()));
    }

    /** Runs the function on every object of the class. */
    public RealmObjectSchema transform(Function function) {
        if (function != null) {
            for (Long key : table.rowKeys()) {
                function.apply(new DynamicRealmObject(realm, table.getCheckedRow(key)));
            }
        }
        return this;
    }
}
