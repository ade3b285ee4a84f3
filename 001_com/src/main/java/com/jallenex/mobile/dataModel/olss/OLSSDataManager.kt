/*
 * Holds the check-in state for one booking and converts it between the shapes the screens and the
 * services use. It is a lazily created singleton. The booking model is the source of segment and
 * passenger data; setMAcceptanceDataModel stores the same object as both mDisplayBookingModel and
 * mAcceptanceDataModel. fillPassengerInfo builds mPickPassengers from that model: one list of
 * BookingSession objects per passenger. Service responses come in through
 * setMDisplayPassengerModel, synTravelDoc, synSeat, acceptanceTransform and the update methods,
 * which write new values into the booking model and into the matching sessions. Most lookups need
 * the booking model and mJourneyId set first, and clearBookingCache resets most of this state.
 */
package com.jallenex.mobile.dataModel.olss

import airport.AirportInfo
import airport.CountryEntry
import android.app.Application
import android.content.Context
import android.text.TextUtils
import com.jallenex.centricloginauth.handler.AuthMethod
import booking.BookingSession
import com.jallenex.centricloginauth.extension.AuthExtensions
import com.jallenex.centricloginauth.handler.AuthHandler
import com.jallenex.cxmobile.cxServiceProfile.dataModel.travelProfile.TravelCompanionProfile
import com.jallenex.cxmobile.cxServiceProfile.dataModel.travelProfile.TravelDocument
import com.jallenex.cxmobile.cxServiceProfile.dataModel.travelProfile.TravelProfile
import com.jallenex.mobile.CXMobileApplication
import com.jallenex.mobile.R
import com.jallenex.mobile.handlers.LoginHandler
import com.jallenex.mobile.olss.bookingService.dataModel.BookingPassengerSegmentFfpInfo
import com.jallenex.mobile.olss.bookingService.dataModel.CabinPreferenceDataModel
import com.jallenex.mobile.olss.bookingService.dataModel.MmbPaxInfoRequestModel
import com.jallenex.mobile.olss.mmbAncillaryService.dataModel.RetrofitErrorModel
import com.jallenex.mobile.olss.bookingService.dataModel.olci.DateOfBirth
import com.jallenex.mobile.olss.bookingService.dataModel.olci.GetMbpRequestModel
import com.jallenex.mobile.olss.bookingService.dataModel.olci.OlssAcceptanceResponseModel
import com.jallenex.mobile.olss.bookingService.dataModel.olci.RegulatoryCheckResponse
import com.jallenex.mobile.olss.bookingService.dataModel.olci.SubmitPaxInfoRequest
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.AdcMessage
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegment
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegmentInfant
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegmentPassenger
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegmentSeat
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.CarrierConnectInfo
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.ContactInfo
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.CprJourney
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.CprPassenger
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.CprPassengerSegment
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.CprSegment
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.DobInfo
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.EmailInfo
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.EmrContactInfo
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MainTravelDoc
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.OlssError
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.OlssPassengerInfo
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.OlssPassengerSegmentInfo
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.PhoneInfo
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.Popup
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.SpecialRequestDocGroup
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.TravelDoc
import com.jallenex.mobile.uicomponent.cxListBottomSheet.viewModel.ItemData
import com.jallenex.mobile.uicomponent.cxListBottomSheet.viewModel.SelectListItemViewModel
import com.jallenex.mobile.utils.MetadataHelper
import com.jallenex.mobile.utils.AppPreferences
import com.google.gson.Gson
import io.realm.RealmList
import java.util.Locale
import network.ErrorReporter
import request.MemberSignInPrefs
import resources.StringResources
import service.ServiceErrorBody
import submission.ContactInfoResult
import submission.SubmissionModel
import submission.TravelDocTransferModel

/**
 * The constructor is private, so the only instance comes from getInstance and every caller shares
 * the fields below, including changes made by other screens.
 */
class OLSSDataManager private constructor() {

    /**
     * This is the booking model the lookups read. setMAcceptanceDataModel points this and
     * mAcceptanceDataModel at the same object, so an edit through either one shows through both.
     */
    private var mDisplayBookingModel : MmbBookingModel? = null
    /**
     * Read by isBoardingGuideAvailable and getDisplayCabinClassPreference, and edited in place by
     * acceptanceTransform, which returns early while this is null.
     */
    private var mAcceptanceDataModel : MmbBookingModel? = null
    /**
     * setBookingToken keeps this in step with mDisplayBookingModel.bookingToken, and a null token
     * leaves both unchanged.
     */
    private var bookingToken = ""
    /**
     * The current journey id, read by the cabin preference, staff standby and OCCI lookups;
     * setJourneyId and setMJourneyId both write it.
     */
    private var mJourneyId = ""
    /**
     * The session being edited. fillPassengerInfo clears it, and synTravelDoc resets it to the
     * first session of the passenger it synced.
     */
    private var mPickPassenger: BookingSession? = null
    /**
     * Maps a passenger id to that passenger's sessions, one per segment. Insertion order decides
     * which session becomes mFirstPassenger, and fillPassengerInfo refills only the keys already
     * present.
     */
    private var mPickPassengers: LinkedHashMap<String, ArrayList<BookingSession>> = LinkedHashMap()
    private var mFirstPassenger: BookingSession? = null
    private var travelDocDataTransferModel: TravelDocTransferModel? = null
    /**
     * Keyed by getBookingReference, so a flag set for one booking is not read while another
     * booking is loaded.
     */
    private var isSkipMandatoryContactMap: HashMap<String, Boolean> = HashMap()
    /**
     * Starts as an empty info object; setMDisplayPassengerModel replaces it, possibly with null.
     */
    private var mDisplayPassengerModel: OlssPassengerInfo? = OlssPassengerInfo()

    /**
     * Rebuilds the session lists in mPickPassengers from a passenger info response. Each segment
     * entry whose passengerId matches a map key is turned into a BookingSession by a Gson round
     * trip, then enriched from the booking segment with the same id in mDisplayBookingModel. A
     * session whose segment is not in the booking keeps only the copied fields. A null argument
     * empties every list.
     */
    @Suppress("TooManyFunctions", "LargeClass")
    fun fillPassengerInfo(olssPassengerInfo: OlssPassengerInfo?) {
        // Both are reset because any session they could point to is replaced below.
        mPickPassenger = null
        travelDocDataTransferModel = null
        mDisplayPassengerModel?.lastUpdateTimestamp = olssPassengerInfo?.lastUpdateTimestamp
        val gson = Gson()
        for (entry in mPickPassengers) {
            val paxID = entry.key
            val passList = entry.value
            // The list is cleared before the scan, so a passenger missing from the new info ends
            // with an empty list rather than old sessions.
            passList.clear()
            val paxInfoList: List<OlssPassengerSegmentInfo>? =
                olssPassengerInfo?.passengerSegments
            if (paxInfoList != null) {
                for (paxInfo in paxInfoList) {
                    if (paxInfo.passengerId == paxID) {
                        // Serializing and parsing produces a new BookingSession; Gson copies a
                        // field only when both classes use the same JSON name for it.
                        val json = gson.toJson(paxInfo)
                        val session: BookingSession? =
                            gson.fromJson(json, BookingSession::class.java)
                        val name = session?.getDisplayName()

                        // When the info has no display name, one is built from the title, given
                        // name and family name.
                        if (name.isNullOrEmpty()) {
                            session?.setDisplayName(
                                ErrorReporter.formatDisplayName(
                                    session.getTitle().orEmpty(),
                                    session.getGivenName().orEmpty(),
                                    session.getFamilyName().orEmpty()
                                )
                            )
                        }
                        session?.setTicketDeclarationRequired(paxInfo.ticketDeclarationRequired)
                        session?.setInterActiveError(paxInfo.interActiveError)
                        val segmentInfo = mDisplayBookingModel
                        val segmentId = session?.getSegmentId()
                        val mmbBookingSegment =
                            segmentInfo?.segments?.firstOrNull { it.segmentId == segmentId }
                        if (mmbBookingSegment != null) {
                            mmbBookingSegment.segmentPassengers.firstOrNull { it.passengerId == paxID }?.let {
                                session?.setTicketDeclared(it.ticketDeclared)
                            }
                            session?.setBookingSegment(mmbBookingSegment)
                            session?.setOperateCompany(mmbBookingSegment.operateCompany)
                            session?.setOperateSegmentNo(mmbBookingSegment.operateSegmentNo)
                            // The list may come back null from the JSON copy, so it is created
                            // before the segment's docOptGroup entries are appended.
                            if (session?.getDocOptGroupList() == null) {
                                session?.setDocOptGroupList(ArrayList())
                            }
                            session?.getDocOptGroupList()?.addAll(mmbBookingSegment.docOptGroup)

                            // The primary document is used when present, otherwise the secondary
                            // one. Its birth date becomes the dob only when it has a birth year.
                            val priTravelDocument =
                                session?.getTravelDoc()?.priTravelDoc ?: session?.getTravelDoc()?.secTravelDoc
                            if (priTravelDocument != null && !priTravelDocument.birthDateYear.isNullOrEmpty()) {
                                val dobInfo = DobInfo().apply {
                                    birthDateDay = priTravelDocument.birthDateDay
                                    birthDateMonth = priTravelDocument.birthDateMonth
                                    birthDateYear = priTravelDocument.birthDateYear
                                }
                                session?.setDob(dobInfo)
                            }

                            // The check is against false, so infants skip this block, and so does
                            // a null result from isInfant().
                            if (session?.isInfant() == false) {
                                val passengerList = mmbBookingSegment.segmentPassengers
                                val passenger = passengerList?.firstOrNull { it.passengerId == paxID }
                                if (passenger != null) {
                                    val tierCode = passenger.tierCode.orEmpty()
                                    session.setTierCode(tierCode)

                                    val infants = passenger.infants
                                    // Only the first infant attached to the adult is recorded on
                                    // the session.
                                    infants?.getOrNull(0)?.let { infant ->
                                        session.setHasInfant(true)
                                        session.setInfantPassengerId(infant.passengerId)
                                        session.setInfantDisplayName(infant.displayName)
                                        if (session.getInfantDisplayName().isNullOrEmpty()) {
                                            session.setInfantDisplayName(
                                                ErrorReporter.formatDisplayName("", infant.givenName, infant.familyName)
                                            )
                                        }
                                    }

                                    // A dob already taken from the travel document above wins over
                                    // the booking passenger's dob.
                                    if (session.getDob() == null) {
                                        session.setDob(passenger.dob)
                                    }
                                }
                            }
                            val pov = paxInfo.pov
                            // A null or empty pov leaves whatever value the JSON copy produced.
                            if (pov != null && pov.length > 0) {
                                session?.setPov(pov)
                            }
                            session?.setAdult(paxInfo.isAdult)
                            val usablePurposeOfVisit = paxInfo.usablePurposeOfVisit
                            if (usablePurposeOfVisit != null && usablePurposeOfVisit.isNotEmpty()) {
                                session?.setUsablePurposeOfVisit(ArrayList(usablePurposeOfVisit))
                            }
                        }
                        // Sessions are added in the order of the info's passengerSegments, so each
                        // list follows that order.
                        session?.let { passList.add(it) }
                    }
                }
            }
        }
        // This is the first session under the first key in insertion order; it is null when the
        // map or that list is empty.
        val firstPassList = mPickPassengers.values.firstOrNull()
        mFirstPassenger = firstPassList?.getOrNull(0)
    }

