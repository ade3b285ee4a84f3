/*
 * Maps the DbBookingSegmentMealSelection model onto a Realm table with three string columns:
 * mealCode, displayName and displayDescription, where mealCode acts as the primary key. A proxy
 * instance reads and writes a bound Row through its ProxyState, using column indices held in the
 * nested ColumnInfo. The static helpers move plain objects into a Realm: copyOrUpdate and copy
 * build rows through OsObjectBuilder, insert and insertOrUpdate write straight to the native
 * table, and the JSON helpers parse an object or a stream before storing it. createDetachedCopy
 * goes the other way and copies a managed row's values into a plain model object. New proxies are
 * made by filling the context from BaseRealm.objectContext, calling the no-argument constructor,
 * and then calling the context's a().
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentMealSelection;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model whose accessors go through proxyState and columnInfo instead of plain
 * fields. Both are null until realm$injectObjectContext fills them, and every getter and setter
 * dereferences proxyState.
 */
public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy extends DbBookingSegmentMealSelection
    implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxyInterface {

    /**
     * Holds the table column index for each property, resolved from the live schema rather than
     * fixed. Every accessor and static writer must read its indices from here.
     */
    static final class DbBookingSegmentMealSelectionColumnInfo extends ColumnInfo {
        long mealCodeIndex;
        long displayNameIndex;
        long displayDescriptionIndex;
        long maxColumnIndexValue;

        DbBookingSegmentMealSelectionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the three columns registered below; keep the two in step if a property
            // is added.
            super(3);
            // Looks the schema up by the same class name that getSimpleClassName returns and
            // createExpectedObjectSchemaInfo declares.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbBookingSegmentMealSelection");
            this.mealCodeIndex = addColumnDetails("mealCode", "mealCode", objectSchemaInfo);
            this.displayNameIndex = addColumnDetails("displayName", "displayName", objectSchemaInfo);
            this.displayDescriptionIndex = addColumnDetails("displayDescription", "displayDescription", objectSchemaInfo);
            // This value is handed to each OsObjectBuilder created in copy and update.
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DbBookingSegmentMealSelectionColumnInfo src = (DbBookingSegmentMealSelectionColumnInfo) rawSrc;
            final DbBookingSegmentMealSelectionColumnInfo dst = (DbBookingSegmentMealSelectionColumnInfo) rawDst;
            dst.mealCodeIndex = src.mealCodeIndex;
            dst.displayNameIndex = src.displayNameIndex;
            dst.displayDescriptionIndex = src.displayDescriptionIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so repeated
     * calls share one instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext, together with proxyState below; a proxy whose context
     * was never injected has both null.
     */
    private DbBookingSegmentMealSelectionColumnInfo columnInfo;
    private ProxyState<DbBookingSegmentMealSelection> proxyState;

    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy() {
        proxyState.i();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast ties the context's column info to this class's type, so a context filled for
        // another model class fails here with ClassCastException.
        this.columnInfo = (DbBookingSegmentMealSelectionColumnInfo) context.c();
        this.proxyState = new ProxyState<DbBookingSegmentMealSelection>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mealCode() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.mealCodeIndex);
    }

    @Override
    public void realmSet$mealCode(String value) {
        if (proxyState.f()) {
            // Primary keys are not supposed to be changed.
            return;
        } else {
            proxyState.c().b();
            throw new RealmException("Primary key field 'mealCode' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$displayName() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.displayNameIndex);
    }

    @Override
    public void realmSet$displayName(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.displayNameIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.displayNameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.displayNameIndex);
            } else {
                proxyState.d().setString(columnInfo.displayNameIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$displayDescription() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.displayDescriptionIndex);
    }

    @Override
    public void realmSet$displayDescription(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.displayDescriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.displayDescriptionIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.displayDescriptionIndex);
            } else {
                proxyState.d().setString(columnInfo.displayDescriptionIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbBookingSegmentMealSelection", 3, 0);
        builder.a("mealCode", RealmFieldType.STRING, true, true, false);
        builder.a("displayName", RealmFieldType.STRING, false, false, false);
        builder.a("displayDescription", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Returns the shared instance built at class load, not a fresh copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh index info against the given schema, so indices are resolved at that point and
     * not at compile time.
     */
    public static DbBookingSegmentMealSelectionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DbBookingSegmentMealSelectionColumnInfo(schemaInfo);
    }

    /**
     * Must return the same name used in the schema lookups above.
     */
    public static String getSimpleClassName() {
        return "DbBookingSegmentMealSelection";
    }

    /**
     * Fills the context with the realm, the row and this class's column info from realm.r(),
     * builds the proxy, then calls the context's a().
     */
    private static com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Binds the row to a new proxy without accepting default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.a(realm, row, realm.r().a(DbBookingSegmentMealSelection.class), false, Collections.<String>emptyList());
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy obj = new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns an object that lives in this realm for the given model. First a managed proxy from
     * another thread is rejected, and one already in a realm at the same path is returned as is.
     * Then the cache is checked, so an object seen earlier in the same call maps to one proxy.
     * Only when update is true is an existing row searched by mealCode: a hit goes to update, and
     * a miss falls back to copy.
     */
    public static DbBookingSegmentMealSelection copyOrUpdate(Realm realm, DbBookingSegmentMealSelectionColumnInfo columnInfo, DbBookingSegmentMealSelection object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().c() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().c();
                // The thread check runs before the path check, so an object from another thread
                // throws even if its realm has the same path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same-path objects are returned unchanged, so no copy is made and the cache is
                // not touched.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so passing the same plain object twice yields
        // the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DbBookingSegmentMealSelection) cachedRealmObject;
        }

        DbBookingSegmentMealSelection realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(DbBookingSegmentMealSelection.class);
            long pkColumnIndex = columnInfo.mealCodeIndex;
            String value = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxyInterface) object).realmGet$mealCode();
            long rowIndex;
            // A null key has its own lookup call, so a row whose mealCode is null can be matched
            // and updated too.
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No matching row turns the update request into a plain copy; the update flag is
                // still passed on to copy unchanged.
                canUpdate = false;
            } else {
                try {
                    // The found row is bound through the context before construction, and the
                    // finally block runs the context's a() even when the constructor throws.
                    objectContext.a(realm, table.g(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy();
                    // The proxy is cached before update runs, so any later lookup of the same
                    // source object in this call resolves to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Always creates a new row. All three values, null ones included, go into an OsObjectBuilder,
     * its a() yields the Row, and newProxyInstance wraps that Row. Nothing here checks for an
     * existing row with the same mealCode; copyOrUpdate does that when update is true.
     */
    public static DbBookingSegmentMealSelection copy(Realm realm, DbBookingSegmentMealSelectionColumnInfo columnInfo, DbBookingSegmentMealSelection newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DbBookingSegmentMealSelection) cachedRealmObject;
        }

        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxyInterface realmObjectSource = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxyInterface) newObject;
        Table table = realm.b(DbBookingSegmentMealSelection.class);
        // Indices come from the columnInfo argument, so the caller must pass info built for the
        // realm's current schema.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.a(columnInfo.mealCodeIndex, realmObjectSource.realmGet$mealCode());
        builder.a(columnInfo.displayNameIndex, realmObjectSource.realmGet$displayName());
        builder.a(columnInfo.displayDescriptionIndex, realmObjectSource.realmGet$displayDescription());

        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy realmObject = newProxyInstance(realm, builder.a());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes one object without creating a proxy and returns its row index. A proxy already in a
     * realm at the same path returns its existing index without touching the cache. Otherwise the
     * key is looked up: no match creates a row with that key, and a match passes the key to
     * Table.a. Only non-null strings are written, so a null field leaves the column as the row
     * already holds it.
     */
    public static long insert(Realm realm, DbBookingSegmentMealSelection object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbBookingSegmentMealSelection.class);
        // The native pointer is taken once and reused for every lookup and write below.
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentMealSelectionColumnInfo columnInfo = (DbBookingSegmentMealSelectionColumnInfo) realm.r().a(DbBookingSegmentMealSelection.class);
        long pkColumnIndex = columnInfo.mealCodeIndex;
        String primaryKeyValue = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxyInterface) object).realmGet$mealCode();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.a((Object) primaryKeyValue);
        }
        // Recorded before the field writes, so the cache already maps the object to its row if a
        // later write fails.
        cache.put(object, rowIndex);
        String realmGet$displayName = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxyInterface) object).realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
        }
        String realmGet$displayDescription = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxyInterface) object).realmGet$displayDescription();
        if (realmGet$displayDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayDescriptionIndex, rowIndex, realmGet$displayDescription, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, pointer and column info are resolved once, and objects
     * already in the cache are skipped, so an object that appears twice in the iterator is written
     * once. A proxy from a realm at the same path is cached with its current row index instead of
     * being written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbBookingSegmentMealSelection.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentMealSelectionColumnInfo columnInfo = (DbBookingSegmentMealSelectionColumnInfo) realm.r().a(DbBookingSegmentMealSelection.class);
        long pkColumnIndex = columnInfo.mealCodeIndex;
        DbBookingSegmentMealSelection object = null;
        while (objects.hasNext()) {
            // Each element is cast to the model, so the iterator must yield only this type.
            object = (DbBookingSegmentMealSelection) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                continue;
            }
            String primaryKeyValue = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxyInterface) object).realmGet$mealCode();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.a((Object) primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$displayName = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxyInterface) object).realmGet$displayName();
            if (realmGet$displayName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
            }
            String realmGet$displayDescription = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxyInterface) object).realmGet$displayDescription();
            if (realmGet$displayDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayDescriptionIndex, rowIndex, realmGet$displayDescription, false);
            }
        }
    }

    /**
     * Uses the same lookup as insert, but an existing row with the key is reused as is. Both
     * fields are always written, null included, so the row ends up with the object's values.
     * Example: an object with mealCode "A1" and displayName null, where row 4 already holds "A1",
     * returns 4 and sets displayName in row 4 to null.
     */
    public static long insertOrUpdate(Realm realm, DbBookingSegmentMealSelection object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbBookingSegmentMealSelection.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentMealSelectionColumnInfo columnInfo = (DbBookingSegmentMealSelectionColumnInfo) realm.r().a(DbBookingSegmentMealSelection.class);
        long pkColumnIndex = columnInfo.mealCodeIndex;
        String primaryKeyValue = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxyInterface) object).realmGet$mealCode();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$displayName = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxyInterface) object).realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
        }
        String realmGet$displayDescription = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxyInterface) object).realmGet$displayDescription();
        if (realmGet$displayDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayDescriptionIndex, rowIndex, realmGet$displayDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayDescriptionIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert: cached objects
     * and same-path proxies are not rewritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbBookingSegmentMealSelection.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentMealSelectionColumnInfo columnInfo = (DbBookingSegmentMealSelectionColumnInfo) realm.r().a(DbBookingSegmentMealSelection.class);
        long pkColumnIndex = columnInfo.mealCodeIndex;
        DbBookingSegmentMealSelection object = null;
        while (objects.hasNext()) {
            object = (DbBookingSegmentMealSelection) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                continue;
            }
            String primaryKeyValue = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxyInterface) object).realmGet$mealCode();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$displayName = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxyInterface) object).realmGet$displayName();
            if (realmGet$displayName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
            }
            String realmGet$displayDescription = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxyInterface) object).realmGet$displayDescription();
            if (realmGet$displayDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayDescriptionIndex, rowIndex, realmGet$displayDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayDescriptionIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds a plain model object from a managed one. It returns null for a null input or once
     * currentDepth passes maxDepth. Each cache entry records the smallest depth at which its
     * source was reached, so a copy first made deep is refilled when the same source is met at a
     * shallower depth.
     */
    public static DbBookingSegmentMealSelection createDetachedCopy(DbBookingSegmentMealSelection realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DbBookingSegmentMealSelection unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DbBookingSegmentMealSelection();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: a source first reached at depth 2 is cached with minDepth 2. Reached again
            // at depth 3, 3 >= 2 returns the cached copy; reached at depth 1, 1 < 2 copies its
            // fields again and sets minDepth to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (DbBookingSegmentMealSelection)cachedObject.object;
            }
            unmanagedObject = (DbBookingSegmentMealSelection) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxyInterface unmanagedCopy = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxyInterface) unmanagedObject;
        
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxyInterface realmSource = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxyInterface) realmObject;
        
        // All three fields are plain strings, so a copy is complete at any depth; depth only
        // decides whether this object is copied at all.
        unmanagedCopy.realmSet$mealCode(realmSource.realmGet$mealCode());
        unmanagedCopy.realmSet$displayName(realmSource.realmGet$displayName());
        unmanagedCopy.realmSet$displayDescription(realmSource.realmGet$displayDescription());
        
        return unmanagedObject;
    }

    /**
     * Writes all three values from newObject into the existing row through an OsObjectBuilder and
     * its b(), then returns the proxy passed in, which copyOrUpdate bound to that row. The
     * mealCode written is the same value the row was found by.
     */
    static DbBookingSegmentMealSelection update(Realm realm, DbBookingSegmentMealSelectionColumnInfo columnInfo, DbBookingSegmentMealSelection realmObject, DbBookingSegmentMealSelection newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxyInterface realmObjectSource = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxyInterface) newObject;
        Table table = realm.b(DbBookingSegmentMealSelection.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.a(columnInfo.mealCodeIndex, realmObjectSource.realmGet$mealCode());
        builder.a(columnInfo.displayNameIndex, realmObjectSource.realmGet$displayName());
        builder.a(columnInfo.displayDescriptionIndex, realmObjectSource.realmGet$displayDescription());
        builder.b();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DbBookingSegmentMealSelection = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("mealCode:");
        stringBuilder.append(realmGet$mealCode() != null ? realmGet$mealCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:");
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayDescription:");
        stringBuilder.append(realmGet$displayDescription() != null ? realmGet$displayDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. Index 5 gives 5 ^ 0 = 5, while index 4294967297
        // gives 4294967297 ^ 1 = 4294967296, whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The classes are compared exactly, so a plain model instance is never equal to a proxy.
        if (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy.class != o.getClass()) return false;

        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy aDbBookingSegmentMealSelection = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aDbBookingSegmentMealSelection.proxyState.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aDbBookingSegmentMealSelection.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().getIndex() != aDbBookingSegmentMealSelection.proxyState.d().getIndex()) return false;

        return true;
    }

    /**
     * With update true, tries to bind a proxy to the row matching the JSON mealCode. Otherwise, or
     * when no row matches, it creates an object through realm.a with the key. Afterwards only the
     * fields present in the JSON are set, so an absent displayName leaves the stored value
     * unchanged while a JSON null clears it.
     */
    public static DbBookingSegmentMealSelection createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String>emptyList();
        DbBookingSegmentMealSelection obj = null;
        if (update) {
            Table table = realm.b(DbBookingSegmentMealSelection.class);
            long pkColumnIndex = ((DbBookingSegmentMealSelectionColumnInfo) realm.r().a(DbBookingSegmentMealSelection.class)).mealCodeIndex;
            long rowIndex;
            // org.json's isNull is also true when the key is absent. So with update true, a JSON
            // object lacking mealCode is matched against a row whose key is null, and if such a
            // row exists it is updated without the error below.
            if (json.isNull("mealCode")) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, json.getString("mealCode"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.a(realm, table.g(rowIndex), realm.r().a(DbBookingSegmentMealSelection.class), false, Collections.<String> emptyList());
                    obj = new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // A missing key throws only here, on the create path. An explicit null key is accepted
            // and passed to realm.a as null.
            if (json.has("mealCode")) {
                if (json.isNull("mealCode")) {
                    obj = realm.a(DbBookingSegmentMealSelection.class, null, true, excludeFields);
                } else {
                    obj = realm.a(DbBookingSegmentMealSelection.class, json.getString("mealCode"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mealCode'.");
            }
        }
        // The found or created object is cast to the accessor interface so the setters below reach
        // it.
        final com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxyInterface objProxy = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxyInterface) obj;
        if (json.has("displayName")) {
            if (json.isNull("displayName")) {
                objProxy.realmSet$displayName(null);
            } else {
                objProxy.realmSet$displayName(json.getString("displayName"));
            }
        }
        if (json.has("displayDescription")) {
            if (json.isNull("displayDescription")) {
                objProxy.realmSet$displayDescription(null);
            } else {
                objProxy.realmSet$displayDescription(json.getString("displayDescription"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DbBookingSegmentMealSelection createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final DbBookingSegmentMealSelection obj = new DbBookingSegmentMealSelection();
        final com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxyInterface objProxy = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();

            if (name.equals("mealCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mealCode(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mealCode(null);
                }
                // Set for a null value too, so {"mealCode": null} passes the check below, while an
                // object without the name throws after the whole object has been read.
                jsonHasPrimaryKey = true;
            } else if (name.equals("displayName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$displayName(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$displayName(null);
                }
            } else if (name.equals("displayDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$displayDescription(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$displayDescription(null);
                }
            } else {
                reader.skipValue();
            }
        }
        // The primary-key check comes after endObject, so the reader has consumed the object even
        // when the method throws.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mealCode'.");
        }
        // Storing the object is left to realm.a; the empty array passes no import flags.
        return realm.a(obj, new ImportFlag[0]);
    }
}
