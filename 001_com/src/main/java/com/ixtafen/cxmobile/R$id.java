/*
 * Holds int identifiers for views that Android code looks up by name, for example through
 * findViewById or in switch labels, rather than by raw number. Each field is a public static final
 * int with a constant initializer, so Java copies the value into every class that reads it at
 * compile time; a changed value reaches those classes only when they are recompiled too. Names are
 * in case-sensitive ASCII order, and the hex values rise by one from each entry to the next, so
 * both the sorting rule and the numbering matter when entries are added or removed.
 */
package com.ixtafen.cxmobile;

/**
 * Final with only static constants, so no instance state exists and nothing is shared beyond the
 * values themselves; reading a field needs no setup or call order.
 */
public final class R$id {

    /**
     * First value of the run; later entries follow by counting up, for example the sixth entry
     * below, cos, is 0x7f0a0193 plus 6, which is 0x7f0a0199.
     */
    public static final int contentFragment = 0x7f0a0193;
    public static final int contentLoadingProgressBar = 0x7f0a0194;
    public static final int contentPanel = 0x7f0a0195;
    public static final int coordinator = 0x7f0a0196;
    public static final int coordinatorLayout_content = 0x7f0a0197;
    /**
     * Entries are ordered by name, not by meaning, so unrelated identifiers such as copy and cos
     * sit side by side and take neighbouring values.
     */
    public static final int copy = 0x7f0a0198;
    public static final int cos = 0x7f0a0199;
    /**
     * Values are written in hex, so the step after 0x7f0a0199 is 0x7f0a019a rather than a decimal
     * jump; reading them as decimal gives the wrong neighbour.
     */
    public static final int countryListview = 0x7f0a019a;
    public static final int crpFlightRemarkMsg = 0x7f0a019b;
    public static final int crpReachTheLimitMsg = 0x7f0a019c;
    public static final int crpReminderPanel = 0x7f0a019d;
    public static final int ctAgreeConsentTitle = 0x7f0a019e;
    public static final int ctAmount = 0x7f0a019f;
    /**
     * Hex carry point: 0x7f0a019f plus one is 0x7f0a01a0, so the low byte wraps to zero and the
     * next digit rises while the sequence stays contiguous.
     */
    public static final int ctAmountCurrency = 0x7f0a01a0;
    public static final int ctBookingReferenceTitle = 0x7f0a01a1;
    public static final int ctCode = 0x7f0a01a2;
    public static final int ctConsentAccordion = 0x7f0a01a3;
    public static final int ctConsentAccordionArrow = 0x7f0a01a4;
    public static final int ctConsentAccordionContent = 0x7f0a01a5;
    public static final int ctConsentAccordionTitle = 0x7f0a01a6;
    public static final int ctConsentDeclaration = 0x7f0a01a7;
    public static final int ctConsentIntro = 0x7f0a01a8;
    public static final int ctCurrency = 0x7f0a01a9;
    public static final int ctDeparting = 0x7f0a01aa;
    public static final int ctDescription = 0x7f0a01ab;
    public static final int ctDetails = 0x7f0a01ac;
    public static final int ctFare = 0x7f0a01ad;
    public static final int ctFareAmount = 0x7f0a01ae;
    public static final int ctFareCurrency = 0x7f0a01af;
    public static final int ctFareTitle = 0x7f0a01b0;
    public static final int ctFlightDate = 0x7f0a01b1;
    public static final int ctFlightNo = 0x7f0a01b2;
    public static final int ctFlightPort1 = 0x7f0a01b3;
    public static final int ctFlightPort1Time = 0x7f0a01b4;
    public static final int ctFlightPort2 = 0x7f0a01b5;
    public static final int ctFlightPort2Time = 0x7f0a01b6;
    public static final int ctFlightSummaryCurrencyConverter = 0x7f0a01b7;
    public static final int ctFlightSummaryNewCabinRemark = 0x7f0a01b8;
    public static final int ctFlightSummaryTaxBreakdownExpandTitle = 0x7f0a01b9;
    public static final int ctFlightSummaryTitle = 0x7f0a01ba;
    public static final int ctFlightSummaryTotalCost = 0x7f0a01bb;
    public static final int ctFlightSummaryTotalCostTitle = 0x7f0a01bc;
    public static final int ctFlightSummaryTotalCurrency = 0x7f0a01bd;
    public static final int ctHeaderTitle = 0x7f0a01be;
    public static final int ctHkFuelSurchargeRemark = 0x7f0a01bf;
    public static final int ctInf = 0x7f0a01c0;
    public static final int ctInternationalNumber = 0x7f0a01c1;
    public static final int ctInternationalNumberTitle = 0x7f0a01c2;
    public static final int ctLeftRightView = 0x7f0a01c3;
    public static final int ctLocalNumber = 0x7f0a01c4;
    public static final int ctLocalNumberTitle = 0x7f0a01c5;
    public static final int ctMessage = 0x7f0a01c6;
    /**
     * The name is used exactly as spelled here; any code that refers to it must use this same
     * spelling or it will not compile.
     */
    public static final int ctPassegerCount = 0x7f0a01c7;
    public static final int ctPax = 0x7f0a01c8;
    public static final int ctRemarkAirlinesList = 0x7f0a01c9;
    public static final int ctRemarkDesc = 0x7f0a01ca;
    public static final int ctRemarkDetail = 0x7f0a01cb;
    public static final int ctRemarkIcon = 0x7f0a01cc;
    public static final int ctRemarkMsg = 0x7f0a01cd;
    public static final int ctRemarkTitle = 0x7f0a01ce;
    public static final int ctReturning = 0x7f0a01cf;
    public static final int ctSelectorTermsDetail = 0x7f0a01d0;
    public static final int ctSelectorTermsTitle = 0x7f0a01d1;
    public static final int ctSubcharge = 0x7f0a01d2;
    public static final int ctSubchargeCurrency = 0x7f0a01d3;
    public static final int ctSubchargePrice = 0x7f0a01d4;
    public static final int ctTax = 0x7f0a01d5;
    public static final int ctTaxBreakdownCollapseDivider = 0x7f0a01d6;
    public static final int ctTaxBreakdownCollapseTitle = 0x7f0a01d7;
    public static final int ctTaxBreakdownExpandButtonTitle = 0x7f0a01d8;
    public static final int ctTaxCurrency = 0x7f0a01d9;
    public static final int ctTaxPrice = 0x7f0a01da;
    public static final int ctTaxTotal = 0x7f0a01db;
    public static final int ctTicketPriceCurrency = 0x7f0a01dc;
    public static final int ctTicketPriceTotal = 0x7f0a01dd;
    public static final int ctTitle = 0x7f0a01de;
    public static final int ctTotalTaxCurrency = 0x7f0a01df;
    public static final int ctTotalTaxPrice = 0x7f0a01e0;
    public static final int ctTotalTaxTitle = 0x7f0a01e1;
    public static final int ctTransportIcon = 0x7f0a01e2;
    public static final int ctUpsellBannerCancelTitle = 0x7f0a01e3;
    public static final int ctUpsellBannerUpgradeFor = 0x7f0a01e4;
    public static final int ctUpsellDesc = 0x7f0a01e5;
    public static final int ctUpsellPricePerAdult = 0x7f0a01e6;
    public static final int ctUpsellReference = 0x7f0a01e7;
    /**
     * A shorter name sorts before longer names that start with it, so cta comes ahead of
     * ctaAddBooking, and every cta-prefixed entry follows as one block.
     */
    public static final int cta = 0x7f0a01e8;
    public static final int ctaAddBooking = 0x7f0a01e9;
    public static final int ctaBasicInputFormNext = 0x7f0a01ea;
    public static final int ctaBookingPanel = 0x7f0a01eb;
    public static final int ctaButton = 0x7f0a01ec;
    public static final int ctaClose = 0x7f0a01ed;
    public static final int ctaErrorRetry = 0x7f0a01ee;
    public static final int ctaFareConditions = 0x7f0a01ef;
    public static final int ctaFlightSummary = 0x7f0a01f0;
    public static final int ctaGuest = 0x7f0a01f1;
    public static final int ctaKRConsent = 0x7f0a01f2;
    public static final int ctaLoungePassShare = 0x7f0a01f3;
    public static final int ctaLoungePassShareOk = 0x7f0a01f4;
    public static final int ctaNdcPaxDetails = 0x7f0a01f5;
    public static final int ctaOfferBookingPanel = 0x7f0a01f6;
    public static final int ctaOneButtonPrimary = 0x7f0a01f7;
    public static final int ctaPassengerDetail = 0x7f0a01f8;
    public static final int ctaPreference = 0x7f0a01f9;
    public static final int ctaSeatSelection = 0x7f0a01fa;
    public static final int ctaSelect = 0x7f0a01fb;
    public static final int ctaSelectClose = 0x7f0a01fc;
    public static final int ctaTwoButtonPrimary = 0x7f0a01fd;
    public static final int ctaTwoButtonSecondary = 0x7f0a01fe;
    /**
     * Another carry: 0x7f0a01ff plus one gives 0x7f0a0200 on the next entry, where the third hex
     * digit rolls over from 1 to 2.
     */
    public static final int ctaViewPasses = 0x7f0a01ff;
    /**
     * ctb sorts after all cta names because b follows a at the fourth character, which ends the
     * cta block here.
     */
    public static final int ctbApplyToAllToggle = 0x7f0a0200;
    public static final int ctbUSDATransit = 0x7f0a0201;
    public static final int ctfBasicInfoEmail = 0x7f0a0202;
    public static final int ctfCardHolderName = 0x7f0a0203;
    public static final int ctfCardNumber = 0x7f0a0204;
    public static final int ctfContactInfoInputField = 0x7f0a0205;
    public static final int ctfEmergencyContactName = 0x7f0a0206;
    public static final int ctfExpiryDate = 0x7f0a0207;
    public static final int ctfSecurityCode = 0x7f0a0208;
    public static final int ctfUSDACity = 0x7f0a0209;
    public static final int ctfUSDAStreet = 0x7f0a020a;
    public static final int ctlFareCardContainer = 0x7f0a020b;
    public static final int ctlHeaderContainer = 0x7f0a020c;
    public static final int ctvAcceptTCAlert = 0x7f0a020d;
    public static final int ctvAcceptTCReminder = 0x7f0a020e;
    public static final int ctvAcceptTCTitle = 0x7f0a020f;
    public static final int ctvAcceptTermsOfUseTitle = 0x7f0a0210;
    public static final int ctvAdcAlertMessage = 0x7f0a0211;
    public static final int ctvAddBookingContent = 0x7f0a0212;
    public static final int ctvAddBookingTitle = 0x7f0a0213;
    public static final int ctvAdviceTitle = 0x7f0a0214;
    public static final int ctvAircraftName = 0x7f0a0215;
    public static final int ctvAircraftType = 0x7f0a0216;
    public static final int ctvArrivalCode = 0x7f0a0217;
    public static final int ctvArrivalTime = 0x7f0a0218;
    public static final int ctvAsiaMilesNumber = 0x7f0a0219;
    public static final int ctvBaggageDescription = 0x7f0a021a;
    public static final int ctvBaggageSelection = 0x7f0a021b;
    public static final int ctvBaggageTitle = 0x7f0a021c;
    public static final int ctvBannerContent = 0x7f0a021d;
    public static final int ctvBookingErrorMessage = 0x7f0a021e;
    public static final int ctvBookingLabel = 0x7f0a021f;
    public static final int ctvBookingReference = 0x7f0a0220;
    /**
     * Uppercase letters sort before lowercase in ASCII, so ctvCTA, with T after C, comes ahead of
     * ctvCabinBaggageInfoContent, with a after C.
     */
    public static final int ctvCTA = 0x7f0a0221;
    public static final int ctvCTNHeader = 0x7f0a0222;
    public static final int ctvCabinBaggageInfoContent = 0x7f0a0223;
    public static final int ctvCabinBaggageInfoTitle = 0x7f0a0224;
    public static final int ctvCabinClassOneAmountInfo = 0x7f0a0225;
    public static final int ctvCabinClassOneHeader = 0x7f0a0226;
    public static final int ctvCabinClassTwoAmountInfo = 0x7f0a0227;
    public static final int ctvCabinClassTwoHeader = 0x7f0a0228;
    public static final int ctvCabinNotMatchMessage = 0x7f0a0229;
    public static final int ctvCancel = 0x7f0a022a;
    public static final int ctvCardHolder = 0x7f0a022b;
    public static final int ctvCardHolderName = 0x7f0a022c;
    public static final int ctvCardHolderTitle = 0x7f0a022d;
    public static final int ctvCardNum = 0x7f0a022e;
    public static final int ctvCardNumber = 0x7f0a022f;
    public static final int ctvCardNumberContent = 0x7f0a0230;
    public static final int ctvCardNumberOverlayClose = 0x7f0a0231;
    public static final int ctvCardNumberSubContent = 0x7f0a0232;
    public static final int ctvCardNumberSubTitle = 0x7f0a0233;
    public static final int ctvCardNumberTitle = 0x7f0a0234;
    public static final int ctvCardPaxName = 0x7f0a0235;
    public static final int ctvCardRemark = 0x7f0a0236;
    public static final int ctvCardStatus = 0x7f0a0237;
    public static final int ctvCheckInBaggageInfoContent = 0x7f0a0238;
    public static final int ctvCheckInBaggageInfoTitle = 0x7f0a0239;
    public static final int ctvCode = 0x7f0a023a;
    public static final int ctvCodeTitle = 0x7f0a023b;
    public static final int ctvConfirm = 0x7f0a023c;
    public static final int ctvConfirmationContent = 0x7f0a023d;
    public static final int ctvConfirmationPnr = 0x7f0a023e;
    public static final int ctvConfirmationTitle = 0x7f0a023f;
    public static final int ctvConfirmedSeatNo = 0x7f0a0240;
    public static final int ctvContactInfoHeader = 0x7f0a0241;
    public static final int ctvContactInfoTitle = 0x7f0a0242;
    public static final int ctvContent = 0x7f0a0243;
    public static final int ctvCount = 0x7f0a0244;
    public static final int ctvCountryCode = 0x7f0a0245;
    public static final int ctvCountryCodePlaceHolder = 0x7f0a0246;
    public static final int ctvCurrency = 0x7f0a0247;
    public static final int ctvCxPaxTabNotifyMessage = 0x7f0a0248;
    public static final int ctvCxSelectionFieldContent = 0x7f0a0249;
    public static final int ctvCxSelectionFieldNotifyMessage = 0x7f0a024a;
    public static final int ctvCxSelectionFieldRemark = 0x7f0a024b;
    public static final int ctvCxSelectionFieldTitle = 0x7f0a024c;
    public static final int ctvCxTextInputFieldNotifyMessage = 0x7f0a024d;
    public static final int ctvCxTextInputFieldRemark = 0x7f0a024e;
    public static final int ctvCxTextInputFieldTitle = 0x7f0a024f;
    /**
     * Same case rule: ctvDOB precedes ctvDateDifferent because O, an uppercase letter, orders
     * ahead of lowercase a.
     */
    public static final int ctvDOB = 0x7f0a0250;
    public static final int ctvDateDifferent = 0x7f0a0251;
    public static final int ctvDepartureCode = 0x7f0a0252;
    public static final int ctvDepartureTime = 0x7f0a0253;
    public static final int ctvDescription = 0x7f0a0254;
    public static final int ctvDestinationCode = 0x7f0a0255;
    public static final int ctvDetailFlightOverlayClose = 0x7f0a0256;
    public static final int ctvDialogContent = 0x7f0a0257;
    public static final int ctvDialogTitle = 0x7f0a0258;
    public static final int ctvDiffCabinReminderMessage = 0x7f0a0259;
    public static final int ctvDocumentCheckAdcContent = 0x7f0a025a;
    public static final int ctvDocumentCheckAdcTitle = 0x7f0a025b;
    public static final int ctvDocumentCheckDisclaimer = 0x7f0a025c;
    public static final int ctvDocumentCheckTitle = 0x7f0a025d;
    public static final int ctvETicketErrorMessage = 0x7f0a025e;
    public static final int ctvETicketLabel = 0x7f0a025f;
    public static final int ctvEmailTitle = 0x7f0a0260;
    public static final int ctvEnvironment = 0x7f0a0261;
    public static final int ctvError = 0x7f0a0262;
    public static final int ctvErrorMessage = 0x7f0a0263;
    public static final int ctvErrorMsg = 0x7f0a0264;
    public static final int ctvErrorReminderContent = 0x7f0a0265;
    public static final int ctvErrorTitle = 0x7f0a0266;
    public static final int ctvExpiryDate = 0x7f0a0267;
    public static final int ctvExpiryDateTitle = 0x7f0a0268;
    /**
     * ctvFFPDescription precedes ctvFamNameTitle because the uppercase F in its third letter after
     * ctv sorts before the lowercase a.
     */
    public static final int ctvFFPDescription = 0x7f0a0269;
    public static final int ctvFamNameTitle = 0x7f0a026a;
    public static final int ctvFamilyNameLabel = 0x7f0a026b;
    public static final int ctvFareAmount = 0x7f0a026c;
    public static final int ctvFareAmountCondition = 0x7f0a026d;
    public static final int ctvFareAndClass = 0x7f0a026e;
    public static final int ctvFareCardCondition = 0x7f0a026f;
    public static final int ctvFareConditionsFootMessage = 0x7f0a0270;
    public static final int ctvFareFamilyAsiaMilesContent = 0x7f0a0271;
    public static final int ctvFareFamilyAsiaMilesTitle = 0x7f0a0272;
    public static final int ctvFareFamilyCancelBookingContent = 0x7f0a0273;
    public static final int ctvFareFamilyCardTitle = 0x7f0a0274;
    public static final int ctvFareFamilyChangeBookingContent = 0x7f0a0275;
    public static final int ctvFareFamilyChangeBookingTitle = 0x7f0a0276;
    public static final int ctvFareFamilyClubPointsContent = 0x7f0a0277;
    public static final int ctvFareFamilyClubPointsTitle = 0x7f0a0278;
    public static final int ctvFareFamilyGoShowContent = 0x7f0a0279;
    public static final int ctvFareFamilyGoShowTitle = 0x7f0a027a;
    public static final int ctvFareFamilyNoShowFeeContent = 0x7f0a027b;
    public static final int ctvFareFamilyNoShowFeeTitle = 0x7f0a027c;
    public static final int ctvFareFamilyUpgradeMilesContent = 0x7f0a027d;
    public static final int ctvFareFamilyUpgradeMilesTitle = 0x7f0a027e;
    /**
     * Lowercase c sorts after every uppercase letter, so this entry lands after
     * ctvFareFamilyUpgradeMilesTitle instead of next to ctvFareFamilyCancelBookingContent;
     * comparing names without case would put it in the wrong slot.
     */
    public static final int ctvFareFamilycancelBookingTitle = 0x7f0a027f;
    public static final int ctvFirstLine = 0x7f0a0280;
    public static final int ctvFlexibilityTitle = 0x7f0a0281;
    public static final int ctvFlightDate = 0x7f0a0282;
    public static final int ctvFlightFilterConnectingHeader = 0x7f0a0283;
    public static final int ctvFlightFilterHeader = 0x7f0a0284;
    public static final int ctvFlightNo = 0x7f0a0285;
    public static final int ctvFlightNum = 0x7f0a0286;
    public static final int ctvFlightNumber = 0x7f0a0287;
    public static final int ctvFlightSearch = 0x7f0a0288;
    public static final int ctvFlightSearchDate = 0x7f0a0289;
    public static final int ctvFlightSearchDateInfo = 0x7f0a028a;
    /**
     * A trailing digit makes a longer name, so ctvFlightSearchDateInfo1 follows
     * ctvFlightSearchDateInfo directly and takes the next value, 0x7f0a028b after 0x7f0a028a.
     */
    public static final int ctvFlightSearchDateInfo1 = 0x7f0a028b;
    public static final int ctvFlightSearchFareInfo = 0x7f0a028c;
    public static final int ctvFlightSearchFilterByPrice = 0x7f0a028d;
    public static final int ctvFlightSearchFilterByTime = 0x7f0a028e;
    public static final int ctvFlightSearchHeader = 0x7f0a028f;
    public static final int ctvFlightSearchLowPriceIndicator = 0x7f0a0290;
    public static final int ctvFlightSearchLowPriceIndicatorIcon = 0x7f0a0291;
    public static final int ctvFlightSearchNumberOfFlights = 0x7f0a0292;
    public static final int ctvFlightSearchODInfo = 0x7f0a0293;
    /**
     * The same prefix rule pairs ctvFlightSearchODInfo and ctvFlightSearchODInfo1 on consecutive
     * values, 0x7f0a0293 and 0x7f0a0294.
     */
    public static final int ctvFlightSearchODInfo1 = 0x7f0a0294;
    public static final int ctvFlightSearchOrigin = 0x7f0a0295;
    public static final int ctvFlightSearchResultHeader = 0x7f0a0296;
    public static final int ctvFlightSearchResultReturnHeader = 0x7f0a0297;
    public static final int ctvFlightSearchTime = 0x7f0a0298;
    public static final int ctvFlightSearchTimeZone = 0x7f0a0299;
    public static final int ctvFlightSelectionListItemFlightNumber = 0x7f0a029a;
    public static final int ctvFlightSelectionListSeatClassFlightNumber = 0x7f0a029b;
    public static final int ctvFlightSelectionListSeatClassMsg = 0x7f0a029c;
    public static final int ctvFlightSelectionListSelectBtn = 0x7f0a029d;
    public static final int ctvFlightSelectionOverlayFareRule = 0x7f0a029e;
    public static final int ctvFlightSelectionOverlayMonth = 0x7f0a029f;
    public static final int ctvFlightSelectionOverlayTransit = 0x7f0a02a0;
    public static final int ctvFlightSelectionTravelBubble = 0x7f0a02a1;
    public static final int ctvFlightSortHeader = 0x7f0a02a2;
    public static final int ctvFullPageContact = 0x7f0a02a3;
    public static final int ctvFullPageMsg = 0x7f0a02a4;
    public static final int ctvFullPageTitle = 0x7f0a02a5;
    public static final int ctvGivenNameLabel = 0x7f0a02a6;
    public static final int ctvGivenNameTitle = 0x7f0a02a7;
    public static final int ctvGoldenRibbon = 0x7f0a02a8;
    public static final int ctvGuestContent = 0x7f0a02a9;
    public static final int ctvGuestTitle = 0x7f0a02aa;
    public static final int ctvHeader = 0x7f0a02ab;
    public static final int ctvHorizonNegativeBtn = 0x7f0a02ac;
    public static final int ctvHorizonPositiveBtn = 0x7f0a02ad;
    public static final int ctvIconClickableLabel = 0x7f0a02ae;
    public static final int ctvInfantBaggageDescription = 0x7f0a02af;
    public static final int ctvInfantBaggageSelection = 0x7f0a02b0;
    public static final int ctvInfantInfoBaggageStatus = 0x7f0a02b1;
    public static final int ctvInfantInfoMealStatus = 0x7f0a02b2;
    public static final int ctvInfantMealDescription = 0x7f0a02b3;
    public static final int ctvInfantMealPreOrderAvailable = 0x7f0a02b4;
    public static final int ctvInfantMealRemark = 0x7f0a02b5;
    public static final int ctvInfantMealSelection = 0x7f0a02b6;
    public static final int ctvInfantName = 0x7f0a02b7;
    public static final int ctvInputNumberTitle = 0x7f0a02b8;
    public static final int ctvItemBookingConfirmationBaggageNote = 0x7f0a02b9;
    public static final int ctvItemBookingConfirmationBaggageReference = 0x7f0a02ba;
    public static final int ctvItemBookingConfirmationFFPErrorMessage = 0x7f0a02bb;
    public static final int ctvItemBookingConfirmationPaymentConfirmFFPTitle = 0x7f0a02bc;
    public static final int ctvItemBookingConfirmationPaymentConfirmGift = 0x7f0a02bd;
    public static final int ctvItemBookingConfirmationPaymentConfirmLine1 = 0x7f0a02be;
    public static final int ctvItemBookingConfirmationPaymentConfirmLine4 = 0x7f0a02bf;
    public static final int ctvItemBookingConfirmationSubHeaderFrom = 0x7f0a02c0;
    public static final int ctvItemBookingConfirmationSubHeaderNote = 0x7f0a02c1;
    public static final int ctvItemBookingConfirmationSubHeaderPassengerContent = 0x7f0a02c2;
    public static final int ctvItemBookingConfirmationSubHeaderPersonType = 0x7f0a02c3;
    public static final int ctvItemBookingConfirmationSubHeaderType = 0x7f0a02c4;
    /**
     * The name is taken as written; lookups must match this exact spelling, since a field is found
     * by its name, not by its meaning.
     */
    public static final int ctvItemCountrCodeSelection = 0x7f0a02c5;
    public static final int ctvItemHeaderBookingConfirmation = 0x7f0a02c6;
    public static final int ctvItemMyBooking = 0x7f0a02c7;
    public static final int ctvItemOtherBooking = 0x7f0a02c8;
    public static final int ctvItemPassengerDetailAddFfp = 0x7f0a02c9;
    public static final int ctvItemPassengerDetailProfileSelectorValue = 0x7f0a02ca;
    public static final int ctvItemPassengerDetailProfileTitle = 0x7f0a02cb;
    public static final int ctvItemPassengerDetailSelectorValue = 0x7f0a02cc;
    public static final int ctvItemPassengerDetailTitle = 0x7f0a02cd;
    public static final int ctvItemPaymentHubChoosePayContent = 0x7f0a02ce;
    public static final int ctvItemPaymentHubPromotionBanner = 0x7f0a02cf;
    public static final int ctvItemPaymentHubStoreCardContent = 0x7f0a02d0;
    public static final int ctvItemPaymentHubStoreCardTitle = 0x7f0a02d1;
    public static final int ctvItemRedemptionGroup = 0x7f0a02d2;
    public static final int ctvItemTravelAlertMsg = 0x7f0a02d3;
    public static final int ctvItemTravelAlertTimezone = 0x7f0a02d4;
    public static final int ctvLabelAmount = 0x7f0a02d5;
    public static final int ctvLabelCabinNameAndClass = 0x7f0a02d6;
    public static final int ctvLabelFlightDate = 0x7f0a02d7;
    public static final int ctvLabelFlightDestinationCrossDay = 0x7f0a02d8;
    public static final int ctvLabelFlightNumber = 0x7f0a02d9;
    public static final int ctvLabelFlightType = 0x7f0a02da;
    public static final int ctvLabelRemarkMsg = 0x7f0a02db;
    public static final int ctvLabelTotalFare = 0x7f0a02dc;
    public static final int ctvLanguage = 0x7f0a02dd;
    public static final int ctvLanguageHint = 0x7f0a02de;
    public static final int ctvLanguageInfo = 0x7f0a02df;
    public static final int ctvLastUpdate = 0x7f0a02e0;
    public static final int ctvLeftBtn = 0x7f0a02e1;
    public static final int ctvLegalAdviceContent = 0x7f0a02e2;
    public static final int ctvLoadingContent = 0x7f0a02e3;
    public static final int ctvLoadingTitle = 0x7f0a02e4;
    public static final int ctvLongFlightNumber = 0x7f0a02e5;
    public static final int ctvLoyaltyTitle = 0x7f0a02e6;
    public static final int ctvMarketNoti = 0x7f0a02e7;
    public static final int ctvMealDescription = 0x7f0a02e8;
    public static final int ctvMealPreOrderAvailable = 0x7f0a02e9;
    /**
     * Last value of the run: 0x7f0a02ea minus the first value 0x7f0a0193 is 0x157, or 343, so the
     * run spans 344 values, matching the number of fields from contentFragment to here.
     */
    public static final int ctvMealRemark = 0x7f0a02ea;

}
