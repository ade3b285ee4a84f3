/*
 * Declares one final class that holds 1534 public static final int constants and nothing else.
 * Each constant is a resource identifier in the Android R-class form for a dimension resource, and
 * code passes it to the platform's Resources lookups instead of writing a size inline. The values
 * all share the high part 0x7f07, and the low 16 bits count up by exactly one from 0x0000 to
 * 0x05fd, in the order the names appear. That order compares names one character code at a time.
 * There is no method, no mutable state and no required call order. Readers only load the
 * constants, and because each is a compile-time constant, Java copies its number into every class
 * that reads it.
 */
package com.ixtafen.cxmobile;

/**
 * Being final and holding only constant fields, the class is used purely through static field
 * reads; nothing here allocates or changes state, so readers on any thread see the same fixed
 * numbers, and because every value differs from its neighbours by one, no two names in the class
 * share an identifier.
 */
public final class R$dimen {
    /**
     * Opens the table at 0x7f070000, low part zero. The a3ds2_ names come ahead of abc_ because
     * after the shared 'a' the character '3' (0x33) sorts below 'b' (0x62). Being a constant
     * expression, this field and the others can serve as switch case labels. A caller compiled
     * against an earlier value keeps that old number until it is recompiled.
     */
    public static final int a3ds2_action_bar_inset_vertical_material_negative = 0x7f070000;
    public static final int a3ds2_button_height = 0x7f070001;
    public static final int a3ds2_button_min_height = 0x7f070002;
    /**
     * Although the name mentions alpha, this entry sits in the same dimension table with the same
     * 0x7f07 high part as the sizes around it, at 0x7f070003. Code must look it up the same way as
     * its neighbours, and what comes back depends on the stored resource, not on the wording of
     * the name.
     */
    public static final int a3ds2_disabled_alpha = 0x7f070003;
    public static final int a3ds2_divider_thickness = 0x7f070004;
    public static final int a3ds2_expandable_info_line_spacing = 0x7f070005;
    public static final int a3ds2_expandable_info_state_indicator_width = 0x7f070006;
    public static final int a3ds2_expandable_info_text_header_min_height = 0x7f070007;
    public static final int a3ds2_expandable_info_text_size = 0x7f070008;
    public static final int a3ds2_heading_text_size = 0x7f070009;
    public static final int a3ds2_image_height = 0x7f07000a;
    /**
     * The five a3ds2_padding_ names run huge, large, normal, small, tiny and take 0x7f07000b
     * through 0x7f07000f. That is character order, not size order. Nothing in this class says
     * which padding is bigger, so stepping from one constant to the next does not step a size up
     * or down.
     */
    public static final int a3ds2_padding_huge = 0x7f07000b;
    public static final int a3ds2_padding_large = 0x7f07000c;
    public static final int a3ds2_padding_normal = 0x7f07000d;
    public static final int a3ds2_padding_small = 0x7f07000e;
    public static final int a3ds2_padding_tiny = 0x7f07000f;
    /**
     * Holds 0x7f070010, which is a different identifier from progress_dialog_size at 0x7f0704e5.
     * The two names differ only by the a3ds2_ prefix, so switching a reference from one to the
     * other points at another resource, not at an alias of the same one.
     */
    public static final int a3ds2_progress_dialog_size = 0x7f070010;
    public static final int a3ds2_toolbar_elevation = 0x7f070011;
    /**
     * Closes the a3ds2_ run at low part 0x0012 (18). With the run opening at zero, the group holds
     * 19 identifiers, 0 through 18, and the next name, the first abc_ entry, takes 0x0013.
     */
    public static final int a3ds2_toolbar_text_size = 0x7f070012;
    /**
     * Starts the abc_ run at 0x7f070013 (entry 19). Within it, inset_material comes before
     * inset_with_nav because after the shared 'inset_' the letters 'm' and 'w' decide the order.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070013;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070014;
    public static final int abc_action_bar_default_height_material = 0x7f070015;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070016;
    public static final int abc_action_bar_default_padding_start_material = 0x7f070017;
    public static final int abc_action_bar_elevation_material = 0x7f070018;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070019;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f07001a;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f07001b;
    public static final int abc_action_bar_stacked_max_height = 0x7f07001c;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f07001d;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07001e;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07001f;
    public static final int abc_action_button_min_height_material = 0x7f070020;
    public static final int abc_action_button_min_width_material = 0x7f070021;
    public static final int abc_action_button_min_width_overflow_material = 0x7f070022;
    public static final int abc_alert_dialog_button_bar_height = 0x7f070023;
    public static final int abc_alert_dialog_button_dimen = 0x7f070024;
    public static final int abc_button_inset_horizontal_material = 0x7f070025;
    public static final int abc_button_inset_vertical_material = 0x7f070026;
    public static final int abc_button_padding_horizontal_material = 0x7f070027;
    public static final int abc_button_padding_vertical_material = 0x7f070028;
    /**
     * The abc_cascading_menus_min_smallest_width entry at 0x7f070029 (entry 41) is one of several
     * abc_ names that read like limits or thresholds. Whatever rule uses them lives outside this
     * class; here each is only a number handed to a lookup.
     */
    public static final int abc_cascading_menus_min_smallest_width = 0x7f070029;
    public static final int abc_config_prefDialogWidth = 0x7f07002a;
    public static final int abc_control_corner_material = 0x7f07002b;
    public static final int abc_control_inset_material = 0x7f07002c;
    public static final int abc_control_padding_material = 0x7f07002d;
    public static final int abc_dialog_corner_radius_material = 0x7f07002e;
    public static final int abc_dialog_fixed_height_major = 0x7f07002f;
    public static final int abc_dialog_fixed_height_minor = 0x7f070030;
    public static final int abc_dialog_fixed_width_major = 0x7f070031;
    public static final int abc_dialog_fixed_width_minor = 0x7f070032;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070033;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f070034;
    public static final int abc_dialog_min_width_major = 0x7f070035;
    public static final int abc_dialog_min_width_minor = 0x7f070036;
    public static final int abc_dialog_padding_material = 0x7f070037;
    public static final int abc_dialog_padding_top_material = 0x7f070038;
    public static final int abc_dialog_title_divider_material = 0x7f070039;
    /**
     * abc_disabled_alpha_material_dark takes 0x7f07003a and its _light partner 0x7f07003b because
     * 'd' sorts before 'l'. The unprefixed disabled_alpha_material_dark and _light further down
     * are separate entries at 0x7f07013d and 0x7f07013e.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f07003a;
    public static final int abc_disabled_alpha_material_light = 0x7f07003b;
    public static final int abc_dropdownitem_icon_width = 0x7f07003c;
    public static final int abc_dropdownitem_text_padding_left = 0x7f07003d;
    public static final int abc_dropdownitem_text_padding_right = 0x7f07003e;
    public static final int abc_edit_text_inset_bottom_material = 0x7f07003f;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f070040;
    public static final int abc_edit_text_inset_top_material = 0x7f070041;
    public static final int abc_floating_window_z = 0x7f070042;
    public static final int abc_list_item_height_large_material = 0x7f070043;
    public static final int abc_list_item_height_material = 0x7f070044;
    public static final int abc_list_item_height_small_material = 0x7f070045;
    public static final int abc_list_item_padding_horizontal_material = 0x7f070046;
    public static final int abc_panel_menu_list_width = 0x7f070047;
    public static final int abc_progress_bar_height_material = 0x7f070048;
    public static final int abc_search_view_preferred_height = 0x7f070049;
    public static final int abc_search_view_preferred_width = 0x7f07004a;
    public static final int abc_seekbar_track_background_height_material = 0x7f07004b;
    public static final int abc_seekbar_track_progress_height_material = 0x7f07004c;
    public static final int abc_select_dialog_padding_start_material = 0x7f07004d;
    public static final int abc_switch_padding = 0x7f07004e;
    /**
     * The abc_text_size_ names place body_1 and body_2 before button and caption because the
     * compare splits at 'o' versus 'u' and 'a'. The digits after body_ compare as characters, so
     * body_1 at 0x7f07004f precedes body_2 at 0x7f070050.
     */
    public static final int abc_text_size_body_1_material = 0x7f07004f;
    public static final int abc_text_size_body_2_material = 0x7f070050;
    public static final int abc_text_size_button_material = 0x7f070051;
    public static final int abc_text_size_caption_material = 0x7f070052;
    public static final int abc_text_size_display_1_material = 0x7f070053;
    public static final int abc_text_size_display_2_material = 0x7f070054;
    public static final int abc_text_size_display_3_material = 0x7f070055;
    public static final int abc_text_size_display_4_material = 0x7f070056;
    public static final int abc_text_size_headline_material = 0x7f070057;
    public static final int abc_text_size_large_material = 0x7f070058;
    public static final int abc_text_size_medium_material = 0x7f070059;
    public static final int abc_text_size_menu_header_material = 0x7f07005a;
    public static final int abc_text_size_menu_material = 0x7f07005b;
    public static final int abc_text_size_small_material = 0x7f07005c;
    public static final int abc_text_size_subhead_material = 0x7f07005d;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f07005e;
    public static final int abc_text_size_title_material = 0x7f07005f;
    /**
     * Last abc_ entry, at low part 0x0060 (96). The run opened at 0x0013 (19), so it covers 96 -
     * 19 + 1 = 78 identifiers.
     */
    public static final int abc_text_size_title_material_toolbar = 0x7f070060;
    /**
     * Entry 97 (0x61). The first two letters 'ac' sort after 'ab', so this unprefixed name follows
     * the whole abc_ run. It is not grouped with other bar sizes such as nav_bar_height at
     * 0x7f070418.
     */
    public static final int action_bar_size = 0x7f070061;
    public static final int activity_horizontal_margin = 0x7f070062;
    public static final int activity_vertical_margin = 0x7f070063;
    public static final int appcompat_dialog_background_inset = 0x7f070064;
    /**
     * Opens the benefit_summary_ group at 0x7f070065 (entry 101). The group is seven consecutive
     * identifiers ending with benefit_summary_title_height at 0x7f07006b.
     */
    public static final int benefit_summary_number_size = 0x7f070065;
    /**
     * benefit_summary_spacing10 (0x7f070066) and spacing20 (0x7f070067) order by their first digit
     * alone. The digits are part of the identifier and fix no numeric size in this class.
     */
    public static final int benefit_summary_spacing10 = 0x7f070066;
    public static final int benefit_summary_spacing20 = 0x7f070067;
    /**
     * Sorts ahead of benefit_summary_tab_height. After the shared 'benefit_summary_tab', the next
     * characters are 'I' (0x49) and '_' (0x5F), and uppercase letters sort below the underscore.
     * That gives 0x7f070068 here and 0x7f070069 next.
     */
    public static final int benefit_summary_tabIndicatorHeight = 0x7f070068;
    public static final int benefit_summary_tab_height = 0x7f070069;
    public static final int benefit_summary_tab_marginTop = 0x7f07006a;
    public static final int benefit_summary_title_height = 0x7f07006b;
    /**
     * Begins the booking_panel_ run at 0x7f07006c. It runs through booking_panel_vertical_padding
     * at 0x7f070087, 28 identifiers in all (0x87 - 0x6c + 1).
     */
    public static final int booking_panel_cabin_class_horizontal_padding = 0x7f07006c;
    public static final int booking_panel_cabin_class_text_size = 0x7f07006d;
    public static final int booking_panel_cabin_class_vertical_padding = 0x7f07006e;
    public static final int booking_panel_date_grid_horizontal_padding = 0x7f07006f;
    public static final int booking_panel_date_grid_vertical_padding = 0x7f070070;
    public static final int booking_panel_date_margin_bottom = 0x7f070071;
    public static final int booking_panel_date_text_size = 0x7f070072;
    public static final int booking_panel_horizontal_padding = 0x7f070073;
    public static final int booking_panel_item_vertical_margin = 0x7f070074;
    public static final int booking_panel_od_horizontal_padding = 0x7f070075;
    public static final int booking_panel_od_vertical_padding = 0x7f070076;
    public static final int booking_panel_passenger_grid_horizontal_padding = 0x7f070077;
    public static final int booking_panel_passenger_grid_vertical_padding = 0x7f070078;
    public static final int booking_panel_payment_alert_margin_bottom = 0x7f070079;
    public static final int booking_panel_payment_alert_margin_top = 0x7f07007a;
    public static final int booking_panel_search_et_padding_left = 0x7f07007b;
    public static final int booking_panel_search_et_padding_right = 0x7f07007c;
    public static final int booking_panel_search_et_vertical_padding = 0x7f07007d;
    public static final int booking_panel_search_item_horizontal_padding = 0x7f07007e;
    public static final int booking_panel_search_item_vertical_padding = 0x7f07007f;
    public static final int booking_panel_search_page_padding = 0x7f070080;
    public static final int booking_panel_search_title_padding = 0x7f070081;
    public static final int booking_panel_search_title_textSize = 0x7f070082;
    public static final int booking_panel_search_tv_textSize = 0x7f070083;
    public static final int booking_panel_separate_horizontal_padding = 0x7f070084;
    public static final int booking_panel_travel_help_textSize = 0x7f070085;
    /**
     * The identifier is spelled exactly as declared here, and Java resolves references by that
     * exact spelling. Any use elsewhere must match it character for character to reach 0x7f070086.
     */
    public static final int booking_panel_travel_help_verrtical_padding = 0x7f070086;
    public static final int booking_panel_vertical_padding = 0x7f070087;
    /**
     * Starts booking_summary_ at 0x7f070088. The accepted_segment_ names stay together because
     * they share the longest common prefix, and they run through top_padding at 0x7f07008f.
     */
    public static final int booking_summary_accepted_segment_border_width = 0x7f070088;
    public static final int booking_summary_accepted_segment_shield_icon_height = 0x7f070089;
    public static final int booking_summary_accepted_segment_shield_icon_margin = 0x7f07008a;
    public static final int booking_summary_accepted_segment_shield_icon_width = 0x7f07008b;
    public static final int booking_summary_accepted_segment_text_margin_start = 0x7f07008c;
    public static final int booking_summary_accepted_segment_text_margin_top = 0x7f07008d;
    public static final int booking_summary_accepted_segment_text_size = 0x7f07008e;
    public static final int booking_summary_accepted_segment_top_padding = 0x7f07008f;
    /**
     * add_booking_margin_place_holder (0x7f070090) precedes add_booking_margin_top_48 (0x7f070091)
     * because 'p' sorts below 't'. The trailing 48 is only a character in the identifier.
     */
    public static final int booking_summary_add_booking_margin_place_holder = 0x7f070090;
    public static final int booking_summary_add_booking_margin_top_48 = 0x7f070091;
    public static final int booking_summary_normal_segment_padding = 0x7f070092;
    public static final int booking_summary_segment_min_height = 0x7f070093;
    public static final int booking_summary_segment_start_padding = 0x7f070094;
    public static final int booking_summary_tab_bar_elevation = 0x7f070095;
    /**
     * Opens the bottom_sheet_ group at 0x7f070096 (entry 150). Its entries handle_, header_,
     * title_ and top_ follow in that character order, ending at 0x7f0700a1.
     */
    public static final int bottom_sheet_handle_height = 0x7f070096;
    public static final int bottom_sheet_handle_margin = 0x7f070097;
    public static final int bottom_sheet_handle_radius = 0x7f070098;
    public static final int bottom_sheet_handle_width = 0x7f070099;
    public static final int bottom_sheet_header_icon_size = 0x7f07009a;
    public static final int bottom_sheet_header_margin = 0x7f07009b;
    public static final int bottom_sheet_header_margin_horizontal = 0x7f07009c;
    public static final int bottom_sheet_header_side_area_width = 0x7f07009d;
    public static final int bottom_sheet_header_sideways_margin_horizontal = 0x7f07009e;
    public static final int bottom_sheet_header_size = 0x7f07009f;
    public static final int bottom_sheet_title_text_size = 0x7f0700a0;
    public static final int bottom_sheet_top_corner_radius = 0x7f0700a1;
    /**
     * browser_actions_context_menu_max_width (0x7f0700a2) and _min_padding (0x7f0700a3) are the
     * only two browser_ names. The compare settles at 'a' versus 'i' in max and min.
     */
    public static final int browser_actions_context_menu_max_width = 0x7f0700a2;
    public static final int browser_actions_context_menu_min_padding = 0x7f0700a3;
    /**
     * The button_ entries run 0x7f0700a4 to 0x7f0700a8: horizontal_margin, icon_margin_start,
     * icon_size, text_size, text_top_extra_padding. They order by the first letter after
     * 'button_', then by the letter after 'icon_' and 'text_'.
     */
    public static final int button_horizontal_margin = 0x7f0700a4;
    public static final int button_icon_margin_start = 0x7f0700a5;
    public static final int button_icon_size = 0x7f0700a6;
    public static final int button_text_size = 0x7f0700a7;
    public static final int button_text_top_extra_padding = 0x7f0700a8;
    /**
     * Starts the calendar_ names at 0x7f0700a9. They are separate from the mtrl_calendar_ set at
     * 0x7f0703ad onward, which shares the word but not the leading characters.
     */
    public static final int calendar_day_headers_margintop = 0x7f0700a9;
    public static final int calendar_day_headers_paddingbottom = 0x7f0700aa;
    public static final int calendar_legend_text = 0x7f0700ab;
    public static final int calendar_month_title_bottommargin = 0x7f0700ac;
    public static final int calendar_month_topmargin = 0x7f0700ad;
    public static final int calendar_selection_radius = 0x7f0700ae;
    /**
     * calendar_text_large, medium, small and xlarge take 0x7f0700af to 0x7f0700b2 in letter order.
     * xlarge therefore lands after small, which shows that position in this list carries no size
     * ranking.
     */
    public static final int calendar_text_large = 0x7f0700af;
    public static final int calendar_text_medium = 0x7f0700b0;
    public static final int calendar_text_small = 0x7f0700b1;
    public static final int calendar_text_xlarge = 0x7f0700b2;
    /**
     * The cancel_booking_ entries from 0x7f0700b3 to 0x7f0700b9 include two reauthen_popup_ names.
     * These sort after the margin_ names because 'r' follows 'm'.
     */
    public static final int cancel_booking_confirm_alert_text_size = 0x7f0700b3;
    public static final int cancel_booking_flight_number_text_size = 0x7f0700b4;
    public static final int cancel_booking_horizontal_padding = 0x7f0700b5;
    public static final int cancel_booking_margin_bottom = 0x7f0700b6;
    public static final int cancel_booking_margin_top = 0x7f0700b7;
    public static final int cancel_booking_reauthen_popup_content = 0x7f0700b8;
    public static final int cancel_booking_reauthen_popup_title = 0x7f0700b9;
    /**
     * cardview_compat_inset_shadow at 0x7f0700ba sorts before cardview_default_ entries by 'c'
     * against 'd'. It is one of three cardview_ identifiers.
     */
    public static final int cardview_compat_inset_shadow = 0x7f0700ba;
    public static final int cardview_default_elevation = 0x7f0700bb;
    public static final int cardview_default_radius = 0x7f0700bc;
    /**
     * The three check_box_dimen_ names order as 16dp, 1dp, 8dp because the compare goes character
     * by character. After the shared '1', the character '6' (0x36) sorts below 'd' (0x64), so 16dp
     * gets 0x7f0700bd and 1dp gets 0x7f0700be.
     */
    public static final int check_box_dimen_16dp = 0x7f0700bd;
    public static final int check_box_dimen_1dp = 0x7f0700be;
    /**
     * check_box_dimen_8dp at 0x7f0700bf is last of the set because '8' is the highest leading
     * digit among 16, 1 and 8. The size it names exists only as part of the identifier.
     */
    public static final int check_box_dimen_8dp = 0x7f0700bf;
    /**
     * Comes after every check_box_ name because '_' (0x5F) sorts below 'b' (0x62). It is a
     * separate identifier, 0x7f0700c0, not a member of the check_box_dimen_ set despite the
     * similar spelling.
     */
    public static final int checkbox_dimen_24dp = 0x7f0700c0;
    /**
     * Opens city_selection_ at 0x7f0700c1. Its camel-case names such as
     * cancel_search_iv_marginRight sort by the same character rule, so 'marginRight' and
     * 'paddingLeft' compare their lowercase start first.
     */
    public static final int city_selection_cancel_search_iv_marginRight = 0x7f0700c1;
    public static final int city_selection_cancel_search_tv_textSize = 0x7f0700c2;
    public static final int city_selection_item_height = 0x7f0700c3;
    public static final int city_selection_item_padding = 0x7f0700c4;
    public static final int city_selection_search_et_paddingLeft = 0x7f0700c5;
    public static final int city_selection_search_layout_height = 0x7f0700c6;
    public static final int city_selection_search_layout_horizontal_margin = 0x7f0700c7;
    public static final int city_selection_search_layout_vertical_margin = 0x7f0700c8;
    public static final int city_selection_tv_cancel_right_padding = 0x7f0700c9;
    public static final int city_selection_tv_cancel_width = 0x7f0700ca;
    /**
     * Starts the club_points_ group at 0x7f0700cb. It holds 17 identifiers through
     * club_points_notice_width at 0x7f0700db (0xdb - 0xcb + 1 = 17).
     */
    public static final int club_points_asia_miles_icon_margin_end = 0x7f0700cb;
    public static final int club_points_asia_miles_label_margin_end = 0x7f0700cc;
    public static final int club_points_asia_miles_label_margin_top = 0x7f0700cd;
    public static final int club_points_asia_miles_label_text_size = 0x7f0700ce;
    public static final int club_points_asia_miles_margin_end = 0x7f0700cf;
    public static final int club_points_asia_miles_text_size = 0x7f0700d0;
    public static final int club_points_dashboard_body_padding_bottom = 0x7f0700d1;
    public static final int club_points_goal_circle_completed_icon_margin_start = 0x7f0700d2;
    public static final int club_points_goal_circle_margin_start = 0x7f0700d3;
    public static final int club_points_goal_circle_margin_top_and_bottom = 0x7f0700d4;
    public static final int club_points_goal_circle_text_size = 0x7f0700d5;
    public static final int club_points_goal_circle_width_and_height = 0x7f0700d6;
    public static final int club_points_goal_margin_start = 0x7f0700d7;
    public static final int club_points_item_divider_line_margin_start_and_end = 0x7f0700d8;
    public static final int club_points_label_text_size = 0x7f0700d9;
    public static final int club_points_notice_margin_top = 0x7f0700da;
    public static final int club_points_notice_width = 0x7f0700db;
    public static final int com_facebook_auth_dialog_corner_radius = 0x7f0700dc;
    public static final int com_facebook_auth_dialog_corner_radius_oversized = 0x7f0700dd;
    public static final int com_facebook_button_corner_radius = 0x7f0700de;
    public static final int com_facebook_button_login_corner_radius = 0x7f0700df;
    public static final int com_facebook_likeboxcountview_border_radius = 0x7f0700e0;
    public static final int com_facebook_likeboxcountview_border_width = 0x7f0700e1;
    public static final int com_facebook_likeboxcountview_caret_height = 0x7f0700e2;
    public static final int com_facebook_likeboxcountview_caret_width = 0x7f0700e3;
    public static final int com_facebook_likeboxcountview_text_padding = 0x7f0700e4;
    public static final int com_facebook_likeboxcountview_text_size = 0x7f0700e5;
    public static final int com_facebook_likeview_edge_padding = 0x7f0700e6;
    public static final int com_facebook_likeview_internal_padding = 0x7f0700e7;
    public static final int com_facebook_likeview_text_size = 0x7f0700e8;
    public static final int com_facebook_profilepictureview_preset_size_large = 0x7f0700e9;
    public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f0700ea;
    public static final int com_facebook_profilepictureview_preset_size_small = 0x7f0700eb;
    /**
     * Comes after the com_ run that ends just above. 'com_' and 'comm' part at '_' versus 'm', and
     * '_' (0x5F) is below 'm' (0x6D), so this name gets 0x7f0700ec (entry 236).
     */
    public static final int common_constraint_layout_height_0 = 0x7f0700ec;
    /**
     * common_weight_0 at 0x7f0700ed is declared as a dimension identifier like its neighbours.
     * Whatever the name suggests, this class only records the number that a lookup needs.
     */
    public static final int common_weight_0 = 0x7f0700ed;
    /**
     * The compat_ names start at 0x7f0700ee. They follow common_ because 'comp' beats 'comm' on
     * 'p' (0x70) against 'm' (0x6D), and they continue through
     * compat_notification_large_icon_max_width at 0x7f0700f4.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f0700ee;
    public static final int compat_button_inset_vertical_material = 0x7f0700ef;
    public static final int compat_button_padding_horizontal_material = 0x7f0700f0;
    public static final int compat_button_padding_vertical_material = 0x7f0700f1;
    public static final int compat_control_corner_material = 0x7f0700f2;
    public static final int compat_notification_large_icon_max_height = 0x7f0700f3;
    public static final int compat_notification_large_icon_max_width = 0x7f0700f4;
    /**
     * The custom_error_dialog_ group spans 0x7f0700f5 to 0x7f0700fa. Its description_, margin_,
     * padding_, positive_, title_margin_ and title_textsize names follow in strict character
     * order.
     */
    public static final int custom_error_dialog_description_textsize = 0x7f0700f5;
    public static final int custom_error_dialog_margin_left = 0x7f0700f6;
    public static final int custom_error_dialog_padding_top = 0x7f0700f7;
    public static final int custom_error_dialog_positive_btn_textsize = 0x7f0700f8;
    public static final int custom_error_dialog_title_margin_bottom = 0x7f0700f9;
    public static final int custom_error_dialog_title_textsize = 0x7f0700fa;
    /**
     * Opens the cx_ names at 0x7f0700fb (entry 251). The underscore after 'cx' keeps them together
     * and ahead of 'default_dimension', because 'c' sorts before 'd'.
     */
    public static final int cx_button_corner_radius = 0x7f0700fb;
    public static final int cx_button_gradient_angle = 0x7f0700fc;
    public static final int cx_button_min_height = 0x7f0700fd;
    public static final int cx_button_padding_vertical = 0x7f0700fe;
    public static final int cx_button_stroke_width = 0x7f0700ff;
    public static final int cx_button_textsize = 0x7f070100;
    /**
     * cx_tab_bar_max_width (0x7f070101) and tab_bar_max_width (0x7f070594) are unrelated entries
     * despite the shared tail. Likewise, cx_tab_bar_min_width and tab_bar_min_width each have
     * their own number.
     */
    public static final int cx_tab_bar_max_width = 0x7f070101;
    public static final int cx_tab_bar_min_width = 0x7f070102;
    /**
     * cx_tab_content_padding_end, _left and _start take 0x7f070103, 0x7f070104 and 0x7f070105,
     * ordered e, l, s. Each is a separate resource, and choosing one never falls back to another.
     */
    public static final int cx_tab_content_padding_end = 0x7f070103;
    public static final int cx_tab_content_padding_left = 0x7f070104;
    public static final int cx_tab_content_padding_start = 0x7f070105;
    public static final int cx_tab_height = 0x7f070106;
    public static final int cx_tab_indicator_height = 0x7f070107;
    public static final int cx_webview_controller_height = 0x7f070108;
    /**
     * default_dimension at 0x7f070109 is an ordinary entry. Nothing in this class makes it a
     * fallback for the other identifiers.
     */
    public static final int default_dimension = 0x7f070109;
    public static final int descreption_width = 0x7f07010a;
    /**
     * Begins design_ at 0x7f07010b. The group runs to design_textinput_caption_translate_y at
     * 0x7f070138, 46 identifiers (0x138 - 0x10b + 1).
     */
    public static final int design_appbar_elevation = 0x7f07010b;
    public static final int design_bottom_navigation_active_item_max_width = 0x7f07010c;
    public static final int design_bottom_navigation_active_item_min_width = 0x7f07010d;
    public static final int design_bottom_navigation_active_text_size = 0x7f07010e;
    public static final int design_bottom_navigation_elevation = 0x7f07010f;
    public static final int design_bottom_navigation_height = 0x7f070110;
    public static final int design_bottom_navigation_icon_size = 0x7f070111;
    public static final int design_bottom_navigation_item_max_width = 0x7f070112;
    public static final int design_bottom_navigation_item_min_width = 0x7f070113;
    public static final int design_bottom_navigation_margin = 0x7f070114;
    public static final int design_bottom_navigation_shadow_height = 0x7f070115;
    public static final int design_bottom_navigation_text_size = 0x7f070116;
    public static final int design_bottom_sheet_elevation = 0x7f070117;
    public static final int design_bottom_sheet_modal_elevation = 0x7f070118;
    public static final int design_bottom_sheet_peek_height_min = 0x7f070119;
    public static final int design_fab_border_width = 0x7f07011a;
    public static final int design_fab_elevation = 0x7f07011b;
    public static final int design_fab_image_size = 0x7f07011c;
    public static final int design_fab_size_mini = 0x7f07011d;
    public static final int design_fab_size_normal = 0x7f07011e;
    public static final int design_fab_translation_z_hovered_focused = 0x7f07011f;
    public static final int design_fab_translation_z_pressed = 0x7f070120;
    public static final int design_navigation_elevation = 0x7f070121;
    public static final int design_navigation_icon_padding = 0x7f070122;
    public static final int design_navigation_icon_size = 0x7f070123;
    public static final int design_navigation_item_horizontal_padding = 0x7f070124;
    public static final int design_navigation_item_icon_padding = 0x7f070125;
    public static final int design_navigation_max_width = 0x7f070126;
    public static final int design_navigation_padding_bottom = 0x7f070127;
    public static final int design_navigation_separator_vertical_padding = 0x7f070128;
    public static final int design_snackbar_action_inline_max_width = 0x7f070129;
    /**
     * design_snackbar_action_text_color_alpha (0x7f07012a) and
     * mtrl_snackbar_action_text_color_alpha (0x7f070409) share everything after the prefix but are
     * distinct identifiers. A lookup with one never returns the other's resource.
     */
    public static final int design_snackbar_action_text_color_alpha = 0x7f07012a;
    public static final int design_snackbar_background_corner_radius = 0x7f07012b;
    public static final int design_snackbar_elevation = 0x7f07012c;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f07012d;
    public static final int design_snackbar_max_width = 0x7f07012e;
    public static final int design_snackbar_min_width = 0x7f07012f;
    public static final int design_snackbar_padding_horizontal = 0x7f070130;
    public static final int design_snackbar_padding_vertical = 0x7f070131;
    public static final int design_snackbar_padding_vertical_2lines = 0x7f070132;
    public static final int design_snackbar_text_size = 0x7f070133;
    public static final int design_tab_max_width = 0x7f070134;
    public static final int design_tab_scrollable_min_width = 0x7f070135;
    /**
     * design_tab_text_size sorts before design_tab_text_size_2line because it is a prefix of it. A
     * name always precedes each longer name that extends it, which puts this at 0x7f070136 and the
     * 2line entry at 0x7f070137.
     */
    public static final int design_tab_text_size = 0x7f070136;
    public static final int design_tab_text_size_2line = 0x7f070137;
    public static final int design_textinput_caption_translate_y = 0x7f070138;
    /**
     * dialog_landscape, dialog_message, dialog_portrait and dialog_title take 0x7f070139 to
     * 0x7f07013c. The orientation names are split by message because the order follows the letters
     * l, m, p, t.
     */
    public static final int dialog_landscape = 0x7f070139;
    public static final int dialog_message = 0x7f07013a;
    public static final int dialog_portrait = 0x7f07013b;
    public static final int dialog_title = 0x7f07013c;
    public static final int disabled_alpha_material_dark = 0x7f07013d;
    public static final int disabled_alpha_material_light = 0x7f07013e;
    /**
     * divider_dash_gap, _length and _thickness sit at 0x7f07013f to 0x7f070141 as three
     * independent identifiers. This class does not tie them to each other or to
     * olci_hub_seat_tab_divider_dash_gap at 0x7f07047b.
     */
    public static final int divider_dash_gap = 0x7f07013f;
    public static final int divider_dash_length = 0x7f070140;
    public static final int divider_dash_thickness = 0x7f070141;
    /**
     * dp_0 (0x7f070142) and dp_10 (0x7f070143) hold whatever the resource table stores under those
     * names. The digits are only part of each identifier, and nothing here ties the number 0 or 10
     * to the value returned at run time.
     */
    public static final int dp_0 = 0x7f070142;
    public static final int dp_10 = 0x7f070143;
    /**
     * dynamic_legend_card_height and dynamic_legend_card_widht take 0x7f070144 and 0x7f070145.
     * They are referenced by their exact spellings, and because 'h' sorts below 'w', height comes
     * first.
     */
    public static final int dynamic_legend_card_height = 0x7f070144;
    public static final int dynamic_legend_card_widht = 0x7f070145;
    /**
     * elevation_default at 0x7f070146 stands alone among the e names. Other elevations, such as
     * design_appbar_elevation and membership_card_elevation, have their own identifiers.
     */
    public static final int elevation_default = 0x7f070146;
    public static final int facebook_style_divider_height = 0x7f070147;
    public static final int facebook_style_view_corner_radius = 0x7f070148;
    public static final int facebook_style_view_height = 0x7f070149;
    public static final int facebook_style_view_margin = 0x7f07014a;
    public static final int facebook_style_view_padding_bottom = 0x7f07014b;
    public static final int facebook_style_view_padding_left = 0x7f07014c;
    /**
     * fastscroll_default_thickness, _margin and _minimum_range run 0x7f07014d to 0x7f07014f. The
     * 'minimum' entry follows 'margin' because 'i' sorts after 'a' in the second letter.
     */
    public static final int fastscroll_default_thickness = 0x7f07014d;
    public static final int fastscroll_margin = 0x7f07014e;
    public static final int fastscroll_minimum_range = 0x7f07014f;
    /**
     * Starts flight_status_ at 0x7f070150 (entry 331). It covers 54 identifiers up to
     * flight_status_title_textsize at 0x7f070185, before the flight_summary_ names take over.
     */
    public static final int flight_status_by_flight_no_departure_top_margin = 0x7f070150;
    public static final int flight_status_cta_button_padding = 0x7f070151;
    public static final int flight_status_departing_from_margin_bottom = 0x7f070152;
    public static final int flight_status_details_card_divider_height = 0x7f070153;
    public static final int flight_status_details_card_flight_advice_layout_content_margin_top = 0x7f070154;
    public static final int flight_status_details_card_flight_advice_layout_content_text = 0x7f070155;
    public static final int flight_status_details_card_flight_advice_layout_line_margin_vertical = 0x7f070156;
    public static final int flight_status_details_card_flight_advice_layout_title_margin_top = 0x7f070157;
    public static final int flight_status_details_card_flight_advice_layout_title_text = 0x7f070158;
    /**
     * The long details_card_ names are identifiers like any other. Length does not affect the
     * number, and this one is simply entry 345 (0x159) in sequence.
     */
    public static final int flight_status_details_card_flight_departure_and_arrival_info_layout_actual_time_text = 0x7f070159;
    public static final int flight_status_details_card_flight_departure_and_arrival_info_layout_date_layout_margin = 0x7f07015a;
    public static final int flight_status_details_card_flight_departure_and_arrival_info_layout_date_text = 0x7f07015b;
    public static final int flight_status_details_card_flight_departure_and_arrival_info_layout_label_text = 0x7f07015c;
    public static final int flight_status_details_card_flight_departure_and_arrival_info_layout_schedule_time_text = 0x7f07015d;
    public static final int flight_status_details_card_flight_info_layout_code_num_text = 0x7f07015e;
    public static final int flight_status_details_card_flight_info_layout_horizon_padding = 0x7f07015f;
    public static final int flight_status_details_card_flight_info_layout_operated_text = 0x7f070160;
    public static final int flight_status_details_card_flight_info_layout_vertical_padding = 0x7f070161;
    public static final int flight_status_details_card_flight_info_line_vertical_margin = 0x7f070162;
    public static final int flight_status_details_card_flight_rerouted_label_layout_label_text = 0x7f070163;
    public static final int flight_status_details_card_flight_rerouted_label_layout_label_vertical_padding = 0x7f070164;
    public static final int flight_status_details_card_flight_rerouted_label_layout_line_horizon_padding = 0x7f070165;
    public static final int flight_status_details_card_flight_rerouted_label_layout_line_margin_bottom = 0x7f070166;
    public static final int flight_status_details_card_flight_rerouted_label_layout_line_margin_top = 0x7f070167;
    public static final int flight_status_details_card_flight_status_summary_layout_first_second_text = 0x7f070168;
    public static final int flight_status_details_card_flight_status_summary_layout_first_title_text = 0x7f070169;
    public static final int flight_status_details_card_flight_status_summary_layout_horizon_padding = 0x7f07016a;
    public static final int flight_status_details_card_flight_status_summary_layout_min_height = 0x7f07016b;
    public static final int flight_status_details_card_flight_status_summary_layout_vertical_padding = 0x7f07016c;
    public static final int flight_status_details_card_flight_terminal_layout_terminal_text = 0x7f07016d;
    public static final int flight_status_details_card_flight_terminal_layout_terminal_text_horizon_padding = 0x7f07016e;
    public static final int flight_status_details_card_flight_terminal_layout_terminal_text_vertical_padding = 0x7f07016f;
    public static final int flight_status_details_card_normal_horizon_padding = 0x7f070170;
    public static final int flight_status_details_card_normal_vertical_padding = 0x7f070171;
    public static final int flight_status_details_card_terminal_between_time_padding = 0x7f070172;
    public static final int flight_status_details_card_vertical_padding = 0x7f070173;
    public static final int flight_status_enter_flight_no_bottom_margin = 0x7f070174;
    public static final int flight_status_enter_flight_no_layout_padding = 0x7f070175;
    public static final int flight_status_enter_flight_no_left_margin = 0x7f070176;
    public static final int flight_status_error_msg_layout_height = 0x7f070177;
    public static final int flight_status_error_msg_text_left_margin = 0x7f070178;
    public static final int flight_status_form_fields_height = 0x7f070179;
    public static final int flight_status_last_updated_time = 0x7f07017a;
    public static final int flight_status_line_separator_padding = 0x7f07017b;
    public static final int flight_status_notification_bar_content_size = 0x7f07017c;
    public static final int flight_status_notification_bar_default_padding = 0x7f07017d;
    public static final int flight_status_notification_bar_title_size = 0x7f07017e;
    public static final int flight_status_page_padding = 0x7f07017f;
    public static final int flight_status_radio_button_left_margin = 0x7f070180;
    public static final int flight_status_radio_button_left_padding = 0x7f070181;
    public static final int flight_status_radio_button_top_padding = 0x7f070182;
    public static final int flight_status_title_height = 0x7f070183;
    public static final int flight_status_title_left_padding = 0x7f070184;
    public static final int flight_status_title_textsize = 0x7f070185;
    /**
     * flight_summary_card_ opens at 0x7f070186. It follows flight_status_ because 'st' and 'su'
     * part at 't' (0x74) against 'u' (0x75).
     */
    public static final int flight_summary_card_category_departure_arrival_textSize = 0x7f070186;
    public static final int flight_summary_card_date_textSize = 0x7f070187;
    public static final int flight_summary_card_dotted_horizon_margin = 0x7f070188;
    public static final int flight_summary_card_empty_padding = 0x7f070189;
    public static final int flight_summary_card_empty_text = 0x7f07018a;
    public static final int flight_summary_card_flight_number_textSize = 0x7f07018b;
    public static final int flight_summary_card_flight_status_summary_layout_width = 0x7f07018c;
    public static final int flight_summary_card_flight_status_summary_textSize = 0x7f07018d;
    public static final int flight_summary_card_item_horizon_padding = 0x7f07018e;
    public static final int flight_summary_card_item_min_height = 0x7f07018f;
    public static final int flight_summary_card_item_vertical_padding = 0x7f070190;
    public static final int flight_summary_card_no_stop_textSize = 0x7f070191;
    public static final int flight_summary_card_time_textSize = 0x7f070192;
    public static final int flight_summary_header_airportName_textSize = 0x7f070193;
    public static final int flight_summary_header_code_textSize = 0x7f070194;
    public static final int flight_summary_header_layout_horizontal_padding = 0x7f070195;
    public static final int flight_summary_header_layout_vertical_bottom_padding = 0x7f070196;
    public static final int flight_summary_header_layout_vertical_padding = 0x7f070197;
    /**
     * flight_summary_layout_horizontal_padding (0x7f070198) comes after the flight_summary_header_
     * entries because 'l' sorts after 'h'. flight_summary_tab_width at 0x7f07019a closes the
     * flight_ names.
     */
    public static final int flight_summary_layout_horizontal_padding = 0x7f070198;
    public static final int flight_summary_layout_vertical_padding = 0x7f070199;
    public static final int flight_summary_tab_width = 0x7f07019a;
    /**
     * get_boarding_pass_page_ spans 0x7f07019b to 0x7f07019f. The compare on 'general', 'line' and
     * 'spacing5' puts the flight_icon_ pair first because 'f' is lowest.
     */
    public static final int get_boarding_pass_page_flight_icon_height = 0x7f07019b;
    public static final int get_boarding_pass_page_flight_icon_width = 0x7f07019c;
    public static final int get_boarding_pass_page_general_horizontal_dotted_line_spacing10 = 0x7f07019d;
    public static final int get_boarding_pass_page_line_height = 0x7f07019e;
    public static final int get_boarding_pass_page_spacing5 = 0x7f07019f;
    /**
     * The health_questionnaire_ group runs 0x7f0701a0 to 0x7f0701aa. Within it,
     * errorMsg_top_margin precedes error_text_size because 'M' (0x4D) sorts below '_' (0x5F).
     */
    public static final int health_questionnaire_common_line_height = 0x7f0701a0;
    public static final int health_questionnaire_common_margin = 0x7f0701a1;
    public static final int health_questionnaire_errorMsg_top_margin = 0x7f0701a2;
    public static final int health_questionnaire_error_text_size = 0x7f0701a3;
    public static final int health_questionnaire_negative_top_margin = 0x7f0701a4;
    public static final int health_questionnaire_question_top_margin = 0x7f0701a5;
    public static final int health_questionnaire_ratio_group_height = 0x7f0701a6;
    public static final int health_questionnaire_ratio_text_margin_left = 0x7f0701a7;
    public static final int health_questionnaire_ratio_text_min_width = 0x7f0701a8;
    public static final int health_questionnaire_short_margin = 0x7f0701a9;
    public static final int health_questionnaire_text_size = 0x7f0701aa;
    /**
     * height_button (0x7f0701ab) and height_cta_btn (0x7f0701ac) sort before the highlight_ names
     * because 'e' in 'height' is lower than 'i' in 'highlight'.
     */
    public static final int height_button = 0x7f0701ab;
    public static final int height_cta_btn = 0x7f0701ac;
    /**
     * The highlight_alpha_material_ trio orders colored, dark, light, and the hint_ alpha names
     * follow at 0x7f0701b0. As elsewhere, dark comes before light by 'd' against 'l'.
     */
    public static final int highlight_alpha_material_colored = 0x7f0701ad;
    public static final int highlight_alpha_material_dark = 0x7f0701ae;
    public static final int highlight_alpha_material_light = 0x7f0701af;
    public static final int hint_alpha_material_dark = 0x7f0701b0;
    public static final int hint_alpha_material_light = 0x7f0701b1;
    public static final int hint_pressed_alpha_material_dark = 0x7f0701b2;
    public static final int hint_pressed_alpha_material_light = 0x7f0701b3;
    /**
     * Opens home_ at 0x7f0701b4 (entry 436). The group runs to home_zero_dp at 0x7f070204 (entry
     * 516), 81 identifiers in all.
     */
    public static final int home_booking_detail_bg_img_margin_top = 0x7f0701b4;
    public static final int home_booking_detail_flight_status_max_flightstatus = 0x7f0701b5;
    public static final int home_booking_detail_flight_status_max_gatenumber = 0x7f0701b6;
    public static final int home_booking_detail_flight_status_max_taminal = 0x7f0701b7;
    public static final int home_booking_detail_flight_status_textsize = 0x7f0701b8;
    public static final int home_booking_top_gradient_height = 0x7f0701b9;
    public static final int home_bottom_gradient_height = 0x7f0701ba;
    public static final int home_cta_button_height = 0x7f0701bb;
    public static final int home_cta_button_margin = 0x7f0701bc;
    public static final int home_cta_button_margin_bottom = 0x7f0701bd;
    public static final int home_featured_offer_arrow_down_iv_margin_top = 0x7f0701be;
    public static final int home_featured_offer_arrow_down_iv_padding_bottom = 0x7f0701bf;
    public static final int home_featured_offer_origin_city_margin_start = 0x7f0701c0;
    public static final int home_featured_offer_title_margin_top = 0x7f0701c1;
    /**
     * home_gone_margin (0x7f0701c2) and payment_gone_margin (0x7f070495) are separate identifiers.
     * Changing which one a layout uses changes which stored value it gets.
     */
    public static final int home_gone_margin = 0x7f0701c2;
    public static final int home_introduction_btn_margin_top = 0x7f0701c3;
    public static final int home_introduction_btn_text_padding_start_and_end = 0x7f0701c4;
    public static final int home_introduction_confirm_btn_height = 0x7f0701c5;
    public static final int home_introduction_confirm_btn_width = 0x7f0701c6;
    public static final int home_introduction_dot_size = 0x7f0701c7;
    public static final int home_introduction_indicator_margin_top = 0x7f0701c8;
    public static final int home_introduction_top_bottom_margin = 0x7f0701c9;
    /**
     * home_margin sorts before home_margin_narrow and home_margin_wide because it is their prefix,
     * and those two order by 'n' before 'w'. That gives 0x7f0701ca, 0x7f0701cb and 0x7f0701cc.
     */
    public static final int home_margin = 0x7f0701ca;
    public static final int home_margin_narrow = 0x7f0701cb;
    public static final int home_margin_wide = 0x7f0701cc;
    public static final int home_mmb_content_margin_bottom = 0x7f0701cd;
    public static final int home_mmb_content_margin_bottom_wide = 0x7f0701ce;
    public static final int home_mmb_content_margin_top = 0x7f0701cf;
    public static final int home_mmb_error_margin_top = 0x7f0701d0;
    public static final int home_mmb_loading_margin_left = 0x7f0701d1;
    public static final int home_mmb_loading_margin_right = 0x7f0701d2;
    public static final int home_news_item_card_bottom_margin = 0x7f0701d3;
    public static final int home_news_item_card_bottom_padding = 0x7f0701d4;
    public static final int home_news_item_card_corner_radius = 0x7f0701d5;
    public static final int home_news_item_card_elevation = 0x7f0701d6;
    public static final int home_news_item_card_top_margin = 0x7f0701d7;
    public static final int home_news_item_description_has_title_margin_top = 0x7f0701d8;
    public static final int home_news_item_description_no_title_margin_top = 0x7f0701d9;
    public static final int home_news_item_description_text_size = 0x7f0701da;
    public static final int home_news_item_img_height = 0x7f0701db;
    public static final int home_news_item_loading_bottom_margin = 0x7f0701dc;
    public static final int home_news_item_title_margin_top = 0x7f0701dd;
    public static final int home_news_item_title_text_size = 0x7f0701de;
    public static final int home_news_layout_bottom_margin = 0x7f0701df;
    public static final int home_news_loading_item_height = 0x7f0701e0;
    public static final int home_news_section_title_text_size = 0x7f0701e1;
    public static final int home_no_booking_top_gradient_height = 0x7f0701e2;
    public static final int home_offer_list_item_cabin_margin_top = 0x7f0701e3;
    public static final int home_offer_list_item_cabin_tv_height = 0x7f0701e4;
    public static final int home_offer_list_item_cardview_corner_radius = 0x7f0701e5;
    public static final int home_offer_list_item_cardview_item_margin_left_right = 0x7f0701e6;
    public static final int home_offer_list_item_cardview_margin_left_right = 0x7f0701e7;
    public static final int home_offer_list_item_cardview_margin_top_bottom = 0x7f0701e8;
    public static final int home_offer_list_item_cardview_width = 0x7f0701e9;
    public static final int home_offer_list_item_city_select_drawable_padding = 0x7f0701ea;
    public static final int home_offer_list_item_city_select_padding_start = 0x7f0701eb;
    public static final int home_offer_list_item_currency_tv_height = 0x7f0701ec;
    public static final int home_offer_list_item_currency_tv_margin_top = 0x7f0701ed;
    public static final int home_offer_list_item_dest_margin_top = 0x7f0701ee;
    public static final int home_offer_list_item_dest_tv_height = 0x7f0701ef;
    public static final int home_offer_list_item_from_tv_height = 0x7f0701f0;
    public static final int home_offer_list_item_from_tv_margin_top = 0x7f0701f1;
    public static final int home_offer_list_item_image_height = 0x7f0701f2;
    public static final int home_offer_list_item_margin_left_right = 0x7f0701f3;
    public static final int home_offer_list_item_origin_constraint_margin_top = 0x7f0701f4;
    public static final int home_offer_list_item_place_holder_margin_bottom = 0x7f0701f5;
    public static final int home_offer_list_recycler_view_margin_left = 0x7f0701f6;
    public static final int home_offer_list_recycler_view_margin_right = 0x7f0701f7;
    public static final int home_offer_loading_fail_margin_top = 0x7f0701f8;
    public static final int home_offer_loading_item_height = 0x7f0701f9;
    public static final int home_offer_loading_item_lottie_margin_end = 0x7f0701fa;
    public static final int home_offer_loading_item_width = 0x7f0701fb;
    public static final int home_offer_loading_padding = 0x7f0701fc;
    public static final int home_screen_header_bell_width_height = 0x7f0701fd;
    public static final int home_screen_header_height = 0x7f0701fe;
    public static final int home_screen_header_unread_tv_height = 0x7f0701ff;
    public static final int home_screen_header_unread_tv_margin_right = 0x7f070200;
    public static final int home_screen_header_unread_tv_margin_top = 0x7f070201;
    public static final int home_screen_header_unread_tv_width = 0x7f070202;
    public static final int home_screen_promotion_banner_item_margin = 0x7f070203;
    /**
     * home_zero_dp at 0x7f070204 is distinct from payment_zero_dp (0x7f0704d9), dp_0 (0x7f070142)
     * and margin_0 (0x7f07024b). Nothing here makes these names share a value.
     */
    public static final int home_zero_dp = 0x7f070204;
    /**
     * Begins ibe_fs_ at 0x7f070205. Its margin_ names order as bare margin, then _bottom, _left,
     * _right, _top, because the bare name is the prefix of the others.
     */
    public static final int ibe_fs_align_icon_margin_right = 0x7f070205;
    public static final int ibe_fs_content_text_size = 0x7f070206;
    public static final int ibe_fs_fare_content_margin = 0x7f070207;
    public static final int ibe_fs_icon_size = 0x7f070208;
    public static final int ibe_fs_margin = 0x7f070209;
    public static final int ibe_fs_margin_bottom = 0x7f07020a;
    public static final int ibe_fs_margin_left = 0x7f07020b;
    public static final int ibe_fs_margin_right = 0x7f07020c;
    public static final int ibe_fs_margin_top = 0x7f07020d;
    public static final int ibe_fs_padding = 0x7f07020e;
    public static final int ibe_fs_remark_icon_size = 0x7f07020f;
    public static final int ibe_fs_remark_vertical_margin = 0x7f070210;
    public static final int ibe_fs_title_text_size = 0x7f070211;
    public static final int ibe_fs_total_fare_margin = 0x7f070212;
    public static final int info_icon_padding = 0x7f070213;
    /**
     * input_fields_ spans 0x7f070214 to 0x7f07021d. error_msg_layout_height precedes
     * error_text_size because 'm' sorts below 't' after the shared 'error_'.
     */
    public static final int input_fields_error_msg_layout_height = 0x7f070214;
    public static final int input_fields_error_msg_text_left_margin = 0x7f070215;
    public static final int input_fields_error_text_size = 0x7f070216;
    public static final int input_fields_height = 0x7f070217;
    public static final int input_fields_hint_text_size = 0x7f070218;
    public static final int input_fields_margin_top = 0x7f070219;
    public static final int input_fields_no_error_text_size = 0x7f07021a;
    public static final int input_fields_padding = 0x7f07021b;
    public static final int input_fields_title_bottom_margin = 0x7f07021c;
    public static final int input_fields_title_text_size = 0x7f07021d;
    /**
     * Leads the item_flight_selection_list_card_ group even though 'OD' might look like it belongs
     * after 'currency'. Uppercase 'O' is 0x4F, below lowercase 'c' at 0x63, so this takes
     * 0x7f07021e and the currency entry 0x7f07021f.
     */
    public static final int item_flight_selection_list_card_OD_text_size = 0x7f07021e;
    public static final int item_flight_selection_list_card_currency_text_size = 0x7f07021f;
    public static final int item_flight_selection_list_card_flight_num_text_size = 0x7f070220;
    public static final int item_flight_selection_list_card_left_margin = 0x7f070221;
    public static final int item_flight_selection_list_card_left_padding = 0x7f070222;
    public static final int item_flight_selection_list_card_top_margin = 0x7f070223;
    public static final int item_flight_selection_list_card_top_padding = 0x7f070224;
    /**
     * item_ndc_flight_selection_list_card_left_margin at 0x7f070225 follows every item_flight_
     * name because 'n' sorts after 'f'. It is a distinct identifier from
     * item_flight_selection_list_card_left_margin at 0x7f070221.
     */
    public static final int item_ndc_flight_selection_list_card_left_margin = 0x7f070225;
    /**
     * The three item_touch_helper_ entries run 0x7f070226 to 0x7f070228. swipe_escape_max_velocity
     * sorts before swipe_escape_velocity because 'm' sorts below 'v'.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070226;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070227;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f070228;
    /**
     * kr_consent_ spans 0x7f070229 to 0x7f070230, eight identifiers. The content_ pair sorts ahead
     * of the margin_ quartet by 'c' against 'm'.
     */
    public static final int kr_consent_content_line_spacing = 0x7f070229;
    public static final int kr_consent_content_text_size = 0x7f07022a;
    public static final int kr_consent_margin_bottom = 0x7f07022b;
    public static final int kr_consent_margin_left = 0x7f07022c;
    public static final int kr_consent_margin_right = 0x7f07022d;
    public static final int kr_consent_margin_top = 0x7f07022e;
    public static final int kr_consent_padding = 0x7f07022f;
    public static final int kr_consent_title_text_size = 0x7f070230;
    public static final int lion_rock_card_height = 0x7f070231;
    public static final int lion_rock_card_height_with_margin = 0x7f070232;
    /**
     * list_item_spacing (0x7f070233) precedes list_item_spacing_half (0x7f070234) as its prefix.
     * The word 'half' sets no value; it only names the second entry.
     */
    public static final int list_item_spacing = 0x7f070233;
    public static final int list_item_spacing_half = 0x7f070234;
    /**
     * Starts the loading_ names at 0x7f070235. The loading_fail_view_ block sorts between
     * loading_circle_width and loading_icon_size because 'f' falls between 'c' and 'i'.
     */
    public static final int loading_circle_width = 0x7f070235;
    public static final int loading_fail_view_btn_height = 0x7f070236;
    public static final int loading_fail_view_btn_margin_top = 0x7f070237;
    public static final int loading_fail_view_btn_width = 0x7f070238;
    public static final int loading_fail_view_description_margin_top = 0x7f070239;
    public static final int loading_fail_view_icon_size = 0x7f07023a;
    public static final int loading_fail_view_image_margin_top = 0x7f07023b;
    public static final int loading_fail_view_left_right_margin = 0x7f07023c;
    public static final int loading_fail_view_max_width = 0x7f07023d;
    public static final int loading_fail_view_padding_bottom = 0x7f07023e;
    public static final int loading_fail_view_title_margin_top = 0x7f07023f;
    public static final int loading_icon_size = 0x7f070240;
    public static final int loading_margin_between_circle_and_text = 0x7f070241;
    public static final int loading_text = 0x7f070242;
    /**
     * lounge_pass_claim_select_pax_list_max_height and lounge_pass_method_text_16 come before
     * lounge_passes_ because 'lounge_pass_' and 'lounge_passe' part at '_' (0x5F) against 'e'
     * (0x65).
     */
    public static final int lounge_pass_claim_select_pax_list_max_height = 0x7f070243;
    public static final int lounge_pass_method_text_16 = 0x7f070244;
    public static final int lounge_passes_non_shareable_blank = 0x7f070245;
    public static final int lounge_passes_shareable_blank = 0x7f070246;
    /**
     * manage_booking_ has four identifiers, 0x7f070247 to 0x7f07024a, ordered between, bottom,
     * horizontal, top.
     */
    public static final int manage_booking_between_margin = 0x7f070247;
    public static final int manage_booking_bottom_margin = 0x7f070248;
    public static final int manage_booking_horizontal_margin = 0x7f070249;
    public static final int manage_booking_top_margin = 0x7f07024a;
    /**
     * margin_0 opens the margin_ run at 0x7f07024b (entry 587). The run holds 32 entries and ends
     * with margin_90 at 0x7f07026a, since 0x26a - 0x24b + 1 = 32.
     */
    public static final int margin_0 = 0x7f07024b;
    public static final int margin_1 = 0x7f07024c;
    /**
     * margin_10 comes right after margin_1 and well before margin_2, because the names are
     * compared one character at a time, not as numbers. Anyone looking for margin_2 will find it
     * at 0x7f070253, after margin_16.
     */
    public static final int margin_10 = 0x7f07024d;
    public static final int margin_12 = 0x7f07024e;
    public static final int margin_13 = 0x7f07024f;
    public static final int margin_14 = 0x7f070250;
    public static final int margin_15 = 0x7f070251;
    public static final int margin_16 = 0x7f070252;
    public static final int margin_2 = 0x7f070253;
    public static final int margin_20 = 0x7f070254;
    public static final int margin_24 = 0x7f070255;
    public static final int margin_28 = 0x7f070256;
    public static final int margin_3 = 0x7f070257;
    public static final int margin_32 = 0x7f070258;
    public static final int margin_4 = 0x7f070259;
    public static final int margin_40 = 0x7f07025a;
    public static final int margin_44 = 0x7f07025b;
    public static final int margin_46 = 0x7f07025c;
    public static final int margin_48 = 0x7f07025d;
    /**
     * Lands between margin_48 and margin_50. margin_5 and margin_50 share '5', and the shorter
     * name wins, so margin_5 is 0x7f07025e and margin_50 is 0x7f07025f.
     */
    public static final int margin_5 = 0x7f07025e;
    public static final int margin_50 = 0x7f07025f;
    public static final int margin_56 = 0x7f070260;
    public static final int margin_58 = 0x7f070261;
    public static final int margin_6 = 0x7f070262;
    public static final int margin_60 = 0x7f070263;
    public static final int margin_68 = 0x7f070264;
    public static final int margin_7 = 0x7f070265;
    public static final int margin_72 = 0x7f070266;
    public static final int margin_8 = 0x7f070267;
    public static final int margin_80 = 0x7f070268;
    public static final int margin_9 = 0x7f070269;
    public static final int margin_90 = 0x7f07026a;
    /**
     * margin_cx_button and margin_left_cta_more_info_btn follow margin_90 because digits (0x30 to
     * 0x39) sort below lowercase letters. They take 0x7f07026b and 0x7f07026c.
     */
    public static final int margin_cx_button = 0x7f07026b;
    public static final int margin_left_cta_more_info_btn = 0x7f07026c;
    /**
     * material_emphasis_disabled, _high_type and _medium run 0x7f07026d to 0x7f07026f. The next
     * two names share material_text_view_test_line_height, and the bare form precedes _override.
     */
    public static final int material_emphasis_disabled = 0x7f07026d;
    public static final int material_emphasis_high_type = 0x7f07026e;
    public static final int material_emphasis_medium = 0x7f07026f;
    public static final int material_text_view_test_line_height = 0x7f070270;
    public static final int material_text_view_test_line_height_override = 0x7f070271;
    /**
     * Begins mbp_ at 0x7f070272 (entry 626). It holds 50 identifiers through
     * mbp_main_page_passenger_list_card_little_title_text_size at 0x7f0702a3.
     */
    public static final int mbp_empty_view_margin_horizontal = 0x7f070272;
    public static final int mbp_empty_view_margin_top = 0x7f070273;
    public static final int mbp_empty_view_text_size = 0x7f070274;
    public static final int mbp_info_msg_page_item_content_size = 0x7f070275;
    public static final int mbp_info_msg_page_item_content_top_margin = 0x7f070276;
    public static final int mbp_info_msg_page_item_divider_top_margin = 0x7f070277;
    public static final int mbp_info_msg_page_item_horizontal_padding = 0x7f070278;
    public static final int mbp_info_msg_page_item_title_size = 0x7f070279;
    public static final int mbp_info_msg_page_item_top_padding = 0x7f07027a;
    public static final int mbp_list_item_dash_divider_padding_horizontal = 0x7f07027b;
    public static final int mbp_list_item_day_height = 0x7f07027c;
    public static final int mbp_list_item_day_text_size = 0x7f07027d;
    public static final int mbp_list_item_day_width = 0x7f07027e;
    public static final int mbp_list_item_detail_date_layout_margin_top = 0x7f07027f;
    public static final int mbp_list_item_detail_flight_code_layout_margin_top = 0x7f070280;
    public static final int mbp_list_item_detail_flight_layout_code_text_size_big = 0x7f070281;
    public static final int mbp_list_item_detail_flight_num_margin_right = 0x7f070282;
    public static final int mbp_list_item_detail_layout_margin_horizontal = 0x7f070283;
    public static final int mbp_list_item_detail_layout_margin_top = 0x7f070284;
    public static final int mbp_list_item_detail_layout_padding = 0x7f070285;
    public static final int mbp_list_item_detail_logo_margin_top = 0x7f070286;
    public static final int mbp_list_item_detail_passenger_layout_margin_top = 0x7f070287;
    public static final int mbp_list_item_detail_qr_bn_text_size = 0x7f070288;
    public static final int mbp_list_item_detail_qr_layout_margin_bottom = 0x7f070289;
    public static final int mbp_list_item_detail_qr_layout_margin_top = 0x7f07028a;
    public static final int mbp_list_item_detail_qr_margin_top = 0x7f07028b;
    public static final int mbp_list_item_detail_qr_title_min_width = 0x7f07028c;
    public static final int mbp_list_item_detail_qr_view_height = 0x7f07028d;
    public static final int mbp_list_item_detail_qr_view_width = 0x7f07028e;
    public static final int mbp_list_item_flight_code_small = 0x7f07028f;
    public static final int mbp_list_item_flight_layout_padding_horizontal = 0x7f070290;
    public static final int mbp_list_item_flight_num_margin_right = 0x7f070291;
    public static final int mbp_list_item_flight_num_text_size = 0x7f070292;
    public static final int mbp_list_item_min_height = 0x7f070293;
    public static final int mbp_list_item_month_height = 0x7f070294;
    public static final int mbp_list_item_month_width = 0x7f070295;
    /**
     * Spelled moth, this name sorts after the month_ entries because 'mon' and 'mot' part at 'n'
     * (0x6E) against 't' (0x74). It is 0x7f070296, one past mbp_list_item_month_width at
     * 0x7f070295.
     */
    public static final int mbp_list_item_moth_text_size = 0x7f070296;
    public static final int mbp_list_item_padding_horizontal = 0x7f070297;
    public static final int mbp_list_item_padding_top = 0x7f070298;
    public static final int mbp_list_item_refresh_layout_button_padding_horizontal = 0x7f070299;
    public static final int mbp_list_item_refresh_layout_button_padding_vertical = 0x7f07029a;
    public static final int mbp_list_item_refresh_layout_button_text_size = 0x7f07029b;
    public static final int mbp_list_item_refresh_layout_last_update_time_content_text_size = 0x7f07029c;
    public static final int mbp_list_item_refresh_layout_last_update_time_text_size = 0x7f07029d;
    public static final int mbp_list_item_refresh_layout_padding_horizontal = 0x7f07029e;
    public static final int mbp_list_item_refresh_layout_padding_vertical = 0x7f07029f;
    public static final int mbp_list_padding_horizontal = 0x7f0702a0;
    public static final int mbp_list_padding_vertical = 0x7f0702a1;
    public static final int mbp_main_page_passenger_list_card_little_content_text_size = 0x7f0702a2;
    public static final int mbp_main_page_passenger_list_card_little_title_text_size = 0x7f0702a3;
    /**
     * Opens meal_pre_select_ at 0x7f0702a4. The meal_selection_ names follow at 0x7f0702b2 because
     * 'p' sorts before 's'.
     */
    public static final int meal_pre_select_button_height = 0x7f0702a4;
    public static final int meal_pre_select_error_view_bottom_margin = 0x7f0702a5;
    public static final int meal_pre_select_horizontal_padding = 0x7f0702a6;
    public static final int meal_pre_select_icon_size = 0x7f0702a7;
    public static final int meal_pre_select_linespacing = 0x7f0702a8;
    public static final int meal_pre_select_margin = 0x7f0702a9;
    /**
     * meal_pre_select_margin_10 (0x7f0702aa) precedes meal_pre_select_margin_8 (0x7f0702ab)
     * because '1' sorts below '8'. Code that expects the smaller number first would have the order
     * wrong.
     */
    public static final int meal_pre_select_margin_10 = 0x7f0702aa;
    public static final int meal_pre_select_margin_8 = 0x7f0702ab;
    public static final int meal_pre_select_terms_condition_icon_size = 0x7f0702ac;
    /**
     * meal_pre_select_text_12 through _18 run 0x7f0702ad to 0x7f0702b0. All four start with '1',
     * so the order here does match the numbers in the names.
     */
    public static final int meal_pre_select_text_12 = 0x7f0702ad;
    public static final int meal_pre_select_text_14 = 0x7f0702ae;
    public static final int meal_pre_select_text_16 = 0x7f0702af;
    public static final int meal_pre_select_text_18 = 0x7f0702b0;
    public static final int meal_pre_select_vertical_padding = 0x7f0702b1;
    public static final int meal_selection_horizontal_padding = 0x7f0702b2;
    public static final int meal_selection_item_padding = 0x7f0702b3;
    public static final int meal_selection_item_separator_thick = 0x7f0702b4;
    public static final int meal_selection_item_separator_thin = 0x7f0702b5;
    public static final int meal_selection_meal_description_textSize = 0x7f0702b6;
    public static final int meal_selection_meal_title_textSize = 0x7f0702b7;
    public static final int meal_selection_select_title_textSize = 0x7f0702b8;
    public static final int meal_selection_vertical_padding = 0x7f0702b9;
    /**
     * member_profile_margin at 0x7f0702ba precedes every membership_ name because 'member_' and
     * 'members' part at '_' (0x5F) against 's' (0x73).
     */
    public static final int member_profile_margin = 0x7f0702ba;
    /**
     * membership_card_0 opens the membership_card_ group at 0x7f0702bb because the digit '0' sorts
     * below every letter. The group runs 43 identifiers to membership_card_weight_top at
     * 0x7f0702e5.
     */
    public static final int membership_card_0 = 0x7f0702bb;
    public static final int membership_card_banner_padding_right = 0x7f0702bc;
    public static final int membership_card_button_cx_weight_and_height = 0x7f0702bd;
    public static final int membership_card_button_more_weight_and_height = 0x7f0702be;
    public static final int membership_card_close_btn_margin_top = 0x7f0702bf;
    public static final int membership_card_close_btn_size = 0x7f0702c0;
    public static final int membership_card_cxlogo_margin_right = 0x7f0702c1;
    public static final int membership_card_cxlogo_margin_top = 0x7f0702c2;
    public static final int membership_card_cxlogo_width_and_height = 0x7f0702c3;
    public static final int membership_card_detail_content_margin = 0x7f0702c4;
    public static final int membership_card_detail_content_vertical_margin = 0x7f0702c5;
    public static final int membership_card_detail_content_width = 0x7f0702c6;
    public static final int membership_card_elevation = 0x7f0702c7;
    public static final int membership_card_field_textsize = 0x7f0702c8;
    public static final int membership_card_fieldname_margin_left = 0x7f0702c9;
    public static final int membership_card_fieldname_margin_top = 0x7f0702ca;
    public static final int membership_card_fieldname_textsize = 0x7f0702cb;
    public static final int membership_card_height = 0x7f0702cc;
    public static final int membership_card_logos_on_banner_height = 0x7f0702cd;
    public static final int membership_card_logos_on_banner_margin_bottom = 0x7f0702ce;
    public static final int membership_card_logos_on_banner_margin_end = 0x7f0702cf;
    public static final int membership_card_logos_on_banner_width = 0x7f0702d0;
    public static final int membership_card_margin_1 = 0x7f0702d1;
    public static final int membership_card_margin_bottom = 0x7f0702d2;
    public static final int membership_card_margin_horizontal = 0x7f0702d3;
    public static final int membership_card_margin_top = 0x7f0702d4;
    public static final int membership_card_max_width = 0x7f0702d5;
    public static final int membership_card_mpc_margin_left = 0x7f0702d6;
    public static final int membership_card_mpc_margin_top = 0x7f0702d7;
    public static final int membership_card_mpc_textsize = 0x7f0702d8;
    public static final int membership_card_name_margin_left = 0x7f0702d9;
    public static final int membership_card_name_margin_right = 0x7f0702da;
    public static final int membership_card_name_margin_top = 0x7f0702db;
    public static final int membership_card_name_min_textsize = 0x7f0702dc;
    public static final int membership_card_name_textsize = 0x7f0702dd;
    public static final int membership_card_qrcode_margin_bottom = 0x7f0702de;
    public static final int membership_card_qrcode_padding = 0x7f0702df;
    public static final int membership_card_qrcode_width_and_height = 0x7f0702e0;
    public static final int membership_card_small_buttons_margin_4 = 0x7f0702e1;
    public static final int membership_card_small_buttons_margin_8 = 0x7f0702e2;
    /**
     * membership_card_weight_bottom, _middle and _top take 0x7f0702e3 to 0x7f0702e5 in letter
     * order. That only happens to match bottom-to-top because 'b' sorts below 'm' and 'm' below
     * 't'.
     */
    public static final int membership_card_weight_bottom = 0x7f0702e3;
    public static final int membership_card_weight_middle = 0x7f0702e4;
    public static final int membership_card_weight_top = 0x7f0702e5;
    /**
     * Opens message_center_ at 0x7f0702e6. It holds 38 identifiers up to
     * message_center_travel_title_margin at 0x7f07030b.
     */
    public static final int message_center_back_icon_margin_left = 0x7f0702e6;
    public static final int message_center_back_icon_width_and_height = 0x7f0702e7;
    public static final int message_center_header_divider_height = 0x7f0702e8;
    public static final int message_center_header_height = 0x7f0702e9;
    public static final int message_center_header_title_margin_left_right = 0x7f0702ea;
    public static final int message_center_header_title_margin_top = 0x7f0702eb;
    public static final int message_center_notification_arrow_grid_width = 0x7f0702ec;
    public static final int message_center_notification_arrow_height = 0x7f0702ed;
    public static final int message_center_notification_arrow_margin_left = 0x7f0702ee;
    public static final int message_center_notification_arrow_margin_right = 0x7f0702ef;
    public static final int message_center_notification_arrow_width = 0x7f0702f0;
    public static final int message_center_notification_detail_page_timestamp_margin_bottom = 0x7f0702f1;
    public static final int message_center_notification_hub_display_height = 0x7f0702f2;
    public static final int message_center_notification_hub_margin_top = 0x7f0702f3;
    public static final int message_center_notification_icon_height = 0x7f0702f4;
    public static final int message_center_notification_icon_margin_left = 0x7f0702f5;
    public static final int message_center_notification_icon_margin_top = 0x7f0702f6;
    public static final int message_center_notification_icon_width = 0x7f0702f7;
    public static final int message_center_notification_message_content_margin_left = 0x7f0702f8;
    public static final int message_center_notification_message_content_margin_right = 0x7f0702f9;
    public static final int message_center_notification_message_content_padding_bottom = 0x7f0702fa;
    public static final int message_center_notification_message_content_padding_top = 0x7f0702fb;
    public static final int message_center_notification_message_content_text_size = 0x7f0702fc;
    public static final int message_center_notification_message_content_width = 0x7f0702fd;
    public static final int message_center_notification_message_timestamp_text_size = 0x7f0702fe;
    public static final int message_center_notification_no_message_content_margin_bottom = 0x7f0702ff;
    public static final int message_center_notification_no_message_content_text_size = 0x7f070300;
    public static final int message_center_notification_no_message_icon_height = 0x7f070301;
    public static final int message_center_notification_no_message_icon_margin_bottom = 0x7f070302;
    public static final int message_center_notification_no_message_icon_width = 0x7f070303;
    public static final int message_center_notification_no_message_layout_height = 0x7f070304;
    public static final int message_center_notification_no_message_padding_top = 0x7f070305;
    public static final int message_center_notification_timestamp_layout_padding_bottom = 0x7f070306;
    public static final int message_center_notification_timestamp_layout_padding_top = 0x7f070307;
    public static final int message_center_notification_timestamp_text_size = 0x7f070308;
    public static final int message_center_tab_layout_height = 0x7f070309;
    public static final int message_center_travel_margin_top = 0x7f07030a;
    public static final int message_center_travel_title_margin = 0x7f07030b;
    /**
     * mid_tier_benefit_ begins at 0x7f07030c. Its alert_, card_, second_third_card_, ticket_view_
     * and ticketview_ names follow in character order.
     */
    public static final int mid_tier_benefit_alert_height = 0x7f07030c;
    public static final int mid_tier_benefit_alert_icon_margin_left = 0x7f07030d;
    public static final int mid_tier_benefit_alert_icon_margin_top = 0x7f07030e;
    public static final int mid_tier_benefit_alert_icon_width = 0x7f07030f;
    /**
     * mid_tier_benefit_alert_textView is the prefix of the two names after it, so it comes first
     * at 0x7f070310. Then _margin_Top (0x7f070311) precedes _margin_left (0x7f070312) because
     * uppercase 'T' (0x54) sorts below lowercase 'l' (0x6C).
     */
    public static final int mid_tier_benefit_alert_textView = 0x7f070310;
    public static final int mid_tier_benefit_alert_textView_margin_Top = 0x7f070311;
    public static final int mid_tier_benefit_alert_textView_margin_left = 0x7f070312;
    public static final int mid_tier_benefit_card_height = 0x7f070313;
    public static final int mid_tier_benefit_card_margin = 0x7f070314;
    public static final int mid_tier_benefit_second_third_card_margin_top = 0x7f070315;
    public static final int mid_tier_benefit_ticket_view_body_link_margin_top = 0x7f070316;
    public static final int mid_tier_benefit_ticket_view_icon_margin_left = 0x7f070317;
    public static final int mid_tier_benefit_ticket_view_link_margin_bottom = 0x7f070318;
    public static final int mid_tier_benefit_ticket_view_margin_left = 0x7f070319;
    public static final int mid_tier_benefit_ticket_view_margin_right = 0x7f07031a;
    public static final int mid_tier_benefit_ticket_view_radius = 0x7f07031b;
    public static final int mid_tier_benefit_ticket_view_text_body_link = 0x7f07031c;
    public static final int mid_tier_benefit_ticket_view_text_margin_left = 0x7f07031d;
    public static final int mid_tier_benefit_ticket_view_text_title = 0x7f07031e;
    public static final int mid_tier_benefit_ticket_view_title_margin_top = 0x7f07031f;
    /**
     * mid_tier_benefit_ticketview_evelation at 0x7f070320 follows every ticket_view_ entry because
     * 'ticket_' and 'ticketv' part at '_' against 'v'. It is referenced by this exact spelling.
     */
    public static final int mid_tier_benefit_ticketview_evelation = 0x7f070320;
    /**
     * Starts the mmb_ names at 0x7f070321. They run 93 identifiers through
     * mmb_seat_preference_v2_list_item_text_size at 0x7f07037d, grouped into the
     * baggage_sub_page_, hub_, rearrange_, seat_map_ and seat_preference_ blocks.
     */
    public static final int mmb_baggage_sub_page_air_counter_adds_cells_margin_top = 0x7f070321;
    public static final int mmb_baggage_sub_page_air_counter_adds_padding_bottom = 0x7f070322;
    public static final int mmb_baggage_sub_page_air_counter_adds_padding_left = 0x7f070323;
    public static final int mmb_baggage_sub_page_air_counter_adds_padding_right = 0x7f070324;
    public static final int mmb_baggage_sub_page_air_counter_adds_padding_top = 0x7f070325;
    public static final int mmb_baggage_sub_page_air_counter_adds_text_size = 0x7f070326;
    public static final int mmb_baggage_sub_page_card_gap = 0x7f070327;
    public static final int mmb_baggage_sub_page_counter_closing_time_counter_not_hkg_margin_top = 0x7f070328;
    public static final int mmb_baggage_sub_page_counter_closing_time_counter_not_hkg_padding_left = 0x7f070329;
    public static final int mmb_baggage_sub_page_counter_closing_time_counter_not_hkg_padding_right = 0x7f07032a;
    public static final int mmb_baggage_sub_page_counter_closing_time_gate_not_hkg_padding_left = 0x7f07032b;
    public static final int mmb_baggage_sub_page_counter_closing_time_gate_not_hkg_padding_right = 0x7f07032c;
    public static final int mmb_baggage_sub_page_counter_closing_time_gate_not_hkg_text_size = 0x7f07032d;
    public static final int mmb_baggage_sub_page_counter_closing_time_msg_hkg_padding_left = 0x7f07032e;
    public static final int mmb_baggage_sub_page_counter_closing_time_msg_hkg_padding_right = 0x7f07032f;
    public static final int mmb_baggage_sub_page_counter_closing_time_padding_bottom = 0x7f070330;
    public static final int mmb_baggage_sub_page_counter_closing_time_padding_top = 0x7f070331;
    public static final int mmb_baggage_sub_page_counter_closing_time_time_hkg_padding_bottom = 0x7f070332;
    public static final int mmb_baggage_sub_page_counter_closing_time_time_hkg_padding_left = 0x7f070333;
    public static final int mmb_baggage_sub_page_counter_closing_time_time_hkg_padding_right = 0x7f070334;
    public static final int mmb_baggage_sub_page_counter_closing_time_time_hkg_padding_top = 0x7f070335;
    public static final int mmb_baggage_sub_page_counter_closing_time_time_hkg_text_size = 0x7f070336;
    public static final int mmb_baggage_sub_page_counter_closing_time_title_hkg_padding_left = 0x7f070337;
    public static final int mmb_baggage_sub_page_counter_closing_time_title_hkg_padding_right = 0x7f070338;
    public static final int mmb_baggage_sub_page_free_baggage_allowance_margin_top = 0x7f070339;
    public static final int mmb_baggage_sub_page_free_baggage_allowance_padding = 0x7f07033a;
    public static final int mmb_baggage_sub_page_free_baggage_allowance_title_text_title = 0x7f07033b;
    public static final int mmb_baggage_sub_page_gap_padding_left = 0x7f07033c;
    public static final int mmb_baggage_sub_page_gap_padding_right = 0x7f07033d;
    public static final int mmb_baggage_sub_page_no_baggage_msg_margin_top = 0x7f07033e;
    public static final int mmb_baggage_sub_page_no_baggage_padding = 0x7f07033f;
    public static final int mmb_baggage_sub_page_no_baggage_title_text_size = 0x7f070340;
    public static final int mmb_baggage_sub_page_normal_text_size = 0x7f070341;
    public static final int mmb_baggage_sub_page_padding_bottom = 0x7f070342;
    public static final int mmb_baggage_sub_page_padding_left = 0x7f070343;
    public static final int mmb_baggage_sub_page_padding_right = 0x7f070344;
    public static final int mmb_baggage_sub_page_padding_top = 0x7f070345;
    public static final int mmb_hub_accompany_intant_tv_textSize = 0x7f070346;
    public static final int mmb_hub_class_font_size = 0x7f070347;
    public static final int mmb_hub_departure_time_font_size = 0x7f070348;
    public static final int mmb_hub_horizontal_padding = 0x7f070349;
    public static final int mmb_hub_infant_tv_textSize = 0x7f07034a;
    public static final int mmb_hub_item_padding = 0x7f07034b;
    public static final int mmb_hub_origin_and_destination_textsize = 0x7f07034c;
    public static final int mmb_hub_origin_font_size = 0x7f07034d;
    public static final int mmb_hub_passenger_item_content = 0x7f07034e;
    public static final int mmb_hub_passenger_item_title = 0x7f07034f;
    public static final int mmb_hub_passenger_item_title_margin_bottom = 0x7f070350;
    public static final int mmb_hub_passenger_tv_textSize = 0x7f070351;
    public static final int mmb_hub_segment_selector_height = 0x7f070352;
    public static final int mmb_hub_segment_status_textsize = 0x7f070353;
    /**
     * mmb_hub_shadow_height (0x7f070354) is separate from shadow_height (0x7f07054f) and
     * retrieve_booking_shadow_height (0x7f070518). Each lookup returns its own stored size.
     */
    public static final int mmb_hub_shadow_height = 0x7f070354;
    public static final int mmb_hub_time_and_flight_number_textsize = 0x7f070355;
    public static final int mmb_hub_vertical_padding = 0x7f070356;
    public static final int mmb_rearrange_cabin_class_padding_vertical = 0x7f070357;
    public static final int mmb_rearrange_divider_height = 0x7f070358;
    public static final int mmb_rearrange_header_height = 0x7f070359;
    public static final int mmb_rearrange_icon_height = 0x7f07035a;
    public static final int mmb_rearrange_icon_width = 0x7f07035b;
    public static final int mmb_rearrange_instruction_margin_bottom = 0x7f07035c;
    public static final int mmb_rearrange_instruction_margin_left_right = 0x7f07035d;
    public static final int mmb_rearrange_instruction_margin_top = 0x7f07035e;
    public static final int mmb_rearrange_instruction_text_size = 0x7f07035f;
    public static final int mmb_rearrange_od_dot_size = 0x7f070360;
    public static final int mmb_rearrange_transport_line_height = 0x7f070361;
    public static final int mmb_rearrange_transport_line_margin_top = 0x7f070362;
    public static final int mmb_seat_map_legend_key_layout_close_button_height = 0x7f070363;
    public static final int mmb_seat_map_legend_key_layout_close_button_margin_top = 0x7f070364;
    public static final int mmb_seat_map_legend_key_layout_close_button_text_size = 0x7f070365;
    public static final int mmb_seat_map_legend_key_layout_horizontal_padding = 0x7f070366;
    public static final int mmb_seat_map_legend_key_layout_key_icon_layout_padding_bottom = 0x7f070367;
    public static final int mmb_seat_map_legend_key_layout_key_icon_layout_padding_top = 0x7f070368;
    public static final int mmb_seat_map_legend_key_layout_key_text_horizontal_padding = 0x7f070369;
    public static final int mmb_seat_map_legend_key_layout_key_text_layout_margin_top = 0x7f07036a;
    public static final int mmb_seat_map_legend_key_layout_key_text_text_size = 0x7f07036b;
    public static final int mmb_seat_map_legend_key_layout_title_padding = 0x7f07036c;
    public static final int mmb_seat_map_legend_key_layout_title_text_size = 0x7f07036d;
    /**
     * mmb_seat_preference_content_marginLeft and _marginTop sort before _content_text_size because
     * 'm' sorts below 't'. Within the camel-case pair, 'L' (0x4C) sorts below 'T' (0x54).
     */
    public static final int mmb_seat_preference_content_marginLeft = 0x7f07036e;
    public static final int mmb_seat_preference_content_marginTop = 0x7f07036f;
    public static final int mmb_seat_preference_content_text_size = 0x7f070370;
    public static final int mmb_seat_preference_divider_height = 0x7f070371;
    public static final int mmb_seat_preference_list_item_dotted_line_horizontal_padding = 0x7f070372;
    public static final int mmb_seat_preference_list_item_padding = 0x7f070373;
    public static final int mmb_seat_preference_list_item_rb_marginRight = 0x7f070374;
    public static final int mmb_seat_preference_list_item_text_size = 0x7f070375;
    public static final int mmb_seat_preference_list_marginTop = 0x7f070376;
    public static final int mmb_seat_preference_normal_margin = 0x7f070377;
    public static final int mmb_seat_preference_normal_vertical_padding = 0x7f070378;
    public static final int mmb_seat_preference_title_marginLeft = 0x7f070379;
    public static final int mmb_seat_preference_title_text_size = 0x7f07037a;
    /**
     * The v2 seat-preference entries at 0x7f07037b to 0x7f07037d sort after
     * mmb_seat_preference_title_ because 'v' follows 't'. They are separate from the unversioned
     * divider_height and list_item_ identifiers.
     */
    public static final int mmb_seat_preference_v2_divider_height = 0x7f07037b;
    public static final int mmb_seat_preference_v2_list_item_padding = 0x7f07037c;
    public static final int mmb_seat_preference_v2_list_item_text_size = 0x7f07037d;
    /**
     * more_offer_ spans 0x7f07037e to 0x7f070385. Within it, _multi_city precedes _single_city in
     * both the container_height_ and tab_height_ pairs because 'm' sorts below 's'.
     */
    public static final int more_offer_card_padding_left_right = 0x7f07037e;
    public static final int more_offer_container_height_for_multi_city = 0x7f07037f;
    public static final int more_offer_container_height_for_single_city = 0x7f070380;
    public static final int more_offer_filter_height = 0x7f070381;
    public static final int more_offer_filter_sort_list_item_height = 0x7f070382;
    public static final int more_offer_tab_height_for_multi_city = 0x7f070383;
    public static final int more_offer_tab_height_for_single_city = 0x7f070384;
    public static final int more_offer_tab_indicator_height = 0x7f070385;
    /**
     * Opens mtrl_ at 0x7f070386 (entry 902). The run ends with mtrl_toolbar_default_height at
     * 0x7f070416 (entry 1046), 145 identifiers.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f070386;
    public static final int mtrl_alert_dialog_background_inset_end = 0x7f070387;
    public static final int mtrl_alert_dialog_background_inset_start = 0x7f070388;
    public static final int mtrl_alert_dialog_background_inset_top = 0x7f070389;
    public static final int mtrl_alert_dialog_picker_background_inset = 0x7f07038a;
    public static final int mtrl_badge_horizontal_edge_offset = 0x7f07038b;
    public static final int mtrl_badge_long_text_horizontal_padding = 0x7f07038c;
    public static final int mtrl_badge_radius = 0x7f07038d;
    public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f07038e;
    public static final int mtrl_badge_text_size = 0x7f07038f;
    public static final int mtrl_badge_with_text_radius = 0x7f070390;
    /**
     * mtrl_bottomappbar_fabOffsetEndMode precedes mtrl_bottomappbar_fab_bottom_margin because
     * after 'fab' the characters 'O' (0x4F) and '_' (0x5F) are compared. That gives 0x7f070391 and
     * 0x7f070392.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f070391;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f070392;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f070393;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f070394;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f070395;
    public static final int mtrl_bottomappbar_height = 0x7f070396;
    public static final int mtrl_btn_corner_radius = 0x7f070397;
    public static final int mtrl_btn_dialog_btn_min_width = 0x7f070398;
    public static final int mtrl_btn_disabled_elevation = 0x7f070399;
    public static final int mtrl_btn_disabled_z = 0x7f07039a;
    public static final int mtrl_btn_elevation = 0x7f07039b;
    public static final int mtrl_btn_focused_z = 0x7f07039c;
    public static final int mtrl_btn_hovered_z = 0x7f07039d;
    public static final int mtrl_btn_icon_btn_padding_left = 0x7f07039e;
    public static final int mtrl_btn_icon_padding = 0x7f07039f;
    public static final int mtrl_btn_inset = 0x7f0703a0;
    public static final int mtrl_btn_letter_spacing = 0x7f0703a1;
    public static final int mtrl_btn_padding_bottom = 0x7f0703a2;
    public static final int mtrl_btn_padding_left = 0x7f0703a3;
    public static final int mtrl_btn_padding_right = 0x7f0703a4;
    public static final int mtrl_btn_padding_top = 0x7f0703a5;
    public static final int mtrl_btn_pressed_z = 0x7f0703a6;
    public static final int mtrl_btn_stroke_size = 0x7f0703a7;
    public static final int mtrl_btn_text_btn_icon_padding = 0x7f0703a8;
    public static final int mtrl_btn_text_btn_padding_left = 0x7f0703a9;
    public static final int mtrl_btn_text_btn_padding_right = 0x7f0703aa;
    public static final int mtrl_btn_text_size = 0x7f0703ab;
    public static final int mtrl_btn_z = 0x7f0703ac;
    public static final int mtrl_calendar_action_height = 0x7f0703ad;
    public static final int mtrl_calendar_action_padding = 0x7f0703ae;
    public static final int mtrl_calendar_bottom_padding = 0x7f0703af;
    public static final int mtrl_calendar_content_padding = 0x7f0703b0;
    public static final int mtrl_calendar_day_corner = 0x7f0703b1;
    public static final int mtrl_calendar_day_height = 0x7f0703b2;
    public static final int mtrl_calendar_day_horizontal_padding = 0x7f0703b3;
    public static final int mtrl_calendar_day_today_stroke = 0x7f0703b4;
    public static final int mtrl_calendar_day_vertical_padding = 0x7f0703b5;
    public static final int mtrl_calendar_day_width = 0x7f0703b6;
    public static final int mtrl_calendar_days_of_week_height = 0x7f0703b7;
    public static final int mtrl_calendar_dialog_background_inset = 0x7f0703b8;
    public static final int mtrl_calendar_header_content_padding = 0x7f0703b9;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f0703ba;
    public static final int mtrl_calendar_header_divider_thickness = 0x7f0703bb;
    public static final int mtrl_calendar_header_height = 0x7f0703bc;
    public static final int mtrl_calendar_header_height_fullscreen = 0x7f0703bd;
    public static final int mtrl_calendar_header_selection_line_height = 0x7f0703be;
    public static final int mtrl_calendar_header_text_padding = 0x7f0703bf;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f0703c0;
    public static final int mtrl_calendar_header_toggle_margin_top = 0x7f0703c1;
    public static final int mtrl_calendar_landscape_header_width = 0x7f0703c2;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f0703c3;
    public static final int mtrl_calendar_month_horizontal_padding = 0x7f0703c4;
    public static final int mtrl_calendar_month_vertical_padding = 0x7f0703c5;
    public static final int mtrl_calendar_navigation_bottom_padding = 0x7f0703c6;
    public static final int mtrl_calendar_navigation_height = 0x7f0703c7;
    public static final int mtrl_calendar_navigation_top_padding = 0x7f0703c8;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f0703c9;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f0703ca;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f0703cb;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f0703cc;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f0703cd;
    public static final int mtrl_calendar_text_input_padding_top = 0x7f0703ce;
    public static final int mtrl_calendar_title_baseline_to_top = 0x7f0703cf;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f0703d0;
    public static final int mtrl_calendar_year_corner = 0x7f0703d1;
    public static final int mtrl_calendar_year_height = 0x7f0703d2;
    public static final int mtrl_calendar_year_horizontal_padding = 0x7f0703d3;
    public static final int mtrl_calendar_year_vertical_padding = 0x7f0703d4;
    public static final int mtrl_calendar_year_width = 0x7f0703d5;
    public static final int mtrl_card_checked_icon_margin = 0x7f0703d6;
    public static final int mtrl_card_checked_icon_size = 0x7f0703d7;
    public static final int mtrl_card_corner_radius = 0x7f0703d8;
    public static final int mtrl_card_dragged_z = 0x7f0703d9;
    public static final int mtrl_card_elevation = 0x7f0703da;
    public static final int mtrl_card_spacing = 0x7f0703db;
    public static final int mtrl_chip_pressed_translation_z = 0x7f0703dc;
    public static final int mtrl_chip_text_size = 0x7f0703dd;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f0703de;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f0703df;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f0703e0;
    public static final int mtrl_extended_fab_bottom_padding = 0x7f0703e1;
    public static final int mtrl_extended_fab_corner_radius = 0x7f0703e2;
    public static final int mtrl_extended_fab_disabled_elevation = 0x7f0703e3;
    public static final int mtrl_extended_fab_disabled_translation_z = 0x7f0703e4;
    public static final int mtrl_extended_fab_elevation = 0x7f0703e5;
    public static final int mtrl_extended_fab_end_padding = 0x7f0703e6;
    public static final int mtrl_extended_fab_end_padding_icon = 0x7f0703e7;
    public static final int mtrl_extended_fab_icon_size = 0x7f0703e8;
    public static final int mtrl_extended_fab_icon_text_spacing = 0x7f0703e9;
    public static final int mtrl_extended_fab_min_height = 0x7f0703ea;
    public static final int mtrl_extended_fab_min_width = 0x7f0703eb;
    public static final int mtrl_extended_fab_start_padding = 0x7f0703ec;
    public static final int mtrl_extended_fab_start_padding_icon = 0x7f0703ed;
    public static final int mtrl_extended_fab_top_padding = 0x7f0703ee;
    public static final int mtrl_extended_fab_translation_z_base = 0x7f0703ef;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f0703f0;
    public static final int mtrl_extended_fab_translation_z_pressed = 0x7f0703f1;
    public static final int mtrl_fab_elevation = 0x7f0703f2;
    /**
     * mtrl_fab_min_touch_target (0x7f0703f3), mtrl_large_touch_target (0x7f0703fa) and
     * mtrl_min_touch_target_size (0x7f0703ff) are three independent identifiers. They are spread
     * apart because their second words start with 'f', 'l' and 'm'.
     */
    public static final int mtrl_fab_min_touch_target = 0x7f0703f3;
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f0703f4;
    public static final int mtrl_fab_translation_z_pressed = 0x7f0703f5;
    /**
     * The high_ripple_ alphas take 0x7f0703f6 to 0x7f0703f9 in the order default, focused,
     * hovered, pressed. The low_ripple_ set repeats that order at 0x7f0703fb to 0x7f0703fe, so
     * matching states sit five entries apart.
     */
    public static final int mtrl_high_ripple_default_alpha = 0x7f0703f6;
    public static final int mtrl_high_ripple_focused_alpha = 0x7f0703f7;
    public static final int mtrl_high_ripple_hovered_alpha = 0x7f0703f8;
    public static final int mtrl_high_ripple_pressed_alpha = 0x7f0703f9;
    public static final int mtrl_large_touch_target = 0x7f0703fa;
    public static final int mtrl_low_ripple_default_alpha = 0x7f0703fb;
    public static final int mtrl_low_ripple_focused_alpha = 0x7f0703fc;
    public static final int mtrl_low_ripple_hovered_alpha = 0x7f0703fd;
    public static final int mtrl_low_ripple_pressed_alpha = 0x7f0703fe;
    public static final int mtrl_min_touch_target_size = 0x7f0703ff;
    public static final int mtrl_navigation_elevation = 0x7f070400;
    public static final int mtrl_navigation_item_horizontal_padding = 0x7f070401;
    public static final int mtrl_navigation_item_icon_padding = 0x7f070402;
    public static final int mtrl_navigation_item_icon_size = 0x7f070403;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f070404;
    public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f070405;
    public static final int mtrl_shape_corner_size_large_component = 0x7f070406;
    public static final int mtrl_shape_corner_size_medium_component = 0x7f070407;
    public static final int mtrl_shape_corner_size_small_component = 0x7f070408;
    public static final int mtrl_snackbar_action_text_color_alpha = 0x7f070409;
    public static final int mtrl_snackbar_background_corner_radius = 0x7f07040a;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f07040b;
    public static final int mtrl_snackbar_margin = 0x7f07040c;
    public static final int mtrl_switch_thumb_elevation = 0x7f07040d;
    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f07040e;
    public static final int mtrl_textinput_box_corner_radius_small = 0x7f07040f;
    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f070410;
    public static final int mtrl_textinput_box_stroke_width_default = 0x7f070411;
    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f070412;
    public static final int mtrl_textinput_end_icon_margin_start = 0x7f070413;
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f070414;
    public static final int mtrl_textinput_start_icon_margin_end = 0x7f070415;
    public static final int mtrl_toolbar_default_height = 0x7f070416;
    /**
     * Starts nav_bar_ at 0x7f070417, directly after the mtrl_ run. nav_header_ follows at
     * 0x7f070420 because 'b' sorts before 'h'.
     */
    public static final int nav_bar_button_text_size = 0x7f070417;
    public static final int nav_bar_height = 0x7f070418;
    public static final int nav_bar_icon_area_width = 0x7f070419;
    public static final int nav_bar_icon_margin = 0x7f07041a;
    public static final int nav_bar_icon_size = 0x7f07041b;
    public static final int nav_bar_margin_horizontal = 0x7f07041c;
    public static final int nav_bar_margin_vertical = 0x7f07041d;
    public static final int nav_bar_title_icon_size = 0x7f07041e;
    public static final int nav_bar_title_text_size = 0x7f07041f;
    public static final int nav_header_seg_1_height = 0x7f070420;
    public static final int nav_header_seg_2_height = 0x7f070421;
    public static final int nav_header_toolbar_container_height = 0x7f070422;
    public static final int no_internet_bar_description_textsize = 0x7f070423;
    public static final int no_internet_cta_button_padding = 0x7f070424;
    public static final int no_internet_description_textsize = 0x7f070425;
    /**
     * The notif_settings_ names (0x7f070426 to 0x7f070428) come first because 'notif_' and
     * 'notifi' part at '_' against 'i'. The notify_settings_ names fall after all notification_
     * entries because 'i' sorts below 'y'.
     */
    public static final int notif_settings_content_textsize = 0x7f070426;
    public static final int notif_settings_header_textsize = 0x7f070427;
    public static final int notif_settings_label_textsize = 0x7f070428;
    public static final int notification_action_icon_size = 0x7f070429;
    public static final int notification_action_text_size = 0x7f07042a;
    public static final int notification_bar_height = 0x7f07042b;
    public static final int notification_bar_width = 0x7f07042c;
    public static final int notification_big_circle_margin = 0x7f07042d;
    public static final int notification_content_margin_start = 0x7f07042e;
    public static final int notification_large_icon_height = 0x7f07042f;
    public static final int notification_large_icon_width = 0x7f070430;
    public static final int notification_main_column_padding_top = 0x7f070431;
    public static final int notification_media_narrow_margin = 0x7f070432;
    public static final int notification_message_content_bottom_padding = 0x7f070433;
    public static final int notification_message_content_left_right_padding = 0x7f070434;
    public static final int notification_message_content_title_bottom_margin = 0x7f070435;
    public static final int notification_message_default_max_height = 0x7f070436;
    public static final int notification_message_default_min_height = 0x7f070437;
    public static final int notification_message_extra_content_top_padding = 0x7f070438;
    public static final int notification_message_icon_size = 0x7f070439;
    public static final int notification_message_layout_padding = 0x7f07043a;
    public static final int notification_message_text_size = 0x7f07043b;
    public static final int notification_right_icon_size = 0x7f07043c;
    public static final int notification_right_side_padding_top = 0x7f07043d;
    public static final int notification_small_icon_background_padding = 0x7f07043e;
    public static final int notification_small_icon_size_as_large = 0x7f07043f;
    public static final int notification_subtext_size = 0x7f070440;
    public static final int notification_top_pad = 0x7f070441;
    public static final int notification_top_pad_large_text = 0x7f070442;
    /**
     * notify_settings_bottom_margin opens the notify_ trio at 0x7f070443. It is separate from the
     * notif_settings_ identifiers above despite the near-identical spelling.
     */
    public static final int notify_settings_bottom_margin = 0x7f070443;
    public static final int notify_settings_content_marginTop = 0x7f070444;
    public static final int notify_settings_header_marginTop = 0x7f070445;
    /**
     * offer_detail_ spans 0x7f070446 to 0x7f07044f. The fare_rules_ names precede field_margin_top
     * because 'a' in 'fare' sorts below 'i' in 'field'.
     */
    public static final int offer_detail_fare_rules_item_content_margin = 0x7f070446;
    public static final int offer_detail_fare_rules_item_divider_margin = 0x7f070447;
    public static final int offer_detail_fare_rules_item_margin = 0x7f070448;
    public static final int offer_detail_fare_rules_page_margin = 0x7f070449;
    public static final int offer_detail_fare_rules_page_title_horizontal_margin = 0x7f07044a;
    public static final int offer_detail_fare_rules_page_title_vertical_margin = 0x7f07044b;
    public static final int offer_detail_field_margin_top = 0x7f07044c;
    public static final int offer_detail_tnc_line_spacing = 0x7f07044d;
    public static final int offer_detail_tnc_margin = 0x7f07044e;
    public static final int offer_detail_tnc_text_size = 0x7f07044f;
    /**
     * Opens olci_ at 0x7f070450. It holds 48 identifiers through olci_pax_responsibility_text_size
     * at 0x7f07047f, with the baggage_notice_, change_seat_, confirmation_, hub_, passenger_ and
     * pax_ blocks in that order.
     */
    public static final int olci_baggage_notice_page_horizontal_padding = 0x7f070450;
    public static final int olci_baggage_notice_page_item_padding = 0x7f070451;
    public static final int olci_baggage_notice_page_normal_text_size = 0x7f070452;
    public static final int olci_baggage_notice_page_vertical_padding = 0x7f070453;
    public static final int olci_baggage_notice_page_white_card_padding = 0x7f070454;
    public static final int olci_change_seat_confirmation_horizontal_padding = 0x7f070455;
    public static final int olci_change_seat_confirmation_item_padding = 0x7f070456;
    public static final int olci_change_seat_confirmation_normal_text_size = 0x7f070457;
    public static final int olci_change_seat_confirmation_note_text_size = 0x7f070458;
    public static final int olci_change_seat_confirmation_pax_name_top_margin = 0x7f070459;
    public static final int olci_change_seat_confirmation_vertical_padding = 0x7f07045a;
    public static final int olci_change_seat_summary_horizontal_padding = 0x7f07045b;
    public static final int olci_change_seat_summary_item_padding = 0x7f07045c;
    public static final int olci_change_seat_summary_normal_text_size = 0x7f07045d;
    public static final int olci_change_seat_summary_pax_name_top_margin = 0x7f07045e;
    public static final int olci_change_seat_summary_vertical_padding = 0x7f07045f;
    public static final int olci_confirmation_accompany_infant_margin_left = 0x7f070460;
    public static final int olci_confirmation_accompany_infant_vertical_margin = 0x7f070461;
    public static final int olci_confirmation_check_in_status_text_size = 0x7f070462;
    public static final int olci_confirmation_download_mbp_loading_margin = 0x7f070463;
    public static final int olci_confirmation_flight_number_text_size = 0x7f070464;
    public static final int olci_confirmation_item_padding = 0x7f070465;
    public static final int olci_confirmation_item_padding_left = 0x7f070466;
    public static final int olci_confirmation_od_text_size = 0x7f070467;
    public static final int olci_confirmation_od_vertical_padding = 0x7f070468;
    public static final int olci_confirmation_pax_name_top_padding = 0x7f070469;
    public static final int olci_confirmation_pax_number_horizontal_padding = 0x7f07046a;
    public static final int olci_confirmation_pax_number_text_size = 0x7f07046b;
    public static final int olci_confirmation_remark_text_size = 0x7f07046c;
    public static final int olci_confirmation_seat_icon_margin_right = 0x7f07046d;
    public static final int olci_confirmation_seat_section_padding = 0x7f07046e;
    public static final int olci_hub_notice_item_margin_top = 0x7f07046f;
    public static final int olci_hub_notice_text_size = 0x7f070470;
    public static final int olci_hub_page_padding = 0x7f070471;
    public static final int olci_hub_passenger_info_item_horizontal_padding = 0x7f070472;
    public static final int olci_hub_passenger_info_item_margin_bottom = 0x7f070473;
    public static final int olci_hub_passenger_info_item_vertical_padding = 0x7f070474;
    public static final int olci_hub_passenger_names_horizontal_padding = 0x7f070475;
    public static final int olci_hub_passenger_names_vertical_padding = 0x7f070476;
    public static final int olci_hub_passenger_number_horizontal_padding = 0x7f070477;
    public static final int olci_hub_passenger_number_text_size = 0x7f070478;
    public static final int olci_hub_passenger_number_vertical_padding = 0x7f070479;
    public static final int olci_hub_seat_tab_dash_margin_start = 0x7f07047a;
    public static final int olci_hub_seat_tab_divider_dash_gap = 0x7f07047b;
    public static final int olci_passenger_tab_item_status_container = 0x7f07047c;
    public static final int olci_pax_responsibility_page_horizontal_padding = 0x7f07047d;
    public static final int olci_pax_responsibility_page_vertical_padding = 0x7f07047e;
    public static final int olci_pax_responsibility_text_size = 0x7f07047f;
    /**
     * page_content_description (0x7f070480) and page_content_title (0x7f070481) are the two page_
     * names. 'd' sorts before 't', so description comes first.
     */
    public static final int page_content_description = 0x7f070480;
    public static final int page_content_title = 0x7f070481;
    public static final int passenger_detail_error_bar_margin = 0x7f070482;
    public static final int passenger_detail_title_content_margin = 0x7f070483;
    /**
     * passenger_detail_tsa_top_padding precedes passenger_detail_tsa_top_padding_zero as its
     * prefix. The word 'zero' is only part of the name, and the entry has its own identifier,
     * 0x7f070485.
     */
    public static final int passenger_detail_tsa_top_padding = 0x7f070484;
    public static final int passenger_detail_tsa_top_padding_zero = 0x7f070485;
    /**
     * Starts payment_ at 0x7f070486 (entry 1158). It runs to payment_zero_dp at 0x7f0704d9 (entry
     * 1241), 84 identifiers, the largest block apart from mtrl_.
     */
    public static final int payment_card_brand_icon_dimens = 0x7f070486;
    public static final int payment_card_brand_icon_width_dimens = 0x7f070487;
    public static final int payment_card_item_height = 0x7f070488;
    public static final int payment_card_item_type_margin = 0x7f070489;
    public static final int payment_card_title_text_size = 0x7f07048a;
    public static final int payment_check_box_label_layout_min_height = 0x7f07048b;
    public static final int payment_confirmation_payment_dropdown_margin_large = 0x7f07048c;
    public static final int payment_confirmation_payment_dropdown_margin_small = 0x7f07048d;
    public static final int payment_confirmation_payment_grey_shadow_margin_top_large = 0x7f07048e;
    public static final int payment_confirmation_payment_grey_shadow_margin_top_small = 0x7f07048f;
    public static final int payment_cta_button_height = 0x7f070490;
    public static final int payment_cta_button_margin = 0x7f070491;
    public static final int payment_cta_button_margin_bottom = 0x7f070492;
    public static final int payment_divider_1 = 0x7f070493;
    public static final int payment_elevation = 0x7f070494;
    public static final int payment_gone_margin = 0x7f070495;
    public static final int payment_hub_card_debit_margin = 0x7f070496;
    public static final int payment_hub_card_expired_margin_top = 0x7f070497;
    public static final int payment_hub_choose_pay_button_height = 0x7f070498;
    public static final int payment_hub_choose_pay_text_margin = 0x7f070499;
    public static final int payment_hub_choose_pay_text_margin_left = 0x7f07049a;
    public static final int payment_hub_choose_pay_text_margin_right = 0x7f07049b;
    public static final int payment_hub_choose_pay_text_margin_top = 0x7f07049c;
    public static final int payment_hub_choose_pay_text_size = 0x7f07049d;
    public static final int payment_hub_delete_btn_margin_top = 0x7f07049e;
    public static final int payment_hub_delete_btn_touch_size = 0x7f07049f;
    public static final int payment_hub_deleted_button_margin_right = 0x7f0704a0;
    public static final int payment_hub_item_mini_height = 0x7f0704a1;
    public static final int payment_hub_radio_button_height = 0x7f0704a2;
    public static final int payment_hub_store_card_number_margin_top = 0x7f0704a3;
    public static final int payment_hub_store_card_unusable_bg_margin_top_and_button = 0x7f0704a4;
    public static final int payment_hub_text_size_small = 0x7f0704a5;
    /**
     * payment_margin_10 at 0x7f0704a6 leads the payment_margin_ numbers, and payment_margin_2
     * (0x7f0704ab) lands after payment_margin_18. The order is by character, not by number.
     */
    public static final int payment_margin_10 = 0x7f0704a6;
    public static final int payment_margin_12 = 0x7f0704a7;
    public static final int payment_margin_14 = 0x7f0704a8;
    public static final int payment_margin_16 = 0x7f0704a9;
    public static final int payment_margin_18 = 0x7f0704aa;
    public static final int payment_margin_2 = 0x7f0704ab;
    public static final int payment_margin_20 = 0x7f0704ac;
    public static final int payment_margin_22 = 0x7f0704ad;
    public static final int payment_margin_24 = 0x7f0704ae;
    public static final int payment_margin_4 = 0x7f0704af;
    public static final int payment_margin_40 = 0x7f0704b0;
    public static final int payment_margin_6 = 0x7f0704b1;
    /**
     * payment_margin_8 at 0x7f0704b2 is the last numbered payment margin. payment_margin_narrow
     * and payment_margin_wide follow because every digit sorts below a lowercase letter.
     */
    public static final int payment_margin_8 = 0x7f0704b2;
    /**
     * payment_margin_narrow (0x7f0704b3) and payment_margin_wide (0x7f0704b4) are separate from
     * home_margin_narrow and home_margin_wide at 0x7f0701cb and 0x7f0701cc.
     */
    public static final int payment_margin_narrow = 0x7f0704b3;
    public static final int payment_margin_wide = 0x7f0704b4;
    public static final int payment_method_action_size = 0x7f0704b5;
    public static final int payment_method_item_height = 0x7f0704b6;
    public static final int payment_method_logo_height = 0x7f0704b7;
    public static final int payment_method_logo_width = 0x7f0704b8;
    /**
     * payment_mini_height_48 (0x7f0704b9) and payment_mini_height_56 (0x7f0704ba) order by '4'
     * before '5'. They share nothing with payment_hub_item_mini_height at 0x7f0704a1.
     */
    public static final int payment_mini_height_48 = 0x7f0704b9;
    public static final int payment_mini_height_56 = 0x7f0704ba;
    public static final int payment_option_height = 0x7f0704bb;
    public static final int payment_option_width = 0x7f0704bc;
    public static final int payment_summary_card_input_form_container_padding_bottom = 0x7f0704bd;
    public static final int payment_summary_container_margin = 0x7f0704be;
    public static final int payment_summary_flight_list_title = 0x7f0704bf;
    public static final int payment_summary_flight_list_title_margin_left = 0x7f0704c0;
    public static final int payment_summary_input_info_icon_margin_right = 0x7f0704c1;
    public static final int payment_summary_overlay_close_btn_margin_top = 0x7f0704c2;
    public static final int payment_summary_overlay_content_margin_img = 0x7f0704c3;
    public static final int payment_summary_overlay_content_margin_left = 0x7f0704c4;
    public static final int payment_summary_overlay_content_margin_right = 0x7f0704c5;
    public static final int payment_summary_overlay_icon_minHeight = 0x7f0704c6;
    public static final int payment_summary_overlay_margin = 0x7f0704c7;
    public static final int payment_summary_overlay_subTitle_margin_content = 0x7f0704c8;
    public static final int payment_summary_overlay_sub_title_margin_top = 0x7f0704c9;
    public static final int payment_summary_overlay_title_margin_left = 0x7f0704ca;
    public static final int payment_summary_overlay_title_margin_top = 0x7f0704cb;
    public static final int payment_summary_overlay_title_size = 0x7f0704cc;
    public static final int payment_summary_overlay_title_size_small = 0x7f0704cd;
    public static final int payment_summary_save_card_description_with_checkbox_margin_right = 0x7f0704ce;
    public static final int payment_summary_save_card_description_without_checkbox_margin_right = 0x7f0704cf;
    public static final int payment_summary_subtitle_padding_top = 0x7f0704d0;
    /**
     * payment_text_font_10 through payment_text_font_24 take 0x7f0704d1 to 0x7f0704d8. Every
     * number has two digits here, so the order matches the numbers in the names, which it does not
     * in the text_ set further down.
     */
    public static final int payment_text_font_10 = 0x7f0704d1;
    public static final int payment_text_font_12 = 0x7f0704d2;
    public static final int payment_text_font_14 = 0x7f0704d3;
    public static final int payment_text_font_16 = 0x7f0704d4;
    public static final int payment_text_font_18 = 0x7f0704d5;
    public static final int payment_text_font_20 = 0x7f0704d6;
    public static final int payment_text_font_22 = 0x7f0704d7;
    public static final int payment_text_font_24 = 0x7f0704d8;
    public static final int payment_zero_dp = 0x7f0704d9;
    /**
     * preference_ spans 0x7f0704da to 0x7f0704df. The seekbar_padding_end entry precedes
     * seekbar_padding_start because 'e' sorts below 's'.
     */
    public static final int preference_category_padding_start = 0x7f0704da;
    public static final int preference_icon_minWidth = 0x7f0704db;
    public static final int preference_no_icon_padding_start = 0x7f0704dc;
    public static final int preference_seekbar_padding_end = 0x7f0704dd;
    public static final int preference_seekbar_padding_start = 0x7f0704de;
    public static final int preference_seekbar_value_width = 0x7f0704df;
    public static final int pressreader_dynamic_banner_cell_padding_bottom = 0x7f0704e0;
    public static final int pressreader_dynamic_banner_cell_padding_left = 0x7f0704e1;
    public static final int pressreader_dynamic_banner_cell_padding_right = 0x7f0704e2;
    public static final int pressreader_dynamic_banner_cell_padding_top = 0x7f0704e3;
    /**
     * Comes after the 'pres' names and before progress_dialog_size because the third letters 'e',
     * 'i' and 'o' decide the order. The camel-case name follows the same character rule as the
     * underscore names and sits at 0x7f0704e4.
     */
    public static final int primarySpinnerTextSize = 0x7f0704e4;
    /**
     * progress_dialog_size at 0x7f0704e5 is separate from a3ds2_progress_dialog_size at
     * 0x7f070010. The two are 1237 entries apart because of their leading characters.
     */
    public static final int progress_dialog_size = 0x7f0704e5;
    /**
     * radio_button_ spans 0x7f0704e6 to 0x7f0704ed. The error_ trio comes first, then icon_size,
     * then the text_ names, following 'e', 'i', 't'.
     */
    public static final int radio_button_error_container_margin_top = 0x7f0704e6;
    public static final int radio_button_error_icon_size = 0x7f0704e7;
    public static final int radio_button_error_text_margin_start = 0x7f0704e8;
    public static final int radio_button_icon_size = 0x7f0704e9;
    public static final int radio_button_text = 0x7f0704ea;
    public static final int radio_button_text_margin_start = 0x7f0704eb;
    public static final int radio_button_text_padding = 0x7f0704ec;
    public static final int radio_button_text_padding_top = 0x7f0704ed;
    /**
     * Opens rating_ at 0x7f0704ee. It holds 17 identifiers to rating_title_text_size at
     * 0x7f0704fe, with rating_rating_star_ placed among the r names after 'rating_later'.
     */
    public static final int rating_close_btn_padding_left = 0x7f0704ee;
    public static final int rating_common_margin = 0x7f0704ef;
    public static final int rating_dialog_margin_bottom = 0x7f0704f0;
    public static final int rating_dialog_radius = 0x7f0704f1;
    public static final int rating_edittext_margin_top = 0x7f0704f2;
    public static final int rating_feedback_text_size = 0x7f0704f3;
    public static final int rating_icon_margin_top = 0x7f0704f4;
    public static final int rating_icon_size = 0x7f0704f5;
    public static final int rating_later_btn_margin_top = 0x7f0704f6;
    public static final int rating_rating_star_common_padding = 0x7f0704f7;
    public static final int rating_rating_star_right_padding = 0x7f0704f8;
    public static final int rating_star_bar_height = 0x7f0704f9;
    public static final int rating_submit_btn_margin_top = 0x7f0704fa;
    public static final int rating_submit_btn_min_height = 0x7f0704fb;
    public static final int rating_submit_text_size = 0x7f0704fc;
    public static final int rating_title_margin_top = 0x7f0704fd;
    public static final int rating_title_text_size = 0x7f0704fe;
    /**
     * remark_bar_ covers 0x7f0704ff to 0x7f070509. msg_margin_left_narrow and _left_wide sort
     * before msg_margin_narrow because 'l' sorts below 'n'.
     */
    public static final int remark_bar_msg_margin_bottom = 0x7f0704ff;
    public static final int remark_bar_msg_margin_end = 0x7f070500;
    public static final int remark_bar_msg_margin_left_narrow = 0x7f070501;
    public static final int remark_bar_msg_margin_left_wide = 0x7f070502;
    public static final int remark_bar_msg_margin_narrow = 0x7f070503;
    public static final int remark_bar_msg_margin_start = 0x7f070504;
    public static final int remark_bar_msg_margin_top = 0x7f070505;
    public static final int remark_bar_msg_margin_wide = 0x7f070506;
    public static final int remark_bar_msg_text_size = 0x7f070507;
    public static final int remark_bar_start_icon_margin = 0x7f070508;
    public static final int remark_bar_start_icon_transparent_margin_left = 0x7f070509;
    /**
     * retrieve_booking_CTA_button_height and _CTA_container_height come before
     * retrieve_booking_dash_line_margin because uppercase 'C' (0x43) sorts below lowercase 'd'
     * (0x64). They take 0x7f07050a and 0x7f07050b.
     */
    public static final int retrieve_booking_CTA_button_height = 0x7f07050a;
    public static final int retrieve_booking_CTA_container_height = 0x7f07050b;
    public static final int retrieve_booking_dash_line_margin = 0x7f07050c;
    public static final int retrieve_booking_divider_height = 0x7f07050d;
    public static final int retrieve_booking_divider_height_thick = 0x7f07050e;
    public static final int retrieve_booking_error_msg_layout_height = 0x7f07050f;
    public static final int retrieve_booking_error_msg_text_left_margin = 0x7f070510;
    public static final int retrieve_booking_family_name_margin_top = 0x7f070511;
    public static final int retrieve_booking_header_height = 0x7f070512;
    public static final int retrieve_booking_input_area_height = 0x7f070513;
    public static final int retrieve_booking_input_area_left_margin = 0x7f070514;
    public static final int retrieve_booking_item_left_right_margin = 0x7f070515;
    public static final int retrieve_booking_item_margin_top = 0x7f070516;
    public static final int retrieve_booking_item_top_bottom_margin = 0x7f070517;
    public static final int retrieve_booking_shadow_height = 0x7f070518;
    public static final int retrieve_booking_space_between_label_hint = 0x7f070519;
    public static final int retrieve_booking_static_describe_margin = 0x7f07051a;
    /**
     * retrieve_booking_text_size_CTA at 0x7f07051b sorts ahead of _large, _normal and _small for
     * the same uppercase-first reason. The named sizes then follow in letter order.
     */
    public static final int retrieve_booking_text_size_CTA = 0x7f07051b;
    public static final int retrieve_booking_text_size_large = 0x7f07051c;
    public static final int retrieve_booking_text_size_normal = 0x7f07051d;
    public static final int retrieve_booking_text_size_small = 0x7f07051e;
    /**
     * search_by_flight_no_error_textsize (0x7f07051f) and search_by_flight_no_flight_no_textsize
     * (0x7f070520) are the only two search_ names. They order by 'e' against 'f'.
     */
    public static final int search_by_flight_no_error_textsize = 0x7f07051f;
    public static final int search_by_flight_no_flight_no_textsize = 0x7f070520;
    public static final int section_title_height = 0x7f070521;
    public static final int segment_select_nav_button_height = 0x7f070522;
    public static final int segment_select_nav_button_width = 0x7f070523;
    /**
     * select_language_ starts at 0x7f070524 and runs 25 identifiers to select_language_title_size
     * at 0x7f07053c. The locale_list_ block sits between language_size and place_hold_height by
     * 'l' before 'p'.
     */
    public static final int select_language_arrow_height = 0x7f070524;
    public static final int select_language_confirm_height = 0x7f070525;
    public static final int select_language_confirm_size = 0x7f070526;
    public static final int select_language_content_margin = 0x7f070527;
    public static final int select_language_country_and_language_margin_top = 0x7f070528;
    public static final int select_language_country_display_height = 0x7f070529;
    public static final int select_language_divider_height = 0x7f07052a;
    public static final int select_language_divider_margin = 0x7f07052b;
    public static final int select_language_divider_margin_top = 0x7f07052c;
    public static final int select_language_language_size = 0x7f07052d;
    public static final int select_language_locale_list_cancel_btn_margin = 0x7f07052e;
    public static final int select_language_locale_list_cancel_right_btn_margin = 0x7f07052f;
    public static final int select_language_locale_list_header_margin = 0x7f070530;
    public static final int select_language_locale_list_header_margin_top_and_bottom = 0x7f070531;
    public static final int select_language_locale_list_header_minHeight = 0x7f070532;
    public static final int select_language_locale_list_header_text_size = 0x7f070533;
    public static final int select_language_locale_list_input_box_height = 0x7f070534;
    public static final int select_language_locale_list_input_box_margin = 0x7f070535;
    public static final int select_language_locale_list_input_box_text_size = 0x7f070536;
    public static final int select_language_place_hold_height = 0x7f070537;
    public static final int select_language_sub_title_size = 0x7f070538;
    public static final int select_language_title_margin_left = 0x7f070539;
    public static final int select_language_title_margin_right = 0x7f07053a;
    public static final int select_language_title_margin_top = 0x7f07053b;
    public static final int select_language_title_size = 0x7f07053c;
    public static final int select_travel_doc_sub_page_list_padding = 0x7f07053d;
    /**
     * separator_height at 0x7f07053e is one identifier among several similar ones.
     * tray_navigation_menu_item_separator and the meal_selection_item_separator_ pair each have
     * their own number.
     */
    public static final int separator_height = 0x7f07053e;
    public static final int service_notification_margin_top = 0x7f07053f;
    public static final int service_notification_subtitle_text_size = 0x7f070540;
    public static final int setting_page_arrow_height = 0x7f070541;
    public static final int setting_page_arrow_margin = 0x7f070542;
    public static final int setting_page_content_margin_right = 0x7f070543;
    public static final int setting_page_content_margin_top_and_left = 0x7f070544;
    public static final int setting_page_country_display_height = 0x7f070545;
    public static final int setting_page_language_info_display_height = 0x7f070546;
    public static final int setting_page_second_content_notifications_height = 0x7f070547;
    public static final int setting_page_second_content_notifications_text_size = 0x7f070548;
    public static final int setting_page_select_language_margin = 0x7f070549;
    public static final int setting_page_select_title_margin_top = 0x7f07054a;
    public static final int setting_page_switcher_content_margin_bottom = 0x7f07054b;
    public static final int setting_page_switcher_height = 0x7f07054c;
    public static final int setting_page_switcher_layout_margin_top = 0x7f07054d;
    public static final int setting_page_switcher_width = 0x7f07054e;
    /**
     * shadow_height at 0x7f07054f is unprefixed and independent of mmb_hub_shadow_height and
     * retrieve_booking_shadow_height.
     */
    public static final int shadow_height = 0x7f07054f;
    /**
     * Begins signin_ at 0x7f070550. It holds 54 identifiers through signin_skip_button_text_size
     * at 0x7f070585, with the overlay_ entries making up most of them.
     */
    public static final int signin_back_button_margin_bottom = 0x7f070550;
    public static final int signin_back_button_margin_left = 0x7f070551;
    public static final int signin_back_button_margin_right = 0x7f070552;
    public static final int signin_back_button_margin_top = 0x7f070553;
    public static final int signin_fixed_gradient_height = 0x7f070554;
    public static final int signin_overlay_content_margin_left_right = 0x7f070555;
    public static final int signin_overlay_description_height = 0x7f070556;
    public static final int signin_overlay_description_margin_bottom = 0x7f070557;
    public static final int signin_overlay_description_margin_left = 0x7f070558;
    public static final int signin_overlay_description_text_size = 0x7f070559;
    public static final int signin_overlay_enter_username_password_bottom_margin = 0x7f07055a;
    public static final int signin_overlay_enter_username_password_error_textsize = 0x7f07055b;
    public static final int signin_overlay_enter_username_password_fields_height = 0x7f07055c;
    public static final int signin_overlay_enter_username_password_hint_text_size = 0x7f07055d;
    public static final int signin_overlay_enter_username_password_layout_margin_top = 0x7f07055e;
    public static final int signin_overlay_enter_username_password_layout_padding = 0x7f07055f;
    public static final int signin_overlay_enter_username_password_title_textsize = 0x7f070560;
    public static final int signin_overlay_error_msg_layout_height = 0x7f070561;
    public static final int signin_overlay_error_msg_text_left_margin = 0x7f070562;
    public static final int signin_overlay_forgotten_details_height = 0x7f070563;
    public static final int signin_overlay_forgotten_details_margin_top = 0x7f070564;
    public static final int signin_overlay_forgotten_details_text_size = 0x7f070565;
    public static final int signin_overlay_no_error_textsize = 0x7f070566;
    public static final int signin_overlay_radio_box_height = 0x7f070567;
    public static final int signin_overlay_radio_box_margin_top = 0x7f070568;
    public static final int signin_overlay_radio_button_margin_left = 0x7f070569;
    public static final int signin_overlay_radio_button_padding_left = 0x7f07056a;
    public static final int signin_overlay_radio_text_size = 0x7f07056b;
    public static final int signin_overlay_stay_signed_in_close_button_right_padding = 0x7f07056c;
    public static final int signin_overlay_stay_signed_in_description_line_spacing = 0x7f07056d;
    public static final int signin_overlay_stay_signed_in_description_margin_right = 0x7f07056e;
    public static final int signin_overlay_stay_signed_in_description_margin_top = 0x7f07056f;
    public static final int signin_overlay_stay_signed_in_description_text_size = 0x7f070570;
    public static final int signin_overlay_stay_signed_in_text_padding_right = 0x7f070571;
    public static final int signin_overlay_stay_signed_in_text_padding_top = 0x7f070572;
    public static final int signin_overlay_stay_signed_in_text_size = 0x7f070573;
    public static final int signin_ru_content_margin_bottom = 0x7f070574;
    public static final int signin_ru_content_text_size = 0x7f070575;
    public static final int signin_ru_space_margin_bottom = 0x7f070576;
    public static final int signin_ru_title_padding_bottom = 0x7f070577;
    public static final int signin_sign_in_button_height = 0x7f070578;
    public static final int signin_sign_in_button_margin_bottom = 0x7f070579;
    public static final int signin_sign_in_button_margin_end = 0x7f07057a;
    public static final int signin_sign_in_button_margin_start = 0x7f07057b;
    public static final int signin_sign_up_padding_bottom = 0x7f07057c;
    public static final int signin_sign_up_padding_right = 0x7f07057d;
    public static final int signin_sign_up_padding_top = 0x7f07057e;
    public static final int signin_sign_up_text_size = 0x7f07057f;
    public static final int signin_skip_button_margin_top = 0x7f070580;
    public static final int signin_skip_button_padding_bottom = 0x7f070581;
    public static final int signin_skip_button_padding_left = 0x7f070582;
    public static final int signin_skip_button_padding_right = 0x7f070583;
    public static final int signin_skip_button_padding_top = 0x7f070584;
    public static final int signin_skip_button_text_size = 0x7f070585;
    public static final int splash_screen_bg_icon_bottom = 0x7f070586;
    public static final int splash_screen_icon_padding_bottom = 0x7f070587;
    /**
     * standard_double_margin, _half_margin, _margin and _quarter_margin take 0x7f070588 to
     * 0x7f07058b in the letter order d, h, m, q. That is not the order of the sizes their names
     * describe.
     */
    public static final int standard_double_margin = 0x7f070588;
    public static final int standard_half_margin = 0x7f070589;
    public static final int standard_margin = 0x7f07058a;
    public static final int standard_quarter_margin = 0x7f07058b;
    /**
     * status_bar_height (0x7f07058c) precedes status_bar_height_with_divider (0x7f07058d) as its
     * prefix. Both are separate from nav_bar_height and notification_bar_height.
     */
    public static final int status_bar_height = 0x7f07058c;
    public static final int status_bar_height_with_divider = 0x7f07058d;
    public static final int stored_panel_detail_item_space = 0x7f07058e;
    /**
     * The subtitle_ quartet runs corner_radius, outline_width, shadow_offset, shadow_radius at
     * 0x7f07058f to 0x7f070592.
     */
    public static final int subtitle_corner_radius = 0x7f07058f;
    public static final int subtitle_outline_width = 0x7f070590;
    public static final int subtitle_shadow_offset = 0x7f070591;
    public static final int subtitle_shadow_radius = 0x7f070592;
    /**
     * tab_bar_content_start opens the tab_ names at 0x7f070593. tab_bar_max_width and
     * tab_bar_min_width follow at 0x7f070594 and 0x7f070595, apart from their cx_ counterparts.
     */
    public static final int tab_bar_content_start = 0x7f070593;
    public static final int tab_bar_max_width = 0x7f070594;
    public static final int tab_bar_min_width = 0x7f070595;
    public static final int tab_height_for_multi_tabs = 0x7f070596;
    public static final int tab_indicator_height = 0x7f070597;
    public static final int tab_layout_textview_margin = 0x7f070598;
    /**
     * terms_of_use_ spans 0x7f070599 to 0x7f07059f. The part_one_ and part_two_ text sizes come
     * last, ordered by 'o' before 't'.
     */
    public static final int terms_of_use_check_box_height = 0x7f070599;
    public static final int terms_of_use_check_box_layout_margin_left = 0x7f07059a;
    public static final int terms_of_use_check_box_layout_margin_top = 0x7f07059b;
    public static final int terms_of_use_normal_margin = 0x7f07059c;
    public static final int terms_of_use_normal_margin_bottom = 0x7f07059d;
    public static final int terms_of_use_part_one_text_size = 0x7f07059e;
    public static final int terms_of_use_part_two_text_size = 0x7f07059f;
    /**
     * test_mtrl_calendar_day_cornerSize at 0x7f0705a0 sits among the t names because of its
     * leading 'test_', far from the mtrl_ run. It is one identifier like any other.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 0x7f0705a0;
    /**
     * text_10 opens the 13 text_ entries at 0x7f0705a1. text_4, text_5, text_6 and text_8 come
     * after text_24 (0x7f0705a9) because the first digit decides the order, so text_4 is
     * 0x7f0705aa.
     */
    public static final int text_10 = 0x7f0705a1;
    public static final int text_12 = 0x7f0705a2;
    public static final int text_13 = 0x7f0705a3;
    public static final int text_14 = 0x7f0705a4;
    public static final int text_16 = 0x7f0705a5;
    public static final int text_18 = 0x7f0705a6;
    public static final int text_20 = 0x7f0705a7;
    public static final int text_22 = 0x7f0705a8;
    public static final int text_24 = 0x7f0705a9;
    public static final int text_4 = 0x7f0705aa;
    public static final int text_5 = 0x7f0705ab;
    public static final int text_6 = 0x7f0705ac;
    public static final int text_8 = 0x7f0705ad;
    /**
     * text_heigh at 0x7f0705ae follows text_8 because digits sort below lowercase letters. It is
     * referenced by this exact spelling.
     */
    public static final int text_heigh = 0x7f0705ae;
    public static final int text_margin = 0x7f0705af;
    /**
     * textsize_cta_btn at 0x7f0705b0 falls after every text_ name because 'text_' and 'texts' part
     * at '_' (0x5F) against 's' (0x73).
     */
    public static final int textsize_cta_btn = 0x7f0705b0;
    public static final int title_text_size = 0x7f0705b1;
    /**
     * tooltip_ runs 0x7f0705b2 to 0x7f0705b9. y_offset_non_touch precedes y_offset_touch because
     * 'n' sorts below 't'.
     */
    public static final int tooltip_corner_radius = 0x7f0705b2;
    public static final int tooltip_horizontal_padding = 0x7f0705b3;
    public static final int tooltip_margin = 0x7f0705b4;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f0705b5;
    public static final int tooltip_precise_anchor_threshold = 0x7f0705b6;
    public static final int tooltip_vertical_padding = 0x7f0705b7;
    public static final int tooltip_y_offset_non_touch = 0x7f0705b8;
    public static final int tooltip_y_offset_touch = 0x7f0705b9;
    public static final int travel_doc_divider_large_padding = 0x7f0705ba;
    public static final int travel_doc_divider_padding = 0x7f0705bb;
    /**
     * Opens tray_navigation_ at 0x7f0705bc. It holds 22 identifiers up to
     * tray_navigation_section_height at 0x7f0705d1, with the booking_, menu_item_ and no_booking_
     * blocks in that order.
     */
    public static final int tray_navigation_booking_airport_text_size = 0x7f0705bc;
    public static final int tray_navigation_booking_item_content_top_bottom_padding = 0x7f0705bd;
    public static final int tray_navigation_booking_item_top_bottom_padding = 0x7f0705be;
    public static final int tray_navigation_booking_sub_page_layout_padding = 0x7f0705bf;
    public static final int tray_navigation_booking_sub_page_text_padding_bottom = 0x7f0705c0;
    public static final int tray_navigation_booking_sub_page_text_padding_left = 0x7f0705c1;
    public static final int tray_navigation_booking_sub_page_text_padding_right = 0x7f0705c2;
    public static final int tray_navigation_booking_sub_page_text_padding_top = 0x7f0705c3;
    public static final int tray_navigation_booking_sub_page_text_size = 0x7f0705c4;
    public static final int tray_navigation_menu_item_booking_tv_day_height = 0x7f0705c5;
    public static final int tray_navigation_menu_item_booking_tv_day_width = 0x7f0705c6;
    public static final int tray_navigation_menu_item_booking_tv_month_height = 0x7f0705c7;
    public static final int tray_navigation_menu_item_booking_tv_month_width = 0x7f0705c8;
    public static final int tray_navigation_menu_item_empty_row = 0x7f0705c9;
    public static final int tray_navigation_menu_item_height = 0x7f0705ca;
    public static final int tray_navigation_menu_item_height_and_width = 0x7f0705cb;
    public static final int tray_navigation_menu_item_icon_padding = 0x7f0705cc;
    public static final int tray_navigation_menu_item_separator = 0x7f0705cd;
    public static final int tray_navigation_menu_item_text_padding = 0x7f0705ce;
    public static final int tray_navigation_no_booking_item_content_top_bottom_padding = 0x7f0705cf;
    public static final int tray_navigation_no_booking_item_reminder_top_bottom_padding = 0x7f0705d0;
    public static final int tray_navigation_section_height = 0x7f0705d1;
    /**
     * Starts view_booking_, the final group, at 0x7f0705d2 (entry 1490). It runs 44 identifiers to
     * the end of the class.
     */
    public static final int view_booking_banner_for_hotel_layout_padding_bottom = 0x7f0705d2;
    public static final int view_booking_banner_for_hotel_layout_padding_top = 0x7f0705d3;
    public static final int view_booking_banner_for_hotel_tv_padding_bottom = 0x7f0705d4;
    public static final int view_booking_banner_for_hotel_tv_padding_left = 0x7f0705d5;
    public static final int view_booking_banner_for_hotel_tv_padding_right = 0x7f0705d6;
    public static final int view_booking_banner_for_hotel_tv_padding_top = 0x7f0705d7;
    public static final int view_booking_banner_for_hotel_tv_textSize = 0x7f0705d8;
    public static final int view_booking_boarding_pass_item_divide_margin = 0x7f0705d9;
    public static final int view_booking_boarding_pass_item_text_padding_left = 0x7f0705da;
    public static final int view_booking_boarding_pass_item_text_padding_right = 0x7f0705db;
    public static final int view_booking_boarding_pass_text = 0x7f0705dc;
    public static final int view_booking_cancel_check_in_text_size = 0x7f0705dd;
    public static final int view_booking_content_superscript_size = 0x7f0705de;
    public static final int view_booking_flight_completion_margin_bottom = 0x7f0705df;
    public static final int view_booking_flight_durartion_text = 0x7f0705e0;
    /**
     * view_booking_horizonal_padding (0x7f0705e1) and view_booking_horizontal_padding (0x7f0705e2)
     * are two separate identifiers. 'horizona' sorts before 'horizont', and a reference to one
     * never reaches the resource of the other.
     */
    public static final int view_booking_horizonal_padding = 0x7f0705e1;
    public static final int view_booking_horizontal_padding = 0x7f0705e2;
    public static final int view_booking_infant_tv_textSize = 0x7f0705e3;
    public static final int view_booking_item_margin_top = 0x7f0705e4;
    public static final int view_booking_item_padding = 0x7f0705e5;
    public static final int view_booking_line_vertical_margin = 0x7f0705e6;
    public static final int view_booking_normal_text = 0x7f0705e7;
    public static final int view_booking_passenger_checked_in_text = 0x7f0705e8;
    public static final int view_booking_passenger_item_padding = 0x7f0705e9;
    public static final int view_booking_passenger_number_margin_bottom = 0x7f0705ea;
    public static final int view_booking_passenger_tv_textSize = 0x7f0705eb;
    public static final int view_booking_phrase_text = 0x7f0705ec;
    public static final int view_booking_press_reader_banner_content_padding_bottom = 0x7f0705ed;
    public static final int view_booking_press_reader_banner_content_padding_left_right = 0x7f0705ee;
    public static final int view_booking_service_availability_seat_selection_row_spacing = 0x7f0705ef;
    public static final int view_booking_stopover_remark_message = 0x7f0705f0;
    public static final int view_booking_stopover_remark_text = 0x7f0705f1;
    public static final int view_booking_studio_ka_bottom_padding = 0x7f0705f2;
    public static final int view_booking_studio_ka_highlight_size = 0x7f0705f3;
    public static final int view_booking_studio_ka_left_padding = 0x7f0705f4;
    public static final int view_booking_studio_ka_msg_size = 0x7f0705f5;
    public static final int view_booking_studio_ka_title_size = 0x7f0705f6;
    public static final int view_booking_studio_ka_top_padding = 0x7f0705f7;
    public static final int view_booking_terminal_text_vertical_padding = 0x7f0705f8;
    public static final int view_booking_ticket_msg_margin_left = 0x7f0705f9;
    public static final int view_booking_ticket_msg_size = 0x7f0705fa;
    public static final int view_booking_title_left_mergin = 0x7f0705fb;
    public static final int view_booking_title_superscript_size = 0x7f0705fc;
    /**
     * Last entry, 0x7f0705fd, low part 1533. With the first entry at zero and each name one higher
     * than the one before, the class holds 1534 identifiers.
     */
    public static final int view_booking_vertical_padding = 0x7f0705fd;
}
