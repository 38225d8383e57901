package core.app.main.view.search.callback;

import java.util.ArrayList;

import ir.bratera.app.data.model.searchFilter.Filter;

/** Told by the filter page when the user applies a filter, with the values chosen. */
public interface SearchResultListener {
    void onFilterApplied(Filter filter, ArrayList<String> selectedValues);
}
