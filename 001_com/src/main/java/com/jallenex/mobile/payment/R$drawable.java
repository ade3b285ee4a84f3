/*
 * Gives each drawable name in this package a fixed int constant, so other code can refer to a
 * drawable by a compile-time number rather than by a string. The class holds no state and no
 * logic: every member is a public static final int with a literal value, plus one private
 * constructor. Values rise strictly from the first field to the last but skip numbers in places,
 * so a name's value can't be worked out from its position or from a neighbour's value.
 */
package com.jallenex.mobile.payment;

/**
 * Final, with only a private constructor, so it can be neither subclassed nor created from
 * outside; callers only read its static fields. Each field is a constant variable under the Java
 * rules, so any class that reads one has the literal number built in when that class is compiled.
 * A value changed here reaches other classes only after they are recompiled too; until then they
 * keep the old number.
 */
public final class R$drawable {
  /**
   * Lowest value in the class, 2131230749. The three a3ds2_ fields take 2131230749, 2131230750 and
   * 2131230751 in order, and the next field starts at 2131230752, so this first block has no gap.
   */
  public static final int a3ds2_ic_arrow_down_24 = 2131230749;

  public static final int a3ds2_ic_error_outline_24 = 2131230750;

  public static final int a3ds2_toolbar_background = 2131230751;

  /**
   * Starts a block of 86 abc_ fields whose values run without a gap from 2131230752 to 2131230837,
   * the value of abc_vector_test: 2131230837 − 2131230752 + 1 = 86, one number per field. A new
   * value placed in this block must not repeat one already used.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230752;

  public static final int abc_action_bar_item_background_material = 2131230753;

  public static final int abc_btn_borderless_material = 2131230754;

  public static final int abc_btn_check_material = 2131230755;

  /**
   * The _anim variant has its own value, 2131230756, one above abc_btn_check_material at
   * 2131230755. The two are separate entries, so code that switches between the plain and animated
   * forms must pass the matching constant by name rather than add 1.
   */
  public static final int abc_btn_check_material_anim = 2131230756;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230757;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230758;

  public static final int abc_btn_colored_material = 2131230759;

  public static final int abc_btn_default_mtrl_shape = 2131230760;

  public static final int abc_btn_radio_material = 2131230761;

  public static final int abc_btn_radio_material_anim = 2131230762;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230763;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230764;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230765;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230766;

  public static final int abc_cab_background_internal_bg = 2131230767;

  public static final int abc_cab_background_top_material = 2131230768;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230769;

  public static final int abc_control_background_material = 2131230770;

  public static final int abc_dialog_material_background = 2131230771;

  public static final int abc_edit_text_material = 2131230772;

  public static final int abc_ic_ab_back_material = 2131230773;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230774;

  public static final int abc_ic_clear_material = 2131230775;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230776;

  public static final int abc_ic_go_search_api_material = 2131230777;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230778;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230779;

  public static final int abc_ic_menu_overflow_material = 2131230780;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230781;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230782;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230783;

  public static final int abc_ic_search_api_material = 2131230784;

  public static final int abc_ic_star_black_16dp = 2131230785;

  public static final int abc_ic_star_black_36dp = 2131230786;

  public static final int abc_ic_star_black_48dp = 2131230787;

  public static final int abc_ic_star_half_black_16dp = 2131230788;

  public static final int abc_ic_star_half_black_36dp = 2131230789;

  public static final int abc_ic_star_half_black_48dp = 2131230790;

  public static final int abc_ic_voice_search_api_material = 2131230791;

  public static final int abc_item_background_holo_dark = 2131230792;

  public static final int abc_item_background_holo_light = 2131230793;

  public static final int abc_list_divider_material = 2131230794;

  public static final int abc_list_divider_mtrl_alpha = 2131230795;

  public static final int abc_list_focused_holo = 2131230796;

  public static final int abc_list_longpressed_holo = 2131230797;

  public static final int abc_list_pressed_holo_dark = 2131230798;

  public static final int abc_list_pressed_holo_light = 2131230799;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230800;

  public static final int abc_list_selector_background_transition_holo_light = 2131230801;

  public static final int abc_list_selector_disabled_holo_dark = 2131230802;

