/*
 * Builds the view models for one passenger's travel-document check-in form, and later writes the
 * edited form back onto that passenger. The five-argument constructor captures the passenger, its
 * list position and the first passenger, then loads the selector lists and the logged-in member's
 * stored documents. buildTravelDocRecyclerModel assembles per-flight document cards plus the
 * personal-info, contact, emergency, frequent-flyer, TSA and checkbox models, and fills them from
 * the booking data. fillItemsFromProfile and getTravelDocTypeOptions serve later user choices.
 * toSubmissionModel copies the form's API values back into the same passenger object and wraps it
 * for submission.
 */
package com.jallenex.mobile.handlers;

import android.content.Context;
import android.text.TextUtils;

import com.jallenex.cxmobile.cxServiceProfile.dataModel.travelProfile.TravelCompanionProfile;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.travelProfile.TravelDocument;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.travelProfile.TravelProfile;
import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.core.data.MetadataAirportDetailModel;
import com.jallenex.mobile.core.data.SelectorModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.cxmobile.service.booking.dataModel.olci.Contacts;
import com.jallenex.mobile.dataModel.olci.common.DateOfBirth;
import com.jallenex.mobile.dataModel.olci.common.ExpiryDate;
import com.jallenex.cxmobile.service.booking.dataModel.olci.TravelDocGroupList;
import com.jallenex.mobile.dataModel.olci.common.TravelDocTypeMap;
import com.jallenex.mobile.dataModel.olci.passenger.Flight;
import com.jallenex.cxmobile.service.booking.dataModel.olci.HubPassenger;
import com.jallenex.cxmobile.service.booking.dataModel.olci.KtnTravelDoc;
import com.jallenex.mobile.dataModel.olci.passenger.TravelDoc;
import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailInfoItemModel;
import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailTsaItemModel;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerCopyInfoModel;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerDocumentCardModel;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerDocumentItem;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerDocumentModel;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerEmergencyModel;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerFfpModel;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerFlightUpdateModel;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerModel;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerPersonalInfoModel;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerSecondDocHeader;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocSubmissionModel;
import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.utils.AcceptanceHelper;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.MetadataHelper;
import com.jallenex.mobile.utils.PatternValidator;
import com.jallenex.mobile.viewModel.ErrorBarViewModel;
import com.orhanobut.logger.Logger;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Holds per-passenger state, so one instance serves one passenger. The ffpNumberWhenEnter snapshot
 * taken while building the frequent-flyer model is what isFfpNumberChanged later compares against,
 * so the build must run before that check is meaningful.
 */
public class TravelDocModelFactory {
    /**
     * A regular-expression pattern that matches a literal opening parenthesis, as used in the
     * "Label (CODE)" strings built below.
     */
    public static final String LEFT_BRACKET = "\\(";
    /**
     * The masking character: any booking value containing it is treated as hidden by the server,
     * and the matching form field is locked.
     */
    public static final String SYMBOL_STAR = "*";
    private static final String TAG = "o0";
    /**
     * Group name compared case-insensitively against each flight's travel-document groups to
     * decide whether the emergency contact is mandatory.
     */
    private final String GROUP_EMERGENCY_CONTACT = "EC";
    private final String ONE_SPACE = " ";
    /**
     * The nationality, country-of-issue and country-of-residence pick lists. Each entry has the
     * form "Label (CODE)", and only selector entries with both a label and a value are kept.
     */
    private ArrayList<String> nationalityList;
    private ArrayList<String> countryList;
    private ArrayList<String> countryOfResList;
    private HubPassenger passenger;
    /**
     * The member's stored documents and companion profiles, or null when no travel profile or
     * document list is stored. Read by the date-of-birth prefill and the per-flight document
     * filter.
     */
    private ArrayList<TravelCompanionProfile> memberTravelDocList;
    /**
     * The passenger whose contact details may be offered for copying to this passenger when this
     * one has none of their own.
     */
    private HubPassenger firstPassenger;
    private boolean isFirstPax;
    private Context context;
    private int paxIndex;
    /**
     * Frequent-flyer number as first shown in the form. It is set by buildFfpModel and stays empty
     * when the booking has no number.
     */
    private String ffpNumberWhenEnter = "";

    /**
     * Leaves every instance field unset, so only the static helpers and isValidFfpNumber work on
     * an instance made this way.
     */
    public TravelDocModelFactory() {

    }

    /**
     * Loads all three pick lists and the member documents eagerly, so the getters below return
     * filled lists right after construction.
     */
    public TravelDocModelFactory(Context context, HubPassenger hubPassenger, int index, HubPassenger firstPassenger, boolean isFirstPax) {
        this.context = context;
        this.passenger = hubPassenger;
        this.paxIndex = index;
        this.firstPassenger = firstPassenger;
        this.isFirstPax = isFirstPax;

        loadCountryList();
        loadCountryOfResList();
        loadNationalityList();
        memberTravelDocList = loadMemberTravelDocs();

    }

    public ArrayList<String> getNationalityList() {
        return nationalityList;
    }

    public ArrayList<String> getCountryOfResList() {
        return countryOfResList;
    }

    /**
     * Builds the full form model. The order matters: the emergency model must exist before its
     * mandatory flag is set near the end, and the stored date of birth is applied last so it
     * overrides the booking value that createPersonalInfo set.
     */
    public TravelDocRecyclerModel buildTravelDocRecyclerModel() {
        TravelDocRecyclerModel docRecyclerModel = new TravelDocRecyclerModel();

        docRecyclerModel.setPassengerType(passenger.getType());
        docRecyclerModel.setInhibitFFP(passenger.isInhibitFFP());
        docRecyclerModel.setPersonalInfo(createPersonalInfo(paxIndex));

        docRecyclerModel.setTravelDocTitle(LocalizationLookup.getString("olci.frmOlciTravelDoc.formHeader"));

        docRecyclerModel.setDocumentModels(buildDocumentModels());
        docRecyclerModel.setFlightUpdateModel(buildFlightUpdateModel());
        docRecyclerModel.setEmergencyModel(buildEmergencyModel());
        docRecyclerModel.setFfpModel(buildFfpModel());

        docRecyclerModel.setTsaModel(buildTsaModel());

        docRecyclerModel.setUseSameDocModel(createUseSameDocModel());
        docRecyclerModel.setCopyDaInfoModel(createCopyDaInfoModel());
        docRecyclerModel.setUnLockItemModel(createUnLockItemModel());

        // The form-level lock flag is raised as soon as any flight's document card contains a
        // masked primary field.
        for (TravelDocRecyclerDocumentModel travelDocRecyclerDocModel : docRecyclerModel.getDocumentModels()) {
            if (travelDocRecyclerDocModel.isHasLockItem()) {
                docRecyclerModel.setDocumentHasLockItem(true);
                break;
            }
        }

        // Reads the first flight without a null or empty check, so the passenger is expected to
        // have at least one flight.
        int ver = passenger.getFlights().get(0).getTravelDocVersion();
        boolean isVersionSame = true;
        for (Flight f : passenger.getFlights()) {
            if (f.getTravelDocVersion() != ver) {
                isVersionSame = false;
                break;
            }
        }
        // A single-flight passenger is always reported as not having matching versions. With two
        // or more flights, the flag is true only when every flight carries the first flight's
        // version number.
        docRecyclerModel.setTravelDocVersionSame(
                (passenger.getFlights() != null && passenger.getFlights().size() == 1) ? false : isVersionSame);

        // emergency contact mandatory
        boolean isEmerMandatory = false;
        // Any flight with a mandatory emergency-contact group makes the emergency section
        // mandatory for the whole passenger. Nothing resets the flag once it is set.
        for (Flight flight : passenger.getFlights()) {
            for (TravelDocGroupList travelDocGroupList : flight.getTravelDocGroupList()) {
                if (travelDocGroupList.getName().toUpperCase().equals(GROUP_EMERGENCY_CONTACT)) {
                    if (travelDocGroupList.getMandatory()) {
                        isEmerMandatory = true;
                    }
                }
            }
        }
        docRecyclerModel.getEmergencyModel().setMandatory(isEmerMandatory);

        applyStoredDateOfBirth(docRecyclerModel);

        return docRecyclerModel;
    }

    /**
     * Resolves the airport code through the metadata airport map and reports true only when its
     * country code is exactly "US". Unknown airports and missing country data give false.
     */
    private boolean isUsaAirport(String airport) {
        boolean bResult = false;
        MetadataAirportDetailModel airportDetailModel = MetadataHelper.getAirportMap().get(airport);
        if (airportDetailModel != null &&
                airportDetailModel.getCountry() != null &&
                !CxUtils.isEmpty(airportDetailModel.getCountry().getCode()) &&
                airportDetailModel.getCountry().getCode().equals("US")) {
            bResult = true;
        }
        return bResult;
    }

