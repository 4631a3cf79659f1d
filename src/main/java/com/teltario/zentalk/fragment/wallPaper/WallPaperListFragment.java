/*
 * Lists the names of the wallpapers in one category. onCreateView installs an empty adapter and
 * starts a fetch from the wallpaper module for the category's typeid. When the fetch finishes,
 * onPostExecute adds the names to that adapter on the UI thread. The title shown by MainActivity
 * comes from the "category" argument.
 */
package com.teltario.zentalk.fragment.wallPaper;

import android.app.Fragment;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.teltario.zentalk.R;
import com.teltario.zentalk.TitledPage;
import com.teltario.zentalk.model.wallpaper.Wallpaper;
import com.teltario.zentalk.model.wallpaper.WallpaperVariables;
import com.teltario.zentalk.utilities.NetworkStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallpapers of the category in the arguments "type" (its typeid) and "category" (its name).
 */
public class WallPaperListFragment extends Fragment implements TitledPage {
    private static final String TAG = WallPaperListFragment.class.getSimpleName();

    private ArrayAdapter<String> adapter;

    /**
     * The arguments must carry "type" and "category", because onCreateView and getTitle read them
     * with no fallback.
     */
    public static WallPaperListFragment newInstance(Bundle args) {
        WallPaperListFragment fragment = new WallPaperListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallpaper_list, container, false);
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<>());
        ((ListView) view.findViewById(R.id.lv_wallpaper)).setAdapter(adapter);
        // THREAD_POOL_EXECUTOR lets this fetch run without waiting behind other AsyncTasks on the
        // default serial executor; for example, type "3" sends "&typeid=3".
        new WallpaperFetchTask(adapter).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                NetworkStatus.apiUrl("wallpaper") + "&typeid=" + getArguments().getString("type"));
        return view;
    }

    @Override
    public String getTitle() {
        return getArguments().getString("category");
    }

    /**
     * The task is static, so it holds a reference to the adapter only, not to the fragment.
     */
    private static class WallpaperFetchTask extends AsyncTask<String, Void, List<String>> {
        private final ArrayAdapter<String> adapter;

        WallpaperFetchTask(ArrayAdapter<String> adapter) {
            this.adapter = adapter;
        }

        @Override
        protected List<String> doInBackground(String... urls) {
            List<String> names = new ArrayList<>();
            try {
                for (Wallpaper wallpaper : NetworkStatus.getVariables(urls[0], WallpaperVariables.class)
                        .getWallpaperClass().getWallpaperList()) {
                    names.add(wallpaper.getName());
                }
            } catch (Exception e) {
                Log.e(TAG, "wallpapers not loaded", e);
            }
            return names;
        }

        @Override
        protected void onPostExecute(List<String> names) {
            adapter.addAll(names);
        }
    }
}
