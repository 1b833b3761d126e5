/*
 * Gives each named drawable a fixed int, so code can refer to an image through a field instead of
 * a bare number. The class has no methods and no mutable state, and its fields are read directly.
 * Each field is a static final int set by a literal, which makes it a compile-time constant: javac
 * copies the value into every class that reads it, so a changed value only reaches callers once
 * they are recompiled. The values rise strictly down the file, from 2130837504 to 2130837680, so
 * no two fields in this class share a value.
 */
package com.lanralix;

/**
 * Drawable resource ids.
 */

public final class DrawableIds {
    /**
     * This is the smallest value in the class. Until a skip occurs, each following field is
     * exactly one greater than the field above it, so bt_gen_nnn1 is 2130837504 + 1 = 2130837505.
     */
    public static final int bt_gen_nnn=2130837504;
    public static final int bt_gen_nnn1=2130837505;
    public static final int bt_gen_nnn_focused=2130837506;
    public static final int bt_gen_nnn_normal=2130837507;
    public static final int bt_gen_nnn_normal1=2130837508;
    public static final int bt_gen_nnn_pressed=2130837509;
    public static final int bt_gen_nnn_selected=2130837510;
    public static final int bt_gen_nny=2130837511;
    public static final int bt_gen_nny1=2130837512;
    public static final int bt_gen_nny_normal=2130837513;
    public static final int bt_gen_nny_normal1=2130837514;
    /**
     * The bt_gen_ fields form one unbroken run of 41 values, from bt_gen_nnn at 2130837504 to
     * bt_gen_yyy_normal6 at 2130837544, because 2130837544 - 2130837504 = 40.
     */
    public static final int bt_gen_nyy=2130837515;
    public static final int bt_gen_nyy_normal=2130837516;
    public static final int bt_gen_nyy_normal1=2130837517;
    public static final int bt_gen_nyy_normal2=2130837518;
    public static final int bt_gen_ynn=2130837519;
    public static final int bt_gen_ynn_normal=2130837520;
    public static final int bt_gen_yny=2130837521;
    public static final int bt_gen_yny1=2130837522;
    public static final int bt_gen_yny2=2130837523;
    public static final int bt_gen_yny3=2130837524;
    public static final int bt_gen_yny_normal=2130837525;
    public static final int bt_gen_yny_normal1=2130837526;
    public static final int bt_gen_yny_normal2=2130837527;
    public static final int bt_gen_yny_normal3=2130837528;
    public static final int bt_gen_yyn=2130837529;
    public static final int bt_gen_yyn_normal=2130837530;
    public static final int bt_gen_yyy=2130837531;
    public static final int bt_gen_yyy1=2130837532;
    public static final int bt_gen_yyy2=2130837533;
    public static final int bt_gen_yyy3=2130837534;
    public static final int bt_gen_yyy4=2130837535;
    public static final int bt_gen_yyy5=2130837536;
    public static final int bt_gen_yyy6=2130837537;
    public static final int bt_gen_yyy_normal=2130837538;
    public static final int bt_gen_yyy_normal1=2130837539;
    public static final int bt_gen_yyy_normal2=2130837540;
    public static final int bt_gen_yyy_normal3=2130837541;
    public static final int bt_gen_yyy_normal4=2130837542;
    public static final int bt_gen_yyy_normal5=2130837543;
    public static final int bt_gen_yyy_normal6=2130837544;
    /**
     * This field continues straight on from the bt_gen_ run: 2130837544 + 1 = 2130837545.
     */
    public static final int button_background_dark=2130837545;
    public static final int button_background_light=2130837546;
    public static final int card_gen_g=2130837547;
    public static final int card_gen_g_normal=2130837548;
    /**
     * LayoutIds also declares clpkr2_color_picker_swatch, with the value 2130903047, while the
     * value here is 2130837549. These are two different ids, so code that uses the bare name must
     * qualify it with the intended class.
     */
    public static final int clpkr2_color_picker_swatch=2130837549;
    public static final int clpkr2_swatch_selected=2130837550;
    /**
     * The common_signin_btn_ fields take 24 consecutive values, 2130837551 through 2130837574. The
     * icon variants come first and the text variants after them.
     */
    public static final int common_signin_btn_icon_dark=2130837551;
    public static final int common_signin_btn_icon_disabled_dark=2130837552;
    public static final int common_signin_btn_icon_disabled_focus_dark=2130837553;
    public static final int common_signin_btn_icon_disabled_focus_light=2130837554;
    public static final int common_signin_btn_icon_disabled_light=2130837555;
    public static final int common_signin_btn_icon_focus_dark=2130837556;
    public static final int common_signin_btn_icon_focus_light=2130837557;
    public static final int common_signin_btn_icon_light=2130837558;
    public static final int common_signin_btn_icon_normal_dark=2130837559;
    public static final int common_signin_btn_icon_normal_light=2130837560;
    public static final int common_signin_btn_icon_pressed_dark=2130837561;
    public static final int common_signin_btn_icon_pressed_light=2130837562;
    public static final int common_signin_btn_text_dark=2130837563;
    public static final int common_signin_btn_text_disabled_dark=2130837564;
    public static final int common_signin_btn_text_disabled_focus_dark=2130837565;
    public static final int common_signin_btn_text_disabled_focus_light=2130837566;
    public static final int common_signin_btn_text_disabled_light=2130837567;
    public static final int common_signin_btn_text_focus_dark=2130837568;
    public static final int common_signin_btn_text_focus_light=2130837569;
    public static final int common_signin_btn_text_light=2130837570;
    public static final int common_signin_btn_text_normal_dark=2130837571;
    public static final int common_signin_btn_text_normal_light=2130837572;
    public static final int common_signin_btn_text_pressed_dark=2130837573;
    public static final int common_signin_btn_text_pressed_light=2130837574;
    /**
     * The sequence jumps from 2130837574 to 2130837578 here, so no field in this class holds
     * 2130837575, 2130837576 or 2130837577. An id must therefore never be worked out by counting
     * fields from a known one across a jump like this.
     */
    public static final int detail_background=2130837578;
    public static final int detail_background_w=2130837579;
    public static final int dialog_full_holo_dark=2130837580;
    public static final int dialog_full_holo_light=2130837581;
    public static final int dropdown_24=2130837582;
    public static final int edit_text_holo_light=2130837583;
    /**
     * Another jump: edit_text_holo_light is 2130837583 and ic_backspace_dark is 2130837585, so
     * 2130837584 matches no field in this class.
     */
    public static final int ic_backspace_dark=2130837585;
    public static final int ic_backspace_disabled_dark=2130837586;
    public static final int ic_backspace_disabled_light=2130837587;
    public static final int ic_backspace_light=2130837588;
    public static final int ic_backspace_normal_dark=2130837589;
    public static final int ic_backspace_normal_light=2130837590;
    public static final int ic_check_dark=2130837591;
    public static final int ic_check_dark_disabled=2130837592;
    public static final int ic_check_light=2130837593;
    public static final int ic_check_light_disabled=2130837594;
    public static final int ic_check_normal_dark=2130837595;
    public static final int ic_check_normal_light=2130837596;
    public static final int ic_clear_search_holo_light=2130837597;
    public static final int ic_launcher=2130837598;
    /**
     * The ic_menu4_, ic_menu6_ and ic_menud_ fields form one unbroken run from 2130837599 to
     * 2130837628. That covers 30 values, because 2130837628 - 2130837599 = 29.
     */
    public static final int ic_menu4_clock=2130837599;
    public static final int ic_menu4_edit=2130837600;
    public static final int ic_menu4_help=2130837601;
    public static final int ic_menu6_add=2130837602;
    public static final int ic_menu6_add_q=2130837603;
    public static final int ic_menu6_play_q=2130837604;
    public static final int ic_menu6_settings=2130837605;
    public static final int ic_menud_add=2130837606;
    public static final int ic_menud_calendar2=2130837607;
    public static final int ic_menud_clear=2130837608;
    public static final int ic_menud_copy=2130837609;
    public static final int ic_menud_delete=2130837610;
    public static final int ic_menud_done=2130837611;
    public static final int ic_menud_inout=2130837612;
    public static final int ic_menud_letter_p=2130837613;
    public static final int ic_menud_letter_usd=2130837614;
    public static final int ic_menud_list=2130837615;
    public static final int ic_menud_list2=2130837616;
    public static final int ic_menud_more_menu=2130837617;
    public static final int ic_menud_move2_next=2130837618;
    public static final int ic_menud_move2_prev=2130837619;
    public static final int ic_menud_play=2130837620;
    public static final int ic_menud_play_q=2130837621;
    public static final int ic_menud_refresh=2130837622;
    public static final int ic_menud_save=2130837623;
    public static final int ic_menud_save1=2130837624;
    public static final int ic_menud_settings=2130837625;
    public static final int ic_menud_share=2130837626;
    public static final int ic_menud_topten=2130837627;
    public static final int ic_menud_work=2130837628;
    /**
     * The value 2130837629 is skipped here, so the ic_plusone_ fields begin at 2130837630.
     */
    public static final int ic_plusone_medium_off_client=2130837630;
    public static final int ic_plusone_small_off_client=2130837631;
    public static final int ic_plusone_standard_off_client=2130837632;
    public static final int ic_plusone_tall_off_client=2130837633;
    public static final int ic_recurrence_bubble_disabled=2130837634;
    public static final int ic_recurrence_bubble_fill=2130837635;
    public static final int ic_recurrence_bubble_fill_dark=2130837636;
    public static final int ic_recurrence_bubble_outline=2130837637;
    public static final int ic_recurrence_bubble_outline_dark=2130837638;
    public static final int ic_recurrence_bubble_outline_disabled=2130837639;
    public static final int ic_search_holo_light=2130837640;
    public static final int item_background_holo_light=2130837641;
    /**
     * iv_loveus is 2130837643 because 2130837642 is skipped after item_background_holo_light at
     * 2130837641.
     */
    public static final int iv_loveus=2130837643;
    /**
     * Two values, 2130837644 and 2130837645, are skipped before key_background_dark at 2130837646.
     */
    public static final int key_background_dark=2130837646;
    public static final int key_background_light=2130837647;
    public static final int list_focused_holo=2130837648;
    public static final int list_longpressed_holo_light=2130837649;
    public static final int list_pressed_holo_light=2130837650;
    public static final int list_selector_background_transition_holo_light=2130837651;
    public static final int list_selector_disabled_holo_light=2130837652;
    /**
     * The month_view_ fields run without a break from 2130837653 to 2130837657.
     */
    public static final int month_view_background=2130837653;
    public static final int month_view_longpress=2130837654;
    public static final int month_view_pressed=2130837655;
    public static final int month_view_selected=2130837656;
    public static final int month_view_today_background=2130837657;
    /**
     * The value 2130837658 is skipped, so photobackground gets 2130837659.
     */
    public static final int photobackground=2130837659;
    /**
     * The value 2130837660 is skipped here. This field is separate from ic_recurrence_bubble_fill
     * at 2130837635 even though the two names share the recurrence_bubble_fill ending.
     */
    public static final int recurrence_bubble_fill=2130837661;
    /**
     * From here to the end of the class the values run without a break, from 2130837662 through
     * 2130837680.
     */
    public static final int spinner_background_holo_light=2130837662;
    public static final int spinner_default_holo_light=2130837663;
    public static final int spinner_disabled_holo_light=2130837664;
    public static final int spinner_focused_holo_light=2130837665;
    public static final int spinner_pressed_holo_light=2130837666;
    public static final int switch_bg_disabled_holo_light=2130837667;
    public static final int switch_bg_focused_holo_light=2130837668;
    public static final int switch_bg_holo_light=2130837669;
    public static final int switch_thumb=2130837670;
    public static final int switch_thumb_activated_holo_light=2130837671;
    public static final int switch_thumb_disabled_holo_light=2130837672;
    public static final int switch_thumb_holo_light_v2=2130837673;
    public static final int switch_thumb_pressed_holo_light=2130837674;
    public static final int switch_track_holo_light=2130837675;
    public static final int textfield_activated_holo_light=2130837676;
    public static final int textfield_default_holo_light=2130837677;
    public static final int textfield_disabled_focused_holo_light=2130837678;
    public static final int textfield_disabled_holo_light=2130837679;
    /**
     * This is the largest value in the class. Like every value here it is positive and below
     * Integer.MAX_VALUE (2147483647), so it fits an int literal with no suffix.
     */
    public static final int textfield_focused_holo_light=2130837680;
}
