/*
 * Maps names to Android string resource ids as plain int constants, with no methods or state;
 * related strings mostly sit in runs of consecutive values, and the runs interleave, so name order
 * and value order disagree.
 */
package com.lanralix;

/**
 * Holds string resource ids. The ones this code uses are passed to getString. Each field is a
 * compile-time constant, so Java copies its value into every class that reads it. After a value
 * changes, every user must be recompiled or it keeps the old number. Values must match the
 * resources packaged with the app, or a lookup returns the wrong resource or fails.
 */
public final class StringIds {

    /**
     * Fields are sorted by name, not by value, and the values do not follow that order: a0_cancel
     * is 2131230781 but a0_calendar, listed before it, is 2131230785. Never derive one id from a
     * neighbour's. Callers refer to these names exactly as written, so a rename must reach every
     * caller.
     */
    public static final int a0_calendar = 2131230785;
    public static final int a0_cancel = 2131230781;
    /**
     * a0_close, a0_cancel and a0_ok are 2131230780, 2131230781 and 2131230782, running in that
     * order rather than in alphabetical order.
     */
    public static final int a0_close = 2131230780;
    public static final int a0_confirm = 2131230797;
    public static final int a0_created = 2131230775;
    public static final int a0_date = 2131230786;
    public static final int a0_date_time_format = 2131230811;
    public static final int a0_datetime = 2131230789;
    public static final int a0_day = 2131230804;
    public static final int a0_days = 2131230805;
    /**
     * a0_delete holds the lowest a0_ value, 2131230769, and a0_date_time_format the highest,
     * 2131230811; the 43 a0_ fields fill that span with no gap and no repeat, so every value
     * inside it already belongs to an a0_ field.
     */
    public static final int a0_delete = 2131230769;
    public static final int a0_delete_all = 2131230770;
    public static final int a0_deleted = 2131230778;
    public static final int a0_dm_entry_delete_all = 2131230810;
    public static final int a0_dm_entry_delete_single = 2131230809;
    public static final int a0_duration = 2131230788;
    public static final int a0_edit = 2131230772;
    public static final int a0_entry_delete_single_message = 2131230783;
    public static final int a0_error = 2131230773;
    public static final int a0_help = 2131230800;
    public static final int a0_hide = 2131230801;
    /**
     * a0_hour and a0_hours are 2131230802 and 2131230803, and a0_day and a0_days follow at
     * 2131230804 and 2131230805, so each singular form sits one below its plural.
     */
    public static final int a0_hour = 2131230802;
    public static final int a0_hours = 2131230803;
    public static final int a0_minutes = 2131230791;
    public static final int a0_new_entry = 2131230771;
    public static final int a0_ok = 2131230782;
    public static final int a0_period = 2131230799;
    public static final int a0_project = 2131230798;
    public static final int a0_promotion_code = 2131230793;
    public static final int a0_reset = 2131230807;
    public static final int a0_result = 2131230796;
    public static final int a0_save = 2131230779;
    public static final int a0_saved = 2131230776;
    public static final int a0_seconds = 2131230790;
    public static final int a0_set = 2131230784;
    public static final int a0_settings = 2131230792;
    public static final int a0_share = 2131230794;
    public static final int a0_start = 2131230795;
    public static final int a0_starting = 2131230774;
    public static final int a0_staticstics = 2131230806;
    public static final int a0_time = 2131230787;
    public static final int a0_time_table = 2131230808;
    public static final int a0_updated = 2131230777;
    public static final int acessibility_recurrence_choose_end_date_description = 2131230856;
    public static final int ampm_circle_radius_multiplier = 2131230750;
    /**
     * PostMortemHandler uses this text at the start of the report subject and in place of the
     * marker in the crash message.
     */
    public static final int app_name = 2131230767;
    /**
     * The auth_client_ fields hold 2131230740 to 2131230745, with
     * auth_client_using_bad_version_title lowest although it sorts last; with the common_ fields
     * and location_client_powered_by_google they form one unbroken run from 2131230720 to
     * 2131230746.
     */
    public static final int auth_client_needs_enabling_title = 2131230741;
    public static final int auth_client_needs_installation_title = 2131230742;
    public static final int auth_client_needs_update_title = 2131230743;
    public static final int auth_client_play_services_err_notification_msg = 2131230744;
    public static final int auth_client_requested_by_msg = 2131230745;
    public static final int auth_client_using_bad_version_title = 2131230740;
    /**
     * The ten unprefixed multiplier fields, this one through text_size_multiplier_outer, fill
     * 2131230747 to 2131230756, including ampm_circle_radius_multiplier at 2131230750.
     */
    public static final int circle_radius_multiplier = 2131230747;
    public static final int circle_radius_multiplier_24HourMode = 2131230748;
    public static final int common_google_play_services_enable_button = 2131230726;
    public static final int common_google_play_services_enable_text = 2131230725;
    public static final int common_google_play_services_enable_title = 2131230724;
    public static final int common_google_play_services_install_button = 2131230723;
    public static final int common_google_play_services_install_text_phone = 2131230721;
    public static final int common_google_play_services_install_text_tablet = 2131230722;
    /**
     * This is the lowest value in the class; the install and enable groups each run title, text,
     * button in rising values, not by name.
     */
    public static final int common_google_play_services_install_title = 2131230720;
    public static final int common_google_play_services_invalid_account_text = 2131230732;
    public static final int common_google_play_services_invalid_account_title = 2131230731;
    public static final int common_google_play_services_network_error_text = 2131230730;
    public static final int common_google_play_services_network_error_title = 2131230729;
    public static final int common_google_play_services_unknown_issue = 2131230733;
    public static final int common_google_play_services_unsupported_date_text = 2131230736;
    public static final int common_google_play_services_unsupported_text = 2131230735;
    public static final int common_google_play_services_unsupported_title = 2131230734;
    /**
     * update_button, 2131230737, sits apart from update_title and update_text (2131230727 and
     * 2131230728), so the update group breaks the title, text, button pattern.
     */
    public static final int common_google_play_services_update_button = 2131230737;
    public static final int common_google_play_services_update_text = 2131230728;
    public static final int common_google_play_services_update_title = 2131230727;
    public static final int common_signin_button_text = 2131230738;
    public static final int common_signin_button_text_long = 2131230739;
    public static final int day_c = 2131230834;
    public static final int day_of_week_label_typeface = 2131230854;
    public static final int day_picker_description = 2131230844;
    public static final int deleted_key = 2131230849;
    public static final int done_label = 2131230839;
    /**
     * The dtpkr2_ fields repeat names that also appear without the prefix, but they carry
     * different values. For example, dtpkr2_circle_radius_multiplier is 2131230757 while
     * circle_radius_multiplier is 2131230747. The two sets are not interchangeable.
     */
    public static final int dtpkr2_ampm_circle_radius_multiplier = 2131230760;
    /**
     * Each dtpkr2_ multiplier is exactly 10 above the unprefixed one of the same name, but the
     * other dtpkr2_ fields keep no fixed offset: dtpkr2_select_day is 28 above select_day while
     * dtpkr2_sans_serif is 24 above sans_serif.
     */
    public static final int dtpkr2_circle_radius_multiplier = 2131230757;
    public static final int dtpkr2_circle_radius_multiplier_24HourMode = 2131230758;
    public static final int dtpkr2_day_of_week_label_typeface = 2131230878;
    public static final int dtpkr2_day_picker_description = 2131230872;
    public static final int dtpkr2_deleted_key = 2131230881;
    public static final int dtpkr2_hour_picker_description = 2131230882;
    public static final int dtpkr2_item_is_selected = 2131230876;
    public static final int dtpkr2_minute_picker_description = 2131230883;
    /**
     * In both multiplier sets the values rise normal, inner, outer, while the names sort inner,
     * normal, outer.
     */
    public static final int dtpkr2_numbers_radius_multiplier_inner = 2131230762;
    public static final int dtpkr2_numbers_radius_multiplier_normal = 2131230761;
    public static final int dtpkr2_numbers_radius_multiplier_outer = 2131230763;
    public static final int dtpkr2_radial_numbers_typeface = 2131230884;
    public static final int dtpkr2_sans_serif = 2131230877;
    public static final int dtpkr2_select_day = 2131230874;
    public static final int dtpkr2_select_hours = 2131230885;
    /**
     * dtpkr2_select_minutes, 2131230886, is the highest value in the class.
     */
    public static final int dtpkr2_select_minutes = 2131230886;
    public static final int dtpkr2_select_year = 2131230875;
    public static final int dtpkr2_selection_radius_multiplier = 2131230759;
    public static final int dtpkr2_text_size_multiplier_inner = 2131230765;
    public static final int dtpkr2_text_size_multiplier_normal = 2131230764;
    public static final int dtpkr2_text_size_multiplier_outer = 2131230766;
    public static final int dtpkr2_time_placeholder = 2131230879;
    public static final int dtpkr2_time_separator = 2131230880;
    public static final int dtpkr2_year_picker_description = 2131230873;
    public static final int endByDate = 2131230862;
    public static final int every_weekday = 2131230863;
    public static final int expiration_picker_seperator = 2131230832;
    public static final int hint_time_zone_search = 2131230868;
    /**
     * Three parallel runs keep the order hours, minutes, seconds: these hms_picker_ labels at
     * 2131230829 to 2131230831, the plain _label fields at 2131230814 to 2131230816, and the
     * _label_description fields at 2131230817 to 2131230819.
     */
    public static final int hms_picker_hours_label = 2131230829;
    public static final int hms_picker_minutes_label = 2131230830;
    public static final int hms_picker_seconds_label = 2131230831;
    /**
     * hour_picker_description through deleted_key fill 2131230840 to 2131230849: the hour and
     * minute descriptions, select_hours and select_minutes, then the day and year descriptions,
     * select_day, select_year, item_is_selected and deleted_key.
     */
    public static final int hour_picker_description = 2131230840;
    public static final int hours_label = 2131230814;
    public static final int hours_label_description = 2131230817;
    public static final int item_is_selected = 2131230848;
    public static final int location_client_powered_by_google = 2131230746;
    public static final int max_error = 2131230837;
    /**
     * min_error, max_error and min_max_error hold 2131230836 to 2131230838 in that order.
     */
    public static final int min_error = 2131230836;
    public static final int min_max_error = 2131230838;
    public static final int minute_picker_description = 2131230841;
    public static final int minutes_label = 2131230815;
    public static final int minutes_label_description = 2131230818;
    /**
     * month_c, day_c and year_c are 2131230833, 2131230834 and 2131230835, in month, day, year
     * order rather than name order.
     */
    public static final int month_c = 2131230833;
    public static final int monthly = 2131230864;
    public static final int no_results_found = 2131230870;
    /**
     * number_picker_minus_label, number_picker_seperator, number_delete and
     * number_picker_plus_minus hold 2131230825 to 2131230828 in that order.
     */
    public static final int number_delete = 2131230827;
    public static final int number_picker_minus_label = 2131230825;
    public static final int number_picker_plus_minus = 2131230828;
    public static final int number_picker_seperator = 2131230826;
    public static final int numbers_radius_multiplier_inner = 2131230752;
    public static final int numbers_radius_multiplier_normal = 2131230751;
    public static final int numbers_radius_multiplier_outer = 2131230753;
    public static final int palestine_display_name = 2131230871;
    /**
     * picker_cancel and picker_set, 2131230812 and 2131230813, come right after
     * a0_date_time_format, the last a0_ value.
     */
    public static final int picker_cancel = 2131230812;
    public static final int picker_set = 2131230813;
    public static final int radial_numbers_typeface = 2131230852;
    /**
     * The recurrence fields share one run from 2131230855 to 2131230865 with
     * acessibility_recurrence_choose_end_date_description, save_label, endByDate, every_weekday,
     * monthly and yearly_plain, with no gap.
     */
    public static final int recurrence_end_continously = 2131230858;
    public static final int recurrence_end_count_label = 2131230861;
    public static final int recurrence_end_date = 2131230860;
    public static final int recurrence_end_date_label = 2131230859;
    public static final int recurrence_month_pattern_by_day = 2131230855;
    public static final int sans_serif = 2131230853;
    public static final int save_label = 2131230857;
    public static final int searchview_description_clear = 2131230869;
    public static final int seconds_label = 2131230816;
    public static final int seconds_label_description = 2131230819;
    public static final int select_day = 2131230846;
    public static final int select_hours = 2131230842;
    public static final int select_minutes = 2131230843;
    public static final int select_year = 2131230847;
    public static final int selection_radius_multiplier = 2131230749;
    /**
     * PostMortemHandler replaces every "xxxxx" in this text with the app name, and text without
     * that marker is sent unchanged. The replacement goes through replaceAll, so the marker is
     * read as a regex and a $ or backslash in the app name is treated specially.
     */
    public static final int share_PostMortemReportExceptionHandler_msg = 2131230768;
    /**
     * switch_off is 2131230867, one above switch_on at 2131230866, though it is listed first.
     */
    public static final int switch_off = 2131230867;
    public static final int switch_on = 2131230866;
    public static final int text_size_multiplier_inner = 2131230755;
    public static final int text_size_multiplier_normal = 2131230754;
    public static final int text_size_multiplier_outer = 2131230756;
    /**
     * The time_picker_ fields run ampm_label, time_seperator, 00_label, 30_label at 2131230821 to
     * 2131230824, right after timer_delete at 2131230820.
     */
    public static final int time_picker_00_label = 2131230823;
    public static final int time_picker_30_label = 2131230824;
    public static final int time_picker_ampm_label = 2131230821;
    public static final int time_picker_time_seperator = 2131230822;
    /**
     * time_placeholder, time_separator, radial_numbers_typeface, sans_serif and
     * day_of_week_label_typeface fill 2131230850 to 2131230854 in that order.
     */
    public static final int time_placeholder = 2131230850;
    public static final int time_separator = 2131230851;
    public static final int timer_delete = 2131230820;
    public static final int year_c = 2131230835;
    public static final int year_picker_description = 2131230845;
    public static final int yearly_plain = 2131230865;
}
