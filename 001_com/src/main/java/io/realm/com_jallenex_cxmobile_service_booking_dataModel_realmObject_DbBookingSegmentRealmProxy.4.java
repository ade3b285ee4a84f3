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

public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy extends DbBookingSegment implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface {

    // Writes the segment and its linked objects into the Realm and returns the row index.
    // An object already managed by the same Realm is not written again.
    public static long insert(Realm realm, DbBookingSegment obj, Map<RealmModel, Long> cache) {
        // Only an object already bound to a Realm at the same path is skipped. Unmanaged objects,
        // and objects from a Realm at a different path, are copied into new rows below.
        if ((obj instanceof RealmObjectProxy) && ((RealmObjectProxy) obj).realmGet$proxyState().c() != null && ((RealmObjectProxy) obj).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) obj).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbBookingSegment.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentColumnInfo columnInfo = (DbBookingSegmentColumnInfo) realm.r().a(DbBookingSegment.class);
        long pkColumnIndex = columnInfo.idIndex;
        String realmGet$id = obj.realmGet$id();
        // A null id is searched as a null key. A result of -1 means no row holds this key yet.
        long nativeFindFirstNull = realmGet$id == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$id);
        if (nativeFindFirstNull != -1) {
            // A row with this primary key already exists
            Table.a((Object) realmGet$id);
            // This path always throws, so a duplicate key never creates or changes a row.
            throw null;
        }
        long createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$id);
        // The row is cached before any linked object is inserted. If a linked object refers back
        // to this segment, its insert finds this row in the cache instead of recursing without
        // end. Any object inserted earlier in the same call also reuses its cached row rather than
        // getting a second one.
        cache.put(obj, Long.valueOf(createRowWithPrimaryKey));
        long indexColumnIndex = columnInfo.indexIndex;
        long realmGet$index = obj.realmGet$index();
        long ptr = tableNativePtr;
        // The index is a primitive, so it is always written, including a value of 0.
        Table.nativeSetLong(ptr, indexColumnIndex, createRowWithPrimaryKey, realmGet$index, false);
        String realmGet$segmentId = obj.realmGet$segmentId();
        // A null string is not written, so the column keeps the value the new row was created
        // with. The same applies to every optional string below.
        if (realmGet$segmentId != null) {
            Table.nativeSetString(ptr, columnInfo.segmentIdIndex, createRowWithPrimaryKey, realmGet$segmentId, false);
        }
        String realmGet$marketCompany = obj.realmGet$marketCompany();
        if (realmGet$marketCompany != null) {
            Table.nativeSetString(ptr, columnInfo.marketCompanyIndex, createRowWithPrimaryKey, realmGet$marketCompany, false);
        }
        String realmGet$marketSegmentNo = obj.realmGet$marketSegmentNo();
        if (realmGet$marketSegmentNo != null) {
            Table.nativeSetString(ptr, columnInfo.marketSegmentNoIndex, createRowWithPrimaryKey, realmGet$marketSegmentNo, false);
        }
        String realmGet$status = obj.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(ptr, columnInfo.statusIndex, createRowWithPrimaryKey, realmGet$status, false);
        }
        String realmGet$displayStatus = obj.realmGet$displayStatus();
        if (realmGet$displayStatus != null) {
            Table.nativeSetString(ptr, columnInfo.displayStatusIndex, createRowWithPrimaryKey, realmGet$displayStatus, false);
        }
        DbBookingSegmentOD realmGet$odPair = obj.realmGet$odPair();
        if (realmGet$odPair != null) {
            // The cache key is the Java object itself. Two segments holding the same instance
            // therefore link to one row, while equal but separate instances get separate rows.
            Long odPairRow = cache.get(realmGet$odPair);
            if (odPairRow == null) {
                // This recursive insert shares the same cache. A failure in a nested insert ends
                // this call after the row and some of its fields have already been written.
                odPairRow = Long.valueOf(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.insert(realm, realmGet$odPair, cache));
            }
            Table.nativeSetLink(ptr, columnInfo.odPairIndex, createRowWithPrimaryKey, odPairRow.longValue(), false);
        }
        String realmGet$bannerTitle = obj.realmGet$bannerTitle();
        if (realmGet$bannerTitle != null) {
            Table.nativeSetString(ptr, columnInfo.bannerTitleIndex, createRowWithPrimaryKey, realmGet$bannerTitle, false);
        }
        RealmList<DbBookingSegmentTravelBanner> realmGet$travelBanners = obj.realmGet$travelBanners();
        if (realmGet$travelBanners != null) {
            // A null list writes nothing. An empty list produces an empty list on the row. Rows
            // are appended in iteration order. If the same banner instance appears twice, its
            // cached row is appended twice.
            OsList bannerList = new OsList(table.g(createRowWithPrimaryKey), columnInfo.travelBannersIndex);
            Iterator<DbBookingSegmentTravelBanner> bannerIterator = realmGet$travelBanners.iterator();
            while (bannerIterator.hasNext()) {
                DbBookingSegmentTravelBanner banner = bannerIterator.next();
                Long bannerRow = cache.get(banner);
                if (bannerRow == null) {
                    bannerRow = Long.valueOf(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.insert(realm, banner, cache));
                }
                bannerList.b(bannerRow.longValue());
            }
        }
        DbBookingTransportation realmGet$transportInfo = obj.realmGet$transportInfo();
        if (realmGet$transportInfo != null) {
            Long transportRow = cache.get(realmGet$transportInfo);
            if (transportRow == null) {
                transportRow = Long.valueOf(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.insert(realm, realmGet$transportInfo, cache));
            }
            Table.nativeSetLink(ptr, columnInfo.transportInfoIndex, createRowWithPrimaryKey, transportRow.longValue(), false);
        }
        RealmList<DbBookingSegmentPassenger> realmGet$segmentPassengers = obj.realmGet$segmentPassengers();
        if (realmGet$segmentPassengers != null) {
            // The same list rules as for travel banners apply: null writes nothing, order is kept,
            // and a repeated instance links its one cached row again.
            OsList passengerList = new OsList(table.g(createRowWithPrimaryKey), columnInfo.segmentPassengersIndex);
            Iterator<DbBookingSegmentPassenger> passengerIterator = realmGet$segmentPassengers.iterator();
            while (passengerIterator.hasNext()) {
                DbBookingSegmentPassenger passenger = passengerIterator.next();
                Long passengerRow = cache.get(passenger);
                if (passengerRow == null) {
                    passengerRow = Long.valueOf(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.insert(realm, passenger, cache));
                }
                passengerList.b(passengerRow.longValue());
            }
        }
        String realmGet$segmentsTicketInfo = obj.realmGet$segmentsTicketInfo();
        if (realmGet$segmentsTicketInfo != null) {
            Table.nativeSetString(ptr, columnInfo.segmentsTicketInfoIndex, createRowWithPrimaryKey, realmGet$segmentsTicketInfo, false);
        }
        String realmGet$remarkMessage = obj.realmGet$remarkMessage();
        if (realmGet$remarkMessage != null) {
            Table.nativeSetString(ptr, columnInfo.remarkMessageIndex, createRowWithPrimaryKey, realmGet$remarkMessage, false);
        }
        DbBookingSegmentOLCIReminder realmGet$OLCIReminder = obj.realmGet$OLCIReminder();
        if (realmGet$OLCIReminder != null) {
            Long reminderRow = cache.get(realmGet$OLCIReminder);
            if (reminderRow == null) {
                reminderRow = Long.valueOf(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy.insert(realm, realmGet$OLCIReminder, cache));
            }
            Table.nativeSetLink(ptr, columnInfo.OLCIReminderIndex, createRowWithPrimaryKey, reminderRow.longValue(), false);
        }
        String realmGet$bridgingID = obj.realmGet$bridgingID();
        if (realmGet$bridgingID != null) {
            Table.nativeSetString(ptr, columnInfo.bridgingIDIndex, createRowWithPrimaryKey, realmGet$bridgingID, false);
        }
        String realmGet$journeyId = obj.realmGet$journeyId();
        if (realmGet$journeyId != null) {
            Table.nativeSetString(ptr, columnInfo.journeyIdIndex, createRowWithPrimaryKey, realmGet$journeyId, false);
        }
        String realmGet$operateSegmentNo = obj.realmGet$operateSegmentNo();
        if (realmGet$operateSegmentNo != null) {
            Table.nativeSetString(ptr, columnInfo.operateSegmentNoIndex, createRowWithPrimaryKey, realmGet$operateSegmentNo, false);
        }
        String realmGet$operateCompany = obj.realmGet$operateCompany();
        if (realmGet$operateCompany != null) {
            Table.nativeSetString(ptr, columnInfo.operateCompanyIndex, createRowWithPrimaryKey, realmGet$operateCompany, false);
        }
        // Booleans are primitives, so every flag is written on each insert, and false is stored
        // explicitly. This also applies to the flag groups further down.
        Table.nativeSetBoolean(ptr, columnInfo.canCheckInIndex, createRowWithPrimaryKey, obj.realmGet$canCheckIn(), false);
        Table.nativeSetBoolean(ptr, columnInfo.canCancelCheckInIndex, createRowWithPrimaryKey, obj.realmGet$canCancelCheckIn(), false);
        Table.nativeSetBoolean(ptr, columnInfo.openToCheckInIndex, createRowWithPrimaryKey, obj.realmGet$openToCheckIn(), false);
        Table.nativeSetBoolean(ptr, columnInfo.isAllPaxCheckedInIndex, createRowWithPrimaryKey, obj.realmGet$isAllPaxCheckedIn(), false);
        Table.nativeSetBoolean(ptr, columnInfo.isAllPaxNotCheckedInIndex, createRowWithPrimaryKey, obj.realmGet$isAllPaxNotCheckedIn(), false);
        Table.nativeSetBoolean(ptr, columnInfo.isCancelledByDisruptionIndex, createRowWithPrimaryKey, obj.realmGet$isCancelledByDisruption(), false);
        Table.nativeSetBoolean(ptr, columnInfo.isProtectedFromDisruptionIndex, createRowWithPrimaryKey, obj.realmGet$isProtectedFromDisruption(), false);
        // The rebook info link follows the same rule as the other single links. It is set only
        // when non-null, and it reuses a cached row when the instance was already inserted.
        DbDisruptionRebookInfo realmGet$rebookInfo = obj.realmGet$rebookInfo();
        if (realmGet$rebookInfo != null) {
            Long rebookRow = cache.get(realmGet$rebookInfo);
            if (rebookRow == null) {
                rebookRow = Long.valueOf(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.insert(realm, realmGet$rebookInfo, cache));
            }
            Table.nativeSetLink(ptr, columnInfo.rebookInfoIndex, createRowWithPrimaryKey, rebookRow.longValue(), false);
        }
        Table.nativeSetBoolean(ptr, columnInfo.isFlownIndex, createRowWithPrimaryKey, obj.realmGet$isFlown(), false);
        Table.nativeSetBoolean(ptr, columnInfo.canGetMBPIndex, createRowWithPrimaryKey, obj.realmGet$canGetMBP(), false);
        Table.nativeSetBoolean(ptr, columnInfo.withinNinetyMinsIndex, createRowWithPrimaryKey, obj.realmGet$withinNinetyMins(), false);
        Table.nativeSetBoolean(ptr, columnInfo.withinTwentyFourHrsIndex, createRowWithPrimaryKey, obj.realmGet$withinTwentyFourHrs(), false);
        String realmGet$gateNumber = obj.realmGet$gateNumber();
        if (realmGet$gateNumber != null) {
            Table.nativeSetString(ptr, columnInfo.gateNumberIndex, createRowWithPrimaryKey, realmGet$gateNumber, false);
        }
        String realmGet$flightStatus = obj.realmGet$flightStatus();
        if (realmGet$flightStatus != null) {
            Table.nativeSetString(ptr, columnInfo.flightStatusIndex, createRowWithPrimaryKey, realmGet$flightStatus, false);
        }
        Table.nativeSetBoolean(ptr, columnInfo.travelBubbleIndex, createRowWithPrimaryKey, obj.realmGet$travelBubble(), false);
        Table.nativeSetBoolean(ptr, columnInfo.nonTravelBubbleIndex, createRowWithPrimaryKey, obj.realmGet$nonTravelBubble(), false);
        String realmGet$journeyDestinationCode = obj.realmGet$journeyDestinationCode();
        if (realmGet$journeyDestinationCode != null) {
            Table.nativeSetString(ptr, columnInfo.journeyDestinationCodeIndex, createRowWithPrimaryKey, realmGet$journeyDestinationCode, false);
        }
        String realmGet$lastSegmentOriginalCode = obj.realmGet$lastSegmentOriginalCode();
        if (realmGet$lastSegmentOriginalCode != null) {
            Table.nativeSetString(ptr, columnInfo.lastSegmentOriginalCodeIndex, createRowWithPrimaryKey, realmGet$lastSegmentOriginalCode, false);
        }
        String realmGet$lastSegmentDepartureTime = obj.realmGet$lastSegmentDepartureTime();
        if (realmGet$lastSegmentDepartureTime != null) {
            Table.nativeSetString(ptr, columnInfo.lastSegmentDepartureTimeIndex, createRowWithPrimaryKey, realmGet$lastSegmentDepartureTime, false);
        }
        String realmGet$lastSegmentOperateCompany = obj.realmGet$lastSegmentOperateCompany();
        if (realmGet$lastSegmentOperateCompany != null) {
            Table.nativeSetString(ptr, columnInfo.lastSegmentOperateCompanyIndex, createRowWithPrimaryKey, realmGet$lastSegmentOperateCompany, false);
        }
        // This is the same row index stored in the cache above. A caller that links to this
        // segment gets the row that later lookups will also return.
        return createRowWithPrimaryKey;
    }
}
