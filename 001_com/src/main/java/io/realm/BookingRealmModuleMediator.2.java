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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
import java.util.Set;

/**
 * Mediator for the booking model classes. Each method matches a model class against its generated
 * proxy by exact class comparison. So every class meant to be stored through this module needs its
 * own branch here, and a class without one reaches getMissingProxyClassException.
 */
@RealmModule
class BookingRealmModuleMediator extends RealmProxyMediator {

    // Dispatches a model object to the proxy for its class and copies or updates it there.
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {

        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // Branches compare with equals, not instanceof, so a class matches only its own branch and
        // the order of the branches does not change the result. A subclass of one of these models
        // that is not listed itself does not match its parent's branch and falls through to the
        // exception at the end. clazz has already been reduced from a proxy to its model class
        // above, so managed and unmanaged objects of the same model land in the same branch.
        if (clazz.equals(DbCheckInBaggage.class)) {
            // Every branch follows the same pattern. It fetches the column info for the class from
            // this realm's schema, casts it to the type the proxy's copyOrUpdate takes, casts obj
            // to the model class, and passes update, cache and flags through untouched. The same
            // cache map goes to every call, so any entries one call records are visible to later
            // calls made with that map. clazz.cast only retypes the result as E, and it throws
            // ClassCastException if the proxy returns an object that is not an instance of clazz.
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxy.DbCheckInBaggageColumnInfo) realm.getSchema().getColumnInfo(DbCheckInBaggage.class), (DbCheckInBaggage) obj, update, cache, flags));
        } else if (clazz.equals(DbProductValue.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbProductValueRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbProductValueRealmProxy.DbProductValueColumnInfo) realm.getSchema().getColumnInfo(DbProductValue.class), (DbProductValue) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingSegmentBaggageAllowance.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxy.DbBookingSegmentBaggageAllowanceColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentBaggageAllowance.class), (DbBookingSegmentBaggageAllowance) obj, update, cache, flags));
        } else if (clazz.equals(DbSharedWaiverBaggage.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxy.DbSharedWaiverBaggageColumnInfo) realm.getSchema().getColumnInfo(DbSharedWaiverBaggage.class), (DbSharedWaiverBaggage) obj, update, cache, flags));
        } else if (clazz.equals(DbExtraBaggageEligibility.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbExtraBaggageEligibilityRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbExtraBaggageEligibilityRealmProxy.DbExtraBaggageEligibilityColumnInfo) realm.getSchema().getColumnInfo(DbExtraBaggageEligibility.class), (DbExtraBaggageEligibility) obj, update, cache, flags));
        } else if (clazz.equals(DisplayDetails.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy.DisplayDetailsColumnInfo) realm.getSchema().getColumnInfo(DisplayDetails.class), (DisplayDetails) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingSegmentExtraBaggage.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxy.DbBookingSegmentExtraBaggageColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentExtraBaggage.class), (DbBookingSegmentExtraBaggage) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingSegmentBaggageAllowanceDetail.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxy.DbBookingSegmentBaggageAllowanceDetailColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentBaggageAllowanceDetail.class), (DbBookingSegmentBaggageAllowanceDetail) obj, update, cache, flags));
        } else if (clazz.equals(DbCabinBaggage.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxy.DbCabinBaggageColumnInfo) realm.getSchema().getColumnInfo(DbCabinBaggage.class), (DbCabinBaggage) obj, update, cache, flags));
        } else if (clazz.equals(DbBaggageItem.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.DbBaggageItemColumnInfo) realm.getSchema().getColumnInfo(DbBaggageItem.class), (DbBaggageItem) obj, update, cache, flags));
        } else if (clazz.equals(DbMbpPassengerModel.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy.DbMbpPassengerModelColumnInfo) realm.getSchema().getColumnInfo(DbMbpPassengerModel.class), (DbMbpPassengerModel) obj, update, cache, flags));
        } else if (clazz.equals(DbMbpFlightModel.class)) {
            // The column info here is cast to the top-level io.realm.DbMbpFlightModelColumnInfo
            // rather than to a type nested in the proxy. The cast is checked at run time and runs
            // while the arguments are evaluated. So the object the schema returns for
            // DbMbpFlightModel has to be of that type, or this branch throws ClassCastException
            // before the proxy is called. Keep the cast in step with the parameter type of this
            // proxy's copyOrUpdate.
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxy.copyOrUpdate(realm, (io.realm.DbMbpFlightModelColumnInfo) realm.getSchema().getColumnInfo(DbMbpFlightModel.class), (DbMbpFlightModel) obj, update, cache, flags));
        } else if (clazz.equals(DbMbpFlightInfoMsgBody.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxy.DbMbpFlightInfoMsgBodyColumnInfo) realm.getSchema().getColumnInfo(DbMbpFlightInfoMsgBody.class), (DbMbpFlightInfoMsgBody) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingSegmentAirport.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy.DbBookingSegmentAirportColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentAirport.class), (DbBookingSegmentAirport) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingSegmentSummary.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy.DbBookingSegmentSummaryColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentSummary.class), (DbBookingSegmentSummary) obj, update, cache, flags));
        } else if (clazz.equals(DbCprJourney.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy.DbCprJourneyColumnInfo) realm.getSchema().getColumnInfo(DbCprJourney.class), (DbCprJourney) obj, update, cache, flags));
        } else if (clazz.equals(DbSeatMealBaggage.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSeatMealBaggageRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSeatMealBaggageRealmProxy.DbSeatMealBaggageColumnInfo) realm.getSchema().getColumnInfo(DbSeatMealBaggage.class), (DbSeatMealBaggage) obj, update, cache, flags));
        } else if (clazz.equals(DbMandatoryContactPhone.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactPhoneRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactPhoneRealmProxy.DbMandatoryContactPhoneColumnInfo) realm.getSchema().getColumnInfo(DbMandatoryContactPhone.class), (DbMandatoryContactPhone) obj, update, cache, flags));
        } else if (clazz.equals(DBDisruptionInfo.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxy.DBDisruptionInfoColumnInfo) realm.getSchema().getColumnInfo(DBDisruptionInfo.class), (DBDisruptionInfo) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingSegmentTravelBanner.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.DbBookingSegmentTravelBannerColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentTravelBanner.class), (DbBookingSegmentTravelBanner) obj, update, cache, flags));
        } else if (clazz.equals(DbMMBMealMMBContents.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxy.DbMMBMealMMBContentsColumnInfo) realm.getSchema().getColumnInfo(DbMMBMealMMBContents.class), (DbMMBMealMMBContents) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingSegmentInfant.class)) {
            // As in the DbMbpFlightModel branch, the column info is cast to a top-level io.realm
            // type. If the schema returns anything else, this fails with ClassCastException before
            // the proxy is called.
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentInfantRealmProxy.copyOrUpdate(realm, (io.realm.DbBookingSegmentInfantColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentInfant.class), (DbBookingSegmentInfant) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingSegmentOD.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.DbBookingSegmentODColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentOD.class), (DbBookingSegmentOD) obj, update, cache, flags));
        } else if (clazz.equals(DbMMBBookingSegmentMealMealPreSelect.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBBookingSegmentMealMealPreSelectRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBBookingSegmentMealMealPreSelectRealmProxy.DbMMBBookingSegmentMealMealPreSelectColumnInfo) realm.getSchema().getColumnInfo(DbMMBBookingSegmentMealMealPreSelect.class), (DbMMBBookingSegmentMealMealPreSelect) obj, update, cache, flags));
        } else if (clazz.equals(DbMandatoryContactEmail.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxy.DbMandatoryContactEmailColumnInfo) realm.getSchema().getColumnInfo(DbMandatoryContactEmail.class), (DbMandatoryContactEmail) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingSegmentMeal.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxy.DbBookingSegmentMealColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentMeal.class), (DbBookingSegmentMeal) obj, update, cache, flags));
        } else if (clazz.equals(DbSegmentPassengerBanner.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSegmentPassengerBannerRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSegmentPassengerBannerRealmProxy.DbSegmentPassengerBannerColumnInfo) realm.getSchema().getColumnInfo(DbSegmentPassengerBanner.class), (DbSegmentPassengerBanner) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingSegment.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy.DbBookingSegmentColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegment.class), (DbBookingSegment) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingSegmentFFPInfo.class)) {
            // Same top-level column info cast as the DbBookingSegmentInfant branch, with the same
            // ClassCastException if the schema's object is of another type.
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentFFPInfoRealmProxy.copyOrUpdate(realm, (io.realm.DbBookingSegmentFFPInfoColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentFFPInfo.class), (DbBookingSegmentFFPInfo) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingSegmentOLCIReminder.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy.DbBookingSegmentOLCIReminderColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentOLCIReminder.class), (DbBookingSegmentOLCIReminder) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingSegmentSelectSeat.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.DbBookingSegmentSelectSeatColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentSelectSeat.class), (DbBookingSegmentSelectSeat) obj, update, cache, flags));
        } else if (clazz.equals(DBRebookMapping.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxy.DBRebookMappingColumnInfo) realm.getSchema().getColumnInfo(DBRebookMapping.class), (DBRebookMapping) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingSegmentMealSelection.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy.DbBookingSegmentMealSelectionColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentMealSelection.class), (DbBookingSegmentMealSelection) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingSegmentSeatSelection.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionRealmProxy.DbBookingSegmentSeatSelectionColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentSeatSelection.class), (DbBookingSegmentSeatSelection) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingSegmentSeat.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxy.DbBookingSegmentSeatColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentSeat.class), (DbBookingSegmentSeat) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingSegmentSpecialSeatEligibility.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxy.DbBookingSegmentSpecialSeatEligibilityColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentSpecialSeatEligibility.class), (DbBookingSegmentSpecialSeatEligibility) obj, update, cache, flags));
        } else if (clazz.equals(DbCprPassengerSegment.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxy.DbCprPassengerSegmentColumnInfo) realm.getSchema().getColumnInfo(DbCprPassengerSegment.class), (DbCprPassengerSegment) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingMemberAward.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingMemberAwardRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingMemberAwardRealmProxy.DbBookingMemberAwardColumnInfo) realm.getSchema().getColumnInfo(DbBookingMemberAward.class), (DbBookingMemberAward) obj, update, cache, flags));
        } else if (clazz.equals(DbMmbBookingModel.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxy.DbMmbBookingModelColumnInfo) realm.getSchema().getColumnInfo(DbMmbBookingModel.class), (DbMmbBookingModel) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingTicketInfo.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy.DbBookingTicketInfoColumnInfo) realm.getSchema().getColumnInfo(DbBookingTicketInfo.class), (DbBookingTicketInfo) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingPassengerContactInfo.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxy.DbBookingPassengerContactInfoColumnInfo) realm.getSchema().getColumnInfo(DbBookingPassengerContactInfo.class), (DbBookingPassengerContactInfo) obj, update, cache, flags));
        } else if (clazz.equals(DbDisruptionRebookInfo.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.DbDisruptionRebookInfoColumnInfo) realm.getSchema().getColumnInfo(DbDisruptionRebookInfo.class), (DbDisruptionRebookInfo) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingSegmentPassenger.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.DbBookingSegmentPassengerColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentPassenger.class), (DbBookingSegmentPassenger) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingBasicInformation.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy.DbBookingBasicInformationColumnInfo) realm.getSchema().getColumnInfo(DbBookingBasicInformation.class), (DbBookingBasicInformation) obj, update, cache, flags));
        } else if (clazz.equals(DbCprPassenger.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxy.DbCprPassengerColumnInfo) realm.getSchema().getColumnInfo(DbCprPassenger.class), (DbCprPassenger) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingSummary.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxy.DbBookingSummaryColumnInfo) realm.getSchema().getColumnInfo(DbBookingSummary.class), (DbBookingSummary) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingTransportation.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.DbBookingTransportationColumnInfo) realm.getSchema().getColumnInfo(DbBookingTransportation.class), (DbBookingTransportation) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingSegmentSeatSelectionExtraSeatModel.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy.DbBookingSegmentSeatSelectionExtraSeatModelColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentSeatSelectionExtraSeatModel.class), (DbBookingSegmentSeatSelectionExtraSeatModel) obj, update, cache, flags));
        } else {
            // Reached for any class not listed above, including subclasses of listed models and
            // classes that belong to other modules. The exception is thrown before any proxy is
            // called, so nothing is copied or updated and the cache is left as it was.
            throw getMissingProxyClassException(clazz);
        }
    }

}
