/*
 * Wires the category screen's views by finding the list, header title, back button and apply
 * button by id in the fragment's root. Clicks on the back button are routed to the fragment's
 * backPress. The back view is kept in a field so that unbind can drop that reference.
 */
package ir.bratera.app.view.filter.category.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class FilterCategoryFragment_ViewBinding implements Unbinder {
    public View backView;

    public FilterCategoryFragment_ViewBinding(FilterCategoryFragment filterCategoryFragment, View view) {
        filterCategoryFragment.filterList = Utils.findRequiredViewAsType(view, R.id.filterList, "field 'filterList'", RecyclerView.class);
        filterCategoryFragment.title = Utils.findRequiredViewAsType(view, R.id.header_title, "field 'title'", TextView.class);
        // The back view is found once as a plain view, so the same instance is typed into the
        // fragment field and given the click listener.
        View view2 = Utils.findRequiredView(view, R.id.back, "field 'back' and method 'backPress'");
        filterCategoryFragment.back = Utils.findRequiredViewAsType(view2, R.id.back, "field 'back'", ImageView.class);
        this.backView = view2;
        // DebouncingOnClickListener ignores repeat clicks that arrive before the first one is
        // handled, so a quick double tap calls backPress once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view3) {
                filterCategoryFragment.backPress();
            }
        });
        filterCategoryFragment.applyFilter = Utils.findRequiredViewAsType(view, R.id.applyFilter, "field 'applyFilter'", Button.class);
    }

    @Override
    public void unbind() {
        // Clears only this object's reference to the back view.
        backView = null;
    }
}
