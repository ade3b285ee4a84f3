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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * This mediator covers the booking model classes, including those in the olci sub-package. It
 * routes each operation to the generated proxy class for the model's type. Each proxy name is the
 * model's full package path with dots replaced by underscores, followed by RealmProxy. Adding a
 * model class to this module needs a matching branch in both chains of insertOrUpdate.
 */
@RealmModule
class BookingRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

/**
 * This method writes every object in the collection, inserting or updating, by handing it to the
 * generated proxy of its model class. It dispatches once on the first element, then passes the
 * remaining iterator to that proxy in a single bulk call instead of dispatching once per object.
 * The shared cache travels with both calls.
 */
@Override
public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
    // The iterator is obtained before the cache is created. Both rely on the same collection,
    // which is read once through this iterator and not indexed again.
    Iterator<? extends RealmModel> iterator = objects.iterator();
    // The map is created once and the same instance goes to every proxy call below, both the
    // single-object write and the bulk write. Entries recorded while writing the first object are
    // still present while the remaining ones are written. It is sized from objects.size() up
    // front, so a large input does not trigger repeated rehashing as entries are added.
    java.util.HashMap<RealmModel,Long> cache = new java.util.HashMap<RealmModel,Long>(objects.size());
    // An empty collection skips the whole body: nothing is written and no exception is raised. A
    // null collection is not handled and fails at objects.iterator() above.
    if (iterator.hasNext()) {
        // This is always assigned in the branch just below before it is read. The null is only an
        // initial value.
        Class clazz = null;

        // The first object decides which proxy handles the remaining ones
        RealmModel first = iterator.next();
        // A managed object is an instance of a generated RealmObjectProxy subclass, so its own
        // class would match none of the branches below. Going up one level with getSuperclass()
        // recovers the model class. An unmanaged object is already an instance of the model class,
        // so its own class is used.
        if (first instanceof RealmObjectProxy) {
            // Only one level is stripped here, which is enough because a generated proxy directly
            // extends its model class.
            clazz = first.getClass().getSuperclass();
        } else {
            // If the first element is null, the instanceof test fails and getClass() throws a
            // NullPointerException here, before anything is written.
            clazz = first.getClass();
        }
        // The match uses equals(), not instanceof, so only the exact model classes listed here are
        // accepted. An instance of a further subclass of a model class matches no branch and
        // reaches the exception at the end of the chain. Because of the getSuperclass() step
        // above, a proxy of such a subclass resolves to the subclass, not the listed parent, and
        // fails the same way.
        if (clazz.equals(DbCheckInBaggage.class)) {
            // The first element has already been taken from the iterator to find its class. It
            // therefore has to be written through the single-object overload. The bulk call
            // further down only sees the elements after it, so removing this call would silently
            // drop the first element.
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxy.insertOrUpdate(realm, (DbCheckInBaggage) first, cache);
        } else if (clazz.equals(DbProductValue.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbProductValueRealmProxy.insertOrUpdate(realm, (DbProductValue) first, cache);
        } else if (clazz.equals(DbBookingSegmentBaggageAllowance.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxy.insertOrUpdate(realm, (DbBookingSegmentBaggageAllowance) first, cache);
        } else if (clazz.equals(DbSharedWaiverBaggage.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxy.insertOrUpdate(realm, (DbSharedWaiverBaggage) first, cache);
        } else if (clazz.equals(DbExtraBaggageEligibility.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbExtraBaggageEligibilityRealmProxy.insertOrUpdate(realm, (DbExtraBaggageEligibility) first, cache);
        } else if (clazz.equals(DisplayDetails.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy.insertOrUpdate(realm, (DisplayDetails) first, cache);
        } else if (clazz.equals(DbBookingSegmentExtraBaggage.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxy.insertOrUpdate(realm, (DbBookingSegmentExtraBaggage) first, cache);
        } else if (clazz.equals(DbBookingSegmentBaggageAllowanceDetail.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxy.insertOrUpdate(realm, (DbBookingSegmentBaggageAllowanceDetail) first, cache);
        } else if (clazz.equals(DbCabinBaggage.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxy.insertOrUpdate(realm, (DbCabinBaggage) first, cache);
        } else if (clazz.equals(DbBaggageItem.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insertOrUpdate(realm, (DbBaggageItem) first, cache);
        } else if (clazz.equals(DbMbpPassengerModel.class)) {
            // The three Mbp classes come from the olci package. Their proxies therefore carry olci
            // in the generated name, unlike the other branches.
            com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy.insertOrUpdate(realm, (DbMbpPassengerModel) first, cache);
        } else if (clazz.equals(DbMbpFlightModel.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxy.insertOrUpdate(realm, (DbMbpFlightModel) first, cache);
        } else if (clazz.equals(DbMbpFlightInfoMsgBody.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxy.insertOrUpdate(realm, (DbMbpFlightInfoMsgBody) first, cache);
        } else if (clazz.equals(DbBookingSegmentAirport.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy.insertOrUpdate(realm, (DbBookingSegmentAirport) first, cache);
        } else if (clazz.equals(DbBookingSegmentSummary.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy.insertOrUpdate(realm, (DbBookingSegmentSummary) first, cache);
        } else if (clazz.equals(DbCprJourney.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy.insertOrUpdate(realm, (DbCprJourney) first, cache);
        } else if (clazz.equals(DbSeatMealBaggage.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSeatMealBaggageRealmProxy.insertOrUpdate(realm, (DbSeatMealBaggage) first, cache);
        } else if (clazz.equals(DbMandatoryContactPhone.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactPhoneRealmProxy.insertOrUpdate(realm, (DbMandatoryContactPhone) first, cache);
        } else if (clazz.equals(DBDisruptionInfo.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxy.insertOrUpdate(realm, (DBDisruptionInfo) first, cache);
        } else if (clazz.equals(DbBookingSegmentTravelBanner.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.insertOrUpdate(realm, (DbBookingSegmentTravelBanner) first, cache);
        } else if (clazz.equals(DbMMBMealMMBContents.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxy.insertOrUpdate(realm, (DbMMBMealMMBContents) first, cache);
        } else if (clazz.equals(DbBookingSegmentInfant.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentInfantRealmProxy.insertOrUpdate(realm, (DbBookingSegmentInfant) first, cache);
        } else if (clazz.equals(DbBookingSegmentOD.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.insertOrUpdate(realm, (DbBookingSegmentOD) first, cache);
        } else if (clazz.equals(DbMMBBookingSegmentMealMealPreSelect.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBBookingSegmentMealMealPreSelectRealmProxy.insertOrUpdate(realm, (DbMMBBookingSegmentMealMealPreSelect) first, cache);
        } else if (clazz.equals(DbMandatoryContactEmail.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxy.insertOrUpdate(realm, (DbMandatoryContactEmail) first, cache);
        } else if (clazz.equals(DbBookingSegmentMeal.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxy.insertOrUpdate(realm, (DbBookingSegmentMeal) first, cache);
        } else if (clazz.equals(DbSegmentPassengerBanner.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSegmentPassengerBannerRealmProxy.insertOrUpdate(realm, (DbSegmentPassengerBanner) first, cache);
        } else if (clazz.equals(DbBookingSegment.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy.insertOrUpdate(realm, (DbBookingSegment) first, cache);
        } else if (clazz.equals(DbBookingSegmentFFPInfo.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentFFPInfoRealmProxy.insertOrUpdate(realm, (DbBookingSegmentFFPInfo) first, cache);
        } else if (clazz.equals(DbBookingSegmentOLCIReminder.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy.insertOrUpdate(realm, (DbBookingSegmentOLCIReminder) first, cache);
        } else if (clazz.equals(DbBookingSegmentSelectSeat.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.insertOrUpdate(realm, (DbBookingSegmentSelectSeat) first, cache);
        } else if (clazz.equals(DBRebookMapping.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxy.insertOrUpdate(realm, (DBRebookMapping) first, cache);
        } else if (clazz.equals(DbBookingSegmentMealSelection.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy.insertOrUpdate(realm, (DbBookingSegmentMealSelection) first, cache);
        } else if (clazz.equals(DbBookingSegmentSeatSelection.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionRealmProxy.insertOrUpdate(realm, (DbBookingSegmentSeatSelection) first, cache);
        } else if (clazz.equals(DbBookingSegmentSeat.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxy.insertOrUpdate(realm, (DbBookingSegmentSeat) first, cache);
        } else if (clazz.equals(DbBookingSegmentSpecialSeatEligibility.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxy.insertOrUpdate(realm, (DbBookingSegmentSpecialSeatEligibility) first, cache);
        } else if (clazz.equals(DbCprPassengerSegment.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxy.insertOrUpdate(realm, (DbCprPassengerSegment) first, cache);
        } else if (clazz.equals(DbBookingMemberAward.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingMemberAwardRealmProxy.insertOrUpdate(realm, (DbBookingMemberAward) first, cache);
        } else if (clazz.equals(DbMmbBookingModel.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxy.insertOrUpdate(realm, (DbMmbBookingModel) first, cache);
        } else if (clazz.equals(DbBookingTicketInfo.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy.insertOrUpdate(realm, (DbBookingTicketInfo) first, cache);
        } else if (clazz.equals(DbBookingPassengerContactInfo.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxy.insertOrUpdate(realm, (DbBookingPassengerContactInfo) first, cache);
        } else if (clazz.equals(DbDisruptionRebookInfo.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.insertOrUpdate(realm, (DbDisruptionRebookInfo) first, cache);
        } else if (clazz.equals(DbBookingSegmentPassenger.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.insertOrUpdate(realm, (DbBookingSegmentPassenger) first, cache);
        } else if (clazz.equals(DbBookingBasicInformation.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy.insertOrUpdate(realm, (DbBookingBasicInformation) first, cache);
        } else if (clazz.equals(DbCprPassenger.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxy.insertOrUpdate(realm, (DbCprPassenger) first, cache);
        } else if (clazz.equals(DbBookingSummary.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxy.insertOrUpdate(realm, (DbBookingSummary) first, cache);
        } else if (clazz.equals(DbBookingTransportation.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.insertOrUpdate(realm, (DbBookingTransportation) first, cache);
        } else if (clazz.equals(DbBookingSegmentSeatSelectionExtraSeatModel.class)) {
            // As in every branch, the cast cannot fail here because the class was just compared
            // for equality with the cast's target type.
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy.insertOrUpdate(realm, (DbBookingSegmentSeatSelectionExtraSeatModel) first, cache);
        } else {
            // An unknown class is rejected before any element is written, because the first
            // element is the first thing dispatched. A collection whose first element is of an
            // unsupported class therefore leaves the Realm untouched by this call.
            throw getMissingProxyClassException(clazz);
        }
        // Only the first element's class is checked in this method. Every remaining element goes
        // to the proxy chosen for that class without any check here, so callers should pass a
        // collection of a single model class. Whatever happens with a mixed collection is decided
        // inside the proxy, not by this method.
        if (iterator.hasNext()) {
            // This second chain must list the same classes as the first chain, each paired with
            // the same proxy. If a class were added to only one chain, the first element and the
            // rest of the collection would be handled differently, or the second chain would throw
            // for a class the first one accepted.
            if (clazz.equals(DbCheckInBaggage.class)) {
                // The proxy receives the iterator already advanced past the first element and
                // consumes the rest of it. Nothing in this method reads the iterator after this
                // call.
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbProductValue.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbProductValueRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingSegmentBaggageAllowance.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbSharedWaiverBaggage.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbExtraBaggageEligibility.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbExtraBaggageEligibilityRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DisplayDetails.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingSegmentExtraBaggage.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingSegmentBaggageAllowanceDetail.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbCabinBaggage.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBaggageItem.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbMbpPassengerModel.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbMbpFlightModel.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbMbpFlightInfoMsgBody.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingSegmentAirport.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingSegmentSummary.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbCprJourney.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbSeatMealBaggage.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSeatMealBaggageRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbMandatoryContactPhone.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactPhoneRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DBDisruptionInfo.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingSegmentTravelBanner.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbMMBMealMMBContents.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingSegmentInfant.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentInfantRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingSegmentOD.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbMMBBookingSegmentMealMealPreSelect.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBBookingSegmentMealMealPreSelectRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbMandatoryContactEmail.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingSegmentMeal.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbSegmentPassengerBanner.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSegmentPassengerBannerRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingSegment.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingSegmentFFPInfo.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentFFPInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingSegmentOLCIReminder.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingSegmentSelectSeat.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DBRebookMapping.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingSegmentMealSelection.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingSegmentSeatSelection.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingSegmentSeat.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingSegmentSpecialSeatEligibility.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbCprPassengerSegment.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingMemberAward.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingMemberAwardRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbMmbBookingModel.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingTicketInfo.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingPassengerContactInfo.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbDisruptionRebookInfo.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingSegmentPassenger.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingBasicInformation.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbCprPassenger.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingSummary.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingTransportation.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingSegmentSeatSelectionExtraSeatModel.class)) {
                // Mirrors the final branch of the first chain. With the two chains kept identical,
                // this branch is reached for exactly the collections whose first element took the
                // matching branch above.
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
        }
    }
}

/**
 * This always returns true. No check is made at run time in this method.
 */
@Override
public boolean transformerApplied() {
    return true;
}

}
