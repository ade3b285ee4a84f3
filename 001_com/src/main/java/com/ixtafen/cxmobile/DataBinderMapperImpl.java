package com.ixtafen.cxmobile;
import androidx.databinding.DataBinderMapper;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtafen.cxmobile.databinding.AcceptTermsBindingImpl;
import com.ixtafen.cxmobile.databinding.AncillaryBaggageAllowanceBinding2;
import com.ixtafen.cxmobile.databinding.AncillaryConfirmationBinding2;
import com.ixtafen.cxmobile.databinding.BaggageBindingImpl;
import com.ixtafen.cxmobile.databinding.NavigationWebBinding;
import com.ixtafen.cxmobile.databinding.DashboardTabBinding;
import com.ixtafen.cxmobile.databinding.BoardingPassOptionsBinding;
import com.ixtafen.cxmobile.databinding.BoardingPassBinding;
import com.ixtafen.cxmobile.databinding.BoardingPassDetailBinding;
import com.ixtafen.cxmobile.databinding.SendViaEmailBinding2;
import com.ixtafen.cxmobile.databinding.SendViaSmsBinding2;
import com.ixtafen.cxmobile.databinding.SendMoreBoardingPassBinding;
import com.ixtafen.cxmobile.databinding.FfpStatusBinding;
import com.ixtafen.cxmobile.databinding.SearchBinding;
import com.ixtafen.cxmobile.databinding.LoungePassClaimBinding;
import com.ixtafen.cxmobile.databinding.SearchResultSummaryBindingImpl;
import com.ixtafen.cxmobile.databinding.FlightRearrangeActivityBinding;
import com.ixtafen.cxmobile.databinding.ClaimMethodBinding;
import com.ixtafen.cxmobile.databinding.FlightSelectionBinding;
import com.ixtafen.cxmobile.databinding.DetailFlightOverlayBinding;
import com.ixtafen.cxmobile.databinding.NoNomineeBinding;
import com.ixtafen.cxmobile.databinding.CtaKrConsentBinding;
import com.ixtafen.cxmobile.databinding.FlightStatusBinding2;
import com.ixtafen.cxmobile.databinding.PortSelectInstructionBinding;
import com.ixtafen.cxmobile.databinding.BookingPanelBinding2;
import com.ixtafen.cxmobile.databinding.NavigationScrollBinding;
import com.ixtafen.cxmobile.databinding.LoungePassClaimBinding2;
import com.ixtafen.cxmobile.databinding.FullScreenTipsBinding3Impl;
import com.ixtafen.cxmobile.databinding.LoungeSelectPaxBinding;
import com.ixtafen.cxmobile.databinding.ViewBookingBinding5;
import com.ixtafen.cxmobile.databinding.PopupBinding;
import com.ixtafen.cxmobile.databinding.LoungePassClaimBinding4;
import com.ixtafen.cxmobile.databinding.CancelBookingResultBinding;
import com.ixtafen.cxmobile.databinding.CancelBookingErrorBinding;
import com.ixtafen.cxmobile.databinding.MemberDashBoardBookingBindingImpl;
import com.ixtafen.cxmobile.databinding.CancelBookingBinding3;
import com.ixtafen.cxmobile.databinding.CtaListBinding2;
import com.ixtafen.cxmobile.databinding.NavigationBarBinding;
import com.ixtafen.cxmobile.databinding.ProgressBarBinding;
import com.ixtafen.cxmobile.databinding.IbeUpsellDetailBinding;
import com.ixtafen.cxmobile.databinding.MainActivityBinding2;
import com.ixtafen.cxmobile.databinding.MessageCenterBinding7;
import com.ixtafen.cxmobile.databinding.SeatMapLegendBinding4;
import com.ixtafen.cxmobile.databinding.FlightInfoBinding4;
import com.ixtafen.cxmobile.databinding.FareRulesErrorBinding;
import com.ixtafen.cxmobile.databinding.LoungeSummaryPageBinding2;
import com.ixtafen.cxmobile.databinding.FareRulesBinding2;
import com.ixtafen.cxmobile.databinding.LoungePassDetailBinding;
import com.ixtafen.cxmobile.databinding.BoardingPassEmptyBinding;
import com.ixtafen.cxmobile.databinding.ContactInfoBinding5;
import com.ixtafen.cxmobile.databinding.CardDetailsBinding;
import com.ixtafen.cxmobile.databinding.CardNumberOverlayBinding;
import com.ixtafen.cxmobile.databinding.AncillaryErrorBinding2;
import com.ixtafen.cxmobile.databinding.NdcPreSettingActivityBinding2;
import com.ixtafen.cxmobile.databinding.CtaContentBindingImpl;
import com.ixtafen.cxmobile.databinding.PaymentHubBinding2;
import com.ixtafen.cxmobile.databinding.MmbAncillaryOrderReviewBinding;
import com.ixtafen.cxmobile.databinding.FlightOverlayBinding;
import com.ixtafen.cxmobile.databinding.CtaContainerBinding;
import com.ixtafen.cxmobile.databinding.ErrorBarCtaBinding;
import com.ixtafen.cxmobile.databinding.AncillaryPaymentBinding2;
import com.ixtafen.cxmobile.databinding.ServiceNotificationBinding;
import com.ixtafen.cxmobile.databinding.ChangeSeatConfirmationBinding2;
import com.ixtafen.cxmobile.databinding.ActivityMmbFfpPageBinding;
import com.ixtafen.cxmobile.databinding.MmbHubBinding3;
import com.ixtafen.cxmobile.databinding.FlightDetailBinding;
import com.ixtafen.cxmobile.databinding.AddBookingGuestMismatchBindingImpl;
import com.ixtafen.cxmobile.databinding.NonMemberBookingBinding;
import com.ixtafen.cxmobile.databinding.OfferDetailBinding2;
import com.ixtafen.cxmobile.databinding.CtaGeneralRecyclerBindingImpl;
import com.ixtafen.cxmobile.databinding.ContainerLayoutBinding;
import com.ixtafen.cxmobile.databinding.CtaGeneralBinding;
import com.ixtafen.cxmobile.databinding.ActivityOfferDetailsFareRulesBinding;
import com.ixtafen.cxmobile.databinding.ContentListBinding3;
import com.ixtafen.cxmobile.databinding.ConnectionLostBinding;
import com.ixtafen.cxmobile.databinding.OlciBaggageSummaryBinding;
import com.ixtafen.cxmobile.databinding.BaggageNoticeDangerousGoodsBinding;
import com.ixtafen.cxmobile.databinding.BookingTabsBinding;
import com.ixtafen.cxmobile.databinding.OlciNoticeBinding;
import com.ixtafen.cxmobile.databinding.TabLayoutBindingImpl;
import com.ixtafen.cxmobile.databinding.ActivityOlciSeatPreferenceSelectionBinding;
import com.ixtafen.cxmobile.databinding.TravelDocumentFormBinding;
import com.ixtafen.cxmobile.databinding.OlciTravelDocBinding;
import com.ixtafen.cxmobile.databinding.PassengerDetailBinding2;
import com.ixtafen.cxmobile.databinding.RecyclerViewBinding;
import com.ixtafen.cxmobile.databinding.WebViewBinding2;
import com.ixtafen.cxmobile.databinding.NdcFlightSummaryBinding2;
import com.ixtafen.cxmobile.databinding.FullPageErrorBinding2;
import com.ixtafen.cxmobile.databinding.MealSelectionBinding4;
import com.ixtafen.cxmobile.databinding.WebViewToolbarBinding;
import com.ixtafen.cxmobile.databinding.MessageCenterBinding2;
import com.ixtafen.cxmobile.databinding.NdcBookingConfirmationBinding2;
import com.ixtafen.cxmobile.databinding.NdcPaymentSummaryBinding2;
import com.ixtafen.cxmobile.databinding.ErrorPageBindingImpl;
import com.ixtafen.cxmobile.databinding.MmbHubBindingImpl;
import com.ixtafen.cxmobile.databinding.SeatSelectionBinding3;
import com.ixtafen.cxmobile.databinding.UserRegistrationBinding;
import com.ixtafen.cxmobile.databinding.RetrieveBookingBinding2;
import com.ixtafen.cxmobile.databinding.LanguageSelectBindingImpl;
import com.ixtafen.cxmobile.databinding.BannerMmbHubBinding;
import com.ixtafen.cxmobile.databinding.ExitBookingConfirmDialogBindingImpl;
import com.ixtafen.cxmobile.databinding.FlightSearchPanelBinding;
import com.ixtafen.cxmobile.databinding.NotificationPermissionBinding;
import com.ixtafen.cxmobile.databinding.BannerMmbHubPressreaderBinding;
import com.ixtafen.cxmobile.databinding.FieldInputWithTitleBinding;
import com.ixtafen.cxmobile.databinding.BookingSummaryBinding2;
import com.ixtafen.cxmobile.databinding.SignInBinding2;
import com.ixtafen.cxmobile.databinding.StatusBarBinding4;
import com.ixtafen.cxmobile.databinding.HeaderBinding;
import com.ixtafen.cxmobile.databinding.FullScreenTipsBinding2;
import com.ixtafen.cxmobile.databinding.SignOutBinding;
import com.ixtafen.cxmobile.databinding.BoardingpassPassengerItemBinding;
import com.ixtafen.cxmobile.databinding.FlightSegmentItemBindingImpl;
import com.ixtafen.cxmobile.databinding.TncAcceptBinding;
import com.ixtafen.cxmobile.databinding.SimpleRelativeBinding;
import com.ixtafen.cxmobile.databinding.ErrorBarBinding2;
import com.ixtafen.cxmobile.databinding.DepartureArrivalBinding;
import com.ixtafen.cxmobile.databinding.LionRockLoungePassCardBinding;
import com.ixtafen.cxmobile.databinding.TermsOfUseBinding2;
import com.ixtafen.cxmobile.databinding.ErrorBarBinding4;
import com.ixtafen.cxmobile.databinding.FlightStatusSearchBinding;
import com.ixtafen.cxmobile.databinding.LionRockLoungePassCardBinding2;
import com.ixtafen.cxmobile.databinding.ErrorBarBinding6;
import com.ixtafen.cxmobile.databinding.SearchByFlightNoBinding2;
import com.ixtafen.cxmobile.databinding.ErrorViewBinding;
import com.ixtafen.cxmobile.databinding.PassengerTsaBinding;
import com.ixtafen.cxmobile.databinding.PassengerTsaBindingImpl;
import com.ixtafen.cxmobile.databinding.CtaMoreButtonBinding;
import com.ixtafen.cxmobile.databinding.TravelDocUnlockBindingImpl;
import com.ixtafen.cxmobile.databinding.CurrentBookingStatusBannerBinding;
import com.ixtafen.cxmobile.databinding.RecyclerContainerBinding;
import com.ixtafen.cxmobile.databinding.CtaTabPagerBinding;
import com.ixtafen.cxmobile.databinding.AncillaryErrorBaggageAllowanceFragmentBinding;
import com.ixtafen.cxmobile.databinding.LegalAdviceBindingImpl;
import com.ixtafen.cxmobile.databinding.AssistanceInfoBindingImpl;
import com.ixtafen.cxmobile.databinding.ErrorDialogBinding2;
import com.ixtafen.cxmobile.databinding.SelectSeatBinding3;
import com.ixtafen.cxmobile.databinding.TravelNoticeBinding3;
import com.ixtafen.cxmobile.databinding.ProgressTextBinding;
import com.ixtafen.cxmobile.databinding.CustomTextBindingImpl;
import com.ixtafen.cxmobile.databinding.RatingDialogBindingImpl;
import com.ixtafen.cxmobile.databinding.CustomErrorDialogBinding;
import com.ixtafen.cxmobile.databinding.BenefitCategoryBindingImpl;
import com.ixtafen.cxmobile.databinding.FareCardListBindingImpl;
import com.ixtafen.cxmobile.databinding.CtaContainerBinding2;
import com.ixtafen.cxmobile.databinding.FlightSummaryBinding9;
import com.ixtafen.cxmobile.databinding.RemarkNotificationBinding;
import com.ixtafen.cxmobile.databinding.ManageBookingBinding;
import com.ixtafen.cxmobile.databinding.BookingSegmentBindingImpl;
import com.ixtafen.cxmobile.databinding.OlciConfirmationBindingImpl;
import com.ixtafen.cxmobile.databinding.AmountDetailsBindingImpl;
import com.ixtafen.cxmobile.databinding.ContentNavBarBindingImpl;
import com.ixtafen.cxmobile.databinding.FlightSummaryBinding5Impl;
import com.ixtafen.cxmobile.databinding.FlightSummaryHeaderBindingImpl;
import com.ixtafen.cxmobile.databinding.MmbHubBinding5Impl;
import com.ixtafen.cxmobile.databinding.OlciConfirmationListBindingImpl;
import com.ixtafen.cxmobile.databinding.PortSelectionBindingImpl;
import com.ixtafen.cxmobile.databinding.TsaNoticeBindingImpl;
import com.ixtafen.cxmobile.databinding.ViewModelBinding4Impl;
import com.ixtafen.cxmobile.databinding.ItemAncillarySegmentPassengerBaggageDetailBinding;
import com.ixtafen.cxmobile.databinding.BookingSegmentBinding;
import com.ixtafen.cxmobile.databinding.MmbHubBinding;
import com.ixtafen.cxmobile.databinding.CtaSectionBinding;
import com.ixtafen.cxmobile.databinding.IconTextBinding;
import com.ixtafen.cxmobile.databinding.RetryMessageBinding;
import com.ixtafen.cxmobile.databinding.MpoBenefitsBinding2;
import com.ixtafen.cxmobile.databinding.SeatPreferenceBinding;
import com.ixtafen.cxmobile.databinding.RelativeLayoutBindingImpl;
import com.ixtafen.cxmobile.databinding.LastUpdateTextBindingImpl;
import com.ixtafen.cxmobile.databinding.MessageListBinding;
import com.ixtafen.cxmobile.databinding.MmbSeatPreferenceSelectionFragmentBinding;
import com.ixtafen.cxmobile.databinding.BookingBaggageItemBinding;
import com.ixtafen.cxmobile.databinding.BookingContentItemBinding;
import com.ixtafen.cxmobile.databinding.NdcFlightInfoOverlayBinding;
import com.ixtafen.cxmobile.databinding.FragmentSelectSeatBindingImpl;
import com.ixtafen.cxmobile.databinding.ItemBookingConfirmationBindingImpl;
import com.ixtafen.cxmobile.databinding.ContentTextBindingImpl;
import com.ixtafen.cxmobile.databinding.LoungeBarBinding;
import com.ixtafen.cxmobile.databinding.SeatPreferenceBinding3;
import com.ixtafen.cxmobile.databinding.BookingBaggageReferenceBinding;
import com.ixtafen.cxmobile.databinding.NoInternetBinding2;
import com.ixtafen.cxmobile.databinding.TravelAlertBinding2;
import com.ixtafen.cxmobile.databinding.BookingConfirmationSubHeaderBinding;
import com.ixtafen.cxmobile.databinding.ContainerBinding;
import com.ixtafen.cxmobile.databinding.TravelAlertBinding4;
import com.ixtafen.cxmobile.databinding.BookingListBinding;
import com.ixtafen.cxmobile.databinding.BookingConfirmationHeaderBinding2;
import com.ixtafen.cxmobile.databinding.MealPreSelectBinding;
import com.ixtafen.cxmobile.databinding.MessageNotificationBinding;
import com.ixtafen.cxmobile.databinding.ETicketSelectionBinding;
import com.ixtafen.cxmobile.databinding.BookingConfirmationPaymentConfirmBinding;
import com.ixtafen.cxmobile.databinding.TransportBinding;
import com.ixtafen.cxmobile.databinding.NotificationSettingsBinding2;
import com.ixtafen.cxmobile.databinding.AncillaryBaggageAllowanceFooterBinding;
import com.ixtafen.cxmobile.databinding.ReminderBinding;
import com.ixtafen.cxmobile.databinding.PaxCheckInBinding;
import com.ixtafen.cxmobile.databinding.VerificationCodeBinding;
import com.ixtafen.cxmobile.databinding.RemarkPanelBinding2;
import com.ixtafen.cxmobile.databinding.OnHoldTextBinding;
import com.ixtafen.cxmobile.databinding.AncillaryWaiverBinding;
import com.ixtafen.cxmobile.databinding.RedemptionFlagBinding;
import com.ixtafen.cxmobile.databinding.PhoneNumberRegistrationBinding;
import com.ixtafen.cxmobile.databinding.CtaBindingImpl;
import com.ixtafen.cxmobile.databinding.OfferDetailDestinationFormBinding;
import com.ixtafen.cxmobile.databinding.BaggageWaiverBindingImpl;
import com.ixtafen.cxmobile.databinding.BookingSummaryBindingImpl;
import com.ixtafen.cxmobile.databinding.PassengerCardBinding3;
import com.ixtafen.cxmobile.databinding.ThreeTextBinding;
import com.ixtafen.cxmobile.databinding.FlightItemBinding;
import com.ixtafen.cxmobile.databinding.FlightFilterBinding;
import com.ixtafen.cxmobile.databinding.FlightListItemBinding;
import com.ixtafen.cxmobile.databinding.UpsellBannerBindingImpl;
import com.ixtafen.cxmobile.databinding.MemberDashBoardItemBinding;
import com.ixtafen.cxmobile.databinding.SearchSummarySelectedFlightBinding;
import com.ixtafen.cxmobile.databinding.FlightSummaryBinding2;
import com.ixtafen.cxmobile.databinding.LoungeHeaderBinding;
import com.ixtafen.cxmobile.databinding.LoungePassItemBinding2;
import com.ixtafen.cxmobile.databinding.FlightItemBindingImpl;
import com.ixtafen.cxmobile.databinding.LinearLayoutWithIdsBindingImpl;
import com.ixtafen.cxmobile.databinding.ConfirmationSummaryBinding;
import com.ixtafen.cxmobile.databinding.CheckBoxItemBinding;
import com.ixtafen.cxmobile.databinding.LoungPassPassengerItemBinding;
import com.ixtafen.cxmobile.databinding.FullItineraryBarBinding;
import com.ixtafen.cxmobile.databinding.TextBlockImplBinding;
import com.ixtafen.cxmobile.databinding.ConsentIntroBinding2;
import com.ixtafen.cxmobile.databinding.StatusIconTextBindingImpl;
import com.ixtafen.cxmobile.databinding.IbeFlightSummaryFooterRemarkBinding;
import com.ixtafen.cxmobile.databinding.LayoutLoungePassBinding;
import com.ixtafen.cxmobile.databinding.FlightSegmentBindingImpl;
import com.ixtafen.cxmobile.databinding.RearrangeInstructionBinding;
import com.ixtafen.cxmobile.databinding.SectionHeaderItemBinding;
import com.ixtafen.cxmobile.databinding.SeatMapLegendBinding3;
import com.ixtafen.cxmobile.databinding.BulletItemBinding2;
import com.ixtafen.cxmobile.databinding.FlightQuoteSegmentBindingImpl;
import com.ixtafen.cxmobile.databinding.BenefitPointsBinding;
import com.ixtafen.cxmobile.databinding.BulletTextBinding;
import com.ixtafen.cxmobile.databinding.SearchMessageBindingImpl;
import com.ixtafen.cxmobile.databinding.FlightQuoteBindingImpl;
import com.ixtafen.cxmobile.databinding.ItemBookingConfirmationBinding2;
import com.ixtafen.cxmobile.databinding.LoungeSummaryPassesCardBinding2;
import com.ixtafen.cxmobile.databinding.LocaleRegionBinding2;
import com.ixtafen.cxmobile.databinding.TravelBubbleBinding2;
import com.ixtafen.cxmobile.databinding.LoungeSummaryPassesCardBinding4;
import com.ixtafen.cxmobile.databinding.FlightStatusDetailBinding;
import com.ixtafen.cxmobile.databinding.FlightSummaryBinding7;
import com.ixtafen.cxmobile.databinding.BookingFlightSelectionBinding2;
import com.ixtafen.cxmobile.databinding.ContentLayoutBinding;
import com.ixtafen.cxmobile.databinding.SharedPassesSummaryBinding;
import com.ixtafen.cxmobile.databinding.TitleContentBinding;
import com.ixtafen.cxmobile.databinding.RatioQuestionBinding;
import com.ixtafen.cxmobile.databinding.ItemFourTextBinding;
import com.ixtafen.cxmobile.databinding.LoungeSummaryUsedPassesBinding;
import com.ixtafen.cxmobile.databinding.BookingFlightFilterBinding;
import com.ixtafen.cxmobile.databinding.FilterLabelBinding;
import com.ixtafen.cxmobile.databinding.SummaryFareBinding;
import com.ixtafen.cxmobile.databinding.LoungeSummaryUsedPassesBinding2;
import com.ixtafen.cxmobile.databinding.FlightSortBindingImpl;
import com.ixtafen.cxmobile.databinding.FlightDetailBindingImpl;
import com.ixtafen.cxmobile.databinding.SmartTipsBarBinding;
import com.ixtafen.cxmobile.databinding.BookingReferenceBinding;
import com.ixtafen.cxmobile.databinding.MaskedMessageBinding;
import com.ixtafen.cxmobile.databinding.SectionHeaderBinding;
import com.ixtafen.cxmobile.databinding.MessageCenterItemBinding;
import com.ixtafen.cxmobile.databinding.ItemTextPairBinding;
import com.ixtafen.cxmobile.databinding.PaymentHubChoosePayBinding;
import com.ixtafen.cxmobile.databinding.ContentTextBinding;
import com.ixtafen.cxmobile.databinding.MessageItemBinding;
import com.ixtafen.cxmobile.databinding.OlciHubPassengerBinding;
import com.ixtafen.cxmobile.databinding.PromotionBannerBinding;
import com.ixtafen.cxmobile.databinding.MessageCenterBinding5;
import com.ixtafen.cxmobile.databinding.PassengerDetailFfpBinding;
import com.ixtafen.cxmobile.databinding.PaymentHubStoreCardBinding2;
import com.ixtafen.cxmobile.databinding.LowestFareBinding;
import com.ixtafen.cxmobile.databinding.FlightSelectionBinding2;
import com.ixtafen.cxmobile.databinding.PassengerGuidelineBinding2;
import com.ixtafen.cxmobile.databinding.PaymentHubStoreCardBinding3;
import com.ixtafen.cxmobile.databinding.ItemMbpFlightItemBinding;
import com.ixtafen.cxmobile.databinding.IconTitleBinding;
import com.ixtafen.cxmobile.databinding.PaddingVisibilityBinding;
import com.ixtafen.cxmobile.databinding.CheckableTitleBinding;
import com.ixtafen.cxmobile.databinding.PassengerNameItemBinding2;
import com.ixtafen.cxmobile.databinding.SeatChangeItemBinding;
import com.ixtafen.cxmobile.databinding.PassengerNameCardBinding;
import com.ixtafen.cxmobile.databinding.PaymentOptionBinding;
import com.ixtafen.cxmobile.databinding.PassengerItemBinding2;
import com.ixtafen.cxmobile.databinding.TextItemBinding;
import com.ixtafen.cxmobile.databinding.PassengerDetailPhoneBinding;
import com.ixtafen.cxmobile.databinding.PassengerNameBinding3;
import com.ixtafen.cxmobile.databinding.ErrorViewBinding3;
import com.ixtafen.cxmobile.databinding.FlightSearchBindingImpl;
import com.ixtafen.cxmobile.databinding.PassengerDetailItemBindingImpl;
import com.ixtafen.cxmobile.databinding.CardFormBindingImpl;
import com.ixtafen.cxmobile.databinding.MemberDashboardTripItemBinding;
import com.ixtafen.cxmobile.databinding.OlciConfirmationBinding3;
import com.ixtafen.cxmobile.databinding.PassengerDetailProfileItemBinding2;
import com.ixtafen.cxmobile.databinding.TermsAndConditionsBindingImpl;
import com.ixtafen.cxmobile.databinding.AdultPassengerBinding;
import com.ixtafen.cxmobile.databinding.RemarkBinding;
import com.ixtafen.cxmobile.databinding.TsaItemBinding2;
import com.ixtafen.cxmobile.databinding.PaymentOptionsBinding;
import com.ixtafen.cxmobile.databinding.InfantPassengerBinding;
import com.ixtafen.cxmobile.databinding.ReportTimeBindingImpl;
import com.ixtafen.cxmobile.databinding.TipTextBinding;
import com.ixtafen.cxmobile.databinding.TwoViewBinding;
import com.ixtafen.cxmobile.databinding.NewSearchBinding2;
import com.ixtafen.cxmobile.databinding.FlightDetailItemBindingImpl;
import com.ixtafen.cxmobile.databinding.PassengerNameInputTipBindingImpl;
import com.ixtafen.cxmobile.databinding.TermsAndConditionsBindingImpl2;
import com.ixtafen.cxmobile.databinding.AncillaryConfirmationFlightInfoBindingImpl;
import com.ixtafen.cxmobile.databinding.AncillaryConfirmationMessageLayerBinding;
import com.ixtafen.cxmobile.databinding.AncillaryConfirmationTitleBinding;
import com.ixtafen.cxmobile.databinding.AncillaryItemBinding;
import com.ixtafen.cxmobile.databinding.AncillaryPaidBinding2;
import com.ixtafen.cxmobile.databinding.AncillaryPaymentBreakdownBinding2;
import com.ixtafen.cxmobile.databinding.AncillaryPaymentDetailsBinding2;
import com.ixtafen.cxmobile.databinding.AdcTitleBinding;
import com.ixtafen.cxmobile.databinding.BookingSegmentPassengerBinding;
import com.ixtafen.cxmobile.databinding.CabinClassContainerBindingImpl;
import com.ixtafen.cxmobile.databinding.CartIconBinding;
import com.ixtafen.cxmobile.databinding.CartIconBinding2;
import com.ixtafen.cxmobile.databinding.CategoryPaidSeatBinding;
import com.ixtafen.cxmobile.databinding.CitySearchItemBinding;
import com.ixtafen.cxmobile.databinding.CountryCodeSelectionBinding;
import com.ixtafen.cxmobile.databinding.ExpandableTermsBinding;
import com.ixtafen.cxmobile.databinding.ExtraBaggageCategoryBindingImpl;
import com.ixtafen.cxmobile.databinding.DynamicLegendBinding2;
import com.ixtafen.cxmobile.databinding.EmailInputBinding3;
import com.ixtafen.cxmobile.databinding.FareCardItemBindingImpl;
import com.ixtafen.cxmobile.databinding.FlightRouteBinding;
import com.ixtafen.cxmobile.databinding.FlightRouteBinding2;
import com.ixtafen.cxmobile.databinding.FlightSegmentBinding2;
import com.ixtafen.cxmobile.databinding.FlightStatusDetailCardBinding;
import com.ixtafen.cxmobile.databinding.LayoutAncillaryConfirmationProductItemBinding;
import com.ixtafen.cxmobile.databinding.LayoutDynamicLegendBinding;
import com.ixtafen.cxmobile.databinding.LayoutGeneralPhoneInputBinding;
import com.ixtafen.cxmobile.databinding.LinearTextBinding;
import com.ixtafen.cxmobile.databinding.LoungePassRemarkBindingImpl;
import com.ixtafen.cxmobile.databinding.NameMaskBinding;
import com.ixtafen.cxmobile.databinding.PopupBinding3;
import com.ixtafen.cxmobile.databinding.PopupBinding4;
import com.ixtafen.cxmobile.databinding.RemarkPanelBinding;
import com.ixtafen.cxmobile.databinding.SearchSummaryFilterFragmentBinding2;
import com.ixtafen.cxmobile.databinding.SeatMapLegendBinding;
import com.ixtafen.cxmobile.databinding.SectionHeaderBinding2;
import com.ixtafen.cxmobile.databinding.SelectableItemBinding;
import com.ixtafen.cxmobile.databinding.TextOnlyBinding;
import com.ixtafen.cxmobile.databinding.TitleBinding2;
import com.ixtafen.cxmobile.databinding.TermsItemBinding;
import com.ixtafen.cxmobile.databinding.TravelAlertItemBinding2;
import com.ixtafen.cxmobile.databinding.TravelDocCardBinding;
import com.ixtafen.cxmobile.databinding.TravelDocCopyInfoBinding2;
import com.ixtafen.cxmobile.databinding.TravelDocEmergencyContactBinding2;
import com.ixtafen.cxmobile.databinding.TravelDocFfpBinding2;
import com.ixtafen.cxmobile.databinding.TravelDocFlightUpdateBinding2;
import com.ixtafen.cxmobile.databinding.TravelDocItemBinding;
import com.ixtafen.cxmobile.databinding.TravelDocItemBindingImpl;
import com.ixtafen.cxmobile.databinding.TravelDocPersonalInfoBinding;
import com.ixtafen.cxmobile.databinding.TravelDocSecondDocHeaderBinding;
import com.ixtafen.cxmobile.databinding.BookingMsgBinding;
import com.ixtafen.cxmobile.databinding.EmailInputBinding;
import com.ixtafen.cxmobile.databinding.ContactInfoBinding;
import com.ixtafen.cxmobile.databinding.MmbHubSegmentSelectorBinding;
import com.ixtafen.cxmobile.databinding.NdcFlightInfoLayerBinding;
import com.ixtafen.cxmobile.databinding.LayoutGetMbpViaSmsItemBinding;
import com.ixtafen.cxmobile.databinding.LayoutMmbAncillaryOrderReviewFlightInfoBinding;
import com.ixtafen.cxmobile.databinding.SpecialNoteBinding;
import com.ixtafen.cxmobile.databinding.NdcFlightOverlayBinding;
import com.ixtafen.cxmobile.databinding.HeaderTitleBindingImpl;
import com.ixtafen.cxmobile.databinding.AncillaryOrderReviewPaxBinding;
import com.ixtafen.cxmobile.databinding.ContactInfoBinding3;
import com.ixtafen.cxmobile.databinding.FlightItemBinding2;
import com.ixtafen.cxmobile.databinding.HomeHeaderBarBinding2;
import com.ixtafen.cxmobile.databinding.AncillaryOrderReviewPaxBinding3;
import com.ixtafen.cxmobile.databinding.SegmentInfoBinding;
import com.ixtafen.cxmobile.databinding.LayoutNdcFlightSummaryEarningPointsBinding;
import com.ixtafen.cxmobile.databinding.HomeBellBinding;
import com.ixtafen.cxmobile.databinding.AncillaryOrderReviewBindingImpl;
import com.ixtafen.cxmobile.databinding.LayoutMultipleLineTabBarBinding;
import com.ixtafen.cxmobile.databinding.LayoutNdcFlightSummaryFareConditionsBinding;
import com.ixtafen.cxmobile.databinding.DisclaimerBinding2;
import com.ixtafen.cxmobile.databinding.AncillarySeatItemBinding;
import com.ixtafen.cxmobile.databinding.NavMenuBinding;
import com.ixtafen.cxmobile.databinding.NdcPagePriceBinding;
import com.ixtafen.cxmobile.databinding.BenefitItemBinding;
import com.ixtafen.cxmobile.databinding.AncillaryOrderReviewItemBinding3;
import com.ixtafen.cxmobile.databinding.UsServiceChargeBinding;
import com.ixtafen.cxmobile.databinding.ItemTextBinding2;
import com.ixtafen.cxmobile.databinding.AcceptTermsCheckboxBinding;
import com.ixtafen.cxmobile.databinding.NdcConfirmationPageConfirmMsgBinding;
import com.ixtafen.cxmobile.databinding.NdcHeaderTitleBinding2;
import com.ixtafen.cxmobile.databinding.LoungePassShareLayerBinding;
import com.ixtafen.cxmobile.databinding.LayoutMmbHubFlightBookingInfoBinding;
import com.ixtafen.cxmobile.databinding.MealPreSelectBinding2;
import com.ixtafen.cxmobile.databinding.PassengerCardBinding2;
import com.ixtafen.cxmobile.databinding.NdcConfirmationHeaderBinding;
import com.ixtafen.cxmobile.databinding.NdcPaxInfoBinding;
import com.ixtafen.cxmobile.databinding.MealSelectionBinding3;
import com.ixtafen.cxmobile.databinding.NdcDividerItemBinding3;
import com.ixtafen.cxmobile.databinding.NdcPaxListLayerBinding;
import com.ixtafen.cxmobile.databinding.MemberInfoBinding;
import com.ixtafen.cxmobile.databinding.LayoutMealSelectionAdapterNameBinding;
import com.ixtafen.cxmobile.databinding.LayoutMmbHubPassengerInfoBinding;
import com.ixtafen.cxmobile.databinding.NdcFareConditionsLayerBinding;
import com.ixtafen.cxmobile.databinding.MessageCenterHeaderBinding2;
import com.ixtafen.cxmobile.databinding.LayoutMmbHubSegmentPaxInfoBinding;
import com.ixtafen.cxmobile.databinding.NdcFareConditionsBinding3;
import com.ixtafen.cxmobile.databinding.FlightSummaryBinding4;
import com.ixtafen.cxmobile.databinding.LayoutNdcConfirmationPriceBinding;
import com.ixtafen.cxmobile.databinding.NdcNonMemberRetrieveBookingSelectionBindingImpl;
import com.ixtafen.cxmobile.databinding.PaymentBreakdownItemBinding;
import com.ixtafen.cxmobile.databinding.PagePriceBinding;
import com.ixtafen.cxmobile.databinding.SeatTabItemBinding2;
import com.ixtafen.cxmobile.databinding.CancelBookingBinding2;
import com.ixtafen.cxmobile.databinding.NdcPaymentBreakdownBinding2;
import com.ixtafen.cxmobile.databinding.PaxTabBinding;
import com.ixtafen.cxmobile.databinding.SeatTabTitleBinding2;
import com.ixtafen.cxmobile.databinding.CancelCheckInBinding2;
import com.ixtafen.cxmobile.databinding.PaymentBreakdownItemBinding3;
import com.ixtafen.cxmobile.databinding.TravelDocDetailBinding;
import com.ixtafen.cxmobile.databinding.AncillaryTabBarItemBinding2;
import com.ixtafen.cxmobile.databinding.CompletedRemarkBinding2;
import com.ixtafen.cxmobile.databinding.NdcPaymentBreakdownPaxTotalItemBinding;
import com.ixtafen.cxmobile.databinding.PassengerTabItemFooterBinding;
import com.ixtafen.cxmobile.databinding.HeaderBinding2Impl;
import com.ixtafen.cxmobile.databinding.ViewBookingAdapterFlightCompletionBinding;
import com.ixtafen.cxmobile.databinding.NdcPaymentBreakdownSubTotalItemBinding;
import com.ixtafen.cxmobile.databinding.PaxTravelDocHeaderBindingImpl;
import com.ixtafen.cxmobile.databinding.TermsDetailBindingImpl;
import com.ixtafen.cxmobile.databinding.FrameTextBindingImpl;
import com.ixtafen.cxmobile.databinding.NdcPaymentMethodBinding2;
import com.ixtafen.cxmobile.databinding.PaxTabTravelDocSimpleBinding;
import com.ixtafen.cxmobile.databinding.InputWithValidationBinding;
import com.ixtafen.cxmobile.databinding.ViewBookingAdapterPassengerBinding;
import com.ixtafen.cxmobile.databinding.PagePriceBinding2;
import com.ixtafen.cxmobile.databinding.PaxContactInfoBinding;
import com.ixtafen.cxmobile.databinding.IconTextBinding2;
import com.ixtafen.cxmobile.databinding.SegmentTitleBinding2;
import com.ixtafen.cxmobile.databinding.NdcRemarkItemBinding2;
import com.ixtafen.cxmobile.databinding.ChargesAndFeeBinding;
import com.ixtafen.cxmobile.databinding.TravelDocInfoBinding;
import com.ixtafen.cxmobile.databinding.SncfTitleBinding;
import com.ixtafen.cxmobile.databinding.NdcSolidDividerItemBinding;
import com.ixtafen.cxmobile.databinding.PortSelectionBinding3;
import com.ixtafen.cxmobile.databinding.PersonalInfoBinding;
import com.ixtafen.cxmobile.databinding.SegmentBinding2;
import com.ixtafen.cxmobile.databinding.AlertBannerBinding;
import com.ixtafen.cxmobile.databinding.RemarkBarBinding2;
import com.ixtafen.cxmobile.databinding.TravelRestrictInformationBinding;
import com.ixtafen.cxmobile.databinding.InfoSectionBinding;
import com.ixtafen.cxmobile.databinding.SeatMapPaxTabBinding2;
import com.ixtafen.cxmobile.databinding.AlertItemBinding;
import com.ixtafen.cxmobile.databinding.NdcPaymentBreakdownFareItemBinding;
import com.ixtafen.cxmobile.databinding.RemarkPanelsBinding2;
import com.ixtafen.cxmobile.databinding.SeatPreferenceBinding4;
import com.ixtafen.cxmobile.databinding.AsiaMilesEarnBinding;
import com.ixtafen.cxmobile.databinding.NdcPaymentBreakdownFareItemBinding3;
import com.ixtafen.cxmobile.databinding.SeatPreferenceBinding5;
import com.ixtafen.cxmobile.databinding.SeatTabBinding;
import com.ixtafen.cxmobile.databinding.SegmentBinding4;
import android.util.SparseIntArray;
import com.ixtafen.cxmobile.databinding.StatusBarBinding2;
import com.ixtafen.cxmobile.databinding.FlightDetailsListBinding;
import com.ixtafen.cxmobile.databinding.ErrorMessageBinding2;
import com.ixtafen.cxmobile.databinding.PhotoHeaderBinding;
import com.ixtafen.cxmobile.databinding.DeparturePeriodBinding;
import com.ixtafen.cxmobile.databinding.PromotionBannerItemBinding2;
import com.ixtafen.cxmobile.databinding.OfferDetailDestinationBindingImpl;
import com.ixtafen.cxmobile.databinding.FilterBindingImpl;
import com.ixtafen.cxmobile.databinding.OfferDetailOriginBindingImpl;
import com.ixtafen.cxmobile.databinding.RatingDialogBinding3;
import com.ixtafen.cxmobile.databinding.OlciCancelConfirmationItemPassengerBinding;
import com.ixtafen.cxmobile.databinding.SeatLegendHeaderBinding2;
import com.ixtafen.cxmobile.databinding.CancelCheckInSegmentItemBinding;
import com.ixtafen.cxmobile.databinding.SelectSeatDetailFragmentBinding;
import com.ixtafen.cxmobile.databinding.CancelCheckInItemBinding2;
import com.ixtafen.cxmobile.databinding.StatusBarBindingImpl;
import com.ixtafen.cxmobile.databinding.PassengerSelectionItemBinding2;
import com.ixtafen.cxmobile.databinding.IconDescriptionItemBinding;
import com.ixtafen.cxmobile.databinding.PassengerSelectionItemBinding4;
import com.ixtafen.cxmobile.databinding.SegmentDetailBinding2;
import com.ixtafen.cxmobile.databinding.PassengerSegmentBinding2;
import com.ixtafen.cxmobile.databinding.FlightSegmentBinding6;
import com.ixtafen.cxmobile.databinding.PassengerSelectionItemBinding7;
import com.ixtafen.cxmobile.databinding.SearchResultBindingImpl;
import com.ixtafen.cxmobile.databinding.TravelDocumentHeaderBinding;
import com.ixtafen.cxmobile.databinding.CheckedInPaxListBindingImpl;
import com.ixtafen.cxmobile.databinding.ErrorStopPageBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.util.SparseArray;

