/*
 * Builds a plain-text send intent carrying the store link for the running package and starts it
 * through a chooser titled from resources, using the activity kept at construction.
 */
package com.telrovio.atif.mu;

import android.app.Activity;
import android.content.Intent;

/**
 * Shares this app's store page. Tatbik creates it in a field initializer, before onCreate, so the
 * constructor only keeps the activity.
 */
public class sherapp {
    Activity activity;

    public sherapp(Activity activity) {
        this.activity = activity;
    }

    public void sher_app() {
        Intent sher = new Intent(Intent.ACTION_SEND);
        sher.setType("text/plain");
        // The link is built at call time from the package name, so it always matches the installed
        // app's id, such as com.telrovio.atif.mu in the tests.
        sher.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(sher, activity.getString(R.string.label_share)));
    }
}
