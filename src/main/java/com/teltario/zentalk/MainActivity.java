/*
 * Hosts the home page in fragment_wp_Layout and the wallpaper pages over it, and loads the home
 * data on a background thread. onCreate adds the HomeFragment only when none is already registered
 * under the tag "home", may show the region guide, opens a link carried by the "notify_service"
 * extra, starts PollingNotification and then calls refreshData. refreshData stores the init answer
 * as JSON under the "init" preference. It then loads the banner, article and promo sections one
 * after another and posts each to homeFragment.addArticles on the UI thread. The action bar title
 * follows whichever page is on top, through a back-stack listener.
 */
package com.teltario.zentalk;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.teltario.zentalk.callback.ShareProvider;
import com.teltario.zentalk.dialog.GuideNoticeDialog;
import com.teltario.zentalk.fragment.home.HomeFragment;
import com.teltario.zentalk.fragment.wallPaper.WallPaperCategoryFragment;
import com.teltario.zentalk.model.V_ArticleModel;
import com.teltario.zentalk.model.V_BannerModel;
import com.teltario.zentalk.model.V_InitModel;
import com.teltario.zentalk.model.V_PromoModel;
import com.teltario.zentalk.model.article.Article;
import com.teltario.zentalk.model.article.ArticleItemList;
import com.teltario.zentalk.model.article.ArticleVariables;
import com.teltario.zentalk.model.banner.Banner;
import com.teltario.zentalk.model.banner.BannerVariables;
import com.teltario.zentalk.model.init.InitVariables;
import com.teltario.zentalk.model.promotion.Promotion;
import com.teltario.zentalk.model.promotion.PromotionVariables;
import com.teltario.zentalk.service.PollingNotification;
import com.teltario.zentalk.utilities.AnalyticsApplication;
import com.teltario.zentalk.utilities.DeviceUtil;
import com.teltario.zentalk.utilities.EventTracker;
import com.teltario.zentalk.utilities.NetworkStatus;
import com.teltario.zentalk.utilities.PrefUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The start: the home page, the wallpaper pages and the region guide, and the loading of the home data.
 */
public class MainActivity extends AppCompatActivity implements MainActivityListener, Refreshable {
    private static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Assigned in onCreate before refreshData first runs; the callbacks that deliver posts read it
     * on the UI thread.
     */
    private HomeFragment homeFragment;

    /**
     * One section fetch that may throw; deliver catches the throw, so a failed section does not
     * stop the sections after it.
     */
    private interface SectionLoader {
        List<V_ArticleModel> load() throws Exception;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The instance is not kept, so this line runs only for what the PrefUtil constructor does
        // with this context, before the PrefUtil static reads below.
        new PrefUtil(this);
        // Has to run before any EventTracker.track call, because track uses the static tracker
        // that this sets.
        EventTracker.init((AnalyticsApplication) getApplication());

        // Without this listener the title would not change after a replace or a back press.
        getFragmentManager().addOnBackStackChangedListener(this::updateTitle);
        // After a recreation the fragment manager restores the home page under its tag, so only a
        // first start adds a new one and checks the region.
        homeFragment = (HomeFragment) getFragmentManager().findFragmentByTag("home");
        if (homeFragment == null) {
            homeFragment = HomeFragment.newInstance(null);
            getFragmentManager().beginTransaction().add(R.id.fragment_wp_Layout, homeFragment, "home").commit();
            // Runs the add now, so that updateTitle below finds the home page in the container
            // instead of an empty one.
            getFragmentManager().executePendingTransactions();

            // With no "region" preference stored, the site region falls back to the second entry
            // (index 1) of setting_hosts_keys.
            String siteRegion = PrefUtil.getString("region", getResources().getStringArray(R.array.setting_hosts_keys)[1]);
            // The guide appears only while REDIRECT_REGION_DIALOG is false and the device's region
            // code differs from the stored site region code.
            if (!PrefUtil.getBoolean("REDIRECT_REGION_DIALOG", false) && !DeviceUtil.getRegion(this).equals(siteRegion)) {
                new GuideNoticeDialog(this).show();
            }
        }
        updateTitle();

        String link = getIntent().getStringExtra("notify_service");
        if (link != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
        // Called on every onCreate, not only on a first start.
        startService(new Intent(this, PollingNotification.class));
        // A null params value adds nothing to the init URL.
        refreshData(null);
    }

