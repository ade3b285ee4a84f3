/*
 * Binds the DbAppSettingsModel type to rows of a Realm table of the same name, which has eleven
 * columns: an int primary key, eight string columns whose setters accept null, a link to
 * DbGpsInfoModel and a list of RealmStringModel. Instance getters and setters read and write one
 * bound Row through proxyState, using column indices that a_2 looks up by name from the schema;
 * realm$injectObjectContext takes the realm, row and column info from BaseRealm.objectContext,
 * which the static helpers fill just before they construct a proxy. The static side describes the
 * expected schema, imports JSON objects and streams, copies unmanaged objects into the realm
 * (creating a row or updating one found by primary key), writes rows directly for bulk insert and
 * insert-or-update, and makes detached copies down to a depth limit. Every copy and insert path
 * threads a cache keyed by the source object and fills it before following links, so an object
 * reached twice is written once and reference cycles terminate.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.mobile.dataModel.appSettings.DbAppSettingsModel;
import com.jallenex.mobile.dataModel.appSettings.DbGpsInfoModel;
import com.jallenex.mobile.dataModel.database.realmObjects.RealmStringModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses DbAppSettingsModel so a managed instance can be handed out wherever the model type is
 * expected, while every field access is routed to the bound row instead of Java fields. Each proxy
 * is tied to exactly one row through proxyState, and the columnInfo it received at injection time
 * decides which column each accessor touches.
 */
