package com.garlelin.data;

import android.content.Context;
import android.content.res.Resources;

import com.example.garlelin.R;

/**
 * Rows of the info page: help about each page and the settings, as parallel arrays.
 */
public class InfoItems {

	public int[] icons = {
		R.drawable.ic_view_pjt, R.drawable.ic_view_timer, R.drawable.ic_view_cal,
		R.drawable.ic_view_ent, R.drawable.ic_menud_settings
	};
	public String[] titles, subtitles, descriptions;

	public InfoItems(Context ctx) {
		Resources res = ctx.getResources();
		titles			= res.getStringArray(R.array.info_titles);
		subtitles		= res.getStringArray(R.array.info_subtitles);
		descriptions	= res.getStringArray(R.array.info_descriptions);
	}
}
