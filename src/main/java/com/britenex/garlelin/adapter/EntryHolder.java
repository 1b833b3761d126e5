/*
 * Caches an entry row's three text views between binds.
 */
package com.britenex.garlelin.adapter;

import android.widget.TextView;

class EntryHolder
{
	TextView	title	, time	, note;
}
