package app.common.core.ui.filter.listener;

/**
 * Told the id of the city picked in the filter's city field.
 */
public interface CityChangeListener {
    void onCitySelected(Integer cityId);
}
