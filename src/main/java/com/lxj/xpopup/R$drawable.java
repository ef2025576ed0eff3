/*
 * Maps drawable names to int identifiers for Android resource lookups. Code passes one of these
 * constants to a resource API such as getDrawable(int) instead of a file path. Each field is a
 * static final int with a literal value. Java therefore inlines the value into any class that
 * reads it, so editing a number here reaches callers only once they are recompiled. The class
 * holds no state and needs no call order, because nothing is ever instantiated or initialised at
 * run time.
 */
package com.lxj.xpopup;

/**
 * Final with only static constants, so it serves purely as a namespace. The names are listed in
 * ASCII order, with the leading underscore before the letters, and the values rise in that same
 * order. Every value is therefore distinct, and two names never resolve to the same drawable.
 */
public final class R$drawable {
    /**
     * As an example of the encoding, 0x7f080008 is 2,131,230,728 in decimal. That is 0x7f08 ×
     * 65536 + 8, or 2,131,230,720 + 8, which is still below Integer.MAX_VALUE. So every constant
     * here is a positive int, and logs or debuggers may show it in that decimal form.
     */
    public static final int _xpopup_shadow = 0x7f080008;
    /**
     * From here to abc_vector_test the values step by exactly one. Even so, callers should refer
     * to each drawable by name and not add offsets to a neighbour's value, because the sequence
     * does not stay contiguous further down.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009;
    public static final int abc_action_bar_item_background_material = 0x7f08000a;
    public static final int abc_btn_borderless_material = 0x7f08000b;
    public static final int abc_btn_check_material = 0x7f08000c;
    public static final int abc_btn_check_material_anim = 0x7f08000d;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000e;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000f;
    public static final int abc_btn_colored_material = 0x7f080010;
    public static final int abc_btn_default_mtrl_shape = 0x7f080011;
    public static final int abc_btn_radio_material = 0x7f080012;
    public static final int abc_btn_radio_material_anim = 0x7f080013;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080014;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080015;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080016;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080017;
    public static final int abc_cab_background_internal_bg = 0x7f080018;
    public static final int abc_cab_background_top_material = 0x7f080019;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001a;
    public static final int abc_control_background_material = 0x7f08001b;
    public static final int abc_dialog_material_background = 0x7f08001c;
    public static final int abc_edit_text_material = 0x7f08001d;
    public static final int abc_ic_ab_back_material = 0x7f08001e;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001f;
    public static final int abc_ic_clear_material = 0x7f080020;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080021;
    public static final int abc_ic_go_search_api_material = 0x7f080022;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080023;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080024;
    public static final int abc_ic_menu_overflow_material = 0x7f080025;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080026;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080027;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080028;
    public static final int abc_ic_search_api_material = 0x7f080029;
    public static final int abc_ic_voice_search_api_material = 0x7f08002a;
    public static final int abc_item_background_holo_dark = 0x7f08002b;
    public static final int abc_item_background_holo_light = 0x7f08002c;
    public static final int abc_list_divider_material = 0x7f08002d;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002e;
    public static final int abc_list_focused_holo = 0x7f08002f;
    public static final int abc_list_longpressed_holo = 0x7f080030;
    public static final int abc_list_pressed_holo_dark = 0x7f080031;
    public static final int abc_list_pressed_holo_light = 0x7f080032;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080033;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080034;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080035;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080036;
    public static final int abc_list_selector_holo_dark = 0x7f080037;
    public static final int abc_list_selector_holo_light = 0x7f080038;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080039;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003a;
    public static final int abc_ratingbar_indicator_material = 0x7f08003b;
    public static final int abc_ratingbar_material = 0x7f08003c;
    public static final int abc_ratingbar_small_material = 0x7f08003d;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003e;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003f;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080040;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080041;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080042;
    public static final int abc_seekbar_thumb_material = 0x7f080043;
    public static final int abc_seekbar_tick_mark_material = 0x7f080044;
    public static final int abc_seekbar_track_material = 0x7f080045;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080046;
    public static final int abc_spinner_textfield_background_material = 0x7f080047;
    public static final int abc_star_black_48dp = 0x7f080048;
    public static final int abc_star_half_black_48dp = 0x7f080049;
    public static final int abc_switch_thumb_material = 0x7f08004a;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004b;
    public static final int abc_tab_indicator_material = 0x7f08004c;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004d;
    public static final int abc_text_cursor_material = 0x7f08004e;
    public static final int abc_text_select_handle_left_mtrl = 0x7f08004f;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f080050;
    public static final int abc_text_select_handle_right_mtrl = 0x7f080051;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080052;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080054;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080055;
    public static final int abc_textfield_search_material = 0x7f080056;
    public static final int abc_vector_test = 0x7f080057;
    /**
     * The run breaks here: abc_vector_test is 0x7f080057 and this entry is 0x7f08005b, a gap of
     * four. Arithmetic such as abc_vector_test + 1 would yield a value that names none of the
     * fields in this class.
     */
    public static final int avd_hide_password = 0x7f08005b;
    public static final int avd_show_password = 0x7f08005c;
    /**
     * Another jump, from 0x7f08005c to 0x7f080183. Within this btn_ group the values are
     * consecutive again, but only inside the group.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080183;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080184;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080185;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080186;
    public static final int btn_radio_off_mtrl = 0x7f080187;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080188;
    public static final int btn_radio_on_mtrl = 0x7f080189;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08018a;
    /**
     * The design_ entries form one consecutive run, 0x7f0801bc through 0x7f0801c1. Because they
     * are compile-time constants, they can serve as case labels in a switch over a drawable id.
     */
    public static final int design_bottom_navigation_item_background = 0x7f0801bc;
    public static final int design_fab_background = 0x7f0801bd;
    public static final int design_ic_visibility = 0x7f0801be;
    public static final int design_ic_visibility_off = 0x7f0801bf;
    public static final int design_password_eye = 0x7f0801c0;
    public static final int design_snackbar_background = 0x7f0801c1;
    /**
     * The ic_ entries are far apart, with 0x7f08020c followed by 0x7f080222. So range checks such
     * as id >= first && id <= last over a name group would match values that belong to none of
     * these fields.
     */
    public static final int ic_clock_black_24dp = 0x7f08020c;
    public static final int ic_keyboard_black_24dp = 0x7f080222;
    public static final int ic_mtrl_checked_circle = 0x7f08022f;
    public static final int ic_mtrl_chip_checked_black = 0x7f080230;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080231;
    public static final int ic_mtrl_chip_close_circle = 0x7f080232;
    /**
     * The material_ group runs 0x7f080330 to 0x7f080339 without gaps. The next group then starts
     * at 0x7f08033c, leaving two values in between that no field here uses.
     */
    public static final int material_cursor_drawable = 0x7f080330;
    public static final int material_ic_calendar_black_24dp = 0x7f080331;
    public static final int material_ic_clear_black_24dp = 0x7f080332;
    public static final int material_ic_edit_black_24dp = 0x7f080333;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080334;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080335;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080336;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080337;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080338;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080339;
    /**
     * Most values from mtrl_dialog_background down to notify_panel_notification_icon_bg step by
     * one, 0x7f08033c to 0x7f080351. The exception is the first step, from 0x7f08033d to
     * 0x7f08033e, where a lone value is left unused.
     */
    public static final int mtrl_dialog_background = 0x7f08033c;
    public static final int mtrl_dropdown_arrow = 0x7f08033d;
    public static final int mtrl_ic_arrow_drop_down = 0x7f08033e;
    public static final int mtrl_ic_arrow_drop_up = 0x7f08033f;
    public static final int mtrl_ic_cancel = 0x7f080340;
    public static final int mtrl_ic_error = 0x7f080341;
    public static final int mtrl_popupmenu_background = 0x7f080342;
    public static final int mtrl_popupmenu_background_dark = 0x7f080343;
    public static final int mtrl_tabs_default_indicator = 0x7f080344;
    public static final int navigation_empty_icon = 0x7f080345;
    public static final int notification_action_background = 0x7f080346;
    public static final int notification_bg = 0x7f080347;
    public static final int notification_bg_low = 0x7f080348;
    public static final int notification_bg_low_normal = 0x7f080349;
    public static final int notification_bg_low_pressed = 0x7f08034a;
    public static final int notification_bg_normal = 0x7f08034b;
    public static final int notification_bg_normal_pressed = 0x7f08034c;
    public static final int notification_icon_background = 0x7f08034d;
    public static final int notification_template_icon_bg = 0x7f08034e;
    public static final int notification_template_icon_low_bg = 0x7f08034f;
    public static final int notification_tile_bg = 0x7f080350;
    public static final int notify_panel_notification_icon_bg = 0x7f080351;
    /**
     * The last three entries jump to 0x7f080560 and above. tooltip_frame_dark then skips from
     * 0x7f080560 to 0x7f080563, so even the tail is not contiguous.
     */
    public static final int test_custom_background = 0x7f080560;
    public static final int tooltip_frame_dark = 0x7f080563;
    public static final int tooltip_frame_light = 0x7f080564;

    /**
     * The private constructor stops code outside the class from creating instances. Combined with
     * final, this leaves static field access as the only way to use the class.
     */
    private R$drawable() {
    }
}
