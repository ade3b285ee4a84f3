/*
 * Turns passenger-detail form requirements into a list of per-passenger row models for a booking
 * screen, and fills those rows in or resets them afterwards. A constructor receives either a
 * legacy passenger response or an offer-price response, and initRecyclerViewData builds one card
 * per passenger from whichever is set. Each card holds input rows made by buildInputItem, an
 * optional frequent-flyer card and a name card. buildPreFillModel and buildMpoSelectorModel read
 * the stored travel profile to make prefill data, which applyPreFillData writes into one card;
 * clearPassengerData resets a card. The static helpers check whether flights or segments touch a
 * US or Canadian airport.
 */
package com.jallenex.mobile.handlers;

import android.text.TextUtils;

import com.jallenex.cxmobile.cxServiceProfile.dataModel.travelProfile.MemberDetails;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.travelProfile.TravelCompanionProfile;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.travelProfile.TravelDocument;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.travelProfile.TravelProfile;
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcPaxListPassenger;
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcSegment;
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.response.NdcOfferPriceResponseModel;
import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.core.data.MetadataAirportDetailModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.bookingPanel.FlightQuoteFlightSegments;
import com.jallenex.mobile.dataModel.bookingPanel.FlightQuoteFlightsModel;
import com.jallenex.mobile.dataModel.passengerDetail.MpoSelectorModel;
import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailFFPItemModel;
import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailInfoItemModel;
import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailInfoItemNameCardModel;
import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailInfoModel;
import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailPreFillModel;
import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailRecycleItemModel;
import com.jallenex.mobile.dataModel.passengerDetail.PassengerResponseModel;
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcPaxListPassengerKt;
import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.MetadataHelper;
import com.jallenex.mobile.viewModel.ErrorBarViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Holds the built row list between calls, so applyPreFillData and clearPassengerData work on
 * models that came from getRecyclerViewData. The integer item types set in buildInputItem are what
 * those two methods switch on: 0 title, 1 family name, 2 given name, 3 redress, 4 gender, 5 date
 * of birth, 6 phone type, 7 country code plus phone number, 8 email.
 */
public class PassengerDetailHelper {

    /**
     * Passenger type codes compared against the type from the offer-price passenger list and the
     * stored type of each card.
     */
    private static final String PAX_TYPE_ADT = "ADT";
    private static final String PAX_TYPE_CHD = "CHD";
    private static final String PAX_TYPE_INF = "INF";
    /**
     * Default value for the phone type row; it is set when the row is built and set again whenever
     * the card is cleared, so that row always starts valid.
     */
    private final String PHONE_TYPE_MOBILE_VALUE = "7";
    /**
     * Field keys shared by the legacy field map and getInputFieldNames; buildInputItem switches on
     * them, and keys starting with "frequent" are kept out of the input rows and drive the
     * frequent-flyer card instead.
     */
    private static final String FIELD_TITLE = "titleInput";
    private static final String FIELD_FIRST_NAME = "firstNameInput";
    private static final String FIELD_FAMILY_NAME = "familyNameInput";
    private static final String FIELD_GENDER = "genderInput";
    private static final String FIELD_DAY_OF_BIRTH = "dOB";
    private static final String FIELD_PHONE_TYPE = "phoneTypeInput";
    private static final String FIELD_PHONE_NUMBER = "phoneNumberInput";
    private static final String FIELD_EMAIL = "emailInput";
    private static final String FIELD_FFP = "frequentFlyerAirlineInput";
    private static final String FIELD_FFP_NUMBER = "frequentFlyerNumberInput";
    private static final String FIELD_REDRESS_INFO = "redressInfo";

    /**
     * Legacy source model, used only when the offer-price model is null.
     */
    private PassengerResponseModel responseModel;
    /**
     * Output of initRecyclerViewData; the same list object is handed out by getRecyclerViewData,
     * so callers and this helper share it.
     */
    private ArrayList<PassengerDetailRecycleItemModel> recyclerViewData;
    /**
     * Stored from the constructor argument; none of the methods here reads it.
     */
    private boolean isTsaShow;
    /**
     * Offer-price source model; when set, initRecyclerViewData builds from it instead of the
     * legacy response.
     */
    private NdcOfferPriceResponseModel ndcOfferPriceResponseModel;

    /**
     * Builds the rows right away from the legacy response, so getRecyclerViewData is ready once
     * construction returns.
     */
    public PassengerDetailHelper(PassengerResponseModel resModel, boolean isShow) {
        responseModel = resModel;
        isTsaShow = isShow;

        initRecyclerViewData();
    }

    /**
     * Builds the rows right away from the offer-price response, including extra cards for infants
     * attached to passengers.
     */
    public PassengerDetailHelper(NdcOfferPriceResponseModel resModel, boolean isShow) {
        ndcOfferPriceResponseModel = resModel;
        isTsaShow = isShow;

        initRecyclerViewData();
    }