    /**
     * Builds a passenger info for the given passenger ids from a regulatory check response, taking
     * personal details from mDisplayBookingModel. With no booking loaded it returns an empty info
     * with no journey id and no segments. Each response segment is matched first against the
     * booking segment's passengers and then against those passengers' infants. A segment that
     * matches neither keeps only the fields copied from the response.
     */
    fun transformPassengerInfo(
        passengerModel: RegulatoryCheckResponse,
        passengerIds: List<String>
    ): OlssPassengerInfo {
        val olssPassengerInfo = OlssPassengerInfo()
        return mDisplayBookingModel?.let { displayBookingModel ->
            val cprJourney = passengerModel.cprJourney

            olssPassengerInfo.apply {
                lastUpdateTimestamp = displayBookingModel.lastUpdateTimestamp
                journeyId = cprJourney.journeyId
            }
            // Only segments of the requested passengers are kept, so an empty passengerIds list
            // yields no segments.
            val paxSegmentList = cprJourney.passengerSegments.filter {
                passengerIds.contains(it.passengerId)
            }.map { passengerSegment ->
                OlssPassengerSegmentInfo().apply {
                    passengerId = passengerSegment.passengerId
                    segmentId = passengerSegment.segmentId
                    cprUniqueCustomerId = passengerSegment.cprUniqueCustomerId
                    cprProductIdentifierDID = passengerSegment.cprProductIdentifierDID
                    // New Realm lists are built and filled instead of assigning the response
                    // lists, and a null source gives an empty list.
                    adcMessages = RealmList<AdcMessage>().apply {
                        passengerSegment.adcMessages?.let { addAll(it) }
                    }
                    errors = RealmList<OlssError>().apply {
                        passengerSegment.errors?.let { addAll(it) }
                    }
                    ticketDeclarationRequired = passengerSegment.ticketDeclarationRequired
                    interActiveError = passengerSegment.interActiveError
                    val currentSegment = displayBookingModel.segments.find {
                        it.segmentId == passengerSegment.segmentId
                    }
                    usablePurposeOfVisit = currentSegment?.usablePurposeOfVisit

                    val currentPassenger =
                        currentSegment?.segmentPassengers?.find {
                            it.passengerId == passengerSegment.passengerId
                        }
                    // passenger
                    val currentInfant =
                        currentSegment?.segmentPassengers?.flatMap {
                            it.infants ?: listOf()
                        }?.find { it.passengerId == passengerSegment.passengerId }
                    // infant
                    if (currentPassenger != null) {
                        // Only the type "ADT" counts as adult, so every other passenger type is
                        // non-adult here, just like infants.
                        isAdult = currentPassenger.passengerType == "ADT"
                        passengerType = currentPassenger.passengerType ?: ""
                        setPassengerDetailsFromMatchedPax(currentPassenger)
                    } else if (currentInfant != null) {
                        isAdult = false
                        parentId = currentInfant.parentId
                        passengerType = currentInfant.passengerType
                        setPassengerDetailsFromMatchedInfant(currentInfant)
                    }
                }
            }.toMutableList()
            // This runs after the whole list is built because the flag compares all segments of
            // the same passenger.
            for (paxSegment in paxSegmentList) {
                paxSegment.setCanApplyTravelDocToAllSegments(
                    canApplyTravelDocToAllSegments(paxSegment, paxSegmentList)
                )
            }
            olssPassengerInfo.passengerSegments = paxSegmentList
            olssPassengerInfo
        } ?: olssPassengerInfo
    }

    // true only when the passenger has several segments and none of them has a travel document type yet
    private fun canApplyTravelDocToAllSegments(
        passenger: OlssPassengerSegmentInfo,
        paxList: List<OlssPassengerSegmentInfo>
    ): Boolean {
        val paxSegList = paxList.filter { it.passengerId == passenger.passengerId }
        // For example, a passenger with two segments where neither has a primary document type
        // gets true. If either segment has a type, the result is false.
        if (paxSegList.size > 1) {
            return paxSegList.all { item ->
                item.travelDoc?.priTravelDoc?.travelDocumentType.isNullOrEmpty()
            }
        }
        return false
    }

    /**
     * Treats the session's passenger as the logged-in member when both family and given names
     * match the profile's member details, ignoring case. For example, member "FAMILY"/"GIVEN"
     * matches passenger "family"/"Given". The result is false when there are no member details,
     * when the passenger has neither name, or when either member name is null or empty.
     */
    private fun checkPaxIsMember(currentPax: BookingSession, travelProfile: TravelProfile): Boolean {
        val memberDetails = travelProfile.memberDetails ?: return false
        val familyName = currentPax.getFamilyName().orEmpty()
        val givenName = currentPax.getGivenName().orEmpty()
        if (familyName.isEmpty() && givenName.isEmpty()) {
            return false
        }
        if (memberDetails.familyName.isNullOrEmpty() ||
            memberDetails.givenName.isNullOrEmpty()
        ) {
            return false
        }
        return memberDetails.familyName.equals(familyName, true) &&
                memberDetails.givenName.equals(givenName, true)
    }

    /**
     * Returns the display label for a segment's selected cabin preference. The cabin class is
     * regradedCabinClass when that is non-empty, otherwise the acceptance model's segment class.
     * The label is looked up only when the journey is eligible and both a preference and a class
     * exist; otherwise the result is an empty string.
     */
    private fun getDisplayCabinClassPreference(
        segmentId: String,
        selectedCabinClassPreference: String,
        regradedCabinClass: String,
        cabinClassPreferenceEligible: Boolean
    ): String {
        val modelSegment = mAcceptanceDataModel?.segments?.firstOrNull { model ->
            model.segmentId == segmentId
        }
        var currentCabinClass = modelSegment?.transportInfo?.cabinClass.orEmpty()
        var preCabinClass = ""
        currentCabinClass = regradedCabinClass.ifEmpty {
            currentCabinClass
        }
        if (cabinClassPreferenceEligible && selectedCabinClassPreference.isNotEmpty() && currentCabinClass.isNotEmpty()) {
            // The selector key is the cabin class plus the preference, or just CABIN_PREFERENCE_Y
            // when the preference equals it. For example, class "J" with preference "W" looks up
            // "JW", while preference "Y" looks up "Y".
            preCabinClass = if (selectedCabinClassPreference != CABIN_PREFERENCE_Y) {
                currentCabinClass + selectedCabinClassPreference
            } else {
                CABIN_PREFERENCE_Y
            }
            return StringResources.getSelectorValue("olci.cabinPreference.selector", preCabinClass)
        }
        return preCabinClass
    }

    /**
     * Fills an infant segment entry from the booking infant. pov and operateCompany are blanked,
     * the contact, emergency contact and special request group become new empty objects, and
     * gender is always PASSENGER_GENDER_M.
     */
    private fun OlssPassengerSegmentInfo.setPassengerDetailsFromMatchedInfant(matchedInfant: BookingSegmentInfant) {
        pov = ""
        familyName = matchedInfant.familyName.orEmpty()
        givenName = matchedInfant.givenName.orEmpty()
        displayName = matchedInfant.displayName.orEmpty()
        gender = PASSENGER_GENDER_M
        contactInfo = ContactInfo()
        emrContactInfo = EmrContactInfo()
        travelDoc = matchedInfant.travelDoc
        spcialRequestDocGroup = SpecialRequestDocGroup()
        residentCountry = matchedInfant.residentCountry.orEmpty()
        destinationAddress = matchedInfant.destinationAddress
        isTransit = matchedInfant.isTransit
        travelDocGroupList = matchedInfant.travelDocGroupList
        // This is set after the name, document, contact and address fields because
        // getMaskOverlayMessage reads them.
        overlayMessage = getMaskOverlayMessage(this)
        operateCompany = ""
        subClass = ""
    }

    private fun OlssPassengerSegmentInfo.setPassengerDetailsFromMatchedPax(matchedPax: BookingSegmentPassenger) {
        pov = matchedPax.pov.orEmpty()
        familyName = matchedPax.familyName.orEmpty()
        givenName = matchedPax.givenName.orEmpty()
        displayName = matchedPax.displayName.orEmpty()
        // A missing gender defaults to PASSENGER_GENDER_M.
        gender = matchedPax.gender ?: PASSENGER_GENDER_M
        contactInfo = matchedPax.contactInfo
        emrContactInfo = matchedPax.emrContactInfo
        travelDoc = matchedPax.travelDoc
        spcialRequestDocGroup = matchedPax.specialRequestDocGroup
        residentCountry = matchedPax.residentCountry.orEmpty()
        destinationAddress = matchedPax.destinationAddress
        isTransit = matchedPax.isTransit
        travelDocGroupList = matchedPax.travelDocGroupList
        // This is set after the fields above because getMaskOverlayMessage reads them.
        overlayMessage = getMaskOverlayMessage(this)
        operateCompany = ""
        subClass = ""
        // A missing seat becomes an empty BookingSegmentSeat, so this field is never null after
        // the call.
        seat = matchedPax.seat ?: BookingSegmentSeat()
    }

    /**
     * Returns the masked-info reminder when any of the eleven document, name, contact or address
     * fields contains MASK_INPUT, and an empty string otherwise. For example, a document number
     * "12**56" yields the reminder, while fields that are all plain or all null yield "".
     */
    private fun getMaskOverlayMessage(paxInfo: OlssPassengerSegmentInfo): String {
        val maskedReminder = StringResources.getString("commonUi.common.maskedInfoReminder")
        val apiTravelDoc = paxInfo.travelDoc?.priTravelDoc
        val documentNumber = apiTravelDoc?.travelDocumentNumber
        val expiryDate = apiTravelDoc?.expiryDateYear
        val countryOfIssuance = apiTravelDoc?.countryOfIssuance
        val nationality = apiTravelDoc?.nationality
        val familyName = paxInfo.familyName
        val givenName = paxInfo.givenName
        val email = paxInfo.contactInfo?.email?.address
        val phoneNumber = paxInfo.contactInfo?.phone?.phoneNumber
        val emrContactName = paxInfo.emrContactInfo?.name
        val emrContactPhone = paxInfo.emrContactInfo?.phoneNumber
        val street = paxInfo.destinationAddress?.street
        val maskFields = listOf(
            documentNumber,
            expiryDate,
            countryOfIssuance,
            nationality,
            familyName,
            givenName,
            email,
            phoneNumber,
            emrContactName,
            emrContactPhone,
            street
        )
        var isMasked = false
        var message = ""
        if (maskFields.isNotEmpty())
            for (it in maskFields) {
                it?.let {
                    if (it.contains(MASK_INPUT)) {
                        isMasked = true
                    }
                }
            }
        if (isMasked)
            message = maskedReminder
        return message
    }

