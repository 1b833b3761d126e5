/*
 * Turns touches on a month grid into changes on the shared MonthView and calls into its host. Each
 * handler converts the touch point into a row and column, one cell height below the top, and
 * writes the shared fields pressed, touchState, needsRedraw and the selection. onDown sets
 * pressed, and onScroll, onFling and onLongPress clear it, so onSingleTapUp acts on an in-month
 * day only when no scroll, fling or long press came in between. Taps on days outside the month,
 * and vertical flings, move the host one month forward or back.
 */
package com.britenex.garlelin.chart;

import android.text.format.Time;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.garlelin.data.IntentLauncher;
import com.garlelin.data.MyApp;
import com.britenex.lanralix.crash.DateUtils;

import java.util.Calendar;

/**
 * This is called back when the user clicks on something in the month view.  The
 * results are sent to the main {@link MonthView} View.
 */
class MonthGestureListener extends GestureDetector.SimpleOnGestureListener {
    
    final MonthView monthView;

    MonthGestureListener (MonthView m) {
        monthView = m;
    }


    @Override
    public boolean onDown (MotionEvent ev) {
    	if (MyApp.verbose) Log.e("MonthView", "onDown");
        int x = (int) ev.getX();
        // One cell height is removed from the top before dividing. With cellHeight 40 and rowGap
        // 10, a touch at y 130 becomes 90 and falls in row 90 / 50 = 1.
        int y = (int) ev.getY() - MonthView.cellHeight;


        int row = y / (MonthView.cellHeight + monthView.rowGap); // from 0
        int column = (x - monthView.gridLeft) / (MonthView.cellWidth + monthView.columnGap); // from 0

        // Only the upper bounds are clamped, to the last of 6 rows and the last of 7 columns, so
        // touches past the grid's bottom or right edge select the edge cell.
        row = (row <= 5) ? row : 5;
        column = (column <= 6) ? column : 6;

        // Highlights the cell as pressed; onSingleTapUp checks this flag before it acts.
        monthView.pressed = true;
        monthView.grid.setPosition(row, column);
        monthView.touchState = 1;
        monthView.needsRedraw = true;
        monthView.invalidate();
        return true;
    }

    @Override
    public void onShowPress (MotionEvent ev) {
    	if (MyApp.verbose) Log.e("MonthView","onShowPress");
    }

    @Override
    public boolean onSingleTapUp (MotionEvent ev) {
    	if (MyApp.verbose) Log.e("MonthView","onSingleTapUp");

        int x = (int) ev.getX();
        int y = (int) ev.getY() - MonthView.cellHeight;

        int row = y / (MonthView.cellHeight + monthView.rowGap); // from 0
        int column = (x - monthView.gridLeft) / (MonthView.cellWidth + monthView.columnGap); // from 0

        row = (row <= 5) ? row : 5;
        column = (column <= 6) ? column : 6;

        monthView.grid.setPosition(row, column);
        boolean isWithinCurrentMonth = monthView.grid.isWithinCurrentMonth(row, column);
        int day = monthView.grid.getDayAt(row, column);
        boolean isToday = day == monthView.todayTime.monthDay
                && monthView.grid.getYear() == monthView.todayTime.year
                && monthView.grid.getMonth() == monthView.todayTime.month;

        if (MyApp.verbose) Log.e("MonthView","onSingleTapUp"+column+"/"+row+"/"+isWithinCurrentMonth+"/"+isToday);

        if (isWithinCurrentMonth) {
            // pressed is false after a scroll, fling or long press, and then the tap is swallowed
            // without opening anything.
            if (monthView.pressed) {
                monthView.touchState = 0;
                monthView.needsRedraw = true;
                monthView.invalidate();
            } else {
                return true;
            }

            monthView.pressed = false;

            x = (int) ev.getX();
            y = (int) ev.getY();
            // locationToTime gets the raw touch point, not the offset y used to find the row.
            monthView.selectedMillis = monthView.locationToTime(x, y);

            // update the selected day in the calendar
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(monthView.selectedMillis);
            // Only minutes, seconds and milliseconds are zeroed, so the hour of the selected time
            // is kept.
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            monthView.host.setSelection(c.getTimeInMillis(), true);
            monthView.host.setHidden(false);

            // A day's entryIds value of 0 or more is an entry id to edit. A value of -1 opens a
            // new entry on that date with the current time of day combined in, and -2 shows that
            // day's list. Any other value changes only the selection.
            if (monthView.entryIds[day] >= 0) {
            	IntentLauncher.startEditEntry(monthView.host, monthView.entryIds[day]);

            } else if (monthView.entryIds[day] == -1) {
                long time = DateUtils.combineDateAndTime(monthView.selectedMillis, System.currentTimeMillis());
                IntentLauncher.startEditEntryWithTimes(monthView.host, -1, time, 0);

            } else if (monthView.entryIds[day] == -2) {
                monthView.host.showEntryList(monthView.selectedMillis);

            }
            return true;
        }
        // if they click on a day from another month
        Time tempTime = monthView.tempTime;
        // tempTime is a scratch object shared with the view, so it is reset from selectedTime
        // first to keep earlier contents from leaking in.
        tempTime.set(monthView.selectedTime);
        // An outside day below 15 is taken as one of the following month's first days, and a day
        // of 15 or more as one of the previous month's last days.
        if (day < 15) {
            tempTime.month++;
        } else {
            tempTime.month--;
        }
        // normalize carries the month over into the year: from December (month 11), month++ gives
        // 12, which becomes January of the next year.
        tempTime.normalize(true);
        monthView.host.onDateSelected(tempTime, true);
        return true;
    }


