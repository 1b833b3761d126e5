/*
 * Builds the summary shown for one tracked project. It reads the project's start day and length
 * from the default shared preferences, works out the period bounds and status text, and while the
 * project runs it also builds a list of date labels. It then queries the entries inside the
 * period, wrapping each row in a DayStat kept in entries. Totals, gap and per-day averages and a
 * frequency histogram accumulate in public fields. The constructor runs loadData at once, and
 * DayStat colors are set only after the loop, since each needs the finished dateArray.
 */
package com.garlelin.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.util.Log;

import com.example.garlelin.R;
import com.britenex.lanralix.crash.DateUtils;
import com.britenex.lanralix.crash.FeedbackSender;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * Project statistics data.
 */
public class ProjectStats {
	
	/**
	 * periodStart is midnight of the start day; periodEnd is the period's last millisecond while
	 * it runs and the load time once finished.
	 */
	public long periodStart, periodEnd;
	public boolean finished;
	public int dateRange;
	public String periodLabel;
	
	public String statusText;
	/**
	 * One-based day within the period: 30 hours after periodStart gives 30h/24h = 1, plus 1, so
	 * day 2; daysLeft subtracts it from dateRange.
	 */
	public int dateRangeIndex;
	public int daysLeft;
	// current time at load, lowered to the earliest entry time in the period
	public long nowTime;
	
	private Context context;
	
	/**
	 * Index n counts the dates having n pre-today entries, with 4 standing for four or more; index
	 * 0 is never raised, because every date in the set occurs in dateArray at least once.
	 */
	public int[] freqArray = new int[5];
	public List<String> dateMarks = new ArrayList<String>();
	/**
	 * One yyyy-MM-dd string per entry that started before today, duplicates kept, so a frequency
	 * count gives entries per day.
	 */
	public List<String> dateArray = new ArrayList<String>();
	public List<DayStat> entries = new ArrayList<DayStat>();
	
	public long avgValue, totalValue, totalGap, avgGap, avgGapHrs;
	public String avgValueStr, totalValueStr, avgGapStr;
	public double avgPerDay;
	public String avgPerDayStr;
	/**
	 * cnt counts every row loaded, today's included, unlike dateArray.
	 */
	public int cnt;
	public int otherCnt;
	public String lastRecordAge;
	
	public static final SimpleDateFormat sdFormat1 = new SimpleDateFormat("yyyy-MM-dd");
	public static final SimpleDateFormat sdFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");

	/**
	 * context is stored first because loadData reads this.context for its strings.
	 */
	public ProjectStats(Context context, DBAdapter db) {
		this.context = context;
		loadData(context, db);
	}
	
