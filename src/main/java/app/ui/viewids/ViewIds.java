/*
 * Collects int constants named for view IDs and view tags, covering accessibility actions,
 * notification layouts, fragments and view-tree owners. Fields are declared in name order, and
 * their values rise with that order, so the declaration order is also sorted by value. Three tag
 * fields are blank finals. The single static block at the end fills them in once, when the class
 * is first initialized.
 */
package app.ui.viewids;

public final class ViewIds {
    public static final int accessibility_action_clickable_span=2131361825;
    /**
     * The accessibility_custom_action fields follow string order, not numeric order: _0 is
     * 2131361826, _1 is 2131361827 and _10 is 2131361828. A field cannot be found by adding its
     * suffix to _0, because _0 plus 10 gives 2131361836, which is _18.
     */
    public static final int accessibility_custom_action_0=2131361826;
    public static final int accessibility_custom_action_1=2131361827;
    public static final int accessibility_custom_action_10=2131361828;
    public static final int accessibility_custom_action_11=2131361829;
    public static final int accessibility_custom_action_12=2131361830;
    public static final int accessibility_custom_action_13=2131361831;
    public static final int accessibility_custom_action_14=2131361832;
    public static final int accessibility_custom_action_15=2131361833;
    public static final int accessibility_custom_action_16=2131361834;
    public static final int accessibility_custom_action_17=2131361835;
    public static final int accessibility_custom_action_18=2131361836;
    public static final int accessibility_custom_action_19=2131361837;
    /**
     * _2 comes after _19 here, and its value 2131361838 is one more than _19's 2131361837.
     */
    public static final int accessibility_custom_action_2=2131361838;
    public static final int accessibility_custom_action_20=2131361839;
    public static final int accessibility_custom_action_21=2131361840;
    public static final int accessibility_custom_action_22=2131361841;
    public static final int accessibility_custom_action_23=2131361842;
    public static final int accessibility_custom_action_24=2131361843;
    public static final int accessibility_custom_action_25=2131361844;
    public static final int accessibility_custom_action_26=2131361845;
    public static final int accessibility_custom_action_27=2131361846;
    public static final int accessibility_custom_action_28=2131361847;
    public static final int accessibility_custom_action_29=2131361848;
    public static final int accessibility_custom_action_3=2131361849;
    public static final int accessibility_custom_action_30=2131361850;
    public static final int accessibility_custom_action_31=2131361851;
    public static final int accessibility_custom_action_4=2131361852;
    public static final int accessibility_custom_action_5=2131361853;
    public static final int accessibility_custom_action_6=2131361854;
    public static final int accessibility_custom_action_7=2131361855;
    public static final int accessibility_custom_action_8=2131361856;
    public static final int accessibility_custom_action_9=2131361857;
    /**
     * The values jump from 2131361857 to 2131361866 here, so the numbers are not contiguous across
     * groups.
     */
    public static final int action_container=2131361866;
    public static final int action_divider=2131361868;
    public static final int action_image=2131361869;
    public static final int action_text=2131361875;
    public static final int actions=2131361876;
    public static final int async=2131361897;
    public static final int blocking=2131361912;
    public static final int chronometer=2131361950;
    public static final int dialog_button=2131362033;
    public static final int forever=2131362163;
    /**
     * This field has no initializer, and its value is set in the static block. That makes it not a
     * compile-time constant, so it cannot be a switch case label or an annotation value.
     */
    public static final int fragment_container_view_tag;
    public static final int icon=2131362198;
    public static final int icon_group=2131362199;
    public static final int info=2131362206;
    public static final int italic=2131362210;
    public static final int line1=2131362382;
    public static final int line3=2131362383;
    public static final int normal=2131362560;
    public static final int notification_background=2131362561;
    public static final int notification_main_column=2131362562;
    public static final int notification_main_column_container=2131362563;
    public static final int right_icon=2131362656;
    public static final int right_side=2131362657;
    public static final int special_effects_controller_view_tag;
    public static final int tag_accessibility_actions=2131362816;
    public static final int tag_accessibility_clickable_spans=2131362817;
    public static final int tag_accessibility_heading=2131362818;
    public static final int tag_accessibility_pane_title=2131362819;
    public static final int tag_screen_reader_focusable=2131362825;
    public static final int tag_transition_group=2131362827;
    public static final int tag_unhandled_key_event_manager=2131362828;
    public static final int tag_unhandled_key_listeners=2131362829;
    public static final int text=2131362835;
    public static final int text2=2131362836;
    public static final int time=2131362853;
    public static final int title=2131362856;
    /**
     * The view_tree values skip 2131363457 between the lifecycle owner and the saved state
     * registry owner.
     */
    public static final int view_tree_lifecycle_owner=2131363456;
    public static final int view_tree_saved_state_registry_owner=2131363458;
    public static final int view_tree_view_model_store_owner=2131363459;
    public static final int visible_removing_fragment_view_tag;
    static {
        // Assigns the three blank finals. Each must be assigned exactly once here, or the class
        // does not compile.
        fragment_container_view_tag=2131362164;
        special_effects_controller_view_tag=2131362785;
        visible_removing_fragment_view_tag=2131363461;
    }
}
