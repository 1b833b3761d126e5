/*
 * Holds process-wide settings as mutable static fields with default values, which other code reads
 * and assigns directly rather than through an instance.
 */
package com.lanralix;

import android.app.Application;
import android.os.Environment;

public class ShareApplication extends Application {
    /**
     * Evaluated once when the class loads, so later changes to the storage path are not seen.
     */
    public static final String storageRoot = Environment.getExternalStorageDirectory().getPath();
    /**
     * No initializer, so it stays 0 until assigned.
     */
    public static float scale;

    public static boolean verbose = false;
    public static boolean debug = false;
    public static boolean useMetric = false;
    public static String language = "en";
    public static int dateFormat = 7;
    public static int timeFormat = 0;
    public static int selectedTab = 0;
    public static String rateMultiplier = "1";
    public static String currencySymbol = "$";
    public static String distanceUnit = "mile";


    public static String userNote = "";
    public static String promoCode = "";

}
