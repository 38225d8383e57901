package app.common.core.ui.filter.listener;

import android.widget.CompoundButton;

import ir.bratera.app.data.model.searchFilter.FilterItem;

/**
 * Told the state of a toggle filter row, on each bind and on each change.
 */
public interface SwitchChangeListener {
    void onSwitchChanged(CompoundButton button, FilterItem item, boolean isChecked);
}
