/*
 * Backs the DisplayDetails model with a stored row that holds four string columns, each of which
 * may be null. The nested column-info class finds each column's index in the schema, and the
 * realmGet$/realmSet$ accessors read and write those columns through proxyState. The static
 * helpers build objects from JSON, copy objects into a Realm, bulk-insert them with direct native
 * column writes, and make detached copies. newProxyInstance passes the realm, row and column info
 * to the shared object context before it constructs a proxy, and realm$injectObjectContext then
 * reads its column info and proxy state from that context. Two proxies are equal when their Realm
 * path, table name and row index match, not their field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DisplayDetails;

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

public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy
    extends DisplayDetails
    implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxyInterface {

    /**
     * Holds the column index of each of the four fields, looked up by name in the schema, plus
     * maxColumnIndexValue. Every accessor and every insert helper addresses columns only through
     * these indices, so a field added to the model needs a new index here as well.
     */
    static final class DisplayDetailsColumnInfo extends ColumnInfo {
        long displayStandardBaggageIndex;
        long displayMemberBaggageIndex;
        long displayPurchasedBaggageIndex;
        long displayWaiverBaggageIndex;
        /**
         * Taken from the schema object, not counted here; copy passes it to OsObjectBuilder as the
         * builder's size.
         */
        long maxColumnIndexValue;

        DisplayDetailsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 must stay in step with the four addColumnDetails calls below and with the
            // field count 4 given in createExpectedObjectSchemaInfo.
            super(4);
            // The lookup key must match the class name used in createExpectedObjectSchemaInfo and
            // returned by getSimpleClassName, or no schema entry lines up with these columns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DisplayDetails");
            // The Java field name and the stored column name are passed separately; here they are
            // identical for all four fields.
            this.displayStandardBaggageIndex = addColumnDetails("displayStandardBaggage", "displayStandardBaggage", objectSchemaInfo);
            this.displayMemberBaggageIndex = addColumnDetails("displayMemberBaggage", "displayMemberBaggage", objectSchemaInfo);
            this.displayPurchasedBaggageIndex = addColumnDetails("displayPurchasedBaggage", "displayPurchasedBaggage", objectSchemaInfo);
            this.displayWaiverBaggageIndex = addColumnDetails("displayWaiverBaggage", "displayWaiverBaggage", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Copies every index from src into dst, including maxColumnIndexValue. Both arguments must
         * really be DisplayDetailsColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DisplayDetailsColumnInfo src = (DisplayDetailsColumnInfo) rawSrc;
            final DisplayDetailsColumnInfo dst = (DisplayDetailsColumnInfo) rawDst;
            dst.displayStandardBaggageIndex = src.displayStandardBaggageIndex;
            dst.displayMemberBaggageIndex = src.displayMemberBaggageIndex;
            dst.displayPurchasedBaggageIndex = src.displayPurchasedBaggageIndex;
            dst.displayWaiverBaggageIndex = src.displayWaiverBaggageIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and then shared; getExpectedObjectSchemaInfo hands out this
     * same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Stays null until realm$injectObjectContext runs; every accessor dereferences it to find its
     * column.
     */
    private DisplayDetailsColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; every accessor, toString, equals and
     * hashCode go through it.
     */
    private ProxyState<DisplayDetails> proxyState;

    /**
     * proxyState must already be non-null when this body runs, so the context injection has to
     * happen before it; otherwise this call throws NullPointerException.
     */
    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy() {
        proxyState.i();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run at most once: a second call keeps the first column info and proxy
        // state instead of overwriting them from the current context.
        if (this.proxyState != null) {
            return;
        }
        // Reads whatever newProxyInstance stored in the context just before it constructed the
        // proxy, so the two steps must run back to back.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast relies on the context holding this class's own column info; any other kind
        // throws ClassCastException here.
        this.columnInfo = (DisplayDetailsColumnInfo) context.c();
        this.proxyState = new ProxyState<DisplayDetails>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$displayStandardBaggage() {
        // Every getter calls proxyState.c().b() before touching the row, then reads the string at
        // this field's column index. A stored null comes back as null.
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.displayStandardBaggageIndex);
    }

    @Override
    public void realmSet$displayStandardBaggage(String value) {
        // This first branch is taken when proxyState.f() is true. When proxyState.a() is false the
        // value is dropped and nothing is written.
        if (proxyState.f()) {
            // Object still under construction: write default values straight to the table
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            // A null value goes to the three-argument table call and a non-null value to the
            // four-argument one; both pass the trailing true.
            if (value == null) {
                row.getTable().a(columnInfo.displayStandardBaggageIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.displayStandardBaggageIndex, row.getIndex(), value ,true);
            }
            return;
        }

        // On the normal path the same proxyState.c().b() call comes first, and only then is the
        // row changed. Null clears the column through setNull instead of being stored as a string.
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.displayStandardBaggageIndex);
        } else {
            proxyState.d().setString(columnInfo.displayStandardBaggageIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$displayMemberBaggage() {
        // Same read path as displayStandardBaggage, using this field's own column index.
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.displayMemberBaggageIndex);
    }

    @Override
    public void realmSet$displayMemberBaggage(String value) {
        // Same two-branch write as displayStandardBaggage: the direct table write while
        // proxyState.f() is true, otherwise a row write.
        if (proxyState.f()) {
            // Object still under construction: write default values straight to the table
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.displayMemberBaggageIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.displayMemberBaggageIndex, row.getIndex(), value ,true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.displayMemberBaggageIndex);
        } else {
            proxyState.d().setString(columnInfo.displayMemberBaggageIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$displayPurchasedBaggage() {
        // Same read path as the other getters, on the purchased-baggage column.
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.displayPurchasedBaggageIndex);
    }

    @Override
    public void realmSet$displayPurchasedBaggage(String value) {
        // Same write logic again. Only the column index differs, so a change to one setter usually
        // belongs in all four.
        if (proxyState.f()) {
            // Object still under construction: write default values straight to the table
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.displayPurchasedBaggageIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.displayPurchasedBaggageIndex, row.getIndex(), value ,true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.displayPurchasedBaggageIndex);
        } else {
            proxyState.d().setString(columnInfo.displayPurchasedBaggageIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$displayWaiverBaggage() {
        // Same read path, on the waiver-baggage column.
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.displayWaiverBaggageIndex);
    }

    @Override
    public void realmSet$displayWaiverBaggage(String value) {
        // Last of the four identical setters, writing to displayWaiverBaggageIndex.
        if (proxyState.f()) {
            // Object still under construction: write default values straight to the table
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.displayWaiverBaggageIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.displayWaiverBaggageIndex, row.getIndex(), value ,true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.displayWaiverBaggageIndex);
        } else {
            proxyState.d().setString(columnInfo.displayWaiverBaggageIndex, value);
        }
    }

    /**
     * Declares a class named "DisplayDetails" with four STRING columns, passing 4 and 0 as the
     * builder's counts. The names declared here are the ones DisplayDetailsColumnInfo looks up, so
     * renaming one means changing both places.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DisplayDetails", 4, 0);
        builder.a("displayStandardBaggage", RealmFieldType.STRING, false, false, false);
        builder.a("displayMemberBaggage", RealmFieldType.STRING, false, false, false);
        builder.a("displayPurchasedBaggage", RealmFieldType.STRING, false, false, false);
        builder.a("displayWaiverBaggage", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call makes a new column-info object that resolves its indices against the given schema.
     */
    public static DisplayDetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DisplayDetailsColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name string used in the schema builder and in the column-info lookup.
     */
    public static String getSimpleClassName() {
        return "DisplayDetails";
    }

    /**
     * Creates the managed object first, then sets only the keys present in json. An absent key
     * leaves that field as created, while an explicit JSON null sets the field to null. For
     * {"displayMemberBaggage":null,"displayWaiverBaggage":"1PC"}, member becomes null, waiver
     * becomes "1PC", and the other two are not touched. The update argument is never read.
     */
    @SuppressWarnings("cast")
    public static DisplayDetails createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields;
        // No fields are excluded, so all four columns are passed to realm.a along with the class.
        excludeFields = Collections.emptyList();

        DisplayDetails obj = realm.a(DisplayDetails.class, true, excludeFields);

        // Writes go through the proxy interface, so each one follows the realmSet$ logic above on
        // the new object.
        final com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxyInterface objProxy = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxyInterface) obj;
        if (json.has("displayStandardBaggage")) {
            if (json.isNull("displayStandardBaggage")) {
                objProxy.realmSet$displayStandardBaggage(null);
            } else {
                objProxy.realmSet$displayStandardBaggage((String) json.getString("displayStandardBaggage"));
            }
        }
        if (json.has("displayMemberBaggage")) {
            if (json.isNull("displayMemberBaggage")) {
                objProxy.realmSet$displayMemberBaggage(null);
            } else {
                objProxy.realmSet$displayMemberBaggage((String) json.getString("displayMemberBaggage"));
            }
        }
        if (json.has("displayPurchasedBaggage")) {
            if (json.isNull("displayPurchasedBaggage")) {
                objProxy.realmSet$displayPurchasedBaggage(null);
            } else {
                objProxy.realmSet$displayPurchasedBaggage((String) json.getString("displayPurchasedBaggage"));
            }
        }
        if (json.has("displayWaiverBaggage")) {
            if (json.isNull("displayWaiverBaggage")) {
                objProxy.realmSet$displayWaiverBaggage(null);
            } else {
                objProxy.realmSet$displayWaiverBaggage((String) json.getString("displayWaiverBaggage"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DisplayDetails createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fills a plain new DisplayDetails from the stream, then hands it to realm.a at the end
        // and returns that call's result.
        final DisplayDetails obj = new DisplayDetails();
        final com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxyInterface objProxy = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxyInterface) obj;
        // The stream must start with a JSON object; JsonReader throws IllegalStateException for
        // any other token.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("displayStandardBaggage")) {
                // JsonReader.nextString also accepts a number token and returns its text form, but
                // a boolean, array or object here throws IllegalStateException.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$displayStandardBaggage((String) reader.nextString());
                } else {
                    // A JSON null has to be consumed with skipValue before moving on; otherwise
                    // the next nextName call would find the reader still on the null.
                    reader.skipValue();
                    objProxy.realmSet$displayStandardBaggage(null);
                }
            } else if (name.equals("displayMemberBaggage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$displayMemberBaggage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$displayMemberBaggage(null);
                }
            } else if (name.equals("displayPurchasedBaggage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$displayPurchasedBaggage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$displayPurchasedBaggage(null);
                }
            } else if (name.equals("displayWaiverBaggage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$displayWaiverBaggage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$displayWaiverBaggage(null);
                }
            } else {
                // Unknown keys are skipped with skipValue, which consumes a nested object or array
                // whole, so extra fields in the input are ignored.
                reader.skipValue();
            }
        }
        // Closes the object; the fields are all set before the object is passed to realm.a.
        reader.endObject();
        return realm.a(obj);
    }

    /**
     * Returns the object as it is if it already belongs to this Realm's path. It throws
     * IllegalArgumentException if it belongs to a Realm with a different threadId. An object from
     * another path on the same thread, or one with no Realm, falls through to the cache check and
     * then to copy.
     */
    public static DisplayDetails copyOrUpdate(Realm realm, DisplayDetailsColumnInfo columnInfo, DisplayDetails object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().c();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already stored here, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made in this same pass, so an object
        // reached twice becomes one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DisplayDetails) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads each field through the interface getters, which works for both plain and managed
     * sources. It stages the four values in an OsObjectBuilder, creates the row in a single
     * builder call, and wraps it in a new proxy.
     */
    public static DisplayDetails copy(Realm realm, DisplayDetailsColumnInfo columnInfo, DisplayDetails newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DisplayDetails) cachedRealmObject;
        }

        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxyInterface realmObjectSource = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxyInterface) newObject;
        // The builder is sized with maxColumnIndexValue, so the column indices used below must
        // come from the same column info.
        Table table = realm.b(DisplayDetails.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.displayStandardBaggageIndex, realmObjectSource.realmGet$displayStandardBaggage());
        builder.a(columnInfo.displayMemberBaggageIndex, realmObjectSource.realmGet$displayMemberBaggage());
        builder.a(columnInfo.displayPurchasedBaggageIndex, realmObjectSource.realmGet$displayPurchasedBaggage());
        builder.a(columnInfo.displayWaiverBaggageIndex, realmObjectSource.realmGet$displayWaiverBaggage());

        // Create the underlying object and cache its proxy
        Row row = builder.a();
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached under the source object, so a later copyOrUpdate or copy of the same source in
        // this pass returns this proxy.
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Passes the realm, row and this class's column info to the shared context, constructs the
     * proxy while that context is set, then calls objectContext.a() once construction is done.
     */
    private static com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false and the empty exclude list are the last two arguments handed to the context
        // along with the realm and row.
        objectContext.a(realm, row, realm.r().a(DisplayDetails.class), false, Collections.<String> emptyList());
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy proxyObject = new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * An object already stored in this Realm's path just returns its existing row index and
     * nothing is written. Any other object gets a brand-new row and has its non-null fields
     * written directly through the native table pointer.
     */
    public static long insert(Realm realm, DisplayDetails object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DisplayDetails.class);
        long tableNativePtr = table.getNativePtr();
        DisplayDetailsColumnInfo columnInfo = (DisplayDetailsColumnInfo) realm.r().a(DisplayDetails.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before the field writes, so the caller's map knows about the
        // object as soon as its row exists.
        cache.put(object, rowIndex);
        String realmGet$displayStandardBaggage = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxyInterface) object).realmGet$displayStandardBaggage();
        // Null fields are skipped, so those columns keep whatever value the new row was created
        // with.
        if (realmGet$displayStandardBaggage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayStandardBaggageIndex, rowIndex, realmGet$displayStandardBaggage, false);
        }
        String realmGet$displayMemberBaggage = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxyInterface) object).realmGet$displayMemberBaggage();
        if (realmGet$displayMemberBaggage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayMemberBaggageIndex, rowIndex, realmGet$displayMemberBaggage, false);
        }
        String realmGet$displayPurchasedBaggage = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxyInterface) object).realmGet$displayPurchasedBaggage();
        if (realmGet$displayPurchasedBaggage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayPurchasedBaggageIndex, rowIndex, realmGet$displayPurchasedBaggage, false);
        }
        String realmGet$displayWaiverBaggage = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxyInterface) object).realmGet$displayWaiverBaggage();
        if (realmGet$displayWaiverBaggage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayWaiverBaggageIndex, rowIndex, realmGet$displayWaiverBaggage, false);
        }
        return rowIndex;
    }

    /**
     * Looks up the table, native pointer and column info once for the whole iterator, not once per
     * object. Objects already in the cache are skipped, so a duplicate in the sequence is written
     * only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(DisplayDetails.class);
        long tableNativePtr = table.getNativePtr();
        DisplayDetailsColumnInfo columnInfo = (DisplayDetailsColumnInfo) realm.r().a(DisplayDetails.class);
        DisplayDetails object = null;
        while (objects.hasNext()) {
            object = (DisplayDetails) objects.next();
            if(!cache.containsKey(object)) {
                // An object already stored in this Realm's path has its existing row index
                // recorded and no new row is made for it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                    continue;
                }
                // Same per-object logic as the single-object insert, using the table and column
                // info fetched before the loop.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$displayStandardBaggage = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxyInterface) object).realmGet$displayStandardBaggage();
                if (realmGet$displayStandardBaggage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayStandardBaggageIndex, rowIndex, realmGet$displayStandardBaggage, false);
                }
                String realmGet$displayMemberBaggage = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxyInterface) object).realmGet$displayMemberBaggage();
                if (realmGet$displayMemberBaggage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayMemberBaggageIndex, rowIndex, realmGet$displayMemberBaggage, false);
                }
                String realmGet$displayPurchasedBaggage = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxyInterface) object).realmGet$displayPurchasedBaggage();
                if (realmGet$displayPurchasedBaggage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayPurchasedBaggageIndex, rowIndex, realmGet$displayPurchasedBaggage, false);
                }
                String realmGet$displayWaiverBaggage = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxyInterface) object).realmGet$displayWaiverBaggage();
                if (realmGet$displayWaiverBaggage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayWaiverBaggageIndex, rowIndex, realmGet$displayWaiverBaggage, false);
                }
            }
        }
    }

    /**
     * Like insert, this creates a fresh row for every object not already stored in this Realm's
     * path. The difference is that null fields are written explicitly with nativeSetNull instead
     * of being skipped.
     */
    public static long insertOrUpdate(Realm realm, DisplayDetails object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DisplayDetails.class);
        long tableNativePtr = table.getNativePtr();
        DisplayDetailsColumnInfo columnInfo = (DisplayDetailsColumnInfo) realm.r().a(DisplayDetails.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$displayStandardBaggage = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxyInterface) object).realmGet$displayStandardBaggage();
        if (realmGet$displayStandardBaggage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayStandardBaggageIndex, rowIndex, realmGet$displayStandardBaggage, false);
        } else {
            // The explicit null write here is what separates this method from insert, which leaves
            // the column untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.displayStandardBaggageIndex, rowIndex, false);
        }
        String realmGet$displayMemberBaggage = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxyInterface) object).realmGet$displayMemberBaggage();
        if (realmGet$displayMemberBaggage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayMemberBaggageIndex, rowIndex, realmGet$displayMemberBaggage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayMemberBaggageIndex, rowIndex, false);
        }
        String realmGet$displayPurchasedBaggage = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxyInterface) object).realmGet$displayPurchasedBaggage();
        if (realmGet$displayPurchasedBaggage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayPurchasedBaggageIndex, rowIndex, realmGet$displayPurchasedBaggage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayPurchasedBaggageIndex, rowIndex, false);
        }
        String realmGet$displayWaiverBaggage = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxyInterface) object).realmGet$displayWaiverBaggage();
        if (realmGet$displayWaiverBaggage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayWaiverBaggageIndex, rowIndex, realmGet$displayWaiverBaggage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayWaiverBaggageIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: a single lookup of table and column info, cache-based skipping
     * of repeated objects, and explicit null writes for every empty field.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(DisplayDetails.class);
        long tableNativePtr = table.getNativePtr();
        DisplayDetailsColumnInfo columnInfo = (DisplayDetailsColumnInfo) realm.r().a(DisplayDetails.class);
        DisplayDetails object = null;
        while (objects.hasNext()) {
            object = (DisplayDetails) objects.next();
            if(!cache.containsKey(object)) {
                // An object already stored in this Realm's path has its existing row index
                // recorded instead of being written again.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$displayStandardBaggage = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxyInterface) object).realmGet$displayStandardBaggage();
                if (realmGet$displayStandardBaggage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayStandardBaggageIndex, rowIndex, realmGet$displayStandardBaggage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayStandardBaggageIndex, rowIndex, false);
                }
                String realmGet$displayMemberBaggage = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxyInterface) object).realmGet$displayMemberBaggage();
                if (realmGet$displayMemberBaggage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayMemberBaggageIndex, rowIndex, realmGet$displayMemberBaggage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayMemberBaggageIndex, rowIndex, false);
                }
                String realmGet$displayPurchasedBaggage = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxyInterface) object).realmGet$displayPurchasedBaggage();
                if (realmGet$displayPurchasedBaggage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayPurchasedBaggageIndex, rowIndex, realmGet$displayPurchasedBaggage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayPurchasedBaggageIndex, rowIndex, false);
                }
                String realmGet$displayWaiverBaggage = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxyInterface) object).realmGet$displayWaiverBaggage();
                if (realmGet$displayWaiverBaggage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayWaiverBaggageIndex, rowIndex, realmGet$displayWaiverBaggage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayWaiverBaggageIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null when the object is null or currentDepth is past maxDepth. The cache records the
     * shallowest depth at which each source was copied. If an object copied at depth 2 is met
     * again at depth 1, its fields are copied again and minDepth drops to 1; a later visit at
     * depth 3 then returns the cached copy, because 3 >= 1.
     */
    public static DisplayDetails createDetachedCopy(DisplayDetails realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DisplayDetails unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DisplayDetails();
            // The copy is cached before its fields are filled, so a repeat visit during this call
            // finds the same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached at this depth or deeper before, so the existing copy already holds every
                // field this visit would copy.
                return (DisplayDetails) cachedObject.object;
            }
            unmanagedObject = (DisplayDetails) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Deep copy of displayStandardBaggage
        unmanagedObject.realmSet$displayStandardBaggage(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxyInterface) realmObject).realmGet$displayStandardBaggage());
        // Deep copy of displayMemberBaggage
        unmanagedObject.realmSet$displayMemberBaggage(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxyInterface) realmObject).realmGet$displayMemberBaggage());
        // Deep copy of displayPurchasedBaggage
        unmanagedObject.realmSet$displayPurchasedBaggage(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxyInterface) realmObject).realmGet$displayPurchasedBaggage());
        // Deep copy of displayWaiverBaggage
        unmanagedObject.realmSet$displayWaiverBaggage(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxyInterface) realmObject).realmGet$displayWaiverBaggage());
        // All four fields are immutable strings, so sharing their references gives the same result
        // as copying them.
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false. Otherwise every field is listed
     * in braces, for example DisplayDetails =
     * proxy[{displayStandardBaggage:20KG},{displayMemberBaggage:null},...], where a null field is
     * printed as the text null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DisplayDetails = proxy[");
        {
            stringBuilder.append("{displayStandardBaggage:");
            // The getter runs twice, once for the null test and once for the value, so each field
            // is read from the row two times.
            stringBuilder.append(realmGet$displayStandardBaggage() != null ? realmGet$displayStandardBaggage() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{displayMemberBaggage:");
            stringBuilder.append(realmGet$displayMemberBaggage() != null ? realmGet$displayMemberBaggage() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{displayPurchasedBaggage:");
            stringBuilder.append(realmGet$displayPurchasedBaggage() != null ? realmGet$displayPurchasedBaggage() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{displayWaiverBaggage:");
            stringBuilder.append(realmGet$displayWaiverBaggage() != null ? realmGet$displayWaiverBaggage() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Requires the exact same proxy class, then an equal Realm path, an equal table name and the
     * same row index. Two proxies over the same row are equal even if they are separate instances.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy.class != o.getClass()) return false;

        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy aDisplayDetails = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aDisplayDetails.proxyState.c().getPath();
        // Either path may be null; two nulls count as equal, and a null on one side only does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aDisplayDetails.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().getIndex() != aDisplayDetails.proxyState.d().getIndex()) return false;

        return true;
    }

    /**
     * Built from the same three parts as equals, so equal proxies always get equal hashes. Each
     * step multiplies by 31. The long row index is folded into an int by XOR of its upper and
     * lower halves, so row index 5 adds 5 and row index 2^32 adds 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The unsigned shift by 32 moves the upper half down, so rows that differ only above bit
        // 31 still change the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
