/*
 * Stand-in for Realm's io.realm.internal.OsSharedRealm: the open Realm file. Here a Store per path
 * holds the tables in memory for as long as the process runs (Realm.deleteRealm drops it).
 */
package io.realm.internal;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps each path's tables in a static in-memory map rather than a file, so the data outlives
 * every OsSharedRealm for that path but not the process.
 */
public final class OsSharedRealm {
    private static final Map<String, Store> STORES = new HashMap<>();

    /** The contents of one Realm file. */
    public static final class Store {
        final Map<String, Table> tables = new LinkedHashMap<>();
        public long schemaVersion = -1;
        /**
         * Only kept with the data and cloned on copy; nothing is encrypted, unlike Realm, which
         * encrypts the file with this key.
         */
        public byte[] encryptionKey;
        public int openCount;
        boolean inTransaction;
    }

    public static synchronized Store store(String path, boolean create) {
        Store s = STORES.get(path);
        if (s == null && create) {
            s = new Store();
            STORES.put(path, s);
        }
        return s;
    }

    /** A copy of the file's contents under another path and key. */
    public static synchronized void copy(String from, String to, byte[] key) {
        Store src = STORES.get(from);
        Store dst = new Store();
        dst.schemaVersion = src.schemaVersion;
        dst.encryptionKey = key == null ? null : key.clone();
        for (Table t : src.tables.values()) {
            Table c = new Table(dst, t.name);
            c.columnNames.addAll(t.columnNames);
            c.columnTypes.addAll(t.columnTypes);
            c.columnTargets.addAll(t.columnTargets);
            c.columnNullable.addAll(t.columnNullable);
            c.primaryKey = t.primaryKey;
            c.nextRowKey = t.nextRowKey;
            for (Map.Entry<Long, java.util.List<Object>> e : t.rows.entrySet()) {
                java.util.List<Object> row = new java.util.ArrayList<>();
                for (Object v : e.getValue()) row.add(v instanceof java.util.List ? new java.util.ArrayList<>((java.util.List<?>) v) : v);
                c.rows.put(e.getKey(), row);
            }
            dst.tables.put(t.name, c);
        }
        STORES.put(to, dst);
    }

    public static synchronized boolean delete(String path) {
        return STORES.remove(path) != null;
    }

    private final Store store;
    private final String path;

    /** The version of the file a Realm reads; here every reader sees the latest one. */
    public static final class VersionID {
        static final VersionID LATEST = new VersionID();
    }

    public VersionID getVersionID() {
        return VersionID.LATEST;
    }

    public OsSharedRealm(String path) {
        this.path = path;
        this.store = store(path, true);
    }

    public Store getStore() {
        return store;
    }

    public String getPath() {
        return path;
    }

    public boolean hasTable(String name) {
        return store.tables.containsKey(name);
    }

    public Table getTable(String name) {
        Table t = store.tables.get(name);
        if (t == null) {
            throw new IllegalArgumentException("Table " + name + " does not exist.");
        }
        return t;
    }

    public Table createTable(String name) {
        if (hasTable(name)) {
            throw new IllegalArgumentException("Class already exists: " + Table.getClassNameForTable(name));
        }
        Table t = new Table(store, name);
        store.tables.put(name, t);
        return t;
    }

    public void removeTable(String name) {
        store.tables.remove(name);
    }

    public String[] getTablesNames() {
        return store.tables.keySet().toArray(new String[0]);
    }

    public long getSchemaVersion() {
        return store.schemaVersion;
    }

    public void setSchemaVersion(long version) {
        store.schemaVersion = version;
    }

    public boolean isInTransaction() {
        return store.inTransaction;
    }

    public void beginTransaction() {
        if (store.inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.inTransaction = true;
    }

    public void commitTransaction() {
        store.inTransaction = false;
    }

    /**
     * Only clears the flag, so changes made in the transaction stay, unlike Realm, which discards
     * them on cancel.
     */
    public void cancelTransaction() {
        store.inTransaction = false;
    }

    /** Creates the tables and columns of the given schema that the file does not hold yet. */
    public void updateSchema(OsSchemaInfo schemaInfo) {
        for (OsObjectSchemaInfo info : schemaInfo.all()) {
            String name = Table.getTableNameForClass(info.getClassName());
            if (!hasTable(name)) createTable(name);
        }
        for (OsObjectSchemaInfo info : schemaInfo.all()) {
            Table t = getTable(Table.getTableNameForClass(info.getClassName()));
            // Ignores each property's index flag, unlike Realm, which builds a search index for
            // indexed properties.
            for (Property p : info.properties()) {
                if (t.getColumnKey(p.getName()) != Table.NO_MATCH) continue;
                String target = p.getLinkedObjectName().isEmpty() ? null : Table.getTableNameForClass(p.getLinkedObjectName());
                t.addColumn(p.getType(), p.getName(), !p.isRequired(), target);
                if (p.isPrimaryKey()) t.setPrimaryKey(p.getName());
            }
        }
    }

    /** The schema of the file as it is now, column keys included. */
    public OsSchemaInfo readSchema() {
        java.util.List<OsObjectSchemaInfo> infos = new java.util.ArrayList<>();
        for (Table t : store.tables.values()) {
            OsObjectSchemaInfo.Builder b = new OsObjectSchemaInfo.Builder(t.getClassName(), (int) t.getColumnCount(), 0);
            for (int c = 0; c < t.getColumnCount(); c++) {
                String n = t.columnNames.get(c);
                // Removed columns keep their slot and appear as unnamed STRING properties, while
                // Realm lists only live columns; no property is marked indexed here.
                if (n == null) {
                    b.add(new Property("", RealmFieldType_NONE(), false, false, false, ""));
                    continue;
                }
                String target = t.columnTargets.get(c);
                Property p = new Property(n, t.columnTypes.get(c), n.equals(t.primaryKey), false,
                        !t.columnNullable.get(c), target == null ? "" : Table.getClassNameForTable(target));
                b.add(p);
            }
            infos.add(b.build());
        }
        return new OsSchemaInfo(infos);
    }

    private static io.realm.RealmFieldType RealmFieldType_NONE() {
        return io.realm.RealmFieldType.STRING;
    }
}
