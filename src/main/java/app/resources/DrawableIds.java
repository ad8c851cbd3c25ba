/*
 * Holds a flat table of named int values, one public static final field per name, with no methods
 * and no other state. Most fields get their value inline as a constant expression. Thirteen are
 * declared blank and filled in by the static initializer at the bottom, so the table is only
 * complete once the class has been initialised. Names run in alphabetical order and the values
 * rise strictly with them, so each value belongs to exactly one name.
 */
package app.resources;

/**
 * Declared final so it cannot be subclassed. It holds only static fields, so callers read values
 * through the class name rather than through an instance.
 */
public final class DrawableIds {
    /**
     * Each inline value is a constant expression on a static final field, so javac copies the
     * number into every class that reads it. Changing a value here only reaches those readers when
     * they are recompiled as well. This first run starts at 2131230770 and climbs by exactly one
     * per line up to abc_vector_test at 2131230848.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230770;
    public static final int abc_action_bar_item_background_material = 2131230771;
    public static final int abc_btn_borderless_material = 2131230772;
    public static final int abc_btn_check_material = 2131230773;
    public static final int abc_btn_check_material_anim = 2131230774;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230775;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230776;
    public static final int abc_btn_colored_material = 2131230777;
    public static final int abc_btn_default_mtrl_shape = 2131230778;
    public static final int abc_btn_radio_material = 2131230779;
    public static final int abc_btn_radio_material_anim = 2131230780;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230781;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230782;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230783;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230784;
    public static final int abc_cab_background_internal_bg = 2131230785;
    public static final int abc_cab_background_top_material = 2131230786;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230787;
    public static final int abc_control_background_material = 2131230788;
    public static final int abc_dialog_material_background = 2131230789;
    public static final int abc_edit_text_material = 2131230790;
    public static final int abc_ic_ab_back_material = 2131230791;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230792;
    public static final int abc_ic_clear_material = 2131230793;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230794;
    public static final int abc_ic_go_search_api_material = 2131230795;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230796;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230797;
    public static final int abc_ic_menu_overflow_material = 2131230798;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230799;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230800;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230801;
    public static final int abc_ic_search_api_material = 2131230802;
    public static final int abc_ic_voice_search_api_material = 2131230803;
    public static final int abc_item_background_holo_dark = 2131230804;
    public static final int abc_item_background_holo_light = 2131230805;
    public static final int abc_list_divider_material = 2131230806;
    public static final int abc_list_divider_mtrl_alpha = 2131230807;
    public static final int abc_list_focused_holo = 2131230808;
    public static final int abc_list_longpressed_holo = 2131230809;
    public static final int abc_list_pressed_holo_dark = 2131230810;
    public static final int abc_list_pressed_holo_light = 2131230811;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230812;
    public static final int abc_list_selector_background_transition_holo_light = 2131230813;
    public static final int abc_list_selector_disabled_holo_dark = 2131230814;
    public static final int abc_list_selector_disabled_holo_light = 2131230815;
    public static final int abc_list_selector_holo_dark = 2131230816;
    public static final int abc_list_selector_holo_light = 2131230817;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230818;
    public static final int abc_popup_background_mtrl_mult = 2131230819;
    public static final int abc_ratingbar_indicator_material = 2131230820;
    public static final int abc_ratingbar_material = 2131230821;
    public static final int abc_ratingbar_small_material = 2131230822;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230823;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230824;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230825;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230826;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230827;
    public static final int abc_seekbar_thumb_material = 2131230828;
    public static final int abc_seekbar_tick_mark_material = 2131230829;
    public static final int abc_seekbar_track_material = 2131230830;
    public static final int abc_spinner_mtrl_am_alpha = 2131230831;
    public static final int abc_spinner_textfield_background_material = 2131230832;
    public static final int abc_star_black_48dp = 2131230833;
    public static final int abc_star_half_black_48dp = 2131230834;
    public static final int abc_switch_thumb_material = 2131230835;
    public static final int abc_switch_track_mtrl_alpha = 2131230836;
    public static final int abc_tab_indicator_material = 2131230837;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230838;
    public static final int abc_text_cursor_material = 2131230839;
    public static final int abc_text_select_handle_left_mtrl = 2131230840;
    public static final int abc_text_select_handle_middle_mtrl = 2131230841;
    public static final int abc_text_select_handle_right_mtrl = 2131230842;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230843;
    public static final int abc_textfield_default_mtrl_alpha = 2131230844;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230845;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230846;
    public static final int abc_textfield_search_material = 2131230847;
    public static final int abc_vector_test = 2131230848;
    /**
     * The consecutive run breaks here: abc_vector_test is 2131230848 and avd_hide_password is
     * 2131230860, a jump of 12, so eleven values in between have no field in this class. Gaps like
     * this recur below, for example from 2131230934 to 2131230977, so a skipped value does not by
     * itself mean an entry is out of place.
     */
    public static final int avd_hide_password = 2131230860;
    public static final int avd_show_password = 2131230861;
    public static final int btn_checkbox_checked_mtrl = 2131230926;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230927;
    public static final int btn_checkbox_unchecked_mtrl = 2131230928;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230929;
    public static final int btn_radio_off_mtrl = 2131230931;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230932;
    public static final int btn_radio_on_mtrl = 2131230933;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230934;
    public static final int design_fab_background = 2131230977;
    public static final int design_ic_visibility = 2131230978;
    public static final int design_ic_visibility_off = 2131230979;
    /**
     * Blank final with no initializer: its value 2131230980 is set in the static block and fits
     * between design_ic_visibility_off (2131230979) and design_snackbar_background (2131230981).
     * Because it is not a constant variable, readers load it at run time. Unlike its neighbours,
     * it cannot be used as a switch case label.
     */
    public static final int design_password_eye;
    public static final int design_snackbar_background = 2131230981;
    /**
     * Assigned 2131231121 in the static block, which keeps the rise from
     * design_snackbar_background (2131230981) to ic_clear_black_24 (2131231169).
     */
    public static final int ic_arrow_back_black_24;
    public static final int ic_clear_black_24 = 2131231169;
    public static final int ic_clock_black_24dp = 2131231170;
    public static final int ic_keyboard_black_24dp = 2131231231;
    public static final int ic_m3_chip_check = 2131231252;
    public static final int ic_m3_chip_checked_circle = 2131231253;
    public static final int ic_m3_chip_close = 2131231254;
    public static final int ic_mtrl_checked_circle = 2131231258;
    public static final int ic_mtrl_chip_checked_black = 2131231259;
    public static final int ic_mtrl_chip_checked_circle = 2131231260;
    public static final int ic_mtrl_chip_close_circle = 2131231261;
    /**
     * Set later to 2131231321, between ic_mtrl_chip_close_circle (2131231261) and
     * m3_avd_hide_password (2131231457).
     */
    public static final int ic_search_black_24;
    public static final int m3_avd_hide_password = 2131231457;
    public static final int m3_avd_show_password = 2131231458;
    public static final int m3_bottom_sheet_drag_handle = 2131231459;
    public static final int m3_password_eye = 2131231460;
    public static final int m3_popupmenu_background_overlay = 2131231461;
    public static final int m3_radiobutton_ripple = 2131231462;
    public static final int m3_selection_control_ripple = 2131231463;
    public static final int m3_tabs_background = 2131231464;
    public static final int m3_tabs_line_indicator = 2131231465;
    public static final int m3_tabs_rounded_line_indicator = 2131231466;
    public static final int m3_tabs_transparent_background = 2131231467;
    public static final int material_cursor_drawable = 2131231468;
    /**
     * This field and material_ic_edit_black_24dp two lines down are blank finals mixed in with
     * inline ones. Their static values 2131231469 and 2131231471 fill the slots left between
     * 2131231468, 2131231470 and 2131231472.
     */
    public static final int material_ic_calendar_black_24dp;
    public static final int material_ic_clear_black_24dp = 2131231470;
    public static final int material_ic_edit_black_24dp;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231472;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231473;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231474;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231475;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231476;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231477;
    public static final int mtrl_bottomsheet_drag_handle = 2131231487;
    /**
     * The first three mtrl_checkbox_button fields are blank and take 2131231488 to 2131231490 from
     * the static block. The sequence then continues without a gap into
     * mtrl_checkbox_button_icon_checked_indeterminate at 2131231491. Changing any of these three
     * means editing its assignment in the static block, not this declaration.
     */
    public static final int mtrl_checkbox_button;
    public static final int mtrl_checkbox_button_checked_unchecked;
    public static final int mtrl_checkbox_button_icon;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231491;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231492;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231493;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231494;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231495;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231496;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131231497;
    public static final int mtrl_dialog_background = 2131231498;
    /**
     * mtrl_dropdown_arrow, mtrl_ic_arrow_drop_down and mtrl_ic_cancel are blank here and receive
     * 2131231499, 2131231500 and 2131231502. mtrl_ic_arrow_drop_up keeps its inline 2131231501
     * between them.
     */
    public static final int mtrl_dropdown_arrow;
    public static final int mtrl_ic_arrow_drop_down;
    public static final int mtrl_ic_arrow_drop_up = 2131231501;
    public static final int mtrl_ic_cancel;
    public static final int mtrl_ic_check_mark = 2131231503;
    public static final int mtrl_ic_checkbox_checked = 2131231504;
    public static final int mtrl_ic_checkbox_unchecked = 2131231505;
    public static final int mtrl_ic_error = 2131231506;
    public static final int mtrl_ic_indeterminate = 2131231507;
    /**
     * Assigned 2131231508 in the static block, between mtrl_ic_indeterminate (2131231507) and
     * mtrl_popupmenu_background (2131231509).
     */
    public static final int mtrl_navigation_bar_item_background;
    public static final int mtrl_popupmenu_background = 2131231509;
    public static final int mtrl_popupmenu_background_overlay = 2131231510;
    public static final int mtrl_switch_thumb = 2131231511;
    public static final int mtrl_switch_thumb_checked = 2131231512;
    public static final int mtrl_switch_thumb_checked_pressed = 2131231513;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131231514;
    public static final int mtrl_switch_thumb_pressed = 2131231515;
    public static final int mtrl_switch_thumb_pressed_checked = 2131231516;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231517;
    public static final int mtrl_switch_thumb_unchecked = 2131231518;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131231519;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231520;
    public static final int mtrl_switch_track = 2131231521;
    public static final int mtrl_switch_track_decoration = 2131231522;
    public static final int mtrl_tabs_default_indicator = 2131231523;
    /**
     * Blank final set to 2131231526. The inline values around it jump from 2131231523 to
     * 2131231535, so it sits next to neither neighbour's value.
     */
    public static final int navigation_empty_icon;
    public static final int notification_action_background = 2131231535;
    public static final int notification_bg = 2131231536;
    public static final int notification_bg_low = 2131231537;
    public static final int notification_bg_low_normal = 2131231538;
    public static final int notification_bg_low_pressed = 2131231539;
    public static final int notification_bg_normal = 2131231540;
    public static final int notification_bg_normal_pressed = 2131231541;
    public static final int notification_icon_background = 2131231545;
    public static final int notification_template_icon_bg = 2131231547;
    public static final int notification_template_icon_low_bg = 2131231548;
    public static final int notification_tile_bg = 2131231549;
    public static final int notify_panel_notification_icon_bg = 2131231550;
    /**
     * Near the end the steps widen again, from notify_panel_notification_icon_bg at 2131231550 to
     * 2131231662 here.
     */
    public static final int test_level_drawable = 2131231662;
    public static final int tooltip_frame_dark = 2131231665;
    /**
     * Highest value in the table at 2131231666; every field above holds a smaller number.
     */
    public static final int tooltip_frame_light = 2131231666;

    // These ids are assigned at class initialisation, not as compile-time constants.
    static {
        // Java requires each blank final to be assigned exactly once before this initializer
        // completes, so dropping or repeating one of these lines is a compile error. The block
        // runs when the class is first initialised, such as on the first read of one of these
        // thirteen fields from another class. Reads of the inline constants elsewhere are replaced
        // by their numbers and do not trigger it.
        design_password_eye = 2131230980;
        ic_arrow_back_black_24 = 2131231121;
        ic_search_black_24 = 2131231321;
        material_ic_calendar_black_24dp = 2131231469;
        material_ic_edit_black_24dp = 2131231471;
        mtrl_checkbox_button = 2131231488;
        mtrl_checkbox_button_checked_unchecked = 2131231489;
        mtrl_checkbox_button_icon = 2131231490;
        mtrl_dropdown_arrow = 2131231499;
        mtrl_ic_arrow_drop_down = 2131231500;
        mtrl_ic_cancel = 2131231502;
        mtrl_navigation_bar_item_background = 2131231508;
        // Last assignment in the block. The order of these statements has no effect on the result,
        // since none of them reads another field.
        navigation_empty_icon = 2131231526;
    }
}
