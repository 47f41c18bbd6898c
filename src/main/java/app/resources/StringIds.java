/*
 * Holds int identifiers for named strings as public static final fields, with no methods and no
 * instance state. Most fields are constant variables, so the Java compiler copies their values
 * into every class that reads them. Twelve are blank finals filled by the static block at the end,
 * so callers read those from this class at run time instead. Values rise strictly in the same
 * order as the field names, from 0x7f110051 up to 0x7f1104fd, with gaps, and no two fields share a
 * value. Any new or changed field has to stay distinct from every value listed here.
 */
package app.resources;

/**
 * Declared final, so no subclass can add fields or hide these under a subclass name. Every member
 * is static, so callers reach the fields through the class name.
 */
public final class StringIds {
  /**
   * The first run of values is contiguous. Each of the 27 abc_ fields, from 0x7f110051 through
   * 0x7f11006b, is exactly one more than the field above it.
   */
  public static final int abc_action_bar_home_description = 0x7f110051;

  public static final int abc_action_bar_up_description = 0x7f110052;

  public static final int abc_action_menu_overflow_description = 0x7f110053;

  public static final int abc_action_mode_done = 0x7f110054;

  public static final int abc_activity_chooser_view_see_all = 0x7f110055;

  public static final int abc_activitychooserview_choose_application = 0x7f110056;

  public static final int abc_capital_off = 0x7f110057;

  public static final int abc_capital_on = 0x7f110058;

  public static final int abc_menu_alt_shortcut_label = 0x7f110059;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f11005a;

  public static final int abc_menu_delete_shortcut_label = 0x7f11005b;

  public static final int abc_menu_enter_shortcut_label = 0x7f11005c;

  public static final int abc_menu_function_shortcut_label = 0x7f11005d;

  public static final int abc_menu_meta_shortcut_label = 0x7f11005e;

  public static final int abc_menu_shift_shortcut_label = 0x7f11005f;

  public static final int abc_menu_space_shortcut_label = 0x7f110060;

  public static final int abc_menu_sym_shortcut_label = 0x7f110061;

  public static final int abc_prepend_shortcut_label = 0x7f110062;

  public static final int abc_search_hint = 0x7f110063;

  public static final int abc_searchview_description_clear = 0x7f110064;

  public static final int abc_searchview_description_query = 0x7f110065;

  public static final int abc_searchview_description_search = 0x7f110066;

  public static final int abc_searchview_description_submit = 0x7f110067;

  public static final int abc_searchview_description_voice = 0x7f110068;

  public static final int abc_shareactionprovider_share_with = 0x7f110069;

  public static final int abc_shareactionprovider_share_with_application = 0x7f11006a;

  public static final int abc_toolbar_collapse_description = 0x7f11006b;

  /**
   * A gap comes before this field. After abc_toolbar_collapse_description at 0x7f11006b,
   * agentweb_camera jumps to 0x7f1102d3, a step of 0x268 (616). No field in this class takes any
   * value in between.
   */
  public static final int agentweb_camera = 0x7f1102d3;

  public static final int agentweb_cancel = 0x7f1102d4;

  public static final int agentweb_click_open = 0x7f1102d5;

  public static final int agentweb_coming_soon_download = 0x7f1102d6;

  public static final int agentweb_continue = 0x7f1102d7;

  public static final int agentweb_current_downloaded_length = 0x7f1102d8;

  public static final int agentweb_current_downloading_progress = 0x7f1102d9;

  public static final int agentweb_default_page_error = 0x7f1102da;

  public static final int agentweb_download = 0x7f1102db;

  public static final int agentweb_download_fail = 0x7f1102dc;

  public static final int agentweb_download_task_has_been_exist = 0x7f1102dd;

  public static final int agentweb_file_chooser = 0x7f1102de;

  public static final int agentweb_file_download = 0x7f1102df;

  public static final int agentweb_honeycomblow = 0x7f1102e0;

  public static final int agentweb_leave = 0x7f1102e1;

  public static final int agentweb_leave_app_and_go_other_page = 0x7f1102e2;

  public static final int agentweb_loading = 0x7f1102e3;

  public static final int agentweb_max_file_length_limit = 0x7f1102e4;

  public static final int agentweb_message_show_continue = 0x7f1102e5;

  public static final int agentweb_message_show_ssl_error = 0x7f1102e6;

  public static final int agentweb_message_show_ssl_expired = 0x7f1102e7;

  public static final int agentweb_message_show_ssl_hostname_mismatch = 0x7f1102e8;

  public static final int agentweb_message_show_ssl_not_yet_valid = 0x7f1102e9;

  public static final int agentweb_message_show_ssl_untrusted = 0x7f1102ea;

  public static final int agentweb_tips = 0x7f1102eb;

  public static final int agentweb_title_ssl_error = 0x7f1102ec;

