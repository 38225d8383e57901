/*
 * Shows a parent category as an expandable row with a nested list of its child categories. bind
 * stores the category and listener first, because updateExpandState reads the category and
 * setupSubCategories hands the stored listener to the nested adapter. The expanded flag is kept on
 * the category model, so a recycled row shows the right state on its next bind. A tap on the row
 * flips that flag along with the list's visibility and the arrow icon.
 */
package ir.bratera.app.view.filter.category.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.data.model.Category;

import java.util.ArrayList;

import common.app.ui.screen.filter.listener.CategoryCheckListener;
import common.app.ui.screen.filter.category.adapter.CategoryListAdapter;

public class FilterCategoryListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public Category category;
    public CategoryCheckListener listener;
    @BindView(R.id.category_ic_down)
    public ImageView icDown;
    @BindView(R.id.category_title)
    public TextView tvTitle;
    @BindView(R.id.sub_category_list)
    public RecyclerView subCategoryList;

    public FilterCategoryListViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bind(Category category, CategoryCheckListener categoryCheckListener) {
        this.listener = categoryCheckListener;
        this.category = category;
        updateExpandState();
        tvTitle.setText(category.getTitle());
        itemView.setOnClickListener(this);
        // Each bind gives the nested list a new adapter and layout manager built from this
        // category's children, so no rows from a previously bound category remain.
        setupSubCategories(category.getChildren());
    }

    @Override
    public void onClick(View v) {
        // Example: tapping a collapsed category shows its children with an up arrow and marks it
        // expanded. Tapping again hides them with a down arrow and marks it collapsed.
        if (!category.isExpanded()) {
            subCategoryList.setVisibility(View.VISIBLE);
            icDown.setImageResource(R.drawable.ic_up_arrow);
            category.setExpanded(true);
        } else {
            subCategoryList.setVisibility(View.GONE);
            icDown.setImageResource(R.drawable.ic_down_arrow);
            category.setExpanded(false);
        }
    }

    public final void updateExpandState() {
        if (category.isExpanded()) {
            subCategoryList.setVisibility(View.VISIBLE);
            icDown.setImageResource(R.drawable.ic_up_arrow);
        } else {
            // GONE takes the nested list out of layout, so a collapsed row is only as tall as its
            // header.
            subCategoryList.setVisibility(View.GONE);
            icDown.setImageResource(R.drawable.ic_down_arrow);
        }
    }

    public final void setupSubCategories(ArrayList<Category> subcategories) {
        // Every child row reports to the same listener as the parent row, so checks from all
        // nested lists reach one receiver.
        CategoryListAdapter categoryAdapter = new CategoryListAdapter(subcategories, listener);
        subCategoryList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        subCategoryList.setAdapter(categoryAdapter);
    }
}
