/*
 * Backs ProfileDataDbModel objects with rows of a Realm table that hold an integer primary key and
 * two booleans. ProfileDataDbModelColumnInfo resolves each field's column index by name from the
 * schema, and the proxy's getters and setters read and write the bound Row through those indices.
 * The static methods move data into the table in several ways: from a JSONObject or a JsonReader,
 * by copying or updating from another object through copyOrUpdate, copy and update, or by writing
 * directly through native table pointers with insert and insertOrUpdate. Every proxy built here
 * with new is preceded by filling the thread-local BaseRealm.objectContext with the target row.
 * createDetachedCopy goes the other way and builds a plain model from a managed one.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.mobile.dataModel.userProfile.ProfileDataDbModel;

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
 * Subclasses the model so that a managed row can be handed out wherever a ProfileDataDbModel is
 * expected; the accessors defined here go to the row instead of Java fields.
 */
public class com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxy extends ProfileDataDbModel
    implements RealmObjectProxy, com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxyInterface {

    /**
     * Caches the column index of each of the three fields, looked up by name in the
     * ProfileDataDbModel schema, so the accessors never depend on physical column order.
     */
    static final class ProfileDataDbModelColumnInfo extends ColumnInfo {
        long primaryKeyIndex;
        long isMemberIndex;
        long isLoggedInIndex;
        long maxColumnIndexValue;

        ProfileDataDbModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the three addColumnDetails calls below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ProfileDataDbModel");
            // Each returned index is what the getters, setters and builders pass around. A field
            // renamed here must also be renamed in createExpectedObjectSchemaInfo and in both JSON
            // readers.
            this.primaryKeyIndex = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.isMemberIndex = addColumnDetails("isMember", "isMember", objectSchemaInfo);
            this.isLoggedInIndex = addColumnDetails("isLoggedIn", "isLoggedIn", objectSchemaInfo);
            // Kept so that copy and update can pass it to each OsObjectBuilder they create.
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final ProfileDataDbModelColumnInfo srcInfo = (ProfileDataDbModelColumnInfo) src;
            final ProfileDataDbModelColumnInfo dstInfo = (ProfileDataDbModelColumnInfo) dst;
            dstInfo.primaryKeyIndex = srcInfo.primaryKeyIndex;
            dstInfo.isMemberIndex = srcInfo.isMemberIndex;
            dstInfo.isLoggedInIndex = srcInfo.isLoggedInIndex;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }

    /**
     * Both stay null until realm$injectObjectContext runs, and the getters and setters dereference
     * them without a null check.
     */
    private ProfileDataDbModelColumnInfo columnInfo;
    private ProxyState<ProfileDataDbModel> proxyState;

    com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxy() {
        proxyState.i();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProfileDataDbModelColumnInfo) context.c();
        this.proxyState = new ProxyState<ProfileDataDbModel>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @SuppressWarnings("cast")
    public int realmGet$primaryKey() {
        proxyState.c().b();
        return (int) proxyState.d().getLong(columnInfo.primaryKeyIndex);
    }

    /**
     * Never writes the key. Depending on proxyState.f(), the call is either ignored or ends in a
     * RealmException, so a row's primary key stays as it was created.
     */
    public void realmSet$primaryKey(int value) {
        if (proxyState.f()) {
            // Primary key is not updatable
            return;
        }
        proxyState.c().b();
        throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    /**
     * Reads the column found through ProfileDataDbModelColumnInfo rather than a Java field, so the
     * result is whatever the row holds at the time of the call.
     */
    public boolean realmGet$isMember() {
        proxyState.c().b();
        return proxyState.d().getBoolean(columnInfo.isMemberIndex);
    }

    /**
     * Writes through one of two paths chosen by proxyState.f(). The first path goes through the
     * Table using the row's index, and it returns without writing when proxyState.a() is false.
     * The second path writes directly to the Row.
     */
    public void realmSet$isMember(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.getTable().a(columnInfo.isMemberIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().b();
            proxyState.d().setBoolean(columnInfo.isMemberIndex, value);
        }
    }

    public boolean realmGet$isLoggedIn() {
        proxyState.c().b();
        return proxyState.d().getBoolean(columnInfo.isLoggedInIndex);
    }

    /**
     * Uses the same two-path write as realmSet$isMember, aimed at the isLoggedIn column.
     */
    public void realmSet$isLoggedIn(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.getTable().a(columnInfo.isLoggedInIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().b();
            proxyState.d().setBoolean(columnInfo.isLoggedInIndex, value);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns one shared instance built in the static initializer, so the description is made once
     * per class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Declares the class name with three properties, using the same names that
     * ProfileDataDbModelColumnInfo looks up: primaryKey as INTEGER and the other two as BOOLEAN.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProfileDataDbModel", 3, 0);
        builder.a("primaryKey", RealmFieldType.INTEGER, true, true, true);
        builder.a("isMember", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isLoggedIn", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    public static com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxy.ProfileDataDbModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxy.ProfileDataDbModelColumnInfo(schemaInfo);
    }

    /**
     * When update is true and the JSON carries a non-null primaryKey that already exists, the
     * proxy is bound to that row; otherwise a new object is made through realm.a. Only keys
     * present in the JSON are written, so an update with {"primaryKey":4,"isMember":true} leaves
     * row 4's isLoggedIn as it was.
     */
    public static ProfileDataDbModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxy obj = null;
        if (update) {
            Table table = realm.b(ProfileDataDbModel.class);
            long pkColumnIndex = ((ProfileDataDbModelColumnInfo) realm.r().a(ProfileDataDbModel.class)).primaryKeyIndex;
            long rowIndex = Table.NO_MATCH;
            // A null key skips the lookup and leaves rowIndex at NO_MATCH, so the code falls
            // through to object creation.
            if (!json.isNull("primaryKey")) {
                rowIndex = table.a(pkColumnIndex, json.getLong("primaryKey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The no-argument call on objectContext sits in finally so that it runs even if
                // constructing the proxy throws.
                try {
                    objectContext.a(realm, table.g(rowIndex), realm.r().a(ProfileDataDbModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // Reached by updates that found no row and by every non-update call. The key must be
            // present, although a null value is accepted here. For example, {"isMember":true}
            // throws before anything is created.
            if (!json.has("primaryKey")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            }
            if (json.isNull("primaryKey")) {
                obj = (io.realm.com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxy) realm.a(ProfileDataDbModel.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxy) realm.a(ProfileDataDbModel.class, json.getInt("primaryKey"), true, excludeFields);
            }
        }
        if (json.has("isMember")) {
            // Null is rejected for both boolean fields because they are non-nullable, while a
            // missing key is simply skipped.
            if (json.isNull("isMember")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isMember' to null.");
            }
            obj.realmSet$isMember(json.getBoolean("isMember"));
        }
        if (json.has("isLoggedIn")) {
            if (json.isNull("isLoggedIn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLoggedIn' to null.");
            }
            obj.realmSet$isLoggedIn(json.getBoolean("isLoggedIn"));
        }
        return obj;
    }

    @TargetApi(11)
    public static ProfileDataDbModel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final ProfileDataDbModel obj = new ProfileDataDbModel();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKey")) {
                // The null token is consumed with skipValue before the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'primaryKey' to null.");
                }
                obj.realmSet$primaryKey(reader.nextInt());
                jsonHasPrimaryKey = true;
            } else if (name.equals("isMember")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isMember' to null.");
                }
                obj.realmSet$isMember(reader.nextBoolean());
            } else if (name.equals("isLoggedIn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLoggedIn' to null.");
                }
                obj.realmSet$isLoggedIn(reader.nextBoolean());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject because the key may appear anywhere in the object;
        // {"isMember":false} on its own fails here.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
        }
        return realm.a(obj, new ImportFlag[0]);
    }

    /**
     * Objects managed by a Realm on another thread are refused, and objects managed by this same
     * file are returned unchanged. A managed object from a different file on the same thread falls
     * through and is copied. When update is true, the primary key decides between updating an
     * existing row and copying into a new one.
     */
    public static ProfileDataDbModel copyOrUpdate(Realm realm, ProfileDataDbModelColumnInfo columnInfo, ProfileDataDbModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().c();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made in this operation, so an object
        // met twice yields one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProfileDataDbModel) cachedRealmObject;
        }

        ProfileDataDbModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(ProfileDataDbModel.class);
            long pkColumnIndex = columnInfo.primaryKeyIndex;
            // For example, with update true and source key 7 but no row 7, the lookup gives
            // NO_MATCH, canUpdate turns false, and copy creates the row.
            long rowIndex = table.a(pkColumnIndex, object.realmGet$primaryKey());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.a(realm, table.g(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxy();
                    // Cached before update runs, so any later lookup of the same source object
                    // returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ProfileDataDbModel copy(Realm realm, ProfileDataDbModelColumnInfo columnInfo, ProfileDataDbModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the proxy already made for newObject in this operation instead of creating a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProfileDataDbModel) cachedRealmObject;
        }

        Table table = realm.b(ProfileDataDbModel.class);
        // All three values, the primary key included, go into one builder, so the row gets every
        // field from a single builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all fields
        builder.a(columnInfo.primaryKeyIndex, newObject.realmGet$primaryKey());
        builder.a(columnInfo.isMemberIndex, newObject.realmGet$isMember());
        builder.a(columnInfo.isLoggedInIndex, newObject.realmGet$isLoggedIn());

        // Create the underlying object and cache it
        io.realm.com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxy realmObjectCopy = newInstance(realm, builder.a());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * The context is filled before the proxy is constructed because realm$injectObjectContext
     * takes its column info and proxy state from BaseRealm.objectContext.
     */
    private static io.realm.com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxy newInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.a(realm, row, realm.r().a(ProfileDataDbModel.class), false, Collections.<String> emptyList());
        io.realm.com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxy obj = new io.realm.com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Writes directly to the native table without proxies and returns the row index. A managed
     * object from this same file is not rewritten; its existing row index is returned. A key
     * already present in the table leads to the duplicate-key call instead of an overwrite.
     */
    public static long insert(Realm realm, ProfileDataDbModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(ProfileDataDbModel.class);
        long tableNativePtr = table.getNativePtr();
        ProfileDataDbModelColumnInfo columnInfo = (ProfileDataDbModelColumnInfo) realm.r().a(ProfileDataDbModel.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxyInterface object2 = (com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object2.realmGet$primaryKey();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object2.realmGet$primaryKey());
        }
        if (rowIndex != Table.NO_MATCH) {
            // Duplicate primary key; does not return
            Table.a(primaryKeyValue);
        }
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object2.realmGet$primaryKey());
        // The source object is mapped to its new row index in the cache before its booleans are
        // written.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMemberIndex, rowIndex, object2.realmGet$isMember(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLoggedInIndex, rowIndex, object2.realmGet$isLoggedIn(), false);
        return rowIndex;
    }

    /**
     * Follows the same per-object steps as the single insert, but the table, pointer and column
     * info are fetched once for the whole iterator. Objects already in the cache are skipped, so
     * an iterator [a, b, a] writes a once and b once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(ProfileDataDbModel.class);
        long tableNativePtr = table.getNativePtr();
        ProfileDataDbModelColumnInfo columnInfo = (ProfileDataDbModelColumnInfo) realm.r().a(ProfileDataDbModel.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        ProfileDataDbModel object = null;
        while (objects.hasNext()) {
            object = (ProfileDataDbModel) objects.next();
            if(!cache.containsKey(object)) {
                // For a managed object of this file, only its existing row index is recorded, and
                // the loop moves on.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxyInterface) object).realmGet$primaryKey();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxyInterface) object).realmGet$primaryKey());
                }
                if (rowIndex != Table.NO_MATCH) {
                    // Duplicate primary key; does not return
                    Table.a(primaryKeyValue);
                }
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxyInterface) object).realmGet$primaryKey());
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMemberIndex, rowIndex, ((com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxyInterface) object).realmGet$isMember(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLoggedInIndex, rowIndex, ((com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxyInterface) object).realmGet$isLoggedIn(), false);
            }
        }
    }

    /**
     * Differs from insert only in how an existing key is handled: the matching row is reused and
     * both booleans are overwritten. For example, if a row for key 3 exists, an object with key 3
     * and isMember true rewrites that row instead of failing.
     */
    public static long insertOrUpdate(Realm realm, ProfileDataDbModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(ProfileDataDbModel.class);
        long tableNativePtr = table.getNativePtr();
        ProfileDataDbModelColumnInfo columnInfo = (ProfileDataDbModelColumnInfo) realm.r().a(ProfileDataDbModel.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        Object primaryKeyValue = ((com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxyInterface) object).realmGet$primaryKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxyInterface) object).realmGet$primaryKey());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxyInterface) object).realmGet$primaryKey());
        }
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMemberIndex, rowIndex, ((com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxyInterface) object).realmGet$isMember(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLoggedInIndex, rowIndex, ((com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxyInterface) object).realmGet$isLoggedIn(), false);
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate, with the same cache skip as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(ProfileDataDbModel.class);
        long tableNativePtr = table.getNativePtr();
        ProfileDataDbModelColumnInfo columnInfo = (ProfileDataDbModelColumnInfo) realm.r().a(ProfileDataDbModel.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        ProfileDataDbModel object = null;
        while (objects.hasNext()) {
            object = (ProfileDataDbModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxyInterface) object).realmGet$primaryKey();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxyInterface) object).realmGet$primaryKey());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxyInterface) object).realmGet$primaryKey());
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMemberIndex, rowIndex, ((com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxyInterface) object).realmGet$isMember(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLoggedInIndex, rowIndex, ((com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxyInterface) object).realmGet$isLoggedIn(), false);
            }
        }
    }

    /**
     * Builds an unmanaged ProfileDataDbModel holding the row's three values. A currentDepth above
     * maxDepth, such as depth 2 with max 1, or a null source gives null. The cache makes one
     * source map to one copy across the traversal.
     */
    public static ProfileDataDbModel createDetachedCopy(ProfileDataDbModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProfileDataDbModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProfileDataDbModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, a copy cached at minDepth 1 and met again at depth 3 is returned as
                // it is. Met at depth 0 instead, its minDepth drops to 0 and the fields are copied
                // again.
                return (ProfileDataDbModel)cachedObject.object;
            }
            unmanagedObject = (ProfileDataDbModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxyInterface unmanagedCopy = (com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxyInterface) unmanagedObject;
        com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxyInterface realmSource = (com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$primaryKey(realmSource.realmGet$primaryKey());
        unmanagedCopy.realmSet$isMember(realmSource.realmGet$isMember());
        unmanagedCopy.realmSet$isLoggedIn(realmSource.realmGet$isLoggedIn());
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the existing row from newObject through one builder, the primary
     * key included. The returned value is realmObject, the proxy bound to that row, not newObject.
     */
    static ProfileDataDbModel update(Realm realm, ProfileDataDbModelColumnInfo columnInfo, ProfileDataDbModel realmObject, ProfileDataDbModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.b(ProfileDataDbModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.a(columnInfo.primaryKeyIndex, ((com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxyInterface) newObject).realmGet$primaryKey());
        builder.a(columnInfo.isMemberIndex, ((com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxyInterface) newObject).realmGet$isMember());
        builder.a(columnInfo.isLoggedInIndex, ((com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxyInterface) newObject).realmGet$isLoggedIn());

        builder.b();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProfileDataDbModel = proxy[");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMember:");
        stringBuilder.append(realmGet$isMember());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLoggedIn:");
        stringBuilder.append(realmGet$isLoggedIn());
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
        // Folds the long index into an int by XOR of its two halves. Index 7 contributes 7, while
        // 4294967297, whose high and low halves are both 1, contributes 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only exact com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxy instances compare equal. Managed proxies are equal when they point at the
        // same row of the same table in the same Realm file, whatever their field values.
        if (o == null || com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxy.class != o.getClass()) return false;
        io.realm.com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxy aProfileDataDbModel = (io.realm.com_jallenex_mobile_dataModel_userProfile_ProfileDataDbModelRealmProxy)o;

        // Two null paths count as equal, and a null on only one side makes the proxies unequal.
        // The table string below is compared the same way.
        String path = proxyState.c().getPath();
        String otherPath = aProfileDataDbModel.proxyState.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aProfileDataDbModel.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().getIndex() != aProfileDataDbModel.proxyState.d().getIndex()) return false;

        return true;
    }

}
