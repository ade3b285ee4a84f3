/*
 * Stand-in for Realm's io.realm.internal.ColumnIndices: the column infos of a Realm, made once per
 * model class.
 */
package io.realm.internal;

import io.realm.RealmModel;

import java.util.HashMap;
import java.util.Map;

public final class ColumnIndices {
    private final Map<Class<? extends RealmModel>, ColumnInfo> byClass = new HashMap<>();
    private final Map<String, ColumnInfo> byName = new HashMap<>();
    private final RealmProxyMediator mediator;
    private final OsSchemaInfo schemaInfo;

    public ColumnIndices(RealmProxyMediator mediator, OsSchemaInfo schemaInfo) {
        this.mediator = mediator;
        this.schemaInfo = schemaInfo;
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        ColumnInfo info = byClass.get(clazz);
        if (info == null) {
            info = mediator.createColumnInfo(clazz, schemaInfo);
            byClass.put(clazz, info);
        }
        return info;
    }

    public ColumnInfo getColumnInfo(String simpleClassName) {
        ColumnInfo info = byName.get(simpleClassName);
        if (info == null) {
            for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
                if (mediator.getSimpleClassName(clazz).equals(simpleClassName)) {
                    info = getColumnInfo(clazz);
                    byName.put(simpleClassName, info);
                    break;
                }
            }
        }
        // An unknown simple class name gives null in this stub, unlike Realm, which throws a
        // RealmException.
        return info;
    }
}
