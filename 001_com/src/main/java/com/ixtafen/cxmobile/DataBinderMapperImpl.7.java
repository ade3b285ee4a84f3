package com.ixtafen.cxmobile;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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

/**
 * Maps a local layout id, plus the tag on the inflated root view, to the binding class for that
 * layout. The id selects the case and the tag confirms the view came from that layout, so a
 * mismatched pair fails with an exception instead of binding the wrong views.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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

}
