/*
 * Maps drawable names to fixed int identifiers, one public static final field per name, with no
 * methods and no state beyond these values. Callers read a field such as DrawableIds.ic_launcher
 * and use the number wherever an integer id is expected. Most fields get their value in their
 * declaration, which makes them compile-time constants that the compiler copies into each class
 * that reads them. Six fields are declared blank and get their values in the static block at the
 * end, so callers read those from this class at run time, after it is initialized. Names appear in
 * ASCII order and the values rise strictly with them, so no two fields share a number.
 */
package app.resources;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance would hold nothing because every field is static and is
 * reached through the class name.
 */
public final class DrawableIds {
  /**
   * Starts an unbroken run: the 79 fields whose names begin with abc_ hold consecutive values from
   * 2131230731 to 2131230809. That is one step per field, since 2131230809 minus 2131230731 is 78.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230731;

  public static final int abc_action_bar_item_background_material = 2131230732;

  public static final int abc_btn_borderless_material = 2131230733;

  public static final int abc_btn_check_material = 2131230734;

  /**
   * A name that extends another name sorts right after it, so this _anim variant follows
   * abc_btn_check_material and takes the next value, 2131230735.
   */
  public static final int abc_btn_check_material_anim = 2131230735;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230736;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230737;

  public static final int abc_btn_colored_material = 2131230738;

  public static final int abc_btn_default_mtrl_shape = 2131230739;

  public static final int abc_btn_radio_material = 2131230740;

  public static final int abc_btn_radio_material_anim = 2131230741;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230742;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230743;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230744;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230745;

  public static final int abc_cab_background_internal_bg = 2131230746;

  public static final int abc_cab_background_top_material = 2131230747;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230748;

  public static final int abc_control_background_material = 2131230749;

  public static final int abc_dialog_material_background = 2131230750;

  public static final int abc_edit_text_material = 2131230751;

  public static final int abc_ic_ab_back_material = 2131230752;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230753;

  public static final int abc_ic_clear_material = 2131230754;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230755;

  public static final int abc_ic_go_search_api_material = 2131230756;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230757;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230758;

  public static final int abc_ic_menu_overflow_material = 2131230759;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230760;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230761;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230762;

  public static final int abc_ic_search_api_material = 2131230763;

  public static final int abc_ic_voice_search_api_material = 2131230764;

  public static final int abc_item_background_holo_dark = 2131230765;

  public static final int abc_item_background_holo_light = 2131230766;

  public static final int abc_list_divider_material = 2131230767;

  public static final int abc_list_divider_mtrl_alpha = 2131230768;

  public static final int abc_list_focused_holo = 2131230769;

  public static final int abc_list_longpressed_holo = 2131230770;

  public static final int abc_list_pressed_holo_dark = 2131230771;

  public static final int abc_list_pressed_holo_light = 2131230772;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230773;

  public static final int abc_list_selector_background_transition_holo_light = 2131230774;

  public static final int abc_list_selector_disabled_holo_dark = 2131230775;

  public static final int abc_list_selector_disabled_holo_light = 2131230776;

  public static final int abc_list_selector_holo_dark = 2131230777;

  public static final int abc_list_selector_holo_light = 2131230778;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230779;

  public static final int abc_popup_background_mtrl_mult = 2131230780;

  public static final int abc_ratingbar_indicator_material = 2131230781;

  public static final int abc_ratingbar_material = 2131230782;

  public static final int abc_ratingbar_small_material = 2131230783;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230784;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230785;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230786;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230787;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230788;

  public static final int abc_seekbar_thumb_material = 2131230789;

  public static final int abc_seekbar_tick_mark_material = 2131230790;

  public static final int abc_seekbar_track_material = 2131230791;

  public static final int abc_spinner_mtrl_am_alpha = 2131230792;

  public static final int abc_spinner_textfield_background_material = 2131230793;

  public static final int abc_star_black_48dp = 2131230794;

  public static final int abc_star_half_black_48dp = 2131230795;

  public static final int abc_switch_thumb_material = 2131230796;

  public static final int abc_switch_track_mtrl_alpha = 2131230797;

  public static final int abc_tab_indicator_material = 2131230798;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230799;

  public static final int abc_text_cursor_material = 2131230800;

  public static final int abc_text_select_handle_left_mtrl = 2131230801;

  public static final int abc_text_select_handle_middle_mtrl = 2131230802;

  public static final int abc_text_select_handle_right_mtrl = 2131230803;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230804;

  public static final int abc_textfield_default_mtrl_alpha = 2131230805;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;

  public static final int abc_textfield_search_material = 2131230808;

