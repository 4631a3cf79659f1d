/*
 * A RecyclerView for grids that works with layout animations. When it has an adapter and a
 * GridLayoutManager, it fills in GridLayoutAnimationController parameters for each child;
 * otherwise it uses the default parameters. setting any layout manager other than a
 * GridLayoutManager throws.
 */
package com.teltario.zentalk.fragment.recommendInvite;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.GridLayoutAnimationController;

public class GridRecyclerView extends RecyclerView{
    public GridRecyclerView(Context context) {
        super(context);
    }
    public GridRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public GridRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Gives grid layout animations the item's row and column, counted from the last item.
    @Override
    protected void attachLayoutAnimationParameters(View child,
                                                   ViewGroup.LayoutParams params, int index, int count) {
        if (getAdapter() != null && getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutAnimationController.AnimationParameters animationParameters = (GridLayoutAnimationController.AnimationParameters)
                    params.layoutAnimationParameters;
            if (animationParameters == null) {
                animationParameters = new GridLayoutAnimationController.AnimationParameters();
                params.layoutAnimationParameters = animationParameters;
            }
            int columns = ((GridLayoutManager) getLayoutManager()).getSpanCount();
            animationParameters.count = count;
            animationParameters.index = index;
            animationParameters.columnsCount = columns;
            // Rounds up, so a partial row counts: 7 items in 3 columns give 3 rows.
            animationParameters.rowsCount = (count + columns - 1) / columns;

            // Positions are counted from the last item, so the last item lands in the last column
            // of the last row. With 7 items in 3 columns, index 6 has inverted index 0 and gets
            // column 2, row 2; index 0 has inverted index 6 and gets column 2, row 0, so only the
            // first row is partial.
            final int invertedIndex = count - 1 - index;
            animationParameters.column = columns - 1 - (invertedIndex % columns);
            animationParameters.row = animationParameters.rowsCount - 1 - invertedIndex / columns;

        } else {
            super.attachLayoutAnimationParameters(child, params, index, count);
        }
    }

    @Override
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        if(!(layout instanceof GridLayoutManager)) {
            // A null layout manager also fails this check, since instanceof is false for null.
            throw new ClassCastException("You should only use a GridLayoutManager with GridRecyclerView.");
        } else {
            super.setLayoutManager(layout);
        }
    }
}