  public static final int abc_list_selector_disabled_holo_light = 2131230803;

  public static final int abc_list_selector_holo_dark = 2131230804;

  public static final int abc_list_selector_holo_light = 2131230805;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230806;

  public static final int abc_popup_background_mtrl_mult = 2131230807;

  public static final int abc_ratingbar_indicator_material = 2131230808;

  public static final int abc_ratingbar_material = 2131230809;

  public static final int abc_ratingbar_small_material = 2131230810;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230811;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230812;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230813;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230814;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230815;

  public static final int abc_seekbar_thumb_material = 2131230816;

  public static final int abc_seekbar_tick_mark_material = 2131230817;

  public static final int abc_seekbar_track_material = 2131230818;

  public static final int abc_spinner_mtrl_am_alpha = 2131230819;

  public static final int abc_spinner_textfield_background_material = 2131230820;

  public static final int abc_switch_thumb_material = 2131230821;

  public static final int abc_switch_track_mtrl_alpha = 2131230822;

  public static final int abc_tab_indicator_material = 2131230823;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230824;

  public static final int abc_text_cursor_material = 2131230825;

  public static final int abc_text_select_handle_left_mtrl_dark = 2131230826;

  public static final int abc_text_select_handle_left_mtrl_light = 2131230827;

  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230828;

  public static final int abc_text_select_handle_middle_mtrl_light = 2131230829;

  public static final int abc_text_select_handle_right_mtrl_dark = 2131230830;

  public static final int abc_text_select_handle_right_mtrl_light = 2131230831;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230832;

  public static final int abc_textfield_default_mtrl_alpha = 2131230833;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230834;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230835;

  public static final int abc_textfield_search_material = 2131230836;

  public static final int abc_vector_test = 2131230837;

  /**
   * First gap in the sequence: abc_vector_test ends at 2131230837 and this field is 2131230862, a
   * jump of 25. Such jumps recur throughout the class, so arithmetic on these values, such as
   * stepping from one field to the next, can yield numbers that no field here holds.
   */
  public static final int avd_hide_password = 2131230862;

  public static final int avd_show_password = 2131230863;

  public static final int bg_bottom_remark_popup_negative_btn = 2131230883;

  public static final int bg_bottom_remark_popup_positive_btn = 2131230884;

  public static final int bg_bottom_sheet_handle = 2131230885;

  public static final int bg_button_disabled = 2131230886;

  public static final int bg_button_primary = 2131230887;

  public static final int bg_button_primary_pressed = 2131230888;

  public static final int bg_button_secondary = 2131230889;

  public static final int bg_button_secondary_pressed = 2131230890;

  /**
   * Values jump here from 2131230890 to 2131230894. bg_cta_check_box_disabled and
   * bg_cta_checkbox_error are spelled differently around the word check, so each must be
   * referenced by its exact name.
   */
  public static final int bg_cta_check_box_disabled = 2131230894;

  public static final int bg_cta_check_box_enabled = 2131230895;

  public static final int bg_cta_checkbox_error = 2131230896;

  public static final int bg_edit_cursor = 2131230900;

  public static final int bg_error_checkbox_selector = 2131230901;

  public static final int bg_general_checkbox_selector = 2131230908;

  public static final int bg_general_dashed_line = 2131230909;

  public static final int bg_general_radio_btn_selector = 2131230910;

  public static final int bg_general_rect_green_border = 2131230911;

  public static final int bg_general_rect_grey_border = 2131230912;

  public static final int bg_general_rect_locked = 2131230913;

  public static final int bg_general_rect_red_border = 2131230914;

  public static final int bg_general_rect_white_border = 2131230915;

  public static final int bg_general_rect_white_solid = 2131230916;

  public static final int bg_general_rect_yellow_border = 2131230917;

  public static final int bg_general_toggle_selector = 2131230918;

  public static final int bg_notification_message = 2131230967;

  public static final int bg_radio_button_enabled_uncheck = 2131230969;

  public static final int bg_radio_button_error = 2131230970;

  public static final int bg_rectangle_corner_bottomsheet = 2131230972;

  public static final int bg_rectangle_view_bottom_shadow = 2131230973;

  public static final int bg_rectangle_view_top_shadow = 2131230974;