    /**
     * Makes one input row with a hidden error bar, then sets editability, icon, mandatory flag,
     * item type and localized title and hint for the given field key. An unknown key falls through
     * the switch and returns a row with only the error bar set and default values elsewhere.
     */
    private PassengerDetailInfoItemModel buildInputItem(String fieldName){
        PassengerDetailInfoItemModel infoItemModel = new PassengerDetailInfoItemModel();
        ErrorBarViewModel errorBarViewModel = new ErrorBarViewModel();
        errorBarViewModel.isErrorShow.set(false);
        infoItemModel.setErrorBarModel(errorBarViewModel);

        // Non-editable rows (title, gender, date of birth, phone type) are picker rows with an
        // icon; the editable ones take typed text.
        switch(fieldName){
            case FIELD_TITLE:
                infoItemModel.setEditText(false);
                infoItemModel.setIconShow(true);
                infoItemModel.setMandatoryField(true);
                infoItemModel.isTitleShow.set(false);
                infoItemModel.setIcon(R.drawable.ic_small_calendar);
                infoItemModel.setItemType(0);
                infoItemModel.setTitle(LocalizationLookup.getText("ibe.frmIbePassengerDetails.titleFilled"));
                infoItemModel.setHint(LocalizationLookup.getText("ibe.frmIbePassengerDetails.titleDefault"));
                break;
            case FIELD_FAMILY_NAME:
                infoItemModel.setEditText(true);
                infoItemModel.setIconShow(false);
                infoItemModel.setMandatoryField(true);
                infoItemModel.isTitleShow.set(false);
                infoItemModel.setItemType(1);
                infoItemModel.setTitle(LocalizationLookup.getText("ibe.frmIbePassengerDetails.familyNameFilled"));
                infoItemModel.setHint(LocalizationLookup.getText("ibe.frmIbePassengerDetails.familyNameDefault"));

                break;
            case FIELD_FIRST_NAME:
                infoItemModel.setEditText(true);
                infoItemModel.setIconShow(false);
                infoItemModel.setMandatoryField(true);
                infoItemModel.isTitleShow.set(false);
                infoItemModel.setItemType(2);
                infoItemModel.setTitle(LocalizationLookup.getText("ibe.frmIbePassengerDetails.givenNameFilled"));
                infoItemModel.setHint(LocalizationLookup.getText("ibe.frmIbePassengerDetails.givenNameDefault"));

                break;
            case FIELD_GENDER:
                infoItemModel.setEditText(false);
                infoItemModel.setIconShow(true);
                infoItemModel.setMandatoryField(true);
                infoItemModel.isTitleShow.set(false);
                infoItemModel.setIcon(R.drawable.ic_small_calendar);
                infoItemModel.setItemType(4);
                infoItemModel.setTitle(LocalizationLookup.getText("ibe.frmIbePassengerDetails.genderFilled"));
                infoItemModel.setHint(LocalizationLookup.getText("ibe.frmIbePassengerDetails.genderDefault"));
                break;
            case FIELD_DAY_OF_BIRTH:
                infoItemModel.setEditText(false);
                infoItemModel.setIconShow(true);
                infoItemModel.setMandatoryField(true);
                infoItemModel.isTitleShow.set(false);
                infoItemModel.setIcon(R.drawable.ic_small_calendar);
                infoItemModel.setItemType(5);
                infoItemModel.setTitle(LocalizationLookup.getText("ibe.frmIbePassengerDetails.dateOfBirthFilled"));
                infoItemModel.setHint(LocalizationLookup.getText("ibe.frmIbePassengerDetails.dateOfBirthDefault"));
                break;
            // The phone type row is the only one built already holding a value: its label comes
            // from the option list for the default value, it is marked valid and its title is
            // shown, so the user need not pick it.
            case FIELD_PHONE_TYPE:
                infoItemModel.setEditText(false);
                infoItemModel.setIconShow(true);
                infoItemModel.setMandatoryField(true);
                infoItemModel.isTitleShow.set(true);
                infoItemModel.setIcon(R.drawable.ic_small_calendar);
                infoItemModel.label.set(LocalizationLookup.getOptionLabel("ndc.paxDetailsPage.phoneType", PHONE_TYPE_MOBILE_VALUE));
                infoItemModel.setValue(PHONE_TYPE_MOBILE_VALUE);
                infoItemModel.setValid(true);
                infoItemModel.getErrorBarModel().isErrorShow.set(false);
                infoItemModel.setItemType(6);
                infoItemModel.setTitle(LocalizationLookup.getText("ibe.frmIbePassengerDetails.phoneTypeFilled"));
                break;
            // The phone number row carries two parts: the first title is the country code and the
            // second title and hint are for the number itself, matching the value and second value
            // written in applyPreFillData.
            case FIELD_PHONE_NUMBER:
                infoItemModel.setMandatoryField(true);
                infoItemModel.isTitleShow.set(true);
                infoItemModel.setItemType(7);
                infoItemModel.setTitle(LocalizationLookup.getText("ibe.frmIbePassengerDetails.countryCodeFilled"));
                infoItemModel.setSecondTitle(LocalizationLookup.getText("ibe.frmIbePassengerDetails.phoneNumberFilled"));
                infoItemModel.setSecondHint(LocalizationLookup.getText("ibe.frmIbePassengerDetails.phoneNumberDefault"));
                break;
            case FIELD_EMAIL:
                infoItemModel.setEditText(true);
                infoItemModel.setIconShow(false);
                infoItemModel.setMandatoryField(true);
                infoItemModel.isTitleShow.set(false);
                infoItemModel.setItemType(8);
                infoItemModel.setTitle(LocalizationLookup.getText("ibe.frmIbePassengerDetails.emailAddressFilled"));
                infoItemModel.setHint(LocalizationLookup.getText("ibe.frmIbePassengerDetails.emailAddressDefault"));
                break;


            // Redress is the only optional row built here, and it uses an info icon instead of a
            // picker icon.
            case FIELD_REDRESS_INFO:
                infoItemModel.setEditText(true);
                infoItemModel.setIconShow(true);
                infoItemModel.setMandatoryField(false);
                infoItemModel.isTitleShow.set(false);
                infoItemModel.setIcon(R.drawable.icn_info_general);
                infoItemModel.setItemType(3);
                infoItemModel.setTitle(LocalizationLookup.getText("ibe.frmIbePassengerDetails.redressNumberFilled"));
                infoItemModel.setHint(LocalizationLookup.getText("ibe.frmIbePassengerDetails.redressNumberDefault"));
                break;
        }

        return infoItemModel;
    }


