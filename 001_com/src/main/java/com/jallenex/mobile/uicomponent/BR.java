/*
 * Gives each data-binding variable or property name a fixed int identifier, as public static final
 * constants and nothing else. The values run from 0 to 192 with no repeats, so one int identifies
 * exactly one name. Declaration order does not follow numeric order, so a free number has to be
 * found by value, not by position in the file. Names are matched case-sensitively, so names
 * differing only in case or in one letter are separate entries with separate IDs.
 */
package com.jallenex.mobile.uicomponent;

public class BR {
  /**
   * In Android data binding, ID 0 stands for every property at once: a change reported with it
   * refreshes all bound expressions. For that reason no named entry uses 0.
   */
  public static final int _all = 0;

  /**
   * Named entries start at 1 but are not in value order: actionListener is listed first yet holds
   * 16.
   */
  public static final int actionListener = 16;

  public static final int bannerVisibility = 1;

  public static final int countStrList = 23;

  public static final int currency = 21;

  public static final int defCount = 18;

  public static final int description = 12;

  public static final int detailcontentvm = 17;

  public static final int detailtitlevm = 7;

  public static final int detailvm = 14;

  public static final int dialog = 15;

  public static final int index = 13;

  public static final int onInfoIconClickListener = 19;

  public static final int onSelectionFieldClickListener = 22;

  public static final int priceStrList = 20;

  public static final int purchaseCallback = 11;

  public static final int remarkBarCallback = 6;

  public static final int remarkPanelEventListener = 8;

  public static final int summaryvm = 9;

  public static final int textFieldEventListener = 10;

  /**
   * viewModel holds 2; a layout variable spelled viewModel is looked up by this number, while vm
   * (134) and mSelectedviewModel (92) are different variables with their own IDs.
   */
  public static final int viewModel = 2;

  public static final int activityViewModel = 3;

  public static final int navBarViewModel = 4;

  public static final int headerViewModel = 5;

  /**
   * height holds 39 but is declared between 5 and 25, so neighbouring lines do not show which
   * numeric gap it fills.
   */
  public static final int height = 39;

  public static final int handler = 25;

  public static final int securityCodeErrorMsg = 26;

  public static final int mealItemModel = 27;

  public static final int legend = 28;

  public static final int storedCardTypeDebitImage = 29;

  public static final int paxTabContactInfoVM = 30;

  public static final int leftImage = 31;

  public static final int leg = 32;

  public static final int navigation = 33;

  public static final int paxTabTravelDocFooterVM = 34;

  public static final int seatMapLegendModel = 35;

  public static final int model = 36;

  public static final int itemClickable = 37;

  public static final int isMaskingMessage = 38;

  public static final int citySelectionModel = 40;

  public static final int item = 41;

  public static final int drawable = 42;

  public static final int travelAlertViewModel = 43;

  public static final int contactInfoViewModel = 44;

  public static final int remarkBarModel = 45;

  public static final int expiryDateErrorMsg = 46;

  public static final int radioBtnLabel = 47;

  /**
   * InfantViewModel (24) differs from infantViewModel (192) only in the case of its first letter,
   * and Java treats them as two constants with two IDs.
   */
  public static final int InfantViewModel = 24;

  /**
   * AdultViewModel holds 48 and has no lower-case counterpart in this class, unlike
   * InfantViewModel.
   */
  public static final int AdultViewModel = 48;

  public static final int isDisplay = 49;

  public static final int cardHolderNameErrorMsg = 50;

  public static final int travelDocViewModel = 51;

  public static final int selectorModel = 52;

  public static final int isRoundTrip = 53;

  public static final int confirmAction = 54;

  public static final int detail = 55;

  public static final int selectViewModel = 56;

  public static final int flight = 57;

  public static final int searchMsg = 58;

  public static final int errorETicket = 59;

  public static final int icon = 60;

  public static final int focusOnGivenName = 61;

  public static final int noInternetviewModel = 62;

  public static final int noRecentSearchTitle = 63;

  /**
   * The values here run out of step with position: 65, 64, 68, 67, 66 appear in that order, and
   * the sequence resumes at 69 with builder.
   */
  public static final int recentSearchVisible = 65;

  public static final int smartTips = 64;

  public static final int recentSearchContent = 68;

  public static final int titleStringByType = 67;

  public static final int errorGivenName = 66;

  /**
   * From builder (69) to the end of the class, each entry is one higher than the previous, ending
   * at 192.
   */
  public static final int builder = 69;

  public static final int manageFlightBtnViewModel = 70;

  public static final int ffpModel = 71;

  public static final int departurePeriodItem = 72;

  public static final int disclaimer = 73;

  public static final int seattabtitlevm = 74;

  public static final int isMaskingName = 75;

  public static final int controller = 76;

  public static final int cxApplication = 77;

  public static final int focusOnETicket = 78;

  public static final int isDeparture = 79;

  public static final int transportModel = 80;

  public static final int segmentModel = 81;

  public static final int cardNumberErrorMsg = 82;

  public static final int isMaskingPassengerName = 83;

