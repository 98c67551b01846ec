/*
 * Handles links opened from outside the app by reading the page and id query parameters of the
 * intent URI. A page of "profile" opens ProfileDetailsActivity for the parsed user id with
 * key_is_notify set. Any other page, or no page parameter, restarts the main screen in a fresh
 * task. In each of these cases the activity then finishes.
 */
package com.teltatro.qulob.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.teltatro.qulob.Classes.Constants;

public class DeepLinksActivity extends ActivityBase {
    /**
     * User id forwarded to the profile screen.
     */
    int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        Uri data = intent.getData();
        // An intent without a URI starts nothing.
        if (data != null) {
            Log.i(this.getClass().getSimpleName(), "Log " + data.toString());
            String page = data.getQueryParameter("page");
            if (page != null) {
                String itemId = data.getQueryParameter("id");
                if (page != null && page.equals("profile")) {
                    // A missing or non-numeric id parameter is taken as 0.
                    try {
                        id = Integer.parseInt(itemId == null ? "0" : itemId);
                    } catch (NumberFormatException e) {
                        id = 0;
                    }
                    Intent intent2 = new Intent(getActiviy(), ProfileDetailsActivity.class);
                    intent2.putExtra("key_user_id",id);
                    intent2.putExtra("key_is_notify",true);
                    startActivity(intent2);
                    finish();
                } else {
                    // Clearing the task makes the main screen the only one left, so back does not
                    // return into the link flow.
                    Intent i = new Intent(getActiviy(), Constants.MAIN_ACTIVITY_CLASS);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    finish();
                }
            } else {
                Intent i = new Intent(getActiviy(), Constants.MAIN_ACTIVITY_CLASS);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                finish();
            }
        }
    }
}
