/*
 * Holds several hundred named int constants in one final class that cannot be instantiated, so the
 * class acts only as a namespace that other code reads through static field references. No method
 * computes anything; every value is a literal, and the values rise strictly from the first field
 * to the last, so no two fields share a number. Each field is a static final int initialized by a
 * constant expression, so Java copies its value into any class that names it, and callers see a
 * changed value only after they are recompiled.
 */
package com.jallenex.mobile.home;

/**
 * Marked final so no subclass can be declared, and paired with the private constructor at the
 * bottom, which leaves static field reads as the only use of the class. Every member is a final
 * primitive, so its value is fixed once the class is initialized and never changes afterwards,
 * whichever thread reads it.
 */
public final class R$dimen {
    /**
     * Starts the first run of back-to-back values. From 2131165203 here to 2131165281 at
     * action_bar_size the step is exactly one per field: 2131165281 minus 2131165203 is 78, and
     * that stretch spans 79 fields. A field inserted inside such a run must take a number no other
     * field here holds, or the strictly rising order breaks.
     */
    public static final int abc_action_bar_content_inset_material = 2131165203;
    public static final int abc_action_bar_content_inset_with_nav = 2131165204;
    public static final int abc_action_bar_default_height_material = 2131165205;
    /**
     * Across the whole class, field names run in ascending character-code order and the numbers
     * rise with them. In that ordering lowercase letters follow the underscore and uppercase
     * letters precede it. So abc_action_bar_default_height_material sits after
     * abc_action_bar_content_inset_with_nav, and further down mtrl_bottomappbar_fabOffsetEndMode
     * comes before mtrl_bottomappbar_fab_bottom_margin. A field placed out of that order still
     * compiles, but it breaks the pairing of name order with number order that every current field
     * keeps.
     */
    public static final int abc_action_bar_default_padding_end_material = 2131165206;
    public static final int abc_action_bar_default_padding_start_material = 2131165207;
    public static final int abc_action_bar_elevation_material = 2131165208;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165209;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165210;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165211;
    public static final int abc_action_bar_stacked_max_height = 2131165212;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165213;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165214;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165215;
    public static final int abc_action_button_min_height_material = 2131165216;
    public static final int abc_action_button_min_width_material = 2131165217;
    public static final int abc_action_button_min_width_overflow_material = 2131165218;
    public static final int abc_alert_dialog_button_bar_height = 2131165219;
    public static final int abc_alert_dialog_button_dimen = 2131165220;
    public static final int abc_button_inset_horizontal_material = 2131165221;
    public static final int abc_button_inset_vertical_material = 2131165222;
    public static final int abc_button_padding_horizontal_material = 2131165223;
    public static final int abc_button_padding_vertical_material = 2131165224;
    public static final int abc_cascading_menus_min_smallest_width = 2131165225;
    /**
     * abc_config_prefDialogWidth keeps its mixed case as it stands. Java field names are
     * case-sensitive, so a reference that spells it with other capitalization fails to compile
     * rather than picking another field. Its capital D also sorts before lowercase letters, which
     * fixes its place between abc_cascading_menus_min_smallest_width and
     * abc_control_corner_material.
     */
    public static final int abc_config_prefDialogWidth = 2131165226;
    public static final int abc_control_corner_material = 2131165227;
    public static final int abc_control_inset_material = 2131165228;
    public static final int abc_control_padding_material = 2131165229;
    public static final int abc_dialog_corner_radius_material = 2131165230;
    public static final int abc_dialog_fixed_height_major = 2131165231;
    public static final int abc_dialog_fixed_height_minor = 2131165232;
    public static final int abc_dialog_fixed_width_major = 2131165233;
    public static final int abc_dialog_fixed_width_minor = 2131165234;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165235;
    public static final int abc_dialog_list_padding_top_no_title = 2131165236;
    public static final int abc_dialog_min_width_major = 2131165237;
    public static final int abc_dialog_min_width_minor = 2131165238;
    public static final int abc_dialog_padding_material = 2131165239;
    public static final int abc_dialog_padding_top_material = 2131165240;
    public static final int abc_dialog_title_divider_material = 2131165241;
    /**
     * Each field is a compile-time constant, so any of them may serve as a case label in a switch.
     * If two fields used as labels in one switch ever held the same number, that switch would fail
     * to compile with a duplicate label. Keeping every value distinct, as the strictly rising
     * order does now, lets any pair of these fields share a switch.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165242;
    public static final int abc_disabled_alpha_material_light = 2131165243;
    public static final int abc_dropdownitem_icon_width = 2131165244;
    public static final int abc_dropdownitem_text_padding_left = 2131165245;
    public static final int abc_dropdownitem_text_padding_right = 2131165246;
    public static final int abc_edit_text_inset_bottom_material = 2131165247;
    public static final int abc_edit_text_inset_horizontal_material = 2131165248;
    public static final int abc_edit_text_inset_top_material = 2131165249;
    public static final int abc_floating_window_z = 2131165250;
    public static final int abc_list_item_height_large_material = 2131165251;
    public static final int abc_list_item_height_material = 2131165252;
    public static final int abc_list_item_height_small_material = 2131165253;
    public static final int abc_list_item_padding_horizontal_material = 2131165254;
    public static final int abc_panel_menu_list_width = 2131165255;
    public static final int abc_progress_bar_height_material = 2131165256;
    public static final int abc_search_view_preferred_height = 2131165257;
    public static final int abc_search_view_preferred_width = 2131165258;
    public static final int abc_seekbar_track_background_height_material = 2131165259;
    public static final int abc_seekbar_track_progress_height_material = 2131165260;
    public static final int abc_select_dialog_padding_start_material = 2131165261;
    public static final int abc_switch_padding = 2131165262;
    public static final int abc_text_size_body_1_material = 2131165263;
    public static final int abc_text_size_body_2_material = 2131165264;
    public static final int abc_text_size_button_material = 2131165265;
    public static final int abc_text_size_caption_material = 2131165266;
    public static final int abc_text_size_display_1_material = 2131165267;
    public static final int abc_text_size_display_2_material = 2131165268;
    public static final int abc_text_size_display_3_material = 2131165269;
    public static final int abc_text_size_display_4_material = 2131165270;
    public static final int abc_text_size_headline_material = 2131165271;
    public static final int abc_text_size_large_material = 2131165272;
    public static final int abc_text_size_medium_material = 2131165273;
    public static final int abc_text_size_menu_header_material = 2131165274;
    public static final int abc_text_size_menu_material = 2131165275;
    public static final int abc_text_size_small_material = 2131165276;
    public static final int abc_text_size_subhead_material = 2131165277;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165278;
    public static final int abc_text_size_title_material = 2131165279;
    public static final int abc_text_size_title_material_toolbar = 2131165280;
    public static final int action_bar_size = 2131165281;
    /**
     * Jumps from 2131165281 on the field above to 2131165284, leaving 2131165282 and 2131165283
     * assigned to no field in this class. The order still rises, and that is the only numeric rule
     * the fields keep; gaps of any size are allowed.
     */
    public static final int appcompat_dialog_background_inset = 2131165284;
    /**
     * Opens a run of twelve bottom_sheet_ fields from 2131165334 to 2131165345, after a jump of 50
     * from the field above. The run then carries straight on through the browser_actions_ and
     * button_ fields, so 2131165334 to 2131165352 forms one unbroken block of 19 values.
     */
    public static final int bottom_sheet_handle_height = 2131165334;
    public static final int bottom_sheet_handle_margin = 2131165335;
    public static final int bottom_sheet_handle_radius = 2131165336;
    public static final int bottom_sheet_handle_width = 2131165337;
    public static final int bottom_sheet_header_icon_size = 2131165338;
    public static final int bottom_sheet_header_margin = 2131165339;
    public static final int bottom_sheet_header_margin_horizontal = 2131165340;
    public static final int bottom_sheet_header_side_area_width = 2131165341;
    public static final int bottom_sheet_header_sideways_margin_horizontal = 2131165342;
    public static final int bottom_sheet_header_size = 2131165343;
    public static final int bottom_sheet_title_text_size = 2131165344;
    public static final int bottom_sheet_top_corner_radius = 2131165345;
    public static final int browser_actions_context_menu_max_width = 2131165346;
    public static final int browser_actions_context_menu_min_padding = 2131165347;
    public static final int button_horizontal_margin = 2131165348;
    public static final int button_icon_margin_start = 2131165349;
    public static final int button_icon_size = 2131165350;
    public static final int button_text_size = 2131165351;
    public static final int button_text_top_extra_padding = 2131165352;
    /**
     * Skips the 17 numbers from 2131165353 to 2131165369 and restarts at 2131165370. The cardview_
     * and check box fields below then take seven consecutive values, up to 2131165376 at
     * checkbox_dimen_24dp.
     */
    public static final int cardview_compat_inset_shadow = 2131165370;
    public static final int cardview_default_elevation = 2131165371;
    public static final int cardview_default_radius = 2131165372;
    /**
     * check_box_dimen_16dp holds 2131165373, not 16, and its neighbours likewise hold large
     * numbers that bear no relation to the digits in their names. Scaling or adding these values
     * yields another meaningless number, so callers can only pass a field on unchanged or compare
     * it for equality.
     */
    public static final int check_box_dimen_16dp = 2131165373;
    public static final int check_box_dimen_1dp = 2131165374;
    public static final int check_box_dimen_8dp = 2131165375;
    public static final int checkbox_dimen_24dp = 2131165376;
    /**
     * Resumes at 2131165404 after 27 unused numbers, 2131165377 through 2131165403, and holds
     * sixteen consecutive values ending at 2131165419. Those values are read like every other
     * field here; the shared prefix only groups the fields by name order.
     */
    public static final int com_facebook_auth_dialog_corner_radius = 2131165404;
    public static final int com_facebook_auth_dialog_corner_radius_oversized = 2131165405;
    public static final int com_facebook_button_corner_radius = 2131165406;
    public static final int com_facebook_button_login_corner_radius = 2131165407;
    public static final int com_facebook_likeboxcountview_border_radius = 2131165408;
    public static final int com_facebook_likeboxcountview_border_width = 2131165409;
    public static final int com_facebook_likeboxcountview_caret_height = 2131165410;
    public static final int com_facebook_likeboxcountview_caret_width = 2131165411;
    public static final int com_facebook_likeboxcountview_text_padding = 2131165412;
    public static final int com_facebook_likeboxcountview_text_size = 2131165413;
    public static final int com_facebook_likeview_edge_padding = 2131165414;
    public static final int com_facebook_likeview_internal_padding = 2131165415;
    public static final int com_facebook_likeview_text_size = 2131165416;
    public static final int com_facebook_profilepictureview_preset_size_large = 2131165417;
    public static final int com_facebook_profilepictureview_preset_size_normal = 2131165418;
    public static final int com_facebook_profilepictureview_preset_size_small = 2131165419;
    /**
     * Leaves out 2131165420 and 2131165421, then assigns seven consecutive values, 2131165422
     * through 2131165428, to the compat_ fields. These fields sort after the com_ fields above
     * because "compat" differs from "com_f" at its fourth character, where an underscore comes
     * before the letter p.
     */
    public static final int compat_button_inset_horizontal_material = 2131165422;
    public static final int compat_button_inset_vertical_material = 2131165423;
    public static final int compat_button_padding_horizontal_material = 2131165424;
    public static final int compat_button_padding_vertical_material = 2131165425;
    public static final int compat_control_corner_material = 2131165426;
    public static final int compat_notification_large_icon_max_height = 2131165427;
    public static final int compat_notification_large_icon_max_width = 2131165428;
    /**
     * Starts a run of 48 fields from 2131165449 here to 2131165496 at
     * design_textinput_caption_translate_y, after 20 unused numbers from 2131165429 to 2131165448.
     * 2131165496 minus 2131165449 is 47, matching the 47 steps between the first and last field of
     * the run.
     */
    public static final int default_dimension = 2131165449;
    public static final int descreption_width = 2131165450;
    public static final int design_appbar_elevation = 2131165451;
    public static final int design_bottom_navigation_active_item_max_width = 2131165452;
    public static final int design_bottom_navigation_active_item_min_width = 2131165453;
    public static final int design_bottom_navigation_active_text_size = 2131165454;
    public static final int design_bottom_navigation_elevation = 2131165455;
    public static final int design_bottom_navigation_height = 2131165456;
    public static final int design_bottom_navigation_icon_size = 2131165457;
    public static final int design_bottom_navigation_item_max_width = 2131165458;
    public static final int design_bottom_navigation_item_min_width = 2131165459;
    public static final int design_bottom_navigation_margin = 2131165460;
    public static final int design_bottom_navigation_shadow_height = 2131165461;
    public static final int design_bottom_navigation_text_size = 2131165462;
    public static final int design_bottom_sheet_elevation = 2131165463;
    public static final int design_bottom_sheet_modal_elevation = 2131165464;
    public static final int design_bottom_sheet_peek_height_min = 2131165465;
    public static final int design_fab_border_width = 2131165466;
    public static final int design_fab_elevation = 2131165467;
    public static final int design_fab_image_size = 2131165468;
    public static final int design_fab_size_mini = 2131165469;
    public static final int design_fab_size_normal = 2131165470;
    public static final int design_fab_translation_z_hovered_focused = 2131165471;
    public static final int design_fab_translation_z_pressed = 2131165472;
    public static final int design_navigation_elevation = 2131165473;
    public static final int design_navigation_icon_padding = 2131165474;
    public static final int design_navigation_icon_size = 2131165475;
    public static final int design_navigation_item_horizontal_padding = 2131165476;
    public static final int design_navigation_item_icon_padding = 2131165477;
    public static final int design_navigation_max_width = 2131165478;
    public static final int design_navigation_padding_bottom = 2131165479;
    public static final int design_navigation_separator_vertical_padding = 2131165480;
    public static final int design_snackbar_action_inline_max_width = 2131165481;
    public static final int design_snackbar_action_text_color_alpha = 2131165482;
    public static final int design_snackbar_background_corner_radius = 2131165483;
    public static final int design_snackbar_elevation = 2131165484;
    public static final int design_snackbar_extra_spacing_horizontal = 2131165485;
    public static final int design_snackbar_max_width = 2131165486;
    public static final int design_snackbar_min_width = 2131165487;
    public static final int design_snackbar_padding_horizontal = 2131165488;
    public static final int design_snackbar_padding_vertical = 2131165489;
    public static final int design_snackbar_padding_vertical_2lines = 2131165490;
    public static final int design_snackbar_text_size = 2131165491;
    public static final int design_tab_max_width = 2131165492;
    public static final int design_tab_scrollable_min_width = 2131165493;
    public static final int design_tab_text_size = 2131165494;
    public static final int design_tab_text_size_2line = 2131165495;
    public static final int design_textinput_caption_translate_y = 2131165496;
    /**
     * Resumes at 2131165501 after four unused numbers, 2131165497 to 2131165500, and runs six
     * consecutive fields to 2131165506 at dp_0.
     */
    public static final int disabled_alpha_material_dark = 2131165501;
    public static final int disabled_alpha_material_light = 2131165502;
    public static final int divider_dash_gap = 2131165503;
    public static final int divider_dash_length = 2131165504;
    public static final int divider_dash_thickness = 2131165505;
    /**
     * dp_0 holds 2131165506, a nonzero value. Code that needs an actual zero length cannot use
     * this field's own value as one, because the digit in the name has no bearing on the number it
     * holds.
     */
    public static final int dp_0 = 2131165506;
    /**
     * Restarts at 2131165517 after ten unused numbers, 2131165507 through 2131165516, and keeps
     * three consecutive values up to 2131165519.
     */
    public static final int fastscroll_default_thickness = 2131165517;
    public static final int fastscroll_margin = 2131165518;
    public static final int fastscroll_minimum_range = 2131165519;
    /**
     * Jumps from 2131165519 to 2131165612, skipping 92 numbers. That is the widest gap among the
     * values below 2131166000. From here 23 fields run unbroken to 2131165634 at home_gone_margin.
     */
    public static final int height_cta_btn = 2131165612;
    public static final int highlight_alpha_material_colored = 2131165613;
    public static final int highlight_alpha_material_dark = 2131165614;
    public static final int highlight_alpha_material_light = 2131165615;
    public static final int hint_alpha_material_dark = 2131165616;
    public static final int hint_alpha_material_light = 2131165617;
    public static final int hint_pressed_alpha_material_dark = 2131165618;
    public static final int hint_pressed_alpha_material_light = 2131165619;
    /**
     * home_booking_detail_flight_status_max_taminal is spelled as it stands, and the home_ fields
     * keep the same strict rise as the rest. Other source code refers to a field by name, and the
     * compiler then copies in its number. A rename therefore has to reach every reference, while a
     * renumbering also needs every referencing class rebuilt.
     */
    public static final int home_booking_detail_bg_img_margin_top = 2131165620;
    public static final int home_booking_detail_flight_status_max_flightstatus = 2131165621;
    public static final int home_booking_detail_flight_status_max_gatenumber = 2131165622;
    public static final int home_booking_detail_flight_status_max_taminal = 2131165623;
    public static final int home_booking_detail_flight_status_textsize = 2131165624;
    public static final int home_booking_top_gradient_height = 2131165625;
    public static final int home_bottom_gradient_height = 2131165626;
    public static final int home_cta_button_height = 2131165627;
    public static final int home_cta_button_margin = 2131165628;
    public static final int home_cta_button_margin_bottom = 2131165629;
    public static final int home_featured_offer_arrow_down_iv_margin_top = 2131165630;
    public static final int home_featured_offer_arrow_down_iv_padding_bottom = 2131165631;
    public static final int home_featured_offer_origin_city_margin_start = 2131165632;
    public static final int home_featured_offer_title_margin_top = 2131165633;
    public static final int home_gone_margin = 2131165634;
    /**
     * Skips seven numbers, 2131165635 to 2131165641, then opens a 51-field run that climbs one per
     * field to 2131165692 at home_offer_loading_padding. 2131165692 minus 2131165642 is 50,
     * matching the 50 steps between those two fields.
     */
    public static final int home_margin = 2131165642;
    public static final int home_margin_narrow = 2131165643;
    public static final int home_margin_wide = 2131165644;
    public static final int home_mmb_content_margin_bottom = 2131165645;
    public static final int home_mmb_content_margin_bottom_wide = 2131165646;
    public static final int home_mmb_content_margin_top = 2131165647;
    public static final int home_mmb_error_margin_top = 2131165648;
    public static final int home_mmb_loading_margin_left = 2131165649;
    public static final int home_mmb_loading_margin_right = 2131165650;
    public static final int home_news_item_card_bottom_margin = 2131165651;
    public static final int home_news_item_card_bottom_padding = 2131165652;
    public static final int home_news_item_card_corner_radius = 2131165653;
    public static final int home_news_item_card_elevation = 2131165654;
    public static final int home_news_item_card_top_margin = 2131165655;
    public static final int home_news_item_description_has_title_margin_top = 2131165656;
    public static final int home_news_item_description_no_title_margin_top = 2131165657;
    public static final int home_news_item_description_text_size = 2131165658;
    public static final int home_news_item_img_height = 2131165659;
    public static final int home_news_item_loading_bottom_margin = 2131165660;
    public static final int home_news_item_title_margin_top = 2131165661;
    public static final int home_news_item_title_text_size = 2131165662;
    public static final int home_news_layout_bottom_margin = 2131165663;
    public static final int home_news_loading_item_height = 2131165664;
    public static final int home_news_section_title_text_size = 2131165665;
    public static final int home_no_booking_top_gradient_height = 2131165666;
    public static final int home_offer_list_item_cabin_margin_top = 2131165667;
    public static final int home_offer_list_item_cabin_tv_height = 2131165668;
    public static final int home_offer_list_item_cardview_corner_radius = 2131165669;
    public static final int home_offer_list_item_cardview_item_margin_left_right = 2131165670;
    public static final int home_offer_list_item_cardview_margin_left_right = 2131165671;
    public static final int home_offer_list_item_cardview_margin_top_bottom = 2131165672;
    public static final int home_offer_list_item_cardview_width = 2131165673;
    public static final int home_offer_list_item_city_select_drawable_padding = 2131165674;
    public static final int home_offer_list_item_city_select_padding_start = 2131165675;
    public static final int home_offer_list_item_currency_tv_height = 2131165676;
    public static final int home_offer_list_item_currency_tv_margin_top = 2131165677;
    public static final int home_offer_list_item_dest_margin_top = 2131165678;
    public static final int home_offer_list_item_dest_tv_height = 2131165679;
    public static final int home_offer_list_item_from_tv_height = 2131165680;
    public static final int home_offer_list_item_from_tv_margin_top = 2131165681;
    public static final int home_offer_list_item_image_height = 2131165682;
    public static final int home_offer_list_item_margin_left_right = 2131165683;
    public static final int home_offer_list_item_origin_constraint_margin_top = 2131165684;
    public static final int home_offer_list_item_place_holder_margin_bottom = 2131165685;
    public static final int home_offer_list_recycler_view_margin_left = 2131165686;
    public static final int home_offer_list_recycler_view_margin_right = 2131165687;
    public static final int home_offer_loading_fail_margin_top = 2131165688;
    public static final int home_offer_loading_item_height = 2131165689;
    public static final int home_offer_loading_item_lottie_margin_end = 2131165690;
    public static final int home_offer_loading_item_width = 2131165691;
    public static final int home_offer_loading_padding = 2131165692;
    /**
     * home_zero_dp holds 2131165700, a nonzero value. It sits alone between two gaps: seven unused
     * numbers below it and 33 above it before 2131165734.
     */
    public static final int home_zero_dp = 2131165700;
    /**
     * Starts a three-field run, 2131165734 to 2131165736, all sharing the item_touch_helper_
     * prefix.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165734;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165735;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165736;
    /**
     * Resumes after 13 unused numbers, 2131165737 through 2131165749, and holds eleven consecutive
     * values, 2131165750 through 2131165760.
     */
    public static final int loading_fail_view_btn_height = 2131165750;
    public static final int loading_fail_view_btn_margin_top = 2131165751;
    public static final int loading_fail_view_btn_width = 2131165752;
    public static final int loading_fail_view_description_margin_top = 2131165753;
    public static final int loading_fail_view_icon_size = 2131165754;
    public static final int loading_fail_view_image_margin_top = 2131165755;
    public static final int loading_fail_view_left_right_margin = 2131165756;
    public static final int loading_fail_view_max_width = 2131165757;
    public static final int loading_fail_view_padding_bottom = 2131165758;
    public static final int loading_fail_view_title_margin_top = 2131165759;
    public static final int loading_icon_size = 2131165760;
    /**
     * Jumps over 42 numbers to 2131165803 and runs seven fields to 2131165809. That is the last
     * value before the largest jump in the class.
     */
    public static final int margin_cx_button = 2131165803;
    public static final int margin_left_cta_more_info_btn = 2131165804;
    public static final int material_emphasis_disabled = 2131165805;
    public static final int material_emphasis_high_type = 2131165806;
    public static final int material_emphasis_medium = 2131165807;
    public static final int material_text_view_test_line_height = 2131165808;
    public static final int material_text_view_test_line_height_override = 2131165809;
    /**
     * Makes the largest jump in the class, from 2131165809 above to 2131166086, so the 276 numbers
     * 2131165810 through 2131166085 belong to no field here. From this field a single run of 154
     * fields climbs one per field to 2131166239 at nav_bar_title_text_size, since 2131166239 minus
     * 2131166086 is 153.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 2131166086;
    public static final int mtrl_alert_dialog_background_inset_end = 2131166087;
    public static final int mtrl_alert_dialog_background_inset_start = 2131166088;
    public static final int mtrl_alert_dialog_background_inset_top = 2131166089;
    public static final int mtrl_alert_dialog_picker_background_inset = 2131166090;
    public static final int mtrl_badge_horizontal_edge_offset = 2131166091;
    public static final int mtrl_badge_long_text_horizontal_padding = 2131166092;
    public static final int mtrl_badge_radius = 2131166093;
    public static final int mtrl_badge_text_horizontal_edge_offset = 2131166094;
    public static final int mtrl_badge_text_size = 2131166095;
    public static final int mtrl_badge_with_text_radius = 2131166096;
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131166097;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 2131166098;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131166099;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166100;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166101;
    public static final int mtrl_bottomappbar_height = 2131166102;
    public static final int mtrl_btn_corner_radius = 2131166103;
    public static final int mtrl_btn_dialog_btn_min_width = 2131166104;
    public static final int mtrl_btn_disabled_elevation = 2131166105;
    public static final int mtrl_btn_disabled_z = 2131166106;
    public static final int mtrl_btn_elevation = 2131166107;
    public static final int mtrl_btn_focused_z = 2131166108;
    public static final int mtrl_btn_hovered_z = 2131166109;
    public static final int mtrl_btn_icon_btn_padding_left = 2131166110;
    public static final int mtrl_btn_icon_padding = 2131166111;
    public static final int mtrl_btn_inset = 2131166112;
    /**
     * Like every field in this run, mtrl_btn_letter_spacing is a plain int constant. The class
     * defines no method, so code that needs one of these values names the field directly in its
     * source; nothing here maps a name string to a value.
     */
    public static final int mtrl_btn_letter_spacing = 2131166113;
    public static final int mtrl_btn_padding_bottom = 2131166114;
    public static final int mtrl_btn_padding_left = 2131166115;
    public static final int mtrl_btn_padding_right = 2131166116;
    public static final int mtrl_btn_padding_top = 2131166117;
    public static final int mtrl_btn_pressed_z = 2131166118;
    public static final int mtrl_btn_stroke_size = 2131166119;
    public static final int mtrl_btn_text_btn_icon_padding = 2131166120;
    public static final int mtrl_btn_text_btn_padding_left = 2131166121;
    public static final int mtrl_btn_text_btn_padding_right = 2131166122;
    public static final int mtrl_btn_text_size = 2131166123;
    public static final int mtrl_btn_z = 2131166124;
    /**
     * The mtrl_calendar_ fields from here to mtrl_calendar_year_width take 41 consecutive values,
     * 2131166125 through 2131166165. Among them, mtrl_calendar_day_width comes before
     * mtrl_calendar_days_of_week_height because the underscore after "day" sorts before the letter
     * s.
     */
    public static final int mtrl_calendar_action_height = 2131166125;
    public static final int mtrl_calendar_action_padding = 2131166126;
    public static final int mtrl_calendar_bottom_padding = 2131166127;
    public static final int mtrl_calendar_content_padding = 2131166128;
    public static final int mtrl_calendar_day_corner = 2131166129;
    public static final int mtrl_calendar_day_height = 2131166130;
    public static final int mtrl_calendar_day_horizontal_padding = 2131166131;
    public static final int mtrl_calendar_day_today_stroke = 2131166132;
    public static final int mtrl_calendar_day_vertical_padding = 2131166133;
    public static final int mtrl_calendar_day_width = 2131166134;
    public static final int mtrl_calendar_days_of_week_height = 2131166135;
    public static final int mtrl_calendar_dialog_background_inset = 2131166136;
    public static final int mtrl_calendar_header_content_padding = 2131166137;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131166138;
    public static final int mtrl_calendar_header_divider_thickness = 2131166139;
    public static final int mtrl_calendar_header_height = 2131166140;
    public static final int mtrl_calendar_header_height_fullscreen = 2131166141;
    public static final int mtrl_calendar_header_selection_line_height = 2131166142;
    public static final int mtrl_calendar_header_text_padding = 2131166143;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131166144;
    public static final int mtrl_calendar_header_toggle_margin_top = 2131166145;
    public static final int mtrl_calendar_landscape_header_width = 2131166146;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166147;
    public static final int mtrl_calendar_month_horizontal_padding = 2131166148;
    public static final int mtrl_calendar_month_vertical_padding = 2131166149;
    public static final int mtrl_calendar_navigation_bottom_padding = 2131166150;
    public static final int mtrl_calendar_navigation_height = 2131166151;
    public static final int mtrl_calendar_navigation_top_padding = 2131166152;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131166153;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166154;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131166155;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166156;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131166157;
    public static final int mtrl_calendar_text_input_padding_top = 2131166158;
    public static final int mtrl_calendar_title_baseline_to_top = 2131166159;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166160;
    public static final int mtrl_calendar_year_corner = 2131166161;
    public static final int mtrl_calendar_year_height = 2131166162;
    public static final int mtrl_calendar_year_horizontal_padding = 2131166163;
    public static final int mtrl_calendar_year_vertical_padding = 2131166164;
    public static final int mtrl_calendar_year_width = 2131166165;
    public static final int mtrl_card_checked_icon_margin = 2131166166;
    public static final int mtrl_card_checked_icon_size = 2131166167;
    public static final int mtrl_card_corner_radius = 2131166168;
    public static final int mtrl_card_dragged_z = 2131166169;
    public static final int mtrl_card_elevation = 2131166170;
    public static final int mtrl_card_spacing = 2131166171;
    public static final int mtrl_chip_pressed_translation_z = 2131166172;
    public static final int mtrl_chip_text_size = 2131166173;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131166174;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166175;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166176;
    public static final int mtrl_extended_fab_bottom_padding = 2131166177;
    public static final int mtrl_extended_fab_corner_radius = 2131166178;
    public static final int mtrl_extended_fab_disabled_elevation = 2131166179;
    public static final int mtrl_extended_fab_disabled_translation_z = 2131166180;
    public static final int mtrl_extended_fab_elevation = 2131166181;
    public static final int mtrl_extended_fab_end_padding = 2131166182;
    public static final int mtrl_extended_fab_end_padding_icon = 2131166183;
    public static final int mtrl_extended_fab_icon_size = 2131166184;
    public static final int mtrl_extended_fab_icon_text_spacing = 2131166185;
    public static final int mtrl_extended_fab_min_height = 2131166186;
    public static final int mtrl_extended_fab_min_width = 2131166187;
    public static final int mtrl_extended_fab_start_padding = 2131166188;
    public static final int mtrl_extended_fab_start_padding_icon = 2131166189;
    public static final int mtrl_extended_fab_top_padding = 2131166190;
    public static final int mtrl_extended_fab_translation_z_base = 2131166191;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131166192;
    public static final int mtrl_extended_fab_translation_z_pressed = 2131166193;
    public static final int mtrl_fab_elevation = 2131166194;
    public static final int mtrl_fab_min_touch_target = 2131166195;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131166196;
    public static final int mtrl_fab_translation_z_pressed = 2131166197;
    public static final int mtrl_high_ripple_default_alpha = 2131166198;
    public static final int mtrl_high_ripple_focused_alpha = 2131166199;
    public static final int mtrl_high_ripple_hovered_alpha = 2131166200;
    public static final int mtrl_high_ripple_pressed_alpha = 2131166201;
    public static final int mtrl_large_touch_target = 2131166202;
    public static final int mtrl_low_ripple_default_alpha = 2131166203;
    public static final int mtrl_low_ripple_focused_alpha = 2131166204;
    public static final int mtrl_low_ripple_hovered_alpha = 2131166205;
    public static final int mtrl_low_ripple_pressed_alpha = 2131166206;
    public static final int mtrl_min_touch_target_size = 2131166207;
    public static final int mtrl_navigation_elevation = 2131166208;
    public static final int mtrl_navigation_item_horizontal_padding = 2131166209;
    public static final int mtrl_navigation_item_icon_padding = 2131166210;
    public static final int mtrl_navigation_item_icon_size = 2131166211;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131166212;
    public static final int mtrl_navigation_item_shape_vertical_margin = 2131166213;
    public static final int mtrl_shape_corner_size_large_component = 2131166214;
    public static final int mtrl_shape_corner_size_medium_component = 2131166215;
    public static final int mtrl_shape_corner_size_small_component = 2131166216;
    public static final int mtrl_snackbar_action_text_color_alpha = 2131166217;
    public static final int mtrl_snackbar_background_corner_radius = 2131166218;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131166219;
    public static final int mtrl_snackbar_margin = 2131166220;
    public static final int mtrl_switch_thumb_elevation = 2131166221;
    public static final int mtrl_textinput_box_corner_radius_medium = 2131166222;
    public static final int mtrl_textinput_box_corner_radius_small = 2131166223;
    public static final int mtrl_textinput_box_label_cutout_padding = 2131166224;
    public static final int mtrl_textinput_box_stroke_width_default = 2131166225;
    public static final int mtrl_textinput_box_stroke_width_focused = 2131166226;
    public static final int mtrl_textinput_end_icon_margin_start = 2131166227;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131166228;
    public static final int mtrl_textinput_start_icon_margin_end = 2131166229;
    public static final int mtrl_toolbar_default_height = 2131166230;
    public static final int nav_bar_button_text_size = 2131166231;
    public static final int nav_bar_height = 2131166232;
    public static final int nav_bar_icon_area_width = 2131166233;
    public static final int nav_bar_icon_margin = 2131166234;
    public static final int nav_bar_icon_size = 2131166235;
    public static final int nav_bar_margin_horizontal = 2131166236;
    public static final int nav_bar_margin_vertical = 2131166237;
    public static final int nav_bar_title_icon_size = 2131166238;
    public static final int nav_bar_title_text_size = 2131166239;
    /**
     * Restarts at 2131166249 after nine unused numbers, 2131166240 through 2131166248. It holds
     * only two values before the next gap of two, 2131166251 and 2131166252.
     */
    public static final int notification_action_icon_size = 2131166249;
    public static final int notification_action_text_size = 2131166250;
    /**
     * Opens a 22-field run from 2131166253 to 2131166274 at notification_top_pad_large_text. 274
     * minus 253 is 21, matching the 21 steps between those fields.
     */
    public static final int notification_big_circle_margin = 2131166253;
    public static final int notification_content_margin_start = 2131166254;
    public static final int notification_large_icon_height = 2131166255;
    public static final int notification_large_icon_width = 2131166256;
    public static final int notification_main_column_padding_top = 2131166257;
    public static final int notification_media_narrow_margin = 2131166258;
    public static final int notification_message_content_bottom_padding = 2131166259;
    public static final int notification_message_content_left_right_padding = 2131166260;
    public static final int notification_message_content_title_bottom_margin = 2131166261;
    public static final int notification_message_default_max_height = 2131166262;
    public static final int notification_message_default_min_height = 2131166263;
    public static final int notification_message_extra_content_top_padding = 2131166264;
    public static final int notification_message_icon_size = 2131166265;
    public static final int notification_message_layout_padding = 2131166266;
    public static final int notification_message_text_size = 2131166267;
    public static final int notification_right_icon_size = 2131166268;
    public static final int notification_right_side_padding_top = 2131166269;
    public static final int notification_small_icon_background_padding = 2131166270;
    public static final int notification_small_icon_size_as_large = 2131166271;
    public static final int notification_subtext_size = 2131166272;
    public static final int notification_top_pad = 2131166273;
    public static final int notification_top_pad_large_text = 2131166274;
    /**
     * Jumps over 163 unused numbers, 2131166275 through 2131166437, the widest gap after the
     * 154-field run. It then starts four consecutive radio_button_ values ending at 2131166441.
     */
    public static final int radio_button_error_container_margin_top = 2131166438;
    public static final int radio_button_error_icon_size = 2131166439;
    public static final int radio_button_error_text_margin_start = 2131166440;
    public static final int radio_button_icon_size = 2131166441;
    /**
     * From here the values stop stepping by one. 2131166441, 2131166443 and 2131166445 each skip a
     * single number, so a field placed among them could take only 2131166442 or 2131166444 and
     * still keep both the rising numbers and the name order.
     */
    public static final int radio_button_text_margin_start = 2131166443;
    public static final int radio_button_text_padding_top = 2131166445;
    /**
     * Skips 17 numbers to reach 2131166463, followed by 2131166464. The next field skips two more,
     * 2131166465 and 2131166466, before a six-field run that ends at 2131166473.
     */
    public static final int remark_bar_msg_margin_bottom = 2131166463;
    public static final int remark_bar_msg_margin_end = 2131166464;
    public static final int remark_bar_msg_margin_narrow = 2131166467;
    public static final int remark_bar_msg_margin_start = 2131166468;
    public static final int remark_bar_msg_margin_top = 2131166469;
    public static final int remark_bar_msg_margin_wide = 2131166470;
    public static final int remark_bar_msg_text_size = 2131166471;
    public static final int remark_bar_start_icon_margin = 2131166472;
    public static final int remark_bar_start_icon_transparent_margin_left = 2131166473;
    /**
     * Jumps over 132 numbers, 2131166474 through 2131166605, to 2131166606, and holds eight
     * consecutive values up to 2131166613 at tab_bar_min_width.
     */
    public static final int stored_panel_detail_item_space = 2131166606;
    public static final int subtitle_corner_radius = 2131166607;
    public static final int subtitle_outline_width = 2131166608;
    public static final int subtitle_shadow_offset = 2131166609;
    public static final int subtitle_shadow_radius = 2131166610;
    public static final int tab_bar_content_start = 2131166611;
    public static final int tab_bar_max_width = 2131166612;
    public static final int tab_bar_min_width = 2131166613;
    /**
     * Sits alone at 2131166624, with ten unused numbers below it and thirteen above it before
     * 2131166638.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 2131166624;
    /**
     * Begins the final run of twelve fields, 2131166638 to 2131166649. text_heigh is spelled as it
     * stands and must be referenced by exactly that name; it sorts before text_margin because h
     * precedes m.
     */
    public static final int text_heigh = 2131166638;
    public static final int text_margin = 2131166639;
    public static final int textsize_cta_btn = 2131166640;
    public static final int title_text_size = 2131166641;
    public static final int tooltip_corner_radius = 2131166642;
    public static final int tooltip_horizontal_padding = 2131166643;
    public static final int tooltip_margin = 2131166644;
    public static final int tooltip_precise_anchor_extra_offset = 2131166645;
    public static final int tooltip_precise_anchor_threshold = 2131166646;
    public static final int tooltip_vertical_padding = 2131166647;
    public static final int tooltip_y_offset_non_touch = 2131166648;
    /**
     * Holds the highest value in the class, 2131166649, which leaves 16316998 below
     * Integer.MAX_VALUE of 2147483647. Every literal here fits in an int. A decimal literal above
     * that limit is rejected at compile time rather than wrapping to a negative number.
     */
    public static final int tooltip_y_offset_touch = 2131166649;

    /**
     * The empty private constructor stops code outside the class from creating an instance. Every
     * member is static, so an instance would carry no data, and nothing in the class calls this
     * constructor.
     */
    private R$dimen() {
    }
}
