/*
 * Backs RealmStringModel, a type with one string column named "value", by reading and writing that
 * column on a database row instead of a plain field. A static schema is built once to describe the
 * column, and a_2 resolves the column's index from the live schema. Each proxy binds to a row
 * through the thread-local object context, which the private factory fills before construction.
 * Static helpers copy plain objects into a Realm, insert rows straight through the native table,
 * copy managed objects back to plain ones up to a depth, and build objects from JSON; equality and
 * hashing rest on Realm path, table name and row index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.mobile.dataModel.database.realmObjects.RealmStringModel;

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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy extends RealmStringModel
  implements RealmObjectProxy, com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxyInterface {
  /**
   * Built once when the class loads, by the private a() below, and handed out unchanged by
   * getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = a();
  /**
   * Column indices for this proxy's table, taken from the thread's object context in
   * realm$injectObjectContext; null until that runs.
   */
  private a_2 columnInfo;
  /**
   * Null until realm$injectObjectContext runs; the getter, setter, equals and hashCode dereference
   * it without checks, so the context must be injected before any of them is used.
   */
  private ProxyState<RealmStringModel> proxyState;

  /*package*/ com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy() {
    proxyState.i();
  }

  @Override
  public void realm$injectObjectContext() {
    // Only the first call fills the fields; later calls leave the existing binding untouched.
    if ( this.proxyState==null ) {
      // The private factory a(BaseRealm, Row) fills this context just before calling the
      // constructor, so it describes the row this proxy wraps.
      BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
      this.columnInfo=(a_2)context.c();
      this.proxyState=new ProxyState<RealmStringModel>(this);
      this.proxyState.a(context.e());
      this.proxyState.b(context.f());
      this.proxyState.a(context.b());
      this.proxyState.a(context.d());
      return;
    }
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public String realmGet$value() {
    // Reads from the bound row at the index held in columnInfo, so each call sees the currently
    // stored string, which may be null.
    this.proxyState.c().b();
    return this.proxyState.d().getString(this.columnInfo.valueIndex);
  }

  @Override
  public void realmSet$value(String value) {
    // Two write paths: the first writes through the row's table with a trailing true flag, the
    // second writes on the row itself; if the first check passes and the second fails, nothing is
    // written.
    if ( this.proxyState.f() ) {
      if ( !this.proxyState.a() ) {
        return;
      }
      Row row=this.proxyState.d();
      // Null and non-null values go through separate table calls, so null is never passed to the
      // string form.
      if ( value==null ) {
        row.getTable().a(this.columnInfo.valueIndex,row.getIndex(),true);
      } else {
        row.getTable().a(this.columnInfo.valueIndex,row.getIndex(),value,true);
      }
    } else {
      this.proxyState.c().b();
      if ( value==null ) {
        this.proxyState.d().setNull(this.columnInfo.valueIndex);
      } else {
        this.proxyState.d().setString(this.columnInfo.valueIndex,value);
      }
    }
  }

  // Wraps a row in a new proxy using the thread's object context
  private static com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy a(BaseRealm realm,
    Row row) {
    // realm$injectObjectContext reads its column info and proxy state from this same thread-local
    // context, so the context is filled before new com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy() runs.
    BaseRealm.RealmObjectContext context=BaseRealm.objectContext.get();
    context.a(realm,row,realm.r().a(RealmStringModel.class),false,Collections.<String>emptyList());
    com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy obj=new com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy();
    context.a();
    return obj;
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves column indices against a live schema; a_2 looks up the object schema by the name
   * "RealmStringModel", the same name the static schema builder uses.
   */
  public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * Holds the resolved index of the "value" column plus the schema's maxColumnIndexValue, which
   * a(Realm, a_2, ...) hands to OsObjectBuilder when creating rows.
   */
  static final class a_2 extends ColumnInfo {
    long valueIndex;
    long maxColumnIndexValue;

    a_2(OsSchemaInfo schemaInfo) {
      super(1);
      OsObjectSchemaInfo objectSchemaInfo=schemaInfo.a("RealmStringModel");
      this.valueIndex=this.a("value","value",objectSchemaInfo);
      this.maxColumnIndexValue=objectSchemaInfo.a();
    }

    @Override
    protected final void a(ColumnInfo src, ColumnInfo dst) {
      final a_2 srcInfo=(a_2)src;
      final a_2 dstInfo=(a_2)dst;
      dstInfo.valueIndex=srcInfo.valueIndex;
      dstInfo.maxColumnIndexValue=srcInfo.maxColumnIndexValue;
    }
  }

  /**
   * Copy entry point: a managed object from another thread causes an IllegalArgumentException, an
   * object already in a Realm with this path is returned unchanged, and a copy already made during
   * the same operation comes back from the cache; only otherwise is a new row created. Example: if
   * one plain object is referenced twice in one copy, the second lookup returns the proxy cached
   * the first time.
   */
  public static RealmStringModel b(Realm realm, a_2 columnInfo,
    RealmStringModel object, boolean update,
    Map<RealmModel, RealmObjectProxy> cache,
    Set<ImportFlag> flags) {
    if ( object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c()!=null ) {
      BaseRealm otherRealm=((RealmObjectProxy)object).realmGet$proxyState().c();
      if ( otherRealm.threadId!=realm.threadId ) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      // Already managed by this Realm
      if ( otherRealm.getPath().equals(realm.getPath()) ) {
        return object;
      }
    }
    BaseRealm.RealmObjectContext context=BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject=cache.get(object);
    if ( cachedRealmObject!=null ) {
      return (RealmStringModel)cachedRealmObject;
    }
    return a(realm,columnInfo,object,update,cache,flags);
  }

  /**
   * Creates a row holding the object's value and returns a proxy bound to it. The cache is checked
   * again because this public method can be called without going through b. Caching the source
   * against its copy makes later references to the same object within one operation reuse this
   * row.
   */
  public static RealmStringModel a(Realm realm, a_2 columnInfo,
    RealmStringModel object, boolean update,
    Map<RealmModel, RealmObjectProxy> cache,
    Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject=cache.get(object);
    if ( cachedRealmObject!=null ) {
      return (RealmStringModel)cachedRealmObject;
    }

    Table table=realm.b(RealmStringModel.class);
    OsObjectBuilder builder=new OsObjectBuilder(table,columnInfo.maxColumnIndexValue,flags);

    // Add all non-"object reference" fields
    builder.a(columnInfo.valueIndex,((com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxyInterface)object).realmGet$value());

    // Create the underlying object and cache it
    Row row=builder.a();

    com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy realmObjectCopy=a(realm,row);
    cache.put(object,realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Inserts one object and returns its row index without building a proxy. An object already
   * managed by a Realm with this path yields its existing row index and creates nothing. A null
   * value is skipped, so the new row is left as createRow made it.
   */
  public static long a(Realm realm, RealmStringModel object,
    Map<RealmModel, Long> cache) {
    if ( object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c()!=null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath()) ) {
      return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
    }
    Table table=realm.b(RealmStringModel.class);
    long tableNativePtr=table.getNativePtr();
    a_2 columnInfo=(a_2)realm.r().a(RealmStringModel.class);
    // The index is cached before the value is written, so any later lookup of this object during
    // the same insert finds the row.
    long rowIndex=OsObject.createRow(table);
    cache.put(object,rowIndex);
    String realmGet$value=((com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxyInterface)object).realmGet$value();
    if ( realmGet$value!=null ) {
      Table.nativeSetString(tableNativePtr,columnInfo.valueIndex,rowIndex,realmGet$value,false);
    }
    return rowIndex;
  }

  /**
   * Batch form of a(Realm, object, cache): cached objects are skipped, objects already in this
   * Realm record their existing index, and each other object gets a new row. Each element is cast
   * to RealmStringModel, so an element of another model type throws ClassCastException.
   */
  public static void insert(Realm realm,
    Iterator<? extends RealmModel> objects,
    Map<RealmModel, Long> cache) {
    Table table=realm.b(RealmStringModel.class);
    long tableNativePtr=table.getNativePtr();
    a_2 columnInfo=(a_2)realm.r().a(RealmStringModel.class);
    RealmStringModel object=null;
    while ( objects.hasNext() ) {
      object=(RealmStringModel)objects.next();
      if ( cache.containsKey(object) ) {
        continue;
      }
      if ( object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c()!=null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath()) ) {
        cache.put(object,((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
        continue;
      }
      long rowIndex=OsObject.createRow(table);
      cache.put(object,rowIndex);
      String realmGet$value=((com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxyInterface)object).realmGet$value();
      if ( realmGet$value!=null ) {
        Table.nativeSetString(tableNativePtr,columnInfo.valueIndex,rowIndex,realmGet$value,false);
      }
    }
  }

  /**
   * Same as a(Realm, object, cache) except that a null value is written to the column explicitly
   * rather than skipped.
   */
  public static long b(Realm realm, RealmStringModel object,
    Map<RealmModel, Long> cache) {
    if ( object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c()!=null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath()) ) {
      return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
    }
    Table table=realm.b(RealmStringModel.class);
    long tableNativePtr=table.getNativePtr();
    a_2 columnInfo=(a_2)realm.r().a(RealmStringModel.class);
    long rowIndex=OsObject.createRow(table);
    cache.put(object,rowIndex);
    String realmGet$value=((com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxyInterface)object).realmGet$value();
    if ( realmGet$value!=null ) {
      Table.nativeSetString(tableNativePtr,columnInfo.valueIndex,rowIndex,realmGet$value,false);
    } else {
      Table.nativeSetNull(tableNativePtr,columnInfo.valueIndex,rowIndex,false);
    }
    return rowIndex;
  }

  /**
   * Batch form of b(Realm, object, cache), including the explicit null write; like insert, it
   * creates a new row for every object that is neither cached nor already in this Realm.
   */
  public static void insertOrUpdate(Realm realm,
    Iterator<? extends RealmModel> objects,
    Map<RealmModel, Long> cache) {
    Table table=realm.b(RealmStringModel.class);
    long tableNativePtr=table.getNativePtr();
    a_2 columnInfo=(a_2)realm.r().a(RealmStringModel.class);
    RealmStringModel object=null;
    while ( objects.hasNext() ) {
      object=(RealmStringModel)objects.next();
      if ( cache.containsKey(object) ) {
        continue;
      }
      if ( object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c()!=null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath()) ) {
        cache.put(object,((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
        continue;
      }
      long rowIndex=OsObject.createRow(table);
      cache.put(object,rowIndex);
      String realmGet$value=((com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxyInterface)object).realmGet$value();
      if ( realmGet$value!=null ) {
        Table.nativeSetString(tableNativePtr,columnInfo.valueIndex,rowIndex,realmGet$value,false);
      } else {
        Table.nativeSetNull(tableNativePtr,columnInfo.valueIndex,rowIndex,false);
      }
    }
  }

  /**
   * Builds a plain RealmStringModel copy of a managed object, returning null for a null input or
   * past maxDepth. The cache keeps the shallowest depth each source was reached at. A repeat at
   * equal or greater depth returns the earlier copy as is, while a shallower repeat rewrites it
   * and lowers minDepth. Example: seen first at depth 2, then at depth 1, the second call
   * refreshes value and stores minDepth 1.
   */
  public static RealmStringModel a(RealmStringModel realmObject,
    int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if ( currentDepth>maxDepth || realmObject==null ) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject=cache.get(realmObject);
    RealmStringModel unmanagedObject;
    if ( cachedObject==null ) {
      unmanagedObject=new RealmStringModel();
      cache.put(realmObject,new RealmObjectProxy.CacheData<RealmModel>(currentDepth,unmanagedObject));
    } else {
      if ( currentDepth>=cachedObject.minDepth ) {
        return (RealmStringModel)cachedObject.object;
      }
      unmanagedObject=(RealmStringModel)cachedObject.object;
      cachedObject.minDepth=currentDepth;
    }
    unmanagedObject.realmSet$value(((com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxyInterface)realmObject).realmGet$value());
    return unmanagedObject;
  }

  public static RealmStringModel createOrUpdateUsingJsonObject(Realm realm,
    JSONObject json, boolean update) throws JSONException {
    final List<String> excludeFields=Collections.<String>emptyList();
    // The object is created before json is examined, so a JSON object without "value" still yields
    // the object made here, with value not set by this method.
    RealmStringModel obj=realm.a(RealmStringModel.class,true,excludeFields);
    // A missing key leaves value alone; a key holding JSON null sets it to null.
    if ( json.has("value") ) {
      if ( json.isNull("value") ) {
        ((com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxyInterface)obj).realmSet$value(null);
      } else {
        ((com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxyInterface)obj).realmSet$value(json.getString("value"));
      }
    }
    return obj;
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static RealmStringModel createUsingJsonStream(Realm realm,
    JsonReader reader) throws IOException {
    // The whole JSON object is parsed into this unmanaged object before realm.a is called with no
    // import flags.
    RealmStringModel obj=new RealmStringModel();
    reader.beginObject();
    while ( reader.hasNext() ) {
      String name=reader.nextName();
      if ( name.equals("value") ) {
        if ( reader.peek()==JsonToken.NULL ) {
          reader.skipValue();
          ((com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxyInterface)obj).realmSet$value(null);
        } else {
          ((com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxyInterface)obj).realmSet$value(reader.nextString());
        }
      } else {
        // Keys other than "value" are skipped, so extra fields in the stream do not stop parsing.
        reader.skipValue();
      }
    }
    reader.endObject();
    return realm.a(obj,new ImportFlag[0]);
  }

  private static OsObjectSchemaInfo a() {
    // Declares the schema under the name "RealmStringModel", which a_2 later looks up, with the
    // single string property "value".
    OsObjectSchemaInfo.Builder builder=new OsObjectSchemaInfo.Builder("RealmStringModel",1,0);
    builder.a("value",RealmFieldType.STRING,false,false,false);
    return builder.a();
  }

  @Override
  public boolean equals(Object o) {
    // Equality is realm path, table name and row index, not the stored value. Only com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy instances
    // can be equal.
    if ( this==o ) {
      return true;
    }
    if ( o==null||com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.class!=o.getClass() ) {
      return false;
    }
    com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy aRealmStringModel=(com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy)o;
    String path=this.proxyState.c().getPath();
    String otherPath=aRealmStringModel.proxyState.c().getPath();
    // Null-safe comparison: two null paths count as equal, one null and one non-null do not.
    if ( path!=null ? !path.equals(otherPath) : otherPath!=null ) {
      return false;
    }
    String tableName=this.proxyState.d().getTable().d();
    String otherTableName=aRealmStringModel.proxyState.d().getTable().d();
    if ( tableName!=null ? !tableName.equals(otherTableName) : otherTableName!=null ) {
      return false;
    }
    if ( this.proxyState.d().getIndex()!=aRealmStringModel.proxyState.d().getIndex() ) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the same three parts that equals compares, so equal proxies produce equal hashes.
    String realmName=this.proxyState.c().getPath();
    String tableName=this.proxyState.d().getTable().d();
    long rowIndex=this.proxyState.d().getIndex();
    int result=17;
    result=31*result+((realmName!=null)?realmName.hashCode():0);
    result=31*result+((tableName!=null)?tableName.hashCode():0);
    // Folds the long by XOR of its high and low halves; for row index 5 the high half is zero, so
    // 5 is added.
    result=31*result+(int)(rowIndex^(rowIndex>>>32));
    return result;
  }
}
