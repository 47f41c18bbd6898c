/*
 * Holds a flat table of named int identifiers as public static final fields, with no methods and
 * no instance state, so other code reads each value by field name. Values rise strictly in
 * declaration order from 2131230731 to 2131231527, with gaps between some neighbours. Every field
 * except qmui_icon_scroll_bar has an initializer that is a compile-time constant, which javac
 * copies into each class that reads it. That one field is instead assigned in the static
 * initializer at the end of the class, so it is read at run time.
 */
package app.log;

/** @noinspection all*/
public final class DrawableIds {

    /**
     * The smallest value, 2131230731, starts a sequence that rises strictly down to 2131231527.
     * The compiler accepts two fields with the same value, so any new entry needs a value not
     * already used above or below.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230731;
    public static final int abc_action_bar_item_background_material = 2131230732;
    public static final int abc_btn_borderless_material = 2131230733;
    public static final int abc_btn_check_material = 2131230734;
    public static final int abc_btn_check_material_anim = 2131230735;
    /**
     * The numeric suffixes such as _000 and _015 are only part of the names. The values here are
     * simply the next ones in sequence, 2131230736 and 2131230737.
     */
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
    /**
     * The value skips from 2131230793 to 2131230796, so the constants are not one contiguous range
     * and one cannot be derived from another by adding an offset.
     */
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    /**
     * Another gap, from 2131230800 to 2131230804, leaves three values unused.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
    public static final int abc_textfield_default_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_material = 2131230808;
    public static final int abc_vector_test = 2131230809;
    public static final int avd_hide_password = 2131230810;
    public static final int avd_show_password = 2131230811;
    /**
     * A jump of nine, from 2131230811 to 2131230820.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230820;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230821;
    public static final int btn_checkbox_unchecked_mtrl = 2131230822;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230823;
    public static final int btn_radio_off_mtrl = 2131230824;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230825;
    public static final int btn_radio_on_mtrl = 2131230826;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230827;
    /**
     * A jump of nineteen, from 2131230827 to 2131230846.
     */
    public static final int design_fab_background = 2131230846;
    public static final int design_ic_visibility = 2131230847;
    public static final int design_ic_visibility_off = 2131230848;
    public static final int design_password_eye = 2131230849;
    public static final int design_snackbar_background = 2131230850;
    /**
     * The largest step so far, 202, from 2131230850 to 2131231052, so neighbouring names need not
     * have neighbouring values.
     */
    public static final int ic_mtrl_checked_circle = 2131231052;
    public static final int ic_mtrl_chip_checked_black = 2131231053;
    public static final int ic_mtrl_chip_checked_circle = 2131231054;
    public static final int ic_mtrl_chip_close_circle = 2131231055;
    /**
     * A jump of 259, from 2131231055 to 2131231314.
     */
    public static final int mtrl_dialog_background = 2131231314;
    public static final int mtrl_dropdown_arrow = 2131231315;
    public static final int mtrl_ic_arrow_drop_down = 2131231316;
    public static final int mtrl_ic_arrow_drop_up = 2131231317;
    public static final int mtrl_ic_cancel = 2131231318;
    public static final int mtrl_ic_error = 2131231319;
    /**
     * Single values are skipped here (2131231320), before the next line (2131231322) and before
     * notification_action_background (2131231325).
     */
    public static final int mtrl_popupmenu_background = 2131231321;
    public static final int mtrl_tabs_default_indicator = 2131231323;
    public static final int navigation_empty_icon = 2131231324;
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
    /**
     * A jump of fourteen, from 2131231337 to 2131231351.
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
    /**
     * Declared without a value, so this is a blank final that must be assigned exactly once during
     * class initialization, which the static block below does. Because it is not a constant
     * variable, javac does not inline it: readers fetch it from this class at run time, and it
     * cannot serve as a switch case label. Reading it also triggers class initialization, whereas
     * reading the other fields does not.
     */
    public static final int qmui_icon_scroll_bar;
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
     * A jump of 141, from 2131231383 to 2131231524, followed by a skip of one before
     * tooltip_frame_dark.
     */
    public static final int test_custom_background = 2131231524;
    public static final int tooltip_frame_dark = 2131231526;
    public static final int tooltip_frame_light = 2131231527;

    static {
        // Sets the one blank final field to 2131231366, which sits between
        // qmui_icon_quick_action_more_arrow_right (2131231365) and qmui_icon_switch_checked
        // (2131231367) and so keeps the whole table strictly increasing. Removing this line would
        // be a compile error, since a blank static final must be definitely assigned.
        qmui_icon_scroll_bar = 2131231366;
    }
}
