/*
 * Binds DbTravelAlertModel objects to rows of a Realm table with eleven columns keyed by the
 * string id, and moves data between plain objects, JSON and that table. The nested a_2 holds each
 * column's index, and every getter and setter uses it to read or write the row reached through
 * proxyState. A proxy only has that state after realm$injectObjectContext copies in the values
 * staged in BaseRealm.objectContext, so each helper that builds a proxy stages the context,
 * constructs the proxy and then clears the context, in that order. Copying in goes through b,
 * which returns same-path objects unchanged, reuses cached copies, and either rewrites a row found
 * by id or builds a new one with OsObjectBuilder. The insert and insertOrUpdate helpers write
 * columns directly through native Table calls and record each object's row index in the caller's
 * cache, while the depth-limited a builds unmanaged copies.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.mobile.dataModel.database.DbTravelAlertModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends DbTravelAlertModel and overrides every realmGet$ and realmSet$ accessor, so a proxy can
 * be used anywhere the model type is expected while its values live in a table row rather than in
 * Java fields.
 */
public class com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxy extends DbTravelAlertModel
    implements RealmObjectProxy, com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface {

    /**
     * Holds the column index of each of the eleven persisted fields, looked up by name in this
     * table's schema, plus maxColumnIndexValue for OsObjectBuilder. Every accessor indexes the row
     * with these values, so they must come from the schema of the table that holds the proxy's
     * row, or reads and writes land in the wrong columns.
     */
    static final class a_2 extends ColumnInfo {

        /**
         * The constructor fills these indexes from the schema, and only copy reassigns them
         * afterwards.
         */
        long idIndex;
        long titleIndex;
        long msgIndex;
        long readIndex;
        long newMessageIndex;
        long alertLevelIndex;
        long lastUpdatedTimestampIndex;
        long formattedLastUpdatedTimeIndex;
        long timeZoneIndex;
        long urlIndex;
        long localeIndex;
        /**
         * Read from the schema object after all columns are registered, then passed to every
         * OsObjectBuilder constructor in the copy and update helpers; copy carries it over
         * together with the indexes.
         */
        long maxColumnIndexValue;

        a_2(OsSchemaInfo schemaInfo) {
            // The 11 passed to ColumnInfo matches the eleven addColumnDetails calls below, one for
            // each field that a() declares.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbTravelAlertModel");
            // Each name is given twice with the same spelling, so every column is found under its
            // field's own name; a renamed column would need both arguments checked.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.msgIndex = addColumnDetails("msg", "msg", objectSchemaInfo);
            this.readIndex = addColumnDetails("read", "read", objectSchemaInfo);
            this.newMessageIndex = addColumnDetails("newMessage", "newMessage", objectSchemaInfo);
            this.alertLevelIndex = addColumnDetails("alertLevel", "alertLevel", objectSchemaInfo);
            this.lastUpdatedTimestampIndex = addColumnDetails("lastUpdatedTimestamp", "lastUpdatedTimestamp", objectSchemaInfo);
            this.formattedLastUpdatedTimeIndex = addColumnDetails("formattedLastUpdatedTime", "formattedLastUpdatedTime", objectSchemaInfo);
            this.timeZoneIndex = addColumnDetails("timeZone", "timeZone", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.localeIndex = addColumnDetails("locale", "locale", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Overwrites every index in the destination with the source's, maxColumnIndexValue
         * included. Both arguments are cast to a_2, so passing any other ColumnInfo subclass
         * throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.idIndex = src.idIndex;
            dst.titleIndex = src.titleIndex;
            dst.msgIndex = src.msgIndex;
            dst.readIndex = src.readIndex;
            dst.newMessageIndex = src.newMessageIndex;
            dst.alertLevelIndex = src.alertLevelIndex;
            dst.lastUpdatedTimestampIndex = src.lastUpdatedTimestampIndex;
            dst.formattedLastUpdatedTimeIndex = src.formattedLastUpdatedTimeIndex;
            dst.timeZoneIndex = src.timeZoneIndex;
            dst.urlIndex = src.urlIndex;
            dst.localeIndex = src.localeIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo returns this same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = a();
    /**
     * Assigned only in realm$injectObjectContext; until then it is null, like proxyState, and the
     * accessors cannot reach any column.
     */
    private a_2 columnInfo;
    /**
     * Every accessor, as well as equals and hashCode, reaches the row and the realm through this
     * field. b and the insert helpers inspect this state on other objects to tell whether they
     * already belong to the target realm.
     */
    private ProxyState<DbTravelAlertModel> proxyState;

    com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxy() {
        proxyState.i();
    }

    /**
     * Runs once per proxy. Later calls return early, so the context attached first stays. The
     * values come from BaseRealm.objectContext, which callers fill just before constructing a com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxy
     * and clear right after.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The staged column info is cast to a_2, so the caller must have staged this type's column
        // info or the cast throws ClassCastException; columnInfo is set before ProxyState is
        // created.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.c();
        // The remaining staged values are copied into the new ProxyState here and the context is
        // never read again by this proxy, so whatever is staged afterwards does not affect it.
        this.proxyState = new ProxyState<DbTravelAlertModel>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Every getter calls proxyState.c().b() before reading, and every setter does the same on its
     * direct-write path. Values are read straight from the row on each call, so no copy of a
     * column is held in this object.
     */
    @Override
    public String realmGet$id() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.idIndex);
    }

    /**
     * The key is fixed once the row exists: on the first branch the value is dropped silently, and
     * on the other the check runs and then a RealmException is thrown, so no path writes the id
     * column.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.f()) {
            // Primary key field 'id' cannot be changed after object was created.
            return;
        }

        proxyState.c().b();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$title() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.titleIndex);
    }

    /**
     * Two write paths. When proxyState.f() is true the value goes to the row's Table, keyed by
     * column index and row index with a trailing true, and it is dropped entirely when
     * proxyState.a() is false. Otherwise it is written through the Row itself.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.titleIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.titleIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().b();
        // A null title goes through setNull rather than setString, so null is stored as null and
        // not as an empty string.
        if (value == null) {
            proxyState.d().setNull(columnInfo.titleIndex);
        } else {
            proxyState.d().setString(columnInfo.titleIndex, value);
        }
    }

    @Override
    public String realmGet$msg() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.msgIndex);
    }

    /**
     * Same two paths as realmSet$title; e.g. realmSet$msg(null) on the direct path calls setNull
     * on msgIndex.
     */
    @Override
    public void realmSet$msg(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.msgIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.msgIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.msgIndex);
        } else {
            proxyState.d().setString(columnInfo.msgIndex, value);
        }
    }

    @Override
    public boolean realmGet$read() {
        proxyState.c().b();
        return proxyState.d().getBoolean(columnInfo.readIndex);
    }

    /**
     * A boolean has no null value, so both paths write it directly, with no null branch.
     */
    @Override
    public void realmSet$read(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.getTable().a(columnInfo.readIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        proxyState.d().setBoolean(columnInfo.readIndex, value);
    }

    @Override
    public boolean realmGet$newMessage() {
        proxyState.c().b();
        return proxyState.d().getBoolean(columnInfo.newMessageIndex);
    }

    /**
     * Same shape as realmSet$read; on the Table path the boolean overload of Table.a is chosen by
     * the argument's Java type.
     */
    @Override
    public void realmSet$newMessage(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.getTable().a(columnInfo.newMessageIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        proxyState.d().setBoolean(columnInfo.newMessageIndex, value);
    }

    @Override
    public String realmGet$alertLevel() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.alertLevelIndex);
    }

    /**
     * alertLevel is stored as a plain String column; any text is accepted here with no check
     * against a fixed set of levels.
     */
    @Override
    public void realmSet$alertLevel(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.alertLevelIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.alertLevelIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.alertLevelIndex);
        } else {
            proxyState.d().setString(columnInfo.alertLevelIndex, value);
        }
    }

    /**
     * Checks isNull before calling getDate, so an empty cell comes back as null instead of being
     * read as a date; the String getters pass getString's result straight through.
     */
    @Override
    public Date realmGet$lastUpdatedTimestamp() {
        proxyState.c().b();
        if (proxyState.d().isNull(columnInfo.lastUpdatedTimestampIndex)) {
            return null;
        }
        return proxyState.d().getDate(columnInfo.lastUpdatedTimestampIndex);
    }

    /**
     * On the Row path a non-null Date goes through setDate. The native insert helpers instead
     * store realmGet$lastUpdatedTimestamp().getTime(), the milliseconds since the epoch.
     */
    @Override
    public void realmSet$lastUpdatedTimestamp(Date value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.lastUpdatedTimestampIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.lastUpdatedTimestampIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.lastUpdatedTimestampIndex);
        } else {
            proxyState.d().setDate(columnInfo.lastUpdatedTimestampIndex, value);
        }
    }

    @Override
    public String realmGet$formattedLastUpdatedTime() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.formattedLastUpdatedTimeIndex);
    }

    /**
     * Same two paths as the other String setters; this column is independent of
     * lastUpdatedTimestamp, and nothing in this setter derives one value from the other.
     */
    @Override
    public void realmSet$formattedLastUpdatedTime(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.formattedLastUpdatedTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.formattedLastUpdatedTimeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.formattedLastUpdatedTimeIndex);
        } else {
            proxyState.d().setString(columnInfo.formattedLastUpdatedTimeIndex, value);
        }
    }

    @Override
    public String realmGet$timeZone() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.timeZoneIndex);
    }

    /**
     * timeZone is stored as free text with no check on its format.
     */
    @Override
    public void realmSet$timeZone(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.timeZoneIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.timeZoneIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.timeZoneIndex);
        } else {
            proxyState.d().setString(columnInfo.timeZoneIndex, value);
        }
    }

    @Override
    public String realmGet$url() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.urlIndex);
    }

    /**
     * Same null handling as the other String setters: null becomes setNull on the direct path and
     * the null overload on the Table path.
     */
    @Override
    public void realmSet$url(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.urlIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.urlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.urlIndex);
        } else {
            proxyState.d().setString(columnInfo.urlIndex, value);
        }
    }

    @Override
    public String realmGet$locale() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.localeIndex);
    }

    /**
     * Last of the eleven accessor pairs; locale, like url and timeZone, is stored as given.
     */
    @Override
    public void realmSet$locale(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.localeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.localeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.localeIndex);
        } else {
            proxyState.d().setString(columnInfo.localeIndex, value);
        }
    }

    /**
     * Declares the DbTravelAlertModel table with eleven fields, in the same order that a_2
     * registers them. Only id has true in the first two flags. Only read and newMessage, the two
     * BOOLEAN columns, have true in the last flag, and these are the two fields that both JSON
     * readers refuse to set to null.
     */
    private static OsObjectSchemaInfo a() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbTravelAlertModel", 11, 0);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("title", RealmFieldType.STRING, false, false, false);
        builder.a("msg", RealmFieldType.STRING, false, false, false);
        builder.a("read", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("newMessage", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("alertLevel", RealmFieldType.STRING, false, false, false);
        builder.a("lastUpdatedTimestamp", RealmFieldType.DATE, false, false, false);
        builder.a("formattedLastUpdatedTime", RealmFieldType.STRING, false, false, false);
        builder.a("timeZone", RealmFieldType.STRING, false, false, false);
        builder.a("url", RealmFieldType.STRING, false, false, false);
        builder.a("locale", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Returns the instance built at class load; it is not rebuilt per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new a_2 on each call, resolving all eleven indexes against the given schemaInfo.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns a managed object filled from json. With update true it first looks for a row holding
     * json's id and binds a proxy to it. Otherwise, or when nothing matches, the object comes from
     * realm.a with that id. Only keys present in json are written afterwards, so absent keys keep
     * the row's existing or initial values.
     */
    public static DbTravelAlertModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxy obj = null;
        if (update) {
            Table table = realm.b(DbTravelAlertModel.class);
            // The column info that realm.r().a returns for this class is cast to a_2 to get the
            // key column's index.
            long pkColumnIndex = ((a_2) realm.r().a(DbTravelAlertModel.class)).idIndex;
            long rowIndex;
            // A JSON null id is searched with table.b and a string id with table.a; both results
            // are compared against Table.NO_MATCH below.
            if (json.isNull("id")) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is staged just before the proxy is constructed and is cleared in
                // finally, so it is cleared even if construction throws and is never left for a
                // later proxy.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.a(realm, table.g(rowIndex), realm.r().a(DbTravelAlertModel.class), false, Collections.<String> emptyList());
                    obj = new com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched. json.has is true for an explicit
            // null, so {"id":null} passes here and takes the null branch, while a missing id
            // throws.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxy) realm.a(DbTravelAlertModel.class, null, true, excludeFields);
            } else {
                obj = (com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxy) realm.a(DbTravelAlertModel.class, json.getString("id"), true, excludeFields);
            }
        }
        // String fields accept an explicit JSON null; e.g. {"title":null} stores null, while a
        // missing title key leaves the column untouched.
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("msg")) {
            if (json.isNull("msg")) {
                obj.realmSet$msg(null);
            } else {
                obj.realmSet$msg(json.getString("msg"));
            }
        }
        // Only the two boolean fields reject an explicit JSON null; {"read":null} throws before
        // any value is written for read.
        if (json.has("read")) {
            if (json.isNull("read")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'read' to null.");
            }
            obj.realmSet$read(json.getBoolean("read"));
        }
        if (json.has("newMessage")) {
            if (json.isNull("newMessage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'newMessage' to null.");
            }
            obj.realmSet$newMessage(json.getBoolean("newMessage"));
        }
        if (json.has("alertLevel")) {
            if (json.isNull("alertLevel")) {
                obj.realmSet$alertLevel(null);
            } else {
                obj.realmSet$alertLevel(json.getString("alertLevel"));
            }
        }
        // A timestamp may be null, a String, or a number; each form is handled below.
        if (json.has("lastUpdatedTimestamp")) {
            if (json.isNull("lastUpdatedTimestamp")) {
                obj.realmSet$lastUpdatedTimestamp(null);
            } else {
                // A String value is handed to JsonUtils.b, and anything else is read with getLong
                // as milliseconds, e.g. 1000 becomes new Date(1000). Negative numbers are kept
                // here, unlike in createUsingJsonStream.
                Object timestamp = json.get("lastUpdatedTimestamp");
                if (timestamp instanceof String) {
                    obj.realmSet$lastUpdatedTimestamp(JsonUtils.b((String) timestamp));
                } else {
                    obj.realmSet$lastUpdatedTimestamp(new Date(json.getLong("lastUpdatedTimestamp")));
                }
            }
        }
        if (json.has("formattedLastUpdatedTime")) {
            if (json.isNull("formattedLastUpdatedTime")) {
                obj.realmSet$formattedLastUpdatedTime(null);
            } else {
                obj.realmSet$formattedLastUpdatedTime(json.getString("formattedLastUpdatedTime"));
            }
        }
        if (json.has("timeZone")) {
            if (json.isNull("timeZone")) {
                obj.realmSet$timeZone(null);
            } else {
                obj.realmSet$timeZone(json.getString("timeZone"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                obj.realmSet$url(null);
            } else {
                obj.realmSet$url(json.getString("url"));
            }
        }
        if (json.has("locale")) {
            if (json.isNull("locale")) {
                obj.realmSet$locale(null);
            } else {
                obj.realmSet$locale(json.getString("locale"));
            }
        }
        // The id was set when the object was obtained above, so the loop over fields never touches
        // the key.
        return obj;
    }

    /**
     * Reads one JSON object field by field into a new plain DbTravelAlertModel and checks for an
     * id key only after endObject. The filled object is then passed to realm.a with an empty
     * ImportFlag array, and that result is returned.
     */
    @TargetApi(11)
    public static DbTravelAlertModel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final DbTravelAlertModel obj = new DbTravelAlertModel();
        reader.beginObject();
        // Set whenever the id name appears, including with a null value, so {"id":null} counts as
        // having a key.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek is checked before reading, so a JSON null is consumed with skipValue rather
                // than passed to nextString, which fails on a null token.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("msg")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$msg(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$msg(null);
                }
            } else if (name.equals("read")) {
                // The null token is consumed before throwing, so the reader is already past the
                // value when the exception leaves this method.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'read' to null.");
                }
                obj.realmSet$read(reader.nextBoolean());
            } else if (name.equals("newMessage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'newMessage' to null.");
                }
                obj.realmSet$newMessage(reader.nextBoolean());
            } else if (name.equals("alertLevel")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$alertLevel(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$alertLevel(null);
                }
            } else if (name.equals("lastUpdatedTimestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$lastUpdatedTimestamp(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$lastUpdatedTimestamp(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$lastUpdatedTimestamp(JsonUtils.b(reader.nextString()));
                }
            } else if (name.equals("formattedLastUpdatedTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$formattedLastUpdatedTime(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$formattedLastUpdatedTime(null);
                }
            } else if (name.equals("timeZone")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$timeZone(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$timeZone(null);
                }
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$url(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$url(null);
                }
            } else if (name.equals("locale")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$locale(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$locale(null);
                }
            } else {
                // Unknown names are skipped along with their whole value, nested objects and
                // arrays included, so extra keys do not fail the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs after the whole object has been read, so a missing id fails only once
        // the reader has passed endObject.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.a(obj, new ImportFlag[0]);
    }

    // Wraps an existing row in a new proxy instance
    private static com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxy a(BaseRealm realm, Row row) {
        // Stages the realm, the row and the column info taken from realm.r() for this class,
        // constructs the proxy, and clears the context before returning the proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.a(realm, row, realm.r().a(DbTravelAlertModel.class), false, Collections.<String> emptyList());
        com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxy obj = new com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Copies object into realm, or rewrites the row with the same id when update is true, and
     * returns the managed result; cache and flags are passed on to whichever helper finishes the
     * work.
     */
    public static DbTravelAlertModel b(Realm realm, a_2 columnInfo, DbTravelAlertModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxy realmObject = null;
        // Objects already bound to a realm are checked first. One whose realm is on another thread
        // is refused, and one in a realm with the same path is returned as is, without copying or
        // touching the cache. A proxy from a different path on the same thread falls through and
        // is copied like a plain object.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy existingRealmProxy = (RealmObjectProxy) object;
            if (existingRealmProxy.realmGet$proxyState().c() != null) {
                BaseRealm existingRealm = existingRealmProxy.realmGet$proxyState().c();
                if (existingRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (existingRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results within one operation, so an
        // object reached twice yields the same result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DbTravelAlertModel) cachedRealmObject;
        }

        // With update, the row holding the object's id is looked up. A hit binds a new proxy to
        // that row and caches it; a miss turns update off, so the object is inserted as new, e.g.
        // id "a" with no row holding "a" goes to the copy branch.
        if (update) {
            Table table = realm.b(DbTravelAlertModel.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$id();
            long rowIndex;
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.a(realm, table.g(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                update = false;
            }
        }

        // update is still true here only when a matching row was found, so the first branch always
        // receives a non-null realmObject.
        if (update) {
            return a(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return a(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject's eleven field values and returns a proxy bound to it. The
     * id goes into the builder like any other field. The proxy is cached against newObject before
     * returning, so the same object met again in one operation returns this copy and no second row
     * is built.
     */
    public static DbTravelAlertModel a(Realm realm, a_2 columnInfo, DbTravelAlertModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DbTravelAlertModel) cachedRealmObject;
        }

        Table table = realm.b(DbTravelAlertModel.class);
        // The builder collects values by column index from columnInfo; flags come straight from
        // the caller.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.idIndex, ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) newObject).realmGet$id());
        // Each value is read through the ProxyInterface getters, so newObject must implement that
        // interface or the cast throws ClassCastException.
        builder.a(columnInfo.titleIndex, ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) newObject).realmGet$title());
        builder.a(columnInfo.msgIndex, ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) newObject).realmGet$msg());
        builder.a(columnInfo.readIndex, ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) newObject).realmGet$read());
        builder.a(columnInfo.newMessageIndex, ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) newObject).realmGet$newMessage());
        builder.a(columnInfo.alertLevelIndex, ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) newObject).realmGet$alertLevel());
        builder.a(columnInfo.lastUpdatedTimestampIndex, ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) newObject).realmGet$lastUpdatedTimestamp());
        builder.a(columnInfo.formattedLastUpdatedTimeIndex, ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) newObject).realmGet$formattedLastUpdatedTime());
        builder.a(columnInfo.timeZoneIndex, ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) newObject).realmGet$timeZone());
        builder.a(columnInfo.urlIndex, ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) newObject).realmGet$url());
        builder.a(columnInfo.localeIndex, ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) newObject).realmGet$locale());

        // Create the underlying object and cache it
        com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxy realmObjectCopy = a(realm, builder.a());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row through native Table calls and returns its row index. If object
     * is already managed by a realm with the same path, its current row index is returned and
     * nothing is written.
     */
    public static long a(Realm realm, DbTravelAlertModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbTravelAlertModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.r().a(DbTravelAlertModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        // The id is looked up first, with nativeFindFirstNull for a null id and
        // nativeFindFirstString otherwise; a row is created only when the lookup returns NO_MATCH.
        String primaryKeyValue = ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex != Table.NO_MATCH) {
            Table.a((Object) primaryKeyValue);
            throw null;
        }
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        // The source object is mapped to its new row index in cache before the columns are filled,
        // so the caller gets the index both from the map and from the return value.
        cache.put(object, rowIndex);
        // Only non-null String and Date values are written. A null value is skipped, so that
        // column stays as the newly created row had it.
        String realmGet$title = ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$msg = ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$msg();
        if (realmGet$msg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgIndex, rowIndex, realmGet$msg, false);
        }
        // The two booleans have no null state and are written unconditionally, false included.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.readIndex, rowIndex, ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$read(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.newMessageIndex, rowIndex, ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$newMessage(), false);
        String realmGet$alertLevel = ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$alertLevel();
        if (realmGet$alertLevel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alertLevelIndex, rowIndex, realmGet$alertLevel, false);
        }
        Date realmGet$lastUpdatedTimestamp = ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$lastUpdatedTimestamp();
        if (realmGet$lastUpdatedTimestamp != null) {
            // Dates are stored through nativeSetTimestamp as getTime(), the milliseconds since the
            // epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastUpdatedTimestampIndex, rowIndex, realmGet$lastUpdatedTimestamp.getTime(), false);
        }
        String realmGet$formattedLastUpdatedTime = ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$formattedLastUpdatedTime();
        if (realmGet$formattedLastUpdatedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formattedLastUpdatedTimeIndex, rowIndex, realmGet$formattedLastUpdatedTime, false);
        }
        String realmGet$timeZone = ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$timeZone();
        if (realmGet$timeZone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeZoneIndex, rowIndex, realmGet$timeZone, false);
        }
        String realmGet$url = ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        }
        String realmGet$locale = ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$locale();
        if (realmGet$locale != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localeIndex, rowIndex, realmGet$locale, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insert steps to each element of objects. The table, column info
     * and key index are resolved once before the loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbTravelAlertModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.r().a(DbTravelAlertModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        DbTravelAlertModel object = null;
        while (objects.hasNext()) {
            object = (DbTravelAlertModel) objects.next();
            // Objects already in cache are skipped, so an element that appears twice in objects is
            // written once. A managed object from the same path only has its row index recorded.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex != Table.NO_MATCH) {
                    Table.a((Object) primaryKeyValue);
                    throw null;
                }
                // A new row is created only after the id lookup found no match, with the key
                // written as part of creation.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                cache.put(object, rowIndex);
                String realmGet$title = ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                String realmGet$msg = ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$msg();
                if (realmGet$msg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.msgIndex, rowIndex, realmGet$msg, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.readIndex, rowIndex, ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$read(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.newMessageIndex, rowIndex, ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$newMessage(), false);
                String realmGet$alertLevel = ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$alertLevel();
                if (realmGet$alertLevel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.alertLevelIndex, rowIndex, realmGet$alertLevel, false);
                }
                Date realmGet$lastUpdatedTimestamp = ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$lastUpdatedTimestamp();
                if (realmGet$lastUpdatedTimestamp != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastUpdatedTimestampIndex, rowIndex, realmGet$lastUpdatedTimestamp.getTime(), false);
                }
                String realmGet$formattedLastUpdatedTime = ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$formattedLastUpdatedTime();
                if (realmGet$formattedLastUpdatedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.formattedLastUpdatedTimeIndex, rowIndex, realmGet$formattedLastUpdatedTime, false);
                }
                String realmGet$timeZone = ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$timeZone();
                if (realmGet$timeZone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeZoneIndex, rowIndex, realmGet$timeZone, false);
                }
                String realmGet$url = ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
                }
                String realmGet$locale = ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$locale();
                if (realmGet$locale != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localeIndex, rowIndex, realmGet$locale, false);
                }
            }
        }
    }

    /**
     * Finds the row holding object's id, or creates one, and then overwrites every non-key column.
     * Unlike the insert helpers it writes nulls with nativeSetNull, so an update clears fields: a
     * row with title "x" updated from an object whose title is null ends with a null title.
     */
    public static long b(Realm realm, DbTravelAlertModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbTravelAlertModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.r().a(DbTravelAlertModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // cache is written whether the row was found or newly created, mapping the object to that
        // row index.
        cache.put(object, rowIndex);
        String realmGet$title = ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$msg = ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$msg();
        if (realmGet$msg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgIndex, rowIndex, realmGet$msg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.msgIndex, rowIndex, false);
        }
        // The booleans overwrite the stored values unconditionally, as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.readIndex, rowIndex, ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$read(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.newMessageIndex, rowIndex, ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$newMessage(), false);
        String realmGet$alertLevel = ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$alertLevel();
        if (realmGet$alertLevel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alertLevelIndex, rowIndex, realmGet$alertLevel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alertLevelIndex, rowIndex, false);
        }
        Date realmGet$lastUpdatedTimestamp = ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$lastUpdatedTimestamp();
        if (realmGet$lastUpdatedTimestamp != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastUpdatedTimestampIndex, rowIndex, realmGet$lastUpdatedTimestamp.getTime(), false);
        } else {
            // Clearing a date stores null, not a zero timestamp.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedTimestampIndex, rowIndex, false);
        }
        String realmGet$formattedLastUpdatedTime = ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$formattedLastUpdatedTime();
        if (realmGet$formattedLastUpdatedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formattedLastUpdatedTimeIndex, rowIndex, realmGet$formattedLastUpdatedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.formattedLastUpdatedTimeIndex, rowIndex, false);
        }
        String realmGet$timeZone = ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$timeZone();
        if (realmGet$timeZone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeZoneIndex, rowIndex, realmGet$timeZone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeZoneIndex, rowIndex, false);
        }
        String realmGet$url = ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        String realmGet$locale = ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$locale();
        if (realmGet$locale != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localeIndex, rowIndex, realmGet$locale, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Loop form of the single-object insertOrUpdate. The table, column info and key column are
     * resolved once, elements already in cache are skipped, and a managed object from the same
     * path only has its row index recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbTravelAlertModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.r().a(DbTravelAlertModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        DbTravelAlertModel object = null;
        while (objects.hasNext()) {
            object = (DbTravelAlertModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A row found by id is reused and every non-key column on it is overwritten; only
                // an id with no row creates one.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$title = ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    // As in the single-object form, a null value is written as null, so fields
                    // missing on the source object are cleared on an existing row.
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$msg = ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$msg();
                if (realmGet$msg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.msgIndex, rowIndex, realmGet$msg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.msgIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.readIndex, rowIndex, ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$read(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.newMessageIndex, rowIndex, ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$newMessage(), false);
                String realmGet$alertLevel = ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$alertLevel();
                if (realmGet$alertLevel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.alertLevelIndex, rowIndex, realmGet$alertLevel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.alertLevelIndex, rowIndex, false);
                }
                Date realmGet$lastUpdatedTimestamp = ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$lastUpdatedTimestamp();
                if (realmGet$lastUpdatedTimestamp != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastUpdatedTimestampIndex, rowIndex, realmGet$lastUpdatedTimestamp.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedTimestampIndex, rowIndex, false);
                }
                String realmGet$formattedLastUpdatedTime = ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$formattedLastUpdatedTime();
                if (realmGet$formattedLastUpdatedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.formattedLastUpdatedTimeIndex, rowIndex, realmGet$formattedLastUpdatedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.formattedLastUpdatedTimeIndex, rowIndex, false);
                }
                String realmGet$timeZone = ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$timeZone();
                if (realmGet$timeZone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeZoneIndex, rowIndex, realmGet$timeZone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeZoneIndex, rowIndex, false);
                }
                String realmGet$url = ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
                }
                String realmGet$locale = ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) object).realmGet$locale();
                if (realmGet$locale != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localeIndex, rowIndex, realmGet$locale, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged DbTravelAlertModel holding realmObject's current values. It returns null
     * when realmObject is null or currentDepth exceeds maxDepth, e.g. depth 2 with maxDepth 1.
     */
    public static DbTravelAlertModel a(DbTravelAlertModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if(currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DbTravelAlertModel unmanagedObject;
        if(cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if(currentDepth >= cachedObject.minDepth) {
                return (DbTravelAlertModel)cachedObject.object;
            } else {
                // The object was cached at a deeper level, so the same instance is refilled and
                // its minDepth lowered; e.g. first copied at depth 3 and now met at depth 1,
                // minDepth becomes 1.
                unmanagedObject = (DbTravelAlertModel)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A new copy is cached with currentDepth as its minDepth before its values are filled
            // in.
            unmanagedObject = new DbTravelAlertModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Copy values
        ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface)unmanagedObject).realmSet$id(((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface)realmObject).realmGet$id());
        ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface)unmanagedObject).realmSet$title(((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface)realmObject).realmGet$title());
        ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface)unmanagedObject).realmSet$msg(((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface)realmObject).realmGet$msg());
        ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface)unmanagedObject).realmSet$read(((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface)realmObject).realmGet$read());
        ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface)unmanagedObject).realmSet$newMessage(((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface)realmObject).realmGet$newMessage());
        ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface)unmanagedObject).realmSet$alertLevel(((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface)realmObject).realmGet$alertLevel());
        ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface)unmanagedObject).realmSet$lastUpdatedTimestamp(((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface)realmObject).realmGet$lastUpdatedTimestamp());
        ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface)unmanagedObject).realmSet$formattedLastUpdatedTime(((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface)realmObject).realmGet$formattedLastUpdatedTime());
        ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface)unmanagedObject).realmSet$timeZone(((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface)realmObject).realmGet$timeZone());
        ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface)unmanagedObject).realmSet$url(((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface)realmObject).realmGet$url());
        ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface)unmanagedObject).realmSet$locale(((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface)realmObject).realmGet$locale());
        // All eleven fields are Strings, booleans or a Date, so no linked objects are followed,
        // and depth only affects the cache and the null cut-off.
        return unmanagedObject;
    }

    /**
     * Overwrites the columns of the row behind realmObject with newObject's values and returns
     * realmObject itself. The builder is filled from newObject, id included, and finished with
     * builder.b(), whereas the copy path calls builder.a() to get a new Row. Nothing is cached
     * here because b cached realmObject before calling.
     */
    static DbTravelAlertModel a(Realm realm, a_2 columnInfo, DbTravelAlertModel realmObject, DbTravelAlertModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.b(DbTravelAlertModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.idIndex, ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) newObject).realmGet$id());
        builder.a(columnInfo.titleIndex, ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) newObject).realmGet$title());
        builder.a(columnInfo.msgIndex, ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) newObject).realmGet$msg());
        builder.a(columnInfo.readIndex, ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) newObject).realmGet$read());
        builder.a(columnInfo.newMessageIndex, ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) newObject).realmGet$newMessage());
        builder.a(columnInfo.alertLevelIndex, ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) newObject).realmGet$alertLevel());
        builder.a(columnInfo.lastUpdatedTimestampIndex, ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) newObject).realmGet$lastUpdatedTimestamp());
        builder.a(columnInfo.formattedLastUpdatedTimeIndex, ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) newObject).realmGet$formattedLastUpdatedTime());
        builder.a(columnInfo.timeZoneIndex, ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) newObject).realmGet$timeZone());
        builder.a(columnInfo.urlIndex, ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) newObject).realmGet$url());
        builder.a(columnInfo.localeIndex, ((com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface) newObject).realmGet$locale());

        // No new proxy is made: the returned object is the one b bound to the matching row.
        builder.b();
        return realmObject;
    }

    /**
     * Returns "Invalid object" once RealmObject.isValid fails. Otherwise it lists every field in
     * schema order as {name:value} pairs inside DbTravelAlertModel = proxy[...], with null values
     * printed as the word null, e.g. {title:null}.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DbTravelAlertModel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{msg:");
        stringBuilder.append(realmGet$msg() != null ? realmGet$msg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{read:");
        stringBuilder.append(realmGet$read());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newMessage:");
        stringBuilder.append(realmGet$newMessage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alertLevel:");
        stringBuilder.append(realmGet$alertLevel() != null ? realmGet$alertLevel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastUpdatedTimestamp:");
        // Each nullable getter runs twice here, once for the test and once for the value, so each
        // such field is read from the row twice.
        stringBuilder.append(realmGet$lastUpdatedTimestamp() != null ? realmGet$lastUpdatedTimestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{formattedLastUpdatedTime:");
        stringBuilder.append(realmGet$formattedLastUpdatedTime() != null ? realmGet$formattedLastUpdatedTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeZone:");
        stringBuilder.append(realmGet$timeZone() != null ? realmGet$timeZone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locale:");
        stringBuilder.append(realmGet$locale() != null ? realmGet$locale() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns the field as is, which is null before realm$injectObjectContext has run.
        return proxyState;
    }

    /**
     * Combines the realm path, the table name and the row index, the same three values equals
     * compares, so equal proxies hash alike. The long index is folded as rowIndex ^ (rowIndex >>>
     * 32). For example, with path and name both null and row 5 the result is 31*(31*(31*17)) + 5 =
     * 506452.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain DbTravelAlertModel, or any other class, is never
        // equal to a proxy, even with the same field values.
        if (o == null || com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxy.class != o.getClass()) return false;

        com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxy aDbTravelAlertModel = (com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aDbTravelAlertModel.proxyState.c().getPath();
        // Paths are compared null-safely; two proxies with null paths pass this step.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aDbTravelAlertModel.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same row index can appear in different tables or realms, so indexes are compared
        // only after path and table name match.
        if (proxyState.d().getIndex() != aDbTravelAlertModel.proxyState.d().getIndex()) return false;

        return true;
    }
}
