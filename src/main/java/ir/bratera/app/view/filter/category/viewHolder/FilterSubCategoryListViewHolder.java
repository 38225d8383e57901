/*
 * Shows a child category as a checkable row and keeps the checkbox, the category's selected flag
 * and the listener in step. bind stores the category and listener before calling updateCheckbox,
 * which reads both. That call sets the box from the flag and reports it. Later taps on the row or
 * the box flip the flag and report again.
 */
package ir.bratera.app.view.filter.category.viewHolder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.data.model.Category;

import common.app.ui.screen.filter.listener.CategoryCheckListener;

public class FilterSubCategoryListViewHolder extends RecyclerView.ViewHolder {
    public Category category;
    public CategoryCheckListener listener;
    @BindView(R.id.sub_category_checkbox)
    public CheckBox checkbox;
    @BindView(R.id.sub_category_title)
    public TextView tvTitle;

    public FilterSubCategoryListViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bind(Category category, CategoryCheckListener categoryCheckListener) {
        this.category = category;
        this.listener = categoryCheckListener;
        updateCheckbox();
        tvTitle.setText(category.getTitle());
        itemView.setOnClickListener(view -> {
            // A tap on the row does not toggle the checkbox, so this branch toggles it by hand and
            // copies the new value into the category.
            if (checkbox.isChecked()) {
                checkbox.setChecked(false);
                category.setSelected(false);
            } else {
                checkbox.setChecked(true);
                category.setSelected(true);
            }
            categoryCheckListener.onCategoryChecked(category, checkbox.isChecked());
        });

        checkbox.setOnClickListener(view -> {
            // The checkbox has already toggled itself when this runs, so the branch only copies
            // its new state into the category.
            if (!checkbox.isChecked()) {
                checkbox.setChecked(false);
                category.setSelected(false);
            } else {
                checkbox.setChecked(true);
                category.setSelected(true);
            }
            categoryCheckListener.onCategoryChecked(category, checkbox.isChecked());
        });
    }

    public final void updateCheckbox() {
        if (category.isSelected()) {
            checkbox.setChecked(true);
        } else {
            checkbox.setChecked(false);
        }
        // This report goes out on every bind, checked or not, so the receiver learns each bound
        // row's state without a tap and may get the same report more than once.
        listener.onCategoryChecked(category, checkbox.isChecked());
    }
}
