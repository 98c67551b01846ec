/*
 * Stand-in for kcode permissionslib, which no registry here serves: checks runtime permissions;
 * when some are missing it asks the system for them (from an Activity) and reports the first
 * missing one as denied, so the caller can try again once they are granted.
 */
package com.kcode.permissionslib.main;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionCompat {

    private static final int REQUEST_CODE = 4211;

    private final Context context;
    private final String[] permissions;
    private final String rationale;
    private final OnRequestPermissionsCallBack callBack;

    private PermissionCompat(Builder builder) {
        context = builder.context;
        permissions = builder.permissions;
        rationale = builder.rationale;
        callBack = builder.callBack;
    }

    public void request() {
        List<String> missing = new ArrayList<>();
        for (String p : permissions)
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED)
                missing.add(p);
        if (missing.isEmpty()) {
            if (callBack != null) callBack.onGrant();
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // The rationale is shown when the user already refused one of them once.
            if (rationale != null)
                for (String p : missing)
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                        Toast.makeText(activity, rationale, Toast.LENGTH_LONG).show();
                        break;
                    }
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
        if (callBack != null) callBack.onDenied(missing.get(0));
    }

    public static class Builder {
        private final Context context;
        private String[] permissions = new String[0];
        private String rationale;
        private OnRequestPermissionsCallBack callBack;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addPermissions(String[] permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder addPermissionRationale(String rationale) {
            this.rationale = rationale;
            return this;
        }

        public Builder addRequestPermissionsCallBack(OnRequestPermissionsCallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        public PermissionCompat build() {
            return new PermissionCompat(this);
        }
    }
}