    // Uses the stored member date of birth for the logged-in passenger
    private void applyStoredDateOfBirth(TravelDocRecyclerModel docRecyclerModel) {
        if (!LoginHandler.getInstance().isLoggedIn(context) || !passenger.isLoginPax()) {
            return;
        }
        if (memberTravelDocList == null || memberTravelDocList.size() == 0) {
            return;
        }

        String dob = "";
        for (TravelCompanionProfile profile : memberTravelDocList) {
            if (profile == null || CxUtils.isEmpty(profile.getFamilyName())
                    || CxUtils.isEmpty(profile.getGivenName())
                    || !profile.getFamilyName().toLowerCase(Locale.ROOT).equals(passenger.getFamilyName().toLowerCase(Locale.ROOT))
                    || !profile.getGivenName().toLowerCase(Locale.ROOT).equals(passenger.getGivenName().toLowerCase(Locale.ROOT))) {
                continue;
            }
            // When the booking has no date of birth, the first matching profile's date wins and
            // the loop stops. Otherwise each match keeps the booking's own date, so the result is
            // that date again.
            if (passenger.getDateOfBirth() == null) {
                dob = profile.getDateOfBirth();
                break;
            }
            dob = passenger.getDateOfBirth().getDate();
        }

        // The date is parsed as yyyy-MM-dd in the calendar's default time zone, so the year, month
        // and day read back equal the text. If no profile matched, dob stays empty, parsing
        // throws, and the exception is only logged, leaving the personal info as built.
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = new GregorianCalendar();
            inputFormat.setTimeZone(calendar.getTimeZone());
            calendar.setTime(inputFormat.parse(dob));
            // Calendar.MONTH is zero-based, so the month passed here is one less than the month in
            // the parsed text.
            docRecyclerModel.getPersonalInfo().setDateOfBirth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        } catch (ParseException e) {
            Logger.t(TAG).e(e, e.getMessage());
        }
    }

    /**
     * Produces one document model per flight, in flight order. The loop index becomes the document
     * index that toSubmissionModel uses to match models back to flights.
     */
    private ArrayList<TravelDocRecyclerDocumentModel> buildDocumentModels() {
        ArrayList<TravelDocRecyclerDocumentModel> travelDocRecyclerDocumentModelList = new ArrayList<>();
        for (int i = 0; i < passenger.getFlights().size(); i++) {
            Flight f = passenger.getFlights().get(i);
            TravelDocRecyclerDocumentModel docModel = new TravelDocRecyclerDocumentModel();
            // A flight counts as a US segment when either its origin or its destination is a US
            // airport.
            if (isUsaAirport(f.getOriginPort()) || isUsaAirport(f.getDestPort())) {
                docModel.setUsaSegment(true);
            }
            docModel.setDocumentIdx(i);

            docModel.setMemberTravelDoc(getMemberTravelDocsForFlight(f));

            // The stored-document selector is added only when at least one of the member's
            // documents has a type allowed as primary on this flight. A pre-fill index of -1 means
            // no stored document is chosen yet.
            boolean isPreFillAvailable = (docModel.getMemberTravelDoc().size() > 0);

            if (isPreFillAvailable) {
                PassengerDetailInfoItemModel docPreFillModel = new PassengerDetailInfoItemModel();
                docPreFillModel.isTitleShow.set(true);
                docPreFillModel.setEditText(false);
                docPreFillModel.setIconShow(true);
                docPreFillModel.setMandatoryField(false);
                docPreFillModel.setIcon(R.drawable.icon_pen);
                docPreFillModel.setTitle(LocalizationLookup.getString("olci.frmOlciTravelDoc.storedTravelDocumentTitle"));
                docPreFillModel.setHint(LocalizationLookup.getString("olci.frmOlciTravelDoc.storedTravelDocumentNameNewDocument"));
                docPreFillModel.label.set(LocalizationLookup.getString("olci.frmOlciTravelDoc.selectStoredTravelDocumentLabel"));
                docModel.setDocumentSelectorModel(docPreFillModel);
                docModel.setPreFillDocIdx(-1);
            }

            TravelDocRecyclerDocumentCardModel documentCard = new TravelDocRecyclerDocumentCardModel();
            // The card title comes from a localized Mustache template filled with the origin and
            // destination codes. The default value of "" makes any other placeholder render empty,
            // and the result is trimmed.
            Mustache.Compiler cardNameComplier = Mustache.compiler().defaultValue("");
            Template cardNameTemplate = cardNameComplier.compile(LocalizationLookup.getString("olci.frmOlciTravelDoc.multiPrimaryTravelDocTitle"));
            Map<String, String> cardNameVars = new HashMap<>();
            cardNameVars.put("origin", f.getOriginPort());
            cardNameVars.put("destination", f.getDestPort());
            documentCard.cardName.set(cardNameTemplate.execute(cardNameVars).trim());
            documentCard.indicatorColor.set(context.getResources().getColor(R.color.cx_jade_jade));
            documentCard.setDocumentIndex(i);
            docModel.setDocumentCard(documentCard);

            // The booking-level document counts as present only when the flight has a primary
            // document whose regulatory first name is not empty. A document with an empty first
            // name is treated like no document.
            if (f.getTravelDoc() != null && (f.getTravelDoc() == null || !TextUtils.isEmpty(f.getTravelDoc().getRegulatoryFirstName()))) {
                docModel.setBookingLevelTravelDocNull(false);
            } else {
                docModel.setBookingLevelTravelDocNull(true);
            }

            // The primary and secondary lists are built the same way. Only the primary one can end
            // with the known-traveller-number item, and only the expiry check differs with
            // pre-fill availability.
            docModel.setFirstDocument(buildDocumentItems(f, true, isPreFillAvailable));
            docModel.setSecondDocument(buildDocumentItems(f, false, isPreFillAvailable));

            // The last secondary item is the expiry-date item, since the secondary list never gets
            // the known-traveller-number entry. Its dividers are hidden because it closes the
            // card.
            int index = docModel.getSecondDocument().size() - 1;
            docModel.getSecondDocument().get(index).setOriginDividerShow(false);
            docModel.getSecondDocument().get(index).isDividerShow.set(false);

            TravelDocRecyclerSecondDocHeader secondDocHeader = new TravelDocRecyclerSecondDocHeader();
            secondDocHeader.setMandatoryTitle(LocalizationLookup.getString("olci.frmOlciTravelDoc.secDocForUsaTravel"));
            secondDocHeader.setNormalTitle(LocalizationLookup.getString("olci.frmOlciTravelDoc.secondaryTravelDoc"));
            docModel.setSecondDocHeader(secondDocHeader);

            // Only primary items are checked for locks. A masked secondary field does not mark the
            // card as locked.
            for (TravelDocRecyclerDocumentItem item : docModel.getFirstDocument()) {
                if (item.isLock.get()) {
                    docModel.setHasLockItem(true);
                    break;
                }
            }

            travelDocRecyclerDocumentModelList.add(docModel);

        }
        return travelDocRecyclerDocumentModelList;
    }

    /**
     * Builds the fields in the fixed order document type (1), family name (2), given name (3),
     * nationality (4), number (5), country of issue (7) and expiry date (6), then optionally a
     * known traveller number (8). applyTravelDoc, applyKtnDoc and fillItemsFromProfile dispatch on
     * these item type numbers, so they must stay in step.
     */
    private ArrayList<TravelDocRecyclerDocumentItem> buildDocumentItems(Flight flight, boolean isPrimary, boolean isPreFiled) {
        TravelDoc travelDoc;
        if (isPrimary) {
            // primary
            travelDoc = flight.getTravelDoc();
        } else {
            // secondary
            travelDoc = flight.getSecTravelDoc();
        }

        ArrayList<TravelDocRecyclerDocumentItem> travelDocRecyclerDocumentItemList = new ArrayList<>();
        // document type item
        {
            TravelDocRecyclerDocumentItem travelDocumentItem = new TravelDocRecyclerDocumentItem();
            travelDocumentItem.setTitle(LocalizationLookup.getString("olci.frmOlciTravelDoc.docType"));
            travelDocumentItem.setHint(LocalizationLookup.getString("olci.frmOlciTravelDoc.selectDocType"));
            travelDocumentItem.setEditText(false);
            travelDocumentItem.setErrorBarModel(createErrorBarModel());
            travelDocumentItem.setItemType(1);
            travelDocumentItem.setOriginDividerShow(true);

            // A field is marked valid and its empty-error bar hidden only when a value is shown.
            // The API value is still stored even if no localized label exists for the type code.
            if (travelDoc != null && !TextUtils.isEmpty(travelDoc.getType())) {
                travelDocumentItem.setApiValue(travelDoc.getType());
                String travelDocumentType = LocalizationLookup.getSelectorLabel("olci.common.travelDocumentType", (travelDoc.getType()));
                if (!TextUtils.isEmpty(travelDocumentType)) {
                    travelDocumentItem.uiValue.set(travelDocumentType);
                    travelDocumentItem.isTitleShow.set(true);
                    travelDocumentItem.setValid(true);
                    travelDocumentItem.displayEmtpyErrorBar.set(false);
                }
            }

            travelDocRecyclerDocumentItemList.add(travelDocumentItem);
        }
        // document family name item
        {
            TravelDocRecyclerDocumentItem travelDocumentItem = new TravelDocRecyclerDocumentItem();
            travelDocumentItem.setTitle(LocalizationLookup.getString("olci.frmOlciPersonalDetails.familyName"));
            travelDocumentItem.setHint(LocalizationLookup.getString("olci.frmOlciPersonalDetails.familyNameDefault"));
            travelDocumentItem.setEditText(true);
            travelDocumentItem.setErrorBarModel(createErrorBarModel());
            travelDocumentItem.setItemType(2);
            travelDocumentItem.setOriginDividerShow(true);

            if (travelDoc != null && !TextUtils.isEmpty(travelDoc.getRegulatorySurname())) {
                travelDocumentItem.setApiValue(travelDoc.getRegulatorySurname());
                travelDocumentItem.uiValue.set(travelDoc.getRegulatorySurname());
                travelDocumentItem.isTitleShow.set(true);
                travelDocumentItem.setValid(true);
                travelDocumentItem.displayEmtpyErrorBar.set(false);

                // A surname that differs from the booking's family name, after trimming and
                // ignoring case, is still valid. It only gets an informational bar, and the
                // divider is hidden so the bar sits flush.
                if (!travelDoc.getRegulatorySurname().trim().toLowerCase(Locale.ROOT).equals(passenger.getFamilyName().trim().toLowerCase(Locale.ROOT))) {
                    ErrorBarViewModel errorBarViewModel = travelDocumentItem.getErrorBarModel();
                    errorBarViewModel.errorMsg.set(LocalizationLookup.getString("olci.frmOlciTravelDoc.mismatchNameInfo"));
                    errorBarViewModel.errorIcon.set(R.drawable.icon_grey_info);
                    errorBarViewModel.msgBgColor.set(context.getResources().getColor(R.color.cx_grey_light_2));
                    errorBarViewModel.iconBgColor.set(context.getResources().getColor(R.color.cx_alert));
                    errorBarViewModel.isErrorShow.set(true);
                    travelDocumentItem.isDividerShow.set(false);
                }

            }

            travelDocRecyclerDocumentItemList.add(travelDocumentItem);
        }
        // document given name item
        {
            TravelDocRecyclerDocumentItem travelDocumentItem = new TravelDocRecyclerDocumentItem();
            travelDocumentItem.setTitle(LocalizationLookup.getString("olci.frmOlciPersonalDetails.givenName"));
            travelDocumentItem.setHint(LocalizationLookup.getString("olci.frmOlciPersonalDetails.givenNameDefault"));
            travelDocumentItem.setEditText(true);
            travelDocumentItem.setErrorBarModel(createErrorBarModel());
            travelDocumentItem.setItemType(3);
            travelDocumentItem.setOriginDividerShow(true);
            if (travelDoc != null && !TextUtils.isEmpty(travelDoc.getRegulatoryFirstName())) {
                travelDocumentItem.setApiValue(travelDoc.getRegulatoryFirstName());
                travelDocumentItem.uiValue.set(travelDoc.getRegulatoryFirstName());
                travelDocumentItem.isTitleShow.set(true);
                travelDocumentItem.setValid(true);
                travelDocumentItem.displayEmtpyErrorBar.set(false);

                // The same informational mismatch bar as for the family name, compared against the
                // booking's given name.
                if (!travelDoc.getRegulatoryFirstName().trim().toLowerCase(Locale.ROOT).equals(passenger.getGivenName().trim().toLowerCase(Locale.ROOT))) {
                    ErrorBarViewModel errorBarViewModel = travelDocumentItem.getErrorBarModel();
                    errorBarViewModel.errorMsg.set(LocalizationLookup.getString("olci.frmOlciTravelDoc.mismatchNameInfo"));
                    errorBarViewModel.errorIcon.set(R.drawable.icon_grey_info);
                    errorBarViewModel.msgBgColor.set(context.getResources().getColor(R.color.cx_grey_light_2));
                    errorBarViewModel.iconBgColor.set(context.getResources().getColor(R.color.cx_alert));
                    errorBarViewModel.isErrorShow.set(true);
                    travelDocumentItem.isDividerShow.set(false);
                }
            }
            travelDocRecyclerDocumentItemList.add(travelDocumentItem);
        }
        // document nationality item
        {
            TravelDocRecyclerDocumentItem travelDocumentItem = new TravelDocRecyclerDocumentItem();
            travelDocumentItem.setTitle(LocalizationLookup.getString("olci.frmOlciTravelDoc.nationality"));
            travelDocumentItem.setHint(LocalizationLookup.getString("olci.frmOlciTravelDoc.selectNationality"));
            travelDocumentItem.setEditText(false);
            travelDocumentItem.setErrorBarModel(createErrorBarModel());
            travelDocumentItem.setItemType(4);
            travelDocumentItem.setOriginDividerShow(true);

            if (travelDoc != null && !TextUtils.isEmpty(travelDoc.getNationality())) {
                travelDocumentItem.setApiValue(travelDoc.getNationality());
                // Displayed as "Label (CODE)". For example, a code "JP" whose selector label is
                // "Japan" shows as "Japan (JP)". Because the appended parentheses make the string
                // non-empty, this branch always marks the field valid.
                StringBuffer nationality = new StringBuffer();
                nationality.append(LocalizationLookup.getSelectorLabel("olci.frmOlciTravelDoc.nationality", travelDoc.getNationality()));
                nationality.append(" (");
                nationality.append(travelDoc.getNationality());
                nationality.append(")");
                if (!TextUtils.isEmpty(nationality.toString())) {
                    travelDocumentItem.uiValue.set(nationality.toString());
                    travelDocumentItem.isTitleShow.set(true);
                    travelDocumentItem.setValid(true);
                    travelDocumentItem.displayEmtpyErrorBar.set(false);
                }
            }
            travelDocRecyclerDocumentItemList.add(travelDocumentItem);
        }

        // document number item
        {
            TravelDocRecyclerDocumentItem travelDocumentItem = new TravelDocRecyclerDocumentItem();
            travelDocumentItem.setTitle(LocalizationLookup.getString("olci.frmOlciTravelDoc.docNumber"));
            travelDocumentItem.setHint(LocalizationLookup.getString("olci.frmOlciTravelDoc.enterDocumentNumber"));
            travelDocumentItem.setEditText(true);
            travelDocumentItem.setErrorBarModel(createErrorBarModel());
            travelDocumentItem.setItemType(5);
            travelDocumentItem.setOriginDividerShow(true);

            if (travelDoc != null && !TextUtils.isEmpty(travelDoc.getNumber())) {

                if (travelDoc.getNumber().contains("*")) {
                    travelDocumentItem.isLock.set(true);
                }

                travelDocumentItem.setApiValue(travelDoc.getNumber());
                travelDocumentItem.uiValue.set(travelDoc.getNumber());
                travelDocumentItem.isTitleShow.set(true);
                travelDocumentItem.setValid(true);
                travelDocumentItem.displayEmtpyErrorBar.set(false);
            }

            travelDocRecyclerDocumentItemList.add(travelDocumentItem);
        }

        // document country issue item
        {
            TravelDocRecyclerDocumentItem travelDocumentItem = new TravelDocRecyclerDocumentItem();
            travelDocumentItem.setTitle(LocalizationLookup.getString("olci.frmOlciTravelDoc.countryIssue"));
            travelDocumentItem.setHint(LocalizationLookup.getString("olci.frmOlciTravelDoc.selectCountryIssue"));
            travelDocumentItem.setEditText(false);

            // The country-of-issue field also carries an always-present explanatory line, set
            // through countryOfIssue and isCountryOfIssue, separate from its error bar.
            ErrorBarViewModel errorBarModel = createErrorBarModel();
            errorBarModel.isErrorShow.set(false);
            travelDocumentItem.countryOfIssue.set(LocalizationLookup.getString("olci.frmOlciTravelDoc.issueCountryInfo"));
            travelDocumentItem.isCountryOfIssue.set(true);
            travelDocumentItem.setErrorBarModel(errorBarModel);
            travelDocumentItem.setItemType(7);
            travelDocumentItem.setOriginDividerShow(true);

            if (travelDoc != null && !TextUtils.isEmpty(travelDoc.getIssueCountry())) {
                travelDocumentItem.setApiValue(travelDoc.getIssueCountry());
                // Uses the general country selector for the label, unlike nationality, which uses
                // the nationality selector. The "Label (CODE)" text is never empty, so a present
                // code always counts as valid.
                StringBuffer country = new StringBuffer();
                country.append(LocalizationLookup.getSelectorLabel("olci.frmOlciTravelDoc.country", travelDoc.getIssueCountry()));
                country.append(" (");
                country.append(travelDoc.getIssueCountry());
                country.append(")");
                if (!TextUtils.isEmpty(country.toString())) {
                    travelDocumentItem.uiValue.set(country.toString());
                    travelDocumentItem.isTitleShow.set(true);
                    travelDocumentItem.setValid(true);
                    travelDocumentItem.displayEmtpyErrorBar.set(false);
                }
            }

            travelDocRecyclerDocumentItemList.add(travelDocumentItem);
        }
        // document expire date item
        {
            TravelDocRecyclerDocumentItem travelDocumentItem = new TravelDocRecyclerDocumentItem();
            travelDocumentItem.setTitle(LocalizationLookup.getString("olci.frmOlciTravelDoc.expiryDate"));
            travelDocumentItem.setHint(LocalizationLookup.getString("olci.frmOlciTravelDoc.selectExpiryDate"));
            travelDocumentItem.setEditText(false);
            travelDocumentItem.setErrorBarModel(createErrorBarModel());
            travelDocumentItem.setItemType(6);
            travelDocumentItem.setOriginDividerShow(true);

            // All three parts must be non-empty before anything is shown. A partial date leaves
            // the field empty with its error bar state untouched.
            if (travelDoc != null && travelDoc.getExpiryDate() != null) {
                ExpiryDate expiryDate = travelDoc.getExpiryDate();
                if (!TextUtils.isEmpty(expiryDate.getDay()) &&
                        !TextUtils.isEmpty(expiryDate.getMonth()) &&
                        !TextUtils.isEmpty(expiryDate.getYear())) {
                    travelDocumentItem.displayEmtpyErrorBar.set(false);
                    travelDocumentItem.setDayOfDob(expiryDate.getDay());
                    travelDocumentItem.setMonthOfDob(expiryDate.getMonth());
                    travelDocumentItem.setYearOfDob(expiryDate.getYear());
                    String expDate = AcceptanceHelper.formatExpiryDate(expiryDate);

                    // Only the day and year are checked for the mask character. A masked month
                    // alone does not lock the field.
                    if (expiryDate.getDay().contains("*") || expiryDate.getYear().contains("*")) {
                        travelDocumentItem.isLock.set(true);
                    }

                    travelDocumentItem.uiValue.set(expDate);
                    travelDocumentItem.isTitleShow.set(true);

                    // With stored documents on offer, validity is computed locally from the date.
                    // Otherwise it trusts the booking's expired flag.
                    if (isPreFiled) {
                        travelDocumentItem.setValid(isExpiryValid(expiryDate));
                    } else {
                        travelDocumentItem.setValid(!travelDoc.getIsExpired());
                    }

                }
            }
            travelDocRecyclerDocumentItemList.add(travelDocumentItem);
        }

        // The known-traveller-number field is added only to the primary list, and only for flights
        // that have a travel-document group named exactly "TS". This comparison is case-sensitive,
        // unlike the emergency-group check.
        KtnTravelDoc ktnTravelDoc = flight.getKtnTravelDoc();
        boolean isTS = false;
        for (TravelDocGroupList travelDocGroupList : flight.getTravelDocGroupList()) {
            if (travelDocGroupList.getName().equals("TS")) {
                isTS = true;
                break;
            }
        }

        // The field is optional, so it is marked valid whether or not the booking supplies a
        // number. A masked number locks it.
        if (isPrimary && isTS) {
            TravelDocRecyclerDocumentItem travelDocumentItem = new TravelDocRecyclerDocumentItem();
            travelDocumentItem.setOptionalEditText(true);
            travelDocumentItem.isShowInfoBtn.set(true);
            travelDocumentItem.setTitle(LocalizationLookup.getString("olci.frmOlciTravelDoc.ktn").trim());
            travelDocumentItem.setHint(LocalizationLookup.getString("olci.frmOlciTravelDoc.enterKtn"));
            travelDocumentItem.setEditText(true);
            travelDocumentItem.setErrorBarModel(createErrorBarModel());
            travelDocumentItem.setItemType(8);
            travelDocumentItem.setOriginDividerShow(true);

            if (ktnTravelDoc != null && !TextUtils.isEmpty(ktnTravelDoc.getNumber())) {
                if (ktnTravelDoc.getNumber().contains("*")) {
                    travelDocumentItem.isLock.set(true);
                }
                travelDocumentItem.setApiValue(ktnTravelDoc.getNumber());
                travelDocumentItem.uiValue.set(ktnTravelDoc.getNumber());
                travelDocumentItem.isTitleShow.set(true);

            }

            travelDocumentItem.setValid(true);
            travelDocRecyclerDocumentItemList.add(travelDocumentItem);
        }

        return travelDocRecyclerDocumentItemList;
    }

    /**
     * Every name part is trimmed and title-cased before formatting, so the booking's title, given
     * name and family name must be non-null. The header name is the upper-cased passenger index
     * label, one space, then the formatted full name.
     */
    private TravelDocRecyclerPersonalInfoModel createPersonalInfo(int index) {
        TravelDocRecyclerPersonalInfoModel model = new TravelDocRecyclerPersonalInfoModel();

        String title = CxUtils.toTitleCase(passenger.getTitle().trim());
        String givenName = CxUtils.toTitleCase(passenger.getGivenName().trim());
        String familyName = CxUtils.toTitleCase(passenger.getFamilyName().trim());
        String apiTitle = CxUtils.formatFullName(title, givenName, familyName);

        model.setName(OlciHandler.resolvePassengerIndex(context, passenger.getUniqueCustomerId(), index).toUpperCase() + ONE_SPACE + apiTitle);
        model.setFamilyName(familyName);
        model.setGivenName(givenName);

        model.countryTitleShow.set(false);
        model.genderTitleShow.set(false);

        model.setCountryTitle(LocalizationLookup.getString("olci.frmOlciTravelDoc.residence"));
        model.setGenderTitle(LocalizationLookup.getString("olci.frmOlciPersonalDetails.gender"));
        model.setDateOfBirthTitle(LocalizationLookup.getString("olci.frmOlciPersonalDetails.dateOfBirth"));

        model.setCountryHint(LocalizationLookup.getString("olci.frmOlciTravelDoc.selectCountryDefault"));
        model.setGenderHint(LocalizationLookup.getString("olci.frmOlciTravelDoc.selectGender"));
        model.setDateOfBirthHint(LocalizationLookup.getString("olci.frmOlciPersonalDetails.selectDateBirth"));

        // The birthday error bar is prepared hidden with the invalid-birthday message, so the view
        // only has to toggle isErrorShow.
        ErrorBarViewModel errorBarViewModel = new ErrorBarViewModel();
        errorBarViewModel.errorMsg.set(LocalizationLookup.getString("olci.frmOlciPersonalDetails.serverSideErrors.serverErrorBirthdayInvalid"));
        errorBarViewModel.isErrorShow.set(false);
        errorBarViewModel.iconBgColor.set(context.getResources().getColor(R.color.cx_special_red));
        errorBarViewModel.errorIcon.set(R.drawable.error_icon);
        model.setErrorBarModel(errorBarViewModel);

        // The residence country is shown as "Label (CODE)" from the residence selector and marked
        // valid whenever the booking has a code.
        if (!TextUtils.isEmpty(passenger.getResidenceCountry())) {
            model.setApiValueCountry(passenger.getResidenceCountry());

            StringBuffer strCountry = new StringBuffer();
            strCountry.append(LocalizationLookup.getSelectorLabel("olci.frmOlciTravelDoc.countryOfRez", passenger.getResidenceCountry()));
            strCountry.append(" ");
            strCountry.append("(");
            strCountry.append(passenger.getResidenceCountry());
            strCountry.append(")");

            model.uiValueCountry.set(strCountry.toString());
            model.countryTitleShow.set(true);
            model.setCountryValid(true);
        }

        if (!TextUtils.isEmpty(passenger.getGender())) {
            model.setApiValueGender(passenger.getGender());
            // Gender codes are upper-cased before the label lookup, so a lower-case booking value
            // still finds its label.
            model.uiValueGender.set(LocalizationLookup.getSelectorLabel("common.gender", passenger.getGender().toUpperCase()));
            model.genderTitleShow.set(true);
            model.setGenderValid(true);
        }

        if (passenger.getDateOfBirth() != null) {
            DateOfBirth dob = passenger.getDateOfBirth();
            // The date of birth is applied only when day, month and year are all present. A masked
            // day or year locks the field while still showing the masked text.
            if (!TextUtils.isEmpty(dob.getDay()) &&
                    !TextUtils.isEmpty(dob.getMonth()) &&
                    !TextUtils.isEmpty(dob.getYear())) {
                if (isMasked(dob.getDay()) || isMasked(dob.getYear())) {
                    model.isDobLock.set(true);
                }

                model.setDateOfBirth(dob.getYear(), dob.getMonth(), dob.getDay());
            }
        }

        return model;
    }

    /**
     * Null and empty strings count as unmasked. Any string containing the star character counts as
     * masked.
     */
    public static boolean isMasked(String source) {
        if (TextUtils.isEmpty(source)) {
            return false;
        }
        return source.contains(SYMBOL_STAR);
    }

    /**
     * Static because it depends on no passenger state. It yields a plain information row with no
     * checkbox, item type 12 and its check flag cleared.
     */
    public static TravelDocRecyclerCopyInfoModel createUnLockItemModel() {
        TravelDocRecyclerCopyInfoModel travelDocRecyclerCopyInfoModel = new TravelDocRecyclerCopyInfoModel();
        travelDocRecyclerCopyInfoModel.setNeedCheckBox(false);
        travelDocRecyclerCopyInfoModel.setContent(LocalizationLookup.getString("olci.frmOlciPersonalDetails.enterEticketNumber"));
        travelDocRecyclerCopyInfoModel.setItemType(12);
        travelDocRecyclerCopyInfoModel.isCheck.set(false);
        travelDocRecyclerCopyInfoModel.setNeedSetContent(false);
        return travelDocRecyclerCopyInfoModel;
    }

    /**
     * Returns null, not an empty list, when no travel profile or document list is stored. Callers
     * check for both null and empty.
     */
    public static ArrayList<TravelCompanionProfile> loadMemberTravelDocs() {
        ArrayList<TravelCompanionProfile> memberTravelDocList = new ArrayList<>();
        TravelProfile travelProfile = AppPreferences.getTravelProfile(CXMobileApplication.getAppContext());
        if (travelProfile == null || travelProfile.getTravelDocuments() == null) {
            return null;
        }
        for (TravelDocument doc : travelProfile.getTravelDocuments()) {
            // Each stored document becomes a companion profile carrying the member's own date of
            // birth. The member details are read without a null check.
            TravelCompanionProfile profile = new TravelCompanionProfile(doc.getFamilyName(),
                    doc.getGivenName(),
                    doc.getTravelDocumentType(),
                    doc.getNationality(),
                    doc.getTravelDocumentNumber(),
                    doc.getExpiryDate(),
                    doc.getCountryOfIssuance(),
                    travelProfile.getMemberDetails().getDateOfBirth(),
                    doc.getCountryCode(),
                    doc.getCountryOfIssuanceCode());

            memberTravelDocList.add(profile);
        }

        // Companion profiles are appended after the member's own documents, so the member's
        // documents come first in selection order.
        memberTravelDocList.addAll(travelProfile.getTravelCompanionProfiles());
        return memberTravelDocList;
    }

    /**
     * Returns true only when the expiry date, parsed as yyyy-MM-dd in UTC, is strictly later than
     * the cutoff from getPreviousMonthDate. Any parse failure yields false after printing the
     * stack trace. For example, an expiry that parses to exactly the cutoff moment is invalid,
     * while one a day later is valid.
     */
    private boolean isExpiryValid(ExpiryDate expiryDate) {
        boolean isValid = false;
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            Date fromDate = getPreviousMonthDate();
            Date toDate = inputFormat.parse(expiryDate.getDate());

            if (toDate.getTime() > fromDate.getTime()) {
                isValid = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isValid;
    }

    // Start of the previous day in UTC
    private Date getPreviousMonthDate() {
        Calendar todayCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        todayCal.add(Calendar.DAY_OF_YEAR, -1);
        todayCal.set(Calendar.HOUR, 0);
        todayCal.set(Calendar.MINUTE, 0);
        todayCal.set(Calendar.SECOND, 0);
        todayCal.set(Calendar.MILLISECOND, 0);
        Date todayMinus1Day = todayCal.getTime();
        return todayMinus1Day;
    }

    /**
     * Fills the flight-update contact section from the passenger's own contacts. The section is
     * marked valid only when both an email and a phone number are present, because the phone
     * branch checks the email flag set just before it.
     */
    private TravelDocRecyclerFlightUpdateModel buildFlightUpdateModel() {
        TravelDocRecyclerFlightUpdateModel model = new TravelDocRecyclerFlightUpdateModel();
        model.setSectionTitle(LocalizationLookup.getString("olci.frmOlciPersonalDetails.getFlightMessage"));
        model.setCountryCodeTitle(LocalizationLookup.getString("olci.frmOlciTravelDoc2.countryCode"));
        model.setPhoneNumberTitle(LocalizationLookup.getString("olci.frmOlciTravelDoc2.phoneNumber"));
        model.setPhoneNumberHint(LocalizationLookup.getString("olci.frmOlciTravelDoc2.enterPhoneNumber"));
        model.setEmailTitle(LocalizationLookup.getString("olci.frmOlciPersonalDetails.emailAddress"));
        model.setEmailHint(LocalizationLookup.getString("olci.frmOlciPersonalDetails.enterEmailAddress"));

        model.setPhoneNumberErrorModel(createErrorBarModel());
        model.setEmailErrorModel(createErrorBarModel());

        boolean bHasContacts = false;

        if (passenger.getContacts() != null) {
            String email = passenger.getContacts().getEmailAddress();
            String countryCode = passenger.getContacts().getMobileCountryNumber();
            String phoneNum = passenger.getContacts().getMobileNumber();
            if (!TextUtils.isEmpty(email)) {
                if (email.contains("*")) {
                    model.isEmailLock.set(true);
                }
                model.setApiValueEmail(email);
                model.uiValueEmail.set(email);
                model.isEmailTitleShow.set(true);
                model.setEmailValid(true);
                bHasContacts = true;
            }
            // A country code alone does not count as existing contact data, so it does not stop
            // the copy-from-first-passenger offer.
            if (!TextUtils.isEmpty(countryCode)) {
                model.setApiValueCountryCode(countryCode);
                model.uiValueCountryCode.set("+" + countryCode);
                model.isCountryCodeTitleShow.set(true);
            }
            if (!TextUtils.isEmpty(phoneNum)) {
                if (phoneNum.contains("*")) {
                    model.isPhoneNumberLock.set(true);
                }
                model.setApiValuePhoneNumber(phoneNum);
                model.uiValuePhoneNumber.set(phoneNum);
                model.isPhoneNumberTitleShow.set(true);
                model.setPhoneNumberValid(true);
                if (model.isEmailValid()) {
                    model.setSectionValid(true);
                }
                bHasContacts = true;
            }
        }

        // Offered only to a passenger who is not the first and has no email or phone of their own,
        // and only when the first passenger's country code, phone and email are all present,
        // unmasked and pass the pattern checks.
        if (!bHasContacts && !isFirstPax && firstPassenger != null && firstPassenger.getContacts() != null) {
            String fpCountryCode = firstPassenger.getContacts().getMobileCountryNumber();
            String fpPhoneNum = firstPassenger.getContacts().getMobileNumber();
            String fpEmail = firstPassenger.getContacts().getEmailAddress();

            if (!TextUtils.isEmpty(fpCountryCode) &&
                    !TextUtils.isEmpty(fpPhoneNum) &&
                    !TextUtils.isEmpty(fpEmail) &&
                    !(fpEmail.contains("*")) &&
                    !(fpPhoneNum.contains("*")) &&
                    PatternValidator.isValidNumber(fpPhoneNum) &&
                    PatternValidator.isValidEmail(fpEmail) &&
                    PatternValidator.isValidNumber(fpCountryCode)) {
                model.setCopyInfoModel(createCopyFlightUpdateModel());
                model.setCopyValueCountryCode(fpCountryCode);
                model.setCopyValuePhoneNum(fpPhoneNum);
                model.setCopyValueEmail(fpEmail);
                model.setCopyItemShow(true);
            }
        }

        return model;
    }

    /**
     * Only the first flight's frequent-flyer details are read. The program counts as valid only
     * when a localized label exists, and the section only when both program and number are valid.
     */
    private TravelDocRecyclerFfpModel buildFfpModel() {
        TravelDocRecyclerFfpModel model = new TravelDocRecyclerFfpModel();
        model.setSectionTitle(LocalizationLookup.getString("olci.frmOlciPersonalDetails.frequentFlyerProgramme"));
        model.setProgramNameTitle(LocalizationLookup.getString("olci.frmOlciPersonalDetails.programmeName"));
        model.setProgramNameHint(LocalizationLookup.getString("olci.frmOlciPersonalDetails.selectProgrammeName"));
        model.setNumberTitle(LocalizationLookup.getString("olci.frmOlciPersonalDetails.programmeNumber"));
        model.setNumberHint(LocalizationLookup.getString("olci.frmOlciPersonalDetails.frequentFlyerProDefault"));

        model.setProgramNameErrorModel(createErrorBarModel());
        model.setNumberErrorModel(createErrorBarModel());

        if (passenger.getFlights() != null && passenger.getFlights().size() > 0) {
            Flight flight = passenger.getFlights().get(0);
            String fqtvProgram = flight.getFqtvProgram();
            String numFfp = flight.getFqtvNumber();
            if (!TextUtils.isEmpty(fqtvProgram)) {
                model.setApiValueProgramName(fqtvProgram);
                String program = LocalizationLookup.getSelectorLabel("common.ffpSelector", fqtvProgram);
                if (!TextUtils.isEmpty(program)) {
                    model.uiValueProgramName.set(program);
                    model.isProgramNameTitleShow.set(true);
                    model.setProgramNameValid(true);
                }
            }
            if (!TextUtils.isEmpty(numFfp)) {
                // Snapshot used by isFfpNumberChanged to detect whether the user edited the number
                // shown at entry.
                ffpNumberWhenEnter = numFfp;
                model.setApiValueNumber(numFfp);
                model.uiValueNumber.set(numFfp);
                model.isNumberTitleShow.set(true);
                model.setNumberValid(true);
                if (model.isProgramNameValid()) {
                    model.setSectionValid(true);
                }
            }
        }
        // A complete frequent-flyer entry starts with its section checkbox ticked, which makes
        // toSubmissionModel write it back to every flight.
        if (model.isSectionValid()) {
            model.isCheck.set(true);
        }
        return model;
    }

    /**
     * Same pattern as the flight-update section, but keyed on contact name and phone number. The
     * section is valid only when both are present.
     */
    private TravelDocRecyclerEmergencyModel buildEmergencyModel() {
        TravelDocRecyclerEmergencyModel model = new TravelDocRecyclerEmergencyModel();
        model.setSectionTitle(LocalizationLookup.getString("olci.frmOlciTravelDoc2.emergencyContactTitle"));

        model.setCountryCodeTitle(LocalizationLookup.getString("olci.frmOlciTravelDoc2.countryCode"));
        model.setPhoneNumberTitle(LocalizationLookup.getString("olci.frmOlciTravelDoc2.phoneNumber"));
        model.setPhoneNumberHint(LocalizationLookup.getString("olci.frmOlciTravelDoc2.enterPhoneNumber"));
        model.setContactTitle(LocalizationLookup.getString("olci.frmOlciTravelDoc2.contactName"));
        model.setContactHint(LocalizationLookup.getString("olci.frmOlciTravelDoc2.enterContactName"));

        model.setPhoneNumberErrorModel(createErrorBarModel());
        model.setContactErrorModel(createErrorBarModel());

        boolean bHasContacts = false;

        if (passenger.getContacts() != null) {
            String contactPeson = passenger.getContacts().getEmergencyContactPerson();
            String countryCodePerson = passenger.getContacts().getEmergencyContactCountryNumber();
            String phoneNumPerson = passenger.getContacts().getEmergencyContactNumber();
            if (!TextUtils.isEmpty(contactPeson)) {
                model.setApiValueContact(contactPeson);
                model.uiValueContact.set(contactPeson);
                model.isContactTitleShow.set(true);
                model.setContactValid(true);
                bHasContacts = true;
            }
            if (!TextUtils.isEmpty(countryCodePerson)) {
                model.setApiValueCountryCode(countryCodePerson);
                model.uiValueCountryCode.set("+" + countryCodePerson);
                model.isCountryCodeTitleShow.set(true);
            }
            if (!TextUtils.isEmpty(phoneNumPerson)) {
                if (phoneNumPerson.contains("*")) {
                    model.isPhoneNumberLock.set(true);
                }
                model.setApiValuePhoneNumber(phoneNumPerson);
                model.uiValuePhoneNumber.set(phoneNumPerson);
                model.isPhoneNumberTitleShow.set(true);
                model.setPhoneNumberValid(true);
                if (model.isContactValid()) {
                    model.setSectionValid(true);
                }
                bHasContacts = true;
            }
        }

        // The checkbox is ticked before the copy option is considered, so a passenger with
        // complete emergency data has it checked and is never offered a copy.
        if (model.isSectionValid()) {
            model.isCheck.set(true);
        }

        // The copy offer needs the first passenger's name, country code and phone number to be
        // present, the phone unmasked, and all three to pass their pattern checks.
        if (!bHasContacts && !isFirstPax && firstPassenger != null && firstPassenger.getContacts() != null) {
            String fpContactPerson = firstPassenger.getContacts().getEmergencyContactPerson();
            String fpCountryCode = firstPassenger.getContacts().getEmergencyContactCountryNumber();
            String fpPhoneNum = firstPassenger.getContacts().getEmergencyContactNumber();

            if (!TextUtils.isEmpty(fpContactPerson) &&
                    !TextUtils.isEmpty(fpCountryCode) &&
                    !TextUtils.isEmpty(fpPhoneNum) &&
                    !fpPhoneNum.contains("*") &&
                    PatternValidator.isValidNumber(fpPhoneNum) &&
                    PatternValidator.isValidNumber(fpCountryCode) &&
                    PatternValidator.isValidName(fpContactPerson)) {
                model.setCopyInfoModel(createCopyEmergencyModel());
                model.setCopyValueContactName(fpContactPerson);
                model.setCopyValueCountryCode(fpCountryCode);
                model.setCopyValuePhoneNum(fpPhoneNum);
                model.setCopyItemShow(true);
            }
        }
        return model;
    }

    /**
     * The TSA notice is shown when any flight starts or ends at a port that PreloadHelper reports
     * as a TSA port. The scan stops at the first such flight.
     */
    private PassengerDetailTsaItemModel buildTsaModel() {
        PassengerDetailTsaItemModel model = new PassengerDetailTsaItemModel();
        boolean isTsa = false;
        Iterator<Flight> it = passenger.getFlights().iterator();
        while (it.hasNext()) {
            Flight flight = it.next();
            String port1 = flight.getOriginPort();
            String port2 = flight.getDestPort();
            if (PreloadHelper.isTsaPort(port1) || PreloadHelper.isTsaPort(port2)) {
                isTsa = true;
                break;
            }
        }

        model.isTsaShow.set(isTsa);
        model.setNeedTopPadding(true);
        model.setTitle(LocalizationLookup.getString("ibe.frmIbePassengerDetails.tsaNoticeLink"));

        return model;
    }

    /**
     * Every field gets its own hidden error bar instance, so showing one field's error never
     * affects another.
     */
    private ErrorBarViewModel createErrorBarModel() {
        ErrorBarViewModel errorBarModel = new ErrorBarViewModel();
        errorBarModel.isErrorShow.set(false);
        return errorBarModel;
    }

    /**
     * Restores the passenger's cached use-same-document choice. When it is checked,
     * toSubmissionModel applies the first document card to every flight.
     */
    private TravelDocRecyclerCopyInfoModel createUseSameDocModel() {
        TravelDocRecyclerCopyInfoModel travelDocRecyclerCopyInfoModel = new TravelDocRecyclerCopyInfoModel();
        travelDocRecyclerCopyInfoModel.setNeedCheckBox(true);
        travelDocRecyclerCopyInfoModel.setContent(LocalizationLookup.getString("olci.frmOlciTravelDoc.useSameDoc"));
        travelDocRecyclerCopyInfoModel.setItemType(8);
        travelDocRecyclerCopyInfoModel.isCheck.set(passenger.isUseSameDocumentCheck());
        return travelDocRecyclerCopyInfoModel;
    }

    /**
     * Item types 9, 10 and 11 separate the flight-update, emergency and other copy rows that share
     * this model class. Each restores its checkbox from the matching flag cached on the passenger.
     */
    private TravelDocRecyclerCopyInfoModel createCopyEmergencyModel() {
        TravelDocRecyclerCopyInfoModel travelDocRecyclerCopyInfoModel = new TravelDocRecyclerCopyInfoModel();
        travelDocRecyclerCopyInfoModel.setNeedCheckBox(true);
        travelDocRecyclerCopyInfoModel.setContent(LocalizationLookup.getString("olci.frmOlciTravelDoc.copyFromFirstPax"));
        travelDocRecyclerCopyInfoModel.setItemType(10);
        travelDocRecyclerCopyInfoModel.isCheck.set(passenger.isCopyEmergencyContact());
        return travelDocRecyclerCopyInfoModel;
    }

    private TravelDocRecyclerCopyInfoModel createCopyFlightUpdateModel() {
        TravelDocRecyclerCopyInfoModel travelDocRecyclerCopyInfoModel = new TravelDocRecyclerCopyInfoModel();
        travelDocRecyclerCopyInfoModel.setNeedCheckBox(true);
        travelDocRecyclerCopyInfoModel.setContent(LocalizationLookup.getString("olci.frmOlciTravelDoc.copyFromFirstPax"));
        travelDocRecyclerCopyInfoModel.setItemType(9);
        travelDocRecyclerCopyInfoModel.isCheck.set(passenger.isCopyFlightUpdateMsg());
        return travelDocRecyclerCopyInfoModel;
    }

    private TravelDocRecyclerCopyInfoModel createCopyDaInfoModel() {
        TravelDocRecyclerCopyInfoModel travelDocRecyclerCopyInfoModel = new TravelDocRecyclerCopyInfoModel();
        travelDocRecyclerCopyInfoModel.setNeedCheckBox(true);
        travelDocRecyclerCopyInfoModel.setContent(LocalizationLookup.getString("olci.frmOlciTravelDoc.copyFromFirstPax"));
        travelDocRecyclerCopyInfoModel.setItemType(11);
        travelDocRecyclerCopyInfoModel.isCheck.set(passenger.isCopyDaInfo());
        return travelDocRecyclerCopyInfoModel;
    }

    /**
     * For example, a selector entry with label "Japan" and value "JP" becomes "Japan (JP)".
     * Entries missing either part are dropped, so list positions need not match the selector's
     * positions.
     */
    private void loadCountryList() {
        countryList = new ArrayList<>();

        for (SelectorModel m : LocalizationLookup.getSelectorList("olci.frmOlciTravelDoc.country")) {
            if (!TextUtils.isEmpty(m.getValue()) && !TextUtils.isEmpty(m.getLabel())) {
                String entry = m.getLabel() + " (" + m.getValue() + ")";
                countryList.add(entry);
            }
        }
    }

    public ArrayList<String> getCountryList() {
        return countryList;
    }

    private void loadCountryOfResList() {
        countryOfResList = new ArrayList<>();

        for (SelectorModel m : LocalizationLookup.getSelectorList("olci.frmOlciTravelDoc.countryOfRez")) {
            if (!TextUtils.isEmpty(m.getValue()) && !TextUtils.isEmpty(m.getLabel())) {
                String entry = m.getLabel() + " (" + m.getValue() + ")";
                countryOfResList.add(entry);
            }
        }
    }

    private void loadNationalityList() {
        nationalityList = new ArrayList<>();

        for (SelectorModel m : LocalizationLookup.getSelectorList("olci.frmOlciTravelDoc.nationality")) {
            if (!TextUtils.isEmpty(m.getValue()) && !TextUtils.isEmpty(m.getLabel())) {
                String entry = m.getLabel() + " (" + m.getValue() + ")";
                nationalityList.add(entry);
            }
        }
    }

    /**
     * Writes the form back onto the same passenger object this factory was built with, so the
     * passenger is changed even if the submission is never sent. The model must come from
     * buildTravelDocRecyclerModel for this passenger.
     */
    public TravelDocSubmissionModel toSubmissionModel(TravelDocRecyclerModel travelDocRecyclerModel) {
        TravelDocSubmissionModel travelDocSubmissionModel = new TravelDocSubmissionModel();
        travelDocSubmissionModel.setJourneyId(AppPreferences.getJourneyId(context));

        // update personal info
        TravelDocRecyclerPersonalInfoModel travelDocRecyclerPersonalInfoModel = travelDocRecyclerModel.getPersonalInfo();
        passenger.setGender(travelDocRecyclerPersonalInfoModel.getApiValueGender());
        passenger.setResidenceCountry(travelDocRecyclerPersonalInfoModel.getApiValueCountry());

        DateOfBirth dateOfBirth = new DateOfBirth();
        // Single-digit days are zero-padded, but the month is used as stored. For example, year
        // "1990", month "03" and day "5" give the date "1990-03-05". The day is expected to be
        // non-null.
        String dateOfBirthDay = travelDocRecyclerPersonalInfoModel.getDayOfDob();
        if (dateOfBirthDay.length() == 1) {
            dateOfBirthDay = "0" + dateOfBirthDay;
        }
        String date = travelDocRecyclerPersonalInfoModel.getYearOfDob() + "-" +
                travelDocRecyclerPersonalInfoModel.getMonthOfDob() + "-" +
                dateOfBirthDay;
        dateOfBirth.setDate(date);
        dateOfBirth.setDay(dateOfBirthDay);
        dateOfBirth.setMonth(travelDocRecyclerPersonalInfoModel.getMonthOfDob());
        dateOfBirth.setYear(travelDocRecyclerPersonalInfoModel.getYearOfDob());

        passenger.setDateOfBirth(dateOfBirth);

        // update travel docs
        for (int i = 0; i < passenger.getFlights().size(); i++) {
            Flight f = passenger.getFlights().get(i);

            TravelDocRecyclerDocumentModel model;
            // With use-same-document checked, the first card's fields are applied to every flight.
            // Otherwise the card at the same index as the flight is used, so the card list must be
            // at least as long as the flight list.
            if (travelDocRecyclerModel.getUseSameDocModel().isCheck.get()) {
                model = travelDocRecyclerModel.getDocumentModels().get(0);
            } else {
                model = travelDocRecyclerModel.getDocumentModels().get(i);
            }

            f.setTravelDoc(applyTravelDoc(f.getTravelDoc(), model.getFirstDocument()));
            f.setKtnTravelDoc(applyKtnDoc(f.getKtnTravelDoc(), model.getFirstDocument()));

            // Inside the loop, the frequent-flyer values are written only when both the number and
            // the program are non-empty. The block after the loop writes them again for every
            // flight whenever the checkbox is ticked.
            if (travelDocRecyclerModel.getFfpModel().isCheck.get()) {
                String apiValueNumber = travelDocRecyclerModel.getFfpModel().getApiValueNumber();
                String apiValueProgramName = travelDocRecyclerModel.getFfpModel().getApiValueProgramName();

                if (!TextUtils.isEmpty(apiValueNumber) && !TextUtils.isEmpty(apiValueProgramName)) {
                    f.setFqtvProgram(apiValueProgramName);
                    f.setFqtvNumber(apiValueNumber);
                }
            }

            // The secondary document is written only when the header marks it mandatory or the
            // user selected it. Otherwise any existing secondary document on the flight is left
            // unchanged.
            if (model.getSecondDocHeader().isSecondDocumentMandatory.get() ||
                    model.getSecondDocHeader().isSecondDocumentSelected.get()) {

                if (f.getSecTravelDoc() == null) {
                    f.setSecTravelDoc(new TravelDoc());
                }

                f.setSecTravelDoc(applyTravelDoc(f.getSecTravelDoc(), model.getSecondDocument()));
            }
        }

        // update flight info
        Contacts contacts = passenger.getContacts();
        // A passenger without contacts gets a new contacts object, so the flight-update values
        // below always have somewhere to go.
        if (contacts == null) {
            contacts = new Contacts();
        }

        TravelDocRecyclerFlightUpdateModel flightUpdateModel = travelDocRecyclerModel.getFlightUpdateModel();
        // The flight-update contact values are always copied, including empty ones, which
        // overwrite whatever the contacts held before.
        contacts.setEmailAddress(flightUpdateModel.getApiValueEmail());
        contacts.setMobileCountryNumber(flightUpdateModel.getApiValueCountryCode());
        contacts.setMobileNumber(flightUpdateModel.getApiValuePhoneNumber());

        // update emergency info
        TravelDocRecyclerEmergencyModel emergencyModel = travelDocRecyclerModel.getEmergencyModel();
        // Emergency values are written only for a mandatory or ticked section. Otherwise the
        // previous emergency contact is kept.
        if (emergencyModel.isMandatory() || emergencyModel.isCheck.get()) {
            contacts.setEmergencyContactCountryNumber(emergencyModel.getApiValueCountryCode());
            contacts.setEmergencyContactNumber(emergencyModel.getApiValuePhoneNumber());
            contacts.setEmergencyContactPerson(emergencyModel.getApiValueContact());
        }

        passenger.setContacts(contacts);

        // update ffp
        if (travelDocRecyclerModel.getFfpModel().isCheck.get()) {
            passenger.setMemberProgram(travelDocRecyclerModel.getFfpModel().getApiValueProgramName());
            // This write is not gated on the values being non-empty, so it can overwrite the
            // values set inside the document loop with empty ones.
            for (Flight f : passenger.getFlights()) {
                f.setFqtvProgram(travelDocRecyclerModel.getFfpModel().getApiValueProgramName());
                f.setFqtvNumber(travelDocRecyclerModel.getFfpModel().getApiValueNumber());
            }
        }

        // fill other cached checkbox
        passenger.setUseSameDocumentCheck(travelDocRecyclerModel.getUseSameDocModel().isCheck.get());
        // The copy rows of the flight-update and emergency models are read without a null check,
        // so those models must carry a copy row here.
        passenger.setCopyFlightUpdateMsg(travelDocRecyclerModel.getFlightUpdateModel().getCopyInfoModel().isCheck.get());
        passenger.setCopyEmergencyContact(travelDocRecyclerModel.getEmergencyModel().getCopyInfoModel().isCheck.get());
        passenger.setCopyDaInfo(travelDocRecyclerModel.getCopyDaInfoModel().isCheck.get());

        travelDocSubmissionModel.setPassenger(passenger);
        return travelDocSubmissionModel;
    }

    /**
     * Only an item of type 8 touches the result. An empty or missing number stores both number and
     * type as "", and any other number gets type "K". A list with no type 8 item returns the
     * document unchanged, or new and empty when none was passed.
     */
    private KtnTravelDoc applyKtnDoc(KtnTravelDoc ktnTravelDoc, ArrayList<TravelDocRecyclerDocumentItem> travelDocRecyclerDocumentItemList) {
        if (ktnTravelDoc == null) {
            ktnTravelDoc = new KtnTravelDoc();
        }

        for (TravelDocRecyclerDocumentItem item : travelDocRecyclerDocumentItemList) {
            if (item.getItemType() == 8) {
                String ktn = item.getApiValue();
                String type = TextUtils.isEmpty(ktn) ? "" : "K";
                ktn = TextUtils.isEmpty(ktn) ? "" : ktn;
                ktnTravelDoc.setNumber(ktn);
                ktnTravelDoc.setType(type);
            }
        }
        return ktnTravelDoc;
    }

    /**
     * Copies each field's API value into the document by item type and creates a document when
     * none is given. Type 1 stores both the code and the shown label. Fields absent from the list
     * keep their previous values.
     */
    public TravelDoc applyTravelDoc(TravelDoc travelDoc, ArrayList<TravelDocRecyclerDocumentItem> travelDocRecyclerDocumentItemList) {
        if (travelDoc == null) {
            travelDoc = new TravelDoc();
        }

        for (TravelDocRecyclerDocumentItem item : travelDocRecyclerDocumentItemList) {
            switch (item.getItemType()) {
                case 1:
                    travelDoc.setType(item.getApiValue());
                    travelDoc.setDocumentType(item.uiValue.get());
                    break;
                case 2:
                    travelDoc.setRegulatorySurname(item.getApiValue());
                    break;
                case 3:
                    travelDoc.setRegulatoryFirstName(item.getApiValue());
                    break;
                case 4:
                    travelDoc.setNationality(item.getApiValue());
                    break;
                case 5:
                    travelDoc.setNumber(item.getApiValue());
                    break;
                case 7:
                    travelDoc.setIssueCountry(item.getApiValue());
                    break;
                case 6:
                    // The expiry date is rebuilt as year-month-day with the day zero-padded, the
                    // same way as the date of birth. For example, year "2031", month "11" and day
                    // "7" give "2031-11-07".
                    ExpiryDate expiryDate = new ExpiryDate();
                    String dayOfDob = item.getDayOfDob();
                    if (dayOfDob.length() == 1) {
                        dayOfDob = "0" + dayOfDob;
                    }
                    String date = item.getYearOfDob() + "-" + item.getMonthOfDob() + "-" + dayOfDob;
                    expiryDate.setDate(date);
                    expiryDate.setDay(dayOfDob);
                    expiryDate.setMonth(item.getMonthOfDob());
                    expiryDate.setYear(item.getYearOfDob());
                    travelDoc.setExpiryDate(expiryDate);
                    break;
            }
        }
        return travelDoc;
    }

    /**
     * Returns an empty list, never null, when the user is not a logged-in member, has no stored
     * documents, or the flight allows no primary types. A profile is included once, in stored
     * order, when its type matches any allowed primary type.
     */
    public ArrayList<TravelCompanionProfile> getMemberTravelDocsForFlight(Flight f) {
        ArrayList<TravelCompanionProfile> filterTravelDocList = new ArrayList<>();

        if (!LoginHandler.getInstance().isMember(context) || !LoginHandler.getInstance().isLoggedIn(context)) {
            return filterTravelDocList;
        }

        if (memberTravelDocList == null || memberTravelDocList.size() <= 0) {
            return filterTravelDocList;
        }

        List<TravelDocGroupList> travelDocGroups = f.getTravelDocGroupList();
        TravelDocTypeMap typeMap = f.getTravelDocTypeMap();

        ArrayList<String> filterList = new ArrayList<>();

        if (typeMap != null && typeMap.getPT() != null) {
            for (String type : typeMap.getPT()) {
                filterList.add(type);
            }
        }

        if (filterList.size() > 0) {
            for (TravelCompanionProfile companionProfile : memberTravelDocList) {
                for (String type : filterList) {
                    if (type.equals(companionProfile.getTravelDocumentType())) {
                        filterTravelDocList.add(companionProfile);
                        break;
                    }
                }
            }
        }
        return filterTravelDocList;
    }

    /**
     * Returns the labels of the selector entries under key whose value appears in the flight's
     * primary or secondary allowed list, in selector order. The result is empty when the flight
     * has no type map or the relevant list is absent or empty. The index picks the flight and must
     * be in range.
     */
    public ArrayList<String> getTravelDocTypeOptions(int index, String key, boolean isPrimary) {
        ArrayList<String> travelDocTypeList = new ArrayList<>();

        List<SelectorModel> allTravelDoc = LocalizationLookup.getSelectorList(key);
        ArrayList<String> allowedDocTypeList = new ArrayList<>();
        TravelDocTypeMap typeMap = passenger.getFlights().get(index).getTravelDocTypeMap();

        if (typeMap != null) {
            if (isPrimary) {
                if (typeMap.getPT() != null) {
                    for (String a : typeMap.getPT()) {
                        allowedDocTypeList.add(a);
                    }
                }

            } else {
                if (typeMap.getST() != null) {
                    for (String a : typeMap.getST()) {
                        allowedDocTypeList.add(a);
                    }
                }
            }
        }

        if (allowedDocTypeList.size() > 0) {
            for (SelectorModel selectorModel : allTravelDoc) {
                for (String value : allowedDocTypeList) {
                    if (value.equals(selectorModel.getValue())) {
                        travelDocTypeList.add(selectorModel.getLabel());
                        break;
                    }
                }
            }
        }
        return travelDocTypeList;
    }

    /**
     * Overwrites form items in place from a stored profile and returns the same list. Family name,
     * given name and number are cleared when the profile lacks them. Type, nationality, country of
     * issue and expiry are left untouched in that case.
     */
    public ArrayList<TravelDocRecyclerDocumentItem> fillItemsFromProfile(TravelCompanionProfile travelCompanionProfile, ArrayList<TravelDocRecyclerDocumentItem> items) {
        for (TravelDocRecyclerDocumentItem item : items) {
            switch (item.getItemType()) {
                case 1:
                    if (travelCompanionProfile != null && !TextUtils.isEmpty(travelCompanionProfile.getTravelDocumentType())) {
                        item.setApiValue(travelCompanionProfile.getTravelDocumentType());
                        String travelDocumentType = LocalizationLookup.getSelectorLabel("olci.common.travelDocumentType", (travelCompanionProfile.getTravelDocumentType()));
                        if (!TextUtils.isEmpty(travelDocumentType)) {
                            item.uiValue.set(travelDocumentType);
                            item.isTitleShow.set(true);
                            item.setValid(true);
                        } else {
                            item.uiValue.set("");
                            item.isTitleShow.set(false);
                            item.setValid(false);
                        }
                    }
                    break;

                case 2:
                    if (travelCompanionProfile != null && !TextUtils.isEmpty(travelCompanionProfile.getFamilyName())) {
                        item.setApiValue(travelCompanionProfile.getFamilyName());
                        item.uiValue.set(travelCompanionProfile.getFamilyName());
                        item.isTitleShow.set(true);
                        item.setValid(true);
                    } else {
                        item.setApiValue("");
                        item.uiValue.set("");
                        item.isTitleShow.set(false);
                        item.setValid(false);
                    }
                    break;
                case 3:
                    if (travelCompanionProfile != null && !TextUtils.isEmpty(travelCompanionProfile.getGivenName())) {
                        item.setApiValue(travelCompanionProfile.getGivenName());
                        item.uiValue.set(travelCompanionProfile.getGivenName());
                        item.isTitleShow.set(true);
                        item.setValid(true);
                    } else {
                        item.setApiValue("");
                        item.uiValue.set("");
                        item.isTitleShow.set(false);
                        item.setValid(false);
                    }
                    break;
                case 4:
                    if (travelCompanionProfile != null && !TextUtils.isEmpty(travelCompanionProfile.getCountryCode())) {
                        // The nationality is taken from the profile's country code, trimmed for
                        // the lookup and the API value but shown untrimmed inside the parentheses.
                        // The appended parentheses make the text non-empty, so a present code is
                        // always marked valid.
                        String nationality = LocalizationLookup.getSelectorLabel("olci.frmOlciTravelDoc.nationality", travelCompanionProfile.getCountryCode().trim()) + " (" + travelCompanionProfile.getCountryCode() + ")";
                        item.setApiValue(travelCompanionProfile.getCountryCode().trim());
                        if (!TextUtils.isEmpty(nationality)) {
                            item.uiValue.set(nationality);
                            item.isTitleShow.set(true);
                            item.setValid(true);
                        } else {
                            item.uiValue.set("");
                            item.isTitleShow.set(false);
                            item.setValid(false);
                        }
                    }
                    break;
                case 5:
                    if (travelCompanionProfile != null && !TextUtils.isEmpty(travelCompanionProfile.getTravelDocumentNumber())) {
                        item.setApiValue(travelCompanionProfile.getTravelDocumentNumber());
                        item.uiValue.set(travelCompanionProfile.getTravelDocumentNumber());
                        item.isTitleShow.set(true);
                        item.setValid(true);
                    } else {
                        item.setApiValue("");
                        item.uiValue.set("");
                        item.isTitleShow.set(false);
                        item.setValid(false);
                    }
                    break;
                case 7:
                    // The label for the issuing country is looked up in the country selector.
                    if (travelCompanionProfile != null && !TextUtils.isEmpty(travelCompanionProfile.getCountryOfIssuanceCode())) {
                        String companionProfileCountryOfIssueCode = LocalizationLookup.getSelectorLabel("olci.frmOlciTravelDoc.country", travelCompanionProfile.getCountryOfIssuanceCode().trim()) + " (" + travelCompanionProfile.getCountryOfIssuanceCode() + ")";
                        item.setApiValue(travelCompanionProfile.getCountryOfIssuanceCode().trim());
                        if (!TextUtils.isEmpty(companionProfileCountryOfIssueCode)) {
                            item.uiValue.set(companionProfileCountryOfIssueCode);
                            item.isTitleShow.set(true);
                            item.setValid(true);
                        } else {
                            item.uiValue.set("");
                            item.isTitleShow.set(false);
                            item.setValid(false);
                        }
                    }
                    break;
                case 6:
                    if (travelCompanionProfile != null && travelCompanionProfile.getExpiryDate() != null) {
                        String expDate = travelCompanionProfile.getExpiryDate();
                        // The stored expiry is split on "-" and used only when it yields exactly
                        // three parts, read as year, month and day. Any other shape leaves the
                        // item unchanged.
                        String[] dateArray = expDate.split("-");
                        if (dateArray.length == 3) {
                            ExpiryDate expiryDate = new ExpiryDate();
                            expiryDate.setDay(dateArray[2]);
                            expiryDate.setMonth(dateArray[1]);
                            expiryDate.setYear(dateArray[0]);
                            expiryDate.setDate(travelCompanionProfile.getExpiryDate());
                            if (!TextUtils.isEmpty(expiryDate.getDay()) && !TextUtils.isEmpty(expiryDate.getMonth()) && !TextUtils.isEmpty(expiryDate.getYear())) {
                                item.setDayOfDob(expiryDate.getDay());
                                item.setMonthOfDob(expiryDate.getMonth());
                                item.setYearOfDob(expiryDate.getYear());
                                String date;
                                // For language codes starting with "zh" or "sc", and an unmasked
                                // year, the date goes through Calendar with a zero-based month and
                                // the localized date pattern. All other cases show "day monthLabel
                                // year" using the short-month selector label.
                                if (!expiryDate.getYear().contains("*") &&
                                        (AppSettingUtils.getLanguageCode(CXMobileApplication.getAppContext()).startsWith("zh") ||
                                                AppSettingUtils.getLanguageCode(CXMobileApplication.getAppContext()).startsWith("sc"))) {
                                    Calendar cal = Calendar.getInstance();
                                    cal.set(Calendar.YEAR, Integer.valueOf(expiryDate.getYear()));
                                    cal.set(Calendar.MONTH, Integer.valueOf(expiryDate.getMonth()) - 1);
                                    cal.set(Calendar.DATE, Integer.valueOf(expiryDate.getDay()));
                                    String dateFormat = LocalizationLookup.getString("olci.frmOlciTravelDoc.dateFormat");
                                    SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat);
                                    date = dateFormatter.format(cal.getTime());
                                } else {
                                    date = expiryDate.getDay() + " " + LocalizationLookup.getSelectorLabel("common.shortMonthSelectorMobile", expiryDate.getMonth()) + " " + expiryDate.getYear();
                                }
                                item.uiValue.set(date);
                                item.isTitleShow.set(true);
                                // Validity uses the same cutoff check as pre-filled booking dates,
                                // so an expired stored document shows its date but is not valid.
                                item.setValid(isExpiryValid(expiryDate));
                            } else {
                                item.uiValue.set("");
                                item.isTitleShow.set(false);
                                item.setValid(false);
                            }
                        }
                    }
                    break;
            }
        }
        return items;
    }

    /** The travel document form's rule for an FFP number: present and alphanumeric. */
    public boolean isValidFfpNumber(String number) {
        return !TextUtils.isEmpty(number) && PatternValidator.isAlphanumeric(number);
    }

    /**
     * A null number is treated as empty, so clearing the field counts as a change only when a
     * number was shown at entry.
     */
    public boolean isFfpNumberChanged(String number) {
        number = (number == null) ? "" : number;
        return !ffpNumberWhenEnter.equals(number);
    }
}
