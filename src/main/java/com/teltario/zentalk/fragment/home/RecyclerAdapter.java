/*
 * Holds the home rows. Each row is a V_ArticleModel whose type, "banner", "article" or "promo",
 * decides both where the row sorts and which layout it uses. addArticles removes every held row
 * whose type matches an incoming row, appends the new rows, and then refreshItems sorts them by
 * section and redraws. When bound, a banner row gets one view per banner, an article row gets its
 * three texts, and a promo row gets a grid of promo titles. A tap opens the linked URL with
 * ACTION_VIEW.
 */
package com.teltario.zentalk.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltario.zentalk.R;
import com.teltario.zentalk.fragment.recommendInvite.MyGridView;
import com.teltario.zentalk.model.V_ArticleModel;
import com.teltario.zentalk.model.V_BannerModel;
import com.teltario.zentalk.model.V_PromoModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The home list: the banner, article and promo sections, in that order. A section handed on
 * again stands in place of the one shown.
 */
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {
    /**
     * The index in SECTIONS is both the sort key and the view type, and it also indexes
     * ROW_LAYOUTS, so the two arrays must stay in the same order.
     */
    private static final List<String> SECTIONS = Arrays.asList("banner", "article", "promo");
    private static final int[] ROW_LAYOUTS = {R.layout.row_banner, R.layout.row_article, R.layout.row_promo};

    private final Context context;
    /**
     * A copy of the list given to the constructor, so later adds and removes do not touch the
     * caller's list.
     */
    private final List<V_ArticleModel> items;

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public RecyclerAdapter(Context context) {
        this(context, new ArrayList<>());
    }

    public RecyclerAdapter(Context context, List<V_ArticleModel> items) {
        this.context = context;
        this.items = new ArrayList<>(items);
    }

    /**
     * For example, with one banner and five article rows held, four incoming article rows replace
     * the five and the banner stays. An empty list changes nothing but still redraws.
     */
    public void addArticles(List<V_ArticleModel> articles) {
        for (V_ArticleModel article : articles) {
            // Walks backwards so that removing an entry does not shift the indexes still to be
            // checked.
            for (int i = items.size() - 1; i >= 0; i--) {
                if (items.get(i).getType().equals(article.getType())) {
                    items.remove(i);
                }
            }
        }
        items.addAll(articles);
        refreshItems();
    }

    /**
     * Puts the sections in order and shows the items.
     */
    public void refreshItems() {
        // Collections.sort is stable, so rows of the same type keep their arrival order.
        Collections.sort(items, (a, b) -> SECTIONS.indexOf(a.getType()) - SECTIONS.indexOf(b.getType()));
        notifyDataSetChanged();
    }

    public List<V_ArticleModel> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Gives 0, 1 or 2 for the three known types; onCreateViewHolder uses this as its index
        // into ROW_LAYOUTS.
        return SECTIONS.indexOf(items.get(position).getType());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(ROW_LAYOUTS[viewType], parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        V_ArticleModel item = items.get(position);
        View row = holder.itemView;
        switch (item.getType()) {
            case "banner":
                LinearLayout banners = (LinearLayout) row.findViewById(R.id.banner_container);
                // A recycled row may still hold the banner views of an earlier bind, so they are
                // removed before the new ones are added.
                banners.removeAllViews();
                for (V_BannerModel banner : item.getBanner()) {
                    TextView bannerView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_banner, banners, false);
                    bannerView.setText(banner.getBannerTitleTxt());
                    bannerView.setOnClickListener(v -> openLink(banner.getContentUrl()));
                    banners.addView(bannerView);
                }
                break;
            case "article":
                ((TextView) row.findViewById(R.id.tv_article_subject)).setText(item.getSubjectTxt());
                ((TextView) row.findViewById(R.id.tv_article_author)).setText(item.getNicknameTxt());
                ((TextView) row.findViewById(R.id.tv_article_content)).setText(item.getContentTxt());
                // The listener is set again on every bind, so a recycled row opens the URL of its
                // current item.
                row.setOnClickListener(v -> openLink(item.getContentUrl()));
                break;
            case "promo":
                List<String> texts = new ArrayList<>();
                for (V_PromoModel promo : item.getPromotion()) {
                    texts.add(promo.getPromoTxt());
                }
                MyGridView grid = (MyGridView) row.findViewById(R.id.gv_promo);
                grid.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, texts));
                // Grid cell positions match the promotion indexes, because texts was filled in the
                // same order as getPromotion().
                grid.setOnItemClickListener((parent, view, index, id) ->
                        openLink(item.getPromotion().get(index).getPromoUrl()));
                break;
        }
    }

    private void openLink(String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
