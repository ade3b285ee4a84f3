/*
 * Maps layout names to int resource IDs that code hands to the Android framework, for example to
 * setContentView or LayoutInflater.inflate, to inflate a layout. There are no methods and no
 * mutable state, only static final int constants. Each value has the standard Android form
 * 0xPPTTEEEE: package byte 0x7f, type byte 0x0d shared by every field here, and a 16-bit entry
 * index. The values must match the resource table packaged with the app, or a lookup throws
 * Resources.NotFoundException or inflates a different layout.
 */
package com.jallenex.mobile.payment.service;

/**
 * Each field is a static final int set to a constant, so Java copies its value into every class
 * that reads it at compile time. Changing a value here without recompiling those readers leaves
 * them holding the old ID.
 */
public final class R$layout {

  /**
   * Splitting 0x7f0d0000 byte by byte gives package 0x7f, type 0x0d and entry 0x0000; every later
   * field differs from it only in the low 16 bits.
   */
  public final static int a3ds2_view_challenge_container=0x7f0d0000;

  public final static int a3ds2_view_challenge_html_container=0x7f0d0001;

  public final static int a3ds2_view_challenge_loading=0x7f0d0002;

  public final static int a3ds2_view_challenge_native_container=0x7f0d0003;

  public final static int a3ds2_view_challenge_out_of_band=0x7f0d0004;

  public final static int a3ds2_view_challenge_select=0x7f0d0005;

  public final static int a3ds2_view_challenge_text=0x7f0d0006;

  public final static int a3ds2_view_multi_select_item=0x7f0d0007;

  public final static int a3ds2_view_single_select_item=0x7f0d0008;

  public final static int a3ds2_widget_expandable_info_text=0x7f0d0009;

  public final static int a3ds2_widget_toolbar=0x7f0d000a;

  /**
   * Entry indexes rise in the alphabetical order of the field names throughout this class, as here
   * where a3ds2_widget_toolbar at 0x000a is followed by abc_action_bar_title_item at 0x000b.
   */
  public final static int abc_action_bar_title_item=0x7f0d000b;

  public final static int abc_action_bar_up_container=0x7f0d000c;

  public final static int abc_action_menu_item_layout=0x7f0d000d;

  public final static int abc_action_menu_layout=0x7f0d000e;

  public final static int abc_action_mode_bar=0x7f0d000f;

  public final static int abc_action_mode_close_item_material=0x7f0d0010;

  public final static int abc_activity_chooser_view=0x7f0d0011;

  public final static int abc_activity_chooser_view_list_item=0x7f0d0012;

  public final static int abc_alert_dialog_button_bar_material=0x7f0d0013;

  public final static int abc_alert_dialog_material=0x7f0d0014;

  public final static int abc_alert_dialog_title_material=0x7f0d0015;

  public final static int abc_cascading_menu_item_layout=0x7f0d0016;

  public final static int abc_dialog_title_material=0x7f0d0017;

  public final static int abc_expanded_menu_layout=0x7f0d0018;

  public final static int abc_list_menu_item_checkbox=0x7f0d0019;

  public final static int abc_list_menu_item_icon=0x7f0d001a;

  public final static int abc_list_menu_item_layout=0x7f0d001b;

  public final static int abc_list_menu_item_radio=0x7f0d001c;

  public final static int abc_popup_menu_header_item_layout=0x7f0d001d;

  public final static int abc_popup_menu_item_layout=0x7f0d001e;

  public final static int abc_screen_content_include=0x7f0d001f;

  public final static int abc_screen_simple=0x7f0d0020;

  public final static int abc_screen_simple_overlay_action_mode=0x7f0d0021;

  public final static int abc_screen_toolbar=0x7f0d0022;

  public final static int abc_search_dropdown_item_icons_2line=0x7f0d0023;

  public final static int abc_search_view=0x7f0d0024;

  public final static int abc_select_dialog_material=0x7f0d0025;

  public final static int abc_tooltip=0x7f0d0026;

  /**
   * The index jumps from 0x0026 on abc_tooltip to 0x003e here, so the 23 indexes 0x0027 to 0x003d
   * belong to no field in this class; a value cannot be found by counting fields or adding one to
   * a neighbour.
   */
  public final static int activity_card_cup_secure_plus_one_click_details=0x7f0d003e;

