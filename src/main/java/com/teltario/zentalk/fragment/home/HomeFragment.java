/*
 * Shows articles in a RecyclerView inside a swipe-to-refresh container, and sends refresh requests
 * to the hosting activity through MainActivityListener. Articles can arrive while no view exists:
 * addArticles queues them until onCreateView builds the adapter and replays them. onPause saves
 * the adapter's items so a recreated view starts from them. The refresh spinner stops only once
 * "banner", "article" and "promo" have each been reported, after which the three flags reset for
 * the next round.
 */
package com.teltario.zentalk.fragment.home;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltario.zentalk.MainActivityListener;
import com.teltario.zentalk.R;
import com.teltario.zentalk.TitledPage;
import com.teltario.zentalk.callback.ShareProvider;
import com.teltario.zentalk.model.V_ArticleModel;
import com.teltario.zentalk.utilities.EventTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for displaying articles.
 */
public class HomeFragment extends Fragment implements TitledPage, ShareProvider {

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    protected RecyclerView recyclerView;
    protected RecyclerView.LayoutManager layoutManager;
    protected RecyclerAdapter adapter;

    private MainActivityListener listener;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Article lists received while the adapter is null, kept in arrival order.
     */
    private List<List<V_ArticleModel>> pendingArticleLists = new ArrayList<>();
    /**
     * The adapter's items saved in onPause and handed to the next adapter that onCreateView
     * creates.
     */
    private List pendingArticles;
    enum LayoutManagerType {
        GRID_LAYOUT_MANAGER,
        LINEAR_LAYOUT_MANAGER
    }
    protected LayoutManagerType layoutManagerType;

    // Loaded flags for the banner, article and promo sections.
    private boolean sectionLoaded[] = new boolean[3];

    public static HomeFragment newInstance(Bundle args) {
        return new HomeFragment();
    }

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public String getShareUrl() {
        return "https://play.google.com/store/apps/details?id=" + getActivity().getPackageName();
    }

    public void stopRefreshing() {
        if (swipeRefresh != null) swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainActivityListener) {
            listener = (MainActivityListener) context;
        } else {
            // The fragment needs a MainActivityListener host for refreshing, so any other host
            // fails at attach time.
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_container);
        swipeRefresh.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_orange_light);
        swipeRefresh.setOnRefreshListener(() -> {
            EventTracker.track("app_refresh", "item_swipe", "ref_api");
            // Each swipe asks the activity to reload; the spinner is stopped later by
            // markSectionLoaded or by stopRefreshing.
            listener.refreshData(null);
        });

        recyclerView = (RecyclerView) rootView.findViewById(R.id.home_recycler_view);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManagerType = LayoutManagerType.LINEAR_LAYOUT_MANAGER;
        // setLayoutManagerType creates and sets a new LinearLayoutManager in place of the one
        // above; a new view has no previous manager, so it scrolls to position 0.
        setLayoutManagerType(layoutManagerType);


        if (pendingArticles == null) {
            adapter = new RecyclerAdapter(getActivity());
        } else {
            adapter = new RecyclerAdapter(getActivity(), pendingArticles);
            // Cleared so that a later view cannot start from this same snapshot again.
            pendingArticles = null;
        }

        // Replayed with an empty type, so every non-null queued list is added, including lists
        // first queued as "api_local_data", and no section flag is set.
        while (pendingArticleLists.size() > 0) {
            addArticles(pendingArticleLists.get(0), "");
            pendingArticleLists.remove(0);
        }
        adapter.refreshItems();
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // With the adapter null, any addArticles call made before the next onCreateView goes to
        // the queue.
        adapter = null;
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            // Kept even when the view is later destroyed, so returning to the fragment restores
            // the list.
            pendingArticles = adapter.getItems();
        }
    }

    public void setLayoutManagerType(LayoutManagerType layoutManagerType) {
        int scrollPosition = 0;

        // If a layout manager has already been set, get currentPosition scroll position.
        if (recyclerView.getLayoutManager() != null) {
            // The cast also covers GridLayoutManager, which extends LinearLayoutManager, so the
            // scroll position survives a switch in either direction.
            scrollPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        }

        switch (layoutManagerType) {
            case GRID_LAYOUT_MANAGER:
                layoutManager = new GridLayoutManager(getActivity(), 2);
                this.layoutManagerType = LayoutManagerType.GRID_LAYOUT_MANAGER;
                break;
            case LINEAR_LAYOUT_MANAGER:
                layoutManager = new LinearLayoutManager(getActivity());
                this.layoutManagerType = LayoutManagerType.LINEAR_LAYOUT_MANAGER;
                break;
            default:
                layoutManager = new LinearLayoutManager(getActivity());
                this.layoutManagerType = LayoutManagerType.LINEAR_LAYOUT_MANAGER;
        }

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.scrollToPosition(scrollPosition);
    }

    /**
     * Synchronized so that a queue or adapter update and the section flags are not interleaved by
     * concurrent callers.
     */
    public synchronized void addArticles(List<V_ArticleModel> articles, String type) {
        // Without an adapter keep the lists; they are added once the view
        // is created in onCreateView()
        if (adapter == null) {
            pendingArticleLists.add(articles);
        } else if(articles != null && !type.equals("api_local_data")) {
            adapter.addArticles(articles);
        }
        markSectionLoaded(type);
    }

    private void markSectionLoaded(String type) {
        // Types other than the three section names set no flag.
        switch (type) {
            case "banner":
                sectionLoaded[0] = true;
                break;
            case "article":
                sectionLoaded[1] = true;
                break;
            case "promo":
                sectionLoaded[2] = true;
                break;
        }

        // For example, "banner" then "promo" leaves "article" unset, so the spinner keeps running;
        // the next "article" call finds all three set, stops it and clears them. A second "banner"
        // before then changes nothing.
        boolean isAllLoaded = true;
        for (boolean isSectionLoaded : sectionLoaded) {
            if (!isSectionLoaded)
                isAllLoaded = false;
        }

        if (isAllLoaded) {
            stopRefreshing();

            for (int i = 0; i < sectionLoaded.length; ++i) {
                sectionLoaded[i] = false;
            }
        }
    }

    @Override
    public String getTitle() {
        return "ZenTalk";
    }
}
