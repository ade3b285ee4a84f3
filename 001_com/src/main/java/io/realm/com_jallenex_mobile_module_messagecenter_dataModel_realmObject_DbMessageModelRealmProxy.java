/*
 * Maps the DbMessageModel type onto a database table of fourteen columns keyed by the string field
 * msgId, and provides the ways such rows are read, written, copied, imported from JSON and
 * detached into plain objects. The nested a_2 resolves each field's column index from the schema,
 * and each instance accessor reads or writes the proxyState's Row at one of those indexes, so a
 * proxy works only after realm$injectObjectContext has filled columnInfo and proxyState from the
 * shared object context. The copy entry points (b with a column-info argument and the two a
 * overloads taking a RealmObjectProxy cache) share one identity map, so a source object reached
 * twice is copied once. The insert family writes through static native Table calls and records row
 * indexes in a map of longs. Payload lists hand each element to the RealmPayloadModel proxy with
 * the same cache, while tags is stored as a list of strings.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.mobile.module.messagecenter.dataModel.realmObject.DbMessageModel;
import com.jallenex.mobile.module.messagecenter.dataModel.realmObject.RealmPayloadModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of DbMessageModel whose accessors go to a table row instead of inherited state.
 * Instances are built only while the object context holds the target row, as a(BaseRealm, Row), b
 * and createOrUpdateUsingJsonObject do. Identity for equals and hashCode is the realm path, table
 * name and row index, not the field values.
 */