  /**
   * Ends the abc_ run at 2131230809. avd_hide_password takes 2131230810, so the count carries on
   * into the next names without a gap.
   */
  public static final int abc_vector_test = 2131230809;

  public static final int avd_hide_password = 2131230810;

  public static final int avd_show_password = 2131230811;

  public static final int base_dialog_progress_arround = 2131230812;

  public static final int base_dialog_progress_icon = 2131230813;

  public static final int blue_circle = 2131230814;

  public static final int bottom_sheet_backgroud_dark = 2131230815;

  public static final int bottom_sheet_backgroud_light = 2131230816;

  public static final int bottom_sheet_close = 2131230817;

  public static final int brvah_sample_footer_loading = 2131230818;

  public static final int brvah_sample_footer_loading_progress = 2131230819;

  public static final int btn_checkbox_checked_mtrl = 2131230820;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230821;

  public static final int btn_checkbox_unchecked_mtrl = 2131230822;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230823;

  public static final int btn_radio_off_mtrl = 2131230824;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230825;

  public static final int btn_radio_on_mtrl = 2131230826;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230827;

  /**
   * The calendar_ fields run from 2131230828 to 2131230831. The next field, day_text_selector,
   * jumps to 2131230837, so no field here holds 2131230832 through 2131230836.
   */
  public static final int calendar_bg_selector = 2131230828;

  public static final int calendar_bg_selector_private_customize = 2131230829;

  public static final int calendar_bg_selector_single = 2131230830;

  public static final int calendar_text_selector = 2131230831;

  public static final int day_text_selector = 2131230837;

  public static final int day_text_selector_2 = 2131230838;

  public static final int default_dialog_bg_dark = 2131230839;

  public static final int default_dialog_bg_light = 2131230840;

  public static final int default_scroll_handle_bottom = 2131230841;

  public static final int default_scroll_handle_left = 2131230842;

  public static final int default_scroll_handle_right = 2131230843;

  public static final int default_scroll_handle_top = 2131230844;

  /**
   * A blank final, so it is not a compile-time constant and cannot be used as a switch case label
   * or an annotation value. Its number, 2131230845, is set in the static block. That value fills
   * the slot between default_scroll_handle_top (2131230844) and design_fab_background
   * (2131230846).
   */
  public static final int default_shape_round;

  /**
   * Picks up at 2131230846, directly after the 2131230845 held by default_shape_round, which keeps
   * the ascending order even though that value is assigned later in the file.
   */
  public static final int design_fab_background = 2131230846;

  public static final int design_ic_visibility = 2131230847;

  public static final int design_ic_visibility_off = 2131230848;

  public static final int design_password_eye = 2131230849;

  public static final int design_snackbar_background = 2131230850;

  /**
   * Jumps from 2131230850 on design_snackbar_background to 2131230979, leaving 128 numbers between
   * them unused by this class.
   */
  public static final int ic_clock_black_24dp = 2131230979;

  public static final int ic_gender_boy = 2131231007;

  public static final int ic_gender_girl = 2131231008;

  public static final int ic_keyboard_black_24dp = 2131231018;

  public static final int ic_launcher = 2131231019;

  public static final int ic_launcher_background = 2131231020;

  public static final int ic_m3_chip_check = 2131231024;

  public static final int ic_m3_chip_checked_circle = 2131231025;

  public static final int ic_m3_chip_close = 2131231026;

  public static final int ic_mtrl_checked_circle = 2131231052;

  public static final int ic_mtrl_chip_checked_black = 2131231053;

  public static final int ic_mtrl_chip_checked_circle = 2131231054;

  public static final int ic_mtrl_chip_close_circle = 2131231055;

  /**
   * The two icon_level_ fields and the four icon_map_ fields form two short consecutive runs:
   * 2131231144–2131231145 and 2131231156–2131231159.
   */
  public static final int icon_level_charm = 2131231144;

  public static final int icon_level_honor = 2131231145;

  public static final int icon_map_back = 2131231156;

  public static final int icon_map_location = 2131231157;

  public static final int icon_map_marker = 2131231158;

  public static final int icon_map_nav = 2131231159;

  /**
   * Followed by ksw_md_thumb at 2131231281, so 2131231280 is skipped. From there the values run
   * consecutively through ll_circular_progress at 2131231290.
   */
  public static final int img_failure = 2131231279;

  public static final int ksw_md_thumb = 2131231281;

  public static final int lib_pl_load_failed = 2131231282;

  public static final int lib_pl_load_succeed = 2131231283;

  public static final int lib_pl_loading = 2131231284;

  public static final int lib_pl_pull_icon_big = 2131231285;

  public static final int lib_pl_pullup_icon_big = 2131231286;

  public static final int lib_pl_refresh_failed = 2131231287;

