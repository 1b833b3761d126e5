/*
 * Collects named int dimension constants as hex literals, named for sizes, heights, widths,
 * paddings, margins and radii. Its 81 fields fill 0x7f0b0000 through 0x7f0b0050 with no gaps and
 * no repeats, so a new entry needs 0x7f0b0051 or above to stay distinct.
 */
package com.lanralix;

/**
 * Being static final fields set from literals, these are compile-time constants copied into every
 * reader; a changed value reaches a reader only when that reader is recompiled.
 */
public final class DimenIds {

	/**
	 * Order is alphabetical by name; values jump around, so sort by value when checking for a free
	 * one.
	 */
	public static final int ampm_label_size = 0x7f0b0011;

	public static final int ampm_left_padding = 0x7f0b0013;

	public static final int body_font_padding = 0x7f0b0007;

	/**
	 * The clpkr2_ swatch sizes come as large and small, each with a matching margin entry.
	 */
	public static final int clpkr2_color_swatch_large = 0x7f0b002d;

	public static final int clpkr2_color_swatch_margins_large = 0x7f0b002f;

	public static final int clpkr2_color_swatch_margins_small = 0x7f0b0030;

	public static final int clpkr2_color_swatch_small = 0x7f0b002e;

	public static final int date_picker_component_width = 0x7f0b001a;

	public static final int date_picker_header_height = 0x7f0b001b;

	public static final int date_picker_header_text_size = 0x7f0b0026;

	public static final int date_picker_view_animator_height = 0x7f0b001d;

	public static final int date_viewpager_height = 0x7f0b000e;

	public static final int day_number_select_circle_radius = 0x7f0b0021;

	public static final int day_number_size = 0x7f0b0028;

	/**
	 * The dialpad font sizes have tablet_ counterparts further down, each with its own value.
	 */
	public static final int dialog_button_font_size = 0x7f0b000b;

	public static final int dialog_height = 0x7f0b004c;

	public static final int dialpad_font_size = 0x7f0b0008;

	public static final int dialpad_font_size_ampm = 0x7f0b000a;

	public static final int done_button_height = 0x7f0b001e;

	public static final int done_label_size = 0x7f0b0012;

	/**
	 * The 27 dtpkr2_ entries mirror unprefixed names like ampm_label_size and dialog_height but
	 * carry different values, so the prefix alone chooses which set a caller gets.
	 */
	public static final int dtpkr2_ampm_label_size = 0x7f0b0043;

	public static final int dtpkr2_ampm_left_padding = 0x7f0b0044;

	public static final int dtpkr2_date_picker_component_width = 0x7f0b0031;

	public static final int dtpkr2_date_picker_header_height = 0x7f0b0032;

	public static final int dtpkr2_date_picker_header_text_size = 0x7f0b003c;

	public static final int dtpkr2_date_picker_view_animator_height = 0x7f0b0034;

	public static final int dtpkr2_day_number_select_circle_radius = 0x7f0b0037;

	public static final int dtpkr2_day_number_size = 0x7f0b003e;

	public static final int dtpkr2_dialog_height = 0x7f0b004a;

	public static final int dtpkr2_extra_time_label_margin = 0x7f0b0042;

	public static final int dtpkr2_header_height = 0x7f0b0046;

	public static final int dtpkr2_left_side_width = 0x7f0b004b;

	public static final int dtpkr2_minimum_margin_sides = 0x7f0b0048;

	public static final int dtpkr2_minimum_margin_top_bottom = 0x7f0b0049;

	public static final int dtpkr2_month_day_label_text_size = 0x7f0b0036;

	public static final int dtpkr2_month_label_size = 0x7f0b003d;

	public static final int dtpkr2_month_list_item_header_height = 0x7f0b0035;

	public static final int dtpkr2_month_select_circle_radius = 0x7f0b0038;

	public static final int dtpkr2_picker_dimen = 0x7f0b0047;

	public static final int dtpkr2_selected_calendar_layout_height = 0x7f0b0033;

	public static final int dtpkr2_selected_date_day_size = 0x7f0b003a;

	public static final int dtpkr2_selected_date_month_size = 0x7f0b003b;

	public static final int dtpkr2_selected_date_year_size = 0x7f0b0039;

	public static final int dtpkr2_separator_padding = 0x7f0b0045;

	public static final int dtpkr2_time_label_size = 0x7f0b0041;

	public static final int dtpkr2_year_label_height = 0x7f0b003f;

	public static final int dtpkr2_year_label_text_size = 0x7f0b0040;

	public static final int extra_time_label_margin = 0x7f0b0010;

	public static final int footer_height = 0x7f0b0016;

	public static final int header_height = 0x7f0b0015;

	public static final int label_font_size = 0x7f0b0006;

	public static final int left_side_width = 0x7f0b004d;

	/**
	 * The six medium_ font entries hold the six lowest values, 0x7f0b0000 to 0x7f0b0005.
	 */
	public static final int medium_date_font_size = 0x7f0b0004;

	public static final int medium_expiration_font_size = 0x7f0b0005;

	public static final int medium_font_padding = 0x7f0b0000;

	public static final int medium_font_size = 0x7f0b0001;

	public static final int medium_font_size_header = 0x7f0b0003;

	public static final int medium_font_size_hms = 0x7f0b0002;

	public static final int minimum_margin_sides = 0x7f0b0017;

	public static final int minimum_margin_top_bottom = 0x7f0b0018;

	public static final int month_day_label_text_size = 0x7f0b0020;

	public static final int month_label_size = 0x7f0b0027;

	public static final int month_list_item_header_height = 0x7f0b001f;

	/**
	 * Together with left_side_width and time_label_right_padding, the month_list_item_ entries
	 * take the four highest values, 0x7f0b004d to 0x7f0b0050.
	 */
	public static final int month_list_item_padding = 0x7f0b004e;

	public static final int month_list_item_size = 0x7f0b004f;

	public static final int month_select_circle_radius = 0x7f0b0022;

	public static final int picker_dimen = 0x7f0b0019;

	/**
	 * The recurrence_picker height and width sit on adjacent values.
	 */
	public static final int recurrence_picker_height = 0x7f0b002b;

	public static final int recurrence_picker_width = 0x7f0b002c;

	public static final int selected_calendar_layout_height = 0x7f0b001c;

	public static final int selected_date_day_size = 0x7f0b0024;

	public static final int selected_date_month_size = 0x7f0b0025;

	public static final int selected_date_year_size = 0x7f0b0023;

	public static final int separator_padding = 0x7f0b0014;

	public static final int tablet_dialpad_font_size = 0x7f0b000c;

	public static final int tablet_dialpad_font_size_ampm = 0x7f0b000d;

	public static final int time_label_right_padding = 0x7f0b0050;

	public static final int time_label_size = 0x7f0b000f;

	public static final int timer_padding_left = 0x7f0b0009;

	public static final int year_label_height = 0x7f0b0029;

	public static final int year_label_text_size = 0x7f0b002a;
}
