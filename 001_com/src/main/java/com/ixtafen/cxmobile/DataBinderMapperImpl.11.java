package com.ixtafen.cxmobile;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import com.ixtafen.cxmobile.databinding.TermsOfUseHeaderBinding;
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

/**
 * Maps layout ids 401-450 to their binding classes. Within this range the ids follow the
 * alphabetical order of the layout names, from layout_ndc_payment_breakdown_booking_total_item at
 * 401 to layout_view_booking_adapter_stopover at 450. A layout that sorts into this range breaks
 * that order unless the ids after it are shifted and every case here is moved with them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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
            return new TermsOfUseHeaderBinding(bindingComponent, view);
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
}
