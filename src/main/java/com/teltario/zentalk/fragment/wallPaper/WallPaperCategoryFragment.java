/*
 * Shows wallpaper categories in a two-column grid built from the "init" JSON saved in preferences,
 * which Gson parses into V_InitModel. The fragment is the click listener for the items, and each
 * clicked view carries its WallpaperList as its tag. A click tracks the category name and replaces
 * fragment_wp_Layout with a WallPaperListFragment given the category's type id and name, added to
 * the back stack.
 */
package com.teltario.zentalk.fragment.wallPaper;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltario.zentalk.R;
import com.teltario.zentalk.callback.ShareProvider;
import com.teltario.zentalk.model.V_InitModel;
import com.teltario.zentalk.model.init.WallpaperList;
import com.teltario.zentalk.utilities.EventTracker;
import com.teltario.zentalk.utilities.PrefUtil;
import com.google.gson.Gson;

public class WallPaperCategoryFragment extends Fragment implements View.OnClickListener, ShareProvider {

    WallpaperCategoryAdapter adapter;

    private void setupCategoryList(View view) {
        RecyclerView rvCategory = (RecyclerView) view.findViewById(R.id.rv_category);
        // The grid's own size does not depend on how many categories the adapter holds.
        rvCategory.setHasFixedSize(true);

        GridLayoutManager wallPaperCategoryLayout = new GridLayoutManager(getActivity(), 2);

        // With no saved init data the default is null, which Gson parses to null, and the adapter
        // then receives a null list.
        V_InitModel vInitModel = new Gson().fromJson(PrefUtil.getString("init", null), V_InitModel.class);
        if (vInitModel != null) {
            // Only an odd category count gets CategorySpanSizeLookup; an even count keeps one span
            // per item, so 6 categories fill 3 full rows.
            if (vInitModel.wallpaper_category_list.size() % 2 == 1) {
                wallPaperCategoryLayout.setSpanSizeLookup(new CategorySpanSizeLookup(this, vInitModel));
            }
            adapter = new WallpaperCategoryAdapter(vInitModel.wallpaper_category_list, this);
        } else {
            adapter = new WallpaperCategoryAdapter(null, this);
        }
        rvCategory.setLayoutManager(wallPaperCategoryLayout);
        rvCategory.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // The tag set on each item view supplies the tracked name and both arguments for the list
        // fragment.
        EventTracker.track("app_wallpaper", "item_click", ((WallpaperList) v.getTag()).getName());
        Bundle args = new Bundle();
        args.putString("type", ((WallpaperList) v.getTag()).getTypeid());
        args.putString("category", ((WallpaperList) v.getTag()).getName());
        WallPaperListFragment wallPaperListFragment = WallPaperListFragment.newInstance(args);
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        // Being on the back stack lets Back return to this category grid.
        fragmentTransaction.addToBackStack("");
        fragmentTransaction.replace(R.id.fragment_wp_Layout, wallPaperListFragment).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallpaper_category, container, false);
        setupCategoryList(view);
        return view;
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

}
