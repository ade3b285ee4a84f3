package com.ixtafen.cxmobile;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtafen.cxmobile.databinding.BoardingPassEmptyBinding;
import com.ixtafen.cxmobile.databinding.ContactInfoBinding5;
import com.ixtafen.cxmobile.databinding.CardDetailsBinding;
import com.ixtafen.cxmobile.databinding.CardNumberOverlayBinding;
import com.ixtafen.cxmobile.databinding.AncillaryErrorBinding2;
import com.ixtafen.cxmobile.databinding.NdcPreSettingActivityBinding2;
import com.ixtafen.cxmobile.databinding.CtaListBinding;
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
import com.ixtafen.cxmobile.databinding.BookingMismatchBinding;
import com.ixtafen.cxmobile.databinding.NonMemberBookingBinding;
import com.ixtafen.cxmobile.databinding.OfferDetailBinding2;
import com.ixtafen.cxmobile.databinding.CtaGeneralRecyclerBindingImpl;
import com.ixtafen.cxmobile.databinding.ContainerLayoutBinding;
import com.ixtafen.cxmobile.databinding.CtaGeneralBinding;
import com.ixtafen.cxmobile.databinding.ActivityOfferDetailsFareRulesBinding;
import com.ixtafen.cxmobile.databinding.ContentListBinding3;
import com.ixtafen.cxmobile.databinding.OfflineBinding;
import com.ixtafen.cxmobile.databinding.OlciBaggageSummaryBinding;
import com.ixtafen.cxmobile.databinding.BaggageNoticeDangerousGoodsBinding;
import com.ixtafen.cxmobile.databinding.OlciConfirmationBinding2;
import com.ixtafen.cxmobile.databinding.OlciNoticeBinding;
import com.ixtafen.cxmobile.databinding.PassengerSelectionBinding;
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

/**
 * Maps layout ids to binding classes by exact id and tag match. The class has no fields, so every
 * call builds a new binding for the given view and nothing is cached between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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
            return new BookingMismatchBinding(component, view);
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
            return new OfflineBinding(component, view);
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
            return new CtaListBinding(component, view);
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
            return new OlciConfirmationBinding2(component, view);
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
            return new PassengerSelectionBinding(component, view);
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
}
