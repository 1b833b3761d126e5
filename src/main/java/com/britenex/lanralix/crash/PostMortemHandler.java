/*
 * Records an uncaught exception as a text report in a private app file, then offers the stored
 * report for sending through an email app. When installed as a thread's handler, uncaughtException
 * builds the report (the exception with its trace, its first cause with its trace, then an
 * environment block from FeedbackSender), writes it to postmortem.trace, queues itself on the
 * activity's UI thread and passes the exception on to the handler that was the default at
 * construction. run, or a direct call to sendStoredReport, reads the file back and deletes it only
 * after sendReportEmail starts an email activity.
 */
package com.britenex.lanralix.crash;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.lanralix.StringIds;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * When an error occurs this class is a {@link Thread.UncaughtExceptionHandler} that
 * grabs the stack trace and saves it to file, then attempts to email it to the author.
 */
public class PostMortemHandler implements Runnable, Thread.UncaughtExceptionHandler {
    private Activity activity = null;
    /**
     * Captured in the constructor, so the object must be built before it replaces the default
     * handler; uncaughtException forwards to this handler last.
     */
    private Thread.UncaughtExceptionHandler defaultHandler = null;

    public PostMortemHandler(Activity activity) {
        this.activity = activity;
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    /**
     * Sections are concatenated in a fixed order; the stack trace section is skipped when the
     * throwable has no frames, and only one level of cause is reported.
     */
    public String buildReport(Throwable t) {
        String trace = "";
        StackTraceElement[] elements = t.getStackTrace();
        if(elements.length > 0) {
            trace += "* STACK TRACE **********\n";
            trace += t.toString() + "\n";
            for(int i=0; i<elements.length; i++) {
                trace += "at " + elements[i].toString() + "\n";
            }
            trace += "\n\n";
        }

        Throwable cause = t.getCause();
        if(cause != null) {
            trace += "* CAUSE **********\n";
            trace += "Caused by: " + cause.toString() + "\n";
            elements = cause.getStackTrace();
            for(int i=0; i<elements.length; i++) {
                trace += "at " + elements[i].toString() + "\n";
            }
            trace += "\n\n";
        }

        // get the package version
        PackageManager pm = this.activity.getPackageManager();
        PackageInfo pinf;
        try {
            pinf = pm.getPackageInfo(this.activity.getPackageName(), 0);
        }
        catch(PackageManager.NameNotFoundException e) {
            pinf = new PackageInfo();
            pinf.versionName = "unknown";
            pinf.versionCode = 69;
        }

        trace += "* ENVIRONMENT **********\n";
        trace+= FeedbackSender.describeEnvironment(activity);
        trace += "\n\n";

        trace += "* END REPORT **********";
        return trace;
    }

    public void sendStoredReport() {
        try {
            String trace = "";
            // A missing file means no crash was recorded and falls to the FileNotFoundException
            // catch; each line gets its newline back because readLine strips it.
            BufferedReader br = new BufferedReader(new InputStreamReader(activity.openFileInput("postmortem.trace")));
            for(String line; (line = br.readLine()) != null;) {
                trace += line + "\n";
            }
            br.close();

            // The file is kept when no email app accepts the intent, so the report is offered
            // again on a later call.
            if(sendReportEmail(trace)) {
                activity.deleteFile("postmortem.trace");
            }
        }
        catch(FileNotFoundException e) { /* no trace file, cool */ }
        catch(IOException e) {}
    }

    protected void saveTrace(String trace) {
        try {
            // Opening without append mode replaces any earlier report, so only the latest crash is
            // stored.
            FileOutputStream fos = activity.openFileOutput("postmortem.trace", Activity.MODE_PRIVATE);
            fos.write(trace.getBytes());
            fos.close();
        }
        catch(IOException e) {}
    }

    /**
     * Returns true when the email intent was started or trace is null, false when no activity
     * handles a message/rfc822 send, and null when the app's own package info cannot be found.
     */
    public Boolean sendReportEmail(String trace) {
        if(trace != null) {
            // get the package version
            String version;
            try {
                PackageManager pm = this.activity.getPackageManager();
                PackageInfo pinf = pm.getPackageInfo(this.activity.getPackageName(), 0);
                version = pinf.versionName;
            }
            catch(PackageManager.NameNotFoundException e) {
                return null;
            }

            String appName = this.activity.getString(StringIds.app_name);
            // Every xxxxx placeholder in the message text is replaced with the app name.
            String message = this.activity.getString(StringIds.share_PostMortemReportExceptionHandler_msg)
                .replaceAll("xxxxx", appName);
            String localeStr = this.activity.getResources().getConfiguration().locale.toString();
            Intent intent = new Intent(Intent.ACTION_SEND);
            String subject = appName +
                " v" + version + " Problem report (" +
                        Build.MODEL + " - v" + Build.VERSION.RELEASE + " - " + localeStr + ")";
            String messageBody = "\n" + message + "\n\n" + trace + "\n\n";
            intent.putExtra(Intent.EXTRA_EMAIL, new String[] {"crash-reports@mail.example"});
            intent.putExtra(Intent.EXTRA_TEXT, messageBody);
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.setType("message/rfc822");
            // Checking for a matching activity first keeps startActivity from being called with an
            // intent nothing can handle.
            Boolean hasEmailApp = this.activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0;
            if(hasEmailApp) {
                this.activity.startActivity(intent);
                return true;
            }

            return false;
        }

        return true;
    }

    public void run() {
        sendStoredReport();
    }

    public void uncaughtException(Thread thread, Throwable throwable) {
        saveTrace(buildReport(throwable));
        // The report is written synchronously before this, so it is on disk before control passes
        // to the default handler; the send itself is only queued.
        this.activity.runOnUiThread(this);

        // let the OS handler deal with the exception now
        defaultHandler.uncaughtException(thread, throwable);
    }
}
