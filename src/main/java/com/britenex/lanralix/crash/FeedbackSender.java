package com.britenex.lanralix.crash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.example.garlelin.R;

import java.util.Locale;

/**
 * Duration and age texts, number parsing, and the "write to developer" e-mail.
 */
public class FeedbackSender {

    /**
     * n 3: clock form, 95000 ms gives 01:35 and 3723000 ms 01:02:03 (pad false: 1:35, 1:02:03).
     * n 4: spoken form, "1 minute 35 seconds".
     */
    public static String formatDuration(long ms, boolean pad, int n) {
        long s = ms / 1000, h = s / 3600, m = s / 60 % 60;
        s %= 60;
        if (n == 4) {
            String t = "";
            if (h > 0) t += unit(h, "hour") + " ";
            if (m > 0) t += unit(m, "minute") + " ";
            if (s > 0 || t.isEmpty()) t += unit(s, "second");
            return t.trim();
        }
        String first = pad ? "%02d" : "%d";
        return h > 0 ? String.format(Locale.US, first + ":%02d:%02d", h, m, s)
                : String.format(Locale.US, first + ":%02d", m, s);
    }

    private static String unit(long v, String name) {
        return v + " " + name + (v == 1 ? "" : "s");
    }

    /** Text that is no number (or null) gives 0. */
    public static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** "N days", "N hours" or "N minutes" in the largest whole unit; the flag is not used. */
    public static String formatAge(Context ctx, long ms, boolean flag) {
        long n = ms / 60000;
        int id;
        if (n >= 1440) {
            n /= 1440;
            id = n == 1 ? R.string.a0_day : R.string.a0_days;
        } else if (n >= 60) {
            n /= 60;
            id = n == 1 ? R.string.a0_hour : R.string.a0_hours;
        } else {
            id = n == 1 ? R.string.a0_minute : R.string.a0_minutes;
        }
        return n + " " + ctx.getString(id);
    }

    /** App version, device, OS and locale, one per line. */
    public static String describeEnvironment(Activity activity) {
        String version;
        try {
            PackageInfo p = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            version = p.versionName + " (" + p.versionCode + ")";
        } catch (PackageManager.NameNotFoundException e) {
            version = "unknown";
        }
        return "App version: " + version + "\n"
                + "Device: " + Build.MANUFACTURER + " " + Build.MODEL + "\n"
                + "Android: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")\n"
                + "Locale: " + activity.getResources().getConfiguration().locale + "\n";
    }

    /** Opens an e-mail to the maker; text, when not null, is the body. */
    public static void send(Activity activity, String text) {
        String appName = activity.getString(R.string.app_name);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] {"support@mail.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, appName + " feedback");
        if (text != null) intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, appName));
    }
}
