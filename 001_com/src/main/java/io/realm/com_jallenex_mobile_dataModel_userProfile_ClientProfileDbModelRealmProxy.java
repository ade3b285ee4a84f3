/*
 * Lets a ClientProfileDbModel live as a row in a Realm table: each proxy instance reads and writes
 * one row through column indexes kept in the nested a_2 map, covering an int primary key, a
 * nullable accessToken string and links to ProfileDbModel and LoginDbModel rows. The static
 * helpers move data into that table by copying object graphs, by raw row inserts that either leave
 * or overwrite existing rows, and by importing a JSON object or a JSON stream. The helpers hand
 * linked objects to the ProfileDbModel and LoginDbModel proxies and pass the same cache map down,
 * so within one call a source object reached twice maps to one row. A detached-copy helper goes
 * the other way and turns a managed row into a plain object, down to a depth limit. Any proxy
 * built by these helpers is bound to its row through the thread-local BaseRealm.objectContext,
 * which is filled just before construction and cleared right after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.mobile.dataModel.userProfile.ClientProfileDbModel;
import com.jallenex.mobile.dataModel.userProfile.LoginDbModel;
import com.jallenex.mobile.dataModel.userProfile.ProfileDbModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of ClientProfileDbModel; every accessor goes through proxyState and the a_2 indexes
 * rather than Java fields, so an instance is only usable once realm$injectObjectContext has bound
 * it to a row.
 */
