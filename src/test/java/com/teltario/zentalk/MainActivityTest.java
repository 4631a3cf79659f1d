package com.teltario.zentalk;

import android.app.Application;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.teltario.zentalk.fragment.home.HomeFragment;
import com.teltario.zentalk.fragment.home.RecyclerAdapter;
import com.teltario.zentalk.model.V_ArticleModel;
import com.teltario.zentalk.model.V_PromoModel;
import com.teltario.zentalk.service.PollingNotification;
import com.teltario.zentalk.utilities.PrefUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import static com.teltario.zentalk.TestSupport.items;
import static com.teltario.zentalk.TestSupport.replaceInData;
import static com.teltario.zentalk.TestSupport.startHome;
import static com.teltario.zentalk.TestSupport.types;
import static com.teltario.zentalk.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final TestSupport support = new TestSupport();

    /**
     * Returns the view of one home row. The list is first measured and laid out at 1080 by 4000
     * pixels, tall enough for all five rows to be bound. findViewHolderForAdapterPosition finds no
     * holder for a row that was never laid out.
     */
    private static View row(MainActivity activity, int position) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.home_recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Positions 0, 1, 3 and 4 are the banner, the first and third articles and the promo. The
     * first load also fills the "init" preference from the forum, sets the title and starts the
     * polling service.
     */
    @Test
    public void startShowsTheForumsSectionsAndStartsPolling() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity activity = startHome();

        List<V_ArticleModel> items = items(activity);
        assertEquals("Winter photo contest", items.get(0).getBanner().get(0).getBannerTitleTxt());
        assertEquals("Battery tips for the new phone", items.get(1).getSubjectTxt());
        assertEquals("Moving your data to a new phone", items.get(3).getSubjectTxt());
        assertEquals("Accessories", items.get(4).getPromotion().get(2).getPromoTxt());
        assertTrue(PrefUtil.getString("init", null).contains("Nature"));
        assertEquals("ZenTalk", activity.getTitle().toString());
        assertEquals(PollingNotification.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // No dialog appears under the default locale; RegionGuideTest covers the locales that get
        // the region guide.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aNoticesLinkOpensInTheBrowser() {
        // A link passed under "notify_service" is opened in the browser as soon as the activity
        // starts, without waiting for any home data.
        Intent notice = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("notify_service", "http://community.example/forum/thread-102");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, notice).setup().get();

        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://community.example/forum/thread-102", browser.getDataString());
    }

    @Test
    public void rowsOpenTheirLinks() throws Exception {
        MainActivity activity = startHome();

        ((LinearLayout) row(activity, 0).findViewById(R.id.banner_container)).getChildAt(1).performClick();
        assertEquals("http://community.example/forum/thread-202", shadowOf(activity).getNextStartedActivity().getDataString());
        row(activity, 2).performClick();
        assertEquals("http://community.example/forum/thread-302", shadowOf(activity).getNextStartedActivity().getDataString());
        GridView promos = (GridView) row(activity, 4).findViewById(R.id.gv_promo);
        // The click is sent with no view, position 1 and id 1, so the grid's item listener must
        // work from the position alone.
        promos.performItemClick(null, 1, 1);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://community.example/promo/trade-in", opened.getDataString());
    }

    @Test
    public void shareSendsTheStoreLinkOfTheHomePage() throws Exception {
        MainActivity activity = startHome();

        shadowOf(activity).clickMenuItem(R.id.action_share);

        // Share starts a chooser, so the send intent is the one wrapped in its EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.teltario.zentalk",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aSwipeReloadsAndTheNewSectionsStandInPlaceOfTheOld() throws Exception {
        MainActivity activity = startHome();
        replaceInData(support.data, "Battery tips for the new phone", "Battery tips, updated");
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) activity.findViewById(R.id.swipe_container);
        swipe.setRefreshing(true);

        // The listener is read from the layout's private mListener field and called directly in
        // place of the pull gesture, which is why the spinner was set by hand just before.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();

        waitFor(() -> !swipe.isRefreshing());
        // There are still five sections in the same order, so the reloaded sections replace the
        // old ones rather than being added after them.
        assertEquals(Arrays.asList("banner", "article", "article", "article", "promo"), types(activity));
        assertEquals("Battery tips, updated", items(activity).get(1).getSubjectTxt());
    }

    @Test
    public void theSpinnerStopsOnlyOnceAllThreeSectionsAreIn() throws Exception {
        MainActivity activity = startHome();
        HomeFragment home = (HomeFragment) activity.getFragmentManager().findFragmentByTag("home");
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) activity.findViewById(R.id.swipe_container);

        activity.startRefresh();
        // A null list counts as that section having arrived but leaves its items in place, which
        // is why five items remain at the end.
        home.addArticles(null, "banner");
        home.addArticles(null, "promo");
        // Banner and promo are in but the articles are not, so the spinner keeps going.
        assertTrue(swipe.isRefreshing());
        home.addArticles(null, "article");
        assertFalse(swipe.isRefreshing());
        assertEquals(5, items(activity).size());
    }

    @Test
    public void listsHandedWhileTheViewIsGoneAreShownWhenItIsRebuilt() throws Exception {
        MainActivity activity = startHome();
        HomeFragment home = (HomeFragment) activity.getFragmentManager().findFragmentByTag("home");
        // Opening the wallpaper screen and running the pending transaction tears down the home
        // fragment's view while the fragment itself stays.
        shadowOf(activity).clickMenuItem(R.id.action_wallpaper);
        activity.getFragmentManager().executePendingTransactions();
        assertNull(activity.findViewById(R.id.home_recycler_view));

        V_PromoModel promo = new V_PromoModel();
        promo.setPromoTxt("Only this promotion");
        V_ArticleModel promoSection = new V_ArticleModel();
        promoSection.setType("promo");
        promoSection.setPromotion(Collections.singletonList(promo));
        // Handed over while there is no list view to fill.
        home.addArticles(Collections.singletonList(promoSection), "promo");
        // Going back rebuilds the home view. It shows the held promo section in place of the old
        // one and keeps the other sections.
        activity.getFragmentManager().popBackStackImmediate();

        assertEquals(Arrays.asList("banner", "article", "article", "article", "promo"), types(activity));
        assertEquals("Only this promotion", items(activity).get(4).getPromotion().get(0).getPromoTxt());
    }
}
