package com.teltario.zentalk.utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.teltario.zentalk.model.Model;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The network state, and requests to the forum API (PrefUtil's host); call these off the main thread.
 */
public class NetworkStatus {

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String apiUrl(String module) {
        return PrefUtil.getHost() + "/api/mobile/index.php?version=9&module=" + module;
    }

    /**
     * Sends the request and returns the answer's body. A PATCH, which HttpURLConnection does not
     * know, goes as a POST with X-HTTP-Method-Override. A status of 400 or above throws.
     */
    public static String request(String url, String method, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            if (body != null) {
                connection.setRequestMethod("POST");
                if (!method.equals("POST")) {
                    connection.setRequestProperty("X-HTTP-Method-Override", method);
                }
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes("UTF-8"));
                }
            }
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode() + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * GETs the url and returns the "Variables" of its Model answer, bound to variablesClass.
     */
    public static <T> T getVariables(String url, Class<T> variablesClass) throws IOException {
        Model<T> model = new Gson().fromJson(request(url, "GET", null),
                TypeToken.getParameterized(Model.class, variablesClass).getType());
        return model.getVariables();
    }
}
