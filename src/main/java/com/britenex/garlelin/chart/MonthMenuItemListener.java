/*
 * Handles the month view's menu choices using the date last selected on the MonthView, so it
 * relies on an earlier tap or long press having set selectedMillis.
 */
package com.britenex.garlelin.chart;

import android.util.Log;
import android.view.MenuItem;

import com.garlelin.data.IntentLauncher;
import com.garlelin.data.MyApp;
import com.britenex.lanralix.crash.DateUtils;

class MonthMenuItemListener implements MenuItem.OnMenuItemClickListener {
	
    final MonthView monthView;

    MonthMenuItemListener (MonthView m) {
        monthView = m;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (MyApp.verbose) Log.e("MonthView","onMenuItemClick");
                // Item 0 opens a new entry (id -1) at the selected date; item 1 asks to delete the
                // selected day's entries.
                switch(item.getItemId()) {
                case 0:
                	// The new entry gets the selected date with the current time of day through
                	// combineDateAndTime, the same way a tap on an empty day does.
                	long time = DateUtils.combineDateAndTime(monthView.selectedMillis, System.currentTimeMillis());
                	IntentLauncher.startEditEntryWithTimes(monthView.host, -1, time, 0);
                	break;
                case 1:
                	monthView.host.confirmDeleteEntry();
                	break;
                default:
                	break;
                }
        // Returns true for every item id, unknown ones included.
        return true;
    }
}
