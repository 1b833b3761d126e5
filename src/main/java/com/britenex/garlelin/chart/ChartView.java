/*
 * drawGrid lays out the row lines with day labels and four six-hour columns, then drawEntries puts
 * a coloured time tag on each stat's day row at its hour. The layout fields are only computed
 * inside drawGrid, so onDraw must call it first, and drawTag relies on the centred alignment and
 * text size it leaves on the shared paint.
 */
package com.britenex.garlelin.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Log;
import android.view.View;

import com.garlelin.data.DayStat;
import com.garlelin.data.MyApp;
import com.garlelin.data.ProjectStats;
import com.britenex.lanralix.crash.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Chart with one row per day, from midnight of stats.nowTime up to today, and a tag at each entry's
 * hour. Height is fixed at construction; width comes from layout.
 */
public class ChartView extends View 
{
	private List<DayStat> entries;
	/**
	 * Built by buildDayLabels; their count, not the dayCount field, sets how many rows drawGrid
	 * draws.
	 */
	private List<String> dayLabels;
	/**
	 * Whole days from the start midnight to today's midnight; this sizes the view height.
	 */
	private int dayCount;
	private float chartStartX;
	private float chartStartY;
	private float chartEndX;
	private float chartEndY;
	private float chartHeight;
	private float chartWidth;
	private int viewWidth;
	private int viewHeight;
	private Paint paint;
	/**
	 * The row is picked by MyApp.timeFormat, so it must be 0 or 1. Column 0 is never drawn.
	 */
	private String[][] labelTexts	=
	{
		{" ","6a","12p", "6p","12a"},
		{"00:00","06:00","12:00", "18:00","24:00"},
	};
	
	public final static int unit		= (int)(12 * MyApp.scale);
	public final static int labelHeight		= unit;
	public final static int rowHeight	= (int)(20 * MyApp.scale);
	private long startTime;
	
	
	public ChartView(Context context, ProjectStats stats) 
	{
		super(context);

		if(MyApp.verbose) Log.e("ChartView", "Contructor"); 

		startTime		= DateUtils.setTimeOfDay(stats.nowTime, 0, 0, 0, 0);
		this.entries		= stats.entries;
		dayLabels		= buildDayLabels(startTime);
		dayCount		= daysSince(System.currentTimeMillis());
		
		// Three units above the grid hold the top hour labels and three below hold the lower ones;
		// e.g. unit 12, rowHeight 20 and 10 days give 36 + 200 + 36 = 272.
		viewHeight		= unit*3 + rowHeight*dayCount + unit*3;
		paint		= new Paint();
		if(MyApp.verbose) Log.e("ChartView", "mChartStartX: "	+ chartStartX); 
		if(MyApp.verbose) Log.e("ChartView", "mChartStartY: "	+ chartStartY); 
		if(MyApp.verbose) Log.e("ChartView", "mChartEndX: "		+ chartEndX); 
		if(MyApp.verbose) Log.e("ChartView", "mChartEndY: "		+ chartEndY); 
		if(MyApp.verbose) Log.e("ChartView", "mChartHeight: "	+ chartHeight); 
		if(MyApp.verbose) Log.e("ChartView", "mChartWidth: "	+ chartWidth); 
		if(MyApp.verbose) Log.e("ChartView", "mViewHeight: "	+ viewHeight); 
		if(MyApp.verbose) Log.e("ChartView", "mViewWidth: "		+ viewWidth); 
	}

	
	// one label per day up to today; the day number, or the full date when the month changes
	private List<String> buildDayLabels( long startTime )
	{
		long now			= System.currentTimeMillis();
		long endTime		= DateUtils.setTimeOfDay(now, 23, 59, 59, 0);
		
		int prev			= 0;
		List<String> dayLabels	= new ArrayList<String>();
		
		// The 365 cap bounds the loop, which stops once a day passes 23:59:59 today, so today gets
		// the last label; prev starting at 0 matches no month, so the first label always uses the
		// month-day form.
		for( int day=0; day<365; day++ )
		{
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis( startTime );
			calendar.add( Calendar.DAY_OF_MONTH, day );
			
			if( calendar.getTimeInMillis() > endTime )
				break;
				
			int month	= calendar.get(Calendar.MONTH) +1;
			int date		= calendar.get(Calendar.DAY_OF_MONTH);
			
			if( month == prev )
				dayLabels.add(date+"");
			else
				dayLabels.add( DateUtils.formatMonthDay(MyApp.dateFormat, calendar.getTimeInMillis()) );
			
			prev			= month;
		}
		
		return dayLabels;
	}
	
	private int daysSince( long ts )
	{
		// Times at or before startTime fall on row 0. The days between the two local midnights are
		// rounded, so 36 hours after start is day 1 even across a 23- or 25-hour day.
		return ts <= startTime ? 0 : (int)Math.round((DateUtils.setTimeOfDay(ts, 0, 0, 0, 0) -startTime) /86400000d);
	}

