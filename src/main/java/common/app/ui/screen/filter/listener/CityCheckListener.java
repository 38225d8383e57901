package common.app.ui.screen.filter.listener;

import ir.bratera.app.data.model.Province;

/**
 * Told when a city row is checked or unchecked; fromUser is false when a bind restores the state.
 */
public interface CityCheckListener {
    void onCityChecked(Province province, boolean isChecked, boolean fromUser);
}
