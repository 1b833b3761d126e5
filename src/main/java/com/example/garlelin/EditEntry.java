/*
 * Edits one time entry (date, start time, duration and note), either a new one or a stored row
 * chosen by the intent's entry id. onCreate reads the extras, builds the views, opens the
 * DBAdapter and fills entry from defaults or from the stored row. onResume then copies entry into
 * the buttons and note field. Each picker callback changes entry and refreshes the matching
 * button, so entry is the state that views, dialogs and saving share. saveEntry and the delete
 * confirmation write through EntryOperations and then finish the activity, and onDestroy closes
 * the adapter.
 */
package com.example.garlelin;

import android.app.DialogFragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garlelin.data.Constants;
import com.garlelin.data.DBAdapter;
import com.garlelin.data.Entry;
import com.garlelin.data.EntryOperations;
import com.garlelin.data.MyApp;
import com.britenex.lanralix.mod.dialog.InfoDialogFragment;
import com.lanralix.mod.dialog.datepicker.DatePickerDialog;
import com.lanralix.mod.dialog.datepicker.DatePickerListener;
import com.lanralix.mod.dialog.datepicker.TimePickerDialog;
import com.britenex.lanralix.mod.dialog.hmspicker.HmsPickerBuilder;
import com.britenex.lanralix.mod.dialog.hmspicker.HmsPickerListener;
import com.britenex.lanralix.crash.DateUtils;
import com.britenex.lanralix.crash.FeedbackSender;

import java.util.Calendar;

public class EditEntry extends FragmentActivity{

	private DBAdapter dbHelper;
	private EntryOperations entryRepository;
	/**
	 * The record being edited. It has package access so helper listeners can reach it, and entryId
	 * too.
	 */
	Entry entry;
	/**
	 * -1 means a new entry and a positive value means a stored row; it stays 0 when the intent has
	 * no extras or no id key.
	 */
	long entryId;
	private TextView titleView;

	private Button dateButton;
	private Button timeButton;
	private Button durationButton;
	private EditText noteEdit;
	
	private SharedPreferences prefs;
	private SharedPreferences.Editor prefsEditor;		
	/**
	 * Optional start time and duration from the intent. They are used only for a new entry, and
	 * only when positive.
	 */
	private long extraStartTime;
	private long extraDuration;


	public void onDatePicked(int year,int month,int day){
		// Moves the entry to the picked date, then rebases each set time (start, pause, end; 0
		// means unset) onto that date through combineDateAndTime.
		entry.datetime = DateUtils.setDate(entry.datetime,year,month,day,-1,-1);
		if(entry.timeStart > 0){
			entry.timeStart = DateUtils.combineDateAndTime(entry.datetime,entry.timeStart);
		}
		if(entry.timePause > 0){
			entry.timePause = DateUtils.combineDateAndTime(entry.datetime,entry.timePause);
		}
		if(entry.timeEnd > 0){
			entry.timeEnd = DateUtils.combineDateAndTime(entry.datetime,entry.timeEnd);
		}

		// check for 24 hour rollover
		if ((entry.timePause > 0) && (entry.timeStart > entry.timePause)) {
			// A pause or end that now lies before the start has crossed midnight, so it moves one
			// day later. Example: start 22:00 and end 02:00 on the picked day give start > end, so
			// end gains 86,400,000 ms and becomes 02:00 on the next day.
			entry.timePause = entry.timePause + 24 * 3600000L;
		}
		if ((entry.timeEnd > 0) && (entry.timeStart > entry.timeEnd)) {
			entry.timeEnd = entry.timeEnd + 24 * 3600000L;
		}

		refreshDate();
		if(MyApp.debug)Log.e("EditTime","datetime: "+DateUtils.formatDateTime(entry.datetime)
				+"\ntimes: "+DateUtils.formatDateTime(entry.timeStart)
				+"\ntimep: "+DateUtils.formatDateTime(entry.timePause)
				+"\ntimee: "+DateUtils.formatDateTime(entry.timeEnd)
				+"\ntimeb: "+entry.timeBreak
				);
	}


