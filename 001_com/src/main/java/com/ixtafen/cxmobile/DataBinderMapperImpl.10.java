package com.ixtafen.cxmobile;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import com.ixtafen.cxmobile.databinding.LayoutNdcNonMemberRetrieveBookingSelectionBinding;

/**
 * Maps layout ids to binding classes for one range of layouts. Each supported id pairs with
 * exactly one root tag and one binding class, and a view's tag must match that pair before its
 * binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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
            return new LayoutNdcNonMemberRetrieveBookingSelectionBinding(component, view);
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

}