	public void loadData(Context context, DBAdapter db) {

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		
		// With no stored start the period begins today; with no stored length it runs 100 days.
		long startDate = prefs.getLong("pref_pjt_start", 0);
		int days = prefs.getInt("pref_pjt_days", 100);
		
		if(startDate == 0) {
			startDate = System.currentTimeMillis();
		}
		
		// The L suffix keeps days*86400000 from overflowing int; 100 days is 8,640,000,000 ms.
		// The project counts as finished once now passes the period's last millisecond (the
		// period starts at the start day's midnight).
		finished = ((DateUtils.setTimeOfDay(startDate, 0, 0, 0, 0)+days*86400000L - 1) < System.currentTimeMillis());
		// A length of 0 counts as no project at all; the else branch below then shows the
		// no-project status and counts days from the start date.
		if(days == 0) {
			finished = true;
		}
		
		if(MyApp.debug)Log.e("StatData", "pjtStart: "  + startDate);
		if(MyApp.debug)Log.e("StatData", "pjtStart: "  + sdFormat2.format(startDate));
		periodStart = DateUtils.setTimeOfDay(startDate, 0, 0, 0, 0);
		dateRange = days;
		if(!finished) {
			periodEnd = periodStart + days*86400000L -1;
			dateRangeIndex = (int)((System.currentTimeMillis() - periodStart)/86400000L) + 1;
			daysLeft = days - dateRangeIndex;
			statusText = String.format(this.context.getString(R.string.a1_pjt_04), daysLeft);
			
			// prepare date marks list
			String dateString = sdFormat1.format(periodStart);
			dateMarks.add(dateString);

			// Marks fall on the start date, then 4 days later and every 5 days after while not
			// past the day before the last day. For 10 days: periodEnd is day 9 at 23:59:59.999
			// and dateMarkL is day 8 at the same time; day 4 is added, day 9 exceeds the limit,
			// and day 8 is added below, giving days 0, 4 and 8.
			long dateMarkS = periodStart + 4*86400000L;
			long dateMarkL = periodEnd - 86400000L;
			if(MyApp.debug)Log.e("StatData", "mPeriodF: "  + sdFormat2.format(periodStart));
			if(MyApp.debug)Log.e("StatData", "dateMarkL: "  + sdFormat2.format(dateMarkS));

			while(dateMarkS <= dateMarkL) {
				dateString = sdFormat1.format(dateMarkS);
				dateMarks.add(dateString);
				dateMarkS += 5*86400000L;
				if(MyApp.debug)Log.e("StatData", "dateMarkS: "  + sdFormat2.format(dateMarkS));
			}
			dateString = sdFormat1.format(dateMarkL);
			// The final mark, the day before the last, is skipped when the loop already added it.
			if(!dateMarks.contains(dateString)) {
				dateMarks.add(dateString);
				if(MyApp.debug)Log.e("StatData", "dateMarkST: "  + sdFormat2.format(periodEnd));
			}
			
		} else {
			// Once finished, the query window runs from the start day to the moment of loading.
			periodEnd = System.currentTimeMillis();
			daysLeft = 0;
			if(days == 0) {
				dateRangeIndex = (int)((System.currentTimeMillis() - periodStart)/86400000L) + 1;
				statusText = this.context.getString(R.string.a1_no_project);
			} else {
				// A completed project reports its full length as the current day.
				dateRangeIndex = dateRange;
				statusText = this.context.getString(R.string.a1_project_completed);
			}
		}

		periodLabel = DateUtils.formatDate(MyApp.dateFormat, periodStart) +  ", "
			+ DateUtils.formatPattern(context, "EE", periodStart);
		if(MyApp.debug)Log.e("StatData", "mPeriodFS: "  + periodLabel);
			
		nowTime = System.currentTimeMillis();
		// Midnight today; entries from this point on stay out of dateArray.
		long nowTimeMD = DateUtils.setTimeOfDay(nowTime, 0, 0, 0, 0);
		String dateRec;
		HashSet<String> hs = new HashSet<String>();
		dateArray = new ArrayList<String>();
		
		// initialize statistics variables
		avgPerDay = 0;
		cnt = 0; 
		otherCnt = 0;
		avgValue = 0; totalValue = 0; totalGap = 0; avgGap = 0;
		totalValueStr = FeedbackSender.formatDuration(totalValue, true, 3);
		avgPerDayStr = new DecimalFormat("#0.#").format(avgPerDay);

		long baseTimeStart = 0;
		// Rows come sorted by inte03 ascending; the cursor is read by position and closed after
		// the loop.
		Cursor c = db.fetchEntriesByPeriod(
			Constants.entryColumnNames, 
			periodStart,
			periodEnd,
			"inte03 ASC");

		int cntr = c.getCount();
		for(int i=0; i<cntr; i++) {
			c.moveToPosition(i);
			
			Entry dbEntry = new Entry(c);
			DayStat entry = new DayStat(this, dbEntry);
			entries.add(entry);
			// compute summary statistics
			if(baseTimeStart>0) {
				totalGap += (dbEntry.timeStart - baseTimeStart);
			}
			dateRec = (String) android.text.format.DateFormat.format("yyyy-MM-dd", dbEntry.timeStart);
			
			// nowTime ends as the minimum of the load time and every loaded start.
			if(dbEntry.timeStart < nowTime) {
				nowTime = dbEntry.timeStart;
			}
			// only entries before today count for the per-day frequency
			if(dbEntry.timeStart < nowTimeMD) {
				hs.add(dateRec);
				dateArray.add(dateRec);
			}
			// totalValue sums timeBreak over all rows, so avgValue below is the mean break per
			// entry.
			totalValue += dbEntry.timeBreak;
			
			cnt++;
			baseTimeStart = dbEntry.timeStart;
		}
		
		c.close();
		// With no rows the total and per-day strings keep the zero values set above.
		if(cntr==0) {
			lastRecordAge = "0 "+this.context.getString(R.string.a0_day);
			
		} else {
			// Age is measured from the start of the last row in query order.
			if(baseTimeStart > 0) {
				lastRecordAge = FeedbackSender.formatAge(this.context, 
					System.currentTimeMillis() - baseTimeStart, false);
			}
			// The gaps between neighbours are cnt-1. Entries at 0h, 2h and 6h give totalGap 6h, avgGap
			// 3h and avgGapHrs 3.
			avgGap = cnt>1?totalGap/(cnt-1) : 0;
			avgGapHrs = avgGap/3600000L;
			avgValue = cnt>0?totalValue/cnt : 0;
			// avgValueStr and avgGapStr are set only in this branch, so they get no value when no
			// rows exist.
			avgValueStr = FeedbackSender.formatDuration(avgValue, true, 3);
			totalValueStr = FeedbackSender.formatDuration(totalValue, true, 3);
			avgGapStr = FeedbackSender.formatDuration(avgGap, true, 3);
			
			// prepare frequency array
			for(String s : hs) {
				// Dates A, A, B raise freqArray[2] and freqArray[1] by one each. This local cnt
				// shadows the field cnt, which keeps the row count.
				int cnt = Collections.frequency(dateArray, s);
				if(cnt > 4) cnt = 4;
				freqArray[cnt] += 1;
			}
			
			// calculate average usage per day
			if(hs != null && hs.size() > 0 && dateArray != null && dateArray.size() > 0) {
				// Entries per distinct day: dates A, A, B give 3/2 = 1.5, shown as 1.5 by the #0.#
				// pattern.
				avgPerDay = (double)dateArray.size()/hs.size();
				if(MyApp.debug)Log.e("StatData", "hs.size(): "  + hs.size() + ", " + avgPerDay);
			} else {
				avgPerDay = 0;
			}
			avgPerDayStr = new DecimalFormat("#0.#").format(avgPerDay);
			
			// update each entry's color from its same-day count
			int size = entries.size();
			for(int i = 0; i < size; i++) {
				DayStat entry = entries.get(i);
				entry.updateColor();
			}
			
		}
	
	}
	
}
