/*
 * Realm proxy for a contact-info record holding two optional links, one to a phone object and one
 * to an email object. The nested column-info class resolves both link columns from the live
 * schema, and the instance accessors read and write those links through proxyState against the
 * managed row. The static helpers move object graphs into a Realm by copying, bulk insert,
 * insert-or-update, JSON object or JSON stream import, and they turn managed objects back into
 * detached copies. Each of them passes one cache map down into the phone and email proxies, so an
 * object already handled in the same call reuses the copy or row made for it. Equality and hashing
 * use the Realm path, table name and row index, not the field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingPassengerContactInfo;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMandatoryContactEmail;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMandatoryContactPhone;

import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxy extends DbBookingPassengerContactInfo
    implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxyInterface {

    /**
     * Holds the resolved column indices for the two link columns of the
     * DbBookingPassengerContactInfo table, so accessors can address columns by index rather than
     * by name.
     */
    static final class DbBookingPassengerContactInfoColumnInfo extends ColumnInfo {
        long phoneIndex;
        long emailIndex;
        /**
         * Read from the schema after both columns are registered and later used to size the
         * OsObjectBuilder in copy.
         */
        long maxColumnIndexValue;

        DbBookingPassengerContactInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 passed to the base class matches the two addColumnDetails calls below; adding
            // a field means raising this count too.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbBookingPassengerContactInfo");
            this.phoneIndex = addColumnDetails("phone", "phone", objectSchemaInfo);
            this.emailIndex = addColumnDetails("email", "email", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final DbBookingPassengerContactInfoColumnInfo src1 = (DbBookingPassengerContactInfoColumnInfo) src;
            final DbBookingPassengerContactInfoColumnInfo dst1 = (DbBookingPassengerContactInfoColumnInfo) dst;
            // Every index field must be copied here, including maxColumnIndexValue; a column added
            // to this class but left out of copy keeps its old value in dst.
            dst1.phoneIndex = src1.phoneIndex;
            dst1.emailIndex = src1.emailIndex;
            dst1.maxColumnIndexValue = src1.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads, from the two link properties declared in
     * createRealmObjectSchema.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createRealmObjectSchema();
    private DbBookingPassengerContactInfoColumnInfo columnInfo;
    private ProxyState<DbBookingPassengerContactInfo> proxyState;

    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxy() {
        // proxyState has no initializer, so it must already be set (by realm$injectObjectContext)
        // before this line runs, otherwise the call throws NullPointerException.
        proxyState.i();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call so the column info and state set the first time are not
        // replaced.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that newProxyInstance fills before constructing the
        // proxy; calling this without that context set leaves nothing valid to copy into
        // proxyState.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DbBookingPassengerContactInfoColumnInfo) context.c();
        this.proxyState = new ProxyState<DbBookingPassengerContactInfo>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public DbMandatoryContactPhone realmGet$phone() {
        proxyState.c().b();
        // A null link comes back as null rather than as an empty proxy.
        if (proxyState.d().isNullLink(columnInfo.phoneIndex)) {
            return null;
        }
        // The linked phone row is looked up by the index stored in the link column and wrapped as
        // a DbMandatoryContactPhone; the empty list passes no excluded field names.
        return proxyState.c().a(
                DbMandatoryContactPhone.class,
                proxyState.d().getLink(columnInfo.phoneIndex),
                false,
                Collections.<String>emptyList()
        );
    }

    @Override
    public void realmSet$phone(DbMandatoryContactPhone value) {
        // Two write paths: the first branch runs when proxyState.f() is true and goes through the
        // row's table; the other writes the link on the row directly.
        if (proxyState.f()) {
            // The assignment is silently dropped when proxyState.a() is false or when "phone"
            // appears in the names returned by proxyState.b().
            if (!proxyState.a() || proxyState.b().contains("phone")) {
                return;
            }
            // An unmanaged phone object has no row yet, so it is first passed to realm.a so a row
            // index exists to link to; an already managed value is used as is.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.c();
                value = realm.a(value, new ImportFlag[0]);
            }

            final Row row = proxyState.d();
            // Passing null clears the link instead of pointing it at a row.
            if (value == null) {
                row.nullifyLink(columnInfo.phoneIndex);
            } else {
                proxyState.a(value);
                // Links this row to the phone row by row index, using the managed value's own
                // proxy state to find that index.
                row.getTable().a(columnInfo.phoneIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().d().getIndex(), true);
            }
        } else {
            // proxyState.c().b() runs before any write on this path, the same call the getters
            // make before reading.
            proxyState.c().b();
            if (value == null) {
                proxyState.d().nullifyLink(columnInfo.phoneIndex);
            } else {
                proxyState.a(value);
                // The value must already be a managed proxy here, since the cast to
                // RealmObjectProxy and its row index are needed to set the link.
                proxyState.d().setLink(columnInfo.phoneIndex, ((RealmObjectProxy)value).realmGet$proxyState().d().getIndex());
            }
        }
    }

    @Override
    public DbMandatoryContactEmail realmGet$email() {
        proxyState.c().b();
        // Same null-link rule as the phone getter: a missing email link is returned as null.
        if (proxyState.d().isNullLink(columnInfo.emailIndex)) {
            return null;
        }
        return proxyState.c().a(
                DbMandatoryContactEmail.class,
                proxyState.d().getLink(columnInfo.emailIndex),
                false,
                Collections.<String>emptyList()
        );
    }

    @Override
    public void realmSet$email(DbMandatoryContactEmail value) {
        if (proxyState.f()) {
            // Mirrors the phone setter: the write is skipped when proxyState.a() is false or
            // "email" is listed in proxyState.b().
            if (!proxyState.a() || proxyState.b().contains("email")) {
                return;
            }
            // Unmanaged email objects are passed to realm.a first so they have a row to link to.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.c();
                value = realm.a(value, new ImportFlag[0]);
            }

            final Row row = proxyState.d();
            if (value == null) {
                // Null clears the email link; any other value is linked by its row index below.
                row.nullifyLink(columnInfo.emailIndex);
            } else {
                proxyState.a(value);
                row.getTable().a(columnInfo.emailIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().d().getIndex(), true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().nullifyLink(columnInfo.emailIndex);
            } else {
                proxyState.a(value);
                proxyState.d().setLink(columnInfo.emailIndex, ((RealmObjectProxy)value).realmGet$proxyState().d().getIndex());
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createRealmObjectSchema() {
        // The 2 matches the two properties added below; both are OBJECT links naming the target
        // class, so phone and email are stored as links to other tables, not as inline values.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbBookingPassengerContactInfo", 2, 0);
        builder.a("phone", RealmFieldType.OBJECT, "DbMandatoryContactPhone");
        builder.a("email", RealmFieldType.OBJECT, "DbMandatoryContactEmail");
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static DbBookingPassengerContactInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DbBookingPassengerContactInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DbBookingPassengerContactInfo";
    }

    /**
     * Builds a managed proxy for an existing row by loading the shared thread-local context with
     * the realm, row and this type's column info before constructing the object.
     */
    private static com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be filled before the constructor runs, because
        // realm$injectObjectContext pulls its column info and state from this same thread-local
        // context.
        objectContext.a(realm, row, realm.r().a(DbBookingPassengerContactInfo.class), false, Collections.<String>emptyList());
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxy obj = new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxy();
        // objectContext.a() is called only after construction, once the new proxy has taken what
        // it needs from the context.
        objectContext.a();
        return obj;
    }

    public static DbBookingPassengerContactInfo copyOrUpdate(Realm realm, DbBookingPassengerContactInfoColumnInfo columnInfo, DbBookingPassengerContactInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only objects that are proxies with a Realm attached are checked; plain unmanaged objects
        // skip straight to the cache lookup and copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().c();
            // The thread check comes before the path check, so an object from another thread fails
            // even when it belongs to the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object already managed by a Realm at the same path is returned as is, with no
            // copy and no cache entry.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object seen earlier in the same copy returns the copy made for it, which keeps
        // shared or circular links pointing at one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DbBookingPassengerContactInfo) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static DbBookingPassengerContactInfo copy(Realm realm, DbBookingPassengerContactInfoColumnInfo columnInfo, DbBookingPassengerContactInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy is also reached directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DbBookingPassengerContactInfo) cachedRealmObject;
        }

        final Table table = realm.b(DbBookingPassengerContactInfo.class);
        // The builder is sized with maxColumnIndexValue taken from the column info, so it covers
        // every column index in the table.
        OsObjectBuilder builder= new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Create the underlying object and cache it before setting any object references. This will allow us to break any circular dependencies by using the object cache.
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.a());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm objects
        DbMandatoryContactPhone phoneObj = newObject.realmGet$phone();
        // A null source link is written as null on the copy, so the new row ends up with no phone
        // link.
        if (phoneObj == null) {
            realmObjectCopy.realmSet$phone(null);
        } else {
            // A phone object already copied in this call is reused; otherwise the phone proxy's
            // copyOrUpdate copies it with the same cache, update flag and import flags.
            DbMandatoryContactPhone cachephone = (DbMandatoryContactPhone) cache.get(phoneObj);
            if (cachephone != null) {
                realmObjectCopy.realmSet$phone(cachephone);
            } else {
                realmObjectCopy.realmSet$phone(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactPhoneRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactPhoneRealmProxy.DbMandatoryContactPhoneColumnInfo) realm.r().a(DbMandatoryContactPhone.class), phoneObj, update, cache, flags));
            }
        }

        DbMandatoryContactEmail emailObj = newObject.realmGet$email();
        if (emailObj == null) {
            realmObjectCopy.realmSet$email(null);
        } else {
            // Same reuse rule for the email link: a cached copy is linked directly, otherwise the
            // email proxy copies it.
            DbMandatoryContactEmail cacheemail = (DbMandatoryContactEmail) cache.get(emailObj);
            if (cacheemail != null) {
                realmObjectCopy.realmSet$email(cacheemail);
            } else {
                realmObjectCopy.realmSet$email(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxy.DbMandatoryContactEmailColumnInfo) realm.r().a(DbMandatoryContactEmail.class), emailObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, DbBookingPassengerContactInfo object, Map<RealmModel, Long> cache) {
        // An object managed by a Realm at the same path needs no new row, so its existing row
        // index is returned. This variant does not look the object itself up in cache; the callers
        // here check cache before calling a linked type's insert.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbBookingPassengerContactInfo.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingPassengerContactInfoColumnInfo columnInfo = (DbBookingPassengerContactInfoColumnInfo) realm.r().a(DbBookingPassengerContactInfo.class);
        // A fresh row is created for every unmanaged object; this type has no primary key lookup.
        long rowIndex = OsObject.createRow(table);
        // The row is cached before the links are written so a link cycle that comes back to this
        // object finds the row instead of inserting again.
        cache.put(object, rowIndex);

        DbMandatoryContactPhone phoneObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxyInterface) object).realmGet$phone();
        // Null links are left unset, so the new row keeps no phone link; insertOrUpdate clears it
        // explicitly instead.
        if (phoneObj != null) {
            Long cachephone = cache.get(phoneObj);
            if (cachephone == null) {
                cachephone = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactPhoneRealmProxy.insert(realm, phoneObj, cache);
            }
            // cachephone is either the row made earlier in this call or the row just inserted by
            // the phone proxy's insert.
            Table.nativeSetLink(tableNativePtr, columnInfo.phoneIndex, rowIndex, cachephone, false);
        }

        DbMandatoryContactEmail emailObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxyInterface) object).realmGet$email();
        if (emailObj != null) {
            Long cacheemail = cache.get(emailObj);
            if (cacheemail == null) {
                cacheemail = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxy.insert(realm, emailObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.emailIndex, rowIndex, cacheemail, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbBookingPassengerContactInfo.class);
        // The native pointer is read here but the loop writes links through table.a rather than
        // Table.nativeSetLink.
        table.getNativePtr();
        DbBookingPassengerContactInfoColumnInfo columnInfo = (DbBookingPassengerContactInfoColumnInfo) realm.r().a(DbBookingPassengerContactInfo.class);
        DbBookingPassengerContactInfo object = null;
        while (objects.hasNext()) {
            object = (DbBookingPassengerContactInfo) objects.next();
            // An object already in cache, whether from earlier in the iterator or reached through
            // another object's link, is skipped, so repeats in the input create no extra rows.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by this Realm's path are recorded in cache under their
            // existing row index and get no new row.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                continue;
            }
            // Example: two unmanaged objects sharing one phone object give two new rows here; the
            // phone is inserted for the first and its cached row index is reused for the second.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            DbMandatoryContactPhone phoneObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxyInterface) object).realmGet$phone();
            if (phoneObj != null) {
                Long cachephone = cache.get(phoneObj);
                if (cachephone == null) {
                    cachephone = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactPhoneRealmProxy.insert(realm, phoneObj, cache);
                }
                // Called with the same column, row, target row and false flag that the
                // single-object insert passes to Table.nativeSetLink.
                table.a(columnInfo.phoneIndex, rowIndex, cachephone, false);
            }

            DbMandatoryContactEmail emailObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxyInterface) object).realmGet$email();
            if (emailObj != null) {
                Long cacheemail = cache.get(emailObj);
                if (cacheemail == null) {
                    cacheemail = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxy.insert(realm, emailObj, cache);
                }
                // Like the phone link, a null email leaves the column untouched on the new row.
                table.a(columnInfo.emailIndex, rowIndex, cacheemail, false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, DbBookingPassengerContactInfo object, Map<RealmModel, Long> cache) {
        // Same early return as insert: a same-path managed object keeps its row and nothing is
        // written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbBookingPassengerContactInfo.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingPassengerContactInfoColumnInfo columnInfo = (DbBookingPassengerContactInfoColumnInfo) realm.r().a(DbBookingPassengerContactInfo.class);
        // A new row is still created each time; the update part of this method is that null links
        // are written as cleared rather than skipped.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        DbMandatoryContactPhone phoneObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxyInterface) object).realmGet$phone();
        if (phoneObj != null) {
            Long cachephone = cache.get(phoneObj);
            if (cachephone == null) {
                // Linked phone objects go through insertOrUpdate too, so the same clearing rule
                // applies down the graph.
                cachephone = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactPhoneRealmProxy.insertOrUpdate(realm, phoneObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.phoneIndex, rowIndex, cachephone, false);
        } else {
            // Clears the phone link when the source field is null, where insert would leave it
            // unset.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.phoneIndex, rowIndex);
        }

        DbMandatoryContactEmail emailObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxyInterface) object).realmGet$email();
        if (emailObj != null) {
            Long cacheemail = cache.get(emailObj);
            if (cacheemail == null) {
                cacheemail = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxy.insertOrUpdate(realm, emailObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.emailIndex, rowIndex, cacheemail, false);
        } else {
            // Same as phone: a null email on the source clears the link on the row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.emailIndex, rowIndex);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbBookingPassengerContactInfo.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingPassengerContactInfoColumnInfo columnInfo = (DbBookingPassengerContactInfoColumnInfo) realm.r().a(DbBookingPassengerContactInfo.class);
        DbBookingPassengerContactInfo object = null;
        while (objects.hasNext()) {
            object = (DbBookingPassengerContactInfo) objects.next();
            // Repeated objects, and objects already reached as links, are skipped so they are not
            // given a second row.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object from the same Realm path only has its row index cached; none of its
            // links are rewritten.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            DbMandatoryContactPhone phoneObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxyInterface) object).realmGet$phone();
            if (phoneObj != null) {
                Long cachephone = cache.get(phoneObj);
                if (cachephone == null) {
                    cachephone = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactPhoneRealmProxy.insertOrUpdate(realm, phoneObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.phoneIndex, rowIndex, cachephone, false);
            } else {
                // A null phone on the source clears the link on the new row.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.phoneIndex, rowIndex);
            }

            DbMandatoryContactEmail emailObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxyInterface) object).realmGet$email();
            if (emailObj != null) {
                Long cacheemail = cache.get(emailObj);
                if (cacheemail == null) {
                    cacheemail = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxy.insertOrUpdate(realm, emailObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.emailIndex, rowIndex, cacheemail, false);
            } else {
                // A null email on the source clears the link on the new row.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.emailIndex, rowIndex);
            }
        }
    }

    public static DbBookingPassengerContactInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects only the keys present in the JSON, so a missing key and a key set to null are
        // handled differently below.
        final List<String> fieldNames = new ArrayList<String>(2);
        if (json.has("phone")) {
            fieldNames.add("phone");
        }

        if (json.has("email")) {
            fieldNames.add("email");
        }

        // fieldNames is passed along with the class to realm.a to create the object; for {"phone":
        // null} it holds just "phone".
        DbBookingPassengerContactInfo obj = realm.a(DbBookingPassengerContactInfo.class, true, fieldNames);

        if (json.has("phone")) {
            // A JSON null clears the phone link, while an absent key leaves it untouched; for
            // {"phone": null} only phone is cleared and email is never touched.
            if (json.isNull("phone")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxyInterface) obj).realmSet$phone(null);
            } else {
                // A nested JSON object is handed to the phone proxy, which builds or updates the
                // linked object with the same update flag before it is linked here.
                DbMandatoryContactPhone phoneObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactPhoneRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("phone"), update);
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxyInterface) obj).realmSet$phone(phoneObj);
            }
        }

        if (json.has("email")) {
            // Same rule as phone: an explicit JSON null clears the email link and a missing key
            // changes nothing.
            if (json.isNull("email")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxyInterface) obj).realmSet$email(null);
            } else {
                DbMandatoryContactEmail emailObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("email"), update);
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxyInterface) obj).realmSet$email(emailObj);
            }
        }

        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DbBookingPassengerContactInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The stream is read into a plain unmanaged object first; it only reaches the Realm
        // through the realm.a call at the end.
        final DbBookingPassengerContactInfo obj = new DbBookingPassengerContactInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("phone")) {
                // peek does not consume the null token, so skipValue is needed before reading the
                // next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxyInterface) obj).realmSet$phone(null);
                } else {
                    // The reader is positioned at the nested object, so the phone proxy reads
                    // exactly that object from the stream and leaves the reader after it.
                    DbMandatoryContactPhone phoneObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactPhoneRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxyInterface) obj).realmSet$phone(phoneObj);
                }
            } else if (name.equals("email")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxyInterface) obj).realmSet$email(null);
                } else {
                    DbMandatoryContactEmail emailObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxyInterface) obj).realmSet$email(emailObj);
                }
            } else {
                // Unknown keys are skipped together with their values, whatever their shape, so
                // extra fields in the input do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The filled unmanaged object, with any nested phone or email already attached, is passed
        // to realm.a in one step with no import flags.
        return realm.a(obj, new ImportFlag[0]);
    }

    public static DbBookingPassengerContactInfo createDetachedCopy(DbBookingPassengerContactInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth the link is cut to null. Example with maxDepth 1: this object at depth 0
        // is copied, its phone and email at depth 1 are copied, and anything they link to at depth
        // 2 becomes null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DbBookingPassengerContactInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DbBookingPassengerContactInfo();
            // The copy is cached with the depth it was first reached at before the links are
            // filled, so a cycle back to this object returns this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object already copied at the same or a shallower depth is returned as it is,
                // because its links were already filled at least as deep.
                return (DbBookingPassengerContactInfo)cachedObject.object;
            }
            unmanagedObject = (DbBookingPassengerContactInfo)cachedObject.object;
            // Reached again at a shallower depth than before, so the cached copy is reused but its
            // links are filled again from here to reach further within maxDepth.
            cachedObject.minDepth = currentDepth;
        }
        // Both links are copied one level deeper; a null phone or email passes null down, which
        // createDetachedCopy returns as null.
        DbMandatoryContactPhone previousphoneObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxyInterface) realmObject).realmGet$phone();
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxyInterface) unmanagedObject).realmSet$phone(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactPhoneRealmProxy.createDetachedCopy(previousphoneObj, currentDepth + 1, maxDepth, cache));
        DbMandatoryContactEmail previousemailObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxyInterface) realmObject).realmGet$email();
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxyInterface) unmanagedObject).realmSet$email(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxy.createDetachedCopy(previousemailObj, currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object whose row is no longer valid prints a fixed message rather than reading its
        // fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DbBookingPassengerContactInfo = proxy[");
        stringBuilder.append("{phone:");
        // Linked objects are shown only by type name, never by content, e.g.
        // DbBookingPassengerContactInfo = proxy[{phone:null},{email:DbMandatoryContactEmail}].
        stringBuilder.append(realmGet$phone() != null ? "DbMandatoryContactPhone" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? "DbMandatoryContactEmail" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same three parts that equals compares (Realm path, table name, row index), so
        // equal proxies always hash alike.
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits; row 5 gives 5, while row 4294967297 gives 0
        // because its high and low words are both 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only this exact proxy class matches, so an unmanaged DbBookingPassengerContactInfo never
        // equals a managed one even with the same links.
        if (o == null || com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxy.class != o.getClass()) return false;

        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxy aDbBookingPassengerContactInfo = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aDbBookingPassengerContactInfo.proxyState.c().getPath();
        // Null paths compare equal to each other; otherwise both paths must match by equals.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aDbBookingPassengerContactInfo.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Matching path and table name still differ unless both proxies point at the same row
        // index.
        if (proxyState.d().getIndex() != aDbBookingPassengerContactInfo.proxyState.d().getIndex()) return false;

        return true;
    }

}
