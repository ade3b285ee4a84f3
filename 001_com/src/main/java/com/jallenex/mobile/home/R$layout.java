/*
 * Maps each layout name to a fixed int identifier, one public static final field per layout, with
 * no methods and no state that changes. The fields are listed in name order and their values rise
 * strictly from 2131558411 to 2131559187, so no two layouts here share an identifier. Callers read
 * a field and pass the number to Android layout calls such as LayoutInflater.inflate or
 * Activity.setContentView, which resolve it to the layout resource. The class holds no instances
 * and calls nothing itself; reading a field is the whole interaction.
 */
package com.jallenex.mobile.home;

/**
 * Declared final with only static members, so it cannot be subclassed and serves purely as a
 * namespace for the layout identifiers below.
 */
public final class R$layout {
    /**
     * Each initializer is a constant expression, which makes the field a Java constant variable;
     * classes that read it compile the literal number into their own code, so editing a value here
     * takes effect there only after those classes are compiled again.
     */
    public static final int abc_action_bar_title_item = 2131558411;
    public static final int abc_action_bar_up_container = 2131558412;
    public static final int abc_action_menu_item_layout = 2131558413;
    public static final int abc_action_menu_layout = 2131558414;
    public static final int abc_action_mode_bar = 2131558415;
    public static final int abc_action_mode_close_item_material = 2131558416;
    public static final int abc_activity_chooser_view = 2131558417;
    public static final int abc_activity_chooser_view_list_item = 2131558418;
    public static final int abc_alert_dialog_button_bar_material = 2131558419;
    public static final int abc_alert_dialog_material = 2131558420;
    public static final int abc_alert_dialog_title_material = 2131558421;
    public static final int abc_cascading_menu_item_layout = 2131558422;
    public static final int abc_dialog_title_material = 2131558423;
    public static final int abc_expanded_menu_layout = 2131558424;
    public static final int abc_list_menu_item_checkbox = 2131558425;
    public static final int abc_list_menu_item_icon = 2131558426;
    public static final int abc_list_menu_item_layout = 2131558427;
    public static final int abc_list_menu_item_radio = 2131558428;
    public static final int abc_popup_menu_header_item_layout = 2131558429;
    public static final int abc_popup_menu_item_layout = 2131558430;
    public static final int abc_screen_content_include = 2131558431;
    public static final int abc_screen_simple = 2131558432;
    public static final int abc_screen_simple_overlay_action_mode = 2131558433;
    public static final int abc_screen_toolbar = 2131558434;
    public static final int abc_search_dropdown_item_icons_2line = 2131558435;
    public static final int abc_search_view = 2131558436;
    public static final int abc_select_dialog_material = 2131558437;
    public static final int abc_tooltip = 2131558438;
    /**
     * Values are not contiguous: abc_tooltip is 2131558438 and activity_webview is 2131558577, a
     * gap of 139, so adding an offset to one identifier does not reliably give the identifier of
     * the next name.
     */
    public static final int activity_webview = 2131558577;
    /**
     * The browser_actions_ pair takes 2131558584 and 2131558585, seven above activity_webview.
     */
    public static final int browser_actions_context_menu_page = 2131558584;
    public static final int browser_actions_context_menu_row = 2131558585;
    /**
     * The com_facebook_ entries run consecutively from 2131558586 to 2131558590, five identifiers
     * with no gaps, while custom_dialog after them jumps by 6 to 2131558596.
     */
    public static final int com_facebook_activity_layout = 2131558586;
    public static final int com_facebook_device_auth_dialog_fragment = 2131558587;
    public static final int com_facebook_login_fragment = 2131558588;
    public static final int com_facebook_smart_device_dialog_fragment = 2131558589;
    public static final int com_facebook_tooltip_bubble = 2131558590;
    public static final int custom_dialog = 2131558596;
    /**
     * From cx_bottom_sheet_container at 2131558598 to cx_webview at 2131558628 the cx_ group is
     * unbroken: 31 names over 31 consecutive values.
     */
    public static final int cx_bottom_sheet_container = 2131558598;
    public static final int cx_bottom_sheet_header_item = 2131558599;
    public static final int cx_button = 2131558600;
    public static final int cx_cta_checkbox = 2131558601;
    public static final int cx_cta_radio_button = 2131558602;
    public static final int cx_custom_button = 2131558603;
    public static final int cx_group_field = 2131558604;
    public static final int cx_loading_block_layout = 2131558605;
    public static final int cx_loading_fail_layout = 2131558606;
    public static final int cx_loading_unblock_layout = 2131558607;
    public static final int cx_nav_bar = 2131558608;
    public static final int cx_navgation_bar_item_left = 2131558609;
    public static final int cx_navgation_bar_item_right = 2131558610;
    public static final int cx_notification_message = 2131558611;
    public static final int cx_overlay_dialog = 2131558612;
    public static final int cx_pop_up_dialog = 2131558613;
    public static final int cx_purchase_selector = 2131558614;
    public static final int cx_remark_bar = 2131558615;
    public static final int cx_remark_panel = 2131558616;
    public static final int cx_selection_field = 2131558617;
    public static final int cx_selector = 2131558618;
    public static final int cx_stored_panel_detail_content = 2131558619;
    public static final int cx_stored_panel_detail_layout = 2131558620;
    public static final int cx_stored_panel_detail_title = 2131558621;
    public static final int cx_stored_panel_layout = 2131558622;
    public static final int cx_stored_panel_summary_item = 2131558623;
    public static final int cx_stored_panel_summary_title = 2131558624;
    public static final int cx_stored_panel_summary_use_new = 2131558625;
    public static final int cx_swipe_menu_delete = 2131558626;
    public static final int cx_text_field = 2131558627;
    public static final int cx_webview = 2131558628;
    /**
     * The design_ entries continue straight on from cx_webview, 2131558629 to 2131558643, fifteen
     * values without a gap.
     */
    public static final int design_bottom_navigation_item = 2131558629;
    public static final int design_bottom_sheet_dialog = 2131558630;
    public static final int design_layout_snackbar = 2131558631;
    public static final int design_layout_snackbar_include = 2131558632;
    public static final int design_layout_tab_icon = 2131558633;
    public static final int design_layout_tab_text = 2131558634;
    public static final int design_menu_item_action_area = 2131558635;
    public static final int design_navigation_item = 2131558636;
    public static final int design_navigation_item_header = 2131558637;
    public static final int design_navigation_item_separator = 2131558638;
    public static final int design_navigation_item_subheader = 2131558639;
    public static final int design_navigation_menu = 2131558640;
    public static final int design_navigation_menu_item = 2131558641;
    public static final int design_text_input_end_icon = 2131558642;
    public static final int design_text_input_start_icon = 2131558643;
    /**
     * The home_ layouts start 69 above design_text_input_start_icon (2131558643 to 2131558712) and
     * then run without gaps through home_top_gradient_no_booking at 2131558732, 21 entries.
     */
    public static final int home_booking_detail = 2131558712;
    public static final int home_booking_item = 2131558713;
    public static final int home_booking_list = 2131558714;
    public static final int home_greeting_bar = 2131558715;
    public static final int home_header_bar = 2131558716;
    public static final int home_mmb = 2131558717;
    public static final int home_mmb_no_booking = 2131558718;
    public static final int home_news = 2131558719;
    public static final int home_news_item = 2131558720;
    public static final int home_news_list = 2131558721;
    public static final int home_news_loading = 2131558722;
    public static final int home_news_loading_item = 2131558723;
    public static final int home_offer_item = 2131558724;
    public static final int home_offer_item_city_selector = 2131558725;
    public static final int home_offer_list = 2131558726;
    public static final int home_offers = 2131558727;
    public static final int home_offers_loading = 2131558728;
    public static final int home_offers_loading_item = 2131558729;
    public static final int home_screen_fragment = 2131558730;
    public static final int home_top_gradient_bookings = 2131558731;
    public static final int home_top_gradient_no_booking = 2131558732;
    /**
     * item_env sits alone at 2131558768, 36 past the last home_ entry, and
     * layout_bottom_sheet_header follows 148 further on at 2131558916.
     */
    public static final int item_env = 2131558768;
    public static final int layout_bottom_sheet_header = 2131558916;
    public static final int layout_card_publication_secondary_view_holder = 2131558922;
    public static final int layout_card_publication_view_holder = 2131558923;
    public static final int layout_carousel_publication_primary = 2131558924;
    public static final int layout_carousel_publication_secondary = 2131558925;
    public static final int layout_choose_env_fragment = 2131558926;
    /**
     * Renaming a field here breaks every class that refers to it by name, while changing only its
     * value leaves already-compiled readers holding the old number.
     */
    public static final int layout_social_login_button_set = 2131559026;
    public static final int layout_soical_login_button = 2131559027;
    public static final int layout_swipe_delete_bar = 2131559028;
    public static final int layout_text_view = 2131559032;
    /**
     * The mtrl_ layouts occupy 2131559072 through 2131559099 with no gaps, 28 entries;
     * navigation_item_container then takes the next value, 2131559100.
     */
    public static final int mtrl_alert_dialog = 2131559072;
    public static final int mtrl_alert_dialog_actions = 2131559073;
    public static final int mtrl_alert_dialog_title = 2131559074;
    public static final int mtrl_alert_select_dialog_item = 2131559075;
    public static final int mtrl_alert_select_dialog_multichoice = 2131559076;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131559077;
    public static final int mtrl_calendar_day = 2131559078;
    public static final int mtrl_calendar_day_of_week = 2131559079;
    public static final int mtrl_calendar_days_of_week = 2131559080;
    public static final int mtrl_calendar_horizontal = 2131559081;
    public static final int mtrl_calendar_month = 2131559082;
    public static final int mtrl_calendar_month_labeled = 2131559083;
    public static final int mtrl_calendar_month_navigation = 2131559084;
    public static final int mtrl_calendar_months = 2131559085;
    public static final int mtrl_calendar_vertical = 2131559086;
    public static final int mtrl_calendar_year = 2131559087;
    public static final int mtrl_layout_snackbar = 2131559088;
    public static final int mtrl_layout_snackbar_include = 2131559089;
    public static final int mtrl_picker_actions = 2131559090;
    public static final int mtrl_picker_dialog = 2131559091;
    public static final int mtrl_picker_fullscreen = 2131559092;
    public static final int mtrl_picker_header_dialog = 2131559093;
    public static final int mtrl_picker_header_fullscreen = 2131559094;
    public static final int mtrl_picker_header_selection_text = 2131559095;
    public static final int mtrl_picker_header_title_text = 2131559096;
    public static final int mtrl_picker_header_toggle = 2131559097;
    public static final int mtrl_picker_text_input_date = 2131559098;
    public static final int mtrl_picker_text_input_date_range = 2131559099;
    public static final int navigation_item_container = 2131559100;
    /**
     * The notification_ identifiers are consecutive from 2131559103 to 2131559117, fifteen
     * entries, after two values past navigation_item_container that no name here uses.
     */
    public static final int notification_action = 2131559103;
    public static final int notification_action_tombstone = 2131559104;
    public static final int notification_media_action = 2131559105;
    public static final int notification_media_cancel_action = 2131559106;
    public static final int notification_template_big_media = 2131559107;
    public static final int notification_template_big_media_custom = 2131559108;
    public static final int notification_template_big_media_narrow = 2131559109;
    public static final int notification_template_big_media_narrow_custom = 2131559110;
    public static final int notification_template_custom_big = 2131559111;
    public static final int notification_template_icon_group = 2131559112;
    public static final int notification_template_lines_media = 2131559113;
    public static final int notification_template_media = 2131559114;
    public static final int notification_template_media_custom = 2131559115;
    public static final int notification_template_part_chronometer = 2131559116;
    public static final int notification_template_part_time = 2131559117;
    /**
     * The select_dialog_ entries run 2131559168 to 2131559170; status_bar then skips one value to
     * 2131559172.
     */
    public static final int select_dialog_item_material = 2131559168;
    public static final int select_dialog_multichoice_material = 2131559169;
    public static final int select_dialog_singlechoice_material = 2131559170;
    public static final int status_bar = 2131559172;
    public static final int support_simple_spinner_dropdown_item = 2131559173;
    /**
     * Values 2131559174 and 2131559175 belong to no name here; test_action_chip resumes at
     * 2131559176.
     */
    public static final int test_action_chip = 2131559176;
    public static final int test_design_checkbox = 2131559177;
    public static final int test_reflow_chipgroup = 2131559178;
    public static final int test_toolbar = 2131559179;
    public static final int test_toolbar_custom_background = 2131559180;
    public static final int test_toolbar_elevation = 2131559181;
    public static final int test_toolbar_surface = 2131559182;
    public static final int text_view_with_line_height_from_appearance = 2131559183;
    public static final int text_view_with_line_height_from_layout = 2131559184;
    public static final int text_view_with_line_height_from_style = 2131559185;
    public static final int text_view_with_theme_line_height = 2131559186;
    /**
     * Last and largest value in the class, 2131559187, which is still below the smallest mipmap
     * identifier, 2131689472, so no layout identifier equals one from the mipmap class.
     */
    public static final int text_view_without_line_height = 2131559187;

    /**
     * The private constructor is the only constructor, so no instance can be created from another
     * class; all access goes through the static fields.
     */
    private R$layout() {
    }
}
