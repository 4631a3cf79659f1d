package com.teltario.zentalk.fragment.wallPaper;

import android.support.v7.widget.GridLayoutManager;

import com.teltario.zentalk.model.V_InitModel;

/**
 * Set by WallPaperCategoryFragment only for an odd number of categories in two columns: the first
 * spans both, so the grid closes evenly.
 */
public class CategorySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public CategorySpanSizeLookup(WallPaperCategoryFragment fragment, V_InitModel initModel) {
    }

    @Override
    public int getSpanSize(int position) {
        return position == 0 ? 2 : 1;
    }
}
