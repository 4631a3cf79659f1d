package com.teltario.zentalk;

import android.Manifest;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.teltario.zentalk.fragment.home.RecyclerAdapter;
import com.teltario.zentalk.model.V_ArticleModel;
import com.teltario.zentalk.utilities.PrefUtil;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import forumapi.ForumApiServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the forum stand-in on this machine, with a copy of its sample data that a test may
 * change, and points the app's "host" at it.
 */
public class TestSupport extends ExternalResource {
    public ForumApiServer forum;
    public Path data;

    @Override
    protected void before() throws Exception {
        // A fresh copy for each test, so edits made by one test never reach the sample file or
        // another test.
        data = Files.createTempFile("forum", ".json");
        Files.copy(Paths.get("stubs/forum-api/data.json"), data, StandardCopyOption.REPLACE_EXISTING);
        forum = new ForumApiServer(data);
        int port = forum.start(0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        // PrefUtil's static methods need an instance first, so one is created before the host is
        // stored.
        new PrefUtil(RuntimeEnvironment.getApplication());
        PrefUtil.putString("host", "http://127.0.0.1:" + port + "/forum");
    }

    @Override
    protected void after() {
        forum.stop();
        data.toFile().delete();
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public static void waitFor(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // The sleep gives background requests time to run; idle then runs whatever they posted
            // to the main looper. A condition that already holds returns at once, without idling.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Starts MainActivity and waits until the forum's home data are shown. */
    public static MainActivity startHome() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for exactly these five sections, so sample data with any other section layout
        // makes every startHome time out.
        waitFor(() -> types(activity).equals(Arrays.asList("banner", "article", "article", "article", "promo")));
        return activity;
    }

    public static List<V_ArticleModel> items(MainActivity activity) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.home_recycler_view);
        return ((RecyclerAdapter) list.getAdapter()).getItems();
    }

    public static List<String> types(MainActivity activity) {
        return items(activity).stream().map(V_ArticleModel::getType).collect(Collectors.toList());
    }

    public static void replaceInData(Path data, String text, String replacement) throws Exception {
        String json = new String(Files.readAllBytes(data), StandardCharsets.UTF_8);
        // Fails loudly if the text is missing instead of leaving the file unchanged. Every
        // occurrence is replaced, not just the first.
        assertTrue(json.contains(text));
        Files.write(data, json.replace(text, replacement).getBytes(StandardCharsets.UTF_8));
    }
}
