/*
 * Maps names to Android view id resource ids as plain int constants, with no methods or state; ids
 * of views in the same group mostly hold consecutive values, so value order follows those groups
 * rather than the names.
 */
package com.lanralix;

/**
 * View id resource ids.
 */

public final class ViewIds {
    /**
     * The fields are ordered by name, with the upper-case ScrollView01 sorting first, not by
     * value. Values span 2131165184 (none) to 2131165354 (timezonelist). The same compile-time
     * inlining applies: changing a number needs every reader recompiled.
     */
    public static final int ScrollView01=2131165238;
    /**
     * view1 through ampm_label run 2131165224 to 2131165232 in this order: view1, center_view,
     * hour_space, separator, hours, minutes_space, minutes, ampm_hitspace, ampm_label.
     */
    public static final int ampm_hitspace=2131165231;
    public static final int ampm_label=2131165232;
    public static final int animator=2131165199;
    /**
     * bt_01 to bt_03 are consecutive, 2131165217 to 2131165219. inc202_bt_01 to inc202_bt_03 are
     * likewise consecutive, 2131165264 to 2131165266.
     */
    public static final int bt_01=2131165217;
    public static final int bt_02=2131165218;
    public static final int bt_03=2131165219;
    /**
     * bt_rate and tv_nothanks are adjacent, at 2131165340 and 2131165341.
     */
    public static final int bt_rate=2131165340;
    public static final int cancel_button=2131165206;
    public static final int center_view=2131165225;
    public static final int clear_search=2131165353;
    public static final int color_picker=2131165201;
    public static final int color_picker_checkmark=2131165203;
    public static final int color_picker_swatch=2131165202;
    public static final int date=2131165211;
    public static final int date_keyboard=2131165190;
    public static final int date_month_int=2131165191;
    public static final int date_picker=2131165204;
    public static final int date_picker_day=2131165197;
    public static final int date_picker_header=2131165193;
    /**
     * date_picker_month, date_picker_day and date_picker_year are 2131165196 to 2131165198, while
     * the separate month, date and year_label fields are 2131165210 to 2131165212.
     */
    public static final int date_picker_month=2131165196;
    public static final int date_picker_month_and_day=2131165195;
    public static final int date_picker_year=2131165198;
    public static final int date_text=2131165209;
    public static final int day_picker_selected_date_layout=2131165194;
    public static final int decimal=2131165317;
    public static final int decimal_separator=2131165316;
    public static final int delete=2131165213;
    public static final int divider=2131165214;
    /**
     * divider_1 (2131165205) and divider_2 (2131165207) are not adjacent: cancel_button sits
     * between them at 2131165206, and set_button follows at 2131165208.
     */
    public static final int divider_1=2131165205;
    public static final int divider_2=2131165207;
    /**
     * done (2131165192) and done_button (2131165321) are far apart despite the shared stem.
     */
    public static final int done=2131165192;
    public static final int done_button=2131165321;
    public static final int empty_item=2131165247;
    public static final int endCount=2131165336;
    public static final int endDate=2131165338;
    public static final int endGroup=2131165334;
    public static final int endSpinner=2131165335;
    public static final int error=2131165320;
    public static final int expiration_picker=2131165248;
    public static final int expiration_seperator=2131165249;
    /**
     * first, second, third and fourth hold the consecutive values 2131165260 to 2131165263, even
     * though alphabetical order lists them differently.
     */
    public static final int first=2131165260;
    public static final int fourth=2131165263;
    /**
     * freqSpinner, repeat_switch, options, the interval, week and month groups, then the end
     * fields, fill 2131165322 to 2131165338 with no gap.
     */
    public static final int freqSpinner=2131165322;
    public static final int gv_01=2131165235;
    public static final int header=2131165310;
    public static final int hms_picker=2131165250;
    public static final int hms_text=2131165251;
    public static final int horizontal_scroll_view=2131165313;
    public static final int hour_space=2131165226;
    public static final int hours=2131165228;
    public static final int hours_label=2131165253;
    /**
     * hours_ones (2131165252) and hours_tens (2131165346) are far apart. The minutes_ and seconds_
     * digit ids differ: each set runs tens, ones, label in rising order (2131165254–2131165256 and
     * 2131165257–2131165259).
     */
    public static final int hours_ones=2131165252;
    public static final int hours_seperator=2131165347;
    public static final int hours_tens=2131165346;
    public static final int hybrid=2131165188;
    public static final int inc202_bt_01=2131165264;
    public static final int inc202_bt_02=2131165265;
    public static final int inc202_bt_03=2131165266;
    public static final int interval=2131165327;
    public static final int intervalGroup=2131165325;
    public static final int intervalPostText=2131165328;
    public static final int intervalPreText=2131165326;
    /**
     * iv_01, 2131165285, lies between tv_03 and tv_04.
     */
    public static final int iv_01=2131165285;
    public static final int iv_mode=2131165222;
    /**
     * key_left, key_middle and key_right are 2131165342 to 2131165344.
     */
    public static final int key_left=2131165342;
    public static final int key_middle=2131165343;
    public static final int key_right=2131165344;
    public static final int keyboard_indicator=2131165215;
    public static final int keyboard_pager=2131165216;
    public static final int label=2131165318;
    public static final int ll_np=2131165223;
    public static final int location=2131165351;
    public static final int minus_label=2131165319;
    public static final int minutes=2131165230;
    /**
     * minutes_label here is a view id, 2131165256, while StringIds.minutes_label is a string id,
     * 2131230815; hours_label and seconds_label likewise differ between the two classes.
     */
    public static final int minutes_label=2131165256;
    public static final int minutes_ones=2131165255;
    public static final int minutes_space=2131165229;
    public static final int minutes_tens=2131165254;
    public static final int month=2131165210;
    public static final int monthGroup=2131165331;
    public static final int month_text_view=2131165200;
    /**
     * none, normal, satellite, terrain and hybrid hold the five lowest values, 2131165184 to
     * 2131165188, in that order.
     */
    public static final int none=2131165184;
    public static final int normal=2131165185;
    /**
     * header through done_button fill 2131165310 to 2131165321 with no gap, running number_picker,
     * number_view_container, horizontal_scroll_view, number_text, number, decimal_separator,
     * decimal, label, minus_label, error.
     */
    public static final int number=2131165315;
    public static final int number_picker=2131165311;
    public static final int number_text=2131165314;
    public static final int number_view_container=2131165312;
    public static final int numbers_key=2131165189;
    public static final int options=2131165324;
    public static final int postEndCount=2131165337;
    public static final int repeatMonthlyByNthDayOfMonth=2131165332;
    public static final int repeatMonthlyByNthDayOfTheWeek=2131165333;
    public static final int repeat_switch=2131165323;
    public static final int satellite=2131165186;
    public static final int searchBox=2131165352;
    public static final int second=2131165261;
    public static final int seconds_label=2131165259;
    public static final int seconds_ones=2131165258;
    public static final int seconds_tens=2131165257;
    public static final int separator=2131165227;
    public static final int set_button=2131165208;
    public static final int spinner_item=2131165339;
    public static final int terrain=2131165187;
    public static final int third=2131165262;
    public static final int time_offset=2131165350;
    public static final int time_picker=2131165221;
    /**
     * time_picker_dialog also names a layout in LayoutIds (2130903097). The two constants are
     * distinct values in separate classes.
     */
    public static final int time_picker_dialog=2131165220;
    /**
     * value, time_zone, time_offset, location, searchBox, clear_search and timezonelist fill
     * 2131165348 to 2131165354.
     */
    public static final int time_zone=2131165349;
    public static final int timer_time_text=2131165345;
    public static final int timezonelist=2131165354;
    public static final int tv_01=2131165281;
    public static final int tv_02=2131165282;
    public static final int tv_03=2131165283;
    /**
     * tv_03 is 2131165283 but tv_04 is 2131165287, so adding n to tv_01 gives the id for tv_
     * numbered n+1 only up to tv_03.
     */
    public static final int tv_04=2131165287;
    /**
     * tv_04 to tv_12 are consecutive, 2131165287 to 2131165295, so adding n to tv_04 gives the tv_
     * numbered n+4 within that span.
     */
    public static final int tv_05=2131165288;
    public static final int tv_06=2131165289;
    public static final int tv_07=2131165290;
    public static final int tv_08=2131165291;
    public static final int tv_09=2131165292;
    public static final int tv_10=2131165293;
    public static final int tv_11=2131165294;
    public static final int tv_12=2131165295;
    public static final int tv_nothanks=2131165341;
    public static final int tv_title=2131165233;
    public static final int v0_01=2131165234;
    public static final int value=2131165348;
    /**
     * vi_01 and vi_02 are 2131165267 and 2131165268, right after inc202_bt_03.
     */
    public static final int vi_01=2131165267;
    public static final int vi_02=2131165268;
    public static final int view1=2131165224;
    public static final int weekGroup=2131165329;
    public static final int weekGroup2=2131165330;
    public static final int year_label=2131165212;
}