public class com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxy extends ClientProfileDbModel
    implements RealmObjectProxy, com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface {

    /**
     * Maps each persisted field of ClientProfileDbModel to its column index in the table of the
     * schema passed in; a new persisted field needs an index field here, a lookup in the
     * constructor and a line in the copy method.
     */
    static final class a_2 extends ColumnInfo {

        long primaryKeyIndex;
        long profileIndex;
        long accessTokenIndex;
        long loginDataIndex;
        /**
         * Passed as the size argument whenever an OsObjectBuilder is made for this table, in both
         * the create path and the update path.
         */
        long maxColumnIndexValue;

        /**
         * super(4) matches the four field columns looked up below; the schema entry is found by
         * the class name "ClientProfileDbModel", and each field passes its name twice because the
         * Java name and the stored column name are the same.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ClientProfileDbModel");
            this.primaryKeyIndex = a("primaryKey", "primaryKey", objectSchemaInfo);
            this.profileIndex = a("profile", "profile", objectSchemaInfo);
            this.accessTokenIndex = a("accessToken", "accessToken", objectSchemaInfo);
            this.loginDataIndex = a("loginData", "loginData", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Copies every index from src to dst; both arguments must really be a_2, or the casts
         * throw ClassCastException, and a field left out here would keep a stale index in dst.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.primaryKeyIndex = srcInfo.primaryKeyIndex;
            dstInfo.profileIndex = srcInfo.profileIndex;
            dstInfo.accessTokenIndex = srcInfo.accessTokenIndex;
            dstInfo.loginDataIndex = srcInfo.loginDataIndex;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo hands out the same schema
     * object on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = a();
    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences
     * them, so using a proxy before injection throws NullPointerException.
     */
    private a_2 columnInfo;
    private ProxyState<ClientProfileDbModel> proxyState;

    /**
     * Package-private: the shown code creates proxies only after filling BaseRealm.objectContext
     * with a realm, row and a_2, which the injection step reads.
     */
    com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxy() {
        proxyState.i();
    }

    /**
     * The early return makes injection run once: a second call keeps the first row binding, even
     * if the thread-local context now holds another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that the caller filled in before constructing the proxy.
        // See a(BaseRealm, Row), which sets it before "new com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxy()" and clears it right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes whoever filled the context passed this class's a_2; the helpers here
        // pass either the value of realm.r().a(ClientProfileDbModel.class) or their own columnInfo
        // argument.
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<ClientProfileDbModel>(this);
        this.proxyState.a(context.e());
        this.proxyState.b(context.f());
        this.proxyState.a(context.b());
        this.proxyState.a(context.d());
    }

    /**
     * The column is INTEGER and the row hands back a long, so the value is narrowed to int; the
     * helpers here only write keys that came from an int getter, so the narrowing loses nothing
     * for those rows.
     */
    @Override
    public int realmGet$primaryKey() {
        this.proxyState.c().b();
        return (int) this.proxyState.d().getLong(this.columnInfo.primaryKeyIndex);
    }

    /**
     * When proxyState.f() is false the call always throws a RealmException; to move a record to
     * another key, write a new object through the copy or insert helpers, which look rows up by
     * key, instead of setting it here.
     */
    @Override
    public void realmSet$primaryKey(int value) {
        if (this.proxyState.f()) {
            // Ignored while the object is still under construction.
        } else {
            this.proxyState.c().b();
            throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    /**
     * A null link comes back as null instead of an object; otherwise the linked row index is
     * handed to the realm together with ProfileDbModel.class, an empty list and false to get the
     * object that is returned.
     */
    @Override
    public ProfileDbModel realmGet$profile() {
        this.proxyState.c().b();
        if (this.proxyState.d().isNullLink(this.columnInfo.profileIndex)) {
            return null;
        }
        return this.proxyState.c().a(ProfileDbModel.class, this.proxyState.d().getLink(this.columnInfo.profileIndex), false, Collections.<String>emptyList());
    }

    /**
     * Two paths: when proxyState.f() is true the write goes through the row's table with a final
     * true argument, and when it is false it goes through the row's own link setters; in both,
     * null clears the link instead of writing a row index.
     */
    @Override
    public void realmSet$profile(ProfileDbModel value) {
        if (this.proxyState.f()) {
            // The write is skipped when proxyState.a() is false or when proxyState.b() lists
            // "profile", so a name in that list keeps this field from being written on this path.
            if (!this.proxyState.a() || this.proxyState.b().contains("profile")) {
                return;
            }
            // A link must point at a stored row, so an unmanaged value is first passed through
            // realm.a and the result replaces it; the cast means this path needs the proxy's realm
            // to be a Realm, not another BaseRealm subclass.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) this.proxyState.c();
                value = realm.a(value);
            }
            final Row row = this.proxyState.d();
            if (value == null) {
                row.nullifyLink(this.columnInfo.profileIndex);
            } else {
                this.proxyState.a(value);

                // Stores the target's row index read from its proxyState, so value must be a
                // RealmObjectProxy by now, which the step above makes sure of for unmanaged input.
                row.getTable().a(this.columnInfo.profileIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().d().getIndex(), true);
            }
        } else {
            // No copying happens on this path: a non-null value is cast to RealmObjectProxy right
            // away, so callers must pass an object already stored in a realm.
            this.proxyState.c().b();
            if (value == null) {
                this.proxyState.d().nullifyLink(this.columnInfo.profileIndex);
                return;
            }

            this.proxyState.a(value);
            this.proxyState.d().setLink(this.columnInfo.profileIndex, ((RealmObjectProxy) value).realmGet$proxyState().d().getIndex());
        }
    }

    @Override
    public String realmGet$accessToken() {
        this.proxyState.c().b();
        return this.proxyState.d().getString(this.columnInfo.accessTokenIndex);
    }

    /**
     * Same two-path layout as the link setters, but with no check of proxyState.b(); null becomes
     * a null cell, which the schema allows because accessToken is added with all its flags false.
     */
    @Override
    public void realmSet$accessToken(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            if (value == null) {
                row.getTable().a(this.columnInfo.accessTokenIndex, row.getIndex(), true);
            } else {
                row.getTable().a(this.columnInfo.accessTokenIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.c().b();
            if (value == null) {
                this.proxyState.d().setNull(this.columnInfo.accessTokenIndex);
                return;
            }
            this.proxyState.d().setString(this.columnInfo.accessTokenIndex, value);
        }
    }

    /**
     * Same lookup as realmGet$profile, only with the loginData column and LoginDbModel.class.
     */
    @Override
    public LoginDbModel realmGet$loginData() {
        this.proxyState.c().b();
        if (this.proxyState.d().isNullLink(this.columnInfo.loginDataIndex)) {
            return null;
        }
        return this.proxyState.c().a(LoginDbModel.class, this.proxyState.d().getLink(this.columnInfo.loginDataIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$profile step for step; the skip list name checked is "loginData", and an
     * unmanaged value is passed through realm.a before linking.
     */
    @Override
    public void realmSet$loginData(LoginDbModel value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a() || this.proxyState.b().contains("loginData")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) this.proxyState.c();
                value = realm.a(value);
            }
            final Row row = this.proxyState.d();
            if (value == null) {
                row.nullifyLink(this.columnInfo.loginDataIndex);
            } else {
                this.proxyState.a(value);

                row.getTable().a(this.columnInfo.loginDataIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().d().getIndex(), true);
            }
        } else {
            this.proxyState.c().b();
            if (value == null) {
                this.proxyState.d().nullifyLink(this.columnInfo.loginDataIndex);
                return;
            }

            this.proxyState.a(value);
            this.proxyState.d().setLink(this.columnInfo.loginDataIndex, ((RealmObjectProxy) value).realmGet$proxyState().d().getIndex());
        }
    }

    /**
     * Returns null for a proxy that was never injected; callers elsewhere in this file read the
     * realm and row from here, so they assume injection already happened.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Column names and types here must match the names a_2 looks up; primaryKey is the only
     * INTEGER and the two OBJECT columns name their target classes, which the link setters and
     * getters rely on.
     */
    private static OsObjectSchemaInfo a() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ClientProfileDbModel", 4, 0);
        builder.a("primaryKey", RealmFieldType.INTEGER, true, true, true);
        builder.a("profile", RealmFieldType.OBJECT, "ProfileDbModel");
        builder.a("accessToken", RealmFieldType.STRING, false, false, false);
        builder.a("loginData", RealmFieldType.OBJECT, "LoginDbModel");
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Creates a proxy bound to the given row.
    private static com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxy a(BaseRealm realm, Row row) {
        // No try/finally guards this fill-construct-clear sequence, unlike the update branches of
        // createOrUpdateUsingJsonObject and b, so this helper is only reached from a, which has
        // already built the row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.a(realm, row, realm.r().a(ClientProfileDbModel.class), false, Collections.<String>emptyList());
        com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxy proxy = new com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Creates a new row for an object that is not stored yet. The cache is checked first, so a
     * source object reached twice in one copy yields the proxy made on the first visit. Scalar
     * columns go into the builder, builder.a() gives the row for the new proxy, and the links are
     * set afterwards through the proxy's own setters. For example, if two client objects share one
     * LoginDbModel and the first copy put it in the cache, the second finds that entry and links
     * to the same row instead of copying again.
     */
    public static ClientProfileDbModel a(Realm realm, a_2 columnInfo, ClientProfileDbModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ClientProfileDbModel) cachedRealmObject;
        }

        Table table = realm.b(ClientProfileDbModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The int key is boxed with Integer.valueOf for the builder's column write.
        builder.a(columnInfo.primaryKeyIndex, Integer.valueOf(((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface) newObject).realmGet$primaryKey()));
        builder.a(columnInfo.accessTokenIndex, ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface) newObject).realmGet$accessToken());

        // The proxy is cached before any linked object is copied, so a link chain that leads back
        // to newObject finds this entry instead of recursing.
        com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxy realmObject = a(realm, builder.a());
        cache.put(newObject, realmObject);

        // Link fields are set after the new object is cached.
        ProfileDbModel profileObj = ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface) newObject).realmGet$profile();
        if (profileObj != null) {
            ProfileDbModel cachefield = (ProfileDbModel) cache.get(profileObj);
            if (cachefield != null) {
                ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface) realmObject).realmSet$profile(cachefield);
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface) realmObject).realmSet$profile(com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxy.copyOrUpdate(realm, (com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxy.ProfileDbModelColumnInfo) realm.r().a(ProfileDbModel.class), profileObj, update, cache, flags));
            }
        } else {
            ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface) realmObject).realmSet$profile(null);
        }
        // A linked object not in the cache is copied through LoginDbModelRealmProxy.b, passing the
        // caller's update flag and the same cache and flags.
        LoginDbModel loginDataObj = ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface) newObject).realmGet$loginData();
        if (loginDataObj != null) {
            LoginDbModel cachefield = (LoginDbModel) cache.get(loginDataObj);
            if (cachefield != null) {
                ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface) realmObject).realmSet$loginData(cachefield);
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface) realmObject).realmSet$loginData(com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxy.b(realm, (com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxy.a_2) realm.r().a(LoginDbModel.class), loginDataObj, update, cache, flags));
            }
        } else {
            ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface) realmObject).realmSet$loginData(null);
        }
        return realmObject;
    }

    /**
     * Inserts one object and returns its row index. An object already managed by a realm with the
     * same path as realm is not written; its current row index is returned. Otherwise the key is
     * searched with nativeFindFirstInt: on no match a row is created with that key, and when a row
     * is found the key is passed to Table.a. Only non-null fields are written, so a null link or
     * token leaves that column of the row as it is. For example, key 7 with no row 7 creates a
     * row, caches its index under the object and returns it.
     */
    public static long a(Realm realm, ClientProfileDbModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(ClientProfileDbModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.r().a(ClientProfileDbModel.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface) object).realmGet$primaryKey();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface)object).realmGet$primaryKey());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface)object).realmGet$primaryKey());
            } else {
                Table.a(primaryKeyValue);
            }
            // The row index is cached before the links are followed, so a linked object that
            // refers back to this one resolves to this row instead of inserting it again.
            cache.put(object, rowIndex);

            ProfileDbModel profileObj = ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface)object).realmGet$profile();
            if (profileObj != null) {
                // A linked object already in the cache reuses its stored row index; otherwise
                // ProfileDbModelRealmProxy.insert is called with the same cache and its result is
                // linked.
                Long cacheprofile = cache.get(profileObj);
                if (cacheprofile == null) {
                    cacheprofile = com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxy.insert(realm, profileObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.profileIndex, rowIndex, cacheprofile, false);
            }
            String realmGet$accessToken = ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface)object).realmGet$accessToken();
            if (realmGet$accessToken != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, realmGet$accessToken, false);
            }
            LoginDbModel loginDataObj = ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface)object).realmGet$loginData();
            if (loginDataObj != null) {
                Long cacheloginData = cache.get(loginDataObj);
                if (cacheloginData == null) {
                    cacheloginData = com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxy.a(realm, loginDataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.loginDataIndex, rowIndex, cacheloginData, false);
            }
        return rowIndex;
    }

    /**
     * Batch form of the single insert: objects already in the cache are skipped, so an object that
     * appears twice in the iterator is handled once, and a managed object from a realm with the
     * same path only records its row index. Links are written through table.a here rather than
     * nativeSetLink, with the same column, row, target and false arguments.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(ClientProfileDbModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.r().a(ClientProfileDbModel.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        ClientProfileDbModel object = null;
        while (objects.hasNext()) {
            object = (ClientProfileDbModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface) object).realmGet$primaryKey();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface)object).realmGet$primaryKey());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface)object).realmGet$primaryKey());
                } else {
                    Table.a(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                ProfileDbModel profileObj = ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface)object).realmGet$profile();
                if (profileObj != null) {
                    Long cacheprofile = cache.get(profileObj);
                    if (cacheprofile == null) {
                        cacheprofile = com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxy.insert(realm, profileObj, cache);
                    }
                    table.a(columnInfo.profileIndex, rowIndex, cacheprofile, false);
                }
                String realmGet$accessToken = ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface)object).realmGet$accessToken();
                if (realmGet$accessToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, realmGet$accessToken, false);
                }
                LoginDbModel loginDataObj = ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface)object).realmGet$loginData();
                if (loginDataObj != null) {
                    Long cacheloginData = cache.get(loginDataObj);
                    if (cacheloginData == null) {
                        cacheloginData = com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxy.a(realm, loginDataObj, cache);
                    }
                    table.a(columnInfo.loginDataIndex, rowIndex, cacheloginData, false);
                }
            }
        }
    }

    /**
     * Insert-or-update for one object. A row found for the key is reused without the Table.a call,
     * and every column is written, nulls included: a null link is nullified and a null accessToken
     * is set null. For example, with row 7 holding accessToken "abc", an object with key 7 and a
     * null token finds row 7 and clears that column, so the row ends up matching the object.
     */
    public static long b(Realm realm, ClientProfileDbModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(ClientProfileDbModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.r().a(ClientProfileDbModel.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface) object).realmGet$primaryKey();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface)object).realmGet$primaryKey());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface)object).realmGet$primaryKey());
            }
            cache.put(object, rowIndex);

            ProfileDbModel profileObj = ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface)object).realmGet$profile();
            if (profileObj != null) {
                Long cacheprofile = cache.get(profileObj);
                if (cacheprofile == null) {
                    // Linked objects follow the same overwrite rule, so they go to
                    // ProfileDbModelRealmProxy.insertOrUpdate rather than insert.
                    cacheprofile = com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxy.insertOrUpdate(realm, profileObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.profileIndex, rowIndex, cacheprofile, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.profileIndex, rowIndex);
            }
            String realmGet$accessToken = ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface)object).realmGet$accessToken();
            if (realmGet$accessToken != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, realmGet$accessToken, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, false);
            }
            LoginDbModel loginDataObj = ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface)object).realmGet$loginData();
            if (loginDataObj != null) {
                Long cacheloginData = cache.get(loginDataObj);
                if (cacheloginData == null) {
                    cacheloginData = com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxy.b(realm, loginDataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.loginDataIndex, rowIndex, cacheloginData, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.loginDataIndex, rowIndex);
            }
        return rowIndex;
    }

    /**
     * Batch form of b with the same cache skip for objects met earlier and the same early exit for
     * managed objects whose realm has this path; each remaining object overwrites or creates the
     * row for its key and writes nulls explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(ClientProfileDbModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.r().a(ClientProfileDbModel.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        ClientProfileDbModel object = null;
        while (objects.hasNext()) {
            object = (ClientProfileDbModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface) object).realmGet$primaryKey();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface)object).realmGet$primaryKey());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface)object).realmGet$primaryKey());
                }
                cache.put(object, rowIndex);
                ProfileDbModel profileObj = ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface)object).realmGet$profile();
                if (profileObj != null) {
                    Long cacheprofile = cache.get(profileObj);
                    if (cacheprofile == null) {
                        cacheprofile = com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxy.insertOrUpdate(realm, profileObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.profileIndex, rowIndex, cacheprofile, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.profileIndex, rowIndex);
                }
                String realmGet$accessToken = ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface)object).realmGet$accessToken();
                if (realmGet$accessToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, realmGet$accessToken, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, false);
                }
                LoginDbModel loginDataObj = ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface)object).realmGet$loginData();
                if (loginDataObj != null) {
                    Long cacheloginData = cache.get(loginDataObj);
                    if (cacheloginData == null) {
                        cacheloginData = com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxy.b(realm, loginDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.loginDataIndex, rowIndex, cacheloginData, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.loginDataIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds or updates one object from a JSON object. With update true, a row found for the JSON
     * key is bound to a new proxy inside try/finally, so the thread-local context is cleared even
     * if construction throws. If no row is bound, a new object is made through realm.a with the
     * key and the list of link names present in the JSON. After that only the keys present in the
     * JSON are written, so an absent key leaves that field unchanged. For example,
     * {"primaryKey":5,"accessToken":null} with row 5 present sets that row's token to null and
     * leaves both links alone.
     */
    public static ClientProfileDbModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        ClientProfileDbModel obj = null;
        if (update) {
            Table table = realm.b(ClientProfileDbModel.class);
            a_2 columnInfo = (a_2) realm.r().a(ClientProfileDbModel.class);
            long pkColumnIndex = columnInfo.primaryKeyIndex;
            long rowIndex = Table.NO_MATCH;
            // The lookup reads the key with getLong, while creation below reads it with getInt; a
            // JSON null key skips the lookup and falls through to creation.
            if (!json.isNull("primaryKey")) {
                rowIndex = table.a(pkColumnIndex, json.getLong("primaryKey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    BaseRealm.objectContext.get().a(realm, table.g(rowIndex), realm.r().a(ClientProfileDbModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxy();
                } finally {
                    BaseRealm.objectContext.get().a();
                }
            }
        }
        if (obj == null) {
            // The names of link fields given in the JSON are collected here and passed to realm.a
            // when the object is created; the links themselves are set further down from the
            // nested JSON objects.
            if (json.has("profile")) {
                excludeFields.add("profile");
            }
            if (json.has("loginData")) {
                excludeFields.add("loginData");
            }
            if (json.has("primaryKey")) {
                if (json.isNull("primaryKey")) {
                    obj = realm.a(ClientProfileDbModel.class, null, true, excludeFields);
                } else {
                    obj = realm.a(ClientProfileDbModel.class, json.getInt("primaryKey"), true, excludeFields);
                }
            } else {
                // A JSON object with no primaryKey entry at all cannot be created here, so it is
                // rejected; a present but null key still reaches realm.a with null.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            }
        }
        if (json.has("profile")) {
            if (json.isNull("profile")) {
                ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface) obj).realmSet$profile(null);
            } else {
                // The nested object is built by the ProfileDbModel proxy with the same update
                // flag, so with update true an existing profile row with a matching key can be
                // reused there too.
                ProfileDbModel profileObj = com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("profile"), update);
                ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface) obj).realmSet$profile(profileObj);
            }
        }
        if (json.has("accessToken")) {
            if (json.isNull("accessToken")) {
                ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface) obj).realmSet$accessToken(null);
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface) obj).realmSet$accessToken(json.getString("accessToken"));
            }
        }
        if (json.has("loginData")) {
            if (json.isNull("loginData")) {
                ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface) obj).realmSet$loginData(null);
            } else {
                LoginDbModel loginDataObj = com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("loginData"), update);
                ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface) obj).realmSet$loginData(loginDataObj);
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static ClientProfileDbModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ClientProfileDbModel obj = new ClientProfileDbModel();
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader sits after the
                    // value, but the object is left unfinished and nothing is stored.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'primaryKey' to null.");
                } else {
                    ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface) obj).realmSet$primaryKey(reader.nextInt());
                }
                foundPrimaryKey = true;
            } else if (name.equals("profile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface) obj).realmSet$profile(null);
                } else {
                    ProfileDbModel profileObj = com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface) obj).realmSet$profile(profileObj);
                }
            } else if (name.equals("accessToken")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface) obj).realmSet$accessToken(null);
                } else {
                    ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface) obj).realmSet$accessToken(reader.nextString());
                }
            } else if (name.equals("loginData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface) obj).realmSet$loginData(null);
                } else {
                    LoginDbModel loginDataObj = com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface) obj).realmSet$loginData(loginDataObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a stream without primaryKey is read to the end of this
        // object before the exception.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
        }
        return realm.a(obj);
    }

    /**
     * Copy-or-update entry point. Objects managed by a Realm on another thread are rejected, and
     * objects already managed by a realm with the same path are returned as they are. A cached
     * result is returned next. With update true, the key is searched: a match binds a proxy to
     * that row, caches it and overwrites it through the six-argument a with realmObject; no match,
     * or update false, goes to the creating a instead.
     */
    public static ClientProfileDbModel b(Realm realm, a_2 columnInfo, ClientProfileDbModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().c();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Fetched before the cache check but only used in the update branch to bind the found row.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ClientProfileDbModel) cachedRealmObject;
        }

        ClientProfileDbModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(ClientProfileDbModel.class);
            long pkColumnIndex = columnInfo.primaryKeyIndex;
            // The row index comes from table.a with the key column and the object's key;
            // Table.NO_MATCH here turns the call into a plain create.
            long rowIndex = table.a(pkColumnIndex, ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface) object).realmGet$primaryKey());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.a(realm, table.g(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxy();
                    // Caching the proxy before the overwrite means linked objects that point back
                    // to this object reuse this row during the update.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? a(realm, columnInfo, realmObject, object, cache, flags) : a(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Makes a plain copy of a managed row, going at most maxDepth link levels deep and returning
     * null past that or for a null row. The cache tracks the shallowest depth at which each row
     * was copied: a later visit at the same or greater depth reuses the copy as is, while a
     * shallower visit fills the same copy again with more depth left. For example, a row first met
     * at depth 2 and then at depth 1 is copied again with minDepth set to 1, so its links are
     * copied one level further.
     */
    public static ClientProfileDbModel a(ClientProfileDbModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ClientProfileDbModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ClientProfileDbModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (ClientProfileDbModel)cachedObject.object;
            }
            unmanagedObject = (ClientProfileDbModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Deep copy of primaryKey
        ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface) unmanagedObject).realmSet$primaryKey(((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface) realmObject).realmGet$primaryKey());
        // Deep copy of profile
        ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface) unmanagedObject).realmSet$profile(com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxy.createDetachedCopy(((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface) realmObject).realmGet$profile(), currentDepth + 1, maxDepth, cache));
        // Deep copy of accessToken
        ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface) unmanagedObject).realmSet$accessToken(((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface) realmObject).realmGet$accessToken());
        // Deep copy of loginData
        ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface) unmanagedObject).realmSet$loginData(com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxy.a(((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface) realmObject).realmGet$loginData(), currentDepth + 1, maxDepth, cache));
        // Fields are set through the model's own setters on the new plain object, and linked rows
        // are passed to the linked proxies with currentDepth + 1 and the same cache.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with newObject's values and returns the proxy passed in. Every
     * column is staged in one builder: a null link goes to builder.g on that column, a cached
     * linked object is reused, and any other is copied with update forced to true whatever the
     * caller asked for. builder.b() is called last, after all columns are staged.
     */
    static ClientProfileDbModel a(Realm realm, a_2 columnInfo, ClientProfileDbModel realmObject, ClientProfileDbModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.b(ClientProfileDbModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.a(columnInfo.primaryKeyIndex, Integer.valueOf(((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface) newObject).realmGet$primaryKey()));
        ProfileDbModel profileObj = ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface) newObject).realmGet$profile();
        if (profileObj == null) {
            builder.g(columnInfo.profileIndex);
        } else {
            ProfileDbModel cachefield = (ProfileDbModel) cache.get(profileObj);
            if (cachefield != null) {
                builder.a(columnInfo.profileIndex, cachefield);
            } else {
                builder.a(columnInfo.profileIndex, com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxy.copyOrUpdate(realm, (com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxy.ProfileDbModelColumnInfo) realm.r().a(ProfileDbModel.class), profileObj, true, cache, flags));
            }
        }
        builder.a(columnInfo.accessTokenIndex, ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface) newObject).realmGet$accessToken());
        LoginDbModel loginDataObj = ((com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxyInterface) newObject).realmGet$loginData();
        if (loginDataObj == null) {
            builder.g(columnInfo.loginDataIndex);
        } else {
            LoginDbModel cachefield = (LoginDbModel) cache.get(loginDataObj);
            if (cachefield != null) {
                builder.a(columnInfo.loginDataIndex, cachefield);
            } else {
                builder.a(columnInfo.loginDataIndex, com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxy.b(realm, (com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxy.a_2) realm.r().a(LoginDbModel.class), loginDataObj, true, cache, flags));
            }
        }

        builder.b();
        return realmObject;
    }

    /**
     * An invalid object prints "Invalid object" instead of reading its row. Links print only their
     * class name, so printing never walks into linked objects; for key 3, no profile, token "t"
     * and a login link the result is "ClientProfileDbModel =
     * proxy[{primaryKey:3},{profile:null},{accessToken:t},{loginData:LoginDbModel}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ClientProfileDbModel = proxy[");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profile:");
        stringBuilder.append(realmGet$profile() != null ? "ProfileDbModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accessToken:");
        stringBuilder.append(realmGet$accessToken() != null ? realmGet$accessToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loginData:");
        stringBuilder.append(realmGet$loginData() != null ? "LoginDbModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash is built from the realm path, the getTable().d() string and the row index, the same
     * three values equals compares, so two proxies for one row hash alike; the index is folded as
     * high bits XOR low bits, so row 5 adds 5 in the last step.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Exact class match is required, so a plain ClientProfileDbModel never equals a proxy, even
     * with the same field values; two proxies are equal only when realm path, getTable().d()
     * string and row index all match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxy.class != o.getClass()) return false;
        com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxy aClientProfileDbModel = (com_jallenex_mobile_dataModel_userProfile_ClientProfileDbModelRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aClientProfileDbModel.proxyState.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aClientProfileDbModel.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().getIndex() != aClientProfileDbModel.proxyState.d().getIndex()) return false;

        return true;
    }

}