    /**
     * Fills recyclerViewData from the offer-price model when present, or else from the legacy
     * response; if both are null the list stays null.
     */
    private void initRecyclerViewData() {
        if(ndcOfferPriceResponseModel!= null){
            // Running card counter shared by passengers and infants, so each card's index equals
            // its position in the list and only the card at index 0 is expanded and gets contact
            // fields.
            int cnt = 0;
            recyclerViewData = new ArrayList<>();
            PassengerDetailRecycleItemModel recycleItemModel;

            // An infant gets its own card placed right after the passenger it belongs to. For
            // example, adult, adult with infant, child yields cards 0, 1, 2 (infant), 3.
            for(NdcPaxListPassenger ndcPaxListPassenger : ndcOfferPriceResponseModel.getPaxList()){
                recycleItemModel = buildPassengerItem(ndcPaxListPassenger, ndcOfferPriceResponseModel, cnt++);

                recyclerViewData.add(recycleItemModel);

                if (NdcPaxListPassengerKt.hasInfant(ndcPaxListPassenger)) {
                  recycleItemModel = buildPassengerItem(ndcPaxListPassenger.getInfant(), ndcOfferPriceResponseModel, cnt++);

                  recyclerViewData.add(recycleItemModel);
              }

            }


        }
        else if(responseModel!= null){
            recyclerViewData = new ArrayList<>();
            PassengerDetailRecycleItemModel recycleItemModel;
            // Legacy path: one card per passenger, using the loop index as the row passenger index
            // while the card keeps the passenger's own index from the response.
            for (int i = 0; i < responseModel.getPassengers().size(); i++) {
                recycleItemModel = new PassengerDetailRecycleItemModel();
                recycleItemModel.setInputItemModel(new ArrayList<PassengerDetailInfoItemModel>());
                // Only the first passenger's card starts expanded.
                if(i == 0) {
                    recycleItemModel.setExpand(true);
                }


                PassengerDetailInfoModel infoModel = responseModel.getPassengers().get(i);
                recycleItemModel.setPassengerIdx(infoModel.getIndex());
                recycleItemModel.setPassengerType(infoModel.getType());

                // Each map entry names a field and whether it is required; only required fields
                // become rows, in the order the map is iterated.
                for (HashMap.Entry<String, Boolean> entry : infoModel.getFields().entrySet()) {
                    if (!entry.getKey().startsWith("frequent") && entry.getValue()) {
                        PassengerDetailInfoItemModel infoItemModel = buildInputItem(entry.getKey());
                        infoItemModel.setPassengerIndex(i);
                        recycleItemModel.getInputItemModel().add(infoItemModel);

                    }
                }

                // The frequent-flyer card is shown only when both the programme field and the
                // number field are present and true.
                if (infoModel.getFields().containsKey(FIELD_FFP) && infoModel.getFields().get(FIELD_FFP)
                        && infoModel.getFields().get(FIELD_FFP_NUMBER)) {
                    recycleItemModel.setFfpShow(true);
                    PassengerDetailFFPItemModel ffpItemModel = new PassengerDetailFFPItemModel();

                    ErrorBarViewModel errorBarViewModel = new ErrorBarViewModel();
                    errorBarViewModel.isErrorShow.set(false);
                    ffpItemModel.setErrorBarModel(errorBarViewModel);

                    ffpItemModel.setPassengerIndex(i);
                    ffpItemModel.setAddFfpTitle(LocalizationLookup.getText("ibe.frmIbePassengerDetails.addFrequentFlyerPro"));
                    ffpItemModel.setFfpTitle(LocalizationLookup.getText("ibe.frmIbePassengerDetails.frequentFlyerProFilled"));
                    ffpItemModel.setMembershipTitle(LocalizationLookup.getText("ibe.frmIbePassengerDetails.membershipNumberFilled"));
                    ffpItemModel.setMembershipHint(LocalizationLookup.getText("ibe.frmIbePassengerDetails.membershipNumberDefault"));
                    ffpItemModel.getErrorBarModel().isErrorShow.set(false);
                    recycleItemModel.setFfpItemModel(ffpItemModel);
                }

                // With no frequent-flyer card below, the last input row hides its divider. The
                // original flag is stored too, so clearPassengerData can restore the divider from
                // it.
                if(!recycleItemModel.isFfpShow()) {
                    int lastIndex = recycleItemModel.getInputItemModel().size() - 1;
                    recycleItemModel.getInputItemModel().get(lastIndex).setOriginDividerShow(false);
                    recycleItemModel.getInputItemModel().get(lastIndex).isDividerShow.set(false);
                }



                // Name card that shows the passenger heading; expanded for the first passenger
                // only, like the card itself.
                PassengerDetailInfoItemNameCardModel cardModel = new PassengerDetailInfoItemNameCardModel();
                if(i == 0) {
                    cardModel.isExpand.set(true);
                }
                cardModel.setPassengerType(infoModel.getType());

                cardModel.setPassengerIndex(i);


                recycleItemModel.setNameCardModel(cardModel);

                recyclerViewData.add(recycleItemModel);
            }
        }
    }