    /**
     * True when any session of this passenger is at airport "HKG" and isHKidMandatory holds for
     * it. An unknown id or an empty list gives false.
     */
    private fun isAnyHKidMandatory(passengerId: String): Boolean {
        val currentPassengers = mPickPassengers[passengerId]
        if (currentPassengers.isNullOrEmpty()){
            return false
        }
        var hasHKForMandatory = false
        for (currentPassenger in currentPassengers){
            if (currentPassenger.getAirportCode() == "HKG" &&
                isHKidMandatory(currentPassenger)){
                hasHKForMandatory = true
                break
            }
        }
        return hasHKForMandatory
    }

    /**
     * True only when three things hold. The session's segment must have a mandatory doc option
     * group named HK_DOC_GROUP_NO, in any case. The primary document must be a DOC_TYPE_ID whose
     * number passes the returning-permit checks, or a DOC_TYPE_PASSPORT with nationality
     * NATIONALITY_BNO. And hkidTravelDoc must have no number yet. A missing segment, group list or
     * primary document gives false.
     */
    private fun isHKidMandatory(passenger: BookingSession): Boolean {
        passenger.getBookingSegment()?.let { segment ->
            segment.docOptGroup?.let { docGroupList ->
                if (docGroupList.isNotEmpty() && docGroupList.any { group ->
                        group.name.equals(HK_DOC_GROUP_NO, true) && group.isMandatory
                    }) {
                    var showHKidFlag = false
                    passenger.getTravelDoc()?.priTravelDoc?.let {
                        if (isHKReturningResidentPermit(
                                it.travelDocumentType,
                                it.travelDocumentNumber
                            ) || isPassportWithBNO(
                                it.travelDocumentType,
                                it.nationality.orEmpty()
                            )
                        ) {
                            showHKidFlag = true
                        }
                    }
                    // A null travel doc makes the comparison with true fail, so the result is
                    // false even when showHKidFlag is set.
                    return showHKidFlag &&
                            passenger.getTravelDoc()?.let { doc ->
                                doc.hkidTravelDoc?.travelDocumentNumber.isNullOrEmpty()
                            } == true
                }
            }
        }
        return false
    }

    /**
     * Uses the second cpr journey when isReturning and the first otherwise, then returns its
     * segments through getJourneySegmentList. A missing journey gives an empty list, so asking a
     * one-way booking for the return leg returns nothing.
     */
    private fun getSegmentsFromJourney(
        journeys: RealmList<CprJourney>,
        isReturning: Boolean
    ): List<BookingSegment> {
        return journeys.getOrNull(if (isReturning) 1 else 0)?.journeyId?.let(
            ::getJourneySegmentList
        ) ?: listOf()
    }

    /**
     * The type must equal DOC_TYPE_ID ignoring case. The number must either fit the permit pattern
     * or be masked and start with h. A null type gives false because a null receiver equals only
     * null here.
     */
    private fun isHKReturningResidentPermit(selectDocType: String?, docNumber: String?): Boolean {
        return selectDocType.equals(
            DOC_TYPE_ID, true
        ) && (matchesHKHomeReturningPattern(docNumber) || isMaskDocNumNeedToDisplayHKidField(
            docNumber
        ))
    }

    private fun isPassportWithBNO(selectDocType: String?, nationality: String?): Boolean {
        return selectDocType.equals(
            DOC_TYPE_PASSPORT, true
        ) && NATIONALITY_BNO.equals(nationality, true)
    }

    /**
     * Covers numbers the service sends masked, where the digit pattern cannot be checked. A number
     * that ErrorReporter.isMasked accepts and that starts with "h" or "ha", in any case,
     * qualifies; one starting with a digit does not.
     */
    private fun isMaskDocNumNeedToDisplayHKidField(documentNumber: String?): Boolean {
        if (documentNumber.isNullOrEmpty())
            return false

        if (!ErrorReporter.isMasked(documentNumber))
            return false

        val lowerDocNum = documentNumber.lowercase(Locale.getDefault())

        return lowerDocNum.startsWith("h") ||
                lowerDocNum.startsWith("ha")
    }

    /**
     * Matches the whole string, ignoring case: h followed by eight digits, or ha followed by
     * seven. "H12345678" and "ha1234567" match; "H1234567" and "H123456789" do not.
     */
    private fun matchesHKHomeReturningPattern(documentNumber: String?): Boolean {
        return !documentNumber.isNullOrEmpty() &&
                ("(?i)^(h\\d{8}|ha\\d{7})$".toRegex().containsMatchIn(documentNumber))
    }

    /**
     * A type can be stored only if it is non-empty and appears in the
     * "olci.hub.supportStoreProfileTravelDocTypeSelector" list, using exact, case-sensitive
     * matching.
     */
    private fun isDocTypeSupportToProfile(docType: String?): Boolean {
        return !docType.isNullOrEmpty() &&
                StringResources.getSelectorList("olci.hub.supportStoreProfileTravelDocTypeSelector")
                    .contains(docType)
    }

    /**
     * Builds a minimal passenger info from the first cpr journey only: one entry per passenger
     * segment with its ids, then title and names from the journey's passengers. find stops at the
     * first match, so a passenger with several segments gets names only on its first entry.
     * first() throws when the booking has no cpr journeys.
     */
    fun genOlssPassengerInfo(bookingModel: MmbBookingModel): OlssPassengerInfo {
        val olssPassengerInfo = OlssPassengerInfo()
        val journeyId = bookingModel.cprJourneys.first()?.journeyId ?: ""
        olssPassengerInfo.journeyId = journeyId
        olssPassengerInfo.passengerSegments = RealmList<OlssPassengerSegmentInfo>()

        bookingModel.cprJourneys.first()?.let { cprJourney ->
            cprJourney.passengerSegments.forEach { passenger ->
                val info = OlssPassengerSegmentInfo().apply {
                    passengerId = passenger.passengerId
                    segmentId = passenger.segmentId
                    cprUniqueCustomerId = passenger.cprUniqueCustomerId
                }
                olssPassengerInfo.passengerSegments.add(info)
            }

            cprJourney.passengers.forEach { cprPassenger ->
                olssPassengerInfo.passengerSegments.find {
                    it.passengerId == cprPassenger.passengerId
                }?.let { passengerSegmentInfo ->
                    passengerSegmentInfo.apply {
                        title = cprPassenger.title
                        givenName = cprPassenger.givenName
                        familyName = cprPassenger.familyName
                    }
                }
            }
        }
        return olssPassengerInfo
    }

    /**
     * Maps each cpr journey id to the booking segments that carry that journey id, in booking
     * order. A journey with no segments maps to an empty list, and with no booking loaded the map
     * is empty. The segments' journeyId values are the ones setMAcceptanceDataModel stamps.
     */
    fun generateOlciJourneySegmentsMap(): Map<String, List<BookingSegment>> {
        val map = mutableMapOf<String, List<BookingSegment>>()
        mDisplayBookingModel?.cprJourneys?.forEach { journey ->
            val journeyId = journey.journeyId
            val segmentList: List<BookingSegment> =
                mDisplayBookingModel?.segments?.filter {
                    it.journeyId == journey.journeyId
                }.orEmpty()
            map[journeyId] = segmentList
        }
        return map
    }

    fun setMFirstPassenger(mFirstPassenger: BookingSession?) {
        this.mFirstPassenger = mFirstPassenger
    }

    fun getMFirstPassenger(): BookingSession? {
        return mFirstPassenger
    }

    fun getMDisplayBookingModel(): MmbBookingModel? {
        return mDisplayBookingModel
    }

    fun setMDisplayBookingModel(mDisplayBookingModel: MmbBookingModel?) {
        this.mDisplayBookingModel = mDisplayBookingModel
    }

    fun getBookingToken(): String {
        return bookingToken
    }

    /**
     * A null token is ignored, while an empty string is stored; clearBookingCache resets the token
     * that way.
     */
    fun setBookingToken(bookingToken: String?) {
        if (bookingToken != null) {
            mDisplayBookingModel?.bookingToken = bookingToken
            this.bookingToken = bookingToken
        }
    }

    /**
     * Reads the flag from the first segment of the acceptance model only; it is false when there
     * is no acceptance model or no segment.
     */
    fun isBoardingGuideAvailable(): Boolean {
        var isBoardingGuideAvailable = false
        mAcceptanceDataModel?.segments?.firstOrNull()?.let {
            isBoardingGuideAvailable = it.isBoardingGuideAvailable
        }
        return isBoardingGuideAvailable
    }

    /**
     * Returns the live map rather than a copy, so a caller's edits change the state every other
     * method reads.
     */
    fun getMPickPassengers(): LinkedHashMap<String, ArrayList<BookingSession>> {
        return mPickPassengers
    }

    fun setMPickPassengers(mPickPassengers: LinkedHashMap<String, ArrayList<BookingSession>>) {
        this.mPickPassengers = mPickPassengers
    }

    /**
     * Returns the passengers of the first segment that getSegmentList keeps. first() throws when a
     * booking is loaded but none of its segments belongs to the first cpr journey.
     */
    fun getPassengers(): List<BookingSegmentPassenger> {
        return mutableListOf<BookingSegmentPassenger>().apply {
            if (mDisplayBookingModel != null) {
                val segmentList = getSegmentList()
                addAll(segmentList.first().segmentPassengers)
            }
        }
    }

    /**
     * Looks only at the journey's first booking segment and the passenger's first infant there. It
     * returns "+ " followed by the infant's display name, for example "+ BABY", or an empty string
     * when there is no infant.
     */
    fun getInfantNameByPassengerId(passengerId: String, journeyId: String): String {
        var infants: RealmList<BookingSegmentInfant>? = null
        mDisplayBookingModel?.segments?.filter { mmbBookingSegment ->
            mmbBookingSegment.journeyId == journeyId
        }?.let {
            if (it.isNotEmpty()) {
                it.firstOrNull()?.segmentPassengers?.filter { passenger ->
                    passenger.passengerId == passengerId
                }?.let { passengerList ->
                    infants =
                        if (passengerList.isNotEmpty()) passengerList.firstOrNull()?.infants else null
                }
            }
        }
        return infants?.firstOrNull()?.let { "+ ${it.displayName}" }.orEmpty()
    }

    /**
     * Returns the first non-empty error message of the passenger in the journey. It is null when
     * the journey, the passenger or any such message is missing.
     */
    fun getOlciError(journeyId: String, passengerId: String): String? {
        return mDisplayBookingModel?.cprJourneys?.let {
            it.firstOrNull { cpr ->
                cpr.journeyId == journeyId
            }?.passengers
        }?.let {
            it.firstOrNull { passenger ->
                passenger.passengerId == passengerId
            }?.errors
        }?.firstOrNull {
            it.message.isNullOrEmpty().not()
        }?.message
    }