	private void drawGrid(Canvas canvas) 
	{
		chartStartX	= unit * 3;
		chartStartY		= unit * 3;
		chartHeight		= rowHeight * dayCount;
		
		// Three units on the left hold the right-aligned day labels and three are kept on the
		// right; e.g. width 300 and unit 12 give 300 - 36 - 36 = 228.
		chartWidth		= (getWidth() - chartStartX) - unit*3;
		
		chartEndX	= chartStartX + chartWidth;
		chartEndY	= chartStartY + chartHeight;
		
		int dayCount	= dayLabels.size();
		int i, x, y, startX, endX;
		startX	= (int)chartStartX;
		endX		= (int)chartEndX;
		
		paint.setTextSize(unit);
		paint.setTextAlign(Paint.Align.RIGHT);
		
		for (i = 0; i < dayCount; i++) 
		{
			y	= (int)chartStartY + rowHeight * i;
			
			paint.setColor(0xffcccccc);
			canvas.drawLine(startX, y, endX, y, paint);
			
			paint.setColor(0xffaaaaaa);
			// Each label ends half a unit left of the grid and sits half a unit below its row
			// line.
			canvas.drawText(dayLabels.get(i), startX-unit/2, unit/2 +y, paint);
		}

		paint.setTextAlign(Paint.Align.CENTER);

			
		// Four equal columns of six hours each; with chartWidth 228 each one is 57 px, and integer
		// truncation can leave the last line short of chartEndX.
		int hourWidth	= (int) (chartWidth /  4f);
		int hourTop	 = (int) chartStartY;
		int hourBottom	 = (int) chartStartY + rowHeight * (dayCount -1);

		for (i = 0; i < 5; i++)
		{ 
			x =  (int) chartStartX +hourWidth * i;
			paint.setColor(0xffcccccc);
			canvas.drawLine(x, hourTop, x, hourBottom, paint);
			
			paint.setColor(0xffaaaaaa);
			// Column 0 lies on the day labels' edge, so only the 6, 12, 18 and 24 hour marks get
			// text, above the top row and below the last.
			if( i > 0 )
			{
				canvas.drawText(labelTexts[MyApp.timeFormat][i], x, hourTop -unit*3/2, paint);
				canvas.drawText(labelTexts[MyApp.timeFormat][i], x, hourBottom +unit*2, paint);
			}
		}

	}
	
	public void drawEntries(Canvas canvas) 
	{
		int i, day, x, y, h;
		
		for (i = 0; i < entries.size(); i++) 
		{
			long ts			= entries.get(i).time;
			int tagBgColor	= entries.get(i).color;
			int tagTxColor	= 0xffffffff;
			
			day	= daysSince(ts);
			
			String timeString = DateUtils.formatTime(MyApp.timeFormat, ts);
			
			Calendar calendar	= Calendar.getInstance();
			calendar.setTimeInMillis(ts);

			// Only the hour is used and minutes are dropped: 18:45 on a 228 px chart lands at 18 *
			// 228 / 24 = 171 px from chartStartX.
			h		= calendar.get(Calendar.HOUR_OF_DAY);
			x		= (int) (h *chartWidth / 24f) + (int)chartStartX;
			y		= (int)chartStartY + ChartView.unit /2 + rowHeight * day;
			
			drawTag(canvas, paint, x, y, timeString, tagTxColor, tagBgColor);
			

		}
	}

	// rounded box whose bottom-left corner sits at (x, y), with the text centred in it
	public void drawTag( Canvas canvas, Paint tPaint, int x, int y, String text, int textColor, int boxColor) 
	{
		int boxLeft		= x; 
		int boxRight		= x; 
		int boxTop		= y; 
		int boxBottom	= y;

		int boxHeight;
		int textWidth;
		int r = ChartMetrics.cornerRadius;

		int TEXT_FLOATER	= 1;
		
		textWidth			= (int) tPaint.measureText(text, 0, text.length() );
		
		boxHeight		= ChartMetrics.textHeight +ChartMetrics.padding;
		// The box is at least as wide as it is tall, so a short text still gets a square tag.
		boxRight			+= Math.max(textWidth +ChartMetrics.padding, boxHeight);
		
		tPaint.setColor(boxColor);
		canvas.drawRoundRect( new RectF(boxLeft, boxTop -boxHeight, boxRight, boxBottom) , r, r, tPaint);
				
		tPaint.setColor(textColor);
		// With the centred alignment left by drawGrid, x is the box middle; the baseline sits
		// padding above the bottom edge, and both are nudged one pixel up and left.
		canvas.drawText(text, (boxLeft +boxRight) /2 -TEXT_FLOATER, boxTop -ChartMetrics.padding -TEXT_FLOATER, tPaint);
	}

	@Override
	protected void onDraw(Canvas canvas) 
	{
		drawGrid(canvas);
		drawEntries(canvas);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) 
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The parent's width is taken as given, while the height always comes from viewHeight.
		int viewWidth	= MeasureSpec.getSize(widthMeasureSpec);
		
		setMeasuredDimension(viewWidth, this.viewHeight);
	}
}