  public static final int bg_round_corner_cta_button_disable = 2131230977;

  public static final int bg_round_corner_cta_button_normal = 2131230978;

  public static final int bg_round_corner_cta_button_secondary = 2131230979;

  public static final int bg_swipe_delete_btn = 2131230983;

  /**
   * Stands alone between gaps: the field before it is 2131230983 and the one after it is
   * 2131231000.
   */
  public static final int blank1x1 = 2131230992;

  public static final int browser_back_btn_disabled = 2131231000;

  public static final int browser_back_btn_enabled = 2131231001;

  public static final int browser_forward_btn_disabled = 2131231002;

  public static final int browser_forward_btn_enabled = 2131231003;

  public static final int browser_open_in_browser_btn = 2131231004;

  public static final int browser_refresh_btn = 2131231005;

  /**
   * The four btn_checkbox_ fields, 2131231006 to 2131231009, split into two still states and two
   * transition animations. Each transition is its own constant, so a checked-to-unchecked change
   * uses 2131231007, not either still state. The btn_radio_ fields below repeat the same four-way
   * split at 2131231034 to 2131231037.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231006;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231007;

  public static final int btn_checkbox_unchecked_mtrl = 2131231008;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231009;

  public static final int btn_radio_off_mtrl = 2131231034;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231035;

  public static final int btn_radio_on_mtrl = 2131231036;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231037;

  /**
   * Forward and reverse animations take adjacent values, 2131231080 and 2131231081.
   * ic_lock_to_checkmark_animated and its reverse, further down, follow the same pattern at
   * 2131231302 and 2131231303.
   */
  public static final int card_reader_tutorial_animation = 2131231080;

  public static final int card_reader_tutorial_animation_reverse = 2131231081;

  public static final int cathay_pacific_logo = 2131231087;

  public static final int cathay_pacific_logo_green = 2131231088;

  public static final int com_facebook_auth_dialog_background = 2131231102;

  public static final int com_facebook_auth_dialog_cancel_background = 2131231103;

  public static final int com_facebook_auth_dialog_header_background = 2131231104;

  public static final int com_facebook_button_background = 2131231105;

  public static final int com_facebook_button_icon = 2131231106;

  public static final int com_facebook_button_icon_blue = 2131231107;

  public static final int com_facebook_button_icon_white = 2131231108;

  public static final int com_facebook_button_like_background = 2131231109;

  public static final int com_facebook_button_like_icon_selected = 2131231110;

  public static final int com_facebook_button_login_background = 2131231111;

  public static final int com_facebook_button_login_logo = 2131231112;

  public static final int com_facebook_button_login_silver_background = 2131231113;

  public static final int com_facebook_close = 2131231114;

  public static final int com_facebook_favicon_blue = 2131231115;

  public static final int com_facebook_profile_picture_blank_portrait = 2131231116;

  public static final int com_facebook_profile_picture_blank_square = 2131231117;

  public static final int com_facebook_tooltip_black_background = 2131231118;

  public static final int com_facebook_tooltip_black_bottomnub = 2131231119;

  public static final int com_facebook_tooltip_black_topnub = 2131231120;

  public static final int com_facebook_tooltip_black_xout = 2131231121;

  public static final int com_facebook_tooltip_blue_background = 2131231122;

  public static final int com_facebook_tooltip_blue_bottomnub = 2131231123;

  public static final int com_facebook_tooltip_blue_topnub = 2131231124;

  public static final int com_facebook_tooltip_blue_xout = 2131231125;

  /**
   * Begins 19 common_ fields with consecutive values 2131231126 through 2131231144. They continue
   * straight on from the field above at 2131231125, so the run from 2131231102 to 2131231144 is
   * unbroken.
   */
  public static final int common_full_open_on_phone = 2131231126;

  public static final int common_google_signin_btn_icon_dark = 2131231127;

  public static final int common_google_signin_btn_icon_dark_focused = 2131231128;

  public static final int common_google_signin_btn_icon_dark_normal = 2131231129;

  public static final int common_google_signin_btn_icon_dark_normal_background = 2131231130;

  public static final int common_google_signin_btn_icon_disabled = 2131231131;

  public static final int common_google_signin_btn_icon_light = 2131231132;

  public static final int common_google_signin_btn_icon_light_focused = 2131231133;