    /**
     * Starts from the formatted title and names of the cpr passenger. In the journey's first
     * segment it looks for a booking passenger with the same cprUniqueCustomerId; if that
     * passenger's display name is non-empty, it replaces the formatted name. The result is
     * trimmed.
     */
    fun getPassengerDisplayNameFromBookingDetail(
        journeyId: String,
        cprPassenger: CprPassenger
    ): String {
        var newDisplayName = ErrorReporter.formatPassengerName(
            cprPassenger.title,
            cprPassenger.givenName,
            cprPassenger.familyName
        )
        var bookingSegmentPassengers: List<BookingSegmentPassenger>? = null
        mDisplayBookingModel?.segments?.filter { mmbBookingSegment ->
            journeyId == mmbBookingSegment.journeyId
        }?.let { mmbBookingSegmentsFilter ->
            if (mmbBookingSegmentsFilter.isNotEmpty()) {
                mmbBookingSegmentsFilter.firstOrNull()?.segmentPassengers?.filter {
                    it.cprUniqueCustomerId == cprPassenger.cprUniqueCustomerId
                }?.let { bookingSegmentPassengers = it }
                if (bookingSegmentPassengers?.isNotEmpty() == true) {
                    if (!bookingSegmentPassengers?.firstOrNull()?.displayName.isNullOrEmpty()) {
                        newDisplayName = bookingSegmentPassengers?.firstOrNull()?.displayName.orEmpty()
                    }
                }
            }
        }
        return newDisplayName.trim()
    }

    /**
     * Returns a new empty CprPassenger instead of null when the journey or passenger is not found,
     * so callers get an object whose fields are unset.
     */
    fun getCprPassenger(journeyId: String?, passengerId: String?): CprPassenger {
        val passenger =
            mDisplayBookingModel?.cprJourneys
                ?.firstOrNull { cpr -> cpr.journeyId == journeyId }
                ?.passengers
                ?.firstOrNull { it.passengerId == passengerId }
        if (passenger != null) {
            return passenger
        }
        return CprPassenger()
    }

    /**
     * Like getCprPassenger, this returns a new empty object rather than null when the journey,
     * segment or passenger does not match.
     */
    fun getCprPassengerSegment(
        journeyId: String?,
        segmentId: String?,
        passengerId: String?
    ): CprPassengerSegment {
        val passengerSegment =
            mDisplayBookingModel?.cprJourneys?.firstOrNull { cprJourney ->
                cprJourney.journeyId == journeyId
            }?.passengerSegments?.firstOrNull { it.segmentId == segmentId && it.passengerId == passengerId }
        if (passengerSegment != null) {
            return passengerSegment
        }
        return CprPassengerSegment()
    }

    fun getPassengerListWithoutINF(passengerList: List<CprPassenger>): List<CprPassenger> {
        return passengerList.filterNot { passenger ->
            passenger.isPassengerTypeINF
        }
    }

    fun getSegmentList(): List<BookingSegment> {
        // get only the segments for which the corresponding cprSegment is present in cprJourney
        val cprJourney =
            mDisplayBookingModel?.cprJourneys?.firstOrNull() ?: return listOf()
        val cprSegments = cprJourney.segments ?: listOf()

        return mDisplayBookingModel?.segments?.filter { segment ->
            cprSegments.any {
                it.segmentId == segment.segmentId
            }
        }.orEmpty()
    }

    /**
     * All three must hold: the toggle string equals "TRUE" in any case, the user is logged in, and
     * the account is a member account.
     */
    fun isScanDocumentEnabled(): Boolean {
        return "TRUE".equals(StringResources.getString("olci.scanTravelDoc.toggle"), true) &&
                MemberSignInPrefs.isLoggedIn(CXMobileApplication.getAppContext()) &&
                MemberSignInPrefs.isMemberAccount(CXMobileApplication.getAppContext())
    }

    /**
     * Decides whether a passenger's document may be offered for saving to the member travel
     * profile. The checks run in order: the toggle must be exactly "TRUE" (case-sensitive here),
     * the user must be a logged-in member, and the auth method must be MFA or Passkey. If the
     * profile cannot be read, the result is true without the name check. Otherwise the passenger
     * must be the member, the profile must be under its document limit, and either docType or the
     * passenger's segment documents must be storable.
     */
    fun getStoreProfileEligible(currentPax: BookingSession, docType: String? = null): Boolean {
        return if (StringResources.getString("olci.storeTravelDoc.toggle") != "TRUE") {
            false
        } else if (!MemberSignInPrefs.isLoggedIn(CXMobileApplication.getAppContext()) ||
            !MemberSignInPrefs.isMemberAccount(CXMobileApplication.getAppContext())
        ) {
            false
        } else {
            val authMethod = AuthHandler.getAuthMethod()
            if (authMethod != AuthMethod.MFA && authMethod != AuthMethod.Passkey)
                return false
            val travelProfile = getMemberTravelProfile()
                ?: return true
            if (!checkPaxIsMember(currentPax, travelProfile))
                return false
            // With the limit at 3, a profile holding two documents passes and one holding three
            // fails; a null document list counts as zero.
            val withLimitTravelProfileStoreSupport =
                (travelProfile.travelDocuments?.size ?: 0) < LIMIT_TRAVEL_PROFILE_STORE_SUPPORT
            withLimitTravelProfileStoreSupport &&
                    (isDocTypeSupportToProfile(docType) || isAnyValidTravelDocToProfile(currentPax))
        }
    }

    /**
     * Takes the first segment's main travel doc as the candidate and requires it to be storable,
     * then compares it with the segments' documents. first() throws when the session has no
     * passenger segments, and a null doc returns false.
     */
    private fun isAnyValidTravelDocToProfile(currentPax: BookingSession?): Boolean {
        var hasValidDoc = false
        val firstStorableDoc = currentPax?.getPassengerSegments()?.first()?.getMainTravelDoc() ?: return false
        if (!isTravelDocCanStoreToProfile(firstStorableDoc)) {
            return false
        }

        for (segment in currentPax.getPassengerSegments()) {
            segment.getMainTravelDoc()?.let {
                hasValidDoc = isAllSegmentWithTheSameDoc(firstStorableDoc, it)
                if (!hasValidDoc) {
                    return false
                }
            }
        }

        return hasValidDoc
    }

    /**
     * A document is storable when its type is supported, all six listed fields are non-empty (null
     * counts as empty), and the profile holds no identical entry.
     */
    private fun isTravelDocCanStoreToProfile(doc: MainTravelDoc?): Boolean {
        if (doc == null) {
            return false
        }
        val docType = doc.travelDocumentType
        if (!isDocTypeSupportToProfile(docType)) {
            return false
        }

        val notEmptyFields = listOf(
            doc.travelDocumentNumber,
            doc.familyName,
            doc.givenName,
            doc.expiryDate,
            doc.countryOfIssuance,
            doc.nationality
        )

        return notEmptyFields.all { it?.length ?: 0 > 0 } &&
                isUniqueTravelDocInProfile(doc)
    }

    /**
     * Compares six fields with plain equality: type, number, family name, expiry, country of
     * issuance and nationality. Given name is not one of them, and two nulls count as equal.
     */
    private fun isAllSegmentWithTheSameDoc(
        firstSegmentDoc: MainTravelDoc?,
        otherDoc: MainTravelDoc?
    ): Boolean =
        firstSegmentDoc?.travelDocumentType == otherDoc?.travelDocumentType &&
                firstSegmentDoc?.travelDocumentNumber == otherDoc?.travelDocumentNumber &&
                firstSegmentDoc?.familyName == otherDoc?.familyName &&
                firstSegmentDoc?.expiryDate == otherDoc?.expiryDate &&
                firstSegmentDoc?.countryOfIssuance == otherDoc?.countryOfIssuance &&
                firstSegmentDoc?.nationality == otherDoc?.nationality

    /**
     * Reports false when the member profile already has a document with the same type, number,
     * family and given name, expiry and nationality. Country of issuance is not compared. With no
     * profile or an empty document list the result is true.
     */
    fun isUniqueTravelDocInProfile(doc: MainTravelDoc?): Boolean {
        var isUnique = true
        val travelDocuments = getMemberTravelProfile()?.travelDocuments
        if (!travelDocuments.isNullOrEmpty()) {
            for (docInProfile in travelDocuments)
                if (docInProfile.travelDocumentType == doc?.travelDocumentType &&
                    docInProfile.travelDocumentNumber == doc?.travelDocumentNumber &&
                    docInProfile.familyName == doc?.familyName &&
                    docInProfile.givenName == doc?.givenName &&
                    docInProfile.expiryDate == doc?.expiryDate &&
                    docInProfile.nationality == doc?.nationality
                ) {
                    isUnique = false
                    break
                }
        }
        return isUnique
    }

    /**
     * Copies the document into a companion profile, turning each null field into an empty string;
     * dob and gender are used as passed.
     */
    fun getTravelCompanionProfile(
        travelDoc: TravelDocument,
        dob: String,
        gender: String
    ): TravelCompanionProfile {
        val profile = TravelCompanionProfile(
            travelDoc.familyName ?: "",
            travelDoc.givenName ?: "",
            travelDoc.travelDocumentType ?: "",
            travelDoc.nationality ?: "",
            travelDoc.travelDocumentNumber ?: "",
            travelDoc.expiryDate ?: "",
            travelDoc.countryOfIssuance ?: "",
            dob,
            travelDoc.countryCode ?: "",
            travelDoc.countryOfIssuanceCode ?: ""
        )
        profile.gender = gender
        return profile
    }

    fun getMAcceptanceDataModel(): MmbBookingModel? {
        return mAcceptanceDataModel
    }

    /**
     * Installs an acceptance response as both the acceptance and the display model. First it
     * copies the token and stamps each booking segment with the id of the first cpr journey that
     * lists a segment with the same id, or an empty string if none does. It also switches the seat
     * direction of each picked passenger's matching seat from "OLCISeatMap" to "OLCIInfoPage". A
     * null model changes nothing, so this cannot clear the models.
     */
    fun setMAcceptanceDataModel(model: MmbBookingModel?) {
        model?.run {
            // The this@ qualifier is needed because inside run the receiver is the model, whose
            // own bookingToken is the argument.
            this@OLSSDataManager.setBookingToken(bookingToken)
            // getJourneySegmentList, generateOlciJourneySegmentsMap and getSegmentById filter on
            // the journey ids stamped here.
            segments?.forEach { mmbSegment ->
                mmbSegment.journeyId = cprJourneys?.firstOrNull { cprJourney ->
                    cprJourney.segments.any { cprSegment ->
                        cprSegment.segmentId == mmbSegment.segmentId
                    }
                }?.journeyId.orEmpty()
            }

            mPickPassengers.values.forEach { paxSegmentList ->
                paxSegmentList.forEach {
                    segments?.firstOrNull { segment ->
                        segment.segmentId == it.getSegmentId()
                    }?.segmentPassengers?.firstOrNull { paxSegment ->
                        paxSegment.passengerId == it.getPassengerId()
                    }?.seat?.let { seat ->
                        if (seat.directionType == "OLCISeatMap") {
                            seat.directionType = "OLCIInfoPage"
                        }
                    }
                }
            }

            mAcceptanceDataModel = model
            mDisplayBookingModel = model
        }
    }