    @Override
    public boolean onFling (MotionEvent e1, MotionEvent e2, float vx, float vy) {
    	if (MyApp.verbose) Log.e("MonthView","onFling");
        monthView.pressed = false;
        monthView.touchState = 0;
        int dx = Math.abs((int) e2.getX() - (int) e1.getX());
        int dy = Math.abs((int) e2.getY() - (int) e1.getY());
        if (MyApp.verbose) Log.e("MonthView","onFling: X:"+dx+", Y:"+dy);
        if (MyApp.verbose) Log.e("MonthView","onFling: "+"X:"+e2.getX()+", Y:"+e2.getY());
        // Only a mostly vertical fling of at least flingMinDistance pixels changes the month, and
        // a negative vy (an upward fling) goes to the next month. Other flings return false and
        // leave only the cleared touch state, with no redraw.
        if ((dy >= MonthView.flingMinDistance) && (dy >= dx)) {
            Time tempTime = monthView.tempTime;
            tempTime.set(monthView.selectedTime);
            if (vy < 0) {
                tempTime.month++;
            } else {
                tempTime.month--;
            }

            tempTime.normalize(true);
            monthView.host.onDateSelected(tempTime, true);
            return true;

        } else {
        	return false;
        }
    }

    @Override
    public boolean onScroll (MotionEvent e1, MotionEvent e2, float vx, float vy) {
    	if (MyApp.verbose) Log.e("MonthView","onScroll");
        monthView.pressed = false;
        // Redraws only while a highlight is showing, so a long scroll invalidates the view once
        // instead of on every move.
        if (monthView.touchState != 0) {
            monthView.touchState = 0;
            monthView.needsRedraw = true;
            monthView.invalidate();
        }

        return true;
    }

    @Override
    public void onLongPress (MotionEvent ev) {
    	if (MyApp.verbose) Log.e("MonthView","onLongPress");
        // Skipped when a scroll or fling has already cleared pressed.
        if (monthView.pressed) {
            monthView.pressed = false;
            monthView.touchState = 0;
            monthView.needsRedraw = true;
            monthView.invalidate();

            int x = (int) ev.getX();
            int y = (int) ev.getY() - MonthView.cellHeight;

            int row = y / (MonthView.cellHeight + monthView.rowGap); // from 0
            int column = (x - monthView.gridLeft) / (MonthView.cellWidth + monthView.columnGap); // from 0

            row = (row <= 5) ? row : 5;
            column = (column <= 6) ? column : 6;

            monthView.grid.setPosition(row, column);

            int day = monthView.grid.getDayAt(row, column);

            // dayValues is indexed by the same day number as entryIds.
            monthView.selectedDayCount = monthView.dayValues[day];

            x = (int) ev.getX();
            y = (int) ev.getY();
            monthView.selectedMillis = monthView.locationToTime(x, y);

            // update the selected day in the calendar
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(monthView.selectedMillis);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            monthView.host.setSelection(c.getTimeInMillis(), true);
            monthView.host.setHidden(false);

            // Hands over to the view's long-click handling only after the selection is set, so
            // that path sees the new selectedMillis and selectedDayCount.
            monthView.performLongClick();
        }
    }
}
