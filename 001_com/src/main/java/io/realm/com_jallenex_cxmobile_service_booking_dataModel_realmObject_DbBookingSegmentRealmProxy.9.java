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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Iterator;
import java.util.Map;

/**
 * Realm proxy for DbBookingSegment. The part shown here copies segment objects, with their linked
 * and listed children, into the table keyed by id.
 */
public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy extends DbBookingSegment
    implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface {

    /**
     * Upserts every segment from the iterator into the DbBookingSegment table, keyed by id. The
     * cache maps each written object to its row index and is shared with the nested calls for
     * linked objects. An existing row keeps its index, but every column listed below is written
     * again.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column info are fetched once, before the loop, and
        // reused for every object. All column indexes below come from columnInfo.
        Table table = realm.b(DbBookingSegment.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentColumnInfo columnInfo = (DbBookingSegmentColumnInfo) realm.r().a(DbBookingSegment.class);
        // The id column is the primary key used for the lookup of each segment.
        long primaryKeyColumnIndex = columnInfo.idIndex;
        DbBookingSegment object;
        while (objects.hasNext()) {
            object = (DbBookingSegment) objects.next();
            // An object already in the cache is skipped whole. This covers duplicates in the
            // iterator and objects already written as a link target earlier in the same run, so
            // the first write of an object is the only one.
            if (cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by this Realm only need their row index cached.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex());
                continue;
            }
            // Unmanaged objects reach this point. So do proxies whose Realm path differs from this
            // one. They are copied field by field instead of being reused by row.
            String primaryKeyValue = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$id();
            long rowIndex;
            // A null id is looked up as a key of its own. Segments with a null id all resolve to
            // the same null-keyed row.
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            // -1 means no row has this key. The new row is created with only its key set. The
            // steps below then fill in every other column.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            }
            // The row is put in the cache before any link or list is written. Nested
            // insertOrUpdate calls share this cache, so they can find this segment's row and do
            // not insert it a second time.
            cache.put(object, rowIndex);
            // index is a primitive, so it has no null branch. The object's current value always
            // overwrites the row, even when that value is the default zero.
            Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$index(), false);
            String realmGet$segmentId = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$segmentId();
            // A null string is written as null, not skipped. Updating an existing row with a null
            // field clears the value stored there. The same holds for every string column below.
            if (realmGet$segmentId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.segmentIdIndex, rowIndex, realmGet$segmentId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.segmentIdIndex, rowIndex, false);
            }
            String realmGet$marketCompany = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$marketCompany();
            if (realmGet$marketCompany != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.marketCompanyIndex, rowIndex, realmGet$marketCompany, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.marketCompanyIndex, rowIndex, false);
            }
            String realmGet$marketSegmentNo = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$marketSegmentNo();
            if (realmGet$marketSegmentNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.marketSegmentNoIndex, rowIndex, realmGet$marketSegmentNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.marketSegmentNoIndex, rowIndex, false);
            }
            String realmGet$status = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
            }
            String realmGet$displayStatus = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$displayStatus();
            if (realmGet$displayStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayStatusIndex, rowIndex, realmGet$displayStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayStatusIndex, rowIndex, false);
            }
            DbBookingSegmentOD realmGet$odPair = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$odPair();
            // A linked object not yet in the cache is written first through its own proxy, and the
            // row index returned is then used for the link. A null field clears any link the
            // existing row already had. The same pattern is used for transportInfo, OLCIReminder
            // and rebookInfo.
            if (realmGet$odPair != null) {
                Long cacheodPair = cache.get(realmGet$odPair);
                if (cacheodPair == null) {
                    // This nested call gets the same cache, so a DbBookingSegmentOD shared by
                    // several segments is looked up from the cache after its first write.
                    cacheodPair = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.insertOrUpdate(realm, realmGet$odPair, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.odPairIndex, rowIndex, cacheodPair, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.odPairIndex, rowIndex);
            }
            String realmGet$bannerTitle = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$bannerTitle();
            if (realmGet$bannerTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bannerTitleIndex, rowIndex, realmGet$bannerTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bannerTitleIndex, rowIndex, false);
            }
            // The list is bound to this segment's row. So the row must exist, and rowIndex must be
            // final, before this point.
            OsList osList_travelBanners = new OsList(table.g(rowIndex), columnInfo.travelBannersIndex);
            RealmList<DbBookingSegmentTravelBanner> realmGet$travelBanners = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$travelBanners();
            // The first path runs only when the incoming list is non-null and its size equals the
            // value from f(). It then writes each element at its own position i. Any other case,
            // including a null list, takes the path that calls e() first. After that, a non-null
            // list is written element by element through b().
            if (realmGet$travelBanners != null && realmGet$travelBanners.size() == osList_travelBanners.f()) {
                int objectCount = realmGet$travelBanners.size();
                for (int i = 0; i < objectCount; i++) {
                    DbBookingSegmentTravelBanner travelBannersItem = realmGet$travelBanners.get(i);
                    Long cachetravelBanners = cache.get(travelBannersItem);
                    if (cachetravelBanners == null) {
                        // Each banner not already in the cache is written before its row index is
                        // stored in the list. An item that occurs twice in the list is written
                        // once and then taken from the cache.
                        cachetravelBanners = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.insertOrUpdate(realm, travelBannersItem, cache);
                    }
                    osList_travelBanners.d(i, cachetravelBanners);
                }
            } else {
                osList_travelBanners.e();
                if (realmGet$travelBanners != null) {
                    for (DbBookingSegmentTravelBanner travelBannersItem : realmGet$travelBanners) {
                        Long cachetravelBanners = cache.get(travelBannersItem);
                        if (cachetravelBanners == null) {
                            cachetravelBanners = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.insertOrUpdate(realm, travelBannersItem, cache);
                        }
                        osList_travelBanners.b(cachetravelBanners);
                    }
                }
            }
            DbBookingTransportation realmGet$transportInfo = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$transportInfo();
            if (realmGet$transportInfo != null) {
                Long cachetransportInfo = cache.get(realmGet$transportInfo);
                if (cachetransportInfo == null) {
                    cachetransportInfo = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.insertOrUpdate(realm, realmGet$transportInfo, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.transportInfoIndex, rowIndex, cachetransportInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.transportInfoIndex, rowIndex);
            }
            // The passengers list is bound to the same row, after transportInfo has been written.
            OsList osList_segmentPassengers = new OsList(table.g(rowIndex), columnInfo.segmentPassengersIndex);
            RealmList<DbBookingSegmentPassenger> realmGet$segmentPassengers = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$segmentPassengers();
            // Same rule as for travelBanners. When the sizes match, elements are written by
            // position. Otherwise the method goes through e() and then b(), and a null list
            // reaches only e().
            if (realmGet$segmentPassengers != null && realmGet$segmentPassengers.size() == osList_segmentPassengers.f()) {
                int objectCount = realmGet$segmentPassengers.size();
                for (int i = 0; i < objectCount; i++) {
                    DbBookingSegmentPassenger segmentPassengersItem = realmGet$segmentPassengers.get(i);
                    Long cachesegmentPassengers = cache.get(segmentPassengersItem);
                    if (cachesegmentPassengers == null) {
                        // A passenger shared between segments in one batch is written only once,
                        // because the cache is shared.
                        cachesegmentPassengers = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.insertOrUpdate(realm, segmentPassengersItem, cache);
                    }
                    osList_segmentPassengers.d(i, cachesegmentPassengers);
                }
            } else {
                osList_segmentPassengers.e();
                if (realmGet$segmentPassengers != null) {
                    for (DbBookingSegmentPassenger segmentPassengersItem : realmGet$segmentPassengers) {
                        Long cachesegmentPassengers = cache.get(segmentPassengersItem);
                        if (cachesegmentPassengers == null) {
                            cachesegmentPassengers = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.insertOrUpdate(realm, segmentPassengersItem, cache);
                        }
                        osList_segmentPassengers.b(cachesegmentPassengers);
                    }
                }
            }
            String realmGet$segmentsTicketInfo = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$segmentsTicketInfo();
            if (realmGet$segmentsTicketInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.segmentsTicketInfoIndex, rowIndex, realmGet$segmentsTicketInfo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.segmentsTicketInfoIndex, rowIndex, false);
            }
            String realmGet$remarkMessage = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$remarkMessage();
            if (realmGet$remarkMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remarkMessageIndex, rowIndex, realmGet$remarkMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.remarkMessageIndex, rowIndex, false);
            }
            DbBookingSegmentOLCIReminder realmGet$OLCIReminder = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$OLCIReminder();
            if (realmGet$OLCIReminder != null) {
                Long cacheOLCIReminder = cache.get(realmGet$OLCIReminder);
                if (cacheOLCIReminder == null) {
                    cacheOLCIReminder = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy.insertOrUpdate(realm, realmGet$OLCIReminder, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.OLCIReminderIndex, rowIndex, cacheOLCIReminder, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.OLCIReminderIndex, rowIndex);
            }
            String realmGet$bridgingID = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$bridgingID();
            if (realmGet$bridgingID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bridgingIDIndex, rowIndex, realmGet$bridgingID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bridgingIDIndex, rowIndex, false);
            }
            String realmGet$journeyId = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$journeyId();
            if (realmGet$journeyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.journeyIdIndex, rowIndex, realmGet$journeyId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.journeyIdIndex, rowIndex, false);
            }
            String realmGet$operateSegmentNo = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$operateSegmentNo();
            if (realmGet$operateSegmentNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operateSegmentNoIndex, rowIndex, realmGet$operateSegmentNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.operateSegmentNoIndex, rowIndex, false);
            }
            String realmGet$operateCompany = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$operateCompany();
            if (realmGet$operateCompany != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operateCompanyIndex, rowIndex, realmGet$operateCompany, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.operateCompanyIndex, rowIndex, false);
            }
            // Boolean columns have no null case. Each one is overwritten with the object's value,
            // so a default false on the incoming object replaces a stored true.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canCheckInIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$canCheckIn(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canCancelCheckInIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$canCancelCheckIn(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.openToCheckInIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$openToCheckIn(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllPaxCheckedInIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$isAllPaxCheckedIn(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllPaxNotCheckedInIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$isAllPaxNotCheckedIn(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCancelledByDisruptionIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$isCancelledByDisruption(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isProtectedFromDisruptionIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$isProtectedFromDisruption(), false);
            // rebookInfo follows the same rule as odPair. It is written through its own proxy when
            // not cached, and a null value clears the existing link.
            DbDisruptionRebookInfo realmGet$rebookInfo = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$rebookInfo();
            if (realmGet$rebookInfo != null) {
                Long cacherebookInfo = cache.get(realmGet$rebookInfo);
                if (cacherebookInfo == null) {
                    cacherebookInfo = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.insertOrUpdate(realm, realmGet$rebookInfo, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.rebookInfoIndex, rowIndex, cacherebookInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.rebookInfoIndex, rowIndex);
            }
            // These flags are written after rebookInfo. Order between plain columns does not
            // matter, because each writes a separate column of the same row.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFlownIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$isFlown(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canGetMBPIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$canGetMBP(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.withinNinetyMinsIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$withinNinetyMins(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.withinTwentyFourHrsIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$withinTwentyFourHrs(), false);
            String realmGet$gateNumber = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$gateNumber();
            if (realmGet$gateNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gateNumberIndex, rowIndex, realmGet$gateNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gateNumberIndex, rowIndex, false);
            }
            String realmGet$flightStatus = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$flightStatus();
            if (realmGet$flightStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.flightStatusIndex, rowIndex, realmGet$flightStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.flightStatusIndex, rowIndex, false);
            }
            // travelBubble and nonTravelBubble are separate columns. Nothing here keeps them
            // consistent with each other, so each stores whatever the object holds.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.travelBubbleIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$travelBubble(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.nonTravelBubbleIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$nonTravelBubble(), false);
            // The last four string columns follow the same null rule as the ones above. A null on
            // the incoming object clears the stored value.
            String realmGet$journeyDestinationCode = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$journeyDestinationCode();
            if (realmGet$journeyDestinationCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.journeyDestinationCodeIndex, rowIndex, realmGet$journeyDestinationCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.journeyDestinationCodeIndex, rowIndex, false);
            }
            String realmGet$lastSegmentOriginalCode = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$lastSegmentOriginalCode();
            if (realmGet$lastSegmentOriginalCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastSegmentOriginalCodeIndex, rowIndex, realmGet$lastSegmentOriginalCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastSegmentOriginalCodeIndex, rowIndex, false);
            }
            String realmGet$lastSegmentDepartureTime = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$lastSegmentDepartureTime();
            if (realmGet$lastSegmentDepartureTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastSegmentDepartureTimeIndex, rowIndex, realmGet$lastSegmentDepartureTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastSegmentDepartureTimeIndex, rowIndex, false);
            }
            String realmGet$lastSegmentOperateCompany = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$lastSegmentOperateCompany();
            if (realmGet$lastSegmentOperateCompany != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastSegmentOperateCompanyIndex, rowIndex, realmGet$lastSegmentOperateCompany, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastSegmentOperateCompanyIndex, rowIndex, false);
            }
        }
    }

    /**
     * Must return the simple name of DbBookingSegment. The text is returned as a literal, so
     * renaming the model class does not change it.
     */
    public static String getSimpleClassName() {
        return "DbBookingSegment";
    }

}
