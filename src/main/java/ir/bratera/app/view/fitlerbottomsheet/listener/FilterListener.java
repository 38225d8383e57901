package ir.bratera.app.view.fitlerbottomsheet.listener;

import ir.bratera.app.data.model.SortOrder;

/**
 * Told which row of a sort sheet was chosen, with its order (null for the default order).
 */
public interface FilterListener {
    void onSortSelected(int index, SortOrder option);
}