    /**
     * Returns the live list, not a copy; it is null after clear().
     */
    public ArrayList<PassengerDetailRecycleItemModel> getRecyclerViewData() {
        return recyclerViewData;
    }

    /**
     * Looks the code up in the airport metadata map and returns true only when that airport's
     * country code is "US" or "CA". An unknown code, a missing country or an empty country code
     * gives false.
     */
    public static boolean isUsOrCanadaAirport(String airportCode) {
        MetadataAirportDetailModel metadataAirportDetailModel = MetadataHelper.getAirportMap().get(airportCode);
        if (metadataAirportDetailModel != null
                && metadataAirportDetailModel.getCountry() != null
                &&!CxUtils.isEmpty((CharSequence) metadataAirportDetailModel.getCountry().getCode())
                && (metadataAirportDetailModel.getCountry().getCode().equals("US")
                || metadataAirportDetailModel.getCountry().getCode().equals("CA"))) {
            return true;
        }
        return false;
    }

    /**
     * Decides which field keys an offer-price passenger's card needs. cnt is the card position
     * from initRecyclerViewData. Title and family name always come first, and the given name goes
     * before or after the family name by locale setting.
     */
    public static List<String> getInputFieldNames(NdcOfferPriceResponseModel ndcOfferPriceResponseModel, NdcPaxListPassenger ndcPaxListPassenger, int cnt){
        List<String> fieldNames = new ArrayList<>();

        fieldNames.add(FIELD_TITLE);
        fieldNames.add(FIELD_FAMILY_NAME);

        // Inserting at size-1, which is 1, puts the given name between title and family name:
        // [title, given, family]; otherwise the order is [title, family, given].
        if (CxUtils.isGivenNameFirst()){
            fieldNames.add(fieldNames.size()-1, FIELD_FIRST_NAME);
        }else{
            fieldNames.add(FIELD_FIRST_NAME);
        }

        // Gender is added for every passenger type, but only when the offer marks it mandatory.
        if(ndcOfferPriceResponseModel.getMandatoryFields().getGenderMandatory()){
            fieldNames.add(FIELD_GENDER);
        }

        // Adults get date of birth only when the offer marks it mandatory, and always get the
        // frequent-flyer pair.
        if(ndcPaxListPassenger.getPaxType().equals(PAX_TYPE_ADT)){
            if(ndcOfferPriceResponseModel.getMandatoryFields().getDobMandatory()){
                fieldNames.add(FIELD_DAY_OF_BIRTH);
            }

            // Phone type, phone number and email go only to the adult in card 0, so contact
            // details are asked for once per booking.
            if(cnt == 0){
                fieldNames.add(FIELD_PHONE_TYPE);
                fieldNames.add(FIELD_PHONE_NUMBER);
                fieldNames.add(FIELD_EMAIL);
            }
            fieldNames.add(FIELD_FFP);
            fieldNames.add(FIELD_FFP_NUMBER);
        }else{
            // Children and infants always get date of birth; children also get the frequent-flyer
            // pair, infants do not. For example, an infant with gender mandatory gets [title,
            // family, given, gender, dOB] in the default name order.
            fieldNames.add(FIELD_DAY_OF_BIRTH);
            if(ndcPaxListPassenger.getPaxType().equals(PAX_TYPE_CHD)){
                fieldNames.add(FIELD_FFP);
                fieldNames.add(FIELD_FFP_NUMBER);
            }
        }

        return fieldNames;
    }



