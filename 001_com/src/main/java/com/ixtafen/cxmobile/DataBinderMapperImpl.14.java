package com.ixtafen.cxmobile;

import android.util.SparseArray;
import androidx.databinding.DataBinderMapper;

/**
 * Data binding mapper for this package. The nested table below turns a numeric binding variable ID
 * back into its name, and SparseArray.get returns null for an ID with no entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Lookup table from binding variable IDs to their variable names.
    private static class BindingKeys {
        /**
         * The initial capacity of 192 covers the 191 entries (IDs 0 to 190), so the array does not
         * have to grow inside the static block. It is only a sizing hint, and SparseArray grows on
         * demand if more IDs are added. As a static field of a nested class, the table is filled
         * once, when the JVM first initializes BindingKeys, and that class initialization is
         * thread-safe.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(192);

        static {
            // ID 0 is the data binding library's reserved "_all" key, which stands for every
            // property at once when a change is notified. Named variables start at 1. The IDs run
            // from 0 to 190 without gaps and are put in rising order, so each put lands at the end
            // of the sorted key array and no entries are shifted while the table is filled.
            sKeys.put(0, "_all");
            sKeys.put(1, "bannerVisibility");
            sKeys.put(2, "viewModel");
            sKeys.put(3, "activityViewModel");
            sKeys.put(4, "navBarViewModel");
            sKeys.put(5, "headerViewModel");
            sKeys.put(6, "remarkBarCallback");
            sKeys.put(7, "detailtitlevm");
            sKeys.put(8, "remarkPanelEventListener");
            sKeys.put(9, "summaryvm");
            sKeys.put(10, "textFieldEventListener");
            sKeys.put(11, "purchaseCallback");
            sKeys.put(12, "description");
            sKeys.put(13, "index");
            sKeys.put(14, "detailvm");
            sKeys.put(15, "dialog");
            sKeys.put(16, "actionListener");
            sKeys.put(17, "detailcontentvm");
            sKeys.put(18, "defCount");
            sKeys.put(19, "onInfoIconClickListener");
            sKeys.put(20, "priceStrList");
            sKeys.put(21, "currency");
            sKeys.put(22, "onSelectionFieldClickListener");
            sKeys.put(23, "countStrList");
            sKeys.put(24, "InfantViewModel");
            sKeys.put(25, "handler");
            sKeys.put(26, "securityCodeErrorMsg");
            sKeys.put(27, "mealItemModel");
            sKeys.put(28, "legend");
            sKeys.put(29, "storedCardTypeDebitImage");
            sKeys.put(30, "paxTabContactInfoVM");
            sKeys.put(31, "leftImage");
            sKeys.put(32, "leg");
            sKeys.put(33, "navigation");
            sKeys.put(34, "paxTabTravelDocFooterVM");
            sKeys.put(35, "seatMapLegendModel");
            sKeys.put(36, "model");
            sKeys.put(37, "itemClickable");
            sKeys.put(38, "isMaskingMessage");
            sKeys.put(39, "height");
            sKeys.put(40, "citySelectionModel");
            sKeys.put(41, "item");
            sKeys.put(42, "drawable");
            sKeys.put(43, "travelAlertViewModel");
            sKeys.put(44, "contactInfoViewModel");
            sKeys.put(45, "remarkBarModel");
            sKeys.put(46, "expiryDateErrorMsg");
            sKeys.put(47, "radioBtnLabel");
            sKeys.put(48, "AdultViewModel");
            sKeys.put(49, "isDisplay");
            sKeys.put(50, "cardHolderNameErrorMsg");
            sKeys.put(51, "travelDocViewModel");
            sKeys.put(52, "selectorModel");
            sKeys.put(53, "isRoundTrip");
            sKeys.put(54, "confirmAction");
            sKeys.put(55, "detail");
            sKeys.put(56, "selectViewModel");
            sKeys.put(57, "flight");
            sKeys.put(58, "searchMsg");
            sKeys.put(59, "errorETicket");
            sKeys.put(60, "icon");
            sKeys.put(61, "focusOnGivenName");
            sKeys.put(62, "noInternetviewModel");
            sKeys.put(63, "noRecentSearchTitle");
            sKeys.put(64, "smartTips");
            sKeys.put(65, "recentSearchVisible");
            sKeys.put(66, "errorGivenName");
            sKeys.put(67, "titleStringByType");
            sKeys.put(68, "recentSearchContent");
            sKeys.put(69, "builder");
            sKeys.put(70, "manageFlightBtnViewModel");
            sKeys.put(71, "ffpModel");
            sKeys.put(72, "departurePeriodItem");
            sKeys.put(73, "disclaimer");
            sKeys.put(74, "seattabtitlevm");
            // Names are case-sensitive, so this key and "segmentModel" at 81 are two separate
            // variables with different IDs. The same holds for "viewMode" at 123 and "viewModel"
            // at 2. A second put with an existing ID would replace the earlier name rather than
            // add a new one, so each ID must appear only once.
            sKeys.put(75, "isMaskingName");
            sKeys.put(76, "controller");
            sKeys.put(77, "cxApplication");
            sKeys.put(78, "focusOnETicket");
            sKeys.put(79, "isDeparture");
            sKeys.put(80, "transportModel");
            sKeys.put(81, "segmentModel");
            sKeys.put(82, "cardNumberErrorMsg");
            sKeys.put(83, "isMaskingPassengerName");
            sKeys.put(84, "seattabitemvm");
            sKeys.put(85, "messageCenterModel");
            sKeys.put(86, "url");
            sKeys.put(87, "titleKey");
            sKeys.put(88, "timeString");
            sKeys.put(89, "segmentmodel");
            sKeys.put(90, "isPreviousErrorShow");
            sKeys.put(91, "fareModel");
            sKeys.put(92, "mSelectedviewModel");
            sKeys.put(93, "flightTimeColor");
            sKeys.put(94, "date");
            sKeys.put(95, "personalInfo");
            sKeys.put(96, "portSelectionModel");
            sKeys.put(97, "ctaViewModel");
            sKeys.put(98, "data");
            sKeys.put(99, "statusBarViewModel");
            sKeys.put(100, "errorModel");
            sKeys.put(101, "messagrCenterViewModel");
            sKeys.put(102, "isMember");
            sKeys.put(103, "rightImage");
            sKeys.put(104, "reference");
            sKeys.put(105, "dialogHandler");
            sKeys.put(106, "nameCard");
            sKeys.put(107, "segment");
            sKeys.put(108, "travelAlert");
            sKeys.put(109, "unsuccessfulMessage");
            sKeys.put(110, "tip");
            sKeys.put(111, "cardModel");
            sKeys.put(112, "ctaButtonViewModel");
            sKeys.put(113, "passengersModel");
            sKeys.put(114, "messageCenterViewModel");
            sKeys.put(115, "image");
            sKeys.put(116, "paxTabTravelDocHeaderVM");
            sKeys.put(117, "seatPreferenceListModel");
            sKeys.put(118, "isLastItem");
            sKeys.put(119, "ctaModel");
            sKeys.put(120, "paxNameTooLongErrorBarModel");
            sKeys.put(121, "isTransitSelected");
            sKeys.put(122, "isVisible");
            sKeys.put(123, "viewMode");
            sKeys.put(124, "searchTitle");
            sKeys.put(125, "destinationViewModel");
            sKeys.put(126, "paxTabTravelDocDetailVM");
            sKeys.put(127, "countryAndLanguageViewModel");
            sKeys.put(128, "addedBenefits");
            sKeys.put(129, "isMaskingInfantName");
            sKeys.put(130, "cabinClassColor");
            sKeys.put(131, "cabinClassBackgroundColor");
            sKeys.put(132, "isInsideTravelDoc");
            sKeys.put(133, "isTitleVisible");
            sKeys.put(134, "vm");
            sKeys.put(135, "guideline");
            sKeys.put(136, "isDividerLightColor");
            sKeys.put(137, "adcAlertBarModel");
            sKeys.put(138, "name");
            sKeys.put(139, "header");
            sKeys.put(140, "titleList");
            sKeys.put(141, "position");
            sKeys.put(142, "appDataUtils");
            sKeys.put(143, "odModel");
            sKeys.put(144, "isRedemption");
            sKeys.put(145, "errorFamilyName");
            sKeys.put(146, "regionViewModel");
            sKeys.put(147, "focusOnFamilyName");
            sKeys.put(148, "errorBarModel");
            sKeys.put(149, "origin");
            sKeys.put(150, "adcModel");
            sKeys.put(151, "recentSearchTitle");
            sKeys.put(152, "destination");
            sKeys.put(153, "mFilterViewModel");
            sKeys.put(154, "inputHint");
            sKeys.put(155, "remark");
            sKeys.put(156, "acceptUseModel");
            sKeys.put(157, "title");
            sKeys.put(158, "flightRearrangeModel");
            sKeys.put(159, "errorBookingReference");
            sKeys.put(160, "baggageViewModel");
            sKeys.put(161, "selectedBookingReference");
            sKeys.put(162, "content");
            sKeys.put(163, "itemText");
            sKeys.put(164, "isOnHold");
            sKeys.put(165, "emptyMessage");
            sKeys.put(166, "isSuccessful");
            sKeys.put(167, "focusOnBooking");
            sKeys.put(168, "originViewModel");
            sKeys.put(169, "mealPreSelectItem");
            sKeys.put(170, "ratingDialogViewModel");
            sKeys.put(171, "paxTabTravelDocSimpleVM");
            sKeys.put(172, "value");
            sKeys.put(173, "itemViewModel");
            sKeys.put(174, "transportIndicatorIcon");
            sKeys.put(175, "separatorColor");
            // This is the highest ID, so the next free one is 191, which still fits within the
            // initial capacity of 192.
            sKeys.put(176, "paxViewModel");
            sKeys.put(177, "isShowingDangerousGoods");
            sKeys.put(178, "checkedIn");
            sKeys.put(179, "currentBookingContactInfoViewModel");
            sKeys.put(180, "storedCardTypeImage");
            sKeys.put(181, "summaryViewModel");
            sKeys.put(182, "tsaModel");
            sKeys.put(183, "otherBookingContactInfoViewModel");
            sKeys.put(184, "retrieveBookingModel");
            sKeys.put(185, "message");
            sKeys.put(186, "showDetail");
            sKeys.put(187, "isMaskingTabLayout");
            sKeys.put(188, "bannerViewModel");
            sKeys.put(189, "lvoModel");
            sKeys.put(190, "promotion");
        }
    }
}