    /**
     * Both ids must match, and the journey id is the one stamped by setMAcceptanceDataModel; the
     * result is null when nothing matches.
     */
    fun getSegmentById(journeyId: String, segmentId: String): BookingSegment? {
        return mDisplayBookingModel?.let { bookingDetail ->
            bookingDetail.segments.firstOrNull {
                it.journeyId.equals(journeyId) && it.segmentId.equals(segmentId)
            }
        }
    }

    /**
     * Searches the passenger segments of all cpr journeys in order and returns the first non-empty
     * cprUniqueCustomerId whose product identifier matches. It is null when no booking is loaded
     * or nothing matches.
     */
    fun getCprPaxUniqueCustomerId(cprProductIdentifierDID: String?): String? {
        return mDisplayBookingModel?.cprJourneys?.let { cprJourneys ->
            cprJourneys.asSequence().flatMap { ced ->
                ced.passengerSegments.asSequence()
            }.firstOrNull { ps ->
                !ps.cprUniqueCustomerId.isNullOrEmpty() && ps.cprProductIdentifierDID == cprProductIdentifierDID
            }?.cprUniqueCustomerId
        }
    }

    /**
     * Returns the key of the last passenger, in map order, that has a session of type "ADT", or an
     * empty string when none does.
     */
    fun getAccompanyPaxId(): String {
        var passId = ""
        for ((key, value) in mPickPassengers) {
            if (value.find { it.getPassengerType() == "ADT" } != null) {
                passId = key
            }
        }
        return passId
    }

    /**
     * Returns true as soon as any picked session's booking segment has health declaration enabled;
     * sessions without a segment are skipped.
     */
    fun isHealthDeclarationEnable(): Boolean {
        if (mPickPassengers.isNotEmpty()) {
            mPickPassengers.entries.forEach { entity ->
                entity.value.forEach { session ->
                    val segment = session.getBookingSegment()
                    if (segment != null && segment.isHealthDeclarationEnable) {
                        return true
                    }
                }
            }
        }
        return false
    }

    fun isStaffJourney(): Boolean = mDisplayBookingModel?.isStaffBooking ?: false

    /**
     * The journey is looked up by mJourneyId, so this works only after the journey id is set.
     * Non-staff bookings and a missing journey or segment give false.
     */
    fun isStaffCheckInStandby(segmentId: String?): Boolean {
        if (isStaffJourney()) {
            return mDisplayBookingModel?.cprJourneys?.firstOrNull { cprJourney ->
                cprJourney.journeyId == mJourneyId
            }?.passengerSegments?.firstOrNull { cprJourney ->
                cprJourney.segmentId == segmentId
            }?.checkInStandBy ?: false
        } else {
            return false
        }
    }

    /**
     * The match ignores case, so "bus" and "BUS" both give the bus icon, and null or any other
     * code falls back to the plane icon.
     */
    fun getSmallEquipmentIcon(segmentTransportCode: String?): Int {
        return when {
            "BUS".equals(segmentTransportCode, true) -> R.drawable.ic_bus_small
            "TRN".equals(segmentTransportCode, true) -> R.drawable.ic_train_small
            else -> R.drawable.ic_plane_small
        }
    }

    /**
     * False for guests and non-member accounts; otherwise true only when the stored travel profile
     * exists and lists at least one document.
     */
    fun hasMemberTravelDocuments() =
        if (!MemberSignInPrefs.isLoggedIn(CXMobileApplication.getAppContext()) ||
            !MemberSignInPrefs.isMemberAccount(CXMobileApplication.getAppContext())
        ) {
            false
        } else true == getMemberTravelProfile()?.travelDocuments?.isNotEmpty()

    /**
     * Reads the flag from the journey matching mJourneyId, and is false when no journey matches.
     */
    fun getOcciEligible(): Boolean =
        mDisplayBookingModel?.cprJourneys?.firstOrNull {
            it.journeyId == mJourneyId
        }?.occiEligible ?: false

    /**
     * Entry point for a passenger info response: it stores the response, takes its journey id as
     * current, rebuilds the sessions, then copies the data into the booking model.
     * fillPassengerInfo serializes each segment before synDataToSource rewrites travelDoc in
     * place, so reordering these calls changes which form of travelDoc the sessions receive. A
     * null argument empties the session lists and sets the journey id to an empty string.
     */
    fun setMDisplayPassengerModel(displayPassengerInfo: OlssPassengerInfo?) {
        mDisplayPassengerModel = displayPassengerInfo
        setJourneyId(displayPassengerInfo?.journeyId.orEmpty())
        fillPassengerInfo(displayPassengerInfo)
        displayPassengerInfo?.let {
            synDataToSource(it)
        }
    }

    /**
     * Defaults to false for a booking that never had the flag set.
     */
    fun isSkipMandatoryContact(): Boolean {
        return isSkipMandatoryContactMap[getBookingReference()] ?: false
    }

    fun setSkipMandatoryContact(skipMandatoryContact: Boolean) {
        isSkipMandatoryContactMap[getBookingReference()] = skipMandatoryContact
    }

    /**
     * Clears the flag for every booking, unlike the setter, which changes only the current one.
     */
    fun clearSkipMandatoryContactTag() {
        isSkipMandatoryContactMap.clear()
    }

    fun getTravelDocDataTransferModel(): TravelDocTransferModel? {
        return travelDocDataTransferModel
    }

    fun setTravelDocDataTransferModel(travelDocDataTransferModel: TravelDocTransferModel?) {
        this.travelDocDataTransferModel = travelDocDataTransferModel
    }

    /**
     * Creates the transfer model and its submission model on first use. It then points the
     * submission at the current journey and this passenger and calls update on the transfer model.
     * fillPassengerInfo later drops the model by setting the field to null.
     */
    fun updateTravelDocDataTransferModel(passenger: BookingSession) {
        val transferModel = travelDocDataTransferModel ?: TravelDocTransferModel()
        this.travelDocDataTransferModel = transferModel
        transferModel.setSubmissionModel(transferModel.getSubmissionModel() ?: SubmissionModel())
        transferModel.getSubmissionModel()?.apply {
            setJourneyId(OLSSDataManager.getInstance().getJourneyId())
            setPassenger(passenger)
        }
        transferModel.update()
    }

    /**
     * Returns an empty string when no journey matches mJourneyId or the journey has no message.
     */
    fun getCabinPreferenceError(): String = mDisplayBookingModel?.cprJourneys?.firstOrNull {
        it.journeyId == mJourneyId
    }?.cabinClassPreferenceErrorDisplayMessage ?: ""

    fun getCabinClassPreferenceEligible(): Boolean =
        mDisplayBookingModel?.cprJourneys?.firstOrNull {
            it.journeyId == mJourneyId
        }?.cabinClassPreferenceEligible ?: false

    /**
     * Writes a passenger segment's submitted details into the booking passenger with the same id,
     * and does nothing when none matches. Gender always comes from the personal document and
     * becomes null without one. dob is replaced only when that document has a birth year. With
     * isUpdateTravelDoc false the stored travelDoc stays as it is.
     */
    private fun  syncDisplayBookingModelAdult(modelPassengers: RealmList<BookingSegmentPassenger>?, newPaxSegment: OlssPassengerSegmentInfo, personalInfoTravelDoc: MainTravelDoc?, isUpdateTravelDoc :Boolean = true){
        val modelPax = modelPassengers?.firstOrNull { it.passengerId == newPaxSegment.passengerId }
        modelPax?.run {
            ticketDeclared = newPaxSegment.ticketDeclared
            adcMessages = newPaxSegment.adcMessages
            contactInfo = newPaxSegment.contactInfo
            emrContactInfo = newPaxSegment.emrContactInfo
            destinationAddress = newPaxSegment.destinationAddress
            residentCountry = newPaxSegment.residentCountry
            if (isUpdateTravelDoc) {
                travelDoc = newPaxSegment.travelDoc
            }
            setTransit(newPaxSegment.isTransit)
            gender = personalInfoTravelDoc?.gender
            setAdult(newPaxSegment.isAdult)
            if (!TextUtils.isEmpty(personalInfoTravelDoc?.birthDateYear)) {
                val dobInfo = DobInfo().apply {
                    birthDateDay = personalInfoTravelDoc?.birthDateDay
                    birthDateMonth = personalInfoTravelDoc?.birthDateMonth
                    birthDateYear = personalInfoTravelDoc?.birthDateYear
                }
                dob = dobInfo
            }
            pov = newPaxSegment.pov
        }
    }

    /**
     * Finds the passenger whose infants include the given id and updates that infant. Only ADC
     * messages, address, resident country, transit and optionally the travel document are copied.
     * A missing parent or infant makes the call a no-op.
     */
    private fun syncDisplayBookingModelInf(modelPassengers: RealmList<BookingSegmentPassenger>?, newPaxSegment: OlssPassengerSegmentInfo, isUpdateTravelDoc :Boolean = true){
        val parentModelPax = modelPassengers?.firstOrNull { it: BookingSegmentPassenger ->
            it.infants?.takeIf {infants-> infants.isNotEmpty()  }?.any {
                    infant -> infant.passengerId ==  newPaxSegment.passengerId
            } ?: false
        }
        val modelPax  = parentModelPax?.infants?.firstOrNull { it: BookingSegmentInfant ->
            it.passengerId == newPaxSegment.passengerId
        }
        modelPax?.run {
            adcMessages = newPaxSegment.adcMessages
            destinationAddress = newPaxSegment.destinationAddress
            residentCountry = newPaxSegment.residentCountry
            if (isUpdateTravelDoc) {
                travelDoc = newPaxSegment.travelDoc
            }
            setTransit(newPaxSegment.isTransit)
        }
    }

    /**
     * Picks the booking segment by id and hands off to the infant or the adult writer; a null
     * isInf goes to the adult path.
     */
    private fun syncDisplayBookingModel(newPaxSegment: OlssPassengerSegmentInfo, isInf: Boolean?, personalInfoTravelDoc: MainTravelDoc?, isUpdateTravelDoc :Boolean = true) {
        val modelPassengers = mDisplayBookingModel?.segments?.firstOrNull{
            it.segmentId == newPaxSegment.segmentId
        }?.segmentPassengers
        if (isInf == true && modelPassengers?.none { it.passengerId == newPaxSegment.passengerId } != false) {
            syncDisplayBookingModelInf(modelPassengers, newPaxSegment, isUpdateTravelDoc)
        } else {
            syncDisplayBookingModelAdult(modelPassengers, newPaxSegment, personalInfoTravelDoc, isUpdateTravelDoc)
        }
    }

