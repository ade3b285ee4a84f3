/*
 * Stores DBDisruptionInfo objects as Realm table rows and reads them back: four required boolean
 * columns, two nullable string columns and one list of links to DBRebookMapping rows. A proxy is
 * built through newProxyInstance, which loads the thread-local BaseRealm.objectContext so that
 * realm$injectObjectContext can bind the proxy to its row. Every accessor then goes through the
 * column indices held in DBDisruptionInfoColumnInfo. Static helpers bring data in from JSON
 * objects, JSON streams, unmanaged object graphs (copyOrUpdate and copy) or direct native writes
 * (insert and insertOrUpdate), and createDetachedCopy copies a managed graph back out. The
 * recursive helpers share a cache map keyed by source object, so each source object is written
 * once and cyclic graphs stop.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DBDisruptionInfo;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DBRebookMapping;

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

@SuppressWarnings("all")
public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxy extends DBDisruptionInfo
    implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxyInterface {

    /**
     * Keeps the native column index of each persisted field, found by name once per schema, so
     * accessors never search for a column by name. The count 7 given to super matches the seven
     * addColumnDetails calls in the constructor.
     */
    static final class DBDisruptionInfoColumnInfo extends ColumnInfo {
        long canGetEmailIndex;
        long canRescheduleIndex;
        long rescheduleChatBotUrlIndex;
        long isAllProtectedFlightsAcceptedIndex;
        long canAcceptProtectionInAppIndex;
        long rebookMappingIndex;
        long displayDisruptionFlightNumbersIndex;
        /**
         * Highest column index in the object schema. copy passes it to OsObjectBuilder when it
         * assembles a new row.
         */
        long maxColumnIndexValue;

        /**
         * Looks up every field in the "DBDisruptionInfo" object schema. Each addColumnDetails call
         * registers the field name against the column name and returns the index stored in the
         * matching field.
         */
        DBDisruptionInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DBDisruptionInfo");
            this.canGetEmailIndex = addColumnDetails("canGetEmail", "canGetEmail", objectSchemaInfo);
            this.canRescheduleIndex = addColumnDetails("canReschedule", "canReschedule", objectSchemaInfo);
            this.rescheduleChatBotUrlIndex = addColumnDetails("rescheduleChatBotUrl", "rescheduleChatBotUrl", objectSchemaInfo);
            this.isAllProtectedFlightsAcceptedIndex = addColumnDetails("isAllProtectedFlightsAccepted", "isAllProtectedFlightsAccepted", objectSchemaInfo);
            this.canAcceptProtectionInAppIndex = addColumnDetails("canAcceptProtectionInApp", "canAcceptProtectionInApp", objectSchemaInfo);
            this.rebookMappingIndex = addColumnDetails("rebookMapping", "rebookMapping", objectSchemaInfo);
            this.displayDisruptionFlightNumbersIndex = addColumnDetails("displayDisruptionFlightNumbers", "displayDisruptionFlightNumbers", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies every index, maxColumnIndexValue included, from one column info to another. Both
         * arguments must be DBDisruptionInfoColumnInfo instances, or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DBDisruptionInfoColumnInfo src = (DBDisruptionInfoColumnInfo) rawSrc;
            final DBDisruptionInfoColumnInfo dst = (DBDisruptionInfoColumnInfo) rawDst;
            dst.canGetEmailIndex = src.canGetEmailIndex;
            dst.canRescheduleIndex = src.canRescheduleIndex;
            dst.rescheduleChatBotUrlIndex = src.rescheduleChatBotUrlIndex;
            dst.isAllProtectedFlightsAcceptedIndex = src.isAllProtectedFlightsAcceptedIndex;
            dst.canAcceptProtectionInAppIndex = src.canAcceptProtectionInAppIndex;
            dst.rebookMappingIndex = src.rebookMappingIndex;
            dst.displayDisruptionFlightNumbersIndex = src.displayDisruptionFlightNumbersIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. Every accessor reads its column indices from here.
     */
    private DBDisruptionInfoColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. The constructor and every accessor
     * dereference it, so the context must be injected first.
     */
    private ProxyState<DBDisruptionInfo> proxyState;
    /**
     * Lazily built wrapper over the native link list. Once built, the same instance is returned on
     * every later read of rebookMapping.
     */
    private RealmList<DBRebookMapping> rebookMappingRealmList;

    /**
     * By the time this body runs, proxyState must already be set from the object context that
     * newProxyInstance loads. Until setConstructionFinished runs, isUnderConstruction is true and
     * every setter takes its default-value path.
     */
    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Builds the ProxyState from the realm, row, column info, default-value flag and excluded
     * field names held in the thread-local object context. The null check turns any repeated call
     * into a no-op, so an instance is bound to one row at most once.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so this works only while the caller that loaded it is still
        // on the stack, before objectContext.clear runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DBDisruptionInfoColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<DBDisruptionInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public boolean realmGet$canGetEmail() {
        // Checks that the owning Realm can still be used before the row is read. Every getter in
        // this class begins with the same check.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.canGetEmailIndex);
    }

    /**
     * Has two paths. While the proxy is being constructed, the value is written only if the
     * context accepts default values, and it goes through the Table with the final true flag
     * marking it as a default. After construction, the Realm is checked and the value is written
     * straight to the row. Example: newProxyInstance passes false for acceptDefaultValue, so a
     * call made during construction returns at once and the row keeps what copy already wrote.
     */
    @Override
    public void realmSet$canGetEmail(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canGetEmailIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.canGetEmailIndex, value);
        }
    }

    @Override
    public boolean realmGet$canReschedule() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.canRescheduleIndex);
    }

    /**
     * Same construction-time and normal paths as realmSet$canGetEmail, applied to the
     * canReschedule column.
     */
    @Override
    public void realmSet$canReschedule(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canRescheduleIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.canRescheduleIndex, value);
        }
    }

    @Override
    public String realmGet$rescheduleChatBotUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.rescheduleChatBotUrlIndex);
    }

    /**
     * The column is nullable, so null goes through setNull and any other value through setString.
     * This holds on both the construction path and the normal path.
     */
    @Override
    public void realmSet$rescheduleChatBotUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rescheduleChatBotUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.rescheduleChatBotUrlIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.rescheduleChatBotUrlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.rescheduleChatBotUrlIndex, value);
            }
        }
    }

    @Override
    public boolean realmGet$isAllProtectedFlightsAccepted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isAllProtectedFlightsAcceptedIndex);
    }

    /**
     * Same two-path write as the other boolean setters, applied to the
     * isAllProtectedFlightsAccepted column.
     */
    @Override
    public void realmSet$isAllProtectedFlightsAccepted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isAllProtectedFlightsAcceptedIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isAllProtectedFlightsAcceptedIndex, value);
        }
    }

    @Override
    public boolean realmGet$canAcceptProtectionInApp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.canAcceptProtectionInAppIndex);
    }

    /**
     * Same two-path write as the other boolean setters, applied to the canAcceptProtectionInApp
     * column.
     */
    @Override
    public void realmSet$canAcceptProtectionInApp(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canAcceptProtectionInAppIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.canAcceptProtectionInAppIndex, value);
        }
    }

    /**
     * Wraps the row's native link list in a RealmList on the first call and caches it. The wrapper
     * reads the live OsList, so later calls see changes made through any path without building it
     * again.
     */
    @Override
    public RealmList<DBRebookMapping> realmGet$rebookMapping() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (rebookMappingRealmList != null) {
            return rebookMappingRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.rebookMappingIndex);
            rebookMappingRealmList = new RealmList<DBRebookMapping>(DBRebookMapping.class, osList, proxyState.getRealm$realm());
            return rebookMappingRealmList;
        }
    }

    /**
     * Replaces the row's links with the row indices of the given items. During construction,
     * nothing is written if defaults are refused or if "rebookMapping" is in the excluded fields.
     * createOrUpdateUsingJsonObject excludes it whenever the JSON has that key, so its own loop
     * fills the list instead.
     */
    @Override
    public void realmSet$rebookMapping(RealmList<DBRebookMapping> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("rebookMapping")) {
                return;
            }
            // An unmanaged list is rebuilt into a new list. Null items and items that are already
            // managed are kept as they are, and any other item is first copied into the Realm with
            // copyToRealm so that it has a row index.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<DBRebookMapping> original = value;
                value = new RealmList<DBRebookMapping>();
                for (DBRebookMapping item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.rebookMappingIndex);
        // A null value counts as zero items.
        int objects = (value == null) ? 0 : value.size();
        long index;
        // When the sizes match, each position is overwritten in place with setRow. Example: 3
        // existing links and 3 new items give three setRow calls. 3 existing links and 2 new items
        // take the else branch: removeAll, then two addRow calls.
        if (objects == links.size()) {
          for (int i = 0; i < objects; i++) {
              RealmModel linkedObject = value.get(i);
              // Each item is checked before its row index is read. The cast to RealmObjectProxy
              // that follows needs a managed item.
              proxyState.checkValidObject(linkedObject);
              index = ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex();
              links.setRow(i, index);
          }
        } else {
            links.removeAll();
            // A null value leaves the list empty once removeAll has run. An existing list of zero
            // links with a null value takes the equal-size path instead and writes nothing.
            if (value == null) return;
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                index = ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex();
                links.addRow(index);
            }
        }
    }

    /**
     * Returns whatever the row holds, which may be null because the column is nullable.
     */
    @Override
    public String realmGet$displayDisruptionFlightNumbers() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.displayDisruptionFlightNumbersIndex);
    }

    /**
     * Same null-to-setNull handling as realmSet$rescheduleChatBotUrl, applied to the
     * displayDisruptionFlightNumbers column.
     */
    @Override
    public void realmSet$displayDisruptionFlightNumbers(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayDisruptionFlightNumbersIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.displayDisruptionFlightNumbersIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.displayDisruptionFlightNumbersIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.displayDisruptionFlightNumbersIndex, value);
            }
        }
    }

    /**
     * Declares seven persisted properties and no computed ones. In each addPersistedProperty call,
     * the last three flags are primary key, indexed and required. The boolean columns are required
     * and the two strings are not, which is why the string setters accept null and the JSON
     * readers reject null only for booleans. rebookMapping is declared as a LIST link to the
     * DBRebookMapping class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DBDisruptionInfo", 7, 0);
        builder.addPersistedProperty("canGetEmail", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("canReschedule", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("rescheduleChatBotUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isAllProtectedFlightsAccepted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("canAcceptProtectionInApp", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("rebookMapping", RealmFieldType.LIST, "DBRebookMapping");
        builder.addPersistedProperty("displayDisruptionFlightNumbers", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column indices for the given schema. Call it whenever the schema the proxy
     * reads from changes.
     */
    public static DBDisruptionInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DBDisruptionInfoColumnInfo(schemaInfo);
    }

    /**
     * Returns the name used both as the schema class name and in the column lookups above.
     */
    public static String getSimpleClassName() {
        return "DBDisruptionInfo";
    }

    /**
     * Creates the managed row first, then applies only the keys present in the JSON. A missing key
     * leaves the column as created. A JSON null on a boolean key throws IllegalArgumentException,
     * and on a string key it stores null. A value of the wrong type makes getBoolean or getString
     * throw JSONException. The update flag is passed on only to the nested DBRebookMapping calls.
     */
    public static DBDisruptionInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Lists "rebookMapping" when the key is present, so the list setter skips it while the
        // object is being built and the loop further down fills it instead.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("rebookMapping")) {
            excludeFields.add("rebookMapping");
        }
        // The true argument makes the construction-time setters accept default values, except for
        // the excluded fields.
        DBDisruptionInfo obj = realm.createObjectInternal(DBDisruptionInfo.class, true, excludeFields);

        if (json.has("canGetEmail")) {
            if (json.isNull("canGetEmail")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canGetEmail' to null.");
            } else {
                obj.realmSet$canGetEmail(json.getBoolean("canGetEmail"));
            }
        }
        if (json.has("canReschedule")) {
            if (json.isNull("canReschedule")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canReschedule' to null.");
            } else {
                obj.realmSet$canReschedule(json.getBoolean("canReschedule"));
            }
        }
        if (json.has("rescheduleChatBotUrl")) {
            if (json.isNull("rescheduleChatBotUrl")) {
                obj.realmSet$rescheduleChatBotUrl(null);
            } else {
                obj.realmSet$rescheduleChatBotUrl(json.getString("rescheduleChatBotUrl"));
            }
        }
        if (json.has("isAllProtectedFlightsAccepted")) {
            if (json.isNull("isAllProtectedFlightsAccepted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAllProtectedFlightsAccepted' to null.");
            } else {
                obj.realmSet$isAllProtectedFlightsAccepted(json.getBoolean("isAllProtectedFlightsAccepted"));
            }
        }
        if (json.has("canAcceptProtectionInApp")) {
            if (json.isNull("canAcceptProtectionInApp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canAcceptProtectionInApp' to null.");
            } else {
                obj.realmSet$canAcceptProtectionInApp(json.getBoolean("canAcceptProtectionInApp"));
            }
        }
        // A JSON null goes through the list setter with null, which leaves the list empty. An
        // array first clears the list, then creates or updates one DBRebookMapping per element and
        // appends it in array order. Example: an array of 2 objects gives 2 nested calls and a
        // list of size 2.
        if (json.has("rebookMapping")) {
            if (json.isNull("rebookMapping")) {
                obj.realmSet$rebookMapping(null);
            } else {
                // Clearing first means the result holds exactly the array's elements, even if the
                // list already had items.
                obj.realmGet$rebookMapping().clear();
                JSONArray array = json.getJSONArray("rebookMapping");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    DBRebookMapping realmItem = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$rebookMapping().add(realmItem);
                }
            }
        }
        if (json.has("displayDisruptionFlightNumbers")) {
            if (json.isNull("displayDisruptionFlightNumbers")) {
                obj.realmSet$displayDisruptionFlightNumbers(null);
            } else {
                obj.realmSet$displayDisruptionFlightNumbers(json.getString("displayDisruptionFlightNumbers"));
            }
        }
        return obj;
    }

    /**
     * Reads the JSON token by token into an unmanaged object, then copies it into the Realm in one
     * step at the end. Unknown names are skipped. android.util.JsonReader exists only from API
     * level 11, which is why the method is marked for Honeycomb.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DBDisruptionInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        DBDisruptionInfo obj = new DBDisruptionInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("canGetEmail")) {
                // The null token is consumed before the throw, so the reader has moved past the
                // value when the exception reaches the caller.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canGetEmail' to null.");
                } else {
                    obj.realmSet$canGetEmail(reader.nextBoolean());
                }
            } else if (name.equals("canReschedule")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canReschedule' to null.");
                } else {
                    obj.realmSet$canReschedule(reader.nextBoolean());
                }
            } else if (name.equals("rescheduleChatBotUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$rescheduleChatBotUrl(null);
                } else {
                    obj.realmSet$rescheduleChatBotUrl(reader.nextString());
                }
            } else if (name.equals("isAllProtectedFlightsAccepted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAllProtectedFlightsAccepted' to null.");
                } else {
                    obj.realmSet$isAllProtectedFlightsAccepted(reader.nextBoolean());
                }
            } else if (name.equals("canAcceptProtectionInApp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canAcceptProtectionInApp' to null.");
                } else {
                    obj.realmSet$canAcceptProtectionInApp(reader.nextBoolean());
                }
            } else if (name.equals("rebookMapping")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$rebookMapping(null);
                } else {
                    // An empty unmanaged list is set first so that realmGet$rebookMapping returns
                    // a list to append to. Each array element is then parsed as a nested object.
                    obj.realmSet$rebookMapping(new RealmList<DBRebookMapping>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DBRebookMapping item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$rebookMapping().add(item);
                    }
                    // Consumes the closing bracket so that the next nextName call finds the
                    // following key.
                    reader.endArray();
                }
            } else if (name.equals("displayDisruptionFlightNumbers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$displayDisruptionFlightNumbers(null);
                } else {
                    obj.realmSet$displayDisruptionFlightNumbers(reader.nextString());
                }
            } else {
                // Skipping the whole value of an unknown key keeps the reader in step with the
                // object's structure.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The returned object is the managed copy, not the unmanaged one built above.
        return realm.copyToRealm(obj);
    }

    /**
     * A proxy whose Realm has the same path as the target is returned unchanged. A proxy from a
     * Realm on another thread throws IllegalArgumentException. A proxy from another Realm file on
     * this thread is copied. Unmanaged objects are looked up in the cache first, so an object
     * already copied in this operation maps to the same row.
     */
    public static DBDisruptionInfo copyOrUpdate(Realm realm, DBDisruptionInfoColumnInfo columnInfo, DBDisruptionInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // opened on another thread also throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DBDisruptionInfo) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding the scalar fields, caches the proxy for it, then fills the link
     * list. Each list item resolves from the cache if it was already copied, otherwise through
     * DBRebookMapping copyOrUpdate. Example: if the same item appears twice in the source list,
     * the second lookup hits the cache and both positions link to one row.
     */
    public static DBDisruptionInfo copy(Realm realm, DBDisruptionInfoColumnInfo columnInfo, DBDisruptionInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DBDisruptionInfo) cachedRealmObject;
        } else {
            Table table = realm.getTable(DBDisruptionInfo.class);
            // The builder collects the scalar values and writes them all when createNewObject
            // runs.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // Add all non-"object reference" fields
            builder.addBoolean(columnInfo.canGetEmailIndex, newObject.realmGet$canGetEmail());
            builder.addBoolean(columnInfo.canRescheduleIndex, newObject.realmGet$canReschedule());
            builder.addString(columnInfo.rescheduleChatBotUrlIndex, newObject.realmGet$rescheduleChatBotUrl());
            builder.addBoolean(columnInfo.isAllProtectedFlightsAcceptedIndex, newObject.realmGet$isAllProtectedFlightsAccepted());
            builder.addBoolean(columnInfo.canAcceptProtectionInAppIndex, newObject.realmGet$canAcceptProtectionInApp());
            builder.addString(columnInfo.displayDisruptionFlightNumbersIndex, newObject.realmGet$displayDisruptionFlightNumbers());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<DBRebookMapping> rebookMappingList = newObject.realmGet$rebookMapping();
            if (rebookMappingList != null) {
                RealmList<DBRebookMapping> rebookMappingRealmList = realmObjectCopy.realmGet$rebookMapping();
                // Cleared before filling so that the copy holds the source items in source order
                // and nothing else.
                rebookMappingRealmList.clear();
                for (int i = 0; i < rebookMappingList.size(); i++) {
                    DBRebookMapping rebookMappingItem = rebookMappingList.get(i);
                    DBRebookMapping cacherebookMapping = (DBRebookMapping) cache.get(rebookMappingItem);
                    if (cacherebookMapping != null) {
                        rebookMappingRealmList.add(cacherebookMapping);
                    } else {
                        // The column info for DBRebookMapping comes from the Realm's schema, and
                        // the same cache and flags are passed down so nested copies share the
                        // identity map.
                        rebookMappingRealmList.add(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxy.DBRebookMappingColumnInfo) realm.getSchema().getColumnInfo(DBRebookMapping.class), rebookMappingItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes one object straight through native table calls and returns its row index. An object
     * already managed by a Realm with the same path returns its existing index and writes nothing.
     * The false flag on each native setter marks the value as not a default.
     */
    public static long insert(Realm realm, DBDisruptionInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DBDisruptionInfo.class);
        long tableNativePtr = table.getNativePtr();
        DBDisruptionInfoColumnInfo columnInfo = (DBDisruptionInfoColumnInfo) realm.getSchema().getColumnInfo(DBDisruptionInfo.class);
        long rowIndex = OsObject.createRow(table);
        // The object is cached before its links are walked, so a nested item that leads back to
        // this object finds its row index instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canGetEmailIndex, rowIndex, object.realmGet$canGetEmail(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canRescheduleIndex, rowIndex, object.realmGet$canReschedule(), false);
        String realmGet$rescheduleChatBotUrl = object.realmGet$rescheduleChatBotUrl();
        // A null string is not written at all.
        if (realmGet$rescheduleChatBotUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rescheduleChatBotUrlIndex, rowIndex, realmGet$rescheduleChatBotUrl, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllProtectedFlightsAcceptedIndex, rowIndex, object.realmGet$isAllProtectedFlightsAccepted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canAcceptProtectionInAppIndex, rowIndex, object.realmGet$canAcceptProtectionInApp(), false);

        RealmList<DBRebookMapping> rebookMappingList = object.realmGet$rebookMapping();
        if (rebookMappingList != null) {
            // The native list is opened only when the source list is not null. Each item reuses
            // its cached index or is inserted recursively, and items are appended in iteration
            // order.
            OsList rebookMappingOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rebookMappingIndex);
            for (DBRebookMapping rebookMappingItem : rebookMappingList) {
                Long cacheItemIndexrebookMapping = cache.get(rebookMappingItem);
                if (cacheItemIndexrebookMapping == null) {
                    cacheItemIndexrebookMapping = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxy.insert(realm, rebookMappingItem, cache);
                }
                rebookMappingOsList.addRow(cacheItemIndexrebookMapping);
            }
        }

        String realmGet$displayDisruptionFlightNumbers = object.realmGet$displayDisruptionFlightNumbers();
        if (realmGet$displayDisruptionFlightNumbers != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayDisruptionFlightNumbersIndex, rowIndex, realmGet$displayDisruptionFlightNumbers, false);
        }
        return rowIndex;
    }

    /**
     * Inserts several objects, looking up the table, pointer and column info once for the batch.
     * An object already in the cache is skipped, whether it came earlier in the iterator or was
     * inserted as a nested item. An object managed by a Realm with the same path has its existing
     * index cached and nothing written. Example: an iterator that yields the same object twice
     * produces one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DBDisruptionInfo.class);
        long tableNativePtr = table.getNativePtr();
        DBDisruptionInfoColumnInfo columnInfo = (DBDisruptionInfoColumnInfo) realm.getSchema().getColumnInfo(DBDisruptionInfo.class);
        DBDisruptionInfo object = null;
        while (objects.hasNext()) {
            object = (DBDisruptionInfo) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canGetEmailIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxyInterface) object).realmGet$canGetEmail(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canRescheduleIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxyInterface) object).realmGet$canReschedule(), false);
            String realmGet$rescheduleChatBotUrl = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxyInterface) object).realmGet$rescheduleChatBotUrl();
            if (realmGet$rescheduleChatBotUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rescheduleChatBotUrlIndex, rowIndex, realmGet$rescheduleChatBotUrl, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllProtectedFlightsAcceptedIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxyInterface) object).realmGet$isAllProtectedFlightsAccepted(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canAcceptProtectionInAppIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxyInterface) object).realmGet$canAcceptProtectionInApp(), false);

            RealmList<DBRebookMapping> rebookMappingList = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxyInterface) object).realmGet$rebookMapping();
            if (rebookMappingList != null) {
                OsList rebookMappingOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rebookMappingIndex);
                for (DBRebookMapping rebookMappingItem : rebookMappingList) {
                    Long cacheItemIndexrebookMapping = cache.get(rebookMappingItem);
                    if (cacheItemIndexrebookMapping == null) {
                        cacheItemIndexrebookMapping = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxy.insert(realm, rebookMappingItem, cache);
                    }
                    rebookMappingOsList.addRow(cacheItemIndexrebookMapping);
                }
            }

            String realmGet$displayDisruptionFlightNumbers = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxyInterface) object).realmGet$displayDisruptionFlightNumbers();
            if (realmGet$displayDisruptionFlightNumbers != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayDisruptionFlightNumbersIndex, rowIndex, realmGet$displayDisruptionFlightNumbers, false);
            }
        }
    }

    /**
     * Like insert, but every column is written on the new row: null strings are stored with
     * nativeSetNull, and the link list is made to match the source. Nested items go through
     * DBRebookMapping insertOrUpdate. An object that is not already managed in a Realm with this
     * path always gets a row from OsObject.createRow.
     */
    public static long insertOrUpdate(Realm realm, DBDisruptionInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DBDisruptionInfo.class);
        long tableNativePtr = table.getNativePtr();
        DBDisruptionInfoColumnInfo columnInfo = (DBDisruptionInfoColumnInfo) realm.getSchema().getColumnInfo(DBDisruptionInfo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canGetEmailIndex, rowIndex, object.realmGet$canGetEmail(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canRescheduleIndex, rowIndex, object.realmGet$canReschedule(), false);
        String realmGet$rescheduleChatBotUrl = object.realmGet$rescheduleChatBotUrl();
        if (realmGet$rescheduleChatBotUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rescheduleChatBotUrlIndex, rowIndex, realmGet$rescheduleChatBotUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rescheduleChatBotUrlIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllProtectedFlightsAcceptedIndex, rowIndex, object.realmGet$isAllProtectedFlightsAccepted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canAcceptProtectionInAppIndex, rowIndex, object.realmGet$canAcceptProtectionInApp(), false);

        // The sizes are compared as in realmSet$rebookMapping. With equal sizes each position is
        // overwritten. Otherwise the native list is emptied and refilled. A null source list
        // leaves it empty.
        OsList rebookMappingOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rebookMappingIndex);
        RealmList<DBRebookMapping> rebookMappingList = object.realmGet$rebookMapping();
        if (rebookMappingList != null && rebookMappingList.size() == rebookMappingOsList.size()) {
            int objectsCount = rebookMappingList.size();
            for (int i = 0; i < objectsCount; i++) {
                DBRebookMapping rebookMappingItem = rebookMappingList.get(i);
                Long cacheItemIndexrebookMapping = cache.get(rebookMappingItem);
                if (cacheItemIndexrebookMapping == null) {
                    cacheItemIndexrebookMapping = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxy.insertOrUpdate(realm, rebookMappingItem, cache);
                }
                rebookMappingOsList.setRow(i, cacheItemIndexrebookMapping);
            }
        } else {
            rebookMappingOsList.removeAll();
            if (rebookMappingList != null) {
                for (DBRebookMapping rebookMappingItem : rebookMappingList) {
                    Long cacheItemIndexrebookMapping = cache.get(rebookMappingItem);
                    if (cacheItemIndexrebookMapping == null) {
                        cacheItemIndexrebookMapping = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxy.insertOrUpdate(realm, rebookMappingItem, cache);
                    }
                    rebookMappingOsList.addRow(cacheItemIndexrebookMapping);
                }
            }
        }

        String realmGet$displayDisruptionFlightNumbers = object.realmGet$displayDisruptionFlightNumbers();
        if (realmGet$displayDisruptionFlightNumbers != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayDisruptionFlightNumbersIndex, rowIndex, realmGet$displayDisruptionFlightNumbers, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayDisruptionFlightNumbersIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The batch form of insertOrUpdate, with the same skip rules as the batch insert. It checks
     * the cache first, then reuses the row of an object already managed at this path. Each
     * remaining object is written with every column set, as in the single-object insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DBDisruptionInfo.class);
        long tableNativePtr = table.getNativePtr();
        DBDisruptionInfoColumnInfo columnInfo = (DBDisruptionInfoColumnInfo) realm.getSchema().getColumnInfo(DBDisruptionInfo.class);
        DBDisruptionInfo object = null;
        while (objects.hasNext()) {
            object = (DBDisruptionInfo) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canGetEmailIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxyInterface) object).realmGet$canGetEmail(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canRescheduleIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxyInterface) object).realmGet$canReschedule(), false);
            String realmGet$rescheduleChatBotUrl = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxyInterface) object).realmGet$rescheduleChatBotUrl();
            if (realmGet$rescheduleChatBotUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rescheduleChatBotUrlIndex, rowIndex, realmGet$rescheduleChatBotUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rescheduleChatBotUrlIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllProtectedFlightsAcceptedIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxyInterface) object).realmGet$isAllProtectedFlightsAccepted(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canAcceptProtectionInAppIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxyInterface) object).realmGet$canAcceptProtectionInApp(), false);

            OsList rebookMappingOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rebookMappingIndex);
            RealmList<DBRebookMapping> rebookMappingList = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxyInterface) object).realmGet$rebookMapping();
            if (rebookMappingList != null && rebookMappingList.size() == rebookMappingOsList.size()) {
                int objectsCount = rebookMappingList.size();
                for (int i = 0; i < objectsCount; i++) {
                    DBRebookMapping rebookMappingItem = rebookMappingList.get(i);
                    Long cacheItemIndexrebookMapping = cache.get(rebookMappingItem);
                    if (cacheItemIndexrebookMapping == null) {
                        cacheItemIndexrebookMapping = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxy.insertOrUpdate(realm, rebookMappingItem, cache);
                    }
                    rebookMappingOsList.setRow(i, cacheItemIndexrebookMapping);
                }
            } else {
                rebookMappingOsList.removeAll();
                if (rebookMappingList != null) {
                    for (DBRebookMapping rebookMappingItem : rebookMappingList) {
                        Long cacheItemIndexrebookMapping = cache.get(rebookMappingItem);
                        if (cacheItemIndexrebookMapping == null) {
                            cacheItemIndexrebookMapping = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxy.insertOrUpdate(realm, rebookMappingItem, cache);
                        }
                        rebookMappingOsList.addRow(cacheItemIndexrebookMapping);
                    }
                }
            }

            String realmGet$displayDisruptionFlightNumbers = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxyInterface) object).realmGet$displayDisruptionFlightNumbers();
            if (realmGet$displayDisruptionFlightNumbers != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayDisruptionFlightNumbersIndex, rowIndex, realmGet$displayDisruptionFlightNumbers, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayDisruptionFlightNumbersIndex, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed object into a plain DBDisruptionInfo, following links down to maxDepth. It
     * returns null for a null input or for a depth past maxDepth. The cache maps each managed
     * object to its unmanaged copy and the smallest depth at which it was copied.
     */
    public static DBDisruptionInfo createDetachedCopy(DBDisruptionInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DBDisruptionInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DBDisruptionInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DBDisruptionInfo)cachedObject.object;
            }
            unmanagedObject = (DBDisruptionInfo)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$canGetEmail(realmObject.realmGet$canGetEmail());
        unmanagedObject.realmSet$canReschedule(realmObject.realmGet$canReschedule());
        unmanagedObject.realmSet$rescheduleChatBotUrl(realmObject.realmGet$rescheduleChatBotUrl());
        unmanagedObject.realmSet$isAllProtectedFlightsAccepted(realmObject.realmGet$isAllProtectedFlightsAccepted());
        unmanagedObject.realmSet$canAcceptProtectionInApp(realmObject.realmGet$canAcceptProtectionInApp());
        // At the depth limit the list field is set to null rather than to an empty list, since
        // copying children would go past maxDepth.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$rebookMapping(null);
        } else {
            RealmList<DBRebookMapping> managedrebookMappingList = realmObject.realmGet$rebookMapping();
            RealmList<DBRebookMapping> unmanagedrebookMappingList = new RealmList<DBRebookMapping>();
            unmanagedObject.realmSet$rebookMapping(unmanagedrebookMappingList);
            // Children are copied one level deeper with the same cache, so objects shared across
            // the graph map to one unmanaged instance.
            int nextDepth = currentDepth + 1;
            int size = managedrebookMappingList.size();
            for (int i = 0; i < size; i++) {
                DBRebookMapping item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxy.createDetachedCopy(managedrebookMappingList.get(i), nextDepth, maxDepth, cache);
                unmanagedrebookMappingList.add(item);
            }
        }
        unmanagedObject.realmSet$displayDisruptionFlightNumbers(realmObject.realmGet$displayDisruptionFlightNumbers());
        return unmanagedObject;
    }

    /**
     * Loads the thread-local context with this realm, row and column info, with default values
     * refused and no excluded fields, then constructs the proxy, which reads them back. The
     * context is cleared right after so that its values do not reach the next construction on this
     * thread.
     */
    private static com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DBDisruptionInfo.class), false, Collections.<String>emptyList());
        io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxy obj = new io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns "Invalid object" when the proxy is no longer valid. Otherwise it lists each field in
     * braces, with the list shown only by its size. Example: "DBDisruptionInfo =
     * proxy[{canGetEmail:true},{canReschedule:false},...,{rebookMapping:RealmList<DBRebookMapping>[2]},...]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DBDisruptionInfo = proxy[");
        stringBuilder.append("{canGetEmail:");
        stringBuilder.append(realmGet$canGetEmail());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canReschedule:");
        stringBuilder.append(realmGet$canReschedule());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rescheduleChatBotUrl:");
        // A null string is printed as the text "null".
        stringBuilder.append(realmGet$rescheduleChatBotUrl() != null ? realmGet$rescheduleChatBotUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAllProtectedFlightsAccepted:");
        stringBuilder.append(realmGet$isAllProtectedFlightsAccepted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canAcceptProtectionInApp:");
        stringBuilder.append(realmGet$canAcceptProtectionInApp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rebookMapping:");
        stringBuilder.append("RealmList<DBRebookMapping>[").append(realmGet$rebookMapping().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayDisruptionFlightNumbers:");
        stringBuilder.append(realmGet$displayDisruptionFlightNumbers() != null ? realmGet$displayDisruptionFlightNumbers() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row index, the same three values equals compares, so
     * two proxies on one row hash alike whatever their field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high half into its low half.
        // Example: row index 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they have the same class, the same Realm path, the same table
     * name and the same row index. Field values are not compared, and an unmanaged
     * DBDisruptionInfo is never equal to a proxy because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxy aDBDisruptionInfo = (io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDBDisruptionInfo.proxyState.getRealm$realm().getPath();
        // The null-aware comparison treats two null paths as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDBDisruptionInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aDBDisruptionInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
