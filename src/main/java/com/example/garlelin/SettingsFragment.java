/*
 * Builds the settings screen in code and keeps each entry's summary line in step with its stored
 * value. onCreate takes the host activity as pref, creates an empty screen and fills it through
 * buildPreferenceScreen, which reads the current values from the default SharedPreferences to set
 * defaults and summaries. While the fragment is resumed it listens for preference changes, and
 * onSharedPreferenceChanged redraws the matching summary; for the promo code and the two format
 * keys it also writes the new value into MyApp's static fields. The four about-section rows get
 * click listeners that reach back through this fragment's pref.
 */
package com.example.garlelin;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.text.InputType;
import android.util.Log;
import android.widget.Toast;

import com.britenex.lanralix.crash.DateUtils;
import com.britenex.lanralix.crash.FeedbackSender;
import com.britenex.lanralix.mod.promo.PromoCodeResult;
import com.britenex.lanralix.mod.promo.PromoCodeValidator;
import com.garlelin.data.MyApp;
import com.garlelin.data.Ringtones;

public class SettingsFragment extends PreferenceFragment
        implements SharedPreferences.OnSharedPreferenceChangeListener{

    /**
     * Context for every preference, dialog and lookup here, and the object the click listeners
     * pass on; onCreate overwrites it with the host activity.
     */
    MyPref pref;
    /**
     * Leaves pref null; onCreate fills it before any preference is built.
     */
    public SettingsFragment(){
        super();
    }
    /**
     * The pref passed here is overwritten in onCreate with the host activity.
     */
    public SettingsFragment(MyPref pref){
        super();
        this.pref=pref;
    }

    /**
     * Adds four categories to the given screen and returns that same screen. Every default and
     * summary comes from values already stored, so the keys and fallback strings here must match
     * those in onSharedPreferenceChanged, or a summary would change its text after the first edit.
     */
    private PreferenceScreen buildPreferenceScreen(PreferenceScreen preferenceScreen) {
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(pref);
        {
            PreferenceCategory preferenceCategory = new PreferenceCategory(pref);
            preferenceCategory.setTitle("General settings");
            preferenceScreen.addPreference(preferenceCategory);
            {
                PromoCodeValidator pcv = new PromoCodeValidator();
                // The promo code is checked once while building; the validator's message becomes
                // the summary, so an empty message gives an empty summary.
                PromoCodeResult pResult = pcv.validate(pref,MyApp.promoCode);
                EditTextPreference etp = new EditTextPreference(pref);
                etp.setDialogTitle(R.string.a0_promotion_code);
                etp.setKey("pref_key_promo_code");
                etp.setDefaultValue(MyApp.promoCode);
                etp.setTitle(R.string.a0_promotion_code);
                etp.setSummary(pResult.message);
                preferenceCategory.addPreference(etp);
            }
            {
                // Date and time formats sit on a nested screen opened from this row.
                PreferenceScreen p1 = getPreferenceManager().createPreferenceScreen(pref);
                p1.setTitle(R.string.a0_date_time_format);
                preferenceCategory.addPreference(p1);
                {
                    // With nothing stored, "7" is used; the parsed number indexes dateFormatNames
                    // directly, so each entry value is expected to be a position in that array.
                    String date1_str = sp.getString("format_date1", "7");
                    int date1_val = FeedbackSender.parseInt(date1_str);
                    ListPreference lp = new ListPreference(pref);
                    lp.setEntries(DateUtils.dateFormatNames);
                    lp.setEntryValues(DateUtils.dateFormatValues);
                    lp.setDefaultValue(date1_str);
                    lp.setDialogTitle(R.string.a0_date);
                    lp.setKey("format_date1");
                    lp.setTitle(R.string.a0_date);
                    lp.setSummary(DateUtils.dateFormatNames[date1_val]);
                    p1.addPreference(lp);

                    // Same pattern for the time format, falling back to "0", the first entry of
                    // timeFormatNames.
                    String time1_str = sp.getString("format_time1", "0");
                    int time1_val = FeedbackSender.parseInt(time1_str);
                    lp = new ListPreference(pref);
                    lp.setEntries(DateUtils.timeFormatNames);
                    lp.setEntryValues(DateUtils.timeFormatValues);
                    lp.setDefaultValue(time1_str);
                    lp.setDialogTitle(R.string.a0_time);
                    lp.setKey("format_time1");
                    lp.setTitle(R.string.a0_time);
                    lp.setSummary(DateUtils.timeFormatNames[time1_val]);
                    p1.addPreference(lp);
                }
            }
        }
        {
            PreferenceCategory preferenceCategory = new PreferenceCategory(pref);
            preferenceCategory.setTitle("Timer settings");
            preferenceScreen.addPreference(preferenceCategory);
            {
                // Ring type follows the same string-to-index rule, with "1" as the fallback and
                // ringtoneNames as the array.
                String ringType = sp.getString("pref_ring_type", "1");
                int ringTypeIdx = FeedbackSender.parseInt(ringType);
                ListPreference lp = new ListPreference(pref);
                lp.setEntries(Ringtones.ringtoneNames);
                lp.setEntryValues(Ringtones.ringtoneValues);
                lp.setDefaultValue(ringType);
                lp.setDialogTitle(R.string.a1_ring_type);
                lp.setKey("pref_ring_type");
                lp.setTitle(R.string.a1_ring_type);
                lp.setSummary(Ringtones.ringtoneNames[ringTypeIdx]);
                preferenceCategory.addPreference(lp);

                // The interval stays text; the summary appends the seconds label, so the default
                // reads as 60 followed by that label.
                String interval = sp.getString("pref_ring_interval", "60");
                String ringInterval=interval+" "+getString(R.string.a0_seconds);
                EditTextPreference etp = new EditTextPreference(pref);
                etp.setDialogTitle(R.string.a1_ring_interval_sec);
                etp.setKey("pref_ring_interval");
                etp.setDefaultValue(interval);
                etp.setTitle(R.string.a1_ring_interval);
                etp.setSummary(ringInterval);
                // Number-only keyboard on the dialog's text field; the stored value is still a
                // string.
                etp.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
                preferenceCategory.addPreference(etp);
            }
        }
        {
            PreferenceCategory preferenceCategory = new PreferenceCategory(pref);
            preferenceCategory.setTitle("Entry settings");
            preferenceScreen.addPreference(preferenceCategory);
            {
                // Stored under pref_ring_start with a fallback of "3"; the summary shows it
                // followed by the minutes label.
                String duration = sp.getString("pref_ring_start", "3");
                String defaultDuration = duration+" "+getString(R.string.a0_minutes);
                EditTextPreference etp = new EditTextPreference(pref);
                etp.setDialogTitle(R.string.a1_default_duration);
                etp.setKey("pref_ring_start");
                etp.setDefaultValue(duration);
                etp.setTitle(R.string.a1_default_duration);
                etp.setSummary(defaultDuration);
                etp.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
                preferenceCategory.addPreference(etp);
            }
        }
        {
            // If the package lookup fails, the name stays empty and the category title ends at
            // "About us ... " with nothing after it.
            String appVersionName = "";
            try {
                PackageInfo appVersionPackageInfo = pref.getPackageManager().getPackageInfo(pref.getPackageName(), 0);
                appVersionName = getString(R.string.app_name)+" v"+appVersionPackageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
            }

            PreferenceCategory preferenceCategory = new PreferenceCategory(pref);
            preferenceCategory.setTitle("About us ... "+appVersionName);
            preferenceScreen.addPreference(preferenceCategory);
            {
                PreferenceScreen preferenceScreenChild = getPreferenceManager().createPreferenceScreen(pref);
                preferenceScreenChild.setTitle("About us");
                // Each link row gets this fragment, and its listener reads pref from it only when
                // clicked.
                preferenceScreenChild.setOnPreferenceClickListener(new AboutUsClickListener(this));
                preferenceCategory.addPreference(preferenceScreenChild);
            }
            {
                PreferenceScreen preferenceScreenChild = getPreferenceManager().createPreferenceScreen(pref);
                preferenceScreenChild.setTitle("Rate us");
                preferenceScreenChild.setOnPreferenceClickListener(new RateUsClickListener(this));
                preferenceCategory.addPreference(preferenceScreenChild);
            }
            {
                PreferenceScreen preferenceScreenChild = getPreferenceManager().createPreferenceScreen(pref);
                preferenceScreenChild.setTitle("More Apps");
                preferenceScreenChild.setOnPreferenceClickListener(new MoreAppsClickListener(this));
                preferenceCategory.addPreference(preferenceScreenChild);
            }
            {
                PreferenceScreen preferenceScreenChild = getPreferenceManager().createPreferenceScreen(pref);
                preferenceScreenChild.setTitle("Write to developer");
                preferenceScreenChild.setOnPreferenceClickListener(new WriteDeveloperClickListener(this));
                preferenceCategory.addPreference(preferenceScreenChild);
            }
        }
        return preferenceScreen;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the framework recreates has no pref yet, so the host activity serves.
        pref = (MyPref) getActivity();
        // A new empty root screen is filled and then installed; onResume later reads its shared
        // preferences, so this has to happen first.
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(pref);
        screen = buildPreferenceScreen(screen);
        setPreferenceScreen(screen);
    }

    @Override
    public void onPause() {
        // Listening stops here and resumes in onResume, so changes reach onSharedPreferenceChanged
        // only while the fragment is resumed.
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Registers on the shared preferences of the screen installed in onCreate, paired with the
        // unregister in onPause.
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        super.onResume();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

        if(MyApp.debug)
            Log.e("MyPref", "onSharedPreferenceChanged key: " + key);
        // Each branch handles one key and rereads its value with the same fallback used while
        // building; keys without a branch are ignored. findPreference is cast to the type that key
        // was built with.
        if (key.equals("pref_key_promo_code")) {
            // The new code goes into MyApp.promoCode before validation, so it is stored whatever
            // the validator says.
            MyApp.promoCode = sharedPreferences.getString(key, "");
            PromoCodeValidator pcv = new PromoCodeValidator();
            PromoCodeResult pResult = pcv.validate(pref,MyApp.promoCode);
            EditTextPreference etp = (EditTextPreference)findPreference(key);
            etp.setSummary(pResult.message);
            // A toast appears only when the validator returns a non-empty message.
            if(pResult.message.length()>0)
                Toast.makeText(pref, pResult.message, Toast.LENGTH_LONG).show();
        }

        if (key.equals("pref_ring_type")) {
            String ringType = sharedPreferences.getString("pref_ring_type", "1");
            // Same string-to-index rule as when building, e.g. a stored "2" shows
            // ringtoneNames[2].
            int ringTypeIdx = FeedbackSender.parseInt(ringType);
            ListPreference lp = (ListPreference)findPreference(key);
            lp.setSummary(Ringtones.ringtoneNames[ringTypeIdx]);
        }

        if (key.equals("pref_ring_interval")) {
            String interval = sharedPreferences.getString("pref_ring_interval", "60");
            EditTextPreference etp = (EditTextPreference)findPreference(key);
            // Rebuilds the summary text exactly as buildPreferenceScreen does.
            etp.setSummary(interval+" "+getString(R.string.a0_seconds));
        }

        if (key.equals("pref_ring_start")) {
            String duration = sharedPreferences.getString("pref_ring_start", "3");
            EditTextPreference etp = (EditTextPreference)findPreference(key);
            etp.setSummary(duration+" "+getString(R.string.a0_minutes));
        }

        if (key.equals("format_date1")) {
            String datePattern = sharedPreferences.getString("format_date1", "7");
            int datePat = FeedbackSender.parseInt(datePattern);
            ListPreference lp = (ListPreference)findPreference(key);
            lp.setSummary(DateUtils.dateFormatNames[datePat]);
            // Besides the summary, the chosen index is also stored in MyApp.dateFormat.
            MyApp.dateFormat = datePat;
        }

        if (key.equals("format_time1")) {
            String timePattern = sharedPreferences.getString("format_time1", "0");
            int timePat = FeedbackSender.parseInt(timePattern);
            ListPreference lp = (ListPreference)findPreference(key);
            lp.setSummary(DateUtils.timeFormatNames[timePat]);
            // Likewise the time index is stored in MyApp.timeFormat.
            MyApp.timeFormat = timePat;
        }

    }
}