  public static final int seattabitemvm = 84;

  public static final int messageCenterModel = 85;

  public static final int url = 86;

  public static final int titleKey = 87;

  public static final int timeString = 88;

  /**
   * segmentmodel (89) and segmentModel (81) are separate IDs; a binding reaches the intended one
   * only with the exact casing.
   */
  public static final int segmentmodel = 89;

  public static final int isPreviousErrorShow = 90;

  public static final int fareModel = 91;

  public static final int mSelectedviewModel = 92;

  public static final int flightTimeColor = 93;

  public static final int date = 94;

  public static final int personalInfo = 95;

  public static final int portSelectionModel = 96;

  public static final int ctaViewModel = 97;

  public static final int data = 98;

  public static final int statusBarViewModel = 99;

  public static final int errorModel = 100;

  /**
   * messagrCenterViewModel (101) and messageCenterViewModel (114) are distinct names with distinct
   * IDs; each layout must use the spelling it was written against.
   */
  public static final int messagrCenterViewModel = 101;

  public static final int isMember = 102;

  public static final int rightImage = 103;

  public static final int reference = 104;

  public static final int dialogHandler = 105;

  public static final int nameCard = 106;

  public static final int segment = 107;

  public static final int travelAlert = 108;

  public static final int unsuccessfulMessage = 109;

  public static final int tip = 110;

  public static final int cardModel = 111;

  public static final int ctaButtonViewModel = 112;

  public static final int passengersModel = 113;

  public static final int messageCenterViewModel = 114;

  public static final int image = 115;

  public static final int paxTabTravelDocHeaderVM = 116;

  public static final int seatPreferenceListModel = 117;

  public static final int isLastItem = 118;

  public static final int ctaModel = 119;

  public static final int paxNameTooLongErrorBarModel = 120;

  public static final int isTransitSelected = 121;

  public static final int isVisible = 122;

  public static final int viewMode = 123;

  public static final int searchTitle = 124;

  public static final int destinationViewModel = 125;

  public static final int paxTabTravelDocDetailVM = 126;

  public static final int countryAndLanguageViewModel = 127;

  public static final int addedBenefits = 128;

  public static final int isMaskingInfantName = 129;

  public static final int cabinClassColor = 130;

  public static final int cabinClassBackgroundColor = 131;

  public static final int isInsideTravelDoc = 132;

  public static final int isTitleVisible = 133;

  /**
   * vm (134) is its own variable and shares no ID with viewModel (2) or with vm-suffixed names
   * such as summaryvm (9).
   */
  public static final int vm = 134;

  public static final int guideline = 135;

  public static final int isDividerLightColor = 136;

  public static final int adcAlertBarModel = 137;

  public static final int name = 138;

  public static final int header = 139;

  public static final int titleList = 140;

  public static final int position = 141;

  public static final int appDataUtils = 142;

  public static final int odModel = 143;

  public static final int isRedemption = 144;

  public static final int errorFamilyName = 145;

  public static final int regionViewModel = 146;

  public static final int focusOnFamilyName = 147;

  public static final int errorBarModel = 148;

  public static final int origin = 149;

  public static final int adcModel = 150;

  public static final int recentSearchTitle = 151;

  public static final int destination = 152;

  public static final int mFilterViewModel = 153;

  public static final int inputHint = 154;

  public static final int remark = 155;

  public static final int acceptUseModel = 156;

  public static final int title = 157;

  public static final int flightRearrangeModel = 158;

  public static final int errorBookingReference = 159;

  public static final int baggageViewModel = 160;

  public static final int selectedBookingReference = 161;

  public static final int content = 162;

  public static final int itemText = 163;

  public static final int isOnHold = 164;

  public static final int emptyMessage = 165;

  public static final int isSuccessful = 166;

  public static final int focusOnBooking = 167;

  public static final int originViewModel = 168;

  public static final int mealPreSelectItem = 169;

  public static final int ratingDialogViewModel = 170;

  public static final int paxTabTravelDocSimpleVM = 171;

  public static final int value = 172;

  public static final int itemViewModel = 173;

  public static final int transportIndicatorIcon = 174;

  public static final int separatorColor = 175;

  public static final int paxViewModel = 176;

  public static final int isShowingDangerousGoods = 177;

  public static final int checkedIn = 178;

  public static final int currentBookingContactInfoViewModel = 179;

  public static final int storedCardTypeImage = 180;

  public static final int summaryViewModel = 181;

  public static final int tsaModel = 182;

  public static final int otherBookingContactInfoViewModel = 183;

  public static final int retrieveBookingModel = 184;

  public static final int message = 185;

  public static final int showDetail = 186;

  public static final int isMaskingTabLayout = 187;

  public static final int bannerViewModel = 188;

  public static final int lvoModel = 189;

  public static final int promotion = 190;

  public static final int errorBannerState = 191;

  /**
   * infantViewModel holds the highest value, 192, so a new entry needs 193 or above to keep IDs
   * unique.
   */
  public static final int infantViewModel = 192;
}
