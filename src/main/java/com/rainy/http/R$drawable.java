/*
 * Maps each drawable name to a fixed int identifier for other code to read directly, with no
 * methods and no state that changes. Every value shares the high 16 bits 0x7f08 and differs only
 * in the low 16 bits. Read in name order, the values rise strictly, so no two names share a number
 * and a lookup by value can name only one field. Each field is static final with a constant
 * initializer, so javac copies the number into every class that uses it, and a changed value
 * reaches a caller only after that caller is recompiled too.
 */
package com.rainy.http;

/**
 * The class is final, so it cannot be subclassed, and every member is static, so callers read a
 * value as R$drawable.name without creating an instance. Because the fields are compile-time
 * constants, they can be used as case labels in a switch over an int. Since all the values are
 * distinct, such a switch never runs into a duplicate-label error.
 */
public final class R$drawable {
    /**
     * The abc_ group runs without a break from 0x7f08009c to 0x7f0800ea, one value per line. That
     * gives 0xea - 0x9c + 1 = 234 - 156 + 1 = 79 entries. So, inside this group only, subtracting
     * 0x7f08009c from an id gives a position from 0 to 78.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08009c;
    public static final int abc_action_bar_item_background_material = 0x7f08009d;
    public static final int abc_btn_borderless_material = 0x7f08009e;
    public static final int abc_btn_check_material = 0x7f08009f;
    public static final int abc_btn_check_material_anim = 0x7f0800a0;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0800a1;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0800a2;
    public static final int abc_btn_colored_material = 0x7f0800a3;
    public static final int abc_btn_default_mtrl_shape = 0x7f0800a4;
    public static final int abc_btn_radio_material = 0x7f0800a5;
    public static final int abc_btn_radio_material_anim = 0x7f0800a6;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0800a7;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0800a8;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0800a9;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0800aa;
    public static final int abc_cab_background_internal_bg = 0x7f0800ab;
    public static final int abc_cab_background_top_material = 0x7f0800ac;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f0800ad;
    public static final int abc_control_background_material = 0x7f0800ae;
    public static final int abc_dialog_material_background = 0x7f0800af;
    public static final int abc_edit_text_material = 0x7f0800b0;
    /**
     * Value 0x7f0800b1 sits 21 steps past the group start, since 0xb1 - 0x9c = 177 - 156 = 21.
     * This is a worked check that a name's place in the sorted list matches its offset while no
     * value is skipped.
     */
    public static final int abc_ic_ab_back_material = 0x7f0800b1;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0800b2;
    public static final int abc_ic_clear_material = 0x7f0800b3;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0800b4;
    public static final int abc_ic_go_search_api_material = 0x7f0800b5;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0800b6;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0800b7;
    public static final int abc_ic_menu_overflow_material = 0x7f0800b8;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0800b9;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0800ba;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0800bb;
    public static final int abc_ic_search_api_material = 0x7f0800bc;
    public static final int abc_ic_voice_search_api_material = 0x7f0800bd;
    public static final int abc_item_background_holo_dark = 0x7f0800be;
    public static final int abc_item_background_holo_light = 0x7f0800bf;
    public static final int abc_list_divider_material = 0x7f0800c0;
    public static final int abc_list_divider_mtrl_alpha = 0x7f0800c1;
    public static final int abc_list_focused_holo = 0x7f0800c2;
    public static final int abc_list_longpressed_holo = 0x7f0800c3;
    public static final int abc_list_pressed_holo_dark = 0x7f0800c4;
    public static final int abc_list_pressed_holo_light = 0x7f0800c5;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f0800c6;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f0800c7;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f0800c8;
    public static final int abc_list_selector_disabled_holo_light = 0x7f0800c9;
    public static final int abc_list_selector_holo_dark = 0x7f0800ca;
    public static final int abc_list_selector_holo_light = 0x7f0800cb;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800cc;
    public static final int abc_popup_background_mtrl_mult = 0x7f0800cd;
    public static final int abc_ratingbar_indicator_material = 0x7f0800ce;
    public static final int abc_ratingbar_material = 0x7f0800cf;
    public static final int abc_ratingbar_small_material = 0x7f0800d0;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0800d1;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800d2;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800d3;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0800d4;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f0800d5;
    public static final int abc_seekbar_thumb_material = 0x7f0800d6;
    public static final int abc_seekbar_tick_mark_material = 0x7f0800d7;
    public static final int abc_seekbar_track_material = 0x7f0800d8;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f0800d9;
    public static final int abc_spinner_textfield_background_material = 0x7f0800da;
    public static final int abc_star_black_48dp = 0x7f0800db;
    public static final int abc_star_half_black_48dp = 0x7f0800dc;
    public static final int abc_switch_thumb_material = 0x7f0800dd;
    public static final int abc_switch_track_mtrl_alpha = 0x7f0800de;
    public static final int abc_tab_indicator_material = 0x7f0800df;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800e0;
    public static final int abc_text_cursor_material = 0x7f0800e1;
    public static final int abc_text_select_handle_left_mtrl = 0x7f0800e2;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f0800e3;
    public static final int abc_text_select_handle_right_mtrl = 0x7f0800e4;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800e5;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f0800e6;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800e7;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800e8;
    public static final int abc_textfield_search_material = 0x7f0800e9;
    public static final int abc_vector_test = 0x7f0800ea;
    /**
     * The numbers jump from 0x7f0800ea to 0x7f08016b, a step of 0x16b - 0xea = 363 - 234 = 129. No
     * field in this class takes the values in between, so the ids cannot be treated as one dense
     * array index from the first field to the last.
     */
    public static final int avd_hide_password = 0x7f08016b;
    public static final int avd_show_password = 0x7f08016c;
    /**
     * The btn_ entries are not gap-free even within their own prefix. They use 0x7f0801d6 through
     * 0x7f0801d9 and then resume at 0x7f0801db, and no field here holds 0x7f0801da. Code that
     * walks these ids by adding one would reach a value this class never names.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0801d6;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801d7;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0801d8;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801d9;
    public static final int btn_radio_off_mtrl = 0x7f0801db;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0801dc;
    public static final int btn_radio_on_mtrl = 0x7f0801dd;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0801de;
    /**
     * The design_ group takes five consecutive values, 0x7f0801e3 through 0x7f0801e7. It starts
     * four steps after the last btn_ value, 0x7f0801de.
     */
    public static final int design_fab_background = 0x7f0801e3;
    public static final int design_ic_visibility = 0x7f0801e4;
    public static final int design_ic_visibility_off = 0x7f0801e5;
    public static final int design_password_eye = 0x7f0801e6;
    public static final int design_snackbar_background = 0x7f0801e7;
    /**
     * The ic_ names are spread apart rather than packed together. The first two are 0x7f0802ad and
     * 0x7f0802b7, ten apart, followed by runs at 0x7f0802c3 to 0x7f0802c5 and at 0x7f0802d1 to
     * 0x7f0802d4. Ranges cannot be used to test whether an id belongs to this prefix.
     */
    public static final int ic_clock_black_24dp = 0x7f0802ad;
    public static final int ic_keyboard_black_24dp = 0x7f0802b7;
    public static final int ic_m3_chip_check = 0x7f0802c3;
    public static final int ic_m3_chip_checked_circle = 0x7f0802c4;
    public static final int ic_m3_chip_close = 0x7f0802c5;
    public static final int ic_mtrl_checked_circle = 0x7f0802d1;
    public static final int ic_mtrl_chip_checked_black = 0x7f0802d2;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0802d3;
    public static final int ic_mtrl_chip_close_circle = 0x7f0802d4;
    /**
     * The m3_ group holds eight consecutive values, 0x7f0803cb through 0x7f0803d2. In name order,
     * m3_ comes before material_ because the character 3 sorts before a.
     */
    public static final int m3_appbar_background = 0x7f0803cb;
    public static final int m3_popupmenu_background_overlay = 0x7f0803cc;
    public static final int m3_radiobutton_ripple = 0x7f0803cd;
    public static final int m3_selection_control_ripple = 0x7f0803ce;
    public static final int m3_tabs_background = 0x7f0803cf;
    public static final int m3_tabs_line_indicator = 0x7f0803d0;
    public static final int m3_tabs_rounded_line_indicator = 0x7f0803d1;
    public static final int m3_tabs_transparent_background = 0x7f0803d2;
    /**
     * The material_ entries run consecutively for ten values, 0x7f0803d8 through 0x7f0803e1. Five
     * values separate them from the m3_ group that ends at 0x7f0803d2.
     */
    public static final int material_cursor_drawable = 0x7f0803d8;
    public static final int material_ic_calendar_black_24dp = 0x7f0803d9;
    public static final int material_ic_clear_black_24dp = 0x7f0803da;
    public static final int material_ic_edit_black_24dp = 0x7f0803db;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0803dc;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0803dd;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0803de;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0803df;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0803e0;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0803e1;
    /**
     * From mtrl_dialog_background to notify_panel_notification_icon_bg, the values are contiguous,
     * 0x7f0803f2 through 0x7f080408. That is 0x408 - 0x3f2 + 1 = 22 + 1 = 23 entries spanning four
     * name prefixes.
     */
    public static final int mtrl_dialog_background = 0x7f0803f2;
    public static final int mtrl_dropdown_arrow = 0x7f0803f3;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0803f4;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0803f5;
    public static final int mtrl_ic_cancel = 0x7f0803f6;
    public static final int mtrl_ic_error = 0x7f0803f7;
    public static final int mtrl_navigation_bar_item_background = 0x7f0803f8;
    public static final int mtrl_popupmenu_background = 0x7f0803f9;
    public static final int mtrl_popupmenu_background_overlay = 0x7f0803fa;
    public static final int mtrl_tabs_default_indicator = 0x7f0803fb;
    public static final int navigation_empty_icon = 0x7f0803fc;
    public static final int notification_action_background = 0x7f0803fd;
    public static final int notification_bg = 0x7f0803fe;
    public static final int notification_bg_low = 0x7f0803ff;
    public static final int notification_bg_low_normal = 0x7f080400;
    public static final int notification_bg_low_pressed = 0x7f080401;
    public static final int notification_bg_normal = 0x7f080402;
    public static final int notification_bg_normal_pressed = 0x7f080403;
    public static final int notification_icon_background = 0x7f080404;
    public static final int notification_template_icon_bg = 0x7f080405;
    public static final int notification_template_icon_low_bg = 0x7f080406;
    public static final int notification_tile_bg = 0x7f080407;
    public static final int notify_panel_notification_icon_bg = 0x7f080408;
    /**
     * The two test_ constants take the adjacent values 0x7f0804a3 and 0x7f0804a4, after a step of
     * 0x4a3 - 0x408 = 155 from the previous field.
     */
    public static final int test_custom_background = 0x7f0804a3;
    public static final int test_level_drawable = 0x7f0804a4;
    /**
     * The last two fields hold the largest numbers in the table, ending at 0x7f08053c. Any range
     * check meant to cover every value declared here needs an upper bound of at least 0x7f08053c
     * and a lower bound of at most 0x7f08009c.
     */
    public static final int tooltip_frame_dark = 0x7f08053b;
    public static final int tooltip_frame_light = 0x7f08053c;
}
