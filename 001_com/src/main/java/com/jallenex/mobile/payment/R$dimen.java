/*
 * Gives each dimension resource name a fixed int identifier, so other code can refer to a size by
 * this number instead of by its name. Every member is a public static final int with a literal
 * value, so the class holds no changing state and needs no calls in any order before use. All
 * values share the upper 16 bits 0x7f07, and the fields appear in name order with values that rise
 * in that same order. The final modifier and the private constructor leave the class usable only
 * through its static fields.
 */
package com.jallenex.mobile.payment;

/**
 * The dollar sign is an ordinary character in this top-level class name, so source that reads
 * these constants must write R$dimen exactly as it stands. The class is final, so no subclass can
 * add or hide fields, and because every member is static, callers read the values without creating
 * an object.
 */
public final class R$dimen {
    /**
     * The first identifier is 0x7f070000, and each later field keeps the upper half 0x7f07 while
     * only the low 16 bits change. Here the low half is 0x0000, and the next field has 0x0001.
     * Every value starts with 0x7f, below 0x80, so all of them are positive ints. Sorting or
     * comparing them as signed ints therefore gives the same order as comparing them unsigned.
     */
    public static final int a3ds2_action_bar_inset_vertical_material_negative = 0x7f070000;
    /**
     * Each field is a constant variable in the Java sense, so any class that reads
     * a3ds2_button_height gets 0x7f070001 copied into its own compiled code. If this value is ever
     * regenerated, classes compiled against the old value keep using 0x7f070001 until they are
     * recompiled as well.
     */
    public static final int a3ds2_button_height = 0x7f070001;
    public static final int a3ds2_button_min_height = 0x7f070002;
    /**
     * The name ends in alpha, but the field still holds only an identifier, 0x7f070003, and not a
     * fraction. Whatever quantity the resource stands for is stored elsewhere and is reached
     * through this int. It is not the int itself.
     */
    public static final int a3ds2_disabled_alpha = 0x7f070003;
    public static final int a3ds2_divider_thickness = 0x7f070004;
    public static final int a3ds2_expandable_info_line_spacing = 0x7f070005;
    public static final int a3ds2_expandable_info_state_indicator_width = 0x7f070006;
    public static final int a3ds2_expandable_info_text_header_min_height = 0x7f070007;
    public static final int a3ds2_expandable_info_text_size = 0x7f070008;
    public static final int a3ds2_heading_text_size = 0x7f070009;
    public static final int a3ds2_image_height = 0x7f07000a;
    public static final int a3ds2_padding_huge = 0x7f07000b;
    public static final int a3ds2_padding_large = 0x7f07000c;
    public static final int a3ds2_padding_normal = 0x7f07000d;
    public static final int a3ds2_padding_small = 0x7f07000e;
    public static final int a3ds2_padding_tiny = 0x7f07000f;
    public static final int a3ds2_progress_dialog_size = 0x7f070010;
    /**
     * Names that share the a3ds2_ prefix take the consecutive low values 0x0000 through 0x0012,
     * with no value skipped. That gives nineteen identifiers, one for each name in the run.
     */
    public static final int a3ds2_toolbar_elevation = 0x7f070011;
    public static final int a3ds2_toolbar_text_size = 0x7f070012;
    /**
     * The abc_ run starts at 0x7f070013, directly after the last a3ds2_ value 0x7f070012. Both
     * runs together form one unbroken sequence from 0x0000 up to 0x0061.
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
    /**
     * Because the values are plain compile-time constants, they can serve as case labels in a
     * switch on an int identifier. Every value in this class is distinct, so two of these names in
     * one switch never clash as duplicate labels.
     */
    public static final int abc_alert_dialog_button_dimen = 0x7f070024;
    public static final int abc_button_inset_horizontal_material = 0x7f070025;
    public static final int abc_button_inset_vertical_material = 0x7f070026;
    public static final int abc_button_padding_horizontal_material = 0x7f070027;
    public static final int abc_button_padding_vertical_material = 0x7f070028;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f070029;
    /**
     * This name mixes upper- and lower-case letters, yet its place in the order is still set by
     * character comparison against its neighbours. Here "conf" sorts before "cont" because 'f'
     * comes before 't', which puts 0x7f07002a just below the control_ entries.
     */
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
     * The dark and light variants sit next to each other, with dark first because 'd' sorts before
     * 'l'. They get 0x7f07003a and 0x7f07003b. Code that needs both must name both fields rather
     * than add one to the other, because the order follows spelling, not meaning.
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
     * The numbered text-size names are ordered by their spelling: body_1 at 0x7f07004f and body_2
     * at 0x7f070050, then button and caption. The numeric part does not group these entries apart
     * from the words around them.
     */
    public static final int abc_text_size_body_1_material = 0x7f07004f;
    public static final int abc_text_size_body_2_material = 0x7f070050;
    public static final int abc_text_size_button_material = 0x7f070051;
    public static final int abc_text_size_caption_material = 0x7f070052;
    /**
     * The display_1 to display_4 names happen to take four consecutive values, 0x7f070053 to
     * 0x7f070056. That adjacency comes only from the name order, so nothing guarantees that
     * display_N equals display_1 plus N minus 1 once other names are added nearby.
     */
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
    public static final int abc_text_size_title_material_toolbar = 0x7f070060;
    /**
     * action_bar_size has 0x7f070061, and the next field below has 0x7f070064. The two values
     * between them are not declared in this class, so identifiers cannot be found by stepping by
     * one from a neighbouring field.
     */
    public static final int action_bar_size = 0x7f070061;
    public static final int appcompat_dialog_background_inset = 0x7f070064;
    /**
     * The bottom_sheet_ run starts at 0x7f070096, a jump of 0x32 from 0x7f070064 just above. Such
     * gaps are normal in this class: each field must be read by name, never worked out from where
     * it sits in the list.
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
    /**
     * header_size (0x7f07009f) comes after header_sideways_margin_horizontal (0x7f07009e) because
     * the character after "header_si" is 'd' in one name and 'z' in the other. Characters are
     * compared one by one, not whole words.
     */
    public static final int bottom_sheet_header_size = 0x7f07009f;
    public static final int bottom_sheet_title_text_size = 0x7f0700a0;
    public static final int bottom_sheet_top_corner_radius = 0x7f0700a1;
    public static final int browser_actions_context_menu_max_width = 0x7f0700a2;
    public static final int browser_actions_context_menu_min_padding = 0x7f0700a3;
    /**
     * The button_ names follow bottom_sheet_ and browser_actions_ in plain letter order, with
     * values 0x7f0700a4 to 0x7f0700a8. That small run is unbroken, although the block above ends
     * at 0x7f0700a3.
     */
    public static final int button_horizontal_margin = 0x7f0700a4;
    public static final int button_icon_margin_start = 0x7f0700a5;
    public static final int button_icon_size = 0x7f0700a6;
    public static final int button_text_size = 0x7f0700a7;
    public static final int button_text_top_extra_padding = 0x7f0700a8;
    /**
     * After button_text_top_extra_padding at 0x7f0700a8, the cardview_ names resume at 0x7f0700ba.
     * The values between are not declared in this class.
     */
    public static final int cardview_compat_inset_shadow = 0x7f0700ba;
    public static final int cardview_default_elevation = 0x7f0700bb;
    public static final int cardview_default_radius = 0x7f0700bc;
    /**
     * This run shows character order rather than numeric order. 16dp (0x7f0700bd) comes before 1dp
     * (0x7f0700be) because '6' sorts before 'd', and 8dp (0x7f0700bf) follows. checkbox_dimen_24dp
     * (0x7f0700c0) comes last because "check_" sorts before "checkb", since '_' (0x5f) is lower
     * than 'b' (0x62).
     */
    public static final int check_box_dimen_16dp = 0x7f0700bd;
    public static final int check_box_dimen_1dp = 0x7f0700be;
    public static final int check_box_dimen_8dp = 0x7f0700bf;
    public static final int checkbox_dimen_24dp = 0x7f0700c0;
    /**
     * Names with this prefix take sixteen consecutive values, 0x7f0700dc through 0x7f0700eb. The
     * block begins after a gap from 0x7f0700c0, so its first value cannot be found by counting
     * from the checkbox entries.
     */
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
    /**
     * The large, normal and small preset sizes are ordered by their spelling and sit at
     * 0x7f0700e9, 0x7f0700ea and 0x7f0700eb. No ordering by physical size is implied by their
     * values.
     */
    public static final int com_facebook_profilepictureview_preset_size_large = 0x7f0700e9;
    public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f0700ea;
    public static final int com_facebook_profilepictureview_preset_size_small = 0x7f0700eb;
    /**
     * The compat_ names resume at 0x7f0700ee after a gap of two values beyond 0x7f0700eb, then run
     * without a break to 0x7f0700f4.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f0700ee;
    public static final int compat_button_inset_vertical_material = 0x7f0700ef;
    public static final int compat_button_padding_horizontal_material = 0x7f0700f0;
    public static final int compat_button_padding_vertical_material = 0x7f0700f1;
    public static final int compat_control_corner_material = 0x7f0700f2;
    public static final int compat_notification_large_icon_max_height = 0x7f0700f3;
    public static final int compat_notification_large_icon_max_width = 0x7f0700f4;
    /**
     * default_dimension is 0x7f070109, far past the previous 0x7f0700f4. The name marks no special
     * or fallback value in this class: it is one more identifier, placed by its spelling.
     */
    public static final int default_dimension = 0x7f070109;
    /**
     * The field name is kept exactly as it is written, because code elsewhere refers to it by that
     * spelling. Renaming it here alone would break every reference to the name.
     */
    public static final int descreption_width = 0x7f07010a;
    /**
     * The design_ names run without a gap from 0x7f07010b to 0x7f070138. Within the run,
     * bottom_navigation_ comes before bottom_sheet_ because 'n' sorts before 's'.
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
     * Although the name mentions a colour alpha, the field is still only the identifier 0x7f07012a
     * for a dimension entry. Reading it as a colour or as a fraction would misuse the number.
     */
    public static final int design_snackbar_action_text_color_alpha = 0x7f07012a;
    public static final int design_snackbar_background_corner_radius = 0x7f07012b;
    public static final int design_snackbar_elevation = 0x7f07012c;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f07012d;
    public static final int design_snackbar_max_width = 0x7f07012e;
    public static final int design_snackbar_min_width = 0x7f07012f;
    public static final int design_snackbar_padding_horizontal = 0x7f070130;
    public static final int design_snackbar_padding_vertical = 0x7f070131;
    /**
     * padding_vertical_2lines sorts after padding_vertical because the shorter name is a prefix of
     * the longer one. The prefix comes first, so it takes 0x7f070131 and this one takes
     * 0x7f070132.
     */
    public static final int design_snackbar_padding_vertical_2lines = 0x7f070132;
    public static final int design_snackbar_text_size = 0x7f070133;
    public static final int design_tab_max_width = 0x7f070134;
    public static final int design_tab_scrollable_min_width = 0x7f070135;
    public static final int design_tab_text_size = 0x7f070136;
    public static final int design_tab_text_size_2line = 0x7f070137;
    public static final int design_textinput_caption_translate_y = 0x7f070138;
    /**
     * A gap follows design_textinput_caption_translate_y at 0x7f070138, and
     * disabled_alpha_material_dark resumes at 0x7f07013d.
     */
    public static final int disabled_alpha_material_dark = 0x7f07013d;
    public static final int disabled_alpha_material_light = 0x7f07013e;
    public static final int divider_dash_gap = 0x7f07013f;
    public static final int divider_dash_length = 0x7f070140;
    public static final int divider_dash_thickness = 0x7f070141;
    /**
     * The field value is the identifier 0x7f070142, whatever the name suggests. Code must pass
     * this int to a resource lookup to obtain the size it refers to, and must not use the int as a
     * size directly.
     */
    public static final int dp_0 = 0x7f070142;
    public static final int elevation_default = 0x7f070146;
    /**
     * The fastscroll_ entries take 0x7f07014d to 0x7f07014f. elevation_default above sits alone at
     * 0x7f070146, with gaps on both sides.
     */
    public static final int fastscroll_default_thickness = 0x7f07014d;
    public static final int fastscroll_margin = 0x7f07014e;
    public static final int fastscroll_minimum_range = 0x7f07014f;
    /**
     * height_button starts at 0x7f0701ab after a large jump from 0x7f07014f, so none of the values
     * between belong to any field in this class.
     */
    public static final int height_button = 0x7f0701ab;
    public static final int height_cta_btn = 0x7f0701ac;
    public static final int highlight_alpha_material_colored = 0x7f0701ad;
    public static final int highlight_alpha_material_dark = 0x7f0701ae;
    public static final int highlight_alpha_material_light = 0x7f0701af;
    public static final int hint_alpha_material_dark = 0x7f0701b0;
    public static final int hint_alpha_material_light = 0x7f0701b1;
    public static final int hint_pressed_alpha_material_dark = 0x7f0701b2;
    public static final int hint_pressed_alpha_material_light = 0x7f0701b3;
    /**
     * The three item_touch_helper_ values, 0x7f070226 to 0x7f070228, name velocities and a scroll
     * step, yet they remain dimension identifiers like every other field here. They carry no unit
     * of their own.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070226;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070227;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f070228;
    /**
     * The loading_fail_view_ names take ten consecutive values from 0x7f070236 to 0x7f07023f.
     * loading_icon_size follows at 0x7f070240 because "loading_f" sorts before "loading_i".
     */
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
    public static final int margin_cx_button = 0x7f07026b;
    public static final int margin_left_cta_more_info_btn = 0x7f07026c;
    /**
     * The material_emphasis_ entries sort as disabled, high_type, medium, giving 0x7f07026d,
     * 0x7f07026e and 0x7f07026f. Any ranking that their names might suggest plays no part in their
     * order.
     */
    public static final int material_emphasis_disabled = 0x7f07026d;
    public static final int material_emphasis_high_type = 0x7f07026e;
    public static final int material_emphasis_medium = 0x7f07026f;
    public static final int material_text_view_test_line_height = 0x7f070270;
    public static final int material_text_view_test_line_height_override = 0x7f070271;
    /**
     * The mtrl_ block is the longest unbroken run in the class. It covers 145 consecutive values,
     * 0x7f070386 through 0x7f070416, and starts after a gap from 0x7f070271.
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
     * This name contains capital letters in its last part, and it still sorts before
     * mtrl_bottomappbar_fab_bottom_margin. The reason is that 'O' (0x4f) in "fabO" is lower than
     * '_' (0x5f) in "fab_".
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
    /**
     * mtrl_btn_z, at 0x7f0703ac, ends the btn_ group. "btn_z" sorts after "btn_text" because 'z'
     * follows 't', although it is the shortest name in the group.
     */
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
    /**
     * Long names need no special handling: each gets its value from its place in the order, here
     * 0x7f0703c3 between landscape_header_width and month_horizontal_padding.
     */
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
    public static final int mtrl_fab_min_touch_target = 0x7f0703f3;
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f0703f4;
    public static final int mtrl_fab_translation_z_pressed = 0x7f0703f5;
    /**
     * The high_ripple_ and low_ripple_ groups are split by mtrl_large_touch_target, at 0x7f0703fa.
     * "high" sorts before "large", which sorts before "low".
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
     * The nav_bar_ run continues straight after the mtrl_ block, starting at 0x7f070417 and ending
     * at 0x7f07041f with no skipped value.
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
    /**
     * The notification_ names start at 0x7f070429 after a gap. Another gap follows 0x7f07042a, so
     * notification_big_circle_margin is 0x7f07042d, not 0x7f07042b.
     */
    public static final int notification_action_icon_size = 0x7f070429;
    public static final int notification_action_text_size = 0x7f07042a;
    public static final int notification_big_circle_margin = 0x7f07042d;
    public static final int notification_content_margin_start = 0x7f07042e;
    public static final int notification_large_icon_height = 0x7f07042f;
    public static final int notification_large_icon_width = 0x7f070430;
    public static final int notification_main_column_padding_top = 0x7f070431;
    public static final int notification_media_narrow_margin = 0x7f070432;
    /**
     * The message_ entries run without a break from 0x7f070433 to 0x7f07043b. They are placed by
     * spelling, so message_content_ comes before message_default_ and message_extra_.
     */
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
     * Because this field is a constant, a class that reads payment_card_brand_icon_dimens stores
     * 0x7f070486 in its own compiled form. Changing the value here without rebuilding that class
     * leaves it pointing at the old identifier.
     */
    public static final int payment_card_brand_icon_dimens = 0x7f070486;
    public static final int payment_card_brand_icon_width_dimens = 0x7f070487;
    /**
     * payment_card_item_type_margin is 0x7f070489, which leaves 0x7f070488 undeclared between it
     * and the field above. The next field then skips 0x7f07048a as well.
     */
    public static final int payment_card_item_type_margin = 0x7f070489;
    public static final int payment_check_box_label_layout_min_height = 0x7f07048b;
    public static final int payment_cta_button_height = 0x7f070490;
    public static final int payment_cta_button_margin = 0x7f070491;
    public static final int payment_cta_button_margin_bottom = 0x7f070492;
    public static final int payment_divider_1 = 0x7f070493;
    public static final int payment_elevation = 0x7f070494;
    public static final int payment_gone_margin = 0x7f070495;
    /**
     * The numbered margins sort by their characters, not by size: _10, _12, _14, _16 and _18 come
     * first (0x7f0704a6 to 0x7f0704aa), then _2 at 0x7f0704ab, _20 at 0x7f0704ac, and so on. Code
     * that picks a margin by number must name the field, because the identifier cannot be computed
     * from the numeric suffix.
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
    /**
     * payment_margin_4 (0x7f0704af) sorts before _40 (0x7f0704b0) because it is a prefix of it. _6
     * and _8 then follow at 0x7f0704b1 and 0x7f0704b2.
     */
    public static final int payment_margin_4 = 0x7f0704af;
    public static final int payment_margin_40 = 0x7f0704b0;
    public static final int payment_margin_6 = 0x7f0704b1;
    public static final int payment_margin_8 = 0x7f0704b2;
    /**
     * The word-suffixed margins narrow and wide follow every numbered one, because letters sort
     * after digits. That places them at 0x7f0704b3 and 0x7f0704b4.
     */
    public static final int payment_margin_narrow = 0x7f0704b3;
    public static final int payment_margin_wide = 0x7f0704b4;
    public static final int payment_method_action_size = 0x7f0704b5;
    public static final int payment_method_item_height = 0x7f0704b6;
    public static final int payment_method_logo_height = 0x7f0704b7;
    public static final int payment_method_logo_width = 0x7f0704b8;
    /**
     * The suffix 48 or 56 in these names is part of the spelling only. The fields hold the
     * identifiers 0x7f0704b9 and 0x7f0704ba, not those numbers.
     */
    public static final int payment_mini_height_48 = 0x7f0704b9;
    public static final int payment_mini_height_56 = 0x7f0704ba;
    public static final int payment_option_height = 0x7f0704bb;
    public static final int payment_option_width = 0x7f0704bc;
    /**
     * The eight payment_text_font_ fields take consecutive values 0x7f0704d1 to 0x7f0704d8. Here
     * the two-digit suffixes happen to sort in numeric order as well, because they all have the
     * same length.
     */
    public static final int payment_text_font_10 = 0x7f0704d1;
    public static final int payment_text_font_12 = 0x7f0704d2;
    public static final int payment_text_font_14 = 0x7f0704d3;
    public static final int payment_text_font_16 = 0x7f0704d4;
    public static final int payment_text_font_18 = 0x7f0704d5;
    public static final int payment_text_font_20 = 0x7f0704d6;
    public static final int payment_text_font_22 = 0x7f0704d7;
    public static final int payment_text_font_24 = 0x7f0704d8;
    /**
     * payment_zero_dp is 0x7f0704d9, not zero. It is an identifier like all the rest, and a caller
     * that treats the int itself as a size gets a large, wrong number.
     */
    public static final int payment_zero_dp = 0x7f0704d9;
    /**
     * This camel-case name sorts among the lower-case names by plain character comparison. "pri"
     * comes before "pro" because 'i' precedes 'o', so it takes 0x7f0704e4, just before
     * progress_dialog_size.
     */
    public static final int primarySpinnerTextSize = 0x7f0704e4;
    public static final int progress_dialog_size = 0x7f0704e5;
    public static final int radio_button_error_container_margin_top = 0x7f0704e6;
    public static final int radio_button_error_icon_size = 0x7f0704e7;
    public static final int radio_button_error_text_margin_start = 0x7f0704e8;
    public static final int radio_button_icon_size = 0x7f0704e9;
    /**
     * The radio_button_ run is not contiguous: 0x7f0704ea and 0x7f0704ec are skipped, so
     * text_margin_start is 0x7f0704eb and text_padding_top is 0x7f0704ed.
     */
    public static final int radio_button_text_margin_start = 0x7f0704eb;
    public static final int radio_button_text_padding_top = 0x7f0704ed;
    public static final int remark_bar_msg_margin_bottom = 0x7f0704ff;
    public static final int remark_bar_msg_margin_end = 0x7f070500;
    /**
     * Two values, 0x7f070501 and 0x7f070502, are skipped inside the remark_bar_ group, so
     * msg_margin_narrow is 0x7f070503 even though it directly follows msg_margin_end at
     * 0x7f070500.
     */
    public static final int remark_bar_msg_margin_narrow = 0x7f070503;
    public static final int remark_bar_msg_margin_start = 0x7f070504;
    public static final int remark_bar_msg_margin_top = 0x7f070505;
    public static final int remark_bar_msg_margin_wide = 0x7f070506;
    public static final int remark_bar_msg_text_size = 0x7f070507;
    public static final int remark_bar_start_icon_margin = 0x7f070508;
    public static final int remark_bar_start_icon_transparent_margin_left = 0x7f070509;
    /**
     * section_title_height stands alone at 0x7f070521, with gaps before and after it. The
     * standard_ names resume at 0x7f070588.
     */
    public static final int section_title_height = 0x7f070521;
    /**
     * The standard_ names sort as double, half, plain and quarter, taking 0x7f070588 to
     * 0x7f07058b. The bare standard_margin sits third because "margin" sorts between "half" and
     * "quarter".
     */
    public static final int standard_double_margin = 0x7f070588;
    public static final int standard_half_margin = 0x7f070589;
    public static final int standard_margin = 0x7f07058a;
    public static final int standard_quarter_margin = 0x7f07058b;
    public static final int stored_panel_detail_item_space = 0x7f07058e;
    public static final int subtitle_corner_radius = 0x7f07058f;
    public static final int subtitle_outline_width = 0x7f070590;
    public static final int subtitle_shadow_offset = 0x7f070591;
    public static final int subtitle_shadow_radius = 0x7f070592;
    /**
     * tab_bar_content_start, max_width and min_width take 0x7f070593 to 0x7f070595. They follow
     * the subtitle_ run at 0x7f07058f to 0x7f070592 with no gap.
     */
    public static final int tab_bar_content_start = 0x7f070593;
    public static final int tab_bar_max_width = 0x7f070594;
    public static final int tab_bar_min_width = 0x7f070595;
    /**
     * This field is an ordinary public constant, 0x7f0705a0, reachable from any code like its
     * neighbours. Its capital 'S' does not change its position, because the comparison is already
     * settled at "tes" against "tex" for the next name.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 0x7f0705a0;
    /**
     * The name is used exactly as it stands. It takes 0x7f0705ae after a gap and sorts just before
     * text_margin, because 'h' comes before 'm'.
     */
    public static final int text_heigh = 0x7f0705ae;
    public static final int text_margin = 0x7f0705af;
    public static final int textsize_cta_btn = 0x7f0705b0;
    public static final int title_text_size = 0x7f0705b1;
    public static final int tooltip_corner_radius = 0x7f0705b2;
    public static final int tooltip_horizontal_padding = 0x7f0705b3;
    public static final int tooltip_margin = 0x7f0705b4;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f0705b5;
    public static final int tooltip_precise_anchor_threshold = 0x7f0705b6;
    public static final int tooltip_vertical_padding = 0x7f0705b7;
    public static final int tooltip_y_offset_non_touch = 0x7f0705b8;
    /**
     * This is the last and highest value in the class, 0x7f0705b9. Each field's value is strictly
     * larger than the one before it, so no two fields share an identifier.
     */
    public static final int tooltip_y_offset_touch = 0x7f0705b9;

    /**
     * The private constructor stops code outside this class from creating an instance, and nothing
     * in the class calls it. Since every field is static, no instance is ever needed to read a
     * value.
     */
    private R$dimen() {
    }
}
