package com.teltario.zentalk.task;

import android.os.AsyncTask;
import android.util.Log;

import com.teltario.zentalk.utilities.NetworkStatus;
import com.teltario.zentalk.utilities.PrefUtil;
import com.google.firebase.iid.FirebaseInstanceId;

import java.net.URLEncoder;

/**
 * Sends {body, method} with this install's push token to the forum API's registration module.
 * After a POST that the server took, firebase_status becomes 1, so later uploads PATCH.
 */
public class RegisterTask extends AsyncTask<String, Void, Void> {
    private static final String TAG = RegisterTask.class.getSimpleName();

    @Override
    protected Void doInBackground(String... params) {
        try {
            String body = params[0] + "&token=" + URLEncoder.encode(FirebaseInstanceId.getInstance().getToken(), "UTF-8");
            NetworkStatus.request(NetworkStatus.apiUrl("pushregister"), params[1], body);
            if (params[1].equals("POST")) {
                PrefUtil.putInt("firebase_status", 1);
            }
        } catch (Exception e) {
            Log.e(TAG, "registration failed", e);
        }
        return null;
    }
}
