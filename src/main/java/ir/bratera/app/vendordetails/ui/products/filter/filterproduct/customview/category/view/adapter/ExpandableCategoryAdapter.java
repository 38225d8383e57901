/*
 * RecyclerView adapter that shows one ExpandableCategoryView per Category, all at the same nesting
 * level, and gives every row the same listener. The list, level and listener are fixed at
 * construction. The adapter stores the passed list by reference, so later edits to that list show
 * only after the caller notifies the adapter.
 */
package ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.category.view.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.app.common.utils.other.model.Category;
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.category.view.viewHolder.ExpandableCategoryView;

import java.util.ArrayList;

public class ExpandableCategoryAdapter extends RecyclerView.Adapter<ExpandableCategoryAdapter.ViewHolder> {

    private ArrayList<Category> categories;
    private int level;
    private ExpandableCategoryView.Listener listener;

    public ExpandableCategoryAdapter(ArrayList<Category> categories, ExpandableCategoryView.Listener listener) {
        // This two-argument form uses level 0.
        this(categories, 0, listener);
    }

    public ExpandableCategoryAdapter(ArrayList<Category> categories, int level, ExpandableCategoryView.Listener listener) {
        this.categories = categories;
        this.level = level;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any categories are
        // available.
        return categories == null ? 0 : categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Category category = categories.get(position);
        // The cast holds because onCreateViewHolder always wraps an ExpandableCategoryView.
        ExpandableCategoryView categoryView = (ExpandableCategoryView) holder.itemView;
        // Category, level and listener are all set on every bind, so a recycled view never keeps a
        // previous row's values.
        categoryView.setCategory(category);
        categoryView.setLevel(level);
        categoryView.setListener(listener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row view is built in code from the parent's context, with no layout inflation. The
        // viewType is ignored, so every row uses the same kind of view.
        return new ViewHolder(new ExpandableCategoryView(parent.getContext()));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull ExpandableCategoryView itemView) {
            super(itemView);
        }
    }
}