  public final static int activity_card_details=0x7f0d003f;

  /**
   * Skips 0x0040, another place where field order and entry index do not move in step.
   */
  public final static int activity_checkout=0x7f0d0041;

  public final static int activity_cup_secure_plus_details=0x7f0d0043;

  public final static int activity_doku_details=0x7f0d0047;

  public final static int activity_giropay_details=0x7f0d0054;

  public final static int activity_issuer_details=0x7f0d0057;

  /**
   * 0x0092 follows 0x0057 on the previous field, a step of 59, so any new or edited value has to
   * come from the packaged resource table rather than from arithmetic on neighbouring fields.
   */
  public final static int activity_open_invoice_details=0x7f0d0092;

  public final static int activity_qiwi_wallet_details=0x7f0d009a;

  public final static int activity_sdd_details=0x7f0d009e;

  /**
   * Holds 0x00b1, while the layout named cx_webview further down holds 0x00e4; the two names
   * resolve to separate entries and are not interchangeable.
   */
  public final static int activity_webview=0x7f0d00b1;

  public final static int browser_actions_context_menu_page=0x7f0d00b8;

  public final static int browser_actions_context_menu_row=0x7f0d00b9;

  /**
   * The five com_facebook_ fields occupy the consecutive indexes 0x00ba to 0x00be.
   */
  public final static int com_facebook_activity_layout=0x7f0d00ba;

  public final static int com_facebook_device_auth_dialog_fragment=0x7f0d00bb;

  public final static int com_facebook_login_fragment=0x7f0d00bc;

  public final static int com_facebook_smart_device_dialog_fragment=0x7f0d00bd;

  public final static int com_facebook_tooltip_bubble=0x7f0d00be;

  public final static int custom_dialog=0x7f0d00c4;

  /**
   * The cx_ fields run without a gap from 0x00c6 to 0x00e4, 31 entries, and the design_ fields
   * continue straight on at 0x00e5.
   */
  public final static int cx_bottom_sheet_container=0x7f0d00c6;

  public final static int cx_bottom_sheet_header_item=0x7f0d00c7;

  public final static int cx_button=0x7f0d00c8;

  public final static int cx_cta_checkbox=0x7f0d00c9;

  public final static int cx_cta_radio_button=0x7f0d00ca;

  public final static int cx_custom_button=0x7f0d00cb;

  public final static int cx_group_field=0x7f0d00cc;

  public final static int cx_loading_block_layout=0x7f0d00cd;

  public final static int cx_loading_fail_layout=0x7f0d00ce;

  public final static int cx_loading_unblock_layout=0x7f0d00cf;

  public final static int cx_nav_bar=0x7f0d00d0;

  public final static int cx_navgation_bar_item_left=0x7f0d00d1;

  public final static int cx_navgation_bar_item_right=0x7f0d00d2;

  public final static int cx_notification_message=0x7f0d00d3;

  public final static int cx_overlay_dialog=0x7f0d00d4;

  public final static int cx_pop_up_dialog=0x7f0d00d5;

  public final static int cx_purchase_selector=0x7f0d00d6;

  public final static int cx_remark_bar=0x7f0d00d7;

  public final static int cx_remark_panel=0x7f0d00d8;

  public final static int cx_selection_field=0x7f0d00d9;

  public final static int cx_selector=0x7f0d00da;

  public final static int cx_stored_panel_detail_content=0x7f0d00db;

  public final static int cx_stored_panel_detail_layout=0x7f0d00dc;

  public final static int cx_stored_panel_detail_title=0x7f0d00dd;

  public final static int cx_stored_panel_layout=0x7f0d00de;

  public final static int cx_stored_panel_summary_item=0x7f0d00df;

  public final static int cx_stored_panel_summary_title=0x7f0d00e0;

  public final static int cx_stored_panel_summary_use_new=0x7f0d00e1;

  public final static int cx_swipe_menu_delete=0x7f0d00e2;

  public final static int cx_text_field=0x7f0d00e3;