  public static final int agentweb_trickter = 0x7f1102ed;

  /**
   * app_name at 0x7f1102ef skips 0x7f1102ee, the value after agentweb_trickter at 0x7f1102ed.
   * Single skips like this recur in the file: for example, 0x7f1102f1 lies unused between
   * appbar_scrolling_view_behavior and bottom_sheet_behavior.
   */
  public static final int app_name = 0x7f1102ef;

  public static final int appbar_scrolling_view_behavior = 0x7f1102f0;

  public static final int bottom_sheet_behavior = 0x7f1102f2;

  public static final int bottomsheet_action_expand_halfway = 0x7f1102f3;

  /**
   * The four brvah_ values run contiguously from 0x7f1102f4 to 0x7f1102f7. They are followed by
   * the character_counter_ fields at the next values.
   */
  public static final int brvah_load_complete = 0x7f1102f4;

  public static final int brvah_load_end = 0x7f1102f5;

  public static final int brvah_load_failed = 0x7f1102f6;

  public static final int brvah_loading = 0x7f1102f7;

  public static final int character_counter_content_description = 0x7f1102f8;

  public static final int character_counter_overflowed_content_description = 0x7f1102f9;

  public static final int character_counter_pattern = 0x7f1102fa;

  public static final int chip_text = 0x7f1102fb;

  public static final int clear_text_end_icon_content_description = 0x7f110300;

  /**
   * From here the values spread out. day is 0x7f110319, error_icon_content_description is
   * 0x7f110379 and exposed_dropdown_menu_content_description is 0x7f1103b9, so gaps of 0x60 and
   * 0x40 lie between these neighbours.
   */
  public static final int day = 0x7f110319;

  public static final int error_icon_content_description = 0x7f110379;

  public static final int exposed_dropdown_menu_content_description = 0x7f1103b9;

  public static final int fab_transformation_scrim_behavior = 0x7f1103ba;

  public static final int fab_transformation_sheet_behavior = 0x7f1103bb;

  public static final int fri = 0x7f1103e4;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1103e6;

  public static final int hour = 0x7f1103e7;

  public static final int icon_content_description = 0x7f1103f1;

  public static final int item_view_role_description = 0x7f1103f2;

  /**
   * The twelve lib_pl_ values run contiguously from 0x7f1103f4 to 0x7f1103ff, one per field in
   * name order.
   */
  public static final int lib_pl_load_fail = 0x7f1103f4;

  public static final int lib_pl_load_succeed = 0x7f1103f5;

  public static final int lib_pl_loading = 0x7f1103f6;

  public static final int lib_pl_pull_to_refresh = 0x7f1103f7;

  public static final int lib_pl_pull_to_refresh_h = 0x7f1103f8;

  public static final int lib_pl_pullup_to_load = 0x7f1103f9;

  public static final int lib_pl_pullup_to_load_h = 0x7f1103fa;

  public static final int lib_pl_refresh_fail = 0x7f1103fb;

  public static final int lib_pl_refresh_succeed = 0x7f1103fc;

  public static final int lib_pl_refreshing = 0x7f1103fd;

  public static final int lib_pl_release_to_load = 0x7f1103fe;

  public static final int lib_pl_release_to_refresh = 0x7f1103ff;

  /**
   * The 25 m3_ fields hold 0x7f110405 through 0x7f11041d without a break. The 20 material_ fields
   * below continue straight on from 0x7f11041e to 0x7f110431.
   */
  public static final int m3_ref_typeface_brand_display_regular = 0x7f110405;

  public static final int m3_ref_typeface_brand_medium = 0x7f110406;

  public static final int m3_ref_typeface_brand_regular = 0x7f110407;

  public static final int m3_ref_typeface_plain_medium = 0x7f110408;

  public static final int m3_ref_typeface_plain_regular = 0x7f110409;

  public static final int m3_sys_motion_easing_accelerated = 0x7f11040a;

  public static final int m3_sys_motion_easing_decelerated = 0x7f11040b;

  public static final int m3_sys_motion_easing_emphasized = 0x7f11040c;

  public static final int m3_sys_motion_easing_linear = 0x7f11040d;

  public static final int m3_sys_motion_easing_standard = 0x7f11040e;

  public static final int m3_sys_typescale_body_large_font = 0x7f11040f;

  public static final int m3_sys_typescale_body_medium_font = 0x7f110410;

  public static final int m3_sys_typescale_body_small_font = 0x7f110411;

  public static final int m3_sys_typescale_display_large_font = 0x7f110412;

  public static final int m3_sys_typescale_display_medium_font = 0x7f110413;

  public static final int m3_sys_typescale_display_small_font = 0x7f110414;

  public static final int m3_sys_typescale_headline_large_font = 0x7f110415;

