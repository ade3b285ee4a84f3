/*
 * Stand-in for Realm's io.realm.Realm (realm-android-library, whose native core can't load here):
 * a Realm of model classes kept in memory per file path. Opening one creates the tables of its
 * modules, or runs the configured migration when the stored schema version is older.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.OsObject;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Every instance runs prepareSchema right after the base constructor opens the store; if that
 * throws, the instance is closed, so the store's open count drops again. A stored version above
 * the configured one is rejected. A migration runs in its own DynamicRealm transaction, which is
 * cancelled if the migration throws. Any schema difference left afterwards either drops and
 * recreates every table, when the configuration allows deleting, or raises
 * RealmMigrationNeededException with the collected errors. Object operations check the instance
 * and the open transaction, then hand the work to the configuration's schema mediator.
 */
public class Realm extends BaseRealm {
    private static RealmConfiguration defaultConfiguration;
    private final RealmSchema schema = new RealmSchema(this, null);

    /** The work of a transaction. */
    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        RealmConfiguration.defaultDirectory = context.getFilesDir();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static void c(RealmConfiguration configuration) {
        setDefaultConfiguration(configuration);
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static synchronized void removeDefaultConfiguration() {
        defaultConfiguration = null;
    }

    /** The module the annotation processor generates for the app's own model classes, if there is one. */
    public static Object getDefaultModule() {
        try {
            Constructor<?> c = Class.forName("io.realm.DefaultRealmModule").getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of io.realm.DefaultRealmModule", e);
        }
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm v() {
        return getDefaultInstance();
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        // This stub builds a fresh instance, and reruns the schema check, on every call. Realm
        // returns the cached instance for the same configuration and thread, so in Realm two calls
        // on one thread give the same object.
        Realm realm = new Realm(configuration);
        try {
            realm.prepareSchema();
        } catch (RuntimeException e) {
            realm.close();
            throw e;
        }
        return realm;
    }

    /** Deletes the file and what it holds; no instance of it may be open. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        OsSharedRealm.Store store = OsSharedRealm.store(configuration.getPath(), false);
        if (store != null && store.openCount > 0) {
            throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. Remember to close() all the instances of the Realm before deleting its file: " + configuration.getPath());
        }
        OsSharedRealm.delete(configuration.getPath());
        return new File(configuration.getPath()).delete();
    }

    private void prepareSchema() {
        RealmConfiguration config = configuration;
        RealmProxyMediator mediator = config.getSchemaMediator();
        OsSchemaInfo expected = new OsSchemaInfo(mediator.getExpectedObjectSchemaInfoMap().values());
        long stored = sharedRealm.getSchemaVersion();
        long target = config.getSchemaVersion();
        if (stored == -1) {
            sharedRealm.updateSchema(expected);
            sharedRealm.setSchemaVersion(target);
            return;
        }
        if (stored > target) {
            throw new IllegalArgumentException(String.format("Provided schema version %d is less than last set version %d.", target, stored));
        }
        if (stored < target && config.getMigration() != null) {
            DynamicRealm dynamicRealm = DynamicRealm.getInstance(config);
            try {
                dynamicRealm.beginTransaction();
                config.getMigration().migrate(dynamicRealm, stored, target);
                dynamicRealm.commitTransaction();
            } catch (RuntimeException e) {
                dynamicRealm.cancelTransaction();
                throw e;
            } finally {
                dynamicRealm.close();
            }
        }
        List<String> errors = schemaErrors(expected);
        boolean migrationNeeded = !errors.isEmpty() || stored < target && config.getMigration() == null;
        if (migrationNeeded && config.shouldDeleteRealmIfMigrationNeeded()) {
            for (String name : sharedRealm.getTablesNames()) sharedRealm.removeTable(name);
            sharedRealm.updateSchema(expected);
        } else if (migrationNeeded) {
            if (errors.isEmpty()) errors.add("Schema version changed from " + stored + " to " + target + " and no migration is given.");
            throw new RealmMigrationNeededException(config.getPath(), "Migration is required due to the following errors:\n- " + String.join("\n- ", errors));
        }
        sharedRealm.setSchemaVersion(target);
    }

    /** What the file lacks or holds otherwise than the model classes need. */
    private List<String> schemaErrors(OsSchemaInfo expected) {
        List<String> errors = new ArrayList<>();
        for (io.realm.internal.OsObjectSchemaInfo info : expected.all()) {
            String tableName = Table.getTableNameForClass(info.getClassName());
            if (!sharedRealm.hasTable(tableName)) {
                errors.add("Class '" + info.getClassName() + "' has been added.");
                continue;
            }
            Table t = sharedRealm.getTable(tableName);
            for (io.realm.internal.Property p : info.properties()) {
                long c = t.getColumnKey(p.getName());
                if (c == Table.NO_MATCH) {
                    errors.add("Property '" + info.getClassName() + "." + p.getName() + "' has been added.");
                } else if (t.getColumnType(c) != p.getType()) {
                    errors.add("Property '" + info.getClassName() + "." + p.getName() + "' has been changed from '" + t.getColumnType(c) + "' to '" + p.getType() + "'.");
                }
            }
        }
        return errors;
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return schema.getTable(clazz);
    }

    public Table b(Class<? extends RealmModel> clazz) {
        return getTable(clazz);
    }

    // ---- transactions
    public void d() {
        commitTransaction();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public void a(Transaction transaction) {
        executeTransaction(transaction);
    }

    /** Runs the transaction now; the callbacks are posted to this thread's looper when it has one. */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        // Unlike Realm, which runs the transaction on a background thread, this stub runs it on a
        // second instance on the caller's thread before returning. A failure reaches only onError,
        // and the returned task's cancel does nothing.
        checkIfValid();
        Throwable failure = null;
        Realm bgRealm = Realm.getInstance(configuration);
        try {
            bgRealm.executeTransaction(transaction);
        } catch (Throwable e) {
            failure = e;
        } finally {
            bgRealm.close();
        }
        final Throwable error = failure;
        Runnable callback = () -> {
            if (error == null) {
                if (onSuccess != null) onSuccess.onSuccess();
            } else if (onError != null) {
                onError.onError(error);
            }
        };
        Looper looper = Looper.myLooper();
        if (looper != null) {
            new Handler(looper).post(callback);
        } else {
            callback.run();
        }
        return new RealmAsyncTask() {
            @Override public void cancel() { }
            @Override public boolean isCancelled() { return false; }
        };
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    // ---- objects
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfValid();
        checkIfInTransaction();
        return createObjectInternal(clazz, true, Collections.<String>emptyList());
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfValid();
        checkIfInTransaction();
        return createObjectInternal(clazz, primaryKeyValue, true, Collections.<String>emptyList());
    }

    /** The shortened createOrUpdateObjectFromJson, as RealmDao.createObject and RealmDataAccess.findByPrimaryKey call it. */
    public <E extends RealmModel> E a(Class<E> clazz, String json) {
        return createOrUpdateObjectFromJson(clazz, json);
    }

    /** Creates the object the JSON describes, or updates the one of its primary key. */
    public <E extends RealmModel> E createOrUpdateObjectFromJson(Class<E> clazz, String json) {
        checkIfValid();
        checkIfInTransaction();
        try {
            return configuration.getSchemaMediator().createOrUpdateUsingJsonObject(clazz, this, new org.json.JSONObject(json), true);
        } catch (org.json.JSONException e) {
            throw new RealmException("Could not create Json object from string", e);
        }
    }

    public <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = getTable(clazz);
        if (table.getPrimaryKeyName() != null) {
            throw new RealmException("'" + table.getClassName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        return configuration.getSchemaMediator().newInstance(clazz, this, OsObject.create(table),
                schema.getColumnInfo(clazz), acceptDefaultValue, excludeFields);
    }

    public <E extends RealmModel> E a(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        return createObjectInternal(clazz, acceptDefaultValue, excludeFields);
    }

    public <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = getTable(clazz);
        return configuration.getSchemaMediator().newInstance(clazz, this, OsObject.createWithPrimaryKey(table, primaryKeyValue),
                schema.getColumnInfo(clazz), acceptDefaultValue, excludeFields);
    }

    public <E extends RealmModel> E a(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        return createObjectInternal(clazz, primaryKeyValue, acceptDefaultValue, excludeFields);
    }

    private void checkObject(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private static Set<ImportFlag> flagSet(ImportFlag... flags) {
        Set<ImportFlag> set = EnumSet.noneOf(ImportFlag.class);
        if (flags != null) set.addAll(Arrays.asList(flags));
        return set;
    }

    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkIfValid();
        checkIfInTransaction();
        checkObject(object);
        return configuration.getSchemaMediator().copyOrUpdate(this, object, false, new HashMap<RealmModel, RealmObjectProxy>(), flagSet(flags));
    }

    public <E extends RealmModel> E a(E object, ImportFlag... flags) {
        return copyToRealm(object, flags);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects, ImportFlag... flags) {
        List<E> realmObjects = new ArrayList<>();
        for (E e : objects) realmObjects.add(copyToRealm(e, flags));
        return realmObjects;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkIfValid();
        checkIfInTransaction();
        checkObject(object);
        checkHasPrimaryKey(object.getClass());
        return configuration.getSchemaMediator().copyOrUpdate(this, object, true, new HashMap<RealmModel, RealmObjectProxy>(), flagSet(flags));
    }

    public <E extends RealmModel> E b(E object, ImportFlag... flags) {
        return copyToRealmOrUpdate(object, flags);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        List<E> realmObjects = new ArrayList<>();
        for (E e : objects) realmObjects.add(copyToRealmOrUpdate(e, flags));
        return realmObjects;
    }

    private void checkHasPrimaryKey(Class<? extends RealmModel> clazz) {
        if (getTable(io.realm.internal.Util.getOriginalModelClass(clazz)).getPrimaryKeyName() == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
    }

    public void insert(RealmModel object) {
        checkIfValid();
        checkIfInTransaction();
        checkObject(object);
        configuration.getSchemaMediator().insert(this, object, new HashMap<RealmModel, Long>());
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkIfValid();
        checkIfInTransaction();
        configuration.getSchemaMediator().insert(this, objects);
    }

    public void insertOrUpdate(RealmModel object) {
        checkIfValid();
        checkIfInTransaction();
        checkObject(object);
        configuration.getSchemaMediator().insertOrUpdate(this, object, new HashMap<RealmModel, Long>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfValid();
        checkIfInTransaction();
        configuration.getSchemaMediator().insertOrUpdate(this, objects);
    }

    /** An unmanaged copy of a managed object and of what it links to. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copyFromRealm(realmObject, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> E d(E realmObject) {
        return copyFromRealm(realmObject);
    }

    /**
     * This stub passes a negative maxDepth on unchecked; Realm throws IllegalArgumentException for
     * it.
     */
    public <E extends RealmModel> E copyFromRealm(E realmObject, int maxDepth) {
        checkIfValid();
        if (!RealmObject.isManaged(realmObject) || !RealmObject.isValid(realmObject)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return configuration.getSchemaMediator().createDetachedCopy(realmObject, maxDepth, new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> unmanaged = new ArrayList<>();
        if (realmObjects != null) {
            for (E e : realmObjects) unmanaged.add(copyFromRealm(e));
        }
        return unmanaged;
    }

    public <E extends RealmModel> List<E> a(Iterable<E> realmObjects) {
        return copyFromRealm(realmObjects);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz, null);
    }

    public <E extends RealmModel> RealmQuery<E> c(Class<E> clazz) {
        return where(clazz);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        checkIfInTransaction();
        getTable(clazz).clear();
    }

    public void a(Class<? extends RealmModel> clazz) {
        delete(clazz);
    }

    /** Writes what this Realm holds to another file, under the given key. */
    public void writeEncryptedCopyTo(File destination, byte[] key) {
        checkIfValid();
        if (destination.exists()) {
            throw new IllegalArgumentException("The destination file already exists: " + destination);
        }
        try {
            destination.createNewFile();
        } catch (java.io.IOException e) {
            throw new io.realm.internal.IOException(e.getMessage());
        }
        OsSharedRealm.copy(getPath(), destination.getAbsolutePath(), key);
    }

    public void writeCopyTo(File destination) {
        writeEncryptedCopyTo(destination, null);
    }
}
