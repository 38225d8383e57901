package common.app.ui.screen.filter.category.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.app.R;
import ir.bratera.app.data.model.Category;
import ir.bratera.app.view.filter.category.viewHolder.FilterCategoryListViewHolder;

import java.util.ArrayList;

import common.app.ui.screen.filter.listener.CategoryCheckListener;

/**
 * The expandable top-level rows of the category filter.
 */
public class CategoryAdapter extends RecyclerView.Adapter<FilterCategoryListViewHolder> {
    private final ArrayList<Category> categories;
    private final CategoryCheckListener listener;

    public CategoryAdapter(ArrayList<Category> categories, CategoryCheckListener listener) {
        this.categories = categories;
        this.listener = listener;
    }

    @NonNull
    @Override
    public FilterCategoryListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FilterCategoryListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FilterCategoryListViewHolder holder, int position) {
        holder.bind(categories.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return categories != null ? categories.size() : 0;
    }
}