  public static final int m3_sys_typescale_headline_medium_font = 0x7f110416;

  public static final int m3_sys_typescale_headline_small_font = 0x7f110417;

  public static final int m3_sys_typescale_label_large_font = 0x7f110418;

  public static final int m3_sys_typescale_label_medium_font = 0x7f110419;

  public static final int m3_sys_typescale_label_small_font = 0x7f11041a;

  public static final int m3_sys_typescale_title_large_font = 0x7f11041b;

  public static final int m3_sys_typescale_title_medium_font = 0x7f11041c;

  public static final int m3_sys_typescale_title_small_font = 0x7f11041d;

  public static final int material_clock_display_divider = 0x7f11041e;

  public static final int material_clock_toggle_content_description = 0x7f11041f;

  public static final int material_hour_selection = 0x7f110420;

  public static final int material_hour_suffix = 0x7f110421;

  public static final int material_minute_selection = 0x7f110422;

  public static final int material_minute_suffix = 0x7f110423;

  public static final int material_motion_easing_accelerated = 0x7f110424;

  public static final int material_motion_easing_decelerated = 0x7f110425;

  public static final int material_motion_easing_emphasized = 0x7f110426;

  public static final int material_motion_easing_linear = 0x7f110427;

  public static final int material_motion_easing_standard = 0x7f110428;

  public static final int material_slider_range_end = 0x7f110429;

  public static final int material_slider_range_start = 0x7f11042a;

  public static final int material_timepicker_am = 0x7f11042b;

  public static final int material_timepicker_clock_mode_description = 0x7f11042c;

  public static final int material_timepicker_hour = 0x7f11042d;

  public static final int material_timepicker_minute = 0x7f11042e;

  public static final int material_timepicker_pm = 0x7f11042f;

  public static final int material_timepicker_select_time = 0x7f110430;

  public static final int material_timepicker_text_input_mode_description = 0x7f110431;

  /**
   * minute at 0x7f110433 skips 0x7f110432. The module_base_, mon, month and mtrl_ fields then run
   * contiguously up to mtrl_timepicker_confirm at 0x7f11045e, and the password_ and path_ fields
   * carry the run on to 0x7f110463.
   */
  public static final int minute = 0x7f110433;

  public static final int module_base_api_error = 0x7f110434;

  public static final int module_base_api_success = 0x7f110435;

  public static final int module_base_json_exception = 0x7f110436;

  public static final int module_base_net_exception = 0x7f110437;

  public static final int module_base_progress_wait_default = 0x7f110438;

  public static final int mon = 0x7f110439;

  public static final int month = 0x7f11043a;

  public static final int mtrl_badge_numberless_content_description = 0x7f11043b;

  public static final int mtrl_chip_close_icon_content_description = 0x7f11043c;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f11043d;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f11043e;

  public static final int mtrl_picker_a11y_next_month = 0x7f11043f;

  public static final int mtrl_picker_a11y_prev_month = 0x7f110440;

  public static final int mtrl_picker_announce_current_selection = 0x7f110441;

  public static final int mtrl_picker_cancel = 0x7f110442;

  public static final int mtrl_picker_confirm = 0x7f110443;

  public static final int mtrl_picker_date_header_selected = 0x7f110444;

  public static final int mtrl_picker_date_header_title = 0x7f110445;

  public static final int mtrl_picker_date_header_unselected = 0x7f110446;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f110447;

  public static final int mtrl_picker_invalid_format = 0x7f110448;

  public static final int mtrl_picker_invalid_format_example = 0x7f110449;

  public static final int mtrl_picker_invalid_format_use = 0x7f11044a;

  public static final int mtrl_picker_invalid_range = 0x7f11044b;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f11044c;

  public static final int mtrl_picker_out_of_range = 0x7f11044d;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f11044e;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f11044f;

  public static final int mtrl_picker_range_header_selected = 0x7f110450;

  public static final int mtrl_picker_range_header_title = 0x7f110451;

  public static final int mtrl_picker_range_header_unselected = 0x7f110452;

  public static final int mtrl_picker_save = 0x7f110453;

  public static final int mtrl_picker_text_input_date_hint = 0x7f110454;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f110455;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f110456;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f110457;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f110458;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f110459;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f11045a;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f11045b;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f11045c;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f11045d;

  public static final int mtrl_timepicker_confirm = 0x7f11045e;

  public static final int password_toggle_content_description = 0x7f11045f;

  public static final int path_password_eye = 0x7f110460;

  public static final int path_password_eye_mask_strike_through = 0x7f110461;

  public static final int path_password_eye_mask_visible = 0x7f110462;

  public static final int path_password_strike_through = 0x7f110463;

  /**
   * The seven permissionx_ values run from 0x7f110466 to 0x7f11046c, after two unused values past
   * 0x7f110463.
   */
  public static final int permissionx_access_background_location = 0x7f110466;