/**
 * Holds one private int code per layout name. The codes run from 1 through 166 in alphabetical
 * order of the names. Because the codes are private, only this class can read them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1, so no code equals Java's default int value of 0. Every value is
   * distinct and the run has no gaps. Adding a name in its alphabetical place means renumbering
   * every constant after it, so that each value stays unique.
   */
  private static final int LAYOUT_ACTIVITYACCEPTTERMSOFUSE = 1;

  /** Local ids from 901 on: the layouts of the screens brought in last (their own helper, group 18). */
  private static final int LAYOUT_CONFIRMLAYOUT = 901;

  private static final int LAYOUT_SEGMENTDETAIL = 902;

  private static final int LAYOUT_FRAGMENTHUBSEGMENTSELECTORPAGE = 903;

  private static final int LAYOUT_ACTIVITYANCILLARYBAGGAGEALLOWANCEACITVITY = 2;

  private static final int LAYOUT_ACTIVITYANCILLARYCONFIRMATION = 3;

  private static final int LAYOUT_ACTIVITYBAGGAGEBOARDING = 4;

  private static final int LAYOUT_ACTIVITYBAGGAGENOTICE = 5;

  private static final int LAYOUT_ACTIVITYBENEFITSSUMMARY = 6;

  private static final int LAYOUT_ACTIVITYBOARDINGPASSOPTIONS = 7;

  private static final int LAYOUT_ACTIVITYBOARDINGPASSHUBPAGE = 8;

  private static final int LAYOUT_ACTIVITYBOARDINGPASSPASSENGERSELECTION = 9;

  private static final int LAYOUT_ACTIVITYBOARDINGPASSPASSENGERSELECTIONINFOPAGE = 10;

  private static final int LAYOUT_ACTIVITYBOARDINGPASSSENDVIAEMAIL = 11;

  private static final int LAYOUT_ACTIVITYBOARDINGPASSSENDVIASMS = 12;

  private static final int LAYOUT_ACTIVITYBOARDINGPASSSENTCONFIRMATION = 13;

  private static final int LAYOUT_ACTIVITYBOOKINGCONFIRMATION = 14;

  private static final int LAYOUT_ACTIVITYBOOKINGFLIGHTSEARCHRESULTLISTPAGE = 15;

  private static final int LAYOUT_ACTIVITYBOOKINGFLIGHTSELECTION = 16;

  private static final int LAYOUT_ACTIVITYBOOKINGKRCONSENT = 17;

  private static final int LAYOUT_ACTIVITYBOOKINGPANEL = 18;

  private static final int LAYOUT_ACTIVITYBOOKINGPANELPORTSELECTION = 19;

  private static final int LAYOUT_ACTIVITYBOOKINGSUMMARY = 20;

  private static final int LAYOUT_ACTIVITYCANCELBOOKINGCONFIRMATION = 21;

  private static final int LAYOUT_ACTIVITYCANCELBOOKINGSUMMARY = 22;

  private static final int LAYOUT_ACTIVITYDEEPLINK = 23;

  private static final int LAYOUT_ACTIVITYDETAILEDMESSAGE = 24;

  private static final int LAYOUT_ACTIVITYFARERULESERROR = 25;

  private static final int LAYOUT_ACTIVITYFARERULESPAGE = 26;

  private static final int LAYOUT_ACTIVITYFIRSTLOCALSELECTLIST = 27;

  private static final int LAYOUT_ACTIVITYFLIGHTREARRANGE = 28;

  private static final int LAYOUT_ACTIVITYFLIGHTSELECTIONOVERLAY = 29;

  private static final int LAYOUT_ACTIVITYFLIGHTSTATUS = 30;

  private static final int LAYOUT_ACTIVITYFRMOLCITSANOTICE = 31;

  private static final int LAYOUT_ACTIVITYFULLSCREENAPPTIPS = 32;

  private static final int LAYOUT_ACTIVITYFULLSCREENGENERICPAGE = 33;

  private static final int LAYOUT_ACTIVITYGENERICERRORSTOPPAGE = 34;

  private static final int LAYOUT_ACTIVITYIBEFLIGHTSUMMARY = 35;

  private static final int LAYOUT_ACTIVITYIBEUPSELLDETAIL = 36;

  private static final int LAYOUT_ACTIVITYLEGENDKEY = 37;

  private static final int LAYOUT_ACTIVITYLIONROCKLOUNGESUMMARYPAGE = 38;

  private static final int LAYOUT_ACTIVITYLIONROCKLOUNGEPASSDETAILSACITVITY = 39;

  private static final int LAYOUT_ACTIVITYLOUNGEPASSCLAIMCONFIRMATION = 40;

  private static final int LAYOUT_ACTIVITYLOUNGEPASSCLAIMMETHOD = 41;

  private static final int LAYOUT_ACTIVITYLOUNGEPASSCLAIMREDEMPTIONGROUPLIST = 42;

  private static final int LAYOUT_ACTIVITYLOUNGEPASSCLAIMSELECTAIRPORT = 43;

  private static final int LAYOUT_ACTIVITYLOUNGEPASSCLAIMSELECTLOUNGEPASS = 44;

  private static final int LAYOUT_ACTIVITYLOUNGEPASSCLAIMSELECTPASSENGER = 45;

  private static final int LAYOUT_ACTIVITYLOUNGEPASSCLAIMSUMMARY = 46;

  private static final int LAYOUT_ACTIVITYLOUNGEPASSMEMBERBOOKINGSELECTION = 47;

  private static final int LAYOUT_ACTIVITYLVOBENEFIT = 48;

  private static final int LAYOUT_ACTIVITYMAIN = 49;

  private static final int LAYOUT_ACTIVITYMBPINFOPAGE = 50;

  private static final int LAYOUT_ACTIVITYMEALPRESELECTWEBVIEW = 51;

  private static final int LAYOUT_ACTIVITYMEALSELECTION = 52;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 53;

  private static final int LAYOUT_ACTIVITYMMBANCILLARYERROR = 54;

  private static final int LAYOUT_ACTIVITYMMBANCILLARYORDERREVIEW = 55;

  private static final int LAYOUT_ACTIVITYMMBANCILLARYPAYMENT = 56;

  private static final int LAYOUT_ACTIVITYMMBFFPPAGE = 57;

  private static final int LAYOUT_ACTIVITYMMBHUB = 58;

  private static final int LAYOUT_ACTIVITYMMBHUBFLIGHTINFOOVERLAYBOX = 59;

  private static final int LAYOUT_ACTIVITYMMBHUBV2 = 60;

  private static final int LAYOUT_ACTIVITYMMBMANDATORYCONTACTINFO = 61;

  private static final int LAYOUT_ACTIVITYMOBILEBOARDINGPASSES = 62;

  private static final int LAYOUT_ACTIVITYNDCBOOKINGCONFIRMATION = 63;

  private static final int LAYOUT_ACTIVITYNDCFLIGHTSUMMARY = 64;

  private static final int LAYOUT_ACTIVITYNDCFULLSCREENPOPUP = 65;

  private static final int LAYOUT_ACTIVITYNDCPAYMENTSUMMARY = 66;

  private static final int LAYOUT_ACTIVITYNDCPRESETTING = 67;

  private static final int LAYOUT_ACTIVITYNEWOLCIHUB = 68;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONPHONEVERIFICATIONINFO = 69;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTINGS = 70;

  private static final int LAYOUT_ACTIVITYOCCIBOOKINGMISMATCHOVERLAY = 71;

  private static final int LAYOUT_ACTIVITYOFFERDETAILS = 72;

  private static final int LAYOUT_ACTIVITYOFFERDETAILSDESTINATIONSELECTION = 73;

  private static final int LAYOUT_ACTIVITYOFFERDETAILSFARERULES = 74;

  private static final int LAYOUT_ACTIVITYOFFERDETAILSORIGINSELECTION = 75;

  private static final int LAYOUT_ACTIVITYOFFERDETAILSTNC = 76;

  private static final int LAYOUT_ACTIVITYOFFLINE = 77;

  private static final int LAYOUT_ACTIVITYOLCIBAGGAGENOTICE = 78;

  private static final int LAYOUT_ACTIVITYOLCIBAGGAGENOTICEDETAILS = 79;

  private static final int LAYOUT_ACTIVITYOLCICANCELCHECKIN = 80;

  private static final int LAYOUT_ACTIVITYOLCICANCELCHECKINCONFIRMATIONPAGE = 81;

  private static final int LAYOUT_ACTIVITYOLCICHANGESEATCONFIRMATION = 82;

  private static final int LAYOUT_ACTIVITYOLCICHANGESEATSUMMARY = 83;

  private static final int LAYOUT_ACTIVITYOLCICONFIRMATION = 84;

  private static final int LAYOUT_ACTIVITYOLCIPASSENGERRESPONSIBILITY = 85;

  private static final int LAYOUT_ACTIVITYOLCIPASSENGERSSELECTION = 86;

  private static final int LAYOUT_ACTIVITYOLCISEATPREFERENCESELECTION = 87;

  private static final int LAYOUT_ACTIVITYOLCITRAVELDOCUMENT = 88;

  private static final int LAYOUT_ACTIVITYOLCITRAVELDOCUMENTSTEPTWO = 89;

  private static final int LAYOUT_ACTIVITYPASSENGERDETAIL = 90;

  private static final int LAYOUT_ACTIVITYPASSENGERNAMEINPUTTIP = 91;

  private static final int LAYOUT_ACTIVITYPAYMENTERRORPAGE = 92;

  private static final int LAYOUT_ACTIVITYPAYMENTHUB = 93;

  private static final int LAYOUT_ACTIVITYPAYMENTSUMMARY = 94;

  private static final int LAYOUT_ACTIVITYPAYMENTSUMMARYCARDNUMBEROVERLAY = 95;

  private static final int LAYOUT_ACTIVITYPAYMENTSUMMARYSECURITYCODEOVERLAY = 96;

  private static final int LAYOUT_ACTIVITYRETRIEVEBOOKING = 97;

  private static final int LAYOUT_ACTIVITYRETRIEVEPAGE = 98;

  private static final int LAYOUT_ACTIVITYRUREGISTRATION = 99;

  private static final int LAYOUT_ACTIVITYSEATPREFERENCESELECTION = 100;

  private static final int LAYOUT_ACTIVITYSELECTLANGUAGEDIALOG = 101;

  private static final int LAYOUT_ACTIVITYSELECTSEAT = 102;

  private static final int LAYOUT_ACTIVITYSELECTTRAVELDOCSUBPAGE = 103;

  private static final int LAYOUT_ACTIVITYSERVICEAVAILABILITY = 104;

  private static final int LAYOUT_ACTIVITYSETTING = 105;

  private static final int LAYOUT_ACTIVITYSETTINGDIALOG = 106;

  private static final int LAYOUT_ACTIVITYSIGNIN = 107;

  private static final int LAYOUT_ACTIVITYSIGNOUT = 108;

  private static final int LAYOUT_ACTIVITYSPLASH = 109;

  private static final int LAYOUT_ACTIVITYTERMSOFUSE = 110;

  private static final int LAYOUT_ACTIVITYTRAVELDOCUMENT = 111;

  private static final int LAYOUT_ACTIVITYTRAVELDOCUMENTCHECK = 112;

  private static final int LAYOUT_ACTIVITYTRAVELDOCUMENTDESTINATIONADDRESSSUBPAGE = 113;

  private static final int LAYOUT_ACTIVITYTRAVELHELP = 114;

  private static final int LAYOUT_ACTIVITYTRAVELRESTRICTION = 115;

  private static final int LAYOUT_ACTIVITYUOSELECTION = 116;

  private static final int LAYOUT_ACTIVITYVIEWBOOKING = 117;

  /**
   * The activity names end at 117. The remaining names continue the same alphabetical run, so this
   * one takes 118.
   */
  private static final int LAYOUT_BANNERMMBHUB = 118;

  private static final int LAYOUT_BANNERMMBHUBPRESSREADER = 119;

  private static final int LAYOUT_BINDINGSTATUSBAR = 120;

  private static final int LAYOUT_BOARDINGPASSPASSENGERITEM = 121;

  private static final int LAYOUT_COMMONERRORBAR = 122;

  private static final int LAYOUT_COMMONERRORBARFORINPUTINVALID = 123;

  private static final int LAYOUT_COMMONERRORBARWITHLINKS = 124;

  private static final int LAYOUT_CTAGENERAL = 125;

  private static final int LAYOUT_CURRENTBOOKINGSTATUSPOSTLOGIN = 126;

  private static final int LAYOUT_CUSTOMDIALOG = 127;

  private static final int LAYOUT_DIALOGDOWNLOADINGMBP = 128;

  private static final int LAYOUT_DIALOGRATING = 129;

  private static final int LAYOUT_ETICKETDIALOG = 130;

  private static final int LAYOUT_EXITBOOKINGCONFIRMDIALOG = 131;

  private static final int LAYOUT_FIELDINPUTWITHTITLE = 132;

  private static final int LAYOUT_FLIGHTREARRANGEHEADER = 133;

  private static final int LAYOUT_FLIGHTSEGMENTITEM = 134;

  private static final int LAYOUT_FLIGHTSTATUSCITYINPUTBOX = 135;

  private static final int LAYOUT_FLIGHTSTATUSSEARCHBYCITY = 136;

  private static final int LAYOUT_FLIGHTSTATUSSEARCHBYFLIGHTNUMBER = 137;

  private static final int LAYOUT_FLIGHTSTATUSSEARCHFRAGMENT = 138;

  /**
   * Fragment names sort after the other prefixes, so they fill the top of the range, 139 to 166.
   */
  private static final int LAYOUT_FRAGMENTANCILLARYERRORPASSENGERBAGGAGE = 139;

  private static final int LAYOUT_FRAGMENTANCILLARYPASSENGERBAGGAGE = 140;

  private static final int LAYOUT_FRAGMENTASIAMILESBENEFITS = 141;

  private static final int LAYOUT_FRAGMENTBENEFITSSUMMARY = 142;

  private static final int LAYOUT_FRAGMENTBOOKFARECARDSLAYOUT = 143;

  private static final int LAYOUT_FRAGMENTBOOKINGPANEL = 144;

  private static final int LAYOUT_FRAGMENTBOOKINGSUMMARYBOOKING = 145;

  private static final int LAYOUT_FRAGMENTFULLSCREENTIPS = 146;

  private static final int LAYOUT_FRAGMENTHEALTHQUESTIONNAIREQUESTION = 147;

  private static final int LAYOUT_FRAGMENTLIONROCKLOUNGEPASSCARD = 148;

  private static final int LAYOUT_FRAGMENTLIONROCKLOUNGESHAREDPASSCARD = 149;

  private static final int LAYOUT_FRAGMENTLOADBOOKINGFAIL = 150;

  private static final int LAYOUT_FRAGMENTLOADING = 151;

  private static final int LAYOUT_FRAGMENTMEALPRESELECTCONTENT = 152;

  private static final int LAYOUT_FRAGMENTMEALSELECTIONSEGMENT = 153;

  private static final int LAYOUT_FRAGMENTMMBHUBINFANTCARD = 154;

  private static final int LAYOUT_FRAGMENTMMBHUBPAXCARD = 155;

  private static final int LAYOUT_FRAGMENTMMBHUBSEGMENT = 156;

  private static final int LAYOUT_FRAGMENTMMBHUBSEGMENTSELECTORPAGE = 157;

  private static final int LAYOUT_FRAGMENTMMBHUBV2 = 158;

  private static final int LAYOUT_FRAGMENTMPOBENEFITS = 159;

  private static final int LAYOUT_FRAGMENTMSGNOTIFICATIONLIST = 160;

  private static final int LAYOUT_FRAGMENTNDCFLIGHTINFOOVERLAY = 161;

  private static final int LAYOUT_FRAGMENTNOINTERNETBAR = 162;

  private static final int LAYOUT_FRAGMENTNOINTERNETPAGE = 163;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 164;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAIL = 165;

  /**
   * This is the highest code. It equals the constant count, 166, because the run starts at 1 and
   * steps by 1.
   */
  private static final int LAYOUT_FRAGMENTNOTIFICATIONSTATUS = 166;

  /**
   * Each private constant gives one layout name a distinct int id. There are 154 of them, covering
   * 167 through 320 with no gaps and no repeats. The values are compile-time constants, so changing
   * one changes the id wherever it is compared. An id that stands for one layout must never be
   * reused for another.
   */

  /**
   * Numbering here starts at 167, not 0 or 1. Nothing in this class relies on the lowest id being
   * zero. A new entry must take a value not already in the range, or two layouts will share one id
   * and can no longer be told apart.
   */
  private static final int LAYOUT_FRAGMENTNOTIFICATIONVERIFICATION = 167;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONVERIFYNUMBER = 168;

  private static final int LAYOUT_FRAGMENTOFFERDETAILBOOKINGPANEL = 169;

  private static final int LAYOUT_FRAGMENTOLCICONFIRMATION = 170;

  private static final int LAYOUT_FRAGMENTOLCIPASSENGERSELECTION = 171;

  private static final int LAYOUT_FRAGMENTOLCISEATPREFERENCE = 172;

  private static final int LAYOUT_FRAGMENTSEATPREFERENCE = 173;

  private static final int LAYOUT_FRAGMENTSELECTSEAT = 174;

  private static final int LAYOUT_FRAGMENTSELECTSEATPREFERENCE = 175;

  private static final int LAYOUT_FRAGMENTTRAVELALERT = 176;

  private static final int LAYOUT_FRAGMENTVIEWBOOKINGDETAIL = 177;

  /**
   * This entry's name starts with INCLUDE, not FRAGMENT or ITEM. It still draws from the same
   * single counter, so its id, 178, sits between 177 and 179 and must not be duplicated by any
   * other constant.
   */
  private static final int LAYOUT_INCLUDENONMEMBERBOOKINGINPUTFIELDS = 178;

  private static final int LAYOUT_ITEMANCILLARYBAGGAGEALLOWANCENOTICE = 179;

  private static final int LAYOUT_ITEMANCILLARYBAGGAGEALLOWANCEREMARKPANEL = 180;

  private static final int LAYOUT_ITEMANCILLARYBAGGAGEALLOWANCESHAREDWAVIER = 181;

  private static final int LAYOUT_ITEMANCILLARYBAGGAGEALLOWANCESHAREDWAVIERTITLE = 182;

  private static final int LAYOUT_ITEMANCILLARYSEGMENTPASSENGERBAGGAGEDETAIL = 183;

  private static final int LAYOUT_ITEMBAGGAGENOTICEDANGEROUSITEM = 184;

  private static final int LAYOUT_ITEMBOOKINGCONFIRMATIONAD = 185;

  private static final int LAYOUT_ITEMBOOKINGCONFIRMATIONBAGGAGE = 186;

  private static final int LAYOUT_ITEMBOOKINGCONFIRMATIONBAGGAGEPERSONDETAIL = 187;

  private static final int LAYOUT_ITEMBOOKINGCONFIRMATIONBAGGAGEREFERENCE = 188;

  private static final int LAYOUT_ITEMBOOKINGCONFIRMATIONBAGGAGESUBHEADER = 189;

  private static final int LAYOUT_ITEMBOOKINGCONFIRMATIONHEADER = 190;

  private static final int LAYOUT_ITEMBOOKINGCONFIRMATIONPAYMENTCONFIRM = 191;

  private static final int LAYOUT_ITEMBOOKINGREMINDER = 192;

  private static final int LAYOUT_ITEMBOOKINGSEGMENTSTATUSONHOLD = 193;

  private static final int LAYOUT_ITEMBOOKINGSEGMENTSTATUSREDEMPTION = 194;

  private static final int LAYOUT_ITEMBOOKINGSUMMARYADDBOOKINGPANEL = 195;

  private static final int LAYOUT_ITEMBOOKINGSUMMARYBOOKING = 196;

  private static final int LAYOUT_ITEMBOOKINGSUMMARYFAILED = 197;

  private static final int LAYOUT_ITEMBOOKINGSUMMARYLASTUPDATETIMESTAMP = 198;

  private static final int LAYOUT_ITEMBOOKINGSUMMARYNOBOOKINGREMARK = 199;

  private static final int LAYOUT_ITEMBOOKINGSUMMARYPASTBOOKINGREMARK = 200;

  private static final int LAYOUT_ITEMBOOKINGSUMMARYSEGMENT = 201;

  private static final int LAYOUT_ITEMBULLETPOINTTEXTITEM = 202;

  private static final int LAYOUT_ITEMCOUNTRYANDLANGUAGE = 203;

  private static final int LAYOUT_ITEMCOUNTRYANDLANGUAGEREGIONGROUP = 204;

  private static final int LAYOUT_ITEMFARECONDITIONSINFO = 205;

  private static final int LAYOUT_ITEMFARERULES = 206;

  private static final int LAYOUT_ITEMFILTERANDSORTINGFILTER = 207;

  private static final int LAYOUT_ITEMFILTERANDSORTINGSORT = 208;

  private static final int LAYOUT_ITEMFILTERINGANDSORTING = 209;

  private static final int LAYOUT_ITEMFLIGHTLISTSELECTIONCARDNEW = 210;

  private static final int LAYOUT_ITEMFLIGHTREARRANGEFLIGHTSEGMENT = 211;

  private static final int LAYOUT_ITEMFLIGHTREARRANGEFLIGHTSEGMENTFULLITINERARY = 212;

  private static final int LAYOUT_ITEMFLIGHTREARRANGEFLIGHTSEGMENTHEADER = 213;

  private static final int LAYOUT_ITEMFLIGHTREARRANGEINSTURCTIONS = 214;

  private static final int LAYOUT_ITEMFLIGHTSELECTIONDETAILOVERLAY = 215;

  private static final int LAYOUT_ITEMFLIGHTSELECTIONLISTCARD = 216;

  private static final int LAYOUT_ITEMFLIGHTSELECTIONTRAVELBUBBLEREMINDER = 217;

  private static final int LAYOUT_ITEMFLIGHTSTATUSDETAILCARD = 218;

  private static final int LAYOUT_ITEMHEALTHQUESTIONNAIREQUESTION = 219;

  private static final int LAYOUT_ITEMIBEFLIGHTSUMMARYCURRENCYCONVERTER = 220;

  private static final int LAYOUT_ITEMIBEFLIGHTSUMMARYFARE = 221;

  private static final int LAYOUT_ITEMIBEFLIGHTSUMMARYFARESUBITEM = 222;

  private static final int LAYOUT_ITEMIBEFLIGHTSUMMARYFLIGHT = 223;

  private static final int LAYOUT_ITEMIBEFLIGHTSUMMARYFLIGHTDETAILS = 224;

  private static final int LAYOUT_ITEMIBEFLIGHTSUMMARYFOOTERCHARGE = 225;

  private static final int LAYOUT_ITEMIBEFLIGHTSUMMARYFOOTERREMARK = 226;

  private static final int LAYOUT_ITEMIBEFLIGHTSUMMARYFRANCEREFUNDREMARK = 227;

  private static final int LAYOUT_ITEMIBEFLIGHTSUMMARYLVO = 228;

  private static final int LAYOUT_ITEMIBEFLIGHTSUMMARYODBANNER = 229;

  private static final int LAYOUT_ITEMIBEFLIGHTSUMMARYTAXBREAKDOWN = 230;

  private static final int LAYOUT_ITEMIBEFLIGHTSUMMARYTAXSUBITEM = 231;

  private static final int LAYOUT_ITEMIBEFLIGHTSUMMARYTAXSUBITEMCHARGE = 232;

  private static final int LAYOUT_ITEMIBEFLIGHTSUMMARYTAXSUBITEMCHARGEYRVA = 233;

  private static final int LAYOUT_ITEMIBEFLIGHTSUMMARYTAXTOTALSUBITEM = 234;

  private static final int LAYOUT_ITEMIBEFLIGHTSUMMARYUPSELLBANNER = 235;

  private static final int LAYOUT_ITEMKRCONSENTACCORDION = 236;

  private static final int LAYOUT_ITEMKRCONSENTDECLARATION = 237;

  private static final int LAYOUT_ITEMKRCONSENTINTRO = 238;

  private static final int LAYOUT_ITEMLAYOUTLOUNGEPASS = 239;

  private static final int LAYOUT_ITEMLEGENDICON = 240;

  private static final int LAYOUT_ITEMLIONROCKBULLETPOINTTEXTITEM = 241;

  private static final int LAYOUT_ITEMLIONROCKLOUNGESUMMARYPASSESCARD = 242;

  private static final int LAYOUT_ITEMLIONROCKLOUNGESUMMARYPASSESCARDSHAREABLE = 243;

  private static final int LAYOUT_ITEMLIONROCKLOUNGESUMMARYSHAREDPASSES = 244;

  private static final int LAYOUT_ITEMLIONROCKLOUNGESUMMARYUSEDPASSES = 245;

  private static final int LAYOUT_ITEMLIONROCKLOUNGESUMMARYUSEDPASSESDETAIL = 246;

  private static final int LAYOUT_ITEMLOUNGEPASSCLAIMAIRPORT = 247;

  private static final int LAYOUT_ITEMLOUNGEPASSCLAIMLOUNGECARD = 248;

  private static final int LAYOUT_ITEMLOUNGEPASSCLAIMSELECTLOUNGEPASS = 249;

  private static final int LAYOUT_ITEMLOUNGEPASSCLAIMSELECTPASSENGER = 250;

  private static final int LAYOUT_ITEMLOWESTFAREAVAILABLE = 251;

  private static final int LAYOUT_ITEMMBPFLIGHTITEM = 252;

  private static final int LAYOUT_ITEMMBPPASSENGER = 253;

  private static final int LAYOUT_ITEMMBPPASSENGERDETAIL = 254;

  private static final int LAYOUT_ITEMMEALPRESELECTGENERALERROR = 255;

  private static final int LAYOUT_ITEMMEMBERBOOKING = 256;

  private static final int LAYOUT_ITEMNEWOLCIHUBADULTINFO = 257;

  private static final int LAYOUT_ITEMNEWOLCIHUBINFANTINFO = 258;

  private static final int LAYOUT_ITEMNEWSEARCHBUTTON = 259;

  private static final int LAYOUT_ITEMNOTICEWITHTEXTLINK = 260;

  private static final int LAYOUT_ITEMNOTIFICATIONHUBMESSAGE = 261;

  private static final int LAYOUT_ITEMNOTIFICATIONHUBNOMESSAGE = 262;

  private static final int LAYOUT_ITEMNOTIFICATIONHUBTIMESTAMP = 263;

  private static final int LAYOUT_ITEMODBANNER = 264;

  private static final int LAYOUT_ITEMOLCIBAGGAGENOTICE = 265;

  private static final int LAYOUT_ITEMOLCICHANGESEATCOLUMN = 266;

  private static final int LAYOUT_ITEMOLCICONFIRMATIONCANCELCHECKIN = 267;

  private static final int LAYOUT_ITEMOLCICONFIRMATIONFLIGHT = 268;

  private static final int LAYOUT_ITEMOLCICONFIRMATIONPASSENGERINFO = 269;

  private static final int LAYOUT_ITEMOLCICONFIRMATIONREMARK = 270;

  private static final int LAYOUT_ITEMOLCICONFIRMATIONREPORTTIMEMSG = 271;

  private static final int LAYOUT_ITEMOLCIFLIGHTDETAILS = 272;

  private static final int LAYOUT_ITEMOLCIFLIGHTDETAILSHEADER = 273;

  private static final int LAYOUT_ITEMOLCIHUBADAPTERNOTICE = 274;

  private static final int LAYOUT_ITEMOLCIHUBADAPTERPASSENGERINFO = 275;

  private static final int LAYOUT_ITEMPASSENGERDETAILFLYERPROGRAM = 276;

  private static final int LAYOUT_ITEMPASSENGERDETAILGUIDELINE = 277;

  private static final int LAYOUT_ITEMPASSENGERDETAILINPUTFORMDIVIDER = 278;

  private static final int LAYOUT_ITEMPASSENGERDETAILINPUTFORMHEADER = 279;

  private static final int LAYOUT_ITEMPASSENGERDETAILINPUTFORMPHONENUMBER = 280;

  private static final int LAYOUT_ITEMPASSENGERDETAILINPUTFORMTEXTBOX = 281;

  private static final int LAYOUT_ITEMPASSENGERDETAILPROFILESELECTOR = 282;

  private static final int LAYOUT_ITEMPASSENGERDETAILTSA = 283;

  private static final int LAYOUT_ITEMPASSENGERDETAILUPDATETIP = 284;

  private static final int LAYOUT_ITEMPASSENGERNAMEINPUTTIP = 285;

  private static final int LAYOUT_ITEMPAYMENTCONFIRMATIONHIGHLIGHTMESSAGE = 286;

  private static final int LAYOUT_ITEMPAYMENTHUBCHOOSEPAY = 287;

  private static final int LAYOUT_ITEMPAYMENTHUBPROMOTIONBANNER = 288;

  private static final int LAYOUT_ITEMPAYMENTHUBSTATICMESSAGE = 289;

  private static final int LAYOUT_ITEMPAYMENTHUBSTORECARD = 290;

  /**
   * The ids here do not follow declaration order: this entry is 292 and the next is 291, while 290
   * comes just before. An id is tied to its name, not its position in the list, so reordering the
   * declarations is harmless. Swapping the two numbers would silently point each name at the
   * other's id.
   */
  private static final int LAYOUT_ITEMPAYMENTSUMMARYALIPAYPAYMENTMETHODS = 292;

  /**
   * This entry is 291, one below the line above it, which fills the gap after 290. The full run
   * from 167 to 320 therefore stays unbroken.
   */
  private static final int LAYOUT_ITEMPAYMENTSUMMARYALIPAYPAYMENTMETHODSELECTION = 291;

  private static final int LAYOUT_ITEMPAYMENTSUMMARYPASSENGER = 293;

  private static final int LAYOUT_ITEMPAYMENTSUMMARYPAYMENTFORM = 294;

  private static final int LAYOUT_ITEMPAYMENTSUMMARYSAVECARD = 295;

  private static final int LAYOUT_ITEMPAYMENTSUMMARYSECURITYICONS = 296;

  private static final int LAYOUT_ITEMPAYMENTSUMMARYSUBTITLE = 297;

  private static final int LAYOUT_ITEMPAYMENTSUMMARYTERMSANDCONDITIONSCHECKBOX = 298;

  private static final int LAYOUT_ITEMPAYMENTSUMMARYTERMSANDCONDITIONSHEADER = 299;

  private static final int LAYOUT_ITEMPAYMENTSUMMARYUPDATECARDREMINDER = 300;

  private static final int LAYOUT_ITEMPAYMENTSUPPORTEDCARD = 301;

  private static final int LAYOUT_ITEMSELECTTRAVELDOC = 302;

  private static final int LAYOUT_ITEMSINGLETEXTSELECTION = 303;

  private static final int LAYOUT_ITEMTERMSANDCONDITIONSACCORDION = 304;

  private static final int LAYOUT_ITEMTRAVELALERT = 305;

  private static final int LAYOUT_ITEMTRAVELDOCCOPYINFO = 306;

  private static final int LAYOUT_ITEMTRAVELDOCDOCUMENTCARD = 307;

  private static final int LAYOUT_ITEMTRAVELDOCEDITTEXT = 308;

  private static final int LAYOUT_ITEMTRAVELDOCEMERGENCYCONTACT = 309;

  private static final int LAYOUT_ITEMTRAVELDOCFFP = 310;

  private static final int LAYOUT_ITEMTRAVELDOCFLIGHTUPDATEMSG = 311;

  private static final int LAYOUT_ITEMTRAVELDOCPERSONALINFO = 312;

  private static final int LAYOUT_ITEMTRAVELDOCSECONDDOCHEADER = 313;

  private static final int LAYOUT_ITEMTRAVELDOCSELECTOR = 314;

  private static final int LAYOUT_ITEMTRAVELDOCTITLE = 315;

  private static final int LAYOUT_ITEMTRAVELDOCUNLOCK = 316;

  private static final int LAYOUT_ITEMTRAVELDOCUMENTCHECKADCMESSAGE = 317;

  private static final int LAYOUT_ITEMTRAVELDOCUMENTCHECKEXTRAINFO = 318;

  private static final int LAYOUT_ITEMTRAVELNOTICE = 319;

  /**
   * This is the highest id in the class, at 320. The next unused value above the block is 321.
   * Because the run has no holes, any value from 167 to 320 is already taken.
   */
  private static final int LAYOUT_ITEMVIEWBOOKINGMESSAGE = 320;

  /**
   * Maps each of the fifty internal layout ids below to the generated binding class for that layout.
   * Each id is paired with exactly one tag string and one binding class. The class name often
   * differs from the layout name, so the pairing must be read from the case, not guessed from
   * naming. Adding a layout means a new constant, a new case and a matching import, all kept in
   * step.
   */
  // Creates the generated binding for an internal layout id after checking the view's tag;
  // returns null for ids outside this range.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch selects only by id. The tag check inside each case then confirms the view was
    // inflated from that same layout. An id in range with the wrong tag throws, while an id
    // outside 1..50 skips every case and reaches the null return. For example, id 5 with tag
    // "layout/activity_baggage_notice_0" builds a NavigationWebBinding. Id 5 with
    // "layout/activity_main_0" throws, and id 51 returns null.
    switch(internalId) {
      case  LAYOUT_ACTIVITYACCEPTTERMSOFUSE: {
        // The literal is the receiver of equals, so a null tag compares false instead of throwing
        // NullPointerException, and it lands on the IllegalArgumentException below. The trailing
        // "_0" is part of the expected tag, so a tag for the same layout with any other suffix is
        // also rejected.
        if ("layout/activity_accept_terms_of_use_0".equals(tag)) {
          // A new binding object is built on every call. Nothing here caches or reuses one per
          // view, so calling twice for the same view yields two instances.
          return new AcceptTermsBindingImpl(component, view);
        }
        // Every case ends in a return or a throw, so no case falls through into the next one. A
        // null tag appears in the message as the text "null", since string concatenation renders
        // null that way.
        throw new IllegalArgumentException("The tag for activity_accept_terms_of_use is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANCILLARYBAGGAGEALLOWANCEACITVITY: {
        if ("layout/activity_ancillary_baggage_allowance_acitvity_0".equals(tag)) {
          return new AncillaryBaggageAllowanceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ancillary_baggage_allowance_acitvity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANCILLARYCONFIRMATION: {
        if ("layout/activity_ancillary_confirmation_0".equals(tag)) {
          return new AncillaryConfirmationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ancillary_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBAGGAGEBOARDING: {
        if ("layout/activity_baggage_boarding_0".equals(tag)) {
          return new BaggageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_baggage_boarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBAGGAGENOTICE: {
        if ("layout/activity_baggage_notice_0".equals(tag)) {
          // The layout activity_baggage_notice is bound by NavigationWebBinding. Layout and class
          // names in this table often differ, as with activity_booking_confirmation and
          // FfpStatusBinding, or activity_deeplink and ProgressBarBinding. Renaming a binding
          // class therefore means editing the constructor call in its case, not the constant or
          // the tag.
          return new NavigationWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_baggage_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBENEFITSSUMMARY: {
        if ("layout/activity_benefits_summary_0".equals(tag)) {
          return new DashboardTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_benefits_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOARDINGPASSOPTIONS: {
        if ("layout/activity_boarding_pass_options_0".equals(tag)) {
          return new BoardingPassOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_boarding_pass_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOARDINGPASSHUBPAGE: {
        if ("layout/activity_boardingpass_hub_page_0".equals(tag)) {
          return new BoardingPassBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_boardingpass_hub_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOARDINGPASSPASSENGERSELECTION: {
        if ("layout/activity_boardingpass_passenger_selection_0".equals(tag)) {
          return new CheckedInPaxListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_boardingpass_passenger_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOARDINGPASSPASSENGERSELECTIONINFOPAGE: {
        if ("layout/activity_boardingpass_passenger_selection_info_page_0".equals(tag)) {
          return new BoardingPassDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_boardingpass_passenger_selection_info_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOARDINGPASSSENDVIAEMAIL: {
        if ("layout/activity_boardingpass_send_via_email_0".equals(tag)) {
          return new SendViaEmailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_boardingpass_send_via_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOARDINGPASSSENDVIASMS: {
        if ("layout/activity_boardingpass_send_via_sms_0".equals(tag)) {
          return new SendViaSmsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_boardingpass_send_via_sms is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOARDINGPASSSENTCONFIRMATION: {
        if ("layout/activity_boardingpass_sent_confirmation_0".equals(tag)) {
          return new SendMoreBoardingPassBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_boardingpass_sent_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKINGCONFIRMATION: {
        if ("layout/activity_booking_confirmation_0".equals(tag)) {
          return new FfpStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKINGFLIGHTSEARCHRESULTLISTPAGE: {
        if ("layout/activity_booking_flight_search_result_list_page_0".equals(tag)) {
          return new SearchResultSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_flight_search_result_list_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKINGFLIGHTSELECTION: {
        if ("layout/activity_booking_flight_selection_0".equals(tag)) {
          return new FlightSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_flight_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKINGKRCONSENT: {
        if ("layout/activity_booking_krconsent_0".equals(tag)) {
          return new CtaKrConsentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_krconsent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKINGPANEL: {
        if ("layout/activity_booking_panel_0".equals(tag)) {
          return new BookingPanelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKINGPANELPORTSELECTION: {
        if ("layout/activity_booking_panel_port_selection_0".equals(tag)) {
          return new PortSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_panel_port_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKINGSUMMARY: {
        if ("layout/activity_booking_summary_0".equals(tag)) {
          return new ViewBookingBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELBOOKINGCONFIRMATION: {
        if ("layout/activity_cancel_booking_confirmation_0".equals(tag)) {
          return new CancelBookingResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_booking_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELBOOKINGSUMMARY: {
        if ("layout/activity_cancel_booking_summary_0".equals(tag)) {
          return new CancelBookingBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_booking_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEEPLINK: {
        if ("layout/activity_deeplink_0".equals(tag)) {
          return new ProgressBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deeplink is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILEDMESSAGE: {
        if ("layout/activity_detailed_message_0".equals(tag)) {
          return new MessageCenterBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detailed_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFARERULESERROR: {
        if ("layout/activity_fare_rules_error_0".equals(tag)) {
          return new FareRulesErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fare_rules_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFARERULESPAGE: {
        if ("layout/activity_fare_rules_page_0".equals(tag)) {
          return new FareRulesBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fare_rules_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIRSTLOCALSELECTLIST: {
        if ("layout/activity_first_local_select_list_0".equals(tag)) {
          return new SearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_first_local_select_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLIGHTREARRANGE: {
        if ("layout/activity_flight_rearrange_0".equals(tag)) {
          return new FlightRearrangeActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flight_rearrange is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLIGHTSELECTIONOVERLAY: {
        if ("layout/activity_flight_selection_overlay_0".equals(tag)) {
          return new DetailFlightOverlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flight_selection_overlay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLIGHTSTATUS: {
        if ("layout/activity_flight_status_0".equals(tag)) {
          return new FlightStatusBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flight_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRMOLCITSANOTICE: {
        if ("layout/activity_frm_olci_tsa_notice_0".equals(tag)) {
          return new NavigationScrollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_frm_olci_tsa_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFULLSCREENAPPTIPS: {
        if ("layout/activity_full_screen_app_tips_0".equals(tag)) {
          return new FullScreenTipsBinding3Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_screen_app_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFULLSCREENGENERICPAGE: {
        if ("layout/activity_full_screen_generic_page_0".equals(tag)) {
          return new PopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_screen_generic_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERICERRORSTOPPAGE: {
        if ("layout/activity_generic_error_stop_page_0".equals(tag)) {
          return new CancelBookingErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_generic_error_stop_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIBEFLIGHTSUMMARY: {
        if ("layout/activity_ibe_flight_summary_0".equals(tag)) {
          return new NavigationBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ibe_flight_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIBEUPSELLDETAIL: {
        if ("layout/activity_ibe_upsell_detail_0".equals(tag)) {
          return new IbeUpsellDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ibe_upsell_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEGENDKEY: {
        if ("layout/activity_legend_key_0".equals(tag)) {
          return new SeatMapLegendBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_legend_key is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIONROCKLOUNGESUMMARYPAGE: {
        if ("layout/activity_lion_rock_lounge_summary_page_0".equals(tag)) {
          return new LoungeSummaryPageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lion_rock_lounge_summary_page is invalid. Received: " + tag);
      }
      // This tag also carries "acitvity" and must stay character-for-character equal to the layout
      // name. The constant keeps the same spelling so the two can be matched by search.
      case  LAYOUT_ACTIVITYLIONROCKLOUNGEPASSDETAILSACITVITY: {
        if ("layout/activity_lionrock_lounge_pass_details_acitvity_0".equals(tag)) {
          return new LoungePassDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lionrock_lounge_pass_details_acitvity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOUNGEPASSCLAIMCONFIRMATION: {
        if ("layout/activity_lounge_pass_claim_confirmation_0".equals(tag)) {
          return new LoungePassClaimBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lounge_pass_claim_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOUNGEPASSCLAIMMETHOD: {
        if ("layout/activity_lounge_pass_claim_method_0".equals(tag)) {
          return new ClaimMethodBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lounge_pass_claim_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOUNGEPASSCLAIMREDEMPTIONGROUPLIST: {
        if ("layout/activity_lounge_pass_claim_redemption_group_list_0".equals(tag)) {
          return new NoNomineeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lounge_pass_claim_redemption_group_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOUNGEPASSCLAIMSELECTAIRPORT: {
        if ("layout/activity_lounge_pass_claim_select_airport_0".equals(tag)) {
          return new PortSelectInstructionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lounge_pass_claim_select_airport is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOUNGEPASSCLAIMSELECTLOUNGEPASS: {
        if ("layout/activity_lounge_pass_claim_select_loungepass_0".equals(tag)) {
          return new LoungePassClaimBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lounge_pass_claim_select_loungepass is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOUNGEPASSCLAIMSELECTPASSENGER: {
        if ("layout/activity_lounge_pass_claim_select_passenger_0".equals(tag)) {
          return new LoungeSelectPaxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lounge_pass_claim_select_passenger is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOUNGEPASSCLAIMSUMMARY: {
        if ("layout/activity_lounge_pass_claim_summary_0".equals(tag)) {
          return new LoungePassClaimBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lounge_pass_claim_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOUNGEPASSMEMBERBOOKINGSELECTION: {
        if ("layout/activity_lounge_pass_member_booking_selection_0".equals(tag)) {
          return new MemberDashBoardBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lounge_pass_member_booking_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLVOBENEFIT: {
        if ("layout/activity_lvo_benefit_0".equals(tag)) {
          return new CtaListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lvo_benefit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMBPINFOPAGE: {
        if ("layout/activity_mbp_info_page_0".equals(tag)) {
          return new FlightInfoBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mbp_info_page is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case, that is, any value other than 1 through 50,
    // including 0 and negatives. An unknown id yields null instead of an exception, unlike a known
    // id with a mismatched tag.
    return null;
  }


  /**
   * Maps layout ids to binding classes by exact id and tag match. The class has no fields, so every
   * call builds a new binding for the given view and nothing is cached between calls.
   */
  // Builds the binding for layout ids 51 to 100 after checking the view's layout tag.
  private final ViewDataBinding getDataBinderForActivityLayouts(DataBindingComponent component, View view,
      int layoutId, Object tag) {
      // Each case pairs one numeric layout id with one expected tag of the form "layout/<name>_0"
      // and one binding class, so the three must change together. In this range the cases run in
      // alphabetical order of layout name: 51 is activity_meal_preselect_web_view and 52 is
      // activity_meal_selection.
      switch(layoutId) {
        case 51: {
          // The literal is the receiver of equals, so a null tag compares false and falls through
          // to the exception instead of throwing NullPointerException. The message then reads
          // "Received: null".
          if ("layout/activity_meal_preselect_web_view_0".equals(tag)) {
            // The binding class is chosen by the case, not derived from the layout name. Here
            // activity_meal_preselect_web_view yields WebViewToolbarBinding, and case 91 gives
            // activity_passenger_name_input_tip a RecyclerViewBinding.
            return new WebViewToolbarBinding(component, view);
          }
          // A matching id with any other tag is rejected rather than bound, including the tag of a
          // different layout or a different numeric suffix. This keeps a view from another layout
          // from ever reaching this binding type.
          throw new IllegalArgumentException("The tag for activity_meal_preselect_web_view is invalid. Received: " + tag);
        }
        case 52: {
          if ("layout/activity_meal_selection_0".equals(tag)) {
            return new MealSelectionBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meal_selection is invalid. Received: " + tag);
        }
        case 53: {
          if ("layout/activity_message_center_0".equals(tag)) {
            return new MessageCenterBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
        }
        case 54: {
          if ("layout/activity_mmb_ancillary_error_0".equals(tag)) {
            return new AncillaryErrorBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mmb_ancillary_error is invalid. Received: " + tag);
        }
        case 55: {
          if ("layout/activity_mmb_ancillary_order_review_0".equals(tag)) {
            return new MmbAncillaryOrderReviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mmb_ancillary_order_review is invalid. Received: " + tag);
        }
        case 56: {
          if ("layout/activity_mmb_ancillary_payment_0".equals(tag)) {
            return new AncillaryPaymentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mmb_ancillary_payment is invalid. Received: " + tag);
        }
        case 57: {
          if ("layout/activity_mmb_ffp_page_0".equals(tag)) {
            // the olss copy of the page reads the olss binding; the app's page, the hub's, reads PassengerFfpBinding
            if (view.getContext() instanceof com.jallenex.mobile.olss.mmb.ffp.activities.MmbFfpPageActivity) {
              return new com.jallenex.mobile.olss.databinding.ActivityMmbFfpPageBinding2(component, view);
            }
            return new ActivityMmbFfpPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mmb_ffp_page is invalid. Received: " + tag);
        }
        case 58: {
          // Cases 58 and 60 are distinct layouts with distinct bindings. activity_mmb_hub yields
          // MmbHubBinding3 and activity_mmb_hub_v2 yields MmbHubBindingImpl, and neither tag is
          // accepted under the other id.
          if ("layout/activity_mmb_hub_0".equals(tag)) {
            return new MmbHubBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mmb_hub is invalid. Received: " + tag);
        }
        case 59: {
          // This layout shares the activity_mmb_hub prefix with cases 58 and 60 but has its own id
          // and binding, FlightDetailBinding. Exact matching keeps it from being taken for either
          // hub layout.
          if ("layout/activity_mmb_hub_flight_info_overlay_box_0".equals(tag)) {
            return new FlightDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mmb_hub_flight_info_overlay_box is invalid. Received: " + tag);
        }
        case 60: {
          if ("layout/activity_mmb_hub_v2_0".equals(tag)) {
            return new MmbHubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mmb_hub_v2 is invalid. Received: " + tag);
        }
        case 61: {
          if ("layout/activity_mmb_mandatory_contact_info_0".equals(tag)) {
            return new ContactInfoBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mmb_mandatory_contact_info is invalid. Received: " + tag);
        }
        case 62: {
          if ("layout/activity_mobile_boarding_passes_0".equals(tag)) {
            return new BoardingPassEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mobile_boarding_passes is invalid. Received: " + tag);
        }
        case 63: {
          if ("layout/activity_ndc_booking_confirmation_0".equals(tag)) {
            return new NdcBookingConfirmationBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ndc_booking_confirmation is invalid. Received: " + tag);
        }
        case 64: {
          if ("layout/activity_ndc_flight_summary_0".equals(tag)) {
            return new NdcFlightSummaryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ndc_flight_summary is invalid. Received: " + tag);
        }
        case 65: {
          if ("layout/activity_ndc_full_screen_pop_up_0".equals(tag)) {
            return new FullPageErrorBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ndc_full_screen_pop_up is invalid. Received: " + tag);
        }
        case 66: {
          if ("layout/activity_ndc_payment_summary_0".equals(tag)) {
            return new NdcPaymentSummaryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ndc_payment_summary is invalid. Received: " + tag);
        }
        case 67: {
          if ("layout/activity_ndc_pre_setting_0".equals(tag)) {
            return new NdcPreSettingActivityBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ndc_pre_setting is invalid. Received: " + tag);
        }
        case 68: {
          if ("layout/activity_new_olci_hub_0".equals(tag)) {
            return new FlightOverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_olci_hub is invalid. Received: " + tag);
        }
        case 69: {
          if ("layout/activity_notification_phone_verification_info_0".equals(tag)) {
            return new ServiceNotificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_phone_verification_info is invalid. Received: " + tag);
        }
        case 70: {
          if ("layout/activity_notification_settings_0".equals(tag)) {
            return new ContainerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tag);
        }
        case 71: {
          if ("layout/activity_occi_booking_mismatch_overlay_0".equals(tag)) {
            return new AddBookingGuestMismatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_occi_booking_mismatch_overlay is invalid. Received: " + tag);
        }
        case 72: {
          if ("layout/activity_offer_details_0".equals(tag)) {
            return new OfferDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offer_details is invalid. Received: " + tag);
        }
        case 73: {
          if ("layout/activity_offer_details_destination_selection_0".equals(tag)) {
            return new CtaGeneralRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offer_details_destination_selection is invalid. Received: " + tag);
        }
        case 74: {
          if ("layout/activity_offer_details_fare_rules_0".equals(tag)) {
            return new ActivityOfferDetailsFareRulesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offer_details_fare_rules is invalid. Received: " + tag);
        }
        case 75: {
          if ("layout/activity_offer_details_origin_selection_0".equals(tag)) {
            return new ContentListBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offer_details_origin_selection is invalid. Received: " + tag);
        }
        case 76: {
          if ("layout/activity_offer_details_tnc_0".equals(tag)) {
            return new WebViewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offer_details_tnc is invalid. Received: " + tag);
        }
        case 77: {
          if ("layout/activity_offline_0".equals(tag)) {
            return new ConnectionLostBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline is invalid. Received: " + tag);
        }
        case 78: {
          if ("layout/activity_olci_baggage_notice_0".equals(tag)) {
            return new OlciBaggageSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_olci_baggage_notice is invalid. Received: " + tag);
        }
        case 79: {
          if ("layout/activity_olci_baggage_notice_details_0".equals(tag)) {
            // Case 79 extends the name of case 78 with "_details" and binds a different class, so
            // the two tags are not interchangeable.
            return new BaggageNoticeDangerousGoodsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_olci_baggage_notice_details is invalid. Received: " + tag);
        }
        case 80: {
          if ("layout/activity_olci_cancel_check_in_0".equals(tag)) {
            return new CtaContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_olci_cancel_check_in is invalid. Received: " + tag);
        }
        case 81: {
          if ("layout/activity_olci_cancel_check_in_confirmation_page_0".equals(tag)) {
            return new CtaContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_olci_cancel_check_in_confirmation_page is invalid. Received: " + tag);
        }
        case 82: {
          if ("layout/activity_olci_change_seat_confirmation_0".equals(tag)) {
            return new ChangeSeatConfirmationBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_olci_change_seat_confirmation is invalid. Received: " + tag);
        }
        case 83: {
          if ("layout/activity_olci_change_seat_summary_0".equals(tag)) {
            return new CtaGeneralBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_olci_change_seat_summary is invalid. Received: " + tag);
        }
        case 84: {
          if ("layout/activity_olci_confirmation_0".equals(tag)) {
            return new BookingTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_olci_confirmation is invalid. Received: " + tag);
        }
        case 85: {
          if ("layout/activity_olci_passenger_responsibility_0".equals(tag)) {
            return new OlciNoticeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_olci_passenger_responsibility is invalid. Received: " + tag);
        }
        case 86: {
          if ("layout/activity_olci_passengers_selection_0".equals(tag)) {
            return new TabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_olci_passengers_selection is invalid. Received: " + tag);
        }
        case 87: {
          if ("layout/activity_olci_seat_preference_selection_0".equals(tag)) {
            return new ActivityOlciSeatPreferenceSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_olci_seat_preference_selection is invalid. Received: " + tag);
        }
        case 88: {
          if ("layout/activity_olci_travel_document_0".equals(tag)) {
            return new TravelDocumentFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_olci_travel_document is invalid. Received: " + tag);
        }
        case 89: {
          if ("layout/activity_olci_travel_document_step_two_0".equals(tag)) {
            // The step-two layout has its own id and binding, separate from case 88. A view tagged
            // for one step fails on the other step's id.
            return new OlciTravelDocBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_olci_travel_document_step_two is invalid. Received: " + tag);
        }
        case 90: {
          if ("layout/activity_passenger_detail_0".equals(tag)) {
            return new PassengerDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_passenger_detail is invalid. Received: " + tag);
        }
        case 91: {
          if ("layout/activity_passenger_name_input_tip_0".equals(tag)) {
            return new RecyclerViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_passenger_name_input_tip is invalid. Received: " + tag);
        }
        case 92: {
          if ("layout/activity_payment_error_page_0".equals(tag)) {
            // This error page binds ErrorPageBindingImpl, while the similarly named full-screen
            // layout of case 65 binds FullPageErrorBinding2.
            return new ErrorPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_error_page is invalid. Received: " + tag);
        }
        case 93: {
          if ("layout/activity_payment_hub_0".equals(tag)) {
            return new PaymentHubBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_hub is invalid. Received: " + tag);
        }
        case 94: {
          // The match is exact, not a prefix test, so the overlay tags for cases 95 and 96 never
          // satisfy case 94 even though they share the activity_payment_summary prefix.
          if ("layout/activity_payment_summary_0".equals(tag)) {
            return new ErrorBarCtaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_summary is invalid. Received: " + tag);
        }
        case 95: {
          if ("layout/activity_payment_summary_card_number_overlay_0".equals(tag)) {
            return new CardNumberOverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_summary_card_number_overlay is invalid. Received: " + tag);
        }
        case 96: {
          if ("layout/activity_payment_summary_security_code_overlay_0".equals(tag)) {
            return new CardDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_summary_security_code_overlay is invalid. Received: " + tag);
        }
        case 97: {
          if ("layout/activity_retrieve_booking_0".equals(tag)) {
            return new NonMemberBookingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_retrieve_booking is invalid. Received: " + tag);
        }
        case 98: {
          if ("layout/activity_retrieve_page_0".equals(tag)) {
            return new RetrieveBookingBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_retrieve_page is invalid. Received: " + tag);
        }
        case 99: {
          if ("layout/activity_ru_registration_0".equals(tag)) {
            return new UserRegistrationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ru_registration is invalid. Received: " + tag);
        }
        case 100: {
          if ("layout/activity_seat_preference_selection_0".equals(tag)) {
            return new SeatSelectionBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seat_preference_selection is invalid. Received: " + tag);
        }
        // Ids outside 51 to 100 return null instead of throwing, and only an id inside the range
        // with the wrong tag raises. A null result here therefore means no binding in this range,
        // not a bad tag.
        default:
          return null;
      }
  }

  /**
   * Maps internal layout ids to the data-binding class for each layout. Each inflated root view
   * carries a tag string, and a binding is built only when that tag matches the one expected for the
   * id. A view from a different layout is rejected rather than handed to an unrelated binding class.
   */
  // Creates the binding for internal layout ids 101..150 after checking the view's tag.
  private final ViewDataBinding inflateLayoutBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns a binding or throws, so control never falls through to the next
    // case. Only an id with no case here reaches the final return. The ids follow the alphabetical
    // order of the layout names, from activity_select_language_dialog at 101 to
    // fragment_load_booking_fail at 150. Each id must stay paired with its own tag string and
    // class.
    switch(internalId) {
      // All cases follow the same pattern: the tag must equal "layout/<layout name>_0" exactly.
      // Any other value reaches the throw below, including a tag with different case or a
      // different suffix, or no tag at all. The class constructed here is what the caller gets
      // back, so the class, not the layout name, decides the binding type; id 101, for example,
      // yields LegalAdviceBindingImpl.
      case  101: {
        // The string literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException. It is then reported by the throw as "Received: null".
        if ("layout/activity_select_language_dialog_0".equals(tag)) {
          return new LegalAdviceBindingImpl(component, view);
        }
        // Throwing here keeps a tag mismatch distinct from an unknown id, which returns null at
        // the end. The message includes the tag actually found on the view.
        throw new IllegalArgumentException("The tag for activity_select_language_dialog is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/activity_select_seat_0".equals(tag)) {
          return new SelectSeatBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_seat is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/activity_select_travel_doc_sub_page_0".equals(tag)) {
          return new CtaContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_travel_doc_sub_page is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/activity_service_availability_0".equals(tag)) {
          return new FlightSummaryBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_availability is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new LanguageSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/activity_setting_dialog_0".equals(tag)) {
          return new NotificationPermissionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_dialog is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new SignInBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/activity_sign_out_0".equals(tag)) {
          return new SignOutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_out is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SimpleRelativeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/activity_terms_of_use_0".equals(tag)) {
          return new TermsOfUseBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_of_use is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/activity_travel_document_0".equals(tag)) {
          return new PassengerTsaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_travel_document is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/activity_travel_document_check_0".equals(tag)) {
          return new PassengerTsaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_travel_document_check is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/activity_travel_document_destination_address_subpage_0".equals(tag)) {
          return new TravelDocUnlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_travel_document_destination_address_subpage is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/activity_travel_help_0".equals(tag)) {
          return new AssistanceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_travel_help is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/activity_travel_restriction_0".equals(tag)) {
          return new TravelNoticeBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_travel_restriction is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/activity_uo_selection_0".equals(tag)) {
          return new RemarkNotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_uo_selection is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/activity_view_booking_0".equals(tag)) {
          return new ManageBookingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_booking is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/banner_mmb_hub_0".equals(tag)) {
          return new BannerMmbHubBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_mmb_hub is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/banner_mmb_hub_pressreader_0".equals(tag)) {
          return new BannerMmbHubPressreaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_mmb_hub_pressreader is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/binding_status_bar_0".equals(tag)) {
          return new StatusBarBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for binding_status_bar is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/boardingpass_passenger_item_0".equals(tag)) {
          return new BoardingpassPassengerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for boardingpass_passenger_item is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/common_error_bar_0".equals(tag)) {
          return new ErrorBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for common_error_bar is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/common_error_bar_for_input_invalid_0".equals(tag)) {
          return new ErrorBarBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for common_error_bar_for_input_invalid is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/common_error_bar_with_links_0".equals(tag)) {
          return new ErrorBarBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for common_error_bar_with_links is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/cta_general_0".equals(tag)) {
          return new CtaMoreButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cta_general is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/current_booking_status_post_login_0".equals(tag)) {
          return new CurrentBookingStatusBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for current_booking_status_post_login is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/custom_dialog_0".equals(tag)) {
          return new ErrorDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_dialog is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/dialog_downloading_mbp_0".equals(tag)) {
          return new ProgressTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_downloading_mbp is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/dialog_rating_0".equals(tag)) {
          return new RatingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/e_ticket_dialog_0".equals(tag)) {
          return new CustomErrorDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for e_ticket_dialog is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/exit_booking_confirm_dialog_0".equals(tag)) {
          return new ExitBookingConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exit_booking_confirm_dialog is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/field_input_with_title_0".equals(tag)) {
          return new FieldInputWithTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for field_input_with_title is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/flight_rearrange_header_0".equals(tag)) {
          return new HeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_rearrange_header is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/flight_segment_item_0".equals(tag)) {
          return new FlightSegmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_segment_item is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/flight_status_city_input_box_0".equals(tag)) {
          return new DepartureArrivalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_status_city_input_box is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/flight_status_search_by_city_0".equals(tag)) {
          return new FlightStatusSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_status_search_by_city is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/flight_status_search_by_flight_number_0".equals(tag)) {
          return new SearchByFlightNoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_status_search_by_flight_number is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/flight_status_search_fragment_0".equals(tag)) {
          return new CtaTabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_status_search_fragment is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/fragment_ancillary_error_passenger_baggage_0".equals(tag)) {
          return new AncillaryErrorBaggageAllowanceFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ancillary_error_passenger_baggage is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/fragment_ancillary_passenger_baggage_0".equals(tag)) {
          return new RecyclerContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ancillary_passenger_baggage is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/fragment_asia_miles_benefits_0".equals(tag)) {
          return new CustomTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_asia_miles_benefits is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/fragment_benefits_summary_0".equals(tag)) {
          return new BenefitCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_benefits_summary is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/fragment_book_fare_cards_layout_0".equals(tag)) {
          return new FareCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_fare_cards_layout is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/fragment_booking_panel_0".equals(tag)) {
          return new FlightSearchPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_panel is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/fragment_booking_summary_booking_0".equals(tag)) {
          return new BookingSummaryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_summary_booking is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/fragment_full_screen_tips_0".equals(tag)) {
          return new FullScreenTipsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_screen_tips is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/fragment_health_questionnaire_question_0".equals(tag)) {
          return new TncAcceptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_questionnaire_question is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/fragment_lion_rock_lounge_pass_card_0".equals(tag)) {
          return new LionRockLoungePassCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lion_rock_lounge_pass_card is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/fragment_lion_rock_lounge_shared_pass_card_0".equals(tag)) {
          return new LionRockLoungePassCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lion_rock_lounge_shared_pass_card is invalid. Received: " + tag);
      }
      // Id 150 is the highest one handled. Ids from 151 up, like those below 101, match no case
      // and return null.
      case  150: {
        if ("layout/fragment_load_booking_fail_0".equals(tag)) {
          return new ErrorViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_load_booking_fail is invalid. Received: " + tag);
      }
    }
    // Null here means the id is outside this helper's range, not that binding failed. No exception
    // is raised for an unknown id, so a caller must check for null before using the result.
    return null;
  }


  /**
   * Maps data-binding layout ids to generated binding classes. This part covers ids 151 to 200. Each
   * id has exactly one accepted tag and one binding class. The class names often differ from the
   * layout names, so for example fragment_loading yields a ContainerBinding; go by the case, not the
   * name.
   */
  // Maps layout ids 151 to 200 to binding instances: checks each layout tag
  // and builds the matching binding, or returns null for other ids.
  private final ViewDataBinding createBindingForLayout(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Every case block ends in a return or a throw, so no case falls through into the next. A new
    // case must keep that shape, or it would drop into the following id's check or into the null
    // return.
    switch(layoutId) {
        // Worked example: layoutId 151 with tag "layout/fragment_loading_0" builds a
        // ContainerBinding over the given view and component. The same id with any other tag
        // throws IllegalArgumentException.
        case 151: {
          // The match is an exact, case-sensitive String.equals on an Object tag. A null tag, a
          // tag of another type or a tag with any other suffix than "_0" never matches. Renaming a
          // layout means updating this literal, the layout name in the message below and the id
          // together.
          if ("layout/fragment_loading_0".equals(tag)) {
            return new ContainerBinding(bindingComponent, view);
          }
          // A known id with the wrong tag throws instead of returning null. A view whose id and
          // tag disagree therefore fails here, and the message carries the received tag for
          // diagnosis. For example, id 151 with "layout/fragment_loading_1", or with a null tag,
          // ends up here.
          throw new IllegalArgumentException("The tag for fragment_loading is invalid. Received: " + tag);
        }
        case 152: {
          if ("layout/fragment_meal_pre_select_content_0".equals(tag)) {
            return new MealPreSelectBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meal_pre_select_content is invalid. Received: " + tag);
        }
        case 153: {
          if ("layout/fragment_meal_selection_segment_0".equals(tag)) {
            return new TransportBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meal_selection_segment is invalid. Received: " + tag);
        }
        case 154: {
          if ("layout/fragment_mmb_hub_infant_card_0".equals(tag)) {
            return new PaxCheckInBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mmb_hub_infant_card is invalid. Received: " + tag);
        }
        case 155: {
          if ("layout/fragment_mmb_hub_pax_card_0".equals(tag)) {
            return new PassengerCardBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mmb_hub_pax_card is invalid. Received: " + tag);
        }
        case 156: {
          if ("layout/fragment_mmb_hub_segment_0".equals(tag)) {
            return new CtaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mmb_hub_segment is invalid. Received: " + tag);
        }
        case 157: {
          if ("layout/fragment_mmb_hub_segment_selector_page_0".equals(tag)) {
            return new BookingSegmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mmb_hub_segment_selector_page is invalid. Received: " + tag);
        }
        case 158: {
          if ("layout/fragment_mmb_hub_v2_0".equals(tag)) {
            return new MmbHubBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mmb_hub_v2 is invalid. Received: " + tag);
        }
        case 159: {
          if ("layout/fragment_mpo_benefits_0".equals(tag)) {
            return new MpoBenefitsBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mpo_benefits is invalid. Received: " + tag);
        }
        case 160: {
          if ("layout/fragment_msg_notification_list_0".equals(tag)) {
            return new MessageListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg_notification_list is invalid. Received: " + tag);
        }
        case 161: {
          if ("layout/fragment_ndc_flight_info_overlay_0".equals(tag)) {
            return new NdcFlightInfoOverlayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ndc_flight_info_overlay is invalid. Received: " + tag);
        }
        case 162: {
          if ("layout/fragment_no_internet_bar_0".equals(tag)) {
            return new LoungeBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_internet_bar is invalid. Received: " + tag);
        }
        case 163: {
          if ("layout/fragment_no_internet_page_0".equals(tag)) {
            return new NoInternetBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_internet_page is invalid. Received: " + tag);
        }
        case 164: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new TravelAlertBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case 165: {
          if ("layout/fragment_notification_detail_0".equals(tag)) {
            return new MessageNotificationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_detail is invalid. Received: " + tag);
        }
        // The pax card and the infant card at 154 are separate layouts with separate bindings,
        // PassengerCardBinding3 and PaxCheckInBinding. Their tags are not interchangeable.
        case 166: {
          if ("layout/fragment_notification_status_0".equals(tag)) {
            // The segment selector page and the plain segment layout at 156 map to different
            // classes, BookingSegmentBindingImpl and CtaBindingImpl. BookingSegmentBinding without
            // Impl is a third class, used at 196.
            return new NotificationSettingsBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_status is invalid. Received: " + tag);
        }
        case 167: {
          if ("layout/fragment_notification_verification_0".equals(tag)) {
            return new VerificationCodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_verification is invalid. Received: " + tag);
        }
        case 168: {
          if ("layout/fragment_notification_verify_number_0".equals(tag)) {
            return new PhoneNumberRegistrationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_verify_number is invalid. Received: " + tag);
        }
        case 169: {
          if ("layout/fragment_offer_detail_booking_panel_0".equals(tag)) {
            return new OfferDetailDestinationFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_detail_booking_panel is invalid. Received: " + tag);
        }
        case 170: {
          if ("layout/fragment_olci_confirmation_0".equals(tag)) {
            // The layout name is spelled "wavier" here and at 182. The tag literal must match that
            // spelling exactly, or this id always throws.
            return new OlciConfirmationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_olci_confirmation is invalid. Received: " + tag);
        }
        case 171: {
          // Ids 186 to 191 are the item_booking_confirmation layouts, each with its own binding
          // class. BookingConfirmationHeaderBinding2 at 190 and
          // BookingConfirmationSubHeaderBinding at 189 are distinct types.
          if ("layout/fragment_olci_passenger_selection_0".equals(tag)) {
            return new CtaSectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_olci_passenger_selection is invalid. Received: " + tag);
        }
        case 172: {
          if ("layout/fragment_olci_seat_preference_0".equals(tag)) {
            return new SeatPreferenceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_olci_seat_preference is invalid. Received: " + tag);
        }
        case 173: {
          if ("layout/fragment_seat_preference_0".equals(tag)) {
            return new MmbSeatPreferenceSelectionFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seat_preference is invalid. Received: " + tag);
        }
        case 174: {
          if ("layout/fragment_select_seat_0".equals(tag)) {
            return new FragmentSelectSeatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_seat is invalid. Received: " + tag);
        }
        case 175: {
          if ("layout/fragment_select_seat_preference_0".equals(tag)) {
            return new SeatPreferenceBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_seat_preference is invalid. Received: " + tag);
        }
        case 176: {
          if ("layout/fragment_travel_alert_0".equals(tag)) {
            return new TravelAlertBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_travel_alert is invalid. Received: " + tag);
        }
        case 177: {
          if ("layout/fragment_view_booking_detail_0".equals(tag)) {
            return new BookingListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_booking_detail is invalid. Received: " + tag);
        }
        case 178: {
          if ("layout/include_non_member_booking_input_fields_0".equals(tag)) {
            return new ETicketSelectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_non_member_booking_input_fields is invalid. Received: " + tag);
        }
        case 179: {
          if ("layout/item_ancillary_baggage_allowance_notice_0".equals(tag)) {
            return new AncillaryBaggageAllowanceFooterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ancillary_baggage_allowance_notice is invalid. Received: " + tag);
        }
        case 180: {
          if ("layout/item_ancillary_baggage_allowance_remark_panel_0".equals(tag)) {
            return new RemarkPanelBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ancillary_baggage_allowance_remark_panel is invalid. Received: " + tag);
        }
        case 181: {
          if ("layout/item_ancillary_baggage_allowance_shared_wavier_0".equals(tag)) {
            return new AncillaryWaiverBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ancillary_baggage_allowance_shared_wavier is invalid. Received: " + tag);
        }
        case 182: {
          if ("layout/item_ancillary_baggage_allowance_shared_wavier_title_0".equals(tag)) {
            return new BaggageWaiverBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ancillary_baggage_allowance_shared_wavier_title is invalid. Received: " + tag);
        }
        case 183: {
          if ("layout/item_ancillary_segment_passenger_baggage_detail_0".equals(tag)) {
            return new ItemAncillarySegmentPassengerBaggageDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ancillary_segment_passenger_baggage_detail is invalid. Received: " + tag);
        }
        case 184: {
          if ("layout/item_baggage_notice_dangerous_item_0".equals(tag)) {
            return new IconTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_baggage_notice_dangerous_item is invalid. Received: " + tag);
        }
        case 185: {
          if ("layout/item_booking_confirmation_ad_0".equals(tag)) {
            return new RelativeLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_confirmation_ad is invalid. Received: " + tag);
        }
        case 186: {
          if ("layout/item_booking_confirmation_baggage_0".equals(tag)) {
            return new BookingBaggageItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_confirmation_baggage is invalid. Received: " + tag);
        }
        case 187: {
          if ("layout/item_booking_confirmation_baggage_person_detail_0".equals(tag)) {
            return new ItemBookingConfirmationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_confirmation_baggage_person_detail is invalid. Received: " + tag);
        }
        case 188: {
          if ("layout/item_booking_confirmation_baggage_reference_0".equals(tag)) {
            return new BookingBaggageReferenceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_confirmation_baggage_reference is invalid. Received: " + tag);
        }
        case 189: {
          if ("layout/item_booking_confirmation_baggage_sub_header_0".equals(tag)) {
            return new BookingConfirmationSubHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_confirmation_baggage_sub_header is invalid. Received: " + tag);
        }
        case 190: {
          if ("layout/item_booking_confirmation_header_0".equals(tag)) {
            return new BookingConfirmationHeaderBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_confirmation_header is invalid. Received: " + tag);
        }
        case 191: {
          if ("layout/item_booking_confirmation_payment_confirm_0".equals(tag)) {
            return new BookingConfirmationPaymentConfirmBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_confirmation_payment_confirm is invalid. Received: " + tag);
        }
        case 192: {
          if ("layout/item_booking_reminder_0".equals(tag)) {
            return new ReminderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_reminder is invalid. Received: " + tag);
        }
        case 193: {
          if ("layout/item_booking_segment_status_on_hold_0".equals(tag)) {
            return new OnHoldTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_segment_status_on_hold is invalid. Received: " + tag);
        }
        case 194: {
          if ("layout/item_booking_segment_status_redemption_0".equals(tag)) {
            return new RedemptionFlagBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_segment_status_redemption is invalid. Received: " + tag);
        }
        case 195: {
          if ("layout/item_booking_summary_add_booking_panel_0".equals(tag)) {
            return new BookingSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_summary_add_booking_panel is invalid. Received: " + tag);
        }
        case 196: {
          if ("layout/item_booking_summary_booking_0".equals(tag)) {
            return new BookingSegmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_summary_booking is invalid. Received: " + tag);
        }
        case 197: {
          if ("layout/item_booking_summary_failed_0".equals(tag)) {
            return new RetryMessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_summary_failed is invalid. Received: " + tag);
        }
        case 198: {
          if ("layout/item_booking_summary_last_update_timestamp_0".equals(tag)) {
            return new LastUpdateTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_summary_last_update_timestamp is invalid. Received: " + tag);
        }
        case 199: {
          if ("layout/item_booking_summary_no_booking_remark_0".equals(tag)) {
            return new BookingContentItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_summary_no_booking_remark is invalid. Received: " + tag);
        }
        case 200: {
          if ("layout/item_booking_summary_past_booking_remark_0".equals(tag)) {
            return new ContentTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_summary_past_booking_remark is invalid. Received: " + tag);
        }
    }
    // Reached only when layoutId is outside 151 to 200, because every case either returns or
    // throws. Null here means "not one of these layouts". It never means "bad tag", which throws
    // instead.
    return null;
  }

  /**
   * Maps a local layout id, plus the tag on the inflated root view, to the binding class for that
   * layout. The id selects the case and the tag confirms the view came from that layout, so a
   * mismatched pair fails with an exception instead of binding the wrong views.
   */

    // Creates the binding for local layout ids 201 to 250 after checking the view's layout tag.
    private final ViewDataBinding createBinding2(DataBindingComponent bindingComponent, View view, int localLayoutId, Object tag) {
        // Each case compares the tag by exact string equality. A view whose tag is null, or comes
        // from another layout or resource folder, never gets a binding and throws instead.
        switch(localLayoutId) {
            // The binding class for each id is fixed only by this switch. Class names do not
            // follow layout names; for example, this layout gets FlightSegmentBindingImpl. So pair
            // classes by case, not by name.
            case 201: {
                // Calling equals on the literal keeps a null tag from raising
                // NullPointerException. A null tag falls through to the throw, and the message
                // reads "Received: null".
                if ("layout/item_booking_summary_segment_0".equals(tag)) {
                    return new FlightSegmentBindingImpl(bindingComponent, view);
                }
                // A known id with a non-matching tag is an error, not a null result. The message
                // carries the received tag so it shows which layout was actually inflated.
                throw new IllegalArgumentException("The tag for item_booking_summary_segment is invalid. Received: " + tag);
            }
            case 202: {
                // Every tag here has the same shape: the resource folder, a slash, the layout
                // name, then the trailing _0. A tag missing any of these parts does not match.
                if ("layout/item_bullet_point_text_item_0".equals(tag)) {
                    return new BulletItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_bullet_point_text_item is invalid. Received: " + tag);
            }
            case 203: {
                if ("layout/item_country_and_language_0".equals(tag)) {
                    return new SearchMessageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_country_and_language is invalid. Received: " + tag);
            }
            case 204: {
                if ("layout/item_country_and_language_region_group_0".equals(tag)) {
                    return new LocaleRegionBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_country_and_language_region_group is invalid. Received: " + tag);
            }
            case 205: {
                if ("layout/item_fare_conditions_info_0".equals(tag)) {
                    return new BookingFlightSelectionBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_fare_conditions_info is invalid. Received: " + tag);
            }
            case 206: {
                if ("layout/item_fare_rules_0".equals(tag)) {
                    return new TitleContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_fare_rules is invalid. Received: " + tag);
            }
            case 207: {
                if ("layout/item_filter_and_sorting_filter_0".equals(tag)) {
                    return new BookingFlightFilterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_filter_and_sorting_filter is invalid. Received: " + tag);
            }
            case 208: {
                if ("layout/item_filter_and_sorting_sort_0".equals(tag)) {
                    return new FlightSortBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_filter_and_sorting_sort is invalid. Received: " + tag);
            }
            case 209: {
                if ("layout/item_filtering_and_sorting_0".equals(tag)) {
                    return new FlightFilterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_filtering_and_sorting is invalid. Received: " + tag);
            }
            case 210: {
                if ("layout/item_flight_list_selection_card_new_0".equals(tag)) {
                    return new SearchSummarySelectedFlightBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_flight_list_selection_card_new is invalid. Received: " + tag);
            }
            case 211: {
                if ("layout/item_flight_rearrange_flight_segment_0".equals(tag)) {
                    return new FlightItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_flight_rearrange_flight_segment is invalid. Received: " + tag);
            }
            case 212: {
                if ("layout/item_flight_rearrange_flight_segment_full_itinerary_0".equals(tag)) {
                    return new FullItineraryBarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_flight_rearrange_flight_segment_full_itinerary is invalid. Received: " + tag);
            }
            case 213: {
                if ("layout/item_flight_rearrange_flight_segment_header_0".equals(tag)) {
                    return new StatusIconTextBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_flight_rearrange_flight_segment_header is invalid. Received: " + tag);
            }
            case 214: {
                // This literal must equal the tag on the layout's root view character for
                // character, including its spelling. Editing one side without the other makes this
                // case always throw.
                if ("layout/item_flight_rearrange_insturctions_0".equals(tag)) {
                    return new RearrangeInstructionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_flight_rearrange_insturctions is invalid. Received: " + tag);
            }
            case 215: {
                if ("layout/item_flight_selection_detail_overlay_0".equals(tag)) {
                    return new FlightQuoteSegmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_flight_selection_detail_overlay is invalid. Received: " + tag);
            }
            case 216: {
                if ("layout/item_flight_selection_list_card_0".equals(tag)) {
                    return new FlightQuoteBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_flight_selection_list_card is invalid. Received: " + tag);
            }
            case 217: {
                if ("layout/item_flight_selection_travel_bubble_reminder_0".equals(tag)) {
                    return new TravelBubbleBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_flight_selection_travel_bubble_reminder is invalid. Received: " + tag);
            }
            case 218: {
                if ("layout/item_flight_status_detail_card_0".equals(tag)) {
                    return new FlightStatusDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_flight_status_detail_card is invalid. Received: " + tag);
            }
            case 219: {
                if ("layout/item_health_questionnaire_question_0".equals(tag)) {
                    return new RatioQuestionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_health_questionnaire_question is invalid. Received: " + tag);
            }
            case 220: {
                if ("layout/item_ibe_flight_summary_currency_converter_0".equals(tag)) {
                    return new FilterLabelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_ibe_flight_summary_currency_converter is invalid. Received: " + tag);
            }
            case 221: {
                if ("layout/item_ibe_flight_summary_fare_0".equals(tag)) {
                    return new FlightDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_ibe_flight_summary_fare is invalid. Received: " + tag);
            }
            case 222: {
                if ("layout/item_ibe_flight_summary_fare_subitem_0".equals(tag)) {
                    return new FlightListItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_ibe_flight_summary_fare_subitem is invalid. Received: " + tag);
            }
            case 223: {
                if ("layout/item_ibe_flight_summary_flight_0".equals(tag)) {
                    return new FlightSummaryBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_ibe_flight_summary_flight is invalid. Received: " + tag);
            }
            case 224: {
                // Layout item_ibe_flight_summary_flight_details has two variants under one id: the
                // default folder and the sw321dp qualifier folder. The folder prefix in the tag
                // decides which binding class is built, and the two classes are not
                // interchangeable.
                if ("layout/item_ibe_flight_summary_flight_details_0".equals(tag)) {
                    return new LinearLayoutWithIdsBindingImpl(bindingComponent, view);
                }
                // Only these two folder prefixes are accepted. Another qualified copy of this
                // layout needs its own branch here, or inflating it throws below.
                if ("layout-sw321dp/item_ibe_flight_summary_flight_details_0".equals(tag)) {
                    return new ConfirmationSummaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_ibe_flight_summary_flight_details is invalid. Received: " + tag);
            }
            case 225: {
                if ("layout/item_ibe_flight_summary_footer_charge_0".equals(tag)) {
                    return new TextBlockImplBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_ibe_flight_summary_footer_charge is invalid. Received: " + tag);
            }
            case 226: {
                if ("layout/item_ibe_flight_summary_footer_remark_0".equals(tag)) {
                    return new IbeFlightSummaryFooterRemarkBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_ibe_flight_summary_footer_remark is invalid. Received: " + tag);
            }
            case 227: {
                if ("layout/item_ibe_flight_summary_france_refund_remark_0".equals(tag)) {
                    return new SectionHeaderItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_ibe_flight_summary_france_refund_remark is invalid. Received: " + tag);
            }
            case 228: {
                if ("layout/item_ibe_flight_summary_lvo_0".equals(tag)) {
                    return new BenefitPointsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_ibe_flight_summary_lvo is invalid. Received: " + tag);
            }
            case 229: {
                if ("layout/item_ibe_flight_summary_odbanner_0".equals(tag)) {
                    return new ItemBookingConfirmationBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_ibe_flight_summary_odbanner is invalid. Received: " + tag);
            }
            case 230: {
                if ("layout/item_ibe_flight_summary_tax_breakdown_0".equals(tag)) {
                    return new FlightSummaryBinding7(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_ibe_flight_summary_tax_breakdown is invalid. Received: " + tag);
            }
            case 231: {
                if ("layout/item_ibe_flight_summary_tax_subitem_0".equals(tag)) {
                    return new ContentLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_ibe_flight_summary_tax_subitem is invalid. Received: " + tag);
            }
            case 232: {
                if ("layout/item_ibe_flight_summary_tax_subitem_charge_0".equals(tag)) {
                    return new ItemFourTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_ibe_flight_summary_tax_subitem_charge is invalid. Received: " + tag);
            }
            case 233: {
                if ("layout/item_ibe_flight_summary_tax_subitem_charge_yrva_0".equals(tag)) {
                    return new SummaryFareBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_ibe_flight_summary_tax_subitem_charge_yrva is invalid. Received: " + tag);
            }
            case 234: {
                if ("layout/item_ibe_flight_summary_tax_total_subitem_0".equals(tag)) {
                    return new ThreeTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_ibe_flight_summary_tax_total_subitem is invalid. Received: " + tag);
            }
            case 235: {
                if ("layout/item_ibe_flight_summary_upsell_banner_0".equals(tag)) {
                    return new UpsellBannerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_ibe_flight_summary_upsell_banner is invalid. Received: " + tag);
            }
            case 236: {
                if ("layout/item_kr_consent_accordion_0".equals(tag)) {
                    return new LoungeHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_kr_consent_accordion is invalid. Received: " + tag);
            }
            case 237: {
                if ("layout/item_kr_consent_declaration_0".equals(tag)) {
                    return new CheckBoxItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_kr_consent_declaration is invalid. Received: " + tag);
            }
            case 238: {
                if ("layout/item_kr_consent_intro_0".equals(tag)) {
                    return new ConsentIntroBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_kr_consent_intro is invalid. Received: " + tag);
            }
            case 239: {
                if ("layout/item_layout_lounge_pass_0".equals(tag)) {
                    return new LayoutLoungePassBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_layout_lounge_pass is invalid. Received: " + tag);
            }
            case 240: {
                if ("layout/item_legend_icon_0".equals(tag)) {
                    return new SeatMapLegendBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_legend_icon is invalid. Received: " + tag);
            }
            case 241: {
                if ("layout/item_lion_rock_bullet_point_text_item_0".equals(tag)) {
                    return new BulletTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_lion_rock_bullet_point_text_item is invalid. Received: " + tag);
            }
            case 242: {
                if ("layout/item_lion_rock_lounge_summary_passes_card_0".equals(tag)) {
                    return new LoungeSummaryPassesCardBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_lion_rock_lounge_summary_passes_card is invalid. Received: " + tag);
            }
            case 243: {
                if ("layout/item_lion_rock_lounge_summary_passes_card_shareable_0".equals(tag)) {
                    return new LoungeSummaryPassesCardBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_lion_rock_lounge_summary_passes_card_shareable is invalid. Received: " + tag);
            }
            case 244: {
                if ("layout/item_lion_rock_lounge_summary_shared_passes_0".equals(tag)) {
                    return new SharedPassesSummaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_lion_rock_lounge_summary_shared_passes is invalid. Received: " + tag);
            }
            case 245: {
                if ("layout/item_lion_rock_lounge_summary_used_passes_0".equals(tag)) {
                    return new LoungeSummaryUsedPassesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_lion_rock_lounge_summary_used_passes is invalid. Received: " + tag);
            }
            case 246: {
                if ("layout/item_lion_rock_lounge_summary_used_passes_detail_0".equals(tag)) {
                    return new LoungeSummaryUsedPassesBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_lion_rock_lounge_summary_used_passes_detail is invalid. Received: " + tag);
            }
            case 247: {
                if ("layout/item_lounge_pass_claim_airport_0".equals(tag)) {
                    return new FlightItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_lounge_pass_claim_airport is invalid. Received: " + tag);
            }
            case 248: {
                if ("layout/item_lounge_pass_claim_lounge_card_0".equals(tag)) {
                    return new MemberDashBoardItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_lounge_pass_claim_lounge_card is invalid. Received: " + tag);
            }
            case 249: {
                if ("layout/item_lounge_pass_claim_select_lounge_pass_0".equals(tag)) {
                    return new LoungePassItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_lounge_pass_claim_select_lounge_pass is invalid. Received: " + tag);
            }
            case 250: {
                if ("layout/item_lounge_pass_claim_select_passenger_0".equals(tag)) {
                    return new LoungPassPassengerItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_lounge_pass_claim_select_passenger is invalid. Received: " + tag);
            }
        }
        // Every case above either returns or throws, so this line is reached only for ids outside
        // 201 to 250. Here null means the id is not handled by this method, not that the tag was
        // wrong.
        return null;
    }


  /**
   * Maps a layout id and the tag on a layout's root view to the binding class generated for that
   * layout. Every pairing here is fixed, and a tag that does not match its id is an error rather
   * than a fallback.
   */

  /**
   * Builds the binding for layout ids 251 to 300. Any id outside that range falls through the
   * switch and returns null, so a null result means "not handled here" and not "bad tag". A new
   * binding object is built on every call; nothing is cached or reused.
   */
  private final ViewDataBinding createBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids run 251 to 300 with no gaps, one case per layout, and the cases are sorted by layout
    // name. Adding a layout in the middle of that order shifts every id after it, so the ids and
    // the tag strings must be changed together.
    switch(internalId) {
      // Each case follows the same pattern. Check the tag, construct the binding on a match, and
      // throw otherwise. No case falls through to the next one.
      case  251: {
        // The literal is the receiver of equals, so a null tag never throws a
        // NullPointerException. It just fails the match and reaches the throw with "Received:
        // null". The tag is an Object, so a non-String tag never matches even if its text is the
        // same. The match is exact, including the "layout/" prefix and the "_0" suffix.
        if ("layout/item_lowest_fare_available_0".equals(tag)) {
          return new LowestFareBinding(component, view);
        }
        // A mismatch means the view passed in does not come from the layout this id names.
        // Throwing here stops a binding from being attached to views it does not fit.
        throw new IllegalArgumentException("The tag for item_lowest_fare_available is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/item_mbp_flight_item_0".equals(tag)) {
          return new ItemMbpFlightItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mbp_flight_item is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/item_mbp_passenger_0".equals(tag)) {
          return new PassengerNameItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mbp_passenger is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/item_mbp_passenger_detail_0".equals(tag)) {
          return new PassengerItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mbp_passenger_detail is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/item_meal_pre_select_general_error_0".equals(tag)) {
          return new ErrorViewBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meal_pre_select_general_error is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/item_member_booking_0".equals(tag)) {
          return new MemberDashboardTripItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_booking is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/item_new_olci_hub_adult_info_0".equals(tag)) {
          return new AdultPassengerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_olci_hub_adult_info is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/item_new_olci_hub_infant_info_0".equals(tag)) {
          return new InfantPassengerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_olci_hub_infant_info is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/item_new_search_button_0".equals(tag)) {
          return new NewSearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_search_button is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/item_notice_with_text_link_0".equals(tag)) {
          // Binding class names do not follow the layout names here. The notice-with-text-link
          // layout maps to SmartTipsBarBinding, so look up a layout by its tag string and not by
          // its class name.
          return new SmartTipsBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_with_text_link is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/item_notification_hub_message_0".equals(tag)) {
          return new MessageCenterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_hub_message is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/item_notification_hub_no_message_0".equals(tag)) {
          return new MessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_hub_no_message is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/item_notification_hub_timestamp_0".equals(tag)) {
          // The timestamp row of the notification hub uses MessageCenterBinding5, and the
          // no-message row uses MessageItemBinding. Renaming either class means changing only the
          // line that constructs it; the tag check stays the same.
          return new MessageCenterBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_hub_timestamp is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/item_od_banner_0".equals(tag)) {
          return new FlightSelectionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_od_banner is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/item_olci_baggage_notice_0".equals(tag)) {
          return new IconTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_olci_baggage_notice is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/item_olci_change_seat_column_0".equals(tag)) {
          return new SeatChangeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_olci_change_seat_column is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/item_olci_confirmation_cancel_checkin_0".equals(tag)) {
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_olci_confirmation_cancel_checkin is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/item_olci_confirmation_flight_0".equals(tag)) {
          // The confirmation flight row is built with FlightSearchBindingImpl, despite that
          // class's name. Swapping in a different class changes which views get bound for this
          // layout.
          return new FlightSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_olci_confirmation_flight is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/item_olci_confirmation_passenger_info_0".equals(tag)) {
          return new OlciConfirmationBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_olci_confirmation_passenger_info is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/item_olci_confirmation_remark_0".equals(tag)) {
          return new RemarkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_olci_confirmation_remark is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/item_olci_confirmation_report_time_msg_0".equals(tag)) {
          return new ReportTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_olci_confirmation_report_time_msg is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/item_olci_flight_details_0".equals(tag)) {
          return new FlightDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_olci_flight_details is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/item_olci_flight_details_header_0".equals(tag)) {
          return new BookingReferenceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_olci_flight_details_header is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/item_olci_hub_adapter_notice_0".equals(tag)) {
          return new ItemTextPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_olci_hub_adapter_notice is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/item_olci_hub_adapter_passenger_info_0".equals(tag)) {
          return new OlciHubPassengerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_olci_hub_adapter_passenger_info is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/item_passenger_detail_flyer_program_0".equals(tag)) {
          return new PassengerDetailFfpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_passenger_detail_flyer_program is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/item_passenger_detail_guideline_0".equals(tag)) {
          return new PassengerGuidelineBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_passenger_detail_guideline is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/item_passenger_detail_input_form_divider_0".equals(tag)) {
          return new PaddingVisibilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_passenger_detail_input_form_divider is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/item_passenger_detail_input_form_header_0".equals(tag)) {
          return new PassengerNameCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_passenger_detail_input_form_header is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/item_passenger_detail_input_form_phone_number_0".equals(tag)) {
          return new PassengerDetailPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_passenger_detail_input_form_phone_number is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/item_passenger_detail_input_form_text_box_0".equals(tag)) {
          return new PassengerDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_passenger_detail_input_form_text_box is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/item_passenger_detail_profile_selector_0".equals(tag)) {
          return new PassengerDetailProfileItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_passenger_detail_profile_selector is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/item_passenger_detail_tsa_0".equals(tag)) {
          return new TsaItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_passenger_detail_tsa is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/item_passenger_detail_update_tip_0".equals(tag)) {
          return new TipTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_passenger_detail_update_tip is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/item_passenger_name_input_tip_0".equals(tag)) {
          return new PassengerNameInputTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_passenger_name_input_tip is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/item_payment_confirmation_highlight_message_0".equals(tag)) {
          return new MaskedMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_confirmation_highlight_message is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/item_payment_hub_choose_pay_0".equals(tag)) {
          return new PaymentHubChoosePayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_hub_choose_pay is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/item_payment_hub_promotion_banner_0".equals(tag)) {
          return new PromotionBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_hub_promotion_banner is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/item_payment_hub_static_message_0".equals(tag)) {
          // The static message layout maps to PaymentHubStoreCardBinding2, while the store card
          // layout itself maps to PaymentHubStoreCardBinding3. The two must not be swapped,
          // because each tag only accepts its own class.
          return new PaymentHubStoreCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_hub_static_message is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/item_payment_hub_store_card_0".equals(tag)) {
          return new PaymentHubStoreCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_hub_store_card is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/item_payment_summary_alipay_payment_method_selection_0".equals(tag)) {
          return new CheckableTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_summary_alipay_payment_method_selection is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/item_payment_summary_alipay_payment_methods_0".equals(tag)) {
          return new PaymentOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_summary_alipay_payment_methods is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/item_payment_summary_passenger_0".equals(tag)) {
          return new PassengerNameBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_summary_passenger is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/item_payment_summary_payment_form_0".equals(tag)) {
          return new CardFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_summary_payment_form is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/item_payment_summary_save_card_0".equals(tag)) {
          // TermsAndConditionsBindingImpl goes with the save-card layout, while the terms checkbox
          // below uses TermsAndConditionsBindingImpl2. The two are separate classes tied to
          // separate tags.
          return new TermsAndConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_summary_save_card is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/item_payment_summary_security_icons_0".equals(tag)) {
          return new PaymentOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_summary_security_icons is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/item_payment_summary_subtitle_0".equals(tag)) {
          return new TwoViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_summary_subtitle is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/item_payment_summary_terms_and_conditions_checkbox_0".equals(tag)) {
          return new TermsAndConditionsBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_summary_terms_and_conditions_checkbox is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/item_payment_summary_terms_and_conditions_header_0".equals(tag)) {
          return new SectionHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_summary_terms_and_conditions_header is invalid. Received: " + tag);
      }
      case  300: {
        if ("layout/item_payment_summary_update_card_reminder_0".equals(tag)) {
          return new ContentTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_summary_update_card_reminder is invalid. Received: " + tag);
      }
    }
    // This is reached only for ids with no case above. It is never reached for a known id with a
    // wrong tag, because every case either returns or throws.
    return null;
  }


  /**
   * Maps layout ids and their tags onto the generated binding classes,
   * rejecting tags that do not match the layout.
   */

  /**
   * Builds the binding for a layout id in the range 301 to 350 once its root tag is checked. Each
   * successful call constructs a fresh binding object; nothing is cached or reused. An id outside
   * this range returns null, while a known id with a wrong tag throws. So null means "not handled
   * here", not "bad tag".
   */
  private final ViewDataBinding createBinding4(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Each case pairs one id with the exact tag string of that layout's root view. The binding
    // class comes from the id and tag alone. Class names often differ from layout names (301
    // yields SeatMapLegendBinding), so read the mapping from the cases, not from the names.
    switch(localizedLayoutId) {
      // Every case has the same shape: an exact tag match returns the binding, and anything else
      // throws. A case without the throw would fall into the next id's check and could build the
      // wrong binding.
      case 301: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // exception rather than a NullPointerException. With a null tag the message ends in
        // "Received: null".
        if ("layout/item_payment_supported_card_0".equals(tag)) {
          return new SeatMapLegendBinding(component, view);
        }
        // The message carries the received tag, so a view inflated from another layout, or from a
        // resource folder with no case here, shows its actual tag in the error.
        throw new IllegalArgumentException("The tag for item_payment_supported_card is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/item_select_travel_doc_0".equals(tag)) {
          return new SelectableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_travel_doc is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/item_single_text_selection_0".equals(tag)) {
          return new CountryCodeSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_text_selection is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/item_terms_and_conditions_accordion_0".equals(tag)) {
          return new TermsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_terms_and_conditions_accordion is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/item_travel_alert_0".equals(tag)) {
          return new TravelAlertItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_travel_alert is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/item_travel_doc_copy_info_0".equals(tag)) {
          return new TravelDocCopyInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_travel_doc_copy_info is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/item_travel_doc_document_card_0".equals(tag)) {
          return new TravelDocCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_travel_doc_document_card is invalid. Received: " + tag);
      }
      // Ids 308 and 314 map to different classes, TravelDocItemBindingImpl and
      // TravelDocItemBinding. Keep each class on its own id; the classes are not interchangeable
      // here.
      case 308: {
        if ("layout/item_travel_doc_edit_text_0".equals(tag)) {
          return new TravelDocItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_travel_doc_edit_text is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/item_travel_doc_emergency_contact_0".equals(tag)) {
          return new TravelDocEmergencyContactBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_travel_doc_emergency_contact is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/item_travel_doc_ffp_0".equals(tag)) {
          return new TravelDocFfpBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_travel_doc_ffp is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/item_travel_doc_flight_update_msg_0".equals(tag)) {
          return new TravelDocFlightUpdateBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_travel_doc_flight_update_msg is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/item_travel_doc_personal_info_0".equals(tag)) {
          return new TravelDocPersonalInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_travel_doc_personal_info is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/item_travel_doc_second_doc_header_0".equals(tag)) {
          return new TravelDocSecondDocHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_travel_doc_second_doc_header is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/item_travel_doc_selector_0".equals(tag)) {
          return new TravelDocItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_travel_doc_selector is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/item_travel_doc_title_0".equals(tag)) {
          return new TitleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_travel_doc_title is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/item_travel_doc_un_lock_0".equals(tag)) {
          return new SectionHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_travel_doc_un_lock is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/item_travel_document_check_adcmessage_0".equals(tag)) {
          return new AdcTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_travel_document_check_adcmessage is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/item_travel_document_check_extra_info_0".equals(tag)) {
          return new NameMaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_travel_document_check_extra_info is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/item_travel_notice_0".equals(tag)) {
          return new RemarkPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_travel_notice is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/item_view_booking_message_0".equals(tag)) {
          return new BookingMsgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_booking_message is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/item_view_booking_studio_ka_0".equals(tag)) {
          return new LinearTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_booking_studio_ka is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/layout_airports_search_result_item_0".equals(tag)) {
          return new CitySearchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_airports_search_result_item is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/layout_ancillary_brand_fare_label_0".equals(tag)) {
          return new AncillaryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ancillary_brand_fare_label is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/layout_ancillary_confirmation_baggage_title_0".equals(tag)) {
          return new ExtraBaggageCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ancillary_confirmation_baggage_title is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/layout_ancillary_confirmation_flight_info_0".equals(tag)) {
          return new AncillaryConfirmationFlightInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ancillary_confirmation_flight_info is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/layout_ancillary_confirmation_lounge_title_0".equals(tag)) {
          return new TextOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ancillary_confirmation_lounge_title is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/layout_ancillary_confirmation_message_layer_0".equals(tag)) {
          return new AncillaryConfirmationMessageLayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ancillary_confirmation_message_layer is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/layout_ancillary_confirmation_payment_details_0".equals(tag)) {
          return new AncillaryPaymentDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ancillary_confirmation_payment_details is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/layout_ancillary_confirmation_product_item_0".equals(tag)) {
          return new LayoutAncillaryConfirmationProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ancillary_confirmation_product_item is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/layout_ancillary_confirmation_purchase_title_0".equals(tag)) {
          return new AncillaryConfirmationTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ancillary_confirmation_purchase_title is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/layout_ancillary_confirmation_seat_title_0".equals(tag)) {
          return new CategoryPaidSeatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ancillary_confirmation_seat_title is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/layout_ancillary_payment_breakdown_layer_0".equals(tag)) {
          return new AncillaryPaymentBreakdownBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ancillary_payment_breakdown_layer is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/layout_ancillary_payment_paid_item_0".equals(tag)) {
          return new AncillaryPaidBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ancillary_payment_paid_item is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/layout_ancillary_shopping_cart_0".equals(tag)) {
          return new CartIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ancillary_shopping_cart is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/layout_ancillary_shopping_cart_with_item_0".equals(tag)) {
          return new CartIconBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ancillary_shopping_cart_with_item is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/layout_benefit_footer_0".equals(tag)) {
          return new LoungePassRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_benefit_footer is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/layout_book_flight_fare_family_card_0".equals(tag)) {
          return new FareCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_book_flight_fare_family_card is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/layout_cabin_class_picker_0".equals(tag)) {
          return new CabinClassContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cabin_class_picker is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/layout_cancel_booking_flight_item_0".equals(tag)) {
          return new FlightSegmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cancel_booking_flight_item is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/layout_cancel_booking_passenger_item_0".equals(tag)) {
          return new BookingSegmentPassengerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cancel_booking_passenger_item is invalid. Received: " + tag);
      }
      // This is the only id in this range with two accepted tags, one per resource folder. The
      // folder recorded in the tag picks the class. For example,
      // "layout-sw480dp/layout_dynamic_legend_0" gives LayoutDynamicLegendBinding,
      // "layout/layout_dynamic_legend_0" gives DynamicLegendBinding2, and a tag from any other
      // folder throws.
      case 341: {
        // The two tags differ only in their folder prefix and are compared exactly, so either
        // order of the two checks gives the same result. A prefix match here would let the default
        // tag claim the sw480dp view.
        if ("layout-sw480dp/layout_dynamic_legend_0".equals(tag)) {
          return new LayoutDynamicLegendBinding(component, view);
        }
        // Adding another qualified folder for this layout needs a further exact-match check before
        // the throw. Otherwise a view inflated from that folder fails with the exception below.
        if ("layout/layout_dynamic_legend_0".equals(tag)) {
          return new DynamicLegendBinding2(component, view);
        }
        // This is reached only when neither folder variant matched. The error names the layout
        // once, whichever variant was expected.
        throw new IllegalArgumentException("The tag for layout_dynamic_legend is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/layout_fare_rules_item_0".equals(tag)) {
          return new ExpandableTermsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fare_rules_item is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/layout_fare_rules_od_item_0".equals(tag)) {
          return new FlightRouteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fare_rules_od_item is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/layout_flight_result_filter_options_0".equals(tag)) {
          return new SearchSummaryFilterFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_flight_result_filter_options is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/layout_flight_summary_header_0".equals(tag)) {
          return new FlightRouteBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_flight_summary_header is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/layout_flight_summary_item_0".equals(tag)) {
          return new FlightStatusDetailCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_flight_summary_item is invalid. Received: " + tag);
      }
      // Ids 347 and 350 build different popup bindings, PopupBinding3 and PopupBinding4, from
      // different layouts. Matching on the tag keeps a view from one layout out of the other's
      // binding.
      case 347: {
        if ("layout/layout_full_screen_popup_0".equals(tag)) {
          return new PopupBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_full_screen_popup is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/layout_general_email_input_0".equals(tag)) {
          return new EmailInputBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_general_email_input is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/layout_general_phone_input_0".equals(tag)) {
          return new LayoutGeneralPhoneInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_general_phone_input is invalid. Received: " + tag);
      }
      // This is the highest id handled in this method. An id above 350, or below 301, matches no
      // case and goes to the null return.
      case 350: {
        if ("layout/layout_generic_pop_up_window_0".equals(tag)) {
          return new PopupBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_generic_pop_up_window is invalid. Received: " + tag);
      }
    }
    // This is reached only for ids with no case in this switch. A matched id always returns a
    // binding or throws before this line.
    return null;
  }


  /**
   * Maps layout ids to binding classes for one range of layouts. Each supported id pairs with
   * exactly one root tag and one binding class, and a view's tag must match that pair before its
   * binding is built.
   */

  /**
   * Builds the binding for localizedLayoutId only when the id lies in 351 through 400 and the
   * view's tag names the matching layout. Any other id gives null. A known id with a different tag
   * throws IllegalArgumentException, so a caller can tell an id this method does not handle (null)
   * from a view that does not match its id (exception). component and view are passed unchanged to
   * the binding constructor and are not checked here.
   */
  private final ViewDataBinding createBinding5(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The ids run without gaps from 351 to 400, one layout each, in the same order as the layout
    // names sort. For a layout in this range, the case id, the tag literal and the message must
    // stay in step. Otherwise the exception fires for a view that does match its layout.
    switch(localizedLayoutId) {
      // No case uses break. Every block ends in a return or a throw, so control never falls
      // through into the next case. A block added without either would run on into the following
      // case's tag check.
      case  351: {
        // The literal is the receiver of equals, so a null or non-String tag yields false and
        // reaches the throw rather than a NullPointerException. Matching is exact and
        // case-sensitive, and both the "layout/" prefix and the "_0" suffix are required.
        if ("layout/layout_get_mbp_via_email_item_0".equals(tag)) {
            return new EmailInputBinding(component, view);
        }
        // The message names the layout without its prefix and suffix and appends the received tag.
        // A view with no tag shows up as "Received: null".
        throw new IllegalArgumentException("The tag for layout_get_mbp_via_email_item is invalid. Received: " + tag);
      }
      // Binding class names cannot be derived from layout names. The email item builds
      // EmailInputBinding while the sms item builds LayoutGetMbpViaSmsItemBinding, so each pairing
      // has to be read from its case.
      case  352: {
        if ("layout/layout_get_mbp_via_sms_item_0".equals(tag)) {
            return new LayoutGetMbpViaSmsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_get_mbp_via_sms_item is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/layout_header_0".equals(tag)) {
            return new HeaderTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/layout_home_bar_0".equals(tag)) {
            return new HomeHeaderBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_bar is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/layout_home_header_bell_0".equals(tag)) {
            return new HomeBellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_header_bell is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/layout_ibe_upsell_detail_footer_0".equals(tag)) {
            return new DisclaimerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ibe_upsell_detail_footer is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/layout_ibe_upsell_detail_header_0".equals(tag)) {
            return new BenefitItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ibe_upsell_detail_header is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/layout_ibe_upsell_detail_item_0".equals(tag)) {
            return new ItemTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ibe_upsell_detail_item is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/layout_lion_rock_share_lounge_pass_bottom_sheet_layer_0".equals(tag)) {
            return new LoungePassShareLayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lion_rock_share_lounge_pass_bottom_sheet_layer is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/layout_meal_preselect_details_0".equals(tag)) {
            return new MealPreSelectBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_meal_preselect_details is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout/layout_meal_selection_adapter_meal_0".equals(tag)) {
            return new MealSelectionBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_meal_selection_adapter_meal is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/layout_meal_selection_adapter_name_0".equals(tag)) {
            return new LayoutMealSelectionAdapterNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_meal_selection_adapter_name is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout/layout_message_center_header_0".equals(tag)) {
            return new MessageCenterHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_message_center_header is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/layout_mmb_ancillary_order_review_contact_info_0".equals(tag)) {
            return new ContactInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mmb_ancillary_order_review_contact_info is invalid. Received: " + tag);
      }
      case  365: {
        if ("layout/layout_mmb_ancillary_order_review_flight_info_0".equals(tag)) {
            return new LayoutMmbAncillaryOrderReviewFlightInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mmb_ancillary_order_review_flight_info is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/layout_mmb_ancillary_order_review_pax_order_baggage_0".equals(tag)) {
            return new AncillaryOrderReviewPaxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mmb_ancillary_order_review_pax_order_baggage is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/layout_mmb_ancillary_order_review_pax_order_seat_0".equals(tag)) {
            return new AncillaryOrderReviewPaxBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mmb_ancillary_order_review_pax_order_seat is invalid. Received: " + tag);
      }
      case  368: {
        if ("layout/layout_mmb_ancillary_order_review_pax_sub_view_baggage_0".equals(tag)) {
            return new AncillaryOrderReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mmb_ancillary_order_review_pax_sub_view_baggage is invalid. Received: " + tag);
      }
      case  369: {
        if ("layout/layout_mmb_ancillary_order_review_pax_sub_view_seat_0".equals(tag)) {
            return new AncillarySeatItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mmb_ancillary_order_review_pax_sub_view_seat is invalid. Received: " + tag);
      }
      case  370: {
        if ("layout/layout_mmb_ancillary_order_review_section_header_0".equals(tag)) {
            return new AncillaryOrderReviewItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mmb_ancillary_order_review_section_header is invalid. Received: " + tag);
      }
      case  371: {
        if ("layout/layout_mmb_ancillary_order_review_terms_0".equals(tag)) {
            return new AcceptTermsCheckboxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mmb_ancillary_order_review_terms is invalid. Received: " + tag);
      }
      case  372: {
        if ("layout/layout_mmb_hub_flight_booking_info_0".equals(tag)) {
            return new LayoutMmbHubFlightBookingInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mmb_hub_flight_booking_info is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/layout_mmb_hub_passenger_adapter_item_0".equals(tag)) {
            return new PassengerCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mmb_hub_passenger_adapter_item is invalid. Received: " + tag);
      }
      case  374: {
        if ("layout/layout_mmb_hub_passenger_adapter_lvo_0".equals(tag)) {
            return new MemberInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mmb_hub_passenger_adapter_lvo is invalid. Received: " + tag);
      }
      case  375: {
        if ("layout/layout_mmb_hub_passenger_info_0".equals(tag)) {
            return new LayoutMmbHubPassengerInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mmb_hub_passenger_info is invalid. Received: " + tag);
      }
      case  376: {
        if ("layout/layout_mmb_hub_segment_pax_info_0".equals(tag)) {
            return new LayoutMmbHubSegmentPaxInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mmb_hub_segment_pax_info is invalid. Received: " + tag);
      }
      case  377: {
        if ("layout/layout_mmb_hub_segment_selector_0".equals(tag)) {
            return new MmbHubSegmentSelectorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mmb_hub_segment_selector is invalid. Received: " + tag);
      }
      case  378: {
        if ("layout/layout_mmb_hub_special_note_0".equals(tag)) {
            return new SpecialNoteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mmb_hub_special_note is invalid. Received: " + tag);
      }
      case  379: {
        if ("layout/layout_mmb_mandatory_contact_info_input_group_0".equals(tag)) {
            return new ContactInfoBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mmb_mandatory_contact_info_input_group is invalid. Received: " + tag);
      }
      case  380: {
        if ("layout/layout_mmb_segment_info_0".equals(tag)) {
            return new SegmentInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mmb_segment_info is invalid. Received: " + tag);
      }
      case  381: {
        if ("layout/layout_multiple_line_tab_bar_0".equals(tag)) {
            return new LayoutMultipleLineTabBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_multiple_line_tab_bar is invalid. Received: " + tag);
      }
      case  382: {
        if ("layout/layout_navigation_0".equals(tag)) {
            return new NavMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_navigation is invalid. Received: " + tag);
      }
      case  383: {
        if ("layout/layout_ndc_confirmation_flight_info_0".equals(tag)) {
            return new FlightSummaryBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ndc_confirmation_flight_info is invalid. Received: " + tag);
      }
      case  384: {
        if ("layout/layout_ndc_confirmation_msg_0".equals(tag)) {
            return new NdcConfirmationPageConfirmMsgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ndc_confirmation_msg is invalid. Received: " + tag);
      }
      case  385: {
        if ("layout/layout_ndc_confirmation_price_0".equals(tag)) {
            return new LayoutNdcConfirmationPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ndc_confirmation_price is invalid. Received: " + tag);
      }
      case  386: {
        if ("layout/layout_ndc_confirmation_thanks_msg_0".equals(tag)) {
            return new NdcConfirmationHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ndc_confirmation_thanks_msg is invalid. Received: " + tag);
      }
      case  387: {
        if ("layout/layout_ndc_divider_item_0".equals(tag)) {
            return new NdcDividerItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ndc_divider_item is invalid. Received: " + tag);
      }
      case  388: {
        if ("layout/layout_ndc_fare_condictions_layer_0".equals(tag)) {
            // The tag and the message quote the layout name character for character. The
            // comparison tolerates no difference in spelling, so the layout resource name and this
            // literal must change together.
            return new NdcFareConditionsLayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ndc_fare_condictions_layer is invalid. Received: " + tag);
      }
      case  389: {
        if ("layout/layout_ndc_fare_conditions_item_0".equals(tag)) {
            return new NdcFareConditionsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ndc_fare_conditions_item is invalid. Received: " + tag);
      }
      case  390: {
        if ("layout/layout_ndc_flight_info_layer_0".equals(tag)) {
            return new NdcFlightInfoLayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ndc_flight_info_layer is invalid. Received: " + tag);
      }
      case  391: {
        if ("layout/layout_ndc_flight_info_overlay_item_0".equals(tag)) {
            return new NdcFlightOverlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ndc_flight_info_overlay_item is invalid. Received: " + tag);
      }
      case  392: {
        if ("layout/layout_ndc_flight_item_0".equals(tag)) {
            return new FlightItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ndc_flight_item is invalid. Received: " + tag);
      }
      case  393: {
        if ("layout/layout_ndc_flight_summary_earning_points_0".equals(tag)) {
            return new LayoutNdcFlightSummaryEarningPointsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ndc_flight_summary_earning_points is invalid. Received: " + tag);
      }
      case  394: {
        if ("layout/layout_ndc_flight_summary_fare_conditions_0".equals(tag)) {
            return new LayoutNdcFlightSummaryFareConditionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ndc_flight_summary_fare_conditions is invalid. Received: " + tag);
      }
      case  395: {
        if ("layout/layout_ndc_flight_summary_price_0".equals(tag)) {
            return new NdcPagePriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ndc_flight_summary_price is invalid. Received: " + tag);
      }
      case  396: {
        if ("layout/layout_ndc_flight_summary_us_service_charge_0".equals(tag)) {
            return new UsServiceChargeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ndc_flight_summary_us_service_charge is invalid. Received: " + tag);
      }
      case  397: {
        if ("layout/layout_ndc_header_title_item_0".equals(tag)) {
            return new NdcHeaderTitleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ndc_header_title_item is invalid. Received: " + tag);
      }
      case  398: {
        if ("layout/layout_ndc_non_member_retrieve_booking_selection_0".equals(tag)) {
            return new NdcNonMemberRetrieveBookingSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ndc_non_member_retrieve_booking_selection is invalid. Received: " + tag);
      }
      case  399: {
        if ("layout/layout_ndc_pax_item_0".equals(tag)) {
            return new NdcPaxInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ndc_pax_item is invalid. Received: " + tag);
      }
      case  400: {
        if ("layout/layout_ndc_pax_list_layer_0".equals(tag)) {
            return new NdcPaxListLayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ndc_pax_list_layer is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 351 through 400, since no case returns null itself. Null here
    // means only that this method does not handle the id; it never signals a tag mismatch.
    return null;
  }


  /**
   * Maps layout ids 401-450 to their binding classes. Within this range the ids follow the
   * alphabetical order of the layout names, from layout_ndc_payment_breakdown_booking_total_item at
   * 401 to layout_view_booking_adapter_stopover at 450. A layout that sorts into this range breaks
   * that order unless the ids after it are shifted and every case here is moved with them.
   */
  // Creates the binding for layout ids 401-450 after checking the view's layout tag.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through to the next.
    // Only an id outside 401-450 reaches the final return.
    switch(layoutId) {

        // The layout and the binding class do not have to share a name. Here a booking total item
        // is bound by NdcPaymentBreakdownFareItemBinding, and case 402 uses
        // NdcPaymentBreakdownFareItemBinding3 for the detail item. The case is the only place that
        // links each pair, so a renamed class must be changed here as well.
        case 401: {
          // The literal is the receiver of equals, so a null tag, or a tag that is not a String,
          // fails the check and reaches the throw instead of causing a NullPointerException. The
          // match must be exact, so a tag with any prefix other than "layout/" or any suffix other
          // than "_0" is rejected.
          if ("layout/layout_ndc_payment_breakdown_booking_total_item_0".equals(tag)) {
            return new NdcPaymentBreakdownFareItemBinding(bindingComponent, view);
          }
          // The message names the layout without the "layout/" prefix and the "_0" suffix. String
          // concatenation prints a null tag as "null", so the message can still be built when the
          // tag is missing.
          throw new IllegalArgumentException("The tag for layout_ndc_payment_breakdown_booking_total_item is invalid. Received: " + tag);
        }
        case 402: {
          if ("layout/layout_ndc_payment_breakdown_detail_item_0".equals(tag)) {
            return new NdcPaymentBreakdownFareItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_ndc_payment_breakdown_detail_item is invalid. Received: " + tag);
        }
        case 403: {
          if ("layout/layout_ndc_payment_breakdown_expand_button_item_0".equals(tag)) {
            // PaymentBreakdownItemBinding is used for the expand button item only. Case 405 uses
            // the separate class PaymentBreakdownItemBinding3 for the message item, so the two
            // cases must not be merged.
            return new PaymentBreakdownItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_ndc_payment_breakdown_expand_button_item is invalid. Received: " + tag);
        }
        case 404: {
          if ("layout/layout_ndc_payment_breakdown_layer_0".equals(tag)) {
            // A view inflated from the payment breakdown layer comes back as
            // NdcPaymentBreakdownBinding2. A caller that casts the result must use that type.
            return new NdcPaymentBreakdownBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_ndc_payment_breakdown_layer is invalid. Received: " + tag);
        }
        case 405: {
          if ("layout/layout_ndc_payment_breakdown_message_item_0".equals(tag)) {
            return new PaymentBreakdownItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_ndc_payment_breakdown_message_item is invalid. Received: " + tag);
        }
        case 406: {
          if ("layout/layout_ndc_payment_breakdown_pax_total_item_0".equals(tag)) {
            return new NdcPaymentBreakdownPaxTotalItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_ndc_payment_breakdown_pax_total_item is invalid. Received: " + tag);
        }
        case 407: {
          if ("layout/layout_ndc_payment_breakdown_sub_total_item_0".equals(tag)) {
            return new NdcPaymentBreakdownSubTotalItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_ndc_payment_breakdown_sub_total_item is invalid. Received: " + tag);
        }
        case 408: {
          if ("layout/layout_ndc_payment_method_layer_0".equals(tag)) {
            return new NdcPaymentMethodBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_ndc_payment_method_layer is invalid. Received: " + tag);
        }
        case 409: {
          if ("layout/layout_ndc_payment_summary_0".equals(tag)) {
            // The NDC payment summary uses PagePriceBinding2, and the page price layer at case 416
            // uses PagePriceBinding. These are two classes, and each case returns only its own
            // one.
            return new PagePriceBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_ndc_payment_summary is invalid. Received: " + tag);
        }
        case 410: {
          if ("layout/layout_ndc_remark_item_0".equals(tag)) {
            return new NdcRemarkItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_ndc_remark_item is invalid. Received: " + tag);
        }
        case 411: {
          if ("layout/layout_ndc_solid_divider_item_0".equals(tag)) {
            return new NdcSolidDividerItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_ndc_solid_divider_item is invalid. Received: " + tag);
        }
        case 412: {
          if ("layout/layout_notification_alert_bar_0".equals(tag)) {
            return new AlertBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_notification_alert_bar is invalid. Received: " + tag);
        }
        case 413: {
          if ("layout/layout_olci_hub_passenger_info_item_0".equals(tag)) {
            return new InfoSectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_olci_hub_passenger_info_item is invalid. Received: " + tag);
        }
        case 414: {
          if ("layout/layout_olci_hub_top_error_and_alert_0".equals(tag)) {
            // The top error and alert area of the OLCI hub is bound by RemarkPanelsBinding2, not
            // by the remark bar class that case 425 returns.
            return new RemarkPanelsBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_olci_hub_top_error_and_alert is invalid. Received: " + tag);
        }
        case 415: {
          if ("layout/layout_olci_seat_preference_adapter_item_0".equals(tag)) {
            // The OLCI seat preference item uses SeatPreferenceBinding5, and the other seat
            // preference item at case 427 uses SeatPreferenceBinding4. Swapping them hands a view
            // to a binding written for the other layout.
            return new SeatPreferenceBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_olci_seat_preference_adapter_item is invalid. Received: " + tag);
        }
        case 416: {
          if ("layout/layout_page_price_layer_0".equals(tag)) {
            return new PagePriceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_page_price_layer is invalid. Received: " + tag);
        }
        case 417: {
          if ("layout/layout_passenger_tab_0".equals(tag)) {
            return new PaxTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_passenger_tab is invalid. Received: " + tag);
        }
        case 418: {
          if ("layout/layout_passenger_tab_item_detail_0".equals(tag)) {
            return new TravelDocDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_passenger_tab_item_detail is invalid. Received: " + tag);
        }
        case 419: {
          if ("layout/layout_passenger_tab_item_footer_0".equals(tag)) {
            return new PassengerTabItemFooterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_passenger_tab_item_footer is invalid. Received: " + tag);
        }
        case 420: {
          if ("layout/layout_passenger_tab_item_header_0".equals(tag)) {
            // This case and cases 433 and 446 construct classes named with an Impl suffix. They
            // are created in the same way, with the component and the root view.
            return new PaxTravelDocHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_passenger_tab_item_header is invalid. Received: " + tag);
        }
        case 421: {
          if ("layout/layout_passenger_tab_item_simple_0".equals(tag)) {
            return new PaxTabTravelDocSimpleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_passenger_tab_item_simple is invalid. Received: " + tag);
        }
        case 422: {
          if ("layout/layout_passenger_tab_pax_0".equals(tag)) {
            return new PaxContactInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_passenger_tab_pax is invalid. Received: " + tag);
        }
        case 423: {
          if ("layout/layout_payment_breakdown_charges_and_fee_item_0".equals(tag)) {
            return new ChargesAndFeeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_breakdown_charges_and_fee_item is invalid. Received: " + tag);
        }
        case 424: {
          if ("layout/layout_port_selection_item_0".equals(tag)) {
            return new PortSelectionBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_port_selection_item is invalid. Received: " + tag);
        }
        case 425: {
          if ("layout/layout_remark_bar_0".equals(tag)) {
            return new RemarkBarBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_remark_bar is invalid. Received: " + tag);
        }
        case 426: {
          if ("layout/layout_seat_map_pax_tab_0".equals(tag)) {
            return new SeatMapPaxTabBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_seat_map_pax_tab is invalid. Received: " + tag);
        }
        case 427: {
          if ("layout/layout_seat_preference_adapter_item_0".equals(tag)) {
            return new SeatPreferenceBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_seat_preference_adapter_item is invalid. Received: " + tag);
        }
        case 428: {
          if ("layout/layout_seat_tab_0".equals(tag)) {
            return new SeatTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_seat_tab is invalid. Received: " + tag);
        }
        case 429: {
          if ("layout/layout_seat_tab_item_0".equals(tag)) {
            return new SeatTabItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_seat_tab_item is invalid. Received: " + tag);
        }
        case 430: {
          if ("layout/layout_seat_tab_title_0".equals(tag)) {
            return new SeatTabTitleBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_seat_tab_title is invalid. Received: " + tag);
        }
        case 431: {
          if ("layout/layout_segment_info_tab_bar_0".equals(tag)) {
            return new AncillaryTabBarItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_segment_info_tab_bar is invalid. Received: " + tag);
        }
        case 432: {
          // The tag is compared exactly as spelled, "terms_of_ues", so the layout file must keep
          // that name for the check to pass. The next case, "terms_of_use_item", sorts after it
          // and so has the higher id.
          if ("layout/layout_terms_of_ues_header_0".equals(tag)) {
            return new HeaderBinding2Impl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_terms_of_ues_header is invalid. Received: " + tag);
        }
        case 433: {
          if ("layout/layout_terms_of_use_item_0".equals(tag)) {
            return new TermsDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_terms_of_use_item is invalid. Received: " + tag);
        }
        case 434: {
          if ("layout/layout_text_input_with_validation_bar_0".equals(tag)) {
            return new InputWithValidationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_text_input_with_validation_bar is invalid. Received: " + tag);
        }
        case 435: {
          if ("layout/layout_ticket_info_item_0".equals(tag)) {
            return new IconTextBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_ticket_info_item is invalid. Received: " + tag);
        }
        case 436: {
          if ("layout/layout_travel_document_contact_information_0".equals(tag)) {
            return new TravelDocInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_travel_document_contact_information is invalid. Received: " + tag);
        }
        case 437: {
          if ("layout/layout_travel_document_personal_info_0".equals(tag)) {
            return new PersonalInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_travel_document_personal_info is invalid. Received: " + tag);
        }
        case 438: {
          if ("layout/layout_travel_restrict_information_0".equals(tag)) {
            return new TravelRestrictInformationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_travel_restrict_information is invalid. Received: " + tag);
        }
        case 439: {
          if ("layout/layout_validation_alert_bar_0".equals(tag)) {
            return new AlertItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_validation_alert_bar is invalid. Received: " + tag);
        }
        case 440: {
          if ("layout/layout_view_booking_adapter_asia_miles_0".equals(tag)) {
            return new AsiaMilesEarnBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_booking_adapter_asia_miles is invalid. Received: " + tag);
        }
        case 441: {
          if ("layout/layout_view_booking_adapter_booking_info_0".equals(tag)) {
            // The booking info item uses SegmentBinding4, and the stopover item at case 450 uses
            // SegmentBinding2. Each id returns only its own class.
            return new SegmentBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_booking_adapter_booking_info is invalid. Received: " + tag);
        }
        case 442: {
          if ("layout/layout_view_booking_adapter_cancel_booking_0".equals(tag)) {
            return new CancelBookingBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_booking_adapter_cancel_booking is invalid. Received: " + tag);
        }
        case 443: {
          if ("layout/layout_view_booking_adapter_cancel_check_in_0".equals(tag)) {
            return new CancelCheckInBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_booking_adapter_cancel_check_in is invalid. Received: " + tag);
        }
        case 444: {
          if ("layout/layout_view_booking_adapter_completed_remark_0".equals(tag)) {
            return new CompletedRemarkBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_booking_adapter_completed_remark is invalid. Received: " + tag);
        }
        case 445: {
          if ("layout/layout_view_booking_adapter_flight_completion_0".equals(tag)) {
            return new ViewBookingAdapterFlightCompletionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_booking_adapter_flight_completion is invalid. Received: " + tag);
        }
        case 446: {
          if ("layout/layout_view_booking_adapter_hotel_banner_0".equals(tag)) {
            // The hotel banner is bound by FrameTextBindingImpl. The layout name and the class
            // name have nothing in common, so this case is the only link between them.
            return new FrameTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_booking_adapter_hotel_banner is invalid. Received: " + tag);
        }
        case 447: {
          if ("layout/layout_view_booking_adapter_passenger_0".equals(tag)) {
            return new ViewBookingAdapterPassengerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_booking_adapter_passenger is invalid. Received: " + tag);
        }
        case 448: {
          if ("layout/layout_view_booking_adapter_passenger_title_0".equals(tag)) {
            return new SegmentTitleBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_booking_adapter_passenger_title is invalid. Received: " + tag);
        }
        case 449: {
          if ("layout/layout_view_booking_adapter_sncf_0".equals(tag)) {
            return new SncfTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_booking_adapter_sncf is invalid. Received: " + tag);
        }
        case 450: {
          if ("layout/layout_view_booking_adapter_stopover_0".equals(tag)) {
            return new SegmentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_booking_adapter_stopover is invalid. Received: " + tag);
        }
    }
    // An id outside 401-450 returns null without looking at the tag. A caller must treat null as
    // "no binding for this id" and not as a tag mismatch, because a mismatch always throws.
    return null;
  }

  /**
   * Maps layout ids to generated binding classes. Each layout handled here gets a local id from 1 to
   * 475, and the root view's tag picks the binding class.
   */

  /**
   * Local ids 451 to 475 run in order of layout name. Any id in this block must stay between 451
   * and 500, or getDataBinder sends it to a different helper.
   */
  private static final int LAYOUT_LAYOUTVIEWBOOKINGBOARDINGPASSITEM = 451;

  private static final int LAYOUT_LAYOUTVIEWBOOKINGFLIGHTDETAILSITEM = 452;

  private static final int LAYOUT_LAYOUTVIEWBOOKINGFLIGHTTIMEITEM = 453;

  private static final int LAYOUT_LISTFLIGHTSUMMARYRESULTITEM = 454;

  private static final int LAYOUT_MEALPRESELECTSTATUSBAR = 455;

  private static final int LAYOUT_NOTICEVIEW = 456;

  private static final int LAYOUT_OFFERDETAILDEPARTUREPERIODITEM = 457;

  private static final int LAYOUT_OFFERDETAILDESTINATIONITEM = 458;

  private static final int LAYOUT_OFFERDETAILORIGINITEM = 459;

  private static final int LAYOUT_OLCICANCELCONFIRMATIONITEMPASSENGER = 460;

  private static final int LAYOUT_OLCICANCELCONFIRMATIONITEMSEGMENT = 461;

  private static final int LAYOUT_OLCICANCELCONFIRMATIONITEMTITLE = 462;

  private static final int LAYOUT_OLCIPASSENGERSELECTIONITEMPASSENGER = 463;

  private static final int LAYOUT_OLCIPASSENGERSELECTIONITEMRLOC = 464;

  private static final int LAYOUT_OLCIPASSENGERSELECTIONITEMSEGMENT = 465;

  private static final int LAYOUT_OLCIPASSENGERSELECTIONITEMTITLE = 466;

  private static final int LAYOUT_OLCITRAVELDOCUMENTHEADER = 467;

  private static final int LAYOUT_POPWINDOW = 468;

  private static final int LAYOUT_PRESSREADERBANNER = 469;

  private static final int LAYOUT_PROMOTIONBANNER = 470;

  private static final int LAYOUT_PUPFLIGHTFILTERINGANDSORTING = 471;

  private static final int LAYOUT_RATINGDIALOG = 472;

  private static final int LAYOUT_SEATLEGENDHEADER = 473;

  private static final int LAYOUT_SELECTSEATDETAILFRAGMENT = 474;

  private static final int LAYOUT_WHITESTATUSBAR = 475;

  private static final int LAYOUT_ACTIVITYCHECKEDINWITHMBPPASSENGERLIST = 476;

  private static final int LAYOUT_ERRORSTOPPAGE = 477;

  private static final int LAYOUT_PORTSELECTION = 479;

  private static final int LAYOUT_TSANOTICE = 480;

  private static final int LAYOUT_VIEWMODEL2 = 481;

  private static final int LAYOUT_VIEWMODELBINDING4 = 482;

  private static final int LAYOUT_MMBANCILLARYPAYMENT = 483;

  private static final int LAYOUT_FLIGHTSUMMARY = 485;

  private static final int LAYOUT_FLIGHTSUMMARYHEADER = 486;

  private static final int LAYOUT_CONTENTNAVBAR = 487;

  private static final int LAYOUT_FLIGHTDATEROUTE = 488;

  private static final int LAYOUT_ITEMTAXSUITEMCHARGE = 490;

  private static final int LAYOUT_ACTIVITYPOPUPDIALOG = 491;

  private static final int LAYOUT_OLCICONFIRMATION = 492;

  private static final int LAYOUT_NOTIFICATIONSETTINGS = 493;

  private static final int LAYOUT_FRAGMENTSEGMENTSEATMEAL = 494;

  private static final int LAYOUT_AASTENTRYPAGE = 495;

  private static final int LAYOUT_COMMONLISTBOTTOMSHEET = 496;

  private static final int LAYOUT_OLCICONFIRMATIONADDITIONALCONTENT = 497;

  private static final int LAYOUT_CTAMORE = 498;

  private static final int LAYOUT_ACTIVITYBOARDINGPASSPASSENGERSELECTIONINFOPAGE2 = 499;

  /** Local ids from 851 on: the flight token's terms page and the LRP settings page (their own helper, group 17). */
  private static final int LAYOUT_ACTIVITYFLIGHTTOKENTERMSOFUSE = 851;

  private static final int LAYOUT_LRPSETTINGS = 852;

  private static final int LAYOUT_SPECIFICPRIVACYPOLICY = 853;

  private static final int LAYOUT_BOOKINGSELECTION = 854;
  /** Local ids from 951 on: the revamped home's layout (its own helper, group 19). */
  private static final int LAYOUT_FRAGMENTHOMESCREENREVAMP = 951;

  /**
   * Initial capacity 475 matches the number of local ids. get returns 0 for a key that was never
   * put, so 0 means the layout is not handled by this mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(479);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_accept_terms_of_use, LAYOUT_ACTIVITYACCEPTTERMSOFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.confirm_layout, LAYOUT_CONFIRMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.segment_detail, LAYOUT_SEGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_hub_segment_selector_page, LAYOUT_FRAGMENTHUBSEGMENTSELECTORPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_ancillary_baggage_allowance_acitvity, LAYOUT_ACTIVITYANCILLARYBAGGAGEALLOWANCEACITVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_ancillary_confirmation, LAYOUT_ACTIVITYANCILLARYCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_baggage_boarding, LAYOUT_ACTIVITYBAGGAGEBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_baggage_notice, LAYOUT_ACTIVITYBAGGAGENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_benefits_summary, LAYOUT_ACTIVITYBENEFITSSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_boarding_pass_options, LAYOUT_ACTIVITYBOARDINGPASSOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_boardingpass_hub_page, LAYOUT_ACTIVITYBOARDINGPASSHUBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_boardingpass_passenger_selection, LAYOUT_ACTIVITYBOARDINGPASSPASSENGERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_boardingpass_passenger_selection_info_page, LAYOUT_ACTIVITYBOARDINGPASSPASSENGERSELECTIONINFOPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_boardingpass_send_via_email, LAYOUT_ACTIVITYBOARDINGPASSSENDVIAEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_boardingpass_send_via_sms, LAYOUT_ACTIVITYBOARDINGPASSSENDVIASMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_boardingpass_sent_confirmation, LAYOUT_ACTIVITYBOARDINGPASSSENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_booking_confirmation, LAYOUT_ACTIVITYBOOKINGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_booking_flight_search_result_list_page, LAYOUT_ACTIVITYBOOKINGFLIGHTSEARCHRESULTLISTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_booking_flight_selection, LAYOUT_ACTIVITYBOOKINGFLIGHTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_booking_krconsent, LAYOUT_ACTIVITYBOOKINGKRCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_booking_panel, LAYOUT_ACTIVITYBOOKINGPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_booking_panel_port_selection, LAYOUT_ACTIVITYBOOKINGPANELPORTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_booking_summary, LAYOUT_ACTIVITYBOOKINGSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_cancel_booking_confirmation, LAYOUT_ACTIVITYCANCELBOOKINGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_cancel_booking_summary, LAYOUT_ACTIVITYCANCELBOOKINGSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_deeplink, LAYOUT_ACTIVITYDEEPLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_detailed_message, LAYOUT_ACTIVITYDETAILEDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_fare_rules_error, LAYOUT_ACTIVITYFARERULESERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_fare_rules_page, LAYOUT_ACTIVITYFARERULESPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_first_local_select_list, LAYOUT_ACTIVITYFIRSTLOCALSELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_flight_rearrange, LAYOUT_ACTIVITYFLIGHTREARRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_flight_selection_overlay, LAYOUT_ACTIVITYFLIGHTSELECTIONOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_flight_status, LAYOUT_ACTIVITYFLIGHTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_frm_olci_tsa_notice, LAYOUT_ACTIVITYFRMOLCITSANOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_full_screen_app_tips, LAYOUT_ACTIVITYFULLSCREENAPPTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_full_screen_generic_page, LAYOUT_ACTIVITYFULLSCREENGENERICPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_generic_error_stop_page, LAYOUT_ACTIVITYGENERICERRORSTOPPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_ibe_flight_summary, LAYOUT_ACTIVITYIBEFLIGHTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_ibe_upsell_detail, LAYOUT_ACTIVITYIBEUPSELLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_legend_key, LAYOUT_ACTIVITYLEGENDKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_lion_rock_lounge_summary_page, LAYOUT_ACTIVITYLIONROCKLOUNGESUMMARYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_lionrock_lounge_pass_details_acitvity, LAYOUT_ACTIVITYLIONROCKLOUNGEPASSDETAILSACITVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_lounge_pass_claim_confirmation, LAYOUT_ACTIVITYLOUNGEPASSCLAIMCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_lounge_pass_claim_method, LAYOUT_ACTIVITYLOUNGEPASSCLAIMMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_lounge_pass_claim_redemption_group_list, LAYOUT_ACTIVITYLOUNGEPASSCLAIMREDEMPTIONGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_lounge_pass_claim_select_airport, LAYOUT_ACTIVITYLOUNGEPASSCLAIMSELECTAIRPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_lounge_pass_claim_select_loungepass, LAYOUT_ACTIVITYLOUNGEPASSCLAIMSELECTLOUNGEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_lounge_pass_claim_select_passenger, LAYOUT_ACTIVITYLOUNGEPASSCLAIMSELECTPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_lounge_pass_claim_summary, LAYOUT_ACTIVITYLOUNGEPASSCLAIMSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_lounge_pass_member_booking_selection, LAYOUT_ACTIVITYLOUNGEPASSMEMBERBOOKINGSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_lvo_benefit, LAYOUT_ACTIVITYLVOBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_mbp_info_page, LAYOUT_ACTIVITYMBPINFOPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_meal_preselect_web_view, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_meal_selection, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_message_center, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_mmb_ancillary_error, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_mmb_ancillary_order_review, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_mmb_ancillary_payment, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_mmb_ffp_page, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_mmb_hub, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_mmb_hub_flight_info_overlay_box, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_mmb_hub_v2, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_mmb_mandatory_contact_info, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_mobile_boarding_passes, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_ndc_booking_confirmation, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_ndc_flight_summary, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_ndc_full_screen_pop_up, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_ndc_payment_summary, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_ndc_pre_setting, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_new_olci_hub, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_notification_phone_verification_info, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_notification_settings, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_occi_booking_mismatch_overlay, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_offer_details, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_offer_details_destination_selection, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_offer_details_fare_rules, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_offer_details_origin_selection, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_offer_details_tnc, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_offline, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_olci_baggage_notice, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_olci_baggage_notice_details, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_olci_cancel_check_in, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_olci_cancel_check_in_confirmation_page, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_olci_change_seat_confirmation, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_olci_change_seat_summary, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_olci_confirmation, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_olci_passenger_responsibility, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_olci_passengers_selection, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_olci_seat_preference_selection, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_olci_travel_document, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_olci_travel_document_step_two, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_passenger_detail, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_passenger_name_input_tip, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_payment_error_page, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_payment_hub, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_payment_summary, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_payment_summary_card_number_overlay, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_payment_summary_security_code_overlay, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_retrieve_booking, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_retrieve_page, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_ru_registration, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_seat_preference_selection, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_select_language_dialog, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_select_seat, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_select_travel_doc_sub_page, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_service_availability, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_setting, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_setting_dialog, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_sign_in, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_sign_out, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_splash, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_terms_of_use, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_travel_document, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_travel_document_check, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_travel_document_destination_address_subpage, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_travel_help, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_travel_restriction, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_uo_selection, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_view_booking, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.banner_mmb_hub, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.banner_mmb_hub_pressreader, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.binding_status_bar, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.boardingpass_passenger_item, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.common_error_bar, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.common_error_bar_for_input_invalid, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.common_error_bar_with_links, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.cta_general, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.current_booking_status_post_login, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.custom_dialog, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.dialog_downloading_mbp, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.dialog_rating, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.e_ticket_dialog, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.exit_booking_confirm_dialog, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.field_input_with_title, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.flight_rearrange_header, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.flight_segment_item, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.flight_status_city_input_box, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.flight_status_search_by_city, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.flight_status_search_by_flight_number, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.flight_status_search_fragment, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_ancillary_error_passenger_baggage, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_ancillary_passenger_baggage, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_asia_miles_benefits, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_benefits_summary, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_book_fare_cards_layout, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_booking_panel, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_booking_summary_booking, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_full_screen_tips, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_health_questionnaire_question, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_lion_rock_lounge_pass_card, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_lion_rock_lounge_shared_pass_card, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_load_booking_fail, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_loading, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_meal_pre_select_content, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_meal_selection_segment, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_mmb_hub_infant_card, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_mmb_hub_pax_card, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_mmb_hub_segment, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_mmb_hub_segment_selector_page, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_mmb_hub_v2, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_mpo_benefits, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_msg_notification_list, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_ndc_flight_info_overlay, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_no_internet_bar, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_no_internet_page, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_notification, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_notification_detail, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_notification_status, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_notification_verification, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_notification_verify_number, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_offer_detail_booking_panel, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_olci_confirmation, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_olci_passenger_selection, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_olci_seat_preference, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_seat_preference, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_select_seat, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_select_seat_preference, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_travel_alert, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_view_booking_detail, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.include_non_member_booking_input_fields, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_ancillary_baggage_allowance_notice, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_ancillary_baggage_allowance_remark_panel, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_ancillary_baggage_allowance_shared_wavier, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_ancillary_baggage_allowance_shared_wavier_title, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_ancillary_segment_passenger_baggage_detail, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_baggage_notice_dangerous_item, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_booking_confirmation_ad, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_booking_confirmation_baggage, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_booking_confirmation_baggage_person_detail, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_booking_confirmation_baggage_reference, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_booking_confirmation_baggage_sub_header, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_booking_confirmation_header, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_booking_confirmation_payment_confirm, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_booking_reminder, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_booking_segment_status_on_hold, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_booking_segment_status_redemption, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_booking_summary_add_booking_panel, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_booking_summary_booking, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_booking_summary_failed, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_booking_summary_last_update_timestamp, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_booking_summary_no_booking_remark, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_booking_summary_past_booking_remark, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_booking_summary_segment, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_bullet_point_text_item, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_country_and_language, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_country_and_language_region_group, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_fare_conditions_info, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_fare_rules, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_filter_and_sorting_filter, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_filter_and_sorting_sort, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_filtering_and_sorting, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_flight_list_selection_card_new, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_flight_rearrange_flight_segment, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_flight_rearrange_flight_segment_full_itinerary, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_flight_rearrange_flight_segment_header, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_flight_rearrange_insturctions, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_flight_selection_detail_overlay, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_flight_selection_list_card, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_flight_selection_travel_bubble_reminder, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_flight_status_detail_card, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_health_questionnaire_question, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_ibe_flight_summary_currency_converter, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_ibe_flight_summary_fare, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_ibe_flight_summary_fare_subitem, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_ibe_flight_summary_flight, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_ibe_flight_summary_flight_details, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_ibe_flight_summary_footer_charge, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_ibe_flight_summary_footer_remark, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_ibe_flight_summary_france_refund_remark, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_ibe_flight_summary_lvo, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_ibe_flight_summary_odbanner, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_ibe_flight_summary_tax_breakdown, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_ibe_flight_summary_tax_subitem, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_ibe_flight_summary_tax_subitem_charge, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_ibe_flight_summary_tax_subitem_charge_yrva, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_ibe_flight_summary_tax_total_subitem, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_ibe_flight_summary_upsell_banner, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_kr_consent_accordion, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_kr_consent_declaration, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_kr_consent_intro, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_layout_lounge_pass, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_legend_icon, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_lion_rock_bullet_point_text_item, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_lion_rock_lounge_summary_passes_card, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_lion_rock_lounge_summary_passes_card_shareable, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_lion_rock_lounge_summary_shared_passes, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_lion_rock_lounge_summary_used_passes, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_lion_rock_lounge_summary_used_passes_detail, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_lounge_pass_claim_airport, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_lounge_pass_claim_lounge_card, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_lounge_pass_claim_select_lounge_pass, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_lounge_pass_claim_select_passenger, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_lowest_fare_available, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_mbp_flight_item, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_mbp_passenger, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_mbp_passenger_detail, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_meal_pre_select_general_error, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_member_booking, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_new_olci_hub_adult_info, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_new_olci_hub_infant_info, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_new_search_button, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_notice_with_text_link, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_notification_hub_message, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_notification_hub_no_message, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_notification_hub_timestamp, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_od_banner, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_olci_baggage_notice, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_olci_change_seat_column, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_olci_confirmation_cancel_checkin, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_olci_confirmation_flight, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_olci_confirmation_passenger_info, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_olci_confirmation_remark, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_olci_confirmation_report_time_msg, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_olci_flight_details, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_olci_flight_details_header, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_olci_hub_adapter_notice, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_olci_hub_adapter_passenger_info, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_passenger_detail_flyer_program, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_passenger_detail_guideline, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_passenger_detail_input_form_divider, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_passenger_detail_input_form_header, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_passenger_detail_input_form_phone_number, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_passenger_detail_input_form_text_box, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_passenger_detail_profile_selector, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_passenger_detail_tsa, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_passenger_detail_update_tip, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_passenger_name_input_tip, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_payment_confirmation_highlight_message, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_payment_hub_choose_pay, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_payment_hub_promotion_banner, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_payment_hub_static_message, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_payment_hub_store_card, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_payment_summary_alipay_payment_method_selection, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_payment_summary_alipay_payment_methods, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_payment_summary_passenger, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_payment_summary_payment_form, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_payment_summary_save_card, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_payment_summary_security_icons, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_payment_summary_subtitle, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_payment_summary_terms_and_conditions_checkbox, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_payment_summary_terms_and_conditions_header, 299);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_payment_summary_update_card_reminder, 300);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_payment_supported_card, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_select_travel_doc, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_single_text_selection, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_terms_and_conditions_accordion, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_travel_alert, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_travel_doc_copy_info, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_travel_doc_document_card, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_travel_doc_edit_text, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_travel_doc_emergency_contact, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_travel_doc_ffp, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_travel_doc_flight_update_msg, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_travel_doc_personal_info, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_travel_doc_second_doc_header, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_travel_doc_selector, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_travel_doc_title, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_travel_doc_un_lock, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_travel_document_check_adcmessage, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_travel_document_check_extra_info, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_travel_notice, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_view_booking_message, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_view_booking_studio_ka, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_airports_search_result_item, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ancillary_brand_fare_label, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ancillary_confirmation_baggage_title, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ancillary_confirmation_flight_info, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ancillary_confirmation_lounge_title, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ancillary_confirmation_message_layer, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ancillary_confirmation_payment_details, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ancillary_confirmation_product_item, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ancillary_confirmation_purchase_title, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ancillary_confirmation_seat_title, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ancillary_payment_breakdown_layer, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ancillary_payment_paid_item, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ancillary_shopping_cart, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ancillary_shopping_cart_with_item, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_benefit_footer, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_book_flight_fare_family_card, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_cabin_class_picker, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_cancel_booking_flight_item, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_cancel_booking_passenger_item, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_dynamic_legend, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_fare_rules_item, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_fare_rules_od_item, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_flight_result_filter_options, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_flight_summary_header, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_flight_summary_item, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_full_screen_popup, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_general_email_input, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_general_phone_input, 349);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_generic_pop_up_window, 350);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_get_mbp_via_email_item, 351);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_get_mbp_via_sms_item, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_header, 353);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_home_bar, 354);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_home_header_bell, 355);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ibe_upsell_detail_footer, 356);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ibe_upsell_detail_header, 357);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ibe_upsell_detail_item, 358);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_lion_rock_share_lounge_pass_bottom_sheet_layer, 359);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_meal_preselect_details, 360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_meal_selection_adapter_meal, 361);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_meal_selection_adapter_name, 362);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_message_center_header, 363);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_mmb_ancillary_order_review_contact_info, 364);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_mmb_ancillary_order_review_flight_info, 365);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_mmb_ancillary_order_review_pax_order_baggage, 366);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_mmb_ancillary_order_review_pax_order_seat, 367);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_mmb_ancillary_order_review_pax_sub_view_baggage, 368);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_mmb_ancillary_order_review_pax_sub_view_seat, 369);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_mmb_ancillary_order_review_section_header, 370);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_mmb_ancillary_order_review_terms, 371);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_mmb_hub_flight_booking_info, 372);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_mmb_hub_passenger_adapter_item, 373);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_mmb_hub_passenger_adapter_lvo, 374);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_mmb_hub_passenger_info, 375);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_mmb_hub_segment_pax_info, 376);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_mmb_hub_segment_selector, 377);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_mmb_hub_special_note, 378);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_mmb_mandatory_contact_info_input_group, 379);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_mmb_segment_info, 380);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_multiple_line_tab_bar, 381);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_navigation, 382);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ndc_confirmation_flight_info, 383);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ndc_confirmation_msg, 384);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ndc_confirmation_price, 385);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ndc_confirmation_thanks_msg, 386);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ndc_divider_item, 387);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ndc_fare_condictions_layer, 388);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ndc_fare_conditions_item, 389);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ndc_flight_info_layer, 390);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ndc_flight_info_overlay_item, 391);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ndc_flight_item, 392);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ndc_flight_summary_earning_points, 393);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ndc_flight_summary_fare_conditions, 394);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ndc_flight_summary_price, 395);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ndc_flight_summary_us_service_charge, 396);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ndc_header_title_item, 397);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ndc_non_member_retrieve_booking_selection, 398);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ndc_pax_item, 399);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ndc_pax_list_layer, 400);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ndc_payment_breakdown_booking_total_item, 401);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ndc_payment_breakdown_detail_item, 402);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ndc_payment_breakdown_expand_button_item, 403);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ndc_payment_breakdown_layer, 404);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ndc_payment_breakdown_message_item, 405);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ndc_payment_breakdown_pax_total_item, 406);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ndc_payment_breakdown_sub_total_item, 407);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ndc_payment_method_layer, 408);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ndc_payment_summary, 409);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ndc_remark_item, 410);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ndc_solid_divider_item, 411);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_notification_alert_bar, 412);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_olci_hub_passenger_info_item, 413);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_olci_hub_top_error_and_alert, 414);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_olci_seat_preference_adapter_item, 415);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_page_price_layer, 416);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_passenger_tab, 417);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_passenger_tab_item_detail, 418);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_passenger_tab_item_footer, 419);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_passenger_tab_item_header, 420);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_passenger_tab_item_simple, 421);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_passenger_tab_pax, 422);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_payment_breakdown_charges_and_fee_item, 423);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_port_selection_item, 424);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_remark_bar, 425);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_seat_map_pax_tab, 426);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_seat_preference_adapter_item, 427);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_seat_tab, 428);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_seat_tab_item, 429);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_seat_tab_title, 430);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_segment_info_tab_bar, 431);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_terms_of_ues_header, 432);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_terms_of_use_item, 433);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_text_input_with_validation_bar, 434);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_ticket_info_item, 435);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_travel_document_contact_information, 436);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_travel_document_personal_info, 437);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_travel_restrict_information, 438);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_validation_alert_bar, 439);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_view_booking_adapter_asia_miles, 440);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_view_booking_adapter_booking_info, 441);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_view_booking_adapter_cancel_booking, 442);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_view_booking_adapter_cancel_check_in, 443);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_view_booking_adapter_completed_remark, 444);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_view_booking_adapter_flight_completion, 445);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_view_booking_adapter_hotel_banner, 446);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_view_booking_adapter_passenger, 447);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_view_booking_adapter_passenger_title, 448);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_view_booking_adapter_sncf, 449);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_view_booking_adapter_stopover, 450);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_view_booking_boarding_pass_item, LAYOUT_LAYOUTVIEWBOOKINGBOARDINGPASSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_view_booking_flight_details_item, LAYOUT_LAYOUTVIEWBOOKINGFLIGHTDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.layout_view_booking_flight_time_item, LAYOUT_LAYOUTVIEWBOOKINGFLIGHTTIMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.list_flight_summary_result_item, LAYOUT_LISTFLIGHTSUMMARYRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.meal_pre_select_status_bar, LAYOUT_MEALPRESELECTSTATUSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.notice_view, LAYOUT_NOTICEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.offer_detail_departure_period_item, LAYOUT_OFFERDETAILDEPARTUREPERIODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.offer_detail_destination_item, LAYOUT_OFFERDETAILDESTINATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.offer_detail_origin_item, LAYOUT_OFFERDETAILORIGINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.olci_cancel_confirmation_item_passenger, LAYOUT_OLCICANCELCONFIRMATIONITEMPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.olci_cancel_confirmation_item_segment, LAYOUT_OLCICANCELCONFIRMATIONITEMSEGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.olci_cancel_confirmation_item_title, LAYOUT_OLCICANCELCONFIRMATIONITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.olci_passenger_selection_item_passenger, LAYOUT_OLCIPASSENGERSELECTIONITEMPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.olci_passenger_selection_item_rloc, LAYOUT_OLCIPASSENGERSELECTIONITEMRLOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.olci_passenger_selection_item_segment, LAYOUT_OLCIPASSENGERSELECTIONITEMSEGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.olci_passenger_selection_item_title, LAYOUT_OLCIPASSENGERSELECTIONITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.olci_travel_document_header, LAYOUT_OLCITRAVELDOCUMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.pop_window, LAYOUT_POPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.press_reader_banner, LAYOUT_PRESSREADERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.promotion_banner, LAYOUT_PROMOTIONBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.pup_flight_filtering_and_sorting, LAYOUT_PUPFLIGHTFILTERINGANDSORTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.rating_dialog, LAYOUT_RATINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.seat_legend_header, LAYOUT_SEATLEGENDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.select_seat_detail_fragment, LAYOUT_SELECTSEATDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.white_status_bar, LAYOUT_WHITESTATUSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_checked_in_with_mbp_passenger_list, LAYOUT_ACTIVITYCHECKEDINWITHMBPPASSENGERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.error_stop_page, LAYOUT_ERRORSTOPPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.port_selection, LAYOUT_PORTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.tsa_notice, LAYOUT_TSANOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.view_model_2, LAYOUT_VIEWMODEL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.view_model_binding4, LAYOUT_VIEWMODELBINDING4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.mmb_ancillary_payment, LAYOUT_MMBANCILLARYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.flight_summary, LAYOUT_FLIGHTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.flight_summary_header, LAYOUT_FLIGHTSUMMARYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.content_nav_bar, LAYOUT_CONTENTNAVBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.flight_date_route, LAYOUT_FLIGHTDATEROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.item_tax_suitem_charge, LAYOUT_ITEMTAXSUITEMCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_pop_up_dialog, LAYOUT_ACTIVITYPOPUPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.olci_confirmation, LAYOUT_OLCICONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.notification_settings, LAYOUT_NOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_segment_seat_meal, LAYOUT_FRAGMENTSEGMENTSEATMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.aast_entry_page, LAYOUT_AASTENTRYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.common_list_bottom_sheet, LAYOUT_COMMONLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.olci_confirmation_additional_content, LAYOUT_OLCICONFIRMATIONADDITIONALCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.cta_more, LAYOUT_CTAMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_boarding_pass_passenger_selection_info_page, LAYOUT_ACTIVITYBOARDINGPASSPASSENGERSELECTIONINFOPAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.activity_flight_token_terms_of_use, LAYOUT_ACTIVITYFLIGHTTOKENTERMSOFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.lrp_settings, LAYOUT_LRPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.specific_privacy_policy, LAYOUT_SPECIFICPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.booking_selection, LAYOUT_BOOKINGSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtafen.cxmobile.R.layout.fragment_home_screen_revamp, LAYOUT_FRAGMENTHOMESCREENREVAMP);
  }

  /**
   * Builds the binding for local ids 451 to 500. Each case accepts only the tag "layout/<name>_0"
   * for its own layout. Any other tag throws IllegalArgumentException naming the layout and the
   * tag received.
   */
  private final ViewDataBinding createBindingForLayouts451To500(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch(layoutId) {
      case  LAYOUT_LAYOUTVIEWBOOKINGBOARDINGPASSITEM: {
        // The comparison is written as literal.equals(tag), so a tag that is not a String just
        // fails the match and never throws here.
        if ("layout/layout_view_booking_boarding_pass_item_0".equals(tag)) {
          return new IconDescriptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_booking_boarding_pass_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIEWBOOKINGFLIGHTDETAILSITEM: {
        if ("layout/layout_view_booking_flight_details_item_0".equals(tag)) {
          return new SegmentDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_booking_flight_details_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIEWBOOKINGFLIGHTTIMEITEM: {
        if ("layout/layout_view_booking_flight_time_item_0".equals(tag)) {
          return new FlightSegmentBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_booking_flight_time_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTFLIGHTSUMMARYRESULTITEM: {
        if ("layout/list_flight_summary_result_item_0".equals(tag)) {
          return new SearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_flight_summary_result_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MEALPRESELECTSTATUSBAR: {
        if ("layout/meal_pre_select_status_bar_0".equals(tag)) {
          return new StatusBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for meal_pre_select_status_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTICEVIEW: {
        if ("layout/notice_view_0".equals(tag)) {
          return new ErrorMessageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_view is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERDETAILDEPARTUREPERIODITEM: {
        if ("layout/offer_detail_departure_period_item_0".equals(tag)) {
          return new DeparturePeriodBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_detail_departure_period_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERDETAILDESTINATIONITEM: {
        if ("layout/offer_detail_destination_item_0".equals(tag)) {
          return new OfferDetailDestinationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_detail_destination_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERDETAILORIGINITEM: {
        if ("layout/offer_detail_origin_item_0".equals(tag)) {
          return new OfferDetailOriginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_detail_origin_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OLCICANCELCONFIRMATIONITEMPASSENGER: {
        if ("layout/olci_cancel_confirmation_item_passenger_0".equals(tag)) {
          return new OlciCancelConfirmationItemPassengerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for olci_cancel_confirmation_item_passenger is invalid. Received: " + tag);
      }
      case  LAYOUT_OLCICANCELCONFIRMATIONITEMSEGMENT: {
        if ("layout/olci_cancel_confirmation_item_segment_0".equals(tag)) {
          return new CancelCheckInSegmentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for olci_cancel_confirmation_item_segment is invalid. Received: " + tag);
      }
      case  LAYOUT_OLCICANCELCONFIRMATIONITEMTITLE: {
        if ("layout/olci_cancel_confirmation_item_title_0".equals(tag)) {
          return new CancelCheckInItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for olci_cancel_confirmation_item_title is invalid. Received: " + tag);
      }
      case  LAYOUT_OLCIPASSENGERSELECTIONITEMPASSENGER: {
        if ("layout/olci_passenger_selection_item_passenger_0".equals(tag)) {
          return new PassengerSelectionItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for olci_passenger_selection_item_passenger is invalid. Received: " + tag);
      }
      case  LAYOUT_OLCIPASSENGERSELECTIONITEMRLOC: {
        if ("layout/olci_passenger_selection_item_rloc_0".equals(tag)) {
          return new PassengerSelectionItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for olci_passenger_selection_item_rloc is invalid. Received: " + tag);
      }
      case  LAYOUT_OLCIPASSENGERSELECTIONITEMSEGMENT: {
        if ("layout/olci_passenger_selection_item_segment_0".equals(tag)) {
          return new PassengerSegmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for olci_passenger_selection_item_segment is invalid. Received: " + tag);
      }
      case  LAYOUT_OLCIPASSENGERSELECTIONITEMTITLE: {
        if ("layout/olci_passenger_selection_item_title_0".equals(tag)) {
          return new PassengerSelectionItemBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for olci_passenger_selection_item_title is invalid. Received: " + tag);
      }
      case  LAYOUT_OLCITRAVELDOCUMENTHEADER: {
        if ("layout/olci_travel_document_header_0".equals(tag)) {
          return new TravelDocumentHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for olci_travel_document_header is invalid. Received: " + tag);
      }
      case  LAYOUT_POPWINDOW: {
        if ("layout/pop_window_0".equals(tag)) {
          return new FlightDetailsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_window is invalid. Received: " + tag);
      }
      case  LAYOUT_PRESSREADERBANNER: {
        if ("layout/press_reader_banner_0".equals(tag)) {
          return new PhotoHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for press_reader_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTIONBANNER: {
        if ("layout/promotion_banner_0".equals(tag)) {
          return new PromotionBannerItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for promotion_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_PUPFLIGHTFILTERINGANDSORTING: {
        if ("layout/pup_flight_filtering_and_sorting_0".equals(tag)) {
          return new FilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pup_flight_filtering_and_sorting is invalid. Received: " + tag);
      }
      case  LAYOUT_RATINGDIALOG: {
        if ("layout/rating_dialog_0".equals(tag)) {
          return new RatingDialogBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for rating_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SEATLEGENDHEADER: {
        if ("layout/seat_legend_header_0".equals(tag)) {
          return new SeatLegendHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for seat_legend_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTSEATDETAILFRAGMENT: {
        if ("layout/select_seat_detail_fragment_0".equals(tag)) {
          return new SelectSeatDetailFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for select_seat_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WHITESTATUSBAR: {
        if ("layout/white_status_bar_0".equals(tag)) {
          return new StatusBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for white_status_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKEDINWITHMBPPASSENGERLIST: {
        if ("layout/activity_checked_in_with_mbp_passenger_list_0".equals(tag)) {
          return new CheckedInPaxListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checked_in_with_mbp_passenger_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ERRORSTOPPAGE: {
        if ("layout/error_stop_page_0".equals(tag)) {
          return new ErrorStopPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_stop_page is invalid. Received: " + tag);
      }
      case  LAYOUT_PORTSELECTION: {
        if ("layout/port_selection_0".equals(tag)) {
          return new PortSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for port_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_TSANOTICE: {
        if ("layout/tsa_notice_0".equals(tag)) {
          return new TsaNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tsa_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODEL2: {
        if ("layout/view_model_2_0".equals(tag)) {
          return new SectionHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_model_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODELBINDING4: {
        if ("layout/view_model_binding4_0".equals(tag)) {
          return new ViewModelBinding4Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_model_binding4 is invalid. Received: " + tag);
      }
      case  LAYOUT_MMBANCILLARYPAYMENT: {
        if ("layout/mmb_ancillary_payment_0".equals(tag)) {
          return new AncillaryPaymentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for mmb_ancillary_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTSUMMARY: {
        if ("layout/flight_summary_0".equals(tag)) {
          return new FlightSummaryBinding5Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTSUMMARYHEADER: {
        if ("layout/flight_summary_header_0".equals(tag)) {
          return new FlightSummaryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_summary_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTNAVBAR: {
        if ("layout/content_nav_bar_0".equals(tag)) {
          return new ContentNavBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_nav_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTDATEROUTE: {
        if ("layout/flight_date_route_0".equals(tag)) {
          return new FlightSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_date_route is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAXSUITEMCHARGE: {
        if ("layout/item_tax_suitem_charge_0".equals(tag)) {
          return new AmountDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tax_suitem_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOPUPDIALOG: {
        if ("layout/activity_pop_up_dialog_0".equals(tag)) {
          return new PopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pop_up_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_OLCICONFIRMATION: {
        if ("layout/olci_confirmation_0".equals(tag)) {
          return new OlciConfirmationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for olci_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONSETTINGS: {
        if ("layout/notification_settings_0".equals(tag)) {
          return new NotificationSettingsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEGMENTSEATMEAL: {
        if ("layout/fragment_segment_seat_meal_0".equals(tag)) {
          return new MmbHubBinding5Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_segment_seat_meal is invalid. Received: " + tag);
      }
      case  LAYOUT_AASTENTRYPAGE: {
        if ("layout/aast_entry_page_0".equals(tag)) {
          return new com.ixtafen.cxmobile.databinding.AastEntryPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for aast_entry_page is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLISTBOTTOMSHEET: {
        if ("layout/common_list_bottom_sheet_0".equals(tag)) {
          return new com.ixtafen.cxmobile.databinding.CommonListBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_list_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_OLCICONFIRMATIONADDITIONALCONTENT: {
        if ("layout/olci_confirmation_additional_content_0".equals(tag)) {
          return new com.ixtafen.cxmobile.databinding.OlciConfirmationAdditionalContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for olci_confirmation_additional_content is invalid. Received: " + tag);
      }
      case  LAYOUT_CTAMORE: {
        if ("layout/cta_more_0".equals(tag)) {
          return new CtaMoreButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cta_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOARDINGPASSPASSENGERSELECTIONINFOPAGE2: {
        if ("layout/activity_boarding_pass_passenger_selection_info_page_0".equals(tag)) {
          return new com.ixtafen.cxmobile.databinding.ScrollHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_boarding_pass_passenger_selection_info_page is invalid. Received: " + tag);
      }
      // An id in this range with no case, such as 500, yields null rather than an
      // exception.
      default:
        return null;
    }
  }

  /** Builds the binding for the local ids 851 through 900; null for an id in that range with no layout. */
  private final ViewDataBinding createBindingForLayouts851To900(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch(layoutId) {
      case  LAYOUT_ACTIVITYFLIGHTTOKENTERMSOFUSE: {
        if ("layout/activity_flight_token_terms_of_use_0".equals(tag)) {
          return new com.ixtafen.cxmobile.databinding.ActivityFlightTokenTermsOfUseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flight_token_terms_of_use is invalid. Received: " + tag);
      }
      case  LAYOUT_LRPSETTINGS: {
        if ("layout/lrp_settings_0".equals(tag)) {
          return new com.ixtafen.cxmobile.databinding.LrpSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lrp_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_SPECIFICPRIVACYPOLICY: {
        if ("layout/specific_privacy_policy_0".equals(tag)) {
          return new com.ixtafen.cxmobile.databinding.SpecificPrivacyPolicyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for specific_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKINGSELECTION: {
        if ("layout/booking_selection_0".equals(tag)) {
          return new com.ixtafen.cxmobile.databinding.BookingSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for booking_selection is invalid. Received: " + tag);
      }
      default:
        return null;
    }
  }

  /** Builds the binding for the local ids 951 through 1000; null for an id in that range with no layout. */
  private final ViewDataBinding createBindingForLayouts951To1000(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch(layoutId) {
      case  LAYOUT_FRAGMENTHOMESCREENREVAMP: {
        if ("layout/fragment_home_screen_revamp_0".equals(tag)) {
          return new com.ixtafen.cxmobile.databinding.FragmentHomeScreenRevampBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_screen_revamp is invalid. Received: " + tag);
      }
      default:
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids from other modules are not keys here, so they map to 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tag is required because it is the only input that selects the binding class. A missing
      // tag is an error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 ids per helper method.
      switch((localizedLayoutId - 1) / 50) {
        case 0:
          return createBinding(component, view, localizedLayoutId, tag);
        case 18:
          return createBindingForLayouts901To950(component, view, localizedLayoutId, tag);
        case 1:
          return getDataBinderForActivityLayouts(component, view, localizedLayoutId, tag);
        case 2:
          return inflateLayoutBinding(component, view, localizedLayoutId, tag);
        case 3:
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        case 4:
          return createBinding2(component, view, localizedLayoutId, tag);
        case 5:
          return createBinding3(component, view, localizedLayoutId, tag);
        case 6:
          return createBinding4(component, view, localizedLayoutId, tag);
        case 7:
          return createBinding5(component, view, localizedLayoutId, tag);
        case 8:
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        // For example, local id 458 gives (458 - 1) / 50 = 9, which selects the 451-500 helper.
        // Subtracting 1 keeps id 450 in group 8 and id 451 in group 9.
        case 9:
          return createBindingForLayouts451To500(component, view, localizedLayoutId, tag);
        case 17:
          return createBindingForLayouts851To900(component, view, localizedLayoutId, tag);
        case 19:
          return createBindingForLayouts951To1000(component, view, localizedLayoutId, tag);
        // Local ids above 500 have no helper and end with null.
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and it must not be null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /** Builds the binding for the local ids 901 through 950; null for an id in that range with no layout. */
  private final ViewDataBinding createBindingForLayouts901To950(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch(layoutId) {
      case  LAYOUT_CONFIRMLAYOUT: {
        if ("layout/confirm_layout_0".equals(tag)) {
          return new com.ixtafen.cxmobile.databinding.ConfirmLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for confirm_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEGMENTDETAIL: {
        if ("layout/segment_detail_0".equals(tag)) {
          return new com.ixtafen.cxmobile.databinding.SegmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for segment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHUBSEGMENTSELECTORPAGE: {
        if ("layout/fragment_hub_segment_selector_page_0".equals(tag)) {
          return new com.ixtafen.cxmobile.databinding.FragmentHubSegmentSelectorPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hub_segment_selector_page is invalid. Received: " + tag);
      }
      default:
        return null;
    }
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers get a single "not found"
    // result.
    if (tag == null) {
      return 0;
    }
    // The null check comes before unboxing, so a missing key gives 0 instead of a
    // NullPointerException.
    Integer tmpVal = LayoutKeys.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Unlike getLayoutId, no default is substituted, so whatever the lookup yields for localId is
    // returned unchanged.
    String tmpVal = BindingKeys.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 9 equals the number of mappers added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jallenex.cxmobile.profile.ui.DataBinderMapperImpl());
    result.add(new com.jallenex.mobile.appconfig.DataBinderMapperImpl());
    result.add(new com.jallenex.mobile.home.DataBinderMapperImpl());
    result.add(new com.jallenex.mobile.ifecatalog.presentation.DataBinderMapperImpl());
    result.add(new com.jallenex.mobile.ifepub.presentation.DataBinderMapperImpl());
    result.add(new com.jallenex.mobile.payment.DataBinderMapperImpl());
    result.add(new com.jallenex.mobile.payment.service.DataBinderMapperImpl());
    result.add(new com.jallenex.mobile.uicomponent.DataBinderMapperImpl());
    return result;
  }


  /**
   * Extends the data binding library's mapper. The nested holder below keeps the tag-to-id table out
   * of memory until something first reads it.
   */
  // Maps layout tags to their layout resource ids.
  private static class LayoutKeys {
    /**
     * Sized for the 477 entries put in below. HashMap rounds 477 up to a table of 512 buckets.
     * With the default 0.75 load factor it resizes once the size passes 384, so filling all 477
     * entries still triggers one resize to 1024. If entries are added or removed, the count and
     * this figure drift apart. That changes only how often the table resizes, not the lookups. The
     * map is mutable; this class writes to it only in the static block that follows.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<>(478);

    static {
      // The static block runs once, when the JVM initialises LayoutKeys on the first access to
      // sKeys. The JVM's class-initialisation lock means any thread that reads sKeys afterwards
      // sees the fully filled map. Every key has the form "<resource folder>/<layout name>_0", for
      // example "layout/activity_accept_terms_of_use_0" mapping to
      // R.layout.activity_accept_terms_of_use. A lookup with a tag that is absent gets null from
      // HashMap.get, not an exception. Unboxing that null into an int would throw a
      // NullPointerException. Entries are listed by layout name, but a HashMap keeps no order, so
      // position in this list has no effect.
      sKeys.put("layout/activity_accept_terms_of_use_0", com.ixtafen.cxmobile.R.layout.activity_accept_terms_of_use);
      sKeys.put("layout/confirm_layout_0", com.ixtafen.cxmobile.R.layout.confirm_layout);
      sKeys.put("layout/segment_detail_0", com.ixtafen.cxmobile.R.layout.segment_detail);
      sKeys.put("layout/fragment_hub_segment_selector_page_0", com.ixtafen.cxmobile.R.layout.fragment_hub_segment_selector_page);
      // Keys are matched as exact strings, so each must equal the layout file name character for
      // character, spelling included. Renaming a layout resource means changing the key string and
      // the R reference together. Changing only the R reference still compiles but leaves the old
      // tag in the key. put silently replaces an earlier value for the same key, so a repeated key
      // would keep only the last id.
      sKeys.put("layout/activity_ancillary_baggage_allowance_acitvity_0", com.ixtafen.cxmobile.R.layout.activity_ancillary_baggage_allowance_acitvity);
      sKeys.put("layout/activity_ancillary_confirmation_0", com.ixtafen.cxmobile.R.layout.activity_ancillary_confirmation);
      sKeys.put("layout/activity_baggage_boarding_0", com.ixtafen.cxmobile.R.layout.activity_baggage_boarding);
      sKeys.put("layout/activity_baggage_notice_0", com.ixtafen.cxmobile.R.layout.activity_baggage_notice);
      sKeys.put("layout/activity_benefits_summary_0", com.ixtafen.cxmobile.R.layout.activity_benefits_summary);
      sKeys.put("layout/activity_boarding_pass_options_0", com.ixtafen.cxmobile.R.layout.activity_boarding_pass_options);
      sKeys.put("layout/activity_boardingpass_hub_page_0", com.ixtafen.cxmobile.R.layout.activity_boardingpass_hub_page);
      sKeys.put("layout/activity_boardingpass_passenger_selection_0", com.ixtafen.cxmobile.R.layout.activity_boardingpass_passenger_selection);
      sKeys.put("layout/activity_boardingpass_passenger_selection_info_page_0", com.ixtafen.cxmobile.R.layout.activity_boardingpass_passenger_selection_info_page);
      sKeys.put("layout/activity_boardingpass_send_via_email_0", com.ixtafen.cxmobile.R.layout.activity_boardingpass_send_via_email);
      sKeys.put("layout/activity_boardingpass_send_via_sms_0", com.ixtafen.cxmobile.R.layout.activity_boardingpass_send_via_sms);
      sKeys.put("layout/activity_boardingpass_sent_confirmation_0", com.ixtafen.cxmobile.R.layout.activity_boardingpass_sent_confirmation);
      sKeys.put("layout/activity_booking_confirmation_0", com.ixtafen.cxmobile.R.layout.activity_booking_confirmation);
      sKeys.put("layout/activity_booking_flight_search_result_list_page_0", com.ixtafen.cxmobile.R.layout.activity_booking_flight_search_result_list_page);
      sKeys.put("layout/activity_booking_flight_selection_0", com.ixtafen.cxmobile.R.layout.activity_booking_flight_selection);
      sKeys.put("layout/activity_booking_krconsent_0", com.ixtafen.cxmobile.R.layout.activity_booking_krconsent);
      sKeys.put("layout/activity_booking_panel_0", com.ixtafen.cxmobile.R.layout.activity_booking_panel);
      sKeys.put("layout/activity_booking_panel_port_selection_0", com.ixtafen.cxmobile.R.layout.activity_booking_panel_port_selection);
      sKeys.put("layout/activity_booking_summary_0", com.ixtafen.cxmobile.R.layout.activity_booking_summary);
      sKeys.put("layout/activity_cancel_booking_confirmation_0", com.ixtafen.cxmobile.R.layout.activity_cancel_booking_confirmation);
      sKeys.put("layout/activity_cancel_booking_summary_0", com.ixtafen.cxmobile.R.layout.activity_cancel_booking_summary);
      sKeys.put("layout/activity_deeplink_0", com.ixtafen.cxmobile.R.layout.activity_deeplink);
      sKeys.put("layout/activity_detailed_message_0", com.ixtafen.cxmobile.R.layout.activity_detailed_message);
      sKeys.put("layout/activity_fare_rules_error_0", com.ixtafen.cxmobile.R.layout.activity_fare_rules_error);
      sKeys.put("layout/activity_fare_rules_page_0", com.ixtafen.cxmobile.R.layout.activity_fare_rules_page);
      sKeys.put("layout/activity_first_local_select_list_0", com.ixtafen.cxmobile.R.layout.activity_first_local_select_list);
      sKeys.put("layout/activity_flight_rearrange_0", com.ixtafen.cxmobile.R.layout.activity_flight_rearrange);
      sKeys.put("layout/activity_flight_selection_overlay_0", com.ixtafen.cxmobile.R.layout.activity_flight_selection_overlay);
      sKeys.put("layout/activity_flight_status_0", com.ixtafen.cxmobile.R.layout.activity_flight_status);
      sKeys.put("layout/activity_frm_olci_tsa_notice_0", com.ixtafen.cxmobile.R.layout.activity_frm_olci_tsa_notice);
      sKeys.put("layout/activity_full_screen_app_tips_0", com.ixtafen.cxmobile.R.layout.activity_full_screen_app_tips);
      sKeys.put("layout/activity_full_screen_generic_page_0", com.ixtafen.cxmobile.R.layout.activity_full_screen_generic_page);
      sKeys.put("layout/activity_generic_error_stop_page_0", com.ixtafen.cxmobile.R.layout.activity_generic_error_stop_page);
      sKeys.put("layout/activity_ibe_flight_summary_0", com.ixtafen.cxmobile.R.layout.activity_ibe_flight_summary);
      sKeys.put("layout/activity_ibe_upsell_detail_0", com.ixtafen.cxmobile.R.layout.activity_ibe_upsell_detail);
      sKeys.put("layout/activity_legend_key_0", com.ixtafen.cxmobile.R.layout.activity_legend_key);
      sKeys.put("layout/activity_lion_rock_lounge_summary_page_0", com.ixtafen.cxmobile.R.layout.activity_lion_rock_lounge_summary_page);
      sKeys.put("layout/activity_lionrock_lounge_pass_details_acitvity_0", com.ixtafen.cxmobile.R.layout.activity_lionrock_lounge_pass_details_acitvity);
      sKeys.put("layout/activity_lounge_pass_claim_confirmation_0", com.ixtafen.cxmobile.R.layout.activity_lounge_pass_claim_confirmation);
      sKeys.put("layout/activity_lounge_pass_claim_method_0", com.ixtafen.cxmobile.R.layout.activity_lounge_pass_claim_method);
      sKeys.put("layout/activity_lounge_pass_claim_redemption_group_list_0", com.ixtafen.cxmobile.R.layout.activity_lounge_pass_claim_redemption_group_list);
      sKeys.put("layout/activity_lounge_pass_claim_select_airport_0", com.ixtafen.cxmobile.R.layout.activity_lounge_pass_claim_select_airport);
      sKeys.put("layout/activity_lounge_pass_claim_select_loungepass_0", com.ixtafen.cxmobile.R.layout.activity_lounge_pass_claim_select_loungepass);
      sKeys.put("layout/activity_lounge_pass_claim_select_passenger_0", com.ixtafen.cxmobile.R.layout.activity_lounge_pass_claim_select_passenger);
      sKeys.put("layout/activity_lounge_pass_claim_summary_0", com.ixtafen.cxmobile.R.layout.activity_lounge_pass_claim_summary);
      sKeys.put("layout/activity_lounge_pass_member_booking_selection_0", com.ixtafen.cxmobile.R.layout.activity_lounge_pass_member_booking_selection);
      sKeys.put("layout/activity_lvo_benefit_0", com.ixtafen.cxmobile.R.layout.activity_lvo_benefit);
      // Example of the plain case: the tag "layout/activity_main_0" resolves to
      // R.layout.activity_main. This is one key for one layout in the default folder.
      sKeys.put("layout/activity_main_0", com.ixtafen.cxmobile.R.layout.activity_main);
      sKeys.put("layout/activity_mbp_info_page_0", com.ixtafen.cxmobile.R.layout.activity_mbp_info_page);
      sKeys.put("layout/activity_meal_preselect_web_view_0", com.ixtafen.cxmobile.R.layout.activity_meal_preselect_web_view);
      sKeys.put("layout/activity_meal_selection_0", com.ixtafen.cxmobile.R.layout.activity_meal_selection);
      sKeys.put("layout/activity_message_center_0", com.ixtafen.cxmobile.R.layout.activity_message_center);
      sKeys.put("layout/activity_mmb_ancillary_error_0", com.ixtafen.cxmobile.R.layout.activity_mmb_ancillary_error);
      sKeys.put("layout/activity_mmb_ancillary_order_review_0", com.ixtafen.cxmobile.R.layout.activity_mmb_ancillary_order_review);
      sKeys.put("layout/activity_mmb_ancillary_payment_0", com.ixtafen.cxmobile.R.layout.activity_mmb_ancillary_payment);
      sKeys.put("layout/activity_mmb_ffp_page_0", com.ixtafen.cxmobile.R.layout.activity_mmb_ffp_page);
      sKeys.put("layout/activity_mmb_hub_0", com.ixtafen.cxmobile.R.layout.activity_mmb_hub);
      sKeys.put("layout/activity_mmb_hub_flight_info_overlay_box_0", com.ixtafen.cxmobile.R.layout.activity_mmb_hub_flight_info_overlay_box);
      sKeys.put("layout/activity_mmb_hub_v2_0", com.ixtafen.cxmobile.R.layout.activity_mmb_hub_v2);
      sKeys.put("layout/activity_mmb_mandatory_contact_info_0", com.ixtafen.cxmobile.R.layout.activity_mmb_mandatory_contact_info);
      sKeys.put("layout/activity_mobile_boarding_passes_0", com.ixtafen.cxmobile.R.layout.activity_mobile_boarding_passes);
      sKeys.put("layout/activity_ndc_booking_confirmation_0", com.ixtafen.cxmobile.R.layout.activity_ndc_booking_confirmation);
      sKeys.put("layout/activity_ndc_flight_summary_0", com.ixtafen.cxmobile.R.layout.activity_ndc_flight_summary);
      sKeys.put("layout/activity_ndc_full_screen_pop_up_0", com.ixtafen.cxmobile.R.layout.activity_ndc_full_screen_pop_up);
      sKeys.put("layout/activity_ndc_payment_summary_0", com.ixtafen.cxmobile.R.layout.activity_ndc_payment_summary);
      sKeys.put("layout/activity_ndc_pre_setting_0", com.ixtafen.cxmobile.R.layout.activity_ndc_pre_setting);
      sKeys.put("layout/activity_new_olci_hub_0", com.ixtafen.cxmobile.R.layout.activity_new_olci_hub);
      sKeys.put("layout/activity_notification_phone_verification_info_0", com.ixtafen.cxmobile.R.layout.activity_notification_phone_verification_info);
      sKeys.put("layout/activity_notification_settings_0", com.ixtafen.cxmobile.R.layout.activity_notification_settings);
      sKeys.put("layout/activity_occi_booking_mismatch_overlay_0", com.ixtafen.cxmobile.R.layout.activity_occi_booking_mismatch_overlay);
      sKeys.put("layout/activity_offer_details_0", com.ixtafen.cxmobile.R.layout.activity_offer_details);
      sKeys.put("layout/activity_offer_details_destination_selection_0", com.ixtafen.cxmobile.R.layout.activity_offer_details_destination_selection);
      sKeys.put("layout/activity_offer_details_fare_rules_0", com.ixtafen.cxmobile.R.layout.activity_offer_details_fare_rules);
      sKeys.put("layout/activity_offer_details_origin_selection_0", com.ixtafen.cxmobile.R.layout.activity_offer_details_origin_selection);
      sKeys.put("layout/activity_offer_details_tnc_0", com.ixtafen.cxmobile.R.layout.activity_offer_details_tnc);
      sKeys.put("layout/activity_offline_0", com.ixtafen.cxmobile.R.layout.activity_offline);
      sKeys.put("layout/activity_olci_baggage_notice_0", com.ixtafen.cxmobile.R.layout.activity_olci_baggage_notice);
      sKeys.put("layout/activity_olci_baggage_notice_details_0", com.ixtafen.cxmobile.R.layout.activity_olci_baggage_notice_details);
      sKeys.put("layout/activity_olci_cancel_check_in_0", com.ixtafen.cxmobile.R.layout.activity_olci_cancel_check_in);
      sKeys.put("layout/activity_olci_cancel_check_in_confirmation_page_0", com.ixtafen.cxmobile.R.layout.activity_olci_cancel_check_in_confirmation_page);
      sKeys.put("layout/activity_olci_change_seat_confirmation_0", com.ixtafen.cxmobile.R.layout.activity_olci_change_seat_confirmation);
      sKeys.put("layout/activity_olci_change_seat_summary_0", com.ixtafen.cxmobile.R.layout.activity_olci_change_seat_summary);
      sKeys.put("layout/activity_olci_confirmation_0", com.ixtafen.cxmobile.R.layout.activity_olci_confirmation);
      sKeys.put("layout/activity_olci_passenger_responsibility_0", com.ixtafen.cxmobile.R.layout.activity_olci_passenger_responsibility);
      sKeys.put("layout/activity_olci_passengers_selection_0", com.ixtafen.cxmobile.R.layout.activity_olci_passengers_selection);
      sKeys.put("layout/activity_olci_seat_preference_selection_0", com.ixtafen.cxmobile.R.layout.activity_olci_seat_preference_selection);
      sKeys.put("layout/activity_olci_travel_document_0", com.ixtafen.cxmobile.R.layout.activity_olci_travel_document);
      sKeys.put("layout/activity_olci_travel_document_step_two_0", com.ixtafen.cxmobile.R.layout.activity_olci_travel_document_step_two);
      sKeys.put("layout/activity_passenger_detail_0", com.ixtafen.cxmobile.R.layout.activity_passenger_detail);
      sKeys.put("layout/activity_passenger_name_input_tip_0", com.ixtafen.cxmobile.R.layout.activity_passenger_name_input_tip);
      sKeys.put("layout/activity_payment_error_page_0", com.ixtafen.cxmobile.R.layout.activity_payment_error_page);
      sKeys.put("layout/activity_payment_hub_0", com.ixtafen.cxmobile.R.layout.activity_payment_hub);
      sKeys.put("layout/activity_payment_summary_0", com.ixtafen.cxmobile.R.layout.activity_payment_summary);
      sKeys.put("layout/activity_payment_summary_card_number_overlay_0", com.ixtafen.cxmobile.R.layout.activity_payment_summary_card_number_overlay);
      sKeys.put("layout/activity_payment_summary_security_code_overlay_0", com.ixtafen.cxmobile.R.layout.activity_payment_summary_security_code_overlay);
      sKeys.put("layout/activity_retrieve_booking_0", com.ixtafen.cxmobile.R.layout.activity_retrieve_booking);
      sKeys.put("layout/activity_retrieve_page_0", com.ixtafen.cxmobile.R.layout.activity_retrieve_page);
      sKeys.put("layout/activity_ru_registration_0", com.ixtafen.cxmobile.R.layout.activity_ru_registration);
      sKeys.put("layout/activity_seat_preference_selection_0", com.ixtafen.cxmobile.R.layout.activity_seat_preference_selection);
      sKeys.put("layout/activity_select_language_dialog_0", com.ixtafen.cxmobile.R.layout.activity_select_language_dialog);
      sKeys.put("layout/activity_select_seat_0", com.ixtafen.cxmobile.R.layout.activity_select_seat);
      sKeys.put("layout/activity_select_travel_doc_sub_page_0", com.ixtafen.cxmobile.R.layout.activity_select_travel_doc_sub_page);
      sKeys.put("layout/activity_service_availability_0", com.ixtafen.cxmobile.R.layout.activity_service_availability);
      sKeys.put("layout/activity_setting_0", com.ixtafen.cxmobile.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_dialog_0", com.ixtafen.cxmobile.R.layout.activity_setting_dialog);
      sKeys.put("layout/activity_sign_in_0", com.ixtafen.cxmobile.R.layout.activity_sign_in);
      sKeys.put("layout/activity_sign_out_0", com.ixtafen.cxmobile.R.layout.activity_sign_out);
      sKeys.put("layout/activity_splash_0", com.ixtafen.cxmobile.R.layout.activity_splash);
      sKeys.put("layout/activity_terms_of_use_0", com.ixtafen.cxmobile.R.layout.activity_terms_of_use);
      sKeys.put("layout/activity_travel_document_0", com.ixtafen.cxmobile.R.layout.activity_travel_document);
      sKeys.put("layout/activity_travel_document_check_0", com.ixtafen.cxmobile.R.layout.activity_travel_document_check);
      sKeys.put("layout/activity_travel_document_destination_address_subpage_0", com.ixtafen.cxmobile.R.layout.activity_travel_document_destination_address_subpage);
      sKeys.put("layout/activity_travel_help_0", com.ixtafen.cxmobile.R.layout.activity_travel_help);
      sKeys.put("layout/activity_travel_restriction_0", com.ixtafen.cxmobile.R.layout.activity_travel_restriction);
      sKeys.put("layout/activity_uo_selection_0", com.ixtafen.cxmobile.R.layout.activity_uo_selection);
      sKeys.put("layout/activity_view_booking_0", com.ixtafen.cxmobile.R.layout.activity_view_booking);
      sKeys.put("layout/banner_mmb_hub_0", com.ixtafen.cxmobile.R.layout.banner_mmb_hub);
      sKeys.put("layout/banner_mmb_hub_pressreader_0", com.ixtafen.cxmobile.R.layout.banner_mmb_hub_pressreader);
      sKeys.put("layout/binding_status_bar_0", com.ixtafen.cxmobile.R.layout.binding_status_bar);
      sKeys.put("layout/boardingpass_passenger_item_0", com.ixtafen.cxmobile.R.layout.boardingpass_passenger_item);
      sKeys.put("layout/common_error_bar_0", com.ixtafen.cxmobile.R.layout.common_error_bar);
      sKeys.put("layout/common_error_bar_for_input_invalid_0", com.ixtafen.cxmobile.R.layout.common_error_bar_for_input_invalid);
      sKeys.put("layout/common_error_bar_with_links_0", com.ixtafen.cxmobile.R.layout.common_error_bar_with_links);
      sKeys.put("layout/cta_general_0", com.ixtafen.cxmobile.R.layout.cta_general);
      sKeys.put("layout/current_booking_status_post_login_0", com.ixtafen.cxmobile.R.layout.current_booking_status_post_login);
      // The bare name R here binds to the imported androidx.core.R, not the app's own R class.
      // That is why every other entry spells out com.ixtafen.cxmobile.R in full. Adding a new
      // entry with a bare R would resolve against androidx.core.R and fail to compile unless that
      // class has a field of the same name.
      sKeys.put("layout/custom_dialog_0", R.layout.custom_dialog);
      sKeys.put("layout/dialog_downloading_mbp_0", com.ixtafen.cxmobile.R.layout.dialog_downloading_mbp);
      sKeys.put("layout/dialog_rating_0", com.ixtafen.cxmobile.R.layout.dialog_rating);
      sKeys.put("layout/e_ticket_dialog_0", com.ixtafen.cxmobile.R.layout.e_ticket_dialog);
      sKeys.put("layout/exit_booking_confirm_dialog_0", com.ixtafen.cxmobile.R.layout.exit_booking_confirm_dialog);
      sKeys.put("layout/field_input_with_title_0", com.ixtafen.cxmobile.R.layout.field_input_with_title);
      sKeys.put("layout/flight_rearrange_header_0", com.ixtafen.cxmobile.R.layout.flight_rearrange_header);
      sKeys.put("layout/flight_segment_item_0", com.ixtafen.cxmobile.R.layout.flight_segment_item);
      sKeys.put("layout/flight_status_city_input_box_0", com.ixtafen.cxmobile.R.layout.flight_status_city_input_box);
      sKeys.put("layout/flight_status_search_by_city_0", com.ixtafen.cxmobile.R.layout.flight_status_search_by_city);
      sKeys.put("layout/flight_status_search_by_flight_number_0", com.ixtafen.cxmobile.R.layout.flight_status_search_by_flight_number);
      sKeys.put("layout/flight_status_search_fragment_0", com.ixtafen.cxmobile.R.layout.flight_status_search_fragment);
      sKeys.put("layout/fragment_ancillary_error_passenger_baggage_0", com.ixtafen.cxmobile.R.layout.fragment_ancillary_error_passenger_baggage);
      sKeys.put("layout/fragment_ancillary_passenger_baggage_0", com.ixtafen.cxmobile.R.layout.fragment_ancillary_passenger_baggage);
      sKeys.put("layout/fragment_asia_miles_benefits_0", com.ixtafen.cxmobile.R.layout.fragment_asia_miles_benefits);
      sKeys.put("layout/fragment_benefits_summary_0", com.ixtafen.cxmobile.R.layout.fragment_benefits_summary);
      sKeys.put("layout/fragment_book_fare_cards_layout_0", com.ixtafen.cxmobile.R.layout.fragment_book_fare_cards_layout);
      sKeys.put("layout/fragment_booking_panel_0", com.ixtafen.cxmobile.R.layout.fragment_booking_panel);
      sKeys.put("layout/fragment_booking_summary_booking_0", com.ixtafen.cxmobile.R.layout.fragment_booking_summary_booking);
      sKeys.put("layout/fragment_full_screen_tips_0", com.ixtafen.cxmobile.R.layout.fragment_full_screen_tips);
      sKeys.put("layout/fragment_health_questionnaire_question_0", com.ixtafen.cxmobile.R.layout.fragment_health_questionnaire_question);
      sKeys.put("layout/fragment_lion_rock_lounge_pass_card_0", com.ixtafen.cxmobile.R.layout.fragment_lion_rock_lounge_pass_card);
      sKeys.put("layout/fragment_lion_rock_lounge_shared_pass_card_0", com.ixtafen.cxmobile.R.layout.fragment_lion_rock_lounge_shared_pass_card);
      sKeys.put("layout/fragment_load_booking_fail_0", com.ixtafen.cxmobile.R.layout.fragment_load_booking_fail);
      sKeys.put("layout/fragment_loading_0", com.ixtafen.cxmobile.R.layout.fragment_loading);
      sKeys.put("layout/fragment_meal_pre_select_content_0", com.ixtafen.cxmobile.R.layout.fragment_meal_pre_select_content);
      sKeys.put("layout/fragment_meal_selection_segment_0", com.ixtafen.cxmobile.R.layout.fragment_meal_selection_segment);
      sKeys.put("layout/fragment_mmb_hub_infant_card_0", com.ixtafen.cxmobile.R.layout.fragment_mmb_hub_infant_card);
      sKeys.put("layout/fragment_mmb_hub_pax_card_0", com.ixtafen.cxmobile.R.layout.fragment_mmb_hub_pax_card);
      sKeys.put("layout/fragment_mmb_hub_segment_0", com.ixtafen.cxmobile.R.layout.fragment_mmb_hub_segment);
      sKeys.put("layout/fragment_mmb_hub_segment_selector_page_0", com.ixtafen.cxmobile.R.layout.fragment_mmb_hub_segment_selector_page);
      sKeys.put("layout/fragment_mmb_hub_v2_0", com.ixtafen.cxmobile.R.layout.fragment_mmb_hub_v2);
      sKeys.put("layout/fragment_mpo_benefits_0", com.ixtafen.cxmobile.R.layout.fragment_mpo_benefits);
      sKeys.put("layout/fragment_msg_notification_list_0", com.ixtafen.cxmobile.R.layout.fragment_msg_notification_list);
      sKeys.put("layout/fragment_ndc_flight_info_overlay_0", com.ixtafen.cxmobile.R.layout.fragment_ndc_flight_info_overlay);
      sKeys.put("layout/fragment_no_internet_bar_0", com.ixtafen.cxmobile.R.layout.fragment_no_internet_bar);
      sKeys.put("layout/fragment_no_internet_page_0", com.ixtafen.cxmobile.R.layout.fragment_no_internet_page);
      sKeys.put("layout/fragment_notification_0", com.ixtafen.cxmobile.R.layout.fragment_notification);
      sKeys.put("layout/fragment_notification_detail_0", com.ixtafen.cxmobile.R.layout.fragment_notification_detail);
      sKeys.put("layout/fragment_notification_status_0", com.ixtafen.cxmobile.R.layout.fragment_notification_status);
      sKeys.put("layout/fragment_notification_verification_0", com.ixtafen.cxmobile.R.layout.fragment_notification_verification);
      sKeys.put("layout/fragment_notification_verify_number_0", com.ixtafen.cxmobile.R.layout.fragment_notification_verify_number);
      sKeys.put("layout/fragment_offer_detail_booking_panel_0", com.ixtafen.cxmobile.R.layout.fragment_offer_detail_booking_panel);
      sKeys.put("layout/fragment_olci_confirmation_0", com.ixtafen.cxmobile.R.layout.fragment_olci_confirmation);
      sKeys.put("layout/fragment_olci_passenger_selection_0", com.ixtafen.cxmobile.R.layout.fragment_olci_passenger_selection);
      sKeys.put("layout/fragment_olci_seat_preference_0", com.ixtafen.cxmobile.R.layout.fragment_olci_seat_preference);
      sKeys.put("layout/fragment_seat_preference_0", com.ixtafen.cxmobile.R.layout.fragment_seat_preference);
      sKeys.put("layout/fragment_select_seat_0", com.ixtafen.cxmobile.R.layout.fragment_select_seat);
      sKeys.put("layout/fragment_select_seat_preference_0", com.ixtafen.cxmobile.R.layout.fragment_select_seat_preference);
      sKeys.put("layout/fragment_travel_alert_0", com.ixtafen.cxmobile.R.layout.fragment_travel_alert);
      sKeys.put("layout/fragment_view_booking_detail_0", com.ixtafen.cxmobile.R.layout.fragment_view_booking_detail);
      sKeys.put("layout/include_non_member_booking_input_fields_0", com.ixtafen.cxmobile.R.layout.include_non_member_booking_input_fields);
      sKeys.put("layout/item_ancillary_baggage_allowance_notice_0", com.ixtafen.cxmobile.R.layout.item_ancillary_baggage_allowance_notice);
      sKeys.put("layout/item_ancillary_baggage_allowance_remark_panel_0", com.ixtafen.cxmobile.R.layout.item_ancillary_baggage_allowance_remark_panel);
      sKeys.put("layout/item_ancillary_baggage_allowance_shared_wavier_0", com.ixtafen.cxmobile.R.layout.item_ancillary_baggage_allowance_shared_wavier);
      sKeys.put("layout/item_ancillary_baggage_allowance_shared_wavier_title_0", com.ixtafen.cxmobile.R.layout.item_ancillary_baggage_allowance_shared_wavier_title);
      sKeys.put("layout/item_ancillary_segment_passenger_baggage_detail_0", com.ixtafen.cxmobile.R.layout.item_ancillary_segment_passenger_baggage_detail);
      sKeys.put("layout/item_baggage_notice_dangerous_item_0", com.ixtafen.cxmobile.R.layout.item_baggage_notice_dangerous_item);
      sKeys.put("layout/item_booking_confirmation_ad_0", com.ixtafen.cxmobile.R.layout.item_booking_confirmation_ad);
      sKeys.put("layout/item_booking_confirmation_baggage_0", com.ixtafen.cxmobile.R.layout.item_booking_confirmation_baggage);
      sKeys.put("layout/item_booking_confirmation_baggage_person_detail_0", com.ixtafen.cxmobile.R.layout.item_booking_confirmation_baggage_person_detail);
      sKeys.put("layout/item_booking_confirmation_baggage_reference_0", com.ixtafen.cxmobile.R.layout.item_booking_confirmation_baggage_reference);
      sKeys.put("layout/item_booking_confirmation_baggage_sub_header_0", com.ixtafen.cxmobile.R.layout.item_booking_confirmation_baggage_sub_header);
      sKeys.put("layout/item_booking_confirmation_header_0", com.ixtafen.cxmobile.R.layout.item_booking_confirmation_header);
      sKeys.put("layout/item_booking_confirmation_payment_confirm_0", com.ixtafen.cxmobile.R.layout.item_booking_confirmation_payment_confirm);
      sKeys.put("layout/item_booking_reminder_0", com.ixtafen.cxmobile.R.layout.item_booking_reminder);
      sKeys.put("layout/item_booking_segment_status_on_hold_0", com.ixtafen.cxmobile.R.layout.item_booking_segment_status_on_hold);
      sKeys.put("layout/item_booking_segment_status_redemption_0", com.ixtafen.cxmobile.R.layout.item_booking_segment_status_redemption);
      sKeys.put("layout/item_booking_summary_add_booking_panel_0", com.ixtafen.cxmobile.R.layout.item_booking_summary_add_booking_panel);
      sKeys.put("layout/item_booking_summary_booking_0", com.ixtafen.cxmobile.R.layout.item_booking_summary_booking);
      sKeys.put("layout/item_booking_summary_failed_0", com.ixtafen.cxmobile.R.layout.item_booking_summary_failed);
      sKeys.put("layout/item_booking_summary_last_update_timestamp_0", com.ixtafen.cxmobile.R.layout.item_booking_summary_last_update_timestamp);
      sKeys.put("layout/item_booking_summary_no_booking_remark_0", com.ixtafen.cxmobile.R.layout.item_booking_summary_no_booking_remark);
      sKeys.put("layout/item_booking_summary_past_booking_remark_0", com.ixtafen.cxmobile.R.layout.item_booking_summary_past_booking_remark);
      sKeys.put("layout/item_booking_summary_segment_0", com.ixtafen.cxmobile.R.layout.item_booking_summary_segment);
      sKeys.put("layout/item_bullet_point_text_item_0", com.ixtafen.cxmobile.R.layout.item_bullet_point_text_item);
      sKeys.put("layout/item_country_and_language_0", com.ixtafen.cxmobile.R.layout.item_country_and_language);
      sKeys.put("layout/item_country_and_language_region_group_0", com.ixtafen.cxmobile.R.layout.item_country_and_language_region_group);
      sKeys.put("layout/item_fare_conditions_info_0", com.ixtafen.cxmobile.R.layout.item_fare_conditions_info);
      sKeys.put("layout/item_fare_rules_0", com.ixtafen.cxmobile.R.layout.item_fare_rules);
      sKeys.put("layout/item_filter_and_sorting_filter_0", com.ixtafen.cxmobile.R.layout.item_filter_and_sorting_filter);
      sKeys.put("layout/item_filter_and_sorting_sort_0", com.ixtafen.cxmobile.R.layout.item_filter_and_sorting_sort);
      sKeys.put("layout/item_filtering_and_sorting_0", com.ixtafen.cxmobile.R.layout.item_filtering_and_sorting);
      sKeys.put("layout/item_flight_list_selection_card_new_0", com.ixtafen.cxmobile.R.layout.item_flight_list_selection_card_new);
      sKeys.put("layout/item_flight_rearrange_flight_segment_0", com.ixtafen.cxmobile.R.layout.item_flight_rearrange_flight_segment);
      sKeys.put("layout/item_flight_rearrange_flight_segment_full_itinerary_0", com.ixtafen.cxmobile.R.layout.item_flight_rearrange_flight_segment_full_itinerary);
      sKeys.put("layout/item_flight_rearrange_flight_segment_header_0", com.ixtafen.cxmobile.R.layout.item_flight_rearrange_flight_segment_header);
      sKeys.put("layout/item_flight_rearrange_insturctions_0", com.ixtafen.cxmobile.R.layout.item_flight_rearrange_insturctions);
      sKeys.put("layout/item_flight_selection_detail_overlay_0", com.ixtafen.cxmobile.R.layout.item_flight_selection_detail_overlay);
      sKeys.put("layout/item_flight_selection_list_card_0", com.ixtafen.cxmobile.R.layout.item_flight_selection_list_card);
      sKeys.put("layout/item_flight_selection_travel_bubble_reminder_0", com.ixtafen.cxmobile.R.layout.item_flight_selection_travel_bubble_reminder);
      sKeys.put("layout/item_flight_status_detail_card_0", com.ixtafen.cxmobile.R.layout.item_flight_status_detail_card);
      sKeys.put("layout/item_health_questionnaire_question_0", com.ixtafen.cxmobile.R.layout.item_health_questionnaire_question);
      sKeys.put("layout/item_ibe_flight_summary_currency_converter_0", com.ixtafen.cxmobile.R.layout.item_ibe_flight_summary_currency_converter);
      sKeys.put("layout/item_ibe_flight_summary_fare_0", com.ixtafen.cxmobile.R.layout.item_ibe_flight_summary_fare);
      sKeys.put("layout/item_ibe_flight_summary_fare_subitem_0", com.ixtafen.cxmobile.R.layout.item_ibe_flight_summary_fare_subitem);
      sKeys.put("layout/item_ibe_flight_summary_flight_0", com.ixtafen.cxmobile.R.layout.item_ibe_flight_summary_flight);
      // This layout also appears under the smallest-width qualifier, so it has a second key just
      // below. Both keys map to the same resource id. Reverse lookup from id to tag is therefore
      // not one-to-one: R.layout.item_ibe_flight_summary_flight_details has two tags.
      sKeys.put("layout/item_ibe_flight_summary_flight_details_0", com.ixtafen.cxmobile.R.layout.item_ibe_flight_summary_flight_details);
      // The folder qualifier is part of the key, so the "layout-sw321dp" version of this layout
      // gets its own entry. Android picks the folder at inflation time, and the tag it reports
      // then names that folder. Removing this line would leave only the default-folder tag in the
      // map. A lookup for the sw321dp tag would then return null.
      sKeys.put("layout-sw321dp/item_ibe_flight_summary_flight_details_0", com.ixtafen.cxmobile.R.layout.item_ibe_flight_summary_flight_details);
      sKeys.put("layout/item_ibe_flight_summary_footer_charge_0", com.ixtafen.cxmobile.R.layout.item_ibe_flight_summary_footer_charge);
      sKeys.put("layout/item_ibe_flight_summary_footer_remark_0", com.ixtafen.cxmobile.R.layout.item_ibe_flight_summary_footer_remark);
      sKeys.put("layout/item_ibe_flight_summary_france_refund_remark_0", com.ixtafen.cxmobile.R.layout.item_ibe_flight_summary_france_refund_remark);
      sKeys.put("layout/item_ibe_flight_summary_lvo_0", com.ixtafen.cxmobile.R.layout.item_ibe_flight_summary_lvo);
      sKeys.put("layout/item_ibe_flight_summary_odbanner_0", com.ixtafen.cxmobile.R.layout.item_ibe_flight_summary_odbanner);
      sKeys.put("layout/item_ibe_flight_summary_tax_breakdown_0", com.ixtafen.cxmobile.R.layout.item_ibe_flight_summary_tax_breakdown);
      sKeys.put("layout/item_ibe_flight_summary_tax_subitem_0", com.ixtafen.cxmobile.R.layout.item_ibe_flight_summary_tax_subitem);
      sKeys.put("layout/item_ibe_flight_summary_tax_subitem_charge_0", com.ixtafen.cxmobile.R.layout.item_ibe_flight_summary_tax_subitem_charge);
      sKeys.put("layout/item_ibe_flight_summary_tax_subitem_charge_yrva_0", com.ixtafen.cxmobile.R.layout.item_ibe_flight_summary_tax_subitem_charge_yrva);
      sKeys.put("layout/item_ibe_flight_summary_tax_total_subitem_0", com.ixtafen.cxmobile.R.layout.item_ibe_flight_summary_tax_total_subitem);
      sKeys.put("layout/item_ibe_flight_summary_upsell_banner_0", com.ixtafen.cxmobile.R.layout.item_ibe_flight_summary_upsell_banner);
      sKeys.put("layout/item_kr_consent_accordion_0", com.ixtafen.cxmobile.R.layout.item_kr_consent_accordion);
      sKeys.put("layout/item_kr_consent_declaration_0", com.ixtafen.cxmobile.R.layout.item_kr_consent_declaration);
      sKeys.put("layout/item_kr_consent_intro_0", com.ixtafen.cxmobile.R.layout.item_kr_consent_intro);
      sKeys.put("layout/item_layout_lounge_pass_0", com.ixtafen.cxmobile.R.layout.item_layout_lounge_pass);
      sKeys.put("layout/item_legend_icon_0", com.ixtafen.cxmobile.R.layout.item_legend_icon);
      sKeys.put("layout/item_lion_rock_bullet_point_text_item_0", com.ixtafen.cxmobile.R.layout.item_lion_rock_bullet_point_text_item);
      sKeys.put("layout/item_lion_rock_lounge_summary_passes_card_0", com.ixtafen.cxmobile.R.layout.item_lion_rock_lounge_summary_passes_card);
      sKeys.put("layout/item_lion_rock_lounge_summary_passes_card_shareable_0", com.ixtafen.cxmobile.R.layout.item_lion_rock_lounge_summary_passes_card_shareable);
      sKeys.put("layout/item_lion_rock_lounge_summary_shared_passes_0", com.ixtafen.cxmobile.R.layout.item_lion_rock_lounge_summary_shared_passes);
      sKeys.put("layout/item_lion_rock_lounge_summary_used_passes_0", com.ixtafen.cxmobile.R.layout.item_lion_rock_lounge_summary_used_passes);
      sKeys.put("layout/item_lion_rock_lounge_summary_used_passes_detail_0", com.ixtafen.cxmobile.R.layout.item_lion_rock_lounge_summary_used_passes_detail);
      sKeys.put("layout/item_lounge_pass_claim_airport_0", com.ixtafen.cxmobile.R.layout.item_lounge_pass_claim_airport);
      sKeys.put("layout/item_lounge_pass_claim_lounge_card_0", com.ixtafen.cxmobile.R.layout.item_lounge_pass_claim_lounge_card);
      sKeys.put("layout/item_lounge_pass_claim_select_lounge_pass_0", com.ixtafen.cxmobile.R.layout.item_lounge_pass_claim_select_lounge_pass);
      sKeys.put("layout/item_lounge_pass_claim_select_passenger_0", com.ixtafen.cxmobile.R.layout.item_lounge_pass_claim_select_passenger);
      sKeys.put("layout/item_lowest_fare_available_0", com.ixtafen.cxmobile.R.layout.item_lowest_fare_available);
      sKeys.put("layout/item_mbp_flight_item_0", com.ixtafen.cxmobile.R.layout.item_mbp_flight_item);
      sKeys.put("layout/item_mbp_passenger_0", com.ixtafen.cxmobile.R.layout.item_mbp_passenger);
      sKeys.put("layout/item_mbp_passenger_detail_0", com.ixtafen.cxmobile.R.layout.item_mbp_passenger_detail);
      sKeys.put("layout/item_meal_pre_select_general_error_0", com.ixtafen.cxmobile.R.layout.item_meal_pre_select_general_error);
      sKeys.put("layout/item_member_booking_0", com.ixtafen.cxmobile.R.layout.item_member_booking);
      sKeys.put("layout/item_new_olci_hub_adult_info_0", com.ixtafen.cxmobile.R.layout.item_new_olci_hub_adult_info);
      sKeys.put("layout/item_new_olci_hub_infant_info_0", com.ixtafen.cxmobile.R.layout.item_new_olci_hub_infant_info);
      sKeys.put("layout/item_new_search_button_0", com.ixtafen.cxmobile.R.layout.item_new_search_button);
      sKeys.put("layout/item_notice_with_text_link_0", com.ixtafen.cxmobile.R.layout.item_notice_with_text_link);
      sKeys.put("layout/item_notification_hub_message_0", com.ixtafen.cxmobile.R.layout.item_notification_hub_message);
      sKeys.put("layout/item_notification_hub_no_message_0", com.ixtafen.cxmobile.R.layout.item_notification_hub_no_message);
      sKeys.put("layout/item_notification_hub_timestamp_0", com.ixtafen.cxmobile.R.layout.item_notification_hub_timestamp);
      sKeys.put("layout/item_od_banner_0", com.ixtafen.cxmobile.R.layout.item_od_banner);
      sKeys.put("layout/item_olci_baggage_notice_0", com.ixtafen.cxmobile.R.layout.item_olci_baggage_notice);
      sKeys.put("layout/item_olci_change_seat_column_0", com.ixtafen.cxmobile.R.layout.item_olci_change_seat_column);
      sKeys.put("layout/item_olci_confirmation_cancel_checkin_0", com.ixtafen.cxmobile.R.layout.item_olci_confirmation_cancel_checkin);
      sKeys.put("layout/item_olci_confirmation_flight_0", com.ixtafen.cxmobile.R.layout.item_olci_confirmation_flight);
      sKeys.put("layout/item_olci_confirmation_passenger_info_0", com.ixtafen.cxmobile.R.layout.item_olci_confirmation_passenger_info);
      sKeys.put("layout/item_olci_confirmation_remark_0", com.ixtafen.cxmobile.R.layout.item_olci_confirmation_remark);
      sKeys.put("layout/item_olci_confirmation_report_time_msg_0", com.ixtafen.cxmobile.R.layout.item_olci_confirmation_report_time_msg);
      sKeys.put("layout/item_olci_flight_details_0", com.ixtafen.cxmobile.R.layout.item_olci_flight_details);
      sKeys.put("layout/item_olci_flight_details_header_0", com.ixtafen.cxmobile.R.layout.item_olci_flight_details_header);
      sKeys.put("layout/item_olci_hub_adapter_notice_0", com.ixtafen.cxmobile.R.layout.item_olci_hub_adapter_notice);
      sKeys.put("layout/item_olci_hub_adapter_passenger_info_0", com.ixtafen.cxmobile.R.layout.item_olci_hub_adapter_passenger_info);
      sKeys.put("layout/item_passenger_detail_flyer_program_0", com.ixtafen.cxmobile.R.layout.item_passenger_detail_flyer_program);
      sKeys.put("layout/item_passenger_detail_guideline_0", com.ixtafen.cxmobile.R.layout.item_passenger_detail_guideline);
      sKeys.put("layout/item_passenger_detail_input_form_divider_0", com.ixtafen.cxmobile.R.layout.item_passenger_detail_input_form_divider);
      sKeys.put("layout/item_passenger_detail_input_form_header_0", com.ixtafen.cxmobile.R.layout.item_passenger_detail_input_form_header);
      sKeys.put("layout/item_passenger_detail_input_form_phone_number_0", com.ixtafen.cxmobile.R.layout.item_passenger_detail_input_form_phone_number);
      sKeys.put("layout/item_passenger_detail_input_form_text_box_0", com.ixtafen.cxmobile.R.layout.item_passenger_detail_input_form_text_box);
      sKeys.put("layout/item_passenger_detail_profile_selector_0", com.ixtafen.cxmobile.R.layout.item_passenger_detail_profile_selector);
      sKeys.put("layout/item_passenger_detail_tsa_0", com.ixtafen.cxmobile.R.layout.item_passenger_detail_tsa);
      sKeys.put("layout/item_passenger_detail_update_tip_0", com.ixtafen.cxmobile.R.layout.item_passenger_detail_update_tip);
      sKeys.put("layout/item_passenger_name_input_tip_0", com.ixtafen.cxmobile.R.layout.item_passenger_name_input_tip);
      sKeys.put("layout/item_payment_confirmation_highlight_message_0", com.ixtafen.cxmobile.R.layout.item_payment_confirmation_highlight_message);
      sKeys.put("layout/item_payment_hub_choose_pay_0", com.ixtafen.cxmobile.R.layout.item_payment_hub_choose_pay);
      sKeys.put("layout/item_payment_hub_promotion_banner_0", com.ixtafen.cxmobile.R.layout.item_payment_hub_promotion_banner);
      sKeys.put("layout/item_payment_hub_static_message_0", com.ixtafen.cxmobile.R.layout.item_payment_hub_static_message);
      sKeys.put("layout/item_payment_hub_store_card_0", com.ixtafen.cxmobile.R.layout.item_payment_hub_store_card);
      sKeys.put("layout/item_payment_summary_alipay_payment_method_selection_0", com.ixtafen.cxmobile.R.layout.item_payment_summary_alipay_payment_method_selection);
      sKeys.put("layout/item_payment_summary_alipay_payment_methods_0", com.ixtafen.cxmobile.R.layout.item_payment_summary_alipay_payment_methods);
      sKeys.put("layout/item_payment_summary_passenger_0", com.ixtafen.cxmobile.R.layout.item_payment_summary_passenger);
      sKeys.put("layout/item_payment_summary_payment_form_0", com.ixtafen.cxmobile.R.layout.item_payment_summary_payment_form);
      sKeys.put("layout/item_payment_summary_save_card_0", com.ixtafen.cxmobile.R.layout.item_payment_summary_save_card);
      sKeys.put("layout/item_payment_summary_security_icons_0", com.ixtafen.cxmobile.R.layout.item_payment_summary_security_icons);
      sKeys.put("layout/item_payment_summary_subtitle_0", com.ixtafen.cxmobile.R.layout.item_payment_summary_subtitle);
      sKeys.put("layout/item_payment_summary_terms_and_conditions_checkbox_0", com.ixtafen.cxmobile.R.layout.item_payment_summary_terms_and_conditions_checkbox);
      sKeys.put("layout/item_payment_summary_terms_and_conditions_header_0", com.ixtafen.cxmobile.R.layout.item_payment_summary_terms_and_conditions_header);
      sKeys.put("layout/item_payment_summary_update_card_reminder_0", com.ixtafen.cxmobile.R.layout.item_payment_summary_update_card_reminder);
      sKeys.put("layout/item_payment_supported_card_0", com.ixtafen.cxmobile.R.layout.item_payment_supported_card);
      sKeys.put("layout/item_select_travel_doc_0", com.ixtafen.cxmobile.R.layout.item_select_travel_doc);
      sKeys.put("layout/item_single_text_selection_0", com.ixtafen.cxmobile.R.layout.item_single_text_selection);
      sKeys.put("layout/item_terms_and_conditions_accordion_0", com.ixtafen.cxmobile.R.layout.item_terms_and_conditions_accordion);
      sKeys.put("layout/item_travel_alert_0", com.ixtafen.cxmobile.R.layout.item_travel_alert);
      sKeys.put("layout/item_travel_doc_copy_info_0", com.ixtafen.cxmobile.R.layout.item_travel_doc_copy_info);
      sKeys.put("layout/item_travel_doc_document_card_0", com.ixtafen.cxmobile.R.layout.item_travel_doc_document_card);
      sKeys.put("layout/item_travel_doc_edit_text_0", com.ixtafen.cxmobile.R.layout.item_travel_doc_edit_text);
      sKeys.put("layout/item_travel_doc_emergency_contact_0", com.ixtafen.cxmobile.R.layout.item_travel_doc_emergency_contact);
      sKeys.put("layout/item_travel_doc_ffp_0", com.ixtafen.cxmobile.R.layout.item_travel_doc_ffp);
      sKeys.put("layout/item_travel_doc_flight_update_msg_0", com.ixtafen.cxmobile.R.layout.item_travel_doc_flight_update_msg);
      sKeys.put("layout/item_travel_doc_personal_info_0", com.ixtafen.cxmobile.R.layout.item_travel_doc_personal_info);
      sKeys.put("layout/item_travel_doc_second_doc_header_0", com.ixtafen.cxmobile.R.layout.item_travel_doc_second_doc_header);
      sKeys.put("layout/item_travel_doc_selector_0", com.ixtafen.cxmobile.R.layout.item_travel_doc_selector);
      sKeys.put("layout/item_travel_doc_title_0", com.ixtafen.cxmobile.R.layout.item_travel_doc_title);
      sKeys.put("layout/item_travel_doc_un_lock_0", com.ixtafen.cxmobile.R.layout.item_travel_doc_un_lock);
      sKeys.put("layout/item_travel_document_check_adcmessage_0", com.ixtafen.cxmobile.R.layout.item_travel_document_check_adcmessage);
      sKeys.put("layout/item_travel_document_check_extra_info_0", com.ixtafen.cxmobile.R.layout.item_travel_document_check_extra_info);
      sKeys.put("layout/item_travel_notice_0", com.ixtafen.cxmobile.R.layout.item_travel_notice);
      sKeys.put("layout/item_view_booking_message_0", com.ixtafen.cxmobile.R.layout.item_view_booking_message);
      sKeys.put("layout/item_view_booking_studio_ka_0", com.ixtafen.cxmobile.R.layout.item_view_booking_studio_ka);
      sKeys.put("layout/layout_airports_search_result_item_0", com.ixtafen.cxmobile.R.layout.layout_airports_search_result_item);
      sKeys.put("layout/layout_ancillary_brand_fare_label_0", com.ixtafen.cxmobile.R.layout.layout_ancillary_brand_fare_label);
      sKeys.put("layout/layout_ancillary_confirmation_baggage_title_0", com.ixtafen.cxmobile.R.layout.layout_ancillary_confirmation_baggage_title);
      sKeys.put("layout/layout_ancillary_confirmation_flight_info_0", com.ixtafen.cxmobile.R.layout.layout_ancillary_confirmation_flight_info);
      sKeys.put("layout/layout_ancillary_confirmation_lounge_title_0", com.ixtafen.cxmobile.R.layout.layout_ancillary_confirmation_lounge_title);
      sKeys.put("layout/layout_ancillary_confirmation_message_layer_0", com.ixtafen.cxmobile.R.layout.layout_ancillary_confirmation_message_layer);
      sKeys.put("layout/layout_ancillary_confirmation_payment_details_0", com.ixtafen.cxmobile.R.layout.layout_ancillary_confirmation_payment_details);
      sKeys.put("layout/layout_ancillary_confirmation_product_item_0", com.ixtafen.cxmobile.R.layout.layout_ancillary_confirmation_product_item);
      sKeys.put("layout/layout_ancillary_confirmation_purchase_title_0", com.ixtafen.cxmobile.R.layout.layout_ancillary_confirmation_purchase_title);
      sKeys.put("layout/layout_ancillary_confirmation_seat_title_0", com.ixtafen.cxmobile.R.layout.layout_ancillary_confirmation_seat_title);
      sKeys.put("layout/layout_ancillary_payment_breakdown_layer_0", com.ixtafen.cxmobile.R.layout.layout_ancillary_payment_breakdown_layer);
      sKeys.put("layout/layout_ancillary_payment_paid_item_0", com.ixtafen.cxmobile.R.layout.layout_ancillary_payment_paid_item);
      sKeys.put("layout/layout_ancillary_shopping_cart_0", com.ixtafen.cxmobile.R.layout.layout_ancillary_shopping_cart);
      sKeys.put("layout/layout_ancillary_shopping_cart_with_item_0", com.ixtafen.cxmobile.R.layout.layout_ancillary_shopping_cart_with_item);
      sKeys.put("layout/layout_benefit_footer_0", com.ixtafen.cxmobile.R.layout.layout_benefit_footer);
      sKeys.put("layout/layout_book_flight_fare_family_card_0", com.ixtafen.cxmobile.R.layout.layout_book_flight_fare_family_card);
      sKeys.put("layout/layout_cabin_class_picker_0", com.ixtafen.cxmobile.R.layout.layout_cabin_class_picker);
      sKeys.put("layout/layout_cancel_booking_flight_item_0", com.ixtafen.cxmobile.R.layout.layout_cancel_booking_flight_item);
      sKeys.put("layout/layout_cancel_booking_passenger_item_0", com.ixtafen.cxmobile.R.layout.layout_cancel_booking_passenger_item);
      // Same pattern as the flight details pair above, but here the qualified "layout-sw480dp" key
      // happens to be listed before the default one. Order between the two does not matter because
      // the keys differ. Each of the two folders needs its own entry mapping to
      // R.layout.layout_dynamic_legend.
      sKeys.put("layout-sw480dp/layout_dynamic_legend_0", com.ixtafen.cxmobile.R.layout.layout_dynamic_legend);
      // Default-folder counterpart of the sw480dp key on the previous line. This is the same id
      // reached through a different tag.
      sKeys.put("layout/layout_dynamic_legend_0", com.ixtafen.cxmobile.R.layout.layout_dynamic_legend);
      sKeys.put("layout/layout_fare_rules_item_0", com.ixtafen.cxmobile.R.layout.layout_fare_rules_item);
      sKeys.put("layout/layout_fare_rules_od_item_0", com.ixtafen.cxmobile.R.layout.layout_fare_rules_od_item);
      sKeys.put("layout/layout_flight_result_filter_options_0", com.ixtafen.cxmobile.R.layout.layout_flight_result_filter_options);
      sKeys.put("layout/layout_flight_summary_header_0", com.ixtafen.cxmobile.R.layout.layout_flight_summary_header);
      sKeys.put("layout/layout_flight_summary_item_0", com.ixtafen.cxmobile.R.layout.layout_flight_summary_item);
      sKeys.put("layout/layout_full_screen_popup_0", com.ixtafen.cxmobile.R.layout.layout_full_screen_popup);
      sKeys.put("layout/layout_general_email_input_0", com.ixtafen.cxmobile.R.layout.layout_general_email_input);
      sKeys.put("layout/layout_general_phone_input_0", com.ixtafen.cxmobile.R.layout.layout_general_phone_input);
      sKeys.put("layout/layout_generic_pop_up_window_0", com.ixtafen.cxmobile.R.layout.layout_generic_pop_up_window);
      sKeys.put("layout/layout_get_mbp_via_email_item_0", com.ixtafen.cxmobile.R.layout.layout_get_mbp_via_email_item);
      sKeys.put("layout/layout_get_mbp_via_sms_item_0", com.ixtafen.cxmobile.R.layout.layout_get_mbp_via_sms_item);
      sKeys.put("layout/layout_header_0", com.ixtafen.cxmobile.R.layout.layout_header);
      sKeys.put("layout/layout_home_bar_0", com.ixtafen.cxmobile.R.layout.layout_home_bar);
      sKeys.put("layout/layout_home_header_bell_0", com.ixtafen.cxmobile.R.layout.layout_home_header_bell);
      sKeys.put("layout/layout_ibe_upsell_detail_footer_0", com.ixtafen.cxmobile.R.layout.layout_ibe_upsell_detail_footer);
      sKeys.put("layout/layout_ibe_upsell_detail_header_0", com.ixtafen.cxmobile.R.layout.layout_ibe_upsell_detail_header);
      sKeys.put("layout/layout_ibe_upsell_detail_item_0", com.ixtafen.cxmobile.R.layout.layout_ibe_upsell_detail_item);
      sKeys.put("layout/layout_lion_rock_share_lounge_pass_bottom_sheet_layer_0", com.ixtafen.cxmobile.R.layout.layout_lion_rock_share_lounge_pass_bottom_sheet_layer);
      sKeys.put("layout/layout_meal_preselect_details_0", com.ixtafen.cxmobile.R.layout.layout_meal_preselect_details);
      sKeys.put("layout/layout_meal_selection_adapter_meal_0", com.ixtafen.cxmobile.R.layout.layout_meal_selection_adapter_meal);
      sKeys.put("layout/layout_meal_selection_adapter_name_0", com.ixtafen.cxmobile.R.layout.layout_meal_selection_adapter_name);
      sKeys.put("layout/layout_message_center_header_0", com.ixtafen.cxmobile.R.layout.layout_message_center_header);
      sKeys.put("layout/layout_mmb_ancillary_order_review_contact_info_0", com.ixtafen.cxmobile.R.layout.layout_mmb_ancillary_order_review_contact_info);
      sKeys.put("layout/layout_mmb_ancillary_order_review_flight_info_0", com.ixtafen.cxmobile.R.layout.layout_mmb_ancillary_order_review_flight_info);
      sKeys.put("layout/layout_mmb_ancillary_order_review_pax_order_baggage_0", com.ixtafen.cxmobile.R.layout.layout_mmb_ancillary_order_review_pax_order_baggage);
      sKeys.put("layout/layout_mmb_ancillary_order_review_pax_order_seat_0", com.ixtafen.cxmobile.R.layout.layout_mmb_ancillary_order_review_pax_order_seat);
      sKeys.put("layout/layout_mmb_ancillary_order_review_pax_sub_view_baggage_0", com.ixtafen.cxmobile.R.layout.layout_mmb_ancillary_order_review_pax_sub_view_baggage);
      sKeys.put("layout/layout_mmb_ancillary_order_review_pax_sub_view_seat_0", com.ixtafen.cxmobile.R.layout.layout_mmb_ancillary_order_review_pax_sub_view_seat);
      sKeys.put("layout/layout_mmb_ancillary_order_review_section_header_0", com.ixtafen.cxmobile.R.layout.layout_mmb_ancillary_order_review_section_header);
      sKeys.put("layout/layout_mmb_ancillary_order_review_terms_0", com.ixtafen.cxmobile.R.layout.layout_mmb_ancillary_order_review_terms);
      sKeys.put("layout/layout_mmb_hub_flight_booking_info_0", com.ixtafen.cxmobile.R.layout.layout_mmb_hub_flight_booking_info);
      sKeys.put("layout/layout_mmb_hub_passenger_adapter_item_0", com.ixtafen.cxmobile.R.layout.layout_mmb_hub_passenger_adapter_item);
      sKeys.put("layout/layout_mmb_hub_passenger_adapter_lvo_0", com.ixtafen.cxmobile.R.layout.layout_mmb_hub_passenger_adapter_lvo);
      sKeys.put("layout/layout_mmb_hub_passenger_info_0", com.ixtafen.cxmobile.R.layout.layout_mmb_hub_passenger_info);
      sKeys.put("layout/layout_mmb_hub_segment_pax_info_0", com.ixtafen.cxmobile.R.layout.layout_mmb_hub_segment_pax_info);
      sKeys.put("layout/layout_mmb_hub_segment_selector_0", com.ixtafen.cxmobile.R.layout.layout_mmb_hub_segment_selector);
      sKeys.put("layout/layout_mmb_hub_special_note_0", com.ixtafen.cxmobile.R.layout.layout_mmb_hub_special_note);
      sKeys.put("layout/layout_mmb_mandatory_contact_info_input_group_0", com.ixtafen.cxmobile.R.layout.layout_mmb_mandatory_contact_info_input_group);
      sKeys.put("layout/layout_mmb_segment_info_0", com.ixtafen.cxmobile.R.layout.layout_mmb_segment_info);
      sKeys.put("layout/layout_multiple_line_tab_bar_0", com.ixtafen.cxmobile.R.layout.layout_multiple_line_tab_bar);
      sKeys.put("layout/layout_navigation_0", com.ixtafen.cxmobile.R.layout.layout_navigation);
      sKeys.put("layout/layout_ndc_confirmation_flight_info_0", com.ixtafen.cxmobile.R.layout.layout_ndc_confirmation_flight_info);
      sKeys.put("layout/layout_ndc_confirmation_msg_0", com.ixtafen.cxmobile.R.layout.layout_ndc_confirmation_msg);
      sKeys.put("layout/layout_ndc_confirmation_price_0", com.ixtafen.cxmobile.R.layout.layout_ndc_confirmation_price);
      sKeys.put("layout/layout_ndc_confirmation_thanks_msg_0", com.ixtafen.cxmobile.R.layout.layout_ndc_confirmation_thanks_msg);
      sKeys.put("layout/layout_ndc_divider_item_0", com.ixtafen.cxmobile.R.layout.layout_ndc_divider_item);
      sKeys.put("layout/layout_ndc_fare_condictions_layer_0", com.ixtafen.cxmobile.R.layout.layout_ndc_fare_condictions_layer);
      sKeys.put("layout/layout_ndc_fare_conditions_item_0", com.ixtafen.cxmobile.R.layout.layout_ndc_fare_conditions_item);
      sKeys.put("layout/layout_ndc_flight_info_layer_0", com.ixtafen.cxmobile.R.layout.layout_ndc_flight_info_layer);
      sKeys.put("layout/layout_ndc_flight_info_overlay_item_0", com.ixtafen.cxmobile.R.layout.layout_ndc_flight_info_overlay_item);
      sKeys.put("layout/layout_ndc_flight_item_0", com.ixtafen.cxmobile.R.layout.layout_ndc_flight_item);
      sKeys.put("layout/layout_ndc_flight_summary_earning_points_0", com.ixtafen.cxmobile.R.layout.layout_ndc_flight_summary_earning_points);
      sKeys.put("layout/layout_ndc_flight_summary_fare_conditions_0", com.ixtafen.cxmobile.R.layout.layout_ndc_flight_summary_fare_conditions);
      sKeys.put("layout/layout_ndc_flight_summary_price_0", com.ixtafen.cxmobile.R.layout.layout_ndc_flight_summary_price);
      sKeys.put("layout/layout_ndc_flight_summary_us_service_charge_0", com.ixtafen.cxmobile.R.layout.layout_ndc_flight_summary_us_service_charge);
      sKeys.put("layout/layout_ndc_header_title_item_0", com.ixtafen.cxmobile.R.layout.layout_ndc_header_title_item);
      sKeys.put("layout/layout_ndc_non_member_retrieve_booking_selection_0", com.ixtafen.cxmobile.R.layout.layout_ndc_non_member_retrieve_booking_selection);
      sKeys.put("layout/layout_ndc_pax_item_0", com.ixtafen.cxmobile.R.layout.layout_ndc_pax_item);
      sKeys.put("layout/layout_ndc_pax_list_layer_0", com.ixtafen.cxmobile.R.layout.layout_ndc_pax_list_layer);
      sKeys.put("layout/layout_ndc_payment_breakdown_booking_total_item_0", com.ixtafen.cxmobile.R.layout.layout_ndc_payment_breakdown_booking_total_item);
      sKeys.put("layout/layout_ndc_payment_breakdown_detail_item_0", com.ixtafen.cxmobile.R.layout.layout_ndc_payment_breakdown_detail_item);
      sKeys.put("layout/layout_ndc_payment_breakdown_expand_button_item_0", com.ixtafen.cxmobile.R.layout.layout_ndc_payment_breakdown_expand_button_item);
      sKeys.put("layout/layout_ndc_payment_breakdown_layer_0", com.ixtafen.cxmobile.R.layout.layout_ndc_payment_breakdown_layer);
      sKeys.put("layout/layout_ndc_payment_breakdown_message_item_0", com.ixtafen.cxmobile.R.layout.layout_ndc_payment_breakdown_message_item);
      sKeys.put("layout/layout_ndc_payment_breakdown_pax_total_item_0", com.ixtafen.cxmobile.R.layout.layout_ndc_payment_breakdown_pax_total_item);
      sKeys.put("layout/layout_ndc_payment_breakdown_sub_total_item_0", com.ixtafen.cxmobile.R.layout.layout_ndc_payment_breakdown_sub_total_item);
      sKeys.put("layout/layout_ndc_payment_method_layer_0", com.ixtafen.cxmobile.R.layout.layout_ndc_payment_method_layer);
      sKeys.put("layout/layout_ndc_payment_summary_0", com.ixtafen.cxmobile.R.layout.layout_ndc_payment_summary);
      sKeys.put("layout/layout_ndc_remark_item_0", com.ixtafen.cxmobile.R.layout.layout_ndc_remark_item);
      sKeys.put("layout/layout_ndc_solid_divider_item_0", com.ixtafen.cxmobile.R.layout.layout_ndc_solid_divider_item);
      sKeys.put("layout/layout_notification_alert_bar_0", com.ixtafen.cxmobile.R.layout.layout_notification_alert_bar);
      sKeys.put("layout/layout_olci_hub_passenger_info_item_0", com.ixtafen.cxmobile.R.layout.layout_olci_hub_passenger_info_item);
      sKeys.put("layout/layout_olci_hub_top_error_and_alert_0", com.ixtafen.cxmobile.R.layout.layout_olci_hub_top_error_and_alert);
      sKeys.put("layout/layout_olci_seat_preference_adapter_item_0", com.ixtafen.cxmobile.R.layout.layout_olci_seat_preference_adapter_item);
      sKeys.put("layout/layout_page_price_layer_0", com.ixtafen.cxmobile.R.layout.layout_page_price_layer);
      sKeys.put("layout/layout_passenger_tab_0", com.ixtafen.cxmobile.R.layout.layout_passenger_tab);
      sKeys.put("layout/layout_passenger_tab_item_detail_0", com.ixtafen.cxmobile.R.layout.layout_passenger_tab_item_detail);
      sKeys.put("layout/layout_passenger_tab_item_footer_0", com.ixtafen.cxmobile.R.layout.layout_passenger_tab_item_footer);
      sKeys.put("layout/layout_passenger_tab_item_header_0", com.ixtafen.cxmobile.R.layout.layout_passenger_tab_item_header);
      sKeys.put("layout/layout_passenger_tab_item_simple_0", com.ixtafen.cxmobile.R.layout.layout_passenger_tab_item_simple);
      sKeys.put("layout/layout_passenger_tab_pax_0", com.ixtafen.cxmobile.R.layout.layout_passenger_tab_pax);
      sKeys.put("layout/layout_payment_breakdown_charges_and_fee_item_0", com.ixtafen.cxmobile.R.layout.layout_payment_breakdown_charges_and_fee_item);
      sKeys.put("layout/layout_port_selection_item_0", com.ixtafen.cxmobile.R.layout.layout_port_selection_item);
      sKeys.put("layout/layout_remark_bar_0", com.ixtafen.cxmobile.R.layout.layout_remark_bar);
      sKeys.put("layout/layout_seat_map_pax_tab_0", com.ixtafen.cxmobile.R.layout.layout_seat_map_pax_tab);
      sKeys.put("layout/layout_seat_preference_adapter_item_0", com.ixtafen.cxmobile.R.layout.layout_seat_preference_adapter_item);
      sKeys.put("layout/layout_seat_tab_0", com.ixtafen.cxmobile.R.layout.layout_seat_tab);
      sKeys.put("layout/layout_seat_tab_item_0", com.ixtafen.cxmobile.R.layout.layout_seat_tab_item);
      sKeys.put("layout/layout_seat_tab_title_0", com.ixtafen.cxmobile.R.layout.layout_seat_tab_title);
      sKeys.put("layout/layout_segment_info_tab_bar_0", com.ixtafen.cxmobile.R.layout.layout_segment_info_tab_bar);
      sKeys.put("layout/layout_terms_of_ues_header_0", com.ixtafen.cxmobile.R.layout.layout_terms_of_ues_header);
      sKeys.put("layout/layout_terms_of_use_item_0", com.ixtafen.cxmobile.R.layout.layout_terms_of_use_item);
      sKeys.put("layout/layout_text_input_with_validation_bar_0", com.ixtafen.cxmobile.R.layout.layout_text_input_with_validation_bar);
      sKeys.put("layout/layout_ticket_info_item_0", com.ixtafen.cxmobile.R.layout.layout_ticket_info_item);
      sKeys.put("layout/layout_travel_document_contact_information_0", com.ixtafen.cxmobile.R.layout.layout_travel_document_contact_information);
      sKeys.put("layout/layout_travel_document_personal_info_0", com.ixtafen.cxmobile.R.layout.layout_travel_document_personal_info);
      sKeys.put("layout/layout_travel_restrict_information_0", com.ixtafen.cxmobile.R.layout.layout_travel_restrict_information);
      sKeys.put("layout/layout_validation_alert_bar_0", com.ixtafen.cxmobile.R.layout.layout_validation_alert_bar);
      sKeys.put("layout/layout_view_booking_adapter_asia_miles_0", com.ixtafen.cxmobile.R.layout.layout_view_booking_adapter_asia_miles);
      sKeys.put("layout/layout_view_booking_adapter_booking_info_0", com.ixtafen.cxmobile.R.layout.layout_view_booking_adapter_booking_info);
      sKeys.put("layout/layout_view_booking_adapter_cancel_booking_0", com.ixtafen.cxmobile.R.layout.layout_view_booking_adapter_cancel_booking);
      sKeys.put("layout/layout_view_booking_adapter_cancel_check_in_0", com.ixtafen.cxmobile.R.layout.layout_view_booking_adapter_cancel_check_in);
      sKeys.put("layout/layout_view_booking_adapter_completed_remark_0", com.ixtafen.cxmobile.R.layout.layout_view_booking_adapter_completed_remark);
      sKeys.put("layout/layout_view_booking_adapter_flight_completion_0", com.ixtafen.cxmobile.R.layout.layout_view_booking_adapter_flight_completion);
      sKeys.put("layout/layout_view_booking_adapter_hotel_banner_0", com.ixtafen.cxmobile.R.layout.layout_view_booking_adapter_hotel_banner);
      sKeys.put("layout/layout_view_booking_adapter_passenger_0", com.ixtafen.cxmobile.R.layout.layout_view_booking_adapter_passenger);
      sKeys.put("layout/layout_view_booking_adapter_passenger_title_0", com.ixtafen.cxmobile.R.layout.layout_view_booking_adapter_passenger_title);
      sKeys.put("layout/layout_view_booking_adapter_sncf_0", com.ixtafen.cxmobile.R.layout.layout_view_booking_adapter_sncf);
      sKeys.put("layout/layout_view_booking_adapter_stopover_0", com.ixtafen.cxmobile.R.layout.layout_view_booking_adapter_stopover);
      sKeys.put("layout/layout_view_booking_boarding_pass_item_0", com.ixtafen.cxmobile.R.layout.layout_view_booking_boarding_pass_item);
      sKeys.put("layout/layout_view_booking_flight_details_item_0", com.ixtafen.cxmobile.R.layout.layout_view_booking_flight_details_item);
      sKeys.put("layout/layout_view_booking_flight_time_item_0", com.ixtafen.cxmobile.R.layout.layout_view_booking_flight_time_item);
      sKeys.put("layout/list_flight_summary_result_item_0", com.ixtafen.cxmobile.R.layout.list_flight_summary_result_item);
      sKeys.put("layout/meal_pre_select_status_bar_0", com.ixtafen.cxmobile.R.layout.meal_pre_select_status_bar);
      sKeys.put("layout/notice_view_0", com.ixtafen.cxmobile.R.layout.notice_view);
      sKeys.put("layout/offer_detail_departure_period_item_0", com.ixtafen.cxmobile.R.layout.offer_detail_departure_period_item);
      sKeys.put("layout/offer_detail_destination_item_0", com.ixtafen.cxmobile.R.layout.offer_detail_destination_item);
      sKeys.put("layout/offer_detail_origin_item_0", com.ixtafen.cxmobile.R.layout.offer_detail_origin_item);
      sKeys.put("layout/olci_cancel_confirmation_item_passenger_0", com.ixtafen.cxmobile.R.layout.olci_cancel_confirmation_item_passenger);
      sKeys.put("layout/olci_cancel_confirmation_item_segment_0", com.ixtafen.cxmobile.R.layout.olci_cancel_confirmation_item_segment);
      sKeys.put("layout/olci_cancel_confirmation_item_title_0", com.ixtafen.cxmobile.R.layout.olci_cancel_confirmation_item_title);
      sKeys.put("layout/olci_passenger_selection_item_passenger_0", com.ixtafen.cxmobile.R.layout.olci_passenger_selection_item_passenger);
      sKeys.put("layout/olci_passenger_selection_item_rloc_0", com.ixtafen.cxmobile.R.layout.olci_passenger_selection_item_rloc);
      sKeys.put("layout/olci_passenger_selection_item_segment_0", com.ixtafen.cxmobile.R.layout.olci_passenger_selection_item_segment);
      sKeys.put("layout/olci_passenger_selection_item_title_0", com.ixtafen.cxmobile.R.layout.olci_passenger_selection_item_title);
      sKeys.put("layout/olci_travel_document_header_0", com.ixtafen.cxmobile.R.layout.olci_travel_document_header);
      sKeys.put("layout/pop_window_0", com.ixtafen.cxmobile.R.layout.pop_window);
      sKeys.put("layout/press_reader_banner_0", com.ixtafen.cxmobile.R.layout.press_reader_banner);
      sKeys.put("layout/promotion_banner_0", com.ixtafen.cxmobile.R.layout.promotion_banner);
      sKeys.put("layout/pup_flight_filtering_and_sorting_0", com.ixtafen.cxmobile.R.layout.pup_flight_filtering_and_sorting);
      sKeys.put("layout/rating_dialog_0", com.ixtafen.cxmobile.R.layout.rating_dialog);
      sKeys.put("layout/seat_legend_header_0", com.ixtafen.cxmobile.R.layout.seat_legend_header);
      sKeys.put("layout/select_seat_detail_fragment_0", com.ixtafen.cxmobile.R.layout.select_seat_detail_fragment);
      // Last of the 477 puts, which include the two extra keys for qualified folders. There are
      // 475 distinct layout ids in all, because two layouts each appear under two keys.
      sKeys.put("layout/white_status_bar_0", com.ixtafen.cxmobile.R.layout.white_status_bar);
      sKeys.put("layout/activity_checked_in_with_mbp_passenger_list_0", com.ixtafen.cxmobile.R.layout.activity_checked_in_with_mbp_passenger_list);
      sKeys.put("layout/error_stop_page_0", com.ixtafen.cxmobile.R.layout.error_stop_page);
      sKeys.put("layout/port_selection_0", com.ixtafen.cxmobile.R.layout.port_selection);
      sKeys.put("layout/tsa_notice_0", com.ixtafen.cxmobile.R.layout.tsa_notice);
      sKeys.put("layout/view_model_2_0", com.ixtafen.cxmobile.R.layout.view_model_2);
      sKeys.put("layout/view_model_binding4_0", com.ixtafen.cxmobile.R.layout.view_model_binding4);
      sKeys.put("layout/mmb_ancillary_payment_0", com.ixtafen.cxmobile.R.layout.mmb_ancillary_payment);
      sKeys.put("layout/flight_summary_0", com.ixtafen.cxmobile.R.layout.flight_summary);
      sKeys.put("layout/flight_summary_header_0", com.ixtafen.cxmobile.R.layout.flight_summary_header);
      sKeys.put("layout/content_nav_bar_0", com.ixtafen.cxmobile.R.layout.content_nav_bar);
      sKeys.put("layout/flight_date_route_0", com.ixtafen.cxmobile.R.layout.flight_date_route);
      sKeys.put("layout/item_tax_suitem_charge_0", com.ixtafen.cxmobile.R.layout.item_tax_suitem_charge);
      sKeys.put("layout/activity_pop_up_dialog_0", com.ixtafen.cxmobile.R.layout.activity_pop_up_dialog);
      sKeys.put("layout/olci_confirmation_0", com.ixtafen.cxmobile.R.layout.olci_confirmation);
      sKeys.put("layout/notification_settings_0", com.ixtafen.cxmobile.R.layout.notification_settings);
      sKeys.put("layout/fragment_segment_seat_meal_0", com.ixtafen.cxmobile.R.layout.fragment_segment_seat_meal);
      sKeys.put("layout/aast_entry_page_0", com.ixtafen.cxmobile.R.layout.aast_entry_page);
      sKeys.put("layout/common_list_bottom_sheet_0", com.ixtafen.cxmobile.R.layout.common_list_bottom_sheet);
      sKeys.put("layout/olci_confirmation_additional_content_0", com.ixtafen.cxmobile.R.layout.olci_confirmation_additional_content);
      sKeys.put("layout/cta_more_0", com.ixtafen.cxmobile.R.layout.cta_more);
      sKeys.put("layout/activity_boarding_pass_passenger_selection_info_page_0", com.ixtafen.cxmobile.R.layout.activity_boarding_pass_passenger_selection_info_page);
      sKeys.put("layout/activity_flight_token_terms_of_use_0", com.ixtafen.cxmobile.R.layout.activity_flight_token_terms_of_use);
      sKeys.put("layout/lrp_settings_0", com.ixtafen.cxmobile.R.layout.lrp_settings);
      sKeys.put("layout/specific_privacy_policy_0", com.ixtafen.cxmobile.R.layout.specific_privacy_policy);
      sKeys.put("layout/booking_selection_0", com.ixtafen.cxmobile.R.layout.booking_selection);
      sKeys.put("layout/fragment_home_screen_revamp_0", com.ixtafen.cxmobile.R.layout.fragment_home_screen_revamp);
    }
  }

  /**
   * Data binding mapper for this package. The nested table below turns a numeric binding variable ID
   * back into its name, and SparseArray.get returns null for an ID with no entry.
   */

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
