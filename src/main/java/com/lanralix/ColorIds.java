/*
 * Collects named int color constants as hex literals that code refers to by name. Its 58 fields
 * take the values 0x7f060000 to 0x7f060030 and 0x7f06003b to 0x7f060043, each used exactly once.
 */
package com.lanralix;

/**
 * Each field is static final with a literal value, so Java inlines it into every class that reads
 * it; changing a value here takes effect there only after that class is recompiled.
 */
public final class ColorIds {

	/**
	 * Fields are ordered by name, not value, so a value not yet used has to be found by scanning
	 * all of them.
	 */
	public static final int ampm_text_color = 0x7f06001a;

	public static final int blue = 0x7f06001f;

	public static final int calendar_header = 0x7f060022;

	public static final int calendar_selected_date_text = 0x7f060024;

	public static final int circle_background = 0x7f060018;

	public static final int common_action_bar_splitter = 0x7f060009;

	/**
	 * The common_signin_btn entries pair dark and light text in default, disabled, focused and
	 * pressed states, with a background and one dark and one light text entry below.
	 */
	public static final int common_signin_btn_dark_text_default = 0x7f060000;

	public static final int common_signin_btn_dark_text_disabled = 0x7f060002;

	public static final int common_signin_btn_dark_text_focused = 0x7f060003;

	public static final int common_signin_btn_dark_text_pressed = 0x7f060001;

	public static final int common_signin_btn_default_background = 0x7f060008;

	public static final int common_signin_btn_light_text_default = 0x7f060004;

	public static final int common_signin_btn_light_text_disabled = 0x7f060006;

	public static final int common_signin_btn_light_text_focused = 0x7f060007;

	public static final int common_signin_btn_light_text_pressed = 0x7f060005;

	public static final int common_signin_btn_text_dark = 0x7f06003b;

	public static final int common_signin_btn_text_light = 0x7f06003c;

	public static final int darker_blue = 0x7f060020;

	public static final int date_picker_selector = 0x7f06003d;

	public static final int date_picker_text_normal = 0x7f060021;

	public static final int date_picker_view_animator = 0x7f060023;

	public static final int date_picker_year_selector = 0x7f06003e;

	/**
	 * The default_ entries come in dark and light pairs: button background, pressed background,
	 * divider, keyboard indicator, and text with its disabled form.
	 */
	public static final int default_button_background_dark = 0x7f06000e;

	public static final int default_button_background_light = 0x7f060014;

	public static final int default_button_background_pressed_dark = 0x7f06000f;

	public static final int default_button_background_pressed_light = 0x7f060015;

	public static final int default_divider_color_dark = 0x7f06000d;

	public static final int default_divider_color_light = 0x7f060013;

	public static final int default_keyboard_indicator_color_dark = 0x7f060010;

	public static final int default_keyboard_indicator_color_light = 0x7f060016;

	public static final int default_text_color_holo_dark = 0x7f06000b;

	public static final int default_text_color_holo_dark_disabled = 0x7f06000c;

	public static final int default_text_color_holo_light = 0x7f060011;

	public static final int default_text_color_holo_light_disabled = 0x7f060012;

	public static final int dialog_text_color_holo_dark = 0x7f06003f;

	public static final int dialog_text_color_holo_light = 0x7f060040;

	public static final int done_text_color = 0x7f060041;

	public static final int done_text_color_disabled = 0x7f06001c;

	public static final int done_text_color_normal = 0x7f06001b;

	/**
	 * The dtpkr2_ entries repeat eight unprefixed names, such as blue, white and calendar_header,
	 * with different values, so picking the wrong prefix picks a different constant.
	 */
	public static final int dtpkr2_ampm_text_color = 0x7f06002e;

	public static final int dtpkr2_blue = 0x7f060029;

	public static final int dtpkr2_calendar_header = 0x7f06002c;

	public static final int dtpkr2_circle_background = 0x7f060028;

	public static final int dtpkr2_darker_blue = 0x7f06002a;

	public static final int dtpkr2_numbers_text_color = 0x7f06002f;

	public static final int dtpkr2_text_normal = 0x7f06002b;

	public static final int dtpkr2_transparent_black = 0x7f060030;

	public static final int dtpkr2_view_animator = 0x7f06002d;

	public static final int dtpkr2_white = 0x7f060027;

	public static final int line_background = 0x7f060019;

	public static final int numbers_text_color = 0x7f06001d;

	public static final int recurrence_bubble_text_color = 0x7f060042;

	public static final int recurrence_bubble_text_normal = 0x7f060026;

	public static final int recurrence_picker_background = 0x7f060025;

	public static final int recurrence_spinner_text_color = 0x7f060043;

	/**
	 * transparent and transparent_black are separate constants with separate values.
	 */
	public static final int transparent = 0x7f06000a;

	public static final int transparent_black = 0x7f06001e;

	public static final int white = 0x7f060017;
}
