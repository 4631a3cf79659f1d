package com.teltario.zentalk.fragment.wallPaper;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.teltario.zentalk.MainActivity;
import com.teltario.zentalk.R;
import com.teltario.zentalk.TestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.teltario.zentalk.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    @Rule
    public final TestSupport support = new TestSupport();

    /**
     * Runs the pending fragment transaction so the category list exists, then measures and lays it
     * out at 1080 by 1920 so its view holders are bound.
     */
    private static RecyclerView openCategories(MainActivity activity) {
        shadowOf(activity).clickMenuItem(R.id.action_wallpaper);
        activity.getFragmentManager().executePendingTransactions();
        RecyclerView categories = (RecyclerView) activity.findViewById(R.id.rv_category);
        categories.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        categories.layout(0, 0, 1080, 1920);
        return categories;
    }

    @Test
    public void aTapOnACategoryListsItsWallpapersFromTheForum() throws Exception {
        MainActivity activity = TestSupport.startHome();
        RecyclerView categories = openCategories(activity);
        assertEquals(3, categories.getAdapter().getItemCount());
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) categories.getLayoutManager()).getSpanSizeLookup();
        assertEquals(2, spans.getSpanSize(0));
        assertEquals(1, spans.getSpanSize(1));
        assertEquals(1, spans.getSpanSize(2));
        TextView cities = (TextView) categories.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Cities", cities.getText().toString());

        // Opens the category's wallpaper list; its items come from the forum, so the test waits
        // for them.
        cities.performClick();
        activity.getFragmentManager().executePendingTransactions();

        ListView wallpapers = (ListView) activity.findViewById(R.id.lv_wallpaper);
        waitFor(() -> wallpapers.getAdapter().getCount() > 0);
        // Cities has a single wallpaper in the sample data, and the category's name becomes the
        // activity title.
        assertEquals(1, wallpapers.getAdapter().getCount());
        assertEquals("Harbour at night", wallpapers.getAdapter().getItem(0));
        assertEquals("Cities", activity.getTitle().toString());
    }

    @Test
    public void anEvenNumberOfCategoriesGetsNoSpanLookup() throws Exception {
        // Removes the Abstract entry, then the comma that separated Cities from it, so the list
        // stays valid JSON. Both edits come before startHome, so the first load already sees two
        // categories.
        TestSupport.replaceInData(support.data, "{\"typeid\": \"13\", \"name\": \"Abstract\"}", "");
        TestSupport.replaceInData(support.data, "\"Cities\"},", "\"Cities\"}");
        RecyclerView categories = openCategories(TestSupport.startHome());

        assertEquals(2, categories.getAdapter().getItemCount());
        assertFalse(((GridLayoutManager) categories.getLayoutManager()).getSpanSizeLookup() instanceof CategorySpanSizeLookup);
    }
}
