/*
 * Shows each wallpaper category as one TextView. A single shared click listener is attached when a
 * view is created. Because views are recycled, every bind resets the view's tag to its current
 * WallpaperList, so the listener can tell which category was tapped. A null category list counts
 * as empty.
 */
package com.teltario.zentalk.fragment.wallPaper;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltario.zentalk.R;
import com.teltario.zentalk.model.init.WallpaperList;

import java.util.List;

/**
 * The wallpaper categories; each item carries its WallpaperList as the view's tag for the listener.
 */
public class WallpaperCategoryAdapter extends RecyclerView.Adapter<WallpaperCategoryAdapter.ViewHolder> {
    private final List<WallpaperList> categories;
    private final View.OnClickListener listener;

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public WallpaperCategoryAdapter(List<WallpaperList> categories, View.OnClickListener listener) {
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper_category, parent, false);
        view.setOnClickListener(listener);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WallpaperList category = categories.get(position);
        ((TextView) holder.itemView).setText(category.getName());
        // Without this reset, a recycled view would keep the tag of the category it showed before.
        holder.itemView.setTag(category);
    }
}
