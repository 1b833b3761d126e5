package com.britenex.garlelin.chart;

import com.garlelin.data.MyApp;

/**
 * Sizes of ChartView's tag boxes. Scaled by MyApp.scale once, when the class loads.
 */
public class ChartMetrics {
	public final static int cornerRadius	= (int)(3 * MyApp.scale);
	public final static int textHeight	= (int)(10 * MyApp.scale);
	public final static int padding		= (int)(4 * MyApp.scale);
}
