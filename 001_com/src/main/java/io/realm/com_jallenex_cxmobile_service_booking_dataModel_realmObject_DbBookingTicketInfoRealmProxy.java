/*
 * Realm proxy that stores a booking object's single nullable string field, ticketInfo, in a table
 * row instead of a Java field. The column-info class finds where that column sits in the schema,
 * and the accessors read and write the row at that position. Static helpers bring objects in: from
 * JSON, by copying plain objects, or by writing rows straight through the table's native pointer.
 * createDetachedCopy goes the other way and builds an unmanaged copy. A proxy gets its state only
 * through the thread's object context, which newProxyInstance fills before it calls the
 * constructor.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingTicketInfo;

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

public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy extends DbBookingTicketInfo
    implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxyInterface {

  /**
   * Holds the column position of ticketInfo in the DbBookingTicketInfo table, plus the
   * maxColumnIndexValue that sizes the object builder in copy.
   */
  static final class DbBookingTicketInfoColumnInfo extends ColumnInfo {
    long ticketInfoIndex;
    long maxColumnIndexValue;

    /**
     * Both values come from the live schema passed in, so the index matches the table's real
     * layout rather than a fixed position.
     */
    DbBookingTicketInfoColumnInfo(OsSchemaInfo schemaInfo) {
      super(1);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbBookingTicketInfo");
      this.ticketInfoIndex = addColumnDetails("ticketInfo", "ticketInfo", objectSchemaInfo);
      this.maxColumnIndexValue = objectSchemaInfo.a();
    }

    /**
     * Both fields must be copied here; a field added to this class but left out of copy would keep
     * a stale value after the column info is refreshed.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final DbBookingTicketInfoColumnInfo src = (DbBookingTicketInfoColumnInfo) rawSrc;
      final DbBookingTicketInfoColumnInfo dst = (DbBookingTicketInfoColumnInfo) rawDst;
      dst.ticketInfoIndex = src.ticketInfoIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * Built once when the class loads and returned as-is by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private DbBookingTicketInfoColumnInfo columnInfo;
  private ProxyState<DbBookingTicketInfo> proxyState;

  com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy() {
    proxyState.i();
  }

  /**
   * The early return makes injection happen once, however many times this is called. The column
   * info and proxy state are taken from the object context that newProxyInstance filled on this
   * thread.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (DbBookingTicketInfoColumnInfo) context.c();
    this.proxyState = new ProxyState<DbBookingTicketInfo>(this);
    proxyState.a(context.e());
    proxyState.b(context.f());
    proxyState.a(context.b());
    proxyState.a(context.d());
  }

  /**
   * Reads the string straight from the backing row at the cached column index, so the value always
   * reflects what is stored and is never held in a Java field.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$ticketInfo() {
    proxyState.c().b();
    return (java.lang.String) proxyState.d().getString(columnInfo.ticketInfoIndex);
  }

  /**
   * Two write paths. When proxyState.f() is true, the value is written through the row's table
   * with a trailing true argument, and the write is dropped if proxyState.a() is false. Otherwise
   * the value is set directly on the row. In both paths a null value becomes a stored null rather
   * than an empty string.
   */
  @Override
  public void realmSet$ticketInfo(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.ticketInfoIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.ticketInfoIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.c().b();
    if (value == null) {
      proxyState.d().setNull(columnInfo.ticketInfoIndex);
      return;
    }
    proxyState.d().setString(columnInfo.ticketInfoIndex, value);
  }

  /**
   * Declares ticketInfo as a STRING property. The three false flags are passed to the builder as
   * they stand.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbBookingTicketInfo", 1, 0);
    builder.a("ticketInfo", RealmFieldType.STRING, false, false, false);
    return builder.a();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static DbBookingTicketInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new DbBookingTicketInfoColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "DbBookingTicketInfo";
  }

  /**
   * Always creates a new object through realm.a, whatever the update flag says. A key that is
   * missing leaves the field untouched, while an explicit JSON null stores null.
   */
  public static DbBookingTicketInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    final List<String> excludeFields = Collections.<String>emptyList();
    final DbBookingTicketInfo obj = realm.a(DbBookingTicketInfo.class, true, excludeFields);
    if (json.has("ticketInfo")) {
      if (json.isNull("ticketInfo")) {
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxyInterface) obj).realmSet$ticketInfo(null);
      } else {
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxyInterface) obj).realmSet$ticketInfo(json.getString("ticketInfo"));
      }
    }
    return obj;
  }

  /**
   * Fills an unmanaged object first and skips any key other than ticketInfo. For input
   * {"ticketInfo":"A1","x":2} only "A1" is kept and x is skipped. The filled object is then passed
   * to realm.a with no import flags.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static DbBookingTicketInfo createUsingJsonStream(Realm realm,
      JsonReader reader) throws IOException {
    final DbBookingTicketInfo obj = new DbBookingTicketInfo();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("ticketInfo")) {
        if (reader.peek() == JsonToken.NULL) {
          // The null token must be consumed with skipValue, or the next nextName call would fail
          // on an unread value.
          reader.skipValue();
          ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxyInterface) obj).realmSet$ticketInfo(null);
        } else {
          ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxyInterface) obj).realmSet$ticketInfo(reader.nextString());
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    return realm.a(obj, new ImportFlag[0]);
  }

  /**
   * An object from another thread's realm is rejected with an exception. An object already
   * belonging to a realm with the same path is returned unchanged. Anything else is looked up in
   * the cache and, if not found, copied.
   */
  public static DbBookingTicketInfo copyOrUpdate(Realm realm,
      DbBookingTicketInfoColumnInfo columnInfo, DbBookingTicketInfo object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().c() != null) {
        BaseRealm realm$local = cachedRealmObject.realmGet$proxyState().c();
        if (realm$local.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (realm$local.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (DbBookingTicketInfo) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * The copy is added to the cache, so an object reached again in the same operation maps to the
   * same single copy instead of a second row.
   */
  public static DbBookingTicketInfo copy(Realm realm,
      DbBookingTicketInfoColumnInfo columnInfo, DbBookingTicketInfo newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (DbBookingTicketInfo) cachedRealmObject;
    }

    Table table = realm.b(DbBookingTicketInfo.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

    // Add all non-"object reference" fields
    builder.a(columnInfo.ticketInfoIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxyInterface) newObject).realmGet$ticketInfo());

    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.a());
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * An object already in a realm with the same path keeps its existing row index and no row is
   * written. Otherwise a new row is created and recorded in the cache. A null ticketInfo is simply
   * not written, so the new row keeps whatever the column holds by default.
   */
  public static long insert(Realm realm, DbBookingTicketInfo object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex();
    }
    Table table = realm.b(DbBookingTicketInfo.class);
    long tableNativePtr = table.getNativePtr();
    DbBookingTicketInfoColumnInfo columnInfo = (DbBookingTicketInfoColumnInfo) realm.r().a(DbBookingTicketInfo.class);
    long rowIndex = OsObject.createRow(table);
    // The cache entry is added before the field is written, so every object handed in maps to its
    // row index.
    cache.put(object, rowIndex);
    String realmGet$ticketInfo = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxyInterface) object).realmGet$ticketInfo();
    if (realmGet$ticketInfo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ticketInfoIndex, rowIndex, realmGet$ticketInfo, false);
    }
    return rowIndex;
  }

  /**
   * Table, native pointer and column info are looked up once for the whole batch. Objects already
   * in the cache are skipped, so a duplicate in the iterator gets only one row.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.b(DbBookingTicketInfo.class);
    long tableNativePtr = table.getNativePtr();
    DbBookingTicketInfoColumnInfo columnInfo = (DbBookingTicketInfoColumnInfo) realm.r().a(DbBookingTicketInfo.class);
    DbBookingTicketInfo object = null;
    while (objects.hasNext()) {
      object = (DbBookingTicketInfo) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null
          && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex());
        continue;
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$ticketInfo = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxyInterface) object).realmGet$ticketInfo();
      if (realmGet$ticketInfo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ticketInfoIndex, rowIndex, realmGet$ticketInfo, false);
      }
    }
  }

  /**
   * Nothing here looks up an existing row, so every object not already in a realm with the same
   * path gets a fresh row. Unlike insert, a null ticketInfo is written as an explicit null.
   */
  public static long insertOrUpdate(Realm realm, DbBookingTicketInfo object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex();
    }
    Table table = realm.b(DbBookingTicketInfo.class);
    long tableNativePtr = table.getNativePtr();
    DbBookingTicketInfoColumnInfo columnInfo = (DbBookingTicketInfoColumnInfo) realm.r().a(DbBookingTicketInfo.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$ticketInfo = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxyInterface) object).realmGet$ticketInfo();
    if (realmGet$ticketInfo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ticketInfoIndex, rowIndex, realmGet$ticketInfo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ticketInfoIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * This is the batch form of insertOrUpdate. Cached objects are skipped, and objects already in
   * the same realm are cached under their existing row index.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.b(DbBookingTicketInfo.class);
    long tableNativePtr = table.getNativePtr();
    DbBookingTicketInfoColumnInfo columnInfo = (DbBookingTicketInfoColumnInfo) realm.r().a(DbBookingTicketInfo.class);
    DbBookingTicketInfo object = null;
    while (objects.hasNext()) {
      object = (DbBookingTicketInfo) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null
          && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex());
        continue;
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$ticketInfo = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxyInterface) object).realmGet$ticketInfo();
      if (realmGet$ticketInfo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ticketInfoIndex, rowIndex, realmGet$ticketInfo, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.ticketInfoIndex, rowIndex, false);
      }
    }
  }

  /**
   * Returns null past maxDepth or for a null input. An object cached at depth 2 and met again at
   * depth 1 has its minDepth lowered to 1 and its field filled again. Met at depth 3, the cached
   * copy is returned as-is, since 3 >= 2.
   */
  public static DbBookingTicketInfo createDetachedCopy(DbBookingTicketInfo realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    DbBookingTicketInfo unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new DbBookingTicketInfo();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (DbBookingTicketInfo)cachedObject.object;
      }
      unmanagedObject = (DbBookingTicketInfo)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
      unmanagedObject.realmSet$ticketInfo(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxyInterface) realmObject).realmGet$ticketInfo());
    return unmanagedObject;
  }

  /**
   * The realm, row and column info are handed to the thread's object context before the
   * constructor runs, so realm$injectObjectContext can read them during construction.
   * objectContext.a() is called once the proxy exists.
   */
  static com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.a(realm, row, realm.r().a(DbBookingTicketInfo.class), false, Collections.<String> emptyList());
    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy obj = new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy();
    objectContext.a();
    return obj;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Combines the realm path, table name and row index, matching equals. For an empty path, a null
   * table name and row 5, the result is (31*17+0)*31+0)*31+5 = 16343*31+5 = 506638. The row index
   * is folded from 64 to 32 bits by xor-ing its high half into its low half.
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
   * Two proxies are equal only when their class is exactly this one and they share the realm path,
   * table name and row index; the ticketInfo values are not compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy.class != o.getClass()) return false;

    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy aDbBookingTicketInfo = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy)o;

    String path = proxyState.c().getPath();
    String otherPath = aDbBookingTicketInfo.proxyState.c().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.d().getTable().d();
    String otherTableName = aDbBookingTicketInfo.proxyState.d().getTable().d();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.d().getIndex() != aDbBookingTicketInfo.proxyState.d().getIndex()) return false;

    return true;
  }

  /**
   * An invalid object is reported as "Invalid object" before any field is read, because reading
   * the row of an invalid object would fail. A null ticketInfo is printed as the text null.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("DbBookingTicketInfo = proxy[");
    stringBuilder.append("{ticketInfo:");
    stringBuilder.append(realmGet$ticketInfo() != null ? realmGet$ticketInfo() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }


}
