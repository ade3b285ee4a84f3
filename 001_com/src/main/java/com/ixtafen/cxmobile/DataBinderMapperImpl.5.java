package com.ixtafen.cxmobile;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtafen.cxmobile.databinding.ActivitySettingBinding;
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
import com.ixtafen.cxmobile.databinding.CustomTextBinding;
import com.ixtafen.cxmobile.databinding.RatingDialogBindingImpl;
import com.ixtafen.cxmobile.databinding.CustomErrorDialogBinding;
import com.ixtafen.cxmobile.databinding.BenefitCategoryBindingImpl;
import com.ixtafen.cxmobile.databinding.FareCardListBindingImpl;
import com.ixtafen.cxmobile.databinding.CtaContainerBinding2;
import com.ixtafen.cxmobile.databinding.FlightSummaryBinding9;
import com.ixtafen.cxmobile.databinding.RemarkNotificationBinding;
import com.ixtafen.cxmobile.databinding.ManageBookingBinding;

/**
 * Maps internal layout ids to the data-binding class for each layout. Each inflated root view
 * carries a tag string, and a binding is built only when that tag matches the one expected for the
 * id. A view from a different layout is rejected rather than handed to an unrelated binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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
          return new ActivitySettingBinding(component, view);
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
          return new CustomTextBinding(component, view);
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

}