  public static final int permissionx_body_sensor_background = 0x7f110467;

  public static final int permissionx_manage_external_storage = 0x7f110468;

  public static final int permissionx_post_notification = 0x7f110469;

  public static final int permissionx_request_install_packages = 0x7f11046a;

  public static final int permissionx_system_alert_window = 0x7f11046b;

  public static final int permissionx_write_settings = 0x7f11046c;

  /**
   * qmui_cancel through second hold 0x7f110475 to 0x7f110479 contiguously.
   * status_bar_notification_info_overflow then jumps to 0x7f110488.
   */
  public static final int qmui_cancel = 0x7f110475;

  public static final int qmui_tool_fixellipsize = 0x7f110476;

  public static final int sat = 0x7f110477;

  public static final int search_menu_title = 0x7f110478;

  public static final int second = 0x7f110479;

  public static final int status_bar_notification_info_overflow = 0x7f110488;

  public static final int sun = 0x7f11048a;

  public static final int thu = 0x7f11048b;

  /**
   * time_day starts a contiguous run from 0x7f11048c to 0x7f110494 that mixes constant fields with
   * blank finals. time_day_ago (0x7f11048d) and time_half_hour_ago (0x7f11048e) fall between
   * time_day and time_hour, which hold the values on either side of them.
   */
  public static final int time_day = 0x7f11048c;

  /**
   * Declared final with no value, so the compiler requires the static block below to assign it
   * exactly once. Reading it from another class first runs this class's initialization, which
   * reading the constant time_day above does not.
   */
  public static final int time_day_ago;

  public static final int time_half_hour_ago;

  public static final int time_hour = 0x7f11048f;

  /**
   * time_hour_ago and time_just_now take 0x7f110490 and 0x7f110491, the two values between
   * time_hour and time_minute. time_minute_ago below likewise takes 0x7f110493, between
   * time_minute and time_second.
   */
  public static final int time_hour_ago;

  public static final int time_just_now;

  public static final int time_minute = 0x7f110492;

  public static final int time_minute_ago;

  public static final int time_second = 0x7f110494;

  /**
   * tue at 0x7f110495 closes the time_ run. The next field, txt_halfspace_exact, jumps to
   * 0x7f1104bb.
   */
  public static final int tue = 0x7f110495;

  public static final int txt_halfspace_exact = 0x7f1104bb;

  public static final int txt_space_exact = 0x7f1104d2;

  /**
   * The seven txt_weekdays_txt_ fields are blank finals holding consecutive values, so
   * txt_weekdays_txt_1 + 6 equals txt_weekdays_txt_7 (0x7f1104e4 + 6 = 0x7f1104ea). Because they
   * are not compile-time constants, none of the seven can serve as a switch case label.
   */
  public static final int txt_weekdays_txt_1;

  public static final int txt_weekdays_txt_2;

  public static final int txt_weekdays_txt_3;

  public static final int txt_weekdays_txt_4;

  public static final int txt_weekdays_txt_5;

  public static final int txt_weekdays_txt_6;

  public static final int txt_weekdays_txt_7;

  /**
   * txt_weekdays_txt_7_1 is a plain constant, yet it takes 0x7f1104eb, the value right after
   * txt_weekdays_txt_7. It continues that sequence while being copied into readers at compile time
   * like the other constants.
   */
  public static final int txt_weekdays_txt_7_1 = 0x7f1104eb;

  /**
   * wed and year end the file with the two highest values, 0x7f1104fc and 0x7f1104fd.
   */
  public static final int wed = 0x7f1104fc;

  public static final int year = 0x7f1104fd;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // Nothing in this block reads the fields it assigns, so the order of the assignments has no
    // effect. Each field must be assigned exactly once, and a missing or repeated assignment is a
    // compile error. A new value set here reaches callers once this class alone is recompiled,
    // whereas changing a constant above also needs every class that reads it to be recompiled.
    time_day_ago = 0x7f11048d;
    time_half_hour_ago = 0x7f11048e;
    time_hour_ago = 0x7f110490;
    time_just_now = 0x7f110491;
    time_minute_ago = 0x7f110493;
    // The weekday values start at 0x7f1104e4, which is 0x12 (18) above txt_space_exact at
    // 0x7f1104d2. They then rise by one per field, up to txt_weekdays_txt_7.
    txt_weekdays_txt_1 = 0x7f1104e4;
    txt_weekdays_txt_2 = 0x7f1104e5;
    txt_weekdays_txt_3 = 0x7f1104e6;
    txt_weekdays_txt_4 = 0x7f1104e7;
    txt_weekdays_txt_5 = 0x7f1104e8;
    txt_weekdays_txt_6 = 0x7f1104e9;
    txt_weekdays_txt_7 = 0x7f1104ea;
  }
}
