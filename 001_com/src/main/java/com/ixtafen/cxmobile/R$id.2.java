/*
 * Gives each of a block of element names a fixed int identifier, held as public static final
 * constants that other code reads by name instead of by raw number. No method, mutable state or
 * call order is involved, since every field is a constant expression fixed for the life of the
 * program. The values climb by exactly one from 0x7f0a02eb to 0x7f0a0465, in the same order as the
 * names sorted by character code, which puts uppercase letters before the underscore and the
 * underscore before lowercase letters. Because the fields are compile-time constants, Java copies
 * their numbers into each class that uses them when that class is built, so a changed value
 * reaches such a class only after it is built again.
 */
package com.ixtafen.cxmobile;

/**
 * The class is final and holds only static fields, so it is used without an instance and cannot be
 * extended; it declares no constructor, so Java supplies a public no-argument one. Every value has
 * its top bit clear and is therefore a positive int: the first, 0x7f0a02eb, is 2131362539 and the
 * last, 0x7f0a0465, is 2131362917, a span of 379 consecutive values.
 */
public final class R$id {
    /**
     * Entries follow name order, not screen or feature, so related names can sit far apart.
     * ctvMealSelection (0x7f0a02eb) and ctvMemberId (0x7f0a02ec) are neighbours only because,
     * after the shared prefix ctvMe, 'a' sorts before 'm'.
     */
    public static final int ctvMealSelection = 0x7f0a02eb;
    public static final int ctvMemberId = 0x7f0a02ec;
    public static final int ctvMemberName = 0x7f0a02ed;
    public static final int ctvMessage = 0x7f0a02ee;
    public static final int ctvMismatchSubTitle = 0x7f0a02ef;
    public static final int ctvMismatchTitle = 0x7f0a02f0;
    public static final int ctvName = 0x7f0a02f1;
    public static final int ctvNdcFlightOverlayDuration = 0x7f0a02f2;
    public static final int ctvNdcFlightOverlayMonth = 0x7f0a02f3;
    /**
     * ctvNegativeBtn (0x7f0a02f4) and ctvPositiveBtn (0x7f0a030b) differ by 0x17, that is 23,
     * exactly the number of names that sort between them. Because every value here is distinct and
     * constant, any two of them can serve as case labels in the same switch without a
     * duplicate-label error.
     */
    public static final int ctvNegativeBtn = 0x7f0a02f4;
    public static final int ctvNewFlight = 0x7f0a02f5;
    public static final int ctvNoBookingMessage = 0x7f0a02f6;
    public static final int ctvNoConfirmedSeatPlaceholder = 0x7f0a02f7;
    public static final int ctvNotification = 0x7f0a02f8;
    public static final int ctvNotificationSubContent = 0x7f0a02f9;
    /**
     * ctvODCity (0x7f0a02fa) comes before ctvOperatedCompany (0x7f0a02fb) because the comparison
     * is by character code and is case-sensitive: uppercase 'D' is 0x44 while lowercase 'p' is
     * 0x70, so everyday alphabetical order would not predict this position.
     */
    public static final int ctvODCity = 0x7f0a02fa;
    public static final int ctvOperatedCompany = 0x7f0a02fb;
    public static final int ctvOriginCode = 0x7f0a02fc;
    public static final int ctvPassengerNameInputTipSampleName = 0x7f0a02fd;
    public static final int ctvPaxAdultName = 0x7f0a02fe;
    public static final int ctvPaxInfo = 0x7f0a02ff;
    public static final int ctvPaxInfoBaggageStatus = 0x7f0a0300;
    public static final int ctvPaxInfoMealStatus = 0x7f0a0301;
    public static final int ctvPaxInfoSeatStatus = 0x7f0a0302;
    public static final int ctvPaxInfoTitle = 0x7f0a0303;
    public static final int ctvPaxName = 0x7f0a0304;
    /**
     * ctvPaxTDText (0x7f0a0305) lands between ctvPaxName (0x7f0a0304) and
     * ctvPaymentBreakdownMessage (0x7f0a0306): 'T' sorts after 'N', and 'x' sorts before 'y', so
     * every ctvPax name precedes every ctvPay name.
     */
    public static final int ctvPaxTDText = 0x7f0a0305;
    public static final int ctvPaymentBreakdownMessage = 0x7f0a0306;
    public static final int ctvPaymentTitle = 0x7f0a0307;
    public static final int ctvPendingPaymentSeatNo = 0x7f0a0308;
    public static final int ctvPnr = 0x7f0a0309;
    public static final int ctvPopUpTitle = 0x7f0a030a;
    public static final int ctvPositiveBtn = 0x7f0a030b;
    public static final int ctvPreferedCountryTitle = 0x7f0a030c;
    public static final int ctvPreferedCountryValue = 0x7f0a030d;
    public static final int ctvPreferenceRemarkMsg = 0x7f0a030e;
    public static final int ctvPrice = 0x7f0a030f;
    public static final int ctvPriceCurrency = 0x7f0a0310;
    public static final int ctvPriceNumber = 0x7f0a0311;
    public static final int ctvPriceSupplement = 0x7f0a0312;
    public static final int ctvRadioLabelFemale = 0x7f0a0313;
    public static final int ctvRadioLabelMale = 0x7f0a0314;
    public static final int ctvReTryBtn = 0x7f0a0315;
    public static final int ctvRemarkContent = 0x7f0a0316;
    public static final int ctvRemarkMessage = 0x7f0a0317;
    public static final int ctvRemarkPanelContent = 0x7f0a0318;
    public static final int ctvRemarkPanelTitle = 0x7f0a0319;
    public static final int ctvRemarkTitle = 0x7f0a031a;
    public static final int ctvReminderMessage = 0x7f0a031b;
    public static final int ctvRenewalDate = 0x7f0a031c;
    public static final int ctvRightBtn = 0x7f0a031d;
    /**
     * ctvSTArriveCity (0x7f0a031e) directly follows ctvRightBtn (0x7f0a031d) and precedes
     * ctvSearchByFlightNoDescription (0x7f0a0322), since uppercase 'T' (0x54) is below lowercase
     * 'e' (0x65); the four ctvST entries therefore fill 0x7f0a031e to 0x7f0a0321 ahead of all
     * ctvSe names.
     */
    public static final int ctvSTArriveCity = 0x7f0a031e;
    public static final int ctvSTDepartureCity = 0x7f0a031f;
    public static final int ctvSTFlightNumber = 0x7f0a0320;
    public static final int ctvSTSeatInfo = 0x7f0a0321;
    public static final int ctvSearchByFlightNoDescription = 0x7f0a0322;
    public static final int ctvSearchByFlightNoFlightNo = 0x7f0a0323;
    public static final int ctvSeatContent = 0x7f0a0324;
    public static final int ctvSeatDescription = 0x7f0a0325;
    public static final int ctvSeatNo = 0x7f0a0326;
    public static final int ctvSeatNumber = 0x7f0a0327;
    public static final int ctvSeatPrice = 0x7f0a0328;
    public static final int ctvSeatRemark = 0x7f0a0329;
    public static final int ctvSeatSelection = 0x7f0a032a;
    public static final int ctvSeatText = 0x7f0a032b;
    public static final int ctvSeatTitle = 0x7f0a032c;
    public static final int ctvSeatTotalPrice = 0x7f0a032d;
    public static final int ctvSecondLine = 0x7f0a032e;
    public static final int ctvSecondaryTravelDocOpenTitle = 0x7f0a032f;
    /**
     * The seven ctvSecurityCode entries run without a break from 0x7f0a0330 to 0x7f0a0336, with
     * CardBackTitle before CardFontTitle because 'B' is below 'F'. That run comes only from the
     * shared prefix; nothing in the class ties one of these constants to another, so a range test
     * over them holds only while that ordering does.
     */
    public static final int ctvSecurityCodeCardBackTitle = 0x7f0a0330;
    public static final int ctvSecurityCodeCardFontTitle = 0x7f0a0331;
    public static final int ctvSecurityCodeContentFirst = 0x7f0a0332;
    public static final int ctvSecurityCodeContentSecond = 0x7f0a0333;
    public static final int ctvSecurityCodeContentThird = 0x7f0a0334;
    public static final int ctvSecurityCodeError = 0x7f0a0335;
    public static final int ctvSecurityCodeTitle = 0x7f0a0336;
    public static final int ctvSegmentArrivalCity = 0x7f0a0337;
    public static final int ctvSegmentArrivalPort = 0x7f0a0338;
    public static final int ctvSegmentArrivalTime = 0x7f0a0339;
    public static final int ctvSegmentDepartureCity = 0x7f0a033a;
    public static final int ctvSegmentDeparturePort = 0x7f0a033b;
    public static final int ctvSegmentDepartureTime = 0x7f0a033c;
    public static final int ctvSegmentFlightDate = 0x7f0a033d;
    public static final int ctvSegmentFlightNumber = 0x7f0a033e;
    public static final int ctvSelectMealRemark = 0x7f0a033f;
    public static final int ctvSkipBtn = 0x7f0a0340;
    public static final int ctvSpecialNote = 0x7f0a0341;
    public static final int ctvStepIndicator = 0x7f0a0342;
    public static final int ctvStopoverName = 0x7f0a0343;
    public static final int ctvStoreCardContent = 0x7f0a0344;
    public static final int ctvStoreCardExpiredText = 0x7f0a0345;
    public static final int ctvStoreCardTitle = 0x7f0a0346;
    public static final int ctvStoreCardUnusableText = 0x7f0a0347;
    public static final int ctvTRItemContent = 0x7f0a0348;
    public static final int ctvTRItemTime = 0x7f0a0349;
    public static final int ctvTRItemTitle = 0x7f0a034a;
    /**
     * ctvTSAEntrance (0x7f0a034b) and ctvTSAHeader (0x7f0a034c) sit before ctvTermsContent
     * (0x7f0a034d) because, at the fifth character, uppercase 'S' (0x53) is below lowercase 'e'
     * (0x65).
     */
    public static final int ctvTSAEntrance = 0x7f0a034b;
    public static final int ctvTSAHeader = 0x7f0a034c;
    public static final int ctvTermsContent = 0x7f0a034d;
    public static final int ctvTermsHeader = 0x7f0a034e;
    public static final int ctvTermsTitle = 0x7f0a034f;
    public static final int ctvThirdLineDestination = 0x7f0a0350;
    public static final int ctvThirdLineFlightNo = 0x7f0a0351;
    public static final int ctvThirdLineOrigin = 0x7f0a0352;
    public static final int ctvThirdLineStopOver = 0x7f0a0353;
    public static final int ctvTier = 0x7f0a0354;
    public static final int ctvTierDot = 0x7f0a0355;
    public static final int ctvTipsContent = 0x7f0a0356;
    public static final int ctvTipsHeaderTitle = 0x7f0a0357;
    public static final int ctvTipsTitle = 0x7f0a0358;
    public static final int ctvTitle = 0x7f0a0359;
    public static final int ctvTitleCardHolderName = 0x7f0a035a;
    public static final int ctvTitleCardNumber = 0x7f0a035b;
    public static final int ctvTitleExpiryMonth = 0x7f0a035c;
    public static final int ctvTitleExpiryYear = 0x7f0a035d;
    public static final int ctvTitleLabel = 0x7f0a035e;
    public static final int ctvTitleSecurityCode = 0x7f0a035f;
    public static final int ctvTitleText = 0x7f0a0360;
    public static final int ctvTitleValue = 0x7f0a0361;
    public static final int ctvTravelAlertNoAlertTips = 0x7f0a0362;
    public static final int ctvTravelAlertTitle = 0x7f0a0363;
    public static final int ctvTravelDocCopyInfoContent = 0x7f0a0364;
    public static final int ctvTravelDocUnLockContent = 0x7f0a0365;
    public static final int ctvTravelNoticeContent = 0x7f0a0366;
    public static final int ctvTravelRestrictionMessage = 0x7f0a0367;
    /**
     * ctvUSDATransitRemark (0x7f0a0368) precedes ctvUpSellContent (0x7f0a0369) for the same case
     * rule: 'S' is 0x53 and 'p' is 0x70.
     */
    public static final int ctvUSDATransitRemark = 0x7f0a0368;
    public static final int ctvUpSellContent = 0x7f0a0369;
    public static final int ctvUpSellFareFamily = 0x7f0a036a;
    public static final int ctvUpSellFareFamilyCondition = 0x7f0a036b;
    public static final int ctvUpSellTitle = 0x7f0a036c;
    public static final int ctvViewBookingCheckInTime = 0x7f0a036d;
    public static final int ctvViewBookingMoreDialogTitle = 0x7f0a036e;
    public static final int ctvViewBookingStudioKaMsg = 0x7f0a036f;
    public static final int ctvViewBookingStudioKaTitle = 0x7f0a0370;
    /**
     * ctv_arrival_air_port (0x7f0a0371) follows ctvViewBookingStudioKaTitle (0x7f0a0370) because
     * the underscore (0x5F) is above every uppercase letter, 'V' being 0x56, yet below every
     * lowercase one.
     */
    public static final int ctv_arrival_air_port = 0x7f0a0371;
    public static final int ctv_claim_method_remark = 0x7f0a0372;
    public static final int ctv_departure_air_port = 0x7f0a0373;
    public static final int ctv_france_refund_remark_1 = 0x7f0a0374;
    public static final int ctv_france_refund_remark_2 = 0x7f0a0375;
    public static final int ctv_home_screen_offer_card_city_selector = 0x7f0a0376;
    public static final int ctv_home_screen_promotion_banner_item = 0x7f0a0377;
    public static final int ctv_item_home_screen_offer_card_text_container_description = 0x7f0a0378;
    public static final int ctv_item_home_screen_offer_card_text_container_from = 0x7f0a0379;
    public static final int ctv_item_home_screen_offer_card_text_container_special_offer = 0x7f0a037a;
    public static final int ctv_unit_text = 0x7f0a037b;
    public static final int ctv_view_booking_msg = 0x7f0a037c;
    /**
     * ctvnoMemberText (0x7f0a037d) is the last of the ctv names, after ctv_view_booking_msg
     * (0x7f0a037c), because lowercase 'n' (0x6E) is above the underscore (0x5F).
     */
    public static final int ctvnoMemberText = 0x7f0a037d;
    /**
     * The ctx names occupy 0x7f0a037e to 0x7f0a038a, thirteen values, and start right after the
     * ctv block because 'x' sorts after 'v'.
     */
    public static final int ctxContactEmail = 0x7f0a037e;
    public static final int ctxContactNumber = 0x7f0a037f;
    public static final int ctxCopyInfo = 0x7f0a0380;
    public static final int ctxFlyerNumber = 0x7f0a0381;
    public static final int ctxLoungeInvitation = 0x7f0a0382;
    public static final int ctxPaxEmail = 0x7f0a0383;
    public static final int ctxPaxFamilyName = 0x7f0a0384;
    public static final int ctxPaxGivenName = 0x7f0a0385;
    public static final int ctxPaxName = 0x7f0a0386;
    public static final int ctxPaxNameList = 0x7f0a0387;
    public static final int ctxPaxTitleName = 0x7f0a0388;
    public static final int ctxPhoneNumberList = 0x7f0a0389;
    public static final int ctxPreferedCountryValue = 0x7f0a038a;
    public static final int currentTimeValue = 0x7f0a038b;
    /**
     * custom (0x7f0a038c) precedes customPanel (0x7f0a038d): when one name is a prefix of another,
     * the shorter one sorts first.
     */
    public static final int custom = 0x7f0a038c;
    public static final int customPanel = 0x7f0a038d;
    public static final int customTextInputLayout_holderName = 0x7f0a038e;
    public static final int customTextInputLayout_phoneNumber = 0x7f0a038f;
    public static final int customTextInputLayout_searchString = 0x7f0a0390;
    public static final int customTextInputLayout_securityCode = 0x7f0a0391;
    /**
     * customTextView (0x7f0a0392) is followed by customTextView2, 3 and 4 at 0x7f0a0393 to
     * 0x7f0a0395 under the prefix rule, while the four customTextInputLayout names come earlier,
     * 0x7f0a038e to 0x7f0a0391, because 'I' is below 'V'.
     */
    public static final int customTextView = 0x7f0a0392;
    public static final int customTextView2 = 0x7f0a0393;
    public static final int customTextView3 = 0x7f0a0394;
    public static final int customTextView4 = 0x7f0a0395;
    public static final int customView = 0x7f0a0396;
    /**
     * cut (0x7f0a0397) follows customView (0x7f0a0396) because the names first differ at the third
     * character, where 's' (0x73) is below 't' (0x74); the rest of each name plays no part.
     */
    public static final int cut = 0x7f0a0397;
    public static final int cxBirthdaySelector = 0x7f0a0398;
    public static final int cxButton = 0x7f0a0399;
    public static final int cxCheckBox = 0x7f0a039a;
    public static final int cxCtaBtn = 0x7f0a039b;
    public static final int cxFfpProgramName = 0x7f0a039c;
    public static final int cxFfpProgramNumber = 0x7f0a039d;
    public static final int cxFullPageErrorCTA = 0x7f0a039e;
    public static final int cxInputFieldCTNNo = 0x7f0a039f;
    public static final int cxInputFieldRedressNo = 0x7f0a03a0;
    public static final int cxInputFieldTravelerNo = 0x7f0a03a1;
    public static final int cxPaymentCTA = 0x7f0a03a2;
    public static final int cxRemarkBar = 0x7f0a03a3;
    public static final int cxRemarkPanelForNoLocalMatch = 0x7f0a03a4;
    public static final int cxRemarkPanelTravelBubbleContent = 0x7f0a03a5;
    public static final int cxRemarkPanelUoMealContent = 0x7f0a03a6;
    public static final int cxResidenceSelector = 0x7f0a03a7;
    public static final int cxSaveCTA = 0x7f0a03a8;
    public static final int cxStoredPanel = 0x7f0a03a9;
    public static final int cxSwipeDeleteMenu = 0x7f0a03aa;
    public static final int cxWebView = 0x7f0a03ab;
    /**
     * cxbSignIn (0x7f0a03ac) follows cxWebView (0x7f0a03ab) because lowercase 'b' (0x62) is above
     * uppercase 'W' (0x57). Every cx name followed by an uppercase letter therefore comes before
     * the cxb and cxtif names.
     */
    public static final int cxbSignIn = 0x7f0a03ac;
    public static final int cxbSignUp = 0x7f0a03ad;
    public static final int cxtifCountry = 0x7f0a03ae;
    public static final int cxtifExpiryDate = 0x7f0a03af;
    public static final int cxtifFamilyName = 0x7f0a03b0;
    public static final int cxtifGivenName = 0x7f0a03b1;
    public static final int cxtifNationality = 0x7f0a03b2;
    public static final int cxtifTravelDocNum = 0x7f0a03b3;
    public static final int cxtifTravelDocType = 0x7f0a03b4;
    /**
     * dark (0x7f0a03b5), dash (0x7f0a03b6) and dataBinding (0x7f0a03b7) are ordered by their third
     * letters, 'r', 's' and 't'.
     */
    public static final int dark = 0x7f0a03b5;
    public static final int dash = 0x7f0a03b6;
    public static final int dataBinding = 0x7f0a03b7;
    /**
     * datePicker_dateOfBirth (0x7f0a03b8) comes before date_picker_actions (0x7f0a03b9) because
     * uppercase 'P' (0x50) is below the underscore (0x5F).
     */
    public static final int datePicker_dateOfBirth = 0x7f0a03b8;
    public static final int date_picker_actions = 0x7f0a03b9;
    public static final int dayDiff = 0x7f0a03ba;
    public static final int decelerate = 0x7f0a03bb;
    public static final int decor_content_parent = 0x7f0a03bc;
    public static final int default_activity_button = 0x7f0a03bd;
    public static final int deltaRelative = 0x7f0a03be;
    public static final int departingSegment = 0x7f0a03bf;
    public static final int departureBookingInformation = 0x7f0a03c0;
    public static final int departureBookingInformationCollapseIcon = 0x7f0a03c1;
    public static final int departureBookingInformationExpandIcon = 0x7f0a03c2;
    public static final int departureBookingInformationLayout = 0x7f0a03c3;
    public static final int departureCtvFlightPrice = 0x7f0a03c4;
    public static final int departureCtvFlightSearchDate = 0x7f0a03c5;
    public static final int departureCtvFlightSearchFilterByPrice = 0x7f0a03c6;
    public static final int departureCtvFlightSearchHeader = 0x7f0a03c7;
    public static final int departureCtvFlightSearchOrigin = 0x7f0a03c8;
    public static final int departureCtvFlightSearchTime = 0x7f0a03c9;
    public static final int departureCtvStop = 0x7f0a03ca;
    public static final int departureIvDividerLineOne = 0x7f0a03cb;
    public static final int departureIvDividerLineThree = 0x7f0a03cc;
    public static final int departureIvFlightIcon = 0x7f0a03cd;
    public static final int departureIvShowDetails = 0x7f0a03ce;
    public static final int departureNonSelected = 0x7f0a03cf;
    public static final int departureResultSelectedPanel = 0x7f0a03d0;
    public static final int departureSelectedPanel = 0x7f0a03d1;
    public static final int departureTime = 0x7f0a03d2;
    public static final int departureTvTimeDiff = 0x7f0a03d3;
    public static final int design_bottom_sheet = 0x7f0a03d4;
    public static final int design_menu_item_action_area = 0x7f0a03d5;
    public static final int design_menu_item_action_area_stub = 0x7f0a03d6;
    public static final int design_menu_item_text = 0x7f0a03d7;
    public static final int design_navigation_view = 0x7f0a03d8;
    public static final int destinationCityName = 0x7f0a03d9;
    public static final int destinationPortCode = 0x7f0a03da;
    public static final int detailContent = 0x7f0a03db;
    public static final int detailTitle = 0x7f0a03dc;
    public static final int dialogActivity_dialog_button = 0x7f0a03dd;
    public static final int dialogActivity_dialog_message = 0x7f0a03de;
    public static final int dialogActivity_dialog_progressBar = 0x7f0a03df;
    public static final int dialogActivity_dialog_title = 0x7f0a03e0;
    public static final int dialog_comment = 0x7f0a03e1;
    public static final int dialog_title = 0x7f0a03e2;
    public static final int diffCabinReminderContainer = 0x7f0a03e3;
    public static final int dimensions = 0x7f0a03e4;
    public static final int direct = 0x7f0a03e5;
    public static final int disable = 0x7f0a03e6;
    public static final int disableHome = 0x7f0a03e7;
    public static final int disagreeButton = 0x7f0a03e8;
    public static final int display_always = 0x7f0a03e9;
    /**
     * divider (0x7f0a03ea), dividerLine, dividerView and then dividerView_info to
     * dividerView_select (up to 0x7f0a03ef) show both rules together: a bare prefix first, then
     * 'L' before 'V', then the underscore suffixes after the name they extend.
     */
    public static final int divider = 0x7f0a03ea;
    public static final int dividerLine = 0x7f0a03eb;
    public static final int dividerView = 0x7f0a03ec;
    public static final int dividerView_info = 0x7f0a03ed;
    public static final int dividerView_logos = 0x7f0a03ee;
    public static final int dividerView_select = 0x7f0a03ef;
    /**
     * The ten dl names span 0x7f0a03f0 to 0x7f0a03f9 and end just before donate_with, because 'l'
     * sorts below 'o'.
     */
    public static final int dlAncillaryConfirmation = 0x7f0a03f0;
    public static final int dlLoungeSummaryPage = 0x7f0a03f1;
    public static final int dlMmbAncillaryOrderReview = 0x7f0a03f2;
    public static final int dlMmbAncillaryPayment = 0x7f0a03f3;
    public static final int dlNdcBookingConfirmation = 0x7f0a03f4;
    public static final int dlNdcFlightSummary = 0x7f0a03f5;
    public static final int dlNdcPaxDetails = 0x7f0a03f6;
    public static final int dlNdcPaymentSummary = 0x7f0a03f7;
    public static final int dlSearchResultSummary = 0x7f0a03f8;
    public static final int dlSelectSeatPage = 0x7f0a03f9;
    /**
     * donate_with (0x7f0a03fa) precedes donate_with_google (0x7f0a03fb) under the prefix rule; the
     * two are separate constants with no numeric link beyond that adjacency.
     */
    public static final int donate_with = 0x7f0a03fa;
    public static final int donate_with_google = 0x7f0a03fb;
    public static final int dragDown = 0x7f0a03fc;
    public static final int dragLeft = 0x7f0a03fd;
    public static final int dragRight = 0x7f0a03fe;
    public static final int dragUp = 0x7f0a03ff;
    public static final int drawerLayout = 0x7f0a0400;
    public static final int dropdown_menu = 0x7f0a0401;
    public static final int dynamic_legend = 0x7f0a0402;
    /**
     * easeIn (0x7f0a0403), easeInOut (0x7f0a0404) and easeOut (0x7f0a0405) again put the prefix
     * first and then order by the next character, 'I' before 'O'.
     */
    public static final int easeIn = 0x7f0a0403;
    public static final int easeInOut = 0x7f0a0404;
    public static final int easeOut = 0x7f0a0405;
    /**
     * The nineteen editText_ names fill 0x7f0a0406 to 0x7f0a0418, and edit_query (0x7f0a0419)
     * follows them because uppercase 'T' (0x54) is below the underscore (0x5F).
     */
    public static final int editText_accountHolderName = 0x7f0a0406;
    public static final int editText_cardNumber = 0x7f0a0407;
    public static final int editText_city = 0x7f0a0408;
    public static final int editText_expiryDate = 0x7f0a0409;
    public static final int editText_firstName = 0x7f0a040a;
    public static final int editText_holderName = 0x7f0a040b;
    public static final int editText_houseNumber = 0x7f0a040c;
    public static final int editText_iban = 0x7f0a040d;
    public static final int editText_lastName = 0x7f0a040e;
    public static final int editText_phoneNumber = 0x7f0a040f;
    public static final int editText_postalCode = 0x7f0a0410;
    public static final int editText_securityCode = 0x7f0a0411;
    public static final int editText_shopperEmail = 0x7f0a0412;
    public static final int editText_smsCode = 0x7f0a0413;
    public static final int editText_socialSecurityNumber = 0x7f0a0414;
    public static final int editText_ssnLookup = 0x7f0a0415;
    public static final int editText_street = 0x7f0a0416;
    public static final int editText_telephoneNumber = 0x7f0a0417;
    public static final int editText_text = 0x7f0a0418;
    public static final int edit_query = 0x7f0a0419;
    public static final int email = 0x7f0a041a;
    public static final int emailConfirmation = 0x7f0a041b;
    public static final int end = 0x7f0a041c;
    public static final int end_padder = 0x7f0a041d;
    public static final int enterAlways = 0x7f0a041e;
    public static final int enterAlwaysCollapsed = 0x7f0a041f;
    public static final int error = 0x7f0a0420;
    public static final int errorBar = 0x7f0a0421;
    public static final int errorContent = 0x7f0a0422;
    public static final int errorMessageParent = 0x7f0a0423;
    public static final int errorMsg = 0x7f0a0424;
    public static final int etAirports = 0x7f0a0425;
    public static final int etCurrency = 0x7f0a0426;
    public static final int etEticketNum = 0x7f0a0427;
    public static final int etInputWithValidation = 0x7f0a0428;
    public static final int etMarket = 0x7f0a0429;
    public static final int etMobileNumber = 0x7f0a042a;
    public static final int exitUntilCollapsed = 0x7f0a042b;
    /**
     * The seven exit_booking_confirm_dialog_ names run from 0x7f0a042c to 0x7f0a0432, ordered by
     * suffix alone, so right_btn (0x7f0a0430) precedes root (0x7f0a0431) because 'i' is below 'o'.
     */
    public static final int exit_booking_confirm_dialog_content_tv = 0x7f0a042c;
    public static final int exit_booking_confirm_dialog_divider = 0x7f0a042d;
    public static final int exit_booking_confirm_dialog_fun_layout = 0x7f0a042e;
    public static final int exit_booking_confirm_dialog_left_btn = 0x7f0a042f;
    public static final int exit_booking_confirm_dialog_right_btn = 0x7f0a0430;
    public static final int exit_booking_confirm_dialog_root = 0x7f0a0431;
    public static final int exit_booking_confirm_dialog_title_tv = 0x7f0a0432;
    public static final int expand_activities_button = 0x7f0a0433;
    public static final int expandableInfoText_explained = 0x7f0a0434;
    public static final int expandableInfoText_why = 0x7f0a0435;
    public static final int expanded_menu = 0x7f0a0436;
    /**
     * fBookingPanel (0x7f0a0437) precedes faceCardContainer (0x7f0a0438) because uppercase 'B'
     * (0x42) is below lowercase 'a' (0x61).
     */
    public static final int fBookingPanel = 0x7f0a0437;
    public static final int faceCardContainer = 0x7f0a0438;
    public static final int facebook = 0x7f0a0439;
    public static final int fade = 0x7f0a043a;
    public static final int fareCardList = 0x7f0a043b;
    public static final int fareRulesHeader = 0x7f0a043c;
    public static final int fareRulesRecyclerView = 0x7f0a043d;
    public static final int feedbackWebView = 0x7f0a043e;
    public static final int ffpItemBookingConfirmationPaymentConfirm = 0x7f0a043f;
    public static final int ffpStatus = 0x7f0a0440;
    public static final int fieldArrival = 0x7f0a0441;
    public static final int fieldDeparture = 0x7f0a0442;
    /**
     * fill (0x7f0a0443) is followed by fill_horizontal, fill_parent and fill_vertical, and only
     * then by filled (0x7f0a0447), since lowercase 'e' (0x65) is above the underscore.
     */
    public static final int fill = 0x7f0a0443;
    public static final int fill_horizontal = 0x7f0a0444;
    public static final int fill_parent = 0x7f0a0445;
    public static final int fill_vertical = 0x7f0a0446;
    public static final int filled = 0x7f0a0447;
    public static final int filterOptionAfternoon = 0x7f0a0448;
    public static final int filterOptionDirectFlight = 0x7f0a0449;
    public static final int filterOptionEvening = 0x7f0a044a;
    public static final int filterOptionMorning = 0x7f0a044b;
    public static final int filterTabContainer = 0x7f0a044c;
    public static final int filter_chip = 0x7f0a044d;
    public static final int firstHeader = 0x7f0a044e;
    public static final int fitBottomStart = 0x7f0a044f;
    public static final int fitCenter = 0x7f0a0450;
    public static final int fitEnd = 0x7f0a0451;
    public static final int fitStart = 0x7f0a0452;
    public static final int fitToContents = 0x7f0a0453;
    public static final int fitXY = 0x7f0a0454;
    public static final int fixed = 0x7f0a0455;
    public static final int flBookingPanel = 0x7f0a0456;
    public static final int flContainer = 0x7f0a0457;
    public static final int flContent = 0x7f0a0458;
    public static final int flDepartureAndArrivalInfo = 0x7f0a0459;
    public static final int flDividerContainer = 0x7f0a045a;
    public static final int flFragmentContainer = 0x7f0a045b;
    public static final int flFragmentNoInternet = 0x7f0a045c;
    public static final int flInfantInfoCardContainer = 0x7f0a045d;
    public static final int flJourneysDivider = 0x7f0a045e;
    public static final int flLastItemPadding = 0x7f0a045f;
    public static final int flPaxInfoCardContainer = 0x7f0a0460;
    public static final int flScheduleTime = 0x7f0a0461;
    public static final int flTerminal = 0x7f0a0462;
    /**
     * fl_activity_content (0x7f0a0463) comes after every fl name continued by an uppercase letter,
     * the last being flTerminal (0x7f0a0462), because the underscore is above all uppercase
     * letters.
     */
    public static final int fl_activity_content = 0x7f0a0463;
    /**
     * flightDetails (0x7f0a0464) follows fl_activity_content because 'i' (0x69) is above '_'
     * (0x5F), and flightDetailsBtn (0x7f0a0465), the highest value in this table, follows it under
     * the prefix rule.
     */
    public static final int flightDetails = 0x7f0a0464;
    public static final int flightDetailsBtn = 0x7f0a0465;
}
