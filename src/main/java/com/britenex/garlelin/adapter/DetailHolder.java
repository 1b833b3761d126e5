/*
 * Caches a detail row's icon and two text views between binds.
 */
package com.britenex.garlelin.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class DetailHolder
{
	ImageView	icon;
	TextView	title, subtitle;
}