    /**
     * Copies the current passenger's ffpInfo from a response into the target booking, only for
     * segments named in the request. For example, with request segments 1 and 2 and a response
     * holding 1, 2 and 3, only segments 1 and 2 of the target are updated. The target is returned
     * unchanged when any of the three segment lists is empty; otherwise it is edited in place and
     * returned.
     */
    fun updateFfpInfo(requestModel: MmbPaxInfoRequestModel?, responseModel: MmbBookingModel?, targetBooking: MmbBookingModel?): MmbBookingModel? {
        val requestSegments: List<BookingPassengerSegmentFfpInfo> = requestModel?.segments?: emptyList()
        val responseSegments: List<BookingSegment> = responseModel?.segments?: emptyList()
        val bookingSegments: List<BookingSegment> = targetBooking?.segments?: emptyList()

        if (requestSegments.isEmpty() || responseSegments.isEmpty() || bookingSegments.isEmpty()) {
            return targetBooking
        }

        val currentPaxId = requestModel?.passengerId
        val targetSegmentIds = requestSegments.map { it.segmentId }.toSet()
        // Maps a segment id to the target passenger entry for the current passenger. A segment
        // without that passenger gets no entry, so its response value is dropped.
        val targetSegMap = bookingSegments.flatMap { mmbSegment ->
            mmbSegment.segmentPassengers
                .filter { it.passengerId == currentPaxId }
                .map { mmbSegment.segmentId to it }
        }.toMap()

        val matchedSegments = responseSegments.asSequence().filter {
            it.segmentId in targetSegmentIds
        }

        matchedSegments.flatMap { segment ->
            segment.segmentPassengers
                .filter { it.passengerId == currentPaxId }
                .map { segment.segmentId to it.ffpInfo }
        }.forEach { (segmentId, ffpInfo) ->
            targetSegMap[segmentId]?.setFFPInfo(ffpInfo)
        }

        return targetBooking
    }

    /**
     * A null segment list gives an empty list, and null ids are dropped.
     */
    fun collectSegmentIds(request: SubmitPaxInfoRequest): List<String> {
        return request.segments?.mapNotNull { it.segmentId } ?: listOf()
    }

    /**
     * Applies a submit response for one passenger. Every segment entry of that passenger listed in
     * segmentIds is written into the booking model, and each entry also updates one matching
     * session. Afterwards mPickPassenger becomes the first session stored under passengerId and is
     * returned; it is null when there is none.
     */
    fun synTravelDoc(data: OlssPassengerInfo, passengerId: String, segmentIds: List<String>, isUpdateTravelDoc :Boolean = true): BookingSession? {
        data.passengerSegments?.forEach { paxSegment ->
            val personalInfoTravelDoc = paxSegment.travelDoc?.priTravelDoc ?: paxSegment.travelDoc?.secTravelDoc
            if (passengerId == paxSegment.passengerId) {
                segmentIds.forEach { id->
                    if(id == paxSegment.segmentId){
                        // The adult flag is inverted here, so any passenger not marked adult is
                        // passed as a possible infant.
                        syncDisplayBookingModel(paxSegment, !paxSegment.isAdult, personalInfoTravelDoc, isUpdateTravelDoc)
                    }
                }

                // break leaves the loop over all lists at the first session that matches both
                // passenger and segment, so each segment entry updates at most one session.
                for (bookingSessions in mPickPassengers.values) {
                    val selectBookingSession =
                        bookingSessions.find { it.getPassengerId() == paxSegment.passengerId && it.getSegmentId() == paxSegment.segmentId }
                    if (selectBookingSession != null) {
                        selectBookingSession.setErrors(paxSegment.errors)
                        selectBookingSession.setAdcMessages(paxSegment.adcMessages)
                        selectBookingSession.setContactInfo(paxSegment.contactInfo)
                        selectBookingSession.setEmrContactInfo(paxSegment.emrContactInfo)
                        selectBookingSession.setDestinationAddress(paxSegment.destinationAddress)
                        selectBookingSession.setResidentCountry(paxSegment.residentCountry)
                        if (isUpdateTravelDoc) {
                            selectBookingSession.setTravelDoc(paxSegment.travelDoc)
                        }
                        selectBookingSession.setSpecialRequestDocGroup(paxSegment.spcialRequestDocGroup)
                        selectBookingSession.setTransit(paxSegment.isTransit)
                        selectBookingSession.setGender(personalInfoTravelDoc?.gender)
                        selectBookingSession.setAdult(paxSegment.isAdult)
                        selectBookingSession.setTicketDeclared(paxSegment.ticketDeclared)
                        selectBookingSession.setTicketDeclarationRequired(paxSegment.ticketDeclarationRequired)
                        selectBookingSession.setInterActiveError(paxSegment.interActiveError)
                        // dob is replaced only when the personal document has a birth year,
                        // whereas gender is set even when the document is missing.
                        if (!TextUtils.isEmpty(personalInfoTravelDoc?.birthDateYear)) {
                            val dobInfo = DobInfo().apply {
                                birthDateDay = personalInfoTravelDoc?.birthDateDay
                                birthDateMonth = personalInfoTravelDoc?.birthDateMonth
                                birthDateYear = personalInfoTravelDoc?.birthDateYear
                            }
                            selectBookingSession.setDob(dobInfo)
                        }
                        selectBookingSession.setPov(paxSegment.pov)
                        break
                    }
                }
            }
        }

        mPickPassenger = mPickPassengers[passengerId]?.getOrNull(0)

        return mPickPassenger
    }

    /**
     * True when any session of the passenger has errors, or is at "HKG" and still needs the
     * hkidTravelDoc number according to isHKidMandatory. An unknown id or an empty list gives
     * false.
     */
    fun hasAdditionalInfoRequired(passengerId: String?): Boolean {
        val currentPassengers = mPickPassengers[passengerId]
        if (currentPassengers.isNullOrEmpty()){
            return false
        }
        var hasErrors = false
        for (currentPassenger in currentPassengers){
            if (!currentPassenger.getErrors().isNullOrEmpty() ||
                (currentPassenger.getAirportCode() == "HKG" &&
                    isHKidMandatory(currentPassenger))){
                hasErrors = true
                break
            }
        }
        return hasErrors
    }

    /**
     * Filters on the journeyId that setMAcceptanceDataModel stamps on segments, and returns an
     * empty list when no booking is loaded.
     */
    fun getJourneySegmentList(journeyId: String): List<BookingSegment> =
        mDisplayBookingModel?.segments?.filter {
            it.journeyId == journeyId
        }.orEmpty()

    fun getMJourneyId(): String {
        return mJourneyId
    }

    fun setMJourneyId(mJourneyId: String) {
        this.mJourneyId = mJourneyId
    }

    /**
     * Returns the scheduled origin time string of the first segment of the outbound or return
     * journey. It is an empty string when the booking, journey or segment is missing.
     */
    fun getDisplayBookingFlightDate(isReturning: Boolean): String {
        val displayBookingModel = mDisplayBookingModel ?: return ""

        val segmentsOnJourney = getSegmentsFromJourney(displayBookingModel.cprJourneys, isReturning)

        return segmentsOnJourney.firstOrNull()?.odPair?.origin?.rtfsScheduledTime ?: ""
    }

    /**
     * Copies seats from newData into target for each segment id and passenger id found in both. A
     * null seat in newData leaves the target seat as it is, and passengers or segments found only
     * in newData are ignored. The target is edited in place and returned; if either argument is
     * null it is returned unchanged.
     */
    fun updateSeatAssignments(
        newData: MmbBookingModel?,
        target: MmbBookingModel?
    ): MmbBookingModel? {
        if (newData != null && target != null) {
            val targetSegments = target.segments
            val newDataSegments = newData.segments

            // associate keeps the last entry for a repeated key, so a duplicated segment or
            // passenger id resolves to the later one.
            val targetSeatMap = targetSegments.associate { segment ->
                segment.segmentId to segment.segmentPassengers.associateBy { it.passengerId }
            }
            val newDataSeatMap = newDataSegments.associate { segment ->
                segment.segmentId to segment.segmentPassengers.associate { it.passengerId to it.seat }
            }

            newDataSeatMap.forEach { (segmentId, passengerId) ->
                targetSeatMap[segmentId]?.let { passengerModel ->
                    passengerId.forEach { (id, seat) ->
                        passengerModel[id]?.let { passenger ->
                            seat?.let {
                                passenger.seat = seat
                            }
                        }
                    }
                }
            }
        }
        return target

    }

    /**
     * Applies a seat update response. It stores the response token and replaces the acceptance
     * model only when one already exists; a null response leaves the model as it was. Each picked
     * session that matches a response passenger's segment and id then gets that passenger's seat.
     */
    fun synSeat(updateSeatResponse: MmbBookingModel?) {
        setBookingToken(updateSeatResponse?.bookingToken)
        if (mAcceptanceDataModel != null) {
            setMAcceptanceDataModel(updateSeatResponse)
        }
        updateSeatResponse?.segments?.forEach { segment ->
            segment.segmentPassengers?.forEach { passenger ->
                passenger.seat?.let { seat ->
                    mPickPassengers.values.forEach { passengerList ->
                        val selectPassenger =
                            passengerList.find { it.getSegmentId() == passenger.segmentId && it.getPassengerId() == passenger.passengerId }
                        selectPassenger?.let {
                            // The direction is changed on the response's own seat object before
                            // that object is handed to the session.
                            seat.apply { this.setDirectionType("OLCIInfoPage") }
                            it.setSeat(seat)
                        }

                    }
                }
            }
        }
    }

