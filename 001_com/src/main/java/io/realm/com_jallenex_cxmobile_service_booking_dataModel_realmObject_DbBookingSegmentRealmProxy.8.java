package io.realm;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentOD;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentOLCIReminder;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentTravelBanner;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingTransportation;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Proxy subclass of DbBookingSegment whose accessors read and write a row of the DbBookingSegment
 * table. Each setter has two paths chosen by proxyState.f(): one writes through the Table with a
 * final true argument, and the other writes through the Row after proxyState.c().b().
 */
public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy extends DbBookingSegment
        implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface {

    /**
     * Column indexes for every field of this table; every accessor and insert depend on them.
     */
    private ColumnInfo columnInfo;
    private ProxyState<DbBookingSegment> proxyState;

	@Override
    public void realmSet$transportInfo(DbBookingTransportation value) {
        // Both paths below must set the same column, or the field will behave differently
        // depending on which path runs.
        if (proxyState.f()) {
            // When proxyState.a() is false the assignment is dropped without any error.
            if (!proxyState.a()) {
                return;
            }
            // Fields excluded while the object is being built are left untouched.
            if (proxyState.b().contains("transportInfo")) {
                return;
            }
            // An unmanaged object is copied into the Realm before it is linked.
            if (value != null && !RealmObject.isManaged(value)) {
                // The copy replaces value, so the link points at a row in this Realm and not at
                // the caller's unmanaged instance.
                value = ((Realm) proxyState.c()).a(value, new ImportFlag[0]);
            }

            Row row = proxyState.d();
            // A null value clears the link instead of linking to a row.
            if (value == null) {
                row.nullifyLink(columnInfo.transportInfoIndex);
                return;
            }

            // Every non-null value goes through proxyState.a before its row index is read by the
            // cast below.
            proxyState.a(value);

            // Link the child's row to this row
            row.getTable().a(
                columnInfo.transportInfoIndex,
                row.getIndex(),
                ((RealmObjectProxy) value).realmGet$proxyState().d().getIndex(),
                true
            );
        } else {
            // This path does not copy unmanaged values, so value reaches proxyState.a exactly as
            // the caller passed it.
            proxyState.c().b();
            if (value == null) {
                proxyState.d().nullifyLink(columnInfo.transportInfoIndex);
                return;
            }

            proxyState.a(value);

            proxyState.d().setLink(
                columnInfo.transportInfoIndex,
                ((RealmObjectProxy) value).realmGet$proxyState().d().getIndex()
            );
        }
    }

    @Override
    public void realmSet$travelBanners(RealmList<DbBookingSegmentTravelBanner> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // Fields excluded while the object is being built are left untouched.
            if (proxyState.b().contains("travelBanners")) {
                return;
            }
            // An unmanaged list gets its unmanaged items copied into the Realm
            if (value != null && !value.c()) {
                // A new list is built so the caller's list is not changed; item order is kept.
                RealmList<DbBookingSegmentTravelBanner> original = new RealmList<DbBookingSegmentTravelBanner>();
                Realm realm = (Realm) proxyState.c();
                for (DbBookingSegmentTravelBanner item: value) {
                    // Only copy the object if it is not already managed, otherwise add it directly to keep identity
                    if (item == null || RealmObject.isManaged(item)) {
                        // Null and already managed items are added as they are, so a managed item
                        // keeps its identity.
                        original.add(item);
                    } else {
                        DbBookingSegmentTravelBanner cache = realm.a(item, new ImportFlag[0]);
                        original.add(cache);
                    }
                }
                value = original;
            }
        }

        // Both paths reach this point, including after the copy above. Unlike the scalar and link
        // setters, the list is written through OsList here and not through the Table.
        proxyState.c().b();
        OsList list = proxyState.d().getModelList(columnInfo.travelBannersIndex);
        // A null value always takes the else branch. Two empty lists count as equal length (0 ==
        // 0), so nothing is written. For example, three items replacing three links overwrite
        // slots 0 to 2 and remove nothing.
        if (value != null && value.size() == list.f()) {
            // For lists of equal lengths, each element is set in place.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                DbBookingSegmentTravelBanner linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // The slot at i is replaced in place; no link is inserted or removed.
                list.d(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
            }
        } else {
            // Remove all links from the existing list
            list.e();
            // A null argument leaves the list empty; it does not leave the old links in place.
            if (value == null) {
                return;
            }
            // Build the list by adding all the values in the linking list.
            int objectCount = value.size();
            // Links are appended in the order of value, starting from an empty list.
            for (int i = 0; i < objectCount; i++) {
                DbBookingSegmentTravelBanner linkedObject = value.get(i);
                proxyState.a(linkedObject);
                list.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
            }
        }
    }

    @Override
    public void realmSet$travelBubble(boolean value) {
        // In this path the value is written through the Table with a final true argument. In the
        // other path the Row setter is used.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.getTable().a(columnInfo.travelBubbleIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().b();
            proxyState.d().setBoolean(columnInfo.travelBubbleIndex, value);
        }
    }

    @Override
    public void realmSet$withinNinetyMins(boolean value) {
        // Same two-path rule as travelBubble.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.getTable().a(columnInfo.withinNinetyMinsIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().b();
            proxyState.d().setBoolean(columnInfo.withinNinetyMinsIndex, value);
        }
    }

    @Override
    public void realmSet$withinTwentyFourHrs(boolean value) {
        // Same two-path rule as travelBubble.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.getTable().a(columnInfo.withinTwentyFourHrsIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().b();
            proxyState.d().setBoolean(columnInfo.withinTwentyFourHrsIndex, value);
        }
    }

    @Override
    public String toString() {
        // A deleted object, or one whose Realm is closed, is reported without reading any field.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Linked objects print only their class name or "null", and lists print only their size,
        // e.g. "{travelBanners:RealmList<DbBookingSegmentTravelBanner>[3]}". Strings are appended
        // raw, without quotes, so a stored "null" looks the same as a missing value.
        return new StringBuilder("DbBookingSegment = proxy[").append("{id:")
                .append(realmGet$id() != null ? realmGet$id() : "null").append("}").append(",").append("{index:")
                .append(realmGet$index()).append("}").append(",").append("{segmentId:")
                .append(realmGet$segmentId() != null ? realmGet$segmentId() : "null").append("}").append(",")
                .append("{marketCompany:").append(realmGet$marketCompany() != null ? realmGet$marketCompany() : "null")
                .append("}").append(",").append("{marketSegmentNo:")
                .append(realmGet$marketSegmentNo() != null ? realmGet$marketSegmentNo() : "null").append("}")
                .append(",").append("{status:").append(realmGet$status() != null ? realmGet$status() : "null")
                .append("}").append(",").append("{displayStatus:")
                .append(realmGet$displayStatus() != null ? realmGet$displayStatus() : "null").append("}").append(",")
                .append("{odPair:").append(realmGet$odPair() != null ? "DbBookingSegmentOD" : "null").append("}")
                .append(",").append("{bannerTitle:")
                .append(realmGet$bannerTitle() != null ? realmGet$bannerTitle() : "null").append("}").append(",")
                .append("{travelBanners:").append("RealmList<DbBookingSegmentTravelBanner>[")
                .append(realmGet$travelBanners().size()).append("]").append("}").append(",").append("{transportInfo:")
                .append(realmGet$transportInfo() != null ? "DbBookingTransportation" : "null").append("}").append(",")
                .append("{segmentPassengers:").append("RealmList<DbBookingSegmentPassenger>[")
                .append(realmGet$segmentPassengers().size()).append("]").append("}").append(",")
                .append("{segmentsTicketInfo:")
                .append(realmGet$segmentsTicketInfo() != null ? realmGet$segmentsTicketInfo() : "null").append("}")
                .append(",").append("{remarkMessage:")
                .append(realmGet$remarkMessage() != null ? realmGet$remarkMessage() : "null").append("}").append(",")
                .append("{OLCIReminder:")
                .append(realmGet$OLCIReminder() != null ? "DbBookingSegmentOLCIReminder" : "null").append("}")
                .append(",").append("{bridgingID:")
                .append(realmGet$bridgingID() != null ? realmGet$bridgingID() : "null").append("}").append(",")
                .append("{journeyId:").append(realmGet$journeyId() != null ? realmGet$journeyId() : "null").append("}")
                .append(",").append("{operateSegmentNo:")
                .append(realmGet$operateSegmentNo() != null ? realmGet$operateSegmentNo() : "null").append("}")
                .append(",").append("{operateCompany:")
                .append(realmGet$operateCompany() != null ? realmGet$operateCompany() : "null").append("}").append(",")
                .append("{canCheckIn:").append(realmGet$canCheckIn()).append("}").append(",")
                .append("{canCancelCheckIn:").append(realmGet$canCancelCheckIn()).append("}").append(",")
                .append("{openToCheckIn:").append(realmGet$openToCheckIn()).append("}").append(",")
                .append("{isAllPaxCheckedIn:").append(realmGet$isAllPaxCheckedIn()).append("}").append(",")
                .append("{isAllPaxNotCheckedIn:").append(realmGet$isAllPaxNotCheckedIn()).append("}").append(",")
                .append("{isCancelledByDisruption:").append(realmGet$isCancelledByDisruption()).append("}").append(",")
                .append("{isProtectedFromDisruption:").append(realmGet$isProtectedFromDisruption()).append("}")
                .append(",").append("{rebookInfo:")
                .append(realmGet$rebookInfo() != null ? "DbDisruptionRebookInfo" : "null").append("}").append(",")
                .append("{isFlown:").append(realmGet$isFlown()).append("}").append(",").append("{canGetMBP:")
                .append(realmGet$canGetMBP()).append("}").append(",").append("{withinNinetyMins:")
                .append(realmGet$withinNinetyMins()).append("}").append(",").append("{withinTwentyFourHrs:")
                .append(realmGet$withinTwentyFourHrs()).append("}").append(",").append("{gateNumber:")
                .append(realmGet$gateNumber() != null ? realmGet$gateNumber() : "null").append("}").append(",")
                .append("{flightStatus:").append(realmGet$flightStatus() != null ? realmGet$flightStatus() : "null")
                .append("}").append(",").append("{travelBubble:").append(realmGet$travelBubble()).append("}")
                .append(",").append("{nonTravelBubble:").append(realmGet$nonTravelBubble()).append("}").append(",")
                .append("{journeyDestinationCode:")
                .append(realmGet$journeyDestinationCode() != null ? realmGet$journeyDestinationCode() : "null")
                .append("}").append(",").append("{lastSegmentOriginalCode:")
                .append(realmGet$lastSegmentOriginalCode() != null ? realmGet$lastSegmentOriginalCode() : "null")
                .append("}").append(",").append("{lastSegmentDepartureTime:")
                .append(realmGet$lastSegmentDepartureTime() != null ? realmGet$lastSegmentDepartureTime() : "null")
                .append("}").append(",").append("{lastSegmentOperateCompany:")
                .append(realmGet$lastSegmentOperateCompany() != null ? realmGet$lastSegmentOperateCompany() : "null")
                .append("}").append("]").toString();
    }

    // Creates a proxy bound to the given row of the DbBookingSegment table.
    private static com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy createFromRow(BaseRealm realm, Row row) {
		BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The third argument is the ColumnInfo for DbBookingSegment, the same lookup that insert
        // casts to ColumnInfo.
        objectContext.a(realm, row, realm.r().a(DbBookingSegment.class),
                false, Collections.<String>emptyList());
        // The proxy must be constructed between the two objectContext calls, after the context has
        // been given this realm, row and column info. Keep that order.
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy obj = new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy();
        objectContext.a();
        return obj;
    }
	
	/**
	 * Writes each DbBookingSegment from objects as a new row and records object to row index in
	 * cache. Linked objects go through their own proxies' insert with the same cache, so each
	 * distinct linked object gets one row.
	 */
	public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbBookingSegment.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.r().a(DbBookingSegment.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        DbBookingSegment object = null;
        while (objects.hasNext()) {
            object = (DbBookingSegment) objects.next();
            // An object that appears twice in the iterator, or that was already reached through a
            // link, is inserted only once.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object already managed by a Realm at this same path is not copied; its existing
            // row index is recorded. An object from a Realm at another path is inserted as a new
            // row.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                continue;
            }
            // id is the primary key. A null id is a valid key and is looked up as the null value.
            String primaryKeyValue = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            // -1 means no row has this key. Any other result ends the whole insert. Rows already
            // written earlier in this call for other objects are not removed here.
            if (rowIndex != -1L) {
                // Table.a reports the duplicate primary key by throwing
                Table.a((Object) primaryKeyValue);
                throw null;
            }
            // The row is created with only the key set; every other column is written after this.
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            // The row index is cached before any linked object is inserted. A link that leads back
            // to this segment then finds the row and does not insert it again.
            cache.put(object, rowIndex);
            // index is a primitive, so it is always written, including 0.
            Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$index(), false);
            String realmGet$segmentId = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$segmentId();
            // Null strings are skipped and stay unset on the new row; the same rule applies to
            // every string field below.
            if (realmGet$segmentId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.segmentIdIndex, rowIndex, realmGet$segmentId, false);
            }
            String realmGet$marketCompany = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$marketCompany();
            if (realmGet$marketCompany != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.marketCompanyIndex, rowIndex, realmGet$marketCompany, false);
            }
            String realmGet$marketSegmentNo = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$marketSegmentNo();
            if (realmGet$marketSegmentNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.marketSegmentNoIndex, rowIndex, realmGet$marketSegmentNo, false);
            }
            String realmGet$status = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
            }
            String realmGet$displayStatus = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$displayStatus();
            if (realmGet$displayStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayStatusIndex, rowIndex, realmGet$displayStatus, false);
            }

            DbBookingSegmentOD realmGet$odPair = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$odPair();
            if (realmGet$odPair != null) {
                // A linked object already in the cache reuses its row; otherwise it is inserted
                // first and its new row index is used.
                Long cacheodPair = cache.get(realmGet$odPair);
                if (cacheodPair == null) {
                    cacheodPair = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.insert(realm, realmGet$odPair, cache);
                }
                table.a(columnInfo.odPairIndex, rowIndex, cacheodPair.longValue(), false);
            }
            String realmGet$bannerTitle = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$bannerTitle();
            if (realmGet$bannerTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bannerTitleIndex, rowIndex, realmGet$bannerTitle, false);
            }
            RealmList<DbBookingSegmentTravelBanner> realmGet$travelBanners = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$travelBanners();
            if (realmGet$travelBanners != null) {
                // The row is new, so this list starts empty and items are only appended.
                OsList travelBannersOsList = new OsList(table.g(rowIndex), columnInfo.travelBannersIndex);
                for (DbBookingSegmentTravelBanner travelBannersItem : realmGet$travelBanners) {
                    // If the same item appears twice in the list, its second lookup hits the
                    // cache, so both list entries point at one row.
                    Long cacheItemIndextravelBanners = cache.get(travelBannersItem);
                    if (cacheItemIndextravelBanners == null) {
                        cacheItemIndextravelBanners = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.insert(realm, travelBannersItem, cache);
                    }
                    travelBannersOsList.b(cacheItemIndextravelBanners.longValue());
                }
            }

            DbBookingTransportation realmGet$transportInfo = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$transportInfo();
            if (realmGet$transportInfo != null) {
                // Same reuse-or-insert rule as odPair.
                Long cachetransportInfo = cache.get(realmGet$transportInfo);
                if (cachetransportInfo == null) {
                    cachetransportInfo = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.insert(realm, realmGet$transportInfo, cache);
                }
                table.a(columnInfo.transportInfoIndex, rowIndex, cachetransportInfo.longValue(), false);
            }
            RealmList<DbBookingSegmentPassenger> realmGet$segmentPassengers = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$segmentPassengers();
            if (realmGet$segmentPassengers != null) {
                // Same append-only rule as travelBanners, including the shared row for duplicate
                // items.
                OsList segmentPassengersOsList = new OsList(table.g(rowIndex), columnInfo.segmentPassengersIndex);
                for (DbBookingSegmentPassenger segmentPassengersItem : realmGet$segmentPassengers) {
                    Long cacheItemIndexsegmentPassengers = cache.get(segmentPassengersItem);
                    if (cacheItemIndexsegmentPassengers == null) {
                        cacheItemIndexsegmentPassengers = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.insert(realm, segmentPassengersItem, cache);
                    }
                    segmentPassengersOsList.b(cacheItemIndexsegmentPassengers.longValue());
                }
            }
            String realmGet$segmentsTicketInfo = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$segmentsTicketInfo();
            if (realmGet$segmentsTicketInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.segmentsTicketInfoIndex, rowIndex, realmGet$segmentsTicketInfo, false);
            }
            String realmGet$remarkMessage = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$remarkMessage();
            if (realmGet$remarkMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remarkMessageIndex, rowIndex, realmGet$remarkMessage, false);
            }

            DbBookingSegmentOLCIReminder realmGet$OLCIReminder = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$OLCIReminder();
            if (realmGet$OLCIReminder != null) {
                // Same reuse-or-insert rule as odPair.
                Long cacheOLCIReminder = cache.get(realmGet$OLCIReminder);
                if (cacheOLCIReminder == null) {
                    cacheOLCIReminder = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy.insert(realm, realmGet$OLCIReminder, cache);
                }
                table.a(columnInfo.OLCIReminderIndex, rowIndex, cacheOLCIReminder.longValue(), false);
            }
            String realmGet$bridgingID = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$bridgingID();
            if (realmGet$bridgingID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bridgingIDIndex, rowIndex, realmGet$bridgingID, false);
            }
            String realmGet$journeyId = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$journeyId();
            if (realmGet$journeyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.journeyIdIndex, rowIndex, realmGet$journeyId, false);
            }
            String realmGet$operateSegmentNo = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$operateSegmentNo();
            if (realmGet$operateSegmentNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operateSegmentNoIndex, rowIndex, realmGet$operateSegmentNo, false);
            }
            String realmGet$operateCompany = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$operateCompany();
            if (realmGet$operateCompany != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operateCompanyIndex, rowIndex, realmGet$operateCompany, false);
            }
            // Boolean fields have no null case and are always written, including false.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canCheckInIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$canCheckIn(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canCancelCheckInIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$canCancelCheckIn(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.openToCheckInIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$openToCheckIn(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllPaxCheckedInIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$isAllPaxCheckedIn(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllPaxNotCheckedInIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$isAllPaxNotCheckedIn(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCancelledByDisruptionIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$isCancelledByDisruption(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isProtectedFromDisruptionIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$isProtectedFromDisruption(), false);

            DbDisruptionRebookInfo realmGet$rebookInfo = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$rebookInfo();
            if (realmGet$rebookInfo != null) {
                // Same reuse-or-insert rule as odPair.
                Long cacherebookInfo = cache.get(realmGet$rebookInfo);
                if (cacherebookInfo == null) {
                    cacherebookInfo = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.insert(realm, realmGet$rebookInfo, cache);
                }
                table.a(columnInfo.rebookInfoIndex, rowIndex, cacherebookInfo.longValue(), false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFlownIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$isFlown(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canGetMBPIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$canGetMBP(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.withinNinetyMinsIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$withinNinetyMins(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.withinTwentyFourHrsIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$withinTwentyFourHrs(), false);
            String realmGet$gateNumber = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$gateNumber();
            if (realmGet$gateNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gateNumberIndex, rowIndex, realmGet$gateNumber, false);
            }
            String realmGet$flightStatus = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$flightStatus();
            if (realmGet$flightStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.flightStatusIndex, rowIndex, realmGet$flightStatus, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.travelBubbleIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$travelBubble(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.nonTravelBubbleIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$nonTravelBubble(), false);
            String realmGet$journeyDestinationCode = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$journeyDestinationCode();
            if (realmGet$journeyDestinationCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.journeyDestinationCodeIndex, rowIndex, realmGet$journeyDestinationCode, false);
            }
            String realmGet$lastSegmentOriginalCode = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$lastSegmentOriginalCode();
            if (realmGet$lastSegmentOriginalCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastSegmentOriginalCodeIndex, rowIndex, realmGet$lastSegmentOriginalCode, false);
            }
            String realmGet$lastSegmentDepartureTime = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$lastSegmentDepartureTime();
            if (realmGet$lastSegmentDepartureTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastSegmentDepartureTimeIndex, rowIndex, realmGet$lastSegmentDepartureTime, false);
            }
            String realmGet$lastSegmentOperateCompany = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$lastSegmentOperateCompany();
            if (realmGet$lastSegmentOperateCompany != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastSegmentOperateCompanyIndex, rowIndex, realmGet$lastSegmentOperateCompany, false);
            }
        }
    }
}
