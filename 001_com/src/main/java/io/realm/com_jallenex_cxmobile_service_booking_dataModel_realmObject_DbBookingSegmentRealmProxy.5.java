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
import java.util.Map;

public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy extends DbBookingSegment
    implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface {

  // Writes the segment and its linked objects into the table, reusing the row that has the same id,
  // and returns the row index.
  public static long insertOrUpdate(Realm realm, DbBookingSegment object,
      Map<RealmModel, Long> cache) {
    // A proxy already backed by a Realm file at this realm's path is returned as its existing row
    // index, and nothing is written. Proxies from a different path fall through and are copied
    // like unmanaged objects.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
    }
    Table table = realm.b(DbBookingSegment.class);
    long tableNativePtr = table.getNativePtr();
    DbBookingSegmentColumnInfo columnInfo = (DbBookingSegmentColumnInfo) realm.r().a(DbBookingSegment.class);
    long pkColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = object.realmGet$id();
    long rowIndex;
    // A null id is a valid key. It matches the row whose id is null, so repeated saves with a null
    // id keep reusing that one row.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // -1 means no row has this id, so a new row is created with the key already set.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The row is cached before any link or list is written. A cycle that leads back to this
    // segment, or the same object appearing twice, then resolves to this row instead of recursing
    // or writing it again.
    cache.put(object, rowIndex);
    // Every column is overwritten on update. A null field on the object nulls the stored value
    // rather than keeping the old one.
    Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, object.realmGet$index(), false);
    String realmGet$segmentId = object.realmGet$segmentId();
    if (realmGet$segmentId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.segmentIdIndex, rowIndex, realmGet$segmentId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.segmentIdIndex, rowIndex, false);
    }
    String realmGet$marketCompany = object.realmGet$marketCompany();
    if (realmGet$marketCompany != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.marketCompanyIndex, rowIndex, realmGet$marketCompany, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.marketCompanyIndex, rowIndex, false);
    }
    String realmGet$marketSegmentNo = object.realmGet$marketSegmentNo();
    if (realmGet$marketSegmentNo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.marketSegmentNoIndex, rowIndex, realmGet$marketSegmentNo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.marketSegmentNoIndex, rowIndex, false);
    }
    String realmGet$status = object.realmGet$status();
    if (realmGet$status != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
    }
    String realmGet$displayStatus = object.realmGet$displayStatus();
    if (realmGet$displayStatus != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.displayStatusIndex, rowIndex, realmGet$displayStatus, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.displayStatusIndex, rowIndex, false);
    }

    // A linked object already written in this call is taken from the cache. Otherwise it is
    // inserted or updated first, and its row index is used for the link.
    DbBookingSegmentOD realmGet$odPair = object.realmGet$odPair();
    if (realmGet$odPair != null) {
      Long cacheodPair = cache.get(realmGet$odPair);
      if (cacheodPair == null) {
        cacheodPair = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.insertOrUpdate(realm, realmGet$odPair, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.odPairIndex, rowIndex, cacheodPair, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.odPairIndex, rowIndex);
    }

    String realmGet$bannerTitle = object.realmGet$bannerTitle();
    if (realmGet$bannerTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bannerTitleIndex, rowIndex, realmGet$bannerTitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.bannerTitleIndex, rowIndex, false);
    }

    // The list is handled on one of two paths. When the object's list size equals
    // travelBannersOsList.f(), each position is written in place with d(). Otherwise, including
    // when the object's list is null, e() is called first. Items are then passed to b() in list
    // order, and a null list passes none.
    OsList travelBannersOsList = new OsList(table.g(rowIndex), columnInfo.travelBannersIndex);
    RealmList<DbBookingSegmentTravelBanner> travelBannersList = object.realmGet$travelBanners();
    if (travelBannersList != null && travelBannersList.size() == travelBannersOsList.f()) {
      int objectCount = travelBannersList.size();
      for (int i = 0; i < objectCount; i++) {
        DbBookingSegmentTravelBanner travelBannersItem = travelBannersList.get(i);
        // The same cache rule as single links applies, so an item listed twice, or shared with
        // another segment in this call, is written once and keeps one row index.
        Long cacheItemIndextravelBanners = cache.get(travelBannersItem);
        if (cacheItemIndextravelBanners == null) {
          cacheItemIndextravelBanners = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.insertOrUpdate(realm, travelBannersItem, cache);
        }
        travelBannersOsList.d(i, cacheItemIndextravelBanners);
      }
    } else {
      travelBannersOsList.e();
      if (travelBannersList != null) {
        for (DbBookingSegmentTravelBanner travelBannersItem : travelBannersList) {
          Long cacheItemIndextravelBanners = cache.get(travelBannersItem);
          if (cacheItemIndextravelBanners == null) {
            cacheItemIndextravelBanners = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.insertOrUpdate(realm, travelBannersItem, cache);
          }
          travelBannersOsList.b(cacheItemIndextravelBanners);
        }
      }
    }

    // This is the same rule as odPair: write the linked row once per call, and clear the link on
    // null.
    DbBookingTransportation realmGet$transportInfo = object.realmGet$transportInfo();
    if (realmGet$transportInfo != null) {
      Long cachetransportInfo = cache.get(realmGet$transportInfo);
      if (cachetransportInfo == null) {
        cachetransportInfo = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.insertOrUpdate(realm, realmGet$transportInfo, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.transportInfoIndex, rowIndex, cachetransportInfo, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.transportInfoIndex, rowIndex);
    }

    // This is the same two-path list rule as travelBanners, keyed on segmentPassengersOsList.f().
    OsList segmentPassengersOsList = new OsList(table.g(rowIndex), columnInfo.segmentPassengersIndex);
    RealmList<DbBookingSegmentPassenger> segmentPassengersList = object.realmGet$segmentPassengers();
    if (segmentPassengersList != null && segmentPassengersList.size() == segmentPassengersOsList.f()) {
      int objectCount = segmentPassengersList.size();
      for (int i = 0; i < objectCount; i++) {
        DbBookingSegmentPassenger segmentPassengersItem = segmentPassengersList.get(i);
        Long cacheItemIndexsegmentPassengers = cache.get(segmentPassengersItem);
        if (cacheItemIndexsegmentPassengers == null) {
          cacheItemIndexsegmentPassengers = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.insertOrUpdate(realm, segmentPassengersItem, cache);
        }
        segmentPassengersOsList.d(i, cacheItemIndexsegmentPassengers);
      }
    } else {
      segmentPassengersOsList.e();
      if (segmentPassengersList != null) {
        for (DbBookingSegmentPassenger segmentPassengersItem : segmentPassengersList) {
          Long cacheItemIndexsegmentPassengers = cache.get(segmentPassengersItem);
          if (cacheItemIndexsegmentPassengers == null) {
            cacheItemIndexsegmentPassengers = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.insertOrUpdate(realm, segmentPassengersItem, cache);
          }
          segmentPassengersOsList.b(cacheItemIndexsegmentPassengers);
        }
      }
    }

    String realmGet$segmentsTicketInfo = object.realmGet$segmentsTicketInfo();
    if (realmGet$segmentsTicketInfo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.segmentsTicketInfoIndex, rowIndex, realmGet$segmentsTicketInfo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.segmentsTicketInfoIndex, rowIndex, false);
    }
    String realmGet$remarkMessage = object.realmGet$remarkMessage();
    if (realmGet$remarkMessage != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.remarkMessageIndex, rowIndex, realmGet$remarkMessage, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.remarkMessageIndex, rowIndex, false);
    }

    // This is the same link rule as odPair. A null reminder clears the stored link.
    DbBookingSegmentOLCIReminder realmGet$OLCIReminder = object.realmGet$OLCIReminder();
    if (realmGet$OLCIReminder != null) {
      Long cacheOLCIReminder = cache.get(realmGet$OLCIReminder);
      if (cacheOLCIReminder == null) {
        cacheOLCIReminder = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy.insertOrUpdate(realm, realmGet$OLCIReminder, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.OLCIReminderIndex, rowIndex, cacheOLCIReminder, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.OLCIReminderIndex, rowIndex);
    }
    String realmGet$bridgingID = object.realmGet$bridgingID();
    if (realmGet$bridgingID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bridgingIDIndex, rowIndex, realmGet$bridgingID, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.bridgingIDIndex, rowIndex, false);
    }
    String realmGet$journeyId = object.realmGet$journeyId();
    if (realmGet$journeyId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.journeyIdIndex, rowIndex, realmGet$journeyId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.journeyIdIndex, rowIndex, false);
    }
    String realmGet$operateSegmentNo = object.realmGet$operateSegmentNo();
    if (realmGet$operateSegmentNo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.operateSegmentNoIndex, rowIndex, realmGet$operateSegmentNo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.operateSegmentNoIndex, rowIndex, false);
    }
    String realmGet$operateCompany = object.realmGet$operateCompany();
    if (realmGet$operateCompany != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.operateCompanyIndex, rowIndex, realmGet$operateCompany, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.operateCompanyIndex, rowIndex, false);
    }
    // Primitive booleans have no null case, so each flag always overwrites the stored value.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.canCheckInIndex, rowIndex, object.realmGet$canCheckIn(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.canCancelCheckInIndex, rowIndex, object.realmGet$canCancelCheckIn(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.openToCheckInIndex, rowIndex, object.realmGet$openToCheckIn(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllPaxCheckedInIndex, rowIndex, object.realmGet$isAllPaxCheckedIn(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllPaxNotCheckedInIndex, rowIndex, object.realmGet$isAllPaxNotCheckedIn(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCancelledByDisruptionIndex, rowIndex, object.realmGet$isCancelledByDisruption(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isProtectedFromDisruptionIndex, rowIndex, object.realmGet$isProtectedFromDisruption(), false);

    // This is the same link rule as odPair. A null rebookInfo clears the stored link.
    DbDisruptionRebookInfo realmGet$rebookInfo = object.realmGet$rebookInfo();
    if (realmGet$rebookInfo != null) {
      Long cacherebookInfo = cache.get(realmGet$rebookInfo);
      if (cacherebookInfo == null) {
        cacherebookInfo = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.insertOrUpdate(realm, realmGet$rebookInfo, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.rebookInfoIndex, rowIndex, cacherebookInfo, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.rebookInfoIndex, rowIndex);
    }
    // These flags, like the ones above, are written unconditionally from the object's current
    // values.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isFlownIndex, rowIndex, object.realmGet$isFlown(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.canGetMBPIndex, rowIndex, object.realmGet$canGetMBP(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.withinNinetyMinsIndex, rowIndex, object.realmGet$withinNinetyMins(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.withinTwentyFourHrsIndex, rowIndex, object.realmGet$withinTwentyFourHrs(), false);
    String realmGet$gateNumber = object.realmGet$gateNumber();
    if (realmGet$gateNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.gateNumberIndex, rowIndex, realmGet$gateNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.gateNumberIndex, rowIndex, false);
    }
    String realmGet$flightStatus = object.realmGet$flightStatus();
    if (realmGet$flightStatus != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.flightStatusIndex, rowIndex, realmGet$flightStatus, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.flightStatusIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.travelBubbleIndex, rowIndex, object.realmGet$travelBubble(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.nonTravelBubbleIndex, rowIndex, object.realmGet$nonTravelBubble(), false);
    String realmGet$journeyDestinationCode = object.realmGet$journeyDestinationCode();
    if (realmGet$journeyDestinationCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.journeyDestinationCodeIndex, rowIndex, realmGet$journeyDestinationCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.journeyDestinationCodeIndex, rowIndex, false);
    }
    String realmGet$lastSegmentOriginalCode = object.realmGet$lastSegmentOriginalCode();
    if (realmGet$lastSegmentOriginalCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastSegmentOriginalCodeIndex, rowIndex, realmGet$lastSegmentOriginalCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastSegmentOriginalCodeIndex, rowIndex, false);
    }
    String realmGet$lastSegmentDepartureTime = object.realmGet$lastSegmentDepartureTime();
    if (realmGet$lastSegmentDepartureTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastSegmentDepartureTimeIndex, rowIndex, realmGet$lastSegmentDepartureTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastSegmentDepartureTimeIndex, rowIndex, false);
    }
    String realmGet$lastSegmentOperateCompany = object.realmGet$lastSegmentOperateCompany();
    if (realmGet$lastSegmentOperateCompany != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastSegmentOperateCompanyIndex, rowIndex, realmGet$lastSegmentOperateCompany, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastSegmentOperateCompanyIndex, rowIndex, false);
    }
    // This is the same index stored in the cache above, so callers linking to this segment and
    // later lookups in the cache agree.
    return rowIndex;
  }

}