    /**
     * Writes each passenger info segment into the booking passengers of the same segment, limited
     * to the segments getSegmentList keeps. Each entry's travelDoc is first rebuilt through a JSON
     * round trip with a character substitution, so masked values then hold MASK_INPUT. A matching
     * adult gets contact, address, document, seat, pov, gender and dob. An infant is updated only
     * when it is the first infant of a passenger in that segment.
     */
    @Suppress("NestedBlockDepth")
    private fun synDataToSource(data: OlssPassengerInfo) {
        val gson = Gson()
        data.passengerSegments.forEach { paxSegment ->
            // masked characters from the API are stored as the mask input
            paxSegment.travelDoc = gson.fromJson<TravelDoc>(
                gson.toJson(paxSegment.travelDoc).replace("\u25cf", "*"),
                TravelDoc::class.java
            )
            // The primary document is used when present, otherwise the secondary one. It supplies
            // the gender and dob written below.
            val travelDoc = paxSegment.travelDoc?.priTravelDoc ?: paxSegment.travelDoc?.secTravelDoc

            getSegmentList().forEach { mmbBookingSegments ->
                if (mmbBookingSegments.segmentId.equals(paxSegment.segmentId)) {
                    mmbBookingSegments.segmentPassengers.forEach { passe ->
                        if (passe.passengerId.equals(paxSegment.passengerId)) {
                            passe.overlayMessage = paxSegment.overlayMessage
                            passe.cprProductIdentifierDID = paxSegment.cprProductIdentifierDID
                            passe.adcMessages = paxSegment.adcMessages
                            passe.contactInfo = paxSegment.contactInfo
                            passe.emrContactInfo = paxSegment.emrContactInfo
                            passe.destinationAddress = paxSegment.destinationAddress
                            passe.residentCountry = paxSegment.residentCountry
                            passe.travelDoc = paxSegment.travelDoc
                            passe.specialRequestDocGroup = paxSegment.spcialRequestDocGroup
                            passe.setTransit(paxSegment.isTransit)
                            passe.setCanApplyTravelDocToAllSegments(
                                paxSegment.isCanApplyTravelDocToAllSegments
                            )
                            passe.seat = paxSegment.seat
                            passe.pov = paxSegment.pov
                            passe.ticketDeclared = paxSegment.ticketDeclared
                            passe.gender = travelDoc?.gender
                            // dob is replaced only when a birth year exists, and the day and year
                            // masked flags default to false when the document leaves them null.
                            if (!TextUtils.isEmpty(travelDoc?.birthDateYear)) {
                                val dobInfo = DobInfo().apply {
                                    birthDateDay = travelDoc?.birthDateDay
                                    isDayMasked = travelDoc?.birthDateDayMasked ?: false
                                    birthDateMonth = travelDoc?.birthDateMonth
                                    birthDateYear = travelDoc?.birthDateYear
                                    isYearMasked = travelDoc?.birthDateYearMasked ?: false
                                }
                                passe.dob = dobInfo
                            }
                        } else if (!paxSegment.isAdult && passe.hasInfants()) {
                            val infant =
                                passe.infants.firstOrNull()
                            // Only the first infant is compared, so other infants of the same
                            // passenger are not updated here.
                            if (infant?.passengerId == paxSegment.passengerId && infant != null) {
                                infant.adcMessages = paxSegment.adcMessages
                                infant.destinationAddress = paxSegment.destinationAddress
                                infant.residentCountry = paxSegment.residentCountry
                                infant.travelDoc = paxSegment.travelDoc
                                infant.setTransit(paxSegment.isTransit)
                                infant.setCanApplyTravelDocToAllSegments(
                                    paxSegment.isCanApplyTravelDocToAllSegments
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    fun setMPickPassenger(mPickPassenger: BookingSession?) {
        this.mPickPassenger = mPickPassenger
    }

    fun getMPickPassenger(): BookingSession? {
        return mPickPassenger
    }

    /**
     * Returns a new empty BookingSegmentPassenger instead of null when the booking, segment or
     * passenger is missing.
     */
    fun getSegmentPassenger(segmentId: String, passengerId: String): BookingSegmentPassenger {
        return mDisplayBookingModel?.let {
            it.segments.firstOrNull { segment ->
                (segment.segmentId == segmentId)
            }?.segmentPassengers?.firstOrNull { bookingPassenger ->
                bookingPassenger.passengerId == passengerId
            }
        } ?: BookingSegmentPassenger()
    }

    /**
     * True only when the primary document's nationality is non-empty and equals the country
     * entry's code; a null passenger or entry gives false.
     */
    fun isPassengerNationalityInSelectionModel(
        selectorModel: CountryEntry?,
        passenger: BookingSession?
    ): Boolean {
        var isMatched: String? = null
        passenger?.let {
            val nationality = it.getTravelDoc()?.priTravelDoc?.nationality
            if (!nationality.isNullOrEmpty() && nationality == selectorModel?.getCode()) {
                isMatched = nationality
            }
        }
        return isMatched != null
    }

    /**
     * Searches only the passenger's own list, returning the first session that has errors or ADC
     * messages, or null when there is none.
     */
    fun getErrorPassengerByPassengerId(paxId: String?): BookingSession? {
        val popList = mPickPassengers[paxId]
        return popList?.firstOrNull { passengerSession ->
            passengerSession.getPassengerId() == paxId &&
                    ((passengerSession.getErrors()?.isNotEmpty() == true) ||
                            (passengerSession.getAdcMessages()?.isNotEmpty()) == true)
        }
    }

    fun getBookingReference(): String {
        return mDisplayBookingModel?.bookingReference.orEmpty()
    }

    /**
     * Sets the preference on every session of the picked passenger and on mPickPassenger itself; a
     * null preference changes nothing.
     */
    fun updatePassengerCabinClassPreference(cabinPreference: CabinPreferenceDataModel?) {
        if (cabinPreference == null) {
            return
        }
        this.mPickPassengers.values.forEach { passengerList ->
            passengerList.forEach { bookingSession ->
                if (bookingSession.getPassengerId() == this.mPickPassenger?.getPassengerId()) {
                    bookingSession.setCabinPreference(cabinPreference)
                }
            }
        }
        this.mPickPassenger?.setCabinPreference(cabinPreference)
    }

    fun getJourneyId(): String {
        return mJourneyId
    }

    /**
     * Returns an empty string when there is no access token or getMemberId yields null.
     */
    fun getMemberIdFromProfile(): String {
        val authUser = AuthHandler.getAccessToken()
        var memberId: String? = null

        authUser?.let {
            memberId = AuthExtensions.getMemberId(it)
        }
        return memberId ?: ""
    }

    /**
     * Every profile check in this class reads through this method, so they all see the same stored
     * profile.
     */
    fun getMemberTravelProfile(): TravelProfile? {
        return AppPreferences.getTravelProfile(CXMobileApplication.getAppContext())
    }

    /**
     * Builds the token from TRAVEL_PROFILE_PREFIX and the access token's e() value, and takes b()
     * as the member id. It initializes LoginHandler with the application context before asking it
     * to fetch the profile.
     */
    fun getTravelProfileFromRemote(context: Context) {
        context.applicationContext.let {
            val openid = AuthHandler.getAccessToken()
            val token = TRAVEL_PROFILE_PREFIX + openid?.e()
            val memberId = openid?.b()
            LoginHandler.getInstance().run {
                initialize(it)
                fetchTravelProfile(it, "", token, memberId)
            }
        }
    }

    /**
     * Compares the country numbers with every "+" removed and the phone numbers exactly; for
     * example "+12" against "12" with equal numbers gives true.
     */
    fun isConvertToOlssContactPhone(
        contactPhoneInfo: PhoneInfo?,
        countryCode: String?,
        phoneNumber: String?
    ): Boolean {
        val phoneCurrentCountry = contactPhoneInfo?.countryNumber?.replace(COUNTRY_CODE_PREFIX, "")
        return countryCode?.replace(COUNTRY_CODE_PREFIX, "") == phoneCurrentCountry &&
                phoneNumber == contactPhoneInfo?.phoneNumber
    }

    fun isConvertToOlssContactEmail(contactEmailInfo: EmailInfo?, emailAddress: String?): Boolean {
        return emailAddress == contactEmailInfo?.address
    }

    /**
     * Resets the state for a new booking; mAcceptanceDataModel and the skip-contact flags are left
     * as they are. setMDisplayPassengerModel(null) runs last, after the map is emptied, so its
     * fillPassengerInfo pass has no lists left to clear.
     */
    fun clearBookingCache() {
        mDisplayBookingModel = null
        // This runs after the display model is set to null, so only the token field itself is
        // reset.
        setBookingToken("")
        mJourneyId = ""
        mPickPassenger = null
        mPickPassengers.clear()
        mFirstPassenger = null
        travelDocDataTransferModel = null
        setMDisplayPassengerModel(null)
    }

    /**
     * Returns true when any session has an interactive error, or when its passenger still needs
     * the hkidTravelDoc number according to isAnyHKidMandatory.
     */
    fun hasInterActiveError(): Boolean {
        if (!mPickPassengers.isNullOrEmpty()) {
            for ((_, passengerList) in mPickPassengers) {
                passengerList.forEach { bookingSession ->
                    if (bookingSession.getInterActiveError() ||
                        isAnyHKidMandatory(bookingSession.getPassengerId())
                    ) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Returns the first non-null info in map and list order, or null when no session has one.
     */
    fun getCarrierConnectInfo(): CarrierConnectInfo? {
        var carrierConnectInfo: CarrierConnectInfo? = null
        mPickPassengers.forEach { _, passengerList ->
            passengerList.forEach { bookingSession ->
                if (carrierConnectInfo == null) {
                    carrierConnectInfo = bookingSession.getCarrierConnectInfo()
                }
            }
        }
        return carrierConnectInfo
    }

    fun getMDisplayPassengerModel(): OlssPassengerInfo? =
        mDisplayPassengerModel

    /**
     * Merges a check-in acceptance response into the acceptance model's matching cpr journey, then
     * stores the result through setMAcceptanceDataModel. It returns early when there is no
     * acceptance model, no journey list, no response journey or no journey with the same id.
     * Passengers and segments with no response counterpart keep their values, but passenger
     * segments with no counterpart are dropped from the journey.
     */
    fun acceptanceTransform(acceptanceResponse: OlssAcceptanceResponseModel) {
        val model = mAcceptanceDataModel ?: return
        val cprJourneys = model.cprJourneys ?: return
        val acceptanceReponseCprJourney = acceptanceResponse.cprJourney ?: return
        val cprJourney =
            cprJourneys.firstOrNull { cprJourney ->
                cprJourney.journeyId == acceptanceReponseCprJourney.journeyId
            } ?: return

        // cprJourney
        setJourneyId(cprJourney.journeyId)

        val updatePassengerList = cprJourney.passengers.map { passengerModel ->
            val acceptancePassenger = acceptanceReponseCprJourney.passengers?.firstOrNull { acceptancePassengerModel ->
                acceptancePassengerModel.passengerId == passengerModel.passengerId
            }
            val acceptancePaxSegment =
                acceptanceReponseCprJourney.passengerSegments?.firstOrNull {
                    it.passengerId == passengerModel.passengerId
                }
            // handle passenger
            acceptancePassenger?.let { passenger ->
                passengerModel.setCheckedIn(passenger.checkedIn)
                // The cancel and change-seat permissions are the negation of the response's
                // inhibit flags.
                passengerModel.setCanCancelCheckIn(!passenger.inhibitCancelCheckIn)
                // These flags come from the response's first passenger segment for this passenger,
                // whichever segment that is, and are false when there is none.
                passengerModel.setInhibitBP(acceptancePaxSegment != null && acceptancePaxSegment.inhibitBP)
                passengerModel.setAllowMBP(acceptancePaxSegment != null && acceptancePaxSegment.allowMBP)
                passengerModel.setAllowSPBP(acceptancePaxSegment != null && acceptancePaxSegment.allowSPBP)
                passengerModel.setSingleTokenEligibility(passenger.singleTokenEligibility)
                passengerModel.setSingleTokenAvailability(passenger.singleTokenAvailability)
                val accept = passengerModel.accept
                accept.setBoardingPassSent(passenger.boardingPassSent)
                accept.setCanChangeSeat(!passenger.inhibitChangeSeat)

                // Errors are replaced rather than merged, so a response passenger with null errors
                // leaves an empty list.
                passengerModel.errors = RealmList<OlssError>().apply {
                    passenger.errors?.let {
                        addAll(it)
                    }
                }
            }

            passengerModel
        }

        val updateCprSegmentList = cprJourney.segments.map { segmentModel ->
            // handle Segment
            val acceptanceSegment = acceptanceReponseCprJourney.segments?.firstOrNull {
                it.segmentId == segmentModel.segmentId
            }

            acceptanceSegment?.let { segment ->
                segmentModel.setErrors(RealmList<OlssError>().apply {
                    segment.errors?.let {
                        addAll(it)
                    }
                })
            }
            segmentModel
        }

        // mapNotNull drops any passenger segment the response does not mention, so the journey
        // keeps only the segments the response returns.
        val updatePassengerSegmentList =
            cprJourney.passengerSegments.mapNotNull { paxSegmentModel ->
                // handle PaxSegment
                acceptanceReponseCprJourney.passengerSegments?.firstOrNull {
                    (it.segmentId == paxSegmentModel.segmentId) && (it.passengerId == paxSegmentModel.passengerId)
                }?.let { acceptancePaxSegment ->
                    paxSegmentModel.setCheckedIn(acceptancePaxSegment.checkedIn)
                    paxSegmentModel.setCheckInStandBy(acceptancePaxSegment.checkInStandBy)
                    paxSegmentModel.setSeatNumber(acceptancePaxSegment.seatNumber)
                    paxSegmentModel.setSecurityNumber(acceptancePaxSegment.securityNumber)
                    paxSegmentModel.setOriginalSeatNumber(acceptancePaxSegment.originalSeatNumber)
                    paxSegmentModel.setSeatAutoAssigned(acceptancePaxSegment.seatAutoAssigned)
                    paxSegmentModel.setCprBoardingPassCode(acceptancePaxSegment.boardingPassCode)
                    paxSegmentModel.setApplePassNumber(acceptancePaxSegment.applePassNumber)
                    paxSegmentModel.setDisplayCabinClassPreference(
                        getDisplayCabinClassPreference(
                            acceptancePaxSegment.segmentId,
                            acceptancePaxSegment.selectedCabinClassPreference,
                            paxSegmentModel.regradedCabinClass,
                            cprJourney.cabinClassPreferenceEligible
                        )
                    )
                    paxSegmentModel.setErrors(RealmList<OlssError>().apply {
                        acceptancePaxSegment.errors?.let {
                            addAll(it)
                        }
                    })
                    paxSegmentModel
                }
            }

        cprJourney.cabinClassPreferenceErrorDisplayMessage =
            acceptanceReponseCprJourney.cabinClassPreferenceErrorDisplayMessage
        cprJourney.setInhibitUSBP(acceptanceReponseCprJourney.inhibitUSBP)
        cprJourney.setAllowMBP(acceptanceReponseCprJourney.allowMBP)
        cprJourney.setAllowSPBP(acceptanceReponseCprJourney.allowSPBP)

        // handle Passenger
        cprJourney.passengers = RealmList<CprPassenger>().apply {
            addAll(updatePassengerList)
        }

        cprJourney.segments = RealmList<CprSegment>().apply {
            addAll(updateCprSegmentList)
        }

        cprJourney.passengerSegments = RealmList<CprPassengerSegment>().apply {
            addAll(updatePassengerSegmentList)
        }

        // This runs after the passengers are replaced. MBP is allowed when the passenger is not
        // inhibited and the journey allows it, and available when the journey's inhibitUSBP flag
        // is off.
        cprJourney.passengers.forEach { passenger ->
            passenger.setMbpIsAllowed(!passenger.isInhibitBP && cprJourney.allowMBP)
            passenger.setMbpIsAvailable(!cprJourney.inhibitUSBP)
        }

        // update entire cprJourney list
        cprJourneys.indexOfFirst {
            it.journeyId == acceptanceReponseCprJourney.journeyId
        }.takeUnless {
            it == -1
        }?.also {
            cprJourneys[it] = cprJourney
        }
        // The journey was edited in place; writing it back at its index and reassigning the list
        // keeps the model holding the updated journey.
        model.cprJourneys = cprJourneys

        // segment
        model.segments?.let { segmentList ->
            segmentList.forEach { mmbSegment ->
                val acceptanceSegment = acceptanceReponseCprJourney.segments?.firstOrNull { segmentModel ->
                    segmentModel.segmentId == mmbSegment.segmentId
                }
                // Segments missing from the response get false flags and a null deep link, so
                // values from earlier responses are not kept.
                mmbSegment.setEntitleFreeWifi(acceptanceSegment != null && acceptanceSegment.entitleFreeWifi)
                mmbSegment.setSpaReservationEligible(acceptanceSegment != null && acceptanceSegment.spaReservationEligible)
                mmbSegment.setSpaReserveDeepLink(acceptanceSegment?.spaReserveDeepLink)
            }
        }

        model.bookingToken = acceptanceResponse.bookingToken
        // Going through the setter re-stamps segment journey ids, rewrites seat directions and
        // points the display model at the same object.
        setMAcceptanceDataModel(model)
    }

    /**
     * Collects the country name of every origin and destination airport in booking order. It skips
     * airport codes already seen and airports whose country name cannot be found.
     */
    fun getPaxSegOdsCountry(): ArrayList<String> {
        val countriesSet: MutableSet<String> = mutableSetOf()
        val countriesList: ArrayList<String> = ArrayList()
        mDisplayBookingModel?.segments?.let { segments ->
            for (mmbSegment in segments) {
                for (od in listOf(mmbSegment.odPair.origin, mmbSegment.odPair.destination)) {
                    if (countriesSet.add(od.code)) {
                        val countryCode =
                            (MetadataHelper.getAirportInfoMap()[od.code] as AirportInfo?)?.getCountry()?.getCode()
                        MetadataHelper.resolveCountryName(countryCode)?.let { countriesList.add(it) }
                    }
                }
            }
        }
        return countriesList
    }

    /**
     * Null entries are dropped and the rest keep their order.
     */
    fun getSearchCountryList(
        application: Application,
        countryList: List<String?>
    ): ArrayList<SelectListItemViewModel> {
        return countryList.filterNotNull().map { eachText ->
            SelectListItemViewModel(
                application,
                ItemData(eachText)
            )
        }.let(::ArrayList)
    }

    /**
     * Returns this so the call can be chained with setDisplayBookingModel.
     */
    fun setJourneyId(journeyId: String): OLSSDataManager {
        this.mJourneyId = journeyId
        return this
    }

    fun setDisplayBookingModel(displayBookingModel: MmbBookingModel?):OLSSDataManager {
        this.mDisplayBookingModel = displayBookingModel
        return this
    }

    /**
     * A null uniqueCustomerId becomes an empty string inside a one-element list.
     */
    fun generateGetMbpRequestModel(
        boardingPassCode: String?,
        journeyId: String?,
        rloc: String?,
        uniqueCustomerId: String?
    ) = GetMbpRequestModel().apply {
        setBoardingPassCode(boardingPassCode)
        setJourneyId(journeyId)
        setRloc(rloc)
        setUniqueCustomerIds( arrayListOf(uniqueCustomerId.orEmpty()))
    }

    /**
     * The popup's titles are copied both into the Popup object and onto the error model itself.
     */
    private fun mapErrorModel(errorModel: ServiceErrorBody.ErrorItem): RetrofitErrorModel.ErrorModel {
        return RetrofitErrorModel.ErrorModel()
            .apply {
                setType(errorModel.getType())
                setCode(errorModel.getCode())
                setTitle(errorModel.getTitle())
                setMessage(errorModel.getMessage())
                errorModel.getPopup()?.let { popupBase ->
                    setPopup(
                        Popup(
                            popupBase.getContent(),
                            popupBase.getNegativeTitle(),
                            popupBase.getPositiveTitle()
                        )
                    )
                    setNegativeTitle(popupBase.getNegativeTitle())
                    setPositiveTitle(popupBase.getPositiveTitle())
                }
            }
    }

    /**
     * Splits service errors into two groups: codes in the list below go to the pax info page, and
     * all other codes go to the travel doc page. Null items and items with an empty code reach
     * neither list. A null body gives an empty result.
     */
    fun separateErrorsForPaxInfoAndTravelDocPage(
        coreRetrofitErrorModel: ServiceErrorBody?
    ): ContactInfoResult {
        if (coreRetrofitErrorModel == null) {
            return ContactInfoResult()
        }
        val result = ContactInfoResult()

        // Codes are matched exactly and case-sensitively against this list.
        val ediCheckErrorItems =
            listOf(
                "E15BPHONEINFO",
                "E15BMOBILENUMBER",
                "E15BEMAILADDRESS",
                "E15BEMERGENCYCONTACT",
                "E15BSTREET",
                "E15AZIPCODE",
                "E15BCITY"
            )

        val ctsErrorList = coreRetrofitErrorModel.errors?.filterNotNull()
            ?.filter {
                !TextUtils.isEmpty(it.getCode()) &&
                        ediCheckErrorItems.any { mockCode ->
                            it.getCode() == mockCode
                        }
            }?.map {
                mapErrorModel(it)
            }

        val entityErrorList = coreRetrofitErrorModel.errors?.filterNotNull()
            ?.filter {
                !TextUtils.isEmpty(it.getCode()) &&
                        !ediCheckErrorItems.any { mockCode ->
                            it.getCode() == mockCode
                        }
            }?.map {
                mapErrorModel(it)
            }

        result.getPaxInfoErrors().addAll(ctsErrorList ?: emptyList())

        result.getTravelDocErrors().addAll(entityErrorList ?: emptyList())

        return result
    }

    companion object {
        private const val COUNTRY_CODE_PREFIX = "+"
        private const val DOC_TYPE_ID = "CC"
        private const val DOC_TYPE_PASSPORT = "P"
        private const val NATIONALITY_BNO = "GBN"
        private const val HK_DOC_GROUP_NO = "hd"
        private const val CABIN_PREFERENCE_Y = "Y"
        private const val TRAVEL_PROFILE_PREFIX = "Bearer "
        private const val PASSENGER_GENDER_M = "M"
        private const val LIMIT_TRAVEL_PROFILE_STORE_SUPPORT = 3
        /**
         * getMaskOverlayMessage treats any field containing this string as masked.
         */
        private const val MASK_INPUT = "*"

        private var instance: OLSSDataManager? = null

        /**
         * @return Get Current OLSS Data Manager
         */
        @JvmStatic
        fun getInstance(): OLSSDataManager {
            // The instance is created on the first call and reused afterwards; state between
            // bookings is reset by clearBookingCache, not by a new instance.
            var manager = instance
            if (manager == null) {
                manager = OLSSDataManager()
                instance = manager
            }
            return manager
        }

        /**
         * Joins year, month and day with hyphens and no zero padding, so day "7" and month "2"
         * give a date ending in "-2-7".
         */
        @JvmStatic
        fun transform2DateOfBirth(dobInfo: DobInfo): DateOfBirth {
            val dateOfBirth = DateOfBirth()
            dateOfBirth.day = dobInfo.birthDateDay
            dateOfBirth.month = dobInfo.birthDateMonth
            dateOfBirth.year = dobInfo.birthDateYear
            dateOfBirth.date = "${dateOfBirth.year}-${dateOfBirth.month}-${dateOfBirth.day}"
            return dateOfBirth
        }
    }

    enum class SegmentTransportCode {
        BUS, TRN, LCH, FLT
    }
}
