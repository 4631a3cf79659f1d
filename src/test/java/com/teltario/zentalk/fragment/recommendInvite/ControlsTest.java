/*
 * Unit tests of three custom views, each built directly on the application context without an
 * activity. GridRecyclerView must report grid positions for layout animations and refuse other
 * layout managers. MyGridView must grow to show every row under wrap_content.
 * VerticalSwipeRefreshLayout must leave a sideways drag to its child.
 */
package com.teltario.zentalk.fragment.recommendInvite;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.GridLayoutAnimationController;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import com.teltario.zentalk.fragment.wallPaper.WallpaperCategoryAdapter;
import com.teltario.zentalk.utilities.VerticalSwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class ControlsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void gridRecyclerViewPlacesGridAnimationsAndTakesOnlyAGridLayoutManager() {
        GridRecyclerView grid = new GridRecyclerView(context);
        try {
            // A linear manager is expected to be rejected with a ClassCastException.
            grid.setLayoutManager(new LinearLayoutManager(context));
            fail("a LinearLayoutManager was taken");
        } catch (ClassCastException expected) {
        }
        grid.setLayoutManager(new GridLayoutManager(context, 2));
        grid.setAdapter(new WallpaperCategoryAdapter(null, null));

        GridLayoutAnimationController.AnimationParameters[] cells = new GridLayoutAnimationController.AnimationParameters[3];
        for (int index = 0; index < 3; index++) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(10, 10);
            // Each call fills fresh params with grid animation parameters for one child out of
            // three. With two columns and the first child taking both, the cells fall at row 0,
            // then row 1 column 0, then row 1 column 1, giving two rows in all.
            grid.attachLayoutAnimationParameters(null, params, index, 3);
            cells[index] = (GridLayoutAnimationController.AnimationParameters) params.layoutAnimationParameters;
        }

        // three categories: the first spans the top row, the other two share the second
        assertEquals(2, cells[0].columnsCount);
        assertEquals(2, cells[0].rowsCount);
        assertEquals(0, cells[0].row);
        assertEquals(1, cells[1].row);
        assertEquals(0, cells[1].column);
        assertEquals(1, cells[2].row);
        assertEquals(1, cells[2].column);
    }

    @Test
    public void myGridViewShowsAllRowsUnderWrapContent() {
        MyGridView grid = new MyGridView(context);
        grid.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        grid.setNumColumns(2);
        grid.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1,
                Arrays.asList("a", "b", "c", "d", "e", "f")));

        // Only 60 pixels of height are allowed, yet six items in two columns make three rows.
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.AT_MOST));

        View row = grid.getAdapter().getView(0, null, grid);
        row.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        // Rows taller than 20 pixels make three rows exceed the 60-pixel bound, so the equality
        // shows the bound was ignored. Each row is measured at 300 pixels, half the 600-pixel
        // width.
        assertTrue(row.getMeasuredHeight() > 20);
        assertEquals(3 * row.getMeasuredHeight(), grid.getMeasuredHeight());
    }

    @Test
    public void verticalSwipeRefreshLayoutLeavesASidewaysDragToItsChild() {
        VerticalSwipeRefreshLayout layout = new VerticalSwipeRefreshLayout(context, null);
        layout.addView(new View(context));

        assertFalse(layout.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
        // The move is 290 pixels across and 2 down, so it is sideways. Neither event is
        // intercepted, and the child keeps the gesture.
        assertFalse(layout.onInterceptTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 300, 12, 0)));
    }
}
