/*
 * Maps each string name to a fixed int value through public static final constants, which are read
 * statically because the class is final and its only constructor is private. Values climb strictly
 * in the alphabetical order of the names, so no two fields here share a value. The whole span from
 * 2131886084 to 2131886449 lies above every layout, menu, mipmap and plurals value and below every
 * xml value in this package. Each field is a constant variable, so a reader holds a copy of the
 * number rather than a link to this field.
 */
package com.jallenex.cxmobile.profile.ui;

/**
 * A switch statement can use these fields as case labels, because each one is a constant variable
 * and no two share a value.
 */
public final class R$string {
   /**
    * The abc_ names take 27 consecutive values, 2131886084 through 2131886110, ending at
    * abc_toolbar_collapse_description.
    */
   public static final int abc_action_bar_home_description = 2131886084;
   public static final int abc_action_bar_up_description = 2131886085;
   public static final int abc_action_menu_overflow_description = 2131886086;
   public static final int abc_action_mode_done = 2131886087;
   public static final int abc_activity_chooser_view_see_all = 2131886088;
   public static final int abc_activitychooserview_choose_application = 2131886089;
   public static final int abc_capital_off = 2131886090;
   public static final int abc_capital_on = 2131886091;
   public static final int abc_menu_alt_shortcut_label = 2131886092;
   public static final int abc_menu_ctrl_shortcut_label = 2131886093;
   public static final int abc_menu_delete_shortcut_label = 2131886094;
   public static final int abc_menu_enter_shortcut_label = 2131886095;
   public static final int abc_menu_function_shortcut_label = 2131886096;
   public static final int abc_menu_meta_shortcut_label = 2131886097;
   public static final int abc_menu_shift_shortcut_label = 2131886098;
   public static final int abc_menu_space_shortcut_label = 2131886099;
   public static final int abc_menu_sym_shortcut_label = 2131886100;
   public static final int abc_prepend_shortcut_label = 2131886101;
   public static final int abc_search_hint = 2131886102;
   public static final int abc_searchview_description_clear = 2131886103;
   public static final int abc_searchview_description_query = 2131886104;
   public static final int abc_searchview_description_search = 2131886105;
   public static final int abc_searchview_description_submit = 2131886106;
   public static final int abc_searchview_description_voice = 2131886107;
   public static final int abc_shareactionprovider_share_with = 2131886108;
   public static final int abc_shareactionprovider_share_with_application = 2131886109;
   public static final int abc_toolbar_collapse_description = 2131886110;
   /**
    * After a skip of 4, app_name at 2131886114 and appbar_scrolling_view_behavior at 2131886115
    * sit side by side, and bottom_sheet_behavior comes 4 higher at 2131886119.
    */
   public static final int app_name = 2131886114;
   public static final int appbar_scrolling_view_behavior = 2131886115;
   public static final int bottom_sheet_behavior = 2131886119;
   /**
    * The three character_counter_ names hold 2131886128 to 2131886130, and chip_text then jumps 85
    * higher to 2131886215.
    */
   public static final int character_counter_content_description = 2131886128;
   public static final int character_counter_overflowed_content_description = 2131886129;
   public static final int character_counter_pattern = 2131886130;
   public static final int chip_text = 2131886215;
   public static final int clear_text_end_icon_content_description = 2131886216;
   /**
    * The com_facebook_ names run unbroken from 2131886220 to 2131886242, 23 values. Putting a new
    * name inside this block while keeping the ascending order would move every value after it, and
    * readers that still hold the old copies would no longer match.
    */
   public static final int com_facebook_device_auth_instructions = 2131886220;
   public static final int com_facebook_image_download_unknown_error = 2131886221;
   public static final int com_facebook_internet_permission_error_message = 2131886222;
   public static final int com_facebook_internet_permission_error_title = 2131886223;
   public static final int com_facebook_like_button_liked = 2131886224;
   public static final int com_facebook_like_button_not_liked = 2131886225;
   public static final int com_facebook_loading = 2131886226;
   public static final int com_facebook_loginview_cancel_action = 2131886227;
   public static final int com_facebook_loginview_log_in_button = 2131886228;
   public static final int com_facebook_loginview_log_in_button_continue = 2131886229;
   public static final int com_facebook_loginview_log_in_button_long = 2131886230;
   public static final int com_facebook_loginview_log_out_action = 2131886231;
   public static final int com_facebook_loginview_log_out_button = 2131886232;
   public static final int com_facebook_loginview_logged_in_as = 2131886233;
   public static final int com_facebook_loginview_logged_in_using_facebook = 2131886234;
   public static final int com_facebook_send_button_text = 2131886235;
   public static final int com_facebook_share_button_text = 2131886236;
   public static final int com_facebook_smart_device_instructions = 2131886237;
   public static final int com_facebook_smart_device_instructions_or = 2131886238;
   public static final int com_facebook_smart_login_confirmation_cancel = 2131886239;
   public static final int com_facebook_smart_login_confirmation_continue_as = 2131886240;
   public static final int com_facebook_smart_login_confirmation_title = 2131886241;
   public static final int com_facebook_tooltip_default = 2131886242;
   /**
    * error_icon_content_description jumps to 2131886308, 66 above 2131886242, and the next four
    * values rise by 3, 1, 1 and 4 rather than by 1 each time.
    */
   public static final int error_icon_content_description = 2131886308;
   public static final int exposed_dropdown_menu_content_description = 2131886311;
   public static final int fab_transformation_scrim_behavior = 2131886312;
   public static final int fab_transformation_sheet_behavior = 2131886313;
   /**
    * The font_ names follow alphabetical order rather than grouping by weight. font_bold at
    * 2131886317 comes before the font_cathay_sans_ names, which run from 2131886318 to 2131886325
    * in steps of 3, 2 and 2. font_light, font_medium and font_regular follow at 2131886326 to
    * 2131886328.
    */
   public static final int font_bold = 2131886317;
   public static final int font_cathay_sans_bold = 2131886318;
   public static final int font_cathay_sans_light = 2131886321;
   public static final int font_cathay_sans_medium = 2131886323;
   public static final int font_cathay_sans_regular = 2131886325;
   public static final int font_light = 2131886326;
   public static final int font_medium = 2131886327;
   public static final int font_regular = 2131886328;
   /**
    * hide_bottom_view_on_scroll_behavior at 2131886336 and icon_content_description at 2131886339
    * are 3 apart, and the mtrl_ run begins 39 higher.
    */
   public static final int hide_bottom_view_on_scroll_behavior = 2131886336;
   public static final int icon_content_description = 2131886339;
   /**
    * The 34 mtrl_ names take the consecutive values 2131886378 through 2131886411, from the badge
    * descriptions to the picker toggles.
    */
   public static final int mtrl_badge_numberless_content_description = 2131886378;
   public static final int mtrl_chip_close_icon_content_description = 2131886379;
   public static final int mtrl_exceed_max_badge_number_suffix = 2131886380;
   public static final int mtrl_picker_a11y_next_month = 2131886381;
   public static final int mtrl_picker_a11y_prev_month = 2131886382;
   public static final int mtrl_picker_announce_current_selection = 2131886383;
   public static final int mtrl_picker_cancel = 2131886384;
   public static final int mtrl_picker_confirm = 2131886385;
   public static final int mtrl_picker_date_header_selected = 2131886386;
   public static final int mtrl_picker_date_header_title = 2131886387;
   public static final int mtrl_picker_date_header_unselected = 2131886388;
   public static final int mtrl_picker_day_of_week_column_header = 2131886389;
   public static final int mtrl_picker_invalid_format = 2131886390;
   public static final int mtrl_picker_invalid_format_example = 2131886391;
   public static final int mtrl_picker_invalid_format_use = 2131886392;
   public static final int mtrl_picker_invalid_range = 2131886393;
   public static final int mtrl_picker_navigate_to_year_description = 2131886394;
   public static final int mtrl_picker_out_of_range = 2131886395;
   public static final int mtrl_picker_range_header_only_end_selected = 2131886396;
   public static final int mtrl_picker_range_header_only_start_selected = 2131886397;
   public static final int mtrl_picker_range_header_selected = 2131886398;
   public static final int mtrl_picker_range_header_title = 2131886399;
   public static final int mtrl_picker_range_header_unselected = 2131886400;
   public static final int mtrl_picker_save = 2131886401;
   public static final int mtrl_picker_text_input_date_hint = 2131886402;
   public static final int mtrl_picker_text_input_date_range_end_hint = 2131886403;
   public static final int mtrl_picker_text_input_date_range_start_hint = 2131886404;
   public static final int mtrl_picker_text_input_day_abbr = 2131886405;
   public static final int mtrl_picker_text_input_month_abbr = 2131886406;
   public static final int mtrl_picker_text_input_year_abbr = 2131886407;
   public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886408;
   public static final int mtrl_picker_toggle_to_day_selection = 2131886409;
   public static final int mtrl_picker_toggle_to_text_input_mode = 2131886410;
   public static final int mtrl_picker_toggle_to_year_selection = 2131886411;
   /**
    * password_toggle_content_description at 2131886425 is followed by four path_password_ names at
    * 2131886426 to 2131886429, all consecutive.
    */
   public static final int password_toggle_content_description = 2131886425;
   public static final int path_password_eye = 2131886426;
   public static final int path_password_eye_mask_strike_through = 2131886427;
   public static final int path_password_eye_mask_visible = 2131886428;
   public static final int path_password_strike_through = 2131886429;
   /**
    * search_menu_title at 2131886445 and status_bar_notification_info_overflow at 2131886449 close
    * the class, and the second holds its largest value.
    */
   public static final int search_menu_title = 2131886445;
   public static final int status_bar_notification_info_overflow = 2131886449;

   /**
    * This private constructor is the only one, so outside code cannot create an instance. Every
    * field is static, so no instance is needed to read them.
    */
   private R$string() {
   }
}
