/*
 * Feeds a list of categories into a RecyclerView, one ExpandableCategoryView per row. Each row
 * gets the category at its position, plus the nesting level and listener that the whole adapter
 * shares. Rows use no layout file: the custom view itself becomes the holder's itemView.
 */
package ir.bratera.app.search.filterproduct.customview.category.view.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.app.common.utils.other.model.Category;
import ir.bratera.app.search.filterproduct.customview.category.view.viewHolder.ExpandableCategoryView;

import java.util.ArrayList;

public class ExpandableCategoryAdapter extends RecyclerView.Adapter<ExpandableCategoryAdapter.ViewHolder> {

    private ArrayList<Category> categories;
    private int level;
    private ExpandableCategoryView.Listener listener;

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of failing.
        return categories == null ? 0 : categories.size();
    }

    public ExpandableCategoryAdapter(ArrayList<Category> categories, ExpandableCategoryView.Listener listener) {
        // Delegates with level 0, the top of the category tree.
        this(categories, 0, listener);
    }

    public ExpandableCategoryAdapter(ArrayList<Category> categories, int level, ExpandableCategoryView.Listener listener) {
        this.categories = categories;
        this.level = level;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Category category = categories.get(position);
        // The cast holds because onCreateViewHolder only ever wraps an ExpandableCategoryView.
        ExpandableCategoryView expandableCategoryView = (ExpandableCategoryView) holder.itemView;
        expandableCategoryView.setCategory(category);
        // Level and listener are set on every bind, since a recycled view still carries the values
        // of the row it showed before.
        expandableCategoryView.setLevel(level);
        expandableCategoryView.setListener(listener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(new ExpandableCategoryView(parent.getContext()));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull ExpandableCategoryView itemView) {
            super(itemView);
        }
    }
}
