/*
 * Runs the RegisterId service against the TestSupport forum server and checks the registration
 * kept under this install's token, which the Firebase stub fixes for the whole process.
 */
package com.teltario.zentalk.service;

import android.os.Build;

import com.google.firebase.iid.FirebaseInstanceId;
import com.teltario.zentalk.TestSupport;
import com.teltario.zentalk.utilities.PrefUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

import static com.teltario.zentalk.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RegisterIdTest {
    @Rule
    public final TestSupport support = new TestSupport();

    @Test
    public void aTokenRefreshPostsFirstAndPatchesAfter() throws Exception {
        PrefUtil.putInt("uid", 7);
        // The server hands out its live map, so changes made on the server later show up through
        // this reference.
        Map<String, Map<String, String>> registrations = support.forum.getRegistrations();
        String token = FirebaseInstanceId.getInstance().getToken();

        Robolectric.buildService(RegisterId.class).create().startCommand(0, 1);
        waitFor(() -> PrefUtil.getInt("firebase_status", 0) == 1);
        Map<String, String> registration = registrations.get(token);
        assertEquals("ww", registration.get("region"));
        assertEquals(Build.MODEL, registration.get("modelid"));
        assertEquals("7", registration.get("uid"));

        // A second POST would put a new map under the token and leave registration at ww, so
        // waiting on the kept map shows that the update came as a PATCH; the size check shows that
        // no second token was added.
        PrefUtil.putString("region", "tw");
        Robolectric.buildService(RegisterId.class).create().startCommand(0, 1);
        waitFor(() -> "tw".equals(registration.get("region")));
        assertEquals(1, registrations.size());
    }

    @Test
    public void aPostTheServerRefusesLeavesTheStatusAtZero() throws Exception {
        // With the server stopped the request can't connect, and a RegisterTask log line marks the
        // failure.
        support.forum.stop();

        Robolectric.buildService(RegisterId.class).create().startCommand(0, 1);

        waitFor(() -> !ShadowLog.getLogsForTag("RegisterTask").isEmpty());
        assertEquals(0, PrefUtil.getInt("firebase_status", 0));
    }
}
