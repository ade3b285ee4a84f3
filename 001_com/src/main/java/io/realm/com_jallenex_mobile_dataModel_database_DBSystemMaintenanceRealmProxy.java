/*
 * Binds the DBSystemMaintenance model to a Realm table of nine columns keyed by the string column
 * id. A proxy is only usable once realm$injectObjectContext has copied the thread-local
 * BaseRealm.objectContext into its ProxyState, and every accessor then reads or writes the Row
 * from proxyState.d() at the column indices held in a_2. Static helpers cover each way data enters
 * the table: JSON objects and streams, copying a model object (b, then one of two
 * OsObjectBuilder-based a overloads), and bulk insert or insertOrUpdate through native Table calls
 * that record row indices in a cache the caller owns. A deep-copy helper goes the other way, and
 * equals and hashCode both depend on the realm path, the table string and the row index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.mobile.dataModel.database.DBSystemMaintenance;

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
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class and overrides each realmGet$/realmSet$ accessor, so code holding a
 * DBSystemMaintenance that is really this proxy reads and writes the table row instead of the
 * object's own state.
 */
public class com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxy extends DBSystemMaintenance
    implements RealmObjectProxy, com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface {

    /**
     * Holds the column index of each model field, looked up by name in the "DBSystemMaintenance"
     * object schema. Every getter, setter and writer in this class takes its column numbers from
     * here, so the lookups must stay in step with the schema entries built by a().
     */
    static final class a_2 extends ColumnInfo {

        /**
         * Each index is filled once in the constructor and overwritten as a group in copy. Adding
         * a model field means adding a field here, a lookup in the constructor, a line in copy and
         * raising the count passed to super.
         */
        long idIndex;
        long titleIndex;
        long lastUpdatedTimestampIndex;
        long msgIndex;
        long timeZoneIndex;
        long formattedLastUpdatedTimeIndex;
        long readIndex;
        long newMessageIndex;
        long localeIndex;
        /**
         * Passed as the second argument to every OsObjectBuilder created in this class; it is
         * taken from the object schema after the nine lookups rather than counted here.
         */
        long maxColumnIndexValue;

        a_2(OsSchemaInfo schemaInfo) {
            // The 9 matches the nine addColumnDetails calls below and the field count given to the
            // schema builder in a().
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DBSystemMaintenance");
            // The lookups run in the same order as the schema entries in a().
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.lastUpdatedTimestampIndex = addColumnDetails("lastUpdatedTimestamp", "lastUpdatedTimestamp", objectSchemaInfo);
            this.msgIndex = addColumnDetails("msg", "msg", objectSchemaInfo);
            this.timeZoneIndex = addColumnDetails("timeZone", "timeZone", objectSchemaInfo);
            this.formattedLastUpdatedTimeIndex = addColumnDetails("formattedLastUpdatedTime", "formattedLastUpdatedTime", objectSchemaInfo);
            this.readIndex = addColumnDetails("read", "read", objectSchemaInfo);
            this.newMessageIndex = addColumnDetails("newMessage", "newMessage", objectSchemaInfo);
            this.localeIndex = addColumnDetails("locale", "locale", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Both arguments are cast to a_2, so passing any other ColumnInfo subclass fails with a
         * ClassCastException. All ten values are copied, maxColumnIndexValue included, leaving dst
         * with exactly src's indices.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.idIndex = src.idIndex;
            dst.titleIndex = src.titleIndex;
            dst.lastUpdatedTimestampIndex = src.lastUpdatedTimestampIndex;
            dst.msgIndex = src.msgIndex;
            dst.timeZoneIndex = src.timeZoneIndex;
            dst.formattedLastUpdatedTimeIndex = src.formattedLastUpdatedTimeIndex;
            dst.readIndex = src.readIndex;
            dst.newMessageIndex = src.newMessageIndex;
            dst.localeIndex = src.localeIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once, when the class is initialised, by the private a() below, and handed out
     * unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = a();

    /**
     * Both fields start null and are set only by realm$injectObjectContext; every accessor
     * dereferences proxyState, so one called before injection fails with a NullPointerException.
     */
    private a_2 columnInfo;
    private ProxyState<DBSystemMaintenance> proxyState;

    /**
     * proxyState must already be set when this body runs, otherwise the call throws a
     * NullPointerException. Every `new com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxy()` in this file is preceded by objectContext.a(realm,
     * row, ...), so the thread-local context is filled before construction.
     */
    com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxy() {
        proxyState.i();
    }

    /**
     * Binds the proxy to the realm, row and column info the factory helpers in this class place in
     * the thread-local context just before each construction.
     */
    @Override
    public void realm$injectObjectContext() {
        // Second and later calls return here, so a proxy keeps the realm and row it was first
        // bound to.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry an a_2; the helpers here pass either the caller's
        // a_2 or the one obtained for DBSystemMaintenance.class from realm.r().
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<DBSystemMaintenance>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Every getter begins with proxyState.c().b(), the same call the direct-write branch of each
     * setter makes, and then reads the Row at the field's column.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.idIndex);
    }

    /**
     * The key column is never written through this setter: when proxyState.f() is true the call
     * does nothing, and otherwise it throws a RealmException after the same c().b() call the
     * getters make. In this class the key reaches the table through row creation or an
     * OsObjectBuilder instead.
     */
    public void realmSet$id(String value) {
        // Primary Key
        if (!proxyState.f()) {
            proxyState.c().b();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.titleIndex);
    }

    public void realmSet$title(String value) {
        // Two write paths: when proxyState.f() is true the setter returns without writing unless
        // proxyState.a() is also true, and then writes through the row's Table with a trailing
        // true argument; otherwise it calls c().b() and writes directly on the Row. On both paths
        // a null value becomes a null cell, never an empty string.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            // A null goes to the three-argument Table.a overload and a String to the four-argument
            // one, so the choice of overload, not any marker value, is what clears the cell.
            if (value == null) {
                row.getTable().a(columnInfo.titleIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.titleIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.titleIndex);
            } else {
                proxyState.d().setString(columnInfo.titleIndex, value);
            }
        }
    }

    /**
     * A null cell returns null here without calling getDate, so a cleared timestamp comes back as
     * null.
     */
    @SuppressWarnings("cast")
    public Date realmGet$lastUpdatedTimestamp() {
        proxyState.c().b();
        if (proxyState.d().isNull(columnInfo.lastUpdatedTimestampIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.d().getDate(columnInfo.lastUpdatedTimestampIndex);
    }

    /**
     * Same two-path write as realmSet$title, on the timestamp column; a null Date goes through the
     * null overload or setNull rather than setDate.
     */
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
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.lastUpdatedTimestampIndex);
            } else {
                proxyState.d().setDate(columnInfo.lastUpdatedTimestampIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$msg() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.msgIndex);
    }

    /**
     * Mirrors realmSet$title for msgIndex, including null handling on both paths.
     */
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
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.msgIndex);
            } else {
                proxyState.d().setString(columnInfo.msgIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$timeZone() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.timeZoneIndex);
    }

    /**
     * Mirrors realmSet$title for timeZoneIndex; the value is stored as given and nothing here
     * checks it against any list of zones.
     */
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
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.timeZoneIndex);
            } else {
                proxyState.d().setString(columnInfo.timeZoneIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$formattedLastUpdatedTime() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.formattedLastUpdatedTimeIndex);
    }

    /**
     * Stored as an independent string column: nothing in this class derives it from
     * lastUpdatedTimestamp or timeZone, so callers must keep the three in step themselves.
     */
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
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.formattedLastUpdatedTimeIndex);
            } else {
                proxyState.d().setString(columnInfo.formattedLastUpdatedTimeIndex, value);
            }
        }
    }

    /**
     * No null check, unlike the Date getter; read is also one of the two fields the JSON importers
     * refuse to set to null.
     */
    public boolean realmGet$read() {
        proxyState.c().b();
        return proxyState.d().getBoolean(columnInfo.readIndex);
    }

    /**
     * A primitive cannot be null, so each path has a single write; otherwise the structure matches
     * realmSet$title.
     */
    public void realmSet$read(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.getTable().a(columnInfo.readIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().b();
            proxyState.d().setBoolean(columnInfo.readIndex, value);
        }
    }

    /**
     * Same as realmGet$read but on its own column, newMessageIndex; setting one flag leaves the
     * other untouched.
     */
    public boolean realmGet$newMessage() {
        proxyState.c().b();
        return proxyState.d().getBoolean(columnInfo.newMessageIndex);
    }

    public void realmSet$newMessage(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.getTable().a(columnInfo.newMessageIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().b();
            proxyState.d().setBoolean(columnInfo.newMessageIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$locale() {
        // Returned exactly as stored; nothing here parses the text into a Locale.
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.localeIndex);
    }

    /**
     * Mirrors realmSet$title for localeIndex.
     */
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
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.localeIndex);
            } else {
                proxyState.d().setString(columnInfo.localeIndex, value);
            }
        }
    }

    /**
     * Builds the expected schema for the "DBSystemMaintenance" table with nine entries in the same
     * order as the a_2 lookups. id is the only entry whose first two flags are true, and read and
     * newMessage are the only ones whose last flag is true; those two are also the only fields the
     * JSON importers reject when null.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo a() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DBSystemMaintenance", 9, 0);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("title", RealmFieldType.STRING, false, false, false);
        builder.a("lastUpdatedTimestamp", RealmFieldType.DATE, false, false, false);
        builder.a("msg", RealmFieldType.STRING, false, false, false);
        builder.a("timeZone", RealmFieldType.STRING, false, false, false);
        builder.a("formattedLastUpdatedTime", RealmFieldType.STRING, false, false, false);
        builder.a("read", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("newMessage", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("locale", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Returns the schema built at class initialisation; every call gets the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new a_2 on each call, resolving all nine column indices again against the given
     * schema.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Applies a JSONObject to a managed row. With update true it first searches for a row whose
     * key matches the JSON id; org.json's isNull is true for a missing key as well as an explicit
     * null, so both search for a null key. If no row is found, or update is false, a new object is
     * created, and the JSON must then contain an id key. Each field key that is present then
     * overwrites its column, while absent keys leave the column as it was.
     */
    public static DBSystemMaintenance createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Always empty; it is only forwarded to realm.a when a new object is created.
        List<String> excludeFields = Collections.emptyList();
        com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxy obj = null;
        if (update) {
            Table table = realm.b(DBSystemMaintenance.class);
            long pkColumnIndex = ((a_2) realm.r().a(DBSystemMaintenance.class)).idIndex;
            long rowIndex;
            // Null keys are searched with table.b and string keys with table.a; either returns -1
            // when nothing matches, which the next check relies on.
            if (json.isNull("id")) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // Construction sits inside try so the zero-argument objectContext.a() in finally
                // runs even when the constructor throws.
                try {
                    objectContext.a(realm, table.g(rowIndex), realm.r().a(DBSystemMaintenance.class), false, Collections.<String> emptyList());
                    obj = new com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false or no row matched; a key present with a JSON null value is
        // passed to realm.a as a null id.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxy) realm.a(DBSystemMaintenance.class, null, true, excludeFields);
                } else {
                    obj = (com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxy) realm.a(DBSystemMaintenance.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Example: {"title":"x"} with update false throws here, while with update true it
                // searches for a null-key row and, when one exists, updates that row without ever
                // reaching this check.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("lastUpdatedTimestamp")) {
            if (json.isNull("lastUpdatedTimestamp")) {
                obj.realmSet$lastUpdatedTimestamp(null);
            } else {
                // A string timestamp goes through JsonUtils.b; any other value is read with
                // getLong as milliseconds since the epoch, so 0 becomes the epoch itself and 1000
                // one second later. Unlike the stream reader, negative numbers are accepted here.
                Object timestamp = json.get("lastUpdatedTimestamp");
                if (timestamp instanceof String) {
                    obj.realmSet$lastUpdatedTimestamp(io.realm.internal.android.JsonUtils.b((String) timestamp));
                } else {
                    obj.realmSet$lastUpdatedTimestamp(new Date(json.getLong("lastUpdatedTimestamp")));
                }
            }
        }
        if (json.has("msg")) {
            if (json.isNull("msg")) {
                obj.realmSet$msg(null);
            } else {
                obj.realmSet$msg(json.getString("msg"));
            }
        }
        if (json.has("timeZone")) {
            if (json.isNull("timeZone")) {
                obj.realmSet$timeZone(null);
            } else {
                obj.realmSet$timeZone(json.getString("timeZone"));
            }
        }
        if (json.has("formattedLastUpdatedTime")) {
            if (json.isNull("formattedLastUpdatedTime")) {
                obj.realmSet$formattedLastUpdatedTime(null);
            } else {
                obj.realmSet$formattedLastUpdatedTime(json.getString("formattedLastUpdatedTime"));
            }
        }
        // read and newMessage may be absent, leaving the column as it was, but an explicit null
        // aborts with IllegalArgumentException; fields already set earlier in this method are not
        // undone by it.
        if (json.has("read")) {
            if (json.isNull("read")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'read' to null.");
            } else {
                obj.realmSet$read(json.getBoolean("read"));
            }
        }
        if (json.has("newMessage")) {
            if (json.isNull("newMessage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'newMessage' to null.");
            } else {
                obj.realmSet$newMessage(json.getBoolean("newMessage"));
            }
        }
        if (json.has("locale")) {
            if (json.isNull("locale")) {
                obj.realmSet$locale(null);
            } else {
                obj.realmSet$locale(json.getString("locale"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged DBSystemMaintenance, in whatever
     * key order the stream gives, and only at the end passes it to realm.a with no import flags. A
     * repeated key overwrites the earlier value because each name simply calls the setter again.
     * The id key must appear, though its value may be null; the check runs after endObject, so a
     * missing id is reported only once the whole object has been consumed.
     */
    @TargetApi(11)
    public static DBSystemMaintenance createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final DBSystemMaintenance obj = new DBSystemMaintenance();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Both branches mark the key as present: a JSON null id is accepted and stored as
                // null.
                if (reader.peek() != JsonToken.NULL) {
                    jsonHasPrimaryKey = true;
                    obj.realmSet$id(reader.nextString());
                } else {
                    jsonHasPrimaryKey = true;
                    // skipValue consumes the null token, leaving the reader at the next name
                    // before the setter runs.
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("lastUpdatedTimestamp")) {
                // Three token cases: NULL clears the field, NUMBER is taken as epoch milliseconds,
                // and anything else is read as a string and passed to JsonUtils.b.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$lastUpdatedTimestamp(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Negative numbers are consumed but ignored, so {"lastUpdatedTimestamp": -5}
                    // leaves the field at whatever the new object held; 0 passes and becomes the
                    // epoch.
                    if (timestamp > -1) {
                        obj.realmSet$lastUpdatedTimestamp(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$lastUpdatedTimestamp(io.realm.internal.android.JsonUtils.b(reader.nextString()));
                }
            } else if (name.equals("msg")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$msg(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$msg(null);
                }
            } else if (name.equals("timeZone")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$timeZone(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$timeZone(null);
                }
            } else if (name.equals("formattedLastUpdatedTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$formattedLastUpdatedTime(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$formattedLastUpdatedTime(null);
                }
            } else if (name.equals("read")) {
                // The null token is consumed before throwing; nothing has reached the realm at
                // this point, because obj stays unmanaged until the final realm.a call.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'read' to null.");
                } else {
                    obj.realmSet$read(reader.nextBoolean());
                }
            } else if (name.equals("newMessage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'newMessage' to null.");
                } else {
                    obj.realmSet$newMessage(reader.nextBoolean());
                }
            } else if (name.equals("locale")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$locale(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$locale(null);
                }
            } else {
                // Names not listed above are skipped whole, nested objects and arrays included, so
                // extra keys in the input do no harm.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Only here does the parsed object reach the realm; the empty ImportFlag array passes no
        // flags.
        return realm.a(obj, new ImportFlag[0]);
    }

    // Wraps an existing row in a new proxy bound to the given realm.
    private static com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxy a(BaseRealm realm, Row row) {
        // Used by the builder-based create path with the Row produced by the OsObjectBuilder; the
        // column info placed in the context is the one realm.r() holds for DBSystemMaintenance,
        // not the a_2 the caller of that path passed.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.a(realm, row, realm.r().a(DBSystemMaintenance.class), false, Collections.<String>emptyList());
        com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxy proxyObject = new com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Entry point for copying an object into the realm. A proxy already bound to a realm with the
     * same path and thread is returned as is; one from a realm on another thread is refused.
     * Otherwise the cache, keyed by the source object, returns an earlier copy. With update true
     * the source's id selects an existing row to overwrite; without update, or when no row has
     * that id, a new row is built.
     */
    public static DBSystemMaintenance b(Realm realm, a_2 columnInfo, DBSystemMaintenance object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().c() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().c();
                // The thread check comes before the path check, so an object from another thread
                // fails even when both realms use the same path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path on the same thread: the object is already managed here and is returned
                // without copying any field, even when update is true.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Example: copying two references to the same DBSystemMaintenance with one shared cache
        // yields one row; the second visit returns the proxy stored on the first.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DBSystemMaintenance) cachedRealmObject;
        }

        DBSystemMaintenance realmObject = null;
        // canUpdate starts as update and drops to false when the key is not found, turning the
        // update into a create.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(DBSystemMaintenance.class);
            long pkColumnIndex = columnInfo.idIndex;
            Object value = ((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface) object).realmGet$id();
            long rowIndex;
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, (String)value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The found row is wrapped and cached before its fields are overwritten by the
                    // update overload below; finally runs objectContext.a() even if construction
                    // throws.
                    objectContext.a(realm, table.g(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // realmObject is non-null exactly when canUpdate is still true, so the update overload
        // always receives a bound proxy.
        if (canUpdate) {
            return a(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return a(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row: the nine values are read from the source object, collected in an
     * OsObjectBuilder by column index, and the Row from builder.a() is wrapped in a proxy by the
     * private a(BaseRealm, Row). The cache check at the start repeats the one in b, so callers
     * that come here directly also get one copy per source object.
     */
    public static DBSystemMaintenance a(Realm realm, a_2 columnInfo, DBSystemMaintenance newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DBSystemMaintenance) cachedRealmObject;
        }

        Table table = realm.b(DBSystemMaintenance.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.a(columnInfo.idIndex, newObject.realmGet$id());
        builder.a(columnInfo.titleIndex, newObject.realmGet$title());
        builder.a(columnInfo.lastUpdatedTimestampIndex, newObject.realmGet$lastUpdatedTimestamp());
        builder.a(columnInfo.msgIndex, newObject.realmGet$msg());
        builder.a(columnInfo.timeZoneIndex, newObject.realmGet$timeZone());
        builder.a(columnInfo.formattedLastUpdatedTimeIndex, newObject.realmGet$formattedLastUpdatedTime());
        // Booleans are boxed with Boolean.valueOf for the builder call, so false is passed as a
        // value like any other field.
        builder.a(columnInfo.readIndex, Boolean.valueOf(newObject.realmGet$read()));
        builder.a(columnInfo.newMessageIndex, Boolean.valueOf(newObject.realmGet$newMessage()));
        builder.a(columnInfo.localeIndex, newObject.realmGet$locale());
        com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxy realmObjectCopy = a(realm, builder.a());
        // Cached under the source object so later visits during the same copy return this proxy
        // instead of creating a second row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row through native Table calls and returns its row index. An
     * object already managed by a realm with the same path only returns its current index, with no
     * field written. The key must not exist yet: when a row with it is found, the else branch
     * hands the key to Table.a and never returns normally, so nothing is cached or written for
     * that object.
     */
    public static long a(Realm realm, DBSystemMaintenance object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DBSystemMaintenance.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.r().a(DBSystemMaintenance.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex;
        String primaryKeyValue = ((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            // Null and string keys need different native lookups; -1 from either means no row has
            // that key.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // createRowWithPrimaryKey stores the key while creating the row, so id needs no
            // separate write below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.a((Object) primaryKeyValue);
            throw null;
        }
        // Cached before the fields are written; the caller reads each object's row index from this
        // map.
        cache.put(object, rowIndex);
        String realmGet$title = ((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface)object).realmGet$title();
        // Null fields are skipped rather than written, so on the new row those columns keep
        // whatever value the row was created with.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        java.util.Date realmGet$lastUpdatedTimestamp = ((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface)object).realmGet$lastUpdatedTimestamp();
        if (realmGet$lastUpdatedTimestamp != null) {
            // Dates are stored as their getTime() milliseconds, for example a Date at 1500 ms is
            // written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastUpdatedTimestampIndex, rowIndex, realmGet$lastUpdatedTimestamp.getTime(), false);
        }
        String realmGet$msg = ((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface)object).realmGet$msg();
        if (realmGet$msg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgIndex, rowIndex, realmGet$msg, false);
        }
        String realmGet$timeZone = ((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface)object).realmGet$timeZone();
        if (realmGet$timeZone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeZoneIndex, rowIndex, realmGet$timeZone, false);
        }
        String realmGet$formattedLastUpdatedTime = ((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface)object).realmGet$formattedLastUpdatedTime();
        if (realmGet$formattedLastUpdatedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formattedLastUpdatedTimeIndex, rowIndex, realmGet$formattedLastUpdatedTime, false);
        }
        // Booleans are written unconditionally since a primitive cannot be null; every native
        // setter in this class passes false as its last argument.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.readIndex, rowIndex, ((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface)object).realmGet$read(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.newMessageIndex, rowIndex, ((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface)object).realmGet$newMessage(), false);
        String realmGet$locale = ((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface)object).realmGet$locale();
        if (realmGet$locale != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localeIndex, rowIndex, realmGet$locale, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of the single-object insert, with the table pointer and column info looked up
     * once for the whole iterator. Objects already in the cache are skipped, so an instance
     * appearing twice is written once, and managed objects from a realm with the same path are
     * only recorded with their existing index. Key and null-field rules match the single insert,
     * including the non-returning path for a key that already exists.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(DBSystemMaintenance.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.r().a(DBSystemMaintenance.class);
        long pkColumnIndex = columnInfo.idIndex;
        DBSystemMaintenance object = null;
        while (objects.hasNext()) {
            object = (DBSystemMaintenance) objects.next();
            // Cache membership is tested before the managed check, so an object cached by an
            // earlier call is left untouched.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                    continue;
                }
                long rowIndex;
                String primaryKeyValue = ((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.a((Object) primaryKeyValue);
                    throw null;
                }
                cache.put(object, rowIndex);
                String realmGet$title = ((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface)object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                java.util.Date realmGet$lastUpdatedTimestamp = ((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface)object).realmGet$lastUpdatedTimestamp();
                if (realmGet$lastUpdatedTimestamp != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastUpdatedTimestampIndex, rowIndex, realmGet$lastUpdatedTimestamp.getTime(), false);
                }
                String realmGet$msg = ((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface)object).realmGet$msg();
                if (realmGet$msg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.msgIndex, rowIndex, realmGet$msg, false);
                }
                String realmGet$timeZone = ((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface)object).realmGet$timeZone();
                if (realmGet$timeZone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeZoneIndex, rowIndex, realmGet$timeZone, false);
                }
                String realmGet$formattedLastUpdatedTime = ((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface)object).realmGet$formattedLastUpdatedTime();
                if (realmGet$formattedLastUpdatedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.formattedLastUpdatedTimeIndex, rowIndex, realmGet$formattedLastUpdatedTime, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.readIndex, rowIndex, ((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface)object).realmGet$read(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.newMessageIndex, rowIndex, ((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface)object).realmGet$newMessage(), false);
                String realmGet$locale = ((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface)object).realmGet$locale();
                if (realmGet$locale != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localeIndex, rowIndex, realmGet$locale, false);
                }
            }
        }
    }

    /**
     * Like the single insert, but a row with the same key is reused instead of refused, and every
     * column is written, nulls included through nativeSetNull. Example: a row whose title is "A",
     * updated from an object whose title is null, ends with a null title, whereas the insert path
     * would skip the null and leave the column as the new row started.
     */
    public static long b(Realm realm, DBSystemMaintenance object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DBSystemMaintenance.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.r().a(DBSystemMaintenance.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex;
        String primaryKeyValue = ((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No else branch: a found row index is kept and overwritten field by field below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$title = ((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface)object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            // Clearing the column explicitly is what lets an update remove an earlier value;
            // without it a reused row would keep the old title.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        java.util.Date realmGet$lastUpdatedTimestamp = ((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface)object).realmGet$lastUpdatedTimestamp();
        if (realmGet$lastUpdatedTimestamp != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastUpdatedTimestampIndex, rowIndex, realmGet$lastUpdatedTimestamp.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedTimestampIndex, rowIndex, false);
        }
        String realmGet$msg = ((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface)object).realmGet$msg();
        if (realmGet$msg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgIndex, rowIndex, realmGet$msg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.msgIndex, rowIndex, false);
        }
        String realmGet$timeZone = ((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface)object).realmGet$timeZone();
        if (realmGet$timeZone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeZoneIndex, rowIndex, realmGet$timeZone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeZoneIndex, rowIndex, false);
        }
        String realmGet$formattedLastUpdatedTime = ((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface)object).realmGet$formattedLastUpdatedTime();
        if (realmGet$formattedLastUpdatedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formattedLastUpdatedTimeIndex, rowIndex, realmGet$formattedLastUpdatedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.formattedLastUpdatedTimeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.readIndex, rowIndex, ((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface)object).realmGet$read(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.newMessageIndex, rowIndex, ((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface)object).realmGet$newMessage(), false);
        String realmGet$locale = ((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface)object).realmGet$locale();
        if (realmGet$locale != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localeIndex, rowIndex, realmGet$locale, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of b(Realm, object, cache), with the same cache skipping and same-path shortcut
     * as insert. Each object's key decides whether its row is reused or created, and all nine
     * columns are rewritten, nulls included. Two different instances with the same id in one batch
     * write to the same row, and the later one's values remain.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(DBSystemMaintenance.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.r().a(DBSystemMaintenance.class);
        long pkColumnIndex = columnInfo.idIndex;
        DBSystemMaintenance object = null;
        while (objects.hasNext()) {
            object = (DBSystemMaintenance) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                    continue;
                }
                long rowIndex;
                String primaryKeyValue = ((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    // A missing key creates the row; a found key falls through with its existing
                    // index, unlike the insert loop.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$title = ((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface)object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                java.util.Date realmGet$lastUpdatedTimestamp = ((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface)object).realmGet$lastUpdatedTimestamp();
                if (realmGet$lastUpdatedTimestamp != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastUpdatedTimestampIndex, rowIndex, realmGet$lastUpdatedTimestamp.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedTimestampIndex, rowIndex, false);
                }
                String realmGet$msg = ((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface)object).realmGet$msg();
                if (realmGet$msg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.msgIndex, rowIndex, realmGet$msg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.msgIndex, rowIndex, false);
                }
                String realmGet$timeZone = ((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface)object).realmGet$timeZone();
                if (realmGet$timeZone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeZoneIndex, rowIndex, realmGet$timeZone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeZoneIndex, rowIndex, false);
                }
                String realmGet$formattedLastUpdatedTime = ((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface)object).realmGet$formattedLastUpdatedTime();
                if (realmGet$formattedLastUpdatedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.formattedLastUpdatedTimeIndex, rowIndex, realmGet$formattedLastUpdatedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.formattedLastUpdatedTimeIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.readIndex, rowIndex, ((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface)object).realmGet$read(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.newMessageIndex, rowIndex, ((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface)object).realmGet$newMessage(), false);
                String realmGet$locale = ((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface)object).realmGet$locale();
                if (realmGet$locale != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localeIndex, rowIndex, realmGet$locale, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged DBSystemMaintenance. It returns null when
     * realmObject is null or currentDepth exceeds maxDepth, so with maxDepth 0 a call at depth 0
     * copies and one at depth 1 returns null. The cache maps each source to its copy and the
     * smallest depth at which it was filled. The schema has only string, date and boolean columns,
     * so this method never recurses.
     */
    public static DBSystemMaintenance a(DBSystemMaintenance realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DBSystemMaintenance unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DBSystemMaintenance();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: first reached at depth 3, then at depth 1: since 1 < 3 the stored copy is
            // refilled and minDepth becomes 1, and a later visit at depth 2 returns it unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (DBSystemMaintenance)cachedObject.object;
            }
            unmanagedObject = (DBSystemMaintenance) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Deep copy of id
        unmanagedObject.realmSet$id(((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface) realmObject).realmGet$id());
        // Deep copy of title
        unmanagedObject.realmSet$title(((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface) realmObject).realmGet$title());
        // Deep copy of lastUpdatedTimestamp
        unmanagedObject.realmSet$lastUpdatedTimestamp(((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface) realmObject).realmGet$lastUpdatedTimestamp());
        // Deep copy of msg
        unmanagedObject.realmSet$msg(((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface) realmObject).realmGet$msg());
        // Deep copy of timeZone
        unmanagedObject.realmSet$timeZone(((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface) realmObject).realmGet$timeZone());
        // Deep copy of formattedLastUpdatedTime
        unmanagedObject.realmSet$formattedLastUpdatedTime(((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface) realmObject).realmGet$formattedLastUpdatedTime());
        // Deep copy of read
        unmanagedObject.realmSet$read(((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface) realmObject).realmGet$read());
        // Deep copy of newMessage
        unmanagedObject.realmSet$newMessage(((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface) realmObject).realmGet$newMessage());
        // Deep copy of locale
        unmanagedObject.realmSet$locale(((com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface) realmObject).realmGet$locale());
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with all nine values from newObject, id included,
     * through an OsObjectBuilder that ends with builder.b() rather than builder.a(). It returns
     * the same proxy it was given, not a new one. b calls it only after finding a row whose key
     * equals newObject's id.
     */
    static DBSystemMaintenance a(Realm realm, a_2 columnInfo, DBSystemMaintenance realmObject, DBSystemMaintenance newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface realmObjectSource = (com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface) newObject;
        Table table = realm.b(DBSystemMaintenance.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.a(columnInfo.titleIndex, realmObjectSource.realmGet$title());
        builder.a(columnInfo.lastUpdatedTimestampIndex, realmObjectSource.realmGet$lastUpdatedTimestamp());
        builder.a(columnInfo.msgIndex, realmObjectSource.realmGet$msg());
        builder.a(columnInfo.timeZoneIndex, realmObjectSource.realmGet$timeZone());
        builder.a(columnInfo.formattedLastUpdatedTimeIndex, realmObjectSource.realmGet$formattedLastUpdatedTime());
        builder.a(columnInfo.readIndex, Boolean.valueOf(realmObjectSource.realmGet$read()));
        builder.a(columnInfo.newMessageIndex, Boolean.valueOf(realmObjectSource.realmGet$newMessage()));
        builder.a(columnInfo.localeIndex, realmObjectSource.realmGet$locale());
        builder.b();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DBSystemMaintenance = proxy[");
        stringBuilder.append("{id:");
        // Each nullable getter runs twice, once for the test and once for the value, and a null
        // field is written as the text null.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastUpdatedTimestamp:");
        // The Date is appended through its own toString, which formats it in the JVM's default
        // time zone, not the zone held in the timeZone column.
        stringBuilder.append(realmGet$lastUpdatedTimestamp() != null ? realmGet$lastUpdatedTimestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{msg:");
        stringBuilder.append(realmGet$msg() != null ? realmGet$msg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeZone:");
        stringBuilder.append(realmGet$timeZone() != null ? realmGet$timeZone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{formattedLastUpdatedTime:");
        stringBuilder.append(realmGet$formattedLastUpdatedTime() != null ? realmGet$formattedLastUpdatedTime() : "null");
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
        stringBuilder.append("{locale:");
        stringBuilder.append(realmGet$locale() != null ? realmGet$locale() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the ProxyState the static helpers use to tell same-realm objects apart; it is null
     * until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, the string from getTable().d() and the row index, the same three
     * values equals compares, so equal proxies hash alike. The row index is folded into an int by
     * XOR-ing its high and low halves: 5 stays 5, while 4294967297 (2^32 + 1) gives 4294967296,
     * whose int cast is 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        // Starts at 17 and multiplies by 31 before adding each part; a null path or table string
        // contributes 0 instead of throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equality is by location, not content: two proxies are equal when they have the same class,
     * realm path, table string and row index. Two proxies created separately for one row compare
     * equal, while two rows with identical field values do not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The class comparison means a DBSystemMaintenance created with new never equals a proxy,
        // even when it holds the same data.
        if (getClass() != o.getClass()) return false;

        com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxy aDBSystemMaintenance = (com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aDBSystemMaintenance.proxyState.c().getPath();
        // A null path matches only another null path; the table string check below follows the
        // same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aDBSystemMaintenance.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.d().getIndex() == aDBSystemMaintenance.proxyState.d().getIndex();
    }
}