  public static final int common_google_signin_btn_icon_light_normal = 2131231134;

  public static final int common_google_signin_btn_icon_light_normal_background = 2131231135;

  public static final int common_google_signin_btn_text_dark = 2131231136;

  public static final int common_google_signin_btn_text_dark_focused = 2131231137;

  public static final int common_google_signin_btn_text_dark_normal = 2131231138;

  public static final int common_google_signin_btn_text_dark_normal_background = 2131231139;

  public static final int common_google_signin_btn_text_disabled = 2131231140;

  public static final int common_google_signin_btn_text_light = 2131231141;

  public static final int common_google_signin_btn_text_light_focused = 2131231142;

  public static final int common_google_signin_btn_text_light_normal = 2131231143;

  public static final int common_google_signin_btn_text_light_normal_background = 2131231144;

  public static final int custom_indicator = 2131231151;

  public static final int custom_kastudio_indicator = 2131231152;

  public static final int cx_checkbox_checked = 2131231153;

  public static final int cx_checkbox_error = 2131231154;

  public static final int cx_checkbox_unchecked = 2131231155;

  public static final int design_bottom_navigation_item_background = 2131231176;

  public static final int design_fab_background = 2131231177;

  public static final int design_ic_visibility = 2131231178;

  public static final int design_ic_visibility_off = 2131231179;

  public static final int design_password_eye = 2131231180;

  public static final int design_snackbar_background = 2131231181;

  /**
   * Several fields have error in their names, each with a different value. This one is 2131231192,
   * while ic_error is 2131231288, icon_general_error is 2131231467, mtrl_ic_error is 2131231666
   * and payment_icon_error_red is 2131231727. Nothing here links them, so swapping one name for
   * another changes which drawable is referenced.
   */
  public static final int error_icon = 2131231192;

  public static final int general_radio_btn_disable = 2131231223;

  public static final int general_radio_btn_selected = 2131231224;

  public static final int general_radio_btn_unselected = 2131231225;

  public static final int general_toggle_disable_btn = 2131231229;

  public static final int general_toggle_off_btn = 2131231230;

  public static final int general_toggle_on_btn = 2131231231;

  public static final int googleg_disabled_color_18 = 2131231240;

  public static final int googleg_standard_color_18 = 2131231241;

  public static final int ic_backspace_black_24dp = 2131231276;

  public static final int ic_broken_image_24dp = 2131231279;

  public static final int ic_calendar_black_24dp = 2131231280;

  public static final int ic_checkbox_disabled_selected = 2131231281;

  public static final int ic_checkbox_error = 2131231282;

  public static final int ic_clear_24dp = 2131231284;

  public static final int ic_clear_black_24dp = 2131231285;

  public static final int ic_contactless_24dp = 2131231286;

  public static final int ic_edit_black_24dp = 2131231287;

  public static final int ic_error = 2131231288;

  public static final int ic_image_24dp = 2131231295;

  public static final int ic_info_outline_24dp = 2131231296;

  public static final int ic_input_error = 2131231297;

  public static final int ic_keyboard_arrow_left_black_24dp = 2131231298;

  public static final int ic_keyboard_arrow_right_black_24dp = 2131231299;

  /**
   * ic_launcher_background and ic_launcher_foreground are adjacent, 2131231300 and 2131231301, and
   * separate from ic_primary_24dp at 2131231330.
   */
  public static final int ic_launcher_background = 2131231300;

  public static final int ic_launcher_foreground = 2131231301;

  public static final int ic_lock_to_checkmark_animated = 2131231302;

  public static final int ic_lock_to_checkmark_animated_reverse = 2131231303;

  public static final int ic_menu_arrow_down_black_24dp = 2131231323;

  public static final int ic_menu_arrow_up_black_24dp = 2131231324;

  public static final int ic_mtrl_checked_circle = 2131231325;

  public static final int ic_mtrl_chip_checked_black = 2131231326;

  public static final int ic_mtrl_chip_checked_circle = 2131231327;

  public static final int ic_mtrl_chip_close_circle = 2131231328;

  public static final int ic_primary_24dp = 2131231330;

  public static final int icn_info_general = 2131231375;

  public static final int icn_more_info = 2131231387;

