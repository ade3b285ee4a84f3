/*
 * Stores one seat-selection record as a table row with five boolean columns, two links to single
 * objects and one list of linked objects. Instance getters and setters read and write that row
 * through column indexes kept in a column-info object, which realm$injectObjectContext takes from
 * a thread-local context. Static helpers move data the other way: copy and copyOrUpdate build a
 * new row and then attach linked objects, and insert and insertOrUpdate write columns straight to
 * the native table. Both pairs thread a cache keyed by source object through the calls, so shared
 * or cyclic objects are written once. createDetachedCopy builds plain objects up to a depth limit,
 * and the JSON helpers fill a record from a JSONObject or a streaming JsonReader.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentSeatSelection;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentSeatSelectionExtraSeatModel;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentSelectSeat;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentSpecialSeatEligibility;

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

public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionRealmProxy extends DbBookingSegmentSeatSelection
        implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionRealmProxyInterface {

    /**
     * Holds the table column index of each of the eight fields, looked up by name when the schema
     * is read. Every accessor, copy and insert goes through these values, so a field added to the
     * class needs an index field here, a line in the constructor and a line in copy.
     */
    static final class DbBookingSegmentSeatSelectionColumnInfo extends ColumnInfo {

        long isAllowExitRowIndex;
        long isAllowExtraLegSeatIndex;
        long specialSeatEligibilityIndex;
        long xlFOCIndex;
        long isExtraLegSeatPaidIndex;
        long selectSeatIndex;
        long isBassinetIndex;
        long extraSeatsIndex;
        /**
         * Passed as the size argument to OsObjectBuilder in copy; it is not a column of its own.
         */
        long maxColumnIndexValue;

        DbBookingSegmentSeatSelectionColumnInfo(OsSchemaInfo schemaInfo) {
            // The argument 8 matches the eight addColumnDetails calls below and the eight builder
            // entries in createExpectedObjectSchemaInfo.
            super(8);

            // The class name string must match getSimpleClassName and the name given to the
            // builder in createExpectedObjectSchemaInfo, or the lookup finds a different schema
            // entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbBookingSegmentSeatSelection");

            // The Java field name and the stored column name are the same string for every field,
            // so renaming a field here changes the stored column name too.
            this.isAllowExitRowIndex = addColumnDetails("isAllowExitRow", "isAllowExitRow", objectSchemaInfo);
            this.isAllowExtraLegSeatIndex = addColumnDetails("isAllowExtraLegSeat", "isAllowExtraLegSeat", objectSchemaInfo);
            this.specialSeatEligibilityIndex = addColumnDetails("specialSeatEligibility", "specialSeatEligibility", objectSchemaInfo);
            this.xlFOCIndex = addColumnDetails("xlFOC", "xlFOC", objectSchemaInfo);
            this.isExtraLegSeatPaidIndex = addColumnDetails("isExtraLegSeatPaid", "isExtraLegSeatPaid", objectSchemaInfo);
            this.selectSeatIndex = addColumnDetails("selectSeat", "selectSeat", objectSchemaInfo);
            this.isBassinetIndex = addColumnDetails("isBassinet", "isBassinet", objectSchemaInfo);
            this.extraSeatsIndex = addColumnDetails("extraSeats", "extraSeats", objectSchemaInfo);
            // Read after all columns are registered, so it is taken from the same schema entry as
            // the indexes above.
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Overwrites every index in dst with the one from src, including maxColumnIndexValue. A
         * field left out of this list would keep its old index in dst and point reads at the wrong
         * column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DbBookingSegmentSeatSelectionColumnInfo src = (DbBookingSegmentSeatSelectionColumnInfo) rawSrc;
            final DbBookingSegmentSeatSelectionColumnInfo dst = (DbBookingSegmentSeatSelectionColumnInfo) rawDst;
            dst.isAllowExitRowIndex = src.isAllowExitRowIndex;
            dst.isAllowExtraLegSeatIndex = src.isAllowExtraLegSeatIndex;
            dst.specialSeatEligibilityIndex = src.specialSeatEligibilityIndex;
            dst.xlFOCIndex = src.xlFOCIndex;
            dst.isExtraLegSeatPaidIndex = src.isExtraLegSeatPaidIndex;
            dst.selectSeatIndex = src.selectSeatIndex;
            dst.isBassinetIndex = src.isBassinetIndex;
            dst.extraSeatsIndex = src.extraSeatsIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext; every accessor reads its indexes, so it must be set
     * before any getter or setter runs.
     */
    private DbBookingSegmentSeatSelectionColumnInfo columnInfo;
    /**
     * Gives the accessors the row and the realm they act on; equals and hashCode also read the
     * path, table and row index through it.
     */
    private ProxyState<DbBookingSegmentSeatSelection> proxyState;
    /**
     * Wrapper built on the first realmGet$extraSeats call and returned by later calls, so the same
     * RealmList instance serves every caller of this proxy.
     */
    private RealmList<DbBookingSegmentSeatSelectionExtraSeatModel> extraSeatsRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have set that
     * field by the time this body runs.
     */
    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionRealmProxy() {
        proxyState.i();
    }

    /**
     * Runs its setup at most once per proxy: the null check on proxyState makes any later call
     * return at once. It takes the column info and row data from the thread-local context that
     * newProxyInstance passes in just before it builds the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast needs the context to hold this class's column info; newProxyInstance passes the
        // column info looked up for DbBookingSegmentSeatSelection.
        this.columnInfo = (DbBookingSegmentSeatSelectionColumnInfo) context.c();

        this.proxyState = new ProxyState<DbBookingSegmentSeatSelection>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Reads the boolean straight from the row at the cached column index; nothing is stored on the
     * Java object. Like every getter here, it calls proxyState.c().b() before touching the row.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isAllowExitRow() {
        proxyState.c().b();
        return (boolean) proxyState.d().getBoolean(columnInfo.isAllowExitRowIndex);
    }

    /**
     * Has two paths chosen by proxyState.f(). On the first path the value is dropped without error
     * when proxyState.a() is false; otherwise it is written through the row's table with the row
     * index. On the other path it calls proxyState.c().b() and then uses Row.setBoolean. The other
     * boolean setters follow the same pattern.
     */
    public void realmSet$isAllowExitRow(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            final Row row = proxyState.d();
            // Passes the column index, the row's own index and the value to the table, so the Row
            // object itself is not used for the write on this path.
            row.getTable().a(columnInfo.isAllowExitRowIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().b();
            proxyState.d().setBoolean(columnInfo.isAllowExitRowIndex, value);
        }
    }

    /**
     * Same read as realmGet$isAllowExitRow, only at the isAllowExtraLegSeat column index.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isAllowExtraLegSeat() {
        proxyState.c().b();
        return (boolean) proxyState.d().getBoolean(columnInfo.isAllowExtraLegSeatIndex);
    }

    /**
     * Same two-path write as realmSet$isAllowExitRow, only at the isAllowExtraLegSeat column.
     */
    public void realmSet$isAllowExtraLegSeat(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.isAllowExtraLegSeatIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().b();
            proxyState.d().setBoolean(columnInfo.isAllowExtraLegSeatIndex, value);
        }
    }

    /**
     * Returns null when the link column is empty; otherwise it asks proxyState.c() for an object
     * of the linked class at the row index that getLink returns, so each call can return a fresh
     * object for the same linked row.
     */
    public DbBookingSegmentSpecialSeatEligibility realmGet$specialSeatEligibility() {
        proxyState.c().b();
        if (proxyState.d().isNullLink(columnInfo.specialSeatEligibilityIndex)) {
            return null;
        }
        // The false flag and the empty list are fixed here. The only input that varies is the
        // linked row index.
        return proxyState.c().a(DbBookingSegmentSpecialSeatEligibility.class, proxyState.d().getLink(columnInfo.specialSeatEligibilityIndex), false, Collections.<String>emptyList());
    }

    /**
     * On the first path, a field named in proxyState.b() is left as it is, an unmanaged value is
     * first passed through realm.a, and the link is then written by row index. On the other path
     * the value is linked as given, so it must already be a RealmObjectProxy or the cast throws
     * ClassCastException.
     */
    public void realmSet$specialSeatEligibility(DbBookingSegmentSpecialSeatEligibility value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            // Matches the field by its name string, so this literal must stay the same as the
            // column name.
            if (proxyState.b().contains("specialSeatEligibility")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                final Realm realm = (Realm) proxyState.c();
                // Checks RealmObject.isManaged so that a value that is already managed is used as
                // it is; only an unmanaged value is replaced by what realm.a returns.
                if (!isManaged) {
                    value = realm.a(value, new ImportFlag[0]);
                }
            }
            final Row row = proxyState.d();
            // A null value empties the link column rather than removing the linked row, so the
            // object it pointed to stays in its own table.
            if (value == null) {
                row.nullifyLink(columnInfo.specialSeatEligibilityIndex);
            } else {
                // proxyState.a(value) runs before the write on both paths, so the value is handed
                // to proxyState before its row index is stored in this row.
                proxyState.a(value);
                row.getTable().a(columnInfo.specialSeatEligibilityIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().d().getIndex(), true);
            }
        } else {
            // On this path there is no check for unmanaged values, which is the difference from
            // the first path.
            proxyState.c().b();
            if (value == null) {
                proxyState.d().nullifyLink(columnInfo.specialSeatEligibilityIndex);
            } else {
                proxyState.a(value);
                proxyState.d().setLink(columnInfo.specialSeatEligibilityIndex, ((RealmObjectProxy) value).realmGet$proxyState().d().getIndex());
            }
        }
    }

    /**
     * Same read as the other boolean getters, at the xlFOC column index.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$xlFOC() {
        proxyState.c().b();
        return (boolean) proxyState.d().getBoolean(columnInfo.xlFOCIndex);
    }

    /**
     * Same two-path write as the other boolean setters, at the xlFOC column.
     */
    public void realmSet$xlFOC(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.xlFOCIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().b();
            proxyState.d().setBoolean(columnInfo.xlFOCIndex, value);
        }
    }

    /**
     * Same read as the other boolean getters, at the isExtraLegSeatPaid column index.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isExtraLegSeatPaid() {
        proxyState.c().b();
        return (boolean) proxyState.d().getBoolean(columnInfo.isExtraLegSeatPaidIndex);
    }

    /**
     * Same two-path write as the other boolean setters, at the isExtraLegSeatPaid column.
     */
    public void realmSet$isExtraLegSeatPaid(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.isExtraLegSeatPaidIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().b();
            proxyState.d().setBoolean(columnInfo.isExtraLegSeatPaidIndex, value);
        }
    }

    /**
     * Same steps as realmGet$specialSeatEligibility: null for an empty link, otherwise an object
     * of the linked class at the stored row index.
     */
    public DbBookingSegmentSelectSeat realmGet$selectSeat() {
        proxyState.c().b();
        if (proxyState.d().isNullLink(columnInfo.selectSeatIndex)) {
            return null;
        }
        return proxyState.c().a(DbBookingSegmentSelectSeat.class, proxyState.d().getLink(columnInfo.selectSeatIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as realmSet$specialSeatEligibility, on the selectSeat link column. Here too the
     * name check uses the literal field name, and null empties the link.
     */
    public void realmSet$selectSeat(DbBookingSegmentSelectSeat value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            if (proxyState.b().contains("selectSeat")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                final Realm realm = (Realm) proxyState.c();
                if (!isManaged) {
                    value = realm.a(value, new ImportFlag[0]);
                }
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.nullifyLink(columnInfo.selectSeatIndex);
            } else {
                proxyState.a(value);
                row.getTable().a(columnInfo.selectSeatIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().d().getIndex(), true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().nullifyLink(columnInfo.selectSeatIndex);
            } else {
                proxyState.a(value);
                proxyState.d().setLink(columnInfo.selectSeatIndex, ((RealmObjectProxy) value).realmGet$proxyState().d().getIndex());
            }
        }
    }

    /**
     * Same read as the other boolean getters, at the isBassinet column index.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isBassinet() {
        proxyState.c().b();
        return (boolean) proxyState.d().getBoolean(columnInfo.isBassinetIndex);
    }

    /**
     * Same two-path write as the other boolean setters, at the isBassinet column.
     */
    public void realmSet$isBassinet(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.isBassinetIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().b();
            proxyState.d().setBoolean(columnInfo.isBassinetIndex, value);
        }
    }

    /**
     * The cached list wraps the row's stored list, so later changes made through it are stored
     * changes. There is no per-call copy to keep in step.
     */
    public RealmList<DbBookingSegmentSeatSelectionExtraSeatModel> realmGet$extraSeats() {
        proxyState.c().b();
        // use the cached value if available
        if (extraSeatsRealmList != null) {
            return extraSeatsRealmList;
        } else {
            // Only reached on the first call for this proxy; the wrapper is then kept in
            // extraSeatsRealmList.
            OsList osList = proxyState.d().getModelList(columnInfo.extraSeatsIndex);
            extraSeatsRealmList = new RealmList<DbBookingSegmentSeatSelectionExtraSeatModel>(DbBookingSegmentSeatSelectionExtraSeatModel.class, osList, proxyState.c());
            return extraSeatsRealmList;
        }
    }

    /**
     * Unlike the other setters, the first path does not return after its checks. It only rebuilds
     * the input list and then falls through to the same write steps the other path uses, so both
     * paths end in the shared list update below.
     */
    public void realmSet$extraSeats(RealmList<DbBookingSegmentSeatSelectionExtraSeatModel> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            if (proxyState.b().contains("extraSeats")) {
                return;
            }
            // The rebuild runs only when value.c() is false. The caller's list object is left as
            // it was; a new list holding the same items, with unmanaged ones replaced, is written
            // instead.
            if (value != null && !value.c()) {
                final Realm realm = (Realm) proxyState.c();
                RealmList<DbBookingSegmentSeatSelectionExtraSeatModel> original = value;
                value = new RealmList<DbBookingSegmentSeatSelectionExtraSeatModel>();
                for (DbBookingSegmentSeatSelectionExtraSeatModel item : original) {
                    // Null items and items that are already managed are kept as they are; only an
                    // unmanaged item goes through realm.a before it is added.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        // The order below matters. The length of the stored list is compared with the input length
        // before anything is removed, so the equal-length path never clears the stored list.
        proxyState.c().b();
        OsList osList = proxyState.d().getModelList(columnInfo.extraSeatsIndex);
        // A null input counts as zero items. Example: a stored list of 2 with a null input takes
        // the else path, clears the list and returns with it empty.
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.f()) {
            // For lists of equal lengths, set each element directly instead of clearing the receiver list,
            // which would be wrong when the input and target list are the same.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.d(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
            }
        } else {
            // Reached when the lengths differ or the input is null. Example: stored 2 items, input
            // 3 items: the list is cleared and the 3 row indexes are appended in input order.
            osList.e();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
            }
        }
    }

    /**
     * Builds the schema entry this class expects, with the eight columns in the same order as the
     * column-info constructor. The boolean columns are the ones the JSON readers refuse to set to
     * null.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 8 is the number of builder calls below; 0 matches the lack of any other entries
        // being added.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbBookingSegmentSeatSelection", 8, 0);
        builder.a("isAllowExitRow", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isAllowExtraLegSeat", RealmFieldType.BOOLEAN, false, false, true);
        // The link and list entries name the target class by its name string, so renaming a linked
        // class means changing these strings too.
        builder.a("specialSeatEligibility", RealmFieldType.OBJECT, "DbBookingSegmentSpecialSeatEligibility");
        builder.a("xlFOC", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isExtraLegSeatPaid", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("selectSeat", RealmFieldType.OBJECT, "DbBookingSegmentSelectSeat");
        builder.a("isBassinet", RealmFieldType.BOOLEAN, false, false, true);
        // The returned schema is stored once in expectedObjectSchemaInfo.
        builder.a("extraSeats", RealmFieldType.LIST, "DbBookingSegmentSeatSelectionExtraSeatModel");
        return builder.a();
    }

    /**
     * Returns the one instance built when the class loads; callers share it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new column-info object from the given schema, looking every column index
     * up by name again.
     */
    public static DbBookingSegmentSeatSelectionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DbBookingSegmentSeatSelectionColumnInfo(schemaInfo);
    }

    /**
     * The same name string used for the schema lookup and the schema builder in this class.
     */
    public static String getSimpleClassName() {
        return "DbBookingSegmentSeatSelection";
    }

    /**
     * The column info is passed into the thread-local context before the constructor runs, because
     * realm$injectObjectContext reads it from there during construction. The no-argument call on
     * the context follows once construction is done.
     */
    private static com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.a(realm, row, realm.r().a(DbBookingSegmentSeatSelection.class), false, Collections.<String>emptyList());
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionRealmProxy obj = new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionRealmProxy();
        // Comes after construction, so the proxy has already read the context in
        // realm$injectObjectContext by the time this runs.
        objectContext.a();
        return obj;
    }

    /**
     * Returns the object unchanged when it already belongs to a realm with the same path, and
     * throws IllegalArgumentException when its realm has a different threadId. Otherwise a cached
     * copy is reused, or copy builds a new one.
     */
    public static DbBookingSegmentSeatSelection copyOrUpdate(Realm realm, DbBookingSegmentSeatSelectionColumnInfo columnInfo, DbBookingSegmentSeatSelection object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().c();
            // The thread check comes before the path check, so an object from the same file but
            // another thread still throws instead of being returned.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Paths are compared as strings. Example: an object read from this same file on this
            // thread returns at once, with no new row and no cache entry.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already copied in this call tree returns its earlier copy, so two links
        // to the same source give one stored row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DbBookingSegmentSeatSelection) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the five booleans into a builder first, builds the row and proxy, records the pair in
     * the cache, and only then sets the two links and the list. The update flag and cache are
     * passed on to each child copyOrUpdate.
     */
    public static DbBookingSegmentSeatSelection copy(Realm realm, DbBookingSegmentSeatSelectionColumnInfo columnInfo, DbBookingSegmentSeatSelection newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DbBookingSegmentSeatSelection) cachedRealmObject;
        }

        Table table = realm.b(DbBookingSegmentSeatSelection.class);
        // The builder is sized from maxColumnIndexValue and receives the caller's flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.isAllowExitRowIndex, Boolean.valueOf(newObject.realmGet$isAllowExitRow()));
        builder.a(columnInfo.isAllowExtraLegSeatIndex, Boolean.valueOf(newObject.realmGet$isAllowExtraLegSeat()));
        builder.a(columnInfo.xlFOCIndex, Boolean.valueOf(newObject.realmGet$xlFOC()));
        builder.a(columnInfo.isExtraLegSeatPaidIndex, Boolean.valueOf(newObject.realmGet$isExtraLegSeatPaid()));
        builder.a(columnInfo.isBassinetIndex, Boolean.valueOf(newObject.realmGet$isBassinet()));

        // Create the underlying object and cache it before setting any object/objectlist references
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionRealmProxy managedCopy = newProxyInstance(realm, builder.a());
        // The copy goes into the cache before any link is followed. If a child links back to
        // newObject, its copy finds this proxy in the cache instead of recursing forever; example:
        // A links to B and B links back to A, so the copy of B links to the copy of A.
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        DbBookingSegmentSpecialSeatEligibility specialSeatEligibilityObj = newObject.realmGet$specialSeatEligibility();
        // A null link on the source is written as null explicitly through the setter, which
        // empties the link column.
        if (specialSeatEligibilityObj == null) {
            managedCopy.realmSet$specialSeatEligibility(null);
        } else {
            DbBookingSegmentSpecialSeatEligibility cachespecialSeatEligibility = (DbBookingSegmentSpecialSeatEligibility) cache.get(specialSeatEligibilityObj);
            if (cachespecialSeatEligibility != null) {
                managedCopy.realmSet$specialSeatEligibility(cachespecialSeatEligibility);
            } else {
                // A child that is not yet cached is copied through its own class's copyOrUpdate,
                // with that class's column info looked up from the same realm.
                managedCopy.realmSet$specialSeatEligibility(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxy.DbBookingSegmentSpecialSeatEligibilityColumnInfo) realm.r().a(DbBookingSegmentSpecialSeatEligibility.class), specialSeatEligibilityObj, update, cache, flags));
            }
        }

        DbBookingSegmentSelectSeat selectSeatObj = newObject.realmGet$selectSeat();
        if (selectSeatObj == null) {
            managedCopy.realmSet$selectSeat(null);
        } else {
            DbBookingSegmentSelectSeat cacheselectSeat = (DbBookingSegmentSelectSeat) cache.get(selectSeatObj);
            if (cacheselectSeat != null) {
                managedCopy.realmSet$selectSeat(cacheselectSeat);
            } else {
                managedCopy.realmSet$selectSeat(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.DbBookingSegmentSelectSeatColumnInfo) realm.r().a(DbBookingSegmentSelectSeat.class), selectSeatObj, update, cache, flags));
            }
        }

        RealmList<DbBookingSegmentSeatSelectionExtraSeatModel> extraSeatsList = newObject.realmGet$extraSeats();
        // A null source list leaves the new row's list as it was created; a non-null list is
        // cleared and then filled in order.
        if (extraSeatsList != null) {
            RealmList<DbBookingSegmentSeatSelectionExtraSeatModel> extraSeatsRealmList = managedCopy.realmGet$extraSeats();
            // Clears the stored list before appending, so the result holds exactly the source
            // items, in order, with duplicates kept.
            extraSeatsRealmList.clear();
            for (int i = 0; i < extraSeatsList.size(); i++) {
                DbBookingSegmentSeatSelectionExtraSeatModel extraSeatsItem = extraSeatsList.get(i);
                DbBookingSegmentSeatSelectionExtraSeatModel cacheextraSeats = (DbBookingSegmentSeatSelectionExtraSeatModel) cache.get(extraSeatsItem);
                if (cacheextraSeats != null) {
                    extraSeatsRealmList.add(cacheextraSeats);
                } else {
                    extraSeatsRealmList.add(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy.DbBookingSegmentSeatSelectionExtraSeatModelColumnInfo) realm.r().a(DbBookingSegmentSeatSelectionExtraSeatModel.class), extraSeatsItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Writes one object as a new row through the native table calls and returns its row index. An
     * object whose realm has the same path returns its existing index at once, and no row is
     * created.
     */
    public static long insert(Realm realm, DbBookingSegmentSeatSelection object, Map<RealmModel, Long> cache) {
        // Only the path is compared here; unlike copyOrUpdate, there is no thread check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbBookingSegmentSeatSelection.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentSeatSelectionColumnInfo columnInfo = (DbBookingSegmentSeatSelectionColumnInfo) realm.r().a(DbBookingSegmentSeatSelection.class);
        // A new row is created on every call that gets past the check above. Calling this twice
        // with the same object and a fresh cache gives two rows.
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before children are written, so a child that links back to this
        // object reuses this row instead of inserting another.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllowExitRowIndex, rowIndex, object.realmGet$isAllowExitRow(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllowExtraLegSeatIndex, rowIndex, object.realmGet$isAllowExtraLegSeat(), false);

        DbBookingSegmentSpecialSeatEligibility specialSeatEligibilityObj = object.realmGet$specialSeatEligibility();
        // A null link is skipped, not written, so the column keeps whatever the new row started
        // with.
        if (specialSeatEligibilityObj != null) {
            Long cacheSpecialSeatEligibility = cache.get(specialSeatEligibilityObj);
            if (cacheSpecialSeatEligibility == null) {
                cacheSpecialSeatEligibility = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxy.insert(realm, specialSeatEligibilityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.specialSeatEligibilityIndex, rowIndex, cacheSpecialSeatEligibility, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.xlFOCIndex, rowIndex, object.realmGet$xlFOC(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExtraLegSeatPaidIndex, rowIndex, object.realmGet$isExtraLegSeatPaid(), false);

        DbBookingSegmentSelectSeat selectSeatObj = object.realmGet$selectSeat();
        if (selectSeatObj != null) {
            Long cacheSelectSeat = cache.get(selectSeatObj);
            if (cacheSelectSeat == null) {
                cacheSelectSeat = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.insert(realm, selectSeatObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.selectSeatIndex, rowIndex, cacheSelectSeat, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBassinetIndex, rowIndex, object.realmGet$isBassinet(), false);

        RealmList<DbBookingSegmentSeatSelectionExtraSeatModel> extraSeatsList = object.realmGet$extraSeats();
        if (extraSeatsList != null) {
            // The stored list of the new row is opened by row and column index; items are
            // appended, each child being inserted first when it is not yet in the cache.
            OsList extraSeatsOsList = new OsList(table.g(rowIndex), columnInfo.extraSeatsIndex);
            for (DbBookingSegmentSeatSelectionExtraSeatModel extraSeatsItem : extraSeatsList) {
                Long cacheItemIndexextraSeats = cache.get(extraSeatsItem);
                if (cacheItemIndexextraSeats == null) {
                    cacheItemIndexextraSeats = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy.insert(realm, extraSeatsItem, cache);
                }
                extraSeatsOsList.b(cacheItemIndexextraSeats);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert that shares one table, pointer and column info across all objects. The
     * loop variable is cast to DbBookingSegmentSeatSelection, so every item in the iterator must
     * be of that type or a ClassCastException ends the batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbBookingSegmentSeatSelection.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentSeatSelectionColumnInfo columnInfo = (DbBookingSegmentSeatSelectionColumnInfo) realm.r().a(DbBookingSegmentSeatSelection.class);
        DbBookingSegmentSeatSelection object = null;
        while (objects.hasNext()) {
            object = (DbBookingSegmentSeatSelection) objects.next();
            // An object already in the cache, from earlier in this batch or from a child insert,
            // is skipped without a second row.
            if (cache.containsKey(object)) {
                continue;
            }
            // An object already stored in this realm is recorded with its own row index, so later
            // links to it in the batch resolve to that row.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllowExitRowIndex, rowIndex, object.realmGet$isAllowExitRow(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllowExtraLegSeatIndex, rowIndex, object.realmGet$isAllowExtraLegSeat(), false);

            DbBookingSegmentSpecialSeatEligibility specialSeatEligibilityObj = object.realmGet$specialSeatEligibility();
            if (specialSeatEligibilityObj != null) {
                Long cacheSpecialSeatEligibility = cache.get(specialSeatEligibilityObj);
                if (cacheSpecialSeatEligibility == null) {
                    cacheSpecialSeatEligibility = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxy.insert(realm, specialSeatEligibilityObj, cache);
                }
                // In this batch form the link is written through the table's a(...) call, where
                // the single-object form uses Table.nativeSetLink.
                table.a(columnInfo.specialSeatEligibilityIndex, rowIndex, cacheSpecialSeatEligibility, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.xlFOCIndex, rowIndex, object.realmGet$xlFOC(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isExtraLegSeatPaidIndex, rowIndex, object.realmGet$isExtraLegSeatPaid(), false);

            DbBookingSegmentSelectSeat selectSeatObj = object.realmGet$selectSeat();
            if (selectSeatObj != null) {
                Long cacheSelectSeat = cache.get(selectSeatObj);
                if (cacheSelectSeat == null) {
                    cacheSelectSeat = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.insert(realm, selectSeatObj, cache);
                }
                table.a(columnInfo.selectSeatIndex, rowIndex, cacheSelectSeat, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBassinetIndex, rowIndex, object.realmGet$isBassinet(), false);

            RealmList<DbBookingSegmentSeatSelectionExtraSeatModel> extraSeatsList = object.realmGet$extraSeats();
            if (extraSeatsList != null) {
                OsList extraSeatsOsList = new OsList(table.g(rowIndex), columnInfo.extraSeatsIndex);
                for (DbBookingSegmentSeatSelectionExtraSeatModel extraSeatsItem : extraSeatsList) {
                    Long cacheItemIndexextraSeats = cache.get(extraSeatsItem);
                    if (cacheItemIndexextraSeats == null) {
                        cacheItemIndexextraSeats = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy.insert(realm, extraSeatsItem, cache);
                    }
                    extraSeatsOsList.b(cacheItemIndexextraSeats);
                }
            }
        }
    }

    /**
     * Same flow as the single insert, with two differences: an absent link is nulled explicitly,
     * and the list is overwritten in place when the lengths match instead of always being appended
     * to. Child objects go through insertOrUpdate rather than insert.
     */
    public static long insertOrUpdate(Realm realm, DbBookingSegmentSeatSelection object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbBookingSegmentSeatSelection.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentSeatSelectionColumnInfo columnInfo = (DbBookingSegmentSeatSelectionColumnInfo) realm.r().a(DbBookingSegmentSeatSelection.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllowExitRowIndex, rowIndex, object.realmGet$isAllowExitRow(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllowExtraLegSeatIndex, rowIndex, object.realmGet$isAllowExtraLegSeat(), false);

        DbBookingSegmentSpecialSeatEligibility specialSeatEligibilityObj = object.realmGet$specialSeatEligibility();
        if (specialSeatEligibilityObj != null) {
            Long cacheSpecialSeatEligibility = cache.get(specialSeatEligibilityObj);
            if (cacheSpecialSeatEligibility == null) {
                cacheSpecialSeatEligibility = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxy.insertOrUpdate(realm, specialSeatEligibilityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.specialSeatEligibilityIndex, rowIndex, cacheSpecialSeatEligibility, false);
        } else {
            // Writes an empty link when the source has none, so the column is set on both
            // branches.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.specialSeatEligibilityIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.xlFOCIndex, rowIndex, object.realmGet$xlFOC(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExtraLegSeatPaidIndex, rowIndex, object.realmGet$isExtraLegSeatPaid(), false);

        DbBookingSegmentSelectSeat selectSeatObj = object.realmGet$selectSeat();
        if (selectSeatObj != null) {
            Long cacheSelectSeat = cache.get(selectSeatObj);
            if (cacheSelectSeat == null) {
                cacheSelectSeat = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.insertOrUpdate(realm, selectSeatObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.selectSeatIndex, rowIndex, cacheSelectSeat, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.selectSeatIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBassinetIndex, rowIndex, object.realmGet$isBassinet(), false);

        // The stored list is opened before its length is compared with the source, so the
        // comparison sees the row's current list.
        OsList extraSeatsOsList = new OsList(table.g(rowIndex), columnInfo.extraSeatsIndex);
        RealmList<DbBookingSegmentSeatSelectionExtraSeatModel> extraSeatsList = object.realmGet$extraSeats();
        // Equal lengths overwrite each position in place; any other case clears the stored list
        // and appends the source items. A null source list also clears it and leaves it empty.
        if (extraSeatsList != null && extraSeatsList.size() == extraSeatsOsList.f()) {
            int objectCount = extraSeatsList.size();
            for (int i = 0; i < objectCount; i++) {
                DbBookingSegmentSeatSelectionExtraSeatModel extraSeatsItem = extraSeatsList.get(i);
                Long cacheItemIndexextraSeats = cache.get(extraSeatsItem);
                if (cacheItemIndexextraSeats == null) {
                    cacheItemIndexextraSeats = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy.insertOrUpdate(realm, extraSeatsItem, cache);
                }
                extraSeatsOsList.d(i, cacheItemIndexextraSeats);
            }
        } else {
            extraSeatsOsList.e();
            if (extraSeatsList != null) {
                for (DbBookingSegmentSeatSelectionExtraSeatModel extraSeatsItem : extraSeatsList) {
                    Long cacheItemIndexextraSeats = cache.get(extraSeatsItem);
                    if (cacheItemIndexextraSeats == null) {
                        cacheItemIndexextraSeats = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy.insertOrUpdate(realm, extraSeatsItem, cache);
                    }
                    extraSeatsOsList.b(cacheItemIndexextraSeats);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert: objects already
     * in the cache are passed over, and objects already in this realm are cached with their
     * existing row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbBookingSegmentSeatSelection.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentSeatSelectionColumnInfo columnInfo = (DbBookingSegmentSeatSelectionColumnInfo) realm.r().a(DbBookingSegmentSeatSelection.class);
        DbBookingSegmentSeatSelection object = null;
        while (objects.hasNext()) {
            object = (DbBookingSegmentSeatSelection) objects.next();
            // Keyed by object identity in the caller's map, so the same instance appearing twice
            // in the iterator is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllowExitRowIndex, rowIndex, object.realmGet$isAllowExitRow(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllowExtraLegSeatIndex, rowIndex, object.realmGet$isAllowExtraLegSeat(), false);

            DbBookingSegmentSpecialSeatEligibility specialSeatEligibilityObj = object.realmGet$specialSeatEligibility();
            if (specialSeatEligibilityObj != null) {
                Long cacheSpecialSeatEligibility = cache.get(specialSeatEligibilityObj);
                if (cacheSpecialSeatEligibility == null) {
                    cacheSpecialSeatEligibility = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxy.insertOrUpdate(realm, specialSeatEligibilityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.specialSeatEligibilityIndex, rowIndex, cacheSpecialSeatEligibility, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.specialSeatEligibilityIndex, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.xlFOCIndex, rowIndex, object.realmGet$xlFOC(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isExtraLegSeatPaidIndex, rowIndex, object.realmGet$isExtraLegSeatPaid(), false);

            DbBookingSegmentSelectSeat selectSeatObj = object.realmGet$selectSeat();
            if (selectSeatObj != null) {
                Long cacheSelectSeat = cache.get(selectSeatObj);
                if (cacheSelectSeat == null) {
                    cacheSelectSeat = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.insertOrUpdate(realm, selectSeatObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.selectSeatIndex, rowIndex, cacheSelectSeat, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.selectSeatIndex, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBassinetIndex, rowIndex, object.realmGet$isBassinet(), false);

            OsList extraSeatsOsList = new OsList(table.g(rowIndex), columnInfo.extraSeatsIndex);
            RealmList<DbBookingSegmentSeatSelectionExtraSeatModel> extraSeatsList = object.realmGet$extraSeats();
            if (extraSeatsList != null && extraSeatsList.size() == extraSeatsOsList.f()) {
                int objectCount = extraSeatsList.size();
                for (int i = 0; i < objectCount; i++) {
                    DbBookingSegmentSeatSelectionExtraSeatModel extraSeatsItem = extraSeatsList.get(i);
                    Long cacheItemIndexextraSeats = cache.get(extraSeatsItem);
                    if (cacheItemIndexextraSeats == null) {
                        cacheItemIndexextraSeats = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy.insertOrUpdate(realm, extraSeatsItem, cache);
                    }
                    extraSeatsOsList.d(i, cacheItemIndexextraSeats);
                }
            } else {
                extraSeatsOsList.e();
                if (extraSeatsList != null) {
                    for (DbBookingSegmentSeatSelectionExtraSeatModel extraSeatsItem : extraSeatsList) {
                        Long cacheItemIndexextraSeats = cache.get(extraSeatsItem);
                        if (cacheItemIndexextraSeats == null) {
                            cacheItemIndexextraSeats = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy.insertOrUpdate(realm, extraSeatsItem, cache);
                        }
                        extraSeatsOsList.b(cacheItemIndexextraSeats);
                    }
                }
            }
        }
    }

    /**
     * Builds a plain object from a stored one, following links and list items one level deeper
     * each step, up to maxDepth. The cache maps each source to its copy and the shallowest depth
     * it was made at, so shared sources give one shared copy.
     */
    public static DbBookingSegmentSeatSelection createDetachedCopy(DbBookingSegmentSeatSelection realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A depth past the limit or a null source gives null, which is how links one step beyond
        // maxDepth end up null on the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DbBookingSegmentSeatSelection unmanagedCopy;
        if (cachedObject == null) {
            unmanagedCopy = new DbBookingSegmentSeatSelection();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedCopy));
        } else {
            // Reuse the cached copy if it was made at the same or a shallower depth
            if (currentDepth >= cachedObject.minDepth) {
                return (DbBookingSegmentSeatSelection) cachedObject.object;
            }
            // Reached when the cached copy was made deeper than now. It is filled again from this
            // shallower depth so it can reach further; example: made at depth 2 with maxDepth 2,
            // so its list was null, then met again at depth 1, where its list is copied with items
            // at depth 2.
            unmanagedCopy = (DbBookingSegmentSeatSelection) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Deep copy
        unmanagedCopy.realmSet$isAllowExitRow(realmObject.realmGet$isAllowExitRow());
        unmanagedCopy.realmSet$isAllowExtraLegSeat(realmObject.realmGet$isAllowExtraLegSeat());

        // Deep copy of specialSeatEligibility
        unmanagedCopy.realmSet$specialSeatEligibility(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxy.createDetachedCopy(realmObject.realmGet$specialSeatEligibility(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$xlFOC(realmObject.realmGet$xlFOC());
        unmanagedCopy.realmSet$isExtraLegSeatPaid(realmObject.realmGet$isExtraLegSeatPaid());

        // Deep copy of selectSeat
        unmanagedCopy.realmSet$selectSeat(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.createDetachedCopy(realmObject.realmGet$selectSeat(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$isBassinet(realmObject.realmGet$isBassinet());

        // Deep copy of extraSeats
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$extraSeats(null);
        } else {
            RealmList<DbBookingSegmentSeatSelectionExtraSeatModel> managedextraSeatsList = realmObject.realmGet$extraSeats();
            RealmList<DbBookingSegmentSeatSelectionExtraSeatModel> unmanagedextraSeatsList = new RealmList<DbBookingSegmentSeatSelectionExtraSeatModel>();
            // The new list is attached before it is filled, so the copy already holds it if an
            // item's copy leads back to this object through the cache.
            unmanagedCopy.realmSet$extraSeats(unmanagedextraSeatsList);
            int nextDepth = currentDepth + 1;
            int size = managedextraSeatsList.size();
            for (int i = 0; i < size; i++) {
                DbBookingSegmentSeatSelectionExtraSeatModel item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy.createDetachedCopy(managedextraSeatsList.get(i), nextDepth, maxDepth, cache);
                unmanagedextraSeatsList.add(item);
            }
        }

        return unmanagedCopy;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false; otherwise every column is
     * listed. Links appear only as their type name or "null", and the list only as its size, so
     * nothing linked is read beyond that.
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DbBookingSegmentSeatSelection = proxy[");
        stringBuilder.append("{isAllowExitRow:");
        stringBuilder.append(realmGet$isAllowExitRow());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAllowExtraLegSeat:");
        stringBuilder.append(realmGet$isAllowExtraLegSeat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{specialSeatEligibility:");
        // Prints the class name, not the linked object's contents, so the output never follows
        // links and cannot loop on a cycle.
        stringBuilder.append(realmGet$specialSeatEligibility() != null ? "DbBookingSegmentSpecialSeatEligibility" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{xlFOC:");
        stringBuilder.append(realmGet$xlFOC());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isExtraLegSeatPaid:");
        stringBuilder.append(realmGet$isExtraLegSeatPaid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectSeat:");
        stringBuilder.append(realmGet$selectSeat() != null ? "DbBookingSegmentSelectSeat" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBassinet:");
        stringBuilder.append(realmGet$isBassinet());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extraSeats:");
        // Example ending for a list of 2 items:
        // {extraSeats:RealmList<DbBookingSegmentSeatSelectionExtraSeatModel>[2]}]
        stringBuilder.append("RealmList<DbBookingSegmentSeatSelectionExtraSeatModel>[").append(realmGet$extraSeats().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and row index, never field values, so it agrees with
     * equals, which compares the same three things.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves; example: row
        // index 5 adds 5, and 2^32 adds 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when their class is exactly this proxy class and their realm path,
     * table name and row index all match. Field values are not compared, so two rows with
     * identical data are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Uses getClass, not instanceof, so a plain DbBookingSegmentSeatSelection is never equal
        // to a proxy.
        if (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionRealmProxy.class != o.getClass()) return false;

        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionRealmProxy aDbBookingSegmentSeatSelection = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionRealmProxy) o;

        String path = proxyState.c().getPath();
        String otherPath = aDbBookingSegmentSeatSelection.proxyState.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aDbBookingSegmentSeatSelection.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Reached only after path and table name match, so equal row indexes mean the same stored
        // row.
        return proxyState.d().getIndex() == aDbBookingSegmentSeatSelection.proxyState.d().getIndex();
    }

    /**
     * Gets a new object from realm.a and then applies each key present in the JSON. Missing keys
     * leave fields as that object had them. Booleans given as JSON null throw
     * IllegalArgumentException, links and lists given as null are emptied, and nested values are
     * built by the linked classes' own JSON methods.
     */
    public static DbBookingSegmentSeatSelection createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The capacity of 3 is the count of link and list fields; only keys that are present in
        // the JSON are added.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("specialSeatEligibility")) {
            excludeFields.add("specialSeatEligibility");
        }
        if (json.has("selectSeat")) {
            excludeFields.add("selectSeat");
        }
        if (json.has("extraSeats")) {
            excludeFields.add("extraSeats");
        }
        // The excludeFields list is passed in here, before any field is set.
        DbBookingSegmentSeatSelection obj = realm.a(DbBookingSegmentSeatSelection.class, true, excludeFields);

        // Each boolean key is handled the same way: absent keys are skipped, null throws, and any
        // other value goes through JSONObject.getBoolean, which throws JSONException for a value
        // it cannot read as a boolean.
        if (json.has("isAllowExitRow")) {
            if (json.isNull("isAllowExitRow")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAllowExitRow' to null.");
            } else {
                obj.realmSet$isAllowExitRow(json.getBoolean("isAllowExitRow"));
            }
        }
        if (json.has("isAllowExtraLegSeat")) {
            if (json.isNull("isAllowExtraLegSeat")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAllowExtraLegSeat' to null.");
            } else {
                obj.realmSet$isAllowExtraLegSeat(json.getBoolean("isAllowExtraLegSeat"));
            }
        }
        // A JSON null empties the link; a nested object is turned into a linked object by the
        // linked class's createOrUpdateUsingJsonObject, with the same update flag.
        if (json.has("specialSeatEligibility")) {
            if (json.isNull("specialSeatEligibility")) {
                obj.realmSet$specialSeatEligibility(null);
            } else {
                DbBookingSegmentSpecialSeatEligibility specialSeatEligibilityObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("specialSeatEligibility"), update);
                obj.realmSet$specialSeatEligibility(specialSeatEligibilityObj);
            }
        }
        if (json.has("xlFOC")) {
            if (json.isNull("xlFOC")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'xlFOC' to null.");
            } else {
                obj.realmSet$xlFOC(json.getBoolean("xlFOC"));
            }
        }
        if (json.has("isExtraLegSeatPaid")) {
            if (json.isNull("isExtraLegSeatPaid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isExtraLegSeatPaid' to null.");
            } else {
                obj.realmSet$isExtraLegSeatPaid(json.getBoolean("isExtraLegSeatPaid"));
            }
        }
        if (json.has("selectSeat")) {
            if (json.isNull("selectSeat")) {
                obj.realmSet$selectSeat(null);
            } else {
                DbBookingSegmentSelectSeat selectSeatObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("selectSeat"), update);
                obj.realmSet$selectSeat(selectSeatObj);
            }
        }
        if (json.has("isBassinet")) {
            if (json.isNull("isBassinet")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isBassinet' to null.");
            } else {
                obj.realmSet$isBassinet(json.getBoolean("isBassinet"));
            }
        }
        // A JSON null goes through realmSet$extraSeats(null), which clears the stored list; an
        // array replaces the contents with its items in order.
        if (json.has("extraSeats")) {
            if (json.isNull("extraSeats")) {
                obj.realmSet$extraSeats(null);
            } else {
                // Clearing first means the result holds only the array's items, and an empty array
                // leaves the list empty.
                obj.realmGet$extraSeats().clear();
                JSONArray array = json.getJSONArray("extraSeats");
                for (int i = 0; i < array.length(); i++) {
                    DbBookingSegmentSeatSelectionExtraSeatModel item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$extraSeats().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new plain object and returns realm.a(obj, ...)
     * at the end. Unknown keys are skipped; for a repeated key the later value wins.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DbBookingSegmentSeatSelection createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Built as a plain object, so the setters below act on the plain class and nothing is
        // written to the realm until the last line.
        DbBookingSegmentSeatSelection obj = new DbBookingSegmentSeatSelection();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("isAllowExitRow")) {
                // Peeking first lets a JSON null be consumed with skipValue before the exception,
                // so the reader has moved past that value when the caller sees the error.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAllowExitRow' to null.");
                } else {
                    obj.realmSet$isAllowExitRow(reader.nextBoolean());
                }
            } else if (name.equals("isAllowExtraLegSeat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAllowExtraLegSeat' to null.");
                } else {
                    obj.realmSet$isAllowExtraLegSeat(reader.nextBoolean());
                }
            } else if (name.equals("specialSeatEligibility")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$specialSeatEligibility(null);
                } else {
                    DbBookingSegmentSpecialSeatEligibility specialSeatEligibilityObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$specialSeatEligibility(specialSeatEligibilityObj);
                }
            } else if (name.equals("xlFOC")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'xlFOC' to null.");
                } else {
                    obj.realmSet$xlFOC(reader.nextBoolean());
                }
            } else if (name.equals("isExtraLegSeatPaid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isExtraLegSeatPaid' to null.");
                } else {
                    obj.realmSet$isExtraLegSeatPaid(reader.nextBoolean());
                }
            } else if (name.equals("selectSeat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$selectSeat(null);
                } else {
                    DbBookingSegmentSelectSeat selectSeatObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$selectSeat(selectSeatObj);
                }
            } else if (name.equals("isBassinet")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isBassinet' to null.");
                } else {
                    obj.realmSet$isBassinet(reader.nextBoolean());
                }
            } else if (name.equals("extraSeats")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$extraSeats(null);
                } else {
                    // A fresh list replaces any earlier one, so a second extraSeats key discards
                    // the items read for the first.
                    obj.realmSet$extraSeats(new RealmList<DbBookingSegmentSeatSelectionExtraSeatModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DbBookingSegmentSeatSelectionExtraSeatModel item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$extraSeats().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped with their whole value, including nested objects and
                // arrays, so reading stays aligned with the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only this final call uses the realm with the fully built object; if an exception is
        // thrown earlier, it is never reached.
        return realm.a(obj, new ImportFlag[0]);
    }
}
