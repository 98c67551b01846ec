/*
 * Holds state and UI helpers that are shared across screens: mutable static flags and a position
 * value, fixed base URLs, and one instance each of the loading and error dialogs. Each dialog
 * helper creates its dialog only when its field is null and clears the field on dismissal, so a
 * new dialog can appear once the old one is gone. Other helpers pick a subscription offer by id,
 * load images with Glide and show short toasts.
 */
package com.teltatro.qulob.Classes;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.android.billingclient.api.ProductDetails;
import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeInfoDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltatro.qulob.Dialogs.MyErrorDialog;
import com.teltatro.qulob.Dialogs.MyLoadingDialog;
import com.teltatro.qulob.R;
import com.teltatro.qulob.RootApplication;

import java.util.List;

public class GlobalData {

    public static String CURRENT_ACTIVITY;

    public static boolean SHOW_CONFIRM = false;
    public static boolean SHOW_OFFERS = false;

    public static boolean SHOW_CHECK_VERSION=true;

    public static boolean REFRESH_FAVORITE = false;
    public static boolean REFRESH_USER = false;
    public static boolean REFRESH_IGNORE_ME = false;

    public static boolean IS_DISABLE_ACCOUNT = false;

    public static int Position;


    public static final String BaseURL = "https://app.example/";
    public static final String ApiURL = "https://app.example/api/";
    public static final String BetaBaseURL = "https://app.example/";
    public static final String ReleaseBaseURL = "https://app.example/";

    public static final String ImageURL = "https://app.example/";


    private static MyErrorDialog errorDialog;
    private static MyLoadingDialog progressDialog;
    private static AwesomeInfoDialog infoDialog;


    /**
     * Scans list in order and returns the first offer whose id equals id. A null id matches only
     * an offer whose getOfferId is null, and no match gives null; list must not be null.
     */
    public static ProductDetails.SubscriptionOfferDetails getOfferDetailsById(String id, List<ProductDetails.SubscriptionOfferDetails> list) {
        ProductDetails.SubscriptionOfferDetails offer = null;

        for (ProductDetails.SubscriptionOfferDetails item : list) {
            if (id == null && item.getOfferId() == null) {
                offer = item;
                break;
            } else if (item.getOfferId() != null && item.getOfferId().equals(id)) {
                offer = item;
                break;
            }
        }

        return offer;
    }

    /**
     * Passes the application instance to Glide.with, so the request is bound to the application
     * lifecycle rather than to an Activity. The placeholder shows until the bitmap loads.
     */
    public static void GlideImg(Object url, int placeholder, ImageView view) {
        Glide.with(RootApplication.getInstance()).asBitmap().load(url).apply(new RequestOptions().placeholder(placeholder)).into(view);
    }

    /**
     * With showD true, a dialog is created only if none exists, so a second call keeps the first
     * dialog and its message. With showD false, any showing dialog is dismissed and the field is
     * always cleared. msg must not be null when a dialog is created.
     */
    public static void progressDialog(Activity activity, String msg, boolean showD) {
        if (showD) {
            if (progressDialog == null)
                progressDialog = new MyLoadingDialog(activity, R.string.loading, msg.trim());
        } else {
            if (progressDialog != null && progressDialog.isShowing())
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            progressDialog = null;
        }
    }

    public static void progressDialog(Activity activity, String msg) {
        if (progressDialog == null)
            progressDialog = new MyLoadingDialog(activity, R.string.loading, msg.trim());
    }

    public static void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing())
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        // Reset even when dismiss throws, so the next progressDialog call builds a fresh dialog.
        progressDialog = null;
    }

    public static void errorDialog(Activity activity, String msg) {
        if (errorDialog == null) {
            errorDialog = new MyErrorDialog(activity, R.string.error, msg.trim());
            // Clearing the field on dismiss lets a later call show a new error; while one is open,
            // further messages are dropped.
            errorDialog.setOnDismissListener(dialog -> errorDialog = null);
        }
    }

    public static void Toast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void Toast(Context context, int text) {
        Toast.makeText(context, context.getString(text), Toast.LENGTH_SHORT).show();
    }

    /**
     * Gives each spinner layout (null entries skipped) the drawable drawableRes as background.
     */
    public static void setSpinnerField(Activity activity, int drawableRes, List<? extends View> layouts) {
        for (View layout : layouts) {
            if (layout != null)
                layout.setBackground(ContextCompat.getDrawable(activity, drawableRes));
        }
    }

}
