package com.ixtafen.cxmobile;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import com.ixtafen.cxmobile.databinding.ReportTimeBinding;
import com.ixtafen.cxmobile.databinding.TipTextBinding;
import com.ixtafen.cxmobile.databinding.TwoViewBinding;
import com.ixtafen.cxmobile.databinding.NewSearchBinding2;
import com.ixtafen.cxmobile.databinding.FlightDetailItemBindingImpl;
import com.ixtafen.cxmobile.databinding.PassengerNameInputTipBindingImpl;
import com.ixtafen.cxmobile.databinding.TermsAndConditionsBindingImpl2;

/**
 * Maps a layout id and the tag on a layout's root view to the binding class generated for that
 * layout. Every pairing here is fixed, and a tag that does not match its id is an error rather
 * than a fallback.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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
          return new ReportTimeBinding(component, view);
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

}
