package io.realm;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy extends DbBookingSegment
    implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface {

    // Holds the column indexes of the DbBookingSegment table and copies them between instances.
    static final class DbBookingSegmentColumnInfo extends ColumnInfo {
        /**
         * Each long below is the column index that the schema reports for the column of the same
         * name, minus the "Index" suffix. They stay at 0 until the constructor or copy assigns
         * them.
         */
        long idIndex;
        long indexIndex;
        long segmentIdIndex;
        long marketCompanyIndex;
        long marketSegmentNoIndex;
        long statusIndex;
        long displayStatusIndex;
        long odPairIndex;
        long bannerTitleIndex;
        long travelBannersIndex;
        long transportInfoIndex;
        long segmentPassengersIndex;
        long segmentsTicketInfoIndex;
        long remarkMessageIndex;
        long OLCIReminderIndex;
        long bridgingIDIndex;
        long journeyIdIndex;
        long operateSegmentNoIndex;
        long operateCompanyIndex;
        long canCheckInIndex;
        long canCancelCheckInIndex;
        long openToCheckInIndex;
        long isAllPaxCheckedInIndex;
        long isAllPaxNotCheckedInIndex;
        long isCancelledByDisruptionIndex;
        long isProtectedFromDisruptionIndex;
        long rebookInfoIndex;
        long isFlownIndex;
        long canGetMBPIndex;
        long withinNinetyMinsIndex;
        long withinTwentyFourHrsIndex;
        long gateNumberIndex;
        long flightStatusIndex;
        long travelBubbleIndex;
        long nonTravelBubbleIndex;
        long journeyDestinationCodeIndex;
        long lastSegmentOriginalCodeIndex;
        long lastSegmentDepartureTimeIndex;
        long lastSegmentOperateCompanyIndex;
        /**
         * This is not a column of its own. It holds the schema's highest column index and is
         * filled from getMaxColumnIndex, not from addColumnDetails.
         */
        long maxColumnIndexValue;

        DbBookingSegmentColumnInfo(OsSchemaInfo schemaInfo) {
            // The 39 passed here matches the number of columns registered below, one per
            // addColumnDetails call from "id" through "lastSegmentOperateCompany". When a column
            // is added or removed, this count, the field list, the registrations and copy all
            // change together.
            super(39);
            // The lookup uses the literal table name "DbBookingSegment". It has to equal the class
            // name stored in the schema, because every column below is resolved inside this object
            // schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DbBookingSegment");
            // The first argument is the name of the field on the model class, and the second is
            // the column name in the stored table. Here both are the same for every column, so
            // renaming a field also renames the column it maps to. Each call records the column's
            // index in the matching field.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.indexIndex = addColumnDetails("index", "index", objectSchemaInfo);
            this.segmentIdIndex = addColumnDetails("segmentId", "segmentId", objectSchemaInfo);
            this.marketCompanyIndex = addColumnDetails("marketCompany", "marketCompany", objectSchemaInfo);
            this.marketSegmentNoIndex = addColumnDetails("marketSegmentNo", "marketSegmentNo", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.displayStatusIndex = addColumnDetails("displayStatus", "displayStatus", objectSchemaInfo);
            this.odPairIndex = addColumnDetails("odPair", "odPair", objectSchemaInfo);
            this.bannerTitleIndex = addColumnDetails("bannerTitle", "bannerTitle", objectSchemaInfo);
            this.travelBannersIndex = addColumnDetails("travelBanners", "travelBanners", objectSchemaInfo);
            this.transportInfoIndex = addColumnDetails("transportInfo", "transportInfo", objectSchemaInfo);
            this.segmentPassengersIndex = addColumnDetails("segmentPassengers", "segmentPassengers", objectSchemaInfo);
            this.segmentsTicketInfoIndex = addColumnDetails("segmentsTicketInfo", "segmentsTicketInfo", objectSchemaInfo);
            this.remarkMessageIndex = addColumnDetails("remarkMessage", "remarkMessage", objectSchemaInfo);
            this.OLCIReminderIndex = addColumnDetails("OLCIReminder", "OLCIReminder", objectSchemaInfo);
            this.bridgingIDIndex = addColumnDetails("bridgingID", "bridgingID", objectSchemaInfo);
            this.journeyIdIndex = addColumnDetails("journeyId", "journeyId", objectSchemaInfo);
            this.operateSegmentNoIndex = addColumnDetails("operateSegmentNo", "operateSegmentNo", objectSchemaInfo);
            this.operateCompanyIndex = addColumnDetails("operateCompany", "operateCompany", objectSchemaInfo);
            this.canCheckInIndex = addColumnDetails("canCheckIn", "canCheckIn", objectSchemaInfo);
            this.canCancelCheckInIndex = addColumnDetails("canCancelCheckIn", "canCancelCheckIn", objectSchemaInfo);
            this.openToCheckInIndex = addColumnDetails("openToCheckIn", "openToCheckIn", objectSchemaInfo);
            this.isAllPaxCheckedInIndex = addColumnDetails("isAllPaxCheckedIn", "isAllPaxCheckedIn", objectSchemaInfo);
            this.isAllPaxNotCheckedInIndex = addColumnDetails("isAllPaxNotCheckedIn", "isAllPaxNotCheckedIn", objectSchemaInfo);
            this.isCancelledByDisruptionIndex = addColumnDetails("isCancelledByDisruption", "isCancelledByDisruption", objectSchemaInfo);
            this.isProtectedFromDisruptionIndex = addColumnDetails("isProtectedFromDisruption", "isProtectedFromDisruption", objectSchemaInfo);
            this.rebookInfoIndex = addColumnDetails("rebookInfo", "rebookInfo", objectSchemaInfo);
            this.isFlownIndex = addColumnDetails("isFlown", "isFlown", objectSchemaInfo);
            this.canGetMBPIndex = addColumnDetails("canGetMBP", "canGetMBP", objectSchemaInfo);
            this.withinNinetyMinsIndex = addColumnDetails("withinNinetyMins", "withinNinetyMins", objectSchemaInfo);
            this.withinTwentyFourHrsIndex = addColumnDetails("withinTwentyFourHrs", "withinTwentyFourHrs", objectSchemaInfo);
            this.gateNumberIndex = addColumnDetails("gateNumber", "gateNumber", objectSchemaInfo);
            this.flightStatusIndex = addColumnDetails("flightStatus", "flightStatus", objectSchemaInfo);
            this.travelBubbleIndex = addColumnDetails("travelBubble", "travelBubble", objectSchemaInfo);
            this.nonTravelBubbleIndex = addColumnDetails("nonTravelBubble", "nonTravelBubble", objectSchemaInfo);
            this.journeyDestinationCodeIndex = addColumnDetails("journeyDestinationCode", "journeyDestinationCode", objectSchemaInfo);
            this.lastSegmentOriginalCodeIndex = addColumnDetails("lastSegmentOriginalCode", "lastSegmentOriginalCode", objectSchemaInfo);
            this.lastSegmentDepartureTimeIndex = addColumnDetails("lastSegmentDepartureTime", "lastSegmentDepartureTime", objectSchemaInfo);
            this.lastSegmentOperateCompanyIndex = addColumnDetails("lastSegmentOperateCompany", "lastSegmentOperateCompany", objectSchemaInfo);
            // This is read after all columns are registered. It records the highest column index
            // the schema reports, as distinct from any single column's index.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * This overwrites every index in dst with the value from src. After it runs, dst resolves
         * the same columns as src.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both casts assume src and dst are this same column-info type. Passing any other
            // ColumnInfo subclass throws ClassCastException before anything is copied.
            final DbBookingSegmentColumnInfo srcInfo = (DbBookingSegmentColumnInfo) src;
            final DbBookingSegmentColumnInfo dstInfo = (DbBookingSegmentColumnInfo) dst;
            // Every index field, including maxColumnIndexValue at the end, is copied one by one. A
            // field declared above but left out here keeps its old value in dst after a copy, so
            // dst would then mix indexes from two schemas.
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.indexIndex = srcInfo.indexIndex;
            dstInfo.segmentIdIndex = srcInfo.segmentIdIndex;
            dstInfo.marketCompanyIndex = srcInfo.marketCompanyIndex;
            dstInfo.marketSegmentNoIndex = srcInfo.marketSegmentNoIndex;
            dstInfo.statusIndex = srcInfo.statusIndex;
            dstInfo.displayStatusIndex = srcInfo.displayStatusIndex;
            dstInfo.odPairIndex = srcInfo.odPairIndex;
            dstInfo.bannerTitleIndex = srcInfo.bannerTitleIndex;
            dstInfo.travelBannersIndex = srcInfo.travelBannersIndex;
            dstInfo.transportInfoIndex = srcInfo.transportInfoIndex;
            dstInfo.segmentPassengersIndex = srcInfo.segmentPassengersIndex;
            dstInfo.segmentsTicketInfoIndex = srcInfo.segmentsTicketInfoIndex;
            dstInfo.remarkMessageIndex = srcInfo.remarkMessageIndex;
            dstInfo.OLCIReminderIndex = srcInfo.OLCIReminderIndex;
            dstInfo.bridgingIDIndex = srcInfo.bridgingIDIndex;
            dstInfo.journeyIdIndex = srcInfo.journeyIdIndex;
            dstInfo.operateSegmentNoIndex = srcInfo.operateSegmentNoIndex;
            dstInfo.operateCompanyIndex = srcInfo.operateCompanyIndex;
            dstInfo.canCheckInIndex = srcInfo.canCheckInIndex;
            dstInfo.canCancelCheckInIndex = srcInfo.canCancelCheckInIndex;
            dstInfo.openToCheckInIndex = srcInfo.openToCheckInIndex;
            dstInfo.isAllPaxCheckedInIndex = srcInfo.isAllPaxCheckedInIndex;
            dstInfo.isAllPaxNotCheckedInIndex = srcInfo.isAllPaxNotCheckedInIndex;
            dstInfo.isCancelledByDisruptionIndex = srcInfo.isCancelledByDisruptionIndex;
            dstInfo.isProtectedFromDisruptionIndex = srcInfo.isProtectedFromDisruptionIndex;
            dstInfo.rebookInfoIndex = srcInfo.rebookInfoIndex;
            dstInfo.isFlownIndex = srcInfo.isFlownIndex;
            dstInfo.canGetMBPIndex = srcInfo.canGetMBPIndex;
            dstInfo.withinNinetyMinsIndex = srcInfo.withinNinetyMinsIndex;
            dstInfo.withinTwentyFourHrsIndex = srcInfo.withinTwentyFourHrsIndex;
            dstInfo.gateNumberIndex = srcInfo.gateNumberIndex;
            dstInfo.flightStatusIndex = srcInfo.flightStatusIndex;
            dstInfo.travelBubbleIndex = srcInfo.travelBubbleIndex;
            dstInfo.nonTravelBubbleIndex = srcInfo.nonTravelBubbleIndex;
            dstInfo.journeyDestinationCodeIndex = srcInfo.journeyDestinationCodeIndex;
            dstInfo.lastSegmentOriginalCodeIndex = srcInfo.lastSegmentOriginalCodeIndex;
            dstInfo.lastSegmentDepartureTimeIndex = srcInfo.lastSegmentDepartureTimeIndex;
            dstInfo.lastSegmentOperateCompanyIndex = srcInfo.lastSegmentOperateCompanyIndex;
            // This is copied together with the column indexes, so dst reports the same highest
            // index as the schema that src was built from.
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }

}
