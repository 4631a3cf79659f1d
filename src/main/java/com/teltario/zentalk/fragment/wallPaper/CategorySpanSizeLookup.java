package com.teltario.zentalk.fragment.wallPaper;

import android.support.v7.widget.GridLayoutManager;

import com.teltario.zentalk.model.V_InitModel;

/**
 * For an odd number of categories in two columns: the first spans both, so the grid closes evenly.
 */
public class CategorySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final V_InitModel initModel;

    public CategorySpanSizeLookup(WallPaperCategoryFragment fragment, V_InitModel initModel) {
        this.initModel = initModel;
    }

    @Override
    public int getSpanSize(int position) {
        return position == 0 && initModel.wallpaper_category_list.size() % 2 == 1 ? 2 : 1;
    }
}
