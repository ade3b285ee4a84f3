package com.ixtafen.cxmobile;

import androidx.core.R;
import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Extends the data binding library's mapper. The nested holder below keeps the tag-to-id table out
 * of memory until something first reads it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout tags to their layout resource ids.
  private static class LayoutKeys {
    /**
     * Sized for the 477 entries put in below. HashMap rounds 477 up to a table of 512 buckets.
     * With the default 0.75 load factor it resizes once the size passes 384, so filling all 477
     * entries still triggers one resize to 1024. If entries are added or removed, the count and
     * this figure drift apart. That changes only how often the table resizes, not the lookups. The
     * map is mutable; this class writes to it only in the static block that follows.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<>(477);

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
    }
  }
}
