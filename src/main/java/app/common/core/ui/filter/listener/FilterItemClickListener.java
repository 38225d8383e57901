package app.common.core.ui.filter.listener;

import android.view.View;

import ir.bratera.app.data.model.searchFilter.FilterItem;

/**
 * Told when a filter row is tapped, with the row's item and adapter position.
 */
public interface FilterItemClickListener {
    void onItemClick(FilterItem item, View view, int position);
}
