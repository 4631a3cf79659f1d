/*
 * Drives MainActivity under Robolectric with native graphics on a 411 by 820 dp screen. It stores
 * the -Dhost value as the host preference and waits until the home list holds three distinct
 * section types. It then lays out the whole window at its own size and draws it into a bitmap. The
 * printed text is every TextView in the list, walked depth first.
 */
package com.teltario.zentalk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltario.zentalk.fragment.home.RecyclerAdapter;
import com.teltario.zentalk.utilities.PrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Not a test: the README's start command. Starts the app as a device would, against the forum at
 * -Dhost, prints what the home screen lists and saves a screenshot to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h820dp")
public class ZenTalkLauncher {

    @Test
    public void start() throws Exception {
        new PrefUtil(RuntimeEnvironment.getApplication());
        // Without -Dhost this stores null, which shared preferences treat as removing the key, so
        // the app falls back to its default site.
        PrefUtil.putString("host", System.getProperty("host"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.home_recycler_view);
        // Counts distinct types rather than items, so any forum that supplies three kinds of
        // section ends the wait; otherwise waitFor fails after ten seconds.
        TestSupport.waitFor(() -> ((RecyclerAdapter) list.getAdapter()).getItems().stream()
                .map(item -> item.getType()).distinct().count() == 3);
        View screen = activity.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, screen.getWidth(), screen.getHeight());
        System.out.println("== " + activity.getTitle());
        print(list);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target folder must already exist. The quality of 100 has no effect on lossless PNG.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
