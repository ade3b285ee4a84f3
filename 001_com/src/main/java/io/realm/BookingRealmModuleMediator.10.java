package io.realm;

import com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpFlightInfoMsgBody;
import com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpFlightModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpPassengerModel;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DBDisruptionInfo;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DBRebookMapping;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingBasicInformation;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingMemberAward;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingPassengerContactInfo;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentAirport;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentBaggageAllowance;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentBaggageAllowanceDetail;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentExtraBaggage;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentFFPInfo;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentInfant;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentMeal;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentMealSelection;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentOD;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentOLCIReminder;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentSeat;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentSeatSelection;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentSeatSelectionExtraSeatModel;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentSelectSeat;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentSpecialSeatEligibility;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentSummary;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentTravelBanner;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSummary;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingTicketInfo;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingTransportation;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCabinBaggage;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCheckInBaggage;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCprJourney;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCprPassenger;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCprPassengerSegment;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbExtraBaggageEligibility;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBBookingSegmentMealMealPreSelect;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBMealMMBContents;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMandatoryContactEmail;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMandatoryContactPhone;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbProductValue;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSeatMealBaggage;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSegmentPassengerBanner;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DisplayDetails;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

/**
 * Realm module mediator for the booking model classes. It maps each model class to the proxy class
 * that backs its rows, so each model class needs its own branch in newInstance.
 */
@RealmModule
class BookingRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds the proxy object for one row of tableClass. The realm, row, column info,
     * default-value flag and excluded fields reach the proxy through the per-thread object
     * context, not through its constructor. So the context must be filled before the proxy is
     * created and emptied right after.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> tableClass, Object realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is per thread, so concurrent calls on different threads do not see each
        // other's realm or row. A nested call on the same thread would overwrite and then clear
        // it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Everything after the context is set runs inside this try, so the finally clears it
        // whether a proxy is returned or an exception is thrown.
        try {
            // Set before any proxy is constructed, so the new object is bound to this realm, row
            // and column info. acceptDefaultValue and excludeFields are only carried in the
            // context, never passed to the proxy directly.
            objectContext.set((BaseRealm) realm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Rejects an invalid class before the dispatch below. If it throws, the finally still
            // clears the context just set.
            checkClass(tableClass);

            //noinspection unchecked
            if (tableClass.equals(DbCheckInBaggage.class)) {
                // Dispatch uses equals, so only the exact model class matches. A subclass of a
                // model class falls through to the missing-proxy exception. Because every branch
                // tests a distinct class, the branch order does not change the result.
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxy());
            } else if (tableClass.equals(DbProductValue.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbProductValueRealmProxy());
            } else if (tableClass.equals(DbBookingSegmentBaggageAllowance.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxy());
            } else if (tableClass.equals(DbSharedWaiverBaggage.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxy());
            } else if (tableClass.equals(DbExtraBaggageEligibility.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbExtraBaggageEligibilityRealmProxy());
            } else if (tableClass.equals(DisplayDetails.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy());
            } else if (tableClass.equals(DbBookingSegmentExtraBaggage.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxy());
            } else if (tableClass.equals(DbBookingSegmentBaggageAllowanceDetail.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxy());
            } else if (tableClass.equals(DbCabinBaggage.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxy());
            } else if (tableClass.equals(DbBaggageItem.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy());
            } else if (tableClass.equals(DbMbpPassengerModel.class)) {
                // Each branch returns the proxy type the module pairs with that model class. The
                // cast checks at run time that the proxy is an instance of tableClass; the (E)
                // cast is unchecked.
                return (E) tableClass.cast(new o0());
            } else if (tableClass.equals(DbMbpFlightModel.class)) {
                // Same pattern as the branch above; the proxy type here is paired with
                // DbMbpFlightModel.
                return (E) tableClass.cast(new m0());
            } else if (tableClass.equals(DbMbpFlightInfoMsgBody.class)) {
                // Same pattern; the proxy type here is paired with DbMbpFlightInfoMsgBody.
                return (E) tableClass.cast(new k0());
            } else if (tableClass.equals(DbBookingSegmentAirport.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy());
            } else if (tableClass.equals(DbBookingSegmentSummary.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy());
            } else if (tableClass.equals(DbCprJourney.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy());
            } else if (tableClass.equals(DbSeatMealBaggage.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSeatMealBaggageRealmProxy());
            } else if (tableClass.equals(DbMandatoryContactPhone.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactPhoneRealmProxy());
            } else if (tableClass.equals(DBDisruptionInfo.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxy());
            } else if (tableClass.equals(DbBookingSegmentTravelBanner.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy());
            } else if (tableClass.equals(DbMMBMealMMBContents.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxy());
            } else if (tableClass.equals(DbBookingSegmentInfant.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentInfantRealmProxy());
            } else if (tableClass.equals(DbBookingSegmentOD.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy());
            } else if (tableClass.equals(DbMMBBookingSegmentMealMealPreSelect.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBBookingSegmentMealMealPreSelectRealmProxy());
            } else if (tableClass.equals(DbMandatoryContactEmail.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxy());
            } else if (tableClass.equals(DbBookingSegmentMeal.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxy());
            } else if (tableClass.equals(DbSegmentPassengerBanner.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSegmentPassengerBannerRealmProxy());
            } else if (tableClass.equals(DbBookingSegment.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy());
            } else if (tableClass.equals(DbBookingSegmentFFPInfo.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentFFPInfoRealmProxy());
            } else if (tableClass.equals(DbBookingSegmentOLCIReminder.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy());
            } else if (tableClass.equals(DbBookingSegmentSelectSeat.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy());
            } else if (tableClass.equals(DBRebookMapping.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxy());
            } else if (tableClass.equals(DbBookingSegmentMealSelection.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy());
            } else if (tableClass.equals(DbBookingSegmentSeatSelection.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionRealmProxy());
            } else if (tableClass.equals(DbBookingSegmentSeat.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxy());
            } else if (tableClass.equals(DbBookingSegmentSpecialSeatEligibility.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxy());
            } else if (tableClass.equals(DbCprPassengerSegment.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxy());
            } else if (tableClass.equals(DbBookingMemberAward.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingMemberAwardRealmProxy());
            } else if (tableClass.equals(DbMmbBookingModel.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxy());
            } else if (tableClass.equals(DbBookingTicketInfo.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy());
            } else if (tableClass.equals(DbBookingPassengerContactInfo.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxy());
            } else if (tableClass.equals(DbDisruptionRebookInfo.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy());
            } else if (tableClass.equals(DbBookingSegmentPassenger.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy());
            } else if (tableClass.equals(DbBookingBasicInformation.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy());
            } else if (tableClass.equals(DbCprPassenger.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxy());
            } else if (tableClass.equals(DbBookingSummary.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxy());
            } else if (tableClass.equals(DbBookingTransportation.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy());
            } else if (tableClass.equals(DbBookingSegmentSeatSelectionExtraSeatModel.class)) {
                return (E) tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy());
            } else {
                // Reached for any class that has no branch above, for example a model class added
                // to the schema without a matching branch here. The exception is thrown, not
                // returned, and the finally still runs.
                throw getMissingProxyClassException(tableClass);
            }
        } finally {
            // Clears the per-thread context on every exit, so a later call on this thread cannot
            // pick up a stale realm, row or column info left by this one.
            objectContext.clear();
        }
    }

}
