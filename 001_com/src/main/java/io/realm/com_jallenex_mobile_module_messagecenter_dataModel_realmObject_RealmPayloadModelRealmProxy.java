/*
 * Maps the payload model's two strings, name and value, onto a row of the table for
 * RealmPayloadModel. Each proxy reads and writes its fields through proxyState, which holds the
 * owning realm and row, using column keys that a_2 looks up by name in the schema. Static helpers
 * move data the other way: they copy a plain object into a realm through an OsObjectBuilder,
 * detach a managed object into a plain one with a depth-tracking cache, parse a JSONObject or a
 * JsonReader stream, and bulk-write rows with native table calls. Proxies compare and hash by
 * realm path, table name and row index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.mobile.module.messagecenter.dataModel.realmObject.RealmPayloadModel;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxy extends RealmPayloadModel
    implements RealmObjectProxy, com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxyInterface {

  /**
   * Column keys for name and value, found by field name in the RealmPayloadModel schema, plus the
   * schema's maxColumnIndexValue, which copy-to-realm passes to OsObjectBuilder.
   */
  static final class a_2 extends ColumnInfo {
    long nameIndex;
    long valueIndex;
    long maxColumnIndexValue;

    a_2(OsSchemaInfo schemaInfo) {
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmPayloadModel");
      this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
      this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
      this.maxColumnIndexValue = objectSchemaInfo.a();
    }

    @Override
    protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.nameIndex = src.nameIndex;
      dst.valueIndex = src.valueIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * Built once when the class loads, by the a() at the end of the class: a RealmPayloadModel
   * schema with string columns name and value.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = a();

  /**
   * Both fields stay null until realm$injectObjectContext binds this proxy, and every accessor
   * below dereferences them.
   */
  private a_2 columnInfo;
  private ProxyState<RealmPayloadModel> proxyState;

  com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxy() {
    proxyState.i();
  }

  @Override
  public void realm$injectObjectContext() {
    // Binding happens only once: a second call returns here, so a later context on this thread
    // cannot rebind the proxy to another row.
    if (this.proxyState != null) {
      return;
    }
    // Reads the thread-local context that the private factory a(BaseRealm, Row) fills just before
    // it calls the constructor. context.c() supplies the column info, cast to a_2, and the other
    // context values go into proxyState.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (a_2) context.c();
    this.proxyState = new ProxyState<RealmPayloadModel>(this);
    proxyState.a(context.e());
    proxyState.b(context.f());
    proxyState.a(context.b());
    proxyState.a(context.d());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$name() {
    // b() is called on the realm held by proxyState before each read or write of a field, in both
    // getters and on the non-f() path of the setters.
    proxyState.c().b();
    return (java.lang.String) proxyState.d().getString(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$name(String value) {
    // When proxyState.f() is true, the value is written through the row's table at this row's
    // index instead of through the Row setters. Nothing is written at all if proxyState.a() is
    // false.
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      // Null takes a separate table call that stores a null cell in the name column.
      if (value == null) {
        row.getTable().a(columnInfo.nameIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.nameIndex, row.getIndex(), value, true);
      return;
    }
    // Otherwise null goes through setNull and any other string through setString on the bound row.
    proxyState.c().b();
    if (value == null) {
      proxyState.d().setNull(columnInfo.nameIndex);
      return;
    }
    proxyState.d().setString(columnInfo.nameIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$value() {
    proxyState.c().b();
    return (java.lang.String) proxyState.d().getString(columnInfo.valueIndex);
  }

  @Override
  public void realmSet$value(String value) {
    // Same two write paths as realmSet$name, applied to the value column.
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.valueIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.valueIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.c().b();
    if (value == null) {
      proxyState.d().setNull(columnInfo.valueIndex);
      return;
    }
    proxyState.d().setString(columnInfo.valueIndex, value);
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * Detaches realmObject into a plain RealmPayloadModel with the same name and value, or returns
   * null when realmObject is null or currentDepth exceeds maxDepth. The cache maps each source to
   * its copy and to the shallowest depth it was reached at, so repeated visits share one copy.
   */
  public static RealmPayloadModel a(RealmPayloadModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Check if object is already in the cache
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    final RealmPayloadModel finalResult;
    if (cachedObject == null) {
      // Object does not exist. Create it
      finalResult = new RealmPayloadModel();

      // Add to cache immediately
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, finalResult));
    } else {
      // Object exists. Is it cached at a shallower depth?
      if (currentDepth >= cachedObject.minDepth) {
        // No update necessary, return answer immediately
        return (RealmPayloadModel) cachedObject.object;
      } else {
        // Reuse the cached instance and record the new depth
        finalResult = (RealmPayloadModel) cachedObject.object;
        // Example: a copy first made at depth 2 and reached again at depth 1 gets minDepth 1, and
        // its fields are copied again below; reached at depth 3, it is returned unchanged above.
        cachedObject.minDepth = currentDepth;
      }
    }
    finalResult.realmSet$name(realmObject.realmGet$name());
    finalResult.realmSet$value(realmObject.realmGet$value());
    return finalResult;
  }

  /**
   * Copy-into-realm entry point. A managed object from another thread throws
   * IllegalArgumentException, and a managed object of a realm at the same path is returned
   * unchanged. A source already in cache returns its earlier proxy, and anything else goes to
   * a(...) for a new row.
   */
  public static RealmPayloadModel b(Realm realm, a_2 columnInfo, RealmPayloadModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().c() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().c();
        // The thread check runs before the path check, so an object from the same path opened on
        // another thread still throws.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }

        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    Object cachedRealmObject = cache.get(object);
    return cachedRealmObject != null ? (RealmPayloadModel)cachedRealmObject : a(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Writes name and value into a new row through an OsObjectBuilder, sized by maxColumnIndexValue
   * and given the flags, then wraps that row in a new proxy. Caching source to proxy means the
   * same source copied twice in one operation yields one row.
   */
  public static RealmPayloadModel a(Realm realm, a_2 columnInfo, RealmPayloadModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmPayloadModel)cachedRealmObject;
    } else {
      Table table = realm.b(RealmPayloadModel.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
      builder.a(columnInfo.nameIndex, object.realmGet$name());
      builder.a(columnInfo.valueIndex, object.realmGet$value());
      // The result of builder.a() is passed as the Row of the private factory, which prepares the
      // thread's object context before it constructs the proxy.
      com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxy realmObjectCopy = a(realm, builder.a());
      cache.put(object, realmObjectCopy);
      return realmObjectCopy;
    }
  }

  /**
   * Takes obj from realm.a and sets only the keys present in json. A JSON null sets the field to
   * null, a missing key leaves the field as obj had it, and other keys are ignored. Example:
   * {"name":"a"} sets name to a and does not touch value.
   */
  public static RealmPayloadModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
    RealmPayloadModel obj = realm.a(RealmPayloadModel.class, true, Collections.emptyList());
    if (json.has("name")) {
      if (json.isNull("name")) {
        ((com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxyInterface)obj).realmSet$name((String)null);
      } else {
        ((com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxyInterface)obj).realmSet$name(json.getString("name"));
      }
    }

    if (json.has("value")) {
      if (json.isNull("value")) {
        ((com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxyInterface)obj).realmSet$value((String)null);
      } else {
        ((com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxyInterface)obj).realmSet$value(json.getString("value"));
      }
    }

    return obj;
  }

  @TargetApi(11)
  public static RealmPayloadModel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    // An unmanaged object collects the fields first, and realm.a receives it only after endObject,
    // so a malformed stream throws IOException before anything is handed to the realm.
    RealmPayloadModel obj = new RealmPayloadModel();
    reader.beginObject();

    while(reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("name")) {
        // peek does not consume the null token, so skipValue must run before the field is set to
        // null, or the following nextName would throw.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxyInterface)obj).realmSet$name((String)null);
        } else {
          ((com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxyInterface)obj).realmSet$name(reader.nextString());
        }
      } else if (name.equals("value")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxyInterface)obj).realmSet$value((String)null);
        } else {
          ((com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxyInterface)obj).realmSet$value(reader.nextString());
        }
      } else {
        // Unknown keys are skipped together with their whole value, including nested objects and
        // arrays.
        reader.skipValue();
      }
    }

    reader.endObject();
    return realm.a(obj, new ImportFlag[0]);
  }

  /**
   * Writes one object as a new row with native calls and returns the value of OsObject.createRow.
   * An object already managed by a realm at this path is not copied, and its own row index is
   * returned instead. Null fields are not written, so they keep whatever the new row holds.
   */
  public static long a(Realm realm, RealmPayloadModel object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy row = (RealmObjectProxy)object;
      if (row.realmGet$proxyState().c() != null && row.realmGet$proxyState().c().getPath().equals(realm.getPath())) {
        return row.realmGet$proxyState().d().getIndex();
      }
    }

    Table table = realm.b(RealmPayloadModel.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2)realm.r().a(RealmPayloadModel.class);
    long nativeRowPointer = OsObject.createRow(table);
    // The source is cached against its new row before the fields are written, so callers can map
    // it to that row.
    cache.put(object, Long.valueOf(nativeRowPointer));
    String realmGet$name = ((com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxyInterface)object).realmGet$name();
    long rowPointer;
    if (realmGet$name != null) {
      rowPointer = nativeRowPointer;
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, nativeRowPointer, realmGet$name, false);
    } else {
      rowPointer = nativeRowPointer;
    }

    String realmGet$value = ((com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxyInterface)object).realmGet$value();
    if (realmGet$value != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowPointer, realmGet$value, false);
    }

    return nativeRowPointer;
  }

  /**
   * Same as the single-object a(Realm, RealmPayloadModel, Map), except that a null field is
   * written explicitly with nativeSetNull, so both columns are set on the new row.
   */
  public static long b(Realm realm, RealmPayloadModel object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy row = (RealmObjectProxy)object;
      if (row.realmGet$proxyState().c() != null && row.realmGet$proxyState().c().getPath().equals(realm.getPath())) {
        return row.realmGet$proxyState().d().getIndex();
      }
    }

    Table table = realm.b(RealmPayloadModel.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2)realm.r().a(RealmPayloadModel.class);
    long nativeRowPointer = OsObject.createRow(table);
    cache.put(object, Long.valueOf(nativeRowPointer));
    String realmGet$name = ((com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxyInterface)object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, nativeRowPointer, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, nativeRowPointer, false);
    }

    String realmGet$value = ((com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxyInterface)object).realmGet$value();
    if (realmGet$value != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, nativeRowPointer, realmGet$value, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, nativeRowPointer, false);
    }

    return nativeRowPointer;
  }

  /**
   * Bulk form of the single insert: table, native pointer and column info are fetched once for the
   * whole iterator. Objects already in cache are skipped, and a managed object of a realm at this
   * path only has its row index cached. Each other object gets a new row with only its non-null
   * strings written.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.b(RealmPayloadModel.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.r().a(RealmPayloadModel.class);
    while (objects.hasNext()) {
      RealmPayloadModel object = (RealmPayloadModel) objects.next();
      // Example: an iterator holding the same plain object twice yields one row, since the second
      // visit finds it in cache.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy) {
        RealmObjectProxy row = (RealmObjectProxy) object;
        if(row.realmGet$proxyState().c() != null && row.realmGet$proxyState().c().getPath().equals(realm.getPath())) {
          cache.put(object, row.realmGet$proxyState().d().getIndex());
          continue;
        }
      }
      long nativeRowPointer = OsObject.createRow(table);
      cache.put(object, nativeRowPointer);
      String nameStr = ((com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxyInterface)object).realmGet$name();
      if (nameStr != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, nativeRowPointer, nameStr, false);
      }
      String valueStr = ((com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxyInterface)object).realmGet$value();
      if (valueStr != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, nativeRowPointer, valueStr, false);
      }
    }
  }

  /**
   * Same loop as insert, but a null string is written with nativeSetNull rather than left out,
   * matching the single-object b(...).
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.b(RealmPayloadModel.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.r().a(RealmPayloadModel.class);
    while (objects.hasNext()) {
      RealmPayloadModel object = (RealmPayloadModel) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy) {
        RealmObjectProxy row = (RealmObjectProxy) object;
        if(row.realmGet$proxyState().c() != null && row.realmGet$proxyState().c().getPath().equals(realm.getPath())) {
          cache.put(object, row.realmGet$proxyState().d().getIndex());
          continue;
        }
      }
      long nativeRowPointer = OsObject.createRow(table);
      cache.put(object, nativeRowPointer);
      String nameStr = ((com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxyInterface)object).realmGet$name();
      if (nameStr != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, nativeRowPointer, nameStr, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, nativeRowPointer, false);
      }
      String valueStr = ((com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxyInterface)object).realmGet$value();
      if (valueStr != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, nativeRowPointer, valueStr, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, nativeRowPointer, false);
      }
    }
  }

  /**
   * The thread's object context must be filled before new com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxy() so realm$injectObjectContext can
   * take the realm, row and column info from it. context.a() is called after construction.
   */
  private static com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxy a(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    context.a(realm, row, realm.r().a(RealmPayloadModel.class), false, Collections.emptyList());
    com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxy proxy = new com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxy();
    context.a();
    return proxy;
  }

  private static OsObjectSchemaInfo a() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmPayloadModel", 2, 0);
    builder.a("name", RealmFieldType.STRING, false, false, false);
    builder.a("value", RealmFieldType.STRING, false, false, false);
    return builder.a();
  }

  @Override
  public String toString() {
    // A proxy whose row is no longer valid prints Invalid object rather than reading its fields.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Example: name a and value b give RealmPayloadModel = proxy[{name:a},{value:b}]; a null field
    // prints as null.
    StringBuilder stringBuilder = new StringBuilder("RealmPayloadModel = proxy[");
    stringBuilder.append("{name:");
    stringBuilder.append("" + realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{value:");
    stringBuilder.append("" + realmGet$value() != null ? realmGet$value() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Hashes the realm path, table name and row index, the same three values that equals compares,
    // so equal proxies hash alike; a null path or name contributes 0.
    String realmName = proxyState.c().getPath();
    String tableName = proxyState.d().getTable().d();
    long rowIndex = proxyState.d().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index to 32 bits by XOR of its high and low halves.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The class must be exactly com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxy, so a plain RealmPayloadModel is never equal to a proxy.
    if (o == null || com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxy.class != o.getClass()) return false;

    com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxy aRealmPayloadModel = (com_jallenex_mobile_module_messagecenter_dataModel_realmObject_RealmPayloadModelRealmProxy)o;

    // Proxies are equal only when realm path, table name and row index all match; a null path or
    // name matches only another null.
    String path = proxyState.c().getPath();
    String otherPath = aRealmPayloadModel.proxyState.c().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.d().getTable().d();
    String otherTableName = aRealmPayloadModel.proxyState.d().getTable().d();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.d().getIndex() != aRealmPayloadModel.proxyState.d().getIndex()) return false;

    return true;
  }
}
