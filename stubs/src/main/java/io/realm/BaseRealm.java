/*
 * Stand-in for Realm's io.realm.BaseRealm: what Realm and DynamicRealm share (the file, its schema,
 * transactions, and the context that binds a new proxy to its row).
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.Closeable;
import java.util.List;

public abstract class BaseRealm implements Closeable {
    public static final ThreadLocalRealmObjectContext objectContext = new ThreadLocalRealmObjectContext();

    final long threadId;
    protected final RealmConfiguration configuration;
    protected OsSharedRealm sharedRealm;
    private boolean closed;

    BaseRealm(RealmConfiguration configuration) {
        this.threadId = Thread.currentThread().getId();
        this.configuration = configuration;
        java.io.File file = new java.io.File(configuration.getPath());
        if (!file.exists()) {
            // The file was deleted: what it held is gone too.
            OsSharedRealm.delete(configuration.getPath());
            try {
                file.getParentFile().mkdirs();
                file.createNewFile();
            } catch (java.io.IOException e) {
                throw new io.realm.exceptions.RealmFileException(e.getMessage());
            }
        }
        this.sharedRealm = new OsSharedRealm(configuration.getPath());
        OsSharedRealm.Store store = sharedRealm.getStore();
        if (store.schemaVersion == -1 && store.encryptionKey == null) {
            store.encryptionKey = configuration.getEncryptionKey();
        } else if (!java.util.Arrays.equals(store.encryptionKey, configuration.getEncryptionKey())) {
            throw new io.realm.exceptions.RealmFileException("Unable to open a realm at path '" + configuration.getPath() + "': Realm file decryption failed.");
        }
        store.openCount++;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public long getVersion() {
        return sharedRealm.getSchemaVersion();
    }

    public OsSharedRealm s() {
        return sharedRealm;
    }

    public abstract RealmSchema getSchema();

    public RealmSchema r() {
        return getSchema();
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isEmpty() {
        for (String name : sharedRealm.getTablesNames()) {
            if (sharedRealm.getTable(name).size() > 0) return false;
        }
        return true;
    }

    /** Throws once the Realm is closed. */
    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public void b() {
        checkIfValid();
    }

    void checkIfInTransaction() {
        if (!sharedRealm.isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public boolean isInTransaction() {
        checkIfValid();
        return sharedRealm.isInTransaction();
    }

    public void beginTransaction() {
        checkIfValid();
        sharedRealm.beginTransaction();
    }

    public void commitTransaction() {
        checkIfValid();
        checkIfInTransaction();
        sharedRealm.commitTransaction();
    }

    public void cancelTransaction() {
        checkIfValid();
        sharedRealm.cancelTransaction();
    }

    public void deleteAll() {
        checkIfValid();
        checkIfInTransaction();
        for (String name : sharedRealm.getTablesNames()) {
            sharedRealm.getTable(name).clear();
        }
    }

    @Override
    public void close() {
        if (!closed) {
            closed = true;
            sharedRealm.getStore().openCount--;
        }
    }

    public <E extends RealmModel> E get(Class<E> clazz, long rowKey, boolean acceptDefaultValue, List<String> excludeFields) {
        return configuration.getSchemaMediator().newInstance(clazz, this, getSchema().getTable(clazz).getUncheckedRow(rowKey),
                getSchema().getColumnInfo(clazz), acceptDefaultValue, excludeFields);
    }

    public <E extends RealmModel> E a(Class<E> clazz, long rowKey, boolean acceptDefaultValue, List<String> excludeFields) {
        return get(clazz, rowKey, acceptDefaultValue, excludeFields);
    }

    public boolean isFrozen() {
        return false;
    }

    /** A managed proxy of the given class for the row with the given key. */
    <E extends RealmModel> E get(Class<E> clazz, String dynamicClassName, long rowKey) {
        Table table = dynamicClassName != null ? getSchema().getTable(dynamicClassName) : getSchema().getTable(clazz);
        if (dynamicClassName != null) {
            @SuppressWarnings("unchecked")
            E obj = (E) new DynamicRealmObject(this, table.getUncheckedRow(rowKey));
            return obj;
        }
        return configuration.getSchemaMediator().newInstance(clazz, this, table.getUncheckedRow(rowKey),
                getSchema().getColumnInfo(clazz), false, java.util.Collections.<String>emptyList());
    }

    /** Binds the next proxy constructed on this thread to its Realm and row. */
    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public void a(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            set(realm, row, columnInfo, acceptDefaultValue, excludeFields);
        }

        public BaseRealm getRealm() { return realm; }
        public BaseRealm e() { return realm; }
        public Row getRow() { return row; }
        public Row f() { return row; }
        public ColumnInfo getColumnInfo() { return columnInfo; }
        public ColumnInfo c() { return columnInfo; }
        public boolean getAcceptDefaultValue() { return acceptDefaultValue; }
        public boolean b() { return acceptDefaultValue; }
        public List<String> getExcludeFields() { return excludeFields; }
        public List<String> getExcludedFields() { return excludeFields; }
        public List<String> d() { return excludeFields; }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludeFields = null;
        }

        public void a() { clear(); }
    }

    public static final class ThreadLocalRealmObjectContext extends ThreadLocal<RealmObjectContext> {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    }
}