  public final static int cx_webview=0x7f0d00e4;

  public final static int design_bottom_navigation_item=0x7f0d00e5;

  public final static int design_bottom_sheet_dialog=0x7f0d00e6;

  public final static int design_layout_snackbar=0x7f0d00e7;

  public final static int design_layout_snackbar_include=0x7f0d00e8;

  public final static int design_layout_tab_icon=0x7f0d00e9;

  public final static int design_layout_tab_text=0x7f0d00ea;

  public final static int design_menu_item_action_area=0x7f0d00eb;

  public final static int design_navigation_item=0x7f0d00ec;

  public final static int design_navigation_item_header=0x7f0d00ed;

  public final static int design_navigation_item_separator=0x7f0d00ee;

  public final static int design_navigation_item_subheader=0x7f0d00ef;

  public final static int design_navigation_menu=0x7f0d00f0;

  public final static int design_navigation_menu_item=0x7f0d00f1;

  public final static int design_text_input_end_icon=0x7f0d00f2;

  public final static int design_text_input_start_icon=0x7f0d00f3;

  /**
   * 0x00f5 follows 0x00f3, so 0x00f4 has no field in this class.
   */
  public final static int dialog_fragment_error=0x7f0d00f5;

  /**
   * The 22 indexes 0x00f6 to 0x010b have no field here before the fragment_ entries begin.
   */
  public final static int fragment_card_one_click_details=0x7f0d010c;

  public final static int fragment_checkout_method_picker=0x7f0d010d;

  public final static int fragment_nfc_card_reader_tutorial=0x7f0d0122;

  public final static int fragment_preselected_checkout_method=0x7f0d012e;

  public final static int input_details_item_dropdown=0x7f0d0152;

  public final static int input_error_feedback_layout=0x7f0d0153;

  public final static int item_dropdown=0x7f0d016f;

  public final static int item_env=0x7f0d0170;

  public final static int item_iban_suggestion=0x7f0d0183;

  /**
   * item_two_line sits at 0x01ec, 105 indexes past item_iban_suggestion at 0x0183, the widest step
   * between neighbouring fields in this class.
   */
  public final static int item_two_line=0x7f0d01ec;

  public final static int layout_address_details_input=0x7f0d01f1;

  public final static int layout_bottom_sheet_header=0x7f0d0204;

  public final static int layout_card_publication_secondary_view_holder=0x7f0d020a;

  public final static int layout_card_publication_view_holder=0x7f0d020b;

  public final static int layout_carousel_publication_primary=0x7f0d020c;

  public final static int layout_carousel_publication_secondary=0x7f0d020d;

  public final static int layout_choose_env_fragment=0x7f0d020e;

  /**
   * 0x0269 follows 0x020e, a step of 91, the second widest in the class.
   */
  public final static int layout_personal_details_input=0x7f0d0269;

  public final static int layout_social_login_button_set=0x7f0d0272;

  public final static int layout_soical_login_button=0x7f0d0273;

  public final static int layout_swipe_delete_bar=0x7f0d0274;

  public final static int layout_text_view=0x7f0d0278;

  /**
   * The mtrl_ fields and navigation_item_container together fill 0x02a0 to 0x02bc without a gap.
   */
  public final static int mtrl_alert_dialog=0x7f0d02a0;

  public final static int mtrl_alert_dialog_actions=0x7f0d02a1;

  public final static int mtrl_alert_dialog_title=0x7f0d02a2;

  public final static int mtrl_alert_select_dialog_item=0x7f0d02a3;

  public final static int mtrl_alert_select_dialog_multichoice=0x7f0d02a4;

  public final static int mtrl_alert_select_dialog_singlechoice=0x7f0d02a5;

  public final static int mtrl_calendar_day=0x7f0d02a6;

  public final static int mtrl_calendar_day_of_week=0x7f0d02a7;

  public final static int mtrl_calendar_days_of_week=0x7f0d02a8;

  public final static int mtrl_calendar_horizontal=0x7f0d02a9;

  public final static int mtrl_calendar_month=0x7f0d02aa;

  public final static int mtrl_calendar_month_labeled=0x7f0d02ab;

