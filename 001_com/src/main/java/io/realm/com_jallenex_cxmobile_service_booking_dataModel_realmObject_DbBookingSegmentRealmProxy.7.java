package io.realm;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentOD;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;

/**
 * Proxy subclass of DbBookingSegment. Every setter splits on proxyState.f(). When it is false, the
 * value is written straight into the row from proxyState.d() after proxyState.c().b(). When it is
 * true, the write happens only if proxyState.a() is true; otherwise the value is dropped without
 * error. Column positions always come from columnInfo, so it must be set before any setter runs.
 */
public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy extends DbBookingSegment
    implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface {

  private DbBookingSegmentColumnInfo columnInfo;
  private ProxyState<DbBookingSegment> proxyState;

  @Override
  public void realmSet$id(String value) {
    // The id setter never stores its argument. When f() is true the call returns quietly. On the
    // other path it calls c().b() and then always throws, so id cannot be reassigned here.
    if (proxyState.f()) {
      // Primary Key
      return;
    } else {
      proxyState.c().b();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public void realmSet$segmentId(String value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      if (value == null) {
        // A null String is stored as a null cell rather than as an empty string. Every String
        // setter in this class keeps that rule in both branches.
        proxyState.d().setNull(columnInfo.segmentIdIndex);
        return;
      }
      proxyState.d().setString(columnInfo.segmentIdIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.segmentIdIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.segmentIdIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$displayStatus(String value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.displayStatusIndex);
        return;
      }
      proxyState.d().setString(columnInfo.displayStatusIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.displayStatusIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.displayStatusIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$operateCompany(String value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.operateCompanyIndex);
        return;
      }
      proxyState.d().setString(columnInfo.operateCompanyIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.operateCompanyIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.operateCompanyIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$operateSegmentNo(String value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.operateSegmentNoIndex);
        return;
      }
      proxyState.d().setString(columnInfo.operateSegmentNoIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.operateSegmentNoIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.operateSegmentNoIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$marketCompany(String value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.marketCompanyIndex);
        return;
      }
      proxyState.d().setString(columnInfo.marketCompanyIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.marketCompanyIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.marketCompanyIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$marketSegmentNo(String value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.marketSegmentNoIndex);
        return;
      }
      proxyState.d().setString(columnInfo.marketSegmentNoIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.marketSegmentNoIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.marketSegmentNoIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$remarkMessage(String value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.remarkMessageIndex);
        return;
      }
      proxyState.d().setString(columnInfo.remarkMessageIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.remarkMessageIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.remarkMessageIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$bridgingID(String value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.bridgingIDIndex);
        return;
      }
      proxyState.d().setString(columnInfo.bridgingIDIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.bridgingIDIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.bridgingIDIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$journeyDestinationCode(String value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.journeyDestinationCodeIndex);
        return;
      }
      proxyState.d().setString(columnInfo.journeyDestinationCodeIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.journeyDestinationCodeIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.journeyDestinationCodeIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$gateNumber(String value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.gateNumberIndex);
        return;
      }
      proxyState.d().setString(columnInfo.gateNumberIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.gateNumberIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.gateNumberIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$journeyId(String value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.journeyIdIndex);
        return;
      }
      proxyState.d().setString(columnInfo.journeyIdIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.journeyIdIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.journeyIdIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$bannerTitle(String value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.bannerTitleIndex);
        return;
      }
      proxyState.d().setString(columnInfo.bannerTitleIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.bannerTitleIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.bannerTitleIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$lastSegmentOperateCompany(String value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.lastSegmentOperateCompanyIndex);
        return;
      }
      proxyState.d().setString(columnInfo.lastSegmentOperateCompanyIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.lastSegmentOperateCompanyIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.lastSegmentOperateCompanyIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$lastSegmentDepartureTime(String value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.lastSegmentDepartureTimeIndex);
        return;
      }
      proxyState.d().setString(columnInfo.lastSegmentDepartureTimeIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.lastSegmentDepartureTimeIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.lastSegmentDepartureTimeIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$lastSegmentOriginalCode(String value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.lastSegmentOriginalCodeIndex);
        return;
      }
      proxyState.d().setString(columnInfo.lastSegmentOriginalCodeIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.lastSegmentOriginalCodeIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.lastSegmentOriginalCodeIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$segmentsTicketInfo(String value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.segmentsTicketInfoIndex);
        return;
      }
      proxyState.d().setString(columnInfo.segmentsTicketInfoIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.segmentsTicketInfoIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.segmentsTicketInfoIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$flightStatus(String value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.flightStatusIndex);
        return;
      }
      proxyState.d().setString(columnInfo.flightStatusIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.flightStatusIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.flightStatusIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$status(String value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.statusIndex);
        return;
      }
      proxyState.d().setString(columnInfo.statusIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.statusIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.statusIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$index(int value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      // The int is widened to long for the column. Every int value fits, so no range check is
      // needed.
      proxyState.d().setLong(columnInfo.indexIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      row.getTable().b(columnInfo.indexIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$nonTravelBubble(boolean value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      // This is a primitive boolean, so there is no null case, unlike the String setters.
      proxyState.d().setBoolean(columnInfo.nonTravelBubbleIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      row.getTable().a(columnInfo.nonTravelBubbleIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$isFlown(boolean value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      proxyState.d().setBoolean(columnInfo.isFlownIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      row.getTable().a(columnInfo.isFlownIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$canCheckIn(boolean value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      proxyState.d().setBoolean(columnInfo.canCheckInIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      row.getTable().a(columnInfo.canCheckInIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$openToCheckIn(boolean value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      proxyState.d().setBoolean(columnInfo.openToCheckInIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      row.getTable().a(columnInfo.openToCheckInIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$canCancelCheckIn(boolean value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      proxyState.d().setBoolean(columnInfo.canCancelCheckInIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      row.getTable().a(columnInfo.canCancelCheckInIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$isCancelledByDisruption(boolean value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      proxyState.d().setBoolean(columnInfo.isCancelledByDisruptionIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      row.getTable().a(columnInfo.isCancelledByDisruptionIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$isProtectedFromDisruption(boolean value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      proxyState.d().setBoolean(columnInfo.isProtectedFromDisruptionIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      row.getTable().a(columnInfo.isProtectedFromDisruptionIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$isAllPaxCheckedIn(boolean value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      proxyState.d().setBoolean(columnInfo.isAllPaxCheckedInIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      row.getTable().a(columnInfo.isAllPaxCheckedInIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$isAllPaxNotCheckedIn(boolean value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      proxyState.d().setBoolean(columnInfo.isAllPaxNotCheckedInIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      row.getTable().a(columnInfo.isAllPaxNotCheckedInIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$canGetMBP(boolean value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      proxyState.d().setBoolean(columnInfo.canGetMBPIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      row.getTable().a(columnInfo.canGetMBPIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$segmentPassengers(RealmList<DbBookingSegmentPassenger> value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      OsList linkList = proxyState.d().getModelList(columnInfo.segmentPassengersIndex);
      // Equal sizes overwrite each position in place with d(i, rowIndex), so the list keeps its
      // length. Any size difference, or a null value, falls through to clearing with e() and
      // appending. An empty value against an empty list takes this branch and writes nothing.
      if (value != null && value.size() == linkList.f()) {
        // For lists of equal lengths, each element is set directly.
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
          DbBookingSegmentPassenger linkedObject = value.get(i);
          // Each element is cast to RealmObjectProxy to read its row index, so on this path every
          // element must already be a proxy instance. A plain DbBookingSegmentPassenger would
          // throw ClassCastException.
          proxyState.a(linkedObject);
          linkList.d(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
        }
        return;
      }

      // After clearing, a null value leaves the list empty, so passing null removes every
      // passenger link.
      linkList.e();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        DbBookingSegmentPassenger linkedObject = value.get(i);
        proxyState.a(linkedObject);
        linkList.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
      }
      return;
    }

    // The whole setter is skipped when a() is false or b() lists this field name, matching the
    // single-link setters below.
    if (!proxyState.a() || proxyState.b().contains("segmentPassengers")) {
      return;
    }
    // When value.c() is false, the list is rebuilt into managedCopy. Null items are kept, and so
    // are items that RealmObject.isManaged reports as managed; the rest are replaced by what
    // realm.a returns. Order and size match the original, and the caller's list itself is never
    // modified.
    if (value != null && !value.c()) {
      Realm realm = (Realm) proxyState.c();
      RealmList<DbBookingSegmentPassenger> managedCopy = new RealmList<>();
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        DbBookingSegmentPassenger item = value.get(i);
        if (item == null || RealmObject.isManaged(item)) {
          managedCopy.add(item);
        } else {
          DbBookingSegmentPassenger realmObject = realm.a(item, new ImportFlag[0]);
          managedCopy.add(realmObject);
        }
      }
      // From here on only the rebuilt list is used, so the size comparison and the row indexes
      // below come from the replacement objects, not the caller's originals.
      value = managedCopy;
    }

    // This applies the same in-place-or-rebuild rule as the first branch, now to the rebuilt list.
    proxyState.c().b();
    OsList linkList = proxyState.d().getModelList(columnInfo.segmentPassengersIndex);
    if (value != null && value.size() == linkList.f()) {
      // For lists of equal lengths, each element is set directly.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        DbBookingSegmentPassenger linkedObject = value.get(i);
        proxyState.a(linkedObject);
        linkList.d(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
      }
      return;
    }

    linkList.e();
    if (value == null) {
      return;
    }
    int objects = value.size();
    for (int i = 0; i < objects; i++) {
      DbBookingSegmentPassenger linkedObject = value.get(i);
      proxyState.a(linkedObject);
      linkList.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
    }
  }

  @Override
  public void realmSet$odPair(DbBookingSegmentOD value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      if (value == null) {
        // A null value clears the link column instead of pointing it at a row.
        proxyState.d().nullifyLink(columnInfo.odPairIndex);
        return;
      }
      proxyState.a(value);
      // The link stores the target's row index read through RealmObjectProxy, so value must
      // already be a proxy instance on this path.
      proxyState.d().setLink(columnInfo.odPairIndex, ((RealmObjectProxy) value).realmGet$proxyState().d().getIndex());
      return;
    }

    if (proxyState.a()) {
      // Ignore setting link to managed object twice.
      if (proxyState.b().contains("odPair")) {
        return;
      }

      DbBookingSegmentOD realmObject = value;
      // An object that RealmObject.isManaged reports as not managed is first passed to realm.a,
      // and the link then points at the returned object rather than at the caller's instance.
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.c();
        realmObject = realm.a(value, new ImportFlag[0]);
      }
      Row row = proxyState.d();
      if (realmObject == null) {
        row.nullifyLink(columnInfo.odPairIndex);
      } else {
        // proxyState.a receives the object whose row is linked. Every link and list path makes
        // this same call before it reads a row index.
        proxyState.a(realmObject);
        row.getTable().a(columnInfo.odPairIndex, row.getIndex(), ((RealmObjectProxy) realmObject).realmGet$proxyState().d().getIndex(), true);
      }
    }
  }

  @Override
  public void realmSet$rebookInfo(DbDisruptionRebookInfo value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      if (value == null) {
        // A null value clears the link, as in odPair.
        proxyState.d().nullifyLink(columnInfo.rebookInfoIndex);
        return;
      }
      proxyState.a(value);
      // The value must be a proxy instance here, for the same cast as in odPair.
      proxyState.d().setLink(columnInfo.rebookInfoIndex, ((RealmObjectProxy) value).realmGet$proxyState().d().getIndex());
      return;
    }

    if (proxyState.a()) {
      // Ignore setting link to managed object twice.
      if (proxyState.b().contains("rebookInfo")) {
        return;
      }

      DbDisruptionRebookInfo realmObject = value;
      // As in odPair, the link goes to the object realm.a returns, not to the caller's instance.
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.c();
        realmObject = realm.a(value, new ImportFlag[0]);
      }
      Row row = proxyState.d();
      if (realmObject == null) {
        row.nullifyLink(columnInfo.rebookInfoIndex);
      } else {
        proxyState.a(realmObject);
        row.getTable().a(columnInfo.rebookInfoIndex, row.getIndex(), ((RealmObjectProxy) realmObject).realmGet$proxyState().d().getIndex(), true);
      }
    }
  }
}
