package com.britenex.garlelin.chart;

import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.format.Time;
import android.view.ContextMenu;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.example.garlelin.R;
import com.example.garlelin.ViewTop;
import com.garlelin.data.Constants;
import com.garlelin.data.DBAdapter;
import com.garlelin.data.Entry;
import com.garlelin.data.EntryOperations;

import java.util.Arrays;

/**
 * One month of the calendar page: a header row the height of a cell, then 6 rows of 7 days.
 * Each day with entries gets a dot in Constants.colors by its count.
 */
public class MonthView extends View {

	// Shared by both views of the switcher; set from the view size.
	static int cellWidth, cellHeight, flingMinDistance;

	final ViewTop host;
	MonthGridHelper grid;
	int rowGap, columnGap, gridLeft;

	// Indexed by day of month 1..31 (adjacent-month cells read them too).
	// entryIds: the entry's id, -1 none, -2 several; dayValues: entry count.
	int[] entryIds = new int[32];
	int[] dayValues = new int[32];

	int selectedDayCount;
	long selectedMillis;
	Time selectedTime = new Time();
	Time tempTime = new Time();
	Time todayTime = new Time();
	boolean pressed;
	int touchState;
	boolean needsRedraw;

	private final GestureDetector detector;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public MonthView(ViewTop host) {
		super(host);
		this.host = host;
		float density = getResources().getDisplayMetrics().density;
		rowGap = columnGap = Math.max(1, (int) density);
		paint.setTextAlign(Paint.Align.CENTER);
		todayTime.set(System.currentTimeMillis());
		selectedTime.set(System.currentTimeMillis());
		makeGrid();
		Arrays.fill(entryIds, -1);
		detector = new GestureDetector(host, new MonthGestureListener(this));
		setFocusable(true);
		setLongClickable(true);
	}

	private void makeGrid() {
		// Calendar weekday constants start at SUNDAY = 1, the labels' first day is offset + 1.
		grid = new MonthGridHelper(selectedTime.year, selectedTime.month, selectedTime.monthDay,
				host.getFirstDayOffset() + 1);
	}

	public Time getTime() {
		return selectedTime;
	}

	public void setSelectedTime(Time time) {
		selectedTime.set(time);
		selectedTime.normalize(true);
		makeGrid();
	}

	/**
	 * Reloads the entries of the shown month and counts them by day.
	 */
	public void refresh() {
		todayTime.set(System.currentTimeMillis());
		Arrays.fill(entryIds, -1);
		Arrays.fill(dayValues, 0);

		Time t = new Time();
		t.set(1, selectedTime.month, selectedTime.year);
		long start = t.toMillis(true);
		t.month++;
		t.normalize(true);
		long end = t.toMillis(true);

		DBAdapter db = new DBAdapter(host).open();
		// Bounds are exclusive: start-1 keeps an entry at the first midnight.
		Cursor c = new EntryOperations(host, db).getEntriesByPeriod(start - 1, end);
		while (c.moveToNext()) {
			Entry e = new Entry(c);
			t.set(e.datetime);
			int day = t.monthDay;
			dayValues[day]++;
			entryIds[day] = dayValues[day] == 1 ? (int) e.id : -2;
		}
		c.close();
		db.close();
		redraw();
	}

	public void redraw() {
		needsRedraw = true;
		invalidate();
	}

	/**
	 * The day at view position (x, y), as millis at its midnight. Cells of the adjacent
	 * months give days of those months.
	 */
	public long locationToTime(int x, int y) {
		int row = Math.min(5, Math.max(0, (y - cellHeight) / (cellHeight + rowGap)));
		int column = Math.min(6, Math.max(0, (x - gridLeft) / (cellWidth + columnGap)));
		int month = grid.getMonth();
		if (!grid.isWithinCurrentMonth(row, column))
			month += row == 0 ? -1 : 1;
		Time t = new Time();
		t.set(grid.getDayAt(row, column), month, grid.getYear());
		return t.toMillis(true);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// 7 columns; a header row plus 6 rows, with gaps between the 6 rows.
		cellWidth = (w - 6 * columnGap) / 7;
		cellHeight = (h - 5 * rowGap) / 7;
		gridLeft = (w - 7 * cellWidth - 6 * columnGap) / 2;
		flingMinDistance = cellHeight;
		needsRedraw = true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		boolean thisMonth = grid.getYear() == todayTime.year && grid.getMonth() == todayTime.month;
		float textSize = cellHeight / 3f;
		for (int row = 0; row < 6; row++) {
			for (int col = 0; col < 7; col++) {
				int left = gridLeft + col * (cellWidth + columnGap);
				int top = cellHeight + row * (cellHeight + rowGap);
				int day = grid.getDayAt(row, col);
				boolean inMonth = grid.isWithinCurrentMonth(row, col);

				paint.setStyle(Paint.Style.FILL);
				paint.setColor(touchState == 1 && grid.isAt(row, col) ? 0xff99ccff
						: inMonth ? 0xfff4f4f4 : 0xffe8e8e8);
				canvas.drawRect(left, top, left + cellWidth, top + cellHeight, paint);

				if (inMonth && thisMonth && day == todayTime.monthDay) {
					paint.setStyle(Paint.Style.STROKE);
					paint.setStrokeWidth(2 * rowGap);
					paint.setColor(0xff33b5e5);
					canvas.drawRect(left + rowGap, top + rowGap, left + cellWidth - rowGap,
							top + cellHeight - rowGap, paint);
					paint.setStyle(Paint.Style.FILL);
				}

				float cx = left + cellWidth / 2f;
				paint.setTextSize(textSize);
				paint.setColor(inMonth ? 0xff222222 : 0xffaaaaaa);
				canvas.drawText(Integer.toString(day), cx, top + textSize * 1.2f, paint);

				int count = inMonth ? dayValues[day] : 0;
				if (count > 0) {
					float r = Math.min(cellWidth, cellHeight) / 5f;
					float cy = top + cellHeight - r * 1.4f;
					paint.setColor(Constants.colors[Math.min(count, 4)]);
					canvas.drawCircle(cx, cy, r, paint);
					paint.setColor(0xffffffff);
					paint.setTextSize(r * 1.2f);
					canvas.drawText(Integer.toString(count), cx, cy + r * 0.4f, paint);
				}
			}
		}
		needsRedraw = false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return detector.onTouchEvent(ev);
	}

	@Override
	protected void onCreateContextMenu(ContextMenu menu) {
		MonthMenuItemListener listener = new MonthMenuItemListener(this);
		menu.add(0, 0, 0, R.string.a1_new_entry).setOnMenuItemClickListener(listener);
		menu.add(0, 1, 0, R.string.a0_delete).setOnMenuItemClickListener(listener);
	}
}
