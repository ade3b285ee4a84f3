/*
 * Stand-in for Realm's io.realm.internal.modules.CompositeMediator: the mediators of several modules
 * seen as one.
 */
package io.realm.internal.modules;

import android.util.JsonReader;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Util;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CompositeMediator extends RealmProxyMediator {
    private final Map<Class<? extends RealmModel>, RealmProxyMediator> mediators = new HashMap<>();

    public CompositeMediator(Collection<RealmProxyMediator> list) {
        for (RealmProxyMediator m : list) {
            for (Class<? extends RealmModel> c : m.getModelClasses()) mediators.put(c, m);
        }
    }

    private RealmProxyMediator of(Class<? extends RealmModel> clazz) {
        RealmProxyMediator m = mediators.get(Util.getOriginalModelClass(clazz));
        if (m == null) throw getMissingProxyClassException(clazz);
        return m;
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>();
        for (RealmProxyMediator m : new java.util.LinkedHashSet<>(mediators.values())) map.putAll(m.getExpectedObjectSchemaInfoMap());
        return map;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo osSchemaInfo) {
        return of(clazz).createColumnInfo(clazz, osSchemaInfo);
    }

    @Override
    protected String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        return of(clazz).getSimpleClassName(clazz);
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        return of(clazz).newInstance(clazz, baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return Collections.unmodifiableSet(mediators.keySet());
    }

    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return of((Class<E>) object.getClass()).copyOrUpdate(realm, object, update, cache, flags);
    }

    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        of(object.getClass()).insert(realm, object, cache);
    }

    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        of(object.getClass()).insertOrUpdate(realm, object, cache);
    }

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // Each object goes alone, as a one-item list, to the mediator of its own class; Realm's
        // CompositeMediator hands the whole collection to the mediator of the first object's
        // class.
        for (RealmModel o : objects) of(o.getClass()).insert(realm, Collections.singletonList(o));
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // As in insert, this makes one call per object, where Realm's makes one call for the whole
        // collection.
        for (RealmModel o : objects) of(o.getClass()).insertOrUpdate(realm, Collections.singletonList(o));
    }

    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        return of(clazz).createOrUpdateUsingJsonObject(clazz, realm, json, update);
    }

    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        return of(clazz).createUsingJsonStream(clazz, realm, reader);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return of((Class<E>) realmObject.getClass()).createDetachedCopy(realmObject, maxDepth, cache);
    }
}
