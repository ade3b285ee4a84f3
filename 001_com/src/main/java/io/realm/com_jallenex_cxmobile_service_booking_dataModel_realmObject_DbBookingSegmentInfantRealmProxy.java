/*
 * Maps DbBookingSegmentInfant onto a Realm table with eleven columns: six strings with id as
 * primary key, three single-object links, one list of DbBookingSegmentMealSelection and a non-null
 * boolean named refresh. A managed instance is built only while an object context is pending on
 * the thread. realm$injectObjectContext takes the column indexes and row from that context, and
 * the getters and setters then work on that row through proxyState. Static helpers turn JSON
 * objects, JSON streams, unmanaged instances and iterators into rows, recursing into the linked
 * types and list items through their own proxy classes and sharing an identity cache.
 * createDetachedCopy goes the other way, building unmanaged copies down to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentBaggageAllowance;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentInfant;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentMeal;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentMealSelection;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSeatMealBaggage;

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
 * Subclasses the model so it can stand in wherever a DbBookingSegmentInfant is expected. Field
 * values are not held here but read from and written to the bound row; the one exception is the
 * cached mealSelections wrapper.
 */
@SuppressWarnings("all")
public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentInfantRealmProxy extends DbBookingSegmentInfant
    implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentInfantRealmProxyInterface {

    /**
     * Holds the table column index of each persisted field, looked up by name once so accessors
     * can index the row directly instead of by name.
     */
    static final class DbBookingSegmentInfantColumnInfo extends ColumnInfo {
        /**
         * Primary key column. The lookup paths in createOrUpdateUsingJsonObject, copyOrUpdate and
         * the insert family all search it with findFirstString, or with findFirstNull for a null
         * id.
         */
        long idIndex;
        long passengerIdIndex;
        long parentIdIndex;
        long displayNameIndex;
        long familyNameIndex;
        long givenNameIndex;
        /**
         * Index of a single-object link column; the getter tests isNullLink before calling
         * getLink.
         */
        long seatMealBaggageIndex;
        long mealIndex;
        long baggageAllowanceIndex;
        /**
         * Index of the list column; getModelList and the OsList constructor both take it.
         */
        long mealSelectionsIndex;
        /**
         * Index of the only column whose JSON readers reject null.
         */
        long refreshIndex;
        /**
         * Upper column bound handed to each OsObjectBuilder in copy and update; it is set from the
         * schema info after all the columns are added.
         */
        long maxColumnIndexValue;

        DbBookingSegmentInfantColumnInfo(OsSchemaInfo schemaInfo) {
            // 11 matches the eleven addColumnDetails calls that follow, so adding or removing a
            // field means changing both.
            super(11);
            // This table name string must match the one in createExpectedObjectSchemaInfo and
            // getSimpleClassName, or the lookup finds a different schema or none.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DbBookingSegmentInfant");
            // Each call returns the column index for the field. The Java field name and the stored
            // column name are the same for all eleven columns.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.passengerIdIndex = addColumnDetails("passengerId", "passengerId", objectSchemaInfo);
            this.parentIdIndex = addColumnDetails("parentId", "parentId", objectSchemaInfo);
            this.displayNameIndex = addColumnDetails("displayName", "displayName", objectSchemaInfo);
            this.familyNameIndex = addColumnDetails("familyName", "familyName", objectSchemaInfo);
            this.givenNameIndex = addColumnDetails("givenName", "givenName", objectSchemaInfo);
            this.seatMealBaggageIndex = addColumnDetails("seatMealBaggage", "seatMealBaggage", objectSchemaInfo);
            this.mealIndex = addColumnDetails("meal", "meal", objectSchemaInfo);
            this.baggageAllowanceIndex = addColumnDetails("baggageAllowance", "baggageAllowance", objectSchemaInfo);
            this.mealSelectionsIndex = addColumnDetails("mealSelections", "mealSelections", objectSchemaInfo);
            this.refreshIndex = addColumnDetails("refresh", "refresh", objectSchemaInfo);
            // Taken from the same objectSchemaInfo as the indexes above.
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Copies every index, including maxColumnIndexValue, from one column set to another. Both
         * arguments must be this subclass or the casts throw ClassCastException. A new field added
         * to this class must also be copied here, or the destination keeps its old index.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DbBookingSegmentInfantColumnInfo src = (DbBookingSegmentInfantColumnInfo) rawSrc;
            final DbBookingSegmentInfantColumnInfo dst = (DbBookingSegmentInfantColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.passengerIdIndex = src.passengerIdIndex;
            dst.parentIdIndex = src.parentIdIndex;
            dst.displayNameIndex = src.displayNameIndex;
            dst.familyNameIndex = src.familyNameIndex;
            dst.givenNameIndex = src.givenNameIndex;
            dst.seatMealBaggageIndex = src.seatMealBaggageIndex;
            dst.mealIndex = src.mealIndex;
            dst.baggageAllowanceIndex = src.baggageAllowanceIndex;
            dst.mealSelectionsIndex = src.mealSelectionsIndex;
            dst.refreshIndex = src.refreshIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled by realm$injectObjectContext from the object context; every accessor indexes the row
     * through it.
     */
    private DbBookingSegmentInfantColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, which uses null as its not-yet-injected
     * signal.
     */
    private ProxyState<DbBookingSegmentInfant> proxyState;
    /**
     * Lazily created wrapper over the row's list column. Once set, every later
     * realmGet$mealSelections call on this instance returns it.
     */
    private RealmList<DbBookingSegmentMealSelection> mealSelectionsRealmList;

    /**
     * Package-private. Each construction site in this class calls objectContext.set just before
     * and objectContext.a() just after, so the context read during construction is the one
     * prepared for this row.
     */
    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentInfantRealmProxy() {
        // proxyState was set up by realm$injectObjectContext() during the super constructor
        proxyState.i();
    }

    /**
     * Copies the pending object context into this proxy: column info first, then a new ProxyState
     * loaded with four values from the context.
     */
    @Override
    public void realm$injectObjectContext() {
        // Keeps a second call from replacing a state that accessors may already rely on.
        if (this.proxyState != null) {
            return;
        }
        // BaseRealm.objectContext is thread-local, so the context must have been set on the same
        // thread that constructs the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast fails with ClassCastException if the context was prepared with another class's
        // column info.
        this.columnInfo = (DbBookingSegmentInfantColumnInfo) context.c();
        this.proxyState = new ProxyState<DbBookingSegmentInfant>(this);
        // realm, row, accept-default-value flag and excluded fields from the pending object context
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Reads the primary key string of the bound row, after proxyState.c().b(), as every getter
     * here does. A row with a null id, which the findFirstNull lookups elsewhere allow for,
     * returns null.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.idIndex);
    }

    /**
     * The id can only be given when the row is created, through createObjectInternal,
     * createRowWithPrimaryKey or the builder in copy. When proxyState.f() is true the call is
     * ignored so that path does not fail; otherwise it throws RealmException.
     */
    public void realmSet$id(String value) {
        if (proxyState.f()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.c().b();
        // Primary Key
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null when the column holds null; no default is substituted.
     */
    @SuppressWarnings("cast")
    public String realmGet$passengerId() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.passengerIdIndex);
    }

    /**
     * Has two paths. When proxyState.f() is true the write goes through the Table with a trailing
     * true flag, and is dropped entirely if proxyState.a() is false. Otherwise it writes straight
     * to the row after proxyState.c().b().
     */
    public void realmSet$passengerId(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            // Null is stored as a real null, not as an empty string.
            if (value == null) {
                row.getTable().setNull(columnInfo.passengerIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.passengerIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().b();
        // The direct path makes the same null split: setNull for null, setString for text.
        if (value == null) {
            proxyState.d().setNull(columnInfo.passengerIdIndex);
        } else {
            proxyState.d().setString(columnInfo.passengerIdIndex, value);
        }
    }

    /**
     * Plain string read of parentId; the value is not checked against any other row.
     */
    @SuppressWarnings("cast")
    public String realmGet$parentId() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.parentIdIndex);
    }

    /**
     * Mirrors realmSet$passengerId: the proxyState.f() path writes through the Table or returns
     * early, and the other path writes straight to the row.
     */
    public void realmSet$parentId(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().setNull(columnInfo.parentIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.parentIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.parentIdIndex);
        } else {
            proxyState.d().setString(columnInfo.parentIdIndex, value);
        }
    }

    /**
     * Reads displayName as stored; it is a separate column and is not rebuilt from givenName and
     * familyName.
     */
    @SuppressWarnings("cast")
    public String realmGet$displayName() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.displayNameIndex);
    }

    /**
     * Same two-path write as the other optional strings; null clears the column on either path.
     */
    public void realmSet$displayName(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.displayNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.displayNameIndex);
        } else {
            proxyState.d().setString(columnInfo.displayNameIndex, value);
        }
    }

    /**
     * Returns the stored family name, or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$familyName() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.familyNameIndex);
    }

    /**
     * Follows the shared string-setter pattern. On the proxyState.f() path with proxyState.a()
     * false, nothing is written.
     */
    public void realmSet$familyName(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().setNull(columnInfo.familyNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.familyNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.familyNameIndex);
        } else {
            proxyState.d().setString(columnInfo.familyNameIndex, value);
        }
    }

    /**
     * Returns the stored given name, or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$givenName() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.givenNameIndex);
    }

    /**
     * Follows the shared pattern; a null value calls setNull on either path.
     */
    public void realmSet$givenName(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().setNull(columnInfo.givenNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.givenNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.givenNameIndex);
        } else {
            proxyState.d().setString(columnInfo.givenNameIndex, value);
        }
    }

    /**
     * Returns null for an empty link. Otherwise proxyState.c().get builds a DbSeatMealBaggage for
     * the linked row index with no excluded fields. Unlike mealSelections, the result is not kept
     * in a field, so each call asks proxyState.c().get again.
     */
    @SuppressWarnings("cast")
    public DbSeatMealBaggage realmGet$seatMealBaggage() {
        proxyState.c().b();
        if (proxyState.d().isNullLink(columnInfo.seatMealBaggageIndex)) {
            return null;
        }
        return proxyState.c().get(DbSeatMealBaggage.class, proxyState.d().getLink(columnInfo.seatMealBaggageIndex), false, Collections.<String>emptyList());
    }

    /**
     * On the proxyState.f() path the write is skipped when proxyState.a() is false or when the
     * proxyState.b() list contains "seatMealBaggage".
     */
    public void realmSet$seatMealBaggage(DbSeatMealBaggage value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (!proxyState.b().contains("seatMealBaggage")) {
                // A link can only point at a row, so an unmanaged value is first copied in with
                // copyToRealm and the managed copy is linked instead; the caller's own object is
                // not the one linked.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.c()).copyToRealm(value);
                }
                final Row row = proxyState.d();
                if (value == null) {
                    row.nullifyLink(columnInfo.seatMealBaggageIndex);
                } else {
                    // proxyState.a(value) is applied before the value's row index is read, on both
                    // paths of this setter.
                    proxyState.a(value);
                    row.getTable().setLink(columnInfo.seatMealBaggageIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().d().getIndex(), true);
                }
            }
            return;
        }

        proxyState.c().b();
        // The direct path has no copyToRealm step, so the value must already be a
        // RealmObjectProxy; an unmanaged DbSeatMealBaggage would fail the cast below.
        if (value == null) {
            proxyState.d().nullifyLink(columnInfo.seatMealBaggageIndex);
        } else {
            proxyState.a(value);
            proxyState.d().setLink(columnInfo.seatMealBaggageIndex, ((RealmObjectProxy) value).realmGet$proxyState().d().getIndex());
        }
    }

    /**
     * Same link read as seatMealBaggage: null for an empty link, otherwise a DbBookingSegmentMeal
     * for the linked row.
     */
    @SuppressWarnings("cast")
    public DbBookingSegmentMeal realmGet$meal() {
        proxyState.c().b();
        if (proxyState.d().isNullLink(columnInfo.mealIndex)) {
            return null;
        }
        return proxyState.c().get(DbBookingSegmentMeal.class, proxyState.d().getLink(columnInfo.mealIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$seatMealBaggage, applied to the "meal" column. The proxyState.f()
     * path runs its skip checks and uses copyToRealm for an unmanaged value; the direct path
     * requires a RealmObjectProxy.
     */
    public void realmSet$meal(DbBookingSegmentMeal value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (!proxyState.b().contains("meal")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.c()).copyToRealm(value);
                }
                final Row row = proxyState.d();
                if (value == null) {
                    row.nullifyLink(columnInfo.mealIndex);
                } else {
                    proxyState.a(value);
                    row.getTable().setLink(columnInfo.mealIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().d().getIndex(), true);
                }
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().nullifyLink(columnInfo.mealIndex);
        } else {
            proxyState.a(value);
            proxyState.d().setLink(columnInfo.mealIndex, ((RealmObjectProxy) value).realmGet$proxyState().d().getIndex());
        }
    }

    /**
     * Returns null when no baggage allowance row is linked.
     */
    @SuppressWarnings("cast")
    public DbBookingSegmentBaggageAllowance realmGet$baggageAllowance() {
        proxyState.c().b();
        if (proxyState.d().isNullLink(columnInfo.baggageAllowanceIndex)) {
            return null;
        }
        return proxyState.c().get(DbBookingSegmentBaggageAllowance.class, proxyState.d().getLink(columnInfo.baggageAllowanceIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same pattern as the other link setters. Null calls nullifyLink, which clears only the link
     * and leaves the previously linked row in its own table.
     */
    public void realmSet$baggageAllowance(DbBookingSegmentBaggageAllowance value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (!proxyState.b().contains("baggageAllowance")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.c()).copyToRealm(value);
                }
                final Row row = proxyState.d();
                if (value == null) {
                    row.nullifyLink(columnInfo.baggageAllowanceIndex);
                } else {
                    proxyState.a(value);
                    row.getTable().setLink(columnInfo.baggageAllowanceIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().d().getIndex(), true);
                }
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().nullifyLink(columnInfo.baggageAllowanceIndex);
        } else {
            proxyState.a(value);
            proxyState.d().setLink(columnInfo.baggageAllowanceIndex, ((RealmObjectProxy) value).realmGet$proxyState().d().getIndex());
        }
    }

    /**
     * The first call wraps the row's list through getModelList and keeps the wrapper, so later
     * calls, and any changes made through the wrapper, share one RealmList. proxyState.c().b()
     * still runs before the cache check.
     */
    @SuppressWarnings("cast")
    public RealmList<DbBookingSegmentMealSelection> realmGet$mealSelections() {
        proxyState.c().b();
        // use the cached value if available
        if (mealSelectionsRealmList != null) {
            return mealSelectionsRealmList;
        } else {
            // The wrapper is built once, from the native list and proxyState.c().
            OsList osList = proxyState.d().getModelList(columnInfo.mealSelectionsIndex);
            mealSelectionsRealmList = new RealmList<DbBookingSegmentMealSelection>(DbBookingSegmentMealSelection.class, osList, proxyState.c());
            return mealSelectionsRealmList;
        }
    }

    /**
     * Replaces the whole list. Unlike the other setters, the proxyState.f() branch does not return
     * after preparing the value: it only copies unmanaged items in, then falls through to the same
     * write code as the direct path.
     */
    public void realmSet$mealSelections(RealmList<DbBookingSegmentMealSelection> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // An excluded list field is left untouched on the proxyState.f() path.
            if (proxyState.b().contains("mealSelections")) {
                return;
            }
            // copy unmanaged items into the realm first
            if (value != null && !value.c()) {
                final Realm realm = (Realm) proxyState.c();
                final RealmList<DbBookingSegmentMealSelection> original = value;
                value = new RealmList<DbBookingSegmentMealSelection>();
                for (DbBookingSegmentMealSelection item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.c().b();
        // The stored list is fetched fresh here, not from the mealSelectionsRealmList cache.
        OsList osList = proxyState.d().getModelList(columnInfo.mealSelectionsIndex);
        // objects is 0 for a null value, so the loops below do nothing in that case.
        int objects = (value == null) ? 0 : value.size();
        // For example, a 3-item value written onto a list with 3 entries rewrites positions 0, 1
        // and 2 with setRow. A 3-item value written onto a 2-entry list takes the else branch,
        // runs osList.e() and adds all three with addRow.
        if (value != null && value.size() == osList.f()) {
            // Same length: overwrite the entries in place.
            DbBookingSegmentMealSelection linkedObject;
            for (int i = 0; i < objects; i++) {
                linkedObject = value.get(i);
                // proxyState.a is applied to each item before its row index is taken, as in the
                // link setters.
                proxyState.a(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
            }
        } else {
            // Or just remove everything and readd again
            osList.e();

            // A null value stops here, right after osList.e(), with nothing added.
            if (value == null) {
                return;
            }

            DbBookingSegmentMealSelection linkedObject;
            for (int i = 0; i < objects; i++) {
                linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
            }
        }
    }

    /**
     * Reads the boolean column; a primitive is returned, so there is no null case.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$refresh() {
        proxyState.c().b();
        return (boolean) proxyState.d().getBoolean(columnInfo.refreshIndex);
    }

    /**
     * There is no null branch for a primitive. On the proxyState.f() path the value is written
     * through the Table unless proxyState.a() is false.
     */
    public void realmSet$refresh(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().setBoolean(columnInfo.refreshIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().b();
        proxyState.d().setBoolean(columnInfo.refreshIndex, value);
    }

    /**
     * Exposes this proxy's state; the link and list setters call it on their values to read the
     * row index.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Declares the table's eleven fields in column order with their types: six STRING, three
     * OBJECT links naming their target tables, one LIST of DbBookingSegmentMealSelection and one
     * BOOLEAN. Only id has its second and third flags true. Only refresh has its last flag true,
     * which lines up with the JSON readers rejecting null for refresh.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbBookingSegmentInfant", 11, 0);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("passengerId", RealmFieldType.STRING, false, false, false);
        builder.a("parentId", RealmFieldType.STRING, false, false, false);
        builder.a("displayName", RealmFieldType.STRING, false, false, false);
        builder.a("familyName", RealmFieldType.STRING, false, false, false);
        builder.a("givenName", RealmFieldType.STRING, false, false, false);
        builder.a("seatMealBaggage", RealmFieldType.OBJECT, "DbSeatMealBaggage");
        builder.a("meal", RealmFieldType.OBJECT, "DbBookingSegmentMeal");
        builder.a("baggageAllowance", RealmFieldType.OBJECT, "DbBookingSegmentBaggageAllowance");
        builder.a("mealSelections", RealmFieldType.LIST, "DbBookingSegmentMealSelection");
        builder.a("refresh", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    /**
     * Returns the shared instance built at class load; it is not rebuilt on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds index info from the schema passed in; each call makes a new
     * DbBookingSegmentInfantColumnInfo.
     */
    public static DbBookingSegmentInfantColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DbBookingSegmentInfantColumnInfo(schemaInfo);
    }

    /**
     * Same table name as the one used in the schema builder and in the column info lookup.
     */
    public static String getSimpleClassName() {
        return "DbBookingSegmentInfant";
    }

    /**
     * With update true, it first looks for a row whose id equals the JSON id and, if one is found,
     * binds a proxy to it; otherwise it creates a new row with that id. Each JSON key present is
     * then written through the proxy setters. Absent keys leave the column as it is, and JSON null
     * writes null. Nested objects and list items are created or updated through their own proxy
     * classes with the same update flag.
     */
    @SuppressWarnings("cast")
    public static DbBookingSegmentInfant createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 4: one slot for each link or list key that may be added below.
        final List<String> excludeFields = new ArrayList<String>(4);
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentInfantRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(DbBookingSegmentInfant.class);
            DbBookingSegmentInfantColumnInfo columnInfo = (DbBookingSegmentInfantColumnInfo) realm.r().getColumnInfo(DbBookingSegmentInfant.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for an absent key, so in update mode a JSON object
            // without an id searches for a row with a null id.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // Only a match binds a proxy; with no match obj stays null and the create branch below
            // runs.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // objectContext.a() sits in finally, so it runs even if the proxy constructor
                // throws.
                try {
                    objectContext.set(realm, table.g(rowIndex), realm.r().getColumnInfo(DbBookingSegmentInfant.class), false, Collections.<String> emptyList());
                    obj = new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentInfantRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Create path. Link and list keys present in the JSON go into excludeFields before
        // createObjectInternal; their values are set only after the row exists.
        if (obj == null) {
            if (json.has("seatMealBaggage")) {
                excludeFields.add("seatMealBaggage");
            }
            if (json.has("meal")) {
                excludeFields.add("meal");
            }
            if (json.has("baggageAllowance")) {
                excludeFields.add("baggageAllowance");
            }
            if (json.has("mealSelections")) {
                excludeFields.add("mealSelections");
            }
            // A new row needs the primary key. A JSON null id passes null to createObjectInternal,
            // while a missing id throws.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentInfantRealmProxy) realm.createObjectInternal(DbBookingSegmentInfant.class, null, true, excludeFields);
                } else {
                    obj = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentInfantRealmProxy) realm.createObjectInternal(DbBookingSegmentInfant.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // For example, {"id":"a","passengerId":null} applied to an existing row sets passengerId
        // to null and leaves parentId and the other absent fields unchanged.
        if (json.has("passengerId")) {
            if (json.isNull("passengerId")) {
                obj.realmSet$passengerId(null);
            } else {
                obj.realmSet$passengerId((String) json.getString("passengerId"));
            }
        }
        if (json.has("parentId")) {
            if (json.isNull("parentId")) {
                obj.realmSet$parentId(null);
            } else {
                obj.realmSet$parentId((String) json.getString("parentId"));
            }
        }
        if (json.has("displayName")) {
            if (json.isNull("displayName")) {
                obj.realmSet$displayName(null);
            } else {
                obj.realmSet$displayName((String) json.getString("displayName"));
            }
        }
        if (json.has("familyName")) {
            if (json.isNull("familyName")) {
                obj.realmSet$familyName(null);
            } else {
                obj.realmSet$familyName((String) json.getString("familyName"));
            }
        }
        if (json.has("givenName")) {
            if (json.isNull("givenName")) {
                obj.realmSet$givenName(null);
            } else {
                obj.realmSet$givenName((String) json.getString("givenName"));
            }
        }
        // The nested JSON object is turned into a row first by DbSeatMealBaggage's proxy, with the
        // same update flag, and then linked.
        if (json.has("seatMealBaggage")) {
            if (json.isNull("seatMealBaggage")) {
                obj.realmSet$seatMealBaggage(null);
            } else {
                DbSeatMealBaggage seatMealBaggageObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSeatMealBaggageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("seatMealBaggage"), update);
                obj.realmSet$seatMealBaggage(seatMealBaggageObj);
            }
        }
        if (json.has("meal")) {
            if (json.isNull("meal")) {
                obj.realmSet$meal(null);
            } else {
                DbBookingSegmentMeal mealObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("meal"), update);
                obj.realmSet$meal(mealObj);
            }
        }
        if (json.has("baggageAllowance")) {
            if (json.isNull("baggageAllowance")) {
                obj.realmSet$baggageAllowance(null);
            } else {
                DbBookingSegmentBaggageAllowance baggageAllowanceObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("baggageAllowance"), update);
                obj.realmSet$baggageAllowance(baggageAllowanceObj);
            }
        }
        // The list is cleared and refilled in JSON order, so an empty array leaves it empty; JSON
        // null goes through realmSet$mealSelections(null) instead.
        if (json.has("mealSelections")) {
            if (json.isNull("mealSelections")) {
                obj.realmSet$mealSelections(null);
            } else {
                // realmGet$mealSelections returns the cached wrapper, so clear and the adds below
                // act on one list.
                obj.realmGet$mealSelections().clear();
                JSONArray array = json.getJSONArray("mealSelections");
                for (int i = 0; i < array.length(); i++) {
                    DbBookingSegmentMealSelection item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$mealSelections().add(item);
                }
            }
        }
        // refresh is the one field that rejects JSON null; a missing key keeps the current value.
        if (json.has("refresh")) {
            if (json.isNull("refresh")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'refresh' to null.");
            } else {
                obj.realmSet$refresh((boolean) json.getBoolean("refresh"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged DbBookingSegmentInfant, then copies
     * it into the realm at the end. Keys may come in any order and unknown keys are skipped. A
     * missing id throws only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DbBookingSegmentInfant createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        DbBookingSegmentInfant obj = new DbBookingSegmentInfant();
        // Tracks presence only, so a null id still counts as present.
        boolean hasId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // For each string field, a JSON null is consumed with skipValue so the reader
                // moves past it before the setter runs.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                hasId = true;
            } else if (name.equals("passengerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$passengerId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$passengerId(null);
                }
            } else if (name.equals("parentId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$parentId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$parentId(null);
                }
            } else if (name.equals("displayName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$displayName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$displayName(null);
                }
            } else if (name.equals("familyName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$familyName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$familyName(null);
                }
            } else if (name.equals("givenName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$givenName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$givenName(null);
                }
            } else if (name.equals("seatMealBaggage")) {
                // Nested objects are read from the same reader by the linked type's own proxy,
                // before the parent itself is stored.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$seatMealBaggage(null);
                } else {
                    DbSeatMealBaggage seatMealBaggageObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSeatMealBaggageRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$seatMealBaggage(seatMealBaggageObj);
                }
            } else if (name.equals("meal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$meal(null);
                } else {
                    DbBookingSegmentMeal mealObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$meal(mealObj);
                }
            } else if (name.equals("baggageAllowance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$baggageAllowance(null);
                } else {
                    DbBookingSegmentBaggageAllowance baggageAllowanceObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$baggageAllowance(baggageAllowanceObj);
                }
            } else if (name.equals("mealSelections")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mealSelections(null);
                } else {
                    // A fresh list is set before the array is read, so a JSON [] gives an empty
                    // list rather than null; items are appended in stream order.
                    obj.realmSet$mealSelections(new RealmList<DbBookingSegmentMealSelection>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DbBookingSegmentMealSelection item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$mealSelections().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("refresh")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before the throw.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'refresh' to null.");
                } else {
                    obj.realmSet$refresh((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped whole, including any nested object or array under them.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the id key may appear anywhere in the object.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The unmanaged object is stored with copyToRealm, and callers get the returned managed
        // object, not obj.
        return realm.copyToRealm(obj);
    }

    // Wraps the given row in a new proxy bound to the realm.
    private static com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentInfantRealmProxy createProxy(BaseRealm realm, Row row) {
        // The context set here is what the proxy constructor reads; objectContext.a() runs right
        // after construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.r().getColumnInfo(DbBookingSegmentInfant.class), false, Collections.<String>emptyList());
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentInfantRealmProxy obj = new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentInfantRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns a managed DbBookingSegmentInfant for object. A proxy already in a realm with the
     * same path is returned unchanged, and one from another thread's realm throws. Otherwise the
     * cache is checked first. Then, if update is true, the id is looked up: a hit binds a proxy to
     * the existing row and hands it to update, and a miss falls back to copy.
     */
    public static DbBookingSegmentInfant copyOrUpdate(Realm realm, DbBookingSegmentInfantColumnInfo columnInfo, DbBookingSegmentInfant object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().c() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().c();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path on the same thread means the object already lives in this realm, so no
                // copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result, so an object reached twice
        // through the shared map yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DbBookingSegmentInfant) cachedRealmObject;
        } else {
            DbBookingSegmentInfant realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(DbBookingSegmentInfant.class);
                long pkColumnIndex = columnInfo.idIndex;
                String value = object.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.g(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentInfantRealmProxy();
                        // Cached before update runs, so links that lead back to this object
                        // resolve to the existing row instead of copying it again.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            // For example, update true with id "a" present goes to update. Update true with id "a"
            // missing sets canUpdate false and goes to copy, still passing update true on so
            // linked objects can be updated.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from an unmanaged object. Scalar columns go into an OsObjectBuilder,
     * createProxy wraps the row that builder.a() produces, and the links and the list are set
     * afterwards through the new proxy's setters.
     */
    public static DbBookingSegmentInfant copy(Realm realm, DbBookingSegmentInfantColumnInfo columnInfo, DbBookingSegmentInfant newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DbBookingSegmentInfant) cachedRealmObject;
        } else {
            Table table = realm.getTable(DbBookingSegmentInfant.class);
            // Links and the list are not added to the builder; only the six strings and refresh go
            // in.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.addString(columnInfo.idIndex, newObject.realmGet$id());
            builder.addString(columnInfo.passengerIdIndex, newObject.realmGet$passengerId());
            builder.addString(columnInfo.parentIdIndex, newObject.realmGet$parentId());
            builder.addString(columnInfo.displayNameIndex, newObject.realmGet$displayName());
            builder.addString(columnInfo.familyNameIndex, newObject.realmGet$familyName());
            builder.addString(columnInfo.givenNameIndex, newObject.realmGet$givenName());
            builder.addBoolean(columnInfo.refreshIndex, newObject.realmGet$refresh());

            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentInfantRealmProxy realmObjectCopy = createProxy(realm, builder.a());
            // Cached before the links are processed, so a linked object that points back here
            // finds this copy instead of recursing without end.
            cache.put(newObject, realmObjectCopy);

            DbSeatMealBaggage seatMealBaggageObj = newObject.realmGet$seatMealBaggage();
            if (seatMealBaggageObj == null) {
                realmObjectCopy.realmSet$seatMealBaggage(null);
            } else {
                // A linked object already copied in this call is reused from the cache; otherwise
                // it is copied or updated through its own proxy class with the same update flag.
                DbSeatMealBaggage cachedseatMealBaggage = (DbSeatMealBaggage) cache.get(seatMealBaggageObj);
                if (cachedseatMealBaggage != null) {
                    realmObjectCopy.realmSet$seatMealBaggage(cachedseatMealBaggage);
                } else {
                    realmObjectCopy.realmSet$seatMealBaggage(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSeatMealBaggageRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSeatMealBaggageRealmProxy.DbSeatMealBaggageColumnInfo) realm.r().getColumnInfo(DbSeatMealBaggage.class), seatMealBaggageObj, update, cache, flags));
                }
            }

            DbBookingSegmentMeal mealObj = newObject.realmGet$meal();
            if (mealObj == null) {
                realmObjectCopy.realmSet$meal(null);
            } else {
                DbBookingSegmentMeal cachedmeal = (DbBookingSegmentMeal) cache.get(mealObj);
                if (cachedmeal != null) {
                    realmObjectCopy.realmSet$meal(cachedmeal);
                } else {
                    realmObjectCopy.realmSet$meal(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxy.DbBookingSegmentMealColumnInfo) realm.r().getColumnInfo(DbBookingSegmentMeal.class), mealObj, update, cache, flags));
                }
            }

            DbBookingSegmentBaggageAllowance baggageAllowanceObj = newObject.realmGet$baggageAllowance();
            if (baggageAllowanceObj == null) {
                realmObjectCopy.realmSet$baggageAllowance(null);
            } else {
                DbBookingSegmentBaggageAllowance cachedbaggageAllowance = (DbBookingSegmentBaggageAllowance) cache.get(baggageAllowanceObj);
                if (cachedbaggageAllowance != null) {
                    realmObjectCopy.realmSet$baggageAllowance(cachedbaggageAllowance);
                } else {
                    realmObjectCopy.realmSet$baggageAllowance(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxy.DbBookingSegmentBaggageAllowanceColumnInfo) realm.r().getColumnInfo(DbBookingSegmentBaggageAllowance.class), baggageAllowanceObj, update, cache, flags));
                }
            }

            // A null source list leaves the new row's list as it was created. Otherwise the list
            // is cleared and refilled in source order.
            RealmList<DbBookingSegmentMealSelection> mealSelectionsList = newObject.realmGet$mealSelections();
            if (mealSelectionsList != null) {
                RealmList<DbBookingSegmentMealSelection> mealSelectionsRealmList = realmObjectCopy.realmGet$mealSelections();
                mealSelectionsRealmList.clear();
                for (int i = 0; i < mealSelectionsList.size(); i++) {
                    DbBookingSegmentMealSelection mealSelectionsItem = mealSelectionsList.get(i);
                    // Each item is looked up in the cache first, so an item shared with a link or
                    // with another list maps to the same row.
                    DbBookingSegmentMealSelection cachemealSelections = (DbBookingSegmentMealSelection) cache.get(mealSelectionsItem);
                    if (cachemealSelections != null) {
                        mealSelectionsRealmList.add(cachemealSelections);
                    } else {
                        mealSelectionsRealmList.add(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy.DbBookingSegmentMealSelectionColumnInfo) realm.r().getColumnInfo(DbBookingSegmentMealSelection.class), mealSelectionsItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes object as a new row and returns its row index. A proxy whose realm has this realm's
     * path returns its own index without writing. Otherwise, if a row with the same id already
     * exists, throwDuplicatePrimaryKeyException is called, so this path does not overwrite rows.
     */
    public static long insert(Realm realm, DbBookingSegmentInfant object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;

            if (objProxy.realmGet$proxyState().c() != null && objProxy.realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().d().getIndex();
            }
        }
        Table table = realm.getTable(DbBookingSegmentInfant.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentInfantColumnInfo columnInfo = (DbBookingSegmentInfantColumnInfo) realm.r().getColumnInfo(DbBookingSegmentInfant.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links are followed, so nested insert calls that reach this object again
        // use this row index.
        cache.put(object, rowIndex);
        String realmGet$passengerId = object.realmGet$passengerId();
        // Null strings are skipped, leaving the new row's default in place; insertOrUpdate instead
        // writes null explicitly.
        if (realmGet$passengerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passengerIdIndex, rowIndex, realmGet$passengerId, false);
        }
        String realmGet$parentId = object.realmGet$parentId();
        if (realmGet$parentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentIdIndex, rowIndex, realmGet$parentId, false);
        }
        String realmGet$displayName = object.realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
        }
        String realmGet$familyName = object.realmGet$familyName();
        if (realmGet$familyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyNameIndex, rowIndex, realmGet$familyName, false);
        }
        String realmGet$givenName = object.realmGet$givenName();
        if (realmGet$givenName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.givenNameIndex, rowIndex, realmGet$givenName, false);
        }

        // A linked object is inserted through its own proxy unless the cache already has its
        // index; the resulting index is then linked.
        DbSeatMealBaggage seatMealBaggageObj = object.realmGet$seatMealBaggage();
        if (seatMealBaggageObj != null) {
            Long cachedseatMealBaggage = cache.get(seatMealBaggageObj);
            if (cachedseatMealBaggage == null) {
                cachedseatMealBaggage = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSeatMealBaggageRealmProxy.insert(realm, seatMealBaggageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.seatMealBaggageIndex, rowIndex, cachedseatMealBaggage, false);
        }

        DbBookingSegmentMeal mealObj = object.realmGet$meal();
        if (mealObj != null) {
            Long cachedmeal = cache.get(mealObj);
            if (cachedmeal == null) {
                cachedmeal = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxy.insert(realm, mealObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mealIndex, rowIndex, cachedmeal, false);
        }

        DbBookingSegmentBaggageAllowance baggageAllowanceObj = object.realmGet$baggageAllowance();
        if (baggageAllowanceObj != null) {
            Long cachedbaggageAllowance = cache.get(baggageAllowanceObj);
            if (cachedbaggageAllowance == null) {
                cachedbaggageAllowance = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxy.insert(realm, baggageAllowanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.baggageAllowanceIndex, rowIndex, cachedbaggageAllowance, false);
        }

        // Items are appended to the new row's list through an OsList over table.g(rowIndex); a
        // null list leaves the stored list untouched.
        RealmList<DbBookingSegmentMealSelection> mealSelectionsList = object.realmGet$mealSelections();
        if (mealSelectionsList != null) {
            OsList mealSelectionsOsList = new OsList(table.g(rowIndex), columnInfo.mealSelectionsIndex);
            for (DbBookingSegmentMealSelection mealSelectionsItem : mealSelectionsList) {
                Long cacheItemIndexmealSelections = cache.get(mealSelectionsItem);
                if (cacheItemIndexmealSelections == null) {
                    cacheItemIndexmealSelections = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy.insert(realm, mealSelectionsItem, cache);
                }
                mealSelectionsOsList.addRow(cacheItemIndexmealSelections);
            }
        }

        // refresh is written unconditionally, since a primitive has no null case to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.refreshIndex, rowIndex, object.realmGet$refresh(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are looked up once, then
     * each object not yet in the cache is written as in the single-object version.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DbBookingSegmentInfant.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentInfantColumnInfo columnInfo = (DbBookingSegmentInfantColumnInfo) realm.r().getColumnInfo(DbBookingSegmentInfant.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            DbBookingSegmentInfant object = (DbBookingSegmentInfant) objects.next();
            // Objects already in the cache are skipped, so duplicates in the iterator, or objects
            // inserted earlier as links, are written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;

                    // A proxy already in this realm is recorded with its own index and not
                    // rewritten.
                    if (objProxy.realmGet$proxyState().c() != null && objProxy.realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().d().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // Same duplicate rule as the single insert: a second object with an id already
                    // stored reaches throwDuplicatePrimaryKeyException.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$passengerId = object.realmGet$passengerId();
                if (realmGet$passengerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passengerIdIndex, rowIndex, realmGet$passengerId, false);
                }
                String realmGet$parentId = object.realmGet$parentId();
                if (realmGet$parentId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parentIdIndex, rowIndex, realmGet$parentId, false);
                }
                String realmGet$displayName = object.realmGet$displayName();
                if (realmGet$displayName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
                }
                String realmGet$familyName = object.realmGet$familyName();
                if (realmGet$familyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.familyNameIndex, rowIndex, realmGet$familyName, false);
                }
                String realmGet$givenName = object.realmGet$givenName();
                if (realmGet$givenName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.givenNameIndex, rowIndex, realmGet$givenName, false);
                }

                DbSeatMealBaggage seatMealBaggageObj = object.realmGet$seatMealBaggage();
                if (seatMealBaggageObj != null) {
                    Long cachedseatMealBaggage = cache.get(seatMealBaggageObj);
                    if (cachedseatMealBaggage == null) {
                        cachedseatMealBaggage = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSeatMealBaggageRealmProxy.insert(realm, seatMealBaggageObj, cache);
                    }
                    // Links here are set through table.setLink rather than the native call used in
                    // the single-object insert.
                    table.setLink(columnInfo.seatMealBaggageIndex, rowIndex, cachedseatMealBaggage, false);
                }

                DbBookingSegmentMeal mealObj = object.realmGet$meal();
                if (mealObj != null) {
                    Long cachedmeal = cache.get(mealObj);
                    if (cachedmeal == null) {
                        cachedmeal = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxy.insert(realm, mealObj, cache);
                    }
                    table.setLink(columnInfo.mealIndex, rowIndex, cachedmeal, false);
                }

                DbBookingSegmentBaggageAllowance baggageAllowanceObj = object.realmGet$baggageAllowance();
                if (baggageAllowanceObj != null) {
                    Long cachedbaggageAllowance = cache.get(baggageAllowanceObj);
                    if (cachedbaggageAllowance == null) {
                        cachedbaggageAllowance = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxy.insert(realm, baggageAllowanceObj, cache);
                    }
                    table.setLink(columnInfo.baggageAllowanceIndex, rowIndex, cachedbaggageAllowance, false);
                }

                RealmList<DbBookingSegmentMealSelection> mealSelectionsList = object.realmGet$mealSelections();
                if (mealSelectionsList != null) {
                    // Items are appended to the list of the row just created.
                    OsList mealSelectionsOsList = new OsList(table.g(rowIndex), columnInfo.mealSelectionsIndex);
                    for (DbBookingSegmentMealSelection mealSelectionsItem : mealSelectionsList) {
                        Long cacheItemIndexmealSelections = cache.get(mealSelectionsItem);
                        if (cacheItemIndexmealSelections == null) {
                            cacheItemIndexmealSelections = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy.insert(realm, mealSelectionsItem, cache);
                        }
                        mealSelectionsOsList.addRow(cacheItemIndexmealSelections);
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.refreshIndex, rowIndex, object.realmGet$refresh(), false);
            }
        }
    }

    /**
     * Writes object into the row with its id, creating the row only when none exists, and returns
     * the row index. Every column is rewritten: null strings become nulls, null links are cleared
     * with nativeNullifyLink, and a null list takes the else branch with nothing re-added.
     */
    public static long insertOrUpdate(Realm realm, DbBookingSegmentInfant object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;

            if (objProxy.realmGet$proxyState().c() != null && objProxy.realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().d().getIndex();
            }
        }
        Table table = realm.getTable(DbBookingSegmentInfant.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentInfantColumnInfo columnInfo = (DbBookingSegmentInfantColumnInfo) realm.r().getColumnInfo(DbBookingSegmentInfant.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Unlike insert, a found row is reused rather than treated as a duplicate.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$passengerId = object.realmGet$passengerId();
        if (realmGet$passengerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passengerIdIndex, rowIndex, realmGet$passengerId, false);
        } else {
            // Null is written explicitly so that an old value in a reused row does not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.passengerIdIndex, rowIndex, false);
        }
        String realmGet$parentId = object.realmGet$parentId();
        if (realmGet$parentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentIdIndex, rowIndex, realmGet$parentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentIdIndex, rowIndex, false);
        }
        String realmGet$displayName = object.realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
        }
        String realmGet$familyName = object.realmGet$familyName();
        if (realmGet$familyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyNameIndex, rowIndex, realmGet$familyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.familyNameIndex, rowIndex, false);
        }
        String realmGet$givenName = object.realmGet$givenName();
        if (realmGet$givenName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.givenNameIndex, rowIndex, realmGet$givenName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.givenNameIndex, rowIndex, false);
        }

        DbSeatMealBaggage seatMealBaggageObj = object.realmGet$seatMealBaggage();
        if (seatMealBaggageObj != null) {
            Long cachedseatMealBaggage = cache.get(seatMealBaggageObj);
            if (cachedseatMealBaggage == null) {
                // Linked objects go through their own proxy's insertOrUpdate, not insert.
                cachedseatMealBaggage = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSeatMealBaggageRealmProxy.insertOrUpdate(realm, seatMealBaggageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.seatMealBaggageIndex, rowIndex, cachedseatMealBaggage, false);
        } else {
            // A null link is cleared so that a reused row does not keep its old target.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.seatMealBaggageIndex, rowIndex);
        }

        DbBookingSegmentMeal mealObj = object.realmGet$meal();
        if (mealObj != null) {
            Long cachedmeal = cache.get(mealObj);
            if (cachedmeal == null) {
                cachedmeal = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxy.insertOrUpdate(realm, mealObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mealIndex, rowIndex, cachedmeal, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mealIndex, rowIndex);
        }

        DbBookingSegmentBaggageAllowance baggageAllowanceObj = object.realmGet$baggageAllowance();
        if (baggageAllowanceObj != null) {
            Long cachedbaggageAllowance = cache.get(baggageAllowanceObj);
            if (cachedbaggageAllowance == null) {
                cachedbaggageAllowance = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxy.insertOrUpdate(realm, baggageAllowanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.baggageAllowanceIndex, rowIndex, cachedbaggageAllowance, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.baggageAllowanceIndex, rowIndex);
        }

        // The OsList is made even when the source list is null, because that case also has to
        // reset the stored list.
        OsList mealSelectionsOsList = new OsList(table.g(rowIndex), columnInfo.mealSelectionsIndex);
        RealmList<DbBookingSegmentMealSelection> mealSelectionsList = object.realmGet$mealSelections();
        // For example, if the stored list has 2 entries and the object has 2 items, both entries
        // are overwritten in place with setRow. With 3 items instead, the else branch runs
        // mealSelectionsOsList.e() and adds all three.
        if (mealSelectionsList != null && mealSelectionsList.size() == mealSelectionsOsList.f()) {
            // Same length: overwrite the entries in place.
            int objects = mealSelectionsList.size();
            for (int i = 0; i < objects; i++) {
                DbBookingSegmentMealSelection mealSelectionsItem = mealSelectionsList.get(i);
                Long cacheItemIndexmealSelections = cache.get(mealSelectionsItem);
                if (cacheItemIndexmealSelections == null) {
                    cacheItemIndexmealSelections = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy.insertOrUpdate(realm, mealSelectionsItem, cache);
                }
                mealSelectionsOsList.setRow(i, cacheItemIndexmealSelections);
            }
        } else {
            // Delete all existing entries for the list and just readd them
            mealSelectionsOsList.e();
            if (mealSelectionsList != null) {
                for (DbBookingSegmentMealSelection mealSelectionsItem : mealSelectionsList) {
                    Long cacheItemIndexmealSelections = cache.get(mealSelectionsItem);
                    if (cacheItemIndexmealSelections == null) {
                        cacheItemIndexmealSelections = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy.insertOrUpdate(realm, mealSelectionsItem, cache);
                    }
                    mealSelectionsOsList.addRow(cacheItemIndexmealSelections);
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.refreshIndex, rowIndex, object.realmGet$refresh(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object rules. Objects already in the cache
     * are skipped, and proxies already in this realm only record their index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DbBookingSegmentInfant.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentInfantColumnInfo columnInfo = (DbBookingSegmentInfantColumnInfo) realm.r().getColumnInfo(DbBookingSegmentInfant.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            DbBookingSegmentInfant object = (DbBookingSegmentInfant) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;

                    if (objProxy.realmGet$proxyState().c() != null && objProxy.realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().d().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A missing row is created; a found one is overwritten field by field below.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$passengerId = object.realmGet$passengerId();
                if (realmGet$passengerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passengerIdIndex, rowIndex, realmGet$passengerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.passengerIdIndex, rowIndex, false);
                }
                String realmGet$parentId = object.realmGet$parentId();
                if (realmGet$parentId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parentIdIndex, rowIndex, realmGet$parentId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.parentIdIndex, rowIndex, false);
                }
                String realmGet$displayName = object.realmGet$displayName();
                if (realmGet$displayName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
                }
                String realmGet$familyName = object.realmGet$familyName();
                if (realmGet$familyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.familyNameIndex, rowIndex, realmGet$familyName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.familyNameIndex, rowIndex, false);
                }
                String realmGet$givenName = object.realmGet$givenName();
                if (realmGet$givenName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.givenNameIndex, rowIndex, realmGet$givenName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.givenNameIndex, rowIndex, false);
                }

                DbSeatMealBaggage seatMealBaggageObj = object.realmGet$seatMealBaggage();
                if (seatMealBaggageObj != null) {
                    Long cachedseatMealBaggage = cache.get(seatMealBaggageObj);
                    if (cachedseatMealBaggage == null) {
                        cachedseatMealBaggage = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSeatMealBaggageRealmProxy.insertOrUpdate(realm, seatMealBaggageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.seatMealBaggageIndex, rowIndex, cachedseatMealBaggage, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.seatMealBaggageIndex, rowIndex);
                }

                DbBookingSegmentMeal mealObj = object.realmGet$meal();
                if (mealObj != null) {
                    Long cachedmeal = cache.get(mealObj);
                    if (cachedmeal == null) {
                        cachedmeal = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxy.insertOrUpdate(realm, mealObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mealIndex, rowIndex, cachedmeal, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mealIndex, rowIndex);
                }

                DbBookingSegmentBaggageAllowance baggageAllowanceObj = object.realmGet$baggageAllowance();
                if (baggageAllowanceObj != null) {
                    Long cachedbaggageAllowance = cache.get(baggageAllowanceObj);
                    if (cachedbaggageAllowance == null) {
                        cachedbaggageAllowance = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxy.insertOrUpdate(realm, baggageAllowanceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.baggageAllowanceIndex, rowIndex, cachedbaggageAllowance, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.baggageAllowanceIndex, rowIndex);
                }

                // Made for every object, even with a null source list, so the stored list can be
                // reset.
                OsList mealSelectionsOsList = new OsList(table.g(rowIndex), columnInfo.mealSelectionsIndex);
                RealmList<DbBookingSegmentMealSelection> mealSelectionsList = object.realmGet$mealSelections();
                // Same length check as in the single-object form; an unequal length or a null
                // source list goes to the else branch.
                if (mealSelectionsList != null && mealSelectionsList.size() == mealSelectionsOsList.f()) {
                    // Same length: overwrite the entries in place.
                    int objectCount = mealSelectionsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        DbBookingSegmentMealSelection mealSelectionsItem = mealSelectionsList.get(i);
                        Long cacheItemIndexmealSelections = cache.get(mealSelectionsItem);
                        if (cacheItemIndexmealSelections == null) {
                            cacheItemIndexmealSelections = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy.insertOrUpdate(realm, mealSelectionsItem, cache);
                        }
                        mealSelectionsOsList.setRow(i, cacheItemIndexmealSelections);
                    }
                } else {
                    // Delete all existing entries for the list and just readd them
                    mealSelectionsOsList.e();
                    if (mealSelectionsList != null) {
                        for (DbBookingSegmentMealSelection mealSelectionsItem : mealSelectionsList) {
                            Long cacheItemIndexmealSelections = cache.get(mealSelectionsItem);
                            if (cacheItemIndexmealSelections == null) {
                                cacheItemIndexmealSelections = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy.insertOrUpdate(realm, mealSelectionsItem, cache);
                            }
                            mealSelectionsOsList.addRow(cacheItemIndexmealSelections);
                        }
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.refreshIndex, rowIndex, object.realmGet$refresh(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links and list items down to
     * maxDepth, and returns null past maxDepth or for null input. The cache maps each managed
     * object to its copy and to the smallest depth it was copied at, so shared and cyclic
     * references reuse one unmanaged object.
     */
    public static DbBookingSegmentInfant createDetachedCopy(DbBookingSegmentInfant realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DbBookingSegmentInfant unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DbBookingSegmentInfant();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DbBookingSegmentInfant)cachedObject.object;
            }
            // For example, an object first reached at depth 3 and now reached at depth 1 is
            // refilled from here, and minDepth becomes 1. Its links are then copied from depth 2
            // instead of 4, reaching two more levels before maxDepth.
            unmanagedObject = (DbBookingSegmentInfant) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Scalars, including id, are copied again on every fill, including a refill at a lower
        // depth.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$passengerId(realmObject.realmGet$passengerId());
        unmanagedObject.realmSet$parentId(realmObject.realmGet$parentId());
        unmanagedObject.realmSet$displayName(realmObject.realmGet$displayName());
        unmanagedObject.realmSet$familyName(realmObject.realmGet$familyName());
        unmanagedObject.realmSet$givenName(realmObject.realmGet$givenName());

        // Deep copy of seatMealBaggage
        unmanagedObject.realmSet$seatMealBaggage(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSeatMealBaggageRealmProxy.createDetachedCopy(realmObject.realmGet$seatMealBaggage(), currentDepth + 1, maxDepth, cache));

        // Deep copy of meal
        unmanagedObject.realmSet$meal(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxy.createDetachedCopy(realmObject.realmGet$meal(), currentDepth + 1, maxDepth, cache));

        // Deep copy of baggageAllowance
        unmanagedObject.realmSet$baggageAllowance(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxy.createDetachedCopy(realmObject.realmGet$baggageAllowance(), currentDepth + 1, maxDepth, cache));

        // Deep copy of mealSelections
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null rather than to an empty list.
            unmanagedObject.realmSet$mealSelections(null);
        } else {
            RealmList<DbBookingSegmentMealSelection> managedmealSelectionsList = realmObject.realmGet$mealSelections();
            RealmList<DbBookingSegmentMealSelection> unmanagedmealSelectionsList = new RealmList<DbBookingSegmentMealSelection>();
            // The list is attached before it is filled, so a cycle back to this object finds the
            // list already in place.
            unmanagedObject.realmSet$mealSelections(unmanagedmealSelectionsList);
            int nextDepth = currentDepth + 1;
            int size = managedmealSelectionsList.size();
            // Items are copied at currentDepth + 1 in stored order; with maxDepth 1 and
            // currentDepth 0, each item is copied at depth 1.
            for (int i = 0; i < size; i++) {
                DbBookingSegmentMealSelection item = managedmealSelectionsList.get(i);
                DbBookingSegmentMealSelection unmanagedItem = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedmealSelectionsList.add(unmanagedItem);
            }
        }

        // refresh is copied last; as a primitive it has no null case.
        unmanagedObject.realmSet$refresh(realmObject.realmGet$refresh());

        return unmanagedObject;
    }

    /**
     * Rewrites the existing row behind realmObject with every field of newObject. Scalars, links
     * and the list all go into one OsObjectBuilder, and builder.b() applies them together. Linked
     * objects and list items come from the cache or from copyOrUpdate with update true.
     */
    static DbBookingSegmentInfant update(Realm realm, DbBookingSegmentInfantColumnInfo columnInfo, DbBookingSegmentInfant realmObject, DbBookingSegmentInfant newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(DbBookingSegmentInfant.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The id is added too; the lookup that led here found this row by that same id.
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.passengerIdIndex, newObject.realmGet$passengerId());
        builder.addString(columnInfo.parentIdIndex, newObject.realmGet$parentId());
        builder.addString(columnInfo.displayNameIndex, newObject.realmGet$displayName());
        builder.addString(columnInfo.familyNameIndex, newObject.realmGet$familyName());
        builder.addString(columnInfo.givenNameIndex, newObject.realmGet$givenName());

        DbSeatMealBaggage seatMealBaggageObj = newObject.realmGet$seatMealBaggage();
        if (seatMealBaggageObj == null) {
            // A null link is added as null so that the old link is cleared.
            builder.addNull(columnInfo.seatMealBaggageIndex);
        } else {
            DbSeatMealBaggage cachedseatMealBaggage = (DbSeatMealBaggage) cache.get(seatMealBaggageObj);
            if (cachedseatMealBaggage != null) {
                builder.addObject(columnInfo.seatMealBaggageIndex, cachedseatMealBaggage);
            } else {
                builder.addObject(columnInfo.seatMealBaggageIndex, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSeatMealBaggageRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSeatMealBaggageRealmProxy.DbSeatMealBaggageColumnInfo) realm.r().getColumnInfo(DbSeatMealBaggage.class), seatMealBaggageObj, true, cache, flags));
            }
        }

        DbBookingSegmentMeal mealObj = newObject.realmGet$meal();
        if (mealObj == null) {
            builder.addNull(columnInfo.mealIndex);
        } else {
            DbBookingSegmentMeal cachedmeal = (DbBookingSegmentMeal) cache.get(mealObj);
            if (cachedmeal != null) {
                builder.addObject(columnInfo.mealIndex, cachedmeal);
            } else {
                builder.addObject(columnInfo.mealIndex, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxy.DbBookingSegmentMealColumnInfo) realm.r().getColumnInfo(DbBookingSegmentMeal.class), mealObj, true, cache, flags));
            }
        }

        DbBookingSegmentBaggageAllowance baggageAllowanceObj = newObject.realmGet$baggageAllowance();
        if (baggageAllowanceObj == null) {
            builder.addNull(columnInfo.baggageAllowanceIndex);
        } else {
            DbBookingSegmentBaggageAllowance cachedbaggageAllowance = (DbBookingSegmentBaggageAllowance) cache.get(baggageAllowanceObj);
            if (cachedbaggageAllowance != null) {
                builder.addObject(columnInfo.baggageAllowanceIndex, cachedbaggageAllowance);
            } else {
                builder.addObject(columnInfo.baggageAllowanceIndex, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxy.DbBookingSegmentBaggageAllowanceColumnInfo) realm.r().getColumnInfo(DbBookingSegmentBaggageAllowance.class), baggageAllowanceObj, true, cache, flags));
            }
        }

        // Items are collected into a new RealmList of managed objects before the list is added to
        // the builder.
        RealmList<DbBookingSegmentMealSelection> mealSelectionsList = newObject.realmGet$mealSelections();
        if (mealSelectionsList != null) {
            RealmList<DbBookingSegmentMealSelection> mealSelectionsManagedCopy = new RealmList<DbBookingSegmentMealSelection>();
            for (int i = 0; i < mealSelectionsList.size(); i++) {
                DbBookingSegmentMealSelection mealSelectionsItem = mealSelectionsList.get(i);
                DbBookingSegmentMealSelection cachemealSelections = (DbBookingSegmentMealSelection) cache.get(mealSelectionsItem);
                if (cachemealSelections != null) {
                    mealSelectionsManagedCopy.add(cachemealSelections);
                } else {
                    mealSelectionsManagedCopy.add(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy.DbBookingSegmentMealSelectionColumnInfo) realm.r().getColumnInfo(DbBookingSegmentMealSelection.class), mealSelectionsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.mealSelectionsIndex, mealSelectionsManagedCopy);
        } else {
            // A null source list writes an empty list, so old entries are not kept.
            builder.addObjectList(columnInfo.mealSelectionsIndex, new RealmList<DbBookingSegmentMealSelection>());
        }

        builder.addBoolean(columnInfo.refreshIndex, newObject.realmGet$refresh());

        // write the collected values into the existing row
        builder.b();
        // Returns the same proxy that was passed in; it already points at the updated row.
        return realmObject;
    }

    /**
     * Returns a readable dump of the stored values. Links show only their class name or null, and
     * the list shows only its size, as in
     * {mealSelections:RealmList<DbBookingSegmentMealSelection>[2]}.
     */
    @Override
    public String toString() {
        // Checked first so that an invalid proxy does not reach the accessors.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DbBookingSegmentInfant = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passengerId:");
        stringBuilder.append(realmGet$passengerId() != null ? realmGet$passengerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentId:");
        stringBuilder.append(realmGet$parentId() != null ? realmGet$parentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:");
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{familyName:");
        stringBuilder.append(realmGet$familyName() != null ? realmGet$familyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{givenName:");
        stringBuilder.append(realmGet$givenName() != null ? realmGet$givenName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seatMealBaggage:");
        stringBuilder.append(realmGet$seatMealBaggage() != null ? "DbSeatMealBaggage" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meal:");
        stringBuilder.append(realmGet$meal() != null ? "DbBookingSegmentMeal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{baggageAllowance:");
        stringBuilder.append(realmGet$baggageAllowance() != null ? "DbBookingSegmentBaggageAllowance" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mealSelections:");
        // Calling realmGet$mealSelections here creates the cached wrapper if it does not exist
        // yet.
        stringBuilder.append("RealmList<DbBookingSegmentMealSelection>[").append(realmGet$mealSelections().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refresh:");
        stringBuilder.append(realmGet$refresh());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the realm path, table name and row index, the same three values equals compares, so
     * equal proxies hash alike. For example, rowIndex 5 contributes (int)(5 ^ 0) = 5; an index of
     * 2^32 or more folds its high bits in.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        // The table name keeps proxies of different tables apart when their path and row index
        // match.
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row of the same
     * table in the same realm path, even if they are different Java objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Because of the getClass comparison, an unmanaged DbBookingSegmentInfant never equals a
        // proxy.
        if (getClass() != o.getClass()) return false;

        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentInfantRealmProxy aDbBookingSegmentInfant = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentInfantRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aDbBookingSegmentInfant.proxyState.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aDbBookingSegmentInfant.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index check comes last, after path and table name.
        if (proxyState.d().getIndex() != aDbBookingSegmentInfant.proxyState.d().getIndex()) return false;

        return true;
    }

}