	/**
	 * Called from DeleteConfirmListener after OK. A positive row count from deleteEntry counts as
	 * success. The activity finishes either way, so a failed delete only shows the error toast.
	 */
	public void onEntryDeleted(long id){
		if(entryRepository.deleteEntry(id)>0){
			Toast.makeText(this, R.string.a0_deleted, Toast.LENGTH_SHORT).show();
		}else{
			Toast.makeText(this,R.string.a0_error,Toast.LENGTH_LONG).show();    
		}
		finish();
	}
	
	/**
	 * Empty hook, run at the start of each onResume before the views are refilled.
	 */
	public void onLoadExtras(){
	}
	/**
	 * Must run before any refresh method or listener setup, because it sets the layout and assigns
	 * the view fields they use.
	 */
	public void initViews(){
		setContentView(R.layout.edit_entry);
		initTitleAndDelete();
        initButtons();
		dateButton = (Button)findViewById(R.id.bt_date);
		timeButton = (Button)findViewById(R.id.bt_time);
		durationButton = (Button)findViewById(R.id.bt_duration);
		noteEdit = (EditText)findViewById(R.id.et_note);
	}
	public void initTitleAndDelete(){
		titleView = (TextView)findViewById(R.id.tv_title);
		ImageView imageView = (ImageView)findViewById(R.id.iv_del);

		imageView.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				confirmDelete();
			}
		});	
	}
	public void initButtons(){
		// Save and Cancel are the two buttons in the ll_900 bar. Save writes and then finishes;
		// Cancel finishes without writing.
		LinearLayout llB900 = (LinearLayout)findViewById(R.id.ll_900);
		Button bt01 = (Button)llB900.findViewById(R.id.bt_01);		
		Button bt02 = (Button)llB900.findViewById(R.id.bt_02);
		bt01.setText(R.string.a0_save);
		bt02.setText(R.string.a0_cancel);
		bt01.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveEntry();
			}
		});
		bt02.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	public void refreshDate(){
		// Shows the entry date in the app's chosen format, followed by the short weekday name from
		// the EE pattern.
		String dateStr = DateUtils.formatDate(MyApp.dateFormat,entry.datetime)+", "+DateUtils.formatPattern(this, "EE", entry.datetime);
		dateButton.setText(dateStr);
	}
	public void refreshTime(){
		// A start time of 0 means none is set yet, so the button shows START instead of a time.
		if(entry.timeStart == 0){
			timeButton.setText("START");
		}else{
			timeButton.setText(DateUtils.formatTime(MyApp.timeFormat, entry.timeStart, "h:mm"));
		}
	}
	public void refreshDuration(){
		// A zero or negative duration is shown as 00:00 rather than being formatted.
		String durStr = "00:00";
		if(entry.timeBreak > 0){
			durStr = FeedbackSender.formatDuration(entry.timeBreak, true, 3);
		}
		durationButton.setText(durStr);
		if(MyApp.debug)Log.e("EditTime", "refreshDur: "+entry.timeBreak);
	}

	public void saveEntry(){
		// Takes the note from the field, then creates a row when entryId is negative and updates
		// the stored row otherwise. Success means a positive new id or a positive updated-row
		// count. The screen closes even after a failure.
		entry.note = noteEdit.getText().toString();		
		if(MyApp.debug)Log.e("EditTime","datetime: "+DateUtils.formatDateTime(entry.datetime)
				+"\ntimes: "+DateUtils.formatDateTime(entry.timeStart)
				+"\ntimep: "+DateUtils.formatDateTime(entry.timePause)
				+"\ntimee: "+DateUtils.formatDateTime(entry.timeEnd)
				+"\ntimeb: "+entry.timeBreak/60000L
				);
		// CREATE NEW
		if(entryId < 0){
        	entry.id = entryRepository.createEntry(entry);
            if(entry.id>0){
                Toast.makeText(this,R.string.a0_created,Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this,R.string.a0_error,Toast.LENGTH_SHORT).show();    
            }
        // UPDATE
        }else{
        	if(entryRepository.updateEntry(entry)>0){
                Toast.makeText(this,R.string.a0_updated,Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this,R.string.a0_error,Toast.LENGTH_SHORT).show();    
            }
        }	
		finish();
	}
	public void showDatePicker(){
		// The dialog is built with a fixed date, then setDate replaces it with the entry's own
		// date read through a Calendar, so the picker opens on the current value.
		DatePickerDialog dp = DatePickerDialog.newInstance(new DatePickerListener(){
			@Override
			public void onDateSet(DatePickerDialog dialog, int year, int month, int day) {
				onDatePicked(year,month,day);
			}
			@Override
			public void onCancel() {
			}
		}, 1999, 2, 28,true);
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(entry.datetime);
		dp.setButtonLabels(getString(R.string.a0_set), null, getString(R.string.a0_close));
		dp.setDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
		dp.show(getFragmentManager(), "DatePickerDialog02");
	}

	public void showTimePicker(){
		// 11:59 is only the value given to newInstance; setInitialTime below replaces it. The
		// picked time goes to TimePickListener.
		TimePickerDialog tp = TimePickerDialog.newInstance(new TimePickListener(this), 11, 59, MyApp.timeFormat==1,true);
		tp.setButtonsEnabled(true,false,true);
		Calendar c = Calendar.getInstance();
		// A missing start time (0) is set to now before the dialog opens, so opening the picker
		// alone already gives the entry a start time.
		if(entry.timeStart == 0){
			entry.timeStart = System.currentTimeMillis();
		}
		c.setTimeInMillis(entry.timeStart);
		tp.setInitialTime(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
		tp.show(getFragmentManager(), "DiaInfo");
	}
	
	public void showDurationPicker(){
		new HmsPickerBuilder()
		.setFragmentManager(getFragmentManager())
		.setStyleResId(R.style.BetterPickersDialogFragment_Light)
		.setListener(new HmsPickerListener(){
			@Override
			public void onDialogHmsSet(int i, int hours, int minutes, int seconds) {			
				// When hours and minutes are both zero, the duration and the pause are cleared,
				// even if seconds were entered.
				if((hours == 0)&&(minutes == 0)){
					entry.timePause = 0;
					entry.timeBreak = 0;
				}else{
					// Example: 1 h 30 m 0 s gives 3,600,000 + 1,800,000 + 0 = 5,400,000 ms.
					long durationMillis = hours*3600000 + minutes*60000 + seconds*1000;
					// timeBreak is the entry's duration, which the button shows and save stores.
					entry.timeBreak = durationMillis;
				}
				refreshTime();
				refreshDuration();
			}
	        
	    }).show();
	}
	
	
	/****************************************************************/
	/****************************************************************/
	/********************        SYSTEM METHODS     *****************/
	/****************************************************************/
	/****************************************************************/

	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		if(MyApp.debug)Log.e("EditTime", "onConfigurationChanged");
		super.onConfigurationChanged(newConfig);
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		return true;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {			
	    super.onCreate(savedInstanceState);
	    // Must come before setContentView, which initViews calls below; Android rejects a window
	    // feature request made after the content is set.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    if(MyApp.debug)Log.e("EditTime", "onCreate");
		// Missing extras, or missing keys, leave entryId, extraStartTime and extraDuration at 0.
		Bundle extras = getIntent().getExtras(); 
		if(extras !=null){
			entryId = extras.getLong("mExtraEntryId");
			extraStartTime = extras.getLong("mExtraEntryTimeS");
			extraDuration = extras.getLong("mExtraEntryTImeB");
		}
		if(MyApp.debug)Log.e("EditTime", ""
				+ "id: "+entryId
				+ "\ntimeS: "+DateUtils.formatDateTime(extraStartTime)
				+ "\ntimeB: "+FeedbackSender.formatDuration(extraDuration, true, 3));
		
        dbHelper = new DBAdapter(this);       
        entryRepository = new EntryOperations(EditEntry.this,dbHelper);       
        entry = new Entry();
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();
		
		// Must follow the window feature request and precede the listener setup below, which uses
		// the buttons that initViews finds.
		initViews();

		dateButton.setOnClickListener(new OpenDatePickerListener(this));
		timeButton.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showTimePicker();
			}
		});
		durationButton.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDurationPicker();
			}
		});

		// Opened before fetchEntry below needs it; onDestroy closes it.
		dbHelper.open();
		entry = new Entry();
		// New entry: the start is now and the duration is the pref_ring_start minutes, where 0
		// means 120. Example: the default "3" gives 3 × 60,000 = 180,000 ms. Positive extras then
		// override the start and the duration.
		if(entryId ==-1){	
			int ringMinutes = FeedbackSender.parseInt(prefs.getString("pref_ring_start", "3"));
			if(ringMinutes == 0)ringMinutes = 120;
			entry.datetime = System.currentTimeMillis();
			entry.timeStart = entry.datetime;
			entry.timeBreak = ringMinutes*60000L;
			if(extraStartTime > 0){
				entry.datetime = extraStartTime;
				entry.timeStart = extraStartTime;
			}
			if(extraDuration > 0){
				entry.timeBreak = extraDuration;
			}
		}else if(entryId >0){	
			// A stored row is loaded by id. If no row matches, entry stays blank and the activity
			// is finished.
			Cursor mCursor = dbHelper.fetchEntry(Constants.entryColumnNames,entryId);
			if(mCursor.moveToFirst()){
				entry.load(mCursor);
			}else{
	    		Toast.makeText(this, "Cannot find requested entry", Toast.LENGTH_LONG).show();
	    		finish();
			}
			// Closed whether or not a row was found.
			mCursor.close();
		}
    
		// Only -1 gets the new-entry title; every other id, including 0, shows the edit title.
		if(entryId ==-1){
			titleView.setText(R.string.a1_new_entry);
		}else{
			titleView.setText(R.string.a0_edit);
		}		
		if(MyApp.debug)Log.e("EditTime", ""+entry.toString());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);	
		return true;
	}
		
	@Override
	protected void onDestroy() {
		if(MyApp.debug)Log.e("EditTime", "onDestroy");
		// Pairs with dbHelper.open in onCreate.
		dbHelper.close();
		super.onDestroy();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return true;
	}	
		
		
	@Override
	protected void onPause() {
		if(MyApp.debug)Log.e("EditTime", "onPause");
		entry.note = noteEdit.getText().toString();
		super.onPause();
	}
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		return true;
	}
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		if(MyApp.debug)Log.e("EditTime", "onRestoreInstanceState");
	}

	@Override
	protected void onResume() {
		if(MyApp.debug)Log.e("EditTime", "onResume");
		onLoadExtras();

		// Views are refilled from entry on every resume. onPause keeps the typed note in
		// entry.note, so the note field gets back what was typed.
		refreshDate();
		refreshTime();
		refreshDuration();
		noteEdit.setText(entry.note);

		super.onResume();
		
	}
	@Override
	public void onSaveInstanceState(Bundle saveInstanceState) {
		if(MyApp.debug)Log.e("EditTime", "onSaveInstanceState");
	}	
	
	/****************************************************************/
	/****************************************************************/
	/********************        DIALOG STUFF       *****************/
	/****************************************************************/
	/****************************************************************/	

	
	public void confirmDelete() {
		// Builds an OK/Close dialog. DeleteConfirmListener deletes only on result code 0, so Close
		// leaves the entry in place.
		String title = getString(R.string.a0_delete);
		String message = getString(R.string.a0_dm_entry_delete_single);
		String okText = getString(R.string.a0_ok);
		String closeText = getString(R.string.a0_close);	
		DialogFragment newFragment = InfoDialogFragment.newInstance(new DeleteConfirmListener(this),title,message,okText,closeText);
	    newFragment.show(getFragmentManager(), "DiaInfo");
	}	

	
}