  /**
   * The icon_ values are sparse. icon_add_active and icon_add_disable are 2131231434 and
   * 2131231435, then icon_ancillary_minus_disable jumps to 2131231440 and icon_bin to 2131231445,
   * gaps of five each.
   */
  public static final int icon_add_active = 2131231434;

  public static final int icon_add_disable = 2131231435;

  public static final int icon_ancillary_minus_disable = 2131231440;

  public static final int icon_bin = 2131231445;

  public static final int icon_delete = 2131231450;

  public static final int icon_general_add_button = 2131231460;

  public static final int icon_general_alert = 2131231461;

  public static final int icon_general_back_button = 2131231462;

  public static final int icon_general_black_information16x16 = 2131231463;

  public static final int icon_general_close_green = 2131231465;

  public static final int icon_general_close_grey = 2131231466;

  public static final int icon_general_error = 2131231467;

  public static final int icon_general_error16x16 = 2131231468;

  public static final int icon_general_information = 2131231469;

  public static final int icon_general_information_black = 2131231470;

  public static final int icon_general_menu = 2131231471;

  public static final int icon_general_offline_mode = 2131231472;

  public static final int icon_general_refresh = 2131231473;

  public static final int icon_general_reminder = 2131231474;

  public static final int icon_general_show_less_up = 2131231475;

  public static final int icon_general_tick_green = 2131231476;

  public static final int icon_minus_active = 2131231494;

  public static final int icon_notification_dot = 2131231522;

  public static final int icon_server_down_system_status = 2131231542;

  public static final int icon_show_more_down = 2131231548;

  public static final int icon_show_more_right = 2131231549;

  public static final int icon_tips_light_bulb = 2131231550;

  public static final int icon_travel_doc_in_booking = 2131231555;

  public static final int logo_fb_white = 2131231592;

  public static final int logo_lk_white = 2131231593;

  public static final int logo_tw_white = 2131231597;

  public static final int logo_wc_white = 2131231598;

  /**
   * The mtrl_ fields run from 2131231661 to 2131231669, and the nav_ and navigation_ fields
   * continue at 2131231670 to 2131231672, so this stretch has no gap.
   */
  public static final int mtrl_dialog_background = 2131231661;

  public static final int mtrl_dropdown_arrow = 2131231662;

  public static final int mtrl_ic_arrow_drop_down = 2131231663;

  public static final int mtrl_ic_arrow_drop_up = 2131231664;

  public static final int mtrl_ic_cancel = 2131231665;

  public static final int mtrl_ic_error = 2131231666;

  public static final int mtrl_popupmenu_background = 2131231667;

  public static final int mtrl_popupmenu_background_dark = 2131231668;

  public static final int mtrl_tabs_default_indicator = 2131231669;

  public static final int nav_back_icon_dark = 2131231670;

  public static final int nav_menu_icon_dark = 2131231671;

  public static final int navigation_empty_icon = 2131231672;

  public static final int notification_action_background = 2131231678;

  public static final int notification_bg = 2131231679;

  public static final int notification_bg_low = 2131231680;

  public static final int notification_bg_low_normal = 2131231681;

  public static final int notification_bg_low_pressed = 2131231682;

  public static final int notification_bg_normal = 2131231683;

  public static final int notification_bg_normal_pressed = 2131231684;

  /**
   * Values break here: notification_bg_normal_pressed above is 2131231684 and this field is
   * 2131231689. The two are neighbours in the class but not in value.
   */
  public static final int notification_icon_background = 2131231689;

  public static final int notification_template_icon_bg = 2131231690;

  public static final int notification_template_icon_low_bg = 2131231691;

  public static final int notification_tile_bg = 2131231692;

  public static final int notify_panel_notification_icon_bg = 2131231693;

  public static final int numpad_button_background = 2131231694;

  public static final int numpad_button_state_background = 2131231695;

  /**
   * Begins 28 payment_ fields whose values run without a gap from 2131231712 to 2131231739:
   * 2131231739 − 2131231712 + 1 = 28. The next payment_ field, payment_secondary_arrow_down, skips
   * to 2131231741, so no field in the class holds 2131231740.
   */
  public static final int payment_bg_card_selected = 2131231712;

