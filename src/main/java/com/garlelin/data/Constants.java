package com.garlelin.data;

public class Constants {
	
	/**
	 * Column names of main table.
	 */
	public static final String[] entryColumnNames		= DBAdapter.entryColumns;
	
	public static final int[]		colors = { 0xffaaaaaa, 0xffffd060, 0xffffb158, 0xffff5f5f, 0xffe21d1d};
}