    /**
     * For example, WallPaperListFragment is a TitledPage and shows its "category" argument, while
     * the home page gets the app name unless it implements TitledPage too.
     */
    private void updateTitle() {
        Fragment page = getFragmentManager().findFragmentById(R.id.fragment_wp_Layout);
        setTitle(page instanceof TitledPage ? ((TitledPage) page).getTitle() : getString(R.string.app_name));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Fragment page = getFragmentManager().findFragmentById(R.id.fragment_wp_Layout);
        switch (item.getItemId()) {
            case R.id.action_share:
                // When the top page is not a ShareProvider, or it returns null, nothing is sent,
                // but the item still counts as handled.
                String url = page instanceof ShareProvider ? ((ShareProvider) page).getShareUrl() : null;
                if (url != null) {
                    Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url);
                    startActivity(Intent.createChooser(send, item.getTitle()));
                }
                return true;
            case R.id.action_wallpaper:
                // Putting the change on the back stack lets Back bring the home page back, and the
                // back-stack listener then resets the title.
                getFragmentManager().beginTransaction().addToBackStack("")
                        .replace(R.id.fragment_wp_Layout, new WallPaperCategoryFragment()).commit();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void startRefresh() {
        // The view may not be in the current layout, so a null result is skipped.
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(true);
        }
    }

    @Override
    public void switchSite(String message, String params) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        refreshData(params);
    }

    /**
     * Loads init (kept under the "init" preference), then the banner, article and promo sections,
     * off the main thread; each section reaches HomeFragment, as null where it failed.
     */
    @Override
    public void refreshData(String params) {
        new Thread(() -> {
            try {
                // Params go after an "&"; for example, params "a=b" gives apiUrl("init") + "&a=b".
                InitVariables init = NetworkStatus.getVariables(
                        NetworkStatus.apiUrl("init") + (params == null ? "" : "&" + params), InitVariables.class);
                V_InitModel initModel = new V_InitModel();
                initModel.wallpaper_category_list = init.getWallpaperList();
                // Only the wallpaper category list is kept. When any step above throws, the stored
                // "init" value is not touched.
                PrefUtil.putString("init", new Gson().toJson(initModel));
            } catch (Exception e) {
                Log.e(TAG, "init not loaded", e);
            }
            // The sections load even when init failed. Their order here does not decide the
            // display order, because RecyclerAdapter sorts by section.
            deliver("banner", this::loadBanners);
            deliver("article", this::loadArticles);
            deliver("promo", this::loadPromotions);
        }).start();
    }

    private void deliver(String type, SectionLoader loader) {
        List<V_ArticleModel> section = null;
        try {
            section = loader.load();
        } catch (Exception e) {
            Log.e(TAG, type + " not loaded", e);
        }
        // Copied into an effectively final local so that the lambda can capture it; on failure it
        // is null.
        List<V_ArticleModel> articles = section;
        runOnUiThread(() -> homeFragment.addArticles(articles, type));
    }

    private static V_ArticleModel newItem(String type) {
        V_ArticleModel item = new V_ArticleModel();
        item.setType(type);
        return item;
    }

    /**
     * Wraps every banner in one V_ArticleModel of type "banner", so the home list gets one banner
     * row however many banners arrive.
     */
    private List<V_ArticleModel> loadBanners() throws Exception {
        List<V_BannerModel> banners = new ArrayList<>();
        for (Banner banner : NetworkStatus.getVariables(NetworkStatus.apiUrl("banner"), BannerVariables.class).getBannerList()) {
            V_BannerModel model = new V_BannerModel();
            model.setType("banner");
            model.setBannerTitleTxt(banner.getTitle());
            model.setContentUrl(banner.getUrl());
            banners.add(model);
        }
        V_ArticleModel item = newItem("banner");
        item.setBanner(banners);
        return Collections.singletonList(item);
    }

    /**
     * Flattens the item lists of all article groups into one row per item; for example, two groups
     * of three items give six rows.
     */
    private List<V_ArticleModel> loadArticles() throws Exception {
        List<V_ArticleModel> items = new ArrayList<>();
        for (Article article : NetworkStatus.getVariables(NetworkStatus.apiUrl("article"), ArticleVariables.class).getData()) {
            for (ArticleItemList articleItem : article.getItemlist()) {
                V_ArticleModel item = newItem("article");
                item.setSubjectTxt(articleItem.getSubject());
                item.setNicknameTxt(articleItem.getAuthor());
                item.setContentTxt(articleItem.getContent());
                item.setContentUrl(articleItem.getContenturl());
                items.add(item);
            }
        }
        return items;
    }

    /**
     * Like loadBanners, this builds one "promo" row that holds every promotion.
     */
    private List<V_ArticleModel> loadPromotions() throws Exception {
        List<V_PromoModel> promos = new ArrayList<>();
        for (Promotion promotion : NetworkStatus.getVariables(NetworkStatus.apiUrl("promotion"), PromotionVariables.class).getPromotionList()) {
            V_PromoModel model = new V_PromoModel();
            model.setType("promo");
            model.setPromoTxt(promotion.getTitle());
            model.setPromoUrl(promotion.getUrl());
            promos.add(model);
        }
        V_ArticleModel item = newItem("promo");
        item.setPromotion(promos);
        return Collections.singletonList(item);
    }
}
