package shared.app.main.view.filter.listener;

import java.util.ArrayList;

/**
 * Told the chosen city ids when the city filter is applied, with the filter key.
 */
public interface CityFilterCallback {
    void onCitiesSelected(ArrayList<String> cityIds, String key);
}