  public static final int lib_pl_refresh_succeed = 2131231288;

  public static final int lib_pl_refreshing = 2131231289;

  public static final int ll_circular_progress = 2131231290;

  /**
   * Resumes at 2131231293 after ll_circular_progress at 2131231290. From here the run is unbroken
   * through permissionx_ic_setting at 2131231342.
   */
  public static final int load_error_img = 2131231293;

  public static final int m3_appbar_background = 2131231294;

  public static final int m3_popupmenu_background_overlay = 2131231295;

  public static final int m3_radiobutton_ripple = 2131231296;

  public static final int m3_selection_control_ripple = 2131231297;

  public static final int m3_tabs_background = 2131231298;

  public static final int m3_tabs_line_indicator = 2131231299;

  public static final int m3_tabs_rounded_line_indicator = 2131231300;

  public static final int m3_tabs_transparent_background = 2131231301;

  public static final int material_cursor_drawable = 2131231302;

  public static final int material_ic_calendar_black_24dp = 2131231303;

  public static final int material_ic_clear_black_24dp = 2131231304;

  public static final int material_ic_edit_black_24dp = 2131231305;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231306;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231307;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231308;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231309;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131231310;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131231311;

  public static final int mrb_star_border_icon_black_36dp = 2131231312;

  public static final int mrb_star_icon_black_36dp = 2131231313;

  public static final int mtrl_dialog_background = 2131231314;

  public static final int mtrl_dropdown_arrow = 2131231315;

  public static final int mtrl_ic_arrow_drop_down = 2131231316;

  public static final int mtrl_ic_arrow_drop_up = 2131231317;

  public static final int mtrl_ic_cancel = 2131231318;

  public static final int mtrl_ic_error = 2131231319;

  public static final int mtrl_navigation_bar_item_background = 2131231320;

  public static final int mtrl_popupmenu_background = 2131231321;

  public static final int mtrl_popupmenu_background_overlay = 2131231322;

  public static final int mtrl_tabs_default_indicator = 2131231323;

  public static final int navigation_empty_icon = 2131231324;

  public static final int normal_default_img = 2131231325;

  public static final int notification_action_background = 2131231326;

  public static final int notification_bg = 2131231327;

  public static final int notification_bg_low = 2131231328;

  public static final int notification_bg_low_normal = 2131231329;

  public static final int notification_bg_low_pressed = 2131231330;

  public static final int notification_bg_normal = 2131231331;

  public static final int notification_bg_normal_pressed = 2131231332;

  public static final int notification_icon_background = 2131231333;

  public static final int notification_template_icon_bg = 2131231334;

  public static final int notification_template_icon_low_bg = 2131231335;

  public static final int notification_tile_bg = 2131231336;

  public static final int notify_panel_notification_icon_bg = 2131231337;

  public static final int permissionx_default_dialog_bg = 2131231338;

  public static final int permissionx_ic_alert = 2131231339;

  public static final int permissionx_ic_install = 2131231340;

  public static final int permissionx_ic_notification = 2131231341;

  public static final int permissionx_ic_setting = 2131231342;

  /**
   * The qmui_ fields start at 2131231351, nine above permissionx_ic_setting. They then run
   * consecutively to qmui_tips_point at 2131231383.
   */
  public static final int qmui_divider = 2131231351;

  public static final int qmui_divider_bottom_bitmap = 2131231352;

  public static final int qmui_divider_top_bitmap = 2131231353;

  public static final int qmui_icon_checkbox_checked = 2131231354;

  public static final int qmui_icon_checkbox_normal = 2131231355;

  public static final int qmui_icon_checkmark = 2131231356;

  public static final int qmui_icon_chevron = 2131231357;

  public static final int qmui_icon_notify_done = 2131231358;

  public static final int qmui_icon_notify_error = 2131231359;

  public static final int qmui_icon_notify_info = 2131231360;

  public static final int qmui_icon_popup_close = 2131231361;

  public static final int qmui_icon_popup_close_with_bg = 2131231362;

  public static final int qmui_icon_pull_down = 2131231363;

  public static final int qmui_icon_quick_action_more_arrow_left = 2131231364;

  public static final int qmui_icon_quick_action_more_arrow_right = 2131231365;

  public static final int qmui_icon_scroll_bar = 2131231366;

  public static final int qmui_icon_switch_checked = 2131231367;

  public static final int qmui_icon_switch_normal = 2131231368;

  public static final int qmui_icon_tip_new = 2131231369;

  public static final int qmui_icon_topbar_back = 2131231370;

  public static final int qmui_popup_arrow_down = 2131231371;

  public static final int qmui_popup_bg = 2131231372;

  public static final int qmui_s_checkbox = 2131231373;