    /**
     * Builds one card for an offer-price passenger or infant, following the same steps as the
     * legacy path but with the field list from getInputFieldNames.
     */
    private PassengerDetailRecycleItemModel buildPassengerItem(NdcPaxListPassenger ndcPaxListPassenger, NdcOfferPriceResponseModel model, int cnt) {
        PassengerDetailRecycleItemModel recycleItemModel = new PassengerDetailRecycleItemModel();
        recycleItemModel.setInputItemModel(new ArrayList<PassengerDetailInfoItemModel>());
        if(cnt == 0) {
            recycleItemModel.setExpand(true);
        }

        // The card keeps the passenger reference id from the offer, while every row and the name
        // card use cnt as their index.
        recycleItemModel.setPassengerIdx(ndcPaxListPassenger.getPaxRefID());
        recycleItemModel.setPassengerType(ndcPaxListPassenger.getPaxType());

        List<String>fields = getInputFieldNames(model, ndcPaxListPassenger, cnt);

        for(String field : fields) {
            // Frequent-flyer keys are skipped here because they become the separate card below,
            // not input rows.
            if (!field.startsWith("frequent")) {
                PassengerDetailInfoItemModel infoItemModel = buildInputItem(field);
                infoItemModel.setPassengerIndex(cnt);
                recycleItemModel.getInputItemModel().add(infoItemModel);
            }
        }

        // Both keys are always added together by getInputFieldNames, so this is true for adults
        // and children and false for infants.
        if (fields.contains(FIELD_FFP) && fields.contains(FIELD_FFP_NUMBER)) {
            recycleItemModel.setFfpShow(true);
            PassengerDetailFFPItemModel ffpItemModel = new PassengerDetailFFPItemModel();

            ErrorBarViewModel errorBarViewModel = new ErrorBarViewModel();
            errorBarViewModel.isErrorShow.set(false);
            ffpItemModel.setErrorBarModel(errorBarViewModel);

            ffpItemModel.setPassengerIndex(cnt);
            ffpItemModel.setAddFfpTitle(LocalizationLookup.getText("ibe.frmIbePassengerDetails.addFrequentFlyerPro"));
            ffpItemModel.setFfpTitle(LocalizationLookup.getText("ibe.frmIbePassengerDetails.frequentFlyerProFilled"));
            ffpItemModel.setMembershipTitle(LocalizationLookup.getText("ibe.frmIbePassengerDetails.membershipNumberFilled"));
            ffpItemModel.setMembershipHint(LocalizationLookup.getText("ibe.frmIbePassengerDetails.membershipNumberDefault"));
            ffpItemModel.getErrorBarModel().isErrorShow.set(false);
            recycleItemModel.setFfpItemModel(ffpItemModel);
        }

        // No frequent-flyer card follows, so the last input row hides its divider and records that
        // for clearPassengerData.
        if(!recycleItemModel.isFfpShow()) {
            int lastIndex = recycleItemModel.getInputItemModel().size() - 1;
            recycleItemModel.getInputItemModel().get(lastIndex).setOriginDividerShow(false);
            recycleItemModel.getInputItemModel().get(lastIndex).isDividerShow.set(false);
        }



        PassengerDetailInfoItemNameCardModel cardModel = new PassengerDetailInfoItemNameCardModel();
        if(cnt == 0) {
            cardModel.isExpand.set(true);
        }
        cardModel.setPassengerType(ndcPaxListPassenger.getPaxType());

        cardModel.setPassengerIndex(cnt);


        recycleItemModel.setNameCardModel(cardModel);

        return recycleItemModel;
    }

