package com.ixtafen.cxmobile;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import com.ixtafen.cxmobile.databinding.FareFamilyCardBinding;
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
import com.ixtafen.cxmobile.databinding.ViewBookingMessageBinding;

/**
 * Maps layout ids and their tags onto the generated binding classes,
 * rejecting tags that do not match the layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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
          return new ViewBookingMessageBinding(component, view);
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
          return new FareFamilyCardBinding(component, view);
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

}
