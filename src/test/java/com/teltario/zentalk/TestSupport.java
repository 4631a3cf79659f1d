package com.teltario.zentalk;

import android.os.Looper;

import com.teltario.zentalk.utilities.PrefUtil;

import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.function.BooleanSupplier;

import forumapi.ForumApiServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the forum stand-in on this machine, with a copy of its sample data that a test may
 * change, and points the app's "host" at it.
 */
public class TestSupport {
    public final ForumApiServer forum;
    public final Path data;

    public TestSupport() throws Exception {
        data = Files.createTempFile("forum", ".json");
        Files.copy(Paths.get("stubs/forum-api/data.json"), data, StandardCopyOption.REPLACE_EXISTING);
        forum = new ForumApiServer(data);
        int port = forum.start(0);
        new PrefUtil(RuntimeEnvironment.getApplication());
        PrefUtil.putString("host", "http://127.0.0.1:" + port + "/forum");
    }

    public void stop() throws Exception {
        forum.stop();
        Files.delete(data);
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
