/*
 * Builds market: URIs and has open start an ACTION_VIEW intent for each: a package's details page,
 * or a publisher search.
 */
package com.lanralix;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Store pages: one app's page and the maker's list of apps.
 */
public class AppLinks {

    public static void rateApp(Activity activity, String pkg) {
        open(activity, "market://details?id=" + pkg);
    }

    public static void moreApps(Activity activity) {
        // Uri.encode escapes the space in the publisher name.
        open(activity, "market://search?q=pub:" + Uri.encode("Example Studio"));
    }

    private static void open(Activity activity, String uri) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }
}
