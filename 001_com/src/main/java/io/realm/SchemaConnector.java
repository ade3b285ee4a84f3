/*
 * Forwards each FieldDescriptor.SchemaProxy query to the wrapped RealmSchema, so field descriptors
 * can reach class column info through it.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.fields.FieldDescriptor;

/**
 * Adapter for true schema access.
 */
class SchemaConnector implements FieldDescriptor.SchemaProxy {

    private final RealmSchema schema;

    public SchemaConnector(RealmSchema schema) {
        this.schema = schema;
    }

    @Override
    public boolean a() {
        return schema.a();
    }

    @Override
    public long b(String className) {
        // Looks the class up through the schema and returns just the native pointer of the result.
        return schema.e(className).getNativePtr();
    }

    @Override
    public ColumnInfo a(String className) {
        return schema.c(className);
    }
}
