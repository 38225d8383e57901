package common.app.ui.screen.filter.listener;

import java.util.ArrayList;

/**
 * Told the chosen category ids when the category filter is applied, with the filter key.
 */
public interface CategoryApplyListener {
    void onApply(ArrayList<String> selectedIds, String key);
}
