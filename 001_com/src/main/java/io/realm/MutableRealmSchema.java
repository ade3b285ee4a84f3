/*
 * Gives a writable view of a Realm schema: creating a class makes a new table under the converted
 * internal name, and lookup wraps an existing table, each returned as a MutableRealmObjectSchema
 * sharing this schema and realm.
 */
package io.realm;

import io.realm.internal.Table;

import java.util.Locale;

class MutableRealmSchema extends RealmSchema {

    MutableRealmSchema(BaseRealm realm) {
        super(realm, null);
    }

    @Override
    public RealmObjectSchema a(String className) {
        a(className, "Null or empty class names are not allowed");
        String internalTableName = Table.c(className);
        // The limit is checked against className as passed, not internalTableName, and the message
        // reports the limit and that length.
        if (className.length() > Table.CLASS_NAME_MAX_LENGTH) {
            throw new IllegalArgumentException(String.format(Locale.US, "Class name is too long. Limit is %1$d characters: %2$s", Integer.valueOf(Table.CLASS_NAME_MAX_LENGTH), Integer.valueOf(className.length())));
        }

        return new MutableRealmObjectSchema(realm, this, realm.s().createTable(internalTableName));
    }

    @Override
    public RealmObjectSchema b(String className) {
        a(className, "Null or empty class names are not allowed");
        String internalTableName = Table.c(className);
        // An absent table yields null rather than an exception.
        if (!realm.s().hasTable(internalTableName)) {
            return null;
        }
        Table table = realm.s().getTable(internalTableName);
        return new MutableRealmObjectSchema(realm, this, table);
    }
}
