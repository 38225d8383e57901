package shared.app.core.view.filter.listener;

import java.util.ArrayList;

/**
 * Told the chosen ids when a list filter is applied, with the filter key.
 */
public interface SelectionListener {
    void onItemsSelected(ArrayList<String> selectedIds, String key);
}
