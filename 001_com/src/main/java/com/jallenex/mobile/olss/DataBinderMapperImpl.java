/*
 * Maps Android layout resource ids to data-binding objects for views inflated from them, and
 * answers the reverse and name lookups a DataBinderMapper must provide. A getDataBinder call turns
 * the R.layout id into a local id from 1 to 192 through INTERNAL_LAYOUT_ID_LOOKUP. It splits that
 * range into blocks of fifty and hands the view to one of four bindLayouts methods, which build a
 * binding only when the view's tag equals the exact string expected for that layout. getLayoutId
 * goes the other way, from such a tag string back to the R.layout id, through InnerLayoutIdLookup,
 * and convertBrIdToString reads property names out of BrIdLookup. Every table is static, filled
 * once when its class is initialised and only read afterwards, so the constants, both layout
 * tables and the switch cases must list the same 192 layouts under matching ids.
 */
package com.jallenex.mobile.olss;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.olss.databinding.ActivityAaStBaseEntryPageBinding;
import com.jallenex.mobile.olss.databinding.ActivityAncillaryBaggageAllowanceAcitvityBinding;
import com.jallenex.mobile.olss.databinding.ActivityAncillaryConfirmationBinding;
import com.jallenex.mobile.olss.databinding.ActivityBookingSummaryBinding2;
import com.jallenex.mobile.olss.databinding.ActivityContactInfoBinding;
import com.jallenex.mobile.olss.databinding.ActivityFlightRearrangeBinding;
import com.jallenex.mobile.olss.databinding.ActivityFullScreenGenericPageBinding;
import com.jallenex.mobile.olss.databinding.ActivityGenericErrorStopPageBinding;
import com.jallenex.mobile.olss.databinding.ActivityLegendKeyBinding;
import com.jallenex.mobile.olss.databinding.ActivityLvoBenefitBinding;
import com.jallenex.mobile.olss.databinding.ActivityMbpInfoPageBinding2;
import com.jallenex.mobile.olss.databinding.ActivityMealPreselectWebViewBinding;
import com.jallenex.mobile.olss.databinding.ActivityMealSelectionBinding;
import com.jallenex.mobile.olss.databinding.ActivityMmbAncillaryErrorBinding;
import com.jallenex.mobile.olss.databinding.ActivityMmbAncillaryOrderReviewBinding;
import com.jallenex.mobile.olss.databinding.ActivityMmbAncillaryPaymentBinding;
import com.jallenex.mobile.olss.databinding.ActivityMmbFfpPageBinding2;
import com.jallenex.mobile.olss.databinding.ActivityMmbHubV2Binding;
import com.jallenex.mobile.olss.databinding.ActivityMmbMandatoryCiBinding;
import com.jallenex.mobile.olss.databinding.ActivityMmbMandatoryContactInfoBinding;
import com.jallenex.mobile.olss.databinding.ActivityOlciAdditionalContentBinding;
import com.jallenex.mobile.olss.databinding.ActivityOlciCabinPreferenceBinding;
import com.jallenex.mobile.olss.databinding.ActivityOlciCancelCheckInBinding;
import com.jallenex.mobile.olss.databinding.ActivityOlciCancelCheckInConfirmationPageBinding2;
import com.jallenex.mobile.olss.databinding.ActivityOlciChangeSeatConfirmationBinding2;
import com.jallenex.mobile.olss.databinding.ActivityOlciConfirmationBinding;
import com.jallenex.mobile.olss.databinding.ActivityOlciSeatPreferenceSelectionBinding;
import com.jallenex.mobile.olss.databinding.ActivityRetrieveBookingBinding;
import com.ixtafen.cxmobile.databinding.RetrieveBookingBinding2;
import com.jallenex.mobile.olss.databinding.ActivityScanTravelDocConfirmBinding;
import com.jallenex.mobile.olss.databinding.ActivityScanTravelDocFirstBinding;
import com.jallenex.mobile.olss.databinding.ActivitySeatPreferenceSelectionBinding;
import com.jallenex.mobile.olss.databinding.ActivitySelectSeatBinding;
import com.jallenex.mobile.olss.databinding.ActivityServiceAvailabilityBinding;
import com.jallenex.mobile.olss.databinding.ActivitySingleTokenCheckinBaggageBinding2;
import com.jallenex.mobile.olss.databinding.ActivitySingleTokenCreateSuccessBinding;
import com.jallenex.mobile.olss.databinding.ActivitySingleTokenScanTravelErrorBinding;
import com.jallenex.mobile.olss.databinding.ActivitySingleTokenTermsOfUseBinding;
import com.jallenex.mobile.olss.databinding.ActivityUoSelectionBinding;
import com.jallenex.mobile.olss.databinding.BannerMmbHubBinding;
import com.jallenex.mobile.olss.databinding.BannerMmbHubPressreaderBinding;
import com.jallenex.mobile.olss.databinding.CommonErrorBarBinding;
import com.jallenex.mobile.olss.databinding.FieldInputWithTitleBinding;
import com.jallenex.mobile.olss.databinding.FlightRearrangeHeaderBinding;
import com.jallenex.mobile.olss.databinding.FragmentAncillaryErrorPassengerBaggageBinding;
import com.jallenex.mobile.olss.databinding.FragmentAncillaryPassengerBaggageBinding;
import com.jallenex.mobile.olss.databinding.FragmentAsiaMilesBenefitsBinding;
import com.jallenex.mobile.olss.databinding.FragmentBookingSummaryBookingBinding;
import com.jallenex.mobile.olss.databinding.FragmentHealthQuestionnaireQuestionBinding;
import com.ixtafen.cxmobile.databinding.ErrorViewBinding;
import com.jallenex.mobile.olss.databinding.FragmentLoadingBinding;
import com.jallenex.mobile.olss.databinding.FragmentMealPreSelectContentBinding;
import com.jallenex.mobile.olss.databinding.FragmentMealSelectionSegmentBinding;
import com.jallenex.mobile.olss.databinding.FragmentMmbHubInfantCardBinding;
import com.jallenex.mobile.olss.databinding.FragmentMmbHubPaxCardBinding;
import com.jallenex.mobile.olss.databinding.FragmentMmbHubSegmentSelectorPageBinding;
import com.jallenex.mobile.olss.databinding.FragmentMmbHubV2Binding;
import com.jallenex.mobile.olss.databinding.FragmentMpoBenefitsBinding;
import com.jallenex.mobile.olss.databinding.FragmentOlciConfirmationBinding2;
import com.jallenex.mobile.olss.databinding.FragmentOlciSeatPreferenceBinding;
import com.jallenex.mobile.olss.databinding.FragmentSeatPreferenceBinding;
import com.jallenex.mobile.olss.databinding.FragmentSelectSeatBinding;
import com.jallenex.mobile.olss.databinding.FragmentSelectSeatPreferenceBinding;
import com.jallenex.mobile.olss.databinding.IncludeNonMemberBookingInputFieldsBinding;
import com.jallenex.mobile.olss.databinding.ItemAncillaryBaggageAllowanceNoticeBinding;
import com.jallenex.mobile.olss.databinding.ItemAncillaryBaggageAllowanceRemarkPanelBinding;
import com.jallenex.mobile.olss.databinding.ItemAncillaryBaggageAllowanceSharedWavierBinding;
import com.jallenex.mobile.olss.databinding.ItemAncillaryBaggageAllowanceSharedWavierTitleBinding;
import com.jallenex.mobile.olss.databinding.ItemAncillarySegmentPassengerBaggageDetailBinding;
import com.jallenex.mobile.olss.databinding.ItemBookingSegmentStatusCompanionBinding;
import com.jallenex.mobile.olss.databinding.ItemBookingSegmentStatusOnHoldBinding;
import com.jallenex.mobile.olss.databinding.ItemBookingSegmentStatusRedemptionBinding;
import com.jallenex.mobile.olss.databinding.ItemBookingSegmentStatusStaffBinding;
import com.jallenex.mobile.olss.databinding.ItemBookingSummaryAddBookingPanelBinding;
import com.jallenex.mobile.olss.databinding.ItemBookingSummaryBookingBinding;
import com.jallenex.mobile.olss.databinding.ItemBookingSummaryFailedBinding;
import com.jallenex.mobile.olss.databinding.ItemBookingSummaryLastUpdateTimestampBinding;
import com.jallenex.mobile.olss.databinding.ItemBookingSummaryNoBookingRemarkBinding;
import com.jallenex.mobile.olss.databinding.ItemBookingSummaryPastBookingRemarkBinding;
import com.jallenex.mobile.olss.databinding.ItemBookingSummarySegmentBinding;
import com.jallenex.mobile.olss.databinding.ItemFlightRearrangeFlightSegmentBinding;
import com.jallenex.mobile.olss.databinding.ItemFlightRearrangeFlightSegmentFullItineraryBinding;
import com.jallenex.mobile.olss.databinding.ItemFlightRearrangeFlightSegmentHeaderBinding;
import com.jallenex.mobile.olss.databinding.ItemFlightRearrangeInstructionsBinding;
import com.jallenex.mobile.olss.databinding.ItemHealthQuestionnaireQuestionBinding;
import com.jallenex.mobile.olss.databinding.ItemLegendIconBinding;
import com.jallenex.mobile.olss.databinding.ItemMealPreSelectGeneralErrorBinding;
import com.jallenex.mobile.olss.databinding.ItemNoticeWithTextLinkBinding;
import com.jallenex.mobile.olss.databinding.ItemOlciChangeSeatColumnBinding;
import com.jallenex.mobile.olss.databinding.ItemOlciConfirmationFlightBinding;
import com.jallenex.mobile.olss.databinding.ItemOlciConfirmationPassengerInfoBinding;
import com.jallenex.mobile.olss.databinding.ItemOlciConfirmationRemarkBinding;
import com.jallenex.mobile.olss.databinding.ItemOlciConfirmationReportTimeMsgBinding;
import com.jallenex.mobile.olss.databinding.ItemSingleTextSelectionBinding;
import com.jallenex.mobile.olss.databinding.LayoutAncillaryBrandFareLabelBinding;
import com.jallenex.mobile.olss.databinding.LayoutAncillaryConfirmationBaggageTitleBinding;
import com.jallenex.mobile.olss.databinding.LayoutAncillaryConfirmationFlightInfoBinding;
import com.jallenex.mobile.olss.databinding.LayoutAncillaryConfirmationLoungeTitleBinding;
import com.jallenex.mobile.olss.databinding.LayoutAncillaryConfirmationMessageLayerBinding;
import com.jallenex.mobile.olss.databinding.LayoutAncillaryConfirmationPaymentDetailsBinding;
import com.jallenex.mobile.olss.databinding.LayoutAncillaryConfirmationProductItemBinding;
import com.jallenex.mobile.olss.databinding.LayoutAncillaryConfirmationPurchaseTitleBinding;
import com.jallenex.mobile.olss.databinding.LayoutAncillaryConfirmationSeatTitleBinding;
import com.jallenex.mobile.olss.databinding.LayoutAncillaryNdcConfirmationPriceBinding;
import com.jallenex.mobile.olss.databinding.LayoutAncillaryNdcDividerItemBinding;
import com.jallenex.mobile.olss.databinding.LayoutAncillaryNdcHeaderTitleItemBinding;
import com.jallenex.mobile.olss.databinding.LayoutAncillaryNdcPaymentBreakdownBookingTotalItemBinding;
import com.jallenex.mobile.olss.databinding.LayoutAncillaryNdcPaymentBreakdownDetailItemBinding;
import com.jallenex.mobile.olss.databinding.LayoutAncillaryNdcPaymentBreakdownPaxTotalItemBinding;
import com.jallenex.mobile.olss.databinding.LayoutAncillaryNdcPaymentBreakdownSubTotalItemBinding;
import com.jallenex.mobile.olss.databinding.LayoutAncillaryNdcSolidDividerItemBinding;
import com.jallenex.mobile.olss.databinding.LayoutAncillaryPaymentBreakdownChargesAndFeeItemBinding;
import com.jallenex.mobile.olss.databinding.LayoutAncillaryPaymentBreakdownLayerBinding;
import com.jallenex.mobile.olss.databinding.LayoutAncillaryPaymentPaidItemBinding;
import com.jallenex.mobile.olss.databinding.LayoutAncillaryPaymentSurchargeItemBinding;
import com.jallenex.mobile.olss.databinding.LayoutAncillaryShoppingCartBinding;
import com.jallenex.mobile.olss.databinding.LayoutAncillaryShoppingCartWithItemBinding;
import com.jallenex.mobile.olss.databinding.LayoutCabinPreferenceAdapterItemBinding;
import com.jallenex.mobile.olss.databinding.LayoutCommonBottomSheetBinding;
import com.jallenex.mobile.olss.databinding.LayoutDynamicLegendBinding;
import com.jallenex.mobile.olss.databinding.LayoutGeneralEmailInputBinding;
import com.jallenex.mobile.olss.databinding.LayoutGeneralPhoneInputBinding;
import com.jallenex.mobile.olss.databinding.LayoutMealPreselectDetailsBinding;
import com.jallenex.mobile.olss.databinding.LayoutMealSelectionAdapterMealBinding;
import com.jallenex.mobile.olss.databinding.LayoutMealSelectionAdapterNameBinding;
import com.jallenex.mobile.olss.databinding.LayoutMmbAncillaryOrderReviewContactInfoBinding;
import com.jallenex.mobile.olss.databinding.LayoutMmbAncillaryOrderReviewFlightInfoBinding;
import com.jallenex.mobile.olss.databinding.LayoutMmbAncillaryOrderReviewPaxOrderBaggageBinding;
import com.jallenex.mobile.olss.databinding.LayoutMmbAncillaryOrderReviewPaxOrderSeatBinding;
import com.jallenex.mobile.olss.databinding.LayoutMmbAncillaryOrderReviewPaxSubViewBaggageBinding;
import com.jallenex.mobile.olss.databinding.LayoutMmbAncillaryOrderReviewPaxSubViewSeatBinding;
import com.jallenex.mobile.olss.databinding.LayoutMmbAncillaryOrderReviewSectionHeaderBinding;
import com.jallenex.mobile.olss.databinding.LayoutMmbAncillaryOrderReviewTermsBinding;
import com.jallenex.mobile.olss.databinding.LayoutMmbHubCheckInBagTagFooterItemBinding;
import com.jallenex.mobile.olss.databinding.LayoutMmbHubCheckInBagTagInfoItemBinding;
import com.jallenex.mobile.olss.databinding.LayoutMmbHubGuideToLrpBinding;
import com.jallenex.mobile.olss.databinding.LayoutMmbHubPromotionBannersBinding;
import com.jallenex.mobile.olss.databinding.LayoutMmbHubSegmentPaxInfoBinding;
import com.jallenex.mobile.olss.databinding.LayoutMmbHubSegmentSelectorBinding;
import com.jallenex.mobile.olss.databinding.LayoutMmbMandatoryContactInfoInputGroupBinding;
import com.jallenex.mobile.olss.databinding.LayoutMmbSegmentInfoBinding;
import com.jallenex.mobile.olss.databinding.LayoutMultipleLineTabBarBinding;
import com.jallenex.mobile.olss.databinding.LayoutNotificationAlertBarOlssBinding;
import com.jallenex.mobile.olss.databinding.LayoutOlciConfirmationNewExclusiveServiceBinding;
import com.jallenex.mobile.olss.databinding.LayoutOlciHubCabinPreferenceBinding;
import com.jallenex.mobile.olss.databinding.LayoutOlciSeatPreferenceAdapterItemBinding;
import com.jallenex.mobile.olss.databinding.LayoutOlssRemarkBarBinding;
import com.jallenex.mobile.olss.databinding.LayoutPagePriceLayerBinding;
import com.jallenex.mobile.olss.databinding.LayoutRemarkBarBinding;
import com.jallenex.mobile.olss.databinding.LayoutSeatMapPaxTabBinding;
import com.jallenex.mobile.olss.databinding.LayoutSeatPreferenceAdapterItemBinding;
import com.jallenex.mobile.olss.databinding.LayoutSeatTabBinding;
import com.jallenex.mobile.olss.databinding.LayoutSeatTabItemBinding;
import com.jallenex.mobile.olss.databinding.LayoutSeatTabTitleBinding;
import com.jallenex.mobile.olss.databinding.LayoutSegmentInfoTabBarBinding2;
import com.jallenex.mobile.olss.databinding.LayoutSelectSeatDetailErrorBinding;
import com.jallenex.mobile.olss.databinding.LayoutSelectSeatDetailFooterBinding;
import com.jallenex.mobile.olss.databinding.LayoutSingleTokenIneligblityBinding;
import com.jallenex.mobile.olss.databinding.LayoutTicketInfoItemBinding;
import com.jallenex.mobile.olss.databinding.LayoutValidationAlertBarBinding;
import com.jallenex.mobile.olss.databinding.ListCommonBottomSheetItemBinding;
import com.jallenex.mobile.olss.databinding.MealPreSelectStatusBarBinding;
import com.jallenex.mobile.olss.databinding.MmbBohBannerBinding;
import com.jallenex.mobile.olss.databinding.OlciCabinPreferenceHeaderBinding;
import com.jallenex.mobile.olss.databinding.OlciCancelConfirmationItemPassengerBinding;
import com.jallenex.mobile.olss.databinding.OlciCancelConfirmationItemSegmentBinding;
import com.jallenex.mobile.olss.databinding.OlciCancelConfirmationItemTitleBinding;
import com.jallenex.mobile.olss.databinding.OlciPassengerSelectionItemPassengerBinding;
import com.jallenex.mobile.olss.databinding.OlciPassengerSelectionItemRlocBinding;
import com.jallenex.mobile.olss.databinding.OlciPassengerSelectionItemSegmentBinding;
import com.jallenex.mobile.olss.databinding.OlciPassengerSelectionItemTitleBinding;
import com.jallenex.mobile.olss.databinding.OlciRatingDialogBinding;
import com.jallenex.mobile.olss.databinding.OlssBindingStatusBarBinding;
import com.jallenex.mobile.olss.databinding.OlssCtaGeneralBinding;
import com.jallenex.mobile.olss.databinding.OlssCxScanDetailLayoutBinding;
import com.jallenex.mobile.olss.databinding.OlssCxStoredHkidLayoutBinding;
import com.jallenex.mobile.olss.databinding.OlssCxStoredItemLayoutBinding;
import com.jallenex.mobile.olss.databinding.OlssCxStoredPanelDetailContentLayoutBinding;
import com.jallenex.mobile.olss.databinding.OlssCxStoredPanelDetailLayoutBinding;
import com.jallenex.mobile.olss.databinding.OlssStoredPanelDetailContentBinding;
import com.jallenex.mobile.olss.databinding.OlssStoredPanelDetailProfileLayoutBinding;
import com.jallenex.mobile.olss.databinding.OlssStoredPanelDetailTitleBinding;
import com.jallenex.mobile.olss.databinding.OlssStoredPanelEmptyLayoutBinding;
import com.jallenex.mobile.olss.databinding.OlssStoredPanelLayoutBinding;
import com.jallenex.mobile.olss.databinding.OlssStoredPanelSummaryItemBinding;
import com.jallenex.mobile.olss.databinding.OlssStoredPanelSummaryTitleBinding;
import com.jallenex.mobile.olss.databinding.OlssStoredPanelSummaryUseNewBinding;
import com.jallenex.mobile.olss.databinding.PressReaderBannerBinding;
import com.jallenex.mobile.olss.databinding.RatingDialogBinding;
import com.jallenex.mobile.olss.databinding.SeatLegendHeaderBinding;
import com.jallenex.mobile.olss.databinding.SelectSeatDetailFragmentBinding;
import com.jallenex.mobile.olss.databinding.WhiteStatusBarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table it reads is static and every method works only on its
 * arguments plus those tables, so separate instances behave the same. It overrides the
 * DataBinderMapper methods getDataBinder (both forms), getLayoutId, convertBrIdToString and
 * collectDependencies, and adds four public bindLayouts helpers that getDataBinder picks between
 * by local id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {



    /**
     * Local ids run from 1 to 192 in the alphabetical order of the layout names and are used only
     * inside this class. 0 is never assigned, because SparseIntArray.get returns 0 for a missing
     * key and getDataBinder reads 0 as a layout this mapper does not handle; numbering from 0
     * would hide the first layout.
     */
    private final static int LAYOUT_ACTIVITYAASTBASEENTRYPAGE = 1;

    private final static int LAYOUT_ACTIVITYANCILLARYBAGGAGEALLOWANCEACITVITY = 2;

    private final static int LAYOUT_ACTIVITYANCILLARYCONFIRMATION = 3;

    private final static int LAYOUT_ACTIVITYBOOKINGSUMMARY = 4;

    private final static int LAYOUT_ACTIVITYCONTACTINFO = 5;

    private final static int LAYOUT_ACTIVITYFLIGHTREARRANGE = 6;

    private final static int LAYOUT_ACTIVITYFULLSCREENGENERICPAGE = 7;

    private final static int LAYOUT_ACTIVITYGENERICERRORSTOPPAGE = 8;

    private final static int LAYOUT_ACTIVITYLEGENDKEY = 9;

    private final static int LAYOUT_ACTIVITYLVOBENEFIT = 10;

    private final static int LAYOUT_ACTIVITYMBPINFOPAGE = 11;

    private final static int LAYOUT_ACTIVITYMEALPRESELECTWEBVIEW = 12;

    private final static int LAYOUT_ACTIVITYMEALSELECTION = 13;

    private final static int LAYOUT_ACTIVITYMMBANCILLARYERROR = 14;

    private final static int LAYOUT_ACTIVITYMMBANCILLARYORDERREVIEW = 15;

    private final static int LAYOUT_ACTIVITYMMBANCILLARYPAYMENT = 16;

    private final static int LAYOUT_ACTIVITYMMBFFPPAGE = 17;

    private final static int LAYOUT_ACTIVITYMMBHUBV2 = 18;

    private final static int LAYOUT_ACTIVITYMMBMANDATORYCI = 19;

    private final static int LAYOUT_ACTIVITYMMBMANDATORYCONTACTINFO = 20;

    private final static int LAYOUT_ACTIVITYOLCIADDITIONALCONTENT = 21;

    private final static int LAYOUT_ACTIVITYOLCICABINPREFERENCE = 22;

    private final static int LAYOUT_ACTIVITYOLCICANCELCHECKIN = 23;

    private final static int LAYOUT_ACTIVITYOLCICANCELCHECKINCONFIRMATIONPAGE = 24;

    private final static int LAYOUT_ACTIVITYOLCICHANGESEATCONFIRMATION = 25;

    private final static int LAYOUT_ACTIVITYOLCICONFIRMATION = 26;

    private final static int LAYOUT_ACTIVITYOLCISEATPREFERENCESELECTION = 27;

    private final static int LAYOUT_ACTIVITYRETRIEVEBOOKING = 28;

    private final static int LAYOUT_ACTIVITYRETRIEVEPAGE = 29;

    private final static int LAYOUT_ACTIVITYSCANTRAVELDOCCONFIRM = 30;

    private final static int LAYOUT_ACTIVITYSCANTRAVELDOCFIRST = 31;

    private final static int LAYOUT_ACTIVITYSEATPREFERENCESELECTION = 32;

    private final static int LAYOUT_ACTIVITYSELECTSEAT = 33;

    private final static int LAYOUT_ACTIVITYSERVICEAVAILABILITY = 34;

    private final static int LAYOUT_ACTIVITYSINGLETOKENCHECKINBAGGAGE = 35;

    private final static int LAYOUT_ACTIVITYSINGLETOKENCREATESUCCESS = 36;

    private final static int LAYOUT_ACTIVITYSINGLETOKENSCANTRAVELERROR = 37;

    private final static int LAYOUT_ACTIVITYSINGLETOKENTERMSOFUSE = 38;

    private final static int LAYOUT_ACTIVITYUOSELECTION = 39;

    private final static int LAYOUT_BANNERMMBHUB = 40;

    private final static int LAYOUT_BANNERMMBHUBPRESSREADER = 41;

    private final static int LAYOUT_COMMONERRORBAR = 42;

    private final static int LAYOUT_FIELDINPUTWITHTITLE = 43;

    private final static int LAYOUT_FLIGHTREARRANGEHEADER = 44;

    private final static int LAYOUT_FRAGMENTANCILLARYERRORPASSENGERBAGGAGE = 45;

    private final static int LAYOUT_FRAGMENTANCILLARYPASSENGERBAGGAGE = 46;

    private final static int LAYOUT_FRAGMENTASIAMILESBENEFITS = 47;

    private final static int LAYOUT_FRAGMENTBOOKINGSUMMARYBOOKING = 48;

    private final static int LAYOUT_FRAGMENTHEALTHQUESTIONNAIREQUESTION = 49;

    /**
     * Value 50 is the last local id in the first block: (50 - 1) / 50 = 0, so it must be handled
     * in bindLayouts1To50 and nowhere else.
     */
    private final static int LAYOUT_FRAGMENTLOADBOOKINGFAIL = 50;

    /**
     * Value 51 starts the second block, because (51 - 1) / 50 = 1; renumbering the constants above
     * this one shifts layouts between bindLayouts methods, and every case would then need moving
     * to match.
     */
    private final static int LAYOUT_FRAGMENTLOADING = 51;

    private final static int LAYOUT_FRAGMENTMEALPRESELECTCONTENT = 52;

    private final static int LAYOUT_FRAGMENTMEALSELECTIONSEGMENT = 53;

    private final static int LAYOUT_FRAGMENTMMBHUBINFANTCARD = 54;

    private final static int LAYOUT_FRAGMENTMMBHUBPAXCARD = 55;

    private final static int LAYOUT_FRAGMENTMMBHUBSEGMENTSELECTORPAGE = 56;

    private final static int LAYOUT_FRAGMENTMMBHUBV2 = 57;

    private final static int LAYOUT_FRAGMENTMPOBENEFITS = 58;

    private final static int LAYOUT_FRAGMENTOLCICONFIRMATION = 59;

    private final static int LAYOUT_FRAGMENTOLCISEATPREFERENCE = 60;

    private final static int LAYOUT_FRAGMENTSEATPREFERENCE = 61;

    private final static int LAYOUT_FRAGMENTSELECTSEAT = 62;

    private final static int LAYOUT_FRAGMENTSELECTSEATPREFERENCE = 63;

    private final static int LAYOUT_INCLUDENONMEMBERBOOKINGINPUTFIELDS = 64;

    private final static int LAYOUT_ITEMANCILLARYBAGGAGEALLOWANCENOTICE = 65;

    private final static int LAYOUT_ITEMANCILLARYBAGGAGEALLOWANCEREMARKPANEL = 66;

    private final static int LAYOUT_ITEMANCILLARYBAGGAGEALLOWANCESHAREDWAVIER = 67;

    private final static int LAYOUT_ITEMANCILLARYBAGGAGEALLOWANCESHAREDWAVIERTITLE = 68;

    private final static int LAYOUT_ITEMANCILLARYSEGMENTPASSENGERBAGGAGEDETAIL = 69;

    private final static int LAYOUT_ITEMBOOKINGSEGMENTSTATUSCOMPANION = 70;

    private final static int LAYOUT_ITEMBOOKINGSEGMENTSTATUSONHOLD = 71;

    private final static int LAYOUT_ITEMBOOKINGSEGMENTSTATUSREDEMPTION = 72;

    private final static int LAYOUT_ITEMBOOKINGSEGMENTSTATUSSTAFF = 73;

    private final static int LAYOUT_ITEMBOOKINGSUMMARYADDBOOKINGPANEL = 74;

    private final static int LAYOUT_ITEMBOOKINGSUMMARYBOOKING = 75;

    private final static int LAYOUT_ITEMBOOKINGSUMMARYFAILED = 76;

    private final static int LAYOUT_ITEMBOOKINGSUMMARYLASTUPDATETIMESTAMP = 77;

    private final static int LAYOUT_ITEMBOOKINGSUMMARYNOBOOKINGREMARK = 78;

    private final static int LAYOUT_ITEMBOOKINGSUMMARYPASTBOOKINGREMARK = 79;

    private final static int LAYOUT_ITEMBOOKINGSUMMARYSEGMENT = 80;

    private final static int LAYOUT_ITEMFLIGHTREARRANGEFLIGHTSEGMENT = 81;

    private final static int LAYOUT_ITEMFLIGHTREARRANGEFLIGHTSEGMENTFULLITINERARY = 82;

    private final static int LAYOUT_ITEMFLIGHTREARRANGEFLIGHTSEGMENTHEADER = 83;

    private final static int LAYOUT_ITEMFLIGHTREARRANGEINSTRUCTIONS = 84;

    private final static int LAYOUT_ITEMHEALTHQUESTIONNAIREQUESTION = 85;

    private final static int LAYOUT_ITEMLEGENDICON = 86;

    private final static int LAYOUT_ITEMMEALPRESELECTGENERALERROR = 87;

    private final static int LAYOUT_ITEMNOTICEWITHTEXTLINK = 88;

    private final static int LAYOUT_ITEMOLCICHANGESEATCOLUMN = 89;

    private final static int LAYOUT_ITEMOLCICONFIRMATIONFLIGHT = 90;

    private final static int LAYOUT_ITEMOLCICONFIRMATIONPASSENGERINFO = 91;

    private final static int LAYOUT_ITEMOLCICONFIRMATIONREMARK = 92;

    private final static int LAYOUT_ITEMOLCICONFIRMATIONREPORTTIMEMSG = 93;

    private final static int LAYOUT_ITEMSINGLETEXTSELECTION = 94;

    private final static int LAYOUT_LAYOUTANCILLARYBRANDFARELABEL = 95;

    private final static int LAYOUT_LAYOUTANCILLARYCONFIRMATIONBAGGAGETITLE = 96;

    private final static int LAYOUT_LAYOUTANCILLARYCONFIRMATIONFLIGHTINFO = 97;

    private final static int LAYOUT_LAYOUTANCILLARYCONFIRMATIONLOUNGETITLE = 98;

    private final static int LAYOUT_LAYOUTANCILLARYCONFIRMATIONMESSAGELAYER = 99;

    /**
     * Value 100 is the last id that (id - 1) / 50 maps to group 1, so its case belongs at the end
     * of bindLayouts51To100.
     */
    private final static int LAYOUT_LAYOUTANCILLARYCONFIRMATIONPAYMENTDETAILS = 100;

    /**
     * Value 101 is the first id of group 2, since (101 - 1) / 50 = 2; it is handled in
     * bindLayouts101To150.
     */
    private final static int LAYOUT_LAYOUTANCILLARYCONFIRMATIONPRODUCTITEM = 101;

    private final static int LAYOUT_LAYOUTANCILLARYCONFIRMATIONPURCHASETITLE = 102;

    private final static int LAYOUT_LAYOUTANCILLARYCONFIRMATIONSEATTITLE = 103;

    private final static int LAYOUT_LAYOUTANCILLARYNDCCONFIRMATIONPRICE = 104;

    private final static int LAYOUT_LAYOUTANCILLARYNDCDIVIDERITEM = 105;

    private final static int LAYOUT_LAYOUTANCILLARYNDCHEADERTITLEITEM = 106;

    private final static int LAYOUT_LAYOUTANCILLARYNDCPAYMENTBREAKDOWNBOOKINGTOTALITEM = 107;

    private final static int LAYOUT_LAYOUTANCILLARYNDCPAYMENTBREAKDOWNDETAILITEM = 108;

    private final static int LAYOUT_LAYOUTANCILLARYNDCPAYMENTBREAKDOWNPAXTOTALITEM = 109;

    private final static int LAYOUT_LAYOUTANCILLARYNDCPAYMENTBREAKDOWNSUBTOTALITEM = 110;

    private final static int LAYOUT_LAYOUTANCILLARYNDCSOLIDDIVIDERITEM = 111;

    private final static int LAYOUT_LAYOUTANCILLARYPAYMENTBREAKDOWNCHARGESANDFEEITEM = 112;

    private final static int LAYOUT_LAYOUTANCILLARYPAYMENTBREAKDOWNLAYER = 113;

    private final static int LAYOUT_LAYOUTANCILLARYPAYMENTPAIDITEM = 114;

    private final static int LAYOUT_LAYOUTANCILLARYPAYMENTSURCHARGEITEM = 115;

    private final static int LAYOUT_LAYOUTANCILLARYSHOPPINGCART = 116;

    private final static int LAYOUT_LAYOUTANCILLARYSHOPPINGCARTWITHITEM = 117;

    private final static int LAYOUT_LAYOUTCABINPREFERENCEADAPTERITEM = 118;

    private final static int LAYOUT_LAYOUTCOMMONBOTTOMSHEET = 119;

    private final static int LAYOUT_LAYOUTDYNAMICLEGEND = 120;

    private final static int LAYOUT_LAYOUTGENERALEMAILINPUT = 121;

    private final static int LAYOUT_LAYOUTGENERALPHONEINPUT = 122;

    private final static int LAYOUT_LAYOUTMEALPRESELECTDETAILS = 123;

    private final static int LAYOUT_LAYOUTMEALSELECTIONADAPTERMEAL = 124;

    private final static int LAYOUT_LAYOUTMEALSELECTIONADAPTERNAME = 125;

    private final static int LAYOUT_LAYOUTMMBANCILLARYORDERREVIEWCONTACTINFO = 126;

    private final static int LAYOUT_LAYOUTMMBANCILLARYORDERREVIEWFLIGHTINFO = 127;

    private final static int LAYOUT_LAYOUTMMBANCILLARYORDERREVIEWPAXORDERBAGGAGE = 128;

    private final static int LAYOUT_LAYOUTMMBANCILLARYORDERREVIEWPAXORDERSEAT = 129;

    private final static int LAYOUT_LAYOUTMMBANCILLARYORDERREVIEWPAXSUBVIEWBAGGAGE = 130;

    private final static int LAYOUT_LAYOUTMMBANCILLARYORDERREVIEWPAXSUBVIEWSEAT = 131;

    private final static int LAYOUT_LAYOUTMMBANCILLARYORDERREVIEWSECTIONHEADER = 132;

    private final static int LAYOUT_LAYOUTMMBANCILLARYORDERREVIEWTERMS = 133;

    private final static int LAYOUT_LAYOUTMMBHUBCHECKINBAGTAGFOOTERITEM = 134;

    private final static int LAYOUT_LAYOUTMMBHUBCHECKINBAGTAGINFOITEM = 135;

    private final static int LAYOUT_LAYOUTMMBHUBGUIDETOLRP = 136;

    private final static int LAYOUT_LAYOUTMMBHUBPROMOTIONBANNERS = 137;

    private final static int LAYOUT_LAYOUTMMBHUBSEGMENTPAXINFO = 138;

    private final static int LAYOUT_LAYOUTMMBHUBSEGMENTSELECTOR = 139;

    private final static int LAYOUT_LAYOUTMMBMANDATORYCONTACTINFOINPUTGROUP = 140;

    private final static int LAYOUT_LAYOUTMMBSEGMENTINFO = 141;

    private final static int LAYOUT_LAYOUTMULTIPLELINETABBAR = 142;

    private final static int LAYOUT_LAYOUTNOTIFICATIONALERTBAROLSS = 143;

    private final static int LAYOUT_LAYOUTOLCICONFIRMATIONNEWEXCLUSIVESERVICE = 144;

    private final static int LAYOUT_LAYOUTOLCIHUBCABINPREFERENCE = 145;

    private final static int LAYOUT_LAYOUTOLCISEATPREFERENCEADAPTERITEM = 146;

    private final static int LAYOUT_LAYOUTOLSSREMARKBAR = 147;

    private final static int LAYOUT_LAYOUTPAGEPRICELAYER = 148;

    private final static int LAYOUT_LAYOUTREMARKBAR = 149;

    /**
     * Value 150 closes group 2: (150 - 1) / 50 = 2, so it is the last case in bindLayouts101To150.
     */
    private final static int LAYOUT_LAYOUTSEATMAPPAXTAB = 150;

    /**
     * Value 151 opens group 3, since (151 - 1) / 50 = 3; bindLayouts151To192 starts with this id.
     */
    private final static int LAYOUT_LAYOUTSEATPREFERENCEADAPTERITEM = 151;

    private final static int LAYOUT_LAYOUTSEATTAB = 152;

    private final static int LAYOUT_LAYOUTSEATTABITEM = 153;

    private final static int LAYOUT_LAYOUTSEATTABTITLE = 154;

    private final static int LAYOUT_LAYOUTSEGMENTINFOTABBAR = 155;

    private final static int LAYOUT_LAYOUTSELECTSEATDETAILERROR = 156;

    private final static int LAYOUT_LAYOUTSELECTSEATDETAILFOOTER = 157;

    private final static int LAYOUT_LAYOUTSINGLETOKENINELIGBLITY = 158;

    private final static int LAYOUT_LAYOUTTICKETINFOITEM = 159;

    private final static int LAYOUT_LAYOUTVALIDATIONALERTBAR = 160;

    private final static int LAYOUT_LISTCOMMONBOTTOMSHEETITEM = 161;

    private final static int LAYOUT_MEALPRESELECTSTATUSBAR = 162;

    private final static int LAYOUT_MMBBOHBANNER = 163;

    private final static int LAYOUT_OLCICABINPREFERENCEHEADER = 164;

    private final static int LAYOUT_OLCICANCELCONFIRMATIONITEMPASSENGER = 165;

    private final static int LAYOUT_OLCICANCELCONFIRMATIONITEMSEGMENT = 166;

    private final static int LAYOUT_OLCICANCELCONFIRMATIONITEMTITLE = 167;

    private final static int LAYOUT_OLCIPASSENGERSELECTIONITEMPASSENGER = 168;

    private final static int LAYOUT_OLCIPASSENGERSELECTIONITEMRLOC = 169;

    private final static int LAYOUT_OLCIPASSENGERSELECTIONITEMSEGMENT = 170;

    private final static int LAYOUT_OLCIPASSENGERSELECTIONITEMTITLE = 171;

    private final static int LAYOUT_OLCIRATINGDIALOG = 172;

    private final static int LAYOUT_OLSSBINDINGSTATUSBAR = 173;

    private final static int LAYOUT_OLSSCTAGENERAL = 174;

    private final static int LAYOUT_OLSSCXSCANDETAILLAYOUT = 175;

    private final static int LAYOUT_OLSSCXSTOREDHKIDLAYOUT = 176;

    private final static int LAYOUT_OLSSCXSTOREDITEMLAYOUT = 177;

    private final static int LAYOUT_OLSSCXSTOREDPANELDETAILCONTENTLAYOUT = 178;

    private final static int LAYOUT_OLSSCXSTOREDPANELDETAILLAYOUT = 179;

    private final static int LAYOUT_OLSSSTOREDPANELDETAILCONTENT = 180;

    private final static int LAYOUT_OLSSSTOREDPANELDETAILPROFILELAYOUT = 181;

    private final static int LAYOUT_OLSSSTOREDPANELDETAILTITLE = 182;

    private final static int LAYOUT_OLSSSTOREDPANELEMPTYLAYOUT = 183;

    private final static int LAYOUT_OLSSSTOREDPANELLAYOUT = 184;

    private final static int LAYOUT_OLSSSTOREDPANELSUMMARYITEM = 185;

    private final static int LAYOUT_OLSSSTOREDPANELSUMMARYTITLE = 186;

    private final static int LAYOUT_OLSSSTOREDPANELSUMMARYUSENEW = 187;

    private final static int LAYOUT_PRESSREADERBANNER = 188;

    private final static int LAYOUT_RATINGDIALOG = 189;

    private final static int LAYOUT_SEATLEGENDHEADER = 190;

    private final static int LAYOUT_SELECTSEATDETAILFRAGMENT = 191;

    /**
     * Value 192 is the highest local id and matches the initial capacities 192 given to both
     * layout tables. Group 3 would hold ids up to 200, since (200 - 1) / 50 = 3, but 201 would
     * give 4, which getDataBinder has no branch for.
     */
    private final static int LAYOUT_WHITESTATUSBAR = 192;


    /**
     * Keys are R.layout ids and values the local ids declared above. The initial capacity 192
     * equals the number of puts below. Adding a layout needs a new constant, a put here, a case in
     * the bindLayouts method whose range holds the new id, and a tag entry in InnerLayoutIdLookup;
     * missing any one of these leaves the layout unbound or unresolvable.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(192);

    static {
        // Runs once at class initialisation, before any getDataBinder call can read the table. A
        // layout left out of this block gets 0 from get and is never bound, even if its case
        // exists in a bindLayouts method.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aa_st_base_entry_page, LAYOUT_ACTIVITYAASTBASEENTRYPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ancillary_baggage_allowance_acitvity, LAYOUT_ACTIVITYANCILLARYBAGGAGEALLOWANCEACITVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ancillary_confirmation, LAYOUT_ACTIVITYANCILLARYCONFIRMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_summary, LAYOUT_ACTIVITYBOOKINGSUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_info, LAYOUT_ACTIVITYCONTACTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flight_rearrange, LAYOUT_ACTIVITYFLIGHTREARRANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen_generic_page, LAYOUT_ACTIVITYFULLSCREENGENERICPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generic_error_stop_page, LAYOUT_ACTIVITYGENERICERRORSTOPPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_legend_key, LAYOUT_ACTIVITYLEGENDKEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lvo_benefit, LAYOUT_ACTIVITYLVOBENEFIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mbp_info_page, LAYOUT_ACTIVITYMBPINFOPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meal_preselect_web_view, LAYOUT_ACTIVITYMEALPRESELECTWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meal_selection, LAYOUT_ACTIVITYMEALSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mmb_ancillary_error, LAYOUT_ACTIVITYMMBANCILLARYERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mmb_ancillary_order_review, LAYOUT_ACTIVITYMMBANCILLARYORDERREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mmb_ancillary_payment, LAYOUT_ACTIVITYMMBANCILLARYPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mmb_ffp_page, LAYOUT_ACTIVITYMMBFFPPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mmb_hub_v2, LAYOUT_ACTIVITYMMBHUBV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mmb_mandatory_ci, LAYOUT_ACTIVITYMMBMANDATORYCI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mmb_mandatory_contact_info, LAYOUT_ACTIVITYMMBMANDATORYCONTACTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_olci_additional_content, LAYOUT_ACTIVITYOLCIADDITIONALCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_olci_cabin_preference, LAYOUT_ACTIVITYOLCICABINPREFERENCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_olci_cancel_check_in, LAYOUT_ACTIVITYOLCICANCELCHECKIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_olci_cancel_check_in_confirmation_page, LAYOUT_ACTIVITYOLCICANCELCHECKINCONFIRMATIONPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_olci_change_seat_confirmation, LAYOUT_ACTIVITYOLCICHANGESEATCONFIRMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_olci_confirmation, LAYOUT_ACTIVITYOLCICONFIRMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_olci_seat_preference_selection, LAYOUT_ACTIVITYOLCISEATPREFERENCESELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieve_booking, LAYOUT_ACTIVITYRETRIEVEBOOKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieve_page, LAYOUT_ACTIVITYRETRIEVEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_travel_doc_confirm, LAYOUT_ACTIVITYSCANTRAVELDOCCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_travel_doc_first, LAYOUT_ACTIVITYSCANTRAVELDOCFIRST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seat_preference_selection, LAYOUT_ACTIVITYSEATPREFERENCESELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_seat, LAYOUT_ACTIVITYSELECTSEAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_availability, LAYOUT_ACTIVITYSERVICEAVAILABILITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_token_checkin_baggage, LAYOUT_ACTIVITYSINGLETOKENCHECKINBAGGAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_token_create_success, LAYOUT_ACTIVITYSINGLETOKENCREATESUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_token_scan_travel_error, LAYOUT_ACTIVITYSINGLETOKENSCANTRAVELERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_token_terms_of_use, LAYOUT_ACTIVITYSINGLETOKENTERMSOFUSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_uo_selection, LAYOUT_ACTIVITYUOSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_mmb_hub, LAYOUT_BANNERMMBHUB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_mmb_hub_pressreader, LAYOUT_BANNERMMBHUBPRESSREADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_error_bar, LAYOUT_COMMONERRORBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.field_input_with_title, LAYOUT_FIELDINPUTWITHTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_rearrange_header, LAYOUT_FLIGHTREARRANGEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ancillary_error_passenger_baggage, LAYOUT_FRAGMENTANCILLARYERRORPASSENGERBAGGAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ancillary_passenger_baggage, LAYOUT_FRAGMENTANCILLARYPASSENGERBAGGAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asia_miles_benefits, LAYOUT_FRAGMENTASIAMILESBENEFITS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_summary_booking, LAYOUT_FRAGMENTBOOKINGSUMMARYBOOKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_questionnaire_question, LAYOUT_FRAGMENTHEALTHQUESTIONNAIREQUESTION);
        // Local id 50, the last entry that getDataBinder sends to bindLayouts1To50.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_load_booking_fail, LAYOUT_FRAGMENTLOADBOOKINGFAIL);
        // Local id 51, the first entry routed to bindLayouts51To100.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loading, LAYOUT_FRAGMENTLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meal_pre_select_content, LAYOUT_FRAGMENTMEALPRESELECTCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meal_selection_segment, LAYOUT_FRAGMENTMEALSELECTIONSEGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mmb_hub_infant_card, LAYOUT_FRAGMENTMMBHUBINFANTCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mmb_hub_pax_card, LAYOUT_FRAGMENTMMBHUBPAXCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mmb_hub_segment_selector_page, LAYOUT_FRAGMENTMMBHUBSEGMENTSELECTORPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mmb_hub_v2, LAYOUT_FRAGMENTMMBHUBV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mpo_benefits, LAYOUT_FRAGMENTMPOBENEFITS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_olci_confirmation, LAYOUT_FRAGMENTOLCICONFIRMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_olci_seat_preference, LAYOUT_FRAGMENTOLCISEATPREFERENCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seat_preference, LAYOUT_FRAGMENTSEATPREFERENCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_seat, LAYOUT_FRAGMENTSELECTSEAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_seat_preference, LAYOUT_FRAGMENTSELECTSEATPREFERENCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_non_member_booking_input_fields, LAYOUT_INCLUDENONMEMBERBOOKINGINPUTFIELDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ancillary_baggage_allowance_notice, LAYOUT_ITEMANCILLARYBAGGAGEALLOWANCENOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ancillary_baggage_allowance_remark_panel, LAYOUT_ITEMANCILLARYBAGGAGEALLOWANCEREMARKPANEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ancillary_baggage_allowance_shared_wavier, LAYOUT_ITEMANCILLARYBAGGAGEALLOWANCESHAREDWAVIER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ancillary_baggage_allowance_shared_wavier_title, LAYOUT_ITEMANCILLARYBAGGAGEALLOWANCESHAREDWAVIERTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ancillary_segment_passenger_baggage_detail, LAYOUT_ITEMANCILLARYSEGMENTPASSENGERBAGGAGEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_segment_status_companion, LAYOUT_ITEMBOOKINGSEGMENTSTATUSCOMPANION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_segment_status_on_hold, LAYOUT_ITEMBOOKINGSEGMENTSTATUSONHOLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_segment_status_redemption, LAYOUT_ITEMBOOKINGSEGMENTSTATUSREDEMPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_segment_status_staff, LAYOUT_ITEMBOOKINGSEGMENTSTATUSSTAFF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_summary_add_booking_panel, LAYOUT_ITEMBOOKINGSUMMARYADDBOOKINGPANEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_summary_booking, LAYOUT_ITEMBOOKINGSUMMARYBOOKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_summary_failed, LAYOUT_ITEMBOOKINGSUMMARYFAILED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_summary_last_update_timestamp, LAYOUT_ITEMBOOKINGSUMMARYLASTUPDATETIMESTAMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_summary_no_booking_remark, LAYOUT_ITEMBOOKINGSUMMARYNOBOOKINGREMARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_summary_past_booking_remark, LAYOUT_ITEMBOOKINGSUMMARYPASTBOOKINGREMARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_summary_segment, LAYOUT_ITEMBOOKINGSUMMARYSEGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_rearrange_flight_segment, LAYOUT_ITEMFLIGHTREARRANGEFLIGHTSEGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_rearrange_flight_segment_full_itinerary, LAYOUT_ITEMFLIGHTREARRANGEFLIGHTSEGMENTFULLITINERARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_rearrange_flight_segment_header, LAYOUT_ITEMFLIGHTREARRANGEFLIGHTSEGMENTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_rearrange_instructions, LAYOUT_ITEMFLIGHTREARRANGEINSTRUCTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_questionnaire_question, LAYOUT_ITEMHEALTHQUESTIONNAIREQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_legend_icon, LAYOUT_ITEMLEGENDICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_pre_select_general_error, LAYOUT_ITEMMEALPRESELECTGENERALERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_with_text_link, LAYOUT_ITEMNOTICEWITHTEXTLINK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_olci_change_seat_column, LAYOUT_ITEMOLCICHANGESEATCOLUMN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_olci_confirmation_flight, LAYOUT_ITEMOLCICONFIRMATIONFLIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_olci_confirmation_passenger_info, LAYOUT_ITEMOLCICONFIRMATIONPASSENGERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_olci_confirmation_remark, LAYOUT_ITEMOLCICONFIRMATIONREMARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_olci_confirmation_report_time_msg, LAYOUT_ITEMOLCICONFIRMATIONREPORTTIMEMSG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_text_selection, LAYOUT_ITEMSINGLETEXTSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ancillary_brand_fare_label, LAYOUT_LAYOUTANCILLARYBRANDFARELABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ancillary_confirmation_baggage_title, LAYOUT_LAYOUTANCILLARYCONFIRMATIONBAGGAGETITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ancillary_confirmation_flight_info, LAYOUT_LAYOUTANCILLARYCONFIRMATIONFLIGHTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ancillary_confirmation_lounge_title, LAYOUT_LAYOUTANCILLARYCONFIRMATIONLOUNGETITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ancillary_confirmation_message_layer, LAYOUT_LAYOUTANCILLARYCONFIRMATIONMESSAGELAYER);
        // Local id 100, the last entry routed to bindLayouts51To100.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ancillary_confirmation_payment_details, LAYOUT_LAYOUTANCILLARYCONFIRMATIONPAYMENTDETAILS);
        // Local id 101, the first entry routed to bindLayouts101To150.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ancillary_confirmation_product_item, LAYOUT_LAYOUTANCILLARYCONFIRMATIONPRODUCTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ancillary_confirmation_purchase_title, LAYOUT_LAYOUTANCILLARYCONFIRMATIONPURCHASETITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ancillary_confirmation_seat_title, LAYOUT_LAYOUTANCILLARYCONFIRMATIONSEATTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ancillary_ndc_confirmation_price, LAYOUT_LAYOUTANCILLARYNDCCONFIRMATIONPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ancillary_ndc_divider_item, LAYOUT_LAYOUTANCILLARYNDCDIVIDERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ancillary_ndc_header_title_item, LAYOUT_LAYOUTANCILLARYNDCHEADERTITLEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ancillary_ndc_payment_breakdown_booking_total_item, LAYOUT_LAYOUTANCILLARYNDCPAYMENTBREAKDOWNBOOKINGTOTALITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ancillary_ndc_payment_breakdown_detail_item, LAYOUT_LAYOUTANCILLARYNDCPAYMENTBREAKDOWNDETAILITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ancillary_ndc_payment_breakdown_pax_total_item, LAYOUT_LAYOUTANCILLARYNDCPAYMENTBREAKDOWNPAXTOTALITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ancillary_ndc_payment_breakdown_sub_total_item, LAYOUT_LAYOUTANCILLARYNDCPAYMENTBREAKDOWNSUBTOTALITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ancillary_ndc_solid_divider_item, LAYOUT_LAYOUTANCILLARYNDCSOLIDDIVIDERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ancillary_payment_breakdown_charges_and_fee_item, LAYOUT_LAYOUTANCILLARYPAYMENTBREAKDOWNCHARGESANDFEEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ancillary_payment_breakdown_layer, LAYOUT_LAYOUTANCILLARYPAYMENTBREAKDOWNLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ancillary_payment_paid_item, LAYOUT_LAYOUTANCILLARYPAYMENTPAIDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ancillary_payment_surcharge_item, LAYOUT_LAYOUTANCILLARYPAYMENTSURCHARGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ancillary_shopping_cart, LAYOUT_LAYOUTANCILLARYSHOPPINGCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ancillary_shopping_cart_with_item, LAYOUT_LAYOUTANCILLARYSHOPPINGCARTWITHITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cabin_preference_adapter_item, LAYOUT_LAYOUTCABINPREFERENCEADAPTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_bottom_sheet, LAYOUT_LAYOUTCOMMONBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dynamic_legend, LAYOUT_LAYOUTDYNAMICLEGEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_general_email_input, LAYOUT_LAYOUTGENERALEMAILINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_general_phone_input, LAYOUT_LAYOUTGENERALPHONEINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_meal_preselect_details, LAYOUT_LAYOUTMEALPRESELECTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_meal_selection_adapter_meal, LAYOUT_LAYOUTMEALSELECTIONADAPTERMEAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_meal_selection_adapter_name, LAYOUT_LAYOUTMEALSELECTIONADAPTERNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mmb_ancillary_order_review_contact_info, LAYOUT_LAYOUTMMBANCILLARYORDERREVIEWCONTACTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mmb_ancillary_order_review_flight_info, LAYOUT_LAYOUTMMBANCILLARYORDERREVIEWFLIGHTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mmb_ancillary_order_review_pax_order_baggage, LAYOUT_LAYOUTMMBANCILLARYORDERREVIEWPAXORDERBAGGAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mmb_ancillary_order_review_pax_order_seat, LAYOUT_LAYOUTMMBANCILLARYORDERREVIEWPAXORDERSEAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mmb_ancillary_order_review_pax_sub_view_baggage, LAYOUT_LAYOUTMMBANCILLARYORDERREVIEWPAXSUBVIEWBAGGAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mmb_ancillary_order_review_pax_sub_view_seat, LAYOUT_LAYOUTMMBANCILLARYORDERREVIEWPAXSUBVIEWSEAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mmb_ancillary_order_review_section_header, LAYOUT_LAYOUTMMBANCILLARYORDERREVIEWSECTIONHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mmb_ancillary_order_review_terms, LAYOUT_LAYOUTMMBANCILLARYORDERREVIEWTERMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mmb_hub_check_in_bag_tag_footer_item, LAYOUT_LAYOUTMMBHUBCHECKINBAGTAGFOOTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mmb_hub_check_in_bag_tag_info_item, LAYOUT_LAYOUTMMBHUBCHECKINBAGTAGINFOITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mmb_hub_guide_to_lrp, LAYOUT_LAYOUTMMBHUBGUIDETOLRP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mmb_hub_promotion_banners, LAYOUT_LAYOUTMMBHUBPROMOTIONBANNERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mmb_hub_segment_pax_info, LAYOUT_LAYOUTMMBHUBSEGMENTPAXINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mmb_hub_segment_selector, LAYOUT_LAYOUTMMBHUBSEGMENTSELECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mmb_mandatory_contact_info_input_group, LAYOUT_LAYOUTMMBMANDATORYCONTACTINFOINPUTGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mmb_segment_info, LAYOUT_LAYOUTMMBSEGMENTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_multiple_line_tab_bar, LAYOUT_LAYOUTMULTIPLELINETABBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notification_alert_bar_olss, LAYOUT_LAYOUTNOTIFICATIONALERTBAROLSS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_olci_confirmation_new_exclusive_service, LAYOUT_LAYOUTOLCICONFIRMATIONNEWEXCLUSIVESERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_olci_hub_cabin_preference, LAYOUT_LAYOUTOLCIHUBCABINPREFERENCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_olci_seat_preference_adapter_item, LAYOUT_LAYOUTOLCISEATPREFERENCEADAPTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_olss_remark_bar, LAYOUT_LAYOUTOLSSREMARKBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_page_price_layer, LAYOUT_LAYOUTPAGEPRICELAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_remark_bar, LAYOUT_LAYOUTREMARKBAR);
        // Local id 150, the last entry of group 2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_seat_map_pax_tab, LAYOUT_LAYOUTSEATMAPPAXTAB);
        // Local id 151, the first entry routed to bindLayouts151To192.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_seat_preference_adapter_item, LAYOUT_LAYOUTSEATPREFERENCEADAPTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_seat_tab, LAYOUT_LAYOUTSEATTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_seat_tab_item, LAYOUT_LAYOUTSEATTABITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_seat_tab_title, LAYOUT_LAYOUTSEATTABTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_segment_info_tab_bar, LAYOUT_LAYOUTSEGMENTINFOTABBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_seat_detail_error, LAYOUT_LAYOUTSELECTSEATDETAILERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_seat_detail_footer, LAYOUT_LAYOUTSELECTSEATDETAILFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_single_token_ineligblity, LAYOUT_LAYOUTSINGLETOKENINELIGBLITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ticket_info_item, LAYOUT_LAYOUTTICKETINFOITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_validation_alert_bar, LAYOUT_LAYOUTVALIDATIONALERTBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_common_bottom_sheet_item, LAYOUT_LISTCOMMONBOTTOMSHEETITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meal_pre_select_status_bar, LAYOUT_MEALPRESELECTSTATUSBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmb_boh_banner, LAYOUT_MMBBOHBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.olci_cabin_preference_header, LAYOUT_OLCICABINPREFERENCEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.olci_cancel_confirmation_item_passenger, LAYOUT_OLCICANCELCONFIRMATIONITEMPASSENGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.olci_cancel_confirmation_item_segment, LAYOUT_OLCICANCELCONFIRMATIONITEMSEGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.olci_cancel_confirmation_item_title, LAYOUT_OLCICANCELCONFIRMATIONITEMTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.olci_passenger_selection_item_passenger, LAYOUT_OLCIPASSENGERSELECTIONITEMPASSENGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.olci_passenger_selection_item_rloc, LAYOUT_OLCIPASSENGERSELECTIONITEMRLOC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.olci_passenger_selection_item_segment, LAYOUT_OLCIPASSENGERSELECTIONITEMSEGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.olci_passenger_selection_item_title, LAYOUT_OLCIPASSENGERSELECTIONITEMTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.olci_rating_dialog, LAYOUT_OLCIRATINGDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.olss_binding_status_bar, LAYOUT_OLSSBINDINGSTATUSBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.olss_cta_general, LAYOUT_OLSSCTAGENERAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.olss_cx_scan_detail_layout, LAYOUT_OLSSCXSCANDETAILLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.olss_cx_stored_hkid_layout, LAYOUT_OLSSCXSTOREDHKIDLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.olss_cx_stored_item_layout, LAYOUT_OLSSCXSTOREDITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.olss_cx_stored_panel_detail_content_layout, LAYOUT_OLSSCXSTOREDPANELDETAILCONTENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.olss_cx_stored_panel_detail_layout, LAYOUT_OLSSCXSTOREDPANELDETAILLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.olss_stored_panel_detail_content, LAYOUT_OLSSSTOREDPANELDETAILCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.olss_stored_panel_detail_profile_layout, LAYOUT_OLSSSTOREDPANELDETAILPROFILELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.olss_stored_panel_detail_title, LAYOUT_OLSSSTOREDPANELDETAILTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.olss_stored_panel_empty_layout, LAYOUT_OLSSSTOREDPANELEMPTYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.olss_stored_panel_layout, LAYOUT_OLSSSTOREDPANELLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.olss_stored_panel_summary_item, LAYOUT_OLSSSTOREDPANELSUMMARYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.olss_stored_panel_summary_title, LAYOUT_OLSSSTOREDPANELSUMMARYTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.olss_stored_panel_summary_use_new, LAYOUT_OLSSSTOREDPANELSUMMARYUSENEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.press_reader_banner, LAYOUT_PRESSREADERBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_dialog, LAYOUT_RATINGDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seat_legend_header, LAYOUT_SEATLEGENDHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_seat_detail_fragment, LAYOUT_SELECTSEATDETAILFRAGMENT);
        // Last entry, local id 192; getDataBinder computes (192 - 1) / 50 = 3 for it, the highest
        // group any value in this table can produce.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.white_status_bar, LAYOUT_WHITESTATUSBAR);
    }

    /**
     * Builds bindings for local ids 1 to 50, the block for which getDataBinder computes group 0.
     * Each case compares the tag with String.equals called on the literal, so a null tag or a tag
     * that is not a String fails the match without a NullPointerException. On a match a new binding
     * is built over the given component and view; on a mismatch an IllegalArgumentException naming
     * the layout and the received tag is thrown. Being public, it can be called without
     * getDataBinder's range and null-tag checks.
     */
    public final ViewDataBinding bindLayouts1To50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // An id outside 1 to 50 reaches default and yields null with no report at all, which is
        // why getDataBinder must choose the method by range before calling it.
        switch(localizedLayoutId) {
            // Local id 1, the lowest value: (1 - 1) / 50 = 0 routes it here. A view whose tag
            // names any other layout, or this one with a different number after the last
            // underscore, throws IllegalArgumentException.
            case  LAYOUT_ACTIVITYAASTBASEENTRYPAGE: {
                if ("layout/activity_aa_st_base_entry_page_0".equals(tag)) {
                    return new ActivityAaStBaseEntryPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_aa_st_base_entry_page is invalid. Received: " + tag);
            }
            // Local id 2, group 0. The tag and the binding class keep the spelling acitvity from
            // the layout name, so a tag spelled activity there would not match and would throw.
            case  LAYOUT_ACTIVITYANCILLARYBAGGAGEALLOWANCEACITVITY: {
                if ("layout/activity_ancillary_baggage_allowance_acitvity_0".equals(tag)) {
                    return new ActivityAncillaryBaggageAllowanceAcitvityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ancillary_baggage_allowance_acitvity is invalid. Received: " + tag);
            }
            // Local id 3, (3 - 1) / 50 = 0. A matching tag returns a new
            // ActivityAncillaryConfirmationBinding; passing the same view again builds another
            // binding, since nothing in this class caches instances.
            case  LAYOUT_ACTIVITYANCILLARYCONFIRMATION: {
                if ("layout/activity_ancillary_confirmation_0".equals(tag)) {
                    return new ActivityAncillaryConfirmationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ancillary_confirmation is invalid. Received: " + tag);
            }
            // Local id 4, group 0. The class built is ActivityBookingSummaryBinding2, so code that
            // casts the returned ViewDataBinding must name that class, including the 2.
            case  LAYOUT_ACTIVITYBOOKINGSUMMARY: {
                if ("layout/activity_booking_summary_0".equals(tag)) {
                    return new ActivityBookingSummaryBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_booking_summary is invalid. Received: " + tag);
            }
            // Local id 5, (5 - 1) / 50 = 0. A mismatched tag throws, so callers of getDataBinder
            // get a null binding only for unknown ids, not for this layout.
            case  LAYOUT_ACTIVITYCONTACTINFO: {
                if ("layout/activity_contact_info_0".equals(tag)) {
                    return new ActivityContactInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_contact_info is invalid. Received: " + tag);
            }
            // Local id 6, group 0. Only a String tag can match, because equals runs on the
            // literal; a tag object of any other type throws IllegalArgumentException.
            case  LAYOUT_ACTIVITYFLIGHTREARRANGE: {
                if ("layout/activity_flight_rearrange_0".equals(tag)) {
                    return new ActivityFlightRearrangeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_flight_rearrange is invalid. Received: " + tag);
            }
            // Local id 7, (7 - 1) / 50 = 0. A matching view yields an
            // ActivityFullScreenGenericPageBinding built with whatever component getDataBinder was
            // given for this call.
            case  LAYOUT_ACTIVITYFULLSCREENGENERICPAGE: {
                if ("layout/activity_full_screen_generic_page_0".equals(tag)) {
                    return new ActivityFullScreenGenericPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_full_screen_generic_page is invalid. Received: " + tag);
            }
            // Local id 8, group 0. On a mismatch the exception message names
            // activity_generic_error_stop_page, so the text alone identifies which layout received
            // the wrong tag.
            case  LAYOUT_ACTIVITYGENERICERRORSTOPPAGE: {
                if ("layout/activity_generic_error_stop_page_0".equals(tag)) {
                    return new ActivityGenericErrorStopPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_generic_error_stop_page is invalid. Received: " + tag);
            }
            // Local id 9, (9 - 1) / 50 = 0. A matching tag builds ActivityLegendKeyBinding;
            // anything else, including a tag with a suffix other than _0, throws.
            case  LAYOUT_ACTIVITYLEGENDKEY: {
                if ("layout/activity_legend_key_0".equals(tag)) {
                    return new ActivityLegendKeyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_legend_key is invalid. Received: " + tag);
            }
            // Local id 10, group 0. String equality is case-sensitive, so a tag that differs from
            // the expected one only in letter case still fails and throws.
            case  LAYOUT_ACTIVITYLVOBENEFIT: {
                if ("layout/activity_lvo_benefit_0".equals(tag)) {
                    return new ActivityLvoBenefitBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_lvo_benefit is invalid. Received: " + tag);
            }
            // Local id 11, (11 - 1) / 50 = 0. The binding built here is
            // ActivityMbpInfoPageBinding2, whose class name carries a 2 that the layout name does
            // not.
            case  LAYOUT_ACTIVITYMBPINFOPAGE: {
                if ("layout/activity_mbp_info_page_0".equals(tag)) {
                    return new ActivityMbpInfoPageBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mbp_info_page is invalid. Received: " + tag);
            }
            // Local id 12, group 0. This tag spells preselect as one word, unlike the
            // meal_pre_select layouts at 52, 87 and 162, so tags from those layouts can never
            // match here.
            case  LAYOUT_ACTIVITYMEALPRESELECTWEBVIEW: {
                if ("layout/activity_meal_preselect_web_view_0".equals(tag)) {
                    return new ActivityMealPreselectWebViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_meal_preselect_web_view is invalid. Received: " + tag);
            }
            // Local id 13, (13 - 1) / 50 = 0. Only this case handles activity_meal_selection; the
            // meal selection fragment and adapter layouts have their own ids, 53, 124 and 125.
            case  LAYOUT_ACTIVITYMEALSELECTION: {
                if ("layout/activity_meal_selection_0".equals(tag)) {
                    return new ActivityMealSelectionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_meal_selection is invalid. Received: " + tag);
            }
            // Local id 14, group 0. A mismatched tag throws, naming the received object, rather
            // than returning a partly built binding.
            case  LAYOUT_ACTIVITYMMBANCILLARYERROR: {
                if ("layout/activity_mmb_ancillary_error_0".equals(tag)) {
                    return new ActivityMmbAncillaryErrorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mmb_ancillary_error is invalid. Received: " + tag);
            }
            // Local id 15, (15 - 1) / 50 = 0. The nested order review layouts, ids 126 to 133,
            // each have their own tag and are bound in bindLayouts101To150, not here.
            case  LAYOUT_ACTIVITYMMBANCILLARYORDERREVIEW: {
                if ("layout/activity_mmb_ancillary_order_review_0".equals(tag)) {
                    return new ActivityMmbAncillaryOrderReviewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mmb_ancillary_order_review is invalid. Received: " + tag);
            }
            // Local id 16, group 0. A view carrying this payment layout's tag yields a new
            // ActivityMmbAncillaryPaymentBinding on every call; any other tag throws.
            case  LAYOUT_ACTIVITYMMBANCILLARYPAYMENT: {
                if ("layout/activity_mmb_ancillary_payment_0".equals(tag)) {
                    return new ActivityMmbAncillaryPaymentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mmb_ancillary_payment is invalid. Received: " + tag);
            }
            // Local id 17, (17 - 1) / 50 = 0. The class built is ActivityMmbFfpPageBinding2, with
            // the trailing 2 in its name.
            case  LAYOUT_ACTIVITYMMBFFPPAGE: {
                if ("layout/activity_mmb_ffp_page_0".equals(tag)) {
                    return new ActivityMmbFfpPageBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mmb_ffp_page is invalid. Received: " + tag);
            }
            // Local id 18, group 0. The v2 is part of the layout name, so the tag must end in
            // _v2_0; fragment_mmb_hub_v2 at id 57 has a tag starting with fragment_ and is bound
            // in the next method.
            case  LAYOUT_ACTIVITYMMBHUBV2: {
                if ("layout/activity_mmb_hub_v2_0".equals(tag)) {
                    return new ActivityMmbHubV2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mmb_hub_v2 is invalid. Received: " + tag);
            }
            // Local id 19, (19 - 1) / 50 = 0. This tag and the one for id 20 share the prefix
            // activity_mmb_mandatory_, but equals compares whole strings, so neither layout's view
            // can bind as the other.
            case  LAYOUT_ACTIVITYMMBMANDATORYCI: {
                if ("layout/activity_mmb_mandatory_ci_0".equals(tag)) {
                    return new ActivityMmbMandatoryCiBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mmb_mandatory_ci is invalid. Received: " + tag);
            }
            // Local id 20, group 0. A view tagged for id 19 is routed to that case by its own
            // local id and never compared here; a wrong tag on this layout throws.
            case  LAYOUT_ACTIVITYMMBMANDATORYCONTACTINFO: {
                if ("layout/activity_mmb_mandatory_contact_info_0".equals(tag)) {
                    return new ActivityMmbMandatoryContactInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mmb_mandatory_contact_info is invalid. Received: " + tag);
            }
            // Local id 21, (21 - 1) / 50 = 0. A matching tag yields
            // ActivityOlciAdditionalContentBinding; otherwise it throws, naming the tag.
            case  LAYOUT_ACTIVITYOLCIADDITIONALCONTENT: {
                if ("layout/activity_olci_additional_content_0".equals(tag)) {
                    return new ActivityOlciAdditionalContentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_olci_additional_content is invalid. Received: " + tag);
            }
            // Local id 22, group 0. This activity layout and layout_olci_hub_cabin_preference at
            // id 145 are distinct entries with distinct tags, ids and binding classes.
            case  LAYOUT_ACTIVITYOLCICABINPREFERENCE: {
                if ("layout/activity_olci_cabin_preference_0".equals(tag)) {
                    return new ActivityOlciCabinPreferenceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_olci_cabin_preference is invalid. Received: " + tag);
            }
            // Local id 23, (23 - 1) / 50 = 0. The tag for id 24 begins with this one's name but is
            // longer, so exact equality keeps the two layouts apart.
            case  LAYOUT_ACTIVITYOLCICANCELCHECKIN: {
                if ("layout/activity_olci_cancel_check_in_0".equals(tag)) {
                    return new ActivityOlciCancelCheckInBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_olci_cancel_check_in is invalid. Received: " + tag);
            }
            // Local id 24, group 0. A matching tag builds
            // ActivityOlciCancelCheckInConfirmationPageBinding2, whose class name ends in 2 while
            // the layout name does not.
            case  LAYOUT_ACTIVITYOLCICANCELCHECKINCONFIRMATIONPAGE: {
                if ("layout/activity_olci_cancel_check_in_confirmation_page_0".equals(tag)) {
                    return new ActivityOlciCancelCheckInConfirmationPageBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_olci_cancel_check_in_confirmation_page is invalid. Received: " + tag);
            }
            // Local id 25, (25 - 1) / 50 = 0. The binding class is
            // ActivityOlciChangeSeatConfirmationBinding2; a mismatched tag throws.
            case  LAYOUT_ACTIVITYOLCICHANGESEATCONFIRMATION: {
                if ("layout/activity_olci_change_seat_confirmation_0".equals(tag)) {
                    return new ActivityOlciChangeSeatConfirmationBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_olci_change_seat_confirmation is invalid. Received: " + tag);
            }
            // Local id 26, group 0. Separate from fragment_olci_confirmation at id 59, which lives
            // in bindLayouts51To100 and builds FragmentOlciConfirmationBinding2.
            case  LAYOUT_ACTIVITYOLCICONFIRMATION: {
                if ("layout/activity_olci_confirmation_0".equals(tag)) {
                    return new ActivityOlciConfirmationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_olci_confirmation is invalid. Received: " + tag);
            }
            // Local id 27, (27 - 1) / 50 = 0. The olci seat preference activity;
            // activity_seat_preference_selection at id 32 has its own tag and binding class.
            case  LAYOUT_ACTIVITYOLCISEATPREFERENCESELECTION: {
                if ("layout/activity_olci_seat_preference_selection_0".equals(tag)) {
                    return new ActivityOlciSeatPreferenceSelectionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_olci_seat_preference_selection is invalid. Received: " + tag);
            }
            // Local id 28, group 0. activity_retrieve_page at id 29 shares the activity_retrieve_
            // prefix but has a different tag, so each view binds only in its own case.
            case  LAYOUT_ACTIVITYRETRIEVEBOOKING: {
                if ("layout/activity_retrieve_booking_0".equals(tag)) {
                    return new ActivityRetrieveBookingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_retrieve_booking is invalid. Received: " + tag);
            }
            // Local id 29, (29 - 1) / 50 = 0. Builds ActivityRetrievePageBinding only on the exact
            // tag; any other value throws with a message naming activity_retrieve_page.
            case  LAYOUT_ACTIVITYRETRIEVEPAGE: {
                if ("layout/activity_retrieve_page_0".equals(tag)) {
                    return new RetrieveBookingBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_retrieve_page is invalid. Received: " + tag);
            }
            // Local id 30, group 0. Scan travel doc confirm layout; id 31 is the other scan travel
            // doc layout, with a tag ending in first_0.
            case  LAYOUT_ACTIVITYSCANTRAVELDOCCONFIRM: {
                if ("layout/activity_scan_travel_doc_confirm_0".equals(tag)) {
                    return new ActivityScanTravelDocConfirmBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_scan_travel_doc_confirm is invalid. Received: " + tag);
            }
            // Local id 31, (31 - 1) / 50 = 0. A matching tag gives
            // ActivityScanTravelDocFirstBinding; otherwise it throws.
            case  LAYOUT_ACTIVITYSCANTRAVELDOCFIRST: {
                if ("layout/activity_scan_travel_doc_first_0".equals(tag)) {
                    return new ActivityScanTravelDocFirstBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_scan_travel_doc_first is invalid. Received: " + tag);
            }
            // Local id 32, group 0. A view inflated from activity_olci_seat_preference_selection
            // carries a different tag and is handled at id 27, not here.
            case  LAYOUT_ACTIVITYSEATPREFERENCESELECTION: {
                if ("layout/activity_seat_preference_selection_0".equals(tag)) {
                    return new ActivitySeatPreferenceSelectionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_seat_preference_selection is invalid. Received: " + tag);
            }
            // Local id 33, (33 - 1) / 50 = 0. A matching tag builds ActivitySelectSeatBinding;
            // fragment_select_seat at id 62 is bound in the next method with its own class.
            case  LAYOUT_ACTIVITYSELECTSEAT: {
                if ("layout/activity_select_seat_0".equals(tag)) {
                    return new ActivitySelectSeatBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_seat is invalid. Received: " + tag);
            }
            // Local id 34, group 0. Builds ActivityServiceAvailabilityBinding for a view with the
            // exact tag, and throws for any other.
            case  LAYOUT_ACTIVITYSERVICEAVAILABILITY: {
                if ("layout/activity_service_availability_0".equals(tag)) {
                    return new ActivityServiceAvailabilityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_service_availability is invalid. Received: " + tag);
            }
            // Local id 35, (35 - 1) / 50 = 0. The class built is
            // ActivitySingleTokenCheckinBaggageBinding2; checkin is one word in this tag, unlike
            // check_in in the bag tag layouts at 134 and 135.
            case  LAYOUT_ACTIVITYSINGLETOKENCHECKINBAGGAGE: {
                if ("layout/activity_single_token_checkin_baggage_0".equals(tag)) {
                    return new ActivitySingleTokenCheckinBaggageBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_single_token_checkin_baggage is invalid. Received: " + tag);
            }
            // Local id 36, group 0. Second of the four single token activities, ids 35 to 38; a
            // matching tag builds ActivitySingleTokenCreateSuccessBinding.
            case  LAYOUT_ACTIVITYSINGLETOKENCREATESUCCESS: {
                if ("layout/activity_single_token_create_success_0".equals(tag)) {
                    return new ActivitySingleTokenCreateSuccessBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_single_token_create_success is invalid. Received: " + tag);
            }
            // Local id 37, (37 - 1) / 50 = 0. A matching tag yields
            // ActivitySingleTokenScanTravelErrorBinding; a mismatch throws.
            case  LAYOUT_ACTIVITYSINGLETOKENSCANTRAVELERROR: {
                if ("layout/activity_single_token_scan_travel_error_0".equals(tag)) {
                    return new ActivitySingleTokenScanTravelErrorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_single_token_scan_travel_error is invalid. Received: " + tag);
            }
            // Local id 38, group 0. A matching tag builds ActivitySingleTokenTermsOfUseBinding;
            // mismatches throw, naming the received tag.
            case  LAYOUT_ACTIVITYSINGLETOKENTERMSOFUSE: {
                if ("layout/activity_single_token_terms_of_use_0".equals(tag)) {
                    return new ActivitySingleTokenTermsOfUseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_single_token_terms_of_use is invalid. Received: " + tag);
            }
            // Local id 39, (39 - 1) / 50 = 0. Last layout whose name starts with activity_; ids
            // from 40 on continue the alphabetical order of the remaining names.
            case  LAYOUT_ACTIVITYUOSELECTION: {
                if ("layout/activity_uo_selection_0".equals(tag)) {
                    return new ActivityUoSelectionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_uo_selection is invalid. Received: " + tag);
            }
            // Local id 40, group 0. banner_mmb_hub is a prefix of the tag for id 41, but only the
            // exact string for this layout builds BannerMmbHubBinding.
            case  LAYOUT_BANNERMMBHUB: {
                if ("layout/banner_mmb_hub_0".equals(tag)) {
                    return new BannerMmbHubBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for banner_mmb_hub is invalid. Received: " + tag);
            }
            // Local id 41, (41 - 1) / 50 = 0. Distinct from press_reader_banner at id 188, which
            // has its own tag and builds PressReaderBannerBinding.
            case  LAYOUT_BANNERMMBHUBPRESSREADER: {
                if ("layout/banner_mmb_hub_pressreader_0".equals(tag)) {
                    return new BannerMmbHubPressreaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for banner_mmb_hub_pressreader is invalid. Received: " + tag);
            }
            // Local id 42, group 0. A matching tag builds CommonErrorBarBinding; a view of this
            // layout with any other tag throws.
            case  LAYOUT_COMMONERRORBAR: {
                if ("layout/common_error_bar_0".equals(tag)) {
                    return new CommonErrorBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for common_error_bar is invalid. Received: " + tag);
            }
            // Local id 43, (43 - 1) / 50 = 0. A view tagged for field_input_with_title yields
            // FieldInputWithTitleBinding; any other tag throws.
            case  LAYOUT_FIELDINPUTWITHTITLE: {
                if ("layout/field_input_with_title_0".equals(tag)) {
                    return new FieldInputWithTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for field_input_with_title is invalid. Received: " + tag);
            }
            // Local id 44, group 0. The flight rearrange activity and items sit at ids 6 and 81 to
            // 84, each with its own case.
            case  LAYOUT_FLIGHTREARRANGEHEADER: {
                if ("layout/flight_rearrange_header_0".equals(tag)) {
                    return new FlightRearrangeHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for flight_rearrange_header is invalid. Received: " + tag);
            }
            // Local id 45, (45 - 1) / 50 = 0. Error variant of the passenger baggage fragment; its
            // tag contains error_ and so can never equal id 46's string.
            case  LAYOUT_FRAGMENTANCILLARYERRORPASSENGERBAGGAGE: {
                if ("layout/fragment_ancillary_error_passenger_baggage_0".equals(tag)) {
                    return new FragmentAncillaryErrorPassengerBaggageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ancillary_error_passenger_baggage is invalid. Received: " + tag);
            }
            // Local id 46, group 0. A matching tag builds
            // FragmentAncillaryPassengerBaggageBinding; otherwise it throws.
            case  LAYOUT_FRAGMENTANCILLARYPASSENGERBAGGAGE: {
                if ("layout/fragment_ancillary_passenger_baggage_0".equals(tag)) {
                    return new FragmentAncillaryPassengerBaggageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ancillary_passenger_baggage is invalid. Received: " + tag);
            }
            // Local id 47, (47 - 1) / 50 = 0. A matching tag yields
            // FragmentAsiaMilesBenefitsBinding; a mismatch throws.
            case  LAYOUT_FRAGMENTASIAMILESBENEFITS: {
                if ("layout/fragment_asia_miles_benefits_0".equals(tag)) {
                    return new FragmentAsiaMilesBenefitsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_asia_miles_benefits is invalid. Received: " + tag);
            }
            // Local id 48, group 0. item_booking_summary_booking at id 75 is a separate layout and
            // binding, handled in bindLayouts51To100.
            case  LAYOUT_FRAGMENTBOOKINGSUMMARYBOOKING: {
                if ("layout/fragment_booking_summary_booking_0".equals(tag)) {
                    return new FragmentBookingSummaryBookingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_booking_summary_booking is invalid. Received: " + tag);
            }
            // Local id 49, (49 - 1) / 50 = 0. Fragment form of the health questionnaire question;
            // the item form at id 85 is bound in the next method.
            case  LAYOUT_FRAGMENTHEALTHQUESTIONNAIREQUESTION: {
                if ("layout/fragment_health_questionnaire_question_0".equals(tag)) {
                    return new FragmentHealthQuestionnaireQuestionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_health_questionnaire_question is invalid. Received: " + tag);
            }
            // Local id 50 ends this method's block: (50 - 1) / 50 = 0, while 51 gives 1, so this
            // must stay the last case in bindLayouts1To50.
            case  LAYOUT_FRAGMENTLOADBOOKINGFAIL: {
                if ("layout/fragment_load_booking_fail_0".equals(tag)) {
                    return new ErrorViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_load_booking_fail is invalid. Received: " + tag);
            }
            // Any id outside 1 to 50, such as 51, lands here and yields null with no report.
            default:
                return null;
        }
    }

    /**
     * Builds bindings for local ids 51 to 100, the block for which getDataBinder computes group 1,
     * by the same tag test as bindLayouts1To50. An exact tag gives a new binding; a wrong one
     * throws IllegalArgumentException with a message and the tag. Being public, it accepts any id,
     * but only these fifty have cases.
     */
    public final ViewDataBinding bindLayouts51To100(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Ids below 51 or above 100 reach default here, so a case placed in the wrong method is
        // never found through getDataBinder.
        switch(localizedLayoutId) {
            // Local id 51 opens this block: (51 - 1) / 50 = 1. Were this case moved to
            // bindLayouts1To50, getDataBinder would still call this method and the switch would
            // fall to default.
            case  LAYOUT_FRAGMENTLOADING: {
                if ("layout/fragment_loading_0".equals(tag)) {
                    return new FragmentLoadingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_loading is invalid. Received: " + tag);
            }
            // Local id 52, group 1. A matching tag builds FragmentMealPreSelectContentBinding;
            // pre_select is split into two words in this tag.
            case  LAYOUT_FRAGMENTMEALPRESELECTCONTENT: {
                if ("layout/fragment_meal_pre_select_content_0".equals(tag)) {
                    return new FragmentMealPreSelectContentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_meal_pre_select_content is invalid. Received: " + tag);
            }
            // Local id 53, (53 - 1) / 50 = 1. A matching tag yields
            // FragmentMealSelectionSegmentBinding; a mismatch throws.
            case  LAYOUT_FRAGMENTMEALSELECTIONSEGMENT: {
                if ("layout/fragment_meal_selection_segment_0".equals(tag)) {
                    return new FragmentMealSelectionSegmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_meal_selection_segment is invalid. Received: " + tag);
            }
            // Local id 54, group 1. The infant card and the pax card at id 55 differ only in the
            // word before _card_0, and only a full match counts.
            case  LAYOUT_FRAGMENTMMBHUBINFANTCARD: {
                if ("layout/fragment_mmb_hub_infant_card_0".equals(tag)) {
                    return new FragmentMmbHubInfantCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mmb_hub_infant_card is invalid. Received: " + tag);
            }
            // Local id 55, (55 - 1) / 50 = 1. Builds FragmentMmbHubPaxCardBinding on an exact tag;
            // otherwise it throws, naming the received tag.
            case  LAYOUT_FRAGMENTMMBHUBPAXCARD: {
                if ("layout/fragment_mmb_hub_pax_card_0".equals(tag)) {
                    return new FragmentMmbHubPaxCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mmb_hub_pax_card is invalid. Received: " + tag);
            }
            // Local id 56, group 1. layout_mmb_hub_segment_selector at id 139 is a different entry
            // with its own tag and class.
            case  LAYOUT_FRAGMENTMMBHUBSEGMENTSELECTORPAGE: {
                if ("layout/fragment_mmb_hub_segment_selector_page_0".equals(tag)) {
                    return new FragmentMmbHubSegmentSelectorPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mmb_hub_segment_selector_page is invalid. Received: " + tag);
            }
            // Local id 57, (57 - 1) / 50 = 1. Fragment counterpart of activity_mmb_hub_v2 at id
            // 18; each has its own tag and binding class.
            case  LAYOUT_FRAGMENTMMBHUBV2: {
                if ("layout/fragment_mmb_hub_v2_0".equals(tag)) {
                    return new FragmentMmbHubV2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mmb_hub_v2 is invalid. Received: " + tag);
            }
            // Local id 58, group 1. A matching tag yields FragmentMpoBenefitsBinding; any other
            // tag throws.
            case  LAYOUT_FRAGMENTMPOBENEFITS: {
                if ("layout/fragment_mpo_benefits_0".equals(tag)) {
                    return new FragmentMpoBenefitsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mpo_benefits is invalid. Received: " + tag);
            }
            // Local id 59, (59 - 1) / 50 = 1. Builds FragmentOlciConfirmationBinding2, with the
            // trailing 2 in the class name; the activity at id 26 builds a different class.
            case  LAYOUT_FRAGMENTOLCICONFIRMATION: {
                if ("layout/fragment_olci_confirmation_0".equals(tag)) {
                    return new FragmentOlciConfirmationBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_olci_confirmation is invalid. Received: " + tag);
            }
            // Local id 60, group 1. The olci seat preference fragment, kept apart from
            // fragment_seat_preference at id 61 by the full tag string.
            case  LAYOUT_FRAGMENTOLCISEATPREFERENCE: {
                if ("layout/fragment_olci_seat_preference_0".equals(tag)) {
                    return new FragmentOlciSeatPreferenceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_olci_seat_preference is invalid. Received: " + tag);
            }
            // Local id 61, (61 - 1) / 50 = 1. A matching tag builds FragmentSeatPreferenceBinding;
            // the olci version is id 60.
            case  LAYOUT_FRAGMENTSEATPREFERENCE: {
                if ("layout/fragment_seat_preference_0".equals(tag)) {
                    return new FragmentSeatPreferenceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_seat_preference is invalid. Received: " + tag);
            }
            // Local id 62, group 1. The tag for id 63 begins with fragment_select_seat, yet equals
            // rejects it here because the two strings differ in length.
            case  LAYOUT_FRAGMENTSELECTSEAT: {
                if ("layout/fragment_select_seat_0".equals(tag)) {
                    return new FragmentSelectSeatBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_seat is invalid. Received: " + tag);
            }
            // Local id 63, (63 - 1) / 50 = 1. Builds FragmentSelectSeatPreferenceBinding on an
            // exact tag, and throws otherwise.
            case  LAYOUT_FRAGMENTSELECTSEATPREFERENCE: {
                if ("layout/fragment_select_seat_preference_0".equals(tag)) {
                    return new FragmentSelectSeatPreferenceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_seat_preference is invalid. Received: " + tag);
            }
            // Local id 64, group 1. The only include_ layout in the table; a matching tag builds
            // IncludeNonMemberBookingInputFieldsBinding.
            case  LAYOUT_INCLUDENONMEMBERBOOKINGINPUTFIELDS: {
                if ("layout/include_non_member_booking_input_fields_0".equals(tag)) {
                    return new IncludeNonMemberBookingInputFieldsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for include_non_member_booking_input_fields is invalid. Received: " + tag);
            }
            // Local id 65, (65 - 1) / 50 = 1. First of four baggage allowance item layouts, ids 65
            // to 68, each with its own tag.
            case  LAYOUT_ITEMANCILLARYBAGGAGEALLOWANCENOTICE: {
                if ("layout/item_ancillary_baggage_allowance_notice_0".equals(tag)) {
                    return new ItemAncillaryBaggageAllowanceNoticeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ancillary_baggage_allowance_notice is invalid. Received: " + tag);
            }
            // Local id 66, group 1. A matching tag yields
            // ItemAncillaryBaggageAllowanceRemarkPanelBinding; a mismatch throws.
            case  LAYOUT_ITEMANCILLARYBAGGAGEALLOWANCEREMARKPANEL: {
                if ("layout/item_ancillary_baggage_allowance_remark_panel_0".equals(tag)) {
                    return new ItemAncillaryBaggageAllowanceRemarkPanelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ancillary_baggage_allowance_remark_panel is invalid. Received: " + tag);
            }
            // Local id 67, (67 - 1) / 50 = 1. The tag and class use the spelling wavier as it
            // stands; id 68 adds _title to the same name and is a separate case.
            case  LAYOUT_ITEMANCILLARYBAGGAGEALLOWANCESHAREDWAVIER: {
                if ("layout/item_ancillary_baggage_allowance_shared_wavier_0".equals(tag)) {
                    return new ItemAncillaryBaggageAllowanceSharedWavierBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ancillary_baggage_allowance_shared_wavier is invalid. Received: " + tag);
            }
            // Local id 68, group 1. A view tagged for id 67 does not match here, because its tag
            // lacks the _title part.
            case  LAYOUT_ITEMANCILLARYBAGGAGEALLOWANCESHAREDWAVIERTITLE: {
                if ("layout/item_ancillary_baggage_allowance_shared_wavier_title_0".equals(tag)) {
                    return new ItemAncillaryBaggageAllowanceSharedWavierTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ancillary_baggage_allowance_shared_wavier_title is invalid. Received: " + tag);
            }
            // Local id 69, (69 - 1) / 50 = 1. A matching tag builds
            // ItemAncillarySegmentPassengerBaggageDetailBinding; otherwise it throws.
            case  LAYOUT_ITEMANCILLARYSEGMENTPASSENGERBAGGAGEDETAIL: {
                if ("layout/item_ancillary_segment_passenger_baggage_detail_0".equals(tag)) {
                    return new ItemAncillarySegmentPassengerBaggageDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ancillary_segment_passenger_baggage_detail is invalid. Received: " + tag);
            }
            // Local id 70, group 1. First of four segment status layouts, ids 70 to 73, whose tags
            // differ only in the last word before _0.
            case  LAYOUT_ITEMBOOKINGSEGMENTSTATUSCOMPANION: {
                if ("layout/item_booking_segment_status_companion_0".equals(tag)) {
                    return new ItemBookingSegmentStatusCompanionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_booking_segment_status_companion is invalid. Received: " + tag);
            }
            // Local id 71, (71 - 1) / 50 = 1. A matching tag yields
            // ItemBookingSegmentStatusOnHoldBinding.
            case  LAYOUT_ITEMBOOKINGSEGMENTSTATUSONHOLD: {
                if ("layout/item_booking_segment_status_on_hold_0".equals(tag)) {
                    return new ItemBookingSegmentStatusOnHoldBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_booking_segment_status_on_hold is invalid. Received: " + tag);
            }
            // Local id 72, group 1. Builds ItemBookingSegmentStatusRedemptionBinding on an exact
            // tag, else it throws.
            case  LAYOUT_ITEMBOOKINGSEGMENTSTATUSREDEMPTION: {
                if ("layout/item_booking_segment_status_redemption_0".equals(tag)) {
                    return new ItemBookingSegmentStatusRedemptionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_booking_segment_status_redemption is invalid. Received: " + tag);
            }
            // Local id 73, (73 - 1) / 50 = 1. A matching tag builds
            // ItemBookingSegmentStatusStaffBinding; last of the segment status group.
            case  LAYOUT_ITEMBOOKINGSEGMENTSTATUSSTAFF: {
                if ("layout/item_booking_segment_status_staff_0".equals(tag)) {
                    return new ItemBookingSegmentStatusStaffBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_booking_segment_status_staff is invalid. Received: " + tag);
            }
            // Local id 74, group 1. First of seven booking summary item layouts, ids 74 to 80.
            case  LAYOUT_ITEMBOOKINGSUMMARYADDBOOKINGPANEL: {
                if ("layout/item_booking_summary_add_booking_panel_0".equals(tag)) {
                    return new ItemBookingSummaryAddBookingPanelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_booking_summary_add_booking_panel is invalid. Received: " + tag);
            }
            // Local id 75, (75 - 1) / 50 = 1. fragment_booking_summary_booking at id 48 is handled
            // in the previous method with its own tag.
            case  LAYOUT_ITEMBOOKINGSUMMARYBOOKING: {
                if ("layout/item_booking_summary_booking_0".equals(tag)) {
                    return new ItemBookingSummaryBookingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_booking_summary_booking is invalid. Received: " + tag);
            }
            // Local id 76, group 1. A matching tag yields ItemBookingSummaryFailedBinding; any
            // other tag throws.
            case  LAYOUT_ITEMBOOKINGSUMMARYFAILED: {
                if ("layout/item_booking_summary_failed_0".equals(tag)) {
                    return new ItemBookingSummaryFailedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_booking_summary_failed is invalid. Received: " + tag);
            }
            // Local id 77, (77 - 1) / 50 = 1. A matching tag builds
            // ItemBookingSummaryLastUpdateTimestampBinding.
            case  LAYOUT_ITEMBOOKINGSUMMARYLASTUPDATETIMESTAMP: {
                if ("layout/item_booking_summary_last_update_timestamp_0".equals(tag)) {
                    return new ItemBookingSummaryLastUpdateTimestampBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_booking_summary_last_update_timestamp is invalid. Received: " + tag);
            }
            // Local id 78, group 1. The no-booking and past-booking remark layouts at 78 and 79
            // are told apart only by their full tags.
            case  LAYOUT_ITEMBOOKINGSUMMARYNOBOOKINGREMARK: {
                if ("layout/item_booking_summary_no_booking_remark_0".equals(tag)) {
                    return new ItemBookingSummaryNoBookingRemarkBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_booking_summary_no_booking_remark is invalid. Received: " + tag);
            }
            // Local id 79, (79 - 1) / 50 = 1. Builds ItemBookingSummaryPastBookingRemarkBinding on
            // an exact tag.
            case  LAYOUT_ITEMBOOKINGSUMMARYPASTBOOKINGREMARK: {
                if ("layout/item_booking_summary_past_booking_remark_0".equals(tag)) {
                    return new ItemBookingSummaryPastBookingRemarkBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_booking_summary_past_booking_remark is invalid. Received: " + tag);
            }
            // Local id 80, group 1. A matching tag builds ItemBookingSummarySegmentBinding; last
            // of the booking summary items.
            case  LAYOUT_ITEMBOOKINGSUMMARYSEGMENT: {
                if ("layout/item_booking_summary_segment_0".equals(tag)) {
                    return new ItemBookingSummarySegmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_booking_summary_segment is invalid. Received: " + tag);
            }
            // Local id 81, (81 - 1) / 50 = 1. The tags of ids 82 and 83 start with this layout's
            // name, so only an exact equality picks this case.
            case  LAYOUT_ITEMFLIGHTREARRANGEFLIGHTSEGMENT: {
                if ("layout/item_flight_rearrange_flight_segment_0".equals(tag)) {
                    return new ItemFlightRearrangeFlightSegmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_flight_rearrange_flight_segment is invalid. Received: " + tag);
            }
            // Local id 82, group 1. A matching tag yields
            // ItemFlightRearrangeFlightSegmentFullItineraryBinding.
            case  LAYOUT_ITEMFLIGHTREARRANGEFLIGHTSEGMENTFULLITINERARY: {
                if ("layout/item_flight_rearrange_flight_segment_full_itinerary_0".equals(tag)) {
                    return new ItemFlightRearrangeFlightSegmentFullItineraryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_flight_rearrange_flight_segment_full_itinerary is invalid. Received: " + tag);
            }
            // Local id 83, (83 - 1) / 50 = 1. flight_rearrange_header at id 44 is a different
            // layout with a different tag.
            case  LAYOUT_ITEMFLIGHTREARRANGEFLIGHTSEGMENTHEADER: {
                if ("layout/item_flight_rearrange_flight_segment_header_0".equals(tag)) {
                    return new ItemFlightRearrangeFlightSegmentHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_flight_rearrange_flight_segment_header is invalid. Received: " + tag);
            }
            // Local id 84, group 1. A matching tag builds ItemFlightRearrangeInstructionsBinding;
            // otherwise it throws.
            case  LAYOUT_ITEMFLIGHTREARRANGEINSTRUCTIONS: {
                if ("layout/item_flight_rearrange_instructions_0".equals(tag)) {
                    return new ItemFlightRearrangeInstructionsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_flight_rearrange_instructions is invalid. Received: " + tag);
            }
            // Local id 85, (85 - 1) / 50 = 1. Item form of the health questionnaire question; the
            // fragment form is id 49 in bindLayouts1To50.
            case  LAYOUT_ITEMHEALTHQUESTIONNAIREQUESTION: {
                if ("layout/item_health_questionnaire_question_0".equals(tag)) {
                    return new ItemHealthQuestionnaireQuestionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_health_questionnaire_question is invalid. Received: " + tag);
            }
            // Local id 86, group 1. A matching tag yields ItemLegendIconBinding; a mismatch
            // throws.
            case  LAYOUT_ITEMLEGENDICON: {
                if ("layout/item_legend_icon_0".equals(tag)) {
                    return new ItemLegendIconBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_legend_icon is invalid. Received: " + tag);
            }
            // Local id 87, (87 - 1) / 50 = 1. Builds ItemMealPreSelectGeneralErrorBinding on an
            // exact tag.
            case  LAYOUT_ITEMMEALPRESELECTGENERALERROR: {
                if ("layout/item_meal_pre_select_general_error_0".equals(tag)) {
                    return new ItemMealPreSelectGeneralErrorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_meal_pre_select_general_error is invalid. Received: " + tag);
            }
            // Local id 88, group 1. A matching tag builds ItemNoticeWithTextLinkBinding.
            case  LAYOUT_ITEMNOTICEWITHTEXTLINK: {
                if ("layout/item_notice_with_text_link_0".equals(tag)) {
                    return new ItemNoticeWithTextLinkBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_notice_with_text_link is invalid. Received: " + tag);
            }
            // Local id 89, (89 - 1) / 50 = 1. A matching tag yields
            // ItemOlciChangeSeatColumnBinding; otherwise it throws, naming the tag.
            case  LAYOUT_ITEMOLCICHANGESEATCOLUMN: {
                if ("layout/item_olci_change_seat_column_0".equals(tag)) {
                    return new ItemOlciChangeSeatColumnBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_olci_change_seat_column is invalid. Received: " + tag);
            }
            // Local id 90, group 1. First of four olci confirmation items, ids 90 to 93, whose
            // tags share the item_olci_confirmation_ prefix.
            case  LAYOUT_ITEMOLCICONFIRMATIONFLIGHT: {
                if ("layout/item_olci_confirmation_flight_0".equals(tag)) {
                    return new ItemOlciConfirmationFlightBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_olci_confirmation_flight is invalid. Received: " + tag);
            }
            // Local id 91, (91 - 1) / 50 = 1. Builds ItemOlciConfirmationPassengerInfoBinding on
            // an exact tag.
            case  LAYOUT_ITEMOLCICONFIRMATIONPASSENGERINFO: {
                if ("layout/item_olci_confirmation_passenger_info_0".equals(tag)) {
                    return new ItemOlciConfirmationPassengerInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_olci_confirmation_passenger_info is invalid. Received: " + tag);
            }
            // Local id 92, group 1. A matching tag builds ItemOlciConfirmationRemarkBinding.
            case  LAYOUT_ITEMOLCICONFIRMATIONREMARK: {
                if ("layout/item_olci_confirmation_remark_0".equals(tag)) {
                    return new ItemOlciConfirmationRemarkBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_olci_confirmation_remark is invalid. Received: " + tag);
            }
            // Local id 93, (93 - 1) / 50 = 1. A matching tag yields
            // ItemOlciConfirmationReportTimeMsgBinding; last of the olci confirmation items.
            case  LAYOUT_ITEMOLCICONFIRMATIONREPORTTIMEMSG: {
                if ("layout/item_olci_confirmation_report_time_msg_0".equals(tag)) {
                    return new ItemOlciConfirmationReportTimeMsgBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_olci_confirmation_report_time_msg is invalid. Received: " + tag);
            }
            // Local id 94, group 1. Last item_ layout in the alphabetical order; a matching tag
            // builds ItemSingleTextSelectionBinding.
            case  LAYOUT_ITEMSINGLETEXTSELECTION: {
                if ("layout/item_single_text_selection_0".equals(tag)) {
                    return new ItemSingleTextSelectionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_single_text_selection is invalid. Received: " + tag);
            }
            // Local id 95, (95 - 1) / 50 = 1. First of the layout_ancillary entries, which run to
            // id 117 and so span this method and the next.
            case  LAYOUT_LAYOUTANCILLARYBRANDFARELABEL: {
                if ("layout/layout_ancillary_brand_fare_label_0".equals(tag)) {
                    return new LayoutAncillaryBrandFareLabelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_ancillary_brand_fare_label is invalid. Received: " + tag);
            }
            // Local id 96, group 1. A matching tag builds
            // LayoutAncillaryConfirmationBaggageTitleBinding.
            case  LAYOUT_LAYOUTANCILLARYCONFIRMATIONBAGGAGETITLE: {
                if ("layout/layout_ancillary_confirmation_baggage_title_0".equals(tag)) {
                    return new LayoutAncillaryConfirmationBaggageTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_ancillary_confirmation_baggage_title is invalid. Received: " + tag);
            }
            // Local id 97, (97 - 1) / 50 = 1. A matching tag yields
            // LayoutAncillaryConfirmationFlightInfoBinding.
            case  LAYOUT_LAYOUTANCILLARYCONFIRMATIONFLIGHTINFO: {
                if ("layout/layout_ancillary_confirmation_flight_info_0".equals(tag)) {
                    return new LayoutAncillaryConfirmationFlightInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_ancillary_confirmation_flight_info is invalid. Received: " + tag);
            }
            // Local id 98, group 1. Builds LayoutAncillaryConfirmationLoungeTitleBinding on an
            // exact tag.
            case  LAYOUT_LAYOUTANCILLARYCONFIRMATIONLOUNGETITLE: {
                if ("layout/layout_ancillary_confirmation_lounge_title_0".equals(tag)) {
                    return new LayoutAncillaryConfirmationLoungeTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_ancillary_confirmation_lounge_title is invalid. Received: " + tag);
            }
            // Local id 99, (99 - 1) / 50 = 1. A matching tag builds
            // LayoutAncillaryConfirmationMessageLayerBinding.
            case  LAYOUT_LAYOUTANCILLARYCONFIRMATIONMESSAGELAYER: {
                if ("layout/layout_ancillary_confirmation_message_layer_0".equals(tag)) {
                    return new LayoutAncillaryConfirmationMessageLayerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_ancillary_confirmation_message_layer is invalid. Received: " + tag);
            }
            // Local id 100 closes this block: (100 - 1) / 50 = 1, whereas 101 gives 2, so the
            // remaining confirmation layouts continue in bindLayouts101To150.
            case  LAYOUT_LAYOUTANCILLARYCONFIRMATIONPAYMENTDETAILS: {
                if ("layout/layout_ancillary_confirmation_payment_details_0".equals(tag)) {
                    return new LayoutAncillaryConfirmationPaymentDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_ancillary_confirmation_payment_details is invalid. Received: " + tag);
            }
            // Ids outside 51 to 100 end here with null and no report.
            default:
                return null;
        }
    }

    /**
     * Builds bindings for local ids 101 to 150, group 2 in getDataBinder, with the same exact-tag
     * test and the same throw on a mismatch. Every binding returned is newly
     * constructed over the view passed in.
     */
    public final ViewDataBinding bindLayouts101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // An id from another block reaches default, so this method alone cannot bind layouts 1 to
        // 100 or 151 to 192.
        switch(localizedLayoutId) {
            // Local id 101 opens group 2, since (101 - 1) / 50 = 2; this product item continues
            // the confirmation layouts begun at id 96.
            case  LAYOUT_LAYOUTANCILLARYCONFIRMATIONPRODUCTITEM: {
                if ("layout/layout_ancillary_confirmation_product_item_0".equals(tag)) {
                    return new LayoutAncillaryConfirmationProductItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_ancillary_confirmation_product_item is invalid. Received: " + tag);
            }
            // Local id 102, group 2. A matching tag builds
            // LayoutAncillaryConfirmationPurchaseTitleBinding.
            case  LAYOUT_LAYOUTANCILLARYCONFIRMATIONPURCHASETITLE: {
                if ("layout/layout_ancillary_confirmation_purchase_title_0".equals(tag)) {
                    return new LayoutAncillaryConfirmationPurchaseTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_ancillary_confirmation_purchase_title is invalid. Received: " + tag);
            }
            // Local id 103, (103 - 1) / 50 = 2. A matching tag yields
            // LayoutAncillaryConfirmationSeatTitleBinding; last of the confirmation layouts.
            case  LAYOUT_LAYOUTANCILLARYCONFIRMATIONSEATTITLE: {
                if ("layout/layout_ancillary_confirmation_seat_title_0".equals(tag)) {
                    return new LayoutAncillaryConfirmationSeatTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_ancillary_confirmation_seat_title is invalid. Received: " + tag);
            }
            // Local id 104, group 2. First of the ndc layouts, ids 104 to 111.
            case  LAYOUT_LAYOUTANCILLARYNDCCONFIRMATIONPRICE: {
                if ("layout/layout_ancillary_ndc_confirmation_price_0".equals(tag)) {
                    return new LayoutAncillaryNdcConfirmationPriceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_ancillary_ndc_confirmation_price is invalid. Received: " + tag);
            }
            // Local id 105, (105 - 1) / 50 = 2. The plain divider; the solid divider at id 111 has
            // solid_ in its tag and cannot match here.
            case  LAYOUT_LAYOUTANCILLARYNDCDIVIDERITEM: {
                if ("layout/layout_ancillary_ndc_divider_item_0".equals(tag)) {
                    return new LayoutAncillaryNdcDividerItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_ancillary_ndc_divider_item is invalid. Received: " + tag);
            }
            // Local id 106, group 2. A matching tag builds
            // LayoutAncillaryNdcHeaderTitleItemBinding.
            case  LAYOUT_LAYOUTANCILLARYNDCHEADERTITLEITEM: {
                if ("layout/layout_ancillary_ndc_header_title_item_0".equals(tag)) {
                    return new LayoutAncillaryNdcHeaderTitleItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_ancillary_ndc_header_title_item is invalid. Received: " + tag);
            }
            // Local id 107, (107 - 1) / 50 = 2. First of four ndc payment breakdown items, ids 107
            // to 110.
            case  LAYOUT_LAYOUTANCILLARYNDCPAYMENTBREAKDOWNBOOKINGTOTALITEM: {
                if ("layout/layout_ancillary_ndc_payment_breakdown_booking_total_item_0".equals(tag)) {
                    return new LayoutAncillaryNdcPaymentBreakdownBookingTotalItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_ancillary_ndc_payment_breakdown_booking_total_item is invalid. Received: " + tag);
            }
            // Local id 108, group 2. A matching tag yields
            // LayoutAncillaryNdcPaymentBreakdownDetailItemBinding.
            case  LAYOUT_LAYOUTANCILLARYNDCPAYMENTBREAKDOWNDETAILITEM: {
                if ("layout/layout_ancillary_ndc_payment_breakdown_detail_item_0".equals(tag)) {
                    return new LayoutAncillaryNdcPaymentBreakdownDetailItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_ancillary_ndc_payment_breakdown_detail_item is invalid. Received: " + tag);
            }
            // Local id 109, (109 - 1) / 50 = 2. Builds
            // LayoutAncillaryNdcPaymentBreakdownPaxTotalItemBinding on an exact tag.
            case  LAYOUT_LAYOUTANCILLARYNDCPAYMENTBREAKDOWNPAXTOTALITEM: {
                if ("layout/layout_ancillary_ndc_payment_breakdown_pax_total_item_0".equals(tag)) {
                    return new LayoutAncillaryNdcPaymentBreakdownPaxTotalItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_ancillary_ndc_payment_breakdown_pax_total_item is invalid. Received: " + tag);
            }
            // Local id 110, group 2. A matching tag builds
            // LayoutAncillaryNdcPaymentBreakdownSubTotalItemBinding.
            case  LAYOUT_LAYOUTANCILLARYNDCPAYMENTBREAKDOWNSUBTOTALITEM: {
                if ("layout/layout_ancillary_ndc_payment_breakdown_sub_total_item_0".equals(tag)) {
                    return new LayoutAncillaryNdcPaymentBreakdownSubTotalItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_ancillary_ndc_payment_breakdown_sub_total_item is invalid. Received: " + tag);
            }
            // Local id 111, (111 - 1) / 50 = 2. A matching tag yields
            // LayoutAncillaryNdcSolidDividerItemBinding; last ndc entry.
            case  LAYOUT_LAYOUTANCILLARYNDCSOLIDDIVIDERITEM: {
                if ("layout/layout_ancillary_ndc_solid_divider_item_0".equals(tag)) {
                    return new LayoutAncillaryNdcSolidDividerItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_ancillary_ndc_solid_divider_item is invalid. Received: " + tag);
            }
            // Local id 112, group 2. Payment breakdown item without ndc in its name; the ndc
            // breakdown items are ids 107 to 110.
            case  LAYOUT_LAYOUTANCILLARYPAYMENTBREAKDOWNCHARGESANDFEEITEM: {
                if ("layout/layout_ancillary_payment_breakdown_charges_and_fee_item_0".equals(tag)) {
                    return new LayoutAncillaryPaymentBreakdownChargesAndFeeItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_ancillary_payment_breakdown_charges_and_fee_item is invalid. Received: " + tag);
            }
            // Local id 113, (113 - 1) / 50 = 2. A matching tag builds
            // LayoutAncillaryPaymentBreakdownLayerBinding.
            case  LAYOUT_LAYOUTANCILLARYPAYMENTBREAKDOWNLAYER: {
                if ("layout/layout_ancillary_payment_breakdown_layer_0".equals(tag)) {
                    return new LayoutAncillaryPaymentBreakdownLayerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_ancillary_payment_breakdown_layer is invalid. Received: " + tag);
            }
            // Local id 114, group 2. Builds LayoutAncillaryPaymentPaidItemBinding on an exact tag.
            case  LAYOUT_LAYOUTANCILLARYPAYMENTPAIDITEM: {
                if ("layout/layout_ancillary_payment_paid_item_0".equals(tag)) {
                    return new LayoutAncillaryPaymentPaidItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_ancillary_payment_paid_item is invalid. Received: " + tag);
            }
            // Local id 115, (115 - 1) / 50 = 2. A matching tag yields
            // LayoutAncillaryPaymentSurchargeItemBinding.
            case  LAYOUT_LAYOUTANCILLARYPAYMENTSURCHARGEITEM: {
                if ("layout/layout_ancillary_payment_surcharge_item_0".equals(tag)) {
                    return new LayoutAncillaryPaymentSurchargeItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_ancillary_payment_surcharge_item is invalid. Received: " + tag);
            }
            // Local id 116, group 2. The tag for id 117 extends this one with _with_item, which
            // equality rejects here.
            case  LAYOUT_LAYOUTANCILLARYSHOPPINGCART: {
                if ("layout/layout_ancillary_shopping_cart_0".equals(tag)) {
                    return new LayoutAncillaryShoppingCartBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_ancillary_shopping_cart is invalid. Received: " + tag);
            }
            // Local id 117, (117 - 1) / 50 = 2. Last layout_ancillary entry; a matching tag builds
            // LayoutAncillaryShoppingCartWithItemBinding.
            case  LAYOUT_LAYOUTANCILLARYSHOPPINGCARTWITHITEM: {
                if ("layout/layout_ancillary_shopping_cart_with_item_0".equals(tag)) {
                    return new LayoutAncillaryShoppingCartWithItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_ancillary_shopping_cart_with_item is invalid. Received: " + tag);
            }
            // Local id 118, group 2. The seat preference adapter items at 146 and 151 are separate
            // layouts with their own tags.
            case  LAYOUT_LAYOUTCABINPREFERENCEADAPTERITEM: {
                if ("layout/layout_cabin_preference_adapter_item_0".equals(tag)) {
                    return new LayoutCabinPreferenceAdapterItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_cabin_preference_adapter_item is invalid. Received: " + tag);
            }
            // Local id 119, (119 - 1) / 50 = 2. list_common_bottom_sheet_item at id 161 is a
            // separate entry, bound in the next method.
            case  LAYOUT_LAYOUTCOMMONBOTTOMSHEET: {
                if ("layout/layout_common_bottom_sheet_0".equals(tag)) {
                    return new LayoutCommonBottomSheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_common_bottom_sheet is invalid. Received: " + tag);
            }
            // Local id 120, group 2. A matching tag builds LayoutDynamicLegendBinding; otherwise
            // it throws.
            case  LAYOUT_LAYOUTDYNAMICLEGEND: {
                if ("layout/layout_dynamic_legend_0".equals(tag)) {
                    return new LayoutDynamicLegendBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_dynamic_legend is invalid. Received: " + tag);
            }
            // Local id 121, (121 - 1) / 50 = 2. Email and phone input layouts at 121 and 122 are
            // told apart by the last word of their tags.
            case  LAYOUT_LAYOUTGENERALEMAILINPUT: {
                if ("layout/layout_general_email_input_0".equals(tag)) {
                    return new LayoutGeneralEmailInputBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_general_email_input is invalid. Received: " + tag);
            }
            // Local id 122, group 2. A matching tag yields LayoutGeneralPhoneInputBinding.
            case  LAYOUT_LAYOUTGENERALPHONEINPUT: {
                if ("layout/layout_general_phone_input_0".equals(tag)) {
                    return new LayoutGeneralPhoneInputBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_general_phone_input is invalid. Received: " + tag);
            }
            // Local id 123, (123 - 1) / 50 = 2. preselect is one word in this tag, as in
            // activity_meal_preselect_web_view at id 12.
            case  LAYOUT_LAYOUTMEALPRESELECTDETAILS: {
                if ("layout/layout_meal_preselect_details_0".equals(tag)) {
                    return new LayoutMealPreselectDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_meal_preselect_details is invalid. Received: " + tag);
            }
            // Local id 124, group 2. A matching tag builds LayoutMealSelectionAdapterMealBinding.
            case  LAYOUT_LAYOUTMEALSELECTIONADAPTERMEAL: {
                if ("layout/layout_meal_selection_adapter_meal_0".equals(tag)) {
                    return new LayoutMealSelectionAdapterMealBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_meal_selection_adapter_meal is invalid. Received: " + tag);
            }
            // Local id 125, (125 - 1) / 50 = 2. A matching tag yields
            // LayoutMealSelectionAdapterNameBinding.
            case  LAYOUT_LAYOUTMEALSELECTIONADAPTERNAME: {
                if ("layout/layout_meal_selection_adapter_name_0".equals(tag)) {
                    return new LayoutMealSelectionAdapterNameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_meal_selection_adapter_name is invalid. Received: " + tag);
            }
            // Local id 126, group 2. First of eight order review parts, ids 126 to 133; the order
            // review activity is id 15.
            case  LAYOUT_LAYOUTMMBANCILLARYORDERREVIEWCONTACTINFO: {
                if ("layout/layout_mmb_ancillary_order_review_contact_info_0".equals(tag)) {
                    return new LayoutMmbAncillaryOrderReviewContactInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_mmb_ancillary_order_review_contact_info is invalid. Received: " + tag);
            }
            // Local id 127, (127 - 1) / 50 = 2. A matching tag builds
            // LayoutMmbAncillaryOrderReviewFlightInfoBinding.
            case  LAYOUT_LAYOUTMMBANCILLARYORDERREVIEWFLIGHTINFO: {
                if ("layout/layout_mmb_ancillary_order_review_flight_info_0".equals(tag)) {
                    return new LayoutMmbAncillaryOrderReviewFlightInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_mmb_ancillary_order_review_flight_info is invalid. Received: " + tag);
            }
            // Local id 128, group 2. Pax order baggage; the sub view baggage layout at 130 shares
            // most of the name but has its own tag.
            case  LAYOUT_LAYOUTMMBANCILLARYORDERREVIEWPAXORDERBAGGAGE: {
                if ("layout/layout_mmb_ancillary_order_review_pax_order_baggage_0".equals(tag)) {
                    return new LayoutMmbAncillaryOrderReviewPaxOrderBaggageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_mmb_ancillary_order_review_pax_order_baggage is invalid. Received: " + tag);
            }
            // Local id 129, (129 - 1) / 50 = 2. Builds
            // LayoutMmbAncillaryOrderReviewPaxOrderSeatBinding on an exact tag.
            case  LAYOUT_LAYOUTMMBANCILLARYORDERREVIEWPAXORDERSEAT: {
                if ("layout/layout_mmb_ancillary_order_review_pax_order_seat_0".equals(tag)) {
                    return new LayoutMmbAncillaryOrderReviewPaxOrderSeatBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_mmb_ancillary_order_review_pax_order_seat is invalid. Received: " + tag);
            }
            // Local id 130, group 2. A matching tag yields
            // LayoutMmbAncillaryOrderReviewPaxSubViewBaggageBinding.
            case  LAYOUT_LAYOUTMMBANCILLARYORDERREVIEWPAXSUBVIEWBAGGAGE: {
                if ("layout/layout_mmb_ancillary_order_review_pax_sub_view_baggage_0".equals(tag)) {
                    return new LayoutMmbAncillaryOrderReviewPaxSubViewBaggageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_mmb_ancillary_order_review_pax_sub_view_baggage is invalid. Received: " + tag);
            }
            // Local id 131, (131 - 1) / 50 = 2. A matching tag builds
            // LayoutMmbAncillaryOrderReviewPaxSubViewSeatBinding.
            case  LAYOUT_LAYOUTMMBANCILLARYORDERREVIEWPAXSUBVIEWSEAT: {
                if ("layout/layout_mmb_ancillary_order_review_pax_sub_view_seat_0".equals(tag)) {
                    return new LayoutMmbAncillaryOrderReviewPaxSubViewSeatBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_mmb_ancillary_order_review_pax_sub_view_seat is invalid. Received: " + tag);
            }
            // Local id 132, group 2. Builds LayoutMmbAncillaryOrderReviewSectionHeaderBinding on
            // an exact tag.
            case  LAYOUT_LAYOUTMMBANCILLARYORDERREVIEWSECTIONHEADER: {
                if ("layout/layout_mmb_ancillary_order_review_section_header_0".equals(tag)) {
                    return new LayoutMmbAncillaryOrderReviewSectionHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_mmb_ancillary_order_review_section_header is invalid. Received: " + tag);
            }
            // Local id 133, (133 - 1) / 50 = 2. Last order review part; a matching tag yields
            // LayoutMmbAncillaryOrderReviewTermsBinding.
            case  LAYOUT_LAYOUTMMBANCILLARYORDERREVIEWTERMS: {
                if ("layout/layout_mmb_ancillary_order_review_terms_0".equals(tag)) {
                    return new LayoutMmbAncillaryOrderReviewTermsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_mmb_ancillary_order_review_terms is invalid. Received: " + tag);
            }
            // Local id 134, group 2. The bag tag footer and info items at 134 and 135 differ only
            // in the word before _item_0.
            case  LAYOUT_LAYOUTMMBHUBCHECKINBAGTAGFOOTERITEM: {
                if ("layout/layout_mmb_hub_check_in_bag_tag_footer_item_0".equals(tag)) {
                    return new LayoutMmbHubCheckInBagTagFooterItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_mmb_hub_check_in_bag_tag_footer_item is invalid. Received: " + tag);
            }
            // Local id 135, (135 - 1) / 50 = 2. A matching tag builds
            // LayoutMmbHubCheckInBagTagInfoItemBinding.
            case  LAYOUT_LAYOUTMMBHUBCHECKINBAGTAGINFOITEM: {
                if ("layout/layout_mmb_hub_check_in_bag_tag_info_item_0".equals(tag)) {
                    return new LayoutMmbHubCheckInBagTagInfoItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_mmb_hub_check_in_bag_tag_info_item is invalid. Received: " + tag);
            }
            // Local id 136, group 2. A matching tag yields LayoutMmbHubGuideToLrpBinding; any
            // other tag throws.
            case  LAYOUT_LAYOUTMMBHUBGUIDETOLRP: {
                if ("layout/layout_mmb_hub_guide_to_lrp_0".equals(tag)) {
                    return new LayoutMmbHubGuideToLrpBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_mmb_hub_guide_to_lrp is invalid. Received: " + tag);
            }
            // Local id 137, (137 - 1) / 50 = 2. Builds LayoutMmbHubPromotionBannersBinding on an
            // exact tag.
            case  LAYOUT_LAYOUTMMBHUBPROMOTIONBANNERS: {
                if ("layout/layout_mmb_hub_promotion_banners_0".equals(tag)) {
                    return new LayoutMmbHubPromotionBannersBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_mmb_hub_promotion_banners is invalid. Received: " + tag);
            }
            // Local id 138, group 2. A matching tag builds LayoutMmbHubSegmentPaxInfoBinding.
            case  LAYOUT_LAYOUTMMBHUBSEGMENTPAXINFO: {
                if ("layout/layout_mmb_hub_segment_pax_info_0".equals(tag)) {
                    return new LayoutMmbHubSegmentPaxInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_mmb_hub_segment_pax_info is invalid. Received: " + tag);
            }
            // Local id 139, (139 - 1) / 50 = 2. Layout form of the segment selector;
            // fragment_mmb_hub_segment_selector_page at 56 is handled in bindLayouts51To100.
            case  LAYOUT_LAYOUTMMBHUBSEGMENTSELECTOR: {
                if ("layout/layout_mmb_hub_segment_selector_0".equals(tag)) {
                    return new LayoutMmbHubSegmentSelectorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_mmb_hub_segment_selector is invalid. Received: " + tag);
            }
            // Local id 140, group 2. A matching tag yields
            // LayoutMmbMandatoryContactInfoInputGroupBinding.
            case  LAYOUT_LAYOUTMMBMANDATORYCONTACTINFOINPUTGROUP: {
                if ("layout/layout_mmb_mandatory_contact_info_input_group_0".equals(tag)) {
                    return new LayoutMmbMandatoryContactInfoInputGroupBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_mmb_mandatory_contact_info_input_group is invalid. Received: " + tag);
            }
            // Local id 141, (141 - 1) / 50 = 2. layout_segment_info_tab_bar at 155 is a separate
            // layout and binding.
            case  LAYOUT_LAYOUTMMBSEGMENTINFO: {
                if ("layout/layout_mmb_segment_info_0".equals(tag)) {
                    return new LayoutMmbSegmentInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_mmb_segment_info is invalid. Received: " + tag);
            }
            // Local id 142, group 2. A matching tag builds LayoutMultipleLineTabBarBinding.
            case  LAYOUT_LAYOUTMULTIPLELINETABBAR: {
                if ("layout/layout_multiple_line_tab_bar_0".equals(tag)) {
                    return new LayoutMultipleLineTabBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_multiple_line_tab_bar is invalid. Received: " + tag);
            }
            // Local id 143, (143 - 1) / 50 = 2. A matching tag yields
            // LayoutNotificationAlertBarOlssBinding.
            case  LAYOUT_LAYOUTNOTIFICATIONALERTBAROLSS: {
                if ("layout/layout_notification_alert_bar_olss_0".equals(tag)) {
                    return new LayoutNotificationAlertBarOlssBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_notification_alert_bar_olss is invalid. Received: " + tag);
            }
            // Local id 144, group 2. Builds LayoutOlciConfirmationNewExclusiveServiceBinding on an
            // exact tag.
            case  LAYOUT_LAYOUTOLCICONFIRMATIONNEWEXCLUSIVESERVICE: {
                if ("layout/layout_olci_confirmation_new_exclusive_service_0".equals(tag)) {
                    return new LayoutOlciConfirmationNewExclusiveServiceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_olci_confirmation_new_exclusive_service is invalid. Received: " + tag);
            }
            // Local id 145, (145 - 1) / 50 = 2. activity_olci_cabin_preference at id 22 has a
            // different tag and binding.
            case  LAYOUT_LAYOUTOLCIHUBCABINPREFERENCE: {
                if ("layout/layout_olci_hub_cabin_preference_0".equals(tag)) {
                    return new LayoutOlciHubCabinPreferenceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_olci_hub_cabin_preference is invalid. Received: " + tag);
            }
            // Local id 146, group 2. The olci seat preference adapter item; the plain one at 151
            // falls in the next method.
            case  LAYOUT_LAYOUTOLCISEATPREFERENCEADAPTERITEM: {
                if ("layout/layout_olci_seat_preference_adapter_item_0".equals(tag)) {
                    return new LayoutOlciSeatPreferenceAdapterItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_olci_seat_preference_adapter_item is invalid. Received: " + tag);
            }
            // Local id 147, (147 - 1) / 50 = 2. layout_remark_bar at 149 has a different tag, so
            // each remark bar binds only in its own case.
            case  LAYOUT_LAYOUTOLSSREMARKBAR: {
                if ("layout/layout_olss_remark_bar_0".equals(tag)) {
                    return new LayoutOlssRemarkBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_olss_remark_bar is invalid. Received: " + tag);
            }
            // Local id 148, group 2. A matching tag builds LayoutPagePriceLayerBinding; otherwise
            // it throws.
            case  LAYOUT_LAYOUTPAGEPRICELAYER: {
                if ("layout/layout_page_price_layer_0".equals(tag)) {
                    return new LayoutPagePriceLayerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_page_price_layer is invalid. Received: " + tag);
            }
            // Local id 149, (149 - 1) / 50 = 2. Builds LayoutRemarkBarBinding on an exact tag.
            case  LAYOUT_LAYOUTREMARKBAR: {
                if ("layout/layout_remark_bar_0".equals(tag)) {
                    return new LayoutRemarkBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_remark_bar is invalid. Received: " + tag);
            }
            // Local id 150 closes group 2: (150 - 1) / 50 = 2, while 151 gives 3, so this stays
            // the last case of the method.
            case  LAYOUT_LAYOUTSEATMAPPAXTAB: {
                if ("layout/layout_seat_map_pax_tab_0".equals(tag)) {
                    return new LayoutSeatMapPaxTabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_seat_map_pax_tab is invalid. Received: " + tag);
            }
            // Ids outside 101 to 150 end here with null.
            default:
                return null;
        }
    }

    /**
     * Builds bindings for local ids 151 to 192, group 3 in getDataBinder, the only block with
     * fewer than fifty cases. It uses the same exact-tag test, and a wrong tag throws.
     */
    public final ViewDataBinding bindLayouts151To192(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // An id above 192 cannot come from INTERNAL_LAYOUT_ID_LOOKUP, but a direct call with one
        // falls to default and returns null.
        switch(localizedLayoutId) {
            // Local id 151 opens the last group, since (151 - 1) / 50 = 3; the olci version of
            // this adapter item is id 146.
            case  LAYOUT_LAYOUTSEATPREFERENCEADAPTERITEM: {
                if ("layout/layout_seat_preference_adapter_item_0".equals(tag)) {
                    return new LayoutSeatPreferenceAdapterItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_seat_preference_adapter_item is invalid. Received: " + tag);
            }
            // Local id 152, group 3. The tags of ids 153 and 154 start with this one's name, so
            // only an exact match lands here.
            case  LAYOUT_LAYOUTSEATTAB: {
                if ("layout/layout_seat_tab_0".equals(tag)) {
                    return new LayoutSeatTabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_seat_tab is invalid. Received: " + tag);
            }
            // Local id 153, (153 - 1) / 50 = 3. A matching tag builds LayoutSeatTabItemBinding.
            case  LAYOUT_LAYOUTSEATTABITEM: {
                if ("layout/layout_seat_tab_item_0".equals(tag)) {
                    return new LayoutSeatTabItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_seat_tab_item is invalid. Received: " + tag);
            }
            // Local id 154, group 3. A matching tag yields LayoutSeatTabTitleBinding.
            case  LAYOUT_LAYOUTSEATTABTITLE: {
                if ("layout/layout_seat_tab_title_0".equals(tag)) {
                    return new LayoutSeatTabTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_seat_tab_title is invalid. Received: " + tag);
            }
            // Local id 155, (155 - 1) / 50 = 3. The class built is
            // LayoutSegmentInfoTabBarBinding2, ending in 2 unlike the layout name.
            case  LAYOUT_LAYOUTSEGMENTINFOTABBAR: {
                if ("layout/layout_segment_info_tab_bar_0".equals(tag)) {
                    return new LayoutSegmentInfoTabBarBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_segment_info_tab_bar is invalid. Received: " + tag);
            }
            // Local id 156, group 3. Detail error and detail footer at 156 and 157 differ only in
            // their last word.
            case  LAYOUT_LAYOUTSELECTSEATDETAILERROR: {
                if ("layout/layout_select_seat_detail_error_0".equals(tag)) {
                    return new LayoutSelectSeatDetailErrorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_select_seat_detail_error is invalid. Received: " + tag);
            }
            // Local id 157, (157 - 1) / 50 = 3. A matching tag builds
            // LayoutSelectSeatDetailFooterBinding.
            case  LAYOUT_LAYOUTSELECTSEATDETAILFOOTER: {
                if ("layout/layout_select_seat_detail_footer_0".equals(tag)) {
                    return new LayoutSelectSeatDetailFooterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_select_seat_detail_footer is invalid. Received: " + tag);
            }
            // Local id 158, group 3. The tag and class use ineligblity exactly as spelled; a
            // differently spelled tag fails the comparison.
            case  LAYOUT_LAYOUTSINGLETOKENINELIGBLITY: {
                if ("layout/layout_single_token_ineligblity_0".equals(tag)) {
                    return new LayoutSingleTokenIneligblityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_single_token_ineligblity is invalid. Received: " + tag);
            }
            // Local id 159, (159 - 1) / 50 = 3. A matching tag yields LayoutTicketInfoItemBinding.
            case  LAYOUT_LAYOUTTICKETINFOITEM: {
                if ("layout/layout_ticket_info_item_0".equals(tag)) {
                    return new LayoutTicketInfoItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_ticket_info_item is invalid. Received: " + tag);
            }
            // Local id 160, group 3. Last layout_ entry; a matching tag builds
            // LayoutValidationAlertBarBinding.
            case  LAYOUT_LAYOUTVALIDATIONALERTBAR: {
                if ("layout/layout_validation_alert_bar_0".equals(tag)) {
                    return new LayoutValidationAlertBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_validation_alert_bar is invalid. Received: " + tag);
            }
            // Local id 161, (161 - 1) / 50 = 3. layout_common_bottom_sheet at 119 is separate.
            case  LAYOUT_LISTCOMMONBOTTOMSHEETITEM: {
                if ("layout/list_common_bottom_sheet_item_0".equals(tag)) {
                    return new ListCommonBottomSheetItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for list_common_bottom_sheet_item is invalid. Received: " + tag);
            }
            // Local id 162, group 3. Builds MealPreSelectStatusBarBinding on an exact tag.
            case  LAYOUT_MEALPRESELECTSTATUSBAR: {
                if ("layout/meal_pre_select_status_bar_0".equals(tag)) {
                    return new MealPreSelectStatusBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for meal_pre_select_status_bar is invalid. Received: " + tag);
            }
            // Local id 163, (163 - 1) / 50 = 3. A matching tag builds MmbBohBannerBinding.
            case  LAYOUT_MMBBOHBANNER: {
                if ("layout/mmb_boh_banner_0".equals(tag)) {
                    return new MmbBohBannerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for mmb_boh_banner is invalid. Received: " + tag);
            }
            // Local id 164, group 3. A matching tag yields OlciCabinPreferenceHeaderBinding.
            case  LAYOUT_OLCICABINPREFERENCEHEADER: {
                if ("layout/olci_cabin_preference_header_0".equals(tag)) {
                    return new OlciCabinPreferenceHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for olci_cabin_preference_header is invalid. Received: " + tag);
            }
            // Local id 165, (165 - 1) / 50 = 3. First of three cancel confirmation items, ids 165
            // to 167.
            case  LAYOUT_OLCICANCELCONFIRMATIONITEMPASSENGER: {
                if ("layout/olci_cancel_confirmation_item_passenger_0".equals(tag)) {
                    return new OlciCancelConfirmationItemPassengerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for olci_cancel_confirmation_item_passenger is invalid. Received: " + tag);
            }
            // Local id 166, group 3. Cancel confirmation segment item; the passenger selection
            // segment at 170 has a different prefix and tag.
            case  LAYOUT_OLCICANCELCONFIRMATIONITEMSEGMENT: {
                if ("layout/olci_cancel_confirmation_item_segment_0".equals(tag)) {
                    return new OlciCancelConfirmationItemSegmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for olci_cancel_confirmation_item_segment is invalid. Received: " + tag);
            }
            // Local id 167, (167 - 1) / 50 = 3. A matching tag builds
            // OlciCancelConfirmationItemTitleBinding.
            case  LAYOUT_OLCICANCELCONFIRMATIONITEMTITLE: {
                if ("layout/olci_cancel_confirmation_item_title_0".equals(tag)) {
                    return new OlciCancelConfirmationItemTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for olci_cancel_confirmation_item_title is invalid. Received: " + tag);
            }
            // Local id 168, group 3. First of four passenger selection items, ids 168 to 171.
            case  LAYOUT_OLCIPASSENGERSELECTIONITEMPASSENGER: {
                if ("layout/olci_passenger_selection_item_passenger_0".equals(tag)) {
                    return new OlciPassengerSelectionItemPassengerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for olci_passenger_selection_item_passenger is invalid. Received: " + tag);
            }
            // Local id 169, (169 - 1) / 50 = 3. A matching tag yields
            // OlciPassengerSelectionItemRlocBinding.
            case  LAYOUT_OLCIPASSENGERSELECTIONITEMRLOC: {
                if ("layout/olci_passenger_selection_item_rloc_0".equals(tag)) {
                    return new OlciPassengerSelectionItemRlocBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for olci_passenger_selection_item_rloc is invalid. Received: " + tag);
            }
            // Local id 170, group 3. Builds OlciPassengerSelectionItemSegmentBinding on an exact
            // tag.
            case  LAYOUT_OLCIPASSENGERSELECTIONITEMSEGMENT: {
                if ("layout/olci_passenger_selection_item_segment_0".equals(tag)) {
                    return new OlciPassengerSelectionItemSegmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for olci_passenger_selection_item_segment is invalid. Received: " + tag);
            }
            // Local id 171, (171 - 1) / 50 = 3. A matching tag builds
            // OlciPassengerSelectionItemTitleBinding.
            case  LAYOUT_OLCIPASSENGERSELECTIONITEMTITLE: {
                if ("layout/olci_passenger_selection_item_title_0".equals(tag)) {
                    return new OlciPassengerSelectionItemTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for olci_passenger_selection_item_title is invalid. Received: " + tag);
            }
            // Local id 172, group 3. olci_rating_dialog and rating_dialog at 189 are separate
            // layouts with separate bindings.
            case  LAYOUT_OLCIRATINGDIALOG: {
                if ("layout/olci_rating_dialog_0".equals(tag)) {
                    return new OlciRatingDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for olci_rating_dialog is invalid. Received: " + tag);
            }
            // Local id 173, (173 - 1) / 50 = 3. A matching tag yields OlssBindingStatusBarBinding.
            case  LAYOUT_OLSSBINDINGSTATUSBAR: {
                if ("layout/olss_binding_status_bar_0".equals(tag)) {
                    return new OlssBindingStatusBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for olss_binding_status_bar is invalid. Received: " + tag);
            }
            // Local id 174, group 3. A matching tag builds OlssCtaGeneralBinding; otherwise it
            // throws.
            case  LAYOUT_OLSSCTAGENERAL: {
                if ("layout/olss_cta_general_0".equals(tag)) {
                    return new OlssCtaGeneralBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for olss_cta_general is invalid. Received: " + tag);
            }
            // Local id 175, (175 - 1) / 50 = 3. First of the olss_cx layouts, ids 175 to 179.
            case  LAYOUT_OLSSCXSCANDETAILLAYOUT: {
                if ("layout/olss_cx_scan_detail_layout_0".equals(tag)) {
                    return new OlssCxScanDetailLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for olss_cx_scan_detail_layout is invalid. Received: " + tag);
            }
            // Local id 176, group 3. A matching tag yields OlssCxStoredHkidLayoutBinding.
            case  LAYOUT_OLSSCXSTOREDHKIDLAYOUT: {
                if ("layout/olss_cx_stored_hkid_layout_0".equals(tag)) {
                    return new OlssCxStoredHkidLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for olss_cx_stored_hkid_layout is invalid. Received: " + tag);
            }
            // Local id 177, (177 - 1) / 50 = 3. Builds OlssCxStoredItemLayoutBinding on an exact
            // tag.
            case  LAYOUT_OLSSCXSTOREDITEMLAYOUT: {
                if ("layout/olss_cx_stored_item_layout_0".equals(tag)) {
                    return new OlssCxStoredItemLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for olss_cx_stored_item_layout is invalid. Received: " + tag);
            }
            // Local id 178, group 3. The detail content layout; id 179 drops content_ from the
            // same name and needs its own tag.
            case  LAYOUT_OLSSCXSTOREDPANELDETAILCONTENTLAYOUT: {
                if ("layout/olss_cx_stored_panel_detail_content_layout_0".equals(tag)) {
                    return new OlssCxStoredPanelDetailContentLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for olss_cx_stored_panel_detail_content_layout is invalid. Received: " + tag);
            }
            // Local id 179, (179 - 1) / 50 = 3. A matching tag builds
            // OlssCxStoredPanelDetailLayoutBinding.
            case  LAYOUT_OLSSCXSTOREDPANELDETAILLAYOUT: {
                if ("layout/olss_cx_stored_panel_detail_layout_0".equals(tag)) {
                    return new OlssCxStoredPanelDetailLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for olss_cx_stored_panel_detail_layout is invalid. Received: " + tag);
            }
            // Local id 180, group 3. Stored panel detail content without cx in the name; the cx
            // counterpart is id 178.
            case  LAYOUT_OLSSSTOREDPANELDETAILCONTENT: {
                if ("layout/olss_stored_panel_detail_content_0".equals(tag)) {
                    return new OlssStoredPanelDetailContentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for olss_stored_panel_detail_content is invalid. Received: " + tag);
            }
            // Local id 181, (181 - 1) / 50 = 3. A matching tag yields
            // OlssStoredPanelDetailProfileLayoutBinding.
            case  LAYOUT_OLSSSTOREDPANELDETAILPROFILELAYOUT: {
                if ("layout/olss_stored_panel_detail_profile_layout_0".equals(tag)) {
                    return new OlssStoredPanelDetailProfileLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for olss_stored_panel_detail_profile_layout is invalid. Received: " + tag);
            }
            // Local id 182, group 3. Builds OlssStoredPanelDetailTitleBinding on an exact tag.
            case  LAYOUT_OLSSSTOREDPANELDETAILTITLE: {
                if ("layout/olss_stored_panel_detail_title_0".equals(tag)) {
                    return new OlssStoredPanelDetailTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for olss_stored_panel_detail_title is invalid. Received: " + tag);
            }
            // Local id 183, (183 - 1) / 50 = 3. A matching tag builds
            // OlssStoredPanelEmptyLayoutBinding.
            case  LAYOUT_OLSSSTOREDPANELEMPTYLAYOUT: {
                if ("layout/olss_stored_panel_empty_layout_0".equals(tag)) {
                    return new OlssStoredPanelEmptyLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for olss_stored_panel_empty_layout is invalid. Received: " + tag);
            }
            // Local id 184, group 3. The tags of ids 185 to 187 do not match
            // olss_stored_panel_layout_0, so only views of this layout bind here.
            case  LAYOUT_OLSSSTOREDPANELLAYOUT: {
                if ("layout/olss_stored_panel_layout_0".equals(tag)) {
                    return new OlssStoredPanelLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for olss_stored_panel_layout is invalid. Received: " + tag);
            }
            // Local id 185, (185 - 1) / 50 = 3. First of three summary parts, ids 185 to 187.
            case  LAYOUT_OLSSSTOREDPANELSUMMARYITEM: {
                if ("layout/olss_stored_panel_summary_item_0".equals(tag)) {
                    return new OlssStoredPanelSummaryItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for olss_stored_panel_summary_item is invalid. Received: " + tag);
            }
            // Local id 186, group 3. A matching tag builds OlssStoredPanelSummaryTitleBinding.
            case  LAYOUT_OLSSSTOREDPANELSUMMARYTITLE: {
                if ("layout/olss_stored_panel_summary_title_0".equals(tag)) {
                    return new OlssStoredPanelSummaryTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for olss_stored_panel_summary_title is invalid. Received: " + tag);
            }
            // Local id 187, (187 - 1) / 50 = 3. A matching tag yields
            // OlssStoredPanelSummaryUseNewBinding.
            case  LAYOUT_OLSSSTOREDPANELSUMMARYUSENEW: {
                if ("layout/olss_stored_panel_summary_use_new_0".equals(tag)) {
                    return new OlssStoredPanelSummaryUseNewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for olss_stored_panel_summary_use_new is invalid. Received: " + tag);
            }
            // Local id 188, group 3. banner_mmb_hub_pressreader at 41 is a separate layout.
            case  LAYOUT_PRESSREADERBANNER: {
                if ("layout/press_reader_banner_0".equals(tag)) {
                    return new PressReaderBannerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for press_reader_banner is invalid. Received: " + tag);
            }
            // Local id 189, (189 - 1) / 50 = 3. A matching tag builds RatingDialogBinding; the
            // olci dialog is id 172.
            case  LAYOUT_RATINGDIALOG: {
                if ("layout/rating_dialog_0".equals(tag)) {
                    return new RatingDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for rating_dialog is invalid. Received: " + tag);
            }
            // Local id 190, group 3. A matching tag yields SeatLegendHeaderBinding.
            case  LAYOUT_SEATLEGENDHEADER: {
                if ("layout/seat_legend_header_0".equals(tag)) {
                    return new SeatLegendHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for seat_legend_header is invalid. Received: " + tag);
            }
            // Local id 191, (191 - 1) / 50 = 3. Builds SelectSeatDetailFragmentBinding on an exact
            // tag.
            case  LAYOUT_SELECTSEATDETAILFRAGMENT: {
                if ("layout/select_seat_detail_fragment_0".equals(tag)) {
                    return new SelectSeatDetailFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for select_seat_detail_fragment is invalid. Received: " + tag);
            }
            // Local id 192 is the highest: (192 - 1) / 50 = 3. A later layout could join this
            // group up to id 200; id 201 would need a fifth method and a new branch in
            // getDataBinder.
            case  LAYOUT_WHITESTATUSBAR: {
                if ("layout/white_status_bar_0".equals(tag)) {
                    return new WhiteStatusBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for white_status_bar is invalid. Received: " + tag);
            }
            // Ids outside 151 to 192 end here with null and no report.
            default:
                return null;
        }
    }

    /**
     * Single-view entry point. It maps the R.layout id to a local id, rejects views without a tag,
     * then picks the bindLayouts method for the block the id falls in. It returns null for layouts
     * this mapper does not list, and throws for untagged views and for tags that do not match.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so a layout id from another module or
        // any unknown value yields 0 here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only ids 1 to 192 pass; 0 skips straight to the final return null with no report.
        if(localizedLayoutId > 0) {
            // The tag is read once and passed down, so all comparisons in the chosen method use
            // this same object.
            final Object tag = view.getTag();
            // An untagged view cannot be checked against the expected strings, so it throws
            // before any bindLayouts method runs.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in groups of 50 per method
            int group = (localizedLayoutId - 1) / 50;
            // Example: local id 120 gives (120 - 1) / 50 = 2, which skips this branch and the next
            // and calls bindLayouts101To150; id 50 gives 0 and comes here.
            if (group == 0) {
                return bindLayouts1To50(component, view, localizedLayoutId, tag);
            }
            // Ids 51 to 100 give group 1; id 51 gives 50 / 50 = 1.
            if (group == 1) {
                return bindLayouts51To100(component, view, localizedLayoutId, tag);
            }
            // Ids 101 to 150 give group 2; id 150 gives 149 / 50 = 2.
            if (group == 2) {
                return bindLayouts101To150(component, view, localizedLayoutId, tag);
            }
            // Ids 151 to 192 give group 3; the highest, 192, gives 191 / 50 = 3, so no valid id
            // passes all four tests.
            if (group == 3) {
                return bindLayouts151To192(component, view, localizedLayoutId, tag);
            }
        }
        // Reached for unknown layout ids, and for any group value with no matching branch.
        return null;
    }

    /**
     * Multi-view entry point. No layout of this mapper is bound through it: every path returns
     * null, except that it throws when the layout is one of the 192 listed and the first view has
     * no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns at once, which also keeps the views[0] read below within
        // bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view form; 0 means the layout is not one of this mapper's.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected; the other views in the array are not read.
            final Object tag = views[0].getTag();
            // A missing tag throws.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here or at the early return above, so it never
        // yields a binding.
        return null;
    }

    /**
     * Reverse lookup from a tag string such as layout/white_status_bar_0 to the R.layout id of
     * white_status_bar. Returns 0 for a null tag and for any string not in InnerLayoutIdLookup.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap accepts a null key, so this check is what gives a null tag the result 0 rather
        // than a map lookup.
        if (tag == null) {
            return 0;
        }
        // A tag ending in anything but _0, or one from another module, has no entry and gives null
        // here.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxes only when an entry was found, so a missing key turns into 0 instead of a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a numeric property id into its name using BrIdLookup; ids 0 to 77 are filled, and
     * SparseArray.get returns null for any other id, which is passed back unchanged.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Example: localId 76 gives viewModel and 0 gives _all; 78 gives null.
        String tmpVal = BrIdLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a fresh list of ten mapper instances from other packages on each call; this class
     * keeps no reference to the list or the mappers.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 10 matches the ten add calls below, so the list is filled without growing.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
        // The androidx base adapters mapper comes first; the other nine follow in the order
        // written.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.jallenex.cxmobile.lrp.DataBinderMapperImpl());
        result.add(new com.jallenex.cxmobile.lrp_profile_aos.DataBinderMapperImpl());
        result.add(new com.jallenex.mobile.appconfig.DataBinderMapperImpl());
        result.add(new com.jallenex.mobile.ifecatalog.presentation.DataBinderMapperImpl());
        result.add(new com.jallenex.mobile.ifepub.presentation.DataBinderMapperImpl());
        result.add(new com.jallenex.mobile.payment.DataBinderMapperImpl());
        result.add(new com.jallenex.mobile.payment.service.DataBinderMapperImpl());
        result.add(new com.jallenex.mobile.tl.uicomponent.DataBinderMapperImpl());
        result.add(new com.jallenex.mobile.uicomponent.DataBinderMapperImpl());
        return result;
    }

    /**
     * Fixed table of property names indexed by property id, used only by convertBrIdToString.
     */
    public static class BrIdLookup {
        /**
         * Capacity 78 matches keys 0 to 77 in the block below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(78);

        static {
            // Key 0 holds _all; ids 1 to 77 follow in alphabetical order of name.
            sKeys.put(0, "_all");
            // From key 1 on, ids rise with the alphabetical order of the names, so actionListener
            // is 1 and vm, the last name, is 77.
            sKeys.put(1, "actionListener");
            sKeys.put(2, "activityViewModel");
            sKeys.put(3, "bannerViewModel");
            sKeys.put(4, "bannerVisibility");
            sKeys.put(5, "builder");
            sKeys.put(6, "cabinClassBackgroundColor");
            sKeys.put(7, "cabinClassColor");
            sKeys.put(8, "cabinPreferenceListModel");
            sKeys.put(9, "contactInfoViewModel");
            sKeys.put(10, "countStrList");
            sKeys.put(11, "ctaModel");
            sKeys.put(12, "currency");
            sKeys.put(13, "currentBookingContactInfoViewModel");
            sKeys.put(14, "defCount");
            sKeys.put(15, "description");
            sKeys.put(16, "detailcontentvm");
            sKeys.put(17, "detailtitlevm");
            sKeys.put(18, "detailvm");
            sKeys.put(19, "dialog");
            sKeys.put(20, "errorBarModel");
            sKeys.put(21, "errorBookingReference");
            sKeys.put(22, "errorETicket");
            sKeys.put(23, "errorFamilyName");
            sKeys.put(24, "errorGivenName");
            sKeys.put(25, "errorModel");
            sKeys.put(26, "flightRearrangeModel");
            sKeys.put(27, "flightTimeColor");
            sKeys.put(28, "focusOnBooking");
            sKeys.put(29, "focusOnETicket");
            sKeys.put(30, "focusOnFamilyName");
            sKeys.put(31, "focusOnGivenName");
            sKeys.put(32, "handler");
            sKeys.put(33, "headerViewModel");
            sKeys.put(34, "index");
            // isCompanionBooking through isStaffBooking at 35 to 40 are names only; what reads
            // them is outside this class.
            sKeys.put(35, "isCompanionBooking");
            sKeys.put(36, "isLastItem");
            sKeys.put(37, "isMaskingTabLayout");
            sKeys.put(38, "isOnHold");
            sKeys.put(39, "isRedemption");
            sKeys.put(40, "isStaffBooking");
            sKeys.put(41, "isSuccessful");
            sKeys.put(42, "itemText");
            sKeys.put(43, "legend");
            sKeys.put(44, "mealItemModel");
            sKeys.put(45, "mealPreSelectItem");
            sKeys.put(46, "mealPreSelectStatusBarViewModel");
            sKeys.put(47, "message");
            sKeys.put(48, "name");
            sKeys.put(49, "onInfoIconClickListener");
            sKeys.put(50, "onSelectionFieldClickListener");
            sKeys.put(51, "otherBookingContactInfoViewModel");
            sKeys.put(52, "priceStrList");
            sKeys.put(53, "purchaseCallback");
            sKeys.put(54, "radioBtnLabel");
            sKeys.put(55, "ratingDialogViewModel");
            sKeys.put(56, "remark");
            sKeys.put(57, "remarkBarCallback");
            sKeys.put(58, "remarkBarModel");
            sKeys.put(59, "remarkPanelEventListener");
            sKeys.put(60, "retrieveBookingModel");
            sKeys.put(61, "seatMapLegendModel");
            sKeys.put(62, "seatPreferenceListModel");
            sKeys.put(63, "seattabitemvm");
            sKeys.put(64, "seattabtitlevm");
            sKeys.put(65, "selectedBookingReference");
            sKeys.put(66, "smartTips");
            sKeys.put(67, "staffPriorityLabel");
            sKeys.put(68, "statusBarViewModel");
            sKeys.put(69, "summaryViewModel");
            sKeys.put(70, "summaryvm");
            sKeys.put(71, "textFieldEventListener");
            sKeys.put(72, "title");
            sKeys.put(73, "transportIndicatorIcon");
            sKeys.put(74, "transportModel");
            sKeys.put(75, "value");
            // viewModel at 76 and vm at 77 are separate names with separate ids.
            sKeys.put(76, "viewModel");
            // Key 77 is the highest; convertBrIdToString returns null for anything above it.
            sKeys.put(77, "vm");
        }
    }

    /**
     * Fixed table from tag string to R.layout id, used only by getLayoutId; it must hold the same
     * 192 layouts as INTERNAL_LAYOUT_ID_LOOKUP and use the same tag strings as the bindLayouts
     * cases.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Capacity 192 equals the number of puts below.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(192);

        static {
            // Every key has the form layout/<layout name>_0, matching the string the bindLayouts
            // methods compare against; a layout whose case checks a different tag than its key
            // here would resolve in getLayoutId yet fail to bind.
            sKeys.put("layout/activity_aa_st_base_entry_page_0", com.jallenex.mobile.olss.R.layout.activity_aa_st_base_entry_page);
            sKeys.put("layout/activity_ancillary_baggage_allowance_acitvity_0", com.jallenex.mobile.olss.R.layout.activity_ancillary_baggage_allowance_acitvity);
            sKeys.put("layout/activity_ancillary_confirmation_0", com.jallenex.mobile.olss.R.layout.activity_ancillary_confirmation);
            sKeys.put("layout/activity_booking_summary_0", com.jallenex.mobile.olss.R.layout.activity_booking_summary);
            sKeys.put("layout/activity_contact_info_0", com.jallenex.mobile.olss.R.layout.activity_contact_info);
            sKeys.put("layout/activity_flight_rearrange_0", com.jallenex.mobile.olss.R.layout.activity_flight_rearrange);
            sKeys.put("layout/activity_full_screen_generic_page_0", com.jallenex.mobile.olss.R.layout.activity_full_screen_generic_page);
            sKeys.put("layout/activity_generic_error_stop_page_0", com.jallenex.mobile.olss.R.layout.activity_generic_error_stop_page);
            sKeys.put("layout/activity_legend_key_0", com.jallenex.mobile.olss.R.layout.activity_legend_key);
            sKeys.put("layout/activity_lvo_benefit_0", com.jallenex.mobile.olss.R.layout.activity_lvo_benefit);
            sKeys.put("layout/activity_mbp_info_page_0", com.jallenex.mobile.olss.R.layout.activity_mbp_info_page);
            sKeys.put("layout/activity_meal_preselect_web_view_0", com.jallenex.mobile.olss.R.layout.activity_meal_preselect_web_view);
            sKeys.put("layout/activity_meal_selection_0", com.jallenex.mobile.olss.R.layout.activity_meal_selection);
            sKeys.put("layout/activity_mmb_ancillary_error_0", com.jallenex.mobile.olss.R.layout.activity_mmb_ancillary_error);
            sKeys.put("layout/activity_mmb_ancillary_order_review_0", com.jallenex.mobile.olss.R.layout.activity_mmb_ancillary_order_review);
            sKeys.put("layout/activity_mmb_ancillary_payment_0", com.jallenex.mobile.olss.R.layout.activity_mmb_ancillary_payment);
            sKeys.put("layout/activity_mmb_ffp_page_0", com.jallenex.mobile.olss.R.layout.activity_mmb_ffp_page);
            sKeys.put("layout/activity_mmb_hub_v2_0", com.jallenex.mobile.olss.R.layout.activity_mmb_hub_v2);
            sKeys.put("layout/activity_mmb_mandatory_ci_0", com.jallenex.mobile.olss.R.layout.activity_mmb_mandatory_ci);
            sKeys.put("layout/activity_mmb_mandatory_contact_info_0", com.jallenex.mobile.olss.R.layout.activity_mmb_mandatory_contact_info);
            sKeys.put("layout/activity_olci_additional_content_0", com.jallenex.mobile.olss.R.layout.activity_olci_additional_content);
            sKeys.put("layout/activity_olci_cabin_preference_0", com.jallenex.mobile.olss.R.layout.activity_olci_cabin_preference);
            sKeys.put("layout/activity_olci_cancel_check_in_0", com.jallenex.mobile.olss.R.layout.activity_olci_cancel_check_in);
            sKeys.put("layout/activity_olci_cancel_check_in_confirmation_page_0", com.jallenex.mobile.olss.R.layout.activity_olci_cancel_check_in_confirmation_page);
            sKeys.put("layout/activity_olci_change_seat_confirmation_0", com.jallenex.mobile.olss.R.layout.activity_olci_change_seat_confirmation);
            sKeys.put("layout/activity_olci_confirmation_0", com.jallenex.mobile.olss.R.layout.activity_olci_confirmation);
            sKeys.put("layout/activity_olci_seat_preference_selection_0", com.jallenex.mobile.olss.R.layout.activity_olci_seat_preference_selection);
            sKeys.put("layout/activity_retrieve_booking_0", com.jallenex.mobile.olss.R.layout.activity_retrieve_booking);
            sKeys.put("layout/activity_retrieve_page_0", com.jallenex.mobile.olss.R.layout.activity_retrieve_page);
            sKeys.put("layout/activity_scan_travel_doc_confirm_0", com.jallenex.mobile.olss.R.layout.activity_scan_travel_doc_confirm);
            sKeys.put("layout/activity_scan_travel_doc_first_0", com.jallenex.mobile.olss.R.layout.activity_scan_travel_doc_first);
            sKeys.put("layout/activity_seat_preference_selection_0", com.jallenex.mobile.olss.R.layout.activity_seat_preference_selection);
            sKeys.put("layout/activity_select_seat_0", com.jallenex.mobile.olss.R.layout.activity_select_seat);
            sKeys.put("layout/activity_service_availability_0", com.jallenex.mobile.olss.R.layout.activity_service_availability);
            sKeys.put("layout/activity_single_token_checkin_baggage_0", com.jallenex.mobile.olss.R.layout.activity_single_token_checkin_baggage);
            sKeys.put("layout/activity_single_token_create_success_0", com.jallenex.mobile.olss.R.layout.activity_single_token_create_success);
            sKeys.put("layout/activity_single_token_scan_travel_error_0", com.jallenex.mobile.olss.R.layout.activity_single_token_scan_travel_error);
            sKeys.put("layout/activity_single_token_terms_of_use_0", com.jallenex.mobile.olss.R.layout.activity_single_token_terms_of_use);
            sKeys.put("layout/activity_uo_selection_0", com.jallenex.mobile.olss.R.layout.activity_uo_selection);
            sKeys.put("layout/banner_mmb_hub_0", com.jallenex.mobile.olss.R.layout.banner_mmb_hub);
            sKeys.put("layout/banner_mmb_hub_pressreader_0", com.jallenex.mobile.olss.R.layout.banner_mmb_hub_pressreader);
            sKeys.put("layout/common_error_bar_0", com.jallenex.mobile.olss.R.layout.common_error_bar);
            sKeys.put("layout/field_input_with_title_0", com.jallenex.mobile.olss.R.layout.field_input_with_title);
            sKeys.put("layout/flight_rearrange_header_0", com.jallenex.mobile.olss.R.layout.flight_rearrange_header);
            sKeys.put("layout/fragment_ancillary_error_passenger_baggage_0", com.jallenex.mobile.olss.R.layout.fragment_ancillary_error_passenger_baggage);
            sKeys.put("layout/fragment_ancillary_passenger_baggage_0", com.jallenex.mobile.olss.R.layout.fragment_ancillary_passenger_baggage);
            sKeys.put("layout/fragment_asia_miles_benefits_0", com.jallenex.mobile.olss.R.layout.fragment_asia_miles_benefits);
            sKeys.put("layout/fragment_booking_summary_booking_0", com.jallenex.mobile.olss.R.layout.fragment_booking_summary_booking);
            sKeys.put("layout/fragment_health_questionnaire_question_0", com.jallenex.mobile.olss.R.layout.fragment_health_questionnaire_question);
            // fragment_load_booking_fail is local id 50, the last layout bound through
            // bindLayouts1To50.
            sKeys.put("layout/fragment_load_booking_fail_0", com.jallenex.mobile.olss.R.layout.fragment_load_booking_fail);
            // fragment_loading is local id 51, the first layout bound through bindLayouts51To100.
            sKeys.put("layout/fragment_loading_0", com.jallenex.mobile.olss.R.layout.fragment_loading);
            sKeys.put("layout/fragment_meal_pre_select_content_0", com.jallenex.mobile.olss.R.layout.fragment_meal_pre_select_content);
            sKeys.put("layout/fragment_meal_selection_segment_0", com.jallenex.mobile.olss.R.layout.fragment_meal_selection_segment);
            sKeys.put("layout/fragment_mmb_hub_infant_card_0", com.jallenex.mobile.olss.R.layout.fragment_mmb_hub_infant_card);
            sKeys.put("layout/fragment_mmb_hub_pax_card_0", com.jallenex.mobile.olss.R.layout.fragment_mmb_hub_pax_card);
            sKeys.put("layout/fragment_mmb_hub_segment_selector_page_0", com.jallenex.mobile.olss.R.layout.fragment_mmb_hub_segment_selector_page);
            sKeys.put("layout/fragment_mmb_hub_v2_0", com.jallenex.mobile.olss.R.layout.fragment_mmb_hub_v2);
            sKeys.put("layout/fragment_mpo_benefits_0", com.jallenex.mobile.olss.R.layout.fragment_mpo_benefits);
            sKeys.put("layout/fragment_olci_confirmation_0", com.jallenex.mobile.olss.R.layout.fragment_olci_confirmation);
            sKeys.put("layout/fragment_olci_seat_preference_0", com.jallenex.mobile.olss.R.layout.fragment_olci_seat_preference);
            sKeys.put("layout/fragment_seat_preference_0", com.jallenex.mobile.olss.R.layout.fragment_seat_preference);
            sKeys.put("layout/fragment_select_seat_0", com.jallenex.mobile.olss.R.layout.fragment_select_seat);
            sKeys.put("layout/fragment_select_seat_preference_0", com.jallenex.mobile.olss.R.layout.fragment_select_seat_preference);
            sKeys.put("layout/include_non_member_booking_input_fields_0", com.jallenex.mobile.olss.R.layout.include_non_member_booking_input_fields);
            sKeys.put("layout/item_ancillary_baggage_allowance_notice_0", com.jallenex.mobile.olss.R.layout.item_ancillary_baggage_allowance_notice);
            sKeys.put("layout/item_ancillary_baggage_allowance_remark_panel_0", com.jallenex.mobile.olss.R.layout.item_ancillary_baggage_allowance_remark_panel);
            sKeys.put("layout/item_ancillary_baggage_allowance_shared_wavier_0", com.jallenex.mobile.olss.R.layout.item_ancillary_baggage_allowance_shared_wavier);
            sKeys.put("layout/item_ancillary_baggage_allowance_shared_wavier_title_0", com.jallenex.mobile.olss.R.layout.item_ancillary_baggage_allowance_shared_wavier_title);
            sKeys.put("layout/item_ancillary_segment_passenger_baggage_detail_0", com.jallenex.mobile.olss.R.layout.item_ancillary_segment_passenger_baggage_detail);
            sKeys.put("layout/item_booking_segment_status_companion_0", com.jallenex.mobile.olss.R.layout.item_booking_segment_status_companion);
            sKeys.put("layout/item_booking_segment_status_on_hold_0", com.jallenex.mobile.olss.R.layout.item_booking_segment_status_on_hold);
            sKeys.put("layout/item_booking_segment_status_redemption_0", com.jallenex.mobile.olss.R.layout.item_booking_segment_status_redemption);
            sKeys.put("layout/item_booking_segment_status_staff_0", com.jallenex.mobile.olss.R.layout.item_booking_segment_status_staff);
            sKeys.put("layout/item_booking_summary_add_booking_panel_0", com.jallenex.mobile.olss.R.layout.item_booking_summary_add_booking_panel);
            sKeys.put("layout/item_booking_summary_booking_0", com.jallenex.mobile.olss.R.layout.item_booking_summary_booking);
            sKeys.put("layout/item_booking_summary_failed_0", com.jallenex.mobile.olss.R.layout.item_booking_summary_failed);
            sKeys.put("layout/item_booking_summary_last_update_timestamp_0", com.jallenex.mobile.olss.R.layout.item_booking_summary_last_update_timestamp);
            sKeys.put("layout/item_booking_summary_no_booking_remark_0", com.jallenex.mobile.olss.R.layout.item_booking_summary_no_booking_remark);
            sKeys.put("layout/item_booking_summary_past_booking_remark_0", com.jallenex.mobile.olss.R.layout.item_booking_summary_past_booking_remark);
            sKeys.put("layout/item_booking_summary_segment_0", com.jallenex.mobile.olss.R.layout.item_booking_summary_segment);
            sKeys.put("layout/item_flight_rearrange_flight_segment_0", com.jallenex.mobile.olss.R.layout.item_flight_rearrange_flight_segment);
            sKeys.put("layout/item_flight_rearrange_flight_segment_full_itinerary_0", com.jallenex.mobile.olss.R.layout.item_flight_rearrange_flight_segment_full_itinerary);
            sKeys.put("layout/item_flight_rearrange_flight_segment_header_0", com.jallenex.mobile.olss.R.layout.item_flight_rearrange_flight_segment_header);
            sKeys.put("layout/item_flight_rearrange_instructions_0", com.jallenex.mobile.olss.R.layout.item_flight_rearrange_instructions);
            sKeys.put("layout/item_health_questionnaire_question_0", com.jallenex.mobile.olss.R.layout.item_health_questionnaire_question);
            sKeys.put("layout/item_legend_icon_0", com.jallenex.mobile.olss.R.layout.item_legend_icon);
            sKeys.put("layout/item_meal_pre_select_general_error_0", com.jallenex.mobile.olss.R.layout.item_meal_pre_select_general_error);
            sKeys.put("layout/item_notice_with_text_link_0", com.jallenex.mobile.olss.R.layout.item_notice_with_text_link);
            sKeys.put("layout/item_olci_change_seat_column_0", com.jallenex.mobile.olss.R.layout.item_olci_change_seat_column);
            sKeys.put("layout/item_olci_confirmation_flight_0", com.jallenex.mobile.olss.R.layout.item_olci_confirmation_flight);
            sKeys.put("layout/item_olci_confirmation_passenger_info_0", com.jallenex.mobile.olss.R.layout.item_olci_confirmation_passenger_info);
            sKeys.put("layout/item_olci_confirmation_remark_0", com.jallenex.mobile.olss.R.layout.item_olci_confirmation_remark);
            sKeys.put("layout/item_olci_confirmation_report_time_msg_0", com.jallenex.mobile.olss.R.layout.item_olci_confirmation_report_time_msg);
            sKeys.put("layout/item_single_text_selection_0", com.jallenex.mobile.olss.R.layout.item_single_text_selection);
            sKeys.put("layout/layout_ancillary_brand_fare_label_0", com.jallenex.mobile.olss.R.layout.layout_ancillary_brand_fare_label);
            sKeys.put("layout/layout_ancillary_confirmation_baggage_title_0", com.jallenex.mobile.olss.R.layout.layout_ancillary_confirmation_baggage_title);
            sKeys.put("layout/layout_ancillary_confirmation_flight_info_0", com.jallenex.mobile.olss.R.layout.layout_ancillary_confirmation_flight_info);
            sKeys.put("layout/layout_ancillary_confirmation_lounge_title_0", com.jallenex.mobile.olss.R.layout.layout_ancillary_confirmation_lounge_title);
            sKeys.put("layout/layout_ancillary_confirmation_message_layer_0", com.jallenex.mobile.olss.R.layout.layout_ancillary_confirmation_message_layer);
            // layout_ancillary_confirmation_payment_details is local id 100, the last layout in
            // group 1.
            sKeys.put("layout/layout_ancillary_confirmation_payment_details_0", com.jallenex.mobile.olss.R.layout.layout_ancillary_confirmation_payment_details);
            // layout_ancillary_confirmation_product_item is local id 101, the first layout in
            // group 2.
            sKeys.put("layout/layout_ancillary_confirmation_product_item_0", com.jallenex.mobile.olss.R.layout.layout_ancillary_confirmation_product_item);
            sKeys.put("layout/layout_ancillary_confirmation_purchase_title_0", com.jallenex.mobile.olss.R.layout.layout_ancillary_confirmation_purchase_title);
            sKeys.put("layout/layout_ancillary_confirmation_seat_title_0", com.jallenex.mobile.olss.R.layout.layout_ancillary_confirmation_seat_title);
            sKeys.put("layout/layout_ancillary_ndc_confirmation_price_0", com.jallenex.mobile.olss.R.layout.layout_ancillary_ndc_confirmation_price);
            sKeys.put("layout/layout_ancillary_ndc_divider_item_0", com.jallenex.mobile.olss.R.layout.layout_ancillary_ndc_divider_item);
            sKeys.put("layout/layout_ancillary_ndc_header_title_item_0", com.jallenex.mobile.olss.R.layout.layout_ancillary_ndc_header_title_item);
            sKeys.put("layout/layout_ancillary_ndc_payment_breakdown_booking_total_item_0", com.jallenex.mobile.olss.R.layout.layout_ancillary_ndc_payment_breakdown_booking_total_item);
            sKeys.put("layout/layout_ancillary_ndc_payment_breakdown_detail_item_0", com.jallenex.mobile.olss.R.layout.layout_ancillary_ndc_payment_breakdown_detail_item);
            sKeys.put("layout/layout_ancillary_ndc_payment_breakdown_pax_total_item_0", com.jallenex.mobile.olss.R.layout.layout_ancillary_ndc_payment_breakdown_pax_total_item);
            sKeys.put("layout/layout_ancillary_ndc_payment_breakdown_sub_total_item_0", com.jallenex.mobile.olss.R.layout.layout_ancillary_ndc_payment_breakdown_sub_total_item);
            sKeys.put("layout/layout_ancillary_ndc_solid_divider_item_0", com.jallenex.mobile.olss.R.layout.layout_ancillary_ndc_solid_divider_item);
            sKeys.put("layout/layout_ancillary_payment_breakdown_charges_and_fee_item_0", com.jallenex.mobile.olss.R.layout.layout_ancillary_payment_breakdown_charges_and_fee_item);
            sKeys.put("layout/layout_ancillary_payment_breakdown_layer_0", com.jallenex.mobile.olss.R.layout.layout_ancillary_payment_breakdown_layer);
            sKeys.put("layout/layout_ancillary_payment_paid_item_0", com.jallenex.mobile.olss.R.layout.layout_ancillary_payment_paid_item);
            sKeys.put("layout/layout_ancillary_payment_surcharge_item_0", com.jallenex.mobile.olss.R.layout.layout_ancillary_payment_surcharge_item);
            sKeys.put("layout/layout_ancillary_shopping_cart_0", com.jallenex.mobile.olss.R.layout.layout_ancillary_shopping_cart);
            sKeys.put("layout/layout_ancillary_shopping_cart_with_item_0", com.jallenex.mobile.olss.R.layout.layout_ancillary_shopping_cart_with_item);
            sKeys.put("layout/layout_cabin_preference_adapter_item_0", com.jallenex.mobile.olss.R.layout.layout_cabin_preference_adapter_item);
            sKeys.put("layout/layout_common_bottom_sheet_0", com.jallenex.mobile.olss.R.layout.layout_common_bottom_sheet);
            sKeys.put("layout/layout_dynamic_legend_0", com.jallenex.mobile.olss.R.layout.layout_dynamic_legend);
            sKeys.put("layout/layout_general_email_input_0", com.jallenex.mobile.olss.R.layout.layout_general_email_input);
            sKeys.put("layout/layout_general_phone_input_0", com.jallenex.mobile.olss.R.layout.layout_general_phone_input);
            sKeys.put("layout/layout_meal_preselect_details_0", com.jallenex.mobile.olss.R.layout.layout_meal_preselect_details);
            sKeys.put("layout/layout_meal_selection_adapter_meal_0", com.jallenex.mobile.olss.R.layout.layout_meal_selection_adapter_meal);
            sKeys.put("layout/layout_meal_selection_adapter_name_0", com.jallenex.mobile.olss.R.layout.layout_meal_selection_adapter_name);
            sKeys.put("layout/layout_mmb_ancillary_order_review_contact_info_0", com.jallenex.mobile.olss.R.layout.layout_mmb_ancillary_order_review_contact_info);
            sKeys.put("layout/layout_mmb_ancillary_order_review_flight_info_0", com.jallenex.mobile.olss.R.layout.layout_mmb_ancillary_order_review_flight_info);
            sKeys.put("layout/layout_mmb_ancillary_order_review_pax_order_baggage_0", com.jallenex.mobile.olss.R.layout.layout_mmb_ancillary_order_review_pax_order_baggage);
            sKeys.put("layout/layout_mmb_ancillary_order_review_pax_order_seat_0", com.jallenex.mobile.olss.R.layout.layout_mmb_ancillary_order_review_pax_order_seat);
            sKeys.put("layout/layout_mmb_ancillary_order_review_pax_sub_view_baggage_0", com.jallenex.mobile.olss.R.layout.layout_mmb_ancillary_order_review_pax_sub_view_baggage);
            sKeys.put("layout/layout_mmb_ancillary_order_review_pax_sub_view_seat_0", com.jallenex.mobile.olss.R.layout.layout_mmb_ancillary_order_review_pax_sub_view_seat);
            sKeys.put("layout/layout_mmb_ancillary_order_review_section_header_0", com.jallenex.mobile.olss.R.layout.layout_mmb_ancillary_order_review_section_header);
            sKeys.put("layout/layout_mmb_ancillary_order_review_terms_0", com.jallenex.mobile.olss.R.layout.layout_mmb_ancillary_order_review_terms);
            sKeys.put("layout/layout_mmb_hub_check_in_bag_tag_footer_item_0", com.jallenex.mobile.olss.R.layout.layout_mmb_hub_check_in_bag_tag_footer_item);
            sKeys.put("layout/layout_mmb_hub_check_in_bag_tag_info_item_0", com.jallenex.mobile.olss.R.layout.layout_mmb_hub_check_in_bag_tag_info_item);
            sKeys.put("layout/layout_mmb_hub_guide_to_lrp_0", com.jallenex.mobile.olss.R.layout.layout_mmb_hub_guide_to_lrp);
            sKeys.put("layout/layout_mmb_hub_promotion_banners_0", com.jallenex.mobile.olss.R.layout.layout_mmb_hub_promotion_banners);
            sKeys.put("layout/layout_mmb_hub_segment_pax_info_0", com.jallenex.mobile.olss.R.layout.layout_mmb_hub_segment_pax_info);
            sKeys.put("layout/layout_mmb_hub_segment_selector_0", com.jallenex.mobile.olss.R.layout.layout_mmb_hub_segment_selector);
            sKeys.put("layout/layout_mmb_mandatory_contact_info_input_group_0", com.jallenex.mobile.olss.R.layout.layout_mmb_mandatory_contact_info_input_group);
            sKeys.put("layout/layout_mmb_segment_info_0", com.jallenex.mobile.olss.R.layout.layout_mmb_segment_info);
            sKeys.put("layout/layout_multiple_line_tab_bar_0", com.jallenex.mobile.olss.R.layout.layout_multiple_line_tab_bar);
            sKeys.put("layout/layout_notification_alert_bar_olss_0", com.jallenex.mobile.olss.R.layout.layout_notification_alert_bar_olss);
            sKeys.put("layout/layout_olci_confirmation_new_exclusive_service_0", com.jallenex.mobile.olss.R.layout.layout_olci_confirmation_new_exclusive_service);
            sKeys.put("layout/layout_olci_hub_cabin_preference_0", com.jallenex.mobile.olss.R.layout.layout_olci_hub_cabin_preference);
            sKeys.put("layout/layout_olci_seat_preference_adapter_item_0", com.jallenex.mobile.olss.R.layout.layout_olci_seat_preference_adapter_item);
            sKeys.put("layout/layout_olss_remark_bar_0", com.jallenex.mobile.olss.R.layout.layout_olss_remark_bar);
            sKeys.put("layout/layout_page_price_layer_0", com.jallenex.mobile.olss.R.layout.layout_page_price_layer);
            sKeys.put("layout/layout_remark_bar_0", com.jallenex.mobile.olss.R.layout.layout_remark_bar);
            // layout_seat_map_pax_tab is local id 150, the last layout in group 2.
            sKeys.put("layout/layout_seat_map_pax_tab_0", com.jallenex.mobile.olss.R.layout.layout_seat_map_pax_tab);
            // layout_seat_preference_adapter_item is local id 151, the first layout in group 3.
            sKeys.put("layout/layout_seat_preference_adapter_item_0", com.jallenex.mobile.olss.R.layout.layout_seat_preference_adapter_item);
            sKeys.put("layout/layout_seat_tab_0", com.jallenex.mobile.olss.R.layout.layout_seat_tab);
            sKeys.put("layout/layout_seat_tab_item_0", com.jallenex.mobile.olss.R.layout.layout_seat_tab_item);
            sKeys.put("layout/layout_seat_tab_title_0", com.jallenex.mobile.olss.R.layout.layout_seat_tab_title);
            sKeys.put("layout/layout_segment_info_tab_bar_0", com.jallenex.mobile.olss.R.layout.layout_segment_info_tab_bar);
            sKeys.put("layout/layout_select_seat_detail_error_0", com.jallenex.mobile.olss.R.layout.layout_select_seat_detail_error);
            sKeys.put("layout/layout_select_seat_detail_footer_0", com.jallenex.mobile.olss.R.layout.layout_select_seat_detail_footer);
            sKeys.put("layout/layout_single_token_ineligblity_0", com.jallenex.mobile.olss.R.layout.layout_single_token_ineligblity);
            sKeys.put("layout/layout_ticket_info_item_0", com.jallenex.mobile.olss.R.layout.layout_ticket_info_item);
            sKeys.put("layout/layout_validation_alert_bar_0", com.jallenex.mobile.olss.R.layout.layout_validation_alert_bar);
            sKeys.put("layout/list_common_bottom_sheet_item_0", com.jallenex.mobile.olss.R.layout.list_common_bottom_sheet_item);
            sKeys.put("layout/meal_pre_select_status_bar_0", com.jallenex.mobile.olss.R.layout.meal_pre_select_status_bar);
            sKeys.put("layout/mmb_boh_banner_0", com.jallenex.mobile.olss.R.layout.mmb_boh_banner);
            sKeys.put("layout/olci_cabin_preference_header_0", com.jallenex.mobile.olss.R.layout.olci_cabin_preference_header);
            sKeys.put("layout/olci_cancel_confirmation_item_passenger_0", com.jallenex.mobile.olss.R.layout.olci_cancel_confirmation_item_passenger);
            sKeys.put("layout/olci_cancel_confirmation_item_segment_0", com.jallenex.mobile.olss.R.layout.olci_cancel_confirmation_item_segment);
            sKeys.put("layout/olci_cancel_confirmation_item_title_0", com.jallenex.mobile.olss.R.layout.olci_cancel_confirmation_item_title);
            sKeys.put("layout/olci_passenger_selection_item_passenger_0", com.jallenex.mobile.olss.R.layout.olci_passenger_selection_item_passenger);
            sKeys.put("layout/olci_passenger_selection_item_rloc_0", com.jallenex.mobile.olss.R.layout.olci_passenger_selection_item_rloc);
            sKeys.put("layout/olci_passenger_selection_item_segment_0", com.jallenex.mobile.olss.R.layout.olci_passenger_selection_item_segment);
            sKeys.put("layout/olci_passenger_selection_item_title_0", com.jallenex.mobile.olss.R.layout.olci_passenger_selection_item_title);
            sKeys.put("layout/olci_rating_dialog_0", com.jallenex.mobile.olss.R.layout.olci_rating_dialog);
            sKeys.put("layout/olss_binding_status_bar_0", com.jallenex.mobile.olss.R.layout.olss_binding_status_bar);
            sKeys.put("layout/olss_cta_general_0", com.jallenex.mobile.olss.R.layout.olss_cta_general);
            sKeys.put("layout/olss_cx_scan_detail_layout_0", com.jallenex.mobile.olss.R.layout.olss_cx_scan_detail_layout);
            sKeys.put("layout/olss_cx_stored_hkid_layout_0", com.jallenex.mobile.olss.R.layout.olss_cx_stored_hkid_layout);
            sKeys.put("layout/olss_cx_stored_item_layout_0", com.jallenex.mobile.olss.R.layout.olss_cx_stored_item_layout);
            sKeys.put("layout/olss_cx_stored_panel_detail_content_layout_0", com.jallenex.mobile.olss.R.layout.olss_cx_stored_panel_detail_content_layout);
            sKeys.put("layout/olss_cx_stored_panel_detail_layout_0", com.jallenex.mobile.olss.R.layout.olss_cx_stored_panel_detail_layout);
            sKeys.put("layout/olss_stored_panel_detail_content_0", com.jallenex.mobile.olss.R.layout.olss_stored_panel_detail_content);
            sKeys.put("layout/olss_stored_panel_detail_profile_layout_0", com.jallenex.mobile.olss.R.layout.olss_stored_panel_detail_profile_layout);
            sKeys.put("layout/olss_stored_panel_detail_title_0", com.jallenex.mobile.olss.R.layout.olss_stored_panel_detail_title);
            sKeys.put("layout/olss_stored_panel_empty_layout_0", com.jallenex.mobile.olss.R.layout.olss_stored_panel_empty_layout);
            sKeys.put("layout/olss_stored_panel_layout_0", com.jallenex.mobile.olss.R.layout.olss_stored_panel_layout);
            sKeys.put("layout/olss_stored_panel_summary_item_0", com.jallenex.mobile.olss.R.layout.olss_stored_panel_summary_item);
            sKeys.put("layout/olss_stored_panel_summary_title_0", com.jallenex.mobile.olss.R.layout.olss_stored_panel_summary_title);
            sKeys.put("layout/olss_stored_panel_summary_use_new_0", com.jallenex.mobile.olss.R.layout.olss_stored_panel_summary_use_new);
            sKeys.put("layout/press_reader_banner_0", com.jallenex.mobile.olss.R.layout.press_reader_banner);
            sKeys.put("layout/rating_dialog_0", com.jallenex.mobile.olss.R.layout.rating_dialog);
            sKeys.put("layout/seat_legend_header_0", com.jallenex.mobile.olss.R.layout.seat_legend_header);
            sKeys.put("layout/select_seat_detail_fragment_0", com.jallenex.mobile.olss.R.layout.select_seat_detail_fragment);
            // Last of the 192 entries, matching local id 192 and the final put in
            // INTERNAL_LAYOUT_ID_LOOKUP.
            sKeys.put("layout/white_status_bar_0", com.jallenex.mobile.olss.R.layout.white_status_bar);
        }
    }
}
