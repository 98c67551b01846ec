package com.teltatro.qulob.Utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public class ActivityHandler {

    /**
     * Opens this app's page in the Play Store app, or in the browser when there is none.
     */
    public static void OpenGooglePlay(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Offers text (followed by url when given) to the apps that share plain text.
     */
    public static void shareTextUrl(Activity activity, String text, String subject, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        if (subject != null)
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, url != null ? text + "\n" + url : text);
        activity.startActivity(Intent.createChooser(intent, subject));
    }
}
