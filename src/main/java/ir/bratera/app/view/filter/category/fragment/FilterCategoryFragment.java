/*
 * Lists filter categories, collects the ids the user checks, and hands them to an apply listener
 * together with the filter's key. newInstance stores the filter item in the arguments, and
 * onCreate reads it back. onCreateView inflates the layout once and wires the list, whose rows
 * call onCategoryChecked as they bind and as the user taps. selectedIds is the state shared
 * between those row callbacks and the apply button. setApplyListener must be called before apply
 * has any effect.
 */
package ir.bratera.app.view.filter.category.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.app.R;
import ir.bratera.app.data.model.Category;
import ir.bratera.app.data.model.searchFilter.FilterCategory;
import ir.bratera.app.data.model.searchFilter.FilterItem;

import java.util.ArrayList;

import ir.bratera.app.common.base.BaseFragment;
import common.app.ui.screen.filter.listener.CategoryApplyListener;
import common.app.ui.screen.filter.listener.CategoryCheckListener;
import common.app.ui.screen.filter.category.adapter.CategoryAdapter;

public class FilterCategoryFragment extends BaseFragment implements CategoryCheckListener {

    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.header_title)
    public TextView title;
    @BindView(R.id.filterList)
    public RecyclerView filterList;
    @BindView(R.id.applyFilter)
    public Button applyFilter;
    public View rootView;
    public ArrayList<String> selectedIds;
    public FilterItem filterItem;
    public CategoryApplyListener applyListener;

    /**
     * Passing the item through the arguments bundle lets the system restore it when it recreates
     * the fragment, and putSerializable requires it to be Serializable.
     */
    public static FilterCategoryFragment newInstance(FilterItem filterItem) {
        FilterCategoryFragment categoryFragment = new FilterCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("filterItem", filterItem);
        categoryFragment.setArguments(bundle);
        return categoryFragment;
    }

    @OnClick(R.id.back)
    public void backPress() {
        navigator.popBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments filterItem stays null, and setupList then attaches no adapter because
        // the instanceof check fails.
        if (getArguments() != null) {
            filterItem = (FilterItem) getArguments().getSerializable("filterItem");
        }
    }

    @Override
    public boolean isMultiSelect() {
        return false;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (rootView == null) {
            // The root view is built once and kept in a field, so later calls of onCreateView
            // reuse it along with the collected ids.
            inflateView(inflater, parent);
            setupList();
            // selectedIds is assigned in the same call that sets the adapter and before the view
            // is returned, so it exists by the time rows bind and report their state.
            selectedIds = new ArrayList<>();
            title.setText(getContext().getString(R.string.categories));
            back.setVisibility(View.GONE);
        }

        // This is set outside the null check, so each onCreateView rewires the button. With no
        // apply listener, a tap neither reports nor closes the screen.
        applyFilter.setOnClickListener(v -> {
            if (applyListener != null) {
                // Example: checking categories with ids 5 and 9 sends ["5", "9"] with the filter
                // key, and the screen then pops itself off the navigation stack.
                applyListener.onApply(selectedIds, filterItem.getKey());
                navigator.popBack();
            }
        });

        return rootView;
    }

    public final void setupList() {
        // Only a FilterCategory carries categories. Any other FilterItem leaves the list without
        // an adapter.
        if (filterItem instanceof FilterCategory) {
            FilterCategory filterCategory = (FilterCategory) filterItem;
            CategoryAdapter categoryAdapter = new CategoryAdapter(filterCategory.getCategories(), this);
            filterList.setLayoutManager(new LinearLayoutManager(getContext()));
            filterList.setAdapter(categoryAdapter);
        }
    }

    public final void inflateView(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_filter_category, parent, false);
        // Binding must follow inflation, since every lookup searches rootView.
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void onCategoryChecked(Category category, boolean isChecked) {
        // Ids are kept as strings and are not duplicated, so a row that reports the same category
        // at each rebind adds it once. For example, id 7 reported checked twice gives ["7"], and a
        // later unchecked report removes it. Removing an absent id leaves the list unchanged.
        if (isChecked) {
            if (!selectedIds.contains(String.valueOf(category.getId()))) {
                selectedIds.add(String.valueOf(category.getId()));
            }
        } else {
            selectedIds.remove(String.valueOf(category.getId()));
        }

        Log.d("assssss", "categoriesId: " + selectedIds);
    }

    public void setApplyListener(CategoryApplyListener applyListener) {
        this.applyListener = applyListener;
    }
}
