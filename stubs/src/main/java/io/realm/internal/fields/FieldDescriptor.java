/*
 * Stand-in for Realm's io.realm.internal.fields.FieldDescriptor: only its SchemaProxy, the view of
 * the schema that field lookups use.
 */
package io.realm.internal.fields;

import io.realm.internal.ColumnInfo;

public abstract class FieldDescriptor {
    public interface SchemaProxy {
        boolean a();

        ColumnInfo a(String tableName);

        long b(String tableName);
    }
}