public class com_jallenex_mobile_module_messagecenter_dataModel_realmObject_DbMessageModelRealmProxy extends DbMessageModel
    implements RealmObjectProxy, com_jallenex_mobile_module_messagecenter_dataModel_realmObject_DbMessageModelRealmProxyInterface {

    /**
     * Column index table for DbMessageModel: one long per persisted field plus
     * maxColumnIndexValue, each looked up by field name in the object schema. Static methods below
     * receive an instance through realm.r().a(DbMessageModel.class) or as a parameter, and the
     * proxy keeps one in columnInfo.
     */
    static final class a_2 extends ColumnInfo {

        long msgIdIndex;
        long langIndex;
        long regionIndex;
        long contactIndex;
        long typeIndex;
        long subjectIndex;
        long contentIndex;
        long trimContentIndex;
        long payloadsIndex;
        long tagsIndex;
        long statusIndex;
        long createdAtIndex;
        long expiredAtIndex;
        long collectionIdIndex;
        /**
         * Passed as the size argument to OsObjectBuilder in both builder-based copy methods, so it
         * has to cover each index above; it is read from the object schema rather than computed
         * from the fields.
         */
        long maxColumnIndexValue;

        a_2(OsSchemaInfo schemaInfo) {
            // The 14 here matches the fourteen addColumnDetails calls below and the 14 given to
            // the schema builder in a(); a new persisted field needs all three updated together.
            super(14);
            // The name "DbMessageModel" must match the class name given to
            // OsObjectSchemaInfo.Builder in a(), or the lookups below would be run against a
            // different schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbMessageModel");
            // Java field name and column name are passed as the same string for every field, and
            // the returned long is the index that the matching getter, setter and insert code
            // reads.
            this.msgIdIndex = addColumnDetails("msgId", "msgId", objectSchemaInfo);
            this.langIndex = addColumnDetails("lang", "lang", objectSchemaInfo);
            this.regionIndex = addColumnDetails("region", "region", objectSchemaInfo);
            this.contactIndex = addColumnDetails("contact", "contact", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.subjectIndex = addColumnDetails("subject", "subject", objectSchemaInfo);
            this.contentIndex = addColumnDetails("content", "content", objectSchemaInfo);
            this.trimContentIndex = addColumnDetails("trimContent", "trimContent", objectSchemaInfo);
            this.payloadsIndex = addColumnDetails("payloads", "payloads", objectSchemaInfo);
            this.tagsIndex = addColumnDetails("tags", "tags", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.expiredAtIndex = addColumnDetails("expiredAt", "expiredAt", objectSchemaInfo);
            this.collectionIdIndex = addColumnDetails("collectionId", "collectionId", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            a_2 src = (a_2) rawSrc;
            a_2 dst = (a_2) rawDst;
            dst.msgIdIndex = src.msgIdIndex;
            dst.langIndex = src.langIndex;
            dst.regionIndex = src.regionIndex;
            dst.contactIndex = src.contactIndex;
            dst.typeIndex = src.typeIndex;
            dst.subjectIndex = src.subjectIndex;
            dst.contentIndex = src.contentIndex;
            dst.trimContentIndex = src.trimContentIndex;
            dst.payloadsIndex = src.payloadsIndex;
            dst.tagsIndex = src.tagsIndex;
            dst.statusIndex = src.statusIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.expiredAtIndex = src.expiredAtIndex;
            dst.collectionIdIndex = src.collectionIdIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is loaded, by the static a() below, and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = a();

    /**
     * Stays null until realm$injectObjectContext runs; each instance accessor dereferences it to
     * get a column index.
     */
    private a_2 columnInfo;
    /**
     * Holds the realm and Row this proxy reads; assigned once in realm$injectObjectContext and
     * exposed through realmGet$proxyState for the static copy and insert code.
     */
    private ProxyState<DbMessageModel> proxyState;
    /**
     * Lazy wrapper for the payloads column, created on the first realmGet$payloads call and
     * returned on later ones, so callers share one list object per proxy.
     */
    private RealmList<RealmPayloadModel> payloadsRealmList;
    /**
     * Lazy wrapper for the tags string list, filled by realmGet$tags on first use in the same way
     * as payloadsRealmList.
     */
    private RealmList<String> tagsRealmList;

    com_jallenex_mobile_module_messagecenter_dataModel_realmObject_DbMessageModelRealmProxy() {
        proxyState.i();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a proxy that already has a ProxyState keeps it, so a later
        // call cannot rebind it to whatever row the context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // Callers set this context just before constructing a proxy and clear it right after, as
        // a(BaseRealm, Row) and b show; reading it at another time would pick up an unrelated or
        // empty context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast relies on callers placing the a_2 for DbMessageModel in the context; both
        // realm.r().a(DbMessageModel.class) and the columnInfo argument of b satisfy that.
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<DbMessageModel>(this);
        // Four further context values are handed to the new ProxyState through overloads of a and
        // b; after this, the accessors read the row that was in the context at injection time.
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public String realmGet$msgId() {
        // Each getter calls b() on the owning realm before touching the row; new getters should
        // keep that order. The column accepts null, so the result may be null.
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.msgIdIndex);
    }

    @Override
    public void realmSet$msgId(String value) {
        // Returns quietly only when proxyState.f() holds; in any other state the method calls the
        // realm check and then throws, so msgId cannot be reassigned through this proxy and a
        // different key needs a different row.
        if (proxyState.f()) {
            // Primary Key
            return;
        }
        proxyState.c().b();
        throw new RealmException("Primary key field 'msgId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$lang() {
        // Reads the nullable lang column at langIndex; like the other string getters it returns
        // whatever the row stores, including null.
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.langIndex);
    }

    @Override
    public void realmSet$lang(String value) {
        // Two write paths: when proxyState.f() holds, the value goes through the row's table with
        // a trailing true, and the write is dropped entirely if proxyState.a() is false; otherwise
        // the realm check runs and the Row is written directly. A null value clears the cell
        // instead of storing a string.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            // Null selects the three-argument table call, which carries no value; a non-null value
            // selects the four-argument overload with the string.
            if (value == null) {
                row.getTable().a(columnInfo.langIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.langIndex, row.getIndex(), value, true);
            }
        } else {
            // The realm check comes before the Row write, matching the getters, so both paths on
            // this branch see the same ordering.
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.langIndex);
            } else {
                proxyState.d().setString(columnInfo.langIndex, value);
            }
        }
    }

    @Override
    public String realmGet$region() {
        // Same read pattern as realmGet$lang, against regionIndex.
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.regionIndex);
    }

    @Override
    public void realmSet$region(String value) {
        // Same two-path write as realmSet$lang, aimed at regionIndex; null clears the region cell.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.regionIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.regionIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.regionIndex);
            } else {
                proxyState.d().setString(columnInfo.regionIndex, value);
            }
        }
    }

    @Override
    public String realmGet$contact() {
        // Reads contact at contactIndex; null is returned as-is.
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.contactIndex);
    }

    @Override
    public void realmSet$contact(String value) {
        // Same two-path write as realmSet$lang for contactIndex; a skipped write on the
        // proxyState.a() check leaves the old contact in place without any error.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.contactIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.contactIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.contactIndex);
            } else {
                proxyState.d().setString(columnInfo.contactIndex, value);
            }
        }
    }

    @Override
    public String realmGet$type() {
        // Reads the type column, a plain nullable string; no value set is enforced here.
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        // Same two-path write as realmSet$lang for typeIndex; any string is accepted, with null
        // clearing the cell.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.typeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.typeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.typeIndex);
            } else {
                proxyState.d().setString(columnInfo.typeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$subject() {
        // Reads subject at subjectIndex.
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.subjectIndex);
    }

    @Override
    public void realmSet$subject(String value) {
        // Same two-path write as realmSet$lang for subjectIndex.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.subjectIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.subjectIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.subjectIndex);
            } else {
                proxyState.d().setString(columnInfo.subjectIndex, value);
            }
        }
    }

    @Override
    public String realmGet$content() {
        // Reads content at contentIndex; trimContent is a separate column and is not derived from
        // this one here.
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.contentIndex);
    }

    @Override
    public void realmSet$content(String value) {
        // Same two-path write as realmSet$lang for contentIndex; writing content does not touch
        // trimContent, so callers that keep both must set each.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.contentIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.contentIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.contentIndex);
            } else {
                proxyState.d().setString(columnInfo.contentIndex, value);
            }
        }
    }

    @Override
    public String realmGet$trimContent() {
        // Reads trimContent at trimContentIndex.
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.trimContentIndex);
    }

    @Override
    public void realmSet$trimContent(String value) {
        // Same two-path write as realmSet$lang for trimContentIndex.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.trimContentIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.trimContentIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.trimContentIndex);
            } else {
                proxyState.d().setString(columnInfo.trimContentIndex, value);
            }
        }
    }

    @Override
    public RealmList<RealmPayloadModel> realmGet$payloads() {
        // The realm check runs on each call, even when the cached list is returned.
        proxyState.c().b();
        // use the cached value if available
        if (payloadsRealmList != null) {
            return payloadsRealmList;
        } else {
            // Built only once per proxy: the first call wraps the OsList of payloadsIndex in a
            // RealmList bound to this realm, and later calls return that same object, so changes
            // made through one caller's reference are seen by others.
            OsList osList = proxyState.d().getModelList(columnInfo.payloadsIndex);
            payloadsRealmList = new RealmList<RealmPayloadModel>(RealmPayloadModel.class, osList, proxyState.c());
            return payloadsRealmList;
        }
    }

    @Override
    public void realmSet$payloads(RealmList<RealmPayloadModel> value) {
        // Only in the proxyState.f() state is the incoming list prepared; the proxyState.a() check
        // drops the whole assignment when false.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.b().contains("payloads")) {
                return;
            }
            // When value.c() is false the caller's list is not changed; value is rebound to a new
            // RealmList in which null and already managed items are kept and every other item is
            // replaced by the result of realm.a(item) with no import flags.
            if (value != null && !value.c()) {
                final Realm realm = (Realm) proxyState.c();
                final RealmList<RealmPayloadModel> original = value;
                value = new RealmList<RealmPayloadModel>();
                for (RealmPayloadModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        // From here both states share the write; the list view is read fresh from the row rather
        // than from payloadsRealmList.
        proxyState.c().b();
        OsList osList = proxyState.d().getModelList(columnInfo.payloadsIndex);
        // Zero for a null list, so neither loop below runs in that case.
        int objects = (value != null) ? value.size() : 0;
        // For lists of equal lengths we are able  to just overwrites the values, otherwise we
        // delete the entire list and write it again.
        if (value != null && value.size() == osList.f()) {
            // Equal lengths take the per-position path: for a stored list of 3 and a value of 3,
            // osList.d runs for positions 0, 1 and 2 with each item's row index. A value of 5
            // against a stored 3 instead goes to osList.e() followed by five osList.b calls in
            // order.
            for (int i = 0; i < objects; i++) {
                final RealmModel linkedObject = value.get(i);
                // Each linked object passes through proxyState.a before its row index is read.
                proxyState.a(linkedObject);
                // The cast requires each item to be a RealmObjectProxy; only the proxyState.f()
                // branch above converts plain objects, so in the other state the caller must pass
                // proxies.
                osList.d(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().d().getIndex());
            }
        } else {
            osList.e();
            // A null value still reaches osList.e() before returning, so null is handled by the
            // clearing path rather than ignored.
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                final RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy)linkedObject).realmGet$proxyState().d().getIndex());
            }
        }
    }

    @Override
    public RealmList<String> realmGet$tags() {
        // Same realm check as the other getters, run before the cached list is returned.
        proxyState.c().b();
        // use the cached value if available
        if (tagsRealmList != null) {
            return tagsRealmList;
        } else {
            // Opened with RealmFieldType.STRING_LIST, which matches the type declared for tags in
            // a(); the wrapper is cached in tagsRealmList like the payloads list.
            OsList osList = proxyState.d().getValueList(columnInfo.tagsIndex, RealmFieldType.STRING_LIST);
            tagsRealmList = new RealmList<String>(String.class, osList, proxyState.c());
            return tagsRealmList;
        }
    }

    @Override
    public void realmSet$tags(RealmList<String> value) {
        // Same two guards as realmSet$payloads: a false proxyState.a() drops the write, and a tags
        // entry in proxyState.b() ignores it. Strings need no conversion, so there is no item loop
        // here.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("tags")) {
                return;
            }
        }

        proxyState.c().b();
        OsList osList = proxyState.d().getValueList(columnInfo.tagsIndex, RealmFieldType.STRING_LIST);
        // Unlike payloads there is no equal-length overwrite path: osList.e() runs for every call,
        // and a null value returns right after it.
        osList.e();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            // Null elements go through the no-argument osList.a() and strings through
            // osList.a(String), so a value of ["x", null, "y"] makes three calls in that order.
            if (linkedObject == null) {
                osList.a();
            } else {
                osList.a(linkedObject);
            }
        }
    }

    @Override
    public String realmGet$status() {
        proxyState.c().b();
        // Reads status at statusIndex as a free-form string.
        return proxyState.d().getString(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(String value) {
        // Same two-path write as realmSet$lang for statusIndex; no allowed set of status strings
        // is checked here.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.statusIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.statusIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.statusIndex);
            } else {
                proxyState.d().setString(columnInfo.statusIndex, value);
            }
        }
    }

    @Override
    public String realmGet$createdAt() {
        proxyState.c().b();
        // createdAt is stored and returned as a string; nothing in this class parses or orders it.
        return proxyState.d().getString(columnInfo.createdAtIndex);
    }

    @Override
    public void realmSet$createdAt(String value) {
        // Same two-path write as realmSet$lang for createdAtIndex; the string is stored unparsed.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.createdAtIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.createdAtIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.createdAtIndex);
            } else {
                proxyState.d().setString(columnInfo.createdAtIndex, value);
            }
        }
    }

    @Override
    public String realmGet$expiredAt() {
        proxyState.c().b();
        // Reads expiredAt as a string; no comparison with the current time happens in this class.
        return proxyState.d().getString(columnInfo.expiredAtIndex);
    }

    @Override
    public void realmSet$expiredAt(String value) {
        // Same two-path write as realmSet$lang for expiredAtIndex.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.expiredAtIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.expiredAtIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.expiredAtIndex);
            } else {
                proxyState.d().setString(columnInfo.expiredAtIndex, value);
            }
        }
    }

    @Override
    public String realmGet$collectionId() {
        proxyState.c().b();
        // Reads collectionId at collectionIdIndex.
        return proxyState.d().getString(columnInfo.collectionIdIndex);
    }

    @Override
    public void realmSet$collectionId(String value) {
        // Same two-path write as realmSet$lang for collectionIdIndex.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.collectionIdIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.collectionIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.collectionIdIndex);
            } else {
                proxyState.d().setString(columnInfo.collectionIdIndex, value);
            }
        }
    }

    /**
     * Declares the expected table layout: thirteen properties added through the five-argument
     * overload, one LIST property linked by class name and one STRING_LIST property, fourteen in
     * all to match a_2.
     */
    private static OsObjectSchemaInfo a() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbMessageModel", 14, 0);
        // Only msgId passes true for the first two flags; it is also the column that every lookup
        // in this file treats as the primary key.
        builder.a("msgId", RealmFieldType.STRING, true, true, false);
        builder.a("lang", RealmFieldType.STRING, false, false, false);
        builder.a("region", RealmFieldType.STRING, false, false, false);
        builder.a("contact", RealmFieldType.STRING, false, false, false);
        builder.a("type", RealmFieldType.STRING, false, false, false);
        builder.a("subject", RealmFieldType.STRING, false, false, false);
        builder.a("content", RealmFieldType.STRING, false, false, false);
        builder.a("trimContent", RealmFieldType.STRING, false, false, false);
        // The target class name must match the name the RealmPayloadModel proxy registers, since
        // payload rows are created through that proxy.
        builder.a("payloads", RealmFieldType.LIST, "RealmPayloadModel");
        // tags uses a different overload with a single flag, because its element type comes from
        // STRING_LIST rather than from a linked class.
        builder.a("tags", RealmFieldType.STRING_LIST, false);
        builder.a("status", RealmFieldType.STRING, false, false, false);
        builder.a("createdAt", RealmFieldType.STRING, false, false, false);
        builder.a("expiredAt", RealmFieldType.STRING, false, false, false);
        builder.a("collectionId", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Returns the instance built once into expectedObjectSchemaInfo; repeated calls do not rebuild
     * it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Either reuses the row whose msgId matches the JSON (only when update is true) or creates a
     * new row, then sets each field whose key the JSON has. Keys absent from the JSON leave the
     * stored value untouched, a JSON null stores null, and payload objects are imported through
     * the RealmPayloadModel proxy with the same update flag.
     */
    public static DbMessageModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Sized for the two names that can be added below, payloads and tags.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_jallenex_mobile_module_messagecenter_dataModel_realmObject_DbMessageModelRealmProxy obj = null;
        if (update) {
            Table table = realm.b(DbMessageModel.class);
            long pkColumnIndex = ((a_2) realm.r().a(DbMessageModel.class)).msgIdIndex;
            long rowIndex;
            // JSONObject.isNull is also true when the key is missing, so in update mode a JSON
            // without msgId looks for a row whose key is null.
            if (json.isNull("msgId")) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, json.getString("msgId"));
            }
            // -1 marks that no row holds the key; obj then stays null and the create branch below
            // runs.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally clears the context even if the constructor throws, so a failed wrap
                // does not leave this row in the context for the next proxy.
                try {
                    objectContext.a(realm, table.g(rowIndex), realm.r().a(DbMessageModel.class), false, Collections.<String>emptyList());
                    obj = new com_jallenex_mobile_module_messagecenter_dataModel_realmObject_DbMessageModelRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // Field names are excluded only when a row is created, so that row creation does not
            // set payloads or tags and the loops below fill them instead.
            if (json.has("payloads")) {
                excludeFields.add("payloads");
            }
            if (json.has("tags")) {
                excludeFields.add("tags");
            }
            // Checked only on the create path; with update true, a JSON lacking msgId that matches
            // an existing null-keyed row is updated without this error.
            if (!json.has("msgId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'msgId'.");
            }
            if (json.isNull("msgId")) {
                // A JSON null key creates a row keyed by null; the true argument and excludeFields
                // are passed as they are to realm.a.
                obj = (com_jallenex_mobile_module_messagecenter_dataModel_realmObject_DbMessageModelRealmProxy) realm.a(DbMessageModel.class, null, true, excludeFields);
            } else {
                obj = (com_jallenex_mobile_module_messagecenter_dataModel_realmObject_DbMessageModelRealmProxy) realm.a(DbMessageModel.class, json.getString("msgId"), true, excludeFields);
            }
        }
        // Same three cases for each scalar key below: key missing means no call, null means the
        // setter gets null, anything else is read with getString.
        if (json.has("lang")) {
            if (json.isNull("lang")) {
                obj.realmSet$lang(null);
            } else {
                obj.realmSet$lang(json.getString("lang"));
            }
        }
        if (json.has("region")) {
            if (json.isNull("region")) {
                obj.realmSet$region(null);
            } else {
                obj.realmSet$region(json.getString("region"));
            }
        }
        if (json.has("contact")) {
            if (json.isNull("contact")) {
                obj.realmSet$contact(null);
            } else {
                obj.realmSet$contact(json.getString("contact"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type(null);
            } else {
                obj.realmSet$type(json.getString("type"));
            }
        }
        if (json.has("subject")) {
            if (json.isNull("subject")) {
                obj.realmSet$subject(null);
            } else {
                obj.realmSet$subject(json.getString("subject"));
            }
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                obj.realmSet$content(null);
            } else {
                obj.realmSet$content(json.getString("content"));
            }
        }
        if (json.has("trimContent")) {
            if (json.isNull("trimContent")) {
                obj.realmSet$trimContent(null);
            } else {
                obj.realmSet$trimContent(json.getString("trimContent"));
            }
        }
        // A JSON null payloads value goes to the setter as null; an array instead clears the
        // existing list and appends one imported payload per element, so an array of two objects
        // leaves exactly two entries.
        if (json.has("payloads")) {
            if (json.isNull("payloads")) {
                obj.realmSet$payloads(null);
            } else {
                // Clearing first discards payloads linked before this import, even on an updated
                // row.
                obj.realmGet$payloads().clear();
                JSONArray array = json.getJSONArray("payloads");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is imported with this call's update flag, so a payload may be
                    // matched to an existing row in the same way as the message.
                    RealmPayloadModel item = com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$payloads().add(item);
                }
            }
        }
        // Tags are handed to ProxyUtils.a together with the key name, which receives the live tags
        // list rather than a copy.
        ProxyUtils.a(obj.realmGet$tags(), json, "tags");
        if (json.has("status")) {
            if (json.isNull("status")) {
                obj.realmSet$status(null);
            } else {
                obj.realmSet$status(json.getString("status"));
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                obj.realmSet$createdAt(null);
            } else {
                obj.realmSet$createdAt(json.getString("createdAt"));
            }
        }
        if (json.has("expiredAt")) {
            if (json.isNull("expiredAt")) {
                obj.realmSet$expiredAt(null);
            } else {
                obj.realmSet$expiredAt(json.getString("expiredAt"));
            }
        }
        if (json.has("collectionId")) {
            if (json.isNull("collectionId")) {
                obj.realmSet$collectionId(null);
            } else {
                obj.realmSet$collectionId(json.getString("collectionId"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static DbMessageModel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Set for a null msgId as well, because the presence of the key is what is checked, not
        // its value.
        boolean jsonHasPrimaryKey = false;
        final DbMessageModel obj = new DbMessageModel();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("msgId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$msgId(reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader moves on to the next name.
                    reader.skipValue();
                    obj.realmSet$msgId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("lang")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$lang(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$lang(null);
                }
            } else if (name.equals("region")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$region(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$region(null);
                }
            } else if (name.equals("contact")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$contact(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$contact(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$type(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$type(null);
                }
            } else if (name.equals("subject")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$subject(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$subject(null);
                }
            } else if (name.equals("content")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$content(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$content(null);
                }
            } else if (name.equals("trimContent")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$trimContent(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$trimContent(null);
                }
            } else if (name.equals("payloads")) {
                // A JSON null clears the field to null; an array first installs an empty list and
                // then appends one parsed payload per element.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$payloads(null);
                } else {
                    obj.realmSet$payloads(new RealmList<RealmPayloadModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The payload proxy's stream reader uses this same reader, so each call
                        // has to consume exactly one array element before the next hasNext check.
                        RealmPayloadModel item = com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$payloads().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("tags")) {
                // The list built by ProxyUtils.a from the reader replaces any tags set earlier in
                // this object.
                obj.realmSet$tags(ProxyUtils.a(String.class, reader));
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$status(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$status(null);
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$createdAt(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$createdAt(null);
                }
            } else if (name.equals("expiredAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$expiredAt(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$expiredAt(null);
                }
            } else if (name.equals("collectionId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$collectionId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$collectionId(null);
                }
            } else {
                // skipValue skips the whole value, including nested objects and arrays, so unknown
                // keys do not disturb parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so an object without msgId is read through to its end
        // before the exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'msgId'.");
        }
        // The unmanaged obj is passed to realm.a with an empty flag array; only the returned
        // object is given back to the caller.
        return realm.a(obj, new ImportFlag[0]);
    }

    /**
     * Wraps an existing row in a new proxy. The context must be set before new com_jallenex_mobile_module_messagecenter_dataModel_realmObject_DbMessageModelRealmProxy() because the
     * proxy reads it during construction, and it is cleared afterwards so later proxies do not
     * pick up this row.
     */
    private static com_jallenex_mobile_module_messagecenter_dataModel_realmObject_DbMessageModelRealmProxy a(BaseRealm realm, Row row) {
        // Sets the context without a finally, unlike b and createOrUpdateUsingJsonObject, so the
        // clear on the following lines depends on the constructor returning normally.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.a(realm, row, realm.r().a(DbMessageModel.class), false, Collections.<String>emptyList());
        com_jallenex_mobile_module_messagecenter_dataModel_realmObject_DbMessageModelRealmProxy proxy = new com_jallenex_mobile_module_messagecenter_dataModel_realmObject_DbMessageModelRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Copies object into realm or, when update is true and a row with the same msgId exists,
     * rewrites that row. A proxy from another thread throws; a proxy of a realm at the same path
     * is returned as-is; an object already in cache returns its copy. Otherwise the key decides
     * between the update path a(realm, columnInfo, realmObject, object, …) and the fresh copy
     * a(realm, columnInfo, object, update, …).
     */
    public static DbMessageModel b(Realm realm, a_2 columnInfo, DbMessageModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().c() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().c();
                // Thread identity is compared before the path, so a proxy from another thread
                // throws even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object already lives in this realm, so it is
                // returned without copying; a different path falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so the same source reached twice in one copy
        // yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DbMessageModel) cachedRealmObject;
        }

        com_jallenex_mobile_module_messagecenter_dataModel_realmObject_DbMessageModelRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(DbMessageModel.class);
            long pkColumnIndex = columnInfo.msgIdIndex;
            String value = object.realmGet$msgId();
            long rowIndex;
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // No matching row turns the call into a plain copy, but the original update flag is
            // still passed on to the copy path for its payloads.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.a(realm, table.g(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_jallenex_mobile_module_messagecenter_dataModel_realmObject_DbMessageModelRealmProxy();
                    // The wrapper is cached before any field is written, so a payload that leads
                    // back to this source object during the update resolves to the same proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return canUpdate ? a(realm, columnInfo, realmObject, object, cache, flags) : a(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Single-object insert-or-update by native calls: it finds or creates the row for msgId,
     * records it in cache and writes every field, with null source values clearing the stored
     * ones. A proxy already in this realm returns its row index without writing or caching.
     * Returns the row index.
     */
    public static long b(Realm realm, DbMessageModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().c() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbMessageModel.class);
        // The raw pointer feeds the static native setters, which take it instead of the Table
        // object.
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.r().a(DbMessageModel.class);
        long primaryKeyColumnIndex = columnInfo.msgIdIndex;
        String primaryKeyValue = object.realmGet$msgId();
        long rowIndex;
        if (primaryKeyValue == null) {
            // A null key is matched against rows whose msgId is null, so one null-keyed row can be
            // found and reused like any other key.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            // The new row is created with its key set, and each other column is then written
            // below, so no column keeps a default from this call.
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        // Recorded before the list columns are written, so payload proxies that look this object
        // up in the same cache find its row.
        cache.put(object, rowIndex);
        String realmGet$lang = object.realmGet$lang();
        if (realmGet$lang != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.langIndex, rowIndex, realmGet$lang, false);
        } else {
            // Clearing on null is what separates this from the plain insert a(Realm, …) further
            // down, which leaves the cell alone when the value is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.langIndex, rowIndex, false);
        }
        String realmGet$region = object.realmGet$region();
        if (realmGet$region != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionIndex, rowIndex, realmGet$region, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.regionIndex, rowIndex, false);
        }
        String realmGet$contact = object.realmGet$contact();
        if (realmGet$contact != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactIndex, rowIndex, realmGet$contact, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactIndex, rowIndex, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String realmGet$subject = object.realmGet$subject();
        if (realmGet$subject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subjectIndex, rowIndex, realmGet$subject, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subjectIndex, rowIndex, false);
        }
        String realmGet$content = object.realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
        }
        String realmGet$trimContent = object.realmGet$trimContent();
        if (realmGet$trimContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trimContentIndex, rowIndex, realmGet$trimContent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trimContentIndex, rowIndex, false);
        }
        // The list view is opened on this row's payloads column each time, regardless of whether
        // the source list is null.
        OsList payloadsOsList = new OsList(table.g(rowIndex), columnInfo.payloadsIndex);
        RealmList<RealmPayloadModel> payloadsRealmList = object.realmGet$payloads();
        if (payloadsRealmList != null && payloadsRealmList.size() == payloadsOsList.f()) {
            // Lists of equal size are overwritten in place, otherwise the list is cleared and rebuilt
            int objects = payloadsRealmList.size();
            for (int i = 0; i < objects; i++) {
                RealmPayloadModel payloadsItem = payloadsRealmList.get(i);
                Long cacheItemIndexpayloads = cache.get(payloadsItem);
                if (cacheItemIndexpayloads == null) {
                    // Payloads not yet seen in this call are written through com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxy.b, which adds them
                    // to the same cache.
                    cacheItemIndexpayloads = com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxy.b(realm, payloadsItem, cache);
                }
                // Equal sizes overwrite by position: with 2 source payloads and 2 stored,
                // positions 0 and 1 get the new row indexes. With 3 stored, the else branch
                // empties the list and appends two.
                payloadsOsList.d(i, cacheItemIndexpayloads.longValue());
            }
        } else {
            // A null source list reaches only this call, so the stored payloads end up empty
            // rather than kept.
            payloadsOsList.e();
            if (payloadsRealmList != null) {
                for (RealmPayloadModel payloadsItem : payloadsRealmList) {
                    Long cacheItemIndexpayloads = cache.get(payloadsItem);
                    if (cacheItemIndexpayloads == null) {
                        cacheItemIndexpayloads = com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxy.b(realm, payloadsItem, cache);
                    }
                    payloadsOsList.b(cacheItemIndexpayloads.longValue());
                }
            }
        }
        OsList tagsOsList = new OsList(table.g(rowIndex), columnInfo.tagsIndex);
        // The tags list is emptied before the null check, so a null source list leaves the row
        // with no tags.
        tagsOsList.e();
        RealmList<String> tagsList = object.realmGet$tags();
        if (tagsList != null) {
            for (String tagsItem : tagsList) {
                // Null entries are kept as null elements through the no-argument call; they are
                // not dropped.
                if (tagsItem == null) {
                    tagsOsList.a();
                } else {
                    tagsOsList.a(tagsItem);
                }
            }
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        String realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
        }
        String realmGet$expiredAt = object.realmGet$expiredAt();
        if (realmGet$expiredAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiredAtIndex, rowIndex, realmGet$expiredAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expiredAtIndex, rowIndex, false);
        }
        String realmGet$collectionId = object.realmGet$collectionId();
        if (realmGet$collectionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.collectionIdIndex, rowIndex, realmGet$collectionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.collectionIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of the single insert-or-update above, sharing its field rules; table, pointer and
     * column info are resolved once for the whole iterator. Objects already in cache are skipped,
     * and each element must be a DbMessageModel or the cast throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbMessageModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.r().a(DbMessageModel.class);
        long primaryKeyColumnIndex = columnInfo.msgIdIndex;
        DbMessageModel object = null;
        while (objects.hasNext()) {
            object = (DbMessageModel) objects.next();
            // A source object appearing twice in the iterator, or already written through a
            // payload, is processed only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().c() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                    // Unlike the single-object version, a proxy already in this realm gets its own
                    // row index recorded here before being skipped.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex());
                    continue;
                }
                String primaryKeyValue = object.realmGet$msgId();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                }
                // Same find-or-create by key as the single version; the later writes then clear or
                // set each column.
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$lang = object.realmGet$lang();
                if (realmGet$lang != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.langIndex, rowIndex, realmGet$lang, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.langIndex, rowIndex, false);
                }
                String realmGet$region = object.realmGet$region();
                if (realmGet$region != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.regionIndex, rowIndex, realmGet$region, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.regionIndex, rowIndex, false);
                }
                String realmGet$contact = object.realmGet$contact();
                if (realmGet$contact != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactIndex, rowIndex, realmGet$contact, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contactIndex, rowIndex, false);
                }
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
                }
                String realmGet$subject = object.realmGet$subject();
                if (realmGet$subject != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subjectIndex, rowIndex, realmGet$subject, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subjectIndex, rowIndex, false);
                }
                String realmGet$content = object.realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
                }
                String realmGet$trimContent = object.realmGet$trimContent();
                if (realmGet$trimContent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.trimContentIndex, rowIndex, realmGet$trimContent, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.trimContentIndex, rowIndex, false);
                }
                OsList payloadsOsList = new OsList(table.g(rowIndex), columnInfo.payloadsIndex);
                RealmList<RealmPayloadModel> payloadsRealmList = object.realmGet$payloads();
                // Same equal-size overwrite versus empty-and-rebuild choice as the single-object
                // method, with unseen payloads written through the payload proxy's b and the
                // shared cache.
                if (payloadsRealmList != null && payloadsRealmList.size() == payloadsOsList.f()) {
                    // Lists of equal size are overwritten in place, otherwise the list is cleared and rebuilt
                    int objectcount = payloadsRealmList.size();
                    for (int i = 0; i < objectcount; i++) {
                        RealmPayloadModel payloadsItem = payloadsRealmList.get(i);
                        Long cacheItemIndexpayloads = cache.get(payloadsItem);
                        if (cacheItemIndexpayloads == null) {
                            cacheItemIndexpayloads = com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxy.b(realm, payloadsItem, cache);
                        }
                        payloadsOsList.d(i, cacheItemIndexpayloads);
                    }
                } else {
                    // A null source list leaves the stored payloads empty, as in the single-object
                    // form.
                    payloadsOsList.e();
                    if (payloadsRealmList != null) {
                        for (RealmPayloadModel payloadsItem : payloadsRealmList) {
                            Long cacheItemIndexpayloads = cache.get(payloadsItem);
                            if (cacheItemIndexpayloads == null) {
                                cacheItemIndexpayloads = com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxy.b(realm, payloadsItem, cache);
                            }
                            payloadsOsList.b(cacheItemIndexpayloads);
                        }
                    }
                }

                OsList tagsOsList = new OsList(table.g(rowIndex), columnInfo.tagsIndex);
                // Tags are emptied first here too, so the stored list ends up matching the source
                // exactly, or empty when the source is null.
                tagsOsList.e();
                RealmList<String> tagsRealmList = object.realmGet$tags();
                if (tagsRealmList != null) {
                    for (String tagsItem : tagsRealmList) {
                        if (tagsItem == null) {
                            tagsOsList.a();
                        } else {
                            tagsOsList.a(tagsItem);
                        }
                    }
                }
                // The remaining scalar columns are written after the lists; the order among these
                // setters has no effect on the result.
                String realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
                String realmGet$createdAt = object.realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
                }
                String realmGet$expiredAt = object.realmGet$expiredAt();
                if (realmGet$expiredAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expiredAtIndex, rowIndex, realmGet$expiredAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expiredAtIndex, rowIndex, false);
                }
                String realmGet$collectionId = object.realmGet$collectionId();
                if (realmGet$collectionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.collectionIdIndex, rowIndex, realmGet$collectionId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.collectionIdIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Single-object insert: it finds or creates the row for msgId, records it in cache and writes
     * only non-null fields, appending to the list columns without clearing them. A proxy already
     * in this realm returns its row index without writing anything.
     */
    public static long a(Realm realm, DbMessageModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().c() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbMessageModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.r().a(DbMessageModel.class);
        long primaryKeyColumnIndex = columnInfo.msgIdIndex;
        String primaryKeyValue = object.realmGet$msgId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            // Only a missing key creates a row; an existing key takes the branch below and the
            // writes that follow still run against that row index.
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            // a row with this primary key already exists
            Table.a((Object) primaryKeyValue);
        }
        // Cached before the list columns, so payload inserts that look this object up find the row
        // just chosen.
        cache.put(object, rowIndex);
        String realmGet$lang = object.realmGet$lang();
        // Null source values are skipped, not cleared, so on a newly created row those columns
        // keep what the row was created with.
        if (realmGet$lang != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.langIndex, rowIndex, realmGet$lang, false);
        }
        String realmGet$region = object.realmGet$region();
        if (realmGet$region != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionIndex, rowIndex, realmGet$region, false);
        }
        String realmGet$contact = object.realmGet$contact();
        if (realmGet$contact != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactIndex, rowIndex, realmGet$contact, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        String realmGet$subject = object.realmGet$subject();
        if (realmGet$subject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subjectIndex, rowIndex, realmGet$subject, false);
        }
        String realmGet$content = object.realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        }
        String realmGet$trimContent = object.realmGet$trimContent();
        if (realmGet$trimContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trimContentIndex, rowIndex, realmGet$trimContent, false);
        }
        // The payload list is only opened when the source list is non-null. Items are appended in
        // source order, and unseen items are inserted through com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxy.a with the same cache.
        RealmList<RealmPayloadModel> payloadsRealmList = object.realmGet$payloads();
        if (payloadsRealmList != null) {
            OsList payloadsOsList = new OsList(table.g(rowIndex), columnInfo.payloadsIndex);
            for (RealmPayloadModel payloadsItem : payloadsRealmList) {
                Long cacheItemIndexpayloads = cache.get(payloadsItem);
                if (cacheItemIndexpayloads == null) {
                    cacheItemIndexpayloads = com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxy.a(realm, payloadsItem, cache);
                }
                // Indexes are appended with b and nothing is emptied first, so payloads already on
                // a reused row stay ahead of the new ones.
                payloadsOsList.b(cacheItemIndexpayloads.longValue());
            }
        }
        // Tags are appended in source order without clearing; a null list opens no list view at
        // all.
        RealmList<String> tagsRealmList = object.realmGet$tags();
        if (tagsRealmList != null) {
            OsList tagsOsList = new OsList(table.g(rowIndex), columnInfo.tagsIndex);
            for (String tagsItem : tagsRealmList) {
                if (tagsItem == null) {
                    tagsOsList.a();
                } else {
                    tagsOsList.a(tagsItem);
                }
            }
        }
        // As with the earlier scalar columns, only non-null values are written.
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }
        String realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt, false);
        }
        String realmGet$expiredAt = object.realmGet$expiredAt();
        if (realmGet$expiredAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiredAtIndex, rowIndex, realmGet$expiredAt, false);
        }
        String realmGet$collectionId = object.realmGet$collectionId();
        if (realmGet$collectionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.collectionIdIndex, rowIndex, realmGet$collectionId, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of the plain insert above, with the same null-skipping and append-only list
     * rules, resolving table and column info once. Objects already in cache are skipped, and
     * same-realm proxies only have their row index recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbMessageModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.r().a(DbMessageModel.class);
        long primaryKeyColumnIndex = columnInfo.msgIdIndex;
        DbMessageModel object = null;
        while (objects.hasNext()) {
            object = (DbMessageModel) objects.next();
            // Duplicates within the iterator are written once, because the first pass records them
            // in cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().c() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex());
                    continue;
                }
                String primaryKeyValue = object.realmGet$msgId();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                }
                // Same create-or-existing-key branch as the single insert; the null-skipping
                // writes follow either way.
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                } else {
                    // a row with this primary key already exists
                    Table.a((Object) primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$lang = object.realmGet$lang();
                if (realmGet$lang != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.langIndex, rowIndex, realmGet$lang, false);
                }
                String realmGet$region = object.realmGet$region();
                if (realmGet$region != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.regionIndex, rowIndex, realmGet$region, false);
                }
                String realmGet$contact = object.realmGet$contact();
                if (realmGet$contact != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactIndex, rowIndex, realmGet$contact, false);
                }
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                }
                String realmGet$subject = object.realmGet$subject();
                if (realmGet$subject != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subjectIndex, rowIndex, realmGet$subject, false);
                }
                String realmGet$content = object.realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
                }
                String realmGet$trimContent = object.realmGet$trimContent();
                if (realmGet$trimContent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.trimContentIndex, rowIndex, realmGet$trimContent, false);
                }
                RealmList<RealmPayloadModel> payloadsRealmList = object.realmGet$payloads();
                // Payloads are appended to the row's list; unseen items go through the payload
                // proxy's a with the same cache.
                if (payloadsRealmList != null) {
                    OsList payloadsOsList = new OsList(table.g(rowIndex), columnInfo.payloadsIndex);
                    for (RealmPayloadModel payloadsItem : payloadsRealmList) {
                        Long cacheItemIndexpayloads = cache.get(payloadsItem);
                        if (cacheItemIndexpayloads == null) {
                            cacheItemIndexpayloads = com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxy.a(realm, payloadsItem, cache);
                        }
                        payloadsOsList.b(cacheItemIndexpayloads.longValue());
                    }
                }
                RealmList<String> tagsRealmList = object.realmGet$tags();
                // Tags are appended here only when the source list is non-null; nothing is removed
                // from the row's existing tags.
                if (tagsRealmList != null) {
                    OsList tagsOsList = new OsList(table.g(rowIndex), columnInfo.tagsIndex);
                    for (String tagsItem : tagsRealmList) {
                        if (tagsItem == null) {
                            tagsOsList.a();
                        } else {
                            tagsOsList.a(tagsItem);
                        }
                    }
                }
                String realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                }
                String realmGet$createdAt = object.realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt, false);
                }
                String realmGet$expiredAt = object.realmGet$expiredAt();
                if (realmGet$expiredAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expiredAtIndex, rowIndex, realmGet$expiredAt, false);
                }
                String realmGet$collectionId = object.realmGet$collectionId();
                if (realmGet$collectionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.collectionIdIndex, rowIndex, realmGet$collectionId, false);
                }
            }
        }
    }

    /**
     * Builds a fresh a_2 from the schema on each call; the result is what the proxies later
     * receive as columnInfo.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static DbMessageModel a(Realm realm, a_2 columnInfo, DbMessageModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DbMessageModel) cachedRealmObject;
        }

        Table table = realm.b(DbMessageModel.class);
        // maxColumnIndexValue sizes the builder and flags are passed through unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.msgIdIndex, newObject.realmGet$msgId());
        builder.a(columnInfo.langIndex, newObject.realmGet$lang());
        builder.a(columnInfo.regionIndex, newObject.realmGet$region());
        builder.a(columnInfo.contactIndex, newObject.realmGet$contact());
        builder.a(columnInfo.typeIndex, newObject.realmGet$type());
        builder.a(columnInfo.subjectIndex, newObject.realmGet$subject());
        builder.a(columnInfo.contentIndex, newObject.realmGet$content());
        builder.a(columnInfo.trimContentIndex, newObject.realmGet$trimContent());
        // The tags list uses the builder's b overload, unlike the string columns, and is added
        // before the row exists; payloads are not added here because they need rows of their own.
        builder.b(columnInfo.tagsIndex, newObject.realmGet$tags());
        builder.a(columnInfo.statusIndex, newObject.realmGet$status());
        builder.a(columnInfo.createdAtIndex, newObject.realmGet$createdAt());
        builder.a(columnInfo.expiredAtIndex, newObject.realmGet$expiredAt());
        builder.a(columnInfo.collectionIdIndex, newObject.realmGet$collectionId());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.a();
        // Wrapping through a(realm, row) sets and clears the object context around the
        // constructor, which is what gives the copy its ProxyState.
        com_jallenex_mobile_module_messagecenter_dataModel_realmObject_DbMessageModelRealmProxy realmObjectCopy = a(realm, row);
        // Keyed by the source object, so a payload chain that leads back to newObject links to
        // this copy instead of making a second row.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<RealmPayloadModel> payloadsList = newObject.realmGet$payloads();
        // A null source list leaves the new row's payloads as the builder created them, without
        // clearing or appending.
        if (payloadsList != null) {
            RealmList<RealmPayloadModel> payloadsRealmList = realmObjectCopy.realmGet$payloads();
            // The new row's list is cleared before it is filled, so the result holds exactly the
            // source items in source order.
            payloadsRealmList.clear();
            for (int i = 0; i < payloadsList.size(); i++) {
                RealmPayloadModel payloadsItem = payloadsList.get(i);
                // Payloads already copied in this operation are linked again instead of being
                // copied a second time. Uncached ones are copied or updated through com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxy.b with this
                // call's update flag.
                RealmPayloadModel cachepayloads = (RealmPayloadModel) cache.get(payloadsItem);
                if (cachepayloads != null) {
                    payloadsRealmList.add(cachepayloads);
                } else {
                    payloadsRealmList.add(
                        com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxy.b(realm,
                            (com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxy.a_2)realm.r().a(RealmPayloadModel.class),
                            payloadsItem,
                            update,
                            cache,
                            flags)
                    );
                }
            }
        }
        return (DbMessageModel)realmObjectCopy;
    }

    /**
     * Returns an unmanaged copy of realmObject, copying payloads down to maxDepth levels and tags
     * at each level. Null input or currentDepth greater than maxDepth returns null. The cache maps
     * each source object to its copy and the smallest depth it was filled at, so shared payloads
     * become shared copies.
     */
    public static DbMessageModel a(DbMessageModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DbMessageModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DbMessageModel();
            // The first visit records the depth it was filled at; later visits compare against
            // that value.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a greater depth
            if (currentDepth >= cachedObject.minDepth) {
                return (DbMessageModel) cachedObject.object;
            }
            unmanagedObject = (DbMessageModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$msgId(realmObject.realmGet$msgId());
        unmanagedObject.realmSet$lang(realmObject.realmGet$lang());
        unmanagedObject.realmSet$region(realmObject.realmGet$region());
        unmanagedObject.realmSet$contact(realmObject.realmGet$contact());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$subject(realmObject.realmGet$subject());
        unmanagedObject.realmSet$content(realmObject.realmGet$content());
        unmanagedObject.realmSet$trimContent(realmObject.realmGet$trimContent());

        // At the depth limit payloads are set to null, not to an empty list; with maxDepth 0 a
        // top-level copy has null payloads while its strings and tags are still filled.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$payloads(null);
        } else {
            RealmList<RealmPayloadModel> managedpayloadsList = realmObject.realmGet$payloads();
            RealmList<RealmPayloadModel> unmanagedpayloadsList = new RealmList<RealmPayloadModel>();
            unmanagedObject.realmSet$payloads(unmanagedpayloadsList);
            // Children are copied one level deeper: with maxDepth 2, payloads of the top object
            // are copied at depth 1 and their own links at depth 2.
            int nextDepth = currentDepth + 1;
            int size = managedpayloadsList.size();
            for (int i = 0; i < size; i++) {
                RealmPayloadModel item = com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxy.a(managedpayloadsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpayloadsList.add(item);
            }
        }

        // Tags are copied at any depth, including the limit, since they are strings rather than
        // linked objects; the copy gets its own new list.
        unmanagedObject.realmSet$tags(new RealmList<String>());
        unmanagedObject.realmGet$tags().addAll(realmObject.realmGet$tags());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$expiredAt(realmObject.realmGet$expiredAt());
        unmanagedObject.realmSet$collectionId(realmObject.realmGet$collectionId());

        return unmanagedObject;
    }

    /**
     * Rewrites the existing row behind realmObject with every field of newObject, payloads and
     * tags included, through one builder, and returns realmObject. Null string fields are passed
     * to the builder like any other value.
     */
    static DbMessageModel a(Realm realm, a_2 columnInfo, DbMessageModel realmObject, DbMessageModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.b(DbMessageModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.a(columnInfo.msgIdIndex, newObject.realmGet$msgId());
        builder.a(columnInfo.langIndex, newObject.realmGet$lang());
        builder.a(columnInfo.regionIndex, newObject.realmGet$region());
        builder.a(columnInfo.contactIndex, newObject.realmGet$contact());
        builder.a(columnInfo.typeIndex, newObject.realmGet$type());
        builder.a(columnInfo.subjectIndex, newObject.realmGet$subject());
        builder.a(columnInfo.contentIndex, newObject.realmGet$content());
        builder.a(columnInfo.trimContentIndex, newObject.realmGet$trimContent());

        RealmList<RealmPayloadModel> payloadsList = newObject.realmGet$payloads();
        // Cached payloads are reused; uncached ones go through the payload proxy's b with update
        // hard-coded to true, so matching payload rows are updated rather than duplicated.
        if (payloadsList != null) {
            RealmList<RealmPayloadModel> payloadsManagedCopy = new RealmList<RealmPayloadModel>();
            for (int i = 0; i < payloadsList.size(); i++) {
                RealmPayloadModel payloadsItem = payloadsList.get(i);
                RealmPayloadModel cachepayloads = (RealmPayloadModel) cache.get(payloadsItem);
                if (cachepayloads != null) {
                    payloadsManagedCopy.add(cachepayloads);
                } else {
                    payloadsManagedCopy.add(com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxy.b(realm, (com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxy.a_2) realm.r().a(RealmPayloadModel.class), payloadsItem, true, cache, flags));
                }
            }
            builder.a(columnInfo.payloadsIndex, payloadsManagedCopy);
        } else {
            // A null source list is passed as an empty list, so the stored payloads are replaced
            // with none instead of being kept.
            builder.a(columnInfo.payloadsIndex, new RealmList<RealmPayloadModel>());
        }

        // Tags go through the builder's b overload with the source list as it is, including null.
        builder.b(columnInfo.tagsIndex, newObject.realmGet$tags());
        builder.a(columnInfo.statusIndex, newObject.realmGet$status());
        builder.a(columnInfo.createdAtIndex, newObject.realmGet$createdAt());
        builder.a(columnInfo.expiredAtIndex, newObject.realmGet$expiredAt());
        builder.a(columnInfo.collectionIdIndex, newObject.realmGet$collectionId());

        // All values are collected first and builder.b() is called once at the end; the returned
        // object is the same proxy that b cached before this call.
        builder.b();
        return realmObject;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();
        int result = 17;
        // A null path or table name contributes 0 instead of throwing, mirroring the null checks
        // in equals.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // getClass comparison rather than instanceof, so a subclass instance is not equal even for
        // the same row.
        if (com_jallenex_mobile_module_messagecenter_dataModel_realmObject_DbMessageModelRealmProxy.class != o.getClass()) return false;

        com_jallenex_mobile_module_messagecenter_dataModel_realmObject_DbMessageModelRealmProxy aDbMessageModel = (com_jallenex_mobile_module_messagecenter_dataModel_realmObject_DbMessageModelRealmProxy) o;

        String path = proxyState.c().getPath();
        String otherPath = aDbMessageModel.proxyState.c().getPath();
        // Paths are compared with null handled on both sides: two null paths count as equal, while
        // a null and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aDbMessageModel.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, after the cheaper string checks have passed.
        if (proxyState.d().getIndex() != aDbMessageModel.proxyState.d().getIndex()) return false;

        return true;
    }

    @Override
    public String toString() {
        // Checked first so the getters below are not run on an object that RealmObject.isValid
        // rejects; such objects print as "Invalid object".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DbMessageModel = proxy[");
        stringBuilder.append("{msgId:");
        stringBuilder.append(realmGet$msgId() != null ? realmGet$msgId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lang:");
        stringBuilder.append(realmGet$lang() != null ? realmGet$lang() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{region:");
        stringBuilder.append(realmGet$region() != null ? realmGet$region() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contact:");
        stringBuilder.append(realmGet$contact() != null ? realmGet$contact() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subject:");
        stringBuilder.append(realmGet$subject() != null ? realmGet$subject() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trimContent:");
        stringBuilder.append(realmGet$trimContent() != null ? realmGet$trimContent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{payloads:");
        // realmGet$payloads creates and caches the list wrapper if it was not yet built, so
        // printing can allocate it.
        stringBuilder.append("RealmList<RealmPayloadModel>[").append(realmGet$payloads().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tags:");
        stringBuilder.append("RealmList<String>[").append(realmGet$tags().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiredAt:");
        stringBuilder.append(realmGet$expiredAt() != null ? realmGet$expiredAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{collectionId:");
        stringBuilder.append(realmGet$collectionId() != null ? realmGet$collectionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