  public final static int mtrl_calendar_month_navigation=0x7f0d02ac;

  public final static int mtrl_calendar_months=0x7f0d02ad;

  public final static int mtrl_calendar_vertical=0x7f0d02ae;

  public final static int mtrl_calendar_year=0x7f0d02af;

  public final static int mtrl_layout_snackbar=0x7f0d02b0;

  public final static int mtrl_layout_snackbar_include=0x7f0d02b1;

  public final static int mtrl_picker_actions=0x7f0d02b2;

  public final static int mtrl_picker_dialog=0x7f0d02b3;

  public final static int mtrl_picker_fullscreen=0x7f0d02b4;

  public final static int mtrl_picker_header_dialog=0x7f0d02b5;

  public final static int mtrl_picker_header_fullscreen=0x7f0d02b6;

  public final static int mtrl_picker_header_selection_text=0x7f0d02b7;

  public final static int mtrl_picker_header_title_text=0x7f0d02b8;

  public final static int mtrl_picker_header_toggle=0x7f0d02b9;

  public final static int mtrl_picker_text_input_date=0x7f0d02ba;

  public final static int mtrl_picker_text_input_date_range=0x7f0d02bb;

  public final static int navigation_item_container=0x7f0d02bc;

  /**
   * The notification_ fields run contiguously from 0x02bf to 0x02cd, fifteen entries.
   */
  public final static int notification_action=0x7f0d02bf;

  public final static int notification_action_tombstone=0x7f0d02c0;

  public final static int notification_media_action=0x7f0d02c1;

  public final static int notification_media_cancel_action=0x7f0d02c2;

  public final static int notification_template_big_media=0x7f0d02c3;

  public final static int notification_template_big_media_custom=0x7f0d02c4;

  public final static int notification_template_big_media_narrow=0x7f0d02c5;

  public final static int notification_template_big_media_narrow_custom=0x7f0d02c6;

  public final static int notification_template_custom_big=0x7f0d02c7;

  public final static int notification_template_icon_group=0x7f0d02c8;

  public final static int notification_template_lines_media=0x7f0d02c9;

  public final static int notification_template_media=0x7f0d02ca;

  public final static int notification_template_media_custom=0x7f0d02cb;

  public final static int notification_template_part_chronometer=0x7f0d02cc;

  public final static int notification_template_part_time=0x7f0d02cd;

  /**
   * 0x0300 follows 0x02cd on the last notification_ field, a step of 51.
   */
  public final static int select_dialog_item_material=0x7f0d0300;

  public final static int select_dialog_multichoice_material=0x7f0d0301;

  public final static int select_dialog_singlechoice_material=0x7f0d0302;

  /**
   * 0x0304 and 0x0305 are consecutive, but 0x0303 before them and 0x0306 and 0x0307 after them
   * have no field in this class.
   */
  public final static int status_bar=0x7f0d0304;

  public final static int support_simple_spinner_dropdown_item=0x7f0d0305;

  public final static int test_action_chip=0x7f0d0308;

  public final static int test_design_checkbox=0x7f0d0309;

  public final static int test_reflow_chipgroup=0x7f0d030a;

  public final static int test_toolbar=0x7f0d030b;

  public final static int test_toolbar_custom_background=0x7f0d030c;

  public final static int test_toolbar_elevation=0x7f0d030d;

  public final static int test_toolbar_surface=0x7f0d030e;

  public final static int text_view_with_line_height_from_appearance=0x7f0d030f;

  public final static int text_view_with_line_height_from_layout=0x7f0d0310;

  public final static int text_view_with_line_height_from_style=0x7f0d0311;

  public final static int text_view_with_theme_line_height=0x7f0d0312;

  public final static int text_view_without_line_height=0x7f0d0313;

  /**
   * 0x0315 skips 0x0314; this field and the next hold the two highest indexes here.
   */
  public final static int view_numpad=0x7f0d0315;

  /**
   * 0x7f0d0316 is the largest value in the class.
   */
  public final static int wallet_test_layout=0x7f0d0316;

  /**
   * The only constructor is private, so no instance can be created and the fields are reached only
   * statically.
   */
  private R$layout() {}

}
