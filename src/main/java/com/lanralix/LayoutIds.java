/*
 * Gives each named layout a fixed int, read directly as a field, with no methods and no mutable
 * state. Every field is a static final int set by a literal, so it is a compile-time constant:
 * javac copies the value into each class that reads it, and those classes must be recompiled to
 * pick up a change. The values rise strictly down the file, from 2130903040 to 2130903101, which
 * keeps them unique within the class.
 */
package com.lanralix;

/**
 * Layout resource ids.
 */

public final class LayoutIds {
    /**
     * This is the smallest layout value. It is 65536 above DrawableIds.bt_gen_nnn (2130903040 -
     * 2130837504 = 65536), and the largest drawable value, 2130837680, lies below it, so no layout
     * id here equals a drawable id.
     */
    public static final int calendar_date_picker_dialog=2130903040;
    public static final int calendar_date_picker_done_button=2130903041;
    public static final int calendar_date_picker_header_view=2130903042;
    public static final int calendar_date_picker_selected_date=2130903043;
    public static final int calendar_date_picker_view_animator=2130903044;
    public static final int calendar_year_label_text_view=2130903045;
    public static final int clpkr2_color_picker_dialog=2130903046;
    public static final int clpkr2_color_picker_swatch=2130903047;
    public static final int date_picker_dialog=2130903048;
    public static final int date_picker_view=2130903049;
    public static final int dia_dtpkr2_date_picker_dialog=2130903050;
    public static final int dia_dtpkr2_date_picker_dialog_z=2130903051;
    public static final int dia_dtpkr2_date_picker_selected_date=2130903052;
    public static final int dia_dtpkr2_date_picker_three_buttons=2130903053;
    public static final int dia_dtpkr2_date_picker_year_label_text_view=2130903054;
    public static final int dia_dtpkr2_time_picker_dialog=2130903055;
    public static final int dia_dtpkr2_time_picker_dialog3=2130903056;
    public static final int dia_dtpkr2_time_picker_header_label=2130903057;
    public static final int dia_grid_list=2130903058;
    /**
     * The sequence skips 2130903059, so empty_time_zone_item gets 2130903060, the value after
     * dia_grid_list plus two.
     */
    public static final int empty_time_zone_item=2130903060;
    public static final int expiration_picker_dialog=2130903061;
    public static final int expiration_picker_view=2130903062;
    public static final int hms_picker_dialog=2130903063;
    public static final int hms_picker_view=2130903064;
    public static final int inc202_three_bt=2130903065;
    public static final int inc_buttons_three=2130903066;
    public static final int inc_buttons_two=2130903067;
    /**
     * Seven values, 2130903068 through 2130903074, are skipped between inc_buttons_two and this
     * field, so its id is not the previous one plus one.
     */
    public static final int inc_numberpad_time=2130903075;
    /**
     * Two more values, 2130903076 and 2130903077, are skipped before keyboard. After this point
     * the ids run without a break to the end.
     */
    public static final int keyboard=2130903078;
    public static final int keyboard_right_drawable=2130903079;
    public static final int keyboard_right_drawable_with_header=2130903080;
    public static final int keyboard_text=2130903081;
    public static final int keyboard_text_with_header=2130903082;
    public static final int keyboard_with_header=2130903083;
    public static final int number_picker_dialog=2130903084;
    public static final int number_picker_view=2130903085;
    public static final int radial_time_header_label=2130903086;
    public static final int radial_time_picker_dialog=2130903087;
    public static final int recurrencepicker=2130903088;
    public static final int recurrencepicker_end_text=2130903089;
    public static final int recurrencepicker_freq_item=2130903090;
    public static final int shr_pref_about_us=2130903091;
    public static final int shr_pref_love_us=2130903092;
    public static final int three_keys_view=2130903093;
    public static final int three_keys_view_leftright=2130903094;
    public static final int three_keys_view_right_drawable=2130903095;
    public static final int three_keys_view_text=2130903096;
    public static final int time_picker_dialog=2130903097;
    public static final int time_picker_view=2130903098;
    public static final int time_zone_filter_item=2130903099;
    public static final int time_zone_item=2130903100;
    /**
     * This is the last and largest layout value, 2130903101.
     */
    public static final int timezonepickerview=2130903101;
}