    /**
     * Returns true as soon as any segment departs from or arrives at a US or Canadian airport; a
     * null or empty list returns false.
     */
    public static boolean hasUsOrCanadaSegment(List<NdcSegment> ndcSegmentList) {
        if (ndcSegmentList == null || ndcSegmentList.size() <= 0) {
            return false;
        }

        for (NdcSegment ndcSegment : ndcSegmentList) {
            String departureCode = ndcSegment.getDeparture().getCode();
            String arrivalCode = ndcSegment.getArrival().getCode();

            if (PassengerDetailHelper.isUsOrCanadaAirport(departureCode) || PassengerDetailHelper.isUsOrCanadaAirport(arrivalCode)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Checks outbound segments first and looks at inbound ones only if nothing matched; either
     * flight or its segment list may be null and is then skipped.
     */
    public static boolean isUsOrCanadaFlight(FlightQuoteFlightsModel outboundFlight, FlightQuoteFlightsModel inboundFlight) {
        boolean found = false;
        if (outboundFlight != null && outboundFlight.getFlightSegments() != null) {
            for (FlightQuoteFlightSegments segment : outboundFlight.getFlightSegments()) {
                String departureCode = segment.getDepartureCode();
                String arrivalCode = segment.getArrivalCode();

                if (PassengerDetailHelper.isUsOrCanadaAirport(departureCode) || PassengerDetailHelper.isUsOrCanadaAirport(arrivalCode)) {
                    found = true;
                    break;
                }
            }
        }

        if (inboundFlight != null && inboundFlight.getFlightSegments() != null && !found) {
            for (FlightQuoteFlightSegments segment : inboundFlight.getFlightSegments()) {
                String departureCode = segment.getDepartureCode();
                String arrivalCode = segment.getArrivalCode();

                if (PassengerDetailHelper.isUsOrCanadaAirport(departureCode) || PassengerDetailHelper.isUsOrCanadaAirport(arrivalCode)) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    /**
     * Makes prefill data from the stored travel profile's member details. isMember picks which
     * sources are used for email and frequent-flyer number, and isSameName decides whether a
     * frequent-flyer number is set at all.
     */
    public PassengerDetailPreFillModel buildPreFillModel(boolean isMember, boolean isSameName) {
        // Starts from an empty details object so the reads below still work when no profile or
        // member details are stored.
        MemberDetails memberDetails = new MemberDetails();
        if (AppPreferences.getTravelProfile(CXMobileApplication.getContext()) != null
                && AppPreferences.getTravelProfile(CXMobileApplication.getContext()).getMemberDetails() != null) {
            memberDetails = AppPreferences.getTravelProfile(CXMobileApplication.getContext()).getMemberDetails();
        }
        PassengerDetailPreFillModel prefillModel = new PassengerDetailPreFillModel();

        // Member branch: gender is copied only here, and the phone is copied only when both
        // country code and number are non-empty.
        if (isMember) {
            prefillModel.setTitle(memberDetails.getTitle());
            prefillModel.setGivenName(memberDetails.getGivenName());
            prefillModel.setFamilyName(memberDetails.getFamilyName());
            prefillModel.setGender(memberDetails.getGender());

            if (isMember && memberDetails.getMobilePhone() != null) {
                if (!TextUtils.isEmpty(memberDetails.getMobilePhone().getCountryCode())
                        && !TextUtils.isEmpty(memberDetails.getMobilePhone().getNumber())) {
                    prefillModel.setPhoneNumber(memberDetails.getMobilePhone().getNumber());
                    prefillModel.setCountryCode(memberDetails.getMobilePhone().getCountryCode());
                }
            }

            // For members the email comes from the username field of the member details.
            prefillModel.setEmail(memberDetails.getUsername());

            if(isSameName) {
                // Frequent-flyer number is the member id from the profile.
                prefillModel.setFfpNumber(memberDetails.getMemberID());
            }
        } else {
            // Non-member branch: no gender, and country code and number are each copied on their
            // own when non-empty.
            prefillModel.setTitle(memberDetails.getTitle());
            prefillModel.setGivenName(memberDetails.getGivenName());
            prefillModel.setFamilyName(memberDetails.getFamilyName());

            if (memberDetails.getMobilePhone() != null) {
                if (!TextUtils.isEmpty(memberDetails.getMobilePhone().getCountryCode())) {
                    prefillModel.setCountryCode(memberDetails.getMobilePhone().getCountryCode());
                }
                if (!TextUtils.isEmpty(memberDetails.getMobilePhone().getNumber())) {
                    prefillModel.setPhoneNumber(memberDetails.getMobilePhone().getNumber());
                }
            }

            // Email is read from the profile again, falling back to an empty string when profile,
            // details or email is missing.
            TravelProfile travelProfile = AppPreferences.getTravelProfile(CXMobileApplication.getContext());
            String email = "";
            if (travelProfile != null && travelProfile.memberDetails != null && !TextUtils.isEmpty(travelProfile.memberDetails.email)) {
                email = travelProfile.memberDetails.email;
            }
            prefillModel.setEmail(email);
            if(isSameName) {
                // Here the frequent-flyer number comes from the login handler instead of the
                // profile.
                prefillModel.setFfpNumber(LoginHandler.getInstance().getMemberId(CXMobileApplication.getContext()));
            }
        }
        // Date of birth is copied in both branches, in whatever form the profile stores it.
        prefillModel.setDateOfBirth(memberDetails.getDateOfBirth());

        return prefillModel;

    }

    /**
     * Writes prefill values into the rows of the card at passengerIndex, matched by item type, and
     * returns the same list that was passed in. Empty prefill values leave a row as it was, so
     * this does not clear anything; clearPassengerData does that.
     */
    public ArrayList<PassengerDetailRecycleItemModel> applyPreFillData(int passengerIndex, ArrayList<PassengerDetailRecycleItemModel> itemModels, PassengerDetailPreFillModel prefillModel) {
        PassengerDetailRecycleItemModel passengerItem = itemModels.get(passengerIndex);
        String titleLabel;
        String valueLabel;
        for (PassengerDetailInfoItemModel item : passengerItem.getInputItemModel()) {
            // Types 3 (redress) and 6 (phone type) fall to default and are not prefilled.
            switch (item.getItemType()) {
                default:
                    break;
                case 0:
                    valueLabel = prefillModel.getTitle();
                    if (!TextUtils.isEmpty(valueLabel)) {
                        // Capitalizes the first letter and lowercases the rest to match the option
                        // value, e.g. "MRS" becomes "Mrs". It is trimmed only afterwards, so a
                        // leading space turns the space into the first character.
                        valueLabel = valueLabel.substring(0, 1).toUpperCase(Locale.ROOT) + valueLabel.substring(1).toLowerCase(Locale.ROOT);
                        valueLabel = valueLabel.trim();
                        if (passengerItem.getPassengerType().equals(PAX_TYPE_ADT)) {
                            // Adults look the title up in the adult option list; children and
                            // infants use the child and infant list.
                            titleLabel = LocalizationLookup.getOptionLabel("ibe.frmIbePassengerDetails.titleAdult", valueLabel);
                        } else {
                            titleLabel = LocalizationLookup.getOptionLabel("ibe.frmIbePassengerDetails.titleChildInfant", valueLabel);
                        }

                        // A title with no matching option in that list leaves the row hidden and
                        // invalid instead of showing a raw value.
                        if (!TextUtils.isEmpty(titleLabel)) {
                            item.setValue(valueLabel);
                            item.label.set(titleLabel);
                            item.isTitleShow.set(true);
                            item.setValid(true);
                        } else {
                            item.isTitleShow.set(false);
                            item.setValid(false);
                        }
                    }
                    break;
                case 1:
                    valueLabel = prefillModel.getFamilyName();
                    if (!TextUtils.isEmpty(valueLabel)) {
                        valueLabel = valueLabel.trim();
                        item.setValue(valueLabel);
                        item.label.set(valueLabel);
                        item.isTitleShow.set(true);
                        item.setValid(true);
                    }
                    break;
                case 2:
                    valueLabel = prefillModel.getGivenName();
                    if (!TextUtils.isEmpty(valueLabel)) {
                        valueLabel = valueLabel.trim();
                        item.setValue(valueLabel);
                        item.label.set(valueLabel);
                        item.isTitleShow.set(true);
                        item.setValid(true);
                    }
                    break;
                case 4:
                    valueLabel = prefillModel.getGender();
                    if (!TextUtils.isEmpty(valueLabel)) {
                        valueLabel = valueLabel.trim();
                        // Gender is stored upper-cased and shown with its localized label; a value
                        // with no label leaves the row untouched.
                        String gender= LocalizationLookup.getOptionLabel("common.gender", valueLabel.toUpperCase());
                        if (!TextUtils.isEmpty(gender)) {
                            item.setValue(valueLabel.toUpperCase());
                            item.label.set(gender);
                            item.isTitleShow.set(true);
                            item.setValid(true);
                        }
                    }
                    break;
                case 5:
                    valueLabel = prefillModel.getDateOfBirth();
                    if (!TextUtils.isEmpty(valueLabel)) {
                        // Expects year-month-day separated by hyphens, e.g. "1990-05-17" gives
                        // year "1990", month "05", day "17". Any other number of parts is ignored,
                        // and the row's valid flag is not set here.
                        String[] result = valueLabel.trim().split("-");
                        if (result != null && result.length == 3) {
                            item.setYearOfDob(result[0]);
                            item.setMonthOfDob(result[1]);
                            item.setDayOfDob(result[2]);
                        }
                    }
                    break;
                case 7:
                    valueLabel = prefillModel.getPhoneNumber();
                    titleLabel = prefillModel.getCountryCode();
                    // Country code is stored bare and shown with a plus sign, e.g. "44" is shown
                    // as "+44". The row is marked valid only when the number below is present.
                    if (!TextUtils.isEmpty(titleLabel)) {
                        item.setValue(titleLabel);
                        item.label.set("+" + titleLabel);
                        item.isTitleShow.set(true);
                    }

                    if (!TextUtils.isEmpty(valueLabel)) {
                        item.setSecondValue(valueLabel);
                        item.secondLabel.set(valueLabel);
                        item.isSecondTitleShow.set(true);
                        item.setValid(true);
                    }
                    break;
                case 8:
                    valueLabel = prefillModel.getEmail();
                    if (!TextUtils.isEmpty(valueLabel)) {
                        item.setValue(valueLabel);
                        item.label.set(valueLabel);
                        item.isTitleShow.set(true);
                        item.setValid(true);
                    }
                    break;
            }
        }

        // The frequent-flyer number is written only when the card exists, the number is non-empty
        // and prefill of it is not disabled; the card is then expanded.
        if (passengerItem.isFfpShow()) {
            String ffpNumber = prefillModel.getFfpNumber();
            if (!TextUtils.isEmpty(ffpNumber)) {
                if(!CxUtils.isFfpPrefillDisabled()) {
                    passengerItem.getFfpItemModel().isExpand.set(true);
                    passengerItem.getFfpItemModel().membershipNumber.set(ffpNumber);
                    passengerItem.getFfpItemModel().isMembershipTitleShow.set(true);
                    passengerItem.getFfpItemModel().setValid(true);
                }
            }
        }

        return itemModels;
    }

    /**
     * Resets every row of the card at passengerIndex to its built state and returns the same list.
     * Fields are emptied and marked invalid, except the phone type row, which goes back to the
     * default value and stays valid.
     */
    public ArrayList<PassengerDetailRecycleItemModel> clearPassengerData(int passengerIndex, ArrayList<PassengerDetailRecycleItemModel> itemModels) {
        PassengerDetailRecycleItemModel passengerItem = itemModels.get(passengerIndex);
        for (PassengerDetailInfoItemModel item : passengerItem.getInputItemModel()) {
            // The phone row has two halves, so both values and labels are cleared along with the
            // second title.
            if (item.getItemType() == 7) {
                item.label.set("");
                item.secondLabel.set("");
                item.setSecondValue("");
                item.setValue("");
                item.setValid(false);
                item.isSecondTitleShow.set(false);
            } else {
                if(item.getItemType() == 6){
                    item.isTitleShow.set(true);
                    item.label.set(LocalizationLookup.getOptionLabel("ndc.paxDetailsPage.phoneType", PHONE_TYPE_MOBILE_VALUE));
                    item.setValue(PHONE_TYPE_MOBILE_VALUE);
                    item.setValid(true);
                }else {
                    item.isTitleShow.set(false);
                    item.label.set("");
                    item.setValue("");
                    item.setValid(false);
                }
                // The date of birth row also keeps separate day, month and year parts, which are
                // cleared on top of the shared reset.
                if(item.getItemType() == 5){
                    item.setDayOfDob("");
                    item.setMonthOfDob("");
                    item.setYearOfDob("");
                }
            }
            // Restores the divider flag saved when the card was built, undoing any change made
            // while editing.
            item.isDividerShow.set(item.isOriginDividerShow());
            item.getErrorBarModel().isErrorShow.set(false);
        }

        // The frequent-flyer card is collapsed and emptied when the card has one.
        if (passengerItem.isFfpShow() && passengerItem.getFfpItemModel() != null) {
            passengerItem.getFfpItemModel().membershipNumber.set("");
            passengerItem.getFfpItemModel().isMembershipTitleShow.set(false);
            passengerItem.getFfpItemModel().label.set("");
            passengerItem.getFfpItemModel().isExpand.set(false);
            passengerItem.getFfpItemModel().setValue("");
            passengerItem.getFfpItemModel().setValid(false);
        }

        // The card as a whole is marked not valid after a reset.
        passengerItem.setAllItemValid(false);
        return itemModels;
    }

    /**
     * Builds the list of profiles a passenger can be prefilled from, as two lists kept in step by
     * index: display names and prefill models. Entries are a blank "new passenger" model, the
     * booking passenger, then travel documents and travel companions from the stored profile.
     */
    public MpoSelectorModel buildMpoSelectorModel(PassengerDetailPreFillModel prefillModel) {
        TravelProfile travelProfile = AppPreferences.getTravelProfile(CXMobileApplication.getContext());

        MpoSelectorModel selectorModel = new MpoSelectorModel();
        ArrayList<String> profileNames = new ArrayList<>();
        ArrayList<PassengerDetailPreFillModel> prefillModels = new ArrayList<>();

        //add default
        profileNames.add(LocalizationLookup.getText("ibe.frmIbePassengerDetails.newPassengerDetails"));
        // The default entry is an empty prefill model, so picking it leaves rows unchanged when
        // applied by applyPreFillData.
        prefillModels.add(new PassengerDetailPreFillModel());

        //add booking passenger
        profileNames.add(CxUtils.buildFullName("", prefillModel.getGivenName(), prefillModel.getFamilyName()));
        // The booking passenger is at index 1, which the pairing map below relies on.
        prefillModels.add(prefillModel);

        if (travelProfile != null) {
            List<TravelDocument> travelDocuments = travelProfile.getTravelDocuments();
            // A travel document is skipped when its full name matches, ignoring case, any name
            // already listed, including the default label and the booking passenger.
            for (TravelDocument travelDocument : travelDocuments) {
                String profileName = CxUtils.buildFullName("", travelDocument.getGivenName(), travelDocument.getFamilyName());
                boolean isDuplicate = false;
                for (String name : profileNames) {
                    if (name.toLowerCase(Locale.ROOT).equals(profileName.toLowerCase(Locale.ROOT))) {
                        isDuplicate = true;
                        break;
                    }
                }

                if (!isDuplicate) {
                    profileNames.add(profileName);
                    PassengerDetailPreFillModel prefillPaxModel = new PassengerDetailPreFillModel();
                    prefillPaxModel.setGivenName(travelDocument.getGivenName());
                    prefillPaxModel.setFamilyName(travelDocument.getFamilyName());
                    // Travel documents supply only names; title, contact details, date of birth,
                    // gender and frequent-flyer number are copied from the booking passenger's
                    // prefill.
                    prefillPaxModel.setTitle(prefillModel.getTitle());
                    prefillPaxModel.setCountryCode(prefillModel.getCountryCode());
                    prefillPaxModel.setDateOfBirth(prefillModel.getDateOfBirth());
                    prefillPaxModel.setEmail(prefillModel.getEmail());
                    prefillPaxModel.setFfpNumber(prefillModel.getFfpNumber());
                    prefillPaxModel.setGender(prefillModel.getGender());
                    prefillPaxModel.setPhoneNumber(prefillModel.getPhoneNumber());

                    prefillModels.add(prefillPaxModel);
                }
            }

            // Companions are checked for duplicates against every name so far, including names
            // taken from travel documents.
            List<TravelCompanionProfile> travelCompanionProfiles = travelProfile.getTravelCompanionProfiles();
            for (TravelCompanionProfile travelCompanionProfile : travelCompanionProfiles) {
                String profileName = CxUtils.buildFullName("", travelCompanionProfile.getGivenName(), travelCompanionProfile.getFamilyName());
                boolean isDuplicate = false;
                for (String name : profileNames) {
                    if (name.toLowerCase(Locale.ROOT).equals(profileName.toLowerCase(Locale.ROOT))) {
                        isDuplicate = true;
                        break;
                    }
                }

                if (!isDuplicate) {
                    profileNames.add(profileName);
                    PassengerDetailPreFillModel prefillPaxModel = new PassengerDetailPreFillModel();
                    prefillPaxModel.setTitle(travelCompanionProfile.getTitle());
                    prefillPaxModel.setGivenName(travelCompanionProfile.getGivenName());
                    prefillPaxModel.setFamilyName(travelCompanionProfile.getFamilyName());
                    prefillPaxModel.setGender(travelCompanionProfile.getGender());
                    prefillPaxModel.setDateOfBirth(travelCompanionProfile.getDateOfBirth());
                    // Companions bring their own title, gender and date of birth but no email,
                    // phone number or frequent-flyer number.
                    String countryCode = travelCompanionProfile.getCountryCode();

                    if (!TextUtils.isEmpty(countryCode)) {
                        // The companion's country code is mapped in two steps: code to label in
                        // the travel-document country list, then that label to its value in the
                        // passenger-details country code list. The code is left unset if either
                        // lookup is empty.
                        String ibeCountryCode = LocalizationLookup.getOptionLabel("olci.frmOlciTravelDoc2.countryCode", countryCode);

                        if (!TextUtils.isEmpty(ibeCountryCode)) {
                            String countryCodeLabel = LocalizationLookup.getSelectorValueByLabel("ibe.frmIbePassengerDetails.countryCode", ibeCountryCode);
                            if (!TextUtils.isEmpty(countryCodeLabel)) {
                                prefillPaxModel.setCountryCode(countryCodeLabel);
                            }
                        }
                    }

                    prefillModels.add(prefillPaxModel);
                }
            }
        }

        selectorModel.setProfileNames(profileNames);
        selectorModel.setPrefillModels(prefillModels);

        HashMap<Integer, Integer> paxProfilePair = new HashMap<>();
        paxProfilePair.put(0, 1); //first passenger uses the booking passenger profile

        selectorModel.setPaxProfilePair(paxProfilePair);
        return selectorModel;
    }

    /**
     * Empties and drops the row list and the legacy response; the list previously returned by
     * getRecyclerViewData is emptied too, since it is the same object, and later calls to it
     * return null.
     */
    public void clear(){
        recyclerViewData.clear();
        recyclerViewData = null;
        responseModel = null;
    }
}
