package common.app.ui.screen.filter.category.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.app.R;
import ir.bratera.app.data.model.Category;
import ir.bratera.app.view.filter.category.viewHolder.FilterSubCategoryListViewHolder;

import java.util.ArrayList;

import common.app.ui.screen.filter.listener.CategoryCheckListener;

/**
 * The checkbox rows of one category's subcategories.
 */
public class CategoryListAdapter extends RecyclerView.Adapter<FilterSubCategoryListViewHolder> {
    private final ArrayList<Category> categories;
    private final CategoryCheckListener listener;

    public CategoryListAdapter(ArrayList<Category> categories, CategoryCheckListener listener) {
        this.categories = categories;
        this.listener = listener;
    }

    @NonNull
    @Override
    public FilterSubCategoryListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FilterSubCategoryListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_sub_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FilterSubCategoryListViewHolder holder, int position) {
        holder.bind(categories.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return categories != null ? categories.size() : 0;
    }
}