  public static final int qmui_s_icon_switch = 2131231374;

  public static final int qmui_s_list_item_bg_1 = 2131231375;

  public static final int qmui_s_list_item_bg_2 = 2131231376;

  public static final int qmui_s_switch_thumb = 2131231377;

  public static final int qmui_s_switch_track = 2131231378;

  public static final int qmui_switch_thumb = 2131231379;

  public static final int qmui_switch_thumb_checked = 2131231380;

  public static final int qmui_switch_track = 2131231381;

  public static final int qmui_switch_track_checked = 2131231382;

  public static final int qmui_tips_point = 2131231383;

  /**
   * Takes 2131231385, one past the 2131231384 that comes after qmui_tips_point, so 2131231384 has
   * no field here.
   */
  public static final int rotate = 2131231385;

  public static final int roundrect = 2131231386;

  /**
   * Jumps from roundrect at 2131231386 to 2131231451 and starts the shape_ names. Those names are
   * spread out: 2131231457 to 2131231464, then 2131231465 to 2131231493.
   */
  public static final int shape_base_dialog_progress_bg = 2131231451;

  public static final int shape_calendar_range_end_bg = 2131231452;

  public static final int shape_calendar_range_end_bg_2 = 2131231453;

  public static final int shape_calendar_range_middle_bg = 2131231454;

  public static final int shape_calendar_range_middle_bg_2 = 2131231455;

  public static final int shape_calendar_range_start_bg = 2131231456;

  public static final int shape_calendar_range_start_bg_2 = 2131231457;

  public static final int shape_gender_bg_boy = 2131231464;

  public static final int shape_gender_bg_girl = 2131231465;

  /**
   * The r12, r20 and r8 variants sort as text, so "8" comes after "2" and shape_r8_white_bg gets
   * the largest of the three values, 2131231503.
   */
  public static final int shape_r12_white_bg = 2131231493;

  public static final int shape_r20_white_bg = 2131231496;

  public static final int shape_r8_white_bg = 2131231503;

  /**
   * Another blank final, set to 2131231509 in the static block. That fits between
   * shape_r8_white_bg (2131231503) and shape_view_placeholder (2131231511), and keeps the
   * ascending order.
   */
  public static final int shape_transparent;

  public static final int shape_view_placeholder = 2131231511;

  public static final int state_deactivated = 2131231513;

  /**
   * This and the next two fields are blank finals that the static block sets to 2131231514,
   * 2131231515 and 2131231516. Together they close the range between state_deactivated
   * (2131231513) and state_range_first (2131231517).
   */
  public static final int state_end_range;

  public static final int state_first_range;

  public static final int state_middle_range;

  /**
   * Although the name looks like a reordering of state_first_range, this is a separate field with
   * its own value, 2131231517. Swapping the two names in a caller changes which number it gets.
   */
  public static final int state_range_first = 2131231517;

  public static final int state_range_last = 2131231518;

  public static final int state_range_middle = 2131231519;

  public static final int state_range_middle_unavailable = 2131231520;

  public static final int state_selected = 2131231521;

  /**
   * Blank final set to 2131231522 in the static block, between state_selected (2131231521) and
   * state_unavailable (2131231523). A switch over ids can have a case label for state_selected but
   * not for this field.
   */
  public static final int state_selected_single;

  public static final int state_unavailable = 2131231523;

  public static final int test_custom_background = 2131231524;

  public static final int test_level_drawable = 2131231525;

  public static final int tooltip_frame_dark = 2131231526;

  public static final int tooltip_frame_light = 2131231527;

  /**
   * The last and largest value, 2131231553. It still fits in an int, because Integer.MAX_VALUE is
   * 2147483647.
   */
  public static final int utils_toast_bg = 2131231553;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // Java requires each blank static final to be assigned exactly once here, before class
    // initialization ends. Leaving out an assignment, or adding a second one, is a compile error.
    // Classes that read these six fields trigger this block on first access, while the other
    // fields' values are already copied into those classes at compile time.
    default_shape_round = 2131230845;
    // A change to any value in this block reaches callers without recompiling them. A change to an
    // initialized field above does not reach a caller that was compiled earlier, because that
    // caller keeps the old copied number.
    shape_transparent = 2131231509;
    // The three values assigned here are consecutive, 2131231514 through 2131231516, in the same
    // order as the declarations of state_end_range, state_first_range and state_middle_range.
    state_end_range = 2131231514;
    state_first_range = 2131231515;
    state_middle_range = 2131231516;
    // After this line all six blank fields hold distinct values. No value repeats one held by an
    // initialized field, so a reverse lookup from a number finds at most one name in this class.
    state_selected_single = 2131231522;
  }
}
