package core.app.main.view.filter.listener;

import ir.bratera.app.data.model.Province;

/**
 * A tap on a row of the single-choice province list; position is the province's index in the
 * full list (its code), also when the list shows a search's matches only.
 */
public interface ProvinceClickListener {
    void onCityClicked(Province province, int position);
}
