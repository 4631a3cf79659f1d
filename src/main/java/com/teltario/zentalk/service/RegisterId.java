/*
 * Reports this device's region to the server through RegisterTask whenever Firebase refreshes the
 * instance token.
 */
package com.teltario.zentalk.service;

import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.teltario.zentalk.task.RegisterTask;
import com.teltario.zentalk.utilities.DeviceUtil;
import com.teltario.zentalk.utilities.PrefUtil;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class RegisterId extends FirebaseInstanceIdService {

    private static final String TAG = RegisterId.class.getSimpleName();

    public static void uploadRegistration() {
        StringBuilder builder = new StringBuilder();
        String product = Build.PRODUCT.toLowerCase();
        String region = "ww";

        // The region comes from Build.PRODUCT, e.g. a product containing "hk" gives tw and one
        // containing "chn" gives cn, but a stored region preference overrides it.
        if (product.contains("tw") || product.contains("hk") || product.contains("cht")) {
            region = "tw";
        } else if (product.contains("cn") || product.contains("chn")) {
            region = "cn";
        }

        region = PrefUtil.getString("region", region);

        PrefUtil.putString("firebase_region", region);

        builder.append("region=" + region);

        // While firebase_status is 0 the registration is sent by POST with the model ID and uid
        // added; otherwise only the region goes, by PATCH.
        if (PrefUtil.getInt("firebase_status", 0) == 0) {
            builder.append("&modelid=" + DeviceUtil.getModelId());
            builder.append("&uid=" + PrefUtil.getInt("uid", 0));

            new RegisterTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{builder.toString(), "POST"});
        } else {
            new RegisterTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{builder.toString(), "PATCH"});
        }

    }

    @Override
    public void onTokenRefresh() {
        Log.e(TAG, "onTokenRefresh()");
        // PrefUtil is set up with this context first, since uploadRegistration relies on its
        // static getters and setters.
        new PrefUtil(this);
        uploadRegistration();
    }

}