  public static final int payment_bg_card_unselected = 2131231713;

  public static final int payment_bg_option_selected = 2131231714;

  public static final int payment_bg_option_unselected = 2131231715;

  public static final int payment_bg_store_card_checkbox = 2131231716;

  public static final int payment_dot_line = 2131231717;

  public static final int payment_googlepay_button_content = 2131231718;

  public static final int payment_googlepay_button_no_shadow_background = 2131231719;

  public static final int payment_googlepay_button_overlay = 2131231720;

  public static final int payment_googlepay_mark = 2131231721;

  public static final int payment_icon_amex = 2131231722;

  public static final int payment_icon_arrow_out_white_right = 2131231723;

  public static final int payment_icon_close_grey = 2131231724;

  public static final int payment_icon_delete_card = 2131231725;

  public static final int payment_icon_diners_club = 2131231726;

  public static final int payment_icon_error_red = 2131231727;

  public static final int payment_icon_jcb = 2131231728;

  public static final int payment_icon_master = 2131231729;

  public static final int payment_icon_new_card = 2131231730;

  public static final int payment_icon_option_alipay = 2131231731;

  public static final int payment_icon_reminder_gold = 2131231732;

  /**
   * The payment_icon_security_ variants have values separate from the plain brand icons. For
   * example, payment_icon_visa is 2131231738 while payment_icon_security_visa is 2131231735, so
   * choosing one set never yields a constant from the other.
   */
  public static final int payment_icon_security_amex = 2131231733;

  public static final int payment_icon_security_master = 2131231734;

  public static final int payment_icon_security_visa = 2131231735;

  public static final int payment_icon_uatp = 2131231736;

  public static final int payment_icon_union_pay = 2131231737;

  public static final int payment_icon_visa = 2131231738;

  public static final int payment_icon_warning_yellow = 2131231739;

  public static final int payment_secondary_arrow_down = 2131231741;

  public static final int payment_secondary_arrow_up = 2131231742;

  /**
   * Back and front take the adjacent values 2131231743 and 2131231744, and picker_bg follows
   * directly at 2131231745.
   */
  public static final int payment_security_code_card_back = 2131231743;

  public static final int payment_security_code_card_front = 2131231744;

  public static final int picker_bg = 2131231745;

  public static final int publication_tertiary_shadow = 2131231756;

  public static final int radio_button_disabled = 2131231758;

  public static final int radio_button_selected_disabled = 2131231759;

  /**
   * The six rounded_custom_button_ fields hold consecutive values, 2131231774 through 2131231779.
   */
  public static final int rounded_custom_button_disable = 2131231774;

  public static final int rounded_custom_button_rouge = 2131231775;

  public static final int rounded_custom_button_standard = 2131231776;

  public static final int rounded_custom_button_transparent_frame = 2131231777;

  public static final int rounded_custom_button_white = 2131231778;

  public static final int rounded_custom_button_white_frame = 2131231779;

  /**
   * These selector_ constants are distinct from the browser_back_btn_ and browser_forward_btn_
   * fields higher up, which hold 2131231000 to 2131231003. The two sets of numbers do not overlap,
   * so passing one where the other is meant references a different drawable.
   */
  public static final int selector_browser_back_button = 2131231786;

  public static final int selector_browser_forward_button = 2131231787;

  public static final int selector_stored_panel_item_click_bg = 2131231792;

  public static final int shadow_for_upper_view = 2131231794;

  public static final int sp_round_corner_locale_booking_bg = 2131231802;

  public static final int sp_round_corner_locale_disable_bg = 2131231803;

  public static final int sp_round_corner_locale_profile_bg = 2131231804;

  public static final int suggestion_background = 2131231806;

  public static final int test_custom_background = 2131231807;

  public static final int tick_cx_light_green = 2131231810;

  /**
   * tooltip_frame_light, at 2131231818, is the highest value in the class, so every value here
   * lies between 2131230749 and 2131231818.
   */
  public static final int tooltip_frame_dark = 2131231817;

  public static final int tooltip_frame_light = 2131231818;

  /**
   * Private and empty, so the class can't be instantiated from outside. It has no instance fields,
   * so an instance would carry nothing that the static constants don't already give.
   */
  private R$drawable() {}
}