public class com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxy extends DbAppSettingsModel
        implements RealmObjectProxy, com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface {

    /**
     * Column index table for the DbAppSettingsModel schema: one long per persisted field, resolved
     * once from the schema by name so the accessors can address columns by index instead of by
     * name. copy overwrites every index from another instance of the same type.
     */
    static final class a_2 extends ColumnInfo {

        long primaryKeyIndex;
        long jsonStringIndex;
        long appLocaleIndex;
        long languageIndex;
        long countryIndex;
        long uuidIndex;
        long environmentIndex;
        long trackTypeIndex;
        long versionIndex;
        long gpsInfoIndex;
        long supportedLocalesIndex;
        /**
         * Read from the object schema after all columns are registered, and passed to
         * OsObjectBuilder as its column bound in both the create and the update copy paths.
         */
        long maxColumnIndexValue;

        a_2(OsSchemaInfo schemaInfo) {
            // The 11 passed here equals the number of addColumnDetails calls below and the field
            // count given to the schema builder in a(); a new persisted field has to be added in
            // all three places.
            super(11);
            // The lookup key is the table name "DbAppSettingsModel", the same name the schema
            // builder in a() registers, so the two must stay identical.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbAppSettingsModel");
            // Each call passes the Java field name and the stored column name; they are the same
            // string for every field here, and the returned long is what the accessors later use
            // as the column index.
            this.primaryKeyIndex = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.jsonStringIndex = addColumnDetails("jsonString", "jsonString", objectSchemaInfo);
            this.appLocaleIndex = addColumnDetails("appLocale", "appLocale", objectSchemaInfo);
            this.languageIndex = addColumnDetails("language", "language", objectSchemaInfo);
            this.countryIndex = addColumnDetails("country", "country", objectSchemaInfo);
            this.uuidIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.environmentIndex = addColumnDetails("environment", "environment", objectSchemaInfo);
            this.trackTypeIndex = addColumnDetails("trackType", "trackType", objectSchemaInfo);
            this.versionIndex = addColumnDetails("version", "version", objectSchemaInfo);
            this.gpsInfoIndex = addColumnDetails("gpsInfo", "gpsInfo", objectSchemaInfo);
            this.supportedLocalesIndex = addColumnDetails("supportedLocales", "supportedLocales", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the arguments are a_2 instances; any other ColumnInfo subclass
            // would make them fail with ClassCastException.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            // Every index is copied, including maxColumnIndexValue; a field added to the class but
            // not to this method would keep a stale index after a copy.
            dst.primaryKeyIndex = src.primaryKeyIndex;
            dst.jsonStringIndex = src.jsonStringIndex;
            dst.appLocaleIndex = src.appLocaleIndex;
            dst.languageIndex = src.languageIndex;
            dst.countryIndex = src.countryIndex;
            dst.uuidIndex = src.uuidIndex;
            dst.environmentIndex = src.environmentIndex;
            dst.trackTypeIndex = src.trackTypeIndex;
            dst.versionIndex = src.versionIndex;
            dst.gpsInfoIndex = src.gpsInfoIndex;
            dst.supportedLocalesIndex = src.supportedLocalesIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo, so every caller sees the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = a();

    /**
     * Assigned only in realm$injectObjectContext; until then every accessor would fail on it.
     */
    private a_2 columnInfo;
    /**
     * Holds the realm and row this proxy reads and writes; it is also what realmGet$proxyState
     * exposes to other proxies when they link to this object.
     */
    private ProxyState<DbAppSettingsModel> proxyState;
    /**
     * Lazily built wrapper over the native list column; once set it is returned by every later
     * realmGet$supportedLocales call on this proxy.
     */
    private RealmList<RealmStringModel> supportedLocalesRealmList;

    /**
     * The body uses proxyState, so the proxy must already be bound to its context by the time this
     * runs; the static helpers fill BaseRealm.objectContext before every construction for that
     * reason.
     */
    com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxy() {
        proxyState.i();
    }

    /**
     * Runs at most once per proxy: a second call finds proxyState set and returns, so the proxy
     * keeps its first binding. The static helpers fill BaseRealm.objectContext before calling new
     * com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxy() so that this step picks it up.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context must have been filled by the caller before construction; its column info,
        // realm and row are copied into this proxy so they stay valid after the caller resets the
        // context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds the a_2 built for DbAppSettingsModel, which is what
        // every static helper in this class places there.
        this.columnInfo = (a_2) context.c();
        // The ProxyState is created per proxy and then given the remaining pieces of the context
        // one by one.
        this.proxyState = new ProxyState<DbAppSettingsModel>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public int realmGet$primaryKey() {
        // proxyState.c() is the owning BaseRealm; its b() is called before every read and write in
        // this class, ahead of touching the row.
        proxyState.c().b();
        // The INTEGER column is read as a long and narrowed to int, so only the low 32 bits
        // survive for a stored value outside the int range.
        return (int) proxyState.d().getLong(columnInfo.primaryKeyIndex);
    }

    /**
     * A bound proxy never changes its primary key: when proxyState.f() is true the call is
     * silently ignored, otherwise it always throws. The key is fixed when the row is created, by
     * OsObject.createRowWithPrimaryKey, by the builder or by realm.a with a key argument.
     */
    @Override
    public void realmSet$primaryKey(int value) {
        if (proxyState.f()) {
            return;
        }

        proxyState.c().b();
        // Reached on every call where proxyState.f() is false, whatever the value, even one equal
        // to the stored key.
        throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$jsonString() {
        // Returns null for a null cell; the string columns are the only ones here whose setters
        // write null directly.
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.jsonStringIndex);
    }

    /**
     * Two write paths. When proxyState.f() is true, nothing is written unless proxyState.a() is
     * also true, and the value goes through the Table overload that takes the row index and a
     * trailing true. When f() is false, the realm check runs first and the Row itself is written.
     * Null picks the null-writing overload in both paths instead of being stored as text.
     */
    @Override
    public void realmSet$jsonString(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // The row is fetched once and its index passed to the table call, so the write
            // addresses the same row this proxy is bound to.
            final Row row = proxyState.d();
            if (value == null) {
                // The three-argument Table.a is the null-writing form; the four-argument call
                // below carries the string.
                row.getTable().a(columnInfo.jsonStringIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.jsonStringIndex, row.getIndex(), value, true);
            }
        } else {
            // The realm check precedes the write in this path only; the f() branch above writes
            // through the table without it.
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.jsonStringIndex);
            } else {
                proxyState.d().setString(columnInfo.jsonStringIndex, value);
            }
        }
    }

    /**
     * Same access pattern as jsonString, addressed through appLocaleIndex.
     */
    @Override
    public String realmGet$appLocale() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.appLocaleIndex);
    }

    /**
     * Follows the same two write paths and null handling as realmSet$jsonString, on the appLocale
     * column.
     */
    @Override
    public void realmSet$appLocale(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.appLocaleIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.appLocaleIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.appLocaleIndex);
            } else {
                proxyState.d().setString(columnInfo.appLocaleIndex, value);
            }
        }
    }

    /**
     * Reads the language column of the bound row; null comes back when the cell holds null.
     */
    @Override
    public String realmGet$language() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.languageIndex);
    }

    /**
     * Mirrors realmSet$jsonString for the language column: f() selects the table-level write, a()
     * gates it, and null selects the null-writing call.
     */
    @Override
    public void realmSet$language(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.languageIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.languageIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.languageIndex);
            } else {
                proxyState.d().setString(columnInfo.languageIndex, value);
            }
        }
    }

    /**
     * Reads the country column through the bound row.
     */
    @Override
    public String realmGet$country() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.countryIndex);
    }

    /**
     * Same structure as the other string setters, targeting countryIndex; changing the write logic
     * means changing all eight string setters alike.
     */
    @Override
    public void realmSet$country(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.countryIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.countryIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.countryIndex);
            } else {
                proxyState.d().setString(columnInfo.countryIndex, value);
            }
        }
    }

    /**
     * Reads the uuid column; the value is only a string column here and has no role in row
     * identity, which rests on primaryKey.
     */
    @Override
    public String realmGet$uuid() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.uuidIndex);
    }

    /**
     * Writes the uuid column in the same two ways as the other string setters; it is not the
     * primary key, so it can be changed freely.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.uuidIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.uuidIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.uuidIndex);
            } else {
                proxyState.d().setString(columnInfo.uuidIndex, value);
            }
        }
    }

    /**
     * Reads the environment column of the bound row.
     */
    @Override
    public String realmGet$environment() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.environmentIndex);
    }

    /**
     * environment follows the shared string setter pattern; a null value clears the cell rather
     * than being ignored.
     */
    @Override
    public void realmSet$environment(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.environmentIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.environmentIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.environmentIndex);
            } else {
                proxyState.d().setString(columnInfo.environmentIndex, value);
            }
        }
    }

    /**
     * Reads the trackType column of the bound row.
     */
    @Override
    public String realmGet$trackType() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.trackTypeIndex);
    }

    /**
     * trackType setter, same branches as realmSet$jsonString with trackTypeIndex as the column.
     */
    @Override
    public void realmSet$trackType(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.trackTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.trackTypeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.trackTypeIndex);
            } else {
                proxyState.d().setString(columnInfo.trackTypeIndex, value);
            }
        }
    }

    /**
     * Reads the version column of the bound row.
     */
    @Override
    public String realmGet$version() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.versionIndex);
    }

    /**
     * version setter; same two write paths and null handling as the other string columns.
     */
    @Override
    public void realmSet$version(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.versionIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.versionIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.versionIndex);
            } else {
                proxyState.d().setString(columnInfo.versionIndex, value);
            }
        }
    }

    /**
     * Returns null when the link cell is empty; otherwise asks the owning realm for a
     * DbGpsInfoModel object over the linked row index. Unlike supportedLocales, the result is not
     * kept in a field, so each call asks the realm again.
     */
    @Override
    public DbGpsInfoModel realmGet$gpsInfo() {
        proxyState.c().b();
        if (proxyState.d().isNullLink(columnInfo.gpsInfoIndex)) {
            return null;
        }
        // The realm is handed the target class, the linked row index from getLink, false and an
        // empty field-name list, and returns the object for that linked row.
        return proxyState.c().a(
                DbGpsInfoModel.class,
                proxyState.d().getLink(columnInfo.gpsInfoIndex),
                false,
                Collections.<String> emptyList());
    }

    /**
     * Links or unlinks the DbGpsInfoModel row. In the f() branch the write is skipped when a() is
     * false or when "gpsInfo" is among the names in proxyState.b(); an unmanaged value is first
     * copied into the realm and the copy is linked. In the other branch the value is linked as
     * given after the realm check. Null clears the link in both branches.
     */
    @Override
    public void realmSet$gpsInfo(DbGpsInfoModel value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // "gpsInfo" is one of the field names createOrUpdateUsingJsonObject puts in
            // excludeFields when its JSON carries that key; a name in this collection means this
            // setter leaves the link untouched.
            if (proxyState.b().contains("gpsInfo")) {
                return;
            }
            // Try to persist unmanaged object
            if (value != null && !RealmObject.isManaged(value)) {
                // The object returned by realm.a replaces value, so from here on the link target
                // is the managed copy and not the argument itself.
                value = ((Realm) proxyState.c()).a(value, new ImportFlag[]{});
            }
            Row row = proxyState.d();
            if (value == null) {
                // Null unlinks rather than deleting anything; the DbGpsInfoModel row that was
                // linked stays in its own table.
                row.nullifyLink(columnInfo.gpsInfoIndex);
                return;
            }

            // value is passed to proxyState.a before its row index is read; the same call precedes
            // every link write in this class, both here and for list elements.
            proxyState.a(value);
            // The target is identified only by its row index, read from the proxy state of the
            // managed value.
            Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().d();
            // Links by row index through the table, with the same trailing true as the string
            // writes in this branch.
            row.getTable().a(columnInfo.gpsInfoIndex, row.getIndex(), valueRow.getIndex(), true);
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().nullifyLink(columnInfo.gpsInfoIndex);
                return;
            }

            proxyState.a(value);
            Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().d();
            // This branch links the value without copying it, so value has to already be a managed
            // proxy; the cast to RealmObjectProxy fails for a plain model object.
            proxyState.d().setLink(columnInfo.gpsInfoIndex, valueRow.getIndex());
        }
    }

    @Override
    public RealmList<RealmStringModel> realmGet$supportedLocales() {
        // The realm check runs on every call, including those answered from the cached wrapper.
        proxyState.c().b();
        // use the cached value if available
        if (supportedLocalesRealmList != null) {
            // Returning the same wrapper means callers holding earlier results all see the same
            // list.
            return supportedLocalesRealmList;
        } else {
            // Built once per proxy from the list column of the bound row; the realm is passed so
            // the wrapper can create element objects.
            OsList osList = proxyState.d().getModelList(columnInfo.supportedLocalesIndex);
            supportedLocalesRealmList = new RealmList<RealmStringModel>(RealmStringModel.class, osList, proxyState.c());
            return supportedLocalesRealmList;
        }
    }

    /**
     * Replaces the whole list. In the f() branch the call returns early when a() is false or the
     * field name is in proxyState.b(), and a list for which value.c() is false is rebuilt with
     * each unmanaged element copied into the realm. Unlike the other setters, control then falls
     * through to the common write below in both branches.
     */
    @Override
    public void realmSet$supportedLocales(RealmList<RealmStringModel> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("supportedLocales")) {
                return;
            }
            // The rebuilt list is new, so the caller's list object is left holding its original
            // elements.
            if (value != null && !value.c()) {
                Realm realm = (Realm) proxyState.c();
                RealmList<RealmStringModel> original = value;
                value = new RealmList<RealmStringModel>();
                for (RealmStringModel item : original) {
                    // Null elements and already managed elements are kept as they are; only
                    // unmanaged elements are replaced by copies.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[]{}));
                    }
                }
            }
        }

        proxyState.c().b();
        OsList osList = proxyState.d().getModelList(columnInfo.supportedLocalesIndex);
        // A null list counts as 0 elements, which always sends control to the else branch below.
        int objects = (value != null) ? value.size() : 0;
        // Equal sizes update positions in place with osList.d(i, rowIndex); any other size goes
        // through e() and a full append. For example, 3 new elements over 3 stored ones make 3
        // in-place writes, while 3 over 5 stored ones make e() plus 3 appends.
        if (value != null && objects == osList.f()) {
            for (int i = 0; i < objects; i++) {
                // value.get(i) is cast to RealmObjectProxy below, so every element reaching this
                // loop has to be managed; the copy step above makes that true for the f() branch.
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // The element is stored as the row index of the linked RealmStringModel, read from
                // its proxy state.
                osList.d(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
            }
        } else {
            // Delete all
            osList.e();
            // A null value ends after the e() step, leaving the list column empty rather than
            // null.
            if (value == null) {
                return;
            }
            // Add all
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // Appends with osList.b, so the final order follows the order of value.
                osList.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
            }
        }
    }

    /**
     * Declares the schema this proxy expects: the table name, the count 11, then one entry per
     * field in the same order as a_2 registers them. primaryKey is the only INTEGER entry and the
     * only one given true flags; the two link entries name their target tables by class name,
     * which must exist in the same schema.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo a() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbAppSettingsModel", 11, 0);
        builder.a("primaryKey", RealmFieldType.INTEGER, true, true, true);
        builder.a("jsonString", RealmFieldType.STRING, false, false, false);
        builder.a("appLocale", RealmFieldType.STRING, false, false, false);
        builder.a("language", RealmFieldType.STRING, false, false, false);
        builder.a("country", RealmFieldType.STRING, false, false, false);
        builder.a("uuid", RealmFieldType.STRING, false, false, false);
        builder.a("environment", RealmFieldType.STRING, false, false, false);
        builder.a("trackType", RealmFieldType.STRING, false, false, false);
        builder.a("version", RealmFieldType.STRING, false, false, false);
        // An OBJECT column holds a single link to a DbGpsInfoModel row.
        builder.a("gpsInfo", RealmFieldType.OBJECT, "DbGpsInfoModel");
        // A LIST column holds an ordered sequence of links to RealmStringModel rows.
        builder.a("supportedLocales", RealmFieldType.LIST, "RealmStringModel");
        return builder.a();
    }

    /**
     * Hands out the schema built once at class load; it is the expected shape and does not reflect
     * the file actually opened.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates indices from the schema of the opened realm, so the column positions used at run
     * time come from that schema and not from expectedObjectSchemaInfo.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Applies a JSON object to the realm. With update true, a row whose primary key matches json
     * "primaryKey" is reused through a proxy; otherwise a new object is created with that key.
     * Afterwards only keys present in the JSON are written, so on an update any absent field keeps
     * its stored value. For example, {"primaryKey":1,"language":"en"} with row 1 present changes
     * language alone.
     */
    @SuppressWarnings("cast")
    public static DbAppSettingsModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Capacity 2 matches the two reference fields that can be added to this list.
        final List<String> excludeFields = new ArrayList<String>(2);
        DbAppSettingsModel obj = null;
        if (update) {
            // The table and primary key column index are fetched only when an existing row may be
            // reused.
            Table table = realm.b(DbAppSettingsModel.class);
            long pkColumnIndex = ((a_2) realm.r().a(DbAppSettingsModel.class)).primaryKeyIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing, so a JSON object without
            // "primaryKey" leaves rowIndex at NO_MATCH and reaches the creation path, which then
            // throws.
            if (!json.isNull("primaryKey")) {
                // The lookup reads the key with getLong, while the creation path below reads it
                // with getInt.
                rowIndex = table.a(pkColumnIndex, json.getLong("primaryKey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled with the matching row so the constructor below binds to
                // it; the no-argument a() runs in finally so it is reached even when construction
                // throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.a(realm, table.g(rowIndex), realm.r().a(DbAppSettingsModel.class), false, Collections.<String> emptyList());
                    obj = new com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // obj is still null when update is false or no row matched; in both cases a new object is
        // created here.
        if (obj == null) {
            // Reference fields present in the JSON are collected so the new object can be created
            // with them excluded; they are filled further down from nested JSON instead.
            if (json.has("gpsInfo")) {
                excludeFields.add("gpsInfo");
            }
            if (json.has("supportedLocales")) {
                excludeFields.add("supportedLocales");
            }
            if (json.has("primaryKey")) {
                // A JSON null key passes null as the primary key value to realm.a rather than
                // failing at this point.
                if (json.isNull("primaryKey")) {
                    obj = (com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxy) realm.a(DbAppSettingsModel.class, null, true, excludeFields);
                } else {
                    obj = (com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxy) realm.a(DbAppSettingsModel.class, json.getInt("primaryKey"), true, excludeFields);
                }
            } else {
                // Raised only on creation; an update that matched a row never reaches this check.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            }
        }

        // Each string field follows the same rule: an absent key is skipped, a JSON null writes
        // null, and any other value is read with getString, which converts non-string JSON values
        // to their string form.
        if (json.has("jsonString")) {
            if (json.isNull("jsonString")) {
                ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmSet$jsonString(null);
            } else {
                ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmSet$jsonString((String) json.getString("jsonString"));
            }
        }
        // appLocale: absent key leaves the field, null clears it, otherwise its string form is
        // stored.
        if (json.has("appLocale")) {
            if (json.isNull("appLocale")) {
                ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmSet$appLocale(null);
            } else {
                ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmSet$appLocale((String) json.getString("appLocale"));
            }
        }
        // language is handled like jsonString above.
        if (json.has("language")) {
            if (json.isNull("language")) {
                ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmSet$language(null);
            } else {
                ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmSet$language((String) json.getString("language"));
            }
        }
        // country is handled like jsonString above.
        if (json.has("country")) {
            if (json.isNull("country")) {
                ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmSet$country(null);
            } else {
                ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmSet$country((String) json.getString("country"));
            }
        }
        // uuid is handled like jsonString above.
        if (json.has("uuid")) {
            if (json.isNull("uuid")) {
                ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmSet$uuid(null);
            } else {
                ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmSet$uuid((String) json.getString("uuid"));
            }
        }
        // environment is handled like jsonString above.
        if (json.has("environment")) {
            if (json.isNull("environment")) {
                ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmSet$environment(null);
            } else {
                ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmSet$environment((String) json.getString("environment"));
            }
        }
        // trackType is handled like jsonString above.
        if (json.has("trackType")) {
            if (json.isNull("trackType")) {
                ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmSet$trackType(null);
            } else {
                ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmSet$trackType((String) json.getString("trackType"));
            }
        }
        // version is handled like jsonString above.
        if (json.has("version")) {
            if (json.isNull("version")) {
                ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmSet$version(null);
            } else {
                ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmSet$version((String) json.getString("version"));
            }
        }
        // A present gpsInfo key either clears the link or builds the nested object from its JSON
        // and links it.
        if (json.has("gpsInfo")) {
            if (json.isNull("gpsInfo")) {
                ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmSet$gpsInfo(null);
            } else {
                // The nested object goes through the DbGpsInfoModel proxy with the same update
                // flag, so it can also reuse an existing row by its own key.
                DbGpsInfoModel gpsInfoObj = com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("gpsInfo"), update);
                ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmSet$gpsInfo(gpsInfoObj);
            }
        }
        // A JSON null clears the list; an array replaces the whole list, never merging with stored
        // elements.
        if (json.has("supportedLocales")) {
            if (json.isNull("supportedLocales")) {
                ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmSet$supportedLocales(null);
            } else {
                ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmGet$supportedLocales().clear();
                // getJSONArray throws JSONException when the value is not an array, and
                // getJSONObject throws when an element is not an object.
                JSONArray array = json.getJSONArray("supportedLocales");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated with the same update flag and appended in
                    // array order after the list was cleared above.
                    RealmStringModel item = com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmGet$supportedLocales().add(item);
                }
            }
        }
        // Returns the proxy for the reused or newly created row; fields not present in the JSON
        // were not touched.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged DbAppSettingsModel, then copies
     * it into the realm with realm.a. Because the realm write happens only after the whole object
     * is read, "primaryKey" may appear at any position; its absence, or a null value, raises
     * IllegalArgumentException. Keys not listed here are skipped.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static DbAppSettingsModel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Set once a non-null primaryKey has been read, and checked only after the closing brace.
        boolean jsonHasPrimaryKey = false;
        // A plain object, not a proxy: every value below is set on Java state first and reaches
        // the realm only in the final copy.
        final DbAppSettingsModel obj = new DbAppSettingsModel();
        // The reader must be positioned at the start of an object; the matching endObject is
        // called after the loop.
        reader.beginObject();
        while (reader.hasNext()) {
            // Each iteration consumes exactly one name and its value, so every branch below must
            // read or skip the value.
            String name = reader.nextName();
            if (name.equals("primaryKey")) {
                // The null token is consumed before throwing, leaving the reader past the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The primary key column cannot hold null here, so a JSON null is rejected
                    // instead of stored.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'primaryKey' to null.");
                } else {
                    ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmSet$primaryKey((int) reader.nextInt());
                }
                // Reached only after a successful nextInt, since the null case has already thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("jsonString")) {
                // The string fields share one rule: a null token is skipped and null stored;
                // otherwise nextString reads the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmSet$jsonString(null);
                } else {
                    ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmSet$jsonString((String) reader.nextString());
                }
            } else if (name.equals("appLocale")) {
                // appLocale, same null handling as jsonString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmSet$appLocale(null);
                } else {
                    ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmSet$appLocale((String) reader.nextString());
                }
            } else if (name.equals("language")) {
                // language, same null handling as jsonString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmSet$language(null);
                } else {
                    ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmSet$language((String) reader.nextString());
                }
            } else if (name.equals("country")) {
                // country, same null handling as jsonString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmSet$country(null);
                } else {
                    ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmSet$country((String) reader.nextString());
                }
            } else if (name.equals("uuid")) {
                // uuid, same null handling as jsonString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmSet$uuid(null);
                } else {
                    ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmSet$uuid((String) reader.nextString());
                }
            } else if (name.equals("environment")) {
                // environment, same null handling as jsonString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmSet$environment(null);
                } else {
                    ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmSet$environment((String) reader.nextString());
                }
            } else if (name.equals("trackType")) {
                // trackType, same null handling as jsonString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmSet$trackType(null);
                } else {
                    ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmSet$trackType((String) reader.nextString());
                }
            } else if (name.equals("version")) {
                // version, same null handling as jsonString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmSet$version(null);
                } else {
                    ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmSet$version((String) reader.nextString());
                }
            } else if (name.equals("gpsInfo")) {
                // A null gpsInfo token is consumed and the link left null on the unmanaged object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmSet$gpsInfo(null);
                } else {
                    // com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxy reads the nested object from the same reader; the loop continues with the
                    // next name after it.
                    DbGpsInfoModel gpsInfoObj = com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmSet$gpsInfo(gpsInfoObj);
                }
            } else if (name.equals("supportedLocales")) {
                // A null token stores a null list; an array starts from a fresh empty RealmList,
                // so elements are collected in stream order.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmSet$supportedLocales(null);
                } else {
                    ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmSet$supportedLocales(new RealmList<RealmStringModel>());
                    // Each array element is passed to com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy on the same reader until the array ends.
                    reader.beginArray();
                    // Loops until the array ends; each call must consume one complete element or
                    // the next iteration reads the wrong token.
                    while (reader.hasNext()) {
                        RealmStringModel item = com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) obj).realmGet$supportedLocales().add(item);
                    }
                    // Closes the array so the outer loop resumes at the next name.
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped along with their whole value, including nested objects
                // or arrays.
                reader.skipValue();
            }
        }
        // Closes the object before the key check, so on failure the reader is already past this
        // object.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
        }
        // The finished unmanaged object is copied into the realm with no import flags, and the
        // copy is what the caller receives.
        return realm.a(obj, new ImportFlag[]{});
    }

    /**
     * Wraps an existing row in a new proxy, filling the shared context while new com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxy() runs.
     */
    private static com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxy a(BaseRealm realm, Row row) {
        // Unlike the other two construction sites in this class, the fill, the construction and
        // the no-argument a() run in sequence here with no try/finally.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.a(realm, row, realm.r().a(DbAppSettingsModel.class), false, Collections.<String> emptyList());
        com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxy proxyObject = new com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Entry point for copying an object into this realm. An object bound to a realm on another
     * thread throws; one already in a realm with the same path is returned unchanged; one already
     * copied during this call chain comes from cache. With update true and a row holding the same
     * primary key, that row is overwritten through the update path; otherwise a new row is
     * created.
     */
    public static DbAppSettingsModel b(Realm realm, a_2 columnInfo, DbAppSettingsModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().c();
            // Thread identity is compared before the path check, so even an object of this very
            // realm file opened on another thread is rejected.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means the object already lives in this realm file, so no copy is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A hit means this source object was already copied during the current operation;
        // returning it keeps one copy per source and stops cycles.
        if (cachedRealmObject != null) {
            return (DbAppSettingsModel) cachedRealmObject;
        }

        // canUpdate starts as the caller's flag and drops to false when no matching row exists,
        // switching to the create path.
        boolean canUpdate = update;
        com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxy realmObject = null;
        if (canUpdate) {
            Table table = realm.b(DbAppSettingsModel.class);
            long pkColumnIndex = columnInfo.primaryKeyIndex;
            // The source's primary key picks the row; for example, update true with key 7 and no
            // row 7 makes canUpdate false and a new row is created.
            long rowIndex = table.a(pkColumnIndex, ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$primaryKey());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled with the matching row so the constructor binds to it;
                    // the no-argument a() runs in finally.
                    objectContext.a(realm, table.g(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxy();
                    // The proxy is cached before any field is written so nested objects pointing
                    // back at this source resolve to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // The create path receives the original update flag, not canUpdate, so nested objects it
        // copies may still update rows they match.
        return (canUpdate) ? a(realm, columnInfo, realmObject, object, cache, flags) : a(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Create path: writes scalar fields with OsObjectBuilder, creates the row, wraps it in a proxy
     * and caches it, then fills gpsInfo and supportedLocales through that proxy's setters. Nested
     * objects are copied with the same update flag, cache and flags.
     */
    public static DbAppSettingsModel a(Realm realm, a_2 columnInfo, DbAppSettingsModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A repeated source object returns the copy made earlier in this operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DbAppSettingsModel) cachedRealmObject;
        }

        Table table = realm.b(DbAppSettingsModel.class);
        // The builder targets the table and is bounded by maxColumnIndexValue; only scalar columns
        // are added before the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.primaryKeyIndex, Integer.valueOf(((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) newObject).realmGet$primaryKey()));
        // Each string is added as read from the source, including null.
        builder.a(columnInfo.jsonStringIndex, ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) newObject).realmGet$jsonString());
        builder.a(columnInfo.appLocaleIndex, ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) newObject).realmGet$appLocale());
        builder.a(columnInfo.languageIndex, ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) newObject).realmGet$language());
        builder.a(columnInfo.countryIndex, ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) newObject).realmGet$country());
        builder.a(columnInfo.uuidIndex, ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) newObject).realmGet$uuid());
        builder.a(columnInfo.environmentIndex, ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) newObject).realmGet$environment());
        builder.a(columnInfo.trackTypeIndex, ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) newObject).realmGet$trackType());
        builder.a(columnInfo.versionIndex, ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) newObject).realmGet$version());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.a();
        // The new row is wrapped at once so the proxy can be cached before any link is followed.
        com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxy realmObjectCopy = a(realm, row);
        // Caching here, before links, is what lets a nested object that points back to newObject
        // resolve to this copy instead of recursing forever.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        DbGpsInfoModel gpsInfoObj = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) newObject).realmGet$gpsInfo();
        // Null source link clears the copy's link through its setter.
        if (gpsInfoObj == null) {
            ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) realmObjectCopy).realmSet$gpsInfo(null);
        } else {
            // A cached link target was already copied in this operation and is reused as is.
            DbGpsInfoModel cachegpsInfo = (DbGpsInfoModel) cache.get(gpsInfoObj);
            if (cachegpsInfo != null) {
                ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) realmObjectCopy).realmSet$gpsInfo(cachegpsInfo);
            } else {
                ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) realmObjectCopy).realmSet$gpsInfo(com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxy.b(realm, (com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxy.a_2) realm.r().a(DbGpsInfoModel.class), gpsInfoObj, update, cache, flags));
            }
        }

        // Elements are copied one by one in source order; a null source list skips this block
        // entirely.
        RealmList<RealmStringModel> supportedLocalesList = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) newObject).realmGet$supportedLocales();
        if (supportedLocalesList != null) {
            RealmList<RealmStringModel> supportedLocalesRealmList = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) realmObjectCopy).realmGet$supportedLocales();
            // The managed list is cleared before appending, so the copy holds exactly the source
            // elements.
            supportedLocalesRealmList.clear();
            for (int i = 0; i < supportedLocalesList.size(); i++) {
                RealmStringModel supportedLocalesItem = supportedLocalesList.get(i);
                // Elements already copied in this operation reuse their copy; others go through
                // the RealmStringModel proxy's copy entry point.
                RealmStringModel cachesupportedLocales = (RealmStringModel) cache.get(supportedLocalesItem);
                if (cachesupportedLocales != null) {
                    supportedLocalesRealmList.add(cachesupportedLocales);
                } else {
                    supportedLocalesRealmList.add(com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.b(realm, (com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.a_2) realm.r().a(RealmStringModel.class), supportedLocalesItem, update, cache, flags));
                }
            }
        }
        // Returns the proxy over the new row, with its links now set.
        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table and returns its row index. An object already in
     * this realm returns its own index without writing. Only non-null strings are written, and the
     * list column only receives appends, so this path adds data and does not clear anything. The
     * cache maps each written source object to its row index for nested calls.
     */
    public static long a(Realm realm, DbAppSettingsModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().c() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            // A proxy from this same realm file already has a row, which is returned as is.
            return ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbAppSettingsModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.r().a(DbAppSettingsModel.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        Integer primaryKeyValue = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$primaryKey();
        // primaryKeyValue is boxed from an int and so never null; the lookup always runs, and -1
        // here means no row has this key.
        long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$primaryKey()) : -1;
        if (rowIndex == -1) {
            // A new row is created carrying the key, so the key column is set at creation and
            // never written again below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$primaryKey());
        } else {
            // A key that already exists goes to Table.a(primaryKeyValue) instead of creating a
            // row; the field writes below then target the found row.
            Table.a(primaryKeyValue);
        }
        // Recorded before links are followed so a nested object that refers back here gets this
        // row index.
        cache.put(object, rowIndex);
        String realmGet$jsonString = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$jsonString();
        // A null string is skipped, so a found row keeps its old value in that column.
        if (realmGet$jsonString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jsonStringIndex, rowIndex, realmGet$jsonString, false);
        }
        String realmGet$appLocale = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$appLocale();
        if (realmGet$appLocale != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appLocaleIndex, rowIndex, realmGet$appLocale, false);
        }
        String realmGet$language = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
        }
        String realmGet$country = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
        }
        String realmGet$uuid = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$uuid();
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$uuid, false);
        }
        String realmGet$environment = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$environment();
        if (realmGet$environment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.environmentIndex, rowIndex, realmGet$environment, false);
        }
        String realmGet$trackType = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$trackType();
        if (realmGet$trackType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trackTypeIndex, rowIndex, realmGet$trackType, false);
        }
        String realmGet$version = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$version();
        if (realmGet$version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex, realmGet$version, false);
        }

        DbGpsInfoModel gpsInfo = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$gpsInfo();
        if (gpsInfo != null) {
            Long cachegpsInfo = cache.get(gpsInfo);
            if (cachegpsInfo == null) {
                // A gpsInfo not yet written in this run goes through com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxy with the same cache, and
                // the returned row index is linked.
                cachegpsInfo = com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxy.a(realm, gpsInfo, cache);
            }
            // The link is written by row index; a null gpsInfo above leaves the link column
            // untouched.
            Table.nativeSetLink(tableNativePtr, columnInfo.gpsInfoIndex, rowIndex, cachegpsInfo, false);
        }

        RealmList<RealmStringModel> supportedLocalesList = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$supportedLocales();
        if (supportedLocalesList != null) {
            // The OsList wraps the list column of the target row; appends below add after any
            // elements already there.
            OsList supportedLocalesOsList = new OsList(table.g(rowIndex), columnInfo.supportedLocalesIndex);
            for (RealmStringModel supportedLocalesItem : supportedLocalesList) {
                Long cacheItemIndexsupportedLocales = cache.get(supportedLocalesItem);
                if (cacheItemIndexsupportedLocales == null) {
                    // Elements not yet written in this operation are inserted through the
                    // RealmStringModel proxy with the same cache, and their row index is appended.
                    cacheItemIndexsupportedLocales = com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.a(realm, supportedLocalesItem, cache);
                }
                supportedLocalesOsList.b(cacheItemIndexsupportedLocales);
            }
        }
        return rowIndex;
    }

    /**
     * Bulk version of the single-object insert: each source object gets the same treatment, with
     * the table, pointer and column info fetched once for the whole batch. Objects already in the
     * cache are skipped entirely, so a repeated object is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbAppSettingsModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.r().a(DbAppSettingsModel.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        DbAppSettingsModel object = null;
        while (objects.hasNext()) {
            object = (DbAppSettingsModel) objects.next();
            // The cache covers objects written earlier in this batch and objects inserted as
            // nested references of earlier ones.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().c() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                    // A same-realm proxy contributes its existing row index to the cache so later
                    // links can reuse it.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex());
                    continue;
                }
                Integer primaryKeyValue = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$primaryKey();
                // The boxed key is never null, so a lookup always runs; -1 leads to a new row.
                long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$primaryKey()) : -1;
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$primaryKey());
                } else {
                    // An already existing key is passed to Table.a(primaryKeyValue) instead of
                    // creating a row.
                    Table.a(primaryKeyValue);
                }
                // Cached before links, matching the single-object insert, so cycles inside the
                // batch resolve to this row.
                cache.put(object, rowIndex);
                String realmGet$jsonString = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$jsonString();
                // Null strings are skipped in this path, leaving the cell as it was.
                if (realmGet$jsonString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jsonStringIndex, rowIndex, realmGet$jsonString, false);
                }
                String realmGet$appLocale = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$appLocale();
                if (realmGet$appLocale != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appLocaleIndex, rowIndex, realmGet$appLocale, false);
                }
                String realmGet$language = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$language();
                if (realmGet$language != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
                }
                String realmGet$country = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$country();
                if (realmGet$country != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
                }
                String realmGet$uuid = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$uuid();
                if (realmGet$uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$uuid, false);
                }
                String realmGet$environment = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$environment();
                if (realmGet$environment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.environmentIndex, rowIndex, realmGet$environment, false);
                }
                String realmGet$trackType = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$trackType();
                if (realmGet$trackType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.trackTypeIndex, rowIndex, realmGet$trackType, false);
                }
                String realmGet$version = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$version();
                if (realmGet$version != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex, realmGet$version, false);
                }

                DbGpsInfoModel gpsInfo = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$gpsInfo();
                if (gpsInfo != null) {
                    Long cachegpsInfo = cache.get(gpsInfo);
                    if (cachegpsInfo == null) {
                        cachegpsInfo = com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxy.a(realm, gpsInfo, cache);
                    }
                    // This loop links through table.a, while the single-object insert uses
                    // Table.nativeSetLink for the same write.
                    table.a(columnInfo.gpsInfoIndex, rowIndex, cachegpsInfo, false);
                }

                RealmList<RealmStringModel> supportedLocalesList = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$supportedLocales();
                if (supportedLocalesList != null) {
                    // Appends to whatever the list column already holds; nothing is cleared first
                    // in this path.
                    OsList supportedLocalesOsList = new OsList(table.g(rowIndex), columnInfo.supportedLocalesIndex);
                    for (RealmStringModel supportedLocalesItem : supportedLocalesList) {
                        Long cacheItemIndexsupportedLocales = cache.get(supportedLocalesItem);
                        if (cacheItemIndexsupportedLocales == null) {
                            // Unwritten elements are inserted recursively with the shared cache
                            // before their index is appended.
                            cacheItemIndexsupportedLocales = com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.a(realm, supportedLocalesItem, cache);
                        }
                        supportedLocalesOsList.b(cacheItemIndexsupportedLocales);
                    }
                }
            }
        }
    }

    /**
     * Single-object insert-or-update: finds or creates the row by primary key, then overwrites
     * every column. Unlike the plain insert, null strings write null, a null gpsInfo clears the
     * link and the list is replaced, so the row ends up matching the source object exactly. Nested
     * objects go through the other proxies' insert-or-update entry points.
     */
    public static long b(Realm realm, DbAppSettingsModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().c() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            // A proxy from this realm file is returned by index and not rewritten.
            return ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbAppSettingsModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.r().a(DbAppSettingsModel.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        Integer primaryKeyValue = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$primaryKey();
        // Again the boxed key is never null; a found row is reused with no duplicate-key step,
        // which is the difference from the plain insert.
        long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$primaryKey()) : -1;
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$primaryKey());
        }
        // Cached before links so a nested object referring back resolves to this row.
        cache.put(object, rowIndex);
        String realmGet$jsonString = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$jsonString();
        if (realmGet$jsonString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jsonStringIndex, rowIndex, realmGet$jsonString, false);
        } else {
            // Null becomes an explicit null write, so stale values in a reused row are cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.jsonStringIndex, rowIndex, false);
        }
        String realmGet$appLocale = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$appLocale();
        if (realmGet$appLocale != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appLocaleIndex, rowIndex, realmGet$appLocale, false);
        } else {
            // appLocale: null overwrites the old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.appLocaleIndex, rowIndex, false);
        }
        String realmGet$language = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
        } else {
            // language: null overwrites the old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
        }
        String realmGet$country = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
        } else {
            // country: null overwrites the old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.countryIndex, rowIndex, false);
        }
        String realmGet$uuid = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$uuid();
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$uuid, false);
        } else {
            // uuid: null overwrites the old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.uuidIndex, rowIndex, false);
        }
        String realmGet$environment = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$environment();
        if (realmGet$environment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.environmentIndex, rowIndex, realmGet$environment, false);
        } else {
            // environment: null overwrites the old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.environmentIndex, rowIndex, false);
        }
        String realmGet$trackType = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$trackType();
        if (realmGet$trackType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trackTypeIndex, rowIndex, realmGet$trackType, false);
        } else {
            // trackType: null overwrites the old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.trackTypeIndex, rowIndex, false);
        }
        String realmGet$version = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$version();
        if (realmGet$version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex, realmGet$version, false);
        } else {
            // version: null overwrites the old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.versionIndex, rowIndex, false);
        }

        DbGpsInfoModel gpsInfo = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$gpsInfo();
        if (gpsInfo != null) {
            Long cachegpsInfo = cache.get(gpsInfo);
            if (cachegpsInfo == null) {
                // Nested gpsInfo uses the DbGpsInfoModel proxy's insert-or-update entry point, so
                // its row is also updated in place if its key exists.
                cachegpsInfo = com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxy.b(realm, gpsInfo, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.gpsInfoIndex, rowIndex, cachegpsInfo, false);
        } else {
            // A null source link clears any link stored in a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.gpsInfoIndex, rowIndex);
        }

        // The OsList wraps the row's list column before the source list is read, so its current
        // length is available for the comparison.
        OsList supportedLocalesOsList = new OsList(table.g(rowIndex), columnInfo.supportedLocalesIndex);
        RealmList<RealmStringModel> supportedLocalesList = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$supportedLocales();
        // Same sizes update in place; otherwise the list is emptied with e() and rebuilt. For
        // example, 2 stored and 2 new elements overwrite positions 0 and 1, while 2 stored and 4
        // new empty the list and append 4.
        if (supportedLocalesList != null && supportedLocalesList.size() == supportedLocalesOsList.f()) {
            // Same length: overwrite each element in place
            int objects = supportedLocalesList.size();
            // d(i, index) replaces the element at position i with the row index of the new
            // element.
            for (int i = 0; i < objects; i++) {
                RealmStringModel supportedLocalesItem = supportedLocalesList.get(i);
                Long cacheItemIndexsupportedLocales = cache.get(supportedLocalesItem);
                if (cacheItemIndexsupportedLocales == null) {
                    // Elements not yet written in this operation are inserted or updated through
                    // the RealmStringModel proxy.
                    cacheItemIndexsupportedLocales = com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.b(realm, supportedLocalesItem, cache);
                }
                supportedLocalesOsList.d(i, cacheItemIndexsupportedLocales);
            }
        } else {
            // Reached for a size mismatch or a null source list; a null list stops after this step
            // and leaves the column empty.
            supportedLocalesOsList.e();
            if (supportedLocalesList != null) {
                for (RealmStringModel supportedLocalesItem : supportedLocalesList) {
                    Long cacheItemIndexsupportedLocales = cache.get(supportedLocalesItem);
                    if (cacheItemIndexsupportedLocales == null) {
                        cacheItemIndexsupportedLocales = com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.b(realm, supportedLocalesItem, cache);
                    }
                    // Appended in source order, so the stored list ends up in the same order as
                    // the source.
                    supportedLocalesOsList.b(cacheItemIndexsupportedLocales);
                }
            }
        }
        // Returns the row index of the reused or created row.
        return rowIndex;
    }

    /**
     * Bulk insert-or-update: runs the single-object logic for each source object not yet in the
     * cache, fetching the table, pointer and column info once. Every column of each row is
     * overwritten, nulls and list contents included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbAppSettingsModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.r().a(DbAppSettingsModel.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        DbAppSettingsModel object = null;
        while (objects.hasNext()) {
            object = (DbAppSettingsModel) objects.next();
            // Cached objects were already written in this batch or as nested references, so they
            // are not written twice.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().c() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                    // A same-realm proxy only records its existing row index.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex());
                    continue;
                }
                // Integer.valueOf never returns null, so this condition is always true and the key
                // lookup always runs.
                long rowIndex = (Integer.valueOf(
                        ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$primaryKey()) != null) ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$primaryKey()) : -1;
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$primaryKey());
                }
                // Cached before links so references back to this object within the batch resolve
                // to its row.
                cache.put(object, rowIndex);
                String realmGet$jsonString = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$jsonString();
                if (realmGet$jsonString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jsonStringIndex, rowIndex, realmGet$jsonString, false);
                } else {
                    // A null source string explicitly nulls the column in the reused row.
                    Table.nativeSetNull(tableNativePtr, columnInfo.jsonStringIndex, rowIndex, false);
                }
                String realmGet$appLocale = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$appLocale();
                if (realmGet$appLocale != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appLocaleIndex, rowIndex, realmGet$appLocale, false);
                } else {
                    // appLocale: null overwrites.
                    Table.nativeSetNull(tableNativePtr, columnInfo.appLocaleIndex, rowIndex, false);
                }
                String realmGet$language = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$language();
                if (realmGet$language != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
                } else {
                    // language: null overwrites.
                    Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
                }
                String realmGet$country = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$country();
                if (realmGet$country != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
                } else {
                    // country: null overwrites.
                    Table.nativeSetNull(tableNativePtr, columnInfo.countryIndex, rowIndex, false);
                }
                String realmGet$uuid = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$uuid();
                if (realmGet$uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$uuid, false);
                } else {
                    // uuid: null overwrites.
                    Table.nativeSetNull(tableNativePtr, columnInfo.uuidIndex, rowIndex, false);
                }
                String realmGet$environment = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$environment();
                if (realmGet$environment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.environmentIndex, rowIndex, realmGet$environment, false);
                } else {
                    // environment: null overwrites.
                    Table.nativeSetNull(tableNativePtr, columnInfo.environmentIndex, rowIndex, false);
                }
                String realmGet$trackType = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$trackType();
                if (realmGet$trackType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.trackTypeIndex, rowIndex, realmGet$trackType, false);
                } else {
                    // trackType: null overwrites.
                    Table.nativeSetNull(tableNativePtr, columnInfo.trackTypeIndex, rowIndex, false);
                }
                String realmGet$version = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$version();
                if (realmGet$version != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex, realmGet$version, false);
                } else {
                    // version: null overwrites.
                    Table.nativeSetNull(tableNativePtr, columnInfo.versionIndex, rowIndex, false);
                }

                DbGpsInfoModel gpsInfo = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$gpsInfo();
                if (gpsInfo != null) {
                    Long cachegpsInfo = cache.get(gpsInfo);
                    if (cachegpsInfo == null) {
                        // Nested gpsInfo not yet written is inserted or updated through its proxy
                        // with the shared cache.
                        cachegpsInfo = com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxy.b(realm, gpsInfo, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.gpsInfoIndex, rowIndex, cachegpsInfo, false);
                } else {
                    // A null source link clears the stored link.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.gpsInfoIndex, rowIndex);
                }

                // Wraps the row's list column so its current length can be compared with the
                // source list.
                OsList supportedLocalesOsList = new OsList(table.g(rowIndex), columnInfo.supportedLocalesIndex);
                RealmList<RealmStringModel> supportedLocalesList = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) object).realmGet$supportedLocales();
                // Equal sizes overwrite in place; any mismatch or a null source list empties the
                // column first.
                if (supportedLocalesList != null && supportedLocalesList.size() == supportedLocalesOsList.f()) {
                    // Same length: overwrite each element in place
                    int objects2 = supportedLocalesList.size();
                    // Each position is replaced by the row index of the matching source element.
                    for (int i = 0; i < objects2; i++) {
                        RealmStringModel supportedLocalesItem = supportedLocalesList.get(i);
                        Long cacheItemIndexsupportedLocales = cache.get(supportedLocalesItem);
                        if (cacheItemIndexsupportedLocales == null) {
                            // Uncached elements are inserted or updated recursively before their
                            // index is used.
                            cacheItemIndexsupportedLocales = com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.b(realm, supportedLocalesItem, cache);
                        }
                        supportedLocalesOsList.d(i, cacheItemIndexsupportedLocales);
                    }
                } else {
                    // A null source list ends with this step, leaving the column empty.
                    supportedLocalesOsList.e();
                    if (supportedLocalesList != null) {
                        for (RealmStringModel supportedLocalesItem : supportedLocalesList) {
                            Long cacheItemIndexsupportedLocales = cache.get(supportedLocalesItem);
                            if (cacheItemIndexsupportedLocales == null) {
                                cacheItemIndexsupportedLocales = com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.b(realm, supportedLocalesItem, cache);
                            }
                            // Rebuilds the list in source order after it was emptied.
                            supportedLocalesOsList.b(cacheItemIndexsupportedLocales);
                        }
                    }
                }
            }
        }
    }

    /**
     * Makes a detached DbAppSettingsModel copy of a managed object, following links down to
     * maxDepth. Returns null past the limit or for null input. The cache records each copy with
     * the smallest depth it was filled at: a later visit at the same or a greater depth reuses the
     * copy as is, and a shallower visit refills the same instance so its links reach further. For
     * example, with maxDepth 2, an object first met at depth 2 gets a null gpsInfo and a null
     * list; met again at depth 1, it is refilled with both.
     */
    public static DbAppSettingsModel a(DbAppSettingsModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Keyed by the managed object, so several references to one row share a single detached
        // copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DbAppSettingsModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DbAppSettingsModel();
            // The new copy is cached before its fields are filled, so a reference cycle back to
            // this object finds it instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already filled at this depth or shallower already reaches at least as far, so
            // it is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (DbAppSettingsModel) cachedObject.object;
            }
            unmanagedObject = (DbAppSettingsModel) cachedObject.object;
            // Refilling at a smaller depth lowers minDepth, so later visits at greater depths will
            // reuse this fuller copy.
            cachedObject.minDepth = currentDepth;
        }
        ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) unmanagedObject).realmSet$primaryKey(((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) realmObject).realmGet$primaryKey());
        ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) unmanagedObject).realmSet$jsonString(((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) realmObject).realmGet$jsonString());
        ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) unmanagedObject).realmSet$appLocale(((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) realmObject).realmGet$appLocale());
        ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) unmanagedObject).realmSet$language(((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) realmObject).realmGet$language());
        ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) unmanagedObject).realmSet$country(((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) realmObject).realmGet$country());
        ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) unmanagedObject).realmSet$uuid(((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) realmObject).realmGet$uuid());
        ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) unmanagedObject).realmSet$environment(((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) realmObject).realmGet$environment());
        ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) unmanagedObject).realmSet$trackType(((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) realmObject).realmGet$trackType());
        ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) unmanagedObject).realmSet$version(((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) realmObject).realmGet$version());

        // Deep copy of gpsInfo
        ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) unmanagedObject).realmSet$gpsInfo(com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxy.a(((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) realmObject).realmGet$gpsInfo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of supportedLocales
        if (currentDepth == maxDepth) {
            ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) unmanagedObject).realmSet$supportedLocales(null);
        } else {
            // The managed list is read only below maxDepth; at maxDepth the copy's list was set to
            // null above instead of an empty list.
            RealmList<RealmStringModel> managedsupportedLocalesList = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) realmObject).realmGet$supportedLocales();
            // A new unmanaged list is attached before it is filled, so the copy already holds the
            // list while elements are added.
            RealmList<RealmStringModel> unmanagedsupportedLocalesList = new RealmList<RealmStringModel>();
            ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) unmanagedObject).realmSet$supportedLocales(unmanagedsupportedLocalesList);
            // Elements are one level deeper than this object, so each may come back null when
            // nextDepth exceeds maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedsupportedLocalesList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied through the RealmStringModel proxy with the shared cache
                // and added in the original order.
                RealmStringModel item = com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.a(managedsupportedLocalesList.get(i), nextDepth, maxDepth, cache);
                unmanagedsupportedLocalesList.add(item);
            }
        }

        // Returns the cached detached instance, which may be the same one returned by an earlier
        // visit.
        return unmanagedObject;
    }

    /**
     * Update path: gathers every field of newObject into an OsObjectBuilder, including the gpsInfo
     * link and the supportedLocales list, then applies them in one builder.b() call and returns
     * the already bound realmObject. Nested objects are copied with update fixed to true, so they
     * also overwrite rows that match their keys.
     */
    static DbAppSettingsModel a(Realm realm, a_2 columnInfo, DbAppSettingsModel realmObject, DbAppSettingsModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.b(DbAppSettingsModel.class);
        // The builder collects all columns, references included, unlike the create path, which
        // sets references through setters after creating the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.primaryKeyIndex, Integer.valueOf(((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) newObject).realmGet$primaryKey()));
        // Strings are added as read, so a null in newObject becomes null in the stored row.
        builder.a(columnInfo.jsonStringIndex, ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) newObject).realmGet$jsonString());
        builder.a(columnInfo.appLocaleIndex, ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) newObject).realmGet$appLocale());
        builder.a(columnInfo.languageIndex, ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) newObject).realmGet$language());
        builder.a(columnInfo.countryIndex, ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) newObject).realmGet$country());
        builder.a(columnInfo.uuidIndex, ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) newObject).realmGet$uuid());
        builder.a(columnInfo.environmentIndex, ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) newObject).realmGet$environment());
        builder.a(columnInfo.trackTypeIndex, ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) newObject).realmGet$trackType());
        builder.a(columnInfo.versionIndex, ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) newObject).realmGet$version());

        // Add $object fields
        DbGpsInfoModel gpsInfoObj = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) newObject).realmGet$gpsInfo();
        // A null link is recorded with builder.g, so the stored link is cleared instead of kept.
        if (gpsInfoObj == null) {
            builder.g(columnInfo.gpsInfoIndex);
        } else {
            DbGpsInfoModel cachegpsInfo = (DbGpsInfoModel) cache.get(gpsInfoObj);
            // A link target already copied in this operation is reused from the cache.
            if (cachegpsInfo != null) {
                builder.a(columnInfo.gpsInfoIndex, cachegpsInfo);
            } else {
                // Uncached targets go through the DbGpsInfoModel proxy's copy entry point with
                // update true.
                builder.a(columnInfo.gpsInfoIndex, com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxy.b(realm, (com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxy.a_2) realm.r().a(DbGpsInfoModel.class), gpsInfoObj, true, cache, flags));
            }
        }
        RealmList<RealmStringModel> supportedLocalesList = ((com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxyInterface) newObject).realmGet$supportedLocales();
        // A non-null source list is turned into a list of managed elements before it reaches the
        // builder.
        if (supportedLocalesList != null) {
            RealmList<RealmStringModel> supportedLocalesManagedCopy = new RealmList<RealmStringModel>();
            for (int i = 0; i < supportedLocalesList.size(); i++) {
                RealmStringModel supportedLocalesItem = supportedLocalesList.get(i);
                // Elements copied earlier in this operation come from cache; the rest are copied
                // with update true.
                RealmStringModel cachesupportedLocales = (RealmStringModel) cache.get(supportedLocalesItem);
                if (cachesupportedLocales != null) {
                    supportedLocalesManagedCopy.add(cachesupportedLocales);
                } else {
                    supportedLocalesManagedCopy.add(com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.b(realm, (com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.a_2) realm.r().a(RealmStringModel.class), supportedLocalesItem, true, cache, flags));
                }
            }
            // The managed copy replaces the stored list contents as one builder value.
            builder.a(columnInfo.supportedLocalesIndex, supportedLocalesManagedCopy);
        } else {
            // A null source list is written as an empty list, so the stored list is emptied rather
            // than kept.
            builder.a(columnInfo.supportedLocalesIndex, new RealmList<RealmStringModel>());
        }

        // All collected values are applied here; nothing above writes to the table directly.
        builder.b();
        // Returns the proxy that b() bound to the matching row before calling this method.
        return realmObject;
    }

    /**
     * Lists every field of the bound row as {name:value} pairs inside "DbAppSettingsModel =
     * proxy[...]"; null strings print as "null", gpsInfo prints only its type name or "null", and
     * supportedLocales prints its element count, such as RealmList<RealmStringModel>[2]. Each
     * non-null string getter runs twice, once for the check and once for the value.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy returns a fixed text before any getter runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DbAppSettingsModel = proxy[");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jsonString:");
        stringBuilder.append(realmGet$jsonString() != null ? realmGet$jsonString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appLocale:");
        stringBuilder.append(realmGet$appLocale() != null ? realmGet$appLocale() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{language:");
        stringBuilder.append(realmGet$language() != null ? realmGet$language() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country:");
        stringBuilder.append(realmGet$country() != null ? realmGet$country() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{environment:");
        stringBuilder.append(realmGet$environment() != null ? realmGet$environment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trackType:");
        stringBuilder.append(realmGet$trackType() != null ? realmGet$trackType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append(realmGet$version() != null ? realmGet$version() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gpsInfo:");
        stringBuilder.append(realmGet$gpsInfo() != null ? "DbGpsInfoModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{supportedLocales:");
        // The list getter builds or reuses the cached wrapper, so printing does not read element
        // contents.
        stringBuilder.append("RealmList<RealmStringModel>[").append(realmGet$supportedLocales().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the bound state to other proxies, which read its realm and row when linking to this
     * object or copying it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row index with the usual 17 and 31 scheme; two proxies
     * on the same row of the same file get the same value. The row index folds its high 32 bits
     * into the low ones, so row 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper half keeps indices above the int range from colliding only by their
        // low bits.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when their realm paths, table names and row indices all match, the
     * same three values hashCode uses, so equal proxies have equal hash codes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so a com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxy never equals a plain DbAppSettingsModel.
        if (o == null || com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxy.class != o.getClass()) return false;

        // Safe to cast here because the class test above ensures o is exactly this proxy class.
        com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxy aDbAppSettingsModel = (com_jallenex_mobile_dataModel_appSettings_DbAppSettingsModelRealmProxy) o;

        String path = proxyState.c().getPath();
        String otherPath = aDbAppSettingsModel.proxyState.c().getPath();
        // Paths are compared null-safely: two null paths count as equal, one null path as
        // different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aDbAppSettingsModel.proxyState.d().getTable().d();
        // Table names use the same null-safe comparison as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row identity is the last check, made only after realm and table agree.
        return proxyState.d().getIndex() == aDbAppSettingsModel.proxyState.d().getIndex();
    }
}
