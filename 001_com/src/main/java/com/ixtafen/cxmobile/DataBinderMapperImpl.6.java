package com.ixtafen.cxmobile;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtafen.cxmobile.databinding.BookingSegmentBindingImpl;
import com.ixtafen.cxmobile.databinding.OlciConfirmationBindingImpl;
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

/**
 * Maps data-binding layout ids to generated binding classes. This part covers ids 151 to 200. Each
 * id has exactly one accepted tag and one binding class. The class names often differ from the
 * layout names, so for example fragment_loading yields a ContainerBinding; go by the case, not the
 * name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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
}
